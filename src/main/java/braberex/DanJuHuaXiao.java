/*
 * Shows the expense lines of one reimbursement document. onCreate sets the layout, init binds
 * views and reads the caller's extras, and getHX calls a SOAP service off the main thread. Each
 * returned row goes through setData into a ListBean appended to the shared list field, which then
 * backs the ListView adapter. Tapping a row opens XiuGaiHuaXiao with that row's values. Failures
 * reach the user only as one of three toasts, and the progress dialog is released through cancelPD
 * on completion or error.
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

import java.io.Serializable;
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
 * 首页的报销 单个花销
 * 修改加上修改花销
 */
public class DanJuHuaXiao extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CKHX_mListView)
    ListView CKHX_mListView;

    /**
     * Created at the start of each getHX call and set back to null by cancelPD, so a second
     * cancelPD finds nothing to dismiss.
     */
    private MyProgressDialog progressDialog;
    /**
     * Appended to in onNext and read by position in both the adapter and the item click handler;
     * nothing here clears it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Object from the personInformation1 extra; it is not read on this screen, only forwarded to
     * XiuGaiHuaXiao as personInformation11, and it is null if the caller sent no such extra.
     */
    private ListBean person;

    /**
     * Status bar alpha and color, handed to StatusBarUtil in init.
     */
    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.inject looks up the bound views
        // in it.
        setContentView(R.layout.chakanhuaxiao_layout);

        init();
    }

    private void init() {

        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);

        // The annotated view fields stay null until this runs, so every view access below must
        // come after it.
        ButterKnife.inject(this);
        // This screen only lists the items, so the add button that the layout contains is hidden.
        btn_add_HuaXiao.setVisibility(View.GONE);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        tvMainTitle.setText("查看花销");
        // Starts the network fetch; its results arrive later on the main thread through the
        // subscriber below.
        getHX();
    }

    /**
     * Builds a one-shot Observable that performs the SOAP call on an IO thread and emits the
     * response body once or fails with an error, then observes on the main thread so the list and
     * the toasts can touch views. The request sends the djid extra of the launching intent as BXID
     * and its fp extra as fp.
     */
    private void getHX() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create((Observable.OnSubscribe<SoapObject>) subscriber -> {
            try {
                // soapAction is the same namespace followed by the method name used for the
                // SoapObject.
                String nameSpace = "http://tempuri.org/";
                String endPoint = Path.get_oaPath(); //提供服务的WSDL地址
                String methodName = "Get_V_PAY_PAYTYPE_PROJECT_YYXXB_WithBXID";
                String soapAction = "http://tempuri.org/" + methodName;
                // 创建soapObject对象
                final SoapObject rpc = new SoapObject(nameSpace, methodName);

                rpc.addProperty("BXID", getIntent().getStringExtra("djid"));
                rpc.addProperty("fp", getIntent().getStringExtra("fp"));

                Log.e("warn", getIntent().getStringExtra("djid") + getIntent().getStringExtra("fp"));

                //创建SoapSerializationEnvelope对象
                final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);

                envelope.dotNet = true;
                //.NET开发的服务必须为true

                envelope.setOutputSoapObject(rpc);
                //封装SOAP请求信息[ 这里使用的是SOAP1.0的协议进行的封装 。

                HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                // With debug on, the transport keeps the raw request and response text; the 10000
                // passed to it is the timeout in milliseconds.
                ht.debug = true;

                // A failed call is passed to the outer catch, and the code below does not run.
                try {
                    ht.call(soapAction, envelope);
                } catch (Exception e) {
                    throw e;
                }

                // getResponse is read here for logging and again below for the checks.
                Log.e("warn", String.valueOf(envelope.getResponse()));

                // A null response and the literal anyType{}, which stands for empty data, both
                // become the 无数据 error that onError shows as 暂无数据.
                if (envelope.getResponse() != null) {
                    if (envelope.getResponse().toString().equals("anyType{}")) { //如果全局变量为anyType{}空数据

                        subscriber.onError(new Exception("无数据"));
                    } else {
                        // bodyIn, not getResponse, is emitted, so onNext must first pull the named
                        // result property out of it; a failed cast here is caught below and
                        // reported as error.
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    }
                } else {
                    subscriber.onError(new Exception("无数据"));
                }

            } catch (Exception e) {
                // Only the 服务器维护中 message survives this catch; any other exception, including a
                // timeout or one with a null message, is emitted as plain error, which onError
                // turns into the generic failure toast.
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    subscriber.onError(new Exception(e.getMessage()));
                } else {
                    subscriber.onError(new Exception("error"));
                }

            }
        })
                .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already run by now, so the dialog goes away only after the
                        // list has been set up.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();

                        // Message to toast: 无数据 gives 暂无数据, 服务器维护中 gives the text asking the user
                        // to contact the administrator, and anything else, such as error, gives
                        // 获取信息失败.
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(DanJuHuaXiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuHuaXiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuHuaXiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // The result property holds one child SoapObject per expense row; for
                        // example, three children give propertyCount1 of 3 and three ListBeans
                        // appended in server order.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_PAY_PAYTYPE_PROJECT_YYXXB_WithBXIDResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        Log.e("warn", propertyCount1 + "propertyCount1");
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());

                            ListBean lb = new ListBean();
                            setData(soap2, lb);
                            list.add(lb);
                        }


                        // With zero rows no adapter or click listener is attached and no toast
                        // appears, so the screen simply stays empty.
                        if (list.size() > 0) {
                            ChaKanHuaXiaoAdater Adater = new ChaKanHuaXiaoAdater(DanJuHuaXiao.this, list);
                            CKHX_mListView.setAdapter(Adater);
                            // Position i indexes the same list the adapter shows, so each extra
                            // below describes the tapped row.
                            CKHX_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    Intent intent = new Intent(DanJuHuaXiao.this, XiuGaiHuaXiao.class);
                                    // The 查看花销 marker and the BX_ID of 11 are fixed values, the
                                    // same for every row.
                                    intent.putExtra("标识", "查看花销");
                                    intent.putExtra("BX_ID", "11");
                                    intent.putExtra("projectName", list.get(i).getProjectName());
                                    intent.putExtra("jhName", list.get(i).getJHName());
                                    intent.putExtra("payTypeName", list.get(i).getPayTypeName());
                                    intent.putExtra("payRS", list.get(i).getPayRS());
                                    intent.putExtra("payNumber", list.get(i).getPayNumber());
                                    intent.putExtra("sfkfp", list.get(i).getSFKFP());
                                    intent.putExtra("payBz", list.get(i).getPayBz());
                                    intent.putExtra("PayTypeNameFather", list.get(i).getPayTypeNameFather());
                                    // Both projectid here and ID further down are filled from
                                    // getID, not getProjectID.
                                    intent.putExtra("projectid", list.get(i).getID());
                                    intent.putExtra("PayTypeid", list.get(i).getPayTypeID());
                                    intent.putExtra("FatherID", list.get(i).getFatherID());
                                    intent.putExtra("jihuaid", list.get(i).getJHXXBID());
                                    //2016-01-20 T 12:03:00
                                    intent.putExtra("sbtime", list.get(i).getReportDate().replaceAll("T", " "));
                                    // Besides the single values, the whole row goes along as item.
                                    // The sbtime extra above replaces every T in ReportDate with a
                                    // space, and an empty ReportDate stays empty.
                                    intent.putExtra("item", (Serializable) list.get(i));
                                    intent.putExtra("ID", list.get(i).getID());
                                    intent.putExtra("personInformation11",person);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Copies each named property of one row into lb as text. Most fields map the value anyType{},
     * which marks an empty field, to an empty string; ID is copied without that check, and the
     * approval fields and BX_ID go through GongGongLei.getDataReal instead.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        // ID has no anyType{} check, so an empty ID is stored as the text anyType{}.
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

        if (soap2.getProperty("isCheck").toString().equals("anyType{}")) {
            lb.setIsCheck("");
        } else {
            lb.setIsCheck(soap2.getProperty("isCheck").toString());
        }

        // These six fields are read through GongGongLei.getDataReal rather than the inline
        // anyType{} check used above.
        lb.setShenPi(GongGongLei.getDataReal(soap2,"ShenPi"));
        lb.setShenPiTime(GongGongLei.getDataReal(soap2,"ShenPiTime"));
        lb.setShenPiUser(GongGongLei.getDataReal(soap2,"ShenPiUser"));
        lb.setShenPiContent(GongGongLei.getDataReal(soap2,"ShenPiContent"));
        lb.setShenPiUserName(GongGongLei.getDataReal(soap2,"ShenPiUserName"));
        lb.setBX_ID(GongGongLei.getDataReal(soap2,"BX_ID"));
    }

    /**
     * Called from both onCompleted and onError; the null check plus the reset to null make a
     * repeat call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // 拦截重复点击监听器
    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        // Only the back button is bound to this handler; finish closes this screen and returns to
        // the caller.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

}
