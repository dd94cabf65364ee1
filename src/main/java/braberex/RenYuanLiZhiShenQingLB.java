/*
 * Shows a paged list of records fetched from a SOAP web service, split into up to four status
 * tabs. The request method, its parameters and the tab labels depend on the menu ID (842, 843 or
 * 844) carried in the launching intent. On start, init reads the extras and calls getSuoData; its
 * callback dialogControl_S sets up the tabs and selects one, which clears the rows and calls
 * getResult. getResult runs the call on an io thread and appends 20-row pages to list on the main
 * thread; num, list, sb, isResh and isupResh are shared by tab switches, refresh, load-more,
 * search and reloads after row actions. Submit and delete run on a plain thread and report back
 * through handler_.
 */
package braberex;

import Adapter.RenYuanLiZhiShenQingLBAdapter;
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
 * 离职申请列表
 */

public class RenYuanLiZhiShenQingLB extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    /**
     * Title from the intent's Message extra; it is also passed to the adapter and, as Message1, to
     * the detail screen.
     */
    private String Message_2;
    /**
     * Menu entry from the intent; its getMenuID value picks the SOAP method, the request
     * parameters, the tab setup, the empty-list toasts and whether the add button opens the add
     * screen.
     */
    private Information info;
    /**
     * Current user from the intent; its ID is sent as userid, used in the lock lookup and written
     * into the submit and delete payloads.
     */
    private ListBean person;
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
     * Selected tab, -1 until the first tab is chosen, then 1 to 4. The four tab methods set it,
     * getResult maps it to a state parameter, and setData marks locks only when it is 1.
     */
    int sb = -1; //当前状态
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
    AlertDialog.Builder builderPjName1;
    /**
     * Filter inputs from the search popup. They stay null until popWindowSearch first inflates it,
     * and until then getResult sends empty strings for the dates and the name.
     */
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    /**
     * Set to the current time in init and only read to give the date pickers their starting date.
     */
    private Calendar calender;
    private EditText SS_person_;
    private Calendar calender2;
    private Button SS_search;
    private TextView Select_QJDepartment;
    /**
     * Created on the first successful page and reused after that; clears and later pages reach it
     * through updateListView.
     */
    private RenYuanLiZhiShenQingLBAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Order matters: the layout must be set before inject finds views in it, and inject must
        // run before init writes the title into tvMainTitle.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Makes no list request itself; the first page is requested only after the lock lookup answers
     * and dialogControl_S selects a tab.
     */
    private void init() {
        Message_2 = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message_2);
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // Optional extra; lbsd stays null when it is absent and is only handed on to the adapter.
        if (getIntent().getSerializableExtra("lbsd") != null) {
            lbsd = (Information) getIntent().getSerializableExtra("lbsd");
        }
        getSuoData();
    }

    /**
     * Built once by popWindowSearch and reshown on later filter clicks, so values typed earlier
     * stay in the inputs.
     */
    private PopupWindow popupWindow;

    /**
     * One handler for the seven views the injector wires; each click arrives already debounced.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Only menu 842 opens the add screen; other menus use this button to show the
                // filter popup. The add screen's result comes back to onActivityResult, where
                // resultCode 1 reloads the list.
                if (info.getMenuID().equals("842")) {
                    Intent intent = new Intent(RenYuanLiZhiShenQingLB.this, RenYuanLiZhiShenQingDetails.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent, 0);
                } else {
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        // Dims the window to 75% while the popup shows; the popup's dismiss
                        // listener sets it back to 1.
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
     * 编辑中
     */
    private void _BJZ() {
        // The guard makes tapping the current tab a no-op with no reload. A switch highlights this
        // tab (white, 16sp, white underline), resets the other three to black, 14sp and a
        // transparent underline, then reloads from page 1.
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
     * 审批中
     */
    private void _SPZ() {
        // Same highlight-and-reload pattern for tab value 2. Menu 844 starts on this tab, because
        // dialogControl_S hides the first one for it.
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
     * 审批通过 + 审批完成
     */
    private void _SPTG() {
        // Tab value 3; getResult sends the state 审批完成 for it under all three menus.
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
     * 审批不通过
     */
    private void _SPBTG() {
        // Tab value 4; getResult sends the state 审批不通过 for it under all three menus.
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
     * 刷新数据
     */
    private void ShuaXinDATA() {
        // Restarts paging: the page index goes back to 1 and the shown rows are cleared before the
        // request, so the new page replaces the old rows instead of being appended to them.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list, sb);
        }
        getResult();
    }

    /**
     * Replaced by each request and dismissed through cancelPD; overlapping requests share this one
     * field.
     */
    private MyProgressDialog progressDialog;
    Information lbsd;

    /**
     * Fetches page num for the current tab and menu, then either appends the rows and updates the
     * list or shows a failure toast. Both outcomes end with init1, which stops any running refresh
     * or load-more.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        // subscribeOn runs the blocking SOAP call on an io thread; observeOn delivers onNext and
        // onError on the main thread so they can touch views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    // Both stay empty unless the menu ID is 842, 843 or 844.
                    String methodName = "";
                    String soapAction = "";
                    //地址
                    String endPoint = Path.get_oaPath();
                    if (info.getMenuID().equals("842")) {
                        methodName = "LiZhi_Search_Page";
                        soapAction = "http://tempuri.org/" + methodName;
                    } else if (info.getMenuID().equals("843")) {
                        methodName = "LiZhi_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/" + methodName;
                    } else if (info.getMenuID().equals("844")) {
                        methodName = "LiZhi_LieBiao_Search_Page";
                        soapAction = "http://tempuri.org/" + methodName;
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Page size is fixed at 20, and onNext compares the returned row count with
                    // the same 20 to decide whether more pages may exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // The date views exist only after the popup has been opened once; their
                    // current text is sent even if no date was picked.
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
                    // Each menu sends its own parameter set. 842 sends userid and one of four
                    // states. 843 adds UserName and uses 待审批 and 已审批 for tabs 1 and 2. 844 sends
                    // username without userid and sends no state for tab 1.
                    if (info.getMenuID().equals("842")) {
                        rpc.addProperty("userid", person.getID());
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals("843")) {
                        rpc.addProperty("userid", person.getID());
                        if (SS_person_ != null) {
                            rpc.addProperty("UserName", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("UserName", "");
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
                    } else if (info.getMenuID().equals("844")) {
                        if (SS_person_ != null) {
                            rpc.addProperty("username", SS_person_.getText().toString());
                        } else {
                            rpc.addProperty("username", "");
                        }
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }

                    // dotNet makes ksoap2 shape the request for a .NET style service; 10000 is the
                    // HTTP timeout in milliseconds.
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
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // 开始解析
                    if (envelope.getResponse() != null) {
                        // A body whose text is anyType{} is an empty result and is reported as
                        // 无数据, the message onError checks to show a per-tab empty notice.
                        // Otherwise the whole body goes to onNext, which unwraps it by the
                        // method's Result property name.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // 这个就是要得到 的soap对象
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            //恭喜!操作成功
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the 服务器维护中 message is passed through unchanged; any other exception
                    // becomes error, so onError can tell the three cases apart.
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
                // Ends the loading state with flag 0, so num does not advance and a failed
                // load-more asks for the same page again. It then picks the toast by menu and tab.
                cancelPD();
                init1("0");
                if (e.getMessage().equals("无数据")) {
                    if (info.getMenuID().equals("842")) {
                        if (sb == 1) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals("843")) {
                        if (sb == 1) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals("844")) {
                        if (sb == 2) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(RenYuanLiZhiShenQingLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RenYuanLiZhiShenQingLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                // When rows from earlier pages are already shown, load-more stays enabled so a
                // failed page can be retried.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();//说明请求成功
                SoapObject get_info_listResult = null;
                // The property name is the method name plus Result, matching the branch chosen
                // when the request was built.
                if (info.getMenuID().equals("842")) {
                    get_info_listResult = (SoapObject) result.getProperty("LiZhi_Search_PageResult");
                } else if (info.getMenuID().equals("843")) {
                    get_info_listResult = (SoapObject) result.getProperty("LiZhi_ShenPi_Search_PageResult");
                } else if (info.getMenuID().equals("844")) {
                    get_info_listResult = (SoapObject) result.getProperty("LiZhi_LieBiao_Search_PageResult");
                }
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Each child of the result is one row; setData copies it into a new ListBean,
                // which is appended after the rows of earlier pages.
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The first successful page creates the adapter and configures the list once: pull
                // refresh and load-more on, auto-load off, MyListener attached. Later pages only
                // refresh the adapter.
                if (adapter == null) {
                    adapter = new RenYuanLiZhiShenQingLBAdapter(RenYuanLiZhiShenQingLB.this, list, MSC_PhotoControl, info, Message_2, person, info_lb, lbsd, sb);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    //初始化listview的一些设置
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list, sb);
                }
                // A short page is taken as the last: 20 rows keep load-more enabled, 7 rows
                // disable it.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                // Flag 1 lets init1 advance num after a successful load-more.
                init1("1");
            }
        });
    }

    /**
     * True while a pull refresh or a load-more is running. Each listener callback checks both
     * flags, so only one request of either kind runs at a time, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * 1-based page index sent as PageIndex.
     */
    private int num = 1;

    //下拉刷新，加载
    public class MyListener implements XListView.IXListViewListener {
        /**
         * Ignored while either request kind is running; otherwise reloads page 1 into an empty
         * list.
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
            // After the first page num is still 1, so it is bumped to 2 here; from then on init1
            // adds 1 after each successful load. Trace: first load-more asks for page 2, success
            // makes num 3, and the next load-more asks for page 3. Setting isupResh after
            // getResult returns works because results arrive later through the main-thread queue.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (num == 1) {
                    num += 1;
                }
                getResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Stops only the mode that was running, and advances num only when a load-more ends with flag
     * 1.
     */
    private void init1(String flag) {
        //刷新或加载完成，界面回到刷新之前的状态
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
     * Confirmation dialog; it is null whenever none is showing, and the row actions open a new one
     * only then.
     */
    private AlertDialog builder;
    /**
     * Callbacks from the adapter's row buttons. getPosition stores the row index in pos first,
     * because setBuilder, CZ_ and both readSoap methods read the row through pos.
     */
    private WDK_LBAdapter.viewControl MSC_PhotoControl = new WDK_LBAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.WDK_spr:
                    Intent intent1 = new Intent(RenYuanLiZhiShenQingLB.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
                // Lock toggle for the row. GongGongLei answers through contron_result, which
                // reloads the lock map and then the list.
                case R.id.scgy_suo:
                    GongGongLei gongGongLei = new GongGongLei();
                    gongGongLei.LieBiaoSuoDing(RenYuanLiZhiShenQingLB.this, getString(R.string.dorraraSuo_离职), list.get(position), person, contron_result);
                    break;
                // Both progress buttons open the same screen with the same extras.
                case R.id.XMXXCJ_CKJDNew:
                    Intent jinDuNewIntent = new Intent(RenYuanLiZhiShenQingLB.this, RenYuanRuZhiChaKanJinDu.class);
                    jinDuNewIntent.putExtra("sb", "入职流程进度");
                    jinDuNewIntent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(jinDuNewIntent);
                    break;
                case R.id.XMXXCJ_CKJD:
                    Intent jinDuIntent = new Intent(RenYuanLiZhiShenQingLB.this, RenYuanRuZhiChaKanJinDu.class);
                    jinDuIntent.putExtra("sb", "入职流程进度");
                    jinDuIntent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(jinDuIntent);
                    break;
                case R.id.XMXXCJ_TJSH:
                    // Submit and delete are offered only for rows in state 编辑中; for any other row
                    // a toast is shown and no dialog opens.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定提交审核吗?");
                        }
                        Log.e("warn", position + "pso");
                    } else {
                        Toast.makeText(RenYuanLiZhiShenQingLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_SCXX:
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        if (builder == null) {
                            setBuilder("确定删除么?");
                        }
                    } else {
                        Toast.makeText(RenYuanLiZhiShenQingLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
    /**
     * Row index of the last row button pressed; -1 until then.
     */
    int pos = -1;
    /**
     * Rows of all loaded pages in display order; the adapter, the row callbacks and the item
     * listener all index into it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();

    /**
     * The prompt text is also the action key: CZ_ and handler_ compare it with the same two
     * literals, so changing a prompt needs the matching change there.
     */
    private void setBuilder(final String text) {
        builder = new android.support.v7.app.AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        // The dialog title is read from the row at pos.
        street_name.setText(list.get(pos).getProjectName());

        street_show.setVisibility(View.VISIBLE);
        street_show.setText(text);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                CZ_(text);
            }
        });
        // Nulling builder on every dismiss, by either button or back, lets the next row action
        // open a new dialog.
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

    private String cz = "";

    /**
     * Runs the blocking request on a new thread and passes the result string to handler_ for the
     * main thread. cz records the action so handler_ knows whether to send the submit broadcast.
     */
    private void CZ_(final String action) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                cz = action;
                if (action.equals("确定提交审核吗?")) {
                    String soapXml = readSoap_TJ();
                    // The returned string goes to handler_, which treats 操作成功 as success and shows
                    // any other text as a toast.
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, RenYuanLiZhiShenQingLB.this, "个人离职提交审核");
                } else if (action.equals("确定删除么?")) {
                    String soapXml = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, RenYuanLiZhiShenQingLB.this, "个人离职删除");
                }
                // Message.obtain takes a message from the shared pool; obj carries the result
                // string.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Loads the delete request template from assets and fills $string1 with the row ID and
     * $string2 with the user ID. replaceAll takes a regex, so the $ in each placeholder is
     * escaped.
     */
    private String readSoap_SC() {
        InputStream in = null;
        byte[] bytes = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("lizhishanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new String(bytes) decodes with the platform's default charset.
        String reSoap = (new String(bytes));
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * Fills the submit template: $string1, $string2 and $string8 get the row ID, $string3 the user
     * ID, $string4 and $string5 提交审批, $string6 an empty string, and $string7 the row's
     * ZhunYuLiZhi_Date. Inserted values go through replaceAll too, so any $ or backslash in them
     * is read as a group reference.
     */
    private String readSoap_TJ() {
        InputStream in = null;
        byte[] bytes = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("lizhitijiaoshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = (new String(bytes));
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID()).
                replaceAll("\\$string4", "提交审批").
                replaceAll("\\$string5", "提交审批").
                replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", list.get(pos).getZhunYuLiZhi_Date());
        reSoap = reSoap.replaceAll("\\$string8", list.get(pos).getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * 获取当前日期
     */
    private String getTime() {
        // Month-day hour:minute of the current time, shown as the list's last refresh time.
        return (new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)).format(new Date());
    }

    private String getTime1() {
        return (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)).format(new Date());
    }

    /**
     * Nulls the field after dismissing, so a second call does nothing.
     */
    private void cancelPD() { // 关闭进度条
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Created on the main thread, so handleMessage runs there and may update views. On 操作成功 it
     * sends a broadcast only after a submit, then reloads from page 1; any other result is shown
     * as a toast.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("操作成功")) {
                Toast.makeText(RenYuanLiZhiShenQingLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "离职提交审核");
                    RenYuanLiZhiShenQingLB.this.sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list, sb);
                }
                getResult();
            } else {
                Toast.makeText(RenYuanLiZhiShenQingLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Copies one row's SOAP properties into lb. ID is read with toString directly; every other
     * field goes through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {

        lb.setID(soap2.getProperty("ID").toString());
        //用户编号
        lb.setUserID(GongGongLei.getDataReal(soap2, "User_ID"));
        //填表日期
        lb.setTianBiao_Date(GongGongLei.getDataReal(soap2, "TianBiao_Date"));
        //离职原因
        lb.setLiZhiYuanYin(GongGongLei.getDataReal(soap2, "LiZhiYuanYin"));
        //准予离职日期
        lb.setZhunYuLiZhi_Date(GongGongLei.getDataReal(soap2, "ZhunYuLiZhi_Date"));
        //转增
        lb.setZhuanZeng(GongGongLei.getDataReal(soap2, "ZhuanZeng"));
        //操作人
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        //操作时间
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        //SH_State
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        //SH_CurZW
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        //姓名
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        //岗位名称
        lb.setGangWeiName(GongGongLei.getDataReal(soap2, "GangWeiName"));
        //部门名称
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        //职务名称
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));

        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        lb.setRuZhiDate(GongGongLei.getDataReal(soap2, "RuZhiDate"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        // A row is marked locked only on tab 1 and only if the lock map holds its ID. A null map,
        // a missing key or any other tab gives false.
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        //是否锁定
        if (map_suo == null || map_suo.get(lb.getID()) == null || sb != 1) {
            lb.setSuo("false");
        } else {
            lb.setSuo("true");
        }
    }

    /**
     * Builds the filter popup and keeps its inputs in the SS_ fields that getResult reads. The
     * name row is shown only for menus other than 842.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this)
                .inflate(R.layout.renyuanruzhishenqingliuchengshaixuan_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.RZLCSX_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.RZLCSX_endTime);
        RelativeLayout layout = (RelativeLayout) addview.findViewById(R.id.RZLCSX_DepartmentRL);
        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_personNameRL);
        if (!info.getMenuID().equals("842")) {
            RZLCSX_personNameRL.setVisibility(View.VISIBLE);
        }
        SS_person_ = (EditText) addview.findViewById(R.id.RZLCSX_personName);
        TextView RZLCSX_personName_ = (TextView) addview.findViewById(R.id.RZLCSX_personName_);
        RZLCSX_personName_.setText("人员姓名");
        SS_search = (Button) addview.findViewById(R.id.RZLCSX_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The last argument makes the popup focusable, and with outside touch on, a tap outside it
        // dismisses it; the dismiss listener then restores the window alpha.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Returning false leaves the touch to the popup's normal handling.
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
        // 设置弹窗背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * One listener for the two date rows and the search button, told apart by view id.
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
                case R.id.RZLCSX_Btn:    // 软件搜索执行
                    // Search resets paging and clears the rows like a tab switch but keeps the
                    // current tab; getResult reads the typed name again from SS_person_.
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

    /**
     * 1 is fully opaque; 0.75 dims the whole activity window behind the popup.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = RenYuanLiZhiShenQingLB.this.getWindow().getAttributes();
        lp.alpha = f;
        RenYuanLiZhiShenQingLB.this.getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private String StartTime = "";
    private String EndTime = "";
    private String TBName = "";
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    private String dateStr;
    private String dateStr1;

    /**
     * Shows a picker starting at calender's date and writes the choice into the start-date view
     * that getResult sends as DateS.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(RenYuanLiZhiShenQingLB.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is 0-based, hence +1, and month and day are zero-padded to
                // two digits: monthOfYear 2 and dayOfMonth 5 become 03 and 05, giving year-03-05.
                if ((monthOfYear + 1) <= 9) {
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
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Same formatting as getStartTime, writing the end-date view that getResult sends as DateE.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(RenYuanLiZhiShenQingLB.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                if ((monthOfYear + 1) <= 9) {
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
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * resultCode 1 from the add or detail screen reloads from page 1. resultCode 10 carries a
     * department name and ID in the returned intent.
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
        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            Select_QJDepartment.setText(departmentName);
        }
    }

    private String departmentID = "";
    private String[] arr_departmentName;
    private String Department = "";
    private String[] arr_departmentID;
    private List<ListBean> list_department = new ArrayList<ListBean>();

    /**
     * Fetches the choices for getDepartment. Index 0 is 全部 with an empty ID, row i lands at i+1,
     * and anyType{} values are stored as empty strings; 3 rows give arrays of length 4.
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
                    String methodName = "Get_QingJia_Type";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    //调用WebService
                    ht.debug = true;
                    //调用会自动跳转到另一个类执行，在获得结果之前会卡在这里
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    //开始解析
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            // Here every failure becomes the same error message, shown as 暂无数据.
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            // 这个就是要得到 的soap对象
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
                cancelPD();//关闭进度条
                Toast.makeText(RenYuanLiZhiShenQingLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();//说明请求成功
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
                // Both arrays always hold at least the 全部 entry, so this check passes whenever
                // onNext runs.
                if (arr_departmentName.length > 0 && arr_departmentID.length > 0) {
                    getDepartment();
                }
            }
        });
    }

    /**
     * The two arrays are parallel: the picked index i gives the shown name and, in Department, the
     * matching ID.
     */
    private void getDepartment() {
        builderPjName1 = new AlertDialog.Builder(RenYuanLiZhiShenQingLB.this);
        builderPjName1.setTitle("请选择");
        //    指定下拉列表的显示数据
        builderPjName1.setSingleChoiceItems(arr_departmentName, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 设置你的操作事项
                dialogInterface.dismiss();
                Select_QJDepartment.setText(arr_departmentName[i]);
                Department = arr_departmentID[i];
            }
        });
        builderPjName1.show();
    }

    private Information info_lb;
    /**
     * Lock map keyed by row ID; null unless the last lookup returned resultCode 1.
     */
    Map<String, ListBean> map_suo = null;

    /**
     * Starts the lock lookup for this module and user; the answer comes back through
     * dialogControl_S.
     */
    private void getSuoData() {
        SuoDataRunnable suoDataRunnable = new SuoDataRunnable(this, Path.get_TimeOut(), dialogControl_S, getString(R.string.dorraraSuo_离职), person.getID());
        suoDataRunnable.SingleSerach();
    }

    /**
     * 首次 until a lock action finishes; it decides whether the lock callback sets up the tabs or
     * only reloads.
     */
    private String isFirst = "首次";
    SuoDataRunnable.IDialogControl dialogControl_S = new SuoDataRunnable.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode, Map<String, ListBean> map) {
            // On the first pass it sets up the tabs per menu and selects the starting one, which
            // triggers the first getResult. On later passes it only reloads, because
            // contron_result has already cleared the list and reset num.
            map_suo = null; //是否锁定
            if (resultCode == 1) {
                map_suo = map;
            }
            if (isFirst.equals("首次")) {
                if (info.getMenuID().equals("842")) {
                    if (info.getBtnAdd().equals("1")) {
                        btn_add_HuaXiao.setText("添加");
                    } else {
                        btn_add_HuaXiao.setVisibility(View.GONE);
                    }
                    QJ_sx.setVisibility(View.VISIBLE);
                    // sb is still -1 on the first pass, so the tab guard passes and the first page
                    // loads.
                    _BJZ();
                } else if (info.getMenuID().equals("843")) {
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

    GongGongLei.IDialogControl contron_result = new GongGongLei.IDialogControl() {
        @Override
        public void returnMsg(String result) {
            // Marks the next lock callback as a reload, then clears the rows and reruns the lock
            // lookup, so lock flags and rows are refreshed together.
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
     * Opens the detail screen for a tapped row; rows rejected by GongGongLei.isClick open nothing.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            boolean isclick;
            GongGongLei gongGongLei = new GongGongLei();
            // position is reduced by one to index list.
            isclick = gongGongLei.isClick(list.get(position - 1));

            if (isclick) {
                Intent detailsIntent = new Intent(RenYuanLiZhiShenQingLB.this, RenYuanLiZhiShenQingDetails.class);
                detailsIntent.putExtra("lb", (Serializable) list.get(position - 1));
                detailsIntent.putExtra("personInformation1", person);
                detailsIntent.putExtra("info", info);
                detailsIntent.putExtra("Message", "详情");
                detailsIntent.putExtra("Message1", Message_2);
                // The detail screen gets 待审批 only for menu 843's first tab, and an empty state
                // otherwise.
                if (sb == 1 && info.getMenuID().equals("843")) {
                    detailsIntent.putExtra("state", "待审批");
                } else {
                    detailsIntent.putExtra("state", "");
                }
                startActivityForResult(detailsIntent, 0);
            }
        }
    }
}
