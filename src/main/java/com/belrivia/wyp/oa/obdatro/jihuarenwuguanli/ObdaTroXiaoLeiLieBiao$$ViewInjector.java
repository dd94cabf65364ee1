/*
 * ButterKnife view binder for the plan subcategory list screen. `inject` looks up the title text,
 * the back button, the add button and the list by resource id and stores them in the target's
 * fields. It routes clicks on both buttons to the target's `onClick`. `reset` clears those same
 * four fields.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ObdaTroXiaoLeiLieBiao$$ViewInjector<T extends ObdaTroXiaoLeiLieBiao> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at inject time if the layout lacks this id, so a renamed id shows up
    // as an error here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops rapid repeat taps, so one quick double tap on back or add
    // reaches `onClick` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JHXL_ListView, "field 'JHXL_ListView'");
    target.JHXL_ListView = finder.castView(view, R.id.JHXL_ListView, "field 'JHXL_ListView'");
  }

  /**
   * Nulls only the fields `inject` set; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tvMainTitle = null;
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
    target.JHXL_ListView = null;
  }
}
