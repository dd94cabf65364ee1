/*
 * Binds the four widgets of TongZhiGongGao's layout into its fields and wires the back button's
 * clicks to its onClick, and reset clears those fields again. Each view is first looked up as
 * required and then cast, so a missing id or a wrong widget type fails during inject, not later
 * when the activity uses the field.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pulltorefresh.widget.XListView;

public class TongZhiGongGao$$ViewInjector<T extends TongZhiGongGao> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener is a debouncing one, so a second click arriving right after the first is
    // dropped before it reaches onClick.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.tzgg_XListView, "field 'XMXXCJ_XListView'");
    target.XMXXCJ_XListView = (XListView) finder.castView(view, R.id.tzgg_XListView, "field 'XMXXCJ_XListView'");
  }

  /**
   * Nulls the same four fields that inject set, so the target stops holding its views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.XMXXCJ_XListView = null;
  }
}
