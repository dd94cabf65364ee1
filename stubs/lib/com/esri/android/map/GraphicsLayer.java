/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.GraphicsLayer (not served by any registry):
 * keeps its graphics by id. As the real layer, it may be called from any thread (the screens draw from their
 * own threads), so each call holds the layer's lock.
 */
package com.esri.android.map;

import com.esri.core.map.Graphic;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphicsLayer extends Layer {
    private final Map<Integer, Graphic> graphics = new LinkedHashMap<>();
    private int nextId = 1;

    public synchronized int addGraphic(Graphic graphic) {
        int id = nextId++;
        graphics.put(id, graphic);
        return id;
    }

    public synchronized Graphic getGraphic(int id) {
        return graphics.get(id);
    }

    public synchronized int[] getGraphicIDs() {
        int[] ids = new int[graphics.size()];
        int i = 0;
        for (Integer id : graphics.keySet()) {
            ids[i++] = id;
        }
        return ids;
    }

    public synchronized void removeGraphic(int id) {
        graphics.remove(id);
    }

    public synchronized void removeGraphics(int[] ids) {
        for (int id : ids) {
            graphics.remove(id);
        }
    }

    public synchronized void removeAll() {
        graphics.clear();
    }
}
