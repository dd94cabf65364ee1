/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.Layer (not served by any registry): the base
 * of the layers a MapView shows. A layer is initialized once it is added to a map.
 */
package com.esri.android.map;

public abstract class Layer {
    private static long nextId = 1;

    private final long id = nextId++;
    private boolean visible = true;
    boolean initialized;

    public long getID() {
        return id;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
