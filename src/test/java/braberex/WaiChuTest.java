/*
 * Drives the outing screens under Robolectric against a local OA server, then checks both the
 * screens and the rows the server stores. Each test opens a screen as a named user with a code and
 * acts through its views. It then waits for the server's table to reach the expected state before
 * asserting. Each test that changes data picks its seeded record by a fixed ID or a unique text,
 * so it does not depend on the rows another test touches.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oaserver.OaServer;

/** Outings on business: the form, submitting a draft, rejecting from the detail, the full list. */
@RunWith(RobolectricTestRunner.class)
public class WaiChuTest {

    /**
     * Runs once before any test, because every test reads from or writes to this server.
     */
    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        // Closes what a test opened, so the next test starts from a fresh screen.
        closeAll();
    }

    @Test
    public void newOutingIsSavedAsDraft() throws Exception {
        YGWCD_WaiChuDanLB list = open("zhangsan", "804");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        YGWCD_WaiChuDanLBXQ form = next(list);
        click(form, R.id.YGWCD_WCDATA);
        // Picking the same day for both outing and return must give a stored day count of 1, as
        // the assertion below expects.
        pickDate(2024, 6, 3);
        click(form, R.id.YGWCD_FHDATA);
        pickDate(2024, 6, 3);
        ((EditText) form.findViewById(R.id.YGWCD_WCDD)).setText("济南西站");
        ((EditText) form.findViewById(R.id.YGWCD_BLSX)).setText("接待专家");
        click(form, R.id.btn_add_HuaXiao);
        // The row is read only once the form has finished saving; reading earlier could find
        // nothing.
        waitFor(form::isFinishing);
        // The unique matter text is used as the key, and get(0) takes the single row it matches.
        Map<String, Object> saved = rows("YINGONGWAICHU", "WC_ShiXiang", "接待专家").get(0);
        // Date, day count and state are joined into one string, so a failure shows all three at
        // once.
        assertEquals("2024-06-03/1/编辑中", saved.get("WC_Date") + "/" + saved.get("WC_Days") + "/" + saved.get("SH_State"));
    }

    /** A return date before the outing date is refused, not saved with a day count below 1. */
    @Test
    public void returnBeforeOutingIsNotSaved() throws Exception {
        YGWCD_WaiChuDanLB list = open("zhangsan", "804");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        YGWCD_WaiChuDanLBXQ form = next(list);
        click(form, R.id.YGWCD_WCDATA);
        pickDate(2024, 6, 5);
        click(form, R.id.YGWCD_FHDATA);
        // The return day is two days before the outing day.
        pickDate(2024, 6, 3);
        ((EditText) form.findViewById(R.id.YGWCD_WCDD)).setText("济南西站");
        ((EditText) form.findViewById(R.id.YGWCD_BLSX)).setText("送审资料");
        click(form, R.id.btn_add_HuaXiao);
        // The refusal comes as a toast, not as a saved row.
        assertEquals("返回日期不能早于外出日期", ShadowToast.getTextOfLatestToast());
        settle();
        // The form stays open so the dates can be corrected.
        assertFalse(form.isFinishing());
        assertTrue(rows("YINGONGWAICHU", "WC_ShiXiang", "送审资料").isEmpty());
    }

    @Test
    public void applicantSubmitsDraft() throws Exception {
        YGWCD_WaiChuDanLB list = open("zhangsan", "804");
        ListView lv = list.findViewById(R.id.QJD_XListView);
        // Rows arrive asynchronously, so the test waits for the draft's row before tapping inside
        // it.
        waitFor(() -> rowWith(lv, "2024-05-20") >= 0);   // 项目资料报送, 编辑中
        settle();
        tapInRow(lv, rowWith(lv, "2024-05-20"), R.id.XMXXCJ_TJSH);
        confirm();
        String id = "g0000000-0000-0000-0000-000000000001";
        // Submitting moves the state to 审批中 and hands the current-user field to LISI, the next
        // approver.
        waitFor(() -> "审批中".equals(row("YINGONGWAICHU", id).get("SH_State")));
        assertEquals(LISI, row("YINGONGWAICHU", id).get("SH_CurUser"));
    }

    @Test
    public void approverRejectsFromDetail() throws Exception {
        YGWAD_ShenPiLB list = open("lisi", "805");
        ListView lv = list.findViewById(R.id.QJD_XListView1);
        waitFor(() -> rowWith(lv, "办理事项:现场踏勘") >= 0);
        settle();
        tapInRow(lv, rowWith(lv, "办理事项:现场踏勘"), R.id.LLLL2);
        YGWCD_WaiChuDanLBXQ detail = next(list);
        // The approver's list passes the state 待审批 to the detail through the intent.
        assertEquals("待审批", detail.getIntent().getStringExtra("state"));
        click(detail, R.id.YGWCD_object);
        // Rejecting opens a separate screen where the opinion is typed.
        YGWCD_TORN torn = next(detail);
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText("改期");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        String id = "g0000000-0000-0000-0000-000000000002";
        waitFor(() -> "审批不通过".equals(row("YINGONGWAICHU", id).get("SH_State")));
        // The opinion is kept as an approval step in SHENPI_LIUCHENG, linked to the form by DJ_ID.
        assertEquals("改期", rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_Content"));
    }

    @Test
    public void fullListOpensDetailReadOnly() throws Exception {
        YGWCD_WaiChuDanLB list = open("lisi", "806");
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        settle();
        tapRow(lv, 0);
        YGWCD_WaiChuDanLBXQ detail = next(list);
        // Opened from the full list, the detail hides its save button, so the record can only be
        // read.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.btn_add_HuaXiao).getVisibility());
    }

    /** zhangsan holds no delete right on this menu (USER_MENU btnDel 0): his drafts offer 提交审核, none 删除. */
    @Test
    public void draftsOfferNoDeleteWithoutTheRight() throws Exception {
        Activity lb = open("zhangsan", "804");
        ListView lv = rows(lb, R.id.QJD_XListView, 1);
        settle();
        // The check runs over the drafts tab's rows.
        assertNoDeleteOffered(lv);
    }
}
