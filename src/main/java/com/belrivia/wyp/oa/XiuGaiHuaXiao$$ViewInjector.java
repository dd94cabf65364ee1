/*
 * Binds 28 fields of XiuGaiHuaXiao to views found by id in source and routes clicks on 11 of them
 * to one shared onClick(View). That handler has to tell the views apart by the clicked view's id.
 * Each step looks up a required view, casts it to the field's declared type and stores it on
 * target. Clickable views then get their own DebouncingOnClickListener attached to the view just
 * found. reset nulls all 28 fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class XiuGaiHuaXiao$$ViewInjector<T extends com.belrivia.wyp.oa.XiuGaiHuaXiao> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back control and every other clickable view below share the single onClick, so each new
    // clickable id needs a matching case there.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title is bound without a listener, so taps on it are not forwarded.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // These four project views each get a separate listener object, but every one of them forwards
    // p0, so the activity sees which view was tapped only through p0.getId().
    view = finder.findRequiredView(source, R.id.tv_xiangMuMingCheng3, "field 'tv_xiangMuMingCheng3' and method 'onClick'");
    target.tv_xiangMuMingCheng3 = finder.castView(view, R.id.tv_xiangMuMingCheng3, "field 'tv_xiangMuMingCheng3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xiangMuJiHua3, "field 'tv_xiangMuJiHua3' and method 'onClick'");
    target.tv_xiangMuJiHua3 = finder.castView(view, R.id.tv_xiangMuJiHua3, "field 'tv_xiangMuJiHua3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tv_xiangMuFenLeiDa3 and tv_xiangMuFenLeiDa33 are distinct ids with distinct fields, and each
    // is wired separately.
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDa3, "field 'tv_xiangMuFenLeiDa3' and method 'onClick'");
    target.tv_xiangMuFenLeiDa3 = finder.castView(view, R.id.tv_xiangMuFenLeiDa3, "field 'tv_xiangMuFenLeiDa3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDa33, "field 'tv_xiangMuFenLeiDa33' and method 'onClick'");
    target.tv_xiangMuFenLeiDa33 = finder.castView(view, R.id.tv_xiangMuFenLeiDa33, "field 'tv_xiangMuFenLeiDa33'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // renshu_Start1 and money_shu1 are plain bindings with no listener.
    view = finder.findRequiredView(source, R.id.renshu_Start1, "field 'renshu_Start1'");
    target.renshu_Start1 = finder.castView(view, R.id.renshu_Start1, "field 'renshu_Start1'");
    view = finder.findRequiredView(source, R.id.money_shu1, "field 'money_shu1'");
    target.money_shu1 = finder.castView(view, R.id.money_shu1, "field 'money_shu1'");
    // tv_ywfp1 is clickable, while bz1 right after it is only bound.
    view = finder.findRequiredView(source, R.id.tv_ywfp1, "field 'tv_ywfp1' and method 'onClick'");
    target.tv_ywfp1 = finder.castView(view, R.id.tv_ywfp1, "field 'tv_ywfp1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bz1, "field 'bz1'");
    target.bz1 = finder.castView(view, R.id.bz1, "field 'bz1'");
    // btn_add_HuaXiao forwards to the same onClick as the text views above. The debouncing base
    // drops a fast second tap.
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
    // These four ID-suffixed views and Edit_Rl are bound without listeners. castView fails at
    // inject time if the layout's view type doesn't fit the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_xiangMunameID2, "field 'tv_xiangMunameID2'");
    target.tv_xiangMunameID2 = finder.castView(view, R.id.tv_xiangMunameID2, "field 'tv_xiangMunameID2'");
    view = finder.findRequiredView(source, R.id.tv_xiangMujihuaID1, "field 'tv_xiangMujihuaID1'");
    target.tv_xiangMujihuaID1 = finder.castView(view, R.id.tv_xiangMujihuaID1, "field 'tv_xiangMujihuaID1'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDaID22, "field 'tv_xiangMuFenLeiDaID22'");
    target.tv_xiangMuFenLeiDaID22 = finder.castView(view, R.id.tv_xiangMuFenLeiDaID22, "field 'tv_xiangMuFenLeiDaID22'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDaID333, "field 'tv_xiangMuFenLeiDaID333'");
    target.tv_xiangMuFenLeiDaID333 = finder.castView(view, R.id.tv_xiangMuFenLeiDaID333, "field 'tv_xiangMuFenLeiDaID333'");
    view = finder.findRequiredView(source, R.id.Edit_Rl, "field 'Edit_Rl'");
    target.Edit_Rl = finder.castView(view, R.id.Edit_Rl, "field 'Edit_Rl'");
    // The click is wired on tv_huaxiaorenyuanRL, and tv_huaxiaorenyuan below is bound only, so
    // taps reach onClick through the RL view's id.
    view = finder.findRequiredView(source, R.id.tv_huaxiaorenyuanRL, "field 'tv_huaxiaorenyuanRL' and method 'onClick'");
    target.tv_huaxiaorenyuanRL = finder.castView(view, R.id.tv_huaxiaorenyuanRL, "field 'tv_huaxiaorenyuanRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_huaxiaorenyuan, "field 'tv_huaxiaorenyuan'");
    target.tv_huaxiaorenyuan = finder.castView(view, R.id.tv_huaxiaorenyuan, "field 'tv_huaxiaorenyuan'");
    // sh_stateRLHX and sh_statehx are bound only, with no listener.
    view = finder.findRequiredView(source, R.id.sh_stateRLHX, "field 'sh_stateRLHX'");
    target.sh_stateRLHX = finder.castView(view, R.id.sh_stateRLHX, "field 'sh_stateRLHX'");
    view = finder.findRequiredView(source, R.id.sh_statehx, "field 'sh_statehx'");
    target.sh_statehx = finder.castView(view, R.id.sh_statehx, "field 'sh_statehx'");
    // XMHX_remove and XMHX_xg both forward to onClick and differ only by id, so swapping their ids
    // in the layout would swap their actions.
    view = finder.findRequiredView(source, R.id.XMHX_remove, "field 'XMHX_remove' and method 'onClick'");
    target.XMHX_remove = finder.castView(view, R.id.XMHX_remove, "field 'XMHX_remove'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.XMHX_xg, "field 'XMHX_xg' and method 'onClick'");
    target.XMHX_xg = finder.castView(view, R.id.XMHX_xg, "field 'XMHX_xg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // hx_sbtime_Rl is bound only.
    view = finder.findRequiredView(source, R.id.hx_sbtime_Rl, "field 'hx_sbtime_Rl'");
    target.hx_sbtime_Rl = finder.castView(view, R.id.hx_sbtime_Rl, "field 'hx_sbtime_Rl'");
    // jzscry_btn is the last view in inject that gets a listener.
    view = finder.findRequiredView(source, R.id.jzscry_btn, "field 'jzscry_btn' and method 'onClick'");
    target.jzscry_btn = finder.castView(view, R.id.jzscry_btn, "field 'jzscry_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The final four bindings have no listeners. If any id here is missing from the layout, inject
    // throws after the earlier fields and listeners are already set, which leaves target partly
    // bound.
    view = finder.findRequiredView(source, R.id.HX_SHLL, "field 'HX_SHLL'");
    target.HX_SHLL = finder.castView(view, R.id.HX_SHLL, "field 'HX_SHLL'");
    view = finder.findRequiredView(source, R.id.hx_shenhetime, "field 'hx_shenhetime'");
    target.hx_shenhetime = finder.castView(view, R.id.hx_shenhetime, "field 'hx_shenhetime'");
    view = finder.findRequiredView(source, R.id.hx_shenheperson, "field 'hx_shenheperson'");
    target.hx_shenheperson = finder.castView(view, R.id.hx_shenheperson, "field 'hx_shenheperson'");
    view = finder.findRequiredView(source, R.id.hx_shenhecontent, "field 'hx_shenhecontent'");
    target.hx_shenhecontent = finder.castView(view, R.id.hx_shenhecontent, "field 'hx_shenhecontent'");
  }

  /**
   * Clears the fields in the same order that inject set them. Listeners remain on the views
   * themselves, so a view still held elsewhere can still call onClick.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.tv_xiangMuMingCheng3 = null;
    target.tv_xiangMuJiHua3 = null;
    target.tv_xiangMuFenLeiDa3 = null;
    target.tv_xiangMuFenLeiDa33 = null;
    target.renshu_Start1 = null;
    target.money_shu1 = null;
    target.tv_ywfp1 = null;
    target.bz1 = null;
    target.btn_add_HuaXiao = null;
    target.tv_xiangMunameID2 = null;
    target.tv_xiangMujihuaID1 = null;
    target.tv_xiangMuFenLeiDaID22 = null;
    target.tv_xiangMuFenLeiDaID333 = null;
    target.Edit_Rl = null;
    target.tv_huaxiaorenyuanRL = null;
    target.tv_huaxiaorenyuan = null;
    target.sh_stateRLHX = null;
    target.sh_statehx = null;
    target.XMHX_remove = null;
    target.XMHX_xg = null;
    target.hx_sbtime_Rl = null;
    target.jzscry_btn = null;
    target.HX_SHLL = null;
    target.hx_shenhetime = null;
    target.hx_shenheperson = null;
    target.hx_shenhecontent = null;
  }
}
