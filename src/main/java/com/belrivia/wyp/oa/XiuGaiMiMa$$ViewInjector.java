/*
 * Binds the password-change screen's views to its fields. inject looks up each required view by id
 * in source through the finder, casts it to the field's type and stores it on target. The back and
 * save buttons also get a debouncing click listener that forwards to target.onClick. reset clears
 * the same six fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class XiuGaiMiMa$$ViewInjector<T extends XiuGaiMiMa> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Both wired buttons share one handler, and target.onClick tells them apart by view id.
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
    view = finder.findRequiredView(source, R.id.Y_PASSWORD, "field 'Y_PASSWORD'");
    target.Y_PASSWORD = finder.castView(view, R.id.Y_PASSWORD, "field 'Y_PASSWORD'");
    view = finder.findRequiredView(source, R.id.X_PASSWORD, "field 'X_PASSWORD'");
    target.X_PASSWORD = finder.castView(view, R.id.X_PASSWORD, "field 'X_PASSWORD'");
    view = finder.findRequiredView(source, R.id.Sure_PASSWORD, "field 'Sure_PASSWORD'");
    target.Sure_PASSWORD = finder.castView(view, R.id.Sure_PASSWORD, "field 'Sure_PASSWORD'");
  }

  @Override public void reset(T target) {
    // Nulls every field that inject set, so the activity holds no view references until inject
    // runs again.
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.Y_PASSWORD = null;
    target.X_PASSWORD = null;
    target.Sure_PASSWORD = null;
  }
}
