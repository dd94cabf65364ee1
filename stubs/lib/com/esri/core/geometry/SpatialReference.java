/*
 * Stand-in for ArcGIS Runtime's com.esri.core.geometry.SpatialReference (not served by any
 * registry): a coordinate system known by its WKID.
 */
package com.esri.core.geometry;

public class SpatialReference {
    private final int id;

    private SpatialReference(int id) {
        this.id = id;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid);
    }

    public int getID() {
        return id;
    }
}
