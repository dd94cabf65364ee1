/*
 * Binds the activity's layout views into its fields and attaches its back-button click handler,
 * following ButterKnife's Injector contract. inject looks up each view by id in the given source,
 * casts it to the type of the matching field and stores it on the target. reset clears those same
 * fields again. The quoted field descriptions are used only in error messages when a view is
 * missing or has the wrong type.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class JiHuaXiaoLeiGZLXQ$$ViewInjector<T extends JiHuaXiaoLeiGZLXQ> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so if the layout lacks any of these ids, injection fails
   * with an exception that names the field instead of leaving that field null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    // castView casts the found view to the field's declared type and reports the field description
    // if it is another kind of view; for example, tv_Maintitle must be a TextView because
    // tvMainTitle is declared as one.
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view = finder.findRequiredView(source, R.id.JHRW_XLGZLXQ_projectName, "field 'JHRW_XLGZLXQ_projectName'");
    target.JHRW_XLGZLXQ_projectName = finder.castView(view, R.id.JHRW_XLGZLXQ_projectName, "field 'JHRW_XLGZLXQ_projectName'");
    view = finder.findRequiredView(source, R.id.JHRW_XLGZLXQ_projectName_ID, "field 'JHRW_XLGZLXQ_projectName_ID'");
    target.JHRW_XLGZLXQ_projectName_ID = finder.castView(view, R.id.JHRW_XLGZLXQ_projectName_ID, "field 'JHRW_XLGZLXQ_projectName_ID'");
    view = finder.findRequiredView(source, R.id.JHRW_XLGZLXQ_STime, "field 'JHRW_XLGZLXQ_STime'");
    target.JHRW_XLGZLXQ_STime = finder.castView(view, R.id.JHRW_XLGZLXQ_STime, "field 'JHRW_XLGZLXQ_STime'");
    view = finder.findRequiredView(source, R.id.JHRW_XLGZLXQ_ETime, "field 'JHRW_XLGZLXQ_ETime'");
    target.JHRW_XLGZLXQ_ETime = finder.castView(view, R.id.JHRW_XLGZLXQ_ETime, "field 'JHRW_XLGZLXQ_ETime'");
    view = finder.findRequiredView(source, R.id.JHRW_XLGZLXQ_JHSUM, "field 'JHRW_XLGZLXQ_JHSUM'");
    target.JHRW_XLGZLXQ_JHSUM = finder.castView(view, R.id.JHRW_XLGZLXQ_JHSUM, "field 'JHRW_XLGZLXQ_JHSUM'");
    view = finder.findRequiredView(source, R.id.JHRW_XLGZLXQ_DW, "field 'JHRW_XLGZLXQ_DW'");
    target.JHRW_XLGZLXQ_DW = finder.castView(view, R.id.JHRW_XLGZLXQ_DW, "field 'JHRW_XLGZLXQ_DW'");
    view = finder.findRequiredView(source, R.id.JHRW_XLGZLXQ_YSBSUM, "field 'JHRW_XLGZLXQ_YSBSUM'");
    target.JHRW_XLGZLXQ_YSBSUM = finder.castView(view, R.id.JHRW_XLGZLXQ_YSBSUM, "field 'JHRW_XLGZLXQ_YSBSUM'");
    // This description names both the field and onClick because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls target.onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JHRW_XLGZLXQ_ListView, "field 'JHRW_XLGZLXQ_ListView'");
    target.JHRW_XLGZLXQ_ListView = finder.castView(view, R.id.JHRW_XLGZLXQ_ListView, "field 'JHRW_XLGZLXQ_ListView'");
  }

  /**
   * Nulls all eleven fields that inject sets; the click listener stays attached to the back-button
   * view.
   */
  @Override public void reset(T target) {
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.JHRW_XLGZLXQ_projectName = null;
    target.JHRW_XLGZLXQ_projectName_ID = null;
    target.JHRW_XLGZLXQ_STime = null;
    target.JHRW_XLGZLXQ_ETime = null;
    target.JHRW_XLGZLXQ_JHSUM = null;
    target.JHRW_XLGZLXQ_DW = null;
    target.JHRW_XLGZLXQ_YSBSUM = null;
    target.iv_title_back = null;
    target.JHRW_XLGZLXQ_ListView = null;
  }
}
