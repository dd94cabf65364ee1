/*
 * Stand-in for ArcGIS Runtime's com.esri.core.geometry.GeometryEngine (not served by any
 * registry). There is no projection engine: project gives a copy with the same coordinates.
 */
package com.esri.core.geometry;

public class GeometryEngine {
    public static Geometry project(Geometry geometry, SpatialReference from, SpatialReference to) {
        return geometry == null ? null : geometry.copy();
    }
}
