/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.ags.ArcGISDynamicMapServiceLayer (not served
 * by any registry). There is no map server: the layer draws nothing and lists the sublayers that
 * the stand-in's list holds for its service (com.esri.core.map.MapServices).
 */
package com.esri.android.map.ags;

import com.esri.android.map.Layer;
import com.esri.core.map.MapServices;

public class ArcGISDynamicMapServiceLayer extends Layer {
    private final String url;
    private final ArcGISLayerInfo[] layers;

    public ArcGISDynamicMapServiceLayer(String url) {
        this.url = url;
        this.layers = MapServices.layers(url);
    }

    public String getUrl() {
        return url;
    }

    public ArcGISLayerInfo[] getLayers() {
        return layers;
    }

    public void refresh() {
    }
}
