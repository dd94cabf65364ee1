/*
 * Shows a user's sign-in details for one date. init reads the ListBean passed as "person" and, if
 * it is present, getSP_d calls the GetUserOutWorkState SOAP method with that user's ID and the
 * "DaKa_Date" extra. The call runs on an RxJava io thread and its outcome arrives on the main
 * thread. There the progress dialog is cancelled, and either a toast shows the error message or
 * analyzeJSONArray2 parses the returned JSON. The subscription is kept so that onDestroy can
 * unsubscribe and stop delivery to a finished activity.
 */
package com.belrivia.wyp.oa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.JsonKGBean;
import bean.JsonKGBeanChild;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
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

public class KG_Details extends AppCompatActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    /**
     * Created when the request starts and cancelled on either outcome; it stays null until getSP_d
     * runs.
     */
    private MyProgressDialog progressDialog = null;

    /**
     * User whose record is requested. It is read from the intent, and getSP_d needs it non-null.
     */
    private ListBean person;

    /**
     * Handle to the running request; it stays null when no request was started.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kg_details_layout);
        ButterKnife.inject(this);

        init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops results from reaching the toast and parsing code after the activity
        // is gone. The null check covers the case where no "person" extra was sent and no request
        // started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 初始化
     */
    private void init() {
        tvMainTitle.setText("签到详情");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        // Without the person extra no request is made, and the screen shows only its title.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");

            getSP_d();
        }

    }

    //返回
    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        // One handler serves all bound clicks and dispatches on view id; the back view closes the
        // screen.
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            default:
                break;
        }
    }

    private void getSP_d() {
        progressDialog = new MyProgressDialog(this, false, "");
        // subscribe at the end of this chain starts the producer at once, so the request begins as
        // soon as this method runs.
        subscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_OAKQPath();
                    // The method name and the SOAP action must name the same service operation,
                    // because the action is the namespace followed by the method name.
                    String methodName = "GetUserOutWorkState";
                    String soapAction = "http://tempuri.org/GetUserOutWorkState";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    //去查看后台提供的WS接口，需要提供什么参数给它
                    rpc.addProperty("userid", person.getID());//用户ID
                    // The date is read from the intent on the worker thread at call time.
                    rpc.addProperty("dateS", getIntent().getStringExtra("DaKa_Date"));//打卡日期

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    // 设置是否调用的是.Net开发的WS
                    envelope.dotNet = true;
                    // 将soapObject对象设置为SoapSerializationEnvelope对象的传出SOAP消息
                    envelope.setOutputSoapObject(rpc);
                    // Timeout is ten seconds, in milliseconds; debug makes the transport keep
                    // request and response dumps.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    // A transport failure is turned into onError, and the return stops any further
                    // emission for this subscriber.
                    try {
                        // 调用webService
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }
                    // 获取返回的结果
                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    // There are three outcomes: a null response and the empty text anyType{} both
                    // report the no-data message, and anything else goes to onNext as the raw JSON
                    // string.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("暂无数据"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                        }
                    } else {
                        subscriber.onError(new Exception("暂无数据"));
                    }

                } catch (Exception e) {
                    // Catches failures in building the request or reading the response and
                    // forwards only the message text. A null message shows as "null" in the toast
                    // because of String.valueOf.
                    subscriber.onError(new Exception(e.getMessage()));
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // The producer above never calls onCompleted, so this handler is never
                    // reached.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cancelling first closes the dialog before the toast is shown.
                        GongGongLei.cancelPD(progressDialog);
                        Toast.makeText(KG_Details.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String result) {
                        GongGongLei.cancelPD(progressDialog);
                        analyzeJSONArray2(result);
                    }
                });


    }

    /**
     * Expects an object with a "result" string and a "Data" array whose elements carry "date" and
     * "Msg". For {"result":"1","Data":[{"date":"d","Msg":"m"}]} the loop builds one child with
     * data d and msg m. A missing "Data" or malformed JSON makes the JSON library throw, and the
     * exception is caught and only printed.
     */
    public void analyzeJSONArray2(String jsonString) {
        try {
            JsonKGBean KGBean = new JsonKGBean();

            JSONObject jsonObjectALL = new JSONObject(jsonString);
            // optString gives an empty string when "result" is absent rather than throwing.
            KGBean.setResult(jsonObjectALL.optString("result"));

            List<JsonKGBeanChild> list = new ArrayList<>();
            JSONArray jsonArray = jsonObjectALL.getJSONArray("Data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JsonKGBeanChild KGBeanChild = new JsonKGBeanChild();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                KGBeanChild.setData(jsonObject.optString("date", ""));
                KGBeanChild.setMsg(jsonObject.optString("Msg", ""));
                list.add(KGBeanChild);
            }
            KGBean.setData(list);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
