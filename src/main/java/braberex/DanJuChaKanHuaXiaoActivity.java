/*
 * Shows the expense entries of one document, identified by the "dj_id" extra, together with the
 * summary of its project and the totals. onCreate starts a chain of calls: getProjectHX loads the
 * project, getHX then loads its spent sum, and after that getResult loads a 20-row page while
 * getTotalResult and getTotalMoneyResult load the count and the money total. Each web call uses
 * ksoap2 inside an RxJava Observable that runs on the io scheduler and reports on the main thread.
 * The page counter num, the flags isResh and isupResh, and javaBeanArrayList are shared by
 * getResult, init and the XListView listener. A filter popup sets dateS, dateE, dl and xl, which
 * every list and total query reads. When a child screen returns result 1, everything is reloaded,
 * and from then on back goes through DanJuBrabeRex_xq instead of simply finishing.
 */
package braberex;

import Adapter.HuaXiaoLieBiaoAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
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

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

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
import utils.isFastDoubleClick1;

public class DanJuChaKanHuaXiaoActivity extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.lv_yusuanList12)
    XListView lv_yusuanList;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.HX_TotalNum1)
    TextView HX_TotalNum;
    @InjectView(R.id.XMHX_XMName)
    TextView XMHX_XMName;
    @InjectView(R.id.XMHX_HTE)
    TextView XMHX_HTE;
    @InjectView(R.id.XMHX_ZHX)
    TextView XMHX_ZHX;
    /**
     * This dialog is shared by getResult, getProjectType and the back hand-off. cancelPD and
     * onActivityResult dismiss it and null it, so later code can test it against null.
     */
    private MyProgressDialog progressDialog;
    private Information info;
    /**
     * One dialog spans both total queries. getTotalResult creates it, and it is dismissed only
     * when getTotalMoneyResult succeeds or when either query fails.
     */
    private MyProgressDialog progressDialog_hx;
    /**
     * Holds the Pay_DanJu_List_PageResult of the most recent successful page; each new page
     * overwrites it.
     */
    private SoapObject get_info_listResult;
    private Timer timer;
    /**
     * Created lazily by the first filter tap. Later taps show the same instance again, so the
     * dates and categories chosen earlier stay in its views.
     */
    private PopupWindow popupWindow;
    /**
     * Set to the current time in onCreate and never moved afterwards, so the start-date picker
     * always opens on the day the screen was created.
     */
    private Calendar calender;
    private Button SS_search;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private HuaXiaoLieBiaoAdapter huaXiaoLieBiaoAdapter;
    /**
     * month1 and day1 hold the zero-padded parts of the start date; month2 and day2 hold those of
     * the end date.
     */
    private String month1;
    private String day1;
    private String dateStr;
    private String month2;
    private String day2;
    private String dateStr1;
    /**
     * Plays the same role for the end-date picker as calender does for the start-date picker.
     */
    private Calendar calender2;
    private TextView HX_DL;
    /**
     * arr_dalei and arr_daleiId are parallel arrays: index i of the names matches index i of the
     * ids. Both are rebuilt on every getProjectType success.
     */
    private String[] arr_dalei;
    private String[] arr_daleiId;
    /**
     * These are parallel name and id arrays for the subcategories of the selected top category;
     * getProjectTypeXL rebuilds them.
     */
    private String[] arr_xiaolei;
    private String[] arr_xiaoleiId;
    TextView HX_XL;
    /**
     * Holds the id of the chosen top category, or "" when none is chosen. The list and total
     * queries send it as "dl", and picking a new value resets xl.
     */
    private String dl = "";
    private String xl = "";
    /**
     * dateS and dateE hold "yyyy-MM-dd" text from the pickers, or "" when no date is chosen. The
     * list and total queries send them as-is.
     */
    private String dateS = "";
    private String dateE = "";
    /**
     * Set while a load-more request is running. init clears it and advances num only when that
     * request succeeded.
     */
    private boolean isupResh;
    /**
     * Set while a pull-to-refresh request is running. init clears it and stops the refresh
     * animation.
     */
    private boolean isResh;
    private String isUorD = "-1";
    /**
     * Covers the project chain: created in getProjectHX and dismissed when getProjectHX fails or
     * when getHX finishes either way.
     */
    private MyProgressDialog progressDialog_xh;
    /**
     * Holds the project summary built by getProjectHX. getHX reads its project id on the io
     * thread.
     */
    private ListBean Pro;
    /**
     * Holds every row loaded so far across pages. Pages are appended, and it is cleared on
     * refresh, on a filter search and on child result 1. Item clicks index into it.
     */
    private ArrayList<ListBean> javaBeanArrayList = new ArrayList<>();//保存所有的数据
    private String project_id = "";
    /**
     * This becomes true once a child screen returns result 1, and it switches back handling to the
     * DanJuBrabeRex_xq route.
     */
    boolean isChange = false;

    /**
     * Injection has to run before any annotated view is used, and the "info" extra is read before
     * the first query because the adapter receives it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.danjuchakanhuaxiaoactivity_layout);
        ButterKnife.inject(this);
        // The title is fixed, and btn_add_HuaXiao is emptied of text, so it shows only its
        // background.
        tvMainTitle.setText("项目花销");
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        info = (Information) getIntent().getSerializableExtra("info");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Starts the load chain. The list and the totals are fetched only after the project sum
        // succeeds or fails in getHX.
        getProjectHX();
    }

    /**
     * Handles the title back button and the filter button; the injector routes both through here.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // After a change, back does not simply finish. It returns 11 to the caller, opens
                // DanJuBrabeRex_xq with "sx" set to "重载" and the forwarded extras, and waits. That
                // screen's result 100 then closes this one in onActivityResult.
                if (isChange) {
                    // Disabled so a second tap cannot open DanJuBrabeRex_xq twice; onActivityResult
                    // enables it again on result 100.
                    iv_title_back.setClickable(false);
                    // The dialog stays up while DanJuBrabeRex_xq runs. Result 100 in
                    // onActivityResult dismisses it and then finishes this screen.
                    progressDialog = new MyProgressDialog(this, false, "");
                    Intent data1 = new Intent();
                    // Setting result 11 here means the caller receives 11 once this screen later
                    // finishes on result 100.
                    setResult(11, data1);

                    Intent intent = new Intent(this, DanJuBrabeRex_xq.class);
                    intent.putExtra("Message", "单据报销");
                    // The "information" extra has to be present, because its ID is read at once
                    // and sent as "bxid".
                    ListBean ITEM = (ListBean) getIntent().getSerializableExtra("information");
                    intent.putExtra("information", ITEM);
                    intent.putExtra("bxid", ITEM.getID());

                    intent.putExtra("sx", "重载");

                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("meauid", getIntent().getStringExtra("meauid"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    // Optional extras are copied only when present, so DanJuBrabeRex_xq does not
                    // receive keys that hold null.
                    if (getIntent().getSerializableExtra("info_lb") != null) {
                        intent.putExtra("info_lb", getIntent().getSerializableExtra("info_lb"));
                    }
                    if (getIntent().getSerializableExtra("powe1") != null) {
                        intent.putExtra("powe1", getIntent().getSerializableExtra("powe1"));
                    }
                    if (getIntent().getSerializableExtra("powe2") != null) {
                        intent.putExtra("powe2", getIntent().getSerializableExtra("powe2"));
                    }

                    if (getIntent().getStringExtra("state") != null) {
                        intent.putExtra("state", getIntent().getStringExtra("state"));
                    }
                    startActivityForResult(intent, 0);
                } else {
                    finish();
                }


                break;
            case R.id.btn_add_HuaXiao:
                // Reusing the popup keeps earlier filter choices visible. The window is dimmed
                // again because dismissing the popup restores full brightness.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {

                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * Requests page num of Pay_DanJu_List_Page, 20 rows per page, with the current date and
     * category filters and the dj_id extra. Each returned row becomes a ListBean appended to
     * javaBeanArrayList. init is called on success and on failure, so the refresh and load-more
     * indicators always stop.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Pay_DanJu_List_Page";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/" + methodName;
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("dateS", dateS);
                    rpc.addProperty("dateE", dateE);
                    // The page size of 20 has to match the 20-row checks in onNext and onError,
                    // which decide whether load-more stays enabled.
                    rpc.addProperty("PageSize", "20");
                    // PageIndex is read when the Observable runs on the io thread, not when
                    // getResult is called.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("dl", dl);
                    rpc.addProperty("xl", xl);
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true; // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    SoapObject soapoob = null;
                    try {
                        ht.call(soapAction, envelope); //调用一个WebService接口
                    } catch (Exception e) {
                        // This only reports the failed call; execution continues, and the response
                        // checks below decide what is emitted next.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty element as "anyType{}", so an empty result is
                        // reported as "无数据" rather than as a page with zero rows.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn holds the whole response body rather than just the result.
                            // onNext unwraps the Pay_DanJu_List_PageResult property from it.
                            soapoob = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapoob);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }


                } catch (Exception e) {
                    // Only the service's maintenance message keeps its text; every other failure
                    // becomes "error", which onError turns into a generic toast.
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
                .subscribe(new Subscriber<SoapObject>() {   //观察者
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Passing "0" stops any running indicator without advancing num, so a
                        // failed load-more is retried with the same page.
                        init("0");
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // This looks at the total loaded, not at the page. For example, if the
                        // first page fails with nothing loaded, the size is 0 and load-more is
                        // hidden; with 40 rows already loaded it stays as it was.
                        if (javaBeanArrayList.size() < 20) {
                            lv_yusuanList.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of the result is one entry; its fields are read by
                        // name below.
                        get_info_listResult = (SoapObject) result.getProperty("Pay_DanJu_List_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.i("warn", soap2.toString());
                            String id = (soap2.getProperty("ID")).toString();
                            String payNumber;
                            // Each field follows one pattern: the "anyType{}" text of an empty
                            // element becomes "", and any other value is kept as its string.
                            if (soap2.getProperty("PayNumber").toString().equals("anyType{}")) {
                                payNumber = "";
                            } else {
                                payNumber = (soap2.getProperty("PayNumber")).toString();
                            }
                            String payTypeID;
                            if (soap2.getProperty("PayTypeID").toString().equals("anyType{}")) {
                                payTypeID = "";
                            } else {
                                payTypeID = (soap2.getProperty("PayTypeID")).toString();
                            }
                            String payBz;
                            if (soap2.getProperty("PayBz").toString().equals("anyType{}")) {
                                payBz = "";
                            } else {
                                payBz = (soap2.getProperty("PayBz")).toString();
                            }
                            String reportDate;
                            if (soap2.getProperty("ReportDate").toString().equals("anyType{}")) {
                                reportDate = "";
                            } else {
                                // Replacing "T" turns the separator of the ISO date-time string
                                // into a space for display. The click handler applies the same
                                // replacement when it passes the date on.
                                reportDate = (soap2.getProperty("ReportDate")).toString().replaceAll("T", " ");
                            }
                            String projectID;
                            if (soap2.getProperty("ProjectID").toString().equals("anyType{}")) {
                                projectID = "";
                            } else {
                                projectID = (soap2.getProperty("ProjectID")).toString();
                            }
                            String yyxxbid;
                            if (soap2.getProperty("YYXXBID").toString().equals("anyType{}")) {
                                yyxxbid = "";
                            } else {
                                yyxxbid = (soap2.getProperty("YYXXBID")).toString();
                            }
                            String payRS;
                            if (soap2.getProperty("PayRS").toString().equals("anyType{}")) {
                                payRS = "";
                            } else {
                                payRS = (soap2.getProperty("PayRS")).toString();
                            }
                            String sfkfp;
                            if (soap2.getProperty("SFKFP").toString().equals("anyType{}")) {
                                sfkfp = "";
                            } else {
                                sfkfp = (soap2.getProperty("SFKFP")).toString();
                            }
                            String payTypeName;
                            if (soap2.getProperty("PayTypeName").toString().equals("anyType{}")) {
                                payTypeName = "";
                            } else {
                                payTypeName = (soap2.getProperty("PayTypeName")).toString();
                            }
                            String projectName;
                            if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
                                projectName = "";
                            } else {
                                projectName = (soap2.getProperty("ProjectName")).toString();
                            }
                            String name;
                            if (soap2.getProperty("Name").toString().equals("anyType{}")) {
                                name = "";
                            } else {
                                name = (soap2.getProperty("Name")).toString();
                            }
                            String fatherID;
                            if (soap2.getProperty("FatherID").toString().equals("anyType{}")) {
                                fatherID = "";
                            } else {
                                fatherID = (soap2.getProperty("FatherID")).toString();
                            }

                            String jhxxbid;
                            if (soap2.getProperty("JHXXBID").toString().equals("anyType{}")) {
                                jhxxbid = "";
                            } else {
                                jhxxbid = (soap2.getProperty("JHXXBID")).toString();
                            }
                            String jhName;
                            if (soap2.getProperty("JHName").toString().equals("anyType{}")) {
                                jhName = "";
                            } else {
                                jhName = (soap2.getProperty("JHName")).toString();
                            }
                            String PayTypeNameFather;
                            if (soap2.getProperty("PayTypeNameFather").toString().equals("anyType{}")) {
                                PayTypeNameFather = "";
                            } else {
                                PayTypeNameFather = (soap2.getProperty("PayTypeNameFather")).toString();
                            }
                            String FatherID;
                            if (soap2.getProperty("FatherID").toString().equals("anyType{}")) {
                                FatherID = "";
                            } else {
                                FatherID = (soap2.getProperty("FatherID")).toString();
                            }
                            if (soap2.getProperty("BX_ID").toString().equals("anyType{}")) {
                                lb.setBX_ID("");
                            } else {
                                lb.setBX_ID((soap2.getProperty("BX_ID")).toString());
                            }
                            if (soap2.getProperty("ProjectMoney").toString().equals("anyType{}")) {
                                lb.setProjectMoney("");
                            } else {
                                lb.setProjectMoney((soap2.getProperty("ProjectMoney")).toString());
                            }
                            lb.setID(id);
                            lb.setPayNumber(payNumber);
                            lb.setPayTypeID(payTypeID);
                            lb.setPayBz(payBz);
                            lb.setReportDate(reportDate);
                            lb.setProjectID(projectID);
                            lb.setYYXXBID(yyxxbid);
                            lb.setPayRS(payRS);
                            lb.setSFKFP(sfkfp);
                            lb.setPayTypeName(payTypeName);
                            lb.setProjectName(projectName);
                            lb.setName(name);
                            lb.setFatherID(fatherID);
                            lb.setJHXXBID(jhxxbid);
                            lb.setJHName1(jhName);
                            lb.setPayTypeNameFather(PayTypeNameFather);
                            lb.setFatherID(FatherID);
                            // The approval fields are read through GongGongLei.getDataReal instead
                            // of the inline "anyType{}" check used above.
                            lb.setShenPi(GongGongLei.getDataReal(soap2, "ShenPi"));
                            lb.setShenPiTime(GongGongLei.getDataReal(soap2, "ShenPiTime"));
                            lb.setShenPiUser(GongGongLei.getDataReal(soap2, "ShenPiUser"));
                            lb.setShenPiContent(GongGongLei.getDataReal(soap2, "ShenPiContent"));
                            lb.setShenPiUserName(GongGongLei.getDataReal(soap2, "ShenPiUserName"));
                            javaBeanArrayList.add(lb);

                        }
                        // The first successful page creates the adapter over javaBeanArrayList and
                        // wires the list's listeners. Later pages only tell the adapter to redraw
                        // the same list.
                        if (huaXiaoLieBiaoAdapter == null) {
                            huaXiaoLieBiaoAdapter = new HuaXiaoLieBiaoAdapter(DanJuChaKanHuaXiaoActivity.this, javaBeanArrayList, info);
                            lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
                            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            lv_yusuanList.setPullRefreshEnable(true);
                            lv_yusuanList.setPullLoadEnable(true);
                            // Auto-load is off, so the next page is requested only when the user
                            // pulls up, which calls MyListener.onLoadMore.
                            lv_yusuanList.setAutoLoadEnable(false);
                            lv_yusuanList.setXListViewListener(new MyListener());
                            lv_yusuanList.setRefreshTime(getTime());
                        } else {
                            huaXiaoLieBiaoAdapter.updateListView(javaBeanArrayList);
                        }
                        //listview隐藏加载更多的条件
                        if (propertyCount1 < 20) {
                            lv_yusuanList.setPullLoadEnable(false);
                        } else {
                            lv_yusuanList.setPullLoadEnable(true);
                        }
                        // Passing "1" marks success, so a running load-more advances num to the
                        // next page.
                        init("1");

                    }
                });
    }


    /**
     * This is the 1-based page index sent as PageIndex. It is reset to 1 by refresh, by a filter
     * search and by child result 1, and init advances it after a successful load-more.
     */
    private int num = 1;

    /**
     * Formats the current time as "MM-dd HH:mm" for the list's last-refresh label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }


    /**
     * Nulling after dismiss lets a later call skip a dialog that is already closed.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * On any message it dismisses the shared progress dialog if one is still set, then finishes
     * the activity.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;

            }
            finish();
        }


    };

    /**
     * Ends whichever list operation is running. For example, a load-more sent with num 2 that
     * succeeds stops the footer and sets num to 3; if it fails, num stays 2.
     */
    private void init(String state) {
        if (isResh) {
            lv_yusuanList.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            lv_yusuanList.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }

    }

    /**
     * Receives the pull gestures of lv_yusuanList; getResult registers it on the first successful
     * page.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // The two flags keep a refresh and a load-more from running together, so num and the
            // list are not changed by two requests at once.
            if (!isResh && !isupResh) {
                num = 1;
                // The list is cleared and the adapter redrawn before the request, so old rows
                // disappear at once, and the new first page is appended to an empty list.
                if (javaBeanArrayList != null) {
                    javaBeanArrayList.clear();
                    if (huaXiaoLieBiaoAdapter != null) {
                        huaXiaoLieBiaoAdapter.updateListView(javaBeanArrayList);
                    }
                }
                isResh = true;

                isUorD = "0";
                getResult();

            }

        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                // The first page is loaded without isupResh, so init never advanced num and it is
                // still 1 here. The bump makes the first pull-up ask for page 2 rather than page 1
                // again.
                if (num == 1) {
                    num++;
                }
                if (javaBeanArrayList == null) {
                    javaBeanArrayList = new ArrayList<ListBean>();
                }
                isUorD = "1";
                getResult();
                // The flag is set after getResult because callbacks are posted to the main thread,
                // so it is in place before onNext or onError runs init.
                isupResh = true;


                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Builds the filter popup from its layout and keeps references to its labels, so the pickers
     * and category dialogs can write into them. All five clickable rows share one TimeClick, which
     * dispatches by view id.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.danjuchakanhuaxiaoshaixuan_layout, null);
        RelativeLayout HX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.HX_StartTimeRL);
        RelativeLayout HX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.HX_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.HX_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.HX_endTime);
        RelativeLayout HX_DLRL = (RelativeLayout) addview.findViewById(R.id.HX_DLRL);
        RelativeLayout HX_XLRL = (RelativeLayout) addview.findViewById(R.id.HX_XLRL);
        HX_DL = (TextView) addview.findViewById(R.id.HX_DL);
        HX_XL = (TextView) addview.findViewById(R.id.HX_XL);
        SS_search = (Button) addview.findViewById(R.id.HX_Btn);
        HX_StartTimeRL.setOnClickListener(new TimeClick());
        HX_endTimeRL.setOnClickListener(new TimeClick());
        HX_DLRL.setOnClickListener(new TimeClick());
        HX_XLRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // true makes the popup focusable, so it takes key events and outside touches can
        // dismiss it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopuWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Any way of closing the popup, including an outside touch, brings the window back to full
        // brightness.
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
     * Changes the alpha of the whole activity window: 0.75f dims it while the popup is open, and
     * 1f restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handles every clickable view of the filter popup: the date rows, the category rows and the
     * search button.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.HX_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.HX_endTimeRL:
                    getEndTime();
                    break;
                case R.id.HX_DLRL:
                    getProjectType();
                    break;
                case R.id.HX_XLRL:
                    // Subcategories are looked up by the chosen top category's id, so without dl
                    // there is nothing to ask for.
                    if (dl.equals("")) {
                        Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "请先选择大类", Toast.LENGTH_SHORT).show();
                    } else {
                        getProjectTypeXL();
                    }

                    break;
                case R.id.HX_Btn:
                    // A search starts over from page 1 on an empty list and reloads both the list
                    // and the totals with the current filters. Neither flag is set, so init will
                    // not advance num.
                    num = 1;
                    if (javaBeanArrayList != null) {
                        javaBeanArrayList.clear();
                        if (huaXiaoLieBiaoAdapter != null) {
                            huaXiaoLieBiaoAdapter.updateListView(javaBeanArrayList);
                        }
                    }
                    getResult();
                    getTotalResult();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * Opens a date picker on calender's date. The chosen date is stored in dateS and shown as
     * zero-padded "yyyy-MM-dd". For example, monthOfYear 2 (months count from 0) and dayOfMonth 5
     * give a value ending in "-03-05".
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // The month from DatePickerDialog starts at 0, so 1 is added before padding.
                if ((monthOfYear + 1) <= 9) {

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

                SS_StartTime_.setText(dateStr);
                dateS = dateStr;
            }

        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Works like getStartTime but writes dateE and its own month and day fields, starting from
     * calender2. Nothing here checks the end date against the start date.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                if ((monthOfYear + 1) <= 9) {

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
                SS_EndTime_.setText(dateStr1);
                dateE = dateStr1;
            }

        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();

    }

    /**
     * Fetches the top categories with GetPayTypeAll and shows them in a single-choice dialog.
     * getProjectTypeXL sends the chosen category id as "Fid", so Fid selects whose children are
     * listed; this call sends a fixed value instead.
     */
    private void getProjectType() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "GetPayTypeAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/" + methodName;
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("Fid", "0000-0000-0000-0000");
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true; // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    SoapObject soapoob = null;
                    try {
                        ht.call(soapAction, envelope); //调用一个WebService接口
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        soapoob = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapoob);
                        subscriber.onCompleted();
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
                .subscribe(new Subscriber<SoapObject>() {   //观察者
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();

                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetPayTypeAllResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        // Both arrays are sized to the result count, so index i of the dialog
                        // matches the same id.
                        arr_dalei = new String[propertyCount];
                        arr_daleiId = new String[propertyCount];

                        for (int i = 0; i < propertyCount; i++) {

                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            arr_dalei[i] = tmp.getProperty("PayTypeName").toString();
                            arr_daleiId[i] = tmp.getProperty("ID").toString();

                        }
                        if (propertyCount > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(DanJuChaKanHuaXiaoActivity.this);
                            builder.setTitle("请选择大类");

                            // -1 leaves no item preselected. Choosing an item stores it and closes
                            // the dialog right away.
                            builder.setSingleChoiceItems(arr_dalei, -1, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dl = arr_daleiId[i];
                                    HX_DL.setText(arr_dalei[i]);
                                    // The old subcategory belongs to the previous parent, so both
                                    // its id and its label are cleared.
                                    xl="";
                                    HX_XL.setText("");
                                    dialogInterface.dismiss();
                                }
                            });

                            builder.show();
                        } else {
                            // With zero categories no dialog is built; only a toast is shown.
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "暂无分类", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Fetches the subcategories under dl and offers them in a single-choice dialog that sets xl.
     * Unlike getProjectType, it shows no progress dialog.
     */
    private void getProjectTypeXL() {
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "GetPayTypeAll";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/" + methodName;
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("Fid", dl);
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true; // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    SoapObject soapoob = null;
                    try {
                        ht.call(soapAction, envelope); //调用一个WebService接口
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        soapoob = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapoob);
                        subscriber.onCompleted();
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
                .subscribe(new Subscriber<SoapObject>() {   //观察者
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onNext(SoapObject result) {
                        Log.i("warn", result.toString());
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetPayTypeAllResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        arr_xiaolei = new String[propertyCount];
                        arr_xiaoleiId = new String[propertyCount];

                        for (int i = 0; i < propertyCount; i++) {

                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            arr_xiaolei[i] = tmp.getProperty("PayTypeName").toString();
                            arr_xiaoleiId[i] = tmp.getProperty("ID").toString();

                        }
                        if (propertyCount > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(DanJuChaKanHuaXiaoActivity.this);
                            builder.setTitle("请选择小类");

                            builder.setSingleChoiceItems(arr_xiaolei, -1, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    xl = arr_xiaoleiId[i];
                                    HX_XL.setText(arr_xiaolei[i]);
                                    dialogInterface.dismiss();
                                }
                            });

                            builder.show();
                        } else {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "暂无分类", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * Asks Pay_DanJu_List_PageCount for the number of rows that match the filters. On success it
     * passes the count to getTotalMoneyResult, which shows both numbers in one line. The progress
     * dialog opened here stays up across both calls.
     */
    private void getTotalResult() {
        progressDialog_hx = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Pay_DanJu_List_PageCount";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/" + methodName;
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("dateS", dateS);
                    rpc.addProperty("dateE", dateE);
                    rpc.addProperty("dl", dl);
                    rpc.addProperty("xl", xl);
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true; // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope); //调用一个WebService接口
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));

                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber.onError(new Exception("无数据"));
                        } else {

                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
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
                        GongGongLei.cancelPD(progressDialog_hx);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {

                        }

                    }

                    // The count is not shown yet; it travels on, so that count and sum appear
                    // together once the sum arrives.
                    @Override
                    public void onNext(final String result) {
                        getTotalMoneyResult(result);
                    }
                });
    }

    /**
     * Fetches the matching money total from Pay_DanJu_List_MoneySum_Search with the same filters
     * as the count. resultNum is the count from getTotalResult and is shown next to the sum.
     */
    private void getTotalMoneyResult(final String resultNum) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Pay_DanJu_List_MoneySum_Search";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/" + methodName;
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("dateS", dateS);
                    rpc.addProperty("dateE", dateE);
                    rpc.addProperty("dl", dl);
                    rpc.addProperty("xl", xl);
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true; // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope); //调用一个WebService接口
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));

                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber.onError(new Exception("无数据"));
                        } else {

                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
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
                        GongGongLei.cancelPD(progressDialog_hx);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {

                        }

                    }

                    @Override
                    public void onNext(final String result) {
                        GongGongLei.cancelPD(progressDialog_hx);
                        HX_TotalNum.setVisibility(View.VISIBLE);
                        // For example, a count "35" and a sum "1200.5" produce "查询总条数:35条
                        // 查询花销金额:1200.5元". The label is made visible only on success.
                        HX_TotalNum.setText("查询总条数:" + resultNum + "条" + "        " + "查询花销金额:" + result + "元");

                    }
                });
    }

    /**
     * Loads the project summary of the dj_id document from Pay_DanJu_Project. On success it shows
     * the project name and the contract amount, then calls getHX, which goes on to load the list
     * and the totals. This runs from onCreate and again after child result 1.
     */
    private void getProjectHX() {
        progressDialog_xh = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber1) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Pay_DanJu_Project";
                    String soapAction = "http://tempuri.org/" + methodName;
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true; // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope); //调用一个WebService接口
                    } catch (Exception e) {
                        // Unlike the other calls, this one keeps the original exception message,
                        // so onError can show it after "获取信息失败:".
                        subscriber1.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", getIntent().getStringExtra("dj_id"));
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber1.onError(new Exception("无数据"));
                        } else {

                            SoapObject soapoob = (SoapObject) envelope.bodyIn;
                            // onNext is emitted without onCompleted; the next step starts from
                            // onNext, and the dialog stays up until getHX.
                            subscriber1.onNext(soapoob);

                        }

                    } else {
                        subscriber1.onError(new Exception("无数据"));
                    }


                } catch (Exception e) {
                    subscriber1.onError(new Exception(e.getMessage()));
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
                        GongGongLei.cancelPD(progressDialog_xh);
                        // The constant is compared first, so a null message cannot break this
                        // check and falls into the generic toast.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败:"+e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result1) {
                        // Only the Pay_DanJu_ProjectResult property of the body is read. Each
                        // field goes through GongGongLei.getDataReal by name.
                        SoapObject result = (SoapObject) result1.getProperty("Pay_DanJu_ProjectResult");
                        Log.e("warn", result.toString() + "4248");
                        Pro = new ListBean();
                        Pro.setID(GongGongLei.getDataReal(result, "ID"));
                        Log.e("warn", result.toString() + "4247");
                        Pro.setPayNumber(GongGongLei.getDataReal(result, "PayNumber"));
                        Pro.setPayTypeID(GongGongLei.getDataReal(result, "PayTypeID"));
                        Pro.setPayBz(GongGongLei.getDataReal(result, "PayBz"));
                        Pro.setReportDate(GongGongLei.getDataReal(result, "ReportDate"));
                        Pro.setProjectID(GongGongLei.getDataReal(result, "ProjectID"));
                        Pro.setYYXXBID(GongGongLei.getDataReal(result, "YYXXBID"));
                        Pro.setPayRS(GongGongLei.getDataReal(result, "PayRS"));
                        Pro.setSFKFP(GongGongLei.getDataReal(result, "SFKFP"));
                        Pro.setPayTypeName(GongGongLei.getDataReal(result, "PayTypeName"));
                        Pro.setProjectName(GongGongLei.getDataReal(result, "ProjectName"));
                        Pro.setName(GongGongLei.getDataReal(result, "Name"));
                        Log.e("warn",result.toString()+"4258");
                        Pro.setFatherID(GongGongLei.getDataReal(result, "FatherID"));
                        Pro.setJHXXBID(GongGongLei.getDataReal(result, "JHXXBID"));
                        Pro.setJHName(GongGongLei.getDataReal(result, "JHName"));
                        Pro.setPayTypeNameFather(GongGongLei.getDataReal(result, "PayTypeNameFather"));
                        Pro.setIsCheck(GongGongLei.getDataReal(result, "isCheck"));
                        Pro.setBX_ID(GongGongLei.getDataReal(result, "BX_ID"));

                        Pro.setProjectMoney(GongGongLei.getDataReal(result, "ProjectMoney"));
                        Log.e("warn",result.toString()+"4262");

                        project_id = Pro.getProjectID();
                        XMHX_XMName.setText(Pro.getProjectName());
                        // " 元" is appended to the raw ProjectMoney text with no number formatting.
                        XMHX_HTE.setText(Pro.getProjectMoney() + " 元");

                        // Pro has been filled by now, and getHX reads its project id on the io
                        // thread.
                        getHX();
                    }
                });
    }

    /**
     * Fetches the project's spent sum from Pay_DanJu_MoneySum and shows it in XMHX_ZHX. Success
     * and failure both close the project dialog and go on to getResult and getTotalResult, so the
     * list loads even when the sum is missing.
     */
    private void getHX() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber1) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Pay_DanJu_MoneySum";
                    String soapAction = "http://tempuri.org/" + methodName;
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("project_id", Pro.getProjectID());
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true; // 设置是否调用的是.Net开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope); //调用一个WebService接口
                    } catch (Exception e) {
                        subscriber1.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "project_id");
                    if (envelope.getResponse() != null) {
                        // An empty sum element becomes "无数据". onError shows no toast for it and
                        // goes on to the list.
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber1.onError(new Exception("无数据"));
                        } else {

                            subscriber1.onNext(envelope.getResponse().toString());

                        }

                    } else {
                        subscriber1.onError(new Exception("无数据"));
                    }


                } catch (Exception e) {
                    subscriber1.onError(new Exception("error"));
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
                        GongGongLei.cancelPD(progressDialog_xh);
                        if (e.getMessage().equals("无数据")) {

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuChaKanHuaXiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }
                        // getResult and getTotalResult run in parallel, and each manages its own
                        // progress dialog.
                        getResult();
                        getTotalResult();
                    }

                    @Override
                    public void onNext(String result) {
                        GongGongLei.cancelPD(progressDialog_xh);
                        XMHX_ZHX.setText(result);

                        getResult();
                        getTotalResult();
                    }
                });
    }
    /**
     * Opens DanJuChaKanHuaXiaoDetails for the tapped entry, passing its fields and the forwarded
     * extras. The code maps list position p to entry p - 1, which fits a list whose first row is a
     * header.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(DanJuChaKanHuaXiaoActivity.this, DanJuChaKanHuaXiaoDetails.class);
            intent111.putExtra("projectName", javaBeanArrayList.get(position - 1).getProjectName());
            intent111.putExtra("jhName", javaBeanArrayList.get(position - 1).getJHName1());
            intent111.putExtra("payTypeName", javaBeanArrayList.get(position - 1).getPayTypeName());
            intent111.putExtra("payRS", javaBeanArrayList.get(position - 1).getPayRS());
            intent111.putExtra("payNumber", javaBeanArrayList.get(position - 1).getPayNumber());
            intent111.putExtra("sfkfp", javaBeanArrayList.get(position - 1).getSFKFP());
            intent111.putExtra("payBz", javaBeanArrayList.get(position - 1).getPayBz());
            intent111.putExtra("projectid", javaBeanArrayList.get(position - 1).getProjectID());
            intent111.putExtra("qx", getIntent().getStringExtra("qx"));
            intent111.putExtra("PayTypeid", javaBeanArrayList.get(position - 1).getPayTypeID());
            intent111.putExtra("PayTypeNameFather", javaBeanArrayList.get(position - 1).getPayTypeNameFather());
            intent111.putExtra("jihuaid", javaBeanArrayList.get(position - 1).getJHXXBID());
            intent111.putExtra("FatherID", javaBeanArrayList.get(position - 1).getFatherID());
            intent111.putExtra("ID", javaBeanArrayList.get(position - 1).getID());
            intent111.putExtra("BX_ID", javaBeanArrayList.get(position - 1).getBX_ID());
            // "标识" set to "详情" is the mode flag that DanJuChaKanHuaXiaoDetails receives for this
            // entry.
            intent111.putExtra("标识", "详情");
            intent111.putExtra("sbtime", javaBeanArrayList.get(position - 1).getReportDate().replaceAll("T"," "));
            intent111.putExtra("personInformation11", getIntent().getSerializableExtra("person"));
            intent111.putExtra("personid", getIntent().getStringExtra("personid"));
            intent111.putExtra("item",
                    (Serializable) javaBeanArrayList.get(position - 1));
            intent111.putExtra("info", info);
            intent111.putExtra("state", getIntent().getStringExtra("state"));
            intent111.putExtra("dj_id",  getIntent().getStringExtra("dj_id"));
            intent111.putExtra("dj_id1", getIntent().getStringExtra("dj_id1"));
            intent111.putExtra("dj_name", getIntent().getStringExtra("dj_name"));
            // Request code 0 is used; onActivityResult looks only at the result code, and result 1
            // triggers the reload.
            startActivityForResult(intent111, 0);

        }
    }


    /**
     * Result 1 from any child screen marks the data as changed and reloads everything from page 1,
     * starting with the project summary. Result 100, from DanJuBrabeRex_xq, re-enables the back
     * button, closes the hand-off dialog and finishes; the caller then receives the 11 set
     * earlier.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            isChange = true;
            // The page is reset and the list cleared first, so the reload appends to an empty
            // list, just like a refresh.
            num = 1;
            if (javaBeanArrayList != null) {
                javaBeanArrayList.clear();
                if (huaXiaoLieBiaoAdapter != null) {
                    huaXiaoLieBiaoAdapter.updateListView(javaBeanArrayList);
                }
            }
            getProjectHX();
        } else if (resultCode == 100) {
            iv_title_back.setClickable(true);
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;

            }
            finish();
        }
    }

    /**
     * Adds nothing to the platform behaviour; no subscription is cancelled here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The back key mirrors the title back button: a plain finish when nothing changed, otherwise
     * the hand-back through DanJuBrabeRex_xq.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChange) {
                // A fast second back press is consumed without action, so DanJuBrabeRex_xq is not
                // started twice.
                if (isFastDoubleClick1.isFastDoubleClick()) {
                    return true;
                }
                progressDialog = new MyProgressDialog(this, false, "");
                Intent data1 = new Intent();
                // As with the title button, the caller gets 11 only after DanJuBrabeRex_xq returns
                // 100 and this screen finishes.
                setResult(11, data1);

                Intent intent = new Intent(this, DanJuBrabeRex_xq.class);
                intent.putExtra("Message", "单据报销");
                ListBean ITEM = (ListBean) getIntent().getSerializableExtra("information");
                intent.putExtra("information", ITEM);
                intent.putExtra("bxid", ITEM.getID());

                intent.putExtra("sx", "重载");

                intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                intent.putExtra("meauid", getIntent().getStringExtra("meauid"));
                intent.putExtra("info", getIntent().getSerializableExtra("info"));
                if (getIntent().getSerializableExtra("info_lb") != null) {
                    intent.putExtra("info_lb", getIntent().getSerializableExtra("info_lb"));
                }
                if (getIntent().getSerializableExtra("powe1") != null) {
                    intent.putExtra("powe1", getIntent().getSerializableExtra("powe1"));
                }
                if (getIntent().getSerializableExtra("powe2") != null) {
                    intent.putExtra("powe2", getIntent().getSerializableExtra("powe2"));
                }

                if (getIntent().getStringExtra("state") != null) {
                    intent.putExtra("state", getIntent().getStringExtra("state"));
                }
                startActivityForResult(intent, 0);

                // Returning true consumes the key, so the platform does not also finish the
                // activity while DanJuBrabeRex_xq is open.
                return true;
            } else {
                finish();
            }
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
