package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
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
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.Util;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Bills (单据): my bills (610), bills to approve (611), all bills (612), outside-project bills (619),
 * purchase bills to register (620), each opening the bill; an outside-project bill's expenses, note and chart.
 */
@RunWith(RobolectricTestRunner.class)
public class DanJuTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /**
     * Util.isFastDoubleClick keeps the last tap time in a static field, which outlives the test's
     * clock: each test starts as a fresh app would.
     */
    @Before
    public void freshTapTime() throws Exception {
        Field last = Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** The list, once it shows n bills. */
    static ListView bills(Activity list, int n) throws Exception {
        ListView rows = rows(list, R.id.DJ_ListView, n);
        assertEquals(n, rows(rows));
        return rows;
    }

    /**
     * Taps the bill at row i a second after the last tap (the lists ignore quicker taps); answers the bill
     * (DanJu_NewDetails for the holders of 616, the approvers).
     */
    static <T extends Activity> T bill(Activity list, ListView rows, int i) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapRow(rows, i);
        T x = next(list);
        settle();
        return x;
    }

    /** The bill of the list's row dated date, once it shows. */
    static <T extends Activity> T bill(Activity list, String date) throws Exception {
        ListView rows = rows(list, R.id.DJ_ListView, 1);
        waitFor(() -> rowWith(rows, date) >= 0);
        return bill(list, rows, rowWith(rows, date));
    }

    /** The highest point of the chart's line named label. */
    private static float highest(Activity screen, int chart, String label) {
        float max = 0;
        for (ILineDataSet set : ((LineChart) screen.findViewById(chart)).getData().getDataSets()) {
            if (label.equals(((LineDataSet) set).getLabel())) {
                for (Entry e : ((LineDataSet) set).getValues()) {
                    max = Math.max(max, e.getY());
                }
            }
        }
        return max;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view id of the first form that DanJu_NewDetails shows. */
    static TextView form(Activity details, int id) {
        return ((ViewGroup) details.findViewById(R.id.jd_LL)).getChildAt(0).findViewById(id);
    }

    /** My reimbursement bill shows its form with its lines; my loan bill its loan form. */
    @Test
    public void myBillsShowTheFormsTheyHold() throws Exception {
        DanJu list = open("zhangsan", "610");
        ListView rows = bills(list, 2);
        DanJuBrabeRex_xq x = bill(list, rows, rowWith(rows, "2024-05-09"));
        assertEquals("BX-2024-002", text(x, R.id.BX_BianHao));
        assertEquals("院本部", text(x, R.id.third_TwoH));
        assertEquals("60", text(x, R.id.nine_TwoH));
        waitFor(() -> text(x, R.id.DJ_HXType).equals("费用类型:差旅费; 支出类型:业务支出"));

        DanJuBrabeRex_xq loan = bill(list, rows, rowWith(rows, "2024-05-10"));
        assertEquals("JK-2024-001", text(loan, R.id.JKD_BianHao));
    }

    /**
     * 王五's two payment bills (付款单) show their payment forms to the approver (616) and to him; to him (610)
     * with their amounts, as his outside-project bill shows its payment's.
     */
    @Test
    public void paymentBillsShowTheirPaymentForms() throws Exception {
        String[][] pays = {{"2024-04-20", "12000", "FK-2024-003"}, {"2024-04-02", "4500", "FK-2024-004"}};
        DanJu all = open("lisi", "612");
        for (String[] p : pays) {
            DanJu_NewDetails x = bill(all, p[0]);
            waitFor(() -> ((ViewGroup) x.findViewById(R.id.jd_LL)).getChildCount() > 0);
            assertEquals("收款金额:" + p[1], form(x, R.id.dj_six_tv).getText().toString());
        }
        String[][] mines = {pays[0], pays[1], {"2024-04-25", "1380", "FK-2024-002"}};
        String[] contents = {"支付图书馆改造设计设备采购款", "支付图书馆改造设计资料采购款", "支付图书馆改造外协调研差旅"};
        // the form's first line: its amount digit by digit, ￥ before them, and the total row likewise
        int[][] rowsOfCells = {{R.id.two_Hang_two, R.id.two_Hang_three, R.id.two_Hang_four, R.id.two_Hang_five,
                R.id.two_Hang_six, R.id.two_Hang_seven, R.id.two_Hang_eight, R.id.two_Hang_nine, R.id.two_Hang_ten,
                R.id.two_Hang_elent}, {R.id.FIVE_Hang_two, R.id.FIVE_Hang_three, R.id.FIVE_Hang_four,
                R.id.FIVE_Hang_five, R.id.FIVE_Hang_six, R.id.FIVE_Hang_seven, R.id.FIVE_Hang_eight,
                R.id.FIVE_Hang_nine, R.id.FIVE_Hang_ten, R.id.FIVE_Hang_elent}};
        DanJu mine = open("wangwu", "610");
        for (int i = 0; i < mines.length; i++) {
            DanJuBrabeRex_xq x = bill(mine, mines[i][0]);
            assertEquals(mines[i][2], text(x, R.id.FK_BianHao));
            assertEquals(contents[i], text(x, R.id.Two_OneL));
            for (int[] cells : rowsOfCells) {
                StringBuilder amount = new StringBuilder();
                for (int cell : cells) {
                    amount.append(text(x, cell));
                }
                assertEquals("￥" + mines[i][1], amount.toString());
            }
        }
    }

    /** The approver opens the loan bill waiting on her through DanJu_NewDetails (616) and passes it. */
    @Test
    public void approverPassesABillToTheNextPosition() throws Exception {
        DanJu list = open("lisi", "611");
        ListView rows = bills(list, 2);
        DanJu_NewDetails x = bill(list, rows, rowWith(rows, "2024-05-10"));
        waitFor(() -> ((ViewGroup) x.findViewById(R.id.jd_LL)).getChildCount() > 0);
        assertEquals("借款金额:5000", form(x, R.id.dj_six_tv).getText().toString());
        assertEquals("借款人:张三", form(x, R.id.dj_two_tv).getText().toString());
        assertEquals(View.VISIBLE, x.findViewById(R.id.dj_SPLL).getVisibility());
        click(x, R.id.dj_SPPass);
        DanJuShenPi sp = next(x);
        ((EditText) sp.findViewById(R.id.JKD_spContent)).setText("同意");
        click(sp, R.id.btn_add_HuaXiao);
        confirm();
        // the answer shows in a notice; 确定 on 操作成功 closes the screen
        waitFor(() -> "操作成功".equals(support.JobSupport.alert()));
        confirm();
        assertTrue(sp.isFinishing());
        assertEquals("zw-01", row("DANJU", "dj000000-0000-0000-0000-000000000002").get("SH_CurZW"));
    }

    /**
     * The approval tabs read DanJu's states; 待审批 lists the bill at her post, 审批完成 the three finished bills,
     * 审批不通过 none (the seed rejects no bill), 已审批 not the bill still waiting on her.
     */
    @Test
    public void approvalTabsListTheBillsOfTheirState() throws Exception {
        DanJu list = open("lisi", "611");
        assertEquals("待审批", text(list, R.id.dj_SPZ1));
        assertEquals("审批完成", text(list, R.id.dj_SPTG1));
        assertEquals("审批不通过", text(list, R.id.dj_SPBTG1));
        assertEquals("已审批", text(list, R.id.dj_YSP1));
        ListView rows = rows(list, R.id.DJ_ListView, 1);
        waitFor(() -> rowWith(rows, "480.00\n审批中") >= 0);

        click(list, R.id.dj_SPTG1);
        bills(list, 3);
        for (String done : new String[] {"12000.00\n审批完成", "4500.00\n审批完成", "2380.00\n审批完成"}) {
            assertTrue(done, rowWith(rows, done) >= 0);
        }

        ShadowToast.reset();
        click(list, R.id.dj_SPBTG1);
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(rows));

        // 已审批: the bills she took a step on (none in the seed; the loan bill once she passed it), never the
        // bill still waiting at her post
        ShadowToast.reset();
        click(list, R.id.dj_YSP1);
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()) || rows(rows) > 0);
        assertEquals(-1, rowWith(rows, "480.00\n审批中"));
    }

    /** All bills of our projects; a reimbursement among them has no linked loans, so no 查看说明 of them. */
    @Test
    public void allBillsOfOurProjects() throws Exception {
        DanJu list = open("zhangsan", "612");
        ListView rows = bills(list, 4);
        DanJuBrabeRex_xq x = bill(list, rows, rowWith(rows, "2024-05-09"));
        assertEquals("BX-2024-002", text(x, R.id.BX_BianHao));
        assertEquals(View.GONE, x.findViewById(R.id.CK_tv3).getVisibility());
    }

    /**
     * The outside-project bill shows its reimbursement with its lines and its linked bill; the
     * reimbursement's chart shows its project's spending.
     */
    @Test
    public void outsideProjectBillOpensItsProjectsChart() throws Exception {
        DanJu list = open("wangwu", "619");
        ListView rows = bills(list, 2);
        DanJuBrabeRex_xq x = bill(list, rows, rowWith(rows, "2024-04-25"));
        assertEquals("BX-2024-003", text(x, R.id.BX_BianHao));
        assertEquals("济南", text(x, R.id.third_TwoH));
        assertEquals("1500", text(x, R.id.seven_TwoH));
        assertEquals(View.VISIBLE, x.findViewById(R.id.GLDJ_tv).getVisibility());
        assertEquals(View.VISIBLE, x.findViewById(R.id.XM_HXTable).getVisibility());

        click(x, R.id.XM_HXTable);
        NewHuaXiaoTuBiaoActivity chart = next(x);
        waitFor(() -> text(chart, R.id.HXNew_XMHX).startsWith("18880"));
        assertEquals("图书馆改造设计", text(chart, R.id.HXNew_XMMCR));
        settle();
        // the form's expenses, the project's outsourcing payments against its contract amount, its completion,
        // its bills by month and by kind of spending
        waitFor(() -> text(chart, R.id.HXNew_ZHX).equals("2380元"));
        assertEquals("30000元 (占比合同额6.67%)", text(chart, R.id.HXNew_ZGZC));
        assertEquals(1, rows((ListView) chart.findViewById(R.id.HXNew_WCL)));
        assertEquals(18880f, highest(chart, R.id.first_LineChart, "实际花销"), 0f);
        assertEquals(2380f, highest(chart, R.id.second_LineChart, "业务支出开支"), 0f);
        assertEquals(2380f, highest(chart, R.id.three_LineChart, "差旅费"), 0f);
    }

    /** The chart sums the form's expenses and its project's bills to the cent (2380 + 1000.11, 4500.12 + 14380.00). */
    @Test
    public void chartSumsAmountsWithCentsExactly() throws Exception {
        Map<String, String> pay = new java.util.HashMap<>();
        pay.put("ID", "");
        pay.put("PayNumber", "1000.11");
        pay.put("PayTypeID", "pt000000-0000-0000-0000-000000000003");
        pay.put("ReportDate", "2024-04-23 20:00:00");
        pay.put("ProjectID", "p0000000-0000-0000-0000-000000000003");
        pay.put("BX_ID", "bx000000-0000-0000-0000-000000000003");
        String id = OaServer.current().store().insert("PAY", pay);
        Map<String, String> bill = java.util.Collections.singletonMap("ID", "dj000000-0000-0000-0000-000000000004");
        OaServer.current().store().update("DANJU", bill, java.util.Collections.singletonMap("DanJu_Money_View", "4500.12"));
        try {
            DanJu list = open("wangwu", "619");
            ListView rows = bills(list, 2);
            DanJuBrabeRex_xq x = bill(list, rows, rowWith(rows, "2024-04-25"));
            click(x, R.id.XM_HXTable);
            NewHuaXiaoTuBiaoActivity chart = next(x);
            waitFor(() -> text(chart, R.id.HXNew_XMHX).startsWith("18880"));
            assertTrue(text(chart, R.id.HXNew_XMHX).startsWith("18880.12元"));
            waitFor(() -> text(chart, R.id.HXNew_ZHX).endsWith("元"));
            assertEquals("3380.11元", text(chart, R.id.HXNew_ZHX));
        } finally {
            OaServer.current().store().delete("PAY", java.util.Collections.singletonMap("ID", id));
            OaServer.current().store().update("DANJU", bill, java.util.Collections.singletonMap("DanJu_Money_View", "4500.00"));
        }
    }

    /** A project bill with no amount yet fails the chart's bill list with its toast, not a crash. */
    @Test
    public void chartShowsTheBillListFailureOfABillWithoutAmount() throws Exception {
        Map<String, String> bill = java.util.Collections.singletonMap("ID", "dj000000-0000-0000-0000-000000000004");
        OaServer.current().store().update("DANJU", bill, java.util.Collections.singletonMap("DanJu_Money_View", ""));
        try {
            DanJu list = open("wangwu", "619");
            ListView rows = bills(list, 2);
            DanJuBrabeRex_xq x = bill(list, rows, rowWith(rows, "2024-04-25"));
            ShadowToast.reset();
            click(x, R.id.XM_HXTable);
            NewHuaXiaoTuBiaoActivity chart = next(x);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().startsWith("获取项目花销列表失败"));
            assertEquals("", text(chart, R.id.HXNew_XMHX));
            assertEquals("图书馆改造设计", text(chart, R.id.HXNew_XMMCR));
        } finally {
            OaServer.current().store().update("DANJU", bill, java.util.Collections.singletonMap("DanJu_Money_View", "4500.00"));
        }
    }

    /**
     * The approver opens the outside-project bill waiting on her (DanJu_NewDetails, with its project's funds) and
     * its reimbursement's expenses (their count and sum, the project's spending), an allowance with the person it
     * was for and his clock-ins that day, and rejects the allowance with a reason.
     */
    @Test
    public void approverRejectsAnExpenseOfTheBill() throws Exception {
        DanJu_NewDetails x = bill(open("lisi", "611"), "2024-05-12");
        // the project's bills (860 + 480) against its contract amount (860000)
        waitFor(() -> text(x, R.id.jd_LSBXJL3).equals("占合同额:0.16%"));
        assertEquals("项目名称:滨江花园岩土勘察", text(x, R.id.jd_XMMC));
        assertEquals("合计报销金额:1340.0元", text(x, R.id.jd_LSBXJL2));
        click(form(x, R.id.bx_CKHX));
        DanJuChaKanHuaXiaoActivity spent = next(x);
        ListView lv = rows(spent, R.id.lv_yusuanList12, 1);
        waitFor(() -> text(spent, R.id.HX_TotalNum1).equals("查询总条数:1条        查询花销金额:480元"));
        assertEquals("800", text(spent, R.id.XMHX_ZHX));
        tapRow(lv, 0);
        DanJuChaKanHuaXiaoDetails d = next(spent);
        waitFor(() -> text(d, R.id.tv_huaxiaorenyuan).equals("张三"));
        click(d, R.id.tv_huaxiaorenyuan);
        DanJuChaKanHuaXiaoDaKaLb days = next(d);
        assertEquals(0, rowWith(rows(days, R.id.HX_XListView, 1), "2024-05-06 08:21:40\n2024-05-06 17:41:02"));

        ((EditText) d.findViewById(R.id.sp_btgReason)).setText("未见派工单");
        click(d, R.id.spbtg_btn);
        confirm();
        waitFor(() -> "操作成功".equals(support.JobSupport.alert()));
        Map<String, Object> pay = row("PAY", "py000000-0000-0000-0000-000000000102");
        assertEquals("审批不通过", pay.get("ShenPi"));
        assertEquals("未见派工单", pay.get("ShenPiContent"));
        assertEquals(support.JobSupport.LISI, pay.get("ShenPiUser"));
    }

    /**
     * The approver rejects an expense and leaves it with the back key while the rejection is still on its way:
     * the rejection is kept, and the closed screen shows no notice of the answer.
     */
    @Test
    public void leavingBeforeTheRejectionIsAnsweredShowsNoNotice() throws Exception {
        DanJu_NewDetails x = bill(open("lisi", "611"), "2024-05-12");
        click(form(x, R.id.bx_CKHX));
        DanJuChaKanHuaXiaoActivity spent = next(x);
        tapRow(rows(spent, R.id.lv_yusuanList12, 1), 0);
        DanJuChaKanHuaXiaoDetails d = next(spent);
        settle();
        ((EditText) d.findViewById(R.id.sp_btgReason)).setText("派工单未附");
        click(d, R.id.spbtg_btn);
        confirm();
        d.onBackPressed();
        assertTrue(d.isFinishing());
        waitFor(() -> "派工单未附".equals(row("PAY", "py000000-0000-0000-0000-000000000102").get("ShenPiContent")));
        settle();
        assertNull(support.JobSupport.alert());
    }

    /**
     * After rejecting an expense the approver leaves the expenses with the back key, which opens the bill reloaded;
     * a few seconds later, rejecting it again from the bill opened anew, the back key reloads it again.
     */
    @Test
    public void backAfterEachRejectionReloadsTheBill() throws Exception {
        Activity list = open("lisi", "611");
        for (String reason : new String[]{"未见派工单", "仍未见派工单"}) {
            DanJu_NewDetails x = bill(list, "2024-05-12");
            click(form(x, R.id.bx_CKHX));
            DanJuChaKanHuaXiaoActivity spent = next(x);
            tapRow(rows(spent, R.id.lv_yusuanList12, 1), 0);
            DanJuChaKanHuaXiaoDetails d = next(spent);
            settle();
            ((EditText) d.findViewById(R.id.sp_btgReason)).setText(reason);
            click(d, R.id.spbtg_btn);
            confirm();
            waitFor(() -> "操作成功".equals(support.JobSupport.alert()));
            confirm();
            back(d, spent);
            settle();
            spent.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            DanJuBrabeRex_xq reloaded = next(spent);
            click(reloaded, R.id.iv_title_back);
            back(reloaded, spent);
            back(spent, x);
            Thread.sleep(2000);
        }
        assertEquals("仍未见派工单", row("PAY", "py000000-0000-0000-0000-000000000102").get("ShenPiContent"));
    }

    /** The note of the bill's reimbursement opens on its own screen. */
    @Test
    public void billFormShowsItsNote() throws Exception {
        DanJuBrabeRex_xq x = bill(open("wangwu", "619"), "2024-05-12");
        click(x, R.id.CLFBXD_CKShuoMing);
        BrabeRexShuoMing note = next(x);
        assertEquals("外业补助按打卡天数发放", text(note, R.id.BXSM_Reason));
    }

    /** The purchase bills show their amounts; registering one moves it to 已登记. */
    @Test
    public void registerAPurchaseBill() throws Exception {
        DanJuCaiGouLB list = open("admin", "620");
        assertEquals("未登记", text(list, R.id.dj_SPZ1));
        assertEquals("已登记", text(list, R.id.dj_SPTG1));
        ListView rows = bills(list, 1);
        assertEquals(0, rowWith(rows, "12000.00\n审批完成"));
        DanJuBrabeRex_xq x = bill(list, rows, 0);
        assertEquals(View.VISIBLE, x.findViewById(R.id.dj_dj).getVisibility());
        click(x, R.id.dj_dj);
        confirm();
        waitFor(() -> "已登记".equals(row("DANJU", "dj000000-0000-0000-0000-000000000003").get("DengJi_State")));

        click(list, R.id.dj_SPTG1);
        bills(list, 2);
    }
}
