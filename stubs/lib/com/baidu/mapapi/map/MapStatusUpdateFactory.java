/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdateFactory (not served by any
 * registry).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Offers only these six updates, without the SDK's newMapStatus, zoomBy or scrollBy.
 */
public class MapStatusUpdateFactory {

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom, null, 0);
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(null, null, null, 1);
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(null, null, null, -1);
    }

    public static MapStatusUpdate newLatLng(LatLng ll) {
        return new MapStatusUpdate(ll, null, null, 0);
    }

    public static MapStatusUpdate newLatLngZoom(LatLng ll, float zoom) {
        return new MapStatusUpdate(ll, zoom, null, 0);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate(null, null, bounds, 0);
    }
}
