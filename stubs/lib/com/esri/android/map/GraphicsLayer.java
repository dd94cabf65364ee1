/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.GraphicsLayer (not served by any registry):
 * keeps its graphics by id.
 */
package com.esri.android.map;

import com.esri.core.map.Graphic;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphicsLayer extends Layer {
    private final Map<Integer, Graphic> graphics = new LinkedHashMap<>();
    private int nextId = 1;

    public int addGraphic(Graphic graphic) {
        int id = nextId++;
        graphics.put(id, graphic);
        return id;
    }

    public Graphic getGraphic(int id) {
        return graphics.get(id);
    }

    public int[] getGraphicIDs() {
        int[] ids = new int[graphics.size()];
        int i = 0;
        for (Integer id : graphics.keySet()) {
            ids[i++] = id;
        }
        return ids;
    }

    public void removeGraphic(int id) {
        graphics.remove(id);
    }

    public void removeGraphics(int[] ids) {
        for (int id : ids) {
            graphics.remove(id);
        }
    }

    public void removeAll() {
        graphics.clear();
    }
}
