/*
 * Shows one expense document. The document id and context come from the launching intent. A header
 * record and then the full document are fetched from a SOAP service on an IO thread. On the main
 * thread, one card is inflated for each sub-form found in the reply. After parsing, further calls
 * fill in the category labels, the approval chain, linked loan or reimbursement forms and project
 * funds. The parsed sub-form beans stay in fields that the approve and reject buttons forward to
 * the approval screen. That screen's result code decides whether this activity closes.
 */
package braberex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

import chart.PieChartFixCover;
import com.belrivia.wyp.oa.R;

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
import bean.Photo;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import Adapter.dj_SignAdapter;
import Adapter.dj_fileadapter;
import android.net.Uri;
import android.widget.AdapterView;
import com.belrivia.wyp.oa.ImageShowActivity;

/**
 * Activity whose state is written in a fixed order. First init runs, then getProjectItem fills
 * ITEM and, through inV, isUser. Then ShuaXin's parsers fill the sub-form beans, the detail lists
 * and list_hx. Later network callbacks and the button handlers all read these fields.
 */
public class DanJu_NewDetails extends AppCompatActivity {

    @InjectView(R.id.DJ_XMWWLL)
    LinearLayout DJ_XMWWLL;
    XiangMuZiJinQingKuang ZJ;
    /**
     * Usable row width in pixels. init replaces the 200 default with the screen width minus what
     * dip2px returns for 45. Every card gives half of it to each two-column label, so a width_bj
     * of 945 gives each column 472 by integer division.
     */
    int width_bj = 200;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * Optional Information forwarded to the write-off screens. It is read from the intent only
     * after the full document reply has been handled, so it is still null if a write-off screen is
     * opened earlier.
     */
    Information info_lb = null;

    /**
     * Top-level document bean filled by setData. Its ID keys the approval-chain request. Its
     * department and project lists feed addBXBM and init_XMZJQK.
     */
    ListBean information = new ListBean();
    /**
     * Signed-in user from the personInformation1 extra. Its signature URL gates approval, and its
     * ID is sent with both linked-document queries.
     */
    private ListBean person;
    /**
     * The sub-form beans stay null unless setData finds a matching, non-empty property in the
     * reply. Both approval buttons forward only the non-null beans, so their presence tells the
     * approval screen which forms the document contains.
     */
    private ListBean DJ_JK = null;
    private ListBean DJ_BX_XMB = null;

    //付款单的不同串联类型

    private ListBean DJ_FK_XMB = null;


    /**
     * Sources in setData: DJ_BX_XMB0 comes from DJ_BXD, DJ_CJK_XMB from DJ_CJK, DJ_FK from
     * DJ_FK_JT, DJ_TE from DJ_TE, DJ_HKD from DJ_HK_XMB or DJ_HK, and DJ_GZFKD from DJ_FK_GZ when
     * DanJu_TypeID is 108.
     */
    ListBean DJ_BX_XMB0 = null;
    ListBean DJ_CJK_XMB = null;
    ListBean DJ_FK = null;
    ListBean DJ_TE = null;
    ListBean DJ_HKD = null;
    ListBean DJ_GZFKD = null;
    /**
     * Stays -1 unless the reply carries a DJ_FK_XMB property, which sets it to 1. dj_title then
     * builds the type label from the form's own DJ_Name instead of a fixed label.
     */
    private String iswaiBufk = "-1";
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    //项目名称
    @InjectView(R.id.jd_XMMC)
    TextView jd_XMMC;
    /**
     * Header bean taken from the information extra. getProjectItem overwrites its fields from the
     * header reply before any card reads the filler name and department name from it.
     */
    private ListBean ITEM;
    /**
     * Holds one of two markers, depending on whether the repayment came from DJ_HK_XMB or DJ_HK.
     * It is forwarded together with DJ_HKD to the approval screen.
     */
    String typeHK = "";
    String projectID = "";
    @InjectView(R.id.jd_WWExpandListView)
    ExpandListView jd_WWExpandListView;

    //饼状图
    @InjectView(R.id.jd_WWXXExpandListView)
    PieChartFixCover mPieChart;
    @InjectView(R.id.jd_LSBXJLExpandListView)
    ExpandListView BXMExpandListView;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Every card adds its category label here. getHXType runs after all parsing and appends the
     * looked-up category name to each label in one pass.
     */
    private List<TextView> list_hx = new ArrayList<>();
    String listDepartOther = "";
    /**
     * Category id sent to the name lookup. Every parser overwrites it, so the last sub-form parsed
     * by setData decides which id getHXType queries.
     */
    String HuaXiaoLeiXing = "";
    @InjectView(R.id.GLDJ_LL)
    LinearLayout GLDJ_LL;
    /**
     * progressDialog is created by ShuaXin but dismissed by getLC_Data's callbacks or by
     * getHX_DJ_FK_XMB's completion. progressDialog1 covers the header fetch. progressDialog_1 and
     * progressDialog_2 belong to the two linked-document queries.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog1;
    private MyProgressDialog progressDialog_1;
    private MyProgressDialog progressDialog_2;
    //多类别详情
    private List<ListBean> list_detail_CJK = new ArrayList<>();
    private List<ListBean> list_detail_BX = new ArrayList<>();
    private List<ListBean> list_detail = new ArrayList<>();

    //查询单据费用类型

    private String isUser = "-1";
    /**
     * list_detail_fk0 collects rows parsed under the payment-form label (the DJ_FK_JT source).
     * list_detail_fk collects rows parsed with an empty label (the DJ_FK_XMB and DJ_FK sources).
     */
    private List<ListBean> list_detail_fk0 = new ArrayList<>();
    private List<ListBean> list_detail_fk = new ArrayList<>();

    @InjectView(R.id.jd_LSBXJL2)
    TextView jd_LSBXJL2;
    @InjectView(R.id.jd_LSBXJL3)
    TextView jd_LSBXJL3;
    //关联单据列表
    @InjectView(R.id.gljd_LL)
    LinearLayout gljd_LL;

    @InjectView(R.id.dj_spExpandListView)
    ExpandListView dj_spExpandListView;
    @InjectView(R.id.dj_SPLL)
    LinearLayout dj_SPLL;
    @InjectView(R.id.dj_wwLL)
    LinearLayout dj_wwLL;
    @InjectView(R.id.dj_wwyfkSum)
    TextView dj_wwyfkSum;
    @InjectView(R.id.dj_wwwfkSum)
    TextView dj_wwwfkSum;
    @InjectView(R.id.dj_xmMCtv)
    TextView dj_xmMCtv;

    /**
     * Receipt or payment wording chosen in setINIT_fkd. getListDetal1 reuses it in its default
     * heading, so it must be set before setMoneyContent runs for that card.
     */
    String strT = "";

    @InjectView(R.id.jd_LL)
    LinearLayout jd_LL;

    /**
     * list_hkd holds repayment detail rows. list_detail_gzfk holds salary-payment detail rows.
     */
    private List<ListBean> list_hkd = new ArrayList<>();
    private List<ListBean> list_detail_gzfk = new ArrayList<>();

    /**
     * Approval rows shown in dj_spExpandListView. getLC_Data keeps at most one row per approver
     * and leaves out the submitter.
     */
    private List<ListBean> list_photo = new ArrayList<>();
    /**
     * Permission codes from the intent. setXiangXiData compares powe1 with 614 and powe2 with 615,
     * and both are passed on to the write-off screens.
     */
    private String powe1;
    private  String powe2;

    /**
     * getQianMing adds to this list only the approval row at the last index of the reply.
     */
    private List<ListBean> list1=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject binds the annotated fields. init and
        // every card builder rely on those bindings.
        setContentView(R.layout.dj_newdetails_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the launch extras and starts the fetch chain. The approve/reject bar appears only when
     * the state extra equals the pending-approval label. getProjectItem is the only entry into the
     * network calls, and each later request is started from an earlier one's success callback.
     */
    private void init() {
        // Temporary title. inV replaces it once the header reply shows whether the document
        // belongs to an external project.
        tvMainTitle.setText(getIntent().getStringExtra("Message"));
        btn_add_HuaXiao.setVisibility(View.GONE);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        ITEM = (ListBean) getIntent().getSerializableExtra("information");
        // Screen width is measured once. Every card later reads width_bj, so it must be set before
        // any card is inflated, which happens only after two network round trips.
        int width = GongGongLei.getScreenWidth(DanJu_NewDetails.this);
        width_bj = width - GongGongLei.dip2px(45, DanJu_NewDetails.this);
        String str = getIntent().getStringExtra("state");
        // A null state extra leaves the approval bar hidden, because the null check comes before
        // equals.
        if (str != null && str.equals("待审批")) {
            dj_SPLL.setVisibility(View.VISIBLE);
        }
        powe1=  getIntent().getStringExtra("powe1");
        powe2=  getIntent().getStringExtra("powe2");

        // Network work starts only after person, ITEM and the permission codes are read, because
        // the callbacks use them.
        getProjectItem();

    }

    /**
     * Handles back, approve and reject. Both approval paths start DanJuShenPi for a result. They
     * pass the document bean, isUser, the user and every sub-form bean that parsing produced, and
     * onActivityResult reacts to the returned code.
     */
    @OnClick({R.id.iv_title_back, R.id.dj_SPPass, R.id.dj_SPObject })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.dj_SPPass:
                //审批通过

                if (!person.getSignImgUrl().equals("")){
                    Intent intent = new Intent(this, DanJuShenPi.class);
                    intent.putExtra("information", information);
                    intent.putExtra("isUser", isUser);

                    // Each sub-form bean is added only when setData created it. The approval
                    // screen can therefore test for extras by key to learn which forms this
                    // document holds.
                    if (DJ_BX_XMB != null) {
                        intent.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                    }
                    if (DJ_FK_XMB != null) {
                        intent.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                    }
                    if (DJ_JK != null) {
                        intent.putExtra("DJ_JK", DJ_JK);
                    }
                    if (DJ_BX_XMB0 != null) {
                        intent.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                    }
                    if (DJ_CJK_XMB != null) {
                        intent.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                    }
                    if (DJ_FK != null) {
                        intent.putExtra("DJ_FK", DJ_FK);
                    }
                    if (DJ_TE != null) {
                        intent.putExtra("DJ_TE", DJ_TE);
                    }
                    // Repayments also carry typeHK, so the approval screen knows whether the bean
                    // came from the external or the internal repayment property.
                    if (DJ_HKD != null) {
                        intent.putExtra("DJ_HKD", DJ_HKD);
                        intent.putExtra("typeHK", typeHK);
                    }
                    // Salary payments always send an empty GZFKDType next to the bean.
                    if (DJ_GZFKD != null) {
                        intent.putExtra("DJ_GZFKD", DJ_GZFKD);
                        intent.putExtra("GZFKDType", "");
                    }

                    intent.putExtra("personInformation1", person);
                    intent.putExtra("title", "审批意见");
                    intent.putExtra("title1", "000");
                    startActivityForResult(intent, 0);

                }else {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }


                break;

            // Rejection skips the signature check. It sends the same beans with a different title
            // and the same title1 value as approval.
            case R.id.dj_SPObject:
                //审批拒绝
                Intent intent1 = new Intent(this, DanJuShenPi.class);
                intent1.putExtra("information", information);
                intent1.putExtra("personInformation1", person);
                intent1.putExtra("title", "拒绝原因");
                if (DJ_BX_XMB != null) {
                    intent1.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                }
                if (DJ_FK_XMB != null) {
                    intent1.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                }
                if (DJ_JK != null) {
                    intent1.putExtra("DJ_JK", DJ_JK);
                }
                if (DJ_BX_XMB0 != null) {
                    intent1.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                }
                if (DJ_CJK_XMB != null) {
                    intent1.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                }
                if (DJ_FK != null) {
                    intent1.putExtra("DJ_FK", DJ_FK);
                }
                if (DJ_TE != null) {
                    intent1.putExtra("DJ_TE", DJ_TE);
                }
                if (DJ_HKD != null) {
                    intent1.putExtra("DJ_HKD", DJ_HKD);
                    intent1.putExtra("typeHK", typeHK);
                }
                if (DJ_GZFKD != null) {
                    intent1.putExtra("DJ_GZFKD", DJ_GZFKD);
                    intent1.putExtra("GZFKDType","");
                }

                intent1.putExtra("isUser", isUser);
                intent1.putExtra("title1", "000");
                startActivityForResult(intent1, 0);
                break;

        }
    }

    /**
     * Modal message with a single confirm button. setCancelable(false) means only the button can
     * close it; back presses and outside taps do not.
     */
    private  void showNoticeDialog(String str) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog=builder.create();
        noticeDialog.show();
    }





    /**
     * Fetches the document header by the bxid extra. The SOAP call runs on Schedulers.io and its
     * result is delivered on the main thread. A null or anyType{} reply becomes the no-data error.
     * On success the header fields are copied into ITEM, then inV and ShuaXin run in that order,
     * because ShuaXin's card builders need isUser and ITEM's names.
     */
    private void getProjectItem() {
        // Header-fetch dialog. cancelPD1 dismisses it on both the success and the error path.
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
                    rpc.addProperty("DJ_ID", getIntent().getStringExtra("bxid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // Marks the envelope for a .NET service, so ksoap2 serialises the DJ_ID
                    // parameter the way such services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Ten-second timeout in milliseconds. The same value is used for every request
                    // in this class.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A failed transport call reports its message as an error, and execution still
                    // continues to the response check below.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty complex value as anyType{}. That is treated the
                        // same as a null response and mapped to the no-data message.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope
                                    .getResponse();
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD1();
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(DanJu_NewDetails.this, "暂无数据",
                            Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(DanJu_NewDetails.this, "获取信息失败,请联系管理员",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DanJu_NewDetails.this, "刷新数据失败:"
                                    + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD1();
                ITEM.setID(GongGongLei.getData(result.getProperty("ID")));
                ITEM.setDepartID(GongGongLei.getData(result.getProperty("DepartID")));
                ITEM.setTianBaoRen(GongGongLei.getData(result.getProperty("TianBaoRen")));
                ITEM.setTianBaoDate(GongGongLei.getData(result.getProperty("TianBaoDate")));
                ITEM.setOpTime(GongGongLei.getData(result.getProperty("opTime")));
                ITEM.setSH_State(GongGongLei.getData(result.getProperty("SH_State")));
                ITEM.setSH_BH(GongGongLei.getData(result.getProperty("SH_BH")));
                ITEM.setSH_OrderIndex(GongGongLei.getData(result.getProperty("SH_OrderIndex")));
                ITEM.setTianBaoRenDepartPath(GongGongLei.getData(result.getProperty("TianBaoRenDepartPath")));
                ITEM.setTianBaoRenName(GongGongLei.getData(result.getProperty("TianBaoRenName")));
                ITEM.setDepartName(GongGongLei.getData(result.getProperty("DepartName")));
                ITEM.setZhiWuName(GongGongLei.getData(result.getProperty("ZhiWuName")));
                ITEM.setStateOrder(GongGongLei.getData(result.getProperty("StateOrder")));
                ITEM.setSP_BZ(GongGongLei.getData(result.getProperty("SP_BZ")));
                ITEM.setPrint_Count(GongGongLei.getData(result.getProperty("Print_Count")));
                ITEM.setProjectID(GongGongLei.getData(result.getProperty("Project_ID")));
                ITEM.setProjectName(GongGongLei.getData(result.getProperty("ProjectName")));
                ITEM.setProject_NameQT(GongGongLei.getData(result.getProperty("Project_NameQT")));
                ITEM.setDJ_Type(GongGongLei.getData(result.getProperty("DJ_Type")));
                ITEM.setDanJu_TypeID(GongGongLei.getData(result.getProperty("DanJu_TypeID")));
                // DanJu_ID_GuanLian is read by property name through getDataReal, while the other
                // fields go through getData on the property value.
                ITEM.setDanJu_ID_GuanLian(GongGongLei.getDataReal(result,"DanJu_ID_GuanLian"));
                Log.e("warn",result.toString()+"ITEM后");
                // inV must run before ShuaXin, because the parsers and card builders started from
                // ShuaXin branch on isUser.
                inV();
                ShuaXin();
            }
        });
    }
    /**
     * Maps the header DJ_Type to the title and isUser. A value of 2 adds the external-project
     * suffix and sets isUser to 1. The values 0, empty and any other value keep the plain title
     * and set isUser to 2. Ins1 first turns null or anyType{} into an empty string, so a missing
     * type falls into the last branch.
     */
    private void inV(){
        if (Ins1(ITEM.getDJ_Type()).equals("0")) {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")));
            isUser = "2";

        } else if (Ins1(ITEM.getDJ_Type()).equals("2")) {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")) + "(外部项目)");
            isUser = "1";

        } else {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")));
            isUser = "2";
        }
    }


    /**
     * Fetches the full document by the same bxid. On success, setData builds every card, then
     * getHXType (skipped when DJ_Type is 2), getLC_Data, getGLDJ and init_XMZJQK run. The dialog
     * created here is not dismissed on success in this method; getLC_Data's callbacks dismiss it.
     */
    private void ShuaXin() {
        progressDialog = new MyProgressDialog(this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_Search_ByID";
                    String soapAction = "http://tempuri.org/DanJu_Search_ByID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // This service names its parameter ID, while the header service uses DJ_ID.
                    // Both carry the same bxid extra.
                    rpc.addProperty("ID", getIntent().getStringExtra("bxid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope
                                    .getResponse();
                            subscriber.onNext(soapResult);
                            // This request completes after its single onNext. The header request
                            // never calls onCompleted.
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors only dismiss the shared dialog and show a notice. No card is built, and
                // the follow-up calls started from onNext never run.
                Log.e("warn", e.getMessage() + "421");
                cancelPD();
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(DanJu_NewDetails.this, "暂无数据",
                            Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(DanJu_NewDetails.this, "获取信息失败,请联系管理员",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DanJu_NewDetails.this, "获取信息失败" + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                // setData must come first. It fills the beans, the detail lists, list_hx and
                // HuaXiaoLeiXing that every following call reads.
                setData(result,information);

                // External-project documents skip the category lookup entirely. Their category
                // labels keep only the bare prefix.
                if (!Ins1(ITEM.getDJ_Type()).equals("2")) {
                    getHXType();
                }
                // The approval chain is keyed by information's ID, which setData has just set.
                getLC_Data();


                // getGLDJ reads the link ids that the parsers stored on the sub-form beans.
                getGLDJ();
                init_XMZJQK();

                // info_lb is only forwarded to the write-off screens. Reading it after the cards
                // are built is enough, because those screens open from card buttons.
                if (getIntent().getSerializableExtra("info_lb") != null) {
                    info_lb = (Information) getIntent()
                            .getSerializableExtra("info_lb");
                }


            }
        });
    }


    /**
     * Setting the field to null after dismissing turns later calls into no-ops. Several callbacks
     * may try to close this shared dialog.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    private void cancelPD1() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }

    }


    /**
     * Copies the top-level fields into lb. Then, for each known sub-form property that is present
     * and not anyType{}, it creates the bean, parses it and lets the parser or a follow-up builder
     * inflate its card into jd_LL. Cards therefore appear in the order of these checks. Each check
     * first searches the reply's string form, because asking ksoap2 for an absent property name
     * throws.
     */
    private  void setData(SoapObject soap2,ListBean lb){
        //获取单据信息
        Log.e("warn",soap2.toString());

        // ID is read without the anyType{} mapping, so the reply must always contain it.
        lb.setID(soap2.getProperty("ID").toString());
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2,"TianBaoRen"));
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2,"TianBaoDate"));
        lb.setOpTime(GongGongLei.getDataReal(soap2,"opTime"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setTianBaoRenDepartPath(GongGongLei.getDataReal(soap2, "TianBaoRenDepartPath"));
        lb.setProjectID(GongGongLei.getDataReal(soap2,"Project_ID"));
        lb.setDJ_Type(GongGongLei.getDataReal(soap2, "DJ_Type"));

        // The contains check matches anywhere in the serialised reply, including nested objects.
        // The anyType{} test then confirms the top-level property has content.
        if (soap2.toString().contains("listDepartOther")) {
            if (!soap2.getProperty("listDepartOther").toString().equals("anyType{}")) {
                List<Information>list_DepartOther = new ArrayList<Information>();
                SoapObject listDepartOther=(SoapObject)soap2.getProperty("listDepartOther");
                // Each entry becomes an Information with department name and amount. addBXBM later
                // joins these into the department line on every card.
                for(int i=0; i<listDepartOther.getPropertyCount(); i++){
                    SoapObject DepartOther=(SoapObject)listDepartOther.getProperty(i);
                    Information info=new Information();
                    info.setID(GongGongLei.getDataReal(DepartOther, "ID"));
                    info.setDanJu_ID(GongGongLei.getDataReal(DepartOther, "DanJu_ID"));
                    info.setDepartID_Other(GongGongLei.getDataReal(DepartOther, "DepartID_Other"));
                    info.setSP_User(GongGongLei.getDataReal(DepartOther, "SP_User"));
                    info.setSP_Time(GongGongLei.getDataReal(DepartOther, "SP_Time"));
                    info.setDepartName(GongGongLei.getDataReal(DepartOther, "DepartName"));
                    info.setDepart_Money(GongGongLei.getDataReal(DepartOther, "Depart_Money"));
                    list_DepartOther.add(info);
                }
                lb.setList_DepartOther(list_DepartOther);
            }
        }

        String str="";
        String proName="";
        // For two entries named A at 100 and B at 50, jd_XMMC shows the project-name prefix, then
        // A(100元)、 B(50元), while dj_xmMCtv shows only the prefix and A. proName keeps the first
        // name only.
        if(soap2.toString().contains("listProjectMoney")){
            if (!soap2.getProperty("listProjectMoney").toString().equals("anyType{}")) {
                List<Information>listProjectMoney = new ArrayList<Information>();
                SoapObject list_ProjectMoney=(SoapObject)soap2.getProperty("listProjectMoney");
                Log.e("warn",list_ProjectMoney.toString()+"项目-------");
                for(int i=0; i<list_ProjectMoney.getPropertyCount(); i++){
                    SoapObject DepartOther=(SoapObject)list_ProjectMoney.getProperty(i);
                    Information info=new Information();
                    info.setID(GongGongLei.getDataReal(DepartOther, "ID"));
                    info.setProject_Money(GongGongLei.getDataReal(DepartOther, "Project_Money"));
                    info.setProjectName(GongGongLei.getDataReal(DepartOther, "ProjectName"));
                    info.setProject_ID(GongGongLei.getDataReal(DepartOther, "Project_ID"));
                    listProjectMoney.add(info);
                    if(str.equals("")){
                        str="项目名称:"+info.getProjectName()+"("+info.getProject_Money()+"元)";
                    }else{
                        str=str+"、 "+info.getProjectName()+"("+info.getProject_Money()+"元)";
                    }
                    if(proName.equals("")){
                        proName="项目名称:"+info.getProjectName();
                    }

                }
                dj_xmMCtv.setText(proName);
                jd_XMMC.setText(str);
                lb.setListProjectMoney(listProjectMoney);
            }
        }
        //借款单
        if(soap2.toString().contains("DJ_JK")) {
            if (!soap2.getProperty("DJ_JK").toString().equals("anyType{}")) {
                SoapObject soap_JK_XMB = (SoapObject) soap2.getProperty("DJ_JK");
                DJ_JK = new ListBean();
                setDJ_JK(soap_JK_XMB, DJ_JK);
                setDADA_JK(DJ_JK);
            }
        }
        //报销单
        if(soap2.toString().contains("DJ_BX_XMB")){
            if (!soap2.getProperty("DJ_BX_XMB").toString().equals("anyType{}")) {
                SoapObject soap_BX_XMB = (SoapObject) soap2.getProperty("DJ_BX_XMB");
                DJ_BX_XMB = new ListBean();
                setDJ_BX_XMB(soap_BX_XMB, DJ_BX_XMB);
            }
        }
        // iswaiBufk is set before parsing, so dj_title, which runs inside the card builder,
        // already sees it.
        if(soap2.toString().contains("DJ_FK_XMB")){
            if (!soap2.getProperty("DJ_FK_XMB").toString().equals("anyType{}")) {
                iswaiBufk="1";
                SoapObject soap_FK_XMB=(SoapObject)soap2.getProperty("DJ_FK_XMB");
                DJ_FK_XMB=new ListBean();
                // The empty label routes the detail rows to list_detail_fk and the card to the
                // second branch of setINIT_fkd. The type DJ_FK_XMB selects payment wording.
                setDJ_FK_XMB(soap_FK_XMB,DJ_FK_XMB,"","DJ_FK_XMB");
            }
        }
        // The =anyType{ID pattern keeps this test from matching the longer names DJ_BX_XMB and
        // DJ_BXD, which both contain DJ_BX. The same bean field and parser are reused, so a second
        // card is added if both appear.
        if(soap2.toString().contains("DJ_BX=anyType{ID")){
            if (!soap2.getProperty("DJ_BX").toString().equals("anyType{}")) {
                DJ_BX_XMB = new ListBean();
                SoapObject soap_BX_XMB=(SoapObject)soap2.getProperty("DJ_BX");
                setDJ_BX_XMB(soap_BX_XMB, DJ_BX_XMB);
            }
        }

        // Same pattern as above, so DJ_FK_XMB and DJ_FK_JT do not match. The type DJ_FK makes
        // setINIT_fkd choose receipt wording instead of payment wording.
        if(soap2.toString().contains("DJ_FK=anyType{ID")){
            if (!soap2.getProperty("DJ_FK").toString().equals("anyType{}")) {
                DJ_FK_XMB=new ListBean();
                SoapObject soap_FK_XMB=(SoapObject)soap2.getProperty("DJ_FK");
                setDJ_FK_XMB(soap_FK_XMB,DJ_FK_XMB,"","DJ_FK");
            }
        }

        //DJ_BXD 报销单
        if(soap2.toString().contains("DJ_BXD")){
            if (!soap2.getProperty("DJ_BXD").toString().equals("anyType{}")) {
                DJ_BX_XMB0 = new ListBean();
                SoapObject soap_BX_XMB = (SoapObject) soap2.getProperty("DJ_BXD");
                // DJ_BXD is parsed with its own fixed label. The parser keeps the detail rows and
                // builds a card only when that label equals the group-reimbursement label it
                // checks.
                setQPJTDJ_BX_XMB(soap_BX_XMB, DJ_BX_XMB0,"示例公司报销单");
            }
        }


        //冲借款报销单
        if(soap2.toString().contains("DJ_CJK")){
            if (!soap2.getProperty("DJ_CJK").toString().equals("anyType{}")) {
                DJ_CJK_XMB=new ListBean();
                SoapObject soap_FK_XMB=(SoapObject)soap2.getProperty("DJ_CJK");
                // The offset-loan label routes the rows to list_detail_CJK and makes the parser
                // build the card through CJKBXDView.
                setCJKDJ_BX_XMB(soap_FK_XMB,DJ_CJK_XMB,"冲借款报销单");
            }
        }

        //付款单
        if(soap2.toString().contains("DJ_FK_JT")){
            if (!soap2.getProperty("DJ_FK_JT").toString().equals("anyType{}")) {
                DJ_FK=new ListBean();
                SoapObject soap_JK_XMB=(SoapObject)soap2.getProperty("DJ_FK_JT");
                // This source uses the payment-form label. Its rows go to list_detail_fk0 and its
                // card is built by the first branch of setINIT_fkd, which reads the DJ_FK field
                // assigned just above.
                setDJ_FK_XMB(soap_JK_XMB,DJ_FK,"付款单","DJ_FK_JT");
            }
        }

        if(soap2.toString().contains("DJ_TE")){
            if (!soap2.getProperty("DJ_TE").toString().equals("anyType{}")) {
                DJ_TE=new ListBean();
                SoapObject soap_TE=(SoapObject)soap2.getProperty("DJ_TE");
                // setDJ_TE only parses. setTED_ builds the card from the DJ_TE field.
                setDJ_TE(soap_TE,DJ_TE);
                setTED_(DJ_TE);
            }
        }
        //外部汇款单
        if(soap2.toString().contains("DJ_HK_XMB")){
            if (!soap2.getProperty("DJ_HK_XMB").toString().equals("anyType{}")) {
                // The external and internal repayment sources share DJ_HKD and one parser; only
                // typeHK records which source was used.
                typeHK = "外";
                DJ_HKD=new ListBean();
                SoapObject soap_TE=(SoapObject)soap2.getProperty("DJ_HK_XMB");
                DJ_HK_XMB(soap_TE,DJ_HKD);
            }
        }

        //内部汇款单
        if(soap2.toString().contains("DJ_HK=")){
            if (!soap2.getProperty("DJ_HK").toString().equals("anyType{}")) {
                typeHK = "内";
                DJ_HKD=new ListBean();
                SoapObject soap_TE=(SoapObject)soap2.getProperty("DJ_HK");
                DJ_HK_XMB(soap_TE,DJ_HKD);
            }
        }

        //工资付款单
        if(soap2.toString().contains("DanJu_TypeID")){
            // When DanJu_TypeID equals 108, DJ_FK_GZ is read directly, without the contains guard
            // used for the other properties. GZFKDViewinit then builds the card from the DJ_GZFKD
            // field.
            if (soap2.getProperty("DanJu_TypeID").toString().equals("108")) {
                DJ_GZFKD=new ListBean();
                SoapObject soap_FK_XMB=(SoapObject)soap2.getProperty("DJ_FK_GZ");
                setDJ_GZFK_XMB(soap_FK_XMB,DJ_GZFKD,"工资付款单");
                GZFKDViewinit(DJ_GZFKD);
            }
        }
    }
    /**
     * Looks up a name for the HuaXiaoLeiXing id and appends it to every label in list_hx, so a
     * bare category prefix becomes the prefix followed by the name. It must run after setData, so
     * that list_hx is filled and the id is the one from the last parser. Nothing is appended when
     * isUser is 1 or the reply is anyType{}.
     */
    private  void getHXType(){
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_HuaXiaoLeiXing_Name";
                    String soapAction = "http://tempuri.org/DanJu_HuaXiaoLeiXing_Name";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // HuaXiaoLeiXing may be empty when no parser found the field. It is sent as
                    // is.
                    rpc.addProperty("id", HuaXiaoLeiXing);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 1000*10);
                    ht.debug = true;

                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // Transport failures here use the generic error message rather than the
                        // exception text.
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"费用类型");
                    if(envelope.getResponse()!=null){
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            // The reply is used as plain text through toString, not as a
                            // SoapObject.
                            subscriber.onNext(envelope.getResponse().toString() );
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e.getMessage().equals("无数据")||e.getMessage()==null||!e.getMessage().equals("服务器维护中")){

                        }
                    }

                    @Override
                    public void onNext(String result) {
                        if(result!=null&&!result.equals("anyType{}")){
                            // The loop runs over list_hx on the main thread, so each label gets
                            // the name exactly once for this call.
                            if(!isUser.equals("1")){
                                for(int i=0;i<list_hx.size();i++){
                                    list_hx.get(i).setText(list_hx.get(i).getText().toString()+result);
                                }
                            }
                        }
                    }
                });
    }


    //报销单
    private  void setDJ_BX_XMB(SoapObject soap2,ListBean lb){
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setBH(GongGongLei.getDataReal(soap2,"BH"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
        lb.setBX_Date(GongGongLei.getDataReal(soap2,"BX_Date"));
        lb.setBX_Money(GongGongLei.getDataReal(soap2,"BX_Money"));
        lb.setBX_MoneyUp(GongGongLei.getDataReal(soap2,"BX_MoneyUp"));
        lb.setBX_MoneyYJ(GongGongLei.getDataReal(soap2,"BX_MoneyYJ"));
        lb.setBX_MoneyCZ(GongGongLei.getDataReal(soap2,"BX_MoneyCZ"));
        lb.setBX_Content(GongGongLei.getDataReal(soap2,"BX_Content"));
        lb.setPayType(GongGongLei.getDataReal(soap2,"PayType"));
        lb.setPayName(GongGongLei.getDataReal(soap2,"PayName"));
        lb.setPayCount(GongGongLei.getDataReal(soap2,"PayCount"));
        lb.setPayBank(GongGongLei.getDataReal(soap2,"PayBank"));
        lb.setBX_User(GongGongLei.getDataReal(soap2,"BX_User"));
        lb.setOpTime(GongGongLei.getDataReal(soap2,"opTime"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2,"SH_BH"));
        lb.setSH_CurUser(GongGongLei.getDataReal(soap2,"SH_CurUser"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2,"SH_OrderIndex"));
        lb.setDJ_ID(GongGongLei.getDataReal(soap2, "DJ_ID"));
        lb.setJK_ID(GongGongLei.getDataReal(soap2, "JK_ID"));
        lb.setBX_JieYuGuiHuan(GongGongLei.getDataReal(soap2, "BX_JieYuGuiHuan"));
        lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
        lb.setShuoMing(GongGongLei.getDataReal(soap2, "ShuoMing"));

        // Fixed type name. CKHX forwards it as dj_name to the write-off screen.
        lb.setDJ_TypeName("报销单");

        HuaXiaoLeiXing=GongGongLei.getDataReal(soap2,"HuaXiaoLeiXing");


        if(soap2.toString().contains("listDetail")){
            if (!soap2.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject soap3=(SoapObject)soap2.getProperty("listDetail");
                for (int i=0;i<soap3.getPropertyCount();i++){
                    SoapObject soap4=(SoapObject) soap3.getProperty(i);
                    ListBean lb1=new ListBean();
                    // The empty label sends every row to list_detail, the list setData_bx formats.
                    setlistDetail__bxd(soap4,lb1,"");
                }
            }
        }


        // DJ_Date_ stays null when XiangXiInfo is missing or empty. init1 and setXiangXiData use
        // that null to skip the detail block.
        if(soap2.toString().contains("XiangXiInfo")) {
            if (!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap2.getProperty("XiangXiInfo");
                lb.setDJ_Date_(GongGongLei.getDataReal(soap4, "DJ_Date"));
                lb.setDJ_DiDian_(GongGongLei.getDataReal(soap4, "DJ_DiDian"));
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(soap4, "DJ_RenYuan"));
                lb.setDJ_JinE_(GongGongLei.getDataReal(soap4, "DJ_JinE"));
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(soap4, "DJ_PayTypeName"));
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(soap4, "DJ_FaPiao"));
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(soap4, "DJ_BeiZhu"));
            }
        }

        // Without this block the bean has no file list, and the card hides its attachment section.
        if(soap2.toString().contains("FileList")){
            if (!soap2.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4=(SoapObject) soap2.getProperty("FileList");
                getFileList(soap4,lb);
            }
        }
        init1(lb);
    }

    //借款单
    private  void setDJ_JK(SoapObject soap2,ListBean lb){
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setBH(GongGongLei.getDataReal(soap2,"BH"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
        lb.setJK_Date(GongGongLei.getDataReal(soap2,"JK_Date"));
        lb.setJK_Money(GongGongLei.getDataReal(soap2,"JK_Money"));
        lb.setJK_MoneyUp(GongGongLei.getDataReal(soap2, "JK_MoneyUp"));
        lb.setJK_Content(GongGongLei.getDataReal(soap2, "JK_Content"));
        lb.setPayType(GongGongLei.getDataReal(soap2, "PayType"));
        lb.setPayName(GongGongLei.getDataReal(soap2, "PayName"));
        lb.setPayCount(GongGongLei.getDataReal(soap2, "PayCount"));
        lb.setPayBank(GongGongLei.getDataReal(soap2, "PayBank"));
        lb.setJK_User(GongGongLei.getDataReal(soap2,"JK_User"));
        lb.setOpTime(GongGongLei.getDataReal(soap2,"opTime"));
        lb.setSH_State(GongGongLei.getDataReal(soap2,"SH_State"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2,"SH_BH"));
        lb.setSH_CurUser(GongGongLei.getDataReal(soap2,"SH_CurUser"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2,"SH_OrderIndex"));
        lb.setDJ_ID(GongGongLei.getDataReal(soap2,"DJ_ID"));
        lb.setJK_MoneyShengYu(GongGongLei.getDataReal(soap2,"JK_MoneyShengYu"));
        lb.setDJ_Name(GongGongLei.getDataReal(soap2, "DJ_Name"));
        lb.setShuoMing(GongGongLei.getDataReal(soap2, "ShuoMing"));
        HuaXiaoLeiXing=GongGongLei.getDataReal(soap2,"HuaXiaoLeiXing");


        if(soap2.toString().contains("FileList")){
            if (!soap2.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4=(SoapObject) soap2.getProperty("FileList");
                getFileList(soap4,lb);
            }
        }

        if(soap2.toString().contains("XiangXiInfo")) {
            if (!soap2.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap2.getProperty("XiangXiInfo");
                lb.setDJ_Date_(GongGongLei.getDataReal(soap4, "DJ_Date"));
                lb.setDJ_DiDian_(GongGongLei.getDataReal(soap4, "DJ_DiDian"));
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(soap4, "DJ_RenYuan"));
                lb.setDJ_JinE_(GongGongLei.getDataReal(soap4, "DJ_JinE"));
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(soap4, "DJ_PayTypeName"));
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(soap4, "DJ_FaPiao"));
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(soap4, "DJ_BeiZhu"));
            }
        }
    }


    /**
     * Converts each FileList entry into a Photo holding the id, document id, file name and URL, in
     * reply order. The new list replaces any list already set on lb.
     */
    private void getFileList(SoapObject soap4,ListBean lb){
        List<Photo> list_file=new ArrayList<Photo>();
        for(int i=0;i<soap4.getPropertyCount();i++){
            Photo ph=new Photo();
            SoapObject soap5=(SoapObject) soap4.getProperty(i);
            ph.setID(GongGongLei.getDataReal(soap5, "ID"));
            ph.set_dj_id(GongGongLei.getDataReal(soap5, "DJ_ID"));
            ph.setFileName(GongGongLei.getDataReal(soap5,"FileName"));
            ph.setFileUrl(GongGongLei.getDataReal(soap5,"FileUrl"));
            list_file.add(ph);
        }
        lb.setList_File(list_file);

    }

	/**
	 * Builds the loan card. Six labels get half of width_bj for a two-column layout. The category
	 * label joins list_hx so getHXType can complete it. Attachments appear only when at least one
	 * file exists. The department line and the optional detail block come last.
	 */
	private void setDADA_JK(ListBean lb) {
		View view= LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout,null);
		jd_LL.addView(view);
		TextView dj_one_tv = (TextView)view.findViewById(R.id.dj_one_tv);//报销部门
		TextView dj_two_tv= (TextView)view.findViewById(R.id.dj_two_tv);//借款人  报销人
		TextView dj_three_tv= (TextView)view.findViewById(R.id.dj_three_tv);//借款部门  部门
		TextView dj_four_tv= (TextView)view.findViewById(R.id.dj_four_tv);//单据类型
		TextView dj_five_tv= (TextView)view.findViewById(R.id.dj_five_tv);//借款日期  报销日期
		TextView dj_six_tv= (TextView)view.findViewById(R.id.dj_six_tv);// 借款金额
		TextView dj_seven_tv= (TextView)view.findViewById(R.id.dj_seven_tv);
		TextView dj_eight_tv= (TextView)view.findViewById(R.id.dj_eight_tv);// 借款内容  报销内容
		TextView dj_nine_tv= (TextView)view.findViewById(R.id.dj_nine_tv);//借款说明  报销说明
		GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_three_tv,width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj/2);
		dj_two_tv.setText("借款人:" + ITEM.getTianBaoRenName());
		dj_three_tv.setText("借款部门:" + ITEM.getDepartName());
		dj_four_tv.setText("单据类型:借款单");
		// Reads the DJ_JK field rather than lb. In the only call they are the same bean.
		dj_five_tv.setText("借款日期:" + DJ_JK.getJK_Date());
		dj_six_tv.setText("借款金额:" + DJ_JK.getJK_Money());
		dj_seven_tv.setText("借款类别:");
		// The label holds only the category prefix until getHXType appends the name.
		list_hx.add(dj_seven_tv);
		dj_eight_tv.setText("借款内容:" + "\n" + DJ_JK.getJK_Content());
		dj_nine_tv.setText("借款说明:" + "\n" + DJ_JK.getShuoMing());
		if (lb.getList_File() != null && lb.getList_File().size() > 0) {
			fileL(view, lb.getList_File());
		}
		addBXBM(dj_one_tv);
		setXiangXiData(view, "借款单详细",lb);
	}
	/**
	 * Shows the line only when information has at least one department entry; otherwise it is
	 * hidden. Two entries, A at 100 and B at 50, produce the department prefix, then A(100元)、
	 * B(50元). The separator is added before every entry except the first.
	 */
	private void addBXBM(TextView dj_one_tv){
		if(information.getList_DepartOther()!=null&&information.getList_DepartOther().size()>0 ) {
			dj_one_tv.setVisibility(View.VISIBLE);
			String str = "";
			for (int i = 0; i < information.getList_DepartOther().size(); i++) {
				if (str.equals("")) {
					str += information.getList_DepartOther().get(i).getDepartName()+"("+information.getList_DepartOther().get(i).getDepart_Money()+"元)";
				} else {
					str += "、 " + information.getList_DepartOther().get(i).getDepartName()+"("+information.getList_DepartOther().get(i).getDepart_Money()+"元)";
				}
			}
			dj_one_tv.setText("报销部门: " +str);
		}else{
			dj_one_tv.setVisibility(View.GONE);
		}
	}
	/**
	 * Copies one travel detail row. anyType{} becomes an empty string, and so does an amount of
	 * 0.00, so setData_bx leaves out zero fares. The group-reimbursement label routes the row to
	 * list_detail_BX, the offset-loan label to list_detail_CJK, and anything else to list_detail;
	 * the only caller passes an empty label.
	 */
	private void setlistDetail__bxd(SoapObject soap2, ListBean lb,String sb) {
		if (soap2.getProperty("ID").toString().equals("anyType{}")) {
			lb.setID("");
		} else {
			lb.setID(soap2.getProperty("ID").toString());
		}
		if (soap2.getProperty("BX_ID").toString().equals("anyType{}")) {
			lb.setBX_ID("");
		} else {
			lb.setBX_ID(soap2.getProperty("BX_ID").toString());
		}
		if (soap2.getProperty("CF_Yue").toString().equals("anyType{}")) {
			lb.setCF_Yue("");
		} else {
			lb.setCF_Yue(soap2.getProperty("CF_Yue").toString());
		}
		if (soap2.getProperty("CF_Ri").toString().equals("anyType{}")) {
			lb.setCF_Ri("");
		} else {
			lb.setCF_Ri(soap2.getProperty("CF_Ri").toString());
		}
		if (soap2.getProperty("CF_Di").toString().equals("anyType{}")) {
			lb.setCF_Di("");
		} else {
			lb.setCF_Di(soap2.getProperty("CF_Di").toString());
		}
		if (soap2.getProperty("DD_Yue").toString().equals("anyType{}")) {
			lb.setDD_Yue("");
		} else {
			lb.setDD_Yue(soap2.getProperty("DD_Yue").toString());
		}
		if (soap2.getProperty("DD_Ri").toString().equals("anyType{}")) {
			lb.setDD_Ri("");
		} else {
			lb.setDD_Ri(soap2.getProperty("DD_Ri").toString());
		}
		if (soap2.getProperty("DD_Di").toString().equals("anyType{}")) {
			lb.setDD_Di("");
		} else {
			lb.setDD_Di(soap2.getProperty("DD_Di").toString());
		}
		// Only the exact text 0.00 counts as zero; any other form of zero is kept and shown.
		if (soap2.getProperty("Money_FeiJi").toString().equals("0.00")
				|| soap2.getProperty("Money_FeiJi").toString()
				.equals("anyType{}")) {
			lb.setMoney_FeiJi("");
		} else {
			lb.setMoney_FeiJi(soap2.getProperty("Money_FeiJi").toString());
		}
		if (soap2.getProperty("Money_HuoChe").toString().equals("0.00")
				|| soap2.getProperty("Money_HuoChe").toString()
				.equals("anyType{}")) {
			lb.setMoney_HuoChe("");
		} else {
			lb.setMoney_HuoChe(soap2.getProperty("Money_HuoChe").toString());
		}
		if (soap2.getProperty("Money_QiChe").toString().equals("0.00")
				|| soap2.getProperty("Money_QiChe").toString()
				.equals("anyType{}")) {
			lb.setMoney_QiChe("");
		} else {
			lb.setMoney_QiChe(soap2.getProperty("Money_QiChe").toString());
		}
		if (soap2.getProperty("Money_ZhuShu").toString().equals("0.00")
				|| soap2.getProperty("Money_ZhuShu").toString()
				.equals("anyType{}")) {
			lb.setMoney_ZhuShu("");
		} else {
			lb.setMoney_ZhuShu(soap2.getProperty("Money_ZhuShu").toString());
		}
		if (soap2.getProperty("Money_CanFei").toString().equals("0.00")
				|| soap2.getProperty("Money_CanFei").toString()
				.equals("anyType{}")) {
			lb.setMoney_CanFei("");
		} else {
			lb.setMoney_CanFei(soap2.getProperty("Money_CanFei").toString());
		}
		if (soap2.getProperty("Money_QiTa").toString().equals("0.00")
				|| soap2.getProperty("Money_QiTa").toString()
				.equals("anyType{}")) {
			lb.setMoney_QiTa("");
		} else {
			lb.setMoney_QiTa(soap2.getProperty("Money_QiTa").toString());
		}
		if (soap2.getProperty("Money_HeJi").toString().equals("0.00")
				|| soap2.getProperty("Money_HeJi").toString()
				.equals("anyType{}")) {
			lb.setMoney_HeJi("");
		} else {
			lb.setMoney_HeJi(soap2.getProperty("Money_HeJi").toString());
		}
		if (soap2.getProperty("FP").toString().equals("anyType{}")) {
			lb.setFP("");
		} else {
			lb.setFP(soap2.getProperty("FP").toString());
		}
		if (soap2.getProperty("bz").toString().equals("anyType{}")) {
			lb.setBz("");
		} else {
			lb.setBz(soap2.getProperty("bz").toString());
		}
		if(sb.equals("祺鹏集团报销单")){
			list_detail_BX.add(lb);
		}else if(sb.equals("冲借款报销单")){
			list_detail_CJK.add(lb);
		}else{
			list_detail.add(lb);
		}
	}
	/**
	 * Builds the travel reimbursement card from the DJ_BX_XMB field. The write-off link is shown
	 * only when the form has no linked loan and isUser is not 2. The content line comes from
	 * setData_bx, and the detail block is added only when XiangXiInfo was parsed.
	 */
	private void init1(ListBean lb) {
		View view= LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout,null);
		jd_LL.addView(view);
		TextView bx_CKHX=(TextView)view.findViewById(R.id.bx_CKHX);//查看核销
		// DJ_BX_XMB is always set before this runs, because setData assigns it before calling the
		// parser. The real gate is an empty JK_ID together with isUser other than 2.
		if ((DJ_BX_XMB!= null) && DJ_BX_XMB.getJK_ID().equals("") && (!isUser.equals("2"))) {
			bx_CKHX.setVisibility(View.VISIBLE);
			bx_CKHX.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CKHX();
				}
			});
		} else {
			bx_CKHX.setVisibility(View.GONE);
		}
		TextView dj_one_tv = (TextView)view.findViewById(R.id.dj_one_tv);//报销部门
		TextView dj_two_tv= (TextView)view.findViewById(R.id.dj_two_tv);//借款人  报销人
		TextView dj_three_tv= (TextView)view.findViewById(R.id.dj_three_tv);//借款部门  部门
		TextView dj_four_tv= (TextView)view.findViewById(R.id.dj_four_tv);//单据类型
		TextView dj_five_tv= (TextView)view.findViewById(R.id.dj_five_tv);//借款日期  报销日期
		TextView dj_six_tv= (TextView)view.findViewById(R.id.dj_six_tv);// 借款金额
		TextView dj_seven_tv= (TextView)view.findViewById(R.id.dj_seven_tv);
		TextView dj_eight_tv= (TextView)view.findViewById(R.id.dj_eight_tv);// 借款内容  报销内容
		TextView dj_nine_tv= (TextView)view.findViewById(R.id.dj_nine_tv);//借款说明  报销说明
		GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj/2);
		GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj/2);
		dj_two_tv.setText("报销人:"+ITEM.getTianBaoRenName());
		dj_three_tv.setText("报销部门:" +ITEM.getDepartName());
		dj_four_tv.setText("单据类型:差旅费报销单");
		// A 19-character timestamp keeps only its first 10 characters, the date part. Shorter
		// values are shown unchanged.
		if(DJ_BX_XMB.getBX_Date().length()>=10){
			dj_five_tv.setText("报销日期:" +DJ_BX_XMB.getBX_Date().substring(0,10));
		}else {
			dj_five_tv.setText("报销日期:" +DJ_BX_XMB.getBX_Date());
		}

		dj_six_tv.setText("报销金额:" +DJ_BX_XMB.getBX_Money());
		dj_seven_tv.setText("报销类别:");
		list_hx.add(dj_seven_tv);
		// The explanation and the remark share one label. The second setText appends to the text
		// set by the first.
		dj_nine_tv.setText("报销说明:"+"\n"+DJ_BX_XMB.getShuoMing());
		dj_nine_tv.setText(dj_nine_tv.getText().toString()+"\n"+"报销备注:"+"\n"+ DJ_BX_XMB.getBX_Content());
		// setData_bx changes the label only when list_detail has rows; otherwise the layout's own
		// text stays.
		setData_bx(dj_eight_tv);
		if (lb.getList_File() != null && lb.getList_File().size() > 0) {
			fileL(view, lb.getList_File());
		}
		addBXBM(dj_one_tv);
		if( lb.getDJ_Date_()!=null){
			setXiangXiData(view, "差旅费报销单详细",lb);
		}
	}
	/**
	 * Reveals the extra detail block only if four conditions all hold: DJ_Date_ was parsed, isUser
	 * is 2, and the viewer either filled the form or holds powe1 614 or powe2 615. With powe1 614
	 * only the time and place are shown. Every other qualifying viewer also sees amount, type,
	 * people, invoice match and remark.
	 */
	private void setXiangXiData(View view, String type,ListBean lb) {
		if( lb.getDJ_Date_()!=null&&isUser.equals("2")&&(person.getID().equals(ITEM.getTianBaoRen())
				||powe1.equals("614")||powe2.equals("615"))) {
			RelativeLayout dj_xxRL = (RelativeLayout) view.findViewById(R.id.dj_xxRL);//新增详细
			dj_xxRL.setVisibility(View.VISIBLE);
			TextView dj_zero_tv = (TextView) view.findViewById(R.id.dj_zero_tv);
			dj_zero_tv.setText(type);
			TextView dj_one1_tv = (TextView) view.findViewById(R.id.dj_one1_tv);
			TextView dj_one11_tv = (TextView) view.findViewById(R.id.dj_one11_tv);
			TextView dj_two1_tv = (TextView) view.findViewById(R.id.dj_two1_tv);
			TextView dj_three1_tv = (TextView) view.findViewById(R.id.dj_three1_tv);
			TextView dj_four1_tv = (TextView) view.findViewById(R.id.dj_four1_tv);
			TextView dj_five1_tv = (TextView) view.findViewById(R.id.dj_five1_tv);
			TextView dj_eight1_tv = (TextView) view.findViewById(R.id.dj_eight1_tv);
			GongGongLei.setLinearLayoutwidth(dj_two1_tv, width_bj / 2);
			GongGongLei.setLinearLayoutwidth(dj_three1_tv, width_bj / 2);
			GongGongLei.setLinearLayoutwidth(dj_four1_tv, width_bj / 2);
			GongGongLei.setLinearLayoutwidth(dj_five1_tv, width_bj / 2);
			if(powe1.equals("614")){
				dj_one1_tv.setText("时间:" + lb.getDJ_Date_());
				dj_one11_tv.setText("地点:" + lb.getDJ_DiDian_());
				dj_five1_tv.setVisibility(View.GONE);
				dj_eight1_tv.setVisibility(View.GONE);
				dj_two1_tv.setVisibility(View.GONE);
				dj_three1_tv.setVisibility(View.GONE);
				dj_four1_tv.setVisibility(View.GONE);
			}else {
				dj_one1_tv.setText("时间:" + lb.getDJ_Date_());
				dj_one11_tv.setText("地点:" + lb.getDJ_DiDian_());
				dj_five1_tv.setText("金额:" + lb.getDJ_JinE_());
				dj_eight1_tv.setText("备注:" + "\n" + lb.getDJ_BeiZhu_());
				dj_two1_tv.setText("类型:" + lb.getDJ_PayTypeName_());
				dj_three1_tv.setText("人员:" + lb.getDJ_RenYuan_());
				dj_four1_tv.setText("发票是否一致:" + lb.getDJ_FaPiao_());
			}
		}
	}

	/**
	 * Builds one line per travel row in list_detail. Example: a row departing from X on 3/5 and
	 * arriving at Y on 3/6, with a plane fare of 800 and a total of 800, gives
	 * 3月5日从X出发,3月6日到达Y,(飞机费:800、 合计:800); followed by a newline. The label keeps its old text when
	 * the list is empty.
	 */
	private void setData_bx(TextView tv) {
		if (list_detail.size() > 0) {
			String result = "";
			for (int i = 0; i < list_detail.size(); i++) {
				String feiyong = "";
				if (!list_detail.get(i).getMoney_FeiJi().equals("")) {
					feiyong += "飞机费:" + list_detail.get(i).getMoney_FeiJi()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_HuoChe().equals("")) {
					feiyong += "火车费:" + list_detail.get(i).getMoney_HuoChe()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_QiChe().equals("")) {
					feiyong += "汽车费:" + list_detail.get(i).getMoney_QiChe()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_ZhuShu().equals("")) {
					feiyong += "住宿费:" + list_detail.get(i).getMoney_ZhuShu()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_CanFei().equals("")) {
					feiyong += "餐费:" + list_detail.get(i).getMoney_CanFei()
							+ "、 ";
				}
				if (!list_detail.get(i).getMoney_QiTa().equals("")) {
					feiyong += "其他费用:" + list_detail.get(i).getMoney_QiTa()
							+ "、 ";
				}
				// The total is appended only when at least one fare is present. A row with no
				// fares shows empty brackets.
				if (!feiyong.equals("")) {
					feiyong += "合计:" + list_detail.get(i).getMoney_HeJi();
				}
				String str = list_detail.get(i).getCF_Yue() + "月"
						+ list_detail.get(i).getCF_Ri() + "日从"
						+ list_detail.get(i).getCF_Di() + "出发,"
						+ list_detail.get(i).getDD_Yue() + "月"
						+ list_detail.get(i).getDD_Ri() + "日到达"
						+ list_detail.get(i).getDD_Di() + ","
						+ "(" + feiyong + ");";
				result = result + str + "\n";
			}
			tv.setText("报销内容:" + "\n" + result);
		}
	}
	/**
	 * 查看核销
	 */
	private void CKHX() {
		if(DJ_BX_XMB!=null) {
			Intent intent1 = new Intent(DanJu_NewDetails.this,
					DanJuChaKanHuaXiaoActivity.class);
			intent1.putExtra("dj_id", DJ_BX_XMB.getID());
			intent1.putExtra("fp", "有");
			intent1.putExtra("person", person);
			intent1.putExtra("dj_id1", information.getID());
			intent1.putExtra("state",getIntent().getStringExtra("state"));
			intent1.putExtra("dj_name", DJ_BX_XMB.getDJ_TypeName());
			intent1.putExtra("information", ITEM);
			intent1.putExtra("bxid", ITEM.getID());
			intent1.putExtra("Message","单据报销");
			intent1.putExtra("personInformation1", person);
			Information info = (Information) getIntent()
					.getSerializableExtra("info");
			intent1.putExtra("meauid", info.getMenuID());
			intent1.putExtra("info", info);
			intent1.putExtra("powe1",powe1);
			intent1.putExtra("powe2",powe2);
			if (info_lb != null) {
				intent1.putExtra("info_lb", info_lb);
			}
			// The state extra is written again only when it is non-null. The unconditional put
			// above has already copied it.
			if(getIntent().getStringExtra("state")!=null) {
				intent1.putExtra("state", getIntent().getStringExtra("state"));
			}
			startActivityForResult(intent1, 0);
		}
	}

	/**
	 * Same write-off launch for the payment bean. It runs only when isUser is 1 and DJ_FK_XMB
	 * exists, and it marks fp with the none value.
	 */
	private void fkd_ckhx() {
		if(isUser.equals("1")&&DJ_FK_XMB!=null) {
			Intent intent2 = new Intent(DanJu_NewDetails.this,
					DanJuChaKanHuaXiaoActivity.class);
			intent2.putExtra("dj_id", DJ_FK_XMB.getID());
			intent2.putExtra("dj_id1", information.getID());
			intent2.putExtra("fp", "无");
			intent2.putExtra("state",getIntent().getStringExtra("state"));
			intent2.putExtra("person", person);
			intent2.putExtra("dj_name", DJ_FK_XMB.getDJ_TypeName());
			intent2.putExtra("information", ITEM);
			intent2.putExtra("bxid", ITEM.getID());
			intent2.putExtra("Message","单据报销");
			intent2.putExtra("personInformation1", person);
			Information info = (Information) getIntent()
					.getSerializableExtra("info");
			intent2.putExtra("meauid", info.getMenuID());
			intent2.putExtra("info", info);
			intent2.putExtra("powe1",powe1);
			intent2.putExtra("powe2",powe2);
			if (info_lb != null) {
				intent2.putExtra("info_lb", info_lb);
			}
			if(getIntent().getStringExtra("state")!=null) {
				intent2.putExtra("state", getIntent().getStringExtra("state"));
			}
			startActivityForResult(intent2, 0);
		}
	}
	/**
	 * Opens the linked loan form. It uses the offset-loan bean's JK_ID, so DJ_CJK_XMB must exist.
	 */
	private  void cjk_ckhx(){
		Intent intent3 = new Intent(DanJu_NewDetails.this,
				DanJuChaKan.class);
		intent3.putExtra("djid", DJ_CJK_XMB.getJK_ID());
		intent3.putExtra("personInformation1", person);
		startActivity(intent3);
	}
	/**
	 * Opens the loan linked to the DJ_FK payment, but only when that form produced at least one
	 * detail row.
	 */
	private  void jtfkd_ckhx(){
		Log.e("warn", "非普通用户");
		if(list_detail_fk0.size()>0) {
			Intent intent1 = new Intent(DanJu_NewDetails.this,
					DanJuChaKan.class);
			intent1.putExtra("djid", DJ_FK.getJKD_ID());
			intent1.putExtra("personInformation1", person);
			startActivity(intent1);
		}
	}
	//还款单详情
	private void HK_ckhx(){
		if(list_hkd.size()>0){
			Intent intent = new Intent(DanJu_NewDetails.this,
					DanJuChaKan.class);
			intent.putExtra("djid", DJ_HKD.getJKD_ID());
			intent.putExtra("personInformation1", person);
			startActivity(intent);
		}
	}

    /**
     * Normalises a reply value: null and anyType{} both become an empty string, and any other
     * value is returned unchanged.
     */
    private String Ins1(String str) {
        if (str == null) {
            str = "";
        } else if (str.equals("anyType{}")) {
            str = "";
        }
        return str;
    }
    //填充付款单款项。
    private void setDJ_FK_XMB(SoapObject data, ListBean lb, String sb, String type) {
        // ID is read without the anyType{} mapping, so each payment source must carry it.
        lb.setID(data.getProperty("ID").toString());
        if (data.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(data.getProperty("BH").toString());
        }
        if (data.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(data.getProperty("DepartID").toString());
        }
        if (data.getProperty("FK_Date").toString().equals("anyType{}")) {
            lb.setFK_Date("");
        } else {
            lb.setFK_Date(data.getProperty("FK_Date").toString());
        }
        if (data.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(data.getProperty("FK_Money").toString());
        }
        if (data.getProperty("FK_MoneyYF").toString().equals("anyType{}")) {
            lb.setFK_MoneyYF("");
        } else {
            lb.setFK_MoneyYF(data.getProperty("FK_MoneyYF").toString());
        }
        if (data.getProperty("FK_MoneyUp").toString().equals("anyType{}")) {
            lb.setFK_MoneyUp("");
        } else {
            lb.setFK_MoneyUp(data.getProperty("FK_MoneyUp").toString());
        }
        if (data.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(data.getProperty("FK_Content").toString());
        }
        if (data.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(data.getProperty("PayType").toString());
        }
        if (data.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(data.getProperty("PayName").toString());
        }
        if (data.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(data.getProperty("PayCount").toString());
        }
        if (data.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(data.getProperty("PayBank").toString());
        }
        if (data.getProperty("FK_User").toString().equals("anyType{}")) {
            lb.setFK_User("");
        } else {
            lb.setFK_User(data.getProperty("FK_User").toString());
        }
        if (data.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(data.getProperty("opTime").toString());
        }
        if (data.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(data.getProperty("SH_State").toString());
        }
        if (data.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(data.getProperty("SH_BH").toString());
        }
        if (data.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(data.getProperty("SH_CurUser").toString());
        }
        if (data.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(data.getProperty("SH_OrderIndex").toString());
        }
        if (data.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(data.getProperty("DJ_ID").toString());
        }
        // BXD_ID and JKD_ID are link ids. getGLDJ and the write-off button use an empty value to
        // mean no linked form.
        if (data.getProperty("BXD_ID").toString().equals("anyType{}")) {
            lb.setBXD_ID("");
        } else {
            lb.setBXD_ID(data.getProperty("BXD_ID").toString());
        }
        if (data.getProperty("JKD_ID").toString().equals("anyType{}")) {
            lb.setJKD_ID("");
        } else {
            lb.setJKD_ID(data.getProperty("JKD_ID").toString());
        }


        lb.setDJ_Name(GongGongLei.getDataReal(data, "DJ_Name"));
        lb.setShuoMing(GongGongLei.getDataReal(data, "ShuoMing"));
        // Every payment source gets the same type name, which fkd_ckhx forwards as dj_name.
        lb.setDJ_TypeName("付款单");
        HuaXiaoLeiXing = GongGongLei.getDataReal(data, "HuaXiaoLeiXing");
        //需要明细的数据 付款单的列表 收款内容 款项
        if (data.toString().contains("listDetail")) {
            if (!data.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject detailList = (SoapObject) data.getProperty("listDetail");
                for (int i = 0; i < detailList.getPropertyCount(); i++) {
                    SoapObject node = (SoapObject) detailList.getProperty(i);
                    ListBean lb1 = new ListBean();
                    setlistDetail__fkd(node, lb1, sb);
                }
            }
        }
        //关于单据的详细信息
        if (data.toString().contains("XiangXiInfo")) {
            if (!data.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject node = (SoapObject) data.getProperty("XiangXiInfo");
                lb.setDJ_Date_(GongGongLei.getDataReal(node, "DJ_Date"));
                lb.setDJ_DiDian_(GongGongLei.getDataReal(node, "DJ_DiDian"));
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(node, "DJ_RenYuan"));
                lb.setDJ_JinE_(GongGongLei.getDataReal(node, "DJ_JinE"));
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(node, "DJ_PayTypeName"));
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(node, "DJ_FaPiao"));
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(node, "DJ_BeiZhu"));
            }

        }
        //附件
        if (data.toString().contains("FileList")) {
            if (!data.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject node = (SoapObject) data.getProperty("FileList");
                getFileList(node, lb);
            }
        }

        // Card building is left to setINIT_fkd, which does nothing for a label other than the two
        // it handles.
        setINIT_fkd(sb, lb, type);
    }

    /* 1 收款内容 款项，存放到 list_detail_fk0 或 list_detail_fk
    * */
    private void setlistDetail__fkd(SoapObject data, ListBean lb, String sb) {
        //单据的ID 分类的内容字段 内容字段 款项
        // anyType{} 表示空值
        if (data.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(data.getProperty("ID").toString());
        }

        if (data.getProperty("FK_ID").toString().equals("anyType{}")) {
            lb.setFK_ID("");
        } else {
            lb.setFK_ID(data.getProperty("FK_ID").toString());
        }
        if (data.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(data.getProperty("FK_Content").toString());
        }
        if (data.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(data.getProperty("FK_Money").toString());
        }
        if (data.getProperty("BXD_DetailID").toString().equals("anyType{}")) {
            lb.setBXD_DetailID("");
        } else {
            lb.setBXD_DetailID(data.getProperty("BXD_DetailID").toString());
        }
        if (sb.equals("付款单")) {
            list_detail_fk0.add(lb);
        } else if (sb.equals("")) {
            list_detail_fk.add(lb);
        }
    }
    /* 3 根据不同的类型，选择列表形式
    * 付款单*/

    private void setINIT_fkd(String sb, ListBean lb, String type) {
        if (sb.equals("付款单")) {
            View view = LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout, null);
            jd_LL.addView(view);
            TextView view1 = (TextView) view.findViewById(R.id.bx_CKHX);
            TextView dj_one_tv = (TextView) view.findViewById(R.id.dj_one_tv);
            TextView dj_two_tv = (TextView) view.findViewById(R.id.dj_two_tv);
            TextView dj_three_tv = (TextView) view.findViewById(R.id.dj_three_tv);
            TextView dj_four_tv = (TextView) view.findViewById(R.id.dj_four_tv);
            TextView dj_five_tv = (TextView) view.findViewById(R.id.dj_five_tv);
            TextView dj_six_tv = (TextView) view.findViewById(R.id.dj_six_tv);
            TextView dj_seven_tv = (TextView) view.findViewById(R.id.dj_seven_tv);
            TextView dj_eight_tv = (TextView) view.findViewById(R.id.dj_eight_tv);
            TextView dj_nine_tv = (TextView) view.findViewById(R.id.dj_nine_tv);


            GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

            dj_two_tv.setText("收款人:" + ITEM.getTianBaoRenName());
            dj_three_tv.setText("收款部门:" + ITEM.getDepartName());
            dj_four_tv.setText("单据类型:示例公司付款单");
            // Reads the DJ_FK field rather than lb. The only caller with this label passes that
            // same bean.
            dj_five_tv.setText("收款日期:" + DJ_FK.getFK_Date());
            dj_six_tv.setText("收款金额:" + DJ_FK.getFK_Money());
            dj_seven_tv.setText("收款类别:");
            list_hx.add(dj_seven_tv);
            dj_nine_tv.setText("收款说明:\n" + DJ_FK.getShuoMing() + "\n");
            dj_nine_tv.setText(dj_nine_tv.getText().toString() + "收款备注:\n" + DJ_FK.getFK_Content());
            //金额，款项   填充款项内容

            if (list_detail_fk0.size() > 0) {
                setMoneyContent(sb, dj_eight_tv);
            }
            //附件
            if (lb.getList_File() != null) {
                if (lb.getList_File().size() > 0) {

                    fileL(view, lb.getList_File());

                }
            }
            //添加报销部门
            addBXBM(dj_one_tv);

            if (lb.getDJ_Date_() != null) {
                setXiangXiData(view, "示例公司付款单详细", lb);
            }

        } else if (sb.equals("")) {

            View view = LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout, null);

            jd_LL.addView(view);
            TextView bx_CKHX = (TextView) view.findViewById(R.id.bx_CKHX);
            TextView dj_one_tv = (TextView) view.findViewById(R.id.dj_one_tv);
            TextView dj_two_tv = (TextView) view.findViewById(R.id.dj_two_tv);
            TextView dj_three_tv = (TextView) view.findViewById(R.id.dj_three_tv);
            TextView dj_four_tv = (TextView) view.findViewById(R.id.dj_four_tv);
            TextView dj_five_tv = (TextView) view.findViewById(R.id.dj_five_tv);
            TextView dj_six_tv = (TextView) view.findViewById(R.id.dj_six_tv);
            TextView dj_seven_tv = (TextView) view.findViewById(R.id.dj_seven_tv);
            TextView dj_eight_tv = (TextView) view.findViewById(R.id.dj_eight_tv);
            TextView dj_nine_tv = (TextView) view.findViewById(R.id.dj_nine_tv);


            GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);
            // strT must be set before setMoneyContent, because getListDetal1's default heading
            // reads it.
            if (type.equals("DJ_FK")) {
                strT = "收款";
            } else {
                strT = "付款";
            }

            dj_two_tv.setText(strT + "人:" + ITEM.getTianBaoRenName());
            dj_three_tv.setText(strT + "部门:" + ITEM.getDepartName());
            dj_four_tv.setText("单据类型:付款单");
            dj_five_tv.setText(strT + "日期:" + DJ_FK_XMB.getFK_Date());
            dj_six_tv.setText(strT + "金额:" + DJ_FK_XMB.getFK_Money());
            dj_seven_tv.setText(strT + "类别:");

            list_hx.add(dj_seven_tv);
            dj_nine_tv.setText(strT + "说明:" + "\n" + DJ_FK_XMB.getShuoMing() + "\n");
            dj_nine_tv.setText(dj_nine_tv.getText().toString() + strT + "备注:\n" + DJ_FK_XMB.getFK_Content());
            //金额，款项   填充款项内容
            String str = dj_title(dj_four_tv);


            setMoneyContent(sb, dj_eight_tv);

            //附件
            if (lb.getList_File() != null) {
                if (lb.getList_File().size() > 0) {

                    fileL(view, lb.getList_File());

                }
            }
            //添加报销部门
            addBXBM(dj_one_tv);

            // When the type label is, for example, the prefix followed by 差旅 付 款 单, the prefix is
            // stripped and 详细 appended, giving 差旅 付 款 单详细.
            if (lb.getDJ_Date_() != null) {
                if (str.equals("")) {
                    str = "付款单详细";
                } else {
                    String st = str.replaceAll("单据类型:", "");
                    str = st + "详细";
                }
                setXiangXiData(view, str, lb);
            }

            //查看核销按钮
            if (DJ_FK_XMB.getBXD_ID().equals("") && isUser.equals("2")) {
                bx_CKHX.setVisibility(View.GONE);
            } else if (!isUser.equals("2")) {

                bx_CKHX.setVisibility(View.VISIBLE);
                bx_CKHX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fkd_ckhx();
                    }
                });
            }
        }
    }

    //设置款项的内容。
    private void setMoneyContent(String sb, TextView dj_seven_tv) {
        if (sb.equals("祺鹏集团报销单")) {
            getListDetal1(DJ_BX_XMB0, list_detail_BX, dj_seven_tv, sb);
        } else if (sb.equals("冲借款报销单")) {
            getListDetal1(DJ_CJK_XMB, list_detail_CJK, dj_seven_tv, sb);
        } else if (sb.equals("付款单")) {
            getListDetal1(DJ_FK, list_detail_fk0, dj_seven_tv, sb);

        } else if (sb.equals("")) {
            getListDetal1(DJ_FK_XMB, list_detail_fk, dj_seven_tv, sb);
        }
    }

    /**
     * Opens the file screen for a bean only when it has at least one file.
     */
    private void inStartFile(ListBean t) {
        if (t.getList_File() != null) {
            if (t.getList_File().size() > 0) {
                Intent intent = new Intent(DanJu_NewDetails.this, DanJuFileActivity.class);
                intent.putExtra("file", t);
                startActivity(intent);
            }
        }
    }
      /* 4
     款项内容 多款项
    * */

    private void getListDetal1(ListBean DJ_CJK_XMB, List<ListBean> list_detail_fk, TextView tv, String sb) {
        List<ListBean> list = list_detail_fk;
        String RES = "";
        for (int j = 0; j < list.size(); j++) {
            //不同单据取各自的金额和内容字段
            String money;
            if (sb.equals("祺鹏集团报销单")) {
                money = list.get(j).getBX_Money();
            } else if (sb.equals("冲借款报销单")) {
                money = list.get(j).getCJK_Money();
            } else if (sb.equals("还款单(外部项目)")) {
                money = list.get(j).getHK_Money();
            } else if (sb.equals("工资付款单")) {
                money = list.get(j).getFK_Money();
            } else {
                money = list.get(j).getFK_Money();
                Log.e("warn", "2030");
            }
            String s;
            if (sb.equals("祺鹏集团报销单")) {
                s = list.get(j).getBX_Content();
            } else if (sb.equals("冲借款报销单")) {
                s = list.get(j).getCJK_Content();
            } else if (sb.equals("还款单(外部项目)")) {
                s = list.get(j).getHK_Content();
            } else if (sb.equals("工资付款单")) {
                s = list.get(j).getFK_Content();
            } else {
                s = list.get(j).getFK_Content();
            }
            // Only the last row omits the newline, so the text has no trailing blank line. With no
            // rows, RES stays empty.
            if (j == list.size() - 1) {
                s = s + "(" + money + ")";
            } else {
                s = s + "(" + money + ")\n";
            }

            RES = RES + s;
        }
        Log.e("warn", "2010");
        // Each label has its own heading. The final else covers the empty payment label and uses
        // strT, so it shows receipt or payment wording.
        if (sb.equals("祺鹏集团报销单")) {
            DJ_CJK_XMB.getBX_Money();
            tv.setText("报销内容:\n" + RES);
        } else if (sb.equals("冲借款报销单")) {
            DJ_CJK_XMB.getCJK_Money();
            tv.setText("报销内容:\n" + RES);
        } else if (sb.equals("还款单(外部项目)")) {
            DJ_CJK_XMB.getHK_Money();
            tv.setText("还款内容:\n" + RES);
        } else if (sb.equals("工资付款单")) {
            DJ_CJK_XMB.getFK_Money();
            tv.setText("收款内容:\n" + RES);
        } else if (sb.equals("付款单")) {
            DJ_CJK_XMB.getFK_Money();
            tv.setText("收款内容:\n" + RES);
        } else {
            DJ_CJK_XMB.getFK_Money();
            tv.setText(strT + "内容:\n" + RES);
        }
    }


    /**
     * Sets the type label of a payment card and returns its final text. When isUser is 2 and a
     * payment bean exists, the label is the plain payment label, or the form's DJ_Name with spaces
     * removed plus the spaced payment text when iswaiBufk is 1. When isUser is not 2, it uses the
     * DJ_Name form when iswaiBufk is 1 and a fixed label otherwise.
     */
    private String dj_title(TextView dj_three_tv) {
        if (isUser.equals("2")) {

            if (DJ_FK_XMB != null) {

                dj_three_tv.setText("单据类型:" + "付款单");
                if (iswaiBufk.equals("1")) {

                    if (DJ_FK_XMB != null) {
                        dj_three_tv.setText("单据类型:" + DJ_FK_XMB.getDJ_Name().replaceAll(" ", "") + " 付 款 单");
                    }
                }

            }

        } else {

            if (DJ_FK_XMB != null) {
                if (iswaiBufk.equals("1")) {

                    if (DJ_FK_XMB != null) {
                        dj_three_tv.setText("单据类型:" + DJ_FK_XMB.getDJ_Name().replaceAll(" ", "") + " 付 款 单");
                    }
                } else {

                    dj_three_tv.setText("单据类型:" + "示例公司付款单");
                }
            }

        }
        // Reading the text back returns whatever label was set last, including the caller's own
        // label when no branch changed it.
        return dj_three_tv.getText().toString();
    }

    /**
     * 解析集团报销单
     */
    private void setQPJTDJ_BX_XMB(SoapObject soap, ListBean lb, String DJ_Name) {
        lb.setID(soap.getProperty("ID").toString()); // 主键
        if (soap.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap.getProperty("BH").toString());//单据编号
        }
        Log.e("warn", "667");
        if (soap.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap.getProperty("DepartID").toString());//部门ID
        }
        if (soap.getProperty("BXD_Date").toString().equals("anyType{}")) {
            lb.setBX_Date("");
        } else {
            lb.setBX_Date(soap.getProperty("BXD_Date").toString());//报销日期
        }

        if (soap.getProperty("BXD_Money").toString().equals("anyType{}")) {
            lb.setBX_Money("");
        } else {
            lb.setBX_Money(soap.getProperty("BXD_Money").toString());//报销金额
        }
        Log.e("warn", "683");
        if (soap.getProperty("BXD_MoneyUp").toString().equals("anyType{}")) {
            lb.setBX_MoneyUp("");
        } else {
            lb.setBX_MoneyUp(soap.getProperty("BXD_MoneyUp").toString());//报销大写
        }
        Log.e("warn", "688");
        if (soap.getProperty("BXD_Content").toString().equals("anyType{}")) {
            lb.setBX_Content("");
        } else {
            lb.setBX_Content(soap.getProperty("BXD_Content").toString());//报销内容
        }

        if (soap.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap.getProperty("PayType").toString());//支付方式
        }

        if (soap.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap.getProperty("PayName").toString());//账户名
        }
        Log.e("warn", "704");
        if (soap.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap.getProperty("PayCount").toString());//账号
        }

        if (soap.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap.getProperty("PayBank").toString());//开户行
        }

        if (soap.getProperty("BXD_User").toString().equals("anyType{}")) {
            lb.setBX_User("");
        } else {
            lb.setBX_User(soap.getProperty("BXD_User").toString());//操作人ID
        }
        Log.e("warn", "721");
        if (soap.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap.getProperty("opTime").toString());//操作时间(审核通过时间)
        }

        if (soap.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap.getProperty("SH_State").toString());//审核状态
        }
        Log.e("warn", "732");
        if (soap.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap.getProperty("DJ_ID").toString());//单据ID(用来查询单据名称)
        }
        if (soap.getProperty("DJ_Type").toString().equals("anyType{}")) {
            lb.setDJ_Type("");
        } else {
            lb.setDJ_Type(soap.getProperty("DJ_Type").toString());//单据类型(用来查询单据类型)
        }

        if (soap.getProperty("FK_ID").toString().equals("anyType{}")) {
            lb.setFK_ID("");
        } else {
            lb.setFK_ID(soap.getProperty("FK_ID").toString());
        }


        lb.setDJ_Name(GongGongLei.getDataReal(soap, "DJ_Name"));//单据名称
        lb.setShuoMing(GongGongLei.getDataReal(soap, "ShuoMing"));//说明
        HuaXiaoLeiXing = GongGongLei.getDataReal(soap, "HuaXiaoLeiXing");


        if (soap.toString().contains("listDetail")) {
            if (!soap.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listDetail = (SoapObject) soap.getProperty("listDetail");
                for (int k = 0; k < listDetail.getPropertyCount(); k++) {
                    SoapObject ly = (SoapObject) listDetail.getProperty(k);
                    ListBean lb_un = new ListBean();
                    // Rows are routed by the same label passed to this parser, so the rows and the
                    // card are kept or skipped together.
                    setlistDetail__QPJTbxd(ly, lb_un, DJ_Name);
                }


            }
        }

        if (soap.toString().contains("XiangXiInfo")) {
            if (!soap.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject FIColl = (SoapObject) soap.getProperty("XiangXiInfo");
                //详情信息
                lb.setDJ_Date_(GongGongLei.getDataReal(FIColl, "DJ_Date"));//借用日期
                lb.setDJ_DiDian_(GongGongLei.getDataReal(FIColl, "DJ_DiDian"));//借用地点
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(FIColl, "DJ_RenYuan"));//借款人员
                lb.setDJ_JinE_(GongGongLei.getDataReal(FIColl, "DJ_JinE"));//借款金额
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(FIColl, "DJ_PayTypeName"));//付款方式
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(FIColl, "DJ_FaPiao"));//付款发票
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(FIColl, "DJ_BeiZhu"));//付款备注


            }
        }
        if (soap.toString().contains("FileList")) {
            if (!soap.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject FIColl = (SoapObject) soap.getProperty("FileList");
                getFileList(FIColl, lb);

            }
        }


        Log.e("warn", "758");
        if (DJ_Name.equals("祺鹏集团报销单")) {
            QPJTBXDView(lb, DJ_Name);
        }
        Log.e("warn", "764");
    }

    /**
     * 集团报销单明细
     */
    private void setlistDetail__QPJTbxd(SoapObject soap, ListBean lb, String DJ_Name) {
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(soap.getProperty("ID").toString());//明细主键
        }
        if (soap.getProperty("BXD_ID").toString().equals("anyType{}")) {
            lb.setBX_ID("");
        } else {
            lb.setBX_ID(soap.getProperty("BXD_ID").toString());//报销单ID
        }

        if (soap.getProperty("BXD_Content").toString().equals("anyType{}")) {
            lb.setBX_Content("");
        } else {
            lb.setBX_Content(soap.getProperty("BXD_Content").toString());//报销内容
        }
        if (soap.getProperty("BXD_Money").toString().equals("anyType{}")) {
            lb.setBX_Money("");
        } else {
            lb.setBX_Money(soap.getProperty("BXD_Money").toString());//报销金额
        }
        if (soap.getProperty("BXD_MoneySY").toString().equals("anyType{}")) {
            lb.setBXD_MoneySY("");
        } else {
            lb.setBXD_MoneySY(soap.getProperty("BXD_MoneySY").toString());//剩余应付款
        }
        if (soap.getProperty("BXD_IsYingFu").toString().equals("anyType{}")) {
            lb.setBXD_IsYingFu("");
        } else {
            lb.setBXD_IsYingFu(soap.getProperty("BXD_IsYingFu").toString());//是否应付
        }

        if (DJ_Name.equals("祺鹏集团报销单")) {
            list_detail_BX.add(lb);
        }

    }

    /**
     * 集团报销单的view
     */
    private void QPJTBXDView(ListBean lb, String DJ_Name) {
        View mView = LayoutInflater.from(this).inflate(R.layout.baoxiaodannew_layout, null);
        jd_LL.addView(mView);

        TextView dj_one_tv = (TextView) mView.findViewById(R.id.dj_one_tv);
        TextView dj_two_tv = (TextView) mView.findViewById(R.id.dj_two_tv);

        TextView dj_three_tv = (TextView) mView.findViewById(R.id.dj_three_tv);
        TextView dj_four_tv = (TextView) mView.findViewById(R.id.dj_four_tv);
        TextView dj_five_tv = (TextView) mView.findViewById(R.id.dj_five_tv);
        TextView dj_six_tv = (TextView) mView.findViewById(R.id.dj_six_tv);
        TextView dj_seven_tv = (TextView) mView.findViewById(R.id.dj_seven_tv);
        TextView dj_eight_tv = (TextView) mView.findViewById(R.id.dj_eight_tv);
        TextView dj_nine_tv = (TextView) mView.findViewById(R.id.dj_nine_tv);

        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);


        dj_two_tv.setText("报销人:" + ITEM.getTianBaoRenName());
        dj_three_tv.setText("报销部门:" + ITEM.getDepartName());
        dj_four_tv.setText("单据类型:报销单");
        dj_five_tv.setText("报销日期:" + DJ_BX_XMB0.getBX_Date());
        dj_six_tv.setText("报销金额:" + DJ_BX_XMB0.getBX_Money());
        dj_seven_tv.setText("报销类别:");
        list_hx.add(dj_seven_tv);
        dj_nine_tv.setText("报销说明:\n" + DJ_BX_XMB0.getShuoMing() + "\n");
        dj_nine_tv.setText(dj_nine_tv.getText().toString() + "报销备注:\n" + DJ_BX_XMB0.getBX_Content());

        if (list_detail_BX.size() > 0) {
            setMoneyContent(DJ_Name, dj_eight_tv);

        }
        //附件图片
        if (lb.getList_File() != null) {
            if (lb.getList_File().size() > 0) {
                fileL(mView, lb.getList_File());
            }
        }


        addBXBM(dj_one_tv);

        //查询明细

        if (lb.getDJ_Date_() != null) {
            setXiangXiData(mView, "报销单详细", lb);
        }

    }

    /**
     * 解析冲借款报销单
     */
    private void setCJKDJ_BX_XMB(SoapObject soap, ListBean lb, String DJ_Name) {
        lb.setID(soap.getProperty("ID").toString()); // 主键
        if (soap.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap.getProperty("BH").toString());//单据编号
        }

        if (soap.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap.getProperty("DepartID").toString());//部门ID
        }
        if (soap.getProperty("CJK_Date").toString().equals("anyType{}")) {
            lb.setCJK_Date("");
        } else {
            lb.setCJK_Date(soap.getProperty("CJK_Date").toString());//报销日期
        }

        if (soap.getProperty("CJK_Money").toString().equals("anyType{}")) {
            lb.setCJK_Money("");
        } else {
            lb.setCJK_Money(soap.getProperty("CJK_Money").toString());//总金额
        }
        if (soap.getProperty("CJK_MoneyJK").toString().equals("anyType{}")) {
            lb.setCJK_MoneyJK("");
        } else {
            lb.setCJK_MoneyJK(soap.getProperty("CJK_MoneyJK").toString());//借款金额
        }
        if (soap.getProperty("CJK_MoneyCEBX").toString().equals("anyType{}")) {
            lb.setCJK_MoneyCEBX("");
        } else {
            lb.setCJK_MoneyCEBX(soap.getProperty("CJK_MoneyCEBX").toString());//超额报销
        }
        if (soap.getProperty("CJK_MoneyCEHK").toString().equals("anyType{}")) {
            lb.setCJK_MoneyCEHK("");
        } else {
            lb.setCJK_MoneyCEHK(soap.getProperty("CJK_MoneyCEHK").toString());//超额还款
        }
        if (soap.getProperty("CJK_JieYuGuiHuan").toString().equals("anyType{}")) {
            lb.setCJK_JieYuGuiHuan("");
        } else {
            lb.setCJK_JieYuGuiHuan(soap.getProperty("CJK_JieYuGuiHuan").toString());//节余归还
        }

        if (soap.getProperty("CJK_MoneyUp").toString().equals("anyType{}")) {
            lb.setCJK_MoneyUp("");
        } else {
            lb.setCJK_MoneyUp(soap.getProperty("CJK_MoneyUp").toString());//报销大写
        }
        if (soap.getProperty("CJK_Content").toString().equals("anyType{}")) {
            lb.setCJK_Content("");
        } else {
            lb.setCJK_Content(soap.getProperty("CJK_Content").toString());//报销内容
        }


        if (soap.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap.getProperty("PayType").toString());//支付方式
        }

        if (soap.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap.getProperty("PayName").toString());//账户名
        }
        if (soap.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap.getProperty("PayCount").toString());//账号
        }

        if (soap.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap.getProperty("PayBank").toString());//开户行
        }

        if (soap.getProperty("CJK_User").toString().equals("anyType{}")) {
            lb.setBX_User("");
        } else {
            lb.setBX_User(soap.getProperty("CJK_User").toString());//操作人ID
        }
        if (soap.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap.getProperty("opTime").toString());//操作时间(审核通过时间)
        }

        if (soap.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap.getProperty("SH_State").toString());//审核状态
        }
        if (soap.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(soap.getProperty("DJ_ID").toString());//单据ID(用来查询单据名称)
        }
        if (soap.getProperty("DJ_Type").toString().equals("anyType{}")) {
            lb.setDJ_Type("");
        } else {
            lb.setDJ_Type(soap.getProperty("DJ_Type").toString());//单据类型(用来查询单据类型)
        }

        // JK_ID links to the loan being offset. getGLDJ uses a non-empty value to fetch and list
        // that loan.
        if (soap.getProperty("JK_ID").toString().equals("anyType{}")) {
            lb.setJK_ID("");
        } else {
            lb.setJK_ID(soap.getProperty("JK_ID").toString());
        }


        lb.setDJ_Name(GongGongLei.getDataReal(soap, "DJ_Name"));//单据名称
        lb.setShuoMing(GongGongLei.getDataReal(soap, "ShuoMing"));//说明
        HuaXiaoLeiXing = GongGongLei.getDataReal(soap, "HuaXiaoLeiXing");


        if (soap.toString().contains("listDetail")) {
            if (!soap.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listDetail = (SoapObject) soap.getProperty("listDetail");
                for (int k = 0; k < listDetail.getPropertyCount(); k++) {
                    SoapObject ly = (SoapObject) listDetail.getProperty(k);
                    ListBean lb_un = new ListBean();
                    setlistDetail__CJKbxd(ly, lb_un, DJ_Name);
                }


            }
        }

        if (soap.toString().contains("XiangXiInfo")) {
            if (!soap.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject FIColl = (SoapObject) soap.getProperty("XiangXiInfo");
                //详情信息
                lb.setDJ_Date_(GongGongLei.getDataReal(FIColl, "DJ_Date"));//借用日期
                lb.setDJ_DiDian_(GongGongLei.getDataReal(FIColl, "DJ_DiDian"));//借用地点
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(FIColl, "DJ_RenYuan"));//借款人员
                lb.setDJ_JinE_(GongGongLei.getDataReal(FIColl, "DJ_JinE"));//借款金额
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(FIColl, "DJ_PayTypeName"));//付款方式
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(FIColl, "DJ_FaPiao"));//付款发票
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(FIColl, "DJ_BeiZhu"));//付款备注


            }
        }
        if (soap.toString().contains("FileList")) {
            if (!soap.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject FIColl = (SoapObject) soap.getProperty("FileList");
                getFileList(FIColl, lb);

            }
        }
        if (DJ_Name.equals("冲借款报销单")) {
            CJKBXDView(lb, DJ_Name);
        }

    }

    /**
     * 冲借款报销单明细存储
     */
    private void setlistDetail__CJKbxd(SoapObject soap, ListBean lb, String DJ_Name) {
        if (soap.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(soap.getProperty("ID").toString());//明细主键
        }
        if (soap.getProperty("CJK_ID").toString().equals("anyType{}")) {
            lb.setBX_ID("");
        } else {
            lb.setBX_ID(soap.getProperty("CJK_ID").toString());//报销单ID
        }

        if (soap.getProperty("CJK_Content").toString().equals("anyType{}")) {
            lb.setCJK_Content("");
        } else {
            lb.setCJK_Content(soap.getProperty("CJK_Content").toString());//报销内容
        }
        if (soap.getProperty("CJK_Money").toString().equals("anyType{}")) {
            lb.setCJK_Money("");
        } else {
            lb.setCJK_Money(soap.getProperty("CJK_Money").toString());//报销金额
        }


        if (DJ_Name.equals("冲借款报销单")) {
            list_detail_CJK.add(lb);
        }

    }

    /**
     * 冲借款报销单view
     */
    private void CJKBXDView(ListBean lb, String DJ_Name) {
        View mView = LayoutInflater.from(this).inflate(R.layout.baoxiaodannew_layout, null);
        jd_LL.addView(mView);

        TextView bx_CKHX = (TextView) mView.findViewById(R.id.bx_CKHX);
        TextView dj_one_tv = (TextView) mView.findViewById(R.id.dj_one_tv);
        TextView dj_two_tv = (TextView) mView.findViewById(R.id.dj_two_tv);

        TextView dj_three_tv = (TextView) mView.findViewById(R.id.dj_three_tv);
        TextView dj_four_tv = (TextView) mView.findViewById(R.id.dj_four_tv);
        TextView dj_five_tv = (TextView) mView.findViewById(R.id.dj_five_tv);
        TextView dj_six_tv = (TextView) mView.findViewById(R.id.dj_six_tv);
        TextView dj_seven_tv = (TextView) mView.findViewById(R.id.dj_seven_tv);
        TextView dj_eight_tv = (TextView) mView.findViewById(R.id.dj_eight_tv);
        TextView dj_nine_tv = (TextView) mView.findViewById(R.id.dj_nine_tv);

        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

        dj_two_tv.setText("报销人:" + ITEM.getTianBaoRenName());
        dj_three_tv.setText("报销部门:" + ITEM.getDepartName());
        dj_four_tv.setText("单据类型:冲借款报销单");
        dj_five_tv.setText("报销日期:" + DJ_CJK_XMB.getCJK_Date());
        dj_six_tv.setText("报销金额:" + DJ_CJK_XMB.getCJK_Money());
        dj_seven_tv.setText("报销类别:");
        list_hx.add(dj_seven_tv);
        dj_nine_tv.setText("报销说明:\n" + DJ_CJK_XMB.getShuoMing() + "\n");
        dj_nine_tv.setText(dj_nine_tv.getText().toString() + "报销备注:\n" + DJ_CJK_XMB.getCJK_Content());

        if (list_detail_CJK.size() > 0) {
            setMoneyContent(DJ_Name, dj_eight_tv);

        }
        //附件图片
        if (lb.getList_File() != null) {
            if (lb.getList_File().size() > 0) {
                fileL(mView, lb.getList_File());
            }
        }


        addBXBM(dj_one_tv);

        //查询明细

        if (lb.getDJ_Date_() != null) {
            setXiangXiData(mView, "冲借款报销单详细", lb);
        }

    }

    /**
     * Parses a loan-increase form with the same field set as a loan. The card is built separately
     * by setTED_.
     */
    private void setDJ_TE(SoapObject soap4_juti, ListBean list2_item) {
        Log.e("warn", soap4_juti.toString());
        list2_item.setID(GongGongLei.getDataReal(soap4_juti, "ID"));
        list2_item.setBH(GongGongLei.getDataReal(soap4_juti, "BH"));
        list2_item.setDepartID(GongGongLei.getDataReal(soap4_juti, "DepartID"));
        list2_item.setJK_Date(GongGongLei.getDataReal(soap4_juti, "JK_Date"));
        list2_item.setJK_Money(GongGongLei.getDataReal(soap4_juti, "JK_Money"));
        list2_item.setJK_MoneyUp(GongGongLei.getDataReal(soap4_juti, "JK_MoneyUp"));
        list2_item.setJK_Content(GongGongLei.getDataReal(soap4_juti, "JK_Content"));
        list2_item.setPayType(GongGongLei.getDataReal(soap4_juti, "PayType"));
        list2_item.setPayName(GongGongLei.getDataReal(soap4_juti, "PayName"));
        list2_item.setPayCount(GongGongLei.getDataReal(soap4_juti, "PayCount"));
        list2_item.setPayBank(GongGongLei.getDataReal(soap4_juti, "PayBank"));
        list2_item.setJK_User(GongGongLei.getDataReal(soap4_juti, "JK_User"));
        list2_item.setOpTime(GongGongLei.getDataReal(soap4_juti, "opTime"));
        list2_item.setSH_State(GongGongLei.getDataReal(soap4_juti, "SH_State"));
        list2_item.setSH_BH(GongGongLei.getDataReal(soap4_juti, "SH_BH"));
        list2_item.setSH_CurUser(GongGongLei.getDataReal(soap4_juti, "SH_CurUser"));
        list2_item.setSH_OrderIndex(GongGongLei.getDataReal(soap4_juti, "SH_OrderIndex"));
        list2_item.setDJ_ID(GongGongLei.getDataReal(soap4_juti, "DJ_ID"));
        list2_item.setJK_MoneyShengYu(GongGongLei.getDataReal(soap4_juti, "JK_MoneyShengYu"));
        list2_item.setDJ_Name(GongGongLei.getDataReal(soap4_juti, "DJ_Name"));
        list2_item.setShuoMing(GongGongLei.getDataReal(soap4_juti, "ShuoMing"));
        HuaXiaoLeiXing = GongGongLei.getDataReal(soap4_juti, "HuaXiaoLeiXing");
        if (soap4_juti.toString().contains("FileList")) {
            if (!soap4_juti.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap4_juti.getProperty("FileList");
                getFileList(soap4, list2_item);
            }
        }

        if (soap4_juti.toString().contains("XiangXiInfo")) {
            if (!soap4_juti.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap5 = (SoapObject) soap4_juti.getProperty("XiangXiInfo");

                list2_item.setDJ_Date_(GongGongLei.getDataReal(soap5, "DJ_Date"));
                list2_item.setDJ_DiDian_(GongGongLei.getDataReal(soap5, "DJ_DiDian"));
                list2_item.setDJ_RenYuan_(GongGongLei.getDataReal(soap5, "DJ_RenYuan"));
                list2_item.setDJ_JinE_(GongGongLei.getDataReal(soap5, "DJ_JinE"));
                list2_item.setDJ_PayTypeName_(GongGongLei.getDataReal(soap5, "DJ_PayTypeName"));
                list2_item.setDJ_FaPiao_(GongGongLei.getDataReal(soap5, "DJ_FaPiao"));
                list2_item.setDJ_BeiZhu_(GongGongLei.getDataReal(soap5, "DJ_BeiZhu"));
            }
        }
    }

    /**
     * 设置
     */
    private void setTED_(ListBean list2_item) {
        View view = LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout, null);
        jd_LL.addView(view);
        TextView dj_one_tv = (TextView) view.findViewById(R.id.dj_one_tv);
        TextView dj_two_tv = (TextView) view.findViewById(R.id.dj_two_tv);
        TextView dj_three_tv = (TextView) view.findViewById(R.id.dj_three_tv);
        TextView dj_four_tv = (TextView) view.findViewById(R.id.dj_four_tv);
        TextView dj_five_tv = (TextView) view.findViewById(R.id.dj_five_tv);
        TextView dj_six_tv = (TextView) view.findViewById(R.id.dj_six_tv);
        TextView dj_seven_tv = (TextView) view.findViewById(R.id.dj_seven_tv);
        TextView dj_eight_tv = (TextView) view.findViewById(R.id.dj_eight_tv);
        TextView dj_nine_tv = (TextView) view.findViewById(R.id.dj_nine_tv);

        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

        dj_two_tv.setText("借款人:" + ITEM.getTianBaoRenName());
        dj_three_tv.setText("借款部门:" + ITEM.getDepartName());
        dj_four_tv.setText("单据类型:借款单(提额单)");
        dj_five_tv.setText("借款日期:" + DJ_TE.getJK_Date());
        dj_six_tv.setText("借款金额:" + DJ_TE.getJK_Money());
        dj_seven_tv.setText("借款类别:");
        list_hx.add(dj_seven_tv);
        dj_eight_tv.setText("借款内容:" + "\n" + DJ_TE.getJK_Content());
        dj_nine_tv.setText("借款说明:" + "\n" + DJ_TE.getShuoMing());
        if (list2_item.getList_File() != null && list2_item.getList_File().size() > 0) {
            fileL(view, list2_item.getList_File());
        }
        addBXBM(dj_one_tv);
        if (list2_item.getDJ_Date_() != null) {
            setXiangXiData(view, "借款单(提额单)详细", list2_item);
        }
    }

    /**
     * 解析
     */
    private void DJ_HK_XMB(SoapObject soap4_juti, ListBean list2_item) {
        list2_item.setID(soap4_juti.getProperty("ID").toString());
        if (soap4_juti.getProperty("BH").toString().equals("anyType{}")) {
            list2_item.setBH("");
        } else {
            list2_item.setBH(soap4_juti.getProperty("BH").toString());
        }

        if (soap4_juti.getProperty("DepartID").toString().equals("anyType{}")) {
            list2_item.setDepartID("");
        } else {
            list2_item.setDepartID(soap4_juti.getProperty("DepartID").toString());
        }

        list2_item.setHK_Date(GongGongLei.getDataReal(soap4_juti, "HK_Date"));
        list2_item.setHK_Money(GongGongLei.getDataReal(soap4_juti, "HK_Money"));
        list2_item.setHK_MoneyUp(GongGongLei.getDataReal(soap4_juti, "HK_MoneyUp"));
        list2_item.setHK_Content(GongGongLei.getDataReal(soap4_juti, "HK_Content"));

        if (soap4_juti.getProperty("PayType").toString().equals("anyType{}")) {
            list2_item.setPayType("");
        } else {
            list2_item.setPayType(soap4_juti.getProperty("PayType").toString());
        }

        if (soap4_juti.getProperty("PayName").toString().equals("anyType{}")) {
            list2_item.setPayName("");
        } else {
            list2_item.setPayName(soap4_juti.getProperty("PayName").toString());
        }

        if (soap4_juti.getProperty("PayCount").toString().equals("anyType{}")) {
            list2_item.setPayCount("");
        } else {
            list2_item.setPayCount(soap4_juti.getProperty("PayCount").toString());
        }

        if (soap4_juti.getProperty("PayBank").toString().equals("anyType{}")) {
            list2_item.setPayBank("");
        } else {
            list2_item.setPayBank(soap4_juti.getProperty("PayBank").toString());
        }

        list2_item.setHK_User(GongGongLei.getDataReal(soap4_juti, "HK_User"));

        if (soap4_juti.getProperty("opTime").toString().equals("anyType{}")) {
            list2_item.setOpTime("");
        } else {
            list2_item.setOpTime(soap4_juti.getProperty("opTime").toString());
        }

        if (soap4_juti.getProperty("SH_State").toString().equals("anyType{}")) {
            list2_item.setSH_State("");
        } else {
            list2_item.setSH_State(soap4_juti.getProperty("SH_State").toString());
        }

        if (soap4_juti.getProperty("SH_BH").toString().equals("anyType{}")) {
            list2_item.setSH_BH("");
        } else {
            list2_item.setSH_BH(soap4_juti.getProperty("SH_BH").toString());
        }

        if (soap4_juti.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            list2_item.setSH_CurUser("");
        } else {
            list2_item.setSH_CurUser(soap4_juti.getProperty("SH_CurUser").toString());
        }

        if (soap4_juti.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            list2_item.setSH_OrderIndex("");
        } else {
            list2_item.setSH_OrderIndex(soap4_juti.getProperty("SH_OrderIndex").toString());
        }

        if (soap4_juti.getProperty("DJ_ID").toString().equals("anyType{}")) {
            list2_item.setDJ_ID("");
        } else {
            list2_item.setDJ_ID(soap4_juti.getProperty("DJ_ID").toString());
        }
        list2_item.setDJ_Type(GongGongLei.getDataReal(soap4_juti, "DJ_Type"));
        list2_item.setDJ_Name(GongGongLei.getDataReal(soap4_juti, "DJ_Name"));
        // JKD_ID links to the repaid loan. getGLDJ and HK_ckhx use it.
        list2_item.setJKD_ID(GongGongLei.getDataReal(soap4_juti, "JKD_ID"));
        list2_item.setShuoMing(GongGongLei.getDataReal(soap4_juti, "ShuoMing"));
        list2_item.setDJ_TypeName("还款单");
        HuaXiaoLeiXing = GongGongLei.getDataReal(soap4_juti, "HuaXiaoLeiXing");

        if (soap4_juti.toString().contains("listDetail")) {
            if (!soap4_juti.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap4_juti.getProperty("listDetail");
                for (int m = 0; m < soap4.getPropertyCount(); m++) {
                    SoapObject soap5 = (SoapObject) soap4.getProperty(m);
                    ListBean item = new ListBean();
                    setlistDetail__hkd(soap5, item);
                }
            }
        }

        if (soap4_juti.toString().contains("XiangXiInfo")) {
            if (!soap4_juti.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject soap5 = (SoapObject) soap4_juti.getProperty("XiangXiInfo");

                list2_item.setDJ_Date_(GongGongLei.getDataReal(soap5, "DJ_Date"));
                list2_item.setDJ_DiDian_(GongGongLei.getDataReal(soap5, "DJ_DiDian"));
                list2_item.setDJ_RenYuan_(GongGongLei.getDataReal(soap5, "DJ_RenYuan"));
                list2_item.setDJ_JinE_(GongGongLei.getDataReal(soap5, "DJ_JinE"));
                list2_item.setDJ_PayTypeName_(GongGongLei.getDataReal(soap5, "DJ_PayTypeName"));
                list2_item.setDJ_FaPiao_(GongGongLei.getDataReal(soap5, "DJ_FaPiao"));
                list2_item.setDJ_BeiZhu_(GongGongLei.getDataReal(soap5, "DJ_BeiZhu"));
            }
        }
        if (soap4_juti.toString().contains("FileList")) {
            if (!soap4_juti.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject soap4 = (SoapObject) soap4_juti.getProperty("FileList");
                getFileList(soap4, list2_item);
            }
        }
        setINIT_hkd("还款单(外部项目)", list2_item);
    }

    /**
     * Copies one repayment row, mapping anyType{} to an empty string, and always appends it to
     * list_hkd.
     */
    private void setlistDetail__hkd(SoapObject soap5, ListBean item) {
        if (soap5.getProperty("ID").toString().equals("anyType{}")) {
            item.setID("");
        } else {
            item.setID(soap5.getProperty("ID").toString());
        }
        if (soap5.getProperty("HK_ID").toString().equals("anyType{}")) {
            item.setHK_ID("");
        } else {
            item.setHK_ID(soap5.getProperty("HK_ID").toString());
        }
        if (soap5.getProperty("HK_Content").toString().equals("anyType{}")) {
            item.setHK_Content("");
        } else {
            item.setHK_Content(soap5.getProperty("HK_Content").toString());
        }
        if (soap5.getProperty("HK_Money").toString().equals("anyType{}")) {
            item.setHK_Money("");
        } else {
            item.setHK_Money(soap5.getProperty("HK_Money").toString());
        }

        list_hkd.add(item);
    }

    /**
     * 设置
     */
    private void setINIT_hkd(String dan_ju_lei_xing, ListBean list2_item) {
        if (dan_ju_lei_xing.equals("还款单(外部项目)")) {
            View view = LayoutInflater.from(DanJu_NewDetails.this).inflate(R.layout.baoxiaodannew_layout, null);
            jd_LL.addView(view);
            TextView bx_CKHX = (TextView) view.findViewById(R.id.bx_CKHX);
            TextView dj_one_tv = (TextView) view.findViewById(R.id.dj_one_tv);
            TextView dj_two_tv = (TextView) view.findViewById(R.id.dj_two_tv);
            TextView dj_three_tv = (TextView) view.findViewById(R.id.dj_three_tv);
            TextView dj_four_tv = (TextView) view.findViewById(R.id.dj_four_tv);
            TextView dj_five_tv = (TextView) view.findViewById(R.id.dj_five_tv);
            TextView dj_six_tv = (TextView) view.findViewById(R.id.dj_six_tv);
            TextView dj_seven_tv = (TextView) view.findViewById(R.id.dj_seven_tv);
            TextView dj_eight_tv = (TextView) view.findViewById(R.id.dj_eight_tv);
            TextView dj_nine_tv = (TextView) view.findViewById(R.id.dj_nine_tv);

            GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
            GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

            dj_two_tv.setText("还款人:" + ITEM.getTianBaoRenName());
            dj_three_tv.setText("还款部门:" + ITEM.getDepartName());
            dj_four_tv.setText("单据类型:" + "还款单");
            dj_five_tv.setText("还款日期:" + DJ_HKD.getHK_Date());
            dj_six_tv.setText("还款金额:" + DJ_HKD.getHK_Money());
            dj_seven_tv.setText("还款类别:");
            list_hx.add(dj_seven_tv);
            dj_nine_tv.setText("还款说明:" + "\n" + DJ_HKD.getShuoMing());
            dj_nine_tv.setText(dj_nine_tv.getText().toString() + "\n还款备注:" + "\n" + DJ_HKD.getHK_Content());

            if (list_hkd.size() > 0) {
                setHKD_DATA("还款单(外部项目)", dj_eight_tv);
            }

            if (list2_item.getList_File() != null && list2_item.getList_File().size() > 0) {
                fileL(view, list2_item.getList_File());
            }

            addBXBM(dj_one_tv);
            if (list2_item.getDJ_Date_() != null) {
                setXiangXiData(view, "还款单详细", list2_item);
            }
        }
    }

    /**
     * Passes the external repayment label on to getListDetal1. Any other label writes nothing.
     */
    private void setHKD_DATA(String dan_ju_lei_xing, TextView dj_tv) {
        if (dan_ju_lei_xing.equals("还款单(外部项目)")) {
            getListDetal1(DJ_HKD, list_hkd, dj_tv, dan_ju_lei_xing);
        }
    }




    /**
     * Parses a salary payment into lb, and its rows into list_detail_gzfk. Unlike setDJ_FK_XMB it
     * builds no card; setData calls GZFKDViewinit afterwards.
     */
    private void setDJ_GZFK_XMB(SoapObject data, ListBean lb,String sb) {
        lb.setID(data.getProperty("ID").toString());
        if (data.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(data.getProperty("BH").toString());
        }
        if (data.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(data.getProperty("DepartID").toString());
        }
        if (data.getProperty("FK_Date").toString().equals("anyType{}")) {
            lb.setFK_Date("");
        } else {
            lb.setFK_Date(data.getProperty("FK_Date").toString());
        }
        if (data.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(data.getProperty("FK_Money").toString());
        }
        if (data.getProperty("FK_MoneyYF").toString().equals("anyType{}")) {
            lb.setFK_MoneyYF("");
        } else {
            lb.setFK_MoneyYF(data.getProperty("FK_MoneyYF").toString());
        }
        if (data.getProperty("FK_MoneyUp").toString().equals("anyType{}")) {
            lb.setFK_MoneyUp("");
        } else {
            lb.setFK_MoneyUp(data.getProperty("FK_MoneyUp").toString());
        }
        if (data.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(data.getProperty("FK_Content").toString());
        }
        if (data.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(data.getProperty("PayType").toString());
        }
        if (data.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(data.getProperty("PayName").toString());
        }
        if (data.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(data.getProperty("PayCount").toString());
        }
        if (data.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(data.getProperty("PayBank").toString());
        }
        if (data.getProperty("FK_User").toString().equals("anyType{}")) {
            lb.setFK_User("");
        } else {
            lb.setFK_User(data.getProperty("FK_User").toString());
        }
        if (data.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(data.getProperty("opTime").toString());
        }
        if (data.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(data.getProperty("SH_State").toString());
        }
        if (data.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(data.getProperty("SH_BH").toString());
        }
        if (data.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(data.getProperty("SH_CurUser").toString());
        }
        if (data.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(data.getProperty("SH_OrderIndex").toString());
        }
        if (data.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(data.getProperty("DJ_ID").toString());
        }
        if (data.getProperty("BXD_ID").toString().equals("anyType{}")) {
            lb.setBXD_ID("");
        } else {
            lb.setBXD_ID(data.getProperty("BXD_ID").toString());
        }
        if (data.getProperty("JKD_ID").toString().equals("anyType{}")) {
            lb.setJKD_ID("");
        } else {
            lb.setJKD_ID(data.getProperty("JKD_ID").toString());
        }
        lb.setDJ_Name(GongGongLei.getDataReal(data, "DJ_Name"));
        lb.setShuoMing(GongGongLei.getDataReal(data, "ShuoMing"));
        lb.setDJ_TypeName("付款单");

        HuaXiaoLeiXing=GongGongLei.getDataReal(data,"HuaXiaoLeiXing");

        if (data.toString().contains("listDetail")) {
            if (!data.getProperty("listDetail").toString().equals("anyType{}")) {
                SoapObject listDetail=(SoapObject)data.getProperty("listDetail");
                for (int i=0;i<listDetail.getPropertyCount();i++){
                    SoapObject listData=(SoapObject)listDetail.getProperty(i);
                    ListBean listDetailb=new ListBean();
                    setlistDetail__GZfkd(listData,listDetailb,sb);
                }
            }
        }
        if (data.toString().contains("XiangXiInfo")) {
            if (!data.getProperty("XiangXiInfo").toString().equals("anyType{}")) {
                SoapObject XiangXiInfo=(SoapObject)data.getProperty("XiangXiInfo");
                lb.setDJ_Date_(GongGongLei.getDataReal(XiangXiInfo, "DJ_Date"));
                lb.setDJ_DiDian_(GongGongLei.getDataReal(XiangXiInfo, "DJ_DiDian"));
                lb.setDJ_RenYuan_(GongGongLei.getDataReal(XiangXiInfo, "DJ_RenYuan"));
                lb.setDJ_JinE_(GongGongLei.getDataReal(XiangXiInfo, "DJ_JinE"));
                lb.setDJ_PayTypeName_(GongGongLei.getDataReal(XiangXiInfo, "DJ_PayTypeName"));
                lb.setDJ_FaPiao_(GongGongLei.getDataReal(XiangXiInfo, "DJ_FaPiao"));
                lb.setDJ_BeiZhu_(GongGongLei.getDataReal(XiangXiInfo, "DJ_BeiZhu"));
            }
        }

        if (data.toString().contains("FileList")) {
            if (!data.getProperty("FileList").toString().equals("anyType{}")) {
                SoapObject FileList=(SoapObject)data.getProperty("FileList");
                getFileList(FileList, lb);
            }
        }
    }

    /**
     * Copies one salary row and appends it to list_detail_gzfk whatever sb is.
     */
    private void setlistDetail__GZfkd(SoapObject data, ListBean lb,String sb) {
        if (data.getProperty("ID").toString().equals("anyType{}")) {
            lb.setID("");
        } else {
            lb.setID(data.getProperty("ID").toString());
        }
        if (data.getProperty("FK_ID").toString().equals("anyType{}")) {
            lb.setFK_ID("");
        } else {
            lb.setFK_ID(data.getProperty("FK_ID").toString());
        }
        if (data.getProperty("FK_Content").toString().equals("anyType{}")) {
            lb.setFK_Content("");
        } else {
            lb.setFK_Content(data.getProperty("FK_Content").toString());
        }
        if (data.getProperty("FK_Money").toString().equals("anyType{}")) {
            lb.setFK_Money("");
        } else {
            lb.setFK_Money(data.getProperty("FK_Money").toString());
        }
        if (data.getProperty("BXD_DetailID").toString().equals("anyType{}")) {
            lb.setBXD_DetailID("");
        } else {
            lb.setBXD_DetailID(data.getProperty("BXD_DetailID").toString());
        }
        list_detail_gzfk.add(lb);
    }
    /**
     * Builds the salary payment card from the DJ_GZFKD field. getListDetal1 is called even when
     * there are no rows, which leaves just the receipt heading.
     */
    private void GZFKDViewinit(ListBean lb) {

        View view=LayoutInflater.from(this).inflate(R.layout.baoxiaodannew_layout, null);
        jd_LL.addView(view);
        TextView dj_one_tv=(TextView)view.findViewById(R.id.dj_one_tv);
        TextView dj_two_tv=(TextView)view.findViewById(R.id.dj_two_tv);
        TextView dj_three_tv=(TextView)view.findViewById(R.id.dj_three_tv);
        TextView dj_four_tv=(TextView)view.findViewById(R.id.dj_four_tv);
        TextView dj_five_tv=(TextView)view.findViewById(R.id.dj_five_tv);
        TextView dj_six_tv=(TextView)view.findViewById(R.id.dj_six_tv);
        TextView dj_seven_tv=(TextView)view.findViewById(R.id.dj_seven_tv);
        TextView dj_eight_tv=(TextView)view.findViewById(R.id.dj_eight_tv);
        TextView dj_nine_tv=(TextView)view.findViewById(R.id.dj_nine_tv);
        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_six_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_seven_tv, width_bj / 2);

        dj_two_tv.setText("收款人:"+ITEM.getTianBaoRenName());
        dj_three_tv.setText("收款部门:"+ITEM.getDepartName());
        dj_four_tv.setText("单据类型:工资付款单");
        dj_five_tv.setText("收款日期:"+DJ_GZFKD.getFK_Date());
        dj_six_tv.setText("收款金额:"+DJ_GZFKD.getFK_Money());
        dj_seven_tv.setText("收款类别:");
        list_hx.add(dj_seven_tv);
        dj_nine_tv.setText("收款说明:\n"+DJ_GZFKD.getShuoMing());
        dj_nine_tv.setText(dj_nine_tv.getText().toString()+"\n收款备注:\n"+DJ_GZFKD.getFK_Content());
        getListDetal1(DJ_GZFKD,list_detail_gzfk,dj_eight_tv,"工资付款单");

        if (lb.getList_File()!=null){
            if (lb.getList_File().size()>0){
                fileL(view, lb.getList_File());
            }
        }

        addBXBM(dj_one_tv);
        if (lb.getDJ_Date_()!=null) {
            setXiangXiData(view, "工资付款单详细", lb);
        }
    }

    /**
     * Reveals the card's attachment list and binds it to the given files. Tapping a row opens that
     * file's URL through openFile.
     */
    private void fileL(View view, final List<Photo> list) {
        LinearLayout file_LL=(LinearLayout)view.findViewById(R.id.file_LL);
        file_LL.setVisibility(View.VISIBLE);
        ExpandListView mExpandListView=(ExpandListView)view.findViewById(R.id.mExpandListView);
        mExpandListView.setAdapter(new dj_fileadapter(DanJu_NewDetails.this, list));
        mExpandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFile(list.get(position).getFileUrl());
            }
        });
    }

    /**
     * Image URLs open in the image viewer at index 0. URLs that fileStyle accepts are sent first
     * to one fixed browser activity, then to a second, and then to an implicit VIEW intent, each
     * tried when the previous start throws. URLs matching neither test do nothing.
     */
    private void openFile(String url) {
        final ArrayList<String> file_list=new ArrayList<>();

        if (GongGongLei.ImageUrl(url)) {
            file_list.add(url);
            imageBrower1(file_list, 0);
        } else if (GongGongLei.fileStyle(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
                startActivity(intent);
            } catch (Exception e) {
                try {
                    Log.e("warn", "UC浏览器不存在");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setClassName("com.tencent.mtt",
                            "com.tencent.mtt.MainActivity");
                    startActivity(intent);
                } catch (Exception ee) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
            }
        }
    }

    /**
     * Passes the URL list, the starting index and a type of 0 to ImageShowActivity.
     */
    public void imageBrower1(ArrayList<String> urls2,
                             int picindex) {
        Intent intent = new Intent(DanJu_NewDetails.this,
                ImageShowActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", picindex);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
    /**
     * Fetches the approval chain for information's ID and lists one row per approver. Success and
     * error both dismiss progressDialog, which ShuaXin created and never dismisses on success. The
     * result is read from bodyIn, and the rows sit under the Result-suffixed property.
     */
    private void getLC_Data() {
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String endPoint = Path.get_oaPath();
                            String methodName = "Get_V_DanJu_LiuCheng_View";
                            String soapAction = "http://tempuri.org/Get_V_DanJu_LiuCheng_View";
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            rpc.addProperty("djID",information.getID());
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                    SoapEnvelope.VER10);
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);
                            HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                            ht.debug = true;
                            try {
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                            Log.e("warn",envelope.getResponse()+"envelope.getResponse()");

                            if (envelope.getResponse()!=null) {
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    // bodyIn holds the whole response object, so onNext must
                                    // unwrap the Result property itself.
                                    SoapObject soapBody = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapBody);
                                    subscriber.onCompleted();
                                }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }
                        } catch (Exception e) {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the shared dialog is dismissed. The approval list stays empty and
                        // no message is shown.
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_DanJu_LiuCheng_ViewResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        String sqrid="";
                        for (int i = 0; i < propertyCount1; i++) {
                            boolean isEQ=false;
                            ListBean lb = new ListBean();
                            SoapObject data = (SoapObject) get_info_listResult.getProperty(i);
                            setData_bxPhoto(data, lb);
                            // Submit rows and system-approval rows are never listed; a submit row
                            // records its user in sqrid. A later row is skipped if its user equals
                            // sqrid, or if that user is already in list_photo. Example: submit by
                            // A, approve by B, approve by A, approve again by B, system row by C.
                            // The result is just B.
                            if (lb.getSP_State().equals("提交审批")||lb.getSP_BZ().equals("系统审批")){
                                if(lb.getSP_State().equals("提交审批")){
                                    sqrid=lb.getSP_User();
                                }
                            }else {
                                if ((lb.getSP_State().equals("提交审批")&&lb.getSP_BZ().equals("系统审批"))||lb.getSP_User().equals(sqrid)){

                                }else {

                                    //判断list_photo里面是否有重复的sp_user;
                                    boolean isHa=false;
                                    for (int j=0;j<list_photo.size();j++){
                                        Log.e("warn",i+"position"+list_photo.get(j).getSP_Time());
                                        if (list_photo.get(j).getSP_User().equals(lb.getSP_User())){
                                            isHa=true;
                                            break;
                                        }
                                    }
                                    if (!isHa) {
                                        list_photo.add(lb);
                                        getQianMing(list_photo, lb, i, propertyCount1,isEQ);
                                    }
                                }
                            }


                        }
                        // Moves the first row whose SP_User equals the fixed user id to the front
                        // of the list, keeping the order of the other rows.
                        for (int i=0;i<list_photo.size();i++){
                            if (list_photo.get(i).getSP_User().equals("FA9AF650-9C53-4303-A989-6PP37E8B7174")){
                                ListBean lb=list_photo.get(i);
                                list_photo.remove(i);
                                list_photo.add(0,lb);
                                break;
                            }
                        }
                        dj_spExpandListView.setAdapter(new dj_SignAdapter(DanJu_NewDetails.this, list_photo));
                        cancelPD();
                    }
                });
    }
    /**
     * Copies one approval row. LC_ID is read without the anyType{} mapping. An empty SignImgUrl is
     * stored as an empty string so the adapter can test it.
     */
    private void setData_bxPhoto(SoapObject data, ListBean lb) {
        lb.setLC_ID(data.getProperty("LC_ID").toString());
        if (data.getProperty("DJ_ID").toString().equals("anyType{}")) {
            lb.setDJ_ID("");
        } else {
            lb.setDJ_ID(data.getProperty("DJ_ID").toString());
        }
        if (data.getProperty("SP_User").toString().equals("anyType{}")) {
            lb.setSP_User("");
        } else {
            lb.setSP_User(data.getProperty("SP_User").toString());
        }
        lb.setSP_BZ(GongGongLei.getDataReal(data, "SP_BZ"));
        lb.setSP_State(GongGongLei.getDataReal(data,"SP_State"));
        lb.setSP_Content(GongGongLei.getDataReal(data, "SP_Content"));
        lb.setSP_Sign(GongGongLei.getDataReal(data, "SP_Sign"));
        lb.setSP_Time(GongGongLei.getDataReal(data, "SP_Time"));
        lb.setSP_UserName(GongGongLei.getDataReal(data, "SP_UserName"));
        if (data.getProperty("SignImgUrl").toString().equals("anyType{}")) {
            lb.setSignImgUrl("");
        } else {
            lb.setSignImgUrl(data.getProperty("SignImgUrl").toString());
        }
    }
    /**
     * Adds bx to list1 only when g is the last index of the reply.
     */
    private void getQianMing(List<ListBean> list_bx, final ListBean bx, int g, int propertyCount1,boolean isEQ) {
        if (g==propertyCount1-1){
            list1.add(bx);
        }
    }
    /**
     * Each linked id that is present reveals the linked-documents section and starts a query.
     * Reimbursement, DJ_FK payment, repayment and offset-loan links fetch loans. A DJ_FK_XMB
     * payment link needs isUser 2 and at least one detail row, because that query reads the first
     * row.
     */
    private void getGLDJ() {
        if (DJ_BX_XMB != null) {
            if (!DJ_BX_XMB.getJK_ID().equals("")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                Log.e("warn", "2253");
                getDJ_BX_XMB_HX(DJ_BX_XMB.getJK_ID());
            }
        }
        if (DJ_FK_XMB != null) {
            if (!DJ_FK_XMB.getBXD_ID().equals("")&&isUser.equals("2")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                if (list_detail_fk.size()>0) {
                    Log.e("warn", "2260");
                    getHX_DJ_FK_XMB();
                }
            }
        }
        if (DJ_FK != null) {
            if (!DJ_FK.getJKD_ID().equals("")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                Log.e("warn", "2267");
                getDJ_BX_XMB_HX(DJ_FK.getJKD_ID());
            }
        }
        if (DJ_HKD != null) {
            if (!DJ_HKD.getJKD_ID().equals("")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                Log.e("warn", "2273");
                getDJ_BX_XMB_HX(DJ_HKD.getJKD_ID());
            }
        }
        if (DJ_CJK_XMB != null) {
            if (!DJ_CJK_XMB.getJK_ID().equals("")) {
                GLDJ_LL.setVisibility(View.VISIBLE);
                Log.e("warn", "2278");
                getDJ_BX_XMB_HX(DJ_CJK_XMB.getJK_ID());
            }
        }
    }

    /**
     * Fetches the linked loans for id with the user's ID, and renders each returned row in gljd_LL
     * as a loan entry. Errors are only logged, after the dialog is dismissed.
     */
    private void getDJ_BX_XMB_HX(final String id) {
        progressDialog_1 = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_JieKuan_Search_GuanLian";
                    String soapAction = "http://tempuri.org/DanJu_JieKuan_Search_GuanLian";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("selectID", id);
                    rpc.addProperty("userid", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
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
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This query's own dialog is dismissed on both paths through
                        // GongGongLei.cancelPD.
                        GongGongLei.cancelPD(progressDialog_1);
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                        } else if (e.getMessage() == null) {

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        } else {
                        }
                        Log.e("warn", e.getMessage() + "单据关联错误信息");
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_1);
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_JieKuan_Search_GuanLianResult");
                        int propertyCount1 = (get_info_listResult).getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString() + "关联单据");
                            ListBean lb = new ListBean();
                            setData1(soap2, lb);
                            Log.e("warn", "2460");
                            // A divider follows every row except the last. For three rows,
                            // dividers come after the first and second.
                            boolean ish = true;
                            if (i == propertyCount1 - 1) {
                                ish = false;
                            }
                            GLDJ_CLF(lb, "1", ish);
                        }


                    }
                });
    }


    /**
     * Copies one linked loan row. Every property read here must be present, because no contains
     * guard is applied before getProperty.
     */
    private void setData1(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}"))
            lb.setBH("");
        else
            lb.setBH(soap2.getProperty("BH").toString());
        if (soap2.getProperty("DepartID").toString().equals("anyType{}"))
            lb.setDepartID("");
        else
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        if (soap2.getProperty("JK_Date").toString().equals("anyType{}"))
            lb.setJK_Date("");
        else
            lb.setJK_Date(soap2.getProperty("JK_Date").toString());
        if (soap2.getProperty("JK_Money").toString().equals("anyType{}"))
            lb.setJK_Money("");
        else
            lb.setJK_Money(soap2.getProperty("JK_Money").toString());
        if (soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}"))
            lb.setJK_MoneyUp("");
        else
            lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
        if (soap2.getProperty("JK_Content").toString().equals("anyType{}"))
            lb.setJK_Content("");
        else
            lb.setJK_Content(soap2.getProperty("JK_Content").toString());
        if (soap2.getProperty("PayType").toString().equals("anyType{}"))
            lb.setPayType("");
        else
            lb.setPayType(soap2.getProperty("PayType").toString());
        if (soap2.getProperty("PayName").toString().equals("anyType{}"))
            lb.setPayName("");
        else
            lb.setPayName(soap2.getProperty("PayName").toString());
        if (soap2.getProperty("PayCount").toString().equals("anyType{}"))
            lb.setPayCount("");
        else
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        if (soap2.getProperty("PayBank").toString().equals("anyType{}"))
            lb.setPayBank("");
        else
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        if (soap2.getProperty("JK_User").toString().equals("anyType{}"))
            lb.setJK_User("");
        else
            lb.setJK_User(soap2.getProperty("JK_User").toString());
        if (soap2.getProperty("opTime").toString().equals("anyType{}"))
            lb.setOpTime("");
        else
            lb.setOpTime(soap2.getProperty("opTime").toString());
        if (soap2.getProperty("SH_State").toString().equals("anyType{}"))
            lb.setSH_State("");
        else
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}"))
            lb.setSH_BH("");
        else
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}"))
            lb.setSH_CurUser("");
        else
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}"))
            lb.setSH_OrderIndex("");
        else
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}"))
            lb.setDJ_ID("");
        else
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        if (soap2.getProperty("JK_MoneyShengYu").toString().equals("anyType{}"))
            lb.setJK_MoneyShengYu("");
        else
            lb.setJK_MoneyShengYu(soap2.getProperty("JK_MoneyShengYu").toString());
        Log.e("warn", "2464");


    }

    /**
     * Inflates one linked-document entry into gljd_LL. Type 1 fills it as a loan and type 2 as a
     * reimbursement. A divider view is added after it when ish is true.
     */
    private void GLDJ_CLF(ListBean lb, String type, boolean ish) {
        final View view = LayoutInflater.from(this).inflate(R.layout.guanliandanju_layout, null);
        gljd_LL.addView(view);
        TextView dj_two_tv = (TextView) view.findViewById(R.id.gldj_two_tv);
        TextView dj_three_tv = (TextView) view.findViewById(R.id.gldj_three_tv);
        TextView dj_four_tv = (TextView) view.findViewById(R.id.gldj_four_tv);
        TextView dj_five_tv = (TextView) view.findViewById(R.id.gldj_five_tv);
        TextView dj_eight_tv = (TextView) view.findViewById(R.id.gldj_eight_tv);
        GongGongLei.setLinearLayoutwidth(dj_two_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_three_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_four_tv, width_bj / 2);
        GongGongLei.setLinearLayoutwidth(dj_five_tv, width_bj / 2);
        if (type.equals("1"))
            setTextView_CLV(dj_two_tv, dj_three_tv, dj_four_tv, dj_five_tv, dj_eight_tv, lb);
        else if (type.equals("2"))
            setTextView_BXD(dj_two_tv, dj_three_tv, dj_four_tv, dj_five_tv, dj_eight_tv, lb);
        if (ish) {
            final View view1 = LayoutInflater.from(this).inflate(R.layout.hengxian_layout, null);
            gljd_LL.addView(view1);
        }
    }

    /**
     * The person shown is ITEM's filler name, not a value from the linked row.
     */
    private void setTextView_CLV(TextView dj_two_tv, TextView dj_three_tv, TextView dj_four_tv, TextView dj_five_tv, TextView dj_eight_tv, ListBean lb) {

        Log.e("warn", lb.getJK_Date() + "lb.getJK_Date()" + lb.getJK_Money() + "lb.getJK_Money()" + lb.getJK_Content() + "lb.getJK_Content()");
        dj_two_tv.setText("单据类型:借款单");
        dj_three_tv.setText("借款日期:" + lb.getJK_Date());
        dj_four_tv.setText("借款人:" + ITEM.getTianBaoRenName());
        dj_five_tv.setText("借款金额:" + lb.getJK_Money());
        dj_eight_tv.setText("借款内容:" + lb.getJK_Content());
        Log.e("warn", "2493");
    }

    /**
     * Fetches the reimbursements linked to the first DJ_FK_XMB detail row and renders them as
     * reimbursement entries. getGLDJ calls it only when list_detail_fk has rows, because get(0)
     * needs one.
     */
    private void getHX_DJ_FK_XMB() {
        progressDialog_2 = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {

                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_BrabeRexDan_Search_GuanLian";
                    String soapAction = "http://tempuri.org/DanJu_BrabeRexDan_Search_GuanLian";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("selectID", list_detail_fk.get(0).getBXD_DetailID());
                    rpc.addProperty("userid", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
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
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // Completion also dismisses ShuaXin's progressDialog. If getLC_Data
                        // already dismissed it, cancelPD does nothing.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog_2);
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                        } else if (e.getMessage() == null) {

                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        } else {
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_2);
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_BrabeRexDan_Search_GuanLianResult");

                        int propertyCount1 = (get_info_listResult).getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            ListBean lb = new ListBean();
                            setData2(soap2, lb);
                            boolean ish = true;
                            if (i == propertyCount1 - 1) {
                                ish = false;
                            }
                            GLDJ_CLF(lb, "2", ish);
                        }

                    }
                });

    }

    /**
     * Copies one linked reimbursement row. As in setData1, every listed property must be present
     * in the reply.
     */
    private void setData2(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BXD_ID").toString().equals("anyType{}"))
            lb.setBXD_ID("");
        else
            lb.setBXD_ID(soap2.getProperty("BXD_ID").toString());
        if (soap2.getProperty("BXD_Content").toString().equals("anyType{}"))
            lb.setBXD_Content("");
        else
            lb.setBXD_Content(soap2.getProperty("BXD_Content").toString());
        if (soap2.getProperty("BXD_MoneyYF").toString().equals("anyType{}"))
            lb.setBXD_MoneyYF("");
        else
            lb.setBXD_MoneyYF(soap2.getProperty("BXD_MoneyYF").toString());
        if (soap2.getProperty("BXD_IsYingFu").toString().equals("anyType{}"))
            lb.setBXD_IsYingFu("");
        else
            lb.setBXD_IsYingFu(soap2.getProperty("BXD_IsYingFu").toString());
        if (soap2.getProperty("BXD_MoneySY").toString().equals("anyType{}"))
            lb.setBXD_MoneySY("");
        else
            lb.setBXD_MoneySY(soap2.getProperty("BXD_MoneySY").toString());
        if (soap2.getProperty("FK_DetailID").toString().equals("anyType{}"))
            lb.setFK_DetailID("");
        else
            lb.setFK_DetailID(soap2.getProperty("FK_DetailID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}"))
            lb.setBH("");
        else
            lb.setBH(soap2.getProperty("BH").toString());
        if (soap2.getProperty("DJ_ID").toString().equals("anyType{}"))
            lb.setDJ_ID("");
        else
            lb.setDJ_ID(soap2.getProperty("DJ_ID").toString());
        if (soap2.getProperty("DepartID").toString().equals("anyType{}"))
            lb.setDepartID("");
        else
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        if (soap2.getProperty("BXD_Date").toString().equals("anyType{}"))
            lb.setBXD_Date("");
        else
            lb.setBXD_Date(soap2.getProperty("BXD_Date").toString());
        if (soap2.getProperty("BXD_Money").toString().equals("anyType{}"))
            lb.setBXD_Money("");
        else
            lb.setBXD_Money(soap2.getProperty("BXD_Money").toString());
        if (soap2.getProperty("BXD_MoneyUp").toString().equals("anyType{}"))
            lb.setBXD_MoneyUp("");
        else
            lb.setBXD_MoneyUp(soap2.getProperty("BXD_MoneyUp").toString());
        if (soap2.getProperty("SH_State").toString().equals("anyType{}"))
            lb.setSH_State("");
        else
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        if (soap2.getProperty("DJ_Type").toString().equals("anyType{}"))
            lb.setDJ_Type("");
        else
            lb.setDJ_Type(soap2.getProperty("DJ_Type").toString());
        if (soap2.getProperty("FK_ID").toString().equals("anyType{}"))
            lb.setFK_ID("");
        else
            lb.setFK_ID(soap2.getProperty("FK_ID").toString());
        if (soap2.getProperty("BXD_User").toString().equals("anyType{}"))
            lb.setBXD_User("");
        else
            lb.setBXD_User(soap2.getProperty("BXD_User").toString());
        if (soap2.getProperty("PayType").toString().equals("anyType{}"))
            lb.setPayType("");
        else
            lb.setPayType(soap2.getProperty("PayType").toString());
        if (soap2.getProperty("isCheck").toString().equals("anyType{}"))
            lb.setIsCheck("");
        else
            lb.setIsCheck(soap2.getProperty("isCheck").toString());
    }

    /**
     * The person shown is ITEM's filler name. Date, amount and content come from the linked row.
     */
    private void setTextView_BXD(TextView dj_two_tv, TextView dj_three_tv, TextView dj_four_tv, TextView dj_five_tv, TextView dj_eight_tv, ListBean lb) {

        Log.e("warn", lb.getBXD_Date() + "lb.getBXD_Date()" + lb.getBXD_Money() + "lb.getBXD_Money()" + lb.getBXD_Content() + "lb.getBXD_Content()");
        dj_two_tv.setText("单据类型:报销单");
        dj_three_tv.setText("报销日期:" + lb.getBXD_Date());
        dj_four_tv.setText("报销人:" + ITEM.getTianBaoRenName());
        dj_five_tv.setText("报销金额:" + lb.getBXD_Money());
        dj_eight_tv.setText("报销内容:" + lb.getBXD_Content());
    }

    /**
     * Creates the project-funds helper with the views it fills and the user. If information has a
     * project money list, the first project id is passed to getHX_Type. Otherwise the id of the
     * reimbursement or, failing that, the payment bean is passed to getProjectHX. With neither,
     * nothing further is requested.
     */
    private void init_XMZJQK() {
        //设置项目名称和往来单据
        ZJ = new XiangMuZiJinQingKuang(this, BXMExpandListView, jd_LSBXJL3, jd_LSBXJL2, mPieChart, jd_WWExpandListView, dj_wwLL, dj_wwwfkSum, dj_wwyfkSum, DJ_XMWWLL, person);
        String id = "";
        if (DJ_BX_XMB != null)
            id = DJ_BX_XMB.getID();
        else if (DJ_FK_XMB != null)
            id = DJ_FK_XMB.getID();
        if (information.getListProjectMoney() != null && information.getListProjectMoney().size() > 0) {
            ZJ.getHX_Type(information.getListProjectMoney().get(0).getProject_ID(), "");
        } else if (!id.equals("")) {
            ZJ.getProjectHX(id, dj_xmMCtv, jd_XMMC);
        }

    }

    /**
     * Result code 1 from a launched screen is passed up to this activity's caller before
     * finishing. Code 11 finishes without setting a result. Any other code keeps this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 11) {
            finish();
        }
    }




}
