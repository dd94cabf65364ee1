package braberex;

import static braberex.HrForms.ZHANGSAN;
import static braberex.HrForms.clickInRow;
import static braberex.HrForms.confirm;
import static braberex.HrForms.person;
import static braberex.HrForms.row;
import static braberex.HrForms.rows;
import static braberex.HrForms.start;
import static braberex.HrForms.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oaserver.OaServer;

/** The real route of a private-car form: its recorded points, one removed by the driver. */
@RunWith(RobolectricTestRunner.class)
public class ZhenShiLuJingActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @Test
    public void driverRemovesARecordedPoint() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION);
        Information form = new Information();
        form.setID("hs000000-0000-0000-0000-000000000001");
        form.setSH_State("编辑中");
        // as SiCheGongYongLBDetails opens it for a draft
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ZhenShiLuJingActivity.class);
        i.putExtra("sc_id", form.getID());
        i.putExtra("person", person(ZHANGSAN));
        i.putExtra("info", form);
        i.putExtra("state", "编辑中");
        i.putExtra("isClickable", "true");
        i.putExtra("lc", "12.8");
        ZhenShiLuJingActivity route = start(ZhenShiLuJingActivity.class, i);
        final ListView points = route.ZScenterPoint;
        waitFor(() -> rows(points) == 1);
        assertNotNull(row("SICHEGONGYONG_REAL_POINT", "hq000000-0000-0000-0000-000000000001"));
        clickInRow(points, 0, R.id.remove_tjd1);
        confirm(0);
        waitFor(() -> row("SICHEGONGYONG_REAL_POINT", "hq000000-0000-0000-0000-000000000001") == null);
    }
}
