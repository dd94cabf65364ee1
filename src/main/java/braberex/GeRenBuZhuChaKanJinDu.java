/*
 * Shows the approval steps of one record as a list. onCreate binds views, and init reads the "lb"
 * bean, titles the screen with its user name and calls getLiuCeng1. That method runs a SOAP search
 * on an RxJava io thread and delivers the response on the main thread. There each returned row
 * becomes a ListBean in the list field, and the list goes to the adapter. The subscription is kept
 * so onDestroy can stop delivery once the activity is gone.
 */
package braberex;

import Adapter.QJD_ChanKanJinDuAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class GeRenBuZhuChaKanJinDu extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id. btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.LC_MlistView)
    ListView LC_MlistView;
    private MyProgressDialog progressDialog;
    /**
     * Rows are appended, never cleared; getLiuCeng1 is called once from init, so the list holds
     * one response.
     */
    private ArrayList<ListBean> list = new ArrayList<ListBean>();
    private ListBean lb;
    private Subscription subscription;
private Information info;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenheliucheng_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {

        // GONE removes the header button together with its space.
        btn_add_HuaXiao.setVisibility(View.GONE);
        lb= (ListBean)getIntent().getSerializableExtra("lb");
        // The "lb" extra has to be present; its user name becomes the screen title.
        tvMainTitle.setText(lb.getUser_Name());
        getLiuCeng1();

    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }

    }

    /**
     * The progress dialog is created before subscribing, and each terminal callback dismisses it
     * through cancelPD.
     */
    private void getLiuCeng1() {
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    // The SOAP action is the namespace followed by the method name; both have to
                    // match the service.
                    String methodName = "QingJia_LiuCheng_Search";
                    String soapAction = "http://tempuri.org/QingJia_LiuCheng_Search";
                    // 创建该调用对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需要调用webService的参数
                    Information info= (Information) getIntent().getSerializableExtra("info");
                    if(info.getMenuID().equals("209")){rpc.addProperty("QJ_ID", lb.getBuZhu_ID());
                    }else
                    rpc.addProperty("QJ_ID", lb.getID());

Log.e("warn",lb.getID()+"envelope.getResponse()");
                    // 生成调用WebService方法的SOAP请求信息
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10); // 生成SOAP请求实体
                    envelope.dotNet = true;//这一步是必要的，这主要是用于.net的Web service使用该属性
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;// 指的是是否调试
                    // 使用call方法调用WebService方法
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // A null response, or the text "anyType{}" that ksoap2 gives for an empty
                    // element, is reported as an error; otherwise bodyIn is emitted once and the
                    // stream completes.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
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
                        Toast.makeText(GeRenBuZhuChaKanJinDu.this, "暂无相关流程数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject soapResult) {
                        // onCompleted calls cancelPD again after this; the null check in cancelPD
                        // makes that second call do nothing.
                        cancelPD();
                        SoapObject soap1 = soapResult;
                        SoapObject get_info_listResult = (SoapObject) soap1.getProperty("QingJia_LiuCheng_SearchResult");
                        // An empty result skips the loop but still sets an adapter, so the list
                        // view shows no rows.
                        if (!get_info_listResult.toString().equals("anyType{}")) {
                            int propertyCount1 = get_info_listResult.getPropertyCount();

                            for (int j = 0; j < propertyCount1; j++) {//逐条添加审批流程
                                // A fresh bean for each row; this local lb is separate from the
                                // field lb read in init.
                                ListBean lb=new ListBean();
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(j);
                                Log.e("warn", soap2.toString());
                                // Each of the nine fields maps "anyType{}" to "", so the adapter
                                // sees empty strings and never that marker. For example, an empty
                                // SP_Time element gives getSP_Time() equal to "".
                                if (soap2.getProperty("LC_ID").toString().equals("anyType{}"))
                                    lb.setLC_ID( "");

                                else
                                    lb.setLC_ID( soap2.getProperty("LC_ID").toString());
                                if (soap2.getProperty("DJ_ID").toString().equals("anyType{}"))
                                    lb.setDJ_ID( "");

                                else
                                    lb.setDJ_ID( soap2.getProperty("DJ_ID").toString());
                                if (soap2.getProperty("SP_User").toString().equals("anyType{}"))
                                    lb.setSP_User( "");
                                else
                                    lb.setSP_User(soap2.getProperty("SP_User").toString());
                                if (soap2.getProperty("SP_State").toString().equals("anyType{}"))
                                    lb.setSP_State( "");
                                else
                                    lb.setSP_State( soap2.getProperty("SP_State").toString());
                                if (soap2.getProperty("SP_Content").toString().equals("anyType{}"))
                                    lb.setSP_Content( "");
                                else
                                    lb.setSP_Content(soap2.getProperty("SP_Content").toString());
                                if (soap2.getProperty("SP_Sign").toString().equals("anyType{}")){
                                    lb.setSP_Sign("");}
                                else
                                    lb.setSP_Sign( soap2.getProperty("SP_Sign").toString());
                                if (soap2.getProperty("SP_Time").toString().equals("anyType{}"))
                                    lb.setSP_Time( "");
                                else
                                    lb.setSP_Time( soap2.getProperty("SP_Time").toString());
                                if (soap2.getProperty("SP_UserName").toString().equals("anyType{}")){
                                    lb.setSP_UserName( "");

                                }else
                                    lb.setSP_UserName( soap2.getProperty("SP_UserName").toString());
                                if (soap2.getProperty("SignImgUrl").toString().equals("anyType{}"))
                                    lb.setSignImgUrl( "");
                                else
                                    lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
                                list.add(lb);
                            }
                        }
                        // The adapter also gets the "sb" string extra, which is null if the caller
                        // did not set it.
                        QJD_ChanKanJinDuAdapter ADAPTER = new QJD_ChanKanJinDuAdapter(GeRenBuZhuChaKanJinDu.this, list,getIntent().getStringExtra("sb"));
                        LC_MlistView.setAdapter(ADAPTER);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps onNext and onError from reaching the views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The null check and reset make repeated calls harmless.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
