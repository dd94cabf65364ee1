/*
 * Shows borehole records as colored polygon groups on a map and lets the user filter them by
 * depth, state and user, open one record by tapping, switch service sublayers on and off, and
 * reload for a date range. On start, gettl fills the user grid while getLAYResult reads the layer
 * list, which sets str15, and then chains into getZSGCLBResult, which loads the records into map
 * keyed by DiKuaiHao. Once records are in, the polygon features come from the getlayer query or
 * from the cached grs_15, and drawHoles sorts each feature into a depth and normal/abnormal group
 * that Hs or MarkerVisable draw in list_color colors. SOAP calls run on an RxJava io thread and
 * deliver on the main thread, while the feature query, redraws and the tap query run on plain
 * threads and report back through two Handlers. grs_15, map, groupName, tlState and the polygon
 * fields are shared across these threads, and the drawing methods lock on the activity.
 */
package com.belrivia.wyp.oa;

import Adapter.TCControlAdapter;
import Adapter.ZJ_GridViewAdaper;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;
import bean.LayBean;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.LocationDisplayManager;
import com.esri.android.map.MapView;
import com.esri.android.map.ags.ArcGISDynamicMapServiceLayer;
import com.esri.android.map.ags.ArcGISLayerInfo;
import com.esri.android.map.event.OnSingleTapListener;
import com.esri.android.map.event.OnStatusChangedListener;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.map.FeatureSet;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.SimpleFillSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.tasks.ags.query.Query;
import com.esri.core.tasks.ags.query.QueryTask;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.JinDuGuanLiActivityUtils;
import utils.MyProgressDialog;

public class ZuanKongFenBuActivity extends AppCompatActivity {
    @InjectView(R.id.map_select)
    ImageView map_select;
    @InjectView(R.id.btn_TUCENG)
    ImageView btn_TUCENG;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Hosts the dynamic service layer and graphicsLayer; mapInit installs its tap and status
     * listeners, and every zoom, extent and refresh button acts on it.
     */
    @InjectView(R.id.jdgl_mMapView)
    MapView mMapView;
    /**
     * Grid of user names filled by gettl; it is hidden when that request fails, and taps on it go
     * to dialogControl.
     */
    @InjectView(R.id.ZJ_GridView)
    GridView ZJ_GridView;
    /**
     * The cdjc_* labels and check icons form the filter bar: the matching RL*Lay method dims the
     * active label to 0.5 alpha and shows only its check icon.
     */
    @InjectView(R.id.cdjc_5checkIV)
    ImageView  cdjc_5checkIV;
    @InjectView(R.id.cdjc_5tv)
    TextView  cdjc_5tv;
    @InjectView(R.id.cdjc_7cl)
    TextView  cdjc_7cl;
    @InjectView(R.id.cdjc_7checkIV)
    ImageView  cdjc_7checkIV;
    @InjectView(R.id.cdjc_8checkIV)
    ImageView  cdjc_8checkIV;
    @InjectView(R.id.cdjc_8cl)
    TextView  cdjc_8cl;
    @InjectView(R.id.cdjc_10cl1)
    TextView  cdjc_10cl1;
    @InjectView(R.id.cdjc_10checkIV)
    ImageView  cdjc_10checkIV;
    @InjectView(R.id.cdjc_othercl1)
    TextView  cdjc_othercl1;
    @InjectView(R.id.cdjc_othercheckIV)
    ImageView  cdjc_othercheckIV;
    @InjectView(R.id.cdjc_ycjc)
    TextView  cdjc_ycjc;
    @InjectView(R.id.cdjc_yccheckIV)
    ImageView  cdjc_yccheckIV;
    @InjectView(R.id.cdjc_alljc)
    TextView  cdjc_alljc;
    @InjectView(R.id.cdjc_allcheckIV)
    ImageView  cdjc_allcheckIV;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    /**
     * Six fill colors indexed by filter code: 0 for 5.0 deep, 1 for 7.0, 2 for 8.0, 3 for 10.0, 4
     * for other depths and 5 for every abnormal group. Hs and MarkerVisable index into it
     * directly.
     */
    private List<String> list_color=new ArrayList<>();
    /**
     * Set in init and used to read and store the cached feature array across screens.
     */
    ExampleApplication mApplication=null;
    /**
     * Holds the drawn groups; mapInit adds it after the dynamic layer so the polygons sit on top,
     * and it is cleared before each full redraw.
     */
    GraphicsLayer graphicsLayer =new GraphicsLayer();
    /**
     * Polygon features of the sublayer named by str15; null until getlayer fetches them or mapInit
     * reads them from the application, and getZSGCLBResult checks it to decide whether a fetch is
     * needed before drawing.
     */
    Graphic grs_15[]=null;
    /**
     * Index that addLayer returned for the dynamic layer; ShuaXin updates it when the layer is
     * replaced.
     */
    int layerID=-1;
    /**
     * Map coordinates of the last accepted tap, written on the main thread and then read by the
     * worker thread that SingleSerach starts.
     */
    Point point_=null;
    /**
     * Taps do nothing unless single-select mode is on through map_select; an accepted tap converts
     * screen x,y into map coordinates and starts the point query.
     */
    OnSingleTapListener mOnSingleTapListener = new OnSingleTapListener(){

        @Override
        public void onSingleTap(float x, float y) {
            Log.e("warn", "11111111111");
            if (isClick) {
                // handle_click closes the dialog created here on every outcome of the query.
                progressDialog = new MyProgressDialog(ZuanKongFenBuActivity.this, false, "");
                point_ = mMapView.toMapPoint(x,y); //获取地图触摸点的实际位置
                SingleSerach();
            }
        }
    };
    private boolean isLB=false;
    private MyProgressDialog progressDialog;
    /**
     * Flipped by each map_select press and read by the tap listener as its gate.
     */
    private boolean isClick=false;
    private boolean isdx=false;
    private boolean isTC=false;
    private String single_select="";
    int tlState=6;//0是五米；1是七米；2是八米；3是十米；4是其他；5是异常；6是全部
    /**
     * Full URL of the last point query, rebuilt on each tap from the map path and str15.
     */
    String queryLayer="";

    /**
     * Created while the activity is constructed, so it is bound to the main thread and can show
     * toasts and start activities. It receives what=0 for a timeout, -1 for any other failure and
     * 1 with a FeatureSet, and it closes the tap dialog before looking at what.
     */
    private Handler handle_click=new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog);
            if(msg.what==0)
            {
                Toast.makeText(ZuanKongFenBuActivity.this,"连接超时",Toast.LENGTH_SHORT).show();
            }
            else if(msg.what==-1)
            {
                Toast.makeText(ZuanKongFenBuActivity.this,"查询失败",Toast.LENGTH_SHORT).show();
            }
            else if(msg.what==1)
            {
                // When the tap falls on overlapping features, only the first hit is used.
                FeatureSet results = (FeatureSet) msg.obj;
                if (results!=null) {
                    Graphic grs[]= results.getGraphics();
                    if (grs.length>0) {
                        Graphic attri= results.getGraphics()[0];//操作的字段,获取第一个属性值
                        Log.e("warn",attri.getAttributes().toString());
                        // TxtCode is the same key that getZSGCLBResult used, taken from DiKuaiHao,
                        // when filling map; a missing attribute gives "" and so finds no record.
                        String DKid=getValue(attri,"TxtCode","");
                        Log.e("warn",DKid);
                        ListBean item=map.get(DKid);
                        //跳转到一个详情界面
                        if (item!=null) {
                            // The detail screen opens only for features that have a loaded record;
                            // the key and the record travel as extras, with request code 0.
                            Intent intent=new Intent(ZuanKongFenBuActivity.this,ZuanKongFenBuActivityDetails.class);
                            intent.putExtra("id",DKid);
                            intent.putExtra("item",item);
                            startActivityForResult(intent,0);
                        }
                    }
                    else {
                        Toast.makeText(ZuanKongFenBuActivity.this, "查询为空", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(ZuanKongFenBuActivity.this, "查询为空", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Optional menu entry passed in by the caller; its menu name becomes the title.
     */
    private Information info;
    /**
     * Path suffix "/<LayerID>" of the sublayer whose LayerType is "15*15", set by getLAYResult and
     * appended to the map service path by both feature queries; it keeps its previous value when
     * the layer list fails.
     */
    private String str15="";
    /**
     * Set the same way as str15, for the row whose LayerType is "45*45".
     */
    private String str45="";
    /**
     * Grid entries: index 0 is the "全部" entry that gettl inserts, followed by one entry per user;
     * the selected entry is the one with noRead true.
     */
    private List<ListBean> list_name=new ArrayList<ListBean>();
    ZJ_GridViewAdaper GridViewAdaper=null;
    /**
     * Name of the selected grid entry. "全部" turns the user filter in layer_addd off; any other
     * value keeps only records whose op_username contains it.
     */
    private String groupName="全部";
    /**
     * Grid callback: getPosition makes the tapped entry the only selected one, stores its name in
     * groupName and redraws with it.
     */
    private ZJ_GridViewAdaper.viewControl dialogControl = new ZJ_GridViewAdaper.viewControl() {//下拉框的监听
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int p) {
            GridViewAdaper.updateListView(list_name);
            // A tap on the entry that is already selected only refreshes the grid and skips the
            // redraw.
            if(!list_name.get(p).isNoRead()){
                for(int i=0;i<list_name.size();i++){
                    list_name.get(i).setNoRead(false);
                }
                list_name.get(p).setNoRead(true);
                groupName=list_name.get(p).getName();
                // Cleared at once so the old grouping disappears while InitMapData regroups on its
                // own thread.
                graphicsLayer.removeAll();
                // Without features there is nothing to regroup yet; the next getZSGCLBResult draws
                // with the new groupName.
                if(grs_15!=null){
                    progressDialog2 = new MyProgressDialog(ZuanKongFenBuActivity.this, false, "");
                    InitMapData();
                }
            }
        }
    };
    /**
     * Optional extra from the caller, read in init.
     */
    private ListBean person;
    /**
     * Captured once in init, so the start date picker always opens at this date and not at the
     * last pick.
     */
    private Calendar calender;
    private String dateStr;
    /**
     * Same as calender, for the end date picker.
     */
    private Calendar calender2;
    private String dateStr1;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    private Button SS_search;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private List<LayBean> list_lay=new ArrayList<>();
    /**
     * Hole records keyed by DiKuaiHao. getZSGCLBResult fills it on an io thread, while the main
     * thread and the drawing threads read it, which is why it is a concurrent map. It is cleared
     * before each reload.
     */
    Map<String,ListBean> map=new ConcurrentHashMap<>();
    String KS="";
    /**
     * Reused by setData to turn both parsed times into epoch milliseconds, one row after the
     * other.
     */
    Calendar c = Calendar.getInstance();
    /**
     * Polygon groups by depth and state: the *_yc fields hold abnormal holes and the others normal
     * ones. list_KcYC and list_aLL are reset along with the rest. All are null until the first
     * clearPhoygon, and the draw methods skip null groups.
     */
    private Polygon list_ch5=null,list_ch5_yc=null,list_ch7=null,list_ch7_yc=null,list_ch8=null,list_ch8_yc=null,list_ch10=null,list_ch10_yc=null,list_KcOther=null,list_KcOther_yc=null,list_KcYC=null,list_aLL=null;
    /**
     * Runs on a plain thread started from getZSGCLBResult when no features are held. It asks for
     * every feature of the str15 sublayer with all fields and geometry, stores them, regroups and
     * draws them, and then signals handler to close progressDialog2.
     */
    Runnable getlayer=new Runnable() {
        @Override
        public void run() {
            String targetServerURL = Path.get_ArcgisMapPath();
            String url = targetServerURL.concat(str15);
            Query query = new Query();// 创建一个Query对象用于设置查询参数
            query.setOutFields(new String[]{ "*" }); // 设置返回什么字段（全部）
            query.setReturnGeometry(true); // 返回几何图形
            // The always-true clause asks the service for every feature.
            query.setWhere("1=1");// 设置查询条件，得到全部内容
            Log.e("warn","505");
            QueryTask task = new QueryTask(url);
            try {
                // A blocking network call, which is why this runs off the main thread.
                FeatureSet fs = task.execute(query);
                if (fs != null) {
                    grs_15 = fs.getGraphics();// 获取要素
                    // Kept in the field so later reloads go straight to InitMapData, and handed to
                    // the application as well.
                    mApplication.setGrs_15(grs_15);
                    drawHoles();
                }
                // postInvalidate is the call that requests a repaint from a thread other than the
                // UI thread.
                mMapView.postInvalidate();
            } catch (Exception e1) {
                e1.printStackTrace();
                // After a failure handler receives what=1 here and what=0 just below; it closes
                // progressDialog2 for either value.
                Message msg=Message.obtain();
                msg.what=1;
                handler.sendMessage(msg);
            }
            Message msg=Message.obtain();
            msg.what=0;
            handler.sendMessage(msg);
        }
    };
    /**
     * Main-thread receiver for getlayer and InitMapData; whatever what holds, its work here is
     * closing progressDialog2.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("warn",msg.what+"msg.what");
            GongGongLei.cancelPD(progressDialog2);
            if(msg.what==0){
            }
        }
    };
    /**
     * Dynamic map service layer, replaced on refresh. Its getLayers gives the sublayer infos whose
     * visibility the layer list and the layer popup switch.
     */
    private ArcGISDynamicMapServiceLayer layer;
    /**
     * Fine and coarse location, both needed before the location display starts.
     */
    private String[] permissions1 ={
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Null until location permission is granted; btn_backDW and onDestroy both check it.
     */
    LocationDisplayManager locationDisplayManager= null;
    /**
     * Layer popup: popWindow_TC builds it on the first press and later presses show it again.
     */
    private PopupWindow popupWindow1 =null;
    private ListView _mListView;
    private TCControlAdapter TCAdapter = null;
    /**
     * Layer entries from getLAYResult, keeping only rows whose LayerBtnView is "1"; check holds
     * "true" or "false" as text and mirrors the sublayer's visibility.
     */
    private List<Information>list_tc=new ArrayList<Information>();
    /**
     * Opened in mapInit and ShuaXin and closed by the status listener on the next map status
     * event.
     */
    private MyProgressDialog progressDialog1;
    private PopupWindow popupWindow_SX;
    /**
     * Start extent, which btn_allMap restores.
     */
    private Envelope el;
    /**
     * Covers the feature fetch and the regroup-and-draw threads; handler closes it.
     */
    private MyProgressDialog progressDialog2;
    /**
     * Covers the layer list request.
     */
    private MyProgressDialog progressDialog3;
    /**
     * Covers the user list request.
     */
    private MyProgressDialog progressDialog_;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuankongfenbuactivity_layout);
        // Views must be injected before init touches any of them.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("");
        // Both extras are optional; without info the title stays empty.
        if (getIntent().getSerializableExtra("person")!=null){
            person= (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info")!=null){
            info= (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        CX_iv.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setText("");
        // The order of the colors is the filter code that Hs and MarkerVisable index with, so
        // reordering them changes which group gets which color.
        list_color.add("#47FF63");list_color.add("#9800FF");list_color.add("#001FF8");list_color.add("#03cbfd");list_color.add("#947100");list_color.add("#c70057");
        mApplication= (ExampleApplication) getApplication();
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // The bar starts with "全部" highlighted, matching tlState 6.
        RLallLay();
        // mapInit also starts every network request, so it runs last, after mApplication and the
        // colors are set.
        mapInit();
    }

    private void mapInit() {
        progressDialog1=new MyProgressDialog(this,false,"");

        layer=new ArcGISDynamicMapServiceLayer(Path.get_ArcgisMapPath());
        layer.refresh();
        // Fixed start extent in the map's coordinate system, kept in el for the full-map button.
        el=new Envelope(41509325.828567,4612637.94655998,41514862.2458899,4615009.27942764);
        mMapView.setExtent(el);
        // The dynamic layer goes in before graphicsLayer so the polygons draw above it.
        layerID = mMapView.addLayer(layer);
        mMapView.setOnSingleTapListener(mOnSingleTapListener);
        mMapView.addLayer(graphicsLayer);

        // 给mMapView设置状态监听器
        mMapView.setOnStatusChangedListener(new mMapViewChangListener());
        // Reuses features the application already holds; when this is non-null, getZSGCLBResult
        // redraws from them without querying.
        grs_15=mApplication.getGrs_2();
        // Starting location may wait on a permission prompt, and the requests below go ahead
        // regardless.
        initPermission(permissions1);
        // gettl and getLAYResult run at the same time; only getLAYResult leads on to
        // getZSGCLBResult and the drawing.
        gettl();
        getLAYResult();
    }
    private void ShuaXin() {
        progressDialog1=new MyProgressDialog(this,false,"");
        layer=new ArcGISDynamicMapServiceLayer(Path.get_ArcgisMapPath());
        layer.refresh();
        // Inserted at index 0 so it sits below graphicsLayer, which stays in place with its
        // graphics.
        layerID = mMapView.addLayer(layer,0);
    }
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.btn_SX,R.id.btn_FD,R.id.map_select,R.id.btn_TUCENG,R.id.btn_allMap,R.id.btn_backDW,R.id.cdjc_5RL,R.id.cdjc_7fRL,R.id.cdjc_8RL,R.id.cdjc_OtherRL,R.id.cdjc_10RL,R.id.cdjc_YCRL,R.id.cdjc_alljcRl,R.id.jdgl_shuaxin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao://搜索按钮
                // The first press builds the search popup; later presses reuse it, so the picked
                // dates are kept.
                if(popupWindow_SX!=null){
                    popupWindow_SX.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }
                else {
                    popWindowSearch_SX();
                }
                break;

             /*   单选按钮*/
            case R.id.map_select:
                single_select="单选";
                // Each press flips single-select mode and hands the new state, with isdx false, to
                // JinDuGuanLiActivityUtils.singleClick together with the button.
                isClick = isClick?false:true;
                isdx=false;
                new JinDuGuanLiActivityUtils(this).singleClick(map_select,null,isClick,isdx,single_select);
                break;
            case R.id.jdgl_shuaxin://刷新
                if (mMapView!=null) {
                    // The old layer is removed before ShuaXin adds a new one, so the map does not
                    // hold two copies.
                    mMapView.removeLayer(layer);
                    ShuaXin();
                }
                break;
            case R.id.btn_FD:
                mMapView.zoomin();
                break;
            case R.id.btn_SX:
                mMapView.zoomout();
                break;
            case R.id.btn_allMap:
                if (el!=null) {
                    mMapView.setExtent(el);
                }
                break;
            case R.id.btn_TUCENG:
                // The popup opens only after getLAYResult has put at least one entry into list_tc.
                if(list_tc.size()>0){
                    if (popupWindow1 != null) {
                        btn_TUCENG.setImageResource(R.mipmap.tucengclick1);
                        popupWindow1.showAtLocation(btn_TUCENG, Gravity  .CENTER, 0,  0);
                    } else {
                        btn_TUCENG.setImageResource(R.mipmap.tucengclick1);
                        popWindow_TC();
                    }
                } else {
                    Toast.makeText(this,"暂无图层数据",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_backDW:
                // Null when location permission was never granted, and then the press does
                // nothing.
                if(locationDisplayManager!=null){
                    locationDisplayManager.setAutoPanMode(LocationDisplayManager.AutoPanMode.LOCATION);
                }
                break;
            case R.id.cdjc_alljcRl://全部
                // Hs does not clear the layer itself, so removeAll comes first; otherwise every
                // group would be drawn twice.
                tlState=6;
                RLallLay();
                graphicsLayer.removeAll();
                Hs();
                break;
            case R.id.cdjc_5RL://5米
                // tlState is saved so that a later drawHoles redraws with the same filter;
                // MarkerVisable clears the layer and draws only the 5.0 groups.
                tlState=0;
                RL5Lay();
                MarkerVisable(0);
                break;
            case R.id.cdjc_7fRL://7米
                // Same pattern for 7.0 deep holes, color index 1.
                tlState=1;
                RL7Lay();
                MarkerVisable(1);
                break;
            case R.id.cdjc_8RL://8米
                // Same pattern for 8.0 deep holes, color index 2.
                tlState=2;
                RL8Lay();
                MarkerVisable(2);
                break;
            case R.id.cdjc_10RL://10米
                // Same pattern for 10.0 deep holes, color index 3.
                tlState=3;
                RL10Lay();
                MarkerVisable(3);
                break;
            case R.id.cdjc_OtherRL://其他
                // Depths that are none of the four above, color index 4.
                tlState=4;
                RLotherLay();
                MarkerVisable(4);
                break;
            case R.id.cdjc_YCRL://异常
                // Only the abnormal groups of every depth, all in color index 5.
                tlState=5;
                RLycLay();
                MarkerVisable(5);
                break;
            default:
                break;
        }
    }

    /**
     * Filter bar state for 5.0: its label dims to 0.5 and its check shows, while every other label
     * goes back to 1 and its check hides. The six methods below do the same for their own item.
     */
    private void RL5Lay() {
        cdjc_5tv.setAlpha(0.5f);cdjc_7cl.setAlpha(1f);cdjc_8cl.setAlpha(1f);cdjc_10cl1.setAlpha(1f);cdjc_othercl1.setAlpha(1f);cdjc_ycjc.setAlpha(1f);cdjc_alljc.setAlpha(1f);
        cdjc_5checkIV.setVisibility(View.VISIBLE);cdjc_7checkIV.setVisibility(View.GONE);cdjc_8checkIV.setVisibility(View.GONE);cdjc_10checkIV.setVisibility(View.GONE);cdjc_othercheckIV.setVisibility(View.GONE);cdjc_yccheckIV.setVisibility(View.GONE);cdjc_allcheckIV.setVisibility(View.GONE);
    }

    /**
     * Bar state with the 7.0 item marked.
     */
    private void RL7Lay() {
        cdjc_5tv.setAlpha(1f);cdjc_7cl.setAlpha(0.5f);cdjc_8cl.setAlpha(1f);cdjc_10cl1.setAlpha(1f);cdjc_othercl1.setAlpha(1f);cdjc_ycjc.setAlpha(1f);cdjc_alljc.setAlpha(1f);
        cdjc_5checkIV.setVisibility(View.GONE);cdjc_7checkIV.setVisibility(View.VISIBLE);cdjc_8checkIV.setVisibility(View.GONE);cdjc_10checkIV.setVisibility(View.GONE);cdjc_othercheckIV.setVisibility(View.GONE);cdjc_yccheckIV.setVisibility(View.GONE);cdjc_allcheckIV.setVisibility(View.GONE);
    }

    /**
     * Bar state with the 8.0 item marked.
     */
    private void RL8Lay() {
        cdjc_5tv.setAlpha(1f);cdjc_7cl.setAlpha(1f);cdjc_8cl.setAlpha(0.5f);cdjc_10cl1.setAlpha(1f);cdjc_othercl1.setAlpha(1f);cdjc_ycjc.setAlpha(1f);cdjc_alljc.setAlpha(1f);
        cdjc_5checkIV.setVisibility(View.GONE);cdjc_7checkIV.setVisibility(View.GONE);cdjc_8checkIV.setVisibility(View.VISIBLE);cdjc_10checkIV.setVisibility(View.GONE);cdjc_othercheckIV.setVisibility(View.GONE);cdjc_yccheckIV.setVisibility(View.GONE);cdjc_allcheckIV.setVisibility(View.GONE);
    }

    /**
     * Bar state with the 10.0 item marked.
     */
    private void RL10Lay() {
        cdjc_5tv.setAlpha(1f);cdjc_7cl.setAlpha(1f);cdjc_8cl.setAlpha(1f);cdjc_10cl1.setAlpha(0.5f);cdjc_othercl1.setAlpha(1f);cdjc_ycjc.setAlpha(1f);cdjc_alljc.setAlpha(1f);
        cdjc_5checkIV.setVisibility(View.GONE);cdjc_7checkIV.setVisibility(View.GONE);cdjc_8checkIV.setVisibility(View.GONE);cdjc_10checkIV.setVisibility(View.VISIBLE);cdjc_othercheckIV.setVisibility(View.GONE);cdjc_yccheckIV.setVisibility(View.GONE);cdjc_allcheckIV.setVisibility(View.GONE);
    }

    /**
     * Bar state with the other-depth item marked.
     */
    private void RLotherLay() {
        cdjc_5tv.setAlpha(1f);cdjc_7cl.setAlpha(1f);cdjc_8cl.setAlpha(1f);cdjc_10cl1.setAlpha(1f);cdjc_othercl1.setAlpha(0.5f);cdjc_ycjc.setAlpha(1f);cdjc_alljc.setAlpha(1f);
        cdjc_5checkIV.setVisibility(View.GONE);cdjc_7checkIV.setVisibility(View.GONE);cdjc_8checkIV.setVisibility(View.GONE);cdjc_10checkIV.setVisibility(View.GONE);cdjc_othercheckIV.setVisibility(View.VISIBLE);cdjc_yccheckIV.setVisibility(View.GONE);cdjc_allcheckIV.setVisibility(View.GONE);
    }

    /**
     * Bar state with the abnormal item marked.
     */
    private void RLycLay() {
        cdjc_5tv.setAlpha(1f);cdjc_7cl.setAlpha(1f);cdjc_8cl.setAlpha(1f);cdjc_10cl1.setAlpha(1f);cdjc_othercl1.setAlpha(1f);cdjc_ycjc.setAlpha(0.5f);cdjc_alljc.setAlpha(1f);
        cdjc_5checkIV.setVisibility(View.GONE);cdjc_7checkIV.setVisibility(View.GONE);cdjc_8checkIV.setVisibility(View.GONE);cdjc_10checkIV.setVisibility(View.GONE);cdjc_othercheckIV.setVisibility(View.GONE);cdjc_yccheckIV.setVisibility(View.VISIBLE);cdjc_allcheckIV.setVisibility(View.GONE);
    }

    /**
     * Bar state with "全部" marked; init also uses it as the start state.
     */
    private void RLallLay() {
        cdjc_5tv.setAlpha(1f);cdjc_7cl.setAlpha(1f);cdjc_8cl.setAlpha(1f);cdjc_10cl1.setAlpha(1f);cdjc_othercl1.setAlpha(1f);cdjc_ycjc.setAlpha(1f);cdjc_alljc.setAlpha(0.5f);
        cdjc_5checkIV.setVisibility(View.GONE);cdjc_7checkIV.setVisibility(View.GONE);cdjc_8checkIV.setVisibility(View.GONE);cdjc_10checkIV.setVisibility(View.GONE);cdjc_othercheckIV.setVisibility(View.GONE);cdjc_yccheckIV.setVisibility(View.GONE);cdjc_allcheckIV.setVisibility(View.VISIBLE);
    }
    /**
     * Task whose doInBackground returns null at once; SingleSerach waits on it with a time limit
     * before it runs the real query.
     */
    private class AsyncQueryTask extends AsyncTask<Float, Void, FeatureSet> {
        protected FeatureSet doInBackground(Float... point) {
            return null;
        }
    }
    private void SingleSerach()
    {
        AsyncQueryTask ayncQuery = new AsyncQueryTask();
        // Started with no arguments; the get below blocks the worker thread, not the UI thread.
        ayncQuery.execute(new Float[]{ }
        );
        new Thread(){
            public void run() {
                super.run();
                try {
                    // Waits up to 8000 ms; a TimeoutException becomes what=0 and the timeout
                    // toast.
                    FeatureSet results = ayncQuery.get(8000, TimeUnit.MILLISECONDS);
                    Query query = new Query();
                    // With point_ as the geometry this becomes a spatial query for features at the
                    // tap point.
                    query.setGeometry(point_);
                    query.setReturnGeometry(true);
                    query.setOutFields(new String[]{ "*" });

                    // Rebuilt from str15 on each tap, so it follows the layer list once that has
                    // loaded.
                    queryLayer=Path.get_ArcgisMapPath();
                    queryLayer=queryLayer.concat(str15);
                    Log.e("warn",queryLayer+"queryLayer");
                    QueryTask qTask = new QueryTask(queryLayer);
                    // The FeatureSet, empty or not, goes to handle_click as what=1.
                    results = qTask.execute(query);
                    Message msg=Message.obtain();
                    msg.what=1;
                    msg.obj=results;
                    handle_click.sendMessage(msg);
                } catch (InterruptedException e) {
                    Message msg=Message.obtain();
                    msg.what=-1;
                    handle_click.sendMessage(msg);
                } catch (ExecutionException e) {
                    Message msg=Message.obtain();
                    msg.what=-1;
                    handle_click.sendMessage(msg);
                } catch (TimeoutException e) {
                    Message msg=Message.obtain();
                    msg.what=0;
                    handle_click.sendMessage(msg);
                }
                catch (Exception e)
                {
                    Message msg=Message.obtain();
                    msg.what=-1;
                    handle_click.sendMessage(msg);
                }
            }
        }.start();
    }
    /**
     * Returns the attribute as text, or def when the feature lacks it or holds null; for example,
     * a missing TxtCode with def "" returns "".
     */
    String getValue(Graphic graphic, String key, String def){
        Object obj=graphic.getAttributeValue(key);
        if(obj!=null){
            return obj.toString();
        }
        return def;
    }

    /**
     * Reads the layer list over SOAP on an io thread and, on the main thread, turns it into
     * Information entries, switches on the sublayers marked visible and records the 15*15 and
     * 45*45 suffixes. It starts getZSGCLBResult on both success and error.
     */
    private void getLAYResult() {
        progressDialog3=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace="http://tempuri.org/";
                    String methodName="KanCha_jinDu_Layer_list";
                    String endPoint= Path.get_oaPath();
                    String soapAction="http://tempuri.org/KanCha_jinDu_Layer_list";               // 实例化SoapObject对象
                    SoapObject rpc=new SoapObject(nameSpace,methodName);

                    SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet mode is the ksoap2 setting for .NET style services; the call carries
                    // no parameters.
                    envelope.dotNet=true;
                    envelope.setOutputSoapObject(rpc);
                    // Transport timeout of 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try{
                        // A transport failure is reported to the subscriber as "error".
                        ht.call(soapAction, envelope);
                    }
                    catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",envelope.getResponse()+"envelope123");
                    if(envelope.getResponse()!=null) {
                        // ksoap2 renders an empty result as "anyType{}", which is treated like a
                        // null response and reported as "无数据".
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            Log.e("warn",envelope.getResponse()+"envelope456");
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn holds the whole response body; onNext pulls out the result
                            // element.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    }else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the maintenance message passes through unchanged; every other exception
                    // becomes "error".
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The toast appears only for the maintenance message; other errors, "无数据" among
                // them, just close the dialog.
                GongGongLei.cancelPD(progressDialog3);
                if(!(e.getMessage().toString().equals("无数据"))&&e.getMessage().toString()!=null&&e.getMessage().toString().equals("服务器维护中")) {
                    Toast.makeText(ZuanKongFenBuActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }
                // Records still load after a failed layer list, with str15 keeping whatever value
                // it had.
                getZSGCLBResult();
            }

            @Override
            public void onNext(SoapObject result) {
                SoapObject _result = (SoapObject) result.getProperty("KanCha_jinDu_Layer_listResult");
                int propertyCount1 = _result.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    Information lb = new Information();
                    SoapObject soap2 = (SoapObject) _result.getProperty(i);
                    lb.setLayerID(GongGongLei.getDataReal(soap2, "LayerID"));
                    lb.setLayerName(GongGongLei.getDataReal(soap2, "LayerName"));
                    lb.setLayerView(GongGongLei.getDataReal(soap2, "LayerView"));
                    lb.setLayerType(GongGongLei.getDataReal(soap2, "LayerType"));
                    lb.setLayerBtnView(GongGongLei.getDataReal(soap2,"LayerBtnView"));
                    // LayerView "1" marks a sublayer that is shown by default, so its entry starts
                    // checked.
                    if(lb.getLayerView().equals("1")){
                        lb.setCheck("true");
                    }else{
                        lb.setCheck("false");
                    }
                    list_tc.add(lb);
                }
                for(int i=0;i<list_tc.size();i++){
                    // The sublayer infos can be null before the service has loaded, and then
                    // default visibility is not applied. LayerID must parse as an int index:
                    // LayerID "2" switches getLayers()[2] on when there are at least three
                    // sublayers.
                    if(layer.getLayers()!=null &&list_tc.get(i).getLayerView().equals("1")&&layer.getLayers().length>Integer.parseInt(list_tc.get(i).getLayerID())) {
                        layer.getLayers()[Integer.parseInt(list_tc.get(i).getLayerID())].setVisible(true);
                    }
                    if(list_tc.get(i).getLayerType().equals("15*15")){
                        // For example, LayerID "3" gives "/3", so feature queries go to the map
                        // path plus "/3". If several rows share a type, the last one wins.
                        str15="/"+list_tc.get(i).getLayerID();
                    }
                    if(list_tc.get(i).getLayerType().equals("45*45")){
                        str45="/"+list_tc.get(i).getLayerID();
                    }
                    // Entries whose LayerBtnView is not "1" leave the popup list after their
                    // visibility and suffix have been applied; the i-- keeps the entry that moves
                    // into slot i from being skipped.
                    if (!list_tc.get(i).getLayerBtnView().equals("1")) {
                        list_tc.remove(i);
                        i--;
                    }
                }

                // Refreshes the popup list when it has already been built.
                if(TCAdapter!=null){
                    TCAdapter.updateListView(list_tc);
                }
                Log.e("warn",str15+":"+str45);
                GongGongLei.cancelPD(progressDialog3);
                getZSGCLBResult();
            }
        });
    }
    /**
     * Reads the user list over SOAP and fills the grid, placing a leading "全部" entry before the
     * users.
     */
    private void gettl() {
        progressDialog_=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace="http://tempuri.org/";
                    String methodName="KanCha_XiangMu_Kong_FenBu_User";
                    String endPoint= Path.get_oaPath();
                    String soapAction="http://tempuri.org/KanCha_XiangMu_Kong_FenBu_User";               // 实例化SoapObject对象
                    SoapObject rpc=new SoapObject(nameSpace,methodName);

                    SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet=true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try{
                        ht.call(soapAction, envelope);
                    }
                    catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",envelope.getResponse()+"envelope123");
                    if(envelope.getResponse()!=null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            Log.e("warn",envelope.getResponse()+"envelope456");
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    }else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog_);
                if(!(e.getMessage().toString().equals("无数据"))&&e.getMessage().toString()!=null&&e.getMessage().toString().equals("服务器维护中")) {
                    Toast.makeText(ZuanKongFenBuActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }
                // Without the list the grid is hidden and groupName stays "全部".
                ZJ_GridView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(SoapObject result) {
                SoapObject _result = (SoapObject) result.getProperty("KanCha_XiangMu_Kong_FenBu_UserResult");
                int propertyCount1 = _result.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    SoapObject soapObject= (SoapObject) _result.getProperty(i);
                    Log.e("warn",soapObject.toString());
                    ListBean lb=new ListBean();
                    lb.setName(GongGongLei.getDataReal(soapObject,"Name"));
                    lb.setLastTimeDate(GongGongLei.getDataReal(soapObject,"LastTimeDate"));
                    lb.setCunJia(GongGongLei.getDataReal(soapObject,"CunJia"));
                    // Every user starts unselected; only the "全部" entry added below is selected,
                    // which matches the start value of groupName.
                    lb.setNoRead(false);
                    list_name.add(lb);
                }
                ListBean lb=new ListBean();
                lb.setName("全部");
                lb.setNoRead(true);
                // Inserted at index 0 after the loop so it always heads the grid.
                list_name.add(0,lb);
                ZJ_GridView.setVisibility(View.VISIBLE);
                // A new adapter is built on each success; dialogControl receives the grid taps.
                GridViewAdaper=new ZJ_GridViewAdaper(ZuanKongFenBuActivity.this,list_name,dialogControl);
                ZJ_GridView.setAdapter(GridViewAdaper);
                GongGongLei.cancelPD(progressDialog_);
            }
        });
    }

    /**
     * Reloads the hole records for the current date range and then triggers the fetch or the
     * redraw of the polygons.
     */
    private void getZSGCLBResult() {
        // Cleared up front so records from an earlier range do not linger; until the response
        // arrives, taps and redraws find no records.
        list_lay.clear();
        map.clear();
        // Replaces progressDialog, the same field that the tap query uses.
        progressDialog=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace="http://tempuri.org/";
                    String methodName="KanCha_XiangMu_Kong_FenBu";
                    String endPoint= Path.get_oaPath();
                    String soapAction="http://tempuri.org/KanCha_XiangMu_Kong_FenBu";               // 实例化SoapObject对象
                    SoapObject rpc=new SoapObject(nameSpace,methodName);


                    // The date range comes from the search popup once it exists; before that both
                    // bounds are sent as "". The text is what the pickers wrote, in yyyy-MM-dd
                    // form.
                    if(SS_StartTime_!=null){
                        rpc.addProperty("dateS",SS_StartTime_.getText().toString());
                    }else {
                        rpc.addProperty("dateS","");
                    }
                    if(SS_EndTime_!=null){
                        rpc.addProperty("dateE",SS_EndTime_.getText().toString());
                    }else {
                        rpc.addProperty("dateE","");
                    }


                    SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet=true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try{
                        ht.call(soapAction, envelope);
                    }
                    catch (Exception e){
                        subscriber.onError(new Exception("获取数据失败，请联系管理员"));
                    }

                    if(envelope.getResponse()!=null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            // Parsing happens here on the io thread, so map is complete before
                            // onNext runs on the main thread.
                            SoapObject _result = (SoapObject) soapResponse.getProperty("KanCha_XiangMu_Kong_FenBuResult");
                            int propertyCount1 = _result.getPropertyCount();
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                            for (int i = 0; i < propertyCount1; i++) {
                                ListBean lb = new ListBean();
                                SoapObject soap2 = (SoapObject) _result.getProperty(i);
                                // Rows with an empty DiKuaiHao are dropped, and a repeated
                                // DiKuaiHao replaces the earlier row.
                                lb.setStepID(GongGongLei.getDataReal(soap2, "StepID"));
                                if (!GongGongLei.getDataReal(soap2, "DiKuaiHao").equals("")) {
                                    setData(soap2, lb);
                                    map.put(lb.getDiKuaiHao(), lb);
                                }
                            }
                            Log.e("warn", map.size() + "map.size()");
                            // onNext receives only the raw response, since map already holds the
                            // parsed rows.
                            subscriber.onNext(soapResponse);
                        }
                    }else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("获取数据失败，请联系管理员"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn",e.getMessage());
                GongGongLei.cancelPD(progressDialog);
                // As in the other requests, only the maintenance message raises a toast.
                if(!(e.getMessage().toString().equals("无数据"))&&e.getMessage().toString()!=null&&e.getMessage().toString().equals("服务器维护中")) {
                    Toast.makeText(ZuanKongFenBuActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                // With no features yet, getlayer fetches them and draws; otherwise the held
                // features are regrouped against the new records.
                if(grs_15==null){
                    progressDialog2 = new MyProgressDialog(ZuanKongFenBuActivity.this, false, "");
                    new Thread(getlayer).start();
                }
                else {
                    progressDialog2 = new MyProgressDialog(ZuanKongFenBuActivity.this, false, "");
                    InitMapData();
                }
            }});
    }
    /**
     * Copies every field of one row into lb, then sets SFYC by comparing the span between
     * filetime1 and filetime2 with LimitTime.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setXMID(GongGongLei.getDataReal(soap2,"XMID"));
        lb.setKongName(GongGongLei.getDataReal(soap2,"KongName"));
        lb.setKongBz(GongGongLei.getDataReal(soap2,"KongBz"));
        lb.setKongStateIndex(GongGongLei.getDataReal(soap2,"KongStateIndex"));
        lb.setJoinUserName(GongGongLei.getDataReal(soap2,"JoinUserName"));
        lb.setJoinUserID(GongGongLei.getDataReal(soap2,"JoinUserID"));
        lb.setSheBeiID(GongGongLei.getDataReal(soap2,"SheBeiID"));
        lb.setXMName(GongGongLei.getDataReal(soap2,"XMName"));
        lb.setStateName(GongGongLei.getDataReal(soap2,"StateName"));
        lb.setSheBeiName(GongGongLei.getDataReal(soap2,"SheBeiName"));
        lb.setKongOrder(GongGongLei.getDataReal(soap2,"KongOrder"));
        lb.setKongDate(GongGongLei.getDataReal(soap2,"KongDate"));
        lb.setKongUser(GongGongLei.getDataReal(soap2,"KongUser"));
        lb.setKongUserName(GongGongLei.getDataReal(soap2,"KongUserName"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_User(GongGongLei.getDataReal(soap2,"SH_User"));
        lb.setSH_Time(GongGongLei.getDataReal(soap2,"SH_Time"));
        lb.setSH_UserName(GongGongLei.getDataReal(soap2,"SH_UserName"));
        lb.setKongDeep(GongGongLei.getDataReal(soap2,"KongDeep"));
        lb.setLimitTime(GongGongLei.getDataReal(soap2,"LimitTime"));
        lb.setFiletime1(GongGongLei.getDataReal(soap2,"filetime1"));
        lb.setFiletime2(GongGongLei.getDataReal(soap2,"filetime2"));
        lb.setSuoShuDanWei(GongGongLei.getDataReal(soap2,"SuoShuDanWei"));
        lb.setOp_user(GongGongLei.getDataReal(soap2,"op_user"));
        lb.setOp_username(GongGongLei.getDataReal(soap2,"op_username"));

        lb.setDiKuaiHao(GongGongLei.getDataReal(soap2,"DiKuaiHao"));
        // A parse or number failure jumps to the empty catch, and this method then sets no SFYC
        // for the row.
        try {
            // Both times must parse as yyyy-MM-dd HH:mm:ss; c turns each one into epoch
            // milliseconds.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(lb.getFiletime1()));
            long time1 = c.getTimeInMillis();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(lb.getFiletime2()));
            long time2 = c.getTimeInMillis();

            long jg = time2 - time1;
            if(!lb.getLimitTime().equals("")){
                // LimitTime is read as minutes: "30" gives 30*60*1000 = 1,800,000 ms. A span of
                // 1,200,000 ms, or 20 minutes, is below that and marks the hole "异常"; a span of
                // 1,800,000 ms or more marks it "正常".
                long limit=Long.parseLong(lb.getLimitTime());
                limit=60*limit*1000;

                if(jg>=limit){
                    lb.setSFYC("正常");
                }
                else{
                    lb.setSFYC("异常");
                }
                Log.e("warn",jg+":"+limit);
            }
            else{
                // A row with no limit counts as normal.
                lb.setSFYC("正常");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sorts the features into the depth and state groups, using each feature's record in map and
     * the current groupName.
     */
    private void layer_addd(Graphic[] grs_2,String sb){
        // Starting from fresh empty polygons means the groups never keep features from an earlier
        // pass.
        clearPhoygon();
        for(int i=0;i<grs_2.length;i++){
            // TxtCode is trimmed before the lookup; features with no code or no matching record
            // stay out of every group.
            String key=getValue(grs_2[i],"TxtCode","").trim();
            if(!key.equals("")){
                ListBean dkB=map.get(key);
                Log.e("warn","827");
                // With "全部" every record counts. KongDeep must match the text exactly, so "5.0"
                // matches but "5" falls into the other group.
                if(groupName.equals("全部")){
                    if(dkB!=null&&dkB.getKongDeep().equals("5.0")){
                        // Any SFYC other than exactly "正常" sends the feature to the _yc group.
                        if(!dkB.getSFYC().equals("正常")) {
                            // Each add appends the feature's polygon to the group, so a group
                            // becomes one multipart polygon drawn with one symbol.
                            list_ch5_yc.add((Polygon) grs_2[i].getGeometry(), true);
                        }else{
                            list_ch5.add((Polygon) grs_2[i].getGeometry(), true);
                        }
                    }
                    else if(dkB!=null&&dkB.getKongDeep().equals("7.0")){
                        if(!dkB.getSFYC().equals("正常")) {
                            list_ch7_yc.add((Polygon) grs_2[i].getGeometry(), true);
                        }else{
                            list_ch7.add((Polygon) grs_2[i].getGeometry(), true);
                        }
                    }
                    else if(dkB!=null&&dkB.getKongDeep().equals("8.0")){
                        if(!dkB.getSFYC().equals("正常")) {
                            list_ch8_yc.add((Polygon) grs_2[i].getGeometry(), true);
                        }else{
                            list_ch8.add((Polygon) grs_2[i].getGeometry(), true);
                        }
                    }
                    else if(dkB!=null&&dkB.getKongDeep().equals("10.0")){
                        if(!dkB.getSFYC().equals("正常")) {
                            list_ch10_yc.add((Polygon) grs_2[i].getGeometry(), true);
                        }else{
                            list_ch10.add((Polygon) grs_2[i].getGeometry(), true);
                        }
                    }else {
                        if(dkB!=null){
                            if(!dkB.getSFYC().equals("正常")) {
                                list_KcOther_yc.add((Polygon) grs_2[i].getGeometry(), true);
                            }else{
                                list_KcOther.add((Polygon) grs_2[i].getGeometry(), true);
                            }
                        }
                    }
                }
                else {
                    // Any other name keeps a record only when op_username contains groupName as a
                    // substring; for example, groupName "A" matches op_username "A,B".
                    if(dkB!=null&&dkB.getKongDeep().equals("5.0")&&dkB.getOp_username().contains(groupName)){
                        if(!dkB.getSFYC().equals("正常")) {
                            list_ch5_yc.add((Polygon) grs_2[i].getGeometry(), true);
                        }else{
                            list_ch5.add((Polygon) grs_2[i].getGeometry(), true);
                        }
                    }
                    else if(dkB!=null&&dkB.getKongDeep().equals("7.0")&&dkB.getOp_username().contains(groupName)){
                        if(!dkB.getSFYC().equals("正常")) {
                            list_ch7_yc.add((Polygon) grs_2[i].getGeometry(), true);
                        }else{
                            list_ch7.add((Polygon) grs_2[i].getGeometry(), true);
                        }
                    }
                    else if(dkB!=null&&dkB.getKongDeep().equals("8.0")&&dkB.getOp_username().contains(groupName)){
                        if(!dkB.getSFYC().equals("正常")) {
                            list_ch8_yc.add((Polygon) grs_2[i].getGeometry(), true);
                        }else{
                            list_ch8.add((Polygon) grs_2[i].getGeometry(), true);
                        }
                    }
                    else if(dkB!=null&&dkB.getKongDeep().equals("10.0")&&dkB.getOp_username().contains(groupName)){
                        if(!dkB.getSFYC().equals("正常")) {
                            list_ch10_yc.add((Polygon) grs_2[i].getGeometry(), true);
                        }else{
                            list_ch10.add((Polygon) grs_2[i].getGeometry(), true);
                        }
                    }else {
                        if(dkB!=null&&dkB.getOp_username().contains(groupName)){
                            if(!dkB.getSFYC().equals("正常")) {
                                list_KcOther_yc.add((Polygon) grs_2[i].getGeometry(), true);
                            }else{
                                list_KcOther.add((Polygon) grs_2[i].getGeometry(), true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces all twelve group polygons with empty ones. After the first call no group is null,
     * so Hs and MarkerVisable add a graphic for each group, empty or not.
     */
    private void clearPhoygon(){
        list_ch5=null;
        list_ch5=new Polygon();
        list_ch5_yc=null;
        list_ch5_yc=new Polygon();
        list_ch7=null;
        list_ch7=new Polygon();
        list_ch7_yc=null;
        list_ch7_yc=new Polygon();
        list_ch8=null;
        list_ch8=new Polygon();
        list_ch8_yc=null;
        list_ch8_yc=new Polygon();
        list_ch10=null;
        list_ch10=new Polygon();
        list_ch10_yc=null;
        list_ch10_yc=new Polygon();
        list_KcOther=null;
        list_KcOther=new Polygon();
        list_KcOther_yc=null;
        list_KcOther_yc=new Polygon();
        list_KcYC=null;
        list_KcYC=new Polygon();
        list_aLL=null;
        list_aLL=new Polygon();
    }

    /** Regroups grs_15 and redraws it with the current filter, one thread at a time. */
    private synchronized void drawHoles() {
        // Regrouping and drawing happen under one lock, so a draw from another thread cannot see
        // groups that are half filled.
        layer_addd(grs_15,"3");
        // Code 6 clears the layer and draws every group through Hs; any other code goes to
        // MarkerVisable, which clears the layer itself.
        if(tlState==6){
            graphicsLayer.removeAll();
            Hs();
        }
        else{
            MarkerVisable(tlState);
        }
    }

    /**
     * Regroups and redraws on a plain thread, then posts to handler to close progressDialog2, with
     * what 1 on success and 0 after an exception.
     */
    private void InitMapData() {
        new Thread(){
            public void run() {
                super.run();
                try {
                    Log.e("warn","本地1071");
                    drawHoles();
                    // Requests a repaint from this thread.
                    mMapView.postInvalidate();
                    Message msg=Message.obtain();
                    msg.what=1;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg=Message.obtain();
                    msg.what=0;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }
    /**
     * Adds one graphic per group, normal then abnormal, for 5.0, 7.0, 8.0, 10.0 and other; later
     * graphics draw above earlier ones. The caller clears the layer first.
     */
    private synchronized void Hs() {
        // Outline of width 1 with color int 0, which as an Android ARGB color is fully
        // transparent.
        SimpleLineSymbol ls = new SimpleLineSymbol(0, 1);
        if(list_ch5!=null){
            Log.e("warn", "1093");
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(0)));
            symbol.setOutline(ls);
            // An alpha of 90 out of 255 keeps the base map visible under the fill.
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_ch5, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_ch5_yc!=null){
            // Every abnormal group uses color index 5, so abnormal holes look the same at every
            // depth.
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(5)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_ch5_yc, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_ch7!=null){
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(1)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_ch7, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_ch7_yc!=null){
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(5)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_ch7_yc, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_ch8!=null){
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(2)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_ch8, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_ch8_yc!=null){
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(5)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_ch8_yc, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_ch10!=null){
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(3)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_ch10, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_ch10_yc!=null){
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(5)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_ch10_yc, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_KcOther!=null){
            Log.e("warn","1122");
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(4)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_KcOther, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }

        if(list_KcOther_yc!=null){
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(5)));
            symbol.setOutline(ls);
            symbol.setAlpha(90);
            Graphic graphicPoint = new Graphic(list_KcOther_yc, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }
    }

    /**
     * Clears the layer and draws one filter. For codes 0 to 4 it adds the abnormal group first and
     * the normal group last, so the normal one sits on top; for code 5 it adds only the five
     * abnormal groups.
     */
    private synchronized void MarkerVisable(int type){
        graphicsLayer.removeAll();
        SimpleLineSymbol ls = new SimpleLineSymbol(0, 1);
        // type picks the color, and codes run from 0 to 5 to fit the six entries of list_color;
        // drawHoles routes code 6 to Hs, never here.
        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(type)));
        symbol.setOutline(ls);
        symbol.setAlpha(90);
        SimpleFillSymbol symbol_yc = new SimpleFillSymbol(Color.parseColor(list_color.get(5)));
        symbol_yc.setOutline(ls);
        symbol_yc.setAlpha(90);


        Graphic graphicPoint=null;
        if(type==0) {
            if (list_ch5 != null) {
                graphicPoint = new Graphic(list_ch5, symbol);
            }
            if (list_ch5_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_ch5_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
        }else if(type==1) {
            if (list_ch7 != null) {
                graphicPoint = new Graphic(list_ch7, symbol);
            }
            if (list_ch7_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_ch7_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
        }else if(type==2) {
            if (list_ch8 != null) {
                graphicPoint = new Graphic(list_ch8, symbol);
            }
            if (list_ch8_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_ch8_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
        }else if(type==3) {
            if (list_ch10 != null) {
                graphicPoint = new Graphic(list_ch10, symbol);
            }
            if (list_ch10_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_ch10_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
        }else if(type==4) {
            if (list_KcOther != null) {
                graphicPoint = new Graphic(list_KcOther, symbol);
            }
            if (list_KcOther_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_KcOther_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
        }else if(type==5) {
            if (list_ch5_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_ch5_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
            if (list_ch7_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_ch7_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
            if (list_ch8_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_ch8_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
            if (list_ch10_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_ch10_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
            if (list_KcOther_yc != null) {
                Graphic graphicPoint_yc = new Graphic(list_KcOther_yc, symbol_yc);
                graphicsLayer.addGraphic(graphicPoint_yc);
            }
        }
        // For code 5 graphicPoint stays null, and the type check keeps it out as well.
        if (type!=5&&graphicPoint != null) {
            graphicsLayer.addGraphic(graphicPoint);
        }
    }

    /**
     * The result of checkPermission decides the path: an empty array starts location at once, and
     * otherwise those permissions are requested.
     */
    private void initPermission(final String[] permissions1){
        String[]permissions=CheckPermissionUtils.checkPermission(this,permissions1);
        if(permissions.length==0){
            getLocation();
        }else{
            chechVersion(permissions);
        }
    }
    /**
     * RxPermissions emits one Boolean for the whole request, true only when every permission is
     * granted.
     */
    private void chechVersion(final String[] permissions) {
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
                            try {
                                // Location starts only after the grant.
                                getLocation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // After a denial the prompt repeats through initPermission only
                                // while canAskAgain allows it; otherwise location stays off.
                                if (CheckPermissionUtils.canAskAgain(ZuanKongFenBuActivity.this, permissions)) {
                                    // permissions1 here is the field, so the full location set is
                                    // checked again.
                                    initPermission(permissions1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });


    }
    /**
     * Shows the device position on mMapView; onDestroy stops it.
     */
    private void getLocation() {
        locationDisplayManager = mMapView.getLocationDisplayManager();
        locationDisplayManager.setShowLocation(true);
        locationDisplayManager.setShowPings(true);
        locationDisplayManager.start();
    }
    /**
     * Builds the layer popup from list_tc, with a click handler that switches sublayers, and shows
     * it centered on btn_TUCENG.
     */
    private void popWindow_TC() {
        View addview = LayoutInflater.from(ZuanKongFenBuActivity.this).inflate(
                R.layout.tuceng_layout, null);
        _mListView = (ListView)addview.findViewById(R.id.tc_mListView);
        // The adapter and the click handler are set on the first build; otherwise the rows are
        // only refreshed.
        if(TCAdapter==null) {
            TCAdapter = new TCControlAdapter(ZuanKongFenBuActivity.this, list_tc);
            _mListView.setAdapter(TCAdapter);
            _mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArcGISLayerInfo[] layers = layer.getLayers();
                    // LayerID is parsed only once the sublayers are known; until then a click
                    // changes nothing, whatever the LayerID holds.
                    int layerId = layers != null ? Integer.parseInt(list_tc.get(position).getLayerID()) : -1;
                    // A click flips the entry's check and the sublayer's visibility together, then
                    // refresh redraws the dynamic layer; when the index is not below the sublayer
                    // count, nothing changes.
                    if (list_tc.get(position).getCheck().equals("true")) {
                        if(layers!=null&&layers.length>layerId) {
                            list_tc.get(position).setCheck("false");
                            layers[layerId].setVisible(false);
                            layer.refresh();
                        }
                    } else {
                        if(layers!=null&&layers.length>layerId) {
                            list_tc.get(position).setCheck("true");
                            layers[layerId].setVisible(true);
                            layer.refresh();
                        }
                    }
                    if (TCAdapter != null) {
                        TCAdapter.updateListView(list_tc);
                    }
                }
            });
        }
        else {
            TCAdapter.updateListView(list_tc);
        }
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Half the screen width; for example, a screen 1080 px wide gives 540.
        width=width/2;//设置图例列表的宽度
        popupWindow1 = new PopupWindow(addview, width,ViewGroup.LayoutParams.WRAP_CONTENT ,
                true);
        // 设置PopupWindow的弹出和消失效果
        popupWindow1.setAnimationStyle(R.style.pop_animation);
        popupWindow1.setTouchable(true);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow1.setOutsideTouchable(true);
        // The interceptor returns false, so touches reach the popup as usual.
        popupWindow1.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        //设置PopupWindow销毁监听时间，或者其他操作
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts back the normal icon, which onClick swapped when the popup opened.
                btn_TUCENG.setImageResource(R.mipmap.tuceng1);
            }
        });

        // 设置PopupWindow弹出窗体的背景
        popupWindow1.setBackgroundDrawable(getResources().getDrawable(
                R.color.transparent));
        // 显示PopupWindow
        popupWindow1.showAtLocation(btn_TUCENG, Gravity  .CENTER, 0,  0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(locationDisplayManager!=null){
            // Ends the location updates that getLocation started.
            locationDisplayManager.stop();
            locationDisplayManager=null;
        }

    }
    /*条件查询屏显START*/
    private void popWindowSearch_SX() {
        // Dims the window while the search popup is open; onDismiss sets it back to 1.
        setBackgroundAlpha(0.75f);
        View addview= LayoutInflater.from(this).inflate(R.layout.jinduguanlisousuoac_layout,null);
        SS_StartTime_= (TextView) addview.findViewById(R.id.SS_StartTime_1);
        SS_EndTime_= (TextView) addview.findViewById(R.id.SS_EndTime_1);
        SS_search= (Button) addview.findViewById(R.id.SS_search1);
        // Each view gets its own TimeClick, which dispatches on the view id.
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // A focusable popup as wide as the screen, dropped below btn_add_HuaXiao.
        popupWindow_SX=new PopupWindow(addview,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow_SX.setTouchable(true);
        popupWindow_SX.setOutsideTouchable(true);
        popupWindow_SX.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        popupWindow_SX.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow_SX.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow_SX.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }
    /**
     * Sets the alpha of the activity window: 0.75 while a popup is open and 1 afterwards.
     */
    public void setBackgroundAlpha(float al) {
        //对当前界面设置透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    /**
     * Does nothing before the search popup has been built.
     */
    private void closePopwindow() {
        if(popupWindow_SX!=null){
            popupWindow_SX.dismiss();
        }
    }
    /**
     * Shared listener for the two date fields and the search button of the popup.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.SS_StartTime_1:
                    getStartTime();
                    break;
                case R.id.SS_EndTime_1:
                    getEndTime();
                    break;
                case R.id.SS_search1:
                    // Search closes the popup, clears the drawn groups and reloads records for the
                    // picked range; getZSGCLBResult then does the redraw.
                    closePopwindow();
                    graphicsLayer.removeAll();
                    getZSGCLBResult();
                    break;
                default:
                    break;
            }
        }
    }
    private void getStartTime() {

        // Opens at calender, which init set, so every pick starts from that date and not from the
        // last choice.
        DatePickerDialog dialog = new DatePickerDialog(ZuanKongFenBuActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //判断是否大于10，小于则补加0
                if (monthOfYear + 1 <= 9) {
                    // monthOfYear is zero-based: 8 means the ninth month and gives "09", and 11
                    // gives "12".
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    // Days below 10 get a leading zero, so 5 gives "05" and 12 stays "12".
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }

                dateStr = String.valueOf(year) + "-" +
                        month1 + "-" + day1;

                // getZSGCLBResult sends this text as dateS.
                SS_StartTime_.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void getEndTime() {
        // Works like getStartTime, using calender2, month2, day2 and the end field.
        DatePickerDialog dialog1 = new DatePickerDialog(ZuanKongFenBuActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //判断是否大于10，小于则补加0
                if (monthOfYear + 1 <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" +
                        month2 + "-" + day2;
                // getZSGCLBResult sends this text as dateE.
                SS_EndTime_.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /*条件查询屏显END*/


    private class mMapViewChangListener implements OnStatusChangedListener {
        /**
         * Every status event closes progressDialog1, the dialog opened in mapInit and ShuaXin.
         */
        @Override
        public void onStatusChanged(Object source, STATUS status) {
            Log.e("warn",status.getValue()+"status");
            GongGongLei.cancelPD(progressDialog1);
            // INITIALIZED needs no action; LAYER_LOADED only logs the sublayer names, and each of
            // the two failure statuses shows a toast.
            if (status != OnStatusChangedListener.STATUS.INITIALIZED) {
                if (status == OnStatusChangedListener.STATUS.LAYER_LOADED) {
                    // 图层加载完成后执行的代码
                    if(layer!=null&&layer.getLayers()!=null) {
                        for (int i = 0; i < layer.getLayers().length; i++) {
                            ArcGISLayerInfo groupLayer = layer.getLayers()[i];
                            Log.e("warn", layer.getLayers()[i].getName() + "getName()");
                        }
                    }
                } else if (status == OnStatusChangedListener.STATUS.INITIALIZATION_FAILED) {
                    // 地图加载失败时执行的代码
                    Toast.makeText(getApplicationContext(), "地图加载失败", Toast.LENGTH_SHORT).show();
                    GongGongLei.cancelPD(progressDialog1);
                } else if (status == OnStatusChangedListener.STATUS.LAYER_LOADING_FAILED) {
                    // 图层加载失败时执行的代码
                    Toast.makeText(getApplicationContext(), "图层加载失败", Toast.LENGTH_SHORT).show();
                    GongGongLei.cancelPD(progressDialog1);
                }
            }
        }
    }

}
