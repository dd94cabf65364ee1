/*
 * Adds an approval action to the contract detail screen inherited from HeTongQianDingXQ. After the
 * parent builds the screen, the contract ("lb") and the user ("personInformation1") are read from
 * the launching intent. When the contract is 审批中 and the user is its current approver, the
 * parent's top button becomes 审批. Picking pass or reject in a dialog starts HeTongShenPi_TGORBTG
 * for a result, and a result code of 1 is passed on to this screen's own caller before it closes.
 */
package ixrano;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import bean.ListBean;

/**
 * 合同审批详情: 与合同签订详情相同的合同签订审批表(HeTong_Info_Search: 合同信息、各级意见、附件)。
 * 合同的当前审批人在此通过或不通过(HeTongShenPi_TGORBTG, 带上列表的合同 lb)。
 */
public class HeTongShenPiXQ extends HeTongQianDingXQ {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The parent sets up the layout and its fields first; btn_add_HuaXiao, used below, is the
        // parent's field.
        super.onCreate(savedInstanceState);
        final ListBean contract = (ListBean) getIntent().getSerializableExtra("lb");
        final ListBean person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        // Only the contract's current approver may act on a contract under approval.
        if (contract != null && person != null && "审批中".equals(contract.getSH_State())
                && person.getID().equals(contract.getSH_CurUser())) {
            btn_add_HuaXiao.setVisibility(View.VISIBLE);
            btn_add_HuaXiao.setText("审批");
            btn_add_HuaXiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shenPi(contract, person);
                }
            });
        }
    }

    /** 通过 or 不通过: the opinion screen sends the approval step. */
    private void shenPi(final ListBean contract, final ListBean person) {
        final String[] items = {"审批通过", "审批不通过"};
        new AlertDialog.Builder(this).setTitle("审批").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(HeTongShenPiXQ.this, HeTongShenPi_TGORBTG.class);
                // Index 0 maps to 审批通过 and index 1 to 拒绝原因, so the title is the only sign of the
                // choice that is sent on.
                intent.putExtra("title", which == 0 ? "审批通过" : "拒绝原因");
                intent.putExtra("information", contract);
                intent.putExtra("personInformation1", person);
                startActivityForResult(intent, 0);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: the contract was passed or rejected; the list reloads.
        if (resultCode == 1) {
            // Result 1 is relayed so the screen that opened this one sees the change too; any
            // other result code leaves this screen open.
            setResult(1, new Intent());
            finish();
        }
    }
}
