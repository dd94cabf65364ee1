/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatus (not served by any registry): the
 * camera (centre and zoom level 3..21).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate = 0f;
    public final float overlook = 0f;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = Math.max(3f, Math.min(21f, zoom));
    }
}
