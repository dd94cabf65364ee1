/*
 * Lists approval records page by page from a SOAP service in one of three modes, chosen by the
 * menu ID in the intent's info extra; four tabs each map to a state filter. Tab switches, search,
 * pull-to-refresh and a return from the detail screen reset num to 1, clear list and call
 * getResult. Load-more keeps the list and fetches the next page. getResult appends rows in onNext,
 * then init1 clears the refresh flags and advances num. Row buttons store pos for a confirm
 * dialog, and performAction's outcome returns through dialogControl, which reloads page 1.
 */
package velverio;

import Adapter.BiaoQianDengJiLieBiaoAdapter;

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

import braberex.QJD_ChaKanJinDu;

import bean.GangWeiName;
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

/**
 * Description: 标前登记
 * <p>
 */

public class BiaoQianDengJiLieBiao extends AppCompatActivity {


    //---------------------通过注入 找到控件--------------------
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//标题栏中回退按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题栏中名字

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//搜索栏 或者添加按钮

    /**
     * Pull-to-refresh list view. Positions in item clicks are one higher than indexes in list,
     * which the item click listener undoes.
     */
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;

    /**
     * Made visible by init only in approval and list modes.
     */
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    /**
     * Tab buttons 1 to 4 in the order QJ_BJZ, QJ_SPZ, QJ_SPTG, QJ_SPBTG. In approval mode, init
     * relabels the first two to 待审批 and 已审批.
     */
    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;
    /**
     * Underline under each tab: white for the selected tab, transparent for the others.
     */
    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    /**
     * Search trigger, made visible by init in application mode, where the add button may instead
     * open the detail screen.
     */
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;


    /**
     * Selected tab, from 1 to 4, matching QJ_BJZ through QJ_SPBTG. getResult turns it into the
     * state parameter, and onError uses it to pick the empty-list message. Starting at -1 lets the
     * first tab call from init pass its tabState != n guard and trigger the first load.
     */
    int tabState = -1;

    //------------------------------定义全局变量----------------------------
    private List<ListBean> list = new ArrayList<>();


    /**
     * Row index of the last row button pressed. setBuilder reads list.get(pos) when the dialog is
     * built, and performAction reads it again when the user confirms.
     */
    int pos = -1;

    //点击事件
    private BiaoQianDengJiLieBiaoAdapter.viewControl MSC_PhotoControl = new BiaoQianDengJiLieBiaoAdapter.viewControl()

    {

        @Override
        public void onShowDialog() {
        }


        // Called by the adapter with the pressed child view and its row. The switch on the view ID
        // chooses approver info, progress, submit or delete, and every branch reads
        // list.get(position).
        @Override
        public void getPosition(View v, int position) {
            pos = position;
            switch (v.getId()) {

                case R.id.WDK_spr: {//审批人信息
                    Intent intent1 = new Intent(BiaoQianDengJiLieBiao.this, ShenPiRen.class);
                    // The record is passed whole as the "lb" extra. The Serializable cast requires
                    // ListBean to implement Serializable, or it throws here.
                    intent1.putExtra("lb", (Serializable) list.get(position));

                    BiaoQianDengJiLieBiao.this.startActivity(intent1);
                }
                break;
                case R.id.XMXXCJ_CKJD: {//查看进度
                    Intent intent = new Intent(BiaoQianDengJiLieBiao.this, QJD_ChaKanJinDu.class);
                    // The progress screen also receives the label "sb" alongside the record.
                    intent.putExtra("sb", "请假进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    BiaoQianDengJiLieBiao.this.startActivity(intent);

                }
                break;


                case R.id.XMXXCJ_TJSH:
                    // Submit is offered only while SH_State is exactly "编辑中"; any other state
                    // shows a toast instead. The builder == null check keeps a second dialog from
                    // opening while one is showing, because builder is reset only on dismiss.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(BiaoQianDengJiLieBiao.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:
                    // Delete follows the same rule: a record whose state has left "编辑中" cannot be
                    // removed from this screen.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(BiaoQianDengJiLieBiao.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;

            }

        }
    };


    /**
     * Stays null until the first successful onNext creates it, so every updateListView call before
     * that is guarded by a null check.
     */
    private BiaoQianDengJiLieBiaoAdapter adapter;
    private ListBean person;
    private MyProgressDialog progressDialog;
    private Information info;
    private Calendar calender;
    private Calendar calender2;
    /**
     * The confirm dialog currently shown, or null. Its onDismiss listener clears it so setBuilder
     * can open the next dialog.
     */
    private AlertDialog builder;

    /**
     * Prompt text of the last confirmed action. dialogControl compares it with the submit prompt
     * to decide whether to broadcast, so it must match the literal passed to setBuilder exactly.
     */
    String pendingAction = "";       //点击谁做的标记


    //=======================listView================================

    /**
     * 异步提交/删除操作回传结果
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        // resultCode 0 means a timeout and 1 a failure with result as the reason. Code 2 means a
        // reply whose text decides success. The progress dialog is dismissed first in every case.
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);//进度条消除
            if (resultCode == 0) {//请求超时

                Toast.makeText(BiaoQianDengJiLieBiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();

            } else if (resultCode == 1) {//请求失败

                Toast.makeText(BiaoQianDengJiLieBiao.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {//请求成功
                // Only the exact reply "操作成功" counts as success. Any other text in a code-2 reply
                // is shown as it is, and the list is left unchanged.
                if (result.equals("操作成功")) {
                    Toast.makeText(BiaoQianDengJiLieBiao.this, "操作成功", Toast.LENGTH_SHORT).show();
                    // Reloads from page 1. Pushing the empty list to the adapter first removes the
                    // stale rows from the screen while the new request runs.
                    num = 1;
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                    // Only after a submit, not a delete, a broadcast is sent with the extra index
                    // set to "招聘审核".
                    if (pendingAction.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "招聘审核");
                        sendBroadcast(fanhui_intent);
                    }
                    getResult();
                } else {
                    Toast.makeText(BiaoQianDengJiLieBiao.this, "" + result, Toast.LENGTH_SHORT).show();
                }


            }
        }
    };

    /**
     * True while a pull-to-refresh request is pending. init1 stops the header animation and clears
     * the flag.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request is pending. init1 stops the footer and, only on success,
     * advances num.
     */
    private boolean isupResh = false;
    /**
     * Page index sent as PageIndex, where 1 is the first page.
     */
    private int num = 1;

    /**
     * Date and name fields of the search popup. They stay null until popWindowSearch first runs,
     * and until then getResult sends empty strings for them.
     */
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private EditText SS_person_;

    private String TBName = "";
    //开始时间
    private String StartTime = "";
    //结束时间
    private String EndTime = "";
    private String Department = "";
    private String ZP_GWID = "";
    private String departmentID = "";
    private String[] arr_departmentName;
    private String[] arr_departmentID;
    private TextView Select_QJDepartment;
    private Button SS_search;
    private PopupWindow popupWindow;
    private TextView ZP_Department;
    private TextView ZP_GWName;
    AlertDialog.Builder builderPjName1;

    private List<ListBean> list_department = new ArrayList<>();
    private String Message;
    private String day1;
    private String month1;
    private String dateStr;
    private String day2;
    private String month2;
    private String dateStr1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // inject must run before init, because init reads and changes the injected views.
        ButterKnife.inject(this);
        init();

    }

    /**
     * Requires the "info" extra, because its menu ID and add flag are read at once.
     * "personInformation1" supplies the user ID for requests. The menu ID selects one of three
     * modes, and each mode ends with a tab call that starts the first load.
     */
    private void init() {
        info = (Information) getIntent().getSerializableExtra("info");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // Application mode: the add button is shown only when BtnAdd is "1" and is hidden
        // otherwise. QJ_sx is then the way to open the search popup.
        if (info.getMenuID().equals(getString(R.string.velverio_标前登记申请))) {
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setText("添加");
            } else {
                btn_add_HuaXiao.setVisibility(View.GONE);
            }
            QJ_sx.setVisibility(View.VISIBLE);
            showEditingTab();
        } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记审批))) {
            // Approval mode relabels tabs 1 and 2. The add button loses its text but still opens
            // search when tapped.
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            showEditingTab();
        } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记列表))) {
            // List mode hides tab 1 and its underline and starts on tab 2. getResult sends no
            // state for tab 1 in this mode.
            btn_add_HuaXiao.setText("");
            QJ_BJZ.setVisibility(View.GONE);
            CX_iv.setVisibility(View.VISIBLE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            showApprovingTab();
        }
    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        // Shared handler for the title and tab buttons wired by the injector. The tab cases rely
        // on each tab method's own guard to skip reloading the tab already shown.
        switch (view.getId()) {
            case R.id.iv_title_back://返回按钮
                this.finish();
                break;
            case R.id.btn_add_HuaXiao://添加按钮
                if (info.getMenuID().equals(getString(R.string.velverio_标前登记申请))) {
                    if (info.getBtnAdd().equals("1")) {
                        // Add opens the detail screen with an empty state and Message "添加". If it
                        // returns with resultCode 1, onActivityResult reloads the list.
                        Intent intent = new Intent(BiaoQianDengJiLieBiao.this, BiaoQianDengJiLieBiaoDetails.class);
                        intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                        intent.putExtra("info", getIntent().getSerializableExtra("info"));
                        intent.putExtra("state", "");
                        intent.putExtra("Message", "添加");
                        this.startActivityForResult(intent, 0);

                    } else {
                        // popWindowSearch builds the popup once and it is reused afterwards, so
                        // its date and name fields keep their earlier values between searches.
                        if (popupWindow != null) {

                            popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                            setBackgroundAlpha(0.75f);
                        } else {
                            popWindowSearch();
                        }

                    }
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
                showEditingTab();
                break;
            case R.id.QJ_SPZ:
                showApprovingTab();
                break;
            case R.id.QJ_SPTG:
                showApprovedTab();
                break;
            case R.id.QJ_SPBTG:
                showRejectedTab();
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
     * Highlights tab 1 with white 16sp text and a white underline, resets the other three tabs to
     * black 14sp with transparent underlines, then reloads. Tapping the tab already shown does
     * nothing, because tabState already equals 1.
     */
    private void showEditingTab() {
        if (tabState != 1) {
            tabState = 1;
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
     * Same as showEditingTab, but for tab 2.
     */
    private void showApprovingTab() {
        if (tabState != 2) {
            tabState = 2;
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
     * Same as showEditingTab, but for tab 3.
     */
    private void showApprovedTab() {
        if (tabState != 3) {
            tabState = 3;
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
     * Same as showEditingTab, but for tab 4.
     */
    private void showRejectedTab() {
        if (tabState != 4) {
            tabState = 4;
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
     * Starts a fresh load: num goes back to 1 and the empty list is shown at once, then getResult
     * appends the first page.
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
     * Builds a SOAP request for page num with the current mode's method name, tab state and search
     * fields. It runs the request on an IO thread and handles the reply on the main thread. Each
     * call replaces progressDialog with a new instance, and both onNext and onError dismiss it.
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
                    // The endpoint is read from Path.get_oaPath on every request.
                    String endPoint = Path.get_oaPath();

                    //请求参数设置
                    if (info.getMenuID().equals(getString(R.string.velverio_标前登记申请))) {
                        methodName = "BiaoQianDengJi_SearchPage";
                        soapAction = "http://tempuri.org/BiaoQianDengJi_SearchPage";
                    } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记审批))) {
                        methodName = "BiaoQianDengJi_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/BiaoQianDengJi_ShenPi_Search_Page";
                    } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记列表))) {
                        methodName = "BiaoQianDengJi_LeiBiao_SearchPage";
                        soapAction = "http://tempuri.org/BiaoQianDengJi_LeiBiao_SearchPage";
                    }


                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Page size 20 must match the propertyCount1 < 20 check in onNext that decides
                    // whether more pages exist.
                    rpc.addProperty("PageSize", "20");
                    // num is sent unchanged. Callers reset it to 1 for a fresh load, and init1
                    // raises it after a successful load-more.
                    rpc.addProperty("PageIndex", num);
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
                    // Application mode filters by the current user's ID and one of four states.
                    // Approval mode sends userid plus a name filter. List mode sends only a name
                    // filter. Parameter names differ in case between modes (User_ID versus userid,
                    // UserName versus username) and are sent exactly as written.
                    if (info.getMenuID().equals(getString(R.string.velverio_标前登记申请))) {
                        rpc.addProperty("User_ID", person.getID());
                        if (tabState == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (tabState == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (tabState == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (tabState == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记审批))) {
                        rpc.addProperty("userid", person.getID());
                        if (SS_person_ != null) {
                            rpc.addProperty("UserName", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("UserName", "");
                        }

                        if (tabState == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (tabState == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (tabState == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (tabState == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }

                    } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记列表))) {
                        if (SS_person_ != null) {
                            rpc.addProperty("username", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("username", "");
                        }
                        if (tabState == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (tabState == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (tabState == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }

                    // SOAP 1.0 envelope with dotNet = true, the ksoap2 setting for .NET-style
                    // services.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport timeout is 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // ksoap2 renders an empty complex result as "anyType{}". That string and a
                    // null response both become the "无数据" error, which onError turns into an
                    // empty-list message for the current tab.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));//无数据
                        } else {
                            // bodyIn holds the whole response object, and onNext reads the result
                            // property named after the method from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }

                    } else {//无数据
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Both branches pass the message on unchanged. onError then matches "服务器维护中"
                    // to show the contact-the-administrator message.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            // Runs on the main thread. It dismisses progress and calls init1("0"), so pending
            // refresh or load-more animations stop without advancing num. It then shows a toast
            // chosen by mode and tab.
            @Override
            public void onError(Throwable e) {

                cancelPD();
                init1("0");
                if ("无数据".equals(e.getMessage())) {
                    if (info.getMenuID().equals(getString(R.string.velverio_标前登记申请))) {
                        if (tabState == 1) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else if (tabState == 2) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (tabState == 3) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (tabState == 4) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记审批))) {
                        if (tabState == 1) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else if (tabState == 2) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        } else if (tabState == 3) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (tabState == 4) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记列表))) {
                        if (tabState == 2) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (tabState == 3) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (tabState == 4) {
                            Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(BiaoQianDengJiLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BiaoQianDengJiLieBiao.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Load-more is switched off only when nothing has been loaded. After a failed
                // load-more with rows on screen, it stays on so the user can retry.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                ListBean lb;
                cancelPD();

                SoapObject get_info_listResult = null;
                // The result property is the SOAP method name plus "Result". For example,
                // BiaoQianDengJi_SearchPage gives BiaoQianDengJi_SearchPageResult.
                if (info.getMenuID().equals(getString(R.string.velverio_标前登记申请))) {
                    get_info_listResult = (SoapObject) result.getProperty("BiaoQianDengJi_SearchPageResult");
                } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记审批))) {
                    get_info_listResult = (SoapObject) result.getProperty("BiaoQianDengJi_ShenPi_Search_PageResult");
                } else if (info.getMenuID().equals(getString(R.string.velverio_标前登记列表))) {
                    get_info_listResult = (SoapObject) result.getProperty("BiaoQianDengJi_LeiBiao_SearchPageResult");
                }
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    lb = new ListBean();
                    // Each child is one record, and setData copies its fields into a new ListBean.
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }

                // The first successful load creates the adapter and configures XListView: refresh
                // and load-more on, auto-load off, item and refresh listeners, and the refresh
                // time label.
                if (adapter == null) {// 第一次设置setAdapter

                    adapter = new BiaoQianDengJiLieBiaoAdapter(BiaoQianDengJiLieBiao.this, list, MSC_PhotoControl, info, person);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());//item的点击动作
                    QJD_XListView.setPullRefreshEnable(true);// 设置下拉刷新
                    QJD_XListView.setPullLoadEnable(true);// 设置上拉加载更多
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {// 刷新数据
                    adapter.updateListView(list);
                }


                // A short page is the last page. For example, 20 rows keeps load-more on and 7
                // rows turns it off. Counting uses only the page just received, so a full page
                // then a page of 7 turns it off.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                // init1("1") marks success, so a pending load-more advances num.
                init1("1");
            }
        });
    }

    /**
     * Ends whichever gesture is pending. After a load-more, flag "1" adds 1 to num and "0" leaves
     * it. Trace: the first page uses num 1; onLoadMore raises it to 2 and requests page 2; on
     * success num becomes 3; the next load-more requests page 3.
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
                num = num + 1;
            }

        }
    }


    /**
     * Builds and shows the confirm dialog for list.get(pos), with message as the prompt.
     * Confirming passes message on to performAction, which matches it against the two prompt
     * literals, so the text decides the action.
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null, false);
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
                performAction(message);

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        // Any dismissal, whether from sure, cancel or an outside touch, sets builder to null so
        // the next row action can open a dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BiaoQianDengJiLieBiao.this.builder = null;
            }
        });
        builder.show();
    }

    /**
     * Records the action, shows progress, and hands norneRio a SOAP body that SoapUtils builds
     * from list.get(pos) and person, with a 30000 value. The outcome arrives in
     * dialogControl.returnMsg. An action string that matches neither prompt sends nothing.
     */
    private void performAction(String action) {
        pendingAction = action;
        try {
            progressDialog = new MyProgressDialog(this, false, "");
            if (action.equals("确定提交审核吗?")) {
                new norneRio(BiaoQianDengJiLieBiao.this, 30000, SoapUtils.readSoap_BiaoQianDengJishenpi(this, list.get(pos), person), dialogControl, "标前登记审批").SingleSerach();
            } else if (action.equals("确定删除么?")) {
                new norneRio(BiaoQianDengJiLieBiao.this, 30000, SoapUtils.readSoap_BiaoQianDengJiShanChu(this, list.get(pos), person), dialogControl, "标前登记删除").SingleSerach();
            }
        } catch (Exception e) {
            // If building or starting the request throws, progress is dismissed and the exception
            // message is shown.
            GongGongLei.cancelPD(progressDialog);
            Log.e("warn", e.getMessage());
            Toast.makeText(this, "操作失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //获取当前时间
    private String getTime() {
        // Label for the list's last refresh time, formatted as month-day hour:minute.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    //获取当前时间
    private String getTime1() {
        // Today's date as zero-padded year-month-day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }


    //销毁对话框
    private void cancelPD() {
        // Set to null after dismissing, so a second call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies server fields by name into lb. ProjectName goes to XMMC, LianXiRen to ZBDWLXR,
     * DanWeiName to ZBDW and LianXiFangShi to ZBDWLXDH; most other setters take the field of the
     * same name.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setDJUser_ID(GongGongLei.getDataReal(soap2, "DJUser_ID"));
        lb.setDJRQ(GongGongLei.getDataReal(soap2, "DJRQ"));
        lb.setXMMC(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));
        lb.setZBDWLXR(GongGongLei.getDataReal(soap2, "LianXiRen"));
        lb.setZBDW(GongGongLei.getDataReal(soap2, "DanWeiName"));
        lb.setZBDWID(GongGongLei.getDataReal(soap2, "ZBDWID"));
        lb.setZBDWLXDH(GongGongLei.getDataReal(soap2, "LianXiFangShi"));
        lb.setDLJG(GongGongLei.getDataReal(soap2, "DLJG"));
        lb.setDLJGLXR(GongGongLei.getDataReal(soap2, "DLJGLXR"));
        lb.setDLJGLXRDH(GongGongLei.getDataReal(soap2, "DLJGLXRDH"));
        lb.setXMSSBM(GongGongLei.getDataReal(soap2, "XMSSBM"));
        lb.setZBGGWZ(GongGongLei.getDataReal(soap2, "ZBGGWZ"));
        lb.setKBSJ(GongGongLei.getDataReal(soap2, "KBSJ"));
        lb.setSFMT(GongGongLei.getDataReal(soap2, "SFMT"));
        lb.setGXXZ(GongGongLei.getDataReal(soap2, "GXXZ"));
        lb.setXZDWLXR(GongGongLei.getDataReal(soap2, "XZDWLXR"));
        lb.setXZDWLXDH(GongGongLei.getDataReal(soap2, "XZDWLXDH"));
        lb.setXZDWQYMC(GongGongLei.getDataReal(soap2, "XZDWQYMC"));
        lb.setZBQK(GongGongLei.getDataReal(soap2, "ZBQK"));
        lb.setZBFWF(GongGongLei.getDataReal(soap2, "ZBFWF"));
        lb.setZBBZ(GongGongLei.getDataReal(soap2, "ZBBZ"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setStateOrder(GongGongLei.getDataReal(soap2, "StateOrder"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));

    }


    /**
     * Builds the search popup and binds its date, search and (outside application mode) name
     * controls to TimeClick. It shows the popup under the add button with the window dimmed to
     * 0.75.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);

        View addview = LayoutInflater.from(this).inflate(R.layout.zhaopinshenqingss_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.ZP_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.ZP_endTime);
        SS_search = (Button) addview.findViewById(R.id.ZP_Btn);

        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());


        // Only approval and list modes show the name row. SS_person_ stays null in application
        // mode, where getResult sends no name parameter.
        if (!info.getMenuID().equals(getString(R.string.velverio_标前登记申请))) {
            RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.ZP_personNameRL);
            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
            RZLCSX_personNameRL.setOnClickListener(new TimeClick());

            ImageView view = (ImageView) addview.findViewById(R.id.RZLCSX_personName_IV);
            SS_person_ = (EditText) addview.findViewById(R.id.ZP_personName);


            TextView ZP_personName_ = (TextView) addview.findViewById(R.id.ZP_personName_);
            ZP_personName_.setText("登记人姓名");

        }

        // A focusable popup at full width and content height, so it takes touch and key input
        // while shown.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false lets every touch reach the popup normally; the interceptor only logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popupdemo", "onTouch : ");
                return false;
            }
        });
        // Any dismissal restores the window to full alpha.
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
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.75 dims it while the popup shows, and
        // 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭POPUP
     */
    private void closePopwindow() {
        // Also reached from the popup's own dismiss listener. PopupWindow.dismiss returns at once
        // when the popup is no longer showing, so this does not recurse.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Opens a date picker on the date captured in init, because calender is only read afterwards.
     * The picked date is written to SS_StartTime_, which getResult reads, and to StartTime. This
     * picker is reached only from the popup, so SS_StartTime_ is already set.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(BiaoQianDengJiLieBiao.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Zero-pads month and day. monthOfYear counts from zero, so 2 becomes "03", and
                // dayOfMonth 5 becomes "05", giving year-03-05.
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
                dateStr = year + "-" + month1 + "-" + day1;

                SS_StartTime_.setText(dateStr);

                StartTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Same as getStartTime for the end field, using calender2 and its own month2 and day2 fields.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                dateStr1 = year + "-" + month2 + "-" + day2;

                SS_EndTime_.setText(dateStr1);

                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DATE));
        dialog1.show();
    }

    /**
     * resultCode 1 from the detail screen reloads page 1. Codes 10 and 103 fill the department and
     * post fields from the returned extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();

        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            ZP_Department.setText(departmentName);
        } else if (resultCode == 103) {
            GangWeiName departmentName = (GangWeiName) data.getSerializableExtra("Gangwei");
            // Stores the chosen post's ID and shows its name.
            ZP_GWID = departmentName.getID();
            ZP_GWName.setText(departmentName.getName());
        }

    }


    /**
     * One listener for the popup's controls. The name row is bound to it as well but matches no
     * case, so tapping that row does nothing here.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                case R.id.ZP_StartTimeRL://查询开始日期
                    getStartTime();
                    break;
                case R.id.ZP_endTimeRL://查询结束日期
                    getEndTime();
                    break;
                case R.id.ZP_Btn:
                    // Search restarts at page 1 with the popup's current dates and name, then
                    // closes the popup. The fields keep their values for the next search.
                    num = 1;
                    if (list != null) {
                        list.clear();

                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
            }

        }
    }

    //点击列表项查看详情
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Opens the detail screen for the tapped row with the record, user, info and Message
         * extras, using request code 0.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent111 = new Intent(BiaoQianDengJiLieBiao.this, BiaoQianDengJiLieBiaoDetails.class);

            // XListView positions are one higher than list indexes, so position 1 maps to
            // list.get(0).
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            // Only tab 1 in approval mode passes the 待审批 state string; every other case passes an
            // empty state.
            if ((tabState == 1) && info.getMenuID().equals(getString(R.string.velverio_标前登记审批))) {
                intent111.putExtra("state", getString(R.string.daishenpi_待审批));
            } else {
                intent111.putExtra("state", "");
            }
            BiaoQianDengJiLieBiao.this.startActivityForResult(intent111, 0);

        }
    }

    /**
     * XLISTVIEW的监听
     */
    public class MyListener implements XListView.IXListViewListener {

        /**
         * Ignored while any load is pending. Otherwise it clears back to page 1 and sets isResh,
         * so init1 stops the header when the reply arrives.
         */
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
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

        }

        /**
         * Ignored while any load is pending. Otherwise it keeps the list and requests the page
         * after the last one shown.
         */
        @Override
        public void onLoadMore() {

            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if ((!isupResh) && (!isResh)) {
                if (list == null) {
                    list = new ArrayList<>();
                }

                // After a fresh load num is still 1, so it is raised to 2 here. Later pages were
                // already advanced by init1.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Setting the flag after getResult still works, because the reply is delivered on
                // the main thread only after this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Loads type names and IDs by SOAP into two parallel arrays, then opens a single-choice dialog
     * over them. Every failure becomes the generic "error", which onError turns into a "暂无数据"
     * toast.
     */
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
                            subscriber.onError(new Exception("error"));//无数据
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            // Unlike getResult, this stream emits onCompleted after its single
                            // onNext.
                            subscriber.onCompleted();
                        }

                    } else {//无数据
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
                Toast.makeText(BiaoQianDengJiLieBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {

                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                int count = get_info_listResult.getPropertyCount();

                // Each array has count + 1 slots. Slot 0 holds "全部" with an empty ID, and server
                // item i goes to slot i + 1. For example, with count 3 both arrays have 4 entries.
                arr_departmentName = new String[count + 1];
                arr_departmentID = new String[count + 1];
                arr_departmentID[0] = "";
                arr_departmentName[0] = "全部";
                for (int i = 0; i < count; i++) {
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    // A field rendered as anyType{} is empty and is stored as an empty string.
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
                // Both lengths are at least 1 because of the "全部" slot, so the dialog opens even
                // when the server returned no items.
                if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
                    getDepartment();
                }
            }
        });
    }

    /**
     * Single-choice dialog over arr_departmentName with nothing preselected (-1). Picking an item
     * closes it, shows the name in Select_QJDepartment and stores the matching ID in Department.
     * arg1 is valid in both arrays because they are built with the same length.
     */
    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(this);
        builderPjName1.setTitle("请选择");
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                Select_QJDepartment.setText(arr_departmentName[arg1]);
                Department = arr_departmentID[arg1];
            }
        });
        builderPjName1.show();
    }

}
