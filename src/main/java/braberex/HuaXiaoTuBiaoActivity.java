/*
 * Shows a spending summary for one document, picked by the "dj_id" intent extra: the project name,
 * contract amount and project total, this document's total, and three pie charts (all, living and
 * business spending) grouped by expense type. Loading is a chain of SOAP calls, each started from
 * the previous result on the main thread: getProjectHX, getHX, getTotalResult,
 * getTotalMoneyResult, then getResult. getHX continues the chain even when it fails. getResult
 * fills list_all_ with every row and list_all with one merged entry per expense type, then splits
 * list_all into list_SH and list_yw by father ID. Tapping a slice opens the raw rows of that type.
 */
package braberex;

import Adapter.HuaXiaoLieBiaoAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.DatePicker;
import android.widget.ImageView;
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

import chart.PieChartEntity;
import chart.PieChartFixCover;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import com.belrivia.wyp.oa.R;

import java.math.BigDecimal;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import utils.MyProgressDialog;

public class HuaXiaoTuBiaoActivity extends AppCompatActivity {

    /**
     * Injected fields have no access modifier because the generated injector in this package
     * assigns them directly; making them private breaks the binding.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Sent as PageIndex. Nothing in this class changes it, so getResult always asks for page 1,
     * with the page size set to the row count from getTotalResult, which returns every row in one
     * page.
     */
    private int num = 1;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.HX_XMName)
    TextView XMHX_XMName;                               //项目名称
    @InjectView(R.id.HX_HTE)
    TextView XMHX_HTE;                                  //合同金额
    @InjectView(R.id.HX_ZHX)
    TextView XMHX_ZHX;                                  //已花费的总额
    @InjectView(R.id.all_money)
    TextView all_money;                                 //本次已花费总额

    @InjectView(R.id.ALL_pieChart)
    PieChartFixCover ALL_pieChart;

    @InjectView(R.id.sh_money)
    TextView sh_money;                                 //生活支出总额

    @InjectView(R.id.SH_pieChart)
    PieChartFixCover SH_pieChart;

    @InjectView(R.id.yw_money)
    TextView yw_money;                                 //业务支出总额

    @InjectView(R.id.YW_pieChart)
    PieChartFixCover YW_pieChart;


    /**
     * Used by getResult and getProjectType and dismissed by cancelPD, which also nulls it.
     * Starting a second request replaces the reference.
     */
    private MyProgressDialog progressDialog;
    /**
     * Opened in getProjectHX and kept open until getHX or getProjectHX ends.
     */
    private MyProgressDialog progressDialog_xh;
    /**
     * Opened in getTotalResult and kept open until getTotalMoneyResult or either request's
     * onError.
     */
    private MyProgressDialog progressDialog_hx;
    /**
     * Every request's subscription, released in onDestroy so no callback reaches the closed
     * screen.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Read from the "info" extra and only passed on to the detail screen.
     */
    private Information info;
    /**
     * Copied from Pro in getProjectHX's onNext. getHX reads Pro itself, not this field.
     */
    private String project_id="";                            //项目id
    /**
     * Stays null until getProjectHX's onNext builds it. getHX calls Pro.getProjectID() on its
     * worker thread, so getHX may only start after that onNext, as it does.
     */
    private ListBean Pro=null;                               //项目信息
    /**
     * Top category ID sent with the list, count and sum requests. It starts empty and is set by
     * the category dialog.
     */
    private String dl="";                                    //大类id
    /**
     * Subcategory ID. Choosing a new top category resets it to empty, so it never refers to a
     * child of an earlier choice.
     */
    private String xl="";                                    //小类id
    /**
     * Set by the start date picker as zero-padded year-month-day text; empty until a date is
     * picked.
     */
    private String dateS="";                            //开始时间
    private String dateE="";                            //结束时间
    /**
     * One bean per server row with its own amount. getdataIntent reads it to list the rows behind
     * a chart slice.
     */
    List<ListBean> list_all_=new ArrayList<>();           //从服务器返回的数据
    /**
     * One bean per PayTypeID, whose PayNumber is the running sum for that type. getALLValue
     * mutates these beans in place.
     */
    List<ListBean> list_all=new ArrayList<>();           //花销总额
    /**
     * Holds the same bean objects as list_all whose FatherID matches the living-expense ID;
     * getSHValue appends to it.
     */
    List<ListBean> list_SH=new ArrayList<>();           //生活花销
    /**
     * Holds the same bean objects as list_all whose FatherID matches the business-expense ID;
     * getYWValue appends to it.
     */
    List<ListBean> list_yw=new ArrayList<>();          //业务花销
    /**
     * This document's total from getTotalMoneyResult. It is the divisor for the percentages in
     * getResult.
     */
    private float SumMoney=0;
    /**
     * arr_dalei and arr_daleiId are parallel: index i in one belongs to index i in the other. The
     * dialog click handler relies on this pairing.
     */
    private String[] arr_dalei;
    private String[] arr_daleiId;
    /**
     * Parallel pair like the top-category arrays, filled by getProjectTypeXL for the chosen dl.
     */
    private String[] arr_xiaolei;
    private String[] arr_xiaoleiId;
    /**
     * Result element of the last list call. It is reassigned each time getResult delivers.
     */
    private  SoapObject get_info_listResult;

    private HuaXiaoLieBiaoAdapter huaXiaoLieBiaoAdapter;
    /**
     * Filter popup created by popWindowSearch. closePopwindow dismisses it only when it is
     * non-null.
     */
    private PopupWindow popupWindow;
    /**
     * These point into the most recently inflated popup; the date pickers and category dialogs
     * write their labels here.
     */
    private TextView SS_StartTime_;                   //筛选开始时间
    private TextView SS_EndTime_;                     //筛选结束时间
    private TextView HX_DL;                          //大类
    TextView HX_XL;                                          //小类
    private Button SS_search;
    /**
     * Both calendars are taken at creation and never moved, so each date picker opens on the day
     * the screen was created.
     */
    private Calendar calender,calender2;
    private String day1;
    private String month1;
    private String dateStr;
    private String day2;
    private String month2;
    private String dateStr1;


    private boolean isResh=false;
    private boolean isupResh=false;
    private String isUorD="-1";
    boolean isChange=false;

    /**
     * inject must run right after setContentView and before any field is touched, because every
     * view field is null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huaxiaotubiaoactivity_layout);
        ButterKnife.inject(this);
        tvMainTitle.setText("项目花销");
        btn_add_HuaXiao.setText("");
        // The add button stays in the layout but is blanked and made invisible. An INVISIBLE view
        // keeps its layout position, so popWindowSearch can still anchor the popup to it.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        info= (Information) getIntent().getSerializableExtra("info");
        calender=Calendar.getInstance();
        calender2=Calendar.getInstance();
        // Starts the load chain; every later request is started from the previous one's callback.
        getProjectHX();
    }
    /**
     * Wired by the generated injector's debouncing listener, not by the annotation at runtime.
     * Only the back button is routed here.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
    /**
     * resultNum is the row count text from getTotalResult, sent as PageSize. With PageIndex at 1
     * the single page holds all rows. The network work runs on the io scheduler and the callbacks
     * run on the main thread, where views may be touched.
     */
    private void getResult(final String resultNum) {
        progressDialog = new MyProgressDialog(this, false, "");
        subscriptions.add(Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Pay_DanJu_List_Page";

                    // The endpoint comes from Path, so every request in this class targets the
                    // same service.
                    String endPoint = Path.get_oaPath();

                    String soapAction = "http://tempuri.org/Pay_DanJu_List_Page";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //根据需求添加rpc属性
                    rpc.addProperty("dateS", dateS);
                    rpc.addProperty("dateE", dateE);
                    // PageSize is sent as the count string exactly as received, and PageIndex as
                    // the int num.
                    rpc.addProperty("PageSize",resultNum);
                    rpc.addProperty("PageIndex",num);
                    rpc.addProperty("dl",dl);
                    rpc.addProperty("xl",xl);
                    // The document ID is read from the intent on the worker thread; every request
                    // in this class uses the same extra.
                    rpc.addProperty("dj_id",getIntent().getStringExtra("dj_id"));
                    // A SOAP 1.0 envelope with ksoap2's dotNet flag set, which makes ksoap2 encode
                    // the call the way a .NET service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    //设置构建envelope字符串
                    envelope.setOutputSoapObject(rpc);
                    // Ten-second HTTP timeout, in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn","161");
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an element with no content as "anyType{}". Here that means
                        // the document has no rows, reported as "无数据" so onError shows the no-data
                        // toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body; onNext unwraps the
                            // Pay_DanJu_List_PageResult child from it.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the maintenance message keeps its text. Every other failure is turned
                    // into "error", which onError shows as the generic failure toast.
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
                        // Only the success path ends here, after onNext has already dismissed the
                        // dialog; cancelPD is harmless twice because it nulls the reference.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message decides the toast: maintenance asks the user to contact an
                        // administrator, "无数据" shows no data, and anything else shows a general
                        // failure.
                        cancelPD();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if("无数据".equals(e.getMessage())){
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();

                        }else {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        get_info_listResult = (SoapObject) result.getProperty("Pay_DanJu_List_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn",soap2.toString()+"213");
                            // ID is read as is, without the empty-element check the other fields
                            // get.
                            String ID = soap2.getProperty("ID").toString();
                            String PayNumber;
                            // Each field follows the same rule: an empty element, printed as
                            // "anyType{}", becomes "" and anything else is kept as text. An empty
                            // PayNumber later makes BigDecimal throw in getALLValue.
                            if (soap2.getProperty("PayNumber").toString().equals("anyType{}")){
                                PayNumber="";
                            }else {
                                PayNumber=soap2.getProperty("PayNumber").toString();
                            }
                            String PayTypeID;
                            if (soap2.getProperty("PayTypeID").toString().equals("anyType{}")){
                                PayTypeID="";
                            }else {
                                PayTypeID=soap2.getProperty("PayTypeID").toString();
                            }
                            String PayBz;
                            if (soap2.getProperty("PayBz").toString().equals("anyType{}")){
                                PayBz="";
                            }else {
                                PayBz=soap2.getProperty("PayBz").toString();
                            }
                            String ReportDate;
                            if (soap2.getProperty("ReportDate").toString().equals("anyType{}")){
                                ReportDate="";
                            }else {
                                // replaceAll swaps every "T" for a space, turning the date-time
                                // separator into a space for display.
                                ReportDate=soap2.getProperty("ReportDate").toString().replaceAll("T"," ");
                            }
                            String ProjectID;
                            if (soap2.getProperty("ProjectID").toString().equals("anyType{}")){
                                ProjectID="";
                            }else {
                                ProjectID=soap2.getProperty("ProjectID").toString();
                            }
                            String YYXXBID;
                            if (soap2.getProperty("YYXXBID").toString().equals("anyType{}")){
                                YYXXBID="";
                            }else {
                                YYXXBID=soap2.getProperty("YYXXBID").toString();
                            }
                            String PayRS;
                            if (soap2.getProperty("PayRS").toString().equals("anyType{}")){
                                PayRS="";
                            }else {
                                PayRS=soap2.getProperty("PayRS").toString();
                            }
                            String SFKFP;
                            if (soap2.getProperty("SFKFP").toString().equals("anyType{}")){
                                SFKFP="";
                            }else {
                                SFKFP=soap2.getProperty("SFKFP").toString();
                            }
                            String PayTypeName;
                            if (soap2.getProperty("PayTypeName").toString().equals("anyType{}")){
                                PayTypeName="";
                            }else {
                                PayTypeName=soap2.getProperty("PayTypeName").toString();
                            }
                            String ProjectName;
                            if (soap2.getProperty("ProjectName").toString().equals("anyType{}")){
                                ProjectName="";
                            }else {
                                ProjectName=soap2.getProperty("ProjectName").toString();
                            }
                            String Name;
                            if (soap2.getProperty("Name").toString().equals("anyType{}")){
                                Name="";
                            }else {
                                Name=soap2.getProperty("Name").toString();
                            }
                            String FatherID;
                            if (soap2.getProperty("FatherID").toString().equals("anyType{}")){
                                FatherID="";
                            }else {
                                FatherID=soap2.getProperty("FatherID").toString();

                            }
                            String JHXXBID;
                            if (soap2.getProperty("JHXXBID").toString().equals("anyType{}")){
                                JHXXBID="";
                            }else {
                                JHXXBID=soap2.getProperty("JHXXBID").toString();
                            }
                            String JHName;
                            if (soap2.getProperty("JHName").toString().equals("anyType{}")){
                                JHName="";
                            }else {
                                JHName=soap2.getProperty("JHName").toString();
                            }
                            String PayTypeNameFather;
                            if (soap2.getProperty("PayTypeNameFather").toString().equals("anyType{}")){
                                PayTypeNameFather="";
                            }else {
                                PayTypeNameFather=soap2.getProperty("PayTypeNameFather").toString();
                            }
                            String FatherID1;
                            if (soap2.getProperty("FatherID").toString().equals("anyType{}")){
                                FatherID1="";
                            }else {
                                FatherID1=soap2.getProperty("FatherID").toString();
                            }
                            if (soap2.getProperty("BX_ID").toString().equals("anyType{}")){
                                lb.setBX_ID("");
                            }else {
                                lb.setBX_ID(soap2.getProperty("BX_ID").toString());
                            }
                            if (soap2.getProperty("ProjectMoney").toString().equals("anyType{}")){
                                lb.setProjectMoney("");
                            }else {
                                lb.setProjectMoney(soap2.getProperty("ProjectMoney").toString());
                            }
                            // Type names longer than 8 characters are cut to their first 6 plus
                            // "...". A 9-character name becomes 6 characters and "...", while 7-
                            // or 8-character names stay whole. The cut name is what the chart
                            // labels and getdataIntent compare.
                            String PayTypeName1=PayTypeName;                        //费用类型
                            if (PayTypeName.length()>8){
                                PayTypeName1=PayTypeName.substring(0,6);
                                PayTypeName1=PayTypeName1+"...";
                            }
                            lb.setID(ID);
                            lb.setPayNumber(PayNumber);
                            lb.setPayTypeID(PayTypeID);
                            lb.setPayBz(PayBz);
                            lb.setReportDate(ReportDate);
                            lb.setProjectID(ProjectID);
                            lb.setYYXXBID(YYXXBID);
                            lb.setPayRS(PayRS);
                            lb.setSFKFP(SFKFP);
                            lb.setPayTypeName(PayTypeName1);
                            lb.setProjectName(ProjectName);
                            lb.setName(Name);
                            lb.setFatherID(FatherID);
                            lb.setJHXXBID(JHXXBID);
                            lb.setJHName1(JHName);
                            lb.setPayTypeNameFather(PayTypeNameFather);
                            lb.setFatherID(FatherID1);
                            // Approval and project fields go through GongGongLei.getDataReal
                            // instead of the inline empty check.
                            lb.setShenPi(GongGongLei.getDataReal(soap2,"ShenPi"));                     //审批
                            lb.setShenPiTime(GongGongLei.getDataReal(soap2,"ShenPiTime"));            //审批时间
                            lb.setShenPiUser(GongGongLei.getDataReal(soap2,"ShenPiUser"));            //审批人
                            lb.setShenPiContent(GongGongLei.getDataReal(soap2,"ShenPiContent"));      //审批内容
                            lb.setShenPiUserName(GongGongLei.getDataReal(soap2,"ShenPiUserName"));    //审批人名称
                            lb.setProjectMoneyJH(GongGongLei.getDataReal(soap2,"ProjectMoneyJH"));    //策划金额
                            lb.setShiJiKaiGongRiQi(GongGongLei.getDataReal(soap2,"ShiJiKaiGongRiQi"));  //开工时间
                            lb.setShiJiJunGongRiQi(GongGongLei.getDataReal(soap2,"ShiJiJunGongRiQi"));  //竣工时间
                            // A separate copy is needed because getALLValue may add later amounts
                            // into lb's PayNumber. list_all_ must keep each row's own amount. lb1
                            // gets the row fields but not BX_ID, ProjectMoney, ProjectMoneyJH or
                            // the two work dates.
                            ListBean lb1=new ListBean();
                            lb1.setID(ID);
                            lb1.setPayNumber(PayNumber);
                            lb1.setPayTypeID(PayTypeID);
                            lb1.setPayBz(PayBz);
                            lb1.setReportDate(ReportDate);
                            lb1.setProjectID(ProjectID);
                            lb1.setYYXXBID(YYXXBID);
                            lb1.setPayRS(PayRS);
                            lb1.setSFKFP(SFKFP);
                            lb1.setPayTypeName(PayTypeName1);
                            lb1.setProjectName(ProjectName);
                            lb1.setName(Name);
                            lb1.setFatherID(FatherID);
                            lb1.setJHXXBID(JHXXBID);
                            lb1.setJHName1(JHName);
                            lb1.setPayTypeNameFather(PayTypeNameFather);
                            lb1.setFatherID(FatherID1);
                            lb1.setShenPi(GongGongLei.getDataReal(soap2,"ShenPi"));                     //审批
                            lb1.setShenPiTime(GongGongLei.getDataReal(soap2,"ShenPiTime"));            //审批时间
                            lb1.setShenPiUser(GongGongLei.getDataReal(soap2,"ShenPiUser"));            //审批人
                            lb1.setShenPiContent(GongGongLei.getDataReal(soap2,"ShenPiContent"));      //审批内容
                            lb1.setShenPiUserName(GongGongLei.getDataReal(soap2,"ShenPiUserName"));    //审批人名称
                            list_all_.add(lb1);        //所有数据
                            // Merges lb into list_all by PayTypeID; lb itself is kept only when it
                            // is the first of its type.
                            getALLValue(lb);

                        }
                        // These run only after every row is merged, because they sum list_all's
                        // merged entries. They append to list_SH and list_yw without clearing
                        // them.
                        BigDecimal sh_value=getSHValue();
                        BigDecimal yw_value=getYWValue();
                        // The third argument is the chart's center text, and it is also the key
                        // dialogControl uses to pick the list behind a tapped slice.
                        updatePieChart(list_all,ALL_pieChart,"全部支出");
                        updatePieChart(list_SH,SH_pieChart,"生活支出");
                        updatePieChart(list_yw,YW_pieChart,"业务支出");
                        // The float quotient becomes a double, rounded below to 2 places half-up.
                        // With yw_value 250 and SumMoney 1000 it prints "25.00"; with 1 of 3 the
                        // float 33.333332 prints "33.33". When SumMoney is 0 the quotient is NaN
                        // or infinite, and new BigDecimal(double) throws NumberFormatException.
                        BigDecimal bd = new BigDecimal((yw_value.floatValue()/SumMoney)*100);
                        BigDecimal bd1 = new BigDecimal((sh_value.floatValue()/SumMoney)*100);
                        // The amount is summed exactly and printed plain, so 250 shows as "250".
                        yw_money.setText("本次业务支出花销: "+yw_value+"元"+"  "+"占比"+""+bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"%");
                        // Same percentage rule as the business line, with the living-expense sum.
                        sh_money.setText("本次生活支出花销: "+sh_value+"元"+"  "+"占比"+""+bd1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"%");

                    }
                }));

    }
    //按花销类型合并金额
    private void getALLValue(ListBean lb) {
        // Merges by PayTypeID. The first bean of each type is stored in list_all, and later beans
        // of that type only add their PayNumber to it. Example: amounts "100" and "50.5" of one
        // type leave one entry whose PayNumber is "150.5". Beans with an empty PayTypeID all merge
        // into one entry, since "" equals "". An empty PayNumber makes new BigDecimal throw
        // NumberFormatException.
        boolean isALLEQ=false;
        if (list_all.size()!=0){
            for (int j=0;j<list_all.size();j++){
                if (list_all.get(j).getPayTypeID().equals(lb.getPayTypeID())){
                    isALLEQ=true;
                    String hx=lb.getPayNumber();
                    // Both amounts are added as exact decimals, so "0.1" plus "0.2" gives "0.3",
                    // which float addition would not.
                    BigDecimal value=new BigDecimal(hx).add(new BigDecimal(list_all.get(j).getPayNumber()));
                    Log.e("warn","----382----"+Float.valueOf(hx)+":"+Float.valueOf(list_all.get(j).getPayNumber())+"value"+value);
                    list_all.get(j).setPayNumber(value.toPlainString());
                    Log.e("warn",list_all.get(j).getPayNumber()+list_all.get(j).getPayTypeName()+"----382----"+Float.valueOf(hx)+":"+Float.valueOf(list_all.get(j).getPayNumber()));
                    break;
                }
            }
            if (isALLEQ==false){
                list_all.add(lb);
            }
        }else {
            list_all.add(lb);
        }



    }
    //生活支出
    private BigDecimal getSHValue() {
        BigDecimal money=BigDecimal.ZERO;
        for (int j=0;j<list_all.size();j++) {
            if (list_all.get(j).getFatherID().equals("eec875c5-bb2a-46a4-aaf4-4d72de2f4741")) {  //生活支出父Id
                money=money.add(new BigDecimal(list_all.get(j).getPayNumber()));
                list_SH.add(list_all.get(j));
            }
        }
        return money;
    }
    //业务支出
    private BigDecimal getYWValue() {
        BigDecimal money=BigDecimal.ZERO;
        for (int j=0;j<list_all.size();j++) {
            if (list_all.get(j).getFatherID().equals("12ff3171-921d-41a9-922c-07bda1a14ad8")) {  //业务支出父Id
            money=money.add(new BigDecimal(list_all.get(j).getPayNumber()));
                list_yw.add(list_all.get(j));
            }
        }
        return money;
    }
    /**
     * Formats the current time as month-day hour:minute, using Locale.CHINA for the formatter.
     */
    private String getTime() {
        SimpleDateFormat df=new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }
    /**
     * Nulling after dismiss lets onNext and onCompleted both call this while the dialog is
     * dismissed once.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Builds the filter popup from its layout. Every row and the search button share one
     * TimeClick, which decides the action by the clicked view's ID. The label TextViews are stored
     * in fields so the pickers and dialogs can update them later.
     */
    private void popWindowSearch() {
         /*产生背景变暗效果*/
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(HuaXiaoTuBiaoActivity.this).inflate(R.layout.danjuchakanhuaxiaoshaixuan_layout, null);
        RelativeLayout  RZLCSX_StartTimeRL = (RelativeLayout)addview.findViewById(R.id.HX_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout)addview.findViewById(R.id.HX_endTimeRL);
        SS_StartTime_ = (TextView) addview.findViewById(R.id.HX_StartTime);
        SS_EndTime_ = (TextView) addview.findViewById(R.id.HX_endTime);

        RelativeLayout  HX_DLRL=(RelativeLayout)addview.findViewById(R.id.HX_DLRL);
        RelativeLayout  HX_XLRL=(RelativeLayout)addview.findViewById(R.id.HX_XLRL);
        HX_DL=(TextView)addview.findViewById(R.id.HX_DL);
        HX_XL=(TextView)addview.findViewById(R.id.HX_XL);


        SS_search = (Button) addview.findViewById(R.id.HX_Btn);

        RZLCSX_StartTimeRL.setOnClickListener(new  TimeClick());
        RZLCSX_endTimeRL.setOnClickListener(new TimeClick());

        HX_DLRL.setOnClickListener(new TimeClick());
        HX_XLRL.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());

        // The last argument makes the popup focusable, so it takes touches and key events, and
        // outside touches can dismiss it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截

                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // Restores full opacity however the popup closes, whether by an outside touch, the back
        // key or closePopwindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
               setBackgroundAlpha(1);
                closePopwindow();
            }
        });

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // Drops the popup below the invisible add button at no offset, which places it under the
        // title bar.
        popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
    }
    /**
     * lp.alpha ranges from 0 (transparent) to 1 (opaque) and applies to the whole activity window,
     * not just one view.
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
     * monthOfYear from the picker counts from 0, so 1 is added. Month and day are padded to two
     * digits: monthOfYear 2 and dayOfMonth 5 give "03" and "05". The text is shown in the popup
     * and stored in dateS.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(HuaXiaoTuBiaoActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear+1<=9){
                    month1="0"+(monthOfYear+1);
                }else {
                    month1=String.valueOf(monthOfYear+1);
                }
                if (dayOfMonth<=9){
                    day1="0"+dayOfMonth;
                }else {
                    day1=String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                SS_StartTime_.setText(dateStr);
                // Only stores the filter. Nothing reloads here; the value is used the next time a
                // list, count or sum request runs.
                dateS=dateStr;
            }

        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),calender.get(Calendar.DATE));
        dialog.show();
    }
    /**
     * Same formatting as getStartTime, writing the end label and dateE and opening on calender2's
     * date.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(HuaXiaoTuBiaoActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear+1<=9){
                    month2="0"+(monthOfYear+1);
                }else {
                    month2=String.valueOf(monthOfYear+1);
                }
                if (dayOfMonth<=9){
                    day2="0"+dayOfMonth;
                }else {
                    day2=String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                dateE=dateStr1;
            }

        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),calender2.get(Calendar.DATE));
        dialog1.show();
    }

    /**
     * Fetches categories with a fixed Fid and shows their names in a single-choice dialog. Unlike
     * getResult there is no "anyType{}" check, and onError shows the no-data toast for every
     * failure other than maintenance.
     */
    private void getProjectType() {
        progressDialog = new MyProgressDialog(this, false, "");
        subscriptions.add(Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "GetPayTypeAll";

                    String endPoint = Path.get_oaPath();

                    String soapAction = "http://tempuri.org/GetPayTypeAll";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //根据需求添加rpc属性
                    rpc.addProperty("Fid", "0000-0000-0000-0000");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    //设置构建envelope字符串
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("error"));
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
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // The name and ID arrays are rebuilt on each response and sized to its row
                        // count, which keeps the dialog index in step with both arrays.
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetPayTypeAllResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        arr_dalei = new String[propertyCount];
                        arr_daleiId = new String[propertyCount];
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            arr_dalei[i] = tmp.getProperty("PayTypeName").toString();
                            arr_daleiId[i] = tmp.getProperty("ID").toString();
                        }
                        if (propertyCount > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(HuaXiaoTuBiaoActivity.this);
                            builder.setTitle("请选择大类");
                            // -1 means no item is preselected. A tap both applies the choice and
                            // dismisses the dialog, so no OK button is needed.
                            builder.setSingleChoiceItems(arr_dalei,
                                    -1,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Picking a top category clears xl and its label, so a
                                            // subcategory from the old parent is never sent with
                                            // the new dl.
                                            dl = arr_daleiId[i];
                                            HX_DL.setText(arr_dalei[i]);
                                            xl="";
                                            HX_XL.setText("");
                                            dialogInterface.dismiss();
                                        }

                                    });
                            builder.show();
                        } else {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "暂无分类", Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }
    /**
     * Fetches the subcategories of the chosen dl with the same service call and shows them in a
     * single-choice dialog. TimeClick only calls this when dl is non-empty. No progress dialog is
     * shown.
     */
    private void getProjectTypeXL() {
        subscriptions.add(Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "GetPayTypeAll";

                    String endPoint = Path.get_oaPath();

                    String soapAction = "http://tempuri.org/GetPayTypeAll";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //根据需求添加rpc属性
                    rpc.addProperty("Fid", dl);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    //设置构建envelope字符串
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResponse);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("error"));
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
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        Log.i("warn",result.toString());
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetPayTypeAllResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        arr_xiaolei=new String[propertyCount];
                        arr_xiaoleiId=new  String[propertyCount];
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            arr_xiaolei[i] = tmp.getProperty("PayTypeName").toString();
                            arr_xiaoleiId[i] = tmp.getProperty("ID").toString();
                        }
                        if (propertyCount > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(HuaXiaoTuBiaoActivity.this);
                            builder.setTitle("请选择小类");
                            builder.setSingleChoiceItems(arr_xiaolei,
                                    -1,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            /** 更新小类*/
                                            xl = arr_xiaoleiId[i];
                                            HX_XL.setText(arr_xiaolei[i]);
                                            dialogInterface.dismiss();
                                        }
                                    });
                            builder.show();
                        } else {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "暂无分类", Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }
    /*** 获取数量*/
    private void getTotalResult() {
        progressDialog_hx=new MyProgressDialog(this,false,"");
        subscriptions.add(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Pay_DanJu_List_PageCount";

                    String endPoint = Path.get_oaPath();

                    String soapAction = "http://tempuri.org/Pay_DanJu_List_PageCount";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //根据需求添加rpc属性
                    rpc.addProperty("dateS", dateS);
                    rpc.addProperty("dateE", dateE);
                    rpc.addProperty("dl", dl);
                    rpc.addProperty("xl", xl);
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));        //dj_id
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    //设置构建envelope字符串
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // The raw response is logged before the null check below.
                    Log.e("warn",envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On no data the dialog is closed without a toast and the chain stops, so the
                // totals and charts stay empty.
                GongGongLei.cancelPD(progressDialog_hx);
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(HuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if(e.getMessage().equals("无数据")){

                }

            }

            @Override
            public void onNext(String result) {
                // Continues the chain; progressDialog_hx stays open until the sum request
                // finishes.
                getTotalMoneyResult(result);
            }
        }));

    }
    /*** 获取本次花销总金额*/
    private void getTotalMoneyResult(final String resultNum) {
        subscriptions.add(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Pay_DanJu_List_MoneySum_Search";

                    String endPoint = Path.get_oaPath();

                    String soapAction = "http://tempuri.org/Pay_DanJu_List_MoneySum_Search";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //根据需求添加rpc属性
                    rpc.addProperty("dateS", dateS);
                    rpc.addProperty("dateE", dateE);
                    rpc.addProperty("dl", dl);
                    rpc.addProperty("xl", xl);
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));        //dj_id
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    //设置构建envelope字符串
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog_hx);
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(HuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if(e.getMessage().equals("无数据")){

                }

            }

            @Override
            public void onNext(String result) {
                // progressDialog_hx was opened in getTotalResult. It is dismissed here, in
                // either request's onError, or in onDestroy.
                GongGongLei.cancelPD(progressDialog_hx);
                all_money.setText("本次花销总金额: "+result+"元");
                // The text is parsed as a float, so "1234.5" gives 1234.5. It must be set before
                // getResult runs, because getResult divides by it.
                SumMoney=Float.valueOf(result);
                // Started only after SumMoney is set, which is why the list request sits at the
                // end of the chain and not beside the sum request.
                getResult(resultNum);
            }
        }));

    }
    /*** 获取项目信息*/
    private void getProjectHX() {
        progressDialog_xh=new MyProgressDialog(this,false,"");
        subscriptions.add(Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Pay_DanJu_Project";
                    String soapAction = "http://tempuri.org/Pay_DanJu_Project";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //根据需求添加rpc属性
                    rpc.addProperty("dj_id", getIntent().getStringExtra("dj_id"));        //dj_id
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    //设置构建envelope字符串
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",getIntent().getStringExtra("dj_id"));
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Here every exception becomes "error"; the maintenance message is not passed
                    // on from this request.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog_xh);
                        // No toast is shown for "无数据"; only the maintenance message gets one.
                        if (e.getMessage().equals("无数据")) {
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(HuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result1) {
                        // Project fields are read through GongGongLei.getDataReal from the
                        // Pay_DanJu_ProjectResult child of the body.
                        SoapObject result = (SoapObject) result1.getProperty("Pay_DanJu_ProjectResult");
                        Pro = new ListBean();
                        Pro.setID(GongGongLei.getDataReal(result,"ID")); //ID
                        Pro.setPayNumber(GongGongLei.getDataReal(result,"PayNumber"));//花销金额
                        Pro.setPayTypeID(GongGongLei.getDataReal(result,"PayTypeID"));
                        Pro.setPayBz(GongGongLei.getDataReal(result,"PayBz"));                    //花销备注
                        Pro.setReportDate(GongGongLei.getDataReal(result,"ReportDate"));
                        Pro.setProjectID(GongGongLei.getDataReal(result,"ProjectID"));                       //项目ID
                        Pro.setYYXXBID(GongGongLei.getDataReal(result,"YYXXBID"));
                        Pro.setPayRS(GongGongLei.getDataReal(result,"PayRS"));
                        Pro.setSFKFP(GongGongLei.getDataReal(result,"SFKFP"));
                        Pro.setPayTypeName(GongGongLei.getDataReal(result,"PayTypeName"));
                        Pro.setProjectName(GongGongLei.getDataReal(result,"ProjectName"));                   //项目名称
                        Pro.setName(GongGongLei.getDataReal(result,"Name")); //名字
                        Pro.setFatherID(GongGongLei.getDataReal(result,"FatherID"));
                        Pro.setJHXXBID(GongGongLei.getDataReal(result,"JHXXBID"));
                        Pro.setJHName(GongGongLei.getDataReal(result,"JHName"));
                        Pro.setPayTypeNameFather(GongGongLei.getDataReal(result,"PayTypeNameFather"));
                        Pro.setIsCheck(GongGongLei.getDataReal(result,"isCheck"));
                        Pro.setBX_ID(GongGongLei.getDataReal(result,"BX_ID"));                 //报销编号
                        Pro.setProjectMoney(GongGongLei.getDataReal(result,"ProjectMoney"));    //项目合同金额
                        Pro.setProjectMoneyJH(GongGongLei.getDataReal(result,"ProjectMoneyJH"));    //项目策划金额
                        Pro.setShiJiKaiGongRiQi(GongGongLei.getDataReal(result,"ShiJiKaiGongRiQi"));   //项目开工日期
                        Pro.setShiJiJunGongRiQi(GongGongLei.getDataReal(result,"ShiJiJunGongRiQi"));
                        project_id= Pro.getProjectID();
                        XMHX_XMName.setText(Pro.getProjectName());
                        // The contract amount is shown as received, followed by " 元".
                        XMHX_HTE.setText(Pro.getProjectMoney()+" 元");
                        // Runs only after Pro is assigned, since getHX reads Pro on its worker
                        // thread.
                        getHX();

                    }
                }));
    }
    /*** 获取花销信息*/
    private void getHX() {
        subscriptions.add(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Pay_DanJu_MoneySum";
                    String soapAction = "http://tempuri.org/Pay_DanJu_MoneySum";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //根据需求添加rpc属性
                    rpc.addProperty("project_id", Pro.getProjectID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    //设置构建envelope字符串
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"project_id");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber.onError(new Exception("无数据"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                // progressDialog_xh, opened in getProjectHX, is dismissed either here, in getHX's
                // onNext, in getProjectHX's onError, or in onDestroy.
                GongGongLei.cancelPD(progressDialog_xh);
                if (e.getMessage().equals("无数据")) {

                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(HuaXiaoTuBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }
                // A failed project total does not stop the chain: the document count is still
                // requested.
                getTotalResult();
            }
            @Override
            public void onNext(String result) {
                GongGongLei.cancelPD(progressDialog_xh);
                // The response text is shown as is, with no unit added, unlike the contract
                // amount.
                XMHX_ZHX.setText(result);

                getTotalResult();
            }
        }));

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Unsubscribing stops every pending request's callbacks from touching views after the activity
     * is gone. The dialogs are then dismissed, since a request stopped this way never reaches the
     * callbacks that would close them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
        cancelPD();
        GongGongLei.cancelPD(progressDialog_xh);
        GongGongLei.cancelPD(progressDialog_hx);
    }
    /**
     * Maps list position p to list_all entry p-1, as if the list had one header row at position 0.
     * The item extra carries the merged bean, so its PayNumber is that type's total, not a single
     * row's amount.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(HuaXiaoTuBiaoActivity.this, DanJuChaKanHuaXiaoDetails.class);
            intent111.putExtra("projectName", list_all.get(position-1).getProjectName());
            intent111.putExtra("jhName", list_all.get(position-1).getJHName1());
            intent111.putExtra("payTypeName", list_all.get(position-1).getPayTypeName());
            intent111.putExtra("payRS",list_all.get(position-1).getPayRS());
            intent111.putExtra("payNumber",list_all.get(position-1).getPayNumber());
            intent111.putExtra("sfkfp",list_all.get(position-1).getSFKFP());
            intent111.putExtra("payBz",list_all.get(position-1).getPayBz());
            intent111.putExtra("projectid",list_all.get(position-1).getProjectID());
            intent111.putExtra("qx",getIntent().getStringExtra("qx"));
            intent111.putExtra("PayTypeid",list_all.get(position-1).getPayTypeID());
            intent111.putExtra("PayTypeNameFather",list_all.get(position-1).getPayTypeNameFather());
            intent111.putExtra("jihuaid",list_all.get(position-1).getJHXXBID());
            intent111.putExtra("FatherID",list_all.get(position-1).getFatherID());
            intent111.putExtra("ID",list_all.get(position-1).getID());
            intent111.putExtra("BX_ID",list_all.get(position-1).getBX_ID());
            intent111.putExtra("标识","详情");
            intent111.putExtra("sbtime",list_all.get(position-1).getReportDate().replaceAll("T"," "));
            intent111.putExtra("personInformation11", getIntent().getSerializableExtra("person"));
            intent111.putExtra("personid", getIntent().getStringExtra("personid"));         //登录人的id
            intent111.putExtra("item",list_all.get(position-1));           //花销详情信息
            intent111.putExtra("info",info);
            intent111.putExtra("state",getIntent().getStringExtra("state"));                //单据明细的状态
            intent111.putExtra("dj_id",getIntent().getStringExtra("dj_id"));               //单据id
            intent111.putExtra("dj_id1",getIntent().getStringExtra("dj_id1"));             //单据编号
            intent111.putExtra("dj_name",getIntent().getStringExtra("dj_name"));             //单据名称
            // Request code 0; onActivityResult here only passes the result to super.
            startActivityForResult(intent111,0);
        }
    }
    /**
     * One listener for all popup controls, dispatched by view ID. IDs without a case, such as the
     * popup's search button, do nothing.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.HX_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.HX_endTimeRL:
                    getEndTime();
                    break;
                case R.id.HX_DLRL:
                    getProjectType();
                    break;
                case R.id.HX_XLRL:
                    // A subcategory list needs a chosen top category, because its request sends dl
                    // as Fid.
                    if (dl.equals("")){

                        Toast.makeText(HuaXiaoTuBiaoActivity.this,"请先选择大类",Toast.LENGTH_SHORT).show();
                    }else {
                        getProjectTypeXL();
                    }
                    break;
            }
        }
    }
    /**
     * Turns one bean list into pie slices, one per bean, sized by Float.valueOf(PayNumber) and
     * labelled "type name:amount". Then it hands them to PieChartEntity with the 30 colors,
     * outside-slice value labels and the center text zcType. An empty list leaves the chart
     * unconfigured.
     */
    public void updatePieChart(List<ListBean> list_data,PieChartFixCover chart1,String zcType) {
        int[] colors = new int[]{
                Color.parseColor("#faa74c"),
                Color.parseColor("#58D4C5"),
                Color.parseColor("#36a3eb"),
                Color.parseColor("#cc435f"),
                Color.parseColor("#f1ea56"),
                Color.parseColor("#077da8"),
                Color.parseColor("#ff2121"),
                Color.parseColor("#82ff2e"),
                Color.parseColor("#8169c6"),
                Color.parseColor("#f56e4e"),
                Color.parseColor("#0000FF"),
                Color.parseColor("#006400"),
                Color.parseColor("#4B0082"),
                Color.parseColor("#A52A2A"),
                Color.parseColor("#6495ED"),
                Color.parseColor("#6A5ACD"),
                Color.parseColor("#DB7093"),
                Color.parseColor("#8FBC8F"),
                Color.parseColor("#778899"),
                Color.parseColor("#808000"),
                Color.parseColor("#C71585"),
                Color.parseColor("#BA55D3"),
                Color.parseColor("#FF00FF"),
                Color.parseColor("#008B45"),
                Color.parseColor("#663366"),
                Color.parseColor("#00C5CD"),
                Color.parseColor("#999900"),
                Color.parseColor("#FFC6F7"),
                Color.parseColor("#663333"),
                Color.parseColor("#8c8c8c")
        };
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i <list_data.size() ; i++) {
                // The label joins the shortened type name and the amount text, such as
                // "Fuel:150.5". getdataIntent rebuilds this exact string to find the bean behind a
                // tapped slice, so both must use the same format.
                PieEntry pieEntry = new PieEntry(Float.valueOf(list_data.get(i).getPayNumber()), list_data.get(i).getPayTypeName()+":"+list_data.get(i).getPayNumber());
                entries.add(pieEntry);
        }
        if (entries.size()==0){
        }else {
            // dialogControl is passed in so slice taps come back with the label, the value and
            // this chart's zcType.
            PieChartEntity pieChartEntity = new PieChartEntity(
                    chart1,
                    entries,
                    new String[]{"", "", ""},
                    colors,
                    8f,// 在饼状图上显示的文字大小
                    Color.parseColor("#666666"),
                    PieDataSet.ValuePosition.OUTSIDE_SLICE,//显示在饼图外部
                    Color.parseColor("#666666"),// 设置饼图中显示的文字颜色
                    zcType,   //饼图中显示的文字内容
                    dialogControl);
            pieChartEntity.setHoleEnabled(Color.WHITE, 40f, Color.BLACK, 40f);
            pieChartEntity.setLegendEnabled(false);
            // The three setters run on the new entity in this order after construction; the legend
            // is switched off because each slice label already carries the type name and amount.
            pieChartEntity.setPercentValues(true);
        }

    }
    //点击显示数据
    private PieChartEntity.viewControl dialogControl = new PieChartEntity.viewControl() {
        @Override
        public void onShowDialog() {


        }
        //点击饼图获取相应数据
        @Override
        public void getPosition(String payTypeName, float value,String zcType) {
            // An unknown zcType matches no branch, and the tap is ignored.
            Log.e("warn",payTypeName+":"+value+":"+zcType);
            if (zcType.equals("全部支出")){
                getdataIntent(list_all,payTypeName,""+value);
            }
            else if (zcType.equals("生活支出")){
                getdataIntent(list_SH,payTypeName,""+value);
            }
            else if (zcType.equals("业务支出")){
                getdataIntent(list_yw,payTypeName,""+value);
            }
        }
    };
    //当点击饼图时返回数据
    private void getdataIntent(List<ListBean> list,String payTypeName,String value) {
        String targetID="";                                    //花销类型的ID
        String payNum="";
        for (int i=0;i<list.size();i++){
            Log.e("warn",list.get(i).getPayNumber());
            if (payTypeName.equals(list.get(i).getPayTypeName()+":"+list.get(i).getPayNumber())){
                targetID=list.get(i).getPayTypeID();
                payNum=list.get(i).getPayNumber();
                break;
            }
        }
        // An empty targetID means no match was found, and no screen is opened.
        if (!targetID.equals("")){
            List<ListBean> list_com=new ArrayList<>();
            for (int i=0;i<list_all_.size();i++){
                if (list_all_.get(i).getPayTypeID().equals(targetID)){
                    list_com.add(list_all_.get(i));
                }
            }
            // The rows travel to the list screen wrapped in a ListBean under the "targetID" key,
            // with the merged amount under "payNum".
            ListBean lb=new ListBean();
            lb.setList_com(list_com);
            Intent intent=new Intent(HuaXiaoTuBiaoActivity.this,HuaXiaoTuBiaoLb.class);
            intent.putExtra("targetID",lb);
            intent.putExtra("payNum",payNum);
            startActivity(intent);
        }
    }


}
