/*
 * Shows the progress state of map plots on an ArcGIS map and in a tabbed list, and lets the user
 * open one plot or batch-select plots that share a step. Startup runs a fixed chain. getLAYResult
 * loads layer settings and the 15/45 sublayer paths, getZSGCLBResult loads progress records into
 * map keyed by plot number, and getKanCha_JianCeStep_List loads step templates into List_Step.
 * Plot geometries, cached in the application or queried by getlayer and getlayer1, are then
 * classified by layer_addd into seven colour polygons and LayBean entries in list_lay. The list
 * popup's three tabs are built by ShuaXinDATA from list_lay and map, sorted on a worker thread and
 * published through handler_ref. Map taps run AsyncQueryTask, which tries the 45 sublayer and then
 * the 15 sublayer, and either opens the plot's list screen or toggles the plot in list_dkh, which
 * setBLI sends to the detail screen.
 */
package com.belrivia.wyp.oa;

import Adapter.JinDuGuanLiActivityAdapter;
import Adapter.KanChaDuoXuanAdapter;
import Adapter.TCControlAdapter;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.map.FeatureSet;
import com.esri.core.map.Graphic;
import com.esri.core.symbol.PictureMarkerSymbol;
import com.esri.core.symbol.SimpleFillSymbol;
import com.esri.core.symbol.SimpleLineSymbol;
import com.esri.core.tasks.ags.query.Query;
import com.esri.core.tasks.ags.query.QueryTask;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sousuo.CharacterParser;
import sousuo.PinyinComparator;

import utils.JinDuGuanLiActivityUtils;
import utils.MyProgressDialog;

import static bean.GongGongLei.getDataReal;

/**
 * 进度管理查询主界面
 */
public class JinDuGuanLiActivity extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.DX_Rl)
    RelativeLayout DX_Rl;
    @InjectView(R.id.MAP_SureBtn)
    Button MAP_SureBtn;
    @InjectView(R.id.KC_GridView)
    GridView KC_GridView;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.cdjc_CDRL)
    RelativeLayout cdjc_CDRL;
    /**地图相关**/
    @InjectView(R.id.jdgl_mMapView)
    MapView mMapView;// 地图控件
    /**
     * Dynamic service layer at Path.get_ArcgisMapPath(). Its sublayers are shown or hidden by
     * index from list_tc, and plot queries target its sublayers by appending str15 or str45 to the
     * same path.
     */
    private ArcGISDynamicMapServiceLayer layer;
    /**
     * Extent set once in mapInit; the all-map button restores the view to it.
     */
    private Envelope fullExtent;//全图
    /**
     * Fill colours read by position: indices 0–3 colour list_ch1–list_ch4, 4–5 colour
     * list_Kc1–list_Kc2, and 6 colours list_BHG. The seven adds in onCreate must keep this order,
     * because the draw methods and the getlayer runnables index into this list.
     */
    private List<String> list_color = new ArrayList<>();
    ExampleApplication mApplication=null;
    @InjectView(R.id.map_select)
    ImageView map_select;// 识别
    @InjectView(R.id.map_DXselect)
    ImageView map_DXselect;// 多选
    @InjectView(R.id.btn_TUCENG)
    ImageView btn_TUCENG;// 图层
    /**
     * True while the list popup should be showing. The list button toggles it, and the popup's
     * dismiss listener resets it to false.
     */
    private boolean isLB = false;
    /**
     * isClick is single-select tap mode and isdx is batch tap mode. Each mode button toggles its
     * own flag and clears the other, so onSingleTap acts in at most one mode.
     */
    private boolean isClick = false;
    private boolean isdx = false;//多选
    private boolean isTC = false;//图层
    private String single_select = "";
    /**地图相关**/
    private ListBean person;
    private Information info;
    private Information DKDetails;
    private Information KC_PL;
    private String stepType;
    /**
     * Dismisses the shared progressDialog and nulls it, so a second call, or a call before any
     * request, does nothing.
     */
    private void cancelDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Receives both messages (1 after a failure, 2 at the end) from the CDJCLay, SWLay and BHGLay
     * workers, and passes progressDialog_d to GongGongLei.cancelPD for either one.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog_d);
        }
    };
    /**
     * Every intent extra is optional and a missing one leaves its field null. person and info are
     * passed on to launched screens, DKDetails enables single-select and list-item opening, and
     * KC_PL enables batch selection.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jinduguanliactivity_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("");
        btn_add_HuaXiao.setText("切换列表");
        if (getIntent().getSerializableExtra("person") != null) {
            person =(ListBean) getIntent().getSerializableExtra("person");
        }

        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
            // With menu ID "1411" the batch-select button is hidden, so only single-select taps
            // remain possible from the UI.
            if(info.getMenuID().equals("1411")){
                map_DXselect.setVisibility(View.GONE);
            }
        }
        if (getIntent().getSerializableExtra("DKDetails") != null) {
            DKDetails = (Information) getIntent().getSerializableExtra("DKDetails");
        }
        if (getIntent().getSerializableExtra("KC_PL") != null) {
            KC_PL= (Information) getIntent().getSerializableExtra("KC_PL");
        }
        // Seven colours, one per polygon bucket; see list_color for the index mapping.
        list_color.add("#947100");
        list_color.add("#9800FF");
        list_color.add("#001FF8");
        list_color.add("#03cbfd");
        list_color.add("#c70057");
        list_color.add("#47FF63");
        list_color.add("#FF0000");
        mApplication= (ExampleApplication) getApplication();
        // mapInit starts the network chain, while the calendars below are read only by the date
        // pickers in the filter popup, which can open only after onCreate returns.
        mapInit();
        calender= Calendar.getInstance();
        calender2= Calendar.getInstance();
        JDGL_sx.setVisibility(View.VISIBLE);
    }
    /**地图初始化**/
    private void mapInit(){
        // The dynamic layer is added before graphicsLayer, so the progress fills and selection
        // highlights are drawn above the base map. progressDialog1 stays up until
        // mMapViewChangListener reports the first status change.
        progressDialog1 = new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
        layer = new ArcGISDynamicMapServiceLayer(Path.get_ArcgisMapPath());
        layer.refresh();
        fullExtent=new Envelope(41509325.828567,4612637.94655998,41514862.2458899,4615009.27942764);
        mMapView.setExtent(fullExtent);
        mMapView.addLayer(layer);
        mMapView.setOnSingleTapListener(mOnSingleTapListener);
        mMapView.addLayer(graphicsLayer);//图形layer
        mMapView.setOnStatusChangedListener(new mMapViewChangListener());
        // Mode "1" makes the step-template callback take the full draw path: InitMapData, or
        // getlayer followed by getlayer1.
        refreshMode = "1";
        // Geometry arrays cached in the application from an earlier visit. When both the 15 and 45
        // arrays are non-null, InitMapData classifies them locally; otherwise getlayer queries
        // them from the server.
        grs_2=mApplication.getGrs_2();
        grs_2_=mApplication.getGrs_2();

        grs_3=mApplication.getGrs_3();
        grs_3_=mApplication.getGrs_3();
        // The permission check may start device location; getLAYResult then begins the data chain
        // whatever the permission outcome.
        initPermission(permissions1);
        getLAYResult();
    }
    /**
     * One handler for the title bar, map tools and step-filter buttons, all bound through
     * ButterKnife injection.
     */
    @OnClick({R.id.iv_title_back,R.id.btn_TUCENG,R.id.btn_backDW,R.id.btn_allMap,
            R.id.btn_FD, R.id.btn_SX, R.id.map_select,R.id.map_DXselect, R.id.btn_add_HuaXiao, R.id.jdgl_shuaxin,
            R.id.cdjc_CDRL, R.id.cdjc_29fRL, R.id.cdjc_DLRL, R.id.cdjc_HZRL, R.id.cdjc_29RL, R.id.cdjc_EV2RL, R.id.cdjc_bhgRL,
            R.id.cdjc_alljcRl,R.id.JDGL_sx,R.id.MAP_SureBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            //切换列表
            case R.id.btn_add_HuaXiao:
                // Toggles between list and map. When the popup already exists, it re-runs the
                // current tab's refresh so that reloads made while it was hidden show up. tabIndex
                // is 1–3 once popWindow has run at least once.
                isLB = !isLB;
              Log.e("warn",tabIndex+"sb");
                if (isLB) {
                    btn_add_HuaXiao.setText("返回地图");
                    if (popupWindow != null) {
                        Log.e("warn",tabIndex+"sb");
                        if(tabIndex==1){
                            _DB();
                        }else if(tabIndex==2){
                            _YB();
                        }else  if(tabIndex==3){
                            _YWJ();
                        }
                        popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
                    } else {
                        popWindow();
                    }

                } else {
                    btn_add_HuaXiao.setText("切换列表");
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }

                break;
            //单选
            case R.id.map_select:
                // Single-select needs the DKDetails extra. SHuaXinDiKuai first drops any batch
                // selection and its yellow highlights, and the mode flags are then handed to
                // JinDuGuanLiActivityUtils.singleClick.
                single_select = "单选";
                if (DKDetails != null) {
                    isClick = !isClick;
                    isdx=false;
                    DX_Rl.setVisibility(View.GONE);
                    SHuaXinDiKuai();
                    new JinDuGuanLiActivityUtils(JinDuGuanLiActivity.this).singleClick(map_select,map_DXselect,isClick,isdx,single_select);
                } else {
                    Toast.makeText(JinDuGuanLiActivity.this, "暂未开通此权限", Toast.LENGTH_SHORT).show();
                }

                break;
            //刷新地图
            case R.id.jdgl_shuaxin:
                // Full reload. It clears the plot filter DKH and every graphic, then restarts the
                // chain at getZSGCLBResult in mode "1".
                if (mMapView != null) {
                    DKH="";
                    graphicsLayer.removeAll();
                    stepType = "刷新地图";
                    refreshMode = "1";
                        getZSGCLBResult();
                    str_="0";

                }
                break;
            //放大
            case R.id.btn_FD:
                // Zoom-in and zoom-out buttons, one step each on the map view.
                mMapView.zoomin();
                break;
            //缩小
            case R.id.btn_SX:
                mMapView.zoomout();
                break;
            case R.id.btn_allMap:
                if(fullExtent!=null){
                    mMapView.setExtent(fullExtent);
                }
                break;
            //图层
            case R.id.btn_TUCENG:
                // list_tc is filled by getLAYResult, so the layer button only warns until that
                // request has returned rows that keep a button. The popup is built once and then
                // re-shown.
                if(list_tc.size()>0) {
                    if (popupWindow1 != null) {
                        btn_TUCENG.setImageResource(R.mipmap.tucengclick1);
                        popupWindow1.showAtLocation(btn_TUCENG,Gravity.CENTER, 0, 0);

                    } else {
                        btn_TUCENG.setImageResource(R.mipmap.tucengclick1);
                        popWindow_TC();
                    }
                }else{
                    Toast.makeText(JinDuGuanLiActivity.this,"暂无图层数据",Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.map_DXselect:
                // Batch select needs the KC_PL extra. The toggled flags, the selection list and
                // graphicsLayer go to JinDuGuanLiActivityUtils.dxClick.
                if (KC_PL != null) {
                    single_select = "批量";
                    isdx = !isdx;
                    isClick=false;
                    new JinDuGuanLiActivityUtils(JinDuGuanLiActivity.this).dxClick(map_select,map_DXselect,isClick,isdx,single_select,DX_Rl,LaymAdapter,list_dkh,graphicsLayer);
                } else {
                    Toast.makeText(JinDuGuanLiActivity.this, "暂未开通此权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_backDW:
                // locationDisplayManager is set only by getLocation, which runs after the location
                // permissions are granted. Until then this button does nothing.
                if(locationDisplayManager!=null){
                    locationDisplayManager.setAutoPanMode(LocationDisplayManager.AutoPanMode.LOCATION);
        }
                break;
            // Each step-filter button clears DKH and redraws a single step's colours. CDJCLay
            // works on the 15 plots with step IDs "1" to "4", SWLay on the 45 plots with "1" or
            // "2", and BHGLay on failed plots of both.
            case R.id.cdjc_CDRL:
                DKH="";
                CDJCLay("1");
                break;
            case R.id.cdjc_29fRL:
                DKH="";
                CDJCLay("2");
                break;
            case R.id.cdjc_DLRL:
                DKH="";
                CDJCLay("3");
                break;
            case R.id.cdjc_HZRL:
                DKH="";
                SWLay("1");
                break;
            case R.id.cdjc_29RL:
                DKH="";
                CDJCLay("4");
                break;
            case R.id.cdjc_EV2RL:
                DKH="";
                SWLay("2");
                break;
            case R.id.cdjc_bhgRL:
                DKH="";
                BHGLay();
                break;
            case R.id.cdjc_alljcRl:
                // Shows every step again by reloading the records and redrawing all polygons, the
                // same as the refresh button.
                DKH="";
                graphicsLayer.removeAll();
                refreshMode = "1";
                    getZSGCLBResult();
                    str_ = "0";
                break;
            case R.id.JDGL_sx:
                // The date-filter popup is built on first use and re-shown afterwards, dimming the
                // window to 0.75 alpha.
                if (popupWindow_SX != null) {
                    popupWindow_SX.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch_SX();
                }
                break;
            case R.id.MAP_SureBtn:
                // The button is made unclickable while setBLI builds and launches the batch
                // screen, so a double tap cannot send the batch twice. setBLI makes it clickable
                // again at its end.
                if (list_dkh.size() > 0) {
                    MAP_SureBtn.setClickable(false);
                    setBLI();
                } else {
                    Toast.makeText(JinDuGuanLiActivity.this, "请选择地块", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }
    //单选点击刷新地块
    private void SHuaXinDiKuai(){
        // Leaves batch mode clean: removes the highlights of the selected plots, empties list_dkh,
        // and pushes the empty list to the grid adapter if one exists.
        if(list_dkh.size()>0){
            RemoveGra();
        }
        list_dkh.clear();
        if(LaymAdapter!=null){
            LaymAdapter.updateListView(list_dkh);
        }
    }
    //移除图层选中
    private void RemoveGra(){
        // Collects the highlight graphic ids stored on each selected LayBean by addGrap and
        // removes them from graphicsLayer in one call.
        int[] gra=new int[list_dkh.size()];
        for(int i=0;i<list_dkh.size();i++){
            gra[i]=list_dkh.get(i).getGra_id();
        }
        graphicsLayer.removeGraphics(gra);
    }
    //绘制15流程的4种
    private void CDJCLay(final String stepid){
        // graphicsLayer is cleared on the calling thread, then a worker fills and draws the 15
        // polygons for one step. The worker sends handler_ message 2 at the end, preceded by
        // message 1 if filling threw.
        graphicsLayer.removeAll();
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // grs_3_ holds the 15-sublayer geometries; stepid selects which step's passed
                    // and next-step in-progress plots are coloured.
                    fillPolygonsByStep(grs_3_, stepid, "15流程");
                    if (mMapView != null) {
                        mMapView.postInvalidate();
                    }
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler_.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 2;
                handler_.sendMessage(msg);
            }
        }.start();
    }
    //绘制45流程的2种
    private void SWLay(final String stepid){
        // Same as CDJCLay but over the 45 geometries in grs_2_, where only step IDs "1" and "2"
        // produce colours.
        graphicsLayer.removeAll();
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    fillPolygonsByStep(grs_2_,stepid,"45流程");
                    if (mMapView != null) {
                        mMapView.postInvalidate();
                    }
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler_.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 2;
                handler_.sendMessage(msg);
            }
        }.start();
    }
    //绘制不合格
    private void BHGLay(){
        graphicsLayer.removeAll();
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // fillBhgPolygons resets the polygons on each call, so each array must be
                    // drawn right after it is filled. Filling both before drawing would leave only
                    // grs_3's failed plots on the map.
                    fillBhgPolygons(grs_2);
                    drawBhgLayer();
                    fillBhgPolygons(grs_3);
                    drawBhgLayer();

                    if (mMapView != null) {
                        mMapView.postInvalidate();
                    }
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler_.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 2;
                handler_.sendMessage(msg);
            }
        }.start();
    }
    /**
     * 高亮选中的地块，并记录其图形id
     */
    private void addGrap(Graphic graphic,int sb){
        // Adds a yellow fill at alpha 70 with an invisible outline over the tapped plot, keeping
        // its attributes. The returned graphic id is stored on list_dkh.get(0), because both
        // selection paths put the new plot at index 0: either as the only entry or by inserting it
        // at the front.
        SimpleLineSymbol ls = new SimpleLineSymbol(Color.TRANSPARENT, 1);
        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor("#FFFF00"));
        symbol.setOutline(ls);
        symbol.setAlpha(70);
        Graphic graphicPoint = new Graphic(graphic.getGeometry(), symbol, graphic.getAttributes());
        int id = graphicsLayer.addGraphic(graphicPoint);
        list_dkh.get(0).setGra_id(id);
        Log.e("warn",id+":"+list_dkh.size());
    }
    /**
     * Returns an attribute as text, or defaultVal when the attribute is absent. Every plot lookup
     * uses this with "TxtCode" as the key into map.
     */
    String getValue(Graphic graphic, String key, String defaultVal) {
        Object obj = graphic.getAttributeValue(key);
        return null != obj ? obj.toString() : defaultVal;
    }
    /**
     * Shared by several requests and the tap query. cancelDialog dismisses whichever
     * MyProgressDialog was created last.
     */
    private MyProgressDialog progressDialog;
    /**
     * Step two of the load chain. It replaces list_lay and map with fresh records; both outcomes
     * continue to getKanCha_JianCeStep_List, which draws the map.
     */
    private void getZSGCLBResult() {
        list_lay.clear();
        map.clear();
        progressDialog = new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    // 调用的方法名称
                    String methodName = "KanCha_JianCeJinDu_List_WithTime";
                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    // SOAP Action
                    String soapAction = "http://tempuri.org/KanCha_JianCeJinDu_List_WithTime";
                    // The request carries the date range typed in the filter popup. Before that
                    // popup has been built, both dateS and dateE are sent as empty strings.
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口的参数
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
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置rpc发送实体
                    envelope.setOutputSoapObject(rpc);
                    // Ten-second timeout. A transport exception reports "error" but execution
                    // continues to inspect the envelope.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        // 调用接口
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // A response that prints as anyType{} is treated as an empty result and
                        // reported as "无数据", which the subscriber handles silently.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            Log.e("warn", envelope.getResponse() + "envelope456");
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 获取返回结果
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            SoapObject get_info_listResult = (SoapObject) soapResult.getProperty("KanCha_JianCeJinDu_List_WithTimeResult");
                            int propertyCount1 = get_info_listResult.getPropertyCount();
                            SoapObject soap2;
                            ListBean lb;
                            // The pattern's time part uses hyphens. A stored time in any other
                            // form fails to parse; the exception is printed and V_opTime is left
                            // unset, but the record is still stored.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                            for (int i = 0; i < propertyCount1; i++) {
                                lb = new ListBean();
                                soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                lb.setStepID(getDataReal(soap2, "StepID"));
                                //跳过地块号含逗号或string的记录
                                if(getDataReal(soap2, "DiKuaiHao").contains(",")||getDataReal(soap2, "DiKuaiHao").contains("string")){

                                }else{
                                    try {
                                        long time= simpleDateFormat.parse(getDataReal(soap2, "op_time")).getTime();
                                        lb.setV_opTime(time);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    setData(soap2, lb);
                                    // map is keyed by plot number. A later record for the same
                                    // plot replaces the earlier one.
                                    map.put(lb.getDiKuaiHao(), lb);
                                }
                            }
                            Log.e("warn", map.size() + "map.size()");
                            if (map.get("") != null) {
                                Log.e("warn", "有空");
                            }
                            // Only the SoapObject is emitted; the parsed rows already sit in map,
                            // which the later steps read.
                            subscriber.onNext(soapResult);

                        }

                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only the "服务器维护中" message passes through unchanged; every other failure is
                    // reduced to "error".
                    if (e.getMessage() != null) {
                        if (e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }

            }
        })
                .subscribeOn(Schedulers.io())// 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最后在主线程中执行
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After any error the chain still continues to the step templates, so the
                        // map is drawn with whatever records map holds. The failure toast appears
                        // only for the maintenance message, or in refresh mode "2".
                        cancelDialog();
                        if (e.getMessage().toString().equals("无数据")) {
                            // no plot has records yet: nothing to tell
                        } else if (e.getMessage().toString() != null && e.getMessage().toString().equals("服务器维护中")) {
                            Toast.makeText(JinDuGuanLiActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (refreshMode.equals("2")) {
                            Toast.makeText(JinDuGuanLiActivity.this, "刷新数据失败，请重新刷新地图", Toast.LENGTH_SHORT).show();
                        }
                        getKanCha_JianCeStep_List();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelDialog();
                        getKanCha_JianCeStep_List();


                    }
                });
    }
    /**
     * Copies one record's fields onto lb and derives dkNum, the numeric form of the plot number
     * used by sortByPlotNumber.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(getDataReal(soap2, "ID"));
        lb.setDiKuaiHao(getDataReal(soap2, "DiKuaiHao"));
        lb.setStepID(getDataReal(soap2, "StepID"));
        lb.setOp_time(getDataReal(soap2, "op_time"));
        lb.setOp_user(getDataReal(soap2, "op_user"));
        lb.setStepName(getDataReal(soap2, "StepName"));
        lb.setStepTo(getDataReal(soap2, "StepTo"));
        lb.setOp_username(getDataReal(soap2, "op_username"));
        lb.setStepType(getDataReal(soap2, "StepType"));
        lb.setStepState(getDataReal(soap2, "StepState"));
        // Dots, underscores, Q and H are stripped before parsing. The dot is escaped because
        // replaceAll takes a regex. For example, "Q12_3.5" becomes "1235" and dkNum 1235.
        String str1 = lb.getDiKuaiHao().replaceAll("\\.", "").replaceAll("_", "").replaceAll("Q","").replaceAll("H","");
        try {
            Log.e("warn", Long.parseLong(str1) + "Long.getLong(str1)");
            lb.setDkNum(Long.parseLong(str1));
        } catch (Exception e) {
            lb.setDkNum(0L);
        }
    }

    /**
     * Local redraw from the cached arrays, on a worker thread. Each array is classified and then
     * drawn immediately, because layer_addd resets the shared polygons. Message 1 always follows,
     * which closes progressDialog2 in handler.
     */
    private void InitMapData() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Log.e("warn","本地");
                    layer_addd(grs_3,"3");
                    drawGroup1Layers();
                    layer_addd(grs_2,"2");
                    drawGroup2Layers();
                        mMapView.postInvalidate();
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

            }
        }.start();
    }
    /**
     * 绘画图层
     */
    private void drawGroup1Layers(){
            // Draws the four 15-step buckets at alpha 70 and failed plots in colour 6. After
            // resetPolygons the polygons are non-null, so a graphic is added for each even when it
            // is empty.
            SimpleLineSymbol ls = new SimpleLineSymbol(Color.TRANSPARENT, 1);
            if (list_ch1 != null) {
                Log.e("warn","1058");
                SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(0)));
                symbol.setOutline(ls);
                symbol.setAlpha(70);
                Graphic graphicPoint = new Graphic(list_ch1, symbol);
                graphicsLayer.addGraphic(graphicPoint);
            }
            if (list_ch2 != null) {
                SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(1)));
                symbol.setOutline(ls);
                symbol.setAlpha(70);
                Graphic graphicPoint = new Graphic(list_ch2, symbol);
                graphicsLayer.addGraphic(graphicPoint);
            }
            if (list_ch3 != null) {
                Log.e("warn","1072");
                SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(2)));
                symbol.setOutline(ls);
                symbol.setAlpha(70);
                Graphic graphicPoint = new Graphic(list_ch3, symbol);
                graphicsLayer.addGraphic(graphicPoint);
            }
            if (list_ch4 != null) {
                SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(3)));
                symbol.setOutline(ls);
                symbol.setAlpha(70);
                Graphic graphicPoint = new Graphic(list_ch4, symbol);
                graphicsLayer.addGraphic(graphicPoint);
            }
            if (list_BHG != null) {
                // The failed-plot fill gets no setAlpha call, unlike the step fills.
                SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(6)));
                symbol.setOutline(ls);
                Graphic graphicPoint = new Graphic(list_BHG, symbol);
                graphicsLayer.addGraphic(graphicPoint);
            }
    }
    /**
     * 绘画图层
     */
    private void drawGroup2Layers(){
            // Group for the 45 plots: list_Kc1 uses colour 4 and list_Kc2 colour 5, both at alpha
            // 70, plus failed plots in colour 6.
            SimpleLineSymbol ls = new SimpleLineSymbol(Color.TRANSPARENT, 1);
            if (list_Kc1 != null) {
                SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(4)));
                symbol.setOutline(ls);
                symbol.setAlpha(70);
                Graphic graphicPoint = new Graphic(list_Kc1, symbol);
                graphicsLayer.addGraphic(graphicPoint);
            }
            if (list_Kc2 != null) {
                SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(5)));
                symbol.setOutline(ls);
                symbol.setAlpha(70);
                Graphic graphicPoint = new Graphic(list_Kc2, symbol);
                graphicsLayer.addGraphic(graphicPoint);
            }
            if (list_BHG != null) {
                SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(6)));
                symbol.setOutline(ls);
                Graphic graphicPoint = new Graphic(list_BHG, symbol);
                graphicsLayer.addGraphic(graphicPoint);
            }
    }
    /**
     * Draws only list_BHG; BHGLay calls it once after each fillBhgPolygons pass.
     */
    private void  drawBhgLayer(){
        SimpleLineSymbol ls = new SimpleLineSymbol(Color.TRANSPARENT, 1);
        if (list_BHG != null) {
            SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(6)));
            symbol.setOutline(ls);
            Graphic graphicPoint = new Graphic(list_BHG, symbol);
            graphicsLayer.addGraphic(graphicPoint);
        }
    }
    /**
     * Appends a LayBean with the plot number and step fields. grs, i, symbol and sb do not enter
     * the record.
     */
    private void addLayRecord(Graphic[] grs,int i, SimpleFillSymbol symbol,String DKH,String StepID,String StepName,String state,String StepType,String sb){

        LayBean lay = new LayBean();
        lay.setLayid(DKH);
        lay.setStepid(StepID);
        lay.setStepNAME(StepName);
        lay.setStepState(state);
        lay.setStepType(StepType);
        list_lay.add(lay);
    }
    /**
     * Same record as addLayRecord, used for step-1 plots still in progress.
     */
    private void addLayRecordSimple(String DKH,String StepID,String StepName,String state,String StepType){

        LayBean lay = new LayBean();
            lay.setLayid(DKH);
        lay.setStepid(StepID);
        lay.setStepNAME(StepName);
        lay.setStepState(state);
        lay.setStepType(StepType);
        list_lay.add(lay);
    }
    /**
     * Overwrites the step fields of the first list_lay entry with the same plot number. If no
     * entry matches, nothing is added, so RefreshMapLast updates only plots already listed by
     * layer_addd.
     */
    private void updateLayRecord(Graphic[] grs,int i, SimpleFillSymbol symbol,String DKH,String StepID,String StepName,String state,String StepType,Graphic[] grs_Read){
        for(int j=0;j<list_lay.size();j++){
            if(list_lay.get(j).getLayid().equals(DKH)){
                list_lay.get(j).setStepNAME(StepName);
                list_lay.get(j).setStepid(StepID);
                list_lay.get(j).setStepState(state);
                list_lay.get(j).setStepType(StepType);
                break;
            }
        }
    }
    /**
     * Matches by DKH in the same way as updateLayRecord; i is read only to log list_lay.get(i), so
     * it must be below list_lay's size.
     */
    private void updateLayRecordAt(int i, SimpleFillSymbol symbol,String DKH,String StepID,String StepName,String state,String StepType){
        Log.e("warn",list_lay.get(i).getLayid()+"getLayid()");
        for(int j=0;j<list_lay.size();j++){
            if(list_lay.get(j).getLayid().equals(DKH)){
                Log.e("warn",list_lay.get(i).getLayid()+"list_lay.get(i).getLayid()");
                list_lay.get(j).setStepNAME(StepName);
                list_lay.get(j).setStepid(StepID);
                list_lay.get(j).setStepState(state);
                list_lay.get(j).setStepType(StepType);
                break;
            }
        }
    }
    /**
     * Polygon.add accumulates rings, so every classification pass starts from seven new empty
     * polygons. Otherwise one pass's plots would be drawn again by the next.
     */
    private void resetPolygons(){
        list_ch1=null;
        list_ch2=null;
        list_ch3=null;
        list_ch4=null;
        list_Kc1=null;
        list_Kc2=null;
        list_BHG=null;
        list_ch1=new Polygon();
        list_ch2=new Polygon();
        list_ch3=new Polygon();
        list_ch4=new Polygon();
        list_Kc1=new Polygon();
        list_Kc2=new Polygon();
        list_BHG=new Polygon();

    }
    /**
     * 绘制图层
     * @param grs_real
     */
    private void layer_addd(Graphic[] grs_real,String sb){
    // Classifies each plot geometry by its record in map and appends one LayBean per plot to
    // list_lay. An in-progress plot at step n is coloured with step n-1's passed colour. For
    // example, a 15 plot at step "3" that is "进行中" joins list_ch2, drawn in colour 1.
    resetPolygons();
        for (int i = 0; i < grs_real.length; i++) {
            SimpleFillSymbol symbol = null;
            boolean iseq=false;
            String key = "";
            // Both branches read TxtCode, so sb does not change the key.
            if (sb.equals("2")) {
                key = getValue(grs_real[i], "TxtCode", "");
            } else {
                key = getValue(grs_real[i], "TxtCode", "");
            }
            ListBean dkB = map.get(key);
            // Step "1" passed: 15 plots go to list_ch1 and 45 plots to list_Kc1. Step "1" in
            // progress is listed but not coloured.
            if (dkB != null && dkB.getStepID().equals("1") && (dkB.getStepState().equals("合格") || dkB.getStepState().equals("进行中"))) {
                if (dkB.getStepType().equals("15流程")&&dkB.getStepState().equals("合格")) {
                    list_ch1.add((Polygon) grs_real[i].getGeometry(), true);
                } else if (dkB.getStepType().equals("45流程")&&dkB.getStepState().equals("合格")) {
                    list_Kc1.add((Polygon) grs_real[i].getGeometry(), true);
                }
                if (dkB.getStepState().equals("合格")) {
                    addLayRecord(grs_real, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), sb);
                } else {
                    addLayRecordSimple(dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType());
                }
            } else if (dkB != null && dkB.getStepID().equals("2") && (dkB.getStepState().equals("合格") || dkB.getStepState().equals("进行中"))) {
                // Step "2" in progress keeps the step-1 colour (list_ch1 or list_Kc1). Passed goes
                // to list_ch2 for 15 plots and to list_Kc2 for any other type.
                if (!dkB.getStepState().equals("合格")) {
                    if (dkB.getStepType().equals("15流程")) {
                        list_ch1.add((Polygon) grs_real[i].getGeometry(), true);
                    } else {
                        list_Kc1.add((Polygon) grs_real[i].getGeometry(), true);
                    }
                } else {
                    if (dkB.getStepType().equals("15流程")) {
                        list_ch2.add((Polygon) grs_real[i].getGeometry(), true);
                    } else {
                        list_Kc2.add((Polygon) grs_real[i].getGeometry(), true);
                    }
                }
                addLayRecord(grs_real, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), sb);
            } else if (dkB != null && dkB.getStepID().equals("3") && (dkB.getStepState().equals("合格") || dkB.getStepState().equals("进行中"))) {
                // Steps "3" and "4" exist only in the 15 flow, so no type check is made: in
                // progress goes to the previous step's polygon and passed to the step's own
                // polygon.
                if (!dkB.getStepState().equals("合格")) {
                    list_ch2.add((Polygon) grs_real[i].getGeometry(), true);
                } else {
                    list_ch3.add((Polygon) grs_real[i].getGeometry(), true);
                }
                addLayRecord(grs_real, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), sb);
            } else if (dkB != null && dkB.getStepID().equals("4") && (dkB.getStepState().equals("合格") || dkB.getStepState().equals("进行中"))) {
                if (!dkB.getStepState().equals("合格")) {
                    list_ch3.add((Polygon) grs_real[i].getGeometry(), true);
                } else {
                    list_ch4.add((Polygon) grs_real[i].getGeometry(), true);
                }
                addLayRecord(grs_real, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), sb);
            } else if (dkB != null && dkB.getStepState().equals("不合格")) {
                    // "不合格" at any step, including step "1", lands here because the earlier
                    // branches accept only "合格" or "进行中".
                    list_BHG.add((Polygon) grs_real[i].getGeometry(), true);
                addLayRecord(grs_real, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(),sb);
            } else {
                // Plots with no record, or with a state other than the three above, get a
                // placeholder with stepid "-1" and an empty state. A leading Q marks a 45 plot and
                // H a 15 plot, so "Q7" becomes "45流程" and ShuaXinDATA lists it under tab 1.
                if(iseq==false){
                    String str;
                    if(sb.equals("2")){
                        str=getValue(grs_real[i], "TxtCode", "");
                    }else{
                        str=getValue(grs_real[i], "TxtCode", "");
                    }
                    LayBean lay=new LayBean();
                    lay.setLayid(str);
                    lay.setStepid("-1");
                    lay.setStepNAME("");
                    lay.setStepState("");
                    if(str.startsWith("Q")){
                        lay.setStepType("45流程");
                    }else if(str.startsWith("H")){
                        lay.setStepType("15流程");
                    }else{
                        lay.setStepType("");
                    }
                    list_lay.add(lay);
                }

            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==1001){
            // Builds a where clause on TxtCode from the returned plot number.
            whereClause = "TxtCode='" + data.getStringExtra("DKH") + "'";
            stepIdResult = data.getStringExtra("StepID");
            DKH = data.getStringExtra("DKH");// 地块号
            stepType=data.getStringExtra("stepType");
            graphicsLayer.removeAll();
            Log.e("warn",DKH+":"+stepIdResult);
            isRes=false;
            // The reload runs only when the returned intent carries DKH; graphicsLayer has already
            // been cleared by then.
            if (DKH != null) {
                refreshMode = "1";
                    getZSGCLBResult();
                    str_ = "0";
            }
        }else if(resultCode==1){
            isdx=false;
            new JinDuGuanLiActivityUtils(JinDuGuanLiActivity.this).dxClick(map_select,map_DXselect,isClick,isdx,single_select,DX_Rl,LaymAdapter,list_dkh,graphicsLayer);
            DKH = data.getStringExtra("DKH");// 地块号
            graphicsLayer.removeAll();
            if (DKH != null) {
                refreshMode = "1";
                    getZSGCLBResult();
                    str_ = "0";
            }
        }
    }
    /**
     * Worker redraw used in refresh mode "2" and after getDKResult. It updates list_lay in place
     * instead of rebuilding it, then posts 2 to refreshHandler, preceded by 1 if anything threw.
     */
    private void RefreshMap() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    RefreshMapLast(grs_3,grs_3_);
                    drawGroup1Layers();
                    RefreshMapLast(grs_2,grs_2_);
                    drawGroup2Layers();
                    Log.e("warn","1330");
                    mMapView.postInvalidate();

                } catch (Exception e) {
                    Log.e("warn",e.getMessage()+"e.getMessage()");
                    Message msg = Message.obtain();
                    msg.what = 1;
                    refreshHandler.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 2;
                refreshHandler.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Same colour rules as layer_addd, but existing list_lay entries are updated through
     * updateLayRecord or updateLayRecordAt. Plots without a record, or with other states, are
     * skipped, so they keep their earlier entries. grs_real is only passed along.
     */
    private void RefreshMapLast(Graphic[] grs,Graphic[] grs_real){
        resetPolygons();
        Log.e("warn","1362");
        if (grs != null) {
            Log.e("warn", "1446");
            for (int i = 0; i < grs.length; i++) {
                Log.e("warn", "1449");
                SimpleFillSymbol symbol = null;
                Log.e("warn", "1452");
                ListBean dkB = map.get(getValue(grs[i], "TxtCode", ""));
                if (dkB != null && dkB.getStepID().equals("1") && (dkB.getStepState().equals("合格") || dkB.getStepState().equals("进行中"))) {
                    if (dkB.getStepType().equals("15流程")&&dkB.getStepState().equals("合格")) {
                        list_ch1.add((Polygon) grs[i].getGeometry(), true);
                        Log.e("warn", "1425");
                    } else if (dkB.getStepType().equals("45流程")&&dkB.getStepState().equals("合格")) {
                        list_Kc1.add((Polygon) grs[i].getGeometry(), true);
                    }
                    if (dkB.getStepState().equals("合格")) {
                        updateLayRecord(grs, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), grs_real);
                    } else {
                        updateLayRecordAt(i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType());
                    }
                } else if (dkB != null && dkB.getStepID().equals("2") && (dkB.getStepState().equals("合格") || dkB.getStepState().equals("进行中"))) {
                    if (!dkB.getStepState().equals("合格")) {
                        if (dkB.getStepType().equals("15流程")) {
                            list_ch1.add((Polygon) grs[i].getGeometry(), true);
                        } else {
                            list_Kc1.add((Polygon) grs[i].getGeometry(), true);
                        }
                    } else {
                        if (dkB.getStepType().equals("15流程")) {
                            list_ch2.add((Polygon) grs[i].getGeometry(), true);
                        } else {
                            list_Kc2.add((Polygon) grs[i].getGeometry(), true);
                        }
                    }
                    updateLayRecord(grs, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), grs_real);

                } else if (dkB != null && dkB.getStepID().equals("3") && (dkB.getStepState().equals("合格") || dkB.getStepState().equals("进行中"))) {
                    if (!dkB.getStepState().equals("合格")) {
                        list_ch2.add((Polygon) grs[i].getGeometry(), true);
                    } else {
                        list_ch3.add((Polygon) grs[i].getGeometry(), true);
                    }
                    updateLayRecord(grs, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), grs_real);
                } else if (dkB != null && dkB.getStepID().equals("4") && (dkB.getStepState().equals("合格") || dkB.getStepState().equals("进行中"))) {
                    if (!dkB.getStepState().equals("合格")) {
                        list_ch3.add((Polygon) grs[i].getGeometry(), true);
                    } else {
                        list_ch4.add((Polygon) grs[i].getGeometry(), true);
                    }
                    updateLayRecord(grs, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), grs_real);
                } else if (dkB != null && dkB.getStepState().equals("不合格")) {
                    list_BHG.add((Polygon) grs[i].getGeometry(), true);
                    updateLayRecord(grs, i, symbol, dkB.getDiKuaiHao(), dkB.getStepID(), dkB.getStepName(), dkB.getStepState(), dkB.getStepType(), grs_real);
                }
            }
        }
         Log.e("warn", "1449");
    }


    /*****选中地块查看进度**/
    private PopupWindow popupWindow;
    /**
     * Count label in the list popup, written as "未处理", "处理中" or "已完成" followed by the count for
     * the current tab.
     */
    TextView jdgl_Statesum;
    /*点击地图查询地块*/
    private class AsyncQueryTask extends AsyncTask<Float, Void, FeatureSet>{
        /**
         * 2 queries the 45 sublayer (str45); any other value queries the 15 sublayer (str15).
         */
        private int lay_num=-1;
        public  AsyncQueryTask(int lay_num){
            this.lay_num=lay_num;
        }
        @Override
        protected FeatureSet doInBackground(Float... queryArray) {
            // The query geometry is the point field set by the tap, not the floats passed in; the
            // array only needs at least two values, otherwise null is returned.
            FeatureSet set = null;
            if (queryArray != null && queryArray.length > 1) {
                float x = queryArray[0];
                float y = queryArray[1];
                Query query = new Query();
                query.setGeometry(point);
                query.setReturnGeometry(true);
                query.setOutFields(new String[] { "*"});
                queryLayer = Path.get_ArcgisMapPath();
                if (lay_num == 2) {
                    queryLayer = queryLayer.concat(str45);
                } else {
                    queryLayer = queryLayer.concat(str15);
                }
                Log.e("warn",queryLayer+"queryLayer");
                QueryTask qTask = new QueryTask(queryLayer);
                try {
                    // A failed query is printed and returns null, so onPostExecute only closes the
                    // dialog.
                    set = qTask.execute(query);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return set;
        }

        @Override
        protected void onPostExecute(FeatureSet results) {
            // Uses only the first feature hit and takes its TxtCode as the plot number.
            cancelDialog();
            if (results != null) {
                Graphic[] grs = results.getGraphics();
                if (grs.length > 0) {
                    Graphic graphic = results.getGraphics()[0];
                    Log.e("warn",graphic.getAttributes().toString());
                    DKid = getValue(graphic, "TxtCode", "");
                    Log.e("warn", DKid);
                    // Single-select opens the plot's progress list, with request code 0.
                    if (isClick) {
                        Intent intent = new Intent(JinDuGuanLiActivity.this, JinDuGuanLiLieBiao.class);
                        intent.putExtra("id", DKid);
                        intent.putExtra("info", info);
                        intent.putExtra("person", person);
                        startActivityForResult(intent, 0);
                    }
                    // Batch toggle. A plot already in list_dkh is removed together with its
                    // highlight. Otherwise it is added only if it is unfinished and at the same
                    // step as the batch.
                    if (isdx) {
                        boolean iSeq = false;
                        for(int i=0;i<list_lay.size();i++){
                            // Scans the selection inside the first outer pass. A hit removes the
                            // plot, refreshes the grid and returns, so a second tap on a selected
                            // plot deselects it.
                            for(int j=0;j<list_dkh.size();j++){
                                if(list_dkh.get(j).getLayid().equals(DKid)){
                                    graphicsLayer.removeGraphic(list_dkh.get(j).getGra_id());
                                    list_dkh.remove(j);
                                    if (LaymAdapter != null) {
                                        LaymAdapter.updateListView(list_dkh);
                                    }
                                    return;
                                }
                            }
                            if(list_lay.get(i).getLayid().equals(DKid)) {
                                // A 15 plot at step "4" passed, or a 45 plot at step "2" passed,
                                // has finished its flow and cannot be batched.
                                if ((list_lay.get(i).getStepType().equals("15流程")&&list_lay.get(i).getStepid().equals("4")&&list_lay.get(i).getStepState().equals("合格"))
                                        || (list_lay.get(i).getStepType().equals("45流程")&&list_lay.get(i).getStepid().equals("2")&&list_lay.get(i).getStepState().equals("合格"))) {
                                    Toast.makeText(JinDuGuanLiActivity.this, "该地块已完成", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    // First pick: a List_Step template must share the plot's flow
                                    // type, route to this menu (StepTo equals info's MenuID), and
                                    // match the plot's step ID, or step "1" for a plot with no
                                    // record ("-1").
                                    if(list_dkh.size()==0){
                                        boolean isFiseq=false;
                                        for(int j=0;j<List_Step.size();j++){
                                            if(List_Step.get(j).getStepType().equals(list_lay.get(i).getStepType())){
                                                if(list_lay.get(i).getStepid().equals("-1")){
                                                    if(List_Step.get(j).getStepID().equals("1")&&info.getMenuID().equals(List_Step.get(j).getStepTo())){
                                                        list_dkh.add(list_lay.get(i));
                                                        isFiseq=true;
                                                        break;
                                                    }
                                                }else{
                                                    if(list_lay.get(i).getStepid().equals(List_Step.get(j).getStepID())&&info.getMenuID().equals(List_Step.get(j).getStepTo())){
                                                        isFiseq=true;
                                                        list_dkh.add(list_lay.get(i));
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // On a match the grid adapter is created on first use, and
                                        // the plot is highlighted with its id stored by addGrap.
                                        if(isFiseq){
                                            if (LaymAdapter== null) {
                                                LaymAdapter = new KanChaDuoXuanAdapter(JinDuGuanLiActivity.this, list_dkh,LaydialogControl);
                                                KC_GridView.setAdapter(LaymAdapter);
                                            } else {
                                                LaymAdapter.updateListView(list_dkh);
                                            }
                                            addGrap(graphic,1);
                                            return;
                                        }else{
                                            Toast.makeText(JinDuGuanLiActivity.this, "批量处理地块只能处理同样进度的地块", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                    }else{
                                        // Later picks must equal the last list entry in state,
                                        // step name, step ID and type. Since later picks are
                                        // inserted at index 0, the last entry is always the first
                                        // plot selected.
                                        if ((list_lay.get(i).getStepState().equals(list_dkh.get(list_dkh.size()-1).getStepState()))&&list_lay.get(i).getStepNAME().equals(list_dkh.get(list_dkh.size()-1).getStepNAME())&&list_lay.get(i).getStepid().equals(list_dkh.get(list_dkh.size()-1).getStepid())&&list_lay.get(i).getStepType().equals(list_dkh.get(list_dkh.size()-1).getStepType())) {
                                            boolean isAdd = false;
                                            for (int j = 0; j < List_Step.size(); j++) {
                                                // The template is found by step name, or, for a plot
                                                // with no record (empty step name), by the type's
                                                // step "1"; either way it must route to this menu.
                                                if(List_Step.get(j).getStepName().equals(list_lay.get(i).getStepNAME())) {
                                                    if (info.getMenuID().equals(List_Step.get(j).getStepTo())) {
                                                        iSeq = true;
                                                        list_dkh.add(0, list_lay.get(i));
                                                        isAdd=true;
                                                        break;
                                                    }
                                                }else if(list_lay.get(i).getStepNAME().equals("")&&List_Step.get(j).getStepType().equals(list_lay.get(i).getStepType())&&List_Step.get(j).getStepID().equals("1")&&info.getMenuID().equals(List_Step.get(j).getStepTo())){
                                                    iSeq = true;
                                                    list_dkh.add(0, list_lay.get(i));
                                                    isAdd=true;
                                                    break;
                                                }
                                            }
                                            // Once the plot is added and highlighted, the outer
                                            // loop stops. Without a routing template the mismatch
                                            // toast is shown.
                                            if(isAdd){
                                                addGrap(graphic,0);
                                                break;
                                            }else{
                                                Toast.makeText(JinDuGuanLiActivity.this, "批量处理地块只能处理同样进度的地块", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // iSeq is set only on the later-pick path, so this toast also appears when
                        // a plot is not listed in list_lay.
                        if (iSeq == false) {
                            Toast.makeText(JinDuGuanLiActivity.this, "批量处理地块只能处理同样进度的地块", Toast.LENGTH_SHORT).show();
                        }
                        if (LaymAdapter== null) {
                            LaymAdapter = new KanChaDuoXuanAdapter(JinDuGuanLiActivity.this, list_dkh,LaydialogControl);
                            KC_GridView.setAdapter(LaymAdapter);
                        } else {
                            LaymAdapter.updateListView(list_dkh);
                        }

                    }
                }else{
                    // An empty 45 result retries once against the 15 sublayer with the stored tap
                    // coordinates. An empty 15 result ends with the "查询结果为空" toast.
                    if (lay_num == 2) {
                        progressDialog= new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
                        AsyncQueryTask ayncQuery = new AsyncQueryTask(3);
                        ayncQuery.execute(x_, y_);
                    }
                    if (lay_num == 3) {
                        Toast.makeText(JinDuGuanLiActivity.this, "查询结果为空", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }
    /**
     * TxtCode of the last tapped plot.
     */
    private String DKid="";
    /**
     * Batch selection. The newest picks sit at index 0, and each entry carries the id of its
     * highlight graphic.
     */
    List<LayBean> list_dkh=new ArrayList<>();
    List<Integer> list_DKHGrap=new ArrayList<>();
    /**
     * Grid callback: the entry at position is removed together with its highlight graphic.
     */
    private KanChaDuoXuanAdapter.IDialogControl LaydialogControl = new KanChaDuoXuanAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(int position) {
            if (LaymAdapter != null) {
                LaymAdapter.updateListView(list_dkh);
            }
            // The position must still be valid in list_dkh, because the grid and the list are
            // expected to show the same entries.
            graphicsLayer.removeGraphic(list_dkh.get(position).getGra_id());
            list_dkh.remove(position);

        }
    };
    KanChaDuoXuanAdapter LaymAdapter = null;
    /**
     * First sublayer info, recorded when the dynamic layer reports LAYER_LOADED.
     */
    private ArcGISLayerInfo layerInforZJ=null;
/*mapView附加层数*/
    private class mMapViewChangListener implements OnStatusChangedListener {

        /**
         * Any status change hands progressDialog1 to GongGongLei.cancelPD. Loading failures of the
         * map or a layer are reported with a toast.
         */
        @Override
        public void onStatusChanged(Object arg0, STATUS arg1) {
            Log.e("warn", arg1.getValue()+"status");
            GongGongLei.cancelPD(progressDialog1);
            if(arg1!=STATUS.INITIALIZED){
                if(arg1== STATUS.LAYER_LOADED){
                    if(layer!=null){
                        if (layer.getLayers() != null) {
                            layerInforZJ = layer.getLayers()[0];
                        for (int i = 0; i < layer.getLayers().length; i++) {
                            ArcGISLayerInfo  info1 = layer.getLayers()[i];
                            Log.e("warn",layer.getLayers()[i].getName()+"getName()");
                        }
                        }

                    }
                }else if(arg1== STATUS.INITIALIZATION_FAILED){
                    Toast.makeText(getApplicationContext(), "地图加载失败", Toast.LENGTH_SHORT).show();
                    GongGongLei.cancelPD(progressDialog1);
                }else if(arg1== STATUS.LAYER_LOADING_FAILED){
                    Toast.makeText(getApplicationContext(), "图层加载失败", Toast.LENGTH_SHORT).show();
                    GongGongLei.cancelPD(progressDialog1);
                }
            }


        }

    }
    /*图层控制之进度管理地图宗地加载*/
    private MyProgressDialog progressDialog1;
    OnSingleTapListener mOnSingleTapListener = new OnSingleTapListener() {
        @Override
        public void onSingleTap(float x, float y) {
            Log.e("warn", "11111111111");
            // Taps act only in an active mode that has its extra. Both modes store the map point
            // and screen coordinates and start the 45-sublayer query, which falls back to the 15
            // sublayer.
            if (DKDetails != null&&isClick) {
                progressDialog= new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
                point = mMapView.toMapPoint(x, y);
                x_ = x;
                y_ = y;
                AsyncQueryTask ayncQuery = new AsyncQueryTask(2);
                ayncQuery.execute(x, y);
            }else if(KC_PL != null&&isdx) {
                progressDialog= new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
                point = mMapView.toMapPoint(x, y);
                x_ = x;
                y_ = y;
                AsyncQueryTask ayncQuery = new AsyncQueryTask(2);
                ayncQuery.execute(x, y);
            }

        }

    };
    /**
     * Map point of the last tap, read by AsyncQueryTask as its query geometry.
     */
    Point point;
    /**
     * Screen coordinates of the last tap, reused when the 45 query is empty and the 15 query is
     * retried.
     */
    private float x_ = 0;
    private float y_ = 0;
    /**
     * URL of the last plot query; set again on each query, so its initial value is only a
     * placeholder.
     */
    private String queryLayer = Path.get_ArcgisMapPath();
    /*********************地图控制相关********************************/
    // 数据更新的模式
    private String refreshMode = "-1";
    /**
     * Progress records keyed by plot number. Every classifier looks them up with the graphic's
     * TxtCode. A later record for the same plot replaces the earlier one.
     */
    Map<String,ListBean> map = new HashMap<>();
    /**
     * Initial dates for the start and end pickers, set in onCreate.
     */
    private Calendar calender;
    private Calendar calender2;
    private String str_="";
    /**********************代办已搬已完成开始************************************/
    private TextView SS_StartTime_;
    /**
     * Date fields of the filter popup, null until popWindowSearch_SX builds it; getZSGCLBResult
     * checks for null before reading them.
     */
    private TextView SS_EndTime_;
    private Button SS_search;
    /**
     * Last formatted start and end dates, also shown in SS_StartTime_ and SS_EndTime_.
     */
    private String dateStr;
    private String dateStr1;
    private PopupWindow popupWindow_SX;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    /***********************代办已搬已完成结束***********************************/
    /*********************变量开始***********************************/
    private MyProgressDialog progressDialog2=null;
    String targetServerURL=Path.get_ArcgisMapPath();
    /**
     * Where clause built from a returned plot number in onActivityResult.
     */
    private String whereClause = "";
    /**
     * Shared overlay for progress fills and yellow selection highlights. It is cleared on each
     * reload and step filter, and always replaced before a redraw.
     */
    GraphicsLayer graphicsLayer = new GraphicsLayer();
    /**
     * Plot geometries of the 45 sublayer (grs_2) and the 15 sublayer (grs_3). The underscore pairs
     * are filled from the same source and are the arrays used by step filters and plot zoom.
     */
    Graphic[] grs_2=null;
    Graphic[] grs_3=null;
    Graphic[] grs_2_=null;
    Graphic[] grs_3_=null;
    Graphic[] grs_21=null;
    Graphic[] grs_31=null;
    /**
     * Union polygons per colour bucket: list_ch1–list_ch4 for 15 steps, list_Kc1–list_Kc2 for 45
     * steps, and list_BHG for failed plots. They are rebuilt by resetPolygons and filled from
     * worker threads.
     */
    private Polygon list_ch1 = null;
    private Polygon list_ch2 = null;
    private Polygon list_ch3 = null;
    private Polygon list_ch4 = null;
    private Polygon list_Kc1 = null;
    private Polygon list_Kc2 = null;
    private Polygon list_BHG = null;
    /**
     * Sublayer suffixes such as "/3", taken from getLAYResult. While they are empty, queries go to
     * the service root.
     */
    private String str15="";
    private String str45="";
    /***********************变量结束*********************************/
    /*图层控制图层名传值*/
    Runnable getlayer=new Runnable() {
        @Override
        public void run() {
            // Worker step for the 15 sublayer. It fetches every feature (where 1=1 with geometry),
            // caches the array in the application, classifies it and draws it as drawGroup1Layers
            // does. It then always sends message 0, which starts getlayer1.
            targetServerURL = Path.get_ArcgisMapPath();
            String url = targetServerURL.concat(str15);
            Query query = new Query();
            query.setOutFields(new String[] {"*" });
            query.setReturnGeometry(true);
            query.setWhere("1=1");
            Log.e("warn","505");
            QueryTask task = new QueryTask(url);
            try {
                FeatureSet fs = task.execute(query);
                if (fs != null) {

                    grs_3 = fs.getGraphics();
                    grs_3_ = fs.getGraphics();
                    // Later visits find the array in the application and can skip this query.
                    mApplication.setGrs_3(grs_3_);
                    Log.e("warn",grs_3.length+"grs_3.length");
                    layer_addd(grs_3,"3");
                    Log.e("warn","970");
                    SimpleLineSymbol ls1 = new SimpleLineSymbol(Color.TRANSPARENT, 1);
                    if (list_ch1 != null) {
                        Log.e("warn","1058");
                        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(0)));
                        symbol.setOutline(ls1);
                        symbol.setAlpha(70);
                        Graphic graphicPoint = new Graphic(list_ch1, symbol);
                        graphicsLayer.addGraphic(graphicPoint);
                    }
                    if (list_ch2 != null) {
                        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(1)));
                        symbol.setOutline(ls1);
                        symbol.setAlpha(70);
                        Graphic graphicPoint = new Graphic(list_ch2, symbol);
                        graphicsLayer.addGraphic(graphicPoint);
                    }
                    if (list_ch3 != null) {
                        Log.e("warn","1072");
                        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(2)));
                        symbol.setOutline(ls1);
                        symbol.setAlpha(70);
                        Graphic graphicPoint = new Graphic(list_ch3, symbol);
                        graphicsLayer.addGraphic(graphicPoint);
                    }
                    if (list_ch4 != null) {
                        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(3)));
                        symbol.setOutline(ls1);
                        symbol.setAlpha(70);
                        Graphic graphicPoint = new Graphic(list_ch4, symbol);
                        graphicsLayer.addGraphic(graphicPoint);
                    }
                    if (list_BHG != null) {
                        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(6)));
                        symbol.setOutline(ls1);
                        Graphic graphicPoint = new Graphic(list_BHG, symbol);
                        graphicsLayer.addGraphic(graphicPoint);
                    }
                }
                mMapView.postInvalidate();

            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Message 0 is sent even after a failed query, so the 45 query still runs.
            Message msg = Message.obtain();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    };
    FeatureSet featureSet=null;
    /*********************变量结束***********************************/
    Runnable getlayer1=new Runnable() {
        @Override
        public void run() {
            // Worker step for the 45 sublayer, mirroring getlayer with str45. It caches grs_2,
            // classifies it and draws the 45 colours.
            targetServerURL = Path.get_ArcgisMapPath();
            String url = targetServerURL.concat(str45);
            Query query = new Query();
            query.setOutFields(new String[] {"*" });
            query.setReturnGeometry(true);
            query.setWhere("1=1");
            QueryTask qTask = new QueryTask(url);
        Log.i(null, "doInBackground is running !");
            try {
                FeatureSet fs = qTask.execute(query);
                if (fs != null) {

                    grs_2 = fs.getGraphics();
                    grs_2_ = fs.getGraphics();
                    // Cached for later visits, like grs_3 in getlayer.
                    mApplication.setGrs_2(grs_2_);
                    Log.e("warn",grs_2.length+"grs_2.length");
                    layer_addd(grs_2,"2");
                    SimpleLineSymbol ls1 = new SimpleLineSymbol(Color.TRANSPARENT, 1);
                    if (list_Kc1 != null) {
                        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(4)));
                        symbol.setOutline(ls1);
                        symbol.setAlpha(70);
                        Graphic graphicPoint = new Graphic(list_Kc1, symbol);
                        graphicsLayer.addGraphic(graphicPoint);
                    }
                    if (list_Kc2 != null) {
                        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(5)));
                        symbol.setOutline(ls1);
                        symbol.setAlpha(70);
                        Graphic graphicPoint = new Graphic(list_Kc2, symbol);
                        graphicsLayer.addGraphic(graphicPoint);
                    }
                    if (list_BHG != null) {
                        SimpleFillSymbol symbol = new SimpleFillSymbol(Color.parseColor(list_color.get(6)));
                        symbol.setOutline(ls1);
                        Graphic graphicPoint = new Graphic(list_BHG, symbol);
                        graphicsLayer.addGraphic(graphicPoint);
                    }
                }
                mMapView.postInvalidate();
                Log.e("warn",grs_2.length+"grs_2.length1");

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Message 1 ends the chain. It is sent after success and after failure alike, so a
            // failed 45 query ends the chain as well.
            Message msg = Message.obtain();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    };
    /**
     * Plot entries shown by the list tabs and used by batch selection. Worker threads append to
     * the list while the main thread reads it; the synchronized wrapper makes each single call
     * atomic.
     */
    private List<LayBean> list_lay=Collections.synchronizedList(new ArrayList<LayBean>());
    /**
     * Drives the geometry chain. Message 0 starts getlayer1, and message 1 ends the chain, closing
     * progressDialog2 and refreshing the visible tab.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Log.e("warn", msg.what + "msg.what");
            // The list is refreshed only when the popup is showing; otherwise the tab is rebuilt
            // when the popup is next opened.
            if (msg.what == 1) {
                GongGongLei.cancelPD(progressDialog2);
                Log.e("warn", list_lay.size() + "list_lay.size()");
                if (popupWindow != null && popupWindow.isShowing()) {
                    Log.e("warn","2832");
                    if(tabIndex==1){
                        _DB();
                    }else if(tabIndex==2){
                        _YB();
                    }else  if(tabIndex==3){
                        _YWJ();
                    }

                }
            } else {
                new Thread(getlayer1).start();
            }
        }
    };
    List<Graphic> list_=new ArrayList<>();
    private String stepIdResult="";
    /**
     * Plot number returned by a launched screen; cleared by the refresh and filter buttons.
     */
    private String DKH="";
    private boolean isRes=false;
    /**
     * Receives RefreshMap's messages on the main thread. Each message rebuilds the current tab,
     * and only message 1, sent on failure, shows the failure toast.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog7);
            int i = msg.what;
            ShuaXinDATA();
            if (i == 1) {
                Toast.makeText(JinDuGuanLiActivity.this, "刷新数据失败，请重新刷新地图", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Adapter of the list popup, created once in popWindow over list_state.
     */
    JinDuGuanLiActivityAdapter mAdapter = null;
    /**
     * Rows shown in the list popup; handler_ref replaces its contents with list_state1.
     */
    List<ListBean> list_state = new ArrayList<>();
    /********拼音相关开始************/
    private HanyuPinyinOutputFormat format = null;
    /**
     * Readings of the last converted character, overwritten by each getCharPinYin call.
     */
    private String[] pinyin;
    private PinyinComparator pinyinComparator;
    private EditText jdgl_clearEditText;
    ListView JDGL_XListView;
    private CharacterParser characterParser;
    private Button JDGL_DB;
    @InjectView(R.id.JDGL_sx)
    TextView JDGL_sx;
    private Button JDGL_yb;
    private Button JDGL_yWJ;
    /**
     * Row callback of the list adapter. It closes the popup and zooms the map to the plot whose
     * TxtCode equals layid.
     */
    private JinDuGuanLiActivityAdapter.viewControl dialogControl = new JinDuGuanLiActivityAdapter.viewControl() {
        @Override
        public void onShowDialog() { }
        @Override
        public void getPosition(View view, int position,String layid) { //定位到所选地块
            if (list_state.size() > position) {
                if(popupWindow !=null) {
                    popupWindow.dismiss();
                }
                // A Q prefix marks a 45 plot, searched in grs_2_; any other plot is searched in
                // grs_3_. If the array is null or has no match, nothing happens.
                if(layid.startsWith("Q")){
                    if(grs_2_!=null){
                        for (int i = 0; i < grs_2_.length; i++) {
                            Log.e("warn",grs_2_[i].getAttributes()+"getAttributes");
                            if ((getValue(grs_2_[i], "TxtCode", "")).equals(layid)) {
                                mMapView.setExtent(grs_2_[i].getGeometry());
                                return;
                            }
                        }
                    }

                }else{
                    if(grs_3_!=null) {
                        for (int i = 0; i < grs_3_.length; i++) {
                            if ((getValue(grs_3_[i], "TxtCode", "")).equals(layid)) {
                                mMapView.setExtent(grs_3_[i].getGeometry());
                                return;
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Current list tab: 1, 2 or 3, and -1 before the popup is first built.
     */
    int tabIndex=-1;
    /**
     * Builds the list popup on first use: tab buttons, search field, adapter and window sized to
     * the screen height minus 70dp.
     */
    private void popWindow() {
        View addview = LayoutInflater.from(this).inflate(R.layout.jinduguanlidialog_layout, null);
        jdgl_clearEditText = (EditText) addview.findViewById(R.id.jdgl_clearEditText);
        JDGL_DB = (Button) addview.findViewById(R.id.JDGL_DB);
        JDGL_DB.setOnClickListener(new onclick());
        JDGL_yb = (Button) addview.findViewById(R.id.JDGL_yb);
        JDGL_yb.setOnClickListener(new onclick());
        JDGL_yWJ = (Button) addview.findViewById(R.id.JDGL_yWJ);
        JDGL_yWJ.setOnClickListener(new onclick());
        jdgl_Statesum = (TextView) addview.findViewById(R.id.jdgl_Statesum);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        JDGL_XListView = (ListView) addview.findViewById(R.id.JDGL_XListView);
        TextView JDGL_sx1=(TextView)addview.findViewById(R.id.JDGL_sx1);
        JDGL_sx1.setVisibility(View.VISIBLE);
        JDGL_sx1.setOnClickListener(new onclick());
        // Each keystroke filters list_state by the upper-cased text; clearing the text restores
        // the full list.
        jdgl_clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString().toUpperCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs before mAdapter is set, but its results reach the list through handler_ref on a
        // later main-thread message, by which time mAdapter exists.
        _DB();
        if (mAdapter == null) {
            mAdapter = new JinDuGuanLiActivityAdapter(this, list_state,dialogControl);
            JDGL_XListView.setAdapter(mAdapter);
            // Opening a plot from the list needs DKDetails. The plot number comes from the row's
            // title view, and the popup is closed after launching.
            if (DKDetails != null) {
                JDGL_XListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        TextView tv = (TextView) view.findViewById(R.id.jdglitem_title1);
                        Intent intent = new Intent(JinDuGuanLiActivity.this, JinDuGuanLiLieBiao.class);
                        intent.putExtra("id", tv.getText().toString());
                        intent.putExtra("info", info);
                        intent.putExtra("person", person);
                        intent.putExtra("DKDetails",DKDetails);
                        startActivityForResult(intent, 0);
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
            }
            } else {
                mAdapter.updateListView(list_state);
            }
            // Popup height is the screen height minus 70dp converted to pixels. For example, 1920
            // px with a 70dp value of 210 px gives 1710 px.
            WindowManager manager = this.getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(outMetrics);
            int height = outMetrics.heightPixels;
            height -= GongGongLei.dip2px(70, this);
            popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, height,true);
            popupWindow.setAnimationStyle(R.style.pop_animation);
            popupWindow.setTouchable(true);
            // Outside touches dismiss the popup, and the dismiss listener resets the button text
            // and isLB so the next press opens it again.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.i("popwin", "onTouch : ");
                    return false;
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    btn_add_HuaXiao.setText("切换列表");
                    isLB = false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
            popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
        }


    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
private void filterData(String filterStr) {
    // Filters list_state by plot number and updates the count label for the current tab.
    List<ListBean> filterDateList = new ArrayList<>();

    // An empty filter passes list_state itself rather than a copy.
    if (TextUtils.isEmpty(filterStr)) {
        filterDateList = list_state;
    } else {
        filterDateList.clear();
        for (ListBean sortModel : list_state) {
            String name = sortModel.getDiKuaiHao();
            sortModel.getSortLetters();
            // Keeps rows whose plot number contains the filter. For example, "H1" keeps "H12" and
            // "QH1"; the startsWith test adds no further matches.
            if (name.indexOf(filterStr.toString()) != -1
                    || name.startsWith(filterStr.toUpperCase())) {
                filterDateList.add(sortModel);
            }
        }
    }
    if(mAdapter!=null){
        mAdapter.updateListView(filterDateList);
    }
    // This count is the plain filtered size, as in handler_ref.
    int count=filterDateList.size();
    if(tabIndex==1){
        jdgl_Statesum.setText("未处理: "+count+"条");
    }else if(tabIndex==2){
        jdgl_Statesum.setText("处理中: " + count+"条");
    }else if(tabIndex==3){
        jdgl_Statesum.setText("已完成: "+count+"条");
    }
}

/**
 * 为ListView填充数据
 */
private void filledData() {
    // Assigns the index letter: the upper-cased first character if it is A–Z, else the first
    // letter of its pinyin, else "#". Any exception ends the loop silently, leaving later rows
    // without letters.
    try {
        for (int i = 0; i < list_state.size(); i++) {
            String sortString = list_state.get(i).getDiKuaiHao().substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                list_state.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                // 获得拼音首字母
                String sortStr = getCharPinYin(list_state.get(i).getDiKuaiHao().toCharArray()[0]).substring(0, 1)
                        .toUpperCase();
                if (sortStr.matches("[A-Z]")) {
                    list_state.get(i).setSortLetters(sortStr.toUpperCase());
                } else {
                    list_state.get(i).setSortLetters("#");
                }
            }
        }
    } catch (Exception e) {

    }

}

    /**
     * 转为拼音设置
     */
    public void ChangeToPinYin() {
        // Sets up the output format used by getCharPinYin: readings without tone marks.
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    /**
     * 字符拼音化
     *
     * @param pinYinStr
     * @return
     */
    public String getCharPinYin(char pinYinStr) {
        // Returns the first reading of the character, or null when pinyin4j gives none (for
        // example, for a digit) or the conversion failed.
        try {
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinyin == null ? null : pinyin[0]; // 拼音区位码使用数组表示
    }

    /********拼音相关结束************/

/**
 * 点击事件
 */
private void _DB(){

    // Tab 1: plots without a progress record. Clearing the search text resets the filter before
    // the tab is rebuilt.
    isRes=true;
    jdgl_clearEditText.setText("");
    tabIndex=1;
    JDGL_DB.setTextColor(getResources().getColor(R.color.white));
    JDGL_DB.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
    JDGL_yb.setTextColor(getResources().getColor(R.color.black));
    JDGL_yb.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
    JDGL_yWJ.setTextColor(getResources().getColor(R.color.black));
    JDGL_yWJ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
    // Rebuilds the tab in list_state1 and sorts it on a worker; handler_ref then shows the result.
    ShuaXinDATA();


}
    private void _YB(){
        // Tab 2: plots with records that have not finished their flow, newest first.
        tabIndex=2;
        jdgl_clearEditText.setText("");
        JDGL_DB.setTextColor(getResources().getColor(R.color.black));
        JDGL_DB.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        JDGL_yb.setTextColor(getResources().getColor(R.color.white));
        JDGL_yb.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        JDGL_yWJ.setTextColor(getResources().getColor(R.color.black));
        JDGL_yWJ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        ShuaXinDATA();

    }
private void _YWJ(){
    // Tab 3: plots that finished their flow, newest first.
    tabIndex=3;
    jdgl_clearEditText.setText("");
    JDGL_DB.setTextColor(getResources().getColor(R.color.black));
    JDGL_DB.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
    JDGL_yb.setTextColor(getResources().getColor(R.color.black));
    JDGL_yb.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
    JDGL_yWJ.setTextColor(getResources().getColor(R.color.white));
    JDGL_yWJ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
    ShuaXinDATA();

}

private void ShuaXinDATA(){
    // Builds list_state1 for the current tab from list_lay and map. Entries whose plot number is a
    // single space are skipped on every tab.
    Log.e("warn","2065");
    list_state1.clear();
    if(tabIndex==1){
        Log.e("warn",list_lay.size()+"list_lay.size()1111");
        for(int i=0;i<list_lay.size();i++){
            // Tab 1 creates fresh rows carrying only the plot number, type and step ID; entries
            // with an empty plot number are left out.
            if(list_lay.get(i).getLayid().equals(" ")){

            }else{
                // For tab 1 (未处理), map is looked up with the entry's plot number. An entry is
                // kept only when its plot has no record and its layid is not empty.
                if(map.get(list_lay.get(i).getLayid())==null&&!list_lay.get(i).getLayid().equals("")){
                    ListBean lb=new ListBean();
                    lb.setDiKuaiHao(list_lay.get(i).getLayid());
                    lb.setStepType(list_lay.get(i).getStepType());
                    lb.setStepID(list_lay.get(i).getStepid());
                    list_state1.add(lb);
                    }
            }

        }
    }else if(tabIndex==2){
        // Tab 2 takes the stored record itself. A 15 plot counts unless it is at step "4" and
        // passed; a 45 plot counts unless it is at step "2" and passed. Records of any other type
        // are left out.
        for(int i=0;i<list_lay.size();i++){
            if(list_lay.get(i).getLayid().equals(" ")){

            }else{
                if(map.get(list_lay.get(i).getLayid())!=null){
                    ListBean value = map.get(list_lay.get(i).getLayid());
                    if(value==null||value.getStepID()==null||value.getStepID().equals("-1")||value.getDiKuaiHao().trim().equals(" ")){
                    }else{
                        if(value.getStepType()!=null&&value.getStepType().equals("15流程")){
                            if(value.getStepID().equals("4")&&!value.getStepState().equals("合格")){
                                list_state1.add(value);
                            }else if(!value.getStepID().equals("4")){
                                list_state1.add(value);
                            }
                        }else if(value.getStepType()!=null&&value.getStepType().equals("45流程")){
                            if(value.getStepID().equals("2")&&!value.getStepState().equals("合格")){
                                list_state1.add(value);
                            }else if(!value.getStepID().equals("2")){
                                list_state1.add(value);
                            }

                        }
                    }
                }
            }

        }

    }else if(tabIndex==3){
        // Tab 3 is the complement within the two flows: 15 plots at step "4" passed and 45 plots
        // at step "2" passed.
        for(int i=0;i<list_lay.size();i++){
            if(list_lay.get(i).getLayid().equals(" ")){

            }else{
                if(map.get(list_lay.get(i).getLayid())!=null){
                    ListBean value = map.get(list_lay.get(i).getLayid());
                    if(value.getStepType()!=null&&value.getStepType().equals("15流程")){
                        if(value.getStepID().equals("4")&&value.getStepState().equals("合格")){
                            list_state1.add(value);
                        }
                    }else if(value.getStepType()!=null&&value.getStepType().equals("45流程")){
                        if(value.getStepID().equals("2")&&value.getStepState().equals("合格")){
                            list_state1.add(value);
                        }

                    }
                }
            }

        }
    }
    // Tabs 2 and 3 sort by time and tab 1 by dkNum. Message 1 always follows, preceded by 0 on
    // failure; handler_ref acts only on 1.
    if(tabIndex!=1) {
        progressDialog_Refresh = new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    ListSort(list_state1);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler_ref.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 1;
                handler_ref.sendMessage(msg);

            }
        }.start();
    }else{
        progressDialog_Refresh = new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sortByPlotNumber(list_state1);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler_ref.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 1;
                handler_ref.sendMessage(msg);
            }
        }.start();
    }
}

/**
 * 按照时间先后顺序
 */
private void ListSort(List<ListBean> list){
    // Sorts newest first. For example, times 1000 and 2000 compare as 1, so the 2000 record comes
    // first. Records without a parsed time keep whatever default V_opTime the bean has.
    Collections.sort(list, new Comparator<ListBean>() {
        @Override
        public int compare(ListBean o1, ListBean o2) {
            long time1 = o1.getV_opTime();
            long time2 = o2.getV_opTime();
            int result = 0;
            try {
                if(time1 < time2){
                    result = 1;
                }else if(time1 > time2){
                    result = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    });
}
    /**
     * Sorts ascending by dkNum; equal values compare as 0 and keep their order, since
     * Collections.sort is stable.
     */
    public  void sortByPlotNumber(List<ListBean> list) {

        Log.e("warn","未处理排序");
        Collections.sort(list, new Comparator<ListBean>() {
            @Override
            public int compare(ListBean o1, ListBean o2) {
                long dkNum1 = o1.getDkNum();
                long dkNum2 = o2.getDkNum();
                return dkNum1>dkNum2?1:(dkNum1<dkNum2?-1:0);
            }
        });
    }
    /**
     * Click handler for the tab buttons and the filter link inside the list popup.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.JDGL_DB:
                    _DB();
                    break;
                case R.id.JDGL_yb:
                    _YB();
                    break;
                case R.id.JDGL_yWJ:
                    _YWJ();
                    break;
                // Opens the date filter over the list, built on first use like the title-bar
                // filter button.
                case R.id.JDGL_sx1:
                    if(popupWindow_SX!=null){
                        popupWindow_SX.showAsDropDown(btn_add_HuaXiao,0,0);
                        setBackgroundAlpha(0.75f);
                    }else {
                        popWindowSearch_SX();
                    }

                    break;
            }

        }

    }
    /**
     * Staging list filled by ShuaXinDATA and sorted off the main thread. handler_ref copies it
     * into list_state.
     */
    List<ListBean> list_state1=new ArrayList<>();
    /**
     * Publishes a finished tab. Message 1 copies list_state1 into list_state, updates the adapter
     * and writes the count label for the tab.
     */
    private Handler handler_ref = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            GongGongLei.cancelPD(progressDialog_Refresh);
            if (msg.what == 1) {
                list_state.clear();
                list_state.addAll(list_state1);
                if (mAdapter != null) {
                    Log.e("warn",list_state.size()+"list_state");
                    mAdapter.updateListView(list_state);
                }
                if(tabIndex==1){
                    // The 未处理 count is the list size, since the list holds only plots without
                    // records.
                    int count = list_state.size();
                    jdgl_Statesum.setText("未处理: " + count+"条");
                }else if(tabIndex==2){
                    jdgl_Statesum.setText("处理中: " + list_state.size()+"条");
                }else if(tabIndex==3){
                    jdgl_Statesum.setText("已完成: " + list_state.size()+"条");
                }

            }
        }
    };



    /****************权限之地图刷新控制（激活图层以及获取查询地图数据）******************/
    private void getLAYResult() {
        // First step of the load chain. It reads layer settings into list_tc, shows their default
        // sublayers, records the 15 and 45 sublayer paths, then calls getZSGCLBResult. On error
        // the chain stops here.
        progressDialog3 = new MyProgressDialog(JinDuGuanLiActivity.this, false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    // 调用的方法名称
                    String methodName = "KanCha_jinDu_Layer_list";
                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    // SOAP Action
                    String soapAction = "http://tempuri.org/KanCha_jinDu_Layer_list";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置rpc发送实体
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        // 调用接口
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope123");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            Log.e("warn", envelope.getResponse() + "envelope456");
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 获取返回结果
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);

                        }

                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        if (e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }

            }
        })
                .subscribeOn(Schedulers.io())// 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最后在主线程中执行
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei. cancelPD(progressDialog3);
                        if (e.getMessage().toString().equals("无数据")) {

                        } else if (e.getMessage().toString() != null) {
                            if (e.getMessage().toString().equals("服务器维护中")) {
                                Toast.makeText(JinDuGuanLiActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Each row becomes an Information entry; LayerView "1" marks the layer as
                        // checked.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_jinDu_Layer_listResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        Information lb;
                        SoapObject soap2;
                        for (int i = 0; i < propertyCount1; i++) {
                            lb = new Information();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            lb.setLayerID(getDataReal(soap2, "LayerID"));
                            lb.setLayerName(getDataReal(soap2, "LayerName"));
                            lb.setLayerView(getDataReal(soap2, "LayerView"));
                            lb.setLayerType(getDataReal(soap2, "LayerType"));
                            lb.setLayerBtnView(getDataReal(soap2,"LayerBtnView"));
                            if(lb.getLayerView().equals("1")){
                                lb.setCheck("true");
                            }else{
                                lb.setCheck("false");
                            }
                            list_tc.add(lb);
                        }
                        // Sublayer visibility is set only if the dynamic layer already lists its
                        // sublayers. LayerID is parsed as the sublayer index and used only when it
                        // is below the count.
                        for(int i=0;i<list_tc.size();i++){
                            if(layer.getLayers()!=null){
                                if(list_tc.get(i).getLayerView().equals("1")){
                                    if(layer.getLayers().length >Integer.parseInt(list_tc.get(i).getLayerID())){
                                        layer.getLayers()[Integer.parseInt(list_tc.get(i).getLayerID())].setVisible(true);
                                    }
                                }
                            }
                            // Layer type "15*15" or "45*45" sets the path suffix. For example,
                            // LayerID "3" with "15*15" gives str15 "/3", so 15 queries go to the
                            // map path plus "/3".
                            if(list_tc.get(i).getLayerType().equals("15*15")){
                                str15="/"+list_tc.get(i).getLayerID();
                            }
                            if(list_tc.get(i).getLayerType().equals("45*45")){
                                str45="/"+list_tc.get(i).getLayerID();
                            }
                            //只保留需要显示按钮的图层
                            if(!list_tc.get(i).getLayerBtnView().equals("1")){
                                // Rows without LayerBtnView "1" are removed after their suffixes
                                // are read, and i is decremented so that the row shifted into this
                                // slot is checked.
                                list_tc.remove(i);
                                i--;
                            }

                        }
                        Log.e("warn",str15+":"+str45);
                        GongGongLei.cancelPD(progressDialog3);
                        // The chain continues with the progress records only after str15 and str45
                        // are known, because the geometry queries later depend on them.
                        getZSGCLBResult();
                            str_="0";
                    }
                });
    }


    /**
     * Step templates from KanCha_JianCeStep_List: ID, name, routing target (StepTo), flow type and
     * buttons. Batch selection and setBLI read them.
     */
    List<ListBean> List_Step=new ArrayList<>();
    /**
     * Starts the batch screen for list_dkh. The template is found from the newest pick (index 0).
     * If that step has passed, the next step's template goes along as LCName; otherwise the
     * current step's template does.
     */
    private void setBLI(){
        String id="";
        String StepType="";
        String State="";
        String StepName="";
        String StepBtns="";
        ListBean step=new ListBean();
        if (list_dkh.size() > 0) {
            for (int i = 0; i < List_Step.size(); i++) {
                Log.e("warn", "2264");
                // A plot with a record matches the template by type and step ID; a plot with no
                // record ("-1") starts at its type's step "1".
                if (!list_dkh.get(0).getStepid().equals("-1")) {
                    Log.e("warn", "2266");
                    if (List_Step.get(i).getStepType().equals(list_dkh.get(0).getStepType())
                            && List_Step.get(i).getStepID().equals(list_dkh.get(0).getStepid())) {
                        Log.e("warn", List_Step.get(i).getStepType() + ":" + List_Step.get(i).getStepName());
                        id = list_dkh.get(0).getStepid();
                        StepType = List_Step.get(i).getStepType();
                        State = list_dkh.get(0).getStepState();
                        StepName = List_Step.get(i).getStepName();
                        StepBtns = List_Step.get(i).getStepBtns();
                        break;
                    }
                } else {
                    if (List_Step.get(i).getStepType().equals(list_dkh.get(0).getStepType())
                            && List_Step.get(i).getStepID().equals("1")) {
                        id = List_Step.get(i).getStepID();
                        StepType = List_Step.get(i).getStepType();
                        State = list_dkh.get(0).getStepState();
                        StepName = List_Step.get(i).getStepName();
                        StepBtns = List_Step.get(i).getStepBtns();
                        Log.e("warn", StepBtns + "StepBtns");
                        break;
                    }
                }
            }
        }
        // When the step has passed, the next template is looked up by ID plus one. For example, a
        // 15 plot at step "2" passed looks up StepID "3" of "15流程". When nothing matched, StepType
        // stays empty and neither branch runs.
        if(StepType.equals("15流程")){
            if(id.equals("4")&&State.equals("合格")){
                Toast.makeText(JinDuGuanLiActivity.this, "此类地块已完成", Toast.LENGTH_SHORT).show();
            }else{
                if(State.equals("合格")){
                    int bz=Integer.parseInt(id)+1;
                    for(int i=0;i<List_Step.size();i++){
                        if(List_Step.get(i).getStepID().equals(""+bz)&&List_Step.get(i).getStepType().equals(StepType)){
                            step.setStepName(List_Step.get(i).getStepName());
                            step.setStepType(List_Step.get(i).getStepType());
                            step.setStepBtns(List_Step.get(i).getStepBtns());
                            break;
                        }
                    }
                }else{
                    step.setStepName(StepName);
                    step.setStepType(StepType);
                    step.setStepBtns(StepBtns);
                }

            }
        }else if(StepType.equals("45流程")){
            if(id.equals("2")&&State.equals("合格")){
                Toast.makeText(JinDuGuanLiActivity.this, "此类地块已完成", Toast.LENGTH_SHORT).show();
            }else{
                if(State.equals("合格")){
                    int bz=Integer.parseInt(id)+1;
                    for(int i=0;i<List_Step.size();i++){
                        if(List_Step.get(i).getStepID().equals(""+bz)&&List_Step.get(i).getStepType().equals(StepType)){
                            step.setStepName(List_Step.get(i).getStepName());
                            step.setStepType(List_Step.get(i).getStepType());
                            step.setStepBtns(List_Step.get(i).getStepBtns());
                            break;
                        }
                    }
                }else{
                    step.setStepName(StepName);
                    step.setStepType(StepType);
                    step.setStepBtns(StepBtns);
                }
            }
        }
        Log.e("warn",StepBtns+"StepBtns");
        // The launch below and the button re-enable run after every branch, including the
        // finished-plot toast.
        Intent intent = new Intent(JinDuGuanLiActivity.this, JinDuGuanLiLieBiaoDetails.class);
        intent.putExtra("info",info);
        intent.putExtra("person",person);
        intent.putExtra("sb","多选添加");
        String str="";
        // Joins the plot numbers with commas in list order, newest first. For example, entries
        // "H2" and "H1" give "H2,H1".
        for(int i=0;i<list_dkh.size();i++){
            if(str.equals("")){
                str=list_dkh.get(i).getLayid();
            }else{
                str=str+","+list_dkh.get(i).getLayid();
            }
        }
        intent.putExtra("id",str);
        if(list_dkh.size()>0){
            // The step ID sent is that of the newest pick, which matches the others by the
            // selection rule.
            intent.putExtra("stepID",list_dkh.get(0).getStepid());
        }
        intent.putExtra("LCName",step);
        startActivityForResult(intent, 0);
        MAP_SureBtn.setClickable(true);

    }
    /**
     * 地块进度查询
     */
    private void getDKResult() {
        // Loads every progress record without a date range into map, then redraws through
        // RefreshMap. Plot numbers are not filtered here, unlike getZSGCLBResult.
        map.clear();
        progressDialog = new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    // 调用的方法名称
                    String methodName = "KanCha_JianCeJinDu_List";
                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    // SOAP Action
                    String soapAction = "http://tempuri.org/KanCha_JianCeJinDu_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置rpc发送实体
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        // 调用接口
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            Log.e("warn", envelope.getResponse() + "envelope456");
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 获取返回结果
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            // Only the raw result is emitted; the rows are parsed in onNext on the
                            // main thread.
                            subscriber.onNext(soapResult);

                        }

                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        if (e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }

            }
        })
                .subscribeOn(Schedulers.io())// 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最后在主线程中执行
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelDialog();
                        GongGongLei. cancelPD(progressDialog7);
                        if (e.getMessage().toString().equals("无数据")) {

                        } else if (e.getMessage().toString() != null) {
                            if (e.getMessage().toString().equals("服务器维护中")) {
                                Toast.makeText(JinDuGuanLiActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei. cancelPD(progressDialog7);
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_JianCeJinDu_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        ListBean lb;
                        SoapObject soap2;
                        for (int i = 0; i < propertyCount1; i++) {
                            lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            lb.setStepID(getDataReal(soap2, "StepID"));
                            setData(soap2, lb);
                            map.put(lb.getDiKuaiHao(), lb);
                        }
                        cancelDialog();
                        // RefreshMap updates existing list_lay entries, so it depends on an
                        // earlier full draw having built them.
                        RefreshMap();
                    }
                });
    }
    /**
     * Builds the date-filter popup: two date fields and a search button, with the window dimmed
     * while it shows.
     */
    private void popWindowSearch_SX() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.jinduguanlisousuoac_layout, null);
        SS_StartTime_= (TextView) addview.findViewById(R.id.SS_StartTime_1);
        SS_EndTime_=(TextView)addview.findViewById(R.id.SS_EndTime_1) ;
        SS_search=(Button)addview.findViewById(R.id.SS_search1);
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        popupWindow_SX = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow_SX.setTouchable(true);
        popupWindow_SX.setOutsideTouchable(true);
        popupWindow_SX.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popwin", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Dismissal restores full window alpha; closePopwindow is repeated here, so dismissing an
        // already dismissed popup is expected to be harmless.
        popupWindow_SX.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow_SX.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow_SX.showAsDropDown(btn_add_HuaXiao,0,0);
    }
    /**
     * Date taps open the pickers. Search closes the popup, clears the graphics and reloads the
     * records for the chosen range.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.SS_StartTime_1:
                    getStartTime();
                    break;
                case R.id.SS_EndTime_1:
                    getEndTime();
                    break;
                case R.id.SS_search1:
                    // The new range is read by getZSGCLBResult from the two text fields, so an
                    // untouched field sends its current text.
                    closePopwindow();
                    graphicsLayer.removeAll();
                    refreshMode = "1";
                        getZSGCLBResult();
                    str_="1";

                    break;
            }

        }

    }
    /**
     * 设置屏幕背景透明度
     *
     * @param al 屏幕透明度0.0-1.0 1表示完全不透明
     *
     */
    public void setBackgroundAlpha(float al) {
        // Sets the window alpha from 0.0 to 1.0; the popups use 0.75 while open and 1 after
        // closing.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow_SX != null) {
            popupWindow_SX.dismiss();
        }
    }
    private void getStartTime() {
        // The picker's month is zero-based, so one is added. Month and day are padded to two
        // digits: month index 2 and day 5 give "03" and "05".
        DatePickerDialog dialog = new DatePickerDialog(JinDuGuanLiActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if((monthOfYear+1)<=9){
                            month1="0"+(monthOfYear+1);
                        }else{
                            month1=String.valueOf(monthOfYear+1);
                        }
                        if(dayOfMonth<=9){
                            day1="0"+dayOfMonth;
                        }else{
                            day1=String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + month1+ "-" + day1;
                        SS_StartTime_.setText(dateStr);
                    }
                },
                // 设置初始日期
                calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    private void getEndTime() {
        // Same formatting as getStartTime, written to the end-date field and the
        // month2/day2/dateStr1 fields.
        DatePickerDialog dialog1 = new DatePickerDialog(JinDuGuanLiActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if((monthOfYear+1)<=9){
                            month2="0"+(monthOfYear+1);
                        }else{
                            month2=String.valueOf(monthOfYear+1);
                        }
                        if(dayOfMonth<=9){
                            day2="0"+dayOfMonth;
                        }else{
                            day2=String.valueOf(dayOfMonth);
                        }
                        dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                    }
                },
                // 设置初始日期
                calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }
/*****************权限之地图刷新控制******************/

    private MyProgressDialog progressDialog_Refresh = null;
    /**
     * Closed by handler_ after step-filter redraws.
     */
    private MyProgressDialog progressDialog_d;
    private MyProgressDialog progressDialog7;
    private MyProgressDialog progressDialog3;

    /*图层折叠*/
    private PopupWindow popupWindow1;
    private TCControlAdapter TCAdapter = null;
    private ListView _mListView;
    /**
     * Layers that keep a toggle button, with their check state; filled once by getLAYResult.
     */
    private List<Information> list_tc = new ArrayList<>();
    /**
     * Builds the layer popup at half the screen width, centred on the layer button. Each row
     * toggles its sublayer's visibility.
     */
    private void popWindow_TC() {
        View addview = LayoutInflater.from(this).inflate(R.layout.tuceng_layout, null);
        _mListView = (ListView) addview.findViewById(R.id.tc_mListView);
        if (TCAdapter == null) {
            TCAdapter = new TCControlAdapter(this, list_tc);
            _mListView.setAdapter(TCAdapter);
            _mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 切换图层的显示状态
                    ArcGISLayerInfo[] layers = layer.getLayers();
                    // LayerID is the sublayer index. The check flag and the visibility change only
                    // when the index is below the sublayer count, then the layer is refreshed.
                    int layerId = Integer.parseInt(list_tc.get(position).getLayerID());
                    if (list_tc.get(position).getCheck().equals("true")) {
                        if (layers.length > layerId) {
                            list_tc.get(position).setCheck("false");
                            layers[layerId].setVisible(false);
                            layer.refresh();
                        }
                    } else if (layers.length > layerId) {
                        list_tc.get(position).setCheck("true");
                        layers[layerId].setVisible(true);
                        layer.refresh();
                    }
                    if (TCAdapter != null) {
                        TCAdapter.updateListView(list_tc);
                    }
                }
            });
        } else {
            TCAdapter.updateListView(list_tc);
        }
        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        width /= 2;
        popupWindow1 = new PopupWindow(addview, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow1.setAnimationStyle(R.style.pop_animation);
        popupWindow1.setTouchable(true);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popwin", "onTouch : ");
                return false;
            }
        });
        // Closing the popup restores the layer button's normal icon.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btn_TUCENG.setImageResource(R.mipmap.tuceng1);
            }
        });
        popupWindow1.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow1.showAtLocation(btn_TUCENG, Gravity.CENTER, 0, 0);
    }
    @Override
    protected void onDestroy() {
        // Stops the location display so it does not outlive the activity.
        super.onDestroy();
        if(locationDisplayManager!=null){
            locationDisplayManager.stop();
            locationDisplayManager=null;
        }
    }
    private void fillPolygonsByStep(Graphic[] grs,String stepid,String StepType) {
        // Colours one step of one flow. Plots that passed exactly this step, and plots in progress
        // at the next step, fill the step's polygon; plots that failed this step fill list_BHG.
        // For example, stepid "1" with "45流程" puts passed step 1 and in-progress step 2 into
        // list_Kc1.
        resetPolygons();
        if (grs != null) {
            for (int i = 0; i < grs.length; i++) {
                ListBean dkh = map.get(getValue(grs[i], "TxtCode", ""));
                if (dkh != null && dkh.getStepID().equals(stepid) && dkh.getStepType().equals(StepType) && dkh.getStepState().equals("合格")) {
                    if (StepType.equals("15流程")) {
                        if (stepid.equals("1")) {

                            list_ch1.add((Polygon) grs[i].getGeometry(), true);

                        } else if (stepid.equals("2")) {

                            list_ch2.add((Polygon) grs[i].getGeometry(), true);

                        } else if (stepid.equals("3")) {

                            list_ch3.add((Polygon) grs[i].getGeometry(), true);

                        } else if (stepid.equals("4")) {
                            list_ch4.add((Polygon) grs[i].getGeometry(), true);
                        }
                    } else if (StepType.equals("45流程")) {
                        if (stepid.equals("1")) {
                            list_Kc1.add((Polygon) grs[i].getGeometry(), true);
                        } else if (stepid.equals("2")) {
                            list_Kc2.add((Polygon) grs[i].getGeometry(), true);
                        }
                    }
                } else if(dkh != null&&dkh.getStepType().equals(StepType) && dkh.getStepState().equals("进行中")){
                    if (StepType.equals("15流程")) {
                        if (stepid.equals("1")) {
                            if(dkh.getStepID().equals("2")){
                                list_ch1.add((Polygon) grs[i].getGeometry(), true);
                            }
                        } else if (stepid.equals("2")) {
                            if(dkh.getStepID().equals("3")){
                                list_ch2.add((Polygon) grs[i].getGeometry(), true);
                            }
                        } else if (stepid.equals("3")) {
                            if(dkh.getStepID().equals("4")){
                                list_ch3.add((Polygon) grs[i].getGeometry(), true);
                            }
                        }
                    } else if (StepType.equals("45流程")) {
                        if (stepid.equals("1")) {
                            if (dkh.getStepID().equals("2")) {
                                list_Kc1.add((Polygon) grs[i].getGeometry(), true);
                            }
                        }
                    }
                } else if (dkh != null && dkh.getStepID().equals(stepid) && dkh.getStepType().equals(StepType) && dkh.getStepState().equals("不合格")) {
                    if (StepType.equals("15流程")) {
                        if (stepid.equals("1")) {
                            list_BHG.add((Polygon) grs[i].getGeometry(), true);
                        } else if (stepid.equals("2")) {
                            list_BHG.add((Polygon) grs[i].getGeometry(), true);
                        } else if (stepid.equals("3")) {
                            list_BHG.add((Polygon) grs[i].getGeometry(), true);
                        } else if (stepid.equals("4")) {
                            list_BHG.add((Polygon) grs[i].getGeometry(), true);
                        }
                    } else if (StepType.equals("45流程")) {
                        if (stepid.equals("1")) {
                            list_BHG.add((Polygon) grs[i].getGeometry(), true);
                        } else if (stepid.equals("2")) {
                            list_BHG.add((Polygon) grs[i].getGeometry(), true);
                        }
                    }
                }
            }
            // Only the flow's own group is drawn, so one filter shows at most one step colour plus
            // failed plots.
            if (StepType.equals("45流程")) {
                drawGroup2Layers();
            } else {
                drawGroup1Layers();
            }
        }
    }
        /**
         * Wraps a geometry in a new graphic with symbol and appends it to list_cdjc.
         */
        private void addSymbolGraphic(Graphic grs,SimpleFillSymbol symbol,List<Graphic> list_cdjc){
            Graphic graphicPoint = new Graphic(grs.getGeometry(), symbol);
            list_cdjc.add(graphicPoint);
        }
    private void fillBhgPolygons(Graphic[] grs) {
        // Puts every plot whose record state is "不合格" into list_BHG, at any step and in either
        // flow.
        resetPolygons();
        if (grs != null) {
            for (int i = 0; i < grs.length; i++) {
                ListBean dkh = map.get(getValue(grs[i], "TxtCode", ""));
                if (dkh != null&&dkh.getStepState().equals("不合格")) {
                    list_BHG.add((Polygon) grs[i].getGeometry(), true);
                }
            }
        }
    }
    private void addSymbolGraphicCopy(Graphic grs,SimpleFillSymbol symbol,List<Graphic> list_cdjc){
        // Same as addSymbolGraphic.
        Graphic graphicPoint = new Graphic(grs.getGeometry(), symbol);
        list_cdjc.add(graphicPoint);
    }
    /********************权限之地图刷新控制结束*************************/
    private String[] permissions1 = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Starts location right away when both location permissions are already granted; otherwise it
     * requests the missing ones.
     */
    private void initPermission(String[] permissions1) {
        String[] permissions = CheckPermissionUtils.checkPermission(JinDuGuanLiActivity.this, permissions1);
        if (permissions.length == 0) {
            //权限都已通过
            getLocation();
        } else {
            //有权限未通过，请求权限
            chechVersion(permissions);
        }
    }
    /**
     * 处理回调结果
     *
     * @param permissions
     */
    private void chechVersion(String[] permissions) {
        // Asks for the missing permissions. The callback starts location or re-checks, as its
        // comment describes.
        RxPermissions rxPermissions = new RxPermissions(JinDuGuanLiActivity.this);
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
                        // RxPermissions emits true only when every requested permission was
                        // granted. On denial, the check and the request run again while the
                        // user can still be asked.
                        if (aBoolean) {

                            try {
                                getLocation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                if (CheckPermissionUtils.canAskAgain(JinDuGuanLiActivity.this, permissions1)) {
                                    initPermission(permissions1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }
    LocationDisplayManager locationDisplayManager=null;
    /**
     * Turns on the map's own location display with position pings. btn_backDW later sets its pan
     * mode to follow the location.
     */
    private void getLocation(){
        locationDisplayManager = mMapView.getLocationDisplayManager();
        locationDisplayManager.setShowLocation(true);
        locationDisplayManager.setShowPings(true);
        //启动地图定位服务
        locationDisplayManager.start();
    }
    /**
     * Separate layer for the device marker, created lazily so that graphicsLayer reloads do not
     * remove it.
     */
    private GraphicsLayer mGraphicsLayer = null;
    /**
     * Prefers the network provider, then GPS. If neither is enabled it shows a toast and returns
     * an empty string.
     */
    private String getBestLocation(LocationManager locationManager) {
        String provider = "";
        // 获取所有可用的位置提供器
        List<String> providerList = locationManager.getProviders(true);
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是网络定位
            provider = LocationManager.NETWORK_PROVIDER;
            Log.e("warn", "LocationManager.NETWORK_PROVIDER");
        } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS定位
            provider = LocationManager.GPS_PROVIDER;
            Log.e("warn", " LocationManager.GPS_PROVIDER");
        } else {
            Toast.makeText(JinDuGuanLiActivity.this,"无法连接到GPS或者网络定位",Toast.LENGTH_SHORT).show();
        }
        return provider;
    }
    private LocationManager locationManager;
    private LocationListener dingwei_locationListener;
    {
        // Listener built in an instance initializer, so it exists before onCreate. Only location
        // changes are handled.
        dingwei_locationListener = new LocationListener() {

            // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            // Provider被enable时触发此函数，比如GPS被打开
            @Override
            public void onProviderEnabled(String provider) {
            }

            // Provider被disable时触发此函数，比如GPS被关闭
            @Override
            public void onProviderDisabled(String provider) {
            }

            // 当坐标改变时触发此函数
            @Override
            public void onLocationChanged(Location location) {
                // A fix is drawn only while the GPS provider is enabled; otherwise isLocation
                // shows the settings prompt.
                if(isLocation()) {
                    double x = location.getLongitude(); // 经度
                    double y = location.getLatitude(); // 纬度
                    Log.e("warn", x + ":" + y);
                    Point wgs = new Point(x, y);
                    // Projects the longitude/latitude point from spatial reference 2417 into the
                    // map's spatial reference before the marker is placed.
                    Point point = (Point) GeometryEngine.project(wgs, SpatialReference.create(2417), mMapView.getSpatialReference());
                    AddNewGraphic(point.getX(), point.getY());
                }
            }

        };
    }
    /**
     * Keeps a single marker: the layer is cleared first, and the new marker is added only while
     * the layer is initialized and visible.
     */
    public void AddNewGraphic(double x, double y) {
        //在生成新Graphic之前把原来的Graphic给清除
        GetGraphicLayer().removeAll();

        GraphicsLayer gl = GetGraphicLayer();

        if (gl != null && gl.isInitialized() && gl.isVisible()) {

            Point pt = new Point(x, y);
            Graphic gp1 = CreateGraphic(pt);
            gl.addGraphic(gp1);

        }
    }

    /**
     * Creates the marker layer and adds it to the map on first use; later calls return the same
     * layer.
     */
    private GraphicsLayer GetGraphicLayer() {
        if (mGraphicsLayer == null) {
            mGraphicsLayer = new GraphicsLayer();

            mMapView.addLayer(mGraphicsLayer);

        }
        return mGraphicsLayer;
    }

    /**
     * Builds a picture marker graphic from the weichuli image, with draw order 0.
     */
    private Graphic CreateGraphic(Point geometry) {

        GraphicsLayer layer = GetGraphicLayer();

        Drawable image = this.getBaseContext().getResources().getDrawable(R.mipmap.weichuli);
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(image);

        //绘图形
        int index = 0;

        return new Graphic(geometry, symbol, index);

    }
    /** ---------------判断是否开启定位------------------**/
    private boolean isLocation(){
        // Checks the GPS provider each time. When it is off, the prompt is shown unless it is
        // already showing, and false is returned. When it is on, an open prompt is dismissed.
        boolean isLocation=true;
        if(!isDW()) {
            if(builder1==null) {
                setBuilder1();
            }else{
                if(!builder1.isShowing()){
                    setBuilder1();
                }
            }
            isLocation=false;
        }else{
            if(builder1!=null&&builder1.isShowing()){
                builder1.dismiss();
            }
            isLocation=true;
        }
        return isLocation;
    }
    private AlertDialog builder1;
    /**
     * Prompt with a button that opens the system location settings (request code 1315) and a
     * cancel button; both close the prompt first.
     */
    private void setBuilder1(){
        builder1 = new AlertDialog.Builder(JinDuGuanLiActivity.this).create();
        View view = LayoutInflater.from(JinDuGuanLiActivity.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder1.setView(view);

        TextView view1 = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button)view.findViewById(R.id.street_cancel);
        Button _sure=(Button)view.findViewById(R.id.street_sure);

        _sure.setText("去设置");
        street_show.setText("请开启GPS/位置信息进行签到");
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder1.dismiss();

                //在activity中启动设置GPS的活动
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
     * Reports only whether the GPS provider is enabled; network location does not count.
     */
    private boolean isDW(){
        locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }
    /**模板查询开始**/
    private void getKanCha_JianCeStep_List(){
        // Third step of the load chain. It fills List_Step, then draws the map by refreshMode: in
        // "1" locally from the cached arrays or by querying the sublayers, and in "2" through
        // RefreshMap.
        List_Step.clear();
        progressDialog = new MyProgressDialog(JinDuGuanLiActivity.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    // 调用的方法名称
                    String methodName = "KanCha_JianCeStep_List";
                    // EndPoint
                    String endPoint = Path.get_oaPath();
                    // SOAP Action
                    String soapAction = "http://tempuri.org/KanCha_JianCeStep_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置rpc发送实体
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        // 调用接口
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 获取返回结果
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);

                        }

                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        if (e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }

            }
        })
                .subscribeOn(Schedulers.io())// 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最后在主线程中执行
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei. cancelPD(progressDialog);
                        GongGongLei. cancelPD(progressDialog7);
                        // An empty template list still draws the map, so plots appear even when no
                        // templates exist; batch selection then finds no template.
                        if (e.getMessage().equals("无数据")) {
                            if(refreshMode.equals("1")){
                                // Both arrays must be cached to skip the queries; if either is
                                // missing, both are queried again through getlayer.
                                if(grs_3!=null&&grs_2!=null){
                                    if(grs_3!=null&&grs_2!=null){
                                        progressDialog2=new MyProgressDialog(JinDuGuanLiActivity.this,false,"");
                                        InitMapData();
                                    }
                                }else{
                                    progressDialog2=new MyProgressDialog(JinDuGuanLiActivity.this,false,"");
                                    new Thread(getlayer).start();
                                }
                            }else if(refreshMode.equals("2")){
                                RefreshMap();
                            }
                        } else if (e.getMessage() != null) {
                            if (e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(JinDuGuanLiActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei. cancelPD(progressDialog);
                        GongGongLei. cancelPD(progressDialog7);
                        // Rows are appended after List_Step was cleared at the start of the
                        // request, so reloads do not duplicate templates.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_JianCeStep_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        ListBean lb;
                        SoapObject soap2;
                        for (int i = 0; i < propertyCount1; i++) {
                            lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData2(soap2, lb);
                            List_Step.add(lb);
                        }
                        if(refreshMode.equals("1")){
                        if(grs_3!=null&&grs_2!=null){
                            if(grs_3!=null&&grs_2!=null){
                                progressDialog2=new MyProgressDialog(JinDuGuanLiActivity.this,false,"");
                                InitMapData();
                            }
                        }else{
                            progressDialog2=new MyProgressDialog(JinDuGuanLiActivity.this,false,"");
                            new Thread(getlayer).start();
                        }
                        }else if(refreshMode.equals("2")){
                            RefreshMap();
                        }

                    }
                });
    }
    /**
     * The template's ID field becomes its StepID, which batch selection compares with each plot's
     * step ID.
     */
    private void setData2(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setStepID(getDataReal(soap2, "ID"));
        lb.setStepName(getDataReal(soap2, "StepName"));
        lb.setStepTo(getDataReal(soap2, "StepTo"));
        lb.setStepType(getDataReal(soap2, "StepType"));
        lb.setStepBtns(getDataReal(soap2, "StepBtns"));
    }
}
