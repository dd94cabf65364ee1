/*
 * Shows the progress records for the "id" extra (kept in DKH) and decides whether the current menu
 * may add the next workflow step. onCreate starts a chain of three SOAP calls. Each call runs on
 * an io thread and is observed on the main thread. The linked-list query only toggles zj_ck. The
 * record query then fills list and the adapter. The step query then fills List_Step and works out
 * step and the add button's visibility from the first record. The add and detail screens receive
 * step and the first record. A result code of 1 from them clears list, sets isAdd and reruns the
 * chain from the record query. While isAdd is set, leaving reports the id, the first step ID and
 * the step type with result code 1001.
 */
package com.belrivia.wyp.oa;

import Adapter.JinDuGuanLiLieBiaoAdapter;

import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import braberex.JinDuGuanLiZuanJiLieBiao;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class JinDuGuanLiLieBiao extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.jdlb_mXListView)
    XListView _mListView;
    @InjectView(R.id.zj_ck)
    TextView zj_ck;
    @InjectView(R.id.zj_sx)
    TextView zj_sx;

    /**
     * Views of the search popup, found when popWindowSearch inflates it. They stay null until the
     * filter view is first clicked.
     */
    private Button SS_search;
    private TextView SS_StartTime_;
    private TextView SS_EndTime_;
    private PopupWindow popupWindow;
    /**
     * Both calendars hold the current time from onCreate. They only seed the initial day shown by
     * the two date pickers.
     */
    private Calendar calender;
    private Calendar calender2;
    private String day1;
    private String month1;
    private String dateStr;

    private String day2;
    private String month2;
    private String dateStr1;

    /**
     * A new dialog is created for every request, so cancelPD in a callback closes whichever dialog
     * the latest request created.
     */
    private MyProgressDialog progressDialog;
    /**
     * Copied from the "id" extra in onCreate. A leading "H" or "Q" chooses the step type "15流程" or
     * "45流程" for a first step and for the final-step checks.
     */
    private String DKH = "";
    /**
     * person and info come from extras and are forwarded to the detail screen. The step-list
     * callback dereferences info's menu id, so info must be present.
     */
    private ListBean person;
    private String LCName = "";
    private Information info;

    /**
     * The step the current menu may add next, set by the step-list callback or by intentPut, and
     * null when none was found. It is sent as "LCName" to the add screen, and its type is reported
     * back on exit.
     */
    ListBean step = null;
    /**
     * Records from the record query in server order, with index 0 treated as the latest record
     * throughout. The adapter is given this same list, so clearing it and calling updateListView
     * empties the screen.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private JinDuGuanLiLieBiaoAdapter adapter = null;
    /**
     * isResh and isupResh are set while a pull-to-refresh or a load-more is running. init1 clears
     * them and stops the matching animation, and MyListener ignores a new gesture while either one
     * is set.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Page counter. It is reset to 1 on refresh or search and advanced by init1 after a successful
     * load-more.
     */
    private int num = 1;
    /**
     * Becomes true once the add or detail screen returns result code 1. From then on, back and the
     * key handler set result 1001 for the caller.
     */
    private boolean isAdd = false;
    /**
     * Step definitions from the step query. The list is cleared at the start of each step query
     * and refilled only when the query succeeds.
     */
    private List<ListBean> List_Step = new ArrayList<ListBean>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jinduguanliliebiao_layout);
        ButterKnife.inject(this);
        // The title is applied in order: empty, then info's menu name, then the "id" extra plus a
        // suffix. The last one present wins.
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getStringExtra("id") != null) {
            tvMainTitle.setText(getIntent().getStringExtra("id") + "地块详情");
        }
        // The add button starts hidden and blank. Only the step-list callback can show it, after
        // both records and steps have loaded.
        btn_add_HuaXiao.setText("");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        DKH = getIntent().getStringExtra("id");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // Each request starts the next one from its own callback, so the order is fixed: linked
        // list, then records, then steps.
        getZuanJiLBResult();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.zj_ck, R.id.zj_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Without a completed add, back just finishes with no result. With one, the caller
                // gets 1001 with the "id" extra as "DKH", plus the first record's step ID and
                // step's type when they exist.
                if (isAdd) {
                    Intent intent=new Intent();
                    intent.putExtra("DKH",getIntent().getStringExtra("id"));
                    if (list.size() > 0) {
                        intent.putExtra("StepID",list.get(0).getStepID());
                    }
                    if (step!=null){
                        intent.putExtra("stepType",step.getStepType());
                    }
                    setResult(1001, intent);
                }
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // step can still be null here, for instance when there were no records. intentPut
                // then derives it from the loaded records and steps before the screen is launched.
                if (step == null) {
                    intentPut();
                }
                Intent intent = new Intent(this, JinDuGuanLiLieBiaoDetails.class);
                intent.putExtra("info", info);
                intent.putExtra("person", person);
                intent.putExtra("sb", "添加");
                intent.putExtra("id", getIntent().getStringExtra("id"));
                // The first record's step ID is sent whenever records exist. The record itself is
                // sent as "item1" only when its state is "进行中".
                if (list.size() > 0) {
                    intent.putExtra("stepID", list.get(0).getStepID());
                    if (list.get(0).getStepState().equals("进行中")) {
                        intent.putExtra("item1", list.get(0));
                    }
                }
                intent.putExtra("LCName", step);
                // Request code 0 is used for both the add and the detail launch. onActivityResult
                // looks only at the result code.
                startActivityForResult(intent, 0);
                break;
            case R.id.zj_ck:
                Intent intent1 = new Intent(this, JinDuGuanLiZuanJiLieBiao.class);
                intent1.putExtra("dikuaihao", getIntent().getStringExtra("id"));
                startActivity(intent1);
                break;
            case R.id.zj_sx:
                // The popup is built on first use and only re-shown after that, so the picked
                // dates stay in its text views between openings.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }
    //根据最新记录确定下一步流程
    private void intentPut() {
        // Follows the same rules as the step-list callback. If the first record is "合格", the
        // matching step's ID plus one gives the next ID, so StepID "2" of type "45流程" leads to the
        // step with ID "3" of that type. If it is "不合格", the same step is chosen again. Any
        // exception is caught and leaves step as it was.
        try {
            int id = -1;
            if (list.size() != 0) {
                for (int i = 0; i < List_Step.size(); i++) {
                    if (List_Step.get(i).getID().equals(list.get(0).getStepID())) {

                        if (list.get(0).getStepState().equals("合格")) {
                            if (list.get(0).getStepType().equals(List_Step.get(i).getStepType()) && list.get(0).getStepID().equals(List_Step.get(i).getID())) {
                                id = Integer.parseInt(List_Step.get(i).getID()) + 1;
                                break;
                            }
                        } else if (list.get(0).getStepState().equals("不合格")) {
                            if (list.get(0).getStepType().equals(List_Step.get(i).getStepType()) && list.get(0).getStepID().equals(List_Step.get(i).getID())) {
                                step = List_Step.get(i);
                                break;
                            }
                        }
                    }

                }
                // If no step matched, id stays -1, no step carries that ID, and step remains null.
                if (list.get(0).getStepState().equals("合格")) {
                    for (int i = 0; i < List_Step.size(); i++) {
                        if (list.get(0).getStepType().equals(List_Step.get(i).getStepType()) && List_Step.get(i).getID().equals(String.valueOf(id))) {
                            step = List_Step.get(i);
                            return;
                        }
                    }
                }

            } else {
                // With no records, the first step is ID "1" of type "15流程" for an id starting with
                // "H", or of type "45流程" for one starting with "Q". Any other prefix leaves step
                // null.
                if (List_Step.size() > 0) {
                    for (int i = 0; i < List_Step.size(); i++) {
                        if (DKH.startsWith("H")) {
                            if (List_Step.get(i).getStepType().equals("15流程") && List_Step.get(i).getID().equals("1")) {
                                step = List_Step.get(i);
                                Log.e("warn", "HL");
                                break;
                            }
                        } else if (DKH.startsWith("Q")) {
                            if (List_Step.get(i).getStepType().equals("45流程") && List_Step.get(i).getID().equals("1")) {
                                step = List_Step.get(i);
                                Log.e("warn", "QL");
                                break;
                            }
                        }
                    }
                    if (step == null) {
                        Log.e("warn", "nullL");
                    }
                } else {
                    Log.e("warn", "0L");
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Loads the records for DKH and appends them to list, so callers clear list first when they
     * want a fresh load. On success, or on a no-data reply, it goes on to the step query. Any
     * other error ends the chain here.
     */
    private void getZSGCLBResult() {
        // The dialog created here is closed in whichever callback runs.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    //获得连接
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "KanCha_JianCeJinDu_LiuCheng_List";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/KanCha_JianCeJinDu_LiuCheng_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("DiKuanHao", DKH);

                    //生成调用WebService方法的SOAP请求信息，并执行调用
                    final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);//设置请求参数

                    // The transport waits up to 10000 ms. A failed call is reported as a plain
                    // "error".
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        Log.e("warn", e.getMessage() + "e.getMessage()");
                        subscriber.onError(new Exception("error"));
                    }
                    //获取返回的数据
                    SoapObject soapResponse = null;
                    Log.e("warn", envelope.getResponse() + "envelope");
                    // A reply that prints as "anyType{}" is an empty result. Like a null response,
                    // it is reported as "无数据" so the observer can tell it apart from a failure.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            // The whole body is passed on, and onNext extracts the ListResult
                            // property itself.
                            soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    Log.e("warn", e.getMessage() + "e.getMessage()");
                    // Only the "服务器维护中" message is kept, so the observer can show the
                    // contact-the-administrator toast. Any other exception becomes "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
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
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(JinDuGuanLiLieBiao.this,"暂无数据",Toast.LENGTH_SHORT).show();
                            // An empty record list still loads the steps, so the add button can
                            // appear for a first step.
                            getKanCha_JianCeStep_List();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(JinDuGuanLiLieBiao.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(JinDuGuanLiLieBiao.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                        }
                        // Passing "0" stops any running refresh or load-more animation without
                        // advancing num.
                        init1("0");
                        if (list.size() < 20) {
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        //获取返回的数据
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_JianCeJinDu_LiuCheng_ListResult");
                        int propertyCount = get_info_listResult.getPropertyCount();

                        //解析SoapObject中的数据
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap, lb);
                            list.add(lb);
                        }
                        // 设置适配器
                        if (adapter == null) {
                            adapter = new JinDuGuanLiLieBiaoAdapter(JinDuGuanLiLieBiao.this, list);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(false);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        if (list.size() < 20) {
                            _mListView.setPullLoadEnable(false);
                        } else {
                            _mListView.setPullLoadEnable(false);
                        }
                        // Passing "1" lets init1 advance num when this load was a load-more.
                        init1("1");
                        //获取列表后再获取步骤
                        getKanCha_JianCeStep_List();
                    }
                });

    }

    /**
     * Formats the current time as a two-digit month and day followed by 24-hour time, for the list
     * view's last-refresh label.
     */
    private String getTime() {
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Copies each named record field from one SOAP child into lb through GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap, ListBean lb) {
        Log.e("warn", soap.toString());
        lb.setID(GongGongLei.getDataReal(soap, "ID"));
        lb.setDiKuaiHao(GongGongLei.getDataReal(soap, "DiKuaiHao"));
        lb.setStepID(GongGongLei.getDataReal(soap, "StepID"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap, "BeiZhu"));
        lb.setOp_time(GongGongLei.getDataReal(soap, "op_time"));
        lb.setOp_user(GongGongLei.getDataReal(soap, "op_user"));
        lb.setStepName(GongGongLei.getDataReal(soap, "StepName"));
        lb.setStepTo(GongGongLei.getDataReal(soap, "StepTo"));
        lb.setOp_username(GongGongLei.getDataReal(soap, "op_username"));
        lb.setStepState(GongGongLei.getDataReal(soap, "StepState"));
        lb.setStepBtns(GongGongLei.getDataReal(soap, "StepBtns"));
        lb.setStepType(GongGongLei.getDataReal(soap, "StepType"));

        // An empty FileList prints as "anyType{}" and leaves lb's file list unset. Otherwise each
        // child becomes a Photo with its URL, name and time.
        if (!soap.getProperty("FileList").toString().equals("anyType{}")) {
            List<Photo> list_file = new ArrayList<Photo>();
            SoapObject file_ = (SoapObject) soap.getProperty("FileList");
            for (int i = 0; i < file_.getPropertyCount(); i++) {
                SoapObject file_Child = (SoapObject) file_.getProperty(i);
                Photo p = new Photo();
                p.setFileUrl(GongGongLei.getDataReal(file_Child, "FileUrl"));
                p.setFileName(GongGongLei.getDataReal(file_Child, "FileName"));
                p.setOp_time(GongGongLei.getDataReal(file_Child, "op_time"));
                list_file.add(p);
            }
            lb.setList_File(list_file);
        }
    }

    /**
     * value "1" marks a successful load and "0" a failed one. Only a load-more advances num, and
     * only when it succeeded.
     */
    private void init1(String value) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (value.equals("1")) {
                num++;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 counts as a change. The screen is emptied, isAdd is set for the exit
        // result, and the records and steps are reloaded. The linked-list query is not repeated.
        if (resultCode == 1) {
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            isAdd = true;
            getZSGCLBResult();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back, and sets the same result as the back button whenever
        // isAdd is true. The key still goes on to the default handling.
        if (isAdd){
            Intent intent=new Intent();
            intent.putExtra("DKH",getIntent().getStringExtra("id"));
            if (list.size() > 0) {
                intent.putExtra("StepID",list.get(0).getStepID());
            }
            if (step!=null){
                intent.putExtra("stepType",step.getStepType());
            }
            setResult(1001, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    //获取流程信息
    private void getKanCha_JianCeStep_List() {
        // Cleared before the request so that a failed query leaves no stale steps.
        List_Step.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    //获得连接
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "KanCha_JianCeStep_List";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/KanCha_JianCeStep_List";
                    // The step query sends no property. The callback filters the returned steps by
                    // type and ID itself.
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    //生成调用WebService方法的SOAP请求信息，并执行调用
                    final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);//设置请求参数

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    //获取返回的数据
                    SoapObject soapResponse = null;
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        // No-data replies and generic errors are silent here, and only the
                        // maintenance message shows a toast. The add button keeps its current
                        // state.
                        if ("无数据".equals(e.getMessage())) {
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(JinDuGuanLiLieBiao.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        //获取返回的数据
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_JianCeStep_ListResult");
                        int propertyCount = get_info_listResult.getPropertyCount();
                        //解析SoapObject中的数据
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap = (SoapObject) get_info_listResult.getProperty(i);
                            setData1(soap, lb);
                            List_Step.add(lb);
                        }
                        // Under menu id "1411" the add button is always hidden. Otherwise the
                        // first record, or the lack of one, decides.
                        if (!info.getMenuID().equals("1411")) {

                            if (list.size() != 0) {
                                // A "合格" record with StepID "2" for an id starting with "Q", or
                                // "4" for one starting with "H", hides the button. It returns
                                // before step is recomputed, so step keeps its earlier value.
                                if (DKH.startsWith("Q")) {
                                    if (list.get(0).getStepID().equals("2") && list.get(0).getStepState().equals("合格")) {
                                        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                } else if (DKH.startsWith("H")) {
                                    if (list.get(0).getStepID().equals("4") && list.get(0).getStepState().equals("合格")) {
                                        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                }
                                // step is recomputed from scratch. "合格" moves to the step with the
                                // next ID in the same type, while "不合格" and "进行中" keep the current
                                // step. For example, a "不合格" record with StepID "3" of type "15流程"
                                // selects the step with ID "3" of that type.
                                step = null;
                                int id = -1;
                                for (int i = 0; i < List_Step.size(); i++) {
                                    if (List_Step.get(i).getID().equals(list.get(0).getStepID())) {
                                        Log.e("warn", list.get(0).getStepID() + "list.get(0).getStepID()");
                                        if (list.get(0).getStepState().equals("合格")) {
                                            if (list.get(0).getStepType().equals(List_Step.get(i).getStepType()) && list.get(0).getStepID().equals(List_Step.get(i).getID())) {
                                                id = Integer.parseInt(List_Step.get(i).getID()) + 1;
                                                Log.e("warn", id + "id");
                                                break;
                                            }
                                        } else if (list.get(0).getStepState().equals("不合格")) {
                                            if (list.get(0).getStepType().equals(List_Step.get(i).getStepType()) && list.get(0).getStepID().equals(List_Step.get(i).getID())) {
                                                step = List_Step.get(i);
                                                break;
                                            }
                                        } else if (list.get(0).getStepState().equals("进行中")) {
                                            if (list.get(0).getStepType().equals(List_Step.get(i).getStepType()) && list.get(0).getStepID().equals(List_Step.get(i).getID())) {
                                                step = List_Step.get(i);
                                                break;
                                            }
                                        }
                                    }

                                }

                                // The id check stops a "合格" record whose step was not found from
                                // searching for ID "-1".
                                if (id != -1 && list.get(0).getStepState().equals("合格")) {
                                    for (int i = 0; i < List_Step.size(); i++) {
                                        if (list.get(0).getStepType().equals(List_Step.get(i).getStepType()) && List_Step.get(i).getID().equals(String.valueOf(id))) {
                                            step = List_Step.get(i);
                                            Log.e("warn", List_Step.get(i).getStepName() + "getStepName");
                                            break;
                                        }
                                    }
                                }

                                // The button shows "添加" only when the chosen step's StepTo equals
                                // this menu's id, so each menu can add only the steps routed to
                                // it.
                                if (step != null) {
                                        if (step.getStepTo().equals(info.getMenuID())) {
                                            btn_add_HuaXiao.setVisibility(View.VISIBLE);
                                            btn_add_HuaXiao.setText("添加");
                                        } else {
                                            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                                        }
                                } else {
                                    btn_add_HuaXiao.setVisibility(View.INVISIBLE);

                                }
                                // A record still "进行中" always hides the button, even when its step
                                // is routed to this menu. step is kept for the item-click
                                // "visable" flag.
                                if (list.get(0).getStepState().equals("进行中")) {
                                    btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                                }


                            } else {
                                // With no records, only step ID "1" of the type matching the id
                                // prefix is checked. step is left null here and is filled by
                                // intentPut when add is clicked.
                                if (DKH.startsWith("Q")) {
                                    for (int i = 0; i < List_Step.size(); i++) {
                                        if (List_Step.get(i).getStepType().equals("45流程") && List_Step.get(i).getID().equals("1")) {
                                            if (info.getMenuID().equals(List_Step.get(i).getStepTo())) {
                                                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                                                btn_add_HuaXiao.setText("添加");
                                                break;
                                            }
                                        }
                                    }
                                } else if (DKH.startsWith("H")) {
                                    for (int i = 0; i < List_Step.size(); i++) {
                                        if (List_Step.get(i).getStepType().equals("15流程") && List_Step.get(i).getID().equals("1")) {
                                            if (info.getMenuID().equals(List_Step.get(i).getStepTo())) {
                                                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                                                btn_add_HuaXiao.setText("添加");
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
                        }
                    }
                });

    }

    /**
     * Steps carry only ID, name, StepTo, type and buttons. The fields that exist only on records
     * stay unset.
     */
    private void setData1(SoapObject soap, ListBean lb) {
        Log.e("warn", soap.toString());
        lb.setID(GongGongLei.getDataReal(soap, "ID"));
        lb.setStepName(GongGongLei.getDataReal(soap, "StepName"));
        lb.setStepTo(GongGongLei.getDataReal(soap, "StepTo"));
        lb.setStepType(GongGongLei.getDataReal(soap, "StepType"));
        lb.setStepBtns(GongGongLei.getDataReal(soap, "StepBtns"));

    }

    //获取关联列表
    private void getZuanJiLBResult() {
        // Queries the linked list for the "id" extra only to decide whether zj_ck shows. Success
        // and error both continue with the record query.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    //获得连接
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "KanCha_JianCeJinDu_GuanLian_List";
                    String soapAction = "http://tempuri.org/KanCha_JianCeJinDu_GuanLian_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("dikuaihao", getIntent().getStringExtra("id"));
                    //生成调用WebService方法的SOAP请求信息，并执行调用
                    final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);//设置请求参数

                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    //获取返回的数据
                    SoapObject soapResponse = null;
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else {
                            soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        // Any error, including an empty reply, leaves zj_ck's visibility unchanged
                        // and still continues the chain.
                        getZSGCLBResult();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        //获取返回的数据
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("KanCha_JianCeJinDu_GuanLian_ListResult");
                        int propertyCount = get_info_listResult.getPropertyCount();
                        // Any returned child makes zj_ck visible. An empty result hides it without
                        // keeping its space.
                        if (propertyCount > 0) {
                            zj_ck.setVisibility(View.VISIBLE);
                        } else {
                            zj_ck.setVisibility(View.GONE);
                        }
                        getZSGCLBResult();
                    }
                });
    }

    //搜索条件
    private void popWindowSearch() {
        // Builds the date-filter popup below the add button and dims the window to 0.75 while it
        // is open. Two sections of the inflated layout are hidden.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this)
                .inflate(R.layout.sousuo_layout, null);
        SS_StartTime_ = (TextView) addview
                .findViewById(R.id.SS_StartTime_);
        SS_EndTime_ = (TextView) addview
                .findViewById(R.id.SS_EndTime_);
        RelativeLayout BH = (RelativeLayout) addview.findViewById(R.id.BH);
        BH.setVisibility(View.GONE);
        RelativeLayout Last_ss = (RelativeLayout) addview.findViewById(R.id.Last_ss);
        Last_ss.setVisibility(View.GONE);
        SS_search = (Button) addview
                .findViewById(R.id.SS_search);
        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());

        // The third argument makes the popup focusable. Together with outside touches and a
        // background, this lets a touch outside close it and fire the dismiss listener.
        popupWindow = new PopupWindow(addview, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.i("jdoe", "onTouch : ");
                return false;
            }
        });
        // Dismissing restores full window opacity, since the dim is a window attribute and is not
        // part of the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // 设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        // 设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    // 设置添加屏幕的背景透明度
    public void setBackgroundAlpha(float al) {
        // 1 is fully opaque. Lower values make the whole activity window translucent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * One listener serves the popup's three views and dispatches on the view id.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.SS_StartTime_:
                    getStartTime();
                    break;
                case R.id.SS_EndTime_:
                    getEndTime();
                    break;
                case R.id.SS_search:
                    // Search restarts at page 1 with an empty list, reloads the records and steps,
                    // then closes the popup. The picked dates stay in startTime and endTime.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getZSGCLBResult();
                    closePopwindow();
                    break;
            }
        }
    }


    /**
     * Opens a picker seeded with calender's date. The pick is written as year-month-day with a
     * two-digit month and day.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so it is raised by one before padding. Month
                        // index 2 with day 5 gives "-03-05" after the year.
                        if (monthOfYear + 1 <= 9) {
                            month1 = "0" + (monthOfYear + 1);
                        } else {
                            month1 = (monthOfYear + 1) + "";
                        }

                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = dayOfMonth + "";
                        }
                        dateStr = year + "-" + month1 + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                        startTime = dateStr;
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Filled by the pickers as yyyy-MM-dd text, and empty until a date is picked.
     */
    String startTime = "";
    String endTime = "";

    /**
     * Formats the same way as getStartTime, but is seeded from calender2 and writes to SS_EndTime_
     * and endTime.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 <= 9) {
                            month2 = "0" + (monthOfYear + 1);
                        } else {
                            month2 = (monthOfYear + 1) + "";
                        }

                        if (dayOfMonth <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else {
                            day2 = dayOfMonth + "";
                        }
                        dateStr1 = year + "-" + month2 + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                        endTime = dateStr1;
                    }
                }, calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    //列表项点击，打开详情
    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {

        /**
         * The clicked position counts one row ahead of the data, so position - 1 selects the
         * record. The detail screen opens in "详情" mode and gets "visable" only when the computed
         * step is routed to this menu.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Intent intent = new Intent(JinDuGuanLiLieBiao.this, JinDuGuanLiLieBiaoDetails.class);
            intent.putExtra("info", info);
            intent.putExtra("person", person);
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("sb", "详情");
            intent.putExtra("stepID", list.get(position - 1).getStepID());
            intent.putExtra("id", getIntent().getStringExtra("id"));
            if (step != null && step.getStepTo().equals(info.getMenuID())) {
                intent.putExtra("visable", "visable");
            }
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Handles the list view's pull-to-refresh and load-more gestures. Each one is ignored while
     * either kind of load is running.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Refresh clears list and reloads from page 1. The flag is set before the request so
            // init1 can stop the animation when the request ends.
            if (isResh || isupResh) {
                return;
            }
            num = 1;
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            isResh = true;
            getZSGCLBResult();
        }

        @Override
        public void onLoadMore() {
            if (isupResh || isResh) {
                return;
            }
            if (list == null) {
                list = new ArrayList<ListBean>();
            }
            // Load-more moves num past the first page, then reloads records without clearing list,
            // so they are appended after the existing ones. init1 advances num again after a
            // successful load.
            if (num == 1) {
                num = num + 1;
            }

            getZSGCLBResult();
            isupResh = true;
            Log.e("warn", "sadasdasdasdsad");

        }
    }
}
