/*
 * Screen that collects search filters for a task list: a project, a start and end date and a
 * person. It then opens the list screen with them. A project arrives either from a chooser
 * activity through onActivityResult or from a single-choice dialog filled by a SOAP call run on
 * RxJava's IO thread. The person list is fetched through WebServiceUtils on the first tap and its
 * dialog builder is cached. Names and IDs are held in parallel arrays indexed together, and each
 * choice writes a visible name plus a matching ID into paired TextViews that the search intent
 * later reads.
 */
package com.belrivia.wyp.oa;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Response;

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
import utils.WebServiceUtils;

public class JiHuaRenWuActivity extends BaseActivity {

    /**
     * These fields are null until ButterKnife.inject in onCreate fills them.
     */
    @InjectView(R.id.JHRW_ProjectName)
    TextView JHRW_ProjectName;
    @InjectView(R.id.JHRW_ProjectNameID)
    TextView JHRW_ProjectNameID;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.JHRW_StartTime)
    TextView JHRW_StartTime;
    @InjectView(R.id.JHRW_EndTime)
    TextView JHRW_EndTime;
    @InjectView(R.id.JHRW_SBRID)
    TextView JHRW_SBRID;
    @InjectView(R.id.JHRW_SBR)
    TextView JHRW_SBR;
    @InjectView(R.id.JHRW_search)
    Button JHRW_search;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    /**
     * arr/arr1 hold project names and IDs at matching indexes; arr4/arr5 do the same for people,
     * with index 0 reserved for the "全部" entry.
     */
    private String[] arr;
    private String[] arr1;
    private String[] arr4;
    private String[] arr5;

    /**
     * Each Calendar is captured once in onCreate and never changed, so its picker always opens on
     * the day the screen was created, not on the last date chosen.
     */
    private Calendar calender;
    private Calendar calender2;
    private String dateStr;// 起始时间字符串
    private String dateStr1;// 结束时间字符串

    private String month1;
    private String day1;

    private String month2;
    private String day2;
    /**
     * A non-null builder means the person list has already loaded; onClick uses this to skip
     * refetching.
     */
    AlertDialog.Builder builder;
    AlertDialog.Builder builderPjName;
    private MyProgressDialog progressDialog;
    private int mAlpha;
    private int mColor;
    private ListBean personInformation2;
    private Information info;

    /**
     * These three fields drive getAllPerson; endPoint is read from Path when the activity instance
     * is constructed, before onCreate runs.
     */
    String nameSpace = "http://tempuri.org/";
    String methodName = "GetYYXXBAll";
    String endPoint = Path.get_oaPath();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which finds the views inside it.
        setContentView(R.layout.activity_ji_hua_ren_wu);
        this.mAlpha = 0;
        this.mColor = 0xff00a4e7;
        // An alpha of 0 applies the colour to the status bar with no added darkening.
        StatusBarUtil.setColor(this, mColor, mAlpha);
        ButterKnife.inject(this);
        // Precondition: the starting intent should carry this ListBean, since the person and add
        // branches of onClick call getQXDM on it without a null check.
        personInformation2 = (ListBean) getIntent().getSerializableExtra("personInformation2");
        tvMainTitle.setText("计划任务");
        calender = Calendar.getInstance();
        calender2 = Calendar.getInstance();
        info= (Information) getIntent().getSerializableExtra("info");
        btn_add_HuaXiao.setVisibility(View.GONE);

    }

    @OnClick({R.id.JHRW_ProjectName, R.id.JHRW_StartTime, R.id.JHRW_EndTime, R.id.JHRW_SBR, R.id.JHRW_search, R.id.iv_title_back,R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.JHRW_ProjectName:
                // The current project ID goes to the chooser; its reply comes back through
                // onActivityResult with request code 0.
                intent = new Intent(this, XuanZeXiangMuNewActivity.class);
                intent.putExtra("personInformation1", personInformation2);
                intent.putExtra("jh", "jh");
                intent.putExtra("projectid",JHRW_ProjectNameID.getText().toString());
                startActivityForResult(intent, 0);
                break;
            case R.id.JHRW_StartTime:
                getStartTime();
                break;

            case R.id.JHRW_EndTime:
                endTime();
                break;
            case R.id.JHRW_SBR:// 申报人
                // When QXDM is "2" the tap does nothing, so the person field keeps whatever it
                // already shows.
                if (!personInformation2.getQXDM().equals("2")) {
                    if (builder == null) {
                        getAllPerson();
                    } else {
                        builder.show();
                    }
                }
                break;

            case R.id.JHRW_search:
                // Only the project is required; the dates and person are forwarded as empty
                // strings when unset.
                if (JHRW_ProjectName.getText().toString().equals("")) {
                    Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
                } else {

                    intent = new Intent(this, JiHuaRenWuListActivity.class);
                    intent.putExtra("XiangMu_nameID1", JHRW_ProjectNameID.getText().toString());
                    intent.putExtra("JHRW_ProjectName", JHRW_ProjectName.getText().toString());
                    intent.putExtra("XiangMu_StartTime1", JHRW_StartTime.getText().toString());
                    intent.putExtra("XiangMu_EndTime1", JHRW_EndTime.getText().toString());
                    intent.putExtra("XiangMu_PersonName1", JHRW_SBR.getText().toString());
                    intent.putExtra("XiangMu_PersonNameID1", JHRW_SBRID.getText().toString());
                    // takephoto and GZLLB are passed on from this screen's own intent unchanged.
                    intent.putExtra("takephoto", getIntent().getSerializableExtra("takephoto"));
                    intent.putExtra("person", personInformation2);
                    intent.putExtra("GZLLB", getIntent().getSerializableExtra("GZLLB"));
                    intent.putExtra("info", info);
                    startActivity(intent);

                }
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                Intent addTaskIntent = new Intent(this, RenWuXiangQing.class);
                addTaskIntent.putExtra("qx", personInformation2.getQXDM());
                addTaskIntent.putExtra("person", personInformation2);
                startActivityForResult(addTaskIntent, 0);
                break;

        }
    }


    // 获取项目名称
    private void getProjectName() {
        progressDialog = new MyProgressDialog(JiHuaRenWuActivity.this, false, "");
        // The SOAP request runs on the IO scheduler, and results are delivered on the main thread
        // so the subscriber can touch views and show toasts.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    personInformation2.getQXDM();
                    String methodName = "Project_List_All_QXDM";
                    String soapAction = "http://tempuri.org/Project_List_All_QXDM";
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("RYID", personInformation2.getID());
                    // The envelope is SOAP 1.0 with .NET-style encoding, and the transport times
                    // out after 10000 ms.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {

                        subscriber.onError(new Exception("error"));
                    }
                    // The whole response body is emitted, and onNext digs out the named result
                    // property.
                    if (envelope.getResponse() != null) {

                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // The maintenance message is kept as is, and every other failure becomes
                    // "error", so onError can pick between two toasts.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        CancelPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CancelPro();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {

                            Toast.makeText(JiHuaRenWuActivity.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {

                            Toast.makeText(JiHuaRenWuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        CancelPro();
                        // Each child is one project record. With three children, arr and arr1 each
                        // get length 3, and arr[i] pairs with arr1[i].
                        SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Project_List_All_QXDMResult");
                        int propertyCount = get_groupInfo_listResult.getPropertyCount();
                        arr = new String[propertyCount];
                        arr1 = new String[propertyCount];
                        for (int i = 0; i < propertyCount; i++) {
                            SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                            Log.e("warn", tmp.toString());
                            arr[i] = tmp.getProperty("ProjectName").toString();
                            arr1[i] = tmp.getProperty("ID").toString();
                        }
                        if (propertyCount > 0) {
                            projectNameDialog();
                        } else {
                            Toast.makeText(JiHuaRenWuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                    }

                });


    }

    private void projectNameDialog() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        // Passing -1 preselects nothing. Tapping index i writes arr1[i] and arr[i] together so the
        // ID and name stay matched.
        builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                String val = arr[i];
                String id = arr1[i];
                JHRW_ProjectNameID.setText(id);
                JHRW_ProjectName.setText(val);
                dialogInterface.dismiss();
            }

        });
        builderPjName.show();

    }

    private void getStartTime() {

        final DatePickerDialog dialog = new DatePickerDialog(JiHuaRenWuActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // monthOfYear is zero-based, hence the +1. For year Y, monthOfYear 8 and day 7,
                // the padding gives "Y-09-07".
                if (monthOfYear + 1 <= 9) {
                    month1 = "0" + (monthOfYear + 1);
                } else {
                    month1 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day1 = "0" + dayOfMonth;
                } else {
                    day1 = String.valueOf(dayOfMonth);
                }
                dateStr = String.valueOf(year) + "-" + month1 + "-" + day1;
                JHRW_StartTime.setText(dateStr);
            }
        },
                calender.get(Calendar.YEAR), // 传入年份
                calender.get(Calendar.MONTH), // 传入月份
                calender.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void endTime() {
        final DatePickerDialog dialog1 = new DatePickerDialog(JiHuaRenWuActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Same formatting as the start picker, but the parts go into separate month2/day2
                // fields so the two pickers never overwrite each other.
                if (monthOfYear + 1 <= 9) {

                    month2 = "0" + (monthOfYear + 1);
                } else {
                    month2 = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth <= 9) {
                    day2 = "0" + dayOfMonth;
                } else {
                    day2 = String.valueOf(dayOfMonth);
                }
                dateStr1 = String.valueOf(year) + "-" + month2 + "-" + day2;
                JHRW_EndTime.setText(dateStr1);

            }

        },
                calender2.get(Calendar.YEAR), // 传入年份
                calender2.get(Calendar.MONTH), // 传入月份
                calender2.get(Calendar.DAY_OF_MONTH));
        dialog1.show();

    }

    private void getAllPerson() {

        WebServiceUtils.call(endPoint, nameSpace, methodName, null, new Response() {
            @Override
            public void onSuccess(SoapObject result) {

                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetYYXXBAllResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                // Arrays are one longer than the result to keep slot 0 free. Four people give
                // length 5, filled at indexes 1 to 4.
                arr4 = new String[propertyCount + 1];
                arr5 = new String[propertyCount + 1];
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    arr5[i + 1] = tmp.getProperty("ID").toString();
                    arr4[i + 1] = tmp.getProperty("Name").toString();
                }
                // Slot 0 is "全部" with an empty ID, so picking it sends "" as the person ID on
                // search. With zero people builder stays null, so the next tap fetches again.
                if (propertyCount > 0) {
                    arr4[0] = "全部";

                    arr5[0] = "";
                    getAllPersonDialog();
                } else {
                    Toast.makeText(JiHuaRenWuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Exception e) {
                // builder is still null after a failure, so the next tap on the person field
                // retries the fetch.
                Toast.makeText(JiHuaRenWuActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }

        });

    }

    private void getAllPersonDialog() {
        // Assigning builder here is what makes later taps reuse this dialog instead of calling the
        // service again.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        builder.setSingleChoiceItems(arr4, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                String val = arr4[i];
                String id = arr5[i];
                JHRW_SBRID.setText(id);
                JHRW_SBR.setText(val);
                dialogInterface.dismiss();
            }

        });
        builder.show();

    }

    /**
     * It sets the field to null after dismissing, so a second call from onCompleted after onNext
     * does nothing.
     */
    private void CancelPro() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any started activity that returns 1077 with an "item"
        // ListBean sets the project ID and name.
        if (resultCode == 1077) {
            ListBean lb = (ListBean) data.getSerializableExtra("item");
            JHRW_ProjectNameID.setText(lb.getID());
            JHRW_ProjectName.setText(lb.getProjectName());
        }
    }
}
