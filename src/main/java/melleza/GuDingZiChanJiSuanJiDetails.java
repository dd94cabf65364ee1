/*
 * Shows one computer purchase request and lets the current approver pass or reject it. onCreate
 * reads the request header (lb), the user (person), the menu (info) and the workflow state from
 * the launching intent, then fills the header fields. It then starts two SOAP calls on the io
 * scheduler: getLiuCeng loads the approval trail into signature views, and getDetailsLB loads the
 * requested items into list and the list view. The shared list feeds the list view, the pass check
 * isPassDOR and the child screens. A child returning 1001 triggers a clear-and-reload, and a child
 * returning 1 closes this screen with the same code.
 */
package melleza;

import Adapter.GuDingZiChanJiSuanJiDetailsAdapter;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.ExpandListView;
import utils.MyProgressDialog;

import lornetra.GuDingZiChanFeiJiSuanJiDetails_TORN;

/**
 * The injected fields are filled by ButterKnife.inject in onCreate, so none of them may be touched
 * before setContentView and inject have run.
 */
public class GuDingZiChanJiSuanJiDetails extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.GDZCCGJSJ_SQRQ)
    TextView GDZCCG_SQRQ;
    @InjectView(R.id.GDZCCGJSJ_XYRQ)
    TextView GDZCCG_XYRQ;
    @InjectView(R.id.GDZCCGJSJ_BuMen)
    TextView GDZCCG_BuMen;
    @InjectView(R.id.GDZCCGJSJ_YY)
    TextView GDZCCGJSJ_YY;
    @InjectView(R.id.GDZCCGJSJ_shuliang)
    TextView GDZCCGJSJ_shuliang;
    @InjectView(R.id.GDZCCGJSJ_xuqiu)
    TextView GDZCCGJSJ_xuqiu;
    /**
     * Signature images for the submitter and for the inquiry step, loaded with Glide by
     * getLiuCeng.
     */
    @InjectView(R.id.GDZCJSJ_SQR)
    ImageView GDZC_SQR;
    @InjectView(R.id.GDZCJSJ_XJR)
    ImageView GDZC_XJR;

    /**
     * Each of these three list views shows one group of approval signatures built by getLiuCeng:
     * pricing (CGFZR), department (SQBM_LEADER) and "总经理助理" (DSZ_LEADER).
     */
    @InjectView(R.id.CGFZRJSJ)
    ExpandListView CGFZR;
    @InjectView(R.id.SQBMJSJ_LEADER)
    ExpandListView SQBM_LEADER;
    @InjectView(R.id.DSZJSJ_LEADER)
    ExpandListView DSZ_LEADER;

    @InjectView(R.id.GDZCCGJSJ_State1RL) RelativeLayout GDZCCG_State1RL;
    @InjectView(R.id.GDZCCGJSJ_State1) TextView GDZCCG_State1;
    @InjectView(R.id.GDZCCGJSJ_sp) LinearLayout CGJH_sp;
    @InjectView(R.id.mListView_JSJ)
    ExpandListView mListView;
    /**
     * Created on the first non-empty detail result and reused afterwards, so later loads only call
     * updateListView.
     */
    GuDingZiChanJiSuanJiDetailsAdapter Adapter;
    /**
     * Detail items of the request, in server order. getDetailsLB only appends to this list, so it
     * must be cleared before a reload or entries repeat.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * person is the approver handed to every child screen. lb is the request header, and its ID
     * keys both SOAP calls.
     */
    private ListBean person,lb;
    /**
     * The workflow state string from the intent. Only "待审批" can reveal the approval bar.
     */
    private String state;
    private Information info;
    /**
     * Each request owns one spinner: progressDialog belongs to getDetailsLB and progressDialog_lc
     * to getLiuCeng, so each request closes only its own.
     */
    private MyProgressDialog progressDialog,progressDialog_lc;
    private Information gdzc_rukudan,gdzc_cgruku;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanjisuanji_layout);
        // inject has to follow setContentView because the bindings search the inflated layout.
        // init then relies on the bound views.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads all intent extras first, because initdata and getDetailsLB both read lb, state and
     * info. Extras that are absent leave their fields null.
     */
    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("示例公司采购申请表");
        if (getIntent().getSerializableExtra("personInformation1")!=null){
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info")!=null){
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("lb")!=null){
            lb = (ListBean) getIntent().getSerializableExtra("lb");
        }
        if (getIntent().getStringExtra("state")!=null){
            state = getIntent().getStringExtra("state");
        }
        if (getIntent().getSerializableExtra("gdzc_rukudan")!=null){
            gdzc_rukudan = (Information) getIntent().getSerializableExtra("gdzc_rukudan");
        }
        if (getIntent().getSerializableExtra("gdzc_cgruku")!=null){
            gdzc_cgruku = (Information) getIntent().getSerializableExtra("gdzc_cgruku");
        }
        // The entry-slip link has no injected field, so it is looked up here. It stays visible
        // when the request state is "审批完成" or a gdzc_cgruku extra was passed, and is hidden
        // otherwise.
        TextView GDZC_RuKuDan = (TextView) findViewById(R.id.GDZCJSJ_RuKuDan);
        if (! lb.getSH_State().equals("审批完成")&&gdzc_cgruku==null){
            GDZC_RuKuDan.setVisibility(View.GONE);
        }else {
            GDZC_RuKuDan.setVisibility(View.VISIBLE);
        }
        // A caller tagged "非计算机入库单" hides the link regardless of the check above, because this
        // step runs afterwards and overrides it.
        if ( getIntent().getStringExtra("from")!=null&& getIntent().getStringExtra("from").equals("非计算机入库单")){
            GDZC_RuKuDan.setVisibility(View.GONE);
        }
        // initdata itself starts getLiuCeng, so the approval-trail request is issued before the
        // item request.
        initdata();
        getDetailsLB();

    }

    private void initdata() {
        if (lb!=null){
            GDZCCG_SQRQ.setText(lb.getShenQing_Date());
            GDZCCG_XYRQ.setText(lb.getXuYao_Date());
            GDZCCG_BuMen.setText(lb.getDepartName());
            GDZCCG_State1.setText(lb.getSH_State());
            // The state text is red for "审批不通过", green for "审批完成" and black for any other state.
            if (lb.getSH_State().equals("审批不通过")){
                GDZCCG_State1.setTextColor(getResources().getColor(R.color.red));
            } else if (lb.getSH_State().equals("审批完成")){
                GDZCCG_State1.setTextColor(getResources().getColor(R.color.green));
            } else {
                GDZCCG_State1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            }
            // The approve/reject bar becomes visible only when all three conditions hold: the
            // state is "待审批", the menu id equals the computer purchase approval resource string,
            // and the request is not at the entry-slip step code. Otherwise the bar keeps the
            // layout's default visibility.
            if (state!=null &&state.equals("待审批")&&info.getMenuID().equals(getString(R.string.xzgl_计算机采购审批))&&!lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_入库单步骤编码))){
                CGJH_sp.setVisibility(View.VISIBLE);
            }
        }
        getLiuCeng();

    }

    /**
     * One handler serves all four clickable views, wired through the generated injector. Every
     * child screen starts with request code 0, and onActivityResult decides what to do from the
     * result code alone.
     */
    @OnClick({R.id.iv_title_back,R.id.GDZCCGJSJ_pass,R.id.GDZCCGJSJ_object,R.id.GDZCJSJ_RuKuDan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GDZCCGJSJ_pass://同意
                // An approver whose signature image URL is the empty string is stopped here with a
                // notice, and no approval screen opens.
                if (person.getSignImgUrl().equals("")){
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                    break;
                }
                // Approval waits until isPassDOR finds every item's inquiry or pricing data filled
                // in, depending on which extras opened this screen.
                if (isPassDOR()) {
                    Intent intent =new Intent(this,GuDingZiChanFeiJiSuanJiDetails_TORN.class);
                    intent.putExtra("title","审批通过");
                    intent.putExtra("information",lb);
                    // The item list is wrapped in a ListBean through setList_com, so it travels to
                    // the approval screen as a single extra.
                    ListBean lb_=new ListBean();
                    lb_.setList_com(list);
                    intent.putExtra("list",lb_);
                    intent.putExtra("personInformation1",person);
                    // The inquiry and pricing extras are forwarded unchanged; if they were absent,
                    // null is passed on.
                    intent.putExtra("gdzc_xunJia",getIntent().getSerializableExtra("gdzc_xunJia"));
                    intent.putExtra("gdzc_dingJia",getIntent().getSerializableExtra("gdzc_dingJia"));
                    startActivityForResult(intent,0);
                }
                break;
            case R.id.GDZCCGJSJ_object://拒绝
                // Rejection opens the same screen with a different title and without the item list
                // or the pricing extras, so no isPassDOR check applies.
                Intent intent1 = new Intent(this,GuDingZiChanFeiJiSuanJiDetails_TORN.class);
                intent1.putExtra("title","拒绝原因");
                intent1.putExtra("information",lb);
                intent1.putExtra("personInformation1",person);
                startActivityForResult(intent1,0);
                break;
            case R.id.GDZCJSJ_RuKuDan://查看入库单
                // Opens the entry slip for this request with message "详情", empty Message1 and
                // state, and a from tag naming this screen.
                Intent intent111 = new Intent(this,JiSuanJiRuKuDanDetails.class);
                intent111.putExtra("lb",lb);
                intent111.putExtra("personInformation1",person);
                intent111.putExtra("info", info);
                intent111.putExtra("Message", "详情");
                intent111.putExtra("Message1", "");
                intent111.putExtra("state", "");
                intent111.putExtra("from","台式机详情");
                startActivityForResult(intent111, 0);
                break;
        }
    }
    //显示弹框
    private void showNoticeDialog(String message) {
        // The dialog is non-cancelable, so only its confirm button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }
    /*
     查看详情
     */
    private void getDetailsLB() {
        // Fetches the items of request lb.getID() with V_Assets_CaiGou_Detail_Get. Each call
        // appends to list, so callers that reload must clear it first.
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs on an io thread, and the subscriber's callbacks run on the main
        // thread, where views may be updated.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_Assets_CaiGou_Detail_Get";
                    String soapAction = nameSpace + methodName;

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("Assets_CaiGou_ID", lb.getID());
                    // The transport below times out after 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way a .NET web service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception(e1.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse()+"175");
                    // A null response, or "anyType{}" (how an empty SOAP object prints), both
                    // count as no data and raise "无数据". Only a real response hands the whole body
                    // to onNext.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the full response body, so onNext still has to unwrap the
                            // V_Assets_CaiGou_Detail_GetResult property.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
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
                        GongGongLei.cancelPD(progressDialog);
                        // "无数据" shows a no-data toast, and "服务器维护中" shows a generic
                        // contact-the-administrator message. Any other failure shows its own
                        // message appended.
                        if ("无数据".equals(e.getMessage())){
                            Toast.makeText(GuDingZiChanJiSuanJiDetails.this,"暂无数据",Toast.LENGTH_SHORT).show();
                        } else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(GuDingZiChanJiSuanJiDetails.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(GuDingZiChanJiSuanJiDetails.this,"获取信息失败:"+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Each child of the result property is one item row. It is copied into a
                        // new ListBean and appended, so an empty result leaves list and the
                        // adapter untouched.
                        SoapObject soap = (SoapObject) result.getProperty("V_Assets_CaiGou_Detail_GetResult");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        if (list.size() > 0) {
                            // The adapter and item-click listener are created only once. Later
                            // results pass the same list object to updateListView.
                            if (Adapter == null) {
                                Adapter = new GuDingZiChanJiSuanJiDetailsAdapter(GuDingZiChanJiSuanJiDetails.this,list);
                                mListView.setAdapter(Adapter);
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Position 0 opens nothing, and position i maps to list
                                        // entry i - 1. For example, tapping position 3 opens
                                        // list.get(2) with bh "3" and pos 2.
                                        if (i != 0) {
                                            Intent intent;
                                            // Items named "笔记本" open the notebook detail screen;
                                            // every other item opens the generic item screen.
                                            if (list.get(i-1).getAssets_Name().equals("笔记本")){
                                                intent = new Intent(GuDingZiChanJiSuanJiDetails.this, JiSuanJiCaiGou_BiJiBenDetails.class);
                                            }else {
                                                intent = new Intent(GuDingZiChanJiSuanJiDetails.this, GuDingZiChanJiSuanJiDetails_Item.class);
                                            }
                                            // This lb is the activity field, since the loop's
                                            // local lb is out of scope here. Inquiry is enabled on
                                            // the item screen only while the approval bar is
                                            // visible and the request is at the inquiry step code.
                                            if (CGJH_sp.getVisibility()==View.VISIBLE&&lb.getSH_OrderIndex().equals(getString(R.string.caigouleixing_询价步骤编码))){
                                                intent.putExtra("xunjiaVis", "true");
                                            }else {
                                                intent.putExtra("xunjiaVis", "false");
                                            }
                                            intent.putExtra("item",(Serializable)list.get(i-1));
                                            intent.putExtra("bh", ""+i);
                                            intent.putExtra("pos",i-1);
                                            intent.putExtra("person",person);
                                            intent.putExtra("djType", "xq");
                                            intent.putExtra("state",state);
                                            intent.putExtra("parlb",lb);
                                            intent.putExtra("gdzc_xunJia",getIntent().getSerializableExtra("gdzc_xunJia"));
                                            intent.putExtra("gdzc_dingJia",getIntent().getSerializableExtra("gdzc_dingJia"));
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
     * Copies one item row into lb. ID is read with a plain toString, while every other field goes
     * through GongGongLei.getDataReal by property name, so these names must match the service's
     * fields exactly.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setAssets_ZJ(GongGongLei.getDataReal(soap2,"Assets_ZJ"));
        lb.setAssets_CaiGouDanJu_ID(GongGongLei.getDataReal(soap2,"Assets_CaiGouDanJu_ID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2,"Assets_Name"));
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
        // Result code 1 from any child is passed straight up to this screen's caller with code 1,
        // and this screen closes.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 1001) {
            // For 1001 the list is emptied and the adapter is shown the empty list before
            // reloading. Without the clear, getDetailsLB would append the fresh items after the
            // old ones. Other result codes are ignored.
            list.clear();
            if (Adapter!=null){
                Adapter.updateListView(list);
            }
            getDetailsLB();
        }
    }

    /*
        点击通过审批后，判断询价定价项目是否完成
         */
    private boolean isPassDOR() {
        // Walks the items in order and stops at the first failure, showing a dialog titled with
        // that item's name. With the gdzc_xunJia extra, an item fails when all six vendor and
        // price fields are empty. Otherwise, with gdzc_dingJia, it fails when the chosen vendor
        // price, asset price, purchase type name or purchase type id is empty. For example, with
        // only gdzc_dingJia and a second item lacking Assets_Price, the pricing dialog names that
        // item and false is returned. An empty list, or neither extra, yields true.
        for (int i = 0; i < list.size(); i++) {
            if (getIntent().getSerializableExtra("gdzc_xunJia")!=null&&
                    list.get(i).getChangShang1().equals("")&&list.get(i).getPrice1().equals("")&&
                    list.get(i).getChangShang2().equals("")&&list.get(i).getPrice2().equals("")&&
                    list.get(i).getChangShang3().equals("")&&list.get(i).getPrice3().equals("")) {
                XUNJiaDingjia_dialog(list.get(i).getAssets_Name(),"请先进行询价，点击产品条目-进入详情页面进行询价操作");
                return false;
            } else if (getIntent().getSerializableExtra("gdzc_dingJia")!=null&&
                    (list.get(i).getChangShangPrice().equals("")||
                        list.get(i).getAssets_Price().equals("")||
                        list.get(i).getAssets_CaiGouTypeName().equals("")||
                        list.get(i).getAssets_CaiGouTypeID().equals(""))) {
                XUNJiaDingjia_dialog(list.get(i).getAssets_Name(),"请先进行定价，点击产品条目-进入详情页面进行定价操作");
                return false;
            }
        }
        return true;
    }

    private void XUNJiaDingjia_dialog(String title, String message) {
        // Titling the dialog with the product name tells the user which item to complete; the
        // single button only dismisses it.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(GuDingZiChanJiSuanJiDetails.this);
        builder.setTitle("产品:"+title);
        builder.setMessage(message);
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

/**
 * Loads the approval trail for request lb.getID() with Assets_CaiGou_LiuCheng_Search and turns it
 * into signature images and lists. Every failure path reports the same "error" and only closes the
 * spinner, so a failed load leaves the signature views empty without any message.
 */
private void getLiuCeng() {
    progressDialog_lc = new MyProgressDialog(this,false,"");
    Observable.create(new Observable.OnSubscribe<SoapObject>() {
        @Override
        public void call(Subscriber<? super SoapObject> subscriber) {
            try {
                String nameSpace = "http://tempuri.org/";
                String endPoint = Path.get_oaPath();
                String methodName = "Assets_CaiGou_LiuCheng_Search";
                String soapAction = nameSpace + methodName;

                SoapObject rpc = new SoapObject(nameSpace, methodName);
                rpc.addProperty("CG_ID", lb.getID());
                Log.e("warn", lb.getID()+"envelope.getResponse()");
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(rpc);
                HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                ht.debug = true;
                try {
                    ht.call(soapAction, envelope);
                } catch (Exception e1) {
                    subscriber.onError(new Exception("error"));
                }
                Log.e("warn", envelope.getResponse()+"envelope.getResponse()");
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
    }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SoapObject>() {
                @Override
                public void onCompleted() {
                    // cancelPD runs from onNext and then again from onCompleted; its null check
                    // makes the second call do nothing.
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
                    int propertyCount1 = get_info_listResult.getPropertyCount();
                    List<ListBean> LIST_bmNew = new ArrayList<>();
                    List<ListBean> LIST_CGfzr = new ArrayList<>();
                    List<ListBean> LIST_bm = new ArrayList<>();
                    List<ListBean> LIST_XZ = new ArrayList<>();
                    String xunJiaUrl = "";
                    // An empty trail prints as "anyType{}" and is skipped, leaving all four lists
                    // empty and xunJiaUrl blank.
                    if (!get_info_listResult.toString().equals("anyType{}")) {
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            // Each text field maps "anyType{}" to an empty string, so the equals
                            // checks below compare plain values.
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
                            lb.setSP_BZ(GongGongLei.getDataReal(soap2,"SP_BZ"));
                            // Only records whose SP_Sign is "是" are used. "提交审批" records go to
                            // LIST_bmNew; the rest must be "审批通过" and are sorted by their SP_BZ
                            // step. For example, records for 提交审批, 询价 and 定价 fill LIST_bmNew with
                            // one entry, set xunJiaUrl and add one pricing signer. For 询价, a later
                            // matching record overwrites the earlier URL.
                            if (lb.getSP_Sign().equals("是")) {
                                if (lb.getSP_State().equals("提交审批")) {
                                    LIST_bmNew.add(lb);
                                } else {
                                    if (lb.getSP_BZ().equals("询价") && lb.getSP_State().equals("审批通过"))
                                        xunJiaUrl = lb.getSignImgUrl();
                                    if (lb.getSP_BZ().equals("定价") && lb.getSP_State().equals("审批通过"))
                                        LIST_CGfzr.add(lb);
                                    if (lb.getSP_BZ().equals("部门审批") && lb.getSP_State().equals("审批通过"))
                                        LIST_bm.add(lb);
                                    if (lb.getSP_BZ().equals("总经理助理") && lb.getSP_State().equals("审批通过"))
                                        LIST_XZ.add(lb);
                                }
                            }
                        }
                    }
                    if (LIST_bmNew.size() > 0) {
                        // Only the first submission record's signature is shown.
                        Glide.with(GuDingZiChanJiSuanJiDetails.this).load(LIST_bmNew.get(0).getSignImgUrl()).into(GDZC_SQR);
                    }
                    if (!xunJiaUrl.equals("")) {
                        Glide.with(GuDingZiChanJiSuanJiDetails.this).load(xunJiaUrl).into(GDZC_XJR);
                    }
                    // Each non-empty list gets its own QianZiAdapter on the matching list view. An
                    // empty list leaves that view without an adapter.
                    if (LIST_CGfzr.size() > 0) {
                        QianZiAdapter mAdapter2 = new QianZiAdapter(GuDingZiChanJiSuanJiDetails.this, LIST_CGfzr);
                        CGFZR.setAdapter(mAdapter2);
                    }
                    if (LIST_bm.size() > 0) {
                        QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanJiSuanJiDetails.this, LIST_bm);
                        SQBM_LEADER.setAdapter(mAdapter1);
                    }
                    if (LIST_XZ.size() > 0) {
                        QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanJiSuanJiDetails.this, LIST_XZ);
                        DSZ_LEADER.setAdapter(mAdapter1);
                    }
                }
            });

}
    private void cancelPD() {
        // Dismisses the trail spinner once and clears the reference, so repeated calls from
        // onNext, onCompleted or onError have no further effect.
        if (progressDialog_lc != null) {
            progressDialog_lc.dismiss();
            progressDialog_lc = null;
        }
    }

}
