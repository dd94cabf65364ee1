/*
 * Robolectric test of the drilling workload search, run as zhangsan. A project is picked from the
 * project picker and a start and an end date are set. The search then opens a list of the holes
 * found, and the single row opens a detail screen that lists the hole's files.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickDate;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class ZuanJiGongZuoLiangTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Job 176: the holes of the picked survey project in the date range are listed; one shows its files. */
    @Test
    public void listsTheProjectsHolesInTheRange() throws Exception {
        ZuanJiGzLSS search = open("zhangsan", "1405");
        click(search, R.id.zjgzl_ProName_Rl);
        Activity picker = next(search);
        // Row 0 of the picker is 滨江花园岩土勘察, as the check after returning shows.
        tapRow(rows(picker, R.id.ZjX_XListView, 1), 0);
        back(picker, search);
        assertEquals("滨江花园岩土勘察", ((TextView) search.findViewById(R.id.zjgzl_ProName)).getText().toString());
        click(search, R.id.zjgzl_DKData_RL);
        pickDate(2024, 5, 1);
        click(search, R.id.zjgzl_endData_RL);
        // The range runs from 2024-05-01 to 2024-05-08, and exactly one hole of the project falls
        // in it.
        pickDate(2024, 5, 8);

        click(search, R.id.zjgzl_Btn);
        ZuanJiGzL list = next(search);
        ListView holes = rows(list, R.id.ZJ_mListView, 1);
        assertEquals(1, JobSupport.rows(holes));
        tapRow(holes, 0);
        ZuanJiGzlDetails detail = next(list);
        assertEquals("ZK1", ((TextView) detail.findViewById(R.id.ZJ_ZuanKongBH)).getText().toString());
        AdapterView<?> files = detail.findViewById(R.id.ZJ_detailsListView);
        // The file list fills after the detail opens, so the test waits until it holds its one
        // file.
        waitFor(() -> files.getAdapter() != null && files.getAdapter().getCount() == 1);
    }
}
