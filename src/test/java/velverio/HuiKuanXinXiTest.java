/*
 * Checks the receipts screens from two menus. admin edits a seeded receipt's amount through the
 * entry menu, while lisi opens the same receipt from the list menu and finds it read-only. Both
 * menus lead, through first, to the same detail activity for the list's top row.
 */
package velverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receipts (回款信息): finance enters and edits them (1170), everyone lists them (1169). */
@RunWith(RobolectricTestRunner.class)
public class HuiKuanXinXiTest {

    /**
     * Seeded receipt, expected at the top of both lists.
     */
    private static final String RECEIPT = "h0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    private static HuiKuanXinXiLuRuLieBiaoDetails first(String user, int menu) throws Exception {
        Activity list = open(user, menu);
        // Row 0 is the receipt both tests expect; the detail activity is returned to the caller.
        tapRow(rows(list, R.id.FJManager_mListView, 1), 0);
        return next(list);
    }

    /** Job 132: finance corrects the amount of a receipt it entered. */
    @Test
    public void financeEditsAReceipt() throws Exception {
        HuiKuanXinXiLuRuLieBiaoDetails form = first("admin", R.string.velverio_回款信息录入);
        ((EditText) form.findViewById(R.id.HKMoney)).setText("210000");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        // The amount is stored as the string 210000, so it is compared as a string.
        waitFor(() -> "210000".equals(row("HKXXB", RECEIPT).get("HK_Money")));
        // The payer unit keeps its seeded value, showing that saving the amount leaves other
        // fields as they were.
        assertEquals("滨江置业有限公司", row("HKXXB", RECEIPT).get("HKDW"));
    }

    /** Job 133: the receipts list opens a receipt read-only. */
    @Test
    public void listShowsReceiptsReadOnly() throws Exception {
        HuiKuanXinXiLuRuLieBiaoDetails form = first("lisi", R.string.velverio_回款信息列表);
        assertEquals("滨江置业有限公司", ((EditText) form.findViewById(R.id.HK_DanWei)).getText().toString());
        // Opened from the list menu, the form hides its save button and disables the amount field.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.btn_add_HuaXiao).getVisibility());
        assertFalse(form.findViewById(R.id.HKMoney).isEnabled());
    }
}
