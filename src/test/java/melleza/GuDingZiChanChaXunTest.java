package melleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bean.ListBean;
import lornetra.GuDingZiChanBaoFeiChaXun;
import oaserver.OaServer;

/** The fixed-asset queries: each lists its seeded row with the default filters and opens it. */
@RunWith(RobolectricTestRunner.class)
public class GuDingZiChanChaXunTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        GuDingZiChanCaiGouTest.settle0();
    }

    @Before
    public void reopenClicks() throws Exception {
        GuDingZiChanCaiGouTest.reopenClicks0();
    }

    static void listsAndOpens(Class<? extends Activity> screen, String menuId, Class<?> detail, String rowId) throws Exception {
        ListBean zhangsan = GuDingZiChanCaiGouTest.person("u0000000-0000-0000-0000-000000000003", "张三", "");
        zhangsan.setDepartID("d0000000-0000-0000-0000-000000000003");
        Activity a = Robolectric.buildActivity(screen, GuDingZiChanCaiGouTest.open(screen, menuId, zhangsan)).setup().get();
        ListView lv = a.findViewById(R.id.QJD_XListView);
        GuDingZiChanCaiGouTest.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);  // header, row, footer
        lv.performItemClick(null, 1, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(detail.asSubclass(Activity.class), next).setup();
        boolean found = false;
        for (String k : next.getExtras().keySet()) {
            Object v = next.getExtras().get(k);
            found |= v instanceof ListBean && rowId.equals(((ListBean) v).getID());
        }
        assertTrue(rowId, found);
    }

    @Test
    public void chuKu() throws Exception {
        listsAndOpens(GuDingZiChanChuKuChaXun.class, "1108", GuDingZiChanChuKuChaXunDetails.class, "ckd-1");
    }

    @Test
    public void ruKu() throws Exception {
        listsAndOpens(GuDingZiChanRuKuChaXun.class, "1104", GuDingZiChanRuKuChaXunDetails.class, "rkd-1");
    }

    @Test
    public void guiHuan() throws Exception {
        listsAndOpens(GuDingZiChanGuiHuanChaXun.class, "1111", GuDingZiChanGuiHuanChaXunDetails.class, "gh-1");
    }

    @Test
    public void panDianShowsUnassignedAssets() throws Exception {
        listsAndOpens(GuDingZiChanPanDianTingJi.class, "1117", GuDingZiChanPanDianTingJiDetails.class, "pr-2");
    }

    @Test
    public void geRenShowsTheUsersAssets() throws Exception {
        listsAndOpens(GuDingZiChanGeRen.class, "1183", GuDingZiChanGeRenDetails.class, "pr-1");
    }

    @Test
    public void tiaoZheng() throws Exception {
        listsAndOpens(GuDingZiChanTiaoZhengChaXun.class, "1121", GuDingZiChanTiaoZhengChaXunDetails.class, "tz-1");
    }

    @Test
    public void baoFei() throws Exception {
        listsAndOpens(GuDingZiChanBaoFeiChaXun.class, "1116", GuDingZiChanBaoFeiChaXunDetails.class, "bf-1");
    }

    @Test
    public void canZhiBianHua() throws Exception {
        listsAndOpens(GuDingZiChanCanZhiBianHuaChaXun.class, "1184", GuDingZiChanCanZhiBianHuaChaXunDetails.class, "tz-1");
    }
}
