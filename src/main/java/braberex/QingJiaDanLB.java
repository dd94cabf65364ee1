/*
 * Shows a paged list of leave requests, filtered by approval state, that is fetched from a SOAP
 * service and rendered through QingJiaDanLBAdapter. Four tab buttons set sb to a value from 1 to
 * 4; sb both styles the tabs and picks the state string sent with each request. Every reload
 * resets num to page 1, clears the shared list and calls getResult, whose RxJava pipeline makes
 * the call on an io thread and appends rows on the main thread. Pull-to-refresh and load-more go
 * through MyListener and are guarded by isResh and isupResh; init1 closes them and advances num. A
 * popup sets date and leave-type filters that persist in fields for later requests. Row buttons
 * submit or delete an entry through an XML template sent on a plain thread, and the reply comes
 * back through handler_, which triggers a reload.
 */
package braberex;

import Adapter.QingJiaDanLBAdapter;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.io.Serializable;
import java.text.ParseException;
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

public class QingJiaDanLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;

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
     * Created on the first successful page and reused after that. It holds the same list object
     * this class mutates, so updateListView is called after every in-place change.
     */
    private QingJiaDanLBAdapter adapter;
    /**
     * Read from the launching intent in init. Its getBtnAdd value decides whether the add button
     * is shown, and it is passed on to the adapter and to the detail screen.
     */
    private Information info;
    /**
     * The current user, taken from the intent. Its ID is sent as userid and as a template
     * parameter, and its DepartID is sent to getSuo.
     */
    private ListBean person;
    /**
     * Each request method replaces this with a new dialog, and cancelPD dismisses and clears it.
     * Only the most recent dialog is therefore tracked.
     */
    private MyProgressDialog progressDialog;
    private AlertDialog builder;

    private PopupWindow popupWindow;
    private Calendar calender;
    private Calendar calender2;

    /**
     * Zero-padded month and day of the picked start date (month1, day1) and end date (month2,
     * day2), rebuilt in each date callback.
     */
    private String month1;
    private String day1;
    private String month2;
    private String day2;

    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private Button SS_search;
    //请假类型
    private TextView SS_QJTYPE1_;

    /**
     * Selected tab: 1 editing, 2 in approval, 3 approved, 4 rejected. It starts at -1 so that the
     * first _BJZ call from init passes its guard. getResult, its error toasts and the adapter all
     * read it.
     */
    int sb = -1;
    /**
     * Filter values sent with every list request. They are empty strings until the search popup
     * sets them, and they stay set across tab switches, refreshes and load-more.
     */
    String startTime = "";
    String endTime = "";
    String typeID = "";
    /**
     * Stays empty until getSuo succeeds. getResult's callbacks call getSuo only while it is still
     * empty, so the lookup is retried after a failure and stops after the first success.
     */
    private String SuoID = "";

    /**
     * Created once the leave-type list has loaded. Later taps on the type field show this builder
     * again instead of refetching the types.
     */
    AlertDialog.Builder builderPjName;


    /**
     * inject must run after setContentView so the ids resolve, and before init, which uses the
     * bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Requires the "info" and "personInformation1" intent extras, and info.getBtnAdd() must be
     * non-null. It ends by selecting tab 1, which triggers the first fetch.
     */
    private void init() {
        tvMainTitle.setText("请假单");
        info = (Information) getIntent().getSerializableExtra("info");
        if (info.getBtnAdd().equals("1")) {
            btn_add_HuaXiao.setText("添加");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
        }

        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        QJ_sx.setVisibility(View.VISIBLE);
        _BJZ();

    }

    /**
     * Styles tab 1 as active (white text at 16sp and a white underline) and the other three as
     * inactive (black at 14sp and a transparent underline), then reloads. The sb guard makes a tap
     * on the tab that is already active do nothing.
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
     * Follows the same pattern as _BJZ for tab 2 (in approval); only the highlighted button and
     * underline differ.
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
     * Follows the same pattern for tab 3 (approved).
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
     * Follows the same pattern for tab 4 (rejected).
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
     * Clears the list and pushes the empty list to the adapter before the request goes out, so the
     * previous tab's rows disappear at once. Setting num to 1 makes the request ask for the first
     * page.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null)
            adapter.updateListView(list, sb);
        getResult();
    }

    /**
     * Each call appends one page to list; the callers decide whether the list was cleared first.
     * The request runs on Schedulers.io() and the callbacks on the main thread, so list and the
     * views are only touched there.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(QingJiaDanLB.this, false, "");
        final String nameSpace = "http://tempuri.org/";
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String endPoint = Path.get_oaPath();
                    String methodName = "QingJia_SearchPage";
                    //获取action
                    String soapAction = nameSpace + methodName;
                    //获取SOAPObject
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //填充数据
                    rpc.addProperty("PageSize", "20");
                    // num is 1-based. A successful load-more advances it in init1, so it always
                    // names the next page to fetch.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("userid", person.getID());
                    // Dates are yyyy-MM-dd strings from the pickers, or empty when no date is set.
                    rpc.addProperty("DateS", startTime);
                    rpc.addProperty("DateE", endTime);
                    rpc.addProperty("qjtype", typeID);
                    Log.e("warn",startTime + ":" + endTime);
                    // Maps sb to the state string the service filters on. With sb outside 1–4, no
                    // state property is sent.
                    if (sb==1) {
                        rpc.addProperty("state", "编辑中");
                    } else if(sb==2){
                        rpc.addProperty("state", "审批中");
                    }else if(sb==3){
                        rpc.addProperty("state", "审批完成");
                    }else if(sb==4){
                        rpc.addProperty("state", "审批不通过");
                    }
                    //获取SoapSerializationEnvelope
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // With dotNet set, ksoap2 encodes the parameters in the style an ASP.NET
                    // service expects. The namespace is shared with soapAction.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    //访问webservice
                    try {
                        // A failed call reports "error", and then execution falls through to
                        // reading the envelope.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse() + "aaaaa");

                    // A null response and the text "anyType{}", which ksoap2 produces for an empty
                    // element, both become the "无数据" error. onError turns that error into a toast
                    // for the current tab rather than a failure message.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn holds the whole response body. onNext reads the
                            // QingJia_SearchPageResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }

                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the maintenance message passes through unchanged. Any other exception,
                    // including one with a null message, is reported as "error".
                    if (e.getMessage()!= null) {
                        if (e.getMessage().equals("服务器维护中")) {
                            subscriber.onError(new Exception(e.getMessage()));
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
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

                    // Stops any pull animation without advancing num, so a failed load-more asks
                    // for the same page next time.
                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        init1("0");
                        // The "无数据" case produces a tab-specific empty message. The maintenance
                        // case asks the user to contact an administrator, and everything else
                        // produces a generic failure toast.
                        if (e.getMessage().equals("无数据")) {
                            if (sb==1) {
                                Toast.makeText(QingJiaDanLB.this,"暂无编辑中数据",Toast.LENGTH_SHORT).show();
                            } else if(sb==2){
                                Toast.makeText(QingJiaDanLB.this,"暂无审批中数据", Toast.LENGTH_SHORT).show();
                            }else if(sb==3){
                                Toast.makeText(QingJiaDanLB.this,"暂无审批完成数据",Toast.LENGTH_SHORT).show();
                            }else if(sb==4){
                                Toast.makeText(QingJiaDanLB.this,"暂无审批不通过数据",Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (e.getMessage()!= null) {
                                if (e.getMessage().equals("服务器维护中")) {
                                    Toast.makeText(QingJiaDanLB.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(QingJiaDanLB.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(QingJiaDanLB.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                            }

                        }
                        // With an empty list there is nothing to extend, so load-more is switched
                        // off.
                        if (list.size()==0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                        // The department lookup still runs after a failed list fetch, as long as
                        // SuoID is empty.
                        if (SuoID.equals("")) {
                            getSuo();
                        }
                    }

                    // Each child of the result property is one row, which setData copies into a
                    // new ListBean appended to list. Example: a first page of 20 rows followed by
                    // a second page of 7 leaves 27 entries, with load-more switched off.
                    @Override
                    public void onNext(SoapObject result) {

                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("QingJia_SearchPageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }

                        // On the first success the list view is wired up: item clicks, pull
                        // refresh, manual load-more (auto-load off), MyListener and the
                        // refresh-time label.
                        if (adapter == null) {
                            adapter = new QingJiaDanLBAdapter(QingJiaDanLB.this, list, MSC_PhotoControl, info,sb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list,sb);
                        }
                        // Checks the rows of this page alone. Load-more stays on only while a
                        // full page size (20) arrives.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // init1("1") closes the spinner and, for a load-more, advances num to the
                        // next page.
                        init1("1");
                        if (SuoID.equals("")) {
                            getSuo();
                        }
                    }
                });
    }
    /**
     * Asks Get_User_DepartmentParent for the parent department of person's DepartID and stores the
     * returned ID property in SuoID. It reads getResponse rather than bodyIn, so the result is the
     * returned object itself. Every failure ends with only the dialog being dismissed.
     */
    private void getSuo() {
        progressDialog = new MyProgressDialog(QingJiaDanLB.this, false, "");
        final String nameSpace = "http://tempuri.org/";
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_User_DepartmentParent";
                    //获取action
                    String soapAction = nameSpace + methodName;
                    //获取SOAPObject
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("departmentid", person.getDepartID());
                    //获取SoapSerializationEnvelope
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    //访问webservice
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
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
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {

                        cancelPD();
                        Log.e("warn",result.toString());
                        // This is the only place SuoID gets a value; once it is non-empty,
                        // getResult stops calling getSuo.
                        SuoID = result.getProperty("ID").toString();
                    }
                });
    }

    /**
     * Normally only one flag is set, because MyListener will not start one operation while the
     * other is running. Example: num is 2 during a load-more; success with str "1" makes it 3,
     * while failure with "0" leaves it at 2.
     */
    private void init1(String str) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (str.equals("1")) {
                num = num + 1;
            }
        }
    }
    private String[] arr_id;
    private String[] arr_type;

    /**
     * Handles the header button and the tab buttons, reached through the injector's debouncing
     * listeners.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id
            .QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG, R.id.QJ_sx})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Opens the detail screen in add mode, passing the same extras this screen
                // received. The request code is 0, and onActivityResult reloads when the screen
                // returns result code 1.
                Intent intent = new Intent(QingJiaDanLB.this, QingJiaDanXQ.class);
                intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
                intent.putExtra("info", getIntent().getSerializableExtra("info"));
                intent.putExtra("Message", "添加");
                startActivityForResult(intent,0);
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
            // The search popup is built once and shown again on later taps, keeping its labels and
            // the chosen filters. Showing it dims the window to 0.75.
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
     * Parses a yyyy-MM-dd string in the default time zone and returns midnight of that day in
     * epoch milliseconds. Any other format throws ParseException.
     */
    public long dateToMillis(String timeString) throws ParseException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(timeString));
        return cal.getTimeInMillis();
    }

    /**
     * Result code 1 from the detail screen means the list should reload from page 1, under the
     * current tab and filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==1) {
            num = 1;
            list.clear();
            if (adapter != null)
                adapter.updateListView(list, sb);
            getResult();
        }
    }


    /**
     * Opens the tapped row in detail mode. position runs one ahead of the list index, so position
     * 1 maps to list.get(0).
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent detailsIntent = new Intent(QingJiaDanLB.this, QingJiaDanXQ.class);
            detailsIntent.putExtra("lb", (Serializable) list.get(position - 1));
            detailsIntent.putExtra("personInformation1", person);
            detailsIntent.putExtra("info", info);
            detailsIntent.putExtra("Message", "详情");
            startActivityForResult(detailsIntent,0);
        }
    }


    private TextView SS_QJTYPE1_hide;

    /**
     * Inflates the shared search layout, hides the rows this screen does not use, keeps the
     * leave-type row, and routes all four controls through TimeClick. The popup is focusable and
     * closes on an outside touch. Dismissing it restores full window alpha.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.sousuo_layout, null);
        RelativeLayout ss_RLL = (RelativeLayout) addview.findViewById(R.id.ss_RLL);
        ss_RLL.setVisibility(View.GONE);

        SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_);

        RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH);
        BH.setVisibility(View.GONE);
        RelativeLayout Last_QJTYPE = (RelativeLayout) addview.findViewById(R.id.Last_QJTYPE1);
        Last_QJTYPE.setVisibility(View.VISIBLE);
        RelativeLayout Last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss);
        Last_ss.setVisibility(View.GONE);
        SS_QJTYPE1_ = (TextView) addview.findViewById(R.id.SS_QJTYPE1_1);
        SS_QJTYPE1_hide = (TextView) addview.findViewById(R.id.SS_QJTYPE1_hide1);

        SS_search = (Button) addview.findViewById(R.id.SS_search);


        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        SS_QJTYPE1_.setOnClickListener(new TimeClick());

        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false lets the popup handle every touch as usual; the interceptor only logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popupdebug", "onTouch : ");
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
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }

    /**
     * Changes the alpha of the whole activity window: 0.75 dims it behind the popup and 1 restores
     * it.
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

    private String dateStr;

    /**
     * Opens a date picker preset to the day calender was created in init, then writes the chosen
     * day as yyyy-MM-dd to both the label and startTime. monthOfYear is zero-based, so monthOfYear
     * 2 with dayOfMonth 5 gives month "03" and day "05".
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                // The date is stored as text only; no request is sent until the search button is
                // pressed.
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                SS_StartTime_.setText(dateStr);
                startTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar
                .DATE));
        dialog.show();
    }

    private String dateStr1;

    /**
     * Works the same way as getStartTime for the end date, using calender2 and writing endTime.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog
                .OnDateSetListener() {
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
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                endTime = dateStr1;

            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar
                .DATE));

        dialog1.show();
    }

    /**
     * A single listener for all four popup controls, which dispatches on the view id.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.SS_StartTime_:
                    getStartTime();
                    break;
                case R.id.SS_EndTime_:
                    getEndTime();
                    break;
                // The type dialog exists only after the leave types have loaded, so the first tap
                // fetches them and later taps show the cached builder.
                case R.id.SS_QJTYPE1_1:
                    if (builderPjName != null) {
                        builderPjName.show();
                    } else {
                        getQJ_TYPE();
                    }
                    break;
                // Search applies whatever filters are currently in the fields: it resets to page
                // 1, clears the rows, fetches, and then closes the popup.
                case R.id.SS_search:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null)
                            adapter.updateListView(list, sb);
                    }
                    getResult();

                    closePopwindow();
                    break;
            }

        }
    }

    /**
     * The 1-based page index for the next QingJia_SearchPage request. It is shared by every reload
     * path, init1 and onLoadMore.
     */
    private int num = 1;
    private List<ListBean> list_type = new ArrayList<>();

    /**
     * Fetches the leave types and fills arr_type and arr_id in parallel. Index 0 is the "全部" entry
     * with an empty ID, so picking it clears the type filter.
     */
    private void getQJ_TYPE() {
        //Type	请假类型
        arr_type = null;
        arr_id = null;
        list_type.clear();
        progressDialog = new MyProgressDialog(QingJiaDanLB.this, false, "");
        final String nameSpace = "http://tempuri.org/";
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    //获取action
                    String soapAction = nameSpace + methodName;
                    //获取SOAPObject
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //获取SoapSerializationEnvelope
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    //访问webservice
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(QingJiaDanLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        // Both arrays get one extra slot for the "all" entry. With 3 types from
                        // the server, each array has length 4 and server type i lands at index
                        // i+1.
                        arr_type = new String[count + 1];
                        arr_id = new String[count + 1];
                        arr_id[0] = "";
                        arr_type[0] = "全部";
                        for (int i = 0; i < count; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            // Empty elements become empty strings, so the dialog never shows the
                            // "anyType{}" placeholder.
                            if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                arr_id[i + 1] = "";
                            } else {
                                arr_id[i + 1] = soap2.getProperty("ID").toString();
                            }
                            if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
                                arr_type[i + 1] = "";
                            } else {
                                arr_type[i + 1] = soap2.getProperty("QJ_TypeName").toString();
                            }
                        }
                        if (arr_type.length > 0) {
                            getType();
                        }
                    }
                });
    }

    /**
     * Builds a single-choice dialog over arr_type with no item preselected. The chosen index reads
     * the matching arr_id into typeID, which the next search sends.
     */
    private void getType() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");

        builderPjName.setSingleChoiceItems(arr_type, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                SS_QJTYPE1_.setText(arr_type[i]);
                // Picking an item only sets typeID; the popup's search button is what sends it.
                typeID = arr_id[i];
            }
        });

        builderPjName.show();
    }

    /**
     * The rows shown by the adapter, shared with it by reference. Every reload clears this list in
     * place instead of replacing it.
     */
    private List<ListBean> list = new ArrayList<>();

    /**
     * isResh is set while a pull-refresh is in flight and isupResh while a load-more is in flight.
     * init1 clears each flag when its request ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    /**
     * Receives the list's pull gestures. Both handlers refuse to start while either flag is set,
     * so the two gestures never trigger overlapping requests.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A refresh restarts from page 1 and marks isResh, so init1 stops the refresh
            // animation without changing num.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null)
                        adapter.updateListView(list,sb);
                }
                isResh = true;
                getResult();
            }
        }

        /**
         * num is still 1 after the first page has been shown, because init1 only advances it for a
         * load-more, so it is moved to 2 before fetching. The flag is set after getResult returns,
         * but the callbacks arrive later on this same main thread, so init1 still sees it.
         */
        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (num==1) {
                    num =  num + 1;
                }
                getResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }


    /**
     * Label text for the last refresh time, as month-day followed by 24-hour time.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Clearing the field makes repeated calls harmless, since onNext and onCompleted can both call
     * this method for one request.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of one row into lb, turning the "anyType{}" placeholder for an
     * empty element into an empty string. ID is copied without that check.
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
        if (soap2.getProperty("QJ_Type").toString().equals("anyType{}")) {
            lb.setQJ_Type("");
        } else {
            lb.setQJ_Type(soap2.getProperty("QJ_Type").toString());
        }
        if (soap2.getProperty("QJ_Content").toString().equals("anyType{}")) {
            lb.setQJ_Content("");
        } else {
            lb.setQJ_Content(soap2.getProperty("QJ_Content").toString());
        }
        if (soap2.getProperty("QJ_ShenQingDate").toString().equals("anyType{}")) {
            lb.setQJ_ShenQingDate("");
        } else {
            lb.setQJ_ShenQingDate(soap2.getProperty("QJ_ShenQingDate").toString());
        }
        if (soap2.getProperty("QJ_StartDate").toString().equals("anyType{}")) {
            lb.setQJ_StartDate("");
        } else {
            lb.setQJ_StartDate(soap2.getProperty("QJ_StartDate").toString());
        }
        if (soap2.getProperty("QJ_EndDate").toString().equals("anyType{}")) {
            lb.setQJ_EndDate("");
        } else {
            lb.setQJ_EndDate(soap2.getProperty("QJ_EndDate").toString());
        }
        if (soap2.getProperty("QJ_Days").toString().equals("anyType{}")) {
            lb.setQJ_Days("");
        } else {
            lb.setQJ_Days(soap2.getProperty("QJ_Days").toString());
        }
        Log.e("warn", soap2.toString());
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
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("QJ_TypeName").toString().equals("anyType{}")) {
            lb.setQJ_TypeName("");
        } else {
            lb.setQJ_TypeName(soap2.getProperty("QJ_TypeName").toString());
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
        if (soap2.getProperty("GangWeiName").toString().equals("anyType{}")) {
            lb.setGangWeiName("");
        } else {
            lb.setGangWeiName(soap2.getProperty("GangWeiName").toString());
        }
        if (soap2.getProperty("QJ_StartTime").toString().equals("anyType{}")) {
            lb.setQJ_StartTime("");
        } else {
            lb.setQJ_StartTime(soap2.getProperty("QJ_StartTime").toString());
        }
        if (soap2.getProperty("QJ_EndTime").toString().equals("anyType{}")) {
            lb.setQJ_EndTime("");
        } else {
            lb.setQJ_EndTime(soap2.getProperty("QJ_EndTime").toString());
        }
        if (soap2.getProperty("XJ_ID").toString().equals("anyType{}")) {
            lb.setXJ_ID("");
        } else {
            lb.setXJ_ID(soap2.getProperty("XJ_ID").toString());
        }

    }

    /**
     * The row index last reported by the adapter. setBuilder and both readSoap methods read it, so
     * getPosition must set it before they run.
     */
    int pos = -1;
    /**
     * The confirmation text of the action in progress. CZ_'s worker thread writes it, and handler_
     * reads it to decide whether to broadcast.
     */
    String cz = "";
    /**
     * The callback the adapter calls with the tapped button and its row index; pso indexes list
     * directly, with no header offset.
     */
    private QingJiaDanLBAdapter.viewControl MSC_PhotoControl = new QingJiaDanLBAdapter.viewControl() {

        @Override
        public void getPosition(View v, int pso) {
            pos = pso;
            switch (v.getId()) {
                case R.id.XMXXCJ_CKJD:
                    Intent intent = new Intent(QingJiaDanLB.this, QJD_ChaKanJinDu.class);
                    intent.putExtra("sb", "请假进度");
                    intent.putExtra("lb", (Serializable) list.get(pso));
                    startActivity(intent);
                    break;
                //提交审核
                case R.id.XMXXCJ_TJSH:
                    // Submit and delete are allowed only while the row is still in the editing
                    // state; otherwise a toast explains why not.
                    if (list.get(pso).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定提交审核吗?");
                        Log.e("warn",pso + "pso");
                    } else {
                        Toast.makeText(QingJiaDanLB.this, "已提交过不需要再提交", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.XMXXCJ_CKJDNew:
                    Intent intent1 = new Intent(QingJiaDanLB.this, QJD_ChaKanJinDu.class);
                    intent1.putExtra("sb", "请假进度");
                    intent1.putExtra("lb", (Serializable) list.get(pso));
                    startActivity(intent1);
                    break;
                case R.id.XMXXCJ_SCXX:
                    if (list.get(pso).getSH_State().equals("编辑中")) {
                        builder = null;
                        setBuilder("确定删除么?");
                    } else {
                        Toast.makeText(QingJiaDanLB.this, "已提交过无法删除", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onShowDialog() {

        }
    };
    /**
     * Shows a confirm dialog titled with the row's project name and the prompt s. Confirming
     * passes s on to CZ_, which uses that text to choose the action.
     */
    private void setBuilder(final String s) {
        builder = new AlertDialog.Builder(QingJiaDanLB.this).create();
        View dialogView = LayoutInflater.from(QingJiaDanLB.this).inflate(R
                .layout.dituxuanjielu_layout, null);
        builder.setView(dialogView);

        //获取视图
        final TextView street_name = (TextView) dialogView.findViewById(R.id.street_name);
        final TextView street_show = (TextView) dialogView.findViewById(R.id.street_show);
        Button cancel = (Button) dialogView.findViewById(R.id.street_cancel);
        Button _sure = (Button) dialogView.findViewById(R.id.street_sure);


        // pos must already point at a row of list, or get throws.
        street_name.setText(list.get(pos).getProjectName());
        street_show.setVisibility(View.VISIBLE);
        street_show.setText(s);

        //监听
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                CZ_(s);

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
     * 提交审批 删除的封装
     *
     * @param command 确认提示文字,决定执行提交审核还是删除
     */
    private void CZ_(final String command) {

        // The service call runs on a new thread and its reply is posted to handler_. A command
        // matching neither prompt sends an empty result.
        progressDialog = new MyProgressDialog(QingJiaDanLB.this, false, "");

        new Thread() {
            public void run() {
                super.run();
                String resultCode = "";
                cz = command;
                if (command.equals("确定提交审核吗?")) {
                    String soap = readSoap_TJ();
                    resultCode = QueryXmll.queryAddressByPhone(soap, QingJiaDanLB.this,
                            "请假提交审核");
                } else if (command.equals("确定删除么?")) {
                    String soap = readSoap_SC();
                    resultCode = QueryXmll.queryAddressByPhone(soap, QingJiaDanLB.this, "请假删除");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }
    /**
     * Created with the activity on the main thread, so handleMessage runs there and can touch
     * views and start getResult.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            final String result = (String) msg.obj;
            cancelPD();
            // On a successful submit, a broadcast carrying index "请假单审核" is also sent for
            // listening screens, and then the list reloads from page 1. Any other reply is shown
            // as it is.
            if (result.equals("操作成功")) {
                Toast.makeText(QingJiaDanLB.this, "操作成功", Toast.LENGTH_SHORT).show();
                if (cz.equals("确定提交审核吗?")) {
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                    fanhui_intent.putExtra("index", "请假单审核");
                    sendBroadcast(fanhui_intent);
                }
                num = 1;
                list.clear();
                if (adapter != null)
                    adapter.updateListView(list,sb);
                getResult();
            } else {
                Toast.makeText(QingJiaDanLB.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * 读取assets中删除请假单的web服务请求Xml并填入参数
     */
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            // The asset template for deletion; its placeholders are filled by the replaceAll calls
            // below.
            InputStream in = getApplicationContext().getResources().getAssets().open
                    ("qingjiashanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // new String decodes the asset bytes with the platform default charset.
        String reSoap = new String(bytes);
        // replaceAll treats its first argument as a regex, so the dollar sign is escaped to match
        // the literal placeholder. $string1 gets the row ID and $string2 the user ID.
        reSoap = reSoap.replaceAll("\\$string1", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string2", person.getID());
        Log.e("warn", reSoap.toString());
        return reSoap;
    }
    /**
     * 读取assets中提交审核的web服务请求Xml并填入参数
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open
                    ("qingjiadantijiaoshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String reSoap = new String(bytes);
        // Placeholders 1 to 8 are filled in order: $string2 and $string7 both carry the row ID,
        // $string3 the user ID, $string4 and $string5 the submit text, and the remaining slots get
        // empty strings.
        reSoap = reSoap.replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", list.get(pos).getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID()).replaceAll("\\$string4", "提交审批").replaceAll
                ("\\$string5", "提交审批").replaceAll
                ("\\$string6", "");

        reSoap = reSoap.replaceAll("\\$string7", list.get(pos).getID()).replaceAll
                ("\\$string8", "");
        Log.e("warn", reSoap.toString());
        return reSoap;
    }
}
