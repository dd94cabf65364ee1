package alvevo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import projects.JobSupport;
import pulltorefresh.widget.XListView;

@RunWith(RobolectricTestRunner.class)
public class ZhongYaoXinXiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 154: important information is listed, and a new one is added after confirming. */
    @Test
    public void addImportantInformation() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), InformationCollectionLB.class);
        menu.putExtra("personInformation1", JobSupport.zhangsan());
        menu.putExtra("info", JobSupport.menu("1181", "关键信息采集"));
        InformationCollectionLB list = Robolectric.buildActivity(InformationCollectionLB.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);

        click(list.findViewById(R.id.btn_add_HuaXiao));
        InformationCollectionDetails add = Robolectric.buildActivity(InformationCollectionDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.XXCJ_title)).setText("东港码头扩建立项");
        click(add.findViewById(R.id.btn_add_HuaXiao));
        assertEquals(0, rows("东港码头扩建立项").size());
        ((EditText) add.findViewById(R.id.XXCJ_content)).setText("市发改委已批复，预计年底招标。");
        click(add.findViewById(R.id.btn_add_HuaXiao));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        click(((android.support.v7.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rows("东港码头扩建立项").size() == 1);
        Map<String, Object> row = rows("东港码头扩建立项").get(0);
        assertEquals("市发改委已批复，预计年底招标。", row.get("NeiRong"));
        assertEquals(JobSupport.ZHANGSAN, row.get("SBRID"));
    }

    private static List<Map<String, Object>> rows(String title) throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put("Title", title);
        return OaServer.current().store().select("PROJECT_GUANJIANXINXI", where);
    }
}
