package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Collections;
import java.util.HashMap;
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

    /** A loan form like the seed's JK-2024-001 (waiting on lisi), with this ID, number, content and time. */
    static void addLoan(String id, String bh, String content, String opTime) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, Object> e : row("DANJU_JIEKUAN", JK1).entrySet()) {
            form.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        form.put("ID", id);
        form.put("BH", bh);
        form.put("JK_Content", content);
        form.put("opTime", opTime);
        form.put("SH_State", "审批中");
        form.put("SH_CurUser", LISI);
        form.put("SH_OrderIndex", "1");
        OaServer.current().store().insert("DANJU_JIEKUAN", form);
    }

    static void removeLoan(String id) throws Exception {
        OaServer.current().store().delete("DANJU_JIEKUAN", Collections.singletonMap("ID", id));
        OaServer.current().store().delete("SHENPI_LIUCHENG", Collections.singletonMap("DJ_ID", id));
    }

    /**
     * A loan form whose stored content holds a dollar sign and markup characters (US$500 <含运费> & 保险) is
     * passed like any other: it goes to admin with her comment.
     */
    @Test
    public void approverPassesLoanFormWithDollarAndMarkupInItsContent() throws Exception {
        String id = "jk000000-0000-0000-0000-000000000091";
        addLoan(id, "JK-2024-091", "设备押金US$500 <含运费> & 保险", "2024-05-20 09:00:00");
        try {
            JieKuanDanShenHeLieBiao list = search("lisi", "603", "");
            JieKuanDanSHenHe d = loan(list, 0, "JK-2024-091");
            click(d, R.id.JKD_SHtg);
            JKDShenHeTongGuo t = next(d);
            ((EditText) t.findViewById(R.id.JKD_spContent)).setText("同意");
            click(t, R.id.btn_add_HuaXiao);
            confirm();
            waitFor(t::isFinishing);
            assertEquals(ADMIN, row("DANJU_JIEKUAN", id).get("SH_CurUser"));
            assertEquals("同意", rows("SHENPI_LIUCHENG", "DJ_ID", id).get(0).get("SP_Content"));
        } finally {
            removeLoan(id);
        }
    }

    /**
     * lisi has more than 20 loan forms to approve: the first page shows 20; loading more fails while the network
     * is down, and loading more again once it is back shows the rest.
     */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        String[] ids = new String[21];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = String.format("jk000000-0000-0000-0000-0000000001%02d", i);
            addLoan(ids[i], String.format("JK-2024-1%02d", i), "备用金", String.format("2024-06-%02d 09:00:00", i + 1));
        }
        String server = System.getProperty(OaServer.PROPERTY);
        try {
            JieKuanDanShenHeLieBiao list = search("lisi", "603", "");
            ListView rows = rows(list, R.id.JKD_ListView, 20);
            assertEquals(20, rows(rows));
            View more = rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows);
            ShadowToast.reset();
            System.setProperty(OaServer.PROPERTY, "http://127.0.0.1:1/");
            click(more);
            waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
            System.setProperty(OaServer.PROPERTY, server);
            click(more);
            waitFor(() -> rows(rows) > 20 || ShadowToast.shownToastCount() > 1);
            assertTrue(rows(rows) > 20);
        } finally {
            System.setProperty(OaServer.PROPERTY, server);
            for (String id : ids) {
                removeLoan(id);
            }
        }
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
