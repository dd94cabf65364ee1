/*
 * Shows the task history of one plan. On start it reads the plan id and name from the launching
 * intent, calls a SOAP web service on an IO thread and turns each returned row into a ListBean in
 * a list shared with the adapter. The first result or error creates the adapter and wires up the
 * pull-to-refresh list, and later results only push the list back to the adapter. A
 * pull-to-refresh clears the list, sets isResh and reloads, and init1 stops the refresh animation
 * once that load ends. Tapping a row opens a detail screen for it.
 */
package jindu;

import Adapter.LiShiJiLuAdapter;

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

import bean.GongGongLei;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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

public class LiShiJiLu extends AppCompatActivity {

    /**
     * Plan id taken from the "id" extra and sent as the JH_ID parameter; it stays empty until init
     * runs.
     */
    private String targetID = "";
    private MyProgressDialog progressDialog;
    @InjectView(R.id.CK_History)
    XListView _mListView;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    private LiShiJiLuAdapter mAdapter;
    /**
     * Rows shown by the adapter. The adapter holds this same instance, so loads append to it and a
     * refresh clears it in place.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * True while a pull-to-refresh load is running; it blocks a second refresh and tells init1 to
     * stop the header animation.
     */
    private boolean isResh = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chakanlishijilu_layout);
        // Views must be injected before init, because init writes to the title and button fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText("");
        // The add button is hidden on this screen but still takes up its space in the layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        targetID = getIntent().getStringExtra("id");
        tvMainTitle.setText(GongGongLei.getData(getIntent().getStringExtra("JHName")));
        getLBResult();
    }


    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    private void getLBResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The request runs on an IO thread and its result is observed on the main thread, so
        // onNext and onError may safely touch views and the list.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_OAKQPath();
                    String methodName = "Project_JiHua_RenWu_View_SearchAll";// 方法名!!一定要和所调用的函数名一致
                    String soapAction = "http://tempuri.org/Project_JiHua_RenWu_View_SearchAll";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置需调用WebService接口需要传入的参数JH_ID
                    rpc.addProperty("JH_ID", targetID);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;

                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the timeout in milliseconds, here ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    // Any transport or parse failure is reported as the generic error, and the
                    // method returns so that no response is read.
                    try {
                        ht.call(soapAction, envelope);
                    } catch (org.xmlpull.v1.XmlPullParserException es) {
                        subscriber.onError(new Exception("error"));
                        return;
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                        return;
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse().toString()");
                    // A null response, or one whose text is anyType{}, is reported as the no-data
                    // error, which the subscriber shows as a no-data toast instead of a failure.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole body is emitted, not just getResponse, because onNext
                            // looks up the result element by name inside it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only a message equal to the server-maintenance text is passed through; every
                    // other exception becomes the generic error.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    // Nothing to do here, since onNext already updates the list and stops the
                    // refresh.
                    @Override
                    public void onCompleted() {
                    }

                    // Maps the three error kinds to toasts: maintenance asks the user to contact
                    // the administrator, no data says there is no data, and anything else shows a
                    // generic failure. On a failed first load the list is still set up, so
                    // pull-to-refresh works and the user can retry.
                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(LiShiJiLu.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(LiShiJiLu.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LiShiJiLu.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        if (mAdapter == null) {
                            setUpList();
                        }
                        init1();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // Each child of the result element is one row, and its named properties
                        // are copied into a new ListBean. For example, a result with three
                        // children appends three beans to the end of list.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Project_JiHua_RenWu_View_SearchAllResult");

                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount1; i++) {
                            ListBean lb = new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn", soap2.toString());
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setJH_ID(GongGongLei.getData(soap2.getProperty("JH_ID")));
                            lb.setRW_Content(GongGongLei.getData(soap2.getProperty("RW_Content")));
                            lb.setOp_user(GongGongLei.getData(soap2.getProperty("op_user")));
                            lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
                            lb.setJHName(GongGongLei.getData(soap2.getProperty("JHName")));
                            lb.setName(GongGongLei.getData(soap2.getProperty("Name")));
                            list.add(lb);
                        }

                        // The first load creates the adapter and sets up the list view, whether it
                        // succeeds or fails. Later loads only hand the same list to the adapter.
                        if (mAdapter == null) {
                            setUpList();
                        } else {
                            mAdapter.updateListView(list);
                        }
                        init1();
                    }
                });
    }

    /** Creates the adapter and sets up the list view. */
    private void setUpList() {
        // The adapter is built over the shared list, so later changes reach it through
        // updateListView.
        mAdapter = new LiShiJiLuAdapter
                (LiShiJiLu.this, list);
        _mListView.setAdapter(mAdapter);
        _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
        // Only pull-to-refresh is enabled, and loading more and auto-loading are off, which
        // matches the empty onLoadMore.
        _mListView.setPullRefreshEnable(true);
        _mListView.setPullLoadEnable(false);
        _mListView.setAutoLoadEnable(false);
        _mListView.setXListViewListener(new MyListener());
        _mListView.setRefreshTime(GongGongLei.getTime());
    }

    /**
     * Called after every load, success or failure. It stops the refresh header only when a
     * pull-to-refresh started the load, and it clears isResh so another refresh can begin.
     */
    private void init1() {
        if (isResh) {
            isResh = false;
            _mListView.stopRefresh();
        }
    }

    public class MyListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // A pull is ignored while a refresh is still loading. Otherwise the list is emptied
            // and the adapter is told at once, so old rows vanish before the reload appends the
            // fresh ones.
            if (!isResh) {
                if (list != null) {
                    list.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list);
                    }
                }
                isResh = true;
                getLBResult();
            }

        }

        @Override
        public void onLoadMore() {

        }
    }

    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens JinDuItemXq for the tapped row, passing the row bean, the marker "LS" under
            // "sb" and the current title as JHName.
            Intent intent = new Intent(LiShiJiLu.this, JinDuItemXq.class);
            // the list view has a header row, so positions are shifted by one
            intent.putExtra("item", (Serializable) list.get(position - 1));
            intent.putExtra("sb", "LS");
            intent.putExtra("JHName", tvMainTitle.getText().toString());
            startActivityForResult(intent, 0);
        }
    }

}
