/*
 * Shows a resignation handover form, used to fill it in and to let each department sign its
 * column. Three sets of parallel arrays drive the work. texts() with textValues() covers 17 typed
 * fields, and choices() with CHOICE_VALUES and choiceValues() covers 11 checkbox rows.
 * SIGN_BUTTONS, SIGN_COLUMNS and SIGN_POWERS link 13 sign buttons to a column and an optional
 * permission. onCreate copies the bean into the views through the first two sets, and readEdit()
 * reads them back in the same order to fill the edit template. sign() and save() send requests on
 * worker threads, and one handler reports the replies and closes on success.
 */
package braberex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;
import bean.QueryXmll;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrivia.wyp.oa.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;

import alvevo.StreamTool;

import utils.MyProgressDialog;

/**
 * 离职交接单详情: 查看交接单; "添加" 填写后保存, 新的交接单直接提交给各部门(申请人的列表没有编辑中一栏);
 * 待审批时各部门填写并保存自己的一栏, 在自己的一栏签字: 行政、人力(证件/关系)、财务的签字要有对应的审批权限,
 * 人力资源的证件一栏先选择返还的证件; 各栏都签过字后交接单审批完成
 */
public class RenYuanLiZhiJiaoJieLBDetails extends AppCompatActivity {
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.RYLZ_StateRL)
    RelativeLayout RYLZ_StateRL;
    @InjectView(R.id.RYLZ_State)
    TextView RYLZ_State;
    @InjectView(R.id.RYLZJJ_CompanyName)
    TextView RYLZ_CompanyName;
    @InjectView(R.id.RYLZJJ_RZBMRL)
    RelativeLayout RYLZ_RZBMRL;
    @InjectView(R.id.RYLZJJ_RZBM)
    TextView RYLZ_RZBM;
    @InjectView(R.id.RYLZJJ_NameRL)
    RelativeLayout RYLZ_NameRL;
    @InjectView(R.id.RYLZJJ_Name)
    TextView RYLZ_Name;
    @InjectView(R.id.RYLZJJ_ZhiWeiRL)
    RelativeLayout RYLZ_ZhiWeiRL;
    @InjectView(R.id.RYLZJJ_ZhiWei)
    TextView RYLZ_ZhiWei;
    @InjectView(R.id.RYLZJJ_ZhiWei_IV)
    ImageView RYLZ_ZhiWei_IV;
    @InjectView(R.id.RYLZJJ_SFZZRL)
    RelativeLayout RYLZ_SFZZRL;
    @InjectView(R.id.RYLZJJ_SFZZ)
    TextView RYLZ_SFZZ;
    @InjectView(R.id.RYLZJJ_SFZZ_IV)
    ImageView RYLZ_SFZZ_IV;
    @InjectView(R.id.RYLZJJ_Reson)
    TextView RYLZ_Reson;
    @InjectView(R.id.RYLZJJ_RSTIMERL)
    RelativeLayout RYLZ_RSTIMERL;
    @InjectView(R.id.RYLZJJ_RSTIME)
    TextView RYLZ_RSTIME;
    @InjectView(R.id.RYLZJJ_SQTIMERL)
    RelativeLayout RYLZJJ_SQTIMERL;
    @InjectView(R.id.RYLZJJ_SQTIME)
    TextView RYLZ_SQTIME;
    @InjectView(R.id.RYLZ_MSRL)
    RelativeLayout RYLZ_MSRL;
    @InjectView(R.id.RYLZ_MS)
    TextView RYLZ_MS;
    @InjectView(R.id.RYLZJJ_sp)
    LinearLayout RYLZ_sp;
    @InjectView(R.id.RYLZJJ_XM1JJQK_YQ)
    CheckBox RYLZJJ_XM1JJQK_YQ;
    @InjectView(R.id.RYLZJJ_XM1JJQK_WQ)
    CheckBox RYLZJJ_XM1JJQK_WQ;
    @InjectView(R.id.RYLZJJ_KKMoney)
    EditText RYLZJJ_KKMoney;
    @InjectView(R.id.RZLC_JBRSign)
    ImageView RZLC_JBRSign;
    @InjectView(R.id.RYLZJJ_XMKKPersonRL)
    RelativeLayout RYLZJJ_XMKKPersonRL;
    @InjectView(R.id.RYLZJJ_XMKKPerson)
    TextView RYLZJJ_XMKKPerson;
    @InjectView(R.id.RYLZJJ_XM2jj_YQ)
    CheckBox RYLZJJ_XM2jj_YQ;
    @InjectView(R.id.RYLZJJ_XM2jj_WQ)
    CheckBox RYLZJJ_XM2jj_WQ;
    @InjectView(R.id.RYLZJJ_XM2KKMoney)
    EditText RYLZJJ_XM2KKMoney;
    @InjectView(R.id.RZLC_XM2JBRSign)
    ImageView RZLC_XM2JBRSign;
    @InjectView(R.id.RYLZJJ_XM2KKPersonRL)
    RelativeLayout RYLZJJ_XM2KKPersonRL;
    @InjectView(R.id.RYLZJJ_XM2KKPerson)
    TextView RYLZJJ_XM2KKPerson;
    @InjectView(R.id.RYLZJJ_XM3jj_YQ)
    CheckBox RYLZJJ_XM3jj_YQ;
    @InjectView(R.id.RYLZJJ_XM3jj_WQ)
    CheckBox RYLZJJ_XM3jj_WQ;
    @InjectView(R.id.RYLZJJ_XM3KKMoney)
    EditText RYLZJJ_XM3KKMoney;
    @InjectView(R.id.RZLC_XM3JBRSign)
    ImageView RZLC_XM3JBRSign;
    @InjectView(R.id.RZLC_XMBMFZRSign)
    ListView RZLC_XMBMFZRSign;
    @InjectView(R.id.RYLZJJ_XM3KKPersonRL)
    RelativeLayout RYLZJJ_XM3KKPersonRL;
    @InjectView(R.id.RYLZJJ_XM3KKPerson)
    TextView RYLZJJ_XM3KKPerson;
    @InjectView(R.id.RYLZJJ_XZBReson)
    EditText RYLZJJ_XZBReson;
    @InjectView(R.id.RZLC_XZBJBRSign)
    ImageView RZLC_XZBJBRSign;
    @InjectView(R.id.RZLC_XZBBMFZRSign)
    ListView RZLC_XZBBMFZRSign;
    @InjectView(R.id.RYLZJJ_RLZYBZJ_BYE)
    CheckBox RYLZJJ_RLZYBZJ_BYE;
    @InjectView(R.id.RYLZJJ_RLZYBZJ_XWZ)
    CheckBox RYLZJJ_RLZYBZJ_XWZ;
    @InjectView(R.id.RYLZJJ_RLZYBZJ_ZCZ)
    CheckBox RYLZJJ_RLZYBZJ_ZCZ;
    @InjectView(R.id.RYLZJJ_RLZYBZJ_ZCZYZ)
    CheckBox RYLZJJ_RLZYBZJ_ZCZYZ;
    @InjectView(R.id.RYLZJJ_RYMCTXL)
    EditText RYLZJJ_RYMCTXL;
    @InjectView(R.id.RYLZJJ_RYMCTXLRL)
    RelativeLayout RYLZJJ_RYMCTXLRL;
    @InjectView(R.id.RYLZJJ_RYMCTXL_IV)
    ImageView RYLZJJ_RYMCTXL_IV;
    @InjectView(R.id.RYLZJJ_DKJNW)
    EditText RYLZJJ_DKJNW;
    @InjectView(R.id.RYLZJJ_DKJNWRL)
    RelativeLayout RYLZJJ_DKJNWRL;
    @InjectView(R.id.RYLZJJ_DKJNW_IV)
    ImageView RYLZJJ_DKJNW_IV;
    @InjectView(R.id.RZLC_RLZY1Sign)
    ImageView RZLC_RLZY1Sign;
    @InjectView(R.id.RYLZJJ_BXZC_yes)
    CheckBox RYLZJJ_BXZC_yes;
    @InjectView(R.id.RYLZJJ_BXZC_no)
    CheckBox RYLZJJ_BXZC_no;
    @InjectView(R.id.RYLZJJ_BXZCTime)
    TextView RYLZJJ_BXZCTime;
    @InjectView(R.id.RYLZJJ_BXZCRL)
    RelativeLayout RYLZJJ_BXZCRL;
    @InjectView(R.id.RYLZJJ_BXZCTimeRL)
    RelativeLayout RYLZJJ_BXZCTimeRL;
    @InjectView(R.id.RYLZJJ_BXZCTime_IV)
    ImageView RYLZJJ_BXZCTime_IV;
    @InjectView(R.id.RYLZJJ_JCLDGX)
    EditText RYLZJJ_JCLDGX;
    @InjectView(R.id.RYLZJJ_LDGXRL)
    RelativeLayout RYLZJJ_LDGXRL;
    @InjectView(R.id.RYLZJJ_LDGX_IV)
    ImageView RYLZJJ_LDGX_IV;
    @InjectView(R.id.RYLZJJ_MonthStart)
    EditText RYLZJJ_MonthStart;
    @InjectView(R.id.RYLZJJ_MonthRL)
    RelativeLayout RYLZJJ_MonthRL;
    @InjectView(R.id.RYLZJJ_BXZCEnd)
    EditText RYLZJJ_BXZCEnd;
    @InjectView(R.id.RYLZJJ_MonthEndRL)
    RelativeLayout RYLZJJ_MonthEndRL;
    @InjectView(R.id.RYLZJJ_BXZCDays)
    EditText RYLZJJ_BXZCDays;
    @InjectView(R.id.RYLZJJ_GZHS)
    EditText RYLZJJ_GZHS;
    @InjectView(R.id.RZLC_rlzy2Sign)
    ImageView RZLC_rlzy2Sign;
    @InjectView(R.id.RZLC_rlzybmfzrSign)
    ListView RZLC_rlzybmfzrSign;
    @InjectView(R.id.RYLZJJ_CWJKQK_yes)
    CheckBox RYLZJJ_CWJKQK_yes;
    @InjectView(R.id.RYLZJJ_CWJKQK_no)
    CheckBox RYLZJJ_CWJKQK_no;
    @InjectView(R.id.RYLZJJ_CWWQOther)
    EditText RYLZJJ_CWWQOther;
    @InjectView(R.id.RYLZJJ_CWWQOther1)
    EditText RYLZJJ_CWWQOther1;
    @InjectView(R.id.RYLZJJ_CWWQOtherRL)
    RelativeLayout RYLZJJ_CWWQOtherRL;
    @InjectView(R.id.RYLZJJ_CWWQ_yes)
    CheckBox RYLZJJ_CWWQ_yes;
    @InjectView(R.id.RYLZJJ_CWWQ_no)
    CheckBox RYLZJJ_CWWQ_no;
    @InjectView(R.id.RYLZJJ_CWWQDetailsRL)
    RelativeLayout RYLZJJ_CWWQDetailsRL;
    @InjectView(R.id.RYLZJJ_CWWQDetails)
    EditText RYLZJJ_CWWQDetails;
    @InjectView(R.id.RYLZJJ_FXSH_XJ)
    CheckBox RYLZJJ_FXSH_XJ;
    @InjectView(R.id.RYLZJJ_FXSH_ZZ)
    CheckBox RYLZJJ_FXSH_ZZ;
    @InjectView(R.id.RZLC_CWJBRSign)
    ImageView RZLC_CWJBRSign;
    @InjectView(R.id.RZLC_CWSign)
    ListView RZLC_CWSign;
    @InjectView(R.id.Other_Reson)
    EditText Other_Reson;
    @InjectView(R.id.RZLC_OtherJBRSign)
    ListView RZLC_OtherJBRSign;
    @InjectView(R.id.RZLC_OtherSign)
    ListView RZLC_OtherSign;
    @InjectView(R.id.BR_SureQM)
    ImageView BR_SureQM;
    @InjectView(R.id.BR_SureTime)
    TextView BR_SureTime;
    @InjectView(R.id.BR_SureTel)
    EditText BR_SureTel;
    @InjectView(R.id.RZLC_bmjlSign)
    ImageView RZLC_bmjlSign;
    @InjectView(R.id.RYLZJJ_BMJLData)
    TextView RYLZJJ_BMJLData;
    @InjectView(R.id.RZLC_dszSign)
    ImageView RZLC_dszSign;
    @InjectView(R.id.RZLC_dszSignData)
    TextView RZLC_dszSignData;
    /**
     * The logged-in user; its ID is the signer in the review template and the applicant and filler
     * in the add template.
     */
    private ListBean person;
    private Information info;
    private ListBean lb;
    /**
     * Only "待审批" enables the sign panel and lets the department columns be edited and signed.
     */
    private String state;
    /**
     * ID of the certificates last chosen in the return picker, passed back to the picker when it
     * is opened again.
     */
    private String zhengJian = "";
    private MyProgressDialog progressDialog;

    /** 各部门的签字按钮, 签字的栏目(LC_ID)和签字要有的审批权限 */
    private static final int[] SIGN_BUTTONS = {R.id.BM_wenjianBtn, R.id.BM_zaibanBtn, R.id.BM_daibanBtn, R.id.BM_fuzherenBtn,
            R.id.XZ_SignBtn, R.id.XZ_FZRSignBtn, R.id.RL_zhengjianBtn, R.id.RL_guanxiBtn, R.id.RL_fuzherenBtn,
            R.id.CW_jingbanrenBtn, R.id.CW_fuzherenBtn, R.id.op_bumenBtn, R.id.op_yuanzhangBtn};
    /**
     * Matched to SIGN_BUTTONS by index; the column is sent as $string1 of the review template when
     * that button signs.
     */
    private static final String[] SIGN_COLUMNS = {"BM_WenJian_JingBanRen", "BM_ZaiBan_JingBanRen", "BM_DaiBan_JingBanRen",
            "BM_FuZheRen", "XZ_JingBanRen", "XZ_FuZheRen", "RL_ZhengJian_JingBanRen", "RL_GuanXi_JingBanRen", "RL_FuZheRen",
            "CW_JingBanRen", "CW_FuZheRen", "JingLi_ID", "YuanZhang_ID"};
    /**
     * A permission key for the same index, or null when anyone in the approval step may sign. For
     * example, XZ_SignBtn at index 4 needs "XZ_SP".
     */
    private static final String[] SIGN_POWERS = {null, null, null, null, "XZ_SP", "XZ_SP", "RLZJ_SP", "RLGX_SP", null,
            "CW_SP", "CW_SP", null, null};

    /** 交接单各栏的填写框, 与模板 $string2.. 的顺序相同 */
    private TextView[] texts() {
        // Builds a new array from the injected views on every call, so it only works after
        // ButterKnife.inject. Index k is filled into $string(k+2) by readEdit.
        return new TextView[]{RYLZ_SQTIME, BR_SureTel, RYLZJJ_KKMoney, RYLZJJ_XM2KKMoney, RYLZJJ_XM3KKMoney, RYLZJJ_XZBReson,
                RYLZJJ_RYMCTXL, RYLZJJ_DKJNW, RYLZJJ_BXZCTime, RYLZJJ_JCLDGX, RYLZJJ_MonthStart, RYLZJJ_BXZCEnd,
                RYLZJJ_BXZCDays, RYLZJJ_GZHS, RYLZJJ_CWWQOther, RYLZJJ_CWWQOther1, RYLZJJ_CWWQDetails};
    }

    /**
     * Bean values in the same order as texts(), so onCreate can copy them by index.
     */
    private String[] textValues() {
        return new String[]{lb.getUser_Date(), lb.getUser_Tel(), lb.getBM_WenJian_KouKuan(), lb.getBM_ZaiBan_KouKuan(),
                lb.getBM_DaiBan_KouKuan(), lb.getXZ_BanGongYongPin(), lb.getRL_ZhengJian_RenYuanMingCe(),
                lb.getRL_ZhengJian_DaKaJi(), lb.getRL_GuanXi_BaoXian_Date(), lb.getRL_GuanXi_ZhengMing(),
                lb.getRL_GuanXi_ChuQin_DateS(), lb.getRL_GuanXi_ChuQin_DateE(), lb.getRL_GuanXi_ChuQin_Days(),
                lb.getRL_GuanXi_ChuQin_GongZi(), lb.getCW_JieKuan_Money(), lb.getCW_JieKuan_QiTa(), lb.getCW_WeiQing_ShiXiang()};
    }

    /** 交接单各栏的选择: 选中的框和它的值, 没有 "否" 框的一栏不选即 "否"; 接在填写框之后 */
    private CheckBox[][] choices() {
        // Pairs of (first-value box, second-value box). A null second box marks a single-box row
        // whose unchecked state means "否". Choice j is filled into $string(19+j).
        return new CheckBox[][]{{RYLZJJ_XM1JJQK_YQ, RYLZJJ_XM1JJQK_WQ}, {RYLZJJ_XM2jj_YQ, RYLZJJ_XM2jj_WQ},
                {RYLZJJ_XM3jj_YQ, RYLZJJ_XM3jj_WQ}, {RYLZJJ_RLZYBZJ_BYE, null}, {RYLZJJ_RLZYBZJ_XWZ, null},
                {RYLZJJ_RLZYBZJ_ZCZ, null}, {RYLZJJ_RLZYBZJ_ZCZYZ, null}, {RYLZJJ_BXZC_yes, RYLZJJ_BXZC_no},
                {RYLZJJ_CWJKQK_yes, RYLZJJ_CWJKQK_no}, {RYLZJJ_CWWQ_yes, RYLZJJ_CWWQ_no}, {RYLZJJ_FXSH_XJ, RYLZJJ_FXSH_ZZ}};
    }

    /**
     * Values for each choices() row by index; slot 0 matches the first box and slot 1 the second.
     */
    private static final String[][] CHOICE_VALUES = {{"已清", "未清"}, {"已清", "未清"}, {"已清", "未清"}, {"是", "否"},
            {"是", "否"}, {"是", "否"}, {"是", "否"}, {"是", "否"}, {"是", "否"}, {"是", "否"}, {"现金", "转账"}};

    /**
     * Stored choice values, in the same order as choices() and CHOICE_VALUES.
     */
    private String[] choiceValues() {
        return new String[]{lb.getBM_WenJian(), lb.getBM_ZaiBan(), lb.getBM_DaiBan(), lb.getRL_ZhengJian_BiYeZheng(),
                lb.getRL_ZhengJian_XueWeiZheng(), lb.getRL_ZhengJian_ZhiChengZheng(), lb.getRL_ZhengJian_ZhuCeZheng(),
                lb.getRL_GuanXi_BaoXian(), lb.getCW_JieKuan(), lb.getCW_WeiQing(), lb.getCW_FaXinShenHe()};
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyuanlizhijiaojielbdetails_layout);
        ButterKnife.inject(this);
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        info = (Information) getIntent().getSerializableExtra("info");
        state = getIntent().getStringExtra("state");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        tvMainTitle.setText(info.getMenuName());
        // A new form starts with the user's name, today's date and phone and an empty ID; save()
        // gives it an ID.
        if (lb == null) {
            lb = new ListBean();
            lb.setID("");
            lb.setSH_State("编辑中");
            lb.setUser_Name(person.getName());
            lb.setUser_Date(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            lb.setUser_Tel(person.getTel());
        }
        RYLZ_Name.setText(lb.getUser_Name());
        RYLZ_State.setText(lb.getSH_State());
        String[] values = textValues();
        for (int i = 0; i < values.length; i++) {
            // Calls texts() on every pass, which is harmless because each call rebuilds the same
            // array of views.
            texts()[i].setText(values[i]);
        }
        values = choiceValues();
        for (int i = 0; i < values.length; i++) {
            // Each box is checked only when the stored value equals its own value. A CW_JieKuan
            // value of "否" checks only the no box, while a "否" on a single-box certificate row
            // leaves that box unchecked.
            choices()[i][0].setChecked(CHOICE_VALUES[i][0].equals(values[i]));
            if (choices()[i][1] != null) {
                choices()[i][1].setChecked(CHOICE_VALUES[i][1].equals(values[i]));
            }
        }
        // 新的交接单和待各部门签字的交接单可以填写保存
        boolean edit = lb.getID().equals("") || "待审批".equals(state);
        btn_add_HuaXiao.setText("保存");
        btn_add_HuaXiao.setVisibility(edit ? View.VISIBLE : View.GONE);
        for (TextView t : texts()) {
            t.setEnabled(edit);
        }
        for (CheckBox[] c : choices()) {
            for (CheckBox box : c) {
                if (box != null) {
                    box.setEnabled(edit);
                }
            }
        }
        // The sign panel shows only while the form waits for approval.
        RYLZ_sp.setVisibility("待审批".equals(state) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao, R.id.RYLZJJ_XMKKPersonRL, R.id.RYLZJJ_XM2KKPersonRL, R.id.RYLZJJ_XM3KKPersonRL, R.id.RYLZJJ_BXZCTimeRL, R.id.BM_wenjianBtn, R.id.BM_zaibanBtn, R.id.BM_daibanBtn, R.id.BM_fuzherenBtn, R.id.XZ_SignBtn, R.id.XZ_FZRSignBtn, R.id.RL_zhengjianBtn, R.id.RL_guanxiBtn, R.id.RL_fuzherenBtn, R.id.CW_jingbanrenBtn, R.id.CW_fuzherenBtn, R.id.op_userBtn, R.id.op_bumenBtn, R.id.op_yuanzhangBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                save();
                break;
            case R.id.RYLZJJ_BXZCTimeRL:
                // 保险停缴日期
                if (btn_add_HuaXiao.getVisibility() == View.VISIBLE) {
                    Calendar c = Calendar.getInstance();
                    new android.app.DatePickerDialog(this, new android.app.DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(android.widget.DatePicker v, int year, int month, int day) {
                            // DatePicker months start at zero, hence the +1 in the written date.
                            RYLZJJ_BXZCTime.setText(String.format("%d-%02d-%02d", year, month + 1, day));
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                }
                break;
            case R.id.RL_zhengjianBtn:
                // 人力资源经办人先选择返还的证件, 选好后再签字
                if (isShenPi() && mayPower(view.getId())) {
                    Intent intent = new Intent(this, RenYuanLiZhiJiaoJieZhengJianFanHuan.class);
                    intent.putExtra("person", person);
                    intent.putExtra("id", zhengJian);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.BM_wenjianBtn:
            case R.id.BM_zaibanBtn:
            case R.id.BM_daibanBtn:
            case R.id.BM_fuzherenBtn:
            case R.id.XZ_SignBtn:
            case R.id.XZ_FZRSignBtn:
            case R.id.RL_guanxiBtn:
            case R.id.RL_fuzherenBtn:
            case R.id.CW_jingbanrenBtn:
            case R.id.CW_fuzherenBtn:
            case R.id.op_bumenBtn:
            case R.id.op_yuanzhangBtn:
                // Every other sign button signs straight away with empty content, once the state
                // and permission checks pass.
                if (isShenPi() && mayPower(view.getId())) {
                    sign(view.getId(), "");
                }
                break;
            default:
                break;
        }
    }

    /** 行政、人力、财务的签字要有对应的审批权限 */
    private boolean mayPower(int button) {
        // Scans all 13 entries, but only the entry for the tapped button with a non-null
        // permission can refuse. Buttons with no permission key always pass.
        for (int i = 0; i < SIGN_BUTTONS.length; i++) {
            // The permission is an Information extra of the starting intent, stored under the key
            // itself.
            Information power = SIGN_POWERS[i] == null ? null : (Information) getIntent().getSerializableExtra(SIGN_POWERS[i]);
            // Refuses when the extra is missing or its getBtnView() is not "1". For example,
            // tapping CW_fuzherenBtn without a "CW_SP" extra shows the toast and returns false.
            if (SIGN_BUTTONS[i] == button && SIGN_POWERS[i] != null && (power == null || !"1".equals(power.getBtnView()))) {
                Toast.makeText(this, "没有该栏的签字权限", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private boolean isShenPi() {
        // Any state other than 待审批, including a new form, refuses signing with a toast.
        if (!"待审批".equals(state)) {
            Toast.makeText(this, "当前无需审批", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 from the certificate picker carries the chosen IDs and their names.
        if (resultCode == 100 && data != null) {
            // Keeps the chosen IDs so a second visit to the picker starts from them.
            zhengJian = data.getStringExtra("id");
            // The names become the sign's content, written into $string5 of the review template.
            sign(R.id.RL_zhengjianBtn, data.getStringExtra("name"));
        }
    }

    /** 当前审批人在按钮所在的一栏签字: 离职交接审核, 审批通过 */
    private void sign(int button, final String content) {
        // Stays empty if the button is not in SIGN_BUTTONS; the request is then sent with an empty
        // column.
        String column = "";
        for (int i = 0; i < SIGN_BUTTONS.length; i++) {
            if (SIGN_BUTTONS[i] == button) {
                column = SIGN_COLUMNS[i];
            }
        }
        progressDialog = new MyProgressDialog(this, false, "");
        // Every sign from this screen is sent as 审批通过 on the column found above.
        final String soap = readSoap(column, "审批通过", content);
        new Thread() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.obj = QueryXmll.queryAddressByPhone(soap, RenYuanLiZhiJiaoJieLBDetails.this, "离职交接审核");
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created on the main thread; the replies from both sign() and save() end up here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongLei.cancelPD(progressDialog);
            String result = (String) msg.obj;
            Toast.makeText(RenYuanLiZhiJiaoJieLBDetails.this, result, Toast.LENGTH_SHORT).show();
            // Only "操作成功" closes the form and returns result 1 so the list reloads; any other
            // reply is shown and the form stays open.
            if ("操作成功".equals(result)) {
                setResult(1, new Intent());
                finish();
            }
        }
    };

    /**
     * 保存: 离职交接编辑; "添加" 的交接单先由本机给出ID, 保存后用它提交审批(与列表提交同一步骤)
     */
    private void save() {
        progressDialog = new MyProgressDialog(this, false, "");
        // The add template is chosen only when the caller passed "添加"; an empty ID without it
        // still uses the edit template.
        final boolean add = "添加".equals(getIntent().getStringExtra("Message"));
        if (lb.getID().equals("")) {
            // The ID is made here because both templates below read lb.getID(), and the submit
            // step must name the same form that the edit step creates.
            lb.setID(UUID.randomUUID().toString());
        }
        final String edit = readEdit(add);
        // The submit request is built now with the new ID, even though it is only sent for an
        // added form.
        final String submit = readSoap("", "提交审批", "提交审批");
        new Thread() {
            @Override
            public void run() {
                String result = QueryXmll.queryAddressByPhone(edit, RenYuanLiZhiJiaoJieLBDetails.this, "离职交接编辑");
                // The submit runs only after an add succeeds, and its reply replaces the first
                // one. A failed add, or any edit, reports the edit reply alone.
                if (add && "操作成功".equals(result)) {
                    result = QueryXmll.queryAddressByPhone(submit, RenYuanLiZhiJiaoJieLBDetails.this, "离职交接审核");
                }
                Message msg = Message.obtain();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 编辑模板 lizhijiaojiebianji.xml(添加: lizhijiaojietianjia.xml): $string1 ID, $string2.. 各栏填写框, 接着各栏选择;
     * 添加另有 $string30 申请人, $string31 部门, $string32 填写人. 从大号到小号替换, 以免 $string1 吃掉 $string10
     */
    private String readEdit(boolean add) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets()
                    .open(add ? "lizhijiaojietianjia.xml" : "lizhijiaojiebianji.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Holds 32 values: the ID, 17 typed fields ($string2..$string18), 11 choices
        // ($string19..$string29) and three user values ($string30..$string32).
        java.util.List<String> v = new java.util.ArrayList<>();
        v.add(lb.getID());
        for (TextView t : texts()) {
            v.add(t.getText().toString());
        }
        for (int i = 0; i < choices().length; i++) {
            CheckBox[] c = choices()[i];
            // The first value wins when its box is checked. Otherwise the second value is used
            // when the row has no second box or that box is checked, else an empty string. So an
            // unchecked single certificate box gives "否", and a pair with neither box checked
            // gives "".
            v.add(c[0].isChecked() ? CHOICE_VALUES[i][0] : c[1] == null || c[1].isChecked() ? CHOICE_VALUES[i][1] : "");
        }
        // The user's ID is added twice, as $string30 and as $string32.
        v.add(person.getID());
        v.add(person.getDepartID());
        v.add(person.getID());
        String reSoap = new String(bytes);
        // Counting down from 32 replaces $string32 through $string10 before the shorter $string1
        // pattern can match their first characters.
        for (int i = v.size(); i >= 1; i--) {
            // Every value is HTML-encoded for the XML and quoted so replaceAll keeps $ and \
            // literal.
            reSoap = reSoap.replaceAll("\\$string" + i, Matcher.quoteReplacement(TextUtils.htmlEncode(v.get(i - 1))));
        }
        return reSoap;
    }

    /** 与列表提交同一模板 lizhijiaojieshenhe.xml: $string1 签字的栏目, $string2 和 $string7 为单据ID, $string3 审批人 */
    private String readSoap(String column, String state, String content) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open("lizhijiaojieshenhe.xml");
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reSoap = new String(bytes);
        // Each placeholder is replaced once, in order from $string1 to $string7.
        reSoap = reSoap.replaceAll("\\$string1", column);
        reSoap = reSoap.replaceAll("\\$string2", lb.getID());
        reSoap = reSoap.replaceAll("\\$string3", person.getID());
        reSoap = reSoap.replaceAll("\\$string4", state);
        // Only the content is encoded and quoted; a null content becomes empty.
        reSoap = reSoap.replaceAll("\\$string5", Matcher.quoteReplacement(TextUtils.htmlEncode(content == null ? "" : content)));
        // $string6 is always sent empty from this screen.
        reSoap = reSoap.replaceAll("\\$string6", "");
        reSoap = reSoap.replaceAll("\\$string7", lb.getID());
        return reSoap;
    }
}
