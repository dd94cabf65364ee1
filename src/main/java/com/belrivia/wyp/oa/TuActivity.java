/*
 * Shows a project's plans as swipeable chart pages with a scale header above them, loading the
 * data through a chain of SOAP calls. getJH fetches the plan list, Get_ChartPointTipDay sets
 * Limit, getTop attaches chart points, getGet_V_RWXXB_YYXXB_WCL attaches completion rows and
 * sorted series, and getCL_Data computes date ranges on a worker thread. The worker posts 1 or 0
 * to handler, which builds or refreshes the ViewPager and header on the main thread.
 * javaBeanArrayList1 and mDataList are shared by every step, the adapter and the fragments, and
 * stay index-aligned. A broadcast restarts the chain through handler1, deferred while a
 * calculation runs.
 */
package com.belrivia.wyp.oa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Get_ChartPointJH;
import bean.Get_V_RWXXB_YYXXB_WCL;
import bean.Information;
import bean.JHXLTIME;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.view.NoScrollViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import torvano.DrawView;
import torvano.FaQiWenTi;
import torvano.ScaleView;
import torvano.TestFragment;
import torvano.WenTiLieBiao;

import utils.FENGERIQI;
import utils.MyProgressDialog;

/**
 * Screen for one project, whose id, person and permission objects arrive as intent extras.
 */
public class TuActivity extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回主页
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.TB_GTT)
    Button TB_GTT;//曲线统计图
    @InjectView(R.id.TB_GZLTU)
    Button TB_GZLTU;//工作量统计图
    @InjectView(R.id.TB_WTLB)
    Button TB_WTLB;//问题列表
    @InjectView(R.id.TB_FQWT)
    Button TB_FQWT;//发起问题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//添加划销标准

    FENGERIQI rq;

    /**
     * Page titles, one per kept plan, at the same index as that plan in javaBeanArrayList1; its
     * size is the pager's page count.
     */
    private List<String> mDataList = new ArrayList<String>();
    private String[] CONTENT = null;

    /**
     * Project id from the intent; sent as the project parameter in three of the four requests and
     * passed on to both question screens.
     */
    private String xiangMu_nameID14;

    private NoScrollViewPager mViewPager;
    private TestFragment mCurrentFragment;
    /**
     * Holds the Result element of whichever response was parsed last; getJH and getTop both
     * overwrite it.
     */
    private SoapObject get_info_listResult;
    /**
     * Plans kept after filtering; on reload it is cleared and refilled in place, so the list
     * handed to fragments in getItem is the one that gets new data.
     */
    private ArrayList<ListBean> javaBeanArrayList1;

    /**
     * Index of the page on screen; set by onPageSelected and read for the title, header, setdata
     * and the worker's date calculation.
     */
    private int page_position = 0;
    private int mColor;
    private int mAlpha;
    private ExamplePagerAdapter mExamplePagerAdapter;
    /**
     * Person from the intent; given to every ScaleView header and to both question screens.
     */
    private ListBean person;
    /**
     * Stays null until the first successful calculation; handler checks it to choose between
     * creating the pager and refreshing it.
     */
    FragmentPagerAdapter adapter = null;
    private Information GJD;
    /**
     * Replaced by each getJH call; cancelPro dismisses whichever dialog is current and clears the
     * reference.
     */
    private MyProgressDialog progressDialog;
    // true while the getCL_Data worker runs; a reload asked for meanwhile waits for it.
    private boolean isCalculating = false;
    /**
     * Set when a reload arrives during a calculation; handler consumes it after showing the
     * result.
     */
    private boolean reloadPending = false;
    /**
     * Created during activity construction on the main thread, so the worker's messages are
     * handled on the main thread, where views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int ResultCode = msg.what;
            // Runs for both outcomes, so the dialog closes and a deferred reload is allowed
            // whether the calculation worked or threw.
            cancelPro();
            isCalculating = false;
            if (ResultCode == 1) {
                // Copies the current titles into an array, e.g. titles [A, B] give an array of
                // length 2 in the same order.
                CONTENT = new String[mDataList.size()];
                for (int i = 0; i < mDataList.size(); i++) {
                    CONTENT[i] = mDataList.get(i);
                }

                // Uses page_position kept from before a reload, so a reload stays on the page the
                // user was viewing.
                tvMainTitle.setText(javaBeanArrayList1.get(page_position).getJHName());
                DL_Name = javaBeanArrayList1.get(page_position).getJHName();
                // The pager is looked up and wired only on the first success; later loads reuse it
                // and only notify the adapter.
                if (adapter == null) {

                    adapter = new GoogleMusicAdapter(getSupportFragmentManager());

                    mViewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
                    mViewPager.setAdapter(adapter);
                    mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            tvMainTitle.setText(javaBeanArrayList1.get(position).getJHName());
                            page_position = position;

                            // Clears the container first so the header is replaced, not stacked
                            // under the previous one.
                            tu_title.removeAllViews();
                            ScaleView sv = new ScaleView(TuActivity.this, javaBeanArrayList1.get(position), person, GJD
                            );
                            tu_title.addView(sv);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });


                } else {
                    // Makes the pager read getCount again, which follows the refilled mDataList.
                    adapter.notifyDataSetChanged();
                }
                // Rebuilds the header for the current page after every successful load, including
                // reloads where onPageSelected does not fire.
                tu_title.removeAllViews();
                ScaleView sv = new ScaleView(TuActivity.this, javaBeanArrayList1.get(page_position), person, GJD
                );
                tu_title.addView(sv);
                // Chart buttons are re-enabled here because getJH's failure paths disable them.
                TB_GZLTU.setClickable(true);
                TB_GTT.setClickable(true);

            } else {
                // Result 0 means the worker threw; the pager and header keep whatever they showed
                // before.
                Toast.makeText(TuActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
            }
            // Several broadcasts during one calculation set the same flag, so they lead to a
            // single new load, e.g. three broadcasts cause one getJH call.
            if (reloadPending) {
                reloadPending = false;
                getJH();
            }
        }
    };
    /**
     * true selects the workload chart (TB_GZLTU) and false the curve chart (TB_GTT); read by
     * setdata and exposed by getisGTUORTB.
     */
    private boolean isGTUORTB = true;
    private List<ListBean> list_NoSBtime = new ArrayList<>();
    /**
     * Name of the plan on the current page, set each time a calculation succeeds.
     */
    String DL_Name = "";
    @InjectView(R.id.tu_title)
    LinearLayout tu_title;
    /**
     * Kept so onDestroy can unregister it.
     */
    private MyReceiver mReceiver;
    /**
     * Any message restarts the whole load chain, once a running date calculation has finished.
     * MyReceiver sends it.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isCalculating) {
                reloadPending = true;
                return;
            }
            getJH();
        }
    };
    /**
     * -1 until Get_ChartPointTipDay returns a number; getTop copies it into every point it builds,
     * and a failed later call leaves the earlier value in place.
     */
    private int Limit = -1;
    /**
     * Permission object from the intent; null when the extra is absent, and then both question
     * buttons stay hidden.
     */
    private Information WTLB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu);
        ButterKnife.inject(this);
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        // Tints the status bar with mColor at alpha mAlpha.
        StatusBarUtil.setColor(TuActivity.this, mColor, mAlpha);
        // The add button is hidden unconditionally on this screen.
        btn_add_HuaXiao.setVisibility(View.GONE);
        rq = new FENGERIQI();
        tvMainTitle.setText(TuActivity.this.getIntent().getStringExtra("projectname"));
        xiangMu_nameID14 = getIntent().getStringExtra("XiangMu_nameID14");
        person = (ListBean) getIntent().getSerializableExtra("person");
        GJD = (Information) getIntent().getSerializableExtra("GJD");

        // A button is shown only when its flag is exactly the string "1"; any other value hides
        // it, e.g. BtnView "0" hides TB_WTLB.
        if (TuActivity.this.getIntent().getSerializableExtra("WTLB") !=
                null) {
            WTLB = (Information) TuActivity.this.getIntent().getSerializableExtra("WTLB");
            Log.e("warn", WTLB.getBtnView() + "WTLB.getBtnView()");
            if (!WTLB.getBtnView().equals("1")) {
                TB_WTLB.setVisibility(View.GONE);
            } else {
                TB_WTLB.setVisibility(View.VISIBLE);
            }
            if (!WTLB.getBtnAdd().equals("1")) {
                TB_FQWT.setVisibility(View.GONE);
            } else {
                TB_FQWT.setVisibility(View.VISIBLE);
            }
        } else {
            WTLB = null;
            TB_WTLB.setVisibility(View.GONE);
            TB_FQWT.setVisibility(View.GONE);
        }
        // The receiver is registered before the first load starts, so a broadcast during that load
        // can already request a reload.
        BD_GJReceiver();
        getJH();
    }

    /**
     * First step of the load chain: fetches the project's plans, builds javaBeanArrayList1 and
     * mDataList, then hands on to Get_ChartPointTipDay.
     */
    private void getJH() {
        progressDialog = new MyProgressDialog(this,false,"");
        // The request runs on an io thread and the subscriber's callbacks run on the main thread,
        // where they update views and shared lists.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT";
                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Only the project is sent; person and date range are empty strings.
                    rpc.addProperty("ProjectID", xiangMu_nameID14);
                    rpc.addProperty("SBRID", "");
                    rpc.addProperty("dateTime_Q", "");
                    rpc.addProperty("dateTime_J", "");
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置请请方法
                    envelope.setOutputSoapObject(rpc);
                    // Each call times out after 10000 milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // 调用webservice
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // A null or empty response becomes the no-data message, which onError maps to
                    // its own toast.
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on; onNext reads the
                            // Get_V_JHXXB_YYXXB_PROJECTResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    // The original exception message is carried into a new Exception so onError
                    // can pick the toast from its text.
                    if (e.getMessage() != null) {
                        if (e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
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
                        cancelPro();
                        if (e.getMessage() != null) {
                            if (e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(TuActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else if (e.getMessage().equals("无数据")) {
                                Toast.makeText(TuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(TuActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(TuActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // After a failed load, both chart buttons stop responding to clicks
                        // until a later load builds the pages.
                        TB_GZLTU.setClickable(false);
                        TB_GTT.setClickable(false);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        Log.e("warn", result.toString());
                        if (!result.toString().equals("anyType{}")) {
                            get_info_listResult = (SoapObject) result.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");

                            // An empty result stops the chain here: the chart buttons are
                            // disabled, the dialog is dismissed and no later step runs.
                            if (get_info_listResult.toString().equals("anyType{}")) {//判断里面的内容是否为空
                                TB_GZLTU.setClickable(false);
                                TB_GTT.setClickable(false);
                                cancelPro();
                            } else {
                                int propertyCount1 = get_info_listResult.getPropertyCount();
                                // The existing list is cleared rather than replaced so objects
                                // that hold it see the new rows.
                                if (javaBeanArrayList1 == null) {
                                    javaBeanArrayList1 = new ArrayList<ListBean>();
                                } else {
                                    javaBeanArrayList1.clear();
                                    mDataList.clear();
                                }
                                for (int i = 0; i < propertyCount1; i++) {
                                    ListBean lb = new ListBean();
                                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                    lb.setID(soap2.getProperty("ID").toString());
                                    lb.setJHName(soap2.getProperty("JHName").toString());
                                    Log.e("warn", "计划名称：" + soap2.toString());
                                    lb.setProjectName1(soap2.getProperty("ProjectName").toString());
                                    lb.setProjectID(soap2.getProperty("ProjectID").toString());
                                    // Rows with an empty KSSJ enter neither list. Example: rows A
                                    // (KSSJ and JHZS set), B (KSSJ set, JHZS empty) and C (KSSJ
                                    // empty) leave only A in javaBeanArrayList1 and only A's name
                                    // in mDataList.
                                    if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                                        // Dates arrive with a time suffix of T00:00:00, which is
                                        // removed so only the day part is stored.
                                        lb.setKSSJ(soap2.getProperty("KSSJ").toString().replace("T00:00:00", ""));
                                        lb.setJSSJ(soap2.getProperty("JSSJ").toString().replace("T00:00:00", ""));
                                        lb.setSBSJ(soap2.getProperty("SBSJ").toString());
                                        lb.setRYSL(soap2.getProperty("RYSL").toString());
                                        lb.setJHXLQZ(soap2.getProperty("QZ").toString());
                                        lb.setJHZS(soap2.getProperty("JHZS").toString());
                                        // Only plans that have a JHZS become pages, and only
                                        // those are kept in javaBeanArrayList1 below. KSSJ was
                                        // already checked above.
                                        boolean hasJHZS = !soap2.getProperty("JHZS").toString().equals("anyType{}");
                                        if (hasJHZS && (!soap2.getProperty("KSSJ").toString().equals("anyType{}"))) {
                                            mDataList.add(soap2.getProperty("JHName").toString());
                                        }
                                        lb.setName1(soap2.getProperty("Name").toString());
                                        lb.setBZ(soap2.getProperty("BZ").toString());
                                        // Each kept plan starts with three empty lists that
                                        // getGet_V_RWXXB_YYXXB_WCL and getTop later append to.
                                        List<Get_V_RWXXB_YYXXB_WCL> list_wcl = new ArrayList<Get_V_RWXXB_YYXXB_WCL>();
                                        lb.setList_WCL(list_wcl);

                                        List<JHXLTIME> list_JHXLTIME = new ArrayList<>();
                                        lb.setLIST_JHXLtime(list_JHXLTIME);

                                        List<Get_ChartPointJH> list_point = new ArrayList<>();
                                        lb.setList_point(list_point);

                                        if (hasJHZS) {
                                            javaBeanArrayList1.add(lb);
                                        }

                                    }
                                }
                                // Limit must be known before getTop builds points, so this call
                                // comes first.
                                Get_ChartPointTipDay();
                            }

                        } else {
                            // The response body itself was empty text; only a toast is shown and
                            // no later step runs.
                            Toast.makeText(TuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The null check and reset let several paths call this in one chain while the dialog is
     * dismissed only once.
     */
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Third step: loads completion rows for the project, attaches them to matching plans with
     * their series times, sorts the series and starts getCL_Data.
     */
    private void getGet_V_RWXXB_YYXXB_WCL() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_RWXXB_YYXXB_WCL";
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_V_RWXXB_YYXXB_WCL";
                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // This service takes the project id as projectID, with a lowercase p.
                    rpc.addProperty("projectID", xiangMu_nameID14);
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置请请方法
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // 调用webservice
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Every failure here becomes the same message, so onError cannot tell them
                        // apart.
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("error"));
                    } else {
                        if (envelope.getResponse().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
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
                        cancelPro();
                        Toast.makeText(TuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(SoapObject result) {

                        // Each child of the Result element is one completion row.
                        SoapObject Soap = (SoapObject) result.getProperty("Get_V_RWXXB_YYXXB_WCLResult");

                        int propertyCount1 = Soap.getPropertyCount();
                        int  i;
                        for (i = 0; i < propertyCount1; i++) {
                            Get_V_RWXXB_YYXXB_WCL _WCL = new Get_V_RWXXB_YYXXB_WCL();
                            SoapObject soap2 = (SoapObject) Soap.getProperty(i);
                            Log.e("warn", soap2.toString() + "项目完成率");
                            // Rows are matched to plans by JHName, so a row goes to every kept
                            // plan with that name and rows for names not kept are dropped.
                            for (int j = 0; j < javaBeanArrayList1.size(); j++) {
                                if (soap2.getProperty("JHName").toString().equals(javaBeanArrayList1.get(j).getJHName())) {
                                    _WCL.setJHID(soap2.getProperty("JHID").toString());
                                    _WCL.setJHName(soap2.getProperty("JHName").toString());
                                    _WCL.setProjectName(soap2.getProperty("ProjectName").toString());
                                    _WCL.setProjectID(soap2.getProperty("ProjectID").toString());

                                    // Only rows with a KSSJ fill the record and the series list; a
                                    // matching row without one adds nothing.
                                    if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                                        _WCL.setKSSJ(soap2.getProperty("KSSJ").toString().replace("T00:00:00", ""));
                                        _WCL.setJSSJ(soap2.getProperty("JSSJ").toString().replace("T00:00:00", ""));
                                        _WCL.setJHXLName(soap2.getProperty("JHXLName").toString());
                                        _WCL.setWcb(soap2.getProperty("wcb").toString());
                                        _WCL.setRWSL(soap2.getProperty("RWSL").toString());
                                        _WCL.setJHDW(soap2.getProperty("JHDW").toString());
                                        _WCL.setJHZS(soap2.getProperty("JHZS").toString());
                                        _WCL.setJHXLQZ(soap2.getProperty("JHXLQZ").toString());
                                        // An empty SBSJ is stored as an empty string rather than
                                        // the anyType{} text.
                                        if (!soap2.getProperty("SBSJ").toString().equals("anyType{}")) {
                                            _WCL.setSBSJ(soap2.getProperty("SBSJ").toString());
                                        } else {
                                            _WCL.setSBSJ("");
                                        }
                                        //-----------------循环截止时间存入list
                                        boolean iseq = false;
                                        List<JHXLTIME> list_jhxltime = javaBeanArrayList1.get(j).getLIST_JHXLtime();
                                        for (int k = 0; k < list_jhxltime.size(); k++) {
                                            if (list_jhxltime.get(k).getXLMC().equals(soap2.getProperty("JHXLName").toString())) {
                                                iseq = true;
                                                break;
                                            }
                                        }
                                        if (!iseq) {
                                            JHXLTIME jhxltime = new JHXLTIME();
                                            jhxltime.setKSSJ(soap2.getProperty("KSSJ").toString().replace("T00:00:00", ""));
                                            jhxltime.setJSSJ(soap2.getProperty("JSSJ").toString().replace("T00:00:00", ""));
                                            jhxltime.setXLMC(soap2.getProperty("JHXLName").toString());
                                            // OrderIndex must be an integer string; it decides
                                            // both the series order and where the record is
                                            // inserted.
                                            jhxltime.setOrderIndex(Integer.parseInt(soap2.getProperty("OrderIndex").toString()));
                                            javaBeanArrayList1.get(j).getLIST_JHXLtime().add(jhxltime);
                                        }
                                        int OrderIndex = Integer.parseInt(soap2.getProperty("OrderIndex").toString());
                                        _WCL.setOrderIndex(OrderIndex);

                                        // 按OrderIndex顺序插入
                                        boolean isEQ = false;
                                        // Inserts before the first record whose OrderIndex is
                                        // greater or equal, keeping the list ascending; e.g.
                                        // indexes [1, 3, 5] with a new 3 give [1, 3(new), 3, 5],
                                        // and a new 7 is appended.
                                        for (int k = 0; k < javaBeanArrayList1.get(j).getList_WCL().size(); k++) {
                                            if (javaBeanArrayList1.get(j).getList_WCL().get(k).getOrderIndex() >= OrderIndex) {
                                                javaBeanArrayList1.get(j).getList_WCL().add(k, _WCL);
                                                isEQ = true;
                                                break;
                                            }
                                        }
                                        if (!isEQ) {
                                            javaBeanArrayList1.get(j).getList_WCL().add(_WCL);
                                        }

                                    }

                                }
                            }
                        }


                        // Bubble sort of each plan's series times by ascending OrderIndex; it
                        // swaps field values through the scratch jhxltime instead of swapping list
                        // elements. Example: OrderIndex [5, 2] becomes [2, 5] after one swap at k
                        // = 0.
                        for (int l = 0; l < javaBeanArrayList1.size(); l++) {
                            JHXLTIME jhxltime = new JHXLTIME();
                            for (int j = 0; j < javaBeanArrayList1.get(l).getLIST_JHXLtime().size(); j++) {
                                for (int k = 0; k < javaBeanArrayList1.get(l).getLIST_JHXLtime().size() - 1 - j; k++) {
                                    if (javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).getOrderIndex() > javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).getOrderIndex()) {
                                        //把值赋值给空间jhxltime
                                        jhxltime.setKSSJ(javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).getKSSJ());
                                        jhxltime.setJSSJ(javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).getJSSJ());
                                        jhxltime.setOrderIndex(javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).getOrderIndex());
                                        jhxltime.setXLMC(javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).getXLMC());
                                        //开始换位置
                                        javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).setXLMC(javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).getXLMC());
                                        javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).setKSSJ(javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).getKSSJ());
                                        javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).setJSSJ(javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).getJSSJ());
                                        javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k).setOrderIndex(javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).getOrderIndex());
                                        javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).setXLMC(jhxltime.getXLMC());
                                        javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).setKSSJ(jhxltime.getKSSJ());
                                        javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).setJSSJ(jhxltime.getJSSJ());
                                        javaBeanArrayList1.get(l).getLIST_JHXLtime().get(k + 1).setOrderIndex(jhxltime.getOrderIndex());
                                    }

                                }
                            }
                        }
                        // Logs each plan's sorted series names with their OrderIndex, one block
                        // per plan.
                        for(i=0;i<javaBeanArrayList1.size();i++){
                            for(int j=0;j<javaBeanArrayList1.get(i).getLIST_JHXLtime().size();j++){
                                Log.e("warn",javaBeanArrayList1.get(i).getLIST_JHXLtime().get(j).getXLMC()
                                +":"+javaBeanArrayList1.get(i).getLIST_JHXLtime().get(j).getOrderIndex());
                            }
                            Log.e("warn","____________________________");
                        }


                        // All three data steps have filled javaBeanArrayList1 by now, so the date
                        // calculation can read it.
                        getCL_Data();
                    }
                });
    }

    /**
     * Final step: runs the date calculations off the main thread and reports 1 on success or 0 on
     * any exception through handler.
     */
    private void getCL_Data() {
        // Set on the main thread before the worker starts, so a broadcast arriving while it runs
        // is deferred by handler1.
        isCalculating = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The three calls run in this order on the same list; page_position is read on
                    // the worker when the third call starts.
                    rq.getMAXorMinTime(javaBeanArrayList1);
                    getJHYvalues(javaBeanArrayList1);
                    rq.getJH_MAXorMinTime(javaBeanArrayList1, page_position);
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // Any exception from the three calls, including a date ParseException, is
                    // reported only as result 0.
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * For each plan, parses its min and max time as yyyy-MM-dd and stores the dates
     * FENGERIQI.findDates returns for that range with setlDate.
     */
    private void getJHYvalues(ArrayList<ListBean> list) throws ParseException {
        for (int i = 0; i < list.size(); i++) {
            String minTime = list.get(i).getMinTime();
            String maxTime = list.get(i).getMaxTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A missing or differently formatted min or max time throws here, which makes the
            // worker report 0.
            java.util.Date begin = sdf.parse(minTime);
            java.util.Date end = sdf.parse(maxTime);
            List<java.util.Date> lDate = null;
            lDate = FENGERIQI.findDates(begin, end);
            list.get(i).setlDate(lDate);
        }

    }

    @OnClick({R.id.iv_title_back, R.id.TB_GZLTU, R.id.TB_GTT, R.id.TB_WTLB, R.id.TB_FQWT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.TB_GZLTU://工作量统计图
                isGTUORTB = true;
                // Switches to the workload chart and redraws the current page; nothing is drawn
                // while mCurrentFragment is still null.
                setdata(mCurrentFragment, page_position);
                break;
            case R.id.TB_GTT://曲线统计图
                isGTUORTB = false;
                setdata(mCurrentFragment, page_position);
                break;

            case R.id.TB_WTLB://问题列表
                Intent intent = new Intent(this, WenTiLieBiao.class);
                intent.putExtra("projectid", xiangMu_nameID14);
                intent.putExtra("person", person);
                intent.putExtra("WTLB", WTLB);
                // Opens the question list with request code 0, passing project, person and the
                // permission object.
                startActivityForResult(intent, 0);
                break;
            case R.id.TB_FQWT:
                Intent intent1 = new Intent(this, FaQiWenTi.class);
                intent1.putExtra("projectid", xiangMu_nameID14);
                // The project name is read again from this activity's own intent.
                intent1.putExtra("projectname", TuActivity.this.getIntent().getStringExtra("projectname"));
                intent1.putExtra("person", person);
                intent1.putExtra("WTLB", WTLB);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Draws the chosen chart into the fragment, or asks the fragment to load data when the plan's
     * chart values are not ready yet.
     */
    private void setdata(TestFragment fragment, int position) {
        // Needs a fragment and at least one plan; position must also be a valid index into
        // javaBeanArrayList1.
        if (fragment != null && javaBeanArrayList1.size() != 0) {
            // Chart values count as ready only when JHXYValues is non-null and non-empty and
            // XValues is non-null.
            if ((javaBeanArrayList1.get(position).getJHXYValues() != null)&&(javaBeanArrayList1.get(position).getJHXYValues().size()>0)&&(javaBeanArrayList1.get(position).getXValues()!=null )) {
                if (isGTUORTB) {//如果为工作量的图形
                    // The workload chart clears the container first so views from an earlier draw
                    // are removed before setData.
                    if (fragment.Tu_RL != null) {
                        fragment.Tu_RL.removeAllViews();
                    }
                    fragment.setData(position, isGTUORTB);
                } else {
                    // The curve view is added only when the container has at most one child, so
                    // repeated calls do not stack views; e.g. with 2 children nothing is added and
                    // setData is not called.
                    if ((fragment.Tu_RL != null) && fragment.Tu_RL.getChildCount() <= 1) {
                        DrawView view = new DrawView(this,
                                javaBeanArrayList1.get(position));
                        fragment.Tu_RL.addView(view);
                        fragment.setData(position, isGTUORTB);
                    }
                }
            } else {
                // With no ready values the fragment is asked to compute them for this position and
                // chart mode.
                fragment.getCL_Data(position, isGTUORTB);
            }
        }
    }

    /**
     * Returns the current chart mode: true for the workload chart, false for the curve chart.
     */
    public boolean getisGTUORTB(){
        return isGTUORTB;
    }
    /**
     * Builds one TestFragment per title in mDataList; every fragment gets the shared plan list,
     * title list, rq, this activity and the pager.
     */
    class GoogleMusicAdapter extends FragmentPagerAdapter {

        public GoogleMusicAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position is always below getCount, so the modulo leaves it unchanged, e.g. position
            // 2 with 3 titles picks index 2.
            TestFragment testFragment = TestFragment.newInstance(mDataList.get(position
                            % mDataList.size()), javaBeanArrayList1, mDataList, rq, TuActivity.this,
                    mViewPager);
            return testFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the plan name in upper case.
            return mDataList.get(position % mDataList.size()).toUpperCase();
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {

            super.setPrimaryItem(container, position, object);
            mCurrentFragment = (TestFragment) object;

            setdata(mCurrentFragment, position);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Callback that receives a boolean change flag.
     */
    public interface OnMyclikListener {
        void callBack(boolean change);
    }

    /**
     * Holds the last listener given to setOnclikListener.
     */
    OnMyclikListener myListener;

    /**
     * Replaces any listener set before.
     */
    public void setOnclikListener(OnMyclikListener onMyListener) {
        this.myListener = onMyListener;
    }

    /**
     * Second step: loads chart points for the project, attaches each to the plan whose ID matches
     * its JH_ID, then calls getGet_V_RWXXB_YYXXB_WCL.
     */
    private void getTop() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_ChartPointJH";
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_ChartPointJH";
                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Type is sent empty.
                    rpc.addProperty("ProjectID", xiangMu_nameID14);
                    rpc.addProperty("Type", "");
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置请请方法
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // 调用webservice
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getGet_V_RWXXB_YYXXB_WCL();

                    }

                    @Override
                    public void onNext(SoapObject result) {

                        if (!result.toString().equals("anyType{}")) {

                            get_info_listResult = (SoapObject) result.getProperty("Get_ChartPointJHResult");
                            int propertyCount1 = get_info_listResult.getPropertyCount();

                            for (int i = 0; i < propertyCount1; i++) {
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                Log.e("warn",soap2.toString()+"Get_ChartPointJH");
                                // One point object per row; it is filled and added only when a
                                // plan's ID equals the row's JH_ID, otherwise it is dropped.
                                Get_ChartPointJH point = new Get_ChartPointJH();
                                for (int j = 0; j < javaBeanArrayList1.size(); j++) {
                                    if (javaBeanArrayList1.get(j).getID().equals(soap2.getProperty("JH_ID").toString())) {
                                        // Each field maps the anyType{} text to an empty string,
                                        // and the date fields also lose their T00:00:00 suffix.
                                        if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                            point.setID("");
                                        } else {
                                            point.setID(soap2.getProperty("ID").toString());
                                        }
                                        if (soap2.getProperty("P_Date").toString().equals("anyType{}")) {
                                            point.setP_Date("");
                                        } else {
                                            point.setP_Date(soap2.getProperty("P_Date").toString().replace("T00:00:00", ""));
                                        }
                                        Log.e("warn",soap2.toString());
                                        if (soap2.getProperty("P_Value").toString().equals("anyType{}")) {
                                            point.setP_Value("");
                                        } else {
                                            point.setP_Value(soap2.getProperty("P_Value").toString());
                                        }
                                        if (soap2.getProperty("ProjectID").toString().equals("anyType{}")) {
                                            point.setProjectID("");
                                        } else {
                                            point.setProjectID(soap2.getProperty("ProjectID").toString());
                                        }
                                        if (soap2.getProperty("P_SBRY").toString().equals("anyType{}")) {
                                            point.setP_SBRY("");
                                        } else {
                                            point.setP_SBRY(soap2.getProperty("P_SBRY").toString());
                                        }
                                        if (soap2.getProperty("P_SBSJ").toString().equals("anyType{}")) {
                                            point.setP_SBSJ("");
                                        } else {
                                            point.setP_SBSJ(soap2.getProperty("P_SBSJ").toString().replace("T00:00:00", ""));
                                        }
                                        if (soap2.getProperty("JH_ID").toString().equals("anyType{}")) {
                                            point.setJH_ID("");
                                        } else {
                                            point.setJH_ID(soap2.getProperty("JH_ID").toString());
                                        }
                                        if (soap2.getProperty("P_Type").toString().equals("anyType{}")) {
                                            point.setP_Type("");
                                        } else {
                                            point.setP_Type(soap2.getProperty("P_Type").toString());
                                        }
                                        if (soap2.getProperty("P_State").toString().equals("anyType{}")) {
                                            point.setP_State("");
                                        } else {
                                            point.setP_State(soap2.getProperty("P_State").toString());
                                        }
                                        Log.e("warn",soap2.getProperty("P_State").toString());
                                        if (soap2.getProperty("JHName").toString().equals("anyType{}")) {
                                            point.setJHName("");
                                        } else {
                                            point.setJHName(soap2.getProperty("JHName").toString());
                                        }
                                        if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
                                            point.setProjectName("");
                                        } else {
                                            point.setProjectName(soap2.getProperty("ProjectName").toString());
                                        }
                                        if (soap2.getProperty("YYXXBID").toString().equals("anyType{}")) {
                                            point.setYYXXBID("");
                                        } else {
                                            point.setYYXXBID(soap2.getProperty("YYXXBID").toString());
                                        }
                                        // Every point carries the same Limit, -1 if no number was
                                        // received.
                                        point.setLimit(Limit);
                                        javaBeanArrayList1.get(j).getList_point().add(point);


                                    }
                                }
                            }
                            // An empty body skips this call, so the chain stops without loading
                            // completion rows.
                            getGet_V_RWXXB_YYXXB_WCL();
                        }
                    }
                });
    }

    /**
     * Registers MyReceiver for the return-to-home action; onDestroy unregisters it.
     */
    private void BD_GJReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.neter.broadcast.receiver.fanhuizhuye");
        mReceiver = new MyReceiver();
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    /**
     * Turns the return-to-home broadcast into a message for handler1, which restarts the load
     * chain.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the registered action triggers the message; its value 1 is not read by
            // handler1.
            if (intent.getAction().equals("com.neter.broadcast.receiver.fanhuizhuye")) {
                Message msg = Message.obtain();
                msg.what = 1;
                handler1.sendMessage(msg);
            }
        }
    }

    /**
     * Between the plan list and the chart points: fetches a single number into Limit, then calls
     * getTop whether or not that worked.
     */
    private void Get_ChartPointTipDay() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_ChartPointTipDay";
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_ChartPointTipDay";
                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // The request carries no properties, so the value is the same for every
                    // project.
                    envelope.dotNet = true;
                    // 设置请请方法
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // 调用webservice
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", "resultOK" + envelope.getResponse().toString());

                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("error"));
                    } else {

                        if (envelope.getResponse().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The response text itself is passed on and parsed in onNext.
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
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
                        getTop();
                    }

                    @Override
                    public void onNext(String result) {
                        if (!result.toString().equals("anyType{}")) {
                            Log.e("warn", "result" + result.toString());
                            // The response must be an integer string, e.g. a response of 15 sets
                            // Limit to 15.
                            Limit = Integer.parseInt(result);
                        }
                        getTop();
                    }
                });
    }
}
