/*
 * Shows a paged, tab-filtered list of records for one of three menus, chosen by comparing the
 * incoming Information's menu ID with three string resources. The tab index sb, the page index num
 * and the filter IDs HK_ID and ProjectID together make up every list query. A tab switch,
 * pull-to-refresh, the search button or a returned result resets num to 1, clears list and calls
 * getResult, which runs a SOAP request on an io thread and appends the parsed rows on the main
 * thread. Row buttons set pos and open a confirm dialog; confirming sends a submit or delete
 * request through norneRio, and a success reply reloads the list.
 */
package velverio;

import Adapter.HuiKuanRenLingLieBiaoAdapter;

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
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import nornerio.norneRio;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
 * 回款认领列表
 */
public class HuiKuanRenLingLieBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)//添加
            Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)//列表
            XListView QJD_XListView;
    @InjectView(R.id.CX_iv)//查询
            ImageView CX_iv;

    @InjectView(R.id.QJ_BJZ)//编辑中
            Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)//待审批
            Button QJ_SPZ;

    @InjectView(R.id.QJ_SPTG)//审批通过
            Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)//审批不通过
            Button QJ_SPBTG;

    //选项
    @InjectView(R.id.QJ_BJZ_hx)//编辑中
            TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx)//待审批
            TextView QJ_SPZ_hx;

    @InjectView(R.id.QJ_SPTG_hx)//审批通过
            TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx)//审批不通过
            TextView QJ_SPBTG_hx;

    @InjectView(R.id.QJ_sx)//筛选
            TextView QJ_sx;

    /**
     * Starts at -1 so that the first _BJZ or _SPZ call from init always passes its sb check.
     * getResult maps values 1 to 4 onto a state string that depends on the menu.
     */
    int sb=-1;//1编辑中2待审批3审批通过4审批不通过
    private List<ListBean> list = new ArrayList<>();//集合传递
    private HuiKuanRenLingLieBiaoAdapter adapter;//适配器

    private Information info;//传递信息
    private ListBean person;//传递个人信息
    private AlertDialog builder;
    //    提交审核弹出框
    int pos = -1;

    /**
     * Search filters sent with every list query. Both stay null until a result with code 1077 or
     * 1099 arrives, and tabs, refresh and paging keep whatever was last picked.
     */
    String ProjectID;//项目ID
    String HK_ID;//回款ID
    private String Message;
    /*回款单位 项目名称 */
    private TextView HK_DanWei, HK_Project;
    private EditText SS_person_;
    private Button SS_search;
    /**
     * Created on first use by popWindowSearch and reused after that, so the picked unit and
     * project texts survive between openings.
     */
    private PopupWindow popupWindow;
    private Calendar calender;
    private Calendar calender2;
    AlertDialog.Builder builderPjName1;


    /**
     * Callback the adapter uses for buttons inside a row. Unlike the item-click listener, the
     * position it receives is used directly as an index into list.
     */
    private HuiKuanRenLingLieBiaoAdapter.viewControl MSC_PhotoControl = new HuiKuanRenLingLieBiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition( View view ,int position) {
            // pos must be set before setBuilder runs, because setBuilder reads list.get(pos) for
            // the dialog title and CZ_ later reads the same row to build its request.
            pos = position;
            switch (view.getId()) {
                case R.id.WDK_spr://查看审批流程
                    Intent intent1 = new Intent(HuiKuanRenLingLieBiao.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
                case R.id.XMXXCJ_CKJD://查看进度
                    Intent intent = new Intent(HuiKuanRenLingLieBiao.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "请假进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_TJSH://提交审核
                    // Only rows whose SH_State is exactly "编辑中" may be submitted or deleted; any
                    // other state only gets a toast.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        // While a confirm dialog is showing, builder is non-null and a second tap
                        // creates nothing. The dismiss listener in setBuilder sets it back to
                        // null.
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn",position+ "pso");

                    } else {
                        Toast.makeText(HuiKuanRenLingLieBiao.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX://删除信息
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(HuiKuanRenLingLieBiao.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
    };


    /**
     * Remembers which confirmation text CZ_ last ran, so returnMsg can tell a submit from a
     * delete.
     */
    String cz = "";
    /**
     * Receives the outcome of a norneRio request started by CZ_. Code 0 means a timeout, 1 a
     * failure with a message, and 2 a reply whose text is then compared with "操作成功".
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            // The progress dialog created in CZ_ is closed first, whatever the outcome.
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(HuiKuanRenLingLieBiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(HuiKuanRenLingLieBiao.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(HuiKuanRenLingLieBiao.this, "操作成功", Toast.LENGTH_SHORT).show();
                    // After a success the changed row may now belong to another tab, so paging
                    // restarts at page 1 and the current tab is emptied and fetched again.
                    num = 1;
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                    // Only a confirmed submit sends the broadcast; a delete only reloads.
                    if(cz.equals("确定提交审核吗?")){
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "招聘审核");
                        sendBroadcast(fanhui_intent);
                    }
                    getResult();
                } else {
                    Toast.makeText(HuiKuanRenLingLieBiao.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // inject must come after setContentView, because it looks up views in the layout just set,
        // and before init, which writes to those views.
        ButterKnife.inject(this);
        init();

    }

    /**
     * Reads the menu and user extras and sets up the screen for whichever of the three menus
     * matches. A menu ID that matches none of them leaves every tab unselected, and no query is
     * made.
     */
    private void init() {
        // The launching intent must carry an "info" extra, because every branch below and in
        // getResult dereferences it.
        info = (Information) getIntent().getSerializableExtra("info");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // In the claim menu the add button is shown only when BtnAdd is "1", the filter text is
        // made visible, and the list opens on tab 1.
        if (info.getMenuID().equals(getString(R.string.velverio_财务回款项目认领))) {
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setText("添加");
            } else {
                btn_add_HuaXiao.setVisibility(View.GONE);
            }
            QJ_sx.setVisibility(View.VISIBLE);
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.velverio_财务回款认领审批))) {
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            _BJZ();
        }else if (info.getMenuID().equals(getString(R.string.velverio_财务回款认领列表))) {
            btn_add_HuaXiao.setText("");
            QJ_BJZ.setVisibility(View.GONE);
            CX_iv.setVisibility(View.VISIBLE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            _SPZ();
        }

    }


    /**
     * One handler serves all seven bound views. Each tab button calls its matching selector, which
     * does nothing if that tab is already active.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,
            R.id.QJ_BJZ, R.id.QJ_SPZ,
            R.id.QJ_SPTG, R.id.QJ_SPBTG,
            R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回按钮
                this.finish();
                break;
            case R.id.btn_add_HuaXiao://新加按钮
                // Only the claim menu with BtnAdd "1" opens the details screen in add mode, with
                // request code 0. Every other case, including the blank button in the other two
                // menus, opens or re-shows the search popup.
                if (info.getMenuID().equals(getString(R.string.velverio_财务回款项目认领)) && info.getBtnAdd().equals("1")) {
                    Intent intent = new Intent(HuiKuanRenLingLieBiao.this, HuiKuanRenLingLieBiaoDetails.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("state", "");
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent, 0);
                } else {

                    // The popup is built once. Later taps re-show the same instance and dim the
                    // window again, because its onDismiss restored full opacity.
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(0.75f);
                    } else {
                        popWindowSearch();//查询详情
                    }
                }
                break;
            case R.id.QJ_BJZ://编辑中
                _BJZ();
                break;
            case R.id.QJ_SPZ://待审批
                _SPZ();
                break;
            case R.id.QJ_SPTG://审批通过
                _SPTG();
                break;
            case R.id.QJ_SPBTG://审批不通过
                _SPBTG();
                break;
            case R.id.QJ_sx://筛选
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();//查询详情
                }
                break;
            default:
                break;

        }
    }


    /**
     * Selects tab 1. Its button turns white at 16sp with a white underline, the other three go
     * back to black at 14sp with transparent underlines, and then the list reloads. The sb guard
     * means tapping the active tab sends no new request.
     */
    private void _BJZ() {
        if (sb!=1) {
            sb=1;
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
     * Same steps as _BJZ for tab 2, which is also the opening tab for the list menu.
     */
    private void _SPZ() {
        if (sb!=2) {
            sb=2;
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
     * Tab 3 selector, following the _BJZ pattern; _SPBTG does the same for tab 4.
     */
    private void _SPTG() {
        if (sb!=3) {
            sb=3;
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

    private void _SPBTG() {
        if (sb!=4) {
            sb=4;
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
     * Starts a fresh query for the current tab. It sets page 1 and pushes the empty list to the
     * adapter first, so old rows disappear while the request runs.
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
     * Fetches one page for the current menu, tab and filters. The request runs on an io thread,
     * and the result or error is delivered on the main thread, where rows are appended to list.
     * Callers decide whether list was cleared first: a fresh load clears it, while load-more keeps
     * it and adds the next page.
     */
    private void getResult() {
        // Each call replaces progressDialog with a new dialog; cancelPD in onNext or onError
        // closes whichever one is current.
        progressDialog = new MyProgressDialog(HuiKuanRenLingLieBiao.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call( Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // The menu ID picks the web method, and the SOAP action is the namespace
                    // followed by the method name. If no menu matches, both stay empty.
                    if(info.getMenuID().equals(getString(R.string.velverio_财务回款项目认领))) { //回款认领
                        methodName = "Project_HuiKuanRenLing_SearchPage";//查询的方法
                        soapAction = "http://tempuri.org/Project_HuiKuanRenLing_SearchPage";
                    }else  if(info.getMenuID().equals(getString(R.string.velverio_财务回款认领审批))) { //回款认领审批
                        methodName = "Project_HuiKuanRenLing_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/Project_HuiKuanRenLing_ShenPi_Search_Page";
                    }else  if(info.getMenuID().equals(getString(R.string.velverio_财务回款认领列表))) { //回款认领列表
                        methodName = "Project_HuiKuanRenLing_LieBiao_SearchPage";
                        soapAction = "http://tempuri.org/Project_HuiKuanRenLing_LieBiao_SearchPage";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The page size is fixed at "20" and must match the 20 that onNext compares
                    // against; PageIndex is num, which starts at 1.
                    rpc.addProperty("PageSize", "20");//提交值
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("HK_ID",HK_ID);
                    rpc.addProperty("ProjectID",ProjectID);
                    // Each menu names the user parameter differently: User_ID here, userid for
                    // approvals, and an empty User_ID for the list menu. The state string for the
                    // same sb also differs by menu; for example, sb 2 sends "审批中" here but "已审批"
                    // in the approval menu.
                    if(info.getMenuID().equals(getString(R.string.velverio_财务回款项目认领))) { //回款认领
                        rpc.addProperty("User_ID",person.getID());
                        //HK_ID ProjectID  User_ID state
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }else  if(info.getMenuID().equals(getString(R.string.velverio_财务回款认领审批))) { //回款认领审批
                        rpc.addProperty("userid",person.getID());
                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }else  if(info.getMenuID().equals(getString(R.string.velverio_财务回款认领列表))) { //回款认领列表
                        // The list menu sends no state for sb 1, so here only tabs 2 to 4 filter
                        // by state.
                        rpc.addProperty("User_ID","");
                        //HK_ID ProjectID  User_ID state
                       if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            100);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport times out after 10000 ms. A timeout or any other transport
                    // error is caught just below and ends the call with a single onError.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);// 调用WebService
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }

                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        // A response that prints as "anyType{}" is handled like a null one. Both
                        // become the "无数据" error, which onError turns into a per-tab empty message
                        // rather than a failure toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, not only the response, because onNext
                            // looks up the result property by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Any other exception reaches onError with its own message, and onError
                    // compares that text with the two known strings.
                    if(e.getMessage()!=null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError( Throwable e) {
                // The error path calls init1 with "0", so a pending refresh or load-more indicator
                // stops but num does not advance, and the same page is asked for again next time.
                cancelPD();
                init1("0");
                // "无数据" produces a toast naming the empty tab for the current menu; in the list
                // menu, tab 1 has no message.
                if ("无数据".equals(e.getMessage())) {
                    if(info.getMenuID().equals(getString(R.string.velverio_财务回款项目认领))){
                        if (sb == 1) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else  if (sb == 2) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else  if (sb == 3) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else  if (sb == 4) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }

                    } else   if(info.getMenuID().equals(getString(R.string.velverio_财务回款认领审批))){
                        if (sb == 1) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else  if (sb == 2) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        } else  if (sb == 3) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else  if (sb == 4) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }else   if(info.getMenuID().equals(getString(R.string.velverio_财务回款认领列表))){
                        if (sb == 2) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else  if (sb == 3) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else  if (sb == 4) {
                            Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if(e.getMessage()!=null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(HuiKuanRenLingLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HuiKuanRenLingLieBiao.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Load-more is turned off here only when nothing at all is shown. An error on a
                // later page leaves it as the last successful load set it.
                if(list.size()==0){
                    QJD_XListView.setPullLoadEnable(false); //没有数据时上啦不可用
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult =null;
                // The result property is the method name chosen in call plus "Result", so these
                // three branches must stay in step with the ones in call.
                if(info.getMenuID().equals(getString(R.string.velverio_财务回款项目认领))) { //回款认领
                    get_info_listResult = (SoapObject) result.getProperty("Project_HuiKuanRenLing_SearchPageResult");
                }else  if(info.getMenuID().equals(getString(R.string.velverio_财务回款认领审批))) { //回款认领审批
                    get_info_listResult = (SoapObject) result.getProperty("Project_HuiKuanRenLing_ShenPi_Search_PageResult");
                }else  if(info.getMenuID().equals(getString(R.string.velverio_财务回款认领列表))) { //回款认领列表
                    get_info_listResult = (SoapObject) result.getProperty("Project_HuiKuanRenLing_LieBiao_SearchPageResult");
                }

                // Each child property is one row. setData copies its fields into a new ListBean,
                // which is appended after any rows already in list.
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);

                }
                // The adapter and all list listeners are installed once, on the first successful
                // load; after that the same adapter is only given the updated list. Auto-load is
                // off, so more rows come only from a pull-up.
                if (adapter == null) {
                    adapter = new HuiKuanRenLingLieBiaoAdapter(HuiKuanRenLingLieBiao.this, list, MSC_PhotoControl, info, person);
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
                // propertyCount1 counts the rows of this page. For example, a page of 13 rows
                // switches load-more off, while a full page of 20 keeps it on.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false); //没有数据时上啦不可用
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                // Runs last with "1" so that a successful load-more advances num only after its
                // rows are in.
                init1("1");

            }
        });
    }

    /**
     * Ends whichever pull gesture started this request. Only a finished load-more with flag "1"
     * increments num: a pull-up that asked for page 2 leaves num at 3, so the next pull-up asks
     * for page 3. A refresh leaves num alone, because onRefresh already set it to 1.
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
                num += 1;
            }
        }
    }


    /**
     * Builds the confirm dialog for row pos with the given prompt. The same prompt text is later
     * passed to CZ_ and decides which request is sent, so the strings must match those compared in
     * CZ_ and returnMsg exactly.
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(this).create();
        View view1 = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view1);
        TextView street_name = (TextView) view1.findViewById(R.id.street_name);
        TextView street_show = (TextView) view1.findViewById(R.id.street_show);
        Button cancel = (Button) view1.findViewById(R.id.street_cancel);
        Button _sure = (Button) view1.findViewById(R.id.street_sure);
        // The title is the project name of the row chosen in getPosition.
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
        // Clearing builder on any dismiss, whether from either button or from backing out, lets
        // getPosition create a new dialog on the next tap.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    /**
     * Sends the confirmed action for row pos through norneRio with a 30000 ms timeout. The reply
     * arrives at dialogControl.returnMsg, which closes the progress dialog opened here.
     */
    private void CZ_(String action) {
        // Stored before sending so that returnMsg can check it.
        cz = action;
        try {
            progressDialog = new MyProgressDialog(HuiKuanRenLingLieBiao.this, false, "");
            //确定提交审核吗? 确定删除么?
            if (action.equals("确定提交审核吗?")) {//回款认领
                new norneRio(HuiKuanRenLingLieBiao.this, 30000, SoapUtils.readSoap_HuiKuanRenLingshenpi(HuiKuanRenLingLieBiao.this, list.get(pos), person), dialogControl, "回款认领审批").SingleSerach();
            }else if (action.equals("确定删除么?")) {//回款认领
                new norneRio(HuiKuanRenLingLieBiao.this, 30000, SoapUtils.readSoap_HuiKuanRenLingShanChu(HuiKuanRenLingLieBiao.this, list.get(pos), person), dialogControl, "回款认领删除").SingleSerach();
            }
        } catch (Exception e) {
            // If building the SOAP payload throws, the progress dialog is closed here, because no
            // reply will come.
            GongGongLei.cancelPD(progressDialog);
            Log.e("warn", e.getMessage());
            Toast.makeText(HuiKuanRenLingLieBiao.this, "操作失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * 得到时间
     */
    private String getTime() {
        // Label for the list's last-refresh time: month and day, then hours and minutes, with no
        // year.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Shared by getResult, CZ_ and getQJ_Department. Each start replaces it, and cancelPD or
     * GongGongLei.cancelPD closes it.
     */
    private MyProgressDialog progressDialog;
    /**
     * isResh and isupResh are set while a pull-to-refresh or pull-up request is in flight. Each
     * gesture is ignored while either flag is set, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * 1-based page index sent as PageIndex. Every fresh load resets it to 1, and only init1 and
     * the first pull-up advance it.
     */
    private int num = 1;

    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";

    /**
     * Nulling the field after dismiss makes any second call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named field of one row into lb through GongGongLei.getDataReal. Name also gets
     * ProjectName, and the SH_State filled here is what getPosition checks before allowing submit
     * or delete.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setHK_PlanID(GongGongLei.getDataReal(soap2, "HK_PlanID"));
        lb.setHK_PlanName(GongGongLei.getDataReal(soap2, "HK_PlanName"));
        lb.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));
        lb.setProjectMoney(GongGongLei.getDataReal(soap2, "ProjectMoney"));
        lb.setHeTongBianHao(GongGongLei.getDataReal(soap2, "HeTongBianHao"));
        lb.setWeiTuoDanWei(GongGongLei.getDataReal(soap2, "WeiTuoDanWei"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setHK_RL_Money(GongGongLei.getDataReal(soap2, "HK_RL_Money"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        lb.setProject_HK_RLRID(GongGongLei.getDataReal(soap2, "Project_HK_RLRID"));
        lb.setHK_RL_TYPE(GongGongLei.getDataReal(soap2, "HK_RL_TYPE"));
        lb.setHKID(GongGongLei.getDataReal(soap2, "HKID"));
        lb.setHK_RL_TIME(GongGongLei.getDataReal(soap2, "HK_RL_TIME"));
        lb.setHKDW(GongGongLei.getDataReal(soap2, "HKDW"));
        lb.setName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setHK_Money(GongGongLei.getDataReal(soap2, "HK_Money"));
        lb.setHK_Time(GongGongLei.getDataReal(soap2, "HK_Time"));
        lb.setHKLRRID(GongGongLei.getDataReal(soap2, "HKLRRID"));
        lb.setHKLRR(GongGongLei.getDataReal(soap2, "HKLRR"));
        lb.setProjectHKRLR(GongGongLei.getDataReal(soap2, "ProjectHKRLR"));
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setHK_TYPENAME(GongGongLei.getDataReal(soap2, "HK_TYPENAME"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        /*审批信息 SH_State  SH_CurZW  SH_OrderIndex  SP_UserCur  SP_UserCurName*/
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        /*收入属性，是否财务账属性*/
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setShouRuType(GongGongLei.getDataReal(soap2, "ShouRuType"));
        lb.setCaiWuZhangType(GongGongLei.getDataReal(soap2, "CaiWuZhangType"));
    }



    //查询详情
    private void popWindowSearch() {
        // Dims the window first; the popup's dismiss listener restores full opacity.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.huikuanrenlingchaxun_layout, null);
        /*添加的 回款单位 项目名称 */
        RelativeLayout HK_DanWeiRL = (RelativeLayout) addview.findViewById(R.id.HK_DanWeiRL);
        RelativeLayout HK_ProjectRL = (RelativeLayout) addview.findViewById(R.id.HK_ProjectRL);
        // HK_DanWei and HK_Project are kept as fields because onActivityResult writes the picked
        // unit and project into them; they exist only after this method has run.
        HK_DanWei = (TextView) addview.findViewById(R.id.HK_DanWei);
        HK_Project = (TextView) addview.findViewById(R.id.HK_Project);
        SS_search = (Button) addview.findViewById(R.id.HKRL_Btn);
        // All three clickable parts share one TimeClick, which branches on the view ID.
        HK_ProjectRL.setOnClickListener(new TimeClick());
        HK_DanWeiRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // Created focusable and touchable outside, with a background set below, so a tap outside
        // closes it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The interceptor only logs and returns false, so touches still reach the popup as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch( View arg0, MotionEvent arg1) {
                Log.i("popwin", "onTouch : ");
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
        // Anchored below the add button in every menu.
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param al 透明度
     */
    public void setBackgroundAlpha(float al) {
        // 设置透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha of the whole activity window: 0.75 while the popup is open and 1 after it closes.
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }


    /**
     * 关闭popWindow
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private String month1;
    private String month2;
    private String day1;
    private String day2;
    private String dateStr;
    private String dateStr1;

    /**
     * Sets StartTime to the picked date as zero-padded year-month-day. The dialog opens on
     * calender's date, which was set in init and is not moved by a pick.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet( DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months count from 0, so monthOfYear 2 becomes "03" and day 5
                        // becomes "05"; monthOfYear 11 becomes "12" with no padding.
                        if (monthOfYear + 1 <= 9) {
                            month1 = "0" + (monthOfYear + 1);
                        } else {
                            month1 = String.valueOf((monthOfYear + 1));
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                        //开始时间
                        StartTime = dateStr;

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Same steps as getStartTime, but it writes EndTime and opens on calender2.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet( DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 <= 9) {
                            month2 = "0" + (monthOfYear + 1);
                        } else {
                            month2 = String.valueOf((monthOfYear + 1));
                        }
                        if (dayOfMonth <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else {

                            day2 = String.valueOf(dayOfMonth);
                        }
                        dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                        //结束时间
                        EndTime = dateStr1;
                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 reloads the current tab from page 1 with the list cleared.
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
            ZP_GWID = departmentName.getID();
            ZP_GWName.setText(departmentName.getName());
        }else if (resultCode == 1099) {
            // Code 1099 carries the chosen unit: its HKDW is shown in the popup, and its ID
            // becomes the HK_ID filter for the next search.
            ListBean item = (ListBean) data.getSerializableExtra("item");
            HK_DanWei.setText(item.getHKDW());
            HK_ID=item.getID();
        }else if(resultCode==1077){
            // Code 1077 carries the chosen project: its ID becomes the ProjectID filter, and its
            // name is shown in the popup.
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            ProjectID=lb.getID();
            HK_Project.setText(lb.getProjectName());
        }
    }


    private TextView ZP_Department, ZP_GWName;
    private String ZP_GWID = "";
    private String departmentID = "";
    private TextView Select_QJDepartment;

    /**
     * Handles the search popup. The two rows open pickers with request code 0, and the search
     * button reloads from page 1 with the current filters and then closes the popup.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick( View view) {
            switch (view.getId()) {
                case R.id.HK_DanWeiRL:
                    Intent intent =new Intent(HuiKuanRenLingLieBiao.this, HuiKuanRenLingDanWei.class);
                    // Passes the current HK_ID to the picker; the picked unit comes back through
                    // onActivityResult.
                    intent.putExtra("HKDWID",HK_ID);
                    startActivityForResult(intent,0);
                    break;
                case R.id.HK_ProjectRL:
                    Intent intent3 = new Intent(HuiKuanRenLingLieBiao.this, XuanZeXiangMuActivity.class);// 选择项目正对项目名称
                    intent3.putExtra("personInformation1", person);
                    intent3.putExtra("jh", "");
                    intent3.putExtra("projectid",ProjectID);//传递信息
                    startActivityForResult(intent3, 0);
                    break;
                case R.id.HKRL_Btn:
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


                default:
                    break;
            }
        }
    }

    /**
     * 详细页面
     */

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick( AdapterView<?> parent,  View view, int position, long id) {
            Intent intent111 = new Intent(HuiKuanRenLingLieBiao.this, HuiKuanRenLingLieBiaoDetails.class);
            // Row positions in this list view are offset by one, so position 1 maps to list index
            // 0. MSC_PhotoControl's positions, by contrast, are used with no offset.
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            // Only tab 1 of the approval menu passes the daishenpi_待审批 string to the details
            // screen; every other case passes "".
            if (sb==1 && info.getMenuID().equals(getString(R.string.velverio_财务回款认领审批))) {
                intent111.putExtra("state", getString(R.string.daishenpi_待审批));
            } else {
                intent111.putExtra("state", "");
            }
            startActivityForResult(intent111, 0);
        }
    }


    /**
     * Handles pull gestures from the list. A refresh reloads page 1, while a load-more fetches
     * page num without clearing list.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Ignored while either request is in flight, so each gesture starts at most one query.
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

        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // After a plain load or a refresh num is still 1, so it is bumped to 2 here; after
                // any later load-more, init1 has already advanced it.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Setting isupResh after getResult still works, because the reply is delivered on
                // the main thread and cannot run until this handler returns.
                isupResh = true;
                Log.e("warn",  "sadasdasdasdsad");


            }
        }
    }

    private String[] arr_departmentID;
    private String[] arr_departmentName;
    private List<ListBean> list_department = new ArrayList<>();
    private String Department = "";

    /**
     * Fetches types through Get_QingJia_Type and, on success, builds parallel name and ID arrays
     * and then shows the choice dialog.
     */
    private void getQJ_Department() {
        arr_departmentName = null;
        arr_departmentID = null;
        list_department.clear();
        progressDialog = new MyProgressDialog(HuiKuanRenLingLieBiao.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call( Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            100);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);// 调用WebService


                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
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
            public void onError( Throwable e) {

                cancelPD();
                Toast.makeText(HuiKuanRenLingLieBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                int count = get_info_listResult.getPropertyCount();
                // Both arrays hold one extra slot: index 0 is "全部" with ID "", and row i lands at
                // i + 1, so 3 rows give arrays of length 4. A value that prints as "anyType{}" is
                // stored as "".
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
                // Because of the extra slot both lengths are at least 1, so the dialog is shown
                // even for zero rows, offering only "全部".
                if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
                    getDepartment();
                }
            }
        });
    }

    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(HuiKuanRenLingLieBiao.this);
        builderPjName1.setTitle("请选择");
        // No item is preselected (-1). Picking index i shows arr_departmentName[i] and stores
        // arr_departmentID[i] in Department, so the two arrays must stay aligned.
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick( DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Select_QJDepartment.setText(arr_departmentName[i]);
                Department = arr_departmentID[i];

            }
        });
        builderPjName1.show();
    }

}
