package braberex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import bean.Information;
import bean.ListBean;
import bean.Path;
import butterknife.InjectView;

import com.belrivia.wyp.oa.R;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

public class DanJuBrabeRex_xq extends AppCompatActivity {
    private MyProgressDialog progressDialog;

    @InjectView(R.id.qp_fkd_title)
    TextView qp_fkd_title;
    @InjectView(R.id.DanJu_mScrollView)
    ScrollView DanJu_mScrollView;

    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;

    @InjectView(R.id.BX_CKHX)
    Button BX_CKHX;
    @InjectView(R.id.CKHX_tv)
    Button CKHX_tv;

    @InjectView(R.id.fffffffffffffffffffff)
    TextView fffffffffffffffffffff;

    @InjectView(R.id.DQSPR_BTN)
    Button DQSPR_BTN;
    @InjectView(R.id.JKD_SHtg)
    Button JKD_SHtg;
    @InjectView(R.id.JKD_SHBTG)
    Button JKD_SHBTG;

    @InjectView(R.id.DJ_CLFBXD)
    TextView DJ_CLFBXD;
    @InjectView(R.id.DJ_CLFBXD1)
    TextView DJ_CLFBXD0;
    @InjectView(R.id.XM_HXTable)
    Button XM_HXTable;
    @InjectView(R.id.XM_HXTable1)
    Button XM_HXTable1;
    @InjectView(R.id.DJ_FKD_)
    TextView DJ_FKD_;
    @InjectView(R.id.DJ_FKD_1)
    TextView DJ_FKD_0;
    @InjectView(R.id.DJ_HXType)
    TextView DJ_HXType;

    private ListBean information;
    private DanJuClass dj_class;
    private ListBean ITEM;
    private ListBean DJ_BX_XMB, DJ_FK_XMB, DJ_JK, DJ_BX_XMB0, DJ_CJK_XMB, DJ_FK, DJ_TE, DJ_HKD;

    private ListBean person;

    Information info_lb = null;

    /**
     * Starts at "-1"; powerVisable only acts when it equals "2".
     */
    private String isUser = "-1";
    private String iswaiBufk = "-1";
    private String powe1;
    private String powe2;

    /**
     * Starts false, so powerVisable leaves the detail view off unless this is set.
     */
    private boolean isVisable = false;


    private void ShuaXin() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The SOAP call runs on the io scheduler and results arrive on the main thread, because
        // onNext and onError touch views.
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/", endPoint = Path.get_oaPath(),
                            methodName = "DanJu_Search_ByID",
                            soapAction = "http://tempuri.org/DanJu_Search_ByID";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // The record to load is chosen by the "bxid" intent extra.
                    rpc.addProperty("ID", getIntent().getStringExtra("bxid"));
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // .NET ASMX services expect namespace-qualified parameters, which this flag
                    // turns on.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // Timeout is in milliseconds: 10000 gives ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty .NET result as "anyType{}", so it is reported as
                        // no data rather than cast to SoapObject.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapProvince1 = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapProvince1);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Both branches pass the message through unchanged, so onError can still match
                    // "服务器维护中" and "无数据" by text.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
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
                        // A null message logs as "null421".
                        Log.e("warn", e.getMessage() + "421");
                        cancelPD();
                        // The constant comes first in equals, so a null message falls through to
                        // the generic toast.
                        if ("无数据".equals(e.getMessage())) {
                            Toast.makeText(DanJuBrabeRex_xq.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(DanJuBrabeRex_xq.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DanJuBrabeRex_xq.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        ((LinearLayout) findViewById(R.id.top_title)).setVisibility(View.INVISIBLE);
                        // After any failure the header, project line, action button and scroll
                        // area are hidden, so no partial detail stays on screen.
                        TextView DJ_ProjectName = (TextView) findViewById(R.id.DJ_ProjectName);
                        DJ_ProjectName.setVisibility(View.GONE);
                        btn_add_HuaXiao.setVisibility(View.GONE);
                        DanJu_mScrollView.setVisibility(View.GONE);
                        errorV();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        information = new ListBean();
                        setData(result, information);
                        Log.e("warn", "ITEM前");
                        powerVisable();
                        Log.e("warn", "ITEM后");
                        dj_class.Title(DJ_BX_XMB, DJ_FK_XMB, DJ_JK, DJ_BX_XMB0, DJ_CJK_XMB, DJ_FK, DJ_TE, DJ_HKD,
                                isUser, BX_CKHX, CKHX_tv, DJ_CLFBXD, DJ_FKD_, DJ_CLFBXD0, DJ_FKD_0,
                                fffffffffffffffffffff, qp_fkd_title, iswaiBufk, XM_HXTable, XM_HXTable1);
                        getLC_Data();
                        setVisableORGone();
                        selectBXBM();
                        TextView DJ_ProjectName = (TextView) findViewById(R.id.DJ_ProjectName);
                        // The "其他" project shows its free-text name in brackets. For example, QT
                        // name "X" gives "项目:其他(X)". Any other project with an empty name hides
                        // the row.
                        if (ITEM.getProjectID().equals("其他")) {
                            if (ITEM.getProject_NameQT().equals("")) {
                                DJ_ProjectName.setText("项目:" + ITEM.getProjectID());
                            } else {
                                DJ_ProjectName.setText("项目:" + ITEM.getProjectID() + "(" + ITEM.getProject_NameQT() + ")");
                            }
                        } else if (ITEM.getProjectName().equals("")) {
                            DJ_ProjectName.setVisibility(View.GONE);
                        } else {
                            DJ_ProjectName.setText("项目:" + ITEM.getProjectName());
                        }
                        Log.e("warn", "ITEM后");
                        // type index "2" has no write-off mode to show
                        if (!Ins1(ITEM.getDJ_Type()).equals("2")) {
                            DJ_HXType.setVisibility(View.VISIBLE);
                            getHXType();
                        }
                    }
                });
    }

    // the submitter or holders of permission 614/615 get the detail view
    private void powerVisable() {
        if (isUser.equals("2")
                && (person.getID().equals(ITEM.getTianBaoRen()) || powe1.equals("614") || powe2.equals("615"))) {
            Log.e("warn", "441");
            // Beyond the outer test, this adds only the isVisable flag, so the detail view needs
            // isUser "2" as well.
            if (isVisable && (person.getID().equals(ITEM.getTianBaoRen()) || powe1.equals("614") || powe2.equals("615"))) {
                setDJXQVisable(true);
                setDJLayVisable(false);
                Log.e("warn", "450");
                settitle(true);
                Log.e("warn", "453");
                qVis(false);
                Log.e("warn", "455");
            }
        }
        // The second title update runs on every call, whether or not the detail view was switched
        // on.
        settitle1(true);
    }

    /**
     * The button is visible either way; the flag only picks the label, "查看单据" for true and "查看详细"
     * for false.
     */
    private void qVis(boolean b) {
        if (b) {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("查看单据");
        } else {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("查看详细");
        }
    }

    private void errorV() {
    }

    private void setVisableORGone() {
        String str = getIntent().getStringExtra("state");
        // Approve and reject are shown only for the "待审批" state. Nothing here hides them, so
        // otherwise the layout default stays.
        if (str != null && str.equals("待审批")) {
            JKD_SHtg.setVisibility(View.VISIBLE);
            JKD_SHBTG.setVisibility(View.VISIBLE);
        }
        if (getIntent().getSerializableExtra("info_lb") != null) {
            info_lb = (Information) getIntent().getSerializableExtra("info_lb");
            String meauid = getIntent().getStringExtra("meauid");
            // The current-approver button appears only for menu "821" opened from meauid 612 or
            // 619.
            if (info_lb.getMenuID().equals("821") && (meauid.equals("612") || meauid.equals("619"))) {
                DQSPR_BTN.setVisibility(View.VISIBLE);
            }
        }
    }

    private void selectBXBM() {
        // The department row is shown only when the list has at least one entry. Otherwise it
        // keeps its layout visibility.
        if (information.getList_DepartOther() != null && information.getList_DepartOther().size() > 0) {
            ((LinearLayout) findViewById(R.id.bxbm_ll)).setVisibility(View.VISIBLE);
            TextView bxbm_tv = (TextView) findViewById(R.id.bxbm_tv);
            String str = "";
            for (int i = 0; i < information.getList_DepartOther().size(); i++) {
                Information info = (Information) information.getList_DepartOther().get(i);
                // Entries are joined with "、". For example, A at 100 and B at 50 give
                // "A(100元)、B(50元)".
                if (str.equals("")) {
                    str = str + info.getDepartName() + "(" + info.getDepart_Money() + "元)";
                } else {
                    str = str + "、" + info.getDepartName() + "(" + info.getDepart_Money() + "元)";
                }
            }
            bxbm_tv.setText("报销部门:" + str);
        }
    }

}
