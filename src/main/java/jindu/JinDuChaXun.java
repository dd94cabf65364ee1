/*
 * Shows the progress-query start screen: the title comes from the passed menu info, and the user
 * picks a project and then opens the progress list for it. Tapping the project name runs a SOAP
 * call for the person's ID on an io thread and fills two parallel arrays of names and IDs. It then
 * shows a single-choice dialog whose pick sets the displayed name and proID. Search needs both
 * before it starts JinDuLb. The builder is kept, so later taps reopen the same list without
 * another call, and onDestroy drops any pending call.
 */
package jindu;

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

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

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
 * 进度查询 主界面
 */
public class JinDuChaXun extends AppCompatActivity {


    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;


    @InjectView(R.id.JHCX_search)
    Button JHCX_search;
    @InjectView(R.id.JHCX_ProjectName)
    TextView JHCX_ProjectName;


    /**
     * Set from the "person" extra; its ID is sent as RYID when the project list is fetched.
     */
    private ListBean person;
    /**
     * Set from the "info" extra; supplies the title and is passed on to JinDuLb.
     */
    private Information info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jinduchaxun_layout);

        // Must run after setContentView so the ids can be found; init already relies on the
        // injected fields.
        ButterKnife.inject(JinDuChaXun.this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late result from showing dialogs or toasts on a finished activity.
        if (projectNameSubscription != null) {
            projectNameSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void init() {
        //设置主界面 标题
        btn_add_HuaXiao.setVisibility(View.GONE);
        // Title stays empty unless an "info" extra is present.
        tvMainTitle.setText("");


        //获取信息
        if (getIntent().getSerializableExtra("person") != null) {
            person = (ListBean) getIntent().getSerializableExtra("person");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
            tvMainTitle.setText(info.getMenuName());

        }


    }


    @OnClick({R.id.iv_title_back, R.id.JHCX_search, R.id.JHCX_ProjectName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                this.finish();
                break;

            case R.id.JHCX_ProjectName:
                // builderPjName is only created after a load returned at least one project, so
                // later taps reuse that list; otherwise the list is fetched again.
                if (builderPjName != null && arr.length > 0) {
                    builderPjName.show();
                } else {
                    getProjectName();
                }
                break;
            case R.id.JHCX_search:
                // proID starts as "" and is set only by choosing in the dialog, so search needs a
                // real choice, not just text.
                if (!JHCX_ProjectName.getText().toString().equals("") && !proID.equals("")) {
                    Intent intent = new Intent(JinDuChaXun.this, JinDuLb.class);
                    intent.putExtra("Project_ID", proID);
                    intent.putExtra("info", info);
                    intent.putExtra("proName", JHCX_ProjectName.getText().toString());
                    startActivity(intent);
                }else {
                    Toast.makeText(JinDuChaXun.this, "请选择项目", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    private MyProgressDialog progressDialog;
    private Subscription projectNameSubscription;


    private void getProjectName() {

        // Cancelled through GongGongLei.cancelPD in both onError and onNext.
        progressDialog = new MyProgressDialog(JinDuChaXun.this, false, "");

        // The SOAP call runs on the io scheduler and the subscriber's callbacks run on the main
        // thread, where they may touch views.
        projectNameSubscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_List_KanCha_All_QXDM";
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace,
                            methodName);
                    rpc.addProperty("RYID", person.getID());


                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request for a .NET-style service.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Connection timeout of 10000 ms.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // An empty result comes back as the text "anyType{}" and is reported as no
                        // data.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            //发出查询结果为空
                            subscriber.onError(new Exception("无数据"));
                        } else {

                            // The whole body is emitted; onNext takes the Result property out of
                            // it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the exact maintenance message is kept; every other failure becomes
                    // "error", so onError sees just three messages.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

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
                        GongGongLei.cancelPD(progressDialog);
                        // Maintenance becomes a contact-the-administrator toast, "无数据" a no-data
                        // toast, and anything else a generic failure toast.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(JinDuChaXun.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("无数据")) {
                            Toast.makeText(JinDuChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(JinDuChaXun.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject object = result;

                        SoapObject get_groupInfo_listResult = (SoapObject) object.getProperty("Project_List_KanCha_All_QXDMResult");
                        // Each child is one project. arr holds names and arr1 IDs at the same
                        // index, so with count 3, picking row 1 shows arr[1] and stores arr1[1].
                        int count = get_groupInfo_listResult.getPropertyCount();
                        arr = new String[count];
                        arr1 = new String[count];
                        for (int i = 0; i < count; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn", tmp.toString());
                            arr[i] = GongGongLei.getData(tmp.getProperty("ProjectName"));
                            arr1[i] = GongGongLei.getData(tmp.getProperty("ID"));

                        }

                        // With zero projects no dialog is built, so builderPjName keeps its old
                        // value.
                        if (count > 0) {
                            projectNameDialog();
                        } else {
                            Toast.makeText(JinDuChaXun.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }


    /**
     * Displayed project names, indexed like arr1.
     */
    private String[] arr;
    /**
     * Project IDs, indexed like arr.
     */
    private String[] arr1;
    private String proID = "";
    AlertDialog.Builder builderPjName;

    private void projectNameDialog() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");

        // Checked item -1 means no row is preselected.
        builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String val = arr[which];
                // Name and ID are set together from the same index, which keeps the text and proID
                // in step for search.
                proID = arr1[which];
                JHCX_ProjectName.setText(val);
                dialog.dismiss();
            }
        });


        builderPjName.show();


    }

}
