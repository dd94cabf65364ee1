/*
 * Shows a paged list of loan documents fetched from a SOAP web service, with pull-to-refresh and
 * load-more. init binds the views and starts getData. getData runs the SOAP call on an IO thread
 * and handles the response on the main thread, where onNext turns each returned row into a
 * ListBean via setData and appends it to the shared list behind the adapter. The page number num
 * and the flags isResh and isupResh are shared between getData's callbacks and MyListener: the
 * flags block a second request while one is running, and init1 clears them when it ends. Tapping a
 * row opens the review screen for that document.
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

public class JieKuanDanLB extends AppCompatActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.JKD_ListView)
    XListView JKD_ListView;

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * isResh is set while a pull-to-refresh request runs, and isupResh while a load-more request
     * runs. MyListener starts nothing while either is true, and init1 clears both when a request
     * ends.
     */
    private boolean isResh = false, isupResh = false;
    private int mAlpha;
    private int mColor;
    /**
     * Rows of every page loaded so far, appended in page order; the adapter is handed this same
     * list on each update.
     */
    private List<ListBean> list = new ArrayList<>();
    private MyProgressDialog progressDialog;
    /**
     * One-based page index sent as PageIndex. Refresh resets it to 1, each load-more raises it by
     * one, and a failed load-more lowers it again so the same page is asked for next time.
     */
    private int num = 1;
    private ListBean person;
    private JieKuanDanLieBiaoAdapter adapter;
    /**
     * The running request, kept so onDestroy can unsubscribe and stop its callbacks from reaching
     * a destroyed activity.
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
        // cancelPD does nothing if the dialog is already gone, so this is harmless after a
        // finished request.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        cancelPD();
        super.onDestroy();
    }

    private void init() {
        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // The views must be injected before the next two lines use them.
        ButterKnife.inject(this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("借款单列表");
        // person must be read before getData, because onNext passes it to the adapter when the
        // first page arrives.
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        getData();
    }

    /**
     * 请求数据
     */
    private void getData() {
        // A dialog is created for each request, and onNext, onError and onCompleted each cancel
        // it.
        progressDialog = new MyProgressDialog(this, false, "");
        // The block below runs on an IO thread (subscribeOn), and the subscriber's methods run on
        // the main thread (observeOn). This keeps the network call off the UI thread while the
        // list and views are only touched from it.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_DanJu_JieKuan_List_Page";
                    String soapAction = "http://tempuri.org/Get_V_DanJu_JieKuan_List_Page";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // This page size of 20 must match the 20 that onNext uses to decide whether
                    // more pages may exist.
                    rpc.addProperty("PageSize", "20");
                    rpc.addProperty("PageIndex", num);
                    // The date range, document number and user filters come from the starting
                    // Intent and are reread on every call, so every page uses the same filters.
                    rpc.addProperty("DateS", getIntent().getStringExtra("startTime"));
                    rpc.addProperty("DateE", getIntent().getStringExtra("endTime"));
                    rpc.addProperty("bh", getIntent().getStringExtra("bh"));
                    rpc.addProperty("username", getIntent().getStringExtra("per"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet = true makes ksoap2 encode the request in the style an ASP.NET
                    // service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // A timeout after 10000 ms, or any transport error, goes to onError through
                    // the catch below, and the method returns without emitting.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(e);
                        return;
                    }
                    Log.e("warn", envelope.getResponse().toString());
                    // A missing response, or ksoap2's empty-object text anyType{}, is reported as
                    // an error, so an empty page ends in onError rather than onNext.
                    if (envelope.getResponse() != null) {
                        if (!envelope.getResponse().toString().equals("anyType{}")) {
                            // bodyIn holds the whole response body; onNext picks the result
                            // element out of it by name.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Exception("error"));
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }//call
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                // This runs after onNext, which has already called init1 and cancelPD, so both
                // calls here find nothing left to do.
                init1();
                cancelPD();
            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                Log.e("warn", "request failed", e);
                // Undo the page increment made by onLoadMore so the next load-more requests the
                // same page again; a failed refresh leaves num at 1.
                if (isupResh) {
                    num = num - 1;
                }
                init1();
                // The same message is shown for every failure, whether the page was empty or the
                // call itself failed.
                Toast.makeText(JieKuanDanLB.this, "暂无数据", Toast.LENGTH_SHORT).show();

            }


            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // The result element holds one child SoapObject per row, in order. Each child is
                // copied into a new ListBean and appended, so pages accumulate in list.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_V_DanJu_JieKuan_List_PageResult");
                int propertyCount1 = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount1; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    Log.e("warn", soap2.toString());
                    setData(soap2, lb);
                    list.add(lb);
                }
                // The adapter, the list's listeners and the refresh-time label are set up once, on
                // the first page that arrives; later pages only refresh the adapter with the grown
                // list.
                if (adapter == null) {
                    adapter = new JieKuanDanLieBiaoAdapter(JieKuanDanLB.this, list, person);
                    JKD_ListView.setAdapter(adapter);
                    JKD_ListView.setOnItemClickListener(new JieKuanDanLB.lv_yusuanListOnItemClickListener());
                    JKD_ListView.setPullRefreshEnable(true);
                    JKD_ListView.setPullLoadEnable(true);
                    JKD_ListView.setAutoLoadEnable(false);
                    JKD_ListView.setXListViewListener(new JieKuanDanLB.MyListener());
                    JKD_ListView.setRefreshTime(getTime());
                } else {
                    adapter.updateListView(list);
                }
                // This compares the rows of the last page, not the whole accumulated list, with the
                // page size of 20.
                if (propertyCount1 < 20) {
                    JKD_ListView.setPullLoadEnable(false);
                } else {
                    JKD_ListView.setPullLoadEnable(true);
                }
                init1();
            }//onNext
        });

    }

    /**
     * Ends whichever gesture started the request: it stops the list's refresh or load-more
     * indicator and clears that flag, so MyListener accepts the next gesture. It is called on
     * every outcome and does nothing when called twice.
     */
    private void init1() {
        if (isResh) {
            JKD_ListView.stopRefresh();
            isResh = false;
        }

        if (isupResh) {
            JKD_ListView.stopLoadMore();
            isupResh = false;
        }
    }

    /**
     * Gesture handler installed on the list in onNext; each callback starts a request only when
     * none is running.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            if (!isResh && !isupResh) {
                // Refresh starts over at page 1, emptying the list and updating the adapter at
                // once so the old rows disappear before the new ones arrive.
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
            if ((!isupResh) && (!isResh)) {
                // Ask for the next page; onNext appends its rows to list.
                num = num + 1;
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The flag is set after getData returns but before any result is handled, because
                // the callbacks are posted to the main thread, which is still running this method.
                getData();
                isupResh = true;
                Log.e("warn", "sadasdasdasdsad");

            }
        }
    }

    /**
     * Text for the list's last-refresh label, showing month, day and 24-hour time. It is set once,
     * when the adapter is created.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Copies one row into lb field by field. ksoap2 renders an empty or nil element as the text
     * anyType{}, so in that case every field except ID is stored as an empty string; ID is copied
     * as given.
     */
    private void setData(SoapObject soap2, ListBean lb) {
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

    /**
     * Dismisses and drops the current dialog. The null check makes repeated calls from onNext,
     * onCompleted, onError and onDestroy harmless.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            // 点击返回
            case R.id.iv_title_back:
                finish();

                break;
        }
    }

    /**
     * Opens the review screen for the tapped row, passing the whole ListBean, its ID as djid, and
     * the same personInformation1 extra this screen received.
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position includes the list header, hence the offset by one
            Intent intent111 = new Intent(JieKuanDanLB.this, JieKuanDanSHenHe.class);
            intent111.putExtra("information", (Serializable) list.get(position - 1));
            intent111.putExtra("djid", list.get(position - 1).getID());
            intent111.putExtra("personInformation1", getIntent().getSerializableExtra("personInformation1"));
            startActivityForResult(intent111, 0);
        }
    }
}
