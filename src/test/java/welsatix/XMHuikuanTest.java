/*
 * Robolectric test for the project receipt plan search (job 404), run as lisi against an OaServer
 * started once for the class, with closeAll() after it. It first searches with no project chosen
 * and expects a toast and no started activity. It then opens the project dialog, expects two
 * entries, picks 滨江花园岩土勘察 and searches again. Finally it waits until the started XMHuikuanLB list
 * holds two rows and shows the project name as its title.
 */
package welsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickItem;
import static support.JobSupport.waitFor;

import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Project receipt plan (404): pick one of the user's projects, list its planned receipts. */
@RunWith(RobolectricTestRunner.class)
public class XMHuikuanTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void pickedProjectListsItsReceiptPlan() throws Exception {
        XMHuikuanss ss = open("lisi", "404");
        click(ss, R.id.XMHK_search);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        // A null next started activity shows that the search stopped at the missing project and
        // did not navigate.
        assertNull(shadowOf(ss).getNextStartedActivity());

        click(ss, R.id.XMHK_ProjectName);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // lisi's projects only
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        pickItem("滨江花园岩土勘察");
        click(ss, R.id.XMHK_search);
        XMHuikuanLB plans = next(ss);
        ListView rows = plans.findViewById(R.id.XMHK_mListView);
        // Polled because the list's adapter is set and filled after XMHuikuanLB starts; two is the
        // number of plan rows expected for this project.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("滨江花园岩土勘察", ((TextView) plans.findViewById(R.id.tv_Maintitle)).getText().toString());
    }
}
