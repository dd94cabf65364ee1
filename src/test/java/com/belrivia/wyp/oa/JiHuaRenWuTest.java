/*
 * Robolectric tests of plan task management. From the main menu the staff user adds a plan to a
 * project, then a sub-item under that plan, then a workload report on the sub-item. Each step is
 * checked in the server's tables (JHXXB, JHXL, RWXXB, RWXXB_USER) through the IDs that link them.
 * Other tests cover a weight typed with a percent sign, the calendar date pickers, and the
 * refusals when plan weights pass 100% or a sub-item's budget passes the project's. plans,
 * pickProject, fillSubItem and confirmAdd are the shared steps. The OA server is started once per
 * class, and screens are closed after every test, so each test logs in afresh.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.alert;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.login;
import static support.JobSupport.menu;
import static support.JobSupport.next;
import static support.JobSupport.pickDate;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.JiHuaObdaTroLieBiao;
import com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.JiHuaObdaTro_Search;
import com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.ObdaTroXiangQing;
import com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.ObdaTroXiaoLeiLieBiao;

import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import renrovia.Text;
import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class JiHuaRenWuTest {

    /**
     * ProjectID expected on the plan and report rows created for the project that the first test
     * picks by name.
     */
    private static final String CHENGBEI = "p0000000-0000-0000-0000-000000000002";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Picks the project in the project picker that the screen's field opens. */
    private static void pickProject(Activity screen, int field, String name) throws Exception {
        click(screen, field);
        Activity picker = next(screen);
        ListView projects = rows(picker, R.id.XZXM_mListView, 1);
        tapRow(projects, rowWith(projects, name));
        back(picker, screen);
    }

    /** Plan task management (1161): the plan list of the picked project. */
    private static JiHuaObdaTroLieBiao plans(NewMainActivity main, String project) throws Exception {
        // The plan search needs a project picked before searching, and settle lets the list load
        // before the caller reads it.
        JiHuaObdaTro_Search search = menu(main, "1161");
        pickProject(search, R.id.JHRW_ProjectName, project);
        click(search, R.id.JHRW_search);
        JiHuaObdaTroLieBiao list = next(search);
        settle();
        return list;
    }

    /** Fills the sub-item form (its order number is filled in) and taps its button. */
    private static void fillSubItem(Activity form, String name, String budget, String weight) throws Exception {
        ((EditText) form.findViewById(R.id.JHRW_XLXQ_JHXLName)).setText(name);
        // The start and end dates are set through the calendar dialog by clicking each field and
        // picking a day, rather than by typing into the field.
        click(form, R.id.JHRW_XLXQ_STime);
        pickDate(2024, 6, 1);
        click(form, R.id.JHRW_XLXQ_ETime);
        pickDate(2024, 6, 30);
        ((EditText) form.findViewById(R.id.JHRW_XLXQ_personSum)).setText("3");
        ((EditText) form.findViewById(R.id.JHRW_XLXQ_JHSum)).setText("12");
        ((EditText) form.findViewById(R.id.JHRW_XLXQ_DW)).setText("点");
        ((EditText) form.findViewById(R.id.JHRW_XLXQ_ys)).setText(budget);
        ((EditText) form.findViewById(R.id.JHRW_XLXQ_QZ)).setText(weight);
        // Several forms in this module share this button id; after the click, the caller waits
        // either for the add question or for a refusal toast, depending on what the form's checks
        // find.
        click(form, R.id.btn_add_HuaXiao);
    }

    /** Waits for the confirmation that the form's checks passed, and confirms. */
    private static void confirmAdd() throws Exception {
        // The add question appears only once the form's checks have passed, so waiting for its
        // exact text tells a passed check apart from a refusal toast.
        waitFor(() -> "确定添加么".equals(alert()));
        confirm();
    }

    private static void tapTree(ListView tree, String name) throws Exception {
        // Tree nodes appear after their parent is opened, so the test waits until the name is
        // found before looking it up again and tapping it.
        waitFor(() -> rowWith(tree, name) >= 0);
        tapRow(tree, rowWith(tree, name));
    }

    /** Jobs 201/1161: zhangsan adds a plan task to a project he works on, a sub-item to it, and reports workload on it. */
    @Test
    public void staffAddsAPlanTaskAndASubItemAndReportsWorkload() throws Exception {
        NewMainActivity main = login("zhangsan");
        JiHuaObdaTroLieBiao list = plans(main, "城北污水厂测量");
        click(list, R.id.btn_add_HuaXiao);
        ObdaTroXiangQing plan = next(list);
        // The screen fills in the order number itself; waiting for 1 shows the form has loaded and
        // that the project had no plan yet.
        waitFor(() -> "1".equals(((TextView) plan.findViewById(R.id.JHRW_DLXQ_XH)).getText().toString()));
        ((EditText) plan.findViewById(R.id.JHRW_DLXQ_JHName)).setText("控制测量");
        ((EditText) plan.findViewById(R.id.JHRW_DLXQ_QZ)).setText("100");
        // A weight of exactly 100 is saved, on a project that has no other plan.
        click(plan, R.id.btn_add_HuaXiao);
        confirmAdd();
        waitFor(plan::isFinishing);
        // The plan is looked up by its name; it must belong to the picked project and record the
        // staff user as its reporter (SBRID).
        Map<String, Object> stored = JobSupport.rows("JHXXB", "JHName", "控制测量").get(0);
        assertEquals(CHENGBEI, stored.get("ProjectID"));
        assertEquals(ZHANGSAN, stored.get("SBRID"));
        assertEquals("100", stored.get("QZ"));
        // Back on the list screen, the list must now show exactly the one new plan.
        back(plan, list);
        ListView planRows = rows(list, R.id.lv_yusuanList, 1);

        tapRow(planRows, rowWith(planRows, "控制测量"));
        ObdaTroXiaoLeiLieBiao items = next(list);
        // settle waits for the sub-item list to load before the add button is pressed.
        settle();
        click(items, R.id.btn_add_HuaXiao);
        Activity item = next(items);
        fillSubItem(item, "导线测量", "20000", "100");
        confirmAdd();
        waitFor(item::isFinishing);
        Map<String, Object> sub = JobSupport.rows("JHXL", "JHName", "导线测量").get(0);
        // The sub-item links to its plan through JH_ID, and the picked start date is stored with a
        // midnight time part.
        assertEquals(stored.get("ID"), sub.get("JH_ID"));
        assertEquals("2024-06-01T00:00:00", sub.get("KSSJ"));
        assertEquals("20000", sub.get("MoneyYS"));
        back(item, items);
        rows(items, R.id.JHXL_ListView, 1);

        // Workload is reported from a different menu, which reaches the same plan and sub-item
        // through its own search and list screens.
        JiHuaRenWuActivity search = menu(main, "201");
        pickProject(search, R.id.JHRW_ProjectName, "城北污水厂测量");
        click(search, R.id.JHRW_search);
        JiHuaRenWuListActivity tasks = next(search);
        ListView taskRows = rows(tasks, R.id.lv_yusuanList, 1);
        tapRow(taskRows, rowWith(taskRows, "控制测量"));
        RenWuJiHuaXiaoLei subItems = next(tasks);
        ListView subRows = rows(subItems, R.id.JHXL_ListView, 1);
        // The report button sits inside the sub-item's row, so the tap goes to that child view;
        // the form it opens must show the sub-item's name.
        tapInRow(subRows, rowWith(subRows, "导线测量"), R.id.JHRW_XLSB);
        SBGongZuoLiang report = next(subItems);
        assertEquals("导线测量", ((TextView) report.findViewById(R.id.JHRW_SBGZL_JHXLNAME)).getText().toString());

        // The people picker is a tree of organisation units, and each tapTree waits for the next
        // level to appear before tapping it, down to the person.
        click(report, R.id.JHRW_SBGZL_RY);
        Text people = next(report);
        ListView tree = people.findViewById(R.id.listView);
        tapTree(tree, "勘察设计院");
        tapTree(tree, "勘察一所");
        tapTree(tree, "测量组");
        tapTree(tree, "张三");
        // Confirming the picker and returning puts the chosen person into the report's crew list.
        click(people, R.id.btn_add_HuaXiao);
        back(people, report);
        ListView crew = report.findViewById(R.id.JHRW_SBGZL_RYNAME);
        tapRow(crew, 0);
        // Tapping the crew row opens a dialog for that person's amount, which the test takes as
        // the latest dialog shown.
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.rw_gzlNum)).setText("5");
        click(amount.findViewById(R.id.RW_sure));
        ((EditText) report.findViewById(R.id.JHRW_SBGZL_BZ)).setText("布设五个点");
        click(report, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(report::isFinishing);
        // The report row is found through its sub-item's ID and must also carry the project, plan
        // and reporter; its crew rows are then found through the report's own ID.
        Map<String, Object> done = JobSupport.rows("RWXXB", "JHXL_ID", (String) sub.get("ID")).get(0);
        assertEquals(CHENGBEI, done.get("ProjectID"));
        assertEquals(stored.get("ID"), done.get("JH_ID"));
        assertEquals(ZHANGSAN, done.get("SBRID"));
        assertEquals("布设五个点", done.get("BZ"));
        List<Map<String, Object>> crewRows = JobSupport.rows("RWXXB_USER", "RW_ID", (String) done.get("ID"));
        assertEquals(1, crewRows.size());
        assertEquals(ZHANGSAN, crewRows.get(0).get("YYXXBID"));
        // The amount is compared as a float, so both 5 and 5.0 in the stored text pass.
        assertEquals(5f, Float.parseFloat((String) crewRows.get(0).get("rwsl")), 0f);
    }

    /** Job 1161: a sub-item's weight typed with a percent sign is stored as the number that was checked. */
    @Test
    public void subItemWeightTypedWithPercentIsStoredAsNumber() throws Exception {
        JiHuaObdaTroLieBiao list = plans(login("zhangsan"), "滨江花园岩土勘察");
        // This project already holds two plans, and one of them is picked to add the sub-item
        // under.
        ListView planRows = rows(list, R.id.lv_yusuanList, 2);
        tapRow(planRows, rowWith(planRows, "室内试验"));
        ObdaTroXiaoLeiLieBiao items = next(list);
        settle();
        click(items, R.id.btn_add_HuaXiao);
        Activity item = next(items);
        // A weight typed as 40% must pass the check and be stored as 40 without the sign; a zero
        // budget is accepted.
        fillSubItem(item, "土工试验", "0", "40%");
        confirmAdd();
        waitFor(item::isFinishing);
        assertEquals("40", JobSupport.rows("JHXL", "JHName", "土工试验").get(0).get("QZ"));
    }

    /** Job 1161: the search screen's start and end dates are picked from a calendar. */
    @Test
    public void searchDatesArePickedFromACalendar() throws Exception {
        JiHuaObdaTro_Search search = menu(login("zhangsan"), "1161");
        // Each date field opens a calendar, and after a pick the field shows the date as
        // year-month-day.
        click(search, R.id.JHRW_StartTime);
        pickDate(2024, 6, 1);
        click(search, R.id.JHRW_EndTime);
        pickDate(2024, 6, 30);
        assertEquals("2024-06-01", ((TextView) search.findViewById(R.id.JHRW_StartTime)).getText().toString());
        assertEquals("2024-06-30", ((TextView) search.findViewById(R.id.JHRW_EndTime)).getText().toString());
    }

    /** A plan whose weight takes the project's plans past 100%, or a sub-item past the project's planned money, is refused. */
    @Test
    public void weightsAndBudgetsBeyondTheProjectAreRefused() throws Exception {
        NewMainActivity main = login("zhangsan");
        JiHuaObdaTroLieBiao list = plans(main, "滨江花园岩土勘察");
        click(list, R.id.btn_add_HuaXiao);
        ObdaTroXiangQing plan = next(list);
        // Waiting for order number 3 confirms that the project's two existing plans are counted
        // before the new one is typed.
        waitFor(() -> "3".equals(((TextView) plan.findViewById(R.id.JHRW_DLXQ_XH)).getText().toString()));
        ((EditText) plan.findViewById(R.id.JHRW_DLXQ_JHName)).setText("资料整理");
        ((EditText) plan.findViewById(R.id.JHRW_DLXQ_QZ)).setText("10");
        // A weight of 10 added to the plans already present takes the total past 100%, so saving
        // is refused with a toast and no row with that name is stored.
        click(plan, R.id.btn_add_HuaXiao);
        waitFor(() -> "计划权重总和超过100%".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(JobSupport.rows("JHXXB", "JHName", "资料整理").isEmpty());

        ListView planRows = rows(list, R.id.lv_yusuanList, 2);
        tapRow(planRows, rowWith(planRows, "外业钻探"));
        ObdaTroXiaoLeiLieBiao items = next(list);
        rows(items, R.id.JHXL_ListView, 1);
        click(items, R.id.btn_add_HuaXiao);
        Activity item = next(items);
        // A budget of 780000 is refused as beyond the project's planned money, while 770000
        // passes, so with the sub-item already listed the limit lies between the two.
        fillSubItem(item, "二号场地钻孔", "780000", "50");
        waitFor(() -> "计划小类预算超出项目预算".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) item.findViewById(R.id.JHRW_XLXQ_ys)).setText("770000");
        click(item, R.id.btn_add_HuaXiao);
        confirmAdd();
        waitFor(item::isFinishing);
        assertEquals("770000", JobSupport.rows("JHXL", "JHName", "二号场地钻孔").get(0).get("MoneyYS"));
    }
}
