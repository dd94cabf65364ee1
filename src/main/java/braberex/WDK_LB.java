/*
 * Shows a paged list of records split into four status tabs, loaded from a SOAP web service, with
 * search filters, pull-to-refresh, load-more and per-row submit, delete, lock and progress
 * actions. The path runs as follows: init reads the intent extras and starts a lock-data query,
 * and its callback dialogControl_S configures the screen by menu ID and selects a first tab. That
 * selection calls ShuaXinDATA and then getResult, which sends the tab, page and filter values and
 * appends the parsed rows to list for WDK_LBAdapter. Submit and delete go through setBuilder and
 * CZ_ on a worker thread, and handler_ reloads page one on success. The code shares the fields
 * list, num, sb and pos, together with the isResh and isupResh flags that keep refresh and
 * load-more from overlapping.
 */
package braberex;

import Adapter.WDK_LBAdapter;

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

public class WDK_LB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Title text from the "Message" extra. It is also passed on to the adapter and to the detail
     * screen.
     */
    private String Message_2;
    /**
     * The current confirm dialog. It is cleared before setBuilder creates a new one for each
     * action.
     */
    private AlertDialog builder;
    private WDK_LBAdapter adapter;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private Information info;
    /**
     * The current user record from the "personInformation1" extra. Its ID and name go into the
     * list requests, the lock query and both SOAP templates.
     */
    private ListBean person;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private String dateStr;
    private String dateStr1;
    private MyProgressDialog progressDialog;
    /**
     * Built the first time by popWindowSearch and reused after that, so names and dates entered in
     * it stay between openings.
     */
    private PopupWindow popupWindow;
    private Calendar calender;
    private Calendar calender2;
    private EditText SS_person_;
    private Button SS_search;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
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
    /**
     * The selected tab, 1 to 4, set only by the four tab methods. It starts at -1 so that the
     * first tab selection always passes the method's guard. getResult turns it into the "state"
     * request value, and setData uses it for lock flags.
     */
    int sb = -1;
    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    /**
     * One list instance shared with the adapter. Every page-one load clears it before fetching,
     * and each successful page is appended to it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Filled only for menu 809, and only when the extra is present. Otherwise it stays null when
     * handed to the adapter.
     */
    private Information info_lb;
    Information lbsd;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    // 当前操作的列表位置
    int pos = -1;
    /**
     * Row-action callback given to the adapter. getPosition stores pos first, because setBuilder,
     * readSoap_SC and readSoap_TJ all read list.get(pos) later, after the dialog is confirmed.
     */
    private WDK_LBAdapter.viewControl MSC_PhotoControl = new WDK_LBAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            Intent intent1;
            switch (view.getId()) {
                case R.id.WDK_spr:
                    intent1 = new Intent(WDK_LB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
                case R.id.XMXXCJ_CKJDNew:
                case R.id.XMXXCJ_CKJD:// 查看进度
                    Intent xmxx_LB_intent_22 = new Intent(WDK_LB.this,
                            QJD_ChaKanJinDu.class);
                    xmxx_LB_intent_22.putExtra("sb", "未打卡进度");
                    xmxx_LB_intent_22.putExtra("lb",
                            (Serializable) list.get(position));
                    startActivity(xmxx_LB_intent_22);
                    break;
                case R.id.XMXXCJ_TJSH:// 提交审核
                    // Submit is allowed only while the row's SH_State is exactly "编辑中". Any other
                    // state, including the empty string that setData uses for a missing value,
                    // only shows a toast.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定提交审核吗?");//操作
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(WDK_LB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:// 删除信息
                    // Delete uses the same "编辑中" rule. The message text given to setBuilder also
                    // becomes the operation key that CZ_ matches, so the two strings must stay
                    // identical.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定删除么?");//操作
                    } else {
                        Toast.makeText(WDK_LB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.scgy_suo:// 锁定
                    // Locking is handed to GongGongLei with contron_result as its callback, which
                    // refreshes the lock data and then the list.
                    new GongGongLei().LieBiaoSuoDing(WDK_LB.this, getString(R.string.dorraraSuo_未打卡审批), list.get(position), person, contron_result);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because inject looks up every bound
        // view in it. init then writes to tvMainTitle.
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Requires the "info" extra, since its menu ID is read without a null check here and in most
     * methods.
     */
    private void init() {
        Message_2 = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message_2);
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        if (info.getMenuID().equals("809") && getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }
        // No list is requested here directly. The first lock-data callback picks the starting tab,
        // and that tab's method triggers the first getResult.
        getSuoData();
    }

    @OnClick({R.id.iv_title_back, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.btn_add_HuaXiao, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                WDK_LB.this.finish();
                break;
            case R.id.btn_add_HuaXiao:// 添加
                // For menu 807 the add button opens WDK_XQ in add mode with request code 0. A
                // result code of 1 reloads the list in onActivityResult. For the other menus the
                // button opens the search popup, like the filter button.
                if (info.getMenuID().equals("807")) {
                    Intent intent = new Intent(WDK_LB.this, WDK_XQ.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent, 0);
                } else {
                    // The existing popup is shown again and the window is dimmed again, because
                    // the popup's dismiss listener set the alpha back to 1.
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
            case R.id.QJ_sx:// 筛选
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
     * Highlights tab 1 (white text at 16sp and a white underline) and sets the other three back to
     * black text at 14sp with a transparent underline, then reloads. The guard makes a tap on the
     * tab already selected do nothing.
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
     * Same pattern as _BJZ, for tab 2 (sb = 2).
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
     * Same pattern as _BJZ, for tab 3 (sb = 3).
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
     * Same pattern as _BJZ, for tab 4 (sb = 4).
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
     * Goes back to page one and empties the shared list. The empty list is pushed to the adapter
     * so the old tab's rows disappear before the new request returns.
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
     * Sends one page request with the current num, sb and filter fields. The SOAP call runs on an
     * IO thread, and onNext and onError run on the main thread.
     */
    private void getResult() {
        // A new progress dialog replaces the field each time. cancelPD dismisses whichever
        // instance the field holds when the response arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName="";
                    String soapAction="";
                    String endPoint = Path.get_oaPath();
                    // The menu ID chooses the service method. A menu ID other than 807, 808 or 809
                    // leaves the method name and action empty.
                    if (info.getMenuID().equals("807")) {
                        methodName = "WeiDaKa_SearchPage";
                        soapAction = "http://tempuri.org/WeiDaKa_SearchPage";
                    } else if (info.getMenuID().equals("808")) {
                        methodName = "WeiDaKa_ShenPi_Search_PageNew";
                        soapAction = "http://tempuri.org/WeiDaKa_ShenPi_Search_PageNew";
                    } else if (info.getMenuID().equals("809")) {
                        methodName = "WeiDaKa_ShenPi_Search_List_Page";
                        soapAction = "http://tempuri.org/WeiDaKa_ShenPi_Search_List_Page";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The fixed page size of 20 matches the 20-row threshold that onNext uses to
                    // decide whether more pages exist.
                    rpc.addProperty("PageSize", "20");// 查询
                    // For example, the first load-more after page one sends 2 here, because
                    // onLoadMore raises num from 1.
                    rpc.addProperty("PageIndex", num);
                    // Menus 807 and 808 send the user ID. 807 also sends the user's name, 808
                    // sends the search name as UserName, and 809 sends the search name together
                    // with departmentID.
                    if (info.getMenuID().equals("807") || info.getMenuID().equals("808")) {
                        rpc.addProperty("userid", person.getID());
                    }
                    if (info.getMenuID().equals("807")) {
                        rpc.addProperty("username", person.getName());
                    }
                    if (info.getMenuID().equals("808")) {
                        rpc.addProperty("UserName", TBName);
                    }
                    if (info.getMenuID().equals("809")) {
                        rpc.addProperty("name", TBName);
                        rpc.addProperty("DepartID", departmentID);
                    }
                    // Both branches send the same range. The values are empty strings until dates
                    // are picked in the search popup.
                    if (info.getMenuID().equals("807")) {
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    } else {
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    }
                    // Tab to state mapping. For 807, tabs 1 to 4 send 编辑中, 审批中, 审批完成 and 审批不通过.
                    // For 808, tab 1 sends 待审批 and tab 2 sends 已审批. For 809 tab 1 sends no state,
                    // since that tab is hidden for 809.
                    if (info.getMenuID().equals("807")) {
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals("808")) {
                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else {
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }
                    Log.e("warn", sb + "sb");
                    // 实例化SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport timeout is 10000 milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse()+ "aaaaa");
                    if (envelope.getResponse() != null) {
                        // The .NET empty marker "anyType{}" is treated as an empty page and
                        // reported as "无数据", which onError turns into a "no data" toast for the
                        // current tab.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole response body is passed on. onNext picks out the property
                            // named after the method with "Result" added.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the exact message "服务器维护中" is kept. Every other failure becomes
                    // "error", which the subscriber shows as a general failure toast.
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
                // init1 with "0" stops any refresh or load-more spinner without moving num
                // forward, so the same page is asked for again on retry.
                init1("0");
                // Chooses the no-data toast by tab and menu. For example, tab 2 under menu 808
                // shows "暂无已审批数据", while tabs 3 and 4 use one text for all menus.
                if (e.getMessage().equals("无数据")) {
                    if (sb == 1) {
                        if (info.getMenuID().equals("807")) {
                            Toast.makeText(WDK_LB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else if (info.getMenuID().equals("808")) {
                            Toast.makeText(WDK_LB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (sb == 2) {
                        if (info.getMenuID().equals("807")) {
                            Toast.makeText(WDK_LB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (info.getMenuID().equals("808")) {
                            Toast.makeText(WDK_LB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (sb == 3) {
                        Toast.makeText(WDK_LB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 4) {
                        Toast.makeText(WDK_LB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                    }
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(WDK_LB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WDK_LB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                // With no rows at all, load-more is switched off so an empty tab cannot page
                // forward.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = null;
                if (info.getMenuID().equals("807")) {
                    get_info_listResult = (SoapObject) result.getProperty("WeiDaKa_SearchPageResult");
                } else if (info.getMenuID().equals("808")) {
                    get_info_listResult = (SoapObject) result.getProperty("WeiDaKa_ShenPi_Search_PageNewResult");
                } else if (info.getMenuID().equals("809")) {
                    get_info_listResult = (SoapObject) result.getProperty("WeiDaKa_ShenPi_Search_List_PageResult");
                }
                // Each child property of the result is one row. setData copies it into a new
                // ListBean, which is then appended to list.
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The first successful response creates the adapter and sets up the list view:
                // item clicks, pull-to-refresh, manual load-more, the paging listener and the
                // refresh time label. Later responses only update the adapter.
                if (adapter == null) {
                    adapter = new WDK_LBAdapter(WDK_LB.this, list, MSC_PhotoControl, info, Message_2, person, info_lb, lbsd, sb);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());// 详情
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list, sb);
                }
                // Load-more stays enabled only while the page just loaded holds at least 20 rows.
                // A first page of 7 rows disables it.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                // Reports success so that a load-more in progress moves num to the next page.
                init1("1");
            }
        });
    }

    /**
     * Ends whichever gesture is in progress. Only a successful load-more increments num. For
     * example, a load-more that requested page 2 leaves num at 3, so the next load-more asks for
     * page 3.
     */
    private void init1(String result) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (result.equals("1")) {
                num = num + 1;
            }
        }
    }

    /**
     * Builder for the single-choice list shown by getDepartment.
     */
    AlertDialog.Builder builderPjName1;

    /**
     * Builds a confirm dialog titled with the project name of the row at pos. Confirming passes
     * the same message text to CZ_, where it selects the operation.
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(
                R.layout.dituxuanjielu_layout, null);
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
        builder.show();
    }

    /**
     * Runs on a plain thread because QueryXmll.queryAddressByPhone is called synchronously there.
     * The result string reaches the main thread through handler_, and cz records which operation
     * it belongs to.
     */
    private void CZ_(final String operation) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                cz = operation;
                String soapXml;
                if (operation.equals("确定提交审核吗?")) {//操作
                    soapXml = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, WDK_LB.this, "未打卡说明提交审核");
                } else if (operation.equals("确定删除么?")) {//操作
                    soapXml = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, WDK_LB.this, "未打卡说明删除");
                }
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    private String cz = "";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can update views and show toasts.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            WDK_LB.this.cancelPD();
            // Only the exact text "操作成功" counts as success. Any other result string, including an
            // empty one, is shown as a toast.
            if (result.equals("操作成功")) {
                Toast.makeText(WDK_LB.this, "操作成功", Toast.LENGTH_SHORT).show();
                // Only a successful submit sends the broadcast with the "index" extra. Both submit
                // and delete then reload page one of the current tab.
                if (WDK_LB.this.cz.equals("确定提交审核吗?")) {// 操作
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "未打卡说明提交审核");// 操作名称
                    WDK_LB.this.sendBroadcast(fanhui_intent);
                }
                num=1;
                list.clear();
                if(adapter!=null){
                adapter.updateListView(list, sb);
                }
                getResult();
            } else {
                Toast.makeText(WDK_LB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    // 删除
    private String readSoap_SC() {
        // Loads the delete template from assets. The pattern "\\$string1" escapes the dollar sign,
        // which would otherwise be a regex end anchor. The template receives the row ID and then
        // the user ID.
        byte[] bytes = null;
        try {
            InputStream in = WDK_LB.this.getApplicationContext().getResources().getAssets().open("weidakashuomingshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The String constructor decodes the bytes with the platform default charset, which is
        // UTF-8 on Android.
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    // 提交审核
    private String readSoap_TJ() {
        // Loads the submit template and fills seven placeholders: 1 and 6 empty, 2 and 7 the row
        // ID, 3 the user ID, and 4 and 5 the text "提交审批".
        byte[] bytes = null;
        try {
            InputStream in = WDK_LB.this.getApplicationContext().getResources().getAssets().open("weidakashuomingshenpi.xml");
            bytes = StreamTool.read(in);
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

    /**
     * These flags are true while a pull-to-refresh or a load-more request is running. Each gesture
     * handler refuses to start while either flag is set, and init1 clears them when the response
     * arrives.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * The next page index to request. It is reset to 1 by every full reload.
     */
    private int num = 1;

    /**
     * 下拉刷新与加载更多监听
     */
    public class MyListener implements XListView.IXListViewListener {
        /**
         * Starts a page-one reload only when no other paging request is in progress. init1 then
         * stops the refresh spinner.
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
     * Label for the list view's last-refresh time, formatted as month-day and hours-minutes.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Nulls the field after dismissing, so extra calls, such as a late error after a response, do
     * nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of the row into lb and maps the .NET empty marker "anyType{}" to
     * an empty string. ID is copied as it is, without that check.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("UserID").toString().equals("anyType{}"))//
        {
            lb.setUserID("");
        } else {
            lb.setUserID(soap2.getProperty("UserID").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}"))//
        {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("SH_State").toString()
                .equals("anyType{}"))//
        {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_CurZW").toString()
                .equals("anyType{}"))//
        {
            lb.setSH_CurZW("");
        } else {
            lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
        }
        if (soap2.getProperty("Name").toString().equals("anyType{}"))//
        {
            lb.setName("");
        } else {
            lb.setName(soap2.getProperty("Name").toString());
        }
        if (soap2.getProperty("DepartName").toString()
                .equals("anyType{}"))//
        {
            lb.setDepartName("");
        } else {
            lb.setDepartName(soap2.getProperty("DepartName")
                    .toString());
        }
        if (soap2.getProperty("ZhiWuName").toString()
                .equals("anyType{}"))//
        {
            lb.setZhiWuName("");
        } else {
            lb.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
        }
        if (soap2.getProperty("StateOrder").toString()
                .equals("anyType{}"))//
        {
            lb.setStateOrder("");
        } else {
            lb.setStateOrder(soap2.getProperty("StateOrder").toString());
        }
        if (soap2.getProperty("op_time").toString()
                .equals("anyType{}"))//
        {
            lb.setOp_time("");
        } else {
            lb.setOp_time(soap2.getProperty("op_time").toString());
        }
        if (soap2.getProperty("SH_BH").toString()
                .equals("anyType{}"))//
        {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if (soap2.getProperty("WDK_Date").toString().equals("anyType{}"))//
        {
            lb.setWDK_Date("");
        } else {
            lb.setWDK_Date(soap2.getProperty("WDK_Date").toString());
        }
        if (soap2.getProperty("WDK_Time").toString().equals("anyType{}"))//
        {
            lb.setWDK_Time("");
        } else {
            lb.setWDK_Time(soap2.getProperty("WDK_Time").toString());
        }
        if (soap2.getProperty("WDK_Conent").toString()
                .equals("anyType{}"))//
        {
            lb.setWDK_Conent("");
        } else {
            lb.setWDK_Conent(soap2.getProperty("WDK_Conent").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString()
                .equals("anyType{}"))//
        {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        // A row is flagged as locked only when the lock map holds its ID and the current tab is 1.
        // On any other tab, or when the lock lookup failed, every row gets "false".
        if (map_suo != null && map_suo.get(lb.getID()) != null && sb == 1) {
            lb.setSuo("true");
        } else {
            lb.setSuo("false");
        }
    }

    // 搜索布局显示
    private void popWindowSearch() {
        // Builds the search popup once. The BH row is always hidden, the department row is shown
        // only for menu 809, and the Last_ss row is hidden for menu 807. All clickable views share
        // one TimeClick, which tells them apart by id.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(
                R.layout.danjusousuo_layout, null);
        SS_StartTime_ = (TextView) addview
                .findViewById(R.id.SS_StartTime_1);
        SS_EndTime_ = (TextView) addview
                .findViewById(R.id.SS_EndTime_1);
        RelativeLayout BH = (RelativeLayout) addview
                .findViewById(R.id.BH1);
        BH.setVisibility(View.GONE);
        RelativeLayout Last_ss = (RelativeLayout) addview
                .findViewById(R.id.Last_ss1);
        SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);
        // 部门选择
        if (info.getMenuID().equals("809")) {
            RelativeLayout QJ_Department = (RelativeLayout) addview.findViewById(R.id.QJ_Department);
            QJ_Department.setVisibility(View.VISIBLE);
            Select_QJDepartment = (TextView) addview.findViewById(R.id.Select_QJDepartment);
            TextView hideView = (TextView) addview.findViewById(R.id._QJDepartment_hide);
            Select_QJDepartment.setOnClickListener(new TimeClick());
        }
        if (info.getMenuID().equals("807")) {
            Last_ss.setVisibility(View.GONE);
        }

        TextView SS_person = (TextView) addview
                .findViewById(R.id.SS_person1);
        SS_person.setText("人员姓名");
        SS_search = (Button) addview.findViewById(R.id.SS_search1);
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The popup spans the width and wraps its content. The final true makes it focusable, so
        // it receives the touches and key events before the activity.
        popupWindow = new PopupWindow(addview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.i("sample_tag", "onTouch : ");
                return false;
            }
        });
        popupWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full window opacity whichever way the popup closed.
                        setBackgroundAlpha(1f);
                        closePopwindow();
                    }
                });
        // 设置背景，使点击窗口外部可关闭
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window. It is set to 0.75 while the search popup is
     * open.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Filter values read by getResult. Dates take effect as soon as they are picked, but the name
     * takes effect only when the search button is pressed.
     */
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    // 搜索窗口内的点击事件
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
                // Opens the department list with request code 0. It answers with result code 10,
                // which onActivityResult uses to set departmentID and this label.
                case R.id.Select_QJDepartment:
                    Intent intent = new Intent(WDK_LB.this, DepartmentList.class);
                    intent.putExtra("department", "选择部门");
                    startActivityForResult(intent, 0);
                    break;

                case R.id.SS_search1:
                    // Reads the name, resets to page one with an empty list, fetches, and closes
                    // the popup. That close also restores the window alpha through the dismiss
                    // listener.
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
                default:
                    break;
            }
        }
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    private void getStartTime() {
        // The picker starts at the date captured in calender during init, not at the last date
        // picked.
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // DatePicker months count from 0, so one is added and single digits are
                        // padded. For example, month index 2 and day 5 become "03" and "05", which
                        // gives year-03-05.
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
                        dateStr = year + "-" + month1 + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                        StartTime = dateStr;
                    }
                }, // 日期选择回调接口
                calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DATE));
        dialog.show();
    }

    private void getEndTime() {
        // Same as getStartTime, but it uses calender2 and writes the end date to EndTime.
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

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
                        dateStr1 = year + "-" + month2 + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                        EndTime = dateStr1;
                    }
                }, // 日期选择回调接口
                calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DATE));
        dialog1.show();
    }

    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // XListView positions are one past the list index, because its pull-refresh header
            // takes position 0. The detail screen opens only when GongGongLei.isClick accepts the
            // row.
            boolean isclick = new GongGongLei().isClick(list.get(position - 1));
            if (isclick) {
                Intent detailsIntent = new Intent(WDK_LB.this, WDK_XQ.class);
                detailsIntent.putExtra("lb",
                        (Serializable) list.get(position - 1));
                detailsIntent.putExtra("personInformation1", person);
                detailsIntent.putExtra("info", info);
                detailsIntent.putExtra("Message", "详情");// 进入详情
                detailsIntent.putExtra("Message1", Message_2);
                // The "待审批" state extra is sent only from tab 1 of menu 808. Every other case
                // sends an empty state.
                if (sb == 1&&info.getMenuID().equals("808")) {
                    detailsIntent.putExtra("state", "待审批");
                } else {
                    detailsIntent.putExtra("state", "");
                }
                startActivityForResult(detailsIntent, 0);
            }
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
            getResult();
        } else if (resultCode == 10) {
            String string = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(string);
        }
    }

    /**
     * Exists only after the search popup has been built for menu 809. The result-code 10 branch
     * writes to it.
     */
    private TextView Select_QJDepartment;
    private String Department = "";
    /**
     * Sent as DepartID by menu 809 requests. It stays empty until a department is picked.
     */
    private String departmentID = "";
    private List<ListBean> list_department = new ArrayList<ListBean>();
    private String[] arr_departmentName;
    private String[] arr_departmentID;

    /**
     * Fetches the Get_QingJia_Type list and builds parallel name and ID arrays with an extra first
     * entry, "全部" with an empty ID, then shows the choice dialog. Row i goes to index i + 1, so 3
     * rows give arrays of length 4.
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
                    // 调用的方法名称
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 实例化SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse()
                            + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            // This request ends with onCompleted after onNext. getResult does not
                            // call it, and its subscriber's onCompleted is empty.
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
                        // Any failure, including an empty "anyType{}" list, shows the same no-data
                        // toast.
                        cancelPD();
                        Toast.makeText(WDK_LB.this, "暂无数据", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        arr_departmentName = new String[count + 1];
                        arr_departmentID = new String[count + 1];
                        arr_departmentID[0] = "";
                        arr_departmentName[0] = "全部";
                        for (int i = 0; i < count; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            Log.e("warn", soap2.toString());
                            if (soap2.getProperty("ID")
                                    .toString().equals("anyType{}"))//
                            {
                                arr_departmentID[i + 1] = "";
                            } else {
                                arr_departmentID[i + 1] = soap2.getProperty(
                                        "ID").toString();
                            }
                            if (soap2.getProperty("QJ_TypeName")
                                    .toString().equals("anyType{}"))//
                            {
                                arr_departmentName[i + 1] = "";
                            } else {
                                arr_departmentName[i + 1] = soap2
                                        .getProperty("QJ_TypeName").toString();
                            }
                        }
                        if (arr_departmentName.length > 0
                                && arr_departmentID.length > 0) {
                            getDepartment();
                        }
                    }
                });
    }

    private void getDepartment() {
        // The single-choice dialog starts with nothing selected (-1). Picking an entry closes it
        // and stores the matching entry from the ID array in Department.
        builderPjName1 = new AlertDialog.Builder(this);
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

    // 人员锁定查询
    Map<String, ListBean> map_suo = null;
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            // The map is cleared before the check, so a failed lookup never keeps the lock state
            // from an earlier call.
            map_suo = null;
            if (resultCode == 1) {
                map_suo = map;
            }
            // On the first call, the tabs and add button are set up by menu. 807 starts on tab 1
            // and shows the add button only if BtnAdd is "1". 808 relabels tab 1 "待审批" and hides
            // tab 2. 809 hides tab 1 and starts on tab 2.
            if (isFirst.equals("首次")) {
                if (info.getMenuID().equals("807")) {
                    if (info.getBtnAdd().equals("1")) {
                        btn_add_HuaXiao.setText("添加");
                    } else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);
                    _BJZ();
                } else if (info.getMenuID().equals("808")) {
                    QJ_BJZ.setText("待审批");
                    QJ_SPZ.setVisibility(View.GONE);
                    QJ_SPZ_hx.setVisibility(View.GONE);
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    _BJZ();
                } else if (info.getMenuID().equals("809")) {
                    QJ_BJZ.setVisibility(View.GONE);
                    QJ_BJZ_hx.setVisibility(View.GONE);
                    btn_add_HuaXiao.setText("");
                    CX_iv.setVisibility(View.VISIBLE);
                    _SPZ();
                }
            } else {
                // Later calls come from contron_result, which has already reset num and the list.
                // This reload keeps the current tab, and setData reads the fresh lock map.
                getResult();
            }
        }
    };

    // 锁定信息查询
    private void getSuoData() {
        // Looks up lock data for the current user under the string key used by the list screen,
        // with the timeout from Path. The result arrives in dialogControl_S.
        new SuoDataRunnable(this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_未打卡审批), person.getID()
        ).SingleSerach();
    }

    // 第一次加载
    private String isFirst = "首次";

    /**
     * Called after a row lock operation. It marks later lock callbacks as not first, resets to
     * page one with an empty list, and asks for the lock data again. The list itself reloads only
     * once that lock data returns.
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
}
