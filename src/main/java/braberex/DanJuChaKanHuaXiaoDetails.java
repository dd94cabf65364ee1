/*
 * Shows one expense record read-only and lets a reviewer reject it with a written reason. onCreate
 * fills the views from Intent extras and shows review details when an item extra is present. For
 * two specific pay type ids it also fetches the people on the expense through an RxJava-wrapped
 * SOAP call, whose results are joined into comma-separated names and ids. A rejection passes
 * through a reason check, a confirm dialog and cz_, which fills an asset SOAP template on a
 * background thread, submits it and reports back through handler_single on the main thread.
 * personname, personid and list_person are written by the fetch, and the two strings are read by
 * the click that opens the person list screen.
 */
package braberex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Person;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.esri.core.map.FeatureSet;
import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

import alvevo.StreamTool;

public class DanJuChaKanHuaXiaoDetails extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.tv_xiangMuMingCheng3)
    TextView tv_xiangMuMingCheng3;
    @InjectView(R.id.tv_xiangMuJiHua3)
    TextView tv_xiangMuJiHua3;
    @InjectView(R.id.tv_xiangMuFenLeiDa3)
    TextView tv_xiangMuFenLeiDa3;
    @InjectView(R.id.tv_xiangMuFenLeiDa33)
    TextView tv_xiangMuFenLeiDa33;

    @InjectView(R.id.renshu_Start1)
    EditText renshu_Start1;
    @InjectView(R.id.money_shu1)
    EditText money_shu1;
    @InjectView(R.id.tv_ywfp1)
    TextView tv_ywfp1;
    @InjectView(R.id.bz1)
    EditText bz1;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_xiangMunameID2)
    TextView tv_xiangMunameID2;
    @InjectView(R.id.tv_xiangMujihuaID1)
    TextView tv_xiangMujihuaID1;
    @InjectView(R.id.tv_xiangMuFenLeiDaID22)
    TextView tv_xiangMuFenLeiDaID22;
    @InjectView(R.id.tv_xiangMuFenLeiDaID333)
    TextView tv_xiangMuFenLeiDaID333;
    @InjectView(R.id.Edit_Rl)
    LinearLayout Edit_Rl;
    @InjectView(R.id.tv_huaxiaorenyuanRL)
    RelativeLayout tv_huaxiaorenyuanRL;
    @InjectView(R.id.tv_huaxiaorenyuan)
    TextView tv_huaxiaorenyuan;
    @InjectView(R.id.XMHX_remove)
    Button XMHX_remove;
    @InjectView(R.id.XMHX_xg)
    Button XMHX_xg;
    @InjectView(R.id.tv_huaxiaorenyuanIV)
    ImageView tv_huaxiaorenyuanIV;
    private Information info;
    @InjectView(R.id.hx_sbtime_Rl)
    RelativeLayout hx_sbtime_Rl;
    @InjectView(R.id.HX_SHLL)
    LinearLayout HX_SHLL;
    @InjectView(R.id.hx_shenhetime)
    TextView hx_shenhetime;
    @InjectView(R.id.hx_shenheperson)
    TextView hx_shenheperson;
    @InjectView(R.id.hx_shenhecontent)
    TextView hx_shenhecontent;
    @InjectView(R.id.sh_stateRLHX)
    RelativeLayout sh_stateRLHX;
    @InjectView(R.id.sh_statehx)
    TextView sh_statehx;
    @InjectView(R.id.sp_btgLL)
    LinearLayout sp_btgLL;
    @InjectView(R.id.sp_btgReason)
    EditText sp_btgReason;
    @InjectView(R.id.spbtg_btn)
    Button spbtg_btn;
    /**
     * Supplies the user ID that readSoap_TJ puts into $string4 of the rejection request.
     */
    private ListBean personInformation1;
    private String qx = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_xiu_gai_hua_xiao);
        // Must follow setContentView, because the injector finds the views in the inflated layout.
        ButterKnife.inject(this);

        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }

        personInformation1 = (ListBean) getIntent().getSerializableExtra("personInformation11");
        tv_huaxiaorenyuan.setHint("");
        // The reason box and reject button appear only when the state extra equals the literal
        // compared here; the null check comes first, so a missing extra skips the panel.
        if (getIntent().getStringExtra("state") != null && getIntent().getStringExtra("state").equals("待审批")) {
            sp_btgLL.setVisibility(View.VISIBLE);

        }
        // Everything in this try runs as one unit: any exception, including a NullPointerException
        // from a missing extra dereferenced below, shows a toast and closes the screen.
        try {
            // Having the KBS extra at all, with any value, hides the reject button even when the
            // reason panel is visible.
            if (getIntent().getStringExtra("KBS") != null) {
                spbtg_btn.setVisibility(View.GONE);
            }

            // The add, delete and edit actions are hidden and the inputs are disabled, because
            // this screen only views an existing record.
            btn_add_HuaXiao.setVisibility(View.GONE);
            renshu_Start1.setEnabled(false);
            qx = getIntent().getStringExtra("qx");
            XMHX_remove.setVisibility(View.GONE);
            XMHX_xg.setVisibility(View.GONE);
            setClickalbe();
            tvMainTitle.setText("花销详情");
            String projectName = getIntent().getStringExtra("projectName");
            String jhName = getIntent().getStringExtra("jhName");
            String payTypeName = getIntent().getStringExtra("payTypeName");
            String payRS = getIntent().getStringExtra("payRS");
            String payNumber = getIntent().getStringExtra("payNumber");
            String sfkfp = getIntent().getStringExtra("sfkfp");
            String payBz = getIntent().getStringExtra("payBz");
            String projectid = getIntent().getStringExtra("projectid");
            String PayTypeid = getIntent().getStringExtra("PayTypeid");
            String PayTypeNameFather = getIntent().getStringExtra("PayTypeNameFather");
            String FatherID = getIntent().getStringExtra("FatherID");
            String jhid = getIntent().getStringExtra("jihuaid");

            // A field that arrives as the literal anyType{} is shown as empty text, or as 0 for
            // the person count. These equals calls also require the four extras to be non-null.
            if ((jhName).equals("anyType{}")) { jhName="";}
            if ((payRS).equals("anyType{}")) { payRS="0"; }
            if ((payBz).equals("anyType{}")) { payBz=""; }
            if ((projectid).equals("anyType{}")) { projectid=""; }

            if (getIntent().getSerializableExtra("item") != null) {
                ListBean item = (ListBean) getIntent().getSerializableExtra("item");
                sh_stateRLHX.setVisibility(View.VISIBLE);
                sh_statehx.setText(item.getShenPi());
                // Any status other than the literal compared here reveals the review time, the
                // reviewer and the review content.
                if (!item.getShenPi().equals("未审批")) {
                    HX_SHLL.setVisibility(View.VISIBLE);
                    hx_shenhetime.setText(item.getShenPiTime());
                    hx_shenheperson.setText(item.getShenPiUserName());
                    hx_shenhecontent.setText(item.getShenPiContent());
                }
            }
            tv_xiangMunameID2.setText(projectid);
            tv_xiangMuMingCheng3.setText(projectName);
            tv_xiangMuJiHua3.setText(jhName);
            tv_xiangMuFenLeiDa3.setText(PayTypeNameFather);
            tv_xiangMuFenLeiDa33.setText(payTypeName);

            tv_xiangMuFenLeiDaID22.setText(FatherID);
            tv_xiangMuFenLeiDaID333.setText(PayTypeid);
            renshu_Start1.setText(payRS);
            money_shu1.setText(payNumber);
            tv_ywfp1.setText(sfkfp);
            bz1.setText(payBz);
            tv_xiangMujihuaID1.setText(jhid);

            hx_sbtime_Rl.setVisibility(View.VISIBLE);
            // hx_sbtime_ has no injected field, so it is looked up here after its row has been
            // made visible.
            TextView hx_sbtime_ = (TextView) findViewById(R.id.hx_sbtime_);
            hx_sbtime_.setText(getIntent().getStringExtra("sbtime"));

            // Only these two pay type ids request the person list; for any other type the person
            // row gets no data.
            if (PayTypeid.equals("95e55e9f-451f-449b-aabd-d46ea7425178") || PayTypeid.equals("F8E65F2E-3719-4286-BE2B-E3A2466C17F4")) {
                getPay_User_List();
            }
        } catch (Exception e) {
            Toast.makeText(DanJuChaKanHuaXiaoDetails.this, "加载信息错误", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * Makes the form read-only by hiding Edit_Rl, disabling the two inputs and turning off clicks
     * on the selector text views.
     */
    private void setClickalbe() {
        Edit_Rl.setVisibility(View.GONE);
        money_shu1.setEnabled(false);
        bz1.setEnabled(false);
        tv_xiangMuMingCheng3.setClickable(false);
        tv_xiangMuJiHua3.setClickable(false);
        tv_xiangMuFenLeiDa3.setClickable(false);
        tv_xiangMuFenLeiDa33.setClickable(false);
        tv_ywfp1.setClickable(false);

    }


    @OnClick({R.id.iv_title_back, R.id.spbtg_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.spbtg_btn:
                // An empty reason stops the flow before any dialog appears; there is no trim, so a
                // reason of only spaces passes.
                if (sp_btgReason.getText().toString().equals("")) {
                    Toast.makeText(DanJuChaKanHuaXiaoDetails.this, "请填写审批不通过原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                JKD_CZ();
                break;

        }
    }

    /**
     * A confirmation dialog in which the negative button only dismisses, while the positive button
     * runs cz_ and then dismisses.
     */
    private void JKD_CZ() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要审批不通过吗?");

        builder.setNegativeButton("取消",
                null);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        cz_();
                        dialog.dismiss();
                    }

                });
        builder.show();
    }


    /**
     * personid and personname are filled by getPay_User_List and never cleared, so they start
     * empty only because onCreate runs that fetch once.
     */
    String personid = "";
    String personname = "";
    private List<Person> list_person = new ArrayList<>();

    private MyProgressDialog progressDialog = null;

    private void getPay_User_List() {
        progressDialog = new MyProgressDialog(this, false, "");
        // This body runs on the io scheduler chosen at the end; whatever it emits reaches the
        // subscriber on the main thread.
        Observable observable = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String methodName = "Pay_User_List";
                    String endPoint = Path.get_oaPath();
                    String soapAction = "http://tempuri.org/Pay_User_List";
                    // 1、创建对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 2、设置参数
                    rpc.addProperty("pay_id", getIntent().getStringExtra("ID"));

                    // 3、根据.net框架需要传的一个对象将rpc转换
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // The dotNet flag makes ksoap2 encode the request the way a .NET web service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);

                    // Allows the HTTP call up to 10000 ms before it fails into the catch below.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true; // 查看调试信息使用的
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    // The whole bodyIn is forwarded, and onNext unwraps the Pay_User_ListResult
                    // property from it.
                    if (envelope.getResponse() != null) {
                        SoapObject soapResult = (SoapObject) envelope.bodyIn;
                        subscriber.onNext(soapResult);

                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    // Only the maintenance message keeps its text; any other failure becomes a
                    // generic "error", which onError does not toast.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        });
        Subscriber subscriber = new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The progress dialog is cancelled first; after that, every failure hides the
                // person row and its icon.
                GongGongLei.cancelPD(progressDialog);
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(DanJuChaKanHuaXiaoDetails.this, "获取信息失败,请联系管理员",
                            Toast.LENGTH_SHORT).show();
                }
                tv_huaxiaorenyuanRL.setVisibility(View.GONE);
                tv_huaxiaorenyuanIV.setVisibility(View.GONE);
            }

            @Override
            public void onNext(SoapObject result) {
                tv_huaxiaorenyuanRL.setVisibility(View.VISIBLE);
                tv_huaxiaorenyuanIV.setVisibility(View.VISIBLE);
                GongGongLei.cancelPD(progressDialog);
                // Each child of the result is one person whose ID, Pay_ID, User_ID and Name fields
                // are copied into a Person.
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("Pay_User_ListResult");
                int propertyCount = get_groupInfo_listResult.getPropertyCount();
                Log.e("warn", get_groupInfo_listResult.toString() + "");
                for (int i = 0; i < propertyCount; i++) {
                    SoapObject soap2 = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", soap2.toString() + "envelope.getResponse()");

                    Person p = new Person();
                    p.setId(GongGongLei.getDataReal(soap2, "ID"));
                    p.setPay_ID(GongGongLei.getDataReal(soap2, "Pay_ID"));
                    p.setUser_ID(GongGongLei.getDataReal(soap2, "User_ID"));
                    p.setName(GongGongLei.getDataReal(soap2, "Name"));

                    // Example: children named A with User_ID 7 and B with User_ID 9 give
                    // personname "A,B" and personid "7,9"; the first entry goes in without a
                    // separator.
                    if (personname.equals("")) {
                        personname = p.getName();
                    } else {
                        personname = personname + "," + p.getName();
                    }
                    if (personid.equals("")) {
                        personid = p.getUser_ID();
                    } else {
                        personid = personid + "," + p.getUser_ID();
                    }
                    list_person.add(p);
                }
                Log.e("warn", personname + "personname");
                tv_huaxiaorenyuan.setText(personname);
                // The click passes the joined strings, not list_person, to the person list screen,
                // along with the submission time.
                tv_huaxiaorenyuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DanJuChaKanHuaXiaoDetails.this, DanJuChaKanHuaXiaoDaKaLb.class);
                        intent.putExtra("personid", personid);
                        intent.putExtra("personname", personname);
                        intent.putExtra("sbtime", getIntent().getStringExtra("sbtime"));
                        startActivity(intent);
                    }
                });
            }
        };
        // Runs the SOAP call off the main thread, while the subscriber's view updates run on it.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    private class Clickable extends ClickableSpan {
        private Person p1;

        public Clickable(Person p) {
            p1 = p;

        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(DanJuChaKanHuaXiaoDetails.this, DanJuChaKanHuaXiaoDaKaLb.class);
            intent.putExtra("item", p1);
            intent.putExtra("sbtime", getIntent().getStringExtra("sbtime"));
            startActivity(intent);
        }
    }


    private class AsyncQueryTask_Click extends AsyncTask<Float, Void, FeatureSet> {

        @Override
        protected FeatureSet doInBackground(Float... queryArray) {


            return null;

        }

        @Override
        protected void onPostExecute(FeatureSet results) {

        }
    }

    private MyProgressDialog progressDialog_Single = null;

    /**
     * Starts the rejection submission; nothing here blocks the main thread, and the outcome
     * arrives later in handler_single.
     */
    private void cz_() {
        progressDialog_Single = new MyProgressDialog(DanJuChaKanHuaXiaoDetails.this, false, "");

        final AsyncQueryTask_Click ayncQuery = new AsyncQueryTask_Click();
        ayncQuery.execute();
        //提交请求
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Waits up to 20000 ms for the AsyncTask to finish; going past that limit
                    // throws TimeoutException and sends what 0.
                    ayncQuery.get(20000, TimeUnit.MILLISECONDS);
                    String soapXml = readSoap_TJ();
                    // The returned string is what showNoticeDialog later displays and compares
                    // against its success literal.
                    String resultCode = QueryXmll.queryAddressByPhone(soapXml, DanJuChaKanHuaXiaoDetails.this, "花销审批");

                    Message msg = Message.obtain();
                    msg.obj = resultCode;
                    msg.what = 1;
                    // The result goes through the handler because this worker thread must not
                    // touch views.
                    handler_single.sendMessage(msg);

                } catch (TimeoutException e) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    handler_single.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    handler_single.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * Loads the asset SOAP template and fills placeholders $string1 to $string6 from extras, the
     * user and the reason. Each $ is escaped because replaceAll takes a regex, in which a bare $
     * is an end anchor.
     */
    private String readSoap_TJ() {
        byte[] bytes = null;
        try {
            InputStream in = this.getApplicationContext().getResources()
                    .getAssets().open("huaxiaodanjushenpi.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String re_soap = new String(bytes);
        re_soap = re_soap.replaceAll("\\$string1", getIntent().getStringExtra("dj_id1"));
        // $string2 gets the record ID and $string3 a fixed rejection literal, chained on the same
        // string.
        re_soap = re_soap.replaceAll("\\$string2", getIntent().getStringExtra("ID")).replaceAll("\\$string3", "审批不通过");
        re_soap = re_soap.replaceAll("\\$string4", personInformation1.getID());
        // 用户输入的原因需转义后再放入 XML
        re_soap = re_soap.replaceAll("\\$string5",
                Matcher.quoteReplacement(TextUtils.htmlEncode(sp_btgReason.getText().toString())));
        // $string6 is filled last with the document name extra.
        re_soap = re_soap.replaceAll("\\$string6", getIntent().getStringExtra("dj_name"));
        Log.e("warn", re_soap.toString());
        return re_soap;
    }

    //取消加载框
    private void cancelPD_Single() {
        // The null check lets this run when no dialog exists, and clearing the field makes a
        // second call do nothing.
        if (progressDialog_Single != null) {
            progressDialog_Single.dismiss();
            progressDialog_Single = null;
        }
    }

    private void showNoticeDialog(String message) {
        android.app.AlertDialog.Builder builder =
                new android.app.AlertDialog.Builder(DanJuChaKanHuaXiaoDetails.this);
        // Not cancelable, so the dialog closes only through its button, which decides whether the
        // screen finishes.
        builder.setCancelable(false);

        builder.setMessage(message);
        // 设置确定按钮和其点击事件
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only that exact literal sets result code 1 for the starting activity and closes
                // this screen; any other message leaves the screen open for another try.
                if (message.equals("操作成功")) {
                    Intent intent = new Intent();
                    DanJuChaKanHuaXiaoDetails.this.setResult(1, intent);
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Runs on the main thread. The progress dialog is cancelled first for every outcome, then what
     * selects the message shown. The reply's dialog is not shown once the screen has been closed.
     */
    private Handler handler_single = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelPD_Single();

            // what 1 comes from a completed request and carries its result string; 0 comes from a
            // timeout, and 2 from any other exception, which lands in the else branch.
            if (msg.what == 1) {
                String message = (String) msg.obj;
                // Showing a dialog for an activity that is finishing or destroyed fails for lack
                // of a valid window, hence the check.
                if (!isFinishing() && !isDestroyed()) {
                    showNoticeDialog(message);
                }
            } else if (msg.what == 0) {
                Toast.makeText(DanJuChaKanHuaXiaoDetails.this, "连接超时", Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(DanJuChaKanHuaXiaoDetails.this, "操作失败", Toast.LENGTH_SHORT)
                        .show();
            }

        }

    };
}
