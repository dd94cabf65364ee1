/*
 * Turns the DrivingRouteLine given to setData into overlay options for OverlayManager. These are
 * markers at the start and the terminal when those are present, plus one polyline that joins the
 * way points of every step in order. setData has to come before OverlayManager.addToMap, because
 * addToMap calls getOverlayOptions. With no route set, that method returns null and addToMap draws
 * nothing.
 */
package overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route: a start marker, an end marker and the line along all its steps. The
 * start and end icons are the ones the route screens use for their own markers.
 */
public class DrivingRouteOverlay_SCGY extends OverlayManager {
    /**
     * Stays null until setData is called, and getOverlayOptions checks for that.
     */
    private DrivingRouteLine mRouteLine = null;

    public DrivingRouteOverlay_SCGY(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine line) {
        this.mRouteLine = line;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mRouteLine == null) {
            return null;
        }
        List<OverlayOptions> overlayOptionses = new ArrayList<OverlayOptions>();
        if (mRouteLine.getStarting() != null) {
            // zIndex 10 keeps both markers above the route line, which is drawn at 0.
            overlayOptionses.add(new MarkerOptions()
                    .position(mRouteLine.getStarting().getLocation())
                    .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png")).zIndex(10));
        }
        if (mRouteLine.getTerminal() != null) {
            overlayOptionses.add(new MarkerOptions()
                    .position(mRouteLine.getTerminal().getLocation())
                    .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png")).zIndex(10));
        }
        List<LatLng> points = new ArrayList<LatLng>();
        // Steps with null way points add nothing, and the loop condition checks for that before
        // each index.
        for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
            List<LatLng> wayPoints = step.getWayPoints();
            for (int i = 0; wayPoints != null && i < wayPoints.size(); i++) {
                // Each step starts where the previous one ended: skip the repeated point.
                if (points.isEmpty() || !points.get(points.size() - 1).equals(wayPoints.get(i))) {
                    points.add(wayPoints.get(i));
                }
            }
        }
        // With fewer than two points, for example when no step has way points, no line is drawn
        // but the markers are kept.
        if (points.size() >= 2) {
            overlayOptionses.add(new PolylineOptions().points(points).width(10).color(0xAA0066FF).zIndex(0));
        }
        return overlayOptionses;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker taps unconsumed by this overlay.
        return false;
    }
}
