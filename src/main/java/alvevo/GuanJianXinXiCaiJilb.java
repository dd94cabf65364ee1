/*
 * Shows a paged list of key-point records fetched from a SOAP service, and lets the user filter it
 * by project and title or open a record's details. onCreate binds the views and calls init, which
 * sets the title and buttons from the Information extra and triggers the first load. Every load
 * goes through getResult, which runs the SOAP call on an IO thread and appends the parsed rows to
 * the shared list on the main thread. The fields num, isResh and isupResh carry paging and gesture
 * state between getResult, init1 and MyListener. Child screens report back through result codes
 * handled in onActivityResult.
 */
package alvevo;

import Adapter.GuanJianXinXiCaiJilbAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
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

import bean.GangWeiName;
import bean.GongGongLei;
import bean.GuanJianXinXiBean;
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

public class GuanJianXinXiCaiJilb extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.QJD_XListView)
    XListView QJD_XListView;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    @InjectView(R.id.QJ_BJZ)
    Button QJ_BJZ;

    @InjectView(R.id.QJ_SPZ)
    Button QJ_SPZ;

    @InjectView(R.id.QJ_SPTG)
    Button QJ_SPTG;

    @InjectView(R.id.QJ_SPBTG)
    Button QJ_SPBTG;

    @InjectView(R.id.QJ_BJZ_hx)
    TextView QJ_BJZ_hx;

    @InjectView(R.id.QJ_SPZ_hx)
    TextView QJ_SPZ_hx;

    @InjectView(R.id.QJ_SPTG_hx)
    TextView QJ_SPTG_hx;

    @InjectView(R.id.QJ_SPBTG_hx)
    TextView QJ_SPBTG_hx;

    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;

    @InjectView(R.id.qjd_stateLL)
    LinearLayout qjd_stateLL;

    @InjectView(R.id.qjd_stateHXLL)
    LinearLayout qjd_stateHXLL;

    /**
     * Created on the first successful load and reused afterwards. It stays null until then, which
     * is why callers check it before updateListView.
     */
    private GuanJianXinXiCaiJilbAdapter adapter;   // 适配器对象

    /**
     * Holds the rows of all loaded pages, appended in request order. It is cleared on every full
     * reload and indexed by list position in the item click listener.
     */
    private List<GuanJianXinXiBean> list = new ArrayList<>();

    /**
     * True while a pull-to-refresh request is in flight; init1 stops the refresh animation and
     * clears it.
     */
    private boolean isResh = false;

    /**
     * True while a load-more request is in flight. While set, it blocks both another load-more and
     * a refresh; init1 clears it.
     */
    private boolean isupResh = false;

    /**
     * Page index sent as PageIndex. It is reset to 1 on each reload and advanced by init1 after a
     * successful load-more.
     */
    private int num = 1;

    private Information info,info_lb;

    private ListBean person;

    private PopupWindow popupWindow;

    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String month1, month2, day1, day2, dateStr1;
    private Button SS_search;
    private TextView SS_EndTime_, SS_StartTime_;

    private MyProgressDialog progressDialog;


    /**
     * Project ID sent as projectID with every request. It stays empty until a project is picked in
     * the selector (result code 1077).
     */
    String proid="";
    private String TBName = "";
    private String StartTime = "";
    private String EndTime = "";
    private String Department = "";
    private String ZP_GWID = "";
    private String departmentID = "";
    private String[] arr_departmentName;
    private String[] arr_departmentID;
    private List<ListBean> list_department = new ArrayList<>();
    private TextView ZP_GWName,ZP_Department;
    private EditText ZP_personName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {

        qjd_stateLL.setVisibility(View.GONE);

        // The Information extra is required. Its menu name sets the title and its menu ID chooses
        // the mode below, so a missing extra fails here.
        info = (Information) getIntent().getSerializableExtra("info");
        tvMainTitle.setText(info.getMenuName());
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");//个人信息

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();

        // The add button starts blank. It shows the add label only in collection mode when BtnAdd
        // is "1". In list mode it stays blank but still opens the search popup through onClick.
        btn_add_HuaXiao.setText("");
        if(info.getMenuID().equals(getString(R.string.rwgl_关键点信息采集))){
            QJ_sx.setVisibility(View.VISIBLE);
            if(info.getBtnAdd().equals("1")){
                btn_add_HuaXiao.setText("添加");
            }
        }else if(info.getMenuID().equals(getString(R.string.rwgl_关键点信息列表))){
            CX_iv.setVisibility(View.VISIBLE);
            QJ_sx.setVisibility(View.GONE);
        }

        ShuaXinDATA();

    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // In collection mode with add rights, the button opens the details screen in add
                // mode, and the break skips the popup. In every other case it falls through to the
                // search popup.
                if (info.getMenuID().equals(getString(R.string.rwgl_关键点信息采集))) {
                    if(info.getBtnAdd().equals("1")){
                        Intent intent111 = new Intent(GuanJianXinXiCaiJilb.this, GuanJianXinXiCaiJilbDetails.class);
                        intent111.putExtra("personInformation1", person);//传人员信息
                        intent111.putExtra("info", info);//传信息
                        intent111.putExtra("Message", "添加");//传添加还是详情
                        startActivityForResult(intent111, 0);
                        break;
                    }
                }
                // popWindowSearch builds the popup only once and later clicks reshow it, so its
                // inputs keep what the user typed. The dimming applied here is undone by the
                // popup's dismiss listener.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }else {
                    popWindowSearch();
                }
                break;
            case R.id.QJ_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                }else {
                    popWindowSearch();
                }
                break;
        }
    }


    //刷新数据
    private void ShuaXinDATA() {
        // Starts again from page 1 with an empty list. The adapter is told before the request, so
        // the old rows disappear while the new page loads.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }



    private void getResult() {
        // This dialog is dismissed only through cancelPD, which both onNext and onError call.
        progressDialog = new MyProgressDialog(this, false, "");  //创建dialog并将传递过来的消息赋值给dialog

        // The SOAP call runs on Schedulers.io() and results are delivered on the Android main
        // thread, so onNext and onError can touch views and the list directly.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath1();
                    String methodName = "Get_V_PROJECT_GJPOINT";
                    String soapAction = "http://tempuri.org/Get_V_PROJECT_GJPOINT";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Pages hold 20 rows. onNext compares the returned row count with 20 to decide
                    // whether pull-up loading stays on.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // Collection mode limits results to the logged-in person's ID; list mode sends
                    // an empty UserID.
                    if(info.getMenuID().equals(getString(R.string.rwgl_关键点信息采集))){
                        rpc.addProperty("UserID", person.getID());
                    }else {
                        rpc.addProperty("UserID", "");
                    }
                    // ZP_personName exists only after the search popup has been built, so before
                    // that the title filter is sent empty.
                    if(ZP_personName!=null){
                        rpc.addProperty("Title", ZP_personName.getText().toString());
                    }else {
                        rpc.addProperty("Title", "");
                    }

                    rpc.addProperty("projectID",proid);


                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet mode makes ksoap2 serialize the parameters in the form .NET web
                    // services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout of ten seconds, given in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);

                    } catch (final Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }

                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    // A response that prints as anyType{} counts as an empty result. It is
                    // reported with the same 无数据 message as a null response, which onError shows
                    // as a no-data toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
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

            }

            @Override
            public void onError(Throwable e) {
                // init1("0") ends any refresh or load-more animation without advancing num, so a
                // failed load-more asks for the same page next time.
                cancelPD();
                init1("0");
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(GuanJianXinXiCaiJilb.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(GuanJianXinXiCaiJilb.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GuanJianXinXiCaiJilb.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // With nothing loaded, pull-up loading is turned off. If rows already exist, the
                // current setting is left as it is.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();

                // Each child property of Get_V_PROJECT_GJPOINTResult is one record. setData copies
                // it into a new bean, which is appended to the list.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_PROJECT_GJPOINTResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    GuanJianXinXiBean lb = new GuanJianXinXiBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }

                // The first successful load creates the adapter and configures the list view. Pull
                // refresh and pull load are turned on, automatic loading is off, MyListener
                // receives the gestures, and the current time becomes the refresh time label.
                if (adapter == null) {
                    adapter = new GuanJianXinXiCaiJilbAdapter(GuanJianXinXiCaiJilb.this, list,info,person);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }

                // Fewer than 20 rows in this page turns pull-up loading off.
                if(propertyCount1 < 20){
                    QJD_XListView.setPullLoadEnable(false);
                }else {
                    QJD_XListView.setPullLoadEnable(true);
                }

                // Only a successful load passes "1", so only then does init1 advance the page
                // after a load-more.
                init1("1");
            }
        });

    }

    /**
     * Ends whichever pull gesture is in progress. For a load-more with str "1", num goes up by
     * one. For example, the first load-more sets num from 1 to 2 and requests page 2; on success
     * num becomes 3, ready for the next load-more.
     */
    private void init1(String str) {
        if (isResh) {
            // 更新数据
            // 更新完后调用该方法结束刷新
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            // 加载更多
            // 加载完后调该方法
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (str.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Returns month-day hour:minute text, used as the list's last refresh time label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Returns today's date as year-month-day text.
     */
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Setting the field to null makes a second call do nothing, since both onNext and onError call
     * this method.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies eleven named fields from one SOAP record into the bean, each read through
     * GongGongLei.getDataReal.
     */
    private void setData(SoapObject soap2, GuanJianXinXiBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));

        lb.setTitle(GongGongLei.getDataReal(soap2, "Title"));

        lb.setNeiRong(GongGongLei.getDataReal(soap2, "NeiRong"));

        lb.setSBRID(GongGongLei.getDataReal(soap2, "SBRID"));

        lb.setSBTime(GongGongLei.getDataReal(soap2, "SBTime"));

        lb.setProjectID(GongGongLei.getDataReal(soap2, "ProjectID"));

        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));

        lb.setName(GongGongLei.getDataReal(soap2, "Name"));

        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));

        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));

        lb.setDepartPath(GongGongLei.getDataReal(soap2, "DepartPath"));

    }

    /**
     * Builds the search popup from a shared search layout. It hides the two date rows and relabels
     * the department row as a project picker and the name row as a title field. ZP_Department and
     * ZP_personName are kept in fields so that onActivityResult and getResult can reach them
     * later.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zhaopinshenqingss_layout, null);

        RelativeLayout RZLCSX_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_StartTimeRL);
        RelativeLayout RZLCSX_endTimeRL = (RelativeLayout) addview.findViewById(R.id.ZP_endTimeRL);
        RZLCSX_StartTimeRL.setVisibility(View.GONE);
        RZLCSX_endTimeRL.setVisibility(View.GONE);

        RelativeLayout ZP_DepartmentRL = (RelativeLayout) addview.findViewById(R.id.ZP_DepartmentRL);
        ZP_DepartmentRL.setVisibility(View.VISIBLE);
        ZP_DepartmentRL.setOnClickListener(new TimeClick());
        TextView ZP_Department_ = (TextView) addview.findViewById(R.id.ZP_Department_);
        ZP_Department_.setText("项目");
        ZP_Department = (TextView) addview.findViewById(R.id.ZP_Department);

        RelativeLayout ZP_personNameRL = (RelativeLayout) addview.findViewById(R.id.ZP_personNameRL);
        ZP_personNameRL.setVisibility(View.VISIBLE);
        TextView ZP_personName_ = (TextView) addview.findViewById(R.id.ZP_personName_);
        ZP_personName_.setText("关键点标题");
        ZP_personName = (EditText) addview.findViewById(R.id.ZP_personName);

        SS_search = (Button) addview.findViewById(R.id.ZP_Btn);
        SS_search.setOnClickListener(new TimeClick());

        // The last argument makes the popup focusable, so its title field can receive keyboard
        // input.
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //解决弹窗悬浮不消失
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Dismissing the popup, by an outside touch or by the search button, restores full window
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

    /**
     * Sets the activity window's alpha: 0.75 dims it while the popup is shown, and 1 restores it
     * on dismiss.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Zero-pads month and day to two digits before storing the result in StartTime. The picker's
     * month is zero-based, so month index 8 becomes "09", and day 5 becomes "05".
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(GuanJianXinXiCaiJilb.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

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
                SS_StartTime_.setText(dateStr);
                StartTime = dateStr;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    /**
     * Uses the same padding as getStartTime; for example, month index 10 and day 3 give "11" and
     * "03". The text is shown in SS_EndTime_ and stored in EndTime.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(GuanJianXinXiCaiJilb.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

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

                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                SS_EndTime_.setText(dateStr1);
                EndTime = dateStr1;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes from a child screen asking for a reload: back to page 1 with an
        // empty list, then a new request.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        } else if (resultCode == 10) {
            // Code 10 carries a department name and ID. The name is shown in the popup's picker
            // row.
            String departmentName = data.getStringExtra("DepartmentName");
            departmentID = data.getStringExtra("DepartmentID");
            ZP_Department.setText(departmentName);
        }else if(resultCode ==103){
            // Code 103 carries a GangWeiName whose ID is kept in ZP_GWID.
            GangWeiName departmentName = (GangWeiName) data.getSerializableExtra("Gangwei");
            ZP_GWID = departmentName.getID();
            ZP_GWName.setText(departmentName.getName());
        }else if (resultCode == 1077) {
            // Code 1077 is the project selector's reply. Its project name fills the picker row and
            // its ID becomes proid, which the next request sends.
            ListBean lb= (ListBean) data.getSerializableExtra("item");
            ZP_Department.setText(lb.getProjectName());
            proid=lb.getID();
        }
    }

    /*自定义时间控件监听事件*/
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ZP_StartTimeRL:
                    getStartTime();
                    break;
                case R.id.ZP_endTimeRL:
                    getEndTime();
                    break;

                // The search button clears the list and requests page 1 with the current project
                // and title, then closes the popup.
                case R.id.ZP_Btn:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getResult();
                    closePopwindow();
                    break;
                // Opens the project selector with the current proid; its choice returns through
                // result code 1077.
                case R.id.ZP_DepartmentRL:
                    Intent intent = new Intent(GuanJianXinXiCaiJilb.this, XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid",proid);
                    startActivityForResult(intent, 0);
                    break;

            }

        }
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A refresh is ignored while either kind of load is running, so list gestures never
            // start overlapping requests.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getResult();
            }

        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            // Load-more is likewise ignored while another load runs. isupResh is set after
            // getResult returns but before the result is delivered on the main thread, so init1
            // always sees it set.
            if (!isupResh && !isResh ) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The first load-more moves num from 1 to 2 so that it asks for the second page;
                // after that, init1 has already advanced num.
                if (num == 1) {
                    num += 1;
                }
                getResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");

            }
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GuanJianXinXiCaiJilb.this, GuanJianXinXiCaiJilbDetails.class);
            // The position is shifted down by one, so position 1 maps to the first entry of list.
            intent111.putExtra("lb", (Serializable)list.get(position - 1));
            intent111.putExtra("personInformation1", person);//传人员信息
            intent111.putExtra("info", info);//传信息
            intent111.putExtra("Message", "详情");//传添加还是详情
            startActivityForResult(intent111, 0);
        }
    }

}
