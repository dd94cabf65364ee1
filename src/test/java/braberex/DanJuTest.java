package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.Util;

import java.lang.reflect.Field;
import java.time.Duration;

import oaserver.OaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bills (单据): my bills (610), bills to approve (611), all bills (612), outside-project bills (619),
 * purchase bills to register (620), each opening the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class DanJuTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /**
     * Util.isFastDoubleClick keeps the last tap time in a static field, which outlives the test's
     * clock: each test starts as a fresh app would.
     */
    @Before
    public void freshTapTime() throws Exception {
        Field last = Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** The list, once it shows n bills. */
    static ListView bills(Activity list, int n) throws Exception {
        ListView rows = rows(list, R.id.DJ_ListView, n);
        assertEquals(n, rows(rows));
        return rows;
    }

    /** Taps the bill at row i a second after the last tap (the lists ignore quicker taps); answers the bill. */
    static DanJuBrabeRex_xq bill(Activity list, ListView rows, int i) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapRow(rows, i);
        DanJuBrabeRex_xq x = next(list);
        settle();
        return x;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** My reimbursement bill shows its form with its lines; my loan bill its loan form. */
    @Test
    public void myBillsShowTheFormsTheyHold() throws Exception {
        DanJu list = open("zhangsan", "610");
        ListView rows = bills(list, 2);
        DanJuBrabeRex_xq x = bill(list, rows, rowWith(rows, "2024-05-09"));
        assertEquals("BX-2024-002", text(x, R.id.BX_BianHao));
        assertEquals("院本部", text(x, R.id.third_TwoH));
        assertEquals("60", text(x, R.id.nine_TwoH));
        waitFor(() -> text(x, R.id.DJ_HXType).equals("费用类型:差旅费; 支出类型:业务支出"));

        DanJuBrabeRex_xq loan = bill(list, rows, rowWith(rows, "2024-05-10"));
        assertEquals("JK-2024-001", text(loan, R.id.JKD_BianHao));
    }

    @Test
    public void approverPassesABillToTheNextPosition() throws Exception {
        DanJu list = open("lisi", "611");
        DanJuBrabeRex_xq x = bill(list, bills(list, 1), 0);
        waitFor(() -> "JK-2024-001".equals(text(x, R.id.JKD_BianHao)));
        assertEquals(View.VISIBLE, x.findViewById(R.id.JKD_SHtg).getVisibility());
        click(x, R.id.JKD_SHtg);
        DanJuShenPi sp = next(x);
        ((EditText) sp.findViewById(R.id.JKD_spContent)).setText("同意");
        click(sp, R.id.btn_add_HuaXiao);
        confirm();
        // the answer shows in a notice; 确定 on 操作成功 closes the screen
        waitFor(() -> "操作成功".equals(support.JobSupport.alert()));
        confirm();
        assertTrue(sp.isFinishing());
        assertEquals("zw-01", row("DANJU", "dj000000-0000-0000-0000-000000000002").get("SH_CurZW"));
    }

    @Test
    public void allBillsOfOurProjects() throws Exception {
        bills(open("admin", "612"), 4);
    }

    /**
     * The outside-project bill shows its reimbursement with its lines and its linked bill; the
     * reimbursement's chart shows its project's spending.
     */
    @Test
    public void outsideProjectBillOpensItsProjectsChart() throws Exception {
        DanJu list = open("admin", "619");
        DanJuBrabeRex_xq x = bill(list, bills(list, 1), 0);
        assertEquals("BX-2024-003", text(x, R.id.BX_BianHao));
        assertEquals("济南", text(x, R.id.third_TwoH));
        assertEquals("1500", text(x, R.id.seven_TwoH));
        assertEquals(View.VISIBLE, x.findViewById(R.id.GLDJ_tv).getVisibility());
        assertEquals(View.VISIBLE, x.findViewById(R.id.XM_HXTable).getVisibility());

        click(x, R.id.XM_HXTable);
        NewHuaXiaoTuBiaoActivity chart = next(x);
        waitFor(() -> text(chart, R.id.HXNew_XMHX).startsWith("18880"));
        assertEquals("图书馆改造设计", text(chart, R.id.HXNew_XMMCR));
        settle();
    }

    /** The purchase bills show their amounts; registering one moves it to 已登记. */
    @Test
    public void registerAPurchaseBill() throws Exception {
        DanJuCaiGouLB list = open("admin", "620");
        ListView rows = bills(list, 1);
        assertEquals(0, rowWith(rows, "12000.00\n审批完成"));
        DanJuBrabeRex_xq x = bill(list, rows, 0);
        assertEquals(View.VISIBLE, x.findViewById(R.id.dj_dj).getVisibility());
        click(x, R.id.dj_dj);
        confirm();
        waitFor(() -> "已登记".equals(row("DANJU", "dj000000-0000-0000-0000-000000000003").get("DengJi_State")));

        click(list, R.id.dj_SPTG1);
        bills(list, 2);
    }
}
