/*
 * Shows a check-in area and one person's check-in point on a Baidu map. onCreate starts the map
 * SDK, inflates the layout and binds views, then init checks location permissions. If all are
 * already granted, getdata runs at once; otherwise RxPermissions asks for them and getdata runs
 * only on consent. getdata reads the "fw" area and the optional "info" person from the intent,
 * centres the map on the area, draws its circle and, through setMarkerOptions, a labelled marker.
 * The lifecycle callbacks pass resume, pause and destroy on to the MapView only once getdata has
 * created it.
 */
package kaoqin;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class DanDuPersonDaKaWeiZhi extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    private MapView mMapView = null;
    private ListBean fw;
    private BaiduMap mBaiduMap;
    private ListBean info;
    /**
     * init hands this list to initPermission; only the permissions it returns as missing are
     * requested.
     */
    private String[] permissions1 =
            {
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu SDK must be initialised before setContentView inflates a layout that holds a
        // MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.dandupersonweizhi_layout);
        // Binding must come before init, which writes to the bound button, image and title.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("");
        CX_iv.setImageResource(R.mipmap.qiandaolishi);
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText("");
        initPermission(permissions1);//权限申请
    }

    /**
     * 权限申请检查
     */
    private void initPermission(String[] permissions1) {
        String permission[] = CheckPermissionUtils.checkPermission(DanDuPersonDaKaWeiZhi.this, permissions1);
        // An empty array means nothing is missing, so the map loads with no prompt.
        if (permission.length == 0) {
            getdata();
        } else {
            chechVersion(permission);
        }
    }


    /**
     * 权限检查
     */
    private void chechVersion(String[] permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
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
                        // RxPermissions sends one combined boolean, true only if every requested
                        // permission was granted; on denial the map is never set up, so mMapView
                        // stays null.
                        if (aBoolean) {
                            getdata();
                        } else {
                            Toast.makeText(DanDuPersonDaKaWeiZhi.this, "权限被拒绝，有可能导致应用内部错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getdata() {
        // Each extra is read only if present. fw must be supplied, because getdata reads its
        // coordinates directly below; info may be absent, and then no marker is drawn.
        if (getIntent().getSerializableExtra("fw") != null) {
            fw = (ListBean) getIntent().getSerializableExtra("fw");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (ListBean) getIntent().getSerializableExtra("info");

        }
        tvMainTitle.setText("签到位置");
        mMapView = (MapView) findViewById(R.id.Loaction1_mapview);
        // The map stays hidden while the camera and overlays are set, and is shown again once the
        // circle and marker are in place.
        mMapView.setVisibility(View.INVISIBLE);
        mMapView.showScaleControl(false);//比例尺
        mMapView.showZoomControls(false);// 是否显示缩放控件
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 设置地图为普通地图
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        zoomToSpan(fw);
        // LatLng takes latitude first, so FW_JW_Y is used as latitude and FW_JW_X as longitude;
        // Double.valueOf throws on text that is not a number.
        LatLng mDestinationPoint = new LatLng(Double.valueOf(fw.getFW_JW_Y()), Double.valueOf(fw.getFW_JW_X()));

        setCircleOptions(mDestinationPoint, fw.getCadio_R(), fw.getFW_Name(), fw);
        mMapView.setVisibility(View.VISIBLE);

    }

    /**
     * 将地图缩放至合适级别
     */

    private void zoomToSpan(ListBean info) {
        //判断点是否为空
        if (info != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            //包含经纬度
            LatLng point = new LatLng(Double.valueOf(info.getFW_JW_Y()), Double.valueOf(info.getFW_JW_X()));
            //放入点
            builder.include(point);
            //获得范围
            LatLngBounds bounds = builder.build();
            //更新地图的中心点与缩放级别
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
            //更新地图
            mBaiduMap.setMapStatus(u);
            // Bounds of a single point give no useful span, so this second update keeps the centre
            // and sets the zoom level to 16.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        }

    }

    /**
     * DISTANCE is the circle radius in metres, taken from fw.getCadio_R(). The bundle attaches
     * info to the overlay as extra data.
     */
    private void setCircleOptions(LatLng mDestinationPoint, int DISTANCE, String name, ListBean info) {
        if (mDestinationPoint != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            OverlayOptions ooCircle = new CircleOptions().fillColor(0x4080A4E7)
                    .center(mDestinationPoint).stroke(new Stroke(2, 0xCC80A4E7))
                    .extraInfo(bundle)
                    .radius(DISTANCE);
            mBaiduMap.addOverlay(ooCircle);
            setMarkerOptions();
        }
    }

    private void setMarkerOptions() {
        if (info != null) {
            String x = "";
            String y = "";
            // Both check-in coordinates empty means there is no recorded punch. Only an area with
            // FW_ID "23" then gets fixed fallback coordinates; for example FW_ID "5" leaves x and
            // y empty, and the method returns below without a marker.
            if (info.getDaKa_Y().equals("") && info.getDaKa_X().equals("")) {
                if (fw.getFW_ID().equals("23")) {//设置默认值
                    x = "123.298129";
                    y = "41.774995";
                }
            } else {
                x = info.getDaKa_X();
                y = info.getDaKa_Y();
            }
            // This also catches a record where only one of the two coordinates was filled in.
            if (x.equals("") || y.equals("")) {
                return;
            }
            LatLng ll = new LatLng(Double.valueOf(y), Double.valueOf(x));
            // The marker icon is drawn from an inflated layout. Its label is the name followed at
            // once by the check-in time, with no separator between them.
            View markView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.personweizhid_layout, null);
            TextView per_timeName = (TextView) markView.findViewById(R.id.per_timeName);
            per_timeName.setText(info.getName() + info.getDaKa_DateTime());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(markView);
            OverlayOptions ooD = new MarkerOptions().position(ll).icon(bitmap);
            mBaiduMap.addOverlay(ooD);//在地图上添加 Marker
        }

    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent = new Intent(this,KaoQinJiLu.class);
                // info goes on as the "person" extra and may be null if the intent carried none.
                intent.putExtra("person",info);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // mMapView is null when permission was refused before getdata ran; clearing it here also
        // stops later callbacks from reaching a destroyed map.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            // The MapView's own lifecycle methods must follow the activity's so it can resume and
            // pause its rendering.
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
