/*
 * Runs end-to-end tests of the key-point screens reached from the chart, against OaServer, which
 * is started once for the class. Each test logs lisi in, opens menu 301 and taps the row 滨江花园岩土勘察
 * to reach TuActivity. It then waits for the chart's single date ruler and for the wait dialogs to
 * close, and taps a day on the ruler to open GuanJiDian. One test adds a point through
 * GuanJianDianXiuGai and checks the stored CHART_POINT row; the other checks that a volume key
 * leaves the day's list open.
 */
package torvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.LISI;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.TuActivity;
import com.belrivia.wyp.oa.TuBiaoActivity;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class GuanJianDianTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server's store persists across this class's tests, and the assertions read it
        // directly.
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        // closeAll first waits out the server answers still pending, then destroys every started
        // screen, so the next test begins from login.
        JobSupport.closeAll();
    }

    /** Taps the chart's date ruler at tick index of a ruler of count days (27 dp in, over the width less 62 dp). */
    private static void tapTick(View ruler, int index, int count) {
        // Converts dp to pixels with +0.5 rounding; x is 27 dp plus index times the gap between
        // ticks. For example, with density 1 and a 320 px wide screen, width is 257.5 and the gap
        // is 257.5/60, about 4.29 px, so tick 19 lands near x=109. count must be at least 2, or
        // the division is by zero.
        float density = ruler.getResources().getDisplayMetrics().density;
        float width = ruler.getResources().getDisplayMetrics().widthPixels - (62 * density + 0.5f);
        float x = 27 * density + 0.5f + index * width / (count - 1);
        long now = SystemClock.uptimeMillis();
        // Only the press is sent, with no up event, and the ruler opens the day screen on that
        // alone.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 30, 0));
    }

    /** Job 167: a day with a key point on the chart lists that day's points; a new one goes on the project's first plan, open. */
    @Test
    public void addsAKeyPointOnTheChosenDay() throws Exception {
        TuBiaoActivity projects = open("lisi", "301");
        ListView rows = rows(projects, R.id.TB_MListView, 2);
        tapRow(rows, rowWith(rows, "滨江花园岩土勘察"));
        TuActivity chart = next(projects);
        LinearLayout ruler = chart.findViewById(R.id.tu_title);
        // Waits until the ruler row has been added, because tapping before that would hit nothing.
        waitFor(() -> ruler.getChildCount() == 1);
        // Taps are held back until the chart's wait dialogs close, that is, until its server
        // answers have been handled.
        settle();
        tapTick(ruler.getChildAt(0), 19, 61);   // 外业钻探's ruler runs 05-01 to 06-30: 05-20, 钻机进场
        GuanJiDian day = next(chart);
        ListView points = day.findViewById(R.id.GJD_mListView);
        // That day starts with exactly one point, so the added point is the only new row
        // afterward.
        waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 1);

        click(day, R.id.btn_add_HuaXiao);
        GuanJianDianXiuGai form = next(day);
        // The form fills in the plan field asynchronously, so typing waits until it shows 外业钻探.
        waitFor(() -> "外业钻探".equals(((TextView) form.findViewById(R.id.GJD_BJPLAN_)).getText().toString()));
        ((EditText) form.findViewById(R.id.GJD_BJCONTENT_)).setText("完成前十个孔");
        click(form, R.id.btn_add_HuaXiao);
        // Saving goes through a confirmation dialog, and the form finishes only after it is
        // accepted.
        confirm();
        waitFor(form::isFinishing);
        // The new row is found by its P_Value text; .get(0) fails the test if nothing was stored.
        Map<String, Object> p = JobSupport.rows("CHART_POINT", "P_Value", "完成前十个孔").get(0);
        // The stored date is 05-20, the day of tick 19, at midnight.
        assertEquals("2024-05-20T00:00:00", p.get("P_Date"));
        assertEquals("j0000000-0000-0000-0000-000000000001", p.get("JH_ID"));
        assertEquals("关键点", p.get("P_Type"));
        assertEquals("未完成", p.get("P_State"));
        assertEquals(LISI, p.get("YYXXBID"));
        // Result code 1 is what the form hands back to the day screen that started it.
        assertEquals(1, shadowOf(form).getResultCode());
    }

    /** Job 167: a volume key pressed on a day's key points leaves that list open. */
    @Test
    public void volumeKeyLeavesTheDaysPointsOpen() throws Exception {
        TuBiaoActivity projects = open("lisi", "301");
        ListView rows = rows(projects, R.id.TB_MListView, 2);
        tapRow(rows, rowWith(rows, "滨江花园岩土勘察"));
        TuActivity chart = next(projects);
        LinearLayout ruler = chart.findViewById(R.id.tu_title);
        waitFor(() -> ruler.getChildCount() == 1);
        settle();
        tapTick(ruler.getChildAt(0), 19, 61);
        GuanJiDian day = next(chart);
        ListView points = day.findViewById(R.id.GJD_mListView);
        waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() >= 1);
        // Only a key-down event is dispatched, through the activity's own dispatchKeyEvent.
        day.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // If the screen had called finish on the key, isFinishing would be true.
        assertFalse(day.isFinishing());
    }
}
