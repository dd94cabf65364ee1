/*
 * Shows a paged list of personnel-archive approval records fetched from a SOAP service, split into
 * three tabs by approval state, with an optional user-name search. Each tab method sets
 * shenPiState and restyles the tabs, then ShuaXinDATA resets paging and calls getSPLBResult.
 * getSPLBResult runs the SOAP call on an IO thread and appends the parsed rows to list on the main
 * thread. The fields num, list, isResh and isupResh are shared by the tabs, the pull-to-refresh
 * listener, the search popup and the result callbacks. Tapping a row opens a detail screen, and a
 * result code of 1 from it reloads from the first page.
 */
package obneza;

import Adapter.GeRenDangAnShenPiAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * 人员档案审批
 */

public class GeRenDangAnShenPi extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.CX_iv)
    ImageView CX_iv;
    @InjectView(R.id.DASP_mXListView)
    XListView lv_yusuanList;

    @InjectView(R.id.QJSP_SPZ1)
    Button QJ_SPZ;
    @InjectView(R.id.QJSP_SPTG1)
    Button QJ_SPTG;
    @InjectView(R.id.QJSP_SPBTG1)
    Button QJ_SPBTG;
    @InjectView(R.id.QJSP_SPZ_hx1)
    TextView QJ_SPZ_hx;
    @InjectView(R.id.QJSP_SPTG_hx1)
    TextView QJ_SPTG_hx;
    @InjectView(R.id.QJSP_SPBTG_hx1)
    TextView QJ_SPBTG_hx;

    /**
     * Read from the "person" extra and passed on unchanged to the detail screen under two extra
     * names.
     */
    ListBean person;
    Information info;

    /**
     * Current tab: 1 is in approval, 2 is approved and 3 is rejected. Starting at -1 lets the
     * first _SPZ call from init pass its guard and load data.
     */
    int shenPiState = -1;

    /**
     * Created only when the search popup is first built. While DASP_person is null, requests send
     * an empty user name.
     */
    private Button DASP_Btn;
    private EditText DASP_person;

    private MyProgressDialog progressDialog;
    private List<ListBean> list = new ArrayList<>();
    private GeRenDangAnShenPiAdapter huaXiaoLieBiaoAdapter;


    /**
     * One-based page index sent as PageIndex. It advances only after a successful load-more.
     */
    private int num = 1;
    /**
     * isResh is true while a pull-to-refresh request is running, and isupResh is true while a
     * load-more request is running.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    /**
     * Built on the first search tap and reused afterwards, so the typed name stays between
     * openings.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gerendanganshenpi_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        if (getIntent().getSerializableExtra("person") != null){
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            // The title is taken from info's menu name only when the "info" extra is present.
            // Otherwise the layout's text remains.
            tvMainTitle.setText(info.getMenuName());
        }

        btn_add_HuaXiao.setText("");
        CX_iv.setVisibility(View.VISIBLE);

        //刚进入活动,默认加载出审批中的界面
        _SPZ();
    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.QJSP_SPZ1, R.id.QJSP_SPTG1, R.id.QJSP_SPBTG1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The first tap builds and shows the popup through popWindowSearch. Later taps
                // reshow the existing popup and dim the window again, because dismissing restores
                // full alpha.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            case R.id.QJSP_SPZ1:
                _SPZ();
                break;
            case R.id.QJSP_SPTG1:
                _SPTG();
                break;
            case R.id.QJSP_SPBTG1:
                _SPBTG();
                break;

            default:
                break;
        }
    }

    private void _SPZ() {
        // Tapping the tab that is already selected does nothing, so the same state is never
        // reloaded.
        if (shenPiState != 1) {
            shenPiState = 1;

            // The selected tab gets white 16sp text and a white underline. The other two tabs drop
            // to black 14sp text with a transparent underline.
            QJ_SPZ.setTextColor(getResources().getColor(R.color.white));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            // The tab is restyled before the reload, so it changes at once while the request is
            // still running.
            ShuaXinDATA();
        }
    }

    /**
     * Same pattern as _SPZ, selecting the approved tab with state 2.
     */
    private void _SPTG() {

        if (shenPiState != 2) {
            shenPiState = 2;

            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.white));

            QJ_SPBTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            ShuaXinDATA();
        }

    }

    /**
     * Same pattern as _SPZ, selecting the rejected tab with state 3.
     */
    private void _SPBTG() {
        if (shenPiState != 3) {
            shenPiState = 3;


            QJ_SPZ.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPZ.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPZ_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPTG.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            QJ_SPTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            QJ_SPTG_hx.setBackgroundColor(getResources().getColor(R.color.transparent));

            QJ_SPBTG.setTextColor(getResources().getColor(R.color.white));
            QJ_SPBTG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            QJ_SPBTG_hx.setBackgroundColor(getResources().getColor(R.color.white));


            ShuaXinDATA();

        }
    }

    /**
     * Resets to page 1 and shows an empty list before fetching, so rows from the previous tab or
     * filter never mix with the new ones. The screen is cleared even if the request then fails.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (huaXiaoLieBiaoAdapter != null) {
            huaXiaoLieBiaoAdapter.updateListView(list);
        }
        getSPLBResult();
    }

    /**
     * 获取审批列表
     */
    private void getSPLBResult() {
        //显示等待数据框
        progressDialog = new MyProgressDialog(this, false, "");
        // The request body runs on an IO thread through subscribeOn, and every callback runs on
        // the main thread through observeOn, so list and the views are only touched there. The
        // progress dialog created above is dismissed in the callbacks through cancelPD.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "YYXXB_Archive_ShenPi_Page";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/YYXXB_Archive_ShenPi_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    // Pages hold 20 rows. The later PC < 20 check relies on this same
                    // number.
                    rpc.addProperty("PageSize", "20");
                    // num is read when the request runs. For example, after a refresh and one
                    // successful load-more, num is 3, so the next load-more requests page 3.
                    rpc.addProperty("PageIndex", num);
                    // Until the popup has been opened, no name filter is sent. After that, the
                    // field's current text filters every later request, including requests made by
                    // tab switches.
                    if (DASP_person == null) {
                        rpc.addProperty("username", "");
                    } else {
                        rpc.addProperty("username", DASP_person.getText().toString());
                    }
                    // The state text sent to the service is chosen from the current tab.
                    if (shenPiState == 1) {
                        rpc.addProperty("state", "审批中");
                    } else if (shenPiState == 2) {
                        rpc.addProperty("state", "审批通过");
                    } else if (shenPiState == 3) {
                        rpc.addProperty("state", "审批不通过");
                    }


                    // VER10 is ksoap2's SOAP 1.0 envelope version. dotNet switches ksoap2 to the
                    // parameter encoding a .NET service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // The timeout comes from Path.get_TimeOut1. ht.call blocks this IO thread
                    // until a response arrives or the call fails.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;

                    ht.call(soapAction, envelope);
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex element as "anyType{}", so an empty
                        // result is turned into the "无数据" error instead of a page with zero rows.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body. onNext extracts the result
                            // element from it by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }

                } catch (Exception e) {
                    // Only the server-maintenance message is passed on unchanged. Any other
                    // failure, such as a timeout or an unexpected reply, reaches onError as
                    // "error" and shows the generic failure toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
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
                        // The toast depends on the message: the maintenance text, an empty-result
                        // message for the current tab, or a generic failure message.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GeRenDangAnShenPi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            if (shenPiState == 1) {
                                Toast.makeText(GeRenDangAnShenPi.this, "暂无审批中数据", Toast.LENGTH_SHORT).show();
                            } else if (shenPiState == 2) {
                                Toast.makeText(GeRenDangAnShenPi.this, "暂无审批完成数据", Toast.LENGTH_SHORT).show();
                            } else if (shenPiState == 3) {
                                Toast.makeText(GeRenDangAnShenPi.this, "暂无审批不通过数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(GeRenDangAnShenPi.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // "0" stops any running refresh or load-more animation without advancing
                        // num, so a failed load-more retries the same page.
                        init("0");
                    }

                    @Override
                    public void onNext(SoapObject str) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) str.getProperty("YYXXB_Archive_ShenPi_PageResult");
                        // Each child of the result element is one record. Every field passes
                        // through getDataOne, so an empty element is stored as "".
                        int PC = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < PC; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            lb.setSP_ID(getDataOne(soap2.getProperty("ID").toString()));
                            lb.setID(getDataOne(soap2.getProperty("User_ID").toString()));
                            lb.setSH_State(getDataOne(soap2.getProperty("SH_State").toString()));
                            lb.setOp_time(getDataOne(soap2.getProperty("op_time").toString()));
                            lb.setOp_content(getDataOne(soap2.getProperty("op_content").toString()));
                            lb.setOp_user(getDataOne(soap2.getProperty("op_user").toString()));
                            lb.setSH_Content(getDataOne(soap2.getProperty("SH_Content").toString()));
                            lb.setUserName(getDataOne(soap2.getProperty("User_Name").toString()));
                            lb.setOp_user_name(getDataOne(soap2.getProperty("op_user_name").toString()));

                            // Rows are appended, so each load-more page adds to the pages already
                            // shown.
                            list.add(lb);
                        }

                        // The first successful response creates the adapter and configures the
                        // list once. Load-more starts disabled here and is then set by the
                        // page-size check below.
                        if (huaXiaoLieBiaoAdapter == null) {
                            huaXiaoLieBiaoAdapter = new GeRenDangAnShenPiAdapter(GeRenDangAnShenPi.this, list);
                            lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
                            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            lv_yusuanList.setPullRefreshEnable(true);
                            lv_yusuanList.setPullLoadEnable(false);
                            lv_yusuanList.setAutoLoadEnable(false);
                            lv_yusuanList.setXListViewListener(new MyListener());
                            // Shows the time of the first successful load as the last refresh
                            // time. Later loads do not update it here.
                            lv_yusuanList.setRefreshTime(getTime());
                        } else {
                            huaXiaoLieBiaoAdapter.updateListView(list);
                        }
                        // This compares the page just received, not the accumulated list. For
                        // example, a first page of 20 rows enables load-more, and a further page
                        // of 5 rows disables it.
                        if (PC < 20) {
                            lv_yusuanList.setPullLoadEnable(false);
                        } else {
                            lv_yusuanList.setPullLoadEnable(true);
                        }
                        // "1" marks success, so a pending load-more moves num on to the next page.
                        init("1");
                    }
                });
    }

    /**
     * Called after every response. It stops whichever animation is running and clears its flag.
     * For example, a load-more of page 2 that succeeds sets num to 3, and one that fails leaves
     * num at 2. A refresh never changes num here, because onRefresh has already set it to 1.
     */
    private void init(String str) {
        if (isResh) {
            lv_yusuanList.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            lv_yusuanList.stopLoadMore();
            isupResh = false;
            if (str.equals("1")) {
                num += 1;
            }
        }
    }

    private String getTime() {
        // Formats the current device time as month-day hour:minute for the list's last-refresh
        // label.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }


    private String getDataOne(String str) {
        // Maps ksoap2's empty-element text "anyType{}" to an empty string and returns any other
        // text unchanged.
        return str.equals("anyType{}") ? "" : str;
    }

    /**
     * Nulling the field means a later call finds nothing to dismiss, so calling cancelPD from more
     * than one callback does no harm.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the detail screen reloads from page 1 with the current tab and
        // filter. The request code is not checked.
        if (resultCode == 1) {
            num = 1;
            if (list != null) {
                list.clear();
                if (huaXiaoLieBiaoAdapter != null) {
                    huaXiaoLieBiaoAdapter.updateListView(list);
                }
            }
            getSPLBResult();
        }
    }


    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(GeRenDangAnShenPi.this, GeRenXinXiLb.class);
            // Subtracts 1 because the position counts the list view's header row, so the first
            // record arrives as position 1.
            intent111.putExtra("listBean", (Serializable) list.get(position - 1));
            intent111.putExtra("into", "人员档案审批");
            // The detail screen receives the current tab's state along with the record.
            intent111.putExtra("SHSTATE", shenPiState);
            intent111.putExtra("op_person", person);
            intent111.putExtra("personInformation", person);
            // Started for a result, so that screen's result code 1 triggers the reload in
            // onActivityResult.
            startActivityForResult(intent111, 0);
        }
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Ignored while either request is running, so a refresh never overlaps a load-more
            // that also changes num and list.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (huaXiaoLieBiaoAdapter != null) {
                        huaXiaoLieBiaoAdapter.updateListView(list);
                    }
                }
                // The flag is set so that init stops the refresh animation when the response
                // arrives.
                isResh = true;
                getSPLBResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                // After a tab switch or refresh, num is still 1 while page 1 is already shown, so
                // it is raised to 2 to ask for the next page. Otherwise num already points past
                // the last page loaded.
                if (num == 1) {
                    num += 1;
                }
                getSPLBResult();
                // Setting the flag after starting the request still works, because the result is
                // delivered on the main thread and cannot run before this method returns.
                isupResh = true;
            }
        }
    }

    private void popWindowSearch() {
        // Dims the activity while the popup is open. onDismiss restores alpha 1.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.gerendanganshenpisousuo_layout, null);
        DASP_person = (EditText) addview.findViewById(R.id.DASP_person);

        DASP_Btn = (Button) addview.findViewById(R.id.DASP_Btn);
        DASP_Btn.setOnClickListener(new TimeClick());

        // The popup is focusable so the EditText can take input. With outside touches enabled, a
        // tap outside the popup dismisses it.
        popupWindow = new PopupWindow(addview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                Log.i("sampleuser", "onTouch : ");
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

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.baise));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float al) {
        // Changes the alpha of the whole activity window: 0.75 dims it behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = al;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭本页的浮窗
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private class TimeClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.DASP_Btn:
                    // Closing the popup first also restores the window alpha through its dismiss
                    // listener.
                    closePopwindow();
                    // A search restarts at page 1 in the current tab, using DASP_person's text as
                    // the user-name filter.
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (huaXiaoLieBiaoAdapter != null) {
                            huaXiaoLieBiaoAdapter.updateListView(list);
                        }
                    }
                    getSPLBResult();
                    break;
            }
        }
    }

}
