package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.JobSupport.ADMIN;
import static support.JobSupport.LISI;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pulltorefresh.widget.XListView;

/** Loan forms (借款单): my forms and one of them (602), forms to approve (603), all forms (601). */
@RunWith(RobolectricTestRunner.class)
public class JieKuanDanTest {
    static final String JK1 = "jk000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** The menu's search form (SouSuo), searched with the writer's name (or none): the list it opens. */
    static <T extends Activity> T search(String user, String menuId, String writer) throws Exception {
        Activity form = open(user, menuId);
        ((EditText) form.findViewById(R.id.SS_person_)).setText(writer);
        click(form, R.id.SS_search);
        return next(form);
    }

    /** The form at row i of the list, once its number shows. */
    static JieKuanDanSHenHe loan(Activity list, int i, String bh) throws Exception {
        tapRow(rows(list, R.id.JKD_ListView, i + 1), i);
        JieKuanDanSHenHe d = next(list);
        waitFor(() -> bh.equals(((TextView) d.findViewById(R.id.JKD_BianHao)).getText().toString()));
        return d;
    }

    @Test
    public void myLoanFormsAndOne() throws Exception {
        JieKuanDanLieBiao list = search("zhangsan", "602", "");
        assertEquals(2, rows(rows(list, R.id.JKD_ListView, 2)));
        JieKuanDanSHenHe d = loan(list, 0, "JK-2024-001");
        assertEquals("5000", ((EditText) d.findViewById(R.id.JKD_JINE)).getText().toString());
    }

    /** lisi passes the loan form waiting on her with her seeded signature; it goes to admin. */
    @Test
    public void approverPassesLoanFormToTheNextApprover() throws Exception {
        JieKuanDanShenHeLieBiao list = search("lisi", "603", "");
        JieKuanDanSHenHe d = loan(list, 0, "JK-2024-001");
        click(d, R.id.JKD_SHtg);
        JKDShenHeTongGuo t = next(d);
        ((EditText) t.findViewById(R.id.JKD_spContent)).setText("同意");
        click(t, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(t::isFinishing);

        Map<String, Object> form = row("DANJU_JIEKUAN", JK1);
        assertEquals("审批中", form.get("SH_State"));
        assertEquals(ADMIN, form.get("SH_CurUser"));
        List<Map<String, Object>> steps = rows("SHENPI_LIUCHENG", "DJ_ID", JK1);
        Map<String, Object> mine = steps.stream().filter(s -> LISI.equals(s.get("SP_User"))).findFirst().get();
        assertEquals("审批通过", mine.get("SP_State"));
        assertEquals("同意", mine.get("SP_Content"));
        // 撤销审核 is the last step's maker's (张三 submitted it), not hers
        assertEquals(View.GONE, d.findViewById(R.id.JKD_CXSH).getVisibility());
    }

    /** wangwu has no loan forms: the list says so, and pulling it down asks the server again. */
    @Test
    public void emptyLoanListCanBePulledToAskAgain() throws Exception {
        JieKuanDanLieBiao list = search("wangwu", "602", "");
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        XListView rows = list.findViewById(R.id.JKD_ListView);
        rows.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        rows.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 500, 0));
        rows.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 500, 0));
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A key other than back (volume) leaves the search form open with what was typed. */
    @Test
    public void searchFormStaysOpenOnVolumeKey() throws Exception {
        Activity form = open("zhangsan", "602");
        ((EditText) form.findViewById(R.id.SS_person_)).setText("张三");
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(form.isFinishing());
    }

    @Test
    public void allLoanFormsOfAWriter() throws Exception {
        JieKuanDanLB list = search("admin", "601", "张三");
        assertEquals(2, rows(rows(list, R.id.JKD_ListView, 2)));
    }
}
