/*
 * Drives the lock on a row of an approver's leave-approval list. lisi opens menu 802 and taps the
 * lock icon of the row whose text holds 事由:家中有事. The test then checks the RECORD_LOCK row the
 * server stored, that the row turns gray, and that tapping it starts no activity. The row helper
 * rebuilds that row's view from the adapter, so each check reads a freshly bound view.
 */
package nornerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.LISI;
import static support.JobSupport.closeAll;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.waitFor;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import braberex.QingJiaShenPiLieBiao;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List locks (列表锁定, power 819): an approver locks a row of his 待审批 tab. */
@RunWith(RobolectricTestRunner.class)
public class CloseDataRunnableTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** lisi locks a leave request waiting for him (802): the lock is stored, and the row shows locked and opens no more. */
    @Test
    public void approverLocksALeaveRow() throws Exception {
        // The menu is given here by its number as a string, not by a string resource.
        QingJiaShenPiLieBiao list = open("lisi", "802");
        ListView lv = rows(list, R.id.QJSP_XListView1, 1);
        waitFor(() -> rowWith(lv, "事由:家中有事") >= 0);
        settle();
        // The lock icon must be visible on the row before it can be tapped.
        assertEquals(View.VISIBLE, row(lv).findViewById(R.id.qj_suo).getVisibility());
        tapInRow(lv, rowWith(lv, "事由:家中有事"), R.id.qj_suo);

        // The leave request's seeded ID, which the stored lock must name as its TargetID.
        String id = "t0000000-0000-0000-0000-000000000001";
        // The lock is stored after the tap returns, so poll until a RECORD_LOCK row targets the
        // request.
        waitFor(() -> !rows("RECORD_LOCK", "TargetID", id).isEmpty());
        Map<String, Object> lock = rows("RECORD_LOCK", "TargetID", id).get(0);
        assertEquals("请假/" + LISI, lock.get("TargetType") + "/" + lock.get("User_ID"));
        int gray = list.getResources().getColor(R.color.gray_);
        // The row's index is looked up again inside the wait, since the list can redraw after
        // locking. The background color is compared with the gray resource as an int.
        waitFor(() -> rowWith(lv, "事由:家中有事") >= 0
                && ((ColorDrawable) row(lv).findViewById(R.id.LLLL1).getBackground()).getColor() == gray);
        tapInRow(lv, rowWith(lv, "事由:家中有事"), R.id.LLLL1);
        // A null next activity shows the tap on the locked row opened nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    private static View row(ListView lv) {
        // A ListView's adapter counts its header views in its positions, so rowWith's index is
        // shifted by the header count.
        return lv.getAdapter().getView(rowWith(lv, "事由:家中有事") + lv.getHeaderViewsCount(), null, lv);
    }
}
