/*
 * Shows a paged list of log records fetched from a SOAP service, with a drop-down search panel for
 * user name, date range, project and department. getZSGCLBResult reads the current filter fields
 * and the page number num, calls the service on an IO thread, and on the main thread appends the
 * parsed rows to list and hands them to the adapter. Pull-to-refresh, the search button and result
 * code 1 from a child screen each reset num to 1 and empty list before fetching. Load-more fetches
 * the next page, and init1 advances num only after a load-more succeeds. The isResh and isupResh
 * flags keep a refresh and a load-more from overlapping. Project and department choices arrive
 * through onActivityResult or the project popup menu and are kept in proid and departid for the
 * next query.
 */
package welrivo;

import Adapter.FuJianGuanLiActivityAdapter;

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

import renrovia.XuanZeBuMen3;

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

public class RiZhiLieBiaoActivity extends AppCompatActivity{
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.FJManager_mListView)
    XListView _mListView;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.FJManager_sx)
    TextView FJManager_sx;
    /**
     * Menu entry read from the "info" extra. Its menu name becomes the title, and it is passed on
     * to the detail screen.
     */
    private Information info = null;

    /**
     * Read from the "person" extra and forwarded to the project picker and the detail screen.
     * getProjectName sends its ID as RYID.
     */
    private ListBean person = null;
    private PopupWindow popupWindow;


    /**
     * These search-panel views stay null until popWindowSearch inflates the panel. getZSGCLBResult
     * checks each one for null and, when it is missing, keeps the previous filter string.
     */
    TextView FJManager_Stime,FJManager_Etime;//开始时间，结束时间
    TextView RZManager_Department;//选择部门

    TextView FJManager_CLName;
    Button CLLB_CXBtn;
    /**
     * isResh is true while a pull-down refresh is in flight, and isupResh while a load-more is.
     * init1 clears both when the request ends, whether it succeeded or failed.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    private MyProgressDialog progressDialog;


    /**
     * Filter values sent with every query. Once the panel exists, they are overwritten from its
     * fields at the start of each fetch.
     */
    private String startTime="";
    private String endTime="";
    private String lh_name="";
    private FuJianGuanLiActivityAdapter adapter;
    /**
     * Collects rows across pages. It is emptied only by refresh, search or result code 1. The
     * adapter is given this same list, and onItemClick indexes into it.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Page index sent as PageIndex, with the page size fixed at "10".
     */
    private int num = 1;
    private String departid = "";
    /**
     * The inflated search panel. It is built once and kept, so reshowing the popup keeps the
     * filter values already typed.
     */
    View addview = null;

    TextView LHManager_ProName_;
    ImageView LHManager_ProName_IV;
    private PopupMenuView mPopupMenuView5;
    /**
     * Project menu entries. Menu position i corresponds to index i here, because getZBTYPE_item5
     * builds the menu from this list in order.
     */
    private List<ListBean> list_PRO = new ArrayList<>();
    /**
     * Selected project ID, sent as project_id. It is set by onActivityResult (codes 10035 and
     * 1077) or by the project menu.
     */
    private String proid = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fujianguanlilb_layout);
        // inject must come after setContentView because the injector looks up views in the
        // inflated layout, and init immediately uses the injected fields.
        ButterKnife.inject(this);
        init();
    }


    /**
     * Reads the optional extras, creates the two Calendars the date pickers open on, and starts
     * the first fetch of page 1. The Calendars must exist before either picker can open.
     */
    private void init() {
        btn_add_HuaXiao.setVisibility(View.VISIBLE);
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        CX_iv.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setText("");
        FJManager_sx.setVisibility(View.GONE);
        getZSGCLBResult();
    }
//        前台点击事件
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.FJManager_sx})
    public void onClick(View view) {
        // The add button and FJManager_sx both open the same search popup, anchored below
        // btn_add_HuaXiao. The first click builds it through popWindowSearch, which dims the
        // window itself. Later clicks reshow the cached popupWindow and dim the window again.
        switch (view.getId()) {
            //返回
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0,0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }

                break;
            case R.id.FJManager_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0,
                            0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            default:
                break;
        }
    }

    //    获取日志列表信息
    private void getZSGCLBResult() {
        // A new progress dialog is created for each fetch. cancelPD dismisses it on either
        // outcome.
        progressDialog = new MyProgressDialog(this,false,"");
        // The subscribe body emits either one SOAP body or one error, never both. Because of
        // subscribeOn/observeOn it runs on an IO thread, while the callbacks below run on the main
        // thread.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) { // 1. 订阅
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path. get_oaPath();
                    String methodName = "V_JianLi_RiZhi_LieBiao_SearchPage";
                    String soapAction = "http://tempuri.org/V_JianLi_RiZhi_LieBiao_SearchPage";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    if (FJManager_CLName != null) {
                        lh_name = FJManager_CLName.getText().toString();
                    }

                    if (FJManager_Stime != null) {
                        startTime = FJManager_Stime.getText().toString();
                    }
                    if (FJManager_Etime != null) {
                        endTime = FJManager_Etime.getText().toString();
                    }
                    // PageIndex carries num as text, for example "2" for the second page, with ten
                    // rows requested per page.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", "" + num);
                    rpc.addProperty("project_id", proid);
                    rpc.addProperty("username", lh_name);
                    rpc.addProperty("dateS", startTime);
                    rpc.addProperty("dateE", endTime);
                    rpc.addProperty("departid", departid);

                    Log.e("warn",proid+":"+ lh_name);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms timeout for the HTTP call.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    ht.call(soapAction, envelope);
                    Log.e("warn", envelope.getResponse() + "envelope");
                    // A null response, or one that prints as "anyType{}" (how an empty ksoap2
                    // object prints), becomes the "无数据" error. onError treats that as an empty
                    // result rather than a failure.
                    if(envelope.getResponse()!=null){
                        if(envelope.getResponse().toString().equals("anyType{}")){
                            subscriber.onError(new Exception("无数据"));
                        }else{
                            // The whole bodyIn is emitted instead of getResponse(), so onNext
                            // unwraps the V_JianLi_RiZhi_LieBiao_SearchPageResult property itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    }else{
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" message is kept. Every other exception is collapsed to
                    // "error", so onError can tell just these two cases apart.
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                      public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) { // 3. Subscriber 处理错误
                        cancelPD();

                        // init1("0") stops any refresh or load-more animation without advancing
                        // num, so a failed load-more asks for the same page again next time.
                        init1("0");
                        if(e.getMessage().equals("无数据")){
                            Toast.makeText(RiZhiLieBiaoActivity.this,"暂无数据", Toast.LENGTH_SHORT).show();

                            _mListView.setPullLoadEnable(false);
                        }else{
                            if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                                Toast.makeText(RiZhiLieBiaoActivity.this,"获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(RiZhiLieBiaoActivity.this,"获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // list.size() counts every page loaded so far. With fewer than 10 rows in
                        // total there is nothing more to load, so load-more stays off.
                        if(list.size()<10){
                            _mListView.setPullLoadEnable(false);
                        }

                    }

                    @Override
                    public void onNext(SoapObject result) {

                        cancelPD();

                        // Each child property of the result is one row. setData copies it into a
                        // new ListBean that is appended to list, so each page's rows follow those
                        // of earlier pages.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("V_JianLi_RiZhi_LieBiao_SearchPageResult");
                        int propertyCount = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // Only the first successful fetch creates the adapter and configures the
                        // XListView: both pulls on, auto-load off, MyListener for refresh and
                        // load-more, and item clicks opening the detail screen. Later fetches only
                        // push the grown list to the adapter.
                        if(adapter == null){
                            adapter = new FuJianGuanLiActivityAdapter(RiZhiLieBiaoActivity.this,list);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());
                        }else{
                            adapter.updateListView(list);
                        }
                        // Counts all loaded rows, not just this page. For example, pages of 10 and
                        // 4 rows give 14, which keeps load-more enabled.
                        if(list.size()<10){
                            _mListView.setPullLoadEnable(false);
                        }else{
                            _mListView.setPullLoadEnable(true);
                        }
                        // Called after the list update so that num advances only when a load-more
                        // actually returned rows.
                        init1("1");
                    }
                });
    }

    /**
     * state "1" marks success. Example: onLoadMore moves num from 1 to 2 and fetches page 2. On
     * success init1 makes num 3, so the next load-more requests page 3.
     */
    private void init1(String state){
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if(state.equals("1")){
                num++;
            }
        }
    }


    /**
     * Refresh-time label in month-day hour:minute form, such as "03-07 14:05".
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Each field is read by its element name from one response row through
     * GongGongLei.getDataReal. The names must match the service's response elements.
     */
    private void setData(SoapObject soap2,ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setJL_Title(GongGongLei.getDataReal(soap2,"JL_Title"));
        lb.setJL_Type(GongGongLei.getDataReal(soap2,"JL_Type"));
        lb.setProject_ID(GongGongLei.getDataReal(soap2,"Project_ID"));
        lb.setOp_user(GongGongLei.getDataReal(soap2,"op_user"));
        lb.setOp_username(GongGongLei.getDataReal(soap2,"op_username"));
        lb.setOp_time(GongGongLei.getDataReal(soap2,"op_time"));
        lb.setLH_ID(GongGongLei.getDataReal(soap2,"LH_ID"));
        lb.setBz(GongGongLei.getDataReal(soap2,"Bz"));
        lb.setProjectName(GongGongLei.getDataReal(soap2,"ProjectName"));
        lb.setLouHao(GongGongLei.getDataReal(soap2,"LouHao"));

        lb.setFileType(GongGongLei.getDataReal(soap2,"FileType"));
        lb.setFileGL(GongGongLei.getDataReal(soap2,"FileGL"));
        lb.setDepartID(GongGongLei.getDataReal(soap2,"DepartID"));
    }
    /**
     * The field is nulled after dismissing, so a second call does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

//    搜索界面
    private void popWindowSearch() {
        // Inflates the panel once and stores its views in fields that getZSGCLBResult and
        // onActivityResult read later. The popup is stored in popupWindow so onClick can reshow it
        // instead of rebuilding it.
        setBackgroundAlpha(0.75f);//设置透明度
        addview = LayoutInflater.from(RiZhiLieBiaoActivity.this).inflate(
                R.layout.fujianguanlisousuo_layout, null);
        RelativeLayout LHManager_ProNameRL = (RelativeLayout)addview.findViewById(R.id.FJManager_ProNameRL);
        LHManager_ProNameRL.setOnClickListener(new onclick());
        RelativeLayout RZManager_DepartmentRL = (RelativeLayout)addview.findViewById(R.id.RZManager_DepartmentRL);
        RZManager_DepartmentRL.setVisibility(View.VISIBLE);
        RZManager_Department = (TextView)addview.findViewById(R.id.RZManager_Department);

        LHManager_ProName_IV = (ImageView)addview.findViewById(R.id.FJManager_ProName_IV);

        FJManager_CLName = (EditText)addview.findViewById(R.id.FJManager_CLName);//用户名
        LHManager_ProName_ = (TextView)addview.findViewById(R.id.FJManager_ProName);

        CLLB_CXBtn = (Button)addview.findViewById(R.id.FJManager_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        RZManager_DepartmentRL.setOnClickListener(new onclick());
        FJManager_Etime = (TextView)addview.findViewById(R.id.FJManager_Etime);
        FJManager_Stime = (TextView)addview.findViewById(R.id.FJManager_Stime);
        RelativeLayout FJManager_StimeRL = (RelativeLayout)addview.findViewById(R.id.FJManager_StimeRL);
        RelativeLayout FJManager_EtimeRL = (RelativeLayout)addview.findViewById(R.id.FJManager_EtimeRL);
        FJManager_StimeRL.setOnClickListener(new onclick());
        FJManager_EtimeRL.setOnClickListener(new onclick());
        //		设置SelectPicPopupWindow的View
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {

                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                // Restores full opacity, undoing the 0.75 dimming applied whenever the popup is
                // shown.
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0,0);
    }

    /**
     * Alpha ranges from 0 to 1. The code uses 0.75 to dim the activity behind a popup and 1 to
     * restore it.
     */
    public void setBackgroundAlpha(float al) {
        //设置透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes: 1 reloads from page 1 with an emptied list, 10035 and 1077 carry a chosen
        // project as a ListBean under "proitem" or "item", and 101 carries a department's name and
        // ID. Any other code is ignored.
        if (resultCode == 1) {
            list.clear();
            if(adapter!=null){
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        }else if(resultCode == 10035){
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            LHManager_ProName_.setText(lb.getProjectName());
        }else if(resultCode == 1077){
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            proid = lb.getID();
            // Guards against the panel's project label not having been inflated yet.
            if(LHManager_ProName_ !=null){
                LHManager_ProName_.setText(lb.getProjectName());
            }
        }else if(resultCode == 101){
            RZManager_Department.setText(data.getStringExtra("departmentName"));
            departid = data.getStringExtra("departmentID");
        }
    }

    /**
     * Both Calendars are captured once in init, so each picker opens on the date init ran, not on
     * the last date picked.
     */
    private Calendar calender;
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    private String dateStr;
    private String dateStr2;
    private void selectStartTime(){
        DatePickerDialog dialog = new DatePickerDialog(RiZhiLieBiaoActivity.this,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // 是MonthDay+1！
                if((monthOfYear+1)<=9){
                    month1 = "0"+(monthOfYear+1);
                }else{
                    month1 = String.valueOf(monthOfYear+1);
                }
                if(dayOfMonth<=9){
                    day1 = "0"+(dayOfMonth);
                }else{
                    day1 = String.valueOf((dayOfMonth));
                }

                // This year-month-day text is what getZSGCLBResult later reads back and sends as
                // dateS.
                dateStr = String.valueOf(year)+"-"+month1+"-"+day1;
                FJManager_Stime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
    private Calendar calender2;
    private void selectendTime(){
        DatePickerDialog dialog = new DatePickerDialog(RiZhiLieBiaoActivity.this,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // 是MonthDay+1！
                if((monthOfYear+1)<=9){
                    month2 = "0"+(monthOfYear+1);
                }else{
                    month2 = String.valueOf(monthOfYear+1);
                }
                if(dayOfMonth<=9){
                    day2 = "0"+(dayOfMonth);
                }else{
                    day2 = String.valueOf((dayOfMonth));
                }
                // Read back by getZSGCLBResult and sent as dateE.
                dateStr2 = String.valueOf(year)+"-"+month2+"-"+day2;
                FJManager_Etime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Click handler for every control in the search panel.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = null;
            switch (v.getId()) {
                case R.id.FJManager_StimeRL:
                    selectStartTime();
                    break;
                case R.id.FJManager_EtimeRL:
                    selectendTime();
                    break;
                case R.id.FJManager_ProNameRL:
                    // The project and department pickers both use request code 0. The result code
                    // they return decides which onActivityResult branch stores the choice.
                    intent = new Intent(RiZhiLieBiaoActivity.this,com.belrivia.wyp.oa.XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1",person);
                    intent.putExtra("projectid",proid);
                    startActivityForResult(intent,0);
                    break;
                case R.id.RZManager_DepartmentRL:
                     intent = new Intent(RiZhiLieBiaoActivity.this,XuanZeBuMen3.class);
                    intent.putExtra("cpbm",departid);
                    startActivityForResult(intent,0);
                    break;
                case R.id.FJManager_CXBtn:
                    // A search is ignored while a refresh or load-more is running, so the list is
                    // not emptied under an in-flight request.
                    if (isupResh || isResh) {
                        break;
                    }
                    // A search restarts at page 1 with an emptied list and then closes the panel.
                    // The filter values are read from the panel's views when the fetch runs.
                    num = 1;
                    if(list!=null){
                        list.clear();
                        if(adapter!= null){
                            adapter.updateListView(list);
                        }
                    }
                    getZSGCLBResult();
                    closePopwindow();
                    break;
                default:
                    break;
            }

        }
    }
    /* 刷新监听器类 */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {// 下拉刷新加载数据
            // Skipped while either request is running. Otherwise it empties the list and refetches
            // page 1, and isResh tells init1 to stop the refresh animation.
            if (!isResh && !isupResh) {
                num = 1;
                if(list!=null){
                    list.clear();
                    if(adapter!= null){
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getZSGCLBResult();
            }
        }

        @Override
        public void onLoadMore() {// 上拉加载更多
            // After the first page num is still 1, so the first load-more raises it to 2 itself.
            // Later pages rely on init1 having already advanced num.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                if (num == 1) {
                    num++;
                }
                getZSGCLBResult();
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");
            }
        }
    }


    /*文件管理内部类*/
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The offset of one maps the clicked row to list, since the XListView header takes
            // position 0. The detail screen is opened for result, so result code 1 reloads the
            // list.
            Intent intent = new Intent(RiZhiLieBiaoActivity.this, FuJianGuanLiXiangQiang.class);
            intent.putExtra("person", person);
            intent.putExtra("bs", "修改");
            intent.putExtra("item",(Serializable)list.get(position-1));
            intent.putExtra("info",info);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Fetches all projects for person's ID into list_PRO, puts a "全部" entry first, and shows them
     * as a popup menu under the project arrow.
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) { // 1. 订阅
                try {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("RYID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null && !envelope.getResponse().toString().equals("anyType{}")) {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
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
        })
                .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) { // 3. Subscriber 处理错误
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(RiZhiLieBiaoActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(RiZhiLieBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RiZhiLieBiaoActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Project_List_All_QXDMResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn", tmp.toString());
                            ListBean lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                            lb.setProjectName(GongGongLei.getDataReal(tmp, "ProjectName"));
                            // Names longer than 20 characters are cut to the first 19 plus "...".
                            // For example, a 25-character name becomes 22 characters.
                            if (lb.getProjectName().length() > 20) {
                                lb.setProjectName(lb.getProjectName().substring(0, 19) + "...");
                            }
                            list_PRO.add(lb);
                        }
                        // Inserted at index 0 with an empty ID, so picking it sets proid to that
                        // empty ID. The real projects shift to positions 1 and up.
                        ListBean lb = new ListBean();
                        lb.setID("");
                        lb.setProjectName("全部");
                        list_PRO.add(0,lb);

                        if (list_PRO.size() > 0) {
                            setZBTYPE_Meau5();
                        } else {
                            Toast.makeText(RiZhiLieBiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //    显示项目菜单
    private void setZBTYPE_Meau5() {
        // The menu is anchored to the project arrow icon. While it is shown the window is dimmed
        // and the panel turns gray, and dismissing it restores both.
        mPopupMenuView5 = new PopupMenuView(this, 0, 1);
        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                addview.setBackground(getResources().getDrawable(R.color.white));
            }
        });
        mPopupMenuView5.show(LHManager_ProName_IV);
        setBackgroundAlpha(0.75f);//设置透明度
        addview.setBackground(getResources().getDrawable(R.color.gray));
    }

    /*
    项目类型
     */
    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            LHManager_ProName_.setText(menu.getTitle());
            // position indexes list_PRO directly, which relies on the menu items having been built
            // from it in the same order.
            proid = list_PRO.get(position).getID();
            return true;
        }
    }

    /**
     * Builds one OptionMenu per project, titled with its possibly shortened name and in list_PRO
     * order.
     */
    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<OptionMenu>();
        for (int i = 0; i < list_PRO.size(); i++) {
            list_yw.add(new OptionMenu(list_PRO.get(i).getProjectName()));
        }
        return list_yw;
    }
}
