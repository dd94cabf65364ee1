/*
 * Binds the seven views NewTuBiaoActivity needs from its layout into the activity's fields by ID.
 * It sends clicks on the back button and the two page buttons to the activity's onClick, and reset
 * clears the fields again.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;

public class NewTuBiaoActivity$$ViewInjector<T extends NewTuBiaoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the ID is not in the current layout,
    // so every view listed here must exist there.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView casts the found view to the field's type and reports a failed cast with the same
    // description, so field types must match the layout's views.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a click that comes right after one it has just passed on, so
    // a quick double tap does not step two pages.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.mView_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mView_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tb_YMLL, "field 'tb_YMLL'");
    target.tb_YMLL = finder.castView(view, R.id.tb_YMLL, "field 'tb_YMLL'");
    view = finder.findRequiredView(source, R.id.tb_shangYiYe, "field 'tb_shangYiYe' and method 'onClick'");
    target.tb_shangYiYe = finder.castView(view, R.id.tb_shangYiYe, "field 'tb_shangYiYe'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_xiaYiYe, "field 'tb_xiaYiYe' and method 'onClick'");
    target.tb_xiaYiYe = finder.castView(view, R.id.tb_xiaYiYe, "field 'tb_xiaYiYe'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every injected field so the activity no longer holds the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.mViewPager = null;
    target.tb_YMLL = null;
    target.tb_shangYiYe = null;
    target.tb_xiaYiYe = null;
  }
}
