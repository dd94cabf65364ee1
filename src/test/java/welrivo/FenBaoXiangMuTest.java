package welrivo;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.alert;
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

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Subcontracts: applications (1104), their approval (1105) and list (1106); payment requests
 * (1107).
 */
@RunWith(RobolectricTestRunner.class)
public class FenBaoXiangMuTest {

    private static final String DRAFT = "fb000000-0000-0000-0000-000000000001";
    private static final String PAYMENT = "fk000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Job 137: the applicant submits a subcontract application from her drafts. */
    @Test
    public void submitSubcontractApplication() throws Exception {
        FenBaoXiangMuLB list = open("zhangsan", "1104");
        ListView lv = rows(list, R.id.FB_XListView, 1);
        tapInRow(lv, rowWith(lv, "滨江花园岩土勘察"), R.id.FB_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("PROJECT_FENBAO", DRAFT).get("SH_State")));
        assertEquals(LISI, row("PROJECT_FENBAO", DRAFT).get("SP_UserCur"));
    }

    /**
     * zhangsan adds an application (his department, a project, the work, a bidding unit), submits it
     * from his drafts, and lisi passes it with her signature.
     */
    @Test
    public void addedApplicationIsSubmittedAndPassed() throws Exception {
        FenBaoXiangMuLB list = open("zhangsan", "1104");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        FenBaoXiangMuShenQingXQ form = next(list);
        waitFor(() -> "勘察设计院/勘察一所/测量组".equals(((TextView) form.findViewById(R.id.FBXM_TCDepartment)).getText().toString()));
        click(form, R.id.FBXM_NFBXMRL);
        XuanZeXiangMuActivity projects = next(form);
        ListView lv = rows(projects, R.id.XZXM_mListView, 1);
        tapRow(lv, rowWith(lv, "城北污水厂测量"));
        back(projects, form);
        type(form, R.id.FBXM_ZGZL, "12");
        type(form, R.id.FBXM_ZGZLDW, "公里");
        type(form, R.id.FBXM_NFBNR, "管线探测");
        type(form, R.id.FBXM_NFBGZL, "4");
        type(form, R.id.FBXM_NFBGZLDW, "公里");
        type(form, R.id.FBXM_ZBHTDYHTE, "320000");
        type(form, R.id.FBXM_NFBJ, "40000");
        type(form, R.id.FBXM_FBYY, "探测设备不足");
        click(form, R.id.FBXM_AddDWBtn);
        FenBaoXiangMuShenQingAddDW unit = next(form);
        type(unit, R.id.FBXM_FBDW, "城北物探公司");
        type(unit, R.id.FBXM_ZZRY, "甲级资质");
        type(unit, R.id.FBXM_BJ, "40000");
        click(unit, R.id.btn_add_HuaXiao);
        back(unit, form);
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        back(form, list);

        Map<String, Object> fb = support.JobSupport.rows("PROJECT_FENBAO", "FenBaoNeiRong", "管线探测").get(0);
        assertEquals(ZHANGSAN, fb.get("UserID"));
        assertEquals("编辑中", fb.get("SH_State"));
        String id = (String) fb.get("ID");
        assertEquals("城北物探公司", support.JobSupport.rows("PROJECT_FENBAO_DANWEI", "FenBao_ID", id).get(0).get("FenBao_DanWei"));
        ListView mine = rows(list, R.id.FB_XListView, 1);
        waitFor(() -> rowWith(mine, "城北污水厂测量") >= 0);
        tapInRow(mine, rowWith(mine, "城北污水厂测量"), R.id.FB_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("PROJECT_FENBAO", id).get("SH_State")));
        closeAll();

        FenBaoXiangMuShenPiLB todo = open("lisi", "1105");
        ListView waiting = rows(todo, R.id.FB_XListView, 1);
        tapRow(waiting, rowWith(waiting, "城北污水厂测量"));
        FenBaoXiangMuShenQingXQ detail = next(todo);
        settle();
        assertEquals("管线探测", ((EditText) detail.findViewById(R.id.FBXM_NFBNR)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.FBXMSQ_sp).getVisibility());
        click(detail, R.id.FBXMSQ_pass);
        FBXMSH_TGORBTG pass = next(detail);
        type(pass, R.id.JKD_spContent, "同意分包");
        click(pass, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("PROJECT_FENBAO", id).get("SH_State")));
    }

    /** Job 140: the applicant submits a subcontract payment request from her drafts. */
    @Test
    public void submitSubcontractPayment() throws Exception {
        FenBaoXiangMuFuKuanShenQingLB list = open("zhangsan", "1107");
        tapInRow(rows(list, R.id.FBFK_XListView, 1), 0, R.id.FB_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("PROJECT_FENBAO_FUKUAN", PAYMENT).get("SH_State")));
    }

    /** Job 139: the subcontract list shows approved applications under their tab. */
    @Test
    public void listShowsApprovedApplications() throws Exception {
        FenBaoXiangMuLBChaKan list = open("lisi", "1106");
        settle();
        click(list, R.id.FB_SPTG);
        ListView lv = rows(list, R.id.FB_XListView, 1);
        int i = rowWith(lv, "图书馆改造设计");
        View row = lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
        assertEquals("王五", ((TextView) row.findViewById(R.id.FBSP_Time)).getText().toString());
    }
}
