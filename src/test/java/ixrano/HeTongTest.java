/*
 * Robolectric tests drive the contract screens through the support helpers and check both the
 * views and the rows the in-process server stores. Each test stops and restarts the server first,
 * so a change one test makes to the shared CONTRACT record (its state, current user or opinions)
 * does not carry into the next. The helper contract taps row 0 of a list and returns the detail
 * screen once its name field shows the expected contract. The helper decide drives that detail's
 * choice through the opinion screen and two confirmations. Tests then read rows by table and key
 * to see where the contract went.
 */
package ixrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.JobSupport.ADMIN;
import static support.JobSupport.alert;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickItem;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapInRow;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pulltorefresh.widget.XListView;

/** Contracts: signing (1101), approval (1102: 待办, 已办, 已完结), progress. */
@RunWith(RobolectricTestRunner.class)
public class HeTongTest {

    /**
     * Key of the seeded contract whose HETONG and HETONG_SIGN rows the approval tests read back;
     * the tests expect it to be 住宅设计合同, the contract that lisi's and admin's 1102 lists open at
     * row 0.
     */
    private static final String CONTRACT = "ht000000-0000-0000-0000-000000000002";

    /** A fresh server store (the seed) for each test. */
    @Before
    public void server() throws Exception {
        // Stop comes before start so that each test begins from the seed again rather than from a
        // store an earlier test changed.
        OaServer.stop();
        OaServer.start();
    }

    /**
     * JUnit runs this after every test, including one whose assertion failed, so screens left open
     * by a failure are closed as well.
     */
    @After
    public void close() throws Exception {
        closeAll();
    }

    /** The contract at row 0 of the list, once its name shows. */
    private static <T extends HeTongQianDingXQ> T contract(Activity list, int listId, String name) throws Exception {
        tapRow(rows(list, listId, 1), 0);
        T xq = next(list);
        // The wait reads the detail's name field, so it passes only once the contract has loaded;
        // matching the given name also proves that row 0 was the contract the caller expected.
        waitFor(() -> name.equals(((EditText) xq.findViewById(R.id.HTQD_HTMC)).getText().toString()));
        settle();
        return xq;
    }

    /** The approver's 审批通过 or 审批不通过 with the opinion; answers the opinion screen once closed. */
    private static HeTongShenPi_TGORBTG decide(HeTongShenPiXQ xq, String choice, String opinion) throws Exception {
        // The same button id opens the choice on the detail here and submits on the opinion screen
        // further down.
        click(xq, R.id.btn_add_HuaXiao);
        pickItem(choice);
        HeTongShenPi_TGORBTG t = next(xq);
        ((EditText) t.findViewById(R.id.JKD_spContent)).setText(opinion);
        // After the submit, the first confirm answers the dialog it raises and the second
        // dismisses the 操作成功 alert, so the caller gets back an opinion screen with no dialog open.
        click(t, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        return t;
    }

    /** My contracts' tabs carry the states they list; my draft opens with its attachments. */
    @Test
    public void myDraftContractOpensWithItsAttachments() throws Exception {
        HeTongQianDing list = open("zhangsan", "1101");
        assertEquals("待办", ((TextView) list.findViewById(R.id.HT_SPZ)).getText().toString());
        assertEquals("审批中", ((TextView) list.findViewById(R.id.HT_SPTG)).getText().toString());
        assertEquals("已完结", ((TextView) list.findViewById(R.id.HT_SPBTG)).getText().toString());
        HeTongQianDingXQ xq = contract(list, R.id.HTQD_mListView, "道路勘察合同");
        // In the seed the draft has exactly one attachment row.
        assertEquals(1, rows((ListView) xq.findViewById(R.id.HT_FJ)));
    }

    /** lisi passes the contract waiting on her: it goes to her 已办 and on to admin, whose pass ends it (已完结). */
    @Test
    public void contractMovesThroughItsApprovers() throws Exception {
        HeTongShenPi todo = open("lisi", "1102");
        HeTongShenPiXQ xq = contract(todo, R.id.htsp_mListView, "住宅设计合同");
        HeTongShenPi_TGORBTG t = decide(xq, "审批通过", "同意签订");
        // Going back one screen at a time returns to the approver's list, which then switches to
        // its second tab.
        back(t, xq);
        back(xq, todo);
        settle();
        click(todo, R.id.HTSP_SPTG);
        rows(todo, R.id.htsp_mListView, 1);
        // After lisi passes, SH_State stays 审批中, SH_CurUser moves to ADMIN, her opinion fills
        // BuMenFuZeRenYiJian and the first sign row carries SP_Bz 部门.
        Map<String, Object> ht = row("HETONG", CONTRACT);
        assertEquals("审批中", ht.get("SH_State"));
        assertEquals(ADMIN, ht.get("SH_CurUser"));
        assertEquals("同意签订", ht.get("BuMenFuZeRenYiJian"));
        assertEquals("部门", support.JobSupport.rows("HETONG_SIGN", "HT_ID", CONTRACT).get(0).get("SP_Bz"));
        // lisi's screens are closed before the same contract is opened again as admin.
        closeAll();

        HeTongShenPi admin = open("admin", "1102");
        // Admin's pass is the last step: the state becomes 审批完成 and the opinion goes to
        // ZongJingLiYiJian instead of the department field.
        decide(contract(admin, R.id.htsp_mListView, "住宅设计合同"), "审批通过", "同意");
        assertEquals("审批完成", row("HETONG", CONTRACT).get("SH_State"));
        assertEquals("同意", row("HETONG", CONTRACT).get("ZongJingLiYiJian"));
        settle();
        // The finished contract is then looked for under the third tab.
        click(admin, R.id.HTSP_SPBTG);
        rows(admin, R.id.htsp_mListView, 1);
    }

    /** The approver's list opens a contract's progress: its steps so far. */
    @Test
    public void contractProgressShowsItsSteps() throws Exception {
        HeTongShenPi todo = open("lisi", "1102");
        // The progress button inside row 0 opens the steps directly, without going through the
        // contract detail.
        tapInRow(rows(todo, R.id.htsp_mListView, 1), 0, R.id.QJ_JD);
        HT_ChaKanJinDu progress = next(todo);
        ListView steps = rows(progress, R.id.LC_MlistView, 2);
        assertEquals(2, rows(steps));
        // rowWith gives a row's index, so 1 means the second of the two steps carries 内容:价格合理.
        assertEquals(1, rowWith(steps, "内容:价格合理"));
    }

    /** The approver's empty 待办 tab can still be pulled to refresh: it asks the server again. */
    @Test
    public void emptyToDoTabCanBeRefreshed() throws Exception {
        HeTongShenPi todo = open("admin", "1102");
        // admin has nothing waiting in the seed, so the first load ends with the empty toast.
        waitFor(() -> "暂无待办数据".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is reset so the next wait can pass only on a toast raised again by the
        // refresh.
        ShadowToast.reset();
        XListView list = todo.findViewById(R.id.htsp_mListView);
        // A down at y 100, a move to y 500 and an up at y 500, at 0, 10 and 20 ms, form a
        // 400-pixel downward pull on the list.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 500, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 500, 0));
        waitFor(() -> "暂无待办数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Rejecting needs a reason; the rejected contract is finished. */
    @Test
    public void rejectingAContractNeedsAReason() throws Exception {
        HeTongShenPiXQ xq = contract(open("lisi", "1102"), R.id.htsp_mListView, "住宅设计合同");
        click(xq, R.id.btn_add_HuaXiao);
        pickItem("审批不通过");
        HeTongShenPi_TGORBTG t = next(xq);
        // Submitting with the opinion still empty stops on this screen with the 请填写拒绝原因 toast, and
        // isFinishing false shows the screen stayed open.
        click(t, R.id.btn_add_HuaXiao);
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        assertFalse(t.isFinishing());
        ((EditText) t.findViewById(R.id.JKD_spContent)).setText("金额过高");
        click(t, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        // A rejection ends the flow at once: the state is 审批不通过 and SH_CurUser is left as an empty
        // string, not null.
        assertEquals("审批不通过", row("HETONG", CONTRACT).get("SH_State"));
        assertEquals("", row("HETONG", CONTRACT).get("SH_CurUser"));
    }
}
