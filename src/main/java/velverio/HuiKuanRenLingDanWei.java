/*
 * Shows a paged list of payment records fetched from a SOAP web service and returns the row the
 * user taps to the calling activity with result code 1099. getLB runs the request on an IO thread
 * with page size 20, the page index in num and the unit name typed in the search popup, then
 * appends the parsed rows to list and refreshes the adapter on the main thread. Pull-to-refresh
 * and the popup's search button reset num to 1 and clear list, while load-more keeps list and
 * advances num. The isResh and isupResh flags mark which gesture is pending, so init1 stops the
 * right spinner and moves num on only after a successful load-more.
 */
package velverio;

import Adapter.HuiKuanRenLingDanWeiAdapter;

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
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
 * 回款认领，选择单位
 */
public class HuiKuanRenLingDanWei extends AppCompatActivity {

    /**
     * Filled by the generated view injector during onCreate, so these must not be read before
     * ButterKnife.inject runs.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;//返回按钮

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;//title

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//搜索按钮

    @InjectView(R.id.RLDW_listView)
    XListView XMGL_mListView;
    /**
     * Created on the first successful page and then reused; later pages only pass the grown list
     * to updateListView.
     */
    private HuiKuanRenLingDanWeiAdapter Adapter;//适配器

    private MyProgressDialog progressDialog;//自定义进度条

    /**
     * Accumulates rows across pages and is cleared by refresh and search; its indexes back the
     * item click result.
     */
    private List<ListBean> list = new ArrayList<ListBean>();//回款集合

    private Map<String, ListBean> list_map = new HashMap<String, ListBean>();

    String project_name = "";

    /**
     * One-based page index sent as PageIndex; MyListener and init1 decide when it advances.
     */
    private int num = 1;

    /**
     * Created only when the search popup is first built, so they stay null until then.
     */
    EditText HKSearch_DWName;
    Button CLLB_CXBtn;

    private PopupWindow popupWindow;

    /**
     * Sent as the danweiName filter; once the popup exists it is re-read from HKSearch_DWName on
     * every request, otherwise its earlier value is sent.
     */
    private String danweiName = "";

    /**
     * True while a pull-to-refresh or load-more request is in flight; both flags gate MyListener
     * and are cleared by init1.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huikuanrenlingdanwei_layout);
        // Must run before init, which writes to the injected views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("选择回款单位");

        CX_iv.setVisibility(View.VISIBLE);
        // The first load uses num 1, and since no popup exists yet it sends the initial
        // danweiName.
        getLB();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and reused, so text typed earlier stays in its field; on
                // re-show the window is set to full opacity rather than the 0.75 used on first
                // build.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(1.0f);//屏幕透明度0.0-1.0 1表示完全不透明
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * 获取回款列表
     */
    private void getLB() {
        // A new dialog for each request; cancelPD dismisses it on data, completion or error.
        progressDialog = new MyProgressDialog(this, false, "");
        // The body of call runs on the IO scheduler because of subscribeOn, and every subscriber
        // callback comes back on the main thread through observeOn, so the list and toasts are
        // touched there.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();//路径
                    String methodName = "HuiKuan_LieBiao_SearchPage";//方法名称
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    if (HKSearch_DWName != null) {
                        danweiName = HKSearch_DWName.getText().toString();
                    }
                    // Pages hold 20 rows; the same 20 is the threshold used below to decide
                    // whether more pages may exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num + "");
                    rpc.addProperty("danweiName", danweiName);
                    //创建SoapSerializationEnvelope 对象，同时指定soap版本号
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    //由于是在 .Net上发开的WebService，因此需要设置为 .Net开发为真
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Ten-second timeout; ksoap2 takes this value in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        // Transport failures keep only their message, and the return stops before
                        // the response is read.
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "175");
                    if (envelope.getResponse() != null) {
                        // A response that prints as anyType{} is handled like a null one and
                        // reported with the 无数据 message, which onError turns into the no-data
                        // toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn holds the whole response body; onNext reads the named result
                            // property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Messages are compared as plain strings, so the no-data text must match
                        // the one raised in call exactly.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(HuiKuanRenLingDanWei.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(HuiKuanRenLingDanWei.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(HuiKuanRenLingDanWei.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Passing 0 stops any pull spinner without advancing num, so a failed
                        // load-more retries the same page.
                        init1("0");

                        // The error carries no page size, so load-more is turned off when fewer
                        // than 20 rows are held in total.
                        if (list.size() < 20) {
                            XMGL_mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject soapObject) {
                        cancelPD();
                        // Each child of the result object is one row, and all are appended to
                        // list, so a load-more adds to the rows already shown.
                        SoapObject soap = (SoapObject) soapObject.getProperty("HuiKuan_LieBiao_SearchPageResult");
                        for (int i = 0; i < soap.getPropertyCount(); i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) soap.getProperty(i);
                            Log.e("warn", soap2.toString());
                            setdata(soap2, lb);
                            list.add(lb);

                        }
                        // The adapter, the click listener and the pull settings are set up only
                        // once, on the first successful response.
                        if (Adapter == null) {
                            Adapter = new HuiKuanRenLingDanWeiAdapter(HuiKuanRenLingDanWei.this, list);
                            XMGL_mListView.setAdapter(Adapter);
                            XMGL_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                                        long arg3) {
                                    Intent intent = new Intent();
                                    // The clicked position is shifted by one before indexing list,
                                    // so position 1 maps to list index 0; that row goes back in
                                    // the item extra and result code 1099 ends the activity.
                                    intent.putExtra("item", (Serializable) list.get(arg2 - 1));
                                    setResult(1099, intent);
                                    finish();
                                }
                            });

                            //加载回款列表的下拉刷新
                            XMGL_mListView.setPullRefreshEnable(true);
                            //加载回款列表的上拉刷新
                            XMGL_mListView.setPullLoadEnable(true);
                            XMGL_mListView.setAutoLoadEnable(false);
                            XMGL_mListView.setXListViewListener(new MyListener());
                            XMGL_mListView.setRefreshTime(getTime());
                        } else {
                            Adapter.updateListView(list);
                        }
                        // A short page means the end: 13 rows turns load-more off, while exactly
                        // 20 keeps it on even if no further page exists.
                        if (soap.getPropertyCount() < 20) {
                            XMGL_mListView.setPullLoadEnable(false);
                        } else {
                            XMGL_mListView.setPullLoadEnable(true);
                        }
                        // The flag 1 marks success, so init1 may advance num after a load-more.
                        init1("1");
                    }
                });
    }

    private String getTime() {
        // Formats the current time as two-digit month, day, hour and minute for the list's
        // last-refresh label.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    //加载回款列表结束，停止刷新状态
    private void init1(String flag) {
        // Only the pending gesture is stopped; requests started by the search button set neither
        // flag, so they leave num untouched here.
        if (isResh == true) {
            XMGL_mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh == true) {
            XMGL_mListView.stopLoadMore();
            isupResh = false;
            // num grows only after a successful load-more: the first load-more moves it from 1 to
            // 2 before fetching, and success here makes it 3 for the next page.
            if (flag.equals("1")) {
                num++;
            }
        }
    }

    private void setdata(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setCheck("false");
        // Marks the row matching the HKDWID extra as already chosen; the null check skips this
        // when the caller passes no id.
        if(getIntent().getStringExtra("HKDWID")!=null&&lb.getID().equals(getIntent().getStringExtra("HKDWID"))){
            lb.setCheck("true");
        }
        // The remaining fields are copied by property name from the row object.
        lb.setHKDW(GongGongLei.getDataReal(soap2, "HKDW"));
        lb.setHK_Money(GongGongLei.getDataReal(soap2, "HK_Money"));
        lb.setHK_Time(GongGongLei.getDataReal(soap2, "HK_Time"));
        lb.setHKLRRID(GongGongLei.getDataReal(soap2, "HKLRRID"));
        lb.setName(GongGongLei.getDataReal(soap2, "Name"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setIsCheck(GongGongLei.getDataReal(soap2, "LHisCheck_ID"));
        lb.setCaiWuZhangType(GongGongLei.getDataReal(soap2, "CaiWuZhangType"));
    }

    /**
     * 取消进度条
     */
    private void cancelPD() {
        // Nulling the field makes a second call a no-op, since both onNext and onCompleted call
        // this for one response.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    View addview = null;

    /**
     * 搜索弹窗
     */
    private void popWindowSearch() {
        // Dims the activity window to 0.75 while the popup is open; the dismiss listener restores
        // 1.0.
        setBackgroundAlpha(0.75f);//屏幕透明度0.0-1.0 1表示完全不透明
        addview = LayoutInflater.from(this).inflate(
                R.layout.huikuanchaxun_layout, null);
        HKSearch_DWName = (EditText) addview.findViewById(R.id.HKSearch_DWName);
        CLLB_CXBtn = (Button) addview.findViewById(R.id.HKSearch_CXBtn);
        // Only the popup's search button is wired to onclick.
        CLLB_CXBtn.setOnClickListener(new onclick());
        // The true argument makes the popup focusable, so its EditText can take typed input.
        popupWindow = new PopupWindow(addview, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 设置好参数之后再show
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);//屏幕透明度0.0-1.0 1表示完全不透明
                closePopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    /**
     * 设置屏幕透明度
     */
    public void setBackgroundAlpha(float al) {
        // The alpha is set on the activity's window attributes, so it fades the whole window
        // behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭搜索弹窗
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private Calendar calender;
    private String month1;
    private String day1;
    private String dateStr;
    private Calendar calender2;
    private String month2;
    private String day2;
    private String dateStr1;

    /**
     * 选择开始时间
     */
    private void selectStartTime() {
        DatePickerDialog dialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int monthOfYear,
                                          int dayOfMonth) {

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

                    }
                }, calender.get(Calendar.YEAR),

                calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * 选择结束时间
     */
    private void selectEndTime() {
        DatePickerDialog dialog1 = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int monthOfYear,
                                          int dayOfMonth) {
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
                    }
                }, calender2.get(Calendar.YEAR),
                calender2.get(Calendar.MONTH), calender2.get(Calendar.DAY_OF_MONTH));

        dialog1.show();
    }

    /**
     * Handles the popup's search button by starting a fresh query from page 1 with the text now in
     * HKSearch_DWName, then closes the popup.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.HKSearch_CXBtn://查询
                    // Clearing list and pushing the empty list to the adapter first keeps old rows
                    // from mixing with the new search results.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (Adapter != null) {
                            Adapter.updateListView(list);
                        }
                    }
                    getLB();
                    closePopwindow();
                    break;
            }
        }
    }

    /**
     * Receives the XListView pull gestures; each gesture is ignored while either request flag is
     * set, so only one paged request runs at a time.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (isResh || isupResh) {

            } else {
                // Refresh restarts from page 1 with the current filter, so the rows are cleared
                // before the request.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (Adapter != null) {
                        Adapter.updateListView(list);
                    }
                }
                isResh = true;
                getLB();
            }
        }

        @Override
        public void onLoadMore() {
            if (isupResh || isResh) {

            } else {
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }

                // Page 1 is already shown after the first load, so the first load-more jumps num
                // to 2; later calls use the value init1 advanced.
                if (num == 1) {
                    num++;
                }
                getLB();
                // Set after getLB returns but before any result arrives, because callbacks are
                // posted later to the main thread, so init1 still sees the flag.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
}
