/*
 * Binds the views of RoutePoiActivity's layout to the activity's fields and routes clicks. inject
 * looks up each required view by id, casts it into the matching field, and gives four of them
 * (back button, map-mode toggle, sure_point and clear_text) a listener that calls the activity's
 * single onClick. reset releases those field references again.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.belrivia.wyp.oa.R;

/**
 * Finder abstracts where views are looked up; source is the object passed to it, here the activity
 * whose content view was already set.
 */
public class RoutePoiActivity$$ViewInjector<T extends RoutePoiActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // 返回按钮
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        // The description string only feeds the exception text. findRequiredView and castView
        // throw if the id is absent from the layout or the view is not a Button.
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // 注册点击事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every wired view calls the same target.onClick, which tells them apart by view
                // id. The debouncing base class drops repeat clicks that arrive before its reset
                // runs, so double taps do not finish or toggle twice.
                target.onClick(view);
            }
        });

        // 主页面显示title
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        // 地图选点
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // 输入地址框
        view = finder.findRequiredView(source, R.id.searchPoint, "field 'searchPoint'");
        target.searchPoint = (EditText) finder.castView(view, R.id.searchPoint, "field 'searchPoint'");

        // 确认位置
        view = finder.findRequiredView(source, R.id.sure_point, "field 'sure_point' and method 'onClick'");
        target.sure_point = (TextView) finder.castView(view, R.id.sure_point, "field 'sure_point'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // 地图选点时确认所选位置
        view = finder.findRequiredView(source, R.id.clear_text, "field 'clear_text' and method 'onClick'");
        target.clear_text = (TextView) finder.castView(view, R.id.clear_text, "field 'clear_text'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // 位置列表
        view = finder.findRequiredView(source, R.id.pot_mListView, "field 'pt_mListView'");
        // The resource id (pot_mListView) and the field name (pt_mListView) differ; the string
        // names the field for error messages.
        target.pt_mListView = (ListView) finder.castView(view, R.id.pot_mListView, "field 'pt_mListView'");

        // 地图
        view = finder.findRequiredView(source, R.id.POI_mapview, "field 'mMapView'");
        target.mMapView = (MapView) finder.castView(view, R.id.POI_mapview, "field 'mMapView'");

    }

    @Override
    public void reset(T target) {
        // Nulls every field that inject set, so the activity stops holding the views. Click
        // listeners stay attached to the views themselves.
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
