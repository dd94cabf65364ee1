/*
 * Lets a user record one project expense and send it in a single Pay_Add SOAP call. Each pick-list
 * click runs a SOAP request on an IO thread through RxJava and parses the reply into index-aligned
 * name and id arrays held in fields. It then shows a single-choice dialog on the main thread. A
 * pick puts the name in the clicked TextView and the id in a companion TextView, which submit
 * later reads. Picks depend on each other: the JiHua list needs a project, the second-level
 * categories need a first-level one, and a new project or first-level pick clears its dependent
 * choice.
 */
package com.belrivia.wyp.oa;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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

import zenrovan.PAYinfo;

import utils.MyProgressDialog;

/**
 * 添加项目花销界面
 */
public class AddHuaXiiaoActivity extends BaseActivity {
    /**
     * arr_add holds the display names and arr1_add the ids of the project list, index-aligned so
     * the dialog's which index selects both. They are fields because the dialog listener runs
     * after onNext has returned. The other array pairs below follow the same pattern for the JiHua
     * list and the two category levels.
     */
    private String[] arr_add;
    private String[] arr1_add;
    private String[] arr_jihua;
    private String[] arr1_jihua;
    private String[] arr_dalei_add;
    private String[] arr_daleiId_add;
    private String[] arr_xiaolei_add;
    private String[] arr_xiaoleiId_add;
    private String[] arr_add_ywfp;
    /**
     * Scratch arrays for parsing one response row. Each is overwritten for every row and used only
     * inside that loop.
     */
    private String[] split_add;
    private String[] split_jihua;
    private String[] split_dalei_add;
    private String[] split_xiaolei_add;
    /**
     * The raw personInformation11 extra. personInfoParts is its comma split, and index 0 is the
     * person id sent as RYID and in the submitted record.
     */
    private String personInformation11;
    private String nameID1;
    private String[] personInfoParts;
    /**
     * Property count of the latest project or JiHua response. Both lookups write it, and only the
     * checks right after the write read it.
     */
    private int count11;
    private String personID;
    private String id_daleiId_add;
    private String id_xiaoleiId_add;
    /**
     * Replaced on each project, JiHua or submit request and dismissed in that request's callbacks.
     * The category lookups do not use it.
     */
    private MyProgressDialog progressDialog;
    private int count1_da;
    private int count1_xiao;
    /**
     * Built fresh on each submit from the current view values.
     */
    private PAYinfo payInfo;
    private int count1_sub;
    @InjectView(R.id.iv_title_back)
    ImageView iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.tv_xiangMuMingCheng2)
    TextView tv_xiangMuMingCheng2;
    @InjectView(R.id.tv_xiangMunameID2)
    TextView tv_xiangMunameID2;
    @InjectView(R.id.tv_xiangMuFenLeiDa2)
    TextView tv_xiangMuFenLeiDa2;
    @InjectView(R.id.tv_xiangMuFenLeiDaID2)
    TextView tv_xiangMuFenLeiDaID2;
    @InjectView(R.id.tv_xiangMuFenLeiXiao2)
    TextView tv_xiangMuFenLeiXiao2;
    @InjectView(R.id.tv_xiangMuFenXiaoID2)
    TextView tv_xiangMuFenXiaoID2;
    @InjectView(R.id.tv_xiangMujihuaID)
    TextView tv_xiangMujihuaID;
    @InjectView(R.id.tv_xiangMuJiHua2)
    TextView tv_xiangMuJiHua2;
    @InjectView(R.id.tv_ywfp)
    TextView tv_ywfp;
    @InjectView(R.id.ShangBao_Submit)
    Button ShangBao_Submit;
    @InjectView(R.id.renshu_Start)
    EditText et_renshu_Start;
    @InjectView(R.id.bz)
    EditText et_bz;

    @InjectView(R.id.money_shu)
    EditText money_shu;
    /**
     * setContentView must come before ButterKnife.inject, and inject before any field use, or the
     * views are not found. The activity must be started with the personInformation11 extra,
     * because Log.i and split both fail on null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hua_xiiao);
        ButterKnife.inject(this);
        tvMainTitle.setText("项目花销添加");
        // The count field is not editable on this screen, and submit never reads it.
        et_renshu_Start.setEnabled(false);
        personInformation11 = getIntent().getStringExtra("personInformation11");
        Log.i("warn", personInformation11);
        //从个人信息中截取人员ID
        personInfoParts = personInformation11.split(",");
        nameID1 = personInfoParts[0];

    }

    /**
     * Single handler for every clickable view listed in the annotation, dispatched by view id. The
     * ViewInjector attaches it to the same seven ids, so a new clickable view needs both an id in
     * this list and a case below.
     */
    @OnClick({R.id.tv_xiangMuMingCheng2, R.id.iv_title_back, R.id.tv_xiangMuFenLeiDa2, R.id.tv_xiangMuFenLeiXiao2, R.id.tv_xiangMuJiHua2, R.id.tv_ywfp, R.id.ShangBao_Submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_xiangMuMingCheng2:
                progressDialog = new MyProgressDialog(AddHuaXiiaoActivity.this, false, "");
                // Read again from personInfoParts on each click, because the IO-thread code below
                // reads this field.
                personID = personInfoParts[0];
                Log.i("warn", personID);

                // The OnSubscribe runs the blocking SOAP call on subscription and emits the whole
                // response body once, or a generic error. subscribeOn moves the work to an IO
                // thread, and observeOn brings the callbacks back to the main thread, where views
                // and dialogs may be touched.
                Observable.create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String methodName = "GetV_PROJECT_YYXX_WithYYXXBID";
                            String endPointd = Path.get_oaPath();
                            String soapActionPath = nameSpace + methodName;

                            SoapObject soapObject = new SoapObject(nameSpace, methodName);

                            // The project list is looked up by the person id taken from the intent
                            // extra.
                            soapObject.addProperty("RYID", personID.toString().trim());

                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                            // dotNet makes ksoap2 encode parameters the way .NET web services
                            // expect.
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(soapObject);
                            // The second argument is the HTTP timeout in milliseconds, here ten
                            // seconds.
                            HttpTransportSE ht = new HttpTransportSE(endPointd, 10000);
                            ht.debug = true;
                            // A transport failure reaches the subscriber as a plain error, so the
                            // user sees one toast for both network and server problems.
                            try {
                                ht.call(soapActionPath, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }
                            SoapObject resultRequestSoap;
                            resultRequestSoap = (SoapObject) envelope.getResponse();
                            // An empty result goes to onError, so the user gets the toast instead
                            // of an empty dialog.
                            count11 = resultRequestSoap.getPropertyCount();
                            if (count11 == 0) {
                                subscriber.onError(new Exception("error"));
                            } else if (count11 > 0) {
                                // bodyIn is the full response body. onNext unwraps from it the
                                // element named after the method plus "Result".
                                SoapObject detail = (SoapObject) envelope.bodyIn;
                                subscriber.onNext(detail);
                                subscriber.onCompleted();
                            }
                        } catch (Exception e) {
                            subscriber.onError(new Exception("error"));
                        }

                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SoapObject>() {
                            @Override
                            public void onCompleted() {
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                Toast.makeText(AddHuaXiiaoActivity.this, "网络或服务器异常", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(SoapObject soapObject) {
                                progressDialog.dismiss();
                                Log.i("warn", soapObject.toString());
                                // Each child of this element is one row, and its toString form is
                                // parsed below.
                                SoapObject o = (SoapObject) soapObject.getProperty("GetV_PROJECT_YYXX_WithYYXXBIDResult");
                                Log.i("warn", o.toString());
                                int count = o.getPropertyCount();//获取节点的属性个数
                                Log.i("warn", String.valueOf(count));
                                arr_add = new String[count];
                                arr1_add = new String[count];
                                // Builds one name and one id per row. For example, a row printing
                                // as "Row{ID=7; MC=Alpha; }" ends with arr1_add[i] = "7" and
                                // arr_add[i] = "Alpha".
                                for (int i = 0; i < count; i++) {
                                    String data = o.getProperty(i).toString();

                                    // Keeps the text after the first "{" up to two characters
                                    // before the last "}", which drops the trailing "; ". For
                                    // example, "Row{ID=7; MC=Alpha; }" becomes "ID=7; MC=Alpha".
                                    data = data.substring(data.indexOf("{") + 1, data.lastIndexOf("}") - 2);
                                    Log.i("warn", data);
                                    // Splitting on ";" gives "ID=7" and " MC=Alpha", and keeping
                                    // the text after each first "=" leaves "7" and "Alpha". A
                                    // value that itself contains ";" would shift the fields.
                                    split_add = data.split(";");
                                    for (int j = 0; j < split_add.length; j++) {
                                        split_add[j] = split_add[j].substring(split_add[j].indexOf("=") + 1);
                                    }

                                    Log.i("warn", split_add[1]);
                                    // Field 1 is shown and field 0 is kept as the id, so the
                                    // service's column order decides what the user sees. A row
                                    // with fewer than two fields throws at this index.
                                    arr_add[i] = split_add[1];
                                    arr1_add[i] = split_add[0];
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(AddHuaXiiaoActivity.this);
                                builder.setTitle("请选择");
                                // Passing -1 leaves no item checked, and the which index selects
                                // from both parallel arrays.
                                builder.setSingleChoiceItems(arr_add, -1, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String val = arr_add[which];
                                        String id = arr1_add[which];
                                        // The id goes to the companion TextView, where the JiHua
                                        // lookup and submit read it.
                                        tv_xiangMunameID2.setText(id);
                                        // A JiHua pick belongs to the previous project, so its id
                                        // is cleared and its label reset to "请选择".
                                        tv_xiangMujihuaID.setText("");
                                        tv_xiangMuJiHua2.setText("请选择");
                                        tv_xiangMuMingCheng2.setText(val);
                                        tv_xiangMuMingCheng2.setTextColor(getResources().getColor(R.color.black));
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();

                            }
                        });


                break;
            // Loads the first-level categories. Unlike the project lookup, it uses no progress
            // dialog.
            case R.id.tv_xiangMuFenLeiDa2:
                Observable.create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String methodName = "GetPayTypeAll";
                            String endPointd = Path.get_oaPath();
                            String soapActionPath = nameSpace + methodName;

                            SoapObject soapObject = new SoapObject(nameSpace, methodName);
                            // The first-level lookup sends this fixed Fid. The second-level lookup
                            // calls the same method with the chosen first-level id in its place.
                            soapObject.addProperty("Fid", "0000-0000-0000-0000");
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(soapObject);
                            HttpTransportSE ht = new HttpTransportSE(endPointd, 10000);
                            ht.debug = true;
                            try {
                                ht.call(soapActionPath, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }
                            SoapObject resultRequestSoap;

                            resultRequestSoap = (SoapObject) envelope.getResponse();

                            // As with the project list, a zero count becomes an error rather than
                            // an empty dialog.
                            count1_da = resultRequestSoap.getPropertyCount();
                            if (count1_da == 0) {
                                subscriber.onError(new Exception("error"));
                            } else if (count1_da > 0) {
                                SoapObject detail = (SoapObject) envelope.bodyIn;
                                subscriber.onNext(detail);
                                subscriber.onCompleted();
                            }
                        } catch (Exception e) {
                            subscriber.onError(new Exception("error"));
                        }

                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SoapObject>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure, including an empty result, shows this message.
                                Toast.makeText(AddHuaXiiaoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(SoapObject soapObject) {
                                Log.i("warn", soapObject.toString());
                                SoapObject o = (SoapObject) soapObject.getProperty("GetPayTypeAllResult");
                                Log.i("warn", o.toString());
                                int count = o.getPropertyCount();//获取节点的属性个数
                                Log.i("warn", String.valueOf(count));
                                // Same row parsing as the project list: names go to arr_dalei_add
                                // and ids to arr_daleiId_add.
                                arr_dalei_add = new String[count];
                                arr_daleiId_add = new String[count];
                                for (int i = 0; i < count; i++) {
                                    String data = o.getProperty(i).toString();

                                    data = data.substring(data.indexOf("{") + 1, data.lastIndexOf("}") - 2);
                                    Log.i("warn", data);
                                    split_dalei_add = data.split(";");
                                    for (int j = 0; j < split_dalei_add.length; j++) {
                                        split_dalei_add[j] = split_dalei_add[j].substring(split_dalei_add[j].indexOf("=") + 1);
                                    }

                                    Log.i("warn", split_dalei_add[1]);
                                    arr_dalei_add[i] = split_dalei_add[1];
                                    arr_daleiId_add[i] = split_dalei_add[0];
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(AddHuaXiiaoActivity.this);
                                builder.setTitle("请选择大类");
                                builder.setSingleChoiceItems(arr_dalei_add, -1, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String val_dalei = arr_dalei_add[which];
                                        // Stored both in the field and in tv_xiangMuFenLeiDaID2,
                                        // and the second-level lookup sends the TextView copy.
                                        id_daleiId_add = arr_daleiId_add[which];
                                        tv_xiangMuFenLeiDaID2.setText(id_daleiId_add);
                                        // The old second-level pick may not match the new
                                        // first-level pick, so its id and label are reset.
                                        id_xiaoleiId_add = null;
                                        tv_xiangMuFenXiaoID2.setText("");
                                        tv_xiangMuFenLeiXiao2.setText("请选择");
                                        tv_xiangMuFenLeiDa2.setText(val_dalei);
                                        tv_xiangMuFenLeiDa2.setTextColor(getResources().getColor(R.color.black));
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            }
                        });

                break;
            case R.id.tv_xiangMuFenLeiXiao2:
                // Only the first-level dialog changes this label, so the placeholder still showing
                // means no first-level category has been picked.
                if (tv_xiangMuFenLeiDa2.getText().equals("请选择")) {
                    Toast.makeText(this, "请先选择大类", Toast.LENGTH_SHORT).show();
                } else {
                    Observable.create(new Observable.OnSubscribe<SoapObject>() {
                        @Override
                        public void call(Subscriber<? super SoapObject> subscriber) {
                            try {
                                String nameSpace = "http://tempuri.org/";
                                String methodName = "GetPayTypeAll";
                                String endPointd = Path.get_oaPath();
                                String soapActionPath = nameSpace + methodName;

                                SoapObject soapObject = new SoapObject(nameSpace, methodName);
                                // Sends the first-level id the dialog stored, so this list depends
                                // on that pick.
                                soapObject.addProperty("Fid", tv_xiangMuFenLeiDaID2.getText().toString());

                                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                                envelope.dotNet = true;
                                envelope.setOutputSoapObject(soapObject);
                                HttpTransportSE ht = new HttpTransportSE(endPointd, 10000);
                                ht.debug = true;
                                try {
                                    ht.call(soapActionPath, envelope);
                                } catch (Exception e) {
                                    subscriber.onError(new Exception("error"));
                                }
                                SoapObject resultRequestSoap;

                                resultRequestSoap = (SoapObject) envelope.getResponse();

                                count1_xiao = resultRequestSoap.getPropertyCount();
                                if (count1_xiao == 0) {
                                    subscriber.onError(new Exception("error"));
                                } else if (count1_xiao > 0) {
                                    SoapObject detail = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(detail);
                                    subscriber.onCompleted();
                                }
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }

                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<SoapObject>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(AddHuaXiiaoActivity.this, "网络或服务器异常", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(SoapObject soapObject) {
                                    Log.i("warn", soapObject.toString());
                                    SoapObject o = (SoapObject) soapObject.getProperty("GetPayTypeAllResult");
                                    Log.i("warn", o.toString());
                                    int count = o.getPropertyCount();//获取节点的属性个数
                                    Log.i("warn", String.valueOf(count));
                                    // Same row parsing again. A pick writes the id to
                                    // tv_xiangMuFenXiaoID2, which submit sends as property 2.
                                    arr_xiaolei_add = new String[count];
                                    arr_xiaoleiId_add = new String[count];
                                    for (int i = 0; i < count; i++) {
                                        String data = o.getProperty(i).toString();

                                        data = data.substring(data.indexOf("{") + 1, data.lastIndexOf("}") - 2);
                                        Log.i("warn", data);
                                        split_xiaolei_add = data.split(";");
                                        for (int j = 0; j < split_xiaolei_add.length; j++) {
                                            split_xiaolei_add[j] = split_xiaolei_add[j].substring(split_xiaolei_add[j].indexOf("=") + 1);
                                        }

                                        Log.i("warn", split_xiaolei_add[1]);
                                        arr_xiaolei_add[i] = split_xiaolei_add[1];
                                        arr_xiaoleiId_add[i] = split_xiaolei_add[0];
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(AddHuaXiiaoActivity.this);
                                    builder.setTitle("请选择小类");
                                    builder.setSingleChoiceItems(arr_xiaolei_add, -1, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String val_xiaolei = arr_xiaolei_add[which];
                                            id_xiaoleiId_add = arr_xiaoleiId_add[which];
                                            tv_xiangMuFenXiaoID2.setText(id_xiaoleiId_add);
                                            tv_xiangMuFenLeiXiao2.setText(val_xiaolei);
                                            tv_xiangMuFenLeiXiao2.setTextColor(getResources().getColor(R.color.black));
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                            });
                }
                break;
            case R.id.tv_xiangMuJiHua2:
                // The JiHua list is looked up by project, so a project must be picked first.
                if (tv_xiangMuMingCheng2.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog = new MyProgressDialog(AddHuaXiiaoActivity.this, false, "");
                    personID = personInfoParts[0];
                    Log.i("warn", personID);

                    Observable.create(new Observable.OnSubscribe<SoapObject>() {
                        @Override
                        public void call(Subscriber<? super SoapObject> subscriber) {
                            try {
                                String nameSpace = "http://tempuri.org/";
                                String methodName = "Get_V_JHXXB_YYXXB_PROJECT";
                                String endPointd = Path.get_oaPath();
                                String soapActionPath = nameSpace + methodName;

                                SoapObject soapObject = new SoapObject(nameSpace, methodName);
                                // The project id comes from the companion TextView set by the
                                // project dialog. The three other filters are sent empty.
                                soapObject.addProperty("ProjectID", tv_xiangMunameID2.getText().toString().trim());
                                soapObject.addProperty("SBRID", "");
                                soapObject.addProperty("dateTime_Q", "");
                                soapObject.addProperty("dateTime_J", "");
                                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                                envelope.dotNet = true;
                                envelope.setOutputSoapObject(soapObject);
                                HttpTransportSE ht = new HttpTransportSE(endPointd, 10000);
                                ht.debug = true;
                                try {
                                    ht.call(soapActionPath, envelope);
                                } catch (Exception e) {
                                    subscriber.onError(new Exception("error"));
                                }
                                SoapObject resultRequestSoap;
                                resultRequestSoap = (SoapObject) envelope.getResponse();
                                // Shares count11 with the project lookup; it is only checked right
                                // here.
                                count11 = resultRequestSoap.getPropertyCount();
                                if (count11 == 0) {
                                    subscriber.onError(new Exception("error"));
                                } else if (count11 > 0) {
                                    SoapObject detail = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(detail);
                                    subscriber.onCompleted();
                                }
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }

                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<SoapObject>() {
                                @Override
                                public void onCompleted() {
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressDialog.dismiss();
                                    Toast.makeText(AddHuaXiiaoActivity.this, "网络或服务器异常", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(SoapObject soapObject) {
                                    progressDialog.dismiss();
                                    Log.i("warn", soapObject.toString());
                                    SoapObject o = (SoapObject) soapObject.getProperty("Get_V_JHXXB_YYXXB_PROJECTResult");
                                    Log.i("warn", o.toString());
                                    int count = o.getPropertyCount();//获取节点的属性个数
                                    Log.i("warn", String.valueOf(count));
                                    // arr_jihua gets the names and arr1_jihua the ids, with the
                                    // same row parsing as the project list.
                                    arr_jihua = new String[count];
                                    arr1_jihua = new String[count];
                                    for (int i = 0; i < count; i++) {
                                        String data = o.getProperty(i).toString();

                                        data = data.substring(data.indexOf("{") + 1, data.lastIndexOf("}") - 2);
                                        Log.i("warn", data);
                                        split_jihua = data.split(";");
                                        for (int j = 0; j < split_jihua.length; j++) {
                                            split_jihua[j] = split_jihua[j].substring(split_jihua[j].indexOf("=") + 1);
                                        }

                                        Log.i("warn", split_jihua[1]);
                                        arr_jihua[i] = split_jihua[1];
                                        arr1_jihua[i] = split_jihua[0];
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(AddHuaXiiaoActivity.this);
                                    builder.setTitle("请选择");
                                    builder.setSingleChoiceItems(arr_jihua, -1, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String val = arr_jihua[which];
                                            String id = arr1_jihua[which];
                                            // This id is what submit sends as property 9.
                                            tv_xiangMujihuaID.setText(id);
                                            tv_xiangMuJiHua2.setText(val);
                                            tv_xiangMuJiHua2.setTextColor(getResources().getColor(R.color.black));
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();

                                }
                            });

                }
                break;
            case R.id.tv_ywfp:
                // Fixed two-item choice with no request. The chosen text itself is sent as
                // property 8.
                arr_add_ywfp = new String[]{"有", "无"};
                AlertDialog.Builder builder = new AlertDialog.Builder(AddHuaXiiaoActivity.this);
                builder.setTitle("请选择");
                builder.setSingleChoiceItems(arr_add_ywfp, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String val = arr_add_ywfp[which];
                        tv_ywfp.setText(val);
                        tv_ywfp.setTextColor(getResources().getColor(R.color.black));
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            case R.id.ShangBao_Submit:

                // Only the project is checked before sending. Every other value is sent as
                // currently shown, placeholder text included.
                if (tv_xiangMuMingCheng2.getText().toString().equals("请选择")) {
                    Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
                } else {
                    // A fresh dialog for this request, dismissed in the callbacks below.
                    progressDialog = new MyProgressDialog(AddHuaXiiaoActivity.this, false, "");
                    personID = personInfoParts[0];
                    Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            try {
                                String nameSpace = "http://tempuri.org/";
                                String methodName = "Pay_Add";
                                String endPointd = Path.get_oaPath();
                                String soapActionPath = nameSpace + methodName;
                                // PAYinfo properties are filled by index: 1 is the amount, 2 the
                                // second-level category id, 3 the note, 5 the project id, 6 the
                                // person id, 7 a fixed "0", 8 the 有/无 text and 9 the JiHua id.
                                // Index 0 is sent empty.
                                payInfo = new PAYinfo();
                                payInfo.setProperty(0, "");
                                payInfo.setProperty(1, money_shu.getText().toString());
                                payInfo.setProperty(2, tv_xiangMuFenXiaoID2.getText().toString());
                                payInfo.setProperty(3, et_bz.getText().toString());
                                payInfo.setProperty(5, tv_xiangMunameID2.getText().toString().trim());
                                payInfo.setProperty(6, personID.toString().trim());
                                payInfo.setProperty(7, "0");
                                payInfo.setProperty(8, tv_ywfp.getText().toString());
                                payInfo.setProperty(9, tv_xiangMujihuaID.getText().toString());

                                HttpTransportSE ht = new HttpTransportSE(endPointd, 10000);
                                ht.debug = true;

                                SoapObject userInfo = new SoapObject(nameSpace, methodName);

                                // The whole record goes as one complex parameter named info
                                // instead of as separate properties.
                                PropertyInfo objekt = new PropertyInfo();
                                objekt.setName("info");
                                objekt.setValue(payInfo);
                                objekt.setType(payInfo.getClass());
                                userInfo.addProperty(objekt);

                                // VER11 is ksoap2's SOAP 1.1 version constant. The lookups above use
                                // VER10 instead.
                                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                                envelope.dotNet = true; // 说明是dotnet 的程序
                                envelope.bodyOut = ht;
                                envelope.setOutputSoapObject(userInfo);
                                // Maps the PAYinfo class to that type name in the namespace, so
                                // the envelope can serialize the record.
                                envelope.addMapping(nameSpace, "PAYinfo", payInfo.getClass());
                                // Registers base64 marshalling of byte[] values on this envelope.
                                new MarshalBase64().register(envelope);

                                envelope.getResponse();

                                try {
                                    // Success means only that ht.call returned without throwing.
                                    // The fixed string "1a2wss" is then emitted, and the response
                                    // content is not checked.
                                    ht.call(soapActionPath, envelope);
                                    subscriber.onNext("1a2wss");
                                    subscriber.onCompleted();
                                } catch (Exception e) {
                                    subscriber.onError(new Exception("error"));
                                }
                            } catch (Exception e) {
                                // Any failure while building the request also ends in the generic
                                // error.
                                Log.i("warn", "2222");
                                subscriber.onError(new Exception("error"));
                            }
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onCompleted() {
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Every submit failure shows the same message, and the form
                                    // stays filled so the user can retry.
                                    progressDialog.dismiss();
                                    Toast.makeText(AddHuaXiiaoActivity.this, "网络或服务器异常", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(String s) {
                                    progressDialog.dismiss();
                                    Log.i("warn", s.toString());
                                    // Only the marker sent from the IO side counts as success. The
                                    // screen then closes and the entered values are dropped.
                                    if (s.toString().equals("1a2wss")) {
                                        Toast.makeText(AddHuaXiiaoActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                }
                            });
                }
                break;

        }
    }
}
