/*
 * Tests the important-information screens as zhangsan. The list must show the seeded entry. The
 * add form saves nothing with only a title. With content added, the save is confirmed and one
 * PROJECT_GUANJIANXINXI row appears with that content and zhangsan as reporter.
 */
package alvevo;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZhongYaoXinXiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 154: important information is listed, and a new one (title and content both needed) is added after confirming. */
    @Test
    public void addImportantInformation() throws Exception {
        // Opened by the menu's string resource rather than a numeric code.
        InformationCollectionLB list = open("zhangsan", R.string.xx_GJxxcj);
        ListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> rowWith(lv, "高新区下月将有三个勘察项目招标") >= 0);

        click(list, R.id.btn_add_HuaXiao);
        InformationCollectionDetails add = next(list);
        ((EditText) add.findViewById(R.id.XXCJ_title)).setText("东港码头扩建立项");
        click(add, R.id.btn_add_HuaXiao);
        // With the content still empty, no row with this title may be stored.
        assertEquals(0, rows("PROJECT_GUANJIANXINXI", "Title", "东港码头扩建立项").size());
        ((EditText) add.findViewById(R.id.XXCJ_content)).setText("市发改委已批复，预计年底招标。");
        click(add, R.id.btn_add_HuaXiao);
        // The row is written only after the confirm dialog, so the store is polled until it lands.
        confirm();
        waitFor(() -> rows("PROJECT_GUANJIANXINXI", "Title", "东港码头扩建立项").size() == 1);
        Map<String, Object> row = rows("PROJECT_GUANJIANXINXI", "Title", "东港码头扩建立项").get(0);
        assertEquals("市发改委已批复，预计年底招标。", row.get("NeiRong"));
        assertEquals(ZHANGSAN, row.get("SBRID"));
    }
}
