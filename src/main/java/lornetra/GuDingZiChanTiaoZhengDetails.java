/*
 * Fills the form header directly from the passed ListBean, then starts two independent SOAP loads
 * on I/O threads: the asset rows go into the list and the approval steps become text lines. Both
 * loads go through call(), which unwraps the <method>Result element and reports an empty response
 * as an error. Pass, reject and an asset row all open a screen for a result; a result code of 1
 * from any of them closes this screen with result 1 so its caller can refresh. The approval
 * section appears only when the "state" extra is 待审批.
 */
package lornetra;

import Adapter.GuDingZiChanTiaoZhengDetailsAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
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
 * One asset adjustment form (调整单) opened from GuDingZiChanTiaoZheng ("lb"): its header, its
 * assets (Assets_TZD_info) and its approval steps (Assets_CaiGou_LiuCheng_Search). With state
 * 待审批 the approver passes or rejects it on GuDingZiChanTiaoZhengDetails_Torn; an asset opens
 * GuDingZiChanTiaoZhengDetails_Item, where gdzc_TZXXZG allows changing its residual value.
 */
public class GuDingZiChanTiaoZhengDetails extends AppCompatActivity implements View.OnClickListener {
    /**
     * The form itself: its ID keys both loads, and it is forwarded to the approval screen.
     */
    private ListBean lb;
    /**
     * The signed-in user, checked for a signature before passing and forwarded to both child
     * screens.
     */
    private ListBean person;
    private Information info;
    /**
     * Defaults to empty so the comparison in onCreate has a value when the extra is absent; the
     * approval section then stays hidden.
     */
    private String state = "";
    /**
     * Asset rows in server order; adapter position i shows list index i - 1.
     */
    private final List<ListBean> list = new ArrayList<ListBean>();
    /**
     * Created on the first successful asset load and updated with updateListView after that.
     */
    private GuDingZiChanTiaoZhengDetailsAdapter adapter;
    private ExpandListView mListView;
    private LinearLayout GDZCTZ_LiuCheng;
    /**
     * Shown only for the asset load; the approval-step load has no dialog.
     */
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichantiaozhengdetails_layout);
        // The header lines below dereference lb, so a missing "lb" extra fails there.
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }
        ((TextView) findViewById(R.id.tv_Maintitle)).setText(getIntent().getStringExtra("Message"));
        ((TextView) findViewById(R.id.GDZCTZ_BH)).setText(lb.getTZD_BH());
        ((TextView) findViewById(R.id.GDZCTZ_SQR)).setText(lb.getTianBaoRenName());
        ((TextView) findViewById(R.id.GDZCTZ_BuMen)).setText(lb.getDepartName());
        ((TextView) findViewById(R.id.GDZCTZ_SQRQ)).setText(lb.getTianBaoDate());
        ((TextView) findViewById(R.id.GDZCTZ_State)).setText(lb.getSH_State());
        ((TextView) findViewById(R.id.GDZCTZ_BeiZhu)).setText(lb.getBeiZhu());
        GDZCTZ_LiuCheng = (LinearLayout) findViewById(R.id.GDZCTZ_LiuCheng);
        mListView = (ExpandListView) findViewById(R.id.mListView_TZ);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Position 0 is the adapter's title row.
                if (i != 0) {
                    Intent intent = new Intent(GuDingZiChanTiaoZhengDetails.this, GuDingZiChanTiaoZhengDetails_Item.class);
                    // The title row shifts positions by one: position 1 opens list item 0.
                    intent.putExtra("item", (Serializable) list.get(i - 1));
                    // bh is the 1-based row number; the third asset, at position 3, gets "3".
                    intent.putExtra("bh", i + "");
                    intent.putExtra("person", person);
                    // The residual-value permission is forwarded exactly as received, or null when
                    // the extra is absent.
                    intent.putExtra("gdzc_TZXXZG", getIntent().getSerializableExtra("gdzc_TZXXZG"));
                    // The request code is the same 0 used for the approval screen;
                    // onActivityResult checks only the result code.
                    startActivityForResult(intent, 0);
                }
            }
        });
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        Button pass = (Button) findViewById(R.id.GDZCTZ_pass);
        Button object = (Button) findViewById(R.id.GDZCTZ_object);
        pass.setOnClickListener(this);
        object.setOnClickListener(this);
        // Only the 待审批 state makes the approval section visible; any other state leaves the
        // layout's own visibility.
        if (state.equals("待审批")) {
            findViewById(R.id.GDZCTZ_sp).setVisibility(View.VISIBLE);
        }
        // The two loads run at the same time, and neither waits for the other or fixes the order
        // in which they finish.
        getDetails();
        getLiuCheng();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GDZCTZ_pass:
                // Passing signs the form, so the approver needs a signature image.
                if (person.getSignImgUrl().equals("")) {
                    Toast.makeText(this, "请联系系统开发人员制作电子签名", Toast.LENGTH_SHORT).show();
                } else {
                    torn("审批通过");
                }
                break;
            case R.id.GDZCTZ_object:
                // Rejection needs no signature, so it skips the check made for passing.
                torn("拒绝原因");
                break;
        }
    }

    /**
     * The title is the only value that differs between passing ("审批通过") and rejecting ("拒绝原因");
     * the form and user travel under "information" and "personInformation1".
     */
    private void torn(String title) {
        Intent intent = new Intent(this, GuDingZiChanTiaoZhengDetails_Torn.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result 1, whether from the approval screen or an asset item, ends this screen; other
        // codes keep it open without reloading.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }

    /** Answers the SOAP call as the whole response body, or fails with "无数据". */
    private Observable<SoapObject> call(final String method, final String param, final String value) {
        // Observable.create runs the request anew for each subscriber, on an I/O thread, and
        // delivers the result on the main thread.
        return Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    SoapObject rpc = new SoapObject("http://tempuri.org/", method);
                    rpc.addProperty(param, value);
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The request goes to Path.get_oaPath with a 10000 ms timeout.
                    new HttpTransportSE(Path.get_oaPath(), 10000).call("http://tempuri.org/" + method, envelope);
                    // ksoap2 renders an empty element as "anyType{}", which is treated like a null
                    // response.
                    if (envelope.getResponse() == null || envelope.getResponse().toString().equals("anyType{}")) {
                        subscriber.onError(new Exception("无数据"));
                    } else {
                        // The result element is named after the method: Assets_TZD_info answers
                        // with Assets_TZD_infoResult. A non-object result throws inside the try
                        // and reaches onError.
                        subscriber.onNext((SoapObject) ((SoapObject) envelope.bodyIn).getProperty(method + "Result"));
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // The original exception is passed on, so its message appears in the toast in
                    // getDetails; a null message shows as "null".
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The form's assets. */
    private void getDetails() {
        // A new dialog is created for each load and is cancelled on both the error path and the
        // success path.
        progressDialog = new MyProgressDialog(this, false, "");
        call("Assets_TZD_info", "id", lb.getID()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GongGongLei.cancelPD(progressDialog);
                Toast.makeText(GuDingZiChanTiaoZhengDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(SoapObject soap) {
                GongGongLei.cancelPD(progressDialog);
                // Clearing first keeps a repeated load from appending duplicate rows.
                list.clear();
                // The asset rows are the children of the listDetail element.
                SoapObject detail = (SoapObject) soap.getProperty("listDetail");
                for (int i = 0; i < detail.getPropertyCount(); i++) {
                    SoapObject s = (SoapObject) detail.getProperty(i);
                    // Every field the residual-value update sends back (GuDingZiChanTiaoZhengDetails_Item).
                    ListBean item = new ListBean();
                    item.setID(GongGongLei.getDataReal(s, "ID"));
                    item.setTZD_ID(GongGongLei.getDataReal(s, "TZD_ID"));
                    item.setPresent_ID(GongGongLei.getDataReal(s, "Present_ID"));
                    item.setYuan_Depart(GongGongLei.getDataReal(s, "Yuan_Depart"));
                    item.setYuan_UserID(GongGongLei.getDataReal(s, "Yuan_UserID"));
                    item.setYuan_Name(GongGongLei.getDataReal(s, "Yuan_Name"));
                    item.setYuan_DepartName(GongGongLei.getDataReal(s, "Yuan_DepartName"));
                    item.setTiaoZheng_Depart(GongGongLei.getDataReal(s, "TiaoZheng_Depart"));
                    item.setTiaoZheng_UserID(GongGongLei.getDataReal(s, "TiaoZheng_UserID"));
                    item.setTiaoZhen_Name(GongGongLei.getDataReal(s, "TiaoZhen_Name"));
                    item.setTiaoZhen_DepartName(GongGongLei.getDataReal(s, "TiaoZhen_DepartName"));
                    item.setYuan_CanZhi(GongGongLei.getDataReal(s, "Yuan_CanZhi"));
                    item.setCanZhi(GongGongLei.getDataReal(s, "CanZhi"));
                    item.setTZ_Num(GongGongLei.getDataReal(s, "TZ_Num"));
                    item.setBZ(GongGongLei.getDataReal(s, "BZ"));
                    item.setCunFangWeiZhi(GongGongLei.getDataReal(s, "CunFangWeiZhi"));
                    item.setPresent_State(GongGongLei.getDataReal(s, "Present_State"));
                    item.setPresent_Num(GongGongLei.getDataReal(s, "Present_Num"));
                    item.setDH(GongGongLei.getDataReal(s, "DH"));
                    item.setAssets_TypeID(GongGongLei.getDataReal(s, "Assets_TypeID"));
                    item.setAssets_TypeName(GongGongLei.getDataReal(s, "Assets_TypeName"));
                    item.setAssets_Name(GongGongLei.getDataReal(s, "Assets_Name"));
                    item.setAssets_BH(GongGongLei.getDataReal(s, "Assets_BH"));
                    item.setAssets_GuiGeXingHao(GongGongLei.getDataReal(s, "Assets_GuiGeXingHao"));
                    item.setAssets_DanWei(GongGongLei.getDataReal(s, "Assets_DanWei"));
                    item.setAssetsPrice(GongGongLei.getDataReal(s, "AssetsPrice"));
                    item.setIsFixedAssets(GongGongLei.getDataReal(s, "IsFixedAssets"));
                    item.setYLocation_ID(GongGongLei.getDataReal(s, "YLocation_ID"));
                    item.setYLocation_Name(GongGongLei.getDataReal(s, "YLocation_Name"));
                    item.setXLocation_ID(GongGongLei.getDataReal(s, "XLocation_ID"));
                    item.setXLocation_Name(GongGongLei.getDataReal(s, "XLocation_Name"));
                    item.setAssets_ShuXing(GongGongLei.getDataReal(s, "Assets_ShuXing"));
                    item.setAssets_XingNeng(GongGongLei.getDataReal(s, "Assets_XingNeng"));
                    item.setAssets_CanShu(GongGongLei.getDataReal(s, "Assets_CanShu"));
                    item.setCPU_Type(GongGongLei.getDataReal(s, "CPU_Type"));
                    item.setCPU_Size(GongGongLei.getDataReal(s, "CPU_Size"));
                    item.setXianKa_Type(GongGongLei.getDataReal(s, "XianKa_Type"));
                    item.setXianKa_Size(GongGongLei.getDataReal(s, "XianKa_Size"));
                    item.setDisk_Type(GongGongLei.getDataReal(s, "Disk_Type"));
                    item.setDisk_Size(GongGongLei.getDataReal(s, "Disk_Size"));
                    item.setSSD_Type(GongGongLei.getDataReal(s, "SSD_Type"));
                    item.setSSD_Size(GongGongLei.getDataReal(s, "SSD_Size"));
                    item.setMainBoard(GongGongLei.getDataReal(s, "MainBoard"));
                    item.setRAM_Type(GongGongLei.getDataReal(s, "RAM_Type"));
                    item.setRAM_Size(GongGongLei.getDataReal(s, "RAM_Size"));
                    item.setDisplay_Type(GongGongLei.getDataReal(s, "Display_Type"));
                    item.setDisplay_Size(GongGongLei.getDataReal(s, "Display_Size"));
                    item.setFenPeiQingKuang(GongGongLei.getDataReal(s, "FenPeiQingKuang"));
                    item.setAssets_AddTypeID(GongGongLei.getDataReal(s, "Assets_AddTypeID"));
                    item.setAssets_CaiGouTypeID(GongGongLei.getDataReal(s, "Assets_CaiGouTypeID"));
                    item.setIS_Computer(GongGongLei.getDataReal(s, "IS_Computer"));
                    item.setCaiGou_ID(GongGongLei.getDataReal(s, "CaiGou_ID"));
                    item.setShenQingRen(GongGongLei.getDataReal(s, "ShenQingRen"));
                    item.setChangShangName(GongGongLei.getDataReal(s, "ChangShangName"));
                    item.setLocation_Name(GongGongLei.getDataReal(s, "Location_Name"));
                    list.add(item);
                }
                // The adapter holds the same list object, so updateListView only needs to refresh
                // it.
                if (adapter == null) {
                    adapter = new GuDingZiChanTiaoZhengDetailsAdapter(GuDingZiChanTiaoZhengDetails.this, list);
                    mListView.setAdapter(adapter);
                } else {
                    adapter.updateListView(list);
                }
            }
        });
    }

    /** The approval steps taken on the form, one line each. */
    private void getLiuCheng() {
        // The step search takes the form's ID under the parameter name CG_ID.
        call("Assets_CaiGou_LiuCheng_Search", "CG_ID", lb.getID()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            // Failures are ignored here, so the steps area keeps whatever it showed before, which
            // is empty on first load.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(SoapObject soap) {
                // Old lines are removed first so a repeated load does not double them.
                GDZCTZ_LiuCheng.removeAllViews();
                for (int i = 0; i < soap.getPropertyCount(); i++) {
                    SoapObject s = (SoapObject) soap.getProperty(i);
                    TextView step = new TextView(GuDingZiChanTiaoZhengDetails.this);
                    // Each step is one line made of user name, state, opinion and time, joined by
                    // two spaces.
                    step.setText(GongGongLei.getDataReal(s, "SP_UserName") + "  " + GongGongLei.getDataReal(s, "SP_State") + "  "
                            + GongGongLei.getDataReal(s, "SP_Content") + "  " + GongGongLei.getDataReal(s, "SP_Time"));
                    GDZCTZ_LiuCheng.addView(step);
                }
            }
        });
    }
}
