/*
 * Lets a user file a work-quantity report against a plan and one of its subclasses, or view, edit
 * or delete an existing report, and manage its attachments. init reads the plan (dalei) and
 * subclass (xiaolei) from the launching intent, and the presence of the bs extra chooses the mode.
 * Detail mode fills the screen from extras, then loads per-person quantities (getRWNUM) and server
 * attachments (getFileLieBiao). New mode shows a local attachment picker and loads the
 * already-reported total (getSBNUM). Lookups are ksoap2 calls run on the Rx io scheduler and
 * observed on the main thread. Submits go isPass, then _dialog, then deleteAll on a worker thread,
 * then handler, with list_rw and list_getfile as shared state.
 */
package com.belrivia.wyp.oa;

import Adapter.AddRW_numAdapter1;
import Adapter.FileShowAdapter1;
import Adapter.shangbaogongzuoliangfileAdapter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.QueryXmll;
import bean.rw_addsum;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions.RxPermissions;

import renrovia.Text;

import e_mail.EmailImageFileShow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import toprightmeau.MenuItem;
import toprightmeau.TopRightMenu;

import utils.ExpandListView;
import utils.MyProgressDialog;

import alvevo.QueryXml;
import alvevo.StreamTool;

/**
 * Screen state lives in injected views plus a few lists: list_rw for per-person quantities,
 * list_getfile for attachments waiting to upload, and file_list for attachments already on the
 * server. Many request builders read values back from the views, so view text is part of the
 * state.
 */
public class SBGongZuoLiang extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.JHRW_SBGZL_JHNAME)
    TextView JHRW_SBGZL_JHNAME;
    @InjectView(R.id.JHRW_SBGZL_JHNAME_ID)
    TextView JHRW_SBGZL_JHNAME_ID;
    @InjectView(R.id.JHRW_SBGZL_JHXLNAME)
    TextView JHRW_SBGZL_JHXLNAME;
    @InjectView(R.id.JHRW_SBGZL_JHXLNAME_ID)
    TextView JHRW_SBGZL_JHXLNAME_ID;
    @InjectView(R.id.JHRW_SBGZL_STime)
    TextView JHRW_SBGZL_STime;
    @InjectView(R.id.JHRW_SBGZL_ETime)
    TextView JHRW_SBGZL_ETime;
    @InjectView(R.id.JHRW_SBGZL_JHSUM)
    EditText JHRW_SBGZL_JHSUM;
    @InjectView(R.id.JHRW_SBGZL_RY)
    TextView JHRW_SBGZL_RY;
    @InjectView(R.id.JHRW_SBGZL_YSB)
    EditText JHRW_SBGZL_YSB;
    @InjectView(R.id.JHRW_SBGZL_BFB)
    EditText JHRW_SBGZL_BFB;
    @InjectView(R.id.JHRW_SBGZL_BZ)
    EditText JHRW_SBGZL_BZ;
    @InjectView(R.id.JHRW_SBGZL_RWSL1)
    EditText JHRW_SBGZL_RWSL1;
    @InjectView(R.id.JHRW_SBGZL_time)
    TextView JHRW_SBGZL_time;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JHRW_SBGZL_time_Rl)
    RelativeLayout JHRW_SBGZL_time_Rl;
    @InjectView(R.id.sbgzl_btn)
    Button sbgzl_btn;
    /**
     * Passed to the AddRW_numAdapter1 constructor only when mAdapter is first built, so it must be
     * set before the first updataData or updataData1 call. init and CSH both set it before that
     * happens.
     */
    boolean isVis = false;
    @InjectView(R.id.JHRW_SBGZL_file_tv)
    TextView JHRW_SBGZL_file_tv;
    @InjectView(R.id.JHRW_SBGZL_RYNAME)
    ExpandListView JHRW_SBGZL_RYNAME;//人员列表
    @InjectView(R.id.JHRW_SBGZL_RYNAMEID)
    TextView JHRW_SBGZL_RYNAMEID;
    /**
     * Each entry is one assigned person with an ID, a name and a quantity. A quantity of 0 means
     * not entered yet, and -999 marks a blank quantity from the server. getSum skips both, while
     * isEmpty rejects both at submit.
     */
    private List<rw_addsum> list_rw = new ArrayList<rw_addsum>();//分配任务人员集合
    /**
     * Permission flags for the report being viewed. getBtnEdit and getBtnDel are compared with "1"
     * to decide which buttons and inputs CSH enables. It is null when the caller sends no GZLLB
     * extra.
     */
    private Information GZLLB;
    /**
     * One dialog field shared by most requests. CancelPD dismisses whatever dialog is currently
     * stored here, so a second request started before the first finishes replaces the reference.
     */
    private MyProgressDialog progressDialog;
    /**
     * getRWNUM keeps its own dialog here, and only GongGongLei.cancelPD in that request's
     * callbacks closes it. CancelPD, called by getFileLieBiao in the same detail start-up, does
     * not touch it.
     */
    private MyProgressDialog progress;
    /**
     * True when the subclass field was tapped and false when a plan was picked from the menu. In
     * detail mode, getLieBiao then either opens the subclass menu or auto-selects the first
     * subclass.
     */
    private boolean isSelectXL = false;
    /**
     * Filled by getProjectXL and turned into the plan menu by MeauPopWindows. It is appended to,
     * not cleared, and menu positions index straight into it.
     */
    private List<ListBean> list_JHMC = new ArrayList<ListBean>();
    @InjectView(R.id.RYLB_LL)
    LinearLayout RYLB_LL;
    /**
     * Subclasses of the current plan. getLieBiao clears it at the start, and menu positions and
     * setdata2 index into it.
     */
    private List<ListBean> list_JHXL = new ArrayList<ListBean>();
    /**
     * Reports already filed against the current subclass. getSBZS adds up their RWSL values to
     * show the reported total.
     */
    private List<ListBean> list_SBNUM = new ArrayList<ListBean>();
    private ArrayList<ImageItem> images;

    /**
     * Plan and subclass passed in by the caller. Delete matches the screen against their names,
     * and readSoap2 uses XL's ID as RW_ID for uploaded attachments.
     */
    ListBean DL;
    ListBean XL;

    /**
     * Built once, lazily, by updataData or updataData1 over list_rw. Later calls only refresh it,
     * so the click listener is attached only at that first build.
     */
    AddRW_numAdapter1 mAdapter = null;
    @InjectView(R.id.JHRW_JXSum_et)
    EditText JHRW_JXSum_et;//机械总数量
    @InjectView(R.id.JHRW_WPRY_SUM_et)
    EditText JHRW_WPRY_SUM_et;//外频人员总数量

    /**
     * Created on the main thread during activity construction, so handleMessage runs there and may
     * touch views. For add, modify and delete, msg.obj is the confirm text and msg.what is the
     * parsed result code, with 200 meaning success. For attachment deletion, msg.what is fixed at
     * 300 and msg.obj carries the server reply string.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the dialog that deleteAll or deletefile opened before the worker thread
            // started, whatever the outcome.
            CancelPD();
            int resultCode = msg.what;
            String str = (String) msg.obj;
            if (str.equals("确定删除么")) {
                if (resultCode == 200) {
                    Toast.makeText(SBGongZuoLiang.this, "删除成功", Toast.LENGTH_SHORT).show();
                    // Result code 1 with an empty intent tells the calling screen that the record
                    // changed. The activity then closes.
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(SBGongZuoLiang.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            } else if (str.equals("确定修改么")) {
                if (resultCode == 200) {
                    Toast.makeText(SBGongZuoLiang.this, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(SBGongZuoLiang.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            } else if (str.equals("确定添加么")) {
                if (resultCode == 200) {
                    Toast.makeText(SBGongZuoLiang.this, "添加成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(SBGongZuoLiang.this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            } else if (str.equals("操作成功")) {
                Toast.makeText(SBGongZuoLiang.this, "操作成功", Toast.LENGTH_SHORT).show();
                file_list.clear();
                if (Adapter != null) {
                    Adapter.updateListView(file_list);
                }
                getFileLieBiao();
            } else {
                Toast.makeText(SBGongZuoLiang.this, "操作失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * ButterKnife.inject must follow setContentView so the injected views exist, and init must
     * follow inject because it uses them straight away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangbaogongzuoliang_layout);
        mAlpha = 0;
        // Status bar colour (opaque blue) and alpha 0, stored in fields and applied before the
        // content is bound.
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(SBGongZuoLiang.this, mColor, mAlpha);
        ButterKnife.inject(this);
        init();
    }

    /**
     * The dalei and xiaolei extras are dereferenced without checks, so the caller must supply
     * both. The summary fields are disabled because they show derived or server values rather than
     * user input.
     */
    private void init() {
        GZLLB = (Information) getIntent().getSerializableExtra("GZLLB");
        tvMainTitle.setText("上报工作量");
        btn_add_HuaXiao.setText("确定");
        JHRW_SBGZL_YSB.setEnabled(false);
        JHRW_SBGZL_BFB.setEnabled(false);
        JHRW_SBGZL_JHSUM.setEnabled(false);
        getIntent().getStringExtra("qx");

        DL = (ListBean) getIntent().getSerializableExtra("dalei");
        XL = (ListBean) getIntent().getSerializableExtra("xiaolei");
        JHRW_SBGZL_JHNAME.setText(DL.getJHName());
        JHRW_SBGZL_JHNAME_ID.setText(DL.getID());
        JHRW_SBGZL_JHXLNAME.setText(XL.getJHName());
        JHRW_SBGZL_JHXLNAME_ID.setText(XL.getID());
        // Server times arrive with the T already replaced by a space, so a midnight value such as
        // "D 00:00:00" is shown as just "D". A non-midnight time is left whole.
        JHRW_SBGZL_STime.setText(XL.getKSSJ().replaceAll(" 00:00:00", ""));
        JHRW_SBGZL_ETime.setText(XL.getJSSJ().replaceAll(" 00:00:00", ""));
        JHRW_SBGZL_JHSUM.setText(XL.getJHZS());
        JHRW_SBGZL_BFB.setText(XL.getJHDW());
        JHRW_SBGZL_RWSL1.setEnabled(false);
        // A non-null bs extra means an existing report is being shown. CSH then fills the fields
        // from extras and applies permissions, and getFileLieBiao lists the server attachments.
        if (getIntent().getStringExtra("bs") != null) {
            RYLB_LL.setVisibility(View.VISIBLE);
            tvMainTitle.setText("工作量详情");
            JHRW_SBGZL_file_tv.setVisibility(View.VISIBLE);
            JHRW_JXSum_et.setHint("");
            JHRW_WPRY_SUM_et.setHint("");
            CSH();
            getFileLieBiao();
        } else {
            // New report: the report-time row is hidden, and the local attachment list and the
            // "load last people" button are shown. isVis is set before getSBNUM so the person
            // adapter, when it is later built, gets editable rows.
            JHRW_SBGZL_time_Rl.setVisibility(View.GONE);
            sbgzl_btn.setVisibility(View.VISIBLE);
            JHRW_SBGZL_file_tv.setVisibility(View.GONE);
            SBGZL_mListView.setVisibility(View.VISIBLE);
            setFileView();
            isVis = true;
            getSBNUM();
        }
    }

    /**
     * One handler for every bound control, told apart by view ID.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.JHRW_SBGZL_JHNAME,
            R.id.sbgzl_btn,R.id.JHRW_SBGZL_JHXLNAME, R.id.JHRW_SBGZL_RY, R.id.GZL_sc, R.id.GZL_xg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao://确定
                // isPass shows its own toast when a check fails, so the confirm dialog opens only
                // once every check passes.
                if (isPass()) {
                    _dialog("确定添加么");
                }
                break;
            case R.id.JHRW_SBGZL_JHNAME://选大类
                isSelectXL = false;
                // The plan menu is fetched once. After getProjectXL has built it, later taps just
                // show it again.
                if(mTopRightMenu!=null){
                    mTopRightMenu.showAtLocation(JHRW_SBGZL_JHNAME, Gravity.START | Gravity.TOP, 20, 10);
                }else {
                    getProjectXL();
                }

                break;
            case R.id.JHRW_SBGZL_JHXLNAME://选小类
                isSelectXL = true;
                getLieBiao();
                break;
            case R.id.JHRW_SBGZL_RY://选择项目人员
                Intent intent = new Intent(SBGongZuoLiang.this, Text.class);
                if (name_list != null && id_list != null) {
                    intent.putStringArrayListExtra("name_list", name_list);
                    intent.putStringArrayListExtra("id_list", id_list);
                }
                startActivityForResult(intent, 0);
                break;
            case R.id.sbgzl_btn://加载上次数据
                Loading_dialog();
                break;
            case R.id.GZL_sc://删除
                // readSoap builds the delete request from intent extras, not from the screen.
                // Deleting is therefore allowed only while the shown plan and subclass names still
                // match the ones passed in.
                if (JHRW_SBGZL_JHNAME.getText().toString().equals(DL.getJHName())&&
                        JHRW_SBGZL_JHXLNAME.getText().toString().equals(XL.getJHName())) {
                    _dialog("确定删除么");
                } else {
                    Toast.makeText(SBGongZuoLiang.this, "数据请勿修改，否则无法删除", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.GZL_xg://修改
                if (isPass()) {
                    _dialog("确定修改么");
                }
                break;

        }
    }
    /**
     * Plan menu, kept so it can be shown again without another request. It stays null until a
     * fetch returns at least one plan.
     */
    private TopRightMenu mTopRightMenu;
    /**
     * Fetches the plans of the projectID extra, with the reporter and date filters sent empty.
     * This emitter never calls onCompleted, so onNext and onError each close the progress dialog
     * themselves.
     */
    private  void  getProjectXL(){
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<org.ksoap2.serialization.SoapObject>() {
            @Override
            public void call(Subscriber<? super org.ksoap2.serialization.SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_V_JHXXB_YYXXB_PROJECT";
                    org.ksoap2.serialization.SoapObject rpc = new org.ksoap2.serialization.SoapObject(nameSpace, methodName);
                    rpc.addProperty("ProjectID", getIntent().getStringExtra("projectID"));
                    Log.e("warn",getIntent().getStringExtra("projectID") );
                    rpc.addProperty("SBRID", "");
                    rpc.addProperty("dateTime_Q", "");
                    rpc.addProperty("dateTime_J", "");
                    org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER10);
                    // The dotNet flag makes ksoap2 encode parameters the way .NET SOAP services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms connection timeout for this call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response body counts as failure, and the user sees 暂无计划.
                    if (envelope.getResponse() != null) {
                        org.ksoap2.serialization.SoapObject soapResult = (org.ksoap2.serialization.SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        Toast.makeText(SBGongZuoLiang.this, "暂无计划", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(org.ksoap2.serialization.SoapObject result) {
                        CancelPD();
                        // The service wraps its rows in a property named after the method plus
                        // Result. Each child row gives one plan, read by name and ID.
                        org.ksoap2.serialization.SoapObject get_groupInfo_listResult = (org.ksoap2.serialization.SoapObject) result.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            org.ksoap2.serialization.SoapObject tmp = (org.ksoap2.serialization.SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn",tmp.toString() );
                            ListBean lb = new ListBean();
                            lb.setJHName(tmp.getProperty("JHName").toString());
                            lb.setID(tmp.getProperty("ID").toString());
                            list_JHMC.add(lb);
                        }
                        // An empty result leaves mTopRightMenu null, so the next tap on the plan
                        // field calls getProjectXL again.
                        if(propertyCount>0){
                            MeauPopWindows();
                        }else {
                            Toast.makeText(SBGongZuoLiang.this, "暂无计划", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Builds the plan menu from list_JHMC in list order and stores it in mTopRightMenu. The tapped
     * position indexes straight into list_JHMC.
     */
    private void MeauPopWindows(){
        mTopRightMenu=new TopRightMenu(this);
        List<MenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < list_JHMC.size(); i++) {
            menuItems.add(new MenuItem(list_JHMC.get(i).getJHName()));
        }
        mTopRightMenu
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        JHRW_SBGZL_JHNAME_ID.setText(list_JHMC.get(position).getID());//更新项目ID
                        JHRW_SBGZL_JHNAME.setText(list_JHMC.get(position).getJHName());//更新项目名字
                        // In detail mode a new plan triggers getLieBiao with isSelectXL false,
                        // which auto-fills the first subclass. In new mode the subclass fields are
                        // cleared instead, so the user has to choose a subclass again.
                        if(getIntent().getStringExtra("bs")!=null){
                            getLieBiao();//获取该项目下子分类
                        }else {
                            setdata();//清空项目下面的数据，重填
                        }

                    }
                })
                .showAtLocation(JHRW_SBGZL_JHNAME, Gravity.START | Gravity.TOP, 20, 10);
    }
    //删除数据，重新填
    private void setdata(){
        JHRW_SBGZL_JHXLNAME_ID.setText("");
        JHRW_SBGZL_JHXLNAME.setText("请选择计划小类");
        JHRW_SBGZL_STime.setText("");
        JHRW_SBGZL_ETime.setText("");
        JHRW_SBGZL_JHSUM.setText("");
        JHRW_SBGZL_BFB.setText("");
        JHRW_SBGZL_YSB.setText("");
    }
    private void setdata1(){
        JHRW_SBGZL_JHXLNAME_ID.setText("");
        JHRW_SBGZL_JHXLNAME.setText("请选择计划小类");
    }
    //获取该大类小类列表
    private void getLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        list_JHXL.clear();
        Observable.create(new Observable.OnSubscribe<org.ksoap2.serialization.SoapObject>() {
            @Override
            public void call(Subscriber<? super org.ksoap2.serialization.SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "JHRW_XL_search";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/JHRW_XL_search";
                    org.ksoap2.serialization.SoapObject rpc = new org.ksoap2.serialization.SoapObject(nameSpace, methodName);
                    // Reads a view from the io thread. Only the text value is taken here, and it
                    // is read once when the request starts.
                    rpc.addProperty("JHID", JHRW_SBGZL_JHNAME_ID.getText().toString());
                    org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        org.ksoap2.serialization.SoapObject soapResult = (org.ksoap2.serialization.SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<org.ksoap2.serialization.SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        Toast.makeText(SBGongZuoLiang.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(org.ksoap2.serialization.SoapObject result) {
                        org.ksoap2.serialization.SoapObject get_info_listResult = (org.ksoap2.serialization.SoapObject) result.getProperty("JHRW_XL_searchResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            org.ksoap2.serialization.SoapObject soap2 = (org.ksoap2.serialization.SoapObject) get_info_listResult.getProperty(i);
                            lb.setID(soap2.getProperty("ID").toString());

                            // ksoap2 turns an empty element into the text anyType{}. Each optional
                            // field is mapped to "" in that case so later code never sees the
                            // marker.
                            if (!soap2.getProperty("JHName").toString().equals("anyType{}")) {
                                lb.setJHName(soap2.getProperty("JHName").toString());
                            } else {
                                lb.setJHName("");
                            }
                            if (!soap2.getProperty("KSSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("KSSJ").toString();
                                // Turns the server's date-time separator T into a space. For
                                // example "DT00:00:00" becomes "D 00:00:00", which initData then
                                // trims to "D".
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setKSSJ(time);
                            } else {
                                lb.setKSSJ("");
                            }
                            if (!soap2.getProperty("JSSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("JSSJ").toString();
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setJSSJ(time);
                            } else {
                                lb.setJSSJ("");
                            }


                            if (!soap2.getProperty("SBSJ").toString().equals("anyType{}")) {
                                String time = soap2.getProperty("SBSJ").toString();
                                if (time.contains("T")) {
                                    time = time.replaceAll("T", " ");
                                }
                                lb.setSBSJ(time);
                            } else {
                                lb.setSBSJ("");
                            }

                            if (!soap2.getProperty("RYSL").toString().equals("anyType{}")) {
                                lb.setRYSL(soap2.getProperty("RYSL").toString());//计划人数量
                            } else {
                                lb.setRYSL("");
                            }
                            if (!soap2.getProperty("JHDW").toString().equals("anyType{}")) {
                                lb.setJHDW(soap2.getProperty("JHDW").toString());//计划单位
                            } else {
                                lb.setJHDW("");
                            }
                            if (!soap2.getProperty("JHZS").toString().equals("anyType{}")) {
                                lb.setJHZS(soap2.getProperty("JHZS").toString());//计划总数
                            } else {
                                lb.setJHZS("");
                            }

                            if (!soap2.getProperty("BZ").toString().equals("anyType{}")) {
                                lb.setBZ(soap2.getProperty("BZ").toString());//备注
                            } else {
                                lb.setBZ("");
                            }
                            if (!soap2.getProperty("QZ").toString().equals("anyType{}")) {
                                lb.setQZ(soap2.getProperty("QZ").toString());//权重
                            } else {
                                lb.setQZ("");
                            }
                            if (!soap2.getProperty("OrderIndex").toString().equals("anyType{}")) {
                                lb.setOrderIndex(soap2.getProperty("OrderIndex").toString());
                            } else {
                                lb.setOrderIndex("");
                            }
                            if (!soap2.getProperty("MoneyYS").toString().equals("anyType{}")) {
                                lb.setMoneyYS(soap2.getProperty("MoneyYS").toString());
                            } else {
                                lb.setMoneyYS("");
                            }
                            Log.e("warn", soap2.toString() + "1111111111");
                            list_JHXL.add(lb);
                        }
                        // An empty list shows 暂无数据. In detail mode a plan change takes the first
                        // subclass and reloads the reported total. Otherwise the subclass menu opens.
                        if (propertyCount1 == 0) {
                            CancelPD();
                            Toast.makeText(SBGongZuoLiang.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (getIntent().getStringExtra("bs") != null && !isSelectXL) {
                            setdata2();
                            getSBNUM();//获取人员
                        } else {
                            JHXL_PopWindows();
                        }

                    }
                });


    }

    /**
     * Fills the subclass fields from the first subclass. The caller runs this only when at least
     * one row came back. Unlike initData, it keeps any " 00:00:00" suffix in the times.
     */
    private void setdata2() {
        JHRW_SBGZL_JHXLNAME_ID.setText(list_JHXL.get(0).getID());
        JHRW_SBGZL_JHXLNAME.setText(list_JHXL.get(0).getJHName());
        JHRW_SBGZL_STime.setText(list_JHXL.get(0).getKSSJ());
        JHRW_SBGZL_ETime.setText(list_JHXL.get(0).getJSSJ());
        JHRW_SBGZL_JHSUM.setText(list_JHXL.get(0).getJHZS());
        JHRW_SBGZL_BFB.setText(list_JHXL.get(0).getJHDW());
    }

    /**
     * Builds a fresh subclass menu each time, held in a local variable that shadows the plan-menu
     * field. Picking an entry fills the subclass fields, then getSBNUM reloads the reported total
     * for that subclass.
     */
    private void JHXL_PopWindows() {
        TopRightMenu mTopRightMenu = new TopRightMenu(this);
        List<MenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < list_JHXL.size(); i++) {
            menuItems.add(new MenuItem(list_JHXL.get(i).getJHName()));
        }
        mTopRightMenu
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        JHRW_SBGZL_JHXLNAME_ID.setText(list_JHXL.get(position).getID());//更新小类ID
                        JHRW_SBGZL_JHXLNAME.setText(list_JHXL.get(position).getJHName());//更新小类名字
                        initData(list_JHXL.get(position));
                        getSBNUM();
                    }
                })
                .showAtLocation(JHRW_SBGZL_JHXLNAME, Gravity.START | Gravity.TOP, 20, 10);
    }

    /**
     * Setting the field to null after dismissing makes repeat calls do nothing. The same request
     * often calls this from both onNext and onCompleted.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Loads earlier reports for the subclass ID currently in JHRW_SBGZL_JHXLNAME_ID, so that field
     * must be set first. No dialog is opened here, but CancelPD closes any dialog still held, such
     * as the one getLieBiao opened. Errors are silent.
     */
    private void getSBNUM() {
        list_SBNUM.clear();
        Observable.create(new Observable.OnSubscribe<org.ksoap2.serialization.SoapObject>() {
            @Override
            public void call(Subscriber<? super org.ksoap2.serialization.SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_V_RWXXB_YYXXB";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_V_RWXXB_YYXXB";
                    org.ksoap2.serialization.SoapObject rpc = new org.ksoap2.serialization.SoapObject(nameSpace, methodName);
                    rpc.addProperty("JHID", JHRW_SBGZL_JHXLNAME_ID.getText().toString());
                    org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        org.ksoap2.serialization.SoapObject soapResult = (org.ksoap2.serialization.SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<org.ksoap2.serialization.SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                    }

                    @Override
                    public void onNext(org.ksoap2.serialization.SoapObject result) {
                        CancelPD();
                        org.ksoap2.serialization.SoapObject get_info_listResult = (org.ksoap2.serialization.SoapObject) result.getProperty("Get_V_RWXXB_YYXXBResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            org.ksoap2.serialization.SoapObject soap2 = (org.ksoap2.serialization.SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(soap2.getProperty("ID").toString());
                            if (!soap2.getProperty("RWSL").toString().equals("anyType{}")) {
                                lb.setRWSL(soap2.getProperty("RWSL").toString());//任务量
                            } else {
                                lb.setRWSL("");
                            }
                            if (!soap2.getProperty("RYSL").toString().equals("anyType{}")) {
                                lb.setRYSL(soap2.getProperty("RYSL").toString());//人员数量
                            } else {
                                lb.setRYSL("");
                            }
                            if (!soap2.getProperty("JHXLQZ").toString().equals("anyType{}")) {
                                lb.setJHXLQZ(soap2.getProperty("JHXLQZ").toString());//计划小类权重
                            } else {
                                lb.setJHXLQZ("");
                            }
                            if (!soap2.getProperty("JHXLName").toString().equals("anyType{}")) {
                                lb.setJHXLName(soap2.getProperty("JHXLName").toString());//计划小类名字
                            } else {
                                lb.setJHXLName("");
                            }
                            if (!soap2.getProperty("RYIDLB").toString().equals("anyType{}")) {
                                lb.setRYIDLB(soap2.getProperty("RYIDLB").toString());//人员ID集合
                            } else {
                                lb.setRYIDLB("");
                            }
                            if (!soap2.getProperty("RYNameLB").toString().equals("anyType{}")) {
                                lb.setRYNameLB(soap2.getProperty("RYNameLB").toString());//人名集合
                            } else {
                                lb.setRYNameLB("");
                            }
                            list_SBNUM.add(lb);
                        }
                        // With no earlier reports, the reported total shows "0" without going
                        // through the formatter.
                        if (propertyCount1 > 0) {
                            getSBZS();
                        } else {
                            JHRW_SBGZL_YSB.setText("0");
                        }
                    }
                });
    }

    /**
     * Adds up the RWSL of every earlier report as float and formats the sum with "#.00". For
     * example 3 and 1.5 give "4.50", while 0.5 gives ".50" because the integer digit is optional
     * in that pattern.
     */
    private void getSBZS() {
        float RWSL = 0;
        for (int i = 0; i < list_SBNUM.size(); i++) {
            float rwsl_1 = Float.valueOf(list_SBNUM.get(i).getRWSL());
            RWSL = RWSL + rwsl_1;
        }
        DecimalFormat df = new DecimalFormat("#.00");
        String str = df.format(RWSL);
        JHRW_SBGZL_YSB.setText(str);
    }

    /**
     * The parameter shadows the XL field, so picking from the menu changes only the screen. XL
     * still holds the subclass passed in by the caller.
     */
    private void initData(ListBean XL) {
        JHRW_SBGZL_JHXLNAME.setText(XL.getJHName());
        JHRW_SBGZL_JHXLNAME_ID.setText(XL.getID());
        JHRW_SBGZL_STime.setText(XL.getKSSJ().replaceAll(" 00:00:00", ""));
        JHRW_SBGZL_ETime.setText(XL.getJSSJ().replaceAll(" 00:00:00", ""));
        JHRW_SBGZL_JHSUM.setText(XL.getJHZS());
        JHRW_SBGZL_BFB.setText(XL.getJHDW());
    }

    /**
     * The people last chosen in the picker, or loaded from the server. They are passed to the
     * picker as extras when it is opened again.
     */
    private ArrayList<String> name_list, id_list;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//回调
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {//选人员
            String name = "";
            String id = "";
            name_list = data.getStringArrayListExtra("name");
            id_list = data.getStringArrayListExtra("id");
            List<rw_addsum> list_num = new ArrayList<rw_addsum>();
            // The names and IDs are paired by index, so nothing is applied if the two lists differ
            // in length.
            if (name_list.size() == id_list.size()) {
                for (int i = 0; i < name_list.size(); i++) {
                    rw_addsum bean1 = new rw_addsum();
                    bean1.setName(name_list.get(i));
                    bean1.setID(id_list.get(i));
                    list_num.add(bean1);
                    name = name + name_list.get(i) + ",";
                }
                for (int i = 0; i < id_list.size(); i++) {
                    id = id + id_list.get(i) + ",";
                }
                name.substring(0, name.length() - 1);
                // Removes the trailing comma, so for example "a,b," becomes "a,b".
                id = id.substring(0, id.length() - 1);
                //取出以前的数据
                for (int i = 0; i < list_num.size(); i++) {
                    boolean iseq = false;
                    for (int j = 0; j < list_rw.size(); j++) {
                        if (list_rw.get(j).getID().equals(list_num.get(i).getID())) {
                            iseq = true;
                            list_num.get(i).setNum(list_rw.get(j).getNum());
                        }
                    }
                    if (iseq == false) {
                        list_num.get(i).setNum(0);
                    }
                }
                list_rw.clear();
                updataData(true);
                for (int i = 0; i < list_num.size(); i++) {
                    list_rw.add(list_num.get(i));

                }
                RYLB_LL.setVisibility(View.VISIBLE);
                // In detail mode the new IDs are appended after the IDs already shown. In new mode
                // they replace them. In both modes the count shows only the people just picked.
                if (getIntent().getStringExtra("bs") != null) {
                    int rynum = Integer.parseInt(JHRW_SBGZL_RY.getText().toString().replaceAll("人", ""));
                    int i1 = rynum + name_list.size();
                    JHRW_SBGZL_RY.setText(name_list.size() + "人");
                    updataData(true);
                    String ryID = JHRW_SBGZL_RYNAMEID.getText().toString() + "," + id;
                    JHRW_SBGZL_RYNAMEID.setText(ryID);
                } else {
                    updataData(true);
                    JHRW_SBGZL_RY.setText(name_list.size() + "人");
                    JHRW_SBGZL_RYNAMEID.setText(id);
                }


            }
        } else if (resultCode == 10010) {//上传附件
            // A Photo described by the attachment screen is queued for upload, and the list is
            // redrawn.
            Photo photo = (Photo) data.getSerializableExtra("photo");
            list_getfile.add(photo);
            setListfileData();
        }
    }

    /**
     * Adds up only positive quantities, so the unset markers 0 and -999 are left out. For example
     * 5, 0 and 2.5 give "7.5", and a whole sum such as 7 is shown as "7.0" because a float is
     * concatenated.
     */
    private void getSum() {
        float sum = 0;
        for (int j = 0; j < list_rw.size(); j++) {
            if (list_rw.get(j).getNum() > 0) {
                sum = sum + list_rw.get(j).getNum();
            }
        }
        JHRW_SBGZL_RWSL1.setText(sum + "");
    }

    /**
     * Checks run in order and only the first failure is toasted: plan, then subclass (empty or the
     * placeholder), then people, then per-person quantities.
     */
    private boolean isPass() {
        boolean z = false;
        if (JHRW_SBGZL_JHNAME.getText().toString().equals("")) {
            Toast.makeText(SBGongZuoLiang.this, "请选择计划", Toast.LENGTH_SHORT).show();
        } else if (JHRW_SBGZL_JHXLNAME.getText().toString().equals("") || JHRW_SBGZL_JHXLNAME.getText().toString().equals("请选择计划小类")) {
            Toast.makeText(SBGongZuoLiang.this, "请选择计划小类", Toast.LENGTH_SHORT).show();
        } else if (JHRW_SBGZL_RY.getText().toString().equals("")) {
            Toast.makeText(SBGongZuoLiang.this, "请选择人员", Toast.LENGTH_SHORT).show();
        } else {
            z = isEmpty();
        }
        return z;
    }

    /**
     * Returns true for an empty list. Otherwise it stops at the first person whose quantity is 0
     * or less, including the -999 marker, and names that person in the toast.
     */
    private boolean isEmpty() {
        boolean z = true;
        for (int i = 0; i < list_rw.size(); i++) {
            if (list_rw.get(i).getNum() <= 0) {
                Toast.makeText(SBGongZuoLiang.this, "请填写" + list_rw.get(i).getName() + "的任务数量", Toast.LENGTH_SHORT).show();
                z = false;
                break;
            } else {
                z = true;
            }
        }
        return z;
    }

    /**
     * Builds the adapter once and, if isCLick is true at that moment, makes each row open the
     * quantity dialog. Later calls just refresh the rows. It ends with getSum, so the total field
     * always matches list_rw.
     */
    private void updataData(boolean isCLick) {
        if (mAdapter == null) {
            mAdapter = new AddRW_numAdapter1(this, list_rw, isVis);
            JHRW_SBGZL_RYNAME.setAdapter(mAdapter);
            if (isCLick) {
                JHRW_SBGZL_RYNAME.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        addRWSum(position);
                    }
                });
            }
        } else {
            mAdapter.updateListView(list_rw);
        }
        getSum();
    }

    /**
     * Same as updataData but without getSum. Detail mode uses it so the total from the RWSL extra
     * is shown as sent, not recomputed.
     */
    private void updataData1(boolean isCLick) {
        if (mAdapter == null) {
            mAdapter = new AddRW_numAdapter1(this, list_rw, isVis);
            JHRW_SBGZL_RYNAME.setAdapter(mAdapter);
            if (isCLick) {
                JHRW_SBGZL_RYNAME.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        addRWSum(position);
                    }
                });
            }
        } else {
            mAdapter.updateListView(list_rw);
        }
    }

    /**
     * Fills detail mode from intent extras. RYNameLB must be non-null, and its comma count gives
     * the number of people. For example "A,B,C" shows "3人", while an empty string still splits
     * into one element and shows "1人".
     */
    private void CSH() {
        String SBNUM = getIntent().getStringExtra("renyuan");
        JHRW_SBGZL_YSB.setText(String.valueOf(SBNUM));
        JHRW_SBGZL_RWSL1.setText(getIntent().getStringExtra("RWSL"));
        btn_add_HuaXiao.setVisibility(View.GONE);

        String RYNameLB = getIntent().getStringExtra("RYNameLB");
        JHRW_SBGZL_RYNAMEID.setText(getIntent().getStringExtra("RYIDLB"));
        String[] arr = RYNameLB.split(",");
        JHRW_SBGZL_RY.setText(arr.length + "人");
        JHRW_SBGZL_time.setText(getIntent().getStringExtra("SBTIME"));
        JHRW_SBGZL_BZ.setText(getIntent().getStringExtra("BZ"));

        if (getIntent().getSerializableExtra("itemmm") != null) {
            ListBean itemmm = (ListBean) getIntent().getSerializableExtra("itemmm");
            JHRW_JXSum_et.setText(itemmm.getJiXieShuLiang());
            JHRW_WPRY_SUM_et.setText(itemmm.getWaiPinRenYuan());
        }
        // R.id.JHRW_JXSum_et机械数量      R.id.JHRW_WPRY_SUM_et外聘人员数量
        String from = getIntent().getStringExtra("from");
        // Opened with from set to jhrw, the report is read-only, with no attachment picker and no
        // modify or delete.
        if (from != null && from.equals("jhrw")) {
            setEdit();
            SBGZL_mListView.setVisibility(View.GONE);
        } else {
            if (GZLLB != null) {
                LinearLayout JHXL_GZL_LL = (LinearLayout) findViewById(R.id.JHXL_GZL_LL);
                Button GZL_sc = (Button) findViewById(R.id.GZL_sc);
                Button GZL_xg = (Button) findViewById(R.id.GZL_xg);
                // Button matrix. Edit and delete both allowed shows both buttons. Delete only
                // hides modify and locks the inputs. Edit only hides delete. Neither hides the bar
                // and locks the inputs.
                if (GZLLB.getBtnEdit().equals("1") && GZLLB.getBtnDel().equals("1")) {
                    JHXL_GZL_LL.setVisibility(View.VISIBLE);
                } else if (!GZLLB.getBtnEdit().equals("1") && GZLLB.getBtnDel().equals("1")) {
                    JHXL_GZL_LL.setVisibility(View.VISIBLE);
                    GZL_xg.setVisibility(View.GONE);
                    setEdit();
                } else if (GZLLB.getBtnEdit().equals("1") && !GZLLB.getBtnDel().equals("1")) {
                    JHXL_GZL_LL.setVisibility(View.VISIBLE);
                    GZL_sc.setVisibility(View.GONE);
                } else if (!GZLLB.getBtnEdit().equals("1") && !GZLLB.getBtnDel().equals("1")) {
                    JHXL_GZL_LL.setVisibility(View.GONE);
                    setEdit();
                }

                // isVis is set here, before getRWNUM builds the person adapter, so rows are
                // editable exactly when editing is allowed.
                if (!GZLLB.getBtnEdit().equals("1")) {
                    SBGZL_mListView.setVisibility(View.GONE);
                    isVis = false;
                } else {
                    sbgzl_btn.setVisibility(View.VISIBLE);
                    isVis = true;
                    setFileView();
                }

            } else {
                setEdit();
                SBGZL_mListView.setVisibility(View.GONE);
            }
        }
        // Runs last so that isVis and the permission checks above are settled before the person
        // list is built.
        getRWNUM();
    }

    /**
     * Locks the pickers and text inputs so a shown report cannot be changed on screen.
     */
    private void setEdit() {
        JHRW_SBGZL_RY.setClickable(false);
        JHRW_SBGZL_BZ.setEnabled(false);
        JHRW_SBGZL_RWSL1.setEnabled(false);
        JHRW_SBGZL_JHNAME.setClickable(false);
        JHRW_SBGZL_JHXLNAME.setClickable(false);
        JHRW_WPRY_SUM_et.setEnabled(false);
        JHRW_JXSum_et.setEnabled(false);
    }

    /**
     * The message text doubles as the action key. Add, modify and delete go through deleteAll, and
     * the same text comes back in handler to pick the toast. Attachment deletion goes through
     * deletefile.
     */
    private void _dialog(final String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SBGongZuoLiang.this);
        builder.setMessage(str);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (str.equals("确定删除么")) {
                            deleteAll(str);
                        } else if (str.equals("确定修改么")) {
                            deleteAll(str);
                        } else if (str.equals("确定添加么")) {
                            deleteAll("确定添加么");
                        } else if (str.equals("确定删除此附件么")) {
                            deletefile();
                        }

                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //取消操作，dialog消失
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Asks for confirmation, then LoadingOldPerson replaces the current people with the ones last
     * used.
     */
    private void Loading_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SBGongZuoLiang.this);
        builder.setMessage("确定要加载上次选择人员吗?");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        LoadingOldPerson();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //取消操作，dialog消失
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * 删除,修改，添加所有信息
     */
    private void deleteAll(final String str1) {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {//开启新线程
            @Override
            public void run() {
                super.run();
                String str = "";
                if (str1.equals("确定删除么")) {
                    str = readSoap();
                } else if (str1.equals("确定修改么")) {
                    str = readSoap1();
                } else if (str1.equals("确定添加么")) {
                    str = readSoap2();
                }
                String resultCode = str == null ? "0" : QueryXml.queryAddressByPhone(str, SBGongZuoLiang.this);
                Message msg = Message.obtain();
                msg.what = Integer.parseInt(resultCode);
                msg.obj = str1;
                handler.sendMessage(msg);
            }
        }.start();

    }

    //1删除
    private String readSoap() {
        InputStream in;
        byte[] bytes = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("gongzuoliangshangchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // The dollar sign is escaped in each pattern because a bare $ is a regex end anchor and
        // would never match the placeholder text.
        reSoap = reSoap.replaceAll("\\$string1", escapeXml(getIntent().getStringExtra("ITEMID")));
        reSoap = reSoap.replaceAll("\\$string2", escapeXml(getIntent().getStringExtra("RWSL")));
        String[] arr = getIntent().getStringExtra("RYNameLB").split(",");
        // Person count comes from the comma-split name list, for example "A,B" gives 2.
        reSoap = reSoap.replaceAll("\\$string3", arr.length + "");
        reSoap = reSoap.replaceAll("\\$string4", escapeXml(getIntent().getStringExtra("RYNameLB")));
        reSoap = reSoap.replaceAll("\\$string5", escapeXml(getIntent().getStringExtra("BZ")));
        ListBean person = (ListBean) getIntent().getSerializableExtra("person");
        reSoap = reSoap.replaceAll("\\$string6", escapeXml(person.getID()));//上报人
        ListBean XX = (ListBean) getIntent().getSerializableExtra("xiaolei");
        reSoap = reSoap.replaceAll("\\$string7", escapeXml(XX.getID()));//计划小类ID
        reSoap = reSoap.replaceAll("\\$string8", escapeXml(getIntent().getStringExtra("RYIDLB")));//人员ID
        Log.e("warn", reSoap);
        return reSoap;
    }

    //修改工作量
    private String readSoap1() {
        InputStream in;
        byte[] bytes = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("gongzuoliangxiugai.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ryid = "";
        String ryName = "";
        String ryxx = "";
        for (int i = 0; i < list_rw.size(); i++) {
            if (ryid.equals("")) {
                ryid = list_rw.get(i).getID();
            } else {
                ryid = ryid + "," + list_rw.get(i).getID();
            }

            if (ryName.equals("")) {
                ryName = list_rw.get(i).getName();
            } else {
                ryName = ryName + "," + list_rw.get(i).getName();
            }
            ryxx = ryxx + "<V_RWXXB_YYXXB_DETAILinfo><YYXXBID>" + escapeXml(list_rw.get(i).getID()) + "</YYXXBID><rwsl>" + list_rw.get(i).getNum() + "</rwsl></V_RWXXB_YYXXB_DETAILinfo>";
        }

        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", escapeXml(getIntent().getStringExtra("ITEMID")));
        reSoap = reSoap.replaceAll("\\$string2", escapeXml(JHRW_SBGZL_RWSL1.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string3", escapeXml(JHRW_SBGZL_RY.getText().toString().replace("人", ""))).replaceAll("\\$string4", escapeXml(ryName));
        // The remark is user text, so quoteReplacement stops any $ or backslash in it from being
        // read as a group reference.
        reSoap = reSoap.replaceAll("\\$string5", Matcher.quoteReplacement(escapeXml(JHRW_SBGZL_BZ.getText().toString())));//备注
        ListBean person = (ListBean) getIntent().getSerializableExtra("person");
        reSoap = reSoap.replaceAll("\\$string6", escapeXml(person.getID()));//上报人
        reSoap = reSoap.replaceAll("\\$string7", escapeXml(JHRW_SBGZL_JHXLNAME_ID.getText().toString())).replaceAll("\\$string8", escapeXml(ryid));//计划小类ID//人员ID
        // The report time is sent with its space turned back into the T separator.
        reSoap = reSoap.replaceAll("\\$string9", escapeXml(JHRW_SBGZL_time.getText().toString().replaceAll(" ", "T")));

        String photo = "";
        ListBean bean1 = (ListBean) getIntent().getSerializableExtra("itemmm");
        // New attachments are linked to the report through the ID of the itemmm extra. If any file
        // cannot be read, the method returns null and the whole modification is abandoned.
        for (int i = 0; i < list_getfile.size(); i++) {
            String base64 = fileToBase64(new File(list_getfile.get(i).getFileUrl()));
            if (base64 == null) {
                return null;
            }
            photo = photo + "<RWXXB_FILEinfo><ID></ID><RW_ID>" + escapeXml(bean1.getID()) + "</RW_ID><FileName>" + escapeXml(list_getfile.get(i).getFileName()) + "</FileName><FileUrl></FileUrl><FileContent>" +
                    escapeXml(list_getfile.get(i).getIv_description()) + "</FileContent><FileAddress>" + escapeXml(list_getfile.get(i).getAddress_pos()) + "</FileAddress><Address_X>" + escapeXml(String.valueOf(list_getfile.get(i).getmCurrentLon())) + "</Address_X>" +
                    "<Address_Y>" + escapeXml(String.valueOf(list_getfile.get(i).getmCurrentLat())) + "</Address_Y><FileByte>" + base64 + "</FileByte></RWXXB_FILEinfo>";
        }
        reSoap = reSoap.replaceAll("\\$KZGL", ryxx).replaceAll("\\$string0", photo);
        //机械、外聘人员数量
        if (JHRW_WPRY_SUM_et.getText().toString().equals("")) {
            reSoap = reSoap.replaceAll("\\$ZSFSF1", "0");
        } else {
            reSoap = reSoap.replaceAll("\\$ZSFSF1", escapeXml(JHRW_WPRY_SUM_et.getText().toString()));
        }
        if (JHRW_JXSum_et.getText().toString().equals("")) {
            reSoap = reSoap.replaceAll("\\$ZSFSF2", "0");
        } else {
            reSoap = reSoap.replaceAll("\\$ZSFSF2", escapeXml(JHRW_JXSum_et.getText().toString()));
        }

        Log.e("warn", reSoap);
        return reSoap;
    }

    //上报工作量
    private String readSoap2() {
        InputStream in;
        byte[] bytes = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("shangbaogongzuoliang1.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ryid = "";
        String ryName = "";
        String ryxx = "";
        for (int i = 0; i < list_rw.size(); i++) {
            if (ryid.equals("")) {
                ryid = list_rw.get(i).getID();
            } else {
                ryid = ryid + "," + list_rw.get(i).getID();
            }

            if (ryName.equals("")) {
                ryName = list_rw.get(i).getName();
            } else {
                ryName = ryName + "," + list_rw.get(i).getName();
            }
            ryxx = ryxx + "<V_RWXXB_YYXXB_DETAILinfo><YYXXBID>" + escapeXml(list_rw.get(i).getID()) + "</YYXXBID><rwsl>" + list_rw.get(i).getNum() + "</rwsl></V_RWXXB_YYXXB_DETAILinfo>";
        }

        String reSoap = new String(bytes).replaceAll("\\$string1", "");
        reSoap = reSoap.replaceAll("\\$string2", escapeXml(JHRW_SBGZL_RWSL1.getText().toString()));
        reSoap = reSoap.replaceAll("\\$string3", escapeXml(JHRW_SBGZL_RY.getText().toString().replace("人", ""))).replaceAll("\\$string4", escapeXml(ryName));
        reSoap = reSoap.replaceAll("\\$string5", Matcher.quoteReplacement(escapeXml(JHRW_SBGZL_BZ.getText().toString())));//备注
        ListBean person = (ListBean) getIntent().getSerializableExtra("person");
        reSoap = reSoap.replaceAll("\\$string6", escapeXml(person.getID()));//上报人
        reSoap = reSoap.replaceAll("\\$string8", escapeXml(JHRW_SBGZL_JHXLNAME_ID.getText().toString())).replaceAll("\\$string9", escapeXml(ryid));//计划小类ID//人员ID
        String photo = "";
        for (int i = 0; i < list_getfile.size(); i++) {
            String base64 = fileToBase64(new File(list_getfile.get(i).getFileUrl()));
            if (base64 == null) {
                return null;
            }
            // Attachments of a new report take RW_ID from the subclass passed in by the caller,
            // not from the subclass shown on screen.
            photo = photo + "<RWXXB_FILEinfo><ID></ID><RW_ID>" + escapeXml(XL.getID()) + "</RW_ID><FileName>" + escapeXml(list_getfile.get(i).getFileName()) + "</FileName><FileUrl></FileUrl><FileContent>" +
                    escapeXml(list_getfile.get(i).getIv_description()) + "</FileContent><FileAddress>" + escapeXml(list_getfile.get(i).getAddress_pos()) + "</FileAddress><Address_X>" + escapeXml(String.valueOf(list_getfile.get(i).getmCurrentLon())) + "</Address_X>" +
                    "<Address_Y>" + escapeXml(String.valueOf(list_getfile.get(i).getmCurrentLat())) + "</Address_Y><FileByte>" + base64 + "</FileByte></RWXXB_FILEinfo>";
        }
        reSoap = reSoap.replaceAll("\\$string0", photo).replaceAll("\\$KZGL", ryxx);//附件,人员任务量
        //机械、外聘人员数量
        if (JHRW_WPRY_SUM_et.getText().toString().equals("")) {
            reSoap = reSoap.replaceAll("\\$ZSFSF1", "0");
        } else {
            reSoap = reSoap.replaceAll("\\$ZSFSF1", escapeXml(JHRW_WPRY_SUM_et.getText().toString()));
        }
        if (JHRW_JXSum_et.getText().toString().equals("")) {
            reSoap = reSoap.replaceAll("\\$ZSFSF2", "0");
        } else {
            reSoap = reSoap.replaceAll("\\$ZSFSF2", escapeXml(JHRW_JXSum_et.getText().toString()));
        }

        Log.e("warn", reSoap);
        return reSoap;
    }

    private String[] permissions1 = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Attachments chosen on this screen, held as local file paths until submit, when each file is
     * Base64-encoded into the request.
     */
    private List<Photo> list_getfile = new ArrayList<>();
    /**
     * Callback from the local attachment adapter. Position -123456 stands for the add tile and
     * opens the attachment screen, whose Photo result code 10010 is handled in onActivityResult.
     * Any other position removes that attachment.
     */
    private FileShowAdapter1.SC_PhotoControl SC_PhotoControl = new FileShowAdapter1.SC_PhotoControl() {
        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            if (position == -123456) {
                Intent intent_file = new Intent(SBGongZuoLiang.this, XuanZeFuJianSB.class);
                intent_file.putExtra("xq", "添加");
                intent_file.putExtra("takephoto", getIntent().getSerializableExtra("takephoto"));
                startActivityForResult(intent_file, 0);
            } else {
                list_getfile.remove(position);
                setListfileData();
            }
        }

    };

    /**
     * 选择文件
     *
     * @param permissions
     */
    private void initPermission(String[] permissions) {
        String[] permissions1 = CheckPermissionUtils.checkPermission(this, permissions);
        if (permissions1.length == 0) {
            openFileExplorer();
        } else {
            chechVersion(permissions1);
        }

    }

    /**
     * 检查文件读写权限
     *
     * @param permissions1
     */
    private void chechVersion(String[] permissions1) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions1)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            openFileExplorer();
                        } else {
                            Toast.makeText(SBGongZuoLiang.this, getString(R.string.selectPower), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void openFileExplorer() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, 9999);

        } catch (Exception e) {
            Toast.makeText(SBGongZuoLiang.this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
        }

    }

    //刷新列表
    private void setListfileData() {
        if (FileAdapter != null) {
            FileAdapter.updateListView(list_getfile);
            GongGongLei.setListViewHeightBasedOnChildren(SBGZL_mListView);
        } else {
            setFileView();
        }

    }

FileShowAdapter1 FileAdapter;
    @InjectView(R.id.SBGZL_mListView)
    ExpandListView SBGZL_mListView;

    /**
     * The adapter gets list_getfile itself, and item taps open the attachment detail.
     */
    private void setFileView(){
        FileAdapter=new FileShowAdapter1(this,list_getfile,SC_PhotoControl,null);
        SBGZL_mListView.setAdapter(FileAdapter);
        SBGZL_mListView.setOnItemClickListener(new itemOnclick());
        GongGongLei.setListViewHeightBasedOnChildren(SBGZL_mListView);
    }
    private class itemOnclick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // Opens the detail screen only when there is at least one attachment, passing the
            // tapped Photo as item.
            if (list_getfile.size() > 0) {//列表
                Intent intent = new Intent(SBGongZuoLiang.this, XuanZeFuJianSB.class);
                intent.putExtra("xq", "详情");
                intent.putExtra("loca", "loca");
                intent.putExtra("item", (Serializable) list_getfile.get(i));
                startActivity(intent);
            }

        }
    }
    //跳转到图片详情
    public void imageBrower(String url, String type) {
        // Opens the image viewer with the given url and type extras.
        Intent intent = new Intent(SBGongZuoLiang.this, EmailImageFileShow.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        startActivity(intent);
    }
    /**
     * base64文件
     *
     * @param file
     * @return
     */
    public String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }


    /**
     * Escapes the five XML special characters one character at a time, so an &amp; it has just
     * written is never escaped again. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
     * Null comes back as null.
     */
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Attachments already stored on the server for the report shown. Each load appends to it,
     * which is why handler empties it before reloading.
     */
    private List<Photo> file_list = new ArrayList<>();
    ArrayList<String> list_f = new ArrayList<>();
    shangbaogongzuoliangfileAdapter Adapter = null;

    /**
     * Lists server attachments for the ITEMID extra. An anyType{} or null response counts as no
     * attachments, and onError then hides the header and grid whatever the message.
     */
    private void getFileLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "RWXXB_FileList";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/RWXXB_FileList";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("rw_id", getIntent().getStringExtra("ITEMID"));
                    org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "file");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            org.ksoap2.serialization.SoapObject soapResult = (org.ksoap2.serialization.SoapObject) envelope.bodyIn;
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<org.ksoap2.serialization.SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPD();
                        JHRW_SBGZL_file_tv.setVisibility(View.GONE);
                        _mListView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(org.ksoap2.serialization.SoapObject result) {
                        CancelPD();
                        org.ksoap2.serialization.SoapObject get_info_listResult = (org.ksoap2.serialization.SoapObject) result.getProperty("RWXXB_FileListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount1; i++) {
                            Photo lb = new Photo();
                            org.ksoap2.serialization.SoapObject soap2 = (org.ksoap2.serialization.SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID").toString()));
                            lb.setFileName(GongGongLei.getData(soap2.getProperty("FileName").toString()));
                            lb.setIv_description(GongGongLei.getData(soap2.getProperty("FileContent").toString()));
                            lb.setAddress_pos(GongGongLei.getData(soap2.getProperty("FileAddress").toString()));
                            lb.setmCurrentLon(GongGongLei.getData(soap2.getProperty("Address_X").toString()));
                            lb.setmCurrentLat(GongGongLei.getData(soap2.getProperty("Address_Y").toString()));
                            String url = GongGongLei.getData(soap2.getProperty("FileUrl").toString());
                            lb.setFileUrl(url);

                            // Every attachment goes into file_list. URLs that GongGongLei.ImageUrl
                            // accepts are also collected in list_f.
                            if (GongGongLei.ImageUrl(url)) {
                                list_f.add(url);
                            }
                            file_list.add(lb);
                        }
                        if (file_list.size() > 0) {//列表
                            JHRW_SBGZL_file_tv.setVisibility(View.VISIBLE);
                            _mListView.setVisibility(View.VISIBLE);
                        }
                        // Built once with the delete callback, the permission flags and the from
                        // extra. Later loads only refresh the rows.
                        if (Adapter == null) {
                            Adapter = new shangbaogongzuoliangfileAdapter(SBGongZuoLiang.this, file_list, del_PhotoControl, GZLLB,getIntent().getStringExtra("from"));
                            _mListView.setAdapter(Adapter);
                            _mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    try {
                                        Intent intent = new Intent(SBGongZuoLiang.this, XuanZeFuJianSB.class);
                                        intent.putExtra("xq", "详情");
                                        intent.putExtra("item", (Serializable) file_list.get(i));
                                        startActivity(intent);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } else {
                            Adapter.updateListView(file_list);
                        }

                    }
                });

    }

    @InjectView(R.id.JHRW_SBGZL_mListView)
    MyGridView _mListView;

    /**
     * Index into file_list of the attachment waiting for deletion. The delete callback sets it,
     * and readSoap3 reads it on the worker thread.
     */
    private int filePos = -1;
    private shangbaogongzuoliangfileAdapter.SC_PhotoControl del_PhotoControl = new shangbaogongzuoliangfileAdapter.SC_PhotoControl() {

        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {
            filePos = position;
            _dialog("确定删除此附件么");
        }

    };

    /**
     * Sends the single-attachment delete. msg.what is fixed at 300 and the reply string goes in
     * obj, so handler decides by comparing that string with 操作成功.
     */
    private void deletefile() {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {//开启新线程
            @Override
            public void run() {
                super.run();
                String str = readSoap3();
                String resultCode = QueryXmll.queryAddressByPhone(str, SBGongZuoLiang.this, "删除任务小类单个附件");
                Message msg = Message.obtain();
                msg.what = 300;
                msg.obj = resultCode;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Fills two placeholders: the ID of the attachment at filePos, and the ID of the deleting user
     * from the person extra.
     */
    private String readSoap3() {
        InputStream in;
        byte[] bytes = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("jihuaxiaoleidangefileshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        ListBean person = (ListBean) getIntent().getSerializableExtra("person");
        reSoap = reSoap.replaceAll("\\$string1", escapeXml(file_list.get(filePos).getID()));
        reSoap = reSoap.replaceAll("\\$string2", escapeXml(person.getID()));//删除人员

        Log.e("warn", reSoap);
        return reSoap;
    }

    /**
     * Loads the per-person quantities of the report in ITEMID. Each row also goes into name_list
     * and id_list, which are created if null, so the picker receives them later.
     */
    private void getRWNUM() {
        progress = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_RWXXB_YYXXBinfo";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Get_RWXXB_YYXXBinfo";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("rwid", getIntent().getStringExtra("ITEMID"));
                    org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        org.ksoap2.serialization.SoapObject soapResult = (org.ksoap2.serialization.SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progress);
                        Log.e("warn", e.getMessage() + "");
                    }

                    @Override
                    public void onNext(org.ksoap2.serialization.SoapObject result) {
                        GongGongLei.cancelPD(progress);
                        org.ksoap2.serialization.SoapObject get_info_listResult = (org.ksoap2.serialization.SoapObject) result.getProperty("Get_RWXXB_YYXXBinfoResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            new ListBean();
                            org.ksoap2.serialization.SoapObject soap2 = (org.ksoap2.serialization.SoapObject) get_info_listResult.getProperty(i);
                            rw_addsum bean1 = new rw_addsum();
                            bean1.setID(GongGongLei.getDataReal(soap2, "YYXXBID"));
                            bean1.setName(GongGongLei.getDataReal(soap2, "Name"));
                            // A blank quantity becomes -999, which getSum skips and isEmpty
                            // rejects. addRWSum shows it as 0.
                            if (!GongGongLei.getDataReal(soap2, "rwsl").equals("")) {
                                bean1.setNum(Float.valueOf(GongGongLei.getDataReal(soap2, "rwsl")));
                            } else {
                                bean1.setNum(-999);
                            }
                            if (name_list == null) {
                                name_list = new ArrayList<>();
                            }
                            if (id_list == null) {
                                id_list = new ArrayList<>();
                            }
                            name_list.add(bean1.getName());
                            id_list.add(bean1.getID());
                            list_rw.add(bean1);
                        }
                        //人员列表数据显示
                        if (GZLLB != null && GZLLB.getBtnEdit().equals("1")) {
                            updataData1(true);
                        } else {
                            updataData1(false);
                        }
                    }
                });
    }

    /**
     * 加载上次选择的人员
     */
    private void LoadingOldPerson() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<org.ksoap2.serialization.SoapObject>() {
            @Override
            public void call(Subscriber<? super org.ksoap2.serialization.SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "get_V_Rwxxb_User";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/get_V_Rwxxb_User";
                    org.ksoap2.serialization.SoapObject rpc = new org.ksoap2.serialization.SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", ((ListBean) getIntent().getSerializableExtra("person")).getID());
                    org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // These messages are shown as-is by the toast in onError.
                        subscriber.onError(new Exception("获取信息失败，请联系管理员"));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("暂无上次人员"));
                        } else {
                            org.ksoap2.serialization.SoapObject soapResult = (org.ksoap2.serialization.SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("暂无上次人员"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("获取信息失败，请联系管理员"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<org.ksoap2.serialization.SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        Toast.makeText(SBGongZuoLiang.this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(org.ksoap2.serialization.SoapObject result) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        if (name_list != null) {
                            name_list.clear();
                        } else {
                            name_list = new ArrayList<>();
                        }
                        if (id_list != null) {
                            id_list.clear();
                        } else {
                            id_list = new ArrayList<>();
                        }
                        org.ksoap2.serialization.SoapObject get_info_listResult = (org.ksoap2.serialization.SoapObject) result.getProperty("get_V_Rwxxb_UserResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            org.ksoap2.serialization.SoapObject soap2 = (org.ksoap2.serialization.SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            name_list.add(GongGongLei.getDataReal(soap2, "RYNameLB"));
                            id_list.add(GongGongLei.getDataReal(soap2, "YYXXBID"));
                        }
                        String name = "";
                        String id = "";
                        if (name_list.size() > 0) {
                            RYLB_LL.setVisibility(View.VISIBLE);
                            list_rw.clear();
                            // Names and IDs are joined with commas and no trailing separator, for
                            // example A and B give "A,B".
                            for (int j = 0; j < name_list.size(); j++) {//人员名字
                                if (name.equals("")) {
                                    name = name + name_list.get(j);
                                } else {
                                    name = name + "," + name_list.get(j);
                                }
                                rw_addsum bean1 = new rw_addsum();
                                bean1.setID(id_list.get(j));
                                bean1.setName(name_list.get(j));
                                bean1.setNum(0);
                                list_rw.add(bean1);
                            }
                            for (int j = 0; j < id_list.size(); j++) {//人员ID
                                if (id.equals("")) {
                                    id = id + id_list.get(j);
                                } else {
                                    id = id + "," + id_list.get(j);
                                }
                            }

                        }
                        updataData(true);
                        JHRW_SBGZL_RYNAMEID.setText(id);
                        JHRW_SBGZL_RY.setText(name_list.size() + "人");
                    }
                });
    }
    /**
     * Edits one person's quantity in a dialog, prefilled with the stored value or 0. Empty text,
     * "0", "0.0", "0.00" and anything starting with "." are rejected. Other zero spellings such as
     * "00" pass, store 0, and are caught by isEmpty at submit. A valid entry such as "2.5" is
     * stored and the total is refreshed.
     */
    private void addRWSum(final int position){
        rw_dialog = new AlertDialog.Builder(this).create();//创建对话框

        View view=LayoutInflater.from(SBGongZuoLiang.this).inflate(R.layout.addrwsum_layout,null);
        rw_dialog.setView(view);
        TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        dialog_title.setText(list_rw.get(position).getName());
        rw_gzlNum = (EditText) view.findViewById(R.id.rw_gzlNum);
        if (list_rw.get(position).getNum() > 0) {
            rw_gzlNum.setText(list_rw.get(position).getNum()+"");
        } else {
            rw_gzlNum.setText(0+"");
        }
        Button RW_cancel = (Button) view.findViewById(R.id.RW_cancel);
        Button RW_sure = (Button) view.findViewById(R.id.RW_sure);
        RW_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rw_gzlNum.getText().toString().equals("") || rw_gzlNum.getText().toString().equals("0.0")
                        || rw_gzlNum.getText().toString().equals("0.00") || rw_gzlNum.getText().toString().equals("0") || rw_gzlNum.getText().toString().startsWith(".")) {
                    Toast.makeText(SBGongZuoLiang.this, "请输入任务数量", Toast.LENGTH_SHORT).show();
                } else {
                    list_rw.get(position).setNum(Float.valueOf(rw_gzlNum.getText().toString()));
                    updataData(true);
                    rw_dialog.dismiss();
                    rw_dialog = null;
                }
            }
        });
        RW_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rw_dialog.dismiss();
                rw_dialog = null;
            }
        });
        rw_dialog.show();

    }
    /**
     * Shared by the open quantity dialog and its button listeners. The dialog field is nulled when
     * the dialog closes.
     */
    EditText rw_gzlNum;
    AlertDialog rw_dialog;

    /**
     * Status bar alpha and colour, set in onCreate before the layout is bound.
     */
    private int mAlpha;
    private int mColor;
}
