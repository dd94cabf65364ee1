/*
 * Binds nine views of JinDuGuanLiLBXQ into its fields by id and attaches no click listeners at
 * all; reset nulls the same nine fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;

public class JinDuGuanLiLBXQ$$ViewInjector<T extends JinDuGuanLiLBXQ> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, so the detail layout must carry the
    // title-bar ids as well as its own.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    // Ids ending in 1 feed fields without that suffix. A rename must keep this id and the field's
    // @InjectView id in step.
    view = finder.findRequiredView(source, R.id.jdgl_BZRL1, "field 'jdgl_BZRL'");
    target.jdgl_BZRL = finder.castView(view, R.id.jdgl_BZRL1, "field 'jdgl_BZRL'");
    view = finder.findRequiredView(source, R.id.jdgl_BZRL_IV1, "field 'jdgl_BZRL_IV'");
    target.jdgl_BZRL_IV = finder.castView(view, R.id.jdgl_BZRL_IV1, "field 'jdgl_BZRL_IV'");
    view = finder.findRequiredView(source, R.id.jdgl_BZMC1, "field 'jdgl_BZMC'");
    target.jdgl_BZMC = finder.castView(view, R.id.jdgl_BZMC1, "field 'jdgl_BZMC'");
    view = finder.findRequiredView(source, R.id.jdgl_DKH1, "field 'jdgl_DKH'");
    target.jdgl_DKH = finder.castView(view, R.id.jdgl_DKH1, "field 'jdgl_DKH'");
    view = finder.findRequiredView(source, R.id.jdgl_time1, "field 'jdgl_time'");
    target.jdgl_time = finder.castView(view, R.id.jdgl_time1, "field 'jdgl_time'");
    view = finder.findRequiredView(source, R.id.jdgl_CZR1, "field 'jdgl_CZR'");
    target.jdgl_CZR = finder.castView(view, R.id.jdgl_CZR1, "field 'jdgl_CZR'");
  }

  /**
   * Clears the same nine field references that inject set, so the activity no longer holds the
   * views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.jdgl_BZRL = null;
    target.jdgl_BZRL_IV = null;
    target.jdgl_BZMC = null;
    target.jdgl_DKH = null;
    target.jdgl_time = null;
    target.jdgl_CZR = null;
  }
}
