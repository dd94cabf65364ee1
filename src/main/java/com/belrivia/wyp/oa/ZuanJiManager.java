/*
 * Shows a paged list of drill-hole records loaded from a SOAP web service, and opens a detail
 * screen for a tapped row. getZuanJiLBResult requests page num on an IO thread and delivers the
 * parsed rows on the main thread, where they are appended to the list that backs the adapter.
 * Pull-to-refresh, the search popup and a result code of 1 from the detail screen each reset num
 * to 1 and clear the list before requesting again; load-more asks for the next page. The flags
 * isResh and isupResh record which gesture is pending, so init1 can stop the matching animation
 * and advance the page only after a successful load-more.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiManagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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

/**钻机管理列表页
 */

public class ZuanJiManager extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZJ_mListView)
    XListView ZJ_mListView;


    /**
     * person and info come from the launching intent and are forwarded unchanged to the detail
     * screen.
     */
    private ListBean person;
    private ZuanJiManagerAdapter adapter;
    private Information info = null;
    /**
     * isResh is true while a pull-to-refresh request is pending, and isupResh while a load-more
     * request is pending; either one blocks both gestures in MyListener.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * The same list instance holds every page loaded so far and is what the adapter displays, so
     * clearing it empties the view after updateListView.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * One-based page index sent as PageIndex; it is reset to 1 whenever the list is reloaded from
     * the start.
     */
    private int num = 1;

    private MyProgressDialog progressDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjimanager_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("");
        // Both extras are optional; without info the title stays empty.
        if (getIntent().getSerializableExtra("info") != null ){
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null ){
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        btn_add_HuaXiao.setText("");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        getZuanJiLBResult();
    }

    /**
     * Builds the paged query, runs it on Schedulers.io and handles the outcome on the main thread;
     * each failure path reaches the subscriber through onError with a message the subscriber
     * inspects.
     */
    private void getZuanJiLBResult() {
        // A new dialog is created on every call, and cancelPD dismisses it in whichever callback
        // runs.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable<SoapObject> myObservable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    final String nameSpace = "http://tempuri.org/";
                    final String endPoint = Path.get_oaPath();
                    final String methodName = "V_KanCha_XiangMu_Kong_Page";
                    final String soapAction = "http://tempuri.org/V_KanCha_XiangMu_Kong_Page";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);// 创建SoapObject对象
                    // The page size of 10 matches the list.size()<10 check that turns load-more
                    // off.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", num + "");
                    // The filter values come from intent extras and are passed through
                    // GongGongLei.getData before being sent.
                    rpc.addProperty("xmid", GongGongLei.getData(getIntent().getStringExtra("JHRW_ProjectNameID")));
                    rpc.addProperty("bh", GongGongLei.getData(getIntent().getStringExtra("SS_Zjbh")));


                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the connection timeout in milliseconds, here 10
                    // seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex result as this text, so it is treated
                        // the same as a null response: no data.
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            // The whole response body is passed on; onNext pulls the result
                            // element out of it.
                            SoapObject bodySoap = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(bodySoap);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // The maintenance message is passed through as it is, and every other
                    // exception becomes "error", which onError shows as a generic failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }

        });

        Subscriber<SoapObject> mySubscriber = new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // init1("0") stops any running animation without advancing num, so a failed
                // load-more asks for the same page next time.
                cancelPD();
                init1("0");
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(ZuanJiManager.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    // No data also turns off load-more, so the footer stops offering another page.
                    ZJ_mListView.setPullLoadEnable(false);
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ZuanJiManager.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZuanJiManager.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                // An empty list after any failure leaves nothing to page through.
                if (list.size() == 0) {
                    ZJ_mListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child property of the result element is one row, read in order and appended
                // after the rows already loaded.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("V_KanCha_XiangMu_Kong_PageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The first successful load creates the adapter and sets up the list's listeners;
                // later loads only refresh it, because the adapter is built on the same list.
                if (adapter == null) {
                    adapter = new ZuanJiManagerAdapter(ZuanJiManager.this, list);
                    ZJ_mListView.setAdapter(adapter);
                    ZJ_mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    ZJ_mListView.setPullRefreshEnable(true);
                    ZJ_mListView.setPullLoadEnable(true);
                    ZJ_mListView.setAutoLoadEnable(false);
                    ZJ_mListView.setXListViewListener(new MyListener());
                    ZJ_mListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // list.size() counts all pages so far: a first page of 7 rows gives 7 and turns
                // load-more off, while 10 rows keeps it on.
                if (list.size()<10){
                    ZJ_mListView.setPullLoadEnable(false);
                }else {
                    ZJ_mListView.setPullLoadEnable(true);
                }
                init1("1");
            }
        };

        myObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mySubscriber);

    }
    /**
     * Ends whichever gesture is pending. state "1" marks success and advances num only for
     * load-more: after page 2 loads, num goes from 2 to 3, so the next load-more requests page 3.
     */
    private void init1(String state) {
        if (isResh) {
            ZJ_mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            ZJ_mListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Formats the current time as month-day hour:minute for the refresh header label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Copies twenty named properties of one row into the bean, each passed through
     * GongGongLei.getData, and logs the raw row first.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setXMID(GongGongLei.getData(soap2.getProperty("XMID")));
        lb.setKongName(GongGongLei.getData(soap2.getProperty("KongName")));
        lb.setKongBz(GongGongLei.getData(soap2.getProperty("KongBz")));
        lb.setKongStateIndex(GongGongLei.getData(soap2.getProperty("KongStateIndex")));
        lb.setJoinUserName(GongGongLei.getData(soap2.getProperty("JoinUserName")));
        lb.setJoinUserID(GongGongLei.getData(soap2.getProperty("JoinUserID")));
        lb.setSheBeiID(GongGongLei.getData(soap2.getProperty("SheBeiID")));
        lb.setXMName(GongGongLei.getData(soap2.getProperty("XMName")));
        lb.setStateName(GongGongLei.getData(soap2.getProperty("StateName")));
        lb.setSheBeiName(GongGongLei.getData(soap2.getProperty("SheBeiName")));
        lb.setKongOrder(GongGongLei.getData(soap2.getProperty("KongOrder")));
        lb.setKongDate(GongGongLei.getData(soap2.getProperty("KongDate")));
        lb.setKongUser(GongGongLei.getData(soap2.getProperty("KongUser")));
        lb.setKongUserName(GongGongLei.getData(soap2.getProperty("KongUserName")));
        lb.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));
        lb.setSH_User(GongGongLei.getData(soap2.getProperty("SH_User")));
        lb.setSH_Time(GongGongLei.getData(soap2.getProperty("SH_Time")));
        lb.setSH_UserName(GongGongLei.getData(soap2.getProperty("SH_UserName")));
        lb.setKongDeep(GongGongLei.getData(soap2.getProperty("KongDeep")));
    }

    /**
     * Nulling the field makes repeated calls harmless, since both callbacks and later loads may
     * reach here.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // The back button closes the screen; the add button opens the search popup, building it on
        // first use and reshowing it afterwards.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (popupWindow!=null){
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    // The window is dimmed here too, because popWindowSearch, which also dims it,
                    // is skipped when the popup already exists.
                    setBackgroundAlpha(0.75f);
                }else{
                    popWindowSearch();
                }

                break;
        }
    }



    private TextView SS_ProjectName;
    private EditText SS_Zjbh;
    private Button SS_search;
    private PopupWindow popupWindow;
    /**
     * Inflates the search panel, wires its button and shows it as a focusable, full-width
     * drop-down under the add button with the activity dimmed behind it.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zuanjijinduguanlisousuo_layout, null);
        SS_ProjectName = (TextView) addview.findViewById(R.id.SS_ProjectName1);
        SS_Zjbh = (EditText) addview.findViewById(R.id.SS_Zjbh);
        SS_search = (Button) addview.findViewById(R.id.SS_search11);
        SS_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered project name is stored, then the list reloads from page 1 and the
                // popup closes.
                PROJECTName = SS_ProjectName.getText().toString();
                ShuaXinDATA();
                closePopwindow();
            }
        });

        // The final true makes the popup focusable, so the EditText can receive input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置非PopupWindow区域可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        //popWindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whether the popup closed through the search button or a
                // touch outside it.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }
    // 设置背景透明度
    public void setBackgroundAlpha(float al) {
        // lp.alpha applies to the whole activity window, so 0.75 dims everything behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //筛选条件
    private String PROJECTName = "";
    /**
     * Opens the detail screen for the tapped row with request code 0, passing the same person and
     * info plus the row itself.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent(ZuanJiManager.this, ZuanJiManagerDetails.class);
            intent.putExtra("person", person);
            intent.putExtra("info", info);
            // The first row of data arrives at position 1, so subtracting one maps position 1 to
            // list index 0.
            intent.putExtra("item", (Serializable) list.get(position-1));  //开始的地方少一条记录
            startActivityForResult(intent,0);
        }
    }
    //详情页执行完毕就回调执行这个方法，此时requestcode是我们设定的值0
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Any result code of 1 reloads from page 1 with an emptied list, whatever the request
            // code.
            if(resultCode == 1){
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter!=null){
                        adapter.updateListView(list);
                    }
                }
                getZuanJiLBResult();
            }
    }
    public class MyListener implements  XListView.IXListViewListener{
        @Override
        public void onRefresh() {
            // A gesture that starts while another request is pending is ignored, so the flags
            // never overlap.
            if (isResh || isupResh) {
                return;
            }else{
                // Clearing the list before the request keeps rows from being duplicated when page
                // 1 is appended again.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter!=null){
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getZuanJiLBResult();
            }

        }

        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if (isupResh || isResh) {
                return;
            }else{
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The first load-more after a reload moves from page 1 to page 2; after that,
                // init1 has already advanced num on each success.
                if (num == 1) {
                    num++;
                }
                getZuanJiLBResult();
                // The result is delivered on the main thread, which is busy running this method,
                // so the flag is set before init1 can read it.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }

        }

    }
    /**
     * Starts a fresh search from page 1 with an emptied list, the same reset the pull-to-refresh
     * gesture performs but without setting isResh.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getZuanJiLBResult();
    }
}
