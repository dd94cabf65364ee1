/*
 * Shows a paged list of records fetched from a SOAP web service, and lets the user refresh, load
 * further pages and open one record. `init` binds the views and calls `getData`, which runs the
 * SOAP call on an IO thread and hands the response to the main thread. There, `setData` turns each
 * returned row into a `ListBean` appended to the shared list. `num` holds the page index, and the
 * `isResh` and `isupResh` flags mark a refresh or load-more in progress; `MyListener` checks them
 * and `init1` clears them when a request ends.
 */
package braberex;

import Adapter.JieKuanDanLieBiaoAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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

/**
 * Each request reads the `startTime`, `endTime` and `bh` extras from the starting Intent, and
 * `personInformation1` must hold a `ListBean` whose ID is sent as `userid`.
 */
public class JieKuanDanLieBiao extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_ListView)
    XListView JKD_ListView;
    /**
     * `getData` creates a new one for each request, and `cancelPD` dismisses and nulls it, so null
     * means none is held.
     */
    private MyProgressDialog progressDialog;

    /**
     * 沉浸式状态栏用的东西
     */
    private int mAlpha;
    private int mColor;
    /**
     * Set by `onRefresh` and cleared by `init1`; while it is set, neither refresh nor load-more
     * starts a request.
     */
    private boolean isResh = false;
    /**
     * Set by `onLoadMore` and cleared by `init1`; while it is set, `onError` also rolls back the
     * page number.
     */
    private boolean isupResh = false;
    private JieKuanDanLieBiaoAdapter adapter;
    /**
     * Holds rows across pages: `onRefresh` clears it, each successful page appends to it, and the
     * adapter and item click listener both index into it.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    /**
     * One-based page index sent as `PageIndex`: `onRefresh` resets it to 1, `onLoadMore` adds one,
     * and a failed load-more takes it back.
     */
    private int num = 1;
    /**
     * The caller's user record; its ID is sent as `userid`, and it is handed to the adapter.
     */
    private ListBean person;
    /**
     * Holds the latest request's subscription so `onDestroy` can stop results reaching a destroyed
     * activity.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiekuandanliebiao_layout);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops callbacks that would touch the views or the dialog after the
        // activity is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    private void init() {

        /**
         * 沉浸式状态栏:
         */
        mAlpha = 0;
        // 0xFF000000 + 0x00A4E7 gives 0xFF00A4E7, opaque alpha with RGB 00A4E7; `mAlpha` 0 is
        // passed as the status bar alpha with it.
        mColor = 0xFF000000 + 0x00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
/**
 * 初始化控件
 */
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("借款单");
        // Read once here and reused by every request; if the extra is missing, `person` is null
        // and `getData`'s request building fails into `onError`.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        JKD_ListView.setPullRefreshEnable(true);
        // Set now so a pull works before any data arrives; `onNext` sets it again when the adapter
        // is first created.
        JKD_ListView.setXListViewListener(new MyListener());
        getData();
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_DanJu_JieKuan_Page";
                    String soapAction = "http://tempuri.org/Get_V_DanJu_JieKuan_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Page size 20 matches the threshold `onNext` uses to decide whether more
                    // pages exist.
                    rpc.addProperty("PageSize", "20");
                    // `num` is read when the call runs, so it carries the page the caller set
                    // before `getData`.
                    rpc.addProperty("PageIndex", num);
                    rpc.addProperty("DateS", getIntent().getStringExtra("startTime"));
                    rpc.addProperty("DateE", getIntent().getStringExtra("endTime"));
                    rpc.addProperty("bh", getIntent().getStringExtra("bh"));
                    rpc.addProperty("userid", person.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // `dotNet` makes ksoap2 encode the parameters in the form a .NET web service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 ms timeout; a timeout or any other transport failure ends in
                    // `onError`.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    if (envelope.getResponse() != null) {
                        // A response that prints as anyType{} carries no rows, so it is treated as
                        // an error and the user gets the no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // Passes `bodyIn`, the whole response body, because `onNext` looks up
                            // the named result property inside it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Every failure, including a cast failure or a null `person`, becomes the same
                    // generic exception, so `onError` cannot tell the causes apart.
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                // Also runs after `onNext` on success; `cancelPD` then does nothing, because
                // `onNext` already nulled the dialog.
                init1();
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                // Undoes the page step so the next load-more asks for the same page: a failed
                // request for page 3 sets `num` back to 2, and the next `onLoadMore` asks for 3
                // again.
                if (isupResh) {
                    num = num - 1;
                }
                init1();
                Toast.makeText(JieKuanDanLieBiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of the result property is one row, kept in the order the service
                // returned it.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_DanJu_JieKuan_PageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The adapter and list view setup run only on the first successful
                // response; later responses only push the updated list.
                if (adapter == null) {
                    adapter = new JieKuanDanLieBiaoAdapter(JieKuanDanLieBiao.this, list, person);
                    JKD_ListView.setAdapter(adapter);
                    JKD_ListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                    JKD_ListView.setPullRefreshEnable(true);
                    JKD_ListView.setPullLoadEnable(true);
                    JKD_ListView.setAutoLoadEnable(false);
                    JKD_ListView.setXListViewListener(new MyListener());
                    JKD_ListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }

                // propertyCount1 counts the rows in this page. A page of, say, 12 rows turns
                // load-more off; a full page of 20 keeps it on.
                if (propertyCount1 < 20) {
                    JKD_ListView.setPullLoadEnable(false);
                } else {
                    JKD_ListView.setPullLoadEnable(true);
                }
                // Clears whichever flag started this request so `MyListener` accepts the next
                // pull.
                init1();
            }
        });
    }

    private void init1() {
        // Each flag is checked on its own, so only the animation that is actually running gets
        // stopped.
        if (isResh) {
            JKD_ListView.stopRefresh();
            isResh = false;
        }
        if (isupResh) {
            JKD_ListView.stopLoadMore();
            isupResh = false;
        }
    }

    private String getTime() {
        // Month-day and hour-minute text with no year, passed to `setRefreshTime`.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * 实例化数据
     *
     * @param soap2 单条记录
     * @param lb    要填充的对象
     */
    private void setData(SoapObject soap2, ListBean lb) {
        // ID is copied as it is. Every other field turns the anyType{} text of an empty element
        // into an empty string, so the bean never holds that marker.
        lb.setID(soap2.getProperty("ID").toString());
        if (soap2.getProperty("BH").toString().equals("anyType{}")) {
            lb.setBH("");
        } else {
            lb.setBH(soap2.getProperty("BH").toString());
        }

        if (soap2.getProperty("DepartID").toString().equals("anyType{}")) {
            lb.setDepartID("");
        } else {
            lb.setDepartID(soap2.getProperty("DepartID").toString());
        }

        if (soap2.getProperty("JK_Date").toString().equals("anyType{}")) {
            lb.setJK_Date("");
        } else {
            lb.setJK_Date(soap2.getProperty("JK_Date").toString());
        }

        if (soap2.getProperty("JK_Money").toString().equals("anyType{}")) {
            lb.setJK_Money("");
        } else {
            lb.setJK_Money(soap2.getProperty("JK_Money").toString());
        }
        if (soap2.getProperty("JK_MoneyUp").toString().equals("anyType{}")) {
            lb.setJK_MoneyUp("");
        } else {
            lb.setJK_MoneyUp(soap2.getProperty("JK_MoneyUp").toString());
        }
        if (soap2.getProperty("JK_Content").toString().equals("anyType{}")) {
            lb.setJK_Content("");
        } else {
            lb.setJK_Content(soap2.getProperty("JK_Content").toString());
        }

        if (soap2.getProperty("PayType").toString().equals("anyType{}")) {
            lb.setPayType("");
        } else {
            lb.setPayType(soap2.getProperty("PayType").toString());
        }

        if (soap2.getProperty("PayName").toString().equals("anyType{}")) {
            lb.setPayName("");
        } else {
            lb.setPayName(soap2.getProperty("PayName").toString());
        }
        if (soap2.getProperty("PayCount").toString().equals("anyType{}")) {
            lb.setPayCount("");
        } else {
            lb.setPayCount(soap2.getProperty("PayCount").toString());
        }
        if (soap2.getProperty("PayBank").toString().equals("anyType{}")) {
            lb.setPayBank("");
        } else {
            lb.setPayBank(soap2.getProperty("PayBank").toString());
        }

        if (soap2.getProperty("JK_User").toString().equals("anyType{}")) {
            lb.setJK_User("");
        } else {
            lb.setJK_User(soap2.getProperty("JK_User").toString());
        }

        if (soap2.getProperty("opTime").toString().equals("anyType{}")) {
            lb.setOpTime("");
        } else {
            lb.setOpTime(soap2.getProperty("opTime").toString());
        }

        if (soap2.getProperty("SH_State").toString().equals("anyType{}")) {
            lb.setSH_State("");
        } else {
            lb.setSH_State(soap2.getProperty("SH_State").toString());
        }
        if (soap2.getProperty("SH_BH").toString().equals("anyType{}")) {
            lb.setSH_BH("");
        } else {
            lb.setSH_BH(soap2.getProperty("SH_BH").toString());
        }

        if (soap2.getProperty("SH_CurUser").toString().equals("anyType{}")) {
            lb.setSH_CurUser("");
        } else {
            lb.setSH_CurUser(soap2.getProperty("SH_CurUser").toString());
        }
        if (soap2.getProperty("SH_OrderIndex").toString().equals("anyType{}")) {
            lb.setSH_OrderIndex("");
        } else {
            lb.setSH_OrderIndex(soap2.getProperty("SH_OrderIndex").toString());
        }
        if (soap2.getProperty("DepartName").toString().equals("anyType{}")) {
            lb.setDepartName("");
        } else {
            lb.setDepartName(soap2.getProperty("DepartName").toString());
        }
        if (soap2.getProperty("JK_UserName").toString().equals("anyType{}")) {
            lb.setJK_UserName("");
        } else {
            lb.setJK_UserName(soap2.getProperty("JK_UserName").toString());
        }
        if (soap2.getProperty("SH_CurUserName").toString().equals("anyType{}")) {
            lb.setSH_CurUserName("");
        } else {
            lb.setSH_CurUserName(soap2.getProperty("SH_CurUserName").toString());
        }
    }


    /*
           关闭进度条
         */
    private void cancelPD() {
        // The null check makes repeat calls harmless, as when `onNext` and then `onCompleted` both
        // call it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        // Only the back button has a case; any other id does nothing.
        switch (view.getId()) {
            //返回
            case R.id.iv_title_back:
                finish();
                break;
        }
    }


    /**
     * Starts `JieKuanDanSHenHe` for a result with request code 0, passing the tapped row, its ID
     * and the caller's user extra.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(JieKuanDanLieBiao.this, JieKuanDanSHenHe.class);
            // `position` is one higher than the list index: a tap reported at position 1 reads
            // `list.get(0)`.
            intent111.putExtra("information", (Serializable) list.get(position - 1));
            intent111.putExtra("djid", list.get(position - 1).getID());
            intent111.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
            startActivityForResult(intent111, 0);
        }
    }

    /**
     * Turns pulls into requests, and each handler returns early while either flag is set.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!(isResh) && !(isupResh)) {
                // Refresh starts again at page 1 and empties the shown list first, so old rows
                // don't mix with the new first page.
                num = 1;
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.updateListView(list);
                    }
                }
                isResh = true;
                getData();
            }
        }

        @Override
        public void onLoadMore() {
            Log.e("warn", isupResh + "isupResh" + isResh + "isResh");
            if (!(isupResh) && !(isResh)) {
                // Moves to the next page; `list` keeps the earlier pages, so the new rows are
                // appended after them.
                num = num + 1;
                if (list == null) {
                    list = new ArrayList<ListBean>();
                }
                getData();
                // Setting the flag after `getData` still works, because `getData` only schedules
                // the work and the result callbacks run later on the main thread, with the flag
                // already set.
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");
            }
        }
    }
}
