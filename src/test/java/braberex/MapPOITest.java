package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.allowLocation;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Route planning of a private-car form (838 > 出发地 > 路线规划): two picked places, the distance back in the form. */
@RunWith(RobolectricTestRunner.class)
public class MapPOITest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the place that the keyword finds in the point picker that the row opens. */
    static void pick(Activity map, View row, String keyword) throws Exception {
        click(row);
        Activity picker = next(map);
        ((TextView) picker.findViewById(R.id.searchPoint)).setText(keyword);
        ListView places = rows(picker, R.id.pot_mListView, 1);
        tapRow(places, rowWith(places, keyword));
        back(picker, map);
    }

    @Test
    public void routeBetweenTwoPickedPlacesGivesTheFormItsDistance() throws Exception {
        // the user lets the app locate the phone
        allowLocation(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity lb = open("zhangsan", "838");
        click(lb, R.id.btn_add_HuaXiao);
        Activity form = next(lb);
        click(form, R.id.SCGY_CFD_RL2);
        Activity map = next(form);
        pick(map, map.findViewById(R.id.startPoint), "院本部");
        pick(map, map.findViewById(R.id.endPoint), "测区一期");
        waitFor(() -> !text(map, R.id.gl_C).matches("0?(\\.0)?"));
        click(map, R.id.btn_add_HuaXiao);
        back(map, form);
        assertEquals("院本部", text(form, R.id.SCGY_CFD2));
        assertEquals("测区一期", text(form, R.id.SCGY_MDD2));
        double distance = Double.parseDouble(text(form, R.id.scgy_LCS2));
        assertEquals(Double.parseDouble(text(map, R.id.gl_C)), distance, 0.001);
        // 院本部 to 测区一期 is about 10 km on a straight line; a road is no shorter
        assertTrue(distance >= 9.9);
    }
}
