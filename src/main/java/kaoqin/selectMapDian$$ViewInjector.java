/*
 * Binds selectMapDian's views and click handlers. inject looks up each required view in the source
 * by resource id, stores five of them in the target's fields, and sends clicks from four views to
 * target.onClick. reset clears those five fields.
 */
package kaoqin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.belrivia.wyp.oa.R;

/**
 * Injector for kaoqin.selectMapDian
 *
 */
public class selectMapDian$$ViewInjector<T extends selectMapDian> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws if an id is absent from the source. The quoted description names the
   * field or method that needed it and appears in that error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dain_mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.dain_mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.fanwei_name, "field 'fanwei_name'");
    target.fanwei_name = finder.castView(view, R.id.fanwei_name, "field 'fanwei_name'");
    // fanwei_ss and sure_point get a click listener only, because the target keeps no field for
    // either view.
    view = finder.findRequiredView(source, R.id.fanwei_ss, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sure_point, "method 'onClick'");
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
   * Only the field references are nulled. The click listeners set in inject stay attached to the
   * views.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.mMapView = null;
    target.fanwei_name = null;
  }
}
