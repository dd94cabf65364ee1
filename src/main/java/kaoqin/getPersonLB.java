/*
 * Shows the people in one department and check-in range, loaded from a SOAP web service. onCreate
 * injects the views, and init reads the person, range and date extras from the launching intent
 * before calling getLBResult. getLBResult runs the SOAP call on an IO thread and handles the reply
 * on the main thread, turning each returned row into a ListBean appended to list, which backs the
 * adapter. Pull-to-refresh clears list and repeats the request, with isResh marking that a refresh
 * is in flight. Tapping a row opens another screen with that row's bean.
 */
package kaoqin;

import Adapter.getPersonLBAdapter;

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

import obneza.ObneZaDengJiBiao;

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

public class getPersonLB extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.Location_mListView)
    XListView _mListView;

    //人
    private ListBean person;
    //范围
    private ListBean fw;

    /**
     * Holds the rows of the latest response and is handed to the adapter. Pull-to-refresh clears
     * it before reloading, so a refresh replaces the rows rather than adding to them.
     */
    private List<ListBean> list=new ArrayList<>();

    /**
     * Stays null until the first successful response. That null check decides whether the list
     * view still needs its one-time setup.
     */
    private getPersonLBAdapter mAdapter;

    /**
     * A new dialog is made for each request, and it is closed in both onError and onNext.
     */
    private MyProgressDialog progressDialog;

    /**
     * Remains the empty string unless the intent carries a date, and is sent to the service as is.
     */
    private String  DaKa_Date="";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getpersonlb_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The title stays blank unless a range was passed, in which case the range name replaces
        // it.
        tvMainTitle.setText("");
        // INVISIBLE hides the button but keeps its space in the layout.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // If no person extra is given, person stays null. The request then throws inside its try
        // block and ends in the generic failure toast.
        if (getIntent().getSerializableExtra("person")!=null){
            person= (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("FW")!=null){
            fw=(ListBean) getIntent().getSerializableExtra("FW");
            tvMainTitle.setText(fw.getFW_Name());
        }
        if (getIntent().getStringExtra("DaKa_Date")!=null){
            DaKa_Date=getIntent().getStringExtra("DaKa_Date");
        }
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


    /**
     * 获取信息 返回SOAP对象
     */
    private void getLBResult() {
        // Each call creates a fresh dialog, which the subscriber closes through
        // GongGongLei.cancelPD.
        progressDialog = new MyProgressDialog(getPersonLB.this, false, "");
        //被观察者
        Observable<SoapObject> observableA = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_OAKQPath();
                    String methodName = "DaKa_FanWei_All_UserNew";
                    //接口名
                    String soapAction = "http://tempuri.org/"
                            + methodName;
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // These three values form the service's parameter list, taken from the intent
                    // extras read in init.
                    rpc.addProperty("DepartID",person.getDepartID());
                    rpc.addProperty("FW_ID",fw.getFW_ID());
                    rpc.addProperty("DaKa_Date",DaKa_Date);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);

                    // dotNet makes ksoap2 encode the call the way .NET web services expect.
                    envelope.dotNet = true;
                    // 设置需调用WebService接口需要传入的参数
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint,Path.get_TimeOut1());
                    ht.debug = true;

                    // A transport failure is reported with its message only. The return stops the
                    // code from reading an envelope that holds no reply.
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }

                    Log.e("warn", String.valueOf(envelope.getResponse()));
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty object as anyType{}, so an empty reply is
                        // reported as the same no-data error as a null one.
                        if (envelope.getResponse().toString().equals("anyType{}") ) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // The whole bodyIn is emitted, and onNext looks up the result property
                            // inside it by name.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Both branches wrap the error in a new Exception that keeps only the message.
                    // A null message reaches the generic toast in onError.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }

        });

        // The network call runs on an IO thread, while the callbacks run on the main thread so
        // they can touch views.
        observableA.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        // The toast is chosen by message text: the maintenance message, then the
                        // no-data message, then any other error. init1 runs afterwards so a
                        // pending refresh indicator also stops on failure.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(getPersonLB.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if ("无数据".equals(e.getMessage())){
                            Toast.makeText(getPersonLB.this, "未获取到有效信息,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else {
                            Log.e("warn",e.getMessage()+"e.getMessage()");
                            Toast.makeText(getPersonLB.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        init1();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        // The reply must contain a property named after the method plus Result.
                        // Each child of that property is one person row, and the casts assume
                        // these nested SoapObjects.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DaKa_FanWei_All_UserNewResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();

                        for (int i = 0; i < propertyCount1; ++i) {
                            ListBean lb=new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn",soap2.toString());
                            // Each field is read by its property name through GongGongLei.getData.
                            // The phone field is named tel in lower case.
                            lb.setName(GongGongLei.getData(soap2.getProperty("Name")));
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setDepartName(GongGongLei.getData(soap2.getProperty("DepartName")));
                            lb.setZhiWuName(GongGongLei.getData(soap2.getProperty("ZhiWuName")));
                            lb.setGangWeiName(GongGongLei.getData(soap2.getProperty("GangWeiName")));
                            lb.setDaKa_DateTime(GongGongLei.getData(soap2.getProperty("DaKa_DateTime")));
                            lb.setDaKa_X(GongGongLei.getData(soap2.getProperty("DaKa_X")));
                            lb.setDaKa_Y(GongGongLei.getData(soap2.getProperty("DaKa_Y")));
                            lb.setTel(GongGongLei.getData(soap2.getProperty("tel")));
                            lb.setCunJia(GongGongLei.getData(soap2.getProperty("CunJia")));
                            lb.setSex(GongGongLei.getData(soap2.getProperty("Sex")));
                            // Rows are appended. The list is empty on the first load and cleared
                            // by onRefresh before a reload, so it ends up holding one response's
                            // rows.
                            list.add(lb);
                        }

                        // The first success creates the adapter and sets up the list view, with
                        // refresh on and load-more and auto-load off, so only onRefresh starts
                        // further requests. Later successes pass the same list to updateListView.
                        if (mAdapter == null) {
                            mAdapter = new getPersonLBAdapter(getPersonLB.this, list,fw);
                            _mListView.setAdapter(mAdapter);
                            _mListView.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                            _mListView.setPullRefreshEnable(true);
                            _mListView.setPullLoadEnable(false);
                            _mListView.setAutoLoadEnable(false);
                            _mListView.setXListViewListener(new MyListener());
                            _mListView.setRefreshTime(GongGongLei.getTime());
                        } else {
                            mAdapter.updateListView(list);
                        }
                        init1();
                    }
                });
    }
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // A pull that arrives while isResh is already true is ignored, so only one refresh
            // request runs at a time. The list and adapter are emptied first, so the old rows
            // vanish during the reload.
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
            Intent intent=new Intent(getPersonLB.this,ObneZaDengJiBiao.class);
            // The position is shifted down by one, so row position 1 maps to list index 0.
            intent.putExtra("lb", (Serializable) list.get(position-1));
            intent.putExtra("into","人员分布");
            intent.putExtra("Location","Location");
            intent.putExtra("into","打卡范围设定");
            // Opens ObneZaDengJiBiao with request code 0, carrying the chosen bean and the string
            // extras.
            startActivityForResult(intent,0);
        }
    }
    /**
     * Becomes true when a pull starts a reload and false again in init1 once that reload has
     * finished, whether it succeeded or failed.
     */
    private boolean isResh = false;

    private void init1() {
        // The indicator is stopped only for loads started by a pull. The first load from init
        // leaves isResh false and skips this step.
        if (isResh) {
            isResh = false;
            _mListView.stopRefresh();
        }
    }
}
