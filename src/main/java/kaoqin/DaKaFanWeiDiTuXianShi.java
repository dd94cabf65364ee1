/*
 * Shows a clock-in range on a map: a marker at the range's centre and a translucent circle of its
 * radius, zoomed in around that point. The range arrives as a ListBean intent extra under "info".
 * onCreate initialises the map SDK, inflates the layout and binds the views, then init reads the
 * extra and checks the location and network permissions. Drawing happens in initView, either at
 * once when all permissions are held or after the RxPermissions request reports success; on denial
 * only a toast is shown. Lifecycle callbacks are forwarded to the MapView.
 */
package kaoqin;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observer;

public class DaKaFanWeiDiTuXianShi extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.dain_mapview)
    MapView mMapView;

    private BaiduMap mBaiduMap;
    private ListBean info;
    private String[] permissions1 = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before setContentView because the layout contains a MapView, and
        // injection follows inflation so the bound ids exist.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.selectmapdian_layout);
        ButterKnife.inject(DaKaFanWeiDiTuXianShi.this);
        init();
    }

    private void init() {
        tvMainTitle.setText("打卡范围位置");
        // INVISIBLE keeps the button's layout space but stops it receiving clicks, so in practice
        // the shared onClick only sees the back button.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // Without this extra, info stays null and initView leaves the map blank.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (ListBean) getIntent().getSerializableExtra("info");
        }

        initPermission(permissions1);

    }

    private void initView() {
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // Drawing needs both coordinates non-empty, and each must parse as a number or
        // Double.valueOf throws NumberFormatException.
        if (info != null && !info.getFW_JW_Y().equals("") && !info.getFW_JW_X().equals("")) {
            // LatLng takes latitude first, so FW_JW_Y is used as latitude and FW_JW_X as
            // longitude; a range whose coordinates came back empty shows no marker.
            LatLng ll = new LatLng(Double.valueOf(info.getFW_JW_Y()),
                    Double.valueOf(info.getFW_JW_X()));
            setMarkerOptions(ll);
            // The radius is parsed as a double and then truncated toward zero, so "150.7" becomes
            // 150.
            double radius = Double.valueOf(info.getFW_JW_radius());

            setCircleOptions(ll, (int) radius, "", info);
            zoomToSpan();
        }
    }

    /**
     * Only the back button has a case here; any other id passes through the switch with no action.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                DaKaFanWeiDiTuXianShi.this.finish();
                break;

        }
    }

    //绘制覆盖物
    private void setMarkerOptions(LatLng ll) {
        if (ll != null) {
            //定义Maker坐标点
            LatLng point = ll;
//构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.weichuli);
//构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
//在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }
    }

    private void zoomToSpan() {

        // Bounds built from one point collapse to that point, so the first update centres the map
        // on it and the zoomTo call then fixes the level at 16.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng ll = new LatLng(Double.valueOf(info.getFW_JW_Y()),
                Double.valueOf(info.getFW_JW_X()));
        builder.include(ll);
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16.0f));
    }

    private void setCircleOptions(LatLng mDestinationPoint, int DISTANCE, String text,ListBean info) {
        if (mDestinationPoint != null) {
            //覆盖物
            Bundle bundle = new Bundle();
            // The ListBean travels with the circle as its extra-info bundle under "info".
            bundle.putSerializable("info", info);
            // Colours are ARGB. The fill's alpha of 0x40 (64 of 255) leaves it mostly transparent,
            // and the stroke's 0xCC (204) is nearly opaque; both share RGB 80A4E7, and the stroke
            // is 2 wide.
            OverlayOptions ooCircle = new CircleOptions().fillColor(0x4080A4E7)
                    .center(mDestinationPoint).stroke(new Stroke(2, 0xCC80A4E7)).extraInfo(bundle)
                    .radius(DISTANCE);
            mBaiduMap.addOverlay(ooCircle);
        }
    }

/*
    检查权限
     */
    private void initPermission(String[] permissions1) {
        // An empty result means every requested permission is already held, so the map is drawn at
        // once.
        String[] permissions = CheckPermissionUtils.checkPermission(DaKaFanWeiDiTuXianShi.this, permissions1);
        if (permissions.length == 0) {
            //有权限
            initView();

        } else {
            //没有权限
            chechVersion(permissions);

        }
    }

    private void chechVersion(String[] permissions) {
        //申请权限
        RxPermissions rxPermissions = new RxPermissions(DaKaFanWeiDiTuXianShi.this);
        rxPermissions.request(permissions).
                subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean emitted is true only when every requested permission was
                        // granted.
                        if (aBoolean) {//说明全部权限申请成功
                            initView(); //初始化
                        } else {
                            // After a denial initView is never run, so no marker or circle is
                            // drawn.
                            Toast.makeText(getApplicationContext(), "权限被拒绝，有可能导致应用内部错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            // Nulling the field after destroying the map lets the guards in onResume and onPause
            // skip a destroyed view.
            mMapView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }
}
