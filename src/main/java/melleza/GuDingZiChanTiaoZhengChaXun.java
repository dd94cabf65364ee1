/*
 * Shows fixed-asset adjustment records fetched page by page from a SOAP service, and lets the user
 * filter them through a drop-down search panel. init reads the menu info from the launching intent
 * and calls getResult. getResult runs the SOAP call on an IO thread, maps each returned row into a
 * ListBean with setData, and appends it to list on the main thread. Pull-to-refresh, load-more,
 * the search button and onActivityResult each reset or advance the shared page counter num and
 * call getResult again. The filter values live in fields filled by the popup, the date pickers and
 * the department picker.
 */
package melleza;

import Adapter.GuDingZiChanBaoFeiChaXunAdapter;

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

public class GuDingZiChanTiaoZhengChaXun extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;


    /**
     * Pull-to-refresh list showing the rows in list. Its refresh and load-more gestures reach
     * MyListener only after the first successful fetch, because that is when the listener is
     * attached.
     */
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    /**
     * Created once, on the first successful result. After that it is refreshed with updateListView
     * on the same list instance.
     */
    private GuDingZiChanBaoFeiChaXunAdapter adapter;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;//gone
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;//gone


    private Information info;
    private ListBean person;
    /**
     * Built on the first tap of btn_add_HuaXiao and kept afterwards, so the filter inputs keep
     * their text between searches.
     */
    private   PopupWindow popupWindow;
    private String Message;
    String Assets_Name = "";
    String YdepartmentID = "";//原先使用部门ID
    String XdepartmentID = "";//现使用部门ID

    /**
     * Views inside the search panel. They stay null until popWindowSearch runs, which is why
     * getResult falls back to empty strings for them.
     */
    TextView TZcx_YBuMen,TZcx_XBuMen;
    EditText TZcx_AssetsName,TZcx_DH,TZcx_YSYR,TZcx_XSYR;
    TextView TZ_startTime,TZ_endTime;
    TextView CK_postion;

    /**
     * Rows accumulated across pages. Every reset path clears it before fetching page 1, and the
     * item click listener indexes into it.
     */
    private List<ListBean> list = new ArrayList<>();
    private MyProgressDialog progressDialog;
    int pos = -1;
    private String cz = "";
    /**
     * isResh is set while a pull-to-refresh is pending and isupResh while a load-more is pending.
     * init1 clears them when a response or error arrives, and MyListener ignores new gestures
     * while either one is set.
     */
    private boolean isResh  = false,isupResh = false;
    /**
     * One-based page index sent as PageIndex. It is reset to 1 for fresh queries and advanced by
     * init1 only after a successful load-more.
     */
    private int num = 1;
    /**
     * Records which department row opened the picker: "0" for the original department, "1" for the
     * current one. onActivityResult treats any value other than "0" as the current department.
     */
    String yORx = "-1";

    private Calendar calender;/* 用来装日期的 */
    private Calendar calender2;/* 用来装日期的 */

    private String month1,day1,month2,day2;//月份
    /**
     * Dates in year-MM-dd form from the two pickers, sent as DateS and DateE. They stay empty,
     * meaning no date filter, until a date is picked.
     */
    private String dateStr="",dateStr2="";
    private String ProjectNameID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Must run before init, because init touches the injected views straight away.
        ButterKnife.inject(this);
        init();
    }

    private void init(){
        // The title below needs the info extra to be present, since getMenuName is called on it
        // without a check.
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // Hides the two status rows and blanks the button text, and shows CX_iv in their place.
        qjd_stateLL.setVisibility(View.GONE);
        qjd_stateHXLL.setVisibility(View.GONE);
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);

        tvMainTitle.setText(info.getMenuName());

        // Loads page 1 with empty filters: the popup fields do not exist yet, and the department
        // and date strings start out empty.
        getResult();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    // popWindowSearch dims the window itself, so only this reuse branch has to set
                    // the alpha here.
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();

                }
                break;
        }
    }
    /**
     * Restarts the query from page 1. It empties list and the adapter's view of it first, so the
     * fetched page replaces the old rows rather than extending them.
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
     * Fetches page num with the current filters. The Observable body runs on an IO thread and
     * emits either the whole SOAP body or an error. The subscriber handles both on the main
     * thread, so list and the views are only touched there.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(GuDingZiChanTiaoZhengChaXun.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_Assets_TZD_TJ_Search_Page";
                    String soapAction = "http://tempuri.org/Get_V_Assets_TZD_TJ_Search_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Page size is fixed at 20 and must match the threshold onNext uses to decide
                    // whether more pages exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // Each popup field is null until the search panel has been opened once, and
                    // then falls back to an empty filter.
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

                    // Both department IDs stay empty until a department is chosen in the picker
                    // and returned through onActivityResult.
                    rpc.addProperty("YdepartmentID", YdepartmentID);
                    rpc.addProperty("XdepartmentID", XdepartmentID);

                    //原使用人
                    if (TZcx_YSYR != null) {
                        rpc.addProperty("YSYR", TZcx_YSYR.getText().toString());
                    } else {
                        rpc.addProperty("YSYR", "");
                    }
                    //现使用人
                    if (TZcx_XSYR != null) {
                        rpc.addProperty("XSYR", TZcx_XSYR.getText().toString());
                    } else {
                        rpc.addProperty("XSYR", "");
                    }

                    rpc.addProperty("DateS", dateStr);
                    rpc.addProperty("DateE", dateStr2);


                    // Uses a SOAP 1.0 envelope in dotNet mode, with an HTTP timeout of 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception ex) {
                        subscriber.onError(new Exception(ex.getMessage()));
                    }
                    Log.e("warn", "" + envelope.getResponse());
                    // A null response and the empty-content text "anyType{}" both end in the
                    // no-data error. onError shows that as an empty-result toast rather than as a
                    // failure.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is emitted rather than just the response, so onNext
                            // looks up the result element by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Any exception is re-wrapped carrying only its message, and onError picks its
                    // toast by matching that text.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the spinner and any refresh or load-more indicator. init1 gets
                        // "0", so num is not advanced and the next load-more asks for the same
                        // page again.
                        cancelPD();
                        init1("0");
                        Log.e("warn", "" + e.getMessage());
                        // The no-data message becomes a plain empty-result toast. The maintenance
                        // message gets a contact-the-administrator toast, and anything else is
                        // shown with its text appended.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(GuDingZiChanTiaoZhengChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GuDingZiChanTiaoZhengChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuDingZiChanTiaoZhengChaXun.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // With no rows at all, load-more is switched off so an empty list does not
                        // offer a next page.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result element is one row. Rows are appended, so a
                        // load-more page extends what is already shown.
                        SoapObject Get_V_Assets_TZD_TJ_Search_PageResult = (SoapObject) result.getProperty("Get_V_Assets_TZD_TJ_Search_PageResult");
                        int propertyCount1 = Get_V_Assets_TZD_TJ_Search_PageResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) Get_V_Assets_TZD_TJ_Search_PageResult.getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful fetch wires up the adapter, item clicks,
                        // pull-to-refresh and load-more. Later fetches only push the same list
                        // back into the adapter.
                        if (adapter == null) {
                            adapter = new GuDingZiChanBaoFeiChaXunAdapter(GuDingZiChanTiaoZhengChaXun.this, list);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new GuDingZiChanTiaoZhengChaXun.lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new GuDingZiChanTiaoZhengChaXun.MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // A short page is treated as the last one: 13 rows turns load-more off.
                        // Exactly 20 keeps it on even when nothing follows, and the next load-more
                        // then ends in the no-data toast.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        // Marks success, so a pending load-more advances num.
                        init1("1");
                    }


                });

    }

    /**
     * Ends whichever gesture started this request. For a load-more, a flag of "1" moves num to the
     * next page. For example, onLoadMore bumps num from 1 to 2; when page 2 arrives, num becomes
     * 3, ready for the following load-more.
     */
    private void init1(String flag) {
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
     * Formatted as month-day and hour:minute, and shown as the list's last refresh time.
     */
    private String getTime() {//显示时间
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private String getTime1() {//显示时间
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
    /**
     * Dismisses the dialog and drops the reference, so a second call from the other callback does
     * nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies one result row into lb. ID is read straight from the row with getProperty, while
     * every other field goes through GongGongLei.getDataReal. Each key string must match the
     * service's element name exactly, spelling included.
     */
    private void setData(SoapObject soap2, ListBean lb) {


        lb.setID(soap2.getProperty("ID").toString());
        lb.setZongJia(GongGongLei.getDataReal(soap2, "ZongJia"));
        lb.setTZD_ID(GongGongLei.getDataReal(soap2, "TZD_ID"));
        lb.setPresent_ID(GongGongLei.getDataReal(soap2, "Present_ID"));
        lb.setYuan_Depart(GongGongLei.getDataReal(soap2, "Yuan_Depart"));
        lb.setYuan_UserID(GongGongLei.getDataReal(soap2, "Yuan_UserID"));
        lb.setTiaoZheng_Depart(GongGongLei.getDataReal(soap2, "TiaoZheng_Depart"));
        lb.setTiaoZheng_UserID(GongGongLei.getDataReal(soap2, "TiaoZheng_UserID"));
        lb.setCanZhi(GongGongLei.getDataReal(soap2, "CanZhi"));
        lb.setTZ_Num(GongGongLei.getDataReal(soap2, "TZ_Num"));
        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
        lb.setYuan_Name(GongGongLei.getDataReal(soap2, "Yuan_Name"));
        lb.setYuan_DepartName(GongGongLei.getDataReal(soap2, "Yuan_DepartName"));
        lb.setTiaoZhen_Name(GongGongLei.getDataReal(soap2, "TiaoZhen_Name"));
        lb.setTiaoZhen_DepartName(GongGongLei.getDataReal(soap2, "TiaoZhen_DepartName"));
        lb.setYuan_CanZhi(GongGongLei.getDataReal(soap2, "Yuan_CanZhi"));
        lb.setCunFangWeiZhi(GongGongLei.getDataReal(soap2, "CunFangWeiZhi"));

        lb.setPresent_State(GongGongLei.getDataReal(soap2, "Present_State"));

        lb.setPresent_Num(GongGongLei.getDataReal(soap2, "Present_Num"));
        lb.setDH(GongGongLei.getDataReal(soap2, "DH"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));


        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setAssets_BH(GongGongLei.getDataReal(soap2, "Assets_BH"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2, "Assets_GuiGeXingHao"));
        lb.setAssets_XingNeng(GongGongLei.getDataReal(soap2, "Assets_XingNeng"));
        lb.setAssets_ShuXing(GongGongLei.getDataReal(soap2, "Assets_ShuXing"));
        lb.setAssets_CanShu(GongGongLei.getDataReal(soap2, "Assets_CanShu"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));
        lb.setAssetsPrice(GongGongLei.getDataReal(soap2, "AssetsPrice"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setTianBaoRenName(GongGongLei.getDataReal(soap2, "TianBaoRenName"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));

        lb.setTZD_BH(GongGongLei.getDataReal(soap2, "TZD_BH"));
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setDepartment(GongGongLei.getDataReal(soap2, "Department"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));
        lb.setZRSuoName(GongGongLei.getDataReal(soap2, "ZRSuoName"));
        lb.setZRDepartIDSuo(GongGongLei.getDataReal(soap2, "ZRDepartIDSuo"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));
        lb.setAssets_AddTypeID(GongGongLei.getDataReal(soap2, "Assets_AddTypeID"));
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeID"));
        lb.setIS_Computer(GongGongLei.getDataReal(soap2, "IS_Computer"));
        lb.setCaiGou_ID(GongGongLei.getDataReal(soap2, "CaiGou_ID"));
        lb.setFenPeiQingKuang(GongGongLei.getDataReal(soap2, "FenPeiQingKuang"));
        lb.setShenQingRen(GongGongLei.getDataReal(soap2, "ShenQingRen"));



        lb.setChangShangName(GongGongLei.getDataReal(soap2, "ChangShangName"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));

        lb.setZRName(GongGongLei.getDataReal(soap2, "ZRName"));
        lb.setZRUserID(GongGongLei.getDataReal(soap2, "ZRUserID"));
        lb.setZRDepartment(GongGongLei.getDataReal(soap2, "ZRDepartment"));

    }

    /**
     * Builds the search panel once. It looks up each filter view into the activity's fields so
     * getResult can read them later, and routes the department rows, the date rows and the search
     * button to onclick. It then shows the panel under btn_add_HuaXiao.
     */
    private void popWindowSearch() {//搜索
        setBackgroundAlpha(0.75f);

        View addview = LayoutInflater.from(GuDingZiChanTiaoZhengChaXun.this).inflate(R.layout.gudingzichantiaozhengchaxunss_layout, null);


        //固定资产名称
        TZcx_AssetsName = (EditText) addview.findViewById(R.id.TZcx_AssetsName);

        //原使用人部门
        RelativeLayout TZcx_YBuMenRL = (RelativeLayout) addview.findViewById(R.id.TZcx_YBuMenRL);
        TZcx_YBuMen = (TextView) addview.findViewById(R.id.TZcx_YBuMen);
        TZcx_YBuMenRL.setOnClickListener(new GuDingZiChanTiaoZhengChaXun.onclick());

        //现使用人部门
        RelativeLayout TZcx_XBuMenRL = (RelativeLayout) addview.findViewById(R.id.TZcx_XBuMenRL);
        TZcx_XBuMen = (TextView) addview.findViewById(R.id.TZcx_XBuMen);
        TZcx_XBuMenRL.setOnClickListener(new GuDingZiChanTiaoZhengChaXun.onclick());
        //调整单号
        TZcx_DH = (EditText) addview.findViewById(R.id.TZcx_DH);

        //原使用人
        TZcx_YSYR = (EditText) addview.findViewById(R.id.TZcx_YSYR);
        //现使用人
        TZcx_XSYR = (EditText) addview.findViewById(R.id.TZcx_XSYR);
        //开始日期
        RelativeLayout TZ_startTimeRL = (RelativeLayout) addview.findViewById(R.id.TZ_startTimeRL);
        TZ_startTimeRL.setOnClickListener(new GuDingZiChanTiaoZhengChaXun.onclick());
        //结束日期
        RelativeLayout TZ_endTimeRL = (RelativeLayout) addview.findViewById(R.id.TZ_endTimeRL);
        TZ_endTimeRL.setOnClickListener(new GuDingZiChanTiaoZhengChaXun.onclick());

        TZ_startTime = (TextView)addview.findViewById(R.id.TZ_startTime);
        TZ_endTime = (TextView)addview.findViewById(R.id.TZ_endTime);


        Button TZ_CXBtn = (Button) addview.findViewById(R.id.TZ_CXBtn);
        TZ_CXBtn.setOnClickListener(new GuDingZiChanTiaoZhengChaXun.onclick());

        //一些关键性代码，使PopupWindow消失
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Only logs and returns false, so touches continue to their normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Restores full window opacity whenever the panel closes, undoing the 0.75 dim applied
        // when it opens.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);


    }
    /**
     * Changes the alpha of the whole activity window: 0.75 dims it behind the panel and 1 restores
     * it.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Opens a picker at the date captured in init, because calender is never moved, and writes the
     * chosen date into dateStr and the start label. DatePicker months are zero-based, so
     * monthOfYear 2 becomes "03"; days below 10 get a leading zero, so 5 becomes "05".
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanTiaoZhengChaXun.this, new DatePickerDialog.OnDateSetListener() {
            //绑定监听器
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                dateStr = String.valueOf(year)+ "-" + month1 + "-" + day1;
                TZ_startTime.setText(dateStr);
            }

        }
                , calender.get(Calendar.YEAR)
                , calender.get(Calendar.MONTH)
                , calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    /**
     * Works the same way as selectStartTime but for the end date, filling dateStr2 and TZ_endTime
     * from calender2.
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanTiaoZhengChaXun.this, new DatePickerDialog.OnDateSetListener() {
            //绑定监听器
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
                dateStr2 = String.valueOf(year)  + "-" + month2  + "-" + day2;
                TZ_endTime.setText(dateStr2);
            }

        }
                , calender2.get(Calendar.YEAR)
                , calender2.get(Calendar.MONTH)
                , calender2.get(Calendar.DAY_OF_MONTH));

        dialog.show();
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
            // yORx tells which department row opened the picker. Its initial "-1" also falls into
            // the current-department branch.
            if (yORx.equals("0")) {
                String departmentName = data.getStringExtra("DepartmentName");
                YdepartmentID = data.getStringExtra("DepartmentID");
                TZcx_YBuMen.setText(departmentName);
            } else {
                String departmentName = data.getStringExtra("DepartmentName");
                XdepartmentID = data.getStringExtra("DepartmentID");
                TZcx_XBuMen.setText(departmentName);
            }
        }
    }

    /**
     * Click handler for the rows and the button inside the search panel.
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
                    //原使用部门
                    yORx = "0";
                    Intent intent1 = new Intent(GuDingZiChanTiaoZhengChaXun.this, XuanZeDepartment.class);//选择部门
                    intent1.putExtra("department", "选择部门");
                    intent1.putExtra("departmentID", YdepartmentID);
                    startActivityForResult(intent1, 0);
                    break;
                case R.id.TZcx_XBuMenRL:
                    //目的使用部门
                    yORx = "1";
                    Intent intent2 = new Intent(GuDingZiChanTiaoZhengChaXun.this, XuanZeDepartment.class);//选择部门
                    intent2.putExtra("department", "选择部门");
                    intent2.putExtra("departmentID", XdepartmentID);
                    startActivityForResult(intent2, 0);


                    break;

                // Runs the search from page 1 with whatever the panel holds now, then closes the
                // panel.
                case R.id.TZ_CXBtn:

                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }

                    ShuaXinDATA();
                    closePopwindow();
                    break;
            }
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GuDingZiChanTiaoZhengChaXun.this, GuDingZiChanTiaoZhengChaXunDetails.class);
            // The tapped position is one higher than the list index, so position 1 maps to
            // list.get(0).
            intent111.putExtra("item", (Serializable) list.get(position - 1));
            intent111.putExtra("info", info);
            // Started for a result, so a result code of 1 from the detail screen reloads the list
            // from page 1.
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * Handles pull gestures from QJD_XListView. Each gesture is ignored while a request from
     * either gesture is pending, so refresh and load-more never overlap.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // A refresh clears the rows and fetches page 1. Its success does not advance num,
            // because only isupResh triggers that in init1.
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
            Log.e("warn", isupResh + "isupResh" +isResh + "isResh" );
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // num is 1 only before any page beyond the first has loaded. Bumping it here
                // requests page 2, and after that init1 keeps num pointing at the next page.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // Set after getResult returns. The response callbacks run later on the main
                // thread, after this method finishes, so they still see the flag.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad" );
            }
        }
    }

}
