/*
 * Shows a paged list of records fetched from the SOAP method ShiCheGongYong_BaoBiaoPage, split
 * into two approval-state tabs and narrowed by a date range, a department ID and a user name. init
 * seeds the default dates and selects the first tab. A tab switch, a search, a pull gesture or a
 * details screen returning result code 1 each go through getResult, which makes the call on an io
 * thread and appends the parsed rows to list on the main thread. The fields num, isResh and
 * isupResh link the pull listener, the response handlers and init1 to decide which page is
 * requested next.
 */
package braberex;

import Adapter.SiCheGongYongBaoBiaoAdapter;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.TuJingDi;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.XuanZeBuMen2;

public class SiCheGongYongBaoBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    /**
     * Built on the first tap of btn_add_HuaXiao and kept afterwards, so later taps show the same
     * popup and its filter views keep their text between openings.
     */
    private PopupWindow popupWindow;
    /**
     * Date range sent as dateS and dateE. getNowTime supplies the defaults, and getResult
     * overwrites both from the popup's text views once those exist.
     */
    String dateS = "";
    String dateE = "";
    String DepartID = "";
    /**
     * Name filter sent as username. It stays empty until the popup's name field has been created,
     * and after that it is reread on each request.
     */
    String username = "";
    EditText RZLCSX_personName;
    /**
     * Date text views inside the popup. They are null until the popup is built, and from then on
     * they are the source of dateS and dateE.
     */
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private Button SS_search;
    private EditText SS_person_;

    /**
     * Read only to seed the start-date picker and never updated after a pick, so the picker always
     * opens at the moment init ran.
     */
    private java.util.Calendar calender;
    private String dateStr;
    /**
     * Same role as calender, for the end-date picker.
     */
    private Calendar calender2;
    private String dateStr1;
    /**
     * The selected tab. The values 1 and 2 choose the spstate value sent by getResult and the
     * toast shown on an empty result. Starting at -1 lets the first _BJZ call from init pass its
     * same-tab guard.
     */
    int sb = -1;
    private java.lang.String day1;
    private java.lang.String month1;
    private java.lang.String day2;
    private java.lang.String month2;
    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;

    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    private Information info;
    private ListBean person;
    private String Message;
    private SiCheGongYongBaoBiaoAdapter adapter;
    private MyProgressDialog progressDialog;
    /**
     * Rows loaded so far for the current tab and filter, in page order. Pages are appended to it,
     * reloads clear it in place, and row clicks index into it.
     */
    private List<Information> list = new ArrayList<>();
    /**
     * Set while a pull-to-refresh (isResh) or a load-more (isupResh) request is in flight.
     * MyListener ignores new gestures while either is set, and init1 clears them when the response
     * arrives.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    private Information info_lb;
    /**
     * Page index sent as PageIndex. A value of 1 means the list is being rebuilt from the first
     * page; init1 advances it after a successful load-more.
     */
    private int num = 1;
    private String TBName = "";
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    private String StartTime = "";
    private String EndTime = "";
    AlertDialog.Builder builderPjName1;
    private String Department = "";
    /**
     * Department chosen in the picker screen and sent as DepartID. The empty default is sent until
     * a department is picked.
     */
    private String departmentID = "";
    /**
     * Department label inside the popup; it is null until the popup is built.
     */
    private TextView Select_QJDepartment;
    private String[] arr_departmentName;
    private String[] arr_departmentID;
    private List<ListBean> list_department = new ArrayList<ListBean>();
    /**
     * Subscription of the most recent getResult request, kept so that a new first-page request can
     * cancel it.
     */
    private Subscription resultSub;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Runs after setContentView, because the injector looks up each annotated id in the
        // inflated layout and wires clicks to onClick below.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the optional extras and hides the third and fourth tab buttons together with their
     * underlines. It then labels the two remaining tabs and triggers the first load. "info" only
     * sets the title here; it and "person" are passed on unchanged to the details screen.
     */
    private void init() {
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = java.util.Calendar.getInstance();
        calender2 = Calendar.getInstance();
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setText("");
        QJ_SPBTG.setVisibility(View.GONE);
        QJ_SPBTG_hx.setVisibility(View.GONE);
        QJ_SPTG.setVisibility(View.GONE);
        QJ_SPTG_hx.setVisibility(View.GONE);
        QJ_BJZ.setText("未审批");
        QJ_SPZ.setText("已审批");
        // Must run before _BJZ, since the first request sends dateS and dateE and the popup does
        // not exist yet to supply them.
        getNowTime();

        _BJZ();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back://点击返回键结束
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Reopening reuses the existing popup, so its date, department and name inputs
                // keep what was entered. Only the first tap builds it.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;

            case R.id.QJ_BJZ:
                _BJZ();
                break;
            case R.id.QJ_SPZ:
                _SPZ();
                break;
        }
    }

    /**
     * Sets dateE to today and dateS to the 21st that begins the current period. From the 21st
     * onward that is the 21st of this month; before it, the 21st of the previous month. On the 5th
     * the start is the previous month's 21st, and on the 25th it is this month's.
     */
    private void getNowTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        dateS = format.format(date);
        dateE = format.format(date);
        String msg;
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.DATE) >= 21) {
            calendar.setTime(date);
        } else {
            calendar.setTime(date);
            // Calendar.add also rolls the year back, so in January the start falls in December of
            // the prior year.
            calendar.add(Calendar.MONTH, -1);
        }
        date = calendar.getTime();
        msg = format.format(date);
        // The pattern yields ten characters here, so this keeps the eight-character "yyyy-MM-"
        // prefix that "21" is appended to.
        if (msg.length() > 9) {
            msg = msg.substring(0, 8);
        }
        msg = msg + "21";
        dateS = msg;
    }

    /**
     * Selects the first tab. It styles this tab's button and underline white at 16sp, sets QJ_SPZ
     * and QJ_SPTG to black 14sp with a transparent underline, and reloads from page 1.
     */
    private void _BJZ() {
        // Tapping the tab that is already selected does nothing, so it neither restyles the tabs
        // nor fetches again.
        if (sb == 1) {
            return;
        }
        sb = 1;
        QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
        QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
        QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
        QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
        QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        ShuaXinDATA();
    }

    /**
     * Works like _BJZ for the second tab. Its sb value of 2 makes getResult send the other spstate
     * value.
     */
    private void _SPZ() {
        if (sb == 2) {
            return;
        }
        sb = 2;
        QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
        QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
        QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
        QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
        QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        ShuaXinDATA();
    }

    private void _SPTG() {
        if (sb == 3) {
            return;
        }
        sb = 3;
        QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
        QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
        QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
        QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
        ShuaXinDATA();
    }

    private void _SPBTG() {
        if (sb == 4) {
            return;
        }
        sb = 4;
        QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
        QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
        QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
        QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
        QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
        ShuaXinDATA();
    }

    /**
     * Resets to page 1 and empties the shared list. It pushes the empty list to an existing
     * adapter so that rows from the previous tab or filter are not shown while the new request
     * runs.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    /**
     * Sends one page request with the current filter and tab. On success it appends the parsed
     * rows to list, and on failure it shows a toast. In both cases init1 then settles the refresh
     * flags and the page counter.
     */
    private void getResult() {

        // A request for page 1 starts the list over, so any earlier request still in flight is dropped.
        if (num == 1 && resultSub != null) {
            resultSub.unsubscribe();
            cancelPD();
        }
        // Each call replaces the reference with a new dialog; cancelPD dismisses whichever one is
        // current and clears it.
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs on an io thread and the handlers below run on the main thread, which
        // is why they can touch views, list and the adapter directly.
        resultSub = Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "ShiCheGongYong_BaoBiaoPage";
                    String soapAction = "http://tempuri.org/ShiCheGongYong_BaoBiaoPage";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize goes as the string "20" while PageIndex is the int num. The
                    // row-count check in onNext relies on this page size of 20.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // The popup views are null until the popup is first built. From then on, their
                    // text is what gets sent instead of the fields' earlier values.
                    if (SS_StartTime_ != null) {
                        dateS = SS_StartTime_.getText().toString();
                    }
                    if (SS_EndTime_ != null) {
                        dateE = SS_EndTime_.getText().toString();
                    }
                    if (RZLCSX_personName != null) {
                        username = RZLCSX_personName.getText().toString();
                    }
                    rpc.addProperty("dateS", dateS);
                    rpc.addProperty("dateE", dateE);
                    rpc.addProperty("DepartID", departmentID);
                    rpc.addProperty("username", username);
                    // Only tabs 1 and 2 add spstate; any other sb value sends the request without
                    // it.
                    if (sb == 1) {
                        rpc.addProperty("spstate", "未审批");
                    } else if (sb == 2) {
                        rpc.addProperty("spstate", "已审批");
                    }

                    // The dotNet flag switches ksoap2 to the encoding a .NET web service expects,
                    // in line with the tempuri.org namespace and action.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The transport timeout is 10000 ms, which is ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        // A response whose text is "anyType{}" carries no rows, so it is reported
                        // as the "无数据" error instead of being parsed.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {

                            // The whole body is emitted. onNext then takes its
                            // ShiCheGongYong_BaoBiaoPageResult property, whose children are the
                            // rows.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" message is passed on as it is. Any other exception reaches
                    // the handler as "error", which leads to the generic failure toast.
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
                        // init1("0") stops whichever spinner is active but leaves num unchanged,
                        // so a failed load-more asks for the same page again.
                        cancelPD();
                        init1("0");
                        // With the message "无数据" the toast depends on the tab; tabs other than 1
                        // and 2 show no toast.
                        if (e.getMessage().equals("无数据")) {
                            if (sb == 1) {
                                Toast.makeText(SiCheGongYongBaoBiao.this, "暂无未审批数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 2) {
                                Toast.makeText(SiCheGongYongBaoBiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(SiCheGongYongBaoBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SiCheGongYongBaoBiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is turned off only when nothing is loaded. After an empty
                        // later page, the earlier rows stay and loading can be tried again.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result property is one row. setData copies its named
                        // values into a new Information, which is appended to list.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("ShiCheGongYong_BaoBiaoPageResult");
                        Information lb;
                        SoapObject soap2;
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            lb = new Information();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful response creates the adapter over list and wires
                        // the row-click, refresh and load-more listeners. Later responses only
                        // push the grown list to the adapter.
                        if (adapter == null) {
                            adapter = new SiCheGongYongBaoBiaoAdapter(SiCheGongYongBaoBiao.this, list);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // Fewer than 20 rows in this page means no further page is offered.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // init1("1") ends the spinner and, for a load-more, advances num to the
                        // page after the one just shown.
                        init1("1");
                    }
                });
    }

    /**
     * Stops the active spinner and clears its flag; num moves on only after a successful
     * load-more. Trace: page 1 loads with num 1, onLoadMore sets num to 2 and requests page 2, and
     * success here makes num 3, so the next pull-up asks for page 3. A refresh does not change num
     * here, because onRefresh already set it to 1.
     */
    private void init1(String state) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Handles pull gestures from QJD_XListView. Each gesture is dropped while either flag shows a
     * request in flight, so a refresh and a load-more never overlap each other.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (isResh || isupResh) {
                return;
            }
            // Rebuilds from page 1 by resetting num and list. isResh is set so that init1 stops
            // the refresh header when the response arrives.
            num = 1;
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            isResh = true;
            getResult();

        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (isupResh || isResh) {
                return;
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            // After the first page num is still 1, so it is bumped to 2 here. After that, init1
            // has already advanced num to the next page.
            if (num == 1) {
                num++;
            }

            getResult();
            // Setting the flag after getResult still takes effect in time, because the response
            // handlers run later on the main thread, after this method has returned.
            isupResh = true;
            Log.e("warn", "sadasdasdasdsad");
        }
    }


    /**
     * Returns the current time as "MM-dd HH:mm", which is given to the list as its refresh time.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        return format.format(date);
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Dismisses and drops the current progress dialog. With no dialog held it does nothing, so the
     * error path, the success path and a cancelled request can each call it.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Fills info_lb from one row by property name through GongGongLei.getDataReal. It then adds
     * the nested TuJingDi list when the row has a non-empty one.
     */
    private void setData(SoapObject soap3, Information info_lb) {
        info_lb.setID(GongGongLei.getDataReal(soap3, "ID"));
        info_lb.setWC_ID(GongGongLei.getDataReal(soap3, "WC_ID"));
        info_lb.setCar_No(GongGongLei.getDataReal(soap3, "Car_No"));
        info_lb.setYuanYin(GongGongLei.getDataReal(soap3, "YuanYin"));
        info_lb.setChuFaDi(GongGongLei.getDataReal(soap3, "ChuFaDi"));
        info_lb.setChuFaDi_X(GongGongLei.getDataReal(soap3, "ChuFaDi_X"));
        info_lb.setChuFaDi_Y(GongGongLei.getDataReal(soap3, "ChuFaDi_Y"));
        info_lb.setMuDiDi(GongGongLei.getDataReal(soap3, "MuDiDi"));
        info_lb.setMuDiDi_X(GongGongLei.getDataReal(soap3, "MuDiDi_X"));
        info_lb.setMuDiDi_Y(GongGongLei.getDataReal(soap3, "MuDiDi_Y"));
        info_lb.setLiCheng(GongGongLei.getDataReal(soap3, "LiCheng"));
        info_lb.setBX_Money(GongGongLei.getDataReal(soap3, "BX_Money"));
        info_lb.setUserID(GongGongLei.getDataReal(soap3, "UserID"));
        info_lb.setOp_time(GongGongLei.getDataReal(soap3, "op_time"));
        info_lb.setShiFouFanCheng(GongGongLei.getDataReal(soap3, "ShiFouFanCheng"));
        info_lb.setDepartID(GongGongLei.getDataReal(soap3, "DepartID"));
        info_lb.setWC_Date(GongGongLei.getDataReal(soap3, "WC_Date"));
        info_lb.setSH_State(GongGongLei.getDataReal(soap3, "SH_State"));
        info_lb.setDepartName(GongGongLei.getDataReal(soap3, "DepartName"));
        info_lb.setName(GongGongLei.getDataReal(soap3, "Name"));
        info_lb.setShenPi(GongGongLei.getDataReal(soap3, "ShenPi"));
        info_lb.setShenPi_User(GongGongLei.getDataReal(soap3, "ShenPi_User"));
        info_lb.setShenPi_Time(GongGongLei.getDataReal(soap3, "ShenPi_Time"));
        info_lb.setShenPi_Content(GongGongLei.getDataReal(soap3, "ShenPi_Content"));
        info_lb.setSP_Time(GongGongLei.getDataReal(soap3, "SP_Time"));
        SoapObject soap6;
        Log.e("warn", soap3.toString() + "soap3");
        // The lookup by name is tried only when the row's text mentions TuJingDi, so rows without
        // that property skip this block.
        if (soap3.toString().contains("TuJingDi")) {
            // When the nested element prints as "anyType{}", this case is skipped and setTuJingDi
            // is not called.
            if (!(soap3.getProperty("TuJingDi").toString().equals("anyType{}"))) {
                soap6 = (SoapObject) soap3.getProperty("TuJingDi");
                Log.e("warn", soap6.toString() + "soap6");
                List<TuJingDi> list_tj = new ArrayList<>();
                // Each child of the nested element becomes one TuJingDi, copied from its ID,
                // TuJingDi, TuJingDi_X and TuJingDi_Y properties.
                for (int i = 0; i < soap6.getPropertyCount(); i++) {
                    SoapObject soap8 = (SoapObject) soap6.getProperty(i);
                    TuJingDi tjd = new TuJingDi();
                    tjd.setID(GongGongLei.getDataReal(soap8, "ID"));
                    tjd.setTuJingDi(GongGongLei.getDataReal(soap8, "TuJingDi"));
                    tjd.setTuJingDi_X(GongGongLei.getDataReal(soap8, "TuJingDi_X"));
                    tjd.setTuJingDi_Y(GongGongLei.getDataReal(soap8, "TuJingDi_Y"));
                    Log.e("warn", soap8.toString());
                    list_tj.add(tjd);
                }
                info_lb.setTuJingDi(list_tj);
            }
        }


    }

    /**
     * Opens the details screen for the tapped row with startActivityForResult, so a result code of
     * 1 from that screen reloads the list in onActivityResult.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent detailsIntent = new Intent(SiCheGongYongBaoBiao.this, SiCheGongYongBaoBiaoDetails.class);
            // Row positions are one ahead of list indices: position 1 maps to list.get(0).
            detailsIntent.putExtra("item", (Serializable) list.get(position - 1));
            detailsIntent.putExtra("person", person);
            detailsIntent.putExtra("info", info);
            // The selected tab number is passed under the key "Message" as an int.
            detailsIntent.putExtra("Message", sb);
            detailsIntent.putExtra("where", "私车公用报表");
            startActivityForResult(detailsIntent, 0);
        }
    }

    /**
     * Builds the filter popup. The date and name views are kept in fields that getResult reads,
     * every row listener is a TimeClick, and the activity window is dimmed while the popup is
     * open.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.renyuanruzhishenqingliuchengshaixuan_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_StartTimeRL);
        TextView ZBTJ_StartTime_ = (TextView) addview.findViewById(R.id.RZLCSX_StartTime_);
        ZBTJ_StartTime_.setText("因公外出单审批开始时间");
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_endTimeRL);
        TextView ZBTJ_EndTime_ = (TextView) addview.findViewById(R.id.RZLCSX_endTime_);
        ZBTJ_EndTime_.setText("因公外出单审批结束时间");
        SS_StartTime_ = (TextView) addview.findViewById(R.id.RZLCSX_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.RZLCSX_endTime);

        // Seeds the date fields with the current range, so the first search from the popup sends
        // the same dates as the initial load unless they are changed.
        SS_StartTime_.setText(dateS);
        SS_EndTime_.setText(dateE);

        RelativeLayout RZLCSX_DepartmentRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_DepartmentRL);
        Select_QJDepartment = (TextView) addview.findViewById(R.id.RZLCSX_Department);
        Select_QJDepartment.setText("示例企业");
        RZLCSX_DepartmentRL.setVisibility(View.VISIBLE);
        // The department row starts the picker screen, whose choice comes back through
        // onActivityResult with result code 10010.
        RZLCSX_DepartmentRL.setOnClickListener(new SiCheGongYongBaoBiao.TimeClick());
        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_personNameRL);
        RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        RZLCSX_personName = (EditText) addview.findViewById(R.id.RZLCSX_personName);
        TextView RZLCSX_personName_ = (TextView) addview.findViewById(R.id.RZLCSX_personName_);
        RZLCSX_personName_.setText("人员姓名");


        SS_search = (Button) addview.findViewById(R.id.RZLCSX_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new SiCheGongYongBaoBiao.TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new SiCheGongYongBaoBiao.TimeClick());
        SS_search.setOnClickListener(new SiCheGongYongBaoBiao.TimeClick());
        // The popup is created focusable, with outside touches enabled. However it closes, the
        // dismiss listener below restores full window opacity.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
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
     * Sets the alpha of the whole activity window: 0.75 while the popup is up, and 1 to restore it
     * on dismiss.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Click handler shared by the popup's start-date row, end-date row, department row and search
     * button, which it tells apart by view id.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.RZLCSX_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.RZLCSX_endTimeRL:
                    getEndTime();
                    break;
                case R.id.RZLCSX_DepartmentRL:
                    Intent intent;
                    intent = new Intent(SiCheGongYongBaoBiao.this, XuanZeBuMen2.class);
                    intent.putExtra("department", "选择部门");
                    intent.putExtra("departmentID", departmentID);
                    startActivityForResult(intent, 0);
                    break;
                // Starts the search from page 1 with whatever the popup fields now hold, then
                // closes the popup.
                case R.id.RZLCSX_Btn:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    // getResult reads the popup fields itself, so nothing needs copying before the
                    // call.
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Opens a date picker whose choice is written to the popup's start field as yyyy-MM-dd, where
     * getResult will read it.
     */
    private void getStartTime() {
        DatePickerDialog d;
        d = new DatePickerDialog(SiCheGongYongBaoBiao.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added, and single digits get a leading
                // zero. For example, month index 2 and day 5 give "03" and "05".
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

                dateStr = year +
                        "-" + month1 +
                        "-" + day1;
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;

            }
        }, calender.get(java.util.Calendar.YEAR),
                calender.get(java.util.Calendar.MONTH),
                calender.get(java.util.Calendar.DAY_OF_MONTH));
        d.show();
    }

    /**
     * Works like getStartTime for the end date, seeded from calender2 and written to the popup's
     * end field.
     */
    private void getEndTime() {
        DatePickerDialog d1;
        d1 = new DatePickerDialog(SiCheGongYongBaoBiao.this, new DatePickerDialog.OnDateSetListener() {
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

                dateStr1 = year +
                        "-" + month2 +
                        "-" + day2;
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        d1.show();
    }

    /**
     * Both screens are started with request code 0, so the result code alone picks the branch:
     * 10010 comes from the department picker and 1 from the details screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10010) {
            // The picker returns the chosen ListBean under "item_". Its ID becomes the DepartID
            // filter for the next search, and its name is shown in the popup label, which exists
            // because only the popup starts that picker.
            ListBean departmentName = (ListBean) data.getSerializableExtra("item_");
            departmentID = departmentName.getDepartID();
            Select_QJDepartment.setText(departmentName.getDepartName());
        } else if (resultCode == 1) {
            // Result code 1 reloads from page 1 with the current filters, as a search would.
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        }
    }

    private void getQJ_Department() {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(SiCheGongYongBaoBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        arr_departmentName = new String[count + 1];
                        arr_departmentID = new String[count + 1];
                        SoapObject soap2;
                        arr_departmentID[0] = "";
                        arr_departmentName[0] = "全部";
                        for (int i = 0; i < count; i++) {
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                arr_departmentID[i + 1] = "";
                            } else {
                                arr_departmentID[i + 1] = soap2.getProperty("ID").toString();
                            }
                            if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
                                arr_departmentName[i + 1] = "";
                            } else {
                                arr_departmentName[i + 1] = soap2.getProperty("QJ_TypeName").toString();
                            }

                        }
                        if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
                            getDepartment();
                        }
                    }
                });
    }

    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(this);
        builderPjName1.setTitle("请选择");
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Select_QJDepartment.setText(arr_departmentName[i]);
                Department = arr_departmentID[i];
            }
        });
        builderPjName1.show();
    }
}
