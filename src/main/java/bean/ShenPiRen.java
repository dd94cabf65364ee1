/*
 * Shows the approvers for one item. onCreate inflates the layout and binds the views, then init
 * reads the ListBean passed in the Intent under "lb" and calls getResult. getResult sends a SOAP
 * request on an io thread with that item's ID as targetid. On the main thread, setData copies each
 * child of the reply into a new ListBean, which is added to list and shown through
 * ShenPiRenAdapter. On failure the progress dialog is closed and a toast chosen by the exception
 * message is shown.
 */
package bean;

import Adapter.ShenPiRenAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class ShenPiRen extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.SPR_mListView)
    ListView SPR_mListView;

    private ShenPiRenAdapter adapter;
    /**
     * Filled only in onNext. It starts empty and is never cleared, so rows from each successful
     * reply are appended.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Its ID is sent as targetid. If the "lb" extra is absent, lb.getID() throws inside the try
     * block and the outer catch turns the null message into "error", so the user sees the generic
     * failure toast.
     */
    private ListBean lb;
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shenpiren_layout);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and init uses the bound fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("查看当前审批人");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        getResult();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * 获取审批人
     */
    private void getResult() {
        // Kept in a field so that cancelPD can close it from either onNext or onError; onCompleted
        // does not close it.
        progressDialog = new MyProgressDialog(ShenPiRen.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "ShenPi_Push_Search";
                    String soapAction = "http://tempuri.org/ShenPi_Push_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("targetid", lb.getID());
                    // VER10 is ksoap2's SOAP 1.0 envelope version. dotNet switches to .NET-style
                    // parameter encoding.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The endpoint comes from Path, and the 10000 is a timeout in milliseconds,
                    // that is 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // The inner catch rethrows the exception unchanged, so every transport
                        // failure reaches the outer catch below.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        throw e;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // An empty result arrives as the text anyType{}. Both that and a null response
                    // become the "无数据" error, which onError shows as the no-data toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on rather than getResponse(), because
                            // onNext reads the ShenPi_Push_SearchResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only an exception whose message is exactly "服务器维护中" keeps its message. Every
                    // other failure, including one with a null message, becomes "error", and
                    // onError maps that to the generic failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(ShenPiRen.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ShenPiRen.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShenPiRen.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("ShenPi_Push_SearchResult");
                int propertyCount = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // When the reply has no children, no adapter is set, so the list view stays empty
                // and no toast appears.
                if (list.size() > 0) {
                    adapter = new ShenPiRenAdapter(ShenPiRen.this, list);
                    SPR_mListView.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * cancelPD:(取消加载框).
     */
    private void cancelPD() {
        // The null check and the reset make a second call harmless, so both onNext and onError can
        // call it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(Ins(soap2.getProperty("ID")));                     //ID
        lb.setTargetID(Ins(soap2.getProperty("TargetID")));
        lb.setIsShenPi(Ins(soap2.getProperty("IsShenPi")));         //审批状态
        lb.setPushUser(Ins(soap2.getProperty("PushUser")));         //审批人
        lb.setPushUserName(Ins(soap2.getProperty("PushUserName"))); //审批人姓名
        lb.setOpTime(Ins(soap2.getProperty("opTime")));             //操作时间
    }

    /**
     * Maps null and the SOAP empty marker anyType{} to "" and returns toString() otherwise. For
     * example, an IsShenPi value of anyType{} gives "", so the ListBean setters never receive
     * null.
     */
    private String Ins(Object o) {
        String str = "";
        if (o == null) {
            str = "";
        } else if (o.toString().equals("anyType{}")) {
            str = "";
        } else {
            str = o.toString();
        }
        return str.toString();
    }

}
