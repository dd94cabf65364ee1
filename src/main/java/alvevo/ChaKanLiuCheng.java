/*
 * Shows, as a list, the process steps of a project record passed in by the caller. onCreate tints
 * the status bar, binds views through Butter Knife and calls init. init reads the record from the
 * launching Intent, sets the title and picks one of two SOAP queries depending on the "fankui"
 * extra. Each query runs on an io thread through RxJava and hands the response body to the main
 * thread, where every returned element becomes a ListBean appended to the shared list and shown
 * through ChaKanLiuChengAdapter. cancelPD and onDestroy release the progress dialog and the
 * subscription.
 */
package alvevo;

import Adapter.ChaKanLiuChengAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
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

public class ChaKanLiuCheng extends AppCompatActivity {
    /**
     * These four fields stay null until ButterKnife.inject runs in onCreate; the generated
     * injector assigns them by view id.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.LC_MlistView)
    ListView LC_MlistView;
    /**
     * Alpha and colour handed to StatusBarUtil in onCreate to tint the status bar.
     */
    private int mAlpha;
    private int mColor;
    /**
     * Rows built from the SOAP response; both query methods append to this one list, which is
     * never cleared, and wrap it in a new adapter.
     */
    private ArrayList<ListBean> list=new ArrayList<>();
    /**
     * Created at the start of each query and released by cancelPD, which also nulls it so later
     * calls do nothing.
     */
    private MyProgressDialog progressDialog;
    /**
     * The record from the Intent; its ID is sent as CJID, and its project name titles the screen.
     * The local lb inside each onNext is a different, per-row object.
     */
    private ListBean lb;
    /**
     * Handle to the running query, kept so onDestroy can unsubscribe and stop further callbacks
     * after the activity is gone.
     */
    private Subscription subscription;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenheliucheng_layout);
        mAlpha=0;
        mColor= 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must follow setContentView, because the views are looked up in the inflated layout, and
        // precede init, which uses btn_add_HuaXiao and tvMainTitle.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The add button in this layout has no role on this read-only screen, so it is removed
        // from view and takes no space.
        btn_add_HuaXiao.setVisibility(View.GONE);
        // Callers must put a ListBean under "personInformation1"; the next line reads it without a
        // null check.
        lb= (ListBean) getIntent().getSerializableExtra("personInformation1");
        if(lb.getProjectName()!=null){
            tvMainTitle.setText(lb.getProjectName());
        }else {
            // Fixed title used when the record carries no project name.
            tvMainTitle.setText("查看进度");
        }
        // Only the presence of a "fankui" string matters, not its value. With it, the history
        // query also sends the "personid" extra as userid; without it, only CJID is sent.
        if (getIntent().getStringExtra("fankui")!=null){
            getLiuCeng();
        }else {
            getLiuCeng1();
        }
    }

    /**
     * Receives clicks on the title back button, routed here by the Butter Knife binding.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // When the caller passed "LISHI", an empty Intent is returned with result code 11
                // before finishing; otherwise no result is set here.
                if(getIntent().getStringExtra("LISHI")!=null){
                    Intent intent=new Intent();
                    setResult(11,intent);
                }
                finish();
                break;
        }
    }

    /**
     * Queries Get_Project_CaiJi_LiuCheng_LiShi for the record and fills the list view from the
     * reply; the network part runs in the OnSubscribe body, and the list building runs in the
     * Subscriber below.
     */
    private void getLiuCeng() {
        progressDialog = new MyProgressDialog(this,false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Project_CaiJi_LiuCheng_LiShi";
                    String soapAction = "http://tempuri.org/Get_Project_CaiJi_LiuCheng_LiShi";
                    SoapObject rpc = new SoapObject (nameSpace,methodName);
                    // CJID is the ID of the record from the Intent, and userid is taken from the
                    // "personid" extra.
                    rpc.addProperty("CJID",lb.getID());
                    rpc.addProperty("userid",getIntent().getStringExtra("personid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);     //创建SoapSerializationEnvelope对象，并指定soap版本
                    // ksoap2's dotNet flag shapes the request for a .NET-style web service.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the connection timeout in milliseconds, here ten
                    // seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug =true;                                          //使用调试功能
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response, or one whose text is anyType{}, the form in which ksoap2
                    // prints an empty element, ends in an error. Only a non-empty response emits
                    // the body once and then completes.
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else {
                            // The whole bodyIn object is emitted, rather than getResponse, so
                            // onNext can look up the result property by its name.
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
            @Override
            public void onCompleted() {
                // After onNext has already dismissed the dialog, this call finds it null and does
                // nothing.
                cancelPD();
            }
            @Override
            public void onError(Throwable e) {
                cancelPD();
                // Every failure path shows this same toast: a transport error, an empty response
                // or an exception.
                Toast.makeText(ChaKanLiuCheng.this,"暂无相关流程数据", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject soap = result;
                // The result property carries the method name plus "Result". Each of its children
                // is one process step, so a result with three children appends three ListBeans in
                // order.
                SoapObject get_info_listResult = (SoapObject) soap.getProperty("Get_Project_CaiJi_LiuCheng_LiShiResult");
                if(!get_info_listResult.toString().equals("anyType{}")) {
                    int propertyCount1 = get_info_listResult.getPropertyCount();
                    for (int i = 0; i < propertyCount1; i++) {
                        ListBean lb = new ListBean();
                        SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                        Log.e("warn",soap2.toString());
                        // Each of the seven fields is stored as "" when it comes back as
                        // anyType{}, so none of them holds that marker text.
                        if(soap2.getProperty("ID").toString().equals("anyType{}")) {
                            lb.setID("");
                        }else {
                            lb.setID(soap2.getProperty("ID").toString());
                        }
                        if(soap2.getProperty("CJ_ID").toString().equals("anyType{}")) {
                            lb.setCJ_ID("");
                        }else {
                            lb.setCJ_ID(soap2.getProperty("CJ_ID").toString());
                        }
                        if(soap2.getProperty("op_user").toString().equals("anyType{}")) {
                            lb.setOp_user("");
                        }else {
                            lb.setOp_user(soap2.getProperty("op_user").toString());
                        }
                        if(soap2.getProperty("op_time").toString().equals("anyType{}")) {
                            lb.setOp_time("");
                        }else{
                            lb.setOp_time(soap2.getProperty("op_time").toString());
                        }
                        if(soap2.getProperty("op_type").toString().equals("anyType{}")) {
                            lb.setOp_type("");
                        }else {
                            lb.setOp_type(soap2.getProperty("op_type").toString());
                        }
                        if(soap2.getProperty("op_content").toString().equals("anyType{}")) {
                            lb.setOp_content("");
                        }else {
                            lb.setOp_content(soap2.getProperty("op_content").toString());
                        }
                        if(soap2.getProperty("Name").toString().equals("anyType{}")) {
                            lb.setName("");
                        }else {
                            lb.setName(soap2.getProperty("Name").toString());
                        }
                        list.add(lb);
                    }
                }
                // A new adapter is set even when the result was empty, so the list then shows only
                // whatever rows the list already held.
                ChaKanLiuChengAdapter ADAPTER=new ChaKanLiuChengAdapter(ChaKanLiuCheng.this,list);
                LC_MlistView.setAdapter(ADAPTER);
            }
        });
    }
    /**
     * Same pipeline as getLiuCeng, but it calls Get_Project_CaiJi_LiuCheng, sends only CJID and
     * reads Get_Project_CaiJi_LiuChengResult; it is chosen when the "fankui" extra is absent.
     */
    private void getLiuCeng1() {
        progressDialog = new MyProgressDialog(this,false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_Project_CaiJi_LiuCheng";
                    String soapAction = "http://tempuri.org/Get_Project_CaiJi_LiuCheng";
                    SoapObject rpc = new SoapObject (nameSpace,methodName);
                    // No userid is sent here, unlike the history query.
                    rpc.addProperty("CJID",lb.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);     //创建SoapSerializationEnvelope对象，并指定soap版本
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug =true;                                          //使用调试功能
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else {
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
            @Override
            public void onCompleted() {
                cancelPD();
            }
            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(ChaKanLiuCheng.this,"暂无相关流程数据", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject soap = result;
                // The property name must match this method's name plus "Result"; a different name
                // would leave the cast below without a SoapObject.
                SoapObject get_info_listResult = (SoapObject) soap.getProperty("Get_Project_CaiJi_LiuChengResult");
                if(!get_info_listResult.toString().equals("anyType{}")) {
                    int propertyCount1 = get_info_listResult.getPropertyCount();
                    for (int i = 0; i < propertyCount1; i++) {
                        ListBean lb = new ListBean();
                        SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                        Log.e("warn",soap2.toString());
                        if(soap2.getProperty("ID").toString().equals("anyType{}")) {
                            lb.setID("");
                        }else {
                            lb.setID(soap2.getProperty("ID").toString());
                        }
                        if(soap2.getProperty("CJ_ID").toString().equals("anyType{}")) {
                            lb.setCJ_ID("");
                        }else {
                            lb.setCJ_ID(soap2.getProperty("CJ_ID").toString());
                        }
                        if(soap2.getProperty("op_user").toString().equals("anyType{}")) {
                            lb.setOp_user("");
                        }else {
                            lb.setOp_user(soap2.getProperty("op_user").toString());
                        }
                        if(soap2.getProperty("op_time").toString().equals("anyType{}")) {
                            lb.setOp_time("");
                        }else{
                            lb.setOp_time(soap2.getProperty("op_time").toString());
                        }
                        if(soap2.getProperty("op_type").toString().equals("anyType{}")) {
                            lb.setOp_type("");
                        }else {
                            lb.setOp_type(soap2.getProperty("op_type").toString());
                        }
                        if(soap2.getProperty("op_content").toString().equals("anyType{}")) {
                            lb.setOp_content("");
                        }else {
                            lb.setOp_content(soap2.getProperty("op_content").toString());
                        }
                        if(soap2.getProperty("Name").toString().equals("anyType{}")) {
                            lb.setName("");
                        }else {
                            lb.setName(soap2.getProperty("Name").toString());
                        }
                        list.add(lb);
                    }
                }
                ChaKanLiuChengAdapter ADAPTER=new ChaKanLiuChengAdapter(ChaKanLiuCheng.this,list);
                LC_MlistView.setAdapter(ADAPTER);
            }
        });
    }
    /**
     * Called from onNext, onCompleted, onError and onDestroy. The null check and reset make every
     * call after the first a no-op.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    @Override
    protected void onDestroy() {
        // Unsubscribes only a query that is still active, so no callback reaches the views of a
        // destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Dismisses the dialog if the query was still pending when the activity closed.
        cancelPD();
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors the title back button: it returns result 11 when "LISHI"
        // is present and then finishes. The event is still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(getIntent().getStringExtra("LISHI")!=null){
                Intent intent=new Intent();
                setResult(11,intent);
            }
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
