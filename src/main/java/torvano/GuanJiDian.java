/*
 * Shows the chart key points or annotations for one plan and date, and lets the user add or edit
 * them. init reads the project, plan name (JHName), date (Time), user and GJD settings from the
 * intent. getTop then fetches every point for the project over SOAP on an io thread, and on the
 * main thread keeps only rows whose date and plan name match. Adding, or tapping a row, opens
 * GuanJianDianXiuGai with request code 0; a result code of 1 sets isChange, clears the list and
 * reloads. Leaving by the back button or back key broadcasts a refresh request when isChange is
 * set.
 */
package torvano;

import Adapter.GuanJiDianAda;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Get_ChartPointJH;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 生成图表的关键点界面
 */
public class GuanJiDian extends AppCompatActivity {

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;//添加按钮

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.GJD_mListView)
    ListView GJD_mListView;


    private MyProgressDialog progressDialog;
    /**
     * Holds the subscription of the latest getTop call; each call replaces it, and onDestroy
     * unsubscribes it.
     */
    private Subscription subscription;
    private ListBean person;
    /**
     * Settings passed in by the launching screen: its btnAdd value decides whether the add button
     * shows, and it is forwarded to the editor in both add and edit mode.
     */
    private Information GJD;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guanjiandian_layout);
        // Views are bound after setContentView and before init, because init reads and writes the
        // bound views.
        ButterKnife.inject(this);
        //透明状态栏
        init();
    }

private int mAlpha;
private int mColor;

    private void init() {
        // 设置状态栏颜色，透明度为0（完全透明）
        mAlpha = 0;
        // 0xff000000 + 0x0000A4E7 = 0xFF00A4E7: the top byte FF is full opacity and the low three
        // bytes carry the RGB value.
        mColor = 0xff000000 + 0x0000A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        person = (ListBean) getIntent().getSerializableExtra("person");
        GJD = (Information) getIntent().getSerializableExtra("GJD");
        // The add button shows only when GJD exists and its btnAdd is "1"; in every other case it
        // is removed from the layout with GONE.
        if (GJD != null && GJD.getBtnAdd().equals("1")) {
            btn_add_HuaXiao.setText("添加");
        } else {
            btn_add_HuaXiao.setVisibility(View.GONE);
        }
        tvMainTitle.setText("关键点或批注");
        // JHNAME and TIME must be set before getTop runs, since onNext filters rows by them.
        JHNAME = getIntent().getStringExtra("JHName");
        TIME = getIntent().getStringExtra("Time");
        getTop();
    }


    /**
     * 数据有修改时，返回时通知主页面刷新
     */
    private boolean isChange = false;

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // isChange becomes true once an editor has returned result code 1; the broadcast
                // lets the main page refresh before this screen closes.
                if (isChange) {
                    //通知载体主页面刷新数据
                    Intent fanhui_intent = new Intent();
                    fanhui_intent.setAction("com.neter.broadcast.receiver.fanhuizhuye");
                    fanhui_intent.putExtra("resultCode", "00");
                    sendBroadcast(fanhui_intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.btn_add_HuaXiao:
                //新增关键点
                Intent intent = new Intent(GuanJiDian.this, GuanJianDianXiuGai.class);
                // Add mode sends TIME as lb1 and "添加" as add, while row edits send the row as lb
                // and "修改"; both use request code 0, and onActivityResult checks only the result
                // code.
                intent.putExtra("lb1", TIME);
                intent.putExtra("add", "添加");
                intent.putExtra("GJD", GJD);
                intent.putExtra("projectid", getIntent().getStringExtra("projectid"));
                intent.putExtra("person", person);
                startActivityForResult(intent, 0);
                break;
        }
    }

    private String JHNAME = "";
    private String TIME = "";
    /**
     * Filtered points shown by the adapter; the same list object is passed to GuanJiDianAda and
     * read on item taps, and it must be cleared before each reload because getTop only appends.
     */
    private List<Get_ChartPointJH> list = new ArrayList<>();
    /**
     * Null until the first successful load; its state decides whether onNext builds the list view
     * or refreshes it.
     */
    GuanJiDianAda Adapter = null;

    private void getTop() {
        // Dismissed by cancelPro from onError or onNext; onCompleted leaves it alone.
        progressDialog = new MyProgressDialog(this, false, "");
        // The OnSubscribe body runs on Schedulers.io() and the Subscriber on the main thread, so
        // filling list and updating the adapter happen on the UI thread.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Get_ChartPointJH";
                    // The endpoint comes from Path.get_oaPath(); the SOAP action is the namespace
                    // followed by the method name.
                    final String endPoint = Path.get_oaPath();
                    String soapAction = nameSpace + methodName;
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ProjectID", getIntent().getStringExtra("projectid"));
                    rpc.addProperty("Type", "");

                    Log.e("warn", getIntent().getStringExtra("projectid"));
                    // A SOAP 1.0 envelope with dotNet set, so ksoap2 writes the request properties
                    // in the form a .NET service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
                    //设置是否调用的是.Net开发的WebService
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // Timeout of 10000 ms; debug makes the transport keep the raw request and
                    // response text.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response, or the empty-object text anyType{}, counts as no data;
                    // every failure path here emits Exception("error"), which onError turns into
                    // the 暂无数据 toast.
                    if (envelope.getResponse() == null) {
                        subscriber.onError(new Exception("error"));
                    } else if (envelope.getResponse().equals("anyType{}")) {
                        subscriber.onError(new Exception("error"));
                    } else {
                        // The whole body, not getResponse(), is passed on; onNext reads its
                        // Get_ChartPointJHResult property.
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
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
                        cancelPro();
                        Toast.makeText(GuanJiDian.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject soapObject1) {
                        cancelPro();
                        Log.e("warn", soapObject1.toString());
                        // An empty body prints as anyType{} and shows 暂无数据 without touching the
                        // list.
                        if (!soapObject1.toString().equals("anyType{}")) {

                            SoapObject get_info_listResult = (SoapObject) soapObject1.getProperty("Get_ChartPointJHResult");
                            int propertyCount1 = get_info_listResult.getPropertyCount();
                            // get_info_listResult holds one child SoapObject per point, read by
                            // index.
                            for (int i = 0; i < propertyCount1; i += 1) {
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                // A row is kept only when its P_Date, with the literal T00:00:00
                                // removed, equals TIME and its JHName equals JHNAME; a date with
                                // any other time part keeps its suffix and never matches.
                                if (soap2.getProperty("P_Date").toString().replace("T00:00:00", "").equals(TIME) && JHNAME.equals(soap2.getProperty("JHName").toString())) {
                                    Get_ChartPointJH get_chartPointJH = new Get_ChartPointJH();
                                    // Each property that prints as anyType{} (ksoap2's text for an
                                    // empty element) is stored as "", so the bean holds only
                                    // strings; P_Date and P_SBSJ also lose the T00:00:00 suffix.
                                    if (soap2.getProperty("ID").toString().equals("anyType{}")) {
                                        get_chartPointJH.setID("");
                                    } else {
                                        get_chartPointJH.setID(soap2.getProperty("ID").toString());
                                    }
                                    if (soap2.getProperty("P_Date").toString().equals("anyType{}")) {
                                        get_chartPointJH.setP_Date("");
                                    } else {
                                        get_chartPointJH.setP_Date(soap2.getProperty("P_Date").toString().replace("T00:00:00", ""));
                                    }
                                    Log.e("warn", soap2.toString());
                                    if (soap2.getProperty("P_Value").toString().equals("anyType{}")) {
                                        get_chartPointJH.setP_Value("");
                                    } else {
                                        get_chartPointJH.setP_Value(soap2.getProperty("P_Value").toString());
                                    }
                                    if (soap2.getProperty("ProjectID").toString().equals("anyType{}")) {
                                        get_chartPointJH.setProjectID("");
                                    } else {
                                        get_chartPointJH.setProjectID(soap2.getProperty("ProjectID").toString());
                                    }
                                    if (soap2.getProperty("P_SBRY").toString().equals("anyType{}")) {
                                        get_chartPointJH.setP_SBRY("");
                                    } else {
                                        get_chartPointJH.setP_SBRY(soap2.getProperty("P_SBRY").toString());
                                    }
                                    if (soap2.getProperty("P_SBSJ").toString().equals("anyType{}")) {
                                        get_chartPointJH.setP_SBSJ("");
                                    } else {
                                        get_chartPointJH.setP_SBSJ(soap2.getProperty("P_SBSJ").toString().replace("T00:00:00", ""));
                                    }
                                    if (soap2.getProperty("JH_ID").toString().equals("anyType{}")) {
                                        get_chartPointJH.setJH_ID("");
                                    } else {
                                        get_chartPointJH.setJH_ID(soap2.getProperty("JH_ID").toString());
                                    }
                                    if (soap2.getProperty("P_Type").toString().equals("anyType{}")) {
                                        get_chartPointJH.setP_Type("");
                                    } else {
                                        get_chartPointJH.setP_Type(soap2.getProperty("P_Type").toString());
                                    }
                                    if (soap2.getProperty("P_State").toString().equals("anyType{}")) {
                                        get_chartPointJH.setP_State("");
                                    } else {
                                        get_chartPointJH.setP_State(soap2.getProperty("P_State").toString());
                                    }

                                    if (soap2.getProperty("JHName").toString().equals("anyType{}")) {
                                        get_chartPointJH.setJHName("");
                                    } else {
                                        get_chartPointJH.setJHName(soap2.getProperty("JHName").toString());
                                    }
                                    if (soap2.getProperty("ProjectName").toString().equals("anyType{}")) {
                                        get_chartPointJH.setProjectName("");
                                    } else {
                                        get_chartPointJH.setProjectName(soap2.getProperty("ProjectName").toString());
                                    }
                                    if (soap2.getProperty("YYXXBID").toString().equals("anyType{}")) {
                                        get_chartPointJH.setYYXXBID("");
                                    } else {
                                        get_chartPointJH.setYYXXBID(soap2.getProperty("YYXXBID").toString());
                                    }
                                    list.add(get_chartPointJH);
                                }
                            }
                // The adapter and item listener are made on the first successful load only; later
                // loads reuse them and hand the refilled list to updateListView.
                if (Adapter==null){
                            Adapter = new GuanJiDianAda(GuanJiDian.this, list);
                            GJD_mListView.setAdapter(Adapter);
                            GJD_mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(GuanJiDian.this, GuanJianDianXiuGai.class);
                                    // position indexes list directly, so list and the adapter's
                                    // rows must stay in the same order.
                                    intent.putExtra("lb", (Serializable) list.get(position));
                                    intent.putExtra("add", "修改");
                                    intent.putExtra("person", person);
                                    intent.putExtra("GJD", GJD);
                                    startActivityForResult(intent, 0);
                                }
                            });
                }else {
                    Adapter.updateListView(list);
                }
                        }else {
                            Toast.makeText(GuanJiDian.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Setting the field to null after dismiss makes a second call a no-op.
     */
    private void cancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the main-thread callbacks from reaching views and toasts after the
        // activity is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 marks a successful change; any other code, including a cancelled editor,
        // leaves the list as it is.
        if (resultCode == 1) {
            //表示成功返回的数据
            isChange = true;
            // The list is emptied and the adapter told at once, so stale rows disappear before
            // getTop appends the fresh ones.
            list.clear();
            if (Adapter != null) {
                Adapter.updateListView(list);
            }
            Log.e("warn", "1111111111111111111111111111");
            getTop();//自动刷新数据
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same exit as the back button, but the key event still goes on to super after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChange) {
                //通知载体主页面刷新数据
                Intent fanhui_intent = new Intent();
                fanhui_intent.setAction("com.neter.broadcast.receiver.fanhuizhuye");
                fanhui_intent.putExtra("resultCode", "00");
                sendBroadcast(fanhui_intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
