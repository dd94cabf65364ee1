/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.ags.ArcGISDynamicMapServiceLayer (not served
 * by any registry). There is no map server: the layer draws nothing and lists no sublayers.
 */
package com.esri.android.map.ags;

import com.esri.android.map.Layer;

public class ArcGISDynamicMapServiceLayer extends Layer {
    private final String url;

    public ArcGISDynamicMapServiceLayer(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public ArcGISLayerInfo[] getLayers() {
        return new ArcGISLayerInfo[0];
    }

    public void refresh() {
    }
}
