/*
 * Checks that removing a recorded point from a private-car draft's real route deletes it on the
 * server and takes it out of the route screen's list. The test grants location permissions first
 * and opens the draft from the list. It then opens the route screen and waits for the single
 * seeded point. After removing the point, it waits for the server row to disappear and for the
 * list to empty, then counts the map overlays.
 */
package braberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The real route of a private-car draft (838 > 真实路径): its recorded points, one removed by the driver. */
@RunWith(RobolectricTestRunner.class)
public class ZhenShiLuJingActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void driverRemovesARecordedPoint() throws Exception {
        // the user lets the app locate the phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity lb = open("zhangsan", "838");
        ListView drafts = rows(lb, R.id.QJD_XListView, 1);
        // The draft is picked by the date text its row shows.
        tapRow(drafts, rowWith(drafts, "2026-03-01"));
        Activity form = next(lb);
        // This button opens the real-route screen for the draft.
        click(form, R.id.SCGY_ZSWLJ);
        ZhenShiLuJingActivity route = next(form);
        // The route screen's list is read directly through its field.
        ListView points = route.ZScenterPoint;
        // Points load asynchronously; exactly one is seeded for this draft.
        waitFor(() -> rows(points) == 1);
        assertNotNull(row("SICHEGONGYONG_REAL_POINT", "hq000000-0000-0000-0000-000000000001"));
        // Removing needs the row's remove button plus a confirmation.
        tapInRow(points, 0, R.id.remove_tjd1);
        confirm();
        // The point's server row must be gone before the screen is checked.
        waitFor(() -> row("SICHEGONGYONG_REAL_POINT", "hq000000-0000-0000-0000-000000000001") == null);
        // the reloaded route no longer shows the point: not in the list, not on the map (start and end stay)
        waitFor(() -> rows(points) == 0);
        // Two overlays are left, one for the start and one for the end, so the removed point adds
        // none.
        assertEquals(2, route.mMapView.getMap().getOverlays().size());
    }
}
