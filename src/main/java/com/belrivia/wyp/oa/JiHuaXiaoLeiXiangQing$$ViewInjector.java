/*
 * Connects the activity's view fields to the views of its layout and wires up click handling.
 * inject looks up each id in source through the Finder, casts the found view to the field's
 * declared type and stores it on target. The description passed with each id names the field, and
 * the bound method where there is one, for the Finder's error report. Six of the views also get a
 * listener that forwards clicks to the target's single onClick, which tells the views apart by id.
 * reset later clears every field that inject set.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class JiHuaXiaoLeiXiangQing$$ViewInjector<T extends JiHuaXiaoLeiXiangQing> implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for each lookup in turn, so each listener has to be attached right
   * after its own lookup, before view moves on to the next id. target is final so that the
   * anonymous listeners can call back into it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // This id is bound twice: to the btn_add_HuaXiao field and, through the listener below, to
    // onClick. The description names both, so a failed lookup reports what the view was needed
    // for.
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // DebouncingOnClickListener passes clicks through doClick and filters rapid repeats, so a
    // quick double tap is handled once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_projectName, "field 'JHRW_XLXQ_projectName'");
    target.JHRW_XLXQ_projectName = finder.castView(view, R.id.JHRW_XLXQ_projectName, "field 'JHRW_XLXQ_projectName'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_projectName_ID, "field 'JHRW_XLXQ_projectName_ID'");
    target.JHRW_XLXQ_projectName_ID = finder.castView(view, R.id.JHRW_XLXQ_projectName_ID, "field 'JHRW_XLXQ_projectName_ID'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_JHName_ID, "field 'JHRW_XLXQ_JHName_ID'");
    target.JHRW_XLXQ_JHName_ID = finder.castView(view, R.id.JHRW_XLXQ_JHName_ID, "field 'JHRW_XLXQ_JHName_ID'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_JHName, "field 'JHRW_XLXQ_JHName'");
    target.JHRW_XLXQ_JHName = finder.castView(view, R.id.JHRW_XLXQ_JHName, "field 'JHRW_XLXQ_JHName'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_JHXLName_ID, "field 'JHRW_XLXQ_JHXLName_ID'");
    target.JHRW_XLXQ_JHXLName_ID = finder.castView(view, R.id.JHRW_XLXQ_JHXLName_ID, "field 'JHRW_XLXQ_JHXLName_ID'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_JHXLName, "field 'JHRW_XLXQ_JHXLName'");
    target.JHRW_XLXQ_JHXLName = finder.castView(view, R.id.JHRW_XLXQ_JHXLName, "field 'JHRW_XLXQ_JHXLName'");
    // The start and end time views are plain text views. They still get click listeners here, so
    // that tapping them in the activity opens a date picker.
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_STime, "field 'JHRW_XLXQ_STime' and method 'onClick'");
    target.JHRW_XLXQ_STime = finder.castView(view, R.id.JHRW_XLXQ_STime, "field 'JHRW_XLXQ_STime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_ETime, "field 'JHRW_XLXQ_ETime' and method 'onClick'");
    target.JHRW_XLXQ_ETime = finder.castView(view, R.id.JHRW_XLXQ_ETime, "field 'JHRW_XLXQ_ETime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_personSum, "field 'JHRW_XLXQ_personSum'");
    target.JHRW_XLXQ_personSum = finder.castView(view, R.id.JHRW_XLXQ_personSum, "field 'JHRW_XLXQ_personSum'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_JHSum, "field 'JHRW_XLXQ_JHSum'");
    target.JHRW_XLXQ_JHSum = finder.castView(view, R.id.JHRW_XLXQ_JHSum, "field 'JHRW_XLXQ_JHSum'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_DW, "field 'JHRW_XLXQ_DW'");
    target.JHRW_XLXQ_DW = finder.castView(view, R.id.JHRW_XLXQ_DW, "field 'JHRW_XLXQ_DW'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_XH, "field 'JHRW_XLXQ_XH'");
    target.JHRW_XLXQ_XH = finder.castView(view, R.id.JHRW_XLXQ_XH, "field 'JHRW_XLXQ_XH'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_ys, "field 'JHRW_XLXQ_ys'");
    target.JHRW_XLXQ_ys = finder.castView(view, R.id.JHRW_XLXQ_ys, "field 'JHRW_XLXQ_ys'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_QZ, "field 'JHRW_XLXQ_QZ'");
    target.JHRW_XLXQ_QZ = finder.castView(view, R.id.JHRW_XLXQ_QZ, "field 'JHRW_XLXQ_QZ'");
    view = finder.findRequiredView(source, R.id.JHRW_XLXQ_BZ, "field 'JHRW_XLXQ_BZ'");
    target.JHRW_XLXQ_BZ = finder.castView(view, R.id.JHRW_XLXQ_BZ, "field 'JHRW_XLXQ_BZ'");
    // The back view shares the same onClick as the others. Only the activity's switch on the id
    // makes it close the screen instead of acting on the form.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bfh_xl and JHXL_CZ_LL are bound as fields only, with no listener. The container is what the
    // activity hides in detail mode.
    view = finder.findRequiredView(source, R.id.bfh_xl, "field 'bfh_xl'");
    target.bfh_xl = finder.castView(view, R.id.bfh_xl, "field 'bfh_xl'");
    view = finder.findRequiredView(source, R.id.JHXL_CZ_LL, "field 'JHXL_CZ_LL'");
    target.JHXL_CZ_LL = finder.castView(view, R.id.JHXL_CZ_LL, "field 'JHXL_CZ_LL'");
    view = finder.findRequiredView(source, R.id.JHXL_sc, "field 'JHXL_sc' and method 'onClick'");
    target.JHXL_sc = finder.castView(view, R.id.JHXL_sc, "field 'JHXL_sc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.JHXL_xg, "field 'JHXL_xg' and method 'onClick'");
    target.JHXL_xg = finder.castView(view, R.id.JHXL_xg, "field 'JHXL_xg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every field that inject assigned back to null, in the same order, so the target no longer
   * holds views. Listeners already set on the views are left in place.
   */
  @Override public void reset(T target) {
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JHRW_XLXQ_projectName = null;
    target.JHRW_XLXQ_projectName_ID = null;
    target.JHRW_XLXQ_JHName_ID = null;
    target.JHRW_XLXQ_JHName = null;
    target.JHRW_XLXQ_JHXLName_ID = null;
    target.JHRW_XLXQ_JHXLName = null;
    target.JHRW_XLXQ_STime = null;
    target.JHRW_XLXQ_ETime = null;
    target.JHRW_XLXQ_personSum = null;
    target.JHRW_XLXQ_JHSum = null;
    target.JHRW_XLXQ_DW = null;
    target.JHRW_XLXQ_XH = null;
    target.JHRW_XLXQ_ys = null;
    target.JHRW_XLXQ_QZ = null;
    target.JHRW_XLXQ_BZ = null;
    target.iv_title_back = null;
    target.bfh_xl = null;
    target.JHXL_CZ_LL = null;
    target.JHXL_sc = null;
    target.JHXL_xg = null;
  }
}
