/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdate (not served by any registry):
 * a change of the camera (new centre, new zoom, or a span to fit).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.zoomBy = zoomBy;
    }

    MapStatus apply(MapStatus from, int width, int height) {
        if (bounds != null) {
            // 256-pixel tiles: at zoom z one pixel spans 360 / (256 * 2^z) degrees.
            double lngSpan = Math.max(1e-6, bounds.northeast.longitude - bounds.southwest.longitude);
            double latSpan = Math.max(1e-6, bounds.northeast.latitude - bounds.southwest.latitude);
            double zx = Math.log(360.0 * width / (256.0 * lngSpan)) / Math.log(2);
            double zy = Math.log(180.0 * height / (256.0 * latSpan)) / Math.log(2);
            return new MapStatus(bounds.getCenter(), (float) Math.floor(Math.min(zx, zy)));
        }
        return new MapStatus(target != null ? target : from.target, zoom != null ? zoom : from.zoom + zoomBy);
    }
}
