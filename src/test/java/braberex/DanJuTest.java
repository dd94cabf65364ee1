package braberex;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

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
import static braberex.JieKuanDanTest.row;
import static braberex.JieKuanDanTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
    public void approveABillWaitingAtMyPosition() throws Exception {
        Intent bill = firstBill("611", "单据审批", person(LISI, "李四"), 1);
        assertEquals("dj000000-0000-0000-0000-000000000002", bill.getStringExtra("bxid"));
        final DanJuBrabeRex_xq x = Robolectric.buildActivity(DanJuBrabeRex_xq.class, bill).setup().get();
        await(() -> "JK-2024-001".equals(((TextView) x.findViewById(R.id.JKD_BianHao)).getText().toString()));
        assertEquals(View.VISIBLE, x.findViewById(R.id.JKD_SHtg).getVisibility());
        click(x.findViewById(R.id.JKD_SHtg));
        final DanJuShenPi sp = Robolectric.buildActivity(DanJuShenPi.class, shadowOf(x).getNextStartedActivity()).setup().get();
        ((EditText) sp.findViewById(R.id.JKD_spContent)).setText("同意");
        click(sp.findViewById(R.id.btn_add_HuaXiao));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the answer shows in a notice; 确定 on 操作成功 closes the screen
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(sp.isFinishing());
        assertEquals("zw-01", row("DANJU", "dj000000-0000-0000-0000-000000000002").get("SH_CurZW"));
    }

    @Test
    public void allBills() throws Exception {
        firstBill("612", "单据列表", person(ADMIN, "管理员"), 4);
    }

    @Test
    public void registerAPurchaseBill() throws Exception {
        Information info = new Information();
        info.setMenuID("620");
        info.setMenuName("采购单据登记");
        Intent i = new Intent().putExtra("personInformation1", person(ADMIN, "管理员")).putExtra("info", info)
                .putExtra("Message", "采购单据登记").putExtra("powe1", "").putExtra("powe2", "");
        DanJuCaiGouLB c = Robolectric.buildActivity(DanJuCaiGouLB.class, i).setup().get();
        final XListView lv = (XListView) c.findViewById(R.id.DJ_ListView);
        await(() -> rows(lv) == 1);
        lv.performItemClick(null, 1, 0);
        Intent bill = shadowOf(c).getNextStartedActivity();
        assertEquals("dj000000-0000-0000-0000-000000000003", bill.getStringExtra("bxid"));

        DanJuBrabeRex_xq x = Robolectric.buildActivity(DanJuBrabeRex_xq.class, bill).setup().get();
        assertEquals(View.VISIBLE, x.findViewById(R.id.dj_dj).getVisibility());
        click(x.findViewById(R.id.dj_dj));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> "已登记".equals(row("DANJU", "dj000000-0000-0000-0000-000000000003").get("DengJi_State")));

        click(c.findViewById(R.id.dj_SPTG1));
        await(() -> rows(lv) == 2);
    }

    /** The loan forms a bill's reimbursement links (DanJuChaKan as the bill starts it), each opening. */
    @Test
    public void linkedLoanForms() throws Exception {
        Intent i = new Intent().putExtra("djid", "jk000000-0000-0000-0000-000000000001")
                .putExtra("personInformation1", person(ADMIN, "管理员"));
        DanJuChaKan ck = Robolectric.buildActivity(DanJuChaKan.class, i).setup().get();
        final ListView lv = (ListView) ck.findViewById(R.id.CKHX_mListView);
        await(() -> rows(lv) == 1);
        lv.performItemClick(null, 0, 0);
        Intent loan = shadowOf(ck).getNextStartedActivity();
        assertEquals(JieKuanDanSHenHe.class.getName(), loan.getComponent().getClassName());
        assertEquals("jk000000-0000-0000-0000-000000000001", loan.getStringExtra("djid"));
    }

    /** The spending chart of a bill's project: the project's bills against its contract amount. */
    @Test
    public void spendingOfABillsProject() throws Exception {
        Intent i = new Intent().putExtra("dj_id", "dj000000-0000-0000-0000-000000000003")
                .putExtra("person", person(ADMIN, "管理员"));
        final NewHuaXiaoTuBiaoActivity t = Robolectric.buildActivity(NewHuaXiaoTuBiaoActivity.class, i).setup().get();
        await(() -> ((TextView) t.findViewById(R.id.HXNew_XMHX)).getText().toString().startsWith("16500"));
        assertEquals("图书馆改造设计", ((TextView) t.findViewById(R.id.HXNew_XMMCR)).getText().toString());
        assertEquals("16500.0元 (占比合同额3.67%)", ((TextView) t.findViewById(R.id.HXNew_XMHX)).getText().toString());
        // the chart's other requests end (their progress dialogs close) before the next test
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }
}
