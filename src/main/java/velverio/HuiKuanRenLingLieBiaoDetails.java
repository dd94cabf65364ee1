/*
 * Shows one payment claim, or a blank one when no "lb" extra arrives. The claimant can fill or
 * change it, and the current approver can pass or reject it. onCreate binds views by id and makes
 * this activity the click listener of six of them. It then sets editable and approving from the
 * menu in "info" and the record's state; a new record is editable and never approving. The receipt
 * and project come from picker screens and are kept as ids. Saving runs isPass and a confirmation,
 * fills an assets template in readSoap, and sends it through norneRio, whose answer control shows.
 */
package velverio;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import alvevo.StreamTool;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import java.io.InputStream;
import java.util.regex.Matcher;

import nornerio.norneRio;

import utils.MyProgressDialog;

/**
 * A project's claim on a received payment (回款认领). Message 添加 starts one: pick the receipt
 * (HuiKuanRenLingDanWei) and the project, enter the claimed amount; 详情 shows extra "lb",
 * editable on the claim menu while 编辑中 or 审批不通过, passed or rejected (Details_torn) by the
 * approver it waits on. Result 1 after a change.
 */
public class HuiKuanRenLingLieBiaoDetails extends AppCompatActivity implements View.OnClickListener {
    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    TextView HKRL_HuiKuan;
    TextView HKRL_HuiKuanJinE;
    TextView HKRL_XiangMu;
    EditText HKRL_RenLingJinE;
    EditText HKRL_BeiZhu;
    TextView HKRL_State;
    Button HKRL_pass;
    Button HKRL_object;

    private ListBean person;
    private ListBean lb;
    /**
     * Enables the amount and note fields and the two pickers, and shows the confirm button.
     */
    private boolean editable;
    /**
     * Shows the pass and reject buttons; it stays false for a new record.
     */
    private boolean approving;
    /**
     * Ids of the picked receipt and project; an empty string means not chosen, and isPass then
     * blocks saving.
     */
    private String hkID = "";
    private String projectID = "";
    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huikuanrenlingxiangqing_layout);
        StatusBarUtil.setColor(this, 0xFF00A4E7, 0);
        iv_title_back = (Button) findViewById(R.id.iv_title_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_Maintitle);
        btn_add_HuaXiao = (Button) findViewById(R.id.btn_add_HuaXiao);
        HKRL_HuiKuan = (TextView) findViewById(R.id.HKRL_HuiKuan);
        HKRL_HuiKuanJinE = (TextView) findViewById(R.id.HKRL_HuiKuanJinE);
        HKRL_XiangMu = (TextView) findViewById(R.id.HKRL_XiangMu);
        HKRL_RenLingJinE = (EditText) findViewById(R.id.HKRL_RenLingJinE);
        HKRL_BeiZhu = (EditText) findViewById(R.id.HKRL_BeiZhu);
        HKRL_State = (TextView) findViewById(R.id.HKRL_State);
        HKRL_pass = (Button) findViewById(R.id.HKRL_pass);
        HKRL_object = (Button) findViewById(R.id.HKRL_object);
        for (View v : new View[]{iv_title_back, btn_add_HuaXiao, HKRL_HuiKuan, HKRL_XiangMu, HKRL_pass, HKRL_object}) {
            v.setOnClickListener(this);
        }
        tvMainTitle.setText("回款认领");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        Information info = (Information) getIntent().getSerializableExtra("info");
        lb = (ListBean) getIntent().getSerializableExtra("lb");
        // For an existing record, info must be present, because its menu id is read without a null
        // check.
        if (lb == null) {
            editable = true;
        } else {
            boolean claim = info.getMenuID().equals(getString(R.string.velverio_财务回款项目认领));
            // Editable only from the claim menu, and only in state 编辑中 or 审批不通过.
            editable = claim && (lb.getSH_State().equals("编辑中") || lb.getSH_State().equals("审批不通过"));
            // Approving needs the approval menu, state 审批中, and this user matching SP_UserCur.
            approving = info.getMenuID().equals(getString(R.string.velverio_财务回款认领审批))
                    && lb.getSH_State().equals("审批中") && person.getID().equals(lb.getSP_UserCur());
            // The ids are loaded as well, so an unchanged record passes isPass and readSoap
            // resends them.
            hkID = lb.getHKID();
            projectID = lb.getProjectID();
            HKRL_HuiKuan.setText(lb.getHKDW());
            HKRL_HuiKuanJinE.setText(lb.getHK_Money());
            HKRL_XiangMu.setText(lb.getProjectName());
            HKRL_RenLingJinE.setText(lb.getHK_RL_Money());
            HKRL_BeiZhu.setText(lb.getBeiZhu());
            HKRL_State.setText(lb.getSH_State());
        }
        btn_add_HuaXiao.setText("确定");
        btn_add_HuaXiao.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        // Only the amount and note are typed. The receipt and project change through pickers,
        // which onClick opens only while editable.
        HKRL_RenLingJinE.setEnabled(editable);
        HKRL_BeiZhu.setEnabled(editable);
        // GONE buttons cannot be clicked, so the pass and reject cases in onClick run only while
        // approving.
        HKRL_pass.setVisibility(approving ? View.VISIBLE : View.GONE);
        HKRL_object.setVisibility(approving ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.HKRL_pass:
            case R.id.HKRL_object:
                Intent torn = new Intent(this, HuiKuanRenLingLieBiaoDetails_torn.class);
                torn.putExtra("title", v.getId() == R.id.HKRL_pass ? "审批通过" : "拒绝原因");
                torn.putExtra("information", lb);
                torn.putExtra("personInformation1", person);
                // All children here use request code 0; onActivityResult tells them apart by
                // result code.
                startActivityForResult(torn, 0);
                break;
            case R.id.HKRL_HuiKuan:
                if (editable) {
                    Intent unit = new Intent(this, HuiKuanRenLingDanWei.class);
                    unit.putExtra("HKDWID", hkID);
                    startActivityForResult(unit, 0);
                }
                break;
            case R.id.HKRL_XiangMu:
                if (editable) {
                    Intent project = new Intent(this, XuanZeXiangMuActivity.class);
                    project.putExtra("personInformation1", person);
                    project.putExtra("projectid", projectID);
                    startActivityForResult(project, 0);
                }
                break;
            case R.id.btn_add_HuaXiao:
                if (isPass()) {
                    // The request starts only after confirmation. lb picks both the template and
                    // the name: tianjia with 回款认领添加 when adding, xiugai with 回款认领修改 when editing.
                    GongGongLei.SubmitTS(this, "确定提交么", new GongGongLei.viewControl() {
                        @Override
                        public void onShowDialog() {
                        }

                        @Override
                        public void getPosition(String str) {
                            // Stored before the request starts so control can cancel it.
                            progressDialog = new MyProgressDialog(HuiKuanRenLingLieBiaoDetails.this, false, "");
                            new norneRio(HuiKuanRenLingLieBiaoDetails.this, 30000L,
                                    readSoap(lb == null ? "huikuanrenlingtianjia.xml" : "huikuanrenlingxiugai.xml"), control,
                                    lb == null ? "回款认领添加" : "回款认领修改").SingleSerach();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Checks receipt, project and amount in that order. trim makes an amount of only spaces count
     * as empty. The note is optional.
     */
    private boolean isPass() {
        if (hkID.equals("")) {
            Toast.makeText(this, "请选择回款", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (projectID.equals("")) {
            Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (HKRL_RenLingJinE.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请填写认领金额", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Success is only code 2 with the exact text 操作成功. Every other code or text shows 操作失败
     * followed by the returned text, with no separate timeout message.
     */
    private norneRio.IDialogControl control = new norneRio.IDialogControl() {
        @Override
        public void returnMsg(String result, int resultCode) {
            GongGongLei.cancelPD(progressDialog);
            if (resultCode == 2 && "操作成功".equals(result)) {
                GongGongLei.CZSuccessDialog("操作成功", HuiKuanRenLingLieBiaoDetails.this, 1);
            } else {
                Toast.makeText(HuiKuanRenLingLieBiaoDetails.this, "操作失败:" + result, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /** $string1 claim, $string2 receipt, $string3 project, $string4 amount, $string5 note, $string6 claimer, $string7 day. */
    private String readSoap(String asset) {
        byte[] bytes = null;
        try {
            InputStream in = getApplicationContext().getResources().getAssets().open(asset);
            bytes = StreamTool.read(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = new String(bytes);
        // Empty when adding, because the record has no id yet.
        s = s.replaceAll("\\$string1", lb == null ? "" : lb.getID());
        s = s.replaceAll("\\$string2", hkID);
        s = s.replaceAll("\\$string3", projectID);
        // The typed amount and note go through xml; the ids and the time are inserted as they are.
        s = s.replaceAll("\\$string4", xml(HKRL_RenLingJinE.getText().toString()));
        s = s.replaceAll("\\$string5", xml(HKRL_BeiZhu.getText().toString()));
        // The claimer is the user when adding, and the record's stored claimer when editing.
        s = s.replaceAll("\\$string6", lb == null ? person.getID() : lb.getProject_HK_RLRID());
        s = s.replaceAll("\\$string7", GongGongLei.getTime2());
        Log.e("warn", s);
        return s;
    }

    /**
     * & is escaped first so the & in &lt; and &gt; is not escaped twice; a<b&c becomes
     * a&lt;b&amp;c. quoteReplacement keeps $ and \ literal for replaceAll.
     */
    private static String xml(String value) {
        return Matcher.quoteReplacement(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 means a child finished a change; this screen passes 1 up and closes.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        } else if (resultCode == 1099 && data != null) {
            ListBean receipt = (ListBean) data.getSerializableExtra("item");
            hkID = receipt.getID();
            HKRL_HuiKuan.setText(receipt.getHKDW());
            HKRL_HuiKuanJinE.setText(receipt.getHK_Money());
        } else if (resultCode == 1077 && data != null) {
            ListBean project = (ListBean) data.getSerializableExtra("item");
            projectID = project.getID();
            HKRL_XiangMu.setText(project.getProjectName());
        }
    }
}
