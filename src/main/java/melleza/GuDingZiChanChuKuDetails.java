/*
 * Shows one fixed-asset outbound record read-only and lets an approver pass or reject it. onCreate
 * inflates the layout and injects views, then init reads the record, the signed-in person and the
 * menu info from the launching Intent. init1 fills the header from the record and starts two
 * ksoap2 requests on the RxJava io scheduler, one for the asset lines and one for the approval
 * flow; their results are applied on the main thread. Pass and reject open a follow-up activity,
 * and a result code of 1 from it, or from the success dialog, is passed back to this screen's
 * caller before the screen closes.
 */
package melleza;

import Adapter.GuDingZiChanChuKuDetailsAdapter;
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

public class GuDingZiChanChuKuDetails extends AppCompatActivity {
    private Calendar calender;
    private String Message1 = "";
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.GDZCCK_State1RL)
    RelativeLayout RYLZ_StateRL;
    @InjectView(R.id.GDZCCK_State1)
    TextView RYLZ_State;
    @InjectView(R.id.GDZCCK_BuMen)
    TextView GDZCCK_BuMen;
    @InjectView(R.id.GDZCCK_SQR)
    TextView GDZCCK_SQR;
    @InjectView(R.id.GDZCCK_SQRQ)
    TextView GDZCCK_SQRQ;
    @InjectView(R.id.mListView_CK)
    ExpandListView mListView;
    @InjectView(R.id.GDZC_BuMenSign)
    ExpandListView GDZC_BuMenSign;
    @InjectView(R.id.GDZC_XingZhengBuSign)
    ExpandListView GDZC_XingZhengBuSign;
    @InjectView(R.id.GDZC_XingZhengWenYuanSign)
    ExpandListView GDZC_XingZhengWenYuanSign;
    @InjectView(R.id.GDZCCK_sp)
    LinearLayout RYLZ_sp;
    @InjectView(R.id.GDZCCK_beizhu)
    TextView GDZCCK_beizhu;
    /**
     * Created on the first non-empty detail response and reused afterwards through updateListView.
     */
    GuDingZiChanChuKuDetailsAdapter Adapter;
    private String state="";
    private String departmentid="";
    private ArrayList<ListBean> list_LC = new ArrayList<ListBean>();
    /**
     * Holds the builder only while JKD_CZ's confirmation dialog is open; the dismiss listener
     * resets it to null.
     */
    AlertDialog.Builder builder = null;
    /**
     * Shared by CZ_ and getSuo; handler_ and getSuo's callbacks close it through
     * GongGongLei.cancelPD.
     */
    private MyProgressDialog progressDialog = null;
    /**
     * Created on the activity's thread, so handleMessage runs on the main thread with CZ_'s result
     * string. Only the exact text "操作成功" opens the success dialog that ends the screen; any other
     * text, including an empty string, appears as a short toast.
     */
    private Handler handler_ = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result=(String)msg.obj;
            GongGongLei.cancelPD(progressDialog);
            if (result.equals("操作成功")) {
                CZSuccessDialog(result);
            } else {
                Toast.makeText(GuDingZiChanChuKuDetails.this, result, Toast.LENGTH_SHORT).show();
            }
        }

        ;
    };
    /**
     * Menu info from the "info" extra; init1 compares its menu ID before showing the approval
     * panel.
     */
    private Information info;
    /**
     * Progress dialog for getLiuCeng only; cancelPD nulls it after dismissing it.
     */
    private MyProgressDialog progressDialog_lc;
    private MyProgressDialog progressDialog_;
    private String month1;
    private String day1;
    private String dateStr;
    /**
     * Department ID filled in by getSuo; it stays empty until that request succeeds.
     */
    String SuoID = "";
    /**
     * Record passed as "lb"; its ID, DepartID and SH_State drive every request and the header.
     */
    private ListBean lb;
    /**
     * Signed-in person from "personInformation1"; forwarded to the follow-up screen and checked
     * for a signature image before a pass.
     */
    private ListBean person;
    /**
     * Asset lines built up by getDetailsLB and shared with the adapter and the item-click handler;
     * each response appends to it.
     */
    private List<ListBean> list = new ArrayList<>();

    /**
     * ButterKnife.inject must follow setContentView because it finds views in the inflated layout,
     * and init must follow inject because it writes to those views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanchukudandetails_layout);
        ButterKnife.inject(this);
        init();
    }




    /**
     * Each serializable extra is assigned only when present, so a missing one leaves its field
     * null. A missing "state" becomes an empty string so the equals check in init1 has a value to
     * compare. init1 runs last because the header and both requests read lb.
     */
    private void init() {
        tvMainTitle.setText("示例公司固定资产出库单");

        calender = Calendar.getInstance();
        if (getIntent().getSerializableExtra("personInformation1") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("lb") != null) {
            lb = (ListBean) getIntent().getSerializableExtra("lb");
        }
        state = getIntent().getStringExtra("state");
        if (state == null) {
            state = "";
        }
        Message1 = getIntent().getStringExtra("Message");
        init1();
    }


    /**
     * The annotation's ID list matches the five listeners installed by the injector. Pass opens
     * the follow-up screen only when person's signature image URL is not empty, and otherwise
     * shows a notice. Reject opens the same screen titled "拒绝原因". Both use request code 0, and
     * onActivityResult looks only at the result code. addChuKuBtn and btn_add_HuaXiao reach the
     * switch but trigger nothing.
     */
    @OnClick({R.id.btn_add_HuaXiao, R.id.iv_title_back, R.id.GDZCCK_pass, R.id.GDZCCK_object, R.id.addChuKuBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GDZCCK_pass:
                if(!person.getSignImgUrl().equals("")) {
                    Intent intent = new Intent(this, GuDingZiChanChuKuDetails_torn.class);
                    intent.putExtra("title", "审批通过");
                    intent.putExtra("information", lb);
                    intent.putExtra("isLast", false);
                    intent.putExtra("personInformation1", person);
                    startActivityForResult(intent, 0);
                }else
                {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }
                break;
            case R.id.GDZCCK_object:
                Intent intent1 = new Intent(GuDingZiChanChuKuDetails.this, GuDingZiChanChuKuDetails_torn.class);
                intent1.putExtra("title", "拒绝原因");
                intent1.putExtra("information", lb);
                intent1.putExtra("personInformation1", person);
                intent1.putExtra("isLast", false);
                startActivityForResult(intent1, 0);
                break;
            case R.id.addChuKuBtn:
                break;
        }
    }


    /**
     * Fills the header from the passed record, then starts the detail and flow requests, which run
     * side by side on the io scheduler. The approval panel is made visible only when the state is
     * "待审批" and the menu ID equals the R.string.XZgl_固定资产出库审批 resource.
     */
    private void init1() {
        XQinit();
        getDetailsLB();
        getLiuCeng();
        if(state.equals("待审批")&& info.getMenuID().equals(getString(R.string.XZgl_固定资产出库审批))){
            RYLZ_sp .setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the form up for entry instead of display: the main button reads "确定", the approval
     * panel is hidden, the applicant and current time come from person and GongGongLei.getTime2,
     * and getSuo then fills the department.
     */
    private void TJinit() {
        btn_add_HuaXiao.setText("确定");
        RYLZ_sp.setVisibility(View.GONE);
        GDZCCK_SQR.setText(person.getName());
        GDZCCK_SQRQ.setText(GongGongLei.getTime2());
        getSuo();
    }


    /**
     * Sets display mode: the state row is shown and the add button becomes INVISIBLE, so it keeps
     * its layout space, before the record's fields are copied into the header.
     */
    private void XQinit() {
        RYLZ_StateRL.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        if(lb!=null) {
            RYLZ_State.setText(lb.getSH_State());
            GDZCCK_BuMen.setText(lb.getDepartName());
            GDZCCK_SQR.setText(lb.getName());
            GDZCCK_SQRQ.setText(lb.getTianBaoDate());
            GDZCCK_beizhu.setText(lb.getBeiZhu());
        }
        // State colour: red for "审批不通过", green for "审批完成", and black for any other value.
        if(lb.getSH_State().equals("审批不通过")){
            RYLZ_State.setTextColor(getResources().getColor(R.color.red));
        }else if(lb.getSH_State().equals("审批完成")){
            RYLZ_State.setTextColor(getResources().getColor(R.color.green));
        }else {
            RYLZ_State.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
    }
    /**
     * Not cancelable, so back or an outside tap cannot close it; only its single button dismisses
     * it.
     */
    private void showNoticeDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }
    private boolean isPass() {
        return true;
    }
    /**
     * A child that returns result code 1, whatever the request code, makes this screen return 1
     * with an empty Intent and close. Any other code, such as a cancelled child's, leaves the
     * screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            GuDingZiChanChuKuDetails.this.finish();
        }
    }




    /**
     * Fetches the approval-flow rows for the record's ID off the main thread and fills the three
     * signature lists. The SOAP call is made inside Observable.create, so subscribeOn moves it to
     * the io scheduler. A null response, or the literal "anyType{}" that ksoap2 gives for an empty
     * element, is reported as an error, and a usable body goes whole to onNext.
     */
    private void getLiuCeng() {
        progressDialog_lc = new MyProgressDialog(this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {

                        try {

                            String nameSpace = "http://tempuri.org/";
                            String endPoint = Path.get_oaPath();
                            String methodName = "Assets_CaiGou_LiuCheng_Search";
                            String soapAction = "http://tempuri.org/Assets_CaiGou_LiuCheng_Search";


                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            // CG_ID carries the outbound record's own ID.
                            rpc.addProperty("CG_ID", lb.getID());
                            Log.e("warn", lb.getID()+"envelope.getResponse()");


                            // The same envelope version as in getSuo.
                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                            // dotNet set to true makes ksoap2 encode the request in the form .NET
                            // web services expect.
                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);

                            // The timeout is given in milliseconds, so 10000 means ten seconds.
                            HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                            ht.debug = true;
                            try {

                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception("error"));
                            }
                            Log.e("warn", envelope.getResponse()+"envelope.getResponse()");
                            if (envelope.getResponse() == null)
                                subscriber.onError(new Exception("error"));
                            else {
                                if (envelope.getResponse().toString().equals("anyType{}"))
                                    subscriber.onError(new Exception("error"));
                                else {
                                    // bodyIn is the whole response body, so onNext still has to
                                    // unwrap the Assets_CaiGou_LiuCheng_SearchResult property.
                                    SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResponse);
                                    subscriber.onCompleted();
                                }
                            }
                        } catch (Exception e) {
                            subscriber.onError(new Exception("error"));
                        }
                    }
                }).subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread()) //请求数据完成后在主线程显示。
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    // An error only closes the progress dialog; the signature lists keep whatever
                    // adapters they had.
                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        cancelPD();
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Assets_CaiGou_LiuCheng_SearchResult");
                        ArrayList<ListBean> LIST = new ArrayList<>();
                        List<ListBean> LIST_CGfzr = new ArrayList<>();
                        List<ListBean> LIST_bm = new ArrayList<>();
                        List<ListBean> LIST_XZ = new ArrayList<>();
                        // An empty result leaves all three groups empty, so no adapter is set.
                        if (!get_info_listResult.toString().equals("anyType{}")) {
                            for (int i = 0, size = get_info_listResult.getPropertyCount(); i < size; i++) {
                                ListBean lb = new ListBean();
                                SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                                // Each mapping turns ksoap2's "anyType{}" placeholder into an
                                // empty string, so the equals checks further down never see the
                                // placeholder.
                                if (soap2.getProperty("LC_ID").toString().equals("anyType{}")) {
                                    lb.setLC_ID("");
                                } else {
                                    lb.setLC_ID(soap2.getProperty("LC_ID").toString());
                                }
                                // The row's CG_ID is stored as DJ_ID on the bean.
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
                                lb.setSP_BZ(GongGongLei.getDataReal(soap2,"SP_BZ"));
                                // Only rows marked "是" whose SP_State is "审批通过" are shown, grouped
                                // by step: "出库" goes to GDZC_XingZhengWenYuanSign, "部门审批" or
                                // "原部门审批" to GDZC_BuMenSign, and "行政审批" or "行政部" to
                                // GDZC_XingZhengBuSign. Example: a signed, passed row with step
                                // "行政部" lands only in LIST_XZ, and the same row with SP_State
                                // "审批不通过" lands nowhere.
                                if (lb.getSP_Sign().equals("是")){
                                    if (lb.getSP_BZ().equals("出库") && lb.getSP_State().equals("审批通过")) {
                                        LIST_CGfzr.add(lb);
                                    }
                                    if ((lb.getSP_BZ().equals("部门审批") || lb.getSP_BZ().equals("原部门审批")) && lb.getSP_State().equals("审批通过")) {
                                        LIST_bm.add(lb);
                                    }
                                    if ((lb.getSP_BZ().equals("行政审批")||lb.getSP_BZ().equals("行政部")) && lb.getSP_State().equals("审批通过")) {
                                        LIST_XZ.add(lb);
                                    }
                                }
                            }
                        }
                        // An adapter is set only for a non-empty group, so an empty group leaves
                        // its view's adapter as it was.
                        if (LIST_bm.size()>0) {
                            QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanChuKuDetails.this, LIST_bm);
                            GDZC_BuMenSign.setAdapter(mAdapter1);
                        }
                        if (LIST_XZ.size()>0) {
                            QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanChuKuDetails.this, LIST_XZ);
                            GDZC_XingZhengBuSign.setAdapter(mAdapter1);
                        }
                        if (LIST_CGfzr.size()>0) {
                            QianZiAdapter mAdapter1 = new QianZiAdapter(GuDingZiChanChuKuDetails.this, LIST_CGfzr);
                            GDZC_XingZhengWenYuanSign.setAdapter(mAdapter1);
                        }

                    }
                });

    }
    /**
     * Nulling the field after dismissing makes repeated calls harmless; a successful request calls
     * this from both onNext and onCompleted.
     */
    private void cancelPD() {
        if (progressDialog_lc != null) {
            progressDialog_lc.dismiss();
            progressDialog_lc = null;
        }
    }

    /**
     * Sizes a ListView to show every row without scrolling: each row is built through getView and
     * measured, the heights are summed, and one divider is added between each pair of rows.
     * Example: three rows of 40 px with 2 px dividers give 120 + 2 × 2 = 124 px. A null view or
     * adapter leaves the height unchanged; an adapter with zero rows gives 0 plus minus one
     * divider height.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        if(listView != null) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
                View listItem = listAdapter.getView(i, null, listView);
                // Passing 0 for both specs means MeasureSpec.UNSPECIFIED with size 0, so each row
                // reports its natural size.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + ((listView.getDividerHeight()) * (listAdapter.getCount() - 1));
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度
            listView.setLayoutParams(params);
        }
    }
    }






    // 操作确认对话框，确定后执行操作
    private void JKD_CZ(String action) {
        // The action text is both the dialog message and the argument passed to CZ_, which matches
        // it exactly to pick the request. Cancel closes the dialog and does nothing else.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(action);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CZ_(action);
                        dialog.dismiss();
                    }
                });

        // Runs on every close, whichever button was pressed, so the builder field never outlives
        // its dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                builder = null;
            }
        });

        builder.show();
    }

    // 在子线程中提交操作，结果交给handler_处理
    private void CZ_(final String action) {
        // The request blocks, so it runs on a plain Thread, and its String result is posted to
        // handler_, which also closes this progress dialog. Only "确定修改么?" and "确定添加么?" send a
        // request, tagged "离职申请修改" or "离职申请添加". Any other action leaves resultCode empty, and
        // handler_ shows that as a toast.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            @Override
            public void run() {
                super.run();
                String address = "";
                String resultCode = "";

                if (action.equals("确定修改么?")) {
                    resultCode = QueryXmll.queryAddressByPhone(address,
                            GuDingZiChanChuKuDetails.this, "离职申请修改");
                } else if (action.equals("确定添加么?")) {
                    resultCode = QueryXmll.queryAddressByPhone(address,
                            GuDingZiChanChuKuDetails.this, "离职申请添加");
                }
                // Message.obtain takes a message from the pool; obj carries the result string that
                // handleMessage casts back to String.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            }
        }.start();
    }




    /*
     * 验证字符串是否是数字
     */
    public boolean isNumeric(String str) { // 0-9
        // The pattern allows zero or more digits, and matches must cover the whole input: "123"
        // gives true, "12a", "-5" and "1.5" give false, and zero-length input gives true because *
        // allows no digits. A null argument throws from matcher.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    // 操作成功提示，确定后返回结果并关闭页面
    private void CZSuccessDialog(String str) {
        // Not cancelable, so the screen closes only through the button, which returns result code
        // 1 with an empty Intent, the same code onActivityResult passes upward.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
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

    /**
     * Looks up a department for the record's DepartID through Get_User_DepartmentParent. Unlike
     * the other two requests, it hands envelope.getResponse() to onNext, so the ID and DepartName
     * properties are read straight from it. Exceptions keep their original message here instead of
     * a fixed text.
     */
    private void getSuo() {
        progressDialog = new MyProgressDialog(this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(
                            Subscriber<? super SoapObject> subscriber) {

                        try {

                            String nameSpace = "http://tempuri.org/";
                            String endPoint = Path.get_oaPath();
                            String methodName = "Get_User_DepartmentParent";
                            String soapAction = "http://tempuri.org/Get_User_DepartmentParent";


                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            rpc.addProperty("departmentid", lb.getDepartID());


                            SoapSerializationEnvelope envelope = null;
                            envelope = new SoapSerializationEnvelope(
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
                            if (envelope.getResponse() == null) {
                                subscriber.onError(new Exception("error"));
                            } else {
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("error"));
                                } else {
                                    SoapObject soapResponse = (SoapObject) envelope.getResponse();
                                    subscriber.onNext(soapResponse);
                                    subscriber.onCompleted();
                                }
                            }
                        } catch (Exception e) {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    }

                }).subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread()) //请求数据完成后在主线程显示。
                .subscribe(new Subscriber<SoapObject>() {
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
                        // On success, SuoID and the department label are replaced with the
                        // response's values.
                        GongGongLei.cancelPD(progressDialog);
                        Log.e("warn", result.toString());
                        SuoID = result.getProperty("ID").toString();
                        GDZCCK_BuMen.setText(result.getProperty("DepartName").toString());
                    }
                });
    }

    /**
     * Loads the record's asset lines by its ID and shows them in mListView. A null or "anyType{}"
     * response becomes the error "无数据", which ends quietly with no toast. "服务器维护中" gives a generic
     * toast, and any other message is shown after "获取信息失败:".
     */
    private void getDetailsLB() {
        progressDialog_ = new MyProgressDialog(this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {

                        try {

                            String nameSpace = "http://tempuri.org/";
                            String endPoint = Path.get_oaPath();
                            String methodName = "Assets_ChuKuDan_info";
                            String soapAction = "http://tempuri.org/Assets_ChuKuDan_info";

                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            rpc.addProperty("id",lb.getID());

                            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);

                            envelope.dotNet = true;
                            envelope.setOutputSoapObject(rpc);

                            HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);
                            ht.debug = true;
                            try {

                                ht.call(soapAction, envelope);
                            } catch (Exception e) {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                            Log.e("warn", envelope.getResponse()+"175");
                            if (envelope.getResponse() == null)
                                subscriber.onError(new Exception("无数据"));
                            else {
                                if (envelope.getResponse().toString().equals("anyType{}"))
                                    subscriber.onError(new Exception("无数据"));
                                else {
                                    // bodyIn is the full body, so onNext unwraps
                                    // Assets_ChuKuDan_infoResult before it reads any field.
                                    SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResponse);
                                    subscriber.onCompleted();
                                }

                            }
                        } catch (Exception e) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                                subscriber.onError(new Exception(e.getMessage()));
                            else
                                subscriber.onError(new Exception(e.getMessage()));
                        }
                    }
                }).subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread()) //请求数据完成后在主线程显示。
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        GongGongLei.cancelPD(progressDialog_);
                        if (!"无数据".equals(e.getMessage())) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中"))
                                Toast.makeText(GuDingZiChanChuKuDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();

                            else
                                Toast.makeText(GuDingZiChanChuKuDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        Log.e("warn", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD(progressDialog_);
                        SoapObject soap = (SoapObject) result.getProperty("Assets_ChuKuDan_infoResult");
                        ListBean lb_new = new ListBean();

                        lb_new.setID(GongGongLei.getDataReal(soap,"ID"));
                        lb_new.setTianBaoDate(GongGongLei.getDataReal(soap,"TianBaoDate"));
                        lb_new.setTianBaoRen(GongGongLei.getDataReal(soap,"TianBaoRen"));
                        lb_new.setDepartIDSuo(GongGongLei.getDataReal(soap,"DepartIDSuo"));
                        lb_new.setCKD_BH(GongGongLei.getDataReal(soap,"CKD_BH"));
                        lb_new.setSH_State(GongGongLei.getDataReal(soap,"SH_State"));
                        lb_new.setSH_CurZW(GongGongLei.getDataReal(soap,"SH_CurZW"));
                        lb_new.setID(GongGongLei.getDataReal(soap,"ID"));

                        // Each child of listDetail becomes one ListBean through setData and is
                        // appended to the shared list, so a second response adds its rows after
                        // the earlier ones.
                        SoapObject soap_list=(SoapObject)soap.getProperty("listDetail");
                        for(int i=0;i<soap_list.getPropertyCount();i++){
                            ListBean lb = new ListBean();
                            SoapObject soap2= (SoapObject) soap_list.getProperty(i);
                            Log.e("warn", soap2.toString());

                            setData(soap2,lb);
                            list.add(lb);


                        }
                        // The adapter and click listener are created only once; later non-empty
                        // responses just refresh the adapter with the same list, and an empty
                        // result changes nothing.
                        if (list.size() > 0) {
                            if (Adapter == null) {
                                Adapter = new GuDingZiChanChuKuDetailsAdapter(GuDingZiChanChuKuDetails.this, list);
                                mListView.setAdapter(Adapter);
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Position 0 opens nothing, and every other position maps
                                        // to the entry one before it in list. Example: tapping
                                        // position 3 sends list.get(2) as "item" and "3" as "bh".
                                        // Request code 0 is used here too, so a result of 1 from
                                        // this child also closes the screen.
                                        if (position != 0) {
                                            Intent intent = new Intent(GuDingZiChanChuKuDetails.this, GuDingZiChanChuKuDetails_Assets.class);
                                            intent.putExtra("item", (Serializable) list.get(position-1));
                                            intent.putExtra("bh", ""+position);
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
     * Fills the given bean in place, with no return value, by copying each named property of one
     * listDetail element through GongGongLei.getDataReal; the property names must match the
     * service's element names exactly.
     */
    private void setData(SoapObject soap2, ListBean lb) {
        lb.setID(GongGongLei.getDataReal(soap2,"ID"));
        lb.setCKD_ID(GongGongLei.getDataReal(soap2,"CKD_ID"));
        lb.setAssets_ID(GongGongLei.getDataReal(soap2,"Assets_ID"));
        lb.setChuKu_SL(GongGongLei.getDataReal(soap2,"ChuKu_SL"));
        lb.setDH(GongGongLei.getDataReal(soap2,"DH"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2,"Assets_TypeID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2,"Assets_Name"));
        lb.setAssets_BH(GongGongLei.getDataReal(soap2,"Assets_BH"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2,"Assets_GuiGeXingHao"));
        lb.setAssets_XingNeng(GongGongLei.getDataReal(soap2,"Assets_XingNeng"));
        lb.setAssets_ShuXing(GongGongLei.getDataReal(soap2,"Assets_ShuXing"));
        lb.setAssets_CanShu(GongGongLei.getDataReal(soap2, "Assets_CanShu"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));
        lb.setCPU_Type(GongGongLei.getDataReal(soap2, "CPU_Type"));
        lb.setXianKa_Type(GongGongLei.getDataReal(soap2, "XianKa_Type"));
        lb.setXianKa_Size(GongGongLei.getDataReal(soap2, "XianKa_Size"));
        lb.setDisk_Type(GongGongLei.getDataReal(soap2, "Disk_Type"));
        lb.setDisk_Size(GongGongLei.getDataReal(soap2,"Disk_Size"));
        lb.setSSD_Type(GongGongLei.getDataReal(soap2,"SSD_Type"));
        lb.setSSD_Size(GongGongLei.getDataReal(soap2,"SSD_Size"));
        lb.setMainBoard(GongGongLei.getDataReal(soap2,"MainBoard"));
        lb.setRAM_Type(GongGongLei.getDataReal(soap2,"RAM_Type"));
        lb.setRAM_Size(GongGongLei.getDataReal(soap2, "RAM_Size"));
        lb.setDisplay_Type(GongGongLei.getDataReal(soap2, "Display_Type"));
        lb.setDisplay_Size(GongGongLei.getDataReal(soap2, "Display_Size"));
        lb.setAssetsNum(GongGongLei.getDataReal(soap2, "AssetsNum"));
        lb.setAssetsPrice(GongGongLei.getDataReal(soap2, "AssetsPrice"));
        lb.setDepartID(GongGongLei.getDataReal(soap2, "DepartID"));
        lb.setIsFixedAssets(GongGongLei.getDataReal(soap2, "IsFixedAssets"));
        lb.setBZ(GongGongLei.getDataReal(soap2, "BZ"));
        lb.setFenPeiQingKuang(GongGongLei.getDataReal(soap2, "FenPeiQingKuang"));
        lb.setAssets_YuanZhi(GongGongLei.getDataReal(soap2, "Assets_YuanZhi"));
        lb.setAssets_CaiZhi(GongGongLei.getDataReal(soap2, "Assets_CaiZhi"));
        lb.setAssets_AddTypeID(GongGongLei.getDataReal(soap2, "Assets_AddTypeID"));
        lb.setAssets_CaiGouTypeID(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeID"));
        lb.setCPU_Size(GongGongLei.getDataReal(soap2, "CPU_Size"));
        lb.setIS_Computer(GongGongLei.getDataReal(soap2, "IS_Computer"));
        lb.setDepartPath(GongGongLei.getDataReal(soap2, "DepartPath"));
        lb.setOp_time(GongGongLei.getDataReal(soap2, "op_time"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setAssets_CaiGouTypeName(GongGongLei.getDataReal(soap2, "Assets_CaiGouTypeName"));
        lb.setAssets_AddTypeName(GongGongLei.getDataReal(soap2, "Assets_AddTypeName"));
        lb.setDepartName(GongGongLei.getDataReal(soap2, "DepartName"));
        lb.setLocation_ID(GongGongLei.getDataReal(soap2, "Location_ID"));
        lb.setLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name"));
        lb.setChuKu_Price(GongGongLei.getDataReal(soap2, "ChuKu_Price"));
        lb.setChuKu_Bz(GongGongLei.getDataReal(soap2, "ChuKu_Bz"));
    }


}
