/*
 * Shows a paged list of records from a SOAP service and lets the user filter it from a drop-down
 * search panel. getResult builds a request from the page counter and the filter fields, runs the
 * call on an IO thread and hands the reply to the main thread. There onNext appends the rows to
 * the shared list and the adapter redraws from it. Pull-to-refresh, load-more, the search button
 * and returning screens all reset or advance the page counter num before calling getResult. init1
 * then settles the isResh and isupResh flags once a reply or error arrives.
 */
package melleza;

import Adapter.GuDingZiChanRuKuChaXunAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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

public class GuDingZiChanRuKuChaXun extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
    String DH = "";
    String Assets_Name = "";
    /**
     * Department filter sent with every request. It is set from the department picker's result and
     * handed back to the picker so the picker can show the current choice.
     */
    String departmentID = "";
    private Information info;
    String strlyr = "";
    String strposition = "";
    //查询条件输入框
    EditText CK_cx_AssetsName, cx_DH, cx_LYR;
    //查询条件输入框
    TextView CK_BuMen, CK_endTime, CK_startTime, cx_FPQK, CK_postion;
    /**
     * Rows from every page loaded so far. The adapter is built on this same list, so callers clear
     * it and refill it rather than replacing it.
     */
    private List<ListBean> list = new ArrayList<>();
    int pos = -1;
    private GuDingZiChanRuKuChaXunAdapter adapter;
    private PopupMenuView mPopupMenuView11;
    private String Message, cz = "";
    private ListBean person;
    /**
     * True while a pull-to-refresh request is in flight; init1 stops the refresh header and clears
     * it.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request is in flight; init1 stops the footer, clears the flag and, on
     * success only, advances num.
     */
    private boolean isupResh = false;
    /**
     * Page index for the next request, starting at 1. A load-more first moves it from 1 to 2, and
     * each successful load-more then adds one, so it names the page the next load-more asks for.
     */
    private int num = 1;
    /**
     * dateStr and dateStr2 are the start and end date filters, sent as DateS and DateE. They stay
     * empty until a date is picked.
     */
    private String dateStr = "", dateStr2 = "", day1, day2, month1, month2;
    /**
     * These only give each date picker its starting date. Picking a date does not change them, so
     * the pickers open on the date the screen was created.
     */
    private Calendar calender, calender2;
    /**
     * Built on the first tap of the query button and then reused, so the filter fields keep their
     * values between openings.
     */
    private PopupWindow popupWindow;
    private String ProjectNameID = "";
    ImageView cx_FPQK_IV;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.inject must run after setContentView so the views exist, and before init,
        // which uses them.
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        Message = getIntent().getStringExtra("Message");
        // The caller must pass info, because init reads its menu name for the title at once.
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        //隐藏状态选择
        qjd_stateLL.setVisibility(View.GONE);//状态下拉选择条件
        qjd_stateHXLL.setVisibility(View.GONE);//状态选择
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText(info.getMenuName());
        // This first load runs before the search panel exists, so the text filters go out empty.
        getResult();

    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao://查询
                // After the first opening the same popup is shown again and the window is dimmed.
                // Its dismiss listener restores full brightness.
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
     * 重新加载数据
     */
    private void ShuaXinDATA() {
        // Resets to page 1 and empties the list before getResult, so the reply replaces the old
        // rows instead of being appended to them.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    private void getResult() {
        // A new dialog is made for each request. Both onNext and onError dismiss it through
        // cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_ASSETS_CAIGOU_RKD_Search_Page";
                    String soapAction = "http://tempuri.org/Get_V_ASSETS_CAIGOU_RKD_Search_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize is sent as the string "20". The page-size check in onNext uses
                    // the same 20, so both must change together.
                    rpc.addProperty("PageSize", "20");
                    // PageIndex is sent as the int num, and PageSize as a string.
                    rpc.addProperty("PageIndex", num);
                    // The filter EditTexts exist only after popWindowSearch has run; until then
                    // empty strings are sent. Their text is read here on the IO thread.
                    if (cx_DH!=null) {
                        rpc.addProperty("DH", cx_DH.getText().toString());
                    }else {
                        rpc.addProperty("DH", "");
                    }
                    if (CK_cx_AssetsName!=null) {
                        rpc.addProperty("Assets_Name", CK_cx_AssetsName.getText().toString());
                    }else {
                        rpc.addProperty("Assets_Name", "");
                    }
                    rpc.addProperty("departmentID", departmentID);
                    rpc.addProperty("DateS", dateStr);
                    rpc.addProperty("DateE", dateStr2);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the parameters in the form ASP.NET web services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 is the HTTP timeout in milliseconds, so a stalled call ends in the
                    // error path after about ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // A transport failure is reported once, and the return stops any further
                        // onNext or onError for this call.
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty result element as anyType{}. That and a null
                        // response both become the 无数据 error, which onError turns into the 暂无数据
                        // toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body, not getResponse, is passed on. onNext looks up the
                            // named Result property inside it.
                            SoapObject response = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(response);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Any other exception, such as a failed cast, reaches onError as a new
                    // Exception carrying only the original message.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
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
                // Passing "0" stops the refresh or load-more animation without advancing num, so
                // pulling up again asks for the same page.
                init1("0");
                Log.e("warn", e.getMessage() + "");
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(GuDingZiChanRuKuChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(GuDingZiChanRuKuChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GuDingZiChanRuKuChaXun.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Load-more is turned off only when nothing is loaded. A failed load-more on a
                // non-empty list keeps it on so the user can retry.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);//设置不能上拉加载

                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of the Result element is one record. Its fields are copied by setData
                // and appended to the existing rows.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_ASSETS_CAIGOU_RKD_Search_PageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2 + "soap2");
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The adapter and all list listeners are wired on the first successful reply only.
                // Later replies just tell the same adapter to redraw the same list.
                if (adapter == null) {
                    adapter = new GuDingZiChanRuKuChaXunAdapter(GuDingZiChanRuKuChaXun.this, list);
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

                // This compares the page just received with the page size of 20, the same
                // PageSize sent in the request. A page with fewer than 20 rows turns pull-up
                // loading off.
                if (propertyCount1 < 20) {// 判断是否有下一页
                    QJD_XListView.setPullLoadEnable(false);//设置不能上拉加载
                } else {
                    QJD_XListView.setPullLoadEnable(true);//设置可以上拉加载
                }
                // Passing "1" marks success, so a finished load-more advances num to the next
                // page.
                init1("1");
            }
        });
    }

    /**
     * Ends whichever request the flags mark as in flight. num goes up only for a load-more that
     * succeeded ("1"). For example, after page 2 arrives by load-more, num becomes 3, so the next
     * pull-up asks for page 3.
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
                num++;
            }
        }
    }

    private String getTime() {
        // Label for the list's last-refresh time, such as "03-05 14:30".
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Nulling the dialog makes a second call a no-op, since both callbacks may call this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Each field is copied under the same property name through GongGongLei.getDataReal. ID is
     * read straight from the SoapObject and converted with toString, so a row without ID fails
     * here.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_Date"));
        lb.setID(soap2.getProperty("ID").toString());
        lb.setZongJia(GongGongLei.getDataReal(soap2, "ZongJia"));
        lb.setRKDH(GongGongLei.getDataReal(soap2, "RKDH"));
        lb.setAssets_CaiGouDanJu_ID(GongGongLei.getDataReal(soap2, "Assets_CaiGouDanJu_ID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setSQYY(GongGongLei.getDataReal(soap2, "SQYY"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2, "Assets_GuiGeXingHao"));
        lb.setAssets_XingNeng(GongGongLei.getDataReal(soap2, "Assets_XingNeng"));
        lb.setAssets_ShuXing(GongGongLei.getDataReal(soap2, "Assets_ShuXing"));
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
        lb.setAssetsNum(GongGongLei.getDataReal(soap2, "AssetsNum"));
        lb.setChangShang1(GongGongLei.getDataReal(soap2, "ChangShang1"));
        lb.setPrice1(GongGongLei.getDataReal(soap2, "Price1"));
        lb.setChangShang2(GongGongLei.getDataReal(soap2, "ChangShang2"));
        lb.setPrice2(GongGongLei.getDataReal(soap2, "Price2"));
        lb.setChangShang3(GongGongLei.getDataReal(soap2, "ChangShang3"));
        lb.setPrice3(GongGongLei.getDataReal(soap2, "Price3"));
        lb.setChangShangPrice(GongGongLei.getDataReal(soap2, "ChangShangPrice"));
        lb.setAssetsPrice(GongGongLei.getDataReal(soap2, "AssetsPrice"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeID"));
        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
        lb.setCPU_Size(GongGongLei.getDataReal(soap2, "CPU_Size"));
        lb.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeName"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setDH(GongGongLei.getDataReal(soap2, "DH"));
        lb.setChangShangName(GongGongLei.getDataReal(soap2, "ChangShangName"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setFenPeiQingKuang(GongGongLei.getDataReal(soap2, "FenPeiQingKuang"));
        lb.setAssets_YuanZhi(GongGongLei.getDataReal(soap2, "Assets_YuanZhi"));
        lb.setAssets_CaiZhi(GongGongLei.getDataReal(soap2, "Assets_CaiZhi"));
        lb.setAssets_AddTypeID(GongGongLei.getDataReal(soap2, "Assets_AddTypeID"));
        lb.setChangShangSelectNum(GongGongLei.getDataReal(soap2, "ChangShangSelectNum"));
        lb.setQTCanShu(GongGongLei.getDataReal(soap2, "QTCanShu"));
        lb.setAssets_Price(GongGongLei.getDataReal(soap2, "Assets_Price"));
    }

    /**
     * 条件查询
     */
    private void popWindowSearch() {
        // The window is dimmed before the panel is built; the dismiss listener below restores it.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(
                R.layout.gudingzichanchukuchaxuntiaojian_layout, null);
        ((TextView) addview.findViewById(R.id.CK_startTime_)).setText("入库开始日期");
        ((TextView) addview.findViewById(R.id.CK_endTime_)).setText("入库结束日期");
        // These fields are the ones getResult reads, so they must be assigned before the first
        // query from the panel.
        CK_cx_AssetsName = (EditText) addview.findViewById(R.id.CK_cx_AssetsName);
        RelativeLayout cx_BuMenRL = (RelativeLayout) addview.findViewById(R.id.cx_BuMenRL);//部门
        CK_BuMen = (TextView) addview.findViewById(R.id.CK_BuMen);//返回部门
        cx_BuMenRL.setOnClickListener(new onclick());
        cx_DH = (EditText) addview.findViewById(R.id.cx_DH);
        cx_LYR = (EditText) addview.findViewById(R.id.cx_LYR);
        RelativeLayout cx_postionRL = (RelativeLayout) addview.findViewById(R.id.CK_postionRL);//存放位置
        // The position row is hidden, so its click case in onclick is not reached from this panel.
        cx_postionRL.setVisibility(View.GONE);
        CK_postion = (TextView) addview.findViewById(R.id.CK_postion);
        RelativeLayout CK_startTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_startTimeRL);//点击时间
        CK_startTimeRL.setOnClickListener(new onclick());
        RelativeLayout CK_endTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_endTimeRL);//点击时间
        CK_endTimeRL.setOnClickListener(new onclick());
        RelativeLayout cx_FPQKRL = (RelativeLayout) addview.findViewById(R.id.cx_FPQKRL);//分配情况
        // The allocation and recipient rows are hidden as well.
        cx_FPQKRL.setVisibility(View.GONE);
        RelativeLayout cx_LYRRL = (RelativeLayout) addview.findViewById(R.id.cx_LYRRL);
        cx_LYRRL.setVisibility(View.GONE);
        cx_FPQK = (TextView) addview.findViewById(R.id.cx_FPQK);
        cx_FPQK_IV = (ImageView) addview.findViewById(R.id.cx_FPQK_IV);

        CK_startTime = (TextView) addview.findViewById(R.id.CK_startTime);//获取点击时间
        CK_endTime = (TextView) addview.findViewById(R.id.CK_endTime);//获取点击时间
        Button CX_CXBtn = (Button) addview.findViewById(R.id.CX_CXBtn);//确定
        CX_CXBtn.setOnClickListener(new onclick());

        // The last argument makes the popup focusable, which lets its EditTexts take keyboard
        // input.
        popupWindow = new PopupWindow(addview, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        // Together with the background set below, this lets a tap outside the panel dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });
        // The popup gets a white background drawable before it is shown.
        Drawable dw = getResources().getDrawable(R.color.white);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }


    /**
     * 设置pop半透明
     *
     * @param al
     */
    public void setBackgroundAlpha(float al) {
        // The alpha applies to the whole activity window: 0.75 while the panel is open, 1.0 when
        // it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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

    /**
     *  入库开始时间
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year,
                                          int month, int dayOfMonth) {
                        // Calendar月份是从0开始,所以month要加1
                        if ((month + 1) <= 9) {
                            month1 = "0" + (month + 1);
                        } else {
                            month1 = String.valueOf(month + 1);
                        }
                        if ((dayOfMonth) <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        // 选择日期后，将日期写入TextView中。
                        dateStr = year + "-"
                                + month1 + "-" + day1;
                        // Only the text and dateStr change. The new filter takes effect on the
                        // next query.
                        CK_startTime.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender
                .get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     *    入库结束时间
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year,
                                          int month, int dayOfMonth) {
                        // Calendar月份是从0开始,所以month要加1
                        if ((month + 1) <= 9) {
                            month2 = "0" + (month + 1);
                        } else {
                            month2 = String.valueOf(month + 1);
                        }
                        if ((dayOfMonth) <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else {
                            day2 = String.valueOf(dayOfMonth);
                        }
                        // 选择日期后，将日期写入TextView中。
                        dateStr2 = year + "-"
                                + month2 + "-" + day2;
                        CK_endTime.setText(dateStr2);
                    }
                }, calender2.get(Calendar.YEAR), calender2
                .get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1, for example from the details screen opened with startActivityForResult,
        // reloads the list from page 1.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        } else if (resultCode == 10) {// department
            // The department picker returns code 10 with a name and an ID. The ID is stored for
            // the next query, and the list is not reloaded here.
            String department = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            CK_BuMen.setText(department);
        }else if(resultCode ==1077){
            //地点
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            strposition = lb.getID();
            CK_postion.setText(lb.getLocation_Name());
        }
    }

    // 是否分配(库存和归还)
    private void setZBTYPE_Meau11() {
        mPopupMenuView11 = new PopupMenuView(this, 0, 1);
        mPopupMenuView11
                .setOnMenuClickListener(new OnOptionMenuClickListener11());
        mPopupMenuView11.setMenuItems(getZBTYPE_item11());
        mPopupMenuView11.setBackgroundDrawable(getResources().getDrawable(R.color.yl01));
        mPopupMenuView11.setSites(3, 1, 0, 2);
        mPopupMenuView11.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView11.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPopupMenuView11.show(cx_FPQK_IV);
    }

    // 是否分配(库存和归还)
    private List<OptionMenu> getZBTYPE_item11() {
        // The allocation menu offers two entries, 库存 and 归还.
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        list_yw.add(new OptionMenu("库存"));
        list_yw.add(new OptionMenu("归还"));
        return list_yw;
    }

    // 是否入库归还选择
    private class OnOptionMenuClickListener11 implements
            OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // This only changes the shown text; getResult never reads cx_FPQK.
            cx_FPQK.setText(menu.getTitle());
            return true;
        }
    }

    /**
     * 查询条件界面处理事件
     *
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // One listener instance per row; the clicked view's id picks the action.
            switch (v.getId()) {
                case R.id.CK_endTimeRL://入库结束时间
                    selectendTime();
                    break;
                case R.id.CK_startTimeRL://入库开始时间
                    selectStartTime();
                    break;
                case R.id.cx_FPQKRL://分配情况
                    // The menu is built on the first tap and reused afterwards.
                    if (mPopupMenuView11 != null) {
                        mPopupMenuView11.show(cx_FPQK_IV);
                    } else {
                        setZBTYPE_Meau11();
                    }
                    break;
                case R.id.cx_BuMenRL://部门条件
                    Intent intent112 = new Intent(GuDingZiChanRuKuChaXun.this,
                            XuanZeDepartment.class);
                    intent112.putExtra("department", "选择部门");
                    intent112.putExtra("departmentID", departmentID);
                    // Every child screen is started with request code 0, so onActivityResult tells
                    // them apart by the result code alone.
                    startActivityForResult(intent112, 0);
                    break;
                case R.id.CK_postionRL://点击存放位置
                    Intent intent12 = new Intent(GuDingZiChanRuKuChaXun.this,
                            GuDingZiChanCunFangWeiZhi.class);
                    intent12.putExtra("personInformation1", person);
                    intent12.putExtra("projectid", strposition);
                    startActivityForResult(intent12, 0);
                    break;
                case R.id.CX_CXBtn:
                    // ShuaXinDATA repeats this reset and then calls getResult, so the query runs
                    // from page 1 with the panel's current values.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    ShuaXinDATA();
                    // Closing the panel runs its dismiss listener, which restores the window's
                    // brightness.
                    closePopwindow();
                    break;
            }
        }
    }

    // ListView的条目监听事件
    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            Intent intent111 = new Intent(GuDingZiChanRuKuChaXun.this,
                    GuDingZiChanRuKuChaXunDetails.class);
            // Row positions are offset by one from list indexes, so the row at position 1 opens
            // list element 0.
            intent111.putExtra("item", (Serializable) list.get(position - 1));
            intent111.putExtra("info", info);
            // Started for a result so the details screen can send code 1 and make this list
            // reload.
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * listview的下拉刷新和上拉加载
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Skips the pull while a refresh or load-more is still running, so two requests never
            // change the list and num at once.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                // The flag is set before the request so init1 stops the refresh header when the
                // reply or error arrives.
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {

            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // num is 1 only right after the first page or a refresh has loaded, so the first
                // load-more asks for page 2. Later calls use the num that init1 advanced.
                if (num == 1) {
                    num++;
                }
                getResult();
                // Setting the flag after getResult still works, because the reply is delivered to
                // the main thread and cannot run until this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
}
