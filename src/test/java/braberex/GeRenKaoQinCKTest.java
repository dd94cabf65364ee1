/*
 * Runs the personal attendance query from menu 832 as lisi against a local OaServer. Searching
 * before a person is picked only shows a toast. Once 张三 and a start and end date are picked, the
 * result screen lists three rows, and the absent filter narrows them to two.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.*;

import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oaserver.OaServer;
import renrovia.KaoQinChaXunXuanZeRenYuan;

/**
 * The personal attendance query (个人考勤列表, 832) from the app grid: a person and a range of days
 * picked, the days shown (GeRenKaoQinCK), then only the absent ones.
 */
@RunWith(RobolectricTestRunner.class)
public class GeRenKaoQinCKTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void daysOfThePickedPersonAndTheAbsentOnes() throws Exception {
        KaoQinChaXun query = open("lisi", "832");
        assertEquals("个人考勤列表", ((TextView) query.findViewById(R.id.tv_Maintitle)).getText().toString());
        click(query, R.id.KQCX_Btn);
        // No person is picked yet, so the search only warns and does not move on.
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        click(query, R.id.KQCX_RYRL);
        KaoQinChaXunXuanZeRenYuan people = next(query);
        ListView found = people.findViewById(R.id.listView_Ss1);
        waitFor(() -> rowWith(found, "张三") >= 0);
        settle();
        tapRow(found, rowWith(found, "张三"));
        back(people, query);
        click(query, R.id.KQCX_StartTimeRL);
        pickDate(2024, 5, 6);
        click(query, R.id.KQCX_endTimeRL);
        pickDate(2024, 5, 8);
        click(query, R.id.KQCX_Btn);
        GeRenKaoQinCK days = next(query);
        ListView lv = days.findViewById(R.id.GRKQ_ListView);
        // The adapter is checked for null before counting, because the list may have no adapter
        // until the days arrive.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);   // 05-06 punched in and out
        // Switches the list to absent days only; 05-06 had punches, so three rows drop to two.
        click(days, R.id.GRKQ_KG);
        waitFor(() -> lv.getAdapter().getCount() == 2);   // 05-07 and 05-08 without a punch
    }
}
