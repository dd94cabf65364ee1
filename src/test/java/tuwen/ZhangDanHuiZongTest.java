package tuwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static support.JobSupport.assertNoDeleteOffered;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.click;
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
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class ZhangDanHuiZongTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Job 184: the applicant sums the period's completed orders per unit and saves the summary as a draft. */
    @Test
    public void applicantSavesTheUnitsTotalsOfAPeriod() throws Exception {
        ZangDanMingXiHuiZongLiebiao list = open("zhangsan", R.string.tw_账单明细汇总申请单);
        click(list, R.id.btn_add_HuaXiao);
        ZangDanMingXiHuiZongLiebiaoDetails form = next(list);
        click(form, R.id.tuwenZD_StartTimeRL);
        pickDate(2024, 4, 1);
        click(form, R.id.tuwenZD_EndTimeRL);
        pickDate(2024, 4, 30);
        click(form, R.id.tuwenZD_HuiZong);
        waitFor(() -> "50.0".equals(((TextView) form.findViewById(R.id.tuwenZD_HJJE)).getText().toString()));
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> JobSupport.rows("TUWENPRINT_HUIZONG", "ZQ_StartTime", "2024-04-01").size() == 1);
        Map<String, Object> summary = JobSupport.rows("TUWENPRINT_HUIZONG", "ZQ_StartTime", "2024-04-01").get(0);
        assertEquals("编辑中", summary.get("SH_State"));
        assertEquals(ZHANGSAN, summary.get("op_user"));
        // The server writes the summary before its unit lines.
        waitFor(() -> JobSupport.rows("TUWENPRINT_DEPARTMENT_HUIZONG", "TuWenHuiZong_ID", (String) summary.get("ID")).size() == 1);
        Map<String, Object> line = JobSupport.rows("TUWENPRINT_DEPARTMENT_HUIZONG", "TuWenHuiZong_ID", (String) summary.get("ID")).get(0);
        assertEquals("50", line.get("ZongEr"));
        assertEquals(LISI, line.get("SP_UserID"));
        settle();
    }

    /**
     * Job 1168: of the applicant's drafts, one is submitted to its units' approvers; a draft is deleted, with
     * its unit lines, by a user who holds the delete power.
     */
    @Test
    public void draftsAreSubmittedAndDeleted() throws Exception {
        ZangDanMingXiHuiZongLiebiao list = open("zhangsan", R.string.tw_账单明细汇总申请单);
        ListView drafts = rows(list, R.id.QJD_XListView, 2);
        tapInRow(drafts, rowWith(drafts, "2024-08-01"), R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("TUWENPRINT_HUIZONG", "hz000000-0000-0000-0000-000000000003").get("SH_State")));
        assertEquals("审批中", row("TUWENPRINT_DEPARTMENT_HUIZONG", "hd000000-0000-0000-0000-000000000005").get("SH_State"));
        // the draft list is shown again, without the submitted one
        waitFor(() -> rowWith(drafts, "2024-09-01") >= 0 && rowWith(drafts, "2024-08-01") < 0);

        settle();
        // lisi, who holds the delete power (btnDel 1), deletes his own draft with its unit line
        ZangDanMingXiHuiZongLiebiao own = open("lisi", R.string.tw_账单明细汇总申请单);
        ListView mine = rows(own, R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(mine, "2024-10-01") >= 0);
        assertEquals(View.VISIBLE, mine.getAdapter().getView(rowWith(mine, "2024-10-01") + mine.getHeaderViewsCount(),
                null, mine).findViewById(R.id.XMXXCJ_SCXX).getVisibility());
        tapInRow(mine, rowWith(mine, "2024-10-01"), R.id.XMXXCJ_SCXX);
        confirm();
        waitFor(() -> row("TUWENPRINT_HUIZONG", "hz000000-0000-0000-0000-000000000005") == null);
        assertNull(row("TUWENPRINT_DEPARTMENT_HUIZONG", "hd000000-0000-0000-0000-000000000007"));
        settle();
    }

    /** Job 185: a unit's approver confirms his line; with every line confirmed the summary is complete. */
    @Test
    public void unitApproverConfirmsHisLine() throws Exception {
        ZangDanMingXiHuiZongLiebiao list = open("lisi", R.string.tw_账单明细汇总单审批);
        ListView lines = rows(list, R.id.QJD_XListView, 1);
        tapRow(lines, rowWith(lines, "总额:180 "));
        ZangDanMingXiHuiZongShenPiDetails detail = next(list);
        settle();
        click(detail, R.id.tuwenZD_pass);
        confirm();
        waitFor(() -> "审批完成".equals(row("TUWENPRINT_HUIZONG", "hz000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals("审批完成", row("TUWENPRINT_DEPARTMENT_HUIZONG", "hd000000-0000-0000-0000-000000000001").get("SH_State"));
    }

    /** The unit's approver rejects his pending line from the approval menu: it is stored 审批不通过. */
    @Test
    public void unitApproverRejectsHisLine() throws Exception {
        ZangDanMingXiHuiZongLiebiao list = open("lisi", R.string.tw_账单明细汇总单审批);
        ListView lines = rows(list, R.id.QJD_XListView, 1);
        tapRow(lines, rowWith(lines, "总额:180 "));
        ZangDanMingXiHuiZongShenPiDetails detail = next(list);
        settle();
        try {
            click(detail, R.id.tuwenZD_object);
            confirm();
            waitFor(() -> "审批不通过".equals(row("TUWENPRINT_DEPARTMENT_HUIZONG", "hd000000-0000-0000-0000-000000000001").get("SH_State")));
        } finally {
            Map<String, String> seeded = new HashMap<>();
            seeded.put("SH_State", "审批中");
            seeded.put("SH_Time", "");
            OaServer.current().store().update("TUWENPRINT_DEPARTMENT_HUIZONG",
                    Collections.singletonMap("ID", "hd000000-0000-0000-0000-000000000001"), seeded);
        }
    }

    /** Job 186: the summary list's completed tab shows the summaries; the latest opens with its units' total. */
    @Test
    public void listedSummaryOpensWithTheUnitsTotal() throws Exception {
        ZangDanMingXiHuiZongLiebiao list = open("zhangsan", R.string.tw_账单明细汇总单列表);
        settle();
        click(list, R.id.QJ_SPTG);
        ListView done = rows(list, R.id.QJD_XListView, 1);
        tapRow(done, rowWith(done, "2024-07-01"));
        ZangDanMingXiHuiZongLiebiaoDetails detail = next(list);
        waitFor(() -> "100.0".equals(((TextView) detail.findViewById(R.id.tuwenZD_HJJE)).getText().toString()));
    }

    /** zhangsan holds no delete right on this menu (USER_MENU btnDel 0): his drafts offer 提交审核, none 删除. */
    @Test
    public void draftsOfferNoDeleteWithoutTheRight() throws Exception {
        Activity lb = open("zhangsan", R.string.tw_账单明细汇总申请单);
        ListView lv = rows(lb, R.id.QJD_XListView, 1);
        settle();
        assertNoDeleteOffered(lv);
    }
}
