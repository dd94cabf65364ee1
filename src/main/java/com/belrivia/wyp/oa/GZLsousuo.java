/*
 * Collects workload search criteria and opens the matching list screen. onCreate binds the views,
 * hides the add button, sets the title and reads the ListBean passed in as personInformation1,
 * whose QXDM value also gates the search. Tapping a date field opens a date picker that writes
 * year-month-day text with zero-padded month and day. Tapping the project field starts
 * XuanZeXiangMuNewActivity, whose result sets projectid and the shown project name. A SOAP lookup
 * that fills a single-choice dialog writes the same two values, and the search button passes all
 * criteria plus the incoming info extra and the ListBean to GZLLieBiao.
 */
package com.belrivia.wyp.oa;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import java.util.Calendar;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class GZLsousuo extends AppCompatActivity {
    /**
     * mAlpha and mColor are read only by the StatusBarUtil.setColor call in onCreate.
     */
    private int mAlpha=0;
    private int mColor=0xFF00A4E7;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.gzlss_startTime)
    TextView gzlss_startTime;
    @InjectView(R.id.gzlss_endTime)
    TextView gzlss_endTime;
    @InjectView(R.id.gzlss_person)
    EditText gzlss_person;
    @InjectView(R.id.gzlss_projectNmae)
    TextView gzlss_projectNmae;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.gzlss_search)
    Button gzlss_search;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    /**
     * QX is copied from the ListBean in onCreate, but the search check calls getQXDM() again
     * instead of reading this field.
     */
    String QX="";
    /**
     * Both calendars are taken once in onCreate and never updated, so each picker always opens on
     * the date the screen was created, not on the last date picked.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;
    private String month1;
    private String day1;
    private String dateStr1;
    private String month2;
    private String day2;
    private MyProgressDialog progressDialog;
    /**
     * arr holds project names and arr1 the matching IDs at the same index; both are rebuilt from
     * each SOAP response and read by the dialog's click handler.
     */
    private String[] arr;
    private String[] arr1;
    private ListBean personInformation1;
    /**
     * Empty means no project has been chosen, which the search rejects when QXDM is "2"; it is set
     * by the picker activity's result or by the project dialog.
     */
    private String projectid = "";
    AlertDialog.Builder builderPjName;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gzlsousuo_layout);
        StatusBarUtil.setColor(this,mColor,mAlpha);
        // inject must run after setContentView so the views exist, and before any bound field is
        // touched on the lines below.
        ButterKnife.inject(GZLsousuo.this);
        btn_add_HuaXiao.setVisibility(View.GONE);
        tvMainTitle.setText("工作量列表");
        // getSerializableExtra returns null when the extra is absent, and the next line calls
        // getQXDM on the result, so callers must supply personInformation1.
        personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation1");
        QX = personInformation1.getQXDM();
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
    }

    /**
     * Each id here also got a listener from the injector; the switch picks the action by the
     * clicked view's id.
     */
    @OnClick({R.id.iv_title_back,R.id.gzlss_projectNmae, R.id.gzlss_startTime, R.id.gzlss_endTime, R.id.gzlss_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.gzlss_projectNmae:
                // The current projectid, empty until a choice is made, goes along with the user
                // data; request code 0 is not checked when the result comes back.
                Intent intent=new Intent(this, XuanZeXiangMuNewActivity.class);
                intent.putExtra("personInformation1", personInformation1);
                intent.putExtra("projectid", projectid);
                startActivityForResult(intent,0);
                break;
            case R.id.gzlss_startTime:
                selectStartTime();
                break;

            case R.id.gzlss_endTime:
                selectEndTime();
                break;

            case R.id.gzlss_search:
                // This calls the private no-argument startActivity below, not the framework method
                // that takes an Intent.
                startActivity();
                break;
        }
    }

    private void startActivity() {
        /**
         * 权限代码为"2"时必须先选择项目
         */
        if ((personInformation1.getQXDM().equals("2")) && projectid.equals("")) {
            Toast.makeText(GZLsousuo.this, "请选择项目", Toast.LENGTH_SHORT).show();
        }else {
            // Each criterion is the current text of its view, so an unpicked date or blank person
            // name is passed as whatever the view holds; info is forwarded from this screen's own
            // starting Intent and is null if that Intent lacked it.
            Intent intent = new Intent(GZLsousuo.this, GZLLieBiao.class);
            intent.putExtra("startTime", gzlss_startTime.getText().toString());
            intent.putExtra("endTime", gzlss_endTime.getText().toString());
            intent.putExtra("name", gzlss_person.getText().toString());
            intent.putExtra("projectName", gzlss_projectNmae.getText().toString());
            intent.putExtra("projectID", projectid);
            intent.putExtra("info",getIntent().getSerializableExtra("info"));
            intent.putExtra("person", personInformation1);
            startActivity(intent);
        }

    }

    private void selectStartTime() {
      DatePickerDialog dialog=new DatePickerDialog(GZLsousuo.this, new DatePickerDialog.OnDateSetListener() {
           @Override
           public void onDateSet(DatePicker datePicker, int year, int month, int day) {
               // DatePicker months are zero-based, so month+1 is the calendar month, and values up
               // to 9 get a leading zero. For example month 0 and day 5 give "01" and "05", while
               // month 11 and day 23 give "12" and "23".
               if ( month+1<=9){
                   month1 ="0"+(month+1);
               }else {
                   month1 =String.valueOf(month+1);
               }
               if (day<=9){
                   day1="0"+day;
               }else {
                   day1= String.valueOf(day);
               }
               // The year is not padded; the text is written only to the start field.
               dateStr =String.valueOf(year)+ "-"+ month1 +"-"+day1;
               gzlss_startTime.setText(dateStr);
           }
       },calender.get(Calendar.YEAR),calender.get(Calendar.MONTH),calender.get(Calendar.DAY_OF_MONTH));
       dialog.show();
    }

    private void selectEndTime(){
        DatePickerDialog dialog1=new DatePickerDialog(GZLsousuo.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Same formatting as the start picker. month2, day2 and dateStr1 are kept apart so
                // the two pickers never overwrite each other.
                if ( month+1<=9){
                    month2 ="0"+(month+1);
                }else {
                    month2 =String.valueOf(month+1);
                }
                if (day<=9){
                    day2="0"+day;
                }else {
                    day2= String.valueOf(day);
                }
                dateStr1 =String.valueOf(year)+ "-"+ month2 +"-"+day2;
                gzlss_endTime.setText(dateStr1);
            }
        },calender2.get(Calendar.YEAR),calender2.get(Calendar.MONTH),calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();
    }

    /**
     *通过soap调用服务获取信息
     */
    private void getProjectName() {
         // Kept in a field so cancelPD can dismiss it from whichever subscriber callback runs.
         progressDialog = new MyProgressDialog(GZLsousuo.this,false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/" + methodName;
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The request calls Project_List_All_QXDM at the endpoint from Path, with the
                    // user's ID sent as RYID.
                    rpc.addProperty("RYID",personInformation1.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way a .NET service expects, with
                    // parameters qualified by the namespace.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The transport times out after 10000 milliseconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    }catch (Exception e){
                        subscriber.onError(new Exception("error"));
                    }
                    // Only a non-null response is emitted; bodyIn, the whole response body, is
                    // passed on, and onNext unwraps it by the result property name.
                    if (envelope.getResponse() != null) {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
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
                Toast.makeText(GZLsousuo.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject result_login) {
                cancelPD();
//                        获取结果
                SoapObject get_groupInfo_listResult= (SoapObject) result_login.getProperty("Project_List_All_QXDMResult");
                // Each child property is one project record; its ProjectName and ID fill arr and
                // arr1 at the same index, so a dialog choice maps back to its ID. With zero
                // records both arrays are empty and a toast is shown instead of the dialog.
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                arr = new String[propertyCount];
                arr1 = new String[propertyCount];
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn",tmp.toString());
                    arr[i] = tmp.getProperty("ProjectName").toString();
                    arr1[i] = tmp.getProperty("ID").toString();
                }
                if (propertyCount > 0) {
                    projectNameDialog();
                }else {
                    Toast.makeText(GZLsousuo.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * 项目名称的选择弹窗
     */
    private void projectNameDialog() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        // -1 preselects nothing; a tap sets projectid and the field text from the same index in
        // arr1 and arr, then closes the dialog.
        builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String val = arr[i];
                String id = arr1[i];
                projectid = id;
                gzlss_projectNmae.setText(val);
                dialogInterface.dismiss();
            }
        });
        builderPjName.show();
    }

    private void cancelPD() {
        // A second call finds the field already null and does nothing, so every callback can call
        // this without checking.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1077 is handled, and data is read only in that case, so any other
        // result, including a cancelled picker, leaves the current project unchanged; the returned
        // item supplies both the ID and the shown name.
        if (resultCode==1077){
            ListBean lb= (ListBean) data.getSerializableExtra("item");
            projectid=lb.getID();
            gzlss_projectNmae.setText(lb.getProjectName());
        }
    }
}
