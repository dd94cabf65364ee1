/*
 * Lets the user pick a check-in point on a Baidu map and returns it to the caller as a
 * "latitude,longitude" string under result code 1. onCreate initializes the SDK, injects views and
 * checks location permissions. Once they are granted, initView centres the map on coordinates
 * passed in the intent (or a default) and listens for taps, and a LocationClient starts reporting
 * the current city. A tap, or a place returned by DaKaFanWeiRoutePoiActivity, replaces the single
 * marker and updates point and the address label. The lifecycle overrides forward to the MapView
 * and stop location updates on destroy.
 */
package kaoqin;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.Information;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observer;

import utils.MyProgressDialog;

/**
 * 选择打卡点位置
 */
public class selectMapDian extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.dain_mapview) MapView mMapView;
    @InjectView(R.id.fanwei_name)
    TextView fanwei_name;
    private BaiduMap mBaiduMap;
    private MyLocationData locData;
    /**
     * Holds the chosen location as "latitude,longitude". An empty string means nothing has been
     * picked, and the confirm button then refuses to return.
     */
    String point="";

    private boolean isSelect=false;
    /**
     * The map and the locating start only after every one of these is granted.
     */
    private String[] permissions1 = new String[]{
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.ACCESS_FINE_LOCATION

    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Baidu's SDK has to be initialized before setContentView inflates the layout containing
        // the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.selectmapdian_layout);
        // Injection must come before init, which writes to tvMainTitle and btn_add_HuaXiao.
        ButterKnife.inject(this);
        init();

    }
    private void init(){
        tvMainTitle.setText("打卡范围位置");
        btn_add_HuaXiao.setText("搜索");
        initPermission(permissions1);
    }
    private void initView(){
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        //开启地图的定位图层
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // These defaults centre the map when the intent has no usable coordinates. x is the
        // longitude and y the latitude, as the LatLng(y, x) calls show.
        double x=123.298129;
        double y=41.774995;
        // Both extras must be non-null and non-empty, or no marker is placed and point stays
        // empty. For example, x="123.5" and y="41.8" give a marker there and point "41.8,123.5".
        if (getIntent().getStringExtra("x") != null&& !getIntent().getStringExtra("x").equals("")
                && getIntent().getStringExtra("y") != null&& !getIntent().getStringExtra("y").equals("")){
            x=Double.valueOf(getIntent().getStringExtra("x"));
            y=Double.valueOf(getIntent().getStringExtra("y"));
            LatLng latLng=new LatLng( y,x);
            setMarkerOptions(latLng);
            point=latLng.latitude + "," + latLng.longitude ;
        }
        // Centres the camera on the single point. The next line then sets the zoom to level 8
        // regardless of those bounds.
        zoomToSpan(new LatLng(y,x));
    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(8f));
        MarkerClick();

    }
    private void MarkerClick(){
        // Each tap stores the point, moves the marker and starts a reverse geocode to fill the
        // address label.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.e("warn", latLng.latitude+":"+latLng.longitude);
                point=latLng.latitude + "," + latLng.longitude ;
                setMarkerOptions(latLng);
                // A new GeoCoder is made per tap and destroyed inside its own reverse-geocode
                // callback once the result arrives.
                final GeoCoder mSearch = GeoCoder.newInstance();
                mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        Log.e("warn", reverseGeoCodeResult.getAddress()+"---");
                        // The label changes only on a successful lookup. Otherwise it keeps the
                        // previous address while the marker has already moved.
                        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                            String address = reverseGeoCodeResult.getAddress();//获取地址的详细描述
                            fanwei_name.setText(""+address);
                        }
                        mSearch.destroy();
                    }
                });

                // 反地理编码
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // POI taps do nothing here, so they neither move the marker nor change point.
                return false;
            }
        });

    }
    /**
     * The bounds contain a single point, so the update centres the map on it.
     */
    private void zoomToSpan(LatLng Lng) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(Lng);
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.sure_point,R.id.fanwei_ss})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Sends the current label text as the search address, together with a city for the
                // search.
                Intent intent_rl=new Intent(selectMapDian.this,DaKaFanWeiRoutePoiActivity.class);
                intent_rl.putExtra("addr",fanwei_name.getText().toString());
                // CityStr is only filled by the location callback. Before the first fix, or when
                // getCity gives null or empty, the fixed fallback city is sent.
                if (CityStr!=null&&!CityStr.equals("")){
                    intent_rl.putExtra("CityStr",CityStr);
                }else{
                    intent_rl.putExtra("CityStr","沈阳市");
                }
                // The result comes back in onActivityResult, which checks only resultCode and
                // ignores this request code 0.
                startActivityForResult(intent_rl, 0);
                break;
            case R.id.sure_point:
                // The caller receives the "point" extra with result code 1. If no point has been
                // chosen, the user gets a toast and the activity stays open.
                if (!point.equals("")){
                    Intent intent=new Intent();
                    intent.putExtra("point",point);
                    setResult(1,intent);
                    finish();
                }else{
                    Toast.makeText(selectMapDian.this,"请选择点",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
    /**
     * 添加覆盖点
     *
     */
    private void setMarkerOptions(LatLng ll) {
        /**
         * 更改位置图标
         */
        if (ll != null) {
            // Clearing all overlays first keeps exactly one marker on the map.
            mBaiduMap.clear();
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.weichuli);
            MarkerOptions ooD = new MarkerOptions().position(ll).icon(bitmap);
            mBaiduMap.addOverlay(ooD);

        }
    }
    private LocationClient client;
    private LocationClientOption mOption;
    private MyProgressDialog pro_loc;//进度条

    /**
     * checkPermission yields the permissions still missing. An empty array goes straight to map
     * setup and locating, and anything else is requested first.
     */
    private void initPermission(String[] permissions1) {
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) {
            //已经全部授权了


            initView();
            //定位
            getLocationClientOption();


        } else {
            //没有授权,开启请求
            chechVersion(permissions);

        }
    }
    private void chechVersion(String[] permissions) {
        // RxPermissions emits a single true only when every requested permission is granted. On
        // false only a toast is shown, so the map stays unset and mBaiduMap stays null.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissions)
                .subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    initView();
                    //定位
                    getLocationClientOption();
                } else {
                    Toast.makeText(getApplicationContext(), "权限被拒绝，有可能导致应用内部错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 注册定位服务
     */
    public void getLocationClientOption() {
        // Dismisses any earlier dialog before a new one is created, so repeated calls leave at
        // most one pending.
        cancelPro();
        pro_loc = new MyProgressDialog(this, false, "");
        mOption = new LocationClientOption();

        //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        mOption.setCoorType("bd09ll");

        //可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
        mOption.setScanSpan(2000);

        //可选，设置是否需要地址信息，默认不需要
        mOption.setIsNeedAddress(true);

        //可选，设置是否需要地址描述
        mOption.setIsNeedLocationDescribe(true);

        //可选，设置是否需要设备方向结果
        mOption.setNeedDeviceDirect(true);

        //可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        mOption.setLocationNotify(true);

        //可选，设置是否在stop的时候杀死定位进程
        mOption.setIgnoreKillProcess(true);

        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        mOption.setIsNeedLocationDescribe(false);

        //可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        mOption.setIsNeedLocationPoiList(false);

        //可选，默认false，设置是否收集CRASH信息，默认收集
        mOption.SetIgnoreCacheException(false);

        //可选，默认false，设置是否开启Gps定位
        mOption.setOpenGps(true);

        //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        mOption.setIsNeedAltitude(false);

        //可选，设置是否允许模拟GPS结果
        mOption.setEnableSimulateGps(true);

        //启动定位
        client = new LocationClient(this);
        client.setLocOption(mOption);
        // The listener must be registered before start so the first result is delivered.
        client.registerLocationListener(BDAblistener);
        client.start();

    }
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private int mCurrentDirection = 0;
    private String AddrStr="";
    private String CityStr="";
    /**
     * Runs on every periodic fix. The first call closes the progress dialog, and each call
     * overwrites CityStr and AddrStr with the latest values, which may be null.
     */
    private BDAbstractLocationListener BDAblistener = new BDAbstractLocationListener() {
        @Override
        //定位请求回调函数
        public void onReceiveLocation(BDLocation location) {
            cancelPro();
            CityStr=location.getCity();
            Log.e("warn", "" + CityStr);
            AddrStr=location.getAddrStr();
        }
    };
    private void cancelPro() {
        if (pro_loc != null) {
            pro_loc.dismiss();
            pro_loc = null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 carries an Information extra "info". Its lat and lot fill point in
        // "lat,lng" order and replace the label text.
        if (resultCode == 1) {
            Information info = (Information) data
                    .getSerializableExtra("info");
            fanwei_name.setText(info.getAddressName());
            point=info.getLat()+","+info.getLot();
            LatLng latlng=  new LatLng( info.getLat(), info.getLot());
            // mBaiduMap is null when permissions were never granted, since initView then never
            // ran. In that case only the label and point are updated.
            if (mBaiduMap != null) {
                setMarkerOptions(latlng);
                zoomToSpan(latlng);
            }
        }
    }
    /**
     * Centres the map on latlng with a one-point bounds, the same way zoomToSpan does.
     */
    private void setFW(LatLng latlng){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latlng);
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
    }
    @Override
    public void onDestroy() {
        // client stays null if locating never started. Unregistering before stop keeps late fixes
        // from reaching this destroyed activity.
        if (client != null) {
            client.unRegisterLocationListener(BDAblistener);
            client.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            // Nulling the view makes onResume and onPause skip it after destruction.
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
