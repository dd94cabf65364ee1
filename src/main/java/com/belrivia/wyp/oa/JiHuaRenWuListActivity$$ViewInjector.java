/*
 * Binds the four views of JiHuaRenWuListActivity by id from the source into the activity's fields.
 * Clicks on the back and add buttons are routed to the activity's onClick, and reset clears the
 * bindings again.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class JiHuaRenWuListActivity$$ViewInjector<T extends com.belrivia.wyp.oa.JiHuaRenWuListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain every view bound here.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops further clicks that arrive in quick succession, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.lv_yusuanList, "field 'lv_yusuanList'");
    target.lv_yusuanList = finder.castView(view, R.id.lv_yusuanList, "field 'lv_yusuanList'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0
          );
        }
      });
  }

  /**
   * Nulls each bound field so the activity stops holding references to its views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.lv_yusuanList = null;
    target.btn_add_HuaXiao = null;
  }
}
