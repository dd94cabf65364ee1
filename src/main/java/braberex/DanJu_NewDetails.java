package braberex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import chart.PieChartFixCover;
import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.ExpandListView;
import utils.MyProgressDialog;

/**
 * Detail screen for the record whose id arrives as the "bxid" extra. It loads the header, then the
 * detail, then the dependent sections, and lets a pending record be approved or rejected through
 * DanJuShenPi.
 */
public class DanJu_NewDetails extends AppCompatActivity {

    @InjectView(R.id.DJ_XMWWLL)
    LinearLayout DJ_XMWWLL;
    XiangMuZiJinQingKuang ZJ;
    int width_bj = 200;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    Information info_lb = null;
    ListBean information = new ListBean();
    private ListBean person;
    private ListBean DJ_JK = null;
    private ListBean DJ_BX_XMB = null;
    private ListBean DJ_FK_XMB = null;
    ListBean DJ_BX_XMB0 = null;
    ListBean DJ_CJK_XMB = null;
    ListBean DJ_FK = null;
    ListBean DJ_TE = null;
    ListBean DJ_HKD = null;
    ListBean DJ_GZFKD = null;
    private String iswaiBufk = "-1";
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;

    @InjectView(R.id.jd_XMMC)
    TextView jd_XMMC;
    private ListBean ITEM;
    String typeHK = "";
    String projectID = "";
    @InjectView(R.id.jd_WWExpandListView)
    ExpandListView jd_WWExpandListView;
    @InjectView(R.id.jd_WWXXExpandListView)
    PieChartFixCover mPieChart;
    @InjectView(R.id.jd_LSBXJLExpandListView)
    ExpandListView BXMExpandListView;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    private List<TextView> list_hx = new ArrayList<>();
    String listDepartOther = "";
    String HuaXiaoLeiXing = "";
    @InjectView(R.id.GLDJ_LL)
    LinearLayout GLDJ_LL;
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog1;
    private MyProgressDialog progressDialog_1;
    private MyProgressDialog progressDialog_2;
    private List<ListBean> list_detail_CJK = new ArrayList<>();
    private List<ListBean> list_detail_BX = new ArrayList<>();
    private List<ListBean> list_detail = new ArrayList<>();
    private String isUser = "-1";
    private List<ListBean> list_detail_fk0 = new ArrayList<>();
    private List<ListBean> list_detail_fk = new ArrayList<>();

    @InjectView(R.id.jd_LSBXJL2)
    TextView jd_LSBXJL2;
    @InjectView(R.id.jd_LSBXJL3)
    TextView jd_LSBXJL3;
    @InjectView(R.id.gljd_LL)
    LinearLayout gljd_LL;

    @InjectView(R.id.dj_spExpandListView)
    ExpandListView dj_spExpandListView;
    @InjectView(R.id.dj_SPLL)
    LinearLayout dj_SPLL;
    @InjectView(R.id.dj_wwLL)
    LinearLayout dj_wwLL;
    @InjectView(R.id.dj_wwyfkSum)
    TextView dj_wwyfkSum;
    @InjectView(R.id.dj_wwwfkSum)
    TextView dj_wwwfkSum;
    @InjectView(R.id.dj_xmMCtv)
    TextView dj_xmMCtv;

    String strT = "";

    @InjectView(R.id.jd_LL)
    LinearLayout jd_LL;
    

    private List<ListBean> list_hkd = new ArrayList<>();
    private List<ListBean> list_detail_gzfk = new ArrayList<>();

    private List<ListBean> list_photo = new ArrayList<>();
    private String powe1;
    private  String powe2;

    private List<ListBean> list1=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_newdetails_layout);
        // setContentView has to come before inject so the ids resolve. inject has to come before
        // init, which reads the injected views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        tvMainTitle.setText(getIntent().getStringExtra("Message"));
        btn_add_HuaXiao.setVisibility(View.GONE);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        ITEM = (ListBean) getIntent().getSerializableExtra("information");
        int width = GongGongLei.getScreenWidth(DanJu_NewDetails.this);
        // width_bj keeps the value 200 only until this line runs.
        width_bj = width - GongGongLei.dip2px(45, DanJu_NewDetails.this);
        String str = getIntent().getStringExtra("state");
        // This is the only place the approval panel is made visible. Any other or missing "state"
        // extra leaves it as the layout defines.
        if (str != null && str.equals("待审批")) {
            dj_SPLL.setVisibility(View.VISIBLE);
        }
        powe1=  getIntent().getStringExtra("powe1");
        powe2=  getIntent().getStringExtra("powe2");

        getProjectItem();

    }

    @OnClick({R.id.iv_title_back, R.id.dj_SPPass, R.id.dj_SPObject })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.dj_SPPass:
                //审批通过

                if (!person.getSignImgUrl().equals("")){
                    Intent intent = new Intent(this, DanJuShenPi.class);
                    intent.putExtra("information", information);
                    intent.putExtra("isUser", isUser);

                    // Each bean is attached only when it was set, so DanJuShenPi receives only the
                    // types that were actually loaded.
                    if (DJ_BX_XMB != null) {
                        intent.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                    }
                    if (DJ_FK_XMB != null) {
                        intent.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                    }
                    if (DJ_JK != null) {
                        intent.putExtra("DJ_JK", DJ_JK);
                    }
                    if (DJ_BX_XMB0 != null) {
                        intent.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                    }
                    if (DJ_CJK_XMB != null) {
                        intent.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                    }
                    if (DJ_FK != null) {
                        intent.putExtra("DJ_FK", DJ_FK);
                    }
                    if (DJ_TE != null) {
                        intent.putExtra("DJ_TE", DJ_TE);
                    }
                    // typeHK is sent only together with DJ_HKD.
                    if (DJ_HKD != null) {
                        intent.putExtra("DJ_HKD", DJ_HKD);
                        intent.putExtra("typeHK", typeHK);
                    }
                    if (DJ_GZFKD != null) {
                        intent.putExtra("DJ_GZFKD", DJ_GZFKD);
                        intent.putExtra("GZFKDType", "");
                    }

                    intent.putExtra("personInformation1", person);
                    intent.putExtra("title", "审批意见");
                    intent.putExtra("title1", "000");
                    // Approve and reject both use request code 0 and differ in the "title" extra.
                    startActivityForResult(intent, 0);

                }else {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }


                break;

            case R.id.dj_SPObject:
                //审批拒绝
                Intent intent1 = new Intent(this, DanJuShenPi.class);
                intent1.putExtra("information", information);
                intent1.putExtra("personInformation1", person);
                intent1.putExtra("title", "拒绝原因");
                if (DJ_BX_XMB != null) {
                    intent1.putExtra("DJ_BX_XMB", DJ_BX_XMB);
                }
                if (DJ_FK_XMB != null) {
                    intent1.putExtra("DJ_FK_XMB", DJ_FK_XMB);
                }
                if (DJ_JK != null) {
                    intent1.putExtra("DJ_JK", DJ_JK);
                }
                if (DJ_BX_XMB0 != null) {
                    intent1.putExtra("DJ_BX_XMB0", DJ_BX_XMB0);
                }
                if (DJ_CJK_XMB != null) {
                    intent1.putExtra("DJ_CJK_XMB", DJ_CJK_XMB);
                }
                if (DJ_FK != null) {
                    intent1.putExtra("DJ_FK", DJ_FK);
                }
                if (DJ_TE != null) {
                    intent1.putExtra("DJ_TE", DJ_TE);
                }
                if (DJ_HKD != null) {
                    intent1.putExtra("DJ_HKD", DJ_HKD);
                    intent1.putExtra("typeHK", typeHK);
                }
                if (DJ_GZFKD != null) {
                    intent1.putExtra("DJ_GZFKD", DJ_GZFKD);
                    intent1.putExtra("GZFKDType","");
                }

                intent1.putExtra("isUser", isUser);
                intent1.putExtra("title1", "000");
                startActivityForResult(intent1, 0);
                break;

        }
    }

    private  void showNoticeDialog(String str) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so it closes only through the 确定 button.
        builder.setCancelable(false);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog=builder.create();
        noticeDialog.show();
    }





    /**
     * Loads the header fields into ITEM, then chains inV and ShuaXin. Any error ends the chain, so
     * the detail and dependent sections are not loaded.
     */
    private void getProjectItem() {
        progressDialog1 = new MyProgressDialog(this, false, "");

        // The SOAP request runs on the io scheduler, and its results arrive on the main thread,
        // where ITEM and the views are touched.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "V_DanJu_Search_ByID";
                    String soapAction = "http://tempuri.org/V_DanJu_Search_ByID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // Both requests use the same "bxid" extra, sent as DJ_ID here and as ID in
                    // ShuaXin.
                    rpc.addProperty("DJ_ID", getIntent().getStringExtra("bxid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet = true makes ksoap2 encode the request the way the .NET-style service
                    // in the tempuri.org namespace expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout is in milliseconds, 10 seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 prints an empty result as "anyType{}". It is reported as "无数据" so
                        // that onError shows "暂无数据" instead of a failure text.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapProvince1 = (SoapObject) envelope
                                    .getResponse();
                            subscriber.onNext(soapProvince1);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cancelPD1();
                // The constant comes first in this equals, so a null message falls through. The
                // next branch checks for null explicitly before comparing.
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(DanJu_NewDetails.this, "暂无数据",
                            Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(DanJu_NewDetails.this, "获取信息失败,请联系管理员",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DanJu_NewDetails.this, "刷新数据失败:"
                                    + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD1();
                // ITEM comes from the "information" extra and is updated in place, so the caller
                // has to supply it.
                ITEM.setID(GongGongLei.getData(result.getProperty("ID")));
                ITEM.setDepartID(GongGongLei.getData(result.getProperty("DepartID")));
                ITEM.setTianBaoRen(GongGongLei.getData(result.getProperty("TianBaoRen")));
                ITEM.setTianBaoDate(GongGongLei.getData(result.getProperty("TianBaoDate")));
                ITEM.setOpTime(GongGongLei.getData(result.getProperty("opTime")));
                ITEM.setSH_State(GongGongLei.getData(result.getProperty("SH_State")));
                ITEM.setSH_BH(GongGongLei.getData(result.getProperty("SH_BH")));
                ITEM.setSH_OrderIndex(GongGongLei.getData(result.getProperty("SH_OrderIndex")));
                ITEM.setTianBaoRenDepartPath(GongGongLei.getData(result.getProperty("TianBaoRenDepartPath")));
                ITEM.setTianBaoRenName(GongGongLei.getData(result.getProperty("TianBaoRenName")));
                ITEM.setDepartName(GongGongLei.getData(result.getProperty("DepartName")));
                ITEM.setZhiWuName(GongGongLei.getData(result.getProperty("ZhiWuName")));
                ITEM.setStateOrder(GongGongLei.getData(result.getProperty("StateOrder")));
                ITEM.setSP_BZ(GongGongLei.getData(result.getProperty("SP_BZ")));
                ITEM.setPrint_Count(GongGongLei.getData(result.getProperty("Print_Count")));
                ITEM.setProjectID(GongGongLei.getData(result.getProperty("Project_ID")));
                ITEM.setProjectName(GongGongLei.getData(result.getProperty("ProjectName")));
                ITEM.setProject_NameQT(GongGongLei.getData(result.getProperty("Project_NameQT")));
                ITEM.setDJ_Type(GongGongLei.getData(result.getProperty("DJ_Type")));
                ITEM.setDanJu_TypeID(GongGongLei.getData(result.getProperty("DanJu_TypeID")));
                ITEM.setDanJu_ID_GuanLian(GongGongLei.getDataReal(result,"DanJu_ID_GuanLian"));
                Log.e("warn",result.toString()+"ITEM后");
                // ITEM is filled and isUser is set before ShuaXin starts, because ShuaXin's result
                // handler branches on ITEM.getDJ_Type().
                inV();
                ShuaXin();
            }
        });
    }
    private void inV(){
        // DJ_Type "2" gives isUser "1" and adds the "(外部项目)" title suffix. "0" and every other
        // value give isUser "2". If the header load fails, isUser stays "-1", and that value is
        // what the approval screens receive.
        if (Ins1(ITEM.getDJ_Type()).equals("0")) {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")));
            isUser = "2";

        } else if (Ins1(ITEM.getDJ_Type()).equals("2")) {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")) + "(外部项目)");
            isUser = "1";

        } else {
            tvMainTitle.setText(Ins1(getIntent().getStringExtra("Message")));
            isUser = "2";
        }
    }


    /**
     * Loads the detail for the same id. On success it fills information and starts the dependent
     * loads. On failure it shows a toast.
     */
    private void ShuaXin() {
        progressDialog = new MyProgressDialog(this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "DanJu_Search_ByID";
                    String soapAction = "http://tempuri.org/DanJu_Search_ByID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("ID", getIntent().getStringExtra("bxid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapProvince1 = (SoapObject) envelope
                                    .getResponse();
                            subscriber.onNext(soapProvince1);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn", e.getMessage() + "421");
                cancelPD();
                if ("无数据".equals(e.getMessage())) {
                    Toast.makeText(DanJu_NewDetails.this, "暂无数据",
                            Toast.LENGTH_SHORT).show();
                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(DanJu_NewDetails.this, "获取信息失败,请联系管理员",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DanJu_NewDetails.this, "获取信息失败" + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(SoapObject result) {
                // information is the bean later passed to DanJuShenPi as the "information" extra.
                setData(result,information);

                // getHXType is skipped when DJ_Type is "2".
                if (!Ins1(ITEM.getDJ_Type()).equals("2")) {
                    getHXType();
                }
                getLC_Data();


                getGLDJ();
                init_XMZJQK();

                // info_lb is optional and stays null when the caller did not pass it.
                if (getIntent().getSerializableExtra("info_lb") != null) {
                    info_lb = (Information) getIntent()
                            .getSerializableExtra("info_lb");
                }


            }
        });
    }


    /**
     * Setting the field to null makes a second call do nothing, so both the success path and the
     * error path can call this.
     */
    private void cancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    private void cancelPD1() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
            progressDialog1 = null;
        }

    }




}
