/*
 * Activity that lists rows fetched page by page from a SOAP method for the user given in the
 * "person" extra, filtered by an approval-state tab and an optional date range. init selects the
 * first tab, which resets paging through ShuaXinDATA and calls getResult. getResult runs the
 * request on an IO thread and delivers the body to the main thread, where setData turns each row
 * into an Information appended to list and shown through the adapter. The fields num, list, sb,
 * isResh and isupResh are shared by the tabs, pull-to-refresh, load-more, the filter popup's
 * search button and the details screen's result, and each of these resets or advances them before
 * calling getResult. Tapping a row opens a details screen, and a result code of 1 on return
 * reloads from page 1.
 */
package braberex;

import Adapter.SiCheGongYongBaoBiaoAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.TuJingDi;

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

public class SiCheGongYongChaXunGeRen extends AppCompatActivity {
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;
    /**
     * Optional extra; when present its menu name becomes the title, and it is forwarded unchanged
     * to the details screen.
     */
    private Information info;
    /**
     * Its getID() is sent as userid on every request, and it is passed on to the details screen.
     */
    private ListBean person;
    private Information info_lb;
    private SiCheGongYongBaoBiaoAdapter adapter;
    //筛选控件
    private PopupWindow popupWindow;
    /**
     * Date fields inside the filter popup. They stay null until popWindowSearch first builds it,
     * and getResult reads their text on every request after that.
     */
    private TextView SS_StartTime_, SS_EndTime_;
    private EditText SS_person_;
    private Button SS_search;
    private String day1, day2, dateStr, dateStr1, month1, month2;//年份，天
    /**
     * Both are set to the current time once, in init, so each date picker opens on that day and
     * not on an earlier pick.
     */
    private Calendar calender, calender2;
    private MyProgressDialog progressDialog;
    //筛选控件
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
    /**
     * Sent as dateS and dateE. They remain empty strings until the filter popup exists, and from
     * then on every request overwrites them from its fields.
     */
    String dateS = "", dateE = "";
    String DepartID = "", username = "";
    /**
     * Values 1 and 2 choose the spstate sent to the server and the empty-result message. The
     * starting value -1 matches no tab, so the first _BJZ call in init passes its guard and loads
     * data.
     */
    int sb = -1;//sb 为判断点击的是哪个tab

    private String Message;
    /**
     * Rows of all pages loaded so far. onNext appends to it, any reload from page 1 clears it
     * first, and it is handed to the adapter on each update.
     */
    private List<Information> list = new ArrayList<Information>();
    /**
     * isResh marks a pull-to-refresh in flight and isupResh a load-more. Each listener starts only
     * when both are false, and init1 clears them when the request ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page index sent as PageIndex, starting at 1; init1 and onLoadMore advance it.
     */
    private int num = 1;
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String Department = "";
    private String departmentID = "";
    private String[] arr_departmentName;
    private TextView Select_QJDepartment;
    private String[] arr_departmentID;
    EditText RZLCSX_personName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Fields must be injected before init runs, because init uses the injected views straight
        // away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("");
        // Without this extra the title stays empty.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        person = (ListBean) getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setText("");//筛选
        // Hides the third and fourth tabs with their underlines and relabels the first two,
        // leaving a two-state filter.
        QJ_SPBTG.setVisibility(View.GONE);
        QJ_SPBTG_hx.setVisibility(View.GONE);
        QJ_SPTG.setVisibility(View.GONE);
        QJ_SPTG_hx.setVisibility(View.GONE);
        QJ_BJZ.setText("未审批");
        QJ_SPZ.setText("已审批");
        // sb is still -1 at this point, so this selects the first tab and starts the initial load
        // with spstate 未审批.
        _BJZ();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and kept. Later taps only show it again and dim the
                // window, because on the first build popWindowSearch sets the alpha itself.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();

                }

                break;
            case R.id.QJ_BJZ:
                _BJZ();
                break;
            case R.id.QJ_SPZ:
                _SPZ();
                break;

        }
    }

    private void _BJZ() {
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        // The selected tab turns white at 16sp with a white underline, and the others go back to
        // black at 14sp.
        if (sb != 1) {
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //数据刷新
            ShuaXinDATA();

        }
    }

    private void _SPZ() {
        if (sb != 2) {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            //数据刷新
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern as _BJZ with the value 3; getResult sends no spstate for this value.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            //数据刷新
            ShuaXinDATA();

        }
    }

    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            //数据刷新
            ShuaXinDATA();

        }
    }

    /****
     * 数据刷新
     */
    private void ShuaXinDATA() {
        // Restarts paging at page 1 and shows the emptied list at once, so the previous tab's rows
        // disappear before the new request returns.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    /**
     * 请求列表数据
     */
    private void getResult() {
        // A new dialog is made for each request; cancelPD dismisses whatever dialog this field
        // holds, on either outcome.
        progressDialog = new MyProgressDialog(this, false, "");
        // call() runs on an IO thread because of subscribeOn, and its outcome is delivered on the
        // main thread. Every failure becomes an Exception whose message onError inspects: "无数据"
        // for an empty result, "服务器维护中" passed through as is, and anything else turned into
        // "error".
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "ShiCheGongYong_BaoBiao_UserPage";
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The page size is fixed at 20, the same figure onNext compares the row count
                    // against to decide whether another page may exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // Reads the popup's date fields once it has been built; before that the
                    // previous dateS and dateE, initially empty, are sent.
                    if (SS_StartTime_ != null) {
                        dateS = SS_StartTime_.getText().toString();
                    }
                    if (SS_EndTime_ != null) {
                        dateE = SS_EndTime_.getText().toString();
                    }
                    rpc.addProperty("dateS", dateS);
                    rpc.addProperty("dateE", dateE);
                    rpc.addProperty("userid", person.getID());
                    // sb 1 sends 未审批, sb 2 sends 已审批, and any other value sends no spstate at all.
                    if (sb == 1) {

                        rpc.addProperty("spstate", "未审批");
                    } else if (sb == 2) {
                        rpc.addProperty("spstate", "已审批");
                    }

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the form .NET services expect; the
                    // transport times out after 10000 ms.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");

                    // A null response, or one that prints as anyType{} (ksoap2's text for an empty
                    // object), counts as no data. Otherwise the whole body is passed on and onNext
                    // takes the result property out of it.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));//无数据
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));//无数据
                    }
                } catch (Exception e) {
                    // Only the maintenance message keeps its text; every other exception,
                    // including a failed cast of the body, becomes "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));//服务器维护中
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }

            }

        }).subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog and the refresh or load-more indicators are cleared first.
                        // init1("0") stops them without advancing num, so a failed load-more asks
                        // for the same page next time.
                        cancelPD();//取消进度条
                        init1("0");//取消刷新等的显示
                        // The empty-data toast depends on the tab: sb 1 and sb 2 each show their
                        // own message, and other values show nothing.
                        if (e.getMessage().equals("无数据")) {
                            if (sb == 1) {
                                Toast.makeText(SiCheGongYongChaXunGeRen.this, "暂无未审批数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 2) {
                                Toast.makeText(SiCheGongYongChaXunGeRen.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(SiCheGongYongChaXunGeRen.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SiCheGongYongChaXunGeRen.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // With no rows loaded, or when a page comes back empty, load-more is
                        // turned off; otherwise the control keeps its previous state.
                        if (list.size() == 0 || "无数据".equals(e.getMessage())) {
                            QJD_XListView.setPullLoadEnable(false);//不允许加载更多
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();//取消进度条
                        // Each child of the result property is one row; setData maps it to an
                        // Information, which is appended to list.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("ShiCheGongYong_BaoBiao_UserPageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            Information lb = new Information();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter, item click listener, refresh and load-more settings and
                        // refresh time are set up once, on the first successful page. Later pages
                        // only refresh the adapter with the grown list.
                        if (adapter == null) {
                            adapter = new SiCheGongYongBaoBiaoAdapter(SiCheGongYongChaXunGeRen.this, list);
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
                        // Compares the rows of this page with the page size of 20. A short page
                        // disables load-more and a full page of 20 keeps it on.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);//不允许加载更多
                        } else {
                            QJD_XListView.setPullLoadEnable(true);//允许加载更多
                        }
                        // On success init1("1") stops the indicators and, after a load-more, moves
                        // num on to the next page.
                        init1("1");
                    }
                });


    }

    /**
     * Only the indicator whose flag is set gets stopped, and num advances only after a successful
     * load-more. Trace: page 1 loads, onLoadMore lifts num from 1 to 2, page 2 succeeds and num
     * becomes 3, so the next pull asks for page 3.
     */
    private void init1(String state) {
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {//加载更多数据状态为1表示查询成功
                num++;//加载数据成功，页数+1
            }
        }
    }

    /**
     * Refresh-time label in month-day hour:minute form, China locale.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());

    }

    /**
     * Today's date in yyyy-MM-dd form.
     */
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());

    }

    /**
     * 取消进度条
     */
    private void cancelPD() {
        // Nulling the field makes any later call a no-op until getResult creates a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of one row into information. Stops listed under TuJingDi are
     * filled in only when the row carries them.
     */
    private void setData(SoapObject soap3, Information information) {
        information.setID(GongGongLei.getDataReal(soap3, "ID"));
        information.setWC_ID(GongGongLei.getDataReal(soap3, "WC_ID"));
        information.setCar_No(GongGongLei.getDataReal(soap3, "Car_No"));
        information.setYuanYin(GongGongLei.getDataReal(soap3, "YuanYin"));
        information.setChuFaDi(GongGongLei.getDataReal(soap3, "ChuFaDi"));
        information.setChuFaDi_X(GongGongLei.getDataReal(soap3, "ChuFaDi_X"));
        information.setChuFaDi_Y(GongGongLei.getDataReal(soap3, "ChuFaDi_Y"));
        information.setMuDiDi(GongGongLei.getDataReal(soap3, "MuDiDi"));
        information.setMuDiDi_X(GongGongLei.getDataReal(soap3, "MuDiDi_X"));
        information.setMuDiDi_Y(GongGongLei.getDataReal(soap3, "MuDiDi_Y"));
        information.setLiCheng(GongGongLei.getDataReal(soap3, "LiCheng"));
        information.setBX_Money(GongGongLei.getDataReal(soap3, "BX_Money"));
        information.setUserID(GongGongLei.getDataReal(soap3, "UserID"));
        information.setOp_time(GongGongLei.getDataReal(soap3, "op_time"));
        information.setShiFouFanCheng(GongGongLei.getDataReal(soap3, "ShiFouFanCheng"));
        information.setDepartID(GongGongLei.getDataReal(soap3, "DepartID"));
        information.setWC_Date(GongGongLei.getDataReal(soap3, "WC_Date"));
        information.setSH_State(GongGongLei.getDataReal(soap3, "SH_State"));
        information.setDepartName(GongGongLei.getDataReal(soap3, "DepartName"));
        information.setName(GongGongLei.getDataReal(soap3, "Name"));
        information.setShenPi(GongGongLei.getDataReal(soap3, "ShenPi"));
        information.setShenPi_User(GongGongLei.getDataReal(soap3, "ShenPi_User"));
        information.setShenPi_Time(GongGongLei.getDataReal(soap3, "ShenPi_Time"));
        information.setShenPi_Content(GongGongLei.getDataReal(soap3, "ShenPi_Content"));
        information.setSP_Time(GongGongLei.getDataReal(soap3, "SP_Time"));

        Log.e("warn", soap3.toString() + "soap3");

        // The text check runs before the named lookup, so a row without TuJingDi, or with an empty
        // anyType{} value, leaves that list unset on information.
        if (soap3.toString().contains("TuJingDi") && !soap3.getProperty("TuJingDi").toString().equals("anyType{}")) {
            SoapObject soap6 = (SoapObject) soap3.getProperty("TuJingDi");
            Log.e("warn", soap6.toString() + "soap6");
            List<TuJingDi> list_tj = new ArrayList<>();
            for (int i = 0; i < soap6.getPropertyCount(); i++) {
                SoapObject soap8 = (SoapObject) soap6.getProperty(i);
                TuJingDi tjd = new TuJingDi();
                tjd.setID(GongGongLei.getDataReal(soap8, "ID"));
                tjd.setTuJingDi(GongGongLei.getDataReal(soap8, "TuJingDi"));
                tjd.setTuJingDi_X(GongGongLei.getDataReal(soap8, "TuJingDi_X"));
                tjd.setTuJingDi_Y(GongGongLei.getDataReal(soap8, "TuJingDi_Y"));
                Log.e("warn", soap8.toString());
                list_tj.add(tjd);
            }
            information.setTuJingDi(list_tj);
        }
    }

    /**
     * Opens the details screen for the tapped row and waits for its result in onActivityResult.
     */
    private class lv_yusuanListOnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            Intent intent = new Intent(SiCheGongYongChaXunGeRen.this, SiCheGongYongBaoBiaoDetails.class);
            // The row index is position minus one, so list index 0 corresponds to position 1 of
            // the list view.
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("person", person);
            intent.putExtra("info", info);
            // Passes the current tab value sb under the key Message.
            intent.putExtra("Message", sb);
            intent.putExtra("where", "私车公用列表");
            startActivityForResult(intent, 0);


        }
    }

    /**
     * Pull-to-refresh and load-more callbacks; neither one starts while a request of either kind
     * is running.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // Refresh goes back to page 1 and empties the shown list before requesting it.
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
                // After the first page num is still 1, so it is raised to 2 here. After later
                // successful pages init1 has already advanced it.
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                // The result is posted back to the main thread, so this flag is set before the
                // callback can run, and init1 then finds it and stops the load-more indicator.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Builds the filter popup from a shared layout. It relabels the two date rows, hides the
     * department and person rows, and wires both date rows and the search button to TimeClick. The
     * popup is then kept in popupWindow for reuse.
     */
    private void popWindowSearch() {
        // 获取自定义布局文件的视图
        setBackgroundAlpha(0.75f);
        //得到View
        View addview = LayoutInflater.from(this).inflate(
                R.layout.renyuanruzhishenqingliuchengshaixuan_layout, null);
        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_StartTimeRL);
        TextView StartTime1 = (TextView) addview.findViewById(R.id.RZLCSX_StartTime_);
        StartTime1.setText("因公外出单审批开始时间");
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_endTimeRL);
        TextView EndTime1 = (TextView) addview.findViewById(R.id.RZLCSX_endTime_);
        EndTime1.setText("因公外出单审批结束时间");

        SS_StartTime_ = (TextView) addview
                .findViewById(R.id.RZLCSX_StartTime);
        SS_EndTime_ = (TextView) addview
                .findViewById(R.id.RZLCSX_endTime);
        RelativeLayout RZLCSX_DepartmentRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_DepartmentRL);
        RZLCSX_DepartmentRL.setVisibility(View.GONE);
        RelativeLayout RZLCSX_personNameRL = (RelativeLayout) addview.findViewById(R.id.RZLCSX_personNameRL);
        RZLCSX_personNameRL.setVisibility(View.GONE);
        SS_search = (Button) addview.findViewById(R.id.RZLCSX_Btn);
        RZLCSX_StartTimeRL.setOnClickListener(new TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The last argument makes the popup focusable, so it takes input focus while shown.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置点击外部area自动消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false lets every touch go on to the popup's normal handling; the listener only
        // logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
            }
        });
        //pop消失的时候调用的函数，重置透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full window brightness whenever the popup closes, however it was
                // closed.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });

        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置透明度
     *
     * @param al
     */

    public void setBackgroundAlpha(float al) {
        // Changes the alpha of the whole activity window: 0.75 dims it while the popup is shown
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭弹出
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }
	/**
	 * Shows a date picker that opens on calender's date. The pick is written to the popup's start
	 * field, which the next request reads.
	 */
	private void getStartTime() {
		DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				/* 0-11 */
				if (monthOfYear + 1 <= 9) {
					// monthOfYear is 0-based, so one is added, and single digits are zero-padded:
					// monthOfYear 2 with dayOfMonth 5 gives "-03-05" after the year.
					month1 = "0" + (monthOfYear + 1);
				} else {
					month1 = String.valueOf((monthOfYear + 1));
				}
				if (dayOfMonth <= 9) {
					day1 = "0" + dayOfMonth;
				} else {
					day1 = String.valueOf((dayOfMonth));
				}
				dateStr = String.valueOf(year) + "-"
						+month1 + "-" + day1;
				SS_StartTime_.setText(dateStr);
				StartTime = dateStr;

			}
		}, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
				calender.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	/**
	 * Works like getStartTime but fills the end field, using calender2 and its own month2 and day2
	 * fields.
	 */
	private void getEndTime() {
		DatePickerDialog dialog1 = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						/* 0-11 */
						if (monthOfYear + 1 <= 9) {
							month2 = "0" + (monthOfYear + 1);
						} else {
							month2 = String.valueOf((monthOfYear + 1));
						}
						if (dayOfMonth <= 9) {
							day2 = "0" + dayOfMonth;
						} else {
							day2 = String.valueOf((dayOfMonth));
						}
						dateStr1 = String.valueOf(year) + "-"
								+month2 + "-" + day2;
						SS_EndTime_.setText(dateStr1);
						EndTime = dateStr1;

					}
				}, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
				calender2.get(Calendar.DAY_OF_MONTH));
		dialog1.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 from the details screen reloads from page 1 with the current tab and
		// dates; 10010 reads a department from the "item_" extra.
		if (resultCode == 1) {
			num = 1;
			list.clear();
			if (adapter != null) {
				adapter.updateListView(list);
			}
			getResult();
		} else if (resultCode == 10010) {
			ListBean departmentName = (ListBean) data.getSerializableExtra("item_");
			departmentID = departmentName.getDepartID();
			Select_QJDepartment.setText(departmentName.getDepartName());
		}
	}
    /**
     * Handles the popup's two date rows and its search button, telling them apart by view id.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.RZLCSX_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.RZLCSX_endTimeRL:
                    getEndTime();
                    break;
                case R.id.RZLCSX_Btn:
                    // Search restarts paging at page 1 with the dates now in the popup fields,
                    // then closes the popup, which also restores the window alpha.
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
                default:
                    break;
            }

        }
    }
}
