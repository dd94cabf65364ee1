/*
 * Search form for one project. The title comes from the "info" extra, and the project name is
 * either typed or chosen on XuanZeXiangMuActivity, whose pick comes back through onActivityResult.
 * Search starts WaiWeiTuBiao with the entered name plus the info and person extras. getProjectName
 * can also load the project list over SOAP on an IO thread and show it in a single-choice dialog.
 * That dialog reads the parallel arr and arr1 arrays filled in onNext.
 */
package lornetra;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class WaiWeiTuBiaoSS extends AppCompatActivity {

    /**
     * Menu data from the "info" extra; it supplies the title and is passed on to the search.
     */
    private Information info;
    /**
     * The person from the "person" extra; its ID is the RYID sent in the SOAP request, and it is
     * passed on to the picker and the search.
     */
    private ListBean person;
    /**
     * Project names and, in arr1, the matching IDs; entry i of each array describes the same
     * project.
     */
    private String[] arr;
    private String[] arr1;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.WW_ProjectName)
    EditText WW_ProjectName;
    @InjectView(R.id.wwsearch)
    Button wwsearch;

    /**
     * Set while the SOAP request runs; CancelPro dismisses it and sets it back to null.
     */
    private MyProgressDialog progressDialog;
    AlertDialog.Builder builderPjName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiweidanweifukuanjindusousuo_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init(){
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        // Each extra is read only when present, so info and person may stay null.
        if(getIntent().getSerializableExtra("info")!=null)
            info=( Information)getIntent().getSerializableExtra("info");
        if(getIntent().getSerializableExtra("person")!=null)
            person=( ListBean)getIntent().getSerializableExtra("person");

        if(info!=null)
            tvMainTitle.setText(info.getMenuName());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked project arrives only with result code 1077; data is then expected to carry an
        // "item" ListBean, and the cast or the call on lb fails without one.
        if(resultCode==1077){
            ListBean lb=(ListBean) data.getSerializableExtra("item");
            String ID=lb.getID();
            WW_ProjectName.setText(lb.getProjectName());
        }
    }
    @OnClick({R.id.iv_title_back,R.id.WW_ProjectName,R.id.wwsearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.WW_ProjectName://项目
                Intent intent1=new Intent(WaiWeiTuBiaoSS.this,XuanZeXiangMuActivity.class);
                intent1.putExtra("personInformation1",person);
                // Request code 0 is not checked; onActivityResult goes by the result code alone.
                startActivityForResult(intent1,0);
                break;
            case R.id.wwsearch://查询
                // The search passes the field's current text, which may be typed or picked,
                // together with info and person.
                Intent intent=new Intent(WaiWeiTuBiaoSS.this,WaiWeiTuBiao.class);
                intent.putExtra("WW_ProjectName",WW_ProjectName.getText().toString());
                intent.putExtra("info",info);
                intent.putExtra("person",person);
                startActivity(intent);
                break;
        }
    }

    private void getProjectName(){
        // The dialog is created before the request so that every subscriber callback can close it
        // through CancelPro.
        progressDialog=new MyProgressDialog(WaiWeiTuBiaoSS.this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {

            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try{
                    String methodName="Project_List_All_QXDM";
                    String soapAction="http://tempuri.org/"+methodName;
                    String nameSpace="http://tempuri.org/";
                    String endPoint= Path.get_oaPath();

                    SoapObject rpc=new SoapObject(nameSpace,methodName);
                    // Requires a non-null person; otherwise the exception is caught below and
                    // reported as "error".
                    rpc.addProperty("RYID",person.getID());

                    // SOAP 1.0 envelope; the dotNet flag makes ksoap2 encode the request the way
                    // .NET services expect.
                    SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet=true;
                    envelope.setOutputSoapObject(rpc);

                    // 10000 ms timeout for the HTTP call.
                    HttpTransportSE ht=new HttpTransportSE(endPoint,10000);
                    ht.debug=true;

                    try {
                        ht.call(soapAction,envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    // A response is emitted and the stream completed only when the envelope has a
                    // response; a null response emits nothing.
                    if(envelope.getResponse()!=null){
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    }
                }catch (Exception e){
                    // The message 服务器维护中 ("server under maintenance") is passed through unchanged;
                    // any other failure becomes a generic "error".
                    if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                        subscriber.onError(new Exception(e.getMessage()));
                    }else{
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPro();
                        // The maintenance message gets a contact-the-administrator toast; every
                        // other error is shown as 暂无数据 ("no data").
                        if(e.getMessage()!=null&&e.getMessage().equals("服务器维护中")){
                            Toast.makeText(WaiWeiTuBiaoSS.this,"获取信息失败,请联系管理员",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(WaiWeiTuBiaoSS.this,"暂无数据",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPro();
                        // Each child of this result holds one project's ProjectName and ID.
                        SoapObject get_groupInfo_listResult=(SoapObject)result.getProperty("Project_List_All_QXDMResult");
                        int number=get_groupInfo_listResult.getPropertyCount();
                        // Both arrays are sized to the child count. For example, 3 children fill
                        // indices 0–2 of each, in the same order.
                        arr=new String[number];
                        arr1=new String[number];
                        for(int i=0;i<number;i++){
                            SoapObject tmp=(SoapObject)get_groupInfo_listResult.getProperty(i);
                            Log.e("warn",tmp.toString());
                            arr[i]=tmp.getProperty("ProjectName").toString();
                            arr1[i]=tmp.getProperty("ID").toString();
                        }
                        // An empty result shows the no-data toast instead of an empty dialog.
                        if(number>0){
                            projectNameDialog();
                        }else{
                            Toast.makeText(WaiWeiTuBiaoSS.this,"暂无数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    private void projectNameDialog(){
        builderPjName=new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        // -1 preselects no entry. A tap writes arr[i] into the name field and closes the dialog at
        // once.
        builderPjName.setSingleChoiceItems(arr,-1,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String val=arr[i];
                String s=arr1[i];
                WW_ProjectName.setText(val);
                dialogInterface.dismiss();
            }
        });
        builderPjName.show();
    }
    /**
     * The null check and reset make a second call harmless; onNext and onCompleted both call this
     * for the same request.
     */
    private void CancelPro(){
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }
}
