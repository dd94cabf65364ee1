/*
 * Displays the details of one order record passed in by the caller and lets the user approve or
 * reject it. init reads the ListBean "lb" and the other extras from the Intent, colours the status
 * and decides whether the approval panel shows. getDetailsLB then calls the TuWenPrint_Info SOAP
 * method on an RxJava io thread. Back on the main thread, it copies the reply into lb, turns each
 * listDetail row into a ListBean in list while summing quantities into ShuLiang, and fills the
 * views and the ExpandListView adapter. The pass and reject buttons open a confirmation dialog
 * through JKD_CZ, which sets State and sends the approval via norneRio, whose outcome arrives in
 * dialogControl. Results from the item screen either close this screen with result 1 or clear list
 * and ShuLiang and reload.
 */
package tuwen;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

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
import utils.SoapUtils;

/**
 * Precondition: the launching Intent must carry "lb". initdata guards against its absence, but
 * getDetailsLB, initdataNew and JKD_CZ dereference it unconditionally.
 */
public class TuWenZhiZuoDanLieBiaoDetails extends AppCompatActivity {


    /**
     * The injected fields are package-private so the injector class in the same package can assign
     * them directly; they are filled by ButterKnife.inject in onCreate.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tuwen_KeHuMC)
    TextView tuwen_KeHuMC;//客户名称
    @InjectView(R.id.tuwen_LXR)
    TextView tuwen_LXR;//联系人电话
    @InjectView(R.id.tuwen_XDData)
    TextView tuwen_XDData;//下单时间
    @InjectView(R.id.mListView_tw)
    ExpandListView mListView;//明细
    @InjectView(R.id.tuwen_BZ)
    TextView tuwen_BZ;
    @InjectView(R.id.tuwen_KDR)
    TextView tuwen_KDR;
    @InjectView(R.id.tuwen_KHSign)
    ImageView tuwen_KHSign;
    @InjectView(R.id.tuwen_State1)
    TextView tuwen_State1;
    @InjectView(R.id.tuwen_sp)
    LinearLayout tuwen_sp;//是否显示审批
    @InjectView(R.id.tuwen_ShuLiang)
    TextView tuwen_ShuLiang;//数量
    @InjectView(R.id.tuwen_HJJE)
    TextView tuwen_HJJE;//合计金额
    @InjectView(R.id.tuwen_ZJE)
    TextView tuwen_ZJE;//总金额
    @InjectView(R.id.tuwen_ZJExx)
    TextView tuwen_ZJExx;//总金额(小写)
    @InjectView(R.id.tuwen_youhui)
    TextView tuwen_youhui;//优惠
    @InjectView(R.id.tuwen_BuMen)
    TextView tuwen_BuMen;//部门
    @InjectView(R.id.tuwen_youhuiJE)
    TextView tuwen_youhuiJE;//优惠金额
    /**
     * Shared by the detail load and the approval request; each path closes it with
     * GongGongLei.cancelPD.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_lc;

    /**
     * Created on the first reply that has detail rows and reused afterwards through
     * updateListView.
     */
    TuWenZhiZuoDanLieBiaoDetailsAdapter Adapter;
    /**
     * Taken from the "personInformation1" extra. The pass button checks its signature URL, and it
     * is forwarded to the item screen and into the approval request.
     */
    private ListBean person;
    /**
     * Starts as the record from the "lb" extra; the SOAP reply later overwrites most of its fields
     * in place.
     */
    private ListBean lb;
    /**
     * Each load appends to this list, so onActivityResult clears it before reloading.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Running total of the rows' YeWu_SL values, e.g. rows "2" and "3.5" give 5.5; reset to zero
     * together with list before a reload.
     */
    float ShuLiang = (float) 0.0;
    private Information info;
    /**
     * Only the exact value "待审批" makes the approval panel visible.
     */
    private String state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because inject looks its views up in it; init in
        // turn needs the injected fields.
        setContentView(R.layout.tuwenzhizuodandetails_layout);

        ButterKnife.inject(this);
        init();
    }

    /**
     * Each extra is read only when present, so a missing extra leaves its field null.
     */
    private void init() {
        // INVISIBLE hides the button but keeps its space in the title bar layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("示例企业制作单");
        if (getIntent().getSerializableExtra("personInformation1") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }

        if (getIntent().getSerializableExtra("lb") != null) {
            lb = (ListBean) getIntent().getSerializableExtra("lb");
        }
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }
        // initdata must run after lb and state are read; getDetailsLB then refreshes lb from the
        // server and redraws the fields.
        initdata();
        getDetailsLB();

    }


    /**
     * Colours the status text from the SH_State in the Intent's lb: "审批不通过" red, "审批完成" green,
     * anything else black (a colour from the image picker library's resources). The text itself is
     * set later in initdataNew.
     */
    private void initdata() {
        if (lb != null) {
            if (lb.getSH_State().equals("审批不通过")) {
                tuwen_State1.setTextColor(getResources().getColor(R.color.red));
            } else if (lb.getSH_State().equals("审批完成")) {
                tuwen_State1.setTextColor(getResources().getColor(R.color.green));
            } else {
                tuwen_State1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            }
            // The panel is only ever made visible here, never hidden, so for other states its
            // visibility comes from the layout.
            if (state != null && state.equals("待审批")) {
                tuwen_sp.setVisibility(View.VISIBLE);
            }

        }

    }


    @OnClick({R.id.iv_title_back, R.id.tuwen_pass, R.id.tuwen_object})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tuwen_pass:
                // Approval needs the current user's signature image. An empty URL shows a notice
                // instead, and person must be non-null here.
                if (person.getSignImgUrl().equals("")) {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                } else {
                    // builder is non-null while a confirmation dialog is open and is cleared in
                    // its onDismiss, so repeated taps do not stack dialogs.
                    if (builder == null) {
                        JKD_CZ("确定处理么?");
                    }
                }

                break;
            // Rejecting skips the signature check that passing requires.
            case R.id.tuwen_object:
                if (builder == null) {
                    JKD_CZ("确定不通过么?");
                }
                break;
        }
    }

    /**
     * @Title: showNoticeDialog
     * @Description: 提示对话框
     * @param context 提示内容
     */
    private void showNoticeDialog(String context) {
        // 创建对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(TuWenZhiZuoDanLieBiaoDetails.this);
        // Not cancelable, so only the button closes the notice.
        builder.setCancelable(false);
        // 设置对话框内容
        builder.setMessage(context);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 关闭对话框
                dialog.dismiss();
            }
        });
        // 显示对话框
        Dialog noticeDialog = builder.create();
        noticeDialog.show();

    }


    /**
     * @method 方法功能描述: 获取详细信息
     */
    private void getDetailsLB() {

        // The progress dialog is closed in both onNext and onError; onCompleted does nothing.
        progressDialog = new MyProgressDialog(TuWenZhiZuoDanLieBiaoDetails.this,
                false, "");
        // Emits either one SoapObject holding the whole reply body or a single error.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "TuWenPrint_Info";
                    String soapAction = "http://tempuri.org/TuWenPrint_Info";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // The record id from the Intent's lb selects which record the server returns.
                    rpc.addProperty("id", lb.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    // dotNet = true makes ksoap2 encode the request the way .NET web services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport gives up after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);

                    ht.debug = true;
                    try {
                        // A transport failure is passed on to onError with its message.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    // Three outcomes: a null response, or one whose text is "anyType{}" (ksoap2's
                    // rendering of an empty object), becomes the "无数据" error that onError turns
                    // into a no-data toast; any other response emits bodyIn.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole body rather than the unwrapped response, so
                            // onNext reads the TuWenPrint_InfoResult property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            // 返回结果不为空时
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }

                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Any other exception is forwarded with its message, which may be null;
                    // onError guards for that.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 关闭进度对话框
                        GongGongLei.cancelPD(progressDialog);
                        // The "无数据" case is compared first so that a null message falls through to
                        // the generic failure toast.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(TuWenZhiZuoDanLieBiaoDetails.this,
                                    "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(TuWenZhiZuoDanLieBiaoDetails.this,
                                    "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(TuWenZhiZuoDanLieBiaoDetails.this,
                                    "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                        Log.e("warn", e.getMessage() + "");
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // 关闭进度对话框
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject soap = null;
                        SoapObject soap2 = null;
                        // The reply's fields overwrite lb in place. DepartName, UserName, Tel,
                        // Op_username and SignImgUrl are not set here, so initdataNew shows those
                        // from the Intent's copy.
                        soap2 = (SoapObject) result
                                .getProperty("TuWenPrint_InfoResult");
                        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
                        lb.setBH(GongGongLei.getDataReal(soap2, "BH"));
                        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
                        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
                        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
                        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
                        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
                        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
                        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
                        lb.setSH_Time(GongGongLei.getDataReal(soap2, "SH_Time"));
                        lb.setHeJi_SL(GongGongLei.getDataReal(soap2, "HeJi_SL"));
                        lb.setHeJi_JinE(GongGongLei.getDataReal(soap2, "HeJi_JinE"));
                        lb.setYouHui_Per(GongGongLei.getDataReal(soap2, "YouHui_Per"));
                        lb.setYouHui_JinE(GongGongLei.getDataReal(soap2, "YouHui_JinE"));
                        lb.setShiJi_JinE(GongGongLei.getDataReal(soap2, "ShiJi_JinE"));
                        lb.setShiJi_JieE_Up(GongGongLei.getDataReal(soap2, "ShiJi_JieE_Up"));
                        lb.setIsJieSuan(GongGongLei.getDataReal(soap2, "IsJieSuan"));
                        lb.setIsJieSuan(GongGongLei.getDataReal(soap2, "IsJieSuan"));
                        // Each child of listDetail becomes one ListBean; setData also adds its
                        // quantity to ShuLiang before the row is appended.
                        soap = (SoapObject) soap2.getProperty("listDetail");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            ListBean lbK = new ListBean();
                            SoapObject soap3 = null;
                            soap3 = (SoapObject) soap.getProperty(i);
                            Log.e("warn", soap3.toString());
                            setData(soap3, lbK);
                            list.add(lbK);
                        }
                        // Called after the loop so ShuLiang already includes every row.
                        initdataNew();
                        // With no rows, the adapter is neither created nor updated; on a reload
                        // the list view was already emptied in onActivityResult.
                        if (list.size() > 0) {
                            if (Adapter == null) {
                                Adapter = new TuWenZhiZuoDanLieBiaoDetailsAdapter(TuWenZhiZuoDanLieBiaoDetails.this, list);
                                mListView.setAdapter(Adapter);
                                // The listener is attached only once, together with the adapter,
                                // and reads list at tap time, so it sees reloaded rows.
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Position 0 is ignored and position - 1 indexes list,
                                        // e.g. tapping position 3 opens list.get(2) with "bh" set
                                        // to "3".
                                        if (position != 0) {
                                            Intent intent = new Intent(TuWenZhiZuoDanLieBiaoDetails.this, TuWenZhiZuoDanLieBiaoDetailsItem.class);
                                            intent.putExtra("item", (Serializable) list.get(position - 1));
                                            intent.putExtra("bh", "" + position);
                                            intent.putExtra("person", person);
                                            // The item screen's result code is handled in
                                            // onActivityResult.
                                            startActivityForResult(intent, 0);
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
     * Copies lb's values into the header views; the signature image is loaded only when the state
     * is "审批完成".
     */
    private void initdataNew() {
        tuwen_BuMen.setText(lb.getDepartName());
        tuwen_KeHuMC.setText(lb.getUserName());//客户名称
        tuwen_LXR.setText(lb.getTel());
        tuwen_XDData.setText(lb.getTianBaoDate());
        tuwen_State1.setText(lb.getSH_State());
        tuwen_BZ.setText(lb.getBeiZhu());
        // String concatenation of the float shows, for example, 5.5 as "5.5" and 5 as "5.0".
        tuwen_ShuLiang.setText("" + ShuLiang);
        if (lb.getSH_State().equals("审批完成")) {
            Glide.with(this).load(lb.getSignImgUrl()).into(tuwen_KHSign);
        }
        tuwen_KDR.setText(lb.getOp_username());
        tuwen_HJJE.setText(lb.getHeJi_JinE());
        tuwen_ZJE.setText(lb.getShiJi_JieE_Up());
        tuwen_ZJExx.setText(lb.getShiJi_JinE());

        tuwen_youhuiJE.setText(lb.getYouHui_JinE());
        // The discount value gets a percent sign appended, e.g. "10" becomes "10%".
        tuwen_youhui.setText(lb.getYouHui_Per() + "%");
    }

    /**
     * The parameter lb shadows the field lb, so every write here goes to the row bean, not the
     * record.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setTuWen_ID(GongGongLei.getDataReal(soap2, "TuWen_ID"));
        lb.setTitle(GongGongLei.getDataReal(soap2, "Title"));
        lb.setYeWu_ID(GongGongLei.getDataReal(soap2, "YeWu_ID"));
        lb.setYeWu_Name(GongGongLei.getDataReal(soap2, "YeWu_Name"));
        lb.setYeWu_ChiCun(GongGongLei.getDataReal(soap2, "YeWu_ChiCun"));
        lb.setYeWu_DanJia(GongGongLei.getDataReal(soap2, "YeWu_DanJia"));
        lb.setYeWu_DanWei(GongGongLei.getDataReal(soap2, "YeWu_DanWei"));
        lb.setYeWu_SL(GongGongLei.getDataReal(soap2, "YeWu_SL"));
        // Rows with an empty quantity are skipped; non-numeric text makes Float.valueOf throw
        // NumberFormatException. For example, "2" followed by "3.5" raises ShuLiang from 0 to 5.5.
        if (!lb.getYeWu_SL().equals("") && lb.getYeWu_SL() != null) {
            ShuLiang += Float.valueOf(lb.getYeWu_SL());
        }

        lb.setYeWu_Kuan(GongGongLei.getDataReal(soap2, "YeWu_Kuan"));
        lb.setYeWu_Gao(GongGongLei.getDataReal(soap2, "YeWu_Gao"));
        lb.setYeWu_MianJi(GongGongLei.getDataReal(soap2, "YeWu_MianJi"));
        lb.setHeJi(GongGongLei.getDataReal(soap2, "HeJi"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setStrGuid(GongGongLei.getDataReal(soap2, "strGuid"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from the item screen is passed on to this screen's caller as result 1 before
        // closing.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 1001) {
            // Cleared first because the reply's rows are appended to list and summed into ShuLiang.
            list.clear();
            ShuLiang = (float) 0.0;
            // Refreshing with the emptied list removes the old rows while the new request runs.
            if (Adapter != null) {
                Adapter.updateListView(list);
            }
            getDetailsLB();

        }
    }


    private void cancelPD() {
        if (progressDialog_lc != null) {
            progressDialog_lc.dismiss();
            progressDialog_lc = null;
        }
    }


    /**
     * Non-null exactly while a confirmation dialog exists; onClick checks it to avoid opening a
     * second one.
     */
    AlertDialog.Builder builder = null;

    /**
     * The prompt text selects the outcome: the exact pass prompt maps to "审批完成", and any other
     * text maps to "审批不通过". The confirm handler reads State when it runs, so it uses the value
     * from the latest call.
     */
    private void JKD_CZ(String str) {
        State = "";
        if (str.equals("确定处理么?")) {
            State = "审批完成";
        } else {
            State = "审批不通过";
        }


        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        // A null listener just dismisses the dialog, which still fires onDismiss and clears
        // builder.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        try {
                            // Reuses the shared progressDialog field; it is closed in
                            // dialogControl.returnMsg or in the catch below.
                            progressDialog = new MyProgressDialog(TuWenZhiZuoDanLieBiaoDetails.this, false, "");
                            // SoapUtils builds the request from person, lb and State. norneRio
                            // runs it, and its outcome comes back through dialogControl.
                            norneRio commRun = new norneRio(
                                    TuWenZhiZuoDanLieBiaoDetails.this, 30000, SoapUtils.getTuWenZhiZuoDanShenPi(TuWenZhiZuoDanLieBiaoDetails.this, person, lb, State),
                                    dialogControl, "图文制作单审批");
                            commRun.SingleSerach();
                        } catch (Exception e) {
                            // 关闭进度对话框
                            GongGongLei.cancelPD(progressDialog);
                            Log.e("warn", e.getMessage() + "sdad");
                        }
                        // The dialog is dismissed whether or not sending succeeded, which triggers
                        // onDismiss.
                        dialog.dismiss();
                    }
                });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                // Clearing builder here re-enables the pass and reject buttons for the next
                // attempt.
                builder = null;
            }
        });
        builder.show();
    }


    /**
     * Written by JKD_CZ and read by its confirm handler when the request is built.
     */
    String State = "";


    /**
     * resultCode 0 toasts a timeout, 1 toasts the failure text, and 2 carries the server's reply.
     * Only the exact reply "操作成功" opens the success dialog, while other replies are toasted. Any
     * other code just closes the progress dialog.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {

            GongGongLei.cancelPD(progressDialog);

            if (resultCode == 0) { // 超时操作
                Toast.makeText(TuWenZhiZuoDanLieBiaoDetails.this, "网络连接超时",
                        Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(TuWenZhiZuoDanLieBiaoDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT)
                        .show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功",
                            TuWenZhiZuoDanLieBiaoDetails.this, 1);
                } else {
                    Toast.makeText(TuWenZhiZuoDanLieBiaoDetails.this, "" + result, Toast.LENGTH_SHORT)
                            .show();
                }
            }

        }
    };

}
