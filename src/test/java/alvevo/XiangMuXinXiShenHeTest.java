/*
 * Tests the review screens (503) as lisi. Passing a pending record needs a follow-up person. A
 * save before one is chosen leaves it 待审核. After 张三 is picked by walking the people tree level by
 * level, the save stores 审核通过 with zhangsan as responsible person and lisi as approver. Screening
 * a pending record opens a form prefilled with its unit, and its search must list exactly one
 * other collection. tapNode waits for a tree node by name and taps it.
 */
package alvevo;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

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

import lornetra.XingMuZhenBieSS;

import renrovia.utils.Node;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class XiangMuXinXiShenHeTest {

    /**
     * Seeded ID of 历城区学校扩建设计, the record passed in the first test.
     */
    private static final String PENDING = "c0000000-0000-0000-0000-000000000003";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 151: the reviewer passes a pending record, naming who follows it up (picked in the people tree). */
    @Test
    public void reviewerPassesAPendingRecord() throws Exception {
        XaingMuXinXiSH list = open("lisi", "503");
        ListView lv = list.findViewById(R.id.XMXXSH_ListView);
        waitFor(() -> rowWith(lv, "历城区学校扩建设计") >= 0);
        tapRow(lv, rowWith(lv, "历城区学校扩建设计"));
        AlveVoSHXQ review = next(list);

        click(review, R.id.btn_add_HuaXiao);
        // Saving before a person is chosen leaves the record pending.
        assertEquals("待审核", row("PROJECT_CAIJI", PENDING).get("ShenHeState"));

        click(review, R.id.XMXXSH_person);
        XZPerson picker = next(review);
        ListView tree = picker.findViewById(R.id.listView);
        // Each tap opens a level of the tree, from the institute down to the person; each name can
        // only be found once its parent's tap has shown it.
        tapNode(tree, "勘察设计院");
        tapNode(tree, "勘察一所");
        tapNode(tree, "测量组");
        tapNode(tree, "张三");
        // The picker's confirm records the chosen node; back then returns to the review form with
        // it.
        click(picker, R.id.btn_add_HuaXiao);
        back(picker, review);
        click(review, R.id.btn_add_HuaXiao);
        waitFor(review::isFinishing);
        Map<String, Object> row = row("PROJECT_CAIJI", PENDING);
        assertEquals("审核通过", row.get("ShenHeState"));
        assertEquals(ZHANGSAN, row.get("FuZeRen"));
        assertEquals(LISI, row.get("ShenPiUser"));
    }

    /** The reviewer screens a pending record (甄别): the other collections sharing its name, unit or contact are listed. */
    @Test
    public void reviewerScreensAPendingRecord() throws Exception {
        XaingMuXinXiSH list = open("lisi", "503");
        ListView lv = list.findViewById(R.id.XMXXSH_ListView);
        waitFor(() -> rowWith(lv, "历城区学校扩建勘察") >= 0);
        // Taps the row's screening button, not the row.
        tapInRow(lv, rowWith(lv, "历城区学校扩建勘察"), R.id.XMXXSH_ZB);
        XingMuZhenBieSS form = next(list);
        // The form is prefilled with the construction unit of the tapped record.
        assertEquals("历城区教育局", ((TextView) form.findViewById(R.id.ZB_JSDW_)).getText().toString());
        click(form, R.id.ZB_search);
        XinXiZhenBieLB found = next(form);
        ListView rows = found.findViewById(R.id.XMXXSH_ListView);
        waitFor(() -> rowWith(rows, "历城区学校扩建设计") >= 0);
        // Lets any further loads land before counting, so the count of one is final.
        settle();
        assertEquals(1, JobSupport.rows(rows));
    }

    /** Taps the tree's node with this name once the tree shows it. */
    private static void tapNode(ListView tree, String name) throws Exception {
        // A lambda cannot assign a local variable, so the found index is passed out through this
        // one-element array.
        int[] at = {-1};
        waitFor(() -> {
            // The null check keeps polling while the tree has no adapter yet. Names are compared
            // trimmed, so spaces around a node's name don't matter.
            for (int i = 0; tree.getAdapter() != null && i < tree.getAdapter().getCount(); i++) {
                if (name.equals(((Node) tree.getAdapter().getItem(i)).getName().trim())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Taps the adapter position of the first node whose name matched.
        tapRow(tree, at[0]);
    }
}
