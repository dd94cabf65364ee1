package lorretix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.Information;
import bean.ListBean;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.TongZhiGongGaoXQ;
import kaoqin.Ui;
import oaserver.OaServer;

/** Job 18: a message opened from the notification centre is read, and a notice opens from it. */
@RunWith(RobolectricTestRunner.class)
public class JPushHistoryTest {

    @Test
    public void anOpenedMessageIsReadAndLeadsToItsNotice() throws Exception {
        JPushHistory screen = Ui.start(JPushHistory.class, Ui.intent(JPushHistory.class)
                .putExtra("personInformation", Ui.zhangsan()).putExtra("info", new Information()));
        final ListView list = (ListView) screen.findViewById(R.id.TS_view);
        // two messages between the pull list's header and footer
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        ListAdapter adapter = list.getAdapter();
        View first = adapter.getView(1, null, list);
        list.performItemClick(first, 1, adapter.getItemId(1));
        Ui.until(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent detail = shadowOf(screen).getNextStartedActivity();
        ListBean message = (ListBean) detail.getSerializableExtra("information");
        assertEquals("周五下午召开所务会", message.getMessageContent());
        Map<String, String> id = new HashMap<>();
        id.put("ID", message.getID());
        assertEquals("是", OaServer.current().store().select("MESSAGE", id).get(0).get("IsRead"));

        final HistoryXQ xq = Ui.start(HistoryXQ.class, detail);
        assertEquals(View.VISIBLE, xq.findViewById(R.id.LS_XQ).getVisibility());
        Ui.click(xq.findViewById(R.id.LS_XQ));
        Ui.until(() -> shadowOf(xq).peekNextStartedActivity() != null);
        TongZhiGongGaoXQ notice = Ui.start(TongZhiGongGaoXQ.class, shadowOf(xq).getNextStartedActivity());
        assertEquals("所务会通知", ((TextView) notice.findViewById(R.id.TZGGXQ_Title)).getText().toString());
    }
}
