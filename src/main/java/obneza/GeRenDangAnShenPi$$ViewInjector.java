/*
 * Binds the approval screen's views into its fields and connects its clickable views to the
 * screen's single click handler. inject looks up each view id in the source, casts the view to the
 * field's type and stores it on the target. Five of the views also get a debouncing listener that
 * forwards the click to target.onClick. reset clears the same eleven fields.
 */
package obneza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GeRenDangAnShenPi$$ViewInjector<T extends GeRenDangAnShenPi> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a repeated click that arrives before the earlier one is
    // released, so a rapid double tap reaches onClick once.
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
    // The views bound from here on, marked only as "field", get no listener. Only the back button,
    // the add button and the three tab buttons above are clickable.
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.DASP_mXListView, "field 'lv_yusuanList'");
    target.lv_yusuanList = finder.castView(view, R.id.DASP_mXListView, "field 'lv_yusuanList'");
    view = finder.findRequiredView(source, R.id.QJSP_SPZ1, "field 'QJ_SPZ' and method 'onClick'");
    target.QJ_SPZ = finder.castView(view, R.id.QJSP_SPZ1, "field 'QJ_SPZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJSP_SPTG1, "field 'QJ_SPTG' and method 'onClick'");
    target.QJ_SPTG = finder.castView(view, R.id.QJSP_SPTG1, "field 'QJ_SPTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJSP_SPBTG1, "field 'QJ_SPBTG' and method 'onClick'");
    target.QJ_SPBTG = finder.castView(view, R.id.QJSP_SPBTG1, "field 'QJ_SPBTG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.QJSP_SPZ_hx1, "field 'QJ_SPZ_hx'");
    target.QJ_SPZ_hx = finder.castView(view, R.id.QJSP_SPZ_hx1, "field 'QJ_SPZ_hx'");
    view = finder.findRequiredView(source, R.id.QJSP_SPTG_hx1, "field 'QJ_SPTG_hx'");
    target.QJ_SPTG_hx = finder.castView(view, R.id.QJSP_SPTG_hx1, "field 'QJ_SPTG_hx'");
    view = finder.findRequiredView(source, R.id.QJSP_SPBTG_hx1, "field 'QJ_SPBTG_hx'");
    target.QJ_SPBTG_hx = finder.castView(view, R.id.QJSP_SPBTG_hx1, "field 'QJ_SPBTG_hx'");
  }

  /**
   * Must null every field set in inject, or the target keeps references to views after unbinding.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.lv_yusuanList = null;
    target.QJ_SPZ = null;
    target.QJ_SPTG = null;
    target.QJ_SPBTG = null;
    target.QJ_SPZ_hx = null;
    target.QJ_SPTG_hx = null;
    target.QJ_SPBTG_hx = null;
  }
}
