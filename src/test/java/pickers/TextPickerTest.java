/*
 * Walks a leave approval to the picker for the people to notify and checks the pick reaches the
 * approval screen. lisi's list loads the request, a tap inside its row opens the detail, and
 * passing opens QJD_TGORBTG. Its notify field opens the Text picker. There each level of the
 * organisation tree is opened by name until a person can be tapped, then confirmed and returned.
 */
package pickers;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.widget.ListView;
import android.widget.TextView;

import braberex.QJD_TGORBTG;
import braberex.QingJiaShenPiLieBiao;
import braberex.QingJiaShenPiXQ;
import com.belrivia.wyp.oa.R;
import oaserver.OaServer;
import renrovia.Text;
import renrovia.utils.Node;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 196 (Text, the approvers' picker): the people to notify of an approval are picked from the organisation tree. */
@RunWith(RobolectricTestRunner.class)
public class TextPickerTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** lisi passing a leave request picks whom to notify; the picked person goes back to the approval. */
    @Test
    public void personToNotifyGoesBack() throws Exception {
        QingJiaShenPiLieBiao list = open("lisi", "802");
        ListView lv = list.findViewById(R.id.QJSP_XListView1);
        waitFor(() -> rowWith(lv, "事由:家中有事") >= 0);
        // The row is found first, and settle then lets pending work finish before the tap inside
        // it.
        settle();
        // The tap lands on the LLLL1 view inside the row rather than on the row itself.
        tapInRow(lv, rowWith(lv, "事由:家中有事"), R.id.LLLL1);
        QingJiaShenPiXQ detail = next(list);
        click(detail, R.id.XQ_TG);
        QJD_TGORBTG pass = next(detail);
        click(pass, R.id.TSRY_content);
        Text picker = next(pass);
        ListView tree = picker.findViewById(R.id.listView);
        // Each tap opens one level, so the nodes are tapped from the top down to the person.
        tapNode(tree, "勘察设计院");
        tapNode(tree, "勘察一所");
        tapNode(tree, "测量组");
        tapNode(tree, "张三");
        click(picker, R.id.btn_add_HuaXiao);
        back(picker, pass);
        // The notify field shows the picked person's name after the picker is confirmed and left.
        assertEquals("张三", ((TextView) pass.findViewById(R.id.TSRY_content)).getText().toString());
    }

    /** Taps the tree's node with this name once the tree shows it. */
    private static void tapNode(ListView tree, String name) throws Exception {
        // A one-slot array lets the lambda record the position, since it cannot assign a local
        // variable.
        int[] at = {-1};
        waitFor(() -> {
            // The adapter check sits in the loop condition, so a tree with no adapter yet simply
            // finds nothing on this pass.
            for (int i = 0; tree.getAdapter() != null && i < tree.getAdapter().getCount(); i++) {
                // Names are trimmed before comparing, so padded node names still match.
                if (name.equals(((Node) tree.getAdapter().getItem(i)).getName().trim())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The tap uses the position the last successful pass found.
        tapRow(tree, at[0]);
    }
}
