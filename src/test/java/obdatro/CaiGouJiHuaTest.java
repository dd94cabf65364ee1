/*
 * Runs the purchase-plan approval round trip from both sides. lisi acts on the one pending plan
 * from his approval menu, and zhangsan then finds the outcome in his own plan list. Both tests
 * change that same seeded plan, so the server is stopped and started before each one. After
 * acting, each test reads the stored row to check the server. It then logs in as the maker and
 * checks that his detail screen shows the stored opinion.
 */
package obdatro;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.alert;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.login;
import static support.JobSupport.menu;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class CaiGouJiHuaTest {

    /**
     * The seeded plan's ID, the key for reading its stored row from CAIGOUJIHUA.
     */
    private static final String PLAN = "cg000000-0000-0000-0000-000000000001";

    /** A fresh server store (the seed) for each test. */
    @Before
    public void server() throws Exception {
        // Stopping first makes start rebuild the store from the seed, dropping the previous test's
        // changes to the plan.
        OaServer.stop();
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /**
     * Jobs 1162-1164: the approver's pending tab holds the purchase plan waiting on him, which opens with its
     * material lines and filing time; he passes it with his opinion, and the maker finds it among his passed
     * plans with its filing and approval times.
     */
    @Test
    public void approverPassesAPurchasePlanAndTheMakerSeesItPassedWithBothTimes() throws Exception {
        CaiGouJiHuaLB pending = open("lisi", R.string.rwgl_采购计划采集审批);
        ListView plans = rows(pending, R.id.QJD_XListView, 1);
        // The pending tab holds exactly this one plan.
        assertEquals(1, JobSupport.rows(plans));
        tapRow(plans, 0);
        CaiGouJiHuaLBDetails plan = next(pending);
        assertEquals("CG-2024-001", ((TextView) plan.findViewById(R.id.CGJHDetails_BH)).getText().toString());
        assertEquals("2024-05-12 09:00:00", ((TextView) plan.findViewById(R.id.CGJHDetails_SBTime)).getText().toString());
        ListView lines = plan.findViewById(R.id.mListView_JHCG);
        // The lines load after the screen opens; 1 + 2 is the title row plus the plan's two
        // material lines.
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1 + 2);
        // The approval panel shows for the approver here, and must be GONE on the maker's screen
        // later.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.CGJH_sp).getVisibility());

        click(plan, R.id.CGJH_pass);
        // The opinion is typed on a separate screen that the pass button opens.
        CaiGouJiHuaLBDetails_torn opinion = next(plan);
        ((EditText) opinion.findViewById(R.id.JKD_spContent)).setText("同意采购");
        click(opinion, R.id.btn_add_HuaXiao);
        // The first confirm answers the prompt before sending; the success alert comes once the
        // server has replied and needs its own confirm.
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        back(opinion, plan);
        // The stored row is kept for the checks below, so the approval time shown to the maker can
        // be matched against what the server wrote.
        Map<String, Object> stored = row("CAIGOUJIHUA", PLAN);
        assertEquals("审批通过", stored.get("SPType"));
        assertEquals("同意采购", stored.get("SPYJ"));
        settle();

        // The maker's list is reached by logging in and picking the menu by its title text.
        CaiGouJiHuaLB mine = menu(login("zhangsan"), RuntimeEnvironment.getApplication().getString(R.string.rwgl_采购计划采集));
        settle();
        click(mine, R.id.QJ_SPTG);
        ListView passed = rows(mine, R.id.QJD_XListView, 2);
        // The passed plan is found by its text rather than assumed to be the first row.
        tapRow(passed, rowWith(passed, "滨江花园地基处理"));
        CaiGouJiHuaLBDetails seen = next(mine);
        assertEquals("同意采购", ((TextView) seen.findViewById(R.id.CGJHDetails_SPADVICE)).getText().toString());
        assertEquals("2024-05-12 09:00:00", ((TextView) seen.findViewById(R.id.CGJHDetails_SBTime)).getText().toString());
        // SPTime is written by the server when the plan is passed, so it is compared with the
        // stored value rather than a fixed string.
        assertEquals(stored.get("SPTime"), ((TextView) seen.findViewById(R.id.CGJHDetails_SPTIME)).getText().toString());
        assertEquals(View.GONE, seen.findViewById(R.id.CGJH_sp).getVisibility());
    }

    /**
     * Jobs 1163-1164, each list titled with its menu's name: the approver rejects the pending plan, stopped once
     * without a reason; the maker finds it among his rejected plans with the reason.
     */
    @Test
    public void approverRejectsAPurchasePlanWithAReasonAndTheMakerSeesItRejected() throws Exception {
        CaiGouJiHuaLB pending = open("lisi", R.string.rwgl_采购计划采集审批);
        // The list's title is the menu's own name.
        assertEquals("采购计划采集审批", ((TextView) pending.findViewById(R.id.tv_Maintitle)).getText().toString());
        tapRow(rows(pending, R.id.QJD_XListView, 1), 0);
        CaiGouJiHuaLBDetails plan = next(pending);
        settle();
        click(plan, R.id.CGJH_object);
        CaiGouJiHuaLBDetails_torn reason = next(plan);
        assertEquals("审批不通过", ((TextView) reason.findViewById(R.id.tv_Maintitle)).getText().toString());
        click(reason, R.id.btn_add_HuaXiao);
        // Submitting without a reason stops at a toast and leaves the plan 待审批 on the server.
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        assertEquals("待审批", row("CAIGOUJIHUA", PLAN).get("SPType"));
        ((EditText) reason.findViewById(R.id.JKD_spContent)).setText("数量超出预算");
        click(reason, R.id.btn_add_HuaXiao);
        // With a reason filled in, a confirmation alert asks before anything is sent.
        assertEquals("确定不通过么?", alert());
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        back(reason, plan);
        Map<String, Object> stored = row("CAIGOUJIHUA", PLAN);
        assertEquals("审批不通过", stored.get("SPType"));
        assertEquals("数量超出预算", stored.get("SPYJ"));
        settle();

        CaiGouJiHuaLB mine = menu(login("zhangsan"), RuntimeEnvironment.getApplication().getString(R.string.rwgl_采购计划采集));
        assertEquals("采购计划采集", ((TextView) mine.findViewById(R.id.tv_Maintitle)).getText().toString());
        settle();
        // QJ_SPBTG switches to the rejected tab, where this plan must be the only row.
        click(mine, R.id.QJ_SPBTG);
        ListView rejected = rows(mine, R.id.QJD_XListView, 1);
        assertEquals(1, JobSupport.rows(rejected));
        tapRow(rejected, 0);
        CaiGouJiHuaLBDetails seen = next(mine);
        // The rejected state and the reason both come from the stored row, as shown to the maker.
        assertEquals("审批不通过", ((TextView) seen.findViewById(R.id.RYYD_State1)).getText().toString());
        assertEquals("数量超出预算", ((TextView) seen.findViewById(R.id.CGJHDetails_SPADVICE)).getText().toString());
    }
}
