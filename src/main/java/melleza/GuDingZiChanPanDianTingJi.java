/*
 * Shows a paged list of asset rows fetched from a SOAP service, filtered by values entered in a
 * search popup. getResult builds the request from the popup's widgets, or from defaults before the
 * popup exists, plus the page number num. It runs the call on an io thread, then on the main
 * thread either appends the parsed rows to list and the adapter or shows a toast. XListView's
 * refresh and load-more callbacks, the popup's search button and a result code of 1 from a started
 * activity all reset or advance num and call getResult again. init1 closes the pull indicators and
 * moves num forward after a successful load-more.
 */
package melleza;

import Adapter.GuDingZiChanBaoFeiChaXunAdapter;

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
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import renrovia.XuanZeDepartment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class GuDingZiChanPanDianTingJi extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回键
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    /**
     * Read from the intent under "info"; supplies the title and is forwarded to the detail screen
     * on item click.
     */
    private Information info;
    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;
    private ListBean person;
    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;
    /**
     * Created again by each getResult; cancelPD dismisses it and nulls it once the call ends.
     */
    private MyProgressDialog progressDialog;
    EditText cx_DH;
    /**
     * Both date pickers open at the date these were created with, start from calender and end from
     * calender2.
     */
    private Calendar calender;
    private Calendar calender2;
    /**
     * Each getResult overwrites this with its own subscription; onDestroy unsubscribes the latest
     * so its callbacks do not reach a destroyed activity.
     */
    private Subscription subscription;
    @Override
    protected void onDestroy() {
        if(subscription!=null){
            subscription.unsubscribe();
        }
        // Dismiss the progress dialog so it does not outlive the window.
        cancelPD();
        super.onDestroy();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Must run before init, which touches the injected views.
        ButterKnife.inject(this);
        init();
    }
    /**
     * Needs the "info" extra, since info.getMenuName() is called without a null check. Hides the
     * two state rows, clears the button text and loads page 1 at once with default filters,
     * because the popup has not been built yet.
     */
    private void init() {
        Message=getIntent().getStringExtra("Message");
        info=(Information)getIntent().getSerializableExtra("info");
        person=(ListBean)getIntent().getSerializableExtra("person");
        calender=Calendar.getInstance();
        calender2=Calendar.getInstance();
        qjd_stateLL.setVisibility(View.GONE);
        qjd_stateHXLL.setVisibility(View.GONE);
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText(info.getMenuName());
        getResult();
    }
    /**
     * Back closes the screen. The search button reuses the popup once it is built, or else builds
     * and shows it. Both paths dim the window to 0.75 alpha, and the popup's dismiss listener
     * restores it.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.btn_add_HuaXiao:
              if(popupWindow!=null){
                  popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
                  setBackgroundAlpha(0.75f);
              }else{
                  popWindowSearch();
              }
                break;
        }
    }
    String DH="";
    String Assets_Name="";
    private String Message;
    String departmentID="";
    /**
     * Restarts from page 1 with an empty list, handing the empty list to the adapter first so old
     * rows are not shown while the call runs.
     */
    private void ShuaXinDATA() {
        //获取数据
        num=1;
        list.clear();
        if(adapter!=null){
            adapter.updateListView(list);
        }
        getResult();
    }
    String strlyr="";
    String strposition="";
    private List<ListBean> list=new ArrayList<ListBean>();
    private GuDingZiChanBaoFeiChaXunAdapter adapter;
    int pos=-1;
    /**
     * Fetches one page. Before the popup exists, user name and asset name go empty and state goes
     * as "未分配". departmentID and both dates stay empty strings until the user chooses them.
     */
    private void getResult() {
        progressDialog =new MyProgressDialog(GuDingZiChanPanDianTingJi.this,false,"");
       // The SOAP call runs on the io scheduler and both Subscriber callbacks run on the Android
       // main thread, where views may be touched; the widgets and num are read when the io thread
       // runs call().
       subscription=rx.Observable.create(new rx.Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                // Any exception here reaches onError as a new Exception carrying only the message,
                // which onError uses to pick its toast.
                try {
                String nameSpace="http://tempuri.org/";
                String endPoint=Path.get_oaPath();
                String methodName="V_Assets_PresentList_Search_Page";
                String soapAction="http://tempuri.org/V_Assets_PresentList_Search_Page";
                SoapObject rpc=new SoapObject(nameSpace,methodName);
                // PageSize is sent as the string "20"; the 20-row check in onNext relies on that
                // size.
                rpc.addProperty("PageSize","20");
                // num is 1-based: it is 1 after any reset, and init1 increments it after each
                // successful load-more.
                rpc.addProperty("PageIndex",num);
                if(cx_DH!=null){
                    rpc.addProperty("userName",cx_DH.getText().toString());
                }else{
                    rpc.addProperty("userName","");
                }
                if(CK_cx_AssetsName!=null){
                    rpc.addProperty("Assets_Name",CK_cx_AssetsName.getText().toString());
                }else{
                    rpc.addProperty("Assets_Name","");
                }
                rpc.addProperty("departmentID",departmentID);
                // State is whatever CK_postion shows: one of the four menu titles, or a
                // Location_Name set by a 1077 result.
                if(CK_postion!=null){
                    rpc.addProperty("state",CK_postion.getText().toString());
                }else{
                    rpc.addProperty("state","未分配");
                }
                rpc.addProperty("DateS",dateStr);
                rpc.addProperty("DateE",dateStr2);
                // dotNet=true makes ksoap2 encode the request the way an ASP.NET web service
                // expects; the transport timeout is 10000 ms.
                SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER10);
                envelope.dotNet=true;
                envelope.setOutputSoapObject(rpc);
                HttpTransportSE ht=new HttpTransportSE(endPoint,10000);
                ht.debug=true;
                try {
                    ht.call(soapAction,envelope);
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
                Log.e("warn",envelope.getResponse()+"");
                // ksoap2 prints an empty complex result as "anyType{}", so that and a null
                // response both become the "无数据" error, which onError shows as a no-data toast.
                if(envelope.getResponse()!=null){
                    if(envelope.getResponse().toString().equals("anyType{}")){
                        subscriber.onError(new Exception("无数据"));
                    }else{
                        // bodyIn is the whole response body; onNext looks up
                        // V_Assets_PresentList_Search_PageResult inside it.
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                    }
                }else{
                    subscriber.onError(new Exception("无数据"));
                }
            } catch (Exception e) {
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }
             @Override
            public void onError(Throwable e) {
                // init1("0") stops any running pull indicator without advancing num, so the next
                // load-more asks for the same page again.
                cancelPD();
                init1("0");
                Log.e("warn",e.getMessage()+"");
                if("无数据".equals(e.getMessage())){
                    Toast.makeText(GuDingZiChanPanDianTingJi.this,"暂无数据",Toast.LENGTH_SHORT).show();
                }else if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                    Toast.makeText(GuDingZiChanPanDianTingJi.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(GuDingZiChanPanDianTingJi.this,"获取信息失败:"+e.getMessage(),Toast.LENGTH_SHORT).show();
                }
                // With no rows loaded, load-more is turned off while pull-to-refresh stays
                // available.
                if(list.size()==0){
                    QJD_XListView.setPullLoadEnable(false);
                }
            }
                @Override
                public void onNext(SoapObject result) {
                  cancelPD();
                   // Each child property of the result is one row, parsed by setData and appended,
                   // so load-more pages accumulate in list.
                   SoapObject get_info_listResult= (SoapObject) result.getProperty("V_Assets_PresentList_Search_PageResult");
                    int propertyCount1 = get_info_listResult.getPropertyCount();
                    for (int i = 0; i < propertyCount1; i++) {
                        ListBean lb = new ListBean();
                        SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                        Log.e("warn",soap2+"soap2");
                        setData(soap2,lb);
                        list.add(lb);
                    }
                    // The first successful response creates the adapter and all list listeners;
                    // later responses only pass the grown list to the adapter.
                    if(adapter==null){
                        adapter=new GuDingZiChanBaoFeiChaXunAdapter(GuDingZiChanPanDianTingJi.this,list);
                        QJD_XListView.setAdapter(adapter);
                        QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                        QJD_XListView.setPullRefreshEnable(true);
                        QJD_XListView.setPullLoadEnable(true);
                        QJD_XListView.setAutoLoadEnable(false);
                        QJD_XListView.setXListViewListener(new MyListener());
                        QJD_XListView.setRefreshTime(getTime());
                    }else{
                        adapter.updateListView(list);
                    }
                    // Load-more is offered only while the page just received holds 20 rows.
                    if(propertyCount1<20){
                        QJD_XListView.setPullLoadEnable(false);
                    }else{
                        QJD_XListView.setPullLoadEnable(true);
                    }
                    // init1("1") ends the indicators and, after a load-more, moves num to the next
                    // page.
                    init1("1");
                }

         });
    }
    /**
     * isResh and isupResh act as in-flight flags: neither callback starts a request while either
     * is set, and init1 clears them when the response or error arrives.
     */
    public class MyListener implements XListView.IXListViewListener{
        @Override
        public void onRefresh() {
            if(!isResh&&!isupResh){
                //刷新
                num=1;
                if(list!=null){
                    list.clear();
                    if(adapter!=null){
                        adapter.updateListView(list);
                    }
                }
                isResh=true;
                getResult();
            }
        }
        @Override
        public void onLoadMore() {
            Log.e("warn",isupResh+"isupResh"+isResh+"isResh");
            if(!isupResh&&!isResh){
                if(list==null){
                    list=new ArrayList<ListBean>();
                }
                // Example: after the first load num is still 1, because only a load-more advances
                // it. The first load-more therefore bumps num to 2 and fetches page 2, and success
                // makes it 3. Later load-mores use the value init1 has already advanced.
                if(num==1){
                    num=num+1;
                }
                getResult();
                // Setting the flag after subscribing works because the response is posted to the
                // main thread and cannot reach init1 before this handler returns.
                isupResh=true;
                Log.e("warn","sadasdasdasdsad");
            }
        }
    }
    /**
     * True while a pull-to-refresh request is pending.
     */
    private boolean isResh=false;
    /**
     * True while a load-more request is pending; it also tells init1 to advance num.
     */
    private boolean isupResh=false;
    private int num=1;
    /**
     * State "1" means success; num advances only for a successful load-more, never after a refresh
     * or a search.
     */
    private void init1(String state) {
        if(isResh){
            QJD_XListView.stopRefresh();
            isResh=false;
        }
        if(isupResh){
            QJD_XListView.stopLoadMore();
            isupResh=false;
            if(state.equals("1")){
                num++;
            }
        }
    }
    /**
     * Shown by XListView as the last refresh time, in month-day hour:minute form.
     */
    private String getTime(){
        return new SimpleDateFormat("MM-dd HH:mm",Locale.CHINA).format(new Date());
    }
    private String getTime1(){
        return new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(new Date());
    }
    /**
     * Nulling the field makes later calls from onNext, onError or onDestroy do nothing.
     */
    private void cancelPD() {
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
   /**
    * Copies one row into lb. isCheck and ID are read directly with getProperty, and every other
    * field goes through GongGongLei.getDataReal with its property name.
    */
   private void setData(SoapObject soap2, ListBean lb) {
        //循环值存入数组
        lb.setIsCheck(soap2.getProperty("isCheck").toString());//isCheck
        lb.setID(soap2.getProperty("ID").toString());//唯一ID
        lb.setAssets_ID(GongGongLei.getDataReal(soap2, "Assets_ID"));//资产ID
        lb.setUserID(GongGongLei.getDataReal(soap2, "UserID"));//保管人员ID
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartmentID"));//部门ID
        lb.setCanZhi(GongGongLei.getDataReal(soap2, "CanZhi"));
        lb.setCunFangWeiZhi(GongGongLei.getDataReal(soap2, "CunFangWeiZhi"));//存放位置ID
        lb.setPresent_State(GongGongLei.getDataReal(soap2, "Present_State"));//资产状态
        lb.setPresent_Num(GongGongLei.getDataReal(soap2, "Present_Num"));//资产数量
        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));//备注
        lb.setDH(GongGongLei.getDataReal(soap2, "DH"));//单号
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));//资产类别ID
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));//资产名称
        lb.setAssets_BH(GongGongLei.getDataReal(soap2, "Assets_BH"));//资产编号
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2, "Assets_GuiGeXingHao"));//资产规格型号
        lb.setAssets_ShuXing(GongGongLei.getDataReal(soap2, "Assets_ShuXing"));//资产属性
        lb.setAssets_XingNeng(GongGongLei.getDataReal(soap2, "Assets_XingNeng"));//资产性能
        lb.setAssets_CanShu(GongGongLei.getDataReal(soap2, "Assets_CanShu"));//资产参数
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));//资产单位
        lb.setCPU_Type(GongGongLei.getDataReal(soap2, "CPU_Type"));//CPU类型
        lb.setXianKa_Type(GongGongLei.getDataReal(soap2, "XianKa_Type"));//显卡类型
        lb.setXianKa_Size(GongGongLei.getDataReal(soap2, "XianKa_Size"));//显卡大小
        lb.setDisk_Type(GongGongLei.getDataReal(soap2, "Disk_Type"));//硬盘类型
        lb.setDisk_Size(GongGongLei.getDataReal(soap2, "Disk_Size"));//硬盘大小
        lb.setSSD_Type(GongGongLei.getDataReal(soap2, "SSD_Type"));//固态硬盘类型
        lb.setSSD_Size(GongGongLei.getDataReal(soap2, "SSD_Size"));//固态硬盘大小
        lb.setMainBoard(GongGongLei.getDataReal(soap2, "MainBoard"));//主板
        lb.setRAM_Type(GongGongLei.getDataReal(soap2, "RAM_Type"));//内存类型
        lb.setRAM_Size(GongGongLei.getDataReal(soap2, "RAM_Size"));//内存大小
        lb.setDisplay_Type(GongGongLei.getDataReal(soap2, "Display_Type"));//显示器类型
        lb.setDisplay_Size(GongGongLei.getDataReal(soap2, "Display_Size"));//显示器大小
        lb.setAssetsPrice(GongGongLei.getDataReal(soap2, "AssetsPrice"));//单价
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));//是否为固定资产
        lb.setFenPeiQingKuang(GongGongLei.getDataReal(soap2, "FenPeiQingKuang"));//分配情况
        lb.setAssets_YuanZhi(GongGongLei.getDataReal(soap2, "Assets_YuanZhi"));//资产原值
        lb.setAssets_CaiZhi(GongGongLei.getDataReal(soap2, "Assets_CaiZhi"));//资产材质
        lb.setAssets_AddTypeID(GongGongLei.getDataReal(soap2, "Assets_AddTypeID"));//资产添加类型ID
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeID"));//资产采购类型ID
        lb.setCPU_Size(GongGongLei.getDataReal(soap2, "CPU_Size"));//CPU大小
        lb.setIS_Computer(GongGongLei.getDataReal(soap2, "IS_Computer"));//是否是电脑硬件
        lb.setShenQingRen(GongGongLei.getDataReal(soap2, "ShenQingRen"));//申请人
        lb.setCaiGou_ID(GongGongLei.getDataReal(soap2, "CaiGou_ID"));//采购id
        lb.setChangShangName(GongGongLei.getDataReal(soap2, "ChangShangName"));//厂商名称
        // Name is filled only once the popup exists and its state is not "未分配", so rows fetched
        // for the default state never get it.
        if(CK_postion!=null){
            if(!CK_postion.getText().toString().equals("未分配")){
                lb.setName(GongGongLei.getDataReal(soap2, "Name"));//姓名
            }
        }
        lb.setLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name"));//位置
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));//领用部门
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setAssets_AddTypeName(GongGongLei.getDataReal(soap2, "Assets_AddTypeName"));
        lb.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeName"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setSuo(GongGongLei.getDataReal(soap2, "DepartmentID_Suo"));
        lb.setSuoName(GongGongLei.getDataReal(soap2, "DepartmentID_SuoName"));
        lb.setQTCanShu(GongGongLei.getDataReal(soap2, "QTCanShu"));//qtCanshu
    }

    private PopupWindow popupWindow;
    @SuppressWarnings("deprecation")
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(
                R.layout.gudingzichanchukuchaxuntiaojian_layout,(ViewGroup)null);
        TextView tv_title1 = (TextView) addview.findViewById(R.id.CK_startTime_);
        tv_title1.setText("入库开始日期");
        TextView tv_title2 = (TextView)addview.findViewById(R.id.CK_endTime_);
        tv_title2.setText("入库结束日期");
        TextView tv_title3 = (TextView)addview.findViewById(R.id.CK_postion_);
        tv_title3.setText("分配情况");
        TextView tv_title4 = (TextView)addview.findViewById(R.id.cx_DH_);
        tv_title4.setText("保管人员");
        RelativeLayout lyrRl=(RelativeLayout)addview.findViewById(R.id.cx_LYRRL);
        lyrRl.setVisibility(View.GONE);
        RelativeLayout cx_FPQKRL=(RelativeLayout)addview.findViewById(R.id.cx_FPQKRL);
        cx_FPQKRL.setVisibility(View.GONE);
        RelativeLayout CK_postionRL=(RelativeLayout)addview.findViewById(R.id.CK_postionRL);
        CK_postionRL.setOnClickListener(new onclick());
        cx_FPQK_IV=(ImageView)addview.findViewById(R.id.CK_postion_IV);
        CK_postion=(TextView)addview.findViewById(R.id.CK_postion);
        // Starts at "未分配", the same state getResult sends before the popup exists.
        CK_postion.setText("未分配");
        CK_cx_AssetsName=(EditText)addview .findViewById(R.id.CK_cx_AssetsName);
        RelativeLayout cx_BuMenRL=(RelativeLayout)addview.findViewById(R.id.cx_BuMenRL);
        CK_BuMen=(TextView)addview.findViewById(R.id.CK_BuMen);
        cx_BuMenRL.setOnClickListener(new onclick());
        cx_DH=(EditText)addview.findViewById(R.id.cx_DH);
        RelativeLayout CK_startTimeRL=(RelativeLayout)addview.findViewById(R.id.CK_startTimeRL);
        CK_startTimeRL.setOnClickListener(new onclick());
        RelativeLayout CK_endTimeRL=(RelativeLayout)addview.findViewById(R.id.CK_endTimeRL);
        CK_endTimeRL.setOnClickListener(new onclick());
        CK_startTime=(TextView)addview.findViewById(R.id.CK_startTime);
        CK_endTime=(TextView)addview.findViewById(R.id.CK_endTime);
        Button CX_CXBtn=(Button)addview.findViewById(R.id.CX_CXBtn);
        CX_CXBtn.setOnClickListener(new onclick());
        // With focusable true and outside touch on, a tap outside the popup dismisses it.
        popupWindow = new PopupWindow(addview,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Runs on every dismissal, whether from an outside tap or from the search button, and
        // restores full window alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // A background drawable is set because on older platform versions a PopupWindow needs one
        // before an outside touch will dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
    }
    /**
     * Dims or restores the whole activity window through its alpha attribute: 0.75 while the popup
     * shows, 1 after.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
    private void closePopwindow() {
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }
    /**
     * The picker gives a 0-based month, so 1 is added, and month and day are padded to two digits.
     * For example, monthOfYear 2 and day 5 give "03" and "05". The yyyy-MM-dd result goes into
     * dateStr and is sent as DateS.
     */
    private void selectStartTime() {
         DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanPanDianTingJi.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if(monthOfYear+1<=9){
                    month1 ="0"+(monthOfYear+1);
                }else{
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth<=9){
                    day1="0"+dayOfMonth;
                }else{
                    day1=String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year)+"-"+month1+"-"+day1;
                CK_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    /**
     * Works like selectStartTime but fills dateStr2, which is sent as DateE; Calendar.DATE is the
     * same field as DAY_OF_MONTH.
     */
    private void selectendTime(){
        DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanPanDianTingJi.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if(monthOfYear+1<=9){
                    month2 ="0"+(monthOfYear+1);
                }else{
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth<=9){
                    day2="0"+dayOfMonth;
                }else{
                    day2=String.valueOf(dayOfMonth);
                }
                dateStr2 = String.valueOf(year)+"-"+month2+"-"+day2;
                CK_endTime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DATE));
        dialog.show();
    }
    /**
     * Handles every click inside the search popup.
     */
    private class onclick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case  R.id.CK_startTimeRL:
                    selectStartTime();
                    break;
                case  R.id.CK_endTimeRL:
                    selectendTime();
                    break;
                // The state menu is built on the first tap and reused after that.
                case  R.id.CK_postionRL://分配情况
                    if(mPopupMenuView11!=null){
                        mPopupMenuView11.show(cx_FPQK_IV);
                    }else{
                        setZBTYPE_Meau11();
                    }
                    break;
                // Passes the current departmentID; the chosen department comes back in
                // onActivityResult with result code 10.
                case R.id.cx_BuMenRL://部门
                    Intent intent1 = new Intent(GuDingZiChanPanDianTingJi.this, XuanZeDepartment.class);
                    intent1.putExtra("department", "选择部门");
                    intent1.putExtra("departmentID",departmentID);
                    startActivityForResult(intent1, 0);
                    break;
                // Resets to page 1, reloads with the popup's current filters and closes the popup.
                case R.id.CX_CXBtn:
                    num=1;
                    if(list!=null){
                        list.clear();
                        if(adapter!=null){
                            adapter.updateListView(list);
                        }
                    }
                    ShuaXinDATA();
                    closePopwindow();
                    break;
            }
        }
    }
    TextView CK_BuMen;
    EditText CK_cx_AssetsName;
    TextView CK_startTime;
    TextView CK_endTime;
    TextView CK_postion;
    /**
     * Dispatches on resultCode only, not requestCode. Code 1 reloads from page 1. Code 10 stores
     * the chosen department; CK_BuMen exists then, because the department screen is only started
     * from the popup. Code 1077 shows the item's Location_Name as the state and keeps its ID in
     * strposition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if(resultCode==1){
            num=1;
            list.clear();
            if(adapter!=null){
                adapter.updateListView(list);
            }
            getResult();
        }else if(resultCode==10){
            String departmentName =  data.getStringExtra("DepartmentName");
           departmentID=data.getStringExtra("DepartmentID");
           CK_BuMen.setText(departmentName);
        }else if(resultCode==1077){
            ListBean lb=(ListBean) data.getSerializableExtra("item");
            strposition=lb.getID();//存放位置ID
            CK_postion.setText(lb.getLocation_Name());
        }
    }
    /**
     * XListView puts a header row at position 0, so the list index is position-1.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111=new Intent(GuDingZiChanPanDianTingJi.this,GuDingZiChanPanDianTingJiDetails.class);
            intent111.putExtra("item",(Serializable)list.get(position-1));
            intent111.putExtra("info",info);
            startActivityForResult(intent111,0);
        }
    }
    private PopupMenuView mPopupMenuView11;
    /**
     * Builds the four-option state menu anchored on the popup's state icon. Picking an option
     * writes its title into CK_postion, which the next search sends as state.
     */
    private void setZBTYPE_Meau11() {
        mPopupMenuView11 = new PopupMenuView(this,0,1);
        mPopupMenuView11.setOnMenuClickListener(new OnOptionMenuClickListener11());
        mPopupMenuView11.setMenuItems(getZBTYPE_item11());
        mPopupMenuView11.setBackgroundDrawable(getResources().getDrawable(R.color.yl01));
        mPopupMenuView11.setSites(3,1,0,2);
        mPopupMenuView11.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView11.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPopupMenuView11.show(cx_FPQK_IV);
    }
    private List<OptionMenu> getZBTYPE_item11() {
        //下拉框里的item
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        list_yw.add(new OptionMenu("未分配"));
        list_yw.add(new OptionMenu("出库"));
        list_yw.add(new OptionMenu("归还"));
        list_yw.add(new OptionMenu("报废"));
        return list_yw;
    }
    /**
     * Returning true reports the menu click as handled.
     */
    private class OnOptionMenuClickListener11 implements OptionMenuView.OnOptionMenuClickListener{
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            CK_postion.setText(menu.getTitle());
            return true;
        }
    }
    ImageView cx_FPQK_IV;
    /**
     * Both dates start empty, so a search sends empty DateS and DateE until a date is picked.
     */
    private String dateStr="";
    private String dateStr2="";
    private String ProjectNameID="";
}
