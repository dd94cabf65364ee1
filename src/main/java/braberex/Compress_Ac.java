/*
 * Shows the approval steps of one record. The screen reads an Information object from its Intent,
 * puts its name in the title and, on an I/O thread, asks a SOAP service for the steps under that
 * record's ID. The reply arrives on the main thread, where each returned item becomes a ListBean
 * appended to list, and that list is handed to QJD_ChanKanJinDuAdapter for the ListView. A
 * progress dialog is created before the request and cancelPD runs on every terminal callback. Any
 * failure ends in the same short toast and leaves the ListView without an adapter.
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

public class Compress_Ac extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.LC_MlistView)
    ListView LC_MlistView;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Set only in getLiuCeng1 and reset to null by cancelPD, so the null check there turns a
     * second dismiss into a no-op.
     */
    private MyProgressDialog progressDialog;//加载圈
    /**
     * Never cleared here; each reply that reaches onNext appends its rows, and init makes the only
     * request.
     */
    private ArrayList<ListBean> list=new ArrayList<>();
    private Information info;
    /**
     * The record this screen shows, read from the "lb" extra in init; its ID is the QJ_ID sent to
     * the service. Inside onNext's loop a local ListBean also named lb hides this field.
     */
    private Information lb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because every bound id is looked up in
        // it and a missing one throws; init then relies on the bound views.
        setContentView(R.layout.xiangmuxinxishenheliucheng_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Precondition: the starting Intent carries a Serializable Information under "lb", since both
     * the title and the request read it.
     */
    private void init() {
        // Nothing on this screen is bound to the add button's clicks, so it is hidden.
        btn_add_HuaXiao.setVisibility(View.GONE);
        lb=(Information)getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(lb.getName());
        getLiuCeng1();
    }

    /**
     * Bound only to the back control, so the default branch is reached by no current view.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Builds an Observable whose work runs only on subscribe; subscribeOn moves the blocking SOAP
     * call onto an I/O thread and observeOn brings every callback back to the main thread, where
     * views and toasts may be touched.
     */
    private void getLiuCeng1() {
        progressDialog = new MyProgressDialog(this, false, "");//加载圈
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "QingJia_LiuCheng_Search";
                    String soapAction = "http://tempuri.org/QingJia_LiuCheng_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("QJ_ID", lb.getID());
                    Log.e("warn", lb.getID() + "envelope.getResponse()");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is a 10000 ms timeout; a slower reply throws inside
                    // ht.call and is reported as an error.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;

                    // A failed call emits onError and returns at once, so nothing below reads an
                    // envelope that never got a reply.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }

                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // Three outcomes: no response, or the empty marker "anyType{}" that ksoap2
                    // prints for a SoapObject with no content, both count as errors; anything else
                    // passes the whole body, not just the response, on to onNext.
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
                    // Catches anything the request setup or the response reading throws, such as a
                    // SOAP fault, and folds it into the same generic error.
                    subscriber.onError(new Exception("error"));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    // On success onNext has already dismissed the dialog; cancelPD's null check
                    // makes this second call harmless.
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    // Every failure lands here with the same message, so a timeout, a SOAP fault
                    // and an empty result look alike to the user; no adapter is set on this path.
                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(Compress_Ac.this, "暂无相关流程数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // The rows live under QingJia_LiuCheng_SearchResult inside the body kept
                        // by the request step; each child property becomes one ListBean.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("QingJia_LiuCheng_SearchResult");
                        if (!get_info_listResult.toString().equals("anyType{}")) {
                            int propertyCount1 = get_info_listResult.getPropertyCount();
                            for (int i = 0; i < propertyCount1; i++) {
                                // This local lb hides the Information field of the same name for
                                // the rest of the loop body.
                                ListBean lb = new ListBean();
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                Log.e("warn", soap2.toString());
                                // Each of the nine fields maps the empty marker to "", so the
                                // adapter never receives the literal "anyType{}"; e.g. a step
                                // whose SP_Sign element is empty gets SP_Sign "".
                                if (soap2.getProperty("LC_ID").toString().equals("anyType{}")) {
                                    lb.setLC_ID("");
                                } else {
                                    lb.setLC_ID(soap2.getProperty("LC_ID").toString());
                                }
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
                                list.add(lb);
                            }
                        }
                        // Runs even when the result check above fails, so on this path the
                        // ListView always gets an adapter, possibly over an empty list; the "sb"
                        // extra is passed through as is and is null if the Intent lacks it.
                        QJD_ChanKanJinDuAdapter ADAPTER = new QJD_ChanKanJinDuAdapter(Compress_Ac.this, list,getIntent().getStringExtra("sb"));
                        LC_MlistView.setAdapter(ADAPTER);
                    }

                });

    }

    /**
     * Dismisses the dialog at most once and drops the reference, so onNext followed by onCompleted
     * dismisses only once.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
