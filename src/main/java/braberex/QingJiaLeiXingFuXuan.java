/*
 * Shows leave types fetched from a SOAP service as a checkable list and returns the checked ones
 * to the calling screen. onCreate injects the views and starts getQJ_TYPE, which calls the service
 * on an io thread and then, on the main thread, fills list_type, pre-checking types whose IDs
 * arrive in the "typeID" intent extra. A row click reaches dialogControl through the adapter and
 * flips that row's check flag in list_type, the list that the adapter and the confirm handler
 * share. Confirming joins the checked names and IDs into comma-separated strings and finishes with
 * them as the result.
 */
package braberex;

import Adapter.QingJiaLeiXingFuXuanAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 请假类型复选
 */
public class QingJiaLeiXingFuXuan extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.QJTYPE_ListView)
    XListView _ListView;

    private QingJiaLeiXingFuXuanAdapter mAdapter;
    private MyProgressDialog progressDialog;
    /**
     * Each ListBean's check is the string "true" or "false", not a boolean; the adapter, the row
     * toggle and the confirm handler all read this same list.
     */
    private List<ListBean> list_type = new ArrayList<ListBean>();

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingjialeiixngfuxuan_layout);
        // Must follow setContentView, because injection looks the views up in the inflated layout;
        // the fields used below stay null until then.
        ButterKnife.inject(this);
        tvMainTitle.setText("选择请假类型");
        btn_add_HuaXiao.setText("确定");
        getQJ_TYPE();
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Builds both lists in list order, using the empty-name test to decide whether a
                // separator is needed. E.g. checked rows (A, id 3) and (B, id 7) give "A,B" and
                // "3,7"; with nothing checked both stay empty strings.
                String typeNmae = "";
                String typeID = "";
                for (int i = 0; i < list_type.size(); i++) {
                    if (list_type.get(i).getCheck().equals("true")) {
                        if (typeNmae.equals("")) {
                            typeNmae += list_type.get(i).getQJ_TypeName();
                            typeID += list_type.get(i).getID();
                        } else {
                            typeNmae += "," + list_type.get(i).getQJ_TypeName();
                            typeID += "," + list_type.get(i).getID();
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("typeNmae", typeNmae);
                intent.putExtra("typeID", typeID);
                // The calling screen receives the two extras under the keys "typeNmae" and
                // "typeID" with result code 10010, so those spellings and the code have to match
                // on its side.
                setResult(10010, intent);
                finish();
                break;
        }
    }

    /**
     * 获取 请假类型（Get_QingJia_Type）
     */
    private void getQJ_TYPE() {
        // Cleared before the request so that onNext, which appends, does not stack the new rows on
        // top of an earlier load.
        list_type.clear();
        progressDialog = new MyProgressDialog(this, false, "");
        rx.Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_QingJia_Type";
                    String soapAction = "http://tempuri.org/Get_QingJia_Type";
                    SoapObject rpc;
                    SoapSerializationEnvelope envelope;
                    // A request with no parameters; dotNet switches the envelope to the encoding
                    // an ASP.NET service expects, and the transport gives up after 10000 ms.
                    rpc = new SoapObject(nameSpace, methodName);
                    envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception ex) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // A response that prints as "anyType{}" is an empty result and is reported
                        // as an error, so the user sees the no-data toast instead of an empty
                        // list.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // Emits the whole body rather than getResponse(), so onNext has to
                            // unwrap the "Get_QingJia_TypeResult" property itself.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(QingJiaLeiXingFuXuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        // Each child of the result object is one leave type carrying QJ_TypeName
                        // and ID properties, which GongGongLei.getData converts before they are
                        // stored.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Get_QingJia_TypeResult");
                        int count = get_info_listResult.getPropertyCount();
                        // The caller's earlier choice, comma-separated in the form onClick
                        // produces; an empty string leaves arr null and nothing pre-checked. E.g.
                        // "3,7" splits to {"3","7"}, so rows with ID 3 or 7 start checked.
                        String typeID=getIntent().getStringExtra("typeID");
                        String[] arr=null;
                        if(!typeID.equals("")){
                             arr = typeID.split(",");

                        }
                        for (int i = 0; i < count; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            lb.setQJ_TypeName(GongGongLei.getData(soap2.getProperty("QJ_TypeName")));
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setCheck("false");
                            if(arr!=null) {
                                for (int j = 0; j < arr.length; j++) {
                                    if (GongGongLei.getData(soap2.getProperty("ID")).equals(arr[j])) {
                                        lb.setCheck("true");
                                        break;
                                    }
                                }
                            }
                            list_type.add(lb);
                        }
                        // The first load creates the adapter and turns pull refresh, load-more and
                        // auto-load off; later loads only hand the refilled list to the existing
                        // adapter.
                        if (mAdapter == null) {
                            mAdapter = new QingJiaLeiXingFuXuanAdapter(QingJiaLeiXingFuXuan.this, list_type, dialogControl,null);
                            _ListView.setAdapter(mAdapter);
                            _ListView.setPullRefreshEnable(false);
                            _ListView.setPullLoadEnable(false);
                            _ListView.setAutoLoadEnable(false);
                            _ListView.setXListViewListener(new MyListener());
                            _ListView.setRefreshTime(getTime());
                        } else {
                            mAdapter.updateListView(list_type);
                        }
                    }
                });
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Runs only while isResh is false and sets it before reloading; the shown list is
            // emptied first so stale rows disappear while the request is out.
            if (!isResh) {
                if (list_type != null) {
                    list_type.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list_type);
                    }
                }
                isResh = true;
                getQJ_TYPE();
            }
        }

        @Override
        public void onLoadMore() {

        }
    }

    /**
     * Label for the list's last-refresh time, as month-day then 24-hour hour:minute in the
     * device's current time.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm",
                Locale.CHINA).format(new Date());
    }

    private boolean isResh = false;

    private QingJiaLeiXingFuXuanAdapter.viewControl dialogControl = new QingJiaLeiXingFuXuanAdapter.viewControl() {
        @Override
        public void onShowDialog() {

        }

        @Override
        public void getPosition(View view, int position) {

            // Flips the tapped row between "true" and "false"; a flag holding any other value is
            // left as it is. The adapter is then refreshed so the row redraws its new state.
            if (list_type.get(position).getCheck().equals("false"))
                list_type.get(position).setCheck("true");
            else if (list_type.get(position).getCheck().equals("true")) {
                list_type.get(position).setCheck("false");
            }
            if (mAdapter != null) {
                mAdapter.updateListView(list_type);
            }
        }
    };

    /**
     * Nulling after dismissing means a second call does nothing; on success both onNext and
     * onCompleted call this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
