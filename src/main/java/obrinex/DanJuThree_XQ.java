/*
 * Renders one bill read from the intent extras and sends its buttons to other screens. onCreate
 * fills the labels and hides the add button, the two other bill links and the recall button. It
 * keeps the approve and reject buttons only for a bill that can be approved. onClick then
 * dispatches by view ID. Approving and rejecting both go through shenPi, which opens the approval
 * screen for a result, and onActivityResult passes a result of 1 back up and closes this screen.
 */
package obrinex;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.wyp.oa.R;
import com.jaeger.library.StatusBarUtil;

import bean.ListBean;
import braberex.ChaKanJinDu;
import butterknife.ButterKnife;

/**
 * One bill of DanJuThree ("information": the list row, "bxid" its ID, "Message" the list's mode):
 * writer, department, date, state and print count; its linked loans (DanJuThree_CK) and approval
 * progress (ChaKanJinDu). In the 单据审批 mode the approver approves or rejects it on
 * DanJuThree_SP; a changed bill returns result 1 to the list.
 */
public class DanJuThree_XQ extends AppCompatActivity {

    Button iv_title_back;
    TextView tvMainTitle;
    Button btn_add_HuaXiao;
    TextView CKJD_tv;
    Button JKD_CXSH;
    Button JKD_SHBTG;
    Button JKD_SHtg;
    TextView CKHX_tv;
    TextView DJ_CLFBXD;
    TextView DJ_FKD_;
    TextView Print_Count;

    /**
     * The bill being shown, whose ID keys both the progress screen and the loan screen.
     */
    private ListBean information;
    /**
     * The current user, whose signature URL gates approval and who is passed on to the loan and
     * approval screens.
     */
    private ListBean person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.danjuthreexq_layout);
        StatusBarUtil.setColor(this, 0xFF00A4E7, 0);
        ButterKnife.inject(this);
        String message = getIntent().getStringExtra("Message");
        tvMainTitle.setText(message);
        btn_add_HuaXiao.setVisibility(View.GONE);
        information = (ListBean) getIntent().getSerializableExtra("information");
        person = (ListBean) getIntent().getSerializableExtra("personInformation1");
        ((TextView) findViewById(R.id.danjuthree_person)).setText(information.getTianBaoRenName());
        ((TextView) findViewById(R.id.danjuthree_department)).setText(information.getDepartName());
        ((TextView) findViewById(R.id.danjuthree_date)).setText(information.getTianBaoDate());
        ((TextView) findViewById(R.id.danjuthree_state)).setText(information.getSH_State());
        Print_Count.setText("打印次数:" + information.getPrint_Count());
        DJ_CLFBXD.setVisibility(View.GONE);
        DJ_FKD_.setVisibility(View.GONE);
        JKD_CXSH.setVisibility(View.GONE);
        // Only the approval list acts on a bill, and only while it is under approval.
        if (!("单据审批".equals(message) && "审批中".equals(information.getSH_State()))) {
            // For example, a bill opened from the approval list that is in any state other than
            // 审批中 shows neither the approve button nor the reject button.
            JKD_SHtg.setVisibility(View.GONE);
            JKD_SHBTG.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks are told apart by view ID, and the IDs ending in 1 stand for progress, loans, approve
     * and reject.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.CKJD_tv1:
                Intent jinDu = new Intent(this, ChaKanJinDu.class);
                jinDu.putExtra("djid", information.getID());
                startActivity(jinDu);
                break;
            case R.id.CKHX_tv1:
                Intent jieKuan = new Intent(this, DanJuThree_CK.class);
                jieKuan.putExtra("djid", information.getID());
                jieKuan.putExtra("personInformation1", person);
                startActivity(jieKuan);
                break;
            case R.id.JKD_SHtg1:
                // Approving needs a stored signature, so an empty SignImgUrl stops here with a
                // toast. Rejecting below has no such check.
                if (person.getSignImgUrl().equals("")) {
                    Toast.makeText(this, "暂无签名，无法审核", Toast.LENGTH_SHORT).show();
                } else {
                    shenPi("审批意见");
                }
                break;
            case R.id.JKD_SHBTG1:
                shenPi("拒绝原因");
                break;
        }
    }

    /**
     * The title tells DanJuThree_SP which text to ask for: 审批意见 when approving and 拒绝原因 when
     * rejecting.
     */
    private void shenPi(String title) {
        Intent intent = new Intent(this, DanJuThree_SP.class);
        intent.putExtra("information", information);
        intent.putExtra("personInformation1", person);
        intent.putExtra("title", title);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving DanJuThree_SP with back, keeps this screen open
        // unchanged.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }
}
