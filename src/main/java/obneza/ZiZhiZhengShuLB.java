/*
 * Shows a list of ListBean records taken from the Singleton store. The "state" extra chooses which
 * stored list is used, and the "edit" extra together with info1's btnAdd flag decides whether the
 * add button shows. Tapping a row or the add button opens AddZiZhiZhengShu for a result, and
 * result code 1 reloads the list from Singleton. MyListener's refresh clears the list and calls
 * getResult. getResult fetches records through a SOAP call on an io thread and parses them into
 * the same list on the main thread, while isResh blocks overlapping refreshes until a result or
 * error arrives.
 */
package obneza;

import Adapter.ZiZhiZhengShuLBAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.Singleton;

/**
 * 资质证书列表
 */

public class ZiZhiZhengShuLB extends AppCompatActivity{

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    /**
     * Its ID is sent as the SOAP userid, and it is forwarded to every AddZiZhiZhengShu launch.
     */
    public ListBean personInformation;//当前用户信息
    /**
     * Stays null unless the "info1" extra is supplied; btnAdd reads it, and row taps forward it
     * only when it is set.
     */
    private Information info1;//获取是否可点击
    private ListView  lv_yusuanList;
    private ZiZhiZhengShuLBAdapter mAdapter;
    /**
     * Read in getViewUi, reused in onActivityResult to pick the same Singleton list, and passed to
     * child screens.
     */
    String state="";//资产or审批状态
    private int num = 1;
    private MyProgressDialog progressDialog;
    /**
     * Shared with the adapter; onRefresh clears it and onNext appends parsed rows to it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Set when a refresh starts and cleared by init1 after either onNext or onError, so only one
     * fetch runs at a time.
     */
    private boolean isResh = false;// 有无刷新
    private boolean isupResh = false;//有无加载更多



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zizhizhengshulb_layout);
        // Must follow setContentView so the views exist, and precede init, which writes to
        // tvMainTitle and btn_add_HuaXiao.
        ButterKnife.inject(this);
                init();
    }

    private void init() {
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        tvMainTitle.setText("证书管理");
        btn_add_HuaXiao.setText("添加");
        lv_yusuanList = (ListView) findViewById(R.id.JTCY_mListView);

        // info1 is loaded before the edit check because btnAdd depends on it.
        if (getIntent().getSerializableExtra("info1") != null) {
            info1= (Information) getIntent().getSerializableExtra("info1");
        }
        // Requires an "edit" extra; with "编辑", btnAdd decides visibility, and any other value
        // hides the add button.
        if (getIntent().getStringExtra("edit").equals("编辑")) {
            btnAdd();
        }else {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        getViewUi();
    }

    /**
     * The first call builds the adapter from the Singleton list; later calls only push the current
     * list into it.
     */
    private void getViewUi() {
        if(mAdapter==null) {

            //获取传过来的list
            state = getIntent().getStringExtra("state");
            // "zc" selects getZs_info; a null or any other state selects getZs_SPinfo. Only that
            // second branch swaps a null result for an empty list.
            if (state != null && state.equals("zc")) {
                Singleton.getInstance();
                list = Singleton.getZs_info();
            } else {
                Singleton.getInstance();
                list = Singleton.getZs_SPinfo();
                if (list == null) {
                    list = new ArrayList();
                }
            }
            // The adapter and row-click listener are registered once here; onNext repeats this
            // only if the adapter is still missing.
            mAdapter = new ZiZhiZhengShuLBAdapter(ZiZhiZhengShuLB.this, list);
            lv_yusuanList.setAdapter(mAdapter);
            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
        }else{
            mAdapter.updateListView(list);
        }

    }

    /**
     * 按钮是否点击
     */
    private void btnAdd() {
        // Hides the button when info1 is missing or its btnAdd is "0"; any other value leaves
        // visibility as it is.
        if (info1 == null) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        } else {
            if (info1.getBtnAdd().equals("0")) {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 获取list
     *
     */
    private void getResult() {
        // Dismissed by cancelPD from both onNext and onError.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable<SoapObject> observable =
                Observable.create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(final Subscriber<? super SoapObject> subscriber) {
                        try {
                            String NAMESPACE = "http://tempuri.org/";
                            String method_name = "V_YYXXB_Archive_Cer_List";
                            String ENDPOINT = Path.get_oaPath();
                            String SOAP_ACTION = "http://tempuri.org/V_YYXXB_Archive_Cer_List";
                            SoapObject soapRequest = new SoapObject(NAMESPACE, method_name);
                            soapRequest.addProperty("userid", personInformation.getID());
								/* 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本 */
                            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                                    100);
                            //设置WebService要调用的方法
                            soapEnvelope.setOutputSoapObject(soapRequest);
                            soapEnvelope.dotNet = true;// 设置是.net开发的WebService
                            // The timeout is given in milliseconds, so the call waits up to ten
                            // seconds.
                            HttpTransportSE ht = new HttpTransportSE(ENDPOINT, 10000);
                            ht.debug = true;
                            // A transport failure is reported with its message, and the return
                            // stops any reading of the missing response.
                            try {
                                ht.call(SOAP_ACTION, soapEnvelope);
                            } catch (Exception e) {

                                subscriber.onError(new Exception(e.getMessage()));
                                return;
                            }
                            Log.e("warn", soapEnvelope.getResponse() + "envelope.getResponse()");
                            // A null response and "anyType{}", which is how ksoap2 prints an empty
                            // element, both raise "无数据". onError turns that into the "暂无数据" toast.
                            if (soapEnvelope.getResponse() != null) {
                                if (soapEnvelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    //获取服务器返回的数据
                                    SoapObject soapResult = (SoapObject) soapEnvelope.bodyIn;
                                    // The whole body is passed on; onNext digs out the
                                    // V_YYXXB_Archive_Cer_ListResult child.
                                    subscriber.onNext(soapResult);
                                }

                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }
                        } catch (Exception e) {
                            // Any other failure, including a failed cast of bodyIn, reaches
                            // onError carrying only its message.
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                subscriber.onError(new Exception(e.getMessage()));
                            } else {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                        }
                    }
                });
        //发送异步请求，设置请求线程，分发结果线程
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // "无数据".equals is written with the literal first, so a null message falls
                        // through to the logged generic toast instead of throwing.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZiZhiZhengShuLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(ZiZhiZhengShuLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("warn", String.valueOf(e.getMessage()));
                            Toast.makeText(ZiZhiZhengShuLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // Clears isResh so the next pull to refresh can start.
                        init1();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result is one record whose fields are read by name.
                        // getDataOne turns empty ones into "", so an empty BeiZhu arriving as
                        // "anyType{}" is stored as "".
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("V_YYXXB_Archive_Cer_ListResult");
                        Log.e("warn", get_info_listResult.toString());
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            lb.setID(getDataOne(soap2.getProperty("ID").toString()));
                            lb.setUserID(getDataOne(soap2.getProperty("UserID").toString()));
                            lb.setCerTypeID(getDataOne(soap2.getProperty("CerTypeID").toString()));
                            lb.setCerGetDate(getDataOne(soap2.getProperty("CerGetDate").toString()));
                            lb.setBeiZhu(getDataOne(soap2.getProperty("BeiZhu").toString()));
                            lb.setOptime(getDataOne(soap2.getProperty("optime").toString()));
                            lb.setCerName(getDataOne(soap2.getProperty("CerName").toString()));
                            lb.setUserName(getDataOne(soap2.getProperty("UserName").toString()));
                            // Rows are appended, so the list is cleared by onRefresh before
                            // getResult to avoid duplicates.
                            list.add(lb);
                        }
                        if (mAdapter == null) {
                            mAdapter = new ZiZhiZhengShuLBAdapter(ZiZhiZhengShuLB.this, list);
                            lv_yusuanList.setAdapter(mAdapter);
                            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                        } else {
                            mAdapter.updateListView(list);
                        }
                        init1();
                    }
                });

    }
    private String getDataOne(String value) {
        // Maps the ksoap2 empty marker "anyType{}" to "" and returns any other text unchanged.
        return value = ((value.equals("anyType{}")) ? "" : value);
    }
    /**
     * 获取系统当前时间
     */
    private String getTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA); // 获取系统当前时间
        return sdf.format(new Date()); // 格式化时间
    }
    private void cancelPD() {
        // Setting the field to null makes a second call a no-op, so cancelPD can run from both
        // callbacks without trouble.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 点击处理
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                //进入证书添加页面
                Intent intent = new Intent(ZiZhiZhengShuLB.this, AddZiZhiZhengShu.class);
                // Add mode sends "添加" as edit and forwards type and state. It uses request code 0,
                // whose result onActivityResult handles.
                intent.putExtra("personInformation", personInformation);
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("edit", "添加");
                intent.putExtra("state", state);
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void init1() {
        if (isResh) {
            isResh = false;
        }
    }
    /*页面传值*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 reloads the list. The request code is not checked, so add and detail
        // launches are handled alike.
        if (resultCode == 1) {
            list=null;
            if (state != null && state.equals("zc")) {
            Singleton.getInstance();
            list = Singleton.getZs_info();
        } else {
            Singleton.getInstance();
            list = Singleton.getZs_SPinfo();
        }
            // The adapter exists once getViewUi has run in init, so this guard only matters before
            // then.
            if(mAdapter!=null){
                mAdapter.updateListView(list);
            }
        }

    }

    /**
     * 刷新
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // A refresh is ignored while one is running. Otherwise it resets num, empties the list
            // and the adapter so old rows vanish, then fetches again.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {

        }
    }

    /**
     * 进入资质证书
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Detail mode: it passes the tapped record and its position, "详情" as edit, and this
            // screen's own edit value as edit1.
            Intent intent111 = new Intent(ZiZhiZhengShuLB.this, AddZiZhiZhengShu.class);
            // The cast picks the Serializable overload of putExtra for the ListBean element.
            intent111.putExtra("info", (Serializable) list.get(position));
            intent111.putExtra("personInformation", personInformation);
            if (info1 != null) {
                intent111.putExtra("info1", info1);
            }
            intent111.putExtra("type", getIntent().getStringExtra("type"));
            intent111.putExtra("state", state);
            intent111.putExtra("pos", position);
            intent111.putExtra("edit1", getIntent().getStringExtra("edit"));
            intent111.putExtra("edit", "详情");
            startActivityForResult(intent111, 0);
        }
    }

}
