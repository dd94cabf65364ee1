package braberex;

import static braberex.HrForms.LISI;
import static braberex.HrForms.ZHANGSAN;
import static braberex.HrForms.clickInRow;
import static braberex.HrForms.confirm;
import static braberex.HrForms.intent;
import static braberex.HrForms.loaded;
import static braberex.HrForms.menu;
import static braberex.HrForms.next;
import static braberex.HrForms.openRow;
import static braberex.HrForms.row;
import static braberex.HrForms.rows;
import static braberex.HrForms.start;
import static braberex.HrForms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import oaserver.OaServer;

/** Onboarding applications (RuZhi): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class RenYuanRuZhiLiuChengShenQingLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Opens ButterKnife's click debounce an earlier test may have left closed. */
    @Before
    public void reopenClicks() throws Exception {
        melleza.GuDingZiChanCaiGouTest.reopenClicks0();
    }

    /** Lets the screens' server calls end and be handled before the next test. */
    @After
    public void settle() throws InterruptedException {
        melleza.GuDingZiChanCaiGouTest.settle0();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A new draft is saved from the form; the seeded draft is submitted from the list to lisi. */
    @Test
    public void applyAddsADraftAndSubmitsOne() throws Exception {
        Activity lb = start(RenYuanRuZhiLiuChengShenQingLB.class, intent(RenYuanRuZhiLiuChengShenQingLB.class, ZHANGSAN, menu("833", "申请")));
        ListView list = loaded(lb, R.id.QJD_XListView);
        lb.findViewById(R.id.btn_add_HuaXiao).performClick();
        final Activity form = next(lb);
        ((TextView) form.findViewById(R.id.rzd_RuZhiDate)).setText("2026-04-01");
        form.findViewById(R.id.btn_add_HuaXiao).performClick();
        waitFor(() -> form.isFinishing());
        Map<String, String> added = new HashMap<>();
        added.put("RuZhiDate", "2026-04-01");
        Map<String, Object> draft = OaServer.current().store().select("RUZHIDENGJI", added).get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("UserID"));
        // the list was loaded before the add: its one draft is the seeded one
        clickInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm(R.id.street_sure);
        waitFor(() -> "审批中".equals(row("RUZHIDENGJI", "hr000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("RUZHIDENGJI", "hr000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** lisi opens the form waiting for him and approves it. */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        Activity lb = start(RenYuanRuZhiLiuChengShenQingLB.class, intent(RenYuanRuZhiLiuChengShenQingLB.class, LISI, menu("834", "审批")));
        ListView list = loaded(lb, R.id.QJD_XListView);
        openRow(list, 0);
        Intent open = shadowOf(lb).peekNextStartedActivity();
        assertEquals("待审批", open.getStringExtra("state"));
        assertEquals("hr000000-0000-0000-0000-000000000002", ((ListBean) open.getSerializableExtra("lb")).getID());
        Activity details = next(lb);
        HrForms.approve(details, R.id.rzd_pass, R.id.JKD_spContent, "RUZHIDENGJI", "hr000000-0000-0000-0000-000000000002", "审批完成");
        Map<String, String> step = new HashMap<>();
        step.put("DJ_ID", "hr000000-0000-0000-0000-000000000002");
        step.put("SP_User", LISI);
        assertEquals("审批通过", OaServer.current().store().select("SHENPI_LIUCHENG", step).get(0).get("SP_State"));
    }

    /** The full list's rejected tab shows wangwu's rejected form, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = start(RenYuanRuZhiLiuChengShenQingLB.class, intent(RenYuanRuZhiLiuChengShenQingLB.class, ZHANGSAN, menu("835", "列表")));
        final ListView list = (ListView) lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> list.getAdapter() != null || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        lb.findViewById(R.id.QJ_SPBTG).performClick();
        waitFor(() -> rows(list) == 1);
        openRow(list, 0);
        Intent open = shadowOf(lb).getNextStartedActivity();
        assertEquals(RenYuanRuZhiLiuChengDetails.class.getName(), open.getComponent().getClassName());
        assertEquals("hr000000-0000-0000-0000-000000000004", ((ListBean) open.getSerializableExtra("lb")).getID());
        assertEquals("", open.getStringExtra("state"));
    }
}
