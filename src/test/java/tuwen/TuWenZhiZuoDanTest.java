/*
 * Drives the print-production order screens in Robolectric against the local OaServer, checking
 * both what the UI shows and the rows the server stores. The pending-tab test taps an order,
 * passes it, and then waits on the order's TUWENPRINT row and its TUWENPRINT_LIUCHENG step. The
 * list test switches to the completed tab and opens an order's detail. The server is started once
 * for the class, and every test's activities are closed after it.
 */
package tuwen;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.LISI;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class TuWenZhiZuoDanTest {

    /**
     * ID of the seeded order that the approval test passes and then looks up in TUWENPRINT, and by
     * CG_ID in its flow steps.
     */
    private static final String ORDER = "t0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        // Closes the activities the test opened, so each test works only with the screens it opens
        // itself.
        JobSupport.closeAll();
    }

    /** Job 182: the approver's pending tab holds the order waiting on him; passing it completes it. */
    @Test
    public void approverPassesTheOrderWaitingOnHim() throws Exception {
        TuWenZhiZuoDanLieBiao list = open("lisi", R.string.danju_打印制作单审批);
        ListView orders = rows(list, R.id.QJD_XListView, 1);
        tapRow(orders, 0);
        TuWenZhiZuoDanLieBiaoDetails detail = next(list);
        // The approval panel tuwen_sp must be shown, because the pass button clicked next sits in
        // it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tuwen_sp).getVisibility());
        click(detail, R.id.tuwen_pass);
        // Answers the confirmation dialog that the pass button raises.
        confirm();
        // Waits for the step row as well as the state, because the next line takes element 0 of
        // that list and would fail on an empty one.
        waitFor(() -> "审批完成".equals(row("TUWENPRINT", ORDER).get("SH_State"))
                && !JobSupport.rows("TUWENPRINT_LIUCHENG", "CG_ID", ORDER).isEmpty());
        Map<String, Object> step = JobSupport.rows("TUWENPRINT_LIUCHENG", "CG_ID", ORDER).get(0);
        // The flow step records lisi, the logged-in approver, as SP_User.
        assertEquals(LISI, step.get("SP_User"));
        settle();
    }

    /** Job 183: the list's completed tab shows the orders; one opens with its customer and lines. */
    @Test
    public void listShowsACompletedOrderWithItsLines() throws Exception {
        TuWenZhiZuoDanLieBiao list = open("zhangsan", R.string.danju_打印制作单列表);
        // Lets the list's first load finish before the tab is switched.
        settle();
        click(list, R.id.QJ_SPTG);
        ListView orders = rows(list, R.id.QJD_XListView, 1);
        tapRow(orders, 0);
        TuWenZhiZuoDanLieBiaoDetails detail = next(list);
        ListView lines = detail.findViewById(R.id.mListView_tw);
        // The lines adapter must report two entries, written 1 + 1, before the customer name is
        // read.
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1 + 1);
        assertEquals("张三", ((TextView) detail.findViewById(R.id.tuwen_KeHuMC)).getText().toString());
    }
}
