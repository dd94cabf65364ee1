/*
 * Shows fixed-asset outbound records fetched page by page from a SOAP service and lets the user
 * filter them through a drop-down search popup. onCreate injects the views and calls init, which
 * reads the intent extras and loads the first page through getResult. getResult builds the request
 * from the filter widgets and the picker results, runs the call on an IO thread and handles the
 * reply on the main thread. On success it appends the rows to the shared list, creates or
 * refreshes the adapter and decides whether more pages can load. The page counter num, the list
 * and the isResh/isupResh flags are shared by the pull listener, the search button and
 * onActivityResult. Each of these resets num to 1 and clears the list before starting a fresh
 * query.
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class GuDingZiChanChuKuChaXun extends AppCompatActivity{
    String DH = "";
    String Assets_Name = "";
    /**
     * These filter widgets stay null until popWindowSearch inflates the search popup, so getResult
     * checks each one and sends a fallback value until then.
     */
    EditText CK_cx_AssetsName;
    TextView CK_BuMen;
    EditText cx_DH;
    EditText cx_LYR;
    TextView CK_postion;
    TextView CK_startTime;
    TextView CK_endTime;
    TextView cx_FPQK;
    ImageView cx_FPQK_IV;
    @InjectView (R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;
    @InjectView( R.id.CX_iv )
    ImageView CX_iv;
    @InjectView( R.id.qjd_stateLL )
    LinearLayout qjd_stateLL;
    @InjectView( R.id.qjd_stateHXLL )
    LinearLayout qjd_stateHXLL;
    /**
     * departmentID and strposition come from the department and location pickers via
     * onActivityResult and are sent unchanged; they stay empty until something is picked.
     */
    String departmentID="";
    String strlyr="";
    String strposition="";
    /**
     * Built on the first tap of the type row by setZBTYPE_Meau11, then shown again on later taps.
     */
    private PopupMenuView mPopupMenuView11;
    private Information info;
    /**
     * This single list is the adapter's data: a fresh query clears it, and every successful page
     * appends to it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private ListBean person;
    private GuDingZiChanBaoFeiChaXunAdapter adapter;
    private PopupWindow popupWindow;
    private String Message;
    int pos = -1;
    private String cz="";
    /**
     * 记录刷新
     */
    private boolean isResh=false;
    /**
     * 记录刷新
     */
    private boolean isupResh=false;
    /**
     * Page index sent as PageIndex. It starts at 1, onLoadMore moves it from 1 to 2, and init1
     * raises it by one only after a successful load-more, so it then points at the next page to
     * fetch.
     */
    private int num = 1;
    private MyProgressDialog progressDialog;
    /**
     * Both calendars are read once in init, so each date picker always opens on the day the screen
     * was created, not on the last picked date.
     */
    private Calendar calender;
    private Calendar calender2;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    /**
     * yyyy-MM-dd strings built by the date pickers and sent as DateS and DateE; they stay empty
     * until a date is chosen.
     */
    private String dateStr="";
    private String dateStr2="";
    private String ProjectNameID="";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.inject must come before init, because init writes to the injected views
        // right away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }
    private void init() {
        // info is dereferenced below for the title, so the launching intent has to carry it;
        // person is only passed on to the location picker.
        Message=getIntent().getStringExtra("Message");
        info = (Information) getIntent().getSerializableExtra("info");
        person= (ListBean)getIntent().getSerializableExtra("person");
        calender=Calendar.getInstance();
        calender2= Calendar.getInstance();
        // Hides the two state rows and blanks the add button's text, then shows CX_iv.
        qjd_stateLL.setVisibility(View.GONE);
        qjd_stateHXLL.setVisibility(View.GONE);
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText(info.getMenuName());
        // Loads the first page with no filters, because the search popup has not been built yet.
        getResult();
    }

    @OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View v) {
        // The first tap on the add button builds the popup. Later taps reshow the same popup, so
        // the filters typed earlier are still there and are still what getResult reads.
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if(popupWindow != null){
                    popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
                    // Dims the activity while the popup is open; the popup's dismiss listener sets
                    // the alpha back to 1.
                    setBackgroundAlpha(0.75f);
                }else{
                    popWindowSearch();
                }
                break;
        }
    }
    /**
     * Starts a new query: back to page 1, empty list pushed to the adapter, then page 1 fetched
     * again.
     */
    private void ShuaXinDATA()
    {
        num = 1;
        list.clear();
        if (adapter != null)
            adapter.updateListView(list);
        getResult();
    }
    /**
     * 得到返回的数据
     */
    private  void getResult() {
        // A new dialog replaces the field on every call, and cancelPD dismisses and clears
        // whichever one is current, on both success and error.
        progressDialog = new MyProgressDialog(GuDingZiChanChuKuChaXun.this, false, "");

        // With subscribeOn(Schedulers.io()), this body runs off the main thread and ends by
        // emitting either one response body or an error.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName ="Get_V_ASSETS_CAIGOU_CKD_Search_Page";
                    String soapAction ="http://tempuri.org/"+methodName;
                    SoapObject rpc =new SoapObject(nameSpace,methodName);
                    // Page size is fixed at 20. onNext compares the row count against the same 20
                    // to decide whether more pages exist.
                    rpc.addProperty("PageSize","20");
                    rpc.addProperty("PageIndex",num);
                    if (cx_DH!=null){
                        rpc.addProperty("DH",cx_DH.getText().toString());
                    }else {
                        rpc.addProperty("DH","");
                    }
                    if (CK_cx_AssetsName!=null){
                        rpc.addProperty("Assets_Name",CK_cx_AssetsName.getText().toString());
                    }else {
                        rpc.addProperty("Assets_Name","");
                    }
                    rpc.addProperty("departmentID",departmentID);
                    if (cx_LYR!=null){
                        rpc.addProperty("strlyr",cx_LYR.getText().toString());
                    }else {
                        rpc.addProperty("strlyr","");
                    }
                    rpc.addProperty("strposition",strposition);
                    // Before the popup exists the stock type defaults to 库存; after that, whatever
                    // cx_FPQK shows is sent, either 库存 or 归还 once a menu item has been chosen.
                    if (cx_FPQK!=null){
                        rpc.addProperty("strkctype",cx_FPQK.getText().toString());
                    }else {
                        rpc.addProperty("strkctype","库存");
                    }
                    rpc.addProperty("DateS",dateStr);
                    rpc.addProperty("DateE",dateStr2);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way an ASP.NET web service
                    // expects it.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The HTTP call times out after 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", "" +envelope.getResponse());
                    if (envelope.getResponse() != null)
                    {
                        // A response whose text is anyType{} carries no rows, so it is reported as
                        // 无数据, the same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}"))
                        {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole response body is emitted; onNext then picks the ...Result
                            // property out of it by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }

                    }
                    else {
                        subscriber.onError(new Exception("无数据"));
                    }
                }catch (Exception e){
                    if (e.getMessage() != null&&e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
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
                        // init1("0") stops any refresh or load-more animation without advancing
                        // num, so the next pull-up asks for the same page again.
                        cancelPD();

                        init1("0");
                        Log.e("warn", "" + e.getMessage());
                        // Maps the error to a toast: 无数据 becomes 暂无数据, 服务器维护中 becomes a
                        // contact-the-administrator message, and anything else shows the raw
                        // message after 获取信息失败.
                        if ("无数据".equals(e.getMessage())){
                            Toast.makeText(GuDingZiChanChuKuChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }else if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(GuDingZiChanChuKuChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(GuDingZiChanChuKuChaXun.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // With nothing loaded at all, pull-up is switched off, because there is no
                        // page to continue from.
                        if(list.size() == 0) {
                            QJD_XListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result property is one record. Each is copied into a
                        // new ListBean by setData and appended after any rows from earlier pages.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_ASSETS_CAIGOU_CKD_Search_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2 + "soap2");
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // Only the first successful load creates the adapter and wires up item
                        // clicks, pull refresh/load and the refresh-time label. Later loads just
                        // push the grown list into the existing adapter.
                        if (adapter == null) {
                            adapter = new GuDingZiChanBaoFeiChaXunAdapter(GuDingZiChanChuKuChaXun.this, list);
                            QJD_XListView.setAdapter(adapter);
                            // Item taps open the details screen for the tapped row.
                            QJD_XListView.setOnItemClickListener(new GuDingZiChanChuKuChaXun.lv_yusuanListOnItemClickListener());
                            QJD_XListView.setPullRefreshEnable(true);
                            QJD_XListView.setPullLoadEnable(true);
                            QJD_XListView.setAutoLoadEnable(false);
                            QJD_XListView.setXListViewListener(new GuDingZiChanChuKuChaXun.MyListener());
                            QJD_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }

                        // Compares this page's row count with the page size. A page
                        // shorter than 20 rows means there is nothing more to pull.
                        if (propertyCount1 < 20) {
                            QJD_XListView.setPullLoadEnable(false);
                        } else {
                            QJD_XListView.setPullLoadEnable(true);
                        }

                        // Passing "1" marks success, so a pending load-more advances num.
                        init1("1");

                    }
                });
    }

    /**
     * 上拉下拉改变状态
     */
    private void init1(String str) {
        // Called after every response. It stops only the animation that is actually running and
        // clears its flag, which lets the listener accept the next pull.
        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            // Example: the first load-more runs with num 2; on success num becomes 3, so the next
            // pull-up asks for page 3. On failure num stays 2.
            if (str.equals("1")){
                num++;
            }
        }
    }
    /**
     * 获取系统时间
     */
    private String getTime() {
        // Used as the label for the list's last refresh time, in month-day hour:minute form.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
    /**
     * 获取系统时间
     */
    private String getTime1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
    /**
     * 取消进度条
     */
    private void cancelPD() {
        // The null check and the reset to null make a second call a no-op.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    private void setData(SoapObject soap2, ListBean lb) {
        // ID is read straight from the property, unlike the other fields, which go through
        // GongGongLei.getDataReal.
        lb.setID(soap2.getProperty("ID").toString());
        lb.setZongJia(GongGongLei.getDataReal(soap2, "ZongJia"));
        lb.setCKD_ID(GongGongLei.getDataReal(soap2, "CKD_ID"));
        lb.setAssets_ID(GongGongLei.getDataReal(soap2, "Assets_ID"));
        // The outbound quantity ChuKu_SL is stored in the bean's Present_Num field.
        lb.setPresent_Num(GongGongLei.getDataReal(soap2, "ChuKu_SL"));
        lb.setDH(GongGongLei.getDataReal(soap2, "DH"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setAssets_BH(GongGongLei.getDataReal(soap2, "Assets_BH"));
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
        lb.setAssetsPrice(GongGongLei.getDataReal(soap2, "AssetsPrice"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));
        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
        lb.setFenPeiQingKuang(GongGongLei.getDataReal(soap2, "FenPeiQingKuang"));
        lb.setAssets_YuanZhi(GongGongLei.getDataReal(soap2, "Assets_YuanZhi"));
        lb.setAssets_CaiZhi(GongGongLei.getDataReal(soap2, "Assets_CaiZhi"));
        lb.setAssets_AddTypeID(GongGongLei.getDataReal(soap2, "Assets_AddTypeID"));
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeID"));
        lb.setCPU_Size(GongGongLei.getDataReal(soap2, "CPU_Size"));
        lb.setIS_Computer(GongGongLei.getDataReal(soap2, "IS_Computer"));
        lb.setDepartPath(GongGongLei.getDataReal(soap2, "DepartPath"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeName"));
        lb.setAssets_AddTypeName(GongGongLei.getDataReal(soap2, "Assets_AddTypeName"));
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setLocation_ID(GongGongLei.getDataReal(soap2, "Location_ID"));
        lb.setLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name"));
        lb.setChuKu_Price(GongGongLei.getDataReal(soap2, "ChuKu_Price"));
        lb.setChuKu_Bz(GongGongLei.getDataReal(soap2, "ChuKu_Bz"));
        lb.setChuKu_Assets_Type(GongGongLei.getDataReal(soap2, "ChuKu_Assets_Type"));
        lb.setAssets_Present_ID(GongGongLei.getDataReal(soap2, "Assets_Present_ID"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        // Runs once for every record child of the result property in onNext.
        lb.setCKD_BH(GongGongLei.getDataReal(soap2, "CKD_BH"));
    }
    /**
     * 隐藏的搜索框
     *
     */
    private void popWindowSearch() {
        //设置背景颜色变暗
        setBackgroundAlpha(0.75f);
        //利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        // The views found in this layout are kept in fields, which are what getResult later reads
        // as filters. The layout is inflated only once, because onClick reuses the popup
        // afterwards.
        View addview = inflater.inflate(R.layout.gudingzichanchukuchaxuntiaojian_layout, null);
        CK_cx_AssetsName= (EditText) addview.findViewById(R.id.CK_cx_AssetsName);
        RelativeLayout cx_BuMenRL = (RelativeLayout) addview.findViewById(R.id.cx_BuMenRL);
        CK_BuMen = (TextView) addview.findViewById(R.id.CK_BuMen);
        cx_BuMenRL.setOnClickListener(new onclick());
        cx_DH= (EditText) addview.findViewById(R.id.cx_DH);
        cx_LYR= (EditText) addview.findViewById(R.id.cx_LYR);
        RelativeLayout CK_postionRL = (RelativeLayout) addview.findViewById(R.id.CK_postionRL);
        CK_postionRL.setOnClickListener(new onclick());
        CK_postion= (TextView) addview.findViewById(R.id.CK_postion);
        RelativeLayout CK_startTimeRL= (RelativeLayout) addview.findViewById(R.id.CK_startTimeRL);
        CK_startTimeRL.setOnClickListener(new onclick());
        RelativeLayout CK_endTimeRL= (RelativeLayout) addview.findViewById(R.id.CK_endTimeRL);
        CK_endTimeRL.setOnClickListener(new onclick());
        RelativeLayout cx_FPQKRL= (RelativeLayout) addview.findViewById(R.id.cx_FPQKRL);
        cx_FPQKRL.setOnClickListener(new onclick());
        cx_FPQK = (TextView) addview.findViewById(R.id.cx_FPQK);
        cx_FPQK_IV = (ImageView) addview.findViewById(R.id.cx_FPQK_IV);
        CK_startTime= (TextView) addview.findViewById(R.id.CK_startTime);
        CK_endTime= (TextView) addview.findViewById(R.id.CK_endTime);
        Button CX_CXBtn = (Button) addview.findViewById(R.id.CX_CXBtn);
        CX_CXBtn.setOnClickListener(new onclick());
        // Passing true makes the popup focusable, so its edit fields can take typed input.
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The interceptor only logs; returning false lets every touch reach the popup normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        // Older Android versions need a background drawable before an outside touch will dismiss a
        // PopupWindow.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.75 while the search popup is up, 1 to
        // restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭搜索窗口
     *
     */
    private void closePopwindow() {
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }
    /**
     * 选择时间dialog
     */
    private void selectStartTime()
    {
        DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanChuKuChaXun.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added and single digits are zero-padded.
                // Example: monthOfYear 2 and day 5 give "-03-05" after the year.
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                CK_startTime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }
    /**
     * 选择时间dialog
     */
    private void selectendTime()
    {
        // Builds dateStr2 the same way as the start picker; nothing checks that the end date falls
        // after the start date.
        DatePickerDialog dialog = new DatePickerDialog(GuDingZiChanChuKuChaXun.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if(monthOfYear+1<=9)
                {
                    month2="0"+(monthOfYear+1);
                }else{
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if(dayOfMonth<=9)
                {
                    day2 ="0"+dayOfMonth;
                }else
                {
                    day2= String.valueOf(dayOfMonth);
                }
                dateStr2=String.valueOf(year)+"-"+month2+"-"+day2;
                CK_endTime.setText(dateStr2);
            }
        },calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child screen is started with request code 0, so the result is told apart by
        // resultCode. 1 reloads from page 1, 10 carries a department, and 1077 carries a location
        // item.
        if (resultCode==1)
        {
            num = 1;
            list.clear();
            if (adapter != null) adapter.updateListView(list);
            getResult();
        }else if (resultCode==10)
        {
            // CK_BuMen exists here because the department picker can only be opened from the
            // search popup.
            String departmentName= data.getStringExtra("DepartmentName");
            departmentID= data.getStringExtra("DepartmentID");
            CK_BuMen.setText(departmentName);
        }else if (resultCode==1077)
        {
            ListBean lb=(ListBean) data.getSerializableExtra("item");
            // The picked item's ID becomes strposition, and its Location_Name is shown in the
            // popup.
            strposition=lb.getID();
            CK_postion.setText(lb.getLocation_Name());
        }
    }

    /**
     * Handles taps inside the search popup: the two date rows, the location and department
     * pickers, the stock-type menu and the search button.
     */
    private class onclick implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CK_startTimeRL:
                    selectStartTime();
                    break;
                case R.id.CK_endTimeRL:
                    selectendTime();
                    break;
                case R.id.CK_postionRL://存放位置
                    Intent intent = new Intent(GuDingZiChanChuKuChaXun.this, GuDingZiChanCunFangWeiZhi.class);
                    intent.putExtra("personInformation1",person);
                    // The current location id is handed to the picker along with the person extra.
                    intent.putExtra("projectid",strposition);
                    startActivityForResult(intent,0);
                    break;
                case R.id.cx_BuMenRL://部门
                    intent=new Intent(GuDingZiChanChuKuChaXun.this,XuanZeDepartment.class);
                    intent.putExtra("department","选择部门");
                    intent.putExtra("departmentID",departmentID);
                    startActivityForResult(intent,0);
                    break;
                case R.id.cx_FPQKRL:
                    if (mPopupMenuView11 != null) {
                        mPopupMenuView11.show(cx_FPQK_IV);
                    } else {
                        setZBTYPE_Meau11();
                    }
                    break;
                // Search resets to page 1 and reloads with the current filter values, then closes
                // the popup.
                case R.id.CX_CXBtn:
                    num=1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) adapter.updateListView(list);
                    }
                    ShuaXinDATA();
                    closePopwindow();
                    break;

            }
        }
    }

    /**
     * PopupMenuView 点击事件
     */
    private class OnOptionMenuClickListener11 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // The chosen title shows in cx_FPQK, and getResult sends that text as strkctype.
            cx_FPQK.setText(menu.getTitle());
            return true;
        }
    }
    /**
     * PopupMenuView 设置列表
     */
    private void setZBTYPE_Meau11() {
        // The menu is created only once and then shown right away; later taps just call show on
        // the same object.
        mPopupMenuView11 = new PopupMenuView(GuDingZiChanChuKuChaXun.this, 0, 1);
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
        mPopupMenuView11.show(cx_FPQK_IV);
    }

    /**
     * The stock-type menu offers exactly two options, 库存 and 归还.
     */
    private  List<OptionMenu> getZBTYPE_item11() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        list_yw.add(new OptionMenu("库存"));
        list_yw.add(new OptionMenu("归还"));
        return list_yw;
    }
    private class lv_yusuanListOnItemClickListener
            implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            Intent intent111 = new Intent(GuDingZiChanChuKuChaXun.this, GuDingZiChanChuKuChaXunDetails.class);
            // Positions in the list count its header row, so the first data row arrives as
            // position 1 and maps to list index 0.
            intent111.putExtra("item", (Serializable) list.get(position-1));
            intent111.putExtra("info", info);
            // If the details screen finishes with resultCode 1, onActivityResult reloads the list
            // from page 1.
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * The two flags allow only one refresh or load-more at a time; a pull made while either is in
     * flight is ignored.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh  && !isupResh) {
                // A pull-down always restarts from page 1 with an empty list, and isResh tells
                // init1 to stop the refresh animation.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) adapter.updateListView(list);
                }
                isResh = true;
                getResult();
            }
        }
        @Override
        public void onLoadMore() {
            Log.e("warn", "" + isupResh + "isupResh"+ isResh + "isResh");
            if (!isupResh && !isResh ) {
                if (list == null)
                {
                    list = new ArrayList<ListBean>();
                }
                // After the first load, num is still 1, so the first pull-up moves it to 2. Later
                // pulls use the value init1 already advanced.
                if (num == 1)
                {
                    num = num + 1;
                }
                getResult();
                // The flag is set after getResult returns, which is still before the result is
                // handled, because the result is posted to this same main thread.
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");
            }
        }
    }
}
