/*
 * Binds the views of XiangMuYuSuanActivity's layout to that activity's fields and sends their
 * clicks to its onClick method. inject handles one view ID at a time: it looks the view up through
 * the finder, casts it to the field's type, and stores it in the target. For twelve of the
 * twenty-one views it also attaches a click listener that forwards to target.onClick. reset later
 * clears all twenty-one fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class XiangMuYuSuanActivity$$ViewInjector<T extends com.belrivia.wyp.oa.XiangMuYuSuanActivity> implements ButterKnife.Injector<T> {
  /**
   * The finder decides where lookups happen inside source, and the single local view is reused for
   * each binding in turn. The quoted description goes into ButterKnife's error message if an ID is
   * not in the layout or has the wrong widget type. So inject fails at the first bad view instead
   * of leaving a field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView takes its result type from the assignment target, so the same call yields a Button
    // here and a TextView or EditText further down, matching each field's declared type.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // Every clickable view gets its own anonymous listener that captures target. doClick passes
    // the clicked view on, so the activity's single onClick can tell the sources apart with a
    // switch on view.getId().
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views bound without a listener, like the title and the two amount inputs, are only stored,
    // and taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.money_Start, "field 'et_money_Start'");
    target.et_money_Start = finder.castView(view, R.id.money_Start, "field 'et_money_Start'");
    view = finder.findRequiredView(source, R.id.money_End, "field 'et_money_End'");
    target.et_money_End = finder.castView(view, R.id.money_End, "field 'et_money_End'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuMingCheng, "field 'tv_xiangMuMingCheng' and method 'onClick'");
    target.tv_xiangMuMingCheng = finder.castView(view, R.id.tv_xiangMuMingCheng, "field 'tv_xiangMuMingCheng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The ID-holding labels are bound without listeners; the activity writes selected IDs into
    // them and reads them back when building requests and the search intent.
    view = finder.findRequiredView(source, R.id.tv_xiangMunameID, "field 'tv_xiangMunameID'");
    target.tv_xiangMunameID = finder.castView(view, R.id.tv_xiangMunameID, "field 'tv_xiangMunameID'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDa, "field 'tv_xiangMuFenLeiDa' and method 'onClick'");
    target.tv_xiangMuFenLeiDa = finder.castView(view, R.id.tv_xiangMuFenLeiDa, "field 'tv_xiangMuFenLeiDa'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiDaID, "field 'tv_xiangMuFenLeiDaID'");
    target.tv_xiangMuFenLeiDaID = finder.castView(view, R.id.tv_xiangMuFenLeiDaID, "field 'tv_xiangMuFenLeiDaID'");
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenLeiXiao, "field 'tv_xiangMuFenLeiXiao' and method 'onClick'");
    target.tv_xiangMuFenLeiXiao = finder.castView(view, R.id.tv_xiangMuFenLeiXiao, "field 'tv_xiangMuFenLeiXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xiangMuFenXiaoID, "field 'tv_xiangMuFenXiaoID'");
    target.tv_xiangMuFenXiaoID = finder.castView(view, R.id.tv_xiangMuFenXiaoID, "field 'tv_xiangMuFenXiaoID'");
    view = finder.findRequiredView(source, R.id.DSJ_StartTime, "field 'DSJ_StartTime' and method 'onClick'");
    target.DSJ_StartTime = finder.castView(view, R.id.DSJ_StartTime, "field 'DSJ_StartTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.DSJ_EndTime, "field 'DSJ_EndTime' and method 'onClick'");
    target.DSJ_EndTime = finder.castView(view, R.id.DSJ_EndTime, "field 'DSJ_EndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tv_jihuaID is wired to onClick like the plan-name label next to it, so both the plan ID view
    // and tv_xiangMuJiHua feed the same dispatcher.
    view = finder.findRequiredView(source, R.id.tv_jihuaID, "field 'tv_jihuaID' and method 'onClick'");
    target.tv_jihuaID = finder.castView(view, R.id.tv_jihuaID, "field 'tv_jihuaID'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xiangMuJiHua, "field 'tv_xiangMuJiHua' and method 'onClick'");
    target.tv_xiangMuJiHua = finder.castView(view, R.id.tv_xiangMuJiHua, "field 'tv_xiangMuJiHua'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shangBaoren, "field 'tv_shangBaoren' and method 'onClick'");
    target.tv_shangBaoren = finder.castView(view, R.id.tv_shangBaoren, "field 'tv_shangBaoren'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shangBaoren_, "field 'tv_shangBaoren_'");
    target.tv_shangBaoren_ = finder.castView(view, R.id.tv_shangBaoren_, "field 'tv_shangBaoren_'");
    view = finder.findRequiredView(source, R.id.DSJ_search, "field 'DSJ_search' and method 'onClick'");
    target.DSJ_search = finder.castView(view, R.id.DSJ_search, "field 'DSJ_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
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
    // sf_spRL is bound as a RelativeLayout, so the whole approval-status row, not just its text,
    // sends taps to onClick.
    view = finder.findRequiredView(source, R.id.sf_spRL, "field 'sf_spRL' and method 'onClick'");
    target.sf_spRL = finder.castView(view, R.id.sf_spRL, "field 'sf_spRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The last two views, the approval-status text and its popup anchor, are bound without
    // listeners; the row above handles their taps.
    view = finder.findRequiredView(source, R.id.tv_sfsp, "field 'tv_sfsp'");
    target.tv_sfsp = finder.castView(view, R.id.tv_sfsp, "field 'tv_sfsp'");
    view = finder.findRequiredView(source, R.id.tv_sfsp_, "field 'tv_sfsp_'");
    target.tv_sfsp_ = finder.castView(view, R.id.tv_sfsp_, "field 'tv_sfsp_'");
  }

  /**
   * Sets to null the same twenty-one fields that inject assigned, so the target stops referring to
   * the views. The listeners already set on those views are left in place.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.et_money_Start = null;
    target.et_money_End = null;
    target.tv_xiangMuMingCheng = null;
    target.tv_xiangMunameID = null;
    target.tv_xiangMuFenLeiDa = null;
    target.tv_xiangMuFenLeiDaID = null;
    target.tv_xiangMuFenLeiXiao = null;
    target.tv_xiangMuFenXiaoID = null;
    target.DSJ_StartTime = null;
    target.DSJ_EndTime = null;
    target.tv_jihuaID = null;
    target.tv_xiangMuJiHua = null;
    target.tv_shangBaoren = null;
    target.tv_shangBaoren_ = null;
    target.DSJ_search = null;
    target.btn_add_HuaXiao = null;
    target.sf_spRL = null;
    target.tv_sfsp = null;
    target.tv_sfsp_ = null;
  }
}
