/*
 * Shows a paged list of drilled holes and a completed-hole count, both fetched from a SOAP service
 * with date, project and device filters taken from the launching intent's extras. Requests run on
 * an io thread, and their results arrive on the main thread. Pull-to-refresh and load-more share
 * the page counter num, the row list and the flags isResh and isupResh, and init1 stops the
 * running indicator when a request ends. A search popup writes a chosen device and start date into
 * the extras and reloads from page 1, and tapping a row opens the detail screen with that row.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiGzLAdapter;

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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 钻孔工作量
 */

public class ZuanJiGzL extends AppCompatActivity {

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Both info and person come from the launching intent and are passed on unchanged to the
     * detail screen; info also supplies the title text.
     */
    private Information info = null;
    private ListBean person;
    /**
     * True while a pull-to-refresh request is running; onRefresh and onLoadMore each start a
     * request only when this flag and isupResh are both clear.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request is running; init1 uses it to decide whether a successful
     * response should advance num.
     */
    private boolean isupResh = false;
    /**
     * Every row loaded since the last refresh or search; each successful page is appended here,
     * and the adapter is handed this same list.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    @InjectView(R.id.ZJ_mListView)
    XListView ZJ_mListView;
    private ZuanJiGzLAdapter adapter;
    private String timed = "";
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    /**
     * Device ID sent as shebeiid. Each list or count request overwrites it from the ZBTYPE extra,
     * and a device menu pick also sets it, so a pick only takes effect if the search button copies
     * it into the extra before the next request.
     */
    private String ZBTYPE = "";
    private MyProgressDialog progressDialog;
    /**
     * The page number sent as PageIndex, starting at 1. It moves forward only in init1, after a
     * load-more succeeds. A refresh or a search resets it to 1.
     */
    private int num = 1;

    @InjectView(R.id.zj_SUM)
    TextView zj_SUM;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    private PopupWindow popupWindow;

    /**
     * These popup views exist only after popWindowSearch has inflated its layout; the device menu
     * anchors on zjgzl_xiala and the date picker writes into zjgzl_DKData.
     */
    TextView zjgzl_sbName;
    private TextView zjgzl_DKData;
    private ImageView zjgzl_xiala, zjgzl_xiala1;
    private Button zjgzl_Btn;

    private PopupMenuView mPopupMenuView2;

    /**
     * Scratch values for the date picker; dateStr stays null until a date is picked, and the
     * search button uses that to decide whether to replace the start date.
     */
    private String month1;
    private String day1;
    private String dateStr;
    /**
     * Set once in init, so the date picker always opens at the moment the screen was created, not
     * at a date chosen earlier.
     */
    private Calendar calender;
    /**
     * Device options for the search menu; index i here matches menu position i, with the
     * all-devices entry at 0 whenever the server returned any device.
     */
    private List<ListBean> list_SBTYPE = new ArrayList<ListBean>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjimanager_layout);
        ButterKnife.inject(this);
        // Injection has to happen first, because init writes to the bound title view and the first
        // response sets up the bound list view.
        init();
    }

    /**
     * Reads the optional extras, then starts the list and count requests side by side; the count
     * is requested only here, so a later search or refresh does not update it.
     */
    private void init() {
        tvMainTitle.setText("");
        if (((Information) getIntent().getSerializableExtra("info")) != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (((ListBean) getIntent().getSerializableExtra("person")) != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        calender = Calendar.getInstance();
        getZuanJiLBResult();
        getZuanJiSumResult();
    }

    /***
     * 获取钻孔列表数据
     */
    private void getZuanJiLBResult() {
        // A new dialog is created for each request; cancelPD dismisses it and clears the field
        // when the request ends either way.
        progressDialog = new MyProgressDialog(ZuanJiGzL.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_KanCha_XiangMu_Kong_SearchPage";
                    String soapAction = "http://tempuri.org/V_KanCha_XiangMu_Kong_SearchPage";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The query is rebuilt from the launching intent's extras on every call,
                    // which the popup's search updates with its device and date. Refresh and
                    // load-more therefore resend the same date range, project and device filter,
                    // and only PageIndex changes.
                    timed = getIntent().getStringExtra("data");
                    ZBTYPE = getIntent().getStringExtra("ZBTYPE");//类型
                    // Pages hold 10 rows, and PageIndex is the 1-based page number in num, so with
                    // num at 3 the third page of 10 is requested.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", num + "");
                    rpc.addProperty("dateS", GongGongLei.getData(getIntent().getStringExtra("data")));
                    rpc.addProperty("dateE", GongGongLei.getData(getIntent().getStringExtra("endData")));
                    rpc.addProperty("xmid", GongGongLei.getData(getIntent().getStringExtra("proID")));
                    // The device ID is sent as it is, without passing through GongGongLei.getData
                    // like the other three filters.
                    rpc.addProperty("shebeiid", ZBTYPE);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                    // dotNet switches ksoap2 to the request encoding that .NET web services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the timeout in milliseconds, so the call gives up
                    // after 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex result as the text anyType{}, so that
                        // reply is reported as no data instead of being parsed.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body; onNext takes the SearchPageResult
                            // property from it, and each child of that property is one row.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // An exception whose message is exactly the maintenance text keeps that text;
                    // any other failure becomes a plain error.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Passing "0" stops whichever indicator is running without advancing num,
                        // so a failed load-more asks for the same page again next time.
                        init1("0");
                        // A no-data reply turns further load-more off.
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(ZuanJiGzL.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            ZJ_mListView.setPullLoadEnable(false);
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZuanJiGzL.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZuanJiGzL.this, "获取信息失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                        // With no rows loaded at all, load-more stays off whatever the error was.
                        if (list.size() == 0) {
                            ZJ_mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // setData copies the fields of each child into a new ListBean, which is
                        // appended, so a load-more page lands after the rows already shown.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("V_KanCha_XiangMu_Kong_SearchPageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter and the list listeners are set up on the first successful
                        // response only; later responses just hand the grown list to the adapter.
                        if (adapter == null) {
                            adapter = new ZuanJiGzLAdapter(ZuanJiGzL.this, list);
                            ZJ_mListView.setAdapter(adapter);
                            ZJ_mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            ZJ_mListView.setPullRefreshEnable(true);
                            ZJ_mListView.setPullLoadEnable(true);
                            // Load-more runs only when the user pulls up, not automatically on
                            // reaching the bottom.
                            ZJ_mListView.setAutoLoadEnable(false);
                            ZJ_mListView.setXListViewListener(new MyListener());
                            // The refresh-time label is set only here, when the adapter is
                            // created.
                            ZJ_mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // Compares the total rows held with the page size: a first page of 7 rows
                        // turns load-more off, while a full page of 10 leaves it on.
                        if (list.size() < 10) {
                            ZJ_mListView.setPullLoadEnable(false);
                        } else {
                            ZJ_mListView.setPullLoadEnable(true);
                        }
                        // Called last, so num advances only after the rows of a successful
                        // load-more are in the list.
                        init1("1");
                    }
                });
    }

    //下拉刷新的初始状态
    private void init1(String state) {
        // A state of "1" marks a successful list response, and anything else a failure. The
        // refresh flag is only cleared. A successful load-more also moves num on: after load-more
        // fetched page 2, num becomes 3, and the next pull asks for page 3.
        if (isResh) {
            ZJ_mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            ZJ_mListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num = num + 1;
            }
        }
    }

    /**
     * Formats the current local time as month-day hour:minute for the list's last-refresh label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Copies each named property of one result row into the bean, passing every value through
     * GongGongLei.getData first.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));//孔ID
        lb.setXMID(GongGongLei.getData(soap2.getProperty("XMID")));//项目ID
        lb.setKongName(GongGongLei.getData(soap2.getProperty("KongName")));//孔名称
        lb.setKongBz(GongGongLei.getData(soap2.getProperty("KongBz")));//孔备注
        lb.setKongStateIndex(GongGongLei.getData(soap2.getProperty("KongStateIndex")));//孔状态ID
        lb.setJoinUserName(GongGongLei.getData(soap2.getProperty("JoinUserName")));//录入人姓名
        lb.setJoinUserID(GongGongLei.getData(soap2.getProperty("JoinUserID")));//录入人ID
        lb.setSheBeiID(GongGongLei.getData(soap2.getProperty("SheBeiID")));//设备ID
        lb.setXMName(GongGongLei.getData(soap2.getProperty("XMName")));//项目名
        lb.setStateName(GongGongLei.getData(soap2.getProperty("StateName")));//状态名称
        lb.setSheBeiName(GongGongLei.getData(soap2.getProperty("SheBeiName")));//设备名称
        lb.setKongOrder(GongGongLei.getData(soap2.getProperty("KongOrder")));//孔编号
        lb.setKongDate(GongGongLei.getData(soap2.getProperty("KongDate")));//钻孔日期
        lb.setKongDeep(GongGongLei.getData(soap2.getProperty("KongDeep")));//钻孔深度
        lb.setKongUserName(GongGongLei.getData(soap2.getProperty("KongUserName")));//钻孔人姓名
    }

    /***
     * 关闭进度框
     */
    private void cancelPD() {
        // Clearing the field makes a second call, or a call with no dialog, do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // Both IDs reach this method through the listeners bound in the view injector.
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built on the first tap and reused afterwards, so the chosen device
                // and date text stay between openings.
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
     * 刷新数据
     */
    private void ShuaXinDATA() {
        // Clearing first and going back to page 1 makes the new query replace the rows instead
        // of appending to them.
        num = 1;
        list.clear();
        if (adapter != null) {
            // The adapter is given the emptied list so that the old rows disappear before the new
            // response arrives.
            adapter.updateListView(list);
        }
        getZuanJiLBResult();
    }

    /***
     * 搜索的Pop
     */
    private void popWindowSearch() {
        // Dims the activity window while the popup is open; the dismiss listener sets the alpha
        // back to 1.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zuanjigongzuoliangchaxun_layout, null);
        RelativeLayout zjgzl_sbName_Rl = (RelativeLayout) addview.findViewById(R.id.zjgzl_sbName_Rl);
        zjgzl_sbName_Rl.setOnClickListener(new onclick());
        zjgzl_sbName = (TextView) addview.findViewById(R.id.zjgzl_sbName);
        RelativeLayout zjgzl_DKData_RL = (RelativeLayout) addview.findViewById(R.id.zjgzl_DKData_RL);
        zjgzl_DKData_RL.setOnClickListener(new onclick());
        zjgzl_DKData = (TextView) addview.findViewById(R.id.zjgzl_DKData);
        zjgzl_xiala = (ImageView) addview.findViewById(R.id.zjgzl_xiala);
        zjgzl_xiala1 = (ImageView) addview.findViewById(R.id.zjgzl_xiala1);
        zjgzl_Btn = (Button) addview.findViewById(R.id.zjgzl_Btn);//查询
        zjgzl_Btn.setOnClickListener(new onclick());
        // The last argument makes the popup focusable, so it receives key events such as back
        // while it is shown.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置非PopupWindow区域可触摸，重点在这里设置一个监听
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup", "onTouch : ");
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // Every dismissal, whether by an outside tap or by the search button, restores full window
        // opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
                closePopwindow();
            }
        });
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // Drops down directly under the add button, with no offset.
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float al) {
        // Sets the alpha of the whole activity window: 0.75 dims it behind a popup or menu, and 1
        // restores it.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = al;
        this.getWindow().setAttributes(lp);
    }

    /***
     * 关闭PopUp
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /***
     * 开始时间的选择
     */
    private void selectStartTime() {
        // Setting a date only updates the shown text and dateStr; the value reaches a request only
        // when the search button is pressed.
        DatePickerDialog dialog = new DatePickerDialog(ZuanJiGzL.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear counts from 0, so 1 is added and single digits are zero-padded:
                // month index 2 and day 5 give "03" and "05".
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
                // Joins year, month and day with hyphens; this is the text later sent as the start
                // date.
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                zjgzl_DKData.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Handles the three controls inside the search popup.
            switch (v.getId()) {
                case R.id.zjgzl_sbName_Rl:
                    // The device list is fetched once; after the menu exists, a tap just shows it
                    // again.
                    if (mPopupMenuView2 != null) {
                        mPopupMenuView2.show(zjgzl_xiala);
                        setBackgroundAlpha(0.75f);
                    } else {
                        getSBTYPE();
                    }
                    break;
                case R.id.zjgzl_DKData_RL://开始时间
                    selectStartTime();
                    break;
                case R.id.zjgzl_Btn://确认查询按钮
                    // The chosen device and date go into the extras that every query is rebuilt
                    // from; without a chosen date the given start date stays.
                    getIntent().putExtra("ZBTYPE", ZBTYPE);
                    // dateStr is null until the picker has been used, so without a pick the start
                    // date from the launching intent is kept.
                    if (dateStr != null) {
                        getIntent().putExtra("data", dateStr);
                    }
                    closePopwindow();
                    // The refresh restarts at page 1 with the updated extras; the completed-hole
                    // count is not requested again.
                    ShuaXinDATA();
                    break;
                default:
                    break;

            }
        }
    }

    /***
     * 获取设备类型
     */
    private void getSBTYPE() {
        // Cleared first so that a repeated fetch does not add the options twice.
        list_SBTYPE.clear();
        progressDialog = new MyProgressDialog(ZuanJiGzL.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "KanCha_SheBei_List";
                    String soapAction = "http://tempuri.org/KanCha_SheBei_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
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
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(ZuanJiGzL.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZuanJiGzL.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZuanJiGzL.this, "获取信息失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_SheBei_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // An all-devices entry with an empty ID is put first, but only when the
                        // server returned at least one device.
                        if (propertyCount1 > 0) {
                            ListBean lb = new ListBean();
                            lb.setID("");
                            lb.setSheBeiName("全部");
                            list_SBTYPE.add(lb);
                        }
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setSheBeiName(GongGongLei.getData(soap2.getProperty("SheBeiName")));//设备名称
                            lb.setSuoShuDanWei(GongGongLei.getData(soap2.getProperty("SuoShuDanWei")));//所属单位
                            lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));//添加时间
                            lb.setOp_user(GongGongLei.getData(soap2.getProperty("op_user")));//添加人Id
                            lb.setIs_Del(GongGongLei.getData(soap2.getProperty("Is_Del")));
                            list_SBTYPE.add(lb);
                        }
                        // The menu is built and shown only when there is at least one option;
                        // after an empty reply nothing opens, and the next tap fetches again.
                        if (list_SBTYPE.size() > 0) {
                            setZBTYPE_Meau();
                        }
                    }
                });
    }

    /***
     * 设置设备类型的Menau
     */
    private void setZBTYPE_Meau() {
        // Created once; later taps reuse this menu, so the device options are not refetched while
        // the screen lives.
        mPopupMenuView2 = new PopupMenuView(this);
        mPopupMenuView2.setOnMenuClickListener(new OnOptionMenuClickListener2());
        mPopupMenuView2.setMenuItems(getZBTYPE_item());
        mPopupMenuView2.setSites(3, 1,
                0, 2);
        mPopupMenuView2.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
            }
        });
        mPopupMenuView2.show(zjgzl_xiala);
        setBackgroundAlpha(0.75f);
    }

    /***
     * 设置设备类型的Menau的数据
     *
     * @return
     */
    private List<OptionMenu> getZBTYPE_item() {
        // Items are added in list order, so the position reported on a click is also the index
        // into list_SBTYPE.
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_SBTYPE.size(); i++) {
            list_yw.add(new OptionMenu(list_SBTYPE.get(i).getSheBeiName()));
        }
        return list_yw;
    }

    private class OnOptionMenuClickListener2 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            zjgzl_sbName.setText(menu.getTitle());
            // With 3 devices the menu has 4 items: position 0 picks the all-devices entry and
            // position 2 the second device. The ID is only stored here, and the search button
            // sends it.
            ZBTYPE = list_SBTYPE.get(position).getID();
            return true;
        }
    }

    /***
     * 获取此条件的钻井数量
     */
    private void getZuanJiSumResult() {
        // Uses the same filters as the list request but without paging, and asks the service for
        // the number of matching holes.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_KanCha_XiangMu_Kong_SearchPageCount";
                    String soapAction = "http://tempuri.org/V_KanCha_XiangMu_Kong_SearchPageCount";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    timed = getIntent().getStringExtra("data");
                    ZBTYPE = getIntent().getStringExtra("ZBTYPE");//类型
                    rpc.addProperty("dateS", GongGongLei.getData(getIntent().getStringExtra("data")));
                    rpc.addProperty("dateE", GongGongLei.getData(getIntent().getStringExtra("endData")));
                    rpc.addProperty("xmid", GongGongLei.getData(getIntent().getStringExtra("proID")));
                    rpc.addProperty("shebeiid", ZBTYPE);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "Sum");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The count arrives as the response text and is displayed without
                            // being parsed.
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops any running refresh or load-more indicator without advancing num;
                        // a failed count shows no message.
                        init1("0");
                        if (e.getMessage().equals("无数据")) {

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                        } else {

                        }
                    }

                    @Override
                    public void onNext(String result) {
                        // The count label is made visible only once a count has arrived.
                        zj_SUM.setVisibility(View.VISIBLE);
                        zj_SUM.setText("已完成钻井" + result + "个");
                    }
                });
    }

    /**
     * 下啦刷新
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Starts only when no refresh or load-more is running; it goes back to page 1 and
            // empties the shown rows before requesting.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getZuanJiLBResult();
            }
        }

        @Override
        public void onLoadMore() {
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // After the first page num is still 1, so it moves to 2 here; after later
                // successful pages, init1 has already advanced it.
                if (num == 1) {
                    num++;
                }
                getZuanJiLBResult();
                // Set just after the request starts; the result is delivered on a later turn of
                // the main thread, so init1 still finds the flag set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /****
     * 列表的点击事件
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The detail screen receives the user and menu info that this screen was opened with,
            // plus the tapped row.
            Intent intent = new Intent(ZuanJiGzL.this, ZuanJiGzlDetails.class);
            intent.putExtra("person", person);//用户信息
            intent.putExtra("info", info);
            // The code treats list-view position 1 as the first entry, so the row index is
            // position minus 1.
            intent.putExtra("item", (Serializable) list.get(position - 1));
            startActivityForResult(intent, 0);
        }
    }
}
