/*
 * Lists the reimbursement forms the OA web service returns for an id and a user given in the
 * intent. init binds the views and starts one SOAP query on an IO thread. On the main thread,
 * setData (with getDataOne blanking empty markers) parses the reply into the list field behind a
 * list adapter. The query's Subscription is kept in a field so onDestroy can stop delivery, and
 * cancelPD closes the progress dialog on completion or error.
 */
package braberex;

import Adapter.FKD_LB_CONNECTIONaDAPTER;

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

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
 * 根据订单查看报销信息
 */

public class FKD_BXD_Connection extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CKHX_mListView)
    ListView CKHX_mListView;


    private MyProgressDialog progressDialog;

    private List<ListBean> list = new ArrayList<>();
    private int mAlpha;
    private int mColor;
    private ListBean person;
    /**
     * Holds the running query so onDestroy can unsubscribe it, and stays null until getBX runs.
     */
    private Subscription subscription;

    /**
     * Calls the same web method as DanjuChaKan1, but "userid" and "selectID" come straight from
     * intent extras. Rows use FKD_LB_CONNECTIONaDAPTER, and a tap opens BrabeRexDanShenHe with the whole
     * row.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chakanhuaxiao_layout);
        init();
    }

    private void init() {
        mAlpha = 0;
        mColor = 0xff00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Views are null until this injection, so it must come before the visibility and title
        // calls below.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        tvMainTitle.setText("查看报销单");
        getBX();
    }

    /**
     * 获取订单对应的报销信息
     */
    private void getBX() {
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // 命名空间
                    String nameSpace = "http://tempuri.org/";
                    // 访问的地址
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_BrabeRexDan_Search_GuanLian";
                    String soapAction = "http://tempuri.org/DanJu_BrabeRexDan_Search_GuanLian";
                    // SoapObject request
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Neither extra is checked before the request is built, so a missing one does
                    // not end the stream early with 无数据.
                    rpc.addProperty("userid", getIntent().getStringExtra("userid"));
                    rpc.addProperty("selectID", getIntent().getStringExtra("selectID"));

                    //实例化SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                    // 设置是否调用的.net开发的webservice
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout argument is in milliseconds, so 10000 means 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // anyType{} is ksoap2's text for an empty result; it is reported as 无数据
                        // and shown as 暂无数据.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        // A null response is reported as 'error', so it shows the generic 获取信息失败
                        // toast rather than 暂无数据.
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Exceptions keep their text only when it is 服务器维护中, and all others become
                    // 'error', which the subscriber maps to 获取信息失败.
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
                // This is the only place the dialog is closed after a successful reply, since
                // onNext here does not call cancelPD.
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                // The three branches key on the message text: 服务器维护中, 无数据, and anything else,
                // including a null message.
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(FKD_BXD_Connection.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                    Toast.makeText(FKD_BXD_Connection.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FKD_BXD_Connection.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                // 获取返回的数据
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_BrabeRexDan_Search_GuanLianResult");
                // Each child of the named result element becomes one ListBean, appended to the
                // list field in reply order.
                int propertyCount1 = get_info_listResult.getPropertyCount();
                Log.e("warn", propertyCount1 + "propertyCount1");
                for (int i = 0; i < propertyCount1; i++) {
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    ListBean lb = new ListBean();
                    setData(soap2, lb);
                    list.add(lb);
                }
                // An empty reply leaves the list view without an adapter or click handler.
                if (list.size() > 0) {
                    FKD_LB_CONNECTIONaDAPTER Adater = new FKD_LB_CONNECTIONaDAPTER(FKD_BXD_Connection.this, list);
                    CKHX_mListView.setAdapter(Adater);
                    CKHX_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(FKD_BXD_Connection.this,BrabeRexDanShenHe.class);
                            // Only the tapped row is passed, under 'info', and no 'djid' or user
                            // record goes with it.
                            intent.putExtra("info",(Serializable)list.get(position));
                            startActivity(intent);
                        }
                    });
                }

            }
        });
    }

    /**
     * 设置订单对应的报销数据
     */
    private void setData(SoapObject soap2, ListBean lb) {
        // Copies one reply row into the bean. Only BXD_ID and BXD_Content turn the empty marker
        // anyType{} into "". The other fields keep the raw text, so an empty BXD_Money arrives as
        // the literal anyType{}, and isCheck is not set at all.
        lb.setID(soap2.getProperty("ID").toString());
        lb.setBXD_ID(soap2.getProperty("BXD_ID").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_ID").toString());
        lb.setBXD_Content(getDataOne(soap2.getProperty("BXD_Content").toString()));
        lb.setBXD_MoneyYF(soap2.getProperty("BXD_MoneyYF").toString());
        lb.setBXD_MoneySY(soap2.getProperty("BXD_MoneySY").toString());
        lb.setBXD_IsYingFu(soap2.getProperty("BXD_IsYingFu").toString());
        lb.setFK_DetailID(soap2.getProperty("FK_DetailID").toString());
        lb.setBH(soap2.getProperty("BH").toString());
        lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        lb.setDepartID(soap2.getProperty("DepartID").toString());
        lb.setBXD_Date(soap2.getProperty("BXD_Date").toString());
        lb.setBXD_Money(soap2.getProperty("BXD_Money").toString());
        lb.setBXD_MoneyUp(soap2.getProperty("BXD_MoneyUp").toString());
        lb.setSH_State(soap2.getProperty("SH_State").toString());
        lb.setDJ_Type(soap2.getProperty("DJ_Type").toString());
        lb.setFK_ID(soap2.getProperty("FK_ID").toString());
        lb.setBXD_User(soap2.getProperty("BXD_User").toString());
        lb.setPayType(soap2.getProperty("PayType").toString());
    }

    /**
     * 把空值 anyType{} 转为空字符串
     */
    private String getDataOne(String str) {
        // For example, "anyType{}" returns "", and "Taxi fare" is returned unchanged.
        return str.equals("anyType{}") ? "" : str;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy means callbacks still queued for the main thread
        // are no longer delivered to this destroyed activity. The isUnsubscribed check skips a
        // stream that has already finished.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The field is null-checked and then nulled, so repeated calls do nothing once the dialog is
     * closed.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reached through the injector's listener on iv_title_back, and any other id falls to the
     * empty default.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }


}
