/*
 * Shows a list of positions fetched from a SOAP web service and returns the one the user taps to
 * the calling activity. onCreate inflates the layout, injects the views and calls init, which sets
 * the title, hides the add button and starts getGWName. getGWName runs the SOAP call on an I/O
 * thread and handles the response on the main thread. There each entry becomes a GangWeiName, the
 * entry whose ID matches the "Gangwei" extra is marked checked, and the list is bound to the
 * ListView. A tap returns that item with result code 103; onDestroy unsubscribes so a late
 * response is not delivered.
 */
package braberex;

import Adapter.XuanZeGangWeiAdapter;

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
import android.widget.Toast;

import bean.GangWeiName;
import bean.GongGongLei;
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

/**
 * 选择岗位界面
 */
public class XuanZeGangWei extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GW_mListView)
    ListView GW_mListView;
    /**
     * Created when the request starts and passed to GongGongLei.cancelPD on both success and
     * error.
     */
    private MyProgressDialog progressDialog;
    /**
     * Kept so that onDestroy can unsubscribe from the web service call if it is still running.
     */
    private Subscription subscription;
    private XuanZeGangWeiAdapter mAdapter;
    /**
     * Filled once by onNext. ListView positions index straight into it, and the item click
     * listener relies on that.
     */
    List<GangWeiName> list = new ArrayList<GangWeiName>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzegangweiadapter_layout);
        // inject must come after setContentView because it looks the views up in the inflated
        // layout, and init uses the injected fields.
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
        tvMainTitle.setText("选择岗位");
        // The shared title bar's add button has no use on this screen; INVISIBLE hides it but
        // keeps its space.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        getGWName();

    }
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回上一界面
                finish();
                break;
        }
    }
    //获取岗位名称
    private void getGWName() {
        progressDialog = new MyProgressDialog(this, false, "");
        // subscribeOn(Schedulers.io()) runs this body, including the blocking HTTP call, off the
        // main thread. observeOn moves the subscriber callbacks back to the main thread, where
        // they touch views.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    //调用WebService方法
                    String methodName = "YYXXB_GangWei_GetAll";
                    String soapAction = "http://tempuri.org/" + "YYXXB_GangWei_GetAll";
                    // 创建SoapObject实例
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout of 10000 ms, so a stalled server ends in onError.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception ex) {
                        // A transport failure becomes an error that keeps only the message; return
                        // stops any attempt to read the envelope.
                        subscriber.onError(new Exception(ex.getMessage()));
                        return;
                    }
                    Log.e("warn", envelope.getResponse()+"");
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty result as "anyType{}". That case and a null
                        // response both surface as the 暂无数据 toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("暂无数据"));
                        } else {
                            // The whole bodyIn is passed on, not getResponse(); onNext then reads
                            // the YYXXB_GangWei_GetAllResult property from it.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("暂无数据"));
                    }
                } catch (Exception e) {
                    // Any other failure, such as the cast of bodyIn, is also reported as an error
                    // carrying its message.
                    subscriber.onError(new Exception(e.getMessage()));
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
                        // On error the toast shows the message, and the list and adapter are left
                        // unset.
                        GongGongLei.cancelPD(progressDialog);
                        Toast.makeText(XuanZeGangWei.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_info_list = (SoapObject) result.getProperty("YYXXB_GangWei_GetAllResult");
                        int count = get_info_list.getPropertyCount();
                        // ID of the caller's current position, which may be null; then every item
                        // is unchecked. For example, with "5" only the item whose ID is "5" gets
                        // check "true".
                        String gwid = getIntent().getStringExtra("Gangwei");
                        for (int i = 0; i < count; i++) {
                            SoapObject soap = (SoapObject) get_info_list.getProperty(i);
                            GangWeiName gw = new GangWeiName();
                            gw.setName(GongGongLei.getDataReal(soap, "GangWeiName"));
                            gw.setID(GongGongLei.getDataReal(soap, "ID"));
                            if (gwid!=null&&gwid.equals(gw.getID())){
                                // The check state is stored as the strings "true" and "false", not
                                // as a boolean.
                                gw.setCheck("true");
                            }else{
                                gw.setCheck("false");
                            }
                            list.add(gw);
                        }
                        mAdapter = new XuanZeGangWeiAdapter(XuanZeGangWei.this, list);
                        GW_mListView.setAdapter(mAdapter);
                        GW_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent();
                                // The chosen GangWeiName goes back under the same "Gangwei" key
                                // the caller used to pass the current ID, with result code 103.
                                intent.putExtra("Gangwei",list.get(position));
                                setResult(103, intent);
                                finish();
                            }
                        });
                    }
                });
    }
}
