package melleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.ADMIN;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickMenu;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.start;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;
import static support.JobSupport.waitRunning;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bean.ListBean;
import oaserver.OaServer;

/** Outbound, return and scrapping forms: the approvers' steps, the filler's forms, the list and the progress. */
@RunWith(RobolectricTestRunner.class)
public class GuDingZiChanDanJuTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    private static String state(String table, String id) throws Exception {
        Map<String, Object> f = row(table, id);
        return f.get("SH_State") + "/" + f.get("SP_UserCur");
    }

    private static String opened(Activity a) {
        return ((ListBean) a.getIntent().getSerializableExtra("lb")).getID();
    }

    /** The user opens the only pending form of the menu, answers it on the torn screen with a reason and confirms. */
    private static void answer(String user, int menu, int items, int button, String reason, String table, String id, String expected)
            throws Exception {
        Activity lb = open(user, menu);
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity d = next(lb);
        assertEquals(id, opened(d));
        rows(d, items, 2);                       // the title row and the one item
        click(d, button);
        Activity torn = next(d);
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText(reason);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> state(table, id).equals(expected));
    }

    /** The assets (IDs) that the stock-take lists when searched by this 分配情况. */
    private static List<String> stockTake(String state) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Intent shown : stockTakeDetails(state)) {
            ids.add(((ListBean) shown.getSerializableExtra("item")).getID());
        }
        return ids;
    }

    /** The 分配情况 that the stock-take's details (1117) of the asset id, listed under this 分配情况, read. */
    private static String allocation(String state, String id) throws Exception {
        for (Intent shown : stockTakeDetails(state)) {
            if (id.equals(((ListBean) shown.getSerializableExtra("item")).getID())) {
                return ((TextView) start(GuDingZiChanPanDianTingJiDetails.class, shown).findViewById(R.id.GDZCTJ_FEIPEI)).getText().toString();
            }
        }
        throw new AssertionError(id + " is not listed under " + state);
    }

    /** The details screens that the stock-take opens for the assets it lists when searched by this 分配情况. */
    private static List<Intent> stockTakeDetails(String state) throws Exception {
        Activity a = open("zhangsan", R.string.XZgl_固定资产盘点统计);
        settle();
        click(a, R.id.btn_add_HuaXiao);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(panel.findViewById(R.id.CK_postionRL));
        pickMenu(state);
        click(panel.findViewById(R.id.CX_CXBtn));
        settle();
        ListView lv = a.findViewById(R.id.QJD_XListView);
        List<Intent> shown = new ArrayList<>();
        for (int i = 0; i < rows(lv); i++) {
            tapRow(lv, i);
            shown.add(shadowOf(a).getNextStartedActivity());
        }
        return shown;
    }

    @Test
    public void departmentPassesAnOutboundFormToAdministration() throws Exception {
        answer("lisi", R.string.XZgl_固定资产出库审批, R.id.mListView_CK, R.id.GDZCCK_pass, "同意", "ASSETS_CHUKUDAN", "ck-1",
                "审批中/" + ADMIN);
    }

    @Test
    public void departmentRejectsAReturnForm() throws Exception {
        answer("lisi", R.string.XZgl_固定资产归还审批, R.id.mListView_GH, R.id.GDZCGH_object, "资产未到库", "ASSETS_GUIHUAN", "ghd-2",
                "审批不通过/");
    }

    /**
     * lisi passes the scrapping form bfd-2 (of pr-2) to admin, who opens its item's photo and passes it: the item shows
     * in the scrapping query and under the stock-take's 报废, whose details read it 未分配, and 未分配 lists nothing.
     */
    private static void scrappingFormGoesToApproved() throws Exception {
        answer("lisi", R.string.XZgl_固定资产报废审批, R.id.mListView_BF, R.id.GDZCBF_pass, "同意", "ASSETS_BAOFEI", "bfd-2",
                "审批中/" + ADMIN);
        Activity lb = open("admin", R.string.XZgl_固定资产报废审批);
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity d = next(lb);
        tapRow(rows(d, R.id.mListView_BF, 2), 1);
        Activity item = next(d);
        GridView files = item.findViewById(R.id.BF_MyGridView);
        waitFor(() -> files.getAdapter() != null && files.getCount() == 1);
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        ImageView photo = next(item).findViewById(R.id.image_detail);
        waitRunning(() -> photo.getDrawable().getIntrinsicWidth() == 16);     // the stored 16 px photo, not the placeholder

        answer("admin", R.string.XZgl_固定资产报废审批, R.id.mListView_BF, R.id.GDZCBF_pass, "同意", "ASSETS_BAOFEI", "bfd-2", "审批完成/");
        assertEquals(0, rowWith(rows(open("zhangsan", R.string.XZgl_固定资产报废查询), R.id.QJD_XListView, 2), "文件柜"));
        open("zhangsan", R.string.XZgl_固定资产盘点统计);
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未分配", allocation("报废", "pr-2"));
    }

    /** The filler's approved outbound form shows both approvers' signatures, and its progress draws both steps. */
    @Test
    public void fillerSeesTheApprovedOutboundFormItsSignaturesAndProgress() throws Exception {
        Activity mine = open("zhangsan", R.string.XZgl_固定资产出库);
        settle();
        click(mine, R.id.QJ_SPTG);
        ListView lv = rows(mine, R.id.QJD_XListView, 1);
        tapRow(lv, 0);
        Activity d = next(mine);
        assertEquals("ck-2", opened(d));
        rows(d, R.id.GDZC_BuMenSign, 1);           // the department's signature
        rows(d, R.id.GDZC_XingZhengBuSign, 1);     // the administration's signature

        tapInRow(lv, 0, R.id.GDZCCK_CKJD);
        Activity progress = next(mine);
        ListView steps = rows(progress, R.id.LC_MlistView, 2);
        assertEquals(2, rows(steps));
        assertEquals(0, rowWith(steps, "李四"));     // the department, then the administration
        assertEquals(1, rowWith(steps, "管理员"));
    }

    /**
     * ck-1 in the list; admin then passes its last two steps, and the stock-take lists its item under 出库, not 未分配;
     * then zhangsan's item is scrapped, and its holder cleared.
     */
    @Test
    public void outboundListShowsFormsInApproval() throws Exception {
        Activity all = open("admin", R.string.XZgl_固定资产出库列表);
        tapRow(rows(all, R.id.QJD_XListView, 1), 0);
        assertEquals("ck-1", opened(next(all)));
        answer("admin", R.string.XZgl_固定资产出库审批, R.id.mListView_CK, R.id.GDZCCK_pass, "同意", "ASSETS_CHUKUDAN", "ck-1",
                "审批中/" + ADMIN);
        answer("admin", R.string.XZgl_固定资产出库审批, R.id.mListView_CK, R.id.GDZCCK_pass, "同意", "ASSETS_CHUKUDAN", "ck-1", "审批完成/");
        assertTrue(stockTake("出库").contains("pr-2"));
        assertFalse(stockTake("未分配").contains("pr-2"));
        scrappingFormGoesToApproved();
    }

    /** The approved form in the filler's tab 审批完成 (menu mine) and in the list's (menu all). */
    private static void approvedFormListed(int mine, int all, String id) throws Exception {
        for (int menu : new int[]{mine, all}) {
            Activity a = open("zhangsan", menu);
            settle();
            click(a, R.id.QJ_SPTG);
            ListView lv = rows(a, R.id.QJD_XListView, 1);
            settle();
            assertEquals(1, rows(lv));
            tapRow(lv, 0);
            assertEquals(id, opened(next(a)));
            closeAll();
        }
    }

    @Test
    public void approvedReturnFormInMineAndInTheList() throws Exception {
        approvedFormListed(R.string.XZgl_固定资产归还, R.string.XZgl_固定资产归还列表, "ghd-3");
    }

    @Test
    public void approvedScrappingFormInMineAndInTheList() throws Exception {
        approvedFormListed(R.string.XZgl_固定资产报废, R.string.XZgl_固定资产报废列表, "bfd-3");
    }

    /**
     * admin, the approver at the return's residual-value step (ghd-4), sets the returned asset's value and passes
     * the form: it shows in the return query, the asset leaves wangwu's own, and the stock-take lists it under 归还, not 未分配.
     * admin then passes the adjustment tzd-2 that hands it to zhangsan: its details read 已分配 in the stock-take and in his own.
     */
    @Test
    public void residualValueStepSetsAReturnedAssetsValue() throws Exception {
        Activity lb = open("admin", R.string.XZgl_固定资产归还审批);
        tapRow(rows(lb, R.id.QJD_XListView, 1), 0);
        Activity d = next(lb);
        assertEquals("ghd-4", opened(d));
        tapRow(rows(d, R.id.mListView_GH, 2), 1);
        Activity item = next(d);
        click(item, R.id.CanZhiGH_Btn);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.GDZCBJB_XCanZhi)).setText("18000");
        click(edit.findViewById(R.id.CZ_qdbTN));
        confirm();
        waitFor(() -> "18000".equals(row("ASSETS_GUIHUAN_DETAIL", "ghdd-4").get("CanZhi")));
        settle();
        click(d, R.id.GDZCGH_pass);
        Activity torn = next(d);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> state("ASSETS_GUIHUAN", "ghd-4").equals("审批完成/"));
        assertEquals(0, rowWith(rows(open("zhangsan", R.string.XZgl_固定资产归还单查询), R.id.QJD_XListView, 2), "全站仪"));
        open("wangwu", R.string.xzgl_个人固定资产统计);
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stockTake("归还").contains("pr-3"));
        assertFalse(stockTake("未分配").contains("pr-3"));

        answer("admin", R.string.XZgl_固定资产调整审批, R.id.mListView_TZ, R.id.GDZCTZ_pass, "同意", "ASSETS_TZD", "tzd-2", "审批完成/");
        assertEquals("已分配", allocation("出库", "pr-3"));
        Activity own = open("zhangsan", R.string.xzgl_个人固定资产统计);
        ListView lv = rows(own, R.id.QJD_XListView, 2);
        tapRow(lv, rowWith(lv, "全站仪"));
        assertEquals("已分配", ((TextView) next(own).findViewById(R.id.GDZCTJ_FEIPEI)).getText().toString());
    }
}
