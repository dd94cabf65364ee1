/*
 * Shows a paged list of records fetched from a SOAP service, with a pop-up search form whose
 * fields filter the request. init reads the launch extras and starts the first fetch. getResult
 * builds each request from the form, department IDs, dates and page number; it runs the call on an
 * IO thread and hands the outcome to the main thread, where onNext appends rows to list and
 * onError reports the failure. The page counter num and the flags isResh and isupResh are shared
 * by the pull-to-refresh and load-more callbacks, getResult and init1, which closes whichever
 * gesture was running.
 */
package melleza;

import Adapter.GuDingZiChanCanZhiBianHuaChaXunAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.XuanZeDepartment;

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

public class GuDingZiChanCanZhiBianHuaChaXun extends AppCompatActivity  {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView ;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv ;
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL ;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL ;

    private String Message;//传递过来的数据
    private Information info;//模块相关的所有信息

    private ListBean person;
    String Assets_Name = "";
    /**
     * Sent as YdepartmentID and XdepartmentID. They stay empty until a department is picked and
     * keep their value across searches until a new pick replaces them.
     */
    String YdepartmentID = "";
    String XdepartmentID = "";


    /**
     * Backing list shared with the adapter. Pages are appended here, and every reload path clears
     * it before page 1 is fetched again.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private GuDingZiChanCanZhiBianHuaChaXunAdapter adapter;
    int pos = -1;
    private MyProgressDialog progressDialog;//加载进度条
    private String cz = "";

    /**
     * True while a pull-to-refresh request runs; init1 stops the refresh animation and resets it.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request runs. num advances on success only when this flag is set.
     */
    private boolean isupResh = false;
    /**
     * 1-based page index, sent as PageIndex.
     */
    private int num = 1;

    /**
     * Search-form widgets. They stay null until popWindowSearch first builds the pop-up, which is
     * why getResult checks each one before reading it.
     */
    TextView TZ_startTime;
    TextView TZ_endTime;
    EditText TZcx_AssetsName;
    TextView TZcx_YBuMen;
    TextView TZcx_XBuMen;
    EditText TZcx_DH;
    EditText TZcx_YSYR;
    EditText TZcx_XSYR;
    TextView CK_postion;

    String yORx = "-1";// 0原来 ，1现在


    /**
     * Built once by popWindowSearch and then reused, so the form keeps its entered values between
     * openings.
     */
    private PopupWindow popupWindow;
    /**
     * Start and end dates in yyyy-MM-dd form, sent as DateS and DateE. Both stay empty until a
     * date is picked.
     */
    private String dateStr = "";
    private String dateStr2 = "";
    /**
     * Both are set to the moment init ran and are never moved afterwards; they only give each date
     * picker its opening day.
     */
    private Calendar calender;
    private Calendar calender2;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    private String ProjectNameID="";



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Injection must come after setContentView so the views exist, and init needs the injected
        // fields.
        ButterKnife.inject(this);
        init();

    }

    private void init() {

        Message = getIntent().getStringExtra("Message");//传递过来的数据
        info = (Information) getIntent().getSerializableExtra("info");//模块相关的所有信息
        person = (ListBean)getIntent().getSerializableExtra("person");


        calender = Calendar.getInstance();
        calender2= Calendar.getInstance();

        // Both state layouts are hidden and the button text is cleared, so btn_add_HuaXiao is used
        // only to open the search pop-up.
        qjd_stateLL.setVisibility(View.GONE);
        qjd_stateHXLL.setVisibility(View.GONE);
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        // info may be absent from the intent; the title then keeps the text from the layout.
        if (info != null) {
            tvMainTitle.setText(info.getMenuName());
        }
        // First load: num is still 1 and the form fields are null, so page 1 is fetched with every
        // filter empty.
        getResult();
    }
    /**
     * Handles the two views that the injector wires to this method, matched by ID.
     */
    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case  R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The pop-up is created on the first click and re-shown after that, keeping its
                // widgets and their text. The window dims to 0.75 alpha while it shows.
                if(popupWindow!=null)
                {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }
                else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * Reloads from page 1. Clearing list and pushing the empty list to the adapter first keeps old
     * rows off screen while the new request runs.
     */
    private void ShuaXinDATA()
    {
        num = 1;
        list.clear();
        if (adapter!=null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    /**
     * Each call makes a new progress dialog and one Observable. The SOAP call runs on
     * Schedulers.io, and results come back on the main thread, so list and the views are only
     * changed there. cancelPD dismisses the dialog on both success and error.
     */
    private void getResult() {
        //加载提示
        progressDialog = new MyProgressDialog(GuDingZiChanCanZhiBianHuaChaXun.this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_Assets_CanZhiBH_TJ_Search_Page";
                    String soapAction = "http://tempuri.org/Get_V_Assets_CanZhiBH_TJ_Search_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize goes as the string "20", while PageIndex is the int num. The 20
                    // must match the full-page check in onNext.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // A null widget means the pop-up was never opened. In that case an empty
                    // string is sent, so each parameter is always present in the request.
                    if (TZcx_DH != null) {
                        rpc.addProperty("DH", TZcx_DH.getText().toString());
                    } else {
                        rpc.addProperty("DH", "");
                    }
                    if (TZcx_AssetsName != null) {
                        rpc.addProperty("Assets_Name", TZcx_AssetsName.getText().toString());
                    } else {
                        rpc.addProperty("Assets_Name", "");
                    }

                    rpc.addProperty("YdepartmentID", YdepartmentID);
                    rpc.addProperty("XdepartmentID", XdepartmentID);


                    if (TZcx_YSYR != null) {
                        rpc.addProperty("YSYR", TZcx_YSYR.getText().toString());
                    } else {
                        rpc.addProperty("YSYR", "");
                    }

                    if (TZcx_XSYR != null) {
                        rpc.addProperty("XSYR", TZcx_XSYR.getText().toString());
                    } else {
                        rpc.addProperty("XSYR", "");
                    }
                    rpc.addProperty("DateS", dateStr);
                    rpc.addProperty("DateE", dateStr2);
                    // SOAP 1.0 envelope; dotNet switches ksoap2 to the encoding used by .NET web
                    // services.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the HTTP timeout in milliseconds, here 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A transport failure ends the call here with onError carrying only the
                    // message text, so onNext is not reached.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {

                        // An empty response object prints as anyType{}. Both that case and a null
                        // response become the 无数据 error, which onError shows as the 暂无数据 toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber.onError(new Exception("无数据"));

                        } else {
                            // The whole body goes to onNext, not just getResponse; onNext looks up
                            // the result property by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);

                        }
                    } else {

                        subscriber.onError(new Exception("无数据"));

                    }


                } catch (Exception e) {
                    // Any other failure here, such as a failed cast, is passed on rewrapped with
                    // only its message.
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
                        // Dismisses the dialog and closes any running gesture with state "0", so
                        // num does not advance and the same page is requested next time.
                        cancelPD();
                        init1("0");
                        Log.e("warn", e.getMessage() + "");

                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(GuDingZiChanCanZhiBianHuaChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GuDingZiChanCanZhiBianHuaChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuDingZiChanCanZhiBianHuaChaXun.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Load-more is turned off only when nothing is loaded. After a later page
                        // fails, the footer stays on so the user can pull again.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result property is one row. setData copies its fields
                        // into a new ListBean, which is appended after the rows already in list.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_Assets_CanZhiBH_TJ_Search_PageResult");

                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful response creates the adapter and sets up the list
                        // once; autoload is off, so more pages load only on an explicit pull.
                        // Later responses, including those after a reload, only push the updated
                        // list.
                        if (adapter == null) {
                            adapter = new GuDingZiChanCanZhiBianHuaChaXunAdapter(GuDingZiChanCanZhiBianHuaChaXun.this, list);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());

                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());

                        } else {

                            adapter.updateListView(list);

                        }

                        // 20 matches PageSize. The check uses the page just received. For
                        // example, a page of 12 rows disables load-more, while a page of 20 rows
                        // keeps it on.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Runs after the page is added: on a load-more this moves num to the next
                        // page, and on a refresh it leaves num at 1.
                        init1("1");


                    }

                });


    }

    /**
     * Closes whichever gesture started the request. State "1" advances num only for load-more.
     * Example: page 1 is shown and the user pulls up; onLoadMore raises num from 1 to 2 and
     * fetches page 2, success raises num to 3, and the next pull fetches page 3.
     */
    private void init1(String state) {
        if (isResh == true) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh == true) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    //得到当前时间的方法
    private String getTime() {
        // This format feeds the list's last-refresh label.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return sdf.format(new Date());
    }
    private String getTime1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        return sdf.format(new Date());
    }
    /**
     * 取消加载進度条
     */
    private void cancelPD() {
        // Nulling the field makes repeat calls do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Every field except ID goes through GongGongLei.getDataReal; ID is read with getProperty and
     * toString directly.
     */
    private void setData(SoapObject soap2, ListBean lb) {


        lb.setID(soap2.getProperty("ID").toString());
        lb.setZongJia(GongGongLei.getDataReal(soap2,"ZongJia"));
        lb.setTZD_ID(GongGongLei.getDataReal(soap2,"TZD_ID"));
        lb.setPresent_ID(GongGongLei.getDataReal(soap2,"Present_ID"));
        lb.setYuan_Depart(GongGongLei.getDataReal(soap2,"Yuan_Depart"));
        lb.setYuan_UserID(GongGongLei.getDataReal(soap2,"Yuan_UserID"));
        lb.setTiaoZheng_Depart(GongGongLei.getDataReal(soap2,"TiaoZheng_Depart"));
        lb.setTiaoZheng_UserID(GongGongLei.getDataReal(soap2,"TiaoZheng_UserID"));
        lb.setCanZhi(GongGongLei.getDataReal(soap2,"CanZhi"));
        lb.setTZ_Num(GongGongLei.getDataReal(soap2,"TZ_Num"));
        lb.setBZ(GongGongLei.getDataReal(soap2,"BZ"));
        lb.setYuan_Name(GongGongLei.getDataReal(soap2,"Yuan_Name"));
        lb.setYuan_DepartName(GongGongLei.getDataReal(soap2,"Yuan_DepartName"));
        lb.setTiaoZhen_Name(GongGongLei.getDataReal(soap2,"TiaoZhen_Name"));
        lb.setTiaoZhen_DepartName(GongGongLei.getDataReal(soap2,"TiaoZhen_DepartName"));
        lb.setYuan_CanZhi(GongGongLei.getDataReal(soap2,"Yuan_CanZhi"));
        lb.setCunFangWeiZhi(GongGongLei.getDataReal(soap2,"CunFangWeiZhi"));
        lb.setPresent_State(GongGongLei.getDataReal(soap2,"Present_State"));
        lb.setPresent_Num(GongGongLei.getDataReal(soap2,"Present_Num"));
        lb.setDH(GongGongLei.getDataReal(soap2,"DH"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2,"Assets_TypeID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2,"Assets_Name"));
        lb.setAssets_BH(GongGongLei.getDataReal(soap2,"Assets_BH"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2,"Assets_GuiGeXingHao"));
        lb.setAssets_XingNeng(GongGongLei.getDataReal(soap2,"Assets_XingNeng"));
        lb.setAssets_ShuXing(GongGongLei.getDataReal(soap2,"Assets_ShuXing"));
        lb.setAssets_CanShu(GongGongLei.getDataReal(soap2,"Assets_CanShu"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2,"Assets_DanWei"));
        lb.setAssetsPrice(GongGongLei.getDataReal(soap2,"AssetsPrice"));
        lb.setDepartName(GongGongLei.getDataReal(soap2,"DepartName"));
        lb.setTianBaoRenName(GongGongLei.getDataReal(soap2,"TianBaoRenName"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2,"BeiZhu"));
        lb.setTZD_BH(GongGongLei.getDataReal(soap2,"TZD_BH"));
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2,"TianBaoDate"));
        lb.setDepartment(GongGongLei.getDataReal(soap2,"Department"));
        lb.setOp_time(GongGongLei.getDataReal(soap2,"op_time"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2,"DepartIDSuo"));
        lb.setZRSuoName(GongGongLei.getDataReal(soap2,"ZRSuoName"));
        lb.setZRDepartIDSuo(GongGongLei.getDataReal(soap2,"ZRDepartIDSuo"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2,"IsFixedAssets"));
        lb.setAssets_AddTypeID(GongGongLei.getDataReal(soap2,"Assets_AddTypeID"));
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2,"Assets_CaiGouTypeID"));
        lb.setIS_Computer(GongGongLei.getDataReal(soap2,"IS_Computer"));
        lb.setCaiGou_ID(GongGongLei.getDataReal(soap2,"CaiGou_ID"));
        lb.setFenPeiQingKuang(GongGongLei.getDataReal(soap2,"FenPeiQingKuang"));
        lb.setShenQingRen(GongGongLei.getDataReal(soap2,"ShenQingRen"));
        lb.setChangShangName(GongGongLei.getDataReal(soap2,"ChangShangName"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2,"Assets_TypeName"));
        lb.setLocation_Name(GongGongLei.getDataReal(soap2,"Location_Name"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2,"TianBaoRen"));
        lb.setZRName(GongGongLei.getDataReal(soap2,"ZRName"));
        lb.setZRUserID(GongGongLei.getDataReal(soap2,"ZRUserID"));
        lb.setZRDepartment(GongGongLei.getDataReal(soap2,"ZRDepartment"));


    }
    /**
     * Inflates the search form and stores its inputs in fields for getResult to read. It gives
     * each date row, department row and the search button its own onclick instance. The last
     * constructor argument makes the pop-up focusable so its EditTexts take input, and
     * setOutsideTouchable lets outside touches dismiss it.
     */
    private void popWindowSearch() {

        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.gudingzichantiaozhengchaxunss_layout, null);

         TZcx_AssetsName =(EditText) addview.findViewById(R.id.TZcx_AssetsName);
        //选择部门（原来）
        RelativeLayout TZcx_YBuMenRL = (RelativeLayout) addview.findViewById(R.id.TZcx_YBuMenRL);
         TZcx_YBuMen =(TextView) addview.findViewById(R.id.TZcx_YBuMen);
        TZcx_YBuMenRL.setOnClickListener(new onclick());


        //选择部门（现在）
        RelativeLayout TZcx_XBuMenRL = (RelativeLayout) addview.findViewById(R.id.TZcx_XBuMenRL);
         TZcx_XBuMen =(TextView) addview.findViewById(R.id.TZcx_XBuMen);
        TZcx_XBuMenRL.setOnClickListener(new onclick());


       //单号
        TZcx_DH =(EditText) addview.findViewById(R.id.TZcx_DH);

        // 原使用人
         TZcx_YSYR =(EditText) addview.findViewById(R.id.TZcx_YSYR);

        // 现 使用人
         TZcx_XSYR =(EditText) addview.findViewById(R.id.TZcx_XSYR);


        RelativeLayout TZ_startTimeRL = (RelativeLayout) addview.findViewById(R.id.TZ_startTimeRL);
        TZ_startTimeRL.setOnClickListener(new onclick());
        RelativeLayout TZ_endTimeRL = (RelativeLayout) addview.findViewById(R.id.TZ_endTimeRL);
        TZ_endTimeRL.setOnClickListener(new onclick());
        TZ_startTime =(TextView) addview.findViewById(R.id.TZ_startTime);
        TZ_endTime =(TextView) addview.findViewById(R.id.TZ_endTime);
        //查询
        Button TZ_CXBtn = (Button) addview.findViewById(R.id.TZ_CXBtn);
        TZ_CXBtn.setOnClickListener(new onclick());

        popupWindow = new PopupWindow(addview,
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置非PopupWindow区域可触摸
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Every dismissal, whether by an outside touch, back or the search button, restores full
        // window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();

            }
        });

        // A background drawable is set so that outside touches and back can dismiss the pop-up on
        // older Android versions.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));

        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window: 0.75 while the pop-up shows and 1 after it
     * closes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);

    }

    private void closePopwindow() {

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }
    /**
     * The picker opens on the day init ran, not on the last picked date. monthOfYear is 0-based,
     * so 1 is added and single digits get a leading zero. Example: monthOfYear 2 with day 5 gives
     * month1 "03" and day1 "05", so dateStr ends in -03-05.
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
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
                TZ_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Mirrors selectStartTime but fills dateStr2, sent as DateE, and TZ_endTime. The two dates are
     * picked independently.
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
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
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;

                TZ_endTime.setText(dateStr2);

            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Result code 1 reloads from page 1, the same way ShuaXinDATA does. Code 10 carries a
     * department pick. Both department screens and the detail screen use request code 0, so only
     * resultCode and yORx tell the cases apart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter!=null) {
                adapter.updateListView(list);
            }
            getResult();
        }else if (resultCode==10){
            // yORx "0" means the original-department row asked. Any other value, including "1",
            // fills the X fields.
            if (yORx.equals("0")) {
                String departmentName = data.getStringExtra("DepartmentName");

                YdepartmentID = data.getStringExtra("DepartmentID");

                TZcx_YBuMen.setText(departmentName);

            }
            else{
                String departmentName = data.getStringExtra("DepartmentName");

                XdepartmentID = data.getStringExtra("DepartmentID");

                TZcx_XBuMen.setText(departmentName);
            }


        }
    }

    /**
     * One listener class serves the pop-up's two date rows, two department rows and search button,
     * chosen by view ID.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.TZ_startTimeRL:
                    selectStartTime();
                    break;
                case R.id.TZ_endTimeRL:
                    selectendTime();
                    break;
                case R.id.TZcx_YBuMenRL:
                    // yORx records which row asked, because onActivityResult only sees the result
                    // code. The ID chosen so far is passed along as departmentID.
                    yORx = "0";
                    Intent intent = new Intent(GuDingZiChanCanZhiBianHuaChaXun.this, XuanZeDepartment.class);
                    intent.putExtra("department", "选择部门");
                    intent.putExtra("departmentID", YdepartmentID);
                    startActivityForResult(intent, 0);
                    break;
                //选择部门
                case R.id.TZcx_XBuMenRL:
                    yORx = "1";
                    Intent intent1= new Intent(GuDingZiChanCanZhiBianHuaChaXun.this,XuanZeDepartment.class);
                    intent1.putExtra("department", "选择部门");
                    intent1.putExtra("departmentID", XdepartmentID);
                    startActivityForResult(intent1,0);

                    break;
                // Starts a new search from page 1 with the form's current values, then dismisses
                // the pop-up. The dismiss listener then restores window opacity.
                case R.id.TZ_CXBtn :
                    num = 1;//第1页开始刷新

                    if (list!=null){
                        list.clear();
                        if (adapter!=null) {
                            adapter.updateListView(list);
                        }
                    }
                    ShuaXinDATA();
                    closePopwindow();

                    break;
            }

        }
    }

    /**
     * Opens the detail screen with the tapped row and info. Any screen that returns result code 1
     * makes onActivityResult reload from page 1.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GuDingZiChanCanZhiBianHuaChaXun.this, GuDingZiChanCanZhiBianHuaChaXunDetails.class);
            // 列表头部占一个位置
            intent111.putExtra("item", (Serializable) list.get(position - 1));

            intent111.putExtra("info",info);
            startActivityForResult(intent111, 0);

        }
    }

    /**
     * Handles XListView pull gestures. Each one starts a request only when neither flag is set, so
     * two gestures never run at once.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A refresh resets num to 1 and empties the list. It then sets isResh, so init1 stops
            // the refresh animation when the response arrives.
            if (isResh == false && isupResh == false) {
                num = 1;

                if (list!=null){
                    list.clear();
                    if (adapter!=null) {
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
            if (isupResh == true || isResh == true) {


            } else {
                if (list==null){
                    list=new ArrayList<ListBean>();
                }
                // num is still 1 only right after a first load or a refresh, when page 1 is shown;
                // raising it here requests page 2. Later pages rely on init1 having already
                // advanced num.
                if (num==1){
                    num++;
                }
                getResult();
                // Setting the flag after getResult is enough, because the response is delivered on
                // the main thread only after this handler returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

}
