/*
 * Lets the user pick one or several projects from a paged SOAP list and hands the choice back to
 * the caller with result code 1077. init reads the intent extras that set the mode: a non-empty
 * duoxuan turns on multi-select, and a non-empty jh calls Project_List_All_My_Page instead of
 * Project_List_All_Depart_Page. getLB runs the request on an IO thread and, back on the main
 * thread, appends the rows to list, creates the adapter once and sets load-more. The filter popup,
 * pull-to-refresh and load-more all reset or advance num and then call getLB again. num, isResh
 * and isupResh are the shared paging state, and init1 settles them after each request.
 */
package com.belrivia.wyp.oa;

import Adapter.XuanZeXiangMuActivityNewAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import renrovia.XuanZeBuMen3;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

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

public class XuanZeXiangMuNewActivity extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.XZXM_mListView)
    XListView XMGL_mListView;
    /**
     * Created on the first successful load and kept after that; every later change to list is
     * pushed to it through updateListView.
     */
    private XuanZeXiangMuActivityNewAdapter Adapter;
    /**
     * The ListBean passed as personInformation1. Its ID is sent as userid, its QXDM decides
     * whether the department filter is shown, and its DepartID is sent by getSuo. It must be
     * present, because its getters are called without a null check.
     */
    private ListBean person;
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr1;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    private PopupMenuView mPopupMenuView11;
    /**
     * These popup fields stay null until popWindowSearch inflates the popup; getLB checks each one
     * and sends a default while it is null.
     */
    TextView XZXM_ProjectName;
    TextView XZXM_startTime;
    TextView XZXM_endTime;
    TextView XZXM_SFWC;
    ImageView xl_complete;
    EditText XZXM_Address;
    TextView XZXM_department;
    @InjectView(R.id.XZXM_sxRL)
    RelativeLayout XZXM_sxRL;
    @InjectView(R.id.xzxm_yxztv)
    TextView xzxm_yxztv;
    @InjectView(R.id.xzxx_select)
    ImageView xzxx_select;
    private PopupWindow popupWindow;
    /**
     * Any non-empty value turns on multi-select; null or "" means a single tap returns one
     * project.
     */
    String duoxuan="";
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_suo;
    /**
     * A non-empty value selects the Project_List_All_My_Page request and its matching result
     * property; otherwise the department request is used.
     */
    String jh="";
    /**
     * The 1-based page index sent as pageIndex. onRefresh and a search reset it to 1, and init1
     * advances it after a successful load-more.
     */
    private int num = 1;
    /**
     * All rows loaded so far, across pages, in server order. The adapter shows this same list
     * object, so clearing it empties the view once updateListView is called.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Checked rows in multi-select mode, keyed by project ID. Its size is the count shown in
     * xzxm_yxztv, and a duplicate ID replaces the earlier entry instead of adding one.
     */
    private Map<String, ListBean> list_map=new HashMap<String, ListBean>();
    String project_name="";
    /**
     * Sent as departidsuo with the department request only. It stays empty until the department
     * picker or getSuo fills it.
     */
    String departidsuo="";
    String iswai="";
    /**
     * While either flag is true, MyListener ignores new pull gestures, so the list view has at
     * most one request in flight.
     */
    private boolean isResh = false;//onRefresh修改xlistview中的数据
    private boolean isupResh = false;//onLoadMore修改xlistview中的数据
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzexiangmumain_layout);
        // inject has to follow setContentView because it looks the views up in the layout that was
        // just set, and init uses them right away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("选择项目");
        btn_add_HuaXiao.setText("");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        duoxuan=getIntent().getStringExtra("duoxuan");
        jh=getIntent().getStringExtra("jh");
        CX_iv.setVisibility(View.VISIBLE);
        // Multi-select shows the selection bar with a zero count. Single-select hides the bar,
        // because a row tap returns at once.
        if(duoxuan!=null&&!duoxuan.equals("")){
            XZXM_sxRL.setVisibility(View.VISIBLE);
            xzxm_yxztv.setText("已选中" + "(0)"+ "个项目");
            xzxx_select.setImageResource(R.drawable.check_no);
        }else{
            XZXM_sxRL.setVisibility(View.GONE);
        }
        // The first page loads with num at 1 and both flags false, so init1 neither stops an
        // indicator nor advances the page.
        getLB();
    }
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.XZXM_sx,R.id.xzxx_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and reused, so filter fields keep their values between
                // openings. A reshown popup dims the window too.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            // Acts as clear-all: when anything is checked, it unchecks every loaded row and
            // empties list_map. When nothing is checked, the tap does nothing.
            case R.id.xzxx_select:
                if(list_map.size()>0) {
                    list_map.clear();
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).setCheck("false");
                    }
                    xzxx_select.setImageResource(R.drawable.check_no);
                    xzxm_yxztv.setText("已选中" + "(0)"+ "个项目");
                    if(Adapter!=null){
                        Adapter.updateListView(list);
                    }
                }
                break;
            case R.id.XZXM_sx:
                String ID="";
                String XMName="";
                // Builds a quoted, comma-separated ID list and a plain comma-separated name list
                // from the checked entries; for example, IDs 7 and 9 give "'7','9'". The order
                // follows HashMap iteration, not the order of the list.
                for (Map.Entry<String, ListBean> item : list_map.entrySet()) {
                    if(item.getValue().getCheck().equals("true")){
                        if(ID.equals("")){
                            ID="'"+item.getValue().getID()+"'";
                        }else{
                            ID+=",'"+item.getValue().getID()+"'";
                        }
                        if(XMName.equals("")){
                            XMName=item.getValue().getProjectName();
                        }else{
                            XMName+=","+item.getValue().getProjectName();
                        }
                    }

                }
                // With nothing checked, the activity stays open and only shows a toast.
                if(ID.equals("")){
                    Toast.makeText(XuanZeXiangMuNewActivity.this,"请选择项目",
                            Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("ID",ID);
                    intent.putExtra("XMName",XMName);
                    // This is the same result code 1077 as single-select, but the extras are ID
                    // and XMName instead of item.
                    setResult(1077, intent);
                    finish();
                }
                break;
        }
    }
    /**
     *项目管理列表
     */
    private void getLB() {
        // The dialog is created before the request starts, and cancelPD dismisses it whichever way
        // the subscriber finishes.
        progressDialog = new MyProgressDialog(XuanZeXiangMuNewActivity.this, false, "");
        // call runs on an IO thread because of subscribeOn, and that includes the reads of the
        // filter fields below.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace="http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName;
                    String soapAction;
                    // The method chosen here has to match the result property read in onNext, so
                    // both places test jh the same way.
                    if(jh!=null&&!jh.equals("")){
                        methodName = "Project_List_All_My_Page";
                        soapAction = "http://tempuri.org/Project_List_All_My_Page";
                    }else{
                        methodName = "Project_List_All_Depart_Page";
                        soapAction = "http://tempuri.org/Project_List_All_Depart_Page";
                    }
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", person.getID());
                    // The page size must stay in step with the 20 used in the page-size check in
                    // onNext.
                    rpc.addProperty("pageSize", "20");
                    rpc.addProperty("pageIndex", num);
                    // While the popup exists, the field is read again on every request. A
                    // load-more therefore uses whatever text is in the filter at that moment, not
                    // the text of the last search.
                    if (XZXM_ProjectName != null) {
                        project_name = XZXM_ProjectName.getText().toString();
                    }
                    rpc.addProperty("project_name", project_name);
                    if (XZXM_startTime != null) {
                        rpc.addProperty("dateS", XZXM_startTime.getText().toString());
                    } else {
                        rpc.addProperty("dateS", "");
                    }
                    if (XZXM_endTime != null) {
                        rpc.addProperty("dateE", XZXM_endTime.getText().toString());
                    } else {
                        rpc.addProperty("dateE", "");
                    }
                    if (XZXM_Address != null) {
                        rpc.addProperty("dizhi", XZXM_Address.getText().toString());
                    } else {
                        rpc.addProperty("dizhi", "");
                    }
                    // Before the popup exists, the completion filter is sent as 全部, which is also
                    // the text the popup starts with and the first menu option.
                    if (XZXM_SFWC != null) {
                        rpc.addProperty("wancheng", XZXM_SFWC.getText().toString());
                    } else {
                        rpc.addProperty("wancheng", "全部");
                    }
                    // iswai and departidsuo go only with the department request. iswai takes the
                    // iswan extra, or "" when the extra is absent.
                    if(jh==null||jh.equals("")){
                        if(getIntent().getStringExtra("iswan")!=null){
                            rpc.addProperty("iswai",getIntent().getStringExtra("iswan"));
                            Log.e("warn", getIntent().getStringExtra("iswan") + "iswan");
                        }else{
                            rpc.addProperty("iswai","");
                        }
                        rpc.addProperty("departidsuo",departidsuo);
                    }
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // Setting dotNet makes ksoap2 encode the request in the form that .NET SOAP
                    // services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is 20000 ms; getSuo uses 10000.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 20000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "175");
                    if (envelope.getResponse() != null) {
                        // A response that prints as anyType{} is treated like a null one: it
                        // raises the 无数据 error, and onError gives that error its own toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // onNext receives the whole bodyIn rather than getResponse, so it must
                            // first pick out the matching ...Result property.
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                init1("0");
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(XuanZeXiangMuNewActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(XuanZeXiangMuNewActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(XuanZeXiangMuNewActivity.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // When nothing is loaded at all, load-more is turned off so an empty list cannot
                // be paged.
                if(list.size()==0){
                    XMGL_mListView.setPullLoadEnable(false);
                }
            }
            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject soap;
                if (jh != null && !jh.equals("")) {
                    soap = (SoapObject) result.getProperty("Project_List_All_My_PageResult");
                } else {
                    soap = (SoapObject) result.getProperty("Project_List_All_Depart_PageResult");
                }
                // Each child property is one project row. Rows are appended, so anything that
                // restarts at page 1 must clear list first, as onRefresh and the search do.
                for (int i = 0; i < soap.getPropertyCount(); i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) soap.getProperty(i);
                   Log.e("warn",soap2.toString());
                    setdata(soap2,lb);
                    list.add(lb);
                }
                // The adapter, the item-click handler and the pull listeners are set up only on
                // the first success; later pages only notify the adapter.
                if (Adapter == null) {
                    Adapter = new XuanZeXiangMuActivityNewAdapter(XuanZeXiangMuNewActivity.this, list);
                    XMGL_mListView.setAdapter(Adapter);
                    XMGL_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // In multi-select mode a tap toggles the row's check, keeps list_map
                            // in step, and then refreshes the count and the clear-all icon.
                            if(duoxuan!=null&&!duoxuan.equals("")) {
                                if(list.get(i - 1).getCheck().equals("true")){
                                    list.get(i - 1).setCheck("false");
                                    if(list_map.get(list.get(i-1).getID())!=null){
                                        list_map.remove(list.get(i-1).getID());
                                    }
                                }else{
                                    list.get(i-1).setCheck("true");
                                    list_map.put(list.get(i-1).getID(),list.get(i-1));
                                }
                                Adapter.updateListView(list);
                                xzxm_yxztv.setText("已选中" + "(" + list_map.size() + ")" + "个项目");
                                if(list_map.size()>0){
                                    xzxx_select.setImageResource(R.drawable.check);
                                }else{
                                    xzxx_select.setImageResource(R.drawable.check_no);
                                }
                            }else{
                                // In single-select mode the tapped row is returned as item with
                                // result code 1077, and the activity closes.
                                Intent intent = new Intent();
                                intent.putExtra("item", (Serializable) list.get(i-1));
                                setResult(1077, intent);
                                finish();
                            }
                        }
                    });
                    XMGL_mListView.setPullRefreshEnable(true);
                    XMGL_mListView.setPullLoadEnable(true);
                    // Load-more has to be pulled; reaching the end of the list does not start it.
                    XMGL_mListView.setAutoLoadEnable(false);
                    XMGL_mListView.setXListViewListener(new MyListener());
                    XMGL_mListView.setRefreshTime(getTime());
                } else {
                    Adapter.updateListView(list);
                }
                // This compares the page just received, not the whole list, with the page size
                // of 20. A short page turns load-more off.
                if(soap.getPropertyCount()<20){
                    XMGL_mListView.setPullLoadEnable(false);
                }else{
                    XMGL_mListView.setPullLoadEnable(true);
                }
                // On success, init1("1") stops the indicators and, if this request was a
                // load-more, moves num to the next page.
                init1("1");
            }
        });
    }
    /**
     * Gives the refresh-time label as month-day with a 24-hour time.
     */
    private String  getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }
    /**
     * Settles the paging flags after a request and clears whichever indicator was running. Only a
     * successful load-more ("1") adds one to num. For example, a load-more at num 2 that succeeds
     * leaves num at 3, while a failure ("0") keeps it at 2 for the retry.
     */
    private void init1(String i) {
        if (isResh == true) {
            XMGL_mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh == true) {
            XMGL_mListView.stopLoadMore();
            isupResh = false;
            if(i.equals("1")){
                num = num+1;
            }
        }
    }
    /**
     * Copies one result row into lb, turning "anyType{}" fields into "". Rows start unchecked,
     * except in single-select mode, where the row whose ID equals the "projectid" extra is
     * pre-checked, and in multi-select mode, where a row already in list_map stays checked and
     * replaces its map entry.
     */
    private void setdata(SoapObject soap,ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap, "ID"));
        lb.setCheck("false");
        if(duoxuan==null||duoxuan.equals("")){
            if(getIntent().getStringExtra("projectid")!=null){
                if(lb.getID().equals(getIntent().getStringExtra("projectid"))){
                    lb.setCheck("true");
                }
            }
        }else if(list_map.get(lb.getID())!=null){
            lb.setCheck("true");
            // Replacing the map entry points list_map at the new ListBean, so a later toggle of
            // this row acts on the object that list now holds.
            list_map.put(lb.getID(),lb);
        }
        lb.setProjectName(GongGongLei.getDataReal(soap, "ProjectName"));
        // Every field from here on follows the same rule: a value that prints as anyType{} becomes
        // "", and anything else is stored as its string form.
        if (soap.getProperty("ProjectType").toString().equals("anyType{}")) {
            lb.setProjectType("");
        } else {
            lb.setProjectType(soap.getProperty("ProjectType").toString());
        }
        if (soap.getProperty("ProjectMoney").toString().equals("anyType{}")) {
            lb.setProjectMoney("");
        } else {
            lb.setProjectMoney(soap.getProperty("ProjectMoney").toString());
        }
        if (soap.getProperty("ProjectJFRY").toString().equals("anyType{}")) {
            lb.setProjectJFRY("");
        } else {
            lb.setProjectJFRY(soap.getProperty("ProjectJFRY").toString());
        }
        if (soap.getProperty("ProjectJFLXFS").toString().equals("anyType{}")) {
            lb.setProjectJFLXFS("");
        } else {
            lb.setProjectJFLXFS(soap.getProperty("ProjectJFLXFS").toString());
        }
        if (soap.getProperty("ProjectAddress").toString().equals("anyType{}")) {
            lb.setProjectAddress("");
        } else {
            lb.setProjectAddress(soap.getProperty("ProjectAddress").toString());
        }
        if (soap.getProperty("BZ").toString().equals("anyType{}")) {
            lb.setBZ("");
        } else {
            lb.setBZ(soap.getProperty("BZ").toString());
        }
        if (soap.getProperty("Name").toString().equals("anyType{}")) {
            lb.setName("");
        } else {
            lb.setName(soap.getProperty("Name").toString());
        }
        if (soap.getProperty("ProjectMoneyJH").toString().equals("anyType{}")) {
            lb.setProjectMoneyJH("");
        } else {
            lb.setProjectMoneyJH(soap.getProperty("ProjectMoneyJH").toString());
        }
        if (soap.getProperty("RJCFMoney").toString().equals("anyType{}")) {
            lb.setRJCFMoney("");
        } else {
            lb.setRJCFMoney(soap.getProperty("RJCFMoney").toString());
        }
        if (soap.getProperty("BZJMoney").toString().equals("anyType{}")) {
            lb.setBZJMoney("");
        } else {
            lb.setBZJMoney(soap.getProperty("BZJMoney").toString());
        }
        if (soap.getProperty("JingBanRen").toString().equals("anyType{}")) {
            lb.setJingBanRen("");
        } else {
            lb.setJingBanRen(soap.getProperty("JingBanRen").toString());
        }
        if (soap.getProperty("DepartName").toString().equals("anyType{}")) {
            lb.setDepartName("");
        } else {
            lb.setDepartName(soap.getProperty("DepartName").toString());
        }
        if (soap.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap.getProperty("DepartID").toString());
        }
        if (soap.getProperty("QianYueYear").toString().equals("anyType{}")) {
            lb.setQianYueYear("");
        } else {
            lb.setQianYueYear(soap.getProperty("QianYueYear").toString());
        }
        if (soap.getProperty("HeTongBianHao").toString().equals("anyType{}")) {
            lb.setHeTongBianHao("");
        } else {
            lb.setHeTongBianHao(soap.getProperty("HeTongBianHao").toString());
        }
        if (soap.getProperty("ZhongBiaoRiQi").toString().equals("anyType{}")) {
            lb.setZhongBiaoRiQi("");
        } else {
            lb.setZhongBiaoRiQi(soap.getProperty("ZhongBiaoRiQi").toString());
        }
        if (soap.getProperty("HeTongJunGongRiQi").toString().equals("anyType{}")) {
            lb.setHeTongJunGongRiQi("");
        } else {
            lb.setHeTongJunGongRiQi(soap.getProperty("HeTongJunGongRiQi").toString());
        }
        if (soap.getProperty("ShiJiJunGongRiQi").toString().equals("anyType{}")) {
            lb.setShiJiJunGongRiQi("");
        } else {
            lb.setShiJiJunGongRiQi(soap.getProperty("ShiJiJunGongRiQi").toString());
        }
        if (soap.getProperty("ShiJiKaiGongRiQi").toString().equals("anyType{}")) {
            lb.setShiJiKaiGongRiQi("");
        } else {
            lb.setShiJiKaiGongRiQi(soap.getProperty("ShiJiKaiGongRiQi").toString());
        }
        if (soap.getProperty("WeiTuoDanWei").toString().equals("anyType{}")) {
            lb.setWeiTuoDanWei("");
        } else {
            lb.setWeiTuoDanWei(soap.getProperty("WeiTuoDanWei").toString());
        }
        if (soap.getProperty("JianLiDanWei").toString().equals("anyType{}")) {
            lb.setJianLiDanWei("");
        } else {
            lb.setJianLiDanWei(soap.getProperty("JianLiDanWei").toString());
        }
        if (soap.getProperty("JianLiDanWeiLianXiRen").toString().equals("anyType{}")) {
            lb.setJianLiDanWeiLianXiRen("");
        } else {
            lb.setJianLiDanWeiLianXiRen(soap.getProperty("JianLiDanWeiLianXiRen").toString());
        }
        if (soap.getProperty("JianLiDanWeiLianXiFangShi").toString().equals("anyType{}")) {
            lb.setJianLiDanWeiLianXiFangShi("");
        } else {
            lb.setJianLiDanWeiLianXiFangShi(soap.getProperty("JianLiDanWeiLianXiFangShi").toString());
        }
        if (soap.getProperty("ProjectDiZhi").toString().equals("anyType{}")) {
            lb.setProjectDiZhi("");
        } else {
            lb.setProjectDiZhi(soap.getProperty("ProjectDiZhi").toString());
        }
        if (soap.getProperty("IsWaiWei").toString().equals("anyType{}")) {
            lb.setIsWaiWei("");
        } else {
            lb.setIsWaiWei(soap.getProperty("IsWaiWei").toString());
        }
        if (soap.getProperty("IsLuoDiXiangMu").toString().equals("anyType{}")) {
            lb.setIsLuoDiXiangMu("");
        } else {
            lb.setIsLuoDiXiangMu(soap.getProperty("IsLuoDiXiangMu").toString());
        }
        if (soap.getProperty("DiZhiName").toString().equals("anyType{}")) {
            lb.setDiZhiName("");
        } else {
            lb.setDiZhiName(soap.getProperty("DiZhiName").toString());
        }
    }
    /**
     * 关闭加载等待框
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            departidsuo = data.getStringExtra("departmentID");
            if (XZXM_department != null) {
                XZXM_department.setText(data.getStringExtra("departmentName"));
            }
        }
    }
    /**
     * 数据查询弹窗
     */
    private void popWindowSearch() {
        // Dims the activity window while the popup is open; onDismiss sets the alpha back to 1.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(XuanZeXiangMuNewActivity.this).inflate(R.layout.xuanzexiangmu_layout, null);
        XZXM_ProjectName = (TextView) addview.findViewById(R.id.XZXM_ProjectName);
        XZXM_startTime = (TextView) addview.findViewById(R.id.XZXM_startTime);
        XZXM_endTime = (TextView) addview.findViewById(R.id.XZXM_endTime);
        XZXM_Address = (EditText) addview.findViewById(R.id.XZXM_Address);
        XZXM_SFWC = (TextView) addview.findViewById(R.id.XZXM_SFWC);
        xl_complete = (ImageView) addview.findViewById(R.id.xl_complete);
        XZXM_SFWC.setText("全部");
            XZXM_department = (TextView) addview.findViewById(R.id.XZXM_department);
            RelativeLayout XZXM_department_RL = (RelativeLayout) addview.findViewById(R.id.XZXM_department_RL);
            // The department filter row is shown only when QXDM is "0" or "10". For anyone else,
            // departidsuo keeps its current value.
            if (person.getQXDM().equals("0") || person.getQXDM().equals("10")) {
                XZXM_department_RL.setVisibility(View.VISIBLE);
            } else {
                XZXM_department_RL.setVisibility(View.GONE);
            }
        Button XZXM_search = (Button) addview.findViewById(R.id.XZXM_search);
        // All five views share one onclick class, which tells them apart by view ID.
        XZXM_search.setOnClickListener(new onclick());
        XZXM_startTime.setOnClickListener(new onclick());
        XZXM_endTime.setOnClickListener(new onclick());
        XZXM_department.setOnClickListener(new onclick());
        XZXM_SFWC.setOnClickListener(new onclick());
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // A touch outside the popup dismisses it, and that runs onDismiss, which restores the
        // window alpha.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Returning false lets the touch continue to the popup's normal handling; the
                // listener only logs.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // A background drawable is needed on older Android versions for outside touches to dismiss
        // a PopupWindow.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }
    /**
     * Sets the alpha of the whole activity window, from 0 to 1; 0.75 dims it while the popup
     * shows.
     */
    public void setBackgroundAlpha(float al) {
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
     * Handles taps inside the filter popup.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.XZXM_startTime:
                    selectStartTime();
                    break;
                case R.id.XZXM_endTime:
                    selectEndTime();
                    break;
                case R.id.XZXM_SFWC:
                    // The completion menu is built on the first tap and reused after that, so it
                    // keeps the same three options.
                    if (mPopupMenuView11 != null) {
                        mPopupMenuView11.show(xl_complete);
                    } else {
                        setZBTYPE_Meau11();
                    }
                    break;
                case R.id.XZXM_department:
                    // Opens the department picker and passes the current departidsuo as cpbm. The
                    // reply comes back through onActivityResult with result code 101.
                    Intent intent = new Intent(XuanZeXiangMuNewActivity.this, XuanZeBuMen3.class);
                    intent.putExtra("cpbm", departidsuo);
                    startActivityForResult(intent, 0);
                    break;
                // A search starts over at page 1. It clears list and the adapter, loads the first
                // page, then closes the popup. list_map is left as it is, so setdata re-checks any
                // selected project that shows up again.
                case R.id.XZXM_search:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (Adapter != null) {
                            Adapter.updateListView(list);
                        }
                    }
                    getLB();
                    closePopwindow();
                    break;
            }
        }
    }
    /**
     * The picker opens on the day calender was set to in init, which is never moved afterwards,
     * and writes the date as year-month-day.
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(XuanZeXiangMuNewActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //月份从0 开始
                if(monthOfYear+1<=9){
                    month1="0"+(monthOfYear+1);
                }else {
                    month1=String.valueOf(monthOfYear+1);
                }
                if(dayOfMonth<=9){
                    day1="0"+dayOfMonth;
                }else{
                    day1=String.valueOf(dayOfMonth);
                }
                // Zero-padding gives the date a fixed width: monthOfYear 2 and dayOfMonth 5
                // produce -03-05 after the year.
                dateStr = String.valueOf(year)+"-"+month1+"-"+day1;
                XZXM_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    /**
     * Works the same way as selectStartTime, but writes XZXM_endTime and uses its own calender2,
     * month2 and day2.
     */
    private void selectEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(XuanZeXiangMuNewActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //月份从0 开始
                if((monthOfYear+1)<=9){
                    month2="0"+(monthOfYear+1);
                }else {
                    month2=String.valueOf(monthOfYear+1);
                }
                if(dayOfMonth<=9){
                    day2="0"+dayOfMonth;
                }else{
                    day2=String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year)+"-"+month2+"-"+day2;
                XZXM_endTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }
    /**
     * 判断人员的部门
     */
    private void getSuo() {
        progressDialog_suo = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_User_DepartmentParent";
                    String soapAction = "http://tempuri.org/Get_User_DepartmentParent";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("departmentid",person.getDepartID());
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
                            subscriber.onError(new Exception("error"));
                        } else {
                            // Unlike getLB, this passes getResponse, so onNext reads ID straight
                            // from the result.
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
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
                        Log.e("warn",e.getMessage());
                        GongGongLei.cancelPD(progressDialog_suo);
                        Toast.makeText(XuanZeXiangMuNewActivity.this, "获取人员所在的部门失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_suo);
                        Log.e("warn",result.toString());
                        // departidsuo is set before getLB runs, so the reload filters by this
                        // department.
                        departidsuo=GongGongLei.getDataReal(result,"ID");
                        getLB();
                    }
                });
    }
    /**
     * Builds the completion menu once, fills it with the three options and shows it anchored to
     * xl_complete.
     */
    private void setZBTYPE_Meau11() {
        mPopupMenuView11 = new PopupMenuView(this, 0, 1);
        mPopupMenuView11.setOnMenuClickListener(new OnOptionMenuClickListener11());
        mPopupMenuView11.setMenuItems(getZBTYPE_item11());
        mPopupMenuView11.setBackgroundDrawable(getResources().getDrawable(R.color.yl01));
        mPopupMenuView11.setSites(3, 1, 0, 2);
        mPopupMenuView11.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView11.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        mPopupMenuView11.show(xl_complete);
    }
    private List<OptionMenu> getZBTYPE_item11() {
        List<OptionMenu> list_yw = new ArrayList<>();
        // These titles are copied into XZXM_SFWC and sent as wancheng. 全部 is also the default that
        // popWindowSearch sets.
        list_yw.add(new OptionMenu("全部"));
        list_yw.add(new OptionMenu("是"));
        list_yw.add(new OptionMenu("否"));
        return list_yw;
    }
    /**
     * Copies the chosen title into XZXM_SFWC, where the next getLB reads it.
     */
    private class OnOptionMenuClickListener11 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            XZXM_SFWC.setText(menu.getTitle());
            return true;
        }
    }
    /**
     * Pull-to-refresh and load-more callbacks for the list view, both guarded by the isResh and
     * isupResh flags.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A refresh is ignored while any pull-started request is running. Otherwise it
            // restarts at page 1 with an empty list.
            if (isResh == false && isupResh == false) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (Adapter != null) {
                        Adapter.updateListView(list);
                    }
                }
                isResh = true;
                getLB();
            }
        }
        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if (isupResh == false && isResh == false) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // Coming from the first page, num is moved to 2 here. After that, init1 has
                // already advanced num on each success. For example, load-more fetches page 2 and
                // success sets num to 3, so the next load-more asks for page 3.
                if (num == 1) {
                    num = num + 1;
                }
                getLB();
                // Setting the flag after getLB still works, because the result is delivered on the
                // main thread only after this method returns.
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");
            }
        }
    }
}
