/*
 * Binds GZLFile's annotated view fields to their layout views, and wires the back button and the
 * attachment image to the activity's onClick. inject must run after the activity's content view is
 * set, because it looks each id up in that view tree; reset clears the same fields again.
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

public class GZLFile$$ViewInjector<T extends GZLFile> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // This view is both stored in a field and given a click handler.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores taps that arrive too soon after an earlier one, then passes
    // the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.iv_description, "field 'iv_description'");
    target.iv_description = finder.castView(view, R.id.iv_description, "field 'iv_description'");
    view = finder.findRequiredView(source, R.id.address_pos, "field 'address_pos'");
    target.address_pos = finder.castView(view, R.id.address_pos, "field 'address_pos'");
    view = finder.findRequiredView(source, R.id.JHRW_RecyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.JHRW_RecyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.address_pos_Rl, "field 'address_pos_Rl'");
    target.address_pos_Rl = finder.castView(view, R.id.address_pos_Rl, "field 'address_pos_Rl'");
    view = finder.findRequiredView(source, R.id.SBGZL_IVSShow1, "field 'SBGZL_IVSShow1'");
    target.SBGZL_IVSShow1 = finder.castView(view, R.id.SBGZL_IVSShow1, "field 'SBGZL_IVSShow1'");
    view = finder.findRequiredView(source, R.id.file_addf, "field 'file_addf'");
    target.file_addf = finder.castView(view, R.id.file_addf, "field 'file_addf'");
    view = finder.findRequiredView(source, R.id.SBGZL_IVSShow_iv, "field 'SBGZL_IVSShow_iv' and method 'onClick'");
    target.SBGZL_IVSShow_iv = finder.castView(view, R.id.SBGZL_IVSShow_iv, "field 'SBGZL_IVSShow_iv'");
    // Same routing as the back button; onClick sends this id to the file-opening path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Nulls every field set by inject, so the activity holds no view references after an unbind.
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
