package braberex;

import static braberex.HrForms.LISI;
import static braberex.HrForms.ZHANGSAN;
import static braberex.HrForms.clickInRow;
import static braberex.HrForms.confirm;
import static braberex.HrForms.intent;
import static braberex.HrForms.loaded;
import static braberex.HrForms.menu;
import static braberex.HrForms.next;
import static braberex.HrForms.openRow;
import static braberex.HrForms.rowWith;
import static braberex.HrForms.row;
import static braberex.HrForms.rows;
import static braberex.HrForms.start;
import static braberex.HrForms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import oaserver.OaServer;

/** Training applications (PeiXun): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class PeiXunLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A new draft is saved from the form; the seeded draft is submitted from the list to lisi. */
    @Test
    public void applyAddsADraftAndSubmitsOne() throws Exception {
        Activity lb = start(PeiXunLB.class, intent(PeiXunLB.class, ZHANGSAN, menu(string(R.string.peixunshenqing), "申请")));
        ListView list = loaded(lb, R.id.QJD_XListView);
        lb.findViewById(R.id.btn_add_HuaXiao).performClick();
        final Activity form = next(lb);
        ((TextView) form.findViewById(R.id.ZPDetails_PXNR)).setText("水准测量培训");
        form.findViewById(R.id.btn_add_HuaXiao).performClick();
        waitFor(() -> form.isFinishing());
        Map<String, String> added = new HashMap<>();
        added.put("PX_PXNR", "水准测量培训");
        Map<String, Object> draft = OaServer.current().store().select("PEIXUN", added).get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("UserID"));
        // the list was loaded before the add: its first row is the newest seeded draft
        clickInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm(R.id.street_sure);
        waitFor(() -> "审批中".equals(row("PEIXUN", "hp000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("PEIXUN", "hp000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** lisi opens the form waiting for him and approves it. */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        Activity lb = start(PeiXunLB.class, intent(PeiXunLB.class, LISI, menu(string(R.string.peixunshenpi), "审批")));
        ListView list = loaded(lb, R.id.QJD_XListView);
        openRow(list, 0);
        Intent open = shadowOf(lb).peekNextStartedActivity();
        assertEquals("待审批", open.getStringExtra("state"));
        assertEquals("hp000000-0000-0000-0000-000000000002", ((ListBean) open.getSerializableExtra("lb")).getID());
        Activity details = next(lb);
        HrForms.approve(details, R.id.PXDeyails_pass, R.id.JKD_spContent, "PEIXUN", "hp000000-0000-0000-0000-000000000002", "审批完成");
        Map<String, String> step = new HashMap<>();
        step.put("DJ_ID", "hp000000-0000-0000-0000-000000000002");
        step.put("SP_User", LISI);
        assertEquals("审批通过", OaServer.current().store().select("SHENPI_LIUCHENG", step).get(0).get("SP_State"));
    }

    /** The full list's rejected tab shows wangwu's rejected form, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = start(PeiXunLB.class, intent(PeiXunLB.class, ZHANGSAN, menu(string(R.string.peixunliebiao), "列表")));
        final ListView list = (ListView) lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> list.getAdapter() != null || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        lb.findViewById(R.id.QJ_SPBTG).performClick();
        // wangwu's, shown by its training date (the rules test may reject one of zhangsan's too)
        waitFor(() -> rowWith(list, "2026-02-10") >= 0);
        openRow(list, rowWith(list, "2026-02-10"));
        Intent open = shadowOf(lb).getNextStartedActivity();
        assertEquals(PeiXunLBDetails.class.getName(), open.getComponent().getClassName());
        assertEquals("hp000000-0000-0000-0000-000000000004", ((ListBean) open.getSerializableExtra("lb")).getID());
        assertEquals("", open.getStringExtra("state"));
    }

    /**
     * The rules the lists and the approval rest on: a submitted form is not submitted again, a
     * draft is deleted, a rejection needs a reason and then rejects.
     */
    @Test
    public void submitDeleteAndRejectRules() throws Exception {
        Activity lb = start(PeiXunLB.class, intent(PeiXunLB.class, ZHANGSAN, menu(string(R.string.peixunshenqing), "申请")));
        final ListView list = loaded(lb, R.id.QJD_XListView);
        clickInRow(list, rowWith(list, "赵工"), R.id.XMXXCJ_SCXX);
        confirm(R.id.street_sure);
        waitFor(() -> row("PEIXUN", "hp000000-0000-0000-0000-000000000006") == null);

        lb.findViewById(R.id.QJ_SPZ).performClick();
        waitFor(() -> rowWith(list, "王工") >= 0);
        clickInRow(list, rowWith(list, "王工"), R.id.XMXXCJ_TJSH);
        assertEquals("已提交过不需要再提交", ShadowToast.getTextOfLatestToast());

        Activity approver = start(PeiXunLB.class, intent(PeiXunLB.class, LISI, menu(string(R.string.peixunshenpi), "审批")));
        final ListView pending = loaded(approver, R.id.QJD_XListView);
        waitFor(() -> rowWith(pending, "王工") >= 0);
        openRow(pending, rowWith(pending, "王工"));
        Activity details = next(approver);
        details.findViewById(R.id.PXDeyails_object).performClick();
        Activity torn = next(details);
        torn.findViewById(R.id.btn_add_HuaXiao).performClick();
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("名额已满");
        torn.findViewById(R.id.btn_add_HuaXiao).performClick();
        confirm(0);
        waitFor(() -> "审批不通过".equals(row("PEIXUN", "hp000000-0000-0000-0000-000000000005").get("SH_State")));
        assertEquals("", row("PEIXUN", "hp000000-0000-0000-0000-000000000005").get("SP_UserCur"));
    }
}
