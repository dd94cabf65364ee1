/*
 * Runs a location-based attendance check-in screen on a Baidu map. Start-up first screens the
 * device (mock location, multi-instance, hook and emulator checks) and, if it passes, asks for
 * phone-state, storage and location permissions, then fetches the user's check-in ranges over
 * SOAP. Once ranges arrive it starts location updates and fetches the server time and bound device
 * identifier. Each location fix is routed through mHandler to mark which ranges contain the user,
 * and a click on the punch button goes through DKClick to the binding dialog, a reset of the
 * server binding, or getDaKa. Results are uploaded as a log entry whose callback shows the success
 * dialog. State such as list, Bean_, time, mIMEI and isSF is shared across these steps, so their
 * order matters.
 */
package kaoqin;

import BelraTia.CheckHook;
import BelraTia.EmulatorDetector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.model.inner.Point;
import com.baidu.mapapi.utils.DistanceUtil;
import com.belrivia.wyp.oa.CheckVirtual;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import nornerio.norneRioNoResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.FileUtils;
import utils.MyProgressDialog;
import utils.SoapUtils;

/**
 * Implements SensorEventListener so the orientation sensor can turn the "my location" arrow while
 * the map is open. The sensor is registered in onResume and unregistered in onStop.
 */
public class DaKaActivity extends AppCompatActivity implements SensorEventListener {
    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    private int DISTANCE = 200;
    /**
     * The last accepted fix, in bd09ll coordinates. 0.0 means no fix has been stored yet, and
     * DKClick refuses to punch while either value is still 0.0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Heading in whole degrees, taken from the orientation sensor and copied into every
     * MyLocationData that is built.
     */
    private int mCurrentDirection = 0;
    private MyLocationData locData;

    private double mDistance=0.0;
    private LatLng mDestinationPoint;
    private float mZoomScale=0.0f;
    private SensorManager mSensorManager;
    /**
     * Heading from the previous sensor sample. onSensorChanged compares each new sample against it
     * to suppress changes of one degree or less.
     */
    private Double lastX=0.0;
    RelativeLayout arriver_bt;
    private TextView mDistance_tv,XIABAN_time,shangban_time;
    public  TextView mTime_tv;
    private RelativeLayout commit_bt;
    private LatLng mCenterPos;
    private ImageView DAKA_AREA;
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    /**
     * Address text from the most recent accepted fix. It is sent with the punch and written into
     * the log remark, and stays empty until the first fix that includes an address.
     */
    private String AddrStr="";
    private LocationManager lm;
    private PopupMenuView mPopupMenuView1;//折叠式弹窗
    //定位客户端
    private LocationClient client;
    //配置资源
    private LocationClientOption mOption;
    /**
     * Device identifier used for binding and punching. It stays null until read: up to SDK 28 it
     * comes from getDeviceId, and above that getIMEI loads it from a local file or sets it to ""
     * on first use. DKClick rejects a null value.
     */
    private String mIMEI;
    private LocationManager mLocationManager;
    private static final String SHA1PRNG = "SHA1PRNG";
    /**
     * Passed as the algorithm name of the SecretKeySpec in encrypt. The Cipher itself is obtained
     * with plain "AES".
     */
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    //定位类
    private BDAbstractLocationListener BDAblistener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            boolean lct = isLocation();
            if (lct) {
                // Coordinates and address are saved here because DKClick, getDaKa and
                // addDakaErrLog read them later instead of asking the client again.
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                AddrStr = location.getAddrStr();
                Log.e("warn",mCurrentLat+"mCurrentLat"+ mCurrentLon+"mCurrentLon"+location.getAddrStr());
                locData = new MyLocationData.Builder()
                        .direction(mCurrentDirection).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
                mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
                // The whole BDLocation is handed to mHandler, so range testing, overlay drawing
                // and text updates run in handleMessage on the main looper.
                Message message = new Message();
                message.obj = location;
                mHandler.sendMessage(message);
            }
        }
    };

    /**
     * Requested as a group when fine location is missing. onRequestPermissionsResult looks only at
     * the first grant result, so the decision rests on ACCESS_FINE_LOCATION.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS};
    /**
     * Requested on its own when phone-state access is missing, before any location work begins.
     */
    private static String[] PERMISSIONS_STORAGE1 = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Request codes that let onRequestPermissionsResult tell the location group (1) from the
     * phone-state request (2).
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_EXTERNAL_STORAGE1 = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏
        // The map SDK is initialised before setContentView because the layout inflates a MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_map);
        Log.e("warn",getPhoteType()+"PhoteType()");
        // CheckFenShen returns true only when the environment checks pass. Otherwise getView1
        // shows a reduced screen and no permission, network or location work is started.
        if(CheckFenShen()){
            getView();
            // person must be assigned before chechVersion1. That call can reach getMap and
            // getXYCenterResult synchronously, and every SOAP call reads person.getID().
            person=(ListBean) getIntent().getSerializableExtra("personInformation1");
            chechVersion1();
        }else {
            getView1();
        }


    }

    /**
     * Returns TelephonyManager's phone-type constant. Here it is used only for the log line in
     * onCreate.
     */
    private int getPhoteType(){
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return   tm.getPhoneType();
    }

    /**
     * Wires the full screen: back, attendance-record and range-menu buttons, and the title from
     * the "Message" extra. The map stays invisible until mHandler handles the first fix.
     */
    private void getView() {
        iv_title_back = (Button) findViewById(R.id.iv_title_back1);
        iv_title_back.setOnClickListener(new ViewClick());
        tvMainTitle=(TextView) findViewById(R.id.tv_Maintitle1);
        btn_add_HuaXiao=(Button) findViewById(R.id.btn_add_HuaXiao1);
        btn_add_HuaXiao.setOnClickListener(new ViewClick());

        DAKA_AREA= (ImageView) findViewById(R.id.DAKA_AREA);
        DAKA_AREA.setOnClickListener(new ViewClick());
        final String message=getIntent().getStringExtra("Message");
        if(message!=null) {
            tvMainTitle.setText(message);
        }

        //获取地图控件引用
        mMapView = (MapView)findViewById(R.id.mapview);
        mMapView.setVisibility(View.INVISIBLE);
        shangban_time= (TextView) findViewById(R.id.shangban_time);
        XIABAN_time= (TextView) findViewById(R.id.XIABAN_time);
        //去除百度logo
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //隐藏比例尺
        mMapView.showScaleControl(false);
        //隐藏缩放按钮
        mMapView.showZoomControls(false);

    }
    /**
     * Reduced screen for devices that fail CheckFenShen. The record button, punch button, history
     * image, detail area and work-time row are hidden, and the map is never initialised. Tapping
     * the range icon then reaches getXMXingZhi with an empty list and shows only a toast.
     */
    private void getView1() {
        iv_title_back = (Button) findViewById(R.id.iv_title_back1);
        iv_title_back.setOnClickListener(new ViewClick());
        tvMainTitle=(TextView) findViewById(R.id.tv_Maintitle1);
        btn_add_HuaXiao=(Button) findViewById(R.id.btn_add_HuaXiao1);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        DAKA_AREA= (ImageView) findViewById(R.id.DAKA_AREA);
        DAKA_AREA.setOnClickListener(new ViewClick());
        ImageView lishitupian=(ImageView) findViewById(R.id.lishitupian);
        lishitupian.setVisibility(View.GONE);
        RelativeLayout arriver_bt=(RelativeLayout) findViewById(R.id.arriver_bt);
        arriver_bt.setVisibility(View.GONE);
        RelativeLayout RL_XQ=(RelativeLayout) findViewById(R.id.RL_XQ);
        RL_XQ.setVisibility(View.GONE);
        final String message=getIntent().getStringExtra("Message");
        if(message!=null) {
            tvMainTitle.setText(message);
        }

        //获取地图控件引用
        mMapView = (MapView)findViewById(R.id.mapview);
        mMapView.setVisibility(View.INVISIBLE);
        LinearLayout SBXB_TIME=(LinearLayout)findViewById(R.id.SBXB_TIME);
        SBXB_TIME.setVisibility(View.GONE);
        //去除百度logo
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //隐藏比例尺
        mMapView.showScaleControl(false);
        //隐藏缩放按钮
        mMapView.showZoomControls(false);

    }
    /**
     * Second permission stage. It needs fine location on SDK 23+ and then calls getMap; if the
     * permission is missing, the PERMISSIONS_STORAGE group is requested and
     * onRequestPermissionsResult resumes with code 1.
     */
    private void chechVersion(){
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(DaKaActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);//检查定位权限
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {//检查是否有这个权限
                //申请权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                //同意授权
                getMap();
            }
        } else {
            getMap();
        }
    }
    /**
     * First permission stage. It needs READ_PHONE_STATE on SDK 23+ and, once granted, obtains the
     * device identifier before moving on to chechVersion. If the permission is missing, it resumes
     * in onRequestPermissionsResult with code 2.
     */
    private void chechVersion1(){
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(DaKaActivity.this, Manifest.permission.READ_PHONE_STATE);//检查读取手机状态权限
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {//检查是否有这个权限
                //申请权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE1, REQUEST_EXTERNAL_STORAGE1);
            } else {
                //同意授权
                /**
                 * 需要对版本进行检测，Android 10 及以上进入另一条路线
                 */
                //获取IMEI
                if (Build.VERSION.SDK_INT <= 28) {
                    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    // getDeviceId is used only when SDK_INT is 28 or lower. Above that,
                    // initPermission leads to getIMEI and the file-based identifier.
                    mIMEI = tm.getDeviceId();
                    Log.e("warn",mIMEI+"mIMEI");
                    mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                }else{
                    // initPermission can finish asynchronously through RxPermissions, so
                    // chechVersion below may start the map and network chain before mIMEI has been
                    // set.
                    initPermission(permissions1);
                }
                chechVersion();
            }
        } else {
            //获取IMEI
            if (Build.VERSION.SDK_INT <= 28) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                mIMEI = tm.getDeviceId();
                mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            }else{
                initPermission(permissions1);
            }
            chechVersion();
        }
    }

    /**
     * Continues the chain after a system permission prompt. Code 1 goes on to getMap, and code 2
     * repeats the identifier step from chechVersion1 and then calls chechVersion. A denial shows
     * setBuilder11, which finishes the activity on either button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first grant result is checked. For code 1 that is ACCESS_FINE_LOCATION,
                // and for code 2 it is READ_PHONE_STATE.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意定位权限
                    getMap();
                } else {//没有同意定位权限
                    setBuilder11("您拒绝了定位权限，将无法打卡，请尽快授权");
                }
                break;
            case REQUEST_EXTERNAL_STORAGE1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意读取手机状态权限
                    //获取IMEI
                    if (Build.VERSION.SDK_INT <= 28) {
                        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        mIMEI = tm.getDeviceId();
                        Log.e("warn",mIMEI+"mIMEI");
                        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    }else{
                        initPermission(permissions1);
                    }
                    chechVersion();
                } else {//没有同意读取手机状态权限
                    setBuilder11("您拒绝了IMEI权限，将无法打卡，请尽快授权");
                }
            default:
                break;
        }
    }
    /**
     * Prepares the map and sensor manager, binds the distance/date and clock views and the punch
     * button, then starts the range download. mSensorManager is assigned only here, so onResume
     * registers the sensor only after the map exists.
     */
    private void getMap(){
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mBaiduMap=mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mDistance_tv=(TextView) findViewById(R.id.distance_tv);
        mTime_tv=(TextView) findViewById(R.id.arriver_timetv);
        commit_bt=(RelativeLayout) findViewById(R.id.arriver_bt);
        commit_bt.setOnClickListener(new ViewClick());
        getXYCenterResult();
    }
    /**
     * Configures and starts continuous location in bd09ll coordinates, the system DistanceUtil and
     * the map expect, with a request every 2000 ms. It is called only after at least one range has
     * been downloaded.
     */
    public void getLocationClientOption() {
//声明option对象
        mOption = new LocationClientOption();
//设置定位模式
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);


//设置返回经纬度坐标类型
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
        mOption.setCoorType("bd09ll");
//设置发起定位请求的间隔，单位ms
        mOption.setScanSpan(2000);
        // The address is needed because onReceiveLocation copies getAddrStr into AddrStr for the
        // punch request and the log.
        mOption.setIsNeedAddress(true); //加上这句话可以获取定位地址

        mOption.setIsNeedLocationDescribe(true);

        mOption.setNeedDeviceDirect(true);

        mOption.setLocationNotify(true);

        mOption.setIgnoreKillProcess(true);

        // This later call overrides the earlier setIsNeedLocationDescribe(true), so location
        // descriptions end up turned off.
        mOption.setIsNeedLocationDescribe(false);

        mOption.setIsNeedLocationPoiList(false);
        mOption.SetIgnoreCacheException(false);

        mOption.setOpenGps(true);
        mOption.setIsNeedAltitude(false);
        mOption.setEnableSimulateGps(false);
//实例化LocationClient类并开始定位
        client = new LocationClient(this);
        // The listener is registered before start, so the first result already reaches
        // BDAblistener.
        client.setLocOption(mOption);
        client.registerLocationListener(BDAblistener);
        client.start();
    }

    /**
     * Returns true only while the GPS provider is enabled. When it is off, the location layer is
     * disabled and the GPS dialog builder1 is shown unless it is already showing; when it is back
     * on, that dialog is dismissed.
     */
    private boolean isLocation(){
        boolean isLocation=false;
        boolean dw=isDW();
        if(!dw){
            mBaiduMap.setMyLocationEnabled(false);
            if(builder1!=null) {
                if(!builder1.isShowing()){
                    setBuilder1();}
            }
            else
                {setBuilder1();}
        } else {
            if (builder1!= null&&builder1.isShowing()) {
                builder1.dismiss();
            }
            mBaiduMap.setMyLocationEnabled(true);
            isLocation=true;
        }
        return isLocation;
    }
    /**
     * Handles clicks for the back button (result code 1001), the attendance-record screen (passes
     * person), the punch button and the range menu.
     */
    private class ViewClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_title_back1://返回
                    Intent intent1=new Intent();
                    DaKaActivity.this.setResult(1001, intent1);
                    DaKaActivity.this.finish();
                    break;
                case R.id.btn_add_HuaXiao1://考勤记录
                    Intent intent=new Intent(DaKaActivity.this,KaoQinJiLu.class);
                    intent.putExtra("person",person);
                    startActivity(intent);
                    break;
                case R.id.arriver_bt:
                    // The punch button is disabled before any checks. Every exit path of DKClick
                    // and of the network callbacks it triggers sets it clickable again, which
                    // blocks double submission.
                    commit_bt.setClickable(false);
                    if(list.size()>0){
                        DKClick();
                    }else{
                        commit_bt.setClickable(true);
                        Toast.makeText(DaKaActivity.this, "您不在规定的打卡范围之内，不允许打卡", Toast.LENGTH_SHORT).show();
                    }


                    break;
                case R.id.DAKA_AREA:
                    if (mPopupMenuView1 != null) {
                        mPopupMenuView1.show(DAKA_AREA);
                        setBackgroundAlpha(0.75f);
                    } else {
                        // The popup is built on the first tap and then reused, so the range names
                        // are taken from list as it was at that moment.
                        getXMXingZhi();
                    }
                        break;
            }

        }
    }
    /**
     * Shows a bold centred label as an InfoWindow 170 px above ll. color must be a string
     * Color.parseColor accepts, otherwise parseColor throws.
     */
    private void setTextOption(LatLng ll,String locationName,String color){

        if(null != ll){
            TextView view = new TextView(getApplicationContext());

            view.setPadding(0, 23, 0, 0);

            view.setTypeface(Typeface.DEFAULT_BOLD);

            view.setTextSize(14);

            view.setGravity(Gravity.CENTER);

            view.setText(locationName);
            view.setTextColor(Color.parseColor(color));
            mInfoWindow = new InfoWindow(view, ll, 170);

            mBaiduMap.showInfoWindow(mInfoWindow);
            mMapView.removeView(view);
        }
    }
    private InfoWindow mInfoWindow;
    /**
     * Adds a marker at ll using the drawable resource id passed as Bitmap. Nothing is drawn when
     * ll is null.
     */
    private void setMarkerOptions(LatLng ll,int Bitmap){
        if(null != ll){
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(Bitmap);
            OverlayOptions ooD = new MarkerOptions().position(ll).icon(bitmap);

            mBaiduMap.addOverlay(ooD);
        }
    }
    /**
     * Animates to ll at the zoom from getZoomLevel only while isSF is false, then sets isSF. The
     * camera therefore moves once, on the first handled fix, and later fixes leave the user's zoom
     * and pan alone.
     */
    private void setMapZoomScale(LatLng ll,double Distance){
        if(!isSF){
            mZoomScale = getZoomLevel(Distance);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(ll, mZoomScale));

        }
        isSF=true;
    }
    /**
     * Draws one range as a circle of radius DISTANCE metres with a translucent fill (ARGB alpha
     * 0x40) and a 2 px border (alpha 0xCC). mHandler calls it once per range before isSF turns
     * true.
     */
    private void setCircleOptions(LatLng ll,int DISTANCE){
        if(null != ll){
            OverlayOptions ooCircle = new CircleOptions().fillColor(0x4080A4E7)
                    .center(ll).stroke(new Stroke(2, 0xCC80A4E7))
                    .radius(DISTANCE);

            mBaiduMap.addOverlay(ooCircle);
        }
    }
    /**
     * Computes a centre and zoom covering LocationPoint and mDestinationPoint. At least one of
     * them must be non-null, because get(0) is read from the lists without a size check. The
     * centre is stored in mCenterPos.
     */
    private float getZoomScale(LatLng LocationPoint){
        List<Double> longItems = new ArrayList<>();
        List<Double> latItems = new ArrayList<>();
        if (null != LocationPoint) {
            longItems.add(LocationPoint.longitude);
            latItems.add(LocationPoint.latitude);
        }if(null!=mDestinationPoint){
            longItems.add(mDestinationPoint.longitude);
            latItems.add(mDestinationPoint.latitude);
        }
        double maxLong = longItems.get(0);
        double minLong = longItems.get(0);
        double maxLat = latItems.get(0);
        double minLat = latItems.get(0);
        for (int i = 0; i < longItems.size(); i++) {
            maxLong = Math.max(maxLong, longItems.get(i));
            minLong = Math.min(minLong, longItems.get(i));
        }
        for (int i = 0; i < latItems.size(); i++) {
            maxLat = Math.max(maxLat, latItems.get(i));
            minLat = Math.min(minLat, latItems.get(i));
        }
        //计算中心点
        double latCenter = (maxLat + minLat) / 2;
        double longCenter = (maxLong + minLong) / 2;
        //计算距离
        int jl=(int) getDistance(new LatLng(maxLat,maxLong), new LatLng(minLat,minLong));

        /*
         * 根据两点的距离，在级别-距离对照表中得到相应的缩放级别
         * **/
        mCenterPos = new LatLng(latCenter, longCenter);
        // Distance thresholds in metres, from largest to smallest. The loop stops at the first
        // threshold below jl, and the zoom is that index plus 4. For example, jl = 3000 passes
        // 5000 (index 10) and stops at 2000 (index 11), giving 15. jl = 0 never stops and gives 18
        // + 4 = 22.
        int[] zoomLevel=new int[]{2500000,2000000,1000000,500000,200000,100000,50000,25000,20000,10000,5000,2000,1000,500,100,50,20,0};
        int i = 0;
        for (i = 0; i < zoomLevel.length; i++) {
            if(zoomLevel[i]<jl){
                break;
            }
        }

        return (float) (i + 4);
    }
    /**
     * Returns 18 when a distance is given and 14 when Distance is the -1 sentinel. mHandler passes
     * -1 when no range contains the user, and getDistance returns -1 for null input.
     */
    private float getZoomLevel(double Distance) {
        float zoomLevel=18.0f;
        if(Distance==-1){
            zoomLevel=14f;
        }
        Log.e("warn",Distance+"mDistance");
        Log.e("warn",zoomLevel+"zoom");
        return zoomLevel;
    }

    /**
     * Converts both coordinates to map points with CoordUtil and measures between them. It returns
     * -1 if either input or either converted point is null.
     */
    public double getDistance(LatLng from, LatLng to) {
        double distance = -1;

        if (null == from || null == to) {

            return distance;
        }

        Point fromPoint = CoordUtil.ll2point(from);

        Point toPoint = CoordUtil.ll2point(to);

        if (null == fromPoint || null == toPoint) {

            return distance;
        }

        distance = CoordUtil.getDistance(fromPoint, toPoint);

        return distance;
    }
    /**
     * Uses the orientation sensor's X value as the heading. The location data is rebuilt only when
     * the heading moves by more than one degree from the previous sample: lastX 10.0 and x 11.5
     * give direction 11. lastX is updated on every sample, so several 0.6-degree steps in a row
     * never trigger an update.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Releases everything in reverse order of use: location listener and client, MapView, the
     * clock Runnable and the sync timer. Each check for null covers the reduced screen, where none
     * of these were created.
     */
    @Override
    protected void onDestroy() {
        if (BDAblistener != null) {
            if (client != null) {
                client.unRegisterLocationListener(BDAblistener);
            }
        }
        if (client != null) {
            if (client.isStarted()) {
                client.stop();
            }
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(run);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }

    /**
     * Resumes the MapView and registers the orientation sensor at UI rate. mSensorManager is null
     * until getMap runs, so on the reduced screen, or before the permissions are granted, nothing
     * is registered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        if (mSensorManager != null) {
            mSensorManager.registerListener(this,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_UI);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mMapView !=null){
            mMapView.onPause();
        }

    }

    /**
     * Stops the sensor, clears the clock text, and stops both the one-second clock Runnable and
     * the three-minute sync timer. Both fields are set to null so getNewTime can build new ones
     * after onRestart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        if (mTime_tv!= null) {
            mTime_tv.setText("");
        }
        if (mHandler!= null) {
            if (run != null) {
                mHandler.removeCallbacks(run);
            }
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    private MyProgressDialog progressDialog;
    /**
     * Counter field that no shown code reads or writes after initialisation.
     */
    int NUM = 0;
    /**
     * Per-fix flag: "1" once any range contains the user during one handleMessage pass, "0"
     * otherwise. It is reset at the end of every pass.
     */
    private String strResult = "0";

    /**
     * Processes each BDLocation posted by BDAblistener on the main looper. It draws the range
     * circles on the first pass, stores each range's distance and in/out text on its ListBean,
     * shows work times for a containing range, reveals the map, and zooms once. Any exception,
     * such as a coordinate that does not parse, is swallowed and only that pass is lost.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mMapView != null) {

                if (msg.obj != null) {
                    try {
                        BDLocation location = (BDLocation) msg.obj;
                        LatLng LocationPoint = new LatLng(location.getLatitude(), location.getLongitude());

                        // Circles are drawn only while isSF is false. setMapZoomScale sets isSF at
                        // the end of this same pass, so each range is drawn exactly once.
                        if (isSF == false) {
                            for (int i = 0; i < list.size(); i++) {
                                if((!list.get(i).getFW_JW_Y().equals(""))&&(!list.get(i).getFW_JW_X().equals(""))){
                                    LatLng LatLng_Point_ = new LatLng(Double.valueOf(list.get(i).getFW_JW_Y()), Double.valueOf((list.get(i).getFW_JW_X())));
                                    setCircleOptions(LatLng_Point_, list.get(i).getCadio_R());
                                }
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if((!list.get(i).getFW_JW_Y().equals(""))&&(!list.get(i).getFW_JW_X().equals(""))){
                                LatLng LatLng_Point_ = new LatLng(Double.valueOf(list.get(i).getFW_JW_Y()), Double.valueOf((list.get(i).getFW_JW_X())));
                                double mDistance_ = DistanceUtil.getDistance(LatLng_Point_, LocationPoint);//依次获取到各打卡范围的距离
                                (list.get(i)).setmDistance(mDistance_);
                                // Every range is tested, so when several contain the user, the
                                // start and end times shown are those of the last one in list
                                // order.
                                if (mDistance_ <=  list.get(i).getCadio_R()) {
                                    list.get(i).setStrResult("您已在打卡范围内");
                                    shangban_time.setText("上班时间:"+list.get(i).getDaKa_SBSJ());
                                    XIABAN_time.setText("下班时间:"+list.get(i).getDaKa_XBSJ());
                                    strResult = "1";
                                    mBaiduMap.setMyLocationEnabled(true);
                                } else {
                                    list.get(i).setStrResult("您不在打卡范围之内");
                                    mBaiduMap.setMyLocationEnabled(true);
                                }
                            }
                        }
                        // No range contained the user on this pass, so the time labels go back to
                        // their empty captions.
                        if (strResult.equals("0")) {
                            shangban_time.setText("上班时间 ");
                            XIABAN_time.setText("下班时间 ");
                        }

                        strResult = "0";


                        // The map becomes visible on the first handled fix, when the location,
                        // circles and camera position are all ready.
                        if ((!isSF) && (null != mMapView)) {
                            mMapView.setVisibility(View.VISIBLE);
                        }
                        //在范围内的

                        boolean  isLisit=false;
                        // The first range, in list order, whose stored text says the user is
                        // inside decides the zoom: its distance gives level 18 in getZoomLevel. If
                        // none qualifies, -1 is passed and the level is 14.
                        for (int i = 0; i < list.size(); i++) {
                            if((!list.get(i).getFW_JW_Y().equals(""))&&(!list.get(i).getFW_JW_X().equals(""))){
                                if(list.get(i).getStrResult()!=null)
                                {
                                    if(list.get(i).getStrResult().equals("您已在打卡范围内")){
                                        setMapZoomScale( LocationPoint,list.get(i).getmDistance());
                                        isLisit=true;
                                        break;
                                    }
                                }
                            }
                        }
                        if(!isLisit){
                            setMapZoomScale( LocationPoint,-1);
                        }

                    } catch (Exception e) {

                    }

                }
            }
        }
    };

    /**
     * Dialog fields: builder is the binding confirmation, builder1 asks for GPS, builder2 is the
     * mock-location warning, builder10 is the location-permission notice, and builder11 is the
     * generic permission refusal.
     */
    private AlertDialog builder;
    private AlertDialog builder1;
    private AlertDialog builder2;
    private AlertDialog builder10;
    private AlertDialog builder11;
    /**
     * Confirmation shown when the server reports no bound device. It cannot be dismissed by back
     * or outside touch. Confirm goes on to getDaKa, whose request carries mIMEI; cancel re-enables
     * the punch button.
     */
    private void setBuilder(){
        builder=new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout,null);
        builder.setView(view);
        builder.setCancelable(false);
        TextView view1 = (TextView)view. findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button)view.findViewById(R.id.street_cancel);
        Button _sure =(Button)view.findViewById(R.id.street_sure);
        street_show.setText("确定将此手机绑定为打卡手机吗？设置绑定成功之后不可以更改，如若修改请联系管理员");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                getDaKa();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                commit_bt.setClickable(true);
            }
        });
        builder.show();
    }
    /**
     * Asks the user to turn on GPS and opens the location source settings with request code 1315.
     * No onActivityResult is shown, so the check repeats on the next location callback through
     * isLocation.
     */
    private void setBuilder1(){
        builder1=new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout,null);
        builder1.setView(view);
        TextView view1 = (TextView)view. findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button)view.findViewById(R.id.street_cancel);
        Button _sure =(Button)view.findViewById(R.id.street_sure);
        _sure.setText("去设置");
        street_show.setText("请开启GPS/位置信息进行签到");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder1.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,1315);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder1.dismiss();
            }
        });
        builder1.show();
    }

    /**
     * Location-permission notice. Both buttons close the dialog and finish the activity.
     */
    private void setBuilder10(){
        builder10=new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout,null);
        builder10.setView(view);
        TextView view1 = (TextView)view. findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button)view.findViewById(R.id.street_cancel);
        Button _sure =(Button)view.findViewById(R.id.street_sure);
        _sure.setText("去设置");
        street_show.setText("请开启定位权限来允许获取您的位置信息方便签到,定位权限在设置中");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder10.dismiss();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder10.dismiss();
                finish();
            }
        });
        builder10.show();
    }

    /**
     * Shows msg with a settings button. The settings button opens the app's permission page
     * through PermissionPageUtils and finishes; cancel only finishes. The activity ends either
     * way.
     */
    private void setBuilder11(String msg){
        builder11=new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout,null);
        builder11.setView(view);
        TextView view1 = (TextView)view. findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button)view.findViewById(R.id.street_cancel);
        Button _sure =(Button)view.findViewById(R.id.street_sure);
        _sure.setText("去设置");
        street_show.setText(msg);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder11.dismiss();
                PermissionPageUtils pp = new PermissionPageUtils(DaKaActivity.this);
                pp.jumpPermissionPage();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder11.dismiss();
                finish();
            }
        });
        builder11.show();
    }

    /**
     * Reads the system location mode on KitKat and above, treating a missing setting as off. On
     * older systems it returns true when the allowed-providers string is non-empty. The check-in
     * flow itself relies on isDW instead.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        }else{
            locationProviders = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }


    }


    /**
     * List of views that no shown code fills or reads.
     */
    private List<View> list_view =new ArrayList<View>();
    /**
     * Becomes true after the first handled fix. From then on circles are not redrawn, the map is
     * not re-shown and the camera is not moved again.
     */
    private boolean isSF=false;
    /**
     * True only when the GPS provider is enabled; network-only location counts as off. DKClick and
     * isLocation both depend on this.
     */
    private boolean isDW() {
// 获取位置管理服务
        lm=(LocationManager)getSystemService(this.LOCATION_SERVICE);
// 判断GPS是否正常启动
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * Server clock in epoch milliseconds. It is seeded from DateTimeNow, advanced 1000 by run each
     * second, and reset by handler_Time after each sync. getDaKa sends its current value as the
     * punch time.
     */
    long time=0;
    /**
     * Shows time as HH:mm:ss in the device time zone, re-posts itself one second later, then adds
     * 1000 ms. This ticks a clock seeded from the server, not from the device.
     */
    private Runnable run = new Runnable() {
        @Override

        public void run() {

            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss"); //初始化Formatter的转换格式。

            Date date = new Date(time);

            if(null!=mTime_tv){

                mTime_tv.setText(formatter.format(date));
            }

            mHandler.postDelayed(run, 1000);

            time += 1000;
        }
    };
    /**
     * FW_ID of the range that DKClick found to contain the user. It is sent with the punch and
     * written into the log remark, and stays "" until such a range is found.
     */
    String Daka_FW="";
    /**
     * Downloads the user's check-in ranges on an io thread and handles the result on the main
     * thread. It fills list, starts location updates when at least one range exists, and then
     * requests the server time and bound identifier. Any error shows a toast and finishes the
     * activity.
     */
    private void getXYCenterResult(){
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                // 实例化SoapObject对象
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint=Path.get_OAKQPath();
                    String methodName = "Get_DAKA_FANWEI_List";
                    String soapAction = "http://tempuri.org/Get_DAKA_FANWEI_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ryID", person.getID());
                    Log.e("warn",person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        // A failed transport call is reported as onError, but execution continues
                        // to the response checks below, which may emit a second event.
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"打卡范围");
                    if(envelope.getResponse()!=null) {
                        // ksoap2 renders an empty or nil element as the text "anyType{}", so an
                        // empty range list is reported as the no-data error.
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            // The whole response body is passed on, so onNext must still unwrap
                            // the Get_DAKA_FANWEI_ListResult property before reading entries.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only an exception whose message equals the maintenance text keeps that
                    // message. Everything else becomes "error", which onError turns into the
                    // generic failure toast.
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }

                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(DaKaActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else if(e.getMessage().equals("无数据")){
                            Toast.makeText(DaKaActivity.this, "未获取到打卡范围,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(DaKaActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                        }
                        // Without ranges there is nothing to check against, so every failure path
                        // closes the screen.
                        finish();
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        ListBean lb = null;
                        // Each child of the result is one range. Every field that comes back as
                        // "anyType{}" is stored as "" (radius as 0), which lets later code test
                        // for "" instead of null.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_DAKA_FANWEI_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for(int i=0;i<propertyCount1;i++) {
                            lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn",""+soap2.toString());
                            if(!soap2.getProperty("FW_ID").toString().equals("anyType{}")){
                                lb.setFW_ID(soap2.getProperty("FW_ID").toString());
                            }else{
                                lb.setFW_ID("");
                            }
                            if(!soap2.getProperty("FW_Name").toString().equals("anyType{}")){
                                lb.setFW_Name(soap2.getProperty("FW_Name").toString());
                            }else{
                                lb.setFW_Name("");
                            }

                            if(!soap2.getProperty("FW_JW_X").toString().equals("anyType{}")){
                                lb.setFW_JW_X(soap2.getProperty("FW_JW_X").toString());
                            }else{
                                lb.setFW_JW_X("");
                            }
                            if(!soap2.getProperty("FW_JW_Y").toString().equals("anyType{}")){
                                lb.setFW_JW_Y(soap2.getProperty("FW_JW_Y").toString());
                            }else{
                                lb.setFW_JW_Y("");
                            }
                            if(!soap2.getProperty("FW_JW_radius").toString().equals("anyType{}")){
                                // The radius must be an integer string. A range with radius 0
                                // contains the user only when the measured distance is exactly 0.
                                lb.setCadio_R(Integer.parseInt(soap2.getProperty("FW_JW_radius").toString()));
                            }else{
                                lb.setCadio_R(0);
                            }

                            if(!soap2.getProperty("DaKa_SBSJ").toString().equals("anyType{}")){
                                lb.setDaKa_SBSJ(soap2.getProperty("DaKa_SBSJ").toString());
                            }else{
                                lb.setDaKa_SBSJ("");
                            }
                            if(!soap2.getProperty("DaKa_XBSJ").toString().equals("anyType{}")){
                                lb.setDaKa_XBSJ(soap2.getProperty("DaKa_XBSJ").toString());
                            }else{
                                lb.setDaKa_XBSJ("");
                            }
                            // Entries are appended, never replaced. Because onRestart fetches only
                            // the IMEI and time, list is filled once per activity instance.
                            list.add(lb);
                        }
                        // Location updates start only when at least one range exists, so with an
                        // empty list no fix is ever received and the map stays hidden.
                        if(list.size()>0) {
                            getLocationClientOption();
                        }
                        // Always called after the range list is parsed, so server time and binding
                        // are loaded even when the list is empty.
                        getIMEITELResult();

                    }
                });
    }

    /**
     * User record passed in the intent. Its ID keys every SOAP call and log entry, and its name
     * goes into the log remark.
     */
    private ListBean person;
    /**
     * Fetches the server time and the identifier bound to the user. It seeds the clock Runnable
     * and the date line, and starts the three-minute sync timer. Also called from onRestart, which
     * re-seeds the clock after onStop removed it.
     */
    private void getIMEITELResult(){
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                // 实例化SoapObject对象
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint=Path.get_OAKQPath();
                    String methodName = "Get_DAKA_IMEI";
                    String soapAction = "http://tempuri.org/Get_DAKA_IMEI";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ryID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"");
                    if(envelope.getResponse()!=null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            SoapObject soapResponse = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }

                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(DaKaActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else if(e.getMessage().equals("无数据")){
                            Toast.makeText(DaKaActivity.this, "获取服务器时间失败，请重新进入", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(DaKaActivity.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                        }
                        // Without the server time or binding, punching cannot be checked, so any
                        // failure finishes the activity.
                        finish();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        if(!result.getProperty("DateTimeNow").toString().equals("anyType{}")){
                            // Slashes become dashes so the value matches the "yyyy-MM-dd HH:mm:ss"
                            // pattern in getTime.
                            Bean_.setDateTimeNow(result.getProperty("DateTimeNow").toString().replaceAll("/","-"));
                        }else{
                            Bean_.setDateTimeNow("");
                        }
                        if(!result.getProperty("IMEI").toString().equals("anyType{}")){
                            Bean_.setIMEI(result.getProperty("IMEI").toString());
                            // IMEI_TENSys keeps the server's bound value apart from Bean_'s copy,
                            // which getDaKa, getBDIMEI and the timer overwrite. initIMEI sends it
                            // when resetting the binding.
                            IMEI_TENSys= result.getProperty("IMEI").toString();
                        }else{
                            Bean_.setIMEI("");
                        }
                        // The date part is everything before the first space, so DateTimeNow must
                        // hold a space between date and time. Example: "2020-01-02 08:00:00" gives
                        // "2020-01-02", shown after its weekday name.
                        if(!Bean_.getDateTimeNow().equals("")){
                            time=getTime(Bean_.getDateTimeNow());
                            mHandler.post(run);
                            String data=Bean_.getDateTimeNow();
                            int index = data.indexOf(" ");
                            data = data.substring(0, index);
                            mDistance_tv.setText(getWeek(data)+" "+data);
                            getNewTime();//开启定时器
                        }

                    }
                });

    }


    /**
     * Parses "yyyy-MM-dd" and maps Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday) to a weekday
     * label. If parsing fails, c keeps the current moment, so today's weekday is returned.
     */
    public static String getWeek(String time) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int wek = c.get(Calendar.DAY_OF_WEEK);

        if (wek == 1) {
            Week += "星期日";
        }
        if (wek == 2) {
            Week += "星期一";
        }
        if (wek == 3) {
            Week += "星期二";
        }
        if (wek == 4) {
            Week += "星期三";
        }
        if (wek == 5) {
            Week += "星期四";
        }
        if (wek == 6) {
            Week += "星期五";
        }
        if (wek == 7) {
            Week += "星期六";
        }

        return Week;
    }


    /**
     * Closes the shared progressDialog and sets it to null, so repeated calls from several
     * callbacks do nothing extra.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    /**
     * Holds the server's DateTimeNow and bound IMEI. It is written by getIMEITELResult, the sync
     * timer (on the timer thread), getBDIMEI and getDaKa. DKClick reads it to choose between
     * binding, resetting and punching.
     */
    private ListBean Bean_ = new ListBean();
    /**
     * Sends mIMEI to the binding service for this user. On the success reply it copies mIMEI into
     * Bean_, so the next DKClick sees a match and punches directly.
     */
    private void getBDIMEI(){
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // 实例化SoapObject对象
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint=Path.get_OAKQPath();
                    String methodName = "DAKA_IMEI_Add";
                    String soapAction = "http://tempuri.org/DAKA_IMEI_Add";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("YYXXB_ID", person.getID());
                    rpc.addProperty("IMEI",mIMEI);
                    Log.e("warn",mIMEI);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"");
                    if(envelope.getResponse()!=null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else{
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(DaKaActivity.this, "绑定失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(DaKaActivity.this, "绑定失败",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(String result) {
                        cancelPD();
                        if(result.equals("成功")){
                            Bean_.setIMEI(mIMEI);
                            Toast.makeText(DaKaActivity.this, "绑定成功,可以打卡了", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(DaKaActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    //提交打卡
    private void getDaKa(){
        // Submits one punch: user ID, identifier, encrypted "ID,time" token, raw time,
        // coordinates, address and range ID. Success and failure both go through addDakaErrLog,
        // and the success dialog appears only when that log call returns.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // 实例化SoapObject对象
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint=Path.get_OAKQPath();
                    String methodName = "Get_DAKA_XXB_Add";
                    String soapAction = "http://tempuri.org/Get_DAKA_XXB_Add";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // On Android 10+ with no stored identifier, a random UUID becomes this
                    // device's identifier. It is kept in the local file only after the server
                    // accepts the punch.
                    if(mIMEI.equals("")&&isTenSysFirst){
                        mIMEI= UUID.randomUUID().toString();
                    }
                    rpc.addProperty("ryID", person.getID());
                    rpc.addProperty("IMEI",mIMEI);
                    Log.e("warn",mIMEI+"mIMEI");
                    // The token joins the user ID and the current server-clock milliseconds. With
                    // ID "42" and time 5000, MY is the hex ciphertext of "42,5000" and DaKa_date
                    // is "5000".
                    String dakatime=person.getID()+","+time;
                    Date date = new Date(time);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                    daka_Time=simpleDateFormat.format(date);
                    // The key comes from Path.get_OAKQKey(). If encryption fails, encrypt returns
                    // null and that null is what gets added as MY.
                    rpc.addProperty("MY", encrypt(Path.get_OAKQKey(),dakatime));
                    Log.e("warn",encrypt(Path.get_OAKQKey(),dakatime)+"打卡字符串");
                    int dakatime1 = dakatime.indexOf(",");
                    // Everything after the first comma is kept, which leaves just the millisecond
                    // value because the ID is placed before the comma.
                    dakatime=dakatime.substring(dakatime1+1);
                    Log.e("warn",dakatime);
                    rpc.addProperty("DaKa_date",dakatime);
                    rpc.addProperty("X",mCurrentLon+"");
                    rpc.addProperty("Y",mCurrentLat+"");
                    rpc.addProperty("DaKa_Adress",AddrStr);
                    rpc.addProperty("DaKa_FanWeiID",Daka_FW);
                    Log.e("warn",Daka_FW+":"+AddrStr);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        // The transport's own message is kept, so onError can show it after the
                        // "打卡失败:" prefix.
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn",envelope.getResponse()+"");
                    if(envelope.getResponse()!=null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("空值"));
                        }else{
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    }else {
                        subscriber.onError(new Exception("空值"));
                    }
                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        commit_bt.setClickable(true);
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(DaKaActivity.this, "打卡失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(DaKaActivity.this, "打卡失败:"+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        addDakaErrLog(e.getMessage() != null ? e.getMessage() : "error");
                    }

                    @Override
                    public void onNext(String result) {
                        // Only the exact reply "成功" counts as success. Any other text is shown to
                        // the user as a toast and logged.
                        if(result.equals("成功")){
                            if(Bean_.getIMEI().equals("无")){
                                Bean_.setIMEI(mIMEI);
                            }
                            // The first successful punch on Android 10+ saves the generated
                            // identifier to the local file and clears isTenSysFirst, so later
                            // sessions reuse the same identifier.
                            if(isTenSysFirst){
                                writeIMEI(mIMEI);
                                Bean_.setIMEI(mIMEI);
                                isTenSysFirst=false;
                            }

                            addDakaErrLog(result);
                        }else{
                            Toast.makeText(DaKaActivity.this, result, Toast.LENGTH_SHORT).show();
                            addDakaErrLog(result);
                        }
                        commit_bt.setClickable(true);
                        cancelPD();

                    }
                });
    }
    /**
     * Encrypts the UTF-8 bytes of cleartext and returns them as a hex string. Null or empty input
     * is returned unchanged, and any failure, such as a key that is not 16, 24 or 32 bytes long,
     * returns null.
     */
    public static String encrypt(String Key,String cleartext) {
        if (TextUtils.isEmpty(cleartext)) {
            return cleartext;
        }
        try {
            byte[] result = encrypt(Key, cleartext.getBytes());
            return BytesHexStrTranslate.bytesToHexFun1(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static byte[] encrypt(String key, byte[] clear) throws Exception {
        // The key bytes are taken from the string exactly as given, so the key string's UTF-8
        // length decides the AES key size.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("utf-8"),CBC_PKCS5_PADDING);
        // Plain "AES" leaves the mode and padding to the provider's default. The transformation
        // string kept in CBC_PKCS5_PADDING is used only as the key's algorithm label.
        Cipher cipher = Cipher.getInstance("AES");

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }


    /**
     * Shows the punch time formatted in getDaKa. It is triggered from dialogControl once the
     * success log has been sent.
     */
    private void DKSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DaKaActivity.this);
        builder.setMessage("签到成功:"+daka_Time);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Pre-punch checks in order: GPS on, identifier present, location fixed, inside a range, then
     * device binding and server time. Every rejection re-enables the button and logs its reason
     * through addDakaErrLog.
     */
    private void DKClick(){
        boolean mLocation=isDW();
        if(mLocation) {
            if (mIMEI == null ) {
                Toast.makeText(DaKaActivity.this, "没有获取到IMEI，无法打卡", Toast.LENGTH_SHORT).show();
                commit_bt.setClickable(true);
                addDakaErrLog("没有获取到IMEI，无法打卡");
                return;
            }
            if (mCurrentLat != 0.0 && mCurrentLon != 0.0) {
                boolean isDK = false;
                // The first range in list order whose radius contains the current fix wins, and
                // its FW_ID becomes Daka_FW. An entry whose Y is empty is skipped.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getFW_JW_Y().equals("") ) {
                        LatLng mDestinationPoint = new LatLng(Double.valueOf(list.get(i).getFW_JW_Y()), Double.valueOf(list.get(i).getFW_JW_X()));
                        LatLng LocationPoint = new LatLng(mCurrentLat, mCurrentLon);
                        double mDistance = DistanceUtil.getDistance(mDestinationPoint, LocationPoint);
                        if (mDistance <= list.get(i).getCadio_R()) {
                            Log.e("warn", "您已在打卡范围内");
                            isDK = true;
                            if(list.get(i).getFW_ID()!=null){
                                Daka_FW = list.get(i).getFW_ID();
                                break;
                            }else{
                               commit_bt.setClickable(true);
                               Toast.makeText(DaKaActivity.this, "未获取到有效打卡范围，请重新打卡", Toast.LENGTH_SHORT).show();
                               addDakaErrLog("未获取到有效打卡范围");
                               return;
                            }
                        }

                    }
                }
                // Reached when no range contained the fix. The punch stops here without any
                // network call.
                if (!isDK) {
                    commit_bt.setClickable(true);
                    Toast.makeText(DaKaActivity.this, "您不在规定的打卡范围之内，不允许打卡", Toast.LENGTH_SHORT).show();
                    addDakaErrLog("您不在规定的打卡范围之内，不允许打卡");
                   return;
                }
                /*
                 * Android 10 及以上获取不到IMEI，使用随机数生成的标识
                 * **/
                if (Build.VERSION.SDK_INT > 28 && isTenSysFirst
                        && null != Bean_ && null != Bean_.getIMEI() && !(Bean_.getIMEI().equals("无"))) {
                    // Runs on Android 10+ when no local identifier exists but the server already
                    // holds a binding. A bound value of UUID string length (36 characters) is
                    // treated as belonging to another device and refused; any other length is
                    // treated as an old hardware identifier, which initIMEI replaces on the server
                    // before punching.
                    String uid=UUID.randomUUID().toString();
                    if(Bean_.getIMEI().length()==uid.length()){
                        Toast.makeText(DaKaActivity.this, "此手机不是您绑定的打卡手机,不允许打卡,请用您绑定的打卡手机进行打卡", Toast.LENGTH_SHORT).show();
                        addDakaErrLog("此手机不是您绑定的打卡手机,不允许打卡,请用您绑定的打卡手机进行打卡");
                        commit_bt.setClickable(true);
                    }else {
                        initIMEI();
                    }
                    return;
                }
                // Punching needs the server time, because getDaKa sends the time counter that was
                // seeded from it.
                if (null != Bean_ && null != Bean_.getDateTimeNow() && !(Bean_.getDateTimeNow().equals(""))) {

                    if (Bean_.getIMEI() != null) {
                        // "无" from the server means no device is bound, so the binding
                        // confirmation is shown. An identifier equal to mIMEI punches directly,
                        // and any other identifier is refused.
                        if (Bean_.getIMEI().equals("无") || mIMEI.equals(Bean_.getIMEI())) {
                            if (Bean_.getIMEI().equals("无")) {
                                setBuilder();
                            } else {

                                getDaKa();
                            }
                        } else {
                            commit_bt.setClickable(true);
                            String reson = "此手机不是您绑定的打卡手机,不允许打卡,请用您绑定的打卡手机进行打卡";
                            Toast.makeText(DaKaActivity.this, reson, Toast.LENGTH_SHORT).show();
                            addDakaErrLog(reson);
                        }
                    } else {
                        commit_bt.setClickable(true);
                        String reson = "未获取到有效数据,请退出签到界面重新进入";
                        Toast.makeText(DaKaActivity.this, reson, Toast.LENGTH_SHORT).show();
                        addDakaErrLog("获取IMEI失败");
                    }

                } else {
                    commit_bt.setClickable(true);
                    Toast.makeText(DaKaActivity.this, "未获取到服务器时间,请退出签到界面重新进入", Toast.LENGTH_SHORT).show();
                    addDakaErrLog("未获取到服务器时间");
                }
            } else {
                Toast.makeText(DaKaActivity.this, "未获取到定位，无法打卡", Toast.LENGTH_SHORT).show();
                commit_bt.setClickable(true);
                addDakaErrLog("未获取到定位，无法打卡");
            }
        }else{
            Toast.makeText(DaKaActivity.this, "没有定位权限，无法打卡", Toast.LENGTH_SHORT).show();
            commit_bt.setClickable(true);
            addDakaErrLog("没有定位权限，无法打卡");
        }
    }

    /**
     * Warns that mock locations are allowed. Settings opens developer options and finishes, while
     * cancel only closes the dialog.
     */
    private void setBuilder_MN(){
        builder2=new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout,null);
        builder2.setView(view);
        TextView view1 = (TextView)view. findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button)view.findViewById(R.id.street_cancel);
        Button _sure =(Button)view.findViewById(R.id.street_sure);

        street_show.setText("定位失败，需要关闭【允许模拟位置】功能后才能使用");
        _sure.setText("去设置");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder2.dismiss();
                startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder2.dismiss();
            }
        });
        builder2.show();
    }
    /**
     * Reads the legacy ALLOW_MOCK_LOCATION setting, but ignores it above SDK 22, where the result
     * is always false. When it reports true, the warning dialog is shown as a side effect.
     */
    public boolean isAllowMockLocation() {
        boolean canMockPosition = Settings.Secure.getInt(getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0;
        //6.0 以上版本不按此设置判断
        if (canMockPosition && Build.VERSION.SDK_INT > 22) {
            canMockPosition = false;
        }

        if(canMockPosition){
            setBuilder_MN();
        }
        return canMockPosition;
    }
    /**
     * Returns the app's label from its label resource, or null if the lookup throws. CheckFenShen
     * uses it to detect a repackaged or cloned copy.
     */
    public String getAppName() {
        String versionName = null;
// 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(this.getPackageName(),0);
            int town = packInfo.applicationInfo.labelRes;
            versionName = getResources().getString(town);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }
    /**
     * 判断手机中是否运行有虚拟机软件
     *
     * @return
     */
    private boolean check() {
        // Scans this process's memory map line by line and returns true when any line contains any
        // entry of virtualPkgs. Any exception, including a read failure, returns false.
        BufferedReader bufr = null;
        try {
            // 此文件存放的是当前应用的内存信息
            bufr = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = bufr.readLine()) != null) {
                for (String pkg : virtualPkgs) {
                    if (line.contains(pkg)) {
                        return true;
                    }
                }
            }

            return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (bufr != null) {
                try {
                    bufr.close();
                } catch (IOException e) {
                }
            }
        }
    }
    /**
     * Package fragments searched for by check(). No shown code assigns it.
     */
    Set<String> virtualPkgs;
    /**
     * Counts installed packages that carry this app's package name. More than one counts as a
     * multi-instance environment. An exception counts as a pass.
     */
    private boolean checkPkg() {
        try {
            String currPkg = this.getPackageName();
            int count = 0;
            PackageManager pm = getPackageManager();
            List<PackageInfo> pkgs = pm.getInstalledPackages(0);
            for (PackageInfo info : pkgs) {
                if (currPkg.equals(info.packageName)) {
                    count++;
                }
            }

            if (count > 1) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;// 异常情况下视为正常
        }
    }

    /**
     * Returns true when the device may use the full screen. It fails on mock location, a virtual
     * or hooked environment, a duplicate package, an emulator, or an app label different from the
     * expected one, each with its own toast. An exception inside the checks counts as a pass.
     */
    private boolean CheckFenShen(){
        boolean isNotFSBoolean=true;
        //先判断是否开启了允许模拟定位
        boolean getisAllow= isAllowMockLocation();
        if(!getisAllow){
            try {

                //判断是否运行在多开分身或被hook
                if (CheckVirtual.isRunInVirtual() || CheckHook.isHook(DaKaActivity.this) || checkPkg()) {
                    // A failed check ends the chain of checks, so later checks such as the
                    // emulator test are not run.
                    isNotFSBoolean =  false;
                    Toast.makeText(this, "该功能禁止作为多开分身应用进行使用", Toast.LENGTH_SHORT).show();
                } else {
                    //判断是否是模拟器
                    boolean isEmulator = EmulatorDetector.isEmulator(this);
                    if (isEmulator) {
                        isNotFSBoolean = false;
                        Toast.makeText(this, "该功能禁止在虚拟机上运行", Toast.LENGTH_SHORT).show();
                    }else{
                        // A null label (lookup failed) skips this comparison and passes.
                        String getAppNameStr= getAppName();
                        if(getAppNameStr!=null){
                            if(!getAppNameStr.equals("示例OA")){
                                isNotFSBoolean=false;
                                Toast.makeText(this, "该功能禁止作为多开分身应用进行使用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                isNotFSBoolean=true;
            }
        }else{
            // The mock-location dialog has already been shown by isAllowMockLocation, so only the
            // result is set here.
            isNotFSBoolean=false;
        }

        return isNotFSBoolean;
    }

    /**
     * Punch time as HH:mm:ss, set in getDaKa and shown by DKSuccessDialog.
     */
    String daka_Time="";
    /**
     * Raw outcome passed to the latest addDakaErrLog call. dialogControl compares it with "成功" to
     * decide whether to show the success dialog.
     */
    String isSuccess="";
    /**
     * Uploads a punch-log entry with the user ID, app version and a remark holding name, range ID,
     * coordinates and address. The content is prefixed as a failure unless it equals "成功". person
     * must be non-null, because its ID and name are read here.
     */
    private void addDakaErrLog(String content){
        progressDialog_err = new MyProgressDialog(this, false, "");
        String BZ = "android" + "姓名:" + person.getName()+";范围ID:"+Daka_FW+  ";地点:"+mCurrentLon+","+ mCurrentLat+","+AddrStr;
        isSuccess=content;
        // isSuccess is set from the raw content before content is rewritten, so the callback sees
        // "成功" rather than the prefixed text.
        if(!content.equals("成功")){
            content="签到失败:"+content;
        }else{
            content="签到，成功";
        }
        norneRioNoResult norneRioNoResult = new norneRioNoResult(this, Path.get_TimeOut(), SoapUtils.addLogSoap(this, person.getID(), content, getLocalVersionName()
                , person.getID(),  BZ)
                , dialogControl, "打卡日志");

        norneRioNoResult.SingleSerach();
    }
    /**
     * versionName of this package, or "" if the package lookup fails. It is sent with each log
     * entry.
     */
    public String getLocalVersionName() {
        String localVersion = "";
        try {
            PackageInfo packageInfo = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }
    private MyProgressDialog progressDialog_err;
    /**
     * Called when the log upload finishes, whatever resultCode it carries. It closes the log
     * progress dialog and, after a successful punch, shows the success dialog.
     */
    norneRioNoResult.IDialogControl dialogControl = new norneRioNoResult.IDialogControl() {
        @Override
        public void returnMsg(int resultCode) {
            GongGongLei.cancelPD(progressDialog_err);
            if(isSuccess.equals("成功")){
                DKSuccessDialog();
            }
        }
    };
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device time zone into epoch milliseconds. If parsing
     * fails it returns 0, and the clock then counts up from the epoch.
     */
    private long getTime(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time_=0;
        try {
            Date mData =simpleDateFormat.parse(date);
            time_= mData.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time_;
    }
    /**
     * Sync timer and its task. Both are set to null in onStop and onDestroy, so getNewTime creates
     * new ones after a restart.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * onStop removed the clock Runnable and the timer, so returning to the screen fetches the time
     * again, which re-posts the clock and reschedules the sync.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getIMEITELResult();
    }
    //定时从服务器同步时间和IMEI
    private void getNewTime(){
        // Every three minutes, starting one minute after scheduling, refreshes Bean_'s server time
        // and binding on the timer thread. handler_Time then re-seeds the clock from it, which
        // corrects drift of the one-second Runnable.
        if(timer==null){
            timer=new Timer();
        }
        if(timerTask==null){
            timerTask=new TimerTask() {
                @Override
                public void run() {
                    try {
                        String nameSpace = "http://tempuri.org/";
                        String methodName = "Get_DAKA_IMEI";
                        String endPoint =Path.get_OAKQPath();
                        String soapAction = "http://tempuri.org/Get_DAKA_IMEI";
                        SoapObject rpc = new SoapObject(nameSpace, methodName);
                        rpc.addProperty("ryID", person.getID());
                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                        envelope.dotNet = true;
                        envelope.setOutputSoapObject(rpc);
                        HttpTransportSE ht = new HttpTransportSE(endPoint, 20000);
                        ht.debug = true;
                        try {
                            ht.call(soapAction, envelope);
                        } catch (Exception e) {
                            e.getMessage();
                            // Timeouts and unknown hosts end the run with what = 0, which
                            // handler_Time ignores, so the clock keeps ticking from its last seed.
                            if (e instanceof SocketTimeoutException) {
                                Message message = new Message();
                                message.what = 0;
                                handler_Time.sendMessage(message);
                                return;
                            } else if (e instanceof UnknownHostException) {
                                Message message = new Message();
                                message.what = 0;
                                handler_Time.sendMessage(message);
                                return;
                            }
                        }
                        Log.e("warn",envelope.getResponse()+"定时");
                        if (envelope.getResponse() != null) {
                            if (envelope.getResponse().toString().equals("anyType{}")) {
                                Message message = new Message();
                                message.what = 0;
                                handler_Time.sendMessage(message);
                            } else {
                                SoapObject soapResponse = (SoapObject) envelope.getResponse();
                                // The value is stored with slashes, and handler_Time replaces them
                                // before parsing.
                                if(!soapResponse.getProperty("DateTimeNow").toString().equals("anyType{}")){
                                    Bean_.setDateTimeNow(soapResponse.getProperty("DateTimeNow").toString());
                                }else{
                                    Bean_.setDateTimeNow("");
                                }
                                if(!soapResponse.getProperty("IMEI").toString().equals("anyType{}")){
                                    Bean_.setIMEI(soapResponse.getProperty("IMEI").toString());
                                }else{
                                    Bean_.setIMEI("");
                                }
                                Message message = new Message();
                                message.what = 1;
                                handler_Time.sendMessage(message);
                            }

                        } else {
                            Message message = new Message();
                            message.what = 0;
                            handler_Time.sendMessage(message);
                        }

                    } catch (Exception e) {

                    }
                }
            };
        }
        if(timerTask!=null&&timer!=null){
            // Delay 60000 ms, then a period of 180000 ms. Creating the timer and task only when
            // they are null keeps a live task from being scheduled twice.
            timer.schedule(timerTask,60000,60000*3);
        }

    }
    /**
     * Applies a successful sync (what == 1) by re-seeding time from Bean_'s server time and
     * updating the clock text immediately. Every other message is ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler handler_Time=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                if(Bean_.getDateTimeNow()!=null&&!Bean_.getDateTimeNow().equals("")){
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss"); //初始化Formatter的转换格式。
                    time=getTime(Bean_.getDateTimeNow().replaceAll("/","-"));
                    Date date = new Date(time);
                    mTime_tv.setText(formatter.format(date));
                }
            }
        }
    };

    /**
     * Identifier the server held at the last getIMEITELResult. initIMEI sends it as the value to
     * reset.
     */
    private String IMEI_TENSys="";
    /**
     * 重置服务器端绑定的IMEI，成功后打卡
     */
    private void initIMEI(){
        // Resets the user's bound identifier through the endpoint from Path.get_oaPath(), which
        // differs from the attendance endpoint. On the reply "操作成功" it punches if the server time
        // is known; otherwise it shows the reply or the error and re-enables the button.
        progressDialog_IMEI = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // 实例化SoapObject对象
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "YYXXB_IMEI_Reset";
                    String soapAction = "http://tempuri.org/YYXXB_IMEI_Reset";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", person.getID());
                    rpc.addProperty("imei", IMEI_TENSys);
                    rpc.addProperty("opUser", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if(envelope.getResponse()!=null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("操作失败,请联系管理员"));
                        }else{
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    }else {
                        subscriber.onError(new Exception("操作失败,请联系管理员"));
                    }
                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog_IMEI);
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(DaKaActivity.this,"操作失败,请联系管理员" ,Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(DaKaActivity.this,e.getMessage().toString(),Toast.LENGTH_SHORT).show();
                        }
                        commit_bt.setClickable(true);
                    }

                    @Override
                    public void onNext(String result) {

                        GongGongLei.cancelPD(progressDialog_IMEI);

                        Log.e("warn",result+"result");
                        // After the reset, getDaKa generates a UUID because mIMEI is "" and
                        // isTenSysFirst is true, and on success stores it locally.
                        if(result.equals("操作成功")){
                            if(null!=Bean_&&null!=Bean_.getDateTimeNow()&&!(Bean_.getDateTimeNow().equals(""))){
                                getDaKa();
                            }else{
                                commit_bt.setClickable(true);
                                String reson="未获取到服务器时间,请退出签到界面重新进入";
                                Toast.makeText(DaKaActivity.this, reson, Toast.LENGTH_SHORT).show();
                                addDakaErrLog(reson);
                            }
                        }else{
                            commit_bt.setClickable(true);
                            Toast.makeText(DaKaActivity.this, result, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    private MyProgressDialog progressDialog_IMEI;
    /**
     * Saves the identifier as the file "sys" under external storage in the "/com.android.sys/"
     * folder. getIMEI reads the same path in later sessions. A storage failure result is not acted
     * on.
     */
    private void writeIMEI(String mIMEI) {

        String result = FileUtils.writeTxtToFile(mIMEI, Environment.getExternalStorageDirectory()  + "/com.android.sys/", "sys");
        if (result.equals("文件存储失败")) {

        }
    }

    /**
     * True when no identifier file content was found on Android 10+. It makes getDaKa generate a
     * UUID and DKClick treat an existing server binding as a reset candidate.
     */
    private boolean isTenSysFirst=false;
    //从本地文件读取保存的标识，没有时标记为首次
    private void getIMEI(){
        // Loads the stored identifier. An empty result marks this as the first use and sets mIMEI
        // to "", which differs from null so DKClick's null check still passes.
        String idPASideBase64;
        idPASideBase64=  FileUtils.getFileContent(new File(Environment.getExternalStorageDirectory() + "/com.android.sys/sys"));
        if(idPASideBase64.equals("")){
            isTenSysFirst=true;
            mIMEI="";
        }else{
            mIMEI=idPASideBase64;
        }

    }
    /**
     * External-storage read and write permissions, needed to read and write the identifier file on
     * Android 10+.
     */
    private String permissions1[]=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Keeps only the permissions not yet granted. If none are missing it reads the identifier at
     * once; otherwise it requests them through RxPermissions.
     */
    private void initPermission(String permissions1[]) {
        //过滤掉已经获取的权限
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) {
            //说明权限已经都通过
            getIMEI();
        } else {
            chechVersion(permissions);
        }
    }
    /**
     * Requests the given permissions as one group. If they are granted it loads the identifier; if
     * denied, it shows a toast and asks again only while the system still allows asking. onError
     * is ignored.
     */
    private  void chechVersion(String[] permissions){
        final RxPermissions rxPermissions = new RxPermissions(this);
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
                    //权限被允许
                   getIMEI();
                } else {
                    Toast.makeText(DaKaActivity.this, "拒绝该权限，无法打卡，请同意该权限", Toast.LENGTH_SHORT).show();
                    if (CheckPermissionUtils.canAskAgain(DaKaActivity.this, permissions)) {
                        initPermission(permissions1);
                    }
                }
            }
        });
    }

    /**
     * Menu positions follow list order, because getXMXingZhi builds one item per ListBean in
     * sequence.
     */
    private class OnOptionMenuClickListener1 implements OptionMenuView.OnOptionMenuClickListener
    {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu)
        {
            zoomToSpan(position);
            return true;
        }
    }
    /**
     * Builds a popup with one entry per range name, or shows a toast when there are no ranges. The
     * window is dimmed to 0.75 while the popup is open and restored to 1 when it closes.
     */
    private void getXMXingZhi(){
        if(list.size()==0){
            Toast.makeText(this, "暂无打卡范围，如需开通请联系人事", Toast.LENGTH_SHORT).show();

        }else{
            List<OptionMenu> menuItems = new ArrayList<>();
            for(int i=0;i<list.size();i++){
                menuItems.add(new OptionMenu(list.get(i).getFW_Name()));
            }
            mPopupMenuView1 = new PopupMenuView(DaKaActivity.this);
            mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener1());
            mPopupMenuView1.setMenuItems(menuItems);
            mPopupMenuView1.setSites(3, 1, 0, 2);
            mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
            mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
            mPopupMenuView1.show(DAKA_AREA);
            setBackgroundAlpha(0.75f);
        }

    }
    /**
     * Sets the whole window's alpha, dimming everything behind the range popup.
     */
    public void setBackgroundAlpha(float al) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    /**
     * Centres the map on the chosen range using bounds built from that single point, then sets
     * zoom 16. Ranges missing X or Y are skipped.
     */
    private void zoomToSpan(int posi) {
        if (list.get(posi) != null && !list.get(posi).getFW_JW_Y().equals("") && !list.get(posi).getFW_JW_X().equals("")) {
            LatLng lat=new LatLng(Double.valueOf(list.get(posi).getFW_JW_Y()),Double.valueOf(list.get(posi).getFW_JW_X()));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(lat);
            LatLngBounds bounds = builder.build();
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
            mBaiduMap.setMapStatus(u);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16.0f));
        }
    }
    /**
     * Ranges downloaded in getXYCenterResult, in server order. mHandler, DKClick, getXMXingZhi and
     * zoomToSpan all index it, and DKClick is entered only when it is non-empty.
     */
    private List<ListBean> list =new ArrayList<ListBean>();
}
