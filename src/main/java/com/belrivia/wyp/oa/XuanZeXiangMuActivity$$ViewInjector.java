/*
 * Binds the activity's views to its fields by resource id and sends clicks on four views to the
 * activity's single onClick method. inject looks each view up in source, so it can only run once
 * the layout is set. reset nulls the eight view fields that inject assigned.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class XuanZeXiangMuActivity$$ViewInjector<T extends com.belrivia.wyp.oa.XuanZeXiangMuActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails when the id is not in the layout, and its description string
   * is the text used in that failure. Each listener is a DebouncingOnClickListener, which drops a
   * second click that arrives before the first one's handling has finished on the main thread.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    // The id XZXM_mListView is stored in the field XMGL_mListView, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.XZXM_mListView, "field 'XMGL_mListView'");
    target.XMGL_mListView = finder.castView(view, R.id.XZXM_mListView, "field 'XMGL_mListView'");
    view = finder.findRequiredView(source, R.id.XZXM_sxRL, "field 'XZXM_sxRL'");
    target.XZXM_sxRL = finder.castView(view, R.id.XZXM_sxRL, "field 'XZXM_sxRL'");
    view = finder.findRequiredView(source, R.id.xzxm_yxztv, "field 'xzxm_yxztv'");
    target.xzxm_yxztv = finder.castView(view, R.id.xzxm_yxztv, "field 'xzxm_yxztv'");
    view = finder.findRequiredView(source, R.id.xzxx_select, "field 'xzxx_select' and method 'onClick'");
    target.xzxx_select = finder.castView(view, R.id.xzxx_select, "field 'xzxx_select'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // XZXM_sx is bound only for its click handler and has no field, which is why reset does not
    // touch it.
    view = finder.findRequiredView(source, R.id.XZXM_sx, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the field references and leaves the click listeners on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.XMGL_mListView = null;
    target.XZXM_sxRL = null;
    target.xzxm_yxztv = null;
    target.xzxx_select = null;
  }
}
