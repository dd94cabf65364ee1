/*
 * Searches a paged SOAP service for asset return records and shows the rows in a pull-to-refresh
 * list, with a filter popup and a detail screen for each row. onCreate calls init, and init calls
 * ShuaXinDATA, which resets to page 1 and calls getResult. getResult sends the current filter
 * values and page number num on an io thread, then handles the reply on the main thread, turning
 * each row into a ListBean through setData and appending it to the shared list. init1 then stops
 * the refresh or load-more indicator and, after a successful load-more, advances num. The flags
 * isResh and isupResh keep a refresh and a load-more from overlapping. The filter fields and
 * YdepartmentID hold their values between queries.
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

/*
* 固定资产归还查询
* */
public class GuDingZiChanGuiHuanChaXun extends AppCompatActivity {
    /**
     * Read from the launching intent's "Message" extra and passed on unchanged to the detail
     * screen as "Message1".
     */
    private String Message;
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
    /**
     * These stay null until popWindowSearch first builds the popup. getResult checks each one for
     * null, so a query made before the popup exists sends the previously stored filter strings.
     */
    TextView BFCX_department;
    EditText BFCX_zichanName;
    TextView FBP_StartTime;
    TextView FBP_EndTime;
    EditText BFCX_DH;
    EditText BFCX_SYR;
    private PopupWindow popupWindow;
    /**
     * Both calendars are set once in init and never updated, so the date pickers always open on
     * the day the screen was created, not on the last date picked.
     */
    private Calendar calender;
    /**
     * Date filters sent as DateS and DateE. Each stays null until its picker sets it, and it keeps
     * its value after the popup closes.
     */
    private String dateStr;
    private String dateStr2;

    private Calendar calender2;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
    private Information info;
    private ListBean person;
    private MyProgressDialog progressDialog;
    /**
     * These hold the last filter values that were sent. They start empty, so the first load in
     * init queries with no text filters.
     */
    String DH = "";
    String Assets_Name = "";
    /**
     * Set only from the department picker's result in onActivityResult. It is sent as a filter and
     * handed back to the picker as the current choice.
     */
    String YdepartmentID = "";
    String strYSYR = "";
    /**
     * The one list shared with the adapter. Each page is appended to it, and it is cleared when
     * the search starts again from page 1.
     */
    private List<ListBean> list = new ArrayList<>();
    private String cz = "";
    private GuDingZiChanBaoFeiChaXunAdapter adapter;
    /**
     * True while a pull-refresh or load-more request is outstanding. MyListener starts a new
     * request only when both are false, and init1 clears them.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page index sent as PageIndex. Page 1 is the first page; load-more moves it forward.
     */
    private int num = 1;
    private String ProjectNameID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, because the injector looks up the
        // bound views in this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * The launching intent must carry an "info" extra, because its getMenuName result becomes the
     * title. The state bars are hidden, and the first page is loaded right away.
     */
    private void init() {
        Message = getIntent().getStringExtra("Message");
        //info 判断是哪个部分的  person 信息
        info = (Information) getIntent().getSerializableExtra("info");
        person = (ListBean) getIntent().getSerializableExtra("person");

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        btn_add_HuaXiao.setText("");
        qjd_stateLL.setVisibility(View.GONE);
        qjd_stateHXLL.setVisibility(View.GONE);
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText(info.getMenuName());

        ShuaXinDATA();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG
            , R.id.QJ_sx})
    public void onClick(View view) {
        // btn_add_HuaXiao and QJ_sx behave the same way. The first tap builds the filter popup,
        // and later taps show the same instance again, so text typed into it is kept between
        // searches.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    // 设置背景颜色变暗
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.QJ_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    // 设置背景颜色变暗
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    //返回刷新
    private void ShuaXinDATA() {
        // The page number is reset and the rows are emptied before fetching, so new results are
        // not appended after stale rows.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }

        getResult();
    }

    private void getResult() {
        // A new dialog is made on each call. Both onError and onNext dismiss it through cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");
        // subscribeOn(Schedulers.io()) runs this network call off the UI thread.
        // observeOn(AndroidSchedulers.mainThread()) delivers onNext and onError on the UI thread,
        // where the list and views can be changed.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                // 主体部分
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_ASSETS_Present_GuiHuan_Search_Page";
                    String soapAction = "http://tempuri.org/Get_V_ASSETS_Present_GuiHuan_Search_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //参数1 ： 接口中的参数名称
                    //参数2 ： 接口中的参数值
                    rpc.addProperty("PageSize", "10");
                    // num is read on the io thread here. It is the page requested, so after the
                    // first load-more it is already 2.
                    rpc.addProperty("PageIndex", num);
                    // The popup's inputs are read only if the popup exists. Otherwise DH, strYSYR
                    // and Assets_Name keep their last values, which start as empty strings.
                    if (BFCX_DH != null) {
                        DH = BFCX_DH.getText().toString();
                    }
                    if (BFCX_SYR != null) {
                        strYSYR = BFCX_SYR.getText().toString();
                    }
                    if (BFCX_zichanName != null) {
                        Assets_Name = BFCX_zichanName.getText().toString();
                    }


                    //归还单号
                    rpc.addProperty("DH", DH);
                    // 资产名称
                    rpc.addProperty("Assets_Name", Assets_Name);
                    //原使用部门
                    rpc.addProperty("YdepartmentID", YdepartmentID);
                    //原使用人
                    rpc.addProperty("strYSYR", strYSYR);

                    rpc.addProperty("DateS", dateStr);
                    rpc.addProperty("DateE", dateStr2);

                    String endPoint = Path.get_oaPath();
                    // With dotNet set, ksoap2 builds the envelope in the form ASP.NET web services
                    // expect. Endpoint and timeout both come from Path.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    // 设置bodyOut属性
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut());
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", "" + envelope.getResponse());
                    // A null response and a response whose text is anyType{} are both reported as
                    // the "无数据" error. Anything else sends the whole bodyIn to onNext.
                    if (envelope.getResponse() != null) {
                        //有数据
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, not getResponse(), so onNext has to
                            // pull out the named Result property itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);

                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }
                } catch (Exception e) {
                    // Only the message text is carried into the new exception. onError picks its
                    // toast by comparing that text with "无数据" and "服务器维护中".
                    if (e.getMessage() == null || !e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                // Passing "0" stops the refresh and load-more indicators without advancing num, so
                // a failed load-more asks for the same page next time.
                init1("0");

                Log.e("warn", "" + e.getMessage());
                // For example, an empty result shows "暂无数据". A message of "服务器维护中" shows a generic
                // failure toast. Any other message, including null, is appended to "获取信息失败:".
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(GuDingZiChanGuiHuanChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(GuDingZiChanGuiHuanChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GuDingZiChanGuiHuanChaXun.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // When no rows have loaded at all, load-more is turned off, so pulling up cannot
                // request a page after an empty search.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child property of the Result object is one row. The rows are appended to
                // list, so a load-more page extends the rows already shown.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_ASSETS_Present_GuiHuan_Search_PageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2 + "soap2");
                    setData(soap2, lb);
                    list.add(lb);
                }

                // The first successful reply creates the adapter and sets up the list view's
                // listeners and refresh time just once. Later replies only hand the same list to
                // updateListView.
                if (adapter == null) {
                    adapter = new GuDingZiChanBaoFeiChaXunAdapter(GuDingZiChanGuiHuanChaXun.this, list);
                    QJD_XListView.setAdapter(adapter);
                    //给listView设置点击监听
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // This checks the page just received. If it brings fewer than 10 rows, load-more
                // is turned off; a full page of 10 rows leaves it on.
                if (propertyCount1 < 10) {
                    QJD_XListView.setPullLoadEnable(false);
                } else {
                    QJD_XListView.setPullLoadEnable(true);
                }
                // Passing "1" marks success, so a finished load-more moves num to the next page.
                init1("1");
            }
        });
    }

    /**
     * Only a successful load-more advances num. For example, the first load uses num 1. onLoadMore
     * raises num to 2 and fetches page 2, and on success this moves num to 3, so the next
     * load-more asks for page 3. A refresh never changes num here.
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
        // This format is used only for the list view's last-refresh label, such as "03-07 14:05".
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }


    /**
     * Nulling the field makes a second call do nothing, and onNext and onError each call this
     * once.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies one result row into the bean by property name, so each name must match the service's
     * field name exactly. ID is read with getProperty and toString directly, while every other
     * field goes through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setZongJia(GongGongLei.getDataReal(soap2, "ZongJia"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setAssets_BH(GongGongLei.getDataReal(soap2, "Assets_BH"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2, "Assets_GuiGeXingHao"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));
        lb.setPresent_Num(GongGongLei.getDataReal(soap2, "Present_Num"));
        lb.setPresent_Price(GongGongLei.getDataReal(soap2, "Present_Price"));
        lb.setCanZhi(GongGongLei.getDataReal(soap2, "CanZhi"));
        lb.setLocation_ID_Old(GongGongLei.getDataReal(soap2, "Location_ID_Old"));
        lb.setLocation_ID_New(GongGongLei.getDataReal(soap2, "Location_ID_New"));
        lb.setLocation_Name_Old(GongGongLei.getDataReal(soap2, "Location_Name_Old"));
        lb.setLocation_Name_New(GongGongLei.getDataReal(soap2, "Location_Name_New"));
        lb.setGHD_Bz(GongGongLei.getDataReal(soap2, "GHD_Bz"));
        lb.setGHD_BH(GongGongLei.getDataReal(soap2, "GHD_BH"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setGHD_ID(GongGongLei.getDataReal(soap2, "GHD_ID"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));
        lb.setDanJia(GongGongLei.getDataReal(soap2, "DanJia"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setAssetsPrice(GongGongLei.getDataReal(soap2, "AssetsPrice"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
    }

    //筛选弹出的popwiondow
    private void popWindowSearch() {

        // 设置背景颜色变暗
        setBackgroundAlpha(0.75f);
        // The popup's layout is shared with another search screen, so the captions below are
        // relabelled for return records: return start and end date, original department, return
        // number and original user.
        View addview = LayoutInflater.from(this).inflate(
                R.layout.gudingzichanbaofeichaxun_layout, null);

        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.BFCX_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());
        TextView XM_ = (TextView) addview.findViewById(R.id.BFCX_StartTime_);
        XM_.setText("归还开始日期");

        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.BFCX_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());
        TextView FBP_EndTime_ = (TextView) addview.findViewById(R.id.BFCX_EndTime_);
        FBP_EndTime_.setText("归还结束日期");

        RelativeLayout BFCX_departmentRL = (RelativeLayout) addview.findViewById(R.id.BFCX_departmentRL);
        TextView KHFK_KaoHeTaiTou_ = (TextView) addview.findViewById(R.id.BFCX_department_);
        KHFK_KaoHeTaiTou_.setText("原使用部门");

        TextView zichanName_ = (TextView) addview.findViewById(R.id.BFCX_DH_);
        zichanName_.setText("归还单号");
        TextView FBP_LeiBie1_ = (TextView) addview.findViewById(R.id.BFCX_SYR_);
        FBP_LeiBie1_.setText("原使用人");


        // Storing these inputs in fields is what lets getResult and the date pickers read and
        // write them after the popup is built.
        BFCX_department = (TextView) addview.findViewById(R.id.BFCX_department);
        BFCX_zichanName = (EditText) addview.findViewById(R.id.BFCX_zichanName);
        BFCX_DH = (EditText) addview.findViewById(R.id.BFCX_DH);
        BFCX_SYR = (EditText) addview.findViewById(R.id.BFCX_SYR);

        FBP_StartTime = (TextView) addview.findViewById(R.id.BFCX_StartTime);
        FBP_EndTime = (TextView) addview.findViewById(R.id.BFCX_EndTime);

        Button CLLB_CXBtn = (Button) addview.findViewById(R.id.BFCX_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());


        BFCX_departmentRL.setOnClickListener(new onclick());


        // The last argument makes the popup focusable, so its EditTexts can take keyboard input.
        popupWindow = new PopupWindow(addview,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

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

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {// 设置窗口消失时屏幕颜色
            @Override
            public void onDismiss() {
                // Dismissing by any route brings the window back to full opacity after the 0.75
                // dimming applied when the popup was shown.
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });

        // 点击其他地方消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 添加弹出窗口关闭事件，主要是实现关闭时改变背景的透明度
     */
    private void closePopwindow() {

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handles the clicks inside the filter popup: the two date rows, the department row and the
     * query button.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.BFCX_StartTimeRL:
                    selectStartTime();
                    break;
                case R.id.BFCX_EndTimeRL:
                    selectendTime();
                    break;
                case R.id.BFCX_departmentRL:
                    //选择部门
                    Intent intent1 = new Intent(GuDingZiChanGuiHuanChaXun.this, XuanZeDepartment.class);
                    intent1.putExtra("department", "选择部门");
                    intent1.putExtra("departmentID", YdepartmentID);
                    startActivityForResult(intent1, 0);
                    break;
                case R.id.BFCX_CXBtn:
                    //查询
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }

                    //刷新
                    ShuaXinDATA();
                    //关闭输入框
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * 开始时间
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(
                GuDingZiChanGuiHuanChaXun.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                // 月
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                // 日
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-"
                        + day1;
                FBP_StartTime.setText(dateStr);
            }

        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 结束时间
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(
                GuDingZiChanGuiHuanChaXun.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // 月
                if (monthOfYear + 1 <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                // 日
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }

                dateStr2 = String.valueOf(year) + "-" + month2 + "-"
                        + day2;
                FBP_EndTime.setText(dateStr2);
            }

        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens use request code 0, so only resultCode decides the branch. 1 reloads
        // from page 1, and 10 takes the picked department's name and ID, which requires data to be
        // non-null. Any other code does nothing.
        if (resultCode == 1) {

            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }

            getResult();

        } else if (resultCode == 10) {
            String departmentName = data.getStringExtra("DepartmentName");
            YdepartmentID = data.getStringExtra("DepartmentID");
            BFCX_department.setText(departmentName);
        }
    }

    /**
     * listView的条目点击事件
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GuDingZiChanGuiHuanChaXun.this, GuDingZiChanGuiHuanChaXunDetails.class);
            // position is lowered by one before indexing list, so row position 1 opens list index
            // 0.
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            startActivityForResult(intent111, 0);
        }
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A pull-down is ignored while either request is outstanding. Otherwise the rows are
            // cleared and page 1 is fetched.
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
            Log.e("warn", "" + isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // num is 1 only while just the first page has loaded, so this moves it to page 2.
                // After that, init1 has already advanced it on each successful load-more.
                if (num == 1) {
                    num++;
                }

                // 获取后台数据添加新的数据

                getResult();
                // The flag is set after getResult returns. The reply is delivered on this main
                // thread, so it cannot run before this line, and init1 will see the flag.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
}
