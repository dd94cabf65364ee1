/*
 * Tests the vehicle list and its map screen with Robolectric against the local server. The list
 * loads two cars, and tapping the first opens CarPositionMap titled with that car's plate. Its map
 * then draws an overlay once location permissions have been granted. The second test sends the
 * fine-location request a denial through the RxPermissions fragment and toggles the other-cars
 * button twice, expecting a map with no overlays.
 */
package peldaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeldaRenTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** Job 190: the vehicle list (1301) shows the GPS service's cars; a tapped car is shown on the map. */
    @Test
    public void listsTheCarsAndShowsATappedOneOnTheMap() throws Exception {
        PeldaRenLB list = open("zhangsan", "1301");
        ListView lv = list.findViewById(R.id.BDCar_mXListView);
        // The list fills in after the server answers, so the test waits for both cars.
        waitFor(() -> rows(lv) == 2);
        // The first row is the car that the tap of row 0 opens.
        assertEquals(0, rowWith(lv, "勘察1号车"));

        // The permissions are granted before the tap so the map screen finds them already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, android.Manifest.permission.ACCESS_FINE_LOCATION);
        tapRow(lv, 0);
        CarPositionMap map = next(list);
        // The title is "车辆-" followed by the tapped car's plate.
        assertEquals("车辆-鲁A12345", ((TextView) map.findViewById(R.id.tv_Maintitle)).getText().toString());
        MapView view = map.findViewById(R.id.car_mapview);
        // The overlay appears later than the screen, so the test waits for it.
        waitFor(() -> !view.getMap().getOverlays().isEmpty());
    }

    /** Job 190: a user who denies the map's permissions shows and hides the other cars; the screen stays. */
    @Test
    public void otherCarsToggleWithThePermissionsDenied() throws Exception {
        PeldaRenLB list = open("zhangsan", "1301");
        ListView lv = list.findViewById(R.id.BDCar_mXListView);
        waitFor(() -> rows(lv) == 2);
        tapRow(lv, 0);
        CarPositionMap map = next(list);
        // The result goes straight to the fragment tagged RxPermissions with request code 1, as if
        // the user had denied fine location.
        map.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(1,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});

        click(map, R.id.car_position);
        // settle lets the work posted by the first toggle run before the second click.
        settle();
        click(map, R.id.car_position);
        settle();
        // The second toggle is expected to leave the map with no overlays.
        assertTrue(((MapView) map.findViewById(R.id.car_mapview)).getMap().getOverlays().isEmpty());
    }
}
