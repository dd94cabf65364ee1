/*
 * Shows the rig records for the plot number passed in the Intent extra "dikuaihao". A SOAP request
 * runs on an IO thread, and the reply is mapped row by row into ListBean objects held in a shared
 * list that backs an XListView. A pull-to-refresh, a search or a detail screen that returns result
 * code 1 each clear that list and call the same fetch again. The isResh and isupResh flags and the
 * page counter num record which gesture is running, and init1 clears them when a fetch ends.
 * Tapping a row opens ZuanJiManagerDetails1 with the person, the info and the tapped row.
 */
package braberex;

import Adapter.ZuanJiManagerAdapter;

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
import android.widget.EditText;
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
 * 钻机管理钻机列表
 */
public class JinDuGuanLiZuanJiLieBiao extends AppCompatActivity {
    /**
     * These four fields are filled by ButterKnife.inject in onCreate and are null before that
     * call.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.ZJ_mListView)
    XListView ZJ_mListView;

    /**
     * These three views belong to the search popup and are assigned only when popWindowSearch
     * inflates it.
     */
    private TextView SS_ProjectName;

    private EditText SS_Zjbh;

    private Button SS_search;


    private PopupWindow popupWindow;
    /**
     * Stays null when the launching Intent has no "info" extra, and is passed on unchanged to the
     * detail screen.
     */
    private Information info = null;

    /**
     * True while a pull-to-refresh request is in flight. onRefresh ignores new pulls while it is
     * set, and init1 stops the refresh header and resets it.
     */
    private boolean isResh = false;
    private boolean isupResh = false;

    private ZuanJiManagerAdapter adapter;
    /**
     * The same list instance is handed to the adapter. Each successful fetch appends to it, so
     * every caller clears it before fetching to avoid duplicate rows.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    private ListBean person;
    private MyProgressDialog progressDialog;
    /**
     * Reset to 1 before each reload. init1 increments it only when a load-more ends with state
     * "1".
     */
    private int num = 1;
    private String PROJECTName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before inject, because the injector requires every bound id to
        // exist.
        setContentView(R.layout.zuanjimanager_layout);
        ButterKnife.inject(this);

        init();
    }

    private void init() {
        // The same "dikuaihao" extra is sent as the request parameter, so the title always names
        // the plot being listed.
        tvMainTitle.setText(getIntent().getStringExtra("dikuaihao"));
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }

        // INVISIBLE keeps the button's place in the layout, which still lets it serve as the
        // drop-down anchor for the search popup.
        btn_add_HuaXiao.setText("");
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        //获取钻机列表
        getZuanJiLBResult();
    }


    /**
     * 获取钻机列表
     */
    private void getZuanJiLBResult() {
        // A new dialog is created for each fetch, and cancelPD dismisses it on either outcome.
        progressDialog = new MyProgressDialog(this, false, "");
        // The body runs on an IO thread (subscribeOn) and the callbacks run on the main thread
        // (observeOn), so the callbacks can update views directly.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "KanCha_JianCeJinDu_GuanLian_List";
                    String soapAction = "http://tempuri.org/" + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置此次调用需传递的参数及参数值
                    rpc.addProperty("dikuaihao", getIntent().getStringExtra("dikuaihao"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet switches ksoap2 to the encoding a .NET web service expects for its
                    // parameters.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 is the connection timeout in milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // An empty result prints as "anyType{}". It is reported as "无数据" just like a
                    // null response, which the error callback handles by disabling pull-load.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString()
                                .equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {

                            // The whole response body is emitted. onNext then opens its
                            // "KanCha_JianCeJinDu_GuanLian_ListResult" property to reach the rows.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" message is kept. Every other failure becomes "error", so
                    // onError can tell the two apart.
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
                        // The dialog closes first, and init1("0") ends any refresh or load-more
                        // state without advancing num.
                        cancelPD();
                        init1("0");
                        if (e.getMessage().equals("无数据")) {
                            Toast.makeText(JinDuGuanLiZuanJiLieBiao.this, "暂无数据",
                                    Toast.LENGTH_SHORT).show();
                            ZJ_mListView.setPullLoadEnable(false);
                        } else {
                            if (e.getMessage() != null
                                    && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(JinDuGuanLiZuanJiLieBiao.this,
                                        "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(JinDuGuanLiZuanJiLieBiao.this,
                                        "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // With nothing loaded there is nothing to page through, so pull-load stays
                        // off.
                        if (list.size() == 0) {
                            ZJ_mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result property is one row. For example, three
                        // children add three ListBeans to the end of list.
                        SoapObject get_info_listResult = (SoapObject) result
                                .getProperty("KanCha_JianCeJinDu_GuanLian_ListResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult
                                    .getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }

                        // The first successful fetch builds the adapter and configures the list
                        // view once. Later fetches only push the same list back to the adapter.
                        if (adapter == null) {
                            adapter = new ZuanJiManagerAdapter(
                                    JinDuGuanLiZuanJiLieBiao.this, list);
                            ZJ_mListView.setAdapter(adapter);
                            ZJ_mListView
                                    .setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            ZJ_mListView.setPullRefreshEnable(true);
                            ZJ_mListView.setPullLoadEnable(false);
                            ZJ_mListView.setAutoLoadEnable(false);
                            ZJ_mListView.setXListViewListener(new MyListener());
                            ZJ_mListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }

                        if (list.size() < 10) {
                            ZJ_mListView.setPullLoadEnable(false);
                        } else {
                            ZJ_mListView.setPullLoadEnable(false);
                        }
                        // Called after the rows are shown, so a running refresh header stops only
                        // when the new data is visible.
                        init1("1");

                    }
                });
    }

    /**
     * 结束下拉刷新/上拉加载状态，加载成功时页码加一
     */
    private void init1(String state) {
        // Each flag is cleared right after its stop call so the next gesture is accepted. For
        // example, a load-more ending with "1" moves num from 1 to 2, while a refresh only stops
        // the header.
        if (isResh == true) {
            ZJ_mListView.stopRefresh();
            isResh = false;
        }
        if (isupResh == true) {
            ZJ_mListView.stopLoadMore();
            isupResh = false;
            if (state.equals("1")) {
                num++;
            }
        }
    }

    /**
     * Returns the current month-day hour:minute, which is shown as the list's last refresh time.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA);
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Logs the raw row, then copies each named property into the bean's matching setter through
     * GongGongLei.getData.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        Log.e("warn", soap2.toString());
        lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
        lb.setKong_ID(GongGongLei.getData(soap2.getProperty("Kong_ID")));

        lb.setDiKuaiHao(GongGongLei.getData(soap2.getProperty("DiKuaiHao")));
        lb.setXMID(GongGongLei.getData(soap2.getProperty("XMID")));
        lb.setXMName(GongGongLei.getData(soap2.getProperty("XMName")));
        lb.setKongName(GongGongLei.getData(soap2.getProperty("KongName")));

        lb.setKongBz(GongGongLei.getData(soap2.getProperty("KongBz")));
        lb.setKongStateIndex(GongGongLei.getData(soap2
                .getProperty("KongStateIndex")));
        lb.setJoinUserName(GongGongLei.getData(soap2
                .getProperty("JoinUserName")));
        lb.setJoinUserID(GongGongLei.getData(soap2.getProperty("JoinUserID")));

        lb.setSheBeiName(GongGongLei.getData(soap2.getProperty("SheBeiName")));
        lb.setKongUserName(GongGongLei
                .getData(soap2.getProperty("KongUserName")));
        lb.setSheBeiID(GongGongLei.getData(soap2.getProperty("SheBeiID")));
        lb.setKongOrder(GongGongLei.getData(soap2.getProperty("KongOrder")));

        lb.setKongDate(GongGongLei.getData(soap2.getProperty("KongDate")));
        lb.setKongUser(GongGongLei.getData(soap2.getProperty("KongUser")));

        lb.setStateName(GongGongLei.getData(soap2.getProperty("StateName")));
        lb.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));
        lb.setSH_User(GongGongLei.getData(soap2.getProperty("SH_User")));
        lb.setSH_Time(GongGongLei.getData(soap2.getProperty("SH_Time")));

    }

    /**
     * Nulling the reference makes a second call harmless, and getZuanJiLBResult creates a fresh
     * dialog each time.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Listens to pull gestures on ZJ_mListView. It is registered only when the adapter is first
     * created.
     */
    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A pull is ignored while either request flag is set, so two fetches never append to
            // list at once.
            if (isResh == false && isupResh == false) {
                num = 1;
                // The adapter is emptied before fetching so stale rows disappear at once. Setting
                // isResh afterwards lets init1 stop the header when the fetch ends.
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getZuanJiLBResult();
            }
        }

        @Override
        public void onLoadMore() {

        }
    }

    private class lv_yusuanListOnItemClickListener implements
            AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            Intent intent = new Intent(JinDuGuanLiZuanJiLieBiao.this,
                    ZuanJiManagerDetails1.class);

            intent.putExtra("person", person);

            intent.putExtra("info", info);
            // The clicked position is shifted down by one to index list, so position 1 opens
            // list.get(0).
            intent.putExtra("item", (Serializable) list.get(position - 1));

            // Request code 0 is not checked on return. onActivityResult reacts only to result code
            // 1.
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Bound through the injector's listener. Only the back id closes the screen.
     */
    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Performs the same reset as onRefresh, but without the flag check and without setting isResh,
     * so init1 has no refresh header to stop.
     */
    private void ShuaXinDATA() {
        num = 1;
        list.clear();
        if (adapter != null) {
            adapter.updateListView(list);
        }
        //获取钻机列表
        getZuanJiLBResult();
    }

    /**
     * 弹出搜索框
     */
    private void popWindowSearch() {
        // Dims the whole window while the popup is open. onDismiss restores it to 1.
        setBackgroundAlpha(0.75f);
        View addview = LayoutInflater.from(this).inflate(R.layout.zuanjijinduguanlisousuo_layout, null);

        SS_ProjectName = (TextView) addview.findViewById(R.id.SS_ProjectName1);
        SS_Zjbh = (EditText) addview.findViewById(R.id.SS_Zjbh);
        SS_search = (Button) addview.findViewById(R.id.SS_search11);

        SS_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索
                PROJECTName = SS_ProjectName.getText().toString();

                // A search always restarts from page 1 with an emptied list.
                ShuaXinDATA();

                closePopwindow();
            }
        });

        // The last argument makes the popup focusable, so the EditText can take input.
        popupWindow = new PopupWindow(addview,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // The interceptor only logs each touch. Returning false lets the popup handle the touch
        // normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                Log.i("mengdd", "onTouch : ");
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
        // A background is set together with setOutsideTouchable so that touches outside the popup
        // can dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        popupWindow.showAsDropDown(btn_add_HuaXiao, 0, 0);
    }

    // 设置背景的透明度
    public void setBackgroundAlpha(float alpha) {
        // Changing alpha on the window attributes affects the whole activity window, not a single
        // view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 关闭PopWindow
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from any started activity triggers a full reload from page 1. Other result
        // codes leave the list as it is.
        if (resultCode == 1) {
            num = 1;
            if (list != null) {
                list.clear();
                if (adapter != null) {
                    adapter.updateListView(list);
                }
            }
            //获取钻机列表
            getZuanJiLBResult();
        }
    }
}
