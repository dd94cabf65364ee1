/*
 * Connects a ZuanJiManagerDetails activity to its layout: inject looks up twenty-five views by id,
 * casts each to the type of the matching field and stores it, and attaches a debouncing click
 * listener to six of them that forwards to target.onClick. reset sets the same twenty-five fields
 * back to null. inject has to run after the layout is set and before any of those fields is read;
 * the activity's onClick then tells the six clickable views apart by id.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by the activity class so the field assignments compile against its package-visible
 * fields; a subclass instance can be passed as the target as well.
 */
public class ZuanJiManagerDetails$$ViewInjector<T extends com.belrivia.wyp.oa.ZuanJiManagerDetails> implements ButterKnife.Injector<T> {
  /**
   * source is where views are searched for; the third argument of each Finder call is only the
   * description put into the error raised when a required view is missing or cannot be cast to the
   * field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused: each castView and setOnClickListener must use the view from the
    // lookup just before it, so the lines of one binding cannot be split or reordered across
    // bindings.
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a quick double tap does not open the same dialog or activity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          // All six listeners call the same onClick, which switches on p0's id, so any new
          // clickable binding also needs a case there.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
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
    // castView casts to the field's declared type, so the view with id ZJ_detailsListView must be
    // a MyGridView or inject fails at this point.
    view = finder.findRequiredView(source, R.id.ZJ_detailsListView, "field '_mListView'");
    target._mListView = finder.castView(view, R.id.ZJ_detailsListView, "field '_mListView'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongDev_iv, "field 'ZJ_ZuanKongDev_iv'");
    target.ZJ_ZuanKongDev_iv = finder.castView(view, R.id.ZJ_ZuanKongDev_iv, "field 'ZJ_ZuanKongDev_iv'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanRenYuan_iv, "field 'ZJ_ZuanRenYuan_iv'");
    target.ZJ_ZuanRenYuan_iv = finder.castView(view, R.id.ZJ_ZuanRenYuan_iv, "field 'ZJ_ZuanRenYuan_iv'");
    view = finder.findRequiredView(source, R.id.ZJ_detailsaddfile, "field 'ZJ_detailsaddfile' and method 'onClick'");
    target.ZJ_detailsaddfile = finder.castView(view, R.id.ZJ_detailsaddfile, "field 'ZJ_detailsaddfile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ZJ_FileType_addRl, "field 'ZJ_FileType_addRl'");
    target.ZJ_FileType_addRl = finder.castView(view, R.id.ZJ_FileType_addRl, "field 'ZJ_FileType_addRl'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongSBRL, "field 'ZJ_ZuanKongSBRL' and method 'onClick'");
    target.ZJ_ZuanKongSBRL = finder.castView(view, R.id.ZJ_ZuanKongSBRL, "field 'ZJ_ZuanKongSBRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongRYRL, "field 'ZJ_ZuanKongRYRL' and method 'onClick'");
    target.ZJ_ZuanKongRYRL = finder.castView(view, R.id.ZJ_ZuanKongRYRL, "field 'ZJ_ZuanKongRYRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongTimeRL, "field 'ZJ_ZuanKongTimeRL'");
    target.ZJ_ZuanKongTimeRL = finder.castView(view, R.id.ZJ_ZuanKongTimeRL, "field 'ZJ_ZuanKongTimeRL'");
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongUserTime, "field 'ZJ_ZuanKongUserTime'");
    target.ZJ_ZuanKongUserTime = finder.castView(view, R.id.ZJ_ZuanKongUserTime, "field 'ZJ_ZuanKongUserTime'");
    // Id and field name differ here (ZJ_ZuanKongFZR1 versus ZJ_ZuanKongFZR); renaming one side
    // means changing this pair and the matching annotation together.
    view = finder.findRequiredView(source, R.id.ZJ_ZuanKongFZR1, "field 'ZJ_ZuanKongFZR'");
    target.ZJ_ZuanKongFZR = finder.castView(view, R.id.ZJ_ZuanKongFZR1, "field 'ZJ_ZuanKongFZR'");
    view = finder.findRequiredView(source, R.id.ZJSH_SHLL, "field 'ZJSH_SHLL'");
    target.ZJSH_SHLL = finder.castView(view, R.id.ZJSH_SHLL, "field 'ZJSH_SHLL'");
    view = finder.findRequiredView(source, R.id.ZJSH_Time, "field 'ZJSH_Time'");
    target.ZJSH_Time = finder.castView(view, R.id.ZJSH_Time, "field 'ZJSH_Time'");
    view = finder.findRequiredView(source, R.id.ZJSH_state, "field 'ZJSH_state'");
    target.ZJSH_state = finder.castView(view, R.id.ZJSH_state, "field 'ZJSH_state'");
    view = finder.findRequiredView(source, R.id.ZJSH_Per, "field 'ZJSH_Per'");
    target.ZJSH_Per = finder.castView(view, R.id.ZJSH_Per, "field 'ZJSH_Per'");
    view = finder.findRequiredView(source, R.id.ZJ_deepKongRL, "field 'ZJ_deepKongRL' and method 'onClick'");
    target.ZJ_deepKongRL = finder.castView(view, R.id.ZJ_deepKongRL, "field 'ZJ_deepKongRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ZJ_deepKong_iv, "field 'ZJ_deepKong_iv'");
    target.ZJ_deepKong_iv = finder.castView(view, R.id.ZJ_deepKong_iv, "field 'ZJ_deepKong_iv'");
    // Same kind of mismatch: id ZJ_deepKong fills the field ZJ_ZuanKongDeep, which the activity
    // uses for the depth text.
    view = finder.findRequiredView(source, R.id.ZJ_deepKong, "field 'ZJ_ZuanKongDeep'");
    target.ZJ_ZuanKongDeep = finder.castView(view, R.id.ZJ_deepKong, "field 'ZJ_ZuanKongDeep'");
  }

  /**
   * Clears every field inject assigned so the views can be released; the click listeners stay on
   * the views, and any activity code that reads these fields afterwards gets null.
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
    target.ZJ_ZuanKongTimeRL = null;
    target.ZJ_ZuanKongUserTime = null;
    target.ZJ_ZuanKongFZR = null;
    target.ZJSH_SHLL = null;
    target.ZJSH_Time = null;
    target.ZJSH_state = null;
    target.ZJSH_Per = null;
    target.ZJ_deepKongRL = null;
    target.ZJ_deepKong_iv = null;
    target.ZJ_ZuanKongDeep = null;
  }
}
