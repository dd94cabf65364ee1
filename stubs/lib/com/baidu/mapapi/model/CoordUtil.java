/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.model.CoordUtil (not served by any registry):
 * LatLng to spherical Mercator metres and the ground distance between two such points.
 */
package com.baidu.mapapi.model;

import com.baidu.mapapi.model.inner.Point;
import com.baidu.mapapi.utils.DistanceUtil;

public class CoordUtil {
    private static final double R = 6378137.0;

    public static Point ll2point(LatLng ll) {
        if (ll == null) {
            return null;
        }
        double x = Math.toRadians(ll.longitude) * R;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(ll.latitude) / 2)) * R;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public static LatLng point2ll(Point p) {
        double lng = Math.toDegrees(p.x / R);
        double lat = Math.toDegrees(Math.atan(Math.sinh(p.y / R)));
        return new LatLng(lat, lng);
    }

    public static double getDistance(Point a, Point b) {
        return DistanceUtil.getDistance(point2ll(a), point2ll(b));
    }
}
