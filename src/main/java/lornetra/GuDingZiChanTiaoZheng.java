/*
 * Shows a paged list of fixed-asset adjustment records fetched from a SOAP web service, with four
 * status tabs, a drop-down filter panel, pull-to-refresh and load-more. The menu ID in the
 * starting intent decides the tab labels, the first tab selected, which service method is called
 * and which user and state parameters are sent. Every tab switch, filter search, refresh or
 * qualifying return from the detail screen clears the shared list and calls getResult. getResult
 * runs the request on an IO thread and appends the parsed rows on the main thread. The fields sb
 * (active tab), num (page index), isResh and isupResh (gesture in flight) are the state that
 * getResult, init1 and the list listener read and change in a fixed order.
 */
package lornetra;

import Adapter.GuDingZiChanChuKuLieBiaoAdapter;
import Adapter.GuDingZiChanTiaoZhengAdapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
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

import nornerio.norneRio;

import java.io.InputStream;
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

import alvevo.StreamTool;

import melleza.GuDingZiChanJinDuChaXun;

/**
 * Needs the info and person extras in its starting intent: init dereferences info at once, and
 * getResult reads person's ID for the adjustment and approval menus.
 */
public class GuDingZiChanTiaoZheng extends AppCompatActivity {

    //页面上标题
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

    //上面四个按钮的指示器
    int sb = -1;
    //动态加载的数据封装
    private List<ListBean> list = new ArrayList<>();
    //动态数据加载控制
    private GuDingZiChanTiaoZhengAdapter adapter;

    //个人信息静态数据
    private ListBean person;
    // 静态数据
    private Information info, info_lb;
    /**
     * Text from the starting intent's Message extra; it is handed to the adapter and forwarded to
     * the detail screen as Message1.
     */
    private String Message;

    Information gdzc_cgruku;

    private Information gdzc_rukudan;

    /**
     * Row index last reported by the adapter callback; it stays -1 until a row button is tapped.
     */
    int pos = -1;
    @InjectView(R.id.QJ_sx)
    TextView QJ_sx;

    /**
     * Created once by popWindowSearch and kept after dismiss, so later taps on the filter button
     * or QJ_sx only show it again, with the earlier entries intact.
     */
    private android.widget.PopupWindow popupWindow;


    //动态实现页面
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjiadanlb_layout);
        // Views must be bound before init, because init writes tab labels through them and starts
        // the first fetch.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the intent extras, then picks the tab layout by menu ID. The adjustment menu starts on
     * tab 1 (编辑中) with 审批中 as tab 2. The approval menu relabels tabs 1 and 2 as 待审批 and 已审批 and
     * starts on tab 1. Any other menu hides tab 1 and starts on tab 2. Selecting a tab already
     * launches the first request, so the extras must be read before that happens.
     */
    private void init() {

        // 获取上个页面传递过来的静态数据
        Message = this.getIntent().getStringExtra("Message");
        // info is read without a null check and its menu ID is compared right after, so the
        // starting intent must carry it.
        info = (Information) this.getIntent().getSerializableExtra("info");
        /**@讲info传递到动态加载数据的adapter里面*/
        person = (ListBean) this.getIntent().getSerializableExtra("person");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        // info_lb is optional; without that extra the field stays null.
        if (this.getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) this.getIntent().getSerializableExtra("info_lb");
        }
        if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整))) {
            //判断是谁的信息
            // 编辑中
            QJ_SPZ.setText("审批中");
            CX_iv.setVisibility(View.VISIBLE);
            _BJZ();
        } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整审批))) {
            // 待审批
            QJ_BJZ.setText("待审批");
            QJ_SPZ.setText("已审批");
            _BJZ();

        } else {
            //判断是管理员的信息
            QJ_BJZ.setVisibility(View.GONE);
            QJ_BJZ_hx.setVisibility(View.GONE);
            QJ_SPZ.setText("审批中");
            _SPZ();
        }

        //动态加载等相关参数
        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);
        tvMainTitle.setText(info.getMenuName());

        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
    }

    private AlertDialog builder;

    //点击事件注册
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJ_BJZ, R.id.QJ_SPZ, R.id.QJ_SPTG, R.id.QJ_SPBTG,R.id.QJ_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                //返回
                this.finish();
                break;
            case R.id.btn_add_HuaXiao:
                //查询
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                    return;
                }
                popWindowSearch();
                break;
            case R.id.QJ_BJZ:
                //编辑中
                _BJZ();
                break;
            case R.id.QJ_SPZ:
                //审批中
                _SPZ();
                break;
            case R.id.QJ_SPTG:
                //	审批通过
                _SPTG();
                break;
            case R.id.QJ_SPBTG:
                //审批不通过
                _SPBTG();
                break;
            case R.id.QJ_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                    return;
                }
                popWindowSearch();
                break;
        }

    }


    /**
     * sb records the active tab: 1 to 4 for QJ_BJZ, QJ_SPZ, QJ_SPTG and QJ_SPBTG, and -1 before
     * any is chosen so that the first call always runs. Each tab method shows its own button in
     * white at 16sp with a white underline, and the other three in black at 14sp with transparent
     * underlines. It then reloads page 1, so sb must be set before ShuaXinDATA reaches getResult,
     * which reads it.
     */
    private void _BJZ() {
        if (sb != 1) {
            sb = 1;
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));//白色
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));//白色
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern for tab 2; getResult maps sb 2 to 审批中 or 已审批 depending on the menu.
     */
    private void _SPZ() {
        if (sb != 2) {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));//白色
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));//白色
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            ShuaXinDATA();
        }
    }

    /**
     * Tab 3; getResult sends 审批完成 for sb 3 under each of the three menus.
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));//白色
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));//白色
            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            ShuaXinDATA();
        }
    }

    /**
     * Tab 4; getResult sends 审批不通过 for sb 4 under each of the three menus.
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));//透明
            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));//白色
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));//白色
            ShuaXinDATA();
        }
    }


//===========================================================下面动态查询======================================

    private MyProgressDialog progressDialog;

    //回调函数
    private GuDingZiChanChuKuLieBiaoAdapter.viewControl MSC_PhotoControl = new GuDingZiChanChuKuLieBiaoAdapter.viewControl() {
        @Override
        public void onShowDialog() {
        }

        // Called by the adapter with the tapped child view and its row. The row is stored in pos
        // before the switch, and only the progress button GDZCCK_CKJD opens another screen.
        @Override
        public void getPosition(View lv, int options_1) {
            pos = options_1;

            switch (lv.getId()) {
                // 查看进度
                case R.id.GDZCCK_CKJD:
                    Intent intent = new Intent(GuDingZiChanTiaoZheng.this, GuDingZiChanJinDuChaXun.class);
                    intent.putExtra("sb", "入职流程进度");
                    // Passes the tapped row by index, so the row the adapter reports must be a
                    // valid index into list.
                    intent.putExtra("lb", (Serializable) list.get(options_1));

                    startActivity(intent);
                    break;
                default:
                    break;
            }

        }

    };

    private static final int REQUEST_SUCCESS = 0;
    private static final int REQUEST_FAIL = 1;
    private static final int REQUEST_ERROR = 2;

    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {

        @Override
        public void returnMsg(String result, int code) {
            GongGongLei.cancelPD(progressDialog);

            if (code == REQUEST_SUCCESS) {
                Toast.makeText(GuDingZiChanTiaoZheng.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (code == REQUEST_FAIL) {
                Toast.makeText(GuDingZiChanTiaoZheng.this, "操作失败:"
                        + result, Toast.LENGTH_SHORT).show();
            } else if (code == REQUEST_ERROR) {
                if (result.equals("操作成功")) {
                    Toast.makeText(GuDingZiChanTiaoZheng.this, "操作成功", Toast.LENGTH_SHORT).show();
                    ShuaXinDATA();


                    //是提交审核的话，发送广播
                    if (cz.equals("确定提交审核吗?")) {
                        Intent fanhui_intent = new Intent();
                        fanhui_intent
                                .setAction("com.neter.broadcast.receiver.SendDownXMLBroadCast");
                        fanhui_intent.putExtra("index", "固定资产出库审批");
                        sendBroadcast(fanhui_intent);


                    }
                } else {
                    Toast.makeText(GuDingZiChanTiaoZheng.this, ""
                            + result, Toast.LENGTH_SHORT).show();
                }
            }


        }
    };


    private String cz = "";

    //判断是否上下拉
    private boolean isResh = false;
    /**
     * isResh is true while a pull-to-refresh request is in flight, and isupResh while a load-more
     * request is. init1 clears both when the request ends, and the list listener starts nothing
     * while either is set.
     */
    private boolean isupResh = false;

    //上下拉所带来的动态加载的初始条目

    private int num = 1;
    private String ProjectNameID = "";

    /**
     * Restarts paging. num is the 1-based PageIndex, so it returns to 1, and old rows are cleared
     * from both the list and any existing adapter before the request, so stale rows are not shown
     * while it runs.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    //联网
    private void getResult() {

        // A progress dialog is created for each request, and cancelPD dismisses it in either
        // subscriber callback.
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs inside Observable.create on an IO thread. Each outcome leaves as
        // onNext with the response body or onError with a message, and the subscriber runs on the
        // main thread, where the list and views are touched.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String NAMESPACE = "http://tempuri.org/";
                    String METHOD_NAME = "";
                    String SOAP_ACTION = "";
                    String endPoint = Path.get_oaPath();

                    // The service is chosen by menu ID: the adjustment and list menus use
                    // V_Assets_TZD_Search_Page, the approval menu uses
                    // V_Assets_TZD_ShenPi_Search_Page, and onNext reads the matching result
                    // property.
                    if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整)) || info.getMenuID().equals(getString(R.string.XZgl_固定资产调整列表))) {

                        METHOD_NAME = "V_Assets_TZD_Search_Page";
                        SOAP_ACTION = "http://tempuri.org/V_Assets_TZD_Search_Page";
                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整审批))) {

                        METHOD_NAME = "V_Assets_TZD_ShenPi_Search_Page";
                        SOAP_ACTION = "http://tempuri.org/V_Assets_TZD_ShenPi_Search_Page";
                    }

                    // 获取连接
                    SoapObject rpc = new SoapObject(NAMESPACE,
                            METHOD_NAME);

                    // 设置要调用的方法的参数值
                    rpc.addProperty("PageSize", "10");
                    // Pages hold ten rows each and num picks the page, so num 3 asks for rows 21
                    // to 30; onNext treats a page with fewer than ten rows as the last one.
                    rpc.addProperty("PageIndex", num);
                    // dateStr and dateStr2 are set only by the date pickers, so they are passed as
                    // null until a date is picked.
                    rpc.addProperty("DateS", dateStr);

                    rpc.addProperty("DateE", dateStr2);
                    // userid and username depend on the menu. The adjustment menu sends the
                    // person's ID and an empty name. The approval menu sends the person's ID plus
                    // the typed name. The list menu sends an empty userid with the typed name.
                    if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整))) {

                        rpc.addProperty("userid", person.getID());
                        rpc.addProperty("username", "");
                        //状态
                        if (sb == 1) {
                            rpc.addProperty("state", "编辑中");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整审批))) {

                        rpc.addProperty("userid", person.getID());

                        // FBP_personName exists only after the filter popup has been built for a
                        // menu other than the adjustment menu, hence the null check falling back
                        // to an empty name.
                        rpc.addProperty("username", FBP_personName != null ? FBP_personName.getText().toString() : "");
                        if (sb == 1) {
                            rpc.addProperty("state", "待审批");
                        } else if (sb == 2) {
                            rpc.addProperty("state", "已审批");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整列表))) {

                        rpc.addProperty("userid", "");

                        rpc.addProperty("username", FBP_personName != null ? FBP_personName.getText().toString() : "");
                        // The list menu sends no state for sb 1, matching its hidden first tab.
                        if (sb == 2) {
                            rpc.addProperty("state", "审批中");
                        } else if (sb == 3) {
                            rpc.addProperty("state", "审批完成");
                        } else if (sb == 4) {
                            rpc.addProperty("state", "审批不通过");
                        }
                    }

                    // 实例化SoapSerializationEnvelope
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    // dotNet makes ksoap2 encode the call the way .NET web services expect; the
                    // reply is read back from bodyIn after the call.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);// 用于子类来设定将序列化好的数据包(SOAP包)交给HttpTransportSE对象
                    // 实例化HttpTransportSE
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    // 是否调试
                    ht.debug = true; // ****重要****
                    try {
                        // 调用webservice
                        ht.call(SOAP_ACTION, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    Log.e("warn", envelope.getResponse() + "");
                    if (envelope.getResponse() != null) {
                        // soap是调用后返回的
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));

                        } else {
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }

                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage()
                            .equals("服务器维护中")) {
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
                // init1 gets 0, so a failed load-more stops its spinner without advancing num, and
                // the same page is requested on the next attempt.
                cancelPD();
                init1("0");
                Log.e("warn", e.getMessage() + "");
                //--------------------------------
                if ("无数据".equals(e.getMessage())) {
                    if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整))) {

                        if (sb == 1) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整审批))) {
                        if (sb == 1) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无待审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 2) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无已审批数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }

                    } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整列表))) {
                        if (sb == 2) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 3) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                        } else if (sb == 4) {
                            Toast.makeText(GuDingZiChanTiaoZheng.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (e.getMessage() != null && e.getMessage()
                        .equals("服务器维护中")) {
                    Toast.makeText(GuDingZiChanTiaoZheng.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GuDingZiChanTiaoZheng.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Load-more is turned off only when nothing is listed, so a failed later page
                // leaves it on and the user can try again.
                if (list.size() == 0) {
                    QJD_XListView.setPullLoadEnable(false);

                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = null;
                if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整)) || info.getMenuID().equals(getString(R.string.XZgl_固定资产调整列表))) {
                    get_info_listResult = (SoapObject) result.getProperty("V_Assets_TZD_Search_PageResult");

                } else if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整审批))) {
                    get_info_listResult = (SoapObject) result.getProperty("V_Assets_TZD_ShenPi_Search_PageResult");
                }
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2 + "soap2");
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The adapter and the XListView settings and listeners are set up on the first
                // successful response only; later responses push the same list object through
                // updateListView.
                if (adapter == null) {
                    adapter = new GuDingZiChanTiaoZhengAdapter(GuDingZiChanTiaoZheng.this, list, MSC_PhotoControl, info, Message, person);
                    QJD_XListView.setAdapter(adapter);
                    QJD_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());//监听被点击Item
                    QJD_XListView.setPullRefreshEnable(true);
                    QJD_XListView.setPullLoadEnable(true);
                    QJD_XListView.setAutoLoadEnable(false);
                    QJD_XListView.setXListViewListener(new MyListener());
                    QJD_XListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // propertyCount1 counts only the rows of the page just loaded, so a short page
                // ends load-more even when earlier pages already filled the list.
                if (propertyCount1 < 10) {
                    QJD_XListView.setPullLoadEnable(false);

                } else {
                    QJD_XListView.setPullLoadEnable(true);

                }
                // Runs after the rows are added, so num is advanced only for a load-more that
                // actually produced a page.
                init1("1");
            }
        });
    }

    /**
     * Ends whichever gesture started this request. num grows only after a successful load-more:
     * after the first load, onLoadMore raises num from 1 to 2 and fetches page 2, then init1 makes
     * it 3 for the next load-more. onRefresh leaves num at 1 and is never advanced here.
     */
    private void init1(String Code) {

        if (isResh) {
            QJD_XListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            QJD_XListView.stopLoadMore();
            isupResh = false;
            if (Code.equals("1")) {
                num++;
            }
        }
    }


    //当点击进行列表时候
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Click positions are offset by one from list indices, so position 1 opens list item
            // 0. The detail screen receives the row, person, info and both message strings.
            Intent intent111 = new Intent(GuDingZiChanTiaoZheng.this, GuDingZiChanTiaoZhengDetails.class);
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("info", info);
            intent111.putExtra("Message", "详情");
            intent111.putExtra("Message1", Message);
            // Only a pending item under the approval menu is marked 待审批 and carries the
            // gdzc_TZXXZG extra from this screen's own intent; every other case sends an empty
            // state.
            if (sb == 1 && info.getMenuID().equals(getString(R.string.XZgl_固定资产调整审批))) {
                intent111.putExtra("state", "待审批");
                intent111.putExtra("gdzc_TZXXZG", getIntent().getSerializableExtra("gdzc_TZXXZG"));
            } else {
                intent111.putExtra("state", "");
            }
            // Request code 0; onActivityResult reloads page 1 whenever the detail screen returns
            // result code 1, whatever the request code.
            startActivityForResult(intent111, 0);
        }
    }

    private void setBuilder(final String operation) {
        builder = new android.support.v7.app.AlertDialog.Builder(this).create();

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);

        street_name.setText(list.get(pos)
                .getProjectName());

        street_show.setVisibility(View.VISIBLE);
        street_show.setText(operation);

        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                try {

                    cz = operation;
                    progressDialog = new MyProgressDialog(
                            GuDingZiChanTiaoZheng.this, false, "");
                    if (operation.equals("确定提交审核吗?")) {

                        new norneRio(
                                GuDingZiChanTiaoZheng.this,//
                                1000 * 30,//
                                readSoap_TJ(),///
                                dialogControl, "固定资产出库审批"//
                        ).SingleSerach();
                    } else if (operation.equals("确定删除么?")) {

                        new norneRio(
                                GuDingZiChanTiaoZheng.this,//
                                1000 * 30,//
                                readSoap_SC(),///
                                dialogControl, "固定资产出库删除"//
                        ).SingleSerach();


                    }


                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                }
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }


    //读取XML删除
    private String readSoap_SC() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext()
                    .getResources().getAssets().open("gudingzichanchukudanshanchu.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String ResoAP = new String(bytes);
        ResoAP = ResoAP.replaceAll("\\$string1", list.get(pos).getID());
        ResoAP = ResoAP.replaceAll("\\$string2", person
                .getID());

        Log.e("warn", ResoAP.toString());
        return ResoAP;
    }


    //读取XML提交审批
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext()
                    .getResources().getAssets().open("gudingzichanchukushenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String ResoAP = new String(bytes);


        ResoAP = ResoAP.replaceAll("\\$string1", list.get(pos).getID()).replaceAll("\\$string2", "");
        ResoAP = ResoAP.replaceAll("\\$string3", list.get(pos).getID());
        ResoAP = ResoAP.replaceAll("\\$string4", person
                .getID()).replaceAll("\\$string5", "提交审批").replaceAll("\\$string6", "提交审批");

        Log.e("warn", ResoAP.toString());
        return ResoAP;
    }


    //获取时间
    private String getTime() {
        // Two-digit month and day followed by 24-hour time, used as the XListView's last-refresh
        // label.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    //获取时间
    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    //取消ProgressDialog方法
    private void cancelPD() {
        // Nulls the field after dismissing, so a second call in a row does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    //动态加载页面的设置
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Ignored while a gesture-started request is still running. Otherwise it restarts from
            // page 1 and marks a refresh, so init1 later stops the header spinner.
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
            // isupResh is set after getResult returns, which still comes before the response is
            // handled, because the subscriber runs later on the main thread. num is bumped only
            // while it is still 1, since neither the first load nor a refresh advances it.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (num == 1) {
                    num = num + 1;
                }
                getResult();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }


    /**
     * Copies one service row into lb by field name. ID is read with getProperty directly and the
     * rest through GongGongLei.getDataReal; TianBaoRenName fills both TianBaoRenName and Name.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        lb.setTianBaoDate(GongGongLei.getDataReal(soap2, "TianBaoDate"));
        lb.setTianBaoRen(GongGongLei.getDataReal(soap2, "TianBaoRen"));
        lb.setDepartIDSuo(GongGongLei.getDataReal(soap2, "DepartIDSuo"));
        lb.setZRSuoName(GongGongLei.getDataReal(soap2, "ZRSuoName"));
        lb.setZRDepartIDSuo(GongGongLei.getDataReal(soap2, "ZRDepartIDSuo"));
        lb.setSuoName(GongGongLei.getDataReal(soap2, "SuoName"));
        lb.setTZD_BH(GongGongLei.getDataReal(soap2, "TZD_BH"));
        lb.setSH_State(GongGongLei.getDataReal(soap2, "SH_State"));
        lb.setSH_CurZW(GongGongLei.getDataReal(soap2, "SH_CurZW"));
        lb.setSH_OrderIndex(GongGongLei.getDataReal(soap2, "SH_OrderIndex"));
        lb.setSH_BH(GongGongLei.getDataReal(soap2, "SH_BH"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap2, "BeiZhu"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setTianBaoRenName(GongGongLei.getDataReal(soap2, "TianBaoRenName"));
        lb.setName(GongGongLei.getDataReal(soap2, "TianBaoRenName"));


        lb.setZhiWuName(GongGongLei.getDataReal(soap2, "ZhiWuName"));
        lb.setDepartment(GongGongLei.getDataReal(soap2, "Department"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setZRName(GongGongLei.getDataReal(soap2, "ZRName"));
        lb.setZRUserID(GongGongLei.getDataReal(soap2, "ZRUserID"));
        lb.setZRDepartment(GongGongLei.getDataReal(soap2, "ZRDepartment"));


        lb.setSP_UserCurName(GongGongLei.getDataReal(soap2, "SP_UserCurName"));
        lb.setSP_UserCur(GongGongLei.getDataReal(soap2, "SP_UserCur"));


    }

//===============================================popwindow==================================================================================================

    private void popWindowSearch() {
        // Dims the activity window to 0.75 opacity while the filter panel is open; the popup's
        // dismiss listener sets it back to 1.
        this.setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this)
                .inflate(R.layout.gudingzichanchukuchaxun_layout, null);
        //  ======查询开始时间选择=====
        RelativeLayout FBP_StartTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_StartTimeRL);
        FBP_StartTimeRL.setOnClickListener(new onclick());
        //=======查询结束时间选择======
        RelativeLayout FBP_EndTimeRL = (RelativeLayout) addview.findViewById(R.id.CK_EndTimeRL);
        FBP_EndTimeRL.setOnClickListener(new onclick());

        // The person-name filter is shown only outside the adjustment menu, and this is the only
        // place FBP_personName is assigned; getResult reads it for the approval and list menus.
        RelativeLayout FBP_personNameRL = (RelativeLayout) addview.findViewById(R.id.CK_personNameRL);
        if (info.getMenuID().equals(getString(R.string.XZgl_固定资产调整))) {
            FBP_personNameRL.setVisibility(View.GONE);

        } else {
            TextView FBP_personName_hx = (TextView) addview.findViewById(R.id.CK_personName_hx);
            FBP_personName_hx.setVisibility(View.VISIBLE);
            FBP_personNameRL.setVisibility(View.VISIBLE);
            FBP_personName = (EditText) addview.findViewById(R.id.CK_personName);
        }


        FBP_StartTime = (TextView) addview.findViewById(R.id.CK_StartTime);
        FBP_EndTime = (TextView) addview.findViewById(R.id.CK_EndTime);


        Button CLLB_CXBtn = (Button) addview.findViewById(R.id.CK_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());

        // With the popup focusable, outside touches enabled and a background drawable set, a tap
        // outside the panel dismisses it.
        popupWindow = new android.widget.PopupWindow(addview, android.widget.AbsoluteLayout.LayoutParams.MATCH_PARENT, android.widget.AbsoluteLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话,touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用,这样点击外部区域无法dismiss
            }
        });

        // Dismissal by any path restores full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GuDingZiChanTiaoZheng.this.setBackgroundAlpha(1f);
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // Anchored under btn_add_HuaXiao with no offset, the same anchor onClick uses when
        // reshowing the kept popup.
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param al
     */
    public void setBackgroundAlpha(float al) {
        // Changes alpha in the activity's own window attributes, so the whole screen behind the
        // popup fades; 0 is fully transparent and 1 fully opaque.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = al;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Hides the popup but keeps the object, so onClick can show the same panel again.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * calender and calender2 are set to the current time in init and only seed the pickers'
     * starting dates; the chosen dates live in dateStr and dateStr2.
     */
    private Calendar calender;
    private String month1;
    private String month2;
    private String day1;
    private String day2;


    private Calendar calender2;


    /**
     * The picker reports a zero-based month, so one is added, and both month and day are
     * left-padded to two digits. For example, monthOfYear 2 and dayOfMonth 5 become -03-05 after
     * the year, which is stored in dateStr and shown in the start label.
     */
    private void selectStartTime() {

        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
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
                }, calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Start and end filter dates as yyyy-MM-dd strings; both are null until picked, and searches
     * and refreshes keep them.
     */
    private String dateStr;
    private String dateStr2;

    /**
     * Same formatting as the start picker, writing into dateStr2 and the end label.
     */
    private void selectendTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if ((monthOfYear + 1) <= 9) {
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
                }, calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH),
                calender2.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Handles the three controls inside the filter popup. The search button reloads page 1 with
     * whatever dates and name are currently set, then hides the popup, which restores the window's
     * opacity.
     */
    private class onclick implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CK_StartTimeRL:
                    selectStartTime();
                    break;
                case R.id.CK_EndTimeRL:
                    selectendTime();
                    break;
                case R.id.CK_CXBtn:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    ShuaXinDATA(); //刷新
                    closePopwindow();
                    break;
            }
        }
    }


    /**
     * Filter controls inside the popup, null until popWindowSearch runs; the name field stays null
     * under the adjustment menu.
     */
    EditText FBP_personName;
    TextView FBP_StartTime;
    TextView FBP_EndTime;

    /**
     * Result code 1 from the detail screen triggers a reload from page 1 with the current tab and
     * filters; any other code leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        }
    }
}
