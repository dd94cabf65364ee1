/*
 * Runs the staff-change flows against the test server: filing a new change through department and
 * post pickers, editing and submitting drafts, and approving a change waiting for lisi. The
 * screens are driven through JobSupport, and results are read from the server's YUANGONG_YIDONG
 * rows. Two tests copy a seeded row into a new one with a distinct filing date. This lets them act
 * on a known row without disturbing the seeded ones.
 */
package dorrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickDate;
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

import com.belrivia.wyp.oa.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Staff changes (YuanGong YiDong, 1149-1151): apply, edit, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class RenYuanYiDongLBTest {

    /**
     * The ID of zhangsan's seeded draft, filed 2024-05-06, which the edit test changes and the
     * symbol test copies.
     */
    private static final String DRAFT = "yd000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Taps the row in the picker that the form's row opens, and hands the pick back to the form. */
    private static void pick(Activity form, int row, int list, int tap, String text) throws Exception {
        // Opens the picker behind a form row and waits until a row containing text has loaded. A
        // tap of 0 taps the whole row; any other value is the view ID tapped inside that row. back
        // then closes the picker and returns its pick to the form.
        click(form, row);
        Activity picker = next(form);
        ListView rows = rows(picker, list, 1);
        waitFor(() -> rowWith(rows, text) >= 0);
        if (tap == 0) {
            tapRow(rows, rowWith(rows, text));
        } else {
            tapInRow(rows, rowWith(rows, text), tap);
        }
        back(picker, form);
    }

    /**
     * zhangsan fills in her move to the design office as a designer and saves it; the list shows
     * the new draft, which she submits to the head of department.
     */
    @Test
    public void applicantCreatesAndSubmitsAChange() throws Exception {
        Activity lb = open("zhangsan", R.string.rs_yuangongyidongshenqing);
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        // The department picker takes its choice through the Lb_CHECK2 control in the row, while
        // the post picker below takes a tap on the row itself.
        pick(form, R.id.TypesOfAdjustment1LL, R.id.DQ_listView, R.id.Lb_CHECK2, "设计所");
        pick(form, R.id.TypesOfAdjustment2LL, R.id.GW_mListView, 0, "设计师");
        // After both picks, the label joins the current department and the chosen one with an
        // arrow.
        assertEquals("测量组 → 设计所", ((TextView) form.findViewById(R.id.RYYD_DepartmentOfAdjustment)).getText().toString());
        ((TextView) form.findViewById(R.id.RYYD_TypesOfAdjustmentReason)).setText("支援设计所");
        click(form, R.id.RYYD_EffectiveDateOfAdjustmentRL);
        pickDate(2026, 5, 1);
        click(form, R.id.btn_add_HuaXiao);
        back(form, lb);
        // The new row's ID is assigned by the server, so it is found by its unique reason text.
        Map<String, Object> change = rows("YUANGONG_YIDONG", "TZYY", "支援设计所").get(0);
        assertEquals("编辑中", change.get("SH_State"));
        assertEquals(ZHANGSAN, change.get("UserID"));
        assertEquals("d0000000-0000-0000-0000-000000000003", change.get("YRDepartID"));
        assertEquals("d0000000-0000-0000-0000-000000000004", change.get("GRDepartID"));
        assertEquals("gw-03", change.get("GRGangWeiID"));
        // The date picked as (2026, 5, 1) is stored as 2026-05-01.
        assertEquals("2026-05-01", change.get("TZSXRQ"));

        // A new draft is listed under today's filing date, so its row is found by that formatted
        // date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitFor(() -> rowWith(list, today) >= 0);
        tapInRow(list, rowWith(list, today), R.id.XMXXCJ_TJSH);
        confirm();
        // The ID is taken from the stored row, so the state can be polled after submitting.
        String id = (String) change.get("ID");
        // Submitting moves the change to 审批中 and names lisi as the current approver.
        waitFor(() -> "审批中".equals(row("YUANGONG_YIDONG", id).get("SH_State")));
        assertEquals(LISI, row("YUANGONG_YIDONG", id).get("SP_UserCur"));
    }

    /** zhangsan submits a draft whose reason holds "&" and "$": the request still reaches the server. */
    @Test
    public void draftWithSymbolsInItsReasonIsSubmitted() throws Exception {
        Map<String, String> draft = new java.util.HashMap<>();
        // Copies the seeded draft into a map of strings, keeping nulls, so it can be inserted as a
        // new row.
        row("YUANGONG_YIDONG", DRAFT).forEach((k, v) -> draft.put(k, v == null ? null : v.toString()));
        // A blank ID lets insert create a new row; insert returns the ID it was given.
        draft.put("ID", "");
        draft.put("TBRQ", "2024-03-08");
        draft.put("op_time", "2024-03-08 09:00:00");   // listed after the seeded change in approval
        draft.put("SH_State", "编辑中");
        // The reason holds & and $. The assertion below checks that they survive the submit
        // request unchanged.
        draft.put("TZYY", "调入设计所 & 测量组, 补贴 $100");
        String id = OaServer.current().store().insert("YUANGONG_YIDONG", draft);
        ListView list = rows(open("zhangsan", R.string.rs_yuangongyidongshenqing), R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(list, "2024-03-08") >= 0);
        tapInRow(list, rowWith(list, "2024-03-08"), R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("YUANGONG_YIDONG", id).get("SH_State")));
        assertEquals("调入设计所 & 测量组, 补贴 $100", row("YUANGONG_YIDONG", id).get("TZYY"));
    }

    /** zhangsan opens her seeded draft, changes its reason and saves it. */
    @Test
    public void applicantEditsADraft() throws Exception {
        Activity lb = open("zhangsan", R.string.rs_yuangongyidongshenqing);
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        // The seeded draft is found in the list by its filing date, 2024-05-06.
        tapRow(list, rowWith(list, "2024-05-06"));
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.RYYD_TypesOfAdjustmentReason)).setText("调入设计所, 负责结构设计");
        click(form, R.id.btn_add_HuaXiao);
        // The form finishes once the save has gone through, so the server row is read only after
        // that.
        waitFor(form::isFinishing);
        assertEquals("调入设计所, 负责结构设计", row("YUANGONG_YIDONG", DRAFT).get("TZYY"));
        assertEquals("编辑中", row("YUANGONG_YIDONG", DRAFT).get("SH_State"));
        // The department to move to is kept as it was, so saving the reason leaves the other
        // fields alone.
        assertEquals("d0000000-0000-0000-0000-000000000004", row("YUANGONG_YIDONG", DRAFT).get("GRDepartID"));
    }

    /** lisi opens the change waiting for him and approves it. */
    @Test
    public void approverPassesChangeFromItsDetails() throws Exception {
        Activity lb = open("lisi", R.string.rs_yuangongyidongshenpi);
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity details = next(lb);
        click(details, R.id.RYYD_pass);
        // Pass opens a further screen, where the approval is sent with its own save button and
        // confirmation.
        Activity torn = next(details);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("YUANGONG_YIDONG", "yd000000-0000-0000-0000-000000000002").get("SH_State")));
    }

    /**
     * lisi picks the effective date in the approval screen's date row before approving a change
     * waiting for him: the request he sends carries that date as the change's effective date.
     */
    @Test
    public void approverSendsTheDateHePicked() throws Exception {
        Map<String, String> change = new java.util.HashMap<>();
        // Copies the seeded change waiting for lisi, so this test approves its own row with filing
        // date 2024-03-18.
        row("YUANGONG_YIDONG", "yd000000-0000-0000-0000-000000000002").forEach((k, v) -> change.put(k, v == null ? null : v.toString()));
        change.put("ID", "");
        change.put("TBRQ", "2024-03-18");
        change.put("op_time", "2024-03-18 09:00:00");   // listed after the seeded change
        String id = OaServer.current().store().insert("YUANGONG_YIDONG", change);
        Activity lb = open("lisi", R.string.rs_yuangongyidongshenpi);
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(list, "2024-03-18") >= 0);
        tapRow(list, rowWith(list, "2024-03-18"));
        Activity details = next(lb);
        click(details, R.id.RYYD_pass);
        Activity torn = next(details);
        click(torn, R.id.TSRY_RL);
        pickDate(2026, 7, 1);
        // The log is cleared here, so only the request sent by this save is searched. The check
        // looks for the TZSXRQ element carrying the picked date in messages logged under the tag
        // "warn".
        ShadowLog.clear();
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("YUANGONG_YIDONG", id).get("SH_State")));
        assertTrue(ShadowLog.getLogsForTag("warn").stream()
                .anyMatch(l -> l.msg.contains("<TZSXRQ>2026-07-01</TZSXRQ>")));
    }

    /** The overall list opens on everyone's changes in approval. */
    @Test
    public void overallListShowsChangesInApproval() throws Exception {
        Activity lb = open("zhangsan", R.string.rs_yuangongyidonglb);
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        // The expected count comes from the server's rows in 审批中, so the test holds whatever the
        // seed data contains.
        assertEquals(rows("YUANGONG_YIDONG", "SH_State", "审批中").size(), rows(list));
    }

    /** zhangsan, who holds no delete right, is offered submitting her draft but not deleting it. */
    @Test
    public void draftOffersNoDeleteWithoutTheRight() throws Exception {
        ListView list = rows(open("zhangsan", R.string.rs_yuangongyidongshenqing), R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(list, "2024-05-06") >= 0);   // her seeded draft
        // rowWith gives a position among the data rows, and the adapter counts header views too,
        // so the header count is added before building that row's view.
        android.view.View row = list.getAdapter().getView(rowWith(list, "2024-05-06") + list.getHeaderViewsCount(), null, list);
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.XMXXCJ_TJSH).getVisibility());
        // Without the delete right, the delete control is GONE, while the submit control stays
        // VISIBLE.
        assertEquals(android.view.View.GONE, row.findViewById(R.id.XMXXCJ_SCXX).getVisibility());
    }
}
