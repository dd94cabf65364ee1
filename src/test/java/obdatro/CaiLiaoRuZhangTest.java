/*
 * Robolectric tests for the material entry screens, run against a local OaServer. A list screen
 * opens a detail form. The tests check the typed quantity and prices against the amount fields the
 * form shows and against the JIANSHE_CAILIAO row the server stores, and they also add a material
 * type through a dialog. Each test opens its screen as zhangsan through JobSupport, waits for
 * loaded data before typing, and reads server rows by table and id to see what was saved.
 */
package obdatro;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.type;
import static support.JobSupport.waitFor;

import android.app.Dialog;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class CaiLiaoRuZhangTest {

    /**
     * Id of the JIANSHE_CAILIAO row that the first test expects row 0 of the list to open; it is
     * used to read that row back after saving.
     */
    private static final String ENTRY = "cl000000-0000-0000-0000-000000000001";

    /**
     * Starts the server once for the class; every test here depends on it for list data and saves.
     */
    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /**
     * Closes every screen after each test, so the next test opens its list fresh.
     */
    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Job 159: an entry opened from the list gets a new quantity; amounts follow and are saved. */
    @Test
    public void editMaterialEntryRecomputesAmounts() throws Exception {
        CaiLiaoRuZhang list = open("zhangsan", R.string.rwgl_材料入账);
        tapRow(rows(list, R.id.QJD_XListView, 1), 0);
        CaiLiaoRuZhangDetails form = next(list);
        EditText shuLiang = form.findViewById(R.id.CLRK_ShuLiang);
        // Waits for the seeded quantity 2 to show, so the new value replaces a loaded one rather
        // than an empty field.
        waitFor(() -> shuLiang.getText().toString().equals("2"));
        shuLiang.setText("3");
        // Saving asks for confirmation, which confirm() answers; the server write is then awaited
        // below.
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        // Polls the stored row until its quantity reads 3, then reads the row once more for the
        // amounts.
        waitFor(() -> "3".equals(row("JIANSHE_CAILIAO", ENTRY).get("CL_ShuLiang")));
        Map<String, Object> entry = row("JIANSHE_CAILIAO", ENTRY);
        // Values are stored as strings. The expected figures fit a unit price of 4200 (3 × 4200 =
        // 12600), a total of amount × 1.13 (14238) and an unpaid part equal to the total minus
        // 5000 already paid (9238).
        assertEquals(12600f, Float.parseFloat((String) entry.get("CL_JinE")), 0.01f);
        assertEquals(14238f, Float.parseFloat((String) entry.get("CL_JinEHeJi")), 0.01f);
        assertEquals(9238f, Float.parseFloat((String) entry.get("CL_WeiFuKuan")), 0.01f);
    }

    /** A price with cents keeps its cents in the amount, total and unpaid that the form shows and saves. */
    @Test
    public void priceWithCentsKeepsExactAmounts() throws Exception {
        CaiLiaoRuZhangDetails form = openEntry();
        type(form, R.id.CLRK_ShuLiang, "3");
        type(form, R.id.CLRK_DanJia, "19.9");
        type(form, R.id.CLRK_YiFuKuan, "60");
        // Compared as exact text: 3 × 19.9 must show as 59.7, the total 67.46 is 59.7 × 1.13
        // rounded to cents, and unpaid is 67.46 − 60 = 7.46.
        assertEquals("59.7", text(form, R.id.CLRK_JinE));
        assertEquals("67.46", text(form, R.id.CLRK_JinEHeJi));
        assertEquals("7.46", text(form, R.id.CLRK_WeiFuKuan));
    }

    /** A price typed from its decimal point (".5") does not stop the form at the lone point. */
    @Test
    public void priceTypedFromItsPointKeepsTheFormOpen() throws Exception {
        CaiLiaoRuZhangDetails form = openEntry();
        type(form, R.id.CLRK_ShuLiang, "2");
        // A lone point is typed first and must not stop the form; then .5 gives an amount of 2 ×
        // 0.5 = 1.0.
        type(form, R.id.CLRK_DanJia, ".");
        type(form, R.id.CLRK_DanJia, ".5");
        assertEquals("1.0", text(form, R.id.CLRK_JinE));
    }

    private static CaiLiaoRuZhangDetails openEntry() throws Exception {
        CaiLiaoRuZhang list = open("zhangsan", R.string.rwgl_材料入账);
        tapRow(rows(list, R.id.QJD_XListView, 1), 0);
        CaiLiaoRuZhangDetails form = next(list);
        // Waits until the quantity field has text, so the typed values go into a form that is
        // already filled.
        waitFor(() -> !text(form, R.id.CLRK_ShuLiang).equals(""));
        return form;
    }

    private static String text(CaiLiaoRuZhangDetails form, int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    /** Job 160: a material type is added from the types list. */
    @Test
    public void addMaterialType() throws Exception {
        CaiLiaoRuZhangLeiXing list = open("zhangsan", R.string.rwgl_材料入账类型);
        // Called before the add button is clicked; the returned list is not kept.
        rows(list, R.id.CL_XListView, 1);
        click(list, R.id.btn_add_HuaXiao);
        // The add button opens a dialog, and the latest dialog is the type editor.
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.CLRKTYPEEdit_TypeName)).setText("砂石");
        click(editor.findViewById(R.id.CLRK_qdbTN));
        // Waits for exactly one JIANSHE_CAILIAO_TYPE row named 砂石, so a second insert would also
        // fail the test.
        waitFor(() -> JobSupport.rows("JIANSHE_CAILIAO_TYPE", "Type_Name", "砂石").size() == 1);
    }
}
