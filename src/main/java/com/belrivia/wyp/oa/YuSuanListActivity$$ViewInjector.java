/*
 * Binds YuSuanListActivity's four view fields to their layout views by id and sends clicks on the
 * back button to the activity's onClick; reset clears the same four fields. inject must run after
 * the layout is set, because every lookup is required and fails when the id is absent.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class YuSuanListActivity$$ViewInjector<T extends YuSuanListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores rapid repeat taps, so onClick, which finishes the
    // activity, does not run twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.lv_yusuanList1, "field 'lv_yusuanList'");
    target.lv_yusuanList = finder.castView(view, R.id.lv_yusuanList1, "field 'lv_yusuanList'");
  }

  /**
   * Nulls every field that inject assigned so the activity no longer holds the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
    target.tvMainTitle = null;
    target.lv_yusuanList = null;
  }
}
