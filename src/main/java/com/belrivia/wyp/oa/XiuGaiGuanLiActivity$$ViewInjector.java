/*
 * Binds the views of XiuGaiGuanLiActivity's layout to its eleven fields and routes clicks on the
 * back control to the activity's onClick. inject looks up each id in source through the Finder,
 * casts the view to the field's declared type and stores it on target. reset clears the same
 * eleven fields. inject has to run after the layout is set, because each lookup searches views
 * that already exist in source.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class XiuGaiGuanLiActivity$$ViewInjector<T extends com.belrivia.wyp.oa.XiuGaiGuanLiActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error that the Finder raises when this id is absent
    // from the layout or the cast fails, so a missing view stops inject at this step.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The listener captures the final target and passes the clicked view on, so the activity's
    // onClick decides what to do by that view's id. The debouncing base class swallows a quick
    // repeat tap, so a double tap on back finishes the activity once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The view variable is reused for each id, and none of the views after this one gets a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuMingCheng4, "field 'tv_xiangMuMingCheng4'");
    target.tv_xiangMuMingCheng4 = finder.castView(view, R.id.tv_xiangMuMingCheng4, "field 'tv_xiangMuMingCheng4'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuJiHua4, "field 'tv_xiangMuJiHua4'");
    target.tv_xiangMuJiHua4 = finder.castView(view, R.id.tv_xiangMuJiHua4, "field 'tv_xiangMuJiHua4'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDa4, "field 'tv_xiangMuFenLeiDa4'");
    target.tv_xiangMuFenLeiDa4 = finder.castView(view, R.id.tv_xiangMuFenLeiDa4, "field 'tv_xiangMuFenLeiDa4'");
    view = finder.findRequiredView(source, R.id.renshu_Start2, "field 'renshu_Start2'");
    target.renshu_Start2 = finder.castView(view, R.id.renshu_Start2, "field 'renshu_Start2'");
    view = finder.findRequiredView(source, R.id.money_shu2, "field 'money_shu2'");
    target.money_shu2 = finder.castView(view, R.id.money_shu2, "field 'money_shu2'");
    view = finder.findRequiredView(source, R.id.money_shu3, "field 'money_shu3'");
    target.money_shu3 = finder.castView(view, R.id.money_shu3, "field 'money_shu3'");
    view = finder.findRequiredView(source, R.id.tv_ywfp3, "field 'tv_ywfp3'");
    target.tv_ywfp3 = finder.castView(view, R.id.tv_ywfp3, "field 'tv_ywfp3'");
    view = finder.findRequiredView(source, R.id.tv_ywfp5, "field 'tv_ywfp5'");
    target.tv_ywfp5 = finder.castView(view, R.id.tv_ywfp5, "field 'tv_ywfp5'");
    view = finder.findRequiredView(source, R.id.bz2, "field 'bz2'");
    target.bz2 = finder.castView(view, R.id.bz2, "field 'bz2'");
  }

  /**
   * Nulls every field that inject set, so the activity stops pointing at these views after
   * unbinding. The click listener stays attached to the back view itself.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.tv_xiangMuMingCheng4 = null;
    target.tv_xiangMuJiHua4 = null;
    target.tv_xiangMuFenLeiDa4 = null;
    target.renshu_Start2 = null;
    target.money_shu2 = null;
    target.money_shu3 = null;
    target.tv_ywfp3 = null;
    target.tv_ywfp5 = null;
    target.bz2 = null;
  }
}
