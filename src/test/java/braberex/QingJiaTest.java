/*
 * Drives the leave-request screens under Robolectric against the local OA server started once for
 * the class, then checks the server's QINGJIA and SHENPI_LIUCHENG tables. Menus 801, 802 and 803
 * hold the applicant's list, the approver's pending list and the full list. A test logs in as
 * zhangsan or lisi, opens screens with next, finishes its action, and waits until a table row or a
 * screen shows the result. closeAll after every test closes what the test opened.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oaserver.OaServer;

/** Leave requests: the form, submitting a draft, approval in the batch bar and from the detail, the full list. */
@RunWith(RobolectricTestRunner.class)
public class QingJiaTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void newRequestIsSavedAsDraft() throws Exception {
        QingJiaDanLB list = open("zhangsan", "801");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        QingJiaDanXQ form = next(list);
        click(form, R.id.QJD_type);
        // The type is picked by its label; the assertion below expects it to be stored as type 2.
        pickItem("病假");
        click(form, R.id.QJD_startTiemYear);
        pickDate(2024, 6, 3);
        click(form, R.id.QJD_endTiemYear);
        pickDate(2024, 6, 3);
        ((EditText) form.findViewById(R.id.QJD_dayNum)).setText("1");
        ((EditText) form.findViewById(R.id.QJD_reason)).setText("牙痛就医 <急>");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, Object> saved = rows("QINGJIA", "QJ_Content", "牙痛就医 <急>").get(0);
        // Type, start date, state and user are joined into one string, so one assertion covers all
        // four fields of the saved row.
        assertEquals("2/2024-06-03/编辑中/" + ZHANGSAN,
                saved.get("QJ_Type") + "/" + saved.get("QJ_StartDate") + "/" + saved.get("SH_State") + "/" + saved.get("UserID"));
    }

    @Test
    public void applicantSubmitsDraftToUnitHead() throws Exception {
        QingJiaDanLB list = open("zhangsan", "801");
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        // The seeded draft is found by its start date; waiting for that row keeps rowWith from
        // returning -1 before the list has loaded.
        waitFor(() -> rowWith(lv, "2024-05-13") >= 0);   // 感冒就医, 编辑中
        settle();
        tapInRow(lv, rowWith(lv, "2024-05-13"), R.id.XMXXCJ_TJSH);
        confirm();
        String id = "t0000000-0000-0000-0000-000000000011";
        // Waits for the seeded request to reach 审批中, then checks that lisi is its current
        // approver.
        waitFor(() -> "审批中".equals(row("QINGJIA", id).get("SH_State")));
        assertEquals(LISI, row("QINGJIA", id).get("SH_CurUser"));
    }

    @Test
    public void approverPassesCheckedRequestInBatch() throws Exception {
        QingJiaShenPiLieBiao list = open("lisi", "802");
        ListView lv = rows(list, R.id.QJSP_XListView1, 1);
        waitFor(() -> rowWith(lv, "事由:家中有事") >= 0);
        settle();
        // Ticks the row's check box, so the batch pass button below acts on that request alone.
        tapInRow(lv, rowWith(lv, "事由:家中有事"), R.id.sp_plCK);
        click(list, R.id.SPLB_TGBtn);
        QingJiaShenPiSubmit submit = next(list);
        click(submit, R.id.btn_add_HuaXiao);
        confirm();
        String id = "t0000000-0000-0000-0000-000000000001";
        waitFor(() -> "审批完成".equals(row("QINGJIA", id).get("SH_State")));
        // Reads the first approval step recorded for the request, which holds both the result and
        // the approver.
        Map<String, Object> step = rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0);
        assertEquals("审批通过/" + LISI, step.get("SP_State") + "/" + step.get("SP_User"));
    }

    @Test
    public void approverPassesRequestFromItsDetail() throws Exception {
        QingJiaShenPiLieBiao list = open("lisi", "802");
        ListView lv = rows(list, R.id.QJSP_XListView1, 1);
        waitFor(() -> rowWith(lv, "事由:回老家办证") >= 0);
        settle();
        // Tapping the LLLL1 part of the row opens the request's detail screen, not its check box.
        tapInRow(lv, rowWith(lv, "事由:回老家办证"), R.id.LLLL1);
        QingJiaShenPiXQ detail = next(list);
        assertEquals("回老家办证", detail.text("请假原因"));
        click(detail, R.id.XQ_TG);
        QJD_TGORBTG pass = next(detail);
        ((EditText) pass.findViewById(R.id.JKD_spContent)).setText("同意");
        click(pass, R.id.btn_add_HuaXiao);
        confirm();
        String id = "t0000000-0000-0000-0000-000000000021";
        waitFor(() -> "审批完成".equals(row("QINGJIA", id).get("SH_State")));
        assertEquals("审批通过/同意", rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_State") + "/"
                + rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_Content"));
        // After the approval a 操作成功 alert is shown; it has to be confirmed before going back to
        // the detail.
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        back(pass, detail);
        waitFor(detail::isFinishing);   // the detail closes with the approval
    }

    @Test
    public void rejectionNeedsAReason() throws Exception {
        QingJiaShenPiLieBiao list = open("lisi", "802");
        ListView lv = list.findViewById(R.id.QJSP_XListView1);
        waitFor(() -> rowWith(lv, "事由:参加驾校考试") >= 0);
        settle();
        tapInRow(lv, rowWith(lv, "事由:参加驾校考试"), R.id.LLLL1);
        QingJiaShenPiXQ detail = next(list);
        click(detail, R.id.XQ_BTG);
        QJD_TGORBTG reject = next(detail);
        // The first click has no reason filled in and must be refused with a toast; the test then
        // fills in a reason and submits again.
        click(reject, R.id.btn_add_HuaXiao);
        assertEquals("请填写拒绝原因", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.JKD_spContent)).setText("考试可改期");
        click(reject, R.id.btn_add_HuaXiao);
        confirm();
        String id = "t0000000-0000-0000-0000-000000000022";
        waitFor(() -> "审批不通过".equals(row("QINGJIA", id).get("SH_State")));
        // The step's state and content are joined, so one check shows both the rejection and the
        // reason stored with it.
        assertEquals("审批不通过/考试可改期", rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_State") + "/"
                + rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_Content"));
    }

    @Test
    public void fullListOpensApprovedRequest() throws Exception {
        QingJiaShenPiLB list = open("lisi", "803");
        ListView lv = list.findViewById(R.id.QJSP_XListView);
        settle();
        click(list, R.id.QJSP_SPTG);
        // Waits for a completed row on the approved tab, then settles again before it picks the
        // request by its date.
        waitFor(() -> rowWith(lv, "审批完成") >= 0);
        settle();
        tapRow(lv, rowWith(lv, "2024-04-15"));   // 探亲
        QingJiaShenPiXQ detail = next(list);
        assertEquals("探亲", detail.text("请假原因"));
        // A completed request opens with its approval bar hidden.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.XQ_SP).getVisibility());
    }

    @Test
    public void draftIsDeleted() throws Exception {
        QingJiaDanLB list = open("lisi", "801");   // lisi holds the delete power (btnDel 1)
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(lv, "2024-05-27") >= 0);   // 体检, 编辑中
        settle();
        // The delete button's visibility is checked on a freshly built row view before it is
        // tapped.
        assertEquals(android.view.View.VISIBLE, lv.getAdapter().getView(rowWith(lv, "2024-05-27") + lv.getHeaderViewsCount(),
                null, lv).findViewById(R.id.XMXXCJ_SCXX).getVisibility());
        tapInRow(lv, rowWith(lv, "2024-05-27"), R.id.XMXXCJ_SCXX);
        confirm();
        // The request counts as deleted once the table returns no row for its id.
        waitFor(() -> row("QINGJIA", "t0000000-0000-0000-0000-000000000015") == null);
    }

    /** zhangsan holds no delete right on this menu (USER_MENU btnDel 0): his drafts offer 提交审核, none 删除. */
    @Test
    public void draftsOfferNoDeleteWithoutTheRight() throws Exception {
        // Run as zhangsan, who has no delete right on menu 801.
        Activity lb = open("zhangsan", "801");
        ListView lv = rows(lb, R.id.QJD_XListView, 1);
        settle();
        assertNoDeleteOffered(lv);
    }
}
