/*
 * Shows the signed-in user's personal profile, loaded from a SOAP service, and lets them change
 * their sex and phone. onCreate reads a ListBean from the intent extra "lb". getResult sends its
 * ID on an io thread, turns the reply into a new ListBean on the main thread and passes that bean
 * to init, which fills the views read-only. The header button toggles edit mode. Its second press
 * checks the phone, then setBuilder asks for confirmation, and confirming runs Submit. Submit
 * sends lb's ID with the current phone and sex texts. Both requests share progressDialog, which
 * cancelPD clears.
 */
package com.belrivia.wyp.oa;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * The annotated views are assigned by ButterKnife.inject in onCreate and are null before that
 * call.
 */
public class GeRenZiLiao extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GRZL_Name)
    TextView GRZL_Name;
    @InjectView(R.id.GRZL_XINGBie)
    TextView GRZL_XINGBie;
    @InjectView(R.id.GRZL_phone)
    EditText GRZL_phone;
    @InjectView(R.id.GRZL_Department)
    TextView GRZL_Department;
    @InjectView(R.id.GRZL_ZHIWU)
    TextView GRZL_ZHIWU;
    @InjectView(R.id.GRZL_GW)
    TextView GRZL_GW;
    @InjectView(R.id.GRZL_CJ)
    TextView GRZL_CJ;
    /**
     * Created at the start of each request and dismissed and nulled by cancelPD when that request
     * ends.
     */
    private MyProgressDialog progressDialog;
    /**
     * Status-bar tint passed to StatusBarUtil in onCreate: mColor is the opaque ARGB value
     * 0xff00a4e7 and mAlpha is 0.
     */
    private int mAlpha;
    private int mColor;
    private ListBean person;
    /**
     * The bean from the launching intent. Both requests read only its ID, and the text on screen
     * comes from the bean that getResult builds.
     */
    ListBean lb;
    /**
     * Confirmation dialog, built anew by each setBuilder call and dismissed by either of its
     * buttons.
     */
    private AlertDialog builder;
    /**
     * Sex choices, filled by init and shown as the items of the getXB picker.
     */
    private String[] arr;
    /**
     * Built by getXB on the first tap of the sex field and shown again on later taps, so its items
     * are those arr held at the first tap.
     */
    AlertDialog.Builder builderPjName;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gerenziliao_layout);
        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Must run before getResult, whose callbacks write to the bound views.
        ButterKnife.inject(this);
        // lb.getID() is first called inside getResult's try block. If the extra is missing, the
        // resulting exception becomes onError, and the user sees the no-data toast.
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        getResult();
    }

    /**
     * Fills the views from the bean getResult built and puts the screen into read-only mode. Sex
     * is not clickable and phone is disabled until the header button is pressed.
     */
    private void init(ListBean lb) {
        tvMainTitle.setText("个人资料");
        btn_add_HuaXiao.setText("修改");
        GRZL_Name.setText(lb.getName());
        GRZL_XINGBie.setText(lb.getSex());
        GRZL_XINGBie.setClickable(false);
        GRZL_phone.setText(lb.getTel());
        GRZL_phone.setEnabled(false);
        GRZL_Department.setText(lb.getDepartName());
        GRZL_ZHIWU.setText(lb.getZhiWuName());
        GRZL_GW.setText(lb.getGangWeiName());
        // getResult turns an empty CunJia into "0", so such a record shows as 0 with the day
        // suffix.
        GRZL_CJ.setText(lb.getCunJia()+"天");
        //存储需要处理的数据，男女
        arr = new String[2];
        arr[0] = "男";
        arr[1] = "女";
    }

    /**
     * Handles the three views that the injector gave click listeners and branches on their id.
     */
    @OnClick({R.id.iv_title_back, R.id.GRZL_XINGBie, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // The button's own text holds the edit state. It reads 修改 in view mode and 确定
                // after the first press, so any change to these literals must match init and this
                // branch.
                if (btn_add_HuaXiao.getText().equals("修改")) {
                    Toast.makeText(this, "您只可以修改性别和电话", Toast.LENGTH_SHORT).show();
                    GRZL_XINGBie.setClickable(true);
                    GRZL_phone.setEnabled(true);
                    btn_add_HuaXiao.setText("确定");
                } else {
                    // Passes when any of the three phone checks matches and the text has at least
                    // 7 characters. "13812345678" passes isPhone. "0571-8888888" passes zuoJi's
                    // long form. "123456" matches the short forms but fails the length test.
                    if ((isPhone(GRZL_phone.getText().toString()) || zuoJi(GRZL_phone.getText().toString())||NoNormalZJ(GRZL_phone.getText().toString()))&&GRZL_phone.getText().toString().length()>=7) {
                        // Nothing is sent yet. Edit mode stays on, and the request goes out only
                        // from the dialog's confirm button.
                        setBuilder();
                    } else {
                        Toast.makeText(GeRenZiLiao.this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.GRZL_XINGBie:
                // The picker is created on the first tap only. Later taps reshow the same builder.
                if (builderPjName == null) {
                    getXB();
                } else {
                    builderPjName.show();
                }
                break;
        }
    }

    /**
     * Builds a fresh confirmation dialog from dituxuanjielu_layout on each call. It hides
     * street_name, puts the question in street_show and wires street_sure to Submit and
     * street_cancel to a plain dismiss.
     */
    private void setBuilder() {
        builder = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dituxuanjielu_layout, null);
        builder.setView(view);
        TextView street_name = (TextView) view.findViewById(R.id.street_name);
        TextView street_show = (TextView) view.findViewById(R.id.street_show);
        Button cancel = (Button) view.findViewById(R.id.street_cancel);
        Button _sure = (Button) view.findViewById(R.id.street_sure);
        street_show.setText("确定修改么?");
        street_name.setVisibility(View.GONE);
        _sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before Submit shows its progress dialog.
                builder.dismiss();
                Submit();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the edited phone and sex for lb's ID. A reply of 操作成功 finishes the activity, and any
     * other reply text is shown as a toast. A failed call, a null reply or an empty anyType{}
     * reply ends in onError and the failure toast.
     */
    private void Submit() {
        progressDialog=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "YYXXB_Upate_Tel";
                    String soapAction = "http://tempuri.org/YYXXB_Upate_Tel";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The service's parameter names here are userid, tel and sex. getResult sends
                    // userID instead, so each name has to match its own method.
                    rpc.addProperty("userid", lb.getID());
                    rpc.addProperty("tel", GRZL_phone.getText().toString());
                    rpc.addProperty("sex", GRZL_XINGBie.getText().toString());
                    Log.e("warn",lb.getID()+"person.getID()"+GRZL_phone.getText().toString()+"tel"+GRZL_XINGBie.getText().toString());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the style a .NET web service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is the HTTP timeout in milliseconds, here 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty element as anyType{}, so an empty reply is
                        // treated as failure and not passed on as a result.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            subscriber.onNext(envelope.getResponse().toString());
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        Toast.makeText(GeRenZiLiao.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String result) {
                        cancelPD();
                        // The reply is compared as an exact string. Any other wording, even a
                        // success message, keeps the activity open and shows the text.
                        if (result.equals("操作成功")) {
                            finish();
                        } else {
                            Toast.makeText(GeRenZiLiao.this, result, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The null check and reset mean each dialog is dismissed once, whether onError or onNext calls
     * this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 性别选择列表
     */
    private void getXB() {
        builderPjName = new AlertDialog.Builder(this);
        builderPjName.setTitle("请选择");
        // A checked index of -1 preselects nothing. Picking an item closes the dialog and writes
        // arr[which] into the sex field, and Submit sends that text as is.
        builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                GRZL_XINGBie.setText(arr[which]);
            }
        });
        builderPjName.show();
    }

    /**
     * Eleven digits: a 1, then one of 3, 4, 5, 7 or 8, then any digit, then 8 more, e.g.
     * "13812345678". Spaces, dashes and a country prefix all fail.
     */
    public static boolean isPhone(String inputText) {
        Pattern p = Pattern.compile("^((14[0-9])|(13[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$");
        Matcher m = p.matcher(inputText);
        return m.matches();
    }

    /**
     * Inputs longer than 9 characters must have an area code: a 0, then 2–3 digits not starting with 0, a
     * dash and 5–10 digits, e.g. "0571-8888888". Shorter inputs must be 6–9 digits not starting
     * with 0, e.g. "88888888".
     */
    private boolean zuoJi(String inputText) {
        Pattern p1 = Pattern.compile("^[0][1-9][0-9]{1,2}-[0-9]{5,10}$");
        Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
        boolean b;
        // The length test picks the pattern. "0571-8888888" has 12 characters and goes to p1,
        // while "88888888" has 8 and goes to p2.
        if (inputText.length() > 9) {
            b = p1.matcher(inputText).matches();
        } else {
            b = p2.matcher(inputText).matches();
        }
        Log.e("warn", b + "b");
        return b;
    }
    /**
     * True only when the whole input is one or more digits 0–9. An empty string gives false.
     */
    public boolean isDaiMa(String inputText) {
        String reg = "^\\d+$";
        return inputText.matches(reg);
    }
    /**
     * Over 9 characters, the input must be 5–9 digits, a dash and a 1–4 digit tail, e.g.
     * "88888888-123", and unlike zuoJi no leading 0 is needed. Up to 9 characters, the same 6–9
     * digit rule as zuoJi's short form applies.
     */
    private boolean NoNormalZJ(String inputText) {
        Pattern p1 = Pattern.compile("^[0-9]{5,9}-[0-9]{1,4}$");
        Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
        boolean b;
        if (inputText.length() > 9) {
            b = p1.matcher(inputText).matches();
        } else {
            b = p2.matcher(inputText).matches();
        }
        Log.e("warn", b + "b");
        return b;
    }
    /**
     * Loads the profile for lb's ID. On success the envelope's bodyIn is passed on, and onNext
     * reads the Get_V_YYXXBInfo_WithIDResult property from it. Any failure dismisses the progress
     * dialog and shows a no-data toast, and the views keep their layout text.
     */
    private void getResult() {
        progressDialog=new MyProgressDialog(this,false,"");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "Get_V_YYXXBInfo_WithID";
                    String soapAction = "http://tempuri.org/Get_V_YYXXBInfo_WithID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userID", lb.getID());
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
                    Log.e("warn",(envelope.getResponse()!=null)+"envelope.getResponse()");
                    if (envelope.getResponse()!=null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("error"));
                        } else {
                            // bodyIn is the whole response object, so the result property is
                            // unwrapped in onNext rather than here.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else{
                        subscriber.onError(new Exception("error"));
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
                        cancelPD();
                        Toast.makeText(GeRenZiLiao.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject soapResult = (SoapObject) result.getProperty("Get_V_YYXXBInfo_WithIDResult");
                        ListBean listBean=new ListBean();
                        // ID, LoginName, LoginPwd, DepartID, EduID, LastTimeDate, QXDM and State
                        // are copied unchecked and keep the literal anyType{} when sent empty. The
                        // checked fields below turn it into an empty string.
                        listBean.setID(soapResult.getProperty("ID").toString());
                        listBean.setLoginName(soapResult.getProperty("LoginName").toString());
                        listBean.setLoginPwd(soapResult.getProperty("LoginPwd").toString());
                        listBean.setDepartID(soapResult.getProperty("DepartID").toString());
                        if(soapResult.getProperty("Name").toString().equals("anyType{}")){
                            listBean.setName("");
                        }else{
                            listBean.setName(soapResult.getProperty("Name").toString());
                        }
                        if(soapResult.getProperty("Sex").toString().equals("anyType{}")){
                            listBean.setSex("");
                        }else{
                            listBean.setSex(soapResult.getProperty("Sex").toString());
                        }
                        listBean.setEduID(soapResult.getProperty("EduID").toString());
                        listBean.setLastTimeDate(soapResult.getProperty("LastTimeDate").toString());
                        listBean.setQXDM(soapResult.getProperty("QXDM").toString());
                        if(soapResult.getProperty("SignImgUrl").toString().equals("anyType{}")){
                            listBean.setSignImgUrl("");
                        }else{
                            listBean.setSignImgUrl(soapResult.getProperty("SignImgUrl").toString());
                        }
                        listBean.setState(soapResult.getProperty("State").toString());
                        if(soapResult.getProperty("DepartName").toString().equals("anyType{}")){
                            listBean.setDepartName("");
                        }else{
                            listBean.setDepartName(soapResult.getProperty("DepartName").toString());
                        }
                        if(soapResult.getProperty("ParentID").toString().equals("anyType{}")){
                            listBean.setParentID("");
                        }else{
                            listBean.setParentID(soapResult.getProperty("ParentID").toString());
                        }
                        if(soapResult.getProperty("OrderIndex").toString().equals("anyType{}")){
                            listBean.setOrderIndex("");
                        }else{
                            listBean.setOrderIndex(soapResult.getProperty("OrderIndex").toString());
                        }
                        if(soapResult.getProperty("QXName").toString().equals("anyType{}")){
                            listBean.setQXName("");
                        }else{
                            listBean.setQXName(soapResult.getProperty("QXName").toString());
                        }
                        if(soapResult.getProperty("UseQXMenu").toString().equals("anyType{}")){
                            listBean.setUseQXMenu("");
                        }else{
                            listBean.setUseQXMenu(soapResult.getProperty("UseQXMenu").toString());
                        }
                        if(soapResult.getProperty("ZhiWu").toString().equals("anyType{}")){
                            listBean.setZhiWu("");
                        }else{
                            listBean.setZhiWu(soapResult.getProperty("ZhiWu").toString());
                        }

                        if(soapResult.getProperty("GangWei").toString().equals("anyType{}")){
                            listBean.setGangWei("");
                        }else{
                            listBean.setGangWei(soapResult.getProperty("GangWei").toString());
                        }
                        if(soapResult.getProperty("ZhiWuName").toString().equals("anyType{}")){
                            listBean.setZhiWuName("");
                        }else{
                            listBean.setZhiWuName(soapResult.getProperty("ZhiWuName").toString());
                        }

                        if(soapResult.getProperty("GangWeiName").toString().equals("anyType{}")){
                            listBean.setGangWeiName("");
                        }else{
                            listBean.setGangWeiName(soapResult.getProperty("GangWeiName").toString());
                        }

                        if(soapResult.getProperty("tel").toString().equals("anyType{}")){
                            listBean.setTel("");
                        }else{
                            listBean.setTel(soapResult.getProperty("tel").toString());
                        }

                        if(soapResult.getProperty("CunJia").toString().equals("anyType{}")){
                            // CunJia falls back to "0" rather than "", so an empty value still
                            // shows a number with the day suffix.
                            listBean.setCunJia("0");
                        }else{
                            listBean.setCunJia(soapResult.getProperty("CunJia").toString());
                        }

                        // This bean only feeds the views. lb still holds the intent's bean, whose
                        // ID Submit sends.
                        init(listBean);
                    }
                });
    }
    /**
     * Current time in pattern MM-dd HH:mm under the China locale, so the year and seconds are left
     * out.
     */
    private String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
