/*
 * Shows a project's plans as a pager of chart pages, one page per plan title, filled by three SOAP
 * calls chained in order. Each call runs on an IO thread, and its result is handled on the main
 * thread. getJH builds javaBeanArrayList1 and the titles in mDataList from the project ID in the
 * intent. getTop then attaches entries marked "上" to each plan's List_XL, and
 * getGet_V_RWXXB_YYXXB_WCL sorts completion rows into each plan's List_WCL; only after that does
 * initdata create the pager. A failed getJH or completion call ends the chain with a toast, while
 * a failed getTop still moves on to the completion call. page_position is shared by the page
 * buttons, onPageSelected and initdata.
 */
package com.belrivia.wyp.oa;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Get_ChartPointJH;
import bean.Get_V_RWXXB_YYXXB_WCL;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.view.NoScrollViewPager;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.FENGERIQI;
import utils.MyProgressDialog;

/***
 * 图表
 */
public class NewTuBiaoActivity extends AppCompatActivity {
    /**
     * These seven fields are filled by ButterKnife.inject in onCreate, so they are null before
     * that and after the injector's reset.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.mView_pager)
    NoScrollViewPager mViewPager;
    @InjectView(R.id.tb_YMLL)
    LinearLayout tb_YMLL;
    @InjectView(R.id.tb_shangYiYe)
    TextView tb_shangYiYe;
    @InjectView(R.id.tb_xiaYiYe)
    TextView tb_xiaYiYe;
    List<List<Get_V_RWXXB_YYXXB_WCL>> List_new = new ArrayList<>();
    /**
     * Set by the adapter's setPrimaryItem to the fragment of the page now in front.
     */
    private NewTuBiaoActivityFragment mCurrentFragment;
    /**
     * Plan names used as page titles; its size is the adapter's page count, while initdata and
     * onPageSelected use the same positions to index javaBeanArrayList1.
     */
    private List<String> mDataList = new ArrayList<>();
    private ListBean person;
    private Information GJD;
    private Information WTLB;
    /**
     * Sent as ProjectID or projectid in all three SOAP requests; it is the only request value that
     * is not an empty string.
     */
    private String xiangMu_nameID14;/**项目ID*/
    List<Get_V_RWXXB_YYXXB_WCL> list_xl = new ArrayList<>();
    /**
     * Position of the shown page, used as an index into javaBeanArrayList1; it starts at 0 and
     * changes only in onPageSelected.
     */
    private int page_position = 0; //当前页
    /**
     * Null until the first initdata, which creates it once; later initdata calls only notify it.
     */
    FragmentPagerAdapter adapter = null;
    private MyProgressDialog progressDialog;
    /**
     * Created while the activity is built on the main thread, so handleMessage runs there.
     * getCL_Data's worker thread posts 1 on success and 0 on failure; both close the dialog, but
     * only 1 rebuilds the pages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int ResultCode = msg.what;
            cancelPro();
            if (ResultCode == 1) {
                initdata();
            }
        }
    };
    /**
     * Rebuilt by initdata as an array copy of mDataList on every call.
     */
    private String[] CONTENT = null;
    /***最小时间和最大时间的时间计划*/ FENGERIQI rq;
    /**
     * setContentView must come before ButterKnife.inject, which looks the views up in that layout,
     * and init needs the injected views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newtubiaoactivity_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads person, GJD and the optional WTLB as serialized extras and the project ID as a string;
     * WTLB stays null when the extra is absent. Then it starts the load chain through getJH.
     */
    private void init() {
        tvMainTitle.setText("图表");
        // INVISIBLE hides the button but keeps its space in the title bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        person = (ListBean) getIntent().getSerializableExtra("person");
        xiangMu_nameID14 = getIntent().getStringExtra("XiangMu_nameID14");
        GJD = (Information) getIntent().getSerializableExtra("GJD");
        if (getIntent().getSerializableExtra("WTLB") != null) {
            WTLB = (Information) getIntent().getSerializableExtra("WTLB");
        }
        rq = new FENGERIQI();
        mViewPager.setNoScroll(true);
        getJH();
    }

    /**
     * The back button closes the activity. The previous and next buttons move one page, bounded by
     * 0 and javaBeanArrayList1.size() - 1: with plans at 0, 1 and 2, next at page 2 does nothing.
     * setCurrentItem fires onPageSelected, which updates page_position.
     */
    @OnClick({R.id.iv_title_back, R.id.tb_shangYiYe, R.id.tb_xiaYiYe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tb_shangYiYe:
                if (page_position > 0) {
                    mViewPager.setCurrentItem(page_position - 1);
                }
                break;
            case R.id.tb_xiaYiYe:
                if (page_position < javaBeanArrayList1.size() - 1) {
                    mViewPager.setCurrentItem(page_position + 1);
                }
                break;
        }
    }

    /**
     * Name of the plan whose page initdata last showed; empty until then.
     */
    String DL_Name = "";


    /****根据项目ID+申报人ID+开始时间+结束时间获取计划信息*****/
    private void getJH() {
        // Kept in progressDialog so cancelPro can close it when a later step ends.
        progressDialog=new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // SBRID and both dates go as empty strings, so ProjectID is the only value
                    // carried.
                    rpc.addProperty("ProjectID", xiangMu_nameID14);
                    rpc.addProperty("SBRID", "");
                    rpc.addProperty("dateTime_Q", "");
                    rpc.addProperty("dateTime_J", "");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // With dotNet set, ksoap2 writes the request in the form .NET web services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The endpoint comes from Path.get_oaPath, with a 10000 ms timeout.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // Both a null response and the empty-element text anyType{} become the "无数据"
                    // error, which onError turns into the "暂无数据" toast.
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole bodyIn is passed on; onNext reads the
                            // Get_V_JHXXB_YYXXB_PROJECTResult property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        // The exception is passed on as a new Exception holding only its message,
                        // so onError can branch on the message text but not on the type.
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
                        // Closes the dialog, then maps the message to a toast: "服务器维护中" asks the
                        // user to contact the administrator, "无数据" shows "暂无数据", and anything else
                        // shows a generic failure.
                        cancelPro();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(NewTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(NewTuBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NewTuBiaoActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        if (!result.toString().equals("anyType{}")) {
                            // An empty result property closes the dialog and ends the chain
                            // without a toast.
                            SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
                            if (get_info_listResult.toString().equals("anyType{}")) {
                                cancelPro();
                            } else {
                                int propertyCount1 = get_info_listResult.getPropertyCount();

                                // Existing lists are cleared rather than replaced, so the same
                                // list objects stay in use across reloads.
                                if (javaBeanArrayList1 == null) {
                                    javaBeanArrayList1 = new ArrayList<>();
                                } else {
                                    javaBeanArrayList1.clear();
                                    mDataList.clear();
                                }
                                for (int i = 0; i < propertyCount1; i++) {
                                    ListBean lb = new ListBean();
                                    // Each property is one plan row.
                                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                    lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                                    lb.setJHName(GongGongLei.getDataReal(soap2, "JHName"));//名称
                                    Log.e("warn", "计划名称：" + soap2.toString());
                                    lb.setProjectName1(GongGongLei.getDataReal(soap2, "ProjectName"));
                                    lb.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));
                                    // Rows with an empty KSSJ are dropped entirely; they get
                                    // neither a title nor a plan entry.
                                    if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                                        // Stripping T00:00:00 leaves the yyyy-MM-dd text that
                                        // isNei parses when completion rows are placed.
                                        lb.setKSSJ(GongGongLei.getDataReal(soap2, "KSSJ").replace("T00:00:00", ""));
                                        lb.setJSSJ(GongGongLei.getDataReal(soap2, "JSSJ").replace("T00:00:00", ""));
                                        lb.setSBSJ(GongGongLei.getDataReal(soap2, "SBSJ"));
                                        lb.setRYSL(GongGongLei.getDataReal(soap2, "RYSL"));
                                        lb.setJHXLQZ(GongGongLei.getDataReal(soap2, "QZ"));
                                        lb.setJHZS(GongGongLei.getDataReal(soap2, "JHZS"));
                                        // mDataList, which sets the pager page count and titles,
                                        // gets a plan name only when JHZS and KSSJ are non-empty,
                                        // and, like javaBeanArrayList1 below, never a "其他" or
                                        // "其它" plan, so each page has its plan.
                                        if (!GongGongLei.getDataReal(soap2, "JHZS").equals("anyType{}")) {
                                            if (!lb.getKSSJ().equals("anyType{}")&&!lb.getJHName().equals(getString(R.string.tubiao_其他))&&!lb.getJHName().equals(getString(R.string.tubiao_其它))) {
                                                mDataList.add(GongGongLei.getDataReal(soap2, "JHName"));
                                            }
                                        }
                                        lb.setName1(GongGongLei.getDataReal(soap2, "Name"));
                                        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
                                        // Each kept plan starts with its own empty List_WCL,
                                        // List_XL and List_point; getTop and the completion call
                                        // append to the first two.
                                        List<Get_V_RWXXB_YYXXB_WCL> list_wcl=new ArrayList<>();
                                        lb.setList_WCL(list_wcl);
                                        List<Get_V_RWXXB_YYXXB_WCL> list_xl=new ArrayList<>();
                                        lb.setList_XL(list_xl);
                                        List<Get_ChartPointJH> list_point = new ArrayList<>();
                                        lb.setList_point(list_point);
                                        if (!lb.getJHName().equals(getString(R.string.tubiao_其他))&&!lb.getJHName().equals(getString(R.string.tubiao_其它))) { //过滤掉"其他"项
                                            NewTuBiaoActivity.this.javaBeanArrayList1.add(lb);
                                        }
                                    }
                                }
                                // The page buttons are shown only when there are at least two
                                // plans to move between; with one plan their visibility stays as
                                // the layout sets it.
                                if(javaBeanArrayList1.size()>1){
                                    tb_YMLL.setVisibility(View.VISIBLE);
                                }
                                // With no plan left there is nothing to chart, and initdata
                                // could not read a plan at page_position.
                                if (javaBeanArrayList1.size() == 0) {
                                    cancelPro();
                                    Toast.makeText(NewTuBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The next step runs only once javaBeanArrayList1 is complete,
                                    // because getTop matches its rows against these plans by ID.
                                    getTop();
                                }
                            }
                        } else {
                            // An empty body shows "暂无数据", and the chain stops here.
                            Toast.makeText(NewTuBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Nulling the field after dismiss makes later calls do nothing, so several paths can call it
     * in turn.
     */
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

/****获取上一节点数据*******/
    private void getTop() {
        // Requests V_Jhxxb_Jhxxb_XL_List with only projectid, using the same transport settings as
        // getJH.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "V_Jhxxb_Jhxxb_XL_List";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/V_Jhxxb_Jhxxb_XL_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("projectid", xiangMu_nameID14);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // A null or empty response is reported as "无数据", but onError below treats
                    // every error alike.
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        if (envelope.getResponse().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              // A failure here is never shown to the user; the chain goes on to the completion
              // call, and the plans simply have no "上" entries.
              getGet_V_RWXXB_YYXXB_WCL();
            }

            @Override
            public void onNext(SoapObject result) {
                if (!result.toString().equals("anyType{}")) {
                    // Each property of V_Jhxxb_Jhxxb_XL_ListResult is one row to attach.
                    SoapObject get_info_listResult = (SoapObject) result.getProperty("V_Jhxxb_Jhxxb_XL_ListResult");
                    int propertyCount1 = get_info_listResult.getPropertyCount();
                    for(int i=0;i<propertyCount1;i++){
                        SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                        Log.e("warn", soap2.toString() + "计划小类");
                        //上一步的计划代表和所有的计划内容
                        for(int j=0;j<javaBeanArrayList1.size();j++){
                            if(javaBeanArrayList1.get(j).getID().equals(soap2.getProperty("ID").toString())){
                                Get_V_RWXXB_YYXXB_WCL wcl_ =new Get_V_RWXXB_YYXXB_WCL();
                                wcl_.setJHXLName(GongGongLei.getDataReal(soap2, "XL_Name"));
                                wcl_.setSBSJ(GongGongLei.getDataReal(soap2, "JSSJ"));
                                // "上" marks entries from this call, set apart from the "下" and
                                // "下异" entries the completion call adds to List_WCL.
                                wcl_.setState("上");/***这里需要设置以下，是否上一步*/
                                wcl_.setJHZS(GongGongLei.getDataReal(soap2, "JHZS"));
                                wcl_.setJHDW(GongGongLei.getDataReal(soap2, "JHDW"));
                                wcl_.setJHID(GongGongLei.getDataReal(soap2, "ID"));//计划大项的ID
                                wcl_.setJHName(GongGongLei.getDataReal(soap2, "JHName"));
                                wcl_.setProjectName(javaBeanArrayList1.get(j).getProjectName1());
                                wcl_.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));//项目ID
                                wcl_.setKSSJ(GongGongLei.getDataReal(soap2, "KSSJ"));
                                wcl_.setJSSJ(GongGongLei.getDataReal(soap2, "JSSJ"));
                                wcl_.setJHXXBID(GongGongLei.getDataReal(soap2, "XL_ID"));//计划小类ID
                                wcl_.setRWSL(GongGongLei.getDataReal(soap2, "JSSJ"));
                                javaBeanArrayList1.get(j).getList_XL().add(wcl_);
                            }
                        }
                    }
                    // Runs after every row has been attached, so the completion rows are placed
                    // against the full plans.
                    getGet_V_RWXXB_YYXXB_WCL();
                }
            }
        });
    }
    /****
     * 根据项目编号获取完成率
     */
    private void getGet_V_RWXXB_YYXXB_WCL() {
        // Requests Get_V_RWXXB_YYXXB_ProjectID with ProjectID set; the two dates and userid are
        // sent as empty strings.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_RWXXB_YYXXB_ProjectID";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_V_RWXXB_YYXXB_ProjectID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ProjectID", xiangMu_nameID14);
                    rpc.addProperty("dateTime_Q", "");
                    rpc.addProperty("DateTiem_J", "");
                    rpc.addProperty("userid", "");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "488");
                    // A null or empty response becomes "无数据", which onError shows as "暂无数据".
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("无数据"));
                    } else {

                        if (envelope.getResponse().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                      // initdata is not reached on failure, so no pages are built. "无数据" gets a
                      // fixed toast, and any other error shows its own message.
                      cancelPro();
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(NewTuBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NewTuBiaoActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {

                        // Each property of the result is one completion row.
                        SoapObject Soap = (SoapObject) result.getProperty("Get_V_RWXXB_YYXXB_ProjectIDResult");
                        int propertyCount1 = Soap.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            Get_V_RWXXB_YYXXB_WCL _WCL = new Get_V_RWXXB_YYXXB_WCL();
                            SoapObject soap2 = (SoapObject) Soap.getProperty(i);
                            Log.e("warn", soap2.toString() + "项目完成率");
                            _WCL.setID(GongGongLei.getDataReal(soap2, "ID"));
                            _WCL.setJHID(GongGongLei.getDataReal(soap2, "JHID"));
                            _WCL.setJHName(GongGongLei.getDataReal(soap2, "JHName"));
                            _WCL.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
                            _WCL.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));
                            // A row is kept only if KSSJ is present, JSSJ is non-empty after
                            // stripping, and SBSJ is non-empty; any other row is skipped.
                            if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                                _WCL.setKSSJ(GongGongLei.getDataReal(soap2, "KSSJ").replace("T00:00:00", ""));
                                _WCL.setJSSJ(GongGongLei.getDataReal(soap2, "JSSJ").replace("T00:00:00", ""));
                                if (!_WCL.getJSSJ().equals("")) {
                                    _WCL.setJHXLName(GongGongLei.getDataReal(soap2, "JHXLName"));
                                    _WCL.setJHXXBID(GongGongLei.getDataReal(soap2, "JHXXBID"));
                                    _WCL.setRWSL(GongGongLei.getDataReal(soap2, "RWSL"));//任务数量
                                    _WCL.setJHDW(GongGongLei.getDataReal(soap2, "JHDW"));//计划单位
                                    _WCL.setJHZS(GongGongLei.getDataReal(soap2, "JHZS"));//计划总数
                                    _WCL.setJHXLQZ(GongGongLei.getDataReal(soap2, "JHXLQZ"));
                                    _WCL.setRYNameLB(GongGongLei.getDataReal(soap2, "RYNameLB"));
                                    _WCL.setRYIDLB(GongGongLei.getDataReal(soap2, "RYIDLB"));
                                    _WCL.setWaiPinRenYuan(GongGongLei.getDataReal(soap2, "WaiPinRenYuan"));
                                    _WCL.setJiXieShuLiang(GongGongLei.getDataReal(soap2, "JiXieShuLiang"));
                                    _WCL.setName(GongGongLei.getDataReal(soap2, "Name"));
                                    _WCL.setRYSL(GongGongLei.getDataReal(soap2, "RYSL"));
                                    // SBSJ is cut at the first T: a value in yyyy-MM-ddThh:mm:ss
                                    // form keeps only yyyy-MM-dd, so it parses in isNei and
                                    // getTimeCompareSize. OrderTime keeps the time, with the T
                                    // turned into a space.
                                    String sbjj = GongGongLei.getDataReal(soap2, "SBSJ");
                                    if (sbjj.contains("T")) {
                                        int index = sbjj.indexOf("T");
                                        sbjj = sbjj.substring(0, index);
                                    }
                                    _WCL.setSBSJ(sbjj);
                                    _WCL.setOrderTime(GongGongLei.getDataReal(soap2, "SBSJ").replaceAll("T", " "));
                                    _WCL.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
                                    //至此有了完成值，jhname，时间，数量，备注等

                                    if (!_WCL.getSBSJ().equals("")) {
                                        // Rows named 其他 or 其它 are marked "下异" and placed by date;
                                        // all other rows are marked "下" and placed by plan name.
                                        if (_WCL.getJHName().equals(NewTuBiaoActivity.this.getString(R.string.tubiao_其他))||_WCL.getJHName().equals(NewTuBiaoActivity.this.getString(R.string.tubiao_其它))) {
                                            _WCL.setState("下异");
                                        } else {
                                            _WCL.setState("下");
                                        }
                                        // Records whether a 其他 row has gone into any plan during
                                        // this pass over the plans.
                                        boolean sChaRu = false;
                                        Log.e("warn", "572---");
                                        for (int j = 0; j < javaBeanArrayList1.size(); j++) {
                                            // A row is weighed against a plan when its raw JHName
                                            // equals the plan's name or is a 其他 name; the latter
                                            // matches every plan.
                                            if (soap2.getProperty("JHName").toString().equals(javaBeanArrayList1.get(j).getJHName())||soap2.getProperty("JHName").toString().equals(getString(R.string.tubiao_其他))||soap2.getProperty("JHName").toString().equals(getString(R.string.tubiao_其它))) {
                                                if (soap2.getProperty("JHName").toString().equals(getString(R.string.tubiao_其他))||soap2.getProperty("JHName").toString().equals(getString(R.string.tubiao_其它))) {
                                                    // "其他"项放入时间范围包含它的计划，都不包含时放入第一个计划
                                                    if (isNei(javaBeanArrayList1.get(j).getKSSJ(), javaBeanArrayList1.get(j).getJSSJ(), _WCL.getSBSJ())) {
                                                        sChaRu = true;
                                                        javaBeanArrayList1.get(j).getList_WCL().add(_WCL);
                                                    } else {
                                                        // The fallback is checked only at the last plan,
                                                        // after every range has been tried. With three plans
                                                        // whose ranges all miss SBSJ, the row goes once into
                                                        // plan 0. A row whose day falls inside two plans'
                                                        // ranges goes into both.
                                                        if (j == javaBeanArrayList1.size() - 1) {
                                                            if (!sChaRu) {
                                                                javaBeanArrayList1.get(0).getList_WCL().add(_WCL);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // An entry in this plan with the same JHXLName is
                                                    // updated instead of duplicated. If the new SBSJ is
                                                    // later (getTimeCompareSize returns 3), its SBSJ and
                                                    // RWSL overwrite the stored ones; otherwise the row
                                                    // is dropped. A stored day-3 entry with RWSL 5 and a
                                                    // new day-7 row with RWSL 8 leave one entry with day
                                                    // 7 and 8.
                                                    boolean iseq = false;
                                                    if (javaBeanArrayList1.get(j).getList_WCL().size() > 0) {
                                                        for (int k = 0; k < javaBeanArrayList1.get(j).getList_WCL().size(); k++) {
                                                            if (javaBeanArrayList1.get(j).getList_WCL().get(k).getJHXLName().equals(_WCL.getJHXLName())) {
                                                                if (getTimeCompareSize(javaBeanArrayList1.get(j).getList_WCL().get(k).getSBSJ(), _WCL.getSBSJ()) == 3) {
                                                                    javaBeanArrayList1.get(j).getList_WCL().get(k).setJHXLName(_WCL.getJHXLName());
                                                                    javaBeanArrayList1.get(j).getList_WCL().get(k).setSBSJ(_WCL.getSBSJ());
                                                                    javaBeanArrayList1.get(j).getList_WCL().get(k).setRWSL(_WCL.getRWSL());
                                                                }
                                                                iseq = true;
                                                                break;
                                                            }
                                                        }
                                                        // Leaving the plan loop too ends the work on this
                                                        // row, so later plans with the same name are not
                                                        // checked.
                                                        if (iseq) {
                                                            break;
                                                        }
                                                    }
                                                    // No entry with this JHXLName yet, so the row is
                                                    // appended to this plan.
                                                    javaBeanArrayList1.get(j).getList_WCL().add(_WCL);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs once every row has been placed, including when no row was kept.
                        initdata();
                    }
                });
    }
    /**
     * 功能：判断时间是否是中间的时间
     *
     * @param minTime  最小时间
     * @param MaxTime  最大时间
     * @param time     时间
     * @return 当前时间是否在最小时间和最大时间之间
     */
    public boolean isNei(String minTime, String MaxTime, String time) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(minTime));
            long min = c.getTimeInMillis();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(MaxTime));
            long max = c.getTimeInMillis();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(time));
            long time_ = c.getTimeInMillis();
            if (time_ >= min && time_ <= max) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 比较两个String时间的多少
     *
     * @return 1：结束时间较早，2：相同，3：结束时间较晚，0：无法解析
     */
    public int getTimeCompareSize(String startTime, String endTime) {
        // Stays 0 when either string fails to parse. A startTime one day before endTime gives 3,
        // the only result the completion call acts on; the same day gives 2.
        int i = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = dateFormat.parse(startTime);
            Date date2 = dateFormat.parse(endTime);
            if (date2.getTime() < date1.getTime()) {
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }
    /**
     * Parsing with a ParsePosition returns null instead of throwing when the text does not match
     * yyyy-MM-dd HH:mm:ss.
     */
    public static Date stringToDate(String dateString) {
        ParsePosition position = new ParsePosition(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.parse(dateString, position);
    }

    /**
     * One ListBean per kept plan, in the order the service returned them. It is null until the
     * first getJH result, and pager positions index into it.
     */
    ArrayList<ListBean> javaBeanArrayList1;

    /***获取数据，处理数据*/
    private void getCL_Data() {
        //获取最小时间和最大时间，然后分割计划需要的时间，一天一个
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Runs on a worker thread, and the steps keep this order because getJHYvalues
                // reads each plan's min and max time. Results reach the UI only through handler.
                try {
                    rq.getMAXorMinTime(javaBeanArrayList1);
                    getJHYvalues(javaBeanArrayList1);//日期计划值
                    rq.getJH_MAXorMinTime(javaBeanArrayList1, page_position);
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // Any exception, including a parse failure or a missing time, is reported as
                    // what 0, so the pages are left as they were.
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }
    //每个计划从最小时间到最大时间的所有日期
    private void getJHYvalues(ArrayList<ListBean> list) throws ParseException {
        // Plans are handled one by one, so an exception leaves the earlier plans with lDate set
        // and the later ones untouched.
        for(int i=0;i<list.size();i++){
            String minTime=list.get(i).getMinTime();
            String maxTime=list.get(i).getMaxTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date begin = sdf.parse(minTime);
            Date end = sdf.parse(maxTime);
            List<Date> lDate = rq.findDates(begin, end); //返回了日期
            list.get(i).setlDate(lDate);
        }
    }

    //两个日期之间的所有日期
    private List<Date> getDataSum(String startDATA,String endDATA) throws ParseException {
        // Same parsing as getJHYvalues for one pair of yyyy-MM-dd strings; a ParseException goes
        // to the caller.
        String minTime=startDATA;
        String maxTime=endDATA;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date begin = sdf.parse(minTime);
        Date end = sdf.parse(maxTime);
        return rq.findDates(begin, end);
    }
    public List<Date> findDates(Date dBegin, Date dEnd) {
        // Starts with dBegin and adds one day at a time while dEnd is still after the last day
        // added, so both ends are included: begin day 1 and end day 3 give days 1, 2 and 3. If
        // dEnd is not after dBegin, the list holds only dBegin.
        List<Date> lDate = new ArrayList<>();
        lDate.add(dBegin);
        Calendar calBegin = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calBegin.setTime(dBegin);
        Calendar calEnd = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calEnd.setTime(dEnd);
        // 测试此日期是否在指定日期之后
        while (dEnd.after(calBegin.getTime())) {
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            // getTime returns a new Date each time, so the entries do not change when the Calendar
            // moves on.
            lDate.add(calBegin.getTime());
        }
        return lDate;
    }


    /**
     * Needs at least one plan in javaBeanArrayList1 and page_position inside it, because it reads
     * that plan's name for the title.
     */
    private void initdata() {
        CONTENT = new String[mDataList.size()];
        for (int i = 0; i < mDataList.size(); i++) {
            CONTENT[i] = mDataList.get(i);
        }
        tvMainTitle.setText(javaBeanArrayList1.get(page_position).getJHName());
        DL_Name = javaBeanArrayList1.get(page_position).getJHName();
        // 5 dp in pixels, reused as the page buttons' padding whenever the page changes.
        final int dp = GongGongLei.dip2px(5, NewTuBiaoActivity.this);
        // The adapter and page listener are created only on the first call; later calls refresh
        // the adapter so it picks up the reloaded lists.
        if (adapter == null) {
            adapter = new GoogleMusicAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(adapter);
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps page_position and the title in step with the page now shown, so the
                    // previous and next buttons step from the right place.
                    tvMainTitle.setText(javaBeanArrayList1.get(position).getJHName());
                    page_position = position;
                    // The last page greys out next and the first page greys out previous. With
                    // exactly two plans the other button is re-enabled too, since no middle page
                    // exists to restore it. A middle page enables both.
                    if (position == javaBeanArrayList1.size() - 1) {
                        tb_xiaYiYe.setBackground(getResources().getDrawable(R.drawable.waiweitubiaoback));
                        tb_xiaYiYe.setTextColor(getResources().getColor(R.color.done_text_color_normal));
                        if (javaBeanArrayList1.size() == 2) {
                            tb_shangYiYe.setBackground(getResources().getDrawable(R.drawable.waiweitubiaoback1));
                            tb_shangYiYe.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else if (position == 0) {
                        tb_shangYiYe.setBackground(getResources().getDrawable(R.drawable.waiweitubiaoback));
                        tb_shangYiYe.setTextColor(getResources().getColor(R.color.done_text_color_normal));
                        if (javaBeanArrayList1.size() == 2) {
                            tb_xiaYiYe.setBackground(getResources().getDrawable(R.drawable.waiweitubiaoback1));
                            tb_xiaYiYe.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        tb_xiaYiYe.setBackground(getResources().getDrawable(R.drawable.waiweitubiaoback1));
                        tb_xiaYiYe.setTextColor(getResources().getColor(R.color.white));
                        tb_shangYiYe.setBackground(getResources().getDrawable(R.drawable.waiweitubiaoback1));
                        tb_shangYiYe.setTextColor(getResources().getColor(R.color.white));
                    }
                    // setBackground can replace a view's padding with the drawable's, so the 5 dp
                    // padding is set again after each swap.
                    tb_xiaYiYe.setPadding(dp, dp, dp, dp);
                    tb_shangYiYe.setPadding(dp, dp, dp, dp);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        } else {
            adapter.notifyDataSetChanged();
        }
        // Closes the dialog once the pager is set up or refreshed.
        cancelPro();
    }

    /**
     * Does nothing when there are no plans. Otherwise it clears the fragment's view_LL, when that
     * exists, before setData, so each call starts from an empty container.
     */
    private void setdata(NewTuBiaoActivityFragment fragment, int position) {
        if (javaBeanArrayList1.size() != 0) {
            if (fragment.view_LL != null) {
                fragment.view_LL.removeAllViews();
            }
            fragment.setData(position);
        }
    }

    /**
     * One fragment page per title in mDataList.
     */
    class GoogleMusicAdapter extends FragmentPagerAdapter {
        public GoogleMusicAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // For any position below getCount, position % mDataList.size() is just position. Each
            // fragment gets the shared plan lists, rq, this activity and the pager.
            return NewTuBiaoActivityFragment.newInstance(mDataList.get(position % mDataList.size()), javaBeanArrayList1, mDataList, rq,NewTuBiaoActivity.this,mViewPager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDataList.get(position % mDataList.size()).toUpperCase();
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        /**
         * ViewPager calls this for the page in front and may call it again for the same page, so
         * the fragment is refilled through setdata on every call.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            mCurrentFragment = (NewTuBiaoActivityFragment) object;
            setdata(mCurrentFragment, position);
        }
    }
}
