/*
 * Runs the probation-confirmation flows against the test server. The tests cover submitting and
 * editing drafts, saving a new one, rejecting and passing as the approver, and the overall and
 * per-applicant lists. Screens are driven through JobSupport, and results are read back from the
 * YUANGONG_ZHUANZHENG and SHENPI_LIUCHENG rows. The server starts once per class, and screens are
 * closed after each test.
 */
package dorrara;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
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

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Probation confirmations (YuanGong ZhuanZheng, 1152-1154): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class YuanGongZhuanZhengLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** wangwu submits her seeded draft to the head of department. */
    @Test
    public void employeeSubmitsDraftToHeadOfDepartment() throws Exception {
        Activity lb = open("wangwu", R.string.rs_yuangongzhuanzhengshenqing);
        // Taps the submit control inside wangwu's first list row, which holds her seeded draft.
        tapInRow(rows(lb, R.id.QJD_XListView, 1), 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("YUANGONG_ZHUANZHENG", "zz000000-0000-0000-0000-000000000001").get("SH_State")));
        // Submitting sets the state to 审批中 and makes lisi the current approver.
        assertEquals(LISI, row("YUANGONG_ZHUANZHENG", "zz000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** zhangsan fills in her probation and saves it as a draft; her list shows it beside her seeded draft. */
    @Test
    public void employeeSavesNewConfirmationAsDraft() throws Exception {
        Activity lb = open("zhangsan", R.string.rs_yuangongzhuanzhengshenqing);
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.YGZZ_ShiYongQi)).setText("3个月");
        ((TextView) form.findViewById(R.id.YGZZ_ChuQinTianShu)).setText("64");
        ((TextView) form.findViewById(R.id.YYZZ_ZWZJ)).setText("熟悉了所里的测量流程");
        click(form, R.id.btn_add_HuaXiao);
        back(form, lb);
        // The new row is found by its attendance of 64 days, since its ID is assigned by the
        // server.
        Map<String, Object> draft = rows("YUANGONG_ZHUANZHENG", "CQTS", "64").get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("UserID"));
        // The name is not typed into the form; it is filled in from the logged-in user.
        assertEquals("张三", draft.get("Name"));
        // Two rows are expected: the new draft and the seeded one.
        waitFor(() -> rows(list) == 2);
    }

    /** zhangsan opens her draft from her list, changes its probation period and her summary, and saves them. */
    @Test
    public void employeeEditsDraft() throws Exception {
        Activity lb = open("zhangsan", R.string.rs_yuangongzhuanzhengshenqing);
        ListView list = lb.findViewById(R.id.QJD_XListView);
        // List rows read as department, three spaces, then the date; this text identifies the
        // seeded draft.
        waitFor(() -> rowWith(list, "测量组   2019-11-25") >= 0);
        tapRow(list, rowWith(list, "测量组   2019-11-25"));
        Activity details = next(lb);
        ((TextView) details.findViewById(R.id.YGZZ_ShiYongQi)).setText("3个月");
        ((TextView) details.findViewById(R.id.YYZZ_ZWZJ)).setText("独立完成控制测量");
        click(details, R.id.btn_add_HuaXiao);
        back(details, lb);
        Map<String, Object> draft = row("YUANGONG_ZHUANZHENG", "zz000000-0000-0000-0000-000000000004");
        // Four fields are joined into one string, so a single assertion shows every mismatch. The
        // attendance of 60 is left untouched by the edit.
        assertEquals("3个月/独立完成控制测量/60/编辑中", draft.get("SYQ") + "/" + draft.get("GRGZZJ") + "/"
                + draft.get("CQTS") + "/" + draft.get("SH_State"));
    }

    /** lisi rejects zhangsan's confirmation waiting for him, with a reason. */
    @Test
    public void approverRejectsWithReason() throws Exception {
        Activity lb = open("lisi", R.string.rs_yuangongzhuanzhenshenpi);
        ListView list = lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(list, "张三") >= 0);
        tapRow(list, rowWith(list, "张三"));
        Activity details = next(lb);
        // Reject opens a screen taking the reason, which is then saved and confirmed like an
        // approval.
        click(details, R.id.YGZZ_object);
        Activity torn = next(details);
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("考勤不达标");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批不通过".equals(row("YUANGONG_ZHUANZHENG", "zz000000-0000-0000-0000-000000000002").get("SH_State")));
    }

    /** lisi passes wangwu's confirmation waiting for him; it is complete. */
    @Test
    public void approverPassesConfirmation() throws Exception {
        Activity lb = open("lisi", R.string.rs_yuangongzhuanzhenshenpi);
        ListView list = lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(list, "设计所   2021-06-10") >= 0);
        tapRow(list, rowWith(list, "设计所   2021-06-10"));
        Activity details = next(lb);
        click(details, R.id.YGZZ_pass);
        Activity torn = next(details);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        String id = "zz000000-0000-0000-0000-000000000003";
        // The approval step is stored after the state, so waiting for it ensures both writes have
        // landed before either is read.
        waitFor(() -> !rows("SHENPI_LIUCHENG", "DJ_ID", id).isEmpty());   // stored after the state
        assertEquals("审批完成", row("YUANGONG_ZHUANZHENG", id).get("SH_State"));
        Map<String, Object> step = rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0);
        // The step records the decision 审批通过 and lisi as the approver, joined into one string.
        assertEquals("审批通过/" + LISI, step.get("SP_State") + "/" + step.get("SP_User"));
    }

    /** The overall list opens on everyone's confirmations in approval. */
    @Test
    public void overallListShowsConfirmationsInApproval() throws Exception {
        Activity lb = open("wangwu", R.string.rs_yuangongzhuanzhenlb);
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        // The expected count is read from the server's rows in 审批中, so seeded changes do not break
        // the test.
        assertEquals(rows("YUANGONG_ZHUANZHENG", "SH_State", "审批中").size(), rows(list));
    }

    /** Each row of the applicant's list shows its approval state: her seeded draft is 编辑中. */
    @Test
    public void listRowsShowTheirState() throws Exception {
        ListView list = open("zhangsan", R.string.rs_yuangongzhuanzhengshenqing).findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(list, "测量组   2019-11-25") >= 0);
        // The data-row index is shifted by the header count to address the adapter's own view of
        // that row.
        android.view.View row = list.getAdapter().getView(rowWith(list, "测量组   2019-11-25") + list.getHeaderViewsCount(), null, list);
        assertEquals("编辑中", ((TextView) row.findViewById(R.id.SH_state)).getText().toString());
    }
}
