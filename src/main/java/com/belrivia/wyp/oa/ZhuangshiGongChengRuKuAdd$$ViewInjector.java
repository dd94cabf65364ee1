/*
 * Binds the activity's fields to views in its inflated layout and routes taps to its single
 * onClick handler. inject looks up each view by resource id, casts it to the field's widget type
 * and stores it on the target. For every widget except the title text and the quantity input, it
 * also attaches a DebouncingOnClickListener that passes the tapped view to target.onClick, where
 * the view id picks the action. reset clears the same ten fields to null. inject must run after
 * the layout is set, because every lookup is required.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ZhuangshiGongChengRuKuAdd$$ViewInjector<T extends com.belrivia.wyp.oa.ZhuangshiGongChengRuKuAdd> implements ButterKnife.Injector<T> {
  /**
   * One local view variable is reused. Each block finds a view, casts and assigns it, and attaches
   * the listener to that same view before the variable moves on. The quoted strings only feed the
   * error text ButterKnife builds when a view is missing or has the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so the layout must contain every id
    // listed here, or injection stops at the first missing one.
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // No listener is attached here, so taps on the title never reach onClick.
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The layout id CLRK_CLNameTV is stored in the field CLCK_CLNameTV. onClick switches on the
    // view id, not on the field.
    view = (View) finder.findRequiredView(source, R.id.CLRK_CLNameTV, "field 'CLCK_CLNameTV' and method 'onClick'");
    target.CLCK_CLNameTV = (TextView) finder.castView(view, R.id.CLRK_CLNameTV, "field 'CLCK_CLNameTV'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.CLRK_CLTypeTV, "field 'CLRK_CLTypeTV' and method 'onClick'");
    target.CLRK_CLTypeTV = (TextView) finder.castView(view, R.id.CLRK_CLTypeTV, "field 'CLRK_CLTypeTV'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.CLRK_CLJHData, "field 'CLRK_CLJHData' and method 'onClick'");
    target.CLRK_CLJHData = (TextView) finder.castView(view, R.id.CLRK_CLJHData, "field 'CLRK_CLJHData'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The quantity input is only bound; typing into it is handled by the EditText itself, not by
    // onClick.
    view = (View) finder.findRequiredView(source, R.id.CLRK_CLJHSum, "field 'CLRK_CLJHSum'");
    target.CLRK_CLJHSum = (EditText) finder.castView(view, R.id.CLRK_CLJHSum, "field 'CLRK_CLJHSum'");
    view = (View) finder.findRequiredView(source, R.id.CLRK_CLJHDWTV, "field 'CLRK_CLJHDWTV' and method 'onClick'");
    target.CLRK_CLJHDWTV = (TextView) finder.castView(view, R.id.CLRK_CLJHDWTV, "field 'CLRK_CLJHDWTV'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.CLRK_CLJHRY, "field 'CLRK_CLJHRY' and method 'onClick'");
    target.CLRK_CLJHRY = (TextView) finder.castView(view, R.id.CLRK_CLJHRY, "field 'CLRK_CLJHRY'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.CLRK_SCBtn, "field 'CLRK_SCBtn' and method 'onClick'");
    target.CLRK_SCBtn = (Button) finder.castView(view, R.id.CLRK_SCBtn, "field 'CLRK_SCBtn'");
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
   * Nulls exactly the ten fields inject assigned. The listeners attached in inject are not removed
   * here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.CLCK_CLNameTV = null;
    target.CLRK_CLTypeTV = null;
    target.CLRK_CLJHData = null;
    target.CLRK_CLJHSum = null;
    target.CLRK_CLJHDWTV = null;
    target.CLRK_CLJHRY = null;
    target.CLRK_SCBtn = null;
  }
}
