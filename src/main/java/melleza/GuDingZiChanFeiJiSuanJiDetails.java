/*
 * Shows one fixed-asset purchase request with its item lines, lets an approver pass or reject it,
 * and opens the linked stock-in form once it is approved. After the views are injected, init
 * copies the launching Intent's extras into fields and fills the header through initdata. Two SOAP
 * calls then run in parallel on the io scheduler: getLiuCeng sorts the approval trail into
 * signature lists, and getDetailsLB loads item lines into the shared list. That list feeds the
 * item adapter, the isPassDOR checks and the pass screen. Child result 1 closes this screen; 1001
 * reloads the items.
 */
package melleza;

import Adapter.GuDingZiChanFeiJiSuanJiDetailsAdapter;
import Adapter.QianZiAdapter;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import utils.ExpandListView;
import utils.MyProgressDialog;

import lornetra.GuDingZiChanFeiJiSuanJiDetails_TORN;

/**
 * Fields are filled from Intent extras in init. lb is the request being shown, and its getID()
 * keys both SOAP calls.
 */
public class GuDingZiChanFeiJiSuanJiDetails extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCCG_SQRQ)
    TextView GDZCCG_SQRQ;
    @InjectView(R.id.GDZCCG_XYRQ)
    TextView GDZCCG_XYRQ;
    @InjectView(R.id.GDZCCG_BuMen)
    TextView GDZCCG_BuMen;

    /**
     * person comes from the personInformation1 extra and is forwarded to every child screen. An
     * empty getSignImgUrl() on it blocks the pass action.
     */
    private ListBean person,lb;
    Information gdzc_cgruku;
    private Information info,gdzc_rukudan;
    /**
     * Each request has its own progress dialog because both run at the same time. getDetailsLB
     * closes progressDialog through GongGongLei.cancelPD, and getLiuCeng closes progressDialog_lc
     * through cancelPD.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_lc;
    /**
     * Only the trail request's subscription is stored, so that onDestroy can cancel it.
     */
    private Subscription liuChengSubscription;
    GuDingZiChanFeiJiSuanJiDetailsAdapter Adapter;
    /**
     * Holds the item lines from getDetailsLB after the inquiry filter. The same instance is handed
     * to the adapter, checked by isPassDOR and wrapped into the pass Intent. onActivityResult
     * clears it before a reload.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Stays null when the state extra is absent. It is only compared against the pending-approval
     * text, so null skips every branch that needs that text.
     */
    private String state;
    @InjectView(R.id.GDZC_SQR)
    ImageView GDZC_SQR;
    @InjectView(R.id.xjr_mExpandListView)
    ExpandListView xjr_mExpandListView;
    @InjectView(R.id.CGFZR)
    ExpandListView CGFZR;
    @InjectView(R.id.SQBM_LEADER)
    ExpandListView SQBM_LEADER;
    @InjectView(R.id.mListView_GDZC)
    ExpandListView mListView;
    @InjectView(R.id.DSZ_LEADER)
    ExpandListView DSZ_LEADER;
    @InjectView(R.id.GDZCCG_State1RL)
    RelativeLayout GDZCCG_State1RL;
    @InjectView(R.id.GDZCCG_State1)
    TextView GDZCCG_State1;
    @InjectView(R.id.GDZCCG_sp)
    LinearLayout CGJH_sp;

    /**
     * ButterKnife.inject must run before init, because init writes to the injected views straight
     * away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanfeijisuanjidetails_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init(){
        // INVISIBLE rather than GONE, so the hidden button still takes its space in the title bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("示例集团采购申请表");
        // Each extra is copied only when present, so a missing key leaves its field null.
        if(getIntent().getSerializableExtra("personInformation1")!=null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if(getIntent().getSerializableExtra("info")!=null){
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if(getIntent().getSerializableExtra("lb")!=null){
            lb = (ListBean) getIntent().getSerializableExtra("lb");
            }
        if (getIntent().getStringExtra("state")!=null){
            state = getIntent().getStringExtra("state");
        }
        if(getIntent().getSerializableExtra("gdzc_rukudan")!=null){
            gdzc_rukudan = (Information) getIntent().getSerializableExtra("gdzc_rukudan");
        }
        if(getIntent().getSerializableExtra("gdzc_cgruku")!=null){
            gdzc_cgruku = (Information) getIntent().getSerializableExtra("gdzc_cgruku");
        }

        // GDZC_RuKuDan has no injected field, so it is found by id here. It shows only when lb's
        // SH_State equals "审批完成", and the null checks hide it when lb or its state is missing.
        TextView GDZC_RuKuDan  = (TextView) findViewById(R.id.GDZC_RuKuDan);
        if(lb!=null && lb.getSH_State()!=null && lb.getSH_State().equals("审批完成")){
           GDZC_RuKuDan.setVisibility(View.VISIBLE);
        }else{
            GDZC_RuKuDan.setVisibility(View.GONE);
        }
        //区分是否是计算机 列表 进入
        if(getIntent().getStringExtra("from")!=null && getIntent().getStringExtra("from").equals("非计算机入库单")){
            // When from equals "非计算机入库单", the button is hidden whatever the approval state,
            // overriding the check above.
            GDZC_RuKuDan.setVisibility(View.GONE);
        }


        // initdata starts getLiuCeng, so the trail request is launched just before getDetailsLB.
        // Nothing orders their results, and either may arrive first.
        initdata();
        //获取选中申请单列表信息
        getDetailsLB();
    }

    /**
     * Fills the header only when lb is present. getLiuCeng runs in every case.
     */
    private void initdata(){
        //赋值
        if(lb!=null){
            GDZCCG_SQRQ.setText(lb.getShenQing_Date());
            GDZCCG_XYRQ.setText(lb.getXuYao_Date());
            GDZCCG_BuMen.setText(lb.getDepartName());
            GDZCCG_State1.setText(lb.getSH_State());
            // Status colour: red for "审批不通过", green for "审批完成", black for any other value.
            if(lb.getSH_State().equals("审批不通过")){
                GDZCCG_State1.setTextColor(getResources().getColor(R.color.red));
            }else if(lb.getSH_State().equals("审批完成")){
                GDZCCG_State1.setTextColor(getResources().getColor(R.color.green));
            }else{
                GDZCCG_State1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            }

            // This is the only place the approve/reject bar is made visible. It needs three
            // things: state is "待审批", info's menu id equals R.string.xzgl_固定资产采购审批, and lb is not
            // at the stock-in step. For example, "待审批" at the stock-in step leaves the bar as the
            // layout defines it. The item click handler later reads this visibility to fill
            // xunjiaVis.
            if(state!=null && state.equals("待审批")
                    && info.getMenuID().equals(getString(R.string.xzgl_固定资产采购审批))
                    && !lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库单步骤编码))){
                CGJH_sp.setVisibility(View.VISIBLE);
            }
        }
        //执行下面人员 动态列表布局
        getLiuCeng();
    }

    /**
     * Both the annotation and the injector route these four ids here. Every child screen is
     * started with request code 0, so onActivityResult goes by the result code alone.
     */
    @OnClick({R.id.iv_title_back,R.id.GDZCCG_pass,R.id.GDZCCG_object,R.id.GDZC_RuKuDan})
    public void onClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.GDZCCG_pass://同意
                // Passing needs a signature image. With an empty getSignImgUrl(), only a notice
                // appears and no screen opens.
                if(person.getSignImgUrl().equals("")){
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }else{
                    // isPassDOR shows its own dialog naming the blocking item, so returning here
                    // without a message is enough.
                    if(!isPassDOR()){return;}
                    intent = new Intent(GuDingZiChanFeiJiSuanJiDetails.this,GuDingZiChanFeiJiSuanJiDetails_TORN.class);
                    intent.putExtra("title","审批通过");
                    intent.putExtra("information",lb);
                    // list is wrapped in a new ListBean through setList_com so it travels as one
                    // Serializable extra. The inquiry and pricing extras are forwarded unchanged
                    // from this screen's Intent, even when null.
                    ListBean lb_ = new ListBean();
                    lb_.setList_com(list);
                    intent.putExtra("list",lb_);
                    intent.putExtra("personInformation1",person);
                    intent.putExtra("gdzc_xunJia",getIntent().getSerializableExtra("gdzc_xunJia"));
                    intent.putExtra("gdzc_dingJia",getIntent().getSerializableExtra("gdzc_dingJia"));
                    startActivityForResult(intent,0);
                }
                break;
            // Rejecting opens the same child screen titled "拒绝原因". It passes no item list or
            // inquiry extras and skips both the signature check and isPassDOR.
            case R.id.GDZCCG_object://拒绝
                intent = new Intent(this,GuDingZiChanFeiJiSuanJiDetails_TORN.class);
                intent.putExtra("title","拒绝原因");
                intent.putExtra("information",lb);
                intent.putExtra("personInformation1",person);
                startActivityForResult(intent,0);
                break;
            // Opens the stock-in form for lb, marked with from "非计算机详情". Empty Message1 and state
            // strings are passed explicitly rather than left out.
            case R.id.GDZC_RuKuDan://采购入库单据
                intent = new Intent(this,GuDingZiChanRuKuDanDetails.class);
                intent.putExtra("lb",lb);
                intent.putExtra("personInformation1",person);
                intent.putExtra("info",info);
                intent.putExtra("Message","详情");
                intent.putExtra("Message1","");
                intent.putExtra("state","");
                intent.putExtra("from","非计算机详情");
                startActivityForResult(intent,0);
                break;
            default:
                break;
        }
    }


    //提示审批
    private void showNoticeDialog(String string) {
        // The dialog cannot be cancelled with back or an outside tap; only "确定" dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(string);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    //获取选中申请单信息
    private void getDetailsLB(){
        // Fetches lb's item lines through V_Assets_CaiGou_Detail_Get on an io thread and handles
        // them on the main thread. onCompleted is empty, so the progress dialog is closed in
        // onError and onNext instead.
        progressDialog = new MyProgressDialog(GuDingZiChanFeiJiSuanJiDetails.this, false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_Assets_CaiGou_Detail_Get";
                    String soapAction = "http://tempuri.org/V_Assets_CaiGou_Detail_Get";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("Assets_CaiGou_ID", lb.getID());
                    // VER10 selects SOAP 1.1, and dotNet makes ksoap2 encode the call the way an
                    // ASP.NET service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP transport gives up after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    // With debug on, ksoap2 keeps the request and response dumps on the transport.
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // "anyType{}" is how ksoap2 prints an empty complex result. That case and a
                    // null response both become "无数据", which onError turns into the toast "暂无数据".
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
                }catch (Exception e){
                    // Exceptions are rewrapped keeping only their message, which may be null.
                    // onError compares that message to choose a toast.
                    if (e.getMessage()!=null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() { }
                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        // Message to toast: "无数据" gives "暂无数据", "服务器维护中" gives the
                        // contact-the-admin text, and anything else is appended to "获取信息失败:".
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(GuDingZiChanFeiJiSuanJiDetails.this,"暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage()!=null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GuDingZiChanFeiJiSuanJiDetails.this,"获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GuDingZiChanFeiJiSuanJiDetails.this,"获取信息失败:"+e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // The emitted object is the whole response body, so the result property is
                        // taken out here. Each of its children is one item line.
                        SoapObject soap =  (SoapObject) result.getProperty("V_Assets_CaiGou_Detail_GetResult");
                        Information info_xunjia = null;
                        Information gdzc_xunjiaXianXia = null;
                        // The filter below depends on which inquiry extra is present alone. With
                        // both present or both absent, every line is kept.
                        if(getIntent().getSerializableExtra("gdzc_xunJia")!=null) {
                            info_xunjia = (Information) getIntent().getSerializableExtra("gdzc_xunJia");
                        }
                        if (getIntent().getSerializableExtra("gdzc_xunjiaXianXia") != null) {
                            gdzc_xunjiaXianXia = (Information) getIntent().getSerializableExtra("gdzc_xunjiaXianXia");
                        }
                        // With state "待审批" and exactly one inquiry extra, lines are kept only
                        // while the request is at the inquiry step and only if their type matches
                        // that extra. Example: gdzc_xunJia alone at the inquiry step keeps a 线上
                        // line and drops a 线下 one. At any other step every line is dropped.
                        // Without that state, all lines are added.
                        for (int i = 0;i<soap.getPropertyCount();i++){
                            // This local lb shadows the field for the whole loop body. That is why
                            // the step checks name GuDingZiChanFeiJiSuanJiDetails.this.lb
                            // explicitly.
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);

                            Log.e("warn",soap2.toString());
                            setData(soap2,lb);
                            //  采购员 询价
                            if(info_xunjia!=null
                                    && gdzc_xunjiaXianXia==null
                                    && state!=null
                                    && state.equals(getString(R.string.daishenpi_待审批))
                            ){
                                //只保留线上采购条目
                                if(GuDingZiChanFeiJiSuanJiDetails.this.lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_询价步骤编码))
                                        && lb.getAssets_CaiGouTypeName().equals(getString(R.string.caigouleixing_线上))){
                                    list.add(lb);
                                }

                            }
                            // 采购员 询价 -- 线下
                            else if(gdzc_xunjiaXianXia!=null
                                    && info_xunjia==null
                                    && state!=null
                                    && state.equals(getString(R.string.daishenpi_待审批))
                            ){
                                if(GuDingZiChanFeiJiSuanJiDetails.this.lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_询价步骤编码))
                                        && lb.getAssets_CaiGouTypeName().equals(getString(R.string.caigouleixing_线下))){
                                    list.add(lb);
                                }

                            } else{
                                list.add(lb);
                            }

                        }
                        Log.e("warn",list.size()+"-------------------");
                        // When no line survives the filter, the adapter is neither created nor
                        // updated.
                        if(list.size()>0){
                            // The adapter and its click listener are created only on the first
                            // non-empty load. Later loads push the same list through
                            // updateListView.
                            if(Adapter==null){
                                //适配器设定
                                Adapter = new GuDingZiChanFeiJiSuanJiDetailsAdapter(GuDingZiChanFeiJiSuanJiDetails.this,list);
                                mListView.setAdapter(Adapter);
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Row 0 opens nothing, and row n opens list.get(n-1). For
                                        // example, row 2 sends item list.get(1), bh "2" and pos 1.
                                        if(position!=0) {
                                            Intent intent = new Intent(GuDingZiChanFeiJiSuanJiDetails.this, GuDingZiChanCaiGou_CaiLiao.class);
                                            intent.putExtra("item", (Serializable) list.get(position - 1));
                                            intent.putExtra("bh", (position) + "");
                                            intent.putExtra("pos", (position - 1));
                                            intent.putExtra("person", person);
                                            intent.putExtra("djType","xq");
                                            intent.putExtra("gdzc_xunJia",getIntent().getSerializableExtra("gdzc_xunJia"));
                                            intent.putExtra("gdzc_dingJia",getIntent().getSerializableExtra("gdzc_dingJia"));
                                            intent.putExtra("gdzc_xunjiaXianXia",getIntent().getSerializableExtra("gdzc_xunjiaXianXia"));
                                            // xunjiaVis reports as text whether the approve/reject
                                            // bar is showing when the row is tapped.
                                            if(CGJH_sp.getVisibility()==View.VISIBLE){
                                                intent.putExtra("xunjiaVis","true");
                                            }else{
                                                intent.putExtra("xunjiaVis","false");
                                            }
                                            //询价-线下详情打开
                                            if(lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_询价步骤编码))
                                                    && state!=null
                                                    && state.equals(getString(R.string.daishenpi_待审批))) {
                                                // Here lb is the field again, because the listener
                                                // sits outside the loop. "true" needs the request at
                                                // the inquiry step and state "待审批", whichever
                                                // inquiry extra is set.
                                                intent.putExtra("xunjiaXianXiaVis","true");
                                            }else{
                                                intent.putExtra("xunjiaXianXiaVis","false");
                                            }
                                            startActivityForResult(intent,0);
                                        }
                                    }
                                });
                            }else{
                                //更新数据源
                                Adapter.updateListView(list);
                            }
                        }
                    }
                });
    }

    //解析数据
    private void setData(SoapObject soap2,ListBean lb){
        // ID is read raw with getProperty().toString(). Every other field goes through
        // GongGongLei.getDataReal.
        lb.setID(soap2.getProperty("ID").toString());
        lb.setAssets_CaiGouDanJu_ID(GongGongLei.getDataReal(soap2,"Assets_CaiGouDanJu_ID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2,"Assets_Name"));
        lb.setAssets_ZJ(GongGongLei.getDataReal(soap2,"Assets_ZJ"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
        lb.setSQYY(GongGongLei.getDataReal(soap2,"SQYY"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2,"Assets_TypeID"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2,"Assets_GuiGeXingHao"));
        lb.setAssets_XingNeng(GongGongLei.getDataReal(soap2,"Assets_XingNeng"));
        lb.setAssets_ShuXing(GongGongLei.getDataReal(soap2,"Assets_ShuXing"));
        lb.setAssets_CanShu(GongGongLei.getDataReal(soap2,"Assets_CanShu"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2,"Assets_DanWei"));
        lb.setCPU_Type(GongGongLei.getDataReal(soap2,"CPU_Type"));
        lb.setXianKa_Type(GongGongLei.getDataReal(soap2,"XianKa_Type"));
        lb.setXianKa_Size(GongGongLei.getDataReal(soap2,"XianKa_Size"));
        lb.setDisk_Type(GongGongLei.getDataReal(soap2,"Disk_Type"));
        lb.setDisk_Size(GongGongLei.getDataReal(soap2,"Disk_Size"));
        lb.setSSD_Type(GongGongLei.getDataReal(soap2,"SSD_Type"));
        lb.setSSD_Size(GongGongLei.getDataReal(soap2,"SSD_Size"));
        lb.setMainBoard(GongGongLei.getDataReal(soap2,"MainBoard"));
        lb.setRAM_Type(GongGongLei.getDataReal(soap2,"RAM_Type"));
        lb.setRAM_Size(GongGongLei.getDataReal(soap2,"RAM_Size"));
        lb.setDisplay_Type(GongGongLei.getDataReal(soap2,"Display_Type"));
        lb.setDisplay_Size(GongGongLei.getDataReal(soap2,"Display_Size"));
        lb.setAssetsNum(GongGongLei.getDataReal(soap2,"AssetsNum"));
        lb.setChangShang1(GongGongLei.getDataReal(soap2,"ChangShang1"));
        lb.setPrice1(GongGongLei.getDataReal(soap2,"Price1"));
        lb.setChangShang2(GongGongLei.getDataReal(soap2,"ChangShang2"));
        lb.setPrice2(GongGongLei.getDataReal(soap2,"Price2"));
        lb.setChangShang3(GongGongLei.getDataReal(soap2,"ChangShang3"));
        lb.setPrice3(GongGongLei.getDataReal(soap2,"Price3"));
        lb.setChangShangPrice(GongGongLei.getDataReal(soap2,"ChangShangPrice"));
        lb.setAssets_Price(GongGongLei.getDataReal(soap2,"Assets_Price"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2,"IsFixedAssets"));
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2,"Assets_CaiGouTypeID"));
        lb.setBZ(GongGongLei.getDataReal(soap2,"BZ"));
        lb.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2,"Assets_CaiGouTypeName"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2,"Assets_TypeName"));
        lb.setDepartName(GongGongLei.getDataReal(soap2,"DepartName"));
        lb.setCPU_Size(GongGongLei.getDataReal(soap2,"CPU_Size"));
        lb.setChangShangName(GongGongLei.getDataReal(soap2,"ChangShangName"));
        lb.setChangShangSelectNum(GongGongLei.getDataReal(soap2,"ChangShangSelectNum"));
        lb.setQTCanShu(GongGongLei.getDataReal(soap2,"QTCanShu"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from any child is passed on as 1 to this screen's caller, and this screen
        // closes.
        if( resultCode == 1) {
            Intent intent = new Intent();
            setResult(1,intent);
            finish();
        }
        // The list is cleared and the empty list pushed to the adapter before the reload, so old
        // lines vanish at once. getDetailsLB then refills the same list and opens a new progress
        // dialog.
        if(resultCode == 1001){
            //刷新列表
            list.clear();
            if(Adapter!=null){
                Adapter.updateListView(list);
            }
            //重新加载请求
            getDetailsLB();

        }
    }


    /**
     * 询价 定价 判断
     */
    private boolean isPassDOR(){
        // Stops at the first blocking line and names it in a dialog. Returns true when nothing
        // blocks, including when list is empty, for example before getDetailsLB has answered.
        for(int i = 0 ;i<list.size();i++){

            //选择询价 但 供应商未填写
            if(getIntent().getSerializableExtra("gdzc_xunJia")!=null
                    && lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_询价步骤编码))
                    && list.get(i).getAssets_CaiGouTypeName().equals(getString(R.string.caigouleixing_线上))
                    && list.get(i).getChangShang1().equals("") && list.get(i).getPrice1().equals("")
                    && list.get(i).getChangShang2().equals("") && list.get(i).getPrice2().equals("")
                    && list.get(i).getChangShang3().equals("") && list.get(i).getPrice3().equals("")
                    ){


                // Reached when gdzc_xunJia is present, lb is at the inquiry step, the line is 线上,
                // and all six supplier and price fields are empty. Filling any one of them, for
                // example only Price2, lets the line through.
                XUNJiaDingjia_dialog(list.get(i).getAssets_Name(),"请先进行询价，点击产品条目-进入详情页面进行询价操作");

                return false;
            }
            //选择询价 --线下
            else  if(getIntent().getSerializableExtra("gdzc_xunjiaXianXia")!=null
                    && lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_询价步骤编码))
                    && list.get(i).getAssets_CaiGouTypeName().equals(getString(R.string.caigouleixing_线下))
                    && list.get(i).getChangShang1().equals("") && list.get(i).getPrice1().equals("")
                    && list.get(i).getChangShang2().equals("") && list.get(i).getPrice2().equals("")
                    && list.get(i).getChangShang3().equals("") && list.get(i).getPrice3().equals("")){
                // The offline counterpart: it needs gdzc_xunjiaXianXia and a 线下 line, with the
                // same six empty fields and the same message.
                XUNJiaDingjia_dialog(list.get(i).getAssets_Name(),"请先进行询价，点击产品条目-进入详情页面进行询价操作");

                return false;
            }else if(getIntent().getSerializableExtra("gdzc_dingJia")!=null && (list.get(i).getChangShangPrice().equals("")
                    || list.get(i).getAssets_Price().equals("")
                    || list.get(i).getAssets_CaiGouTypeName().equals("")
                    || list.get(i).getAssets_CaiGouTypeID().equals(""))){

                // With gdzc_dingJia present, a line blocks if ChangShangPrice, Assets_Price, the
                // purchase type name or its id is empty, at any step. Because this is an else-if
                // chain, only the first matching check fires for a line.
                XUNJiaDingjia_dialog(list.get(i).getAssets_Name(),"请先进行定价，点击产品条目-进入详情页面进行定价操作");

                return false;
            }
        }

        return true;
    }

    //询价 还未进行提示
    private void XUNJiaDingjia_dialog(String name,String string) {
        // Titled "产品:" plus the item name. It stays cancelable, unlike showNoticeDialog.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("产品:"+name);
        builder.setMessage(string);
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Loads the approval trail for lb and sorts the signed steps into five lists, each shown in
     * its own view. Every failure, including an empty response, becomes "error". onError only
     * closes the dialog, so a failed load leaves the signature areas blank with no message.
     */
    private void getLiuCeng() {
        progressDialog_lc = new MyProgressDialog(GuDingZiChanFeiJiSuanJiDetails.this, false,"");
        // Keeping the subscription lets onDestroy stop results from reaching this activity's views
        // after it is gone.
        liuChengSubscription = Observable.create(new Observable.OnSubscribe<SoapObject>(){
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Assets_CaiGou_LiuCheng_Search";
                    String soapAction = "http://tempuri.org/Assets_CaiGou_LiuCheng_Search";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("CG_ID",lb.getID());
                    Log.e("warn",lb.getID()+"envelope.getResponse()");

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn",envelope.getResponse()+"envelope.getResponse()");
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
                }catch (Exception e){
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        // cancelPD is safe to call twice, which matters because onNext is followed
                        // by onCompleted.
                        cancelPD();
                    }
                    @Override
                    public void onError(Throwable e) { cancelPD(); }
                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Assets_CaiGou_LiuCheng_SearchResult");
                        final List<ListBean> LIST_bmNew  = new ArrayList<>();  //申请人
                        final List<ListBean> LIST_CGfzr  = new ArrayList<>();  //采购负责人
                        final List<ListBean> LIST_bm = new ArrayList<>();  //申请团队-部门领导
                        final List<ListBean> LIST_XZ = new ArrayList<>();  //总经理助理
                        final List<ListBean> LIST_XJR = new ArrayList<>(); //询价人
                        //结果不为空时解析
                        if(!get_info_listResult.toString().equals("anyType{}")) {

                            // Reached only for a non-empty result. Otherwise all five lists stay
                            // empty and no adapter is set.
                            int propertyCount1 = get_info_listResult.getPropertyCount();
                            for (int i = 0; i < propertyCount1; i++) {
                                ListBean lb = new ListBean();
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                // Each field maps "anyType{}", an empty element, to "" so the
                                // later equals checks see plain text. CG_ID is stored in DJ_ID.
                                if(soap2.getProperty("LC_ID").toString().equals("anyType{}")){
                                    lb.setLC_ID("");
                                }else{
                                    lb.setLC_ID(soap2.getProperty("LC_ID").toString());
                                }
                                if(soap2.getProperty("CG_ID").toString().equals("anyType{}")){
                                    lb.setDJ_ID("");
                                }else{
                                    lb.setDJ_ID(soap2.getProperty("CG_ID").toString());
                                }
                                if(soap2.getProperty("SP_User").toString().equals("anyType{}")){
                                    lb.setSP_User("");
                                }else{
                                    lb.setSP_User(soap2.getProperty("SP_User").toString());
                                }
                                if(soap2.getProperty("SP_State").toString().equals("anyType{}")){
                                    lb.setSP_State("");
                                }else{
                                    lb.setSP_State(soap2.getProperty("SP_State").toString());
                                }
                                if(soap2.getProperty("SP_Content").toString().equals("anyType{}")){
                                    lb.setSP_Content("");
                                }else{
                                    lb.setSP_Content(soap2.getProperty("SP_Content").toString());
                                }
                                if(soap2.getProperty("SP_Sign").toString().equals("anyType{}")){
                                    lb.setSP_Sign("");
                                }else{
                                    lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());
                                }
                                if(soap2.getProperty("SP_Time").toString().equals("anyType{}")){
                                    lb.setSP_Time("");
                                }else{
                                    lb.setSP_Time(soap2.getProperty("SP_Time").toString());
                                }
                                if(soap2.getProperty("SP_UserName").toString().equals("anyType{}")){
                                    lb.setSP_UserName("");
                                }else{
                                    lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
                                }
                                if(soap2.getProperty("SignImgUrl").toString().equals("anyType{}")){
                                    lb.setSignImgUrl("");
                                }else{
                                    lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
                                }
                                //审批备注
                                lb.setSP_BZ(GongGongLei.getDataReal(soap2,"SP_BZ"));

                                //只显示已经-同意了的流程
                                if(lb.getSP_Sign().equals("是")){
                                    //申请人步骤
                                    if(lb.getSP_State().equals("提交审批")){
                                        // Only steps with SP_Sign "是" are kept. "提交审批" goes to the
                                        // applicant list; any other step is routed by SP_BZ and
                                        // only when SP_State is "审批通过". For example, "定价" with
                                        // "审批通过" lands in LIST_CGfzr, and "询价" with any other
                                        // state is dropped. The four SP_BZ values differ, so a
                                        // step joins at most one list.
                                        LIST_bmNew.add(lb);
                                    }else{
                                        //询价
                                        if(lb.getSP_BZ().equals("询价")
                                                && lb.getSP_State().equals("审批通过")){
                                            LIST_XJR.add(lb);
                                        }
                                        //采购属性  采购负责人
                                        if(lb.getSP_BZ().equals("定价")
                                                && lb.getSP_State().equals("审批通过")){
                                            LIST_CGfzr.add(lb);
                                        }
                                        //若为部门审批
                                        if(lb.getSP_BZ().equals("部门审批")
                                                && lb.getSP_State().equals("审批通过")){
                                            LIST_bm.add(lb);
                                        }
                                        //若为 总经理助理 审批
                                        if(lb.getSP_BZ().equals("总经理助理") && lb.getSP_State().equals("审批通过")){
                                            LIST_XZ.add(lb);
                                        }
                                    }
                                }


                            }
                        }

                        //申请人  赋值
                        if(LIST_bmNew.size()>0){
                            // Only the first applicant step's signature image is shown, loaded
                            // into GDZC_SQR by Glide.
                            Glide.with(GuDingZiChanFeiJiSuanJiDetails.this).load(LIST_bmNew.get(0).getSignImgUrl()).into(GDZC_SQR);

                        }

                        //询价人
                        if(LIST_XJR.size()>0){
                            // Each non-empty list gets its own QianZiAdapter. An empty list leaves
                            // its view with whatever adapter it already had.
                            QianZiAdapter mAdapter = new QianZiAdapter(GuDingZiChanFeiJiSuanJiDetails.this, LIST_XJR);
                            xjr_mExpandListView.setAdapter(mAdapter);
                        }
                        //采购负责人
                        if(LIST_CGfzr.size()>0){
                            QianZiAdapter mAdapter2 = new QianZiAdapter(GuDingZiChanFeiJiSuanJiDetails.this, LIST_CGfzr);
                            CGFZR.setAdapter(mAdapter2);
                        }
                        //部门领导签字
                        if(LIST_bm.size()>0){
                            QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanFeiJiSuanJiDetails.this, LIST_bm);
                            SQBM_LEADER.setAdapter(mAdapter1);
                        }
                        //总经理助理 签字
                        if(LIST_XZ.size()>0){
                            QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanFeiJiSuanJiDetails.this, LIST_XZ);
                            DSZ_LEADER.setAdapter(mAdapter1);
                        }


                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the trail request if it is still active before the activity is torn down.
        if (liuChengSubscription != null && !liuChengSubscription.isUnsubscribed()) {
            liuChengSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void cancelPD(){
        // Nulling the field after dismissing makes repeat calls do nothing, whichever callbacks
        // fire and in whatever order.
        if (progressDialog_lc!=null){
            progressDialog_lc.dismiss();
            progressDialog_lc=null;
        }
    }

}
