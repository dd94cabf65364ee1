/*
 * Drives the annual-leave extension screens under Robolectric against the local OA server started
 * once for the class, and checks the outcome in the server's NIANJIA_SHENQING table. Each test
 * opens a menu as a user, moves between screens with next and back, and waits on the table or the
 * screen rather than assuming a call has finished. closeAll runs after every test, so each test
 * starts from a freshly opened menu. draft finds the list row to act on when the rows show no text
 * to match.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.*;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oaserver.OaServer;

/** Annual-leave extensions: the form with the leave picked, submitting a draft, rejecting from the detail. */
@RunWith(RobolectricTestRunner.class)
public class NianJiaTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void extensionOfPickedLeaveIsSaved() throws Exception {
        NianJiaLB list = open("zhangsan", "853");
        settle();
        click(list, R.id.btn_add_HuaXiao);
        NianJiaDetails form = next(list);
        click(form.findViewById(R.id.XQ_Fields).findViewWithTag("年假天数"));
        NianJiaDetailsXuanZe pick = next(form);
        ListView lv = pick.findViewById(R.id.NJXZ_mListView);
        // Waits until the picker's adapter is set and holds exactly one leave, so tapping row 0
        // picks that leave and never runs against an empty or loading list.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        back(pick, form);
        click(form.findViewById(R.id.XQ_Fields).findViewWithTag("延期至"));
        pickDate(2024, 12, 31);
        click(form, R.id.btn_add_HuaXiao);
        // The form finishes only after the save, so the table is read only once the form is
        // finishing.
        waitFor(form::isFinishing);
        Map<String, Object> saved = rows("NIANJIA_SHENQING", "End_Date", "2024-12-31").get(0);
        // Leave id, days and state are joined into one string, so a single failure shows all three
        // values.
        assertEquals("n0000000-0000-0000-0000-000000000001/3/编辑中",
                saved.get("NianJia_ID") + "/" + saved.get("NianJia_Days") + "/" + saved.get("SH_State"));
    }

    @Test
    public void approverRejectsFromDetail() throws Exception {
        NianJiaLB list = open("lisi", "854");
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        settle();
        tapRow(lv, 0);   // 待审批: the one waiting for lisi
        NianJiaDetails detail = next(list);
        // The id comes from the detail's list bean, so the table reads below follow the same form
        // that was opened.
        String id = detail.lb.getID();
        assertEquals(row("NIANJIA_SHENQING", id).get("YuanYin"), detail.text("延期原因"));
        click(detail, R.id.XQ_BTG);
        NianJia_TORN torn = next(detail);
        ((TextView) torn.findViewById(R.id.JKD_spContent)).setText("人手紧张");
        click(torn, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "审批不通过".equals(row("NIANJIA_SHENQING", id).get("SH_State")));
    }

    @Test
    public void draftIsSubmitted() throws Exception {
        NianJiaLB list = open("zhangsan", "853");
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        settle();
        int drafts = rows("NIANJIA_SHENQING", "SH_State", "编辑中").size();
        tapInRow(lv, draft(lv), R.id.XMXXCJ_TJSH);
        confirm();
        // Waits for the draft count to drop by exactly one, for example from 3 before the submit
        // to 2.
        waitFor(() -> rows("NIANJIA_SHENQING", "SH_State", "编辑中").size() == drafts - 1);
        assertEquals(LISI, rows("NIANJIA_SHENQING", "SH_State", "审批中").get(0).get("SH_CurUser"));
    }

    /** The first data row that offers 提交审核 (a draft; the rows show no text of their own). */
    private static int draft(ListView lv) {
        // Adapter positions include header views, so data row i sits at i plus the header count:
        // with one header, row 0 is position 1. Returns -1 when no row shows the submit button.
        for (int i = 0; i < rows(lv); i++) {
            if (lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv).findViewById(R.id.XMXXCJ_TJSH)
                    .getVisibility() == android.view.View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    /** zhangsan holds no delete right on this menu (USER_MENU btnDel 0): his drafts offer 提交审核, none 删除. */
    @Test
    public void draftsOfferNoDeleteWithoutTheRight() throws Exception {
        Activity lb = open("zhangsan", "853");
        ListView lv = rows(lb, R.id.QJD_XListView, 1);
        settle();
        assertNoDeleteOffered(lv);
    }
}
