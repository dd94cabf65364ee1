/*
 * Shows a paged, pull-to-refresh list of project records fetched from a SOAP web service, with
 * filters taken from the launching intent. getResult runs the request on an IO thread and delivers
 * the parsed page on the main thread, where rows are appended to the shared list and pushed to the
 * adapter. The flags isResh and isupResh and the page counter num tie the list view's refresh and
 * load-more gestures to that request: only one runs at a time, and init1 ends the gesture and
 * advances the page after a successful load-more. Tapping a row opens a detail screen, and a
 * control inside a row opens a flow screen.
 */
package alvevo;

import Adapter.XaingMuXinXiSHAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class XinXiZhenBieLB extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XMXXSH_ListView)
    XListView XMXXCJ_XListView;
    @InjectView(R.id.CJ_STATE)
    LinearLayout CJ_STATE;
    @InjectView(R.id.CJ_HX)
    LinearLayout CJ_HX;
    /**
     * True while a pull-to-refresh request is in flight; init1 clears it. Either flag being set
     * blocks new refresh and load-more requests.
     */
    private boolean isResh = false;
    /**
     * True while a load-more request is in flight; init1 clears it and, on success, advances num.
     */
    private boolean isupResh = false;
    /**
     * Rows from every page loaded so far; the adapter is built on this same list and refreshed
     * from it.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Page index sent as PageIndex. It starts at 1, is reset to 1 on refresh and only moves
     * forward through onLoadMore and a successful init1("1").
     */
    private int num = 1;
    private XaingMuXinXiSHAdapter adapter;
    private MyProgressDialog progressDialog;
    private Subscription subscription;
    private ListBean lb;
    /**
     * Alpha and colour passed to StatusBarUtil in onCreate; the alpha is 0.
     */
    private int mAlpha;
    private int mColor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuxinxishenhe_layout);
        this.mAlpha = 0;
        this.mColor = -16735001;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // setContentView must come first so injection can find the views, and injection must come
        // before init, which uses the bound fields.
        ButterKnife.inject(this);
        init();
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        cancelPD();
        super.onDestroy();
    }

    /**
     * Hides the add button and the two state layouts, then fetches the first page with num still
     * 1.
     */
    private void init() {
        tvMainTitle.setText("项目采集信息甄别");
        btn_add_HuaXiao.setVisibility(View.GONE);
        lb = (ListBean) getIntent().getSerializableExtra("personInformation1");
        CJ_STATE.setVisibility(View.GONE);
        CJ_HX.setVisibility(View.GONE);
        getResult();
    }


    /**
     * Each call creates a new progress dialog and replaces subscription, so only the most recent
     * request is cancelled in onDestroy.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_Project_CaiJi_ZhenBie_Page";
                    String soapAction = "http://tempuri.org/Get_V_Project_CaiJi_ZhenBie_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // PageSize is 20, the same number onNext compares against to decide whether
                    // more pages may exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // The filters come straight from intent extras.
                    rpc.addProperty("xmname", getIntent().getStringExtra("xmname"));
                    rpc.addProperty("jianshedanwei", getIntent().getStringExtra("jsdw"));
                    rpc.addProperty("lianxiren", getIntent().getStringExtra("lxr"));
                    rpc.addProperty("CJ_ID", getIntent().getStringExtra("CJ_ID"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes the envelope serialise for a .NET service; the transport times
                    // out after 10000 ms.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // A failed transport call is reported to the subscriber as the generic
                    // "error".
                    try {

                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    if (envelope.getResponse() != null) {
                        // An empty response element prints as "anyType{}", which is treated the
                        // same as a null response: an error with the message "无数据".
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
                    // Only the message "服务器维护中" is passed through; any other exception becomes the
                    // generic "error", which decides the toast shown in onError.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<SoapObject>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        init1("0");
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(XinXiZhenBieLB.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(XinXiZhenBieLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(XinXiZhenBieLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        // With nothing loaded yet, load-more is turned off, but pull-to-refresh
                        // stays on with a listener so the user can retry by pulling down.
                        if (list.size() == 0) {
                            XMXXCJ_XListView.setPullLoadEnable(false);
                            XMXXCJ_XListView.setPullRefreshEnable(true);
                            XMXXCJ_XListView.setXListViewListener(new MyListener());
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_Project_CaiJi_ZhenBie_PageResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            setData(soap2, lb);
                            list.add(lb);
                        }
                        // The first successful page creates the adapter and sets up clicks,
                        // refresh, load-more and the refresh time; later pages only tell the
                        // existing adapter to redraw from the same list.
                        if (adapter == null) {
                            adapter = new XaingMuXinXiSHAdapter(XinXiZhenBieLB.this, list, MSC_PhotoControl, "甄别");
                            XMXXCJ_XListView.setAdapter(adapter);
                            XMXXCJ_XListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            XMXXCJ_XListView.setPullRefreshEnable(true);
                            XMXXCJ_XListView.setPullLoadEnable(true);
                            XMXXCJ_XListView.setAutoLoadEnable(false);
                            XMXXCJ_XListView.setXListViewListener(new MyListener());
                            XMXXCJ_XListView.setRefreshTime(getTime());
                        } else {
                            adapter.updateListView(list);
                        }
                        // The count checked is this page only, not the whole accumulated list.
                        if (propertyCount1 < 20) {
                            XMXXCJ_XListView.setPullLoadEnable(false);
                        } else
                            XMXXCJ_XListView.setPullLoadEnable(true);
                        // Success path: a load-more that just finished advances num here.
                        init1("1");
                    }
                });
    }

    /**
     * flag "1" means the request succeeded. Example of paging: the first load fetches page 1 and
     * num stays 1; the first load-more bumps num to 2 and fetches page 2, and on success num
     * becomes 3; the next load-more fetches page 3 unchanged, and on success num becomes 4. If a
     * load-more fails, num stays put and the same page is retried.
     */
    private void init1(String flag) {
        if (isResh) {
            //停止下拉刷新
            XMXXCJ_XListView.stopRefresh();
            isResh = false;
        }
        //加载更多结束，请求成功时页码加一
        if (isupResh) {
            XMXXCJ_XListView.stopLoadMore();
            isupResh = false;
            if (flag.equals("1"))
                num++;
        }
    }

    private String getTime() {
        // Refresh time label in month-day hour:minute form, formatted with the Chinese locale.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Copies each named property of one result row into lb. Every field except ID goes through the
     * same rule: a value that prints as "anyType{}" (an empty element) is stored as an empty
     * string, otherwise its text is stored. ID is stored as is, with no empty check.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("XMName").toString().equals("anyType{}"))
            lb.setProjectName("");
        else
            lb.setProjectName(soap2.getProperty("XMName").toString());
        if (soap2.getProperty("JianSheDanWei").toString().equals("anyType{}"))
            lb.setJianSheDanWei("");
        else
            lb.setJianSheDanWei(soap2.getProperty("JianSheDanWei").toString());
        if (soap2.getProperty("JFLianXiRen").toString().equals("anyType{}"))
            lb.setJFLianXiRen("");
        else
            lb.setJFLianXiRen(soap2.getProperty("JFLianXiRen").toString());
        if (soap2.getProperty("JFLianXiFangShi").toString().equals("anyType{}"))
            lb.setJFLianXiFangShi("");
        else
            lb.setJFLianXiFangShi(soap2.getProperty("JFLianXiFangShi").toString());
        if (soap2.getProperty("ZhaoBiaoRiQi").toString().equals("anyType{}"))
            lb.setZhaoBiaoRiQi("");
        else
            lb.setZhaoBiaoRiQi(soap2.getProperty("ZhaoBiaoRiQi").toString());
        if (soap2.getProperty("ShouJiRen").toString().equals("anyType{}"))
            lb.setShouJiRen("");
        else
            lb.setShouJiRen(soap2.getProperty("ShouJiRen").toString());
        if (soap2.getProperty("ShouJiRenLianXiFangShi").toString().equals("anyType{}"))
            lb.setShouJiRenLianXiFangShi("");
        else
            lb.setShouJiRenLianXiFangShi(soap2.getProperty("ShouJiRenLianXiFangShi").toString());
        if (soap2.getProperty("ShouJiRiQi").toString().equals("anyType{}"))
            lb.setShouJiRiQi("");
        else
            lb.setShouJiRiQi(soap2.getProperty("ShouJiRiQi").toString());
        Log.e("warn", soap2.getProperty("XMName").toString() + ":" + soap2.getProperty("ShouJiRiQi").toString());
        if (soap2.getProperty("XMDiZhi").toString().equals("anyType{}"))
            lb.setXMDiZhi("");
        else
            lb.setXMDiZhi(soap2.getProperty("XMDiZhi").toString());
        if (soap2.getProperty("XMDiZhiXiangXi").toString().equals("anyType{}"))
            lb.setXMDiZhiXiangXi("");
        else
            lb.setXMDiZhiXiangXi(soap2.getProperty("XMDiZhiXiangXi").toString());
        if (soap2.getProperty("XMBz").toString().equals("anyType{}"))
            lb.setXMBz("");
        else
            lb.setXMBz(soap2.getProperty("XMBz").toString());
        if (soap2.getProperty("XMXingZhi").toString().equals("anyType{}"))
            lb.setXMXingZhi("");
        else
            lb.setXMXingZhi(soap2.getProperty("XMXingZhi").toString());
        if (soap2.getProperty("YeWuLeiXing").toString().equals("anyType{}"))
            lb.setYeWuLeiXing("");
        else
            lb.setYeWuLeiXing(soap2.getProperty("YeWuLeiXing").toString());
        if (soap2.getProperty("DiZhiName").toString().equals("anyType{}"))
            lb.setDiZhiName("");
        else
            lb.setDiZhiName(soap2.getProperty("DiZhiName").toString());
        if (soap2.getProperty("ShenHeState").toString().equals("anyType{}"))
            lb.setShenHeState("");
        else
            lb.setShenHeState(soap2.getProperty("ShenHeState").toString());
        if (soap2.getProperty("FuZeRen").toString().equals("anyType{}"))
            lb.setFuZeRen("");
        else
            lb.setFuZeRen(soap2.getProperty("FuZeRen").toString());
        if (soap2.getProperty("XiaFaShiJian").toString().equals("anyType{}"))
            lb.setXiaFaShiJian("");
        else
            lb.setXiaFaShiJian(soap2.getProperty("XiaFaShiJian").toString());
        if (soap2.getProperty("FanKuiShiJian").toString().equals("anyType{}"))
            lb.setFanKuiShiJian("");
        else
            lb.setFanKuiShiJian(soap2.getProperty("FanKuiShiJian").toString());
        if (soap2.getProperty("FanKuiNeiRong").toString().equals("anyType{}"))
            lb.setFanKuiNeiRong("");
        else
            lb.setFanKuiNeiRong(soap2.getProperty("FanKuiNeiRong").toString());
        if (soap2.getProperty("FuZeRenName").toString().equals("anyType{}"))
            lb.setFuZeRenName("");
        else
            lb.setFuZeRenName(soap2.getProperty("FuZeRenName").toString());
        if (soap2.getProperty("Name").toString().equals("anyType{}"))
            lb.setName("");
        else
            lb.setName(soap2.getProperty("Name").toString());
        if (soap2.getProperty("ZhaoBiaoLeiXing").toString().equals("anyType{}"))
            lb.setZhaoBiaoLeiXing("");
        else
            lb.setZhaoBiaoLeiXing(soap2.getProperty("ZhaoBiaoLeiXing").toString());
        if (soap2.getProperty("GenJinJieGuo").toString().equals("anyType{}"))
            lb.setGenJinJieGuo("");
        else
            lb.setGenJinJieGuo(soap2.getProperty("GenJinJieGuo").toString());
        if (soap2.getProperty("ZhaoBiaoLeiXing_Name").toString().equals("anyType{}"))
            lb.setZhaoBiaoLeiXing_Name("");
        else
            lb.setZhaoBiaoLeiXing_Name(soap2.getProperty("ZhaoBiaoLeiXing_Name").toString());
        if (soap2.getProperty("GenJinJieGuo_Name").toString().equals("anyType{}"))
            lb.setGenJinJieGuo_Name("");
        else
            lb.setGenJinJieGuo_Name(soap2.getProperty("GenJinJieGuo_Name").toString());
        if (soap2.getProperty("ShenPiUser").toString().equals("anyType{}"))
            lb.setShenPiUser("");
        else
            lb.setShenPiUser(soap2.getProperty("ShenPiUser").toString());
        if (soap2.getProperty("ShenPiTime").toString().equals("anyType{}"))
            lb.setShenPiTime("");
        else
            lb.setShenPiTime(soap2.getProperty("ShenPiTime").toString());
        if (soap2.getProperty("ShenPiUserName").toString().equals("anyType{}"))
            lb.setShenPiUserName("");
        else
            lb.setShenPiUserName(soap2.getProperty("ShenPiUserName").toString());
    }

    /**
     * After the first call progressDialog is null, so the repeat calls from the callbacks and
     * onDestroy do nothing.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        // Only the back button is handled; it closes the activity.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    //XListview 刷新加载更多接口
    public class MyListener implements XListView.IXListViewListener {
        /**
         * Ignored while any request is in flight. Otherwise it restarts from page 1 and clears the
         * list, and pushes the empty list to the adapter so the old rows disappear before the new
         * page arrives.
         */
        @Override
        public void onRefresh() {
            //刷新的时候，请求网络，填入新的数据
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null)
                        adapter.updateListView(list);
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            // Ignored while any request is in flight. num is 1 only after the first page or a
            // refresh, so it is bumped to 2 here to ask for the next page; after that init1
            // advances it.
            if (!isupResh && !isResh) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (num == 1)
                    num += 1;
                getResult();
                // The flag is set after the request starts, but the result is posted to the main
                // thread, so onNext and onError run only after this method returns and always see
                // it set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(XinXiZhenBieLB.this, AlveVoSHXQ.class);
            intent111.putExtra("information", (Serializable) list.get(position - 1));
            intent111.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
            intent111.putExtra("信息", "甄别");
            startActivity(intent111);
        }
    }

    /**
     * Callbacks the adapter uses for controls inside rows. onShowDialog does nothing. getPosition
     * only reacts to the XMXXSH_JD view, opening ChaKanLiuCheng with the row at the adapter's
     * position, used without the minus-one offset the item click applies.
     */
    private XaingMuXinXiSHAdapter.viewControl MSC_PhotoControl = new XaingMuXinXiSHAdapter.viewControl() {

        @Override
        public void onShowDialog() {
        }

        @Override
        public void getPosition(View view, int position) {
            switch (view.getId()) {
                case R.id.XMXXSH_JD:
                    Intent intent = new Intent(XinXiZhenBieLB.this, ChaKanLiuCheng.class);
                    intent.putExtra("personInformation1", (Serializable) list.get(position));
                    startActivity(intent);
                    break;
            }
        }
    };
}
