/*
 * Shows a paged list of notices loaded from a SOAP web service, with pull-to-refresh and load-more
 * on an XListView. getResult sends page index num with a page size of 20 on an io thread, and the
 * parsed reply comes back on the main thread, where rows are appended to list and the adapter is
 * created or updated. The flags isResh and isupResh mark a running refresh or load-more.
 * MyListener starts one only when neither is set, and init clears them and stops the list's
 * indicator once a request ends. Tapping a row opens the detail screen with that row's bean.
 */
package com.belrivia.wyp.oa;

import Adapter.TongZhiGongGaoAdapter;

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

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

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

public class TongZhiGongGao extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tzgg_XListView)
    XListView XMXXCJ_XListView;

    /**
     * Rows of every page loaded so far; the adapter is given this same list, and a refresh clears
     * it before reloading page 1.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Set by a pull-to-refresh until init clears it; while set, load-more requests are ignored.
     */
    private boolean isResh = false;
    /**
     * Set while a load-more is pending; on failure it makes onError roll num back one page.
     */
    private boolean isupResh = false;
    private String isUorD = "-1";  //判断数据是刷新还是加载更多
    /**
     * Sent as PageIndex; refresh resets it to 1 and load-more raises it before the request, e.g.
     * from 1 to 2.
     */
    private int num = 1; //默认请求第1页数据

    private int mAlpha;
    private int mColor;
    private MyProgressDialog progressDialog;
    /**
     * Subscription of the most recent request, unsubscribed in onDestroy so a late reply does not
     * touch this screen's views.
     */
    private Subscription subscription;

    private TongZhiGongGaoAdapter adapter;
    private Information info;
    ListBean personInformation1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tongzhigonggao_layout);
        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(TongZhiGongGao.this, mColor, mAlpha);
        // Views must be injected before init1, which uses them straight away.
        ButterKnife.inject(TongZhiGongGao.this);
        init1();
    }


    private void init1() {
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText(getIntent().getStringExtra("Message"));
        XMXXCJ_XListView.setPullRefreshEnable(true);
        // Load-more stays off until a page arrives and onNext decides whether more pages may
        // exist.
        XMXXCJ_XListView.setPullLoadEnable(false);
        XMXXCJ_XListView.setXListViewListener(new MyListener());
        getResult();
    }
    private void getResult() {
        // A new dialog for each request; cancelPD dismisses it once the request ends, whether it
        // succeeds or fails.
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_TONGZHIGONGGAO_Page";
                    String soapAction = "http://tempuri.org/Get_V_TONGZHIGONGGAO_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Page size; the propertyCount1 < 20 check below relies on this same value.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // ksoap2's dotNet flag shapes the request for a .NET service.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // A transport failure is passed on unchanged, so onError shows the failure
                        // message rather than the no-data one.
                        subscriber.onError(e);
                        return;
                    }
                    Log.e("warn", "" + envelope.getResponse());
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty element as anyType{}, so an empty reply is turned
                        // into the "error" exception.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is passed on, not getResponse; onNext reads the
                            // Get_V_TONGZHIGONGGAO_PageResult property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();

                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception exception) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext, which already called init and cancelPD; repeating
                        // both does nothing because each checks its own state first.
                        init();
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // A failed load-more undoes its page increment, e.g. num 3 goes back to 2,
                        // so the next pull asks for the same page again.
                        if (isupResh) {
                            num = num - 1;
                        }
                        init();
                        // "error" marks an empty or unreadable answer; a failed call keeps its own
                        // exception.
                        Toast.makeText(TongZhiGongGao.this, "error".equals(e.getMessage()) ? "暂无数据" : "获取信息失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of this result is one notice row, read in order.
                        SoapObject get_info_listResult = ((SoapObject) result.getProperty("Get_V_TONGZHIGONGGAO_PageResult"));
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Rows are appended after the existing ones, so a load-more extends the
                        // list instead of replacing it.
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = ((SoapObject) get_info_listResult.getProperty(i));
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first page that arrives creates the adapter and attaches the item
                        // listener; the refresh/load-more listener is set in init1. Later pages
                        // only update the adapter.
                        // Until a page arrives, the list has no adapter or item listener.
                        if (adapter == null) {
                            adapter = new TongZhiGongGaoAdapter(TongZhiGongGao.this, list);
                            XMXXCJ_XListView.setAdapter(adapter);
                            XMXXCJ_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            XMXXCJ_XListView.setPullLoadEnable(true);
                            XMXXCJ_XListView.setAutoLoadEnable(false);
                            // The header shows the current time as formatted by getTime.
                            XMXXCJ_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // This counts the page just received, not the whole list. A page of 15
                        // rows turns load-more off; a page of 20 keeps it on.
                        if (propertyCount1 < 20) {
                            XMXXCJ_XListView.setPullLoadEnable(false);
                        } else {
                            XMXXCJ_XListView.setPullLoadEnable(true);
                        }
                        // Flags are cleared and the indicator stopped only after the new rows are
                        // in the list.
                        init();
                    }
                });
    }

    /**
     * Can be called repeatedly: the first call dismisses and nulls the dialog, and later calls do
     * nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Ends whichever pull gesture is running and clears its flag, letting MyListener accept the
     * next one; called on both success and failure.
     */
    private void init() {
        if (isResh) {
            XMXXCJ_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            XMXXCJ_XListView.stopLoadMore();
            isupResh = false;
        }
    }
    private String getTime() {
        // Two-digit month and day, then 24-hour hours and minutes of the current time.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }



    /**
     * Copies five text fields of one row into lb, turning ksoap2's anyType{} placeholder for an
     * empty element into an empty string; ID is copied without that check.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("GG_Title").toString().equals("anyType{}")){
            lb.setGG_Title("");
        }else {
            lb.setGG_Title(soap2.getProperty("GG_Title").toString());
        }
        if (soap2.getProperty("GG_Content").toString().equals("anyType{}")){
            lb.setGG_Content("");
        }else {
            lb.setGG_Content(soap2.getProperty("GG_Content").toString());
        }
        if (soap2.getProperty("GG_Time").toString().equals("anyType{}")){
            lb.setGG_Time("");
        }else {
            lb.setGG_Time(soap2.getProperty("GG_Time").toString());
        }
        if (soap2.getProperty("GG_User").toString().equals("anyType{}")){
            lb.setGG_User("");
        }else {
            lb.setGG_User(soap2.getProperty("GG_User").toString());
        }
        if (soap2.getProperty("UserName").toString().equals("anyType{}")){
            lb.setUserName("");
        }else {
            lb.setUserName(soap2.getProperty("UserName").toString());
        }
    }





    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent(TongZhiGongGao.this,
                    TongZhiGongGaoXQ.class);
            // The list view counts its header row as position 0, so tapping the first notice gives
            // position 1 and list index 0.
            intent.putExtra("information", (Serializable) list.get(position-1));
            intent.putExtra("personInformation1", personInformation1);
            intent.putExtra("info", info);
            startActivityForResult(intent, 0);

        }
    }


    /**
     * 监听事件
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Ignored while either request is running, so refresh and load-more never overlap.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    // The list is cleared and the adapter told at once, so old rows disappear
                    // before page 1 arrives.
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                isUorD = "0";
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                // The page is raised before the request so that getResult sends the next index.
                num = num + 1;
                if (list == null) {
                    list = new ArrayList<>();
                }
                isUorD = "1";
                getResult();
                // Setting the flag after getResult still works: the reply is delivered later on
                // the main thread, after this method returns, so onNext and onError see the flag
                // set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }

        }

    }


}
