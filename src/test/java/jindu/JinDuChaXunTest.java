package jindu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class JinDuChaXunTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 169: the picked project's plan tree opens level by level; a leaf plan shows its progress history. */
    @Test
    public void walksThePlanTreeToAPlansHistory() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), JinDuChaXun.class);
        menu.putExtra("person", Jobs.zhangsan());
        menu.putExtra("info", Jobs.menu("205", "计划任务看查"));
        JinDuChaXun search = Robolectric.buildActivity(JinDuChaXun.class, menu).setup().get();
        Jobs.click(search.findViewById(R.id.JHCX_ProjectName));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView projects = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int binJiang = -1;
        for (int i = 0; i < projects.getAdapter().getCount(); i++) {
            if ("滨江花园岩土勘察".equals(projects.getAdapter().getItem(i))) {
                binJiang = i;
            }
        }
        projects.performItemClick(null, binJiang, binJiang);
        Jobs.click(search.findViewById(R.id.JHCX_search));

        JinDuLb tree = Robolectric.buildActivity(JinDuLb.class, shadowOf(search).getNextStartedActivity()).setup().get();
        final ListView lv = tree.findViewById(R.id.JD_listView1);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        lv.performItemClick(null, 1, 1);
        assertEquals(3, lv.getAdapter().getCount());
        lv.performItemClick(null, 2, 2);
        Dialog choose = ShadowDialog.getLatestDialog();
        ListView options = choose.findViewById(R.id.select_dialog_listview);
        options.performItemClick(null, 1, 1);

        LiShiJiLu history = Robolectric.buildActivity(LiShiJiLu.class, shadowOf(tree).getNextStartedActivity()).setup().get();
        assertEquals("jh000000-0000-0000-0000-000000000002", history.getIntent().getStringExtra("id"));
        final ListView notes = history.findViewById(R.id.CK_History);
        waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getCount() == 2 + 2);
    }
}
