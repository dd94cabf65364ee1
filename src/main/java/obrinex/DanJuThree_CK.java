/*
 * Shows a list of records fetched from a SOAP web service. onCreate lays out the screen and calls
 * init, which colours the status bar, binds the views, reads the user object from the launching
 * intent and starts getHX. getHX runs the SOAP request on an IO thread and handles the response on
 * the main thread. There, setData turns each returned record into a ListBean appended to list, and
 * if any arrived the list is shown. Tapping a row opens JieKuanDanSHenHe for that record. The
 * Subscription and progress dialog are fields so that onDestroy can stop pending callbacks and
 * dismiss the dialog.
 */
package obrinex;

import Adapter.DanJuChaKanAdapter;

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

import braberex.JieKuanDanSHenHe;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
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

public class DanJuThree_CK extends AppCompatActivity {
    @InjectView(R.id.CKHX_mListView)
    ListView CKHX_mListView;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    private int mAlpha;
    private int mColor;

    /**
     * User object from the launching intent. Its ID is sent with the request, and the same object
     * is forwarded to the detail screen when a row is clicked.
     */
    private ListBean person;
    private MyProgressDialog progressDialog;
    /**
     * Records parsed from the response. Rows are appended and never cleared, and the click handler
     * looks records up by list position.
     */
    private List<ListBean> list=new ArrayList<>();
    /**
     * Kept so that onDestroy can unsubscribe and stop main-thread callbacks from reaching a
     * destroyed activity.
     */
    private Subscription subscription;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chakanhuaxiao_layout);
        init();
    }

    private void init() {
        mAlpha = 0;
        // 0xff000000 + 0x00a4e7 gives 0xff00a4e7. The two values share no set bits, so the sum is
        // a fully opaque colour whose RGB part is 00a4e7.
        mColor = 0xff000000 + 0x00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must run before any injected field is used, because btn_add_HuaXiao and tvMainTitle
        // below stay null until the views are bound.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        // Read before getHX because the request needs person.getID(). If the extra is missing,
        // person is null, and the request ends in onError through the outer catch.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        tvMainTitle.setText("查看借款单");

        getHX();
    }

    private void getHX() {
        // The dialog is created before the request starts and is dismissed later by cancelPD from
        // whichever callback runs.
        progressDialog = new MyProgressDialog(this, false, "");
        // Because of subscribeOn below, this body runs on an IO thread, so the blocking network
        // call never runs on the UI thread.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_JieKuan_Search_GuanLian";
                    String soapAction = "http://tempuri.org/DanJu_JieKuan_Search_GuanLian";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // djid comes from the launching intent and is sent as selectID alongside the
                    // user's ID.
                    rpc.addProperty("selectID",getIntent().getStringExtra("djid"));
                    rpc.addProperty("userid", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // The dotNet flag makes ksoap2 encode the request the way .NET SOAP services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the timeout in milliseconds, so the call gives up
                    // after 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty result element as the text anyType{}, so that
                        // response is treated as no data and reported as an error.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole response body is emitted, not just the result; onNext then
                            // finds the result element by name.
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already dismissed the dialog, so the null check in cancelPD
                        // turns this call into a no-op.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Every error emitted by the request side shows this same short toast,
                        // whether the network failed or the response was empty.
                        Toast.makeText(DanJuThree_CK.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of the result element is one record, read in order
                        // by index.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_JieKuan_Search_GuanLianResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            ListBean lb = new ListBean();
                            setData(soap2,lb);
                            list.add(lb);
                        }
                        // With no records, the adapter and click listener are never set, so the
                        // list stays empty.
                        if(list.size()>0){
                            DanJuChaKanAdapter Adater=new DanJuChaKanAdapter(DanJuThree_CK.this,list);
                            CKHX_mListView.setAdapter(Adater);
                            CKHX_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    Intent intent=new Intent(DanJuThree_CK.this,JieKuanDanSHenHe.class);
                                    // Position i indexes list directly. The record's ID is passed
                                    // on as djid together with the same person object.
                                    intent.putExtra("djid",list.get(i).getID());
                                    intent.putExtra("personInformation1",person);
                                    startActivity(intent);
                                }
                            });
                        }

                    }
                });
    }

    /**
     * Copies named fields from one response record into lb, storing an empty string for any field
     * that came back as an empty element. For example, BH rendered as anyType{} is stored as "",
     * while a BH of 001 is stored as 001.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        // ID gets no anyType{} check, so an empty ID is stored as that literal text.
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}")){
            lb.setBH("");
        }else {
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")){
            lb.setDepartID("");
        }else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }
        if (soap2.getProperty("JK_Date").toString().equals("anyType{}")){
            lb.setJK_Date("");
        }else {
            lb.setJK_Date(soap2.getProperty("JK_Date").toString());
        }
        if (soap2.getProperty("JK_Money").toString().equals("anyType{}")){
            lb.setJK_Money("");
        }else {
            lb.setJK_Money(soap2.getProperty("JK_Money").toString());
        }
        if (soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}")){
            lb.setJK_MoneyUp("");
        }else {
            lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
        }
        if (soap2.getProperty("JK_Content").toString().equals("anyType{}")){
            lb.setJK_Content("");
        }else {
            lb.setJK_Content(soap2.getProperty("JK_Content").toString());
        }
        if (soap2.getProperty("PayType").toString().equals("anyType{}")){
            lb.setPayType("");
        }else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }
        if (soap2.getProperty("PayName").toString().equals("anyType{}")){
            lb.setPayName("");
        }else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if (soap2.getProperty("PayCount").toString().equals("anyType{}")){
            lb.setPayCount("");
        }else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if (soap2.getProperty("PayBank").toString().equals("anyType{}")){
            lb.setPayBank("");
        }else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }
        if (soap2.getProperty("JK_User").toString().equals("anyType{}")){
            lb.setJK_User("");
        }else {
            lb.setJK_User(soap2.getProperty("JK_User").toString());
        }
        if (soap2.getProperty("opTime").toString().equals("anyType{}")){
            lb.setOpTime("");
        }else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }
        if (soap2.getProperty("SH_State").toString().equals("anyType{}")){
            lb.setSH_State("");
        }else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")){
            lb.setSH_BH("");
        }else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }
        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")){
            lb.setSH_CurUser("");
        }else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")){
            lb.setSH_OrderIndex("");
        }else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}")){
            lb.setDJ_ID("");
        }else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }
        if (soap2.getProperty("JK_MoneyShengYu").toString().equals("anyType{}")){
            lb.setJK_MoneyShengYu("");
        }else {
            lb.setJK_MoneyShengYu(soap2.getProperty("JK_MoneyShengYu").toString());
        }

    }

    /**
     * Nulling the field after dismissal makes later calls do nothing, since onNext, onCompleted,
     * onError and onDestroy can each reach here.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            // Unsubscribing stops any pending delivery to this activity once it is being
            // destroyed.
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        // Only the back button is wired here, through the debounced listener from the injector,
        // and it just closes the screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

}
