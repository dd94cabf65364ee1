/*
 * Shows one reported position on a Baidu map. onCreate initialises the map SDK, inflates the
 * layout and binds views, then init checks location permissions. getdata sets up the map only once
 * they are held or granted. getdata reads a Photo from the "pos" extra, and zoomToSpan centres the
 * map on it and adds a marker, or shows a toast and closes the screen when the longitude is
 * missing or zero. The resume, pause and destroy callbacks are passed to the MapView once it
 * exists.
 */
package com.belrivia.wyp.oa;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observer;

public class SBGZL_Position extends AppCompatActivity {

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private BaiduMap mBaiduMap;
    /**
     * Stays null until getdata runs, which depends on permissions, so every lifecycle override
     * checks it first.
     */
    private MapView mMapView= null;

    private String []permissions1 = {Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.ACCESS_FINE_LOCATION};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView because the layout holds a MapView, which needs the SDK
        // initialised.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.dandupersonweizhi_layout);
        ButterKnife.inject(this);
        init();
    }
    private void init(){
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("上报位置");
        initPermission(permissions1);
    }
    private void initPermission(String []requiredPermissions) {
        // An empty array leads straight to getdata; otherwise only the permissions in the returned
        // array are requested.
        String[] permissions = CheckPermissionUtils.checkPermission(this, requiredPermissions);
        if (permissions.length == 0) {
            getdata();// 获取相关权限成功，开始定位图层显示
        } else {
            chechVersion(permissions);
        }
    }
    /**
     * 提示用户开启权限
     *
     */
    private void chechVersion(final String[]permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only if every requested permission is granted. After a denial,
        // getdata is never called and the map is not set up.
        rxPermissions.request(permissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {

                    getdata();
                } else {
                    Toast.makeText(SBGZL_Position.this, "权限被拒绝，有可能导致应用内部错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private Photo info;
    private void getdata() {
        mMapView = (MapView)findViewById(R.id.Loaction1_mapview);
        // The map stays hidden while it is being configured and is made visible at the end of this
        // method.
        mMapView.setVisibility(View.INVISIBLE);
        // 不显示缩放比例尺
        // 隐藏缩放控件
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap=mMapView.getMap();
        // 普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);// 开启定位图层

        // Without a "pos" extra, the map is shown with no marker and its default view.
        if (getIntent().getSerializableExtra("pos")!=null) {
            info=(Photo) getIntent().getSerializableExtra("pos");
            zoomToSpan(info);//缩放
        }
        mMapView.setVisibility(View.VISIBLE);
    }
    //缩放
    private void zoomToSpan(Photo info ) {
        if (info!=null) {
            // 判断经度是否为空或为0
            if (info.getmCurrentLon()!=null&&!info.getmCurrentLon().equals("0.0")&&!info.getmCurrentLon().equals("")) {
                // Bounds built from one point centre the map on that point, and the zoomTo call
                // that follows then sets the zoom level to 16.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(new LatLng(
                        Double.valueOf(info.getmCurrentLat()),
                        Double.valueOf(info.getmCurrentLon())));
                LatLngBounds bounds = builder.build();
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
                mBaiduMap.setMapStatus(u);
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
                setMarkerOptions();
            }else{
                // For example, a longitude of "0.0" or "" shows the no-location toast and closes
                // the screen; the latitude is not checked.
                Toast.makeText(SBGZL_Position.this,"暂无位置信息",Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
    //添加覆盖物
    private void setMarkerOptions() {
        // Reads the same info field as zoomToSpan and is only called there, after the longitude
        // check has passed.
        if (info!=null) {
            
            LatLng ll=new LatLng(Double.valueOf(info.getmCurrentLat()),
                    Double.valueOf(info.getmCurrentLon()));
            BitmapDescriptor bitmap=BitmapDescriptorFactory.fromResource(R.mipmap.weichuli);
            OverlayOptions markerOptions=new MarkerOptions().position(ll).icon(bitmap);
            mBaiduMap.addOverlay(markerOptions);

        }
    }

    // 点击事件
    @OnClick({R.id.iv_title_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
    /**
     * Destroys the map view before super.onDestroy and sets it to null, so later lifecycle checks
     * see no map.
     */
    @Override
    public void onDestroy() {
        // mMapView销毁
        if(mMapView != null){
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        if(mMapView != null){
            // A resume that comes before permissions are granted finds no map view and skips this
            // call.
            mMapView.onResume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause (),实现地图生命周期管理
        if(mMapView != null){
            // As in onResume, the call only happens once getdata has created the map view.
            mMapView.onPause();
        }
    }
}
