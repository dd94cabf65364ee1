/*
 * Shows a paged list of rows fetched from the SOAP method V_CaiLiao_RuKu_SearchPage, with
 * pull-to-refresh, pull-up load-more, a search popup and a screen for adding or editing a row.
 * getZSGCLBResult builds each request from the page number num and the search fields, runs the
 * call on an IO thread and appends the parsed rows to the shared list on the main thread. The
 * flags isResh and isupResh mark a refresh or load-more in flight; init1 clears them after each
 * response and advances num only after a successful load-more. Search, refresh and result code 1
 * from the add/edit screen all reset num to 1 and clear list before fetching again.
 */
package com.belrivia.wyp.oa;

import Adapter.ZhuangShiGongChengLBActivityAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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

public class ZhuangShiGongChengLBActivity extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.ZSGC_mListView)
    XListView _mListView;
    /**
     * Menu data from the starting intent; while it is null the title stays empty and the add
     * button stays hidden. It is passed unchanged to the add/edit screen.
     */
    private Information info = null;
    /**
     * Passed on unchanged to the add/edit screen; null when the intent did not carry it.
     */
    private ListBean person = null;
    private MyProgressDialog progressDialog;
    /**
     * True while a pull-to-refresh request is outstanding; init1 uses it to stop the refresh
     * header, and the list listeners use it to ignore overlapping gestures.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request is outstanding; init1 stops the footer and advances num only
     * when this is set.
     */
    private boolean isupResh = false;
    /**
     * Filter values sent with every request. They keep their empty defaults until the search popup
     * exists; after that each request rereads them from the popup fields, so a filter stays in
     * force across refresh and load-more.
     */
    private String startTime = "";
    private String endTime = "";
    private String cailiao_name = "";
    /**
     * All rows fetched since the last reset, in page order; the adapter shows it and item clicks
     * index into it.
     */
    private List<ListBean> list = new ArrayList<>();
    private ZhuangShiGongChengLBActivityAdapter adapter;
    /**
     * 1-based page index sent as PageIndex. Example: after the first page num is still 1,
     * onLoadMore bumps it to 2, and a successful reply for page 2 makes init1 advance it to 3 for
     * the next load-more.
     */
    private int num = 1;
    /**
     * Built on the first filter click and reused afterwards, so the typed name and chosen dates
     * survive between openings.
     */
    private PopupWindow popupWindow;
    TextView CLRKLB_CLName;
    TextView CLLB_startTime;
    private TextView CLLB_endTiem;
    Button CLLB_CXBtn;
    /**
     * Taken once in init, so both date pickers open on the day the screen was created, not on the
     * last chosen date.
     */
    private Calendar calender;
    private String dateStr;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    private String dateStr2;
    private Calendar calender2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuangshigongchneglb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Shows the add button only when info's btnAdd value equals "1", sets the title from info,
     * then starts the first page load.
     */
    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("添加");
            }
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        getZSGCLBResult();
    }

    /**
     * One handler for the three views wired in the injector. The filter button builds the popup
     * only on its first click; later clicks re-show the same popup below the add button and dim
     * the window.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.ZSGC_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent = new Intent(ZhuangShiGongChengLBActivity.this, ZhuangshiGongChengRuKuAdd.class);
                intent.putExtra("person", person);
                intent.putExtra("bs", "添加");
                intent.putExtra("info", info);
                // The request code is not checked on return; onActivityResult reloads whenever the
                // child sets result code 1.
                startActivityForResult(intent, 0);
                break;
            case R.id.ZSGC_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                    return;
                }
                popWindowSearch();
                break;
        }

    }

    /**
     * Starts one page request with a progress dialog that cancelPD closes in either onNext or
     * onError. The network work runs on Schedulers.io and the subscriber runs on the main thread,
     * so list and view changes happen there.
     */
    private void getZSGCLBResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable<SoapObject> observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_CaiLiao_RuKu_SearchPage";
                    String soapAction = "http://tempuri.org/" + methodName;

                    // The search fields are read only once the popup has been built; before that
                    // the empty defaults are sent.
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    if (CLRKLB_CLName != null) {
                        cailiao_name = CLRKLB_CLName.getText().toString();
                    }
                    if (CLLB_startTime != null) {
                        startTime = CLLB_startTime.getText().toString();
                    }
                    if (CLLB_endTiem != null) {
                        endTime = CLLB_endTiem.getText().toString();
                    }
                    // A page holds 10 rows, and the same 10 is the threshold in onNext and
                    // onError: while fewer than 10 rows are held in total, load-more stays
                    // disabled.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", "" + num);
                    rpc.addProperty("cailiao_name", cailiao_name);
                    rpc.addProperty("dateS", startTime);
                    rpc.addProperty("dateE", endTime);
                    // SOAP 1.0 envelope with the dotNet flag, which makes ksoap2 encode the call
                    // in the form a .NET web service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call gives up after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // An empty anyType{} response is reported with the same no-data message as
                        // a null one.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, not just getResponse; onNext picks the
                            // result property out of it by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the maintenance message passes through unchanged; any other failure
                    // becomes the generic "error" message.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        });
        Subscriber<SoapObject> subscriber = new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                init1("0");
                if (e.getMessage().equals("无数据")) {
                    Toast.makeText(ZhuangShiGongChengLBActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    _mListView.setPullLoadEnable(false);
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ZhuangShiGongChengLBActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhuangShiGongChengLBActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                if (list.size() < 10) {
                    _mListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("V_CaiLiao_RuKu_SearchPageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                if (adapter == null) {
                    adapter = new ZhuangShiGongChengLBActivityAdapter(ZhuangShiGongChengLBActivity.this, list);
                    _mListView.setAdapter(adapter);
                    _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    _mListView.setPullRefreshEnable(true);
                    _mListView.setPullLoadEnable(true);
                    // Auto load is off, so further pages load only on an explicit pull-up.
                    _mListView.setAutoLoadEnable(false);
                    _mListView.setXListViewListener(new MyListener());
                    // The header's refresh time is set only here, when the adapter is first
                    // created.
                    _mListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // Example: a first page of 7 rows leaves load-more disabled; a total of 10 or more
                // rows turns it on.
                if (list.size() < 10) {
                    _mListView.setPullLoadEnable(false);
                } else {
                    _mListView.setPullLoadEnable(true);
                }
                init1("1");
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Called after every response, with "1" on success and "0" on failure. It stops whichever
     * indicator is active and clears its flag; num advances only after a successful load-more,
     * because a search, refresh or reload has already set num to 1 and onLoadMore bumps it from
     * there.
     */
    private void init1(String flag) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                ++num;
            }
        }
    }

    /**
     * Formats the current time as month-day hour:minute for the list view's refresh time label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Copies each named field of one result row into the bean through GongGongLei.getDataReal; the
     * names must match the fields of the service's response.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setJinHuo_Date(GongGongLei.getDataReal(soap2, "JinHuo_Date"));
        lb.setJinHuo_SL(GongGongLei.getDataReal(soap2, "JinHuo_SL"));
        lb.setJinHuo_User(GongGongLei.getDataReal(soap2, "JinHuo_User"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setJinHuo_UserName(GongGongLei.getDataReal(soap2, "JinHuo_UserName"));
        lb.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));
        lb.setCaiLiao_ID(GongGongLei.getDataReal(soap2, "CaiLiao_ID"));
        lb.setCaiLiao_Name(GongGongLei.getDataReal(soap2, "CaiLiao_Name"));
        lb.setCaiLiao_XingHao(GongGongLei.getDataReal(soap2, "CaiLiao_XingHao"));
        lb.setCaiLiao_KuCun(GongGongLei.getDataReal(soap2, "CaiLiao_KuCun"));
        lb.setCaiLiao_DanWei(GongGongLei.getDataReal(soap2, "CaiLiao_DanWei"));
    }

    /**
     * Clearing the field makes any later call do nothing until getZSGCLBResult creates a new
     * dialog.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Inflates the search layout and keeps its name field, two date fields and search button in
     * the activity fields that getZSGCLBResult reads. The popup is focusable and outside-touchable
     * and is shown below the add button; its dismiss listener restores full window opacity.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zhuangshigongchengrukuchaxun_layout, null);
        CLRKLB_CLName = (EditText) addview.findViewById(R.id.CLRKLB_CLName);
        CLLB_startTime = (TextView) addview.findViewById(R.id.CLLB_startTime);
        CLLB_startTime.setOnClickListener(new onclick());
        CLLB_CXBtn = (Button) addview.findViewById(R.id.CLLB_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        CLLB_endTiem = (TextView) addview.findViewById(R.id.CLLB_endTiem);
        CLLB_endTiem.setOnClickListener(new onclick());
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("devuser", "onTouch : ");
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window: 0.75 dims it while the popup shows and 1.0
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Reached from the search button and also from the popup's own dismiss listener, after the
     * popup has already been dismissed.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        }
    }

    /**
     * Opens a date picker on the day captured in init and writes the choice into the start field
     * as year-MM-dd. DatePicker months are zero-based, hence the +1; single-digit months and days
     * get a leading zero, so monthOfYear 2 and dayOfMonth 5 give the suffix -03-05.
     */
    private void selectStartTime() {

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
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
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                CLLB_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Uses the same formatting as selectStartTime, with its own calendar and fields, and writes
     * into the end field.
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + (dayOfMonth);
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;
                CLLB_endTiem.setText(dateStr2);

            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Handles the popup's own views: the two date fields open pickers, and the search button
     * restarts at page 1 with an emptied list, fetches with the new filters and closes the popup.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CLLB_startTime:
                    selectStartTime();
                    break;
                case R.id.CLLB_endTiem:
                    selectendTime();
                    break;
                case R.id.CLLB_CXBtn:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getZSGCLBResult();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * Pull gestures from the list view. Each returns early while either flag is set, so a gesture
     * never starts a second request while one from a gesture is pending.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (isResh || isupResh) {
                return;
            }
            // A refresh always starts again from the first page with an emptied list, keeping any
            // filters from the popup.
            num = 1;
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            isResh = true;
            getZSGCLBResult();
        }

        @Override
        public void onLoadMore() {
            if (isupResh || isResh) {
                return;
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            // After the first page num is still 1, so it is bumped to ask for page 2; later
            // load-mores use the value init1 has already advanced.
            if (num == 1) {
                num = num + 1;
            }
            getZSGCLBResult();
            // Setting the flag after starting the request still works: the response is posted to
            // the main thread, which is running this method, so init1 only runs after the flag is
            // set.
            isupResh = true;
            Log.e("warn", "sadasdasdasdsad");
        }
    }

    /**
     * Opens the add/edit screen in edit mode with the clicked row. The position is reduced by one
     * before indexing list, so the first data row is expected at position 1 of the list view.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(ZhuangShiGongChengLBActivity.this, ZhuangshiGongChengRuKuAdd.class);
            intent.putExtra("person", person);
            intent.putExtra("bs", "修改");
            intent.putExtra("item", list.get(position - 1));
            intent.putExtra("info", info);
            startActivityForResult(intent, 0);
        }
    }
}
