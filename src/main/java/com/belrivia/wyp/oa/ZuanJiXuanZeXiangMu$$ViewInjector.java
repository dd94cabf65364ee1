/*
 * Binds six views of a ZuanJiXuanZeXiangMu screen into its fields and routes clicks on three of
 * them to its onClick method. inject looks each view up by id in source through the Finder, casts
 * it to the field's type and stores it on the target. reset later nulls those same six fields so
 * the target stops holding the views.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ZuanJiXuanZeXiangMu$$ViewInjector<T extends ZuanJiXuanZeXiangMu> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the text names the field
    // and method for that failure message.
    view = finder.findRequiredView(source, 2131631488, "field 'JHRW_ProjectName' and method 'onClick'");
    target.JHRW_ProjectName = finder.castView(view, 2131631488, "field 'JHRW_ProjectName'");
    // The debouncing listener passes the tapped view to target.onClick, which then branches on
    // that view's id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624174, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, 2131624174, "field 'iv_title_back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title, the add button and the edit field are only stored and get no click listener.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, 2131631485, "field 'JHRW_search' and method 'onClick'");
    target.JHRW_search = finder.castView(view, 2131631485, "field 'JHRW_search'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.SS_Zjbh, "field 'SS_Zjbh'");
    target.SS_Zjbh = finder.castView(view, R.id.SS_Zjbh, "field 'SS_Zjbh'");
  }

  /**
   * Clears exactly the fields that inject set, so the views can be released.
   */
  @Override public void reset(T target) {
    target.JHRW_ProjectName = null;
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.JHRW_search = null;
    target.btn_add_HuaXiao = null;
    target.SS_Zjbh = null;
  }
}
