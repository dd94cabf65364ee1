/*
 * Shows a paged, filterable list of print-production forms fetched from a SOAP web service, with
 * four tabs that pick which approval state is listed. The menu ID in the launching intent decides
 * which tabs are shown and which of op_user, userid, username and state go into each request,
 * while sb holds the chosen tab. Reloads set num back to 1 and clear list before calling
 * getResult; onNext then appends the page, builds or updates the adapter and switches load-more on
 * or off. The flags isResh and isupResh stop pull-to-refresh and load-more from overlapping, and
 * init1 advances num only after a load-more succeeds. A drop-down search popup sets the date range
 * and person name sent with the next request.
 */
package tuwen;

import Adapter.GuDingZiChanCaiGouLieBiaoAdapter;
import Adapter.TuWenZhiZuoDanLieBiaoAdapter;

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

import alvevo.StreamTool;

import melleza.GuDingZiChanJinDuChaXun;

/**
 * Needs the launching intent to carry "info", whose menu ID and name init reads at once, and
 * "personInformation1", whose ID goes into requests. "info_lb" and "Message" are only passed on to
 * the adapter and the detail screen.
 */
public class TuWenZhiZuoDanLieBiao extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    Information gdzc_cgruku;
    private Information gdzc_rukudan;
    Information gdzc_runkudan_XianXia;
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

    private MyProgressDialog progressDialog_D;
    private MyProgressDialog progressDialog;
    private Information info, info_lb;
    int sb = -1;//-1是没有选择状态 1是编辑中2是审批中3是审批通过4是审批不通过
    private String Message;
    private AlertDialog builder;
    private ListBean person;
    /**
     * DateS and DateE start empty and are sent as they are until a date is picked in the search
     * popup. They are kept after the popup closes, so later refreshes and tab changes reuse the
     * same range.
     */
    String DateS = "";
    String DateE = "";
    /**
     * Refilled from the popup's person field each time a request is built; without that field it
     * keeps its last value, which starts empty.
     */
    String username = "";
    /**
     * The one backing list shared by the adapter, the row callbacks and the request code. Reloads
     * clear it in place and pages are appended, so positions from the adapter index straight into
     * it.
     */
    private List<ListBean> list = new ArrayList<>();

    /**
     * Last row position reported by the adapter callback; setBuilder and both readSoap methods
     * read the row at this index, so a callback must have set it before they run.
     */
    int pos = -1;
    /**
     * Receives row-button events from the adapter. It always stores the position, but only the
     * button with id GDZC_CKJD acts, opening the progress screen with that row's bean.
     */
    private GuDingZiChanCaiGouLieBiaoAdapter.viewControl MSC_PhotoControl = new GuDingZiChanCaiGouLieBiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.GDZC_CKJD://查看进度
                    Intent intent=new Intent(TuWenZhiZuoDanLieBiao.this, GuDingZiChanJinDuChaXun.class);
                    intent.putExtra("sb","入职流程进度");
                    // The cast to Serializable is what lets the row bean travel as an intent
                    // extra.
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Handles norneRio replies. Code 0 is shown as a network timeout, 1 as a failure with the
     * server text, and 2 as a server reply. Only the exact reply "操作成功" reloads the list.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {//返回刷新
        @Override
        public void returnMsg(String result, int resultCode) {
            // The progress dialog is closed first so it goes away whatever the result code is.
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(TuWenZhiZuoDanLieBiao.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(TuWenZhiZuoDanLieBiao.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "操作成功", Toast.LENGTH_SHORT).show();
                    ShuaXinDATA();
                    // cz holds the prompt confirmed in setBuilder, so only a confirmed submission
                    // also sends the broadcast; a confirmed delete just reloads the list.
                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "人员异动审核");
                        sendBroadcast(fanhui_intent);
                    }
                } else {
                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }

        }
    };
    /**
     * Empty until a confirmation is made in setBuilder; afterwards it keeps the last confirmed
     * prompt.
     */
    private String cz = "";
    /**
     * isResh is true while a pull-to-refresh request is in flight and isupResh while a load-more
     * is; MyListener starts neither while the other is set, and init1 clears them when the
     * response arrives.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page index sent as PageIndex, counting from 1.
     */
    private int num = 1;
    private TuWenZhiZuoDanLieBiaoAdapter adapter;
    ImageView GDZCCG_ShiFouJiSuanJi_IV;
    ImageView GDZCCG_ZiChanLieBie_IV;
    private PopupMenuView mPopupMenuView1;
    private PopupMenuView mPopupMenuView2;
    private PopupWindow popupWindow;
    TextView TuWen_StartTime, TuWen_EndTime;
    private EditText TuWen_person;
    /**
     * Set only from a result with code 10 in onActivityResult.
     */
    private String departmentID = "";
    private String ProjectNameID = "";
    private Calendar calender;
    private Calendar calender2;
    private String day1, month1, day2, month2;
    private String dateStr;
    private String dateStr1;
    /**
     * Asset types in the order the server returned them; menu positions in
     * OnOptionMenuClickListener index into it directly.
     */
    private List<CaiGouLieBie> list_type = new ArrayList<>();
    String GDZCCG_ZiChanLieBieID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Injection must follow setContentView so the injector can find the layout's views, and
        // must come before init, which uses them.
        ButterKnife.inject(this);
        init();
    }

    /**
     * The menu ID picks the tab set. For the apply menu the filter text QJ_sx is hidden and the
     * screen starts on the first tab. For the approve menu the first tab is relabelled as awaiting
     * approval, the second tab and its strip are hidden, and it starts on the first tab. For any
     * other menu the first tab and its strip are hidden and it starts on the second tab.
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
        if (info.getMenuID().equals(getString(R.string.danju_打印制作单申请))) {
            QJ_SPZ.setText("审批中");
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            QJ_sx.setVisibility(View.GONE);
            // Because sb starts at -1, this first call always passes its check, styles the tabs
            // and loads page 1.
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.danju_打印制作单审批))) {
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

    /**
     * Handles the seven views the injector wires. The add button and the filter text QJ_sx both
     * open the same search popup.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built on the first click and re-shown on later ones, so dates and
                // the name already entered are kept.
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
        }
    }

    /**
     * Each of the four tab methods sets sb to its own value (1 to 4). It highlights its tab with
     * white 16sp text and a white strip, sets the other three to black 14sp text with transparent
     * strips, and reloads from page 1. Clicking the tab already selected does nothing, so no
     * duplicate request is sent.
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
     * Selects the second tab (sb 2), using the same styling and reload as _BJZ.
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
     * Selects the third tab (sb 3), using the same styling and reload as _BJZ.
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
     * Selects the fourth tab (sb 4), using the same styling and reload as _BJZ.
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
     * Sets num back to 1 and empties list in place, telling the adapter at once so stale rows
     * vanish while page 1 is requested.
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
     * Builds and sends the request on an io thread and delivers the result on the main thread.
     * num, sb, DateS and DateE are read when call runs, so the values in force at that moment are
     * the ones sent.
     */
    private void getResult() {
        // Replaces the field each time; cancelPD dismisses whichever dialog is current.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_TuWenPrint_Search_Page";
                    String soapAction = "http://tempuri.org/V_TuWenPrint_Search_Page";
                    final SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The page size of 10 must match the "propertyCount1 < 10" check in onNext.
                    rpc.addProperty("PageSize", "10");
                    // For example, after one successful load-more num is 3, so the next load-more
                    // sends PageIndex 3.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("DateS", DateS);
                    rpc.addProperty("DateE", DateE);
                    // TuWen_person exists only after the popup has been built for the apply or
                    // list menu.
                    if (TuWen_person != null) {
                        username = TuWen_person.getText().toString();
                    }
                    // The apply menu sends the user as op_user and filters by username, the
                    // approve menu sends the user as userid, and the list menu sends neither ID.
                    // Each branch maps sb to a state string. In the list menu sb 1 adds no state,
                    // since that menu hides the first tab.
                    if (info.getMenuID().equals(getString(R.string.danju_打印制作单申请))) {
                        rpc.addProperty("op_user", person.getID());
                        rpc.addProperty("userid", "");
                        rpc.addProperty("username", username);
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.danju_打印制作单审批))) {
                        rpc.addProperty("op_user", "");
                        rpc.addProperty("userid", person.getID());
                        rpc.addProperty("username", "");
                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.danju_打印制作单列表))) {
                        rpc.addProperty("op_user", "");
                        rpc.addProperty("username", username);
                        rpc.addProperty("userid", "");
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }
                    final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the parameters the way .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout in milliseconds, so 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // On a transport failure the error is reported and call returns, so the
                    // response checks below never run on an unfilled envelope.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }
                    Log.e("warn", "" + envelope.getResponse());
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty result as "anyType{}". Both that and a null
                        // response become the "无数据" error, which onError shows as a per-tab "no
                        // data" toast instead of a failure message.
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
                    // The caught message is passed on as it is; onError matches "服务器维护中" to show
                    // the contact-the-administrator toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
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
                        // Passing "0" stops the indicators but keeps num, so a failed load-more
                        // asks for the same page next time.
                        cancelPD();
                        init1("0");
                        Log.e("warn", "" + e.getMessage());
                        // The no-data toast names the tab in force for the current menu, mirroring
                        // the state strings chosen in call.
                        if ("无数据".equals(e.getMessage())) {
                            if (info.getMenuID().equals(getString(R.string.danju_打印制作单申请))) {
                                if (sb == 1) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.danju_打印制作单审批))) {
                                if (sb == 1) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 2) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            } else if (info.getMenuID().equals(getString(R.string.danju_打印制作单列表))) {
                                if (sb == 2) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 3) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                                } else if (sb == 4) {
                                    Toast.makeText(TuWenZhiZuoDanLieBiao.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(TuWenZhiZuoDanLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(TuWenZhiZuoDanLieBiao.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is turned off only when nothing is loaded; if rows already
                        // exist, the setting from the last successful page stays.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result property is one row. A page with zero children
                        // still sets up the adapter and, being under 10 rows, turns load-more off.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("V_TuWenPrint_Search_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter and the list's listeners are created only on the first
                        // successful page; later pages reuse them and only refresh the data.
                        if (adapter == null) {
                            adapter = new TuWenZhiZuoDanLieBiaoAdapter(TuWenZhiZuoDanLieBiao.this, list, MSC_PhotoControl, info, Message, person, info_lb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            // Uses getTime's zero-padded month-day hour:minute text as the
                            // refresh-time label.
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // Compares the rows of this page against the page size of 10. A page
                        // with fewer than 10 rows turns load-more off.
                        if (propertyCount1 < 10) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        init1("1");
                    }
                });
    }

    /**
     * Worked trace: after a reload num is 1 and isupResh is false, so success leaves num at 1. The
     * first load-more raises num to 2 in onLoadMore and asks for page 2, and on success this
     * method moves num to 3. The next load-more asks for page 3 and leaves num at 4. With "0" num
     * stays, so the same page is requested again.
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
     * Shows a confirm dialog naming the row at pos with the given prompt. Confirming stores the
     * prompt in cz and sends the submit or delete document through norneRio with a 30-second
     * timeout, with the reply going to dialogControl. Only the two prompt texts matched below send
     * anything.
     */
    private void setBuilder(String state) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(state);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                try {
                    cz = state;
                    progressDialog = new MyProgressDialog(TuWenZhiZuoDanLieBiao.this, false, "");
                    if (state.equals("确定提交审核吗?")) {
                        new norneRio(TuWenZhiZuoDanLieBiao.this, 30 * 1000, readSoap_TJ(), dialogControl, "员工异动审核").SingleSerach();
                    } else if (state.equals("确定删除么?")) {
                        new norneRio(TuWenZhiZuoDanLieBiao.this, 30 * 1000, readSoap_SC(), dialogControl, "员工异动删除").SingleSerach();
                    }
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                }
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cleared on dismiss, so the field is non-null only while the dialog is showing.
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
     * Loads the delete template from assets, puts the row's ID in place of $string1 and the user's
     * ID in place of $string2. The backslash escapes $ because replaceAll reads its first argument
     * as a regular expression.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            // 获取从assets目录下读取文件，
            InputStream in = getApplicationContext().getResources()
                    .getAssets()
                    .open("rs_yuangongyidongshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());//id
        reSoap = reSoap.replaceAll("\\$string2", person.getID());//审核人id
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Loads the submit template and puts fields of the row at pos in place of its placeholders.
     * The row ID goes into $string1, $string3 and $KDFASH1, $string2 becomes empty, and $string5
     * and $string6 both become "提交审批". Each replaceAll runs over the whole text in turn.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            // 获取从assets目录下读取文件，
            InputStream in = getApplicationContext().getResources()
                    .getAssets()
                    .open("rs_yuangongyidongshenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID()).//id
                replaceAll("\\$string2", "");
        reSoap = reSoap.replaceAll("\\$string3", list.get(pos).getID());//id
        reSoap = reSoap.replaceAll("\\$string4", person.getID()).//审核人id
                replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批");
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

    //获取当前时间
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }
    /**
     * Same as getTime but gives a zero-padded year-month-day string.
     */
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }
    /**
     * Dismisses and clears the field so a second call does nothing; both getResult callbacks call
     * it.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies one row's fields into lb. ID is read with getProperty directly, while every other
     * field goes through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setBH(GongGongLei.getDataReal(soap2, "BH"));
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_Time(GongGongLei.getDataReal(soap2, "SH_Time"));
        lb.setHeJi_SL(GongGongLei.getDataReal(soap2, "HeJi_SL"));
        lb.setHeJi_JinE(GongGongLei.getDataReal(soap2, "HeJi_JinE"));
        lb.setYouHui_Per(GongGongLei.getDataReal(soap2, "YouHui_Per"));
        lb.setYouHui_JinE(GongGongLei.getDataReal(soap2, "YouHui_JinE"));
        lb.setShiJi_JinE(GongGongLei.getDataReal(soap2, "ShiJi_JinE"));
        lb.setShiJi_JieE_Up(GongGongLei.getDataReal(soap2, "ShiJi_JieE_Up"));
        lb.setIsJieSuan(GongGongLei.getDataReal(soap2, "IsJieSuan"));
        lb.setUserName(GongGongLei.getDataReal(soap2, "UserName"));
        lb.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setTel(GongGongLei.getDataReal(soap2, "tel"));
        lb.setSignImgUrl(GongGongLei.getDataReal(soap2, "SignImgUrl"));
    }

    /**
     * Both handlers check both flags, so a refresh and a load-more never run at once. Each sets
     * its own flag, which init1 clears when the response arrives.
     */
    public class MyListener implements XListView.IXListViewListener {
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
                // The flag is set here and cleared by init1 when the response comes back on the
                // main thread.
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After a reload num is still 1 although page 1 is shown, so the first load-more
                // moves it to 2 before requesting; later load-mores use num as init1 left it.
                if (num == 1) {
                    num++;
                }
                getResult();
                // Setting the flag after getResult still comes before the response, because the
                // callbacks are delivered later on the main thread, so init1 sees it set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }

        }
    }

    //listview的item的点击事件
    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(TuWenZhiZuoDanLieBiao.this, TuWenZhiZuoDanLieBiaoDetails.class);
            // One is subtracted from position to index list, treating the list view's first row as
            // not part of the data.
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            if (sb == 1 && info.getMenuID().equals(TuWenZhiZuoDanLieBiao.this.getString(R.string.danju_打印制作单审批))) {
                intent111.putExtra("state", getString(R.string.daishenpi_待审批));
            } else {
                intent111.putExtra("state", "");
            }
            startActivityForResult(intent111, 0);
        }
    }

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
            data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.75 dims the screen behind popups and menus, and each of their dismiss handlers sets it
        // back to 1.0.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds the search popup once and keeps it in popupWindow. The person row appears only for
     * the apply and list menus, so TuWen_person stays null for the approve menu. The last
     * constructor argument makes the popup focusable so its text field can take input, and touches
     * outside it dismiss it.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.tuwenzhizuodansousuo_layout,null);
        RelativeLayout TuWen_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.TuWen_StartTimeRL);
        TuWen_StartTime = (TextView) addview.findViewById(R.id.TuWen_StartTime);
        RelativeLayout TuWen_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.TuWen_EndTimeRL);
        TuWen_EndTime = (TextView) addview.findViewById(R.id.TuWen_EndTime);
        if (info.getMenuID().equals(getString(R.string.danju_打印制作单申请)) || info.getMenuID().equals(getString(R.string.danju_打印制作单列表))) {
            RelativeLayout TuWen_personRL = (RelativeLayout) addview.findViewById(R.id.TuWen_personRL);
            TuWen_person = (EditText) addview.findViewById(R.id.TuWen_person);
            TuWen_personRL.setVisibility(View.VISIBLE);
            TuWen_personRL.setOnClickListener(new TimeClick());
        }
        Button TuWen_SBtn = (Button) addview.findViewById(R.id.TuWen_SBtn);
        TuWen_SBtn.setOnClickListener(new TimeClick());
        TuWen_StartTimeRL.setOnClickListener(new TimeClick());
        TuWen_EndTimeRL.setOnClickListener(new TimeClick());
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Whether dismissed by the search button or an outside touch, the window's full
                // brightness comes back here.
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * The date rows open pickers, and the search button resets paging, loads with the current
     * filters and closes the popup. TuWen_personRL shares this listener but has no case, so its
     * clicks do nothing here.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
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
                            adapter.updateListView(list);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * The picker opens on the date in calender, taken when init ran, not on the last date chosen.
     * monthOfYear counts from 0, so monthOfYear 2 and dayOfMonth 5 give "03" and "05" and DateS
     * becomes the year followed by -03-05. Picking a date sends no request; the search button
     * does.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = (String.valueOf(monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                DateS = (String.valueOf(year) + "-" + month1 + "-" + day1);
                TuWen_StartTime.setText(DateS);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Works like getStartTime but uses calender2 and writes DateE and the end-time text.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = (String.valueOf(monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                DateE = (String.valueOf(year) + "-" + month2 + "-" + day2);
                TuWen_EndTime.setText(DateE);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * Shows a three-option menu anchored to GDZCCG_ShiFouJiSuanJi_IV and dims the window while it
     * is open; dismissal restores full brightness. Its listener, OnOptionMenuClickListener6,
     * consumes the click without storing anything.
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
                setBackgroundAlpha(1.0f);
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
     * 获取采购类别信息
     */
    private void getCaiGouLieBieInfo() {
        list_type.clear();
        progressDialog_D = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Assets_Type";
                    String soapAction = "http://tempuri.org/Get_Assets_Type";
                    final SoapObject rpc = new SoapObject(nameSpace, methodName);
                    final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn", e.getMessage());
                        GongGongLei.cancelPD(progressDialog_D);

                        if (!e.getMessage().toString().equals("无数据")) {
                            Toast.makeText(TuWenZhiZuoDanLieBiao.this, "获取审批信息失败" + e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_D);
                        SoapObject soap = (SoapObject) result.getProperty("Get_Assets_TypeResult");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            CaiGouLieBie type = new CaiGouLieBie();
                            type.setID(GongGongLei.getDataReal(soap2, "ID"));
                            type.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
                            list_type.add(type);
                        }
                        // The menu is built only after list_type is filled, so menu positions line
                        // up with its entries.
                        setZBTYPE_Meau_CGTYPE();
                    }
                });
    }

    private void setZBTYPE_Meau_CGTYPE() {
        mPopupMenuView2 = new PopupMenuView(this, 0, 1);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3, 1, 0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        mPopupMenuView2.show(GDZCCG_ZiChanLieBie_IV);
        setBackgroundAlpha(0.75f);
    }

    private class OnOptionMenuClickListener implements
            OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // position indexes list_type directly because getZBTYPE_item adds one option per entry
            // in the same order.
            GDZCCG_ZiChanLieBieID = list_type.get(position).getID();
            return true;
        }
    }

    private class OnOptionMenuClickListener6 implements
            OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            return true;
        }
    }

    /**
     * One option per asset type, in list_type order, so a menu position is also an index into
     * list_type.
     */
    private List<OptionMenu> getZBTYPE_item() {
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_type.size(); i++) {
            list_yw.add(new OptionMenu(list_type.get(i).getAssets_TypeName()));
        }
        return list_yw;
    }

}
