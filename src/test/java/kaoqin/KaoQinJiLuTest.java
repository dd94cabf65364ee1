package kaoqin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.belrivia.wyp.oa.R;

/** Job 14: my clock-in records, a day of a period, and that day's clock-ins. */
@RunWith(RobolectricTestRunner.class)
public class KaoQinJiLuTest {

    @Test
    public void aDayOfThePeriodShowsItsClockIns() throws Exception {
        KaoQinJiLu days = Ui.start(KaoQinJiLu.class, Ui.intent(KaoQinJiLu.class).putExtra("person", Ui.zhangsan())
                .putExtra("dateS", "2024-05-05").putExtra("dateE", "2024-05-07"));
        ListView list = (ListView) days.findViewById(R.id.KQJL_mListView);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("2024-05-06 星期一", list.getAdapter().getItem(1));

        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(days).getNextStartedActivity();
        assertEquals(KaoQinJiLuItem_XQ.class.getName(), next.getComponent().getClassName());
        assertEquals("2024-05-06", next.getStringExtra("DaKa_Date"));

        KaoQinJiLuItem_XQ day = Ui.start(KaoQinJiLuItem_XQ.class, next);
        final ListView punches = (ListView) day.findViewById(R.id.Item_mListView);
        Ui.until(() -> punches.getAdapter() != null);
        assertEquals(2, punches.getAdapter().getCount());
        android.view.View first = punches.getAdapter().getView(0, null, punches);
        assertEquals("08:21:40", ((TextView) first.findViewById(R.id.DAKA_Data1)).getText().toString());
        assertEquals("范围:院本部", ((TextView) first.findViewById(R.id.DAKA_fanwei)).getText().toString());
    }
}
