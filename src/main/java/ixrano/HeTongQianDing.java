/*
 * Shows a paged, filterable list of contract records taken from a SOAP web service and split into
 * four status tabs. onCreate injects the views and calls init, which reads the intent extras and
 * selects the first tab. A tab switch, a pull-to-refresh, a search submit or result code 1 from a
 * child screen resets the page and the list and calls getResult. getResult runs the SOAP call on
 * an IO thread and handles the reply on the main thread. There the rows are appended to list and
 * shown through one adapter, created on the first success. The fields num, sb, isResh and isupResh
 * and the three filter strings are shared state that getResult reads on every request.
 */
package ixrano;

import Adapter.HeTongQianDingAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import java.text.ParseException;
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

public class HeTongQianDing extends AppCompatActivity {


    @InjectView(R.id.HTQD_mListView)
    XListView HTQD_mListView;


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Selected status tab, 1 to 4. It starts at -1, so the first _BJZ call from init always passes
     * its guard and loads data.
     */
    int sb = -1;
    private Button SS_HTsearch;
    /**
     * 展示的数据
     */
    private List<ListBean> list = new ArrayList<>();

    /**
     * Search filters sent with every getResult call. They stay empty until the search popup is
     * submitted, and because only TimeClick assigns them they carry over to tab switches and
     * refreshes.
     */
    String HTMC = "", HTBH = "", JSDW = "";

    private String SuoID = "";


    /**
     * Optional caller-supplied menu record; it gives the screen title and is handed to the
     * adapter.
     */
    private Information Info;
    /**
     * Caller-supplied user. getResult sends its ID as userid, and row clicks forward it to the
     * detail screen.
     */
    private ListBean person;


    /**
     * Four status tab buttons, each paired with an underline view below; the _BJZ, _SPZ, _SPTG and
     * _SPBTG methods restyle all eight together.
     */
    @InjectView(R.id.HT_BJZ)
    Button QJ_BJZ;
    @InjectView(R.id.HT_SPZ)
    Button QJ_SPZ;
    @InjectView(R.id.HT_SPTG)
    Button QJ_SPTG;
    @InjectView(R.id.HT_SPBTG)
    Button QJ_SPBTG;
    @InjectView(R.id.HT_BJZ_hx)
    TextView QJ_BJZ_hx;
    @InjectView(R.id.HT_SPZ_hx)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.HT_SPTG_hx)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.HT_SPBTG_hx)
    TextView QJ_SPBTG_hx;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    /**
     * 合同编号
     */
    private EditText SS_HTBH_;


    /**
     * 合同名称
     */
    private EditText SS_HTMC_;
    /**
     * 建设单位
     */
    private EditText SS_HTJSDW_;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hetongqianding_layout);
        // Must come before init, because init and the tab methods use the injected fields at once.
        ButterKnife.inject(this);
        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("");
        // Each extra is read only when present, so missing extras leave person, Info and info_lb
        // null.
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            Info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(Info.getMenuName());
        }

        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
        }

        CX_iv.setVisibility(View.VISIBLE);

        // Selects tab 1, which also starts the first data load through ShuaXinDATA.
        _BJZ();
    }

    /**
     * 编辑中
     */
    private void _BJZ() {
        // Skips the call when this tab is already selected, so tapping the active tab does not
        // reload. Example: init sets sb from -1 to 1 and loads; a second tap finds sb == 1 and
        // does nothing.
        if (sb != 1) {
            sb = 1;
            // The selected tab gets a white label at 16sp and a white underline; the other three
            // get a black label at 14sp and a transparent underline.
            QJ_BJZ.setTextColor(getResources().getColor(R.color.white));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * 待办
     */
    private void _SPZ() {
        // Same pattern as _BJZ with index 2; only which button and underline are highlighted
        // changes.
        if (sb != 2) {
            sb = 2;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * 审批中
     */
    private void _SPTG() {
        if (sb != 3) {
            sb = 3;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }
    }

    /**
     * 已完结
     */
    private void _SPBTG() {
        if (sb != 4) {
            sb = 4;
            QJ_BJZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_BJZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_BJZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            ShuaXinDATA();
        }
    }

    /**
     * 刷新数据
     */
    private void ShuaXinDATA() {
        // Resets to page 1 and empties the list, and the adapter is told before the fetch so rows
        // from the previous tab vanish while the new page loads.
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        getResult();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.HT_BJZ, R.id.HT_SPZ, R.id.HT_SPTG, R.id.HT_SPBTG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built on the first tap and reused after that, so its EditTexts keep
                // the text from the last search. The window is dimmed here because onDismiss
                // restores it to full opacity.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    this.popWindowSearch();
                }
                break;
            case R.id.HT_BJZ:
                _BJZ();
                break;
            case R.id.HT_SPZ:
                _SPZ();
                break;
            case R.id.HT_SPTG:
                _SPTG();
                break;
            case R.id.HT_SPBTG:
                _SPBTG();
                break;
        }
    }

    /**
     * 实现字符串转时间戳：
     */

    public long dateToMillis(String dateTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        //注：把字符串转为日期类型  使用SimpleDateFormat
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateTime));
        //返回毫秒
        return calendar.getTimeInMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from a screen this activity started reloads page 1 with the current tab
        // and filters; other codes leave the list as it is.
        if (resultCode == 1) {
            num = 1;
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            getResult();
        }
    }

    /**
     * 去搜索
     */
    private void popWindowSearch() {
        // Dims the window, inflates the filter layout, keeps its three EditTexts in fields for
        // TimeClick to read, and shows the popup below the search button.
        this.setBackgroundAlpha(0.75f); //设置半透明
        //加载弹出框的布局
        View addview = LayoutInflater.from(this).inflate(R.layout.hetongshaixuan_layout, null);
        SS_HTBH_ = (EditText) addview.findViewById(R.id.SS_HTBH_);
        SS_HTMC_ = (EditText) addview.findViewById(R.id.SS_HTMC_);
        SS_HTJSDW_ = (EditText) addview.findViewById(R.id.SS_HTJSDW_);
        SS_HTsearch = (Button) addview.findViewById(R.id.SS_HTsearch);
        SS_HTsearch.setOnClickListener(new TimeClick());// 搜索
        // The last argument makes the popup focusable, so its EditTexts can take keyboard input.
        popupWindow = new PopupWindow(addview,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        // Any way of closing the popup, including an outside touch, brings the window back to
        // alpha 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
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
     * Changes the alpha of the whole activity window: 0.75 while the popup is open, 1 after it
     * closes.
     */
    public void setBackgroundAlpha(float al) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * Handles the popup's search button: it resets paging, copies the three filters into the
     * shared strings, starts a fetch and then closes the popup.
     */
    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.SS_HTsearch:
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    // The null checks cover a popup that has not been inflated, in which case the
                    // previous filter values stay.
                    if (SS_HTBH_ != null) {
                        HTBH = SS_HTBH_.getText().toString();
                    }
                    if (SS_HTJSDW_ != null) {
                        JSDW = SS_HTJSDW_.getText().toString();
                    }
                    if (SS_HTMC_ != null) {
                        HTMC = SS_HTMC_.getText().toString();
                    }
                    getResult();
                    closePopwindow();
                    break;
            }
        }
    }

    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    private HeTongQianDingAdapter adapter;
    private MyProgressDialog progressDialog;

    /**
     * 取得数据
     */
    private void getResult() {
        // A new dialog is created on each request, and the reference is overwritten; cancelPD
        // dismisses whichever one the field holds when a reply arrives.
        progressDialog = new MyProgressDialog(HeTongQianDing.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "HeTong_BianJi_SearchPage";
                    String soapAction = "http://tempuri.org/HeTong_BianJi_SearchPage";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Page size is fixed at 20, matching the check in onNext that turns off
                    // load-more. PageIndex is the shared num at the moment the call runs on the IO
                    // thread.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("userid", person.getID());
                    rpc.addProperty("HTMC", HTMC);
                    rpc.addProperty("HTBH", HTBH);
                    rpc.addProperty("JSDW", JSDW);
                    /**
                     * 底部状态
                     */
                    if (sb == 1) {
                        // sb chooses one of four SH_State values; if sb were outside 1 to 4 no
                        // state filter would be sent.
                        rpc.addProperty("SH_State", "编辑中");
                    } else if (sb == 2) {
                        rpc.addProperty("SH_State", "待办");
                    } else if (sb == 3) {
                        rpc.addProperty("SH_State", "审批中");
                    } else if (sb == 4) {
                        rpc.addProperty("SH_State", "已完结");
                    }

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way .NET web services expect,
                    // with namespaced parameters.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // HTTP timeout of 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response and the literal "anyType{}" string (ksoap2's text for an
                    // empty element) both raise the same exception message, which onError turns
                    // into a per-tab empty-data toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body, not getResponse, is passed on, so onNext must look
                            // up the HeTong_BianJi_SearchPageResult property itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Any other exception becomes a generic "error", unless its message equals the
                    // one maintenance message that onError checks for separately.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())// 在其他线程中执行
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中执行
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog, then calls init1 with "0" so any running refresh or
                        // load-more animation stops without moving to the next page.
                        cancelPD();
                        init1("0");
                        if (e.getMessage().equals("无数据")) {
                            if (sb == 1) {
                                Toast.makeText(HeTongQianDing.this, "暂无编辑中数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 2) {
                                Toast.makeText(HeTongQianDing.this, "暂无待办数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 3) {
                                Toast.makeText(HeTongQianDing.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                            } else if (sb == 4) {
                                Toast.makeText(HeTongQianDing.this, "暂无已完结数据", Toast.LENGTH_SHORT).show();
                            }
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(HeTongQianDing.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(HeTongQianDing.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                        // If nothing has loaded yet, the load-more footer is hidden; rows already
                        // shown keep their footer state.
                        if (list.size() == 0) {
                            HTQD_mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // Each child property of the result element becomes one ListBean, appended
                        // to list. A load-more therefore adds to the rows already shown, while
                        // refresh paths clear list beforehand.
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("HeTong_BianJi_SearchPageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The adapter and list listeners are set up once, on the first successful
                        // reply; later replies only pass the grown list back through
                        // updateListView.
                        if (adapter == null) {
                            adapter = new HeTongQianDingAdapter(HeTongQianDing.this, list, MSC_PhotoControl, Info, info_lb);
                            HTQD_mListView.setAdapter(adapter);
                            /**
                             * 列表点击事件
                             */
                            HTQD_mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            /**
                             * 列表滑动显示
                             */
                            HTQD_mListView.setPullRefreshEnable(true);
                            HTQD_mListView.setPullLoadEnable(true);
                            // Auto-load is off, so a new page is requested only when the user
                            // pulls up, through MyListener.onLoadMore.
                            HTQD_mListView.setAutoLoadEnable(false);
                            HTQD_mListView.setXListViewListener(new MyListener());
                            HTQD_mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }

                        // Compares the size of the last page with the page size of 20, not the
                        // total number of rows held.
                        if (propertyCount1 < 20) {
                            HTQD_mListView.setPullLoadEnable(false);
                        } else {
                            HTQD_mListView.setPullLoadEnable(true);
                        }
                        // Success passes "1", which advances num only when this reply answered a
                        // load-more.
                        init1("1");
                    }
                });
    }


    /**
     * 取得所属部门的id
     */
    private void getSuo() {
        progressDialog = new MyProgressDialog(HeTongQianDing.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_User_DepartmentParent";
                    String soapAction = "http://tempuri.org/Get_User_DepartmentParent";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("departmentid", person.getDepartID());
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
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())// 在其他线程中执行
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中执行
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        Log.e("warn", result.toString());
                        SuoID = result.getProperty("ID").toString();
                    }
                });
    }

    /**
     * 停止刷新
     */
    private void init1(String status) {
        // Stops whichever XListView animation its flag marks and clears the flag; a flag that is
        // not set is left alone.
        if (isResh) {
            HTQD_mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            HTQD_mListView.stopLoadMore();
            isupResh = false;
            // Worked paging: the first load leaves num at 1 because isupResh is false. The first
            // load-more bumps num to 2, fetches page 2 and on success raises it to 3, so the next
            // pull-up asks for page 3.
            if (status.equals("1")) {
                num++;
            }
        }
    }

    /**
     * 得到上拉或者下拉刷新时间
     */
    private String getTime() {
        // Month-day hour:minute text shown as the list's last refresh time.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    private String getTime1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 取消loading动画
     */
    private void cancelPD() {
        // Nulling the field makes a second call a no-op, for example when getSuo's onNext and then
        // onCompleted both call it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Copies each named property of one result row into the bean through GongGongLei.getData; the
     * property names must match the service's field names exactly.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setUserID(GongGongLei.getData(soap2.getProperty("UserID")));
        lb.setDepartID(GongGongLei.getData(soap2.getProperty("DepartID")));
        lb.setDepartIDSuo(GongGongLei.getData(soap2.getProperty("DepartIDSuo")));
        lb.setTianBaoDate(GongGongLei.getData(soap2.getProperty("TianBaoDate")));
        lb.setOpTime(GongGongLei.getData(soap2.getProperty("opTime")));
        lb.setJianSeDanWei(GongGongLei.getData(soap2.getProperty("JianSeDanWei")));
        lb.setHeTongMingCheng(GongGongLei.getData(soap2.getProperty("HeTongMingCheng")));
        lb.setHeTongBianHao(GongGongLei.getData(soap2.getProperty("HeTongBianHao")));
        lb.setHeTongJinE(GongGongLei.getData(soap2.getProperty("HeTongJinE")));
        lb.setTanPanFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("TanPanFuZeRenYiJian")));
        lb.setBuMenFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("BuMenFuZeRenYiJian")));
        lb.setVelveRioFuZeRenYiJian(GongGongLei.getData(soap2.getProperty("VelveRioFuZeRenYiJian")));
        lb.setFaWuYiJian(GongGongLei.getData(soap2.getProperty("FaWuYiJian")));
        lb.setZongJingLiYiJian(GongGongLei.getData(soap2.getProperty("ZongJingLiYiJian")));
        lb.setHeTongType(GongGongLei.getData(soap2.getProperty("HeTongType")));
        lb.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));
        lb.setSH_OrderIndex(GongGongLei.getData(soap2.getProperty("SH_OrderIndex")));
        lb.setUserName(GongGongLei.getData(soap2.getProperty("UserName")));
        lb.setDepartNameSuo(GongGongLei.getData(soap2.getProperty("DepartNameSuo")));
        lb.setDanWeiName(GongGongLei.getData(soap2.getProperty("DanWeiName")));
        lb.setStateOrder(GongGongLei.getData(soap2.getProperty("StateOrder")));
        lb.setSH_StepName(GongGongLei.getData(soap2.getProperty("SH_StepName")));
        lb.setSH_BH(GongGongLei.getData(soap2.getProperty("SH_BH")));
        lb.setSH_CurUser(GongGongLei.getData(soap2.getProperty("SH_CurUser")));
        lb.setSH_CurUserName(GongGongLei.getData(soap2.getProperty("SH_CurUserName")));
        lb.setTypeName(GongGongLei.getData(soap2.getProperty("TypeName")));
        // This field alone is read with getDataReal, which takes the row and the key instead of a
        // property already fetched.
        lb.setZongJingLiZhuLiYiJian(GongGongLei.getDataReal(soap2, "ZongJingLiZhuLiYiJian"));
        lb.setTanPanFuZeRenName(GongGongLei.getData(soap2.getProperty("TanPanFuZeRenName")));
        lb.setDepartID_HT_Name(GongGongLei.getData(soap2.getProperty("DepartID_HT_Name")));
    }

    /**
     * 设置ListView 的点击事件
     */
    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Opens the detail screen for the tapped row, with the row, the user and a mode label
            // as extras.
            Intent intent111 = new Intent(HeTongQianDing.this, HeTongQianDingXQ.class);
            // The position is reduced by one before indexing, so position 1 opens list.get(0).
            intent111.putExtra("lb", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", person);
            intent111.putExtra("Message", "详情");
            // Started for a result, so the detail screen can return result code 1 to trigger the
            // reload in onActivityResult.
            startActivityForResult(intent111, 0);
        }
    }

    //下拉刷新中
    private boolean isResh = false;
    //上拉加载中
    private boolean isupResh = false;

    /**
     * Pull gestures from the XListView; each one is ignored while either a refresh or a load-more
     * is still running.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // A refresh clears the rows and restarts at page 1 under the current tab and
                // filters.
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
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                // The first load-more moves num from 1 to 2, because a successful first page does
                // not advance num.
                if (num == 1) {
                    num++;
                }
                getResult();
                // Setting the flag after getResult still works: the reply is delivered on the main
                // thread only after this method returns.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    //当前页码
    private int num = 1;

    /**
     * 操作控件的自定义监听
     */
    int pos = -1;
    String cz = "";
    /**
     * Callback given to the adapter for taps on controls inside a row; only the progress control
     * (QJ_JD) does anything.
     */
    private HeTongQianDingAdapter.viewControl MSC_PhotoControl = new HeTongQianDingAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View v, int position) {
            // This position is used for list.get without the minus one used in onItemClick, so the
            // adapter must report row indexes into list.
            pos = position;
            switch (v.getId()) {
                case R.id.QJ_JD:
                    //查看进度
                    Intent intent = new Intent(HeTongQianDing.this,
                            HT_ChaKanJinDu.class);
                    intent.putExtra("sb", "查看进度");
                    intent.putExtra("lb",
                            (Serializable) list.get(position));
                    startActivity(intent);

                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Optional extra read in init and passed only to the adapter.
     */
    private Information info_lb;
    /**
     * Null until the first tap on the search button; after that the same popup is shown again on
     * later taps.
     */
    private PopupWindow popupWindow;


}
