/*
 * Shows the approval steps of one record. init hides the header row and the add button and calls
 * getLiuCeng1 once. getLiuCeng1 sends a SOAP request for the record's ID on an io thread and hands
 * the reply to a subscriber on the main thread. onNext turns each child of the result into a
 * ListBean via setData and shows the list through RenYuanRuZhiChaKanJinDuAdapter, while failures
 * and an empty reply end in onError with a short toast. The subscription is kept so onDestroy can
 * unsubscribe.
 */
package braberex;

import Adapter.RenYuanRuZhiChaKanJinDuAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

/**
 * 查看进度
 */

public class RenYuanRuZhiChaKanJinDu extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.LC_MlistView)
    ListView LC_MlistView;
    @InjectView(R.id.title_jd)
    LinearLayout title_jd;
    private ListBean lb;
    private MyProgressDialog progressDialog;
    /**
     * Filled only by onNext and never cleared, so it relies on getLiuCeng1 running once per
     * activity.
     */
    private ArrayList<ListBean> list=new ArrayList<>();
    private Information info;
    /**
     * Set by getLiuCeng1; unsubscribing in onDestroy stops the reply from reaching a destroyed
     * activity.
     */
    private Subscription subscription;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenheliucheng_layout);
        ButterKnife.inject(this);
        init();
    }
    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
    private void init() {
        title_jd.setVisibility(View.GONE);
        btn_add_HuaXiao.setVisibility(View.GONE);
        // The record whose steps are shown; its ID is sent as the djID parameter, so this extra
        // must be present.
        lb=(ListBean)getIntent().getSerializableExtra("lb");
        tvMainTitle.setText("查看流程");
        getLiuCeng1();
    }
    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    //获取流程信息
    private void getLiuCeng1() {
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            //主要是给 Subscriber 发送事件
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_DanJu_LiuCheng_View";
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("djID", lb.getID());
                    // SOAP 1.0 envelope with dotNet set, so ksoap2 encodes the parameters in the
                    // form a .NET web service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Ten-second timeout; a failing call becomes onError right away and the method
                    // returns, so nothing else is emitted.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception ex) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn",envelope.getResponse().toString());
                    // An empty reply prints as "anyType{}" and is treated like a missing one:
                    // onError, and the user sees the no-data toast.
                    if (envelope.getResponse()!=null){
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else{
                            // The whole body is passed on rather than getResponse, because onNext
                            // looks up the named result property inside it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("error"));
                    }

                } catch (Exception e) {
                    // Any other exception, such as a failed cast, is also turned into onError.
                    subscriber.onError(new Exception("error"));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(RenYuanRuZhiChaKanJinDu.this,"暂无数据",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                // The progress dialog goes away before the list is built; the later onCompleted
                // call to cancelPD finds the field null and does nothing.
                cancelPD();
                SoapObject remoteInfo1 = result;
                SoapObject get_info_listResult = (SoapObject) remoteInfo1.getProperty("Get_V_DanJu_LiuCheng_ViewResult");
                final int propertyCount1 = get_info_listResult.getPropertyCount();
                // Inserting at index 0 reverses the server order: children A, B and C end up in
                // the list as C, B, A.
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb=new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn",soap2.toString());
                    setData(soap2,lb);
                    list.add(0,lb);

                }
                // With no children the adapter is never set, so the list stays empty and no toast
                // appears.
                if (list.size() > 0) {
                    RenYuanRuZhiChaKanJinDuAdapter adapter = new RenYuanRuZhiChaKanJinDuAdapter(RenYuanRuZhiChaKanJinDu.this,
                            list);
                    LC_MlistView.setAdapter(adapter);

                }
            }
        });
    }
    /**
     * Copies a step's fields into lb and turns the "anyType{}" text that ksoap2 prints for an
     * empty element into an empty string; LC_ID is copied without that check, so an empty LC_ID
     * stays "anyType{}".
     */
    private void setData(SoapObject soap2,ListBean lb){
        lb.setLC_ID(soap2.getProperty("LC_ID").toString());
        if(soap2.getProperty("DJ_ID").toString().equals("anyType{}")){
            lb.setDJ_ID("");
        }else{
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }
        if(soap2.getProperty("SP_User").toString().equals("anyType{}")){
            lb.setSP_User("");
        }else{
            lb.setSP_User(soap2.getProperty("SP_User").toString());
        }
        if(soap2.getProperty("SP_State").toString().equals("anyType{}")){
            lb.setSP_State("");
        }else{
            lb.setSP_State(soap2.getProperty("SP_State").toString());
        }
        if(soap2.getProperty("SP_Content").toString().equals("anyType{}")){
            lb.setSP_Content("");
        }else{
            lb.setSP_Content(soap2.getProperty("SP_Content").toString());
        }
        if(soap2.getProperty("SP_Sign").toString().equals("anyType{}")){
            lb.setSP_Sign("");
        }else{
            lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());
        }
        if(soap2.getProperty("SP_Time").toString().equals("anyType{}")){
            lb.setSP_Time("");
        }else{
            lb.setSP_Time(soap2.getProperty("SP_Time").toString());
        }
        if(soap2.getProperty("SP_UserName").toString().equals("anyType{}")){
            lb.setSP_UserName("");
        }else{
            lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
        }
        if(soap2.getProperty("SignImgUrl").toString().equals("anyType{}")){
            lb.setSignImgUrl("");
        }else{
            lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
        }

    }
    /**
     * Nulls the field after dismissing, so later calls do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
