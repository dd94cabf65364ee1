/*
 * Shows one person's archive record in two tabbed fragments, a normal archive view and an approval
 * view, and sends edits of that record for approval. On creation it clears the shared Singleton
 * store, creates both fragments and calls getSPState, which fetches the approval state over SOAP
 * on an IO thread and then picks the tab to show from that state and the "into" extra. Each tab
 * click packs the intent extras and the approval state into a Bundle and hides one fragment while
 * adding or showing the other. Submitting runs JKD_CZ, then SP_ on a worker thread, then
 * readSoap_sp, which fills an asset XML template from the Singleton store, and the result string
 * returns through handler_. getResult and getSPResult load the full archive and its change history
 * into the Singleton store or PublicBean fields, and onDestroy cancels the state subscription and
 * clears the store again.
 */
package obneza;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.PublicBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

public class GeRenXinXiLb extends AppCompatActivity {
    /**
     * Title-bar back button; onClick either finishes or asks for confirmation, depending on the
     * Singleton mode string.
     */
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    /**
     * Toggle button; init always leaves it invisible, and its clicks flip isTJ and forward the new
     * state to myListener.
     */
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;

    /**
     * Normal archive fragment. init creates it unless onAttachFragment has already captured an
     * instance re-attached by the framework.
     */
    private Fragment DangAnXinXiFragment;
    /**
     * Approval fragment, created or captured the same way as DangAnXinXiFragment.
     */
    private Fragment ShenPiFragment;
    /**
     * Taken from the "info1" extra and passed to both fragments under the same key; it is null
     * when the extra is absent.
     */
    Information info1 = null;
    /**
     * Value of the "into" extra. spClick and getSPState call from.equals without a null check, so
     * callers must supply this extra.
     */
    String from = "";
    /**
     * Its getID is sent as "userid" in all three SOAP requests, so it must be set from the
     * "listBean" extra before getSPState runs.
     */
    private ListBean listBean;
    /**
     * One dialog slot shared by every network call: each call assigns a new dialog, and cancelPD
     * dismisses and clears whichever one is current.
     */
    private MyProgressDialog progressDialog;
    /**
     * Toggle state for btn_add_HuaXiao; true means the button currently reads "取消".
     */
    private boolean isTJ = false;
    /**
     * Receives btn_add_HuaXiao clicks; it is called without a null check, so setOnclikListener
     * must run before that button can be pressed.
     */
    OnMyclikListener myListener;
    /**
     * Its ID fills the $AWR8 placeholder and every UserID element in the submission XML built by
     * readSoap_sp.
     */
    private ListBean personInformation;
    private ListBean other;
    /**
     * These four lists are filled by getResult and handed to the Singleton. They are never
     * cleared, so each successful getResult appends to any rows already present.
     */
    private List<ListBean> list_family = new ArrayList<>();
    private List<ListBean> list_Study = new ArrayList<>();
    private List<ListBean> list_Work = new ArrayList<>();
    private List<ListBean> list_Cer = new ArrayList<>();
    /**
     * Approval tab; getSPState replaces its text with the state string when the approval bar is
     * shown.
     */
    @InjectView(R.id.DA_SHBtn)
    Button DA_SHBtn;

    /**
     * Normal archive tab; danganClick turns its text white and spClick turns it black.
     */
    @InjectView(R.id.DA_ZCBtn)
    Button DA_ZCBtn;
    /**
     * Bar holding the tabs. getSPState makes it visible only for the states "审批中" and "审批不通过" and
     * hides it in every other case, including errors.
     */
    @InjectView(R.id.sp_LL)
    LinearLayout sp_LL;
    /**
     * Set to true when getResult receives data or the "无数据" error.
     */
    private boolean isHave = false;
    /**
     * Created on the main thread during field initialisation, so handleMessage runs on the UI
     * thread even though SP_ posts from a worker thread.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the String returned by QueryXmll.queryAddressByPhone in SP_.
            String result = (String) msg.obj;

            // The progress dialog is dismissed first so it never stays on screen behind the toast
            // or after finish.
            cancelPD();
            // Only the exact text "操作成功" counts as success. Any other string is shown as a toast
            // and the activity stays open so the user can retry.
            if (result.equals("操作成功")) {
                Toast.makeText(GeRenXinXiLb.this, "操作成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // Result code 1 tells the calling activity that the submission went through.
                setResult(1, intent);
                finish();
            } else {
                Toast.makeText(GeRenXinXiLb.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * SH_State returned by getSPState. It is passed to both fragments as "state" and decides
     * whether sh_content is included.
     */
    private String isSP = "";
    /**
     * SH_Content returned by getSPState; spClick adds it to the bundle only when isSP is "审批不通过".
     */
    private String sh_content = "";
    /**
     * Kept so onDestroy can unsubscribe. Only getSPState's subscription is stored here.
     */
    private Subscription spStateSubscription;
    /**
     * Basic-record row from the history call in getSPResult, including its SH_* and op_type
     * values.
     */
    private ListBean lb1 = null;

    /**
     * ButterKnife.inject must run after setContentView and before init, because init writes to the
     * injected views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gerenxinxilb_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the intent extras, resets the shared store, prepares both fragments and starts the
     * state query that chooses the first tab.
     */
    private void init() {
        tvMainTitle.setText("档案信息");
        // May be null if the extra is missing; readSoap_sp reads its ID without a check.
        personInformation = (ListBean) getIntent().getSerializableExtra("personInformation");
        btn_add_HuaXiao.setText("");
        if (getIntent().getSerializableExtra("info1") != null) {
            info1 = (Information) getIntent().getSerializableExtra("info1");
        } else {
            info1 = null;
            // With no "info1" extra the field is set to null explicitly, so a later fragment
            // bundle carries null rather than an earlier value.
            btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        }
        if (getIntent().getSerializableExtra("listBean") != null) {
            listBean = (ListBean) getIntent().getSerializableExtra("listBean");

        }


        // Runs on both branches above, so the button is always invisible once init finishes.
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);

        // Clears any data the Singleton still holds from an earlier screen, so the fragments start
        // from an empty store.
        Singleton.getInstance().setAllNull();//将所有数据置空
        Singleton.getInstance().setAllSPNull();//将所有数据置空
        Singleton.getInstance().setjbSPNull();//将所有数据置空
        // Puts the shared mode into "查看"; the back handlers open the discard dialog only when the
        // mode is "编辑".
        Singleton.getInstance().setTs("查看");
        from = getIntent().getStringExtra("into");
        // The null checks keep instances that onAttachFragment already captured during
        // super.onCreate on recreation, so no second copy is added.
        if (DangAnXinXiFragment == null) {
            DangAnXinXiFragment = new ZhengChangDangAnXinXiFragment();
        }
        if (ShenPiFragment == null) {
            ShenPiFragment = new ShenPiDangAnFragment();
        }
        // Until this asynchronous call returns, neither fragment is attached; the callback chooses
        // and shows the first tab.
        getSPState();
    }

    /**
     * On recreation the framework re-attaches saved fragments before init runs. Capturing them
     * here keeps the fields pointing at the attached instances, so switchFragment hides and shows
     * them instead of adding new ones.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (DangAnXinXiFragment == null && fragment instanceof ZhengChangDangAnXinXiFragment) {
            DangAnXinXiFragment = fragment;
        }
        if (ShenPiFragment == null && fragment instanceof ShenPiDangAnFragment) {
            ShenPiFragment = fragment;
        }

    }


    /**
     * Arguments are applied only when "to" has not been added yet, so a bundle passed on a later
     * switch, for example with a newer isSP, does not reach a fragment that is already attached.
     * Both callers pass the same tag string.
     */
    public void switchFragment(android.app.Fragment from, android.app.Fragment to, String tag, Bundle bundle) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!to.isAdded()) {
            if (from.isAdded()) {
                transaction.hide(from);
            }
            if (bundle != null) {
                to.setArguments(bundle);
            }
            // commitAllowingStateLoss lets the switch run from async callbacks even after the
            // activity state is saved, at the cost of losing this transaction if the activity is
            // then restored.
            transaction.add(R.id.danganReplace, to, tag).commitAllowingStateLoss();
        } else {
            if (from.isAdded()) {
                transaction.hide(from);
            }
            // The fragment already exists, so it is only shown; its arguments keep the values set
            // when it was first added.
            transaction.show(to).commitAllowingStateLoss();
        }
    }

    /**
     * ButterKnife routes all four button ids to this one method.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.DA_ZCBtn, R.id.DA_SHBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // In "编辑" mode, leaving goes through the confirmation dialog so unsaved edits are
                // not lost silently.
                if (Singleton.getInstance().getTs().equals("编辑")) {
                    TiShiDialog();
                } else {
                    finish();
                }
                break;
            case R.id.btn_add_HuaXiao:
                // Each press flips the flag. For example, a first press sends "true" and a second
                // sends "false".
                isTJ = !isTJ;
                if (isTJ) {
                    btn_add_HuaXiao.setText("取消");
                    myListener.callBack("true", btn_add_HuaXiao);

                } else {
                    // The button text is not changed on this branch; the listener receives the
                    // button and can change it.
                    myListener.callBack("false", btn_add_HuaXiao);
                }
                break;
            case R.id.DA_ZCBtn:
                danganClick();
                break;
            case R.id.DA_SHBtn:
                spClick();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a confirmation dialog from a custom layout. Confirming clears the shared store and
     * closes the activity, and cancelling only closes the dialog.
     */
    private void TiShiDialog() {
        final android.support.v7.app.AlertDialog builder = new android.support.v7.app.AlertDialog.Builder(GeRenXinXiLb.this).create();
        View view = LayoutInflater.from(GeRenXinXiLb.this).inflate(R.layout.shujuchushihuatishi_layout, null);

        builder.setView(view);

        Button ts_qx = (Button) view.findViewById(R.id.ts_qx);
        Button ts_sure = (Button) view.findViewById(R.id.ts_sure);
        ts_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store is cleared before finish, so the edits being discarded are not visible
                // to the next screen.
                Singleton.getInstance().setAllNull();
                finish();
            }
        });
        ts_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Registers the receiver for btn_add_HuaXiao clicks.
     */
    public void setOnclikListener(OnMyclikListener onMyListener) {
        myListener = onMyListener;
    }


    /**
     * Selects the normal tab: it recolours both tabs, packs the record context into a new Bundle
     * and switches from the approval fragment to the archive fragment.
     */
    private void danganClick() {
        DA_ZCBtn.setTextColor(getResources().getColor(R.color.white));
        DA_SHBtn.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        Bundle bundle = new Bundle();
        bundle.putSerializable("person", personInformation);
        bundle.putString("from", from);
        bundle.putSerializable("info1", info1);
        bundle.putString("state", isSP);
        bundle.putSerializable("listBean", listBean);
        // -1 is used as the "extra absent" marker, so SHSTATE is copied only when the caller
        // supplied it.
        if (getIntent().getIntExtra("SHSTATE", -1) != -1) {
            bundle.putInt("SHSTATE", getIntent().getIntExtra("SHSTATE", -1));
        }
        switchFragment(ShenPiFragment, DangAnXinXiFragment, "DangAnXinXiFragment", bundle);
    }

    /**
     * Selects the approval tab. It builds the same bundle as danganClick plus extras that apply
     * only in some cases, then switches from the archive fragment to the approval fragment.
     */
    private void spClick() {
        DA_ZCBtn.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        DA_SHBtn.setTextColor(getResources().getColor(R.color.white));
        Bundle bundle = new Bundle();
        bundle.putSerializable("person", personInformation);
        bundle.putString("from", from);
        bundle.putString("state", isSP);
        bundle.putSerializable("info1", info1);
        bundle.putSerializable("listBean", listBean);
        if (getIntent().getIntExtra("SHSTATE", -1) != -1) {
            bundle.putInt("SHSTATE", getIntent().getIntExtra("SHSTATE", -1));
        }
        // "op_person" is forwarded only when the screen was opened as "人员档案审批".
        if (from.equals("人员档案审批")) {
            bundle.putSerializable("op_person", getIntent().getSerializableExtra("op_person"));
        }
        // The rejection text is included only for the "审批不通过" state.
        if (isSP.equals("审批不通过")) {
            bundle.putString("sh_content", sh_content);
        }

        switchFragment(DangAnXinXiFragment, ShenPiFragment, "DangAnXinXiFragment", bundle);

    }


    /**
     * 判断从基本档案或者员工信息档案是否修改
     *
     * @param info
     * @param bs   1:是基本档案 2：家庭信息，3：学习信息，4：工作信息，5：证书信息 ，
     */
    private void initDaya(ListBean info, int bs) {
        // When info is null and bs is 1, this stores the lb field as the Singleton's basic record.
        // Every other bs value, or a non-null info, changes nothing.
        if (info == null) {
            if (bs == 1) {
                Singleton.getInstance().setDa_info(lb);
            }
        }
    }

    /**
     * When list is null, this stores the matching instance list in the Singleton: 2 family, 3
     * study, 4 work, 5 certificate. For example, bs 3 calls setXx_info(list_Study). Other values
     * of bs are ignored.
     */
    private void initDaya(List<ListBean> list, int bs) {
        if (list == null) {
            if (bs == 2) {
                Singleton.getInstance().setJt_info(list_family);
            } else if (bs == 3) {
                Singleton.getInstance().setXx_info(list_Study);
            } else if (bs == 4) {
                Singleton.getInstance().setGz_info(list_Work);
            } else if (bs == 5) {
                Singleton.getInstance().setZs_info(list_Cer);
            }

        }
    }


    /**
     * Asks the user to confirm before submitting; only the positive button starts SP_.
     */
    private void JKD_CZ() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GeRenXinXiLb.this);
        builder.setMessage("确定提交审核么?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                //1.组装参数
                //2.提交参数到服务器
                //3.是否成功
                //4.如果成功关闭当前界面
                //如果不成功提示，理由。

                SP_();
            }
        });
        builder.show();
    }

    /**
     * Fetches the complete current archive (YYXXB_Archive_Info_All) for listBean's ID and loads it
     * into lb and the four lists. It also publishes everything to the Singleton so the fragments
     * can read and edit it.
     */
    private void getResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    // The namespace and the SOAP action must match the service method name
                    // exactly; the action is the namespace followed by the method name.
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "YYXXB_Archive_Info_All";
                    String soapAction = "http://tempuri.org/YYXXB_Archive_Info_All";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", listBean.getID());
                    // SOAP 1.1 envelope with dotNet set, so ksoap2 encodes the parameters in the
                    // style an ASMX service expects.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The timeout comes from Path.get_TimeOut1, and the endpoint from
                    // Path.get_oaPath.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // ksoap2 renders an empty complex response as "anyType{}", so that text is
                        // treated the same as a null response: "无数据".
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only the "服务器维护中" message is passed through; every other failure becomes
                    // "error". The UI therefore sees one of three messages.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GeRenXinXiLb.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(GeRenXinXiLb.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            isHave = true;
                        } else {
                            Toast.makeText(GeRenXinXiLb.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        getSPState();
                    }

                    @Override
                    public void onNext(SoapObject soap2) {
                        cancelPD();
                        isHave = true;
                        Log.e("warn", soap2.toString());
                        // The basic record counts as present only if the response text contains a
                        // "YingPinZhiWei" property. Without it lb stays null, and readSoap_sp
                        // later uses the new-record template.
                        if (soap2.toString().contains("YingPinZhiWei")) {
                            // Assigning the field, not a local, is what switches readSoap_sp to
                            // the edit template.
                            lb = new ListBean();
                            lb.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb.setYingPinZhiWei(GongGongLei.getData(soap2.getProperty("YingPinZhiWei")));
                            lb.setTianBiaoDate(GongGongLei.getData(soap2.getProperty("TianBiaoDate")));
                            lb.setName(GongGongLei.getData(soap2.getProperty("Name")));
                            lb.setSex(GongGongLei.getData(soap2.getProperty("Sex")));
                            lb.setBirthday(GongGongLei.getData(soap2.getProperty("Birthday")));
                            lb.setShenGao(GongGongLei.getData(soap2.getProperty("ShenGao")));
                            lb.setMinZu(GongGongLei.getData(soap2.getProperty("MinZu")));
                            lb.setJiGuan(GongGongLei.getData(soap2.getProperty("JiGuan")));

                            lb.setXueXing(GongGongLei.getData(soap2.getProperty("XueXing")));
                            lb.setXingZuo(GongGongLei.getData(soap2.getProperty("XingZuo")));
                            lb.setHunYinZhuangKuang(GongGongLei.getData(soap2.getProperty("HunYinZhuangKuang")));
                            lb.setDangAnSuoZaiDi(GongGongLei.getData(soap2.getProperty("DangAnSuoZaiDi")));
                            lb.setChuShengDi(GongGongLei.getData(soap2.getProperty("ChuShengDi")));
                            lb.setJiBing(GongGongLei.getData(soap2.getProperty("JiBing")));
                            lb.setHuoZhiQuDao(GongGongLei.getData(soap2.getProperty("HuoZhiQuDao")));
                            lb.setJieShaoRen(GongGongLei.getData(soap2.getProperty("JieShaoRen")));
                            lb.setJieShaoRenTel(GongGongLei.getData(soap2.getProperty("JieShaoRenTel")));

                            lb.setZhiChengQingKuang(GongGongLei.getData(soap2.getProperty("ZhiChengQingKuang")));
                            lb.setZhuCeZhengShu(GongGongLei.getData(soap2.getProperty("ZhuCeZhengShu")));
                            lb.setQiTaZhengShu(GongGongLei.getData(soap2.getProperty("QiTaZhengShu")));
                            lb.setHuKouSuoZaiDi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi")));
                            lb.setShenFenZhengHaoMa(GongGongLei.getData(soap2.getProperty("ShenFenZhengHaoMa")));
                            lb.setShengYuQingKuang(GongGongLei.getData(soap2.getProperty("ShengYuQingKuang")));
                            lb.setXianJuZhuDi(GongGongLei.getData(soap2.getProperty("XianJuZhuDi")));
                            lb.setJiaTingDianHua(GongGongLei.getData(soap2.getProperty("JiaTingDianHua")));
                            lb.setYiDongDianHua(GongGongLei.getData(soap2.getProperty("YiDongDianHua")));

                            lb.setEmail(GongGongLei.getData(soap2.getProperty("Email")));
                            lb.setJinJiLianXiRen(GongGongLei.getData(soap2.getProperty("JinJiLianXiRen")));
                            lb.setJinJiLianXiRenTel(GongGongLei.getData(soap2.getProperty("JinJiLianXiRenTel")));
                            lb.setUserID(GongGongLei.getData(soap2.getProperty("UserID")));
                            lb.setZhengZhiMianMao(GongGongLei.getData(soap2.getProperty("ZhengZhiMianMao")));
                            lb.setSanQi(GongGongLei.getData(soap2.getProperty("SanQi")));
                            lb.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
                            lb.setJiGuan_Sheng(GongGongLei.getData(soap2.getProperty("JiGuan_Sheng")));
                            lb.setJiGuan_Shi(GongGongLei.getData(soap2.getProperty("JiGuan_Shi")));

                            lb.setDangAnSuoZaiDi_Sheng(GongGongLei.getData(soap2.getProperty("DangAnSuoZaiDi_Sheng")));
                            lb.setDangAnSuoZaiDi_Shi(GongGongLei.getData(soap2.getProperty("DangAnSuoZaiDi_Shi")));
                            lb.setChuShengDi_Sheng(GongGongLei.getData(soap2.getProperty("ChuShengDi_Sheng")));
                            lb.setChuShengDi_Shi(GongGongLei.getData(soap2.getProperty("ChuShengDi_Shi")));
                            lb.setHuKouSuoZaiDi_Sheng(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Sheng")));
                            lb.setHuKouSuoZaiDi_Shi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Shi")));
                            lb.setHuKouSuoZaiDi_Qu(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Qu")));
                            lb.setHuKouSuoZaiDi_XiangXi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_XiangXi")));
                            lb.setXianJuZhuDi_Sheng(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Sheng")));
                            lb.setXianJuZhuDi_Shing(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Shing")));
                            lb.setXianJuZhuDi_Qu(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Qu")));
                            lb.setXianJuZhuDi_XiangXi(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_XiangXi")));
                            lb.setTel_nei(GongGongLei.getData(soap2.getProperty("tel_nei")));

                            // A freshly loaded row carries blank audit fields and an empty
                            // op_type. readSoap_sp sends only rows whose op_type is "添加", "删除" or
                            // "修改", so unchanged data is not resubmitted.
                            lb.setSH_State("");
                            lb.setSH_Time("");
                            lb.setSH_User("");
                            lb.setOp_type("");
                            // lb_y and lb now refer to the same object, so a change made through
                            // one is visible through the other.
                            lb_y = lb;

                            Singleton.getInstance().setDa_info(lb);


                        }

                        // Each child of Archive_Family is one row; an empty section arrives as
                        // "anyType{}" and is skipped.
                        if (!soap2.getProperty("Archive_Family").toString().equals("anyType{}")) {//判断Archive_Family是否为空
                            SoapObject soap_family = (SoapObject) soap2.getProperty("Archive_Family");
                            for (int j = 0; j < soap_family.getPropertyCount(); j++) {
                                SoapObject soap_family_item = (SoapObject) soap_family.getProperty(j);
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getData(soap_family_item.getProperty("ID")));
                                lb.setUserID(GongGongLei.getData(soap_family_item.getProperty("UserID")));
                                lb.setOp_time(GongGongLei.getData(soap_family_item.getProperty("op_time")));
                                lb.setGuanXi(GongGongLei.getData(soap_family_item.getProperty("GuanXi")));
                                lb.setXingMing(GongGongLei.getData(soap_family_item.getProperty("XingMing")));
                                lb.setNianLing(GongGongLei.getData(soap_family_item.getProperty("NianLing")));
                                lb.setDanWei(GongGongLei.getData(soap_family_item.getProperty("DanWei")));
                                lb.setZhiWu(GongGongLei.getData(soap_family_item.getProperty("ZhiWu")));
                                lb.setLianXiDianHuan(GongGongLei.getData(soap_family_item.getProperty("LianXiDianHuan")));
                                lb.setSH_State("");
                                lb.setSH_Time("");
                                lb.setSH_User("");
                                lb.setOp_type("");
                                list_family.add(lb);
                            }
                        }
                        // Published even when empty, so the fragments get an empty list rather
                        // than null.
                        Singleton.getInstance().setJt_info(list_family);

                        // Work rows are parsed the same way as family rows, each with a blank
                        // op_type.
                        if (!soap2.getProperty("Archive_Work").toString().equals("anyType{}")) {//判断Archive_Work是否为空
                            SoapObject soap_Work = (SoapObject) soap2.getProperty("Archive_Work");
                            for (int j = 0; j < soap_Work.getPropertyCount(); j++) {
                                SoapObject soap_Work_item = (SoapObject) soap_Work.getProperty(j);
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getData(soap_Work_item.getProperty("ID")));
                                lb.setUserID(GongGongLei.getData(soap_Work_item.getProperty("UserID")));
                                lb.setOp_time(GongGongLei.getData(soap_Work_item.getProperty("op_time")));
                                lb.setRiQiStart(GongGongLei.getData(soap_Work_item.getProperty("RiQiStart")));
                                lb.setRiQiEnd(GongGongLei.getData(soap_Work_item.getProperty("RiQiEnd")));
                                lb.setGongZuoDanWei(GongGongLei.getData(soap_Work_item.getProperty("GongZuoDanWei")));
                                lb.setXinzi(GongGongLei.getData(soap_Work_item.getProperty("xinzi")));
                                lb.setZhengMingRen(GongGongLei.getData(soap_Work_item.getProperty("ZhengMingRen")));
                                lb.setZhengMingRenTel(GongGongLei.getData(soap_Work_item.getProperty("ZhengMingRenTel")));
                                lb.setLiZhiYuanYin(GongGongLei.getData(soap_Work_item.getProperty("LiZhiYuanYin")));
                                lb.setZhiWu(GongGongLei.getData(soap_Work_item.getProperty("ZhiWu")));
                                lb.setSH_State("");
                                lb.setSH_Time("");
                                lb.setSH_User("");
                                lb.setOp_type("");
                                list_Work.add(lb);
                            }
                        }
                        // Published even when the section is empty.
                        Singleton.getInstance().setGz_info(list_Work);

                        // Study rows follow the same pattern.
                        if (!soap2.getProperty("Archive_Study").toString().equals("anyType{}")) {//判断Archive_Study是否为空
                            SoapObject soap_Study = (SoapObject) soap2.getProperty("Archive_Study");
                            for (int j = 0; j < soap_Study.getPropertyCount(); j++) {
                                SoapObject soap_Study_item = (SoapObject) soap_Study.getProperty(j);
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getData(soap_Study_item.getProperty("ID")));
                                lb.setUserID(GongGongLei.getData(soap_Study_item.getProperty("UserID")));
                                lb.setOp_time(GongGongLei.getData(soap_Study_item.getProperty("op_time")));
                                lb.setNianYueStart(GongGongLei.getData(soap_Study_item.getProperty("NianYueStart")));
                                lb.setNianYueEnd(GongGongLei.getData(soap_Study_item.getProperty("NianYueEnd")));
                                lb.setBiYeYuanXiao(GongGongLei.getData(soap_Study_item.getProperty("BiYeYuanXiao")));
                                lb.setZhuanYe(GongGongLei.getData(soap_Study_item.getProperty("ZhuanYe")));
                                lb.setXueLi(GongGongLei.getData(soap_Study_item.getProperty("XueLi")));
                                lb.setXueXiLeiXing(GongGongLei.getData(soap_Study_item.getProperty("XueXiLeiXing")));

                                lb.setSH_State("");
                                lb.setSH_Time("");
                                lb.setSH_User("");
                                lb.setOp_type("");
                                list_Study.add(lb);
                            }
                        }
                        Singleton.getInstance().setXx_info(list_Study);

                        // Each certificate row may contain its own nested list of attached files.
                        if (!soap2.getProperty("Archive_Cer").toString().equals("anyType{}")) {//判断Archive_Cer是否为空
                            SoapObject soap_Cer = (SoapObject) soap2.getProperty("Archive_Cer");
                            for (int j = 0; j < soap_Cer.getPropertyCount(); j++) {
                                SoapObject soap_Cer_item = (SoapObject) soap_Cer.getProperty(j);
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getData(soap_Cer_item.getProperty("ID")));
                                lb.setUserID(GongGongLei.getData(soap_Cer_item.getProperty("UserID")));
                                lb.setCerTypeID(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeID")));
                                lb.setCerGetDate(GongGongLei.getData(soap_Cer_item.getProperty("CerGetDate")));
                                lb.setBeiZhu(GongGongLei.getData(soap_Cer_item.getProperty("BeiZhu")));
                                lb.setOptime(GongGongLei.getData(soap_Cer_item.getProperty("optime")));
                                lb.setCerEndDate(GongGongLei.getData(soap_Cer_item.getProperty("CerEndDate")));
                                lb.setCerName(GongGongLei.getData(soap_Cer_item.getProperty("CerName")));
                                // A fresh list for each certificate, left empty when
                                // Archive_Cer_File is "anyType{}", so getList_File is never null
                                // for loaded rows.
                                List<Photo> list_file = new ArrayList<Photo>();
                                if (!soap_Cer_item.getProperty("Archive_Cer_File").toString().equals("anyType{}")) {//判断Archive_Cer_File是否为空
                                    SoapObject Archive_Cer_File = (SoapObject) soap_Cer_item.getProperty("Archive_Cer_File");
                                    for (int k = 0; k < Archive_Cer_File.getPropertyCount(); k++) {
                                        SoapObject Archive_Cer_File_ = (SoapObject) Archive_Cer_File.getProperty(k);
                                        Photo photo = new Photo();
                                        photo.setID(GongGongLei.getData(Archive_Cer_File_.getProperty("ID")));
                                        photo.setCerID(GongGongLei.getData(Archive_Cer_File_.getProperty("CerID")));
                                        photo.setFileName(GongGongLei.getData(Archive_Cer_File_.getProperty("FileName")));
                                        photo.setFileUrl(GongGongLei.getData(Archive_Cer_File_.getProperty("FileUrl")));
                                        // Loaded files are referenced by FileUrl, so FileByte
                                        // starts empty; pingFileXml reads bytes only for files
                                        // marked "添加".
                                        photo.setFileByte("");
                                        photo.setSH_State("");
                                        photo.setSH_Time("");
                                        photo.setSH_User("");
                                        photo.setOp_type("");
                                        list_file.add(photo);

                                    }
                                }
                                lb.setSH_State("");
                                lb.setSH_Time("");
                                lb.setSH_User("");
                                lb.setOp_type("");
                                lb.setList_File(list_file);
                                list_Cer.add(lb);

                            }
                        }
                        Singleton.getInstance().setZs_info(list_Cer);
                        // Chained here so tab selection happens after the archive data is in the
                        // Singleton.
                        getSPState();

                    }

                }
        );
    }

    /**
     * 销毁显示所需要的进度条
     */
    private void cancelPD() {
        // The null check and the reset make this safe to call from several callbacks, since only
        // the current dialog is ever dismissed.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1123 is the only result code handled, and it only logs the Singleton's current basic
        // record; getDa_info must be non-null at that point.
        if (resultCode == 1123) {
            ListBean lb = Singleton.getInstance().getDa_info();
            Log.e("warn", lb.getXianJuZhuDi() + ":" + lb.getSH_State() + ":" + lb.getSH_Time() + "SH_Time");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late getSPState result from touching views or fragments of a
        // destroyed activity.
        if (spStateSubscription != null) {
            spStateSubscription.unsubscribe();
        }
        // Clears the shared store and resets the mode so the next screen does not inherit this
        // person's data or the "编辑" state.
        Singleton.getInstance().setAllNull();//将所有数据置空
        Singleton.getInstance().setAllSPNull();//将所有数据置空
        Singleton.getInstance().setjbSPNull();//将所有数据置空
        Singleton.getInstance().setTs("查看");
    }

    /**
     * Runs the whole submission off the UI thread: build the XML, send it with QueryXmll under the
     * label "档案信息审核", then hand the result string to handler_, which dismisses the dialog opened
     * here.
     */
    private void SP_() {
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap_sp();
                String resultCode = QueryXmll.queryAddressByPhone(str, GeRenXinXiLb.this, "档案信息审核");
                // Message.obtain reuses a pooled message instead of allocating a new one.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);

            }
        }.start();
    }

    /**
     * Set by getResult when a basic record exists. readSoap_sp uses its nullness to choose between
     * the edit template and the new-record template.
     */
    private ListBean lb;
    /**
     * Refers to the same object as lb once getResult has parsed a basic record.
     */
    private ListBean lb_y;

    /**
     * Returns the submission XML. It loads a template from assets, replaces its $-placeholders
     * with escaped values, then expands the four list placeholders into one element per changed
     * row.
     */
    private String readSoap_sp() {

        InputStream in = null;
        byte[] bytes = null;
        try {
            // No loaded basic record means the new-record template "danganxinxixiugai1.xml";
            // otherwise the edit template "danganxinxixiugai.xml" is used.
            if (lb == null) {
                in = getApplicationContext().getResources().getAssets().open("danganxinxixiugai1.xml");
            } else {
                in = getApplicationContext().getResources().getAssets().open("danganxinxixiugai.xml");
            }
            bytes = StreamTool.read(in);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The asset bytes are decoded with the platform default charset.
        String reSoap = new String(bytes);
        //基本档案***********************************
        if (lb != null) {
            // This local shadows the field. The values come from the Singleton's current basic
            // record, which carries the user's edits, not from the copy parsed at load time.
            ListBean lb = Singleton.getInstance().getDa_info();
            reSoap = sp_value(reSoap, lb.getID(), "\\$string1");
            reSoap = sp_value(reSoap, lb.getYingPinZhiWei(), "\\$string2");
            reSoap = sp_value(reSoap, lb.getTianBaoDate(), "\\$string3");
            reSoap = sp_value(reSoap, lb.getName(), "\\$string4");
            reSoap = sp_value(reSoap, lb.getSex(), "\\$string5");
            reSoap = sp_value(reSoap, lb.getBirthday(), "\\$string6");
            reSoap = sp_value(reSoap, lb.getShenGao(), "\\$string7");
            reSoap = sp_value(reSoap, lb.getMinZu(), "\\$string8");
            reSoap = sp_value(reSoap, lb.getJiGuan(), "\\$string9");
            reSoap = sp_value(reSoap, lb.getXueXing(), "\\$ZKF1");
            reSoap = sp_value(reSoap, lb.getXingZuo(), "\\$ZKF2");
            reSoap = sp_value(reSoap, lb.getHunYinZhuangKuang(), "\\$ZKF3");
            reSoap = sp_value(reSoap, lb.getDangAnSuoZaiDi(), "\\$ZKF4");
            reSoap = sp_value(reSoap, lb.getChuShengDi(), "\\$ZKF5");
            reSoap = sp_value(reSoap, lb.getJiBing(), "\\$ZKF6");
            reSoap = sp_value(reSoap, lb.getHuoZhiQuDao(), "\\$ZKF7");
            // The referrer and the referrer's phone are sent only when HuoZhiQuDao is "内部介绍"; for
            // any other source both placeholders are emptied. For example, a source of "招聘会" with
            // a referrer still stored sends empty $ZKF8 and $ZKF9.
            if (lb.getHuoZhiQuDao() != null && lb.getHuoZhiQuDao().equals("内部介绍")) {
                reSoap = sp_value(reSoap, lb.getJieShaoRen(), "\\$ZKF8");
                reSoap = sp_value(reSoap, lb.getJieShaoRenTel(), "\\$ZKF9");

            } else {
                reSoap = sp_value(reSoap, "", "\\$ZKF8");
                reSoap = sp_value(reSoap, "", "\\$ZKF9");
            }


            reSoap = sp_value(reSoap, lb.getZhiChengQingKuang(), "\\$TUL1");
            reSoap = sp_value(reSoap, lb.getZhuCeZhengShu(), "\\$TUL2");
            reSoap = sp_value(reSoap, lb.getQiTaZhengShu(), "\\$TUL3");
            reSoap = sp_value(reSoap, lb.getHuKouSuoZaiDi(), "\\$TUL4");
            reSoap = sp_value(reSoap, lb.getShenFenZhengHaoMa(), "\\$TUL5");
            reSoap = sp_value(reSoap, lb.getShengYuQingKuang(), "\\$TUL6");
            reSoap = sp_value(reSoap, lb.getXianJuZhuDi(), "\\$TUL7");
            reSoap = sp_value(reSoap, lb.getJiaTingDianHua(), "\\$TUL8");
            reSoap = sp_value(reSoap, lb.getYiDongDianHua(), "\\$TUL9");

            reSoap = sp_value(reSoap, lb.getEmail(), "\\$AWR1");
            reSoap = sp_value(reSoap, lb.getJinJiLianXiRen(), "\\$AWR2");
            reSoap = sp_value(reSoap, lb.getJinJiLianXiRenTel(), "\\$AWR3");
            reSoap = sp_value(reSoap, lb.getUserID(), "\\$AWR4");
            reSoap = sp_value(reSoap, lb.getOp_time(), "\\$AWR5");
            reSoap = sp_value(reSoap, lb.getZhengZhiMianMao(), "\\$AWR6");
            reSoap = sp_value(reSoap, lb.getSanQi(), "\\$AWR7");
            // The person ID always comes from the intent's personInformation, not from the edited
            // record.
            reSoap = sp_value(reSoap, personInformation.getID(), "\\$AWR8");


            reSoap = sp_value(reSoap, lb.getJiGuan_Sheng(), "\\$WXH1");
            reSoap = sp_value(reSoap, lb.getJiGuan_Shi(), "\\$WXH2");
            reSoap = sp_value(reSoap, lb.getDangAnSuoZaiDi_Sheng(), "\\$WXH3");
            reSoap = sp_value(reSoap, lb.getDangAnSuoZaiDi_Shi(), "\\$WXH4");
            reSoap = sp_value(reSoap, lb.getChuShengDi_Sheng(), "\\$WXH5");
            reSoap = sp_value(reSoap, lb.getChuShengDi_Shi(), "\\$WXH6");
            reSoap = sp_value(reSoap, lb.getHuKouSuoZaiDi_Sheng(), "\\$WXH7");
            reSoap = sp_value(reSoap, lb.getHuKouSuoZaiDi_Shi(), "\\$WXH8");
            reSoap = sp_value(reSoap, lb.getHuKouSuoZaiDi_Qu(), "\\$WXH9");
            reSoap = sp_value(reSoap, lb.getHuKouSuoZaiDi_XiangXi(), "\\$KLL1");
            reSoap = sp_value(reSoap, lb.getXianJuZhuDi_Sheng(), "\\$KLL2");
            reSoap = sp_value(reSoap, lb.getXianJuZhuDi_Shing(), "\\$KLL3");
            reSoap = sp_value(reSoap, lb.getXianJuZhuDi_Qu(), "\\$KLL4");
            reSoap = sp_value(reSoap, lb.getXianJuZhuDi_XiangXi(), "\\$KLL5");

            reSoap = sp_value(reSoap, lb.getTel_nei(), "\\$KLL6");
            // $KLL7 to $KLL9 are always emptied.
            reSoap = sp_value(reSoap, "", "\\$KLL7");
            reSoap = sp_value(reSoap, "", "\\$KLL8");
            reSoap = sp_value(reSoap, "", "\\$KLL9");
            reSoap = sp_value(reSoap, lb.getOp_type(), "\\$KLL0");
        } else {


            // New-record branch: only the fill date (from GongGongLei.getTime2), name, sex, phone,
            // user ID, internal phone and person ID are filled from listBean. Other placeholders
            // stay as the template has them.
            reSoap = sp_value(reSoap, GongGongLei.getTime2(), "\\$string3");
            reSoap = sp_value(reSoap, listBean.getName(), "\\$string4");

            reSoap = sp_value(reSoap, listBean.getSex(), "\\$string5");
            reSoap = sp_value(reSoap, listBean.getTel(), "\\$TUL9");

            reSoap = sp_value(reSoap, listBean.getID(), "\\$AWR4");
            reSoap = sp_value(reSoap, listBean.getTel_nei(), "\\$KLL6");

            reSoap = sp_value(reSoap, personInformation.getID(), "\\$AWR8");
        }

        //家庭信息档案*********************************************
        String family = "";
        // op_type chooses the element shape: "添加" sends an empty ID so a new row is created, "删除"
        // sends only ID, UserID and audit fields, and "修改" sends the ID with every field. For
        // example, rows typed "", "修改", "删除" produce two elements. getOp_type must be non-null on
        // every row.
        List<ListBean> familyList = Singleton.getInstance().getJt_info();
        if (familyList != null) {
            for (int i = 0; i < familyList.size(); i++) {
                if (familyList.get(i).getOp_type().equals("添加")) {
                    family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<GuanXi>" + escapeXml(familyList.get(i).getGuanXi()) + "</GuanXi>" +
                            "<XingMing>" + escapeXml(familyList.get(i).getXingMing()) + "</XingMing>" +
                            "<NianLing>" + escapeXml(familyList.get(i).getNianLing()) + "</NianLing>" +
                            "<DanWei>" + escapeXml(familyList.get(i).getDanWei()) + "</DanWei>" +
                            "<ZhiWu>" + escapeXml(familyList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<LianXiDianHuan>" + escapeXml(familyList.get(i).getLianXiDianHuan()) + "</LianXiDianHuan>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(familyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(familyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(familyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_FAMILY_HISinfo>";
                } else if (familyList.get(i).getOp_type().equals("删除")) {
                    family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>" +
                            "<ID>" + escapeXml(familyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(familyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(familyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(familyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_FAMILY_HISinfo>";
                } else if (familyList.get(i).getOp_type().equals("修改")) {
                    family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>" +
                            "<ID>" + escapeXml(familyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<GuanXi>" + escapeXml(familyList.get(i).getGuanXi()) + "</GuanXi>" +
                            "<XingMing>" + escapeXml(familyList.get(i).getXingMing()) + "</XingMing>" +
                            "<NianLing>" + escapeXml(familyList.get(i).getNianLing()) + "</NianLing>" +
                            "<DanWei>" + escapeXml(familyList.get(i).getDanWei()) + "</DanWei>" +
                            "<ZhiWu>" + escapeXml(familyList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<LianXiDianHuan>" + escapeXml(familyList.get(i).getLianXiDianHuan()) + "</LianXiDianHuan>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(familyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(familyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(familyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_FAMILY_HISinfo>";
                }
            }
        }
        // The placeholder is a regex, hence the escaped "$". The generated XML is passed through
        // quoteReplacement because escaped user text can still contain "$" or "\".
        reSoap = reSoap.replaceAll("\\$JiaTingXinXi", Matcher.quoteReplacement(family));
        Log.e("warn", "family:" + family);


        //工作信息档案*********************************************
        String work = "";
        // Work rows use the same three op_type shapes as family rows.
        List<ListBean> workList = Singleton.getInstance().getGz_info();
        if (workList != null) {
            for (int i = 0; i < workList.size(); i++) {
                if (workList.get(i).getOp_type().equals("添加")) {
                    work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<RiQiStart>" + escapeXml(workList.get(i).getRiQiStart()) + "</RiQiStart>" +
                            "<RiQiEnd>" + escapeXml(workList.get(i).getRiQiEnd()) + "</RiQiEnd>" +
                            "<GongZuoDanWei>" + escapeXml(workList.get(i).getGongZuoDanWei()) + "</GongZuoDanWei>" +
                            "<ZhiWu>" + escapeXml(workList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<xinzi>" + escapeXml(workList.get(i).getXinzi()) + "</xinzi>" +
                            "<ZhengMingRen>" + escapeXml(workList.get(i).getZhengMingRen()) + "</ZhengMingRen>" +
                            "<ZhengMingRenTel>" + escapeXml(workList.get(i).getZhengMingRenTel()) + "</ZhengMingRenTel>" +
                            "<LiZhiYuanYin>" + escapeXml(workList.get(i).getLiZhiYuanYin()) + "</LiZhiYuanYin>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(workList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(workList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(workList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_WORK_HISinfo>";
                } else if (workList.get(i).getOp_type().equals("删除")) {
                    work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>" +
                            "<ID>" + escapeXml(workList.get(i).getID()) + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(workList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(workList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(workList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_WORK_HISinfo>";
                } else if (workList.get(i).getOp_type().equals("修改")) {
                    work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>" +
                            "<ID>" + escapeXml(workList.get(i).getID()) + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<RiQiStart>" + escapeXml(workList.get(i).getRiQiStart()) + "</RiQiStart>" +
                            "<RiQiEnd>" + escapeXml(workList.get(i).getRiQiEnd()) + "</RiQiEnd>" +
                            "<GongZuoDanWei>" + escapeXml(workList.get(i).getGongZuoDanWei()) + "</GongZuoDanWei>" +
                            "<ZhiWu>" + escapeXml(workList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<xinzi>" + escapeXml(workList.get(i).getXinzi()) + "</xinzi>" +
                            "<ZhengMingRen>" + escapeXml(workList.get(i).getZhengMingRen()) + "</ZhengMingRen>" +
                            "<ZhengMingRenTel>" + escapeXml(workList.get(i).getZhengMingRenTel()) + "</ZhengMingRenTel>" +
                            "<LiZhiYuanYin>" + escapeXml(workList.get(i).getLiZhiYuanYin()) + "</LiZhiYuanYin>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(workList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(workList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(workList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_WORK_HISinfo>";
                }
            }
        }


        // Replaces the work placeholder with the generated rows, or with an empty string when
        // nothing changed.
        reSoap = reSoap.replaceAll("\\$GongZuoXinXi", Matcher.quoteReplacement(work));
        Log.e("warn", "work:" + work);


        //学习信息档案*********************************************
        String study = "";
        // Same scheme as family. Unlike the other sections, a deleted study row also carries
        // op_time.
        List<ListBean> studyList = Singleton.getInstance().getXx_info();
        if (studyList != null) {
            for (int i = 0; i < studyList.size(); i++) {
                if (studyList.get(i).getOp_type().equals("添加")) {
                    study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<NianYueStart>" + escapeXml(studyList.get(i).getNianYueStart()) + "</NianYueStart>" +
                            "<NianYueEnd>" + escapeXml(studyList.get(i).getNianYueEnd()) + "</NianYueEnd>" +
                            "<BiYeYuanXiao>" + escapeXml(studyList.get(i).getBiYeYuanXiao()) + "</BiYeYuanXiao>" +
                            "<ZhuanYe>" + escapeXml(studyList.get(i).getZhuanYe()) + "</ZhuanYe>" +
                            "<XueLi>" + escapeXml(studyList.get(i).getXueLi()) + "</XueLi>" +
                            "<XueXiLeiXing>" + escapeXml(studyList.get(i).getXueXiLeiXing()) + "</XueXiLeiXing>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(studyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(studyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(studyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_STUDY_HISinfo>";
                } else if (studyList.get(i).getOp_type().equals("删除")) {
                    study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>" +
                            "<ID>" + escapeXml(studyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<op_time>" + escapeXml(studyList.get(i).getOp_time()) + "</op_time>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(studyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(studyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(studyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_STUDY_HISinfo>";
                } else if (studyList.get(i).getOp_type().equals("修改")) {
                    study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>" +
                            "<ID>" + escapeXml(studyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<NianYueStart>" + escapeXml(studyList.get(i).getNianYueStart()) + "</NianYueStart>" +
                            "<NianYueEnd>" + escapeXml(studyList.get(i).getNianYueEnd()) + "</NianYueEnd>" +
                            "<BiYeYuanXiao>" + escapeXml(studyList.get(i).getBiYeYuanXiao()) + "</BiYeYuanXiao>" +
                            "<ZhuanYe>" + escapeXml(studyList.get(i).getZhuanYe()) + "</ZhuanYe>" +
                            "<XueLi>" + escapeXml(studyList.get(i).getXueLi()) + "</XueLi>" +
                            "<XueXiLeiXing>" + escapeXml(studyList.get(i).getXueXiLeiXing()) + "</XueXiLeiXing>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + escapeXml(studyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + escapeXml(studyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + escapeXml(studyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_STUDY_HISinfo>";
                }
            }
        }

        // Replaces the study placeholder the same way.
        reSoap = reSoap.replaceAll("\\$XueXiXinXi", Matcher.quoteReplacement(study));
        Log.e("warn", "study:" + study);


        //证书信息档案*********************************************
        String cer = "";
        // Certificate rows embed their attachment XML. For certificates the audit fields are
        // always written empty instead of being copied from the row.
        List<ListBean> cerList = Singleton.getInstance().getZs_info();

        if (cerList != null) {
            for (int i = 0; i < cerList.size(); i++) {
                if (cerList.get(i).getOp_type().equals("添加")) {
                    String file = "";
                    // The row's own ID becomes each attachment's CerID, even though an added
                    // certificate's element itself sends an empty ID.
                    file = pingFileXml(cerList.get(i), cerList.get(i).getID());
                    cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + escapeXml(cerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + escapeXml(cerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + escapeXml(cerList.get(i).getBeiZhu()) + "</BeiZhu>" +

                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + escapeXml(cerList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + escapeXml(cerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + escapeXml(cerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                } else if (cerList.get(i).getOp_type().equals("删除")) {
                    cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + escapeXml(cerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +

                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + escapeXml(cerList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                } else if (cerList.get(i).getOp_type().equals("修改")) {
                    // A modified certificate also sends its attachment changes, so file additions
                    // and deletions ride along with the edit.
                    String file = "";
                    file = pingFileXml(cerList.get(i), cerList.get(i).getID());
                    cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + escapeXml(cerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + escapeXml(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + escapeXml(cerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + escapeXml(cerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + escapeXml(cerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + escapeXml(cerList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + escapeXml(cerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + escapeXml(cerList.get(i).getCerEndDate()) + "</CerEndDate>" +

                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                }

            }

        }
        Log.e("warn", "cer:" + cer);
        // Replaces the certificate placeholder with the generated rows.
        reSoap = reSoap.replaceAll("\\$zhengshuxinxi", Matcher.quoteReplacement(cer));
        // The "other info" placeholder is always removed, so the literal "$qitaxinxi" never
        // reaches the server.
        reSoap = reSoap.replaceAll("\\$qitaxinxi", "");

        Log.e("warn", reSoap.toString());
        return reSoap;
    }

    /**
     * 拼接证书附件xml
     */
    private String pingFileXml(ListBean cerBean, String CerID) {
        // Builds one element per attachment whose op_type is "添加" or "删除"; other attachments are
        // skipped. getList_File must be non-null.
        String file = "";
        List<Photo> list_file = cerBean.getList_File();
        for (int i = 0; i < list_file.size(); i++) {
            if (list_file.get(i).getOp_type().equals("添加")) {
                file = file + "<YYXXB_ARCHIVE_CER_FILE_HISinfo>" +
                        "<ID>" + "" + "</ID>" +
                        "<CerID>" + escapeXml(CerID) + "</CerID>" +
                        "<FileName>" + escapeXml(list_file.get(i).getFileName()) + "</FileName>" +
                        "<FileUrl>" + "" + "</FileUrl>" +
                        "<FileByte>" + GongGongLei.fileToBase64(list_file.get(i).getFileUrl()) + "</FileByte>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + escapeXml(list_file.get(i).getOp_type()) + "</op_type>" +
                        "</YYXXB_ARCHIVE_CER_FILE_HISinfo>";
            } else if (list_file.get(i).getOp_type().equals("删除")) {
                // A deleted file needs only its ID and CerID.
                file = file + "<YYXXB_ARCHIVE_CER_FILE_HISinfo>" +
                        "<ID>" + escapeXml(list_file.get(i).getID()) + "</ID>" +
                        "<CerID>" + escapeXml(CerID) + "</CerID>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + escapeXml(list_file.get(i).getOp_type()) + "</op_type>" +
                        "</YYXXB_ARCHIVE_CER_FILE_HISinfo>";
            }

        }
        return file;
    }

    /**
     * or is a regex and replace is plain text. Example: with or "\\$string4" and replace "A<B",
     * every $string4 becomes A&lt;B.
     */
    private String sp_value(String reSoap, String replace, String or) {
        if (replace != null) {
            // replaceAll reads its first argument as a regex, so callers escape the dollar sign as
            // "\\$string1"; an unescaped "$" would only match end of input and nothing would be
            // replaced. The value goes through quoteReplacement because a "$" or "\" typed by the
            // user would otherwise be read as a group reference. htmlEncode first turns & < > " '
            // into entities, so "A&B" is sent as "A&amp;B" and cannot break the template's XML.
            reSoap = reSoap.replaceAll(or, Matcher.quoteReplacement(TextUtils.htmlEncode(replace)));
        } else {
            // A null value removes the placeholder, so the element is sent empty. escapeXml, by
            // contrast, writes the text "null" for null values.
            reSoap = reSoap.replaceAll(or, "");
        }


        return reSoap;
    }

    /**
     * Escapes & < > " ' into entities and turns null into the four letters "null". For example, a
     * null ZhiWu becomes <ZhiWu>null</ZhiWu>.
     */
    private static String escapeXml(String value) {
        return value == null ? "null" : TextUtils.htmlEncode(value);
    }

    /**
     * Queries the approval state (YYXXB_Archive_ShenPi_Info) for listBean's ID. Its result, or its
     * failure, decides which tab is shown first and whether the approval bar appears.
     */
    private void getSPState() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The subscription is stored so onDestroy can cancel a request still in flight.
        spStateSubscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "YYXXB_Archive_ShenPi_Info";
                    String soapAction = "http://tempuri.org/YYXXB_Archive_ShenPi_Info";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("userid", listBean.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        // An empty response is treated as "无数据", the same as a null one.
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the approval bar is hidden. An "人员档案审批" entry still opens
                        // the approval tab; every other entry opens the normal tab.
                        cancelPD();
                        sp_LL.setVisibility(View.GONE);
                        if (from.equals("档案")) {
                            danganClick();
                        } else if (from.equals("人员档案审批")) {
                            spClick();
                        } else {
                            danganClick();

                        }
                    }

                    @Override
                    public void onNext(SoapObject soap2) {
                        cancelPD();
                        new ListBean();
                        // isSP and sh_content must be set before danganClick or spClick runs,
                        // because both methods copy them into the fragment bundle.
                        isSP = GongGongLei.getData(soap2.getProperty("SH_State"));
                        sh_content = GongGongLei.getData(soap2.getProperty("SH_Content"));
                        // Entry "档案": a rejected record opens the approval tab so the rejection is
                        // visible, and any other state opens the archive tab.
                        if (from.equals("档案")) {
                            if (isSP.equals("审批不通过")) {
                                spClick();
                            } else {
                                danganClick();
                            }
                        } else if (from.equals("人员档案审批")) {
                            // Entry "人员档案审批": SHSTATE 2 opens the archive tab, and any other
                            // value, including an absent extra, opens the approval tab.
                            if (getIntent().getIntExtra("SHSTATE", -1) != -1 && getIntent().getIntExtra("SHSTATE", -1) == 2) {
                                danganClick();
                            } else {
                                spClick();
                            }
                        } else {
                            danganClick();

                        }


                        // Only "审批中" and "审批不通过" show the bar, with the state text on the approval
                        // tab; every other state hides it.
                        if (isSP.equals("审批中")) {
                            sp_LL.setVisibility(View.VISIBLE);
                            DA_SHBtn.setText(isSP);
                        } else if (isSP.equals("审批不通过")) {
                            sp_LL.setVisibility(View.VISIBLE);
                            DA_SHBtn.setText(isSP);

                        } else {
                            sp_LL.setVisibility(View.GONE);

                        }
                    }

                }
        );
    }

    /**
     * Hold the history rows parsed by getSPResult. The four lists are replaced on each successful
     * call.
     */
    PublicBean pb_family = new PublicBean();
    PublicBean pb_study = new PublicBean();
    PublicBean pb_cer = new PublicBean();
    PublicBean pb_work = new PublicBean();

    /**
     * Fetches the pending-change history (YYXXB_Archive_His_info). Unlike getResult, it keeps the
     * server's SH_State, SH_Time, SH_User and op_type on every row and file.
     */
    private void getSPResult() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    String methodName = "YYXXB_Archive_His_info";
                    String soapAction = "http://tempuri.org/YYXXB_Archive_His_info";

                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("userid", listBean.getID());
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);

                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                        // Same three-way message mapping as getResult. A state refresh follows
                        // only for the "人员档案审批" entry.
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(GeRenXinXiLb.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        } else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(GeRenXinXiLb.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GeRenXinXiLb.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                        if (from.equals("人员档案审批")) {
                            getSPState();

                        }
                    }

                    @Override
                    public void onNext(SoapObject soap2) {
                        cancelPD();
                        // Same presence test as getResult, but the row goes into lb1 and is not
                        // published to the Singleton.
                        if (soap2.toString().contains("YingPinZhiWei")) {
                            lb1 = new ListBean();
                            lb1.setID(GongGongLei.getData(soap2.getProperty("ID")));
                            lb1.setYingPinZhiWei(GongGongLei.getData(soap2.getProperty("YingPinZhiWei")));
                            lb1.setTianBiaoDate(GongGongLei.getData(soap2.getProperty("TianBiaoDate")));
                            lb1.setName(GongGongLei.getData(soap2.getProperty("Name")));
                            lb1.setSex(GongGongLei.getData(soap2.getProperty("Sex")));
                            lb1.setBirthday(GongGongLei.getData(soap2.getProperty("Birthday")));
                            lb1.setShenGao(GongGongLei.getData(soap2.getProperty("ShenGao")));
                            lb1.setMinZu(GongGongLei.getData(soap2.getProperty("MinZu")));
                            lb1.setJiGuan(GongGongLei.getData(soap2.getProperty("JiGuan")));
                            lb1.setXueXing(GongGongLei.getData(soap2.getProperty("XueXing")));
                            lb1.setXingZuo(GongGongLei.getData(soap2.getProperty("XingZuo")));
                            lb1.setHunYinZhuangKuang(GongGongLei.getData(soap2.getProperty("HunYinZhuangKuang")));
                            lb1.setDangAnSuoZaiDi(GongGongLei.getData(soap2.getProperty("DangAnSuoZaiDi")));
                            lb1.setChuShengDi(GongGongLei.getData(soap2.getProperty("ChuShengDi")));
                            lb1.setJiBing(GongGongLei.getData(soap2.getProperty("JiBing")));
                            lb1.setHuoZhiQuDao(GongGongLei.getData(soap2.getProperty("HuoZhiQuDao")));
                            lb1.setJieShaoRen(GongGongLei.getData(soap2.getProperty("JieShaoRen")));
                            lb1.setJieShaoRenTel(GongGongLei.getData(soap2.getProperty("JieShaoRenTel")));
                            lb1.setZhiChengQingKuang(GongGongLei.getData(soap2.getProperty("ZhiChengQingKuang")));
                            lb1.setZhuCeZhengShu(GongGongLei.getData(soap2.getProperty("ZhuCeZhengShu")));
                            lb1.setQiTaZhengShu(GongGongLei.getData(soap2.getProperty("QiTaZhengShu")));
                            lb1.setHuKouSuoZaiDi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi")));
                            lb1.setShenFenZhengHaoMa(GongGongLei.getData(soap2.getProperty("ShenFenZhengHaoMa")));
                            lb1.setShengYuQingKuang(GongGongLei.getData(soap2.getProperty("ShengYuQingKuang")));
                            lb1.setXianJuZhuDi(GongGongLei.getData(soap2.getProperty("XianJuZhuDi")));
                            lb1.setJiaTingDianHua(GongGongLei.getData(soap2.getProperty("JiaTingDianHua")));
                            lb1.setYiDongDianHua(GongGongLei.getData(soap2.getProperty("YiDongDianHua")));
                            lb1.setEmail(GongGongLei.getData(soap2.getProperty("Email")));
                            lb1.setJinJiLianXiRen(GongGongLei.getData(soap2.getProperty("JinJiLianXiRen")));
                            lb1.setJinJiLianXiRenTel(GongGongLei.getData(soap2.getProperty("JinJiLianXiRenTel")));
                            lb1.setUserID(GongGongLei.getData(soap2.getProperty("UserID")));
                            lb1.setZhengZhiMianMao(GongGongLei.getData(soap2.getProperty("ZhengZhiMianMao")));
                            lb1.setSanQi(GongGongLei.getData(soap2.getProperty("SanQi")));
                            lb1.setOp_time(GongGongLei.getData(soap2.getProperty("op_time")));
                            lb1.setJiGuan_Sheng(GongGongLei.getData(soap2.getProperty("JiGuan_Sheng")));
                            lb1.setJiGuan_Shi(GongGongLei.getData(soap2.getProperty("JiGuan_Shi")));
                            lb1.setDangAnSuoZaiDi_Sheng(GongGongLei.getData(soap2.getProperty("DangAnSuoZaiDi_Sheng")));
                            lb1.setDangAnSuoZaiDi_Shi(GongGongLei.getData(soap2.getProperty("DangAnSuoZaiDi_Shi")));
                            lb1.setChuShengDi_Sheng(GongGongLei.getData(soap2.getProperty("ChuShengDi_Sheng")));
                            lb1.setChuShengDi_Shi(GongGongLei.getData(soap2.getProperty("ChuShengDi_Shi")));
                            lb1.setHuKouSuoZaiDi_Sheng(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Sheng")));
                            lb1.setHuKouSuoZaiDi_Shi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Shi")));
                            lb1.setHuKouSuoZaiDi_Qu(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_Qu")));
                            lb1.setHuKouSuoZaiDi_XiangXi(GongGongLei.getData(soap2.getProperty("HuKouSuoZaiDi_XiangXi")));
                            lb1.setXianJuZhuDi_Sheng(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Sheng")));
                            lb1.setXianJuZhuDi_Shing(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Shing")));
                            lb1.setXianJuZhuDi_Qu(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_Qu")));
                            lb1.setXianJuZhuDi_XiangXi(GongGongLei.getData(soap2.getProperty("XianJuZhuDi_XiangXi")));
                            lb1.setTel_nei(GongGongLei.getData(soap2.getProperty("tel_nei")));

                            // History rows carry their real audit state and operation type instead
                            // of blanks.
                            lb1.setSH_State(GongGongLei.getData(soap2.getProperty("SH_State")));
                            lb1.setSH_Time(GongGongLei.getData(soap2.getProperty("SH_Time")));
                            lb1.setSH_User(GongGongLei.getData(soap2.getProperty("SH_User")));
                            lb1.setOp_type(GongGongLei.getData(soap2.getProperty("op_type")));

                        }

                        // New lists on every call, so a repeated call replaces the previous
                        // history instead of appending to it.
                        List<ListBean> list_family1 = new ArrayList<>();
                        List<ListBean> list_Study1 = new ArrayList<>();
                        List<ListBean> list_Work1 = new ArrayList<>();
                        List<ListBean> list_Cer1 = new ArrayList<>();


                        if (!soap2.getProperty("Archive_Family").toString().equals("anyType{}")) {//判断Archive_Family是否为空
                            SoapObject soap_family = (SoapObject) soap2.getProperty("Archive_Family");
                            for (int j = 0; j < soap_family.getPropertyCount(); j++) {
                                SoapObject soap_family_item = (SoapObject) soap_family.getProperty(j);
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getData(soap_family_item.getProperty("ID")));
                                lb.setUserID(GongGongLei.getData(soap_family_item.getProperty("UserID")));
                                lb.setOp_time(GongGongLei.getData(soap_family_item.getProperty("op_time")));
                                lb.setGuanXi(GongGongLei.getData(soap_family_item.getProperty("GuanXi")));
                                lb.setXingMing(GongGongLei.getData(soap_family_item.getProperty("XingMing")));
                                lb.setNianLing(GongGongLei.getData(soap_family_item.getProperty("NianLing")));
                                lb.setDanWei(GongGongLei.getData(soap_family_item.getProperty("DanWei")));
                                lb.setZhiWu(GongGongLei.getData(soap_family_item.getProperty("ZhiWu")));
                                lb.setLianXiDianHuan(GongGongLei.getData(soap_family_item.getProperty("LianXiDianHuan")));
                                lb.setSH_State(GongGongLei.getData(soap_family_item.getProperty("SH_State")));
                                lb.setSH_Time(GongGongLei.getData(soap_family_item.getProperty("SH_Time")));
                                lb.setSH_User(GongGongLei.getData(soap_family_item.getProperty("SH_User")));
                                lb.setOp_type(GongGongLei.getData(soap_family_item.getProperty("op_type")));
                                list_family1.add(lb);
                            }
                        }
                        Log.e("warn", "11111111111111111111111111111111");

                        if (!soap2.getProperty("Archive_Work").toString().equals("anyType{}")) {//判断Archive_Work是否为空
                            SoapObject soap_Work = (SoapObject) soap2.getProperty("Archive_Work");
                            for (int j = 0; j < soap_Work.getPropertyCount(); j++) {
                                SoapObject soap_Work_item = (SoapObject) soap_Work.getProperty(j);
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getData(soap_Work_item.getProperty("ID")));
                                lb.setUserID(GongGongLei.getData(soap_Work_item.getProperty("UserID")));
                                lb.setOp_time(GongGongLei.getData(soap_Work_item.getProperty("op_time")));
                                lb.setRiQiStart(GongGongLei.getData(soap_Work_item.getProperty("RiQiStart")));
                                lb.setRiQiEnd(GongGongLei.getData(soap_Work_item.getProperty("RiQiEnd")));
                                lb.setGongZuoDanWei(GongGongLei.getData(soap_Work_item.getProperty("GongZuoDanWei")));
                                lb.setXinzi(GongGongLei.getData(soap_Work_item.getProperty("xinzi")));
                                lb.setZhengMingRen(GongGongLei.getData(soap_Work_item.getProperty("ZhengMingRen")));
                                lb.setZhengMingRenTel(GongGongLei.getData(soap_Work_item.getProperty("ZhengMingRenTel")));
                                lb.setLiZhiYuanYin(GongGongLei.getData(soap_Work_item.getProperty("LiZhiYuanYin")));
                                lb.setZhiWu(GongGongLei.getData(soap_Work_item.getProperty("ZhiWu")));
                                lb.setSH_State(GongGongLei.getData(soap_Work_item.getProperty("SH_State")));
                                lb.setSH_Time(GongGongLei.getData(soap_Work_item.getProperty("SH_Time")));
                                lb.setSH_User(GongGongLei.getData(soap_Work_item.getProperty("SH_User")));
                                lb.setOp_type(GongGongLei.getData(soap_Work_item.getProperty("op_type")));
                                list_Work1.add(lb);
                            }
                        }
                        if (!soap2.getProperty("Archive_Study").toString().equals("anyType{}")) {//判断Archive_Study是否为空
                            SoapObject soap_Study = (SoapObject) soap2.getProperty("Archive_Study");
                            for (int j = 0; j < soap_Study.getPropertyCount(); j++) {
                                SoapObject soap_Study_item = (SoapObject) soap_Study.getProperty(j);
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getData(soap_Study_item.getProperty("ID")));
                                lb.setUserID(GongGongLei.getData(soap_Study_item.getProperty("UserID")));
                                lb.setOp_time(GongGongLei.getData(soap_Study_item.getProperty("op_time")));
                                lb.setNianYueStart(GongGongLei.getData(soap_Study_item.getProperty("NianYueStart")));
                                lb.setNianYueEnd(GongGongLei.getData(soap_Study_item.getProperty("NianYueEnd")));
                                lb.setBiYeYuanXiao(GongGongLei.getData(soap_Study_item.getProperty("BiYeYuanXiao")));
                                lb.setZhuanYe(GongGongLei.getData(soap_Study_item.getProperty("ZhuanYe")));
                                lb.setXueLi(GongGongLei.getData(soap_Study_item.getProperty("XueLi")));
                                lb.setXueXiLeiXing(GongGongLei.getData(soap_Study_item.getProperty("XueXiLeiXing")));
                                lb.setSH_State(GongGongLei.getData(soap_Study_item.getProperty("SH_State")));
                                lb.setSH_Time(GongGongLei.getData(soap_Study_item.getProperty("SH_Time")));
                                lb.setSH_User(GongGongLei.getData(soap_Study_item.getProperty("SH_User")));
                                lb.setOp_type(GongGongLei.getData(soap_Study_item.getProperty("op_type")));
                                list_Study1.add(lb);
                            }
                        }
                        if (!soap2.getProperty("Archive_Cer").toString().equals("anyType{}")) {//判断Archive_Cer是否为空
                            SoapObject soap_Cer = (SoapObject) soap2.getProperty("Archive_Cer");
                            for (int j = 0; j < soap_Cer.getPropertyCount(); j++) {
                                SoapObject soap_Cer_item = (SoapObject) soap_Cer.getProperty(j);
                                ListBean lb = new ListBean();
                                lb.setID(GongGongLei.getData(soap_Cer_item.getProperty("ID")));
                                lb.setUserID(GongGongLei.getData(soap_Cer_item.getProperty("UserID")));
                                lb.setCerTypeID(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeID")));
                                lb.setCerGetDate(GongGongLei.getData(soap_Cer_item.getProperty("CerGetDate")));
                                lb.setBeiZhu(GongGongLei.getData(soap_Cer_item.getProperty("BeiZhu")));
                                lb.setOptime(GongGongLei.getData(soap_Cer_item.getProperty("optime")));
                                lb.setCerEndDate(GongGongLei.getData(soap_Cer_item.getProperty("CerEndDate")));
                                lb.setCerName(GongGongLei.getData(soap_Cer_item.getProperty("CerName")));
                                lb.setSH_State(GongGongLei.getData(soap_Cer_item.getProperty("SH_State")));
                                lb.setSH_Time(GongGongLei.getData(soap_Cer_item.getProperty("SH_Time")));
                                lb.setSH_User(GongGongLei.getData(soap_Cer_item.getProperty("SH_User")));
                                lb.setOp_type(GongGongLei.getData(soap_Cer_item.getProperty("op_type")));

                                List<Photo> list_file = new ArrayList<>();
                                if (!soap_Cer_item.getProperty("Archive_Cer_File").toString().equals("anyType{}")) {//判断Archive_Cer_File是否为空
                                    SoapObject Archive_Cer_File = (SoapObject) soap_Cer_item.getProperty("Archive_Cer_File");
                                    for (int k = 0; k < Archive_Cer_File.getPropertyCount(); k++) {
                                        // History files keep their server op_type, unlike files
                                        // loaded by getResult, which start with an empty one.
                                        SoapObject Archive_Cer_File_ = (SoapObject) Archive_Cer_File.getProperty(k);
                                        Photo photo = new Photo();
                                        photo.setID(GongGongLei.getData(Archive_Cer_File_.getProperty("ID")));
                                        photo.setFileName(GongGongLei.getData(Archive_Cer_File_.getProperty("FileName")));
                                        photo.setFileUrl(GongGongLei.getData(Archive_Cer_File_.getProperty("FileUrl")));
                                        photo.setSH_State(GongGongLei.getData(Archive_Cer_File_.getProperty("SH_State")));
                                        photo.setSH_Time(GongGongLei.getData(Archive_Cer_File_.getProperty("SH_Time")));
                                        photo.setSH_User(GongGongLei.getData(Archive_Cer_File_.getProperty("SH_User")));
                                        photo.setOp_type(GongGongLei.getData(Archive_Cer_File_.getProperty("op_type")));

                                        list_file.add(photo);

                                    }
                                }
                                lb.setList_File(list_file);
                                list_Cer1.add(lb);

                            }
                        }

                        // The history lists are stored only in these PublicBean fields.
                        pb_family.setList(list_family1);
                        pb_study.setList(list_Study1);
                        pb_work.setList(list_Work1);
                        pb_cer.setList(list_Cer1);
                        // Chained so the tab choice runs after the history is loaded, but only for
                        // the approval entry.
                        if (from.equals("人员档案审批")) {
                            getSPState();


                        }

                    }

                }
        );

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is checked. In 编辑 mode the confirm dialog opens and the key is
        // consumed; otherwise it is passed to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (Singleton.getInstance().getTs().equals("编辑")) {
                    TiShiDialog();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * flag is the text "true" or "false" from the toggle, and the button is passed so the receiver
     * can change its text or state.
     */
    interface OnMyclikListener {
        void callBack(String flag, Button button);
    }
}
