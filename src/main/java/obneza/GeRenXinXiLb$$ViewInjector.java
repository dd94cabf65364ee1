/*
 * Binds the views of a GeRenXinXiLb target by resource id and sends clicks on four of them to the
 * target's onClick. inject looks up each id with findRequiredView and casts the view to the
 * field's declared type with castView. The back button, the add button, DA_ZCBtn and DA_SHBtn each
 * also get a DebouncingOnClickListener that forwards to target.onClick. The title TextView and
 * sp_LL layout are only bound, with no listener. The description strings name the field and
 * method, and they appear in the error the finder raises when a required view is absent.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GeRenXinXiLb$$ViewInjector<T extends obneza.GeRenXinXiLb> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous listeners can capture it. Each listener passes the clicked
   * view along, so onClick can switch on its id.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.DA_ZCBtn, "field 'DA_ZCBtn' and method 'onClick'");
    target.DA_ZCBtn = finder.castView(view, R.id.DA_ZCBtn, "field 'DA_ZCBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.DA_SHBtn, "field 'DA_SHBtn' and method 'onClick'");
    target.DA_SHBtn = finder.castView(view, R.id.DA_SHBtn, "field 'DA_SHBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sp_LL, "field 'sp_LL'");
    target.sp_LL = finder.castView(view, R.id.sp_LL, "field 'sp_LL'");
  }

  /**
   * Nulls every field that inject assigned, so the target drops its view references after
   * unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.DA_ZCBtn = null;
    target.DA_SHBtn = null;
    target.sp_LL = null;
  }
}
