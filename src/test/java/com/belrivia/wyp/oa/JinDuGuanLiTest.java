/*
 * Robolectric tests of the approver's progress map. The map screen loads the map service's layers
 * and draws the plots that have recorded steps. A layer list in a popup turns service layers on
 * and off, tapping inside a plot opens that plot's steps, and recording a step stores a row in
 * KANCHA_JIANCEJINDU_LIUCHENG. The popup's tabs list plots by state and are checked here for order
 * and for their count label. tapMap converts map coordinates to view pixels so that a test can tap
 * a known plot.
 */
package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.LISI;
import static support.JobSupport.alert;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.esri.android.map.GraphicsLayer;
import com.esri.android.map.MapView;
import com.esri.android.map.ags.ArcGISDynamicMapServiceLayer;
import com.esri.core.geometry.Envelope;

import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class JinDuGuanLiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    /** Taps the map at the map point (x, y). */
    private static void tapMap(MapView map, double x, double y) {
        Envelope e = map.getExtent();
        // Map y grows upward while screen y grows downward, so y is measured from the top edge.
        // For example, a point a quarter of the extent's width from the left lands at 100 pixels
        // on a 400-pixel-wide view. A zero-sized view uses a scale of 1, so the pixel is then just
        // the fraction.
        float sx = (float) ((x - e.getXMin()) / e.getWidth() * (map.getWidth() > 0 ? map.getWidth() : 1));
        float sy = (float) ((e.getYMax() - y) / e.getHeight() * (map.getHeight() > 0 ? map.getHeight() : 1));
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at the same spot, 50 ms apart and sharing the down time,
        // make a tap.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, sx, sy, 0));
    }

    /**
     * Job 1406: the approver's progress map lists the map service's layers and turns one off; a plot tapped on the map
     * gets its first step recorded, once it has a remark.
     */
    @Test
    public void progressMapListsItsLayersAndRecordsAStep() throws Exception {
        // the user lets the map locate the device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        JinDuGuanLiActivity screen = open("lisi", "1406");
        MapView map = screen.findViewById(R.id.jdgl_mMapView);
        // Layer 0 is the map service and layer 1 is the graphics layer of plots; a drawn graphic
        // shows that the plot with a recorded step has loaded.
        GraphicsLayer plots = (GraphicsLayer) map.getLayers()[1];
        waitFor(() -> plots.getGraphicIDs().length > 0);   // H1's step is drawn
        settle();
        ArcGISDynamicMapServiceLayer service = (ArcGISDynamicMapServiceLayer) map.getLayers()[0];
        // Sublayer 7 of the service is the plot layer by name, and it must stay visible when
        // another layer is turned off.
        assertEquals("15*15地块", service.getLayers()[7].getName());

        click(screen, R.id.btn_TUCENG);
        ListView layers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tc_mListView);
        // The popup lists 5 rows while the service has at least 8 sublayers, so the list holds
        // only some of them.
        assertEquals(5, layers.getAdapter().getCount());
        // Tapping a row switches the matching service sublayer: sublayer 0 goes off and the plot
        // layer at index 7 is untouched.
        tapRow(layers, rowWith(layers, "道路"));
        assertFalse(service.getLayers()[0].isVisible());
        assertTrue(service.getLayers()[7].isVisible());
        // The popup is dismissed so that later popup lookups find the next popup shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // Select mode is turned on first so that the map tap is read as picking a plot.
        click(screen, R.id.map_select);
        tapMap(map, 41511300, 4613300);   // inside plot H2
        JinDuGuanLiLieBiao plot = next(screen);
        // The plot screen receives the plot number of the shape under the tap through the id
        // extra.
        assertEquals("H2", plot.getIntent().getStringExtra("id"));
        // The add button becomes visible only after the plot's data has loaded, so the wait keeps
        // the click from hitting a hidden view.
        waitFor(() -> plot.findViewById(R.id.btn_add_HuaXiao).getVisibility() == android.view.View.VISIBLE);
        click(plot, R.id.btn_add_HuaXiao);
        JinDuGuanLiLieBiaoDetails step = next(plot);
        click(step, R.id.jdgl_agree);   // no remark yet: refused, nothing asked or stored
        assertEquals("请填写备注说明", ShadowToast.getTextOfLatestToast());
        assertEquals(0, JobSupport.rows("KANCHA_JIANCEJINDU_LIUCHENG", "DiKuaiHao", "H2").size());
        ((EditText) step.findViewById(R.id.jdgl_bz)).setText("测点布设完成");
        click(step, R.id.jdgl_agree);
        // With a remark present, the agree button asks for confirmation, and the success alert
        // that follows shows the step was stored.
        confirm();
        waitFor(() -> "操作成功".equals(alert()));
        List<Map<String, Object>> recorded = JobSupport.rows("KANCHA_JIANCEJINDU_LIUCHENG", "DiKuaiHao", "H2");
        assertEquals(1, recorded.size());
        // The plot's first step is stored as step 1 in a passed state, with the logged-in approver
        // as its operator.
        assertEquals("1", recorded.get(0).get("StepID"));
        assertEquals("15流程", recorded.get(0).get("StepType"));
        assertEquals("合格", recorded.get(0).get("StepState"));
        assertEquals(LISI, recorded.get(0).get("op_user"));
        assertEquals("测点布设完成", recorded.get(0).get("BeiZhu"));

        // the map opened again lists 处理中 newest first: H2's step (just now) before H1's (2024-05-06)
        JinDuGuanLiActivity again = open("lisi", "1406");
        // A fresh screen reloads the plots, so its tabs reflect the step just recorded.
        GraphicsLayer drawn = (GraphicsLayer) ((MapView) again.findViewById(R.id.jdgl_mMapView)).getLayers()[1];
        waitFor(() -> drawn.getGraphicIDs().length > 0);
        settle();
        click(again, R.id.btn_add_HuaXiao);
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.JDGL_yb));
        ListView tab = pop.findViewById(R.id.JDGL_XListView);
        // rows(tab) counts the listed rows; exactly two means this tab holds only the plots that
        // have a recorded step.
        waitFor(() -> JobSupport.rows(tab) == 2);
        assertEquals(0, rowWith(tab, "H2"));
        assertEquals(1, rowWith(tab, "H1"));
    }

    /** Job 1406: the 未处理 tab lists only plots with no step recorded (H1 has one) and counts what it lists. */
    @Test
    public void untreatedTabLeavesOutPlotsWithRecords() throws Exception {
        JinDuGuanLiActivity screen = open("lisi", "1406");
        GraphicsLayer drawn = (GraphicsLayer) ((MapView) screen.findViewById(R.id.jdgl_mMapView)).getLayers()[1];
        waitFor(() -> drawn.getGraphicIDs().length > 0);
        settle();
        click(screen, R.id.btn_add_HuaXiao);
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.JDGL_DB));
        ListView tab = pop.findViewById(R.id.JDGL_XListView);
        // The wait ends once H3 appears, which shows the tab has loaded; H1 must be absent because
        // it has a recorded step.
        waitFor(() -> rowWith(tab, "H3") >= 0);
        assertEquals(-1, rowWith(tab, "H1"));
        // The count label must match the number of rows actually listed, in the exact format
        // shown.
        assertEquals("未处理: " + JobSupport.rows(tab) + "条",
                ((android.widget.TextView) pop.findViewById(R.id.jdgl_Statesum)).getText().toString());
    }
}
