/*
 * Covers subcontract applications and payment requests end to end. zhangsan builds or submits
 * drafts, and lisi approves applications, removes units and files, and views finished applications
 * with their progress. Menus are opened by their code strings 1104 to 1107. Popups, alerts and
 * toasts are read through JobSupport and Robolectric shadows. Each test restarts the server,
 * because several tests change the same seeded application and payment request.
 */
package welrivo;

import static support.JobSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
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

import ixrano.HT_ChaKanJinDu;

import oaserver.OaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Subcontracts: applications (1104) with their units and files, their approval (1105), list (1106) and
 * progress; payment requests (1107) added and edited.
 */
@RunWith(RobolectricTestRunner.class)
public class FenBaoXiangMuTest {

    /**
     * Seeded draft application of zhangsan, submitted from her draft list by its project name.
     */
    private static final String DRAFT = "fb000000-0000-0000-0000-000000000001";
    /**
     * Seeded draft payment request, reached as row 0 of zhangsan's 1107 list; different tests
     * submit, edit and delete it.
     */
    private static final String PAYMENT = "fk000000-0000-0000-0000-000000000001";

    /** A fresh server store (the seed) for each test: the tests change the same requests. */
    @Before
    public void server() throws Exception {
        OaServer.stop();
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }


    /** Job 137: the applicant submits a subcontract application from her drafts. */
    @Test
    public void submitSubcontractApplication() throws Exception {
        FenBaoXiangMuLB list = open("zhangsan", "1104");
        ListView lv = rows(list, R.id.FB_XListView, 1);
        // The submit button inside the row is tapped; tapping the row itself would open the form.
        tapInRow(lv, rowWith(lv, "滨江花园岩土勘察"), R.id.FB_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("PROJECT_FENBAO", DRAFT).get("SH_State")));
        // Submitting makes lisi the current approver, the user who works the 1105 approval list.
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
        // The form fills in the applicant's department itself, and waiting for it shows the form
        // has loaded before typing starts.
        waitFor(() -> "勘察设计院/勘察一所/测量组".equals(((TextView) form.findViewById(R.id.FBXM_TCDepartment)).getText().toString()));
        click(form, R.id.FBXM_NFBXMRL);
        XuanZeXiangMuActivity projects = next(form);
        ListView lv = rows(projects, R.id.XZXM_mListView, 1);
        tapRow(lv, rowWith(lv, "城北污水厂测量"));
        // Returns from the project picker to the form once the project row is tapped.
        back(projects, form);
        type(form, R.id.FBXM_ZGZL, "12");
        type(form, R.id.FBXM_ZGZLDW, "公里");
        type(form, R.id.FBXM_NFBNR, "管线探测");
        type(form, R.id.FBXM_NFBGZL, "4");
        type(form, R.id.FBXM_NFBGZLDW, "公里");
        type(form, R.id.FBXM_ZBHTDYHTE, "320000");
        type(form, R.id.FBXM_NFBJ, "40000");
        type(form, R.id.FBXM_FBYY, "探测设备不足");
        // Units are added on their own sub-form and saved back to the application before the
        // application itself is saved.
        click(form, R.id.FBXM_AddDWBtn);
        FenBaoXiangMuShenQingAddDW unit = next(form);
        type(unit, R.id.FBXM_FBDW, "城北物探公司");
        type(unit, R.id.FBXM_ZZRY, "甲级资质");
        type(unit, R.id.FBXM_BJ, "40000");
        click(unit, R.id.btn_add_HuaXiao);
        back(unit, form);
        click(form, R.id.btn_add_HuaXiao);
        // Accepts the save prompt; the confirm after the success alert dismisses the alert.
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        back(form, list);

        // The new application has no fixed ID, so it is found by its subcontract content and its
        // ID is read from the row.
        Map<String, Object> fb = support.JobSupport.rows("PROJECT_FENBAO", "FenBaoNeiRong", "管线探测").get(0);
        assertEquals(ZHANGSAN, fb.get("UserID"));
        assertEquals("编辑中", fb.get("SH_State"));
        String id = (String) fb.get("ID");
        // The unit is stored in PROJECT_FENBAO_DANWEI and linked to the application by FenBao_ID.
        assertEquals("城北物探公司", support.JobSupport.rows("PROJECT_FENBAO_DANWEI", "FenBao_ID", id).get(0).get("FenBao_DanWei"));
        ListView mine = rows(list, R.id.FB_XListView, 1);
        // The draft list may not show the new row yet, so the test waits for it.
        waitFor(() -> rowWith(mine, "城北污水厂测量") >= 0);
        tapInRow(mine, rowWith(mine, "城北污水厂测量"), R.id.FB_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("PROJECT_FENBAO", id).get("SH_State")));
        // Closes zhangsan's screens before lisi opens the approval list.
        closeAll();

        FenBaoXiangMuShenPiLB todo = open("lisi", "1105");
        ListView waiting = rows(todo, R.id.FB_XListView, 1);
        tapRow(waiting, rowWith(waiting, "城北污水厂测量"));
        FenBaoXiangMuShenQingXQ detail = next(todo);
        // Waiting for 管线探测 shows that the detail has loaded the new application and not another
        // one.
        waitFor(() -> "管线探测".equals(((EditText) detail.findViewById(R.id.FBXM_NFBNR)).getText().toString()));
        settle();
        // The approval panel FBXMSQ_sp must be visible, because the pass button is part of it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.FBXMSQ_sp).getVisibility());
        click(detail, R.id.FBXMSQ_pass);
        // The pass button leads to FBXMSH_TGORBTG, where the opinion is typed and sent.
        FBXMSH_TGORBTG pass = next(detail);
        type(pass, R.id.JKD_spContent, "同意分包");
        click(pass, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("PROJECT_FENBAO", id).get("SH_State")));
    }

    /** zhangsan taps the unit button of a new unit's form (no unit yet) and still adds the unit. */
    @Test
    public void newUnitFormTakesItsUnitButton() throws Exception {
        FenBaoXiangMuLB list = open("zhangsan", "1104");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        FenBaoXiangMuShenQingXQ form = next(list);
        settle();
        click(form, R.id.FBXM_AddDWBtn);
        FenBaoXiangMuShenQingAddDW unit = next(form);
        // The unit button is tapped before any unit exists on the form.
        click(unit, R.id.FBDW_BTN);
        type(unit, R.id.FBXM_FBDW, "城北物探公司");
        type(unit, R.id.FBXM_ZZRY, "甲级资质");
        type(unit, R.id.FBXM_BJ, "40000");
        click(unit, R.id.btn_add_HuaXiao);
        back(unit, form);
        // After returning, the new unit must be row 0 of the form's unit list.
        assertEquals(0, rowWith(rows(form, R.id.FBXM_AddDW, 1), "城北物探公司"));
    }

    /** Job 140: the applicant submits a subcontract payment request from her drafts. */
    @Test
    public void submitSubcontractPayment() throws Exception {
        FenBaoXiangMuFuKuanShenQingLB list = open("zhangsan", "1107");
        // Row 0 is the seeded payment request PAYMENT.
        tapInRow(rows(list, R.id.FBFK_XListView, 1), 0, R.id.FB_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("PROJECT_FENBAO_FUKUAN", PAYMENT).get("SH_State")));
    }

    /** lisi deletes the bidding unit and the quotation file of her draft application. */
    @Test
    public void draftApplicationLosesAUnitAndAFile() throws Exception {
        FenBaoXiangMuLB list = open("lisi", "1104");
        ListView lv = rows(list, R.id.FB_XListView, 1);
        tapRow(lv, rowWith(lv, "城北污水厂测量"));
        FenBaoXiangMuShenQingXQ form = next(list);
        // Removing the first unit row asks for confirmation and then reports success in an alert.
        tapInRow(rows(form, R.id.FBXM_AddDW, 1), 0, R.id.fbdw_remove);
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        // The seeded unit row must be gone from the store.
        assertNull(row("PROJECT_FENBAO_DANWEI", "fd000000-0000-0000-0000-000000000003"));
        settle();
        // Dismisses the success alert before the file grid is used.
        confirm();
        tapInRow(rows(form, R.id.fbxm_MyGridView, 1), 0, R.id.fbxmsq_SC1);
        confirm();
        // File deletion reports through a toast, not an alert.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(row("PROJECT_FENBAO_FILE", "ff000000-0000-0000-0000-000000000001"));
    }

    /** Types the amount in the payment request's amount popup and confirms it. */
    private static void amount(String value) throws Exception {
        // Reads the latest popup the application shadow recorded, so amount must be called right
        // after the click that opens the popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.History_ClearEditText1)).setText(value);
        // Presses the popup's confirm button, Sure_Btn1.
        click(popup.findViewById(R.id.Sure_Btn1));
    }

    /** zhangsan requests a payment on a finished subcontract, its amounts typed in the popups. */
    @Test
    public void paymentRequestIsAdded() throws Exception {
        FenBaoXiangMuFuKuanShenQingLB list = open("zhangsan", "1107");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        FenBaoXiangMuFuKuanShenQingLBXQ form = next(list);
        waitFor(() -> "勘察设计院/勘察一所/测量组".equals(((TextView) form.findViewById(R.id.FBXMFK_TCDepartment)).getText().toString()));
        click(form, R.id.FBXMFK_NFBXMRL);
        // Picking the subcontract opens XuanZeFenBaoDanWei, a list of subcontracts with check
        // boxes.
        XuanZeFenBaoDanWei subcontracts = next(form);
        ListView lv = rows(subcontracts, R.id.XZXM_mListView, 1);
        waitFor(() -> rowWith(lv, "分包内容:效果图制作") >= 0);
        // The subcontract is chosen by its check box, xuanzedw_CK, not by tapping the row.
        tapInRow(lv, rowWith(lv, "分包内容:效果图制作"), R.id.xuanzedw_CK);
        back(subcontracts, form);
        settle();
        // The contract amount is entered through a popup, so it is set with amount rather than
        // type.
        click(form, R.id.FBXM_ZBHTYJK);
        amount("200000");
        type(form, R.id.FBXMFK_FKJDYD1, "交图后付清");
        type(form, R.id.FBXMFK_SJGZWCQK1, "效果图已交付");
        // The requested amount also comes from a popup, here 30000.
        click(form, R.id.FBXMFK_SQFKJE);
        amount("30000");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        confirm();

        Map<String, Object> fk = support.JobSupport.rows("PROJECT_FENBAO_FUKUAN", "FK_YueDing", "交图后付清").get(0);
        // The chosen subcontract is stored by its ID, fb...002.
        assertEquals("fb000000-0000-0000-0000-000000000002", fk.get("Project_FenBao"));
        assertEquals(ZHANGSAN, fk.get("UserID"));
        // FK_Money holds the requested amount entered in the second popup.
        assertEquals("30000", fk.get("FK_Money"));
        // The ratio is compared as a string with two decimals.
        assertEquals("44.44", fk.get("ZongBaoJinKuanBiLi"));
        assertEquals("编辑中", fk.get("SH_State"));
    }

    /** zhangsan edits his draft payment request. */
    @Test
    public void draftPaymentRequestIsEdited() throws Exception {
        FenBaoXiangMuFuKuanShenQingLB list = open("zhangsan", "1107");
        ListView lv = rows(list, R.id.FBFK_XListView, 1);
        settle();
        tapRow(lv, 0);
        FenBaoXiangMuFuKuanShenQingLBXQ form = next(list);
        settle();
        // Checks the seeded payment terms before they are changed.
        assertEquals("试验完成付50%", ((EditText) form.findViewById(R.id.FBXMFK_FKJDYD1)).getText().toString());
        type(form, R.id.FBXMFK_FKJDYD1, "试验完成付60%");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        assertEquals("试验完成付60%", row("PROJECT_FENBAO_FUKUAN", PAYMENT).get("FK_YueDing"));
        // Saving an edit keeps the request 编辑中; the edit does not submit it.
        assertEquals("编辑中", row("PROJECT_FENBAO_FUKUAN", PAYMENT).get("SH_State"));
    }

    /** zhangsan deletes his draft payment request from its form. */
    @Test
    public void draftPaymentRequestIsDeletedFromItsForm() throws Exception {
        FenBaoXiangMuFuKuanShenQingLB list = open("zhangsan", "1107");
        ListView lv = rows(list, R.id.FBFK_XListView, 1);
        settle();
        tapRow(lv, 0);
        FenBaoXiangMuFuKuanShenQingLBXQ form = next(list);
        settle();
        // The delete button on the form itself is used here, not one in the list.
        click(form, R.id.FBXMFK_SCBtn);
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        assertNull(row("PROJECT_FENBAO_FUKUAN", PAYMENT));
    }

    /** The subcontract list opens a finished application's progress: who submitted and who passed it. */
    @Test
    public void subcontractProgressShowsItsSteps() throws Exception {
        FenBaoXiangMuLBChaKan list = open("lisi", "1106");
        settle();
        // FB_SPTG switches the list to the tab of approved applications.
        click(list, R.id.FB_SPTG);
        ListView lv = rows(list, R.id.FB_XListView, 1);
        // The progress button FBSP_CKJD inside the row opens HT_ChaKanJinDu.
        tapInRow(lv, rowWith(lv, "图书馆改造设计"), R.id.FBSP_CKJD);
        HT_ChaKanJinDu progress = next(list);
        ListView steps = rows(progress, R.id.LC_MlistView, 2);
        // Two steps are listed, submission and pass, and the pass step is row 1, with content
        // 同意外包.
        assertEquals(2, rows(steps));
        assertEquals(1, rowWith(steps, "内容:同意外包"));
    }

    /** Job 139: the subcontract list shows approved applications under their tab. */
    @Test
    public void listShowsApprovedApplications() throws Exception {
        FenBaoXiangMuLBChaKan list = open("lisi", "1106");
        settle();
        click(list, R.id.FB_SPTG);
        ListView lv = rows(list, R.id.FB_XListView, 1);
        int i = rowWith(lv, "图书馆改造设计");
        // The rowWith index leaves out header views, so the header count is added before calling
        // getView.
        View row = lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
        // The view with ID FBSP_Time holds the applicant's name, 王五, on this list.
        assertEquals("王五", ((TextView) row.findViewById(R.id.FBSP_Time)).getText().toString());
    }
}
