/*
 * Runs receipt-claim cases as two users. zhangsan adds, edits and submits claims on the project
 * list, and lisi rejects one from the approval list. A claim is added by going from the list to
 * its form, out to the receipt and project pickers and back, then saving through a confirm and a
 * success alert. submit then finds the claim by its amount. Results are read from
 * PROJECT_HUIKUANRENLING rows by ID or by HK_RL_Money, so each test uses its own amount.
 */
package velverio;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receipt claims (回款认领): the project's claims (1176), the approver's (1175). */
@RunWith(RobolectricTestRunner.class)
public class HuiKuanRenLingTest {

    /**
     * Seeded claim of 200000, which the first test submits and lisi rejects.
     */
    private static final String CLAIM = "rl000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Submits the claim of the 编辑中 list's row showing the claimed amount. */
    private static void submit(HuiKuanRenLingLieBiao mine, String amount) throws Exception {
        ListView lv = rows(mine, R.id.QJD_XListView, 1);
        // A newly saved claim may not be listed yet, and rowWith stays negative until its amount
        // appears.
        waitFor(() -> rowWith(lv, amount) >= 0);
        tapInRow(lv, rowWith(lv, amount), R.id.XMXXCJ_TJSH);
        // Answers the submit prompt; the callers then wait for the stored state.
        confirm();
    }

    /** Adds a claim from the list: the first receipt, the project 城北污水厂测量, the amount and the note; it is kept 编辑中. */
    private static void addClaim(HuiKuanRenLingLieBiao mine, String amount, String note) throws Exception {
        click(mine, R.id.btn_add_HuaXiao);
        HuiKuanRenLingLieBiaoDetails form = next(mine);
        click(form, R.id.HKRL_HuiKuan);
        HuiKuanRenLingDanWei receipts = next(form);
        // Takes the first receipt offered, since the tests check no field of the receipt.
        tapRow(rows(receipts, R.id.RLDW_listView, 1), 0);
        // Returns from the receipt picker to the form before the project is picked.
        back(receipts, form);
        click(form, R.id.HKRL_XiangMu);
        XuanZeXiangMuActivity projects = next(form);
        ListView lv = rows(projects, R.id.XZXM_mListView, 1);
        tapRow(lv, rowWith(lv, "城北污水厂测量"));
        back(projects, form);
        ((EditText) form.findViewById(R.id.HKRL_RenLingJinE)).setText(amount);
        ((EditText) form.findViewById(R.id.HKRL_BeiZhu)).setText(note);
        click(form, R.id.btn_add_HuaXiao);
        // This confirm accepts the save prompt; the one after the success alert dismisses the
        // alert.
        confirm();
        waitFor(() -> "操作成功".equals(support.JobSupport.alert()));
        confirm();
        // Returning to the list lets the caller submit or reopen the new claim through mine.
        back(form, mine);
    }

    /** Jobs 134 and 135: the project's claim on a receipt is submitted, then rejected with a reason. */
    @Test
    public void claimIsSubmittedThenRejected() throws Exception {
        // The seeded claim is found in the draft list by its amount, 200000.
        submit(open("zhangsan", R.string.velverio_财务回款项目认领), "200000");
        waitFor(() -> "审批中".equals(row("PROJECT_HUIKUANRENLING", CLAIM).get("SH_State")));
        closeAll();

        HuiKuanRenLingLieBiao todo = open("lisi", R.string.velverio_财务回款认领审批);
        ListView lv = rows(todo, R.id.QJD_XListView, 1);
        // lisi finds the same claim in her pending list by the same amount.
        tapRow(lv, rowWith(lv, "200000"));
        HuiKuanRenLingLieBiaoDetails detail = next(todo);
        click(detail, R.id.HKRL_object);
        HuiKuanRenLingLieBiaoDetails_torn torn = next(detail);
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText("金额与合同不符");
        // The reason typed on the torn screen is sent by this screen's save button.
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批不通过".equals(row("PROJECT_HUIKUANRENLING", CLAIM).get("SH_State")));
    }

    /** A new claim: pick the receipt and the project, enter the amount; it is kept 编辑中 and submitted from there. */
    @Test
    public void newClaimIsSubmitted() throws Exception {
        HuiKuanRenLingLieBiao mine = open("zhangsan", R.string.velverio_财务回款项目认领);
        support.JobSupport.settle();
        addClaim(mine, "50000", "");

        // No wait is needed here, because addClaim returns only after the success alert has been
        // seen.
        Map<String, Object> claim = support.JobSupport.rows("PROJECT_HUIKUANRENLING", "HK_RL_Money", "50000").get(0);
        assertEquals("编辑中", claim.get("SH_State"));
        // The claimant stored is the logged-in zhangsan.
        assertEquals(ZHANGSAN, claim.get("Project_HK_RLRID"));
        submit(mine, "50000");
        // A new claim has no fixed ID, so its ID is read from the stored row.
        waitFor(() -> "审批中".equals(row("PROJECT_HUIKUANRENLING", (String) claim.get("ID")).get("SH_State")));
    }

    /** A claim added with a note and then edited (its amount changed) keeps the note it was saved with. */
    @Test
    public void editedClaimKeepsItsNote() throws Exception {
        HuiKuanRenLingLieBiao mine = open("zhangsan", R.string.velverio_财务回款项目认领);
        support.JobSupport.settle();
        // The note 首期款 is saved with the claim, and the edit below leaves that field as it is.
        addClaim(mine, "60000", "首期款");

        ListView lv = rows(mine, R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(lv, "60000") >= 0);
        tapRow(lv, rowWith(lv, "60000"));
        // Tapping the row itself, rather than its submit button, reopens the draft in the same
        // form class.
        HuiKuanRenLingLieBiaoDetails edit = next(mine);
        ((EditText) edit.findViewById(R.id.HKRL_RenLingJinE)).setText("65000");
        click(edit, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "操作成功".equals(support.JobSupport.alert()));
        confirm();

        // Looking the claim up by the new amount, 65000, also shows that the edit was stored.
        Map<String, Object> claim = rows("PROJECT_HUIKUANRENLING", "HK_RL_Money", "65000").get(0);
        assertEquals("首期款", claim.get("BeiZhu"));
    }
}
