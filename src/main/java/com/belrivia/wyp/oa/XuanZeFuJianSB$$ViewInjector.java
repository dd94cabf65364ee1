/*
 * Binds the views of XuanZeFuJianSB after its layout is set. inject looks up each required view by
 * id in source, casts it into the matching target field and, for clickable views, attaches a
 * debouncing listener that forwards to target.onClick. reset nulls the same ten fields so the
 * activity stops holding its views after unbinding. pos_btn1 gets a listener but no field, so
 * reset has nothing to clear for it.
 */
package com.belrivia.wyp.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class XuanZeFuJianSB$$ViewInjector<T extends XuanZeFuJianSB> implements ButterKnife.Injector<T> {
  /**
   * Runs once per bind. findRequiredView throws with the given description when an id is not in
   * the inflated layout, so every id used here must exist in the activity's layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores further clicks until its re-enable runnable has run on the
    // main thread, so a fast double tap reaches onClick once. Every listener here routes to the
    // same onClick, which dispatches on the view id.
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
    view = finder.findRequiredView(source, R.id.iv_description, "field 'iv_description'");
    target.iv_description = finder.castView(view, R.id.iv_description, "field 'iv_description'");
    view = finder.findRequiredView(source, R.id.address_pos, "field 'address_pos'");
    target.address_pos = finder.castView(view, R.id.address_pos, "field 'address_pos'");
    view = finder.findRequiredView(source, R.id.JHRW_RecyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.JHRW_RecyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.address_pos_Rl, "field 'address_pos_Rl' and method 'onClick'");
    target.address_pos_Rl = finder.castView(view, R.id.address_pos_Rl, "field 'address_pos_Rl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.SBGZL_IVSShow1, "field 'SBGZL_IVSShow1' and method 'onClick'");
    target.SBGZL_IVSShow1 = finder.castView(view, R.id.SBGZL_IVSShow1, "field 'SBGZL_IVSShow1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.file_addf, "field 'file_addf'");
    target.file_addf = finder.castView(view, R.id.file_addf, "field 'file_addf'");
    view = finder.findRequiredView(source, R.id.SBGZL_IVSShow_iv, "field 'SBGZL_IVSShow_iv' and method 'onClick'");
    target.SBGZL_IVSShow_iv = finder.castView(view, R.id.SBGZL_IVSShow_iv, "field 'SBGZL_IVSShow_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // pos_btn1 only gets a click handler and fills no field. onClick has no case for its id, so
    // its clicks land in the default branch.
    view = finder.findRequiredView(source, R.id.pos_btn1, "method 'onClick'");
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
   * Clears only the fields that inject assigned. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.tvMainTitle = null;
    target.iv_title_back = null;
    target.btn_add_HuaXiao = null;
    target.iv_description = null;
    target.address_pos = null;
    target.recyclerView = null;
    target.address_pos_Rl = null;
    target.SBGZL_IVSShow1 = null;
    target.file_addf = null;
    target.SBGZL_IVSShow_iv = null;
  }
}
