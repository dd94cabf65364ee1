/*
 * Shows a paged list of projects from a SOAP service and returns the user's pick to the caller
 * with result code 1077. In single-select mode a tap returns the tapped ListBean at once. When the
 * "duoxuan" extra is non-empty, taps toggle rows in list_map and the confirm view returns the
 * quoted IDs and the joined names. getLB runs the request on an io thread; its main-thread
 * callbacks append rows to list, build the adapter once and call init1, which stops the spinners
 * and moves num forward. The filter popup, department picker and completion menu only set values
 * that getLB reads on its next run, started by search, pull-refresh or load-more.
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

//选择项目的页面************1077--返回
public class XuanZeXiangMuActivity extends AppCompatActivity {

    /**
     * These views are assigned by ButterKnife.inject in onCreate and are null before that call.
     */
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

    @InjectView(R.id.XZXM_sxRL)
    RelativeLayout XZXM_sxRL;
    @InjectView(R.id.xzxm_yxztv)
    TextView xzxm_yxztv;
    @InjectView(R.id.xzxx_select)
    ImageView xzxx_select;
    private PopupWindow popupWindow;//条件搜索对话框
    private MyProgressDialog progressDialog;//主加载框
    private MyProgressDialog progressDialog_suo;//符合查询部门的加载框
    private ListBean person;//人员信息

    /**
     * These filter widgets belong to the search popup and stay null until popWindowSearch first
     * inflates it. Until then getLB sends empty or default values in their place.
     */
    TextView XZXM_ProjectName;
    TextView XZXM_startTime;
    TextView XZXM_endTime;
    EditText XZXM_Address;
    TextView XZXM_SFWC;
    ImageView xl_complete;
    /**
     * Created on the first tap on the completion field and reused after that.
     */
    private PopupMenuView mPopupMenuView11;
    TextView XZXM_department;
    String duoxuan="";//此标识代表是否为多选项的列表，若有值则为多选项列表反之为单选列表
    String jh="";//此jh标识是否由集合跳转而来的
    private Calendar calender, calender2;
    /**
     * Holds the page that getLB will request. Search and refresh reset it to 1, and after a
     * successful load-more init1 moves it past the page just loaded.
     */
    private int num = 1;//页数

    private String month1,day1,dateStr,month2,day2,dateStr1;//条件搜索的时间参数

    private List<ListBean> list = new ArrayList<>();//装载项目列表的集合
    /**
     * Keyed by project ID, this map holds only the rows the user has checked, and its size is the
     * count shown in the selection label.
     */
    private Map<String,ListBean> list_map=new HashMap<>();//此集合多选的时候使用
    private XuanZeXiangMuActivityNewAdapter Adapter;//项目列表的适配器
    /**
     * Keeps the last project name read from the popup, so it is still sent after the popup closes.
     */
    String project_name="";
    /**
     * Department filter sent with every request. It starts empty and is set by onActivityResult or
     * getSuo.
     */
    String departidsuo="";
    String iswai="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzexiangmumain_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("选择项目");
        btn_add_HuaXiao.setText("");
       // getLB and popWindowSearch both read person, so the caller is expected to pass this extra.
       person=(ListBean) getIntent().getSerializableExtra("personInformation1");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        duoxuan=getIntent().getStringExtra("duoxuan");
        jh=getIntent().getStringExtra("jh");

        CX_iv.setVisibility(View.VISIBLE);
        // In multi-select mode the selection bar is shown with a count of 0 and an unchecked icon.
        if(duoxuan!=null&&!duoxuan.equals(""))
        {
            XZXM_sxRL.setVisibility(View.VISIBLE);
            xzxm_yxztv.setText("已选中(0)个项目");
            xzxx_select.setImageResource(R.drawable.check_no);
        }else{
            XZXM_sxRL.setVisibility(View.GONE);
        }
        // First load: num is 1 and neither refresh flag is set, so init1 leaves num alone
        // afterwards.
        getLB();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.xzxx_select, R.id.XZXM_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                //条件查询
                if(popupWindow!=null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }else{
                    popWindowSearch();
                }
                break;
            case R.id.xzxx_select:
                //清空已选项目
                if(list_map.size()>0)
                {
                    list_map.clear();
                    for(int i=0;i<list.size();i++)
                    {
                        list.get(i).setCheck("false");
                    }
                    xzxx_select.setImageResource(R.drawable.check_no);
                    xzxm_yxztv.setText("已选中(0)个项目");
                    if(Adapter!=null)
                    {
                        Adapter.updateListView(list);
                    }
                }
                break;
            case R.id.XZXM_sx:
                //确定所选项目
                String ID="";
                String XMName="";
                // Order follows HashMap iteration, not tap order, but the IDs and names stay
                // paired because both come from the same entry. For example, IDs 5 and 9 with
                // names A and B give ID "'5','9'" and XMName "A,B".
                for (Map.Entry<String,ListBean> entry : list_map.entrySet()) {
                    if(entry.getValue().getCheck().equals("true"))
                    {
                        if(ID.equals(""))
                        {
                            ID="'"+entry.getValue().getID()+"'";
                        }else{
                            ID=ID+",'"+entry.getValue().getID()+"'";
                        }
                        if(XMName.equals(""))
                        {
                            XMName=entry.getValue().getProjectName();
                        }else{
                            XMName=XMName+","+entry.getValue().getProjectName();
                        }

                    }
                }

                // With nothing selected a toast is shown and the activity stays open without
                // setting a result.
                if(ID.equals(""))
                {
                    Toast.makeText(this,"请选择项目",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("ID",ID);
                    intent.putExtra("XMName",XMName);
                    setResult(1077,intent);
                    finish();
                }

                break;
        }
    }

    /**
     * 获取项目的列表信息
     */
    private void getLB() {
        // A new progress dialog is made on every call and cancelPD dismisses it.
        progressDialog = new MyProgressDialog(this, false,"");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // 接口的命名空间。?wsdl
                    String nameSpace = "http://tempuri.org/";
                    // 地址
                    String endPoint = Path.get_oaPath();
                    String methodName;
                    String soapAction;
                    // 调用的方法名称
                    if(jh!=null&&!jh.equals("")) {
                        methodName = "Project_List_All_RW_Page";
                        //soapAction
                        soapAction = "http://tempuri.org/Project_List_All_RW_Page";
                    }else{
                        methodName = "Project_List_All_Search_Page";
                        //soapAction
                        soapAction = "http://tempuri.org/Project_List_All_Search_Page";
                    }

                    // 指定webservice的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //userid
                    rpc.addProperty("userid",person.getID());
                    //每页条数
                    rpc.addProperty("pageSize","20");
                    //当前页下标
                    rpc.addProperty("pageIndex",num);
                    //项目名称
                    if(XZXM_ProjectName!=null) {
                        project_name=XZXM_ProjectName.getText().toString();
                    }
                    rpc.addProperty("project_name",project_name);
                    //开始时间
                    if(XZXM_startTime!=null) {
                        rpc.addProperty("dateS",XZXM_startTime.getText().toString());
                    }else{
                        rpc.addProperty("dateS","");
                    }
                    //结束时间
                    if(XZXM_endTime!=null)
                    {
                        rpc.addProperty("dateE",XZXM_endTime.getText().toString());
                    }else{
                        rpc.addProperty("dateE","");
                    }

                    //地址
                    if(XZXM_Address!=null) {
                        rpc.addProperty("dizhi",XZXM_Address.getText().toString());
                    }else{
                        rpc.addProperty("dizhi","");
                    }

                    //部门
                    rpc.addProperty("departidsuo",departidsuo);

                    //是否完成
                    if(XZXM_SFWC!=null) {
                        // "全部" is also the popup's initial text, so the query sends the same value
                        // before and after the popup is opened.
                        rpc.addProperty("wancheng",XZXM_SFWC.getText().toString());
                    }else{
                        rpc.addProperty("wancheng","全部");
                    }

                    //iswai参数只在非jh模式下传递
                    if(jh==null||jh.equals(""))
                    {

                        // The value comes from the "iswan" extra; when that extra is absent an
                        // empty string is sent.
                        if(getIntent().getStringExtra("iswan")!=null)
                        {
                            rpc.addProperty("iswai",getIntent().getStringExtra("iswan"));
                            Log.e("warn",getIntent().getStringExtra("iswan")+"iswan");
                        }else{
                            rpc.addProperty("iswai","");
                        }
                    }

                    // The request uses a SOAP 1.0 envelope in .NET mode, and the transport timeout
                    // is 20000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,20000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn",envelope.getResponse()+"175");
                    // ksoap renders an empty element as "anyType{}". That case is reported as the
                    // error "无数据", which onError turns into a no-data toast instead of a failure
                    // message.
                    if(envelope.getResponse()!=null){
                        if(envelope.getResponse().toString().equals("anyType{}"))
                        {
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            // The whole bodyIn is passed on, and onNext extracts the Result
                            // property that matches the method chosen above.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }else{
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
                // After onNext this is a no-op, because cancelPD has already dismissed the dialog
                // and cleared the reference.
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();

                // init1("0") stops any spinner without advancing num, so the next load-more asks
                // for the same page again.
                init1("0");
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(XuanZeXiangMuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        Toast.makeText(XuanZeXiangMuActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(XuanZeXiangMuActivity.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                //判断List是否有数据,如果没有数据则下列表不能刷新
                if(list.size()==0)
                {
                    XMGL_mListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject soap;
                if(jh!=null&&!jh.equals(""))
                {
                    // The property name must match the method chosen in call.
                    soap  = (SoapObject) result.getProperty("Project_List_All_RW_PageResult");
                }else{
                    soap  = (SoapObject) result.getProperty("Project_List_All_Search_PageResult");
                }


                // Each child property is one project row. Rows are appended, so load-more pages
                // build up in list, while search and refresh clear list before calling getLB.
                for(int i=0;i<soap.getPropertyCount();i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) soap.getProperty(i);
                    Log.e("warn",soap2.toString());
                    setdata(soap2,lb);
                    list.add(lb);
                }
                // The adapter and the list listeners are set up only on the first successful load.
                // Later loads hand the same list instance back to the adapter.
                if(Adapter==null) {
                    Adapter = new XuanZeXiangMuActivityNewAdapter(XuanZeXiangMuActivity.this, list);
                    XMGL_mListView.setAdapter(Adapter);
                    XMGL_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Subtracting one maps the clicked row position to its index in list,
                            // which assumes one row sits ahead of the items.
                            if(duoxuan!=null&&!duoxuan.equals("")) {
                                if (list.get(position-1).getCheck().equals("true")) {
                                    list.get(position-1).setCheck("false");
                                    // The remove is guarded so that unchecking a row missing from
                                    // the map leaves the map as it is.
                                    if(list_map.get(list.get(position-1).getID())!=null)
                                    {
                                        list_map.remove(list.get(position-1).getID());
                                    }
                                } else {
                                    list.get(position-1).setCheck("true");
                                    list_map.put(list.get(position-1).getID(),list.get(position-1));
                                }
                                Adapter.updateListView(list);
                                xzxm_yxztv.setText("已选中(" + list_map.size() + ")个项目");
                                if (list_map.size() > 0) {
                                    xzxx_select.setImageResource(R.drawable.check);
                                } else {
                                    xzxx_select.setImageResource(R.drawable.check_no);
                                }
                            }else{
                                // Single-select returns the tapped ListBean under "item", which
                                // must be Serializable for putExtra.
                                Intent intent=new Intent();
                                intent.putExtra("item",(Serializable) list.get(position-1));
                                setResult(1077,intent);
                                finish();
                            }
                        }
                    });

                    XMGL_mListView.setPullRefreshEnable(true);
                    XMGL_mListView.setPullLoadEnable(true);
                    //设置是否自动加载更多，默认为true
                    XMGL_mListView.setAutoLoadEnable(false);
                    XMGL_mListView.setXListViewListener(new MyListener());
                    XMGL_mListView.setRefreshTime(getTime());
                }else{
                    Adapter.updateListView(list);
                }

                // Compares the rows of the page just received with the page size. Load-more stays
                // enabled while a full page of 20 arrives.
                if (soap.getPropertyCount() < 20) {
                    XMGL_mListView.setPullLoadEnable(false);
                } else {
                    XMGL_mListView.setPullLoadEnable(true);
                }
                // This runs after the rows are added, so a successful load-more advances num to
                // the next page.
                init1("1");
            }
        });
    }


    /**
     * 获取现在时间 刷新列表的和刷新记录
     *
     * @return 返回字符串格式 07-15 16:44
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }

    /**
     * Each flag is set while its kind of load is in progress. MyListener starts no new load while
     * either is true.
     */
    private boolean isResh = false;//标识是否从服务器加载数据
    private boolean isupResh = false;//标识是否从服务器更新加载更多数据

    /**
     * For a load-more with state "1", num goes up by one. Trace: the first load-more turns num 1
     * into 2 and requests page 2, and on success num becomes 3. The next load-more requests page
     * 3.
     */
    private void init1(String state) {
        if (isResh) {
            XMGL_mListView.stopRefresh();
            isResh = false;
        }

        if (isupResh) {
            XMGL_mListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Copies one result row into lb. Each check against "anyType{}" turns an empty SOAP element
     * into "" so the adapter never shows that text.
     */
    private void setdata(SoapObject soap,ListBean lb) {

        lb.setID(GongGongLei.getDataReal(soap,"ID"));
        lb.setCheck("false");
        // In single-select mode the row whose ID equals the "projectid" extra is marked checked,
        // so the project the caller already chose shows as selected.
        if((duoxuan==null||duoxuan.equals(""))&&getIntent().getStringExtra("projectid")!=null)
        {
            if(lb.getID().equals(getIntent().getStringExtra("projectid")))
            {
                lb.setCheck("true");
            }

        }
        lb.setProjectName(GongGongLei.getDataReal(soap,"ProjectName"));
        if(soap.getProperty("ProjectType").toString().equals("anyType{}"))
        {
            lb.setProjectType("");
        }else{
            lb.setProjectType(soap.getProperty("ProjectType").toString());
        }
        if(soap.getProperty("ProjectMoney").toString().equals("anyType{}"))
        {
            lb.setProjectMoney("");
        }else{
            lb.setProjectMoney(soap.getProperty("ProjectMoney").toString());
        }
        if(soap.getProperty("ProjectJFRY").toString().equals("anyType{}"))
        {
            lb.setProjectJFRY("");
        }else{
            lb.setProjectJFRY(soap.getProperty("ProjectJFRY").toString());
        }
        if(soap.getProperty("ProjectJFLXFS").toString().equals("anyType{}"))
        {
            lb.setProjectJFLXFS("");
        }else{
            lb.setProjectJFLXFS(soap.getProperty("ProjectJFLXFS").toString());
        }
        if(soap.getProperty("ProjectAddress").toString().equals("anyType{}"))
        {
            lb.setProjectAddress("");
        }else{
            lb.setProjectAddress(soap.getProperty("ProjectAddress").toString());
        }



        if(soap.getProperty("BZ").toString().equals("anyType{}"))
        {
            lb.setBZ("");
        }else{
            lb.setBZ(soap.getProperty("BZ").toString());
        }


        if(soap.getProperty("Name").toString().equals("anyType{}"))
        {
            lb.setName("");
        }else{
            lb.setName(soap.getProperty("Name").toString());
        }
        if(soap.getProperty("ProjectMoneyJH").toString().equals("anyType{}"))
        {
            lb.setProjectMoneyJH("");
        }else{
            lb.setProjectMoneyJH(soap.getProperty("ProjectMoneyJH").toString());
        }
        if(soap.getProperty("RJCFMoney").toString().equals("anyType{}"))
        {
            lb.setRJCFMoney("");
        }else{
            lb.setRJCFMoney(soap.getProperty("RJCFMoney").toString());
        }
        if(soap.getProperty("BZJMoney").toString().equals("anyType{}"))
        {
            lb.setBZJMoney("");
        }else{
            lb.setBZJMoney(soap.getProperty("BZJMoney").toString());
        }
        if(soap.getProperty("JingBanRen").toString().equals("anyType{}"))
        {
            lb.setJingBanRen("");
        }else{
            lb.setJingBanRen(soap.getProperty("JingBanRen").toString());
        }
        if(soap.getProperty("DepartName").toString().equals("anyType{}"))
        {
            lb.setDepartName("");
        }else{
            lb.setDepartName(soap.getProperty("DepartName").toString());
        }
        if(soap.getProperty("DepartID").toString().equals("anyType{}"))
        {
            lb.setDepartID("");
        }else{
            lb.setDepartID(soap.getProperty("DepartID").toString());
        }
        if(soap.getProperty("QianYueYear").toString().equals("anyType{}"))
        {
            lb.setQianYueYear("");
        }else{
            lb.setQianYueYear(soap.getProperty("QianYueYear").toString());
        }
        if(soap.getProperty("HeTongBianHao").toString().equals("anyType{}"))
        {
            lb.setHeTongBianHao("");
        }else{
            lb.setHeTongBianHao(soap.getProperty("HeTongBianHao").toString());
        }
        if(soap.getProperty("ZhongBiaoRiQi").toString().equals("anyType{}"))
        {
            lb.setZhongBiaoRiQi("");
        }else{
            lb.setZhongBiaoRiQi(soap.getProperty("ZhongBiaoRiQi").toString());
        }
        if(soap.getProperty("HeTongJunGongRiQi").toString().equals("anyType{}"))
        {
            lb.setHeTongJunGongRiQi("");
        }else{
            lb.setHeTongJunGongRiQi(soap.getProperty("HeTongJunGongRiQi").toString());
        }
        if(soap.getProperty("ShiJiJunGongRiQi").toString().equals("anyType{}"))
        {
            lb.setShiJiJunGongRiQi("");
        }else{
            lb.setShiJiJunGongRiQi(soap.getProperty("ShiJiJunGongRiQi").toString());
        }
        if(soap.getProperty("ShiJiKaiGongRiQi").toString().equals("anyType{}"))
        {
            lb.setShiJiKaiGongRiQi("");
        }else{
            lb.setShiJiKaiGongRiQi(soap.getProperty("ShiJiKaiGongRiQi").toString());
        }
        if(soap.getProperty("WeiTuoDanWei").toString().equals("anyType{}"))
        {
            lb.setWeiTuoDanWei("");
        }else{
            lb.setWeiTuoDanWei(soap.getProperty("WeiTuoDanWei").toString());
        }
        if(soap.getProperty("JianLiDanWei").toString().equals("anyType{}"))
        {
            lb.setJianLiDanWei("");
        }else{
            lb.setJianLiDanWei(soap.getProperty("JianLiDanWei").toString());
        }
        if(soap.getProperty("JianLiDanWeiLianXiRen").toString().equals("anyType{}"))
        {
            lb.setJianLiDanWeiLianXiRen("");
        }else{
            lb.setJianLiDanWeiLianXiRen(soap.getProperty("JianLiDanWeiLianXiRen").toString());
        }
        if(soap.getProperty("JianLiDanWeiLianXiFangShi").toString().equals("anyType{}"))
        {
            lb.setJianLiDanWeiLianXiFangShi("");
        }else{
            lb.setJianLiDanWeiLianXiFangShi(soap.getProperty("JianLiDanWeiLianXiFangShi").toString());
        }
        if(soap.getProperty("ProjectDiZhi").toString().equals("anyType{}"))
        {
            lb.setProjectDiZhi("");
        }else{
            lb.setProjectDiZhi(soap.getProperty("ProjectDiZhi").toString());
        }
        if(soap.getProperty("IsWaiWei").toString().equals("anyType{}"))
        {
            lb.setIsWaiWei("");
        }else{
            lb.setIsWaiWei(soap.getProperty("IsWaiWei").toString());
        }
        if(soap.getProperty("IsLuoDiXiangMu").toString().equals("anyType{}"))
        {
            lb.setIsLuoDiXiangMu("");
        }else{
            lb.setIsLuoDiXiangMu(soap.getProperty("IsLuoDiXiangMu").toString());
        }
        if(soap.getProperty("DiZhiName").toString().equals("anyType{}"))
        {
            lb.setDiZhiName("");
        }else{
            lb.setDiZhiName(soap.getProperty("DiZhiName").toString());
        }
    }

    /**
     * The reference is cleared so that a second call, such as onCompleted after onNext, does
     * nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 返回的时候
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 101 is handled, and the request code is not checked. The department ID
        // becomes the filter for the next getLB call.
        if(resultCode==101)
        {
            departidsuo = data.getStringExtra("departmentID");//返回的部门的id

            if(XZXM_department!=null)
            {
                XZXM_department.setText(data.getStringExtra("departmentName"));//部门的名称
            }
        }
    }

    /**
     * 条件查询的页面
     */
    private void popWindowSearch() {
        // Builds the popup once. onClick reuses it afterwards, so these widget fields and their
        // values live on after the popup is dismissed.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.xuanzexiangmu_layout, null);
        XZXM_ProjectName=(TextView)addview.findViewById(R.id.XZXM_ProjectName);
        XZXM_startTime=(TextView)addview.findViewById(R.id.XZXM_startTime);
        XZXM_endTime=(TextView)addview.findViewById(R.id.XZXM_endTime);
        XZXM_Address=(EditText)addview.findViewById(R.id.XZXM_Address);
        XZXM_SFWC=(TextView)addview.findViewById(R.id.XZXM_SFWC);
        XZXM_SFWC.setText("全部");
        xl_complete=(ImageView)addview.findViewById(R.id.xl_complete);
        XZXM_department=(TextView)addview.findViewById(R.id.XZXM_department);
        RelativeLayout XZXM_department_RL=(RelativeLayout)addview.findViewById(R.id.XZXM_department_RL);
        // The department row is shown only when QXDM is "0" or "10"; for other users departidsuo
        // stays at its current value.
        if(person.getQXDM().equals("0")||person.getQXDM().equals("10"))
        {
            XZXM_department_RL.setVisibility(View.VISIBLE);
        }else{
            XZXM_department_RL.setVisibility(View.GONE);
        }

        Button XZXM_search=(Button)addview.findViewById(R.id.XZXM_search);
        // A new onclick instance is made for each view, and all of them share one switch on the
        // view id.
        XZXM_search.setOnClickListener(new onclick());
        XZXM_startTime.setOnClickListener(new onclick());
        XZXM_endTime.setOnClickListener(new onclick());
        XZXM_department.setOnClickListener(new onclick());
        XZXM_SFWC.setOnClickListener(new onclick());


        //初始化条件搜索对话框
        popupWindow=new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        //关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            // Restores full window brightness. The closePopwindow call inside is guarded by its
            // null check.
            public void onDismiss(){

                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);

    }

    /**
     * 背景设置
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha){
        // Changes the alpha of the whole activity window: 0.75 dims it while the popup is open and
        // 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭对话框
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private class onclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.XZXM_startTime:
                    //开始时间
                    selectStartTime();
                    break;
                case R.id.XZXM_endTime:
                    //结束时间
                    selectEndTime();
                    break;
                case R.id.XZXM_SFWC:
                    //状态
                    if(mPopupMenuView11!=null)
                    {
                        mPopupMenuView11.show(xl_complete);
                    }else{
                        setZBTYPE_Meau11();
                    }

                    break;
                case R.id.XZXM_department:
                    //部门
                    Intent intent=new Intent(XuanZeXiangMuActivity.this,XuanZeBuMen3.class);
                    // Passes the current department ID as "cpbm". The picker's answer comes back
                    // through onActivityResult with result code 101.
                    intent.putExtra("cpbm",departidsuo);
                    startActivityForResult(intent,0);
                    break;
                case R.id.XZXM_search:
                    //搜索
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
     * 选择开始时间
     */
    private void selectStartTime() {
        // The picker always opens on calender, which is set once in init and never updated, so the
        // date last picked is not reused.
        DatePickerDialog dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Month and day are zero-padded to two digits, and monthOfYear starts at 0. For
                // example, month index 2 and day 5 become "03" and "05", giving year-03-05.
                if((monthOfYear+1)<=9)
                {

                    month1="0"+(monthOfYear+1);
                }else{
                    month1=String.valueOf(monthOfYear+1);
                }

                if((dayOfMonth)<=9)
                {

                    day1="0"+(dayOfMonth);
                }else{
                    day1=String.valueOf(dayOfMonth);
                }
                dateStr=String.valueOf(year) + "-"+month1+"-"+day1;

                XZXM_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 选择结束时间
     */
    private void selectEndTime() {
        // Works the same way as selectStartTime but fills the end-date field from calender2.
        DatePickerDialog dialog1=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if((monthOfYear+1)<=9)
                {

                    month2="0"+(monthOfYear+1);
                }else{
                    month2=String.valueOf(monthOfYear+1);
                }

                if((dayOfMonth)<=9)
                {

                    day2="0"+(dayOfMonth);
                }else{
                    day2=String.valueOf(dayOfMonth);
                }
                dateStr1=String.valueOf(year) + "-"+month2+"-"+day2;
                XZXM_endTime.setText(dateStr1);
            }
        }, calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * Calls Get_User_DepartmentParent with the person's DepartID and a 10000 ms timeout. On
     * success it stores the response's "ID" in departidsuo and reloads the list through getLB.
     */
    private void getSuo()
    {
        progressDialog_suo = new MyProgressDialog(this, false,"");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // 接口的命名空间。?wsdl
                    String nameSpace = "http://tempuri.org/";
                    // 地址
                    String endPoint = Path.get_oaPath();

                    // 调用的方法名称
                    String methodName = "Get_User_DepartmentParent";
                    //soapAction
                    String soapAction = "http://tempuri.org/Get_User_DepartmentParent";

                    // 指定webservice的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("departmentid",person.getDepartID());


                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    if(envelope.getResponse()!=null){
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("error"));
                        }else {
                            // The result is taken from getResponse rather than bodyIn, so "ID" is
                            // read directly from the response object.
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn",e.getMessage());
                GongGongLei.cancelPD(progressDialog_suo);
                Toast.makeText(XuanZeXiangMuActivity.this,"获取人员所在的部门失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog_suo);
                Log.e("warn",result.toString());
                departidsuo=GongGongLei.getDataReal(result,"ID");
                getLB();
            }
        });
    }

    /**
     * 是否完成的下拉
     */
    private void setZBTYPE_Meau11() {
        // The menu is built on first use and kept in mPopupMenuView11, so later taps only show it
        // again.
        mPopupMenuView11 = new PopupMenuView(this, 0,
                1);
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

    /**
     * The order here is the order shown in the menu. The chosen title is sent as "wancheng", where
     * "全部" is the unfiltered default.
     */
    private List<OptionMenu> getZBTYPE_item11() {
        List<OptionMenu> list_yw = new ArrayList<>();
        list_yw.add(new OptionMenu("全部"));
        list_yw.add(new OptionMenu("是"));
        list_yw.add(new OptionMenu("否"));
        return list_yw;
    }

    private class OnOptionMenuClickListener11 implements
            OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // The chosen title is written into the field that getLB reads on its next run.
            XZXM_SFWC.setText(menu.getTitle());
            return true;
        }
    }



    /*
     *  下拉刷新与上拉加载更多
     *
     */
    public class MyListener implements XListView.IXListViewListener {
        // 刷新

        @Override
        public void onRefresh() {
            // A refresh started while either load is running is ignored. Otherwise num goes back
            // to 1 and list is emptied, so page 1 replaces every row.
            if (!isResh && !isupResh) {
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

        // 加载更多
        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {

                if (list == null) {
                    list = new ArrayList<>();
                }
                // num is still 1 right after a first page or refresh, so it is moved to 2 here
                // before the request. Later load-mores use the value init1 left.
                if (num == 1) {
                    num++;
                }

                getLB();
                // The flag is set after getLB returns. Callbacks are delivered later on the main
                // thread, so the flag is already true when init1 reads it.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }

        }
    }


}
