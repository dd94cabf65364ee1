/*
 * Shows a pullable list of project records fetched from a SOAP web service and returns the one the
 * user taps to the calling screen. onCreate reads the currently selected project ID from the
 * launching intent and starts getZuanJiProResult. That method runs the SOAP call on an IO thread
 * and, back on the main thread, turns each returned record into a ListBean, marks the one whose ID
 * matches as checked, and appends it to the shared list behind the adapter. Pull-to-refresh and an
 * empty search both clear that list before fetching again, while a non-empty search text filters
 * the list in place without a request. The isResh flag links a pull-to-refresh to the callback
 * that stops its animation.
 */
package com.belrivia.wyp.oa;

import Adapter.ZuanJiXuanZeXiangMuActivityAdapter;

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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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

public class ZuanJiXuanZeXiangMuActivity extends AppCompatActivity {

    @InjectView(R.id.ZjX_XListView)
    XListView ZjX_XListView;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    TextView zk_ProName;

    /**
     * Project ID passed in by the caller; setData1 marks any record with the same ID as checked.
     * If the intent lacks the extra this becomes null, and then no record is checked.
     */
    private String JHRW_ProjectNameID = "";

    ZuanJiXuanZeXiangMuActivityAdapter mAdapter = null;
    /**
     * Shared backing list: the fetch appends to it, refresh and search clear or filter it, and
     * item clicks index into it, all from main-thread callbacks.
     */
    List<ListBean> list = new ArrayList<>();

    private MyProgressDialog progressDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanjixuanzexiangmuactivity_layout);
        ButterKnife.inject(this);

        tvMainTitle.setText("选择项目");
        CX_iv.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setText("");

        Intent i = getIntent();
        JHRW_ProjectNameID = i.getStringExtra("JHRW_ProjectNameID");

        getZuanJiProResult();
    }

    /**
     * True while a pull-to-refresh fetch is running; it stops a second refresh from starting and
     * tells init1 to stop the refresh indicator once the fetch ends.
     */
    private boolean isResh = false;

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            // The popup is built on the first tap and reused afterwards; dismissing it only hides
            // it, so later taps just show it again and dim the window.
            case R.id.btn_add_HuaXiao:
                //查询
                if (popupWindow!=null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    //设置背景透明度
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }
    //获取钻机项目号
    private void getZuanJiProResult() {
        //开启加载提示对话框
        progressDialog = new MyProgressDialog(ZuanJiXuanZeXiangMuActivity.this, false,"");
        // Runs the request off the main thread and hands results and errors to the main-thread
        // subscriber, which picks its toast from the error's message text.
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            // 命名空间
                            String nameSpace = "http://tempuri.org/";
                            // 服务地址
                            String endPoint = Path.get_oaPath();
                            String methodName = "KanCha_XiangMu_List";
                            // 在这里需要修改对应的Action--如果不修改Action是不会成功的
                            String soapAction = "http://tempuri.org/KanCha_XiangMu_List";
                            // 1、创建SoapObject对象，指定命名空间和调用的方法名
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            // 2、使用SoapSerializationEnvelope 来包装SoapObject
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                            // 设置是否调用的是.Net开发的WebService
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);
                            // 创建HttpTransportSE对象
                            HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                            ht.debug = true;
                            // 使用call方法
                            try {
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }
                            // 得到WebService的调用结果
                            Log.e("warn", String.valueOf(envelope.getResponse()));
                            // A null response and one that prints as anyType{} are both reported
                            // as the no-data error, which the subscriber shows as a no-data toast
                            // rather than as a failure.
                            if (envelope.getResponse()!=null) {
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    // The whole body is passed on, not the response value; onNext
                                    // then reads the KanCha_XiangMu_ListResult property from it.
                                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResult);
                                }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }
                        } catch (Exception e) {
                            // Only the maintenance message keeps its text; any other failure
                            // becomes the generic error, so the subscriber shows the general
                            // failure toast.
                            if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                                subscriber.onError(new Exception(e.getMessage()));
                            } else {
                                subscriber.onError(new Exception("error"));
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())//线程调度器
                .observeOn(AndroidSchedulers.mainThread())//接收结果的线程调度器
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error path closes the dialog and calls init1, so a failed refresh
                        // still ends its indicator and clears isResh, which allows the next pull.
                        GongGongLei.cancelPD(progressDialog);
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(ZuanJiXuanZeXiangMuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZuanJiXuanZeXiangMuActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZuanJiXuanZeXiangMuActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        init1();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Each child property of the result is one project record, so with N
                        // children the loop adds N ListBeans to the end of list. This is why
                        // callers clear list before fetching again; otherwise rows would repeat.
                        SoapObject get_info_listResult= (SoapObject) result.getProperty("KanCha_XiangMu_ListResult");
                        ListBean lb;
                        SoapObject soap2;
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData1(soap2,lb);
                            list.add(lb);
                        }

                        // The adapter and the list listeners are set up only on the first
                        // successful load; later loads reuse them and just push the updated list.
                        if (mAdapter == null) {
                            mAdapter = new ZuanJiXuanZeXiangMuActivityAdapter(ZuanJiXuanZeXiangMuActivity.this, list);
                            ZjX_XListView.setAdapter(mAdapter);
                            //设置点击事件
                            ZjX_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            //设置下拉刷新上拉加载
                            ZjX_XListView.setPullRefreshEnable(true);
                            // Only pull-down refresh is on; load-more and auto-load stay off,
                            // matching the empty onLoadMore.
                            ZjX_XListView.setPullLoadEnable(false);
                            ZjX_XListView.setAutoLoadEnable(false);
                            //设置刷新监听和刷新时间
                            ZjX_XListView.setXListViewListener(new MyListener());
                            ZjX_XListView.setRefreshTime(getTime());
                        } else {
                            //更新
                            mAdapter.updateListView(list);
                        }

                        init1();
                    }
                });
    }

    /**
     * Formats the current time as month-day hour:minute, shown as the list's last refresh time.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Ignored while a refresh is already running. Otherwise the list is emptied on screen
            // first and then fetched again, and init1 clears isResh when the request ends.
            if (!isResh) {
                //清空集合
                if (list!=null) {
                    list.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list);
                    }
                }
                isResh = true;
                getZuanJiProResult();
            }
        }

        @Override
        public void onLoadMore() {

        }
    }
    /**
     * Copies one SOAP record into lb, storing Bz through setJFLianXiRen. Is_Del is read with
     * toString instead of going through getData. The record is marked checked only when its ID
     * equals the ID passed in.
     */
    private void setData1(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setProjectName(GongGongLei.getData(soap2.getProperty("XMName")));
        lb.setSl(GongGongLei.getData(soap2.getProperty("SL")));
        lb.setJFLianXiRen(GongGongLei.getData(soap2.getProperty("Bz")));
        lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
        lb.setOp_user(GongGongLei.getData(soap2.getProperty("op_user")));
        lb.setIs_Del(soap2.getProperty("Is_Del").toString());
        if (lb.getID().equals(JHRW_ProjectNameID)) {
            lb.setIsCheck("true");
        } else {
            lb.setIsCheck("false");
        }
    }
    /**
     * Called at the end of every fetch; it stops the refresh indicator only when the fetch came
     * from a pull, and then allows onRefresh to run again.
     */
    private void init1() {
        if (isResh) {
            ZjX_XListView.stopRefresh();
            isResh = false;
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position is one ahead of the list index, so position 1 selects list index 0. The
            // chosen ListBean goes back to the caller under the key item_ with result code 10010.
            Intent intent = new Intent();
            //把返回数据存入Intent
            intent.putExtra("item_", list.get(position-1));
            setResult(10010, intent);
            //关闭Activity
            finish();
        }
    }

    private PopupWindow popupWindow;
    private Button zjgzl_Btn;
    //条件搜索
    private void popWindowSearch() {
        //设置背景透明度
        setBackgroundAlpha(0.75f);
        // Runs only when no popup exists yet, so zk_ProName keeps pointing at this popup's text
        // field for every later search.
        View addview = LayoutInflater.from(this).inflate(R.layout.kanchazuanjixiangmu_layout, null);
        zk_ProName = (TextView) addview.findViewById(R.id.KCZJ_ProName);
        Button zK_Btn = (Button) addview.findViewById(R.id.KCZJ_Btn);
        zK_Btn.setOnClickListener(new onclick());

        // A focusable popup (last argument true) spanning the screen width; with outside touches
        // enabled, a tap outside dismisses it, which fires the dismiss listener below.
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
        //设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setTouchable(true);
        //设置点击外部区域可关闭
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        //监听PopupWindow消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //PopupWindow消失时，背景透明度还原
                setBackgroundAlpha(1f);
                //在这里做移除Popwindow
                closePopwindow();
            }
        });
        //设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // 设置好参数之后再show
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置窗口背景透明度
     */
    public void setBackgroundAlpha(float al) {
        // Changes the alpha of the whole activity window: 0.75 dims it while the popup is open,
        // and the dismiss listener restores it with 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Empty text or 全部 means no filter, so the list is cleared and fetched again from
                // the server. Any other text keeps only the records whose project name contains
                // it. That filter works on the current list, so successive searches keep narrowing
                // it until the next fetch.
                case R.id.KCZJ_Btn:
                    // Closing first fires the dismiss listener, which restores full window alpha
                    // before the list changes.
                    closePopwindow();
                    //根据查询条件,显示内容
                    if ("全部".equals(zk_ProName.getText().toString())||zk_ProName.getText().toString().equals("")) {
                        //刷新重新发送请求
                        if (list!=null) {
                            list.clear();
                            if (mAdapter!=null) {
                                mAdapter.updateListView(list);
                            }
                        }
                        getZuanJiProResult();
                    } else {
                        //刷新数据
                        for (int i = 0; i < list.size(); i++) {
                            // Removing at i shifts the next item into slot i, so i-- makes the
                            // loop check it. For example, with names A1, B2, A3 and text A, B2 is
                            // removed at i=1 and A3 moves to index 1. i then drops back to 0, and
                            // the increment checks index 1 again.
                            if (!list.get(i).getProjectName().contains(zk_ProName.getText().toString())) {
                                list.remove(i);
                                i--;
                            }
                        }
                        if (list != null && mAdapter != null) {
                            mAdapter.updateListView(list);
                        }
                    }
                    break;
            }
        }
    }
    /**
     * 关闭PopupWindow
     */
    private void closePopwindow() {
        // The null guard lets this run before the popup has ever been created.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
