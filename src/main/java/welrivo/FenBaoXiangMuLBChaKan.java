/*
 * Shows a paged list of records from a SOAP web service, filtered by one of three approval states
 * and by optional project, person and date values. The state buttons set sb and call ShuaXinDATA,
 * which clears list, resets num to page 1 and calls getZSGCLBResult. That method builds the
 * request on an io thread and delivers rows to onNext, or failures to onError, on the main thread.
 * Pull-to-refresh, load-more, the popup's search button and a result code of 1 all reload through
 * the same method, sharing list, num, proid and the isResh/isupResh flags. init1 ends the gesture
 * and advances num only after a successful load-more.
 */
package welrivo;

import Adapter.FenBaoXiangMuLBChaKanAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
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
import android.widget.PopupWindow;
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

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import java.io.Serializable;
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

import ixrano.HT_ChaKanJinDu;

/**
 * 分包项目列表--查看的页面
 */

public class FenBaoXiangMuLBChaKan extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//筛选按钮
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;//筛选的图片

    @InjectView(R.id.FB_XListView)
    XListView _mListView;
    @InjectView(R.id.FB_BJZ)
    Button FB_BJZ;//编辑中
    @InjectView(R.id.FB_SPZ)
    Button FB_SPZ;//审批中
    @InjectView(R.id.FB_SPTG)
    Button FB_SPTG;//审批通过
    @InjectView(R.id.FB_SPBTG)
    Button FB_SPBTG;//审批不通过
    @InjectView(R.id.FB_BJZ_hx)
    TextView FB_BJZ_hx;
    @InjectView(R.id.FB_SPZ_hx)
    TextView FB_SPZ_hx;
    @InjectView(R.id.FB_SPTG_hx)
    TextView FB_SPTG_hx;
    @InjectView(R.id.FB_SPBTG_hx)
    TextView FB_SPBTG_hx ;

    private FenBaoXiangMuLBChaKanAdapter adapter;//适配器
    private MyProgressDialog progressDialog;


    private  Information info=null;//权限
    private ListBean person = null;//人员信息
    private Information info_lb=null;

    /**
     * Holds -1 until init runs _SPZ, then 2, 3 or 4 for the three visible state buttons. It picks
     * the state string sent to the service, the empty-result toast and the state extra passed to
     * the detail screen.
     */
    int sb=-1;//标记选择的状态

    /**
     * isResh and isupResh are true while a refresh or load-more request is in flight. onRefresh
     * and onLoadMore both return early while either one is set, and init1 clears them.
     */
    private  boolean isResh = false;//下拉刷新
    private  boolean isupResh = false;//上拉加载

    /**
     * These three are refreshed from the popup fields at each request once the popup exists;
     * before that they keep their initial values.
     */
    private  String startTime="";
    private  String endTime="";
    private  String UserName="";

    /**
     * The single list handed to the adapter. It is cleared and refilled in place, and each page's
     * rows are appended after the earlier ones.
     */
    private List<ListBean> list = new ArrayList<>();//定义一个list
    /**
     * The PageIndex sent with the next request; it is reset to 1 on every full reload and advanced
     * by onLoadMore and init1.
     */
    private int num = 1;//刷新标记
    /**
     * Both calendars are captured once in init and only set the date each picker opens on.
     */
    private  Calendar calender,calender2;//日期
    private  String dateStr,dateStr2;//日期
    private  String month1,day1;//日期
    private  String month2,day2;//日期
    int pos=-1;//选择的pos

    /**
     * 适配器里面的点击事件
     */
    private FenBaoXiangMuLBChaKanAdapter.viewControl MSC_PhotoControl = new FenBaoXiangMuLBChaKanAdapter.viewControl() {
        @Override
        public void onShowDialog() {


        }


        // position indexes list directly here, with no offset, unlike the item click listener
        // below. Tapping FBSP_CKJD opens HT_ChaKanJinDu with that row and its project name.
        @Override
        public void getPosition(View view,int position) {
            pos=position;
            switch (view.getId()){

                case R.id.FBSP_CKJD://查看进度
                    Intent intent = new Intent(FenBaoXiangMuLBChaKan.this, HT_ChaKanJinDu.class);
                    intent.putExtra("sb","查看进度");
                    intent.putExtra("lb",(Serializable) list.get(position));
                    intent.putExtra("type",list.get(position).getProjectName());
                    startActivity(intent);
                    break;
            }

        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenbaoxiangmulb_layout);
        // inject must come after setContentView so the ids resolve in the inflated layout, and
        // before init, which reads the injected fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("");
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        // The info, person and info_lb extras are each optional and stay null when absent; the
        // title is replaced only when info is present.
        if(getIntent().getSerializableExtra("info")!=null){
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }

        if(getIntent().getSerializableExtra("person")!=null){
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if(getIntent().getSerializableExtra("info_lb")!=null){
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // The first state button and its underline are hidden, so only the three approval states
        // can be picked.
        FB_BJZ.setVisibility(View.GONE);
        FB_BJZ_hx.setVisibility(View.GONE);

        FB_SPZ.setText("审批中");
        // sb is still -1 at this point, so _SPZ passes its guard, marks the in-approval button and
        // starts the first load.
        _SPZ();
    }



    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.FB_SPZ,R.id.FB_SPTG,R.id.FB_SPBTG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back: //返回按钮
                finish();
                break;
            case R.id.btn_add_HuaXiao: //筛选按钮
                // The popup is built once; later taps show the same window again, with the values
                // entered before still in place. The window is dimmed again because dismissing the
                // popup restored full opacity.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.FB_SPZ:
                _SPZ();
                break;
            case R.id.FB_SPTG:
                _SPTG();
                break;
            case R.id.FB_SPBTG:
                _SPBTG();
                break;
        }
    }
    /**
     * 审批中
     */
    private void _SPZ() {
        // Tapping the state that is already selected does nothing. Otherwise the chosen button
        // turns white at 16sp with a white underline, the other buttons turn black at 14sp with
        // transparent underlines, and the list reloads for the new state.
        if (sb !=2) {
            sb=2;
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(R.color.white));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));


            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));


            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * 审批通过
     */
    private void _SPTG() {
        // Same styling and reload as _SPZ, but with sb 3 and the approved button highlighted.
        if (sb !=3) {
            sb=3;

            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));


            FB_SPTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));


            FB_SPBTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * 审批不通过
     */
    private void _SPBTG() {
        // Same styling and reload as _SPZ, but with sb 4 and the rejected button highlighted.
        if (sb !=4) {
            sb=4;
            FB_BJZ.setTextColor(getResources().getColor(R.color.black));
            FB_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            FB_SPZ.setTextColor(getResources().getColor(R.color.black));
            FB_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));


            FB_SPTG.setTextColor(getResources().getColor(R.color.black));
            FB_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            FB_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));


            FB_SPBTG.setTextColor(getResources().getColor(R.color.white));
            FB_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            FB_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            ShuaXinDATA();
        }
    }


    /**
     * 刷新数据
     */
    private void ShuaXinDATA() {
        // Emptying list and pushing it to the adapter clears the screen before the new state's
        // rows arrive. Page numbering restarts at 1.
        num=1;
        list.clear();
        if(adapter!=null)
            adapter.updateListView(list);
        getZSGCLBResult();
    }


    /**
     * proid is sent as project_id. It is set only from a project picker result and persists across
     * state changes, refreshes and searches.
     */
    private  String proid = "";
    private List<ListBean> list_PRO = new ArrayList<>();

    private void getZSGCLBResult() {
        // Each call creates a new progress dialog and overwrites the reference; cancelPD dismisses
        // whichever one is current when a result or error arrives.
        progressDialog=new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try{
                    // 创建HttpTransportSE对象，传递WebService服务器地址
                    String nameSpace ="http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    // 创建SoapObject对象
                    String methodName = "Project_FenBao_Search_Page";//调用的方法名称

                    String soapAction = "http://tempuri.org/Project_FenBao_Search_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // The popup views exist only after popWindowSearch has run. Until then the
                    // earlier startTime, endTime and UserName values are sent unchanged.
                    if(FBP_StartTime!=null)
                    startTime=FBP_StartTime.getText().toString();
                    if(FBP_EndTime!=null)
                    endTime=FBP_EndTime.getText().toString();
                    if(FBP_personName!=null)
                    UserName=FBP_personName.getText().toString();

                    // The page size of 20 must match the "< 20" checks, which decide
                    // whether load-more stays enabled.
                    rpc.addProperty("PageSize","20");
                    rpc.addProperty("PageIndex",""+num);
                    rpc.addProperty("project_id",proid);
                    rpc.addProperty("userid","");
                    rpc.addProperty("DateS",startTime);
                    rpc.addProperty("DateE",endTime);
                    rpc.addProperty("UserName",UserName);
                    // sb chooses the state string sent; for sb 3 the value is the
                    // completed-approval wording rather than the button's label.
                    if(sb==2)
                    rpc.addProperty("state","审批中");
                    else if(sb==3)
                        rpc.addProperty("state","审批完成");
                    else if(sb==4)
                        rpc.addProperty("state","审批不通过");


                    // SOAP 1.0 with dotNet set makes ksoap2 encode the parameters the way a .NET
                    // service expects. The transport waits up to 10000 ms for the call.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // 设置是否访问的是dotnet开发的WebService
                    envelope.dotNet = true;
                    // 把所需的对象设置到即将要访问的envelope中
                    envelope.setOutputSoapObject(rpc);
                    // androidHttpTranport对象，用于发送SOAP请求和接收SOAP响应
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;// 是否调试，即是否记录我们发送给服务器的数据
                    try{
                        ht.call(soapAction, envelope);
                    }catch(Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"envelope");
                    // 获取返回的数据，解析数据
                    if(envelope.getResponse()!=null){
                        // A response that prints as anyType{} means an empty result. It becomes
                        // the no-data error, which onError turns into a toast for the current
                        // state.
                        if(envelope.getResponse().toString().equals("anyType{}")){//无数据
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            // The whole response body is passed on; onNext then looks up the named
                            // result property inside it.
                            SoapObject soapResult  = (SoapObject)envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    }else{//无数据
                        subscriber.onError(new Exception("无数据"));//失败
                    }
                }catch(Exception e){
                    // Only the server-maintenance message keeps its text. Any other failure is
                    // reported as the generic error, which leads to the plain failure toast.
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){//服务器维护中
                        subscriber.onError(new Exception(e.getMessage()));//失败
                    }else
                        subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())//I/O 操作（读写文件、读写数据库、网络信息交互等）所使用的 Scheduler。行为模式和 newThread() 差不多，区别在于 io() 的内部实现是是用一个无数量上限的线程池，可以重用空闲的线程，因此多数情况下 io() 比 newThread() 更有效率。不要把计算工作放在 io() 中，可以避免创建不必要的线程。
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // init1 with "0" stops a pending refresh or load-more animation and clears
                        // its flag without moving num, so the next load-more asks for the same
                        // page again.
                        cancelPD();
                        init1("0");
                        if(e.getMessage().equals("无数据")){//没有请求的相关数据

                            if(sb == 2){//
                                Toast.makeText(FenBaoXiangMuLBChaKan.this,"暂无审批中数据",Toast.LENGTH_SHORT).show();
                            }else if(sb == 3){
                                Toast.makeText(FenBaoXiangMuLBChaKan.this,"暂无审批完成数据",Toast.LENGTH_SHORT).show();
                            }else if(sb == 4){
                                Toast.makeText(FenBaoXiangMuLBChaKan.this,"暂无审批不通过数据",Toast.LENGTH_SHORT).show();
                            }
                            _mListView.setPullLoadEnable(false);
                        }
                        else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){//服务器维护中
                            Toast.makeText(FenBaoXiangMuLBChaKan.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(FenBaoXiangMuLBChaKan.this,"获取信息失败",Toast.LENGTH_SHORT).show();
                        }
                        // This checks the total rows loaded, not the page size. For example, a
                        // failed first page leaves list empty, so load-more is turned off.
                        if(list.size()<20){
                            _mListView.setPullLoadEnable(false);
                        }
                    }
                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();

                        SoapObject get_info_listResult=(SoapObject)result.getProperty("Project_FenBao_Search_PageResult");

                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        // Each child of the result is one row. setData copies it into a new
                        // ListBean that is appended to list, so a load-more page lands after the
                        // rows already shown.
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb=new ListBean();
                            SoapObject soap2=(SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2,lb);
                            list.add(lb);
                        }
                        // The adapter and the XListView settings are created on the first
                        // successful load only. Later loads just hand the same list back to the
                        // existing adapter.
                        if(adapter==null){
                            adapter = new FenBaoXiangMuLBChaKanAdapter(FenBaoXiangMuLBChaKan.this, list,MSC_PhotoControl,info_lb);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new FenBaoXiangMuLBChaKan.lv_yusuanListOnItemClickListener());
                            // 设置下拉刷新
                            _mListView.setPullRefreshEnable(true);
                            // 设置上拉加载
                            _mListView.setPullLoadEnable(true);
                            // 禁用自动加载
                            _mListView.setAutoLoadEnable(false);
                            // 设置监听事件
                            _mListView.setXListViewListener(new MyListener());
                            // 设置更新时间
                            _mListView.setRefreshTime(getTime());
                        }else{
                            adapter.updateListView(list);
                        }
                        // Load-more stays enabled while the page just received holds 20 rows,
                        // and is disabled below that.
                        if(propertyCount1<20){
                            _mListView.setPullLoadEnable(false);
                        }else{
                            _mListView.setPullLoadEnable(true);
                        }
                        // Passing "1" lets a successful load-more move num on to the following
                        // page.
                        init1("1");
                    }
                });
    }
    /**
     * 下拉刷新
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Runs only when no gesture request is active. It restarts at page 1 with an emptied
            // list and marks a refresh as in flight.
            if (!isResh&&!isupResh) {
                num = 1;
                if(list!=null){
                    list.clear();
                    if(adapter!=null)
                        adapter.updateListView(list);
                }
                isResh = true;
                getZSGCLBResult();
            }
        }

        @Override
        public void onLoadMore() {
            if (!isupResh&&!isResh) {
                if (list==null) {
                    list = new ArrayList<ListBean>();
                }
                // After the first page num is still 1, because init1 advances num only after a
                // load-more. Bumping it here makes the first load-more ask for page 2: num goes 1
                // to 2, page 2 loads, init1 sets 3, and the next load-more asks for page 3.
                if (num == 1) {
                    num++;
                }
                getZSGCLBResult();
                // The flag is set after the request starts, but results are posted to the main
                // thread, which is still running this method. The flag is therefore already true
                // when init1 runs.
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");

            }
        }

    }
    /**
     * A refresh or state change resets num to 1 elsewhere and leaves it there. Only a load-more
     * that succeeds, flagged "1", advances num here.
     */
    private void init1(String flag) {
        if (isResh) {
            // 停止刷新
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            // 停止更新
            _mListView.stopLoadMore();
            isupResh = false;
            if(flag.equals("1")){//解析成功

                num++;
            }

        }
    }
    /**
     * Formats the current time as month-day hour:minute for the list's last-refresh label.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }
    /**
     * Copies the named fields of one result row into lb through GongGongLei.getDataReal. The key
     * strings must match the service's field names; for example, Depart_Name fills setDepartName.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "Depart_Name"));
        lb.setShenQingDate(GongGongLei.getDataReal(soap2, "ShenQingDate"));
        lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
        lb.setGongZuoLiang_Zong(GongGongLei.getDataReal(soap2, "GongZuoLiang_Zong"));
        lb.setGongZuoLiang_ZongDW(GongGongLei.getDataReal(soap2, "GongZuoLiang_ZongDW"));
        lb.setFenBaoNeiRong(GongGongLei.getDataReal(soap2, "FenBaoNeiRong"));
        lb.setGongZuoLiang_FenBao(GongGongLei.getDataReal(soap2, "GongZuoLiang_FenBao"));
        lb.setGongZuoLiang_FenBaoDW(GongGongLei.getDataReal(soap2, "GongZuoLiang_FenBaoDW"));
        lb.setFenBaoYuanYin(GongGongLei.getDataReal(soap2, "FenBaoYuanYin"));
        lb.setZongBaoHeTongE(GongGongLei.getDataReal(soap2, "ZongBaoHeTongE"));
        lb.setNiFenBaoJia(GongGongLei.getDataReal(soap2, "NiFenBaoJia"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));

        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setProjectMoney(GongGongLei.getDataReal(soap2, "ProjectMoney"));
        lb.setUserName(GongGongLei.getDataReal(soap2, "UserName"));
        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));
        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));

    }

    /**
     * 关闭等待对话框
     */
    private void cancelPD() {
        // Nulling the reference makes a repeated call do nothing until getZSGCLBResult creates a
        // new dialog.
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }




    private PopupWindow popupWindow;
    View addview = null;

    /**
     * The popup fields and CLLB_CXBtn stay null until popWindowSearch first inflates the popup;
     * getZSGCLBResult checks them before reading.
     */
    EditText FBP_personName;

    TextView FBP_StartTime;
    TextView FBP_EndTime;
    TextView FBP_ProName;
    Button CLLB_CXBtn;

    /**
     * 弹出筛选框
     */
    private void popWindowSearch() {

        // Dims the activity window and inflates the filter layout. It shows the person-name row
        // and wires the date, project and search rows to one onclick listener that switches on the
        // view id.
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(this).inflate(R.layout.fenbaoxiangmusousuo_layout, null);

        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.FBP_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.FBP_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());
        RelativeLayout FBP_ProNameRL = (RelativeLayout) addview.findViewById(R.id.FBP_ProNameRL);
        FBP_ProNameRL.setOnClickListener(new onclick());

        RelativeLayout FBP_personNameR = (RelativeLayout) addview.findViewById(R.id.FBP_personNameRL);
        FBP_personNameR.setVisibility(View.VISIBLE);
        TextView FBP_personName_hx = (TextView) addview.findViewById(R.id.FBP_personName_hx);
        FBP_personName_hx.setVisibility(View.VISIBLE);


        FBP_personName = (EditText) addview.findViewById(R.id.FBP_personName);
        FBP_StartTime = (TextView) addview.findViewById(R.id.FBP_StartTime);
        FBP_EndTime = (TextView) addview.findViewById(R.id.FBP_EndTime);
        FBP_ProName = (TextView) addview.findViewById(R.id.FBP_ProName);
        CLLB_CXBtn = (Button) addview.findViewById(R.id.FBP_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());

        // Passing true as the last argument makes the popup focusable, so its EditText can take
        // typed input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("popwin", "onTouch : ");
                // Returning false lets touches continue to the popup's own views.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup, whether by an outside touch or a search, restores full
                // window opacity.
                setBackgroundAlpha(1.0f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        // 设置好参数之后再show
        popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);

    }

    public void setBackgroundAlpha(float al) {
        // The window's alpha applies to all of its content: 0.75 while the popup shows and 1.0
        // after it closes.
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
     * 获取返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 reloads from page 1 in the current state and filters. Codes 10035 and 1077
        // both return a picked project, under the extras proitem and item: its ID becomes proid
        // and its name fills the popup's project field.
        if(resultCode == 1){
            list.clear();
            if(adapter!=null){
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        }
        else if(resultCode == 10035){//选择项目
            ListBean lb= (ListBean) data.getSerializableExtra("proitem");
            proid=lb.getID();
            FBP_ProName.setText(lb.getProjectName());
        }else if(resultCode == 1077){//选择项目
            ListBean lb= (ListBean) data.getSerializableExtra("item");
            proid=lb.getID();
            if(FBP_ProName != null)

                FBP_ProName.setText(lb.getProjectName());
        }

    }

    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.FBP_StartTimeRL://选择日期
                    selectStartTime();
                    break;
                case R.id.FBP_EndTimeRL:
                    selectendTime();
                    break;
                case R.id.FBP_ProNameRL:
                    // The project picker receives the person and the current proid and is started
                    // with request code 0. Its reply is handled in onActivityResult by result code
                    // only.
                    Intent intent1=new Intent(FenBaoXiangMuLBChaKan.this, XuanZeXiangMuActivity.class);
                    intent1.putExtra("personInformation1",person);
                    intent1.putExtra("projectid",proid);
                    startActivityForResult(intent1, 0);
                    break;
                case R.id.FBP_CXBtn://筛选
                    // Search starts again from page 1, using the current state, proid and the
                    // popup's values, and then closes the popup.
                    num=1;
                    if(list!=null){
                        list.clear();
                        if(adapter!=null)
                            adapter.updateListView(list);
                    }

                    getZSGCLBResult();
                    closePopwindow();
                    break;
            }
        }
    }


    /**
     * The picker opens on the day init ran. monthOfYear counts from 0 and both parts are
     * zero-padded: monthOfYear 2 and day 5 give month "03" and day "05", joined as year-month-day.
     */
    private void selectStartTime()
    {
        DatePickerDialog dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                FBP_StartTime.setText(dateStr);
            }
        }
                ,calender.get(Calendar.YEAR),calender.get(Calendar.MONTH),calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private  void selectendTime()
    {
        // Same as selectStartTime, but it fills the end field using calender2, month2 and day2.
        DatePickerDialog dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf((monthOfYear + 1));
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;
                FBP_EndTime.setText(dateStr2);
            }
        }
                ,calender2.get(Calendar.YEAR),calender2.get(Calendar.MONTH),calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }



    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            Intent intent = new Intent(FenBaoXiangMuLBChaKan.this, FenBaoXiangMuShenQingXQ.class);
            intent.putExtra("person",person);
            intent.putExtra("bs","详情");
            // position here counts one more than the list index, so the row reported at position 1
            // opens list.get(0). sb is sent as the same state string used in the request.
            intent.putExtra("item",(Serializable) list.get(position-1));
            intent.putExtra("info", info);
            if(sb == 2){
                intent.putExtra("state", "审批中");
            }else if(sb == 3){
                intent.putExtra("state", "审批完成");
            }else if(sb == 4){
                intent.putExtra("state", "审批不通过");
            }
            startActivityForResult(intent, 0);
        }
    }
}
