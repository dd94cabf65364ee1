/*
 * Binds the map activity's four view fields to views found by id in the inflated layout, and
 * clears them again. inject fetches each required view from source and casts it to the field's
 * type. For the back button and the add button it also installs a click listener that forwards to
 * the target's onClick; the title and the map view are only stored. It must run after the layout
 * is set, because findRequiredView fails when an id is missing.
 */
package kaoqin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.belrivia.wyp.oa.R;

public class DaKaFanWeiDiTuXianShi$$ViewInjector<T extends DaKaFanWeiDiTuXianShi> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // The debouncing listener suppresses rapid repeated clicks before doClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dain_mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.dain_mapview, "field 'mMapView'");
  }

  /**
   * Undoes inject so the activity holds no view references once unbound.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.mMapView = null;
  }
}
