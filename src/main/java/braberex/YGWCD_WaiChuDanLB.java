/*
 * Shows a paged list of 因公外出单 records fetched over SOAP, filtered by one of four state tabs and by
 * optional search criteria, and lets the user add, submit, delete or open a record. The menu id in
 * the intent's "info" (804, 805 or 806) chooses the service method, the extra request parameters,
 * and which tabs and buttons appear. Fields carry the shared state: sb is the selected tab, num
 * the next page, list the rows the adapter shows, and TBName, StartTime, EndTime and departmentID
 * the filters. Every reload resets num, clears list and calls getResult, which runs the call on an
 * io thread and fills list on the main thread. Submit and delete run through CZ_ and handler_ and
 * end with the same reload.
 */
package braberex;

import Adapter.YGWCD_WaiChuDanLBAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import bean.QueryXmll;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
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

import alvevo.StreamTool;

/**
 *
 * 因公外出单
 */
public class YGWCD_WaiChuDanLB extends AppCompatActivity {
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
    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;

    /**
     * Screen title taken from the intent; passed on to the adapter and to the detail screen as
     * "Message1".
     */
    private String Message_2;
    /**
     * Selected state tab: 1 to 4 map to the state strings sent in getResult. It starts at -1, so
     * the first _BJZ or _SPZ call from init always passes its guard and loads data.
     */
    int sb = -1;
    private MyProgressDialog progressDialog;
    /**
     * One list object is shared with the adapter: reloads clear it in place and push it back with
     * updateListView, and each fetched page is appended to it.
     */
    private List<ListBean> list = new ArrayList<>();
    private YGWCD_WaiChuDanLBAdapter adapter;
    /**
     * Current user from the intent; its ID and name go into requests and into the submit and
     * delete templates.
     */
    private ListBean person;
    /**
     * Carries the menu id that drives nearly every branch, and the BtnAdd flag; it must be
     * present, because init reads it first.
     */
    private Information info;
    /**
     * Only read from the intent for menu 806; otherwise it stays null when handed to the adapter.
     */
    private Information info_lb;
    /**
     * Search popup, built once by popWindowSearch and shown again on later taps instead of being
     * rebuilt.
     */
    private PopupWindow popupWindow;
    /**
     * Captured once in init and only read, so both date pickers open on the day the screen was
     * created.
     */
    private Calendar calender;
    private Calendar calender2;
    private TextView SS_EndTime_;
    private TextView SS_StartTime_;
    private EditText SS_person_;
    private Button SS_search;
    private String month1;
    private String day1;
    private String dateStr;
    private String month2;
    private String day2;
    private String dateStr1;
    AlertDialog.Builder builderPjName1;

    /**
     * ButterKnife.inject has to follow setContentView so the ids resolve, and init has to follow
     * inject because it touches the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The incoming "Message" extra becomes the screen title and is also kept for the adapter
        // and the detail screen.
        Message_2 = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message_2);
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Menu 804 lists the user's own forms. It starts on the 编辑中 tab, shows the add button only
        // when BtnAdd is "1", and shows QJ_sx to open the search popup.
        if (info.getMenuID().equals("804")) {
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setText("添加");
            } else {
                btn_add_HuaXiao.setVisibility(View.GONE);
            }
            QJ_sx.setVisibility(View.VISIBLE);
            _BJZ();
        } else {
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            _SPZ();
        }
        // This runs after the first fetch has started, but the adapter that takes info_lb is built
        // in onNext, which runs on a later main-thread pass, so it sees this value.
        if (info.getMenuID().equals("806")) {
            if (getIntent().getSerializableExtra("info_lb") != null) {
                info_lb = (Information) getIntent().getSerializableExtra("info_lb");
            }
        }
    }


    //编辑中
    private void _BJZ() {
        // Re-tapping the tab that is already selected does nothing and does not reload. The
        // selected tab gets white 16sp text and a white underline; the other three get black 14sp
        // text and a transparent underline.
        if (sb != 1) {
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            // Switching tabs restarts paging from page 1 for the new state; the search filters are
            // kept.
            ShuaXinDATA();
        }

    }

    //审批中
    private void _SPZ() {
        // Same pattern as _BJZ for tab 2, which getResult sends as state "审批中".
        if (sb != 2) {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }

    }

    //审批通过
    private void _SPTG() {
        // Tab 3; getResult sends it as "审批完成", not as the text of this tab's comment.
        if (sb != 3) {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }

    }

    //审批不通过
    private void _SPBTG() {
        // Tab 4, sent as state "审批不通过".
        if (sb != 4) {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Empties the list and pushes the empty list to the adapter before fetching, so rows from the
     * previous tab vanish while the request runs. The adapter is null until the first successful
     * load, hence the check.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list, sb);
        }
        getResult();
    }

    /**
     * Fetches page num for the current tab and filters. Both callbacks run on the main thread and
     * call cancelPD, which dismisses the dialog stored here. Each call replaces progressDialog, so
     * cancelPD only reaches the newest one.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // The menu id selects the service method and its SOAP action.
                    if (info.getMenuID().equals("804")) {
                        methodName = "YinGongWaiChu_SearchPage";
                        soapAction = "http://tempuri.org/YinGongWaiChu_SearchPage";
                    } else if (info.getMenuID().equals("805")) {
                        methodName = "YinGongWaiChu_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/YinGongWaiChu_ShenPi_Search_Page";
                    } else if (info.getMenuID().equals("806")) {
                        methodName = "YinGongWaiChu_ShenPi_Search_List_Page";
                        soapAction = "http://tempuri.org/YinGongWaiChu_ShenPi_Search_List_Page";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Page size is fixed at 20; onNext relies on the same number to decide whether
                    // another page exists.
                    rpc.addProperty("PageSize", "20");
                    // num is a 1-based page index, kept by ShuaXinDATA, MyListener and init1.
                    rpc.addProperty("PageIndex", num);
                    // Menu 804 sends the user's id and name. Menu 805 sends the user's id plus the
                    // typed name filter as UserName. Menu 806 sends the name filter and the chosen
                    // department id, and no user id.
                    if (info.getMenuID().equals("804") || info.getMenuID().equals("805")) {
                        rpc.addProperty("userid", person.getID());
                    }
                    if (info.getMenuID().equals("804")){
                        rpc.addProperty("username", person.getName());
                    }
                    if (info.getMenuID().equals("805")) {
                        rpc.addProperty("UserName", TBName);
                    }
                    if (info.getMenuID().equals("806")) {
                        rpc.addProperty("name", TBName);
                        rpc.addProperty("DepartID", departmentID);
                    }
                    // The date filters are empty strings until a date is picked in the search
                    // popup.
                    if (info.getMenuID().equals("804")) {
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    } else {
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    }
                    // Maps the tab to the state text the service filters on.
                    if (sb == 1) {
                        rpc.addProperty("state", "编辑中");
                    } else if (sb == 2) {
                        rpc.addProperty("state", "审批中");
                    } else if (sb == 3) {
                        rpc.addProperty("state", "审批完成");
                    } else if (sb == 4) {
                        rpc.addProperty("state", "审批不通过");
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet makes ksoap2 format the request for a .NET web service; the transport
                    // times out after 10000 ms.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    Log.e("warn", "294");
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // A null response and the literal "anyType{}", which ksoap2 gives for an empty
                    // element, both become "无数据". onError turns that into the empty-state toast
                    // for the current tab.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on; onNext picks out the property named
                            // after the method plus "Result".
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
                cancelPD();
                Log.e("warn", e.getMessage());
                // Passing "0" stops any refresh or load-more spinner without advancing num, so
                // pulling again retries the same page.
                init1("0");
                if (e.getMessage().equals("无数据")) {
                    if (sb == 1) {
                        Toast.makeText(YGWCD_WaiChuDanLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 2) {
                        Toast.makeText(YGWCD_WaiChuDanLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 3) {
                        Toast.makeText(YGWCD_WaiChuDanLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 4) {
                        Toast.makeText(YGWCD_WaiChuDanLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        Toast.makeText(YGWCD_WaiChuDanLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(YGWCD_WaiChuDanLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // With no rows at all, load-more is switched off so the user cannot page past an
                // empty list.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = null;
                // The result property name follows the method chosen in call, so a menu id outside
                // 804, 805 and 806 leaves get_info_listResult null.
                if (info.getMenuID().equals("804")) {
                    get_info_listResult = (SoapObject) result.getProperty("YinGongWaiChu_SearchPageResult");
                } else if (info.getMenuID().equals("805")) {
                    get_info_listResult = (SoapObject) result.getProperty("YinGongWaiChu_ShenPi_Search_PageResult");
                } else if (info.getMenuID().equals("806")) {
                    get_info_listResult = (SoapObject) result.getProperty("YinGongWaiChu_ShenPi_Search_List_PageResult");
                }
                // Each child of the result is one form; setData copies its fields and the row is
                // appended, so pages loaded with load-more accumulate after the earlier ones.
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult
                            .getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The first successful load builds the adapter and configures XListView once: pull
                // refresh and load-more on, auto-load off, MyListener for both gestures, and the
                // current time as the refresh label. Later loads only push list and sb.
                if (adapter == null) {
                    adapter = new YGWCD_WaiChuDanLBAdapter(YGWCD_WaiChuDanLB.this, list, MSC_PhotoControl, info, Message_2, person, info_lb, sb);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list, sb);
                }
                // A page shorter than 20 rows is taken as the last one. For example, 20 rows leave
                // load-more on, while 7 rows turn it off.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                add = false;
                // Stops the spinners and, if this was a load-more, advances num to the following
                // page.
                init1("1");
            }
        });
    }

    /**
     * These flags mark a pull refresh and a load-more in flight. MyListener ignores new gestures
     * while either is set, and init1 clears them when the request ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    private int num = 1;

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A refresh starts again from page 1 with an empty list, in the same way as
            // ShuaXinDATA.
            if (isResh != true && isupResh != true) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list, sb);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (isupResh != true && isResh != true) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Set after getResult returns. This still works because the callbacks run later on
                // the main thread, where init1 reads the flag.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * str "1" marks success; any other value leaves num unchanged so a retry asks for the same
     * page.
     */
    private void init1(String str) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;

        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (str.equals("1")) {
                num++;

            }
        }
    }

    /**
     * Builds the confirmation dialog for row pos. str is both the text shown and the key CZ_
     * compares, so it must equal one of the two literals CZ_ checks.
     */
    private void setBuilder(String str) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        // pos was set by getPosition just before this call.
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(str);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                // The operation starts only when the user confirms; Cancel just closes the dialog.
                CZ_(str);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Kept in a field so the two button listeners can dismiss the dialog they belong to.
     */
    private AlertDialog builder;
    /**
     * Runs the submit or delete call on a plain background thread and hands the returned string to
     * handler_. A confirmation text matching neither literal leaves resultCode empty.
     */
    private void CZ_(final String str1) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                // Stored so handler_, on the main thread, knows whether the finished operation was
                // a submit.
                cz = str1;
                String str;
                if (str1.equals("确定提交审核吗?")) {
                    str = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(str, YGWCD_WaiChuDanLB.this, "外出单提交审核");
                } else if (str1.equals("确定删除么?")) {
                    str = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(str, YGWCD_WaiChuDanLB.this, "外出单删除");
                }
                // The result goes through handler_ because the toast and the list reload must
                // happen on the main thread; handler_ is built with the activity, on that thread.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    private String cz = "";
    /**
     * Treats the operation as successful only when the returned text is exactly "操作成功"; any other
     * text is shown as a toast. After a successful submit it broadcasts the action with index
     * "因公外出单审核". After either operation it reloads page 1 of the current tab.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("操作成功")) {
                Toast.makeText(YGWCD_WaiChuDanLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "因公外出单审核");
                    sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list, sb);
                }
                getResult();
            } else {
                Toast.makeText(YGWCD_WaiChuDanLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Fills the delete template from assets with the selected row's ID for $string1 and the user's
     * ID for $string2. The dollar sign is escaped because replaceAll treats its first argument as
     * a regular expression, where $ is an anchor.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream is;
            is = getApplicationContext().getResources().getAssets().open("yingongwaichudanshanchu.xml");
            bytes = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Fills the submit template: $string1 and $string6 become empty, $string2 and $string7 the row
     * ID, $string3 the user ID, and $string4 and $string5 the text "提交审批".
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream is;
            is = getApplicationContext().getResources().getAssets().open("yinggongwaichudanshenpi.xml");
            bytes = StreamTool.read(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        reSoap = reSoap.replaceAll("\\$string4", "提交审批");
        reSoap = reSoap.replaceAll("\\$string5", "提交审批");
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", list.get(pos).getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    private boolean add = false;

    /**
     * Index in list of the row whose button was last tapped; -1 until the adapter reports a tap.
     * setBuilder, readSoap_SC and readSoap_TJ read it.
     */
    int pos = -1;
    /**
     * Callback handed to the adapter. getPosition receives the tapped child view and its row, and
     * dispatches on the view's id.
     */
    private YGWCD_WaiChuDanLBAdapter.viewControl MSC_PhotoControl = new YGWCD_WaiChuDanLBAdapter.viewControl() {

        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                // Submit and delete are offered only for rows whose SH_State is "编辑中"; any other
                // state gets a toast instead.
                case R.id.XMXXCJ_TJSH:
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        // Nulled here and then re-created by setBuilder, so each tap gets a fresh
                        // dialog.
                        builder = null;
                        setBuilder("确定提交审核吗?");

                    } else {
                        Toast.makeText(YGWCD_WaiChuDanLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定删除么?");
                    } else {
                        Toast.makeText(YGWCD_WaiChuDanLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.WDK_spr:
                    Intent intent1 = new Intent(YGWCD_WaiChuDanLB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
                // The two progress button ids open the same screen with the same extras.
                case R.id.XMXXCJ_CKJD:
                    Intent intent = new Intent(YGWCD_WaiChuDanLB.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "因公外出进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_CKJDNew:
                    Intent intent2 = new Intent(YGWCD_WaiChuDanLB.this, QJD_ChaKanJinDu.class);
                    intent2.putExtra("sb", "因公外出进度");
                    intent2.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent2);
                    break;
            }
        }
    };

    // 获取时间
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    // 获取时间
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * The null check lets both callbacks and handler_ call this even when no dialog is current.
     * Nulling the field afterwards keeps a second call from dismissing the same dialog.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent detailsIntent = new Intent(YGWCD_WaiChuDanLB.this, YGWCD_WaiChuDanLBXQ.class);
            detailsIntent.putExtra("lb", (Serializable) list.get(position - 1));
            detailsIntent.putExtra("personInformation1", person);
            detailsIntent.putExtra("info", info);
            detailsIntent.putExtra("Message", "详情");
            detailsIntent.putExtra("Message1", Message_2);
            detailsIntent.putExtra("id", list.get(position - 1).getID());
            // These route extras are copied unchanged from this screen's own intent.
            detailsIntent.putExtra("SCGY_ALLRoute", getIntent().getSerializableExtra("SCGY_ALLRoute"));
            detailsIntent.putExtra("SCGY_ALLDian", getIntent().getSerializableExtra("SCGY_ALLDian"));
            detailsIntent.putExtra("SCGY_RealRoute", getIntent().getSerializableExtra("SCGY_RealRoute"));
            detailsIntent.putExtra("SCGY_LC", getIntent().getSerializableExtra("SCGY_LC"));
            // The screen opened here can return result code 1, which makes onActivityResult reload
            // page 1.
            startActivityForResult(detailsIntent,0);
        }
    }

    /**
     * Copies one SOAP record into lb. Every string field whose text is "anyType{}", the
     * empty-element text, is stored as "" instead. WC_Days is read through
     * GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("UserID").toString().equals("anyType{}")) {
            lb.setUserID("");
        } else {
            lb.setUserID(soap2.getProperty("UserID").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}")) {
            lb.setTianBaoDate("");
        } else {
            lb.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
            lb.setSH_CurZW("");
        } else {
            lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
        }
        if (soap2.getProperty("Name").toString().equals("anyType{}")) {
            lb.setName("");
        } else {
            lb.setName(soap2.getProperty("Name").toString());
        }
        if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
            lb.setDepartName("");
        } else {
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
            lb.setZhiWuName("");
        } else {
            lb.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
        }
        if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
            lb.setStateOrder("");
        } else {
            lb.setStateOrder(soap2.getProperty("StateOrder").toString());
        }
        if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
            lb.setOp_time("");
        } else {
            lb.setOp_time(soap2.getProperty("op_time").toString());
        }
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if (soap2.getProperty("WC_Date").toString().equals("anyType{}")) {
            lb.setWC_Date("");
        } else {
            lb.setWC_Date(soap2.getProperty("WC_Date").toString());
        }
        if (soap2.getProperty("WC_Time").toString().equals("anyType{}")) {
            lb.setWC_Time("");
        } else {
            lb.setWC_Time(soap2.getProperty("WC_Time").toString());
        }
        if (soap2.getProperty("WC_BackTime").toString().equals("anyType{}")) {
            lb.setWC_BackTime("");
        } else {
            lb.setWC_BackTime(soap2.getProperty("WC_BackTime").toString());
        }
        if (soap2.getProperty("WC_DiDian").toString().equals("anyType{}")) {
            lb.setWC_DiDian("");
        } else {
            lb.setWC_DiDian(soap2.getProperty("WC_DiDian").toString());
        }
        if (soap2.getProperty("WC_ShiXiang").toString().equals("anyType{}")) {
            lb.setWC_ShiXiang("");
        } else {
            lb.setWC_ShiXiang(soap2.getProperty("WC_ShiXiang").toString());
        }
        if (soap2.getProperty("WC_JiaoTong").toString().equals("anyType{}")) {
            lb.setWC_JiaoTong("");
        } else {
            lb.setWC_JiaoTong(soap2.getProperty("WC_JiaoTong").toString());
        }
        if (soap2.getProperty("WC_BackDate").toString().equals("anyType{}")) {
            lb.setWC_BackDate("");
        } else {
            lb.setWC_BackDate(soap2.getProperty("WC_BackDate").toString());
        }
        if (soap2.getProperty("WC_CityID").toString().equals("anyType{}")) {
            lb.setWC_CityID("");
        } else {
            lb.setWC_CityID(soap2.getProperty("WC_CityID").toString());
        }
        if (soap2.getProperty("WC_CityName").toString().equals("anyType{}")) {
            lb.setWC_CityName("");
        } else {
            lb.setWC_CityName(soap2.getProperty("WC_CityName").toString());
        }
        lb.setWC_Days(GongGongLei.getDataReal(soap2, "WC_Days"));
    }

    /**
     * Set only when the search popup is built for menu 806; onActivityResult writes the chosen
     * department name into it.
     */
    private TextView Select_QJDepartment;

    /**
     * Reached both through the annotation and through the listeners that ViewInjector attaches; it
     * dispatches on the view id.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Menu 804 opens the detail screen in "添加" mode for a new form. Other menus use
                // this button to show the search popup, building it on first use.
                if (info.getMenuID().equals("804")) {
                    Intent intent = new Intent(YGWCD_WaiChuDanLB.this, YGWCD_WaiChuDanLBXQ.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    intent.putExtra("SCGY_ALLRoute", getIntent().getSerializableExtra("SCGY_ALLRoute"));
                    intent.putExtra("SCGY_ALLDian", getIntent().getSerializableExtra("SCGY_ALLDian"));
                    intent.putExtra("SCGY_RealRoute", getIntent().getSerializableExtra("SCGY_RealRoute"));
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent, 0);
                } else {
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
                        popWindowSearch();
                    }
                }
                break;
            case R.id.QJ_BJZ:
                _BJZ();
                break;
            case R.id.QJ_SPZ:
                _SPZ();
                break;
            case R.id.QJ_SPTG:
                _SPTG();
                break;
            case R.id.QJ_SPBTG:
                _SPBTG();
                break;
            // The filter text opens the same popup, anchored under the add button.
            case R.id.QJ_sx:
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
     * Search filters, empty until the user sets them. They survive tab switches and refreshes,
     * since only the popup and onActivityResult change them.
     */
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String departmentID = "";

    /**
     * Dims the window and builds the search popup from its layout. The BH row is hidden in every
     * mode, the department row is shown only for menu 806, and the Last_ss row is hidden for menu
     * 804.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.danjusousuo_layout, null);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
        RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
        BH.setVisibility(View.GONE);
        RelativeLayout Last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
        SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);
        if (info.getMenuID().equals("806")) {
            RelativeLayout QJ_Department = (RelativeLayout) addview.findViewById(R.id.QJ_Department);
            QJ_Department.setVisibility(View.VISIBLE);
            Select_QJDepartment = (TextView) addview.findViewById(R.id.Select_QJDepartment);
            TextView hideDepartment = (TextView) addview.findViewById(R.id._QJDepartment_hide);
            Select_QJDepartment.setOnClickListener(new TimeClick());
        }
        if (info.getMenuID().equals("804")) {
            Last_ss.setVisibility(View.GONE);
        }
        TextView SS_person = (TextView) addview.findViewById(R.id.SS_person1);
        SS_person.setText("人员姓名");
        SS_search = (Button) addview.findViewById(R.id.SS_search1);
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The popup is created focusable, so it takes input and a touch outside closes it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("popupdemo", "onTouch : ");
                // Returning false leaves touches to the popup's normal handling.
                return false;
            }
        });
        // Every dismissal, by outside touch or by closePopwindow, restores full window opacity.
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
     * One listener for every control in the popup, dispatched by id. Dates are stored as soon as
     * they are picked, so the search button only has to read the name field.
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
                    // A search copies the typed name and restarts paging from page 1 with an empty
                    // list, then closes the popup.
                    TBName = SS_person_.getText().toString();
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list, sb);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
                case R.id.Select_QJDepartment:
                    // DepartmentList answers with result code 10, which onActivityResult handles.
                    Intent intent = new Intent(YGWCD_WaiChuDanLB.this, DepartmentList.class);
                    intent.putExtra("department", "选择部门");
                    startActivityForResult(intent, 0);
                    break;
            }
        }
    }

    /**
     * Sets the alpha of the whole activity window; the popup code uses 0.75 while it is open and 1
     * after it closes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * monthOfYear is 0-based, so one is added before padding. For example, monthOfYear 1 and
     * dayOfMonth 5 give "02" and "05", and the text is year-02-05. The result becomes the shown
     * text and StartTime.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                StartTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same formatting as getStartTime, written to the end-date text and EndTime.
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
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes back from the add or detail screen and reloads page 1 of the current tab.
        // Code 10 comes from DepartmentList with a name and an id; the id is sent as DepartID only
        // in menu 806 requests.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            add = true;
            getResult();
        } else if(resultCode == 10){
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);
        }
    }
    private String[] arr_departmentName;
    private String[] arr_departmentID;
    private List<ListBean> list_department = new ArrayList<>();
    private String Department = "";

    private void getQJ_Department(){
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
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(YGWCD_WaiChuDanLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                int count = get_info_listResult.getPropertyCount();
                arr_departmentName = new String[count+1];
                arr_departmentID = new String[count+1];
                arr_departmentID[0] = "";
                arr_departmentName[0] = "全部";
                for (int i = 0; i < count; i++) {
                    SoapObject soap2 = (SoapObject) get_info_listResult
                            .getProperty(i);
                    Log.e("warn",soap2.toString());
                    if(soap2.getProperty("ID").toString().equals("anyType{}")){
                        arr_departmentID[i+1] = "";
                    }else {
                        arr_departmentID[i+1] = soap2.getProperty("ID").toString();
                    }

                    if(soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")){
                        arr_departmentName[i+1] = "";
                    }else {
                        arr_departmentName[i+1] = soap2.getProperty("QJ_TypeName").toString();
                    }

                }
                if(arr_departmentName.length>0&&arr_departmentID.length>0){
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
