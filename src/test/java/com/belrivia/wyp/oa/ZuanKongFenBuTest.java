/*
 * Checks that the hole-distribution screen for job 1412 draws the plots holding holes on its map,
 * and that tapping inside a plot opens that plot's hole. The test server is started once for the
 * class, and JobSupport closes every screen after each test. The test opens the screen as zhangsan
 * and waits for the second map layer to fill. It counts the polygon rings drawn there with
 * markedPlots, then turns a map point into a screen tap with tapMap. Finally it checks the details
 * screen that the tap opens.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.click;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.settle;
import static support.JobSupport.waitFor;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.MapView;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.Polygon;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class ZuanKongFenBuTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, so every test shares one server and its seeded
        // rows.
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Taps the map at the map point (x, y). */
    private static void tapMap(MapView map, double x, double y) {
        Envelope e = map.getExtent();
        // Map x is scaled linearly from the extent's XMin..XMax onto 0..view width. Screen y grows
        // downward, so y is measured down from YMax. Example: an extent from 41510000 to 41511000
        // on a 500-pixel view puts x = 41510300 at 0.3 × 500 = 150. An unlaid-out view of width 0
        // is treated as 1 pixel, so the result is then the bare fraction.
        float sx = (float) ((x - e.getXMin()) / e.getWidth() * (map.getWidth() > 0 ? map.getWidth() : 1));
        float sy = (float) ((e.getYMax() - y) / e.getHeight() * (map.getHeight() > 0 ? map.getHeight() : 1));
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same pixel, 50 ms apart, make up one tap rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, sx, sy, 0));
    }

    /** The plots marked on the map: the rings of the graphics drawn. */
    private static int markedPlots(GraphicsLayer layer) {
        int rings = 0;
        for (int id : layer.getGraphicIDs()) {
            // One polygon graphic can hold several rings, so rings are summed instead of graphics
            // counted. The cast assumes every graphic in the layer is a Polygon.
            rings += ((Polygon) layer.getGraphic(id).getGeometry()).getPathCount();
        }
        return rings;
    }

    /** Job 1412: the holes are marked on the map by the plots they lie in (H1, H2, not H3); a tapped plot shows its hole. */
    @Test
    public void holesShowOnTheMapByTheirPlots() throws Exception {
        // the user lets the map locate the device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ZuanKongFenBuActivity screen = open("zhangsan", "1412");
        MapView map = screen.findViewById(R.id.jdgl_mMapView);
        GraphicsLayer holes = (GraphicsLayer) map.getLayers()[1];
        // The plots load asynchronously: the test waits for the first ring, then settle lets the
        // rest finish drawing before the exact count of 2 is asserted.
        waitFor(() -> markedPlots(holes) > 0);
        settle();
        assertEquals(2, markedPlots(holes));

        // map_select is clicked before the tap; the tap then lands on plot H1 and opens its
        // details screen.
        click(screen, R.id.map_select);
        tapMap(map, 41510300, 4613300);   // inside plot H1
        ZuanKongFenBuActivityDetails hole = next(screen);
        assertEquals("ZK1", ((TextView) hole.findViewById(R.id.ZJ_ZuanKongBH)).getText().toString());
        AdapterView<?> files = hole.findViewById(R.id.ZJ_detailsListView);
        // The detail's file list fills asynchronously, so the test polls until an adapter exists
        // and holds exactly one row.
        waitFor(() -> files.getAdapter() != null && files.getAdapter().getCount() == 1);
    }
}
