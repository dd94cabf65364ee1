/*
 * Shows a computer-asset purchase stock-in record and lets the user confirm stock-in, approve it
 * or reject it. init copies the caller's intent extras into fields, sets which buttons show, and
 * then starts two independent SOAP requests on the io scheduler. getDetailsLB fills RK with the
 * record header and list with its item lines, after which initdata writes the header views.
 * getLiuCeng loads the approval trail and shows the approved signatures. Click handling depends on
 * that shared state: approval needs RK loaded with ISRK "是", and the purchase-order link does
 * nothing until RK exists.
 */
package melleza;

import Adapter.JiSuanJiRuKuDanDetailsAdapter;
import Adapter.QianZiAdapter;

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

import lornetra.GuDingZiChanFeiJiSuanJiDetails_TORN;

/**
 * 固定资产计算机入库单详情
 */

public class JiSuanJiRuKuDanDetails extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.inject in onCreate and are null before that call.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCCG_RKRQ)
    TextView GDZCCG_RKRQ;//入库时间
    @InjectView(R.id.GDZCCG_RuKuDanHao)
    TextView GDZCCG_RuKuDanHao;//入库单号
    @InjectView(R.id.GDZC_ZhiDan)
    ExpandListView GDZC_ZhiDan;//制单人
    @InjectView(R.id.GDZC_XZWY)
    ImageView GDZC_XZWY;//行政物业
    @InjectView(R.id.GDZC_BeiZHu)
    TextView GDZC_BeiZHu;//备注
    @InjectView(R.id.mListView_RK)
    ExpandListView mListView;//详情列表
    @InjectView(R.id.GDZCCG_RKsp)
    LinearLayout CGJH_sp;
    @InjectView(R.id.GDZCCG_RKspass)
    Button GDZCCG_pass;//确认入库
    @InjectView(R.id.GDZC_CaiGouDan)
    TextView GDZC_CaiGouDan;//采购单
    @InjectView(R.id.GDZCCG_RKspass1)
    Button GDZCCG_RKspass1;
    @InjectView(R.id.GDZCCG_RKsobject1)
    Button GDZCCG_RKsobject1;
    @InjectView(R.id.GDZCCG_SHState)
    TextView GDZCCG_SHState;

    /**
     * lb is the record the caller passes as "lb"; its ID keys both SOAP queries, and init reads
     * its state, so the caller must supply it. person is the signed-in user passed as
     * "personInformation1".
     */
    private ListBean person, lb;
    /**
     * info is only forwarded to the purchase-order screen; gdzc_rukudan is only tested for
     * presence and forwarded.
     */
    private Information info, gdzc_rukudan;
    /**
     * When this extra is present, the screen runs the approval flow: it gates the approve click
     * and can reveal the confirm-stock-in button.
     */
    Information gdzc_cgruku;
    /**
     * Each dialog is created when its request starts and closed by that request's callbacks: _DJ
     * for stock-in submission, the plain one for the detail load, _lc for the approval trail.
     */
    private MyProgressDialog progressDialog_DJ, progressDialog, progressDialog_lc;
    /**
     * The state value is compared with the pending-approval text "待审批" to decide the approval
     * buttons.
     */
    private String state;
    /**
     * The adapter is created on the first non-empty load; later loads reuse it through
     * updateListView.
     */
    JiSuanJiRuKuDanDetailsAdapter Adapter;
    /**
     * The one item list is shared by reference with the adapter and with RK; onNext only appends
     * to it, so every reload clears it first to avoid duplicated lines.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * RK stays null until a detail load succeeds, and it is set back to null after a successful
     * stock-in until the reload finishes.
     */
    ListBean RK = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before injection, or the required-view lookups throw.
        setContentView(R.layout.rukudan_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // INVISIBLE hides the add button but keeps its space in the layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("示例公司采购入库单");
        // Each extra is copied only when present, so a missing extra leaves its field null, and
        // the null checks further down rely on that.
        if (getIntent().getSerializableExtra("personInformation1") != null)
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        if (getIntent().getSerializableExtra("info") != null)
            info = (Information) getIntent().getSerializableExtra("info");
        if (getIntent().getSerializableExtra("lb") != null)
            lb = (ListBean) getIntent().getSerializableExtra("lb");
        if (getIntent().getStringExtra("state") != null)
            state = getIntent().getStringExtra("state");
        if (getIntent().getSerializableExtra("gdzc_rukudan") != null)
            gdzc_rukudan = (Information) getIntent().getSerializableExtra("gdzc_rukudan");
        if (getIntent().getSerializableExtra("gdzc_cgruku") != null)
            gdzc_cgruku = (Information) getIntent().getSerializableExtra("gdzc_cgruku");
        //采购计划超管审核条件
        CGJH_sp.setVisibility(View.VISIBLE);
        // The approve and reject buttons are made visible only for the pending state; in other
        // states they keep the layout's visibility.
        if (state != null && state.equals("待审批")) {
            GDZCCG_RKspass1.setVisibility(View.VISIBLE);
            GDZCCG_RKsobject1.setVisibility(View.VISIBLE);
        }
        // The purchase-order link shows when lb is "审批完成", when gdzc_cgruku was passed, or when
        // gdzc_rukudan was passed with a known state other than "待审批". For example, gdzc_rukudan
        // with state "待审批", no gdzc_cgruku and an incomplete lb gives GONE.
        if (lb.getSH_State().equals("审批完成") || gdzc_cgruku != null || (gdzc_rukudan != null && state != null && !state.equals("待审批"))) {
            GDZC_CaiGouDan.setVisibility(View.VISIBLE);
        } else {
            GDZC_CaiGouDan.setVisibility(View.GONE);
        }
        // A "from" value naming either of these two detail screens hides the link, overriding the
        // decision above.
        if(getIntent().getStringExtra("from")!=null&&(getIntent().getStringExtra("from").equals("非计算机详情")||getIntent().getStringExtra("from").equals("台式机详情"))){
            GDZC_CaiGouDan.setVisibility(View.GONE);
        }
        // The two requests run at the same time and neither waits for the other.
        getDetailsLB();
        getLiuCeng();
    }

    /**
     * The injector's listeners call this method for these five ids.
     */
    @OnClick({R.id.iv_title_back, R.id.GDZCCG_RKspass, R.id.GDZCCG_RKsobject1, R.id.GDZCCG_RKspass1, R.id.GDZC_CaiGouDan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GDZCCG_RKspass://入库单位，入库确定
                RuKu_CZ();
                break;
            // Approval first requires a non-empty signature image URL on the user; when it is
            // empty, a notice dialog asks for a signature and nothing else happens.
            case R.id.GDZCCG_RKspass1:
                //判断是否制作签名信息
                if (person.getSignImgUrl().equals("")) {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                    break;
                }
                //审批通过
                if (gdzc_cgruku != null && state != null && state.equals("待审批")) {
                    // Approval goes ahead only in the approval flow with a pending state, and only
                    // after the stock-in is recorded (ISRK "是"); outside that flow the click does
                    // nothing.
                    if (RK != null && RK.getISRK().equals("是")) {
                        Intent intent = new Intent(JiSuanJiRuKuDanDetails.this, GuDingZiChanFeiJiSuanJiDetails_TORN.class);
                        intent.putExtra("title", "审批通过");
                        intent.putExtra("information", lb);
                        // The item lines travel wrapped in a new ListBean through setList_com, so
                        // they fit into a single Serializable extra.
                        ListBean lb_ = new ListBean();
                        lb_.setList_com(list);
                        intent.putExtra("list", lb_);
                        intent.putExtra("personInformation1", person);
                        // Request code 0 is used, and onActivityResult acts only on the result
                        // code.
                        startActivityForResult(intent, 0);
                    } else {
                        Toast.makeText(JiSuanJiRuKuDanDetails.this, "请先入库", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Rejection has no signature or state check; it opens the same screen with the title
            // "拒绝原因".
            case R.id.GDZCCG_RKsobject1://拒绝入库
                Intent intent = new Intent(JiSuanJiRuKuDanDetails.this, GuDingZiChanFeiJiSuanJiDetails_TORN.class);
                intent.putExtra("title", "拒绝原因");
                intent.putExtra("information", lb);
                intent.putExtra("personInformation1", person);
                startActivityForResult(intent, 0);
                break;
            case R.id.GDZC_CaiGouDan:
                // The click is ignored until the detail load has produced RK.
                if (RK == null)
                    break;
                Intent intent111 = new Intent(JiSuanJiRuKuDanDetails.this, GuDingZiChanJiSuanJiDetails.class);
                // The detail query never sets ShenQingXuQiu on RK, so it is copied from lb before
                // RK is sent.
                RK.setShenQingXuQiu(lb.getShenQingXuQiu());
                intent111.putExtra("lb", RK);
                intent111.putExtra("personInformation1", person);
                intent111.putExtra("info", info);
                intent111.putExtra("Message", "详情");
                intent111.putExtra("Message1", "");
                intent111.putExtra("state","入库");
                intent111.putExtra("from", "非计算机入库单");
                if(gdzc_rukudan!=null)intent111.putExtra("gdzc_rukudan", gdzc_rukudan);
                startActivity(intent111);
                break;
            default:
                break;
        }
    }

    /**
     * The notice can only be closed through its confirm button, because it is not cancelable.
     */
    private void showNoticeDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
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
     * Loads the record header and item lines. It sends Get_V_ASSETS_CAIGOU_RKDinfo with ID = lb's
     * ID, runs the call on the io scheduler, and handles the result on the main thread.
     */
    private void getDetailsLB() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_ASSETS_CAIGOU_RKDinfo";
                    String soapAction = "http://tempuri.org/" + "Get_V_ASSETS_CAIGOU_RKDinfo";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ID", lb.getID());
                    // This uses a SOAP 1.1 envelope with ksoap2's dotNet flag, which serialises
                    // the request in the form .NET web services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "175");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex element as "anyType{}", so an empty
                        // answer is reported as "无数据", which onError turns into the "暂无数据" toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is passed on, so onNext unwraps the method's Result
                            // property itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else subscriber.onError(new Exception("无数据"));
                } catch (Exception e) {
                    // Both branches wrap the message the same way; an exception with a null
                    // message arrives in onError with a null message.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                        subscriber.onError(new Exception(e.getMessage()));
                    else
                        subscriber.onError(new Exception(e.getMessage()));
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
                        // The dialog is closed first, and then the message picks the toast: "无数据"
                        // gives "暂无数据", "服务器维护中" asks the user to contact an administrator, and
                        // anything else is shown after "获取信息失败:".
                        GongGongLei.cancelPD(progressDialog);
                        Log.e("warn", "" + e.getMessage());
                        if ("无数据".equals(e.getMessage()))
                            Toast.makeText(JiSuanJiRuKuDanDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        else if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                            Toast.makeText(JiSuanJiRuKuDanDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(JiSuanJiRuKuDanDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        final SoapObject soap = (SoapObject) result.getProperty("Get_V_ASSETS_CAIGOU_RKDinfoResult");
                        // RK is rebuilt on every load, and each header field is read by its
                        // property name through GongGongLei.getDataReal.
                        RK = new ListBean();
                        RK.setID(GongGongLei.getDataReal(soap, "ID"));
                        RK.setShenQing_Date(GongGongLei.getDataReal(soap, "ShenQing_Date"));
                        RK.setDepartID(GongGongLei.getDataReal(soap, "DepartID"));
                        RK.setDepartPath(GongGongLei.getDataReal(soap, "DepartPath"));
                        RK.setXuYao_Date(GongGongLei.getDataReal(soap, "XuYao_Date"));
                        RK.setOp_Date(GongGongLei.getDataReal(soap, "op_Date"));
                        RK.setSBYID(GongGongLei.getDataReal(soap, "SBYID"));
                        RK.setSH_State(GongGongLei.getDataReal(soap, "SH_State"));
                        RK.setSH_YYXXBID(GongGongLei.getDataReal(soap, "SH_YYXXBID"));
                        RK.setSH_Date(GongGongLei.getDataReal(soap, "SH_Date"));
                        RK.setAssets_Name(GongGongLei.getDataReal(soap, "Assets_Name"));
                        RK.setAssets_TypeName(GongGongLei.getDataReal(soap, "Assets_TypeName"));
                        RK.setName(GongGongLei.getDataReal(soap, "Name"));
                        RK.setDepartName(GongGongLei.getDataReal(soap, "DepartName"));
                        RK.setIS_Computer(GongGongLei.getDataReal(soap, "IS_Computer"));
                        RK.setRKDID(GongGongLei.getDataReal(soap, "RKDID"));
                        RK.setAssets_CaiGou_ID(GongGongLei.getDataReal(soap, "Assets_CaiGou_ID"));
                        RK.setUserID(GongGongLei.getDataReal(soap, "UserID"));
                        RK.setRKDH(GongGongLei.getDataReal(soap, "RKDH"));
                        RK.setBZ(GongGongLei.getDataReal(soap, "BZ"));
                        RK.setZDR(GongGongLei.getDataReal(soap, "ZDR"));
                        RK.setXZWY(GongGongLei.getDataReal(soap, "XZWY"));
                        RK.setISRK(GongGongLei.getDataReal(soap, "ISRK"));
                        //入库按钮控制
                        if (RK.getISRK().equals("是")) {
                            GDZCCG_pass.setVisibility(View.GONE);
                        } else {//采购入库单的审批，需显示入库按钮
                            if (gdzc_cgruku != null && state != null && state.equals(getString(R.string.daishenpi_待审批)) && lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                                GDZCCG_pass.setVisibility(View.VISIBLE);
                            }
                        }
                        // Each child of DetailList becomes one ListBean through setData and is
                        // appended to list.
                        SoapObject DetailList = (SoapObject) soap.getProperty("DetailList");
                        for (int i = 0; i < DetailList.getPropertyCount(); i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) DetailList.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // An empty detail list leaves the adapter and the list view as they were.
                        if (list.size() > 0) {
                            if (Adapter == null) {
                                Adapter = new JiSuanJiRuKuDanDetailsAdapter(JiSuanJiRuKuDanDetails.this, list);
                                mListView.setAdapter(Adapter);
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Position 0 is ignored, and position i maps to list
                                        // element i - 1. For example, tapping position 2 opens
                                        // list.get(1) with "bh" "2" and "pos" 1.
                                        if (i != 0) {
                                            Intent intent;
                                            // Lines named "笔记本" open the laptop detail screen;
                                            // every other line opens the generic item screen.
                                            if (list.get(i - 1).getAssets_Name().equals("笔记本")) {
                                                intent = new Intent(JiSuanJiRuKuDanDetails.this, JiSuanJiCaiGou_BiJiBenDetails.class);
                                            } else {
                                                intent = new Intent(JiSuanJiRuKuDanDetails.this, GuDingZiChanJiSuanJiDetails_Item.class);
                                            }
                                            intent.putExtra("item", (Serializable) list.get(i - 1));
                                            intent.putExtra("bh", i + "");
                                            intent.putExtra("pos", i - 1);
                                            intent.putExtra("person", person);
                                            intent.putExtra("djType", "ruku");
                                            // The loop-local lb is out of scope here, so "parlb"
                                            // carries the activity's record field, not the tapped
                                            // line.
                                            intent.putExtra("parlb", lb);
                                            // These two extras are forwarded unchanged from this
                                            // screen's own intent and may be null.
                                            intent.putExtra("gdzc_xunJia", getIntent().getSerializableExtra("gdzc_xunJia"));
                                            intent.putExtra("gdzc_dingJia", getIntent().getSerializableExtra("gdzc_dingJia"));
                                            startActivityForResult(intent, 0);
                                        }
                                    }
                                });
                            } else
                                Adapter.updateListView(list);
                        }
                        // RK and the adapter hold the same list object, so clearing list also
                        // empties RK's lines.
                        RK.setList_com(list);
                        //初始化数据
                        initdata();
                    }
                });
    }

    /**
     * Copies one item line's fields by name into the given bean; the parameter shadows the lb
     * field.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", "306");
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setAssets_CaiGouDanJu_ID(GongGongLei.getDataReal(soap2, "Assets_CaiGouDanJu_ID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setSQYY(GongGongLei.getDataReal(soap2, "SQYY"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2, "Assets_GuiGeXingHao"));
        lb.setAssets_XingNeng(GongGongLei.getDataReal(soap2, "Assets_XingNeng"));
        lb.setAssets_ShuXing(GongGongLei.getDataReal(soap2, "Assets_ShuXing"));
        lb.setAssets_CanShu(GongGongLei.getDataReal(soap2, "Assets_CanShu"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));
        lb.setCPU_Type(GongGongLei.getDataReal(soap2, "CPU_Type"));
        lb.setXianKa_Type(GongGongLei.getDataReal(soap2, "XianKa_Type"));
        lb.setXianKa_Size(GongGongLei.getDataReal(soap2, "XianKa_Size"));
        lb.setDisk_Type(GongGongLei.getDataReal(soap2, "Disk_Type"));
        lb.setDisk_Size(GongGongLei.getDataReal(soap2, "Disk_Size"));
        lb.setSSD_Type(GongGongLei.getDataReal(soap2, "SSD_Type"));
        lb.setSSD_Size(GongGongLei.getDataReal(soap2, "SSD_Size"));
        lb.setMainBoard(GongGongLei.getDataReal(soap2, "MainBoard"));
        lb.setRAM_Type(GongGongLei.getDataReal(soap2, "RAM_Type"));
        lb.setRAM_Size(GongGongLei.getDataReal(soap2, "RAM_Size"));
        lb.setDisplay_Type(GongGongLei.getDataReal(soap2, "Display_Type"));
        lb.setDisplay_Size(GongGongLei.getDataReal(soap2, "Display_Size"));
        lb.setAssetsNum(GongGongLei.getDataReal(soap2, "AssetsNum"));
        lb.setChangShang1(GongGongLei.getDataReal(soap2, "ChangShang1"));
        lb.setPrice1(GongGongLei.getDataReal(soap2, "Price1"));
        lb.setChangShang2(GongGongLei.getDataReal(soap2, "ChangShang2"));
        lb.setPrice2(GongGongLei.getDataReal(soap2, "Price2"));
        lb.setChangShang3(GongGongLei.getDataReal(soap2, "ChangShang3"));
        lb.setPrice3(GongGongLei.getDataReal(soap2, "Price3"));
        lb.setChangShangPrice(GongGongLei.getDataReal(soap2, "ChangShangPrice"));
        lb.setAssets_Price(GongGongLei.getDataReal(soap2, "Assets_Price"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeID"));
        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
        lb.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeName"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setCPU_Size(GongGongLei.getDataReal(soap2, "CPU_Size"));
        lb.setDH(GongGongLei.getDataReal(soap2, "DH"));
        lb.setChangShangName(GongGongLei.getDataReal(soap2, "ChangShangName"));
        lb.setChangShangSelectNum(GongGongLei.getDataReal(soap2, "ChangShangSelectNum"));
        lb.setQTCanShu(GongGongLei.getDataReal(soap2, "QTCanShu"));
        Log.e("warn", "346");
    }

    /**
     * Must run after RK is set. It fills the header views and colours the state: "审批不通过" is red,
     * "审批完成" is green, and anything else is black.
     */
    private void initdata() {
        GDZCCG_RKRQ.setText(RK.getShenQing_Date());
        GDZCCG_RuKuDanHao.setText(RK.getRKDH());
        GDZC_BeiZHu.setText(RK.getBZ());
        GDZCCG_SHState.setText(RK.getSH_State());
        if (RK.getSH_State().equals("审批不通过")) {
            GDZCCG_SHState.setTextColor(getResources().getColor(R.color.red));
        } else if (RK.getSH_State().equals("审批完成")) {
            GDZCCG_SHState.setTextColor(getResources().getColor(R.color.green));
        } else {
            GDZCCG_SHState.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is passed up to this screen's caller and the screen closes. Result code
        // 1001 clears the lines and reloads the details. Other codes are ignored.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            this.finish();
        } else if (resultCode == 1001) {
            // The list is cleared and the adapter emptied before the reload, because onNext
            // appends rather than replaces.
            list.clear();
            if (Adapter != null)
                Adapter.updateListView(list);
            getDetailsLB();
        }
    }

    /**
     * builder is non-null only while the confirm dialog is open, which stops a second tap from
     * stacking another dialog.
     */
    AlertDialog.Builder builder = null;

    private void RuKu_CZ() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("确定入库么");
            builder.setNegativeButton("取消", null);
            // The confirm button closes the dialog and then submits; the dismissal also clears
            // builder through the listener below.
            builder.setPositiveButton("确定", new   android.content.DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    RuKu();
                }
            });
            // Both buttons and a back press end in dismissal, so builder is cleared on every path.
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    builder = null;
                }
            });
            builder.show();
        }
    }

    /**
     * Submits the stock-in built by SoapUtils.getGuDingZiChanRuKu from lb, with a 30 second
     * timeout, and passes dialogControl to handle the outcome.
     */
    private void RuKu() {
        try {
            progressDialog_DJ = new MyProgressDialog(this, false, "");
            new norneRio(this, 30 * 1000L, SoapUtils.getGuDingZiChanRuKu(this, lb), dialogControl, "固定资产入库").SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog_DJ);
            Log.e("warn", e.getMessage() + "sdad");
        }
    }

    /**
     * iResult 0 means a timeout and 1 means a failure, shown with its text. For 2, only the exact
     * text "操作成功" counts as success: it clears the lines, drops RK and reloads so the stock-in
     * flag and buttons refresh. Any other 2 text is shown as is, and other codes only close the
     * dialog.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String strResult, int iResult) {
            GongGongLei.cancelPD(progressDialog_DJ);
            if (iResult == 0)
                Toast.makeText(JiSuanJiRuKuDanDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            else if (iResult == 1)
                Toast.makeText(JiSuanJiRuKuDanDetails.this, "操作失败:" + strResult, Toast.LENGTH_SHORT).show();
            else if (iResult == 2) {
                if (strResult.equals("操作成功")) {
                    Toast.makeText(JiSuanJiRuKuDanDetails.this, "操作成功", Toast.LENGTH_SHORT).show();
                    list.clear();
                    if (Adapter != null)
                        Adapter.updateListView(list);
                    RK = null;
                    getDetailsLB();
                } else {
                    Toast.makeText(JiSuanJiRuKuDanDetails.this, strResult + "", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Loads the approval trail with Assets_CaiGou_LiuCheng_Search, sending CG_ID = lb's ID. Every
     * failure collapses into Exception("error") and only closes the dialog, so a failed trail load
     * shows no message.
     */
    private void getLiuCeng() {
        progressDialog_lc = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Assets_CaiGou_LiuCheng_Search";
                    String soapAction = "http://tempuri.org/" + "Assets_CaiGou_LiuCheng_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("CG_ID", lb.getID());
                    Log.e("warn", lb.getID() + "envelope.getResponse()");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}"))
                            subscriber.onError(new Exception("error"));
                        else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else
                        subscriber.onError(new Exception("error"));
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // onNext and onCompleted both run on success, and cancelPD's null check
                        // turns the second call into a no-op.
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Assets_CaiGou_LiuCheng_SearchResult");
                        String ruku = "";
                        List<ListBean> LIST_RKD = new ArrayList<ListBean>();
                        // For each row, a property reading "anyType{}" becomes "" and any other
                        // value is taken as its string; SP_BZ goes through getDataReal instead.
                        if (!get_info_listResult.toString().equals("anyType{}")) {
                            int propertyCount1 = get_info_listResult
                                    .getPropertyCount();
                            for (int i = 0; i < propertyCount1; i++) {
                                ListBean lb = new ListBean();
                                SoapObject soap2 = (SoapObject) get_info_listResult
                                        .getProperty(i);
                                Log.e("warn", soap2.toString());
                                if (soap2.getProperty("LC_ID").toString().equals("anyType{}"))
                                    lb.setLC_ID("");
                                else
                                    lb.setLC_ID(soap2.getProperty("LC_ID").toString());//流程表ID
                                if (soap2.getProperty("CG_ID").toString().equals("anyType{}"))
                                    lb.setDJ_ID("");
                                else
                                    lb.setDJ_ID(soap2.getProperty("CG_ID").toString());//单据表ID
                                if (soap2.getProperty("SP_User").toString().equals("anyType{}"))
                                    lb.setSP_User("");
                                else
                                    lb.setSP_User(soap2.getProperty("SP_User").toString());//用户名字
                                if (soap2.getProperty("SP_State").toString().equals("anyType{}"))
                                    lb.setSP_State("");
                                else
                                    lb.setSP_State(soap2.getProperty("SP_State").toString());//审批状态
                                if (soap2.getProperty("SP_Content").toString().equals("anyType{}"))
                                    lb.setSP_Content("");
                                else
                                    lb.setSP_Content(soap2.getProperty("SP_Content").toString());//审批内容
                                if (soap2.getProperty("SP_Sign").toString().equals("anyType{}"))
                                    lb.setSP_Sign("");
                                else
                                    lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());//是否有签名
                                if (soap2.getProperty("SP_Time").toString().equals("anyType{}"))
                                    lb.setSP_Time("");
                                else
                                    lb.setSP_Time(soap2.getProperty("SP_Time").toString());//审批时间
                                if (soap2.getProperty("SP_UserName").toString().equals("anyType{}"))
                                    lb.setSP_UserName("");
                                else
                                    lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());//审批名字
                                if (soap2.getProperty("SignImgUrl").toString().equals("anyType{}"))
                                    lb.setSignImgUrl("");
                                else
                                    lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());//签名
                                lb.setSP_BZ(GongGongLei
                                        .getDataReal(soap2, "SP_BZ"));//SP_BZ
                                // Only signed rows count. Approved "入库单" rows are collected for
                                // the signature list, and an approved "入库" row supplies the image
                                // URL; if several match, the last one wins.
                                if (lb.getSP_Sign().equals("是")) {
                                    if (lb.getSP_BZ().equals("入库单") && lb.getSP_State().equals("审批通过")) {
                                        LIST_RKD.add(lb);
                                    }
                                    if (lb.getSP_BZ().equals("入库") && lb.getSP_State().equals("审批通过")) {
                                        ruku = lb.getSignImgUrl();
                                    }
                                }//有签名

                            }
                        }
                        // With no matching rows, the signature list gets no adapter.
                        if (LIST_RKD.size() > 0) {
                            QianZiAdapter mAdapter = new QianZiAdapter(JiSuanJiRuKuDanDetails.this, LIST_RKD);
                            GDZC_ZhiDan.setAdapter(mAdapter);
                        }
                        // The signature image is loaded with Glide only when a URL was found;
                        // otherwise the image view keeps its current content.
                        if (!ruku.equals(""))
                            Glide.with(JiSuanJiRuKuDanDetails.this)
                                    .load(ruku)
                                    .into(GDZC_XZWY);
                    }
                });
    }

    /**
     * The dialog is nulled after it is dismissed, so repeated calls from the trail callbacks
     * dismiss it only once.
     */
    private void cancelPD() {
        if (progressDialog_lc != null) {
            progressDialog_lc.dismiss();
            progressDialog_lc = null;
        }
    }

}
