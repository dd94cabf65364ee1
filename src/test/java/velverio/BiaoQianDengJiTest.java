/*
 * Exercises the pre-bid registration flow from both sides. zhangsan's draft list submits a
 * registration, and lisi's approval list opens it and passes or rejects it through the torn
 * opinion screen. The all-registrations list shows the seeded entries. Each outcome is checked in
 * the BIAOQIANDENGJI row or in its SHENPI_LIUCHENG steps. The server starts once for the class, so
 * the store is shared by the class's tests.
 */
package velverio;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.LISI;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pre-bid registrations (标前登记): the applicant's (1173), the approver's (1172), all (1171). */
@RunWith(RobolectricTestRunner.class)
public class BiaoQianDengJiTest {

    /**
     * Seeded draft registration of zhangsan, submitted as row 0 of her application list.
     */
    private static final String DRAFT = "b0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Jobs 129 and 130: the applicant submits her draft; the unit head approves it. */
    @Test
    public void draftIsSubmittedThenApproved() throws Exception {
        BiaoQianDengJiLieBiao mine = open("zhangsan", R.string.velverio_标前登记申请);
        // The submit button inside the row is tapped, not the row itself.
        tapInRow(rows(mine, R.id.QJD_XListView, 1), 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("BIAOQIANDENGJI", DRAFT).get("SH_State")));
        // Submitting sets lisi as the current approver, which is why the second half logs in as
        // lisi.
        assertEquals(LISI, row("BIAOQIANDENGJI", DRAFT).get("SP_UserCur"));
        // Closes zhangsan's screens before lisi's session opens.
        closeAll();

        BiaoQianDengJiLieBiao todo = open("lisi", R.string.velverio_标前登记审批);
        // Two rows are asked for here: 王五's seeded registration plus the one just submitted, which
        // is picked by 张三.
        ListView lv = rows(todo, R.id.QJD_XListView, 2);
        tapRow(lv, rowWith(lv, "张三"));
        BiaoQianDengJiLieBiaoDetails detail = next(todo);
        click(detail, R.id.BQDJ_pass);
        // The pass button leads to the opinion screen, and the approval is sent from that screen's
        // save button.
        BiaoQianDengJiLieBiaoDetails_torn torn = next(detail);
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批完成".equals(row("BIAOQIANDENGJI", DRAFT).get("SH_State")));
    }

    /**
     * Job 130: the unit head rejects 王五's registration with a reason that quotes prices; the reason is stored as
     * typed.
     */
    @Test
    public void approverRejectsWithAPriceInTheReason() throws Exception {
        BiaoQianDengJiLieBiao todo = open("lisi", R.string.velverio_标前登记审批);
        ListView lv = rows(todo, R.id.QJD_XListView, 1);
        // rowWith gives a negative index while the row is absent, so the test waits before
        // tapping.
        waitFor(() -> rowWith(lv, "王五") >= 0);
        tapRow(lv, rowWith(lv, "王五"));
        BiaoQianDengJiLieBiaoDetails detail = next(todo);
        click(detail, R.id.BQDJ_object);
        BiaoQianDengJiLieBiaoDetails_torn torn = next(detail);
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText("服务费$2000 < 报价$2500");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        String id = "b0000000-0000-0000-0000-000000000002";
        // The step row appears only after the save, so the test waits for it before reading
        // element 0.
        waitFor(() -> !rows("SHENPI_LIUCHENG", "DJ_ID", id).isEmpty());
        // The reason is compared exactly, so the dollar signs and the '<' must pass through the
        // request and storage unchanged.
        assertEquals("服务费$2000 < 报价$2500", rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_Content"));
    }

    /** Job 131: the registrations list shows the applicant's registration by its state tab. */
    @Test
    public void listShowsRegistrations() throws Exception {
        BiaoQianDengJiLieBiao all = open("lisi", R.string.velverio_标前登记列表);
        ListView lv = rows(all, R.id.QJD_XListView, 1);
        // Row indexes in these tests skip header views, so the first data row is at
        // getHeaderViewsCount().
        View first = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("高新建设集团", ((TextView) first.findViewById(R.id.XMXXCJ_pj)).getText().toString());
        // The XMXXCJ_state view holds the applicant's name on this list.
        assertEquals("王五", ((TextView) first.findViewById(R.id.XMXXCJ_state)).getText().toString());
    }
}
