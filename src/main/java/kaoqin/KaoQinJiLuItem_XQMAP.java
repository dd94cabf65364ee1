/*
 * Shows one record on a map. After the location and network permissions are granted, getdata reads
 * the "info" and "person" extras, centres a Baidu MapView on the range point at zoom 16, draws a
 * circle of the range radius and places a marker labelled with the person's name and time at the
 * sign-in point or at fixed fallback coordinates. initPermission finds which permissions are
 * missing and either loads at once or asks through RxPermissions, loading only on grant. The
 * activity forwards onResume, onPause and onDestroy to the MapView behind null checks, since the
 * field is only assigned once getdata runs.
 */
package kaoqin;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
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

public class KaoQinJiLuItem_XQMAP extends  AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    private BaiduMap mBaiduMap;
    private MapView mMapView = null;

    private ListBean person;

    private ListBean info;
    private ListBean fw;

    /**
     * Permissions checked and, if missing, requested before the map loads.
     */
    private String[] permissions1 = {Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK must be initialized with the application context before setContentView
        // inflates the layout that holds the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.dandupersonweizhi_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init(){
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("签到位置");
        initPermission(permissions1);
    }
    //初始化权限
    private void initPermission(String[] permissions1) {

        // The returned array is taken as the permissions still missing: when empty, the map loads
        // at once; otherwise they are requested first.
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        //如果长度等于0，就不执行checkVersion 方法
        if (permissions.length==0){
            getdata();
        }else {
            chechVersion(permissions);
        }
    }
    private void chechVersion(String[] permissions) {
        //动态申请权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean that is true only if every requested permission is
        // granted.
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On denial only a toast is shown: getdata never runs, mMapView stays null
                        // and the lifecycle methods below skip it.
                        if (aBoolean) {
                            //允许
                            getdata();
                        } else {
                            //拒绝
                            Toast.makeText(KaoQinJiLuItem_XQMAP.this, "权限被拒绝，有可能导致应用内部错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    private void getdata() {

        person = (ListBean) getIntent().getSerializableExtra("person");

        mMapView = (MapView) findViewById(R.id.Loaction1_mapview);
        // The map is kept invisible while it is configured and overlays are added, and is shown at
        // the end of getdata.
        mMapView.setVisibility(View.INVISIBLE);
        mMapView.showScaleControl(false); // 隐藏缩放控件
        mMapView.showZoomControls(false); // 隐藏缩放按钮

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); //地图的类型，有普通地图，卫星地图，空白地图，默认是普通地图
        mBaiduMap.setMyLocationEnabled(true);//开启定位图层

        // Without an "info" extra only the empty map is shown.
        if(getIntent().getSerializableExtra("info")!=null) {
            info = (ListBean) getIntent().getSerializableExtra("info");
                zoomToSpan(info);
                // LatLng takes latitude first, so the Y fields are latitude and X longitude; e.g.
                // FW_JW_Y "30.5" and FW_JW_X "114.3" give LatLng(30.5, 114.3). Double.valueOf
                // throws on "" or non-numeric text.
                LatLng mDestinationPoint = new LatLng(Double.valueOf(info.getFW_JW_Y()), Double.valueOf(info.getFW_JW_X()));
                // The radius is cut to an int for CircleOptions, e.g. 150.8 becomes 150.
                double r = Double.valueOf(info.getFW_JW_radius());
                setCircleOptions(mDestinationPoint, (int) r, info.getFW_Name(), info);
        }

        mMapView.setVisibility(View.VISIBLE);
    }

    /**
     * 将地图移到范围中心点并缩放到16级
     *
     * @param info 地址经纬度
     */
    private void zoomToSpan(ListBean info) {
        // Bounds built from one point only fix the centre; the second setMapStatus then sets zoom
        // 16 around it, so the order of the two calls matters.
        if (info != null) {
            //定义地图状态
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            /**设置需要包含的地理坐标点，该点会在地图上可视范围内最佳显示*/
            builder.include(new LatLng(Double.valueOf(info.getFW_JW_Y()), Double.valueOf(info.getFW_JW_X())));

            LatLngBounds bounds = builder.build();
            //改变地图状态
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
            mBaiduMap.setMapStatus(u);

            //将地图设置指定的缩放级
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));


        }
    }
    /**
     * 设置圆形覆盖物
     *
     * @param mDestinationPoint 坐标点
     * @param radius    半径
     * @param fwName
     */
    private void setCircleOptions(LatLng mDestinationPoint, int radius, String fwName,ListBean info) {
        if (mDestinationPoint != null) {
            // The circle is drawn only when the record has a DaKa_Y value, while setMarkerOptions
            // runs either way.
            if(!info.getDaKa_Y().equals("")) {
                Bundle bundle =new Bundle();
                bundle.putSerializable("info",info);
                // Fill and border share one colour but differ in alpha, 0x40 against 0xCC, so the
                // area is lighter than its edge; the bundle attaches the record to the overlay.
                OverlayOptions ooCircle = new CircleOptions()
                        .fillColor(0X4080A4E7) //填充颜色
                        .center(mDestinationPoint)   //覆盖物位置点
                        .stroke(new Stroke(2, 0XCC80A4E7))  //设置边框的颜色和宽度
                        .extraInfo(bundle)
                        .radius(radius); //半径
                //在地图上显示覆盖物
                mBaiduMap.addOverlay(ooCircle);
            }
            //设置maker覆盖物
            setMarkerOptions();
        }
    }
    /**
     * 设置Marker覆盖物
     *
     */
    private void setMarkerOptions(){

        if(info!=null) {
            String X="";
            String Y="";
            // An empty DaKa_Y selects fixed fallback coordinates instead of the record's own
            // point.
            if (info.getDaKa_Y().equals("")){
                X="123.298129";Y="41.774995";
            }else{
                X=info.getDaKa_X();
                Y=info.getDaKa_Y();
            }
            LatLng ll = new LatLng(Double.valueOf(Y), Double.valueOf(X));

            // The label view is inflated without a parent and turned into a bitmap icon; its text
            // joins name and time with no separator, e.g. "N" and "08:30" give "N08:30".
            View markView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.personweizhid_layout, null);

            TextView per_timeName = (TextView) markView.findViewById(R.id.per_timeName);
            per_timeName.setText(person.getName() + info.getDaKa_DateTime());
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(markView);
            OverlayOptions ooD = new MarkerOptions().position(ll).icon(bitmap);
            mBaiduMap.addOverlay(ooD);


        }
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // If getdata never ran, the MapView is looked up here so its onDestroy is still called.
        if (mMapView == null) {
            mMapView = (MapView) findViewById(R.id.Loaction1_mapview);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 地图必须要的声明周期执行
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 地图必须要的声明周期执行
        if (mMapView != null) {
            mMapView.onPause();
        }
    }
}
