/*
 * Binds ten views of the RenWuShangBao screen to its fields and sends taps on three of them (the
 * back icon, the department name and the report button) to its onClick. inject looks up each view
 * by layout id, casts it to the field's type and stores it on the target. reset nulls every field
 * again so the target stops holding the views. The layout id bz3 is bound to the field et_bz3, and
 * tv_Maintitle to tvMainTitle.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RenWuShangBao$$ViewInjector<T extends RenWuShangBao> implements ButterKnife.Injector<T> {
  /**
   * Run once after the content view is set; each lookup throws with the quoted description if the
   * layout lacks that id, so every one of these ten views is required.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView converts the found View to the field's declared type; a layout view of another type
    // fails here, naming the field.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener drops extra taps that arrive before it re-enables, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.sb_mingchengID, "field 'sb_mingchengID'");
    target.sb_mingchengID = finder.castView(view, R.id.sb_mingchengID, "field 'sb_mingchengID'");
    view = finder.findRequiredView(source, R.id.sb_mingcheng, "field 'sb_mingcheng' and method 'onClick'");
    target.sb_mingcheng = finder.castView(view, R.id.sb_mingcheng, "field 'sb_mingcheng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sb_mingchengID2, "field 'sb_mingchengID2'");
    target.sb_mingchengID2 = finder.castView(view, R.id.sb_mingchengID2, "field 'sb_mingchengID2'");
    view = finder.findRequiredView(source, R.id.sb_name, "field 'sb_name'");
    target.sb_name = finder.castView(view, R.id.sb_name, "field 'sb_name'");
    view = finder.findRequiredView(source, R.id.sb_rs, "field 'sb_rs'");
    target.sb_rs = finder.castView(view, R.id.sb_rs, "field 'sb_rs'");
    // The layout id and the field name differ here, so renaming either one means editing both
    // sides of this pair.
    view = finder.findRequiredView(source, R.id.bz3, "field 'et_bz3'");
    target.et_bz3 = finder.castView(view, R.id.bz3, "field 'et_bz3'");
    view = finder.findRequiredView(source, R.id.ShangBao, "field 'ShangBao' and method 'onClick'");
    target.ShangBao = finder.castView(view, R.id.ShangBao, "field 'ShangBao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sb_rwsl, "field 'sb_rwsl'");
    target.sb_rwsl = finder.castView(view, R.id.sb_rwsl, "field 'sb_rwsl'");
  }

  /**
   * Clears exactly the ten fields that inject set; any field added to inject needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.sb_mingchengID = null;
    target.sb_mingcheng = null;
    target.sb_mingchengID2 = null;
    target.sb_name = null;
    target.sb_rs = null;
    target.et_bz3 = null;
    target.ShangBao = null;
    target.sb_rwsl = null;
  }
}
