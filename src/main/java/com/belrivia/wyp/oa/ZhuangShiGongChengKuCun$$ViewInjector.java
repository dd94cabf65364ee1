/*
 * Binds six views of the material list screen to the activity's fields by resource id, and sends
 * clicks on the back and add buttons to the activity's onClick through a debouncing listener;
 * reset clears the same six fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pulltorefresh.widget.XListView;

public class ZhuangShiGongChengKuCun$$ViewInjector<T extends com.belrivia.wyp.oa.ZhuangShiGongChengKuCun> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when an id is missing from the view tree, so each id here must exist
     * in the layout the activity sets before it calls ButterKnife.inject.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The back and add buttons share one handler, and the activity tells them apart by view
        // id.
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
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = finder.findRequiredView(source, R.id.ZSGC_mListView, "field '_mListView'");
        target._mListView = finder.castView(view, R.id.ZSGC_mListView, "field '_mListView'");
        view = finder.findRequiredView(source, R.id.ZSGC_sx, "field 'ZSGC_sx'");
        target.ZSGC_sx = finder.castView(view, R.id.ZSGC_sx, "field 'ZSGC_sx'");
      }

  /**
   * Drops each reference set in inject so the activity no longer holds these views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CX_iv = null;
    target._mListView = null;
    target.ZSGC_sx = null;
  }
}
