/*
 * Tests the workload search under Robolectric against a local OA server. Searching without a
 * project is refused with a toast and opens nothing. Once a project is picked from a child screen,
 * the search opens the report list, and tapping a report opens its detail. The detail's people and
 * attached files load separately, so the test waits until both adapters hold the seeded counts.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;
import utils.ExpandListView;

@RunWith(RobolectricTestRunner.class)
public class GongZuoLiangTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Job 164: staff must pick a project; its workload reports list, and a report shows people and files. */
    @Test
    public void listsTheProjectsReportsAndShowsOne() throws Exception {
        GZLsousuo search = open("zhangsan", "202");
        click(search, R.id.gzlss_search);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the refusal stops the search before any navigation.
        assertNull(shadowOf(search).getNextStartedActivity());

        click(search, R.id.gzlss_projectNmae);
        Activity picker = next(search);
        ListView projects = rows(picker, R.id.XZXM_mListView, 1);
        tapRow(projects, rowWith(projects, "滨江花园岩土勘察"));
        // Returning to the search screen carries the picked project back for the next search.
        back(picker, search);
        click(search, R.id.gzlss_search);
        GZLLieBiao list = next(search);
        ListView reports = rows(list, R.id.mXListView, 1);
        // Exactly one report is seeded for this project.
        assertEquals(1, JobSupport.rows(reports));
        // the report's row names its project and its plan each in its own field
        android.view.View row = reports.getAdapter().getView(reports.getHeaderViewsCount(), null, reports);
        assertEquals("滨江花园岩土勘察", ((TextView) row.findViewById(R.id.GZLLB_ProjectName)).getText().toString());
        assertEquals("外业钻探", ((TextView) row.findViewById(R.id.GZLLB_JHName)).getText().toString());

        tapRow(reports, 0);
        GZLLBXQ detail = next(list);
        // The detail shows the report's plan item name.
        assertEquals("一号场地钻孔", ((TextView) detail.findViewById(R.id.GZLlb_XQ_JHXLNAME)).getText().toString());
        ExpandListView people = detail.findViewById(R.id.GZLLB_RYNAME);
        MyGridView files = detail.findViewById(R.id.GZl_detailsListView);
        // People and files arrive on separate loads, so the test waits until both adapters exist
        // and hold 2 and 1 entries.
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() == 2
                && files.getAdapter() != null && files.getAdapter().getCount() == 1);
    }
}
