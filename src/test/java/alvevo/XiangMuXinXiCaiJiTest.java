/*
 * Tests the project-collection screens, opened by menu code "502" as zhangsan. The seeded draft in
 * the list offers submit but not delete. A project saved from the form lands in PROJECT_CAIJI as
 * her draft. Submitting the seeded draft moves its state to 待审核. A second test sends a letter key
 * to the search page and checks that the page stays open.
 */
package alvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapInRow;
import static support.JobSupport.waitFor;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XiangMuXinXiCaiJiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 150: the collector adds a project, then submits her seeded draft for review. */
    @Test
    public void collectorAddsAProjectAndSubmitsHerDraft() throws Exception {
        // Code "502" opens the search page; its search button leads to the list.
        XMXXCJ_Search search = open("zhangsan", "502");
        click(search, R.id.xmxxcj_search);
        AlveVoCaiJi list = next(search);
        ListView lv = list.findViewById(R.id.XMXXCJ_XListView);
        waitFor(() -> rowWith(lv, "高新区综合楼勘察") >= 0);
        // staff hold no delete right: their draft offers submit, not delete
        android.view.View draft = lv.getAdapter().getView(rowWith(lv, "高新区综合楼勘察") + lv.getHeaderViewsCount(), null, lv);
        assertEquals(android.view.View.VISIBLE, draft.findViewById(R.id.XMXXCJ_TJSH).getVisibility());
        assertEquals(android.view.View.GONE, draft.findViewById(R.id.XMXXCJ_SCXX).getVisibility());

        click(list, R.id.btn_add_HuaXiao);
        AlveVoCaiJiXQ form = next(list);
        ((EditText) form.findViewById(R.id.XMXXCJ_XQ_ProjectName)).setText("东港码头测量");
        ((EditText) form.findViewById(R.id.XMXXCJ_XQ_jsdw)).setText("东港集团");
        click(form, R.id.btn_add_HuaXiao);
        // The form closes itself after a successful save; waiting for that makes sure the row is
        // written before the store is read.
        waitFor(form::isFinishing);
        List<Map<String, Object>> added = rows("PROJECT_CAIJI", "XMName", "东港码头测量");
        assertEquals(1, added.size());
        assertEquals(ZHANGSAN, added.get(0).get("ShouJiRen"));
        assertEquals("编辑中", added.get(0).get("ShenHeState"));

        // Taps the submit button inside the draft's row, not the row itself.
        tapInRow(lv, rowWith(lv, "高新区综合楼勘察"), R.id.XMXXCJ_TJSH);
        confirm();
        // The state change is read from the store by the seeded draft's ID.
        waitFor(() -> "待审核".equals(row("PROJECT_CAIJI", "c0000000-0000-0000-0000-000000000001").get("ShenHeState")));
    }

    /** A key other than back (typing the name on a keyboard) leaves the search page open. */
    @Test
    public void typingOnTheSearchPageKeepsItOpen() throws Exception {
        XMXXCJ_Search search = open("zhangsan", "502");
        // Only the key-down of KEYCODE_A is sent; no key-up follows.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertFalse(search.isFinishing());
    }
}
