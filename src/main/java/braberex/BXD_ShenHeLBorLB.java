/*
 * Loads records page by page from a SOAP web service and shows them in a pull-to-refresh list. The
 * Message extra both titles the screen and picks which of three remote methods is called and which
 * result property is read. Each fetch runs on an IO thread, then on the main thread appends the
 * parsed ListBean rows to list and updates the adapter. The page index num, list and the
 * isResh/isupResh flags tie refresh, load-more and the detail-screen result together: refresh and
 * a result code of 1 clear list and restart at page 1, while load-more asks for the next page.
 */
package braberex;

import Adapter.BXD_ShenHeLBorLBAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class BXD_ShenHeLBorLB extends AppCompatActivity {
    /**
     * These view fields stay package-visible so the generated ViewInjector can assign them during
     * ButterKnife.inject.
     */
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * 返回键
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.JKD_ListView)
    XListView JKD_ListView;
    /**
     * 加载
     */
    private MyProgressDialog progressDialog;
    /**
     * The caller's user record from the personInformation1 extra; its ID is sent as userid for two
     * of the three methods, and it is handed to the adapter.
     */
    private ListBean person;
    /**
     * True while a pull-to-refresh fetch is pending; init1 stops the header animation and clears
     * it.
     */
    private boolean isResh = false;
    /**
     * True while a load-more fetch is pending; a failed fetch with this set rolls num back by one.
     */
    private boolean isupResh = false;
    /**
     * Rows from every page loaded so far; each success appends, refresh and a reload clear it. The
     * adapter is built over this same list.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * One-based page index sent as PageIndex.
     */
    private int num = 1;
    /**
     * Must equal one of the three literal strings tested in getData and onNext; any other value
     * leaves the method name empty.
     */
    private String Message;
    private BXD_ShenHeLBorLBAdapter adapter;
    /**
     * Holds only the latest fetch, which onDestroy unsubscribes.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiekuandanliebiao_layout);
        // init runs after setContentView because ButterKnife.inject inside it looks the views up
        // in that layout.
        init();
    }

    //透明色
    private int mAlpha;
    private int mColor;

    /**
     * 初始化数据
     */
    private void init() {
        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // The bound view fields are null until this call, so the steps below must come after it.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);
        // First fetch, for page 1.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // A new dialog for each fetch; cancelPD dismisses and nulls it on success, error or
        // destroy.
        progressDialog = new MyProgressDialog(this, false, "");
        // The blocking SOAP call runs on an IO thread via subscribeOn, and the callbacks touch
        // views on the main thread via observeOn.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String serviceNameSpace = "http://tempuri.org/";
                    String methodName = "";
                    String soapAction = "";
                    String endPoint = Path.get_oaPath();
                    // Message selects the remote method; each SOAP action is the namespace plus
                    // the method name.
                    if (Message.equals("报销单")){
                        methodName = "Get_V_DanJu_BrabeRex_Page";
                        soapAction = "http://tempuri.org/Get_V_DanJu_BrabeRex_Page";
                    }else if (Message.equals("报销单审核")){
                        methodName = "Get_V_DanJu_BiaoXiao_ShenHe_Page";
                        soapAction = "http://tempuri.org/Get_V_DanJu_BiaoXiao_ShenHe_Page";
                    }else if (Message.equals("报销单列表")){
                        methodName = "Get_V_DanJu_BrabeRex_List_Page";
                        soapAction = "http://tempuri.org/Get_V_DanJu_BrabeRex_List_Page";
                    }
                    SoapObject soapRequest = new SoapObject(serviceNameSpace, methodName);
                    // Page size is fixed at 20, and onNext compares the row count with this same
                    // 20 to decide whether another page may exist.
                    soapRequest.addProperty("PageSize", "20");
                    // After two successful load-mores num is 3, so page 3 is requested.
                    soapRequest.addProperty("PageIndex", num);
                    // Date range and bh filters come straight from the launching intent's
                    // startTime, endTime and bh extras.
                    soapRequest.addProperty("DateS",getIntent().getStringExtra("startTime"));
                    soapRequest.addProperty("DateE",getIntent().getStringExtra("endTime"));
                    soapRequest.addProperty("bh",getIntent().getStringExtra("bh"));
                    // The list variant identifies the user by the per extra's name; the other two
                    // send person's ID.
                    if (Message.equals("报销单列表")){
                        soapRequest.addProperty("username", getIntent().getStringExtra("per"));
                    }else {
                        soapRequest.addProperty("userid", person.getID());
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // Marks the service as .NET style, which changes how ksoap2 writes namespaces
                    // in the request.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(soapRequest);
                    //http连接传输对象
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    // Makes the transport keep the raw request and response text.
                    ht.debug = true;
                    //调用WebService
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex element as anyType{}, which is treated
                        // as no data.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response body; onNext picks out the result
                            // property by method name.
                            SoapObject detail = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(detail);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Any exception, including a bad cast or null result, ends in the same generic
                    // error.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext on success, when init1 finds the flags already
                        // cleared.
                        init1();
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // A failed load-more puts num back, so the next pull retries the same
                        // page: page 3 fails, num returns to 2, and the next load-more asks for 3
                        // again.
                        if (isupResh) {
                            num = num - 1;
                        }
                        init1();
                        // Shown for every error, including an empty result.
                        Toast.makeText(BXD_ShenHeLBorLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject o) {
                        cancelPD();
                        SoapObject get_info_list22 = null;
                        // The result property is the method name chosen in getData plus Result, so
                        // these branches must stay in step with those in getData.
                        if (Message.equals("报销单")){
                             get_info_list22 = (SoapObject) o.getProperty("Get_V_DanJu_BrabeRex_PageResult");
                        }else if (Message.equals("报销单审核")){
                            get_info_list22 =(SoapObject) o.getProperty("Get_V_DanJu_BiaoXiao_ShenHe_PageResult");
                        }else if (Message.equals("报销单列表")){
                            get_info_list22 = (SoapObject) o.getProperty("Get_V_DanJu_BrabeRex_List_PageResult");
                        }
                        // Row count of this page only, not of list.
                        int propertyCount = get_info_list22.getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            // Each child object is one row; setData copies its fields into lb.
                            SoapObject soap2 = (SoapObject) get_info_list22.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setData(soap2, lb);
                            // Appending lets list hold every page loaded so far.
                            list.add(lb);
                        }
                        // The first successful load creates the adapter over list and sets up the
                        // XListView once; later loads only update the adapter.
                        if (adapter == null) {
                            adapter = new BXD_ShenHeLBorLBAdapter(BXD_ShenHeLBorLB.this, list, person);
                            JKD_ListView.setAdapter(adapter);
                            JKD_ListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            JKD_ListView.setPullRefreshEnable(true);
                            JKD_ListView.setPullLoadEnable(true); //要求加载
                            JKD_ListView.setAutoLoadEnable(false);
                            JKD_ListView.setXListViewListener(new MyListener());
                            // The header shows the current time of the first load.
                            JKD_ListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // propertyCount counts only this page's rows. A page shorter than 20
                        // turns load-more off; a full page keeps it on.
                        if (propertyCount < 20) {
                            JKD_ListView.setPullLoadEnable(false);
                        } else {
                            JKD_ListView.setPullLoadEnable(true);
                        }
                        init1();

                    }
                });
    }
    /**
     * Ends whichever list animation the current fetch started and clears its flag, so refresh and
     * load-more requests are accepted again. Every completion path calls it.
     */
    private void init1(){
        if (isResh){
            JKD_ListView.stopRefresh();
            isResh = false;
        }
        if (isupResh){
            JKD_ListView.stopLoadMore();
            isupResh = false;
        }
    }

    /**
     * Formats the current time as month-day and 24-hour hour:minute.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        return format.format(new Date());
    }
    /**
     * Copies each named property of a row into lb as text, turning ksoap2's empty-element text
     * anyType{} into an empty string; ID is copied unchanged. Every listed property name must be
     * present in the row.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}")){
            lb.setBH("");
        }else {
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")){
            lb.setDepartID("");
        }else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("BX_Date").toString().equals("anyType{}")){
            lb.setBX_Date("");
        }else {
            lb.setBX_Date(soap2.getProperty("BX_Date").toString());
        }
        if (soap2.getProperty("BX_Money").toString().equals("anyType{}")){
            lb.setBX_Money("");
        }else {
            lb.setBX_Money(soap2.getProperty("BX_Money").toString());
        }
        if (soap2.getProperty("BX_MoneyUp").toString().equals("anyType{}")){
            lb.setBX_MoneyUp("");
        }else {
            lb.setBX_MoneyUp(soap2.getProperty("BX_MoneyUp").toString());
        }
        if (soap2.getProperty("BX_MoneyYJ").toString().equals("anyType{}")){
            lb.setBX_MoneyYJ("");
        }else {
            lb.setBX_MoneyYJ(soap2.getProperty("BX_MoneyYJ").toString());
        }
        if (soap2.getProperty("BX_MoneyCZ").toString().equals("anyType{}")){
            lb.setBX_MoneyCZ("");
        }else {
            lb.setBX_MoneyCZ(soap2.getProperty("BX_MoneyCZ").toString());
        }
        if (soap2.getProperty("BX_Content").toString().equals("anyType{}")){
            lb.setBX_Content("");
        }else {
            lb.setBX_Content(soap2.getProperty("BX_Content").toString());
        }
        if (soap2.getProperty("PayType").toString().equals("anyType{}")){
            lb.setPayType("");
        }else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }
        if (soap2.getProperty("PayName").toString().equals("anyType{}")){
            lb.setPayName("");
        }else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if (soap2.getProperty("PayCount").toString().equals("anyType{}")){
            lb.setPayCount("");
        }else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if (soap2.getProperty("PayBank").toString().equals("anyType{}")){
            lb.setPayBank("");
        }else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }
        if (soap2.getProperty("BX_User").toString().equals("anyType{}")){
            lb.setBX_User("");
        }else {
            lb.setBX_User(soap2.getProperty("BX_User").toString());
        }
        if (soap2.getProperty("opTime").toString().equals("anyType{}")){
            lb.setOpTime("");
        }else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")){
            lb.setSH_State("");
        }else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")){
            lb.setSH_BH("");
        }else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")){
            lb.setSH_CurUser("");
        }else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
            lb.setSH_OrderIndex("");
        }else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("DepartName").toString().equals("anyType{}")){
            lb.setDepartName("");
        }else {
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        if (soap2.getProperty("BX_UserName").toString().equals("anyType{}")){
            lb.setBX_UserName("");
        }else {
            lb.setBX_UserName(soap2.getProperty("BX_UserName").toString());
        }
        if (soap2.getProperty("SH_CurUserName").toString().equals("anyType{}")){
            lb.setSH_CurUserName("");
        }else {
            lb.setSH_CurUserName(soap2.getProperty("SH_CurUserName").toString());
        }
    }

    /**
     * 加载控件消失
     */
    private void cancelPD() {
        // The null check makes repeated calls harmless, since success, error and destroy each call
        // this.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            // Unsubscribing stops pending callbacks from reaching this destroyed activity and its
            // views.
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    /**
     * 监听
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // The back button closes this screen.
                finish();
                break;
            default:
                break;
        }

    }
    /**
     *回调函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the detail screen clears the rows and fetches from page 1 again.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null){
                adapter.updateListView(list);
            }
            getData();
        }
    }
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Ignored while any fetch is pending, so num and list never change under a running
            // request.
            if (isResh || isupResh) {
                return;
            }
            num = 1;
            if (list != null){
                // Cleared before fetching so the fresh page 1 replaces the old rows instead of
                // being appended.
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            isResh = true;
            getData();
        }

        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if (isupResh || isResh) {
                return;
            }
            // Next page: num 1 becomes 2.
            num = num + 1;
            if (list == null) {
                list = new ArrayList<>();
            }
            getData();
            // Set after getData returns; the fetch callbacks arrive through the main thread only
            // after this handler finishes, so they still see the flag.
            isupResh = true;
            Log.e("warn","sadasdasdasdsad");
        }
    }

    /**
     * Opens the tapped row in BrabeRexDanShenHe.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent111 = new Intent(BXD_ShenHeLBorLB.this, BrabeRexDanShenHe.class);
                // Position is one ahead of the list index, so position 1 maps to list row 0.
                intent111.putExtra("information", (Serializable) list.get(position - 1));
                intent111.putExtra("bxid", list.get(position - 1).getID());
                intent111.putExtra("personInformation1",
                        getIntent().getSerializableExtra("personInformation1"));
                // Request code 0; the detail screen's result comes back through onActivityResult.
                startActivityForResult(intent111, 0);
        }
    }
}
