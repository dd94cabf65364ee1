/*
 * Shows a list of records for one person on one date. onCreate reads the "person" extra, binds the
 * views and starts getKaoQinLB, which sends a SOAP request on an IO thread and parses the reply on
 * the main thread into ListBean rows for the ListView. The request carries the person's ID and the
 * "DaKa_Date" extra, and every failure path ends in a toast instead of a list. Tapping a row opens
 * KaoQinJiLuItem_XQMAP with that row and the person. The subscription is kept so onDestroy can
 * stop a pending request, and cancelPD closes the progress dialog on both success and error.
 */
package kaoqin;

import Adapter.KaoQinJiLuItemAdapter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class KaoQinJiLuItem_XQ extends  AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private ListView Item_mListView;

    /**
     * Read from the "person" extra in onCreate; the IO thread reads its ID for the request, and
     * row clicks pass it on to the map screen.
     */
    private ListBean person;
    private String StartTime="";
    private String EndTime="";

    /**
     * Created per request and set back to null by cancelPD, so only one dismiss reaches it.
     */
    private MyProgressDialog progressDialog;

    /**
     * Held so onDestroy can unsubscribe, after which the callbacks below are no longer delivered
     * to a destroyed activity.
     */
    private Subscription subscription;

    /**
     * Shared by the adapter and the click listener: a row's ListView position is its index here,
     * and rows are only appended.
     */
    private List<ListBean> list=new ArrayList<ListBean>();
    private KaoQinJiLuItemAdapter mAdapter=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setContentView must come before ButterKnife.inject, which finds the annotated views in
        // the inflated layout; hiding the button and setting the title then use those injected
        // fields.
        setContentView(R.layout.kaoqinjiluitemxq_layout);
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("签到详情");

        person = (ListBean) getIntent().getSerializableExtra("person");

        // Assigned before the request starts so the list view exists when the reply reaches onNext
        // on the main thread.
        Item_mListView=(ListView)findViewById(R.id.Item_mListView);
        getKaoQinLB();
    }
    /**
     * Called by the view injector's debouncing listener; only the back view is bound, so other IDs
     * reach the default branch.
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
    private void getKaoQinLB() {
        progressDialog = new MyProgressDialog(this, false, "");

        // The OnSubscribe body runs on an IO thread because of subscribeOn, keeping the blocking
        // SOAP call off the main thread, and observeOn brings every callback back to the main
        // thread for the UI work.
        subscription = rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String NAMESPACE = "http://tempuri.org/";
                    String URL = Path.get_OAKQPath();
                    String METHOD_NAME = "Get_DAKA_XXB_list_Date";
                    String SOAP_ACTION = "http://tempuri.org/Get_DAKA_XXB_list_Date";
                    SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                    request.addProperty("RyId", person.getID());
                    // The date comes straight from the launching intent's "DaKa_Date" extra at
                    // call time and is not stored in a field.
                    request.addProperty("DaKa_Date", getIntent().getStringExtra("DaKa_Date"));

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way .NET web services expect.
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(request);
                    HttpTransportSE ht = new HttpTransportSE(URL, 10000); //连接时间超过10秒，便默认为连接失败，无法连接上SERVER服务器
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    } catch ( Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse().toString());
                    if( envelope.getResponse()!=null){

                        // ksoap2 prints an empty complex value as "anyType{}", so such a reply is
                        // treated as no data and ends in the error toast.
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else{
                            // bodyIn is the whole response body; onNext unwraps its
                            // Get_DAKA_XXB_list_DateResult property.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;

                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("error"));
                    }

                } catch (Exception e) {
                    // Every exception while building, sending or reading the call becomes the same
                    // generic error, so the user sees one message whatever the cause.
                    subscriber.onError(new Exception("error"));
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
                        Toast.makeText(KaoQinJiLuItem_XQ.this,"暂无数据",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result object is one record, mapped by property name
                        // into a new ListBean.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_DAKA_XXB_list_DateResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for(int i=0;i<propertyCount1;i++){
                            ListBean lb=new ListBean();
                            SoapObject soap2 = (SoapObject)get_info_listResult.getProperty(i);

                            // Each text field maps ksoap2's "anyType{}" placeholder to "", so
                            // later code can test with equals(""); e.g. an empty DaKa_Y arrives as
                            // "anyType{}", is stored as "", and makes the map screen skip the
                            // range circle and use its fallback marker position.
                            if(!soap2.getProperty("DaKa_ID").toString().equals("anyType{}"))
                            { lb.setID(soap2.getProperty("DaKa_ID").toString());}else{lb.setID("");}
                            if(!soap2.getProperty("YYXXB_ID").toString().equals("anyType{}"))
                            { lb.setYYXXB_ID(soap2.getProperty("YYXXB_ID").toString());}else{lb.setYYXXB_ID("");}
                            if(!soap2.getProperty("DaKa_DateTime").toString().equals("anyType{}"))
                            { lb.setDaKa_DateTime(soap2.getProperty("DaKa_DateTime").toString());}else{lb.setDaKa_DateTime("");}
                            if(!soap2.getProperty("DaKa_Date_SYS").toString().equals("anyType{}"))
                            { lb.setDaKa_Date_SYS(soap2.getProperty("DaKa_Date_SYS").toString());}else{lb.setDaKa_Date_SYS("");}
                            if(!soap2.getProperty("DaKa_MY").toString().equals("anyType{}"))
                            { lb.setDaKa_MY(soap2.getProperty("DaKa_MY").toString());}else{lb.setDaKa_MY("");}
                            if(!soap2.getProperty("DaKa_X").toString().equals("anyType{}"))
                            { lb.setDaKa_X(soap2.getProperty("DaKa_X").toString());}else{lb.setDaKa_X("");}
                            if(!soap2.getProperty("DaKa_Y").toString().equals("anyType{}"))
                            { lb.setDaKa_Y(soap2.getProperty("DaKa_Y").toString());}else{lb.setDaKa_Y("");}
                            if(!soap2.getProperty("FanWei_ID").toString().equals("anyType{}"))
                            { lb.setFanWei_ID(soap2.getProperty("FanWei_ID").toString());}else{lb.setFanWei_ID("");}
                            if(!soap2.getProperty("DaKa_Adress").toString().equals("anyType{}"))
                            { lb.setDaKa_Adress(soap2.getProperty("DaKa_Adress").toString());}else{lb.setDaKa_Adress("");}
                            if(!soap2.getProperty("DaKa_SBSJ").toString().equals("anyType{}"))
                            { lb.setDaKa_SBSJ(soap2.getProperty("DaKa_SBSJ").toString());}else{lb.setDaKa_SBSJ("");}
                            if(!soap2.getProperty("DaKa_XBSJ").toString().equals("anyType{}"))
                            { lb.setDaKa_XBSJ(soap2.getProperty("DaKa_XBSJ").toString());}else{lb.setDaKa_XBSJ("");}
                            if(!soap2.getProperty("FW_Name").toString().equals("anyType{}"))
                            { lb.setFW_Name(soap2.getProperty("FW_Name").toString());}else{lb.setFW_Name("");}
                            if(!soap2.getProperty("DaKa_From").toString().equals("anyType{}"))
                            { lb.setDaKa_From(soap2.getProperty("DaKa_From").toString());}else{lb.setDaKa_From("");}

                            // The three range fields go through GongGongLei.getData instead; the
                            // map screen parses them with Double.valueOf, so they must hold
                            // numbers for a row to open there.
                            lb.setFW_JW_X(GongGongLei.getData(soap2.getProperty("FW_JW_X")));
                            lb.setFW_JW_Y(GongGongLei.getData(soap2.getProperty("FW_JW_Y")));
                            lb.setFW_JW_radius(GongGongLei.getData(soap2.getProperty("FW_JW_radius")));
                            list.add(lb);
                        }

                        // The adapter and click listener are built only while mAdapter is null;
                        // getKaoQinLB runs once from onCreate, so this first reply is the one that
                        // fills the view.
                        if(mAdapter==null){
                            mAdapter=new KaoQinJiLuItemAdapter(KaoQinJiLuItem_XQ.this, list);
                            Item_mListView.setAdapter(mAdapter);
                            Item_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    Intent intent=new Intent(KaoQinJiLuItem_XQ.this,KaoQinJiLuItem_XQMAP.class);
                                    // The map screen reads this row back as "info" and uses
                                    // "person" for its marker label; both are ListBeans passed as
                                    // Serializable extras.
                                    intent.putExtra("info",list.get(position));
                                    intent.putExtra("person", person);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops a request still running when the activity closes, before super.onDestroy.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    // 取消进度框
    private void cancelPD() {
        // Nulling after dismiss makes repeated calls do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
