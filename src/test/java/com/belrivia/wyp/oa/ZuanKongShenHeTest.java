/*
 * Tests the hole-approval screen for job 1409 as lisi. The test picks the single pending hole and
 * approves it as 合格, then reads the server's rows to check the new state and the approval record.
 * A second test checks that backing out of the approval question leaves both decision buttons
 * usable. The server starts once per class, and screens are closed after each test.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.LISI;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.os.Looper;
import android.widget.ListView;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class ZuanKongShenHeTest {

    /**
     * The ID of the seeded hole row in KANCHA_KONG, used to read back its state after approval.
     */
    private static final String ZK1 = "z0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Job 177: the approval question dismissed with back leaves both approval buttons usable. */
    @Test
    public void aDismissedApprovalDialogLeavesTheButtonsUsable() throws Exception {
        ZuanJiXiangMuShenHe list = open("lisi", "1409");
        tapRow(rows(list, R.id.ZJSH_mXListView, 1), 0);
        ZuanJiXiangMuShenHeDetails detail = next(list);
        click(detail, R.id.ZJSH_PASS);
        // Back dismisses the approval question without answering it. Idling the main looper then
        // runs the queued callbacks before the buttons are checked.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.findViewById(R.id.ZJSH_PASS).isClickable());
        assertTrue(detail.findViewById(R.id.ZJSH_object).isClickable());
    }

    /** Job 177: the pending tab lists the hole waiting for approval; approving it 合格 moves it to the 合格 tab. */
    @Test
    public void approvesAPendingHole() throws Exception {
        ZuanJiXiangMuShenHe list = open("lisi", "1409");
        ListView holes = rows(list, R.id.ZJSH_mXListView, 1);
        assertEquals(1, JobSupport.rows(holes));
        tapRow(holes, 0);
        ZuanJiXiangMuShenHeDetails detail = next(list);
        click(detail, R.id.ZJSH_PASS);
        // Accepts the question that the pass button opened; the detail screen finishes only after
        // the request completes.
        confirm();
        waitFor(detail::isFinishing);
        Map<String, Object> hole = row("KANCHA_KONG", ZK1);
        assertEquals("合格", hole.get("SH_State"));
        assertEquals(LISI, hole.get("SH_User"));
        // Exactly one approval record keyed by this hole's Kong_ID must exist, so approving writes
        // one record and not several.
        assertEquals(1, JobSupport.rows("KANCHA_KONG_SH", "Kong_ID", ZK1).size());

        // Switching to the 合格 tab refills the same list view. It should then hold two rows,
        // including the hole just approved.
        click(list, R.id.ZKSH_HG);
        waitFor(() -> JobSupport.rows(holes) == 2);
    }
}
