package welrivo;

import static org.junit.Assert.assertEquals;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import projects.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class FenBaoXiangMuTest {

    private static final String DRAFT = "fb000000-0000-0000-0000-000000000001";
    private static final String PAYMENT = "fk000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 137: the applicant submits a subcontract application from her drafts. */
    @Test
    public void submitSubcontractApplication() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), FenBaoXiangMuLB.class);
        menu.putExtra("person", JobSupport.zhangsan());
        menu.putExtra("info", JobSupport.menu("1104", "分包项目申请"));
        FenBaoXiangMuLB list = Robolectric.buildActivity(FenBaoXiangMuLB.class, menu).setup().get();
        final ListView lv = list.findViewById(R.id.FB_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        View row = lv.getAdapter().getView(1, null, lv);
        click(row.findViewById(R.id.FB_TJSH));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        waitFor(() -> "审批中".equals(JobSupport.row("PROJECT_FENBAO", DRAFT).get("SH_State")));
        assertEquals(JobSupport.LISI, JobSupport.row("PROJECT_FENBAO", DRAFT).get("SP_UserCur"));
    }

    /** Job 140: the applicant submits a subcontract payment request from her drafts. */
    @Test
    public void submitSubcontractPayment() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), FenBaoXiangMuFuKuanShenQingLB.class);
        menu.putExtra("person", JobSupport.zhangsan());
        menu.putExtra("info", JobSupport.menu("1107", "分包项目付款申请"));
        FenBaoXiangMuFuKuanShenQingLB list = Robolectric.buildActivity(FenBaoXiangMuFuKuanShenQingLB.class, menu).setup().get();
        final ListView lv = list.findViewById(R.id.FBFK_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        View row = lv.getAdapter().getView(1, null, lv);
        click(row.findViewById(R.id.FB_TJSH));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        waitFor(() -> "审批中".equals(JobSupport.row("PROJECT_FENBAO_FUKUAN", PAYMENT).get("SH_State")));
    }

    /** Job 139: the subcontract list shows approved applications under their tab. */
    @Test
    public void listShowsApprovedApplications() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), FenBaoXiangMuLBChaKan.class);
        menu.putExtra("person", JobSupport.lisi());
        menu.putExtra("info", JobSupport.menu("1106", "分包项目列表"));
        FenBaoXiangMuLBChaKan list = Robolectric.buildActivity(FenBaoXiangMuLBChaKan.class, menu).setup().get();
        final ListView lv = list.findViewById(R.id.FB_XListView);
        click(list.findViewById(R.id.FB_SPTG));
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("图书馆改造设计", ((android.widget.TextView) row.findViewById(R.id.FBSP_XMName)).getText().toString());
        assertEquals("王五", ((android.widget.TextView) row.findViewById(R.id.FBSP_Time)).getText().toString());
    }
}
