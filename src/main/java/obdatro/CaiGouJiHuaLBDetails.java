/*
 * Shows one purchase-plan record passed in by the calling screen, loads its line items from a SOAP
 * web service and lets an approver open the approve or reject screen. onCreate sets the layout,
 * injects the views and calls init, which reads three Intent extras, fills the header from the
 * record and starts the background request. The request runs on an IO thread and its result
 * arrives on the main thread, where each returned item is parsed into a ListBean, appended to the
 * shared list and shown through the adapter. When the approve/reject screen returns result code 1,
 * this screen passes result 1 to its own caller and closes.
 */
package obdatro;

import Adapter.CaiGouJiHuaLBDetailsAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import braberex.QJD_TGORBTG;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.ExpandListView;
import utils.MyProgressDialog;

/**
 * 采购计划明细
 */
public class CaiGouJiHuaLBDetails extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//右侧按钮
    @InjectView(R.id.CGJHDetails_GCMC)
    TextView CGJHDetails_GCMC;//工程名称
    @InjectView(R.id.CGJHDetails_BH)
    TextView CGJHDetails_BH;//编号
    @InjectView(R.id.CGJHDetails_XM)
    TextView CGJHDetails_XM;//项目
    @InjectView(R.id.CGJHDetails_SBTime)
    TextView CGJHDetails_SBTime;//申报时间
    @InjectView(R.id.CGJHDetails_SPR)
    TextView CGJHDetails_SPR;//审批人
    @InjectView(R.id.CGJHDetails_SPTIME)
    TextView CGJHDetails_SPTIME;//审批时间
    @InjectView(R.id.mListView_JHCG)
    ExpandListView mListView;//采购计划明细

    /**
     * Created on the first non-empty response; later responses only call updateListView on it.
     */
    CaiGouJiHuaLBDetailsAdapter Adapter;
    private Information info;//登录信息
    /**
     * Read from the extra "personInformation1"; its signature image URL decides whether approve
     * may go ahead, and it is forwarded to the approve/reject screen.
     */
    private ListBean person;//点击的Person
    /**
     * The plan record shown in the header; its ID is the key of the detail request, and it is
     * forwarded to the approve/reject screen.
     */
    private ListBean lb;
    @InjectView(R.id.RYYD_State1)
    TextView RYLZ_State;//审批状态

    @InjectView(R.id.CGJH_sp)
    LinearLayout CGJH_sp;//审批布局
    @InjectView(R.id.CGJHDetails_SPADVICE)
    TextView CGJHDetails_SPADVICE;//审批意见
    /**
     * 进度条
     */
    private MyProgressDialog progressDialog = null;
    /**
     * Holds the line items of every response; each response appends to it, and the item-click
     * handler reads from it by position.
     */
    private List<ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caigoujihuadetailslayout);
        // Injection must follow setContentView because the views are looked up in the inflated
        // layout, and init uses them straight away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("采购计划");
        // Each extra is read only when present, so a missing extra leaves its field null.
        if (getIntent().getSerializableExtra("personInformation1") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("lb") != null) {
            lb = (ListBean) getIntent().getSerializableExtra("lb");
        }
        // initdata runs first so the header is filled while the line items load; both steps read
        // lb.
        initdata();
        getDetailsLB();
    }

    /**
     * Nothing is shown when lb is null. Otherwise the state text turns red for the not-approved
     * state, green for the approved state and black for any other state.
     */
    private void initdata() {
        if (lb != null) {
            CGJHDetails_GCMC.setText(lb.getGongChengName());
            CGJHDetails_BH.setText(lb.getBH());
            CGJHDetails_XM.setText(lb.getProjectName());
            CGJHDetails_SBTime.setText(lb.getSBTime());
            CGJHDetails_SPR.setText(lb.getSPRName());
            CGJHDetails_SPTIME.setText(lb.getSPTime());
            RYLZ_State.setText(lb.getSH_State());
            CGJHDetails_SPADVICE.setText(lb.getSPYJ());
            if (lb.getSH_State().equals("审批不通过")) {
                RYLZ_State.setTextColor(getResources().getColor(R.color.red));
            } else if (lb.getSH_State().equals("审批通过")) {
                RYLZ_State.setTextColor(getResources().getColor(R.color.green));
            } else {
                RYLZ_State.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            }
            // The approval layout is made visible only when the record is still awaiting approval
            // and the logged-in menu ID equals the approval menu string resource; otherwise it
            // keeps the visibility the layout gives it.
            if (lb.getSH_State().equals("待审批") && info.getMenuID().equals(getString(R.string.rwgl_采购计划采集审批))) {
                CGJH_sp.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({
            R.id.iv_title_back,
            R.id.CGJH_pass,
            R.id.CGJH_object})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.CGJH_pass://通过
                // An empty signature URL means no electronic signature exists, so a notice dialog
                // is shown and the approval screen is not opened.
                if (person.getSignImgUrl().equals("")) {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                } else {
                    Intent intent = new Intent(this, CaiGouJiHuaLBDetails_torn.class);
                    intent.putExtra("title", "审批通过");
                    intent.putExtra("information", lb);
                    intent.putExtra("personInformation1", person);
                    // Request code 0; onActivityResult checks only the result code.
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.CGJH_object://拒绝
                // Reject skips the signature check and opens the same screen with a different
                // title.
                Intent intent1 = new Intent(this, CaiGouJiHuaLBDetails_torn.class);
                intent1.putExtra("title", "拒绝原因");
                intent1.putExtra("information", lb);
                intent1.putExtra("personInformation1", person);
                startActivityForResult(intent1, 0);
                break;
        }
    }

    /**
     * 提示对话框
     *
     * @param note
     */
    private void showNoticeDialog(String note) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(note);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Builds a request carrying the plan ID, sends it on an IO thread and hands the response to
     * the subscriber on the main thread. The progress dialog created here is closed through
     * GongGongLei.cancelPD in both onNext and onError; onCompleted does nothing.
     */
    private void getDetailsLB() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();

                    // 调用的方法名称
                    String soapAction;
                    String methodName;
                    SoapObject rpc;

                    methodName = "V_CaiGouJiHua_XiangQing_Get";
                    soapAction = "http://tempuri.org/" + "V_CaiGouJiHua_XiangQing_Get";
                    // 指定WebService的命名空间和调用的方法名
                    rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数
                    rpc.addProperty("CaiGouJiHuaID", lb.getID());
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    // Makes ksoap2 encode the request in the form that .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A transport failure is passed on with its message, and the method returns at
                    // once so the missing response is never read.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "175");
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty complex result as "anyType{}", so that case is
                        // reported as no data, just like a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {//如果获得数据为anyType{}
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on rather than getResponse(), so onNext has
                            // to unwrap the result property itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())  // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())  // 指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(CaiGouJiHuaLBDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(CaiGouJiHuaLBDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CaiGouJiHuaLBDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject soapObject) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject soap;
                        SoapObject soap2;
                        soap = (SoapObject) soapObject.getProperty("V_CaiGouJiHua_XiangQing_GetResult");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            ListBean lb = new ListBean();
                            soap2 = (SoapObject) soap.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // An empty result leaves the list view and adapter untouched.
                        if (list.size() > 0) {
                            if (Adapter == null) {
                                Adapter = new CaiGouJiHuaLBDetailsAdapter(CaiGouJiHuaLBDetails.this, list);
                                mListView.setAdapter(Adapter);
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Position 0 does nothing, and position n opens the item
                                        // at list index n-1 with n passed as "bh"; for example,
                                        // tapping position 2 opens list.get(1) with bh "2".
                                        if (position != 0) {
                                            Intent intent = new Intent(CaiGouJiHuaLBDetails.this, CaiGouJiHuaLBDetailsItem.class);
                                            intent.putExtra("item", (Serializable) list.get(position - 1));
                                            intent.putExtra("bh", position + "");
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                Adapter.updateListView(list);
                            }

                        }

                    }
                });
    }

    /**
     * Copies one response item into lb. ID is read directly from the SOAP object, and every other
     * field goes through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setCaiGouJiHuaID(GongGongLei.getDataReal(soap2, "CaiGouJiHuaID"));
        lb.setCaiLiaoName(GongGongLei.getDataReal(soap2, "CaiLiaoName"));
        lb.setPinZhongID(GongGongLei.getDataReal(soap2, "PinZhongID"));
        lb.setGuiGeID(GongGongLei.getDataReal(soap2, "GuiGeID"));
        lb.setDanWeiID(GongGongLei.getDataReal(soap2, "DanWeiID"));
        lb.setShuLiang(GongGongLei.getDataReal(soap2, "ShuLiang"));
        lb.setGongFangID(GongGongLei.getDataReal(soap2, "GongFangID"));
        lb.setBiaoZhun(GongGongLei.getDataReal(soap2, "BiaoZhun"));
        lb.setJinHuoTime(GongGongLei.getDataReal(soap2, "JinHuoTime"));
        lb.setShiYongBuWei(GongGongLei.getDataReal(soap2, "ShiYongBuWei"));
        lb.setPinZhong(GongGongLei.getDataReal(soap2, "PinZhong"));
        lb.setGuiGe(GongGongLei.getDataReal(soap2, "GuiGe"));
        lb.setDanWei(GongGongLei.getDataReal(soap2, "DanWei"));
        lb.setGongFangName(GongGongLei.getDataReal(soap2, "GongFangName"));
    }


    /**
     * Only result code 1 has an effect: it sets result 1 with an empty Intent and finishes,
     * passing the outcome to this screen's caller. Any other result leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            Intent intent = new Intent();
            this.setResult(1, intent);
            finish();
        }
    }
}
