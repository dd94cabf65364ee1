/*
 * Shows a paged list of summary records fetched over SOAP, with up to four state tabs, a
 * date-range filter and per-row submit and delete actions. The mode comes from the menu ID of the
 * "info" extra, compared against three string resources. It picks which tabs show, which SOAP
 * method and user field getResult sends, and which parser (setData or setData1) reads each row.
 * Every tab switch, filter search, pull-refresh or result code 1 empties list, resets num to 1 and
 * calls getResult. getResult's callbacks run on the main thread and append rows before handing
 * list to the adapter. Load-more keeps list and advances num instead, and isResh/isupResh allow
 * only one of these gestures in flight at a time.
 */
package tuwen;

import Adapter.ZangDanMingXiHuiZongLiebiaoAdapter;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CaiGouLieBie;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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

import alvevo.StreamTool;

import melleza.GuDingZiChanJinDuChaXun;

public class ZangDanMingXiHuiZongLiebiao extends AppCompatActivity {
    /**
     * Starts at -1 so the first _BJZ or _SPZ call from init passes its "already selected" guard
     * and loads data. Afterwards it holds 1 to 4, which getResult maps to the "state" property and
     * which the adapter also receives.
     */
    int sb = -1;//记录点击的是哪一个按钮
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
    /**
     * DateS and DateE hold "yyyy-MM-dd" strings written by the date pickers. They stay empty until
     * a date is picked and are sent to the server exactly as they stand, empty or not.
     */
    String DateS = "", DateE = "", username = "";
    private ZangDanMingXiHuiZongLiebiaoAdapter adapter;
    private List<ListBean> list = new ArrayList<>();
    private PopupWindow popupWindow;
    private AlertDialog builder;
    private ListBean person;
    private Information info;
    private Information info_lb;
    private Calendar calender, calender2;
    private String day1, day2, month1, month2, Message, dateStr, dateStr1;
    /**
     * getResult replaces this field on every call, and cancelPD or GongGongLei.cancelPD dismisses
     * it when the reply arrives.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_D;
    private EditText TuWen_person;
    TextView TuWen_EndTime, TuWen_StartTime;
    /**
     * Index into list of the row whose button was last tapped. setBuilder and readSoap_SC read
     * list.get(pos), so it must be set before a confirmation dialog is built.
     */
    int pos = -1;
    /**
     * Callbacks from the adapter's row buttons. Each one receives the tapped view and its index in
     * list.
     */
    private ZangDanMingXiHuiZongLiebiaoAdapter.viewControl MSC_PhotoControl = new ZangDanMingXiHuiZongLiebiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            // Stored before the switch so that the dialog built below, and the request sent when
            // it is confirmed, act on this row.
            pos = position;
            switch (view.getId()) {
                case R.id.GDZC_CKJD:
                    Intent intent = new Intent(ZangDanMingXiHuiZongLiebiao.this, GuDingZiChanJinDuChaXun.class);
                    intent.putExtra("sb", "入职流程进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.XMXXCJ_TJSH://账款明细汇总提交审核
                    // Only rows still in state "编辑中" may be submitted or deleted. The builder ==
                    // null check keeps a second dialog from opening over the first, because the
                    // dialog's dismiss listener resets builder to null.
                    if (list.get(position).getSH_State().equals("编辑中")) {

                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn", position + "pso");

                    } else {
                        Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX://删除信息单条
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }

                    } else {
                        Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
        }
    };
    /**
     * Receives the outcome of the submit or delete request. Code 0 means the request timed out, 1
     * means it failed, and 2 carries the server's text. Only the exact text "操作成功" counts as
     * success; any other text is shown as it is.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "操作成功", Toast.LENGTH_SHORT).show();
                    // Reloads the current tab from page 1, so the changed row moves to its new
                    // state's tab or disappears.
                    ShuaXinDATA();
                    // cz holds the message of the dialog that was confirmed. Only a submission
                    // sends this broadcast with the "index" extra; a successful delete only
                    // reloads.
                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "账单明细汇总");
                        ZangDanMingXiHuiZongLiebiao.this.sendBroadcast(fanhui_intent);
                    }
                } else {
                    Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    private String cz = "";
    /**
     * Each flag is true while a pull-refresh or a load-more request is running. MyListener ignores
     * new gestures while either is set, and init1 clears them when the reply or error arrives.
     */
    private boolean isResh = false, isupResh = false;
    /**
     * One-based page index sent as PageIndex. Full reloads reset it to 1, and only a successful
     * load-more advances it (see init1).
     */
    private int num = 1;
    private String departmentID = "";//部门ID
    private String ProjectNameID = "";//项目名称ID
    /**
     * Filled by getCaiGouLieBieInfo in the server's order. getZBTYPE_item builds the menu in the
     * same order, so a menu position indexes this list directly.
     */
    private List<CaiGouLieBie> list_type = new ArrayList<>();
    private PopupMenuView mPopupMenuView1, mPopupMenuView2;
    ImageView GDZCCG_ShiFouJiSuanJi_IV,GDZCCG_ZiChanLieBie_IV;
    /**
     * ID of the asset type last chosen in the menu built by setZBTYPE_Meau_CGTYPE.
     */
    String GDZCCG_ZiChanLieBieID = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Must follow setContentView, because the injector looks the ids up in the content view.
        // init then uses the injected fields straight away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // Reads the launch extras. "info" must be present, because its menu ID is read
        // unconditionally below and in every request. "info_lb" is only read when it was supplied.
        Message = getIntent().getStringExtra("Message");
        info = ((Information) getIntent().getSerializableExtra("info"));
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        // The fourth tab and its underline are hidden in every mode.
        QJ_SPBTG.setVisibility(View.GONE);
        QJ_SPBTG_hx.setVisibility(View.GONE);
        // Applicant mode: the top button reads "添加" and opens the add screen, the filter text
        // QJ_sx replaces the search icon, and the list starts on tab 1.
        if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总申请单))) {
            QJ_SPZ.setText("审批中");
            btn_add_HuaXiao.setText("添加");
            CX_iv.setVisibility(View.GONE);
            QJ_sx.setVisibility(View.VISIBLE);
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总单审批))) {//审批人
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setVisibility(View.GONE);
            QJ_SPZ_hx.setVisibility(View.GONE);
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            _BJZ();
        } else {
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            QJ_SPZ.setText("审批中");
            _SPZ();
        }
        tvMainTitle.setText(info.getMenuName());

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,  R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Only in applicant mode does this button open the detail screen to add a record,
                // with request code 0. In the other modes the same button opens the date filter.
                if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总申请单))) {
                    Intent intent111 = new Intent(ZangDanMingXiHuiZongLiebiao.this, ZangDanMingXiHuiZongLiebiaoDetails.class);
                    intent111.putExtra("personInformation1", person);
                    intent111.putExtra("info", info);
                    intent111.putExtra("Message", "添加");
                    startActivityForResult(intent111, 0);
                } else {
                    // The filter popup is built once and then reused, so dates picked earlier stay
                    // in DateS/DateE and in its text views.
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
     * Re-tapping the selected tab does nothing because of the sb guard. Otherwise the tab's text
     * turns white at 16sp with a white underline, the other three turn black at 14sp with
     * transparent underlines, and ShuaXinDATA reloads for the new sb.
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
     * Same pattern as _BJZ, selecting tab 2 (sb = 2).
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
     * Same pattern as _BJZ, selecting tab 3 (sb = 3).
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
     * Same pattern as _BJZ, selecting tab 4 (sb = 4).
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
     * Resets to page 1 and pushes the emptied list to the adapter before fetching, so the previous
     * tab's rows are gone while the request runs. getResult only ever appends to list.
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
     * Builds and sends one SOAP page request on an IO thread and handles the reply on the main
     * thread. onNext appends the parsed rows to list and refreshes the adapter; onError shows a
     * toast chosen by mode and tab.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String NAMESPACE = "http://tempuri.org/";
                    String METHOD_NAME = "";
                    String URL = Path.get_oaPath();
                    String SOAP_ACTION = "";
                    // Applicant and list modes query one search method, and approver mode queries
                    // the other. onNext unwraps the reply by the matching result name, so the two
                    // choices must stay in step.
                    if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总申请单)) || info.getMenuID().equals(getString(R.string.tw_账单明细汇总单列表))) {
                        METHOD_NAME = "V_TuWenPrint_HuiZong_Search_Page";
                        SOAP_ACTION = "http://tempuri.org/V_TuWenPrint_HuiZong_Search_Page";
                    } else {
                        METHOD_NAME = "V_TUWENPRINT_DEPARTMENT_HuiZong_ShenPi_Search_Page";
                        SOAP_ACTION = "http://tempuri.org/V_TUWENPRINT_DEPARTMENT_HuiZong_ShenPi_Search_Page";
                    }
                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                    // The page size of 10 is what onNext compares the row count against to decide
                    // whether more pages exist.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("DateS", DateS);
                    rpc.addProperty("DateE", DateE);
                    // The applicant filter sends op_user as the current person's ID. The approver
                    // filter sends SP_User instead, and its tab 1 and 2 states differ ("待审批",
                    // "已审批"). List mode sends an empty op_user and no state when sb is 1.
                    if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总申请单))) {//申请人
                        rpc.addProperty("op_user", person.getID());
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总单审批))) {
                        rpc.addProperty("SP_User", person.getID());
                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总单列表))) {
                        rpc.addProperty("op_user", "");
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // Serializes the request in the .NET web service style the endpoint expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Connection timeout of 10000 ms for this call.
                    HttpTransportSE ht = new HttpTransportSE(URL, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", "" + envelope.getResponse());
                    if (envelope.getResponse() != null) {
                        // An empty reply renders as "anyType{}". It is reported with the message
                        // "无数据", like a null response, which onError matches to show the per-tab
                        // "no data" toast instead of a failure toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body. onNext pulls the named result
                            // property out of it.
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
                        subscriber.onError(new Exception(e.getMessage()));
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
                // Passing "0" stops any refresh or load-more animation and clears its flag without
                // advancing num, so a retry asks for the same page.
                init1("0");
                Log.e("warn", "" + e.getMessage());
                if ("无数据".equals(e.getMessage())) {
                    if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总申请单))) {
                        if (sb == 1) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总单审批))) {
                        if (sb == 1) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总单列表))) {
                        if (sb == 2) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // With no rows at all, load-more is switched off so the footer does not offer
                // further pages.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = null;
                int propertyCount = 0;
                if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总申请单)) || info.getMenuID().equals(getString(R.string.tw_账单明细汇总单列表))) {
                    get_info_listResult = (SoapObject) result.getProperty("V_TuWenPrint_HuiZong_Search_PageResult");
                } else {
                    get_info_listResult = (SoapObject) result.getProperty("V_TUWENPRINT_DEPARTMENT_HuiZong_ShenPi_Search_PageResult");
                }
                // Each child of the result object is one row, turned into a ListBean and appended
                // in the server's order.
                propertyCount = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2 + "soap2");
                    // Applicant and list modes fill their row fields with setData; approver mode
                    // fills its fields with setData1.
                    if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总申请单)) || info.getMenuID().equals(getString(R.string.tw_账单明细汇总单列表))) {
                        setData(soap2, lb);
                    } else {
                        setData1(soap2, lb);
                    }
                    list.add(lb);
                }
                // The first successful reply creates the adapter and configures the list:
                // pull-refresh on, load-more on, auto-load off, and MyListener handling both
                // gestures. Later replies only pass the grown list and the current sb to the
                // adapter.
                if (adapter == null) {
                    adapter = new ZangDanMingXiHuiZongLiebiaoAdapter(ZangDanMingXiHuiZongLiebiao.this, list, MSC_PhotoControl, info, sb);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);//底部加载
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list, sb);
                }
                // This checks the page just received, not the accumulated list. Loading stops when
                // the page holds fewer than 10 rows. For example, after pages of 10 and 3 rows the
                // last page had 3, so load-more is turned off.
                if (propertyCount < 10) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                // Passing "1" lets init1 advance num, but only when this reply answered a
                // load-more.
                init1("1");
            }
        });
    }

    /**
     * Closes whichever gesture is pending. For example, the first load-more sets num from 1 to 2
     * and fetches page 2; success moves num to 3, so the next load-more fetches page 3. A failure
     * leaves num at 2.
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
     * Builds the confirmation dialog showing the row's project name and the given message. The
     * message text itself decides the action on confirm, so it must match exactly "确定提交审核吗?" or
     * "确定删除么?" as passed from getPosition.
     */
    private void setBuilder(String message) {
        builder = new AlertDialog.Builder(ZangDanMingXiHuiZongLiebiao.this).create();
        View view = LayoutInflater.from(ZangDanMingXiHuiZongLiebiao.this)
                .inflate(R.layout.dituxuanjielu_layout, null);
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
                // The dialog is dismissed first, and its dismiss listener nulls builder. This is
                // why the field is not read again in this handler.
                builder.dismiss();
                try {
                    // Saved for dialogControl, which sends the broadcast only when this is the
                    // submit message.
                    cz = message;
                    progressDialog = new MyProgressDialog(ZangDanMingXiHuiZongLiebiao.this, false, "");
                    if (message.equals("确定提交审核吗?")) {
                        // Submission builds its request through SoapUtils from the person and the
                        // row at pos. Deletion uses the asset template filled by readSoap_SC. Both
                        // requests use a 30000 ms limit and report to dialogControl.
                        new norneRio(ZangDanMingXiHuiZongLiebiao.this, 30000L, SoapUtils.getTuWenZDShenPi(ZangDanMingXiHuiZongLiebiao.this, person, list.get(pos)), dialogControl, "账单汇总提交").SingleSerach();
                    } else if (message.equals("确定删除么?")) {
                        new norneRio(ZangDanMingXiHuiZongLiebiao.this, 30000L, readSoap_SC(), dialogControl, "账单明细汇总删除").SingleSerach();
                    }
                } catch (Exception e) {
                    // If building or starting the request throws, the progress dialog opened just
                    // above is closed again.
                    GongGongLei.cancelPD(progressDialog);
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
     * 读取账单明细汇总删除Soap文件
     */
    private String readSoap_SC() {
        // Loads the delete request template from assets and fills it with the row ID ($string1)
        // and the current person's ID ($string2). The "\\$" in each pattern escapes the dollar
        // sign, which replaceAll would otherwise read as a regex end anchor.
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("zhangdanmingxihuizongshanchu.xml");
            bytes = StreamTool.read(in);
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
     * Fills the staff-change approval template with the row at pos. The ID goes into $string1,
     * $string3 and $KDFASH1, the person into $string4, and "提交审批" into $string5 and $string6. The
     * remaining placeholders each take one ListBean getter.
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
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批");
        reSoap = reSoap.replaceAll("\\$KDFASH1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$KDFASH2", list.get(pos).getRZRQ());
        reSoap = reSoap.replaceAll("\\$KDFASH3", list.get(pos).getTianBiao_Date());
        reSoap = reSoap.replaceAll("\\$KDFASH4", list.get(pos).getBMLB());
        reSoap = reSoap.replaceAll("\\$KDFASH5", list.get(pos).getJSZL());
        reSoap = reSoap.replaceAll("\\$KDFASH6", list.get(pos).getYRZJ());
        reSoap = reSoap.replaceAll("\\$KDFASH7", list.get(pos).getYRGWGZ());
        reSoap = reSoap.replaceAll("\\$KDFASH8", list.get(pos).getYRJXGZ());
        reSoap = reSoap.replaceAll("\\$KDFASH9", list.get(pos).getYRGLGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA1", list.get(pos).getYRCBHB());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA2", list.get(pos).getYRBZQK());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA3", list.get(pos).getYRTOTAL());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA4", list.get(pos).getGRZJ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA5", list.get(pos).getGRGWGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA6", list.get(pos).getGRJXGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA7", list.get(pos).getGRGLGZ());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA8", list.get(pos).getGRCBHB());
        reSoap = reSoap.replaceAll("\\$SDLADKLFJKSFA9", list.get(pos).getGRBZQK());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD1", list.get(pos).getGRTOTAL());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD2", list.get(pos).getTZYY());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD3", list.get(pos).getTZSXRQ());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD4", list.get(pos).getOp_user());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD5", list.get(pos).getOp_time());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD6", list.get(pos).getSH_State());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD7", list.get(pos).getUserID());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD8", list.get(pos).getYRDepartID());
        reSoap = reSoap.replaceAll("\\$YRLGJGFD9", list.get(pos).getSex());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD1", list.get(pos).getYRGangWeiID());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD2", list.get(pos).getGRGangWeiID());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD3", list.get(pos).getGRDepartID());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD4", list.get(pos).getYRJTGS());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD5", list.get(pos).getGRJTGS());
        reSoap = reSoap.replaceAll("\\$HGFFDGKD6", list.get(pos).getGRDepartPath());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Time shown as the list's last-refresh label, as month-day and 24-hour hour:minute.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Nulling the field makes a second call a no-op, so both the onNext and onError paths can call
     * this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Row parser for applicant and list modes. ID is read straight from the property, while the
     * other fields go through GongGongLei.getDataReal. The start and end period fields are stored
     * as KSSJ and JSSJ.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_Time(GongGongLei.getDataReal(soap2, "SH_Time"));
        lb.setKSSJ(GongGongLei.getDataReal(soap2, "ZQ_StartTime"));
        lb.setJSSJ(GongGongLei.getDataReal(soap2, "ZQ_EndTime"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
    }

    /**
     * Row parser for approver mode. Besides the shared fields it keeps the summary ID, approver
     * ID, signature image URL, department name and total.
     */
    private void setData1(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setZongEr(GongGongLei.getDataReal(soap2, "ZongEr"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_Time(GongGongLei.getDataReal(soap2, "SH_Time"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setTuWenHuiZong_ID(GongGongLei.getDataReal(soap2, "TuWenHuiZong_ID"));
        lb.setSP_UserID(GongGongLei.getDataReal(soap2, "SP_UserID"));
        lb.setSignImgUrl(GongGongLei.getDataReal(soap2, "SignImgUrl"));
        lb.setKSSJ(GongGongLei.getDataReal(soap2, "ZQ_StartTime"));
        lb.setJSSJ(GongGongLei.getDataReal(soap2, "ZQ_EndTime"));
        lb.setDepartSuoID(GongGongLei.getDataReal(soap2, "DepartSuoID"));
    }

    /**
     * 按日期筛选的弹窗
     */
    private void popWindowSearch() {
        // Builds the date filter popup on first use and keeps it in popupWindow. TuWen_StartTime
        // and TuWen_EndTime point at its text views so the date pickers can write into them. The
        // window dims while the popup shows and returns to full opacity when it is dismissed.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(ZangDanMingXiHuiZongLiebiao.this).inflate(R.layout.tuwenzhizuodansousuo_layout, null);
        RelativeLayout TuWen_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.TuWen_StartTimeRL);
        TuWen_StartTime = ((TextView) addview.findViewById(R.id.TuWen_StartTime));
        RelativeLayout TuWen_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.TuWen_EndTimeRL);
        TuWen_EndTime = ((TextView) addview.findViewById(R.id.TuWen_EndTime));
        Button TuWen_SBtn = (Button) addview.findViewById(R.id.TuWen_SBtn);
        TuWen_SBtn.setOnClickListener(new TimeClick());
        TuWen_StartTimeRL.setOnClickListener(new TimeClick());
        TuWen_EndTimeRL.setOnClickListener(new TimeClick());
        // The last argument makes the popup focusable. Together with setOutsideTouchable, a tap
        // outside it or the back key dismisses it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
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

        // A background drawable is set because older platform versions only dismiss a popup on
        // outside touches when it has one.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Changes the opacity of the whole activity window, from 0.0 to 1.0. Popups use 0.75 while
     * open, and their dismiss listeners restore 1.
     */
    public void setBackgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The picker always opens on calender, which init set to the current time, rather than on the
     * last picked start date. The chosen date is written to DateS and shown in the popup, and is
     * only used once the search button is tapped.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so it is incremented and then zero-padded. For
                // example, 8 becomes "09" and 9 becomes "10"; a dayOfMonth of 7 becomes "07".
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if ((dayOfMonth) <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                // 显示时间
                DateS = (String.valueOf(year) + "-" + month1 + "-" + day1);
                TuWen_StartTime.setText(DateS);
            }

        }, calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Mirror of getStartTime for the end date. It starts from calender2 and writes DateE and the
     * end text view.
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
                // 显示时间
                DateE = (String.valueOf(year) + "-" + month2 + "-" + day2);
                TuWen_EndTime.setText(DateE);
            }
        }, calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * One listener serves both date rows and the search button, telling them apart by view id.
     * Search resets to page 1, empties list and the adapter, fetches with the current DateS/DateE
     * for the current tab, then closes the popup.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.TuWen_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.TuWen_EndTimeRL:
                    getEndTime();
                    break;
                case R.id.TuWen_SBtn:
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
     * Screens started from here use request code 0. A result code of 1 reloads the current tab
     * from page 1. A result code of 10 stores the chosen department ID in departmentID.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list, sb);
            }
            getResult();
        }else if (resultCode == 10) {
            data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
        }

    }
    /**
     * Shows a vertical popup menu of three fixed entries, anchored on GDZCCG_ShiFouJiSuanJi_IV.
     * The window dims while it is open and is restored on dismiss.
     */
    private void setZBTYPE_Meau_FC() {
        mPopupMenuView1 = new PopupMenuView(this, 0, 1);
        mPopupMenuView1.setOnMenuClickListener(new OnOptionMenuClickListener6());
        mPopupMenuView1.setMenuItems(getZBTYPE_item5());
        mPopupMenuView1.setSites(3, 1, 0, 2);
        mPopupMenuView1.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView1.show(GDZCCG_ShiFouJiSuanJi_IV);
        setBackgroundAlpha(0.75f);
    }

    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu(getString(R.string.xzgl_台式机)));
        list_yw.add(new OptionMenu(getString(R.string.xzgl_笔记本)));
        list_yw.add(new OptionMenu(getString(R.string.xzgl_否)));
        return list_yw;
    }

    /**
     * Fetches the asset types with the same envelope and "anyType{}" handling as getResult, with
     * no parameters. It refills list_type from scratch and then opens the type menu. A reply with
     * no data closes the progress dialog without a toast.
     */
    private void getCaiGouLieBieInfo() {
        list_type.clear();
        progressDialog_D = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String NAMESPACE = "http://tempuri.org/";
                    String METHOD_NAME = "Get_Assets_Type";
                    String URL = Path.get_oaPath();
                    String SOAP_ACTION = "http://tempuri.org/Get_Assets_Type";
                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(URL, 10000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "采购类别");
                    if (envelope.getResponse() != null) {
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
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn", e.getMessage());
                GongGongLei.cancelPD(progressDialog_D);
                if (!e.getMessage().toString().equals("无数据")) {
                    Toast.makeText(ZangDanMingXiHuiZongLiebiao.this, "获取审批信息失败" + e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog_D);
                // The result property is named after the method. Each child supplies one type's ID
                // and name, kept in server order.
                SoapObject soap = (SoapObject) result.getProperty("Get_Assets_TypeResult");
                for (int i = 0; i < soap.getPropertyCount(); i++) {
                    SoapObject soap2 = (SoapObject) soap.getProperty(i);
                    CaiGouLieBie type = new CaiGouLieBie();
                    type.setID(GongGongLei.getDataReal(soap2, "ID"));
                    type.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
                    list_type.add(type);
                }
                setZBTYPE_Meau_CGTYPE();
            }
        });
    }

    /**
     * Builds the menu from list_type in order, so OnOptionMenuClickListener can map a menu
     * position straight back to a list_type entry.
     */
    private void setZBTYPE_Meau_CGTYPE() {
        mPopupMenuView2 = new PopupMenuView(this, 0, 1);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mPopupMenuView2.show(GDZCCG_ZiChanLieBie_IV);
        setBackgroundAlpha(0.75f);
    }

    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getAssets_TypeName()));
        }
        return list_yw;
    }
    private class OnOptionMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Keeps the chosen type's ID. The position is valid because the menu items were built
            // from list_type in the same order.
            GDZCCG_ZiChanLieBieID = list_type.get(position).getID();
            return true;
        }
    }
    private class OnOptionMenuClickListener6 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            return true;
        }
    }
    /**
     * Opens the detail screen for a tapped row. The list view counts its header row ahead of the
     * data, so position - 1 is the index into list.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //回调函数
            Intent intent111;
            // Approver mode opens the approval detail screen; the other modes open the regular
            // detail screen in "详情" mode.
            if (info.getMenuID().equals(getString(R.string.tw_账单明细汇总单审批))) {
                intent111 = new Intent(ZangDanMingXiHuiZongLiebiao.this, ZangDanMingXiHuiZongShenPiDetails.class);
            } else {
                intent111 = new Intent(ZangDanMingXiHuiZongLiebiao.this, ZangDanMingXiHuiZongLiebiaoDetails.class);
            }
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            // The "待审批" state is passed only when an approver opens a row from tab 1; every other
            // case passes an empty string.
            if (sb == 1 && info.getMenuID().equals(getString(R.string.tw_账单明细汇总单审批))) {
                intent111.putExtra("state", getString(R.string.daishenpi_待审批));
            } else {
                intent111.putExtra("state", "");
            }
            startActivityForResult(intent111, 0);
        }
    }

    //下拉刷新
    public class MyListener implements XListView.IXListViewListener {
        /**
         * Ignored while any request from a gesture is still running. Otherwise it restarts at page
         * 1 with an empty list and sets isResh, so init1 stops the header animation when the reply
         * arrives.
         */
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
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
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // After a refresh num is still 1, so the first load-more asks for page 2. Later
                // load-mores use the num that init1 already advanced after the previous success.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Set after getResult returns, yet always before its callbacks run, because those
                // are posted to this same main thread. init1 therefore sees the flag.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
}
