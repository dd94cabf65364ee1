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

/** Resignation handovers (LiZhi JiaoJie): apply, approve, list. */
@RunWith(RobolectricTestRunner.class)
public class RenYuanLiZhiJiaoJieLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The applicant's list (no editing tab: HR draws handovers up) shows only her own completed ones. */
    @Test
    public void applicantListsOwnHandovers() throws Exception {
        Activity lb = start(RenYuanLiZhiJiaoJieLB.class, intent(RenYuanLiZhiJiaoJieLB.class, ZHANGSAN, menu("845", "申请")));
        final ListView list = (ListView) lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> list.getAdapter() != null || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        lb.findViewById(R.id.QJ_SPTG).performClick();
        waitFor(() -> rows(list) > 0);
        for (int i = 0; i < rows(list); i++) {
            openRow(list, i);
            ListBean form = (ListBean) shadowOf(lb).getNextStartedActivity().getSerializableExtra("lb");
            assertEquals(ZHANGSAN, form.getUser_ID());
            assertEquals("审批完成", form.getSH_State());
        }
    }

    /** lisi opens the form waiting for him and approves it. */
    @Test
    public void approverPassesThePendingForm() throws Exception {
        Activity lb = start(RenYuanLiZhiJiaoJieLB.class, intent(RenYuanLiZhiJiaoJieLB.class, LISI, menu("846", "审批")));
        ListView list = loaded(lb, R.id.QJD_XListView);
        openRow(list, 0);
        Intent open = shadowOf(lb).peekNextStartedActivity();
        assertEquals("待审批", open.getStringExtra("state"));
        assertEquals("hk000000-0000-0000-0000-000000000002", ((ListBean) open.getSerializableExtra("lb")).getID());
        Activity details = next(lb);
        details.findViewById(R.id.BM_wenjianBtn).performClick();
        waitFor(() -> "审批完成".equals(row("LIZHI_JIAOJIEDAN", "hk000000-0000-0000-0000-000000000002").get("SH_State")));
        Map<String, String> step = new HashMap<>();
        step.put("DJ_ID", "hk000000-0000-0000-0000-000000000002");
        step.put("SP_User", LISI);
        assertEquals("审批通过", OaServer.current().store().select("SHENPI_LIUCHENG", step).get(0).get("SP_State"));
    }

    /** The full list's rejected tab shows wangwu's rejected form, which opens read-only. */
    @Test
    public void listShowsRejectedForms() throws Exception {
        Activity lb = start(RenYuanLiZhiJiaoJieLB.class, intent(RenYuanLiZhiJiaoJieLB.class, ZHANGSAN, menu("847", "列表")));
        final ListView list = (ListView) lb.findViewById(R.id.QJD_XListView);
        waitFor(() -> list.getAdapter() != null || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        lb.findViewById(R.id.QJ_SPBTG).performClick();
        waitFor(() -> rows(list) == 1);
        openRow(list, 0);
        Intent open = shadowOf(lb).getNextStartedActivity();
        assertEquals(RenYuanLiZhiJiaoJieLBDetails.class.getName(), open.getComponent().getClassName());
        assertEquals("hk000000-0000-0000-0000-000000000004", ((ListBean) open.getSerializableExtra("lb")).getID());
        assertEquals("", open.getStringExtra("state"));
    }
}
