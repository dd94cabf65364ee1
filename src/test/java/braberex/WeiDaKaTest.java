/*
 * Exercises the missed-punch screens under Robolectric against a local OA server, covering the
 * list, the form, approval and the full list. Tests reach rows by the date text they show, act on
 * them or on buttons inside them, and confirm dialogs. They then wait for the WEIDAKA row, found
 * by fixed ID or by date, to reach the expected state. The detail form builds its fields in the
 * XQ_Fields container, and each field is found by a tag equal to its label.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oaserver.OaServer;

/** Missed-punch explanations: the form, submitting a draft, approving one from its detail, the full list. */
@RunWith(RobolectricTestRunner.class)
public class WeiDaKaTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void applicantSubmitsDraft() throws Exception {
        WDK_LB list = open("zhangsan", "807");
        ListView lv = list.findViewById(R.id.QJD_XListView);
        // The list loads asynchronously, so the test waits for the dated draft's row to appear
        // first.
        waitFor(() -> rowWith(lv, "2024-05-07") >= 0);   // 外业忘记打卡, 编辑中
        settle();
        tapInRow(lv, rowWith(lv, "2024-05-07"), R.id.XMXXCJ_TJSH);
        confirm();
        String id = "w0000000-0000-0000-0000-000000000001";
        waitFor(() -> "审批中".equals(row("WEIDAKA", id).get("SH_State")));
        // Once submitted, the record names LISI as its current approver.
        assertEquals(LISI, row("WEIDAKA", id).get("SH_CurUser"));
    }

    @Test
    public void approverPassesFromDetail() throws Exception {
        WDK_LB list = open("lisi", "808");
        ListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(lv, "2024-05-03") >= 0);   // 手机没电, waiting for lisi
        settle();
        // Tapping the row itself opens the detail; submitting instead taps a button inside the
        // row.
        tapRow(lv, rowWith(lv, "2024-05-03"));
        WDK_XQ detail = next(list);
        click(detail, R.id.XQ_TG);
        WDK_TORN torn = next(detail);
        // The approval opinion is left empty, so passing must work without one.
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        String id = "w0000000-0000-0000-0000-000000000002";
        waitFor(() -> "审批完成".equals(row("WEIDAKA", id).get("SH_State")));
        // With one approver the state becomes 审批完成, and SH_Users lists LISI followed by a trailing
        // comma.
        assertEquals(LISI + ",", row("WEIDAKA", id).get("SH_Users"));
    }

    @Test
    public void newExplanationNeedsDateAndReason() throws Exception {
        WDK_LB list = open("zhangsan", "807");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        WDK_XQ form = next(list);
        // The date field is found by the tag that matches its label text.
        View day = form.findViewById(R.id.XQ_Fields).findViewWithTag("未打卡日期");
        click(day);
        pickDate(2024, 5, 20);
        click(form, R.id.btn_add_HuaXiao);
        // A date alone is refused: the toast asks for the reason, and the second save below
        // follows once it is filled in.
        assertEquals("请填写未打卡原因", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.XQ_Fields).findViewWithTag("未打卡原因")).setText("外业");
        click(form, R.id.btn_add_HuaXiao);
        waitFor(form::isFinishing);
        // State and reason are joined, so one assertion checks both; WDK_Conent is the stored
        // column name as it stands.
        assertEquals("编辑中/外业", rows("WEIDAKA", "WDK_Date", "2024-05-20").get(0).get("SH_State") + "/"
                + rows("WEIDAKA", "WDK_Date", "2024-05-20").get(0).get("WDK_Conent"));
        // The date view is not an EditText, so the date can only be set through the picker.
        org.junit.Assert.assertFalse(day instanceof EditText);   // the date is picked, not typed
    }

    @Test
    public void fullListOpensDetailWithoutApproval() throws Exception {
        WDK_LB list = open("lisi", "809");
        ListView lv = list.findViewById(R.id.QJD_XListView);
        settle();
        // Switching to the completed tab is needed, because the completed record is shown only
        // there.
        click(list, R.id.QJ_SPTG);
        waitFor(() -> rowWith(lv, "2024-04-12") >= 0);   // 外出开会, 审批完成
        settle();
        tapRow(lv, rowWith(lv, "2024-04-12"));
        WDK_XQ detail = next(list);
        assertEquals("外出开会", detail.text("未打卡原因"));
        // XQ_SP is hidden, so a detail opened from the full list offers no approval.
        assertEquals(View.GONE, detail.findViewById(R.id.XQ_SP).getVisibility());
    }

    /** zhangsan holds no delete right on this menu (USER_MENU btnDel 0): his drafts offer 提交审核, none 删除. */
    @Test
    public void draftsOfferNoDeleteWithoutTheRight() throws Exception {
        Activity lb = open("zhangsan", "807");
        ListView lv = rows(lb, R.id.QJD_XListView, 1);
        settle();
        assertNoDeleteOffered(lv);
    }
}
