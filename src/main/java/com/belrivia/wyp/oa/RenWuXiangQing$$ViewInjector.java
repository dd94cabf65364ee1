/*
 * Binds the views of a RenWuXiangQing screen for ButterKnife. inject looks up each required view
 * by id in the source and casts it into the matching target field. For the five clickable ids it
 * also attaches a debouncing listener that forwards to target.onClick. reset sets every field that
 * inject filled back to null. inject must run after the layout is in place, because
 * findRequiredView throws, using the quoted description, when an id is not found.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RenWuXiangQing$$ViewInjector<T extends com.belrivia.wyp.oa.RenWuXiangQing> implements ButterKnife.Injector<T> {
  /**
   * The one local view is reused for every lookup, so each setOnClickListener call must stay
   * directly after its own findRequiredView, before view is reassigned; moved further down, it
   * would attach to the wrong widget.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap on back or on an action button reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All five clickable views share target.onClick, which tells them apart by view.getId();
          // a new clickable id also needs a case there.
          target.onClick(p0);
        }
      });
    // tvMainTitle is bound as a field only; its description names no method, so it gets no
    // listener.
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
    // The views with an _ID suffix and bfh are bound but not wired to any handler; the target
    // decides what to do with them.
    view = finder.findRequiredView(source, R.id.JHRW_DLXQ_projectName_ID, "field 'JHRW_DLXQ_projectName_ID'");
    target.JHRW_DLXQ_projectName_ID = finder.castView(view, R.id.JHRW_DLXQ_projectName_ID, "field 'JHRW_DLXQ_projectName_ID'");
    view = finder.findRequiredView(source, R.id.JHRW_DLXQ_projectName, "field 'JHRW_DLXQ_projectName' and method 'onClick'");
    target.JHRW_DLXQ_projectName = finder.castView(view, R.id.JHRW_DLXQ_projectName, "field 'JHRW_DLXQ_projectName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JHRW_DLXQ_JHName_ID, "field 'JHRW_DLXQ_JHName_ID'");
    target.JHRW_DLXQ_JHName_ID = finder.castView(view, R.id.JHRW_DLXQ_JHName_ID, "field 'JHRW_DLXQ_JHName_ID'");
    view = finder.findRequiredView(source, R.id.JHRW_DLXQ_JHName, "field 'JHRW_DLXQ_JHName'");
    target.JHRW_DLXQ_JHName = finder.castView(view, R.id.JHRW_DLXQ_JHName, "field 'JHRW_DLXQ_JHName'");
    view = finder.findRequiredView(source, R.id.JHRW_DLXQ_XH, "field 'JHRW_DLXQ_XH'");
    target.JHRW_DLXQ_XH = finder.castView(view, R.id.JHRW_DLXQ_XH, "field 'JHRW_DLXQ_XH'");
    view = finder.findRequiredView(source, R.id.JHRW_DLXQ_QZ, "field 'JHRW_DLXQ_QZ'");
    target.JHRW_DLXQ_QZ = finder.castView(view, R.id.JHRW_DLXQ_QZ, "field 'JHRW_DLXQ_QZ'");
    view = finder.findRequiredView(source, R.id.JHRW_DLXQ_BZ, "field 'JHRW_DLXQ_BZ'");
    target.JHRW_DLXQ_BZ = finder.castView(view, R.id.JHRW_DLXQ_BZ, "field 'JHRW_DLXQ_BZ'");
    view = finder.findRequiredView(source, R.id.bfh, "field 'bfh'");
    target.bfh = finder.castView(view, R.id.bfh, "field 'bfh'");
    view = finder.findRequiredView(source, R.id.JHDL_CZ_LL, "field 'JHDL_CZ_LL'");
    target.JHDL_CZ_LL = finder.castView(view, R.id.JHDL_CZ_LL, "field 'JHDL_CZ_LL'");
    view = finder.findRequiredView(source, R.id.JHDL_sc, "field 'JHDL_sc' and method 'onClick'");
    target.JHDL_sc = finder.castView(view, R.id.JHDL_sc, "field 'JHDL_sc'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JHDL_xg, "field 'JHDL_xg' and method 'onClick'");
    target.JHDL_xg = finder.castView(view, R.id.JHDL_xg, "field 'JHDL_xg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * reset clears the same fourteen fields inject set, in the same order, but leaves the click
   * listeners on the views, so it only drops the target's references.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JHRW_DLXQ_projectName_ID = null;
    target.JHRW_DLXQ_projectName = null;
    target.JHRW_DLXQ_JHName_ID = null;
    target.JHRW_DLXQ_JHName = null;
    target.JHRW_DLXQ_XH = null;
    target.JHRW_DLXQ_QZ = null;
    target.JHRW_DLXQ_BZ = null;
    target.bfh = null;
    target.JHDL_CZ_LL = null;
    target.JHDL_sc = null;
    target.JHDL_xg = null;
  }
}
