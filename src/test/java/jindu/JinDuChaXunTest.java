/*
 * One Robolectric test walks the progress query as zhangsan: it picks a project and searches,
 * expands the plan tree level by level, and opens a leaf plan's history, checking row counts at
 * each step. The server is started once for the class, and screens are closed after each test.
 */
package jindu;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.click;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickItem;
import static support.JobSupport.waitFor;

import android.app.Dialog;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class JinDuChaXunTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Job 169: the picked project's plan tree opens level by level; a leaf plan shows its progress history. */
    @Test
    public void walksThePlanTreeToAPlansHistory() throws Exception {
        JinDuChaXun search = open("zhangsan", "205");
        click(search, R.id.JHCX_ProjectName);
        pickItem("滨江花园岩土勘察");
        click(search, R.id.JHCX_search);

        JinDuLb tree = next(search);
        ListView plans = tree.findViewById(R.id.JD_listView1);
        // The root level shows 2 rows; clicking position 1 grows the same list to 3 rows, so the
        // tree expands in place instead of opening a new screen.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getCount() == 2);
        plans.performItemClick(null, 1, 1);
        assertEquals(3, plans.getAdapter().getCount());
        // Position 2 of the three rows raises a choice dialog, and its option at position 1 opens
        // the history screen.
        plans.performItemClick(null, 2, 2);
        Dialog choose = ShadowDialog.getLatestDialog();
        ListView options = choose.findViewById(R.id.select_dialog_listview);
        options.performItemClick(null, 1, 1);

        LiShiJiLu history = next(tree);
        // The history screen receives the plan's key as its id extra.
        assertEquals("jh000000-0000-0000-0000-000000000002", history.getIntent().getStringExtra("id"));
        ListView notes = history.findViewById(R.id.CK_History);
        // The history list is expected to hold 2 + 2 rows, four in all.
        waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getCount() == 2 + 2);
    }
}
