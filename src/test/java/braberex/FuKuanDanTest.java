/*
 * Drives the payment-form screens against a local OaServer, which is started once for the class,
 * and closes every screen after each test. Each test opens a menu's search form through
 * JieKuanDanTest.search, then uses first to require a single-row list and open that row. The tests
 * check the form number and its one linked reimbursement. They also check that a rejection without
 * a reason only shows a toast and keeps the screen open, while a rejection with a reason is stored
 * in DANJU_FUKUAN.
 */
package braberex;

import static braberex.JieKuanDanTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.pickItem;
import static support.JobSupport.row;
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
import org.robolectric.shadows.ShadowToast;

/** Payment forms (付款单): mine with the reimbursements they pay (608), forms to approve (609), all forms (607). */
@RunWith(RobolectricTestRunner.class)
public class FuKuanDanTest {
    /**
     * ID of the stored payment form whose SH_State the rejection test reads back after lisi
     * rejects the only form in her list.
     */
    static final String FK1 = "fk000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    static FuKuanDanXQ first(FuKuanDan list) throws Exception {
        ListView rows = rows(list, R.id.FK_XListView, 1);
        // The list must hold exactly one row, so tapping row 0 opens that form and no other.
        assertEquals(1, rows(rows));
        tapRow(rows, 0);
        return next(list);
    }

    @Test
    public void myPaymentFormAndTheReimbursementsItPays() throws Exception {
        FuKuanDanXQ d = first(search("zhangsan", "608", ""));
        assertEquals("FK-2024-001", ((TextView) d.findViewById(R.id.fkd_BianHao)).getText().toString());
        click(d, R.id.fkd_guanlian);
        FKD_BXD_Connection c = next(d);
        // The linked screen's list must hold exactly one reimbursement row.
        assertEquals(1, rows(rows(c, R.id.CKHX_mListView, 1)));
    }

    @Test
    public void rejectingPaymentFormNeedsAReason() throws Exception {
        FuKuanDanXQ d = first(search("lisi", "609", ""));
        click(d, R.id.btn_add_HuaXiao);
        // Choosing 审批不通过 from the picked options opens the comment screen for the decision, which
        // next returns.
        pickItem("审批不通过");
        JKDShenHeTongGuo t = next(d);
        click(t, R.id.btn_add_HuaXiao);
        // Submitting with an empty reason must stop at the toast and leave the screen open.
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        assertFalse(t.isFinishing());
        ((EditText) t.findViewById(R.id.JKD_spContent)).setText("金额有误");
        click(t, R.id.btn_add_HuaXiao);
        confirm();
        // The stored state is read only after the comment screen has finished.
        waitFor(t::isFinishing);
        assertEquals("审批不通过", row("DANJU_FUKUAN", FK1).get("SH_State"));
    }

    @Test
    public void allPaymentFormsOfAWriter() throws Exception {
        // Passes if searching all forms by the writer name 张三 yields exactly one row, as first
        // asserts.
        first(search("admin", "607", "张三"));
    }
}
