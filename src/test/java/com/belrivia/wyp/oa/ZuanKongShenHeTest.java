package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;

import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pulltorefresh.widget.XListView;
import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class ZuanKongShenHeTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 177: the pending tab lists the hole waiting for approval; approving it 合格 moves it to the 合格 tab. */
    @Test
    public void approvesAPendingHole() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), ZuanJiXiangMuShenHe.class);
        menu.putExtra("person", Jobs.lisi());
        menu.putExtra("info", Jobs.menu("1409", "钻孔审核"));
        ZuanJiXiangMuShenHe list = Robolectric.buildActivity(ZuanJiXiangMuShenHe.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.ZJSH_mXListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1 + 2);

        lv.performItemClick(null, 1, 1);
        final ZuanJiXiangMuShenHeDetails detail = Robolectric.buildActivity(ZuanJiXiangMuShenHeDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Jobs.click(detail.findViewById(R.id.ZJSH_PASS));
        Jobs.confirm();
        waitFor(detail::isFinishing);
        Map<String, Object> hole = Jobs.rows("KANCHA_KONG", "ID", "z0000000-0000-0000-0000-000000000001").get(0);
        assertEquals("合格", hole.get("SH_State"));
        assertEquals(Jobs.LISI, hole.get("SH_User"));
        assertEquals(1, Jobs.rows("KANCHA_KONG_SH", "Kong_ID", "z0000000-0000-0000-0000-000000000001").size());

        Jobs.click(list.findViewById(R.id.ZKSH_HG));
        waitFor(() -> lv.getAdapter().getCount() == 2 + 2);
    }
}
