/*
 * Robolectric tests for the building-number screens, run against an OaServer started once for the
 * class, with closeAll() after every test. Each test opens a list as user lisi, either by job code
 * "1601" or by the list's string resource. first() then taps the list's first row and hands back
 * the LouHaoGuanLiXiangQing detail screen that opens. The rename test checks the JIANLI_LOUHAO
 * server row keyed by BUILDING, and the other test checks that the opened form cannot be edited.
 */
package welrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Building numbers (楼号): managed (1601), listed (1179). */
@RunWith(RobolectricTestRunner.class)
public class LouHaoTest {

    /**
     * Key of the JIANLI_LOUHAO row that the rename is checked against; the test relies on this row
     * being the first entry in the list.
     */
    private static final String BUILDING = "lh000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /**
     * Taps row 0 of LHManager_mListView and returns the activity that this tap starts, so every
     * test works on the list's first building.
     */
    private static LouHaoGuanLiXiangQing first(Activity list) throws Exception {
        tapRow(rows(list, R.id.LHManager_mListView, 1), 0);
        return next(list);
    }

    /** Job 143: a building number is renamed. */
    @Test
    public void renameBuilding() throws Exception {
        LouHaoGuanLiXiangQing form = first(open("lisi", "1601"));
        // The same button is clicked before and after the name is typed; the new name is awaited
        // only after the second click and confirm().
        click(form, R.id.btn_add_HuaXiao);
        ((EditText) form.findViewById(R.id.LHManagerXq_NAME)).setText("1号主楼");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "1号主楼".equals(row("JIANLI_LOUHAO", BUILDING).get("LouHao")));
        // Project_ID is compared to a fixed key to show that the save changed only the name and
        // left the project link as it was.
        assertEquals("p0000000-0000-0000-0000-000000000001", row("JIANLI_LOUHAO", BUILDING).get("Project_ID"));
    }

    /** Job 144: the list menu opens a building read-only. */
    @Test
    public void listOpensBuildingReadOnly() throws Exception {
        LouHaoGuanLiXiangQing form = first(open("lisi", R.string.welrivo_楼号列表));
        assertTrue(((EditText) form.findViewById(R.id.LHManagerXq_NAME)).getText().toString().contains("1号"));
        // From the list menu the name field is disabled, unlike the job 1601 form, which
        // renameBuilding edits.
        assertFalse(form.findViewById(R.id.LHManagerXq_NAME).isEnabled());
    }
}
