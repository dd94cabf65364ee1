/*
 * Drives the onboarding application screens against a local test server started once per class.
 * Results are checked both on screen and in the server's RUZHIDENGJI and SHENPI_LIUCHENG rows.
 * Each test opens a list under a user and menu code, moves through the activities it launches with
 * next, and polls server state with waitFor before asserting. Seeded records are addressed by
 * fixed IDs, while records a test creates are found by the date it typed. closeAll runs after
 * every test, and also in the middle of one, so that another user's screens start from nothing.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.LISI;
import static support.JobSupport.back;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Onboarding applications (RuZhi, 833-835): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class RenYuanRuZhiLiuChengShenQingLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** A new draft is saved from the form; the seeded draft is submitted from the list to lisi. */
    @Test
    public void applyAddsADraftAndSubmitsOne() throws Exception {
        Activity lb = open("zhangsan", "833");
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.rzd_RuZhiDate)).setText("2026-04-01");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        // The new draft is found by its entry date, the only field the test fills; it must start
        // in the editing state and belong to the submitting user.
        Map<String, Object> draft = rows("RUZHIDENGJI", "RuZhiDate", "2026-04-01").get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("UserID"));
        // the list was loaded before the add: its one draft is the seeded one
        tapInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm();
        // Submission is confirmed through a dialog, so the test polls the seeded record until its
        // state turns to in-approval, then checks who the current approver is.
        waitFor(() -> "审批中".equals(row("RUZHIDENGJI", "hr000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("RUZHIDENGJI", "hr000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** lisi opens the application waiting for him and approves it. */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        Activity lb = open("lisi", "834");
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity details = next(lb);
        // The approver's list under menu code 834 shows one pending row, and the details screen
        // receives that record as its lb extra.
        assertEquals("hr000000-0000-0000-0000-000000000002", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        click(details, R.id.rzd_pass);
        // Passing opens a separate screen for the approval opinion. Saving it asks for
        // confirmation, after which the record reaches approval complete and its flow step is
        // marked passed.
        Activity torn = next(details);
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("同意");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("RUZHIDENGJI", "hr000000-0000-0000-0000-000000000002").get("SH_State")));
        assertEquals("审批通过", rows("SHENPI_LIUCHENG", "DJ_ID", "hr000000-0000-0000-0000-000000000002").get(0).get("SP_State"));
    }

    /** The full list's rejected tab shows wangwu's rejected application, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = open("zhangsan", "835");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPBTG);
        // Waiting for exactly one row checks both that the rejected tab loaded and that it holds
        // only the rejected seed record.
        waitFor(() -> rows(list) == 1);
        tapRow(list, 0);
        Activity details = next(lb);
        assertEquals(RenYuanRuZhiLiuChengDetails.class, details.getClass());
        assertEquals("hr000000-0000-0000-0000-000000000004", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        // Opening from the rejected tab passes an empty state extra to the details screen.
        assertEquals("", details.getIntent().getStringExtra("state"));
    }

    /** An approval reason with markup characters is sent as text: wangwu's new application is approved with it. */
    @Test
    public void approvalReasonWithMarkupIsSaved() throws Exception {
        Activity lb = open("wangwu", "833");
        settle();
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.rzd_RuZhiDate)).setText("2026-04-02");
        click(form, R.id.btn_add_HuaXiao);
        // Unlike the first test, the list is read after the save, so its single row is the draft
        // just created.
        back(form, lb);
        tapInRow(rows(lb, R.id.QJD_XListView, 1), 0, R.id.XMXXCJ_TJSH);
        confirm();
        // The generated ID is read back from the server by the unique date, because the test does
        // not choose it.
        String id = (String) rows("RUZHIDENGJI", "RuZhiDate", "2026-04-02").get(0).get("ID");
        waitFor(() -> "审批中".equals(row("RUZHIDENGJI", id).get("SH_State")));
        // All screens are closed before signing in as the approver, so only the approver's screens
        // are open from here on.
        closeAll();
        Activity pending = open("lisi", "834");
        ListView list = pending.findViewById(R.id.QJD_XListView);
        // The approver's list may hold other pending rows, so the applicant's row is found by the
        // displayed name rather than by position.
        waitFor(() -> rowWith(list, "王五") >= 0);
        tapRow(list, rowWith(list, "王五"));
        Activity details = next(pending);
        click(details, R.id.rzd_pass);
        Activity torn = next(details);
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("同意 <4月2日报到> & 带证件");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("RUZHIDENGJI", id).get("SH_State")));
        // The record has more than one flow step, so any step may match. The reason must come back
        // unchanged, with its angle brackets and ampersand intact.
        assertTrue(rows("SHENPI_LIUCHENG", "DJ_ID", id).stream()
                .anyMatch(step -> "审批通过".equals(step.get("SP_State")) && "同意 <4月2日报到> & 带证件".equals(step.get("SP_Content"))));
    }
}
