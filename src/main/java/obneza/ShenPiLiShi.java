/*
 * Reads intent extras and asks a SOAP web service for approval records on an IO thread through
 * RxJava. The results come back on the main thread, and each record becomes a ListBean appended to
 * a shared list that backs the adapter. The adapter is created on the first result and updated
 * afterwards. Failures become short toasts that tell apart server maintenance, no data and general
 * errors. The progress dialog and subscription fields link the fetch to its callbacks, and
 * onDestroy unsubscribes so no callback reaches a finished activity.
 */
package obneza;

import Adapter.ShenPiLiShiAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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
 * 审批历史
 */

public class ShenPiLiShi extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.DN_MlistView)
    ListView lv_yusuanList;
    /**
     * Stays null until the first successful fetch, which creates it and attaches it to the list
     * view.
     */
    private ShenPiLiShiAdapter huaXiaoLieBiaoAdapter;
    /**
     * Decides which id is sent as userid. It is replaced by the "from" extra in init, which is
     * null when that extra is absent.
     */
    private String from = "";
    private ListBean listBean;
    private MyProgressDialog progressDialog;
    /**
     * onNext appends to this list rather than replacing it, so a second fetch doubles the rows
     * unless the list is cleared first, as onRefresh does.
     */
    private List<ListBean> list = new ArrayList<>();
    private boolean isResh = false;
    /**
     * Set only when a "person" extra exists; the request reads it only when from is "档案".
     */
    private ListBean person;
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shenpilishi_layout);
        // Must follow setContentView so the ids resolve, and must precede init, which writes to
        // tvMainTitle and btn_add_HuaXiao.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        tvMainTitle.setText("审批记录");
        from = getIntent().getStringExtra("from");
        listBean = (ListBean) getIntent().getSerializableExtra("listBean");
        // INVISIBLE hides the button but keeps its space in the layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        getSPLBResult();
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
        }
    }


    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // The list is emptied and pushed to the adapter before refetching because onNext
            // appends. isResh is set after this, so a later call skips the block.
            if (!isResh) {
                if (list != null) {
                    list.clear();
                    if (huaXiaoLieBiaoAdapter != null) {
                        huaXiaoLieBiaoAdapter.updateListView(list);
                    }
                }
                isResh = true;
                getSPLBResult();
            }
        }

        @Override
        public void onLoadMore() {

        }
    }

    private void getSPLBResult() {
        // Created again on each fetch; cancelPD dismisses it and clears the field.
        progressDialog = new MyProgressDialog(this, false, "");
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {

                    String nameSpace = "http://tempuri.org/";
                    String methodName = "V_YYXXB_Archive_ShenPi_LiuCheng_list";
                    String endPoint = Path.get_oaPath();
                    // 设置SoapAction
                    String soapAction = "http://tempuri.org/V_YYXXB_Archive_ShenPi_LiuCheng_list";

                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // A null from throws here, and the outer catch reports it as "error". If from
                    // matches neither value, the request goes out with no userid.
                    if (from.equals("档案")) {
                        rpc.addProperty("userid", person.getID());
                    } else if (from.equals("人员档案审批")) {
                        rpc.addProperty("userid", listBean.getID());
                    }

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // Makes ksoap2 format the request the way .NET services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        // A transport failure is reported as a plain "error", and the return keeps
                        // the code from reading a response that was never filled.
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty complex value as "anyType{}", so that case is
                        // treated the same as a null response.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));

                        } else {
                            // bodyIn holds the whole response body; onNext takes the result
                            // property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            // onCompleted is never emitted, so the dialog is dismissed by onNext
                            // or onError, not by onCompleted.
                            subscriber.onNext(soapResult);

                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));

                    }
                } catch (Exception e) {
                    // Only the maintenance message passes through unchanged; any other failure,
                    // including a failed cast, becomes "error".
                    if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();

            }

            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(ShenPiLiShi.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(ShenPiLiShi.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ShenPiLiShi.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // The result property is named after the method with "Result" appended, and each
                // child of it is one record.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("V_YYXXB_Archive_ShenPi_LiuCheng_listResult");
                int propertyCount = get_info_listResult.getPropertyCount();
                for (int i = 0; i < propertyCount; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    // Every field goes through getDataOne, so an empty SOAP value is stored as ""
                    // rather than "anyType{}".
                    lb.setSP_ID(getDataOne(soap2.getProperty("ID").toString()));
                    lb.setID(getDataOne(soap2.getProperty("User_ID").toString()));
                    lb.setSH_State(getDataOne(soap2.getProperty("SH_State").toString()));
                    lb.setOp_time(getDataOne(soap2.getProperty("op_time").toString()));
                    lb.setOp_content(getDataOne(soap2.getProperty("op_content").toString()));
                    lb.setOp_user(getDataOne(soap2.getProperty("op_user").toString()));
                    lb.setSH_Content(getDataOne(soap2.getProperty("SH_Content").toString()));
                    lb.setUserName(getDataOne(soap2.getProperty("User_Name").toString()));
                    lb.setOp_user_name(getDataOne(soap2.getProperty("op_user_name").toString()));
                    list.add(lb);
                }
                // The item listener is attached only once, together with the adapter; later
                // fetches just update the adapter's data.
                if (huaXiaoLieBiaoAdapter == null) {
                    huaXiaoLieBiaoAdapter = new ShenPiLiShiAdapter(ShenPiLiShi.this, list);
                    lv_yusuanList.setAdapter(huaXiaoLieBiaoAdapter);
                    lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                } else {
                    huaXiaoLieBiaoAdapter.updateListView(list);
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the pending callbacks, so no toast or view update runs after the
        // activity is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private String getTime() {
        // Formats the current time as two-digit month-day, then hour:minute on a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return sdf.format(new Date());
    }

    private String getDataOne(String data) {
        // For example, "anyType{}" becomes "" and "abc" stays "abc".
        return data.equals("anyType{}") ? "" : data;

    }

    private void cancelPD() {
        // Clearing the field makes repeat calls do nothing, so onNext and onError can both call
        // this.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
