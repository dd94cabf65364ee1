/*
 * Shows the assets of the user passed in the "person" extra as a paged, pull-to-refresh list
 * fetched from a SOAP web service, with a filter popup. init reads the intent extras and triggers
 * the first getResult call. getResult builds the request from the shared paging and filter fields
 * (num, dateStr, dateStr2, CK_cx_AssetsName), runs it on an I/O thread, and delivers the parsed
 * rows on the main thread, where they are appended to list and handed to the adapter. The isResh
 * and isupResh flags mark a pull in progress so init1 can stop its animation and advance num.
 * Tapping a row opens a detail screen, and a result code of 1 from it reloads from page 1.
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

/*我的固定资产*/
public class GuDingZiChanGeRen extends AppCompatActivity {
    /**
     * Replaced on every getResult call, then dismissed and nulled by cancelPD when the request
     * answers or fails.
     */
    private MyProgressDialog progressDialog;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    String DH = "";
    String Assets_Name = "";
    String departmentID = "";
    String strlyr = "";
    String strposition = "";
    private ListBean person;
    private String Message;
    /**
     * Rows of every page loaded so far. Each successful response appends to it, and a refresh, a
     * new query or a reload clears it first. It is also the adapter's data and the source for row
     * clicks.
     */
    private List<ListBean> list = new ArrayList<>();
    private GuDingZiChanBaoFeiChaXunAdapter adapter;
    /**
     * Built the first time the filter button is tapped and kept afterwards, so later taps show the
     * same popup with the values entered before.
     */
    private PopupWindow popupWindow;
    int pos = -1;
    private String cz = "";
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;//筛选的图片
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
    /**
     * True from a pull-down refresh until its response or error reaches init1. While it is set,
     * MyListener ignores new pulls.
     */
    private boolean isResh = false;
    /**
     * True from a pull-up load until init1 handles its outcome. Only when this is set does a
     * successful response advance num.
     */
    private boolean isupResh = false;
    /**
     * 1-based page index sent as PageIndex. It is reset to 1 for a fresh list. After the first
     * load-more, init1 leaves it holding the next page to fetch.
     */
    private int num = 1;
    /**
     * Entry start date as yyyy-MM-dd from the date picker. It is empty until a date is picked and
     * is sent as DateS exactly as stored.
     */
    private String dateStr = "";
    /**
     * Entry end date in the same format, sent as DateE.
     */
    private String dateStr2 = "";
    //出库查询信息的控件
    EditText cx_DH;
    /**
     * Assigned only when the filter popup is first built; until then getResult sends an empty
     * Assets_Name.
     */
    EditText CK_cx_AssetsName;
    TextView CK_BuMen;
    TextView CK_postion;
    ImageView cx_FPQK_IV;
    TextView CK_startTime;
    TextView CK_endTime;

    private String month1;
    private String day1;
    /**
     * Captured once in init and never moved, so both date pickers always open on the day the
     * screen was created.
     */
    private Calendar calender;//获取日历实例
    private String month2;
    private String day2;
    private Calendar calender2;//获取日历实例
    private Information info;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Must run after ButterKnife.inject because it writes to the injected views. It expects an
     * "info" extra, since its menu name becomes the title and getMenuName is called on it
     * directly.
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();//获取日历实例
        calender2 = Calendar.getInstance();
        // Both state rows of the shared layout are hidden. The right-hand title button loses its
        // text and, together with CX_iv, serves as the filter trigger.
        qjd_stateLL.setVisibility(View.GONE);
        qjd_stateHXLL.setVisibility(View.GONE);
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText(info.getMenuName());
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
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * Starts over from page 1. The list is emptied and the adapter updated before the request is
     * made, so old rows disappear while the new query runs.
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
     * Fetches page num with the current filters. The request runs on an I/O thread and the
     * callbacks run on the main thread, so list, the adapter and the flags are changed only there.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");

        // Results are signalled only through onNext and onError; onCompleted is never emitted
        // here.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "" + "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "" + "V_Person_Assets_PresentList_Search_Page";
                    String soapAction = "" + "http://tempuri.org/V_Person_Assets_PresentList_Search_Page";
                    //属性信息
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize is sent as the string "20" while PageIndex is sent as the int num.
                    // The same 20 is the threshold onNext uses to decide whether more pages may
                    // exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("userID", person.getID());
                    // The field exists only once the filter popup has been built, so the very
                    // first load searches with an empty name.
                    if (CK_cx_AssetsName != null) {
                        rpc.addProperty("Assets_Name", CK_cx_AssetsName.getText().toString());
                    } else {
                        rpc.addProperty("Assets_Name", "");

                    }
                    // Both dates are empty strings until the user picks one in the popup.
                    rpc.addProperty("DateS", dateStr);
                    rpc.addProperty("DateE", dateStr2);
                    // dotNet = true makes properties serialize the way a .NET web service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Path supplies the endpoint and the timeout. Turning debug on makes the
                    // ksoap2 transport keep dumps of the raw request and response.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", "" + envelope.getResponse());
                    if (envelope.getResponse() != null) {
                        // The service answers an empty result with the text "anyType{}". That text
                        // is turned into the same "无数据" error as a null response, so onError shows
                        // the no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn holds the whole response object; onNext then takes the result
                            // list out of it by property name.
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
                        // init1 is called with "0" so any running pull animation stops without
                        // moving num, and a retry asks for the same page again.
                        cancelPD();
                        init1("0");
                        Log.e("warn", "" + e.getMessage());
                        // The message chooses the toast: the no-data marker, the maintenance text,
                        // or any other message appended to a generic failure text.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(GuDingZiChanGeRen.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GuDingZiChanGeRen.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuDingZiChanGeRen.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // If rows are already shown, load-more stays as it was, so a failed later
                        // page does not hide it. With nothing listed, load-more is switched off.
                        if (list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the named result property is one asset record. setData
                        // parses it, and the result is appended after the rows already in list.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("V_Person_Assets_PresentList_Search_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful response creates the adapter and configures the
                        // list's pull handling, once. Later responses only hand the grown list to
                        // the adapter.
                        if (adapter == null) {
                            adapter = new GuDingZiChanBaoFeiChaXunAdapter(GuDingZiChanGeRen.this, list);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true); //可以下啦/上拉
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            // Called last so that the animation stops and num advances only after
                            // the new rows are in place.
                            adapter.updateListView(list);
                        }
                        // 20 matches the PageSize sent with the request. The check uses the page
                        // just received, e.g. a page of 15 rows turns load-more off and 20 turns
                        // it on.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }
                        init1("1");
                    }
                });
    }

    /**
     * Ends whichever pull is in progress. A state of "1" means success, and only a successful
     * pull-up advances num: num 2 becomes 3 after page 2 arrives, while a failure keeps 2 for the
     * retry. A refresh never changes num, because onRefresh has already set it to 1.
     */
    private void init1(String state) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }

        }
    }

    /**
     * Month, day and time of day, used as the list's last-refresh label.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }

    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date());
    }

    /**
     * The field is nulled after dismissing, so a second call in the same cycle does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of one record into lb. isCheck and ID are read with getProperty
     * and toString directly, while every other property goes through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setIsCheck(soap2.getProperty("isCheck").toString());
        lb.setID(soap2.getProperty("ID").toString());
        lb.setAssets_ID(GongGongLei.getDataReal(soap2, "Assets_ID"));
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartmentID"));
        lb.setCanZhi(GongGongLei.getDataReal(soap2, "CanZhi"));
        lb.setCunFangWeiZhi(GongGongLei.getDataReal(soap2, "CunFangWeiZhi"));
        lb.setPresent_State(GongGongLei.getDataReal(soap2, "Present_State"));
        lb.setPresent_Num(GongGongLei.getDataReal(soap2, "Present_Num"));
        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
        lb.setDH(GongGongLei.getDataReal(soap2, "DH"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setAssets_BH(GongGongLei.getDataReal(soap2, "Assets_BH"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2, "Assets_GuiGeXingHao"));
        lb.setAssets_ShuXing(GongGongLei.getDataReal(soap2, "Assets_ShuXing"));
        lb.setAssets_XingNeng(GongGongLei.getDataReal(soap2, "Assets_XingNeng"));
        lb.setAssets_CanShu(GongGongLei.getDataReal(soap2, "Assets_CanShu"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));
        lb.setCPU_Type(GongGongLei.getDataReal(soap2, "CPU_Type"));
        lb.setXianKa_Type(GongGongLei.getDataReal(soap2, "XianKa_Type"));
        lb.setXianKa_Size(GongGongLei.getDataReal(soap2, "XianKa_Size"));
        lb.setDisk_Type(GongGongLei.getDataReal(soap2, "Disk_Type"));
        lb.setDisk_Size(GongGongLei.getDataReal(soap2, "Disk_Size"));
        lb.setSSD_Type(GongGongLei.getDataReal(soap2, "SSD_Type"));
        lb.setSSD_Size(GongGongLei.getDataReal(soap2, "SSD_Size"));
        lb.setMainBoard(GongGongLei.getDataReal(soap2, "MainBoard"));
        lb.setRAM_Type(GongGongLei.getDataReal(soap2, "RAM_Type"));
        lb.setRAM_Size(GongGongLei.getDataReal(soap2, "RAM_Size"));
        lb.setDisplay_Type(GongGongLei.getDataReal(soap2, "Display_Type"));
        lb.setDisplay_Size(GongGongLei.getDataReal(soap2, "Display_Size"));
        lb.setAssetsPrice(GongGongLei.getDataReal(soap2, "AssetsPrice"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));
        lb.setFenPeiQingKuang(GongGongLei.getDataReal(soap2, "FenPeiQingKuang"));
        lb.setAssets_YuanZhi(GongGongLei.getDataReal(soap2, "Assets_YuanZhi"));
        lb.setAssets_CaiZhi(GongGongLei.getDataReal(soap2, "Assets_CaiZhi"));
        lb.setAssets_AddTypeID(GongGongLei.getDataReal(soap2, "Assets_AddTypeID"));
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeID"));
        lb.setCPU_Size(GongGongLei.getDataReal(soap2, "CPU_Size"));
        lb.setIS_Computer(GongGongLei.getDataReal(soap2, "IS_Computer"));
        lb.setShenQingRen(GongGongLei.getDataReal(soap2, "ShenQingRen"));
        lb.setCaiGou_ID(GongGongLei.getDataReal(soap2, "CaiGou_ID"));
        lb.setChangShangName(GongGongLei.getDataReal(soap2, "ChangShangName"));
        lb.setLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setAssets_AddTypeName(GongGongLei.getDataReal(soap2, "Assets_AddTypeName"));
        lb.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeName"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setSuo(GongGongLei.getDataReal(soap2, "DepartmentID_Suo"));
        lb.setSuoName(GongGongLei.getDataReal(soap2, "DepartmentID_SuoName"));
        lb.setQTCanShu(GongGongLei.getDataReal(soap2, "QTCanShu"));
        // Name is copied only when Present_State is not "未分配"; otherwise the bean's name is left
        // untouched.
        if (!lb.getPresent_State().equals("未分配")) {
            lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        }
    }

    /*条件筛选弹窗*/
    private void popWindowSearch() {
        // Dims the window, then builds the filter popup from a general query layout. Every row
        // this screen does not use is hidden, so only the asset name, the two entry dates and the
        // query button remain, and the date captions are relabelled.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.gudingzichanchukuchaxuntiaojian_layout, null);

        TextView CK_startTime_ = (TextView) addview.findViewById(R.id.CK_startTime_);
        CK_startTime_.setText("入账开始日期");
        TextView CK_endTime_ = (TextView) addview.findViewById(R.id.CK_endTime_);
        CK_endTime_.setText("入账结束日期");


        RelativeLayout cx_LYRRL = (RelativeLayout) addview.findViewById(R.id.cx_LYRRL);
        cx_LYRRL.setVisibility(View.GONE);

        RelativeLayout cx_FPQKRL = (RelativeLayout) addview.findViewById(R.id.cx_FPQKRL);
        cx_FPQKRL.setVisibility(View.GONE);

        RelativeLayout CK_postionRL = (RelativeLayout) addview.findViewById(R.id.CK_postionRL);
        CK_postionRL.setVisibility(View.GONE);

        // Stored in a field because getResult reads the typed name on every later request,
        // including pulls made after the popup closes.
        CK_cx_AssetsName = (EditText) addview.findViewById(R.id.CK_cx_AssetsName);

        RelativeLayout cx_BuMenRL = (RelativeLayout) addview.findViewById(R.id.cx_BuMenRL);
        cx_BuMenRL.setVisibility(View.GONE);

        RelativeLayout cx_DHRL = (RelativeLayout) addview.findViewById(R.id.cx_DHRL);
        cx_DHRL.setVisibility(View.GONE);

        RelativeLayout CK_startTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_startTimeRL);
        // Both date rows and the query button use instances of the same onclick class, which
        // dispatches on the view id.
        CK_startTimeRL.setOnClickListener(new onclick());// 选择 入账开始 日期 控件  CK_startTime
        RelativeLayout CK_endTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_endTimeRL);
        CK_endTimeRL.setOnClickListener(new onclick());// 选择 入账结束 日期 控件CK_endTime

        // Stored so the date-picker callbacks can write the picked dates into them.
        CK_startTime = (TextView) addview.findViewById(R.id.CK_startTime);
        CK_endTime = (TextView) addview.findViewById(R.id.CK_endTime);
        Button CX_CXBtn = (Button) addview.findViewById(R.id.CX_CXBtn);
        CX_CXBtn.setOnClickListener(new onclick());
        // The last argument makes the popup focusable, so it takes keyboard input and, with
        // outside touch enabled, closes on a tap outside it.
        popupWindow = new PopupWindow(addview,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Any dismissal, whether by an outside tap or by the query button, restores full window
        // opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
                //取消时变回原来的透明度
            }
        });

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));


        // Anchored under the filter button with no offset, the same place onClick reshows the
        // cached popup.
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: values below 1 dim it behind the popup, and
     * 1 restores it.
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
     * Handles the popup's date rows and its query button by view id.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CK_startTimeRL:// 选择 入账开始 日期 控件  CK_startTime
                    selectStartTime();
                    break;
                case R.id.CK_endTimeRL:// 选择 入账结束 日期 控件CK_endTime
                    selectendTime();
                    break;

                case R.id.CX_CXBtn://查询按钮的功能

                    // Resets paging and clears the rows; ShuaXinDATA repeats the reset and then
                    // starts the request with the filter values now in the fields.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    ShuaXinDATA();
                    //1 拿到值
                    //2 调用getdata 联网 根据条件开始查询
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * Opens a picker on the creation-day calendar and stores the choice as yyyy-MM-dd in dateStr,
     * also shown in CK_startTime. The new date takes effect only on the next query.
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear counts from 0, so one is added, and single digits get a leading
                // zero. For example, monthOfYear 2 and dayOfMonth 5 give "03" and "05".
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
                dateStr = year + "-" + month1
                        + "-" + day1;
                CK_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Works like selectStartTime for the end date, writing dateStr2 and CK_endTime through its own
     * month2, day2 and calender2.
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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
                dateStr2 = year + "-" + month2
                        + "-" + day2;
                CK_endTime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * resultCode 1 from the detail screen reloads page 1 from scratch. Codes 10 and 1077 carry a
     * chosen department or location into the filter fields and the IDs kept for them.
     */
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
            // data is read without a null check in this branch and the 1077 branch, so a screen
            // returning these codes must send back an Intent.
            String DepartmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            CK_BuMen.setText(DepartmentName);
        } else if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            strposition = lb.getID();
            CK_postion.setText(lb.getLocation_Name());
        }
    }

    /**
     * Opens the detail screen for the tapped row with requestCode 0; a result of 1 from it makes
     * onActivityResult reload the list.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GuDingZiChanGeRen.this, GuDingZiChanGeRenDetails.class);//固定资产个人的详情
            // position runs one ahead of list, so position 1 opens list.get(0).
            intent111.putExtra("item", (Serializable) list.get(position - 1));
            intent111.putExtra("info", info);
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * Handles pull-down refresh and pull-up load-more. Each gesture is ignored while either flag
     * shows a load in progress, so the two gestures never overlap.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // Refresh reloads from page 1 and sets isResh so that init1 later stops the header
                // animation.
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
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After the first page, num is still 1, so it is moved to 2 here. Later pages
                // arrive with num already advanced by init1.
                if (num == 1) {
                    num += 1;
                }
                getResult();
                // Set after getResult returns. The callbacks that read it in init1 run later on
                // the main thread, so they still see it set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }


        }
    }


}
