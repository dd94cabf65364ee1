package braberex;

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

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal subsidies (GeRen BuZhu, 207-209): apply, approve, the full list by day. */
@RunWith(RobolectricTestRunner.class)
public class GeRenBuZhuLbTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * zhangsan saves a new subsidy for a picked project; the list's new row opens with her name, the
     * subsidy's type and its amount; the seeded draft is submitted from the list to lisi.
     */
    @Test
    public void applyAddsADraftAndSubmitsOne() throws Exception {
        Activity lb = open("zhangsan", "207");
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.bzd_BuZhu_Type)).setText("野外补助");
        ((TextView) form.findViewById(R.id.bzd_DateStart)).setText("2026-04-01");
        ((TextView) form.findViewById(R.id.bzd_DateEnd)).setText("2026-04-04");
        ((TextView) form.findViewById(R.id.bzd_Days)).setText("4");
        click(form, R.id.bzd_Project_ID);
        Activity projects = next(form);
        tapRow(rows(projects, R.id.ZjX_XListView, 1), 0);
        click(projects, R.id.btn_add_HuaXiao);
        back(projects, form);
        String project = text(form, R.id.bzd_ProjectName);
        click(form, R.id.btn_add_HuaXiao);
        back(form, lb);
        Map<String, Object> draft = rows("BUZHU", "Days", "4").get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("User_ID"));
        assertEquals(text(form, R.id.bzd_Project_ID), draft.get("Project_ID"));

        waitFor(() -> rowWith(list, "天数:(4)天") >= 0);
        tapRow(list, rowWith(list, "天数:(4)天"));
        Activity details = next(lb);
        assertEquals("张三", text(details, R.id.bzd_User_Name));
        assertEquals("野外补助", text(details, R.id.bzd_TypeName));
        assertEquals("50", text(details, R.id.bzd_TypeMoney));
        assertEquals(project, text(details, R.id.bzd_ProjectName));

        tapInRow(list, rowWith(list, "天数:(3)天"), R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("BUZHU", "hb000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("BUZHU", "hb000000-0000-0000-0000-000000000001").get("SP_UserCur"));
        assertEquals("所长", row("BUZHU", "hb000000-0000-0000-0000-000000000001").get("SH_CurZW"));
    }

    /** 当前审批人 of the full list's day opened by lisi, on the 审批中 tab or (passed) the 审批完成 tab. */
    private static String approverOf(String day, boolean passed) throws Exception {
        Activity lb = open("lisi", "209");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        if (passed) {
            settle();
            click(lb, R.id.QJ_SPTG);
        }
        waitFor(() -> rowWith(list, day) >= 0);
        tapRow(list, rowWith(list, day));
        return text(next(lb), R.id.bzd_SP_UserCurName);
    }

    /**
     * lisi opens the subsidy waiting for him and approves it; its day in the full list shows lisi's post
     * (所长) as 当前审批人 before, none after.
     */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        assertEquals("所长", approverOf("2026-03-05", false));
        closeAll();
        Activity lb = open("lisi", "208");
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity details = next(lb);
        assertEquals("hb000000-0000-0000-0000-000000000002", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        click(details, R.id.bzd_pass);
        Activity torn = next(details);
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("同意");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("BUZHU", "hb000000-0000-0000-0000-000000000002").get("SH_State")));
        assertEquals("审批通过", rows("SHENPI_LIUCHENG", "DJ_ID", "hb000000-0000-0000-0000-000000000002").get(0).get("SP_State"));
        closeAll();
        assertEquals("", approverOf("2026-03-05", true));
    }

    /**
     * The full list has a row per day of each subsidy: wangwu's rejected two-day subsidy shows both
     * days with its type, the second opening on its day; a day of zhangsan's completed subsidy opens
     * that subsidy's steps only.
     */
    @Test
    public void fullListShowsEachDay() throws Exception {
        Activity lb = open("zhangsan", "209");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPBTG);
        waitFor(() -> rows(list) == 2);
        assertEquals(0, rowWith(list, "2026-02-10"));
        assertEquals(1, rowWith(list, "2026-02-11"));
        assertEquals(0, rowWith(list, "野外补助"));
        tapRow(list, 1);
        Activity day = next(lb);
        assertEquals("2026-02-11", text(day, R.id.bzd_DateStart));
        assertEquals("2026-02-11", text(day, R.id.bzd_DateEnd));

        settle();
        click(lb, R.id.QJ_SPTG);
        waitFor(() -> rowWith(list, "2026-02-02") >= 0);
        tapInRow(list, rowWith(list, "2026-02-02"), R.id.XMXXCJ_CKJD);
        Activity progress = next(lb);
        ListView steps = progress.findViewById(R.id.LC_MlistView);
        waitFor(() -> rowWith(steps, "提交审批") >= 0);
        assertEquals(1, rows(steps));
    }
}
