/*
 * Binds the views of ZuanJiGzlDetails to its fields and wires up its back button, and reset later
 * undoes that field binding. inject looks up each view id in the given source, casts the view to
 * the field's declared type and stores it on the target. reset sets those same fields back to
 * null. The two methods must stay in step: a field added to inject needs a matching null in reset,
 * or the target keeps a reference to the old view after reset.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ZuanJiGzlDetails$$ViewInjector<T extends ZuanJiGzlDetails> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when the id is absent from the source, so every one of these views must
   * exist in the inflated layout. The quoted text names the field and method in that failure
   * message, and castView uses it too if the view is not of the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener forwards the clicked view to target.onClick, whose switch matches
    // iv_title_back. The debouncing base class drops a click that arrives before an earlier click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Some field names differ from their ids: tv_Maintitle fills tvMainTitle, and further down
    // ZJ_detailsListView fills _mListView and ZJ_deepKong fills ZJ_ZuanKongDeep. A rename on
    // either side must update the id, the field and the message text together.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongBH, "field 'ZJ_ZuanKongBH'");
    target.ZJ_ZuanKongBH = finder.castView(view, R.id.ZJ_ZuanKongBH, "field 'ZJ_ZuanKongBH'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongJD, "field 'ZJ_ZuanKongJD'");
    target.ZJ_ZuanKongJD = finder.castView(view, R.id.ZJ_ZuanKongJD, "field 'ZJ_ZuanKongJD'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongSB, "field 'ZJ_ZuanKongSB'");
    target.ZJ_ZuanKongSB = finder.castView(view, R.id.ZJ_ZuanKongSB, "field 'ZJ_ZuanKongSB'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongRY, "field 'ZJ_ZuanKongRY'");
    target.ZJ_ZuanKongRY = finder.castView(view, R.id.ZJ_ZuanKongRY, "field 'ZJ_ZuanKongRY'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongBZ, "field 'ZJ_ZuanKongBZ'");
    target.ZJ_ZuanKongBZ = finder.castView(view, R.id.ZJ_ZuanKongBZ, "field 'ZJ_ZuanKongBZ'");
    view = finder.findRequiredView(source, R.id.ZJ_detailsListView, "field '_mListView'");
    target._mListView = finder.castView(view, R.id.ZJ_detailsListView, "field '_mListView'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongDev_iv, "field 'ZJ_ZuanKongDev_iv'");
    target.ZJ_ZuanKongDev_iv = finder.castView(view, R.id.ZJ_ZuanKongDev_iv, "field 'ZJ_ZuanKongDev_iv'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanRenYuan_iv, "field 'ZJ_ZuanRenYuan_iv'");
    target.ZJ_ZuanRenYuan_iv = finder.castView(view, R.id.ZJ_ZuanRenYuan_iv, "field 'ZJ_ZuanRenYuan_iv'");
    view = finder.findRequiredView(source, R.id.ZJ_detailsaddfile, "field 'ZJ_detailsaddfile'");
    target.ZJ_detailsaddfile = finder.castView(view, R.id.ZJ_detailsaddfile, "field 'ZJ_detailsaddfile'");
    view = finder.findRequiredView(source, R.id.ZJ_FileType_addRl, "field 'ZJ_FileType_addRl'");
    target.ZJ_FileType_addRl = finder.castView(view, R.id.ZJ_FileType_addRl, "field 'ZJ_FileType_addRl'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongSBRL, "field 'ZJ_ZuanKongSBRL'");
    target.ZJ_ZuanKongSBRL = finder.castView(view, R.id.ZJ_ZuanKongSBRL, "field 'ZJ_ZuanKongSBRL'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongRYRL, "field 'ZJ_ZuanKongRYRL'");
    target.ZJ_ZuanKongRYRL = finder.castView(view, R.id.ZJ_ZuanKongRYRL, "field 'ZJ_ZuanKongRYRL'");
    view = finder.findRequiredView(source, R.id.ZJ_deepKongRL, "field 'ZJ_deepKongRL'");
    target.ZJ_deepKongRL = finder.castView(view, R.id.ZJ_deepKongRL, "field 'ZJ_deepKongRL'");
    view = finder.findRequiredView(source, R.id.ZJ_deepKong_iv, "field 'ZJ_deepKong_iv'");
    target.ZJ_deepKong_iv = finder.castView(view, R.id.ZJ_deepKong_iv, "field 'ZJ_deepKong_iv'");
    view = finder.findRequiredView(source, R.id.ZJ_deepKong, "field 'ZJ_ZuanKongDeep'");
    target.ZJ_ZuanKongDeep = finder.castView(view, R.id.ZJ_deepKong, "field 'ZJ_ZuanKongDeep'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongFZR1, "field 'ZJ_ZuanKongFZR1'");
    target.ZJ_ZuanKongFZR1 = finder.castView(view, R.id.ZJ_ZuanKongFZR1, "field 'ZJ_ZuanKongFZR1'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongTimeRL, "field 'ZJ_ZuanKongTimeRL'");
    target.ZJ_ZuanKongTimeRL = finder.castView(view, R.id.ZJ_ZuanKongTimeRL, "field 'ZJ_ZuanKongTimeRL'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongUserTime, "field 'ZJ_ZuanKongUserTime'");
    target.ZJ_ZuanKongUserTime = finder.castView(view, R.id.ZJ_ZuanKongUserTime, "field 'ZJ_ZuanKongUserTime'");
  }

  /**
   * Clears each field that inject set, in the same order, so the activity no longer holds those
   * views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.ZJ_ZuanKongBH = null;
    target.ZJ_ZuanKongJD = null;
    target.ZJ_ZuanKongSB = null;
    target.ZJ_ZuanKongRY = null;
    target.ZJ_ZuanKongBZ = null;
    target._mListView = null;
    target.ZJ_ZuanKongDev_iv = null;
    target.ZJ_ZuanRenYuan_iv = null;
    target.ZJ_detailsaddfile = null;
    target.ZJ_FileType_addRl = null;
    target.ZJ_ZuanKongSBRL = null;
    target.ZJ_ZuanKongRYRL = null;
    target.ZJ_deepKongRL = null;
    target.ZJ_deepKong_iv = null;
    target.ZJ_ZuanKongDeep = null;
    target.ZJ_ZuanKongFZR1 = null;
    target.ZJ_ZuanKongTimeRL = null;
    target.ZJ_ZuanKongUserTime = null;
  }
}
