/*
 * Shows a paged list of records fetched over SOAP, filtered by one of four state tabs and by
 * optional search fields. The menu ID in the intent's info (804, 805 or 806) picks the remote
 * method, the request properties and which controls are visible, and the tab code sb picks the
 * state string sent. Every reload resets the page counter num to 1, clears list and calls
 * getResult. getResult's RxJava pipeline makes the call on an io thread, then on the main thread
 * appends the parsed rows, creates or refreshes the adapter and settles the pull-to-refresh flags
 * through init1. Row buttons open other screens or, after a confirm dialog, run a delete or submit
 * on a worker thread whose result comes back through handler_ and triggers another reload.
 */
package braberex;

import Adapter.YGWCD_WaiChuDanLBAdapter;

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

public class CardShenQingLb extends AppCompatActivity {

    /**
     * Under menu 804 this opens the add screen, or is hidden when BtnAdd is not 1; under other
     * menus its text is cleared and it opens the search popup. Every showAsDropDown call anchors
     * the popup to it.
     */
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    /**
     * Tab for sb 1; init hides it and its underline when the menu ID is not 804.
     */
    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;//编辑中
    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;//审批中
    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;//审批通过
    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;//审批不通过
    /**
     * Underline of the QJ_BJZ tab; the selected tab's underline is set white and the others
     * transparent.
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
     * Opens the search popup; init makes it visible only under menu 804.
     */
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Made visible by init for every menu except 804.
     */
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    /**
     * Confirm dialog built by setBuilder; either of its buttons dismisses it.
     */
    private AlertDialog builder;
    /**
     * Title from the intent's Message extra; it is also handed to the adapter and to the detail
     * screen as Message1.
     */
    private String Message_2;
    /**
     * info comes from the intent and must be present, because init and getResult call getMenuID on
     * it. info_lb is read only under menu 806 and otherwise stays null when it reaches the
     * adapter.
     */
    private Information info, info_lb;
    private ListBean person;
    /**
     * Starts at -1 so the first _BJZ or _SPZ call from init passes its guard; values 1 to 4 select
     * the four state tabs and the state string sent in getResult.
     */
    int sb = -1;//状态值
    /**
     * Rows gathered across pages. It is cleared before each reload, and the list reference is
     * handed to the adapter on creation and on every updateListView.
     */
    private List<ListBean> list = new ArrayList<>();
    private YGWCD_WaiChuDanLBAdapter adapter;
    /**
     * Index into list of the row whose button was last tapped; setBuilder, readSoap_SC and
     * readSoap_TJ all read list.get(pos), so it has to be set before they run.
     */
    int pos = -1;
    /**
     * Created once by popWindowSearch and then reused, so reopening it keeps whatever was typed or
     * picked before.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.inject has to follow setContentView, or the required views cannot be found;
        // init then reads the intent and starts the first load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // Expects the extras Message, info and personInformation1; info is dereferenced below
        // without a null check.
        Message_2 = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message_2);
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        // Both calendars are taken once here, so the start and end date pickers always open on the
        // day the activity was created.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Menu 804 starts on tab sb 1 with the filter button shown; other menus hide tab 1, show
        // CX_iv and start on tab 2. Either tab call also fires the first load.
        if (info.getMenuID().equals("804")) {
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setText("添加");
            } else {
                btn_add_HuaXiao.setVisibility(View.GONE);
            }
            QJ_sx.setVisibility(View.VISIBLE);
            _BJZ();
        } else {
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            btn_add_HuaXiao.setText("");
            CX_iv.setVisibility(View.VISIBLE);
            _SPZ();
        }
        // info_lb is assigned after the first load has started, but the adapter that reads it is
        // built in onNext, which runs later on the main thread, so it still sees this value.
        if (info.getMenuID().equals("806")) {
            if (getIntent().getSerializableExtra("info_lb") != null) {
                info_lb = (Information) getIntent().getSerializableExtra("info_lb");
            }
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {
        // One handler for the seven IDs wired by the injector.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Under 804 the add button opens the detail screen in add mode; when that screen
                // returns result code 1, onActivityResult reloads the list.
                if (info.getMenuID().equals("804")) {
                    Intent intent = new Intent(this, YGWCD_WaiChuDanLBXQ.class);
                    intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                    intent.putExtra("info", getIntent().getSerializableExtra("info"));
                    intent.putExtra("Message", "添加");
                    startActivityForResult(intent, 0);
                } else {
                    // The popup is built lazily on first use and only reshown afterwards; the
                    // window is dimmed to 0.75 until the popup's dismiss listener restores 1.0.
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

    private void _BJZ() {
        // Tapping the tab that is already active does nothing. Otherwise the chosen tab gets white
        // 16sp text and a white underline, the other three get black 14sp text and a transparent
        // underline, and the list reloads from page 1.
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
     * Same pattern as _BJZ, with QJ_SPZ highlighted and sb set to 2.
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
     * Same pattern, with QJ_SPTG highlighted and sb set to 3.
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
     * Same pattern, with QJ_SPBTG highlighted and sb set to 4.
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

    private void ShuaXinDATA() {
        // Resets to page 1 and empties the list before fetching, so rows from the previous tab
        // never mix with the new ones. The adapter is refreshed first so the old rows vanish while
        // the request runs.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list, sb);
        }
        getResult();
    }

    /**
     * Replaced at the start of each request; cancelPD dismisses it and nulls it, so a second
     * cancelPD call does nothing.
     */
    private MyProgressDialog progressDialog;

    private void getResult() {
        // getResult reads num, sb, TBName, StartTime, EndTime and departmentID when the io thread
        // runs, so callers set these fields before calling it.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    // The endpoint comes from Path. The method name and SOAPAction depend on the
                    // menu ID; for any other ID both stay empty.
                    String endPoint = Path.get_oaPath();
                    if (info.getMenuID().equals("804")) {
                        methodName = "YinGongWaiChu_SearchPage";
                        soapAction = "http://tempuri.org/YinGongWaiChu_SearchPage";
                    } else if (info.getMenuID().equals("805")) {
                        methodName = "YinGongWaiChu_ShenPi_Search_Page";
                        soapAction = "http://tempuri.org/YinGongWaiChu_ShenPi_Search_Page";
                    } else if (info.getMenuID().equals("806")) {
                        methodName = "YinGongWaiChu_ShenPi_Search_List_Page";
                        soapAction = "http://tempuri.org/YinGongWaiChu_ShenPi_Search_List_Page";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 20 rows per page. onNext compares the page's row count with the same 20 to
                    // decide whether pulling for more stays enabled.
                    rpc.addProperty("PageSize", "20");
                    // num is 1 after any reload; only a successful load-more advances it, in
                    // init1.
                    rpc.addProperty("PageIndex", num);
                    // 804 and 805 send the user ID. 804 also sends the user's name, 805 sends the
                    // searched name as UserName, and 806 sends it as name together with the
                    // department ID chosen in the popup.
                    if (info.getMenuID().equals("804") || info.getMenuID().equals("805")) {
                        rpc.addProperty("userid", person.getID());
                    }
                    if (info.getMenuID().equals("804")) {
                        rpc.addProperty("username", person.getName());
                    }
                    if (info.getMenuID().equals("805")) {
                        rpc.addProperty("UserName", TBName);
                    }
                    if (info.getMenuID().equals("806")) {
                        rpc.addProperty("name", TBName);
                        rpc.addProperty("DepartID",departmentID);
                    }
                    // Both branches send the same values, which stay empty strings until a date is
                    // picked in the search popup.
                    if (info.getMenuID().equals("804")) {
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    } else {
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                    }
                    // sb picks the state filter; if sb were still -1, no state property would be
                    // sent.
                    if (sb == 1) {
                        rpc.addProperty("state", "编辑中");
                    } else if (sb == 2) {
                        rpc.addProperty("state", "审批中");
                    } else if (sb == 3) {
                        rpc.addProperty("state", "审批完成");
                    } else if (sb == 4) {
                        rpc.addProperty("state", "审批不通过");
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet = true makes ksoap2 use the encoding that .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    Log.e("warn", "294");
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // ksoap2 renders an empty element as anyType{}, so an empty result set and a
                    // null response both end up as the 无数据 error.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on; onNext picks out the Result property
                            // for the current menu.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the message 服务器维护中 is passed through unchanged; every other exception
                    // is reduced to error.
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
                Log.e("warn", e.getMessage());
                init1("0");
                if (e.getMessage().equals("无数据")) {
                    if (sb == 1) {
                        Toast.makeText(CardShenQingLb.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 2) {
                        Toast.makeText(CardShenQingLb.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 3) {
                        Toast.makeText(CardShenQingLb.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                    } else if (sb == 4) {
                        Toast.makeText(CardShenQingLb.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        Toast.makeText(CardShenQingLb.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CardShenQingLb.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // Loading more is disabled only when nothing has been loaded, so a failed later
                // page keeps the earlier rows and leaves pull-to-load as it was.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = null;
                if (info.getMenuID().equals("804")) {
                    get_info_listResult = (SoapObject) result.getProperty("YinGongWaiChu_SearchPageResult");
                } else if (info.getMenuID().equals("805")) {
                    get_info_listResult = (SoapObject) result.getProperty("YinGongWaiChu_ShenPi_Search_PageResult");
                } else if (info.getMenuID().equals("806")) {
                    get_info_listResult = (SoapObject) result.getProperty("YinGongWaiChu_ShenPi_Search_List_PageResult");
                }
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    // setData fills one ListBean from one row element of the result.
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The adapter and the list view's listeners are set up only on the first
                // successful response; later responses just pass list and the current sb to
                // updateListView.
                if (adapter == null) {
                    adapter = new YGWCD_WaiChuDanLBAdapter(CardShenQingLb.this, list, MSC_PhotoControl, info, Message_2, person, info_lb, sb);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list, sb);
                }
                // Fewer than 20 rows in this page means the last page has been reached.
                if (propertyCount1 < 20) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                add = false;
                // Passing 1 stops whichever spinner is running and, for a load-more, advances num.
                init1("1");
            }
        });
    }

    private void init1(String flag) {
        // Example: the first load uses page 1 and leaves num at 1. onLoadMore raises it to 2 and
        // requests page 2, and that success makes it 3, so the next load-more requests page 3. If
        // page 2 had failed, num would stay 2 and be requested again.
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

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            Intent intent111 = new Intent(CardShenQingLb.this, YGWCD_WaiChuDanLBXQ.class);
            // The list view's positions are one higher than list indexes, so 1 is subtracted to
            // get the row.
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message_2);
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * Callback the adapter calls for buttons inside a row. Here position indexes list directly,
     * without the -1 used for item clicks.
     */
    private YGWCD_WaiChuDanLBAdapter.viewControl MSC_PhotoControl = new YGWCD_WaiChuDanLBAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            pos = position;
            switch (view.getId()) {
                case R.id.XMXXCJ_SCXX://删除
                    // Delete and submit are allowed only for rows whose SH_State is 编辑中.
                    // setBuilder reads the row through pos, which was set above.
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定删除么?");
                    } else {
                        Toast.makeText(CardShenQingLb.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_TJSH://提交审核
                    if (list.get(position).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定提交审核吗?");
                    } else {
                        Toast.makeText(CardShenQingLb.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_CKJD://查看进度
                    // The progress screen gets the row plus a fixed label under the extra sb.
                    Intent intent = new Intent(CardShenQingLb.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "因公外出进度");
                    intent.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
                case R.id.WDK_spr://审批人
                    Intent intent1 = new Intent(CardShenQingLb.this, ShenPiRen.class);
                    intent1.putExtra("lb", (Serializable) list.get(position));
                    startActivity(intent1);
                    break;
            }
        }
    };

    /**
     * The message is shown in the dialog and also passed to CZ_, which compares it with the two
     * exact prompts to choose the operation, so the prompt strings here and in CZ_ must stay
     * identical.
     */
    private void setBuilder(final String message) {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        // The dialog shows the tapped row's ProjectName above the prompt.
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
     * Created on the main thread, so handleMessage runs there and can update views; CZ_'s worker
     * thread posts its result string here. On 操作成功 it reloads from page 1, and after a submit it
     * first sends the broadcast with index 因公外出单审核.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            if (result.equals("操作成功")) {
                Toast.makeText(CardShenQingLb.this, "操作成功", Toast.LENGTH_SHORT).show();
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "因公外出单审核");
                    sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list, sb);
                }
                getResult();
            } else {
                Toast.makeText(CardShenQingLb.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Written by CZ_'s worker thread before it posts to handler_, and read in handleMessage to
     * tell a submit from a delete.
     */
    private String cz = "";

    private void CZ_(final String message) {
        // The network call runs on a plain thread, and its result goes back to the main thread
        // through handler_. A message matching neither prompt leaves resultCode empty, and that
        // empty string is shown as the toast.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String resultCode = "";
                cz = message;
                String soapXml;
                if (message.equals("确定提交审核吗?")) {
                    // Each readSoap_* builds the request XML from list.get(pos) and person, so pos
                    // must still point at the tapped row.
                    soapXml = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, CardShenQingLb.this, "外出单提交审核");
                } else if (message.equals("确定删除么?")) {
                    soapXml = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soapXml, CardShenQingLb.this, "外出单删除");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Loads an XML template from assets and fills its placeholders with replaceAll. replaceAll
     * takes a regex, so the dollar sign is escaped. $string1 gets the row ID and $string2 the user
     * ID.
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("yingongwaichudanshanchu" + ".xml");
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
     * Fills seven placeholders: the row ID goes into $string2 and $string7, the user ID into
     * $string3, the text 提交审批 into $string4 and $string5, and $string1 and $string6 are emptied.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("yinggongwaichudanshenpi" + ".xml");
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
     * Month-day hour:minute text shown as the list's last refresh time.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        return format.format(date);
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        return format.format(date);
    }

    /**
     * isResh marks a pull-to-refresh in progress and isupResh a load-more. MyListener ignores a
     * new pull while either is set, and init1 clears them when the request finishes.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    public class MyListener implements XListView.IXListViewListener {

        /**
         * Reloads from page 1, skipping the request while a refresh or load-more is still running.
         */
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

        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Right after a reload num is still 1, so it is raised to 2 here; from then on
                // init1 advances it after each successful page.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Setting the flag after getResult still works, because the result is delivered on
                // the main thread and onNext cannot run until this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of one row into lb, turning ksoap2's anyType{} empty marker into
     * an empty string. ID is the only field copied without that check. Every named property is
     * expected to be present in the row.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("UserID").toString().equals("anyType{}")) {
            lb.setUserID("");
        } else {
            lb.setUserID(soap2.getProperty("UserID").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}")) {
            lb.setTianBaoDate("");
        } else {
            lb.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
            lb.setSH_CurZW("");
        } else {
            lb.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
        }
        if (soap2.getProperty("Name").toString().equals("anyType{}")) {
            lb.setName("");
        } else {
            lb.setName(soap2.getProperty("Name").toString());
        }
        if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
            lb.setDepartName("");
        } else {
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
            lb.setZhiWuName("");
        } else {
            lb.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
        }
        if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
            lb.setStateOrder("");
        } else {
            lb.setStateOrder(soap2.getProperty("StateOrder").toString());
        }
        if (soap2.getProperty("op_time").toString().equals("anyType{}")) {
            lb.setOp_time("");
        } else {
            lb.setOp_time(soap2.getProperty("op_time").toString());
        }

        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if (soap2.getProperty("WC_Date").toString().equals("anyType{}")) {
            lb.setWC_Date("");
        } else {
            lb.setWC_Date(soap2.getProperty("WC_Date").toString());
        }
        if (soap2.getProperty("WC_Time").toString().equals("anyType{}")) {
            lb.setWC_Time("");
        } else {
            lb.setWC_Time(soap2.getProperty("WC_Time").toString());
        }
        if (soap2.getProperty("WC_BackTime").toString().equals("anyType{}")) {
            lb.setWC_BackTime("");
        } else {
            lb.setWC_BackTime(soap2.getProperty("WC_BackTime").toString());
        }
        if (soap2.getProperty("WC_DiDian").toString().equals("anyType{}")) {
            lb.setWC_DiDian("");
        } else {
            lb.setWC_DiDian(soap2.getProperty("WC_DiDian").toString());
        }
        if (soap2.getProperty("WC_ShiXiang").toString().equals("anyType{}")) {
            lb.setWC_ShiXiang("");
        } else {
            lb.setWC_ShiXiang(soap2.getProperty("WC_ShiXiang").toString());
        }
        if (soap2.getProperty("WC_JiaoTong").toString().equals("anyType{}")) {
            lb.setWC_JiaoTong("");
        } else {
            lb.setWC_JiaoTong(soap2.getProperty("WC_JiaoTong").toString());
        }
        if (soap2.getProperty("WC_BackDate").toString().equals("anyType{}")) {
            lb.setWC_BackDate("");
        } else {
            lb.setWC_BackDate(soap2.getProperty("WC_BackDate").toString());
        }
        if (soap2.getProperty("WC_CityID").toString().equals("anyType{}")) {
            lb.setWC_CityID("");
        } else {
            lb.setWC_CityID(soap2.getProperty("WC_CityID").toString());
        }
        if (soap2.getProperty("WC_CityName").toString().equals("anyType{}")) {
            lb.setWC_CityName("");
        } else {
            lb.setWC_CityName(soap2.getProperty("WC_CityName").toString());
        }

    }


    private TextView SS_StartTime_;//开始时间
    private TextView SS_EndTime_;//结束时间
    private EditText SS_person_;//人员姓名
    private Button SS_search;//搜索

    //搜索弹出框
    private void popWindowSearch() {
        // Builds the popup once. The BH row is always hidden, the department row is shown only
        // under 806 and the Last_ss row is hidden under 804. A new TimeClick instance handles each
        // of the date, department and search controls.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.danjusousuo_layout, null);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
        RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
        BH.setVisibility(View.GONE);
        RelativeLayout Last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
        SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);
        if (info.getMenuID().equals("806")) {
            RelativeLayout QJ_Department = (RelativeLayout) addview.findViewById(R.id.QJ_Department);
            QJ_Department.setVisibility(View.VISIBLE);
            Select_QJDepartment = (TextView) addview.findViewById(R.id.Select_QJDepartment);
            TextView view1 = (TextView) addview.findViewById(R.id._QJDepartment_hide);
            Select_QJDepartment.setOnClickListener(new TimeClick());
        }
        if (info.getMenuID().equals("804")) {
            Last_ss.setVisibility(View.GONE);
        }
        TextView SS_person_hide = (TextView) addview.findViewById(R.id.SS_person1);
        SS_person_hide.setText("人员姓名");
        SS_search = (Button) addview.findViewById(R.id.SS_search1);
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The last argument makes the popup focusable, and with outside touch enabled a tap
        // outside the popup dismisses it.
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
                // Restores full window alpha whenever the popup closes, including a close caused
                // by an outside tap.
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });
        // A background drawable is set because PopupWindow on older Android versions needs one for
        // outside touches to dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Sets the alpha of the activity window: 0.75 while the popup is open and 1.0 once it closes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }


    /**
     * Search copies the typed name into TBName, resets to page 1, reloads and closes the popup;
     * the dates and department were already stored when they were picked. The department item
     * opens DepartmentList for a result, which onActivityResult takes as result code 10.
     */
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
                case R.id.Select_QJDepartment:
                    Intent intent = new Intent(CardShenQingLb.this, DepartmentList.class);
                    intent.putExtra("department", "选择部门");
                    startActivityForResult(intent, 0);
                    break;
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
     * Called from the search action and from the popup's own dismiss listener.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * Date pickers open on this value; it is never updated after init.
     */
    private Calendar calender;//calender对象
    private String dateStr, dateStr1;//显示时间的字符串
    private String month1, day1, month2, day2;//月和日的变量
    private Calendar calender2;//calender对象

    //时间显示控件
    private void getStartTime() {
        // The picker reports a zero-based month, so 1 is added, and month and day are padded to
        // two digits. For example, monthOfYear 2 with dayOfMonth 5 yields the month text 03 and
        // the day text 05, so StartTime ends in -03-05.
        DatePickerDialog dialog = new DatePickerDialog(CardShenQingLb.this, new DatePickerDialog.OnDateSetListener() {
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
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    //时间显示控件
    private void getEndTime() {
        // Same padding as getStartTime, but it opens on calender2 and writes month2, day2,
        // dateStr1 and EndTime.
        DatePickerDialog dialog1 = new DatePickerDialog(CardShenQingLb.this, new DatePickerDialog.OnDateSetListener() {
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
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));

        dialog1.show();
    }

    private String TBName = "";//申请人搜索时的填报人姓名
    private String StartTime = "";//开始时间的时间段
    private String EndTime = "";//结束时间的时间段
    private String departmentID = "";//部门ID
    private boolean add = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 reloads the list from page 1 after a detail screen started with request 0
        // returns. Result code 10 carries DepartmentName and DepartmentID from DepartmentList; the
        // ID is only stored here and sent with the next search.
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
            // Select_QJDepartment is assigned only when the popup is built under menu 806.
            Select_QJDepartment.setText(departmentName);
        }
    }

    /**
     * One-based page index sent as PageIndex.
     */
    private int num = 1;//页数
    private TextView Select_QJDepartment;
    /**
     * Parallel arrays for the picker in getDepartment: the name shown at index i belongs to the ID
     * at the same index.
     */
    private String[] arr_departmentID;
    private String[] arr_departmentName;
    AlertDialog.Builder builderPjName1;
    private List<ListBean> list_department = new ArrayList<>();
    private String Department = "";

    /**
     * Fetches Get_QingJia_Type and fills the parallel arrays with a leading entry 全部 that has an
     * empty ID. For example, 3 returned items give arrays of length 4, with the items at indexes 1
     * to 3. Then it opens the picker.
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
                Toast.makeText(CardShenQingLb.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                int count = get_info_listResult.getPropertyCount();
                // The +1 leaves room for the leading 全部 entry.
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

    private void getDepartment() {
        // Single-choice dialog over arr_departmentName with nothing preselected. Choosing index i
        // shows that name and stores arr_departmentID[i] in Department, so both arrays have to
        // stay aligned.
        builderPjName1 = new AlertDialog.Builder(this);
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
}
