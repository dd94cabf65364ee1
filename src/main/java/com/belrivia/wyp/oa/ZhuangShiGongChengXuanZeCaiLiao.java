/*
 * Shows a paged, name-filtered list of materials loaded over SOAP so one can be picked. init sets
 * up the title bar and starts getCLLBResult, which runs the call on an io thread and delivers the
 * result on the main thread. onNext appends the rows to list, creates or refreshes the adapter and
 * switches load-more on or off. init1 then ends any running pull gesture and advances num after a
 * successful load-more. The search popup, pull-to-refresh and load-more all reset or advance num
 * and list before asking for another page. A row whose ID equals the intent extra cailiaoid starts
 * out checked.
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
import android.view.ViewGroup;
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
 * 装饰工程 选择材料：若传入 cailiaoid，则将原先选中的材料标记为选中
 */
public class ZhuangShiGongChengXuanZeCaiLiao extends AppCompatActivity {
    /**
     * Its text is cleared in init; it opens the search popup and is the anchor the popup drops
     * down from.
     */
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    private MyProgressDialog progressDialog;
    /**
     * isResh is set while a pull-to-refresh runs and isupResh while a load-more runs; init1 clears
     * both, and MyListener ignores new gestures while either is set.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Sent as the cailiao_name filter. It stays empty until the popup's EditText exists, then is
     * re-read from it on each request.
     */
    private String cailiao_name = "";

    @InjectView(R.id.CX_iv)
    ImageView CX_iv;

    @InjectView(R.id.ZSGC_sx)
    TextView ZSGC_sx;

    /**
     * Rows accumulate here across pages, and this same instance is handed to the adapter; refresh
     * and a new search clear it.
     */
    private List<ListBean> list = new ArrayList<>();
    @InjectView(R.id.ZSGC_mListView)
    XListView _mListView;
    private ZhuangShiGongChengXuanZeCaiLiaoAdapter adapter;


    /*SearchBox*/
    private EditText CLRKLB_CLName;
    RelativeLayout CLLB_startTimeRL;
    private PopupWindow popupWindow;
    Button CLLB_CXBtn;
    RelativeLayout CLLB_endTiemRl;

    /**
     * 1-based page index, sent as PageIndex.
     */
    private int num = 1;
    /**
     * Holds the latest request, so a new search can drop it.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuangshigongchneglb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("选择材料");
        CX_iv.setVisibility(View.VISIBLE);
        ZSGC_sx.setVisibility(View.GONE);
        // The first request asks for page 1 with an empty name filter.
        getCLLBResult();

    }


    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The popup is built once and then reused, so text typed earlier stays in the name
                // field.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
                    setBackgroundAlpha(0.75f);
                } else {
                    popWindowSearch();
                }
                break;
            default:
                break;
        }
    }

    private void getCLLBResult() {
        // A new dialog is made per request; cancelPD dismisses it and nulls the field.
        progressDialog = new MyProgressDialog(this, false, "");
        // The work in call runs on Schedulers.io, and the Subscriber callbacks run on the main
        // thread.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace;
                    String endPoint;
                    String methodName;
                    String soapAction;
                    //服务-端点-方法命名空间
                    nameSpace = "http://tempuri.org/";
                    //服务-端点
                    endPoint = Path.get_oaPath();
                    //方法名
                    methodName = "CaiLiao_KuCun_SearchPage";
                    //SOAP_Action
                    soapAction = "http://tempuri.org/CaiLiao_KuCun_SearchPage";
                    //创建SOAP对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Before the popup is first built this field is null, and the filter keeps its
                    // previous value.
                    if (CLRKLB_CLName != null) {
                        cailiao_name = CLRKLB_CLName.getText().toString();
                    }
                    // Page size 20 must match the < 20 checks that switch off
                    // pull-to-load.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", "" + num);
                    rpc.addProperty("cailiao_name", cailiao_name);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    // dotNet makes ksoap2 encode the request in the form a .NET web service
                    // expects.
                    envelope.dotNet = true;
                    //传入需要调用的方法
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms connection timeout.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        //调用
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope");
                    if (envelope.getResponse() != null) {
                        // A response whose string form is anyType{} carries no rows and is
                        // reported as no data, the same as a null response.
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
                    // Only the maintenance message is passed through; every other failure becomes
                    // "error", which onError shows as the generic toast.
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Passing "0" ends any running gesture without advancing the page.
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(ZhuangShiGongChengXuanZeCaiLiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            _mListView.setPullLoadEnable(false);
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(ZhuangShiGongChengXuanZeCaiLiao.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ZhuangShiGongChengXuanZeCaiLiao.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // Checks the total rows held, not this page. For example, a failed first
                        // load leaves 0 rows and turns load-more off.
                        if (list.size() < 20) {
                            _mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // The result property holds one child SoapObject per material row.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("CaiLiao_KuCun_SearchPageResult");
                        SoapObject soap2;
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful load creates the adapter and wires the list's
                        // listeners; later loads only refresh the adapter, which is already bound
                        // to this list.
                        if (adapter == null) {
                            adapter = new ZhuangShiGongChengXuanZeCaiLiaoAdapter(ZhuangShiGongChengXuanZeCaiLiao.this, list, "0");
                            _mListView.setAdapter(adapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(true);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            // The refresh time label is set only here, on that first load.
                            _mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // This checks this page's row count, not the total. For example, 20 rows
                        // then a page of 5 turns load-more off.
                        if (propertyCount1 < 20) {
                            _mListView.setPullLoadEnable(false);
                        } else {
                            _mListView.setPullLoadEnable(true);
                        }
                        // Runs after the rows are added, so a successful load-more moves num on to
                        // the next page.
                        init1("1");

                    }
                });

    }

    /**
     * 结束下拉刷新/上拉加载，加载更多成功时页码加一
     *
     * @param result "1" 表示请求成功
     */
    private void init1(String result) {
        // For example, a load-more of page 2 that succeeds leaves num at 3, ready for the next
        // load-more.
        if (isResh) {
            _mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            _mListView.stopLoadMore();
            isupResh = false;
            if (result.equals("1")) {
                num++;
            }
        }
    }

    /**
     * 获取时间
     */
    private String getTime() {
        // Month-day hour:minute, formatted with the Chinese locale.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        // The check flag is stored as the string "true" or "false"; it is true only when the
        // cailiaoid extra equals this row's ID.
        if (getIntent().getStringExtra("cailiaoid") != null && getIntent().getStringExtra("cailiaoid").equals(GongGongLei.getDataReal(soap2, "ID"))) {
            lb.setCheck("true");
        } else {
            lb.setCheck("false");
        }
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));//ID
        lb.setCaiLiao_Name(GongGongLei.getDataReal(soap2, ("CaiLiao_Name"))); //材料名称
        lb.setCaiLiao_XingHao(GongGongLei.getDataReal(soap2, "CaiLiao_XingHao"));//材料型号
        lb.setCaiLiao_KuCun(GongGongLei.getDataReal(soap2, "CaiLiao_KuCun"));//库存
        lb.setCaiLiao_DanWei(GongGongLei.getDataReal(soap2, "CaiLiao_DanWei"));//单位
    }

    private void cancelPD() {
        // The null check and reset make repeat calls harmless, since both the success and error
        // paths call this.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    private void popWindowSearch() {
        // The window is dimmed to 0.75 while the popup shows; the dismiss listener restores it to
        // 1.
        setBackgroundAlpha(0.75f);   //设置屏幕透明度
        //查询条件的pop
        View addview = LayoutInflater.from(this).inflate(R.layout.zhuangshigongchengrukuchaxun_layout, null);
        CLRKLB_CLName = (EditText) addview.findViewById(R.id.CLRKLB_CLName);  //材料名称

        //开始时间
        CLLB_startTimeRL = (RelativeLayout) addview.findViewById(R.id.CLLB_startTimeRL);
        // The start-time and end-time rows and their labels are hidden, so the name field is the
        // only filter.
        CLLB_startTimeRL.setVisibility(View.GONE);

        CLLB_CXBtn = (Button) addview.findViewById(R.id.CLLB_CXBtn);  //查询按钮
        CLLB_CXBtn.setOnClickListener(new onclick());

        //结束时间
        CLLB_endTiemRl = (RelativeLayout) addview.findViewById(R.id.CLLB_endTiemRl);
        CLLB_endTiemRl.setVisibility(View.GONE);

        TextView endtimehx = (TextView) addview.findViewById(R.id.endtimehx);
        endtimehx.setVisibility(View.GONE);

        TextView starttimehx = (TextView) addview.findViewById(R.id.starttimehx);
        starttimehx.setVisibility(View.GONE);
        // The final true makes the popup focusable, so its EditText can take typed input.
        popupWindow = new PopupWindow(addview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Touching outside the popup dismisses it, which fires the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popwin", "onTouch : ");
                // Returning false lets the popup handle every touch as usual.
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
     * Changing alpha on the activity's window attributes dims the whole screen behind the popup.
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

    /**
     * 查询按钮点击事件
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.CLLB_CXBtn:
                    // A new search restarts at page 1 and clears the rows first, since onNext
                    // appends. A request still running is dropped first, so its page is not added
                    // to the new matches.
                    if (subscription != null) {
                        subscription.unsubscribe();
                    }
                    cancelPD();
                    // Clears both gesture flags, so the list reacts to pulls again after an
                    // interrupted refresh or load-more.
                    init1("0");
                    num = 1;
                    if (list != null) {
                        list.clear();
                        if (adapter != null) {
                            adapter.updateListView(list);
                        }
                    }
                    getCLLBResult();
                    // Closing the popup runs its dismiss listener, which restores full window
                    // alpha.
                    closePopwindow();
                    break;
                default:
                    break;
            }
        }
    }

    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // A refresh is ignored while either a refresh or a load-more is still running.
            if (!isResh && !isupResh) {
                // Rows are cleared before the request, since onNext appends and would otherwise
                // repeat page 1.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                // With isResh set, init1 stops the refresh header when the reply arrives.
                isResh = true;
                getCLLBResult();
            }
        }

        @Override
        public void onLoadMore() {
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }

                // After the first load num is still 1, because init1 only advances it during a
                // load-more, so the first load-more must request page 2 itself. For example, num
                // goes from 1 to 2, page 2 loads, and init1 then makes it 3.
                if (num == 1) {
                    num++;
                }
                getCLLBResult();
                // The request finishes on the io thread and reports on the main thread later, so
                // the flag is already set when init1 runs.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }


    /**
     * 列表项点击事件
     */
    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }
}
