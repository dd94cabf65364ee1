/*
 * Shows the detail of one form record and, when the form awaits the signed-in user's approval,
 * lets the user approve or reject it. init reads the caller's extras and XQinit fills the header
 * from the passed record. Two RxJava chains then call SOAP methods on an io thread and deliver on
 * the main thread: getDetailsLB appends item rows to the shared list behind mListView, and
 * getLiuCeng sorts signed approvals into three signature lists. The pass and reject buttons and
 * item taps start other screens for a result. onActivityResult either forwards result 1 to this
 * screen's caller or reloads the items.
 */
package melleza;

import Adapter.GuDingZiChanGuiHuaLieBiaoDetailsAdapter;
import Adapter.QianZiAdapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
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

import utils.ExpandListView;
import utils.MyProgressDialog;

public class GuDingZiChanGuiHuaLieBiaoDetails extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCGH_State1RL)
    RelativeLayout RYLZ_StateRL;
    @InjectView(R.id.GDZCGH_State1)
    TextView RYLZ_State;
    private String Message1="";
    /**
     * Holds the "state" extra. init replaces a missing value with an empty string, so the later
     * equals checks against "待审批" simply fail instead of dereferencing null.
     */
    private String state = "";
    @InjectView(R.id.GDZCGH_BuMen)
    TextView GDZCGH_BuMen;
    @InjectView(R.id.GDZCGH_RiQi)
    TextView GDZCGH_RiQi;
    @InjectView(R.id.GDZCGH_beizhu)
    TextView GDZCGH_beizhu;
    @InjectView(R.id.gh_canZhiTS)
    TextView gh_canZhiTS;
    @InjectView(R.id.mListView_GH)
    ExpandListView mListView;
    @InjectView(R.id.GDZCGH_XingZhengWenYuan)
    ExpandListView GDZC_XingZhengWenYuanSign;
    @InjectView(R.id.GDZCGH_SQBuMen)
    ExpandListView GDZCGH_SQBuMen;
    @InjectView(R.id.GDZCGH_XingZhengBu)
    ExpandListView GDZCGH_XingZhengBu;
    @InjectView(R.id.GDZCGH_sqr)
    TextView GDZCGH_sqr;
    @InjectView(R.id.GDZCGH_sp)
    LinearLayout RYLZ_sp;
    /**
     * Set from the "info" extra. init1 reads its menu id whenever state is "待审批", so a caller
     * opening a pending form must pass it.
     */
    private Information info;
    /**
     * The form record from the "lb" extra. Its ID keys both SOAP requests, and its fields fill the
     * header in XQinit.
     */
    private ListBean lb;
    /**
     * Created on the first non-empty detail load and then reused, so later loads only call
     * updateListView with the same list.
     */
    GuDingZiChanGuiHuaLieBiaoDetailsAdapter Adapter;
    private MyProgressDialog progressDialog_;
    private String departmentid = "";
    private ArrayList<ListBean> list_LC = new ArrayList<>();
    private MyProgressDialog progressDialog_lc;
    AlertDialog.Builder builder = null;
    private MyProgressDialog progressDialog = null;
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;// 结果返回值
            GongGongLei.cancelPD(progressDialog);
            if (result.equals("操作成功")) {
                CZSuccessDialog(result);
            } else {
                Toast.makeText(GuDingZiChanGuiHuaLieBiaoDetails.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * setContentView must come before ButterKnife.inject, which finds the views in the inflated
     * layout. inject must come before init, which writes into the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanguihuandetails_layout);
        ButterKnife.inject(this);
        init();
    }

    /**
     * Extras that are absent leave person, info and lb null, while state falls back to an empty
     * string. init1 then starts the loads.
     */
    private void init() {
        tvMainTitle.setText("示例集团固定资产归还单");
        calender = Calendar.getInstance();
        // onClick reads person's signature URL, and XQinit and the item click compare its ID with
        // the record's SP_UserCur.
        if (getIntent().getSerializableExtra("personInformation1") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info")!=null){
            info=(Information)getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("lb") != null) {
            lb = (ListBean) getIntent().getSerializableExtra("lb");//细节
        }
        state = getIntent().getStringExtra("state");
        if (state == null){
            state= "";
        }
        Message1=getIntent().getStringExtra("Message");
        init1();
    }

    /**
     * Handles ids wired by the injector. The add button has no case here, so its clicks change
     * nothing, and XQinit hides it anyway.
     */
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.GDZCGH_pass, R.id.GDZCGH_object})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GDZCGH_pass:
                // Approving needs a signature image: with an empty URL the user gets a notice
                // dialog and no screen opens.
                if (person.getSignImgUrl().equals("")){
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }else {
                    // Approve and reject open the same screen and are told apart only by the
                    // "title" extra. Both use request code 0, so onActivityResult acts on
                    // resultCode alone.
                    Intent intent = new Intent(GuDingZiChanGuiHuaLieBiaoDetails.this, GuDingZiChanGuiHuaLieBiaoDetails_torn.class);
                    intent.putExtra("title", "审批通过");
                    intent.putExtra("information", lb);
                    intent.putExtra("isLast", false);
                    intent.putExtra("personInformation1", person);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.GDZCGH_object:
                Intent intent1 = new Intent(GuDingZiChanGuiHuaLieBiaoDetails.this, GuDingZiChanGuiHuaLieBiaoDetails_torn.class);
                intent1.putExtra("title", "拒绝原因");
                intent1.putExtra("information", lb);
                intent1.putExtra("personInformation1", person);
                intent1.putExtra("isLast", false);
                startActivityForResult(intent1, 0);
                break;
        }
    }

    /**
     * XQinit runs synchronously, while getDetailsLB and getLiuCeng only start background calls
     * whose results arrive later, in whatever order the server answers. The approve/reject bar
     * RYLZ_sp becomes visible only when state is "待审批" and info's menu id equals the string
     * resource XZgl_固定资产归还审批; otherwise it keeps its layout visibility.
     */
    private void init1() {
        XQinit();
        getDetailsLB();
        getLiuCeng();
        if (state.equals("待审批") && info.getMenuID().equals(getString(R.string.XZgl_固定资产归还审批))) {
            RYLZ_sp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the status row and hides the add button, then copies the state and four header texts
     * from lb.
     */
    private void XQinit() {
        RYLZ_StateRL.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        if (lb != null) {
            RYLZ_State.setText(lb.getSH_State());


            GDZCGH_BuMen.setText(lb.getDepartName());
            GDZCGH_sqr.setText(lb.getName());
            GDZCGH_RiQi.setText(lb.getTianBaoDate());
            GDZCGH_beizhu.setText(lb.getBeiZhu());
            // gh_canZhiTS appears only when three things hold: the form is "待审批", lb's
            // SH_OrderIndex is "2", and person's ID equals lb's SP_UserCur. The item click repeats
            // this test before passing "残值".
            if (state.equals("待审批") && lb.getSH_OrderIndex().equals("2") && person.getID().equals(lb.getSP_UserCur())) {
                gh_canZhiTS.setVisibility(View.VISIBLE);
            }

        }
        // Sets the status colour: "审批不通过" is red, "审批完成" is green, and every other state,
        // including an empty one, is black.
        if (lb.getSH_State().equals("审批不通过")) {
            RYLZ_State.setTextColor(getResources().getColor(R.color.red));
        } else if (lb.getSH_State().equals("审批完成")) {
            RYLZ_State.setTextColor(getResources().getColor(R.color.green));
        } else {
            RYLZ_State.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
    }

    /**
     * Shows a message with a single button that only dismisses it. setCancelable(false) means back
     * presses and outside taps do not close it. The local builder is the framework
     * AlertDialog.Builder and hides the support-library builder field of the same name.
     */
    private void showNoticeDialog(String Message){
        Dialog noticeDialog;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(Message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    private boolean isPass() {
        return true;
    }

    /**
     * Results come from the approve/reject screen and from the item screen, all started with
     * request code 0. resultCode 1 is passed on to this screen's caller before finishing, so
     * whichever screen started this one also receives 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10080) {

        } else if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 1001) {
            // getDetailsLB appends to list, so clearing first keeps a reload from duplicating
            // rows. The empty list goes to the adapter at once, so stale rows vanish while the
            // request runs.
            list.clear();
            if (Adapter != null) {
                Adapter.updateListView(list);
            }
            getDetailsLB();
        }
    }

    /**
     * Fetches approval records for this form with SOAP method Assets_CaiGou_LiuCheng_Search,
     * passing lb's ID as CG_ID. The request runs on an io thread. onNext runs on the main thread,
     * keeps only signed, approved entries and shows each group in its own signature list.
     */
    private void getLiuCeng() {
        // cancelPD dismisses this dialog in onCompleted, onError and onNext alike.
        progressDialog_lc = new MyProgressDialog(this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    // Path.get_oaPath supplies the service URL; the namespace and the action
                    // follow the tempuri default used by .NET web services.
                    String endPoint =  Path.get_oaPath();

                    String methodName = "Assets_CaiGou_LiuCheng_Search";
                    String soapAction = "http://tempuri.org/Assets_CaiGou_LiuCheng_Search";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("CG_ID", lb.getID());
                    Log.e("warn", lb.getID() + "envelope.getResponse()");
                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER10);
                    // dotNet tells ksoap2 to write the parameters in the .NET form the service
                    // expects.
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The second argument is a 10000 ms timeout, so a server that does not answer
                    // fails the call after ten seconds.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                    ht.debug = true;
                    try {
                        ht.call(soapAction, envelope);
                    } catch (Exception e1) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn", envelope.getResponse() + "envelope.getResponse()");
                    // A null response, or ksoap2's "anyType{}" text for an empty element, goes to
                    // onError. Otherwise the whole body (bodyIn) is emitted, so onNext must unwrap
                    // the ...Result property by name.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {

                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }

                } catch (Exception e) {
                    subscriber.onError(new Exception("error"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
                cancelPD();
            }

            // Failures only close the progress dialog: no message is shown, and the three
            // signature lists keep their current adapters.
            @Override
            public void onError(Throwable e) {
                cancelPD();
            }

            @Override
            public void onNext(SoapObject result) {
                cancelPD();
                SoapObject get_info_listResult = (SoapObject) result.getProperty("Assets_CaiGou_LiuCheng_SearchResult");
                List<ListBean> LIST_bm = new ArrayList<>();
                List<ListBean> LIST_rk = new ArrayList<>();
                List<ListBean> LIST_xz = new ArrayList<>();
                List<ListBean> listLc = new ArrayList<>();
                // An empty result skips the loop and leaves all three groups empty, so no adapter
                // is set.
                if (!get_info_listResult.toString().equals("anyType{}")) {
                    int propertyCount1 = get_info_listResult.getPropertyCount();
                    for (int i = 0; i < propertyCount1; i++) {
                        // This local lb hides the activity's lb field for the rest of the loop
                        // body.
                        ListBean lb = new ListBean();
                        SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                        // Each field that arrives as "anyType{}" is stored as an empty string, so
                        // the equals tests below never see that placeholder.
                        if (soap2.getProperty("LC_ID").toString().equals("anyType{}")) {
                            lb.setLC_ID("");
                        } else {
                            lb.setLC_ID(soap2.getProperty("LC_ID").toString());
                        }
                        if (soap2.getProperty("CG_ID").toString().equals("anyType{}")) {
                            lb.setDJ_ID("");
                        } else {
                            lb.setDJ_ID(soap2.getProperty("CG_ID").toString());
                        }
                        if (soap2.getProperty("SP_User").toString().equals("anyType{}")) {
                            lb.setSP_User("");
                        } else {
                            lb.setSP_User(soap2.getProperty("SP_User").toString());
                        }
                        if (soap2.getProperty("SP_State").toString().equals("anyType{}")) {
                            lb.setSP_State("");
                        } else {
                            lb.setSP_State(soap2.getProperty("SP_State").toString());
                        }
                        if (soap2.getProperty("SP_Content").toString().equals("anyType{}")) {
                            lb.setSP_Content("");
                        } else {
                            lb.setSP_Content(soap2.getProperty("SP_Content").toString());
                        }
                        if (soap2.getProperty("SP_Sign").toString().equals("anyType{}")) {
                            lb.setSP_Sign("");
                        } else {
                            lb.setSP_Sign(soap2.getProperty("SP_Sign").toString());
                        }
                        if (soap2.getProperty("SP_Time").toString().equals("anyType{}")) {
                            lb.setSP_Time("");
                        } else {
                            lb.setSP_Time(soap2.getProperty("SP_Time").toString());
                        }
                        if (soap2.getProperty("SP_UserName").toString().equals("anyType{}")) {
                            lb.setSP_UserName("");
                        } else {
                            lb.setSP_UserName(soap2.getProperty("SP_UserName").toString());
                        }
                        if (soap2.getProperty("SignImgUrl").toString().equals("anyType{}")) {
                            lb.setSignImgUrl("");
                        } else {
                            lb.setSignImgUrl(soap2.getProperty("SignImgUrl").toString());
                        }

                        // A row is grouped only if SP_Sign is "是" and SP_State is "审批通过", and then
                        // by SP_BZ: "部门审批" goes to LIST_bm, "行政审批" to LIST_xz, and "行政入库" or
                        // "信息中心主管" to LIST_rk. For example, a row with SP_Sign "是", SP_BZ "行政审批"
                        // and SP_State "审批通过" lands only in LIST_xz, while the same row with
                        // SP_State "审批不通过" lands nowhere.
                        lb.setSP_BZ(GongGongLei.getDataReal(soap2, "SP_BZ"));
                        //电子签名添加、审批通过的
                        if (lb.getSP_Sign().equals("是")) {
                            //判断sp_bz中的内容 为部门审批的添加到list_bm显示；
                            if (lb.getSP_BZ().equals("部门审批") && lb.getSP_State().equals("审批通过")) {
                                LIST_bm.add(lb);
                            }
                            if (lb.getSP_BZ().equals("行政审批") && lb.getSP_State().equals("审批通过")) {
                                LIST_xz.add(lb);
                            }
                            if ((lb.getSP_BZ().equals("行政入库") || lb.getSP_BZ().equals("信息中心主管")) && lb.getSP_State().equals("审批通过")) {
                                LIST_rk.add(lb);
                            }
                        }
                    }
                }
                // Each group is shown through its own QianZiAdapter: LIST_bm in GDZCGH_SQBuMen,
                // LIST_xz in GDZCGH_XingZhengBu and LIST_rk in GDZC_XingZhengWenYuanSign. An empty
                // group sets no adapter, so that list keeps whatever it showed before.
                if (LIST_bm.size() > 0) {
                    QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanGuiHuaLieBiaoDetails.this, LIST_bm);
                    GDZCGH_SQBuMen.setAdapter(mAdapter1);
                }
                if (LIST_xz.size() > 0) {
                    QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanGuiHuaLieBiaoDetails.this, LIST_xz);
                    GDZCGH_XingZhengBu.setAdapter(mAdapter1);
                }
                if (LIST_rk.size() > 0) {
                    QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanGuiHuaLieBiaoDetails.this, LIST_rk);
                    GDZC_XingZhengWenYuanSign.setAdapter(mAdapter1);
                }

            }
        });
    }

    /**
     * On success, onNext and onCompleted both call this. Nulling the field after the first dismiss
     * makes the second call do nothing.
     */
    private void cancelPD() {
        if (progressDialog_lc != null) {
            progressDialog_lc.dismiss();
            progressDialog_lc = null;
        }
    }

    /**
     * Sets listView's height to the sum of its rows plus the dividers between them, so it can show
     * every row without scrolling. Each row is built through getView with no recycled view and
     * measured with measure(0, 0), that is, with unspecified width and height. Example: three rows
     * of 40 px and a 2 px divider give 120 + 2 × 2 = 124 px. A null list, or one without an
     * adapter, is left unchanged.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {

        if (listView == null) {

            return;

        }

        // 获取ListView对应的Adapter

        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {

            return;

        }
        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目

            View listItem = listAdapter.getView(i, null, listView);

            listItem.measure(0, 0); // 计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight

                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        // listView.getDividerHeight()获取子项间分隔符占用的高度

        // params.height最后得到整个ListView完整显示需要的高度

        listView.setLayoutParams(params);

    }


    private void JKD_CZ(final String string) {
        builder = new AlertDialog.Builder(GuDingZiChanGuiHuaLieBiaoDetails.this);
        builder.setTitle("提示");
        builder.setMessage(string);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CZ_(string);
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


    private void CZ_(final String content) {

        progressDialog = new MyProgressDialog(GuDingZiChanGuiHuaLieBiaoDetails.this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String phone = "";
                String resultCode = "";
                if (content.equals("确定修改么?")) {
                    resultCode = QueryXmll.queryAddressByPhone(phone, GuDingZiChanGuiHuaLieBiaoDetails.this, "离职申请修改");
                } else if (content.equals("确定添加么?")) {
                    resultCode = QueryXmll.queryAddressByPhone(phone, GuDingZiChanGuiHuaLieBiaoDetails.this, "离职申请添加");
                }
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);// 告诉主线程执行任务
            }

        }.start();
    }

    /**
     * Returns true when str consists only of the digits 0 to 9: "123" matches, while "12.5", "-3"
     * and "12a" do not. The * also lets an empty string match.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    /**
     * 操作成功后的Dialog
     *
     * @param str
     */
    private void CZSuccessDialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        // The dialog cannot be cancelled, so the only way out is the button, which always sets
        // result 1 and finishes. This is the same signal onActivityResult forwards after an
        // approval.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        });
        builder.show();
    }

    String SuoID = "";

    private void getSuo() {
        progressDialog = new MyProgressDialog(this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint =  Path.get_oaPath();

                    String methodName = "Get_User_DepartmentParent";
                    String soapAction = "http://tempuri.org/Get_User_DepartmentParent";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("departmentid",  lb.getDepartID());

                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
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
                            subscriber.onError(new Exception("error"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.getResponse();
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                } catch (Exception e) {
                    subscriber.onError(new Exception(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("warn", e.getMessage());
                GongGongLei.cancelPD(progressDialog);
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog);
                Log.e("warn", result.toString());
                SuoID= result.getProperty("ID").toString();//所属ID
            }
        });
    }

    ListBean lb_;

    /**
     * Loads the form's item rows with SOAP method Assets_GuiHuan_info, passing lb's ID as "id".
     * Rows from the listDetail element are appended to the shared list. The adapter is created on
     * the first non-empty load and updated on later ones. onActivityResult clears list before
     * calling this again.
     */
    private void getDetailsLB() {
        // GongGongLei.cancelPD closes this dialog in onError and onNext; onCompleted leaves it
        // alone.
        progressDialog_ = new MyProgressDialog(this, false, "");

        Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";
                    String endPoint =  Path.get_oaPath();

                    String methodName = "Assets_GuiHuan_info";
                    String soapAction = "http://tempuri.org/Assets_GuiHuan_info";
                    // 指定WebService的命名空间和调用的方法名
                    SoapObject rpc = new SoapObject(nameSpace, methodName);

                    rpc.addProperty("id", lb.getID());

                    // 生成调用WebService方法的SOAP请求信息,并指定SOAP的版本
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

                    Log.e("warn", envelope.getResponse() + "175");
                    // A null or "anyType{}" response becomes the error "无数据", which onError
                    // recognises and passes over without a toast.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;// 命名多了“Result”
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
                        subscriber.onError(new Exception(e.getMessage()));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // There are three outcomes: "无数据" shows nothing, "服务器维护中" shows a generic failure
                // toast, and any other message is appended to "获取信息失败:", such as a timeout text. A
                // null message takes the last branch and is appended as "null".
                GongGongLei.cancelPD(progressDialog_);
                if ("无数据".equals(e.getMessage())) {

                } else if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                    Toast.makeText(GuDingZiChanGuiHuaLieBiaoDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GuDingZiChanGuiHuaLieBiaoDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                Log.e("warn", String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(SoapObject result) {
                GongGongLei.cancelPD(progressDialog_);

                SoapObject soap = (SoapObject) result.getProperty("Assets_GuiHuan_infoResult");
                lb_ = new ListBean();
                lb_.setID(GongGongLei.getDataReal(soap, "ID"));
                lb_.setTianBaoDate(GongGongLei.getDataReal(soap, "TianBaoDate"));
                lb_.setTianBaoRen(GongGongLei.getDataReal(soap, "TianBaoRen"));
                lb_.setDepartIDSuo(GongGongLei.getDataReal(soap, "DepartIDSuo"));//所属的ID
                lb_.setGHD_BH(GongGongLei.getDataReal(soap, "GHD_BH"));
                lb_.setSH_State(GongGongLei.getDataReal(soap, "SH_State"));
                lb_.setIsFixedAssets(GongGongLei.getDataReal(soap, "IsFixedAssets"));
                lb_.setOp_time(GongGongLei.getDataReal(soap, "op_time"));
                lb_.setBeiZhu(GongGongLei.getDataReal(soap, "BeiZhu"));
                // listDetail holds one child per item. setData copies each child into a new
                // ListBean, which is then appended, so rows from earlier loads stay unless the
                // caller cleared list.
                SoapObject soap_ = (SoapObject) soap.getProperty("listDetail");
                for (int i = 0; i < soap_.getPropertyCount(); i++) {
                    ListBean lb = new ListBean();
                    SoapObject soap2 = (SoapObject) soap_.getProperty(i);
                    Log.e("warn", soap2.toString());
                    setData(soap2, lb);
                    list.add(lb);
                }
                // With no rows, the adapter is neither created nor updated. After a 1001 reload it
                // already holds the cleared list, so the screen stays empty.
                if (list.size() > 0) {
                    if (Adapter == null) {
                        Adapter = new GuDingZiChanGuiHuaLieBiaoDetailsAdapter(GuDingZiChanGuiHuaLieBiaoDetails.this, list);
                        mListView.setAdapter(Adapter);
                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 opens nothing; position n shows list entry n - 1 and
                                // sends n as "bh". Example: tapping position 3 sends list.get(2)
                                // with bh "3".
                                if (position != 0) {
                                    Intent intent = new Intent(GuDingZiChanGuiHuaLieBiaoDetails.this, GuDingZiChanHuiHuanDetails_Item.class);
                                    intent.putExtra("item", (Serializable) list.get(position - 1));
                                    intent.putExtra("bh", position + "");
                                    intent.putExtra("person", person);
                                    // lb here is the activity's field, because the loop's local lb
                                    // is out of scope. The test matches the one for gh_canZhiTS in
                                    // XQinit and marks the item screen with "残值".
                                    if (state.equals("待审批") && lb.getSH_OrderIndex().equals("2") && person.getID().equals(lb.getSP_UserCur())) {
                                        intent.putExtra("gdzc_TZXXZG", "残值");
                                    }
                                    // Uses request code 0, like the approve and reject screens, so
                                    // its result is handled by the same onActivityResult check on
                                    // resultCode.
                                    startActivityForResult(intent, 0);
                                }
                            }
                        });
                    } else {
                        Adapter.updateListView(list);
                    }
                }

            }
        });

    }

    /**
     * Holds the item rows behind mListView. It is changed only on the main thread, by onNext of
     * getDetailsLB and by onActivityResult.
     */
    private List<ListBean> list = new ArrayList<>();
    private ListBean person;
    private String dateStr;
    private String day1;
    private String month1;
    private Calendar calender;


    /**
     * Copies one item's properties into lb by their server names through GongGongLei.getDataReal.
     * The server's Location_ID_Old and Location_Name_Old go into the Y-prefixed setters, and the
     * _New pair goes into the X-prefixed ones.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setGHD_ID(GongGongLei.getDataReal(soap2, "GHD_ID"));
        lb.setPresent_ID(GongGongLei.getDataReal(soap2, "Present_ID"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setAssets_BH(GongGongLei.getDataReal(soap2, "Assets_BH"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2, "Assets_GuiGeXingHao"));
        lb.setPresent_Num(GongGongLei.getDataReal(soap2, "Present_Num"));
        lb.setPresent_Price(GongGongLei.getDataReal(soap2, "Present_Price"));
        lb.setCanZhi(GongGongLei.getDataReal(soap2, "CanZhi"));
        lb.setYLocation_ID(GongGongLei.getDataReal(soap2, "Location_ID_Old"));
        lb.setXLocation_ID(GongGongLei.getDataReal(soap2, "Location_ID_New"));
        lb.setYLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name_Old"));
        lb.setXLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name_New"));
        lb.setGHD_Bz(GongGongLei.getDataReal(soap2, "GHD_Bz"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));
    }
}
