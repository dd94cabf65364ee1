/*
 * Binds the activity's views by ID and wires up its click handlers. inject finds six views in the
 * given source and stores each in the matching activity field. It gives the back button and the
 * add button a click listener that forwards to the activity's single onClick. reset nulls the same
 * six fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pulltorefresh.widget.XListView;

public class ZuanJiGzL$$ViewInjector<T extends com.belrivia.wyp.oa.ZuanJiGzL> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the given description in the message, when the ID is not in
    // the layout, so every view looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled; the view is passed on so that onClick can switch on its ID.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.zj_SUM, "field 'zj_SUM'");
    target.zj_SUM = finder.castView(view, R.id.zj_SUM, "field 'zj_SUM'");
    view = finder.findRequiredView(source, R.id.ZJ_mListView, "field 'ZJ_mListView'");
    target.ZJ_mListView = finder.castView(view, R.id.ZJ_mListView, "field 'ZJ_mListView'");
  }
  /**
   * Releases the activity's references to the bound views; the click listeners attached in inject
   * are not removed.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.zj_SUM = null;
    target.ZJ_mListView = null;
  }
}
