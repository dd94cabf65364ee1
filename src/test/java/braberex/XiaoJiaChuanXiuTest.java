/*
 * Covers two kinds of request under Robolectric against a local OA server: leave cancellations in
 * XIAOJIA and shift swaps in CHUANXIU. Each kind has the same four steps. A draft is submitted
 * from its list, a new form is filled and saved, an approver passes a pending record from its
 * detail, and a full list opens a read-only detail. Both detail forms are KaoQinDanXQ, whose
 * fields sit in XQ_Fields tagged by label, so the field helper serves both. Values picked in a
 * child screen come back to the form after returning from it.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.JobSupport.*;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.GongGongLei;
import oaserver.OaServer;

/**
 * Leave cancellations (the form with the leave picked, submitting a draft, approval from the
 * detail, the list) and shift swaps (the form with the day picked, submitting, approval from the
 * detail, the list).
 */
@RunWith(RobolectricTestRunner.class)
public class XiaoJiaChuanXiuTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once, because every test in the class talks to this server.
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void cancellationDraftIsSubmitted() throws Exception {
        XioaJiaLB list = open("zhangsan", "814");
        ListView lv = list.findViewById(R.id.XJ_XListView);
        waitFor(() -> rowWith(lv, "2024-04-20") >= 0);   // 提前返岗, 编辑中
        settle();
        tapInRow(lv, rowWith(lv, "2024-04-20"), R.id.XMXXCJ_TJSH);
        confirm();
        String id = "x1000000-0000-0000-0000-000000000001";
        // Submitting moves the cancellation to 审批中 with LISI as its current approver.
        waitFor(() -> "审批中".equals(row("XIAOJIA", id).get("SH_State")));
        assertEquals(LISI, row("XIAOJIA", id).get("SH_CurUser"));
        // The list's draft and pending tab labels must still read these texts after the
        // submission.
        assertEquals("编辑中/审批中", ((TextView) list.findViewById(R.id.XJ_BJZ)).getText() + "/"
                + ((TextView) list.findViewById(R.id.XJ_SPZ)).getText());
    }

    @Test
    public void cancellationOfPickedLeaveIsSavedWithItsDates() throws Exception {
        XioaJiaLB list = open("wangwu", "814");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        XiaoJiaXQ form = next(list);
        click(field(form, "假条"));
        // The leave-slip field opens a picker screen listing the applicant's leave slips.
        XiaoJia_JiaTiao slips = next(form);
        ListView lv = rows(slips, R.id.XJJT_XListView, 1);
        settle();
        // The first slip becomes the cancellation's QJ_ID; its span bounds the dates picked next.
        tapRow(lv, 0);   // 搬家, 2024-03-13~2024-03-15
        // Returning to the form carries the chosen slip back.
        back(slips, form);
        click(field(form, "销假开始日期"));
        // The cancellation starts and ends inside the picked leave.
        pickDate(2024, 3, 14);
        click(field(form, "销假结束日期"));
        pickDate(2024, 3, 15);
        ((TextView) field(form, "销假原因")).setText("提前返岗");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, Object> saved = rows("XIAOJIA", "UserID", WANGWU).get(0);
        // The application date is compared with GongGongLei.getTime2(), the same formatter the
        // saved value is expected to match.
        assertEquals("t0000000-0000-0000-0000-000000000013/2024-03-14/2024-03-15/编辑中/" + GongGongLei.getTime2(),
                saved.get("QJ_ID") + "/" + saved.get("XJ_StartDate") + "/" + saved.get("XJ_EndDate") + "/"
                        + saved.get("SH_State") + "/" + saved.get("XJ_ShenQingDate"));
    }

    @Test
    public void approverPassesCancellationFromItsDetail() throws Exception {
        XioaJiaLB list = open("lisi", "815");
        // The pending tab is expected to hold a single row, which is found by the applicant's
        // name.
        ListView lv = rows(list, R.id.XJ_XListView, 1);   // 待审批
        settle();
        tapRow(lv, rowWith(lv, "张三"));
        XiaoJiaXQ detail = next(list);
        // The detail shows the stored reason before any action is taken.
        assertEquals("项目急需返岗", detail.text("销假原因"));
        click(detail, R.id.XQ_TG);
        XJ_TGORBTG pass = next(detail);
        click(pass, R.id.btn_add_HuaXiao);
        confirm();
        String id = "x1000000-0000-0000-0000-000000000002";
        waitFor(() -> "审批完成".equals(row("XIAOJIA", id).get("SH_State")));
        // Passing writes an approval step whose SP_State is 审批通过 and whose SP_User is LISI.
        assertEquals("审批通过/" + LISI, rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_State") + "/"
                + rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_User"));
        // After saving, the pass screen shows an 操作成功 alert; once it is confirmed and the test
        // backs out, the detail finishes too.
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        back(pass, detail);
        waitFor(detail::isFinishing);
    }

    @Test
    public void cancellationListOpensDetail() throws Exception {
        XioaJiaLB list = open("lisi", "816");
        ListView lv = list.findViewById(R.id.XJ_XListView);   // every state: the first tab of 816 sends none
        waitFor(() -> rowWith(lv, "2024-04-20") >= 0);
        settle();
        tapRow(lv, rowWith(lv, "2024-04-20"));
        XiaoJiaXQ detail = next(list);
        // The leave field shows the slip's type and its date span.
        assertEquals("年假 2024-04-15~2024-04-19", detail.text("假条"));
        // Opened from the full list, the detail hides its approval area.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.XQ_SP).getVisibility());
    }

    @Test
    public void swapDraftIsSubmitted() throws Exception {
        ChuanXiu list = open("zhangsan", "822");
        ListView lv = list.findViewById(R.id.CuanXiu_XListView);
        waitFor(() -> rowWith(lv, "2024-05-12") >= 0);   // 周末加班调休, 编辑中
        settle();
        tapInRow(lv, rowWith(lv, "2024-05-12"), R.id.XMXXCJ_TJSH);
        confirm();
        // Swap drafts follow the same submission path as cancellations.
        waitFor(() -> "审批中".equals(row("CHUANXIU", "c1000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals("编辑中/审批中", ((TextView) list.findViewById(R.id.CuanXiu_BJZ)).getText() + "/"
                + ((TextView) list.findViewById(R.id.CuanXiu_SPZ)).getText());
    }

    @Test
    public void swapDayComesFromThePicker() throws Exception {
        ChuanXiu list = open("zhangsan", "822");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        ChuanXiuXiangQing form = next(list);
        // The attendance-day field is not free text; it is filled only by the picker.
        assertFalse(field(form, "考勤日期") instanceof EditText);   // no free text
        click(form, R.id.btn_add_HuaXiao);
        // Saving without an attendance day is refused with this toast.
        assertEquals("请选择考勤", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(field(form, "考勤日期"));
        XuanZeChuanXiuLB days = next(form);
        ListView lv = rows(days, R.id.XJJT_XListView, 2);   // zhangsan's enabled days 05-11 and 05-18
        settle();
        // The day is chosen by ticking the row's CXLB_Check box, then confirming in the picker
        // with its save button.
        tapInRow(lv, rowWith(lv, "上班日期:2024-05-18"), R.id.CXLB_Check);
        click(days, R.id.btn_add_HuaXiao);
        back(days, form);
        // The picked day shows in the form once the test has returned to it.
        assertEquals("2024-05-18", form.text("考勤日期"));
        click(field(form, "串休开始日期"));
        pickDate(2024, 5, 24);
        click(field(form, "串休结束日期"));
        pickDate(2024, 5, 24);
        ((TextView) field(form, "串休天数")).setText("0.5");
        ((TextView) field(form, "串休原因")).setText("周六加班调休");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, Object> saved = rows("CHUANXIU", "CX_Content", "周六加班调休").get(0);
        // CX_KQDate holds the picked attendance day, and CX_StartDate holds the picked start.
        assertEquals("2024-05-18/2024-05-24/编辑中/" + GongGongLei.getTime2(), saved.get("CX_KQDate") + "/"
                + saved.get("CX_StartDate") + "/" + saved.get("SH_State") + "/" + saved.get("CX_ShenQingDate"));
    }

    @Test
    public void approverPassesSwapFromItsDetail() throws Exception {
        ChuanXiu list = open("lisi", "823");
        ListView lv = rows(list, R.id.CuanXiu_XListView, 1);   // 待审批
        settle();
        tapRow(lv, rowWith(lv, "张三"));
        ChuanXiuXiangQing detail = next(list);
        assertEquals("2024-05-01", detail.text("考勤日期"));
        click(detail, R.id.XQ_TG);
        ChunJiaTorn pass = next(detail);
        click(pass, R.id.btn_add_HuaXiao);
        confirm();
        String id = "c1000000-0000-0000-0000-000000000003";
        waitFor(() -> "审批完成".equals(row("CHUANXIU", id).get("SH_State")));
        // A single approver completes the swap, and SH_Users ends with a comma after LISI.
        assertEquals(LISI + ",", row("CHUANXIU", id).get("SH_Users"));
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        back(pass, detail);
        waitFor(detail::isFinishing);
    }

    @Test
    public void swapListOpensDetail() throws Exception {
        ChuanXiu list = open("lisi", "824");
        ListView lv = rows(list, R.id.CuanXiu_XListView, 1);   // 审批中, the first tab 824 shows
        settle();
        tapRow(lv, rowWith(lv, "王五"));
        ChuanXiuXiangQing detail = next(list);
        assertEquals("2024-04-27", detail.text("考勤日期"));
        // A detail opened from the list offers no approval.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.XQ_SP).getVisibility());
    }

    /** The row of the detail form with this label. */
    private static android.view.View field(KaoQinDanXQ form, String label) {
        // Both form types pass through here because each is a KaoQinDanXQ; the label has to match
        // a field's tag exactly.
        return form.findViewById(R.id.XQ_Fields).findViewWithTag(label);
    }
}
