/*
 * Lists a person's work-history entries in a ListView and opens screens to add or edit them.
 * onCreate injects the views and calls init, which reads the person, the optional Information, and
 * the edit and state extras, decides whether the add button shows, then calls getViewUi to build
 * the adapter from a list held by Singleton. Tapping a row or the add button starts a child
 * activity for result, and a result code of 1 reloads the list from the same Singleton source.
 * getResult is a separate path: it queries a SOAP service on an io thread, turns each returned
 * element into a ListBean appended to list, and refreshes the adapter on the main thread.
 */
package obneza;

import Adapter.GongZuoJingLiLBAdapter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import utils.Singleton;

public class GongZuoJingLiLB extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Looked up by id JTCY_mListView in init rather than injected, and it must be set before
     * getViewUi attaches the adapter.
     */
    private ListView lv_yusuanList;
    private GongZuoJingLiLBAdapter huaXiaoLieBiaoAdapter;
    /**
     * Created by getResult; cancelPD dismisses it and nulls it, so a second cancelPD call does
     * nothing.
     */
    private MyProgressDialog progressDialog;
    /**
     * Person passed in by the caller: its ID is sent as UserID to the service, and it is forwarded
     * to both child screens.
     */
    public ListBean personInformation;
    /**
     * Stays null when the caller passed no info1 extra, and btnAdd then hides the add button.
     */
    private Information info1;

    /**
     * Rows shown by the adapter, reassigned by getViewUi and onActivityResult to whatever
     * Singleton returns; onNext appends to the list currently held here.
     */
    private List<ListBean> list = new ArrayList<>();

    /**
     * Set when a pull-to-refresh starts and cleared by init1 after getResult succeeds or fails, so
     * onRefresh ignores requests in between.
     */
    private boolean isResh=false;
    private boolean isupResh=false;
    /**
     * "zc" selects Singleton's getGz_info list, and any other value, null included, selects
     * getGz_SPinfo. It is read in getViewUi, so it stays "" until then, and it is passed on to
     * child screens.
     */
    String state="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.jiatingchengyuanlb_layout);
        // Must run after setContentView so the ids exist, and before init, which writes to
        // tvMainTitle and btn_add_HuaXiao.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        tvMainTitle.setText("工作经历(所有工作经历)");

        btn_add_HuaXiao.setText("添加");
        lv_yusuanList = (ListView) findViewById(R.id.JTCY_mListView);
        // Read only when present, so info1 stays null otherwise.
        if(getIntent().getSerializableExtra("info1")!=null){
            info1=(Information)getIntent().getSerializableExtra("info1");
        }
        // The add button stays visible only when edit is "编辑" and btnAdd finds info1 non-null with
        // getBtnAdd not "0"; every other case hides it.
        if (getIntent().getStringExtra("edit").equals("编辑")){
            btnAdd();
        }else {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }

        getViewUi();
    }

    private void btnAdd() {
        if(info1==null){
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }else if(info1.getBtnAdd().equals("0")){
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The first call builds the adapter and row listener from the Singleton list chosen by state.
     * Later calls only push the current list to the existing adapter.
     */
    private void getViewUi() {
        if (huaXiaoLieBiaoAdapter == null) {
            state=getIntent().getStringExtra("state");
            if(state!=null&&state.equals("zc")) {
                list = Singleton.getInstance().getGz_info();
            }else {
                list = Singleton.getInstance().getGz_SPinfo();
                // A null from getGz_SPinfo is replaced by an empty list before it reaches the
                // adapter.
                if(list==null){
                    list=new ArrayList<>();
                }
            }

            huaXiaoLieBiaoAdapter = new GongZuoJingLiLBAdapter(this, list);

            lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
        } else {
            huaXiaoLieBiaoAdapter.updateListView(list);

        }
    }

    /**
     * Shows a progress dialog, runs the SOAP call on an io thread and handles the outcome on the
     * main thread. Each failure becomes an Exception whose message is "error", "无数据" (null or
     * empty response) or "服务器维护中", and onError picks a toast from that message.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
// 调用的方法名称
                            String methodName = "YYXXB_Archive_WorkSearch";
// EndPoint
                            String endPoint = Path.get_oaPath();
// SOAP Action
                            String soapAction = "http://tempuri.org/YYXXB_Archive_WorkSearch";
// 指定WebService的命名空间和调用的方法名
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
// 设置需调用WebService接口需要传入的参数UserID
                            rpc.addProperty("UserID", personInformation.getID());
// 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                            // Makes ksoap2 encode the request in the style .NET web services
                            // expect.
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);
// 生成调用WebService方法的HttpTransportSE对象
                            HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                            ht.debug = true;
                            try {
// 调用WebService
                                ht.call(soapAction, envelope);
                            } catch (Exception ee) {
                                // A transport failure ends the stream with "error" and returns, so
                                // the response is never read.
                                subscriber.onError(new Exception("error"));
                                return;
                            }
                            if (envelope.getResponse() != null) {
// 使用getResponse方法获得WebService方法的返回结果
                                if (envelope.getResponse().toString().equals("anyType{}")) {

                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    // bodyIn is the whole response body, and onNext reads the
                                    // YYXXB_Archive_WorkSearchResult property out of it.
                                    SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResponse);
                                }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }

                        } catch (Exception e) {
                            // Only the "服务器维护中" message is kept; any other exception is reported
                            // as "error".
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                subscriber.onError(new Exception(e.getMessage()));
                            } else
                                subscriber.onError(new Exception("error"));
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // "服务器维护中" shows a contact-the-administrator toast, "无数据" shows a no-data
                        // toast, and anything else shows a generic failure toast.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GongZuoJingLiLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(GongZuoJingLiLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GongZuoJingLiLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // init1 runs after both failure and success, so isResh is cleared and
                        // another refresh can start.
                        init1();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result node is one record. Each field is read as a
                        // string, and getDataOne turns "anyType{}" into "".
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("YYXXB_Archive_WorkSearchResult");
                        Log.e("warn", get_info_listResult.toString());
                        int propertyCount = get_info_listResult.getPropertyCount();
                        // 逐条转换为ListBean
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            lb.setID(getDataOne(soap2.getProperty("ID").toString()));
                            lb.setUserID(getDataOne(soap2.getProperty("UserID").toString()));
                            lb.setOp_time(getDataOne(soap2.getProperty("op_time").toString()));
                            lb.setRiQiStart(getDataOne(soap2.getProperty("RiQiStart").toString()));
                            lb.setRiQiEnd(getDataOne(soap2.getProperty("RiQiEnd").toString()));
                            lb.setGongZuoDanWei(getDataOne(soap2.getProperty("GongZuoDanWei").toString()));
                            lb.setXinzi(getDataOne(soap2.getProperty("xinzi").toString()));
                            lb.setZhengMingRen(getDataOne(soap2.getProperty("ZhengMingRen").toString()));
                            lb.setZhengMingRenTel(getDataOne(soap2.getProperty("ZhengMingRenTel").toString()));
                            lb.setLiZhiYuanYin(getDataOne(soap2.getProperty("LiZhiYuanYin").toString()));
                            lb.setZhiWu(getDataOne(soap2.getProperty("ZhiWu").toString()));
                            // Appends to the existing rows, which is why onRefresh clears list
                            // before calling getResult.
                            list.add(lb);
                        }
                        // Builds the adapter if getViewUi has not done so yet; otherwise it only
                        // refreshes it.
                        if (huaXiaoLieBiaoAdapter == null) {
                            huaXiaoLieBiaoAdapter = new GongZuoJingLiLBAdapter(GongZuoJingLiLB.this, list);
                            lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
                            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                        } else {
                            huaXiaoLieBiaoAdapter.updateListView(list);
                        }
                        init1();
                    }
                });
    }

    /**
     * For example, "anyType{}" returns "" and "Manager" returns "Manager".
     */
    private String getDataOne(String value) {
        if (value.equals("anyType{}")) {
            return "";
        } else
            return value;
    }

    private String getTime() {
        // Current time as month-day hour:minute, formatted with the China locale.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The injector wires both buttons here. The add button starts addGongZuoLiang with the person
     * and state under request code 0, and onActivityResult reloads the list when it returns 1.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent = new Intent(this, addGongZuoLiang.class);
                intent.putExtra("personInformation", personInformation);
                intent.putExtra("state", state);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the refresh guard once a load ends; when no refresh is running it changes nothing.
     */
    private void init1() {
        if(isResh){
            isResh=false;
        }
    }



    /**
     * Opens EditOrDelGongZuoJingLi for the tapped row, passing the row bean, its position and the
     * same person, info1, state and edit extras, under request code 0.
     */
    private class lv_yusuanListOnItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GongZuoJingLiLB.this, EditOrDelGongZuoJingLi.class);
            // position indexes list directly, so list must be the list the adapter is currently
            // showing.
            intent111.putExtra("info", (Serializable)list.get(position));
            intent111.putExtra("personInformation", personInformation);
            if(info1!=null){
                intent111.putExtra("info1",info1);
            }
            intent111.putExtra("state", state);
            intent111.putExtra("pos",position);
            intent111.putExtra("edit", getIntent().getStringExtra("edit"));
            startActivityForResult(intent111, 0);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a result of 1 from either child screen triggers the
        // reload. The rows are fetched again from Singleton with the same state rule used in
        // getViewUi.
        if(resultCode==1){
            list =null;
            if(state!=null&&state.equals("zc")) {
                list = Singleton.getInstance().getGz_info();
            }else {
                list = Singleton.getInstance().getGz_SPinfo();
            }
            if (huaXiaoLieBiaoAdapter != null) {
                huaXiaoLieBiaoAdapter.updateListView(list);
            }
        }
    }

    /**
     * Pull-to-refresh handler for an XListView. onRefresh empties the rows, shows the empty list,
     * sets isResh and calls getResult; onLoadMore does nothing.
     */
    public class MyListener implements XListView.IXListViewListener {

        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh() {
            // Skipped while a refresh is still in flight, so two getResult calls never append to
            // the list at once.
            if (!isResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (huaXiaoLieBiaoAdapter != null) {
                        huaXiaoLieBiaoAdapter.updateListView(list);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        /**
         * 上拉加载
         */
        @Override
        public void onLoadMore() {
        }
    }

    private int num = 1;

}
