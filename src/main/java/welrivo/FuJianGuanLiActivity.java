/*
 * Shows a paged, filterable list of records fetched from a SOAP web service, and opens a detail
 * screen to add or edit them. init reads the intent extras, then getZSGCLBResult runs the request
 * on an IO thread and appends each returned row to list on the main thread. The XListView listener
 * reuses that same call for pull-to-refresh and load-more; num, isResh and isupResh are shared
 * between these paths and reset by init1. A search popup, built on first use, supplies the name,
 * date and project filters that each later request reads from its views, and child screens report
 * back through onActivityResult.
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
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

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

/**
 * 附件管理列表页面
 */
public class FuJianGuanLiActivity extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.FJManager_mListView)
    XListView _mListView;
    /**
     * Created on the first successful page and kept afterwards; later pages and clears reach it
     * through updateListView with the same list object.
     */
    private FuJianGuanLiActivityAdapter adapter;
    private Information info = null;
    private ListBean person = null;
    /**
     * isResh and isupResh mark a pull-to-refresh or load-more request in flight. The listener and
     * the search button start nothing new while either is set, and init1 clears them when the
     * request ends.
     */
    private boolean isResh = false;
    private boolean isupResh = false;
    /**
     * Filter values sent with every request. They stay empty strings until the search popup
     * exists, and after that they are re-read from its views each time.
     */
    private String startTime = "";
    private String endTime = "";
    private String lh_name = "";
    private String dateStr;
    private String dateStr2;
    private Calendar calender ;//声明一个Calendar的对象
    private Calendar calender2 ;//声明一个Calendar的对象
    private String day1;
    private String month1;
    private String month2;
    private String day2;
    /**
     * Rows of all loaded pages in display order. The adapter holds this same list, so clearing it
     * and calling updateListView empties the screen.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Page index sent as PageIndex. After the first load it is still 1, onLoadMore bumps it to 2,
     * and each successful load-more advances it again, so it then names the next page to fetch.
     */
    private int num = 1;
    /**
     * Built once by popWindowSearch and shown again afterwards, so filter input survives between
     * openings.
     */
    private PopupWindow popupWindow;
    View addview = null;
    /**
     * Project choices for the popup menu; index 0 is the all-projects entry with an empty ID.
     */
    private List<ListBean> list_PRO = new ArrayList<>();
    private PopupMenuView mPopupMenuView5;
    /**
     * Selected project ID sent as project_id; an empty string applies no project filter.
     */
    private String proid = "";
    private MyProgressDialog progressDialog;
    /**
     * Views inside the search popup. They are null until popWindowSearch first runs, which is why
     * the request code checks them before reading.
     */
    TextView FJManager_CLName;
    Button CLLB_CXBtn;
    TextView FJManager_Stime;
    TextView FJManager_Etime;
    TextView LHManager_ProName_;
    ImageView LHManager_ProName_IV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fujianguanlilb_layout);
        // Must come after setContentView so the injector can find the views, and before init,
        // which uses them.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // Hidden by default; shown only when the passed Information has btnAdd equal to "1".
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
            if (info.getBtnAdd().equals("1")) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("添加");
            }
        }
        // person supplies the user ID sent with every request. If it is absent, the request throws
        // inside its try block and reaches onError as a generic failure.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        //获取系统的日期
        calender = Calendar.getInstance();
        // Both calendars hold the moment the screen was created and give the initial date shown in
        // the start and end pickers.
        calender2 = Calendar.getInstance();

        // The first load runs with num at 1 and no filters.
        getZSGCLBResult();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.FJManager_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent intent = new Intent(FuJianGuanLiActivity.this, FuJianGuanLiXiangQiang.class);
                intent.putExtra("person", person);
                intent.putExtra("bs", "添加");
                intent.putExtra("info", info);
                // Request code 0; a result code of 1 from the detail screen makes onActivityResult
                // reload from page 1.
                FuJianGuanLiActivity.this.startActivityForResult(intent, 0);
                break;
            case R.id.FJManager_sx:
                // Reusing the popup keeps the earlier filter input; only the first tap builds it.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * 分页查询附件列表
     */
    private void getZSGCLBResult() {
        progressDialog = new MyProgressDialog(FuJianGuanLiActivity.this, false, "");
        // The SOAP call runs on an IO thread (subscribeOn) and the outcome is delivered on the
        // main thread (observeOn), so the callbacks below may touch views.
        Observable.create((Observable.OnSubscribe<SoapObject>) subscriber -> {

            try {
                String nameSpace = "http://tempuri.org/";
                String endPoint = Path.get_oaPath();
                //方法名
                String methodName = "V_JianLi_RiZhi_SearchPage";
                String soapAction = "http://tempuri.org/V_JianLi_RiZhi_SearchPage";
                SoapObject rpc = new SoapObject(nameSpace, methodName);
                if (null != FJManager_CLName) {
                    lh_name = FJManager_CLName.getText().toString();
                }
                if(null!=FJManager_Stime){
                    startTime=FJManager_Stime.getText().toString();
                }
                if(null!=FJManager_Etime){
                    endTime=FJManager_Etime.getText().toString();
                }
                // PageSize must stay equal to the 10 used in the < 10 checks below, or
                // pull-up loading is enabled or disabled at the wrong point.
                rpc.addProperty("PageSize", "10");
                rpc.addProperty("PageIndex", num + "");
                rpc.addProperty("project_id", proid);
                rpc.addProperty("username", lh_name);
                rpc.addProperty("dateS", startTime);
                rpc.addProperty("dateE", endTime);
                // Throws if person is null; the outer catch turns that into an "error" failure.
                rpc.addProperty("userid", person.getID());


                Log.e("warn", proid+":"+lh_name);

                //实例化SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                // dotNet makes ksoap2 encode the request the way .NET web services expect.
                envelope.dotNet = true;
                //设置请求参数
                envelope.setOutputSoapObject(rpc);
                //创建HttpTransportSE对象，传递WebService服务器地址
                HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                //调用webService
                ht.debug = true;
                // The transport was built with a 10000 ms timeout, so a server that does not
                // answer in time ends in an exception reported as "error".
                try {
                    ht.call(soapAction, envelope);
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
                Log.e("warn", envelope.getResponse() + "envelope");
                if (envelope.getResponse() != null) {
                    // anyType{} is how ksoap2 prints an empty response element, so an empty page
                    // is reported as "无数据" instead of being passed on.
                    if (envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        // bodyIn holds the whole response body; onNext picks the result element
                        // out of it by name.
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                    }
                } else {
                    subscriber.onError(new Exception("无数据"));
                }
            } catch (Exception e) {
                // Only the "服务器维护中" message is kept, so that onError can show the
                // contact-the-admin toast; every other exception becomes "error".
                if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                    subscriber.onError(new Exception(e.getMessage()));
                } else {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Clears the pull state without advancing num, so a retry asks for the same page
                // again.
                cancelPD();
                init1("0");
                // An empty page means nothing more to load, so pull-up loading is switched off.
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(FuJianGuanLiActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    _mListView.setPullLoadEnable(false);
                } else if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(FuJianGuanLiActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FuJianGuanLiActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
                // Fewer than 10 rows held in total means even the first page came back short, so
                // pull-up stays off.
                if (list.size() < 10) {
                    _mListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of the result element is one row, appended to list in the order the
                // server sent it.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("V_JianLi_RiZhi_SearchPageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The first successful load wires up the adapter, item clicks and the pull
                // listener once; later loads only refresh the adapter.
                if (adapter == null) {
                    adapter = new FuJianGuanLiActivityAdapter(FuJianGuanLiActivity.this, list);
                    _mListView.setAdapter(adapter);
                    _mListView.setOnItemClickListener(new FuJianGuanLiActivity.lv_yusuanListOnItemClickListener());
                    // 设置下拉刷新
                    _mListView.setPullRefreshEnable(true);
                    // 设置上拉刷新
                    _mListView.setPullLoadEnable(true);
                    // 设置自动加载
                    _mListView.setAutoLoadEnable(false);
                    _mListView.setXListViewListener(new FuJianGuanLiActivity.MyListener());
                    // Labels the list header with the current time from getTime.
                    _mListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // The count is this page's size, not the total held. For example, a page of
                // 7 rows disables loading, while 10 rows keeps it on.
                if (propertyCount1 < 10) {
                    _mListView.setPullLoadEnable(false);
                } else
                    _mListView.setPullLoadEnable(true);
                // Runs after the list is updated; for a load-more it advances num to the next
                // page.
                init1("1");
            }
        });
    }

    /**
     * Turns XListView pull gestures into calls to getZSGCLBResult. Each method does nothing while
     * any request is in flight.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // A refresh restarts from page 1 and empties the screen before the request, so old
                // rows do not mix with the new first page.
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
        }

        @Override
        public void onLoadMore() {
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // num is still 1 after the first page, because init1 only advances it for
                // load-more; bumping it here asks for page 2. From then on num already names the
                // next page.
                if (num == 1) {
                    num++;
                }
                getZSGCLBResult();
                // Set after the request is queued. The callbacks are posted to the main thread and
                // cannot run until this method returns, so init1 still sees the flag.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * Ends whichever pull gesture is active. Only a load-more with result "1" increments num. A
     * refresh leaves num at 1, and a failed load-more leaves it on the page that failed.
     */
    private void init1(String result) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (result.equals("1"))
                num++;
        }
    }

    /**
     * 获取现在时间
     *
     * @return 返回短时间格式 MM-dd HH:mm
     */
    private String getTime() {
        // The returned string only labels the last refresh time shown in the list header.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        Date d = new Date();
        return sdf.format(d);
    }

    /**
     * Copies fixed field names from one response row into the bean through
     * GongGongLei.getDataReal; the names must match the service's element names.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setJL_Title(GongGongLei.getDataReal(soap2, "JL_Title"));
        lb.setJL_Type(GongGongLei.getDataReal(soap2, "JL_Type"));
        lb.setProject_ID(GongGongLei.getDataReal(soap2, "Project_ID"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setLH_ID(GongGongLei.getDataReal(soap2, "LH_ID"));
        lb.setBz(GongGongLei.getDataReal(soap2, "Bz"));
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
        lb.setLouHao(GongGongLei.getDataReal(soap2, "LouHao"));
        lb.setFileType(GongGongLei.getDataReal(soap2, "FileType"));
        lb.setFileGL(GongGongLei.getDataReal(soap2, "FileGL"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
    }

    /**
     * Nulling the field makes a second call do nothing, since both onNext and onError call this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Dims the window first, builds the popup from its layout, and stores its input views in
     * fields so that getZSGCLBResult can read them later.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        addview = LayoutInflater.from(FuJianGuanLiActivity.this).inflate(R.layout.fujianguanlisousuo_layout, null);
        RelativeLayout LHManager_ProNameRL = (RelativeLayout) addview.findViewById(R.id.FJManager_ProNameRL);
        // All four clickable views share the onclick handler, which switches on the view id.
        LHManager_ProNameRL.setOnClickListener(new FuJianGuanLiActivity.onclick());
        LHManager_ProName_IV = (ImageView) addview.findViewById(R.id.FJManager_ProName_IV);

        FJManager_CLName = (EditText) addview.findViewById(R.id.FJManager_CLName);
        LHManager_ProName_ = (TextView) addview.findViewById(R.id.FJManager_ProName);//项目名称
        CLLB_CXBtn = (Button) addview.findViewById(R.id.FJManager_CXBtn);
        CLLB_CXBtn.setOnClickListener(new FuJianGuanLiActivity.onclick());


        FJManager_Etime = (TextView) addview.findViewById(R.id.FJManager_Etime);//结束日期
        FJManager_Stime = (TextView) addview.findViewById(R.id.FJManager_Stime);//开始日期

        RelativeLayout FJManager_StimeRL = (RelativeLayout) addview.findViewById(R.id.FJManager_StimeRL);
        RelativeLayout FJManager_EtimeRL = (RelativeLayout) addview.findViewById(R.id.FJManager_EtimeRL);

        FJManager_StimeRL.setOnClickListener(new FuJianGuanLiActivity.onclick());
        FJManager_EtimeRL.setOnClickListener(new FuJianGuanLiActivity.onclick());

        // Passing true makes the popup focusable, so the name field can take keyboard input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Any dismissal, including an outside touch or the search button, restores full window
        // brightness.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    //设置添加屏幕的背景透明度
    public void setBackgroundAlpha(float al) {
        // An alpha of 0.75 dims the whole activity window behind a popup; 1 restores it.
        WindowManager.LayoutParams lp = FuJianGuanLiActivity.this.getWindow().getAttributes();
        lp.alpha = al;
        FuJianGuanLiActivity.this.getWindow().setAttributes(lp);
    }

    //释放popWindow
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, because both child screens are started with request
        // code 0. Code 1 clears the list and reloads from page 1.
        if (resultCode == 1) {
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        } else if (resultCode == 10035) {
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            LHManager_ProName_.setText(lb.getProjectName());
        } else if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            proid = lb.getID();
            if (null != LHManager_ProName_) {
                LHManager_ProName_.setText(lb.getProjectName());
            }
        }
    }


    /**
     * 选取开始时间
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added, and months and days below 10 get a
                // leading zero. For example, monthOfYear 2 and dayOfMonth 5 give "03" and "05",
                // joined after the year with dashes.
                if ((monthOfYear + 1) <= 9) {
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
                FJManager_Stime.setText(dateStr);
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 选取结束时间
     */
    private void selectendTime() {

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Same formatting as the start picker; the text goes to the end-date view and is
                // read into endTime on the next request.
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr2 = String.valueOf(year) + "-" + month2 + "-" + day2;
                FJManager_Etime.setText(dateStr2);
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 获取项目名称
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(FuJianGuanLiActivity.this, false, "");
        // Fetches the projects visible to the user from the service, then shows them as a popup
        // menu anchored at the project icon.
        Observable.create((Observable.OnSubscribe<SoapObject>) subscriber -> {

            try {

                //方法名
                String methodName = "Project_List_All_QXDM";
                //调用方法 － 固定
                String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                //命名空间－固定
                String nameSpace = "http://tempuri.org/";
                //调用地址
                String endPoint = Path.get_oaPath();
                SoapObject rpc = new SoapObject(nameSpace, methodName);
                // The project list is scoped by the user ID from person.
                rpc.addProperty("RYID", person.getID());

                //实例化SoapSerializationEnvelope，传入WebService的SOAP协议的版本号
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                envelope.dotNet = true;
                //设置请求参数
                envelope.setOutputSoapObject(rpc);
                //创建HttpTransportSE对象，传递WebService服务器地址
                HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                //调用webService
                ht.debug = true;
                try {
                    ht.call(soapAction, envelope);
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }

                // A null or empty response is reported as "无数据"; unlike the list request, a
                // success here is followed by onCompleted.
                if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                    subscriber.onError(new Exception("无数据"));
                } else {
                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                    subscriber.onNext(soapResult);
                    subscriber.onCompleted();
                }
            } catch (Exception e) {
                if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                    subscriber.onError(new Exception(e.getMessage()));
                } else {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                // Closes the dialog through GongGongLei instead of cancelPD; a Java call cannot
                // null the caller's field, so progressDialog keeps its reference.
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                if (null != e.getMessage() && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(FuJianGuanLiActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if (null != e.getMessage() && e.getMessage().equals("无数据")) {
                    Toast.makeText(FuJianGuanLiActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FuJianGuanLiActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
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
                    // Names longer than 20 characters are cut to their first 19 plus "...", so a
                    // 25-character name becomes 22 characters.
                    if (lb.getProjectName().length() > 20) {
                        lb.setProjectName(lb.getProjectName().substring(0, 19) + "...");
                    }
                    list_PRO.add(lb);
                }
                // An all-projects entry with an empty ID goes first, so picking position 0 clears
                // the project filter.
                ListBean lb = new ListBean();
                lb.setID("");
                lb.setProjectName("全部");
                list_PRO.add(0, lb);
                if (list_PRO.size() > 0) {
                    setZBTYPE_Meau5();
                } else {
                    Toast.makeText(FuJianGuanLiActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setZBTYPE_Meau5() {
        mPopupMenuView5 = new PopupMenuView(FuJianGuanLiActivity.this, 0, 1);
        mPopupMenuView5.setOnMenuClickListener(new FuJianGuanLiActivity.OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5());
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);
        // Restores window brightness and the popup's white background when the menu closes; while
        // the menu is shown, the popup is grayed and the window dimmed.
        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                addview.setBackground(getResources().getDrawable(R.color.white));
            }
        });
        mPopupMenuView5.show(LHManager_ProName_IV);
        setBackgroundAlpha(0.75f);
        addview.setBackground(getResources().getDrawable(R.color.gray));
    }

    private List<OptionMenu> getZBTYPE_item5() {
        List<OptionMenu> list_yw = new ArrayList<>();
        // Menu items follow list_PRO order, so a clicked position indexes straight back into
        // list_PRO.
        for (int i = 0; i < list_PRO.size(); i++) {
            list_yw.add(new OptionMenu(list_PRO.get(i).getProjectName()));
        }
        return list_yw;
    }

    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {

        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {


            LHManager_ProName_.setText(menu.getTitle());

            // The position maps to list_PRO because the menu was built from it in order; index 0
            // gives the empty ID of the all-projects entry.
            proid = list_PRO.get(position).getID();

            return true;
        }
    }

    /**
     * Handles the search popup's date rows, project row and search button, switching on the view
     * id.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.FJManager_StimeRL:
                    selectStartTime();
                    break;
                case R.id.FJManager_EtimeRL:
                    selectendTime();
                    break;

                case R.id.FJManager_ProNameRL:
                    // Opens the project picker with the current selection; its choice comes back
                    // through onActivityResult.
                    Intent intent = new Intent(FuJianGuanLiActivity.this, XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid", proid);
                    FuJianGuanLiActivity.this.startActivityForResult(intent, 0);
                    break;
                case R.id.FJManager_CXBtn:
                    // A search is ignored while a refresh or load-more is running, so it does not
                    // overlap a pending pull request.
                    if (isupResh || isResh) {
                        break;
                    }
                    // A new search restarts at page 1 with an empty list; the popup's current
                    // filter values are read when the request is built.
                    num = 1;
                    if (null != list) {
                        list.clear();
                        if (null != adapter) {
                            adapter.updateListView(list);
                        }
                    }
                    getZSGCLBResult();
                    // Dismissing the popup fires its dismiss listener, which restores the window
                    // brightness.
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * 每一笔数据的点击事件处理
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(FuJianGuanLiActivity.this, FuJianGuanLiXiangQiang.class);
            intent.putExtra("person", person);
            intent.putExtra("bs", "修改");
            // The click position is one higher than the row's index in list, so position 1 opens
            // list.get(0).
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("info", info);
            // Request code 0; a result code of 1 from the edit screen reloads the list from page
            // 1.
            FuJianGuanLiActivity.this.startActivityForResult(intent, 0);
        }
    }

}
