/*
 * Shows a paged list of fixed-asset return records in one of three modes, chosen by comparing the
 * incoming menu ID with string resources. Four status tabs each set sb and reload. Reloads reset
 * num to 1 and clear list before calling getResult, and load-more calls it for the next page.
 * getResult sends a ksoap2 request on an io thread and, back on the main thread, appends the
 * parsed rows to list and passes it to the adapter. isResh and isupResh keep pull gestures from
 * overlapping and decide when num advances. The adapter's callback records pos, which the
 * progress-screen launch and the submit/delete confirmation dialog read.
 */
package melleza;

import Adapter.GuDingZiChanGuiHuaLieBiaoAdapter;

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

import nornerio.norneRio;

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
 * 固定资产归还列表
 * */
public class GuDingZiChanGuiHuaLieBiao extends AppCompatActivity {
    /**
     * Read from the "person" extra. Its ID is sent as userid in the return and approval modes and
     * fills the user slot of both SOAP templates.
     */
    private ListBean person;
    /**
     * Its menu ID selects the mode everywhere: the tab labels in init, the SOAP method and
     * parameters, which result property is parsed, the empty-data toast, and whether the name
     * filter shows.
     */
    private Information info;
    Information gdzc_cgruku;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Selected status tab: -1 before init picks one, then 1 to 4 for QJ_BJZ, QJ_SPZ, QJ_SPTG and
     * QJ_SPBTG. Each tab method returns early when sb already equals its number, so re-tapping the
     * current tab does not reload, while -1 guarantees the first call in init does.
     */
    int sb = -1;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//侧边栏
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    private Information info_lb;
    TextView FBP_StartTime;//开始时间
    TextView FBP_EndTime;//结束时间
    /**
     * Assigned only when the filter popup is built outside the return mode. While it is null,
     * getResult sends an empty username.
     */
    EditText FBP_personName;//查询人名字
    TextView FBP_ProName;//查询项目
    /**
     * Passed unchanged to the adapter and, as "Message1", to the details screen.
     */
    private String Message;

    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;
    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;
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
     * Built once by popWindowSearch and then reshown by the side button and QJ_sx, so the picked
     * dates and the typed name persist between openings.
     */
    private PopupWindow popupWindow;
    /**
     * Replaced by a new MyProgressDialog at the start of each request and each confirmed action.
     * cancelPD dismisses and nulls it, so only the most recent dialog is tracked.
     */
    private MyProgressDialog progressDialog;
    /**
     * Rows backing the adapter. Each successful page is appended, and every reset clears it and
     * calls updateListView with it before fetching page 1.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private GuDingZiChanGuiHuaLieBiaoAdapter adapter;
    /**
     * Row index last reported by the adapter through getPosition; it stays -1 until then.
     * setBuilder and both SOAP template builders index list with it.
     */
    int pos = -1;
    /**
     * Callback handed to the adapter. getPosition stores the row before acting, so later dialog
     * code can reuse it. Only the GDZCCK_CKJD view opens another screen, passing that row as "lb".
     */
    private GuDingZiChanGuiHuaLieBiaoAdapter.viewControl MSC_PhotoControl = new GuDingZiChanGuiHuaLieBiaoAdapter.viewControl() {

        @Override
        public void onShowDialog() {


        }

        @Override
        public void getPosition(View v, int pos1) {
            pos = pos1;
            switch (v.getId()) {
                case R.id.GDZCCK_CKJD:
                    Intent intent = new Intent(GuDingZiChanGuiHuaLieBiao.this, GuDingZiChanJinDuChaXun.class);
                    intent.putExtra("sb", "入职流程进度");
                    // The row travels as Serializable under "lb", next to a fixed "sb" text extra.
                    intent.putExtra("lb", (Serializable) list.get(pos));
                    startActivity(intent);

                    break;

                default:
                    break;
            }

        }

    };

    /**
     * Result handler for norneRio requests started from setBuilder. It first passes progressDialog
     * to GongGongLei.cancelPD. Then id 0 shows a timeout toast, id 1 a failure toast with msg, and
     * id 2 inspects msg; any other id does only the cancel.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String msg, int return_msg_id) {
            GongGongLei.cancelPD(progressDialog);

            if (return_msg_id == 0) {
                Toast.makeText(GuDingZiChanGuiHuaLieBiao.this, "网络连接超时", Toast.LENGTH_SHORT)
                        .show();
            } else if (return_msg_id == 1) {
                Toast.makeText(GuDingZiChanGuiHuaLieBiao.this, "操作失败:" + msg, Toast.LENGTH_SHORT).show();
            } else if (return_msg_id == 2) {


                // Only the exact text "操作成功" counts as success. It reloads the current tab from
                // page 1, and if the confirmed action stored in cz was the submit prompt, it
                // broadcasts the fixed action with an "index" extra. Any other text is shown as it
                // is.
                if (msg.equals("操作成功")) {
                    Toast.makeText(GuDingZiChanGuiHuaLieBiao.this, "操作成功", Toast.LENGTH_SHORT).show();

                    ShuaXinDATA();


                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "固定资产出库审批");
                        sendBroadcast(fanhui_intent);
                    }

                } else {
                    Toast.makeText(GuDingZiChanGuiHuaLieBiao.this, msg + "", Toast.LENGTH_SHORT).show();
                }
            }

        }
    };
    /**
     * The open confirmation dialog; its dismiss listener sets this back to null.
     */
    private AlertDialog builder;
    /**
     * Prompt of the last confirmed action, compared in returnMsg to decide whether to broadcast;
     * empty until a confirm button is pressed.
     */
    private String cz = "";

    /**
     * Busy flags for pull-to-refresh and load-more. Each pull handler is ignored while either flag
     * is set, and init1 clears them when the request ends.
     */
    private boolean isResh = false, isupResh = false;
    /**
     * One-based page index sent as PageIndex. Resets set it to 1; it advances only after a
     * successful load-more (see init1 and onLoadMore).
     */
    private int num = 1;
    /**
     * Only supplies the initial year, month and day of the start picker; calender2 does the same
     * for the end picker.
     */
    private Calendar calender;//当前时间
    private String month1;
    private String day1;
    private Calendar calender2;
    private String month2;
    private String day2;
    /**
     * dateStr and dateStr2 stay null until a date is picked. They are sent as DateS and DateE on
     * every later request, including page loads.
     */
    private String dateStr;
    private String dateStr2;
    private String ProjectNameID = "";
    private Information gdzc_rukudan;

    /**
     * The layout must be set and ButterKnife.inject run before init, because init touches the
     * injected tabs and its tab call starts the first request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();

    }

    /**
     * Reads the caller's extras, then picks the initial tab by menu ID. The return mode starts on
     * QJ_BJZ. The approval mode relabels the first two tabs and also starts on QJ_BJZ. Any other
     * ID hides QJ_BJZ and its underline and starts on QJ_SPZ. Because sb starts at -1, that tab
     * call always reaches ShuaXinDATA, so the first page is requested from here.
     */
    private void init() {


        Message = getIntent().getStringExtra("Message");

        info = (Information) getIntent().getSerializableExtra("info");

        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();// 当前日期、时间
        calender2 = Calendar.getInstance();// 当前日期、时间

        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");


        }

        // The "info" extra is required: its menu ID is read here directly.
        if (this.info.getMenuID().equals(getString(R.string.XZgl_固定资产归还))) {
            QJ_SPZ.setText("审批中");
            this.CX_iv.setVisibility(View.VISIBLE);
            _BJZ();
        } else if (this.info.getMenuID().equals(getString(R.string.XZgl_固定资产归还审批))) {

            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            _BJZ();
        } else {
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);

            QJ_SPZ.setText("审批中");
            _SPZ();
        }
        btn_add_HuaXiao.setText("");
        this.CX_iv.setVisibility(View.VISIBLE);

        tvMainTitle.setText(info.getMenuName());
        calender = Calendar.getInstance();// 当前日期、时间
        calender2 = Calendar.getInstance();// 当前日期、时间
    }

    /**
     * Handles the seven views bound by the injector. The side button and QJ_sx behave the same
     * way: they reshow the existing popup dimmed to 0.75 alpha, or on first use build it, which
     * also dims and shows it.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ,
            R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.btn_add_HuaXiao:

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

            default:
                break;
        }
    }

    /**
     * Highlights QJ_BJZ (white, 16sp, white underline) and resets the other three tabs (black,
     * 14sp, transparent underline), then reloads from page 1. The return mode requests state "编辑中"
     * and the approval mode "待审批".
     */
    private void _BJZ() {

        if (sb != 1) {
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
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();


        }
    }

    /**
     * Same highlight pattern for tab 2. The return and list modes request state "审批中", and the
     * approval mode "已审批".
     */
    private void _SPZ() {

        if (sb != 2) {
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
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();


        }
    }

    /**
     * Same highlight pattern for tab 3; every mode requests state "审批完成".
     */
    private void _SPTG() {

        if (sb != 3) {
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
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();


        }
    }

    /**
     * Same highlight pattern for tab 4; every mode requests state "审批不通过".
     */
    private void _SPBTG() {

        if (sb != 4) {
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
    }


    /**
     * Resets paging to page 1 and empties list. It pushes the empty list to the adapter first, so
     * old rows disappear while the request runs. The adapter is null until the first successful
     * page, so that push is skipped before then.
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
     * 数据获取
     */
    private void getResult() {


        // Kept in the field so cancelPD can dismiss it when onNext or onError runs.
        progressDialog = new MyProgressDialog(GuDingZiChanGuiHuaLieBiao.this, false, "");

        // The SOAP call runs inside OnSubscribe on Schedulers.io(). Results are observed on the
        // Android main thread, so onNext and onError can touch views, list and the paging fields
        // directly.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                SoapObject soapResult, rpc;
                try {
                    String nameSpace = "http://tempuri.org/", methodName = "", soapAction = "", endPoint = Path
                            .get_oaPath();

                    // The return and list modes share V_Assets_GuiHuan_Search_Page, and the
                    // approval mode uses V_Assets_GuiHuan_ShenPi_Search_Page. Any other menu ID
                    // leaves methodName and soapAction empty.
                    if (info.getMenuID().equals(
                            getString(R.string.XZgl_固定资产归还))
                            || info.getMenuID().equals(
                            getString(R.string.XZgl_固定资产归还列表))
                            ) {

                        methodName = "V_Assets_GuiHuan_Search_Page";// 调用
                        soapAction = "http://tempuri.org/"
                                + "V_Assets_GuiHuan_Search_Page";// 调用的具体方法
                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产归还审批))
                            ) {
                        methodName = "V_Assets_GuiHuan_ShenPi_Search_Page";// 调用
                        soapAction = "http://tempuri.org/"
                                + "V_Assets_GuiHuan_ShenPi_Search_Page";// 调用的具体方法
                    }

                    rpc = new SoapObject(nameSpace, methodName);
                    // Page size is sent as the string "10"; the page row count check in onNext
                    // relies on this same size.
                    rpc.addProperty("PageSize", "10");
                    // PageIndex is num; for example, the first load-more after a reset sends 2.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("DateS", dateStr);
                    rpc.addProperty("DateE", dateStr2);


                    // Parameters per mode. The return mode sends the user's ID, an empty username,
                    // and states 编辑中/审批中/审批完成/审批不通过 for tabs 1–4. The approval mode sends the
                    // user's ID, the filter name, and 待审批/已审批/审批完成/审批不通过. The list mode sends an
                    // empty userid, the filter name, and a state only for tabs 2–4.
                    if (info.getMenuID().equals(
                            getString(R.string.XZgl_固定资产归还))
                            ) {
                        rpc.addProperty("userid",
                                person.getID());
                        rpc.addProperty("username",
                               "");
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");

                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");

                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");

                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");

                        }
                    } else if (info.getMenuID().equals(
                            getString(R.string.XZgl_固定资产归还审批))
                            ) {
                        rpc.addProperty("userid",
                                person.getID());
                        // FBP_personName is null until the filter popup has been built in a mode
                        // that shows the name field.
                        if (FBP_personName!=null)
                        {
                            rpc.addProperty("username",
                                    FBP_personName.getText().toString());
                        }else
                        {
                            rpc.addProperty("username",
                                    "");
                        }
                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");

                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");

                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");

                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");

                        }
                    } else if (info.getMenuID().equals(
                            getString(R.string.XZgl_固定资产归还列表))
                            ) {

                        rpc.addProperty("userid", "");
                        if (FBP_personName!=null)
                        {
                            rpc.addProperty("username",
                                    FBP_personName.getText().toString());
                        }else
                        {
                            rpc.addProperty("username",
                                    "");
                        }
                        // The list mode has no branch for tab 1, which init hides there, so a
                        // request on that tab carries no state.
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");

                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");

                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");

                        }
                    }
                    // A SOAP 1.0 envelope in ksoap2's dotNet mode, posted to the endpoint with a
                    // 10000 ms timeout.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e
                                .getMessage()));

                    }

                    Log.e("warn", envelope.getResponse() + "");
                    // In ksoap2 an empty result prints as "anyType{}". Like a null response, it
                    // becomes the "无数据" error, which onError turns into a per-tab empty-list toast
                    // instead of a failure message.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));

                        } else {
                            // The whole bodyIn is emitted; onNext picks the mode-specific result
                            // property out of it.
                            soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }
                } catch (Exception e) {

                    // Every exception is rewrapped with only its message, so onError sees a plain
                    // Exception whose message may be null.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e
                                .getMessage()));
                    } else {
                        subscriber.onError(new Exception(e
                                .getMessage()));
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
                        // Ends the dialog, then init1("0") stops whichever pull indicator is
                        // running without advancing num. A failed load-more therefore requests the
                        // same page on the next pull.
                        cancelPD();
                        init1("0");

                        Log.e("warn", e.getMessage() + "");
                        // Only "无数据" gets the empty message for the current mode and tab; for
                        // example, the return mode on tab 2 shows "暂无审批中数据". The list mode has no
                        // text for tab 1.
                        if ("无数据".equals(e.getMessage())) {

                            if (info.getMenuID()
                                    .equals(getString(R.string.XZgl_固定资产归还))
                                    ) {
                                if (sb == 1) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无编辑中数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (sb == 2) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无审批中数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (sb == 3) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无审批完成数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (sb == 4) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无审批不通过数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (info.getMenuID()
                                    .equals(getString(R.string.XZgl_固定资产归还审批))
                                    ) {
                                if (sb == 1) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无待审批数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (sb == 2) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无已审批数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (sb == 3) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无审批完成数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (sb == 4) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无审批不通过数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (info.getMenuID()
                                    .equals(getString(R.string.XZgl_固定资产归还列表))) {

                                if (sb == 2) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无审批中数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (sb == 3) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无审批完成数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                } else if (sb == 4) {
                                    Toast toast = Toast.makeText(
                                            GuDingZiChanGuiHuaLieBiao.this, "暂无审批不通过数据",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        } else if (e.getMessage() != null
                                && e.getMessage().equals("服务器维护中")) {

                            Toast.makeText(GuDingZiChanGuiHuaLieBiao.this,
                                    "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuDingZiChanGuiHuaLieBiao.this,
                                    "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }

                        // With no rows loaded, load-more is turned off, so the user cannot page
                        // past an empty first page. With rows already shown, its setting is left
                        // as it was.
                        if (list.size() == 0) {

                            QJD_XListView.setPullLoadEnable(false);
                        }


                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Picks the result property by mode, split the same way as methodName.
                        // Each child SoapObject becomes a ListBean via setData and is appended, so
                        // a load-more page lands after the existing rows.
                        cancelPD();
                        SoapObject get_info_listResult = null, soap2;
                        if (info.getMenuID().equals(
                                getString(R.string.XZgl_固定资产归还))
                                || info.getMenuID().equals(
                                getString(R.string.XZgl_固定资产归还列表))
                                ) {
                            get_info_listResult = (SoapObject) result
                                    .getProperty("V_Assets_GuiHuan_Search_PageResult");

                        } else if (info.getMenuID().equals(
                                getString(R.string.XZgl_固定资产归还审批))
                                ) {
                            get_info_listResult = (SoapObject) result
                                    .getProperty("V_Assets_GuiHuan_ShenPi_Search_PageResult");
                        }

                        int propertyCount = get_info_listResult
                                .getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {

                            ListBean lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            Log.e("warn", soap2 + "soap2");

                            setData(soap2, lb);

                            list.add(lb);

                        }

                        // The adapter and all XListView settings are created on the first
                        // successful page only; later pages and reloads just pass list to
                        // updateListView. Auto-load is switched off, so more rows come only from a
                        // pull-up.
                        if (adapter == null) {
                            adapter = new GuDingZiChanGuiHuaLieBiaoAdapter(GuDingZiChanGuiHuaLieBiao.this, list,
                                    MSC_PhotoControl, info, Message, person);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView
                                    .setOnItemClickListener(new lv_yusuanListOnItemClickListener());

                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            // The refresh time label uses getTime's month-day and hour-minute
                            // form.
                            QJD_XListView.setRefreshTime(getTime());
                        } else {

                            adapter.updateListView(list);
                        }

                        // Compares this page's row count with the page size of 10.
                        if (propertyCount < 10) {

                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Stops the indicators and, after a load-more, advances num to the next
                        // page.
                        init1("1");
                    }
                });

    }

    /**
     * Called at the end of every request, with "1" on success or "0" on failure. It stops
     * whichever indicator was started and clears its flag; num grows only on a successful
     * load-more. Trace: after a reset num is 1; a pull-up raises it to 2 and requests page 2; on
     * success it becomes 3, so the next pull-up requests page 3.
     */
    private void init1(String st) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (st.equals("1")) {
                num++;
            }

        }
    }

    /**
     * Shows a confirmation dialog for the row at pos, with the action prompt as its message. The
     * confirm button dismisses it, stores action in cz, and starts a norneRio request from the
     * submit or delete template, whose outcome returns through dialogControl. Any other action
     * text only creates the progress dialog. pos must already point at a row of list.
     */
    private void setBuilder(final String action) {

        builder = new AlertDialog.Builder(GuDingZiChanGuiHuaLieBiao.this)
                .create();

        View view = LayoutInflater.from(GuDingZiChanGuiHuaLieBiao.this).inflate(
                R.layout.dituxuanjielu_layout, null);


        builder.setView(view);

        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);

            // The row's project name is the dialog's title text, and the prompt is the visible
            // message.
            street_name.setText(list.get(pos).getProjectName());
            street_show.setVisibility(View.VISIBLE);
            street_show.setText(action);


        _sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
                try {
                    cz = action;
                    // cz is set before the request so that returnMsg, which runs later, can tell
                    // which action finished.
                    progressDialog = new MyProgressDialog(GuDingZiChanGuiHuaLieBiao.this,
                            false, "");
                    if (action.equals("确定提交审核吗?")) {

                        // The SOAP text is built before norneRio is created, with a 30-second
                        // limit; any exception while building or starting it only closes the
                        // progress dialog.
                        new norneRio(GuDingZiChanGuiHuaLieBiao.this, 30000, readSoap_TJ(),
                                dialogControl, "固定资产出库审批").SingleSerach();


                    } else if (action.equals("确定删除么?")) {
                        new norneRio(GuDingZiChanGuiHuaLieBiao.this, 30000, readSoap_SC(), dialogControl, "固定资产出库删除").SingleSerach();

                    }
                } catch (Exception e) {

                    GongGongLei.cancelPD(progressDialog);

                }


            }
        });
        // Nulls builder on any dismiss, so the field is non-null only while the dialog is up.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();


            }
        });
        builder.show();
    }

    /**
     * Loads the delete template from assets. It fills $string1 with the selected row's ID and
     * $string2 with the user's ID. The bytes are decoded with the platform default charset. The
     * patterns escape "$" because replaceAll takes a regex, and the replacement text is parsed
     * too, so a "$" or "\" inside an ID is read as a group reference or an escape.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream is_dlls = getApplicationContext().getResources()
                    .getAssets().open("gudingzichanchukudanshanchu.xml");
            bytes = StreamTool.read(is_dlls);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);

        reSoap = (reSoap.replaceAll("\\$string1", list.get(pos).getID()));
        reSoap = (reSoap.replaceAll("\\$string2", person.getID()));


        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    /**
     * Loads the submit template. $string1 and $string3 get the row ID, $string2 becomes empty,
     * $string4 gets the user's ID, and $string5 and $string6 get the text "提交审批". Each pattern is
     * replaced wherever it occurs.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream is_dlls = getApplicationContext().getResources()
                    .getAssets().open("gudingzichanchukushenpi.xml");
            bytes = StreamTool.read(is_dlls);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);

        reSoap = (reSoap.replaceAll("\\$string1", list.get(pos).getID()))
                .replaceAll("\\$string2", "");
        reSoap = (reSoap.replaceAll("\\$string3", list.get(pos).getID()));
        reSoap = (reSoap.replaceAll("\\$string4", person.getID()))
                .replaceAll("\\$string5", "提交审批")
                .replaceAll("\\$string6", "提交审批");


        Log.e("warn", reSoap.toString());

        return reSoap;
    }

    /**
     * Receives the list's pull gestures. Both handlers do nothing while isResh or isupResh is set,
     * so a second pull cannot start while one is still loading.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // The same reset as ShuaXinDATA, plus isResh, so init1 stops the refresh indicator
            // when the request ends.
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
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {

                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // Right after a reset num is 1, the page already shown, so it is raised to 2
                // before requesting. Later, init1 has already moved it past the last loaded page.
                if (num == 1) {
                    num++;
                }

                getResult();
                // The flag is set after getResult is called. Results arrive later through the
                // main-thread queue, so init1 still sees it set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }

        }

    }

    /**
     * 时间格式
     */
    private String getTime() {
        // Month, day and 24-hour time in Locale.CHINA.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }

    /**
     * 时间格式
     */
    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date());
    }

    /**
     * 关闭
     */
    private void cancelPD() {
        // Nulling after dismiss makes a repeated call do nothing.
        if (progressDialog != null) {

            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    /**
     * 封装Bean
     */
    private void setData(SoapObject soap2, ListBean lb) {
        // ID is read with getProperty and toString directly; every other field goes through
        // GongGongLei.getDataReal by property name.
        lb.setID(soap2.getProperty("ID").toString());//ID
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));//填报时间
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));//填报人
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));//所在部门ID

        lb.setGHD_BH(GongGongLei.getDataReal(soap2, "GHD_BH"));//固定资产归还单编号

        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));//备注
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));//部门

        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));//状态

        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));//流程审批描述编号
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));//流程序号

        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));//流程审批编号

        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));//操作时间

        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));

        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));//提交审批人姓名
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));//提交审批人ID
    }

    /**
     * 弹出筛选时间
     */
    private void popWindowSearch() {
        // Builds the filter popup. The date rows open pickers, and the query button reloads. The
        // name row is hidden in the return mode and shown, with FBP_personName bound, in the other
        // modes. The window is dimmed to 0.75 alpha, and the dismiss listener restores 1, so every
        // way of closing the popup undoes the dimming.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(GuDingZiChanGuiHuaLieBiao.this).inflate(R.layout.gudingzichanchukuchaxun_layout, null);
        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_personNameRL = (RelativeLayout) addview.findViewById(R.id.CK_personNameRL);
        if (info.getMenuID()
                .equals(
                        getString(R.string.XZgl_固定资产归还)

                )) {
            FBP_personNameRL.setVisibility(View.GONE);
        }
        else
        {
            TextView   FBP_personName_hx = (TextView) addview.findViewById(R.id.CK_personName_hx);

            FBP_personName_hx .setVisibility(View.VISIBLE);
            FBP_personNameRL.setVisibility(View.VISIBLE);
            FBP_personName = (EditText) addview.findViewById(R.id.CK_personName);
        }


        FBP_StartTime = (TextView) addview.findViewById(R.id.CK_StartTime);
        FBP_EndTime = (TextView) addview.findViewById(R.id.CK_EndTime);

        Button CLLB_CXBtn = (Button) addview.findViewById(R.id.CK_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        // Focusable, full width, content height; outside touches are allowed to close it.
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popuptouch", "onTouch : ");
                // Returning false lets the popup handle each touch normally; the interceptor only
                // logs.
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
        // A background drawable is set because PopupWindow needs one on older platform versions to
        // close on outside touches.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Shared listener for the popup's two date rows and its query button.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CK_StartTimeRL:
                    selectStartTime();

                    break;
                case R.id.CK_EndTimeRL:
                    selectendTime();
                    break;

                case R.id.CK_CXBtn:
                    // The list is cleared here, then ShuaXinDATA repeats that reset and requests
                    // page 1 with the current dates, name and tab; the popup then closes.
                    num = 1; // 初始化默认为1
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }

                    ShuaXinDATA();

                    closePopwindow();

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Sets the alpha of the whole activity window: 0.75 while the popup is up, 1 after it closes.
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
     * Opens a picker at calender's date and writes the choice, zero-padded, into dateStr as
     * year-month-day, showing it in FBP_StartTime. DatePicker months are zero-based, hence the +1:
     * monthOfYear 2 becomes "03" and dayOfMonth 5 becomes "05". Picking only stores the date;
     * nothing reloads until the query button is pressed.
     */
    private void selectStartTime() {

        DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanGuiHuaLieBiao.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view,
                                          int year, int monthOfYear, int dayOfMonth) {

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
                        dateStr = String.valueOf(year) + "-" + month1
                                + "-" + day1;

                        FBP_StartTime.setText(dateStr);

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same as selectStartTime for the end date, starting from calender2 and writing dateStr2 and
     * FBP_EndTime.
     */
    private void selectendTime() {

        DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanGuiHuaLieBiao.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view,
                                          int year, int monthOfYear, int dayOfMonth) {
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
                        dateStr2 = String.valueOf(year) + "-" + month2
                                + "-" + day2;

                        FBP_EndTime.setText(dateStr2);

                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Only resultCode 1 reloads, from page 1 with the current tab and filters. The request code is
     * not checked; the details screen is started with 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1) {
            num = 1; // 初始化默认为1
            list.clear();

            if (adapter != null) {
                adapter.updateListView(list);

            }

            getResult();
        }


    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GuDingZiChanGuiHuaLieBiao.this, GuDingZiChanGuiHuaLieBiaoDetails.class);
            // The list index is the tapped position minus one, so position 1 opens list.get(0).
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);//人员对象
            intent111.putExtra("info", info);//选中的权限对象
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            // Only the approval mode on tab 1 passes state "待审批" together with the caller's
            // "gdzc_TZXXZG" extra; every other case passes an empty state.
            if (sb == 1 && info.getMenuID()
                    .equals(
                            getString(R.string.XZgl_固定资产归还审批)

                    )) {

                intent111.putExtra("state", "待审批");

                intent111.putExtra("gdzc_TZXXZG", getIntent().getSerializableExtra("gdzc_TZXXZG"));

            } else {
                intent111.putExtra("state", "");

            }
            startActivityForResult(intent111, 0);
        }
    }
}
