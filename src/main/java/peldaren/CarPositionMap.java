/*
 * Shows one vehicle on a map and keeps its marker current by polling a SOAP service every 15
 * seconds, with two optional layers: a route for a chosen date and hour range, and markers for the
 * other vehicles. Startup runs onCreate, init, the permission check and then getdata, which hides
 * the map and starts the timer; the first poll result positions the camera and reveals the map.
 * Because clearing the map wipes every overlay, the route, its start and end markers, the car's
 * own markers and the other-car list are kept in fields, and each redraw method re-adds whichever
 * of them still apply. Network calls run on an I/O thread, and their results are handled on the
 * main thread.
 */
package peldaren;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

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
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * The activity is its own listener for the date and time pickers; the startORen flag decides which
 * hour button a picked time is written to.
 */
public class CarPositionMap extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * These view fields are filled by the generated injector during onCreate and are null before
     * ButterKnife.inject runs.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.car_position)
    ImageView car_position;
    @InjectView(R.id.car_mapview)
    MapView mMapView;
    /**
     * A new dialog is created for each route or all-car query and is closed through
     * GongGongLei.cancelPD on both success and error.
     */
    private MyProgressDialog progressDialog;
    private Information info;//车辆信息
    /**
     * The popup is built on the first open by BD_TimepopWindow and reused afterwards, so the date
     * and hours entered in it persist between openings.
     */
    private PopupWindow popupwindow;
    public static final String ENDTIMEPICKER_TAG = "Endtimepicker";
    public static final String TIMEPICKER_TAG = "Starttimepicker";
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * These views live inside the popup and stay null until BD_TimepopWindow has run; onTimeSet
     * and the route query read them.
     */
    private Button Start_timeHour, End_TimeHour;
    private TextView BD_GJcarPaiHao;
    private TextView GJ_DATA;
    private Button BD_dateTime;
    private DatePickerDialog dpd;
    /**
     * The map stays null until getdata runs, which happens only after the permissions are held, so
     * the redraw paths reached from clicks check it for null first.
     */
    private BaiduMap mBaiduMap;
    /**
     * Records whether the other-car layer is currently shown.
     */
    private boolean car_isClick = false;
    private String[] permissions1 = new String[]{Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * This must be non-null once getdata runs: the title, the popup's car number, the poll request
     * and the other-car filter all read its CARNUM.
     */
    private ListBean item;//车辆点到包
    private ListBean person;//人员信息
    /**
     * Rebuilt by drawTime on every poll; it is the car's marker shown while isChaXun is false.
     */
    MarkerOptions last_time = null;//保存上次最后一条记录点的信息
    /**
     * Rebuilt from each poll result; it is the car's marker shown once isChaXun is true, and
     * removeCarGuiJi always re-adds it.
     */
    MarkerOptions currentCarMarker = null;//当前点的信息
    private boolean startOrend = true;//true:开始时间，false:结束时间
    /**
     * Captured once in getdata and used as the opening values of the date and hour pickers.
     */
    private int HOUR = 0;
    private int MINUTE = 0;
    private int YEAR = 0;
    private int MONTH = 0;
    private int DAY = 0;
    /**
     * Set by the popup's hour buttons just before the time picker opens.
     */
    private boolean startORen = false;//true:开始时间 false:结束时间
    private TimePickerDialog tpd = null;
    /**
     * Switches to true on the first route result that arrives and is never reset.
     */
    private boolean isChaXun = false;//时间段查询是否执行

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK must be initialised before setContentView inflates a layout that contains a
        // MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.carpositionmap_layout);
        // Injection must come before init, because init writes to btn_add_HuaXiao.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // onClick compares the button's text with this label to tell whether the popup is closed,
        // so both places must use the same string.
        btn_add_HuaXiao.setText("轨迹");
        // When the extra is absent, item stays null.
        if (getIntent().getSerializableExtra("item") != null) {
            item = (ListBean) getIntent().getSerializableExtra("item");
        }
        initPermission(permissions1);
    }

    /**
     * Reached through the injector's listeners as well as this annotation; the switch on the view
     * id routes the three buttons.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.car_position})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The button label doubles as the popup's open or closed state: the label set in
                // init means closed, so this press opens the popup and relabels the button.
                if (btn_add_HuaXiao.getText().toString().equals("轨迹")) {
                    btn_add_HuaXiao.setText("关闭");
                    // A popup that already exists is shown again and the window is dimmed here,
                    // since only BD_TimepopWindow dims on its own.
                    if (popupwindow != null) {
                        popupwindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
                        BD_TimepopWindow();
                    }
                } else {
                    cancelPop();
                }
                break;
            case R.id.car_position:
                // This assignment is simply a toggle of car_isClick.
                car_isClick = !car_isClick ? true : false;
                if (car_isClick) {
                    car_position.setImageResource(R.mipmap.carliebiaoclick);
                    // Turning the layer on fetches every car and redraws the map; turning it off
                    // empties the list and redraws without it.
                    getAllCarPositionResult();
                } else {
                    RemoveallCarClick();
                    car_position.setImageResource(R.mipmap.carliebiao);
                }
                break;
        }
    }

    /**
     * Dismissing the popup triggers its dismiss listener, which restores full window opacity;
     * resetting the label lets the next press reopen it.
     */
    private void cancelPop() {
        btn_add_HuaXiao.setText("轨迹");
        if (popupwindow != null) {
            popupwindow.dismiss();
        }
    }

    /**
     * Clears the map and the other-car list, then re-adds the route, its endpoint markers and the
     * one car marker chosen by isChaXun.
     */
    private void RemoveallCarClick() {
        // Before getdata has run there is no map to redraw.
        if (mBaiduMap == null) {
            return;
        }
        mBaiduMap.clear();
        lsit_carPos.clear();
        if (options_road != null) {
            mBaiduMap.addOverlay(options_road);
        }
        if (startMarker != null) {
            mBaiduMap.addOverlay(startMarker);
        }
        if (endMarker != null) {
            mBaiduMap.addOverlay(endMarker);
        }
        // Before any route query, the car is shown with its time-label marker; after one, the
        // plain icon marker is used instead. getallCarClick and the poll handler follow the same
        // rule.
        if (!isChaXun) {
            if (last_time != null) {
                mBaiduMap.addOverlay(last_time);
            }
        } else {
            if (currentCarMarker != null) {
                mBaiduMap.addOverlay(currentCarMarker);
            }
        }
    }

    private void initPermission(String[] permissions1) {
        // The helper's result is treated as the list of permissions still missing, so an empty
        // array lets startup continue at once.
        String[] permissions = CheckPermissionUtils.checkPermission(this, permissions1);//验证是否拥有权限
        if (permissions.length == 0) {//拥有权限执行操作
            getdata();
        } else {
            chechVersion(permissions);
        }
    }

    /**
     * Requests the missing permissions; RxPermissions emits a single true only when every
     * requested permission is granted.
     */
    private void chechVersion(String[] permissions) {
        RxPermissions rxPermissions = new RxPermissions(CarPositionMap.this);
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
                        // On denial getdata never runs, so the title is not set, the map is never
                        // configured and polling never starts.
                        if (aBoolean) {
                            getdata();
                        } else {
                            Toast.makeText(CarPositionMap.this, "权限被拒绝，有可能导致应用内部错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getdata() {
        // The person and info extras are optional and stay null when they are absent.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        // item must have been supplied by the starting intent, or this dereference throws.
        tvMainTitle.setText("车辆-" + (item.getCARNUM()));
        // Kept invisible until the first successful poll result has positioned the camera (in
        // getCarPositionResult).
        mMapView.setVisibility(View.INVISIBLE);
        mMapView.showScaleControl(false);//不显示比例尺
        mMapView.showZoomControls(false);//不显示缩放
        mBaiduMap = mMapView.getMap();//获取baidumap对象
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置普通地图
        mBaiduMap.setMyLocationEnabled(true);
        // The current date and hour are read once here; the pickers keep opening on these values
        // however long the screen stays open.
        Calendar now = Calendar.getInstance();
        HOUR = now.get(Calendar.HOUR_OF_DAY);
        MINUTE = now.get(Calendar.MINUTE);
        YEAR = now.get(Calendar.YEAR);
        MONTH = now.get(Calendar.MONTH);
        DAY = now.get(Calendar.DAY_OF_MONTH);
        // Polling starts only after the map has been configured, because the poll handler uses
        // mBaiduMap and mMapView.
        getNewCarPosw();//开启定时查询请求
    }

    @Override
    public void onDestroy() {
        // Unsubscribing the latest poll keeps its result from reaching a destroyed map; nulling
        // mMapView makes the lifecycle guards in onResume and onPause skip it, and cancelling the
        // timer stops further ticks.
        if (positionSubscription != null) {
            positionSubscription.unsubscribe();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * 将地图定位到车辆当前位置并设置marker
     */
    private void zoomToSpan(ListBean info) {
        // A bounds object built from one point has no extent, so an explicit zoom to level 16
        // follows the camera move. The method also builds currentCarMarker through
        // setMarkerOptions but does not add it; the caller does.
        if (info != null && info.getJD() != null && !info.getJD().equals("")) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);
            // WD is used as latitude and JD as longitude, and LatLng takes latitude first, which
            // is why it is built as (y, x).
            BigDecimal y_big = new BigDecimal(info.getWD());
            double y = y_big.doubleValue();
            BigDecimal x_big = new BigDecimal(info.getJD());
            double x = x_big.doubleValue();
            // sourceLatLng待转换坐标
            converter.coord(new LatLng(y, x));
            // The converter turns the GPS fix into the map's own coordinate system before the
            // camera is centred on it.
            LatLng desLatLng = converter.convert();
            builder.include(desLatLng);//将该点加入到创建器中
            LatLngBounds bounds = builder.build();//创建   LatLngBounds对象
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
            mBaiduMap.setMapStatus(u);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
            setMarkerOptions(info);
        }
    }

    /**
     * 用来画上次点的时间
     */
    private void drawTime(ListBean info) {
        // Builds the time-label marker from an inflated layout and stores it in last_time without
        // adding it to the map. Spaces in TIME become line breaks, so a value "D T" shows D above
        // T. An ONLINE value of "0" picks the zaixiancar icon, and any other value picks
        // liixancar.
        if (info != null && info.getJD() != null && !info.getJD().equals("")) {
            View view = LayoutInflater.from(this).inflate(R.layout.chelianxianshishijian_layout, null);
            TextView tv1 = (TextView) view.findViewById(R.id.last_tiem);
            ImageView car_iv = (ImageView) view.findViewById(R.id.car_iv);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv1.setText(info.getTIME().replace(" ", "\n"));
            tv1.setTextColor(getResources().getColor(R.color.red));
            if (info.getONLINE().equals("0")) {
                car_iv.setImageResource(R.mipmap.zaixiancar);
            } else {
                car_iv.setImageResource(R.mipmap.liixancar);
            }
            // fromView renders the view into a bitmap at this moment, so the text and icon must be
            // set before this call.
            BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromView(view);
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);
            BigDecimal y_big = new BigDecimal(info.getWD());
            double y = y_big.doubleValue();
            BigDecimal x_big = new BigDecimal(info.getJD());
            double x = x_big.doubleValue();
            // sourceLatLng待转换坐标
            converter.coord(new LatLng(y, x));
            LatLng desLatLng = converter.convert();
            last_time = new MarkerOptions().position(desLatLng).icon(bitmap2);//创建marker  bitmap2是图像信息
        }
    }

    /**
     * 设置marker的位置
     */
    private void setMarkerOptions(ListBean info) {
        // Records without a JD value are skipped. For the rest, an ONLINE value of "0" selects
        // zaixiancar and any other value selects liixancar; a null ONLINE would throw here.
        if (info != null && info.getJD() != null && !info.getJD().equals("")) {
            if (info.getONLINE().equals("0")) {
                loadingIV(R.mipmap.zaixiancar, info);
            } else {
                loadingIV(R.mipmap.liixancar, info);
            }
        }
    }

    /**
     * Only stores the marker in currentCarMarker; callers decide when to add it to the map.
     */
    private void loadingIV(int Res, ListBean info) {
        LatLng ll = gpsToMap(info);
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(Res);
        currentCarMarker = new MarkerOptions().position(ll).icon(bitmap1);//创建marker  bitmap1是图像信息
    }

    /**
     * Both markers are set by drawMyRoute, and only when the route has at least two points; the
     * redraw methods re-add them whenever they are non-null.
     */
    MarkerOptions startMarker = null;
    MarkerOptions endMarker = null;

    /**
     * Runs only on the first open. It dims the window, fills the date from GongGongLei.getTime2
     * with its spaces removed, the start hour with "00 时" and the end hour with
     * GongGongLei.getHour, and then shows the popup under the add button.
     */
    private void BD_TimepopWindow() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.bd_gitime_layout, null);
        Button bd_chaxun = (Button) addview.findViewById(R.id.bd_chaxun);
        bd_chaxun.setOnClickListener(new onitemclick());
        Start_timeHour = (Button) addview.findViewById(R.id.Start_timeHour);
        Start_timeHour.setOnClickListener(new onitemclick());
        Start_timeHour.setText("00 时");
        End_TimeHour = (Button) addview.findViewById(R.id.End_TimeHour);
        End_TimeHour.setText(GongGongLei.getHour() + " 时");
        End_TimeHour.setOnClickListener(new onitemclick());
        BD_GJcarPaiHao = (TextView) addview.findViewById(R.id.BD_GJcarPaiHao);
        BD_GJcarPaiHao.setText(item.getCARNUM());
        GJ_DATA = (TextView) addview.findViewById(R.id.GJ_DATA);
        GJ_DATA.setText(GongGongLei.getTime2().replaceAll(" ", ""));
        RelativeLayout selectdataRL = (RelativeLayout) addview.findViewById(R.id.selectdataRL);
        selectdataRL.setOnClickListener(new onitemclick());
        // The constructor asks for a focusable popup, but the later setFocusable(false) call takes
        // effect before the popup is shown.
        popupwindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupwindow.setTouchable(true);  // 设置popupwindow可点击
        popupwindow.setOutsideTouchable(false);   // 设置popupwindow外部不可点击
        popupwindow.setFocusable(false);//设置是否获取焦点
        // Returning false means the interceptor only logs and lets each touch be handled normally.
        popupwindow.setTouchInterceptor(new View.OnTouchListener() {//如果外部有想要获取点击事件的，可以setFocusable(false)，然后监听touch，返回false即可
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("popupdemo", "onTouch : ");
                return false;
            }
        });
        // Every way of closing the popup restores full window opacity here, matching the dimming
        // applied when it opens.
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        popupwindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupwindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Sets the whole window's alpha: 0.75 while the popup is open and 1 after it closes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * The dialog is created once with the startup date and then reused on every later open.
     */
    private void setectDateTime() {
        if (dpd == null) {
            dpd = DatePickerDialog.newInstance(this, YEAR, MONTH, DAY);
            dpd.show(getFragmentManager(), "Datepickerdialog");
        } else {
            dpd.show(getFragmentManager(), "Datepickerdialog");
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero, hence the +1. These locals shadow the fields, so the
        // fields keep their startup values.
        int MONTH = monthOfYear + 1;
        int DAY = dayOfMonth;
        String month;
        String day;
        // Single-digit values get a leading zero: monthOfYear 2 and day 5 become "03" and "05".
        if (String.valueOf(MONTH).length() == 1) {
            month = "0" + MONTH;
        } else {
            month = String.valueOf(MONTH);
        }
        if (String.valueOf(DAY).length() == 1) {
            day = "0" + DAY;
        } else {
            day = String.valueOf(DAY);
        }
        // This text is the date part of both query times built in getcarGJResult.
        GJ_DATA.setText(year + "-" + month + "-" + day);
    }

    private void TimePicker() {
        if (tpd == null) {
            // The dialog opens at the hour captured in getdata with minute 0. Because minutes and
            // seconds are disabled, only the hour can be chosen, and the same instance serves both
            // hour buttons.
            tpd = TimePickerDialog.newInstance(this, HOUR, 0, true);
            tpd.enableSeconds(false);//设置不显示秒修改
            tpd.enableMinutes(false);//设置不显示分修改
            tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    Log.d("TimePicker", "Dialog was cancelled");
                }
            });
            tpd.show(getFragmentManager(), "Timepickerdialog");
        } else {
            tpd.show(getFragmentManager(), "Timepickerdialog");
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        int HOUR = hourOfDay;
        String hour = HOUR + "";
        // Pads to two digits, so hour 8 with minute 0 is written as "08:00 时".
        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        String minu = minute + "";
        if (minu.length() < 2) {
            minu = "0" + minu;
        }
        // startORen was set by whichever hour button opened the picker.
        if (startORen) {
            Start_timeHour.setText(hour + ":" + minu + " 时");
        } else {
            End_TimeHour.setText(hour + ":" + minu + " 时");
        }
    }

    /**
     * 车辆轨迹时间段查询
     */
    private void getcarGJResult() {
        // Sends the chosen car, date and hour range to the route service on an I/O thread, with a
        // timeout of 40000 ms, and draws the result on the main thread.
        progressDialog = new MyProgressDialog(CarPositionMap.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.getOABeiDouPath();
                    String methodName = "Get_XYInfo_List";
                    //SOAP Action
                    String soapAction = "http://tempuri.org/Get_XYInfo_List";
                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("carNum", BD_GJcarPaiHao.getText().toString());
                    // Each time is the popup date, a space, the button text without its " 时"
                    // suffix, and ":00". A picked "08:00 时" becomes "08:00:00", while the
                    // untouched default "00 时" becomes "00:00".
                    rpc.addProperty("StartTime", GJ_DATA.getText().toString() + " " + Start_timeHour.getText().toString().replace(" 时", "") + ":00");
                    rpc.addProperty("EndTime", GJ_DATA.getText().toString() + " " + End_TimeHour.getText().toString().replace(" 时", "") + ":00");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // Makes ksoap2 encode the request in the form that .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 40000);
                    ht.debug = true;
                    //调用WebService
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    //获取返回的数据
                    if (envelope.getResponse() != null) {
                        // An empty SOAP response prints as "anyType{}", so it is reported through
                        // the same no-data message as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on; onNext reads the named result property
                            // out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        // The no-data message gets a fixed toast and the maintenance message gets
                        // a contact-the-administrator toast; any other error is shown with its own
                        // text.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(CarPositionMap.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(CarPositionMap.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CarPositionMap.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_info_listResult1 = (SoapObject) result.getProperty("Get_XYInfo_ListResult");
                        List<ListBean> latLngPolygon = new ArrayList<ListBean>();
                        // isChaXun is set before parsing, so even a result with no points switches
                        // the car to its plain marker.
                        isChaXun = true;
                        for (int i = 0; i < get_info_listResult1.getPropertyCount(); i++) {
                            SoapObject get_info_listResult = (SoapObject) get_info_listResult1.getProperty(i);
                            Log.e("warn", get_info_listResult.toString());
                            ListBean lb = new ListBean();
                            lb.setCARNUM(GongGongLei.getDataReal(get_info_listResult, "CARNUM"));
                            lb.setX(GongGongLei.getDataReal(get_info_listResult, "X"));
                            lb.setY(GongGongLei.getDataReal(get_info_listResult, "Y"));
                            lb.setTIME(GongGongLei.getDataReal(get_info_listResult, "TIME"));
                            lb.setWD(GongGongLei.getDataReal(get_info_listResult, "WD"));
                            lb.setJD(GongGongLei.getDataReal(get_info_listResult, "JD"));
                            // Inserting at index 0 reverses the server's order: records A, B, C
                            // end up as C, B, A.
                            latLngPolygon.add(0, lb);
                        }
                        // One converter is reused for all the points, and each point is set and
                        // converted in turn.
                        CoordinateConverter converter = new CoordinateConverter();
                        converter.from(CoordinateConverter.CoordType.GPS);
                        // Nothing is drawn when no points came back or the map has already been
                        // destroyed.
                        if (latLngPolygon.size() > 0 && mBaiduMap != null) {
                            List<LatLng> latLngPolygon1 = new ArrayList<LatLng>();
                            for (int i = 0; i < latLngPolygon.size(); i++) {
                                BigDecimal y_big = new BigDecimal(latLngPolygon.get(i).getWD());
                                double y = y_big.doubleValue();
                                BigDecimal x_big = new BigDecimal(latLngPolygon.get(i).getJD());
                                double x = x_big.doubleValue();

                                Log.e("warn", x+":"+y);
                                // sourceLatLng待转换坐标
                                converter.coord(new LatLng(y, x));
                                LatLng desLatLng = converter.convert();
                                latLngPolygon1.add(desLatLng);
                            }
                            // The route is drawn first, and then the camera is fitted to all of
                            // its points.
                            drawMyRoute(latLngPolygon1, latLngPolygon);
                            zoomToSpan(latLngPolygon1);
                        }
                    }
                });
    }

    /**
     * Kept so that every redraw after a map clear can put the current route back.
     */
    OverlayOptions options_road = null;

    /**
     * Replaces any earlier route. removeCarGuiJi clears the map but keeps the other-car markers
     * and currentCarMarker, and the three route fields are reset before they are rebuilt.
     */
    protected void drawMyRoute(List<LatLng> points2, List<ListBean> List_) {
        removeCarGuiJi();
        options_road = null;
        startMarker = null;
        endMarker = null;
        List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
        BitmapDescriptor mRedTexture = BitmapDescriptorFactory.fromAsset("icon_road_red_arrow.png");
        textureList.add(mRedTexture);
        // One texture index per point, all pointing at the single arrow texture; three points give
        // [0, 0, 0].
        List<Integer> textureIndexs = new ArrayList<Integer>();
        for (int i = 0; i < points2.size(); i++) {
            textureIndexs.add(0);
        }
        // The colour is ARGB: alpha 0xAA (170 of 255) with full red.
        options_road = new PolylineOptions().textureIndex(textureIndexs).customTextureList(textureList).dottedLine(true).color(0xAAFF0000).width(15).points(points2);
        // 添加在地图中
        mBaiduMap.addOverlay(options_road);
        // The endpoint markers need at least two points; a single-point route gets only the line.
        if (points2.size() > 1) {
            LatLng ll = points2.get(0);
            View view = LayoutInflater.from(CarPositionMap.this).inflate(R.layout.chelianxianshishijian_layout, null);
            final TextView tv = (TextView) view.findViewById(R.id.last_tiem);
            ImageView iv = (ImageView) view.findViewById(R.id.car_iv);
            // Index 0 of List_ and of points2 come from the same record, because both lists were
            // filled in the same order; the start label is blue.
            tv.setText(List_.get(0).getTIME().replace(" ", "\n"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv.setTextColor(getResources().getColor(R.color.blue));
            iv.setImageResource(R.mipmap.qidain);
            BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromView(view);
            startMarker = new MarkerOptions().position(new LatLng(ll.latitude, ll.longitude)).icon(bitmap1);//创建marker  bitmap1是图像信息
            mBaiduMap.addOverlay(startMarker);
            // The same inflated view is reused for the end marker: its text, colour and icon are
            // changed after the start marker's bitmap has already been taken.
            LatLng ll1 = points2.get(points2.size() - 1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv.setText(List_.get(List_.size() - 1).getTIME().replace(" ", "\n"));
            tv.setTextColor(getResources().getColor(R.color.red));
            iv.setImageResource(R.mipmap.zhongdian);
            BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromView(view);
            endMarker = new MarkerOptions().position(new LatLng(ll1.latitude, ll1.longitude)).icon(bitmap2);//创建marker  bitmap2是图像信息
            mBaiduMap.addOverlay(endMarker);
        }
    }

    /**
     * Clears the map and re-adds the other-car markers and currentCarMarker, but not last_time,
     * since a route query has just switched the car to its plain marker.
     */
    private void removeCarGuiJi() {
        mBaiduMap.clear();
        if (lsit_carPos.size() > 0) {
            for (int i = 0; i < lsit_carPos.size(); i++) {
                mBaiduMap.addOverlay(lsit_carPos.get(i));
            }
        }
        if (currentCarMarker != null) {
            mBaiduMap.addOverlay(currentCarMarker);
        }
    }

    /**
     * Fits the camera to the bounds of every route point, with no fixed zoom level.
     */
    private void zoomToSpan(List<LatLng> latLngPolygon) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng info : latLngPolygon) {
            builder.include(info);//将该点加入到创建器中
        }
        LatLngBounds bounds = builder.build();//创建   LatLngBounds对象
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
    }

    /**
     * A single handler shared by the popup's clickable views, which are told apart by their ids.
     */
    private class onitemclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.selectdataRL:
                    setectDateTime();
                    break;
                case R.id.Start_timeHour:
                    startORen = true;
                    TimePicker();
                    break;
                case R.id.End_TimeHour:
                    startORen = false;
                    TimePicker();
                    break;
                case R.id.bd_chaxun:
                    // The query runs only when both hour buttons have text, and the popup is
                    // closed either way.
                    if (!Start_timeHour.getText().toString().equals("") && !End_TimeHour.getText().toString().equals("")) {
                        getcarGJResult();
                    } else {
                        Toast.makeText(CarPositionMap.this, "请选择时间段", Toast.LENGTH_SHORT).show();
                    }
                    cancelPop();
                    break;
            }
        }
    }

    //获取当前所有车辆位置
    private List<MarkerOptions> lsit_carPos = new ArrayList<MarkerOptions>();

    /**
     * An empty CARNUM asks the service for every car; the request has a timeout of 10000 ms.
     */
    private void getAllCarPositionResult() {
        progressDialog = new MyProgressDialog(CarPositionMap.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.getOABeiDouPath();
                    String methodName = "Get_OneCarInsXY_List2";
                    //SOAP Action
                    String soapAction = "http://tempuri.org/Get_OneCarInsXY_List2";
                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("CARNUM", "");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    //调用WebService
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    //获取返回的数据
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
                    Log.e("warn", e.getMessage() + "e.getMessage()");
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(CarPositionMap.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(CarPositionMap.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CarPositionMap.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_info_listResult1 = (SoapObject) result.getProperty("Get_OneCarInsXY_List2Result");
                        Log.e("warn", get_info_listResult1.toString());
                        // Clearing the list before refilling it keeps repeated toggles from
                        // stacking duplicate markers.
                        lsit_carPos.clear();
                        for (int i = 0; i < get_info_listResult1.getPropertyCount(); i++) {
                            SoapObject get_info_listResult = (SoapObject) get_info_listResult1.getProperty(i);
                            Log.e("warn", get_info_listResult.toString());
                            ListBean lb = new ListBean();
                            lb.setNUM(GongGongLei.getDataReal(get_info_listResult, "NUM"));
                            lb.setCARNUM(GongGongLei.getDataReal(get_info_listResult, "CARNUM"));
                            // The car on this screen is skipped because it already has its own
                            // marker; only its NUM and CARNUM are parsed, and it is never added to
                            // the list.
                            if (!item.getCARNUM().equals(GongGongLei.getDataReal(get_info_listResult, "CARNUM"))) {
                                lb.setONLINE(GongGongLei.getDataReal(get_info_listResult, "ONLINE"));
                                lb.setONLINEIMAGEWaiWang(GongGongLei.getDataReal(get_info_listResult, "ONLINEIMAGEWaiWang"));
                                lb.setOFFLINEIMAGEWaiWang(GongGongLei.getDataReal(get_info_listResult, "OFFLINEIMAGEWaiWang"));
                                lb.setWD(GongGongLei.getDataReal(get_info_listResult, "WD"));
                                lb.setJD(GongGongLei.getDataReal(get_info_listResult, "JD"));
                                setAllCarMarkerOptions(lb);
                            }
                        }
                        // Redraws everything, now including the refilled other-car list.
                        getallCarClick();
                    }
                });
    }

    /**
     * Follows the same JD check and ONLINE icon rule as setMarkerOptions.
     */
    private void setAllCarMarkerOptions(ListBean info) {
        if (info != null && info.getJD() != null && !info.getJD().equals("")) {
            if (info.getONLINE().equals("0")) {
                setCarPos(R.mipmap.zaixiancar, info);
            } else {
                setCarPos(R.mipmap.liixancar, info);
            }
        }
    }

    /**
     * Only appends the marker to lsit_carPos; it appears on the map when a redraw method adds the
     * list.
     */
    private void setCarPos(int res, ListBean info) {
        LatLng ll = gpsToMap(info);
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(res);
        MarkerOptions carMarker = new MarkerOptions().position(ll).icon(bitmap1);//创建marker  bitmap1是图像信息
        lsit_carPos.add(carMarker);
    }

    /**
     * Converts the car's GPS fix (WD as latitude, JD as longitude) into the map's coordinate
     * system.
     */
    private LatLng gpsToMap(ListBean info) {
        // WD becomes latitude and JD becomes longitude; a non-numeric value in either throws
        // NumberFormatException.
        String x = info.getJD();
        String y = info.getWD();
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(Double.valueOf(y), Double.valueOf(x)));
        return converter.convert();
    }

    /**
     * Rebuilds the map from the saved overlays: route, endpoint markers, the car's marker chosen
     * by isChaXun, and then every other-car marker.
     */
    private void getallCarClick() {
        if (mBaiduMap == null) {
            return;
        }
        mBaiduMap.clear();
        if (options_road != null) {
            mBaiduMap.addOverlay(options_road);
        }
        if (startMarker != null) {
            mBaiduMap.addOverlay(startMarker);
        }
        if (endMarker != null) {
            mBaiduMap.addOverlay(endMarker);
        }
        if (!isChaXun) {
            if (last_time != null) {
                mBaiduMap.addOverlay(last_time);
            }
        } else {
            if (currentCarMarker != null) {
                mBaiduMap.addOverlay(currentCarMarker);
            }
        }
        Log.e("warn", lsit_carPos.size() + "lsit_carPos.size()");
        for (int i = 0; i < lsit_carPos.size(); i++) {
            mBaiduMap.addOverlay(lsit_carPos.get(i));
        }
    }

    /**
     * The timer's own thread runs the polling task; onDestroy cancels the timer.
     */
    public Timer timer = new Timer();
    /**
     * Overwritten on every poll, so it always holds the most recent request's subscription.
     */
    private Subscription positionSubscription;
    /**
     * Created on the main thread while the activity is constructed, so handleMessage, and with it
     * getCarPositionResult, runs on the main thread even though the timer ticks on its own thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getCarPositionResult();
        }
    };

    private void getNewCarPosw() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                handler.sendMessage(msg);
            }
        };
        // First run after a delay of 0, then every 15 * 1000 = 15000 ms; each tick starts a new
        // request whether or not the previous one has finished.
        timer.schedule(task, 0, 15 * 1000); // 立即開始，每15s執行一次
    }

    /**
     * 车辆定位
     */
    private void getCarPositionResult() {
        // Requests only this car's latest fix, with a timeout of 10000 ms.
        positionSubscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.getOABeiDouPath();
                    String methodName = "Get_OneCarInsXY_List2";
                    //SOAP Action
                    String soapAction = "http://tempuri.org/Get_OneCarInsXY_List2";
                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("CARNUM", item.getCARNUM());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    //调用WebService
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    //获取返回的数据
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
                    Log.e("warn", e.getMessage() + "e.getMessage()");
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        SoapObject get_info_listResult1 = (SoapObject) result.getProperty("Get_OneCarInsXY_List2Result");
                        Log.e("warn", get_info_listResult1.toString());
                        // The result is expected to hold a single INSTANTXY entry for the
                        // requested car.
                        SoapObject get_info_listResult = (SoapObject) get_info_listResult1.getProperty("INSTANTXY");
                        ListBean lb = new ListBean();
                        lb.setNUM(GongGongLei.getDataReal(get_info_listResult, "NUM"));
                        lb.setCARNUM(GongGongLei.getDataReal(get_info_listResult, "CARNUM"));
                        lb.setONLINE(GongGongLei.getDataReal(get_info_listResult, "ONLINE"));
                        lb.setONLINEIMAGEWaiWang(GongGongLei.getDataReal(get_info_listResult, "ONLINEIMAGEWaiWang"));
                        lb.setOFFLINEIMAGEWaiWang(GongGongLei.getDataReal(get_info_listResult, "OFFLINEIMAGEWaiWang"));
                        lb.setWD(GongGongLei.getDataReal(get_info_listResult, "WD"));
                        lb.setJD(GongGongLei.getDataReal(get_info_listResult, "JD"));
                        lb.setTIME(GongGongLei.getDataReal(get_info_listResult, "TIME"));
                        // First successful result: position the camera, add this car, then reveal
                        // the map. The map is not cleared here.
                        if (mMapView.getVisibility() != View.VISIBLE) {
                            zoomToSpan(lb);
                            drawTime(lb);
                            // zoomToSpan has just built currentCarMarker and drawTime has built
                            // last_time, so whichever one isChaXun selects exists at this point.
                            if (!isChaXun) {
                                mBaiduMap.addOverlay(last_time);
                            } else {
                                mBaiduMap.addOverlay(currentCarMarker);
                            }
                            mMapView.setVisibility(View.VISIBLE);
                        } else {
                            // Later results leave the camera where it is: the map is cleared and
                            // its saved layers are restored, and then the car's marker is rebuilt
                            // from this fix and added.
                            getNewCarPos();
                            setMarkerOptions(lb);
                            drawTime(lb);
                            if (!isChaXun) {
                                mBaiduMap.addOverlay(last_time);
                            } else {
                                mBaiduMap.addOverlay(currentCarMarker);
                            }
                        }

                    }
                });
    }

    /**
     * Clears the map and re-adds the route, its endpoints and the other-car markers, but not the
     * car's own marker, which the poll handler adds right after with fresh data.
     */
    private void getNewCarPos() {
        mBaiduMap.clear();
        if (options_road != null) {
            mBaiduMap.addOverlay(options_road);
        }
        if (startMarker != null) {
            mBaiduMap.addOverlay(startMarker);
        }
        if (endMarker != null) {
            mBaiduMap.addOverlay(endMarker);
        }
        for (int i = 0; i < lsit_carPos.size(); i++) {
            mBaiduMap.addOverlay(lsit_carPos.get(i));
        }
    }
}
