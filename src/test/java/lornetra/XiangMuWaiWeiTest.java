package lornetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bean.Information;
import bean.ListBean;
import oaserver.OaServer;

/** Project management list of the user's unit with its detail; outsourcing payment progress. */
@RunWith(RobolectricTestRunner.class)
public class XiangMuWaiWeiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @Before
    public void reopenClicks() throws Exception {
        melleza.GuDingZiChanCaiGouTest.reopenClicks0();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static ListBean zhangsan() {
        ListBean p = new ListBean();
        p.setID("u0000000-0000-0000-0000-000000000003");
        p.setQXDM("2");
        p.setDepartID("d0000000-0000-0000-0000-000000000003");
        return p;
    }

    @Test
    public void staffSeeTheProjectsOfTheirUnitAndOpenOne() throws Exception {
        Information info = new Information();
        info.setMenuID("401");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), XMManagerLB.class);
        start.putExtra("Message", "项目管理");
        start.putExtra("info", info);
        start.putExtra("personInformation1", zhangsan());
        XMManagerLB lb = Robolectric.buildActivity(XMManagerLB.class, start).setup().get();
        ListView lv = lb.findViewById(R.id.XMGL_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 4);  // header, 2 of 勘察一所, footer
        lv.performItemClick(null, 1, 0);
        Intent xq = shadowOf(lb).getNextStartedActivity();
        assertEquals(XMManagerXQ.class.getName(), xq.getComponent().getClassName());

        XMManagerXQ detail = Robolectric.buildActivity(XMManagerXQ.class, xq).setup().get();
        String name = ((ListBean) xq.getSerializableExtra("item")).getProjectName();
        assertEquals(name, ((TextView) detail.findViewById(R.id.XMXQ_ProjectName)).getText().toString());
        detail.findViewById(R.id.XMXQ_WaiWei).performClick();
        assertEquals(WaiWeiDanWei.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outsourcedProjectOpensItsPayments() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WaiWeiTuBiao.class);
        start.putExtra("info", new Information());
        start.putExtra("person", zhangsan());
        WaiWeiTuBiao tb = Robolectric.buildActivity(WaiWeiTuBiao.class, start).setup().get();
        ListView lv = tb.findViewById(R.id.ww_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);   // header, 图书馆改造设计, footer
        lv.performItemClick(null, 1, 0);
        Intent item = shadowOf(tb).getNextStartedActivity();
        assertEquals(WaiWeiTuBiaoItem.class.getName(), item.getComponent().getClassName());
        ListBean project = (ListBean) item.getSerializableExtra("item");
        assertEquals("60000", project.getWW_HT_MoneyAll());
        assertEquals("30000", project.getList_wy().get(0).getShiFuKuan());
    }
}
