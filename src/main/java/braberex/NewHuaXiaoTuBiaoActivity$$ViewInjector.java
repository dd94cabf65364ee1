/*
 * Binds the activity's annotated view fields to the views in its layout and connects the back
 * button's click. inject looks up each id through the ButterKnife finder, which fails when a
 * required view is absent, casts the view to the field's type and stores it on the target. reset
 * sets the same fields back to null, so both methods must list the same fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class NewHuaXiaoTuBiaoActivity$$ViewInjector<T extends NewHuaXiaoTuBiaoActivity> implements ButterKnife.Injector<T> {
  /**
   * Must run before the activity reads any of these fields. The description string passed with
   * each lookup names the field, and for the back button also the method, so a missing or mistyped
   * view is reported against that member.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Clicks on the back view go through ButterKnife's debouncing listener, which drops a repeat
    // click that arrives before it re-enables itself. The click is then passed to the target's
    // onClick with the clicked view, so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.HXNew_HTE, "field 'HXNew_HTE'");
    target.HXNew_HTE = finder.castView(view, R.id.HXNew_HTE, "field 'HXNew_HTE'");
    view = finder.findRequiredView(source, R.id.HXNew_ZHX, "field 'HXNew_ZHX'");
    target.HXNew_ZHX = finder.castView(view, R.id.HXNew_ZHX, "field 'HXNew_ZHX'");
    view = finder.findRequiredView(source, R.id.HXNew_ZGZC, "field 'HXNew_ZGZC'");
    target.HXNew_ZGZC = finder.castView(view, R.id.HXNew_ZGZC, "field 'HXNew_ZGZC'");
    view = finder.findRequiredView(source, R.id.HXNew_FKLB, "field 'HXNew_FKLB'");
    target.HXNew_FKLB = finder.castView(view, R.id.HXNew_FKLB, "field 'HXNew_FKLB'");
    view = finder.findRequiredView(source, R.id.HXNew_ZGSR, "field 'HXNew_ZGSR'");
    target.HXNew_ZGSR = finder.castView(view, R.id.HXNew_ZGSR, "field 'HXNew_ZGSR'");
    view = finder.findRequiredView(source, R.id.HXNew_HKLB, "field 'HXNew_HKLB'");
    target.HXNew_HKLB = finder.castView(view, R.id.HXNew_HKLB, "field 'HXNew_HKLB'");
    view = finder.findRequiredView(source, R.id.HXNew_WCL, "field 'HXNew_WCL'");
    target.HXNew_WCL = finder.castView(view, R.id.HXNew_WCL, "field 'HXNew_WCL'");
    view = finder.findRequiredView(source, R.id.HXNew_XMHX, "field 'HXNew_XMHX'");
    target.HXNew_XMHX = finder.castView(view, R.id.HXNew_XMHX, "field 'HXNew_XMHX'");
    view = finder.findRequiredView(source, R.id.HXNew_XMHXListview, "field 'HXNew_XMHXListview'");
    target.HXNew_XMHXListview = finder.castView(view, R.id.HXNew_XMHXListview, "field 'HXNew_XMHXListview'");
    view = finder.findRequiredView(source, R.id.HXNew_XMMCR, "field 'HXNew_XMMCR'");
    target.HXNew_XMMCR = finder.castView(view, R.id.HXNew_XMMCR, "field 'HXNew_XMMCR'");
  }

  /**
   * Nulls exactly the fields that inject set, in the same order, so the target keeps no view
   * references after unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
    target.tvMainTitle = null;
    target.CX_iv = null;
    target.HXNew_HTE = null;
    target.HXNew_ZHX = null;
    target.HXNew_ZGZC = null;
    target.HXNew_FKLB = null;
    target.HXNew_ZGSR = null;
    target.HXNew_HKLB = null;
    target.HXNew_WCL = null;
    target.HXNew_XMHX = null;
    target.HXNew_XMHXListview = null;
    target.HXNew_XMMCR = null;
  }
}
