/*
 * Shows a paged, state-filtered list fetched over SOAP with ksoap2 for three menus picked by
 * info.getMenuID(), each with its own service method, parameters and state strings. Startup calls
 * getSuoData, and its callback dialogControl_S stores the lock map and, on the first run, sets up
 * the header and picks an initial state. State taps, searches, pull refresh and child results
 * clear list, set num to 1 and call getResult, which queries on an io thread and fills list and
 * the adapter on the main thread. Adapter row actions set pos, which the submit and delete SOAP
 * templates then read.
 */
package dorrara;

import Adapter.RenYuanYiDongLBAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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

import braberex.QJD_ChaKanJinDu;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.ShenPiRen;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.SuoDataRunnable;
import nornerio.norneRio;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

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

public class RenYuanYiDongLB extends AppCompatActivity {
    /**
     * Field names must match the assignments in RenYuanYiDongLB$$ViewInjector; all these fields
     * are null until ButterKnife.inject runs in onCreate.
     */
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
     * The four state buttons and their _hx views are restyled together by _BJZ, _SPZ, _SPTG and
     * _SPBTG, so the selected one is white at 16sp and the others black at 14sp with transparent
     * _hx backgrounds.
     */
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
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;// 筛选
    /**
     * Selected state: -1 until the first selection, then 1 to 4 for QJ_BJZ, QJ_SPZ, QJ_SPTG and
     * QJ_SPBTG. getResult maps it to a different state string per menu, and setData marks rows
     * locked only when it is 1.
     */
    int flowState = -1;
    private MyProgressDialog progressDialog;
    private RenYuanYiDongLBAdapter adapter;
    /**
     * The same list instance is handed to the adapter and cleared or appended in place, and pos
     * indexes into it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Row index stored by MSC_PhotoControl.getPosition before setBuilder, readSoap_TJ and
     * readSoap_SC read list.get(pos); -1 means no row has been picked yet.
     */
    int pos = -1;
    /**
     * Built by popWindowSearch on the first filter tap and reused afterwards. Until then
     * SS_person_, SS_StartTime_ and SS_EndTime_ stay null and getResult sends empty strings for
     * those filters.
     */
    private PopupWindow popupWindow;

    /**
     * Written together with the start and end text views by the date pickers.
     */
    private String StartTime = "";
    private String EndTime = "";
    private EditText SS_person_;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private Calendar calender;
    private Calendar calender2;

    AlertDialog.Builder builderPjName1;
    /**
     * Confirmation dialog for a row action. Its dismiss listener sets it back to null, and
     * getPosition only opens a new one while it is null, so two quick taps cannot stack dialogs.
     */
    private AlertDialog builder;
    private Button SS_search;
    private Information info;
    /**
     * Value of the "Message" extra, handed unchanged to the adapter and, as "Message1", to the
     * detail screen.
     */
    private String Message;
    private ListBean person;
    private Information info_lb;
    private TextView Select_QJDepartment;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    private String dateStr1;
    private String dateStr;

    /**
     * setContentView must come before ButterKnife.inject, which looks up the layout's ids, and
     * inject must come before init, which writes to tvMainTitle.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the launching intent's extras. info and person are dereferenced here and throughout
     * (getMenuName, getMenuID, getID), so the caller must supply both; info_lb and detailInfo are
     * optional and stay null when absent. getSuoData runs last, and its callback triggers the
     * first list load.
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        tvMainTitle.setText(info.getMenuName());
        if (getIntent().getSerializableExtra("lbsd") != null) {
            detailInfo = (Information) getIntent().getSerializableExtra("lbsd");
        }
        getSuoData();
    }

    /**
     * Optional "lbsd" extra, passed through to the adapter.
     */
    Information detailInfo;

    /**
     * Bound by the injector to the seven listed ids and dispatched on the view id. The add button
     * opens a new record only in the applicant menu; in the other menus it behaves like the filter
     * button.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // New records are added through RenYuanYiDongDetails with Message "添加"; its result
                // comes back through onActivityResult, where resultCode 1 reloads the list.
                if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenqing))) {
                    Intent intent = new Intent(this, RenYuanYiDongDetails.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent, 0);
                } else {
                    // Reuses the popup if it was built before. The 0.75 dimming is undone by the
                    // popup's dismiss listener.
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        // 设置背景颜色变暗
                        setBackgroundAlpha(0.75f);
                    } else {
                        // 弹出搜索popwindow
                        popWindowSearch();
                    }
                }

                break;
            case R.id.QJ_BJZ:
                // 编辑中
                _BJZ();
                break;
            case R.id.QJ_SPZ:
                // 审批中
                _SPZ();
                break;
            case R.id.QJ_SPTG:
                // 审批通过
                _SPTG();
                break;
            case R.id.QJ_SPBTG:
                //审批不通过
                _SPBTG();
                break;
            case R.id.QJ_sx:
                //筛选
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    // 设置背景颜色变暗
                    setBackgroundAlpha(0.75f);
                } else {
                    // 弹出搜索popwindow
                    popWindowSearch();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Selects state 1 and restyles all four buttons; the guard skips everything when state 1 is
     * already selected. flowState is set before ShuaXinDATA because getResult reads it on the
     * worker thread when it builds the request.
     */
    private void _BJZ() {
        if (flowState != 1) {
            flowState = 1;
            // 编辑中
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Callback passed to GongGongLei.LieBiaoSuoDing by the scgy_suo row action. It sets isFirst to
     * "多次" so the lock query's callback reloads through getResult instead of repeating the
     * first-run setup. It then clears the list and fetches the lock map again before the list.
     */
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {
        @Override
        public void returnMsg(String result) {
            isFirst = "多次";
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, flowState);
            }
            getSuoData();
        }
    };


    /**
     * Same as _BJZ for state 2. It is also the initial state of the general list menu, where
     * QJ_BJZ is hidden.
     */
    private void _SPZ() {
        if (flowState != 2) {
            flowState = 2;
            // 审批中
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for state 3.
     */
    private void _SPTG() {
        if (flowState != 3) {
            flowState = 3;
            // 审批通过
            QJ_BJZ.setTextColor(getResources().getColor(R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for state 4.
     */
    private void _SPBTG() {
        if (flowState != 4) {
            flowState = 4;
            // 审批不通过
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
    }

    /**
     * Restarts paging: page 1, an empty list shown at once through the adapter, then a fresh
     * fetch. It also runs after a successful submit or delete.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list, flowState);

        }
        getResult();
    }

    /**
     * 1-based page index sent as PageIndex. init1 advances it only after a successful load-more,
     * and every reload sets it back to 1.
     */
    private int num = 1;
    /**
     * Copied from the name field when a search is run.
     */
    private String TBName = "";


    /**
     * Builds the paged search request for the current menu and state and runs it with RxJava. call
     * executes on Schedulers.io, while onNext and onError run on the main thread, where list,
     * adapter and the list view may be touched. A new progress dialog is created on each call and
     * closed by cancelPD on either outcome.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "";
                    // The menu id picks the service method. onNext reads the response property
                    // named after the method plus "Result", so the two must change together. An
                    // unknown menu id leaves methodName empty.
                    if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenqing))) {
                        methodName = "YuanGongYiDong_SearchPage";
                        soapAction = "http://tempuri.org/YuanGongYiDong_SearchPage";
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenpi))) {
                        methodName = "YuanGongYiDong_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/YuanGongYiDong_ShenPi_Search_Page";
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidonglb))) {
                        methodName = "YuanGongYiDong_LeiBiao_SearchPage";
                        soapAction = "http://tempuri.org/YuanGongYiDong_LeiBiao_SearchPage";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // Page size goes out as a string. onNext compares the page's row count with the
                    // same 20 to decide whether pull-to-load stays enabled.
                    rpc.addProperty("PageSize", "20");
                    // PageIndex is sent as the int num, unlike PageSize, which is sent as a
                    // string.
                    rpc.addProperty("PageIndex", num);
                    // The date and name filters are read from the popup's views whenever the popup
                    // exists, so every fetch, not only a search, uses what is currently typed
                    // there.
                    if (SS_StartTime_ != null) {
                        rpc.addProperty("DateS", SS_StartTime_.getText().toString());
                    } else {
                        rpc.addProperty("DateS", "");
                    }

                    if (SS_EndTime_ != null) {
                        rpc.addProperty("DateE", SS_EndTime_.getText().toString());
                    } else {
                        rpc.addProperty("DateE", "");
                    }

                    // Each menu sends its own user and name parameter names and its own state text
                    // for flowState. For example, flowState 2 sends "审批中" to the applicant search
                    // but "已审批" to the approval search. The general list sends no state for 1, a
                    // state that menu never selects.
                    if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenqing))) {
                        rpc.addProperty("User_ID", person.getID());
                        if (flowState == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (flowState == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (flowState == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (flowState == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }

                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenpi))) {
                        rpc.addProperty("userid", person.getID());
                        if (SS_person_ != null) {
                            rpc.addProperty("UserName", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("UserName", "");
                        }
                        if (flowState == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (flowState == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (flowState == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (flowState == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidonglb))) {

                        if (SS_person_ != null) {
                            rpc.addProperty("username", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("username", "");
                        }
                        if (flowState == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (flowState == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (flowState == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }

                    // With dotNet set to true, ksoap2 writes the request in the form a .NET
                    // service expects. The transport times out after 10 000 ms.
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
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {

                        // A response printed as "anyType{}" counts as empty and is reported as
                        // "无数据", which onError turns into a per-state no-data toast. A non-empty
                        // response passes the whole bodyIn to onNext.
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
                    // Any other exception keeps its text only if it is "服务器维护中" and otherwise
                    // becomes "error", so onError only has to compare these fixed messages.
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            // Runs on the main thread. init1("0") stops a pending refresh or load-more spinner
            // without advancing num.
            @Override
            public void onError(Throwable e) {
                cancelPD();
                init1("0");
                // The toast texts follow the state strings that call sends for each menu and
                // flowState.
                if (e.getMessage().equals("无数据")) {
                    if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenqing))) {
                        if (flowState == 1) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else if (flowState == 2) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (flowState == 3) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (flowState == 4) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenpi))) {
                        if (flowState == 1) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else if (flowState == 2) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        } else if (flowState == 3) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (flowState == 4) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidonglb))) {
                        if (flowState == 2) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (flowState == 3) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (flowState == 4) {
                            Toast.makeText(RenYuanYiDongLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (e.getMessage() != null) {
                        if (e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(RenYuanYiDongLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RenYuanYiDongLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RenYuanYiDongLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }

                }
                // With nothing listed, pull-to-load is turned off so an empty list cannot ask for
                // page 2.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            // Appends this page's rows to list, so a load-more extends what is already shown; a
            // refresh, search or state change clears list before fetching.
            @Override
            public void onNext(SoapObject result) {
                SoapObject get_info_listResult = null;
                cancelPD();


                if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenqing))) {
                    get_info_listResult = (SoapObject) result.getProperty("YuanGongYiDong_SearchPageResult");
                } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenpi))) {
                    get_info_listResult = (SoapObject) result.getProperty("YuanGongYiDong_ShenPi_Search_PageResult");
                } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidonglb))) {
                    get_info_listResult = (SoapObject) result.getProperty("YuanGongYiDong_LeiBiao_SearchPageResult");
                }
                // Each child property of the result is one row, and setData copies it into a new
                // ListBean.
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The first successful page creates the adapter and configures the list view once.
                // Later pages only call updateListView with the same list and the current
                // flowState.
                if (adapter == null) {
                    adapter = new RenYuanYiDongLBAdapter(RenYuanYiDongLB.this, list, MSC_PhotoControl, info, Message, person, info_lb, detailInfo, flowState);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {

                    adapter.updateListView(list, flowState);
                }
                // For example, a page of 7 rows turns load-more off, while a full page of 20
                // leaves it on even if the next page turns out to be empty.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                // init1("1") runs last, so num advances only after this page's rows have been
                // added.
                init1("1");
            }
        });
    }

    /**
     * Set by MyListener while a pull refresh or load-more is in progress. Each flag blocks
     * starting the other, and init1 clears them when the fetch ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    /**
     * Stops whichever spinner is active. A finished load-more with flag "1" moves num to the next
     * page, and with "0" num stays, so the same page is requested again. Example: onLoadMore moves
     * num from 1 to 2 and fetches page 2, and on success num becomes 3 for the next load.
     */
    private void init1(String flag) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Receives the result of the submit or delete request sent from setBuilder. Code 0 shows a
     * timeout toast, code 1 a failure with the server text, and code 2 counts as success only when
     * the text is exactly "操作成功"; any other code-2 text is shown as is.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(RenYuanYiDongLB.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(RenYuanYiDongLB.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(RenYuanYiDongLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                    // After a success the list reloads from page 1. A submit, recognised by cz
                    // holding the submit prompt, also sends a broadcast with index "人员异动审核".
                    ShuaXinDATA();
                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "人员异动审核");
                        sendBroadcast(fanhui_intent);
                    }
                } else {
                    Toast.makeText(RenYuanYiDongLB.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Prompt text of the last confirmed action, kept so dialogControl can tell a submit from a
     * delete.
     */
    private String cz = "";

    /**
     * Shows a confirmation dialog for list.get(pos) with the row's project name and the given
     * prompt. The prompt text also serves as the action key: on confirm it selects the submit
     * template (readSoap_TJ) or the delete template (readSoap_SC). Both requests use a 30 000 ms
     * timeout and report to dialogControl.
     */
    private void setBuilder(final String Message) {
        builder = new AlertDialog.Builder(this).create();

        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(Message);
        _sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismissing first triggers the dismiss listener, which nulls builder, so a later
                // row action can open a new dialog.
                builder.dismiss();
                try {
                    cz = Message;
                    progressDialog = new MyProgressDialog(RenYuanYiDongLB.this, false, "");
                    if (Message.equals("确定提交审核吗?")) {
                        new norneRio(RenYuanYiDongLB.this, 30 * 1000, readSoap_TJ(), dialogControl, "员工异动审核").SingleSerach();
                    } else if (Message.equals("确定删除么?")) {
                        new norneRio(RenYuanYiDongLB.this, 30 * 1000, readSoap_SC(), dialogControl, "员工异动删除").SingleSerach();
                    }
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                    Toast.makeText(RenYuanYiDongLB.this, "操作失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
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
     * Loads the delete template from assets, puts the row ID into $string1 and the user's ID into
     * $string2. The escaped backslash makes replaceAll match a literal $ instead of treating it as
     * an end-of-input anchor.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("rs_yuangongyidongshanchu.xml");

            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(bytes) decodes the template with the platform default charset.
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Loads the submit template and replaces each $ placeholder with a field of list.get(pos), an
     * empty string or a fixed text. Values pass through xmlValue so that markup characters in the
     * data, or a $ or \ in it, do not corrupt the XML or the replacement.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("rs_yuangongyidongshenpi.xml");

            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // Both $string1 and $string3 receive the row ID, and $string2 is cleared.
        reSoap = reSoap.replaceAll("\\$string1", xmlValue(list.get(pos).getID())).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", xmlValue(list.get(pos).getID()));
        reSoap = reSoap.replaceAll("\\$string4", xmlValue(person.getID())).replaceAll("\\$string5", "提交审批")
                .replaceAll("\\$string6", "提交审批");
        reSoap = reSoap.replaceAll("\\$KDFASH1", xmlValue(list.get(pos).getID()));
        reSoap = reSoap.replaceAll("\\$KDFASH2", xmlValue(list.get(pos).getRZRQ()));
        reSoap = reSoap.replaceAll("\\$KDFASH3", xmlValue(list.get(pos).getTianBiao_Date()));
        reSoap = reSoap.replaceAll("\\$KDFASH4", xmlValue(list.get(pos).getBMLB()));
        reSoap = reSoap.replaceAll("\\$KDFASH5", xmlValue(list.get(pos).getJSZL()));
        reSoap = reSoap.replaceAll("\\$KDFASH6", xmlValue(list.get(pos).getYRZJ()));
        reSoap = reSoap.replaceAll("\\$KDFASH7", xmlValue(list.get(pos).getYRGWGZ()));
        reSoap = reSoap.replaceAll("\\$KDFASH8", xmlValue(list.get(pos).getYRJXGZ()));
        reSoap = reSoap.replaceAll("\\$KDFASH9", xmlValue(list.get(pos).getYRGLGZ()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA1", xmlValue(list.get(pos).getYRCBHB()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA2", xmlValue(list.get(pos).getYRBZQK()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA3", xmlValue(list.get(pos).getYRTOTAL()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA4", xmlValue(list.get(pos).getGRZJ()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA5", xmlValue(list.get(pos).getGRGWGZ()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA6", xmlValue(list.get(pos).getGRJXGZ()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA7", xmlValue(list.get(pos).getGRGLGZ()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA8", xmlValue(list.get(pos).getGRCBHB()));
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA9", xmlValue(list.get(pos).getGRBZQK()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD1", xmlValue(list.get(pos).getGRTOTAL()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD2", xmlValue(list.get(pos).getTZYY()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD3", xmlValue(list.get(pos).getTZSXRQ()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD4", xmlValue(list.get(pos).getOp_user()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD5", xmlValue(list.get(pos).getOp_time()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD6", xmlValue(list.get(pos).getSH_State()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD7", xmlValue(list.get(pos).getUserID()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD8", xmlValue(list.get(pos).getYRDepartID()));
        reSoap = reSoap.replaceAll("\\$YRLGJGFD9", xmlValue(list.get(pos).getSex()));
        reSoap = reSoap.replaceAll("\\$HGFFDGKD1", xmlValue(list.get(pos).getYRGangWeiID()));
        reSoap = reSoap.replaceAll("\\$HGFFDGKD2", xmlValue(list.get(pos).getGRGangWeiID()));
        reSoap = reSoap.replaceAll("\\$HGFFDGKD3", xmlValue(list.get(pos).getGRDepartID()));
        reSoap = reSoap.replaceAll("\\$HGFFDGKD4", xmlValue(list.get(pos).getYRJTGS()));
        reSoap = reSoap.replaceAll("\\$HGFFDGKD5", xmlValue(list.get(pos).getGRJTGS()));
        reSoap = reSoap.replaceAll("\\$HGFFDGKD6", xmlValue(list.get(pos).getGRDepartPath()));
        reSoap = reSoap.replaceAll("\\$string7", xmlValue(list.get(pos).getYRSuoID()));
        reSoap = reSoap.replaceAll("\\$string8", xmlValue(list.get(pos).getGRSuoID()));
        reSoap = reSoap.replaceAll("\\$DKAQEQD1", xmlValue(list.get(pos).getSH_CurZW()));
        // An empty SH_OrderIndex removes the whole element from the template instead of sending an
        // empty value. This placeholder is matched without a $ prefix, unlike the others.
        if (list.get(pos).getSH_OrderIndex().equals("")) {
            reSoap = reSoap.replaceAll("<SH_OrderIndex>DKAQEQD2</SH_OrderIndex>", "");
        } else {
            reSoap = reSoap.replaceAll("DKAQEQD2", xmlValue(list.get(pos).getSH_OrderIndex()));
        }
        reSoap = reSoap.replaceAll("\\$DKAQEQD3", xmlValue(list.get(pos).getSH_BH()));
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Escapes a value for XML text with TextUtils.htmlEncode and quotes it for use as a replaceAll
     * replacement, as RenYuanYiDongDetails does.
     */
    private static String xmlValue(String value) {
        // For example, a&b becomes a&amp;b, and a $ in the value is escaped so replaceAll inserts
        // it literally.
        return Matcher.quoteReplacement(TextUtils.htmlEncode(value));
    }

    /**
     * Month, day and time shown on the list as the last refresh time.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Handles taps on buttons inside adapter rows. pos is stored before the switch so that
     * setBuilder and the SOAP templates read the same row later. Submit and delete are only
     * allowed for rows whose SH_State is "编辑中".
     */
    private RenYuanYiDongLBAdapter.viewControl MSC_PhotoControl = new RenYuanYiDongLBAdapter.viewControl() {

        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.XMXXCJ_TJSH:
                    // 提交审核
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        // builder is non-null while a confirmation dialog is showing, so a second
                        // tap is ignored.
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(RenYuanYiDongLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.XMXXCJ_SCXX:
                    // 删除
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(RenYuanYiDongLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Both progress ids open QJD_ChaKanJinDu with the row and the same "sb" text.
                case R.id.XMXXCJ_CKJD:
                    // 查看流程进度
                    Intent intent = new Intent(RenYuanYiDongLB.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "入职流程进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_CKJDNew:
                    // 查看流程进度
                    Intent intent2 = new Intent(RenYuanYiDongLB.this, QJD_ChaKanJinDu.class);
                    intent2.putExtra("sb", "入职流程进度");
                    intent2.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent2);
                    break;
                // The lock toggle reports through contron_result, which fetches the lock map again
                // and then the list.
                case R.id.scgy_suo:
                    new GongGongLei().LieBiaoSuoDing(RenYuanYiDongLB.this, getString(R.string.dorraraSuo_员工异动), list.get(position), person, contron_result);
                    break;
                case R.id.WDK_spr:
                    // 查看审批人
                    Intent intent1 = new Intent(RenYuanYiDongLB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;

            }
        }
    };
    /**
     * Row IDs returned by the lock query, or null when the query did not return code 1; setData
     * reads it to set each row's Suo flag.
     */
    Map<String, ListBean> map_suo = null;
    /**
     * Callback of SuoDataRunnable. It runs once from init and again after each lock change. On the
     * first run (isFirst "首次") it sets up the header for the menu and selects the initial state,
     * whose handler starts the fetch; later runs just call getResult with the current state and
     * page.
     */
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            map_suo = null;
            // Only resultCode 1 keeps the map. Any other code leaves map_suo null, so no row shows
            // as locked.
            if (resultCode == 1) {
                map_suo = map;
            }

            if (isFirst.equals("首次")) {
                if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenqing))) {
                    // A getBtnAdd value of "1" labels the add button "添加"; any other value hides
                    // it.
                    if (info.getBtnAdd().equals("1")) {
                        btn_add_HuaXiao.setText("添加");
                    } else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);
                    _BJZ();
                } else if (info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenpi))) {
                    QJ_BJZ.setText("待审批");
                    QJ_SPZ.setText("已审批");
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    _BJZ();
                } else {
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    QJ_BJZ.setVisibility(View.GONE);
                    QJ_BJZ_hx.setVisibility(View.GONE);
                    _SPZ();
                }
            } else {
                getResult();
            }

        }
    };

    /**
     * Click handler shared by the popup's two date rows and its search button; each view gets its
     * own instance, and the handler dispatches on the view id.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.RZLCSX_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.RZLCSX_endTimeRL:
                    getEndTime();
                    break;

                // A search restarts paging at page 1 with the popup's current filters and then
                // closes the popup; getResult reads the filter views directly.
                case R.id.RZLCSX_Btn:
                    TBName = SS_person_.getText().toString();
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list, flowState);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Sets the alpha of the whole activity window: 0.75 dims it while the popup is shown, and 1
     * restores it.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Dismisses the popup but keeps popupWindow, so the next filter tap shows the same popup with
     * the values already entered.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Opens a date picker on the day calender was created in init and writes the chosen date as
     * year-month-day into the popup. DatePicker months are 0-based, hence the +1, and single
     * digits get a leading zero: monthOfYear 2 and dayOfMonth 5 give month "03" and day "05".
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(RenYuanYiDongLB.this, new DatePickerDialog.OnDateSetListener() {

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
     * Same as getStartTime for the end date, with its own calender2 and fields.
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

    /**
     * resultCode 1 from a child screen reloads the list from page 1. Code 10 carries a chosen
     * department name and ID.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, flowState);
            }
            getResult();
        }
        //选择部门返回的参数
        else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);
        }

    }

    /**
     * Parallel arrays: index 0 holds the "全部" entry with an empty ID, and server row i sits at
     * index i + 1.
     */
    private String[] arr_departmentName;
    private String[] arr_departmentID;

    /**
     * Fetches the type list with Get_QingJia_Type on an io thread, builds the parallel name and ID
     * arrays on the main thread, then opens the chooser. Unlike getResult, every failure here, an
     * empty response included, ends in the single "暂无数据" toast.
     */
    private void getQJ_Department() {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(RenYuanYiDongLB.this, false, "");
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
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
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
                Toast.makeText(RenYuanYiDongLB.this, "暂无数据", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                int count = get_info_listResult.getPropertyCount();
                // One extra slot holds the "全部" entry, so 5 server rows give arrays of length 6.
                arr_departmentName = new String[count + 1];
                arr_departmentID = new String[count + 1];
                arr_departmentID[0] = "";
                arr_departmentName[0] = "全部";

                for (int i = 0; i < count; i++) {

                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());

                    // A nil field, printed as "anyType{}", is stored as an empty string.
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

    /**
     * Single-choice dialog over arr_departmentName with nothing preselected (-1). The tapped index
     * reads the same index of arr_departmentID, so the two arrays must stay aligned.
     */
    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(RenYuanYiDongLB.this);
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

    private String Department = "";
    private String departmentID = "";
    private List<ListBean> list_department = new ArrayList<>();

    /**
     * Nulls the reference after dismissing, so a repeated call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * * 为自定义下拉刷新控件设置监听
     */
    public class MyListener implements XListView.IXListViewListener {

        /**
         * Ignored while a refresh or load-more is pending. Otherwise it restarts at page 1 and
         * sets isResh so that init1 stops the refresh spinner when the fetch ends.
         */
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list, flowState);
                    }
                }
                isResh = true;
                getResult();
            }

        }

        /**
         * Page 1 is already on screen, so the first load-more moves num straight to 2; after that,
         * num already points at the next page because init1 advanced it. isupResh tells init1 to
         * stop the footer spinner and, on success, advance num.
         */
        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }

        }
    }

    /**
     * Copies one row into lb. Only ID is read directly with toString; every other field goes
     * through GongGongLei.getDataReal, and TBRQ is stored as TianBiao_Date. Suo becomes "true"
     * only when the lock map contains the row's ID and state 1 is selected, otherwise "false".
     */
    private void setData(SoapObject soap2, ListBean lb) {

        lb.setID(soap2.getProperty("ID").toString());
        lb.setSex(GongGongLei.getDataReal(soap2, "Sex"));
        lb.setTianBiao_Date(GongGongLei.getDataReal(soap2, "TBRQ"));
        lb.setRZRQ(GongGongLei.getDataReal(soap2, "RZRQ"));
        lb.setBMLB(GongGongLei.getDataReal(soap2, "BMLB"));
        lb.setJSZL(GongGongLei.getDataReal(soap2, "JSZL"));
        lb.setYRZJ(GongGongLei.getDataReal(soap2, "YRZJ"));
        lb.setYRGWGZ(GongGongLei.getDataReal(soap2, "YRGWGZ"));
        lb.setYRJXGZ(GongGongLei.getDataReal(soap2, "YRJXGZ"));
        lb.setYRGLGZ(GongGongLei.getDataReal(soap2, "YRGLGZ"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setYRCBHB(GongGongLei.getDataReal(soap2, "YRCBHB"));
        lb.setYRBZQK(GongGongLei.getDataReal(soap2, "YRBZQK"));
        lb.setYRTOTAL(GongGongLei.getDataReal(soap2, "YRTOTAL"));
        lb.setGRZJ(GongGongLei.getDataReal(soap2, "GRZJ"));
        lb.setGRGWGZ(GongGongLei.getDataReal(soap2, "GRGWGZ"));
        lb.setGRJXGZ(GongGongLei.getDataReal(soap2, "GRJXGZ"));
        lb.setGRGLGZ(GongGongLei.getDataReal(soap2, "GRGLGZ"));
        lb.setGRCBHB(GongGongLei.getDataReal(soap2, "GRCBHB"));
        lb.setGRBZQK(GongGongLei.getDataReal(soap2, "GRBZQK"));
        lb.setGRTOTAL(GongGongLei.getDataReal(soap2, "GRTOTAL"));
        lb.setTZYY(GongGongLei.getDataReal(soap2, "TZYY"));
        lb.setTZSXRQ(GongGongLei.getDataReal(soap2, "TZSXRQ"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        lb.setYRDepartID(GongGongLei.getDataReal(soap2, "YRDepartID"));
        lb.setYRGangWeiID(GongGongLei.getDataReal(soap2, "YRGangWeiID"));
        lb.setGRGangWeiID(GongGongLei.getDataReal(soap2, "GRGangWeiID"));
        lb.setGRDepartID(GongGongLei.getDataReal(soap2, "GRDepartID"));
        lb.setYRJTGS(GongGongLei.getDataReal(soap2, "YRJTGS"));
        lb.setGRJTGS(GongGongLei.getDataReal(soap2, "GRJTGS"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setYRDepartName(GongGongLei.getDataReal(soap2, "YRDepartName"));
        lb.setGRDepartName(GongGongLei.getDataReal(soap2, "GRDepartName"));
        lb.setYRZhiWu(GongGongLei.getDataReal(soap2, "YRZhiWu"));
        lb.setGRZhiWu(GongGongLei.getDataReal(soap2, "GRZhiWu"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        lb.setGRDepartPath(GongGongLei.getDataReal(soap2, "GRDepartPath"));
        lb.setYRGangWeiName(GongGongLei.getDataReal(soap2, "YRGangWeiName"));
        lb.setGRGangWeiName(GongGongLei.getDataReal(soap2, "GRGangWeiName"));
        lb.setGRSuoID(GongGongLei.getDataReal(soap2, "GRSuoID"));
        lb.setYRSuoID(GongGongLei.getDataReal(soap2, "YRSuoID"));
        lb.setYRBeiZhu(GongGongLei.getDataReal(soap2, "YRBeiZhu"));
        lb.setXRBeiZhu(GongGongLei.getDataReal(soap2, "XRBeiZhu"));
        if (map_suo != null && map_suo.get(lb.getID()) != null && flowState == 1) {
            lb.setSuo("true");
        } else {
            lb.setSuo("false");
        }

    }

    // 弹出的筛选对话框
    private void popWindowSearch() {
        // 弹出对话框时背景随着透明化
        setBackgroundAlpha(0.75f);
        // Builds the filter popup once, stores its input views in fields that getResult reads, and
        // shows it below the add button. The person name row is shown in every menu except the
        // applicant's, matching getResult, which sends a name only for the other two menus.
        View addview = LayoutInflater.from(this).inflate(R.layout.renyuanruzhishenqingliuchengshaixuan_layout, null);
        //开始时间
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_StartTimeRL);
        //结束时间
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_endTimeRL);
        //开始时间text
        SS_StartTime_ = (TextView) addview.findViewById(R.id.RZLCSX_StartTime);
        //结束时间text
        SS_EndTime_ = (TextView) addview.findViewById(R.id.RZLCSX_endTime);
        //部门名称
        RelativeLayout layout = (RelativeLayout) addview.findViewById(R.id.RZLCSX_DepartmentRL);
        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_personNameRL);
        if (!info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenqing))) {
            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        }
        SS_person_ = (EditText) addview.findViewById(R.id.RZLCSX_personName);
        TextView SS_person = (TextView) addview.findViewById(R.id.RZLCSX_personName_);
        SS_person.setText("人员姓名");
        //搜索
        SS_search = (Button) addview.findViewById(R.id.RZLCSX_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The popup is created focusable and also allows outside touches, so a tap outside closes
        // it; its dismiss listener then restores full window alpha.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopU Window的onTouchEvent不被调用，这样点击外部区域无法dismiss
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
     * Row taps. position counts the list view's header, so position - 1 indexes list. The detail
     * screen opens only when GongGongLei.isClick allows the row, and "待审批" is passed as state only
     * for state 1 in the approval menu.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            GongGongLei g1 = new GongGongLei();
            boolean isclick = g1.isClick(list.get(position - 1));
            if (isclick) {
                Intent intent111 = new Intent(RenYuanYiDongLB.this, RenYuanYiDongDetails.class);
                intent111.putExtra("lb", (Serializable) list.get(position - 1));
                intent111.putExtra("personInformation1", person);
                intent111.putExtra("info", info);
                intent111.putExtra("Message", "详情");
                intent111.putExtra("Message1", Message);
                if (flowState == 1 && info.getMenuID().equals(getString(R.string.rs_yuangongyidongshenpi))) {
                    intent111.putExtra("state", "待审批");
                } else {
                    intent111.putExtra("state", "");
                }

                // Started for a result, so a child returning resultCode 1 reloads the list.
                startActivityForResult(intent111, 0);
            }

        }
    }

    /**
     * First-run marker for dialogControl_S: "首次" until contron_result switches it to "多次".
     */
    private String isFirst = "首次";

    /**
     * Asks SuoDataRunnable for this form type's lock data for the current user, with the shared
     * timeout. The answer arrives in dialogControl_S, which then loads or reloads the list.
     */
    private void getSuoData() {

        new SuoDataRunnable(RenYuanYiDongLB.this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_员工异动), person.getID()).SingleSerach();


    }

}
