/*
 * Robolectric test of the key-point screens against a local OaServer, run as zhangsan. It waits
 * for the seeded row in the list and opens the add form. It checks that saving without a project
 * writes nothing. It then picks a project in the picker, saves and confirms, and reads the stored
 * PROJECT_GJPOINT row to check its project and reporter.
 */
package alvevo;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuanJianDianXinXiTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; every test reads and writes the same server store.
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        // Closes the screens each test opened so none carries over into the next.
        closeAll();
    }

    /** Job 155: key points are listed; one is added for a project picked from the user's projects (it needs one). */
    @Test
    public void addKeyPointOfAProject() throws Exception {
        GuanJianXinXiCaiJilb list = open("zhangsan", R.string.rwgl_关键点信息采集);
        ListView lv = list.findViewById(R.id.QJD_XListView);
        // The list loads asynchronously; waiting for the seeded row makes sure loading is done
        // before tapping add.
        waitFor(() -> rowWith(lv, "钻探完成") >= 0);

        click(list, R.id.btn_add_HuaXiao);
        GuanJianXinXiCaiJilbDetails add = next(list);
        ((EditText) add.findViewById(R.id.GJD_Title)).setText("外业开工");
        ((EditText) add.findViewById(R.id.GJD_NeiRong)).setText("城北污水厂控制测量已开始。");
        click(add, R.id.btn_add_HuaXiao);
        // This save has a title and content but no project, so no row with the title may exist
        // yet.
        assertEquals(0, rows("PROJECT_GJPOINT", "Title", "外业开工").size());

        click(add, R.id.GJD_XiangMu);
        XuanZeXiangMuActivity picker = next(add);
        ListView projects = picker.findViewById(R.id.XZXM_mListView);
        waitFor(() -> rowWith(projects, "城北污水厂测量") >= 0);
        tapRow(projects, rowWith(projects, "城北污水厂测量"));
        // Returns from the picker to the form, which now holds the chosen project.
        back(picker, add);
        click(add, R.id.btn_add_HuaXiao);
        // The row is written only after the confirm dialog is answered, so the store is polled
        // until it appears.
        confirm();
        waitFor(() -> rows("PROJECT_GJPOINT", "Title", "外业开工").size() == 1);
        // ID of the picked project 城北污水厂测量.
        assertEquals("p0000000-0000-0000-0000-000000000002", rows("PROJECT_GJPOINT", "Title", "外业开工").get(0).get("ProjectID"));
        assertEquals(ZHANGSAN, rows("PROJECT_GJPOINT", "Title", "外业开工").get(0).get("SBRID"));
    }
}
