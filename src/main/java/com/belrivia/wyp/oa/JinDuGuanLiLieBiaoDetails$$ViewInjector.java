/*
 * Binds twenty views from the activity's layout to fields on the target activity, and sends clicks
 * on six of them to the activity's single onClick method. inject reads each view through the
 * Finder, casts it to the field's type and stores it. Clickable views also get a listener that
 * calls target.onClick. reset later clears every one of those fields. inject must run after the
 * layout has been set, because every lookup is required.
 */
package com.belrivia.wyp.oa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class JinDuGuanLiLieBiaoDetails$$ViewInjector<T extends JinDuGuanLiLieBiaoDetails> implements ButterKnife.Injector<T> {
  /**
   * Each lookup searches source by id. A missing id makes findRequiredView throw, and the error
   * names the quoted field. castView converts the view to the declared field type, so a layout
   * view of a different class fails here, not later in the activity.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only ids whose description mentions "and method 'onClick'" get a listener: back, save, step
    // row, agree, reject and doing. The rest are plain field bindings.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The six listeners all call the same target.onClick, which tells them apart by view id. The
    // debouncing base class ignores rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The field name differs from the id here: tv_Maintitle is stored in tvMainTitle.
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.jdgl_bz, "field 'jdgl_bz'");
    target.jdgl_bz = finder.castView(view, R.id.jdgl_bz, "field 'jdgl_bz'");
    view = finder.findRequiredView(source, R.id.jdgl_fjlb, "field 'jdgl_fjlb'");
    target.jdgl_fjlb = finder.castView(view, R.id.jdgl_fjlb, "field 'jdgl_fjlb'");
    view = finder.findRequiredView(source, R.id.jdgl_MyGridView, "field 'jdgl_MyGridView'");
    target.jdgl_MyGridView = finder.castView(view, R.id.jdgl_MyGridView, "field 'jdgl_MyGridView'");
    view = finder.findRequiredView(source, R.id.jdgl_tjfj, "field 'jdgl_tjfj'");
    target.jdgl_tjfj = finder.castView(view, R.id.jdgl_tjfj, "field 'jdgl_tjfj'");
    // The field name differs from the id here too: jdgl_gridview is stored in recyclerView, which
    // the activity uses as the grid for picked attachments.
    view = finder.findRequiredView(source, R.id.jdgl_gridview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.jdgl_gridview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.jdgl_BZRL, "field 'jdgl_BZRL' and method 'onClick'");
    target.jdgl_BZRL = finder.castView(view, R.id.jdgl_BZRL, "field 'jdgl_BZRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.jdgl_BZRL_IV, "field 'jdgl_BZRL_IV'");
    target.jdgl_BZRL_IV = finder.castView(view, R.id.jdgl_BZRL_IV, "field 'jdgl_BZRL_IV'");
    view = finder.findRequiredView(source, R.id.jdgl_BZMC, "field 'jdgl_BZMC'");
    target.jdgl_BZMC = finder.castView(view, R.id.jdgl_BZMC, "field 'jdgl_BZMC'");
    view = finder.findRequiredView(source, R.id.jdgl_DKH, "field 'jdgl_DKH'");
    target.jdgl_DKH = finder.castView(view, R.id.jdgl_DKH, "field 'jdgl_DKH'");
    view = finder.findRequiredView(source, R.id.jdgl_time, "field 'jdgl_time'");
    target.jdgl_time = finder.castView(view, R.id.jdgl_time, "field 'jdgl_time'");
    view = finder.findRequiredView(source, R.id.jdgl_CZR, "field 'jdgl_CZR'");
    target.jdgl_CZR = finder.castView(view, R.id.jdgl_CZR, "field 'jdgl_CZR'");
    view = finder.findRequiredView(source, R.id.jdgl_state, "field 'jdgl_state'");
    target.jdgl_state = finder.castView(view, R.id.jdgl_state, "field 'jdgl_state'");
    view = finder.findRequiredView(source, R.id.jdgl_DKHRL, "field 'jdgl_DKHRL'");
    target.jdgl_DKHRL = finder.castView(view, R.id.jdgl_DKHRL, "field 'jdgl_DKHRL'");
    // Agree, reject and doing each get their own listener but share one handler, which sets a
    // different approval state for each id before the submit check.
    view = finder.findRequiredView(source, R.id.jdgl_agree, "field 'jdgl_agree' and method 'onClick'");
    target.jdgl_agree = finder.castView(view, R.id.jdgl_agree, "field 'jdgl_agree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.jdgl_reject, "field 'jdgl_reject' and method 'onClick'");
    target.jdgl_reject = finder.castView(view, R.id.jdgl_reject, "field 'jdgl_reject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.jdgl_doing, "field 'jdgl_doing' and method 'onClick'");
    target.jdgl_doing = finder.castView(view, R.id.jdgl_doing, "field 'jdgl_doing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.jdgl_SPLL, "field 'jdgl_SPLL'");
    target.jdgl_SPLL = finder.castView(view, R.id.jdgl_SPLL, "field 'jdgl_SPLL'");
  }

  /**
   * Sets to null the same twenty fields that inject assigned, so the activity no longer holds
   * those views. The click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.jdgl_bz = null;
    target.jdgl_fjlb = null;
    target.jdgl_MyGridView = null;
    target.jdgl_tjfj = null;
    target.recyclerView = null;
    target.jdgl_BZRL = null;
    target.jdgl_BZRL_IV = null;
    target.jdgl_BZMC = null;
    target.jdgl_DKH = null;
    target.jdgl_time = null;
    target.jdgl_CZR = null;
    target.jdgl_state = null;
    target.jdgl_DKHRL = null;
    target.jdgl_agree = null;
    target.jdgl_reject = null;
    target.jdgl_doing = null;
    target.jdgl_SPLL = null;
  }
}
