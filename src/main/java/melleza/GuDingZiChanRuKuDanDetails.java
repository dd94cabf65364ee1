/*
 * Shows one stock-in record for fixed-asset purchasing and lets the user act on it. init reads the
 * records passed in the intent, sets which buttons are visible, then starts two RxJava SOAP
 * lookups keyed by lb's ID. These run on the io scheduler and deliver on the main thread. The
 * details lookup fills RK, the detail rows in list and the header fields. The flow lookup fills
 * the signer list and the stock-in signature image. Stocking in goes through a confirm dialog and
 * norneRio; a success reply, or result 1001 from a child screen, clears list and reloads the
 * details. Result 1 from a child screen is passed on to this screen's caller before it closes.
 */
package melleza;

import Adapter.GuDingZiChanRuKuDanDetailsAdapter;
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

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.ExpandListView;
import utils.MyProgressDialog;
import utils.SoapUtils;

import lornetra.GuDingZiChanFeiJiSuanJiDetails_TORN;

public class GuDingZiChanRuKuDanDetails extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.mListView_RK)
    ExpandListView mListView;
    @InjectView(R.id.GDZCCG_RKsp)
    LinearLayout CGJH_sp;
    @InjectView(R.id.GDZCCG_RKspass)
    Button GDZCCG_pass;
    @InjectView(R.id.GDZCCG_RKspass1)
    Button GDZCCG_RKspass1;
    @InjectView(R.id.GDZCCG_RKsobject1)
    Button GDZCCG_RKsobject1;
    @InjectView(R.id.GDZC_CaiGouDan)
    TextView GDZC_CaiGouDan;
    @InjectView(R.id.GDZCCG_RKRQ)
    TextView GDZCCG_RKRQ;
    @InjectView(R.id.GDZCCG_RuKuDanHao)
    TextView GDZCCG_RuKuDanHao;
    @InjectView(R.id.GDZC_BeiZHu)
    TextView GDZC_BeiZHu;
    @InjectView(R.id.GDZCCG_SHState)
    TextView GDZCCG_SHState;
    @InjectView(R.id.GDZC_XZWY)
    ImageView GDZC_XZWY;
    @InjectView(R.id.GDZC_ZhiDan)
    ExpandListView GDZC_ZhiDan;

    /**
     * Detail rows of the record. The details lookup only appends to this list, so every reload
     * path clears it first; otherwise rows would be duplicated. The adapter is given this same
     * list reference.
     */
    private List<ListBean> list = new ArrayList<>();
    private Information gdzc_rukudan;
    /**
     * Record passed in under "lb". Its ID keys both SOAP lookups and it is sent to the child
     * screens, so it must be present in the intent.
     */
    private ListBean lb;

    /**
     * Workflow state string from the intent. Comparisons against the pending-approval literal
     * decide which approve and reject buttons are shown.
     */
    private String state;
    /**
     * Current user's record, passed on to every child screen. Its SignImgUrl gates the approve
     * action.
     */
    private ListBean person;
    private Information info;
    Information gdzc_cgruku;
    private MyProgressDialog progressDialog, progressDialog_lc;
    /**
     * Record built by the latest details reply. It stays null until that reply arrives and is set
     * back to null after a successful stock-in, so the checks that read it fail until fresh data
     * loads.
     */
    ListBean RK = null;
    GuDingZiChanRuKuDanDetailsAdapter Adapter;

    private MyProgressDialog progressDialog_DJ;
    private Subscription detailsSubscription, liuChengSubscription;
    /**
     * Non-null only while the stock-in confirm dialog is showing. RuKu_CZ uses it to refuse to
     * open a second dialog.
     */
    AlertDialog.Builder builder = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rukudan_layout);
        ButterKnife.inject(this);
        // Must run after ButterKnife.inject, because init writes to the injected views.
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("示例公司采购入库单");
        // Each extra is read only when present, so a field whose extra is absent keeps its earlier
        // value, null on first creation.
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
        if (getIntent().getSerializableExtra("gdzc_rukudan") != null) {
            gdzc_rukudan = (Information) getIntent().getSerializableExtra("gdzc_rukudan");
        }
        if (getIntent().getSerializableExtra("gdzc_cgruku") != null) {
            gdzc_cgruku = (Information) getIntent().getSerializableExtra("gdzc_cgruku");
        }
        CGJH_sp.setVisibility(View.VISIBLE);
        // The approve and reject buttons appear only for the pending-approval state. Otherwise
        // they keep the visibility they have in the layout.
        if (state != null && state.equals("待审批")) {
            GDZCCG_RKspass1.setVisibility(View.VISIBLE);
            GDZCCG_RKsobject1.setVisibility(View.VISIBLE);
        }
        // The purchase-form link is shown in three cases: lb is already fully approved, a
        // gdzc_cgruku record was passed, or a gdzc_rukudan record was passed and state is not
        // pending. Example: with no gdzc_cgruku, a gdzc_rukudan extra and state "待审批", none of the
        // cases match and the link is hidden.
        if (lb.getSH_State().equals("审批完成")) {
            GDZC_CaiGouDan.setVisibility(View.VISIBLE);
        } else if (gdzc_cgruku != null) {
            GDZC_CaiGouDan.setVisibility(View.VISIBLE);
        } else if (gdzc_rukudan != null && state != null && !state.equals("待审批")) {
            GDZC_CaiGouDan.setVisibility(View.VISIBLE);

        } else {
            GDZC_CaiGouDan.setVisibility(View.GONE);

        }
        // When the caller is one of the two named detail screens, the link is hidden whatever was
        // decided above, so this screen and that one cannot keep opening each other.
        if (getIntent().getStringExtra("from") != null && (getIntent().getStringExtra("from").equals("非计算机详情") || getIntent().getStringExtra("from").equals("台式机详情"))) {
            GDZC_CaiGouDan.setVisibility(View.GONE);
        }
        // Both lookups start together and finish in any order. Neither depends on the other's
        // result.
        getDetailsLB();
        getLiuCeng();
    }


    @OnClick({R.id.iv_title_back, R.id.GDZCCG_RKspass, R.id.GDZCCG_RKspass1, R.id.GDZCCG_RKsobject1, R.id.GDZC_CaiGouDan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // Confirms and then performs the stock-in for lb.
            case R.id.GDZCCG_RKspass:

                RuKu_CZ();

                break;
            case R.id.GDZCCG_RKspass1:
                // Approval needs an electronic signature: an empty SignImgUrl only shows a notice.
                // person must therefore have been passed in the intent.
                if (person.getSignImgUrl().equals("")) {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                } else {
                    // Approval goes ahead only for a pending gdzc_cgruku record whose loaded RK is
                    // already stocked in. Before the details arrive RK is null, so the user gets
                    // the "stock in first" toast.
                    if (gdzc_cgruku != null && state != null && state.equals("待审批")) {
                        if (RK != null && RK.getISRK().equals("是")) {
                            Intent intent = new Intent(GuDingZiChanRuKuDanDetails.this, GuDingZiChanFeiJiSuanJiDetails_TORN.class);
                            intent.putExtra("title", "审批通过");
                            intent.putExtra("information", lb);
                            // The detail rows travel wrapped in a ListBean through its list_com
                            // field. The child's result code is handled in onActivityResult.
                            ListBean lb_ = new ListBean();
                            lb_.setList_com(list);
                            intent.putExtra("list", lb_);
                            intent.putExtra("personInformation1", person);
                            startActivityForResult(intent, 0);
                        } else {
                            Toast.makeText(GuDingZiChanRuKuDanDetails.this, "请先入库", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                break;
            case R.id.GDZCCG_RKsobject1:
                Intent intent1 = new Intent(GuDingZiChanRuKuDanDetails.this, GuDingZiChanFeiJiSuanJiDetails_TORN.class);
                intent1.putExtra("title", "拒绝原因");
                intent1.putExtra("information", lb);
                intent1.putExtra("personInformation1", person);
                startActivityForResult(intent1, 0);
                break;
            // RK is passed as loaded, so it is null if the details lookup has not delivered yet.
            case R.id.GDZC_CaiGouDan:
                Intent intent111 = new Intent(GuDingZiChanRuKuDanDetails.this, GuDingZiChanFeiJiSuanJiDetails.class);
                intent111.putExtra("lb", RK);
                intent111.putExtra("personInformation1", person);
                intent111.putExtra("info", info);
                intent111.putExtra("Message", "详情");
                intent111.putExtra("Message1", "");
                intent111.putExtra("state", "入库");
                intent111.putExtra("from", "非计算机入库单");

                if (gdzc_rukudan != null) {
                    intent111.putExtra("gdzc_rukudan", gdzc_rukudan);
                }
                startActivity(intent111);
                break;
        }
    }


    //普通弹出框
    private void showNoticeDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Fetches the full record for lb's ID and rebuilds RK, list and the header views on the main
     * thread. The progress dialog created here is closed in onNext and onError. Callers that
     * reload must clear list first.
     */
    private void getDetailsLB() {
        progressDialog = new MyProgressDialog(this, false, "");
        detailsSubscription = rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_ASSETS_CAIGOU_RKDinfo";
                    String soapAction = "http://tempuri.org/Get_V_ASSETS_CAIGOU_RKDinfo";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The only request parameter is the record ID taken from lb.
                    rpc.addProperty("ID", lb.getID());

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);

                    // The transport timeout is 1000 * 10 milliseconds, which is ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(
                            endPoint, 1000 * 10);

                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));

                    }
                    // If the call above failed, onError has already been sent, but execution still
                    // reaches the response checks below.
                    Log.e("warn", "" + envelope.getResponse() + "175");

                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty .NET result as "anyType{}". That case is
                        // reported with the no-data message, the same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is forwarded instead of getResponse, so onNext reads the
                            // named result property from the whole body.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Every failure is forwarded as a new Exception carrying only the original
                    // message. onError tells cases apart by comparing that text.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Subscriber<SoapObject>() {

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                GongGongLei.cancelPD(progressDialog);
                                Log.e("warn", e.getMessage() + "");
                                // Three outcomes: the no-data message shows "no data", the
                                // server-maintenance message shows a contact-administrator notice,
                                // and any other message is appended to a generic failure toast.
                                if ("无数据".equals(e.getMessage())) {
                                    Toast.makeText(GuDingZiChanRuKuDanDetails.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                        Toast.makeText(GuDingZiChanRuKuDanDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(GuDingZiChanRuKuDanDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onNext(SoapObject result) {
                                GongGongLei.cancelPD(progressDialog);
                                SoapObject soap = (SoapObject) result.getProperty("Get_V_ASSETS_CAIGOU_RKDinfoResult");
                                // A new RK replaces the previous one on every reply. All values
                                // are read through GongGongLei.getDataReal.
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
                                RK.setRKDID((GongGongLei.getDataReal(soap, "RKDID")));
                                RK.setAssets_CaiGou_ID(GongGongLei.getDataReal(soap, "Assets_CaiGou_ID"));
                                RK.setUserID(GongGongLei.getDataReal(soap, "UserID"));
                                RK.setRKDH(GongGongLei.getDataReal(soap, "RKDH"));
                                RK.setBZ(GongGongLei.getDataReal(soap, "BZ"));
                                RK.setZDR(GongGongLei.getDataReal(soap, "ZDR"));
                                RK.setXZWY(GongGongLei.getDataReal(soap, "XZWY"));
                                RK.setISRK(GongGongLei.getDataReal(soap, "ISRK"));
                                RK.setSH_OrderIndex(GongGongLei.getDataReal(soap, "SH_OrderIndex"));
                                // When the record is already stocked in, the stock-in button is
                                // hidden. Otherwise it is shown only for a pending gdzc_cgruku
                                // record whose approval step in lb equals the stock-in step code
                                // resource. In any other case its visibility is left unchanged.
                                if (RK.getISRK().equals("是")) {
                                    GDZCCG_pass.setVisibility(View.GONE);
                                } else {
                                    if (gdzc_cgruku != null && state != null && state.equals(getString(R.string.daishenpi_待审批)) && lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库步骤编码))) {
                                        Log.e("warn", "3055555111111111111111");
                                        GDZCCG_pass.setVisibility(View.VISIBLE);
                                    } else {
                                        Log.e("warn", "3xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx" + "11");

                                    }

                                }
                                SoapObject DetailList = (SoapObject) soap.getProperty("DetailList");
                                // Each child of DetailList becomes one row. The loop variable lb
                                // shadows the field lb, which is not modified here.
                                for (int i = 0; i < DetailList.getPropertyCount(); i++) {
                                    ListBean lb = new ListBean();
                                    SoapObject soap2 = (SoapObject) DetailList.getProperty(i);
                                    Log.e("warn", soap2.toString());
                                    setData(soap2, lb);
                                    list.add(lb);

                                }
                                if (list.size() > 0) {
                                    // The adapter and item listener are created only on the first
                                    // non-empty load. Later loads push the refilled list into the
                                    // existing adapter. An empty reply leaves the adapter
                                    // untouched.
                                    if (Adapter == null) {
                                        Adapter = new GuDingZiChanRuKuDanDetailsAdapter(GuDingZiChanRuKuDanDetails.this, list);
                                        mListView.setAdapter(Adapter);
                                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View arg1, int i,
                                                                    long arg3) {
                                                // Position 0 is skipped and position i maps to list
                                                // index i - 1. Example: tapping position 3 opens
                                                // list.get(2) with "bh" set to "3" and "pos" set to
                                                // 2.
                                                if (i != 0) {
                                                    Intent intent = new Intent(GuDingZiChanRuKuDanDetails.this, GuDingZiChanRuKuDanDetails_Item.class);
                                                    intent.putExtra("item", (Serializable) list.get(i - 1));
                                                    intent.putExtra("bh", i + "");
                                                    intent.putExtra("pos", i - 1);
                                                    intent.putExtra("person", person);
                                                    intent.putExtra("djType", "ruku");
                                                    // These two extras are copied from this screen's own
                                                    // intent, unchanged and possibly null.
                                                    intent.putExtra("gdzc_xunJia", getIntent().getSerializableExtra("gdzc_xunJia"));

                                                    intent.putExtra("gdzc_dingJia", getIntent().getSerializableExtra("gdzc_dingJia"));
                                                    startActivityForResult(intent, 0);
                                                }

                                            }
                                        });
                                    } else {
                                        Adapter.updateListView(list);
                                    }

                                }
                                // RK carries the row list so it can be passed along as a single
                                // object. initdata needs RK to be set, so it runs last.
                                RK.setList_com(list);
                                initdata();
                            }
                        });
    }

    /**
     * Copies one detail row's named properties into lb, one setter per property, each value read
     * through GongGongLei.getDataReal.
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
        Log.e("warn", "346");
    }

    /**
     * Fills the header from RK, which must be non-null; it is called only from the details onNext,
     * after RK is built.
     */
    private void initdata() {
        GDZCCG_RKRQ.setText(RK.getShenQing_Date());
        GDZCCG_RuKuDanHao.setText(RK.getRKDH());
        GDZC_BeiZHu.setText(RK.getBZ());
        GDZCCG_SHState.setText(RK.getSH_State());
        // The state text is red when approval was refused, green when approval is complete, and
        // black otherwise. The black color comes from the image-picker library's R class.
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
        // Result 1 from a child screen is passed upward with an empty intent and this screen
        // closes. Result 1001 reloads the record in place. Any other code is ignored.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 1001) {
            // Rows are cleared and the adapter refreshed before refetching, because the details
            // lookup appends rather than replaces.
            list.clear();
            if (Adapter != null) {
                Adapter.updateListView(list);
            }
            getDetailsLB();

        }
    }

    /**
     * The builder doubles as an "already open" flag. A second tap while the dialog is up does
     * nothing, and the dismiss listener resets the flag so the next tap can open it again.
     */
    private void RuKu_CZ() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("确定入库么");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    RuKu();
                }
            });
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    builder = null;
                }
            });
            builder.show();
        }
    }

    /**
     * Receives the reply of the stock-in call made in RuKu and always closes that call's progress
     * dialog first. Code 0 is reported as a timeout and code 1 as a failure with its text. Code 2
     * carries a server reply: only the success text triggers a reload, and any other text is shown
     * as is.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog_DJ);
            if (resultCode == 0) {// 网络连接超时
                Toast.makeText(GuDingZiChanRuKuDanDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(GuDingZiChanRuKuDanDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {

                if (result.equals("操作成功")) {
                    Toast.makeText(GuDingZiChanRuKuDanDetails.this, "操作成功", Toast.LENGTH_SHORT).show();
                    // The rows are cleared and RK dropped so that the reload rebuilds both; until
                    // it delivers, the checks that read RK fail.
                    list.clear();
                    if (Adapter != null) {
                        Adapter.updateListView(list);
                    }
                    RK = null;
                    getDetailsLB();
                } else {
                    Toast.makeText(GuDingZiChanRuKuDanDetails.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }

        }
    };

    /**
     * Builds the stock-in request from lb through SoapUtils and hands it to norneRio, with
     * dialogControl as the reply callback. If setup throws, the progress dialog is closed and the
     * error is only logged.
     */
    private void RuKu() {
        try {
            progressDialog_DJ = new MyProgressDialog(this, false, "");
            norneRio mcomrunnable = new norneRio(this, 30000L, SoapUtils.getGuDingZiChanRuKu(this, lb), dialogControl,
                    "固定资产入库");
            mcomrunnable.SingleSerach();
        } catch (Exception e) {
            GongGongLei.cancelPD(progressDialog_DJ);
            Log.e("warn", e.getMessage() + "sdad");
        }
    }

    /**
     * Loads the approval flow entries for lb's ID. It extracts the signatures of approved
     * stock-in-form steps for GDZC_ZhiDan and the stock-in step's signature image for GDZC_XZWY.
     * Every failure collapses to the same "error" message, and onError only closes the dialog, so
     * a failed lookup leaves both views as they were.
     */
    private void getLiuCeng() {
        progressDialog_lc = new MyProgressDialog(GuDingZiChanRuKuDanDetails.this, false, "");
        liuChengSubscription = rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Assets_CaiGou_LiuCheng_Search";
                    String soapAction = "http://tempuri.org/Assets_CaiGou_LiuCheng_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("CG_ID", lb.getID());
                    Log.e("warn", "" + lb.getID() + "envelope.getResponse()");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);

                    HttpTransportSE ht = new HttpTransportSE(
                            endPoint, 1000 * 10);

                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));

                    }
                    Log.e("warn", "" + envelope.getResponse() + "envelope.getResponse()");

                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Subscriber<SoapObject>() {

                            @Override
                            public void onCompleted() {
                                // cancelPD nulls the dialog after closing it, so the second call
                                // after onNext does nothing.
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
                                List<ListBean> LIST_RKD = new ArrayList<>();
                                // An empty result produces no entries, so neither view is updated.
                                if (!get_info_listResult.toString().equals("anyType{}")) {
                                    int propertyCount1 = get_info_listResult.getPropertyCount();

                                    for (int i = 0; i < propertyCount1; i++) {
                                        ListBean lb = new ListBean();
                                        SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                        Log.e("warn", soap2.toString());
                                        // Each field maps "anyType{}", the rendering of an empty
                                        // value, to an empty string; otherwise the field keeps the
                                        // property's text. SP_BZ is read through
                                        // GongGongLei.getDataReal instead.
                                        if (soap2.getProperty("LC_ID").toString().equals("anyType{}")) {
                                            lb.setLC_ID("");
                                        } else {
                                            lb.setLC_ID(soap2.getProperty("LC_ID").toString());
                                        }
                                        if (soap2.getProperty("CG_ID").toString().equals("anyType{}")) {
                                            lb.setDJ_ID("");
                                        } else {
                                            lb.setDJ_ID(soap2.getProperty("CG_ID").toString());
                                        }
                                        if (soap2.getProperty("SP_User").toString().equals("anyType{}")) {
                                            lb.setSP_User("");
                                        } else {
                                            lb.setSP_User(soap2.getProperty("SP_User").toString());
                                        }
                                        if (soap2.getProperty("SP_State").toString().equals("anyType{}")) {
                                            lb.setSP_State("");
                                        } else {
                                            lb.setSP_State(soap2.getProperty("SP_State").toString());
                                        }
                                        if (soap2.getProperty("SP_Content").toString().equals("anyType{}")) {
                                            lb.setSP_Content("");
                                        } else {
                                            lb.setSP_Content(soap2.getProperty("SP_Content").toString());
                                        }
                                        if (soap2.getProperty("SP_Sign").toString().equals("anyType{}")) {
                                            lb.setSP_Sign("");
                                        } else {
                                            lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());
                                        }
                                        if (soap2.getProperty("SP_Time").toString().equals("anyType{}")) {
                                            lb.setSP_Time("");
                                        } else {
                                            lb.setSP_Time(soap2.getProperty("SP_Time").toString());
                                        }
                                        if (soap2.getProperty("SP_UserName").toString().equals("anyType{}")) {
                                            lb.setSP_UserName("");
                                        } else {
                                            lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
                                        }
                                        if (soap2.getProperty("SignImgUrl").toString().equals("anyType{}")) {
                                            lb.setSignImgUrl("");
                                        } else {
                                            lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
                                        }
                                        lb.setSP_BZ(GongGongLei.getDataReal(soap2, "SP_BZ"));

                                        // Only signed entries count. Approved "入库单" entries are
                                        // collected in flow order. For approved "入库" entries the
                                        // signature URL is overwritten each time, so the last one
                                        // in the result wins.
                                        if (lb.getSP_Sign().equals("是")) {
                                            if (lb.getSP_BZ().equals("入库单") && lb.getSP_State().equals("审批通过")) {
                                                LIST_RKD.add(lb);
                                            }
                                            if (lb.getSP_BZ().equals("入库") && lb.getSP_State().equals("审批通过")) {
                                                ruku = lb.getSignImgUrl();
                                            }
                                        }

                                    }
                                }
                                // The adapter is set only when at least one entry matched, so an
                                // earlier list shown in the view is not replaced by an empty one.
                                if (LIST_RKD.size() > 0) {
                                    QianZiAdapter mAdapter = new QianZiAdapter(GuDingZiChanRuKuDanDetails.this, LIST_RKD);
                                    GDZC_ZhiDan.setAdapter(mAdapter);


                                }
                                if (!ruku.equals("")) {
                                    Glide.with(GuDingZiChanRuKuDanDetails.this).load(ruku).into(GDZC_XZWY);
                                }
                            }
                        });
    }

    @Override
    protected void onDestroy() {
        if (detailsSubscription != null) {
            detailsSubscription.unsubscribe();
        }
        if (liuChengSubscription != null) {
            liuChengSubscription.unsubscribe();
        }
        // The released lookups no longer close their wait dialogs, so they are closed here.
        GongGongLei.cancelPD(progressDialog);
        cancelPD();
        super.onDestroy();
    }

    /**
     * Closes the flow lookup's dialog at most once. Nulling the field makes later calls from
     * onCompleted or onDestroy no-ops.
     */
    private void cancelPD() {
        if (progressDialog_lc != null) {
            progressDialog_lc.dismiss();
            progressDialog_lc = null;
        }
    }


}
