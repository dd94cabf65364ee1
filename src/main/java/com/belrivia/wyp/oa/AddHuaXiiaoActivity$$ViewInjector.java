/*
 * Wires the views of AddHuaXiiaoActivity into its fields for ButterKnife. inject finds each view
 * by id under the source, casts it to the field's type and stores it on the target. For the seven
 * views that take clicks it also attaches a listener that forwards to target.onClick, which
 * switches on the view id. reset nulls the same fifteen fields, so they hold views only between
 * inject and reset. The activity calls ButterKnife.inject(this) right after setContentView, so
 * every id is already in the view tree.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T, so the same injector also serves subclasses of AddHuaXiiaoActivity. It reaches
 * the target only through package-visible fields and the public onClick, so those members cannot
 * be made private.
 */
public class AddHuaXiiaoActivity$$ViewInjector<T extends com.belrivia.wyp.oa.AddHuaXiiaoActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view variable is reused throughout. Each lookup is followed at once by its cast and,
   * where needed, its listener, so those steps must stay together. findRequiredView fails with an
   * error naming the quoted field when the layout lacks the id.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops a click that arrives while another click is still being
    // handled, so a quick double tap on a picker or on submit runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title view is only written to by the activity, so it gets a field and no listener.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuMingCheng2, "field 'tv_xiangMuMingCheng2' and method 'onClick'");
    target.tv_xiangMuMingCheng2 = finder.castView(view, R.id.tv_xiangMuMingCheng2, "field 'tv_xiangMuMingCheng2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xiangMunameID2, "field 'tv_xiangMunameID2'");
    target.tv_xiangMunameID2 = finder.castView(view, R.id.tv_xiangMunameID2, "field 'tv_xiangMunameID2'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDa2, "field 'tv_xiangMuFenLeiDa2' and method 'onClick'");
    target.tv_xiangMuFenLeiDa2 = finder.castView(view, R.id.tv_xiangMuFenLeiDa2, "field 'tv_xiangMuFenLeiDa2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDaID2, "field 'tv_xiangMuFenLeiDaID2'");
    target.tv_xiangMuFenLeiDaID2 = finder.castView(view, R.id.tv_xiangMuFenLeiDaID2, "field 'tv_xiangMuFenLeiDaID2'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiXiao2, "field 'tv_xiangMuFenLeiXiao2' and method 'onClick'");
    target.tv_xiangMuFenLeiXiao2 = finder.castView(view, R.id.tv_xiangMuFenLeiXiao2, "field 'tv_xiangMuFenLeiXiao2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenXiaoID2, "field 'tv_xiangMuFenXiaoID2'");
    target.tv_xiangMuFenXiaoID2 = finder.castView(view, R.id.tv_xiangMuFenXiaoID2, "field 'tv_xiangMuFenXiaoID2'");
    view = finder.findRequiredView(source, R.id.tv_xiangMujihuaID, "field 'tv_xiangMujihuaID'");
    target.tv_xiangMujihuaID = finder.castView(view, R.id.tv_xiangMujihuaID, "field 'tv_xiangMujihuaID'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuJiHua2, "field 'tv_xiangMuJiHua2' and method 'onClick'");
    target.tv_xiangMuJiHua2 = finder.castView(view, R.id.tv_xiangMuJiHua2, "field 'tv_xiangMuJiHua2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_ywfp, "field 'tv_ywfp' and method 'onClick'");
    target.tv_ywfp = finder.castView(view, R.id.tv_ywfp, "field 'tv_ywfp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ShangBao_Submit, "field 'ShangBao_Submit' and method 'onClick'");
    target.ShangBao_Submit = finder.castView(view, R.id.ShangBao_Submit, "field 'ShangBao_Submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The layout id renshu_Start and the field et_renshu_Start have different names. The
    // description string names the field, so a failed lookup points at the member. The bz and
    // et_bz pair below works the same way.
    view = finder.findRequiredView(source, R.id.renshu_Start, "field 'et_renshu_Start'");
    target.et_renshu_Start = finder.castView(view, R.id.renshu_Start, "field 'et_renshu_Start'");
    view = finder.findRequiredView(source, R.id.bz, "field 'et_bz'");
    target.et_bz = finder.castView(view, R.id.bz, "field 'et_bz'");
    view = finder.findRequiredView(source, R.id.money_shu, "field 'money_shu'");
    target.money_shu = finder.castView(view, R.id.money_shu, "field 'money_shu'");
  }

  /**
   * Clears every field that inject sets, in the same order, so the target keeps no view references
   * after reset. A field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.tv_xiangMuMingCheng2 = null;
    target.tv_xiangMunameID2 = null;
    target.tv_xiangMuFenLeiDa2 = null;
    target.tv_xiangMuFenLeiDaID2 = null;
    target.tv_xiangMuFenLeiXiao2 = null;
    target.tv_xiangMuFenXiaoID2 = null;
    target.tv_xiangMujihuaID = null;
    target.tv_xiangMuJiHua2 = null;
    target.tv_ywfp = null;
    target.ShangBao_Submit = null;
    target.et_renshu_Start = null;
    target.et_bz = null;
    target.money_shu = null;
  }
}
