/*
 * Checks that admin can add a top-level certificate category. The manager's tree first loads seven
 * rows. The add screen saves 安全生产证书 with its level picked from a menu. The server's CER_TYPE table
 * then holds that name with ParentID 0, and back in the manager the tree grows to eight rows.
 */
package obneza;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickMenu;
import static support.JobSupport.back;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.JobSupport;

/** 证书 (710): admin adds a top certificate category, which the tree then lists. */
@RunWith(RobolectricTestRunner.class)
public class ZhengShuManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    @Test
    public void addedTopCategoryIsStoredAndListed() throws Exception {
        ZhengShuManager manager = open("admin", "710");
        ListView tree = manager.findViewById(R.id.ZSManager_listView);
        // The adapter may not be set yet, so the wait covers both a null adapter and the count;
        // the later check for eight rows rests on this seven.
        waitFor(() -> tree.getAdapter() != null && tree.getAdapter().getCount() == 7);

        click(manager, R.id.btn_add_HuaXiao);
        ZhengShuTianJia add = next(manager);
        click(add, R.id.ZSManager_SelectFL_RL);
        pickMenu("一级分类");
        ((EditText) add.findViewById(R.id.ZSManager_FLNameE)).setText("安全生产证书");
        click(add, R.id.btn_add_HuaXiao);
        // A confirmation dialog has to be accepted before the add screen finishes.
        confirm();
        waitFor(add::isFinishing);
        List<Map<String, Object>> rows = JobSupport.rows("CER_TYPE", "CerName", "安全生产证书");
        assertEquals("0", rows.get(0).get("ParentID"));
        // Returning to the manager is expected to show the new category as an eighth row.
        back(add, manager);
        waitFor(() -> tree.getAdapter().getCount() == 8);
    }
}
