/*
 * Shows completed subcontract applications, fetched page by page from a SOAP web service, and lets
 * the user narrow them with a drop-down filter popup. onCreate binds the views and makes the first
 * fetch. getZSGCLBResult runs the call on an I/O thread, and the rows it returns are appended on
 * the main thread to the shared list that the adapter displays. The page counter num and the flags
 * isResh and isupResh are shared by the refresh, load-more and search paths, and init1 settles
 * them after every fetch. A row chosen through the adapter callback ends the screen with result
 * code 10035, while a plain item tap opens a detail screen.
 */
package welrivo;

import Adapter.XuanZeFenBaoDanWeiAdapter;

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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * 选择分包单位
 */
public class XuanZeFenBaoDanWei extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Has no injection; it is assigned only when popWindowSearch inflates the popup and holds that
     * popup's search button.
     */
    Button CLLB_CXBtn;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.XZXM_mListView)
    XListView _mListView;

    /**
     * Both calendars are set once in init and never advanced, so each date picker always opens on
     * the day this screen was created.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String dateStr2;

    private MyProgressDialog progressDialog;
    private XuanZeFenBaoDanWeiAdapter adapter;
    private Information info = null;
    /**
     * Comes from the incoming "person" extra, if there is one, and is forwarded to the project
     * picker and the detail screen.
     */
    private ListBean person = null;
    //项目id
    String proid = "";
    // 是否正在刷新和加载
    private boolean isResh = false;
    /**
     * Each flag is true while its fetch is in flight. The refresh, load-more and search entry
     * points all return early while either flag is set, so fetches of these kinds never overlap.
     */
    private boolean isupResh = false;

    /**
     * Zero-padded month and day strings that the start (1) and end (2) date pickers build.
     */
    private String month1;
    private String day1;
    private String month2;
    private String day2;
    /**
     * These hold the filter values sent with each request. They stay "" until the popup exists and
     * are copied from its fields at the start of each fetch.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Accumulates rows across pages. The same instance goes to the adapter, so clearing it and
     * calling updateListView empties the screen.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * A 1-based page number sent as PageIndex. It advances only after a load-more succeeds (see
     * init1).
     */
    private int num = 1;
    /**
     * Built on the first tap of the filter button and reused after that, so filter values entered
     * earlier stay in place.
     */
    private PopupWindow popupWindow;
    String UserName = "";

    /**
     * These stay null until the popup is inflated, which is why getZSGCLBResult checks each one
     * before reading it.
     */
    TextView FBP_StartTime;
    TextView FBP_EndTime;
    TextView FBP_ProName;
    EditText FBP_personName;

    /**
     * Handed to the adapter, which calls getPosition with a row index. That index is used on list
     * directly, with no offset.
     */
    private XuanZeFenBaoDanWeiAdapter.IDialogControl dialogControl = new XuanZeFenBaoDanWeiAdapter.IDialogControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View addview, int postion) {
            Intent i1 = new Intent();
            i1.putExtra("proitem", (Serializable) list.get(postion));
            // Sends the chosen row back under "proitem" with result code 10035. This screen's own
            // onActivityResult treats the same code as a project pick.
            setResult(10035, i1);
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzexiangmuactivity_layout);
        // Injection has to come before init, because init writes to the bound title, button and
        // image views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("");

        tvMainTitle.setText("");
        tvMainTitle.setText("选择分包申请");
        // Reads the extra only when it is present, so person stays null otherwise.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

        CX_iv.setVisibility(View.VISIBLE);

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();


        // The first fetch asks for page 1 with no popup filters, because the filter fields are
        // still null at this point.
        getZSGCLBResult();


    }


    /**
     * The filter button shows the existing popup and dims the window. The first time,
     * popWindowSearch builds the popup and does the dimming itself.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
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
     * The observable performs a single SOAP request and emits either one response body through
     * onNext or one exception through onError. The response is delivered on the main thread, where
     * it is parsed into list.
     */
    private void getZSGCLBResult() {
        // The progress dialog is closed by cancelPD in both onNext and onError.
        progressDialog = new MyProgressDialog(XuanZeFenBaoDanWei.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";

                    String endPoint = Path.get_oaPath();
                    String methodName = "Project_FenBao_Search_Page";
                    String soapAction = "http://tempuri.org/Project_FenBao_Search_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Filter values are taken from the popup views at request time, so the request
                    // reflects whatever the user has typed or picked most recently.
                    if (FBP_StartTime != null) {
                        startTime = FBP_StartTime.getText().toString();

                    }
                    if (FBP_EndTime != null) {
                        endTime = FBP_EndTime.getText().toString();
                    }
                    if (FBP_personName != null) {
                        UserName = FBP_personName.getText().toString();
                    }
                    // The page size of 20 matches the threshold of 20 that both callbacks use to
                    // decide whether load-more stays enabled.
                    rpc.addProperty("PageSize", "20");
                    // With num at 3, this requests the third page of 20 rows.
                    rpc.addProperty("PageIndex", num + "");
                    // proid stays "" until a project is picked through onActivityResult.
                    rpc.addProperty("project_id", proid);
                    rpc.addProperty("userid", "");

                    rpc.addProperty("DateS", startTime);
                    rpc.addProperty("DateE", endTime);
                    rpc.addProperty("UserName", UserName);
                    rpc.addProperty("state", "审批完成");
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            100);
                    // The dotNet flag makes ksoap2 encode the request the way .NET web services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the connection timeout in milliseconds, 10 seconds
                    // here.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                        //会出现超时错误，或者服务器问题
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }

                    Log.e("warn", envelope.getResponse() + "envelope");

                    if (envelope.getResponse() != null) {
                        //服务器返回空结果
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // Emits the whole response body. onNext then pulls out the
                            // Project_FenBao_Search_PageResult child.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);

                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {

                    // Of the caught exceptions, only the message "服务器维护中" is kept. Every other
                    // failure becomes "error", which onError shows as the generic failure toast.
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }

                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // init1("0") clears the refresh and load-more state without advancing num,
                        // so retrying a failed load-more asks for the same page again.
                        cancelPD();
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(XuanZeFenBaoDanWei.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            _mListView.setPullLoadEnable(false);
                        } else {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(XuanZeFenBaoDanWei.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(XuanZeFenBaoDanWei.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }

                        }

                        // This check counts every row held, not just the last page. For example,
                        // when the very first fetch fails, the list holds 0 rows and load-more is
                        // switched off.
                        if (list.size() < 20) {
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child property of the result object is one record. It is mapped
                        // through setData and appended after the rows already loaded.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_FenBao_Search_PageResult");
                        int propertyCount = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }

                        // The first successful result creates the adapter and sets up the list
                        // view's listeners and pull options. Later results only hand the grown
                        // list to the adapter again.
                        if (adapter == null) {
                            adapter = new XuanZeFenBaoDanWeiAdapter(XuanZeFenBaoDanWei.this, list, dialogControl);
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            // Stamps the refresh header with the current time, formatted by
                            // getTime.
                            _mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }

                        // Compares this page's count, not the total rows held. For example, a
                        // page of 20 keeps load-more on, and a page of 12 turns it
                        // off.
                        if (propertyCount < 20) {
                            _mListView.setPullLoadEnable(false);
                        }else{
                            _mListView.setPullLoadEnable(true);
                        }
                        // Marks the fetch as successful, which lets a load-more advance num.
                        init1("1");
                    }
                });
    }

    /**
     * Called after every fetch. It stops the pull-to-refresh or load-more animation that is
     * running and clears its flag. On state "1" after a load-more, num is also incremented. For
     * example, load-more moves num from 1 to 2, page 2 arrives, and num becomes 3, ready for the
     * next page.
     */
    private void init1(String state) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }

        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }

        }
    }

    /**
     * Formats the current time as month-day hour:minute, for example "03-05 14:07".
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }

    /**
     * Copies the named properties of one SOAP record into lb, using the property names the service
     * returns.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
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
        lb.setFenBao_BaoJia(GongGongLei.getDataReal(soap2, "FenBao_BaoJia"));
        // Marks the row as checked when its ID equals the "proid" extra the caller passed in.
        // Without that extra, every row is "false".
        if (getIntent().getStringExtra("proid") != null) {
            if (getIntent().getStringExtra("proid").equals(lb.getID())) {
                lb.setCheck("true");
            } else {
                lb.setCheck("false");
            }
        } else {
            lb.setCheck("false");
        }

    }


    /**
     * Nulls the reference after dismissing, so a second call from either callback does nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Both result codes carry a row whose ID becomes proid and whose project name fills the popup
     * label. The next search then sends that ID as project_id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10035) {
            ListBean lb = (ListBean) data.getSerializableExtra("proitem");
            proid = lb.getID();
            FBP_ProName.setText(lb.getProjectName());

        } else if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            proid = lb.getID();
            if (FBP_ProName != null) {
                FBP_ProName.setText(lb.getProjectName());
            }
        }
    }

    /**
     * Holds the inflated popup content. It is created once, together with popupWindow.
     */
    View addview = null;

    /**
     * Builds the filter popup. The date rows, the project row and the search button all share one
     * onclick handler. The view fields are captured so that getZSGCLBResult can read them, and the
     * popup is dropped below the filter button.
     */
    private void popWindowSearch() {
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
        // The final true makes the popup focusable, so the person-name EditText can receive
        // keyboard input.
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Outside touches combined with the background drawable set below let a tap outside the
        // popup dismiss it.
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
        // Any dismissal restores full window opacity, undoing the 0.75 dimming applied when the
        // popup opens.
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
     * Applies alpha to the whole activity window. 0.75 dims it behind the popup and 1 restores it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Dispatches clicks from the popup's rows and its search button by view id.
     */
    private class onclick implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.FBP_StartTimeRL:
                    selectStartTime();
                    break;

                case R.id.FBP_EndTimeRL:
                    selectendTime();
                    break;
                case R.id.FBP_ProNameRL:
                    // Opens the project picker with the person and the current proid. The picked
                    // project returns through onActivityResult.
                    Intent intent = new Intent(XuanZeFenBaoDanWei.this, com.belrivia.wyp.oa.XuanZeXiangMuActivity.class);
                    intent.putExtra("personInformation1", person);
                    intent.putExtra("projectid", proid);
                    startActivityForResult(intent, 0);

                    break;
                // Unless a refresh or load-more is running, a new search restarts at page 1 with
                // an emptied list, then fetches with the popup's current filters.
                case R.id.FBP_CXBtn:
                    if (isupResh || isResh) {
                        break;
                    }
                    num = 1;
                    if (list != null) {

                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }

                    }
                    getZSGCLBResult();
                    closePopwindow();
                    break;
            }


        }
    }

    /**
     * The picked date is written as year-month-day with two-digit month and day, and the popup's
     * start label is updated.
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(XuanZeFenBaoDanWei.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is 0-based, so a value of 2 becomes "03", and a day of 5 becomes
                // "05".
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
                FBP_StartTime.setText(dateStr);
            }

        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Works the same way as selectStartTime, but writes the end label, starting from calender2.
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(XuanZeFenBaoDanWei.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (monthOfYear + 1 <= 9) {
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
                FBP_EndTime.setText(dateStr2);

            }

        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 刷新数据接口
     */
    public class MyListener implements XListView.IXListViewListener {
        /**
         * A pull-down refresh restarts from page 1 with an emptied list, unless another fetch is
         * still running.
         */
        @Override
        public void onRefresh() {
            if (isupResh || isResh) {
                return;
            }
            num = 1;
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            // The flag is set before the fetch so that init1 stops the refresh animation when the
            // result arrives. Because num is not advanced, the next load-more first moves num from
            // 1 to 2.
            isResh = true;
            getZSGCLBResult();
        }

        /**
         * Fetches the next page and appends it to list.
         */
        @Override
        public void onLoadMore() {
            if (isupResh || isResh) {
                return;
            }
            if (list == null) {
                list = new ArrayList<ListBean>();
            }
            // With num at 1, the page held is page 1, so the first load-more has to request page
            // 2.
            if (num == 1) {
                num = num + 1;
            }
            getZSGCLBResult();
            // The flag is set after the fetch is started, but the result comes back later on the
            // main thread, so the flag is already true by the time init1 reads it.
            isupResh = true;

            Log.e("warn", "sadasdasdasdsad");
        }
    }

    /**
     * Opens the detail screen for the tapped row in read-only "详情" mode, with the same fixed state
     * value used in the search.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(XuanZeFenBaoDanWei.this, FenBaoXiangMuShenQingXQ.class);
            intent.putExtra("person", person);
            intent.putExtra("bs", "详情");
            // The list view's positions run one ahead of list, so tapping position 1 opens
            // list.get(0).
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("info", info);
            intent.putExtra("state", "审批完成");
            startActivityForResult(intent, 0);
        }
    }
}
