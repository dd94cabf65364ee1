/*
 * Fetches a user's NianJia records from a SOAP service and lets one be picked, returning its ID,
 * days and end date to the caller. init reads the "person" extra and starts getLB, which runs the
 * call on an io thread and delivers the response on the main thread. onNext builds one ListBean
 * per returned row and marks the row matching the "NianJiaId" extra as checked. It then installs
 * the adapter and the item listener. The progress dialog and subscription are shared fields that
 * cancel and onDestroy release.
 */
package braberex;

import Adapter.NianJiaDetailsXuanZeAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import bean.GongGongLei;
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

public class NianJiaDetailsXuanZe extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.NJXZ_mListView)
    ListView NJXZ_mListView;

    /**
     * Set only when the "person" extra exists. getLB reads its ID inside the io work, where an
     * exception is passed on to onError.
     */
    ListBean person;
    private MyProgressDialog progressDialog = null;
    private Subscription subscription;
    /**
     * Filled only in onNext. The item listener indexes it by position, which lines up because the
     * adapter is built on this same list.
     */
    List<ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nianjiauxanze_layout);
        ButterKnife.inject(this);

        init();

    }

    private void init() {
        tvMainTitle.setText("选择需要延期的年假");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        if (this.getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) this.getIntent().getSerializableExtra("person");
        }
        getLB();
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
     * 联网
     */
    private void getLB() {
        // Dismissed through cancel() on both the success and the error path.
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "NianJia_List";
                    String soapAction = "http://tempuri.org/NianJia_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // Makes ksoap2 serialize the parameters in the form a .NET web service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport timeout is 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty response object as "anyType{}". Such a reply is
                        // treated as an error, so it never reaches onNext and the list stays
                        // empty.
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response body. onNext then looks up
                            // NianJia_ListResult inside it.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {

                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null exception message into the text "null" for the log.
                Log.e("warn", String.valueOf(e.getMessage()));
                cancel();
            }

            @Override
            public void onNext(SoapObject result) {
                cancel();
                // Each child property of the result is one record, and its fields are read by name
                // through GongGongLei.getDataReal.
                SoapObject soapObject = (SoapObject) result.getProperty("NianJia_ListResult");
                for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) soapObject.getProperty(i);
                    lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                    lb.setUser_ID(GongGongLei.getDataReal(soap2, "User_ID"));
                    lb.setNianJia_DaysAll(GongGongLei.getDataReal(soap2, "NianJia_DaysAll"));
                    lb.setNianJia_Days(GongGongLei.getDataReal(soap2, "NianJia_Days"));
                    lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
                    lb.setEnd_Date(GongGongLei.getDataReal(soap2, "End_Date"));
                    // If the "NianJiaId" extra is missing, getStringExtra returns null, equals
                    // yields false, and no row is checked.
                    if (lb.getID().equals(getIntent().getStringExtra("NianJiaId"))) {
                        lb.setCheck("true");
                    } else {
                        lb.setCheck("false");
                    }
                    list.add(lb);
                }
                NianJiaDetailsXuanZeAdapter mAdapter = new NianJiaDetailsXuanZeAdapter(NianJiaDetailsXuanZe.this, list);
                NJXZ_mListView.setAdapter(mAdapter);
                NJXZ_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("NJID", list.get(position).getID());
                        intent.putExtra("NJDays", list.get(position).getNianJia_Days());
                        intent.putExtra("End_Date", list.get(position).getEnd_Date());
                        // The caller receives result code 1033 with the extras NJID, NJDays and
                        // End_Date from the tapped row.
                        NianJiaDetailsXuanZe.this.setResult(1033, intent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a response that is still pending from being delivered after the
        // activity is destroyed, so onNext cannot touch released views.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        cancel();
        super.onDestroy();
    }

    /**
     * Nulling the field makes repeated calls harmless, for example onNext followed later by
     * onDestroy.
     */
    private void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
