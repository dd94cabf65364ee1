/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.utils.DistanceUtil (not served by any registry):
 * great-circle (haversine) distance in metres.
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class DistanceUtil {
    private static final double EARTH_RADIUS = 6371008.8;

    public static double getDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return -1;
        }
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
