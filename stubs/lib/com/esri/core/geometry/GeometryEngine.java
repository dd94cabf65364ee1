/*
 * Stand-in for ArcGIS Runtime's com.esri.core.geometry.GeometryEngine (not served by any
 * registry). There is no projection engine: project gives a copy with the same coordinates;
 * contains tells whether a polygon contains a point.
 */
package com.esri.core.geometry;

public class GeometryEngine {
    /** Whether the polygon contains the point (other geometries contain nothing). */
    public static boolean contains(Geometry container, Geometry inner, SpatialReference sr) {
        if (!(container instanceof Polygon) || !(inner instanceof Point)) {
            return false;
        }
        Point p = (Point) inner;
        boolean in = false;
        for (java.util.List<Point> ring : ((Polygon) container).rings()) {
            for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                Point a = ring.get(i), b = ring.get(j);
                if ((a.getY() > p.getY()) != (b.getY() > p.getY())
                        && p.getX() < (b.getX() - a.getX()) * (p.getY() - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
                    in = !in;
                }
            }
        }
        return in;
    }

    public static Geometry project(Geometry geometry, SpatialReference from, SpatialReference to) {
        return geometry == null ? null : geometry.copy();
    }
}
