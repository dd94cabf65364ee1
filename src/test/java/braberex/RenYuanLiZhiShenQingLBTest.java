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
import static braberex.HrForms.row;
import static braberex.HrForms.rows;
import static braberex.HrForms.start;
import static braberex.HrForms.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import oaserver.OaServer;

/** Resignation applications (LiZhi): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class RenYuanLiZhiShenQingLBTest {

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
        Activity lb = start(RenYuanLiZhiShenQingLB.class, intent(RenYuanLiZhiShenQingLB.class, ZHANGSAN, menu("842", "申请")));
        ListView list = loaded(lb, R.id.QJD_XListView);
        lb.findViewById(R.id.btn_add_HuaXiao).performClick();
        final Activity form = next(lb);
        ((TextView) form.findViewById(R.id.lzd_LiZhiYuanYin)).setText("回老家发展");
        form.findViewById(R.id.btn_add_HuaXiao).performClick();
        waitFor(() -> form.isFinishing());
        Map<String, String> added = new HashMap<>();
        added.put("LiZhiYuanYin", "回老家发展");
        Map<String, Object> draft = OaServer.current().store().select("LIZHI", added).get(0);
        assertEquals("编辑中", draft.get("SH_State"));
        assertEquals(ZHANGSAN, draft.get("User_ID"));
        // the list was loaded before the add: its one draft is the seeded one
        clickInRow(list, 0, R.id.XMXXCJ_TJSH);
        confirm(R.id.street_sure);
        waitFor(() -> "审批中".equals(row("LIZHI", "hl000000-0000-0000-0000-000000000001").get("SH_State")));
        assertEquals(LISI, row("LIZHI", "hl000000-0000-0000-0000-000000000001").get("SP_UserCur"));
    }

    /** lisi opens the form waiting for him and approves it. */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        Activity lb = start(RenYuanLiZhiShenQingLB.class, intent(RenYuanLiZhiShenQingLB.class, LISI, menu("843", "审批")));
        ListView list = loaded(lb, R.id.QJD_XListView);
        openRow(list, 0);
        Intent open = shadowOf(lb).peekNextStartedActivity();
        assertEquals("待审批", open.getStringExtra("state"));
        assertEquals("hl000000-0000-0000-0000-000000000002", ((ListBean) open.getSerializableExtra("lb")).getID());
        Activity details = next(lb);
        details.findViewById(R.id.lzd_pass).performClick();
        Activity torn = next(details);
        // the approver grants the leaving date, which the record had none of
        ((TextView) torn.findViewById(R.id.TSRY_content)).setText("2026-03-31");
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("同意");
        torn.findViewById(R.id.btn_add_HuaXiao).performClick();
        confirm(0);
        waitFor(() -> "审批完成".equals(row("LIZHI", "hl000000-0000-0000-0000-000000000002").get("SH_State")));
        assertEquals("2026-03-31", row("LIZHI", "hl000000-0000-0000-0000-000000000002").get("ZhunYuLiZhi_Date"));
        Map<String, String> step = new HashMap<>();
        step.put("DJ_ID", "hl000000-0000-0000-0000-000000000002");
        step.put("SP_User", LISI);
        assertEquals("审批通过", OaServer.current().store().select("SHENPI_LIUCHENG", step).get(0).get("SP_State"));
    }

    /** The full list's rejected tab shows wangwu's rejected form, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = start(RenYuanLiZhiShenQingLB.class, intent(RenYuanLiZhiShenQingLB.class, ZHANGSAN, menu("844", "列表")));
        final ListView list = (ListView) lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> list.getAdapter() != null || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        lb.findViewById(R.id.QJ_SPBTG).performClick();
        waitFor(() -> rows(list) == 1);
        openRow(list, 0);
        Intent open = shadowOf(lb).getNextStartedActivity();
        assertEquals(RenYuanLiZhiShenQingDetails.class.getName(), open.getComponent().getClassName());
        assertEquals("hl000000-0000-0000-0000-000000000004", ((ListBean) open.getSerializableExtra("lb")).getID());
        assertEquals("", open.getStringExtra("state"));
    }
}
