/*
 * Shows a list of certificate records for one person. Tapping a row opens a detail screen for it,
 * and the title-bar button opens an add screen. On start the list comes from the shared Singleton
 * store, and the "state" extra picks which of its two lists is used. The add button is shown only
 * when the "edit" extra is "编辑" and the Information permissions allow it. A pull-to-refresh
 * listener can instead clear the list and load records from a SOAP web service on an IO thread,
 * then turn each returned row into a ListBean on the main thread. When a child screen returns
 * result code 1, the list is read again from the Singleton.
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

public class ZhiChengZhengShuLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /** 界面标题*/
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Filled from the "state" extra on the first getViewUi call. It picks the Singleton list and
     * is passed on to both child screens.
     */
    String state="";
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Looked up with findViewById in init rather than bound by ButterKnife.
     */
    private ListView lv_yusuanList;
    /** 员工信息*/
    public ListBean personInformation;
    /** 页码，下拉刷新时重置为1*/
    private int num = 1;
    private ZiZhiZhengShuLBAdapter mAdapter;
    /** 进度条界面*/
    private MyProgressDialog progressDialog;
    /** 用来存放信息的list*/
    private List<ListBean> list = new ArrayList<ListBean>();
    /** 记录是否在刷新中*/
    private boolean isResh = false;
    /**
     * onRefresh checks it together with isResh. A refresh starts only when both are false.
     */
    private boolean isupResh = false;

    /** 权限信息*/
    private Information info1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zizhizhengshulb_layout);
        // Must run after setContentView so the views exist, and before init, which reads the bound
        // fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // Its ID is sent as userid in getResult, and the object is passed on to every child
        // screen.
        personInformation = (ListBean)getIntent().getSerializableExtra("personInformation");
        tvMainTitle.setText("证书管理");
        btn_add_HuaXiao.setText("添加");
        lv_yusuanList = (ListView) findViewById(R.id.JTCY_mListView);

        if(getIntent().getSerializableExtra("info1")!=null){
            info1 =(Information) getIntent().getSerializableExtra("info1");
        }

        // With "编辑", btnAdd may still hide the button depending on info1. With any other value the
        // button is always hidden.
        if(getIntent().getStringExtra("edit").equals("编辑")) {

            btnAdd();
        } else {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        getViewUi();

    }

    /**刷新UI*/
    private void getViewUi() {
        // The first call picks the list and builds the adapter and row-click listener. Later calls
        // only push the current list to the adapter.
        if (mAdapter == null) {
            state = getIntent().getStringExtra("state");
            // "zc" picks getZczs_info. Any other state, including null, picks getZczs_SPinfo, and
            // a null result there is replaced by an empty list.
            if(state!=null&&state.equals("zc")) {
                list =  Singleton.getInstance().getZczs_info();
            }else{
                list =  Singleton.getInstance().getZczs_SPinfo();
                if(list==null){
                    list = new ArrayList<ListBean>();
                }
            }
            mAdapter = new ZiZhiZhengShuLBAdapter(ZhiChengZhengShuLB.this, list);
            lv_yusuanList.setAdapter(mAdapter);
            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
        } else {
            mAdapter.updateListView(list);
        }

    }

    /**按钮权限*/
    private void btnAdd() {
        // The button is hidden when there are no permission details or getBtnAdd returns "0". Any
        // other value leaves it visible.
        if(info1 ==null){
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }else if(info1.getBtnAdd().equals("0")){
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
    }

    /**接口请求*/
    private void getResult() {
        // Created before the request starts and closed through cancelPD on each outcome.
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs on Schedulers.io, and the subscriber runs on the main thread, so list
        // and the adapter are only changed on the UI thread.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    //调用的方法名称
                    String methodName = "V_YYXXB_Archive_Cer_List";
                    //EndPoint
                    String endPoint = Path.get_oaPath();
                    //SOAP Action
                    String soapAction = "http://tempuri.org/V_YYXXB_Archive_Cer_List";

                    //生成调用WebService方法的SOAP请求信息
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Needs personInformation from the intent. Its ID picks whose certificate
                    // records the service returns.
                    rpc.addProperty("userid", personInformation.getID());
                    //创建SOAP信封，并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    /**
                     *   设置envelope的相关属性
                     */
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    //创建HttpTransportSE对象，传递WebService服务器地址
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A failure in the call itself becomes onError carrying the same message, and
                    // return skips the response handling.
                    try {
                        //使用call方法调用WebService方法
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // A null response and the literal anyType{} both become the message "无数据",
                    // which onError shows as the "暂无数据" toast.
                    if(envelope.getResponse() != null){
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        } else{
                            /*获取返回的数据*/
                            SoapObject soapResult = (SoapObject)envelope.bodyIn;
                            // No onCompleted is sent, so onNext and onError each close the dialog
                            // and reset the refresh flag themselves.
                            subscriber.onNext(soapResult);
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){

                        subscriber.onError(new Exception(e.getMessage()));
                    } else {

                        subscriber.onError(new Exception(e.getMessage()));
                    }

                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // "服务器维护中" gets an ask-the-administrator toast and "无数据" gets a no-data
                        // toast. Any other message, including null, is logged and gets a general
                        // failure toast.
                        if(e.getMessage()!= null && e.getMessage().equals("服务器维护中")){
                            Toast.makeText(ZhiChengZhengShuLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else if("无数据".equals(e.getMessage())){
                            Toast.makeText(ZhiChengZhengShuLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Log.e("warn", String.valueOf(e.getMessage()));
                            Toast.makeText(ZhiChengZhengShuLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // Clears isResh, so a later pull can start a new request even after a
                        // failure.
                        init1();

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();

                        // This result property holds one child SoapObject for each record. Each
                        // named field goes through getDataOne before it is stored.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("V_YYXXB_Archive_Cer_ListResult");
                        Log.e("warn", get_info_listResult.toString());
                        SoapObject soap2 = null;
                        ListBean lb = null;
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            lb.setID(getDataOne(soap2.getProperty("ID").toString()));
                            lb.setUserID(getDataOne(soap2.getProperty("UserID").toString()));
                            lb.setCerTypeID(getDataOne(soap2.getProperty("CerTypeID").toString()));
                            lb.setCerGetDate(getDataOne(soap2.getProperty("CerGetDate").toString()));
                            lb.setBeiZhu(getDataOne(soap2.getProperty("BeiZhu").toString()));
                            lb.setOptime(getDataOne(soap2.getProperty("optime").toString()));
                            lb.setCerName(getDataOne(soap2.getProperty("CerName").toString()));
                            lb.setUserName(getDataOne(soap2.getProperty("UserName").toString()));
                            // Rows are appended to the current list. onRefresh clears the list
                            // before each request, so a refresh replaces the rows instead of
                            // doubling them.
                            list.add(lb);
                        }
                        if(mAdapter == null){
                            mAdapter = new ZiZhiZhengShuLBAdapter(ZhiChengZhengShuLB.this,list);
                            lv_yusuanList.setAdapter(mAdapter);
                            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                        }else{
                            mAdapter.updateListView(list);
                        }


                        init1();

                    }
                });
    }

    /**判断信息是否有效*/
    private String getDataOne(String str){
        // ksoap2 writes an empty element as anyType{}. Turning it into "" makes, for example, an
        // empty BeiZhu show as blank text.
        if(str.equals("anyType{}")){
            return "";
        }else{
            return str;
        }
    }

    /**返回当前时间*/
    private String getTime() {
        // Gives the current month-day and 24-hour hour:minute, formatted with the China locale.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private void cancelPD() {
        // The field is set to null after closing the dialog, so a second call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The add screen gets edit "添加" and request code 0. If it returns result code 1,
                // onActivityResult reloads the list.
                Intent intent = new Intent(ZhiChengZhengShuLB.this,AddorEditZhiChengZhengShu.class);

                intent.putExtra("personInformation",personInformation);

                intent.putExtra("type",getIntent().getStringExtra("type"));
                intent.putExtra("edit","添加");
                intent.putExtra("state",state);

                startActivityForResult(intent, 0);

                break;
            default:
                break;
        }
    }


    public class MyListener implements XListView.IXListViewListener {


        @Override
        public void onRefresh() {
            // A refresh starts only when neither flag is set. It resets num, empties the list and
            // what the adapter shows, then marks the refresh as running before it sends the
            // request.
            if (!isResh && !isupResh) {
                     /*下拉刷新界面*/
                num = 1;
                if(list!=null){
                    list.clear();
                    if(mAdapter!=null){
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

    /**重置刷新状态*/
    private void init1(){
        if (isResh) {
            isResh = false;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 reloads. The list reference is replaced from the Singleton using the
        // same "zc" rule as getViewUi, and the new list is then given to the adapter.
        if (resultCode==1) {
            list=null;
            if(state!=null&&state.equals("zc")) {
                list =  Singleton.getInstance().getZczs_info();
            }else{
                list =  Singleton.getInstance().getZczs_SPinfo();

            }
            if (mAdapter != null) {
                mAdapter.updateListView(list);
            }
        }
    }


    /**列表界面跳转*/
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
            Intent intent111 = new Intent(ZhiChengZhengShuLB.this,AddorEditZhiChengZhengShu.class);
            // position indexes the list field, which lines up with the rows as long as the adapter
            // was last given that same list. "pos" tells the child screen which row was opened.
            intent111.putExtra("info",(Serializable)list.get(position));
            intent111.putExtra("personInformation", personInformation);
            if(info1!=null){
                intent111.putExtra("info1",info1);
            }
            intent111.putExtra("state",state);
            intent111.putExtra("pos", position);
            intent111.putExtra("type",getIntent().getStringExtra("type"));
            // "edit1" passes on the caller's edit mode, while "edit" set to "详情" opens the child
            // screen in detail mode.
            intent111.putExtra("edit1",getIntent().getStringExtra("edit"));
            intent111.putExtra("edit","详情");
            startActivityForResult(intent111, 0);


        }
    }

}
