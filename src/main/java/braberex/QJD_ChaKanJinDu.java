/*
 * Shows the approval steps of one record. On start it calls the SOAP method
 * QingJia_LiuCheng_Search with the record's ID, turns each returned row into a ListBean and lists
 * the rows. getLiuCeng1 does the network work on an RxJava io thread and delivers to the main
 * thread. There the subscriber closes the progress dialog and either fills list and the adapter or
 * shows a toast. Any failure, including a null or anyType{} response, ends in the same toast.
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class QJD_ChaKanJinDu extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.LC_MlistView)
    ListView LC_MlistView;
    private MyProgressDialog progressDialog;
    private ListBean lb;
    /**
     * Filled only in onNext and then handed to the adapter. getLiuCeng1 is called once, from init,
     * so rows are not appended twice.
     */
    private ArrayList<ListBean> list = new ArrayList<>();
    private Information info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenheliucheng_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.GONE);
        // The lb extra is required: its name becomes the title, and its ID is the QJ_ID sent to
        // the service.
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(lb.getName());
        getLiuCeng1();
    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getLiuCeng1() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String NAMESPACE = "http://tempuri.org/";
                    String URL = Path.get_oaPath();
                    String METHOD_NAME = "QingJia_LiuCheng_Search";
                    String SOAP_ACTION = "http://tempuri.org/QingJia_LiuCheng_Search";

                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                    rpc.addProperty("QJ_ID", lb.getID());
                    Log.e("warn", lb.getID() + "envelope.getResponse()");
                    // dotNet = true makes ksoap2 encode the parameter in the form a .NET service
                    // expects; the transport below waits up to 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(URL, 10000);
                    ht.debug = true;
                    try {
                        // A transport failure is passed on with its cause and the method returns,
                        // so onNext is never reached in that case.
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error", e));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // A null response and the literal anyType{}, which ksoap2 prints for an empty
                    // element, both count as no data and become errors. Otherwise the body is
                    // emitted once, followed by onCompleted.
                    if (envelope.getResponse() != null) {
                        // 这边是根据被调用wsdl 返回什么格式 来这指定如何提取
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;

                            // The emitted object is bodyIn, the whole response body, not
                            // getResponse(). onNext then looks up the result property itself.
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                } catch (Exception e) {
                    // Any other exception, such as a failed cast of bodyIn, is reported without
                    // its cause.
                    subscriber.onError(new Exception("error"));
                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                // cancelPD runs in onNext and again here; its null check makes the second call a
                // no-op.
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                Toast.makeText(QJD_ChaKanJinDu.this, "暂无相关流程数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // The result element holds one child per approval step. An anyType{} result leaves
                // list empty, yet an empty adapter is still set below.
                SoapObject get_info_listResult1 = (SoapObject) result.getProperty("QingJia_LiuCheng_SearchResult");

                if (!get_info_listResult1.toString().equals("anyType{}")) {
                    int myConsume4 = get_info_listResult1.getPropertyCount();
                    for (int i = 0; i < myConsume4; i++) {
                        // This lb is a fresh row and shadows the field lb for the rest of the loop
                        // body.
                        ListBean lb = new ListBean();
                        SoapObject soap2 = (SoapObject) get_info_listResult1.getProperty(i);
                        Log.e("warn", soap2.toString());
                        // Each of the nine fields maps anyType{} to an empty string, so that
                        // literal never reaches the adapter. For example, an SP_Time of anyType{}
                        // is stored as "" while any other text is kept as is.
                        if (soap2.getProperty("LC_ID").toString().equals("anyType{}")) {
                            lb.setLC_ID("");
                        } else lb.setLC_ID(soap2.getProperty("LC_ID").toString());
                        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}")) {
                            lb.setDJ_ID("");
                        } else lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
                        if (soap2.getProperty("SP_User").toString().equals("anyType{}")) {
                            lb.setSP_User("");
                        } else lb.setSP_User(soap2.getProperty("SP_User").toString());
                        if (soap2.getProperty("SP_State").toString().equals("anyType{}")) {
                            lb.setSP_State("");
                        } else lb.setSP_State(soap2.getProperty("SP_State").toString());
                        if (soap2.getProperty("SP_Content").toString().equals("anyType{}")) {
                            lb.setSP_Content("");
                        } else lb.setSP_Content(soap2.getProperty("SP_Content").toString());
                        if (soap2.getProperty("SP_Sign").toString().equals("anyType{}")) {
                            lb.setSP_Sign("");
                        } else lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());
                        if (soap2.getProperty("SP_Time").toString().equals("anyType{}")) {
                            lb.setSP_Time("");
                        } else lb.setSP_Time(soap2.getProperty("SP_Time").toString());
                        if (soap2.getProperty("SP_UserName").toString().equals("anyType{}")) {
                            lb.setSP_UserName("");
                        } else lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
                        if (soap2.getProperty("SignImgUrl").toString().equals("anyType{}")) {
                            lb.setSignImgUrl("");
                        } else lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
                        list.add(lb);
                    }
                }

                // The sb extra is passed to the adapter unchanged; getStringExtra gives null if
                // the caller did not supply it.
                QJD_ChanKanJinDuAdapter ADAPTER = new QJD_ChanKanJinDuAdapter(QJD_ChaKanJinDu.this, list, getIntent().getStringExtra("sb"));
                LC_MlistView.setAdapter(ADAPTER);
            }
        });
    }

    private void cancelPD() {
        // Clearing the reference after dismissing keeps later calls from dismissing twice.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
