/*
 * Logs in as zhangsan, opens the notification centre from the main screen's title button, and
 * opens its first message. The test then waits for the server to mark that message as read.
 * Finally it follows the detail's link button to the notice and checks the notice's title.
 */
package lorretix;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.login;
import static support.JobSupport.next;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.belrivia.wyp.oa.NewMainActivity;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.TongZhiGongGaoXQ;
import oaserver.OaServer;
import support.JobSupport;

/** Job 18: a message opened from the main screen's notification centre is read, and a notice opens from it. */
@RunWith(RobolectricTestRunner.class)
public class JPushHistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void anOpenedMessageIsReadAndLeadsToItsNotice() throws Exception {
        NewMainActivity main = login("zhangsan");
        click(main, R.id.iv_title_back);
        JPushHistory screen = next(main);
        ListView list = rows(screen, R.id.TS_view, 2);
        tapRow(list, 0);

        HistoryXQ xq = next(screen);
        // The read flag changes on the server after the detail opens, so it is polled. get(0)
        // expects the message row to exist.
        waitFor(() -> {
            List<Map<String, Object>> read = JobSupport.rows("MESSAGE", "TargetID", "t0000000-0000-0000-0000-000000000002");
            return "是".equals(read.get(0).get("IsRead"));
        });
        // The link button must be shown before it is clicked to reach the notice.
        assertEquals(View.VISIBLE, xq.findViewById(R.id.LS_XQ).getVisibility());
        click(xq, R.id.LS_XQ);
        TongZhiGongGaoXQ notice = next(xq);
        assertEquals("所务会通知", ((TextView) notice.findViewById(R.id.TZGGXQ_Title)).getText().toString());
    }
}
