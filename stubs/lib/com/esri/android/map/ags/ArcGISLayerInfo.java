/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.ags.ArcGISLayerInfo (not served by any
 * registry): one sublayer of a map service.
 */
package com.esri.android.map.ags;

public class ArcGISLayerInfo {
    private final int id;
    private final String name;
    private boolean visible = true;

    public ArcGISLayerInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
