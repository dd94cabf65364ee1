/*
 * Shows a paged, searchable list of material records fetched from a SOAP web service. onCreate
 * injects the views, and init reads the optional intent extras and asks for page 1. getCLLBResult
 * then runs the request on an io thread and delivers the reply on the main thread, where rows are
 * appended to the shared list and the adapter is created once or refreshed. The page number num,
 * the list and the isResh/isupResh flags are shared by the pull listener, the search popup and the
 * result callbacks. init1 closes whichever pull gesture is running.
 */
package com.belrivia.wyp.oa;

import Adapter.ZhuangShiGongChengXuanZeCaiLiaoAdapter;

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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 装饰工程项目仓库
 */
public class ZhuangShiGongChengKuCun extends AppCompatActivity {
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
     * Built by popWindowSearch on the first tap of the add button and reused on later taps.
     */
    private PopupWindow popupWindow;
    /**
     * Search field inside the popup. It is null until the popup is first built, and until then
     * requests send the initial empty cailiao_name.
     */
    private EditText CLRKLB_CLName;
    Button CLLB_CXBtn;
    RelativeLayout CLLB_startTimeRL, CLLB_endTiemRl;
    private ZhuangShiGongChengXuanZeCaiLiaoAdapter adapter;
    private MyProgressDialog progressDialog;
    private Information info = null;
    private ListBean person = null;
    /**
     * isResh marks a pull-down refresh in progress and isupResh a load-more in progress. Neither
     * gesture handler starts while either flag is set, and init1 clears them.
     */
    private boolean isResh = false, isupResh = false;
    /**
     * Material name sent as the search filter; an empty string is sent until the user searches.
     */
    private String cailiao_name = "";
    /**
     * Holds the rows of every page loaded so far, and the same list object is handed to the
     * adapter.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * 1-based page index sent as PageIndex.
     */
    private int num = 1;
    /**
     * The current request, kept so onDestroy and a new search can unsubscribe it.
     */
    private Subscription subscription;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuangshigongchneglb_layout);
        ButterKnife.inject(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a reply that arrives later from being delivered to this finished
        // activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    /**
     * Sets the header texts and visibility, and lets an info extra replace the default title with
     * its menu name. It then requests the first page.
     */
    private void init() {
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("选择材料");
        CX_iv.setVisibility(View.VISIBLE);
        ZSGC_sx.setVisibility(View.GONE);
        // Both extras are optional, and a missing one leaves its field null.
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        getCLLBResult();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
            // Reusing the existing popup keeps the text typed in an earlier search.
            if (popupWindow!=null){
                popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
                setBackgroundAlpha(0.75f);
            }else{
                popWindowSearch();
            }
                break;
        }
    }

    /**
     * Sends PageSize, PageIndex (num) and cailiao_name to CaiLiao_KuCun_SearchPage on an io thread
     * and passes the response body to the main thread. A null or empty response becomes an error
     * carrying the no-data message. A caught exception keeps the server-maintenance message and
     * otherwise becomes "error".
     */
    private void getCLLBResult() {
        progressDialog = new MyProgressDialog(ZhuangShiGongChengKuCun.this, false, "");
        subscription = Observable//创建一个rx对象
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            //请求地址
                         String  endPoint = Path.get_oaPath();
                            //调用方法名称
                            String methodName = "CaiLiao_KuCun_SearchPage";
                            //SOAP Action
                            String soapAction = "http://tempuri.org/" + "CaiLiao_KuCun_SearchPage";
                            //指定WebService的命名空间和调用的方法名
                            SoapObject rpc = new SoapObject(nameSpace, methodName);

                            // Once the popup exists, every request takes the filter from its
                            // field, including refresh and load-more pulls.
                            if (CLRKLB_CLName != null) {
                                cailiao_name = CLRKLB_CLName.getText().toString();
                                Log.e("warn", cailiao_name + "cailiao_name");
                            }
                            // The page size here must stay equal to the 20 used in the < 20 checks
                            // below.
                            rpc.addProperty("PageSize", "20");
                            rpc.addProperty("PageIndex", "" + num);
                            rpc.addProperty("cailiao_name", cailiao_name);
                            // 生成调用WebService方法的SOAP请求信息,并制定SOAP的版本
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                            envelope.dotNet = true; // 设置是否调用的是.Net开发的WebService
                            envelope.setOutputSoapObject(rpc);
                            // The second argument is the connection timeout in milliseconds, here
                            // 10 seconds.
                            HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                            ht.debug = true;//使用调试功能
                            try {
                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }
                            Log.e("warn", envelope.getResponse() + "envelope");

                            if (envelope.getResponse() != null) {
                                // ksoap2 renders an empty complex result as "anyType{}", so it is
                                // treated like a null response.
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    // The whole body is passed on, and onNext digs out the
                                    // CaiLiao_KuCun_SearchPageResult property from it.
                                    SoapObject soapResult = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResult);
                                }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }
                        } catch (Exception e) {
                            // Only the maintenance message is kept. Any other exception text is
                            // replaced, so onError shows the generic failure toast.
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                subscriber.onError(new Exception(e.getMessage()));
                            } else {
                                subscriber.onError(new Exception("error"));
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // init1("0") ends the running pull without advancing num, so a failed load-more
                // asks for the same page again.
                cancelPD();
                init1("0");
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(ZhuangShiGongChengKuCun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    _mListView.setPullLoadEnable(false);
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ZhuangShiGongChengKuCun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhuangShiGongChengKuCun.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }

                // Fewer than 20 rows held in total means there cannot be a further page. For
                // example, a failed first request leaves 0 rows, so load-more stays off.
                if (list.size() < 20) {
                    _mListView.setPullLoadEnable(false);
                }

            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of the result property is one row, copied into a new ListBean and
                // appended to list.
                SoapObject get_info_listResult = (SoapObject) result
                        .getProperty("CaiLiao_KuCun_SearchPageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {//获取序列化列表
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult
                            .getProperty(i);
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The first successful reply creates the adapter and wires the list's listeners.
                // Later replies only refresh the adapter with the grown list.
                if (adapter == null) {
                    adapter = new ZhuangShiGongChengXuanZeCaiLiaoAdapter(ZhuangShiGongChengKuCun.this, list,"1");
                    _mListView.setAdapter(adapter);
                    _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    _mListView.setPullRefreshEnable(true);
                    _mListView.setPullLoadEnable(true);
                    _mListView.setAutoLoadEnable(false);//手动加载
                    _mListView.setXListViewListener(new MyListener());//设置XListView的侦听器
                    _mListView.setRefreshTime(getTime());//记录刷新时间
            } else {
                    adapter.updateListView(list);
                }
                // For example, 13 rows on the page just received turn load-more off. Exactly 20
                // keep it on, and the next pull asks for the next page.
                if (propertyCount1 < 20) {
                    _mListView.setPullLoadEnable(false);
                } else {
                    _mListView.setPullLoadEnable(true);
                }
                // Passing "1" marks success, so init1 may advance num after a load-more.
                init1("1");



            }
        });
    }

    /**
     * Worked example: during a load-more with num 2, a successful page calls init1("1"), which
     * stops the footer and sets num to 3. A failure calls init1("0"), and num stays 2. A refresh
     * only stops the header and never changes num.
     */
    private void init1(String flag) {
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Text shown by XListView as the last refresh time, formatted as month-day hour:minute.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Copies the ID and the four CaiLiao_ fields of one reply row into lb through
     * GongGongLei.getDataReal, logging the raw row first.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setCaiLiao_Name(GongGongLei.getDataReal(soap2,"CaiLiao_Name"));
        lb.setCaiLiao_XingHao(GongGongLei.getDataReal(soap2,"CaiLiao_XingHao"));
        lb.setCaiLiao_KuCun(GongGongLei.getDataReal(soap2,"CaiLiao_KuCun"));
        lb.setCaiLiao_DanWei(GongGongLei.getDataReal(soap2,"CaiLiao_DanWei"));
    }


    /**
     * Nulling the reference makes repeated calls harmless. onError, onNext, a new search and
     * onDestroy all call it.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }




    /**
     * Builds the search popup, hides the two time rows and their labels, and wires the query
     * button. It dims the window to 0.75 and shows the popup under the add button at zero offset.
     */
    private void popWindowSearch(){
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(ZhuangShiGongChengKuCun.this).inflate(R.layout.zhuangshigongchengrukuchaxun_layout,null);
        CLRKLB_CLName=(EditText)addview.findViewById(R.id.CLRKLB_CLName);
        CLLB_startTimeRL=(RelativeLayout)addview.findViewById(R.id.CLLB_startTimeRL);
        CLLB_startTimeRL.setVisibility(View.GONE);
        CLLB_CXBtn=(Button)addview.findViewById(R.id.CLLB_CXBtn);
        CLLB_CXBtn.setOnClickListener(new onclick());
        CLLB_endTiemRl=(RelativeLayout)addview.findViewById(R.id.CLLB_endTiemRl);
        CLLB_endTiemRl.setVisibility(View.GONE);
        TextView endtimehx=(TextView)addview.findViewById(R.id.endtimehx);
        endtimehx.setVisibility(View.GONE);
        TextView starttimehx=(TextView)addview.findViewById(R.id.starttimehx);
        starttimehx.setVisibility(View.GONE);
        popupWindow = new PopupWindow(addview, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setTouchable(true);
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
        // Restores full window brightness however the popup is dismissed, whether by an outside
        // tap or by the query button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
                closePopwindow();
            }
        });
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao,0,0);
    }

    /**
     * 设置屏幕背景透明效果
     */
    public void setBackgroundAlpha(float f) {
        // The alpha applies to the whole activity window: 0.75 dims it behind the popup, and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    private void closePopwindow() {
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }
    /**
     * Handles the popup's query button.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CLLB_CXBtn:
                    // A new search restarts at page 1 and empties the list before requesting.
                    // Otherwise the matches would be appended after the old rows. The adapter is
                    // refreshed so the old rows disappear at once. A request still running is
                    // dropped first, so its page is not added to the new matches.
                    if (subscription != null) {
                        subscription.unsubscribe();
                    }
                    cancelPD();
                    // init1("0") stops any refresh or load-more indicator still showing from the
                    // dropped request and clears its flag.
                    init1("0");
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getCLLBResult();
                    closePopwindow();
                    break;
            }
        }
    }
    /**
     * Both pull gestures are mutually exclusive: neither starts while isResh or isupResh is set.
     */
    public class MyListener implements XListView.IXListViewListener {//XListView数据更新，加载更多

        @Override
        public void onRefresh() {//下拉刷新
            // Refresh drops all rows and requests page 1 again. isResh lets init1 stop the header
            // when the reply or error arrives.
            if (!isResh&&!isupResh) {
                num=1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getCLLBResult();
            }
        }

        @Override
        public void onLoadMore() {//上拉加载更多

            // Example: after the first page loads, num is still 1, because init1 advances it only
            // during a load-more. This branch raises it to 2 so page 1 is not fetched twice. Each
            // later successful load-more then advances num through init1.
            if (!isupResh&&!isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (num==1){
                    num=num+1;
                }
                getCLLBResult();
                // The flag is set after the request starts. The reply reaches the main thread only
                // after this handler returns, so init1 still finds the flag set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
    /**
     * Row taps are accepted but change nothing.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }
}
