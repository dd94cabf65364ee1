/*
 * Shows the reimbursement forms that the OA web service links to one selected form. init binds the
 * views, hides the add button, reads the user record from the intent and starts a single SOAP
 * query on an IO thread. The reply is parsed on the main thread, where setData turns each row into
 * a ListBean in the list field and the list feeds an adapter. The progress dialog field stays set
 * until cancelPD runs from the first subscriber callback. Every failure ends in a short toast
 * whose text is chosen by the error message.
 */
package braberex;

import Adapter.DanJuChaKanAdapter1;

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

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 查看报销单的主页
 */

public class DanjuChaKan1 extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CKHX_mListView)
    ListView CKHX_mListView;


    private MyProgressDialog progressDialog;

    /**
     * The click handler indexes this list by position, so it must stay in the same order the
     * adapter was given.
     */
    private List<ListBean> list = new ArrayList<>();
    private int mAlpha;
    private int mColor;
    /**
     * Comes from the 'personInformation1' extra, and its ID is sent as the request's userid.
     */
    private ListBean person;

    /**
     * Opens the reimbursement forms linked to the form whose id arrives in the "djid" extra.
     * Tapping a row opens the reimbursement form (BrabeRexDanShenHe) for that row, passing the same "personInformation1"
     * extra on.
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
        // Injection must come before the next lines, because they dereference view fields that
        // stay null until it runs.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        // If this extra is missing, person is null and person.getID() throws inside the request's
        // try block, which ends in the generic 获取信息失败 toast.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        tvMainTitle.setText("查看报销单");
        getHX();
    }

    /**
     * 获取报销信息单据关联
     */
    private void getHX() {
        // The dialog is stored before subscribing so that whichever subscriber callback runs first
        // can close it through cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");
        // subscribeOn(Schedulers.io()) runs this blocking HTTP body off the UI thread, and
        // observeOn(mainThread) brings every callback back so the adapter and toasts are touched
        // only on the main thread.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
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
                    //添加需要传送的参数
                    if (getIntent().getStringExtra("djid") != null) {
                        rpc.addProperty("selectID", getIntent().getStringExtra("djid"));
                        rpc.addProperty("userid", person.getID());
                        //实例化SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
                        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                        // 设置是否调用的.net开发的webservice
                        envelope.dotNet = true;
                        envelope.setOutputSoapObject(rpc);
                        // The second argument is the ksoap2 timeout in milliseconds, so the call
                        // gives up after 10 seconds.
                        HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                        ht.debug = true;
                        try {
                            // A failed call is rethrown to the outer catch, which turns it into an
                            // 'error' exception unless its message is exactly 服务器维护中.
                            ht.call(soapAction, envelope);
                        } catch (Exception e) {
                            throw e;
                        }
                        Log.e("warn", String.valueOf(envelope.getResponse()));
                        if (envelope.getResponse() != null) {
                            // ksoap2 renders an empty complex result as the text anyType{}, so
                            // that text means the service returned no linked forms.
                            if (envelope.getResponse().toString().equals("anyType{}")) {
                                subscriber.onError(new Exception("无数据"));
                            } else {
                                // The whole response body is forwarded, not just getResponse(),
                                // and onNext then looks up the result element by name.
                                SoapObject soapResult = (SoapObject) envelope.bodyIn;
                                subscriber.onNext(soapResult);
                                subscriber.onCompleted();
                            }
                        } else {
                            subscriber.onError(new Exception("无数据"));
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the 服务器维护中 message passes through unchanged, and every other exception
                    // becomes 'error', so the subscriber can tell the three outcomes apart by
                    // message alone.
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
                // After onNext has already dismissed the dialog, cancelPD finds the field null
                // here and does nothing.
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                // Messages map to toasts as follows: 无数据 gives 暂无数据, 服务器维护中 gives the
                // contact-the-administrator text, and anything else, including a null message,
                // gives 获取信息失败.
                if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                    Toast.makeText(DanjuChaKan1.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(DanjuChaKan1.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DanjuChaKan1.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // 获取返回的数据
                SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_BrabeRexDan_Search_GuanLianResult");
                // Each child of the result element is one linked form; for example, three children
                // yield three ListBeans appended in reply order.
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    ListBean lb = new ListBean();
                    setData(soap2, lb);
                    // Rows are appended without clearing the list first, and getHX runs once from
                    // init, so the list holds a single reply.
                    list.add(lb);
                }


                // With no rows, the list view gets no adapter and no click listener, so it stays
                // empty.
                if (list.size() > 0) {
                    DanJuChaKanAdapter1 Adater = new DanJuChaKanAdapter1(DanjuChaKan1.this,list);
                    CKHX_mListView.setAdapter(Adater);
                    CKHX_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(DanjuChaKan1.this, BrabeRexDanShenHe.class);
                            // The tapped row goes along as 'info', and its BXD_ID goes as 'djid',
                            // the same key this activity reads its own id from.
                            intent.putExtra("info", list.get(position));
                            intent.putExtra("djid",list.get(position).getBXD_ID());
                            intent.putExtra("personInformation1", person);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Copies each named child of one reply row into the bean. ID is copied as-is, and every other
     * field turns the empty marker anyType{} into "". For example, a BXD_Content of anyType{}
     * becomes "", while a BXD_Money of 120.5 is kept unchanged.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setBXD_ID(soap2.getProperty("BXD_ID").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_ID").toString());
        lb.setBXD_Content(soap2.getProperty("BXD_Content").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_Content").toString());
        lb.setBXD_MoneyYF(soap2.getProperty("BXD_MoneyYF").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_MoneyYF").toString());
        lb.setBXD_IsYingFu(soap2.getProperty("BXD_IsYingFu").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_IsYingFu").toString());
        lb.setBXD_MoneySY(soap2.getProperty("BXD_MoneySY").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_MoneySY").toString());
        lb.setFK_DetailID(soap2.getProperty("FK_DetailID").toString().equals("anyType{}") ? "" : soap2.getProperty("FK_DetailID").toString());
        lb.setBH(soap2.getProperty("BH").toString().equals("anyType{}") ? "" : soap2.getProperty("BH").toString());
        lb.setDJ_ID(soap2.getProperty("DJ_ID").toString().equals("anyType{}") ? "" : soap2.getProperty("DJ_ID").toString());
        lb.setDepartID(soap2.getProperty("DepartID").toString().equals("anyType{}") ? "" : soap2.getProperty("DepartID").toString());
        lb.setBXD_Date(soap2.getProperty("BXD_Date").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_Date").toString());
        lb.setBXD_Money(soap2.getProperty("BXD_Money").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_Money").toString());
        lb.setBXD_MoneyUp(soap2.getProperty("BXD_MoneyUp").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_MoneyUp").toString());
        lb.setSH_State(soap2.getProperty("SH_State").toString().equals("anyType{}") ? "" : soap2.getProperty("SH_State").toString());
        lb.setDJ_Type(soap2.getProperty("DJ_Type").toString().equals("anyType{}") ? "" : soap2.getProperty("DJ_Type").toString());
        lb.setFK_ID(soap2.getProperty("FK_ID").toString().equals("anyType{}") ? "" : soap2.getProperty("FK_ID").toString());
        lb.setBXD_User(soap2.getProperty("BXD_User").toString().equals("anyType{}") ? "" : soap2.getProperty("BXD_User").toString());
        lb.setPayType(soap2.getProperty("PayType").toString().equals("anyType{}") ? "" : soap2.getProperty("PayType").toString());
        lb.setIsCheck(soap2.getProperty("isCheck").toString().equals("anyType{}") ? "" : soap2.getProperty("isCheck").toString());
    }

    /**
     * The null check is needed because onNext and onCompleted both call this for one reply, and
     * nulling the field makes the second call a no-op.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reached through the injector's listener on iv_title_back, and the default branch ignores any
     * other view id.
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
