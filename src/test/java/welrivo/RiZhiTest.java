/*
 * Robolectric tests for the site-log detail form (FuJianGuanLiXiangQiang), run against an OaServer
 * started once for the class, with closeAll() after each test. Every test opens a list as
 * zhangsan, by job code "1602" for editing or by the list string resource for viewing, and first()
 * opens the first row's form. Edit tests click btn_add_HuaXiao, change the form, click it again
 * and call confirm(), then poll the JIANLI_RIZHI row keyed by LOG until the change shows. The
 * project test goes through XuanZeXiangMuActivity and checks that the building is cleared and that
 * saving is refused with a toast.
 */
package welrivo;

import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Site logs (日志): managed (1602), listed (1177). */
@RunWith(RobolectricTestRunner.class)
public class RiZhiTest {

    /**
     * Key of the JIANLI_RIZHI row that the edits are read back from; the tests rely on this log
     * being the list's first row.
     */
    private static final String LOG = "rz000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /**
     * Taps row 0 of FJManager_mListView and takes the form that this tap starts; the settle() call
     * must stay before the return, or the caller's first click lands while the wait dialog is
     * still up.
     */
    private static FuJianGuanLiXiangQiang first(Activity list) throws Exception {
        tapRow(rows(list, R.id.FJManager_mListView, 1), 0);
        FuJianGuanLiXiangQiang form = next(list);
        // The form opens loading its attachments behind a wait dialog that takes no taps until they come.
        settle();
        return form;
    }

    /** Job 145: the site log's title is corrected; type, project and building stay. */
    @Test
    public void editSiteLog() throws Exception {
        FuJianGuanLiXiangQiang form = first(open("zhangsan", "1602"));
        // First of two clicks on the same button; the title is changed between them, and the saved
        // value is awaited only after the second click and confirm().
        click(form, R.id.btn_add_HuaXiao);
        ((EditText) form.findViewById(R.id.FJManagerXq_Title)).setText("1号楼基槽验收（复验）");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        // Polled with waitFor rather than read once, so the save may reach the server after
        // confirm() returns.
        waitFor(() -> "1号楼基槽验收（复验）".equals(row("JIANLI_RIZHI", LOG).get("JL_Title")));
        // The LH_ID key is the same building key that LouHaoTest uses, so both test classes rely
        // on one seeded building; JL_Type "2" must also survive the save.
        assertEquals("lh000000-0000-0000-0000-000000000001", row("JIANLI_RIZHI", LOG).get("LH_ID"));
        assertEquals("2", row("JIANLI_RIZHI", LOG).get("JL_Type"));
    }

    /** Job 146: the log list opens a log with its type and project. */
    @Test
    public void listOpensSiteLog() throws Exception {
        FuJianGuanLiXiangQiang form = first(open("zhangsan", R.string.welrivo_日志列表));
        assertEquals("验收记录", ((TextView) form.findViewById(R.id.FJManagerXq_type)).getText().toString());
        assertEquals("滨江花园岩土勘察", ((TextView) form.findViewById(R.id.FJManagerXq_ProName)).getText().toString());
    }

    /** Job 145: a title with markup characters is saved as typed. */
    @Test
    public void editSiteLogTitleWithMarkup() throws Exception {
        FuJianGuanLiXiangQiang form = first(open("zhangsan", "1602"));
        click(form, R.id.btn_add_HuaXiao);
        ((EditText) form.findViewById(R.id.FJManagerXq_Title)).setText("基槽验收 <复验> & 签字");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(() -> "基槽验收 <复验> & 签字".equals(row("JIANLI_RIZHI", LOG).get("JL_Title")));
    }

    /** Job 145: another project is picked; the old project's building goes, so one must be picked again. */
    @Test
    public void otherProjectDropsBuilding() throws Exception {
        FuJianGuanLiXiangQiang form = first(open("zhangsan", "1602"));
        click(form, R.id.btn_add_HuaXiao);
        // Tapping the project row starts the project picker, which next(form) then returns.
        click(form, R.id.FJManagerXq_ProNameRL);
        XuanZeXiangMuActivity picker = next(form);
        ListView list = picker.findViewById(R.id.XZXM_mListView);
        // The picker's list fills after it opens, so the test waits until rowWith finds the
        // project (an index of 0 or more) before tapping it.
        waitFor(() -> rowWith(list, "图书馆改造设计") >= 0);
        tapRow(list, rowWith(list, "图书馆改造设计"));
        back(picker, form);
        // Once back on the form after picking another project, the building text is the empty
        // string.
        assertEquals("", ((TextView) form.findViewById(R.id.FJManagerXq_LouHao)).getText().toString());
        click(form, R.id.btn_add_HuaXiao);
        // With no building chosen, the second click shows this toast instead of saving.
        assertEquals("请选择楼号", ShadowToast.getTextOfLatestToast());
    }
}
