/*
 * Shows the records that the DanJu_JieKuan_Search_GuanLian SOAP method returns for the document id
 * passed in the launching Intent, and opens JieKuanDanSHenHe for a tapped row. init binds the
 * views and reads the user bean, then starts getHX. getHX runs the SOAP call on an RxJava io
 * thread and delivers the result to the main thread. There, onNext turns each child of the result
 * into a ListBean through setData, fills the shared list and attaches the adapter. Failures become
 * one of three toasts. The progressDialog field is shared by getHX and cancelPD.
 */
package braberex;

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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class DanJuChaKan extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//隐藏

    @InjectView(R.id.CKHX_mListView)
    ListView CKHX_mListView;

    /**
     * Status bar alpha and ARGB color, set once in init and passed to StatusBarUtil.setColor;
     * 0xff00a4e7 has a full alpha byte.
     */
    private int mAlpha;
    private int mColor;

    /**
     * getHX creates the dialog and cancelPD sets this back to null, so null means there is no
     * dialog left to dismiss.
     */
    private MyProgressDialog progressDialog;
    /**
     * Parsed rows; the shown code only ever appends to this list, so a tapped position indexes the
     * same list the adapter was built from.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * User bean from the launching Intent; its ID is sent as userid, and the bean is passed on
     * unchanged to the detail screen.
     */
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chakanhuaxiao_layout);
        init();
    }

    private void init() {
        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must run after setContentView in onCreate, because the injector looks up views in the
        // inflated layout, and before the lines below, which use the bound fields.
        ButterKnife.inject(this);

        // The button is bound but never shown on this screen.
        btn_add_HuaXiao.setVisibility(View.GONE);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        tvMainTitle.setText("查看借款单");

        // Starts the request once per onCreate; the list is filled asynchronously after init
        // returns.
        getHX();
    }

    /**
     * 查询关联的借款单
     */
    private void getHX() {
        // The dialog exists before the request starts; onCompleted, onError and onNext each call
        // cancelPD.
        progressDialog = new MyProgressDialog(this, false, "");

        // subscribeOn runs the blocking SOAP call on an io thread, and observeOn runs the
        // subscriber callbacks on the main thread, so the toasts and the ListView are touched only
        // there.
        rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";//命名空间xmlns
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_JieKuan_Search_GuanLian";
                    String soapAction = "http://tempuri.org/DanJu_JieKuan_Search_GuanLian";
                    SoapObject RequestData = new SoapObject(nameSpace, methodName);

                    //接口中的参数
                    RequestData.addProperty("selectID", getIntent().getStringExtra("djid"));
                    // selectID comes from the djid extra and userid from person; a null person
                    // throws here, and the outer catch reports that as the generic error.
                    RequestData.addProperty("userid", person.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way a .NET service expects, with
                    // its parameters qualified by the namespace.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(RequestData);
                    // The second argument is the timeout in milliseconds, 10 seconds here.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);//超时
                    ht.debug = true;

                    // A transport failure is logged and rethrown so that the outer catch turns it
                    // into onError.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        Log.e("warn", "DanJu_JieKuan_Search_GuanLian call failed", e);
                        throw e;
                    }

                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    // Only a real response is emitted; a null response and the ksoap2 text
                    // anyType{} for an empty element both raise the no-data error that onError
                    // matches.
                    if(envelope.getResponse()!=null) {
                        if (!envelope.getResponse().toString().equals("anyType{}")) {
                            // The whole body is emitted, not getResponse, because onNext reads the
                            // result element from it by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }else{
                            subscriber.onError(new Exception("无数据"));
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Every exception becomes an error with the message error, except one whose
                    // message equals this exact string; that message is passed through so onError
                    // can show its own toast.
                    if(e.getMessage()!=null && e.getMessage().equals("服务器维护中"))
                    {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already closed the dialog and set the field to null, so on
                        // success this call does nothing.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Three error messages map to three toasts; anything else, including a
                        // null message, gets the generic failure toast.
                        cancelPD();
                        if (e.getMessage()!=null && e.getMessage().equals("无数据")) {
                            Toast.makeText(DanJuChaKan.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }else if(e.getMessage()!=null && e.getMessage().equals("服务器维护中"))
                        {
                            Toast.makeText(DanJuChaKan.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(DanJuChaKan.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();

                        // The result element holds one child per record: a result with 3 children
                        // runs the loop for i = 0, 1 and 2 and appends 3 ListBeans.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_JieKuan_Search_GuanLianResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            ListBean lb = new ListBean();
                            setData(soap2, lb);
                            list.add(lb);
                        }

                        // With zero rows no adapter and no click listener are set, so the list
                        // stays empty, and unlike the error paths no toast is shown.
                        if(list.size()>0){
                            DanJuChaKanAdapter Adater = new DanJuChaKanAdapter(DanJuChaKan.this,list);
                            CKHX_mListView.setAdapter(Adater);

                            CKHX_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The detail screen gets the row's ID under the same djid key
                                    // and the same personInformation1 bean that this screen was
                                    // opened with.
                                    Intent intent = new Intent(DanJuChaKan.this,JieKuanDanSHenHe.class);
                                    intent.putExtra("djid", list.get(i).getID());
                                    intent.putExtra("personInformation1", person);
                                    startActivity(intent);
                                }
                            });

                        }
                    }
                });
    }

    /**
     * Copies the named fields of one record into lb; ID is copied as it is, while every other
     * field maps the ksoap2 text anyType{}, which an empty element prints as, to an empty string.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap2.getProperty("BH").toString());
        }
        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }

        if (soap2.getProperty("JK_Date").toString().equals("anyType{}")) {
            lb.setJK_Date("");
        } else {
            lb.setJK_Date(soap2.getProperty("JK_Date").toString());
        }

        if (soap2.getProperty("JK_Money").toString().equals("anyType{}")) {
            lb.setJK_Money("");
        } else {
            lb.setJK_Money(soap2.getProperty("JK_Money").toString());
        }

        if (soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}")) {
            lb.setJK_MoneyUp("");
        } else {
            lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
        }

        if (soap2.getProperty("JK_Content").toString().equals("anyType{}")) {
            lb.setJK_Content("");
        } else {
            lb.setJK_Content(soap2.getProperty("JK_Content").toString());
        }

        if (soap2.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }

        if (soap2.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }

        if (soap2.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }

        if (soap2.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }

        if (soap2.getProperty("JK_User").toString().equals("anyType{}")) {
            lb.setJK_User("");
        } else {
            lb.setJK_User(soap2.getProperty("JK_User").toString());
        }

        if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }

        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }

        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }

        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }

        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }

        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        }

        if (soap2.getProperty("JK_MoneyShengYu").toString().equals("anyType{}")) {
            lb.setJK_MoneyShengYu("");
        } else {
            lb.setJK_MoneyShengYu(soap2.getProperty("JK_MoneyShengYu").toString());
        }

    }

    /**
     * Dismisses the dialog and clears the field, so the second call that onCompleted makes after
     * onNext does not dismiss it again.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        // Only the back button reaches this method, through the injector's debounced listener, and
        // tapping it closes the screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
