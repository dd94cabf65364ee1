/*
 * Shows a paged list of records fetched from a SOAP web service. The query is filtered by a start
 * time, end time and bh taken from the launching Intent, plus the passed-in user's ID. getData
 * runs the call on an IO thread through RxJava and handles results on the main thread, where
 * setData turns each returned row into a ListBean appended to the shared list. num holds the page
 * index, and isResh and isupResh mark a pull-to-refresh or load-more in flight; init1 stops
 * whichever animation is running. Refresh, and result code 1 from the detail screen, reset num to
 * 1 and clear the list before fetching, while load-more increments num and appends.
 */
package braberex;

import Adapter.JieKuanDanLieBiaoAdapter;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class JieKuanDanShenHeLieBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//添加按钮
    private int mAlpha, mColor;
    @InjectView(R.id.JKD_ListView)
    XListView JKD_ListView;
    private MyProgressDialog progressDialog;//请求网络时的loading提示
    private JieKuanDanLieBiaoAdapter adapter;//适配器
    private boolean isResh = false;//是否在刷新
    private boolean isupResh = false;//是否在加载更多
    /**
     * Holds the rows of every page fetched so far; the adapter and the item-click listener read
     * this same object, so it is cleared in place rather than replaced.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Page index sent as PageIndex: it starts at 1, goes up by one per load-more, goes back down
     * when a load-more fails, and returns to 1 on refresh or on a result code of 1.
     */
    private int num = 1;
    /**
     * User passed in under personInformation1; its ID is sent as userid and the object is handed
     * to the adapter.
     */
    private ListBean person;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiekuandanliebiao_layout);
        init();
    }


    private void init() {
        //初始化状态栏颜色
        mAlpha = 000;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // inject has to run before the lines below touch btn_add_HuaXiao and tvMainTitle, which
        // are null until then.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);//添加按钮先隐藏
        tvMainTitle.setText("借款单审核");
        // person has to be set before getData, because the request body reads person.getID().
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        getData();
    }

    /**
     * 获取网络数据
     */

    private void getData() {
        // A new dialog is made for every request; cancelPD dismisses it and nulls the field, so
        // its second call on the success path (onNext, then onCompleted) does nothing.
        progressDialog = new MyProgressDialog(this, false, "");
        // The request body runs on Schedulers.io, while the callbacks that touch list, adapter and
        // the list view run on the main thread.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    // 调用的方法名称
                    String methodName = "Get_V_DanJu_JieKuan_ShenHe_Page";
                    String soapAction = "http://tempuri.org/" + "Get_V_DanJu_JieKuan_ShenHe_Page";
// 创建 SoapObject 对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The page size of 20 is the same number onNext compares the row count against
                    // to decide whether more pages may exist.
                    rpc.addProperty("PageSize", "20");// 设置需调用 WebService 接口需要传入的参数
                    rpc.addProperty("PageIndex", num);
                    // The filter values are read from the launching Intent on every request, so
                    // every page and every refresh uses the same start time, end time and bh.
                    rpc.addProperty("DateS",getIntent().getStringExtra("startTime"));
                    rpc.addProperty("DateE",getIntent().getStringExtra("endTime"));
                    rpc.addProperty("bh",getIntent().getStringExtra("bh"));
                    rpc.addProperty("userid",person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;// 调用的是 .Net 开发的WebService
                    envelope.setOutputSoapObject(rpc);
                    // Gives the HTTP call a 10000 ms timeout.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
// 使用 call 方法调用 WebService 方法
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty element as anyType{}, so an empty result is
                        // reported as no data through onError.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response object; onNext digs the method's Result
                            // property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            // On success this follows onNext; it stops any pull animation and closes the dialog if
            // it is still open.
            @Override
            public void onCompleted() {
                init1();
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                // Both callbacks close the dialog and stop any pull animation, so a failed request
                // still leaves the list usable. A failed load-more steps the page back, so the next
                // pull asks for the same page again.
                cancelPD();
                if (isupResh) {
                    num = num - 1;
                }
                init1();
                Toast.makeText(JieKuanDanShenHeLieBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child property of the Result element is one row. Rows are appended after
                // those already in list, which is how load-more extends what is shown.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_DanJu_JieKuan_ShenHe_PageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    setData(soap2,lb);
                    list.add(lb);
                }
                // The first successful response creates the adapter and wires up the list view's
                // listeners and pull options. Later responses only pass the same list back through
                // updateListView.
                if (adapter == null) {
                    adapter = new JieKuanDanLieBiaoAdapter(JieKuanDanShenHeLieBiao.this,list,person);
                    JKD_ListView.setAdapter(adapter);
                    JKD_ListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    JKD_ListView.setPullRefreshEnable(true);
                    JKD_ListView.setPullLoadEnable(true);
                    JKD_ListView.setAutoLoadEnable(false);
                    JKD_ListView.setXListViewListener(new MyListener());
                    JKD_ListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // Fewer than 20 rows in the page just received turns off pulling up for more.
                if (propertyCount1<20){
                    JKD_ListView.setPullLoadEnable(false);
                }else {
                    JKD_ListView.setPullLoadEnable(true);
                }
                init1();
            }
        });
    }

    /**
     * Ends whichever pull animation is flagged and clears that flag, which lets the guards in
     * MyListener start a new request again.
     */
    private void init1() {
        if (isResh) {
            JKD_ListView.stopRefresh();
            isResh = false;

        }
        if (isupResh) {
            JKD_ListView.stopLoadMore();
            isupResh = false;
        }
    }

    /**
     * Formats the current time as month-day and 24-hour hour:minute for the list view's
     * last-refresh label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }
    /**
     *  XML解析数据，并存储！！！
     */
    private void setData(SoapObject soap2,ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}")){
            lb.setBH("");
        }else{
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")){
            lb.setDepartID("");
        }else{
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("JK_Date").toString().equals("anyType{}")){
            lb.setJK_Date("");
        }else{
            lb.setJK_Date(soap2.getProperty("JK_Date").toString());
        }
        if (soap2.getProperty("JK_Money").toString().equals("anyType{}")){
            lb.setJK_Money("");
        }else{
            lb.setJK_Money(soap2.getProperty("JK_Money").toString());
        }
        if (soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}")){
            lb.setJK_MoneyUp("");
        }else{
            lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
        }
        if (soap2.getProperty("JK_Content").toString().equals("anyType{}")){
            lb.setJK_Content("");
        }else{
            lb.setJK_Content(soap2.getProperty("JK_Content").toString());
        }
        if (soap2.getProperty("PayType").toString().equals("anyType{}")){
            lb.setPayType("");
        }else{
            lb.setPayType(soap2.getProperty("PayType").toString());
        }
        if (soap2.getProperty("PayName").toString().equals("anyType{}")){
            lb.setPayName("");
        }else{
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if (soap2.getProperty("PayCount").toString().equals("anyType{}")){
            lb.setPayCount("");
        }else{
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if (soap2.getProperty("PayBank").toString().equals("anyType{}")){
            lb.setPayBank("");
        }else{
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }
        if (soap2.getProperty("JK_User").toString().equals("anyType{}")){
            lb.setJK_User("");
        }else{
            lb.setJK_User(soap2.getProperty("JK_User").toString());
        }
        if (soap2.getProperty("opTime").toString().equals("anyType{}")){
            lb.setOpTime("");
        }else{
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")){
            lb.setSH_State("");
        }else{
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")){
            lb.setSH_BH("");
        }else{
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")){
            lb.setSH_CurUser("");
        }else{
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
            lb.setSH_OrderIndex("");
        }else{
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("DepartName").toString().equals("anyType{}")){
            lb.setDepartName("");
        }else{
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        if (soap2.getProperty("JK_UserName").toString().equals("anyType{}")){
            lb.setJK_UserName("");
        }else{
            lb.setJK_UserName(soap2.getProperty("JK_UserName").toString());
        }
        if (soap2.getProperty("SH_CurUserName").toString().equals("anyType{}")){
            lb.setSH_CurUserName("");
        }else{
            lb.setSH_CurUserName(soap2.getProperty("SH_CurUserName").toString());
        }

    }

    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 1){
            num=1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getData();
        }
    }
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Each handler starts a request only when neither a refresh nor a load-more is running, so a
     * pull that overlaps a request in flight is ignored.
     */
    public class MyListener implements pulltorefresh.widget.XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // Clearing the list and redrawing before the request shows an empty list while
                // page 1 loads.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getData();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                // num moves to the next page before the request is built; if that request fails,
                // onError steps it back so the same page is asked for again.
                num = num + 1;
                if (list == null) {
                    list = new ArrayList<>();
                }
                getData();
                // The flag is set after getData, yet before any callback reads it, because results
                // are delivered on the main thread, which is busy running this method.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }

    }
    /**
     * Opens the detail screen for a tapped row with request code 0. The click position is reduced
     * by one to index list, so position 1 opens list.get(0). The row, its ID and the same user
     * object are passed on.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(JieKuanDanShenHeLieBiao.this, JieKuanDanSHenHe.class);
            intent111.putExtra("information", (Serializable) list.get(position - 1));
            intent111.putExtra("djid",list.get(position - 1).getID());
            intent111.putExtra("personInformation1",getIntent().getSerializableExtra("personInformation1"));
            startActivityForResult(intent111,0);
        }
    }
}
