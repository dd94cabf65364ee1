/*
 * Shows the details of one pushed history message, passed in as a serializable ListBean under the
 * extra "information", and lets the user open the record it refers to. onCreate locks portrait,
 * inflates the layout, injects the views and calls init. init fills the text views and shows the
 * LS_XQ button only for six message types. A tap on LS_XQ is routed by message type: four types
 * open AlveVoSHXQ directly, "单据审批" fetches the document over SOAP and opens DanJuBrabeRex_xq, and
 * "通知公告" fetches the notice over SOAP and opens TongZhiGongGaoXQ. Both fetches run on an IO thread
 * through RxJava and handle the reply on the main thread.
 */
package lorretix;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import braberex.DanJuBrabeRex_xq;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.TongZhiGongGaoXQ;
import com.belrivia.wyp.oa.Util;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import alvevo.AlveVoSHXQ;

public class HistoryXQ extends AppCompatActivity {
    /**
     * The view fields below are filled by ButterKnife.inject in onCreate and must not be read
     * before it runs.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.History_XQ_XXLX)
    TextView History_XQ_XXLX;
    @InjectView(R.id.History_XQ_XXNR)
    EditText History_XQ_XXNR;
    @InjectView(R.id.History_XQ_TSSJ)
    TextView History_XQ_TSSJ;
    @InjectView(R.id.History_XQ_TSR)
    TextView History_XQ_TSR;
    @InjectView(R.id.LS_XQ)
    Button LS_XQ;

    /**
     * The message passed in by the caller, set once in init. startIntent and both fetches read its
     * type and target id. It is null when the extra is absent, and init then leaves the views
     * empty and LS_XQ at its layout visibility.
     */
    private ListBean lb;
    /**
     * Non-null only while a notice fetch is in flight, so toTongZhiGongGao uses it to refuse a
     * second request. cancelPD dismisses it and sets it back to null.
     */
    private MyProgressDialog progressDialog;
    /**
     * Dialog for the document fetch, dismissed through GongGongLei.cancelPD. It is not nulled
     * afterwards, and repeat taps on that path are filtered by Util.isFastDoubleClick instead.
     */
    private MyProgressDialog progressDialog1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is set before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tuisonglishixiangqing_layout);
        // Injection must follow setContentView because the views are looked up in the inflated
        // layout. init must come after injection because it writes to the injected fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("通知详情");
        btn_add_HuaXiao.setVisibility(View.GONE);
        // Read once here. Every later step uses this same object.
        lb = (ListBean) getIntent().getSerializableExtra("information");
        if (lb != null) {
            History_XQ_XXLX.setText(lb.getMessageType());
            History_XQ_XXNR.setText(lb.getMessageContent());
            // Disabling the EditText keeps the message content visible but read-only.
            History_XQ_XXNR.setEnabled(false);
            History_XQ_TSSJ.setText(lb.getSendTime());
            History_XQ_TSR.setText(lb.getFromUserName());
            // These six types are exactly the ones startIntent handles. Any other type hides
            // LS_XQ, so the routing there is only reachable for a type it knows.
            if (lb.getMessageType().equals("项目跟进结果反馈")) {
                LS_XQ.setVisibility(View.VISIBLE);
            } else if (lb.getMessageType().equals("项目跟进反馈")) {
                LS_XQ.setVisibility(View.VISIBLE);
            } else if (lb.getMessageType().equals("项目信息采集跟进")) {
                LS_XQ.setVisibility(View.VISIBLE);
            } else if (lb.getMessageType().equals("项目信息采集审核")) {
                LS_XQ.setVisibility(View.VISIBLE);
            } else if (lb.getMessageType().equals("单据审批")) {
                LS_XQ.setVisibility(View.VISIBLE);
            } else if (lb.getMessageType().equals("通知公告")) {
                LS_XQ.setVisibility(View.VISIBLE);
            } else {
                LS_XQ.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both ids are bound by the injector's listeners. The back button returns result code 1 with
     * an empty intent and closes the screen, the same as the hardware Back key in onKeyDown.
     */
    @OnClick({R.id.iv_title_back, R.id.LS_XQ})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
                break;
            case R.id.LS_XQ:
                startIntent();
                break;
        }
    }

    /**
     * Picks the target screen from the message type. The first four branches differ only in the
     * "Message" extra, which repeats the type. Each forwards the caller's "person" extra under the
     * key "personInformation1" and adds "history". A type that matches no branch does nothing.
     */
    private void startIntent() {
        if (lb.getMessageType().equals("项目跟进结果反馈")) {
            Intent intent = new Intent(HistoryXQ.this, AlveVoSHXQ.class);
            intent.putExtra("TargetID", lb.getTargetID());
            intent.putExtra("Message", "项目跟进结果反馈");
            intent.putExtra("history", "history");
            intent.putExtra("personInformation1", getIntent().getSerializableExtra("person"));
            startActivity(intent);
        } else if (lb.getMessageType().equals("项目跟进反馈")) {
            Intent intent = new Intent(HistoryXQ.this, AlveVoSHXQ.class);
            intent.putExtra("TargetID", lb.getTargetID());
            intent.putExtra("Message", "项目跟进反馈");
            intent.putExtra("history", "history");
            intent.putExtra("personInformation1", getIntent().getSerializableExtra("person"));
            startActivity(intent);
        } else if (lb.getMessageType().equals("项目信息采集跟进")) {
            Intent intent = new Intent(HistoryXQ.this, AlveVoSHXQ.class);
            intent.putExtra("TargetID", lb.getTargetID());
            intent.putExtra("Message", "项目信息采集跟进");
            intent.putExtra("history", "history");
            intent.putExtra("personInformation1", getIntent().getSerializableExtra("person"));
            startActivity(intent);
        } else if (lb.getMessageType().equals("项目信息采集审核")) {
            Intent intent = new Intent(HistoryXQ.this, AlveVoSHXQ.class);
            intent.putExtra("TargetID", lb.getTargetID());
            intent.putExtra("Message", "项目信息采集审核");
            intent.putExtra("history", "history");
            intent.putExtra("personInformation1", getIntent().getSerializableExtra("person"));
            startActivity(intent);
        } else if (lb.getMessageType().equals("单据审批")) {
            // The document-approval branch drops rapid repeat taps here. Each tap would otherwise
            // start another network request.
            if (Util.isFastDoubleClick()) {
                return;
            }
            // Loads the full document by its id and opens it when the reply arrives.
            getProjectItem();
        } else if (lb.getMessageType().equals("通知公告")) {
            // Loads the notice by its id. A second tap while the first load runs is ignored inside
            // toTongZhiGongGao.
            toTongZhiGongGao();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the same result code 1 as the back button before finishing. The event still goes on
        // to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Calls the SOAP method V_DanJu_Search_ByID with DJ_ID set to the message's target id. The
     * work runs on Schedulers.io() and the subscriber runs on the main thread. A reply becomes a
     * ListBean that is passed to DanJuBrabeRex_xq.
     */
    private void getProjectItem() {
        // Shown before the request starts and dismissed in both onError and onNext. This emitter
        // never calls onCompleted.
        progressDialog1 = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_DanJu_Search_ByID";
                    String soapAction = "http://tempuri.org/V_DanJu_Search_ByID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("DJ_ID", lb.getTargetID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // ksoap2's dotNet flag formats the request the way .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout of 10000 ms for the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A transport failure is passed to onError with only its message kept. The
                    // code then still goes on to read the response below.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "ProjectNmae");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex value as "anyType{}", so that reply and
                        // a null reply both give "无数据", which onError turns into its own toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // getResponse is the first value in the reply body, and for this
                            // method it already holds the document's properties.
                            SoapObject soapResponse = (SoapObject) envelope
                                    .getResponse();
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog1);
                        // The constant comes first in equals, so a null message is handled here
                        // without an exception. The next branch checks for null explicitly before
                        // comparing.
                        if ("无数据".equals(e.getMessage())){
                            Toast.makeText(HistoryXQ.this, "无效的数据", Toast.LENGTH_SHORT).show();
                        }else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(HistoryXQ.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            // Any other failure shows a fixed prefix followed by the raw exception
                            // message.
                            Toast.makeText(HistoryXQ.this, "获取数据失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject soap2) {
                        GongGongLei.cancelPD(progressDialog1);
                        ListBean danju = new ListBean();
                        danju.setID(soap2.getProperty("ID").toString());
                        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
                            danju.setDepartID("");
                        } else {
                            danju.setDepartID(soap2.getProperty("DepartID").toString());
                        }
                        if (soap2.getProperty("TianBaoRen").toString().equals("anyType{}")) {
                            danju.setTianBaoRen("");
                        } else {
                            danju.setTianBaoRen(soap2.getProperty("TianBaoRen").toString());
                        }
                        if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}")) {
                            danju.setTianBaoDate("");
                        } else {
                            danju.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
                        }
                        if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
                            danju.setOpTime("");
                        } else {
                            danju.setOpTime(soap2.getProperty("opTime").toString());
                        }
                        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
                            danju.setSH_State("");
                        } else {
                            danju.setSH_State(soap2.getProperty("SH_State").toString());
                        }
                        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
                            danju.setSH_BH("");
                        } else {
                            danju.setSH_BH(soap2.getProperty("SH_BH").toString());
                        }
                        if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}")) {
                            danju.setSH_CurZW("");
                        } else {
                            danju.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
                        }
                        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
                            danju.setSH_OrderIndex("");
                        } else {
                            danju.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
                        }
                        if (soap2.getProperty("TianBaoRenDepartPath").toString().equals("anyType{}")) {
                            danju.setTianBaoRenDepartPath("");
                        } else {
                            danju.setTianBaoRenDepartPath(soap2.getProperty("TianBaoRenDepartPath").toString());
                        }
                        if (soap2.getProperty("TianBaoRenName").toString().equals("anyType{}")) {
                            danju.setTianBaoRenName("");
                        } else {
                            danju.setTianBaoRenName(soap2.getProperty("TianBaoRenName").toString());
                        }
                        if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
                            danju.setDepartName("");
                        } else {
                            danju.setDepartName(soap2.getProperty("DepartName").toString());
                        }
                        if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}")) {
                            danju.setZhiWuName("");
                        } else {
                            danju.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
                        }
                        if (soap2.getProperty("StateOrder").toString().equals("anyType{}")) {
                            danju.setStateOrder("");
                        } else {
                            danju.setStateOrder(soap2.getProperty("StateOrder").toString());
                        }
                        if (soap2.getProperty("SP_BZ").toString().equals("anyType{}")) {
                            danju.setSP_BZ("");
                        } else {
                            danju.setSP_BZ(soap2.getProperty("SP_BZ").toString());
                        }
                        if (soap2.getProperty("Print_Count").toString().equals("anyType{}")) {
                            danju.setPrint_Count("");
                        } else {
                            danju.setPrint_Count(soap2.getProperty("Print_Count").toString());
                        }
                        if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
                            danju.setProjectName("");
                        } else {
                            danju.setProjectName(soap2.getProperty("ProjectName").toString());
                        }
                        // The reply's Project_ID is stored through setProjectID.
                        if (soap2.getProperty("Project_ID").toString().equals("anyType{}")) {
                            danju.setProjectID("");
                        } else {
                            danju.setProjectID(soap2.getProperty("Project_ID").toString());
                        }
                        if (soap2.getProperty("Project_NameQT").toString().equals("anyType{}")) {
                            danju.setProject_NameQT("");
                        } else {
                            danju.setProject_NameQT(soap2.getProperty("Project_NameQT").toString());
                        }
                        if (soap2.getProperty("DJ_Type").toString().equals("anyType{}")) {
                            danju.setDJ_Type("");
                        } else {
                            danju.setDJ_Type(soap2.getProperty("DJ_Type").toString());
                        }
                        if (soap2.getProperty("DanJu_TypeID").toString().equals("anyType{}")) {
                            danju.setDanJu_TypeID("");
                        } else {
                            danju.setDanJu_TypeID(soap2.getProperty("DanJu_TypeID").toString());
                        }
                        danju.setIsRead(GongGongLei.getDataReal(soap2, "IsRead"));
                        // The document screen is opened only when the caller supplied "info".
                        // Without it the fetched document is dropped and nothing opens.
                        Information info = (Information) getIntent().getSerializableExtra("info");
                        Information info_lb = (Information) getIntent().getSerializableExtra("info_lb");
                        if (info != null) {
                            Intent intent = new Intent(HistoryXQ.this, DanJuBrabeRex_xq.class);
                            // The "Message" value here is "单据报销", not the message type itself.
                            intent.putExtra("Message", "单据报销");
                            intent.putExtra("information", danju);
                            // The bill id passed on is the message's target id, the same value
                            // used as DJ_ID in the request.
                            intent.putExtra("bxid", lb.getTargetID());
                            intent.putExtra("personInformation1", getIntent().getSerializableExtra("person"));
                            intent.putExtra("meauid", info.getMenuID());
                            intent.putExtra("powe1", getIntent().getStringExtra("powe1"));
                            intent.putExtra("powe2", getIntent().getStringExtra("powe2"));
                            intent.putExtra("info", info);
                            // info_lb is optional and is forwarded only when present.
                            if (info_lb != null) {
                                intent.putExtra("info_lb", info_lb);
                            }
                            startActivityForResult(intent, 0);
                        }
                    }
                });
    }

    /**
     * Calls the SOAP method Get_V_TongZhiGongGaoInfo with "id" set to the target id. The result
     * becomes a notice ListBean that is opened in TongZhiGongGaoXQ.
     */
    private void toTongZhiGongGao() {
        // A dialog that still exists means a request is running, so this call returns early and
        // only one notice fetch runs at a time.
        if (progressDialog != null) {
            return;
        }
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_TongZhiGongGaoInfo";
                    String soapAction = "http://tempuri.org/Get_V_TongZhiGongGaoInfo";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id", lb.getTargetID());
                    Log.e("warn", lb.getID() + "ID");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception(e1.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "-------");
                    if (envelope.getResponse() != null) {
                        // An empty or missing reply is reported as "无数据". onError shows that
                        // message as is.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // Unlike the document fetch, this passes the whole response body
                            // (bodyIn), so onNext has to unwrap "Get_V_TongZhiGongGaoInfoResult"
                            // itself.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            // onCompleted follows onNext here, so cancelPD runs twice on success.
                            // The second call does nothing because the field is already null.
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // The toast shows the exception message unchanged, for example "无数据" for
                        // an empty reply.
                        Toast.makeText(HistoryXQ.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // The result element holds the notice fields under the names read below.
                        SoapObject soap2 = (SoapObject) result.getProperty("Get_V_TongZhiGongGaoInfoResult");
                        // This local lb shadows the field. The field keeps the original message,
                        // which later taps still route on.
                        ListBean lb = new ListBean();
                        // ID is copied without the "anyType{}" check, while the other fields are
                        // mapped to "" when empty.
                        lb.setID(soap2.getProperty("ID").toString());
                        if (soap2.getProperty("GG_Title").toString().equals("anyType{}")) {
                            lb.setGG_Title("");
                        } else {
                            lb.setGG_Title(soap2.getProperty("GG_Title").toString());
                        }
                        if (soap2.getProperty("GG_Content").toString().equals("anyType{}")) {
                            lb.setGG_Content("");
                        } else {
                            lb.setGG_Content(soap2.getProperty("GG_Content").toString());
                        }
                        if (soap2.getProperty("GG_Time").toString().equals("anyType{}")) {
                            lb.setGG_Time("");
                        } else {
                            lb.setGG_Time(soap2.getProperty("GG_Time").toString());
                        }
                        if (soap2.getProperty("GG_User").toString().equals("anyType{}")) {
                            lb.setGG_User("");
                        } else {
                            lb.setGG_User(soap2.getProperty("GG_User").toString());
                        }
                        if (soap2.getProperty("UserName").toString().equals("anyType{}")) {
                            lb.setUserName("");
                        } else {
                            lb.setUserName(soap2.getProperty("UserName").toString());
                        }
                        Intent intent = new Intent(HistoryXQ.this, TongZhiGongGaoXQ.class);
                        intent.putExtra("information", lb);
                        intent.putExtra("personInformation1", getIntent().getSerializableExtra("person"));
                        // The notice goes to TongZhiGongGaoXQ together with the caller's "person"
                        // extra, under the same key the other routes use.
                        startActivityForResult(intent, 0);
                    }
                });
    }

    /**
     * Dismisses the notice dialog and clears the field. That clearing is what lets
     * toTongZhiGongGao start a new request, and it makes a repeated call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
