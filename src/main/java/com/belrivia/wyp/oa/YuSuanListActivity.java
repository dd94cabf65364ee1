/*
 * Shows a paged list of expense records from a SOAP web service, filtered by values the previous
 * screen passes in the intent. onCreate normalizes those filters, then getResult sends the request
 * on an IO thread and, on the main thread, parses each record into a ListBean appended to
 * javaBeanArrayList, which the adapter displays. The page index num and the flags isResh and
 * isupResh are shared by MyListener, getResult and init. Tapping a row opens XiuGaiHuaXiao, and a
 * result code of 1 from it reloads from page 1.
 */
package com.belrivia.wyp.oa;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import braberex.YuSuanListActivityAdapter;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

public class YuSuanListActivity extends BaseActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.lv_yusuanList1)
    XListView lv_yusuanList;

    /**
     * Created on the first successful load; later loads only call updateListView on it.
     */
    private YuSuanListActivityAdapter huaXiaoLieBiaoAdapter;
    private Information info;
    /**
     * Result node of the latest successful response; each child property is one record.
     */
    private SoapObject get_info_listResult;
    /**
     * Rows from every page loaded since the last reset; refresh and a reload after editing clear
     * it, load-more appends to it.
     */
    private ArrayList<ListBean> javaBeanArrayList = new ArrayList<ListBean>();
    private String xiangMu_nameID;
    private String jihua_name;
    private String jihua_nameID;
    private String xiangMu_dalei;
    private String xiangMu_daleiID;
    private String xiangMu_xiaolei;
    private String xiangMu_startTime;
    private String xiangMu_endTime;
    private String xiangMu_personNameID;
    private String xiangMu_startMoney;
    private String xiangMu_endMoney;
    private MyProgressDialog progressDialog;
    /**
     * One-based page index sent as PageIndex. init advances it only after a successful load-more.
     */
    private int num = 1;
    /**
     * True while a pull-down refresh is in flight; MyListener ignores new gestures while this or
     * isupResh is set.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Set to "0" on refresh and "1" on load-more.
     */
    private String isUorD = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_suan_list);
        ButterKnife.inject(this);
        // Sets the title and hides the add button, because this screen only lists and opens
        // records.
        tvMainTitle.setText("项目花销");
        btn_add_HuaXiao.setVisibility(View.GONE);
        //获取传递过来的值
        info = (Information) getIntent().getSerializableExtra("info");
        xiangMu_nameID = getIntent().getStringExtra("XiangMu_nameID");//项目名称
        // "请选择" is the unselected placeholder from the filter screen. It becomes an empty string
        // so the request carries no value for that filter.
        if (xiangMu_nameID.equals("请选择"))
            xiangMu_nameID = "";
        jihua_name = getIntent().getStringExtra("jihua_name");//计划名称;
        if (jihua_name.equals("请选择"))
            jihua_name = "";
        jihua_nameID = getIntent().getStringExtra("jihua_nameID");//计划名称ID
        if (jihua_nameID.equals("请选择"))
            jihua_nameID = "";
        xiangMu_dalei = getIntent().getStringExtra("XiangMu_Dalei");//项目大类
        if (xiangMu_dalei.equals("请选择"))
            xiangMu_dalei = "";
        xiangMu_daleiID = getIntent().getStringExtra("XiangMu_DaleiID");//项目大类ID
        if (xiangMu_daleiID.equals("请选择"))
            xiangMu_daleiID = "";
        xiangMu_xiaolei = getIntent().getStringExtra("XiangMu_Xiaolei");//项目小类
        if (xiangMu_xiaolei.equals("请选择"))
            xiangMu_xiaolei = "";
        // Time, person and amount filters are used as received, with no placeholder check.
        xiangMu_startTime = getIntent().getStringExtra("XiangMu_StartTime");//开始时间
        xiangMu_endTime = getIntent().getStringExtra("XiangMu_EndTime");//结束时间
        xiangMu_personNameID = getIntent().getStringExtra("XiangMu_PersonNameID");//项目人员ID
        xiangMu_startMoney = getIntent().getStringExtra("XiangMu_StartMoney");//开始钱数
        xiangMu_endMoney = getIntent().getStringExtra("XiangMu_EndMoney");//结束钱数

        Log.i("warn", xiangMu_nameID);
        Log.i("warn", xiangMu_dalei);
        Log.i("warn", xiangMu_xiaolei);
        Log.i("warn", xiangMu_startTime);
        Log.i("warn", xiangMu_endTime);
        Log.i("warn", xiangMu_personNameID + "xiangMu_personNameID");
        Log.i("warn", xiangMu_startMoney);
        Log.i("warn", xiangMu_endMoney);
        //获取服务器数据
        getResult();

    }
    /**
     * Loads one page for the current num and filters. It shows a progress dialog, builds a SOAP
     * request on Schedulers.io(), and delivers the outcome on the main thread, where rows are
     * appended and init updates the refresh state.
     */
    private void getResult(){

        // A new dialog is created on every call. cancelPD dismisses it on any outcome and nulls
        // it.
        progressDialog = new MyProgressDialog(this, false, "");// 显示进度对话框
        //网络操作
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_PAY_PAYTYPE_PROJECT_YYXXBinfoPageBX";
                    // Endpoint URL comes from Path. Namespace and action follow the usual
                    // tempuri.org form of a .NET service.
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/" + "Get_V_PAY_PAYTYPE_PROJECT_YYXXBinfoPageBX";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("ProjectID", xiangMu_nameID.toString());
                    rpc.addProperty("JHID", jihua_nameID);
                    rpc.addProperty("PayTypeID", xiangMu_xiaolei);
                    rpc.addProperty("dateTime_Q", xiangMu_startTime);
                    rpc.addProperty("DateTiem_J", xiangMu_endTime);
                    // Amount bounds are always sent as the fixed "0.0", and YYXXBID is always
                    // empty.
                    rpc.addProperty("qs_Q", "0.0");
                    rpc.addProperty("qs_J", "0.0");
                    rpc.addProperty("YYXXBID", "");
                    // Page size 10. The check on fewer than 10 rows in onNext relies on this to
                    // turn load-more off.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", num);
                    // Reporter and approval filters are read from the intent when the request is
                    // built, not stored in fields.
                    rpc.addProperty("sfbx",getIntent().getStringExtra("shangBaoren"));
                    // "全部" (all) is sent as an empty shenpi so no approval filter applies. Any
                    // other value is passed through as is.
                    if(getIntent().getStringExtra("sf").equals("全部")){
                        rpc.addProperty("shenpi", "");
                    }else{
                        rpc.addProperty("shenpi",getIntent().getStringExtra("sf"));
                    }


                    // SOAP 1.0 envelope with dotNet set, which makes ksoap2 serialize parameters
                    // the way ASP.NET services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms timeout. debug keeps the raw request and response on the transport.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try{
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",String.valueOf(envelope.getResponse()));
                    //  获取数据并发送
                   if(envelope.getResponse()!=null){
                       if (envelope.getResponse().toString().equals("anyType{}"))
                       {
                        subscriber.onError(new Exception("无数据"));
                      } else
                              {
                                // bodyIn is the whole response body; onNext extracts the method's
                                // Result property from it.
                                SoapObject soapResult = (SoapObject) envelope.bodyIn;
                                subscriber.onNext(soapResult);
                                subscriber.onCompleted();
                              }
                   }else{
                       subscriber.onError(new Exception("无数据"));
                   }



                }catch(Exception e){
                    //判断是否为服务器异常,是则输出服务器错误
                    //提示用户获取信息失败，请联系管理员
                    if(e!=null&&e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                         // Only the exact message "服务器维护中" passes through unchanged. Every other
                         // failure, including timeouts and parse errors, becomes the generic
                         // "error".
                         subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }

                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>(){
                    // Reached only after onNext, which already dismissed the dialog. cancelPD's
                    // null check makes this second call harmless.
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // init("0") stops any running refresh or load-more animation without
                        // advancing num, so a failed load-more retries the same page next time.
                        cancelPD();
                        //通知上拉下拉框
                        init("0");

                        if(e.getMessage()!=null && e.getMessage().equals("服务器维护中")){
                            // For "服务器维护中" the user is told to contact the administrator.
                            Toast.makeText(YuSuanListActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else if(e.getMessage().equals("无数据")){
                            Toast.makeText(YuSuanListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            // Any other message, including "error", shows a generic failure toast.
                            Toast.makeText(YuSuanListActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Dismisses the dialog before parsing so it closes even if parsing throws.
                        cancelPD();
                        get_info_listResult = (SoapObject) result
                                .getProperty("Get_V_PAY_PAYTYPE_PROJECT_YYXXBinfoPageBXResult");
                        // One property per record, and zero when the page is empty. Rows are
                        // appended, never replaced, so pages accumulate.
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            // Each field check below maps "anyType{}", the printed form of an
                            // empty element, to "" so the bean and the detail screen never show
                            // that text.
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.i("warn", soap2.toString());
                            // ID is taken as is, with no empty-element check.
                            String ID = soap2.getProperty("ID").toString();
                            String PayNumber = "" ;
                            if (soap2.getProperty("PayNumber").toString().equals("anyType{}")){
                                PayNumber = "";
                            }else {
                                PayNumber = soap2.getProperty("PayNumber").toString();
                            }
                            String PayTypeID = "";
                            if (soap2.getProperty("PayTypeID").toString().equals("anyType{}")){
                                PayTypeID = "";
                            }else {
                                PayTypeID = soap2.getProperty("PayTypeID").toString();
                            }
                            String PayBz = "";
                            if (soap2.getProperty("PayBz").toString().equals("anyType{}")){
                                PayBz = "";
                            }else {
                                PayBz = soap2.getProperty("PayBz").toString();
                            }
                            String ReportDate = "";
                            if (soap2.getProperty("ReportDate").toString().equals("anyType{}")){
                                ReportDate = "";
                            }else {
                                // The T separator becomes a space, so a value shaped
                                // yyyy-MM-ddTHH:mm:ss displays as yyyy-MM-dd HH:mm:ss.
                                ReportDate = soap2.getProperty("ReportDate").toString()
                                        .replaceAll("T", " ");
                            }
                            String ProjectID = "";
                            if (soap2.getProperty("ProjectID").toString().equals("anyType{}")){
                                ProjectID = "";
                            }else {
                                ProjectID = soap2.getProperty("ProjectID").toString();
                            }
                            String YYXXBID = "";
                            if (soap2.getProperty("YYXXBID").toString().equals("anyType{}")){
                                YYXXBID = "";
                            }else {
                                YYXXBID = soap2.getProperty("YYXXBID").toString();
                            }
                            String PayRS = "";
                            if (soap2.getProperty("PayRS").toString().equals("anyType{}")){
                                PayRS = "";
                            }else {
                                PayRS = soap2.getProperty("PayRS").toString();
                            }
                            String SFKFP = "";
                            if (soap2.getProperty("SFKFP").toString().equals("anyType{}")){
                                SFKFP = "";
                            }else {
                                SFKFP = soap2.getProperty("SFKFP").toString();
                            }
                            String PayTypeName = "";
                            if (soap2.getProperty("PayTypeName").toString().equals("anyType{}")){
                                PayTypeName = "";
                            }else {
                                PayTypeName = soap2.getProperty("PayTypeName").toString();
                            }
                            String ProjectName = "";
                            if (soap2.getProperty("ProjectName").toString().equals("anyType{}")){
                                ProjectName = "";
                            }else {
                                ProjectName = soap2.getProperty("ProjectName").toString();
                            }
                            String Name = "";
                            if (soap2.getProperty("Name").toString().equals("anyType{}")){
                                Name = "";
                            }else {
                                Name = soap2.getProperty("Name").toString();
                            }
                            String FatherID = "";
                            if (soap2.getProperty("FatherID").toString().equals("anyType{}")){
                                FatherID = "";
                            }else {
                                FatherID = soap2.getProperty("FatherID").toString();
                            }
                            String JHXXBID = "";
                            if (soap2.getProperty("JHXXBID").toString().equals("anyType{}")){
                                JHXXBID = "";
                            }else {
                                JHXXBID = soap2.getProperty("JHXXBID").toString();
                            }
                            String JHName = "";
                            if (soap2.getProperty("JHName").toString().equals("anyType{}")){
                                JHName = "";
                            }else {
                                JHName = soap2.getProperty("JHName").toString();
                            }
                            String PayTypeNameFather = "";
                            if (soap2.getProperty("PayTypeNameFather").toString().equals("anyType{}")){
                                PayTypeNameFather = "";
                            }else {
                                PayTypeNameFather = soap2.getProperty("PayTypeNameFather").toString();
                            }
                            // Reads the same FatherID property as above, so the second setFatherID
                            // call stores the same value again.
                            String FatherID1 = "";
                            if (soap2.getProperty("FatherID").toString().equals("anyType{}")){
                                FatherID1 = "";
                            }else {
                                FatherID1 = soap2.getProperty("FatherID").toString();
                            }
                            // BX_ID goes straight onto the bean with the same empty-element rule.
                            if (soap2.getProperty("BX_ID").toString().equals("anyType{}")) {
                                lb.setBX_ID("");
                            } else {
                                lb.setBX_ID(soap2.getProperty("BX_ID").toString());
                            }

                            lb.setID(ID);
                            lb.setPayNumber(PayNumber);
                            lb.setPayTypeID(PayTypeID);
                            lb.setPayBz(PayBz);
                            lb.setReportDate(ReportDate );
                            lb.setProjectID(ProjectID );
                            lb.setYYXXBID(YYXXBID );
                            lb.setPayRS(PayRS );
                            lb.setSFKFP(SFKFP);
                            lb.setPayTypeName(PayTypeName );
                            lb.setProjectName(ProjectName );
                            lb.setName(Name );
                            lb.setFatherID(FatherID );
                            lb.setJHXXBID(JHXXBID);
                            lb.setJHName1(JHName);
                            lb.setPayTypeNameFather(PayTypeNameFather );
                            lb.setFatherID(FatherID1);

                            // Approval fields are read through GongGongLei.getDataReal instead of
                            // the inline empty-element check.
                            lb.setShenPi(GongGongLei.getDataReal(soap2,"ShenPi"));
                            lb.setShenPiTime(GongGongLei.getDataReal(soap2,"ShenPiTime"));
                            lb.setShenPiUser(GongGongLei.getDataReal(soap2,"ShenPiUser"));
                            lb.setShenPiContent(GongGongLei.getDataReal(soap2,"ShenPiContent"));
                            lb.setShenPiUserName(GongGongLei.getDataReal(soap2,"ShenPiUserName"));

                            javaBeanArrayList.add(lb);
                        }


                        // The first success creates the adapter and configures the list: pull-down
                        // and pull-up enabled, auto-load off, MyListener attached, and the refresh
                        // label set to the current time.
                        if (huaXiaoLieBiaoAdapter == null) {
                            huaXiaoLieBiaoAdapter = new YuSuanListActivityAdapter(
                                    YuSuanListActivity.this, javaBeanArrayList, info);
                            lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
                            lv_yusuanList
                                    .setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            lv_yusuanList.setPullRefreshEnable(true);
                            lv_yusuanList.setPullLoadEnable(true);
                            lv_yusuanList.setAutoLoadEnable(false);
                            lv_yusuanList.setXListViewListener(new MyListener());
                            lv_yusuanList.setRefreshTime(getTime());

                        } else {
                            // Later loads hand the same accumulated list back to the adapter so it
                            // redraws with the appended rows.
                            huaXiaoLieBiaoAdapter.updateListView(javaBeanArrayList);
                        }

                        //上拉下拉框控制

                        if (javaBeanArrayList.size() < 10) {
                            // The total row count is checked, not this page's count. A first page
                            // of 7 rows turns load-more off; after 10 rows on page 1 and 3 on page
                            // 2, the total of 13 keeps it on.
                            lv_yusuanList.setPullLoadEnable(false);
                        } else {
                            lv_yusuanList.setPullLoadEnable(true);
                        }
                        //通知上拉下拉框
                        init("1");

                    }
                });
    }
    /**
     * 上拉下拉框相关事件
     */
    private String getTime() {
        // Refresh label format month-day hour:minute in the China locale.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }


    /**
     * The null check lets both onNext and onCompleted call this safely; the second call does
     * nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Back button closes this screen and returns to the filter screen.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * flag "1" means a load succeeded and "0" that it failed. It ends whichever gesture is in
     * flight and clears its flag so MyListener accepts new gestures.
     */
    private void init(String flag){
        if(isResh){
            lv_yusuanList.stopRefresh();
            isResh = false;
        }
        if(isupResh){
            lv_yusuanList.stopLoadMore();
            isupResh = false;
            // num advances only after a successful load-more. Example: page 1 loads with num 1,
            // load-more bumps num to 2 and fetches page 2, success makes num 3, and the next
            // load-more fetches page 3.
            if(flag.equals("1"))
                num++;
        }

    }

    /**
     * Pull-to-refresh callbacks from XListView. Each starts getResult only when no other load is
     * in flight.
     */
    public class MyListener implements XListView.IXListViewListener{

        @Override
        public void onRefresh() {
            if(isResh||isupResh)
                return ;

            // Refresh restarts at page 1 and empties both the list and the adapter before
            // fetching, so old rows disappear at once.
            num = 1 ;
            if (javaBeanArrayList!= null) {
                javaBeanArrayList.clear();
                if (huaXiaoLieBiaoAdapter != null) {
                    huaXiaoLieBiaoAdapter.updateListView(javaBeanArrayList);
                }
            }
            // The flag tells init to stop the refresh animation when the response arrives.
            isResh = true;
            isUorD = "0";
            getResult();

        }

        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if(isupResh||isResh)
                return;
            // After the first page num is still 1, so it moves to 2 to request the second page.
            // Later pages use the num that init already advanced.
            if(num == 1)
                num=num+1;
            if (javaBeanArrayList== null) {
                javaBeanArrayList = new ArrayList<ListBean>();
            }
            isUorD = "1";
            getResult();
            // Set after getResult returns, but still before any result callback runs, because
            // observeOn posts those callbacks to the main thread afterwards.
            isupResh = true;
            Log.e("warn","sadasdasdasdsad");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // XiuGaiHuaXiao is started with request code 0. A result code of 1 from it clears the list
        // and reloads page 1 so changes show.
        if (resultCode == 1){
            javaBeanArrayList.clear();
            if(huaXiaoLieBiaoAdapter!=null)
            huaXiaoLieBiaoAdapter.updateListView(javaBeanArrayList);
            num = 1;
            getResult();
        }
    }

    //ListView条目点击的监听类
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked position is shifted down by one to index javaBeanArrayList, so row
            // position 1 maps to element 0.
            Intent intent1 = new Intent(YuSuanListActivity.this, XiuGaiHuaXiao.class);
            intent1.putExtra("projectName",javaBeanArrayList.get(position - 1).getProjectName());//项目名称
            intent1.putExtra("jhName",javaBeanArrayList.get(position - 1).getJHName1());
            intent1.putExtra("payTypeName", javaBeanArrayList.get(position - 1).getPayTypeName());
            intent1.putExtra("payRS", javaBeanArrayList.get(position - 1).getPayRS());
            intent1.putExtra("payNumber", javaBeanArrayList.get(position - 1).getPayNumber());
            intent1.putExtra("sfkfp", javaBeanArrayList.get(position - 1).getSFKFP());
            intent1.putExtra("payBz", javaBeanArrayList.get(position - 1).getPayBz());
            intent1.putExtra("projectid", javaBeanArrayList.get(position - 1).getProjectID());
            // Permission value "qx" and the person extras are forwarded unchanged from this
            // screen's own intent.
            intent1.putExtra("qx", getIntent().getStringExtra("qx"));

            intent1.putExtra("PayTypeid", javaBeanArrayList.get(position - 1).getPayTypeID());
            intent1.putExtra("PayTypeNameFather", javaBeanArrayList.get(position - 1).getPayTypeNameFather());
            intent1.putExtra("jihuaid",javaBeanArrayList.get(position - 1).getJHXXBID());
            intent1.putExtra("FatherID", javaBeanArrayList.get(position - 1).getFatherID());
            intent1.putExtra("xiangMu_personNameID", xiangMu_personNameID);
            intent1.putExtra("ID",javaBeanArrayList.get(position-1).getID());
            intent1.putExtra("BX_ID",javaBeanArrayList.get(position-1).getBX_ID());
            // The "标识" extra set to "详情" marks the target screen's detail mode.
            intent1.putExtra("标识","详情");
            // Applies the same T-to-space replacement as parsing, so the report time is passed in
            // display form.
            intent1.putExtra("sbtime",javaBeanArrayList.get(position-1).getReportDate().replaceAll("T", " "));

            intent1.putExtra("personInformation11",getIntent().getSerializableExtra("person"));
            intent1.putExtra("personid", getIntent().getStringExtra("personid"));
            intent1.putExtra("info", info);
            // The whole ListBean is also passed as "item" besides the separate field extras.
            intent1.putExtra("item",javaBeanArrayList.get(position - 1));
            // Request code 0. The edit result returns through onActivityResult.
            startActivityForResult(intent1, 0);
        }

    }
}
