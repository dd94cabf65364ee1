package welrivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import projects.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class RiZhiTest {

    private static final String LOG = "rz000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static <T extends Activity> FuJianGuanLiXiangQiang open(Class<T> screen, String menuID) throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), screen);
        menu.putExtra("person", JobSupport.zhangsan());
        menu.putExtra("info", JobSupport.menu(menuID, "日志"));
        T list = Robolectric.buildActivity(screen, menu).setup().get();
        final ListView lv = list.findViewById(R.id.FJManager_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        lv.performItemClick(null, 1, 0);
        return Robolectric.buildActivity(FuJianGuanLiXiangQiang.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Job 145: the site log's title is corrected; type, project and building stay. */
    @Test
    public void editSiteLog() throws Exception {
        FuJianGuanLiXiangQiang form = open(FuJianGuanLiActivity.class, "1178");
        click(form.findViewById(R.id.btn_add_HuaXiao));
        ((EditText) form.findViewById(R.id.FJManagerXq_Title)).setText("1号楼基槽验收（复验）");
        click(form.findViewById(R.id.btn_add_HuaXiao));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "1号楼基槽验收（复验）".equals(JobSupport.row("JIANLI_RIZHI", LOG).get("JL_Title")));
        assertEquals("lh000000-0000-0000-0000-000000000001", JobSupport.row("JIANLI_RIZHI", LOG).get("LH_ID"));
        assertEquals("2", JobSupport.row("JIANLI_RIZHI", LOG).get("JL_Type"));
    }

    /** Job 146: the log list opens a log with its type and project. */
    @Test
    public void listOpensSiteLog() throws Exception {
        FuJianGuanLiXiangQiang form = open(RiZhiLieBiaoActivity.class, "1177");
        assertEquals("验收记录", ((TextView) form.findViewById(R.id.FJManagerXq_type)).getText().toString());
        assertEquals("滨江花园岩土勘察", ((TextView) form.findViewById(R.id.FJManagerXq_ProName)).getText().toString());
    }
}
