/*
 * Shows the entry screen for one person's archive, loads that archive from a SOAP web service and
 * submits the edited archive for approval. getResult calls the service on an RxJava IO thread, and
 * its main-thread subscriber parses the reply into a basic-info ListBean plus family, study, work
 * and three certificate lists, handing each to Singleton. Each entry row opens the activity for
 * one section, passing the person bean, the permission object and the current edit-or-view label;
 * list sections first seed Singleton with this fragment's list when Singleton has none. On submit,
 * readSoap_sp fills an asset XML template from Singleton's data, turning each record's op_type
 * into an add, delete, edit or unchanged element, and SP_ sends it off the main thread and reports
 * back through handler_. The view must be inflated before init runs, and the host activity must be
 * a GeRenXinXiLb, which this fragment casts to.
 */
package obneza;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.Path;
import bean.Photo;
import bean.QueryXmll;
import bean.XiangMuJingLi;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;
import utils.Singleton;

import alvevo.StreamTool;

/**
 * Views, arguments and the parsed archive are kept in instance fields that the methods below
 * share; readSoap_sp, however, reads the archive back through Singleton rather than through these
 * fields.
 */
public class ZhengChangDangAnXinXiFragment extends Fragment {
    private View view;
    Button grzl_btn;
    RelativeLayout MS_ZSrl;
    RelativeLayout MS_JTCY;
    RelativeLayout MS_XXJL;
    RelativeLayout MS_GZJL;
    RelativeLayout MS_JBXX;
    RelativeLayout MS_OtherZSrl;
    RelativeLayout MS_ZCZSrl;
    RelativeLayout dangan_state;
    /**
     * These seven labels also act as the mode flag: initText writes "编辑" (edit) or "查看" (view) to
     * them, and each entry click forwards a label's text as the "edit" extra.
     */
    TextView ZSGL_CK;
    TextView GZJL_CK;
    TextView XXJL_CK;
    TextView JTCY_CK;
    TextView JBXX_CK;
    TextView ZSGL_ZCCK;
    TextView ZSGL_OtherCK;
    TextView sp_state;
    /**
     * Permission record from the "info1" argument, left null when absent. In init, any of its
     * edit, delete or add flags equal to "1" turns on edit mode, and each section activity
     * receives it unchanged.
     */
    Information info1 = null;
    /**
     * Value of the "state" argument; "审批中" (under approval) keeps init from entering edit mode. It
     * must not be null, because init calls equals on it.
     */
    private String isSP = "";
    /**
     * Value of the "from" argument; it is only passed on to JiBenXinXi as the "into" extra.
     */
    private String from = "";
    private boolean isSelect = false;

    // 数据储存的集合，用来存储跟XML文件对应的内容
    private List<ListBean> list_family = new ArrayList<>();
    /**
     * These lists, together with list_family, are filled by onNext in getResult, which appends
     * without clearing; TiShiDialog clears them before fetching again so records are not doubled.
     * initDaya also hands them to Singleton when Singleton has no list for a section.
     */
    private List<ListBean> list_Study = new ArrayList<>();
    private List<ListBean> list_Work = new ArrayList<>();
    /**
     * Holds certificates whose CerTypeParent is "1"; "2" goes to list_zcCer and "3" to
     * list_OtherCer, and a certificate with any other value is kept in none of them.
     */
    private List<ListBean> list_Cer = new ArrayList<>();
    private List<ListBean> list_zcCer = new ArrayList<>();
    private List<ListBean> list_OtherCer = new ArrayList<>();


    /**
     * The callback is registered before init runs, but it uses grzl_btn, which init assigns, so it
     * must not fire before init. If the host activity is not a GeRenXinXiLb, the cast throws.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // container itself; init then finds every widget in this view.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.danganxinxiweishenhe_layout, container, false);
        ((GeRenXinXiLb) getActivity()).setOnclikListener(new GeRenXinXiLb.OnMyclikListener() {
            @Override
            public void callBack(String bs, Button btn_add_HuaXiao) {
                // A flag of "true" enters edit mode without touching Singleton. Any other value,
                // including "false", opens TiShiDialog, which on confirm goes back to view mode
                // and reloads from the server. bs must not be null.
                if (bs.equals("true")){
                    initText("编辑");
                    grzl_btn.setVisibility(View.VISIBLE);
                } else {
                    TiShiDialog(btn_add_HuaXiao);
                }
            }
        });
        // Must come after view is assigned, since init looks up every widget in it.
        init();
        return view;
    }

    /**
     *  页面初始化
     */
    private void init() {

        // Each row and button gets its own onclick instance, but they all share one switch on the
        // view id. A new row therefore needs both a listener here and a case in onclick.
        MS_JTCY = (RelativeLayout) view.findViewById(R.id.MS_JTCY);
        MS_JTCY.setOnClickListener(new onclick());
        MS_XXJL = (RelativeLayout) view.findViewById(R.id.MS_XXJL);
        MS_XXJL.setOnClickListener(new onclick());
        MS_GZJL = (RelativeLayout) view.findViewById(R.id.MS_GZJL);
        MS_GZJL.setOnClickListener(new onclick());
        MS_ZSrl = (RelativeLayout) view.findViewById(R.id.MS_ZSrl);
        MS_ZSrl.setOnClickListener(new onclick());
        MS_JBXX = (RelativeLayout) view.findViewById(R.id.MS_JBXX);
        MS_JBXX.setOnClickListener(new onclick());
        MS_OtherZSrl = (RelativeLayout) view.findViewById(R.id.MS_OtherZSrl);
        MS_OtherZSrl.setOnClickListener(new onclick());
        MS_ZCZSrl = (RelativeLayout) view.findViewById(R.id.MS_ZCZSrl);
        MS_ZCZSrl.setOnClickListener(new onclick());
        // The submit button is shown when edit mode is entered and hidden again by TiShiDialog;
        // its click goes to JKD_CZ.
        grzl_btn = (Button) view.findViewById(R.id.grzl_btn);
        grzl_btn.setOnClickListener(new onclick());
        ZSGL_CK = (TextView) view.findViewById(R.id.ZSGL_CK);
        GZJL_CK = (TextView) view.findViewById(R.id.GZJL_CK);
        XXJL_CK = (TextView) view.findViewById(R.id.XXJL_CK);
        JTCY_CK = (TextView) view.findViewById(R.id.JTCY_CK);
        JBXX_CK = (TextView) view.findViewById(R.id.JBXX_CK);
        ZSGL_ZCCK = (TextView) view.findViewById(R.id.ZSGL_ZCCK);
        ZSGL_OtherCK = (TextView) view.findViewById(R.id.ZSGL_OtherCK);
        DASP_Object = (Button)view.findViewById(R.id.DASP_Object);
        DASP_Object.setOnClickListener(new onclick());
        DASP_Pass = (Button)view.findViewById(R.id.DASP_Pass);
        DASP_Pass.setOnClickListener(new onclick());
        DASP_LLL = (LinearLayout) view.findViewById(R.id.DASP_LLL);
        BJzc_BTN = (Button)view.findViewById(R.id.BJzc_BTN);
        BJzc_BTN.setOnClickListener(new onclick());
        sp_state = (TextView) view.findViewById(R.id.sp_state);
        dangan_state = (RelativeLayout) view.findViewById(R.id.dangan_state);

        //  获取从其他Activity界面传递的数据
        Bundle bundle = getArguments();
        // getArguments must be non-null here. The "person" bean supplies the UserID written into
        // submitted records. "listBean" supplies the user id for the fetch, plus the name, sex and
        // phone used when the person has no basic info yet.
        personInformation = (ListBean) bundle.getSerializable("person");
        if (bundle.getSerializable("info1")!=null){
            info1 = (Information) bundle.getSerializable("info1");
        }
        listBean = (ListBean) bundle.getSerializable("listBean");
        isSP = bundle.getString("state");
        from = bundle.getString("from");
        //  请求数据
        getResult();
        // getResult only starts the request, so lb and the lists are still empty at this point and
        // are filled later on the main thread. Edit mode needs both a state other than "审批中" and a
        // permission record with at least one flag of "1". For example, an empty state with BtnAdd
        // "1" enters edit mode, while "审批中" keeps view mode whatever the flags are.
        if(!isSP.equals("审批中")) {
            if (info1!=null){
                if (info1.getBtnEdit().equals("1") || info1.getBtnDel().equals("1") || info1.getBtnAdd().equals("1")){
                    initText("编辑");
                    Singleton.getInstance();
                    // The mode is also recorded in Singleton through setTs; TiShiDialog changes it
                    // to "取消" when edits are dropped.
                    Singleton.setTs("编辑");
                    grzl_btn.setVisibility(View.VISIBLE);
                }
            }
        }
        // The title is fixed and BJzc_BTN is hidden in every mode.
        sp_state.setText("档案信息");
        BJzc_BTN.setVisibility(View.GONE);

    }

    /**
     *  更新各个入口上显示的文字
     * @param str  要显示的文字
     */
    private void initText(String str) {
        // All seven labels always receive the same text, so any one of them reflects the current
        // mode.
        ZSGL_CK.setText(str);
        GZJL_CK.setText(str);
        XXJL_CK.setText(str);
        JTCY_CK.setText(str);
        JBXX_CK.setText(str);
        ZSGL_ZCCK.setText(str);
        ZSGL_OtherCK.setText(str);
    }

    /**
     *  单例模式存入数据
     * @param info   要存入单例模式的 实体
     * @param bs    通过标识存入单例模式相应的地方
     */
    private void initDaya(ListBean info,int bs) {
        // Acts only when info is null and bs is 1, and then stores the field lb, not the argument;
        // any other bs does nothing. Its only caller passes Singleton's current basic info, so lb
        // is copied into Singleton only when Singleton holds none.
        if (info == null && bs == 1){
            Singleton.getInstance();
            Singleton.setDa_info(lb);
        }
    }
    /**
     *  单例模式存入数据
     * @param list  要存入单例模式的 实体集合
     * @param bs    通过标识存入单例模式相应的地方
     */
    private void initDaya(List<ListBean> list,int bs) {
        // Seeds Singleton with this fragment's list for one section, but only when the list passed
        // in is null, meaning the caller's Singleton getter had nothing. An existing Singleton
        // list, with any edits in it, is left alone. bs selects the section: 2 family, 3 study, 4
        // work, 5 qualification, 6 other and 7 title certificates, and any other value does
        // nothing. For example, if getZs_info() returns null and bs is 5, list_Cer goes to
        // setZs_info.
        if (list == null){
            if (bs == 2){
                Singleton.getInstance();
                Singleton.setJt_info(list_family);
            } else if (bs == 3){
                Singleton.getInstance();
                Singleton.setXx_info(list_Study);
            }else if (bs == 4){
                Singleton.getInstance();
                Singleton.setGz_info(list_Work);
            }else if (bs == 5){
                Singleton.getInstance();
                Singleton.setZs_info(list_Cer);
            }else if (bs == 6){
                Singleton.getInstance();
                Singleton.setOtherzs_info(list_OtherCer);
            }else if (bs == 7){
                Singleton.getInstance();
                Singleton.setZczs_info(list_zcCer);
            }
        }
    }
    /**
     *  当顶部Button切换为”编辑“或者”点击编辑之后希望数据被取消“时弹出的提示窗
     * @param btn_add_HuaXiao    需要更改的Button
     */
    private void TiShiDialog(final Button btn_add_HuaXiao) {
        // The dialog is built with create() and then setView, so the custom layout supplies both
        // buttons; the reference is final so the button listeners can dismiss it.
        final AlertDialog builder = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.shujuchushihuatishi_layout, null);
        builder.setView(view);
        final Button ts_qx = (Button) view.findViewById(R.id.ts_qx);
        final Button ts_sure = (Button) view.findViewById(R.id.ts_sure);
        ts_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming drops every local edit. The labels go back to "查看", Singleton is
                // emptied with setAllNull, the submit button is hidden, and lb and all six lists
                // are cleared. The clearing must happen before getResult, because onNext appends
                // to these lists and would otherwise double them.
                initText("查看");
                Singleton.getInstance();
                Singleton.setAllNull();
                grzl_btn.setVisibility(View.GONE);
                // lb is nulled so that, if the new reply has no basic info, the JBXX row opens
                // with a null lb and skips seeding Singleton.
                lb = null;
                list_Cer.clear();
                list_family.clear();
                list_Work.clear();
                list_Study.clear();
                list_OtherCer.clear();
                list_zcCer.clear();
                // The host's button goes back to "编辑" so the next tap can enter edit mode again,
                // and Singleton's mode becomes "取消".
                btn_add_HuaXiao.setText("编辑");
                Singleton.getInstance();
                Singleton.setTs("取消");
                // Reloads the server copy; the reply refills the cleared lists and hands them to
                // Singleton again.
                getResult();
                builder.dismiss();
            }
        });
        ts_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog; edit mode and any edits are kept.
                builder.dismiss();
            }
        });
        builder.show();
    }
    /**
     * One listener for the rows and buttons wired in init. For each list section it first calls
     * initDaya with Singleton's current list, so Singleton holds a list before the activity opens.
     * It then starts that section's activity with the person bean, info1, state "zc" and the mode
     * label as "edit".
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.MS_JTCY:
                    Singleton.getInstance();
                    initDaya(Singleton.getJt_info(),2);
                    Intent intent = new Intent(getActivity(), JiaTingChengYuanLb.class);
                    intent.putExtra("personInformation",personInformation);
                    intent.putExtra("info1", info1);
                    intent.putExtra("state", "zc");
                    // The label text, not a boolean, tells the list activity whether editing is
                    // allowed.
                    intent.putExtra("edit", JTCY_CK.getText().toString());
                    startActivity(intent);
                    break;
                case R.id.MS_XXJL:
                    Singleton.getInstance();
                    initDaya(Singleton.getXx_info(),3);
                    Intent intent1 = new Intent(getActivity(), XueXiJingLiLB.class);
                    intent1.putExtra("personInformation",personInformation);
                    intent1.putExtra("info1", info1);
                    intent1.putExtra("state", "zc");
                    intent1.putExtra("edit", XXJL_CK.getText().toString());
                    startActivity(intent1);
                    break;
                case R.id.MS_GZJL:
                    Singleton.getInstance();
                    initDaya(Singleton.getGz_info(),4);
                    Intent intent2 = new Intent(getActivity(),GongZuoJingLiLB.class);
                    intent2.putExtra("personInformation",personInformation);
                    intent2.putExtra("edit", GZJL_CK.getText().toString());
                    intent2.putExtra("info1", info1);
                    intent2.putExtra("state", "zc");
                    startActivity(intent2);
                    break;
                case R.id.MS_ZSrl:
                    Singleton.getInstance();
                    initDaya(Singleton.getZs_info(),5);
                    Intent intent3 = new Intent(getActivity(),ZiZhiZhengShuLB.class);
                    intent3.putExtra("personInformation",personInformation);
                    intent3.putExtra("edit", ZSGL_CK.getText().toString());
                    intent3.putExtra("info1", info1);
                    intent3.putExtra("state", "zc");
                    // "type" tells the three certificate screens apart: "1" here, "2" for title
                    // and "3" for other certificates. These are the same values onNext uses to
                    // split certificates by CerTypeParent.
                    intent3.putExtra("type", "1");
                    startActivity(intent3);
                    break;
                case R.id.MS_JBXX:
                    // Basic info is seeded only when a record was loaded. With lb null, JiBenXinXi
                    // receives a null "lb" extra and Singleton is left untouched.
                    if (lb != null){
                        Singleton.getInstance();
                        initDaya(Singleton.getDa_info(), 1);
                    }
                    Intent intent0 = new Intent(getActivity(), JiBenXinXi.class);
                    intent0.putExtra("personInformation",personInformation);
                    intent0.putExtra("info1", info1);
                    intent0.putExtra("lb", lb);
                    intent0.putExtra("state", "zc");
                    intent0.putExtra("listBean", listBean);
                    intent0.putExtra("into", from);
                    intent0.putExtra("edit", JBXX_CK.getText().toString());
                    // Unlike the other sections, this one is started for a result with request
                    // code 0, and it also receives listBean and the "into" value.
                    startActivityForResult(intent0, 0);
                    break;
                case R.id.MS_OtherZSrl:
                    Singleton.getInstance();
                    initDaya(Singleton.getOtherzs_info(),6);
                    Intent intent4 = new Intent(getActivity(),OtherZhengJianLB.class);
                    intent4.putExtra("personInformation", personInformation);
                    // Reads ZSGL_CK rather than ZSGL_OtherCK; both hold the same text because
                    // initText writes all seven labels together.
                    intent4.putExtra("edit", ZSGL_CK.getText().toString());
                    intent4.putExtra("info1",info1);
                    intent4.putExtra("type", "3");
                    intent4.putExtra("state", "zc");
                    startActivity(intent4);
                    break;

                case R.id.MS_ZCZSrl:
                    Singleton.getInstance();
                    initDaya(Singleton.getZczs_info(),7);
                    Intent intent5 = new Intent(getActivity(),ZhiChengZhengShuLB.class);
                    intent5.putExtra("personInformation",personInformation);
                    intent5.putExtra("edit", ZSGL_CK.getText().toString());
                    intent5.putExtra("info1",info1);
                    intent5.putExtra("type", "2");
                    intent5.putExtra("state", "zc");
                    startActivity(intent5);
                    break;

                // The submit button first passes through a confirmation dialog, and only then is
                // anything sent.
                case R.id.grzl_btn:
                    JKD_CZ();
                    break;
            }
        }
    }

    /**
     *  提交审核按钮的操作
     *  弹出对话框要求确认后提交
     */
    private void JKD_CZ() {

        // Only the positive button leads to SP_; the negative one just closes the dialog.
        AlertDialog.Builder builder  = new AlertDialog.Builder(getActivity());
        builder.setMessage("确定提交审核么?");
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SP_();
            }
        });
        builder.show();
    }

    //进度条
    private MyProgressDialog progressDialog;
    /**
     * Bean from the "listBean" argument. Its ID is the userid sent to the fetch service and also
     * the AWR4 value in a new-archive template.
     */
    private ListBean listBean;
    /**
     * Bean from the "person" argument. Its ID is written as UserID into every family, work, study
     * and certificate element, and as AWR8 in both templates.
     */
    private ListBean personInformation;
    /**
     * Basic-info record parsed by onNext. It is null when the reply had none or after TiShiDialog
     * dropped the edits. Inside onNext's section loops, a local of the same name shadows it.
     */
    private ListBean lb;
    private ListBean lb_y;
    private ListBean other;

    private boolean isHave = false;


    /**
     * Fetches the whole archive for listBean's user in one SOAP call. The call runs on
     * Schedulers.io() and the subscriber on the main thread, where the reply is parsed into lb and
     * the lists and handed to Singleton. An empty reply counts as "无数据", and then nothing is
     * filled and no toast is shown.
     */
    private void getResult() {
        // Created before the request; onNext and onError both dismiss it through cancelPD.
        progressDialog = new MyProgressDialog(getActivity(), false, "");
        //  获取要修改的人员档案的相关的信息
        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint = Path.get_oaPath();
                    // The SOAP action is the namespace followed directly by this method name.
                    String methodName = "YYXXB_Archive_Info_All";
                    String soapAction = nameSpace + methodName;
                    // 创建SoapObject对象
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    // 设置将要调用的的方法参数
                    rpc.addProperty("userid", listBean.getID());

                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    // 设置是否调用的是.Net开发的 WebService
                    envelope.dotNet = true;
                    // 将 SoapObject 对象设置为SOAP请求信息的传出对象
                    envelope.setOutputSoapObject(rpc);
                    // 创建HttpTransportSE 对象，并指定url
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    // 指定开启WebService输出的Debug信息
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                    // A null response, or one whose text is "anyType{}" (how ksoap2 prints an
                    // empty object), is reported as "无数据". onError treats that message as "no
                    // archive yet" rather than as a failure.
                    if (envelope.getResponse() != null) {
                        // 获 得返回的SOAP信息，如果输出SOAP信息中有多条记录，获取方方式和读取 XML相同
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            // A real reply is cast to SoapObject and emitted once, followed by
                            // onCompleted.
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Any other exception in building or reading the call, such as a failed cast,
                    // is passed on with its message, so onError decides what the user sees from
                    // that text alone.
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            // Nothing happens here; onNext has already done all the work.
            @Override
            public void onCompleted() {

            }

            // Routes by message text. "服务器维护中" (server maintenance) shows a fixed failure toast,
            // "无数据" shows nothing, and any other message is appended to the failure toast. For
            // example, a message of "timeout" shows "获取信息失败：timeout".
            @Override
            public void onError(Throwable e) {
                cancelPD();
                if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(getActivity(), "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    // Having no archive yet is a normal case, so it stays silent and the screen
                    // keeps its empty lists.
                    if ("无数据".equals(e.getMessage())) {
                        isHave = true;
                    } else {
                        Toast.makeText(getActivity(), "获取信息失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Parses each section of the reply; each section that is present is appended to its
            // list. Every list is then handed to Singleton even when empty, so after a successful
            // fetch Singleton has been given all six lists. Basic info is handed over only when
            // present.
            @Override
            public void onNext(SoapObject soap2) {
                cancelPD();
                isHave = true;
                //  获取这个数据中有no关于基本信息的数据，并进行数据的解析
                if (soap2.toString().contains("YingPinZhiWei")) {
                    // Basic info is read only when the reply's printed text contains
                    // "YingPinZhiWei", which is a substring test on the text, not a property
                    // lookup. Each field is then copied by its property name. FileByte and
                    // ImgHead_Url go through getDataReal with the whole reply instead of getData.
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
                    lb.setHunYinZhuangKuang(GongGongLei.getData(soap2.getProperty("HunYinZhuangKuang")));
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
                    lb.setKa_yinhang(GongGongLei.getData(soap2.getProperty("ka_yinhang")));
                    lb.setKa_num(GongGongLei.getData(soap2.getProperty("ka_num")));
                    lb.setZhuanyejineng(GongGongLei.getData(soap2.getProperty("zhuanyejineng")));
                    lb.setShifouchuchai(GongGongLei.getData(soap2.getProperty("shifouchuchai")));
                    lb.setGerenaihao(GongGongLei.getData(soap2.getProperty("gerenaihao")));
                    lb.setBiyeyuanxiao(GongGongLei.getData(soap2.getProperty("biyeyuanxiao")));
                    lb.setSuoxuezuanye(GongGongLei.getData(soap2.getProperty("suoxuezuanye")));
                    lb.setBiyeshijian(GongGongLei.getData(soap2.getProperty("biyeshijian")));
                    lb.setCanbaoshijian(GongGongLei.getData(soap2.getProperty("canbaoshijian")));
                    lb.setFanzuijilu(GongGongLei.getData(soap2.getProperty("fanzuijilu")));
                    lb.setFileByte(GongGongLei.getDataReal(soap2,"FileByte"));
                    lb.setImgHead_Url(GongGongLei.getDataReal(soap2,"ImgHead_Url"));
                    // The SH_ fields and op_type start empty, and readSoap_sp treats an empty
                    // op_type as an unchanged record. There, the ID read above decides between
                    // "添加" and "修改", with an empty ID meaning add.
                    lb.setSH_State("");
                    lb.setSH_Time("");
                    lb.setSH_User("");
                    lb.setOp_type("");
                    lb_y = lb;
                    Singleton.getInstance();
                    // readSoap_sp later reads this record back through getDa_info.
                    Singleton.setDa_info(lb);                }
                Log.e("warn", GongGongLei.getDataReal(soap2,"ImgHead_Url")+"ImgHead_Url");
                Log.e("warn", GongGongLei.getDataReal(soap2,"FileByte")+"FileByte");
                //  获取这个数据中有no关于人员档案家庭成员的数据，并进行数据的解析
                if (soap2.toString().contains("Archive_Family") && !soap2.getProperty("Archive_Family").toString().equals("anyType{}")) {
                    // A section is parsed only when its name appears in the reply and its value is
                    // not the empty "anyType{}" object. Each child of the section is one record,
                    // taken in reply order.
                    SoapObject soap_family = (SoapObject) soap2.getProperty("Archive_Family");
                    for (int j = 0; j < soap_family.getPropertyCount(); j++) {
                        SoapObject soap_family_item = (SoapObject) soap_family.getProperty(j);
                        // This local lb shadows the field, so building family records never
                        // touches the basic-info record.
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
                // Called whether or not the section was present, so when there are no family
                // records Singleton receives an empty list rather than nothing.
                Singleton.getInstance();
                Singleton.setJt_info(list_family);
                //  获取这个数据中有no关于人员档案工作经历的数据，并进行数据的解析
                if (soap2.toString().contains("Archive_Work") && !soap2.getProperty("Archive_Work").toString().equals("anyType{}")) {
                    // Parsed like the family section, except that each work record also carries
                    // its own project list, which is read into XiangMuJingLi objects below.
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
                        // The project list is attached even when empty, so pingProXml can iterate
                        // it for every work record parsed here.
                        List<XiangMuJingLi> list = new ArrayList<>();
                        //  获取这个数据中有no关于人员档案工作经历中项目经历的数据，并进行数据的解析
                        if (!soap_Work_item.getProperty("Archive_Work_Project").toString().equals("anyType{}")) {
                            // Unlike the top-level sections, there is no contains test before this
                            // lookup, so each work item is expected to carry an
                            // Archive_Work_Project property.
                            SoapObject soap_Work_pro0 = (SoapObject) soap_Work_item.getProperty("Archive_Work_Project");
                            for (int k = 0; k < soap_Work_pro0.getPropertyCount(); k++) {
                                SoapObject soap_Work_pro = (SoapObject) soap_Work_pro0.getProperty(k);
                                XiangMuJingLi xm = new XiangMuJingLi();
                                xm.setID(GongGongLei.getData(soap_Work_pro.getProperty("ID")));
                                xm.setWork_ID(GongGongLei.getData(soap_Work_pro.getProperty("Work_ID")));
                                // Reply names and bean names differ here, for example DateStart
                                // into StartTime and project_name into ProjectNmae. pingProXml
                                // writes them back under the reply names.
                                xm.setStartTime(GongGongLei.getData(soap_Work_pro.getProperty("DateStart")));
                                xm.setEndTime(GongGongLei.getData(soap_Work_pro.getProperty("DateEnd")));
                                xm.setProjectNmae(GongGongLei.getData(soap_Work_pro.getProperty("project_name")));
                                xm.setProjectZhiNeng(GongGongLei.getData(soap_Work_pro.getProperty("project_role")));
                                xm.setProjectDev(GongGongLei.getData(soap_Work_pro.getProperty("project_use")));
                                xm.setProjectDetails(GongGongLei.getData(soap_Work_pro.getProperty("project_ms")));
                                xm.setOp_time(GongGongLei.getData(soap_Work_pro.getProperty("op_time")));
                                xm.setSH_State("");
                                xm.setSH_Time("");
                                xm.setSH_User("");
                                xm.setOp_type("");
                                list.add(xm);
                            }
                        }
                        lb.setList_JingL(list);
                        list_Work.add(lb);
                    }
                }
                Singleton.getInstance();
                Singleton.setGz_info(list_Work);
                //  获取这个数据中有no关于人员档案学习经历的数据，并进行数据的解析
                if (soap2.toString().contains("Archive_Study") && !soap2.getProperty("Archive_Study").toString().equals("anyType{}")) {
                    // Study records are flat: no nested list is read, and each item becomes one
                    // ListBean in list_Study.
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
                Singleton.getInstance();
                Singleton.setXx_info(list_Study);
                //  获取这个数据中有no关于人员档案证书的数据，并进行数据的解析
                if (soap2.toString().contains("Archive_Cer") && !soap2.getProperty("Archive_Cer").toString().equals("anyType{}")) {
                    // Certificates of all three kinds arrive in this one section and are split by
                    // CerTypeParent further down.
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
                        lb.setCerTypeParent(GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")));
                        List<Photo> list_file = new ArrayList<>();
                        // Attachments are read only when the certificate has a non-empty
                        // Archive_Cer_File; otherwise the certificate keeps an empty file list,
                        // which pingFileXml can still iterate.
                        if (!soap_Cer_item.getProperty("Archive_Cer_File").toString().equals("anyType{}")) {
                            //  获取这个数据中有no关于人员档案证书中附件的的数据，并进行数据的解析
                            SoapObject Archive_Cer_File = (SoapObject) soap_Cer_item.getProperty("Archive_Cer_File");
                            for (int k = 0; k < Archive_Cer_File.getPropertyCount(); k++) {
                                SoapObject Archive_Cer_File_ = (SoapObject) Archive_Cer_File.getProperty(k);
                                Photo photo = new Photo();
                                    photo.setID(GongGongLei.getData(Archive_Cer_File_.getProperty("ID")));
                                    photo.setCerID(GongGongLei.getData(Archive_Cer_File_.getProperty("CerID")));
                                    photo.setFileName(GongGongLei.getData(Archive_Cer_File_.getProperty("FileName")));
                                    photo.setFileUrl(GongGongLei.getData(Archive_Cer_File_.getProperty("FileUrl")));
                                // FileByte starts empty for files already on the server;
                                // pingFileXml reads file contents only for files marked "添加".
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
                        // Routes by CerTypeParent; for example, "2" puts the certificate in
                        // list_zcCer. A value other than "1", "2" or "3" places the certificate in
                        // no list, so it is neither shown nor resubmitted.
                        if (GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("1")) {
                            list_Cer.add(lb);//资质证书
                        } else if (GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("2")) {
                            list_zcCer.add(lb);//职称证书
                        } else if (GongGongLei.getData(soap_Cer_item.getProperty("CerTypeParent")).equals("3")) {
                            list_OtherCer.add(lb);//其他证书
                        }
                    }
                }
                // All three certificate lists are handed to Singleton, including empty ones.
                Singleton.getInstance();
                Singleton.setZs_info(list_Cer);
                Singleton.getInstance();
                Singleton.setZczs_info(list_zcCer);
                Singleton.getInstance();
                Singleton.setOtherzs_info(list_OtherCer);
            }
        });
    }

    /**
     *  取消进度条
     */
    private void cancelPD() {
        // The field is nulled after dismissing, so a second call, or a call when no dialog exists,
        // does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * init looks these up and wires the three buttons to onclick; BJzc_BTN is hidden there.
     */
    LinearLayout DASP_LLL;
    Button DASP_Object;
    Button DASP_Pass;
    Button BJzc_BTN;
    /**
     * Submits the archive. A plain thread builds the request text and passes it to
     * QueryXmll.queryAddressByPhone, then posts the returned string to handler_. This keeps the
     * asset read and attachment encoding in readSoap_sp off the UI thread.
     */
    private void SP_() {
        // The dialog is closed by cancelPD inside handler_ once a result string arrives.
        progressDialog = new MyProgressDialog(getActivity(), false, "");

        new Thread() {
            @Override
            public void run() {
                super.run();
                String str = readSoap_sp();
                String resultCode = QueryXmll.queryAddressByPhone(str, getActivity(),"档案信息审核");
                // Message.obtain reuses a pooled message. Only obj is set, because handler_ treats
                // every message the same way.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();

    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * fragment, so that thread decides where the toast and dialog below run.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            cancelPD();
            // Only the exact text "操作成功" (operation succeeded) counts as success and leads to
            // TiShiSuccess. Any other string, including an error message, is shown as a toast.
            // result must not be null.
            if (result.equals("操作成功")) {
                TiShiSuccess(result);
            } else {
                Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Builds the submission text. It picks a template by whether Singleton has basic info and
     * fills the basic-info placeholders. It then builds the family, work, study and certificate
     * sections from Singleton's lists and puts each into its placeholder. Within each section a
     * record's op_type selects the element shape, and a record with an unlisted op_type is left
     * out.
     */
    private String readSoap_sp() {
        byte[] bytes = null;
        Singleton.getInstance();
        ListBean lb = Singleton.getDa_info();
        try {
            InputStream in;
            // With no basic info, danganxinxixiugai1.xml is used and filled from listBean as a new
            // archive; otherwise danganxinxixiugai.xml is filled from the record.
            if(lb == null){
                in = getActivity().getApplicationContext().getResources().getAssets().open("danganxinxixiugai1.xml");
            }else {
                in =getActivity().getApplicationContext().getResources().getAssets().open("danganxinxixiugai.xml");
            }

            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decodes with the platform default charset, which on Android is UTF-8.
        String str = new String(bytes);

        String reSoap = str;
        if (lb != null) {

            // Placeholders are regexes, so "\\$string1" matches the literal text $string1 in the
            // template, and each sp_value call replaces every occurrence.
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
            reSoap = sp_value(reSoap, lb.getHunYinZhuangKuang(), "\\$ZKF3");
            reSoap = sp_value(reSoap, lb.getChuShengDi(), "\\$ZKF5");
            reSoap = sp_value(reSoap, lb.getJiBing(), "\\$ZKF6");
            reSoap = sp_value(reSoap, lb.getHuoZhiQuDao(), "\\$ZKF7");
            // The referrer's name and phone are sent only when the channel is "内部介绍" (internal
            // referral). For any other channel, or none, both placeholders are blanked even if the
            // record still holds referrer values.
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
        // AWR8 comes from the person bean, not from the record.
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
        // KLL7 to KLL9 are always sent empty.
        reSoap = sp_value(reSoap, "", "\\$KLL7");
        reSoap = sp_value(reSoap, "", "\\$KLL8");
        reSoap = sp_value(reSoap, "", "\\$KLL9");
            // An empty record ID marks a new archive, so KLL0 becomes "添加"; any other ID gives
            // "修改". The ID must not be null, because equals is called on it.
            if(lb.getID().equals("")){
                reSoap = sp_value(reSoap, "添加", "\\$KLL0");
            }else{
                reSoap = sp_value(reSoap, "修改", "\\$KLL0");
            }

            Log.e("warn", lb.getID()+"lb.getID()");

        reSoap = sp_value(reSoap, lb.getKa_yinhang(), "\\$UYT1");
        reSoap = sp_value(reSoap, lb.getKa_num(), "\\$UYT2");
        reSoap = sp_value(reSoap, lb.getZhuanyejineng(), "\\$UYT3");
        reSoap = sp_value(reSoap, lb.getShifouchuchai(), "\\$UYT4");
        reSoap = sp_value(reSoap, lb.getGerenaihao(), "\\$UYT5");
        reSoap = sp_value(reSoap, lb.getBiyeyuanxiao(), "\\$UYT6");
        reSoap = sp_value(reSoap, lb.getSuoxuezuanye(), "\\$UYT7");
        reSoap = sp_value(reSoap, lb.getBiyeshijian(), "\\$UYT8");
        reSoap = sp_value(reSoap, lb.getCanbaoshijian(), "\\$KDFSAUDFF1");
        reSoap = sp_value(reSoap, lb.getFanzuijilu(), "\\$KDFSAUDFF2");
            // This placeholder is filled with replaceAll directly, so the value is escaped and
            // quoted here by hand, the same way sp_value does it.
            reSoap = reSoap.replaceAll("\\$KDFSAUDFF3", Matcher.quoteReplacement(xmlText(lb.getImgHead_Url())));
            // With no picture data, the whole FileByte element is removed rather than left empty.
            // This placeholder is matched without a dollar sign.
            if (lb.getFileByte().equals("")){
                reSoap = reSoap.replaceAll("<FileByte>KDFSAUDFF4</FileByte>","");
            } else {
                reSoap = reSoap.replaceAll("KDFSAUDFF4", Matcher.quoteReplacement(xmlText(lb.getFileByte())));
            }
        } else {
            // New-archive path. Only the date from GongGongLei.getTime2(), the name, sex, phone,
            // user id and inner phone from listBean, the person's ID and the "添加" action are
            // filled in.
            reSoap = sp_value(reSoap, GongGongLei.getTime2(), "\\$string3");
            reSoap = sp_value(reSoap, listBean.getName(), "\\$string4");
            reSoap = sp_value(reSoap, listBean.getSex(), "\\$string5");
            reSoap = sp_value(reSoap, listBean.getTel(), "\\$TUL9");
            reSoap = sp_value(reSoap, listBean.getID(), "\\$AWR4");
            reSoap = sp_value(reSoap, listBean.getTel_nei(), "\\$KLL6");
            reSoap = sp_value(reSoap, personInformation.getID(), "\\$AWR8");
            reSoap = sp_value(reSoap, "添加", "\\$KLL0");

        }

        // Each family record becomes one element shaped by its op_type. "添加" sends the fields with
        // an empty ID, "删除" sends only the ID, owner and SH_ fields, "修改" sends everything with
        // its ID, and "" sends everything with an empty op_type. op_type must not be null, and a
        // null Singleton list yields an empty section.
        String family = "";
        Singleton.getInstance();
        List<ListBean> familyList = Singleton.getJt_info();
        if(familyList != null){
            for (int i = 0; i < familyList.size(); i++) {
                if((familyList.get(i).getOp_type().equals("添加"))) {
                    // In every family element, UserID is the person bean's ID rather than the
                    // record's own UserID, and SH_State is sent empty.
                    family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<GuanXi>" + xmlText(familyList.get(i).getGuanXi()) + "</GuanXi>" +
                            "<XingMing>" + xmlText(familyList.get(i).getXingMing()) + "</XingMing>" +
                            "<NianLing>" + xmlText(familyList.get(i).getNianLing()) + "</NianLing>" +
                            "<DanWei>" + xmlText(familyList.get(i).getDanWei()) + "</DanWei>" +
                            "<ZhiWu>" + xmlText(familyList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<LianXiDianHuan>" + xmlText(familyList.get(i).getLianXiDianHuan()) + "</LianXiDianHuan>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(familyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(familyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(familyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_FAMILY_HISinfo>";
                }else if((familyList.get(i).getOp_type().equals("删除"))) {
                    // A delete carries just enough to identify the row: its ID and its owner.
                    family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>" +
                            "<ID>" + xmlText(familyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(familyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(familyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(familyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_FAMILY_HISinfo>";
                }else if((familyList.get(i).getOp_type().equals("修改"))) {
                    family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>" +
                            "<ID>" + xmlText(familyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<GuanXi>" + xmlText(familyList.get(i).getGuanXi()) + "</GuanXi>" +
                            "<XingMing>" + xmlText(familyList.get(i).getXingMing()) + "</XingMing>" +
                            "<NianLing>" + xmlText(familyList.get(i).getNianLing()) + "</NianLing>" +
                            "<DanWei>" + xmlText(familyList.get(i).getDanWei()) + "</DanWei>" +
                            "<ZhiWu>" + xmlText(familyList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<LianXiDianHuan>" + xmlText(familyList.get(i).getLianXiDianHuan()) + "</LianXiDianHuan>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(familyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(familyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(familyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_FAMILY_HISinfo>";
                }else if((familyList.get(i).getOp_type().equals(""))) {
                    // Unchanged records are sent in full too, so the server receives the whole
                    // family list, not only the changes.
                    family = family + "<YYXXB_ARCHIVE_FAMILY_HISinfo>" +
                            "<ID>" + xmlText(familyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<GuanXi>" + xmlText(familyList.get(i).getGuanXi()) + "</GuanXi>" +
                            "<XingMing>" + xmlText(familyList.get(i).getXingMing()) + "</XingMing>" +
                            "<NianLing>" + xmlText(familyList.get(i).getNianLing()) + "</NianLing>" +
                            "<DanWei>" + xmlText(familyList.get(i).getDanWei()) + "</DanWei>" +
                            "<ZhiWu>" + xmlText(familyList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<LianXiDianHuan>" + xmlText(familyList.get(i).getLianXiDianHuan()) + "</LianXiDianHuan>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(familyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(familyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + "" + "</op_type>" +
                            "</YYXXB_ARCHIVE_FAMILY_HISinfo>";
                }
            }

        }
        // Records are joined in list order, and quoteReplacement keeps any $ or backslash in the
        // text literal. An empty list replaces the placeholder with nothing. For example, two
        // records give two sibling elements in place of $JiaTingXinXi.
        reSoap = reSoap.replaceAll("\\$JiaTingXinXi", Matcher.quoteReplacement(family));
        Log.e("warn", "family:" + family);

        String work = "";
        Singleton.getInstance();
        List<ListBean> workList = Singleton.getGz_info();
        if(workList != null) {
            for (int i = 0; i < workList.size(); i++) {
                // Project XML is built for every work record before op_type is checked, so each
                // record needs a non-null project list. For a delete, the text is built but not
                // used.
                String xiangmu = pingProXml(workList.get(i),workList.get(i).getID());
                if ((workList.get(i).getOp_type().equals("添加"))) {
                    work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<RiQiStart>" + xmlText(workList.get(i).getRiQiStart()) + "</RiQiStart>" +
                            "<RiQiEnd>" + xmlText(workList.get(i).getRiQiEnd()) + "</RiQiEnd>" +
                            "<GongZuoDanWei>" + xmlText(workList.get(i).getGongZuoDanWei()) + "</GongZuoDanWei>" +
                            "<ZhiWu>" + xmlText(workList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<xinzi>" + xmlText(workList.get(i).getXinzi()) + "</xinzi>" +
                            "<ZhengMingRen>" + xmlText(workList.get(i).getZhengMingRen()) + "</ZhengMingRen>" +
                            "<ZhengMingRenTel>" + xmlText(workList.get(i).getZhengMingRenTel()) + "</ZhengMingRenTel>" +
                            "<LiZhiYuanYin>" + xmlText(workList.get(i).getLiZhiYuanYin()) + "</LiZhiYuanYin>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(workList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(workList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(workList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Work_Project>" + xiangmu + "</Archive_Work_Project>" +
                            "</YYXXB_ARCHIVE_WORK_HISinfo>";
                } else if ((workList.get(i).getOp_type().equals("删除"))) {
                    // A work delete sends no projects, only the ID, owner and SH_ fields.
                    work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>" +
                            "<ID>" + xmlText(workList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(workList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(workList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(workList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_WORK_HISinfo>";
                } else if ((workList.get(i).getOp_type().equals("修改"))) {
                    work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>" +
                            "<ID>" + xmlText(workList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<RiQiStart>" + xmlText(workList.get(i).getRiQiStart()) + "</RiQiStart>" +
                            "<RiQiEnd>" + xmlText(workList.get(i).getRiQiEnd()) + "</RiQiEnd>" +
                            "<GongZuoDanWei>" + xmlText(workList.get(i).getGongZuoDanWei()) + "</GongZuoDanWei>" +
                            "<ZhiWu>" + xmlText(workList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<xinzi>" + xmlText(workList.get(i).getXinzi()) + "</xinzi>" +
                            "<ZhengMingRen>" + xmlText(workList.get(i).getZhengMingRen()) + "</ZhengMingRen>" +
                            "<ZhengMingRenTel>" + xmlText(workList.get(i).getZhengMingRenTel()) + "</ZhengMingRenTel>" +
                            "<LiZhiYuanYin>" + xmlText(workList.get(i).getLiZhiYuanYin()) + "</LiZhiYuanYin>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(workList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(workList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(workList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Work_Project>" + xiangmu + "</Archive_Work_Project>" +
                            "</YYXXB_ARCHIVE_WORK_HISinfo>";
                }else if ((workList.get(i).getOp_type().equals(""))) {
                    work = work + "<YYXXB_ARCHIVE_WORK_HISinfo>" +
                            "<ID>" + xmlText(workList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<RiQiStart>" + xmlText(workList.get(i).getRiQiStart()) + "</RiQiStart>" +
                            "<RiQiEnd>" + xmlText(workList.get(i).getRiQiEnd()) + "</RiQiEnd>" +
                            "<GongZuoDanWei>" + xmlText(workList.get(i).getGongZuoDanWei()) + "</GongZuoDanWei>" +
                            "<ZhiWu>" + xmlText(workList.get(i).getZhiWu()) + "</ZhiWu>" +
                            "<xinzi>" + xmlText(workList.get(i).getXinzi()) + "</xinzi>" +
                            "<ZhengMingRen>" + xmlText(workList.get(i).getZhengMingRen()) + "</ZhengMingRen>" +
                            "<ZhengMingRenTel>" + xmlText(workList.get(i).getZhengMingRenTel()) + "</ZhengMingRenTel>" +
                            "<LiZhiYuanYin>" + xmlText(workList.get(i).getLiZhiYuanYin()) + "</LiZhiYuanYin>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(workList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(workList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + "" + "</op_type>" +
                            "<Archive_Work_Project>" + xiangmu + "</Archive_Work_Project>" +
                            "</YYXXB_ARCHIVE_WORK_HISinfo>";
                }
            }

        }
        reSoap = reSoap.replaceAll("\\$GongZuoXinXi", Matcher.quoteReplacement(work));
        Log.e("warn", "work:" + work);

        // Uses the same shapes as the family section, except that a delete also sends the record's
        // op_time.
        String study = "";
        Singleton.getInstance();
        List<ListBean> studyList = Singleton.getXx_info();
        if(studyList != null) {
            for (int i = 0; i < studyList.size(); i++) {
                if ((studyList.get(i).getOp_type().equals("添加"))) {
                    study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<NianYueStart>" + xmlText(studyList.get(i).getNianYueStart()) + "</NianYueStart>" +
                            "<NianYueEnd>" + xmlText(studyList.get(i).getNianYueEnd()) + "</NianYueEnd>" +
                            "<BiYeYuanXiao>" + xmlText(studyList.get(i).getBiYeYuanXiao()) + "</BiYeYuanXiao>" +
                            "<ZhuanYe>" + xmlText(studyList.get(i).getZhuanYe()) + "</ZhuanYe>" +
                            "<XueLi>" + xmlText(studyList.get(i).getXueLi()) + "</XueLi>" +
                            "<XueXiLeiXing>" + xmlText(studyList.get(i).getXueXiLeiXing()) + "</XueXiLeiXing>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(studyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(studyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(studyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_STUDY_HISinfo>";
                } else if ((studyList.get(i).getOp_type().equals("删除"))) {
                    study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>" +
                            "<ID>" + xmlText(studyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<op_time>" + xmlText(studyList.get(i).getOp_time()) + "</op_time>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(studyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(studyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(studyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_STUDY_HISinfo>";
                } else if ((studyList.get(i).getOp_type().equals("修改"))) {
                    study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>" +
                            "<ID>" + xmlText(studyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<NianYueStart>" + xmlText(studyList.get(i).getNianYueStart()) + "</NianYueStart>" +
                            "<NianYueEnd>" + xmlText(studyList.get(i).getNianYueEnd()) + "</NianYueEnd>" +
                            "<BiYeYuanXiao>" + xmlText(studyList.get(i).getBiYeYuanXiao()) + "</BiYeYuanXiao>" +
                            "<ZhuanYe>" + xmlText(studyList.get(i).getZhuanYe()) + "</ZhuanYe>" +
                            "<XueLi>" + xmlText(studyList.get(i).getXueLi()) + "</XueLi>" +
                            "<XueXiLeiXing>" + xmlText(studyList.get(i).getXueXiLeiXing()) + "</XueXiLeiXing>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(studyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(studyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + xmlText(studyList.get(i).getOp_type()) + "</op_type>" +
                            "</YYXXB_ARCHIVE_STUDY_HISinfo>";
                }else if ((studyList.get(i).getOp_type().equals(""))) {
                    study = study + "<YYXXB_ARCHIVE_STUDY_HISinfo>" +
                            "<ID>" + xmlText(studyList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<NianYueStart>" + xmlText(studyList.get(i).getNianYueStart()) + "</NianYueStart>" +
                            "<NianYueEnd>" + xmlText(studyList.get(i).getNianYueEnd()) + "</NianYueEnd>" +
                            "<BiYeYuanXiao>" + xmlText(studyList.get(i).getBiYeYuanXiao()) + "</BiYeYuanXiao>" +
                            "<ZhuanYe>" + xmlText(studyList.get(i).getZhuanYe()) + "</ZhuanYe>" +
                            "<XueLi>" + xmlText(studyList.get(i).getXueLi()) + "</XueLi>" +
                            "<XueXiLeiXing>" + xmlText(studyList.get(i).getXueXiLeiXing()) + "</XueXiLeiXing>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + xmlText(studyList.get(i).getSH_Time()) + "</SH_Time>" +
                            "<SH_User>" + xmlText(studyList.get(i).getSH_User()) + "</SH_User>" +
                            "<op_type>" + "" + "</op_type>" +
                            "</YYXXB_ARCHIVE_STUDY_HISinfo>";
                }
            }

        }
        reSoap = reSoap.replaceAll("\\$XueXiXinXi", Matcher.quoteReplacement(study));
        Log.e("warn", "study:" + study);

        // Qualification certificates. Every element from this list gets CerTypeParent "1",
        // whatever the record holds, and SH_State, SH_Time and SH_User are sent blank. Add, edit
        // and unchanged records carry their attachments from pingFileXml; deletes carry none.
        String cer = "";
        Singleton.getInstance();
        List<ListBean> cerList = Singleton.getZs_info();
        if(cerList != null) {
            for (int i = 0; i < cerList.size(); i++) {
                if ((cerList.get(i).getOp_type().equals("添加"))) {
                    // The attachments' CerID is this certificate's own ID.
                    String file = pingFileXml(cerList.get(i),cerList.get(i).getID());
                    cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(cerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(cerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(cerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(cerList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(cerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(cerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "1" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                } else if ((cerList.get(i).getOp_type().equals("删除"))) {
                    cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(cerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(cerList.get(i).getOp_type()) + "</op_type>" +
                            "<CerTypeParent>" + "1" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                } else if ((cerList.get(i).getOp_type().equals("修改"))) {
                    String file = pingFileXml(cerList.get(i),cerList.get(i).getID());
                    cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(cerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(cerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(cerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(cerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(cerList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(cerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(cerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "1" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                }else if ((cerList.get(i).getOp_type().equals(""))) {
                    String file = pingFileXml(cerList.get(i),cerList.get(i).getID());
                    cer = cer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(cerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(cerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(cerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(cerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + "" + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(cerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(cerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "1" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                }
            }

        }
        // Other certificates, built like the qualification ones but with CerTypeParent "3".
        String othercer = "";
        Singleton.getInstance();
        List<ListBean> othercerList = Singleton.getOtherzs_info();
        if(othercerList != null) {
            for (int i = 0; i < othercerList.size(); i++) {
                if ((othercerList.get(i).getOp_type().equals("添加"))) {
                    String file = pingFileXml(othercerList.get(i),othercerList.get(i).getID());
                    othercer = othercer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(othercerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(othercerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(othercerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(othercerList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(othercerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(othercerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "3" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                } else if ((othercerList.get(i).getOp_type().equals("删除"))) {
                    othercer = othercer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(othercerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(othercerList.get(i).getOp_type()) + "</op_type>" +
                            "<CerTypeParent>" + "3" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                } else if ((othercerList.get(i).getOp_type().equals("修改"))) {
                    String file = pingFileXml(othercerList.get(i),othercerList.get(i).getID());
                    othercer = othercer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(othercerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(othercerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(othercerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(othercerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(othercerList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(othercerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(othercerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "3" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                }else if ((othercerList.get(i).getOp_type().equals(""))) {
                    String file = pingFileXml(othercerList.get(i),othercerList.get(i).getID());
                    othercer = othercer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(othercerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(othercerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(othercerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(othercerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + "" + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(othercerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(othercerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "3" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                }
            }

        }
        // Title certificates, built the same way with CerTypeParent "2".
        String zccer = "";
        Singleton.getInstance();
        List<ListBean> zccerList = Singleton.getZczs_info();
        if(zccerList != null) {
            for (int i = 0; i < zccerList.size(); i++) {
                if ((zccerList.get(i).getOp_type().equals("添加"))) {
                    String file = pingFileXml(zccerList.get(i),zccerList.get(i).getID());
                    zccer = zccer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + "" + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(zccerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(zccerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(zccerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(zccerList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(zccerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(zccerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "2" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                } else if ((zccerList.get(i).getOp_type().equals("删除"))) {
                    zccer = zccer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(zccerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(zccerList.get(i).getOp_type()) + "</op_type>" +
                            "<CerTypeParent>" + "2" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                } else if ((zccerList.get(i).getOp_type().equals("修改"))) {
                    String file = pingFileXml(zccerList.get(i),zccerList.get(i).getID());
                    zccer = zccer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(zccerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(zccerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(zccerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(zccerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + xmlText(zccerList.get(i).getOp_type()) + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(zccerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(zccerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "2" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                }
                else if ((zccerList.get(i).getOp_type().equals(""))) {
                    String file = pingFileXml(zccerList.get(i),zccerList.get(i).getID());
                    zccer = zccer + "<YYXXB_ARCHIVE_CER_HISinfo>" +
                            "<ID>" + xmlText(zccerList.get(i).getID()) + "</ID>" +
                            "<UserID>" + xmlText(personInformation.getID()) + "</UserID>" +
                            "<CerTypeID>" + xmlText(zccerList.get(i).getCerTypeID()) + "</CerTypeID>" +
                            "<CerGetDate>" + xmlText(zccerList.get(i).getCerGetDate()) + "</CerGetDate>" +
                            "<BeiZhu>" + xmlText(zccerList.get(i).getBeiZhu()) + "</BeiZhu>" +
                            "<SH_State>" + "" + "</SH_State>" +
                            "<SH_Time>" + "" + "</SH_Time>" +
                            "<SH_User>" + "" + "</SH_User>" +
                            "<op_type>" + "" + "</op_type>" +
                            "<Archive_Cer_File>" + file + "</Archive_Cer_File>" +
                            "<CerName>" + xmlText(zccerList.get(i).getCerName()) + "</CerName>" +
                            "<CerEndDate>" + xmlText(zccerList.get(i).getCerEndDate()) + "</CerEndDate>" +
                            "<CerTypeParent>" + "2" + "</CerTypeParent>" +
                            "</YYXXB_ARCHIVE_CER_HISinfo>";
                }
            }

        }
        Log.e("warn", cer + othercer + zccer);
        // All three certificate kinds share one placeholder, in the order qualification, other,
        // title.
        reSoap = reSoap.replaceAll("\\$zhengshuxinxi", Matcher.quoteReplacement(cer + othercer + zccer));
        // The $qitaxinxi placeholder is always emptied, with nothing put in its place.
        reSoap = reSoap.replaceAll("\\$qitaxinxi", "");
        Log.e("warn",reSoap.toString());
        return reSoap;
    }

    /**
     * Builds the attachment elements of one certificate. "添加" files are read from FileUrl and sent
     * as FileByte with an empty FileUrl. "删除" files send their URL without a FileByte element, and
     * unchanged ones send the URL with empty bytes. A file with any other op_type, including "修改",
     * is left out. getList_File must not be null.
     */
    private String pingFileXml(ListBean cerBean, String CerID) {
        List<Photo> list_file = cerBean.getList_File();
        String file = "";
        for (int i = 0; i < list_file.size(); i++) {
            if ((list_file.get(i).getOp_type().equals("添加"))) {
                // fileToBase64's result goes in without xmlText. Standard Base64 text uses only
                // letters, digits, '+', '/' and '=', and none of these need escaping in XML.
                file = file + "<YYXXB_ARCHIVE_CER_FILE_HISinfo>" +
                        "<ID>" + "" + "</ID>" +
                        "<CerID>" + xmlText(CerID) + "</CerID>" +
                        "<FileName>" + xmlText(list_file.get(i).getFileName()) + "</FileName>" +
                        "<FileUrl>" + "" + "</FileUrl>" +
                        "<FileByte>" + GongGongLei.fileToBase64(list_file.get(i).getFileUrl()) + "</FileByte>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + xmlText(list_file.get(i).getOp_type()) + "</op_type>" +
                        "</YYXXB_ARCHIVE_CER_FILE_HISinfo>";
            } else if ((list_file.get(i).getOp_type().equals("删除"))) {
                file = file + "<YYXXB_ARCHIVE_CER_FILE_HISinfo>" +
                        "<ID>" + xmlText(list_file.get(i).getID()) + "</ID>" +
                        "<CerID>" + xmlText(CerID) + "</CerID>" +
                        "<FileName>" + xmlText(list_file.get(i).getFileName()) + "</FileName>" +
                        "<FileUrl>" + xmlText(list_file.get(i).getFileUrl()) + "</FileUrl>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + xmlText(list_file.get(i).getOp_type()) + "</op_type>" +
                        "</YYXXB_ARCHIVE_CER_FILE_HISinfo>";
            } else if ((list_file.get(i).getOp_type().equals(""))) {
                file = file + "<YYXXB_ARCHIVE_CER_FILE_HISinfo>" +
                        "<ID>" + xmlText(list_file.get(i).getID()) + "</ID>" +
                        "<CerID>" + xmlText(CerID) + "</CerID>" +
                        "<FileName>" + xmlText(list_file.get(i).getFileName()) + "</FileName>" +
                        "<FileUrl>" + xmlText(list_file.get(i).getFileUrl()) + "</FileUrl>" +
                        "<FileByte>" +"" + "</FileByte>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + "" + "</op_type>" +
                        "</YYXXB_ARCHIVE_CER_FILE_HISinfo>";
            }
        }
        return file;
    }


    /**
     *  用replace替换soap中与or匹配的占位内容，replace为null时替换为空
     * @param name  soap内容
     * @param replace   要替换成的内容
     * @param or    要替换的占位符(正则)
     * @return 替换后的soap内容
     */
    private String sp_value(String name, String replace, String or) {
        // For example, a null value for "\\$ZKF6" turns "<a>$ZKF6</a>" into "<a></a>". The null
        // test has to come first, because xmlText(null) returns null and quoteReplacement needs a
        // real string.
        String resultSoap = "";
        if (replace == null) {
            resultSoap = name.replaceAll(or, "");
        } else {
            // The placeholder is a regex, which is why callers pass it with an escaped dollar
            // sign. The value is XML-escaped first and then quoted for replaceAll, so a dollar
            // sign or backslash typed by the user goes in as plain text and is not read as a group
            // reference. For example, the value "5$ & up" becomes "5$ &amp; up".
            resultSoap = name.replaceAll(or, Matcher.quoteReplacement(xmlText(replace)));
        }
        return resultSoap;
    }

    /**
     * Escapes the five characters that XML reserves. A null value comes back as null; builders
     * that join it with + then write the word null into the element, while sp_value checks for
     * null before calling.
     */
    private String xmlText(String value) {
        if (value == null) {
            return null;
        }
        // The ampersand is replaced first. If it ran later, the "&lt;" made by the next step would
        // become "&amp;lt;". For example, the value a<b&c becomes a&lt;b&amp;c, and the text
        // "O'Neil" becomes "O&apos;Neil".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Builds the project elements of one work record, with Work_ID set to the parent's ID. Unlike
     * pingFileXml, it handles all four op_types, and a delete still sends every project field; a
     * project with any other op_type is left out. getList_JingL must not be null.
     */
    private String pingProXml(ListBean cerBean, String Work_ID) {
        List<XiangMuJingLi> list_file = cerBean.getList_JingL();
        String file = "";
        for (int i = 0; i < list_file.size(); i++) {
            if ((list_file.get(i).getOp_type().equals("添加"))) {
                file = file + "<YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>" +
                        "<ID>" + "" + "</ID>" +
                        "<Work_ID>" + xmlText(Work_ID) + "</Work_ID>" +
                        "<DateStart>" + xmlText(list_file.get(i).getStartTime()) + "</DateStart>" +
                        "<DateEnd>" + xmlText(list_file.get(i).getEndTime()) + "</DateEnd>" +
                        "<project_name>" + xmlText(list_file.get(i).getProjectNmae()) + "</project_name>" +
                        "<project_role>" + xmlText(list_file.get(i).getProjectZhiNeng()) + "</project_role>" +
                        "<project_use>" + xmlText(list_file.get(i).getProjectDev()) + "</project_use>" +
                        "<project_ms>" + xmlText(list_file.get(i).getProjectDetails()) + "</project_ms>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + xmlText(list_file.get(i).getOp_type()) + "</op_type>" +
                        "</YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>";
            } else if ((list_file.get(i).getOp_type().equals("删除"))) {
                file = file + "<YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>" +
                        "<ID>" + xmlText(list_file.get(i).getID()) + "</ID>" +
                        "<Work_ID>" + xmlText(Work_ID) + "</Work_ID>" +
                        "<DateStart>" + xmlText(list_file.get(i).getStartTime()) + "</DateStart>" +
                        "<DateEnd>" + xmlText(list_file.get(i).getEndTime()) + "</DateEnd>" +
                        "<project_name>" + xmlText(list_file.get(i).getProjectNmae()) + "</project_name>" +
                        "<project_role>" + xmlText(list_file.get(i).getProjectZhiNeng()) + "</project_role>" +
                        "<project_use>" + xmlText(list_file.get(i).getProjectDev()) + "</project_use>" +
                        "<project_ms>" + xmlText(list_file.get(i).getProjectDetails()) + "</project_ms>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + xmlText(list_file.get(i).getOp_type()) + "</op_type>" +
                        "</YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>";
            } else if ((list_file.get(i).getOp_type().equals("修改"))) {
                file = file + "<YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>" +
                        "<ID>" + xmlText(list_file.get(i).getID()) + "</ID>" +
                        "<Work_ID>" + xmlText(Work_ID) + "</Work_ID>" +
                        "<DateStart>" + xmlText(list_file.get(i).getStartTime()) + "</DateStart>" +
                        "<DateEnd>" + xmlText(list_file.get(i).getEndTime()) + "</DateEnd>" +
                        "<project_name>" + xmlText(list_file.get(i).getProjectNmae()) + "</project_name>" +
                        "<project_role>" + xmlText(list_file.get(i).getProjectZhiNeng()) + "</project_role>" +
                        "<project_use>" + xmlText(list_file.get(i).getProjectDev()) + "</project_use>" +
                        "<project_ms>" + xmlText(list_file.get(i).getProjectDetails()) + "</project_ms>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + xmlText(list_file.get(i).getOp_type()) + "</op_type>" +
                        "</YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>";
            }else if ((list_file.get(i).getOp_type().equals(""))) {
                file = file + "<YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>" +
                        "<ID>" + xmlText(list_file.get(i).getID()) + "</ID>" +
                        "<Work_ID>" + xmlText(Work_ID) + "</Work_ID>" +
                        "<DateStart>" + xmlText(list_file.get(i).getStartTime()) + "</DateStart>" +
                        "<DateEnd>" + xmlText(list_file.get(i).getEndTime()) + "</DateEnd>" +
                        "<project_name>" + xmlText(list_file.get(i).getProjectNmae()) + "</project_name>" +
                        "<project_role>" + xmlText(list_file.get(i).getProjectZhiNeng()) + "</project_role>" +
                        "<project_use>" + xmlText(list_file.get(i).getProjectDev()) + "</project_use>" +
                        "<project_ms>" + xmlText(list_file.get(i).getProjectDetails()) + "</project_ms>" +
                        "<SH_State>" + "" + "</SH_State>" +
                        "<SH_Time>" + "" + "</SH_Time>" +
                        "<SH_User>" + "" + "</SH_User>" +
                        "<op_type>" + "" + "</op_type>" +
                        "</YYXXB_ARCHIVE_WORK_PROJECT_HISinfo>";
            }
        }
        return file;
    }
    /**
     * Shown only on success and not cancelable, so the user must press OK. OK sets result code 1
     * with an empty Intent on the host activity and then finishes it.
     */
    private void TiShiSuccess(String str) {
        AlertDialog.Builder builder  = new AlertDialog.Builder(getActivity());
        builder.setMessage(str);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent=new Intent();
                getActivity().setResult(1,intent);
                getActivity().finish();
            }

        });
        builder.show();
    }
}
