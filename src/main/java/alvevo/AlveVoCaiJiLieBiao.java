/*
 * Shows a paged list of project records for one user, fetched from a SOAP web service and filtered
 * by one of three status tabs plus an optional project-name search. Tab clicks and searches go
 * through ShuaXinDATA, which resets paging and calls getResult. getResult runs the SOAP call on an
 * IO thread, then on the main thread appends the parsed rows to list and creates or refreshes the
 * adapter. Pull-to-refresh and load-more go through MyListener, and the flags isResh and isupResh
 * make sure only one of them runs at a time; init1 ends whichever is running and advances the page
 * after a successful load-more. requestSeq lets the code drop a result from a tab or search that
 * has since been replaced.
 */
package alvevo;

import Adapter.XaingMuXinXiSHAdapter;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pulltorefresh.widget.XListView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 项目信息采集列表
 */

public class AlveVoCaiJiLieBiao extends AppCompatActivity
{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//title返回
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//表头主标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XMXXSH_ListView)
    XListView XMXXCJ_XListView;

    @InjectView(R.id.XMSH_DSH)
    Button XMCJ_DSH;//已审核
    @InjectView(R.id.XMSH_SHTG)
    Button XMCJ_SHTG;//已反馈
    @InjectView(R.id.XMSH_YGD)
    Button XMCJ_YGD;//已归档


    @InjectView(R.id.XMSH_DSH_hx)
    TextView XMCJ_DSH_hx;
    @InjectView(R.id.XMSH_SHTG_hx)
    TextView XMCJ_SHTG_hx;
    @InjectView(R.id.XMSH_YGD_hx)
    TextView XMCJ_YGD_hx;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    /**
     * Created on the first successful load and reused afterwards. While it is null, the list view
     * has no item-click, refresh or load-more listener attached.
     */
    private XaingMuXinXiSHAdapter adapter;

    /**
     * Read from the launching intent in init. Its ID is sent as the userid parameter of every
     * request.
     */
    private ListBean lb;//上个界面传来的实体类信息
    private PopupWindow popupWindow;//搜索框
    private MyProgressDialog progressDialog;

    /**
     * Set when a pull-refresh starts and cleared by init1. While either this flag or isupResh is
     * set, both refresh and load-more gestures are ignored.
     */
    private  boolean isResh = false;//页面刷新控制参数
    /**
     * Set when a load-more starts and cleared by init1. When it is set and the load succeeds,
     * init1 also advances num.
     */
    private  boolean isupResh = false;//页面加载更多控制参数
    /**
     * Holds the rows of every page loaded so far. A load-more appends to it, while a refresh, tab
     * switch or search empties it first. Both item-click paths index into it.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Page index sent as PageIndex, starting at 1. Trace: the first load asks for page 1;
     * load-more raises 1 to 2 before calling, and success then raises it to 3 through init1("1"),
     * ready for the next load-more. A failed load-more leaves it at 2, so the same page is asked
     * for again.
     */
    private int num = 1;
    /**
     * getResult captures this value when it starts. Only ShuaXinDATA increments it, so
     * pull-refresh and load-more responses carry the current value and are kept.
     */
    private int requestSeq = 0;//当前请求序号，旧请求的结果将被忽略
    private int mAlpha, mColor;//导航栏颜色控制
    private EditText SS_ProjectName;
    private Button SS_search;
    /**
     * Holds 1, 2 or 3 for the three tabs and is set by _DSH, _SHTG or _YGD. It chooses the type
     * string sent to the service and which empty-data toast is shown.
     */
    int statusType = 1;

    /**
     * 描    述 -> 列表项查看流程回调
     */
    private XaingMuXinXiSHAdapter.viewControl MSC_PhotoControl = new XaingMuXinXiSHAdapter.viewControl()
    {
        @Override
        public void onShowDialog()
        {

        }

        // This callback uses the position directly as a list index, unlike the item click
        // listener, which subtracts one. It opens the process screen with the chosen record.
        @Override
        public void getPosition(View view, int position)
        {
            Intent intent = new Intent(AlveVoCaiJiLieBiao.this,ChaKanLiuCheng.class);
            intent.putExtra("personInformation1",(Serializable)list.get(position));
            startActivity(intent);
        }
    };
    /**
     * Project-name filter sent as xmname. It stays empty until the search button stores the typed
     * text, and then it is kept across tab switches and refreshes.
     */
    private String PROJECTName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenhe_layout);
        mAlpha = 0;//根据自己的设置颜色值
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        //ButterKnife非常简单，只需要在Activity、Fragment或者ViewHolder声明的地方加上简单的注解就可以实现View的绑定，而且适用于所有View
        ButterKnife.inject(this);
        init();
    }

    private void init()
    {
        // The title text comes from the "Message" extra.
        String Message  = getIntent().getStringExtra("Message");
        tvMainTitle.setText(Message);
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        lb=(ListBean) getIntent().getSerializableExtra("personInformation1");
        XMCJ_DSH.setText("已审核");
        XMCJ_SHTG.setText("已反馈");
        XMCJ_YGD.setText("已归档");
        // Selects the first tab, which also starts the first page load. lb must already be
        // assigned, because getResult reads lb.getID().
        _DSH();
    }


    /**
     * 描    述 -> 后台数据获取（异步）
     */
    private void getResult()
    {
        // A new dialog is created on each call. cancelPD dismisses it when a current result or
        // error arrives.
        progressDialog = new MyProgressDialog(this, false, "");
        // Captured before the async work starts, so that both callbacks can tell whether
        // ShuaXinDATA has run since this request began.
        final int seq = requestSeq;
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";

                    String endPoint = Path.get_oaPath();
                    //方法名
                    String methodName="Project_CaiJi_LieBiao_List_Page";
                    String soapAction = "http://tempuri.org/Project_CaiJi_LieBiao_List_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);//根据命名空间和方法名，创建SoapObject
                    //传递参数（1.参数名称;2.参数的值）
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("xmname", PROJECTName);
                    rpc.addProperty("userid", lb.getID());
                    // Any statusType outside 1 to 3 sends no type property at all.
                    if(statusType == 1){
                        rpc.addProperty("type", "已审核");
                    }else if(statusType == 2){
                        rpc.addProperty("type", "已反馈");
                    }else if(statusType == 3){
                        rpc.addProperty("type", "已归档");
                    }
                    //指定SOAP版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                    envelope.dotNet = true;//如果发送的请求是.net的web服务请指定Dotnet为true
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the timeout in milliseconds, which here is 10
                    // seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,1000*10);//创建HttpTransportSE对象
                    ht.debug = true;//使用调试功能

                    try
                    {
                        ht.call(soapAction, envelope);//使用call方法调用WebService方法
                    }
                    catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    //使用getResponse方法获得WebService方法的返回结果
                    Log.e("warn",String.valueOf(envelope.getResponse()));
                    // A null response and the text "anyType{}", which ksoap2 prints for an empty
                    // element, both become the "无数据" error. That lets onError show the empty
                    // message for the current tab.
                    if (envelope.getResponse() == null){
                        subscriber.onError(new Exception("无数据"));
                    }else if ( envelope.getResponse().toString().equals("anyType{}")){
                        subscriber.onError(new Exception("无数据"));
                    }else {
                        // The whole body is passed on rather than the response. onNext unwraps it
                        // by the name of the result property.
                        SoapObject soapBody = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapBody);
                    }
                } catch (Exception e){
                    // Only the "服务器维护中" message is passed through unchanged. Every other failure
                    // is reduced to "error", so onError shows the generic toast.
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {
                // A stale error returns here, before any dialog is dismissed or any flag is reset.
                if (seq != requestSeq) {return;}
                cancelPD();
                // With flag "0", init1 stops any refresh or load-more animation without advancing
                // num.
                init1("0");
                if (e.getMessage().equals("无数据")){
                    if (statusType == 1){
                        Toast.makeText(AlveVoCaiJiLieBiao.this,"暂无已审核数据",Toast.LENGTH_SHORT).show();
                    }
                    else if (statusType == 2){
                        Toast.makeText(AlveVoCaiJiLieBiao.this,"暂无已反馈数据",Toast.LENGTH_SHORT).show();
                    }else if (statusType == 3){
                        Toast.makeText(AlveVoCaiJiLieBiao.this,"暂无已归档数据",Toast.LENGTH_SHORT).show();
                    }
                }else if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                    Toast.makeText(AlveVoCaiJiLieBiao.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(AlveVoCaiJiLieBiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                // When nothing is loaded, pulling for the next page is turned off.
                if (list.size() == 0)
                {
                    XMXXCJ_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result)
            {
                if (seq != requestSeq) {return;}
                cancelPD();
                // Each child of the result element is one row. Rows are appended to list, so a
                // load-more extends what is already shown; for example, a page of 20 rows gives
                // propertyCount 20 and adds 20 entries.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_CaiJi_LieBiao_List_PageResult");
                int propertyCount = get_info_listResult.getPropertyCount();
                for(int i = 0;i<propertyCount;i++){
                    // This local lb shadows the field of the same name; the field keeps the user
                    // record.
                    ListBean lb = new ListBean();
                    SoapObject soapItem = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soapItem,lb);
                    list.add(lb);
                }

                //加载数据
                if (adapter == null)
                {
                    adapter = new XaingMuXinXiSHAdapter(AlveVoCaiJiLieBiao.this, list, MSC_PhotoControl, "采集");
                    XMXXCJ_XListView.setAdapter(adapter);

                    XMXXCJ_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    //设置刷新可见
                    XMXXCJ_XListView.setPullRefreshEnable(true);//可以刷新
                    XMXXCJ_XListView.setPullLoadEnable(true);
                    XMXXCJ_XListView.setAutoLoadEnable(false);
                    XMXXCJ_XListView.setXListViewListener(new MyListener());
                    //获取时间
                    XMXXCJ_XListView.setRefreshTime(getTime());
                }
                else
                {
                    adapter.updateListView(list);
                }
                // This tests the whole accumulated list, not just this page. For example, a first
                // page of 8 rows turns load-more off, while 20 rows keep it on.
                if (list.size() < 10) {
                    XMXXCJ_XListView.setPullLoadEnable(false);//设置没有下一页
                } else {
                    XMXXCJ_XListView.setPullLoadEnable(true);
                }
                // Ends the refresh or load-more state. For a load-more, it also moves num on to
                // the next page.
                init1("1");
            }
        });
    }





    /**
     * Clears whichever in-progress flag is set and stops its animation. Flag "1" marks success and
     * increments num, but only when a load-more was running, so first loads and refreshes leave
     * num unchanged.
     */
    private void init1(String flag)
    {
        if(isResh ==true)
        {
            XMXXCJ_XListView.stopRefresh();//停止刷新
            isResh =false;//改变刷新标志位为false
        }
        if(isupResh == true)
        {
            XMXXCJ_XListView.stopLoadMore();//停止更新
            isupResh = false;//改变刷新更新标志为false
            if (flag.equals("1"))
            {
            num++;
            }

        }
    }

    //自定义获取刷新时间方法
    private String getTime()
    {
        // Gives the current time as month-day hour:minute with no year, shown as the list's last
        // refresh time.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
    /**
     * Copies each named property of one SOAP row into lb as a string, turning the "anyType{}" text
     * of an empty element into an empty string.
     */
    private void setData(SoapObject soapItem,ListBean lb){
        // The ID is copied without the empty check, so an empty ID keeps the "anyType{}" text.
        lb.setID(soapItem.getProperty("ID").toString());
        if ((soapItem.getProperty("XMName").toString()).equals("anyType{}")){
            lb.setProjectName("");
        }else {
            lb.setProjectName(soapItem.getProperty("XMName").toString());
        }
        if ((soapItem.getProperty("JianSheDanWei").toString()).equals("anyType{}")){
            lb.setJianSheDanWei("");
        }else {
            lb.setJianSheDanWei(soapItem.getProperty("JianSheDanWei").toString());
        }
        if ((soapItem.getProperty("JFLianXiRen").toString()).equals("anyType{}")){
            lb.setJFLianXiRen("");
        }else {
            lb.setJFLianXiRen(soapItem.getProperty("JFLianXiRen").toString());
        }
        if ((soapItem.getProperty("JFLianXiFangShi").toString()).equals("anyType{}")){
            lb.setJFLianXiFangShi("");
        }else {
            lb.setJFLianXiFangShi(soapItem.getProperty("JFLianXiFangShi").toString());
        }
        if ((soapItem.getProperty("ZhaoBiaoRiQi").toString()).equals("anyType{}")){
            lb.setZhaoBiaoRiQi("");
        }else {
            lb.setZhaoBiaoRiQi(soapItem.getProperty("ZhaoBiaoRiQi").toString());
        }
        if ((soapItem.getProperty("ShouJiRen").toString()).equals("anyType{}")){
            lb.setShouJiRen("");
        }else {
            lb.setShouJiRen(soapItem.getProperty("ShouJiRen").toString());
        }
        if ((soapItem.getProperty("ShouJiRenLianXiFangShi").toString()).equals("anyType{}")){
            lb.setShouJiRenLianXiFangShi("");
        }else {
            lb.setShouJiRenLianXiFangShi(soapItem.getProperty("ShouJiRenLianXiFangShi").toString());
        }
        if ((soapItem.getProperty("ShouJiRiQi").toString()).equals("anyType{}")){
            lb.setShouJiRiQi("");
        }else {
            lb.setShouJiRiQi(soapItem.getProperty("ShouJiRiQi").toString());
        }
        Log.e("warn",soapItem.getProperty("XMName").toString()+":"+soapItem.getProperty("ShouJiRiQi").toString());
        if ((soapItem.getProperty("XMDiZhi").toString()).equals("anyType{}")){
            lb.setXMDiZhi("");
        }else {
            lb.setXMDiZhi(soapItem.getProperty("XMDiZhi").toString());
        }
        if ((soapItem.getProperty("XMDiZhiXiangXi").toString()).equals("anyType{}")){
            lb.setXMDiZhiXiangXi("");
        }else {
            lb.setXMDiZhiXiangXi(soapItem.getProperty("XMDiZhiXiangXi").toString());
        }
        if ((soapItem.getProperty("XMBz").toString()).equals("anyType{}")){
            lb.setXMBz("");
        }else {
            lb.setXMBz(soapItem.getProperty("XMBz").toString());
        }
        if ((soapItem.getProperty("XMXingZhi").toString()).equals("anyType{}")){
            lb.setXMXingZhi("");
        }else {
            lb.setXMXingZhi(soapItem.getProperty("XMXingZhi").toString());
        }
        if ((soapItem.getProperty("YeWuLeiXing").toString()).equals("anyType{}")){
            lb.setYeWuLeiXing("");
        }else {
            lb.setYeWuLeiXing(soapItem.getProperty("YeWuLeiXing").toString());
        }
        if ((soapItem.getProperty("DiZhiName").toString()).equals("anyType{}")){
            lb.setDiZhiName("");
        }else {
            lb.setDiZhiName(soapItem.getProperty("DiZhiName").toString());
        }
        if ((soapItem.getProperty("ShenHeState").toString()).equals("anyType{}")){
            lb.setShenHeState("");
        }else {
            lb.setShenHeState(soapItem.getProperty("ShenHeState").toString());
        }
        if ((soapItem.getProperty("FuZeRen").toString()).equals("anyType{}")){
            lb.setFuZeRen("");
        }else {
            lb.setFuZeRen(soapItem.getProperty("FuZeRen").toString());
        }
        if ((soapItem.getProperty("XiaFaShiJian").toString()).equals("anyType{}")){
            lb.setXiaFaShiJian("");
        }else {
            lb.setXiaFaShiJian(soapItem.getProperty("XiaFaShiJian").toString());
        }
        if ((soapItem.getProperty("FanKuiShiJian").toString()).equals("anyType{}")){
            lb.setFanKuiShiJian("");
        }else {
            lb.setFanKuiShiJian(soapItem.getProperty("FanKuiShiJian").toString());
        }
        if ((soapItem.getProperty("FanKuiNeiRong").toString()).equals("anyType{}")){
            lb.setFanKuiNeiRong("");
        }else {
            lb.setFanKuiNeiRong(soapItem.getProperty("FanKuiNeiRong").toString());
        }
        if ((soapItem.getProperty("FuZeRenName").toString()).equals("anyType{}")){
            lb.setFuZeRenName("");
        }else {
            lb.setFuZeRenName(soapItem.getProperty("FuZeRenName").toString());
        }
        if ((soapItem.getProperty("Name").toString()).equals("anyType{}")){
            lb.setName("");
        }else {
            lb.setName(soapItem.getProperty("Name").toString());
        }
        if ((soapItem.getProperty("ZhaoBiaoLeiXing").toString()).equals("anyType{}")){
            lb.setZhaoBiaoLeiXing("");
        }else {
            lb.setZhaoBiaoLeiXing(soapItem.getProperty("ZhaoBiaoLeiXing").toString());
        }
        if ((soapItem.getProperty("GenJinJieGuo").toString()).equals("anyType{}")){
            lb.setGenJinJieGuo("");
        }else {
            lb.setGenJinJieGuo(soapItem.getProperty("GenJinJieGuo").toString());
        }
        if ((soapItem.getProperty("ZhaoBiaoLeiXing_Name").toString()).equals("anyType{}")){
            lb.setZhaoBiaoLeiXing_Name("");
        }else {
            lb.setZhaoBiaoLeiXing_Name(soapItem.getProperty("ZhaoBiaoLeiXing_Name").toString());
        }
        if ((soapItem.getProperty("GenJinJieGuo_Name").toString()).equals("anyType{}")){
            lb.setGenJinJieGuo_Name("");
        }else {
            lb.setGenJinJieGuo_Name(soapItem.getProperty("GenJinJieGuo_Name").toString());
        }
        if ((soapItem.getProperty("ShenPiUser").toString()).equals("anyType{}")){
            lb.setShenPiUser("");
        }else {
            lb.setShenPiUser(soapItem.getProperty("ShenPiUser").toString());
        }
        if ((soapItem.getProperty("ShenPiTime").toString()).equals("anyType{}")){
            lb.setShenPiTime("");
        }else {
            lb.setShenPiTime(soapItem.getProperty("ShenPiTime").toString());
        }
        if ((soapItem.getProperty("ShenPiUserName").toString()).equals("anyType{}")){
            lb.setShenPiUserName("");
        }else {
            lb.setShenPiUserName(soapItem.getProperty("ShenPiUserName").toString());
        }
        // Every row loaded here is marked as unread.
        lb.setNoRead(true);
    }

    private void cancelPD()
    {
        // Nulling the field makes a second call do nothing.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            Intent intent = new Intent(AlveVoCaiJiLieBiao.this,AlveVoCaiJiXQ.class);
            // Row positions from the list view run one ahead of list indices here, so position - 1
            // picks the tapped record.
            intent.putExtra("information", (Serializable) list.get(position - 1));
            intent.putExtra("lb", "列表");
            // Passes on the same user record that this screen received.
            intent.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
            startActivityForResult(intent,0);
        }
    }

    //刷新和更新数据
    public class MyListener implements XListView.IXListViewListener
    {
        @Override
        public void onRefresh()
        {
            // Ignored while a refresh or load-more is already pending.
            if(isResh ==false && isupResh ==false)
            {
                // Returns to page 1 and empties the list before fetching, so the reload replaces
                // the rows instead of adding to them.
                num = 1;//页码复位
                //清空list
                if (list != null)
                {
                    list.clear();
                    if (adapter != null)
                    {
                        adapter.updateListView(list);
                    }
                }
                //改变页面刷新状态
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore()
        {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if(isupResh ==false&& isResh ==false)
            {
                if (list ==null)
                {
                    list = new ArrayList<ListBean>();
                }
                // While only the first page is loaded, num is still 1, so it is raised to 2 to ask
                // for page two. Later pages were already advanced by init1 after each success.
                if (num ==1)
                {
                    num++;
                }

                getResult();//更新数据
                // Set after the request starts. The response is delivered to the main thread
                // later, so the callback still sees this flag set.
                isupResh = true;//改变更新状态
                Log.e("warn","sadasdasdasdsad");

            }
        }
    }

    /**
     * One handler for the five views that have click listeners, told apart by view ID.
     */
    @OnClick({R.id.iv_title_back, R.id.XMSH_DSH,  R.id.XMSH_SHTG, R.id.XMSH_YGD ,R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The search popup is built once and reused. Later taps show the same popup, with
                // any previously typed text still in it.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.XMSH_DSH:
                _DSH();
                break;
            case R.id.XMSH_SHTG:
                _SHTG();
                break;
            case R.id.XMSH_YGD:
                _YGD();
                break;
            default:
                break;
        }
    }

    /**
     * Marks tab 1 as selected: white 16sp text and a white underline, while the other two tabs get
     * black 14sp text and a transparent underline. It then reloads from page 1.
     */
    private void _DSH() {
        statusType = 1;
        XMCJ_DSH.setTextColor(getResources().getColor(R.color.white));
        XMCJ_DSH.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        XMCJ_DSH_hx.setBackgroundColor(getResources().getColor(R.color.white));

        XMCJ_SHTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        XMCJ_SHTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        XMCJ_SHTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

        XMCJ_YGD.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        XMCJ_YGD.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        XMCJ_YGD_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        ShuaXinDATA();
    }

    /**
     * Same pattern for tab 2: selects it, resets the other two, then reloads.
     */
    private void _SHTG() {
        statusType = 2;
        XMCJ_DSH.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        XMCJ_DSH.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        XMCJ_DSH_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

        XMCJ_SHTG.setTextColor(getResources().getColor(R.color.white));
        XMCJ_SHTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        XMCJ_SHTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

        XMCJ_YGD.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        XMCJ_YGD.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        XMCJ_YGD_hx.setBackgroundColor(getResources().getColor(R.color.transparent));
        ShuaXinDATA();
    }

    /**
     * Same pattern for tab 3: selects it, resets the other two, then reloads.
     */
    private void _YGD() {
        statusType = 3;
        XMCJ_DSH.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        XMCJ_DSH.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        XMCJ_DSH_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

        XMCJ_SHTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        XMCJ_SHTG.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        XMCJ_SHTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

        XMCJ_YGD.setTextColor(getResources().getColor(R.color.white));
        XMCJ_YGD.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        XMCJ_YGD_hx.setBackgroundColor(getResources().getColor(R.color.white));
        ShuaXinDATA();
    }

    private void ShuaXinDATA() {
        // Incrementing first makes any response still in flight be ignored. init1("0") then clears
        // pending flags without advancing num, before paging restarts at page 1 with an empty
        // list.
        requestSeq++;
        init1("0");
        num = 1;
        list.clear();
        if (adapter != null) {adapter.updateListView(list);}
        getResult();
    }
    /**
     * 描    述:  搜索自定义popowindow
     */
    private void popWindowSearch()
    {
        // Dims the window to 75%; the dismiss listener brings it back to full opacity.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(AlveVoCaiJiLieBiao.this).inflate(R.layout.xiangmuxinxisousuo_layout, null);

        SS_ProjectName = (EditText) addview.findViewById(R.id.SS_ProjectName);
        SS_search = (Button) addview.findViewById(R.id.SS_search);
        SS_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the typed name as the filter, then reloads from page 1 under the current
                // tab.
                PROJECTName = SS_ProjectName.getText().toString();
                ShuaXinDATA();
                closePopwindow();
            }
        });

        // The final true makes the popup focusable, so the text field can take input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                Log.i("searchPopup", "onTouch : ");
                // Returning false lets touches go on to the popup's normal handling, including
                // dismissal on an outside touch.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Runs however the popup closes, whether from an outside touch or from the search
                // button.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }

    /**
     * 描    述 -> 背景透明度
     */
    public void setBackgroundAlpha(float alpha)
    {
        // Alpha applies to the whole activity window: 1f is fully opaque, and 0.75f dims it while
        // the popup is showing.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 描    述 -> 关闭popwindow
     */
    private void closePopwindow()
    {
        // Covers the case where the popup has not been built yet.
        if (popupWindow!=null)
        {
            popupWindow.dismiss();
        }
    }
}
