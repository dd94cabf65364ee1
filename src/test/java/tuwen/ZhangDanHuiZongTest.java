package tuwen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pulltorefresh.widget.XListView;
import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class ZhangDanHuiZongTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 184: the applicant sums the period's completed orders per unit and saves the summary as a draft. */
    @Test
    public void applicantSavesTheUnitsTotalsOfAPeriod() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), ZangDanMingXiHuiZongLiebiao.class);
        menu.putExtra("personInformation1", Jobs.zhangsan());
        menu.putExtra("info", Jobs.menu("1168", "账单明细汇总申请单"));
        menu.putExtra("Message", "账单明细汇总申请单");
        ZangDanMingXiHuiZongLiebiao list = Robolectric.buildActivity(ZangDanMingXiHuiZongLiebiao.class, menu).setup().get();
        Jobs.click(list.findViewById(R.id.btn_add_HuaXiao));
        final ZangDanMingXiHuiZongLiebiaoDetails form = Robolectric.buildActivity(ZangDanMingXiHuiZongLiebiaoDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.tuwenZD_StartTime)).setText("2024-04-01");
        ((TextView) form.findViewById(R.id.tuwenZD_EndTime)).setText("2024-04-30");
        Jobs.click(form.findViewById(R.id.tuwenZD_HuiZong));
        waitFor(() -> "50.0".equals(((TextView) form.findViewById(R.id.tuwenZD_HJJE)).getText().toString()));
        Jobs.click(form.findViewById(R.id.btn_add_HuaXiao));
        Jobs.confirm();
        waitFor(() -> Jobs.rows("TUWENPRINT_HUIZONG", "ZQ_StartTime", "2024-04-01").size() == 1);
        java.util.Map<String, Object> summary = Jobs.rows("TUWENPRINT_HUIZONG", "ZQ_StartTime", "2024-04-01").get(0);
        assertEquals("编辑中", summary.get("SH_State"));
        assertEquals(Jobs.ZHANGSAN, summary.get("op_user"));
        // The server writes the summary before its unit lines.
        waitFor(() -> Jobs.rows("TUWENPRINT_DEPARTMENT_HUIZONG", "TuWenHuiZong_ID", (String) summary.get("ID")).size() == 1);
        java.util.Map<String, Object> line = Jobs.rows("TUWENPRINT_DEPARTMENT_HUIZONG", "TuWenHuiZong_ID", (String) summary.get("ID")).get(0);
        assertEquals("50", line.get("ZongEr"));
        assertEquals(Jobs.LISI, line.get("SP_UserID"));
        Jobs.answered();
    }

    /** Job 185: a unit's approver confirms his line; with every line confirmed the summary is complete. */
    @Test
    public void unitApproverConfirmsHisLine() throws Exception {
        bean.ListBean lisi = Jobs.lisi();
        lisi.setSignImgUrl("http://127.0.0.1/sign/lisi.png");
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), ZangDanMingXiHuiZongLiebiao.class);
        menu.putExtra("personInformation1", lisi);
        menu.putExtra("info", Jobs.menu("1167", "账单明细汇总单审批"));
        menu.putExtra("Message", "账单明细汇总单审批");
        ZangDanMingXiHuiZongLiebiao list = Robolectric.buildActivity(ZangDanMingXiHuiZongLiebiao.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1 + 2);
        lv.performItemClick(null, 1, 1);
        final ZangDanMingXiHuiZongShenPiDetails detail = Robolectric.buildActivity(ZangDanMingXiHuiZongShenPiDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Jobs.click(detail.findViewById(R.id.tuwenZD_pass));
        Jobs.confirm();
        waitFor(() -> "审批完成".equals(Jobs.rows("TUWENPRINT_HUIZONG", "ID", "hz000000-0000-0000-0000-000000000001").get(0).get("SH_State")));
        assertEquals("审批完成", Jobs.rows("TUWENPRINT_DEPARTMENT_HUIZONG", "ID", "hd000000-0000-0000-0000-000000000001").get(0).get("SH_State"));
    }

    /** Job 186: the summary list's completed tab shows the summaries; the latest opens with its units' total. */
    @Test
    public void listedSummaryOpensWithTheUnitsTotal() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), ZangDanMingXiHuiZongLiebiao.class);
        menu.putExtra("personInformation1", Jobs.zhangsan());
        menu.putExtra("info", Jobs.menu("1166", "账单明细汇总单列表"));
        menu.putExtra("Message", "账单明细汇总单列表");
        ZangDanMingXiHuiZongLiebiao list = Robolectric.buildActivity(ZangDanMingXiHuiZongLiebiao.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Jobs.click(list.findViewById(R.id.QJ_SPTG));
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 1 + 2);
        lv.performItemClick(null, 1, 1);
        final ZangDanMingXiHuiZongLiebiaoDetails detail = Robolectric.buildActivity(ZangDanMingXiHuiZongLiebiaoDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> "100.0".equals(((TextView) detail.findViewById(R.id.tuwenZD_HJJE)).getText().toString()));
    }
}
