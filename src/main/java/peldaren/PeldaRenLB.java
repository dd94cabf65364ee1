/*
 * Shows a list of vehicles fetched from a SOAP web service and opens a tapped vehicle on a map
 * screen. onCreate sets the layout, binds the views, reads the info and personInformation1 extras
 * and starts getResult. getResult calls the service on an IO thread and, back on the main thread,
 * turns each row of the result into a ListBean appended to the shared list. The adapter is created
 * on the first successful load and only refreshed after that. Pull-to-refresh and the search popup
 * both empty list, reset num and call getResult again, while init1 ends any refresh animation once
 * a load finishes and cancelPD closes the wait dialog.
 */
package peldaren;

import Adapter.PeldaRenLBAdapter;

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

import com.belrivia.wyp.oa.DepartmentList;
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

public class PeldaRenLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.BDCar_mXListView)
    XListView _XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    private String message;
    private Information info;
    /**
     * Built on the first tap of btn_add_HuaXiao and reused afterwards, so the search fields below
     * stay null until that first tap.
     */
    private PopupWindow popupWindow;
    private TextView SS_QJTYPE1_, SS_StartTime_, SS_EndTime_;
    private EditText SS_person_, QJSP_QJDays;
    private Button SS_search;
    private MyProgressDialog progressDialog;
    /**
     * 存放数据
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Null until the first successful load; whether it exists decides if onNext creates the
     * adapter and configures the list view or only calls updateListView.
     */
    private PeldaRenLBAdapter adapter;
    /**
     * isResh is set while a pull-to-refresh load is running so repeated pulls do not start another
     * request. isupResh, when true, makes init1 stop the load-more footer and advance num.
     */
    private boolean isResh = false, isupResh = false;
    /**
     * Reset to 1 before every reload and advanced only by init1 after a load that succeeded while
     * isupResh was set.
     */
    private int num = 1;
    /**
     * These start empty and are filled only from the search popup's name field and the two date
     * pickers.
     */
    private String TBName = "", StartTime = "", EndTime = "";
    /**
     * Both calendars are captured once in init, so each date picker always opens on the date this
     * screen was created, not on a date chosen earlier.
     */
    private Calendar calender, calender2;
    private String dateStr, dateStr1, day1, day2, month1, month2;
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the views up in it and
        // fails if a required one is missing.
        setContentView(R.layout.beidouchelianglb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The add button is blanked and made invisible, and an invisible view receives no taps, so
        // the search popup is not opened from the screen as set up here.
        btn_add_HuaXiao.setText("");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("车辆列表");
        // The info extra is optional and info stays null without it. person is read without a
        // check, so it is null when that extra is missing and is then forwarded as null to the map
        // screen.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        getResult();
    }

    /**
     * 刷新数据
     */
    private void ShuaXinDATA() {
        // The empty list is pushed to the adapter before reloading, so old rows vanish while the
        // request runs, and the reload appends fresh rows instead of duplicating them.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    /**
     * 获取列表数据
     */
    private void getResult() {
        // Each request opens its own wait dialog; both the success and the error callbacks close
        // it through cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");//显示等待框
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.getOABeiDouPath();
                    String methodName = "Get_Car_List2";
                    String soapAction = "http://tempuri.org/Get_Car_List2";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // A VER10 envelope with dotNet set makes ksoap2 encode the call in the form a
                    // .NET service expects; the request carries no parameters.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport timeout is 30000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 30000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // A null response or the literal text anyType{} both end as a no-data error.
                    // Otherwise the whole body is passed on, not just the response value, so
                    // onNext can read the Get_Car_List2Result property from it.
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
                    Log.e("warn", e.getMessage() + "e.getMessage()");
                    // Only a failure whose message exactly matches the maintenance text keeps that
                    // message. Every other failure, including one with a null message, becomes the
                    // generic error, which onError maps to its toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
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

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog and ends any refresh animation with state 0, so num is
                        // not advanced. The toast is picked by the exception message: no data,
                        // server maintenance, or anything else.
                        cancelPD();
                        init1("0");
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(PeldaRenLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(PeldaRenLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PeldaRenLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // 一级目录
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_Car_List2Result");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            //二级列表
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);

                        }
                        // On the first success the adapter is attached and the list view is
                        // configured once: pull refresh on, pull and auto load-more off, taps open
                        // the map, and the refresh header shows the current time.
                        if (adapter == null) {
                            adapter = new PeldaRenLBAdapter(PeldaRenLB.this, list);
                            _XListView.setAdapter(adapter);
                            _XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _XListView.setPullRefreshEnable(true);//可以刷新效果
                            _XListView.setPullLoadEnable(false);//不可以上拉加载
                            _XListView.setAutoLoadEnable(false);
                            _XListView.setXListViewListener(new MyListener());
                            _XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        //应该判断有无数据
                        init1("1");
                    }
                });
    }

    /**
     * 结束下拉刷新上拉更多
     */
    private void init1(String state) {
        // A state of 1 marks a successful load. Each flag is checked on its own, so an ended
        // refresh only stops the header. An ended load-more also advances num, for example from 1
        // to 2, but only when the state is 1.
        if (isResh) {
            _XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _XListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    /**
     * 返回刷新时间
     *
     * @return
     */
    private String getTime() {
        // Gives the refresh label as a two-digit month and day followed by 24-hour hour and
        // minute.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * 关闭等待框
     */
    private void cancelPD() {
        // The null check and the reset let this run more than once per request without dismissing
        // the same dialog twice.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies the named properties of one row into lb. Most of them go through GongGongLei.getData
     * on the property value, while CARIMGARWaiWang and TIMESYSTEM go through getDataReal with the
     * row and the property name, and TIMESYSTEM is stored as TIME.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setNUM(GongGongLei.getData(soap2.getProperty("NUM")));//编号
        lb.setCARNUM(GongGongLei.getData(soap2.getProperty("CARNUM")));//北斗号
        lb.setCARTYPE(GongGongLei.getData(soap2.getProperty("CARTYPE")));//终端类别
        lb.setPERID(GongGongLei.getData(soap2.getProperty("PERID")));//身份证号
        lb.setName(GongGongLei.getData(soap2.getProperty("NAME")));//姓名
        lb.setTELNUMBER(GongGongLei.getData(soap2.getProperty("TELNUMBER")));//电话
        lb.setONLINE(GongGongLei.getData(soap2.getProperty("ONLINE")));//车辆状态
        lb.setGROUPNAME(GongGongLei.getData(soap2.getProperty("GROUPNAME")));//车辆组别
        lb.setCARNAME(GongGongLei.getData(soap2.getProperty("CARNAME")));//车辆名称
        lb.setCARIMGARWaiWang(GongGongLei.getDataReal(soap2, "CARIMGARWaiWang"));
        lb.setTIME(GongGongLei.getDataReal(soap2, "TIMESYSTEM"));//更新时间
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // Back ends the activity. The add button shows an existing popup again and dims the
        // window, or builds the popup on its first use.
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
        }
    }

    /**
     * 弹出查询框
     */
    private void popWindowSearch() {
        // Dims the window to 0.75 while the popup is shown; the dismiss listener below sets it
        // back to 1.0.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.qingjiashenpisousuotiaojian_layout, null);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.QJSP_StartTime_1);//开始时间
        SS_EndTime_ = (TextView) addview.findViewById(R.id.QJSP_EndTime_1);//结束时间
        SS_person_ = (EditText) addview.findViewById(R.id.QJSP_person2);//姓名
        SS_QJTYPE1_ = (TextView) addview.findViewById(R.id.QJSP_type2);//考勤类型
        QJSP_QJDays = (EditText) addview.findViewById(R.id.QJSP_QJDays);//考勤天数
        SS_QJTYPE1_.setText("全部");
        SS_search = (Button) addview.findViewById(R.id.QJSP_search1);
        // One TimeClick class serves these views because it dispatches purely on the id of the
        // clicked view.
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        SS_QJTYPE1_.setOnClickListener(new TimeClick());
        // The final true makes the popup focusable, so its EditText fields can take typing and,
        // together with setOutsideTouchable, a touch outside dismisses it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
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
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /********
     * 透明度背景帮助类
     ***********************/
    public void setBackgroundAlpha(float al) {
        // The alpha applies to the whole activity window, so everything behind the popup fades,
        // not just one view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.0-1.0
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭弹出框
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //获取开始时间
    private void getStartTime() {
        // Opens at the date captured in init. On confirm, the zero-based month is raised by one,
        // and month and day are zero-padded: monthOfYear 2 and day 7 become 03 and 07, giving
        // year-03-07, which is shown in the start field and kept in StartTime.
        DatePickerDialog dialog = new DatePickerDialog(PeldaRenLB.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        //判断月份是否小于9  日期是否小于9  是就需要加0  才能符合日期格式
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
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    // 获取结束时间
    private void getEndTime() {
        // Works like getStartTime but uses calender2 and the month2, day2 and dateStr1 fields, and
        // writes to the end field and EndTime, so the two picked dates never overwrite each other.
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //判断月份是否小于9  日期是否小于9  是就需要加0  才能符合日期格式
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
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * 时间点击事件
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.QJSP_StartTime_1:
                    getStartTime();
                    break;
                case R.id.QJSP_EndTime_1:
                    getEndTime();

                    break;
                case R.id.Select_QJDepartment://选择部门
                    Intent intent = new Intent(PeldaRenLB.this, DepartmentList.class);
                    intent.putExtra("department", "选择部门");
                    startActivityForResult(intent, 0);
                    break;
                // Takes the typed name into TBName, resets num, empties list and the adapter,
                // reloads, then closes the popup, whose dismiss listener restores the window
                // alpha.
                case R.id.QJSP_search1:
                    TBName = SS_person_.getText().toString();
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

    private class lv_yusuanListOnItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(PeldaRenLB.this, CarPositionMap.class);
            // The position is lowered by one before indexing list, so position 1 maps to the first
            // bean.
            intent.putExtra("item", (Serializable) list.get(position - 1));
            // The person forwarded here is this screen's own personInformation1 extra, passed
            // through unchanged.
            intent.putExtra("person", person);
            startActivity(intent);
        }
    }


    // 实现下拉刷新
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {//下拉刷新

            // A new pull is ignored while isResh is set, so only one refresh request runs at a
            // time; init1 clears the flag when that request ends.
            if (!isResh) {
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
        }
    }
}
