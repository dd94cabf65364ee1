/*
 * Fetches the rows for one document from a SOAP service, using the djid Intent extra, and shows
 * them in a ListView in reverse of the order the server sends them. onCreate binds the views and
 * starts the request. The request runs on an IO thread, and its result comes back on the main
 * thread, where setData copies each row into a ListBean in a list shared with the adapter.
 * onDestroy unsubscribes and dismisses the progress dialog.
 */
package braberex;

import Adapter.ChaKanJinDuAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

public class ChaKanJinDu extends AppCompatActivity {
    /**
     * Held only while a request is pending. cancelPD nulls it, so the two dismiss calls from
     * onNext and onCompleted take effect once.
     */
    private MyProgressDialog progressDialog;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CKLC_DJ)
    ListView CKLC_DJ;

    /**
     * The same list object is handed to the adapter, and rows are inserted at its front.
     */
    private List<ListBean> list = new ArrayList<>();
    private int mAlpha, mColor;
    /**
     * Created on the first result. If it already exists, new results go to it through
     * updateListView instead of a new adapter.
     */
    private ChaKanJinDuAdapter adapter;
    /**
     * Kept so onDestroy can stop results from reaching a destroyed activity.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chakanliuchengdanju_layout);
        init();
    }

    private void init() {
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        ButterKnife.inject(this);
        // The add button is hidden, and nothing on this screen shows it again.
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("查看流程");
        getData();
    }

    private void getData() {
        // Created before the request starts and dismissed through cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");
        // call runs on an IO-scheduler thread, and the Subscriber methods run on the main thread,
        // which onNext needs because it sets the adapter.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_DanJu_LiuCheng_View";
                    String soapAction = "http://tempuri.org/Get_V_DanJu_LiuCheng_View";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // 设置需调用WebService接口需要传入的参数djID
                    rpc.addProperty("djID", getIntent().getStringExtra("djid"));

                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // With dotNet set, ksoap2 encodes the request in the form .NET SOAP services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The timeout is 10000 milliseconds, so a silent server fails the call after
                    // ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // A transport failure is forwarded unchanged, so an IOException leads to
                        // the network-failure toast. The return stops any second signal.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(e);
                        return;
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // A response text of anyType{} counts as an empty result and ends in the
                        // no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is emitted, and onNext picks out the result element
                            // by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Other failures become a plain Exception, which is not an IOException, so
                    // they show the no-data toast.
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
                // Only an IOException gets the network message, and all other errors get the
                // no-data message.
                if (e instanceof IOException) {
                    Toast.makeText(ChaKanJinDu.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChaKanJinDu.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                // Dismisses the dialog as soon as data arrives. The later cancelPD in onCompleted
                // finds the field null and does nothing.
                cancelPD();
                // The result element is the method name with Result appended, and each of its
                // children is one row.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_DanJu_LiuCheng_ViewResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();

                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    setData(soap2, lb);
                    // Inserting each row at index 0 reverses the server order: rows A, B and C
                    // arriving in that order leave list as C, B, A.
                    list.add(0, lb);
                }
                // With zero rows, an adapter is still set on an empty list and no toast is shown.
                if (adapter == null) {
                    adapter = new ChaKanJinDuAdapter(ChaKanJinDu.this, list);
                    CKLC_DJ.setAdapter(adapter);
                } else {
                    adapter.updateListView(list);
                }

            }
        });
    }

    /**
     * LC_ID is copied as it is. Each other field turns the literal text anyType{} into an empty
     * string and keeps any other text unchanged.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setLC_ID(soap2.getProperty("LC_ID").toString());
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
     * Nulling after dismissing makes repeated calls do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops callbacks from touching views or showing toasts after the activity
        // is destroyed, and cancelPD closes a dialog that is still open.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    /**
     * Reached through the injector's listener. Only the back button is handled, and it finishes
     * the activity.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
