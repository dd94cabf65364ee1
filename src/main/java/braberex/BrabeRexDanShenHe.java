/*
 * Shows one reimbursement form from Intent extras and offers an approval menu to the form's
 * current approver. onCreate fills the same fields from one of two sources: a list row under
 * "information" with its ID in a separate "bxid" extra, or a linked form under "info" whose ID is
 * its own BXD_ID. Only the first source can show the button, and only shenPi starts the approval
 * screen. Tapping the amount opens the form's expenses by that ID, and result 1 from the approval
 * screen is passed back before this screen closes.
 */
package braberex;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.jaeger.library.StatusBarUtil;

import bean.ListBean;
import butterknife.ButterKnife;

/**
 * Reimbursement form (报销单) of the lists: number, department, date, amounts, content and pay
 * type. The amount opens the form's expenses; the current approver approves or rejects it on
 * JKDShenHeTongGuo (title1 "000"). Reached with "information" (a list row) and "bxid", or with
 * "info" (a reimbursement linked to a payment form).
 */
public class BrabeRexDanShenHe extends AppCompatActivity {

    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    TextView department;
    TextView sb_time;
    TextView BX_BianHao;
    TextView first_TwoH;
    TextView first_ThreeH;
    TextView first_FourH;
    TextView first_FiveH;
    TextView bxje_;

    /**
     * Null when the screen is reached with "info"; the button that calls shenPi is only wired in
     * the non-null branch, so the approval screen always receives a form.
     */
    private ListBean information;
    private ListBean person;
    /**
     * Form ID for the expenses screen, set in both branches of onCreate.
     */
    private String bxid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brabexdanshenhe_layout);
        StatusBarUtil.setColor(this, 0xff00a4e7, 0);
        ButterKnife.inject(this);
        tvMainTitle.setText("报销单");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        information = (ListBean) getIntent().getSerializableExtra("information");
        // Hidden first, so a linked form, or any user other than the approver, shows no action.
        btn_add_HuaXiao.setVisibility(View.GONE);
        if (information != null) {
            bxid = getIntent().getStringExtra("bxid");
            BX_BianHao.setText(information.getBH());
            department.setText(information.getDepartName());
            sb_time.setText(information.getBX_Date());
            bxje_.setText(information.getBX_Money());
            first_TwoH.setText(information.getBX_MoneyUp());
            first_ThreeH.setText(information.getBX_UserName());
            first_FourH.setText(information.getBX_Content());
            first_FiveH.setText(information.getPayType());
            // Only the form's current approver may act on a form under approval.
            if (person != null && "审批中".equals(information.getSH_State())
                    && person.getID().equals(information.getSH_CurUser())) {
                // A null SH_CurUser simply fails the equals test above, which leaves the button
                // hidden.
                btn_add_HuaXiao.setVisibility(View.VISIBLE);
                btn_add_HuaXiao.setText("审批");
                btn_add_HuaXiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shenPi();
                    }
                });
            }
        } else {
            // A reimbursement linked to a payment form (DanJu_BrabeRexDan_Search_GuanLian row).
            ListBean info = (ListBean) getIntent().getSerializableExtra("info");
            // Here the ID comes from the row itself rather than from a separate extra.
            bxid = info.getBXD_ID();
            BX_BianHao.setText(info.getBH());
            department.setText(info.getDepartID());
            sb_time.setText(info.getBXD_Date());
            bxje_.setText(info.getBXD_Money());
            first_TwoH.setText(info.getBXD_MoneyUp());
            first_ThreeH.setText(info.getBXD_User());
            first_FourH.setText(info.getBXD_Content());
            first_FiveH.setText(info.getPayType());
        }
    }

    /** 通过 or 不通过: the reason screen sends the approval step. */
    private void shenPi() {
        // Index 0 approves and 1 rejects; the click handler relies on this order for both the
        // signature check and the title.
        final String[] items = {"审批通过", "审批不通过"};
        new AlertDialog.Builder(this).setTitle("审批").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only approval needs a signature: an empty SignImgUrl stops it with a toast,
                // while rejection goes ahead.
                if (which == 0 && person.getSignImgUrl().equals("")) {
                    android.widget.Toast.makeText(BrabeRexDanShenHe.this, "暂无签名，无法审核", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(BrabeRexDanShenHe.this, JKDShenHeTongGuo.class);
                intent.putExtra("information", information);
                intent.putExtra("personInformation1", person);
                intent.putExtra("title", which == 0 ? "审批意见" : "拒绝原因");
                intent.putExtra("title1", "000");
                // Request code 0; onActivityResult looks only at the result code.
                startActivityForResult(intent, 0);
            }
        }).show();
    }

    /**
     * Ids other than the back button and the amount do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.bxje_:
                // The expenses the form reimburses.
                Intent intent = new Intent(this, ChaKanHuaXiao.class);
                intent.putExtra("djid", bxid);
                intent.putExtra("personInformation1", person);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: the form was approved or rejected; the list reloads.
        if (resultCode == 1) {
            // Any other result leaves this screen open.
            setResult(1, new Intent());
            finish();
        }
    }
}
