/*
 * Binds the GeRenZiLiao activity's views to its fields and wires up its click handling for
 * ButterKnife. inject finds each required view by id in source, casts it to the field's type and
 * stores it on target. The three clickable views (back, the header button and the sex field) send
 * clicks through a debouncing listener to target.onClick, which then branches on the view id.
 * reset clears the same ten fields, so the target holds no view references after unbinding.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GeRenZiLiao$$ViewInjector<T extends com.belrivia.wyp.oa.GeRenZiLiao> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is missing from the layout, and this text names
    // the field and method in that failure, so a broken layout shows up during inject rather than
    // as a null field later.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches target.onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // A display-only field, so no listener is attached. Only views that name 'onClick' in their
    // description get one.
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
    // Bound for display only. This view and the ones below have no listener.
    view = finder.findRequiredView(source, R.id.GRZL_Name, "field 'GRZL_Name'");
    target.GRZL_Name = finder.castView(view, R.id.GRZL_Name, "field 'GRZL_Name'");
    view = finder.findRequiredView(source, R.id.GRZL_XINGBie, "field 'GRZL_XINGBie' and method 'onClick'");
    target.GRZL_XINGBie = finder.castView(view, R.id.GRZL_XINGBie, "field 'GRZL_XINGBie'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.GRZL_phone, "field 'GRZL_phone'");
    target.GRZL_phone = finder.castView(view, R.id.GRZL_phone, "field 'GRZL_phone'");
    view = finder.findRequiredView(source, R.id.GRZL_Department, "field 'GRZL_Department'");
    target.GRZL_Department = finder.castView(view, R.id.GRZL_Department, "field 'GRZL_Department'");
    view = finder.findRequiredView(source, R.id.GRZL_ZHIWU, "field 'GRZL_ZHIWU'");
    target.GRZL_ZHIWU = finder.castView(view, R.id.GRZL_ZHIWU, "field 'GRZL_ZHIWU'");
    view = finder.findRequiredView(source, R.id.GRZL_GW, "field 'GRZL_GW'");
    target.GRZL_GW = finder.castView(view, R.id.GRZL_GW, "field 'GRZL_GW'");
    view = finder.findRequiredView(source, R.id.GRZL_CJ, "field 'GRZL_CJ'");
    target.GRZL_CJ = finder.castView(view, R.id.GRZL_CJ, "field 'GRZL_CJ'");
  }

  /**
   * Every field assigned in inject must be nulled here. Adding a binding above means adding its
   * line here as well.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.GRZL_Name = null;
    target.GRZL_XINGBie = null;
    target.GRZL_phone = null;
    target.GRZL_Department = null;
    target.GRZL_ZHIWU = null;
    target.GRZL_GW = null;
    target.GRZL_CJ = null;
  }
}
