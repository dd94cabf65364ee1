/*
 * Checks each fixed-asset query screen reached from the app grid against the seeded data, all
 * through one helper. The helper opens the menu as zhangsan and asserts the screen class. It then
 * checks that the list holds exactly one row with the asset at index 0, taps that row, and checks
 * the detail screen's class and that one of its extras is a ListBean with the expected ID. The
 * server starts once for the class, and every test only reads from it.
 */
package melleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.ListBean;
import lornetra.GuDingZiChanBaoFeiChaXun;
import oaserver.OaServer;

/** The fixed-asset queries from the app grid: each draws its seeded row with the default filters and opens it. */
@RunWith(RobolectricTestRunner.class)
public class GuDingZiChanChaXunTest {

    /**
     * Runs once before all tests of the class, so every test reads the same server store.
     */
    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        // Runs after each test, so what one test leaves open does not carry into the next.
        closeAll();
    }

    /**
     * zhangsan opens the query from the grid; its list draws the one row (header included) that
     * shows the asset, and the tapped row opens its detail screen with that record.
     */
    private static void drawsAndOpens(int menu, Class<?> screen, String asset, Class<?> detail, String rowId) throws Exception {
        // The menu is passed as the string resource of its grid entry; the returned activity must
        // be the query screen itself.
        Activity a = open("zhangsan", menu);
        assertEquals(screen, a.getClass());
        ListView lv = rows(a, R.id.QJD_XListView, 1);
        // Exactly one row: a second record matching the default filters would fail here.
        assertEquals(1, rows(lv));
        // rowWith gives the index of the row showing the asset; 0 means the only row is the one
        // that shows it.
        assertEquals(0, rowWith(lv, asset));
        tapRow(lv, 0);
        // next yields the activity the tap started, which must be the query's detail screen.
        Activity d = next(a);
        assertEquals(detail, d.getClass());
        // The extra's key is not fixed, so every extra is scanned for a ListBean whose ID matches.
        // The && keeps the cast from running on other extras, and |= keeps found true once any one
        // has matched.
        boolean found = false;
        Bundle extras = d.getIntent().getExtras();
        for (String k : extras.keySet()) {
            found |= extras.get(k) instanceof ListBean && rowId.equals(((ListBean) extras.get(k)).getID());
        }
        // The row ID is the failure message, naming the record that was not passed on.
        assertTrue(rowId, found);
    }

    @Test
    public void stockIn() throws Exception {
        drawsAndOpens(R.string.XZgl_固定资产入库查询, GuDingZiChanRuKuChaXun.class, "文件柜",
                GuDingZiChanRuKuChaXunDetails.class, "rkd-1");
    }

    @Test
    public void outbound() throws Exception {
        drawsAndOpens(R.string.XZgl_固定资产出库查询, GuDingZiChanChuKuChaXun.class, "文件柜",
                GuDingZiChanChuKuChaXunDetails.class, "ckd-1");
    }

    @Test
    public void returned() throws Exception {
        drawsAndOpens(R.string.XZgl_固定资产归还单查询, GuDingZiChanGuiHuanChaXun.class, "投影仪",
                GuDingZiChanGuiHuanChaXunDetails.class, "gh-1");
    }

    @Test
    public void stocktakingShowsTheUnassignedAsset() throws Exception {
        // Same asset name 文件柜 as the personal query below, but the stock-take's default filters
        // show record pr-2 while the personal statistics show pr-1.
        drawsAndOpens(R.string.XZgl_固定资产盘点统计, GuDingZiChanPanDianTingJi.class, "文件柜",
                GuDingZiChanPanDianTingJiDetails.class, "pr-2");
    }

    @Test
    public void personalShowsTheUsersAsset() throws Exception {
        drawsAndOpens(R.string.xzgl_个人固定资产统计, GuDingZiChanGeRen.class, "文件柜",
                GuDingZiChanGeRenDetails.class, "pr-1");
    }

    @Test
    public void adjustment() throws Exception {
        drawsAndOpens(R.string.XZgl_固定资产调整查询, GuDingZiChanTiaoZhengChaXun.class, "文件柜",
                GuDingZiChanTiaoZhengChaXunDetails.class, "tz-1");
    }

    @Test
    public void scrapping() throws Exception {
        drawsAndOpens(R.string.XZgl_固定资产报废查询, GuDingZiChanBaoFeiChaXun.class, "旧复印机",
                GuDingZiChanBaoFeiChaXunDetails.class, "bf-1");
    }

    @Test
    public void residualValueChanges() throws Exception {
        // The residual-value query opens the same record tz-1 as the adjustment query, for the
        // same asset.
        drawsAndOpens(R.string.xzgl_固定资产残值变化查询, GuDingZiChanCanZhiBianHuaChaXun.class, "文件柜",
                GuDingZiChanCanZhiBianHuaChaXunDetails.class, "tz-1");
    }
}
