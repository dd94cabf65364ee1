/*
 * Tests feedback on collections. wangwu opens the reviewed project from list 504. Saving without
 * text must leave its state at 审核通过, and saving with text marks it 已反馈 with that text, with result
 * code 1001. lisi's overall list (501) is switched to its archived tab and must show exactly the
 * one archived record.
 */
package alvevo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XiangMuXinXiFanKuiTest {

    /**
     * Seeded ID of 南湖公园测绘, the collection already passed by review, read back after each save.
     */
    private static final String REVIEWED = "c0000000-0000-0000-0000-000000000002";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 152: the person responsible gives feedback on a reviewed project; the feedback needs its text. */
    @Test
    public void feedbackOnAReviewedProject() throws Exception {
        XMXXFK_LIEBIAO list = open("wangwu", "504");
        ListView lv = list.findViewById(R.id.XMXXFK_XListView);
        waitFor(() -> rowWith(lv, "南湖公园测绘") >= 0);
        tapRow(lv, rowWith(lv, "南湖公园测绘"));
        FK_Content fk = next(list);
        click(fk, R.id.btn_add_HuaXiao);
        // The save with empty feedback changed nothing in the store.
        assertEquals("审核通过", row("PROJECT_CAIJI", REVIEWED).get("ShenHeState"));
        ((EditText) fk.findViewById(R.id.FK_Content_FKNR)).setText("已联系甲方，下周投标");
        click(fk, R.id.btn_add_HuaXiao);
        waitFor(fk::isFinishing);
        // shadowOf exposes the result code the screen set before finishing.
        assertEquals(1001, shadowOf(fk).getResultCode());
        Map<String, Object> row = row("PROJECT_CAIJI", REVIEWED);
        assertEquals("已反馈", row.get("ShenHeState"));
        assertEquals("已联系甲方，下周投标", row.get("FanKuiNeiRong"));
    }

    /** Job 153: the overall list (501) shows the archived collection under its tab, whatever its first tab held. */
    @Test
    public void listShowsArchivedCollections() throws Exception {
        AlveVoCaiJiLieBiao list = open("lisi", "501");
        // Lets the first tab's load finish before switching, so its rows cannot land after the
        // archived tab's and replace them.
        settle();
        click(list, R.id.XMSH_YGD);
        ListView lv = list.findViewById(R.id.XMXXSH_ListView);
        waitFor(() -> rowWith(lv, "奥体中心沉降观测") >= 0);
        // Exactly one row, the archived record.
        assertEquals(1, support.JobSupport.rows(lv));
    }
}
