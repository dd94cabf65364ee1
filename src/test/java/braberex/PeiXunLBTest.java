package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.assertNoDeleteOffered;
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
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/** Training applications (PeiXun): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class PeiXunLBTest {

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
        Activity lb = open("zhangsan", R.string.peixunshenqing);
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        ((TextView) form.findViewById(R.id.ZPDetails_PXNR)).setText("水准测量培训");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        Map<String, Object> draft = rows("PEIXUN", "PX_PXNR", "水准测量培训").get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("UserID"));
        // the list was loaded before the add: its first row is the newest seeded draft
        tapInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("PEIXUN", "hp000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("PEIXUN", "hp000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** lisi opens the form waiting for him and approves it. */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        Activity lb = open("lisi", R.string.peixunshenpi);
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity details = next(lb);
        assertEquals("hp000000-0000-0000-0000-000000000002", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        click(details, R.id.PXDeyails_pass);
        Activity torn = next(details);
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("同意");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("PEIXUN", "hp000000-0000-0000-0000-000000000002").get("SH_State")));
        assertEquals("审批通过", rows("SHENPI_LIUCHENG", "DJ_ID", "hp000000-0000-0000-0000-000000000002").get(0).get("SP_State"));
    }

    /** The full list's rejected tab shows wangwu's rejected form, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = open("zhangsan", R.string.peixunliebiao);
        ListView list = lb.findViewById(R.id.QJD_XListView);
        settle();
        click(lb, R.id.QJ_SPBTG);
        // wangwu's, shown by its training date (the rules test may reject one of zhangsan's too)
        waitFor(() -> rowWith(list, "2026-02-10") >= 0);
        tapRow(list, rowWith(list, "2026-02-10"));
        Activity details = next(lb);
        assertEquals(PeiXunLBDetails.class, details.getClass());
        assertEquals("hp000000-0000-0000-0000-000000000004", ((ListBean) details.getIntent().getSerializableExtra("lb")).getID());
        assertEquals("", details.getIntent().getStringExtra("state"));
    }

    /**
     * The rules the lists and the approval rest on: a submitted form is not submitted again, a
     * draft is deleted by a user who holds the delete power, a rejection needs a reason and then rejects.
     */
    @Test
    public void submitDeleteAndRejectRules() throws Exception {
        // lisi, who holds the delete power (btnDel 1), deletes his own draft
        Activity own = open("lisi", R.string.peixunshenqing);
        ListView drafts = rows(own, R.id.QJD_XListView, 1);
        waitFor(() -> rowWith(drafts, "孙工") >= 0);
        assertEquals(View.VISIBLE, drafts.getAdapter().getView(rowWith(drafts, "孙工") + drafts.getHeaderViewsCount(),
                null, drafts).findViewById(R.id.XMXXCJ_SCXX).getVisibility());
        tapInRow(drafts, rowWith(drafts, "孙工"), R.id.XMXXCJ_SCXX);
        confirm();
        waitFor(() -> row("PEIXUN", "hp000000-0000-0000-0000-000000000007") == null);

        Activity lb = open("zhangsan", R.string.peixunshenqing);
        ListView list = rows(lb, R.id.QJD_XListView, 1);
        settle();
        click(lb, R.id.QJ_SPZ);
        waitFor(() -> rowWith(list, "王工") >= 0);
        tapInRow(list, rowWith(list, "王工"), R.id.XMXXCJ_TJSH);
        assertEquals("已提交过不需要再提交", ShadowToast.getTextOfLatestToast());

        Activity approver = open("lisi", R.string.peixunshenpi);
        ListView pending = approver.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(pending, "王工") >= 0);
        tapRow(pending, rowWith(pending, "王工"));
        Activity details = next(approver);
        click(details, R.id.PXDeyails_object);
        Activity torn = next(details);
        click(torn, R.id.btn_add_HuaXiao);
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("名额已满");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批不通过".equals(row("PEIXUN", "hp000000-0000-0000-0000-000000000005").get("SH_State")));
        assertEquals("", row("PEIXUN", "hp000000-0000-0000-0000-000000000005").get("SP_UserCur"));
    }

    /** zhangsan holds no delete right on this menu (USER_MENU btnDel 0): his drafts offer 提交审核, none 删除. */
    @Test
    public void draftsOfferNoDeleteWithoutTheRight() throws Exception {
        Activity lb = open("zhangsan", R.string.peixunshenqing);
        ListView lv = rows(lb, R.id.QJD_XListView, 1);
        settle();
        assertNoDeleteOffered(lv);
    }
}
