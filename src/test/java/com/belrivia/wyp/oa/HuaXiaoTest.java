/*
 * Robolectric test of reporting an expense against a project plan. The staff user opens the budget
 * search screen, fills the expense form through its pickers and saves it. The test then reads the
 * stored PAY row back from the server's data and checks that the project's budget list now shows
 * the entry. The OA server is started once for the class, and every screen is closed after each
 * test so that the next test starts fresh. pickProject drives the shared project picker: it taps a
 * field, takes the picker screen that opens, taps the row with the given name and returns to the
 * calling screen.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickItem;
import static support.JobSupport.pickMenu;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class HuaXiaoTest {

    /**
     * ProjectID that the stored expense must carry, which is the row the server holds for the
     * project picked by name below.
     */
    private static final String PROJECT = "p0000000-0000-0000-0000-000000000001";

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
        // The row is found by its visible project name, so the seeded name must match exactly for
        // the lookup to succeed.
        tapRow(projects, rowWith(projects, name));
        // Returns to the calling screen so that the caller's later clicks reach it and not the
        // finished picker.
        back(picker, screen);
    }

    /** Job 171: zhangsan, 经办人 of a project, reports an expense on its plan; it is stored and listed with the project's. */
    @Test
    public void staffReportsAnExpenseOnAProjectTheyWorkOn() throws Exception {
        XiangMuYuSuanActivity search = open("zhangsan", "203");
        click(search, R.id.btn_add_HuaXiao);
        XiuGaiHuaXiao form = next(search);
        // The plan field is tapped before any project is chosen, and a toast must refuse it,
        // because the plan list depends on the project.
        click(form, R.id.tv_xiangMuJiHua3);
        assertEquals("请先选择项目名称", ShadowToast.getTextOfLatestToast());

        // Once the project is picked, the same plan field opens its list; the plan, two category
        // levels and the invoice menu then fill the remaining pickers.
        pickProject(form, R.id.tv_xiangMuMingCheng3, "滨江花园岩土勘察");
        click(form, R.id.tv_xiangMuJiHua3);
        pickItem("外业钻探");
        click(form, R.id.tv_xiangMuFenLeiDa3);
        pickItem("差旅费");
        click(form, R.id.tv_xiangMuFenLeiDa33);
        pickItem("交通费");
        click(form, R.id.tv_ywfp1);
        pickMenu("有");
        ((EditText) form.findViewById(R.id.money_shu1)).setText("86");
        ((EditText) form.findViewById(R.id.bz1)).setText("进场车费");
        // Saving asks for confirmation, and the form finishing is the sign that the save went
        // through, so the stored row is read only after that.
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(form::isFinishing);
        // The expense is found by its remark, which only this test uses; its amount, project,
        // reporter, plan and pay type are checked against the seeded IDs.
        Map<String, Object> pay = JobSupport.rows("PAY", "PayBz", "进场车费").get(0);
        assertEquals("86", pay.get("PayNumber"));
        assertEquals(PROJECT, pay.get("ProjectID"));
        assertEquals(ZHANGSAN, pay.get("YYXXBID"));
        assertEquals("j0000000-0000-0000-0000-000000000001", pay.get("JHXXBID"));
        assertEquals("pt000000-0000-0000-0000-000000000002", pay.get("PayTypeID"));

        // Searching the same project from the first screen should now list the new expense
        // together with the project's other entries.
        pickProject(search, R.id.tv_xiangMuMingCheng, "滨江花园岩土勘察");
        click(search, R.id.DSJ_search);
        YuSuanListActivity list = next(search);
        rows(list, R.id.lv_yusuanList1, 2);
    }
}
