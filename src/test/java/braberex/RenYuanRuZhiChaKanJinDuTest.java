/*
 * Checks the progress screen of an approved onboarding application. The test server is started
 * once for the class and every open activity is closed after each test. The test switches the list
 * under menu code 835 to its approved tab and waits for the dated row. It then taps that row's
 * progress button and reads the step rows on the screen that opens.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The progress (查看进度) of an onboarding application (835), drawn in the steps' table. */
@RunWith(RobolectricTestRunner.class)
public class RenYuanRuZhiChaKanJinDuTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** zhangsan's approved application (hr-3) shows lisi's pass above her submission. */
    @Test
    public void progressOfAnApprovedApplicationDrawsItsSteps() throws Exception {
        Activity lb = open("zhangsan", "835");
        settle();
        click(lb, R.id.QJ_SPTG);
        ListView list = lb.findViewById(R.id.QJD_XListView);
        // The row is looked up again inside the wait because the tab's rows appear only after the
        // list reloads; a negative index means the row is not shown yet.
        waitFor(() -> rowWith(list, "2026-02-01") >= 0);
        tapInRow(list, rowWith(list, "2026-02-01"), R.id.XMXXCJ_CKJDNew);
        Activity progress = next(lb);
        ListView steps = rows(progress, R.id.LC_MlistView, 2);
        assertEquals(2, rows(steps));
        // Index 0 holds the approver's pass and index 1 the original submission, so the steps are
        // listed newest first.
        assertEquals(0, rowWith(steps, "审批通过"));
        assertEquals(0, rowWith(steps, "李四"));
        assertEquals(1, rowWith(steps, "提交审批"));
    }
}
