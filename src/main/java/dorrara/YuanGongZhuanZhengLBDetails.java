/*
 * Shows one application to become a regular employee and switches between add, edit and approve
 * modes based on its intent extras. init fills the fields from the lb extra; with no record it
 * fills only name, sex, department and post from person. It then decides which fields are writable
 * and whether the approval buttons show. Saving builds a request with SoapUtils and runs it
 * through norneRio, whose callback saveControl closes the dialog and reports the outcome. Approval
 * hands off to YuanGongZhuanZheng_Torn, and a result code 1 from either path goes back to the
 * caller as result 1.
 */
package dorrara;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Information;
import bean.ListBean;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

import nornerio.norneRio;

import utils.MyProgressDialog;
import utils.SoapUtils;

/**
 * 员工转正详情: 显示一条转正申请(试用期考勤、评分、转正后待遇、审批状态)。
 * 从审批菜单的待审批页进入时(state = 待审批)显示审批通过/审批不通过,
 * 打开 YuanGongZhuanZheng_Torn 审批; 审批成功(结果码 1)后把结果码 1 交回列表。
 * 从申请菜单"添加"进入时(Message = 添加)填写试用期情况, "保存"以编辑中存为草稿(员工转正申请添加);
 * 申请菜单里编辑中的申请可修改试用期和个人工作总结, "保存"提交修改(员工转正申请修改)。
 */
public class YuanGongZhuanZhengLBDetails extends AppCompatActivity {
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    RelativeLayout RYLZ_StateRL;
    TextView RYLZ_State;
    TextView YGZZ_RYName;
    TextView YGZZ_Sex;
    TextView YGZZ_ChuShengDate;
    TextView YGZZ_JoinedDate;
    TextView RYYD_XueLi;
    TextView RYYD_ZhuanYe;
    TextView YGZZ_BuMen;
    TextView YGZZ_ZhiWei;
    TextView YGZZ_ShiYongQi;
    TextView YGZZ_ChuQinTianShu;
    TextView YGZZ_ChiDaoZaoTui;
    TextView YGZZ_KuangGong;
    TextView YGZZ_BingShiJia;
    RelativeLayout YGZZ_FuZeRenRL;
    TextView YGZZ_FuZeRen;
    TextView YYZZ_ZWZJ;
    View GZXL;
    View JNZY;
    View GZZL;
    View ZXL;
    View GTXTL;
    View TDHZ;
    TextView YGZZ_ZHDF;
    ImageView YGZZ_BenRenSign;
    TextView YGZZ_ShenQingRiQi;
    TextView RYLZ_sp;
    TextView YGZZ_WeiDaKa;
    TextView YGZZ_BingShiJiaShnePi;
    TextView YGZZ_ZHXinJi;
    TextView YGZZ_ZHGWGongZi;
    TextView YGZZ_ZHYZJiangJin;
    TextView YGZZ_ZHZhuCeJinTie;
    TextView YGZZ_ZHCheBu;
    TextView YGZZ_ZHHuaBu;
    TextView YGZZ_ZHQiTaBuZhu;
    TextView YGZZ_ZHBaoXianQingKuang;
    TextView YGZZ_ZHTiJianQingKuang;
    TextView YGZZ_ZHPingDingYiJian;
    RelativeLayout YGZZ_ZHPingDingYiJianRL;
    ImageView YGZZ_ZHPingDingYiJianIV;
    TextView YGZZ_ZHRQ;
    RelativeLayout YGZZ_ZHRQRL;
    ListView BMFZR_mListView;
    ListView RL_mListView;
    TextView ShenPi_ZongJingLi;

    /**
     * The record from the lb extra. It is null when adding, in which case only person fills the
     * header.
     */
    private ListBean lb;
    private ListBean person;
    private MyProgressDialog progressDialog;
    /**
     * True only for an existing 编辑中 record opened from the rs_yuangongzhuanzhengshenqing menu, and
     * never while adding.
     */
    private boolean edit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuangongzhuanzhenglbdetails_layout);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        btn_add_HuaXiao.setText("");
        tvMainTitle.setText("员工转正" + getIntent().getStringExtra("Message"));
        if (lb != null) {
            RYLZ_State.setText(lb.getSH_State());
            YGZZ_RYName.setText(lb.getName());
            YGZZ_Sex.setText(lb.getSex());
            YGZZ_ChuShengDate.setText(lb.getBirthday());
            YGZZ_JoinedDate.setText(lb.getRuZhiDate());
            RYYD_ZhuanYe.setText(lb.getSuoxuezuanye());
            YGZZ_BuMen.setText(lb.getDepartName());
            YGZZ_ZhiWei.setText(lb.getGangWeiName());
            YGZZ_ShiYongQi.setText(lb.getSYQ());
            YGZZ_ChuQinTianShu.setText(lb.getCQTS());
            YGZZ_ChiDaoZaoTui.setText(lb.getCDZT());
            YGZZ_KuangGong.setText(lb.getKG());
            YGZZ_BingShiJia.setText(lb.getBSJ());
            YGZZ_WeiDaKa.setText(lb.getWDK());
            YGZZ_FuZeRen.setText(lb.getBMFZRName());
            YGZZ_ShenQingRiQi.setText(lb.getSQRQ());
            YGZZ_ZHXinJi.setText(lb.getXJ());
            YGZZ_ZHGWGongZi.setText(lb.getGWGZ());
            YGZZ_ZHYZJiangJin.setText(lb.getYZJJ());
            YGZZ_ZHZhuCeJinTie.setText(lb.getZCJT());
            YGZZ_ZHCheBu.setText(lb.getCB());
            YGZZ_ZHHuaBu.setText(lb.getHB());
            YGZZ_ZHQiTaBuZhu.setText(lb.getQTBZ());
            YGZZ_ZHBaoXianQingKuang.setText(lb.getBXQK());
            YGZZ_ZHTiJianQingKuang.setText(lb.getTJBX());
            YGZZ_ZHRQ.setText(lb.getZZRQ());
        } else if (person != null) {
            // The status row is hidden for a new application, which has no status yet.
            RYLZ_StateRL.setVisibility(View.GONE);
            YGZZ_RYName.setText(person.getName());
            YGZZ_Sex.setText(person.getSex());
            YGZZ_BuMen.setText(person.getDepartName());
            YGZZ_ZhiWei.setText(person.getGangWeiName());
        }
        // 只有添加时可以填写; 申请菜单里编辑中的申请可以修改试用期和个人工作总结(员工转正申请修改)
        boolean add = "添加".equals(getIntent().getStringExtra("Message"));
        Information info = (Information) getIntent().getSerializableExtra("info");
        // Short-circuit order means info is read only for an existing 编辑中 record, and in that case
        // the info extra must be present.
        edit = !add && lb != null && "编辑中".equals(lb.getSH_State())
                && getString(R.string.rs_yuangongzhuanzhengshenqing).equals(info.getMenuID());
        if (add || edit) {
            btn_add_HuaXiao.setText("保存");
        }
        // Every listed field is first locked unless adding. The next two lines then reopen the
        // probation period and the summary for edit mode, so this order must stay.
        for (TextView t : new TextView[]{YGZZ_ShiYongQi, YGZZ_ChuQinTianShu, YGZZ_ChiDaoZaoTui, YGZZ_KuangGong,
                YGZZ_BingShiJia, YGZZ_WeiDaKa, YGZZ_BingShiJiaShnePi, YYZZ_ZWZJ}) {
            t.setEnabled(add);
        }
        YGZZ_ShiYongQi.setEnabled(add || edit);
        YYZZ_ZWZJ.setEnabled(add || edit);
        // 只有待审批的记录可以审批
        int sp = "待审批".equals(getIntent().getStringExtra("state")) ? View.VISIBLE : View.GONE;
        findViewById(R.id.YGZZ_pass).setVisibility(sp);
        findViewById(R.id.YGZZ_object).setVisibility(sp);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Add mode is checked again from the intent here, not from a stored flag, and it
                // takes priority over edit.
                if ("添加".equals(getIntent().getStringExtra("Message"))) {
                    save();
                } else if (edit) {
                    progressDialog = new MyProgressDialog(this, false, "");
                    // Edit sends only the probation-period and summary texts, together with person
                    // and lb, as the modify request.
                    new norneRio(this, 30000L, SoapUtils.getYuanGongZhuanZhengXiuGai(this, person,
                            YGZZ_ShiYongQi.getText().toString(), YYZZ_ZWZJ.getText().toString(), lb),
                            saveControl, "员工转正申请修改").SingleSerach();
                }
                break;
            case R.id.YGZZ_pass:
                shenPi("审批通过");
                break;
            case R.id.YGZZ_object:
                shenPi("拒绝原因");
                break;
            default:
                break;
        }
    }

    /** 存为编辑中的转正申请 */
    private void save() {
        progressDialog = new MyProgressDialog(this, false, "");
        // After person come nine strings taken from the fields, with the sixth always passed
        // empty.
        new norneRio(this, 30000L, SoapUtils.getYuanGongZhuanZhengTianJia(this, person,
                YGZZ_ShiYongQi.getText().toString(), YGZZ_ChuQinTianShu.getText().toString(),
                YGZZ_ChiDaoZaoTui.getText().toString(), YGZZ_KuangGong.getText().toString(),
                YGZZ_BingShiJia.getText().toString(), "", YYZZ_ZWZJ.getText().toString(),
                YGZZ_WeiDaKa.getText().toString(), YGZZ_BingShiJiaShnePi.getText().toString()),
                saveControl, "员工转正申请添加").SingleSerach();
    }

    /**
     * Shared by add and edit. The dialog is closed first, whatever the outcome.
     */
    private norneRio.IDialogControl saveControl = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // Success needs both result code 2 and the exact text 操作成功. Code 0 shows a network
            // timeout message, anything else shows the returned text, and on failure the screen
            // stays open.
            if (resultCode == 2 && "操作成功".equals(result)) {
                Toast.makeText(YuanGongZhuanZhengLBDetails.this, "操作成功", Toast.LENGTH_SHORT).show();
                setResult(1, new Intent());
                finish();
            } else if (resultCode == 0) {
                Toast.makeText(YuanGongZhuanZhengLBDetails.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(YuanGongZhuanZhengLBDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void shenPi(String title) {
        Intent intent = new Intent(this, YuanGongZhuanZheng_Torn.class);
        intent.putExtra("title", title);
        intent.putExtra("information", lb);
        intent.putExtra("personInformation1", person);
        // ZZRQ is passed under the key lizhi_data.
        intent.putExtra("lizhi_data", lb.getZZRQ());
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1 matters; any other result from the approval screen leaves this screen
        // open.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }
}
