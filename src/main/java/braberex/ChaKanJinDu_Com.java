/*
 * Activity that lists the approval flow steps of one record, which arrives as the "lb" intent
 * extra. onCreate inflates the layout and binds the views, then init hides the header row and the
 * add button, sets the title and calls getLiuCeng1. That method sends a SOAP request carrying the
 * record's ID on an IO thread. Back on the main thread it turns each child of the result into a
 * ListBean through setData, appends it to list and hands list to the adapter. progressDialog is
 * created before the request, and cancelPD dismisses it from every subscriber callback.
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class ChaKanJinDu_Com extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.inject in onCreate and are null before that call.
     */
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

    /**
     * The record whose ID is sent as QJ_ID. init must set it before getLiuCeng1 runs, because the
     * worker thread reads it.
     */
    private ListBean lb;

    /**
     * Parsed flow steps. Rows are only ever appended, so each call of getLiuCeng1 adds its rows
     * after any earlier ones.
     */
    private ArrayList<ListBean> list = new ArrayList<>();
    private MyProgressDialog progressDialog;
    private Information info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenheliucheng_layout);
        // Injection must come after setContentView, since the injector looks views up in the
        // inflated layout and init uses them immediately.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        title_jd.setVisibility(View.GONE);
        btn_add_HuaXiao.setVisibility(View.GONE);
        // If the extra is absent, lb is null; lb.getID() then throws on the worker thread, the
        // outer catch turns this into onError, and the user sees the toast.
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText("查看流程");
        getLiuCeng1();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    //获取流程
    private void getLiuCeng1() {
        // Created before the request starts so that cancelPD has a dialog to dismiss when any
        // callback arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";/**名命空间*/
                    String endPoint = Path.get_oaPath();
                    String methodName = "QingJia_LiuCheng_Search";/**方法名*/
                    String soapAction = "http://tempuri.org/QingJia_LiuCheng_Search";/**命名空间+方法名*/
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("QJ_ID", lb.getID());
                    // A SOAP 1.0 envelope with the dotNet flag, which makes ksoap2 encode the
                    // QJ_ID parameter in the form a .NET web service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The 10000 is the transport timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A transport failure is reported as a plain "error" exception, and the return
                    // stops the code from reading an envelope that has no response.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    // Any exception in this block, including one from a null response, falls to
                    // the outer catch and ends as onError.
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty SoapObject as "anyType{}", so an empty result is
                        // treated as an error and shows the no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response body. onNext later reads the
                            // "QingJia_LiuCheng_SearchResult" property from it.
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
        }).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted arrives after onNext has already called cancelPD. The second
                        // call does nothing because cancelPD clears the field.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Every failure path, whether transport error, empty response or
                        // exception, ends here with the same message.
                        Toast.makeText(ChaKanJinDu_Com.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of the result is one flow step. For example, three
                        // children give three ListBeans and an adapter with three rows.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("QingJia_LiuCheng_SearchResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // This local variable shadows the field lb, so the record received through
                        // the intent stays unchanged.
                        ListBean lb;
                        for (int i = 0; i < propertyCount1; i++) {
                            lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // With no rows, no adapter is set and the list view stays empty.
                        if (list.size() > 0) {
                            RenYuanRuZhiChaKanJinDuAdapter adapter = new RenYuanRuZhiChaKanJinDuAdapter(ChaKanJinDu_Com.this, list);
                            LC_MlistView.setAdapter(adapter);
                        }
                    }
                });
    }

    //在这个方法中做数据的判断
    private void setData(SoapObject soap2, ListBean lb) {
        //如果某个key对应的value为anyType{}，则保存为空''
        lb.setLC_ID(soap2.getProperty("LC_ID").toString());
        // LC_ID is copied without the check, so an empty LC_ID is stored as the literal
        // "anyType{}". Every field below maps "anyType{}" to "".
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }
        if (soap2.getProperty("SP_User").toString().equals("anyType{}")) {
            lb.setSP_User("");
        } else {
            lb.setSP_User(soap2.getProperty("SP_User").toString());
        }
        if (soap2.getProperty("SP_State").toString().equals("anyType{}")) {
            lb.setSP_State("");
        } else {
            lb.setSP_State(soap2.getProperty("SP_State").toString());
        }
        if (soap2.getProperty("SP_Content").toString().equals("anyType{}")) {
            lb.setSP_Content("");
        } else {
            lb.setSP_Content(soap2.getProperty("SP_Content").toString());
        }
        if (soap2.getProperty("SP_Sign").toString().equals("anyType{}")) {
            lb.setSP_Sign("");
        } else {
            lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());
        }
        if (soap2.getProperty("SP_Time").toString().equals("anyType{}")) {
            lb.setSP_Time("");
        } else {
            lb.setSP_Time(soap2.getProperty("SP_Time").toString());
        }
        if (soap2.getProperty("SP_UserName").toString().equals("anyType{}")) {
            lb.setSP_UserName("");
        } else {
            lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
        }
        if (soap2.getProperty("SignImgUrl").toString().equals("anyType{}")) {
            lb.setSignImgUrl("");
        } else {
            lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
        }
    }

    /**
     * 取消弹出dialog
     */
    private void cancelPD() {
        // The null check and the reset let this be called more than once, as onNext followed by
        // onCompleted does.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
