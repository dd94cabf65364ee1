/*
 * Shows a paged list of form records fetched from a SOAP service, filtered by one of four state
 * tabs plus an optional date range and person name. Startup reads the launch intent, then asks
 * SuoDataRunnable for a lock map; its callback sets up the tabs for the menu ID and selects the
 * first tab, which triggers the first page load. getResult runs the request on an IO thread and,
 * on the main thread, parses each row with setData into the shared list behind the adapter. The
 * fields num (page index), sb (tab), the two refresh flags and pos (last clicked row) are shared
 * by all paths. Submitting or deleting a row runs on a worker thread and reports back through
 * handler_, which reloads from page one.
 */
package braberex;

import Adapter.SiCheGongYongLBAdapter;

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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;
import bean.RealRoute;
import bean.TuJingDi;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;

import nornerio.SuoDataRunnable;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
 * Every field below is touched only on the main thread except cz, which the CZ_ worker thread
 * writes before it posts its result.
 */
public class SiCheGongYongLB extends AppCompatActivity {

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
    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    //筛选布局的控件
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private Button SS_search;
    private EditText SS_person_;


    /**
     * month1/day1/dateStr hold the start-date parts and month2/day2/dateStr1 the end-date parts
     * built by the date pickers.
     */
    private String Message_2, day1, day2, month1, month2, dateStr, dateStr1;
    /**
     * One list instance is shared with the adapter; every reload clears it and onNext appends to
     * it, so it is never replaced while the adapter holds it.
     */
    private List<Information> list = new ArrayList<Information>();
    /**
     * Current tab, 1 to 4, and -1 before the first tab is chosen; it selects the state filter sent
     * to the server, the empty-result toast and the adapter's display mode.
     */
    int sb = -1;
    private MyProgressDialog progressDialog;
    private PopupWindow popupWindow;
    private SiCheGongYongLBAdapter adapter;
    /* 弹出时间选择框的调用 */
    private Calendar calender, calender2;
    /**
     * Used only by getDepartment; builder holds the open confirm dialog, or null when none is
     * showing.
     */
    AlertDialog.Builder builderPjName1;
    private AlertDialog builder;
    /**
     * info must be present in the launch intent because its menu ID is read on almost every path;
     * lbsd and info_lb stay null when their extras are absent.
     */
    private Information info, lbsd, info_lb;

    private ListBean person;

    /**
     * Index of the row whose button was pressed last; setBuilder and both readSoap methods read it
     * later, so it must still point at that row when the confirm dialog is accepted.
     */
    int pos = -1;

    //列表项中按钮的点击回调
    private SiCheGongYongLBAdapter.viewControl MSC_PhotoControl = new SiCheGongYongLBAdapter.viewControl() {

        // Never called from this activity's code; left empty.
        @Override
        public void onShowDialog() {
        }

        // Records the row index first so the dialog and the request builders can use it, then
        // branches on which button inside the row was tapped.
        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                // The lock button hands the row and the current user to GongGongLei; when that
                // finishes it calls contron_result, which reloads the locks and the list.
                case R.id.scgy_suo:
                    GongGongLei ggl = new GongGongLei();
                    ggl.LieBiaoSuoDingInfo(SiCheGongYongLB.this, getString(R.string.dorraraSuo_私车公用单), SiCheGongYongLB.this.list.get(position), person, contron_result);
                    break;
                // Both progress buttons open the same screen with the same extras, so they behave
                // identically.
                case R.id.XMXXCJ_CKJDNew:
                    Intent intent1 = new Intent(SiCheGongYongLB.this, Compress_Ac.class);
                    intent1.putExtra("sb", "私车公用单进度");
                    intent1.putExtra("lb", (Serializable) SiCheGongYongLB.this.list.get(position));
                    startActivity(intent1);
                    break;
                case R.id.XMXXCJ_CKJD:
                    Intent intent = new Intent(SiCheGongYongLB.this, Compress_Ac.class);
                    intent.putExtra("sb", "私车公用单进度");
                    intent.putExtra("lb", (Serializable) SiCheGongYongLB.this.list.get(position));
                    startActivity(intent);
                    break;
                // Only rows whose SH_State is "编辑中" can be submitted. The builder null check keeps
                // a second confirm dialog from stacking while one is open; onDismiss resets it.
                case R.id.XMXXCJ_TJSH:
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                    } else {
                        Toast.makeText(SiCheGongYongLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Deleting follows the same rules as submitting: only rows in "编辑中" qualify, and
                // one dialog at a time.
                case R.id.XMXXCJ_SCXX:
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(SiCheGongYongLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Holds the confirm message of the last submit or delete. handler_ compares it to decide
     * whether to send the sync broadcast, so the text must match the one passed to setBuilder.
     */
    private String cz = "";

    /**
     * Created while the activity is constructed on the main thread, so its messages run there;
     * each message carries the result string that CZ_ got back from the server.
     */
    private Handler handler_ = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            // The progress dialog opened by CZ_ is closed whatever the outcome.
            cancelPD();
            // Only the exact text "操作成功" counts as success; any other text, including a server
            // error message, is shown to the user as is.
            switch (result) {
                case "操作成功":
                    Toast.makeText(SiCheGongYongLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                    if (cz.equals("确定提交审核吗?")) {
                        //发送广播同步下载下来
                        Intent fanhui_intent = new Intent();
                        // A successful submit sends a broadcast whose index extra names the audit
                        // list, presumably so another receiver re-downloads it; deletes send
                        // nothing.
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "私车公用审核");
                        sendBroadcast(fanhui_intent);
                    }
                    // After a change the list restarts at page one: the cleared list is pushed to
                    // the adapter first, so stale rows vanish before the new request returns.
                    num = 1;
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list, sb);
                    }

                    getResult();
                    break;

                default:
                    Toast.makeText(SiCheGongYongLB.this, result, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * The layout must be set before ButterKnife looks up its views, and init must follow injection
     * because it writes the title view.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();//获取页面传过来的数据
    }

    /**
     * Reads the launch extras: Message is the screen title, info the menu entry,
     * personInformation1 the signed-in user. Both calendars start at today's date, and the date
     * pickers open on them.
     */
    private void init() {
        Message_2 = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message_2);
        info = (Information) this.getIntent().getSerializableExtra("info");
        person  = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // info_lb is read only for menu ID 840; under the other IDs it stays null and is passed to
        // the adapter as null.
        if (info.getMenuID().equals("840")) {
            if (getIntent().getSerializableExtra("info_lb") != null) {
                info_lb = (Information) getIntent().getSerializableExtra("info_lb");
            }
        }

        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }
        // The list is not loaded here. The lock query goes first so setData can mark locked rows,
        // and its callback starts the first load.
        getSuoData();
    }


    /**
     * 切换标签并刷新数据
     */
    private void _BJZ() {
        // The sb guard makes tapping the active tab a no-op. A new tab gets white 16sp text and a
        // white underline, the other three black 14sp text and a clear underline, and then the
        // list reloads for the new state.
        if (sb != 1) {
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern as _BJZ for tab 2; it is also the start tab for menu ID 840, whose first tab is
     * hidden.
     */
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for tab 3, whose state text is "审批完成" under every menu ID.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for tab 4, whose state text is "审批不通过" under every menu ID.
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Starts over at page one with an empty list; the adapter gets the empty list and the current
     * sb so it switches display mode before the request returns.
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
     * 点击事件
     * @param view
     */
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        // Every clickable view bound by the injector arrives here, and the view ID picks the
        // action.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Under menu ID 838 this button opens the details screen in add mode and forwards
                // the route and mileage extras from this screen's own intent. Under other IDs it
                // acts as the filter button.
                if (info.getMenuID().equals("838")) {
                    Intent intent = new Intent(
                            SiCheGongYongLB.this,
                            SiCheGongYongLBDetails.class);

                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    intent.putExtra("SCGY_ALLRoute", getIntent().getSerializableExtra("SCGY_ALLRoute"));
                    intent.putExtra("SCGY_ALLDian", getIntent().getSerializableExtra("SCGY_ALLDian"));
                    intent.putExtra("SCGY_RealRoute", getIntent().getSerializableExtra("SCGY_RealRoute"));
                    intent.putExtra("SCGY_LC", getIntent().getSerializableExtra("SCGY_LC"));

                    intent.putExtra("Message1", "添加");
                    // Request code 0; when the details screen returns resultCode 1,
                    // onActivityResult reloads the list.
                    startActivityForResult(intent, 0);
                } else {
                    // The popup is built once and reused, so the name and dates typed earlier stay
                    // in it; the background is dimmed to 0.75 and restored on dismiss.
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
            // Same behavior as the add button under non-838 menus.
            case R.id.QJ_sx://筛选
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            default:
                break;
        }
    }


    /**
     * isResh is set by pull-to-refresh and isupResh by load-more; both block new gestures until
     * init1 clears them after the request ends.
     */
    private boolean isResh = false;// 判断是否正在刷新上一次的数据
    private boolean isupResh = false;// 判断是否正在更新上一次的数据
    /**
     * The next page index to request, starting at 1; init1 advances it only after a successful
     * load-more.
     */
    private int num = 1;
    /**
     * Person name filter taken from the search popup; it is sent as username under menu IDs 839
     * and 840.
     */
    private String TBName = "";
    /**
     * Builds a page request from the menu ID, tab, page index and filters, sends it on an IO
     * thread and handles the reply on the main thread. Rows are appended to list, so repeated
     * load-more calls build up the pages.
     */
    private void getResult() {
        // 显示出dialog
        progressDialog = new MyProgressDialog(SiCheGongYongLB.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // 服务器基础路径
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // If the menu ID is none of 838, 839 or 840, methodName and soapAction stay
                    // empty.
                    if (info.getMenuID().equals("838")) {
                        methodName = "ShiCheGongYong_List_Page";
                        soapAction = "http://tempuri.org/ShiCheGongYong_List_Page";
                    } else if (info.getMenuID().equals("839")) {
                        methodName = "ShiCheGongYong_ShenPi_List_Page";
                        soapAction = "http://tempuri.org/ShiCheGongYong_ShenPi_List_Page";
                    } else if (info.getMenuID().equals("840")) {
                        methodName = "ShiCheGongYong_List_Page";
                        soapAction = "http://tempuri.org/ShiCheGongYong_List_Page";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 完成连接过程，获取对应的值
                    rpc.addProperty("PageSize", "20");// 每一页总数，与提供的接口相同即可
                    rpc.addProperty("PageIndex", num);// 开始第几页，与提供的接口相同即可
                    // StartTime and EndTime are empty strings until a date is picked in the search
                    // popup.
                    rpc.addProperty("DateS", StartTime);
                    rpc.addProperty("DateE", EndTime);
                    // Under 838 the request is always for the signed-in user. Under 839 it carries
                    // the user's own ID plus the name filter, and under 840 only the name filter,
                    // with an empty userid.
                    if (info.getMenuID().equals("838")) {

                        rpc.addProperty("username",person.getName());
                        rpc.addProperty("userid",person.getID());

                    } else if (info.getMenuID().equals("839")) {

                        rpc.addProperty("username", TBName);//人员
                        rpc.addProperty("userid",person.getID());//自己的id

                    } else if (info.getMenuID().equals("840")) {
                        rpc.addProperty("username", TBName);//查询条件的name
                        rpc.addProperty("userid","");

                    }

                    // Menu ID 839 maps the tabs to approver-side states; the others use the
                    // submitter-side set, which shares the last two states. With sb still -1 no
                    // state property is added.
                    if(info.getMenuID().equals("839")){
                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }else {
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms timeout for the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    Log.e("warn","294");
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // envelope.getResponse()返回的数据是SoapObject类型，用法与JSONObject类型
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is how an empty result prints, so an empty page and a null
                        // response are both reported as "无数据", which onError turns into a per-tab
                        // toast.
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            // The whole body is passed on because onNext picks the result property
                            // by method name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);// 返回的内容在此获取
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only the "服务器维护中" message keeps its text; every other exception is reduced
                    // to "error", and onError shows a generic failure toast for it.
                    if(e.getMessage() != null && e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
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
                // 取消进度条
                cancelPD();
                Log.e("warn", e.getMessage());
                init1("0");
                if (e.getMessage().equals("无数据")) {
                    if (info.getMenuID().equals("839")) {
                        if (sb == 1) {
                            Toast.makeText(SiCheGongYongLB.this,
                                    "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(SiCheGongYongLB.this,
                                    "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(SiCheGongYongLB.this,
                                    "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(SiCheGongYongLB.this,
                                    "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (sb == 1) {
                            Toast.makeText(SiCheGongYongLB.this,
                                    "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(SiCheGongYongLB.this,
                                    "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(SiCheGongYongLB.this,
                                    "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(SiCheGongYongLB.this,
                                    "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if(e.getMessage() != null && e.getMessage().equals("服务器维护中")){
                        Toast.makeText(SiCheGongYongLB.this,
                                "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(SiCheGongYongLB.this,
                                "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // With no rows at all, load-more is switched off so an empty list cannot trigger
                // it.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }

            }

            @Override
            public void onNext(SoapObject result) {
                // 取消进度条
                cancelPD();
                SoapObject get_info_listResult = null;
                if (info.getMenuID().equals("838")) {
                    get_info_listResult = (SoapObject) result
                            .getProperty("ShiCheGongYong_List_PageResult");
                } else if (info.getMenuID().equals("839")) {
                    get_info_listResult = (SoapObject) result
                            .getProperty("ShiCheGongYong_ShenPi_List_PageResult");

                } else if (info.getMenuID().equals("840")) {
                    get_info_listResult = (SoapObject) result
                            .getProperty("ShiCheGongYong_List_PageResult");
                }

                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    Information bean = new Information();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, bean);
                    list.add(bean);
                }
                // The adapter and the list listeners are set up only on the first successful load;
                // later loads just hand the grown list to the same adapter.
                if (adapter == null) {
                    adapter = new SiCheGongYongLBAdapter(SiCheGongYongLB.this, list,
                            MSC_PhotoControl,info,Message_2,person,info_lb,lbsd,sb);
                    QJD_XListView.setAdapter(adapter);
					/* 点击事件 */
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list, sb);
                }

                // A short page marks the end: 13 rows turn load-more off, while exactly 20 leave
                // it on, and if the next page is empty it ends up in onError as "无数据".
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                add = false;
                // Passing "1" lets init1 advance num when this load was a load-more.
                init1("1");
            }

        });

    }

    /**
     * 刷新和加载的数据恢复默认状态
     **/
    private void init1(String resultFlag) {
        if (isResh) {
            // 刷新成功
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            // 更多成功
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (resultFlag.equals("1")) {
                num = num + 1;
            }
        }
    }

    /**
     * 操作确认对话框
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(SiCheGongYongLB.this).create();
        View view = LayoutInflater.from(SiCheGongYongLB.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);

        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(message);

        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                CZ_(message);
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });

        // Resetting builder to null on dismiss, by either button or back, is what lets getPosition
        // open the next dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }
    /**
     * 操作
     */
    private void CZ_(final String action) {
        // Runs the submit or delete request off the main thread. cz is written first so handler_
        // can tell the actions apart, and the result string reaches the main thread as msg.obj
        // through handler_.
        progressDialog = new MyProgressDialog(SiCheGongYongLB.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                String soap;
                cz = action;
                // A message that matches neither action leaves resultCode empty, and handler_
                // shows that empty text as a toast.
                if (action.equals("确定提交审核吗?")) {
                    soap = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(soap, SiCheGongYongLB.this, "私车公用审核");
                } else if (action.equals("确定删除么?")) {
                    soap = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soap, SiCheGongYongLB.this, "私车公用删除");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 删除
     */
    private String readSoap_SC() {
        // Loads the delete request template from assets and fills the $string1 placeholder with
        // the row ID at pos and $string2 with the user ID. The "\\$" escape makes replaceAll match
        // a literal dollar sign.
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("sichegongyongshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String temp = new String(bytes);
        temp = temp.replaceAll("\\$" + "string1", list.get(pos).getID());
        temp = temp.replaceAll("\\$" + "string2", person.getID());
        Log.e("warn", temp.toString());
        return temp;
    }

    /**
     * 提交
     */
    private String readSoap_TJ() {
        // Fills the submit template: $string2 and $string7 get the row ID, $string3 the user ID,
        // $string4 and $string5 the same fixed text, and $string1 and $string6 are emptied.
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("sichegongyongshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String temp = new String(bytes);
        temp = temp.replaceAll("\\$" + "string1", "");
        temp = temp.replaceAll("\\$" + "string2", list.get(pos).getID());
        temp = temp.replaceAll("\\$" + "string3", person.getID());
        temp = temp.replaceAll("\\$" + "string4", "提交审批");
        temp = temp.replaceAll("\\$" + "string5", "提交审批");
        temp = temp.replaceAll("\\$" + "string6", "");
        temp = temp.replaceAll("\\$" + "string7", list.get(pos).getID());
        Log.e("warn", temp.toString());
        return temp;
    }

    /**
     * 列表的下拉刷新和上拉加载
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // A refresh restarts from page one and shows the emptied list right away; isResh is
            // set so init1 knows to stop the refresh animation.
            if (isResh == false && isupResh == false) {
                // 刷新内容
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
            if (isupResh == false && isResh == false) {
                // 刷新内容
                if (list == null) {
                    list = new ArrayList<Information>();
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
     * 列表项点击，进入详情
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * Opens the details screen only when GongGongLei.isClick1 allows the row. It forwards the
         * row, the user, the menu entry and the route extras, and marks the state "待审批" only for
         * tab 1 under menu ID 839.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 列表带有头部，位置需减一
            boolean isclick = new GongGongLei().isClick1(list.get(position - 1));
            if (isclick) {
                Intent intent = new Intent(SiCheGongYongLB.this, SiCheGongYongLBDetails.class);
                intent.putExtra("lb", (Serializable) list.get(position - 1));
                intent.putExtra("personInformation1", person);
                intent.putExtra("info", info);
                intent.putExtra("Message", "详情");
                intent.putExtra("Message1", Message_2);
                intent.putExtra("id", list.get(position - 1).getID());
                intent.putExtra("SCGY_ALLRoute", getIntent().getSerializableExtra("SCGY_ALLRoute"));
                intent.putExtra("SCGY_ALLDian", getIntent().getSerializableExtra("SCGY_ALLDian"));
                intent.putExtra("SCGY_RealRoute", getIntent().getSerializableExtra("SCGY_RealRoute"));
                intent.putExtra("SCGY_LC", getIntent().getSerializableExtra("SCGY_LC"));
                if (sb == 1 && info.getMenuID().equals("839")) {
                    intent.putExtra("state", "待审批");
                } else {
                    intent.putExtra("state", "");
                }
                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Formats the current time as month-day hour:minute for the list's last-refresh label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Same clock, formatted as year-month-day.
     */
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Nulling the field after dismiss makes a second call harmless, since both the success and
     * error paths call it.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 字段赋值
     *
     * @param soap2
     * @param information item
     */
    private void setData(SoapObject soap2, Information information) {

        information.setID(GongGongLei.getDataReal(soap2, "ID"));
        information.setWC_ID(GongGongLei.getDataReal(soap2, "WC_ID"));
        information.setCar_No(GongGongLei.getDataReal(soap2, "Car_No"));
        information.setYuanYin(GongGongLei.getDataReal(soap2, "YuanYin"));
        information.setChuFaDi(GongGongLei.getDataReal(soap2, "ChuFaDi"));
        information.setChuFaDi_X(GongGongLei.getDataReal(soap2, "ChuFaDi_X"));
        information.setChuFaDi_Y(GongGongLei.getDataReal(soap2, "ChuFaDi_Y"));
        information.setMuDiDi(GongGongLei.getDataReal(soap2, "MuDiDi"));
        information.setMuDiDi_X(GongGongLei.getDataReal(soap2, "MuDiDi_X"));
        information.setMuDiDi_Y(GongGongLei.getDataReal(soap2, "MuDiDi_Y"));
        information.setLiCheng(GongGongLei.getDataReal(soap2, "LiCheng"));
        information.setBX_Money(GongGongLei.getDataReal(soap2, "BX_Money"));
        information.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        information.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        information.setShiFouFanCheng(GongGongLei.getDataReal(soap2, "ShiFouFanCheng"));
        information.setShenPi(GongGongLei.getDataReal(soap2, "ShenPi"));
        information.setShenPi_User(GongGongLei.getDataReal(soap2, "ShenPi_User"));
        information.setShenPi_Time(GongGongLei.getDataReal(soap2, "ShenPi_Time"));
        information.setShenPi_Content(GongGongLei.getDataReal(soap2, "ShenPi_Content"));
        information.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        information.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        information.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        information.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        information.setWC_Date(GongGongLei.getDataReal(soap2, "WC_Date"));
        information.setWC_Time(GongGongLei.getDataReal(soap2, "WC_Time"));
        information.setWC_BackDate(GongGongLei.getDataReal(soap2, "WC_BackDate"));
        information.setWC_BackTime(GongGongLei.getDataReal(soap2, "WC_BackTime"));
        information.setName(GongGongLei.getDataReal(soap2, "Name"));
        information.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        information.setStateOrder(GongGongLei.getDataReal(soap2, "StateOrder"));
        information.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        information.setShenPi_UserName(GongGongLei.getDataReal(soap2, "ShenPi_UserName"));
        information.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        information.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        information.setLiCheng_Real(GongGongLei.getDataReal(soap2, "LiCheng_Real"));
        information.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));


        //路线
        if (soap2.toString().contains("tujingdi")) {
            if (!soap2.getProperty("tujingdi").toString().equals("anyType{}")) {
                SoapObject soap6 = (SoapObject) soap2.getProperty("tujingdi");
                Log.e("warn", soap6.toString() + "soap6");
                List<TuJingDi> list_tj = new ArrayList<TuJingDi>();
                for (int i = 0; i < soap6.getPropertyCount(); i++) {
                    SoapObject soap8 = (SoapObject) soap6.getProperty(i);
                    TuJingDi tjd = new TuJingDi();
                    tjd.setID(GongGongLei.getDataReal(soap8, "ID"));
                    tjd.setTuJingDi(GongGongLei.getDataReal(soap8, "TuJingDi"));
                    tjd.setTuJingDi_X(GongGongLei.getDataReal(soap8,
                            "TuJingDi_X"));
                    tjd.setTuJingDi_Y(GongGongLei.getDataReal(soap8,
                            "TuJingDi_Y"));
                    Log.e("warn", soap8.toString());
                    list_tj.add(tjd);
                }
                information.setTuJingDi(list_tj);
            }
        }
		/***
         * 真实路径
		 */
        if (soap2.toString().contains("scgyReal")) {
            if (!soap2.getProperty("scgyReal").toString().equals("anyType{}")) {
                SoapObject soap6 = (SoapObject) soap2.getProperty("scgyReal");
                Log.e("warn", soap6.toString() + "真实路径");
                RealRoute realRoute = new RealRoute();
                realRoute.setID(GongGongLei.getDataReal(soap6, "ID"));
                realRoute.setSC_ID(GongGongLei.getDataReal(soap6, "SC_ID"));
                realRoute.setChuFaDi(GongGongLei.getDataReal(soap6, "ChuFaDi"));
                realRoute.setChuFaDi_X(GongGongLei.getDataReal(soap6, "ChuFaDi_X"));
                realRoute.setChuFaDi_Y(GongGongLei.getDataReal(soap6, "ChuFaDi_Y"));
                realRoute.setChuFaDi_Time(GongGongLei.getDataReal(soap6, "ChuFaDi_Time"));
                realRoute.setMuDiDi(GongGongLei.getDataReal(soap6, "MuDiDi"));
                realRoute.setMuDiDi_X(GongGongLei.getDataReal(soap6, "MuDiDi_X"));
                realRoute.setMuDiDi_Y(GongGongLei.getDataReal(soap6, "MuDiDi_Y"));
                realRoute.setMuDiDi_Time(GongGongLei.getDataReal(soap6, "MuDiDi_Time"));
                if (soap6.toString().contains("listTJD")) {
                    if (!soap6.getProperty("listTJD").toString().equals("anyType{}")) {
                        SoapObject soap7 = (SoapObject) soap6.getProperty("listTJD");
                        List<TuJingDi> list_tj = new ArrayList<TuJingDi>();
                        for (int i = 0; i < soap7.getPropertyCount(); i++) {
                            SoapObject soap8 = (SoapObject) soap7.getProperty(i);
                            TuJingDi tjd = new TuJingDi();
                            tjd.setID(GongGongLei.getDataReal(soap8, "ID"));
                            tjd.setTuJingDi(GongGongLei.getDataReal(soap8, "TuJingDi"));
                            tjd.setTuJingDi_X(GongGongLei.getDataReal(soap8,
                                    "TuJingDi_X"));
                            tjd.setTuJingDi_Y(GongGongLei.getDataReal(soap8,
                                    "TuJingDi_Y"));
                            Log.e("warn", soap8.toString());
                            list_tj.add(tjd);
                        }
                        realRoute.setList_tjd(list_tj);
                    }
                }
                information.setRealRoute(realRoute);
            }
        }

        //判断是已审肯定没有锁的数据
        if (map_suo != null && map_suo.get(information.getID()) != null && sb == 1) {
            information.setSuo("true");
        } else {
            information.setSuo("false");
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            add = true;
            getResult();
        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);
        }
    }

    /***
     * 搜索条件
     */
    private TextView Select_QJDepartment;
    /**
     * These filter values are kept between searches; StartTime and EndTime stay empty until a date
     * is picked.
     */
    private String StartTime = "", EndTime = "", departmentID = "";
    /**
     * Set before a reload started from onActivityResult and cleared after every successful page.
     */
    private boolean add = false;

    /**
     * Builds the search popup on first use. It hides the BH row and, under menu ID 838, the
     * Last_ss row, and wires all three controls to one TimeClick listener. The popup is focusable
     * and closes on outside touch, which also restores the background alpha.
     */
    private void popWindowSearch() {

        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(SiCheGongYongLB.this).inflate(R.layout.danjusousuo_layout, null);

        SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
        RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
        BH.setVisibility(View.GONE);
        RelativeLayout Last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
        SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);
        if (info.getMenuID().equals("838")) {
            Last_ss.setVisibility(View.GONE);
        }
        TextView Lable_person = (TextView) addview.findViewById(R.id.SS_person1);
        Lable_person.setText("人员姓名");
        SS_search = (Button) addview.findViewById(R.id.SS_search1);

        /*获取时间*/
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        popupWindow = new PopupWindow(addview, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.i("PopupTouch", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }

        });

        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * One listener serves the date fields and the search button and branches on the clicked view
     * ID.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //获取开始时间
                case R.id.SS_StartTime_1:
                    getStartTime();
                    break;
                //获取结束时间
                case R.id.SS_EndTime_1:
                    getEndTime();
                    break;
                case R.id.Select_QJDepartment:
                    Intent intent = new Intent(SiCheGongYongLB.this,
                            DepartmentList.class);
                    intent.putExtra("department", "选择部门");
                    startActivityForResult(intent, 0);
                    break;
                // Searching takes the typed name into TBName, reloads from page one with the dates
                // already picked, and closes the popup.
                case R.id.SS_search1:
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
            }

        }

    }

    /**
     * 设置背景的透明度
     *
     * @param al 透明度
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭弹窗
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /********************
     * 弹出时间选择框用到的方法
     *********************/
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(SiCheGongYongLB.this, new DatePickerDialog.OnDateSetListener() {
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
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same as the start picker, but it writes the end-date fields and EndTime.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(SiCheGongYongLB.this, new DatePickerDialog.OnDateSetListener() {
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
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * Parallel arrays filled by getQJ_Department; the same index gives a name and its ID in each,
     * and Department keeps the chosen ID.
     */
    private String[] arr_departmentID, arr_departmentName;
    private String Department = "";
    private List<ListBean> list_department = new ArrayList<ListBean>();

    /**
     * Fetches a type list from the Get_QingJia_Type service on an IO thread and, on success, fills
     * the two arrays and opens the choice dialog.
     */
    private void getQJ_Department() {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();

        progressDialog = new MyProgressDialog(SiCheGongYongLB.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace;
                    String methodName;
                    String endPoint;
                    String soapAction;
                    // 服务器基础路径
                    nameSpace = "http://tempuri.org/";
                    endPoint = Path.get_oaPath();
                    methodName = "Get_QingJia_Type";
                    soapAction = "http://tempuri.org/Get_QingJia_Type";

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
                    // envelope.getResponse()返回的数据是SoapObject类型，用法与JSONObject类型
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);// 返回的内容在此获取
                            subscriber.onCompleted();// 如果失败，不执行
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
                Toast.makeText(SiCheGongYongLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                // 取消进度条
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                int count = get_info_listResult.getPropertyCount();
                // One extra slot is kept for a leading "全部" entry with an empty ID: a reply with 3
                // rows gives arrays of length 4, and row i goes to index i + 1.
                arr_departmentName = new String[count + 1];
                arr_departmentID = new String[count + 1];
                arr_departmentID[0] = "";
                arr_departmentName[0] = "全部";
                for (int i = 0; i < count; i++) {
                    SoapObject soap2 = (SoapObject) get_info_listResult
                            .getProperty(i);
                    Log.e("warn", soap2.toString());
                    if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                        arr_departmentID[i + 1] = "";
                    } else {
                        arr_departmentID[i + 1] = soap2.getProperty("ID")
                                .toString();
                    }
                    if (soap2.getProperty("QJ_TypeName").toString()
                            .equals("anyType{}")) {
                        arr_departmentName[i + 1] = "";

                    } else {
                        arr_departmentName[i + 1] = soap2.getProperty(
                                "QJ_TypeName").toString();
                    }
                }
                if (arr_departmentName.length > 0
                        && arr_departmentID.length > 0) {
                    getDepartment();
                }
            }

        });

    }

    /**
     * A single-choice dialog with nothing preselected; picking index i shows that name in
     * Select_QJDepartment and stores the ID at the same index.
     */
    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(SiCheGongYongLB.this);
        builderPjName1.setTitle("请选择");
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Select_QJDepartment.setText(arr_departmentName[i]);
                        Department = arr_departmentID[i];
                    }
                });
        builderPjName1.show();
    }

    /**
     * Lock records keyed by row ID; it stays null when the lock query has not succeeded.
     */
    Map<String, ListBean> map_suo = null;


    /**
     * Runs after a lock action. Changing isFirst makes the next lock callback only reload the list
     * for the current tab instead of rebuilding the tabs.
     */
    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {

        @Override
        public void returnMsg(String result) {
            isFirst = "多次";
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            getSuoData();
        }

    };
    /**
     * "首次" until the first lock action finishes; the lock callback checks it to decide between tab
     * setup and a plain reload.
     */
    private String isFirst = "首次";

    /**
     * Queries the current lock state for this form type and the signed-in user; the reply comes
     * back through dialogControl_S.
     */
    private void getSuoData() {
        new SuoDataRunnable(this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_私车公用单), person.getID()).SingleSerach();
    }

    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map;
            }
            if (isFirst.equals("首次")) {
                if (info.getMenuID().equals("838")) {

                    // The add button is shown only when the menu entry allows adding, meaning
                    // BtnAdd is "1"; otherwise it is hidden.
                    if (info.getBtnAdd().equals("1")) {
                        SiCheGongYongLB.this.btn_add_HuaXiao.setText("添加");
                    } else {
                        SiCheGongYongLB.this.btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);

                    _BJZ();
                } else if (info.getMenuID().equals("839")) {
                    SiCheGongYongLB.this.QJ_BJZ.setText("待审批");
                    SiCheGongYongLB.this.QJ_SPZ.setText("已审批");
                    SiCheGongYongLB.this.btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);

                    _BJZ();

                } else if (info.getMenuID().equals("840")) {
                    SiCheGongYongLB.this.QJ_BJZ.setVisibility(View.GONE);
                    SiCheGongYongLB.this.QJ_BJZ_hx.setVisibility(View.GONE);
                    SiCheGongYongLB.this.btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);

                    _SPZ();
                }
            } else {
                getResult();
            }

        }

    };
}
