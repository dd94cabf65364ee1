/*
 * Shows who has been sent a document for approval. The document arrives in the launching intent,
 * and its ID is sent to the ShenPi_Push_Search SOAP method on an IO thread. Each returned row
 * becomes a ListBean shown through DanJuShenPiRenAdapter. Screen orientation is chosen from an
 * intent extra before the layout is set. The Rx subscription is kept so onDestroy can cancel it.
 * Both the result and the error callbacks dismiss the progress dialog first.
 */
package braberex;

import Adapter.DanJuShenPiRenAdapter;

import android.content.pm.ActivityInfo;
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

import com.belrivia.wyp.oa.R;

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

public class DanJuShenPiRen extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.DJSPR_mListView)
    ListView SPR_mListView;
    /**
     * Rows are only ever appended here. getResult runs once per creation, so the list holds a
     * single response.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private DanJuShenPiRenAdapter adapter;
    private ListBean lb;//上个页面传过来的单据
    private MyProgressDialog progressDialog;
    /**
     * Kept so onDestroy can unsubscribe, which stops callbacks from reaching a finished activity.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the exact literal selects landscape. A missing extra or any other value falls
        // through to portrait, and the null check prevents a crash when the extra is absent.
        String type = getIntent().getStringExtra("sb");
        if (type != null && type.equals("单据")) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.danjushenpiren_layout);
        // Must follow setContentView because views are looked up in the inflated layout, and init
        // then uses those fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("查看当前审批人");
        // lb has to be set before getResult, because the request reads lb.getID(). If the extra is
        // missing, that call throws inside the outer try and ends up as the generic failure toast.
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        getResult();
    }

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

    private void getResult() {
        // cancelPD later dismisses this dialog and nulls it.
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "ShenPi_Push_Search";
                    String soapAction = "http://tempuri.org/ShenPi_Push_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("targetid", lb.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // Makes ksoap2 encode the request the way .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The second argument is the connection timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // Transport failures emit onError and return at once, so no response parsing
                    // is attempted.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // Both a null response and ksoap's empty-element text "anyType{}" count as no
                    // data. They raise the no-data message, which onError maps to its own toast.
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("无数据"));
                    } else if (envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        // The whole bodyIn is passed on rather than getResponse(), and onNext
                        // unwraps ShenPi_Push_SearchResult from it.
                        SoapObject body = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(body);
                    }
                } catch (Exception e) {
                    // Only this one message is passed through unchanged. Every other exception
                    // becomes "error", which onError shows as the generic failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        cancelPD();
                        // Putting the constant first keeps a null message safe; it falls through
                        // to the later branches.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(DanJuShenPiRen.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuShenPiRen.this,
                                    "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuShenPiRen.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property is one approver row, so a result with three children
                        // yields three ListBeans. Each child is cast to SoapObject.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("ShenPi_Push_SearchResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        SoapObject soap2;
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter is attached only when at least one row arrived. An empty
                        // result leaves the list view without an adapter and shows no toast.
                        if (list.size() > 0) {
                            adapter = new DanJuShenPiRenAdapter(DanJuShenPiRen.this, list);
                            SPR_mListView.setAdapter(adapter);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps the main-thread callbacks from showing toasts or touching views
        // after the activity is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void cancelPD() {
        // Nulling the field after dismissing makes any later call a no-op, so the dialog is
        // dismissed at most once.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies six named fields of one row into the bean. Missing or empty fields become empty
     * strings through toSafeString.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(toSafeString(soap2.getProperty("ID")));
        lb.setIsShenPi(toSafeString(soap2.getProperty("IsShenPi")));
        lb.setTargetID(toSafeString(soap2.getProperty("TargetID")));
        lb.setPushUser(toSafeString(soap2.getProperty("PushUser")));
        lb.setPushUserName(toSafeString(soap2.getProperty("PushUserName")));
        lb.setOpTime(toSafeString(soap2.getProperty("opTime")));
    }

    /**
     * Normalizes SOAP values so beans never hold null. For example, null gives "", "anyType{}"
     * gives "", and 5 gives "5".
     */
    private String toSafeString(Object value) {
        String result;
        if (value == null) {
            result = "";
        } else if (value.toString().equals("anyType{}")) {
            result = "";
        } else {
            result = value.toString();
        }
        return result.toString();
    }

}
