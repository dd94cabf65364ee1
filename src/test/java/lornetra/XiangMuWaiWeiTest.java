package lornetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.click;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;

import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.JobSupport;

/** Project management list of the user's unit with its detail; outsourcing payment progress. */
@RunWith(RobolectricTestRunner.class)
public class XiangMuWaiWeiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Job 401: staff see the projects of their unit (勘察一所); one opens, and its outsourcing units open from it. */
    @Test
    public void staffSeeTheProjectsOfTheirUnitAndOpenOne() throws Exception {
        XMManagerLB list = open("zhangsan", "401");
        ListView projects = rows(list, R.id.XMGL_mListView, 2);
        assertEquals(2, JobSupport.rows(projects));
        tapRow(projects, 0);
        XMManagerXQ detail = next(list);
        String name = ((ListBean) detail.getIntent().getSerializableExtra("item")).getProjectName();
        assertEquals(name, ((TextView) detail.findViewById(R.id.XMXQ_ProjectName)).getText().toString());
        click(detail, R.id.XMXQ_WaiWei);
        assertEquals(WaiWeiDanWei.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** wangwu's project (图书馆改造设计) has an outsourcing unit sent without a contract file; tapping its contract view is safe. */
    @Test
    public void unitWithoutContractFileOpens() throws Exception {
        XMManagerLB list = open("wangwu", "401");
        tapRow(rows(list, R.id.XMGL_mListView, 1), 0);
        XMManagerXQ detail = next(list);
        click(detail, R.id.XMXQ_WaiWei);
        WaiWeiDanWei units = next(detail);
        tapRow(rows(units, R.id.WWDW_mListView, 1), 0);
        WaiWeiDanWeiXQ unit = next(units);
        click(unit, R.id.WWDW_XQ_HT_CK);
        assertNull(shadowOf(unit).getNextStartedActivity());
    }

    /** Job 411: the outsourced project is listed and opens with its contract sum and the payment made. */
    @Test
    public void outsourcedProjectOpensItsPayments() throws Exception {
        WaiWeiTuBiao list = open("zhangsan", "411");
        ListView projects = rows(list, R.id.ww_mListView, 1);
        assertEquals(1, JobSupport.rows(projects));
        tapRow(projects, 0);
        WaiWeiTuBiaoItem item = next(list);
        ListBean project = (ListBean) item.getIntent().getSerializableExtra("item");
        assertEquals("60000", project.getWW_HT_MoneyAll());
        assertEquals("30000", project.getList_wy().get(0).getShiFuKuan());
    }
}
