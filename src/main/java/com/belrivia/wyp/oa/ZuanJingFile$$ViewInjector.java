/*
 * Binds the views of ZuanJingFile to its fields and routes their clicks back to it. inject looks
 * up each required view by id in the source, casts it to the field's declared type and stores it
 * on the target. The back button, the confirm button and the attachment-type label also get a
 * click listener that forwards to target.onClick. reset nulls the same six fields so the target
 * stops holding the views.
 */
package com.belrivia.wyp.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ZuanJingFile$$ViewInjector<T extends ZuanJingFile> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // lacking any of these ids stops injection at that view.
    view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // ButterKnife's debouncing listener ignores a click posted while a previous click is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ZJ_Filetype, "field 'ZJ_Filetype' and method 'onClick'");
    target.ZJ_Filetype = (TextView) finder.castView(view, R.id.ZJ_Filetype, "field 'ZJ_Filetype'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ZJ_FileType_iv1, "field 'ZJ_FileType_iv'");
    target.ZJ_FileType_iv = (ImageView) finder.castView(view, R.id.ZJ_FileType_iv1, "field 'ZJ_FileType_iv'");
    view = (View) finder.findRequiredView(source, R.id.fle_gridview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.fle_gridview, "field 'recyclerView'");
  }

  /**
   * Clears exactly the fields inject set; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.ZJ_Filetype = null;
    target.ZJ_FileType_iv = null;
    target.recyclerView = null;
  }
}
