/*
 * Binds the detail screen's views to the activity's fields by resource ID and wires up click
 * handling. inject looks up each required view in the source and casts it into the matching field
 * on the target. For five of those views it also attaches a listener that passes the click to the
 * target's single onClick(View), which branches on the view's ID. reset nulls the same fourteen
 * fields that inject sets, so the target stops holding the views; calling inject again binds fresh
 * views.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ObdaTroXiangQing$$ViewInjector<T extends com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.ObdaTroXiangQing> implements Injector<T> {
  /**
   * findRequiredView fails when a view is missing instead of leaving a null field, and the
   * description string names the field and method for that failure message. castView then converts
   * the view to the field's declared type, for example Button for iv_title_back and EditText for
   * JHRW_DLXQ_JHName.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start two
    // operations. doClick receives the clicked view, and onClick switches on that view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The *_ID text views, JHRW_DLXQ_JHName, the XH, QZ and BZ inputs, bfh and JHDL_CZ_LL get only
    // their field references and no listener.
    view = (View) finder.findRequiredView(source, R.id.JHRW_DLXQ_projectName_ID, "field 'JHRW_DLXQ_projectName_ID'");
    target.JHRW_DLXQ_projectName_ID = finder.castView(view, R.id.JHRW_DLXQ_projectName_ID, "field 'JHRW_DLXQ_projectName_ID'");
    view = (View) finder.findRequiredView(source, R.id.JHRW_DLXQ_projectName, "field 'JHRW_DLXQ_projectName' and method 'onClick'");
    target.JHRW_DLXQ_projectName = finder.castView(view, R.id.JHRW_DLXQ_projectName, "field 'JHRW_DLXQ_projectName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.JHRW_DLXQ_JHName_ID, "field 'JHRW_DLXQ_JHName_ID'");
    target.JHRW_DLXQ_JHName_ID = finder.castView(view, R.id.JHRW_DLXQ_JHName_ID, "field 'JHRW_DLXQ_JHName_ID'");
    view = (View) finder.findRequiredView(source, R.id.JHRW_DLXQ_JHName, "field 'JHRW_DLXQ_JHName'");
    target.JHRW_DLXQ_JHName = finder.castView(view, R.id.JHRW_DLXQ_JHName, "field 'JHRW_DLXQ_JHName'");
    view = (View) finder.findRequiredView(source, R.id.JHRW_DLXQ_XH, "field 'JHRW_DLXQ_XH'");
    target.JHRW_DLXQ_XH = finder.castView(view, R.id.JHRW_DLXQ_XH, "field 'JHRW_DLXQ_XH'");
    view = (View) finder.findRequiredView(source, R.id.JHRW_DLXQ_QZ, "field 'JHRW_DLXQ_QZ'");
    target.JHRW_DLXQ_QZ = finder.castView(view, R.id.JHRW_DLXQ_QZ, "field 'JHRW_DLXQ_QZ'");
    view = (View) finder.findRequiredView(source, R.id.JHRW_DLXQ_BZ, "field 'JHRW_DLXQ_BZ'");
    target.JHRW_DLXQ_BZ = finder.castView(view, R.id.JHRW_DLXQ_BZ, "field 'JHRW_DLXQ_BZ'");
    view = (View) finder.findRequiredView(source, R.id.bfh, "field 'bfh'");
    target.bfh = finder.castView(view, R.id.bfh, "field 'bfh'");
    view = (View) finder.findRequiredView(source, R.id.JHDL_CZ_LL, "field 'JHDL_CZ_LL'");
    target.JHDL_CZ_LL = finder.castView(view, R.id.JHDL_CZ_LL, "field 'JHDL_CZ_LL'");
    view = (View) finder.findRequiredView(source, R.id.JHDL_sc, "field 'JHDL_sc' and method 'onClick'");
    target.JHDL_sc = finder.castView(view, R.id.JHDL_sc, "field 'JHDL_sc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.JHDL_xg, "field 'JHDL_xg' and method 'onClick'");
    target.JHDL_xg = finder.castView(view, R.id.JHDL_xg, "field 'JHDL_xg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops each view reference so the target no longer holds the views; listeners already set on
   * the views are not removed here.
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
