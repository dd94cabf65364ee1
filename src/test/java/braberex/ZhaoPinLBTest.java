package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.LISI;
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
import com.belrivia.wyp.oa.ZhaoPinLBDetails;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recruitment requests (ZhaoPin, 856-858): apply, approve, list, progress. */
@RunWith(RobolectricTestRunner.class)
public class ZhaoPinLBTest {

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
        Activity lb = open("zhangsan", "856");
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.zpd_ZP_RS)).setText("3");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, Object> draft = rows("ZAOPIN", "ZP_RS", "3").get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("User_ID"));
        // the list was loaded before the add: its one draft is the seeded one
        tapInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("ZAOPIN", "hz000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("ZAOPIN", "hz000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** lisi opens the request waiting for him and approves it. */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        Activity lb = open("lisi", "857");
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity details = next(lb);
        assertEquals("hz000000-0000-0000-0000-000000000002", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        click(details, R.id.zpd_pass);
        Activity torn = next(details);
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("同意");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("ZAOPIN", "hz000000-0000-0000-0000-000000000002").get("SH_State")));
        assertEquals("审批通过", rows("SHENPI_LIUCHENG", "DJ_ID", "hz000000-0000-0000-0000-000000000002").get(0).get("SP_State"));
    }

    /** The full list's rejected tab shows wangwu's rejected request, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = open("zhangsan", "858");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPBTG);
        waitFor(() -> rows(list) == 1);
        tapRow(list, 0);
        Activity details = next(lb);
        assertEquals(ZhaoPinLBDetails.class, details.getClass());
        assertEquals("hz000000-0000-0000-0000-000000000004", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        assertEquals("", details.getIntent().getStringExtra("state"));
    }

    /**
     * The applicant's completed tab names each request by the post it asks for (a designer, not
     * her own post of surveyor), and opens its progress: the submission step.
     */
    @Test
    public void completedRequestShowsItsPostAndProgress() throws Exception {
        Activity lb = open("zhangsan", "856");
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPTG);
        waitFor(() -> rowWith(list, "设计师") >= 0);
        tapInRow(list, rowWith(list, "设计师"), R.id.XMXXCJ_CKJD);
        Activity progress = next(lb);
        ListView steps = progress.findViewById(R.id.LC_MlistView);
        waitFor(() -> rowWith(steps, "提交审批") >= 0);
    }

    /** zhangsan, who holds no delete right, is offered submitting her draft but not deleting it. */
    @Test
    public void draftOffersNoDeleteWithoutTheRight() throws Exception {
        ListView list = rows(open("zhangsan", "856"), R.id.QJD_XListView, 1);   // her drafts
        android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.XMXXCJ_TJSH).getVisibility());
        assertEquals(android.view.View.GONE, row.findViewById(R.id.XMXXCJ_SCXX).getVisibility());
    }
}
