/*
 * Shows one payment form read-only and lets its current approver start an approval or a rejection.
 * The form arrives as the serialized "information" extra and the signed-in user as
 * "personInformation1", and the click paths read both. The approval dialog hands both to
 * JKDShenHeTongGuo and waits for its result. A result of 1 is passed back to the caller before
 * this screen closes.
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
import android.widget.Toast;

import com.belrivia.wyp.oa.R;
import com.jaeger.library.StatusBarUtil;

import bean.ListBean;

/**
 * Payment form (付款单) of the lists: number, department, date, amounts, content and pay type;
 * the reimbursements it pays (FKD_BXD_Connection); the current approver approves or rejects it
 * on JKDShenHeTongGuo (title1 "111"). Reached with "information" (the list row), "fkid" and
 * "personInformation1".
 */
public class FuKuanDanXQ extends AppCompatActivity implements View.OnClickListener {

    /**
     * The form being shown. Its BH, amounts, content and SH_State fill the views and decide
     * whether 审批 appears.
     */
    private ListBean information;
    /**
     * The signed-in user. Its ID is compared with SH_CurUser and forwarded to the screens opened
     * from here.
     */
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fukuandanxq_layout);
        StatusBarUtil.setColor(this, 0xff00a4e7, 0);
        information = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("付款单");
        ((TextView) findViewById(R.id.fkd_BianHao)).setText(information.getBH());
        ((TextView) findViewById(R.id.fkd_department)).setText(information.getDepartName());
        ((TextView) findViewById(R.id.fkd_sb_time)).setText(information.getFK_Date());
        ((TextView) findViewById(R.id.fkd_money)).setText(information.getFK_Money());
        ((TextView) findViewById(R.id.fkd_moneyUp)).setText(information.getFK_MoneyUp());
        ((TextView) findViewById(R.id.fkd_content)).setText(information.getFK_Content());
        ((TextView) findViewById(R.id.fkd_payType)).setText(information.getPayType());
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        findViewById(R.id.fkd_guanlian).setOnClickListener(this);
        // The title bar's add button is reused as the approval button, so it keeps the
        // btn_add_HuaXiao id that onClick switches on.
        Button shenPi = (Button) findViewById(R.id.btn_add_HuaXiao);
        shenPi.setText("审批");
        shenPi.setOnClickListener(this);
        // Only the form's current approver may act on a form under approval.
        if (!("审批中".equals(information.getSH_State()) && person.getID().equals(information.getSH_CurUser()))) {
            shenPi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.fkd_guanlian:
                Intent intent = new Intent(this, FKD_BXD_Connection.class);
                intent.putExtra("userid", person.getID());
                // The related-reimbursement screen is keyed by the "fkid" extra this screen
                // received, not by a field of the form.
                intent.putExtra("selectID", getIntent().getStringExtra("fkid"));
                intent.putExtra("personInformation1", person);
                startActivity(intent);
                break;
            case R.id.btn_add_HuaXiao:
                final String[] items = {"审批通过", "审批不通过"};
                new AlertDialog.Builder(this).setTitle("审批").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Approving (item 0) needs the user's signature image. Rejecting (item 1)
                        // does not, so a user without a signature can still reject.
                        if (which == 0 && person.getSignImgUrl().equals("")) {
                            Toast.makeText(FuKuanDanXQ.this, "暂无签名，无法审核", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(FuKuanDanXQ.this, JKDShenHeTongGuo.class);
                        intent.putExtra("information", information);
                        intent.putExtra("personInformation1", person);
                        // Both choices open the same screen; only its title and title1 tell it
                        // which action to take.
                        intent.putExtra("title", which == 0 ? "审批意见" : "拒绝原因");
                        intent.putExtra("title1", "111");
                        // Request code 0 is not checked on return, so any result of 1 closes this
                        // screen.
                        startActivityForResult(intent, 0);
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: the form was approved or rejected; the list reloads.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }
}
