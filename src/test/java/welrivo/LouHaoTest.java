package welrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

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
public class LouHaoTest {

    private static final String BUILDING = "lh000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static <T extends Activity> LouHaoGuanLiXiangQing open(Class<T> screen, String menuID) throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), screen);
        menu.putExtra("person", JobSupport.lisi());
        menu.putExtra("info", JobSupport.menu(menuID, "楼号"));
        T list = Robolectric.buildActivity(screen, menu).setup().get();
        final ListView lv = list.findViewById(R.id.LHManager_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        lv.performItemClick(null, 1, 0);
        return Robolectric.buildActivity(LouHaoGuanLiXiangQing.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Job 143: a building number is renamed. */
    @Test
    public void renameBuilding() throws Exception {
        LouHaoGuanLiXiangQing form = open(LouHaoGuanLiLBActivity.class, "1180");
        click(form.findViewById(R.id.btn_add_HuaXiao));
        ((EditText) form.findViewById(R.id.LHManagerXq_NAME)).setText("1号主楼");
        click(form.findViewById(R.id.btn_add_HuaXiao));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "1号主楼".equals(JobSupport.row("JIANLI_LOUHAO", BUILDING).get("LouHao")));
        assertEquals("p0000000-0000-0000-0000-000000000001", JobSupport.row("JIANLI_LOUHAO", BUILDING).get("Project_ID"));
    }

    /** Job 144: the list menu opens a building read-only. */
    @Test
    public void listOpensBuildingReadOnly() throws Exception {
        LouHaoGuanLiXiangQing form = open(LouHaoLieBiaoActivity.class, "1179");
        assertTrue(((EditText) form.findViewById(R.id.LHManagerXq_NAME)).getText().toString().contains("1号"));
        assertEquals(false, form.findViewById(R.id.LHManagerXq_NAME).isEnabled());
    }
}
