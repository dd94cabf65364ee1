/*
 * Shows one person's certificate records, read from lists held by Singleton, and opens
 * AddorEditOtherZhengShu to add a record or to view one. onCreate injects the views and calls
 * init, which reads the intent extras, decides whether the add button is visible and then calls
 * getViewUi to build the adapter. When the child screen returns result code 1, onActivityResult
 * re-reads the list from Singleton and pushes it into the adapter. getResult loads records of the
 * same kind over SOAP on an io thread and appends them to list on the main thread; it is reached
 * through MyListener.onRefresh, which empties the list first.
 */
package obneza;

import Adapter.ZiZhiZhengShuLBAdapter;

import android.content.Intent;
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
import utils.Singleton;

public class OtherZhengJianLB extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    private ZiZhiZhengShuLBAdapter mAdapter;
    private ListView lv_yusuanList;
    private MyProgressDialog progressDialog;
    /**
     * Holds the "state" extra. "zc" selects Singleton.getOtherzs_info, while any other value,
     * including null, selects getOtherzs_SPinfo. The value is also forwarded to
     * AddorEditOtherZhengShu.
     */
    String state="";
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Person whose records are shown, taken from the "personInformation" extra. Its ID is the
     * userid that getResult sends, and it is forwarded to every child screen.
     */
    public ListBean personInformation;
    /**
     * Optional extra. When it is absent, btnAdd hides the add button; when it is present, it is
     * passed on to the detail screen.
     */
    private Information info1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zizhizhengshulb_layout);
        // Must follow setContentView, because the injector finds the views in the content view,
        // and init uses tvMainTitle and btn_add_HuaXiao immediately.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        personInformation= (ListBean) getIntent().getSerializableExtra("personInformation");
        tvMainTitle.setText("证书管理");
        btn_add_HuaXiao.setText("添加");
        // The list view is looked up by hand rather than injected, so the injector's reset does
        // not clear it.
        lv_yusuanList = (ListView) findViewById(R.id.JTCY_mListView);
        if (getIntent().getSerializableExtra("info1")!=null) {
            info1= (Information) getIntent().getSerializableExtra("info1");
        }
        // The caller must supply an "edit" extra. Only the value "编辑" lets btnAdd decide
        // visibility from info1; any other value hides the add button outright.
        if (getIntent().getStringExtra("edit").equals("编辑")) {
            btnAdd();
        }else{
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        getViewUi();
    }

    /**
     * 申明变量
     */
    private int num = 1;
    private List<ListBean> list = new ArrayList<ListBean>();
    private boolean isResh = false;
    private boolean isupResh = false;

    /**
     * 控件配置
     */
    private void getViewUi() {
        // mAdapter is null only on the first call, so the list source is chosen from state once;
        // later calls just refresh the adapter with the current list.
        if (mAdapter == null) {
            state = getIntent().getStringExtra("state");
            if (state != null && state.equals("zc")) {
                Singleton.getInstance();
                list= Singleton.getOtherzs_info();
            }else {
                Singleton.getInstance();
                list= Singleton.getOtherzs_SPinfo();
                // An empty list is substituted here so that list.size() and the adapter receive a
                // non-null list on this path.
                if (list ==null) {
                    list= new ArrayList<>();
                }
            }
            Log.e("warn", list.size()+"list.size()") ;
            mAdapter = new ZiZhiZhengShuLBAdapter(this, list);
            lv_yusuanList.setAdapter(mAdapter);
            lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
        }else {
            mAdapter.updateListView(list);
        }

    }

    /**
     * Hides the add button when info1 is missing or its getBtnAdd is "0". Otherwise the button
     * keeps the visibility it has in the layout.
     */
    private void btnAdd(){
        if (info1==null) {
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }else{
            if (info1.getBtnAdd().equals("0")) {
                btn_add_HuaXiao.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Calls the V_YYXXB_Archive_Cer_List SOAP method with the person's ID on an io thread and
     * handles the reply on the main thread. Both onNext and onError dismiss the dialog and call
     * init1, which clears isResh so a later refresh can start.
     */
    private void getResult() {

        progressDialog = new MyProgressDialog(this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "V_YYXXB_Archive_Cer_List";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/V_YYXXB_Archive_Cer_List";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("userid", personInformation.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet = true makes ksoap2 encode the request the way ASP.NET web services
                    // expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // 10000 is the timeout in milliseconds passed to HttpTransportSE.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        // A transport failure is re-wrapped with its message only. Returning here
                        // keeps the emitter from reading an envelope that has no response.
                        subscriber.onError(new Exception(e.getMessage()));
                        return;
                    }
                    Log.e("warn", envelope.getResponse()+"envelope.getResponse()") ;
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty element as "anyType{}". An empty reply and a null
                        // reply therefore both become the "无数据" error, which onError shows as a
                        // no-data toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body; onNext reads the
                            // V_YYXXB_Archive_Cer_ListResult property from it.
                            SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResponse);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                }catch (Exception e){
                    if (e.getMessage()!=null&& e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception(e.getMessage()));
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
                // Errors are told apart by message text alone. "服务器维护中" gives the contact-admin
                // toast, "无数据" gives the no-data toast, and anything else is logged and shown as a
                // generic failure.
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(OtherZhengJianLB.this,
                            "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    if ("无数据".equals(e.getMessage())) {
                        Toast.makeText(OtherZhengJianLB.this,
                                "暂无数据", Toast.LENGTH_SHORT).show();
                    }else{
                        Log.e("warn", String.valueOf(e.getMessage())) ;
                        Toast.makeText(OtherZhengJianLB.this,
                                "获取信息失败", Toast.LENGTH_SHORT).show();
                    }
                }
                init1();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                // Each child of the result is one record. For example, a result with 3 children
                // appends 3 ListBean objects after whatever list already holds.
                SoapObject get_info_listResult = (SoapObject) result.getProperty("V_YYXXB_Archive_Cer_ListResult");
                Log.e("warn", get_info_listResult.toString()) ;
                int propertyCount = get_info_listResult.getPropertyCount();

                for (int i = 0; i < propertyCount; i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                    // Every record must carry each of these named properties. getDataOne turns the
                    // empty-element text into "" before it is stored.
                    lb.setID(getDataOne(soap2.getProperty("ID").toString()));
                    lb.setUserID(getDataOne(soap2.getProperty("UserID").toString()));
                    lb.setCerTypeID(getDataOne(soap2.getProperty("CerTypeID").toString()));
                    lb.setCerGetDate(getDataOne(soap2.getProperty("CerGetDate").toString()));
                    lb.setBeiZhu(getDataOne(soap2.getProperty("BeiZhu").toString()));
                    lb.setOptime(getDataOne(soap2.getProperty("optime").toString()));
                    lb.setCerName(getDataOne(soap2.getProperty("CerName").toString()));
                    lb.setUserName(getDataOne(soap2.getProperty("UserName").toString()));
                    list.add(lb);
                }


                // The adapter may not exist yet if a reply arrives before getViewUi has run;
                // otherwise the existing adapter is refreshed with the grown list.
                if (mAdapter == null) {
                    mAdapter = new ZiZhiZhengShuLBAdapter(OtherZhengJianLB.this, list);
                    lv_yusuanList.setAdapter(mAdapter);
                    lv_yusuanList.setOnItemClickListener(new lv_yusuanListOnItemClickListener());
                }else {
                    mAdapter.updateListView(list);
                }
                init1();
            }
        });
    }

    /**
     * Example: "anyType{}" returns "", and "A1" returns "A1" unchanged.
     */
    private String getDataOne(String str) {
        if (str.equals("anyType{}")) {
            str = "";
        }
        return str;
    }
    /**
     * 时间格式化
     */
    private String getTime() {
        // Produces month-day followed by a 24-hour hour:minute, using a new formatter on each
        // call.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return sdf.format(new Date());
    }


    /**
     * 销毁弹窗
     */
    private void cancelPD() {
        // Nulling the field makes any second call a no-op, so reaching this from more than one
        // result path is harmless.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Pull-to-refresh callbacks for an XListView; onRefresh reloads from the first page, and
     * onLoadMore does nothing.
     */
    public class MyListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // isResh stays true until init1 runs in a result handler, so a pull made while a
            // request is in flight is ignored.
            if (!isResh && !isupResh) {
                num = 1;
                if (list != null) {
                    // The list is emptied and shown empty before the request, because onNext
                    // appends to list rather than replacing it.
                    list.clear();
                    if (mAdapter != null) {
                        mAdapter.updateListView(list);
                    }
                }
                isResh = true;
                getResult();
            }
        }

        @Override
        public void onLoadMore() {
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                OtherZhengJianLB.this.finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Uses request code 0. onActivityResult ignores the request code and reacts only
                // to result code 1.
                Intent intent = new Intent(OtherZhengJianLB.this,AddorEditOtherZhengShu.class);
                intent.putExtra("type",getIntent().getStringExtra("type"));
                intent.putExtra("personInformation",personInformation);
                // "添加" opens the child screen in add mode, as opposed to "详情", which is sent for
                // an existing item.
                intent.putExtra("edit","添加");
                intent.putExtra("state",state);
                startActivityForResult(intent,0);
                break;
            default:
                break;
        }
    }


    /**
     * Opens the clicked record in "详情" mode, passing the ListBean and its position. The caller's
     * original "edit" value is forwarded separately as "edit1".
     */
    private class lv_yusuanListOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent111 = new Intent(OtherZhengJianLB.this,
                    AddorEditOtherZhengShu.class);
            intent111.putExtra("info", (Serializable) list.get(position));
            intent111.putExtra("personInformation", personInformation);
            if (info1 != null) {
                intent111.putExtra("info1",info1);
            }
            intent111.putExtra("state",state);
            intent111.putExtra("pos", position);
            intent111.putExtra("type",getIntent().getStringExtra("type"));
            intent111.putExtra("edit1",getIntent().getStringExtra("edit"));
            intent111.putExtra("edit", "详情");
            startActivityForResult(intent111, 0);

        }
    }

    /**
     * Clears the in-flight flag set by onRefresh; it runs after both success and failure.
     */
    private void init1() {
        if (isResh) {
            isResh = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 means the child screen changed the Singleton data. The list is re-read
        // using the same state test that getViewUi applies.
        if (resultCode == 1) {
            list =null;
            if (state != null && state.equals("zc")) {
                Singleton.getInstance();
                list= Singleton.getOtherzs_info();
            }else {
                Singleton.getInstance();
                list= Singleton.getOtherzs_SPinfo();
            }
            if (mAdapter != null) {
                mAdapter.updateListView(list);
            }
        }
    }

}
