/*
 * Shows one fixed-asset scrap form and lets an approver pass or reject it. The form summary
 * arrives in the starting Intent. onCreate binds the views, fills the header from that summary and
 * starts two SOAP calls on RxJava io threads: one loads the form's item rows into mListView, the
 * other loads the approval trail and sorts signed, approved steps into five signature lists.
 * Approve and reject both open GuDingZiChanBaoFeiLieBiaoDetails_torn. A result of 1 closes this
 * screen with result 1, and 1001 reloads the item rows.
 */
package melleza;

import Adapter.GuDingZiChanBaoFeiLieBiaoDetailsAdapter;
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

/**
 * All network results return on the main thread, either through AndroidSchedulers.mainThread or
 * through handler_. The view fields can therefore be touched from every callback without extra
 * locking.
 */
public class GuDingZiChanBaoFeiLieBiaoDetails extends AppCompatActivity {

    /**
     * The injected view fields are assigned by the generated injector during ButterKnife.inject.
     * They are null before onCreate has called it, and again after reset.
     */
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.GDZCBF_State1RL)
    RelativeLayout RYLZ_StateRL;
    @InjectView(R.id.GDZCBF_State1)
    TextView RYLZ_State;
    @InjectView(R.id.GDZCBF_BuMen)
    TextView GDZCGH_BuMen;
    @InjectView(R.id.GDZCBF_sqr)
    TextView GDZCGH_sqr;
    @InjectView(R.id.GDZCBF_RiQi)
    TextView GDZCGH_RiQi;
    @InjectView(R.id.GDZCBF_beizhu)
    TextView GDZCGH_beizhu;
    @InjectView(R.id.mListView_BF)
    ExpandListView mListView;
    @InjectView(R.id.GDZCBF_XinXiZhongXin)
    utils.ExpandListView GDZCBF_XinXiZhongXin;
    @InjectView(R.id.GDZCBF_SQBuMen)
    utils.ExpandListView GDZCGH_SQBuMen;
    @InjectView(R.id.GDZCBF_XingZhengBu)
    utils.ExpandListView GDZCBF_XingZhengBu;
    @InjectView(R.id.GDZCBF_CaiWu)
    utils.ExpandListView GDZCBF_CaiWu;
    @InjectView(R.id.GDZCBF_DSZ)
    utils.ExpandListView GDZCBF_DSZ;
    @InjectView(R.id.GDZCBF_sp)
    LinearLayout RYLZ_sp;

    private String day1;
    private String month1;
    /**
     * getStringExtra returns null when "Message" is absent, so init can overwrite this "" default
     * with null.
     */
    private String Message1 = "";
    /**
     * Stays non-null: init overwrites it only with a non-null extra. init1 depends on this when it
     * calls state.equals.
     */
    private String state = "";
    /**
     * The current user, read from the "personInformation1" extra. onClick reads its signature
     * image URL before it allows approval, and the same object is passed on to the screens opened
     * from here.
     */
    private ListBean person;
    private Information info;
    private String departmentid = "";
    private Calendar calender;
    private String dateStr;
    /**
     * Created on the first load that returns rows, then reused through updateListView on later
     * loads.
     */
    GuDingZiChanBaoFeiLieBiaoDetailsAdapter Adapter;
    /**
     * 审核值对象
     */
    private ListBean lb;
    /**
     * Rebuilt on each successful detail load from the form-level fields of the Assets_BaoFei_info
     * result.
     */
    ListBean lb_;
    private MyProgressDialog progressDialog_;
    private MyProgressDialog progressDialog_lc;
    private ArrayList<ListBean> list_LC =new ArrayList<ListBean>(); // 审核流程

    /**
     * Holds the builder only while JKD_CZ's confirm dialog is open. Its dismiss listener sets the
     * field back to null.
     */
    AlertDialog.Builder builder = null;
    private MyProgressDialog progressDialog = null;
    /**
     * Built in a field initializer, so the no-argument Handler binds to the thread that constructs
     * the activity, which is the main thread. CZ_ posts to it from a worker thread, and this code
     * then closes progressDialog and updates the UI safely.
     */
    private Handler handler_ = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // msg.obj is the String built by CZ_. Only the exact text "操作成功" opens the success
            // dialog. Any other text, including an empty one, is shown as a toast.
            String result = (String) msg.obj;
            GongGongLei.cancelPD(progressDialog);
            if (result.equals("操作成功")) {
                CZSuccessDialog(result);
            } else {
                Toast.makeText(GuDingZiChanBaoFeiLieBiaoDetails.this, result, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Filled by getSuo from the ID property of the Get_User_DepartmentParent response.
     */
    String SuoID="";

    /**
     * The item rows shared with Adapter and with the row-click listener. getDetailsLB appends to
     * it, so a reload must clear it first, as onActivityResult does.
     */
    private List<ListBean> list = new ArrayList<ListBean>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gudingzichanbaofeidetailslayout);
        // Must come after setContentView, because the injector looks up views in the inflated
        // layout.
        ButterKnife.inject(this);
        init();
    }

    /**
     * Reads the Intent extras before init1 uses them. A missing "personInformation1", "info" or
     * "lb" extra leaves that field null.
     */
    private void init() {
        tvMainTitle.setText("示例集团固定资产报废单");
        calender = Calendar.getInstance();
        if(getIntent().getSerializableExtra("personInformation1")!=null)
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        if(getIntent().getSerializableExtra("info")!=null)
            info = (Information) getIntent().getSerializableExtra("info");
        if(getIntent().getSerializableExtra("lb")!=null)
            lb = (ListBean) getIntent().getSerializableExtra("lb");
        if(getIntent().getStringExtra("state")!=null)
            state = getIntent().getStringExtra("state");
        if(state==null)state="";
        Message1 = getIntent().getStringExtra("Message");
        init1();
    }
    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao,R.id.GDZCBF_pass,R.id.GDZCBF_object})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.GDZCBF_pass://通过
                // Approval requires a signature image. If the user's SignImgUrl is empty, only a
                // notice dialog appears and nothing is submitted. Reject below has no such check.
                if(!person.getSignImgUrl().equals("")) {
                    Intent intent = new Intent(this, GuDingZiChanBaoFeiLieBiaoDetails_torn.class);
                    intent.putExtra("title", "审批通过");
                    intent.putExtra("information", lb);
                    intent.putExtra("isLast", false);
                    intent.putExtra("personInformation1", person);
                    startActivityForResult(intent, 0);
                }else{
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                }
                break;
            case R.id.GDZCBF_object://驳回
                Intent intent = new Intent(this, GuDingZiChanBaoFeiLieBiaoDetails_torn.class);
                intent.putExtra("title", "拒绝原因");
                intent.putExtra("information", lb);
                intent.putExtra("personInformation1", person);
                intent.putExtra("isLast", false);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    private void init1() {
        // XQinit runs first because it needs only the Intent data. The two loads then run at the
        // same time on io threads and may finish in either order.
        XQinit();
        getDetailsLB();//获取详情列表
        // 获取审核流程
        getLiuCeng();

        // The approve/reject bar appears only when the form's state is "待审批" and the menu ID from
        // info equals the string resource for this approval menu. Otherwise the bar keeps its
        // layout visibility.
        if(state.equals("待审批")&&info.getMenuID().equals(getString(R.string.XZgl_固定资产报废审批))) {
            RYLZ_sp.setVisibility(View.VISIBLE);
        }
    }

    private void XQinit() {
        // Always shows the status row and hides the add button. When lb is present, it copies the
        // header text from lb and colours the status: red for "审批不通过", green for "审批完成", black for
        // any other state.
        RYLZ_StateRL.setVisibility(View.VISIBLE);
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        if (lb != null) {
            RYLZ_State.setText(lb.getSH_State());
            GDZCGH_BuMen.setText(lb.getDepartName());
            GDZCGH_sqr.setText(lb.getName());
            GDZCGH_RiQi.setText(lb.getTianBaoDate());
            GDZCGH_beizhu.setText(lb.getBeiZhu());
        }
        if (lb.getSH_State().equals("审批不通过")) {
            RYLZ_State.setTextColor(getResources().getColor(R.color.red));//红色
        } else if (lb.getSH_State().equals("审批完成")) {
            RYLZ_State.setTextColor(getResources().getColor(R.color.green));//绿色
        } else {
            RYLZ_State.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));//黑色
        }
    }

    // 提示对话框
    private void showNoticeDialog(String message) {
        // 创建弹出对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so only the 确定 button closes it.
        builder.setCancelable(false);
        // 设置对话框的内容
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

    private boolean isPass(){
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } else if (resultCode == 1001) {//item
            // The list is cleared and pushed to the adapter before the reload. getDetailsLB
            // appends, so skipping this would show every row twice.
            list.clear();
            if (Adapter != null) {
                Adapter.updateListView(list);
            }
            getDetailsLB();//获取详情列表
        }
    }


    //审批流程
    private void getLiuCeng(){
        // Loads the approval trail for this form, keyed by the form ID sent as "CG_ID". Envelope
        // version is ksoap2's SoapEnvelope.VER10, dotNet marks the service as .NET-style, and
        // the HTTP timeout is 10000 ms. Every failure is reported as a plain "error" and only
        // closes the progress dialog.
        progressDialog_lc = new MyProgressDialog(this, false, "");
        // The request runs on Schedulers.io and the Subscriber callbacks run on the main thread,
        // so onNext can set adapters on the list views directly.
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
                            // The form's ID is sent under the key CG_ID, the same key each trail
                            // row carries back.
                            rpc.addProperty("CG_ID", lb.getID());
                            Log.e("warn", lb.getID()+"envelope.getResponse()");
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
                            Log.e("warn", envelope.getResponse()+"envelope.getResponse()");
                            if (envelope.getResponse() != null) {
                                // "anyType{}" is how ksoap2 prints an empty element, so an empty
                                // response counts as a failure rather than an empty trail.
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("error"));
                                } else {
                                    // Emits bodyIn, the whole response body. onNext must therefore
                                    // first take out the Assets_CaiGou_LiuCheng_SearchResult
                                    // property.
                                    SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResponse);
                                    subscriber.onCompleted();
                                }
                            } else {
                                subscriber.onError(new Exception("error"));
                            }

                        } catch (Exception e) {
                            subscriber.onError(new Exception("error"));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {
                        cancelPD();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelPD();
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        // The dialog is closed before parsing, and onCompleted calls cancelPD
                        // again. That second call does nothing because cancelPD nulls the field.
                        cancelPD();
                        ListBean lb;
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("Assets_CaiGou_LiuCheng_SearchResult");
                        List<ListBean> LIST_bm = new ArrayList<ListBean>();
                        List<ListBean> LIST_xx = new ArrayList<ListBean>();
                        List<ListBean> LIST_xz = new ArrayList<ListBean>();
                        List<ListBean> LIST_cw = new ArrayList<ListBean>();
                        List<ListBean> LIST_leader = new ArrayList<ListBean>();
                        int propertyCount;
                        // An empty result skips parsing. All five lists stay empty and no adapter
                        // is set.
                        if (!get_info_listResult.toString().equals("anyType{}")) {
                            propertyCount = get_info_listResult.getPropertyCount();
                            for (int i = 0; i < propertyCount; i++) {

                                SoapObject soap2;

                                // Each child property is one trail step. Every field that arrives
                                // as "anyType{}" is stored as "", so the equals checks below
                                // compare against an empty string instead of that text.
                                lb = new ListBean();
                                soap2 = (SoapObject) get_info_listResult.getProperty(i);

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
                                lb.setSP_BZ(GongGongLei.getDataReal(soap2, "SP_BZ"));

                                // A step is kept only when SP_Sign is "是" and SP_State is "审批通过".
                                // SP_BZ picks its list: "部门审批" and "总经理助理" go to the department
                                // list, while "行政审批", "信息中心主管", "财务经理" and "总经理" each have their
                                // own. A step matching none is dropped.
                                if(lb.getSP_Sign().equals("是")){

                                    if ((lb.getSP_BZ().equals("部门审批")||lb.getSP_BZ().equals("总经理助理"))&&lb.getSP_State().equals("审批通过")) {
                                        LIST_bm.add(lb);
                                    }
                                    if ((lb.getSP_BZ().equals("行政审批"))&&lb.getSP_State().equals("审批通过")) {
                                        LIST_xz.add(lb);
                                    }
                                    if ((lb.getSP_BZ().equals("信息中心主管"))&&lb.getSP_State().equals("审批通过")) {
                                        LIST_xx.add(lb);
                                    }
                                    if ((lb.getSP_BZ().equals("财务经理"))&&lb.getSP_State().equals("审批通过")) {
                                        LIST_cw.add(lb);
                                    }
                                    if ((lb.getSP_BZ().equals("总经理"))&&lb.getSP_State().equals("审批通过")) {
                                        LIST_leader.add(lb);
                                    }
                                }
                            }
                        }
                        //赋值
                        if(LIST_bm.size()>0) {
                            // Each list is set only when it is non-empty, so a section with no
                            // approved signer keeps its previous adapter, which is none on the
                            // first load. The mapping is: department to GDZCGH_SQBuMen, 信息中心主管 to
                            // GDZCBF_XinXiZhongXin, 行政审批 to GDZCBF_XingZhengBu, 财务经理 to
                            // GDZCBF_CaiWu, and 总经理 to GDZCBF_DSZ.
                            QianZiAdapter mAdapter = new QianZiAdapter(GuDingZiChanBaoFeiLieBiaoDetails.this, LIST_bm);
                            GDZCGH_SQBuMen.setAdapter(mAdapter);
                        }
                        if(LIST_xx.size()>0) {
                            QianZiAdapter mAdapter = new QianZiAdapter(GuDingZiChanBaoFeiLieBiaoDetails.this, LIST_xx);
                            GDZCBF_XinXiZhongXin.setAdapter(mAdapter);
                        }
                        if(LIST_xz.size()>0) {
                            QianZiAdapter mAdapter = new QianZiAdapter(GuDingZiChanBaoFeiLieBiaoDetails.this, LIST_xz);
                            GDZCBF_XingZhengBu.setAdapter(mAdapter);
                        }
                        if(LIST_cw.size()>0) {
                            QianZiAdapter mAdapter = new QianZiAdapter(GuDingZiChanBaoFeiLieBiaoDetails.this, LIST_cw);
                            GDZCBF_CaiWu.setAdapter(mAdapter);
                        }
                        if(LIST_leader.size()>0) {
                            QianZiAdapter mAdapter = new QianZiAdapter(GuDingZiChanBaoFeiLieBiaoDetails.this, LIST_leader);
                            GDZCBF_DSZ.setAdapter(mAdapter);
                        }

                    }
                });
    }

    /**
     * Closes only the trail-load dialog. Nulling the field makes any repeated call harmless, for
     * example from onNext followed by onCompleted.
     */
    private void cancelPD() {
        if (progressDialog_lc != null) {
            progressDialog_lc.dismiss();
            progressDialog_lc = null;
        }
    }

    /**
     * Sets a ListView's height so that every row shows without scrolling. Each row is measured
     * with unspecified specs (0, 0), and one divider is added per gap. Example: 3 rows of 60 px
     * with 2 px dividers give 180 + 2 × 2 = 184 px. With zero rows the divider term is multiplied
     * by -1.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        if (listView == null) {
            return;
        } else {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }

            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目

                // A null convertView makes the adapter build a fresh row each time, so measuring
                // never reuses a recycled view.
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
    }
    //CZ
    private void JKD_CZ(final String str) {

        // Asks the user to confirm str. On 确定 the same text is passed to CZ_, which uses it to
        // choose the request. 取消 only closes the dialog.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        CZ_(str);
                        dialog.dismiss();
                    }
                });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                builder = null;
            }
        });
        builder.show();
    }

    private void CZ_(final String text) {
        // Runs the QueryXmll call on a plain thread and hands the result string to handler_. Only
        // the exact texts "确定修改么?" and "确定添加么?" choose a request. Any other text sends "", which
        // handler_ shows as a toast.
        progressDialog = new MyProgressDialog(this, false, "");
        new Thread() {
            public void run() {
                super.run();
                String phone = "";
                String resultCode = "";
                if (text.equals("确定修改么?")) {
                    resultCode = QueryXmll.queryAddressByPhone(phone,
                            GuDingZiChanBaoFeiLieBiaoDetails.this,"离职申请修改");
                } else if (text.equals("确定添加么?")) {
                    resultCode = QueryXmll.queryAddressByPhone(phone,
                            GuDingZiChanBaoFeiLieBiaoDetails.this,"离职申请添加");
                }
                // Message.obtain takes a Message from the platform's pool instead of allocating a
                // new one.
                Message msg = Message.obtain();
                msg.obj = resultCode;
                handler_.sendMessage(msg);
            };
        }.start();
    }

    public boolean isNumeric(String str) {
        // Because "[0-9]*" has a star, it also matches the empty string. So "" and "007" return
        // true, while "12a", "-3" and "1.5" return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    //操作成功显示对话框1
    private void CZSuccessDialog(String text) {
        // Not cancelable. 确定 returns result 1 to the caller and closes, the same exit that
        // onActivityResult takes for result 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(text);
        builder.setCancelable(false);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent();
                        setResult(1, intent);
                        finish();
                    }
                });
        builder.show();
    }

    private void getSuo() {
        // Looks up the department record for lb's DepartID and stores its ID in SuoID. Unlike the
        // other two loads, it emits envelope.getResponse() itself, so onNext reads ID straight
        // from it. It uses the progressDialog field, which CZ_ also uses.
        progressDialog = new MyProgressDialog(this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String endPoint = Path.get_oaPath();
                            String methodName = "Get_User_DepartmentParent";
                            String soapAction = "http://tempuri.org/Get_User_DepartmentParent";
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            rpc.addProperty("departmentid",lb.getDepartID());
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
                            if (envelope.getResponse() != null) {
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    subscriber.onError(new Exception("error"));
                                } else {
                                    SoapObject soapResponse = (SoapObject) envelope.getResponse();
                                    subscriber.onNext(soapResponse);
                                    subscriber.onCompleted();
                                }
                            } else {
                                subscriber.onError(new Exception("error"));
                            }

                        } catch (Exception e) {
                            subscriber.onError(new Exception(e.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("warn",e.getMessage());
                        GongGongLei.cancelPD( progressDialog);
                    }

                    @Override
                    public void onNext(SoapObject result) {

                        GongGongLei.cancelPD( progressDialog);
                        Log.e("warn",result.toString());
                        SuoID = result.getProperty("ID").toString();
                    }
                });
    }
    //获取报废详情列表
    private void getDetailsLB() {
        // Loads the form's item rows with Assets_BaoFei_info, keyed by lb's ID under "id". It uses
        // its own progress dialog so the trail load cannot close it.
        progressDialog_ = new MyProgressDialog(this, false, "");
        Observable
                .create(new Observable.OnSubscribe<SoapObject>() {
                    @Override
                    public void call(Subscriber<? super SoapObject> subscriber) {
                        try {
                            String nameSpace = "http://tempuri.org/";
                            String endPoint = Path.get_oaPath();
                            String methodName = "Assets_BaoFei_info";
                            String soapAction = "http://tempuri.org/Assets_BaoFei_info";
                            SoapObject rpc = new SoapObject(nameSpace, methodName);
                            rpc.addProperty("id", lb.getID());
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
                            Log.e("warn",envelope.getResponse()+"175");
                            if (envelope.getResponse() != null) {
                                if (envelope.getResponse().toString().equals("anyType{}")) {
                                    // "无数据" marks an empty or missing response. onError checks for
                                    // this exact text and shows no toast for it.
                                    subscriber.onError(new Exception("无数据"));
                                } else {
                                    SoapObject soapResponse = (SoapObject) envelope.bodyIn;
                                    subscriber.onNext(soapResponse);
                                    subscriber.onCompleted();
                                }
                            } else {
                                subscriber.onError(new Exception("无数据"));
                            }

                        } catch (Exception e) {
                            if (e.getMessage()!=null&&e.getMessage().equals("服务器维护中")) {
                                subscriber.onError(new Exception(e.getMessage()));
                            } else {
                                subscriber.onError(new Exception(e.getMessage()));
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Toasts "获取信息失败,请联系管理员" when the message is exactly "服务器维护中". Otherwise
                        // it toasts "获取信息失败:" followed by the message, and a null message is
                        // printed as "null".
                        GongGongLei.cancelPD( progressDialog_);
                        if(!"无数据".equals(e.getMessage())) {
                            if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                                Toast.makeText(GuDingZiChanBaoFeiLieBiaoDetails.this, "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(GuDingZiChanBaoFeiLieBiaoDetails.this, "获取信息失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        Log.e("warn","" + e.getMessage());
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        GongGongLei.cancelPD( progressDialog_);
                        SoapObject soap,soap_;
                        // The form-level fields go into lb_. Each child of listDetail becomes one
                        // row in list.
                        soap =(SoapObject)result.getProperty("Assets_BaoFei_infoResult");

                        lb_ = new ListBean();
                        lb_.setID(GongGongLei.getDataReal(soap, "ID"));
                        lb_.setTianBaoDate(GongGongLei.getDataReal(soap, "TianBaoDate"));
                        lb_.setTianBaoRen(GongGongLei.getDataReal(soap, "TianBaoRen"));
                        lb_.setDepartIDSuo(GongGongLei.getDataReal(soap, "DepartIDSuo"));
                        lb_.setBFD_BH(GongGongLei.getDataReal(soap, "BFD_BH"));
                        lb_.setSH_State(GongGongLei.getDataReal(soap, "SH_State"));
                        lb_.setOp_time(GongGongLei.getDataReal(soap, "op_time"));
                        lb_.setBeiZhu(GongGongLei.getDataReal(soap, "BeiZhu"));
                        soap_= (SoapObject)soap.getProperty("listDetail");

                        // Rows are appended, not replaced. A reload depends on the caller having
                        // cleared list first.
                        for (int i = 0;i<soap_.getPropertyCount();i++){
                            ListBean lb = new ListBean();
                            SoapObject soap2=(SoapObject)soap_.getProperty(i);
                            Log.e("warn",soap2.toString());
                            setData(soap2,lb);
                            list.add(lb);
                        }
                        if (list.size()>0){
                            // The click listener is attached once, together with the adapter. It
                            // reads the shared list field, so it also sees rows added by later
                            // reloads.
                            if (Adapter==null){
                                Adapter = new GuDingZiChanBaoFeiLieBiaoDetailsAdapter(GuDingZiChanBaoFeiLieBiaoDetails.this,list);
                                mListView.setAdapter(Adapter);
                                mListView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                                        // Position 0 opens nothing, and position p opens
                                        // list.get(p - 1). For example, a tap at position 2 sends
                                        // the second row with "bh" set to "2". A result of 1001
                                        // from that screen triggers a reload.
                                        if(position!=0) {
                                            Intent intent = new Intent(GuDingZiChanBaoFeiLieBiaoDetails.this, GuDingZiChanBaoFeiDetails_Item.class);
                                            intent.putExtra("item", (Serializable) list.get(position-1));
                                            intent.putExtra("bh", "" + (position));
                                            intent.putExtra("person", person);
                                            startActivityForResult(intent, 0);
                                        }
                                    }
                                });

                            }else{
                                Adapter.updateListView(list);
                            }
                        }
                    }
                });
    }

    /**
     * Copies one listDetail entry into lb. Each field goes through GongGongLei.getDataReal, keyed
     * by the service's property name. A new column needs both a setter call here and the matching
     * server name.
     */
    private void setData(SoapObject soap2, ListBean lb){
        lb.setID(GongGongLei.getDataReal(soap2, "ID"));
        lb.setBFD_ID(GongGongLei.getDataReal(soap2, "BFD_ID"));
        lb.setPresent_ID(GongGongLei.getDataReal(soap2, "Present_ID"));
        lb.setAssets_TypeID(GongGongLei.getDataReal(soap2, "Assets_TypeID"));
        lb.setAssets_Name(GongGongLei.getDataReal(soap2, "Assets_Name"));
        lb.setAssets_BH(GongGongLei.getDataReal(soap2, "Assets_BH"));
        lb.setAssets_DanWei(GongGongLei.getDataReal(soap2, "Assets_DanWei"));
        lb.setAssets_GuiGeXingHao(GongGongLei.getDataReal(soap2, "Assets_GuiGeXingHao"));

        lb.setPresent_Num(GongGongLei.getDataReal(soap2, "Present_Num"));
        lb.setPresent_Price(GongGongLei.getDataReal(soap2, "Present_Price"));

       lb.setLocation_ID(GongGongLei.getDataReal(soap2, "Location_ID"));
        lb.setYuanYin(GongGongLei.getDataReal(soap2, "YuanYin"));
        lb.setIsHavePhoto(GongGongLei.getDataReal(soap2, "IsHavePhoto"));
        lb.setAssets_TypeName(GongGongLei.getDataReal(soap2, "Assets_TypeName"));
        lb.setLocation_Name(GongGongLei.getDataReal(soap2, "Location_Name"));


    }


}
