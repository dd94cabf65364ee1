/*
 * Shows the repayment plans of one project as a list. It takes the project name, project ID and an
 * Information object from the launching intent. The Information object decides whether the add
 * button is shown. A SOAP request runs on an IO thread, and its reply comes back on the main
 * thread. There each record is copied into a ListBean and handed to XMHuikuanLBAdapter. The
 * progress dialog is dismissed in every callback, and the subscription is kept so onDestroy can
 * stop delivery.
 */
package welsatix;

import Adapter.XMHuikuanLBAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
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

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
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
 * 项目回款列表
 */
public class XMHuikuanLB extends AppCompatActivity{

    /**
     * Bound by ButterKnife.inject in init, so these fields are null until init has run.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    /**
     * Used only to tint the status bar in init: alpha 0 with a fixed ARGB colour.
     */
    private int mAlpha;
    private int mColor;

    @InjectView(R.id.XMHK_mListView)
    ListView XMHK_mListView;


    /**
     * Cleared at the start of every fetch and filled in onNext. The adapter receives this same
     * list instance.
     */
    private List<ListBean> list=new ArrayList<>();
    private MyProgressDialog progressDialog;
    /**
     * Comes from the "info" extra. Its btnAdd value decides whether the add button is visible.
     */
    private Information info;
    private ListBean personInformation2;
    /**
     * Set by getLieBiao so onDestroy can unsubscribe and stop callbacks reaching a destroyed
     * activity.
     */
    private Subscription subscription;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before init, because ButterKnife.inject looks up the bound
        // views in it.
        setContentView(R.layout.xiangmuhuikuanliebiao_layout);
        init();
    }

    private void init() {

        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must precede every use of the bound fields below.
        ButterKnife.inject(this);
        tvMainTitle.setText(getIntent().getStringExtra("projectName"));
        personInformation2 = ((ListBean)getIntent().getSerializableExtra("person"));
        info = ((Information)getIntent().getSerializableExtra("info"));
        // Requires the "info" extra to be present. Only the exact string "1" keeps the button and
        // labels it; any other value sets it GONE, so it takes no space.
        if (info.getBtnAdd().equals("1")){
            btn_add_HuaXiao.setText("添加回款");
        }else {
            btn_add_HuaXiao.setVisibility(View.GONE);
        }
        getLieBiao();
    }
    /**
     * Bound to both the back and add button IDs, but only the back button has a case. It closes
     * this activity and returns to the screen that started it.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * Fetches the repayment plans for the intent's projectID and fills the list view. Request,
     * parsing and display are chained through one RxJava Observable.
     */
    private void getLieBiao() {
        progressDialog = new MyProgressDialog(this, false, "");
        // Emptied first so a repeated fetch does not append to the previous rows.
        list.clear();
        // Because of subscribeOn(Schedulers.io()) below, this body runs off the main thread. The
        // subscriber callbacks run on the main thread because of observeOn.
        subscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_HuiKuanPlan_search";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String soapAction = nameSpace+methodName;
                    SoapObject rpc = new SoapObject(nameSpace,methodName);
                    // The search screen puts this ID into the intent.
                    rpc.addProperty("projectID",getIntent().getStringExtra("projectID"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // The dotNet flag makes ksoap2 serialize the request in the form a .NET web
                    // service expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The request times out after 10000 milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction,envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    // A null response is reported as an error. Otherwise the whole body is emitted
                    // and then completed, so onNext always runs before onCompleted.
                    if (envelope.getResponse()!=null){
                        SoapObject soapResult = (SoapObject)envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    }else {
                        subscriber.onError(new Exception("error"));
                    }
                }catch (Exception e){
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                CancelPD();
            }
            @Override
            public void onError(Throwable e) {
                CancelPD();
                // Every failure, whether network, empty response or exception, shows the same
                // "暂无数据" toast.
                Toast.makeText(XMHuikuanLB.this,"暂无数据", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNext(SoapObject result) {
                CancelPD();
                // The result property holds one child object per plan. A count of 0 leaves the
                // list empty and still installs an empty adapter.
                SoapObject get_info_listResult = (SoapObject)result.getProperty("Project_HuiKuanPlan_searchResult");
                int propertyCount = get_info_listResult.getPropertyCount();
                for (int i=0;i<propertyCount;i++){
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject)get_info_listResult.getProperty(i);
                    // ID is copied as is; only the fields below are checked for the anyType{}
                    // text.
                    lb.setID(soap2.getProperty("ID").toString());
                    // A property whose text is anyType{} is stored as an empty string, so the
                    // adapter never shows that placeholder. The same rule is repeated for each
                    // optional field below.
                    if (!soap2.getProperty("ProjectID").toString().equals("anyType{}")){
                        lb.setProjectID(soap2.getProperty("ProjectID").toString());
                    }
                    else {
                        lb.setProjectID("");
                    }
                    if (!soap2.getProperty("HK_PlanName").toString().equals("anyType{}")){
                        lb.setHK_PlanName(soap2.getProperty("HK_PlanName").toString());
                    }
                    else {
                        lb.setHK_PlanName("");
                    }
                    if (!soap2.getProperty("HK_Time").toString().equals("anyType{}")){
                        String time = soap2.getProperty("HK_Time").toString();
                        // Every T is replaced with a space, so a timestamp written as dayTtime is
                        // displayed as "day time".
                        if (time.contains("T")){
                            time = time.replaceAll("T"," ");
                        }
                        lb.setHK_Time(time);
                    }
                    else {
                        lb.setHK_Time("");
                    }
                    if (!soap2.getProperty("HK_Money").toString().equals("anyType{}")){
                        lb.setHK_Money(soap2.getProperty("HK_Money").toString());
                    }
                    else {
                        lb.setHK_Money("");
                    }
                    if (!soap2.getProperty("HK_User").toString().equals("anyType{}")){
                        lb.setHK_User(soap2.getProperty("HK_User").toString());
                    }
                    else {
                        lb.setHK_User("");
                    }
                    if (!soap2.getProperty("op_user").toString().equals("anyType{}")){
                        lb.setOp_user(soap2.getProperty("op_user").toString());
                    }
                    else {
                        lb.setOp_user("");
                    }
                    if (!soap2.getProperty("op_time").toString().equals("anyType{}")){
                        lb.setOp_time(soap2.getProperty("op_time").toString());
                    }
                    else {
                        lb.setOp_time("");
                    }
                    if (!soap2.getProperty("Name").toString().equals("anyType{}")){
                        lb.setName(soap2.getProperty("Name").toString());
                    }
                    else {
                        lb.setName("");
                    }
                    if (!soap2.getProperty("ProjectName").toString().equals("anyType{}")){
                        lb.setProjectName(soap2.getProperty("ProjectName").toString());
                    }
                    else {
                        lb.setProjectName("");
                    }
                    list.add(lb);
                }
                // A new adapter is built after each successful fetch, replacing any earlier one.
                XMHuikuanLBAdapter Adapter = new XMHuikuanLBAdapter(XMHuikuanLB.this,list);
                XMHK_mListView.setAdapter(Adapter);

            }
        });
    }
    @Override
    protected void onDestroy() {
        // Guards the case where no subscription was ever stored.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
    /**
     * Dismisses the dialog and nulls the field, so a second call, for example onNext followed by
     * onCompleted, does nothing.
     */
    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
