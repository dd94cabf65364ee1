/*
 * Shows a paged list of records fetched from a SOAP web service, filtered by a state tab and by
 * optional search text. init reads the intent extras, labels the tabs for menu ID 1102 or 1103,
 * and selects the first tab. Switching tabs, running a search, pulling to refresh or getting
 * result code 1 from the detail page all reset paging to page 1, empty the shared list and call
 * getResult. getResult runs the SOAP request on an IO thread and delivers the rows on the main
 * thread, where they are appended to that list and its adapter. The page index num, the selected
 * tab sb and the in-flight flags isResh and isupResh are shared by these paths, and init1 closes
 * each load.
 */
package ixrano;

import Adapter.HeTongShenPiadapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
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

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

public class HeTongShenPi extends AppCompatActivity {
    /**
     * The generated injector fills these view fields, so onCreate must call ButterKnife.inject
     * before init touches any of them.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.htsp_mListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.HTSP_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.HTSP_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.HTSP_SPBTG)
    Button QJ_SPBTG;
    @InjectView(R.id.HTSP_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.HTSP_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.HTSP_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    /**
     * Taken from the launching intent and only passed on unchanged to the detail page.
     */
    private String message;
    /**
     * Selected tab, 1 to 3. It starts at -1 so that the first _SPZ call from init passes the guard
     * and performs the first load.
     */
    int sb= -1;
    private Information info;
    private Information info_lb;
    private ListBean person;
    private MyProgressDialog progressDialog;

    private String StartTime="";
    private String EndTime="";
    /**
     * Search terms sent with every request. They are empty until the search button copies them
     * from the popup, and they then persist across tab switches and refreshes.
     */
    String HTMC="";
    String HTBH="";
    String JSDW="";
    /**
     * Created on the first tap of btn_add_HuaXiao and reused on later taps.
     */
    private PopupWindow popupWindow;
    /**
     * The single row list, shared with the adapter and cleared and refilled in place. Click
     * positions index into it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private HeTongShenPiadapter adapter;
    private EditText SS_HTMC_;//合同名称
    private EditText SS_HTBH_;//合同编号
    private EditText SS_HTJSDW_;//建设单位
    private Button SS_HTsearch;
    /**
     * Callback handed to the adapter. Only a click on a QJ_JD view inside a row does anything: it
     * opens the progress page for that row.
     */
    private HeTongShenPiadapter.viewControl MSC_PhotoControl = new HeTongShenPiadapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(final View view, final int position) {
            switch (view.getId()) {
                case R.id.QJ_JD:
                    //跳到查看进度页面
                    Intent intent=new Intent(HeTongShenPi.this, HT_ChaKanJinDu.class);
                    // The adapter passes its own row position, used here unchanged, while the item
                    // click listener below subtracts one from the list view position.
                    intent.putExtra("lb", (Serializable) list.get(position));
                    intent.putExtra("sb", "查看进度");
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * isResh is true while a pull-refresh is in flight, and isupResh while a load-more is. num is
     * the 1-based page index sent as PageIndex.
     */
    private boolean isResh=false;
    private boolean isupResh=false;
    private int num=1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hetongshenpi_layout);
        ButterKnife.inject(this);
        init();
    }

    private String typeID="";
    private String departmentID="";
    /**
     * The intent must carry info, because its menu ID is read below without a null check. person
     * is also needed by every request.
     */
    private void init(){
        message=getIntent().getStringExtra("Message");
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        //初始化布局
        if(info.getMenuID().equals("1102")){
            QJ_SPZ.setText("待办");
            QJ_SPTG.setText("已办");
            QJ_SPBTG.setText("已完结");
        }else if(info.getMenuID().equals("1103")){
            QJ_SPZ.setText("未完结");
            QJ_SPTG.setText("已完结");
            QJ_SPBTG.setVisibility(View.GONE);
            QJ_SPBTG_hx.setVisibility(View.GONE);
        }
        QJD_XListView.setXListViewListener(new MyListener());
        // Selects tab 1 and, because sb is still -1, triggers the first load.
        _SPZ();
    }
    /**
     * The guard makes tapping the already selected tab a no-op. Otherwise tab 1 is highlighted
     * (white 16sp text, white underline), the other two are reset to black 14sp with a transparent
     * underline, and the list is reloaded. _SPTG and _SPBTG below do the same for tabs 2 and 3.
     */
    private void _SPZ() {
        if (sb != 1) {
            sb = 1;
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    private void _SPTG() {
        if (sb != 2) {
            sb = 2;
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }
    private void _SPBTG() {
        if (sb != 3) {
            sb = 3;
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Restarts at page 1 and clears both the list and the adapter before fetching, so rows from
     * the previous tab or query never mix with the new ones.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {adapter.updateListView(list);}
        getResult();
    }
    /**
     * Each call shows a fresh progress dialog, which onNext or onError dismisses. The observable
     * either emits the whole SOAP body once or fails with an exception. onError tells the cases
     * apart only by message text: the no-data string, the maintenance string or "error".
     */
    private void getResult() {
        progressDialog=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint= Path.get_oaPath();
                    // The service method is chosen by menu ID. For any other ID the method name
                    // and action stay empty.
                    if(info.getMenuID().equals("1102")){
                        methodName = "HeTong_ShenPi_SearchPage";
                        soapAction = "http://tempuri.org/HeTong_ShenPi_SearchPage";
                    }else if(info.getMenuID().equals("1103")){
                        methodName = "HeTong_LieBiao_SearchPage";
                        soapAction = "http://tempuri.org/HeTong_LieBiao_SearchPage";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Page size 20 must match the propertyCount1<20 check in onNext.
                    rpc.addProperty("PageSize", "20");
                    // num is 1 for a fresh load. After a successful load-more, init1 increments
                    // it.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("userid", person.getID());
                    rpc.addProperty("HTBH", HTBH);
                    rpc.addProperty("HTMC", HTMC);
                    rpc.addProperty("JSDW", JSDW);
                    // The SH_State sent matches the tab label set in init. For 1103 only tabs 1
                    // and 2 send a state.
                    if(info.getMenuID().equals("1102")){
                        if(sb==1){
                            rpc.addProperty("SH_State", "待办");
                        }else if(sb==2){
                            rpc.addProperty("SH_State", "已办");
                        }else if(sb==3){
                            rpc.addProperty("SH_State", "已完结");
                        }
                    }else  if(info.getMenuID().equals("1103")){
                        if(sb==1){
                            rpc.addProperty("SH_State", "未完结");
                        }else if(sb==2){
                            rpc.addProperty("SH_State", "已完结");
                        }
                    }
                    Log.e("warn",info.getMenuID()+"info.getMenuID()"+person.getID()+"person.getID()");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // The dotNet flag makes ksoap2 encode the request in the form .NET web
                    // services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception("error"));

                    }
                    Log.e("warn",envelope.getResponse()+"envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // An empty result, which ksoap2 prints as anyType{}, and a null response
                        // are both reported as no data, not as a failure.
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            // The whole body is emitted, and onNext then picks out the result
                            // property named after the method.
                            SoapObject bodyResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(bodyResult);
                        }

                    }else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the maintenance message keeps its text. Every other exception becomes
                    // "error", which onError shows as a generic failure toast.
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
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
                        // Dismisses the dialog and ends any refresh or load-more animation. It
                        // passes "0" so that num does not advance, and a failed page is therefore
                        // requested again on the next load-more.
                        cancelPD();
                        init1("0");
                        // The no-data toast names the current tab, chosen by menu ID and sb just
                        // as the request state was.
                        if(e.getMessage().equals("无数据")){
                            if(info.getMenuID().equals("1102")){
                                if(sb==1){
                                    Toast.makeText(HeTongShenPi.this, "暂无待办数据", Toast.LENGTH_SHORT).show();
                                }else if(sb==2){
                                    Toast.makeText(HeTongShenPi.this, "暂无已办数据", Toast.LENGTH_SHORT).show();
                                }else if(sb==3){
                                    Toast.makeText(HeTongShenPi.this, "暂无已完结数据", Toast.LENGTH_SHORT).show();
                                }
                            }else  if(info.getMenuID().equals("1103")){
                                if(sb==1){
                                    Toast.makeText(HeTongShenPi.this, "暂无未完结数据", Toast.LENGTH_SHORT).show();
                                }else if(sb==2){
                                    Toast.makeText(HeTongShenPi.this, "暂无已完结数据", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(HeTongShenPi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(HeTongShenPi.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // With nothing loaded, pull-up loading is turned off so the footer cannot
                        // ask for page 2 of an empty result.
                        if(list.size()==0){
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult=null;
                        if(info.getMenuID().equals("1102")){
                            get_info_listResult = (SoapObject) result.getProperty("HeTong_ShenPi_SearchPageResult");
                        }else  if(info.getMenuID().equals("1103")){
                            get_info_listResult = (SoapObject) result.getProperty("HeTong_LieBiao_SearchPageResult");
                        }
                        // The number of rows in this page alone, not the total in list.
                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for (int j = 0; j < propertyCount1; j++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(j);
                            Log.e("warn",soap2.toString());
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter and the item listener are set up once, on the first
                        // successful load; init sets the pull listener already, so a failed first
                        // load can still be refreshed. Later loads only refresh the adapter.
                        if(adapter==null){
                            adapter = new HeTongShenPiadapter(HeTongShenPi.this, list, MSC_PhotoControl, info, person,info_lb);
                            QJD_XListView.setAdapter(adapter);
                            QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setRefreshTime(getTime());
                        }else {
                            adapter.updateListView(list);
                        }

                        // This compares the rows of the page just received. For example, a page
                        // of 20 rows keeps pull-up loading on, while 13 rows turn it off.
                        if(propertyCount1<20){
                            QJD_XListView.setPullLoadEnable(false);
                        }else {
                            QJD_XListView.setPullLoadEnable(true);
                        }

                        // Passing "1" lets init1 advance num when this was a load-more.
                        init1("1");

                    }
                });
    }
    /**
     * Stops whichever loading indicator is active and clears its flag. num advances only for a
     * successful load-more. For example, the first load-more moves num from 1 to 2 and requests
     * page 2; if that succeeds, num becomes 3 and the next load-more asks for page 3. A successful
     * refresh leaves num at 1.
     */
    private void init1(String flag){
        if(isResh){
            QJD_XListView.stopRefresh();
            isResh=false;
        }
        if(isupResh){
            QJD_XListView.stopLoadMore();
            isupResh=false;
            if(flag.equals("1")){
                num++;
            }
        }

    }
    /**
     * Label for the pull-refresh header, such as "03-14 09:05" in month-day hour:minute form.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
    /**
     * Nulling the field after dismissing makes a second call a no-op.
     */
    private void cancelPD(){
        if (progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
    /**
     * Copies each named property of one row into the bean through GongGongLei.getData.
     * ZongJingLiZhuLiYiJian alone goes through getDataReal, which takes the row and the property
     * name, not the property value.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setUserID(GongGongLei.getData(soap2.getProperty("UserID")));
        lb.setDepartID(GongGongLei.getData(soap2.getProperty("DepartID")));
        lb.setDepartIDSuo(GongGongLei.getData(soap2.getProperty("DepartIDSuo")));
        lb.setTianBaoDate(GongGongLei.getData(soap2.getProperty("TianBaoDate")));
        lb.setOpTime(GongGongLei.getData(soap2.getProperty("opTime")));
        lb.setJianSeDanWei(GongGongLei.getData(soap2.getProperty("JianSeDanWei")));
        lb.setHeTongMingCheng(GongGongLei.getData(soap2.getProperty("HeTongMingCheng")));
        lb.setHeTongBianHao(GongGongLei.getData(soap2.getProperty("HeTongBianHao")));
        lb.setHeTongJinE(GongGongLei.getData(soap2.getProperty("HeTongJinE")));
        lb.setTanPanFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("TanPanFuZeRenYiJian")));
        lb.setBuMenFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("BuMenFuZeRenYiJian")));
        lb.setVelveRioFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("VelveRioFuZeRenYiJian")));
        lb.setFaWuYiJian(GongGongLei.getData(soap2.getProperty("FaWuYiJian")));
        lb.setZongJingLiYiJian(GongGongLei.getData(soap2.getProperty("ZongJingLiYiJian")));
        lb.setHeTongType(GongGongLei.getData(soap2.getProperty("HeTongType")));
        lb.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));
        lb.setSH_OrderIndex(GongGongLei.getData(soap2.getProperty("SH_OrderIndex")));
        lb.setUserName(GongGongLei.getData(soap2.getProperty("UserName")));
        lb.setDepartNameSuo(GongGongLei.getData(soap2.getProperty("DepartNameSuo")));
        lb.setDanWeiName(GongGongLei.getData(soap2.getProperty("DanWeiName")));
        lb.setStateOrder(GongGongLei.getData(soap2.getProperty("StateOrder")));
        lb.setSH_StepName(GongGongLei.getData(soap2.getProperty("SH_StepName")));
        lb.setSH_BH(GongGongLei.getData(soap2.getProperty("SH_BH")));
        lb.setSH_CurUser(GongGongLei.getData(soap2.getProperty("SH_CurUser")));
        lb.setSH_CurUserName(GongGongLei.getData(soap2.getProperty("SH_CurUserName")));
        lb.setTanPanFuZeRen(GongGongLei.getData(soap2.getProperty("TanPanFuZeRen")));
        lb.setTypeName(GongGongLei.getData(soap2.getProperty("TypeName")));
        lb.setZongJingLiZhuLiYiJian(GongGongLei.getDataReal(soap2,"ZongJingLiZhuLiYiJian"));
        lb.setTanPanFuZeRenName(GongGongLei.getData(soap2.getProperty("TanPanFuZeRenName")));
        lb.setDepartID_HT_Name(GongGongLei.getData(soap2.getProperty("DepartID_HT_Name")));

    }
    /**
     * A single handler for the five views that the injector wires to it: back, search popup and
     * the three tabs.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.HTSP_SPZ,R.id.HTSP_SPTG,R.id.HTSP_SPBTG})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // After the first tap the existing popup, with the search text typed earlier, is
                // shown again and the window is dimmed to 0.75.
                if (popupWindow!=null){
                    popupWindow.showAsDropDown(btn_add_HuaXiao,0, 0);
                    setBackgroundAlpha(0.75f);
                }else {

                    popWindowSearch();
                }
                break;
            case R.id.HTSP_SPZ:
                _SPZ();
                break;
            case R.id.HTSP_SPTG:
                _SPTG();
                break;
            case R.id.HTSP_SPBTG:
                _SPBTG();
                break;
        }
    }
    /**
     * Builds the search popup and keeps its three inputs in fields so that TimeClick can read
     * them. The last constructor argument makes the popup focusable, so the inputs can receive
     * typing.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview= LayoutInflater.from(this).inflate(R.layout.hetongshaixuan_layout,null);
        SS_HTBH_ = (EditText) addview.findViewById(R.id.SS_HTBH_);
        SS_HTMC_= (EditText) addview.findViewById(R.id.SS_HTMC_);
        SS_HTJSDW_= (EditText) addview.findViewById(R.id.SS_HTJSDW_);
        SS_HTsearch = (Button) addview.findViewById(R.id.SS_HTsearch);
        SS_HTsearch.setOnClickListener(new TimeClick());
        popupWindow=new PopupWindow(addview,WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The interceptor returns false, so touches still reach the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("PopupTouch", "onTouch : ");
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the dimming however the popup closes, whether by an outside touch or by
                // the search button.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao,0, 0);
    }
    /**
     * Sets the alpha of the whole activity window: 0.75 while the popup shows, 1 when it closes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha=al;
        getWindow().setAttributes(lp);
    }
    private void closePopwindow(){
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }
    /**
     * On search, paging restarts at page 1, the list and adapter are emptied, the three inputs
     * become the search terms, and a load is started before the popup is closed.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                //筛选
                case R.id.SS_HTsearch:
                    num=1;
                    if(list!=null){
                        list.clear();
                        if(adapter!=null){
                            adapter.updateListView(list);
                        }
                    }
                    if (SS_HTBH_ != null) {
                        HTBH =SS_HTBH_.getText().toString();
                    }
                    if (SS_HTJSDW_ != null) {
                        JSDW =SS_HTJSDW_.getText().toString();
                    }if (SS_HTMC_ != null) {
                        HTMC =SS_HTMC_.getText().toString();
                    }

                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }
    /**
     * The detail page is started with request code 0. If it returns result code 1, the list is
     * reloaded from page 1 for the same tab and search terms. Result code 10 only records a
     * department ID.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==1) {
            num = 1;
            list.clear();
            if (adapter != null) {adapter.updateListView(list);}
            getResult();
        }else if(resultCode==10){
            data.getStringExtra("DepartmentName");
            departmentID=data.getStringExtra("DepartmentID");
        }
    }

    /**
     * Opens the detail page for the tapped row and waits for its result.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            //列表项点击进入详情页面
            Intent it_xq = new Intent(HeTongShenPi.this, HeTongShenPiXQ.class);
            // Subtracting one maps the list view position to an index into list.
            it_xq.putExtra("lb", (Serializable) list.get(position-1));
            it_xq.putExtra("personInformation1", person);
            it_xq.putExtra("Message",message);
            it_xq.putExtra("info",info);
            startActivityForResult(it_xq, 0);
        }
    }
    /**
     * Both handlers do nothing while either flag is set, so a refresh and a load-more never run at
     * the same time.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if(!isResh&&!isupResh){
                num=1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh=true;
                getResult();
            }

        }
        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if(!isupResh&&!isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // Page 1 is already shown after a fresh load, so the first load-more asks for page
                // 2.
                if(num==1){
                    num=num+1;
                }
                getResult();
                // The flag is set after getResult is called. This still happens before onNext or
                // onError, because their results are delivered to the main thread later, and init1
                // reads it there.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

}
