/*
 * Fills its header from the bill passed in, then fetches the bill's detail rows over SOAP and
 * shows them in a list. onCreate binds the views, init reads the extras, and initdata paints the
 * status and signature area before getDetails starts the query. The reply comes back through
 * dialogControl_, which parses the XML with readStringXml into list and attaches or refreshes the
 * adapter. Approve and reject go through onClick to JKD_CZ, whose confirmation sends the chosen
 * state, with its reply handled by dialogControl. The builder field ties these steps together by
 * blocking a second confirmation while one is open.
 */
package tuwen;

import Adapter.ZangDanMingXiHuiZongShenPiDetailsAdapter;
import Adapter.zhangdanshenpisignAdapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.ksoap2.serialization.SoapObject;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import utils.ExpandListView;
import utils.MyProgressDialog;
import utils.SoapUtils;

/**
 * Shows one department's print bill summary and lists the detail rows fetched for it by a SOAP
 * query. An approver can also mark the bill approved or rejected from here. The bill (lb), the user
 * (person) and info arrive as intent extras, and most paths assume lb and person are present.
 */
public class ZangDanMingXiHuiZongShenPiDetails extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.mListView_tw)
    ExpandListView mListView;//账单详情
    private ListBean person;//登录者的信息
    private Information info;
    private ListBean lb;
    @InjectView(R.id.tuwenZD_StartTime)
    TextView tuwenZD_StartTime;
    @InjectView(R.id.tuwenZD_EndTime)
    TextView tuwenZD_EndTime;
    @InjectView(R.id.tuwenZD_StartTimeRL)
    RelativeLayout tuwenZD_StartTimeRL;
    @InjectView(R.id.tuwenZD_EndTimeRL)
    RelativeLayout tuwenZD_EndTimeRL;
    @InjectView(R.id.tuwenZD_HuiZong)
    TextView tuwenZD_HuiZong;
    @InjectView(R.id.tuwenZD_sqr)
    TextView tuwenZD_sqr;
    @InjectView(R.id.tuwenZD_sqr_)
    TextView tuwenZD_sqr_;
    @InjectView(R.id.tuwenZD_XDData_)
    TextView tuwenZD_XDData_;
    @InjectView(R.id.tuwenZD_XDData)
    TextView tuwenZD_XDData;
    @InjectView(R.id.tuwenZD_State)
    TextView tuwenZD_State;
    @InjectView(R.id.tuwenZD_HJJERL)
    RelativeLayout tuwenZD_HJJERL;//总金额是否显示
    @InjectView(R.id.tuwenZD_sp)
    LinearLayout tuwenZD_sp;//审批按钮
    @InjectView(R.id.tuwenZD_sign)
    ImageView tuwenZD_sign;
    @InjectView(R.id.tuwenZD_signListView)
    ExpandListView tuwenZD_signListView;
    /**
     * Replaced in getDetails and again on each confirmed approve or reject, and cancelled first
     * thing by both result callbacks, so each callback cancels whichever dialog was made last.
     */
    private MyProgressDialog progressDialog;
    private MyProgressDialog progressDialog_lc;
    private String state;


    /**
     * Created on the first reply that has rows and kept after that; later replies only call
     * updateListView, so the item click listener is set once.
     */
    ZangDanMingXiHuiZongShenPiDetailsAdapter Adapter;
    /**
     * Stays null unless initdata takes the branch that hides the single signature image and the
     * signList extra is present.
     */
    ArrayList<String> signList = null;
    /**
     * Handles the detail query started by getDetails. Code 0 shows a timeout toast, 1 shows the
     * failure text and 2 carries the XML reply; any other code only cancels the progress dialog.
     */
    norneRio.IDialogControl dialogControl_ = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(ZangDanMingXiHuiZongShenPiDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(ZangDanMingXiHuiZongShenPiDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                Log.e("warn", result);
                // An empty reply is not parsed. list keeps what it held, and if it is empty the
                // adapter step below is skipped.
                if (!result.equals("")) {
                    readStringXml(result);
                }
                if (list.size() > 0) {
                    if (Adapter == null) {
                        Adapter = new ZangDanMingXiHuiZongShenPiDetailsAdapter(ZangDanMingXiHuiZongShenPiDetails.this, list);
                        mListView.setAdapter(Adapter);
                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 opens nothing and position p opens list row p - 1;
                                // tapping position 3, for example, opens list.get(2). The offset
                                // assumes the adapter shows one extra row ahead of the list rows.
                                if (position != 0) {
                                    Intent intent = new Intent(ZangDanMingXiHuiZongShenPiDetails.this, TuWenZhiZuoDanLieBiaoDetails.class);
                                    intent.putExtra("lb", (Serializable) list.get(position - 1));
                                    intent.putExtra("personInformation1", person);
                                    intent.putExtra("info", info);
                                    intent.putExtra("Message", "详情");
                                    // Request code 0 gets no special handling, since
                                    // onActivityResult only calls super.
                                    startActivityForResult(intent, 0);
                                }
                            }
                        });
                    } else {
                        Adapter.updateListView(list);
                    }
                }
                // The signer list is filled only when the screen was opened with a from extra,
                // signList has at least one entry and the bill is 审批完成. This happens after the
                // reply, not in initdata.
                if (getIntent().getStringExtra("from") != null && signList != null && signList.size() > 0) {
                    if (lb.getSH_State().equals("审批完成")) {
                        zhangdanshenpisignAdapter mAdapter = new zhangdanshenpisignAdapter(ZangDanMingXiHuiZongShenPiDetails.this, signList);
                        tuwenZD_signListView.setAdapter(mAdapter);
                    }
                }
            }
        }
    };
    /**
     * readStringXml appends one row per parsed record, and the adapter and the item clicks read
     * from it; no shown code clears it.
     */
    private List<ListBean> list = new ArrayList<>();
    float ShuLiang = 0;

    /**
     * setContentView must come before ButterKnife.inject, which looks up the ids in the inflated
     * layout, and inject must come before init, which uses the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhangdanmingxihuizongshenqingdandetails_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        btn_add_HuaXiao.setVisibility(View.INVISIBLE);
        tvMainTitle.setText("部门图文打印账期内账单明细");
        // Each extra is copied only when present, so a missing one leaves its field null. initdata
        // checks lb, but person is used unchecked by onClick and passed to the request builders.
        if (getIntent().getSerializableExtra("personInformation1") != null) {
            person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            info = (Information) getIntent().getSerializableExtra("info");
        }
        if (getIntent().getSerializableExtra("lb") != null) {
            lb = (ListBean) getIntent().getSerializableExtra("lb");
        }
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }
        // The labels tuwenZD_sqr_ and tuwenZD_XDData_ are set to total amount and approval time,
        // and initdataNew puts the matching values into tuwenZD_sqr and tuwenZD_XDData.
        tuwenZD_sqr_.setText("总金额");
        tuwenZD_XDData_.setText("审批时间");
        tuwenZD_HJJERL.setVisibility(View.GONE);
        initdata();
    }

    /**
     * Without lb the screen keeps only its title and labels, and no request is sent.
     */
    private void initdata() {
        enable(false);
        if (lb != null) {
            initdataNew();
            // Status colour is red for 审批不通过, green for 审批完成 and black for any other state.
            if (lb.getSH_State().equals("审批不通过")) {
                tuwenZD_State.setTextColor(getResources().getColor(R.color.red));
            } else if (lb.getSH_State().equals("审批完成")) {
                tuwenZD_State.setTextColor(getResources().getColor(R.color.green));
            } else {
                tuwenZD_State.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
            }
            // The approve/reject bar is made visible only here, when the caller passed state 待审批;
            // otherwise it keeps the visibility set by the layout.
            if (state != null) {
                if (state.equals("待审批")) {
                    tuwenZD_sp.setVisibility(View.VISIBLE);
                }
            }
            Log.e("warn", lb.getSH_State() + "lb.getSH_State()" + getIntent().getStringExtra("from") + ":" + lb.getSignImgUrl());
            // Glide loads one signature image only when lb has a non-empty image URL, the bill is
            // 审批完成 and no from extra was given. In every other case the image is hidden and the
            // signer list view is shown, which dialogControl_ may later fill from signList.
            if (!lb.getSignImgUrl().equals("") && lb.getSH_State().equals("审批完成") && getIntent().getStringExtra("from") == null) {
                Log.e("warn", "进入了");
                Glide.with(this).load(lb.getSignImgUrl()).into(tuwenZD_sign);
            } else {
                tuwenZD_sign.setVisibility(View.GONE);
                tuwenZD_signListView.setVisibility(View.VISIBLE);
                if (getIntent().getSerializableExtra("signList") != null) {
                    signList = (ArrayList<String>) getIntent().getSerializableExtra("signList");
                }
            }

            // Runs after signList is read, so the reply handler can use it.
            getDetails();
        }

    }

    /**
     * Back closes the screen. Approve needs a non-empty signature image URL for the signed-in
     * user, while reject has no such check. Both open a confirmation only when builder is null,
     * that is, when no confirmation is already open.
     */
    @OnClick({R.id.iv_title_back, R.id.tuwenZD_pass, R.id.tuwenZD_object})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tuwenZD_pass:
                if (person.getSignImgUrl().equals("")) {
                    showNoticeDialog("请联系系统开发人员制作电子签名");
                } else {
                    if (builder == null) {
                        JKD_CZ("确定处理么?");
                    }
                }

                break;
            case R.id.tuwenZD_object:
                if (builder == null) {
                    JKD_CZ("确定不通过么?");
                }
                break;
        }
    }

    private void initdataNew() {
        tuwenZD_StartTime.setText(lb.getKSSJ());
        tuwenZD_EndTime.setText(lb.getJSSJ());
        tuwenZD_sqr.setText(lb.getZongEr());
        // The time shown comes from GongGongLei.getTime2(), not from any field of lb.
        tuwenZD_XDData.setText(GongGongLei.getTime2());
        tuwenZD_State.setText(lb.getSH_State());
    }

    /**
     * Only the false branch hides tuwenZD_HuiZong; passing true restores clickability but leaves
     * its visibility alone.
     */
    private void enable(boolean b) {
        tuwenZD_StartTimeRL.setClickable(b);
        tuwenZD_EndTimeRL.setClickable(b);
        if (!b) {
            tuwenZD_HuiZong.setVisibility(View.GONE);
        }

    }

    /**
     * Its local builder hides the builder field, so this notice does not take part in the
     * confirmation guard in onClick.
     */
    private void showNoticeDialog(String Mes) {
        //初始化对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        //设置成功或者失败不可以按返回键取消
        builder.setCancelable(false);
        builder.setMessage(Mes);
        //设置按钮可点击并且添加点击逻辑
        builder.setPositiveButton(
                "确定",

                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
        //创建对话框
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * The from extra picks which SoapUtils request builder is used, and both replies go to
     * dialogControl_. progressDialog is replaced before the call, so that handler cancels this
     * request's dialog.
     */
    private void getDetails() {
        progressDialog = new MyProgressDialog(this, false, "");
        if (getIntent().getStringExtra("from") == null) {
            new norneRio(ZangDanMingXiHuiZongShenPiDetails.this, 30000, SoapUtils.getTUWENPRINT_DEPARTMENT_HUIZONG_Info(this, person, lb), dialogControl_, "账单汇总子类").SingleSerach();
        } else {
            new norneRio(ZangDanMingXiHuiZongShenPiDetails.this, 30000, SoapUtils.getTUWENPRINT_DEPARTMENT_HUIZONG_Info1(this, person, lb), dialogControl_, "账单汇总子类").SingleSerach();
        }

    }

    /**
     * Walks down through Body, TUWENPRINT_DEPARTMENT_HUIZONG_InfoResponse and
     * TUWENPRINT_DEPARTMENT_HUIZONG_InfoResult, taking the first of each, and turns every
     * V_TUWENPRINTinfo child into a ListBean appended to list. If a wrapper is missing, next()
     * throws NoSuchElementException and the catch shows the parse-failure toast. Rows added before
     * an exception stay in list.
     */
    public void readStringXml(String xml) {
        try {
            SAXReader reader = new SAXReader();
            // 不解析外部实体
            reader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            Document doc = reader.read(new StringReader(xml)); // 将字符串转为XML
            Element rootElt = doc.getRootElement(); // 获取根节点
            Log.e("warn", rootElt.getName() + "根节点");
            Iterator iter = rootElt.elementIterator("Body"); // 获取根节点下的子节点
            Element recordEle = (Element) iter.next();
            Log.e("warn", recordEle.getName() + "节点名称");
            Iterator iter1 = recordEle.elementIterator("TUWENPRINT_DEPARTMENT_HUIZONG_InfoResponse");
            Element recordEle1 = (Element) iter1.next();
            Log.e("warn", recordEle1.getName() + "节点名称");
            Iterator iter2 = recordEle1.elementIterator("TUWENPRINT_DEPARTMENT_HUIZONG_InfoResult");
            Element recordEle2 = (Element) iter2.next();
            Log.e("warn", recordEle2.getName() + "节点名称recordEle2");
            Iterator iter3 = recordEle2.elementIterator("V_TUWENPRINTinfo");
            while (iter3.hasNext()) {
                Element recordEle3 = (Element) iter3.next();
                Log.e("warn", recordEle3.getName() + "节点名称recordEle3---");
                // This local lb hides the field lb, so the bill passed in is not touched here.
                ListBean lb = new ListBean();

                // elementTextTrim returns the trimmed text of the named child, or null when that
                // child is absent, so a missing field reaches the bean as null.
                lb.setID(recordEle3.elementTextTrim("ID"));
                lb.setBH(recordEle3.elementTextTrim("BH"));
                lb.setTianBaoDate(recordEle3.elementTextTrim("TianBaoDate"));
                lb.setDepartID(recordEle3.elementTextTrim("DepartID"));
                lb.setUserID(recordEle3.elementTextTrim("UserID"));
                lb.setBeiZhu(recordEle3.elementTextTrim("BeiZhu"));
                lb.setOp_user(recordEle3.elementTextTrim("op_user"));
                lb.setOp_time(recordEle3.elementTextTrim("op_time"));
                lb.setSH_State(recordEle3.elementTextTrim("SH_State"));

                lb.setSH_Time(recordEle3.elementTextTrim("SH_Time"));
                lb.setHeJi_SL(recordEle3.elementTextTrim("HeJi_SL"));
                lb.setHeJi_JinE(recordEle3.elementTextTrim("HeJi_JinE"));
                lb.setYouHui_Per(recordEle3.elementTextTrim("YouHui_Per"));
                lb.setYouHui_JinE(recordEle3.elementTextTrim("YouHui_JinE"));

                lb.setShiJi_JinE(recordEle3.elementTextTrim("ShiJi_JinE"));
                lb.setShiJi_JieE_Up(recordEle3.elementTextTrim("ShiJi_JieE_Up"));
                lb.setIsJieSuan(recordEle3.elementTextTrim("IsJieSuan"));
                lb.setUserName(recordEle3.elementTextTrim("UserName"));
                lb.setOp_username(recordEle3.elementTextTrim("op_username"));

                lb.setDepartName(recordEle3.elementTextTrim("DepartName"));
                lb.setSignImgUrl(recordEle3.elementTextTrim("SignImgUrl"));
                lb.setTel(recordEle3.elementTextTrim("tel"));
                list.add(lb);
            }
        } catch (Exception e) {
            Log.e("warn", "readStringXml: " + e);
            Toast.makeText(ZangDanMingXiHuiZongShenPiDetails.this, "数据解析失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(SoapObject soap, ListBean lb) {

        lb.setID(GongGongLei.getDataReal(soap, "ID"));
        lb.setBH(GongGongLei.getDataReal(soap, "BH"));
        lb.setTianBaoDate(GongGongLei.getDataReal(soap, "TianBaoDate"));
        lb.setDepartID(GongGongLei.getDataReal(soap, "DepartID"));
        lb.setUserID(GongGongLei.getDataReal(soap, "UserID"));
        lb.setBeiZhu(GongGongLei.getDataReal(soap, "BeiZhu"));
        lb.setOp_user(GongGongLei.getDataReal(soap, "op_user"));
        lb.setOp_time(GongGongLei.getDataReal(soap, "op_time"));
        lb.setSH_State(GongGongLei.getDataReal(soap, "SH_State"));

        lb.setSH_Time(GongGongLei.getDataReal(soap, "SH_Time"));
        lb.setHeJi_SL(GongGongLei.getDataReal(soap, "HeJi_SL"));
        lb.setHeJi_JinE(GongGongLei.getDataReal(soap, "HeJi_JinE"));
        lb.setYouHui_Per(GongGongLei.getDataReal(soap, "YouHui_Per"));
        lb.setYouHui_JinE(GongGongLei.getDataReal(soap, "YouHui_JinE"));

        lb.setShiJi_JinE(GongGongLei.getDataReal(soap, "ShiJi_JinE"));
        lb.setShiJi_JieE_Up(GongGongLei.getDataReal(soap, "ShiJi_JieE_Up"));
        lb.setIsJieSuan(GongGongLei.getDataReal(soap, "IsJieSuan"));
        lb.setUserName(GongGongLei.getDataReal(soap, "UserName"));
        lb.setOp_username(GongGongLei.getDataReal(soap, "op_username"));

        lb.setDepartName(GongGongLei.getDataReal(soap, "DepartName"));
        lb.setSignImgUrl(GongGongLei.getDataReal(soap, "SignImgUrl"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void cancelPD() {
        if (progressDialog_lc != null) {
            progressDialog_lc.dismiss();
            progressDialog_lc = null;
        }
    }

    /**
     * Holds the state chosen by the last JKD_CZ call; the confirm button reads it when pressed.
     */
    String State = "";
    /**
     * Set by JKD_CZ and cleared when its dialog is dismissed; onClick tests it so confirmations
     * don't stack.
     */
    AlertDialog.Builder builder = null;
    /**
     * Handles the approve or reject submission. Only the exact reply 操作成功 opens GongGongLei's
     * success dialog; any other text in a code 2 reply is shown as a toast.
     */
    norneRio.IDialogControl dialogControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 0) {
                Toast.makeText(ZangDanMingXiHuiZongShenPiDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(ZangDanMingXiHuiZongShenPiDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (result.equals("操作成功")) {
                    GongGongLei.CZSuccessDialog("操作成功", ZangDanMingXiHuiZongShenPiDetails.this, 1);
                } else {
                    Toast.makeText(ZangDanMingXiHuiZongShenPiDetails.this, "" + result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * The approve button passes "确定处理么?", so State is 审批完成 on that path, and the reject button
     * passes "确定不通过么?", which sends 审批不通过; any other message would send 编辑中.
     */
    private void JKD_CZ(String Message) {
        State = "";
        if (Message.equals("确定处理么?")) {
            State = "审批完成";
        } else if (Message.equals("确定不通过么?")) {
            State = "审批不通过";
        } else {
            State = "编辑中";
        }
        // The builder is stored before show, so any later approve or reject click finds it
        // non-null.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(Message);
        // A null listener still closes the dialog, which fires the dismiss listener and clears
        // builder.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // If building or starting the request throws, the new progress dialog is
                    // cancelled and the error is only logged; the confirmation closes either way.
                    progressDialog = new MyProgressDialog(ZangDanMingXiHuiZongShenPiDetails.this, false, "");
                    new norneRio(ZangDanMingXiHuiZongShenPiDetails.this, 30000, SoapUtils.getTuWenZDShenPiSure(ZangDanMingXiHuiZongShenPiDetails.this, person, lb, State), dialogControl, "账单汇总确认").SingleSerach();
                } catch (Exception e) {
                    GongGongLei.cancelPD(progressDialog);
                    Log.e("warn", e.getMessage() + "sdad");
                }
                dialog.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing builder here, on confirm, cancel or back, is what lets approve or
                // reject open a new confirmation later.
                builder = null;
            }
        });
        builder.show();
    }
}
