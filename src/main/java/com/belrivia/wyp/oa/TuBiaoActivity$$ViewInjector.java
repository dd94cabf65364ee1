/*
 * Binds the views of TuBiaoActivity's layout to its fields through ButterKnife's Finder, and sends
 * clicks on the back view and the add button to the activity's onClick.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;

public class TuBiaoActivity$$ViewInjector<T extends TuBiaoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call looks up a view id in source, and the description text is what
   * ButterKnife reports if that id is absent; castView then fits the view to the field's declared
   * type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops a click that arrives before the previous one has finished
    // posting, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        // The clicked view is passed through, so the activity's onClick can switch on its id to
        // tell the two views apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
    target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    view = finder.findRequiredView(source, R.id.MChart, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.MChart, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.TB_MListView, "field 'TB_MListView'");
    target.TB_MListView = finder.castView(view, R.id.TB_MListView, "field 'TB_MListView'");
  }

  /**
   * Clears all six injected fields so the activity no longer holds these views; the click
   * listeners set in inject are left on the views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target.barChart = null;
    target.TB_MListView = null;
  }
}
