/*
 * Robolectric test of rejecting an archive change request as approver lisi. The review screen
 * refuses a rejection without a remark. A rejection with a remark is stored on the request, while
 * the archive rows stay as seeded.
 */
package obneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.WANGWU;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;

/** 档案审批 (826): lisi rejects wangwu's archive change request (seeded, waiting for approval). */
@RunWith(RobolectricTestRunner.class)
public class GeRenDangAnShenPiTest {

    /**
     * Id of the seeded YYXXB_ARCHIVE_SHENPI row holding wangwu's request.
     */
    private static final String REQUEST = "as000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    @Test
    public void rejectionNeedsARemarkAndLeavesTheArchiveAsItWas() throws Exception {
        GeRenDangAnShenPi list = open("lisi", "826");
        ListView pending = rows(list, R.id.DASP_mXListView, 1);
        // The row is found by the name it shows, not by its position.
        tapRow(pending, rowWith(pending, "王五"));
        GeRenXinXiLb review = next(list);
        // Waits until the reject button DASP_Object exists and is visible, that is, until the
        // review screen has loaded.
        waitFor(() -> review.findViewById(R.id.DASP_Object) != null && review.findViewById(R.id.DASP_Object).isShown());

        // With the remark field DASP_BZ empty, the click only shows a toast and the request stays
        // 审批中.
        click(review, R.id.DASP_Object);
        assertEquals("请填写审批备注", ShadowToast.getTextOfLatestToast());
        assertEquals("审批中", row("YYXXB_ARCHIVE_SHENPI", REQUEST).get("SH_State"));

        ((EditText) review.findViewById(R.id.DASP_BZ)).setText("母亲的联系电话有误");
        click(review, R.id.DASP_Object);
        // The first confirm answers the rejection prompt; the second dismisses the 操作成功 alert,
        // which closes the screen.
        confirm();
        waitFor(() -> "操作成功".equals(JobSupport.alert()));
        confirm();
        assertTrue(review.isFinishing());
        assertEquals("审批不通过", row("YYXXB_ARCHIVE_SHENPI", REQUEST).get("SH_State"));
        assertEquals("母亲的联系电话有误", row("YYXXB_ARCHIVE_SHENPI", REQUEST).get("SH_Content"));
        // Rejection applies nothing: wangwu has no family rows, and the marital status keeps its
        // seeded value.
        assertEquals(0, JobSupport.rows("YYXXB_ARCHIVE_FAMILY", "UserID", WANGWU).size());
        assertEquals("未婚", row("YYXXB_ARCHIVE", "ar000000-0000-0000-0000-000000000002").get("HunYinZhuangKuang"));
    }
}
