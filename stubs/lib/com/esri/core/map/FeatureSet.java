/*
 * Stand-in for ArcGIS Runtime's com.esri.core.map.FeatureSet (not served by any registry): the
 * graphics a query returned.
 */
package com.esri.core.map;

public class FeatureSet {
    private Graphic[] graphics = new Graphic[0];

    public Graphic[] getGraphics() {
        return graphics;
    }

    public void setGraphics(Graphic[] graphics) {
        this.graphics = graphics != null ? graphics : new Graphic[0];
    }
}
