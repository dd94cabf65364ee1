/*
 * Shows a paged list of documents filtered by registration state ("未登记" or "已登记"), fetched from a
 * SOAP service call named DanJu_DengJi_List. Tab taps, the search popup, pull-to-refresh,
 * load-more and returning from a child screen all reset or advance the shared page counter num and
 * the shared row list, then call getData. getData runs the request on an IO thread and handles the
 * reply on the main thread, where rows are parsed by setData, appended to list and pushed to one
 * DanJuAdapter that is created on the first successful reply. The flags isResh and isupResh keep
 * refresh and load-more from overlapping, and init1 ends whichever one is active. The search popup
 * supplies the filler name and the date range that getData sends.
 */
package braberex;

import Adapter.DanJuAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.Util;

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

public class DanJuCaiGouLB extends AppCompatActivity {
    private PopupWindow popupWindow;
    private EditText SS_person_;
    private TextView SS_StartTime_;
    private Button SS_search;
    private TextView SS_EndTime_;
    private Calendar calender;
    private Calendar calender2;
    private String month1;
    private String month2;
    private String day1;
    private String day2;
    private String dateStr;
    private String dateStr1;
    private Information info;
    private Information info_lb;
    @InjectView(R.id.DJ_ListView)
    XListView JKD_ListView;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private ListBean person;//登录人
    /**
     * Message comes from the launching intent and is handed unchanged to the adapter.
     */
    private String Message;
    private String powe1;
    private String powe2;
    private DanJuAdapter adapter;
    private MyProgressDialog progressDialog;
    private String dj_type = "";
    private String project_name = "";
    private String project_id = "";
    /**
     * Selected tab: -1 before the first selection, 1 for "未登记", 2 for "已登记", and 3 or 4 when
     * _SPBTG or _YSP run. getData sends "未登记" only for 1 and "已登记" for every other value.
     */
    int sb = -1;
    @InjectView(R.id.dj_SPZ1)
    Button dj_SPZ1;
    @InjectView(R.id.dj_YSP1)
    Button dj_YSP1;
    @InjectView(R.id.dj_SPTG1)
    Button dj_SPTG1;
    @InjectView(R.id.dj_SPBTG1)
    Button dj_SPBTG1;
    @InjectView(R.id.dj_spLL)
    LinearLayout dj_spLL;
    @InjectView(R.id.dj_sphxLL)
    LinearLayout dj_sphxLL;
    @InjectView(R.id.dj_SPZ_hx1)
    TextView dj_SPZ_hx1;
    @InjectView(R.id.dj_YSP_hx1)
    TextView dj_YSP_hx1;
    @InjectView(R.id.dj_SPTG_hx1)
    TextView dj_SPTG_hx1;
    @InjectView(R.id.dj_SPBTG_hx1)
    TextView dj_SPBTG_hx1;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    ImageView XM_XMIV;
    TextView XM_XM;
    AlertDialog.Builder builderPjName;
    /**
     * True while a pull-to-refresh request is in flight; init1 clears it and stops the refresh
     * header.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request is in flight; init1 clears it and decides whether num
     * advances.
     */
    private boolean isupResh = false;
    /**
     * Shared with the adapter and passed again on each updateListView call. Every reload path
     * clears it in place before fetching page 1.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Page index sent as PageIndex; it starts at 1, and the page size is 20.
     */
    private int num = 1;
    private String projectid = "";
    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.danju_layout);
        //沉浸式
        init();
    }

    private void init() {
        //状态栏设置颜色
        mAlpha = 0;
        mColor = 0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Injection has to come before any use of the bound views below, such as tvMainTitle;
        // otherwise those fields are still null.
        ButterKnife.inject(this);


        // The "info" extra is required, because its menu name is read right away. "info_lb" is
        // optional and is only passed on when it is present.
        person = (ListBean)getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        if (getIntent().getSerializableExtra("info_lb")!=null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }
        Message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(info.getMenuName());
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        calender = Calendar.getInstance();//获得一个日历
        calender2 = Calendar.getInstance();
        powe1 = getIntent().getStringExtra("powe1");
        powe2 = getIntent().getStringExtra("powe2");
            // Both tab rows are shown, with the third and fourth tabs hidden, so only the "未登记"
            // and "已登记" tabs remain visible.
            dj_spLL.setVisibility(View.VISIBLE);
            dj_sphxLL.setVisibility(View.VISIBLE);
            dj_SPBTG1.setVisibility(View.GONE);
            dj_SPBTG_hx1.setVisibility(View.GONE);
            dj_YSP1.setVisibility(View.GONE);
            dj_YSP_hx1.setVisibility(View.GONE);
            dj_SPZ1.setText("未登记");
            dj_SPTG1.setText("已登记");
            // sb is still -1 here, so _SPZ passes its guard and starts the first load.
            _SPZ();
    }

    /**
     * 切换到未登记
     */
    private void _SPZ() {
        // The guard makes a tap on the tab that is already active do nothing, so no reload
        // happens.
        if (sb != 1) {
            sb = 1;
            dj_SPZ1.setTextColor(getResources().getColor(R.color.white));
            // The selected tab gets 16sp white text and a white underline; the other gets 14sp
            // black text and a transparent underline.
            dj_SPZ1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dj_SPZ_hx1.setBackgroundColor(getResources().getColor(R.color.white));
            dj_SPTG1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            dj_SPTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            dj_SPTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * 切换到已登记
     */
    private void _SPTG() {
        if (sb != 2) {
            sb = 2;
            dj_SPZ1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            dj_SPZ1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            dj_SPZ_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dj_SPTG1.setTextColor(getResources().getColor(R.color.white));
            dj_SPTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dj_SPTG_hx1.setBackgroundColor(getResources().getColor(R.color.white));
            // Switching tabs always starts again from page 1 with an empty list.
            ShuaXinDATA();
        }
    }

    /**
     * Selects state 3: highlights dj_SPBTG1, dims the other three tabs and reloads. The request
     * still sends "已登记", because getData only tests for sb == 1.
     */
    private void _SPBTG() {
        if (sb != 3) {
            sb = 3;
            dj_SPZ1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            dj_SPZ1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            dj_SPZ_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dj_SPTG1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            dj_SPTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            dj_SPTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dj_SPBTG1.setTextColor(getResources().getColor(R.color.white));
            dj_SPBTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dj_SPBTG_hx1.setBackgroundColor(getResources().getColor(R.color.white));
            dj_YSP1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            dj_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            dj_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            ShuaXinDATA();
        }
    }

    /**
     * Selects state 4: highlights dj_YSP1, dims the other three tabs and reloads, again sending
     * "已登记" to the service.
     */
    private void _YSP() {
        if (sb != 4) {
            sb = 4;
            dj_SPZ1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            dj_SPZ1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            dj_SPZ_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dj_SPTG1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            dj_SPTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            dj_SPTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dj_SPBTG1.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            dj_SPBTG1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            dj_SPBTG_hx1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dj_YSP1.setTextColor(getResources().getColor(R.color.white));
            dj_YSP1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            dj_YSP_hx1.setBackgroundColor(getResources().getColor(R.color.white));
            ShuaXinDATA();
        }
    }

    /**
     * Resets to page 1 and clears the rows. The empty list goes to the adapter first, so old rows
     * disappear before the new page arrives.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null)

            adapter.updateListView(list,sb);

        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {


        // Kept in a field so that cancelPD can dismiss it from whichever callback finishes the
        // request.
        progressDialog = new MyProgressDialog(DanJuCaiGouLB.this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @SuppressWarnings("unused")
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";

                            String endPoint = Path.get_oaPath();
                            String methodName = "DanJu_DengJi_List";
                            String soapAction = "http://tempuri.org/DanJu_DengJi_List";
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            // SS_person_ exists only after the search popup has been built; before
                            // that the filter is sent as an empty user name.
                            if (SS_person_!=null) {
                                rpc.addProperty("UserName", SS_person_.getText().toString());
                            }else {
                                rpc.addProperty("UserName","");
                            }
                            rpc.addProperty("PageSize", "20");
                            // num is sent as is. Load-more raises it before and after a request,
                            // as traced in init1.
                            rpc.addProperty("PageIndex", num);
                            // Both dates are empty strings until the user picks them in the search
                            // popup.
                            rpc.addProperty("DateS", StartTime);
                            rpc.addProperty("DateE", EndTime);
                                        if (sb==1){
                                            rpc.addProperty("djstate", "未登记");
                                        }else {
                                            rpc.addProperty("djstate", "已登记");
                                        }
                            // dotNet makes ksoap2 encode the request in the style that .NET web
                            // services expect. 10 * 1000 sets a 10000 ms timeout on the HTTP
                            // transport.
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                                    SoapEnvelope.VER10);
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);
                            HttpTransportSE ht = new HttpTransportSE(endPoint, 10 * 1000);

                            ht.debug = true;
                            try {
                                ht.call(soapAction, envelope);
                            }catch (Exception e){
                                subscriber.onError(new Exception("error"));
                            }

                            Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                            if (envelope.getResponse()!=null){
                                // "anyType{}" is how ksoap2 renders an empty element, so the reply
                                // is reported as "无数据" instead of being parsed.
                                if (envelope.getResponse().toString().equals("anyType{}")){
                                    subscriber.onError(new Exception("无数据"));
                                }else {
                                    // The whole body goes downstream; onNext takes the
                                    // DanJu_DengJi_ListResult property out of it.
                                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResult);
                                }


                            }else {
                                subscriber.onError(new Exception("无数据"));
                            }

                        } catch (Exception e) {
                            // Only the message "服务器维护中" is passed through; every other failure
                            // becomes "error", which onError turns into the generic toast.
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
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

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed first, so it never stays on screen after a
                        // failed request.
                        cancelPD();
                        // "0" stops any refresh or load-more indicator without advancing num, so
                        // the next load-more asks for the same page again.
                        init1("0");
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(DanJuCaiGouLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuCaiGouLB.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuCaiGouLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // With no rows at all, the load-more footer is turned off so the user
                        // cannot keep requesting an empty list.
                        if (list.size() == 0)
                            JKD_ListView.setPullLoadEnable(false);

                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result is one row. It is copied into a new ListBean by
                        // setData and appended, so load-more pages add to the rows already shown.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DanJu_DengJi_ListResult") ;
                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setData(soap2, lb);

                            list.add(lb);


                        }
                        // Only the first successful reply creates the adapter and configures the
                        // list view's item click, pull-to-refresh, load-more and listener; later
                        // replies only refresh the adapter.
                        if (adapter == null) {
                            adapter = new DanJuAdapter(DanJuCaiGouLB.this, list, person, Message, info, null, null, -1);
                            JKD_ListView.setAdapter(adapter);
                            JKD_ListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            JKD_ListView.setPullRefreshEnable(true);        //设置下拉刷新
                            JKD_ListView.setPullLoadEnable(true);       //设置上拉加载更多，和onLoadMore()方法搭配使用
                            JKD_ListView.setAutoLoadEnable(false);      //设置到列表底部自动加载
                            JKD_ListView.setXListViewListener(new MyListener());      //上下拉监听
                            // Shows the time of this first load as the refresh label, taken from
                            // getTime.
                            JKD_ListView.setRefreshTime(getTime());
                        } else {

                            adapter.updateListView(list,sb);
                        }

                        // Compares the rows of the page just received with the page size of 20.
                        // Fewer than 20 rows in it means there is nothing more to load.
                        if (propertyCount1 < 20) {

                            JKD_ListView.setPullLoadEnable(false);

                        } else {
                            JKD_ListView.setPullLoadEnable(true);

                        }
                        // Runs after the rows are appended, so a completed load-more advances num
                        // only after its page has been added.
                        init1("1");

                    }
                });
    }

    /**
     * 刷新到底多少页的处理
     *
     * @param s 为"1"时表示加载成功，页码加一
     */
    private void init1(String s) {
        // Ends the active gesture. s is "1" after success and "0" after failure.
        if (isResh) {
            JKD_ListView.stopRefresh();
            isResh = false;
        }

        if (isupResh) {
            JKD_ListView.stopLoadMore();
            isupResh = false;
            // Trace: the first load uses page 1. A load-more raises num to 2 in onLoadMore, and on
            // success this line makes it 3; the next load-more then requests 3 and leaves 4. After
            // a failure num stays put, so the same page is tried again.
            if (s.equals("1")) {
                num++;
            }
        }
    }

    private String getTime() {
        // Gives month, day, hour and minute, each as two digits, in the pattern "MM-dd HH:mm".
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 把返回数据赋给对象
     *
     * @param soap2       数据
     * @param information 对象
     */
    private void setData(SoapObject soap2, ListBean information) {
        // ID is stored without the empty check, unlike the fields below.
        information.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("DepartID").toString().equals("anyType{}"))
            information.setDepartID("");
        else
            information.setDepartID(soap2.getProperty("DepartID").toString());

        if (soap2.getProperty("TianBaoRen").toString().equals("anyType{}"))
            information.setTianBaoRen("");
        else
            information.setTianBaoRen(soap2.getProperty("TianBaoRen").toString());

        if (soap2.getProperty("TianBaoDate").toString().equals("anyType{}"))
            information.setTianBaoDate("");
        else
            information.setTianBaoDate(soap2.getProperty("TianBaoDate").toString());
        if (soap2.getProperty("opTime").toString().equals("anyType{}"))
            information.setOpTime("");
        else
            information.setOpTime(soap2.getProperty("opTime").toString());
        if (soap2.getProperty("SH_State").toString().equals("anyType{}"))
            information.setSH_State("");
        else
            information.setSH_State(soap2.getProperty("SH_State").toString());
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}"))
            information.setSH_BH("");
        else
            information.setSH_BH(soap2.getProperty("SH_BH").toString());
        if (soap2.getProperty("SH_CurZW").toString().equals("anyType{}"))
            information.setSH_CurZW("");
        else
            information.setSH_CurZW(soap2.getProperty("SH_CurZW").toString());
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}"))
            information.setSH_OrderIndex("");
        else
            information.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        if (soap2.getProperty("TianBaoRenDepartPath").toString().equals("anyType{}"))
            information.setTianBaoRenDepartPath("");
        else
            information.setTianBaoRenDepartPath(soap2.getProperty("TianBaoRenDepartPath").toString());
        if (soap2.getProperty("TianBaoRenName").toString().equals("anyType{}"))
            information.setTianBaoRenName("");
        else
            information.setTianBaoRenName(soap2.getProperty("TianBaoRenName").toString());
        if (soap2.getProperty("DepartName").toString().equals("anyType{}"))
            information.setDepartName("");
        else
            information.setDepartName(soap2.getProperty("DepartName").toString());
        if (soap2.getProperty("ZhiWuName").toString().equals("anyType{}"))
            information.setZhiWuName("");
        else
            information.setZhiWuName(soap2.getProperty("ZhiWuName").toString());
        if (soap2.getProperty("StateOrder").toString().equals("anyType{}"))
            information.setStateOrder("");
        else
            information.setStateOrder(soap2.getProperty("StateOrder").toString());
        if (soap2.getProperty("SP_BZ").toString().equals("anyType{}"))
            information.setSP_BZ("");
        else
            information.setSP_BZ(soap2.getProperty("SP_BZ").toString());
        if (soap2.getProperty("Print_Count").toString().equals("anyType{}"))
            information.setPrint_Count("");
        else
            information.setPrint_Count(soap2.getProperty("Print_Count").toString());

        if (soap2.getProperty("ProjectName").toString().equals("anyType{}"))
            information.setProjectName("");
        else
            information.setProjectName(soap2.getProperty("ProjectName").toString());

        if (soap2.getProperty("Project_ID").toString().equals("anyType{}"))
            information.setProjectID("");
        else
            information.setProjectID(soap2.getProperty("Project_ID").toString());
        if (soap2.getProperty("Project_NameQT").toString().equals("anyType{}"))
            information.setProject_NameQT("");
        else
            information.setProject_NameQT(soap2.getProperty("Project_NameQT").toString());

        if (soap2.getProperty("DJ_Type").toString().equals("anyType{}"))
            information.setDJ_Type("");
        else
            information.setDJ_Type(soap2.getProperty("DJ_Type").toString());
        if (soap2.getProperty("DanJu_TypeID").toString().equals("anyType{}"))
            information.setDanJu_TypeID("");
        else
            information.setDanJu_TypeID(soap2.getProperty("DanJu_TypeID").toString());
        // The money field is read through GongGongLei.getDataReal, not through the empty-string
        // check used above.
        information.setDanJu_Money_View(GongGongLei.getDataReal(soap2, "DanJu_Money_View"));

    }


    /**
     * Nulling the field after dismissing makes a second call a no-op, since both onNext and
     * onError call this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.dj_SPZ1, R.id.dj_SPTG1,
    })
    public void onClick(View view) {
        // Only the four ids bound in the injector reach here; any other id falls through to
        // default.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao://搜索
                // The popup is built once and then shown again, so the name and dates entered
                // earlier are kept.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                } else {
                    popWindowSearch();
                }

                break;
            case R.id.dj_SPZ1://未登记
                _SPZ();
                break;

            case R.id.dj_SPTG1://已登记
                _SPTG();
                break;

            default:
                break;

        }

    }




    /**
     * Offers the two labels in arr. Picking either one opens DanJuXuanZeXMPro with request code 0,
     * passing the label, the person and the current project_id; the chosen project comes back
     * through onActivityResult with result code 10010.
     */
    private void projectNameDialog() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        builderPjName.setSingleChoiceItems(arr, -1,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(DanJuCaiGouLB.this, DanJuXuanZeXMPro.class);
                            intent.putExtra("name", arr[which]);
                            intent.putExtra("person", person);
                            intent.putExtra("project_id", project_id);
                            startActivityForResult(intent, 0);
                            dialog.dismiss();


                    }
                });
        builderPjName.show();

    }
    /**
     * The indexes of these labels are the "which" values seen by the dialog's click handler.
     */
    String[] arr = {"已有项目", "其他项目"};

    private void popWindowSearch() {
        View addview = LayoutInflater.from(this).inflate(R.layout.danjusousuo_layout, null);
        // The date views and the name box are kept in fields, because the date pickers write into
        // them and getData reads the name box.
        SS_StartTime_ = (TextView) addview.findViewById(R.id.SS_StartTime_1);
        TextView SS_StartTime = (TextView) addview.findViewById(R.id.SS_StartTime1);
        SS_StartTime.setText("单据填报开始时间");
        TextView SS_EndTime = (TextView) addview.findViewById(R.id.SS_EndTime1);
        SS_EndTime.setText("单据填报结束时间");
        SS_EndTime_ = (TextView) addview.findViewById(R.id.SS_EndTime_1);
        RelativeLayout SS_last = (RelativeLayout) addview.findViewById(R.id.Last_ss1);
        SS_person_ = (EditText) addview.findViewById(R.id.SS_person_1);
        TextView SS_person = (TextView) addview.findViewById(R.id.SS_person1);

        SS_search = (Button) addview.findViewById(R.id.SS_search1);
        RelativeLayout BH_ss = (RelativeLayout) addview.findViewById(R.id.BH1);
        // The BH1 row is hidden, so the popup shows only the name and date filters.
        BH_ss.setVisibility(View.GONE);

            SS_person.setText("填报人");

        SS_StartTime_.setOnClickListener(new TimeClick());
        SS_EndTime_.setOnClickListener(new TimeClick());
        SS_search.setOnClickListener(new TimeClick());
        // The final true makes the popup focusable, so the name EditText can receive keyboard
        // input.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("PopupTouch", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // Calls closePopwindow when the popup is dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }

    /**
     * Kept as "" until a date is picked; getData sends them as DateS and DateE.
     */
    private String StartTime = "";
    private String EndTime = "";

    //设置activity的透明度
    public void setBackgroundAlpha(float al) {
        // Sets the window's alpha; 1f leaves the activity fully opaque, and lower values make it
        // more transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * The popup is only dismissed, not discarded, so onClick can show the same instance again.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * The picker starts at the date captured in calender when init ran, not at the last date
     * picked. Choosing a date only fills the field; no query runs until search is pressed.
     */
    private void getStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added before padding; for example, 2
                        // becomes "03", while a day of 12 stays "12". The result is always
                        // "year-MM-dd".
                        if ((monthOfYear + 1) <= 9) {
                            month1 = "0" + (monthOfYear + 1) + "";
                        } else {
                            month1 = (monthOfYear + 1) + "";
                        }
                        if ((dayOfMonth) <= 9) {
                            day1 = "0" + dayOfMonth + "";
                        } else {
                            day1 = dayOfMonth + "";
                        }
                        dateStr = year + "-" + month1 + "-" + day1;
                        SS_StartTime_.setText(dateStr);
                        StartTime = dateStr;

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender
                .get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Works like getStartTime, but writes the end date, starting from calender2.
     */
    private void getEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
                            month2 = "0" + (monthOfYear + 1) + "";
                        } else {
                            month2 = (monthOfYear + 1) + "";
                        }
                        if ((dayOfMonth) <= 9) {
                            day2 = "0" + dayOfMonth + "";
                        } else {
                            day2 = dayOfMonth + "";
                        }
                        dateStr1 = year + "-" + month2 + "-" + day2;
                        SS_EndTime_.setText(dateStr1);
                        EndTime = dateStr1;
                    }
                }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH), calender2
                .get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     * Result code 1 reloads the current tab from page 1. Result code 10010 carries the project
     * chosen after projectNameDialog as the "pro" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null)

                adapter.updateListView(list,sb);

            getData();
        } else if (resultCode ==10010){
            ListBean pro = (ListBean) data.getSerializableExtra("pro");
            project_id = pro.getID();
            project_name = pro.getProjectName();
            // XM_XM is only updated when it has been set.
            if (XM_XM!=null) {
                XM_XM.setText(pro.getProjectName());
            }
        }

    }

    /**
     * Holds the name typed when search was pressed.
     */
    private String TBName = "";


    /**
     * One listener serves three popup views, which are told apart by id.
     */
    private class TimeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.SS_StartTime_1:
                    getStartTime();
                    break;
                case R.id.SS_EndTime_1:
                    getEndTime();
                    break;
                // A search restarts from page 1 with the current name and dates, then closes the
                // popup.
                case R.id.SS_search1:
                    TBName = SS_person_.getText().toString();
                    num = 1;
                    if  (list != null) {
                        list.clear();
                        if (adapter != null)

                            adapter.updateListView(list,sb);
                    }

                   getData();
                    closePopwindow();
                    break;
            }
        }
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Ignored while either request type is running, so two requests never overlap and
            // share num.
            if (!isResh && !isupResh) {
                num = 1;
                if  (list != null) {
                    list.clear();
                    if (adapter != null)

                        adapter.updateListView(list,sb);
                }
                isResh = true;
                getData();
            }

        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            // Ignored while a refresh or another load-more is in flight.
            if (!isupResh && !isResh) {
                if  (list == null) {
                    list = new ArrayList<ListBean>();

                }
                // After the first page num is still 1, so it is raised here to request page 2;
                // from then on init1 keeps it pointing at the next page.
                if (num==1){
                    num++;
                }
                getData();
                // Set after getData returns; the reply arrives through the main-thread scheduler,
                // so init1 sees the flag already set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }

        }
    }

    /**
     * XListView的点击监听事件
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A click is handled only when Util.isFastDoubleClick returns false.
            if (!Util.isFastDoubleClick()) {
                Intent intent111 = new Intent(DanJuCaiGouLB.this, DanJuBrabeRex_xq.class);
                intent111.putExtra("Message", "单据报销");
                // Positions are offset by one against list indexes, so the item at position 1 is
                // list.get(0).
                intent111.putExtra("information", (Serializable) list.get(position - 1));
                intent111.putExtra("bxid", list.get(position - 1).getID());
                intent111.putExtra("personInformation1", person);
                intent111.putExtra("meauid", info.getMenuID());
                intent111.putExtra("powe1", powe1);
                intent111.putExtra("powe2", powe2);
                if (info_lb!=null) {
                    intent111.putExtra("info_lb", info_lb);
                }
                intent111.putExtra("state", "审批完成");
                // The detail screen is opened with request code 0; when it returns result code 1,
                // onActivityResult reloads the list.
                intent111.putExtra("sb",sb);
                startActivityForResult(intent111, 0);
            }
        }
    }

}
