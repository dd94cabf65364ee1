/*
 * Binds the person-picker screen's views to its fields. inject finds each required view by id in
 * source, casts it to the field's type and stores it on target, and it attaches click listeners to
 * the back and confirm buttons that forward to target.onClick. reset nulls the same six fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class XuanZeRenYuan$$ViewInjector<T extends XuanZeRenYuan> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // pending, then calls target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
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
    view = finder.findRequiredView(source, R.id.RYLB_ListView, "field 'RYLB_ListView'");
    target.RYLB_ListView = finder.castView(view, R.id.RYLB_ListView, "field 'RYLB_ListView'");
    view = finder.findRequiredView(source, R.id.clearEditText, "field 'clearEditText'");
    target.clearEditText = finder.castView(view, R.id.clearEditText, "field 'clearEditText'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
    target.sidrbar = finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
  }

  @Override public void reset(T target) {
    // Clears every injected reference; the activity's view fields stay null until inject runs
    // again.
    target.tvMainTitle = null;
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
    target.RYLB_ListView = null;
    target.clearEditText = null;
    target.sidrbar = null;
  }
}
