/*
 * Shows one record passed in through the intent and lets an approver accept or reject it. init
 * reads the extras, hides the approval widgets and calls getItemResult. getItemResult fetches the
 * record by ID over SOAP on an IO thread, copies the reply into item through setData, and on the
 * main thread picks which approval panel to show before XQinit fills the text views. A tap on a
 * location row opens a map screen with the start, end and waypoints taken from item. Agree and
 * reject are confirmed through a dialog, after which CZ_ posts a filled XML template from a
 * background thread and handler_ reports the result, finishing with result code 1 on success.
 */
package braberex;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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

public class SiCheGongYongBaoBiaoDetails extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;                               //返回按钮
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;                               //标题
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.YGWCD_Name1)
    TextView YGWCD_Name;                                //申请人

    @InjectView(R.id.YGWCD_DEPARTMENT1)
    TextView YGWCD_DEPARTMENT;                          //所在部门

    @InjectView(R.id.YGWCD_WCDATA1)
    TextView YGWCD_WCDATA;                              //外出时间

    @InjectView(R.id.YGWCD_CPHM1)
    TextView YGWCD_CPHM;                                //车牌号
    @InjectView(R.id.YGWCD_ggjt_RL1)
    RelativeLayout YGWCD_ggjt_RL;                       //公共交通
    @InjectView(R.id.YGWCD_ggjt1)
    TextView YGWCD_ggjt;                                //公共交通
    @InjectView(R.id.YGWCD_CFD_RL2)
    RelativeLayout YGWCD_CFD_RL1;                       //出发地
    @InjectView(R.id.YGWCD_CFD2)
    TextView YGWCD_CFD;                                 //出发地
    @InjectView(R.id.YGWCD_TJD_RL2)
    RelativeLayout YGWCD_TJD_RL1;                       //途径地
    @InjectView(R.id.YGWCD_TJD2)
    TextView YGWCD_TJD;                                 //途径地
    @InjectView(R.id.YGWCD_LCS_RL2)
    RelativeLayout YGWCD_LCS_RL;                        //里程数
    @InjectView(R.id.YGWCD_LCS2)
    TextView YGWCD_LCS;                                 //里程数
    @InjectView(R.id.YGWCD_BXJE_RL2)
    RelativeLayout YGWCD_BXJE_RL;                       //报销金额
    @InjectView(R.id.YGWCD_BXJE2)
    TextView YGWCD_BXJE;                                 //报销金额
    @InjectView(R.id.YGWCD_FC2)
    TextView YGWCD_FC;                                  //是否返程
    @InjectView(R.id.YGWCD_MDD2)
    TextView YGWCD_MDD;                                 //目的地
    @InjectView(R.id.YGWCD_SPYJ)
    EditText YGWCD_SPYJ;                                //不通过原因
    @InjectView(R.id.YGWCD_SPYJtv)
    TextView YGWCD_SPYJtv;                              //不通过原因标题
    @InjectView(R.id.SCGY_SPLL)
    LinearLayout SCGY_SPLL;

    @InjectView(R.id.YGWCD_SH_LL)
    LinearLayout YGWCD_SH_LL;
    @InjectView(R.id.YGWCD_SPPer)
    TextView YGWCD_SPPer;                               //审批人
    @InjectView(R.id.YGWCD_SPTime)
    TextView YGWCD_SPTime;                              //审批时间
    @InjectView(R.id.YGWCD_SPState)
    TextView YGWCD_SPState;                             //审批状态
    @InjectView(R.id.YGWCD_SPYJ1)
    TextView YGWCD_SPYJ1;                               //审批意见

    /**
     * Created anew by getItemResult and by CZ_. Each callback passes whichever instance is current
     * to GongGongLei.cancelPD.
     */
    private MyProgressDialog progressDialog;
    private String Message1 = "";
    /**
     * Stays -1 unless the intent carries an int extra named "Message". Only the value 1 selects
     * approval mode, in which the approve panel may appear and the stored approval fields are not
     * filled in.
     */
    private int sb = -1;
    /**
     * The record being shown. getItemResult reads its ID and then, through setData, overwrites its
     * fields with the server copy. The same object later feeds XQinit, intentStart and
     * readSoap_XG.
     */
    private Information item;
    /**
     * Supplies the approver ID that readSoap_XG writes into $string3.
     */
    private ListBean person;
    /**
     * Checked only in approval mode. The approve panel appears only when its BtnEdit is "1" and
     * its MenuID is "1302".
     */
    private Information info;
    /**
     * onClick sets this to "是" for agree or "否" for reject just before the confirm dialog, and
     * readSoap_XG sends it as $string2. If the dialog is cancelled, it keeps the last choice.
     */
    String STR = "";                                    //审核操作标记
    /**
     * Non-null while a confirmation dialog is open, so repeated taps on agree or reject do not
     * stack dialogs. The dismiss listener in JKD_CZ sets it back to null.
     */
    AlertDialog.Builder builder = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sichegongyongbaobiaodetails_layout);
        // Must follow setContentView, because the lookups search the inflated layout. init then
        // relies on the injected fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // INVISIBLE rather than GONE keeps the button's space in the title bar.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        person = (ListBean) getIntent().getSerializableExtra("person");
        // When the "item" extra is absent, item stays null. getItemResult then fails inside its
        // try block, goes through onError with the generic failure toast, and XQinit does nothing.
        if (getIntent().getSerializableExtra("item") != null) {
            item = (Information) getIntent().getSerializableExtra("item");
        }
        sb = getIntent().getIntExtra("Message", -1);        //审核跳转标志位，1跳
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        tvMainTitle.setText("私车公用单详情");
        // The reason editor, its label and the stored approval block all start hidden. onNext
        // reveals one side or the other once the record has loaded.
        YGWCD_SPYJ.setVisibility(View.GONE);
        YGWCD_SPYJtv.setVisibility(View.GONE);
        YGWCD_SH_LL.setVisibility(View.GONE);
        getItemResult();
    }

    /**
     * Copies item into the text views and does nothing when item is null. Waypoint names are
     * joined with newlines, so A, B and C become "A\nB\nC". There is no leading separator because
     * the first name is added while tjd is still empty.
     */
    private void XQinit() {
        if (item != null) {
            YGWCD_Name.setText(item.getName());
            YGWCD_DEPARTMENT.setText(item.getDepartName());
            YGWCD_WCDATA.setText(item.getWC_Date());
            YGWCD_BXJE.setText(item.getBX_Money());
            YGWCD_CPHM.setText(item.getCar_No());
            YGWCD_ggjt.setText(item.getYuanYin());
            YGWCD_CFD.setText(item.getChuFaDi());
            String tjd = "";
            if (item.getList_tjd() != null && item.getList_tjd().size() > 0) {
                for (int i = 0; i < item.getList_tjd().size(); i++) {
                    if (tjd.equals("")) {
                        tjd = tjd + item.getList_tjd().get(i).getAddressName();
                    } else {
                        tjd = tjd + "\n" + item.getList_tjd().get(i).getAddressName();
                    }
                }
            }
            YGWCD_TJD.setText(tjd);
            YGWCD_LCS.setText(item.getLiCheng());
            YGWCD_MDD.setText(item.getMuDiDi());
            YGWCD_FC.setText(item.getShiFouFanCheng());
            // Approver, time, state and opinion are filled only outside approval mode, which
            // matches onNext revealing YGWCD_SH_LL in that case.
            if (sb != 1) {
                YGWCD_SPPer.setText(item.getShenPi_UserName());
                YGWCD_SPTime.setText(item.getShenPi_Time());
                YGWCD_SPState.setText(item.getShenPi());
                YGWCD_SPYJ1.setText(item.getShenPi_Content());
            }
        }
    }

    /**
     * The three location rows all open the same map screen. Agree sets STR unconditionally, but
     * reject first needs text in YGWCD_SPYJ and otherwise only shows a toast.
     */
    @OnClick({R.id.iv_title_back, R.id.YGWCD_CFD_RL2, R.id.YGWCD_TJD_RL2, R.id.YGWCD_MDD_RL2, R.id.SCGY_agree, R.id.SCGY_reject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.YGWCD_CFD_RL2:                        //出发地
                intentStart();
                break;
            case R.id.YGWCD_TJD_RL2:                        //途径地
                intentStart();
                break;
            case R.id.YGWCD_MDD_RL2:                        //目的地
                intentStart();
                break;
            case R.id.SCGY_agree:                           //通过
                STR = "是";
                if(builder == null){
                    JKD_CZ("确定通过么");
                }
                break;
            case R.id.SCGY_reject:                          //不通过
                if (!YGWCD_SPYJ.getText().toString().equals("")) {
                    STR = "否";
                    if(builder == null){
                        JKD_CZ("确定不通过么");
                    }
                } else {
                    Toast.makeText(SiCheGongYongBaoBiaoDetails.this,"请输入不通过原因",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //路线规划
    private void intentStart() {
        // Start and end points come from item's stored coordinates, with the X value going to
        // setLot and the Y value to setLat. BigDecimal parses the coordinate strings, so a value
        // that is not a plain decimal number throws NumberFormatException.
        if (item != null) {
            String power = "路线";
            Intent intent_start = new Intent(SiCheGongYongBaoBiaoDetails.this, MapPOI.class);       //路线规划和导航
            Information info_start = new Information();
            info_start.setCityName("");
            info_start.setAddressName(item.getChuFaDi());
            double lot = new BigDecimal(item.getChuFaDi_X()).doubleValue();
            double lat = new BigDecimal(item.getChuFaDi_Y()).doubleValue();
            info_start.setLot(lot);
            info_start.setLat(lat);
            if (info_start != null) {
                intent_start.putExtra("info_start", info_start);
            }
            //结束位置
            Information info_end = new Information();
            info_end.setCityName("");
            info_end.setAddressName(item.getMuDiDi());
            double lot1 = new BigDecimal(item.getMuDiDi_X()).doubleValue();
            double lat1 = new BigDecimal(item.getMuDiDi_Y()).doubleValue();
            info_end.setLot(lot1);
            info_end.setLat(lat1);
            if (info_end != null) {
                intent_start.putExtra("info_end", info_end);
            }
            // The waypoint list is wrapped in a ListBean so it travels as one extra. It is added
            // only when the list is non-empty.
            if (item.getList_tjd() != null && item.getList_tjd().size() > 0) {
                ListBean lb = new ListBean();                       //途经点的值
                lb.setList_inf(item.getList_tjd());
                intent_start.putExtra("list_tjd", lb);
            }
            //距离
            if (!YGWCD_LCS.getText().toString().equals("")) {
                double Distance = Double.valueOf(YGWCD_LCS.getText().toString());
                //是否返程
                if (YGWCD_FC.getText().toString().equals("是")) {
                    String result_dis = String.format(Locale.US, "%.1f", (Distance / 2));
                    Log.e("warn", "公里:" + result_dis);
                    intent_start.putExtra("Distance", Double.valueOf(result_dis));
                } else {
                    intent_start.putExtra("Distance", Distance);
                }
            }
            // idf, SH_State, isClickable and power are fixed strings passed to MapPOI, which is
            // started with request code 0.
            intent_start.putExtra("idf", "详情");
            if (item != null) {
                intent_start.putExtra("SH_State", "审批中");
            }
            intent_start.putExtra("isClickable", "false");
            intent_start.putExtra("power", power);
            startActivityForResult(intent_start, 0);
        }
    }

    /**
     * Shows a two-button confirmation in which only the positive button starts CZ_. Cancel, back
     * or a tap outside just dismiss it. Every dismissal runs the dismiss listener, which clears
     * builder and lets agree and reject open a dialog again.
     */
    private void JKD_CZ(String message){
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CZ_();
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });
        builder.show();
    }

    //审核操作
    private void CZ_() {
        // The SOAP round-trip runs on a plain thread because Android forbids network calls on the
        // main thread. handler_ was created while the activity was constructed on the main thread,
        // so sendMessage brings the result string back to that thread.
        progressDialog = new MyProgressDialog(SiCheGongYongBaoBiaoDetails.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String soapXml = readSoap_XG();
                String resultCode = QueryXmll.queryAddressByPhone(soapXml, SiCheGongYongBaoBiaoDetails.this,
                        "私车公用审批");
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }

    //读取xml
    private String readSoap_XG() {
        // Builds the approval request from the asset template by filling $string1 to $string4 with
        // the record ID, the decision, the approver ID and the reason. The dollar sign is escaped
        // because replaceAll takes a regex, where a bare $ anchors at the end. htmlEncode turns &
        // and < into entities, so A&B becomes A&amp;B. quoteReplacement keeps a $ or \ typed by
        // the user literal instead of treating it as a group reference.
        byte[] bytes = null;
        try {
            // StreamTool.read returns the asset's bytes, and new String(bytes) decodes them with
            // the platform default charset.
            InputStream inStream = getApplicationContext().getResources().getAssets().open("sichegongyongshenpi.xml");
            bytes = StreamTool.read(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        reSoap = reSoap.replaceAll("\\$string1", item.getID());
        reSoap = reSoap.replaceAll("\\$string2", STR);
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        //用户输入需转义后再写入xml
        reSoap = reSoap.replaceAll("\\$string4",
                Matcher.quoteReplacement(TextUtils.htmlEncode(YGWCD_SPYJ.getText().toString())));
        Log.e("warn",reSoap.toString());
        return reSoap;
    }

    /**
     * Runs on the main thread, so it may update the UI. It always closes the progress dialog
     * first, then treats only the exact text "操作成功" as success. Any other text is shown as a toast
     * and the screen stays open.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            GongGongLei.cancelPD(progressDialog);
            if (result.equals("操作成功")) {
                TS_CZ(result);
            } else {
                Toast.makeText(SiCheGongYongBaoBiaoDetails.this,""+result,Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The dialog is not cancelable, so the button is the only way out. Its dismissal sets result
     * code 1 with an empty intent and finishes the activity. The local builder shadows the field,
     * so this dialog never affects the guard in onClick.
     */
    private void TS_CZ(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SiCheGongYongBaoBiaoDetails.this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent();
                SiCheGongYongBaoBiaoDetails.this.setResult(1,intent);
                SiCheGongYongBaoBiaoDetails.this.finish();
            }
        });
        builder.show();
    }

    /**
     * Wraps the blocking ksoap2 call in an Observable. subscribeOn(io) keeps the call off the main
     * thread, and observeOn(mainThread) delivers onNext or onError where views may be changed. The
     * request sends item's ID as "id" to ShiCheGongYong_InfoByID with a 10000 ms timeout.
     */
    private void getItemResult() {
        progressDialog = new MyProgressDialog(SiCheGongYongBaoBiaoDetails.this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "ShiCheGongYong_InfoByID";
                    String soapAction = "http://tempuri.org/ShiCheGongYong_InfoByID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("id",item.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // dotNet makes ksoap2 encode the request in the form .NET web services expect.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "aaaaa");
                    if (envelope.getResponse() != null) {
                        // "anyType{}" is how ksoap2 prints an empty response. It becomes the "无数据"
                        // error, which onError handles without a toast.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // bodyIn is the whole response body; onNext takes the
                            // ShiCheGongYong_InfoByIDResult property out of it.
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the message "服务器维护中" is passed through unchanged; any other failure
                    // becomes "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                }
            }
        }).subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The "无数据" case gets no toast. "服务器维护中" gets the contact-admin text and
                    // anything else gets the generic failure text. XQinit still runs, so whatever
                    // item already holds from the intent is shown.
                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog);
                        if (!"无数据".equals(e.getMessage())) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(SiCheGongYongBaoBiaoDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SiCheGongYongBaoBiaoDetails.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        XQinit();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog);
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("ShiCheGongYong_InfoByIDResult");
                        int property_listout = get_info_listResult.getPropertyCount();
                        setData(get_info_listResult, item);
                        if (sb == 1) {
                            if (info != null && info.getBtnEdit().equals("1")
                                    && info.getMenuID().equals("1302")) {
                                SCGY_SPLL.setVisibility(View.VISIBLE);
                                YGWCD_SPYJ.setVisibility(View.VISIBLE);
                                YGWCD_SPYJtv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            YGWCD_SH_LL.setVisibility(View.VISIBLE);
                        }
                        XQinit();
                    }
                });
    }


    /**
     * Overwrites each listed field of information with the same-named property through
     * GongGongLei.getDataReal, changing the passed object in place. Waypoints are parsed only when
     * the text form mentions listTJD and that property is not "anyType{}". An absent or empty list
     * leaves any earlier List_tjd as it was.
     */
    private void setData(SoapObject soapInfo, Information information) {
        information.setID(GongGongLei.getDataReal(soapInfo, "ID"));
        information.setWC_ID(GongGongLei.getDataReal(soapInfo, "WC_ID"));
        information.setCar_No(GongGongLei.getDataReal(soapInfo, "Car_No"));
        information.setYuanYin(GongGongLei.getDataReal(soapInfo, "YuanYin"));
        information.setChuFaDi(GongGongLei.getDataReal(soapInfo, "ChuFaDi"));
        information.setChuFaDi_X(GongGongLei.getDataReal(soapInfo, "ChuFaDi_X"));
        information.setChuFaDi_Y(GongGongLei.getDataReal(soapInfo, "ChuFaDi_Y"));
        information.setMuDiDi(GongGongLei.getDataReal(soapInfo, "MuDiDi"));
        information.setMuDiDi_X(GongGongLei.getDataReal(soapInfo, "MuDiDi_X"));
        information.setMuDiDi_Y(GongGongLei.getDataReal(soapInfo, "MuDiDi_Y"));
        information.setLiCheng(GongGongLei.getDataReal(soapInfo, "LiCheng"));
        information.setBX_Money(GongGongLei.getDataReal(soapInfo, "BX_Money"));
        information.setUserID(GongGongLei.getDataReal(soapInfo, "UserID"));
        information.setOp_time(GongGongLei.getDataReal(soapInfo, "op_time"));
        information.setShiFouFanCheng(GongGongLei.getDataReal(soapInfo, "ShiFouFanCheng"));
        information.setDepartID(GongGongLei.getDataReal(soapInfo, "DepartID"));
        information.setWC_Date(GongGongLei.getDataReal(soapInfo, "WC_Date"));
        information.setSH_State(GongGongLei.getDataReal(soapInfo, "SH_State"));
        information.setDepartName(GongGongLei.getDataReal(soapInfo, "DepartName"));
        information.setName(GongGongLei.getDataReal(soapInfo, "Name"));
        information.setShenPi(GongGongLei.getDataReal(soapInfo, "ShenPi"));
        information.setShenPi_User(GongGongLei.getDataReal(soapInfo, "ShenPi_User"));
        information.setShenPi_UserName(GongGongLei.getDataReal(soapInfo, "ShenPi_UserName"));
        information.setShenPi_Time(GongGongLei.getDataReal(soapInfo, "ShenPi_Time"));
        information.setShenPi_Content(GongGongLei.getDataReal(soapInfo, "ShenPi_Content"));
        information.setSP_Time(GongGongLei.getDataReal(soapInfo, "SP_Time"));
        if (soapInfo.toString().contains("listTJD")) {
            if (!soapInfo.getProperty("listTJD").toString().equals("anyType{}")) {
                SoapObject soapTjdList = (SoapObject) soapInfo.getProperty("listTJD");
                Log.e("warn", (soapTjdList.toString() + "soap6"));
                List<Information> list_tj = new ArrayList<Information>();
                // Each child property of listTJD is one waypoint and becomes a new Information, so
                // the list keeps the server's order.
                for (int i = 0; i < soapTjdList.getPropertyCount(); i++) { //逐个解析途经点
                    SoapObject soapTjd = (SoapObject) soapTjdList.getProperty(i);
                    Information tjd = new Information();
                    tjd.setID(GongGongLei.getDataReal(soapTjd, "ID"));
                    tjd.setAddressName(GongGongLei.getDataReal(soapTjd, "TuJingDi"));
                    // TuJingDi_X is parsed into lot and TuJingDi_Y into lat, the same X-to-lot,
                    // Y-to-lat split that intentStart uses for the start and end points.
                    BigDecimal y_big = new BigDecimal(GongGongLei.getDataReal(soapTjd, "TuJingDi_X"));
                    double lot = y_big.doubleValue();
                    BigDecimal x_big = new BigDecimal(GongGongLei.getDataReal(soapTjd, "TuJingDi_Y"));
                    double lat = x_big.doubleValue();
                    tjd.setLat(lat);
                    tjd.setLot(lot);
                    tjd.setCityName("");
                    Log.e("warn", soapTjd.toString());
                    list_tj.add(tjd);
                }
                information.setList_tjd(list_tj);
            }
        }
    }
}
