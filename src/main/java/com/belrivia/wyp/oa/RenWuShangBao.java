/*
 * Screen for reporting workload: it lists departments from a SOAP service, lets the user pick a
 * sub-department from a drop-down popup, loads that department's users into a multi-choice dialog,
 * and posts a record built from the form. Each web call runs on an io thread through RxJava and
 * delivers its result on the main thread, where it is parsed and written into views. The views
 * carry state from step to step: sb_mingchengID holds the parent id for the sub-department query,
 * and sb_name and sb_mingchengID2 hold the chosen user names and ids that the submit reads. The
 * intent must carry the extras "ID" and "person1", because both are dereferenced.
 */
package com.belrivia.wyp.oa;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.zhuCe_POPListView;
import bean.zhuCe_POPListviewAdapter;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import zenrovan.RWXXBinfo;

import utils.MyProgressDialog;

/**
 * Implements the item listener so taps on rows of the department popup land in onItemClick.
 */
public class RenWuShangBao extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private PopupWindow popupWindow;
    /**
     * Taken from the intent extra "ID" and sent as property 7 of the report.
     */
    private String id;
    @InjectView(R.id.sb_mingcheng)
    TextView sb_mingcheng;
    private MyProgressDialog progressDialog;
    @InjectView(R.id.sb_mingchengID)
    TextView sb_mingchengID;
    @InjectView(R.id.iv_title_back)
    ImageView iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.sb_mingchengID2)
    TextView sb_mingchengID2;
    /**
     * First comma-separated part of the "person1" extra, sent as property 5 of the report.
     */
    private String sb_id;
    @InjectView(R.id.sb_name)
    TextView sb_name;
    @InjectView(R.id.sb_rs)
    EditText sb_rs;
    @InjectView(R.id.bz3)
    EditText et_bz3;
    @InjectView(R.id.ShangBao)
    Button ShangBao;
    /**
     * Holds the most recent department list; the startup load and the popup load both overwrite
     * it.
     */
    private SoapObject get_info_listResult;
    private SoapObject get_info_listResult2;
    @InjectView(R.id.sb_rwsl)
    EditText sb_rwsl;
    private String person1;
    private RWXXBinfo rwxxBinfo;
    /**
     * All parts of "person1" split on commas; only index 0 is read.
     */
    private String[] person11;
    /**
     * Ids (arr1_sb) and names (arr_sb) from the startup department load, index-aligned.
     */
    private String[] arr1_sb;
    private String[] arr_sb;
    private String[] split_sb;
    /**
     * Names (arr_sb1) and ids (arr1_sb1) of the sub-departments shown in the popup, in popup row
     * order; onItemClick indexes arr1_sb1 by the tapped position.
     */
    private String[] arr1_sb1;
    private String[] arr_sb1;
    private String[] split_sb1;
    /**
     * Names (arr_sb2) and ids (arr1_sb2) of the users shown in the multi-choice dialog,
     * index-aligned with selected.
     */
    private String[] arr_sb2;
    private String[] arr1_sb2;
    private String[] split_sb2;
    /**
     * Checked state of each user row; the dialog writes taps into this same array, and the confirm
     * button reads it.
     */
    private boolean[] selected;
    // The department and user loads, cancelled in onDestroy so a late answer does not reach
    // a finished screen.
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_wu_shang_bao);
        ButterKnife.inject(this);
        tvMainTitle.setText("工作量上报");
        // Reading "person1" and splitting it at once means a missing extra throws during creation.
        id=getIntent().getStringExtra("ID");
        person1=getIntent().getStringExtra("person1");
        person11=person1.split(",");
        sb_id=person11[0];
        progressDialog = new MyProgressDialog(this, false, "");
        // Startup load of the departments under pid "0"; the callbacks below fill sb_mingcheng and
        // sb_mingchengID, which the popup load later reads.
        subscriptions.add(Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    //调用的方法名称
                    String methodName = "DepartmentList";
                    //EndPoint
                    String endPoint = Path.get_oaPath();
                    //SOAP Action
                    String soapAction = "http://tempuri.org/DepartmentList";
                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //设置需调用WebService接口需要传入的参数
                    rpc.addProperty("pid", "0");
                    //生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request the way .NET web services expect,
                    // with namespace-qualified parameters.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is given in milliseconds, so a stalled call fails after 10
                    // seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    //获取返回的数据
                    SoapObject object = (SoapObject) envelope.getResponse();
                    // An empty response is sent as an error, so the user sees the "暂无数据" toast
                    // instead of an empty list.
                    if (object.getPropertyCount() == 0) {
                        subscriber.onError(new Exception("error"));
                    } else if (object.getPropertyCount() > 0) {
                        // The whole body is passed on, not the response object, so onNext still
                        // has to unwrap DepartmentListResult.
                        SoapObject detail = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(detail);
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
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        Toast.makeText(RenWuShangBao.this,"暂无数据",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(SoapObject material_list_detail) {
                        progressDialog.dismiss();
                        Log.i("warn", material_list_detail.toString());
                        // Each child of this result is one department record.
                        get_info_listResult = (SoapObject) material_list_detail.getProperty("DepartmentListResult");
                        int count = get_info_listResult.getPropertyCount();
                        arr_sb = new String[count];
                        arr1_sb = new String[count];
                        for (int i = 0; i < count; i++) {
                            // Parses the printed form of the record; for "D{A=5; B=Sales; }" the
                            // slice between the first "{" and two characters before the last "}"
                            // is "A=5; B=Sales". That drops the trailing "; " so the split yields
                            // no empty last entry.
                            String content = get_info_listResult.getProperty(i).toString();
                            String d2 = content.substring(content.indexOf("{") + 1, content.lastIndexOf("}") - 2);
                            Log.i("warn", d2);
                            split_sb = d2.split(";");
                            for (int j = 0; j < split_sb.length; j++) {
                                // Keeps the text after the first "=", so " B=Sales" becomes
                                // "Sales" and "A=5" becomes "5"; the space before the field name
                                // falls away with it.
                                split_sb[j] = split_sb[j].substring(split_sb[j].indexOf("=") + 1);
                            }
                            Log.i("warn", split_sb[1]);
                            // Field 1 of each record is the shown name and field 0 is the id.
                            arr_sb[i] = split_sb[1];
                            arr1_sb[i] = split_sb[0];

                            // Overwritten on every pass, so after the loop the views show the last
                            // department, and its id becomes the pid for the popup query.
                            sb_mingcheng.setText(split_sb[1]);
                            sb_mingchengID.setText(arr1_sb[i]);
                        }
                    }
                }));
    }


    /**
     * Bound to three views by the view injector; the switch picks the action by view id.
     */
    @OnClick({R.id.iv_title_back, R.id.sb_mingcheng,R.id.ShangBao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ShangBao:
                // "人员列表" is the text sb_name keeps until the user dialog sets names, so it stands
                // for no people chosen.
                if (sb_name.getText().toString().equals("人员列表")) {
                    Toast.makeText(this,"请添加人员",Toast.LENGTH_SHORT).show();
                } else if (sb_rs.getText().toString().equals("")) {
                    Toast.makeText(this,"请添加人员数量",Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the report on an io thread; on success the screen closes, otherwise
                    // the server's text or an error is shown.
                    Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            try {
                                String nameSpace = "http://tempuri.org/";
                                //调用的方法名称
                                String methodName = "RWXXB_Add";
                                //EndPoint
                                String endPoint = Path.get_oaPath();
                                //SOAP Action
                                String soapAction = "http://tempuri.org/RWXXB_Add";

                                rwxxBinfo = new RWXXBinfo();

                                // The indices follow RWXXBinfo's own property order; index 0 is
                                // sent empty and index 6 is not set here.
                                rwxxBinfo.setProperty(0,"");
                                rwxxBinfo.setProperty(1,sb_rwsl.getText());
                                rwxxBinfo.setProperty(2,sb_rs.getText());
                                rwxxBinfo .setProperty(3,sb_name.getText().toString());
                                rwxxBinfo .setProperty(4,et_bz3.getText().toString());
                                rwxxBinfo .setProperty(5,sb_id.toString());
                                rwxxBinfo .setProperty(7,id.toString());
                                // Comma-joined ids of the chosen users, as written by the dialog's
                                // confirm button.
                                rwxxBinfo.setProperty(8,sb_mingchengID2.getText().toString());

                                HttpTransportSE ht = new HttpTransportSE(endPoint,10000);
                                ht.debug = true;

                                //指定WebService的命名空间和调用的方法名
                                SoapObject rpc = new SoapObject(nameSpace, methodName);
                                // Wraps the record as the single parameter "info", typed as its
                                // own class so the mapping below applies to it.
                                PropertyInfo objekt = new PropertyInfo();
                                objekt.setName("info");
                                objekt.setValue(rwxxBinfo);
                                objekt.setType(rwxxBinfo.getClass());
                                rpc.addProperty(objekt);
                                //生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                                envelope.dotNet = true;
                                envelope.bodyOut = ht;
                                envelope.setOutputSoapObject(rpc);
                                // Maps the class to type RWXXBinfo in the tempuri.org namespace,
                                // so ksoap2 can serialize the record as that complex type.
                                envelope.addMapping("http://tempuri.org/", "RWXXBinfo", rwxxBinfo.getClass());
                                // Registering MarshalBase64 lets byte[] values in the envelope be
                                // written as base64.
                                MarshalBase64 marshal = new MarshalBase64();
                                marshal.register(envelope);
                                envelope.getResponse();
                                try {
                                    ht.call(soapAction,envelope);
                                    // The server's answer is passed on; a SOAP fault throws here.
                                    // onNext treats any answer but "操作成功" as not reported.
                                    subscriber.onNext(String.valueOf(envelope.getResponse()));
                                    subscriber.onCompleted();
                                } catch (Exception e ) {
                                    subscriber.onError(new Exception("error"));
                                }
                            } catch (Exception e) {
                                Log.i("warn","2222");
                                subscriber.onError(new Exception("error"));
                            }
                        }
                    }) .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onCompleted() {
                                    progressDialog.dismiss();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressDialog.dismiss();
                                    Toast.makeText(RenWuShangBao.this,"网络或服务器异常",Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onNext(String result) {
                                    progressDialog.dismiss();
                                    Log.i("warn",result.toString());
                                    // Only this exact answer counts as success; any other string
                                    // is shown to the user as it is and the screen stays open.
                                    if (result.toString().equals("操作成功")) {
                                        Toast.makeText(RenWuShangBao.this,"上报成功",Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        // Shows the server's own message so the user can see why
                                        // the report was refused.
                                        Toast.makeText(RenWuShangBao.this,result,Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                }
                break;
            case R.id.iv_title_back:
                finish();
                break;
            // Loads the sub-departments whose pid is the id in sb_mingchengID, then opens them in
            // a popup below the name.
            case R.id.sb_mingcheng:
                subscriptions.add(Observable.create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            //调用的方法名称
                            String methodName = "DepartmentList";
                            //EndPoint
                            String endPoint = Path.get_oaPath();
                            //SOAP Action
                            String soapAction = "http://tempuri.org/DepartmentList";
                            //指定WebService的命名空间和调用的方法名
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            //设置需调用WebService接口需要传入的参数
                            rpc.addProperty("pid", sb_mingchengID.getText().toString());
                            //生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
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
                            //获取返回的数据
                            SoapObject object = (SoapObject) envelope.getResponse();
                            if (object.getPropertyCount() == 0) {
                                subscriber.onError(new Exception("error"));
                            } else if (object.getPropertyCount() > 0) {
                                SoapObject detail = (SoapObject) envelope.bodyIn;
                                subscriber.onNext(detail);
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
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                Toast.makeText(RenWuShangBao.this,"暂无数据",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(SoapObject material_list_detail) {
                                progressDialog.dismiss();
                                Log.i("warn", material_list_detail.toString());
                                // Replaces the startup list in this shared field; the parsing
                                // below is the same as at startup.
                                get_info_listResult = (SoapObject) material_list_detail.getProperty("DepartmentListResult");
                                int count = get_info_listResult.getPropertyCount();
                                arr_sb1 = new String[count];
                                arr1_sb1 = new String[count];
                                for (int i = 0; i < count; i++) {
                                    String content = get_info_listResult.getProperty(i).toString();
                                    String d2 = content.substring(content.indexOf("{") + 1, content.lastIndexOf("}") - 2);
                                    Log.i("warn", d2);
                                    split_sb1 = d2.split(";");
                                    for (int j = 0; j < split_sb1.length; j++) {
                                        split_sb1[j] = split_sb1[j].substring(split_sb1[j].indexOf("=") + 1);
                                    }
                                    Log.i("warn", split_sb1[1]);
                                    arr_sb1[i] = split_sb1[1];
                                    arr1_sb1[i] = split_sb1[0];
                                }
                                // The two arrays are filled in the same loop, so they are equal in
                                // length and aligned by row.
                                showPopwindow(arr_sb1, arr1_sb1);
                            }
                        }));
                break;
        }
    }

    /**
     * Builds the popup from a list layout, anchors it under the department name, and keeps it in
     * popupWindow so closePopwindow can dismiss it.
     */
    private void showPopwindow(String[] arr_lb1, String[] arr1_lb1) {
        View addview = LayoutInflater.from(this).inflate(R.layout.poplistview,
                null);
        addinit(addview, arr_lb1, arr1_lb1);
        // Width is 400 px.
        popupWindow = new PopupWindow(addview, 400, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false consumes no touch, so events reach the popup's list as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A background is set because older platform versions dismiss a popup on outside touches
        // only when it has one.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.color.white));
        popupWindow.showAsDropDown(sb_mingcheng, 0, 0);

    }

    /**
     * Clearing the reference after dismissing makes a second call do nothing.
     */
    private void closePopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Pairs each name with its id in one list item per department, in array order, so row
     * positions match the indexes of arr1_sb1.
     */
    private void addinit(View view, String[] arr_sbID, String[] arr1_sbID) {
        List<zhuCe_POPListView> carList = new ArrayList<zhuCe_POPListView>();
        for (int i = 0; i < arr_sbID.length; i++) {
            zhuCe_POPListView cbd = new zhuCe_POPListView();
            cbd.setText(arr_sbID[i]);
            cbd.setTextId(arr1_sbID[i]);
            carList.add(cbd);
        }
        ListView listview = (ListView) view.findViewById(R.id.BD_carListView);
        listview.setAdapter(new zhuCe_POPListviewAdapter(this, carList));
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        closePopwindow();
        subscriptions.add(Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    //调用的方法名称
                    String methodName = "GetUsersWithDepartID";
                    //EndPoint
                    String endPoint = Path.get_oaPath();
                    //SOAP Action
                    String soapAction = "http://tempuri.org/GetUsersWithDepartID";
                    //指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    //设置需调用WebService接口需要传入的参数
                    rpc.addProperty("DepartID",arr1_sb1[position].toString() );
                    //生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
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
                    //获取返回的数据
                    SoapObject object = (SoapObject) envelope.getResponse();
                    if (object.getPropertyCount() == 0) {
                        subscriber.onError(new Exception("error"));
                    } else if (object.getPropertyCount() > 0) {
                        SoapObject detail = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(detail);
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
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        Toast.makeText(RenWuShangBao.this,"暂无数据",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(SoapObject material_list_detail) {
                        progressDialog.dismiss();
                        Log.i("warn", material_list_detail.toString());
                        // Each child of this result is one user record, parsed the same way as the
                        // department records.
                        get_info_listResult2 = (SoapObject) material_list_detail.getProperty("GetUsersWithDepartIDResult");
                        int count = get_info_listResult2.getPropertyCount();
                        arr_sb2 = new String[count];
                        arr1_sb2 = new String[count];
                        for (int i = 0; i < count; i++) {
                            String content = get_info_listResult2.getProperty(i).toString();
                            String d2 = content.substring(content.indexOf("{") + 1, content.lastIndexOf("}") - 2);
                            Log.i("warn", d2);
                            split_sb2 = d2.split(";");
                            for (int j = 0; j < split_sb2.length; j++) {
                                split_sb2[j] = split_sb2[j].substring(split_sb2[j].indexOf("=") + 1);
                            }
                            Log.i("warn", split_sb2[4]);
                            // For users, field 4 is the shown name and field 0 is the id.
                            arr_sb2[i] = split_sb2[4];
                            arr1_sb2[i] = split_sb2[0];

                            // Reallocated on every pass, so after the loop it is a fresh all-false
                            // array of length count; with three users it is [false, false, false]
                            // and the dialog opens with nothing checked.
                            selected = new boolean[count];

                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(RenWuShangBao.this);
                        builder.setTitle("请选择");
                        // The listener is left empty because the dialog records each tap in
                        // selected itself.
                        builder.setMultiChoiceItems(arr_sb2, selected, new DialogInterface.OnMultiChoiceClickListener() {
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                            }
                        });
                        // Joins the checked names and ids; with selected [true, false, true],
                        // names A, B, C and ids 1, 2, 3 this gives "A,C," and "1,3,".
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String result = "";
                                String result2 = "";
                                Log.i("warn", String.valueOf(selected.length));
                                for (int i = 0; i < selected.length; i++) {
                                    if (selected[i]) {
                                        result = result + arr_sb2[i] + ",";
                                        result2 = result2 + arr1_sb2[i] + ",";
                                    }
                                }
                                // nothing selected: keep the current selection
                                if (result.length() == 0) {
                                    return;
                                }
                                // Cutting the last character drops the trailing comma, so "A,C,"
                                // becomes "A,C"; the check above keeps both strings from being
                                // empty here.
                                String result_result = result.substring(0, result.length() - 1);
                                String result_result2 = result2.substring(0, result2.length() - 1);
                                Log.i("warn", result_result2);
                                sb_name.setText(result_result);
                                // Read by the submit as property 8, while sb_name now fails the
                                // placeholder check and lets the report go on.
                                sb_mingchengID2.setText(result_result2);
                            }

                        });
                        builder.show();

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
