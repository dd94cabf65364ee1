/*
 * Shows a paged list of drill holes for review across three tabs chosen by sb, and a label with
 * the number of rows that match the active tab. A tab switch, a search, a pull-to-refresh or
 * result code 1 from another screen clears list, resets num to 1 and calls getZuanJiLBResult. That
 * method sends a SOAP request on an io thread and, back on the main thread, appends the parsed
 * rows; both its success and error handlers then call getZuanJiLBNumlt to refresh the count. The
 * filters (project ID, hole number, start and end date) live in a popup built on first use and are
 * read each time a request is made. isResh and isupResh keep a refresh and a load-more from
 * running together, and init1 clears them and advances num.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiXiangMuShenHeAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/*
钻孔审核
 */
public class ZuanJiXiangMuShenHe extends AppCompatActivity{

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回键
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//设置按钮
    @InjectView(R.id.ZJSH_mXListView)
    XListView _mListView;//滑动列表
    /**
     * Created anew on each call to projectNameDialog.
     */
    AlertDialog.Builder builderPjName;//项目名称

    @InjectView(R.id.ZKSH_DSP)
    Button ZKSH_DSP;
    @InjectView(R.id.ZKSH_HG)
    Button ZKSH_HG;//合格
    @InjectView(R.id.ZKSH_BHG)
    Button ZKSH_BHG;//不合格
    @InjectView(R.id.ZKSH_DSP_hx1)
    TextView ZKSH_DSP_hx1;
    @InjectView(R.id.ZKSH_HG_hx1)
    TextView ZKSH_HG_hx1;
    @InjectView(R.id.ZKSH_BHG_hx1)
    TextView ZKSH_BHG_hx1;
    /**
     * Active tab. It is -1 until init first calls _DSP, then 1 for ZKSH_DSP, 2 for ZKSH_HG and 3
     * for ZKSH_BHG. It picks the SOAP methods, the state filter, the row parser and the prefix of
     * the count label.
     */
    int sb = -1;
    @InjectView(R.id.ZKSH_sphxLL)
    LinearLayout ZKSH_sphxLL;
    @InjectView(R.id.ZKSH_spLL)
    LinearLayout ZKSH_spLL;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;//查询
    @InjectView(R.id.jdglsh_Statesum)
    TextView jdglsh_Statesum;//钻机数量

    private MyProgressDialog progressDialog;//进度
    private ListBean person;//人员
    private Information info;//模块

    /**
     * Set by MyListener.onRefresh and by result code 1, and cleared by init1. While it is true,
     * both refresh and load-more are ignored.
     */
    private boolean isResh = false;//刷新运行状态
    /**
     * Set by MyListener.onLoadMore and cleared by init1. While it is true, both refresh and
     * load-more are ignored.
     */
    private boolean isupResh = false;//加载运行状态
    /**
     * Holds every row loaded since the last reset. The adapter is given this same instance, and
     * each reset path clears it in place rather than replacing it.
     */
    private List<ListBean> list = new ArrayList<>();
    private ZuanJiXiangMuShenHeAdapter adapter;//钻机列表适配器
    private String timed="";

    private String ZBTYPE="";
    /**
     * Sent as PageIndex, starting at 1. init1 and MyListener.onLoadMore move it forward; every
     * reset puts it back to 1.
     */
    private int num=1;//第几页
    private String xmid="";
    /**
     * Hole filter sent as bh. Once the popup exists it is reread from zjgzl_sbName before each
     * request; until then it stays empty.
     */
    private String bh="";//过滤查询
    private TextView zjgzl_DKData;
    private Button zjgzl_Btn;
    /**
     * Sent as xmid; empty means no project filter. It is set by a 10010 activity result or by
     * projectNameDialog.
     */
    private String JHRW_ProjectNameID="";//项目ID
    EditText zjgzl_sbName;
    /**
     * These stay null until popWindowSearch first runs, and until then both requests send empty
     * dateS and dateE.
     */
    private TextView zk_StartTime, zk_endTime;
    TextView zk_ProName;
    // 日期设置
    private Calendar calender, calender2;
    private String dateStr;
    private String dateStr1;
    private String month1, day1;
    private String month2, day2;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjixiangmushenhe_layout);
        // Must run before init, which uses the injected views straight away.
        ButterKnife.inject(this);
        init();

    }

    private void init() {
        CX_iv.setVisibility(View.VISIBLE);
        ZKSH_spLL.setVisibility(View.VISIBLE);
        ZKSH_sphxLL.setVisibility(View.VISIBLE);
        tvMainTitle.setText("");

        // info only supplies the title here. info and person are passed on as they are to the
        // detail screen in lv_yusuanListOnItemClickListener.
        if(getIntent().getSerializableExtra("info")!=null){
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if(getIntent().getSerializableExtra("person")!=null){
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        btn_add_HuaXiao.setText("");//查询图标
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        jdglsh_Statesum.setVisibility(View.VISIBLE);
        // _DSP passes its guard because sb starts at -1, so the first load of tab 1 starts here.
        _DSP();


    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.ZKSH_DSP,R.id.ZKSH_HG,R.id.ZKSH_BHG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_HuaXiao://查询
                // popWindowSearch builds the popup only once, and later clicks show the same
                // instance again, so the filter fields keep what was last entered.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    // popWindowSearch dims the window and shows the popup itself.
                    popWindowSearch();
                }
                break;

            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ZKSH_DSP:
                _DSP();
                break;
            case R.id.ZKSH_HG:
                _HG();
                break;
            case R.id.ZKSH_BHG:
                _BHG();
                break;
        }
    }

    /**
     * Highlights tab 1 with white 16sp text and a white underline, sets the other two tabs to
     * black 14sp with a transparent underline, then reloads from page 1. Tapping the tab that is
     * already active does nothing because of the sb guard.
     */
    private void _DSP() {
        if(sb!=1) {
            sb = 1;
            ZKSH_DSP.setTextColor(getResources().getColor(R.color.white));
            ZKSH_DSP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ZKSH_DSP_hx1.setBackgroundColor(getResources().getColor(R.color.white));
            ZKSH_HG.setTextColor(getResources().getColor(R.color.black));
            ZKSH_HG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ZKSH_HG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ZKSH_BHG.setTextColor(getResources().getColor(R.color.black));
            ZKSH_BHG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ZKSH_BHG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }
    /**
     * Same pattern as _DSP for tab 2: ZKSH_HG is highlighted and the list reloads with sb 2.
     */
    private void _HG() {
        if(sb!=2) {
            sb = 2;
            ZKSH_HG.setTextColor(getResources().getColor(R.color.white));
            ZKSH_HG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ZKSH_HG_hx1.setBackgroundColor(getResources().getColor(R.color.white));
            ZKSH_DSP.setTextColor(getResources().getColor(R.color.black));
            ZKSH_DSP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ZKSH_DSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ZKSH_BHG.setTextColor(getResources().getColor(R.color.black));
            ZKSH_BHG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ZKSH_BHG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }
    /**
     * Same pattern as _DSP for tab 3: ZKSH_BHG is highlighted and the list reloads with sb 3.
     */
    private void _BHG() {
        if(sb!=3) {
            sb = 3;
            ZKSH_BHG.setTextColor(getResources().getColor(R.color.white));
            ZKSH_BHG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ZKSH_BHG_hx1.setBackgroundColor(getResources().getColor(R.color.white));
            ZKSH_DSP.setTextColor(getResources().getColor(R.color.black));
            ZKSH_DSP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ZKSH_DSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ZKSH_HG.setTextColor(getResources().getColor(R.color.black));
            ZKSH_HG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ZKSH_HG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }
    // 钻机列表数据
    private void getZuanJiLBResult() {
        // Each call replaces progressDialog with a new one. Both the onNext and onError handlers
        // dismiss it through cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName="";
                    String soapAction="";
                    // Tabs 2 and 3 share one method and differ only by the state property; any
                    // other sb value, including 1, uses the review list method. onNext and
                    // getZuanJiLBNumlt make the same test, so all three places must change
                    // together.
                    if(sb==2||sb==3) {//合格  不合格
                        methodName = "V_KanCha_XiangMu_Kong_PageOrderByTime";
                        soapAction = "http://tempuri.org/V_KanCha_XiangMu_Kong_PageOrderByTime";
                    }else{
                        methodName="KanCha_XiangMu_Kong_SH_ListPage";
                        soapAction="http://tempuri.org/KanCha_XiangMu_Kong_SH_ListPage";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // PageSize and PageIndex are sent as strings. The row check in onNext compares
                    // against the same 10.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", "" + num);
                    rpc.addProperty("xmid", JHRW_ProjectNameID);
                    // Before the popup is built, zjgzl_sbName is null and the previous bh, which
                    // starts empty, is sent.
                    if(zjgzl_sbName!=null) {
                        bh = zjgzl_sbName.getText().toString();//过滤设备号或钻孔名称
                    }
                    rpc.addProperty("bh", bh);
                    if(zk_StartTime!=null){
                        rpc.addProperty("dateS", zk_StartTime.getText().toString());
                    }else{
                        rpc.addProperty("dateS", "");
                    }
                    if(zk_endTime!=null){
                        rpc.addProperty("dateE", zk_endTime.getText().toString());
                    }else{
                        rpc.addProperty("dateE", "");
                    }
                    // Tab 1 sends no state property at all. Tab 2 sends 合格 and tab 3 sends 不合格.
                    if (sb!=1) {
                        if (sb == 2) {
                            rpc.addProperty("state", "合格");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "不合格");
                        }
                    }

                    Log.e("warn",bh+"bh");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is in milliseconds, so this is 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",envelope.getResponse()+"envelope");
                    if (envelope.getResponse() != null) {
                        // ksoap2 shows an empty result as the text anyType{}. That case is handled
                        // like a null response: an error with the message 无数据, which onError turns
                        // into the 暂无数据 toast.
                        if(envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            // The whole bodyIn is emitted. onNext then takes out the result
                            // property whose name matches the method chosen above.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only the message 服务器维护中 is passed on as it is; any other exception reaches
                    // onError as a plain "error".
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // init1 with "0" stops the refresh or load-more animation without
                        // advancing num, so a failed load-more asks for the same page next time.
                        init1("0");
                        if(e.getMessage().equals("无数据")){
                            Toast.makeText(ZuanJiXiangMuShenHe.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(ZuanJiXiangMuShenHe.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZuanJiXiangMuShenHe.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // When nothing is loaded, load-more is switched off so the list does not
                        // offer pulling up for a next page.
                        if(list.size()==0) {
                            _mListView.setPullLoadEnable(false);
                        }
                        // The count is refreshed after a failed list load as well, using the same
                        // filters.
                        getZuanJiLBNumlt();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult=null;
                        // Each child of the result is one row. Rows from tabs 2 and 3 go through
                        // setData and the others through setData2, because the two methods return
                        // different columns.
                        if(sb==2||sb==3){
                            get_info_listResult = (SoapObject) result.getProperty("V_KanCha_XiangMu_Kong_PageOrderByTimeResult");
                        }else{
                            get_info_listResult = (SoapObject) result.getProperty("KanCha_XiangMu_Kong_SH_ListPageResult");
                        }
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            if(sb==2||sb==3){
                                setData(soap2,lb);
                            }else{
                                setData2(soap2,lb);

                            }
                            list.add(lb);
                        }
                        // The adapter and every XListView listener are set up on the first
                        // successful load only. Later loads just push the shared list to the
                        // adapter, so no listener is added twice.
                        if (adapter == null) {
                            // The adapter receives the sb value at the time it is created.
                            adapter = new ZuanJiXiangMuShenHeAdapter(ZuanJiXiangMuShenHe.this, list,sb);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // PageSize is sent as 10, so fewer than 10 rows means there is no further
                        // page. The test uses the rows of this page alone, since list keeps every
                        // loaded page.
                        if(propertyCount1<10) {
                            _mListView.setPullLoadEnable(false);
                        }else{
                            _mListView.setPullLoadEnable(true);
                        }
                        // After a success, init1 with "1" advances num if this load was a
                        // load-more.
                        init1("1");
                        getZuanJiLBNumlt();
                    }

                });
    }

    // 钻机列表数据个数
    private void getZuanJiLBNumlt() {
        // Sends the same filters as getZuanJiLBResult, without the paging properties, and shows
        // the text the server returns as the count for the active tab. For example, a result of 7
        // on tab 2 reads 合格: 7条.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName="";
                    String soapAction="";
                    // This must match the method test in getZuanJiLBResult so that the count
                    // covers the same rows as the list.
                    if(sb==2||sb==3) {//合格  不合格
                        methodName = "V_KanCha_XiangMu_Kong_PageCount";
                        soapAction = "http://tempuri.org/V_KanCha_XiangMu_Kong_PageCount";
                    }else{
                        methodName="KanCha_XiangMu_Kong_SH_ListPageCount";
                        soapAction="http://tempuri.org/KanCha_XiangMu_Kong_SH_ListPageCount";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("xmid", JHRW_ProjectNameID);
                    if(zjgzl_sbName!=null) {
                        bh = zjgzl_sbName.getText().toString();//过滤设备号或钻孔名称
                    }
                    rpc.addProperty("bh", bh);
                    if(zk_StartTime!=null){
                        rpc.addProperty("dateS", zk_StartTime.getText().toString());
                    }else{
                        rpc.addProperty("dateS", "");
                    }
                    if(zk_endTime!=null){
                        rpc.addProperty("dateE", zk_endTime.getText().toString());
                    }else{
                        rpc.addProperty("dateE", "");
                    }
                    if (sb!=1) {
                        if (sb == 2) {
                    rpc.addProperty("state", "合格");
                } else if (sb == 3) {
                    rpc.addProperty("state", "不合格");
                }
                    }
                    Log.e("warn",bh+"bh");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",envelope.getResponse()+"envelope");
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            // The response is used as plain text. It is not parsed as a number, so
                            // whatever the server returns appears in the label.
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // For 无数据, the label shows 0 with the prefix of the active tab. Other
                        // errors leave the label unchanged, and only 服务器维护中 shows a toast.
                        if(e.getMessage().equals("无数据")){
                            if(sb==2) {
                                jdglsh_Statesum.setText("合格: "+ "0" + "条");
                            }else if(sb==3){
                                jdglsh_Statesum.setText("不合格: "+ "0" + "条");
                            }else{
                                jdglsh_Statesum.setText("待审核: "+ "0" + "条");
                            }
                        }else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(ZuanJiXiangMuShenHe.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                        if(list.size()==0) {
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(String result) {
                        cancelPD();
                        if(sb==2) {
                            jdglsh_Statesum.setText("合格: "+ result + "条");
                        }else if(sb==3){
                            jdglsh_Statesum.setText("不合格: "+ result + "条");
                        }else{
                            jdglsh_Statesum.setText("待审核: "+ result + "条");
                        }
                    }
                });
    }

    /**
     * Called after every list response; flag "1" means success. Example: page 1 is loaded with num
     * 1, onLoadMore raises num to 2 and sets isupResh, and a successful response calls init1("1"),
     * so num becomes 3 and the next load-more fetches page 3. If that load fails, num stays at 2
     * and page 2 is requested again. Refresh responses never change num.
     */
    private void init1(String flag) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }

        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if(flag.equals("1")) {
                num++;
            }
        }

    }
    /**
     * Text for XListView's last-refresh label, in month-day hour:minute form from the device
     * clock.
     */
    private String getTime(){
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date time = new Date(System.currentTimeMillis());
        return format.format(time);
    }
    /**
     * Maps one row from the tab 2 and tab 3 method. Each column goes through GongGongLei.getData
     * before it is stored on ListBean.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setXMID(GongGongLei.getData(soap2.getProperty("XMID")));
        lb.setKongName(GongGongLei.getData(soap2.getProperty("KongName")));
        lb.setKongBz(GongGongLei.getData(soap2.getProperty("KongBz")));
        lb.setKongStateIndex(GongGongLei.getData(soap2.getProperty("KongStateIndex")));//图标进度
        lb.setJoinUserName(GongGongLei.getData(soap2.getProperty("JoinUserName")));
        lb.setJoinUserID(GongGongLei.getData(soap2.getProperty("JoinUserID")));
        lb.setSheBeiID(GongGongLei.getData(soap2.getProperty("SheBeiID")));
        lb.setXMName(GongGongLei.getData(soap2.getProperty("XMName")));
        lb.setStateName(GongGongLei.getData(soap2.getProperty("StateName")));
        lb.setSheBeiName(GongGongLei.getData(soap2.getProperty("SheBeiName")));
        lb.setKongOrder(GongGongLei.getData(soap2.getProperty("KongOrder")));//钻孔编号
        lb.setKongDate(GongGongLei.getData(soap2.getProperty("KongDate")));//开工时间
        lb.setKongUser(GongGongLei.getData(soap2.getProperty("KongUser")));
        lb.setKongUserName(GongGongLei.getData(soap2.getProperty("KongUserName")));
        lb.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));//状态
        lb.setSH_User(GongGongLei.getData(soap2.getProperty("SH_User")));
        lb.setSH_Time(GongGongLei.getData(soap2.getProperty("SH_Time")));
        lb.setSH_UserName(GongGongLei.getData(soap2.getProperty("SH_UserName")));
        lb.setKongDeep(GongGongLei.getData(soap2.getProperty("KongDeep")));//钻孔深度

    }
    /**
     * Maps one row from the tab 1 review list, whose columns differ from those read by setData.
     * The filetime column is stored with setSH_Time.
     */
    private void setData2(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));

    lb.setXMGL_ID(GongGongLei.getData(soap2.getProperty("XMGL_ID")));
    lb.setKong_ID(GongGongLei.getData(soap2.getProperty("Kong_ID")));
    lb.setProjectName(GongGongLei.getData(soap2.getProperty("ProjectName")));
    lb.setIs_Del(GongGongLei.getData(soap2.getProperty("Is_Del")));
    lb.setFilecount(GongGongLei.getData(soap2.getProperty("filecount")));//文件个数
    lb.setKongStateIndex(GongGongLei.getData(soap2.getProperty("KongStateIndex")));//进度
    lb.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));//审核状态
    lb.setXMID(GongGongLei.getData(soap2.getProperty("XMID")));
    lb.setKongName(GongGongLei.getData(soap2.getProperty("KongName")));
    lb.setXMName(GongGongLei.getData(soap2.getProperty("XMName")));
    lb.setKongOrder(GongGongLei.getData(soap2.getProperty("KongOrder")));
    lb.setSH_Time(GongGongLei.getData(soap2.getProperty("filetime")));
    lb.setKongDeep(GongGongLei.getData(soap2.getProperty("KongDeep")));

    }
    /**
     * Nulling the field after dismiss means a second call, from another response handler, does
     * nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //刷新数据
    private void ShuaXinDATA() {
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        num = 1;
        getZuanJiLBResult();//钻机列表
    }
    /**
     * Null until the first search click, then kept for the life of the activity.
     */
    private PopupWindow popupWindow;

    // 搜索框内容
    private void popWindowSearch() {
        // Dims the window before the popup appears; onDismiss brings it back to 1.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zuankongshenhechaxun_layout,null);
        RelativeLayout zjgzl_ProName_Rl = (RelativeLayout) addview.findViewById(R.id.zk_ProName_Rl);
        zjgzl_ProName_Rl.setOnClickListener(new onclick());//选择项目
        RelativeLayout zk_StartTime_Rl = (RelativeLayout) addview.findViewById(R.id.zk_StartTime_Rl);
        zk_StartTime_Rl.setVisibility(View.VISIBLE);
        zk_StartTime_Rl.setOnClickListener(new onclick());//钻孔开始时间
        zk_StartTime = (TextView)addview.findViewById(R.id.zk_StartTime);
        RelativeLayout zk_endTime_Rl = (RelativeLayout) addview.findViewById(R.id.zk_endTime_Rl);
        zk_endTime_Rl.setVisibility(View.VISIBLE);
        zk_endTime_Rl.setOnClickListener(new onclick());//钻孔结束时间
        zk_endTime = (TextView)addview.findViewById(R.id.zk_endTime);
        zk_ProName = (TextView)addview.findViewById(R.id.zk_ProName);
        // The label is set to 全部 only when the popup is built, and JHRW_ProjectNameID is not
        // changed here.
        zk_ProName.setText("全部");
        RelativeLayout zjgzl_sbName_Rl = (RelativeLayout) addview.findViewById(R.id.zk_sbName_Rl);
        zjgzl_sbName_Rl.setOnClickListener(new onclick());//钻孔编号
        TextView zjgzl_sbName_ = (TextView)addview.findViewById(R.id.zk_sbName_);
        zjgzl_sbName_.setText("钻孔编号");
        // Once this is assigned, both requests read the hole filter from it.
        zjgzl_sbName = (EditText)addview.findViewById(R.id.zk_sbName);
        Button zK_Btn = (Button) addview.findViewById(R.id.zK_Btn);
        zK_Btn.setOnClickListener(new onclick());//查询
        // The last argument makes the popup focusable, so zjgzl_sbName can take keyboard input.
        popupWindow = new PopupWindow(addview,
                ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.i("popupTouch", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Every dismissal restores full opacity, whether it comes from an outside tap, the back
        // key or closePopwindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }
    /**
     * Dims or restores the whole activity window through its alpha attribute: 0.75 while the popup
     * is showing, 1 afterwards.
     */
    public void setBackgroundAlpha(float alpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);

    }
    private void closePopwindow(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    // 获取日期
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                zk_StartTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    // 获取日期
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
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
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                zk_endTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        dialog1.show();

    }
    // activity回传值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ZuanJiXuanZeXiangMuActivity and ZuanJiXiangMuShenHeDetails are both started with request
        // code 0, so the branches check resultCode instead. Code 1 reloads from page 1 with isResh
        // set; 10010 applies a chosen project without reloading.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            isResh = true;
            getZuanJiLBResult();
        } else if (resultCode == 10010) {//项目
            // The picker must return an item_ extra holding a ListBean. Its ID becomes the project
            // filter and its ProjectName the label; the list only reloads when 查询 is pressed.
            ListBean item_ = (ListBean) data.getSerializableExtra("item_");
            JHRW_ProjectNameID = item_.getID();
            zk_ProName.setText(item_.getProjectName());

        }
    }
    // 项目筛选
    private void getZuanJiProResult() {
        // Fetches the project list with no parameters and opens projectNameDialog with the names.
        // It follows the same envelope and error handling as getZuanJiLBResult.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "KanCha_XiangMu_List";
                    String soapAction = "http://tempuri.org/KanCha_XiangMu_List";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if(e.getMessage().equals("无数据")){
                            Toast.makeText(ZuanJiXiangMuShenHe.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(ZuanJiXiangMuShenHe.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ZuanJiXiangMuShenHe.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // This local list holds the project choices only and hides the field that
                        // holds the holes.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_XiangMu_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        List<ListBean> list = new ArrayList<>();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData1(soap2, lb);
                            list.add(lb);
                        }
                        // 全部 with an empty ID is put first, so picking it clears the project
                        // filter. arr and arr1 keep the same order, index by index.
                        ListBean lb = new ListBean();
                        lb.setProjectName("全部");
                        lb.setID("");
                        list.add(0,lb);
                        arr = new String[list.size()];
                        arr1 = new String[list.size()];
                        for (int i =0; i < list.size(); i++) {
                            arr[i] = list.get(i).getProjectName();
                            arr1[i] = list.get(i).getID();
                        }
                        projectNameDialog();
                    }
                });
    }
    /**
     * Maps one project row. XMName is stored as ProjectName and Bz as JFLianXiRen; Is_Del is read
     * with toString instead of through GongGongLei.getData.
     */
    private void setData1(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setProjectName(GongGongLei.getData(soap2.getProperty("XMName")));//项目名
        lb.setSl(GongGongLei.getData(soap2.getProperty("SL")));
        lb.setJFLianXiRen(GongGongLei.getData(soap2.getProperty("Bz")));
        lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
        lb.setOp_user(GongGongLei.getData(soap2.getProperty("op_user")));
        lb.setIs_Del(soap2.getProperty("Is_Del").toString());
    }
    private String[] arr;
    private String[] arr1;
    /**
     * Nothing is preselected (-1). Picking item i sets the filter from arr1[i] and the label from
     * arr[i], then closes the dialog.
     */
    private void projectNameDialog() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String val = arr[i];//项目
                String id = arr1[i];
                JHRW_ProjectNameID = id;
                zk_ProName.setText(val);
                dialogInterface.dismiss();
            }
        });
        builderPjName.show();
    }


    //查询
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.zk_ProName_Rl://项目选择
                    // The current project ID is passed to the picker, which answers with result
                    // code 10010 in onActivityResult.
                    Intent intent = new Intent(ZuanJiXiangMuShenHe.this, ZuanJiXuanZeXiangMuActivity.class);
                    intent.putExtra("JHRW_ProjectNameID", JHRW_ProjectNameID);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.zk_StartTime_Rl:
                    getStartTime();
                    break;
                case R.id.zk_endTime_Rl:
                    getEndTime();
                    break;
                case R.id.zK_Btn://查询
                    // Closes the popup, then reloads page 1. The request reads the filters from
                    // the popup views when it is made.
                    closePopwindow();
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getZuanJiLBResult();//钻机列表
                    break;

            }
        }
    }


    /**
     * Connects XListView's pull gestures to the shared paging state, namely num, list and the two
     * running flags.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Skips the refresh while another refresh or a load-more is still waiting for its
            // result.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getZuanJiLBResult();

            }
        }

        @Override
        public void onLoadMore() {
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // num is 1 only right after a reset, so the first load-more asks for page 2; later
                // pages use the num that init1 already advanced.
                if(num==1){
                    num++;
                }
                getZuanJiLBResult();
                // Setting the flag after the call still takes effect before the result, because
                // the result is delivered later on the main thread.
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");
            }
        }

    }
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        // 进入钻孔审核详情
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens the detail screen for the tapped row with request code 0; returning result
            // code 1 reloads the list.
            Intent intent = new Intent(ZuanJiXiangMuShenHe.this, ZuanJiXiangMuShenHeDetails.class);
            intent.putExtra("person",person);
            intent.putExtra("info",info);
            // The position is shifted down by one to index list, so the first data row is expected
            // at position 1.
            intent.putExtra("item", (Serializable) list.get(position - 1));
            // sb is passed along so the detail screen receives the tab the row came from.
            intent.putExtra("sb",sb);
            startActivityForResult(intent, 0);
        }
    }
}
