/*
 * Shows the recorded route for the sc_id passed in the intent: start and end labels, an editable
 * waypoint list and a map. onCreate calls getItemResult, which queries a SOAP service on an IO
 * thread. onNext then parses the reply into item with setData, fills the labels in XQinit, draws
 * through initMap or routeSelect, and starts location after a permission check. routeSelect either
 * requests a driving route through searchRoute or drops markers and fits the view, and location
 * fixes reach the main thread through mHandler. Adding the current position (CZ_) or deleting a
 * waypoint (DelTJD) reloads via getItemResult when the server replies "操作成功".
 */
package braberex;

import Adapter.ReadTJDAdapter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;
import bean.TuJingDi;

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
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import overlayutil.DrivingRouteOverlay_SCGY;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.BubbleView;
import utils.MyProgressDialog;

import alvevo.StreamTool;

/**
 * 真实路线页面
 */
public class ZhenShiLuJingActivity extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//头部标题

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.YGWCD_SJCFD_RL1)
    RelativeLayout YGWCD_SJCFD_RL1;
    @InjectView(R.id.YGWCD_SJCFD)
    TextView YGWCD_SJCFD;
    @InjectView(R.id.YGWCD_SJMDD)
    TextView YGWCD_SJMDD;
    @InjectView(R.id.YGWCD_SJMDD_RL1)
    RelativeLayout YGWCD_SJMDD_RL1;
    @InjectView(R.id.add_ZSTJD)
    TextView add_ZSTJD;
    /**
     * Lists list_tjd through ReadTJDAdapter. It is made visible when the adapter is first created
     * in onNext.
     */
    @InjectView(R.id.ZScenterPoint)
    ListView ZScenterPoint;
    @InjectView(R.id.gl_zsC)
    TextView gl_zsC;
    /**
     * Set only from the SCGY_RealRoute extra, and the code here tests it only for null. When it is
     * present, the map is visible, routeSelect may request a driving route, searchRoute draws the
     * route line, and the first location fix may recenter the map.
     */
    Information SCGY_RealRoute = null;
    private BaiduMap mBaiduMap;
    MapView mMapView;
    /**
     * After a successful load this is the very list returned by item.getTuJingDi(). Removing an
     * unsaved row here therefore also removes it from what routeSelect and setFW draw.
     */
    List<TuJingDi> list_tjd = null;
    /**
     * The parsed record. It is null until the first successful fetch and is replaced by a fresh
     * Information on each later one. routeSelect and searchRoute run only after onNext has set it.
     */
    Information item;
    private AlertDialog builder;
    private AlertDialog builder1;
    private MyLocationData locData;
    private LocationClientOption mOption;
    private LocationClient client;
    private LocationManager lm;
    private int isState = -1;
    private String power = "";
    private MyProgressDialog progressDialog1 = null;
     Information info;

    /**
     * Callback handed to ReadTJDAdapter. getPosition receives taps on a row's remove control
     * together with the row index.
     */
    private ReadTJDAdapter.viewControl dialogControl = new ReadTJDAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View v, int position) {
            switch (v.getId()) {
                case R.id.remove_tjd1:
                    // Skips stale indexes. For example, position 2 is ignored once the list has
                    // shrunk to two rows, because size - 1 = 1.
                    if ((list_tjd.size() - 1) >= position) {
                        // A waypoint with an empty ID exists only on the device, so it is dropped
                        // locally and the map is redrawn. A saved one needs confirmation and a
                        // server delete through DelBuilder.
                        if (list_tjd.get(position).getID().equals("")) {
                            list_tjd.remove(position);
                            if (mAdapter != null) {
                                mAdapter.updateListView(list_tjd);
                            }

                            routeSelect();
                        } else {
                            DelBuilder(position);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Created once, on the first load that returns waypoints; later loads reuse it through
     * updateListView.
     */
    ReadTJDAdapter mAdapter = null;
    /**
     * pos and addr remember the row and address of a pending upload. When the reload after an
     * upload (flag "0") fails, onError writes addr back into that row.
     */
    private int pos = -1;
    private String addr = "";
    private ListBean person;
    /**
     * Checked through initPermission after each fetch, before the location client is started.
     */
    private String[] permissions1 = new String[]{Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION};
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK has to be initialized before setContentView inflates the layout that holds
        // the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.zhenshilujing_layout);
        ButterKnife.inject(this);
        add_ZSTJD.setVisibility(View.GONE);
        // Each extra is optional and is read only when present; otherwise the field keeps its
        // default.
        if (getIntent().getSerializableExtra("SCGY_RealRoute") != null)
            SCGY_RealRoute = (Information) getIntent().getSerializableExtra("SCGY_RealRoute");
        tvMainTitle.setText("真实路线");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // The lc_Real panel is shown only when the SCGY_LC extra exists. The later state check
        // hides it again for "编辑中", so that check wins.
        RelativeLayout lc_Real= (RelativeLayout) findViewById(R.id.lc_Real);
        if (getIntent().getSerializableExtra("SCGY_LC")!=null){
            lc_Real.setVisibility(View.VISIBLE);
        }else {
            lc_Real.setVisibility(View.GONE);

        }
        if (getIntent().getStringExtra("state")!=null&&getIntent().getStringExtra("state").equals("编辑中")){
            lc_Real.setVisibility(View.GONE);
        }
          // Flag "1" is a plain load. handler_ passes "0" after an upload so that a failed reload
          // can restore addr into the list.
          getItemResult("1");

    }

    /**
     * The generated injector attaches the click listener, and it forwards taps on the back button
     * here.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Counts the location messages handled by mHandler, so the one-time recenter for
     * SCGY_RealRoute happens on the first fix only.
     */
    int num = 0;
    private BDAbstractLocationListener BDAblistener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (isLocation()) {
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                CityStr = location.getCity();
                AddrStr = location.getAddrStr();
                Log.e("warn", mCurrentLat + "mCurrentLat" + mCurrentLon + "mCurrentLon" + location.getAddrStr());
                Message msg = new Message();
                msg.obj = location;
                mHandler.sendMessage(msg);
            }

        }
    };
    /**
     * 0.0 means no fix yet. The upload confirm in setBuilder refuses to go on while either
     * coordinate is still zero.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private int mCurrentDirection = 0;
    private String AddrStr = "";
    private String CityStr = "";
    /**
     * Created on the main thread, so handleMessage runs there and may touch the map.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any accepted fix closes the dialog currently held in progressDialog, which
            // searchRoute or CZ_ set.
            GongGongLei.cancelPD(progressDialog);
            num++;

            // Recenters on the current position only while no record is loaded (item == null).
            // With SCGY_RealRoute present it does so on the first fix only; with isClickable
            // "true" it does so on every fix. For example, after a "无数据" reply with isClickable
            // "true", item stays null, so each new fix moves the view to the device again.
            if (mBaiduMap != null && ((num == 1 && SCGY_RealRoute != null && item == null) || (getIntent().getStringExtra("isClickable") != null && getIntent().getStringExtra("isClickable").equals("true") && item == null))) {
                setFW(new LatLng(mCurrentLat, mCurrentLon), null);

            }
        }
    };

    /**
     * 获取并解析真实路线数据
     */
    private void getItemResult(final String flag) {
        // progressDialog1 belongs to this fetch and is closed in both onError and onNext.
        progressDialog1 = new MyProgressDialog(ZhenShiLuJingActivity.this, false, "");
        // The SOAP call runs in call on an IO thread (subscribeOn), and its result is delivered on
        // the main thread (observeOn). All view work therefore stays in the Subscriber below.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    // 调用的方法名称
                    String methodName = "ShiCheGongYong_Real_Search";
                    String soapAction = "http://tempuri.org/ShiCheGongYong_Real_Search";
                    // 创建请求对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 传入参数sc_id
                    rpc.addProperty("sc_id", getIntent().getStringExtra("sc_id"));
                    Log.e("warn", getIntent().getStringExtra("sc_id") + "sc_id");
                    // SOAP 1.0 with dotNet set makes ksoap2 encode the parameters the way a .NET
                    // web service expects. The transport below times out after 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置发出的请求对象
                    envelope.setOutputSoapObject(rpc);
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    HttpTransportSE ht = new HttpTransportSE(endPoint,
                            10000);
                    ht.debug = true;  //使用调试功能
                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // Three outcomes are possible. No response becomes a "无数据" error, and so does
                    // the literal "anyType{}" that ksoap2 gives for an empty element. Otherwise
                    // the whole bodyIn goes to onNext, which picks out
                    // ShiCheGongYong_Real_SearchResult.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only a "服务器维护中" message reaches the subscriber unchanged; every other
                    // exception is reported as "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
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
                        GongGongLei.cancelPD(progressDialog1);

                        Log.e("warn", e.getMessage());
                        // An empty record still builds the map so that location can work without a
                        // route. Other failures only show a toast.
                        if (e.getMessage().equals("无数据")) {
                            initMap();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZhenShiLuJingActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZhenShiLuJingActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // When isClickable is "false", the start and end rows are locked and show
                        // "无".
                        if (getIntent().getStringExtra("isClickable").equals("false")) {
                            YGWCD_SJCFD_RL1.setClickable(false);
                            YGWCD_SJMDD_RL1.setClickable(false);
                            YGWCD_SJCFD.setText("无");
                            YGWCD_SJMDD.setText("无");
                        }
                        // Location is started on every outcome, success or failure, so each reload
                        // also restarts the location client.
                        initPermission(permissions1);
                        // Flag "0" means this was the reload after an upload. The saved addr is
                        // put into row pos so the list still shows the uploaded address.
                        if (flag.equals("0")) {
                            if (list_tjd.size() > pos) {
                                list_tjd.get(pos).setTuJingDi(addr);
                                if (mAdapter != null) {
                                    mAdapter.updateListView(list_tjd);
                                }
                            }

                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        initPermission(permissions1);
                        // A new Information per load stops fields of the previous record from
                        // surviving. setData fills the waypoints only when listTJD is present.
                        item = null;
                        item = new Information();
                        GongGongLei.cancelPD(progressDialog1);
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("ShiCheGongYong_Real_SearchResult");
                        // setData must run before XQinit and routeSelect, which read the fields it
                        // fills.
                        setData(get_info_listResult, item);
                        gl_zsC.setText(getIntent().getStringExtra("lc"));
                        XQinit();
                        Log.e("warn", "267");
                        // initMap builds the map only once. On a reload the view already exists,
                        // so the route is redrawn directly.
                        if (mMapView == null) {
                            initMap();
                        } else {
                            routeSelect();
                        }

                        Log.e("warn", "269");
                        // Three cases apply. New waypoints replace the list and the adapter
                        // contents. No waypoints with an old list clears it. No waypoints and no
                        // list does nothing.
                        if (item.getTuJingDi() != null && item.getTuJingDi().size() > 0) {

                            if (list_tjd != null) {
                                // The old list is emptied and pushed to the adapter before
                                // list_tjd is pointed at the new one.
                                list_tjd.clear();
                                if (mAdapter != null) {

                                    mAdapter.updateListView(list_tjd);
                                }
                            }

                            // From here list_tjd and item share one list, so adapter edits and map
                            // drawing see the same entries.
                            list_tjd = item.getTuJingDi();

                            if (mAdapter == null) {
                                ZScenterPoint.setVisibility(View.VISIBLE);
                                mAdapter = new ReadTJDAdapter(ZhenShiLuJingActivity.this, list_tjd, dialogControl,info);
                                ZScenterPoint.setAdapter(mAdapter);
                            } else {
                                mAdapter.updateListView(list_tjd);
                            }

                            // More than three rows caps the list at 100dp converted to pixels; for
                            // example, four waypoints give a 100dp list. Three or fewer leave the
                            // height unchanged.
                            if(list_tjd.size() > 3){
                                GongGongLei.setRelativeLayoutHeight(ZScenterPoint,GongGongLei.dip2px(100,ZhenShiLuJingActivity.this));
                            }
                        } else if (list_tjd != null) {
                            list_tjd.clear();
                            if (mAdapter != null) {
                                mAdapter.updateListView(list_tjd);
                            }
                        }
                        Log.e("warn", "287");
                        // After a successful load the rows are locked again when isClickable is
                        // "false", the same rule as in onError.
                        if (getIntent().getStringExtra("isClickable").equals("false")) {
                            YGWCD_SJCFD_RL1.setClickable(false);
                            YGWCD_SJMDD_RL1.setClickable(false);
                        }

                    }
                });
    }

    /**
     * Copies the scalar fields out of the result by element name via getDataReal. Coordinates stay
     * strings: X is used as longitude and Y as latitude, since routeSelect builds LatLng(Y, X).
     * Waypoints come from listTJD, one TuJingDi per child, in the order the server sends them.
     */
    private void setData(SoapObject soap, Information information) {
        information.setID(GongGongLei.getDataReal(soap, "ID"));
        information.setSC_ID(GongGongLei.getDataReal(soap, "SC_ID"));
        information.setChuFaDi(GongGongLei.getDataReal(soap, "ChuFaDi"));
        information.setChuFaDi_X(GongGongLei.getDataReal(soap, "ChuFaDi_X"));
        information.setChuFaDi_Y(GongGongLei.getDataReal(soap, "ChuFaDi_Y"));
        information.setChuFaDi_Time(GongGongLei.getDataReal(soap, "ChuFaDi_Time"));
        information.setMuDiDi(GongGongLei.getDataReal(soap, "MuDiDi"));
        information.setMuDiDi_X(GongGongLei.getDataReal(soap, "MuDiDi_X"));
        information.setMuDiDi_Y(GongGongLei.getDataReal(soap, "MuDiDi_Y"));
        information.setMuDiDi_Time(GongGongLei.getDataReal(soap, "MuDiDi_Time"));
        // The text check runs first, so getProperty is asked for listTJD only when the reply
        // contains it. An "anyType{}" value is treated as no waypoints.
        if (soap.toString().contains("listTJD")&&!soap.getProperty("listTJD").equals("anyType{}")) {
            SoapObject listSoap = (SoapObject) soap.getProperty("listTJD");
            List<TuJingDi> list_tj = new ArrayList<>();
            for (int i = 0; i < listSoap.getPropertyCount(); i++) {
                SoapObject itemSoap = (SoapObject) listSoap.getProperty(i);
                TuJingDi tjd = new TuJingDi();
                tjd.setID(GongGongLei.getDataReal(itemSoap, "ID"));
                tjd.setSC_ID(GongGongLei.getDataReal(itemSoap, "SC_ID"));

                tjd.setTuJingDi(GongGongLei.getDataReal(itemSoap, "TuJingDi"));
                tjd.setTuJingDi_X(GongGongLei.getDataReal(itemSoap, "TuJingDi_X"));
                tjd.setTuJingDi_Y(GongGongLei.getDataReal(itemSoap, "TuJingDi_Y"));
                tjd.setTuJing_Time(GongGongLei.getDataReal(itemSoap, "TuJing_Time"));
                Log.e("warn", itemSoap.toString());
                list_tj.add(tjd);

            }

            information.setTuJingDi(list_tj);
        }
    }

    private void XQinit() {

        // An empty place shows "无" only when isClickable is "false"; otherwise the label keeps its
        // current text.
        if (!item.getChuFaDi().equals("")) {
            YGWCD_SJCFD.setText(item.getChuFaDi() + "\n" + item.getChuFaDi_Time());
        } else if (getIntent().getStringExtra("isClickable").equals("false")) {
            YGWCD_SJCFD.setText("无");
        }


        if (!item.getMuDiDi().equals("")) {
            YGWCD_SJMDD.setText(item.getMuDiDi() + "\n" + item.getMuDiDi_Time());
        } else if (getIntent().getStringExtra("isClickable").equals("false")) {
            YGWCD_SJMDD.setText("无");
        }


    }

    /**
     * 判定权限
     */
    private void initPermission(String[] permissions1) {
        // checkPermission yields the permissions still missing. An empty array means all are
        // granted, and location starts at once.
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);
        if (permissions.length == 0) {
            getdata();
        } else {
            chechVersion(permissions);
        }
    }

    /**
     * 申请缺少的权限
     */
    private void chechVersion(String[] permissions) {
        // RxPermissions emits one Boolean for the whole set, true only when all are granted. A
        // denial shows a toast and closes the activity.
        RxPermissions rxPermissions =new RxPermissions(ZhenShiLuJingActivity.this);
        rxPermissions.request(permissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean granted) {
                if(granted){
                    getdata();
                }else {
                    Toast.makeText(ZhenShiLuJingActivity.this,"权限被拒绝，无法使用该功能",Toast.LENGTH_SHORT).show();
                    finish();
                }

            }
        });
    }

    /**
     * Reached only once permissions are granted, from initPermission or chechVersion.
     */
    private void getdata() {
        getLocationClientOption();
    }

    private void initMap() {
        // mMapView being null is the only guard, so this setup runs once per activity until
        // onDestroy nulls it.
        if (mMapView == null) {
            mMapView = (MapView) findViewById(R.id.ZSLJ_mapview);
            mMapView.showScaleControl(false);
            mMapView.showZoomControls(false);
            mBaiduMap = mMapView.getMap();
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            //开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            // Marker taps show names through OnMarkerClickListener_, and a tap on the map closes
            // any open info window.
            mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener_());
            mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    mBaiduMap.hideInfoWindow();
                }

                @Override
                public boolean onMapPoiClick(MapPoi mapPoi) {
                    return false;
                }
            });

            // The map is hidden (INVISIBLE, so its space is kept) only when no SCGY_RealRoute was
            // passed and isClickable is "false".
            if (SCGY_RealRoute == null && getIntent().getStringExtra("isClickable").equals("false")) {
                mMapView.setVisibility(View.INVISIBLE);
            } else {
                mMapView.setVisibility(View.VISIBLE);

            }
            // item is null when initMap is reached from a "无数据" error, and then only the empty map
            // is shown.
            if (item != null) {
                routeSelect();
            }

        }
    }

    private void routeSelect() {
        // clear removes every overlay, including markers and a previous route, so each call
        // redraws only what item holds now.
        mBaiduMap.clear();
        // A driving route is requested only when all four endpoint coordinates are non-empty and
        // SCGY_RealRoute is present. Otherwise plain markers are drawn, and only if SCGY_RealRoute
        // is present or isClickable is "true".
        if (!item.getChuFaDi_Y().equals("") && !item.getChuFaDi_X().equals("") && !item.getMuDiDi_X().equals("") && !item.getMuDiDi_Y().equals("") && SCGY_RealRoute != null) {
            searchRoute();
        } else {
            LatLng ll_QI = null, ll_end = null;
            if (SCGY_RealRoute != null || getIntent().getStringExtra("isClickable").equals("true")) {
                if (item != null && !item.getChuFaDi_Y().equals("") && !item.getChuFaDi_X().equals("")) {
                    Log.e("warn", Double.valueOf(item.getChuFaDi_Y()) + ":" + Double.valueOf(item.getChuFaDi_X()) + "pos");
                    // Y is latitude and X longitude, because LatLng takes latitude first.
                    ll_QI = new LatLng(Double.valueOf(item.getChuFaDi_Y()), Double.valueOf(item.getChuFaDi_X()));
                    DianMarker(ll_QI, "起点");
                }
                if (item != null && !item.getMuDiDi_X().equals("") && !item.getMuDiDi_Y().equals("")) {
                    ll_end = new LatLng(Double.valueOf(item.getMuDiDi_Y()), Double.valueOf(item.getMuDiDi_X()));
                    DianMarker(ll_end, "终点");
                }

                if (item != null && item.getTuJingDi() != null && item.getTuJingDi().size() > 0) {
                    for (int i = 0; i < item.getTuJingDi().size(); i++) {
                        LatLng ll = new LatLng(Double.valueOf(item.getTuJingDi().get(i).getTuJingDi_Y()), Double.valueOf(item.getTuJingDi().get(i).getTuJingDi_X()));
                        DianMarker(ll, "途经点");
                    }
                }
                // Fits the view to the endpoints that exist plus every waypoint; a null endpoint
                // is simply left out.
                setFW(ll_QI, ll_end);
            }
        }
    }

    /**
     * 配置定位参数
     */
    public void getLocationClientOption() {
        // Uses high-accuracy mode in bd09ll coordinates, the system the map uses. A fix is
        // requested every 2000 ms with address data, which fills AddrStr and CityStr.
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mOption.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        mOption.setScanSpan(2000);
        //可选，设置是否需要地址信息
        mOption.setIsNeedAddress(true);
        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        mOption.setIsNeedLocationDescribe(true);
        //可选，设置是否需要设备方向结果
        mOption.setNeedDeviceDirect(true);
        //可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        mOption.setLocationNotify(true);
        //可选，默认false，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        mOption.setIgnoreKillProcess(true);
        //关闭位置语义化结果（覆盖上面的设置）和POI列表
        mOption.setIsNeedLocationDescribe(false);
        mOption.setIsNeedLocationPoiList(false);
        //可选，默认false，设置是否收集Crash信息，默认收集，即参数为false
        mOption.SetIgnoreCacheException(false);
        //可选，默认false，设置是否开启gps定位
        mOption.setOpenGps(true);
        //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        mOption.setIsNeedAltitude(false);
        //可选，设置是否允许返回模拟GPS结果
        mOption.setEnableSimulateGps(true);

        // This runs again after every fetch. The old client is unregistered and stopped first, so
        // only one client delivers fixes to BDAblistener.
        if (client != null) {
            client.unRegisterLocationListener(BDAblistener);
            client.stop();
        }
        client = new LocationClient(ZhenShiLuJingActivity.this);
        client.setLocOption(mOption);
        client.registerLocationListener(BDAblistener);
        client.start();
    }

    /**
     * A bounds built from one point has no extent, so the zoom is fixed at level 16 after
     * centering on it.
     */
    private void zoomToSpan(LatLng LocationPoint) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(LocationPoint);
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
    }

    /**
     * Returns true only when the GPS provider is on. Otherwise it shows the settings prompt unless
     * one is already open, so repeated fixes do not stack dialogs. Once GPS is back on, the next
     * fix dismisses an open prompt.
     */
    private boolean isLocation() {
        boolean flag = false;
        if (!isDW()) {
            if (builder1 != null) {
                if (!builder1.isShowing()) {
                    setBuilder1();
                }
            } else {
                setBuilder1();
            }
        } else {
            if (builder1 != null && builder1.isShowing()) {
                builder1.dismiss();
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Builds a new dialog on each call. "去设置" opens the system location settings with request code
     * 1315, and cancel only dismisses.
     */
    private void setBuilder1() {
        builder1 = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder1.setView(view);
        TextView view1 = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        _sure.setText("去设置");
        street_show.setText("请开启GPS/位置信息进行定位");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder1.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1315);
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
     * gps是否打开
     */
    private boolean isDW() {
        // Only the GPS provider counts, so network-based location being enabled still returns
        // false.
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * Tapping a row whose ID is empty records its index in pos and asks whether to upload the
     * current address.
     */
    private class onitemclick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
            pos = position;
            if (list_tjd != null) {
                if (list_tjd.get(position).getID().equals("")) {
                    isState = 2;
                    setBuilder("确定上传途径地么?", AddrStr);
                }
            }


        }
    }

    /**
     * Only markers carrying a bundle with "name" get an info window. Those come from searchRoute,
     * while DianMarker adds markers without extra info. Returning false leaves the map's default
     * marker handling in place.
     */
    private class OnMarkerClickListener_ implements BaiduMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker.getExtraInfo() != null) {
                Bundle bundle = marker.getExtraInfo();
                if (bundle.getString("name") != null) {
                    View view = LayoutInflater.from(ZhenShiLuJingActivity.this).inflate(R.layout.infowindow_layout, null);
                    BubbleView infowindow_tv = (BubbleView) view.findViewById(R.id.infowindow_tv);
                    infowindow_tv.setText(bundle.getString("name"));
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                    LatLng latLng = new LatLng(bundle.getDouble("y"), bundle.getDouble("x"));

                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                            mBaiduMap.hideInfoWindow();
                        }
                    };

                    // The -60 y offset lifts the bubble above the marker icon.
                    InfoWindow infoWindow = new InfoWindow(bitmapDescriptor, latLng, -60, listener);
                    mBaiduMap.showInfoWindow(infoWindow);
                }


            }
            return false;

        }
    }

    /**
     * Confirming copies AddrStr into addr for a possible restore. It uploads through CZ_ only when
     * both coordinates are non-zero.
     */
    private void setBuilder(String name, String Message) {
        builder = new AlertDialog.Builder(ZhenShiLuJingActivity.this).create();
        View view = LayoutInflater.from(ZhenShiLuJingActivity.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        street_show.setText(name);
        street_name.setText(Message);
        TextView tel_nei = (TextView) view.findViewById(R.id.tel_nei);
        tel_nei.setVisibility(View.GONE);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_show.setText(name);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addr = AddrStr;
                builder.dismiss();
                if (mCurrentLat != 0 && mCurrentLon != 0) {
                    CZ_();
                } else {
                    Toast.makeText(ZhenShiLuJingActivity.this, "未获取到有效坐标点,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The row's ID is read when the user confirms, not when the dialog opens.
     */
    private void DelBuilder(final int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("确定删除此途径地么");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DelTJD(list_tjd.get(position).getID());
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * search is created once, reused, and destroyed in onDestroy; overlay is rebuilt for every
     * search.
     */
    DrivingRouteOverlay_SCGY overlay = null;
    RoutePlanSearch search = null;
    /**
     * Length of the first driving route in kilometres; it is only logged.
     */
    private double Distance = 0;

    private void searchRoute() {
        progressDialog = new MyProgressDialog(ZhenShiLuJingActivity.this, true, "");
        Log.e("warn", "搜索");
        if (null == search) {
            search = RoutePlanSearch.newInstance();
        }
        // Each search draws through a new overlay. The previous one's drawing is already gone,
        // because routeSelect cleared the map.
        overlay = new DrivingRouteOverlay_SCGY(mBaiduMap);
        // The listener is replaced on each search. Only driving results are used; indoor and
        // biking results merely close the dialog.
        search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {

                GongGongLei.cancelPD(progressDialog);
                if (result != null) {
                    if (result.getRouteLines() != null) {
                        // Converts the first route's metres to kilometres with one decimal; for
                        // example, 12345 m gives 12.345 and "12.3".
                        int duration = result.getRouteLines().get(0).getDistance();
                        Distance = duration / 1000.0;
                        String result_dis = (String.format("%.1f", Distance));
                        Log.e("warn", "公里:" + result_dis);
                        if (result != null) {
                            // The route line is drawn only when SCGY_RealRoute is present. The
                            // previous overlay is removed, the first line is added, and the view
                            // is zoomed to it.
                            if (SCGY_RealRoute != null) {
                                List<DrivingRouteLine> routeLineList = result.getRouteLines();
                                if (routeLineList == null || routeLineList.isEmpty() || routeLineList.size() == 0) {
                                    Toast.makeText(getApplicationContext(), "未定位到数据", Toast.LENGTH_SHORT)
                                            .show();

                                } else {

                                    overlay.removeFromMap();
                                    overlay.setData(routeLineList.get(0));
                                    overlay.addToMap();
                                    overlay.zoomToSpan();
                                }
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "未定位到数据", Toast.LENGTH_SHORT)
                                    .show();

                        }
                    }


                } else {
                    Log.e("warn", "1111111111111111111111111111111111");
                }

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
                GongGongLei.cancelPD(progressDialog);
            }
        });
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);

        PlanNode startPlanNode = null;
        PlanNode endPlanNode = null;
        // These markers carry a bundle with the name and X/Y so that OnMarkerClickListener_ can
        // label them. routeSelect has already checked that both endpoints are set.
        if (!item.getChuFaDi_X().equals("") && !item.getChuFaDi_Y().equals("")) {
            LatLng LocationPoint = new LatLng(Double.valueOf(item.getChuFaDi_Y()), Double.valueOf(item.getChuFaDi_X()));
            Log.e("warn", Double.valueOf(item.getChuFaDi_Y()) + ":" + Double.valueOf(item.getChuFaDi_X()) + "出发地");
            startPlanNode = PlanNode.withLocation(LocationPoint);
            Bundle mBundle = new Bundle();
            mBundle.putString("name", item.getChuFaDi());
            mBundle.putDouble("x", Double.valueOf(item.getChuFaDi_X()));
            mBundle.putDouble("y", Double.valueOf(item.getChuFaDi_Y()));
            MarkerOptions option1 = new MarkerOptions().position(LocationPoint).icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png")).zIndex(10)
                    .draggable(true).animateType(MarkerOptions.MarkerAnimateType.drop);
            // addOverlay returns a general overlay, which is cast to Marker so the bundle can be
            // attached.
            Marker marker = (Marker) mBaiduMap.addOverlay(option1);
            marker.setExtraInfo(mBundle);
        }
        if (!item.getMuDiDi_Y().equals("") && !item.getMuDiDi_X().equals("")) {
            LatLng endPoint = new LatLng(Double.valueOf(item.getMuDiDi_Y()), Double.valueOf(item.getMuDiDi_X()));
            endPlanNode = PlanNode.withLocation(endPoint);
            Bundle mBundle = new Bundle();
            mBundle.putString("name", item.getMuDiDi());
            mBundle.putDouble("x", Double.valueOf(item.getMuDiDi_X()));
            mBundle.putDouble("y", Double.valueOf(item.getMuDiDi_Y()));
            MarkerOptions option1 = new MarkerOptions().position(endPoint).icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png")).zIndex(10)
                    .draggable(true).extraInfo(mBundle).animateType(MarkerOptions.MarkerAnimateType.drop);
            Marker marker = (Marker) mBaiduMap.addOverlay(option1);
            marker.setExtraInfo(mBundle);
        }

        drivingRoutePlanOption.from(startPlanNode);
        List<PlanNode> list_passby = new ArrayList<>();
        // Each waypoint becomes a pass-by node in list order, which fixes the order in which the
        // route visits them, and also gets a labelled marker.
        if (item != null && item.getTuJingDi() != null && item.getTuJingDi().size() > 0) {

            for (int i = 0; i < item.getTuJingDi().size(); i++) {

                LatLng passPoint = new LatLng(Double.valueOf(item.getTuJingDi().get(i).getTuJingDi_Y()), Double.valueOf(item.getTuJingDi().get(i).getTuJingDi_X()));

                PlanNode passby = PlanNode.withLocation(passPoint);
                list_passby.add(passby);
                Bundle mBundle = new Bundle();
                mBundle.putString("name", item.getTuJingDi().get(i).getTuJingDi());
                mBundle.putDouble("x", Double.valueOf(item.getTuJingDi().get(i).getTuJingDi_X()));
                mBundle.putDouble("y", Double.valueOf(item.getTuJingDi().get(i).getTuJingDi_Y()));
                MarkerOptions option2 = new MarkerOptions().position(passPoint).icon(BitmapDescriptorFactory.fromAssetWithDpi("tjd.png")).zIndex(10)
                        .draggable(true).extraInfo(mBundle).animateType(MarkerOptions.MarkerAnimateType.drop);
                Marker marker = (Marker) mBaiduMap.addOverlay(option2);
                marker.setExtraInfo(mBundle);

            }
            drivingRoutePlanOption.passBy(list_passby);
        }
        drivingRoutePlanOption.to(endPlanNode);
        // The result arrives asynchronously in onGetDrivingRouteResult above.
        search.drivingSearch(drivingRoutePlanOption);
    }

    /**
     * Picks the icon by label, and an unknown label adds nothing. These markers have no extra
     * info, so tapping them opens no window.
     */
    private void DianMarker(LatLng latLng, String bs) {
        BitmapDescriptor bitmap = null;
        if (bs.equals("起点")) {
            bitmap = BitmapDescriptorFactory
                    .fromAssetWithDpi("Icon_start.png");
        } else if (bs.equals("途经点")) {
            bitmap = BitmapDescriptorFactory
                    .fromAssetWithDpi("icon_gcoding.png");
        } else if (bs.equals("终点")) {
            bitmap = BitmapDescriptorFactory
                    .fromAssetWithDpi("Icon_end.png");
        }
        if (bitmap != null) {
            MarkerOptions ooD = new MarkerOptions().position(latLng).icon(
                    bitmap);
            mBaiduMap.addOverlay(ooD);

        }
    }

    /**
     * Builds bounds from the given endpoints, skipping nulls, and from every waypoint of item,
     * then moves the view to show them all. mHandler passes only the current position.
     */
    private void setFW(LatLng ll_QI, LatLng ll_end) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (ll_QI != null) {
            builder.include(ll_QI);
        }
        if (ll_end != null) {
            builder.include(ll_end);
        }
        if (item != null && item.getTuJingDi() != null && item.getTuJingDi().size() > 0) {
            for (int i = 0; i < item.getTuJingDi().size(); i++) {
                LatLng ll = new LatLng(Double.valueOf(item.getTuJingDi().get(i).getTuJingDi_Y()), Double.valueOf(item.getTuJingDi().get(i).getTuJingDi_X()));
                builder.include(ll);
            }
        }
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
    }

    /**
     * Receives the result string from CZ_'s worker thread on the main thread. "操作成功" reloads with
     * flag "0", and any other text is only shown.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            GongGongLei.cancelPD(progressDialog);
            if (result.equals("操作成功")) {
                Toast.makeText(ZhenShiLuJingActivity.this, result, Toast.LENGTH_SHORT).show();
                getItemResult("0");

            } else {
                Toast.makeText(ZhenShiLuJingActivity.this, result, Toast.LENGTH_SHORT).show();


            }
        }
    };

    /**
     * The upload blocks, so it runs on a plain thread. The thread hands its result to handler_ and
     * never touches views itself.
     */
    private void CZ_() {
        progressDialog = new MyProgressDialog(ZhenShiLuJingActivity.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap_XG();
                // Posts the built envelope. The returned string is what handler_ compares with
                // "操作成功".
                String resultCode = QueryXmll.queryAddressByPhone(str, ZhenShiLuJingActivity.this, "添加位置点");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Fills the $string1 to $string6 placeholders in the asset template with a constant, sc_id,
     * the address, longitude, latitude and the operator ID. replaceAll treats the pattern as a
     * regex, which is why the dollar sign is escaped. The text values go through xmlValue so their
     * markup and dollar signs are written literally.
     */
    private String readSoap_XG() {
        byte[] bytes = null;
        try {
            bytes = StreamTool.read(getApplicationContext().getResources().getAssets().open("tianjiaweizhdian.xml"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", "1");
        reSoap = reSoap.replaceAll("\\$string2", xmlValue(getIntent().getStringExtra("sc_id")));
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(AddrStr));
        // String concatenation writes the doubles in Java's default form. 0.0 does not occur here,
        // because CZ_ is reached only through setBuilder's non-zero check.
        reSoap = reSoap.replaceAll("\\$string4", "" + mCurrentLon);
        reSoap = reSoap.replaceAll("\\$string5", "" + mCurrentLat);
        reSoap = reSoap.replaceAll("\\$string6", xmlValue(person.getID()));
        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * 对写入SOAP模板的值做XML转义，并作为字面替换文本使用
     */
    private String xmlValue(String value) {
        // A missing value is written as an empty field. For example, "A<B & $1" is written as
        // "A&lt;B &amp; $1", and the "$1" stays literal.
        if (value == null) {
            return "";
        }
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }


    /**
     * Deletes one saved waypoint by id on behalf of person, with the same IO-thread and
     * main-thread split as getItemResult. Any non-null response is passed on as text.
     */
    private void DelTJD(final String id) {
        progressDialog1 = new MyProgressDialog(ZhenShiLuJingActivity.this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    // 调用的方法名称
                    String methodName = "ShiCheGongYong_TuJingDi_Delete";
                    String soapAction = "http://tempuri.org/ShiCheGongYong_TuJingDi_Delete";
                    // 创建请求对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 传入途经地id和操作人
                    rpc.addProperty("id", id);
                    rpc.addProperty("op_user", person.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置发出的请求对象
                    envelope.setOutputSoapObject(rpc);
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    HttpTransportSE ht = new HttpTransportSE(endPoint,
                            10000);
                    ht.debug = true;  //使用调试功能
                    try {
                        // 调用WebService
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        subscriber.onNext(envelope.getResponse().toString());
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before the failure toast is shown.
                        GongGongLei.cancelPD(progressDialog1);
                        Log.e("warn", e.getMessage() + "");
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(ZhenShiLuJingActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZhenShiLuJingActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZhenShiLuJingActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(String result) {
                        GongGongLei.cancelPD(progressDialog1);
                        // Only a "操作成功" reply reloads the record, now without the deleted
                        // waypoint. The reply text is shown as a toast either way.
                        if (result.equals("操作成功")) {

                            getItemResult("1");

                        }
                        Toast.makeText(ZhenShiLuJingActivity.this, result, Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * Releases and nulls the map view, destroys the route search, and stops the location client
     * before the activity itself is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (null != search) {
            search.destroy();
        }
        if (client != null) {
            client.unRegisterLocationListener(BDAblistener);
            client.stop();
        }

        super.onDestroy();
    }

    /**
     * MapView has to follow the activity lifecycle. It is null until initMap runs, hence the guard
     * here and in onPause.
     */
    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }
}
