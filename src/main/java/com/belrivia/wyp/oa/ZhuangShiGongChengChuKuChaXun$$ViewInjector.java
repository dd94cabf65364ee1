/*
 * Wires the query screen's layout to its activity. inject looks up each view by resource id and
 * stores the ones the activity keeps as fields. It gives six clickable views a listener that
 * forwards to the activity's single onClick, which tells them apart by view id. reset clears the
 * stored view fields again. inject has to run after the activity's layout is set, because every
 * lookup goes through the source's view tree.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ZhuangShiGongChengChuKuChaXun$$ViewInjector<T extends ZhuangShiGongChengChuKuChaXun> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails at once if the id is absent from the layout. Its description
   * string, naming the field and/or method, goes into that failure message. castView then converts
   * the found view to the declared type of the field being filled.
   */
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick. Every listener
    // here passes the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.CLCKLB_ProNAME, "field 'CLCKLB_ProNAME'");
    target.CLCKLB_ProNAME = finder.castView(view, R.id.CLCKLB_ProNAME, "field 'CLCKLB_ProNAME'");
    view = finder.findRequiredView(source, R.id.CLCKLB_CLName, "field 'CLCKLB_CLName'");
    target.CLCKLB_CLName = finder.castView(view, R.id.CLCKLB_CLName, "field 'CLCKLB_CLName'");
    view = finder.findRequiredView(source, R.id.CLCKLB_startTime, "field 'CLCKLB_startTime'");
    target.CLCKLB_startTime = finder.castView(view, R.id.CLCKLB_startTime, "field 'CLCKLB_startTime'");
    view = finder.findRequiredView(source, R.id.CLCKLB_endTiem, "field 'CLCKLB_endTiem'");
    target.CLCKLB_endTiem = finder.castView(view, R.id.CLCKLB_endTiem, "field 'CLCKLB_endTiem'");
    view = finder.findRequiredView(source, R.id.CLCKLB_CXBtn, "field 'CLCKLB_CXBtn' and method 'onClick'");
    target.CLCKLB_CXBtn = finder.castView(view, R.id.CLCKLB_CXBtn, "field 'CLCKLB_CXBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CLLB_ProNAME_iv, "field 'CLLB_ProNAME_iv'");
    target.CLLB_ProNAME_iv = finder.castView(view, R.id.CLLB_ProNAME_iv, "field 'CLLB_ProNAME_iv'");
    view = finder.findRequiredView(source, R.id.CLCKLB_CLName_iv, "field 'CLCKLB_CLName_iv'");
    target.CLCKLB_CLName_iv = finder.castView(view, R.id.CLCKLB_CLName_iv, "field 'CLCKLB_CLName_iv'");
    // The next four ids are only click targets, for the date rows, the project row and the
    // material row. They are looked up for their listeners and never stored on the target.
    view = finder.findRequiredView(source, R.id.CLCKLB_startTimeRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CLCKLB_endTiemRl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CLLB_ProNAME, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.CLCKLB_NAME, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * reset nulls exactly the fields inject filled. Listeners already attached to the views are left
   * in place.
   */
  public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CLCKLB_ProNAME = null;
    target.CLCKLB_CLName = null;
    target.CLCKLB_startTime = null;
    target.CLCKLB_endTiem = null;
    target.CLCKLB_CXBtn = null;
    target.CLLB_ProNAME_iv = null;
    target.CLCKLB_CLName_iv = null;
  }
}
