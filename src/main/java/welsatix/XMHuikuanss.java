/*
 * Lets the user choose a project and then opens the repayment list for it. Tapping the project
 * label fetches project names and IDs over SOAP on an IO thread, using the person's ID and QXDM
 * code. On the main thread it fills two parallel arrays and offers them in a single-choice dialog.
 * Choosing an entry sets the label and projectid. The search button then starts XMHuikuanLB with
 * the project name, ID, person and the forwarded "info" extra. The dialog builder is kept so later
 * taps reopen the same list without another request.
 */
package welsatix;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * 搜索界面
 */
public class XMHuikuanss extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.XMHK_ProjectName)
    TextView XMHK_ProjectName;
    @InjectView(R.id.XMHK_search)
    Button XMHK_search;

    /**
     * Stays empty until a project is picked in the dialog. The search button refuses to continue
     * while it is empty.
     */
    private String projectid = "";

    private int mAlpha;
    private int mColor;
    private MyProgressDialog progressDialog;
    private ListBean personInformation2;
    /**
     * arr holds project names and arr1 the matching IDs at the same index. Both are rebuilt
     * together in onNext.
     */
    private String[] arr;
    private String[] arr1;
    /**
     * Created only when a fetch returns at least one project, and reused on later taps.
     */
    AlertDialog.Builder builderPjName;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiangmuhuikuansousuo_layout);
        init();
    }

    private void init() {

        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        ButterKnife.inject(this);
        // This screen never shows the add button.
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText(getIntent().getStringExtra("Message"));
        // Supplies the RYID and QXDM values for the project request. It is forwarded to the list
        // screen as "person".
        personInformation2 = ((ListBean)getIntent().getSerializableExtra("personInformation1"));

    }
    @OnClick({R.id.iv_title_back,R.id.XMHK_ProjectName,R.id.XMHK_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.XMHK_ProjectName:
                // If builderPjName is null, the || stops before reading arr. The builder exists
                // only after a non-empty fetch, so a built dialog is reopened and otherwise the
                // names are fetched again.
                if (builderPjName==null || arr.length<=0)
                    getProjectName();
                else
                    builderPjName.show();
                break;
            case R.id.XMHK_search:
                // With no project chosen, only a "请选择项目" toast is shown and nothing is started.
                if (projectid.equals("")){
                    Toast.makeText(this,"请选择项目",Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(this,XMHuikuanLB.class);//跳转到项目回款列表
                    intent.putExtra("projectName",XMHK_ProjectName.getText().toString());
                    intent.putExtra("projectID",projectid);
                    intent.putExtra("person",personInformation2);
                    // Passes this screen's own "info" extra on unchanged. XMHuikuanLB reads it to
                    // decide whether to show its add button.
                    intent.putExtra("info",getIntent().getSerializableExtra("info"));
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * Requests the projects visible to the current person and opens the chooser dialog when any
     * come back.
     */
    private void getProjectName() {
        progressDialog = new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String QX = personInformation2.getQXDM();
                    String methodName = "GetV_PROJECT_YYXX_WithYYXXB_QXDM";
                    String soapAction = "http://tempuri.org/"+methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("RYID", personInformation2.getID());
                    rpc.addProperty("qxdm", QX);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        // On a transport failure, the error is sent and the method returns, so the
                        // envelope is not read afterwards.
                        ht.call(soapAction, envelope);
                    }
                    catch (Exception e){
                        subscriber.onError(new Exception("error", e));
                        return;
                    }
                    // A null response becomes a generic error. Otherwise the body is emitted and
                    // the stream completes.
                    if (envelope.getResponse()!=null){
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
                catch (Exception e){
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancel();
            }
            @Override
            public void onError(Throwable e) {
                cancel();
                Toast.makeText(XMHuikuanss.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNext(SoapObject result) {
                cancel();
                // Each child of the result is one project with ProjectName and ID properties. Both
                // are read into index i, which keeps arr and arr1 aligned.
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetV_PROJECT_YYXX_WithYYXXB_QXDMResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                arr = new String[propertyCount];
                arr1 = new String[propertyCount];
                SoapObject tmp;
                for (int i = 0;i<propertyCount;i++){
                    tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    // Logs every record at error level under the tag "warn".
                    Log.e("warn",tmp.toString());
                    arr[i] = tmp.getProperty("ProjectName").toString();
                    arr1[i] = tmp.getProperty("ID").toString();
                }
                // With zero projects, the dialog is not built and the "暂无数据" toast is shown
                // instead.
                if (propertyCount>0){
                    projectNameDialog();
                }else {
                    Toast.makeText(XMHuikuanss.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds and shows a single-choice list over arr. The builder is stored in builderPjName, so
     * onClick can show it again.
     */
    private void projectNameDialog() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        // -1 means no entry starts checked.
        builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Index i picks the same position in both arrays: the name goes to the label and
                // the ID to projectid.
                String val = arr[i];
                String id = arr1[i];
                projectid = id;
                XMHK_ProjectName.setText(val);
                dialogInterface.dismiss();
            }
        });
        builderPjName.show();
    }

    /**
     * Dismisses the progress dialog once and nulls the field, so the later call from onCompleted
     * does nothing.
     */
    private void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
