/*
 * Connects the person-picker activity's fields to the views of its inflated layout, and unlinks
 * them again. inject looks up six views by resource id in source, casts each to its field's type
 * and assigns it to the target. Three of them are buttons: the back button, the add button and the
 * cancel button. Each of these also gets a debouncing click listener that forwards to the target's
 * single onClick method, which switches on the view id. reset nulls the same six fields so the
 * views can be released.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import sousuo.ClearEditText;

public class ZuanJiManagerDetailsPersion$$ViewInjector<T extends ZuanJiManagerDetailsPersion> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws rather than returning null when an id is absent from source, so every
   * one of these ids must exist in the layout. The description string names the field and method
   * in that error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap calls onClick once. p0 is the clicked view, which onClick uses to tell the three buttons
    // apart.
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
    view = finder.findRequiredView(source, R.id.p_mListView, "field 'p_mListView'");
    target.p_mListView = finder.castView(view, R.id.p_mListView, "field 'p_mListView'");
    view = finder.findRequiredView(source, R.id.SZJRY_Cancel, "field 'SZJRY_Cancel' and method 'onClick'");
    target.SZJRY_Cancel = finder.castView(view, R.id.SZJRY_Cancel, "field 'SZJRY_Cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ZJRYclearEditText, "field 'clearEditText'");
    target.clearEditText = finder.castView(view, R.id.ZJRYclearEditText, "field 'clearEditText'");
  }

  /**
   * Clears exactly the six fields inject set, and nothing else on the target.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.p_mListView = null;
    target.SZJRY_Cancel = null;
    target.clearEditText = null;
  }
}
