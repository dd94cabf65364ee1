/*
 * Robolectric tests of the materials screens for stock-in, stock-out and the stock list, each
 * opened as zhangsan by its menu code against the OaServer started once per class. Form fields are
 * filled through two helpers. One types into the word popup that a field opens, and the other
 * searches the people picker and returns to the form. After a save is confirmed, the tests poll
 * the CAILIAO, CAILIAO_RUKU and CAILIAO_CHUKU tables until the new rows appear, then check their
 * columns.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.WANGWU;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickDate;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class ZhuangShiGongChengTest {

    /**
     * ID of the 水泥 row in CAILIAO, used to read that material's stock after the stock-out.
     */
    private static final String CEMENT = "m0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Types the word into the word popup that the form's field opens and takes it. */
    private static void typeWord(Activity form, int field, String word) throws Exception {
        click(form, field);
        // The popup is not among the form's views, so it is found as the application's latest
        // popup window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.History_ClearEditText)).setText(word);
        // Pressing Sure_Btn is what carries the typed word into the field, as
        // stockInTakesWordsWithInnerSpaces checks.
        click(popup.findViewById(R.id.Sure_Btn));
    }

    /** Picks the person found by typing part of the name's pinyin in the people picker the field opens. */
    private static void pickPerson(Activity form, int field, String pinyin) throws Exception {
        click(form, field);
        Activity people = next(form);
        // The picker is left to settle before its search box is used, because row 0 must already
        // be the match.
        settle();
        click(people, R.id.clearEditText_J1);
        ((EditText) people.findViewById(R.id.clearEditText1)).setText(pinyin);
        // Row 0 is taken, so the pinyin must put the wanted person first; "Wang" gives WANGWU in
        // both tests below.
        tapRow(people.findViewById(R.id.listView_Ss1), 0);
        back(people, form);
    }

    /** Job 178: the stock-in list shows the seeded records; a new material comes in with its stock. */
    @Test
    public void stockInOfANewMaterialAddsItWithItsQuantity() throws Exception {
        ZhuangShiGongChengLBActivity list = open("zhangsan", "1501");
        ListView records = rows(list, R.id.ZSGC_mListView, 2);
        // Exactly two stock-in records are listed before anything is added.
        assertEquals(2, JobSupport.rows(records));

        click(list, R.id.btn_add_HuaXiao);
        ZhuangshiGongChengRuKuAdd form = next(list);
        settle();
        typeWord(form, R.id.CLRK_CLNameTV, "石膏板");
        typeWord(form, R.id.CLRK_CLTypeTV, "纸面9.5mm");
        typeWord(form, R.id.CLRK_CLJHDWTV, "张");
        click(form, R.id.CLRK_CLJHData);
        // The month is given as written, so 2024, 6, 1 is stored as 2024-06-01 in the check below.
        pickDate(2024, 6, 1);
        ((EditText) form.findViewById(R.id.CLRK_CLJHSum)).setText("50");
        pickPerson(form, R.id.CLRK_CLJHRY, "Wang");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        // The new CAILIAO row and its CAILIAO_RUKU row, linked by the material's ID, must both
        // exist before the checks read them.
        waitFor(() -> !JobSupport.rows("CAILIAO", "CaiLiao_Name", "石膏板").isEmpty() && !JobSupport.rows("CAILIAO_RUKU", "CaiLiao_ID",
                (String) JobSupport.rows("CAILIAO", "CaiLiao_Name", "石膏板").get(0).get("ID")).isEmpty());
        Map<String, Object> m = JobSupport.rows("CAILIAO", "CaiLiao_Name", "石膏板").get(0);
        // A new material starts with the quantity brought in, 50, as its stock.
        assertEquals("50", m.get("CaiLiao_KuCun"));
        assertEquals("纸面9.5mm", m.get("CaiLiao_XingHao"));
        Map<String, Object> in = JobSupport.rows("CAILIAO_RUKU", "CaiLiao_ID", (String) m.get("ID")).get(0);
        assertEquals(WANGWU, in.get("JinHuo_User"));
        assertEquals("2024-06-01", in.get("JinHuo_Date"));
        // The form finishes only after the 操作成功 alert has appeared and been confirmed.
        waitFor(() -> "操作成功".equals(JobSupport.alert()));
        confirm();
        waitFor(form::isFinishing);
    }

    /** Job 178: a name, model and unit with a space between words are taken as typed. */
    @Test
    public void stockInTakesWordsWithInnerSpaces() throws Exception {
        ZhuangShiGongChengLBActivity list = open("zhangsan", "1501");
        click(list, R.id.btn_add_HuaXiao);
        ZhuangshiGongChengRuKuAdd form = next(list);
        settle();
        // Each word has an inner space, which must reach the field unchanged.
        typeWord(form, R.id.CLRK_CLNameTV, "纸面 石膏板");
        typeWord(form, R.id.CLRK_CLTypeTV, "9.5 mm");
        typeWord(form, R.id.CLRK_CLJHDWTV, "整 张");
        assertEquals("纸面 石膏板", ((TextView) form.findViewById(R.id.CLRK_CLNameTV)).getText().toString());
        assertEquals("9.5 mm", ((TextView) form.findViewById(R.id.CLRK_CLTypeTV)).getText().toString());
        assertEquals("整 张", ((TextView) form.findViewById(R.id.CLRK_CLJHDWTV)).getText().toString());
    }

    /** Job 179: a stock-out of a material picked from the stock list takes its quantity off. */
    @Test
    public void stockOutTakesTheQuantityOffThePickedMaterial() throws Exception {
        ZhuangShiGongChengChuKu list = open("zhangsan", "1502");
        click(list, R.id.btn_add_HuaXiao);
        ZhuangShiGongChengChuKuAddOrEdit form = next(list);
        settle();

        click(form, R.id.CLCK_NAMERL);
        Activity materials = next(form);
        ListView stock = rows(materials, R.id.ZSGC_mListView, 2);
        // The material is picked by tapping SelectRl inside the 水泥 row, not the row itself.
        tapInRow(stock, rowWith(stock, "水泥"), R.id.SelectRl);
        back(materials, form);
        // The picked name shows on the form as soon as the stock list is left.
        assertEquals("水泥", ((TextView) form.findViewById(R.id.CLCK_CLNameTV)).getText().toString());

        click(form, R.id.CLCK_ProRL);
        Activity picker = next(form);
        ListView projects = rows(picker, R.id.XZXM_mListView, 1);
        tapRow(projects, rowWith(projects, "滨江花园岩土勘察"));
        back(picker, form);
        pickPerson(form, R.id.CLCK_CLJHRY_RL, "Wang");
        typeWord(form, R.id.CL_userPartRL, "二层墙面");
        click(form, R.id.CLCK_CLJHData_RL);
        pickDate(2024, 6, 2);
        ((EditText) form.findViewById(R.id.CLCK_CLJHSum)).setText("30");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        // The stock-out is found by its use part, 二层墙面, and exactly one such row is expected.
        waitFor(() -> JobSupport.rows("CAILIAO_CHUKU", "Use_Part", "二层墙面").size() == 1);
        Map<String, Object> out = JobSupport.rows("CAILIAO_CHUKU", "Use_Part", "二层墙面").get(0);
        assertEquals("p0000000-0000-0000-0000-000000000001", out.get("project_id"));
        assertEquals(WANGWU, out.get("ChuKu_User"));
        // Taking 30 off leaves 50 in stock, so 水泥 held 80 before the stock-out.
        assertEquals("50", row("CAILIAO", CEMENT).get("CaiLiao_KuCun"));
        settle();
    }

    /** Job 180: the stock list shows every material with its stock. */
    @Test
    public void stockListShowsTheMaterials() throws Exception {
        ZhuangShiGongChengKuCun list = open("zhangsan", "1503");
        ListView stock = rows(list, R.id.ZSGC_mListView, 2);
        // The adapter position used is one past rowWith's index for 瓷砖, and the view at that
        // position shows 200块.
        View tiles = stock.getAdapter().getView(rowWith(stock, "瓷砖") + 1, null, stock);
        assertEquals("200块", ((TextView) tiles.findViewById(R.id.ZSGCItem_KC)).getText().toString());
    }
}
