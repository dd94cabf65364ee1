/*
 * Robolectric test of zhangsan's clock-in records. From the records screen it opens a search,
 * picks 2024-05-05 to 2024-05-07, and checks the list of days. It then opens one day and checks
 * its punches.
 */
package kaoqin;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.*;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oaserver.OaServer;

/** Job 14 (Me > 考勤记录): my clock-in records, the days of a period searched, and one day's clock-ins. */
@RunWith(RobolectricTestRunner.class)
public class KaoQinJiLuTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void aDayOfThePeriodShowsItsClockIns() throws Exception {
        KaoQinJiLu records = me("zhangsan", 1);
        click(records, R.id.btn_add_HuaXiao);
        KaoQinSouSuo search = next(records);
        click(search, R.id.SS_StartTime_);
        pickDate(2024, 5, 5);
        click(search, R.id.SS_EndTime_);
        pickDate(2024, 5, 7);
        click(search, R.id.SS_search);
        KaoQinJiLu days = next(search);
        assertEquals("2024-05-05 至 2024-05-07", ((TextView) days.findViewById(R.id.KQJL_Date)).getText().toString());
        ListView list = days.findViewById(R.id.KQJL_mListView);
        // Three rows for the 5th to the 7th: both end days are counted.
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is the middle day, shown with its weekday.
        assertEquals("2024-05-06 星期一", list.getAdapter().getItem(1));

        tapRow(list, 1);
        KaoQinJiLuItem_XQ day = next(days);
        ListView punches = day.findViewById(R.id.Item_mListView);
        // The day's punch adapter is set only after loading, so the wait is on the adapter first.
        waitFor(() -> punches.getAdapter() != null);
        assertEquals(2, punches.getAdapter().getCount());
        // getView builds row 0 without showing it, so its time and range text can be read
        // directly.
        View first = punches.getAdapter().getView(0, null, punches);
        assertEquals("08:21:40", ((TextView) first.findViewById(R.id.DAKA_Data1)).getText().toString());
        assertEquals("范围:院本部", ((TextView) first.findViewById(R.id.DAKA_fanwei)).getText().toString());
    }
}
