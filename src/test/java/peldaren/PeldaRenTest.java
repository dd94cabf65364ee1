package peldaren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pulltorefresh.widget.XListView;
import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class PeldaRenTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 190: the vehicle list shows the GPS service's cars; a tapped car is shown on the map. */
    @Test
    public void listsTheCarsAndShowsATappedOneOnTheMap() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), PeldaRenLB.class);
        menu.putExtra("personInformation1", Jobs.zhangsan());
        menu.putExtra("info", Jobs.menu("1301", "北斗车辆"));
        PeldaRenLB list = Robolectric.buildActivity(PeldaRenLB.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.BDCar_mXListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2 + 2);
        assertEquals("勘察1号车", ((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.peldaren_carname)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, android.Manifest.permission.ACCESS_FINE_LOCATION);
        lv.performItemClick(null, 1, 1);
        CarPositionMap map = Robolectric.buildActivity(CarPositionMap.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("车辆-鲁A12345", ((TextView) map.findViewById(R.id.tv_Maintitle)).getText().toString());
        final MapView view = map.findViewById(R.id.car_mapview);
        waitFor(() -> !view.getMap().getOverlays().isEmpty());
    }
}
