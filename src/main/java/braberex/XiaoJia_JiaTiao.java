/*
 * Shows a paged list of leave records fetched from a SOAP service. Depending on a mode string
 * passed in the intent, the user either picks one record to return to the caller or opens a
 * record's details. onCreate binds the views and calls init, which reads the extras and starts the
 * first getResult; getResult runs the call on an IO thread and appends the parsed rows to the
 * shared list on the main thread. A search popup, built on first use, collects a start date, an
 * end date and a leave type, and its search button goes back to page one and reloads.
 * Pull-to-refresh and load-more go through MyListener, guarded by isResh and isupResh, with num
 * tracking the page; init1 ends whichever gesture was in flight.
 */
package braberex;

import Adapter.XiaoJia_JiaTiaoAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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

public class XiaoJia_JiaTiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XJJT_XListView)
    XListView XJJT_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    /**
     * Mode read from the "XJ_jtNameBTN" extra. The code only reacts to "选择", where a tapped record
     * is returned to the caller, and "查看", where a single record is loaded and tapping opens its
     * details.
     */
    private String isSB = "";
    private String TBName = "";
    /**
     * StartTime and EndTime hold the dates picked in the popup and are sent as DateS and DateE;
     * each stays an empty string until its date is picked.
     */
    private String StartTime = "";
    private String EndTime = "";
    private String Department = "";
    private ListBean person;
    private List<ListBean> list_type = new ArrayList<ListBean>();
    private ListBean lb;
    private EditText SS_person_;
    private TextView SS_StartTime_, SS_EndTime_, Select_QJDepartment, SS_QJTYPE1_, SS_QJTYPE1_hide;
    /**
     * Leave-type id sent as qjtype. It is empty when no type has been chosen or when the first
     * "全部" entry is chosen.
     */
    private String typeID = "";
    //搜索的布局
    private PopupWindow popupWindow;
    private Button SS_search;
    /**
     * Both calendars are taken once in init, so the pickers always open on the day the screen was
     * created, not on the date picked before.
     */
    private Calendar calender, calender2;
    //*****************日期
    private String month1, day1, month2, day2, dateStr, dateStr1;
    // ****请假类型
    private String[] arr_type;
    private String[] arr_id;
    /**
     * Replaced on each request and set back to null by cancelPD, so cancelPD only acts on the
     * newest dialog.
     */
    private MyProgressDialog progressDialog;
    /**
     * Built only after the types load successfully. Later taps re-show it, so the types are
     * fetched once per screen; after a failed fetch it stays null and the next tap fetches again.
     */
    AlertDialog.Builder builderPjName;
    /**
     * Rows shown by the adapter. Each successful page is appended here, and search and refresh
     * clear it before they reload.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * isResh and isupResh are true while a refresh or a load-more request is pending. MyListener
     * ignores new gestures while either is set, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * One-based page index sent as PageIndex; MyListener and init1 move it forward.
     */
    private int num = 1;
    XiaoJia_JiaTiaoAdapter adapter;
    /**
     * Callbacks the adapter invokes. Only getPosition1 acts: it opens QJD_ChaKanJinDu for the
     * record, using position directly as the list index, unlike the row-click handler, which
     * subtracts one.
     */
    private XiaoJia_JiaTiaoAdapter.viewControl MSC_PhotoControl = new XiaoJia_JiaTiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(int position) {
        }

        @Override
        public void getPosition1(int position) {
            Intent intent = new Intent(XiaoJia_JiaTiao.this, QJD_ChaKanJinDu.class);
            intent.putExtra("sb", "请假进度");
            intent.putExtra("lb", (Serializable) list.get(position));
            XiaoJia_JiaTiao.this.startActivity(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.xiaojia_jiatiao_layout);
        // Must run before init, because init uses tvMainTitle, btn_add_HuaXiao and CX_iv, and only
        // the injector sets them.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("选择假条");
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // person is dereferenced in getResult in "选择" mode (getID, getName), so callers must pass
        // it in that mode. lb may be absent, in which case selectid is sent empty.
        person = (ListBean) getIntent().getSerializableExtra("person");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        // The mode is compared with equals on the returned value, so the extra must be present.
        isSB = getIntent().getStringExtra("XJ_jtNameBTN");
        // In "查看" mode the filter button and icon are hidden, so the search popup cannot be opened
        // and only the single-record lookup runs.
        if (isSB.equals("查看")) {
            btn_add_HuaXiao.setVisibility(View.GONE);
            CX_iv.setVisibility(View.GONE);
        }
        // First load: page 1 with empty filters. Both gesture flags are false, so init1 leaves num
        // at 1 afterwards.
        getResult();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and kept. Later taps only show it again, and its text
                // views still hold the earlier filter values.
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

    private void popWindowSearch() {
        // The window is dimmed as soon as the popup opens; the dismiss listener below restores it.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(
                R.layout.danjusousuo_layout, null);

        SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
        RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH1);
        // The shared search layout is trimmed for this screen: two rows are hidden and the
        // leave-type row is shown.
        BH.setVisibility(View.GONE);
        RelativeLayout Last_QJTYPE = (RelativeLayout) addview.findViewById(R.id.Last_QJTYPE);
        Last_QJTYPE.setVisibility(View.VISIBLE);
        RelativeLayout Last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
        Last_ss.setVisibility(View.GONE);
        SS_QJTYPE1_ = (TextView) addview.findViewById(R.id.SS_QJTYPE1_);
        SS_QJTYPE1_hide = (TextView) addview.findViewById(R.id.SS_QJTYPE1_hide);
        SS_search = (Button) addview.findViewById(R.id.SS_search1);
        // One TimeClick class handles all four views and dispatches on view id.
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        SS_QJTYPE1_.setOnClickListener(new TimeClick());
        // The last argument makes the popup focusable; together with setOutsideTouchable, a touch
        // outside it closes the popup.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // However the popup closes (outside touch, back, or search), full window opacity comes
        // back. The closePopwindow call here runs on a popup that is already dismissed.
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
     * Alpha applies to the whole activity window: 0.75 dims the screen behind the popup and 1
     * restores it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.SS_StartTime_1:
                    getStartTime();

                    break;
                case R.id.SS_EndTime_1:
                    getEndTime();
                    break;
                case R.id.SS_QJTYPE1_:
                    // The types are fetched on the first tap only; after a successful fetch the
                    // cached dialog builder is shown again.
                    if (builderPjName != null) {
                        builderPjName.show();
                    } else {
                        getQJ_TYPE();
                    }
                    break;
                case R.id.SS_search1:
                    // Goes back to page one and clears the rows before reloading, so the new
                    // filter's results do not pile onto the old ones. Neither gesture flag is set
                    // on this path, so init1 afterwards leaves num at 1.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getResult();
                    // Closing right after starting the request is fine because the request runs
                    // asynchronously.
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

    // *********************日期**********************
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1, and single-digit values get a
                        // leading zero: monthOfYear 2 and day 5 give "03" and "05", so the text
                        // becomes the year followed by "-03-05".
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
                        SS_StartTime_.setText(dateStr);
                        // Stored apart from the label because getResult reads StartTime, not the
                        // text view.
                        StartTime = dateStr;
                    }
                }, calender.get(Calendar.YEAR), calender
                .get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Same formatting as the start picker, but the result goes to EndTime and
                        // the end-date label.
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
                        dateStr1 = String.valueOf(year) + "-" + month2
                                + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                        EndTime = dateStr1;
                    }
                }, calender2.get(Calendar.YEAR), calender2
                .get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    private void getQJ_TYPE() {

        // Clears the previous results so a failed fetch leaves no stale entries behind.
        arr_type = null;
        arr_id = null;
        list_type.clear();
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
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // The dotNet flag makes ksoap2 shape the envelope for a .NET-style web
                    // service, as getResult also does.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP timeout is 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Every failure is reported as the same generic exception, so the user
                        // only ever sees one toast whatever went wrong.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty element as "anyType{}", so an empty response is
                        // treated as an error here.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {

                            // bodyIn is passed on rather than getResponse, so onNext reads the
                            // named result property from it.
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
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(XiaoJia_JiaTiao.this, "暂无请假类型数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();

                SoapObject soap2;
                SoapObject get_info_listResult = (SoapObject) result
                        .getProperty("Get_QingJia_TypeResult");
                int count = get_info_listResult.getPropertyCount();
                // The arrays are one longer than the service result to make room for slot 0. With
                // 3 types returned they have length 4, service item i goes to index i+1, and
                // choosing index 0 sets typeID to empty.
                arr_type = new String[count + 1];
                arr_id = new String[count + 1];
                arr_id[0] = "";
                arr_type[0] = "全部";
                for (int i = 0; i < count; i++) {
                    soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    // An empty ID or name ("anyType{}") is stored as an empty string.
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

    private void getType() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");

        // Passing -1 preselects nothing. Picking item i sets both the label and typeID from index
        // i; the filter takes effect on the next search.
        builderPjName.setSingleChoiceItems(arr_type, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                SS_QJTYPE1_.setText(arr_type[i]);
                typeID = arr_id[i];
            }
        });

        builderPjName.show();
    }

    /**
     * Setting the field to null after dismissing makes the second call (onCompleted after onNext)
     * do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // 获取请假列表
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // The mode picks the SOAP method: "选择" runs the paged search, "查看" looks up
                    // one record by the "QJ_ID" extra.
                    if (isSB.equals("选择")) {
                        methodName = "QingJia_SearchByXiaoJiaPage";
                        soapAction = "http://tempuri.org/QingJia_SearchByXiaoJiaPage";
                    } else if (isSB.equals("查看")) {
                        methodName = "QingJia_SearchByID";
                        soapAction = "http://tempuri.org/QingJia_SearchByID";
                    }

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    if (isSB.equals("选择")) {
                        // A page holds 20 rows, which the < 20 check in onNext relies on. state is
                        // a fixed filter, and the date and type filters are sent even when empty.
                        rpc.addProperty("PageSize", "20");
                        rpc.addProperty("PageIndex", num);
                        rpc.addProperty("userid", person.getID());
                        rpc.addProperty("DateS", StartTime);
                        rpc.addProperty("DateE", EndTime);
                        rpc.addProperty("qjtype", typeID);
                        rpc.addProperty("state", "审批完成");
                        rpc.addProperty("username", person.getName());
                        // Without an lb extra, selectid is sent as an empty string.
                        if (lb == null) {
                            rpc.addProperty("selectid", "");
                        } else {
                            rpc.addProperty("selectid", lb.getQJ_ID());
                        }
                    } else if (isSB.equals("查看")) {
                        rpc.addProperty("ID", getIntent().getStringExtra("QJ_ID"));
                        Log.e("warn", getIntent().getStringExtra("QJ_ID") + "QJ_id");
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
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
                    // Same response check as in getQJ_TYPE: no response or an empty one becomes an
                    // error.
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
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                // init1("0") stops a pending refresh or load-more without moving num forward, so
                // the next load-more asks for the same page again.
                init1("0");
                Toast.makeText(XiaoJia_JiaTiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();

                SoapObject soap2;
                SoapObject get_info_listResult = null;
                // The result property name depends on the mode, matching the method chosen in
                // call.
                if (isSB.equals("选择")) {
                    get_info_listResult = (SoapObject) result.getProperty("QingJia_SearchByXiaoJiaPageResult");
                } else if (isSB.equals("查看")) {
                    get_info_listResult = (SoapObject) result.getProperty("QingJia_SearchByIDResult");
                }
                int propertyCount1 = get_info_listResult.getPropertyCount();
                // Parsed rows are appended to list instead of replacing it; search and refresh
                // clear it before their request.
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // On the first success the adapter is created and the XListView set up once; after
                // that the adapter is only given the updated list.
                if (adapter == null) {
                    adapter = new XiaoJia_JiaTiaoAdapter(XiaoJia_JiaTiao.this, list, MSC_PhotoControl, isSB);
                    XJJT_XListView.setAdapter(adapter);
                    XJJT_XListView
                            .setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    XJJT_XListView.setPullRefreshEnable(true);
                    XJJT_XListView.setPullLoadEnable(true);
                    // Auto-load is off, so the next page loads only through the load-more gesture.
                    XJJT_XListView.setAutoLoadEnable(false);
                    XJJT_XListView.setXListViewListener(new MyListener());
                    XJJT_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // Compares the size of the page just loaded with 20, not the running total in
                // list.
                if (propertyCount1 < 20) {
                    XJJT_XListView.setPullLoadEnable(false);
                } else {
                    XJJT_XListView.setPullLoadEnable(true);
                }
                // After a successful load-more, init1("1") moves num on to the next page.
                init1("1");
            }
        });
    }

    /**
     * Formats the current time as month-day plus 24-hour time for the refresh label.
     */
    private String getTime() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return simpleDate.format(new Date());
    }

    /**
     * Copies the named properties of one result row into lb. ID is copied as it comes; every other
     * field turns "anyType{}" into an empty string.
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

    // 条目的点击事件
    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            // In "选择" mode the record goes back to the caller with result code 1 under "qj_id",
            // then the screen closes. Positions are one ahead of indices in list, hence position -
            // 1.
            if (isSB.equals("选择")) {
                CheckBox ck = (CheckBox) view.findViewById(R.id.JT_Check);
                ck.setChecked(true);
                Intent intent = new Intent();
                intent.putExtra("qj_id", (Serializable) list.get(position - 1));
                setResult(1, intent);
                finish();
            } else if (isSB.equals("查看")) {
                // In "查看" mode a details screen opens with the record, person and a "Message"
                // extra, using request code 0.
                Intent detailsIntent = new Intent(XiaoJia_JiaTiao.this, QingJiaShenPiXQ.class);
                detailsIntent.putExtra("lb", (Serializable) list.get(position - 1));
                detailsIntent.putExtra("personInformation1", person);
                detailsIntent.putExtra("Message", "请假列表");
                startActivityForResult(detailsIntent, 0);
            }

        }
    }

    // XListView刷新和加载的监听
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Ignored while either gesture's request is pending. Otherwise it goes back to page
            // one, clears the rows and marks a refresh as in flight.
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
                // After the first load or a refresh num is still 1, because init1 only moves it
                // after a load-more. So the first load-more bumps it to 2 and asks for page 2; on
                // success init1 makes it 3, the next load-more asks for page 3, and so on.
                if (num == 1) {
                    num += 1;
                }
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                getResult();
                // The flag is set after getResult returns, but results arrive later on the main
                // thread, so init1 still sees it set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Runs after every result. It stops the refresh animation if a refresh was pending, and stops
     * load-more if one was pending; only a successful load-more (flag "1") moves num on. After a
     * search or the first load both flags are false, so it does nothing.
     */
    private void init1(String flag) {
        if (isResh) {
            XJJT_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            XJJT_XListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                num++;
            }
        }

    }
}
