/*
 * Tests reimbursement forms across three menu codes. zhangsan's own list (605) opens a form whose
 * expenses screen has one line. lisi's approval list (606) passes a form with a comment, which
 * moves it on to admin. admin's full list (604), searched by writer 王五, shows two forms. The lists
 * come from JieKuanDanTest.search, and open picks a row by its date.
 */
package braberex;

import static braberex.JieKuanDanTest.search;
import static org.junit.Assert.assertEquals;
import static support.JobSupport.ADMIN;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.pickItem;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reimbursement forms (报销单): mine and its expenses (605), forms to approve (606), all forms (604). */
@RunWith(RobolectricTestRunner.class)
public class BaoXiaoDanTest {
    /**
     * Seeded ID of the form lisi approves, read back after the approval.
     */
    static final String BX1 = "bx000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** The form of the list's row dated date. */
    static BrabeRexDanShenHe open(BXD_ShenHeLBorLB list, int n, String date) throws Exception {
        // The assert makes sure the list holds exactly n rows before a row is picked by date.
        ListView rows = rows(list, R.id.JKD_ListView, n);
        assertEquals(n, rows(rows));
        tapRow(rows, rowWith(rows, date));
        // Answers the screen that the tap started.
        return next(list);
    }

    @Test
    public void myReimbursementFormAndItsExpenses() throws Exception {
        BrabeRexDanShenHe d = open(search("zhangsan", "605", ""), 2, "2024-05-07");
        assertEquals("BX-2024-001", ((TextView) d.findViewById(R.id.BX_BianHao)).getText().toString());
        click(d, R.id.bxje_);
        ChaKanHuaXiao expenses = next(d);
        ListView lv = rows(expenses, R.id.CKHX_mListView, 1);
        assertEquals(1, rows(lv));
    }

    @Test
    public void approverPassesReimbursementForm() throws Exception {
        BrabeRexDanShenHe d = open(search("lisi", "606", ""), 1, "2024-05-07");
        click(d, R.id.btn_add_HuaXiao);
        // Picks the pass option from the choice the button offers.
        pickItem("审批通过");
        JKDShenHeTongGuo t = next(d);
        ((EditText) t.findViewById(R.id.JKD_spContent)).setText("同意");
        click(t, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(t::isFinishing);
        // After approval the form waits on admin as its current handler.
        assertEquals(ADMIN, row("DANJU_BAOXIAO", BX1).get("SH_CurUser"));
    }

    @Test
    public void allReimbursementFormsOfAWriter() throws Exception {
        BXD_ShenHeLBorLB list = search("admin", "604", "王五");
        // search's third argument filters by writer, and 王五 wrote two forms.
        assertEquals(2, rows(rows(list, R.id.JKD_ListView, 2)));
    }
}
