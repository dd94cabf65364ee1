package braberex;

import android.content.Intent;
import android.widget.TextView;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.Util;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import bean.Information;
import bean.ListBean;
import oaserver.OaServer;
import pulltorefresh.widget.XListView;

import static braberex.JieKuanDanTest.ADMIN;
import static braberex.JieKuanDanTest.LISI;
import static braberex.JieKuanDanTest.ZHANGSAN;
import static braberex.JieKuanDanTest.await;
import static braberex.JieKuanDanTest.click;
import static braberex.JieKuanDanTest.person;
import static braberex.JieKuanDanTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bills (单据): my bills (610), bills to approve (611), all bills (612), purchase bills to register
 * (620), each opening the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class DanJuTest {

    @BeforeClass
    public static void server() throws Exception {
        // a fresh store: other classes' steps change the forms
        OaServer.stop();
        OaServer.start();
    }

    /**
     * Util.isFastDoubleClick keeps the last tap time in a static field, which outlives the
     * test's clock: each test starts as a fresh app would.
     */
    @Before
    public void freshTapTime() throws Exception {
        Field last = Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
    }

    /** DanJu as the app grid starts it for the menu, showing n rows; tapping the first opens it. */
    static Intent firstBill(String menuId, String message, ListBean person, int n) throws Exception {
        Information info = new Information();
        info.setMenuID(menuId);
        Intent i = new Intent().putExtra("personInformation1", person).putExtra("info", info)
                .putExtra("Message", message).putExtra("powe1", "").putExtra("powe2", "");
        DanJu d = Robolectric.buildActivity(DanJu.class, i).setup().get();
        final ListView lv = (ListView) d.findViewById(R.id.DJ_ListView);
        await(() -> rows(lv) == n);
        lv.performItemClick(null, 1, 0);
        Intent bill = shadowOf(d).getNextStartedActivity();
        assertEquals(DanJuBrabeRex_xq.class.getName(), bill.getComponent().getClassName());
        return bill;
    }

    @Test
    public void myBillsAndTheLoanFormOfOne() throws Exception {
        Intent bill = firstBill("610", "单据报销", person(ZHANGSAN, "张三"), 2);
        assertEquals("dj000000-0000-0000-0000-000000000002", bill.getStringExtra("bxid"));
        final DanJuBrabeRex_xq x = Robolectric.buildActivity(DanJuBrabeRex_xq.class, bill).setup().get();
        await(() -> "JK-2024-001".equals(((TextView) x.findViewById(R.id.JKD_BianHao)).getText().toString()));
    }

    @Test
    public void billsWaitingAtMyPosition() throws Exception {
        Intent bill = firstBill("611", "单据审批", person(LISI, "李四"), 1);
        assertEquals("dj000000-0000-0000-0000-000000000002", bill.getStringExtra("bxid"));
    }

    @Test
    public void allBills() throws Exception {
        firstBill("612", "单据列表", person(ADMIN, "管理员"), 4);
    }

    @Test
    public void purchaseBillsToRegisterAndRegistered() throws Exception {
        Information info = new Information();
        info.setMenuID("620");
        info.setMenuName("采购单据登记");
        Intent i = new Intent().putExtra("personInformation1", person(ADMIN, "管理员")).putExtra("info", info)
                .putExtra("Message", "采购单据登记").putExtra("powe1", "").putExtra("powe2", "");
        DanJuCaiGouLB c = Robolectric.buildActivity(DanJuCaiGouLB.class, i).setup().get();
        final XListView lv = (XListView) c.findViewById(R.id.DJ_ListView);
        await(() -> rows(lv) == 1);
        lv.performItemClick(null, 1, 0);
        assertEquals("dj000000-0000-0000-0000-000000000003", shadowOf(c).getNextStartedActivity().getStringExtra("bxid"));

        click(c.findViewById(R.id.dj_SPTG1));
        await(() -> rows(lv) == 1 && ((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.DJ_JKTime))
                .getText().toString().equals("2024-04-02"));
    }
}
