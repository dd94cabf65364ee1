package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static support.JobSupport.LISI;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;
import torvano.GuanJianDianXiuGai;

@RunWith(RobolectricTestRunner.class)
public class TuBiaoTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /**
     * Taps the chart's date ruler at tick index of a ruler of count days, as the ruler places its ticks:
     * 27 dp in from the left, spread over the screen width less 62 dp.
     */
    private static void tapTick(View ruler, int index, int count) throws Exception {
        float density = ruler.getResources().getDisplayMetrics().density;
        float width = ruler.getResources().getDisplayMetrics().widthPixels - (62 * density + 0.5f);
        float x = 27 * density + 0.5f + index * width / (count - 1);
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 30, 0));
    }

    /** Job 301: the approver's chart screen shows a project's completion, and a day tapped on its plan's ruler takes a key point. */
    @Test
    public void chartShowsCompletionAndTakesAKeyPoint() throws Exception {
        TuBiaoActivity projects = open("lisi", "301");
        ListView rows = rows(projects, R.id.TB_MListView, 2);
        // 外业钻探 (60%) has 一号场地钻孔 (50%), 45 of its 300 m reported: 0.6 x 0.5 x 0.15
        View binJiang = rows.getAdapter().getView(rowWith(rows, "滨江花园岩土勘察"), null, rows);
        assertEquals("4.5%", ((TextView) binJiang.findViewById(R.id.SCTB_BiLi_num)).getText().toString());
        View chengBei = rows.getAdapter().getView(rowWith(rows, "城北污水厂测量"), null, rows);
        assertEquals("0%", ((TextView) chengBei.findViewById(R.id.SCTB_BiLi_num)).getText().toString());

        tapRow(rows, rowWith(rows, "滨江花园岩土勘察"));
        TuActivity chart = next(projects);
        LinearLayout ruler = chart.findViewById(R.id.tu_title);
        waitFor(() -> ruler.getChildCount() == 1);
        settle();
        tapTick(ruler.getChildAt(0), 0, 61);
        GuanJianDianXiuGai form = next(chart);
        waitFor(() -> "外业钻探".equals(((TextView) form.findViewById(R.id.GJD_BJPLAN_)).getText().toString()));
        assertEquals("2024-05-01", ((TextView) form.findViewById(R.id.GJD_BJTIME_)).getText().toString());
        ((EditText) form.findViewById(R.id.GJD_BJCONTENT_)).setText("钻机全部进场");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(form::isFinishing);
        Map<String, Object> point = JobSupport.rows("CHART_POINT", "P_Value", "钻机全部进场").get(0);
        assertEquals("2024-05-01T00:00:00", point.get("P_Date"));
        assertEquals("j0000000-0000-0000-0000-000000000001", point.get("JH_ID"));
        assertEquals("p0000000-0000-0000-0000-000000000001", point.get("ProjectID"));
        assertEquals("关键点", point.get("P_Type"));
        assertEquals("未完成", point.get("P_State"));
        assertEquals(LISI, point.get("YYXXBID"));
    }

    /** Job 301: a volume key pressed on a project's chart leaves the chart open. */
    @Test
    public void volumeKeyLeavesTheChartOpen() throws Exception {
        TuBiaoActivity projects = open("lisi", "301");
        ListView rows = rows(projects, R.id.TB_MListView, 2);
        tapRow(rows, rowWith(rows, "滨江花园岩土勘察"));
        TuActivity chart = next(projects);
        LinearLayout ruler = chart.findViewById(R.id.tu_title);
        waitFor(() -> ruler.getChildCount() == 1);
        chart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(chart.isFinishing());
    }

    /**
     * Job 301 for a project of the unit that the chart shows as a time line: its plan shows the sub-item above the
     * line and the report below it; the sub-item opens its details.
     */
    @Test
    public void timeLineShowsAPlansSubItemAndReport() throws Exception {
        NewTuBiaoActivity chart = controlSurveyChart();
        waitFor(() -> chart.findViewById(R.id.view_LL) != null
                && ((LinearLayout) chart.findViewById(R.id.view_LL)).getChildCount() == 2);
        LinearLayout line = chart.findViewById(R.id.view_LL);
        assertEquals("首级控制测量", ((TextView) chart.findViewById(R.id.tv_Maintitle)).getText().toString());
        View report = line.getChildAt(0);
        assertEquals("首级控制网\n埋石完成", ((TextView) report.findViewById(R.id.tb_bottomLL).findViewById(R.id.tb_content)).getText().toString());
        assertEquals("2024\n05-08", ((TextView) report.findViewById(R.id.tb_databottomTv)).getText().toString());
        View subItem = line.getChildAt(1);
        assertEquals("首级控制网", ((TextView) subItem.findViewById(R.id.tb_topLL1).findViewById(R.id.tb_content)).getText().toString());

        click(subItem.findViewById(R.id.tb_topLL));
        TuBiaoDetails details = next(chart);
        TextView end = details.findViewById(R.id.JHRW_XLXQ_ETime);
        waitFor(() -> end != null && "2024-05-20".equals(end.getText().toString()));
        assertEquals("江北新区控制测量/首级控制测量/首级控制网/20/20000",
                text(details, R.id.JHRW_XLXQ_projectName) + "/" + text(details, R.id.JHRW_XLXQ_JHName) + "/"
                        + text(details, R.id.JHRW_XLXQ_JHXLName) + "/" + text(details, R.id.JHRW_XLXQ_JHSum) + "/"
                        + text(details, R.id.JHRW_XLXQ_ys));
    }

    /** Job 301: a plan named 其他 gets no page of its own, so paging right from the project's one plan stays on it. */
    @Test
    public void otherPlanGetsNoPage() throws Exception {
        Map<String, String> other = new java.util.HashMap<>();
        other.put("ProjectID", "p0000000-0000-0000-0000-000000000004");
        other.put("JHName", "其他");
        other.put("KSSJ", "2024-05-01");
        other.put("JSSJ", "2024-05-31");
        other.put("JHZS", "5");
        other.put("OrderIndex", "2");
        String id = OaServer.current().store().insert("JHXXB", other);
        try {
            NewTuBiaoActivity chart = controlSurveyChart();
            waitFor(() -> chart.findViewById(R.id.view_LL) != null
                    && ((LinearLayout) chart.findViewById(R.id.view_LL)).getChildCount() == 2);
            chart.findViewById(R.id.mView_pager).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            assertEquals("首级控制测量", text(chart, R.id.tv_Maintitle));
        } finally {
            Map<String, String> of = new java.util.HashMap<>();
            of.put("ID", id);
            OaServer.current().store().delete("JHXXB", of);
        }
    }

    /** Job 301 for a project whose only plan is named 其他: no plan is left to chart, so the screen says there is no data. */
    @Test
    public void onlyOtherPlanShowsNoData() throws Exception {
        Map<String, String> plan = new java.util.HashMap<>();
        plan.put("ID", "j0000000-0000-0000-0000-000000000003");
        Map<String, String> other = new java.util.HashMap<>();
        other.put("JHName", "其他");
        OaServer.current().store().update("JHXXB", plan, other);
        try {
            NewTuBiaoActivity chart = controlSurveyChart();
            settle();
            assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        } finally {
            Map<String, String> first = new java.util.HashMap<>();
            first.put("JHName", "首级控制测量");
            OaServer.current().store().update("JHXXB", plan, first);
        }
    }

    /** Job 301 as admin: the project 江北新区控制测量 opened from the list into its plan chart. */
    private static NewTuBiaoActivity controlSurveyChart() throws Exception {
        TuBiaoActivity projects = open("admin", "301");
        ListView rows = projects.findViewById(R.id.TB_MListView);
        waitFor(() -> rowWith(rows, "江北新区控制测量") >= 0);
        settle();
        tapRow(rows, rowWith(rows, "江北新区控制测量"));
        return next(projects);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
