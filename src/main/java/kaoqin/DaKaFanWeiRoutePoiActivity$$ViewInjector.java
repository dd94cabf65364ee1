/*
 * Binds the views of DaKaFanWeiRoutePoiActivity's layout to the activity's fields and sends clicks
 * on four of them to its onClick, using ButterKnife's injector contract. inject finds each id in
 * the source, casts the view to the field's type and stores it on the target. reset nulls the same
 * eight fields so the activity no longer holds the views.
 */
package kaoqin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.belrivia.wyp.oa.R;

public class DaKaFanWeiRoutePoiActivity$$ViewInjector<T extends DaKaFanWeiRoutePoiActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source, so the layout must contain every
    // id used here. The message string names the field and method for that error.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable step runs,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
    target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchPoint, "field 'searchPoint'");
    target.searchPoint = (EditText) finder.castView(view, R.id.searchPoint, "field 'searchPoint'");
    view = finder.findRequiredView(source, R.id.sure_point, "field 'sure_point' and method 'onClick'");
    target.sure_point = (TextView) finder.castView(view, R.id.sure_point, "field 'sure_point'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'onClick'");
    target.clear_text = (TextView) finder.castView(view, R.id.clear_text, "field 'clear_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pot_mListView, "field 'pt_mListView'");
    target.pt_mListView = (ListView) finder.castView(view, R.id.pot_mListView, "field 'pt_mListView'");
    view = finder.findRequiredView(source, R.id.POI_mapview, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.POI_mapview, "field 'mMapView'");
  }

  /**
   * Clears every field that inject set, including the four click targets. The click listeners stay
   * attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.iv_title_back = null;
    target.tvMainTitle = null;
    target.btn_add_HuaXiao = null;
    target.searchPoint = null;
    target.sure_point = null;
    target.clear_text = null;
    target.pt_mListView = null;
    target.mMapView = null;
  }
}
