package torvano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class WenTiTest {

    private static final String PROJECT = "p0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 168: a question raised on the chart's project is stored open and listed with the others. */
    @Test
    public void raisedQuestionIsStoredOpenAndListed() throws Exception {
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), FaQiWenTi.class);
        ask.putExtra("projectid", PROJECT);
        ask.putExtra("projectname", "滨江花园岩土勘察");
        ask.putExtra("person", Jobs.zhangsan());
        final FaQiWenTi form = Robolectric.buildActivity(FaQiWenTi.class, ask).setup().get();
        ((EditText) form.findViewById(R.id.FQTW_title_)).setText("护坡开裂");
        ((EditText) form.findViewById(R.id.FQTW_CONTENT_)).setText("东侧护坡出现裂缝");
        Jobs.click(form.findViewById(R.id.btn_add_HuaXiao));
        Jobs.confirm();
        waitFor(form::isFinishing);
        Map<String, Object> q = Jobs.rows("PROJECT_QUESTION", "Q_Title", "护坡开裂").get(0);
        assertEquals(PROJECT, q.get("ProjectID"));
        assertEquals(Jobs.ZHANGSAN, q.get("YYXXBID"));
        assertEquals("未解决", q.get("Q_State"));

        Intent menu = new Intent(RuntimeEnvironment.getApplication(), WenTiLieBiao.class);
        menu.putExtra("projectid", PROJECT);
        menu.putExtra("person", Jobs.zhangsan());
        menu.putExtra("WTLB", Jobs.menu("303", "问题列表"));
        WenTiLieBiao list = Robolectric.buildActivity(WenTiLieBiao.class, menu).setup().get();
        final ListView lv = list.findViewById(R.id.WTLB_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        assertEquals("护坡开裂", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.WTLB_bottom)).getText().toString());
    }
}
