/*
 * Fetches the rows for one document from a SOAP service and shows them in a ListView, opening
 * XiuGaiHuaXiao when a row is tapped. onCreate binds the views and starts the request. The request
 * runs on an IO thread and its result is handled on the main thread, where setData copies each row
 * into a ListBean in the shared list that both the adapter and the click handler read by position.
 * The progress dialog and the subscription are held in fields so that the subscriber callbacks and
 * onDestroy can end them.
 */
package braberex;

import Adapter.ChaKanHuaXiaoAdater;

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

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XiuGaiHuaXiao;

import java.io.IOException;
import java.io.Serializable;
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

public class ChaKanHuaXiao extends AppCompatActivity {
    /**
     * Assigned in getHX and cleared by cancelPD. A null value means no dialog is held, which lets
     * cancelPD be called more than once.
     */
    private MyProgressDialog progressDialog;
    /**
     * Kept so onDestroy can unsubscribe. After that, results of a request that is still running no
     * longer reach this activity.
     */
    private Subscription subscription;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CKHX_mListView)
    ListView CKHX_mListView;

    /**
     * Filled in onNext. The adapter and the item-click handler use this same list, so a ListView
     * position indexes it directly.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Read from the launching Intent under personInformation1 and passed on unchanged to
     * XiuGaiHuaXiao under personInformation11.
     */
    private ListBean person;
    private int mAlpha, mColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chakanhuaxiao_layout);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops the subscriber from touching views or showing toasts after the
        // activity has gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Dismisses the dialog when the activity ends while the request is still pending, so it
        // does not outlive the window.
        cancelPD();
        super.onDestroy();
    }

    private void init() {
        // The opaque color 0xFF00A4E7 (alpha byte FF) is passed to StatusBarUtil together with an
        // alpha value of 0.
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // This has to run after setContentView so that the views exist. It also has to run before
        // any injected field is used, because those fields stay null until injection.
        ButterKnife.inject(this);
        // The add button is hidden here, and nothing on this screen shows it again.
        btn_add_HuaXiao.setVisibility(View.GONE);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        tvMainTitle.setText("查看花销");
        getHX();
    }

    private void getHX() {
        // Created before the request starts. It is dismissed through cancelPD by onCompleted, by
        // onError or by onDestroy.
        progressDialog = new MyProgressDialog(this, false, "");
        // call runs on an IO-scheduler thread because of subscribeOn. The Subscriber methods run
        // on the main thread because of observeOn, and onNext needs that because it sets the
        // ListView's adapter.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_PAY_PAYTYPE_PROJECT_YYXXB_WithBXID";
                    String soapAction = "http://tempuri.org/Get_V_PAY_PAYTYPE_PROJECT_YYXXB_WithBXID";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);


                    // 设置需调用WebService接口需要传入的两个参数BXID、fp
                    rpc.addProperty("BXID", getIntent().getStringExtra("djid"));
                    // Both values are read from the Intent inside call, on the IO thread. A
                    // missing extra is sent as null.
                    rpc.addProperty("fp", getIntent().getStringExtra("fp"));

                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // With dotNet set, ksoap2 encodes the request in the form .NET SOAP services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // 10000 is the timeout in milliseconds, so a server that does not answer fails
                    // the call after ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // A transport failure is forwarded as it is, so an IOException reaches
                        // onError unchanged and selects the network-failure toast. The return
                        // keeps the code below from signalling a second time.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(e);
                        return;
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // A response whose text is anyType{} is treated as an empty result and
                        // reported as an error, which leads to the no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // The whole body is emitted rather than the response object, and
                            // onNext then picks out the result element by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            // onNext is called before onCompleted, so the list is built before
                            // onCompleted dismisses the dialog.
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Any other failure is replaced by a plain Exception. That is not an
                    // IOException, so it shows the no-data toast instead of the network one.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                // Only an IOException, which can come only from the forwarded transport failure,
                // gets the network message. Every other error gets the no-data message.
                if (e instanceof IOException) {
                    Toast.makeText(ChaKanHuaXiao.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChaKanHuaXiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                // The result element is named after the method with Result appended. Each child
                // property of that element is one row, read by index below.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_PAY_PAYTYPE_PROJECT_YYXXB_WithBXIDResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();


                Log.e("warn", propertyCount1 + "propertyCount1");
                for (int i = 0; i < propertyCount1; i++) {
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());

                    ListBean lb = new ListBean();
                    setData(soap2, lb);
                    Log.e("warn", lb.getShenPi());
                    list.add(lb);

                }
                // When there are zero rows, the adapter and the click listener are never set, so
                // the ListView stays empty and no toast is shown.
                if (list.size() > 0) {
                    ChaKanHuaXiaoAdater Adater = new ChaKanHuaXiaoAdater(ChaKanHuaXiao.this, list);
                    CKHX_mListView.setAdapter(Adater);

                    CKHX_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(ChaKanHuaXiao.this, XiuGaiHuaXiao.class);
                            intent.putExtra("标识", "查看花销");
                            intent.putExtra("BX_ID", "11");
                            intent.putExtra("projectName", list.get(position).getProjectName());
                            intent.putExtra("jhName", list.get(position).getJHName());
                            intent.putExtra("payTypeName", list.get(position).getPayTypeName());
                            intent.putExtra("payRS", list.get(position).getPayRS());
                            intent.putExtra("payNumber", list.get(position).getPayNumber());
                            intent.putExtra("sfkfp", list.get(position).getSFKFP());
                            intent.putExtra("payBz", list.get(position).getPayBz());
                            intent.putExtra("PayTypeNameFather", list.get(position).getPayTypeNameFather());
                            intent.putExtra("projectid", list.get(position).getID());
                            intent.putExtra("PayTypeid", list.get(position).getPayTypeID());
                            intent.putExtra("FatherID", list.get(position).getFatherID());
                            intent.putExtra("jihuaid", list.get(position).getJHXXBID());
                            // Every T in the report date is replaced with a space, so a value of
                            // the form dateTtime arrives as date time. An empty date stays empty.
                            intent.putExtra("sbtime", list.get(position).getReportDate().replaceAll("T", " "));

                            // The cast selects the Serializable overload of putExtra, so ListBean
                            // has to implement Serializable or this line throws
                            // ClassCastException.
                            intent.putExtra("item", (Serializable) list.get(position));

                            Log.e("warn", list.get(position).getShenPi() + ":" + position);
                            //此处将对象信息添加到Intent中
                            intent.putExtra("personInformation11", person);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Copies one row's named properties into lb. ID is copied as it is. Every other field in the
     * inline checks below stores an empty string when its text is the literal anyType{}, and
     * otherwise stores its toString text.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("PayNumber").toString().equals("anyType{}")) {
            lb.setPayNumber("");
        } else {
            lb.setPayNumber(soap2.getProperty("PayNumber").toString());
        }
        if (soap2.getProperty("PayTypeID").toString().equals("anyType{}")) {
            lb.setPayTypeID("");
        } else {
            lb.setPayTypeID(soap2.getProperty("PayTypeID").toString());
        }
        if (soap2.getProperty("PayBz").toString().equals("anyType{}")) {
            lb.setPayBz("");
        } else {
            lb.setPayBz(soap2.getProperty("PayBz").toString());
        }
        if (soap2.getProperty("ReportDate").toString().equals("anyType{}")) {
            lb.setReportDate("");
        } else {
            lb.setReportDate(soap2.getProperty("ReportDate").toString());
        }
        if (soap2.getProperty("ProjectID").toString().equals("anyType{}")) {
            lb.setProjectID("");
        } else {
            lb.setProjectID(soap2.getProperty("ProjectID").toString());
        }

        if (soap2.getProperty("YYXXBID").toString().equals("anyType{}")) {
            lb.setYYXXBID("");
        } else {
            lb.setYYXXBID(soap2.getProperty("YYXXBID").toString());
        }

        if (soap2.getProperty("PayRS").toString().equals("anyType{}")) {
            lb.setPayRS("");
        } else {
            lb.setPayRS(soap2.getProperty("PayRS").toString());
        }

        if (soap2.getProperty("SFKFP").toString().equals("anyType{}")) {
            lb.setSFKFP("");
        } else {
            lb.setSFKFP(soap2.getProperty("SFKFP").toString());
        }

        if (soap2.getProperty("PayTypeName").toString().equals("anyType{}")) {
            lb.setPayTypeName("");
        } else {
            lb.setPayTypeName(soap2.getProperty("PayTypeName").toString());
        }
        if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
            lb.setProjectName("");
        } else {
            lb.setProjectName(soap2.getProperty("ProjectName").toString());
        }
        if (soap2.getProperty("Name").toString().equals("anyType{}")) {
            lb.setName("");
        } else {
            lb.setName(soap2.getProperty("Name").toString());
        }

        if (soap2.getProperty("FatherID").toString().equals("anyType{}")) {
            lb.setFatherID("");
        } else {
            lb.setFatherID(soap2.getProperty("FatherID").toString());
        }

        if (soap2.getProperty("JHXXBID").toString().equals("anyType{}")) {
            lb.setJHXXBID("");
        } else {
            lb.setJHXXBID(soap2.getProperty("JHXXBID").toString());
        }

        if (soap2.getProperty("JHName").toString().equals("anyType{}")) {
            lb.setJHName("");
        } else {
            lb.setJHName(soap2.getProperty("JHName").toString());
        }

        if (soap2.getProperty("PayTypeNameFather").toString().equals("anyType{}")) {
            lb.setPayTypeNameFather("");
        } else {
            lb.setPayTypeNameFather(soap2.getProperty("PayTypeNameFather").toString());
        }

        // The five ShenPi fields are read through GongGongLei.getDataReal instead of the inline
        // anyType{} check used above.
        lb.setShenPi(GongGongLei.getDataReal(soap2, "ShenPi"));
        lb.setShenPiTime(GongGongLei.getDataReal(soap2, "ShenPiTime"));
        lb.setShenPiUser(GongGongLei.getDataReal(soap2, "ShenPiUser"));
        lb.setShenPiContent(GongGongLei.getDataReal(soap2, "ShenPiContent"));
        lb.setShenPiUserName(GongGongLei.getDataReal(soap2, "ShenPiUserName"));
    }

    /**
     * Dismisses at most once, because nulling the field makes later calls do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reached through the listener that the injector sets. Only the back button is handled, and it
     * closes the activity.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
