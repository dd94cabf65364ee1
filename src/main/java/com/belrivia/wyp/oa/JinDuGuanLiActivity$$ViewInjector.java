/*
 * Binds the views of JinDuGuanLiActivity once its layout exists. inject looks up each id through
 * the finder and casts it into the matching field of the target. On clickable ids it installs a
 * debouncing listener that forwards to target.onClick. Twelve ids become fields and twenty get
 * listeners, twelve of those with no field, so the activity's single onClick must tell them apart
 * by view id. reset only nulls the twelve fields; the listeners stay attached to the views.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound lets the injector fill the activity or any subclass, because it only touches
 * fields and the onClick method declared there.
 */
public class JinDuGuanLiActivity$$ViewInjector<T extends JinDuGuanLiActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where the finder searches for ids, and target receives the fields; target is final
   * because every anonymous listener below captures it to call onClick later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description in its message if the id is absent from the
    // inflated layout, so every id here must exist in the activity's layout; the text names both
    // the field and the method bound to it.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    // castView casts to the field's declared type, so a layout element of another type fails here
    // during inject rather than at first use.
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable it
    // posts to the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The title text view is bound as a field only and gets no click handling.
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
    // Like the title, the map view, DX_Rl and KC_GridView are stored in fields without a listener.
    view = finder.findRequiredView(source, R.id.jdgl_mMapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.jdgl_mMapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.map_select, "field 'map_select' and method 'onClick'");
    target.map_select = finder.castView(view, R.id.map_select, "field 'map_select'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_TUCENG, "field 'btn_TUCENG' and method 'onClick'");
    target.btn_TUCENG = finder.castView(view, R.id.btn_TUCENG, "field 'btn_TUCENG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cdjc_CDRL, "field 'cdjc_CDRL' and method 'onClick'");
    target.cdjc_CDRL = finder.castView(view, R.id.cdjc_CDRL, "field 'cdjc_CDRL'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.DX_Rl, "field 'DX_Rl'");
    target.DX_Rl = finder.castView(view, R.id.DX_Rl, "field 'DX_Rl'");
    view = finder.findRequiredView(source, R.id.map_DXselect, "field 'map_DXselect' and method 'onClick'");
    target.map_DXselect = finder.castView(view, R.id.map_DXselect, "field 'map_DXselect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.MAP_SureBtn, "field 'MAP_SureBtn' and method 'onClick'");
    target.MAP_SureBtn = finder.castView(view, R.id.MAP_SureBtn, "field 'MAP_SureBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.KC_GridView, "field 'KC_GridView'");
    target.KC_GridView = finder.castView(view, R.id.KC_GridView, "field 'KC_GridView'");
    view = finder.findRequiredView(source, R.id.JDGL_sx, "field 'JDGL_sx' and method 'onClick'");
    target.JDGL_sx = finder.castView(view, R.id.JDGL_sx, "field 'JDGL_sx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // From here on ids are bound for clicks only, and no field is written. The activity reaches
    // these views only through the View passed to onClick, and reset has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.jdgl_shuaxin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_FD, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_SX, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_allMap, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cdjc_29fRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cdjc_DLRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cdjc_29RL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cdjc_HZRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cdjc_EV2RL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cdjc_bhgRL, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cdjc_alljcRl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_backDW, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the twelve fields inject assigned, dropping the activity's references to the
   * views. Listeners set during inject are not removed.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.mMapView = null;
    target.map_select = null;
    target.btn_TUCENG = null;
    target.cdjc_CDRL = null;
    target.DX_Rl = null;
    target.map_DXselect = null;
    target.MAP_SureBtn = null;
    target.KC_GridView = null;
    target.JDGL_sx = null;
  }
}
