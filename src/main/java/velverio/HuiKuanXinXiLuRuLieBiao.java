/*
 * Shows a paged list of records fetched from a SOAP web service, and lets the user open, add or
 * search them. The menu ID in the "info" extra picks the request: under 回款信息录入 it is
 * HuiKuan_SearchPage with the user's ID, and under 回款信息列表 it is HuiKuan_LieBiao_SearchPage.
 * getZSGCLBResult fetches one page on an IO thread and appends it to the shared list on the main
 * thread. num holds the page to request, while isResh and isupResh mark a refresh or load-more in
 * progress so init1 can stop its indicator and advance num.
 */
package velverio;

import Adapter.HuiKuanXinXiLuRuLieBiaoAdapter;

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

public class HuiKuanXinXiLuRuLieBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * Built on the first search request and then reused; a null value is what makes the click
     * handlers call popWindowSearch.
     */
    private PopupWindow popupWindow;
    @InjectView(R.id.FJManager_mListView)
    XListView _mListView;
    Button CLLB_CXBtn;
    @InjectView(R.id.FJManager_sx)
    TextView FJManager_sx;

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    /**
     * Stays null until the search popup is first built; until then each fetch sends danweiName as
     * already stored.
     */
    EditText HKSearch_DWName;
    View addview = null;
    private Information info = null;
    private ListBean person = null;
    /**
     * True while a pull-to-refresh fetch runs; MyListener ignores new gestures while either flag
     * is set, and init1 clears it when the fetch ends.
     */
    private boolean isResh = false;
    /**
     * True while a load-more fetch runs; only a successful load-more advances num.
     */
    private boolean isupResh = false;
    private String startTime = "";
    private String danweiName = "";
    private String lh_name = "";
    /**
     * All rows loaded so far across pages; the adapter is built from this list and item clicks
     * index into it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Page index sent as PageIndex, counting from 1; after a successful load-more it points at the
     * next page to request.
     */
    private int num = 1;
    private HuiKuanXinXiLuRuLieBiaoAdapter adapter;
    /**
     * Start points for the two date pickers, both taken when init runs.
     */
    private Calendar calender,calender2;
    private String dateStr,dateStr2;
    private String month1,month2, day1,day2;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, which finds the views in this
        // layout, and inject must come before init, which uses the bound fields.
        setContentView(R.layout.fujianguanlilb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the launch extras and starts the first page load. The fetch reads info in both modes
     * and person under 回款信息录入, so the launching intent is expected to carry these extras.
     */
    private void init() {
        tvMainTitle.setText("");
        btn_add_HuaXiao.setText("");
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
            // The add button is shown only when the add right equals "1" and the menu is 回款信息录入;
            // in any other case with info present, FJManager_sx is hidden and CX_iv shown.
            if (info.getBtnAdd().equals("1") && info.getMenuID().equals(getString(R.string.velverio_回款信息录入))) {
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("添加");
            } else {
                FJManager_sx.setVisibility(View.GONE);
                CX_iv.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("");
            }
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        getZSGCLBResult();

    }

    /**
     * Dispatches the three click targets wired by the view injector; FJManager_sx always opens the
     * search popup, anchored below the add button.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.FJManager_sx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The same button means "add" in entry mode with the add right, and "search" otherwise.
                if (info.getBtnAdd().equals("1") && info.getMenuID().equals(getString(R.string.velverio_回款信息录入))){
                    Intent intent = new Intent(HuiKuanXinXiLuRuLieBiao.this, HuiKuanXinXiLuRuLieBiaoDetails.class);
                    intent.putExtra("person", person);
                    intent.putExtra("bs", "添加");
                    intent.putExtra("info", info);
                    // onActivityResult reloads the list when the details screen returns result
                    // code 1.
                    startActivityForResult(intent, 0);
                }else {
                    if (popupWindow != null) {
                        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                        setBackgroundAlpha(1f);
                    } else {
                        popWindowSearch();
                    }
                }
                break;
            case R.id.FJManager_sx:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(1f);
                } else {
                    popWindowSearch();
                }
                break;
        }
    }

    /**
     * Fetches page num and appends it to list, so callers reset num and clear list first for a
     * fresh load. The progress dialog created here is dismissed by cancelPD in either callback.
     */
    private void getZSGCLBResult() {
        progressDialog = new MyProgressDialog(HuiKuanXinXiLuRuLieBiao.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String METHOD_NAME = "";
                    String SOAP_ACTION = "";
                    final String NAMESPACE = "http://tempuri.org/";
                    String URL = Path.get_oaPath();
                    if (info.getMenuID().equals(getString(R.string.velverio_回款信息录入))){
                        METHOD_NAME = "HuiKuan_SearchPage";
                        SOAP_ACTION = "http://tempuri.org/HuiKuan_SearchPage";
                    }else
                        if (info.getMenuID().equals(getString(R.string.velverio_回款信息列表))){
                            METHOD_NAME = "HuiKuan_LieBiao_SearchPage";
                            SOAP_ACTION = "http://tempuri.org/HuiKuan_LieBiao_SearchPage";
                    }
                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                    // The filter is read from the popup field on every fetch once the popup
                    // exists, so refresh and load-more keep the last search text.
                    if (HKSearch_DWName !=null){
                        danweiName = HKSearch_DWName.getText().toString();
                    }
                    // PageSize must match the 20 used by the "< 20" checks below.
                    // Otherwise load-more is switched on or off wrongly.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num + "");
                    if (info.getMenuID().equals(getString(R.string.velverio_回款信息录入))){
                        // Only the 回款信息录入 request sends User_ID, taken from the person extra.
                        rpc.addProperty("User_ID", person.getID());
                    }
                    rpc.addProperty("danweiName", danweiName);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet adjusts ksoap2's envelope encoding for .NET-style web services.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout is 10 * 1000 = 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(URL, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // A response printing as "anyType{}" is treated as an empty result and
                        // reported with the "无数据" message, the same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject result;
                            // bodyIn is the whole response body; onNext picks out the
                            // method-specific result property.
                            result = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(result);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only a failure whose message is exactly "服务器维护中" keeps its message; every
                    // other exception becomes "error", which onError shows as the generic failure
                    // toast.
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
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
                        cancelPD();
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(HuiKuanXinXiLuRuLieBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            _mListView.setPullLoadEnable(false);
                        }else
                        if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(HuiKuanXinXiLuRuLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else
                        {
                            Toast.makeText(HuiKuanXinXiLuRuLieBiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // With fewer than 20 rows loaded in total, the list is treated as one
                        // partial page and load-more stays off; a failed first load leaves 0 rows,
                        // so it is switched off.
                        if (list.size()<20){
                            _mListView.setPullLoadEnable(false);
                        }
                    }
                    @Override
                    public void onNext(SoapObject soapObject) {
                        cancelPD();
                        SoapObject result;
                        // The result property name is the method name plus "Result", matching the
                        // method chosen for the request.
                        if (info.getMenuID().equals(getString(R.string.velverio_回款信息录入))){
                            result = (SoapObject) soapObject.getProperty("HuiKuan_SearchPageResult");
                        }else {
                            result = (SoapObject) soapObject.getProperty("HuiKuan_LieBiao_SearchPageResult");
                        }
                        int payOutCount = result.getPropertyCount();
                        // Each child of result is one row; setData copies it into a new ListBean
                        // appended after the rows of earlier pages.
                        for (int i = 0; i < payOutCount; i++) {
                            ListBean lb = new ListBean();
                            SoapObject item = (SoapObject) result.getProperty(i);
                            setData(item, lb);
                            list.add(lb);
                        }

                        // The first successful load creates the adapter and configures the list
                        // view; later loads only hand the grown list to updateListView.
                        if (adapter == null) {
                            adapter = new HuiKuanXinXiLuRuLieBiaoAdapter(HuiKuanXinXiLuRuLieBiao.this,list);
                            _mListView.setAdapter(adapter);

                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            //上下拉刷新
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // A page below 20 rows is the last one, so pull-to-load is turned off.
                        // Otherwise it is re-enabled.
                        if (payOutCount<20){
                            _mListView.setPullLoadEnable(false);
                        }else {
                            _mListView.setPullLoadEnable(true);
                        }
                        // Runs after the rows are added, so a successful load-more moves num to
                        // the following page.
                        init1("1");
                    }
                });
    }

    /**
     * Ends whichever fetch the flags mark as running. state "1" means success, and only a
     * successful load-more increments num: page 2 is requested, it arrives, num becomes 3.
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
     * Label for the last refresh time in MM-dd HH:mm form, from the device clock.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Copies named fields of one SOAP row into lb via GongGongLei.getDataReal; the LHisCheck_ID
     * field is stored as IsCheck.
     */
    private void setData(SoapObject item, ListBean lb) {
        Log.e("warn", item.toString());
        lb.setID(GongGongLei.getDataReal(item, "ID"));
        lb.setHKDW(GongGongLei.getDataReal(item, "HKDW"));
        lb.setHK_Money(GongGongLei.getDataReal(item, "HK_Money"));
        lb.setHK_Time(GongGongLei.getDataReal(item, "HK_Time"));
        lb.setHKLRRID(GongGongLei.getDataReal(item,"HKLRRID"));
        lb.setName(GongGongLei.getDataReal(item,"Name"));
        lb.setOp_time(GongGongLei.getDataReal(item,"op_time"));
        lb.setIsCheck(GongGongLei.getDataReal(item,"LHisCheck_ID"));
        lb.setCaiWuZhangType(GongGongLei.getDataReal(item,"CaiWuZhangType"));
    }

    /**
     * Handles the list's pull gestures; each gesture is ignored while a refresh or a load-more is
     * still running, so these gestures start at most one fetch at a time.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // A refresh restarts at page 1 and clears the shown rows first, so the new page
                // replaces them instead of being appended.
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
                    list = new ArrayList<ListBean>();
                }
                // After the first page num is still 1, so it moves to 2 here; later it already
                // names the next page because init1 advanced it. Trace: page 1 loaded, num becomes
                // 2, page 2 succeeds, num becomes 3.
                if (num == 1)
                    num++;
                getZSGCLBResult();
                // Set after the call because results reach onNext or onError through a post to the
                // main thread, so this line runs before either reads the flag.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    /**
     * listView点击事件
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * Opens the details screen in "修改" mode for the tapped row; the row is list.get(position -
         * 1), so the code treats position 1 as the first entry of list.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(HuiKuanXinXiLuRuLieBiao.this, HuiKuanXinXiLuRuLieBiaoDetails.class);
            intent.putExtra("person",person);
            intent.putExtra("bs", "修改");
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("info", info);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * 数据查询
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The popup's search button restarts at page 1 with an emptied list, fetches with
                // the text now in HKSearch_DWName, then dismisses the popup.
                case R.id.HKSearch_CXBtn:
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
     * Builds the search popup and shows it below the add button, dimming the window to 0.75 alpha.
     * Dismissing restores alpha 1, and the click handlers later reshow this same instance instead
     * of inflating a new one.
     */
    private void popWindowSearch() {
        setBackgroundAlpha(0.75f);

        LayoutInflater inf = LayoutInflater.from(HuiKuanXinXiLuRuLieBiao.this);
        addview = inf.inflate(R.layout.huikuanchaxun_layout, null);
        HKSearch_DWName = (EditText) addview.findViewById(R.id.HKSearch_DWName);
        CLLB_CXBtn = (Button) addview.findViewById(R.id.HKSearch_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Returning false lets the popup handle each touch as usual, including outside
                // taps that dismiss it.
                return false;
            }
        });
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
     * Changes the alpha of the whole activity window; 1 is fully opaque.
     */
    public void setBackgroundAlpha(float al) {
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
        if (resultCode == 1) {
            list.clear();
            if (adapter != null) {
                adapter.updateListView(list);
            }
            num = 1;
            getZSGCLBResult();
        }
    }

    /**
     * Shows a date picker starting at calender's date and stores the choice in dateStr.
     * DatePickerDialog months start at 0, so 1 is added, and month and day are padded to two
     * digits: monthOfYear 2 and day 5 give "03" and "05".
     */
    private void selectStartTime() {
        DatePickerDialog dpd = new DatePickerDialog(HuiKuanXinXiLuRuLieBiao.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month1 = "0"+(monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }

                if (dayOfMonth <= 9) {
                    day1 = "0"+dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = (String.valueOf(year)) + "-" + month1 + "-" + day1;
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH) , calender.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    /**
     * Same as selectStartTime, but starting from calender2 and writing month2, day2 and dateStr2.
     */
    private void selectendTime() {
        DatePickerDialog dpd = new DatePickerDialog(HuiKuanXinXiLuRuLieBiao.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if ((monthOfYear + 1) <= 9) {
                    month2 = "0"+(monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }

                if (dayOfMonth <= 9) {
                    day2 = "0"+dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr2 = (String.valueOf(year)) + "-" + month2 + "-" + day2;
            }
        }, calender2.get(Calendar.YEAR), calender2.get(Calendar.MONTH) , calender2.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    private MyProgressDialog progressDialog;// 读取进度条

    /**
     * 取消进度条
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Project rows loaded by getProjectName, with an extra "全部" row kept at index 0.
     */
    private List<ListBean> list_PRO = new ArrayList<ListBean>();

    /**
     * Fetches the project list for the person's ID from Project_List_All_QXDM and appends it to
     * list_PRO. Unlike getZSGCLBResult, the source signals onCompleted after onNext, and the
     * dialog is closed through GongGongLei.cancelPD.
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(HuiKuanXinXiLuRuLieBiao.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String METHOD_NAME = "Project_List_All_QXDM";
                    String SOAP_ACTION = "http://tempuri.org/Project_List_All_QXDM";
                    final String NAMESPACE = "http://tempuri.org/";
                    String URL = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
                    rpc.addProperty("RYID", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(URL, 10 * 1000);
                    ht.debug = true;
                    try {
                        ht.call(SOAP_ACTION, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }

                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject result;
                            result = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        GongGongLei.cancelPD(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(HuiKuanXinXiLuRuLieBiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else
                        if (e.getMessage()!=null&&e.getMessage().equals("无数据")){
                            Toast.makeText(HuiKuanXinXiLuRuLieBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(HuiKuanXinXiLuRuLieBiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(SoapObject soapObject) {
                        GongGongLei.cancelPD(progressDialog);
                        {
                            SoapObject result = (SoapObject) soapObject.getProperty("Project_List_All_QXDMResult");
                            int payOutCount = result.getPropertyCount();
                            for (int i = 0; i < payOutCount; i++) {
                                SoapObject item = (SoapObject) result.getProperty(i);
                                Log.e("warn", item.toString());
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getDataReal(item, "ID"));
                                lb.setProjectName(GongGongLei.getDataReal(item, "ProjectName"));
                                // Names longer than 20 characters are cut to the first 19 plus
                                // "...": a 25-character name becomes 22 characters.
                                if (lb.getProjectName().length() > 20) {
                                    lb.setProjectName(lb.getProjectName().substring(0, 19) + "...");
                                }
                                list_PRO.add(lb);
                            }
                            // After the loop, a row with an empty ID and the name "全部" is inserted
                            // at index 0, ahead of every fetched project.
                            ListBean lb = new ListBean();
                            lb.setID("");
                            lb.setProjectName("全部");
                            list_PRO.add(0, lb);
                        }
                    }
                });
    }

}
