/*
 * Shows a paged, tab-filtered list of records fetched from a SOAP service in one of three modes,
 * chosen by comparing the launch intent's menu ID with string resources. A tab click restyles the
 * four tab buttons and calls ShuaXinDATA, which resets paging and calls getResult. getResult runs
 * the request on an RxJava IO thread and appends the parsed rows on the main thread. The fields
 * num, list, sb, isResh and isupResh are shared by the tab, search, refresh and load-more paths.
 * Row actions open a confirm dialog whose text selects a submit or delete request, and a success
 * reply reloads page one.
 */
package dorrara;

import Adapter.YuanGongZhuanZhengLBAdapter;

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

import nornerio.norneRio;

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
import utils.SoapUtils;

public class YuanGongZhuanZhengLB extends AppCompatActivity {
    /**
     * Holds the selected tab: 1 to 4 for the four tab buttons, or -1 before any tab is chosen, so
     * the first _BJZ or _SPZ call always passes its guard and loads data. It decides the state
     * value getResult sends and which empty-result toast onError shows.
     */
    int sb = -1;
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
    /**
     * Holds the launch intent's menu record. Its menu ID picks the mode in nearly every method,
     * and its BtnAdd value decides whether the add button is shown.
     */
    private Information info;
    /**
     * Copied from the launch intent and passed unchanged to the adapter and to the details screen
     * under the Message1 key.
     */
    private String Message;
    /**
     * The launch intent's person record. Its ID is sent as the user filter in the applicant and
     * approver modes, and the record goes to the adapter, the details screen and the SoapUtils
     * request builders.
     */
    private ListBean person;
    private Information info_lb;
    private YuanGongZhuanZhengLBAdapter adapter;
    /**
     * Holds rows accumulated across pages. The adapter is given this same list, so clearing it and
     * calling updateListView empties the screen before a reload.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * A new dialog is assigned for each request. cancelPD dismisses and nulls it, and sp_control
     * dismisses it through GongGongLei.cancelPD.
     */
    private MyProgressDialog progressDialog;
    /**
     * Created once by popWindowSearch and reshown afterwards. The filter views SS_StartTime_,
     * SS_EndTime_ and SS_person_ stay null until then, and getResult sends empty filter values
     * while they are null.
     */
    private PopupWindow popupWindow;
    private Button SS_search;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private EditText SS_person_;
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    /**
     * Non-null while a confirm dialog is open, and cleared by that dialog's dismiss listener.
     * getPosition opens a new dialog only when this is null, so repeated taps cannot stack
     * dialogs.
     */
    private AlertDialog builder;
    /**
     * The row index from the last adapter callback. setBuilder and CZ_ read it later, so it names
     * the row that a confirmed action applies to.
     */
    int pos = -1;
    /**
     * The callback handed to the adapter. getPosition receives the tapped child view with its row
     * index and dispatches on the view's ID.
     */
    private YuanGongZhuanZhengLBAdapter.viewControl MSC_PhotoControl = new YuanGongZhuanZhengLBAdapter.viewControl() {

        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.XMXXCJ_SCXX:
                    // Deleting is allowed only when the row's SH_State equals this exact string;
                    // any other state gets a toast instead of the dialog.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(YuanGongZhuanZhengLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_CKJD:
                    Intent intent = new Intent(YuanGongZhuanZhengLB.this, QJD_ChaKanJinDu.class);
                    // The row is sent through the intent as a Serializable under the lb key, so
                    // ListBean must stay serializable for the receiving screen to read it back.
                    intent.putExtra("lb", (Serializable) list.get(position));
                    intent.putExtra("sb", "请假进度");
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_TJSH:
                    // Submitting uses the same SH_State check as deleting, and only the dialog
                    // prompt differs. CZ_ later compares that prompt to pick the request.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(YuanGongZhuanZhengLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.WDK_spr:
                    Intent intent1 = new Intent(YuanGongZhuanZhengLB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;

            }
        }
    };

    /**
     * Receives results of the norneRio requests started by CZ_. resultCode 0 is reported as a
     * timeout and 1 as a failure with the server text. A code of 2 counts as success only when the
     * reply equals the exact success string.
     */
    norneRio.IDialogControl sp_control = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(YuanGongZhuanZhengLB.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(YuanGongZhuanZhengLB.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(YuanGongZhuanZhengLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                    // cz still holds the prompt of the confirmed dialog, so the broadcast with the
                    // index extra is sent after a submit and not after a delete.
                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "员工转正审核");
                        sendBroadcast(fanhui_intent);
                    }
                    // Reloads from page one with the same steps as ShuaXinDATA, so the changed row
                    // shows its new state or disappears from the current tab.
                    num = 1;
                    list.clear();
                    if (adapter != null) adapter.updateListView(list);
                    getResult();
                } else {
                    Toast.makeText(YuanGongZhuanZhengLB.this, result + "", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Set by CZ_ before its request starts and read back in sp_control once the reply arrives.
     */
    private String cz = "";
    /**
     * True while a pull-to-refresh is in flight; isupResh below plays the same role for load-more.
     * MyListener ignores new gestures while either is set, and init1 clears them when the reply or
     * error comes back.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * The 1-based page index sent as PageIndex. Every reload resets it to 1, and init1 advances it
     * after a successful load-more.
     */
    private int num = 1;
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private TextView Select_QJDepartment;
    AlertDialog.Builder builderPjName1;
    private String Department = "";
    /**
     * Parallel arrays filled by getQJ_Department, so index i in the name array matches index i in
     * the ID array. Slot 0 is reserved for the all-items entry.
     */
    private String[] arr_departmentName;
    private String[] arr_departmentID;
    private String departmentID = "";
    private List<ListBean> list_department = new ArrayList<>();

    /**
     * ButterKnife.inject must follow setContentView so the views exist, and init in turn relies on
     * the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the launch extras. info must be present, since every branch calls getMenuID on it. The
     * applicant mode opens on the first tab and the approver mode on the first tab with the first
     * two tabs relabelled. Any other menu hides the first tab and opens on _SPZ, because the
     * list-only request sends no state for sb 1.
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhengshenqing))) {
            // The add button is shown only when BtnAdd is exactly "1"; otherwise it is removed
            // from the layout.
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setText("添加");
            } else {
                btn_add_HuaXiao.setVisibility(View.GONE);
            }
            QJ_sx.setVisibility(View.VISIBLE);
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenshenpi))) {
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            // Outside applicant mode the add button loses its text, and onClick makes it open the
            // search popup instead of the add screen.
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
        tvMainTitle.setText(info.getMenuName());
    }

    /**
     * A single handler for all the bound buttons, reached through the ViewInjector's debouncing
     * listeners.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhengshenqing))) {
                    Intent intent = new Intent(YuanGongZhuanZhengLB.this, YuanGongZhuanZhengLBDetails.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    // Request code 0. onActivityResult reloads the list when the details screen
                    // returns resultCode 1.
                    startActivityForResult(intent, 0);
                } else {
                    // The popup is built only on the first tap, and later taps reshow it, so
                    // filter values entered earlier are kept.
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
     * Highlights the first tab with white 16sp text and a white underline, resets the other three
     * to black 14sp with transparent underlines, and reloads. The sb guard makes a tap on the tab
     * that is already selected do nothing.
     */
    private void _BJZ() {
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
            ShuaXinDATA();
        }
    }

    /**
     * Follows the same pattern for the second tab and sets sb to 2 before reloading.
     */
    private void _SPZ() {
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

    /**
     * Follows the same pattern for the third tab and sets sb to 3.
     */
    private void _SPTG() {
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

    /**
     * Follows the same pattern for the fourth tab and sets sb to 4.
     */
    private void _SPBTG() {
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
     * Restarts paging at page 1 and clears the shown rows before the request, so rows from the
     * previous tab never mix with the new ones.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) adapter.updateListView(list);
        getResult();
    }

    /**
     * Builds and sends one page request. The progress dialog is created before subscribing and is
     * dismissed by cancelPD in both onNext and onError. The request body is built on the IO
     * thread, so it reads info, sb, num and the popup's text views from that thread.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(YuanGongZhuanZhengLB.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String NAMESPACE = "http://tempuri.org/";
                    String METHOD_NAME = "";
                    String SOAP_ACTION = "";
                    String endPoint = Path.get_oaPath();
                    // The mode decides the service method name. If the menu ID matches none of the
                    // three resources, the method name and action stay empty.
                    if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhengshenqing))) {
                        METHOD_NAME = "YuanGongZhuanZheng_SearchPage";
                        SOAP_ACTION = "http://tempuri.org/YuanGongZhuanZheng_SearchPage";
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenshenpi))) {
                        METHOD_NAME = "YuanGongZhuanZheng_ShenPi_Search_Page";
                        SOAP_ACTION = "http://tempuri.org/YuanGongZhuanZheng_ShenPi_Search_Page";
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenlb))) {
                        METHOD_NAME = "YuanGongZhuanZheng_LeiBiao_SearchPage";
                        SOAP_ACTION = "http://tempuri.org/YuanGongZhuanZheng_LeiBiao_SearchPage";
                    }
                    SoapObject rpc = new SoapObject(NAMESPACE,
                            METHOD_NAME);
                    // The page size is fixed at 20, and onNext compares the returned row count
                    // with the same 20 to decide whether more pages exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // Before the popup is first opened these views are null, so both date filters
                    // go out as empty strings until then.
                    if (SS_StartTime_ != null)
                        rpc.addProperty("DateS", SS_StartTime_.getText().toString());
                    else rpc.addProperty("DateS", "");
                    if (SS_EndTime_ != null)
                        rpc.addProperty("DateE", SS_EndTime_.getText().toString());
                    else rpc.addProperty("DateE", "");
                    // The applicant and approver modes send the user ID under different keys and
                    // map sb 1 to 4 to state strings. The list-only mode sends no user ID and no
                    // state for sb 1.
                    if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhengshenqing))) {
                        rpc.addProperty("User_ID", person.getID());
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenshenpi))) {
                        // Only the approver and list-only modes send a name filter, and they use
                        // differently cased keys.
                        rpc.addProperty("userid", person.getID());
                        if (SS_person_ != null)
                            rpc.addProperty("UserName", SS_person_.getText().toString());
                        else rpc.addProperty("UserName", "");
                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenlb))) {
                        if (SS_person_ != null)
                            rpc.addProperty("username", SS_person_.getText().toString());
                        else rpc.addProperty("username", "");
                        if (sb == 2) {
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
                    // 把所需的SoapObject对象设置到信封，并设置是否调用的是.Net开发的WebServie
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP transport times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // 调用webservice
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        // A response whose text is anyType{}, or a null response, goes to onError
                        // with the no-data message, which onError turns into a toast for the
                        // current tab.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body, and onNext unwraps the
                            // mode-specific Result property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the maintenance message is passed through unchanged. Every other
                    // exception becomes a plain error, so onError shows the generic failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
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
                        // init1 with "0" stops any refresh or load-more animation without
                        // advancing num, so a failed load-more asks for the same page again.
                        init1("0");
                        if (e.getMessage().equals("无数据")) {
                            if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhengshenqing))) {
                                if (sb == 1) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenshenpi))) {
                                if (sb == 1) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenlb))) {
                                if (sb == 2) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(YuanGongZhuanZhengLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(YuanGongZhuanZhengLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else Toast.makeText(YuanGongZhuanZhengLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        // When nothing is loaded, load-more is switched off so the user cannot
                        // page past an empty list.
                        if (list.size() == 0) QJD_XListView.setPullLoadEnable(false);
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Each child of the Result object is one row and is mapped through
                        // setData. For example, a first page with 20 children adds 20 beans to
                        // list and leaves load-more enabled.
                        cancelPD();
                        SoapObject get_info_listResult = null;
                        if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhengshenqing)))
                            get_info_listResult = (SoapObject) result.getProperty("YuanGongZhuanZheng_SearchPageResult");
                        else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenshenpi)))
                            get_info_listResult = (SoapObject) result.getProperty("YuanGongZhuanZheng_ShenPi_Search_PageResult");
                        else if (info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenlb)))
                            get_info_listResult = (SoapObject) result.getProperty("YuanGongZhuanZheng_LeiBiao_SearchPageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter and the list listeners are set up only on the first page
                        // that arrives. Later pages just refresh the adapter with the same list.
                        if (adapter == null) {
                            adapter = new YuanGongZhuanZhengLBAdapter(YuanGongZhuanZhengLB.this, list, MSC_PhotoControl, info, Message, person, info_lb);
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
                        // The check is on this page alone, not on the whole accumulated list. For
                        // example, a page of 20 rows keeps load-more on, while 7 rows turn it
                        // off.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // init1 with "1" ends the refresh or load-more state and, for a load-more,
                        // advances num to the next page.
                        init1("1");
                    }
                });
    }

    /**
     * Ends whichever pull gesture is active. num grows only after a successful load-more. With num
     * at 2 from onLoadMore, a successful reply sets it to 3, so the next load-more asks for page
     * 3.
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
     * Shows the confirm dialog for the row at pos, with message as its prompt. The same string
     * reaches CZ_, which compares it literally, so the prompts in getPosition and CZ_ must match
     * exactly.
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(YuanGongZhuanZhengLB.this).create();
        View view = LayoutInflater.from(YuanGongZhuanZhengLB.this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);// 显示自定义布局
        TextView street_name = ((TextView) view.findViewById(R.id.street_name));
        TextView street_show = ((TextView) view.findViewById(R.id.street_show));
        Button cancel = ((Button) view.findViewById(R.id.street_cancel));
        Button _sure = ((Button) view.findViewById(R.id.street_sure));
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(message);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing the dialog triggers the dismiss listener, which clears builder so the
                // next row action can open a new dialog.
                builder.dismiss();
                CZ_(message);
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
     * Stores the prompt in cz for sp_control, then uses SoapUtils to build the submit or delete
     * request for list.get(pos). norneRio runs the request with a 30000 ms timeout and reports the
     * outcome to sp_control.
     */
    private void CZ_(String message) {
        progressDialog = new MyProgressDialog(YuanGongZhuanZhengLB.this, false, "");
        cz = message;

        if (message.equals("确定提交审核吗?")) {
            new norneRio(YuanGongZhuanZhengLB.this, 30000L, SoapUtils.getYuanGongZhuanZhengShenPi(YuanGongZhuanZhengLB.this,
                    person, list.get(pos), null, null, "提交审批", "提交审批"), sp_control, "员工转正审批").SingleSerach();
        } else if (message.equals("确定删除么?")) {
            new norneRio(YuanGongZhuanZhengLB.this, 30000L, SoapUtils.getYuanGongZhuanZhengdelete(YuanGongZhuanZhengLB.this,
                    person, list.get(pos)), sp_control, "员工转正删除").SingleSerach();
        }
    }

    /**
     * Formats the current time as month-day hour:minute for the list's last-refresh label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Formats the current date as yyyy-MM-dd, the same layout the date pickers write into the
     * filter fields.
     */
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    // 隐藏进度条
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies one row's named properties into the bean. ID is read with getProperty directly, while
     * every other field goes through GongGongLei.getDataReal. The property names must match the
     * server's field names exactly.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setSYQ(GongGongLei.getDataReal(soap2, "SYQ"));
        lb.setZZRQ(GongGongLei.getDataReal(soap2, "ZZRQ"));
        lb.setCQTS(GongGongLei.getDataReal(soap2, "CQTS"));
        lb.setKG(GongGongLei.getDataReal(soap2, "KG"));
        lb.setCDZT(GongGongLei.getDataReal(soap2, "CDZT"));
        lb.setBSJ(GongGongLei.getDataReal(soap2, "BSJ"));
        lb.setBMFZR(GongGongLei.getDataReal(soap2, "BMFZR"));
        lb.setGRGZZJ(GongGongLei.getDataReal(soap2, "GRGZZJ"));
        lb.setGZXLDF(GongGongLei.getDataReal(soap2, "GZXLDF"));
        lb.setGZZLDF(GongGongLei.getDataReal(soap2, "GZZLDF"));
        lb.setXTGTNLDF(GongGongLei.getDataReal(soap2, "XTGTNLDF"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setSQRQ(GongGongLei.getDataReal(soap2, "SQRQ"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setSex(GongGongLei.getDataReal(soap2, "Sex"));
        lb.setDepartPath(GongGongLei.getDataReal(soap2, "DepartPath"));
        lb.setRuZhiDate(GongGongLei.getDataReal(soap2, "RuZhiDate"));
        lb.setGangWeiName(GongGongLei.getDataReal(soap2, "GangWeiName"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        lb.setBirthday(GongGongLei.getDataReal(soap2, "Birthday"));
        lb.setSuoxuezuanye(GongGongLei.getDataReal(soap2, "suoxuezuanye"));
        lb.setMC(GongGongLei.getDataReal(soap2, "MC"));
        lb.setWDK(GongGongLei.getDataReal(soap2, "WDK"));
        lb.setBSJSPZ(GongGongLei.getDataReal(soap2, "BSJSPZ"));
        lb.setZRGDF(GongGongLei.getDataReal(soap2, "ZRGDF"));
        lb.setZYNLDF(GongGongLei.getDataReal(soap2, "ZYNLDF"));
        lb.setXXNLDF(GongGongLei.getDataReal(soap2, "XXNLDF"));
        lb.setKPDF(GongGongLei.getDataReal(soap2, "KPDF"));
        lb.setZZ(GongGongLei.getDataReal(soap2, "ZZ"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setXJ(GongGongLei.getDataReal(soap2, "XJ"));
        lb.setGWGZ(GongGongLei.getDataReal(soap2, "GWGZ"));
        lb.setYZJJ(GongGongLei.getDataReal(soap2, "YZJJ"));
        lb.setZCJT(GongGongLei.getDataReal(soap2, "ZCJT"));
        lb.setCB(GongGongLei.getDataReal(soap2, "CB"));
        lb.setHB(GongGongLei.getDataReal(soap2, "HB"));
        lb.setQTBZ(GongGongLei.getDataReal(soap2, "QTBZ"));
        lb.setBXQK(GongGongLei.getDataReal(soap2, "BXQK"));
        lb.setTJBX(GongGongLei.getDataReal(soap2, "TJBX"));
        lb.setBMFZRName(GongGongLei.getDataReal(soap2, "BMFZRName"));
    }

    /**
     * Builds the filter popup and stores its date and name views in the fields that getResult
     * reads. The person-name row is shown outside applicant mode, matching the modes whose
     * requests send a name. The window is dimmed to 0.75 alpha while the popup is open, and the
     * dismiss listener restores it to 1.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(YuanGongZhuanZhengLB.this)
                .inflate(R.layout.renyuanruzhishenqingliuchengshaixuan_layout,
                        null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.RZLCSX_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.RZLCSX_endTime);
        RelativeLayout layout = (RelativeLayout) addview.findViewById(R.id.RZLCSX_DepartmentRL);
        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_personNameRL);
        if (!info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhengshenqing))) {
            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        }
        SS_person_ = (EditText) addview.findViewById(R.id.RZLCSX_personName);
        TextView SS_person_tv = (TextView) addview.findViewById(R.id.RZLCSX_personName_);
        SS_person_tv.setText("人员姓名");
        SS_search = (Button) addview.findViewById(R.id.RZLCSX_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        popupWindow = new PopupWindow(addview, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.75 dims it behind the popup and 1 restores
     * it.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Also called from the popup's own dismiss listener, as well as after a search.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * A single listener class serves both date rows and the search button, dispatching on view ID.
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
                case R.id.RZLCSX_Btn:
                    // The search restarts paging at page 1, and getResult reads the filters
                    // straight from the popup views.
                    TBName = SS_person_.getText().toString();
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) adapter.updateListView(list);
                    }
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * Opens a date picker at calender's date, which init sets to the current time and nothing
     * changes afterwards. monthOfYear is 0-based, so 1 is added, and single digits get a leading
     * zero. For example, month index 2 and day 5 become 03 and 05 in the year-month-day string.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            //传过来的为当前时间
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                String month1;
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                    YuanGongZhuanZhengLB.this.month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                    YuanGongZhuanZhengLB.this.month1 = String.valueOf(monthOfYear + 1);
                }
                String day1;
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                    YuanGongZhuanZhengLB.this.day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                    YuanGongZhuanZhengLB.this.day1 = String.valueOf(dayOfMonth);
                }
                dateStr = (String.valueOf(year) + "-" + month1 + "-" + day1);
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;
            }
        },
                calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Works the same way as getStartTime but fills the end-date field, starting from calender2.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            //传过来的为当前时间
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                String month2;
                if (monthOfYear + 1 <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                    YuanGongZhuanZhengLB.this.month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                    YuanGongZhuanZhengLB.this.month2 = String.valueOf(monthOfYear + 1);
                }
                String day2;
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                    YuanGongZhuanZhengLB.this.day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                    YuanGongZhuanZhengLB.this.day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = (String.valueOf(year) + "-" + month2 + "-" + day2);
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        },
                calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * resultCode 1 from the add or details screen reloads the list from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) adapter.updateListView(list);
            getResult();
        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);
        }
    }

    /**
     * Positions reported here are offset by one from list indices, so position 1 opens list row 0.
     * The state extra carries the first-tab value only in approver mode on the first tab, and is
     * empty otherwise.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(YuanGongZhuanZhengLB.this, YuanGongZhuanZhengLBDetails.class);
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            if (sb == 1 && info.getMenuID().equals(getString(R.string.rs_yuangongzhuanzhenshenpi)))
                intent111.putExtra("state", "待审批");
            else intent111.putExtra("state", "");
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * Handles the pull gestures. Both methods do nothing while either request flag is set, so a
     * refresh and a load-more never overlap.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) adapter.updateListView(list);
                }
                // The flag is set before the request so that init1 stops the refresh animation
                // when the reply arrives.
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null)
                    list = new ArrayList<>();
                // After a reload num is 1, the page already shown, so it moves to 2 before the
                // request. Later load-mores use num as init1 left it.
                if (num == 1) {
                    ++num;
                }
                getResult();
                // The flag is set after getResult. The reply is delivered on the main thread,
                // which is still running this method, so init1 still sees the flag set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Fetches the type list from Get_QingJia_Type and fills the parallel arrays, with slot 0
     * holding the all-items entry and an empty ID. For example, 3 returned items give arrays of
     * length 4. An anyType{} ID or QJ_TypeName is stored as an empty string, and then
     * getDepartment opens.
     */
    private void getQJ_Department() {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(YuanGongZhuanZhengLB.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String NAMESPACE = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String METHOD_NAME = "Get_QingJia_Type";
                    String SOAP_ACTION = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject rpc = new SoapObject(NAMESPACE,
                            METHOD_NAME);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 把所需的SoapObject对象设置到信封，并设置是否调用的是.Net开发的WebServie
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // 调用webservice
                    try {
                        ht.call(SOAP_ACTION, envelope);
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(YuanGongZhuanZhengLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        arr_departmentName = new String[count + 1];
                        arr_departmentID = new String[count + 1];
                        arr_departmentID[0] = "";
                        arr_departmentName[0] = "全部";
                        for (int i = 0; i < count; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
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

    /**
     * Opens a single-choice dialog over arr_departmentName with nothing preselected (-1). Choosing
     * index i shows that name and stores arr_departmentID[i] in Department, so the all-items entry
     * stores an empty ID.
     */
    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(YuanGongZhuanZhengLB.this);
        builderPjName1.setTitle("请选择");
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                YuanGongZhuanZhengLB.this.Select_QJDepartment.setText(arr_departmentName[i]);
                YuanGongZhuanZhengLB.this.Department = arr_departmentID[i];
            }
        });
        builderPjName1.show();
    }

    /**
     * Bound by the ViewInjector like the other views. Although it is declared after the methods,
     * it is assigned before init runs because injection happens first in onCreate.
     */
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
}
