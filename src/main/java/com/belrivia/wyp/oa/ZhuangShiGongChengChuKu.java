/*
 * Shows a paged list of material outbound records fetched from a SOAP service, with a drop-down
 * filter panel for material name, date range and project. getZSGCCKLBResult sends the page number
 * and filter values on an io thread. On the main thread it appends the parsed rows to the shared
 * list and hands that list to the adapter. init1 then ends any refresh or load-more gesture and
 * may advance the page counter. Pull-to-refresh, the query button and a resultCode of 1 from the
 * add/edit screen each reset the page to 1 and clear the list before fetching. The isResh and
 * isupResh flags keep refresh and load-more from overlapping.
 */
package com.belrivia.wyp.oa;

import Adapter.ZhuangShiGongChengChuKuAdapter;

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
import android.widget.FrameLayout;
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
 * 装饰工程出库（材料）
 */

public class ZhuangShiGongChengChuKu extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.ZSGC_mListView)
    XListView _mListView;
    @InjectView(R.id.ZSGC_sx)
    TextView ZSGC_sx;
    /**
     * Menu info from the launching screen; it supplies the title and the add-permission flag, and
     * it is forwarded to the add/edit screen.
     */
    private Information info = null;
    private ListBean person = null;
    /**
     * True while a pull-to-refresh fetch is in flight; init1 clears it and stops the refresh
     * animation.
     */
    private boolean isResh = false;
    /**
     * True while a load-more fetch is in flight; init1 clears it and only in that case may advance
     * num.
     */
    private boolean isupResh = false;
    private PopupWindow popupWindow;
    /**
     * Filter values sent with every query. They hold what the filter panel showed at the last
     * fetch, or empty strings before the panel is first built.
     */
    private String startTime = "";
    private String endTime="";
    private String cailiao_name="";
    /**
     * Collects every page fetched so far and is passed to the adapter, so new pages are appended
     * until a reset clears it.
     */
    private List<ListBean> list=new ArrayList<>();
    private ZhuangShiGongChengChuKuAdapter  adapter;
    private Calendar calender;// 用来装日期的
    private Calendar calender2;//用来装日期的
    /**
     * Page index sent as PageIndex; it starts at 1 and is changed only by onLoadMore, init1 and
     * the three reset paths.
     */
    private int num=1;
    private String dateStr;
    private String dateStr2;

    private String month1 ,month2,day1,day2;
    View addview;
    TextView CLCKLB_endTiem;//结束时间
    TextView CLCKLB_startTime;//开始时间
    Button CLLB_CXBtn;//查询
    EditText CLCKLB_CLName;//材料名称
    ImageView CLCKLB_CLName_iv;
    TextView   CLCKLB_ProNAME;//项目名称
    ImageView   CLLB_ProNAME_iv;
    /**
     * Project choices for the popup menu. Index 0 is the "全部" entry with an empty ID, and menu
     * positions index straight into this list.
     */
    private List<ListBean> list_PRO = new ArrayList<>();//项目的项目名称
    /**
     * Project filter sent as project_id; empty means no project filter. It is set by the popup
     * menu or by the project picker's result.
     */
    private String proid="";
    private PopupMenuView mPopupMenuView5;//项目名称

    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuangshigongchneglb_layout);
        // Injection must follow setContentView because it looks up views in the inflated layout,
        // and it must precede init, which uses the bound fields.
        ButterKnife.inject(this);
        init();
    }

    /**
     * The add button stays hidden unless the passed info marks adding as allowed with "1"; the
     * optional person extra is kept for later requests and screens.
     */
    private void init() {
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
        //获取人员信息
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        ZSGC_sx.setVisibility(View.VISIBLE);
        // The first fetch runs before the filter panel exists, so it sends the empty default
        // filters for page 1.
        getZSGCCKLBResult();
        // Both calendars hold the time of creation and are only read to seed the date dialogs, so
        // each dialog opens on that day.
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.ZSGC_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Opens the add/edit screen in add mode with request code 0; a resultCode of 1
                // coming back reloads the list in onActivityResult.
                Intent intent=new Intent(this,ZhuangShiGongChengChuKuAddOrEdit.class);
                intent.putExtra("person", person);
                intent.putExtra("info", info);
                intent.putExtra("bs","添加");
                intent.putExtra("proid",getIntent().getStringExtra("proid"));
                startActivityForResult(intent,0);
                break;
            case R.id.ZSGC_sx:// 筛选弹框
                // The filter panel is built once and then shown again, so its inputs keep their
                // earlier values between openings.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0,
                            0);

                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * Builds a SOAP request for page num with a page size of 10, the material name, date range and
     * proid. The network call runs on an io thread and the result is delivered on the main thread.
     * Failures become messages: "无数据" for an empty or missing response, "服务器维护中" passed through
     * unchanged, and "error" for anything else.
     */
    private void getZSGCCKLBResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_CaiLiao_ChuKu_SearchPage";
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The filter views are null until popWindowSearch first builds the panel; when
                    // present, their text overwrites the cached filter fields, which otherwise
                    // keep their previous values.
                    if(CLCKLB_CLName!=null){
                        cailiao_name=CLCKLB_CLName.getText().toString();
                    }
                    if(CLCKLB_startTime!=null){
                        startTime=CLCKLB_startTime.getText().toString();
                    }
                    if(CLCKLB_endTiem!=null){
                        endTime=CLCKLB_endTiem.getText().toString();
                    }

                    // PageSize is fixed at 10, and the callbacks use the same 10 as the threshold
                    // for deciding whether more pages may exist.
                    rpc.addProperty("PageSize", "10");
                    rpc.addProperty("PageIndex", num + "");
                    rpc.addProperty("cailiao_name", cailiao_name);
                    rpc.addProperty("dateS", startTime);
                    rpc.addProperty("dateE", endTime);
                    rpc.addProperty("project_id", proid);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet switches ksoap2 to .NET-style encoding of the request parameters.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the transport timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    // A null response, or one that prints as the empty "anyType{}", is reported as
                    // "无数据" instead of being parsed into rows.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn holds the whole response body; onNext then reads the named
                            // result property from it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the exact message "服务器维护中" reaches the subscriber unchanged; every
                    // other failure is turned into "error", so onError can pick its toast by
                    // message.
                    if (e.getMessage() != null
                            && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }


            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Calls init1 with "0" so any refresh or load-more animation stops without
                    // advancing num, and the same page is requested again on the next pull-up.
                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        init1("0");
                        if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(ZhuangShiGongChengChuKu.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            _mListView.setPullLoadEnable(false);
                        } else if (e.getMessage() != null
                                && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZhuangShiGongChengChuKu.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(ZhuangShiGongChengChuKu.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // Fewer than 10 accumulated rows means there is no further page, so
                        // pull-up loading is turned off; for example, a first fetch that fails
                        // after nothing was loaded leaves it off.
                        if(list.size()<10){
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of the result is one record; setData copies its
                        // fields into a new ListBean, which is appended to list.
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("V_CaiLiao_ChuKu_SearchPageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2,lb);
                            list.add(lb);
                        }
                        // The first successful fetch creates the adapter and sets up the XListView
                        // once: item clicks, refresh, manual load-more with auto-load off, the
                        // listener and the refresh time. Later fetches only pass the grown list to
                        // the adapter.
                        if (adapter == null) {
                            adapter = new ZhuangShiGongChengChuKuAdapter(ZhuangShiGongChengChuKu.this, list);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // Compares the accumulated list, not the page just fetched, with 10. For
                        // example, pages of 10 and 4 rows give 14, so loading stays enabled.
                        if(list.size()<10){
                            _mListView.setPullLoadEnable(false);
                        }else{
                            _mListView.setPullLoadEnable(true);
                        }
                        // "1" tells init1 the fetch succeeded, so a load-more in progress advances
                        // num.
                        init1("1");
                    }
                });
    }
    /**
     * Ends whichever gesture started the fetch. num only grows when a load-more ends with result
     * "1"; a refresh never changes it.
     */
    private void init1(String result) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        // Example: the first fetch loads page 1. The first pull-up raises num from 1 to 2 and
        // fetches page 2. On success this raises num to 3 for the next pull-up; on failure num
        // stays 2 and page 2 is requested again.
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if(result.equals("1")){
               num++;
            }
        }
    }
    /**
     * Formats the current moment as two-digit month and day followed by hour and minute; it is
     * shown as the list's last refresh time.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }
    /**
     * Copies each named field of one response record into lb through GongGongLei.getDataReal; the
     * keys must match the service's field names exactly.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn",soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setCaiLiao_ID(GongGongLei.getDataReal(soap2, "CaiLiao_ID"));
        lb.setChuKu_Date(GongGongLei.getDataReal(soap2, "ChuKu_Date"));
        lb.setChuKu_SL(GongGongLei.getDataReal(soap2, "ChuKu_SL"));
        lb.setUse_Part(GongGongLei.getDataReal(soap2, "Use_Part"));
        lb.setChuKu_User(GongGongLei.getDataReal(soap2, "ChuKu_User"));
        lb.setBz(GongGongLei.getDataReal(soap2, "Bz"));
        lb.setChuKu_UserName(GongGongLei.getDataReal(soap2, "ChuKu_UserName"));
        lb.setOp_username(GongGongLei.getDataReal(soap2, "op_username"));
        lb.setCaiLiao_Name(GongGongLei.getDataReal(soap2, "CaiLiao_Name"));
        lb.setCaiLiao_XingHao(GongGongLei.getDataReal(soap2, "CaiLiao_XingHao"));
        lb.setCaiLiao_KuCun(GongGongLei.getDataReal(soap2, "CaiLiao_KuCun"));
        lb.setCaiLiao_DanWei(GongGongLei.getDataReal(soap2, "CaiLiao_DanWei"));
        lb.setOp_user(GongGongLei.getDataReal(soap2, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setProject_id(GongGongLei.getDataReal(soap2, "project_id"));
        lb.setProjectName(GongGongLei.getDataReal(soap2, "ProjectName"));
    }


    /**
     * Nulling the dialog after dismissing it makes any later call do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * Inflates the filter panel and keeps its input views in fields. getZSGCCKLBResult reads them,
     * and the date and project handlers write them. One shared onclick handles the two date rows,
     * the project row and the query button, and the panel is shown below the add button.
     */
    private void popWindowSearch() {
        LayoutInflater inflater = LayoutInflater.from(this);
        addview = inflater.inflate(
                R.layout.zhuangshigongchengchukuchaxun_layout, null);
        CLCKLB_ProNAME= (TextView) addview.findViewById(R.id.CLCKLB_ProNAME);
        CLCKLB_CLName= (EditText) addview.findViewById(R.id.CLCKLB_CLName);
        CLCKLB_startTime= (TextView) addview.findViewById(R.id.CLCKLB_startTime);
        CLCKLB_endTiem= (TextView) addview.findViewById(R.id.CLCKLB_endTiem);

        //时间
        RelativeLayout CLCKLB_startTimeRL= (RelativeLayout) addview.findViewById(R.id.CLCKLB_startTimeRL);
        RelativeLayout CLCKLB_endTiemRl= (RelativeLayout) addview.findViewById(R.id.CLCKLB_endTiemRl);

        //项目名称
        RelativeLayout CLLB_ProNAME= (RelativeLayout) addview.findViewById(R.id.CLLB_ProNAME);
        CLLB_ProNAME_iv= (ImageView) addview.findViewById(R.id.CLLB_ProNAME_iv);
        CLCKLB_CLName_iv= (ImageView) addview.findViewById(R.id.CLCKLB_CLName_iv);
        CLCKLB_endTiemRl.setOnClickListener(new onclick());
        CLCKLB_startTimeRL.setOnClickListener(new onclick());
        CLLB_ProNAME.setOnClickListener(new onclick());
        CLLB_CXBtn=(Button) addview.findViewById(R.id.CLCKLB_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());

        // The final true makes the popup focusable, so the material name EditText can take
        // keyboard input.
        popupWindow = new PopupWindow(addview, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                Log.i("mengdd", "onTouch : ");
                // Returning false leaves the touch to the popup's own handling, which is what
                // dismisses it on taps outside.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // 显示对话框
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0,
                0);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha)
    {
        // alpha applies to the whole activity window, from 0 (transparent) to 1 (opaque);
        // setAttributes must be called for the change to show.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * 关闭菜单窗口
     */
    private void closePopwindow() {
        // Does nothing when the panel has never been built.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 comes from the add/edit screen: the list is emptied, the adapter is told, and fetching
        // restarts at page 1.
        if(resultCode==1){
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num=1;
            getZSGCCKLBResult();
        }else if(resultCode==10035){//项目名称
            ListBean lb =(ListBean) data.getSerializableExtra("proitem");
            proid=lb.getID();
            CLCKLB_ProNAME.setText(lb.getProjectName());
        }else  if(resultCode==1077){
            ListBean lb =(ListBean) data.getSerializableExtra("item");
            proid=lb.getID();
            if(CLCKLB_ProNAME!=null){
                CLCKLB_ProNAME.setText(lb.getProjectName());
            }

        }
    }
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, so month+1 is used, and month and day
                        // are padded to two digits. For example, month 2 and day 5 give "03" and
                        // "05", so the field reads year-03-05.
                        if((month+1)<=9){
                            month1="0"+(month+1);
                        }else{
                            month1=String.valueOf(month+1);
                        }

                        if(dayOfMonth<=9){
                            day1="0"+dayOfMonth;
                        }else{
                            day1= String.valueOf(dayOfMonth);
                        }
                        dateStr= String.valueOf(year) + "-" +
                                month1+ "-" +
                                day1;
                        // The date is only displayed; getZSGCCKLBResult reads it back from this
                        // view when the next query runs.
                        CLCKLB_startTime.setText(dateStr);

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month,
                                          int dayOfMonth) {

                        // Same zero-based month handling and two-digit padding as selectStartTime,
                        // written to the end-time field.
                        if((month+1)<=9){
                            month2="0"+(month+1);
                        }else{
                            month2=String.valueOf(month+1);
                        }

                        if(dayOfMonth<=9){
                            day2="0"+dayOfMonth;
                        }else{
                            day2= String.valueOf(dayOfMonth);
                        }
                        dateStr2= String.valueOf(year) + "-" +
                                month2+ "-" +
                                day2;
                        CLCKLB_endTiem.setText(dateStr2);

                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }
    /**
     * Requests the projects for person's ID from Project_List_All_QXDM on an io thread, with the
     * same error mapping as the list fetch. person must be non-null because its ID is read without
     * a check. Parsed projects are appended to list_PRO, and the popup menu is then built from it.
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("RYID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null
                            && !envelope.getResponse().toString()
                            .equals("anyType{}")) {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        // Completing right after the single result lets onCompleted dismiss the
                        // dialog as well.
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null
                            && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null
                                && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZhuangShiGongChengChuKu.this, "获取信息失败,请联系管理员",
                                    Toast.LENGTH_SHORT).show();

                        } else if (e.getMessage() != null
                                && e.getMessage().equals("无数据")) {

                            Toast.makeText(ZhuangShiGongChengChuKu.this, "暂无数据", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(ZhuangShiGongChengChuKu.this, "获取信息失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_groupInfo_listResult = (SoapObject) result
                                .getProperty("Project_List_All_QXDMResult");
                        int propertyCount = get_groupInfo_listResult
                                .getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult
                                    .getProperty(i);
                            Log.e("warn",  tmp.toString());
                            ListBean lb = new ListBean();
                            lb.setID(GongGongLei.getDataReal(tmp, "ID"));
                            lb.setProjectName(GongGongLei.getDataReal(tmp,"ProjectName"));
                            // Names longer than 20 characters are cut to their first 19 characters
                            // plus "...", so a 25-character name becomes 22 characters.
                            if (lb.getProjectName().length()>20){
                                lb.setProjectName(lb.getProjectName().substring(0,19)+"...");
                            }
                            list_PRO.add(lb);
                        }
                        // The "全部" entry with an empty ID is inserted at index 0, so choosing it
                        // clears the project filter.
                        ListBean lb=new ListBean();
                        lb.setID("");
                        lb.setProjectName("全部");
                        list_PRO.add(0,lb);
                        if (list_PRO.size() > 0) {
                            setZBTYPE_Meau5();
                        } else {
                            Toast.makeText(ZhuangShiGongChengChuKu.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * One handler shared by the filter panel's two date rows, the project row and the query
     * button.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CLCKLB_startTimeRL:
                    selectStartTime();
                    break;
                case R.id.CLCKLB_endTiemRl:
                    selectendTime();
                    break;
                case R.id.CLLB_ProNAME:
                    // Opens the project picker with the current proid; the choice comes back in
                    // onActivityResult as resultCode 10035 or 1077.
                    Intent intent = new Intent(ZhuangShiGongChengChuKu.this, XuanZeXiangMuActivity.class);
                    intent.putExtra("projectid",proid);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("lb", "lb");
                    startActivityForResult(intent, 0);
                    break;
                case R.id.CLCKLB_CXBtn: // 查询按钮事件
                    // A new query starts from page 1 with an emptied list, so rows fetched under
                    // the old filter do not stay; the panel closes right after the fetch starts.
                    num=1;
                    if(list!=null){
                        list.clear();
                        if(adapter!=null){
                            adapter.updateListView(list);
                        }
                    }
                    getZSGCCKLBResult();
                    closePopwindow();
                    break;
            }

        }
    }

    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Ignored while either fetch flag is set; otherwise it restarts at page 1 with an
            // emptied list and marks the refresh so init1 can stop it.
            if (!isResh && !isupResh) {
                num=1;
                if(list!=null){
                    list.clear();
                    if(adapter!=null){
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getZSGCCKLBResult();
            }
        }

        @Override
        public void onLoadMore() {
            // Ignored while either fetch flag is set, so a load-more never overlaps a refresh.
            if (!isupResh && !isResh) {
                if(list==null){
                    list=new ArrayList<>();
                }
                // After the first page num is still 1, so it is raised to 2 before requesting the
                // next page; after that, init1 keeps num pointing at the next page.
                if(num==1){
                    num=num+1;
                }
                getZSGCCKLBResult();
                // The flag is set after the fetch starts, but the callbacks run later on the main
                // thread, so init1 still sees it set.
                isupResh = true;
                Log.e("warn","sadasdasdasdsad");
            }
        }

    }


    // 项目名称
    private void setZBTYPE_Meau5() {
        // Builds the project popup menu from list_PRO and anchors it to the project icon. While it
        // is open the window is dimmed to 0.75 alpha and the panel turns gray; the dismiss
        // listener restores full opacity and the white background.
        mPopupMenuView5 = new PopupMenuView(this, 0, 1);

        mPopupMenuView5.setOnMenuClickListener(new OnOptionMenuClickListener5());
        mPopupMenuView5.setMenuItems(getZBTYPE_item5()); // 对应 item
        mPopupMenuView5.setSites(3, 1, 0, 2);
        mPopupMenuView5.setOrientation(LinearLayout.VERTICAL);

        mPopupMenuView5.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                addview.setBackground(getResources().getDrawable(R.color.white));
            }
        });
        mPopupMenuView5.show(CLLB_ProNAME_iv);
        setBackgroundAlpha(0.75f);
        addview.setBackground(getResources().getDrawable(R.color.gray));
    }

    private List<OptionMenu> getZBTYPE_item5() {
        // Adds one menu item per list_PRO entry in the same order, which is what lets a clicked
        // position index list_PRO directly.
        List<OptionMenu> list_yw = new ArrayList<>();
        for (int i = 0; i < list_PRO.size(); i++) {
            list_yw.add(
                    new OptionMenu(list_PRO.get(i).getProjectName())
            );
        }
        return list_yw;
    }

    private class OnOptionMenuClickListener5 implements OptionMenuView.OnOptionMenuClickListener {
        @Override
        public boolean onOptionMenuClick(int position, OptionMenu menu) {
            // Shows the chosen title and takes the ID at the same position as the project filter;
            // returning true reports the click as handled.
            CLCKLB_ProNAME.setText(menu.getTitle());
            proid=list_PRO.get(position).getID();
            return true;
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Opens the add/edit screen in edit mode for the tapped record, passing person, info
            // and the launching screen's proid along with it.
            Intent intent=new Intent(ZhuangShiGongChengChuKu.this,ZhuangShiGongChengChuKuAddOrEdit.class);
            intent.putExtra("person", person);
            intent.putExtra("bs","修改");
            // position counts the list view's header row at 0, so subtracting one maps the first
            // record to list index 0.
            intent.putExtra("item",(Serializable) list.get(position-1));
            intent.putExtra("info", info);
            intent.putExtra("proid",getIntent().getStringExtra("proid"));
            startActivityForResult(intent,0);
        }
    }

}
