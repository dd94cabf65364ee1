/*
 * Stand-in for ArcGIS Runtime's com.esri.core.geometry.Geometry (not served by any registry).
 */
package com.esri.core.geometry;

public abstract class Geometry {
    /** A copy of this geometry. */
    abstract Geometry copy();
}
