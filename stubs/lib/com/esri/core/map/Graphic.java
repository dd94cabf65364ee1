/*
 * Stand-in for ArcGIS Runtime's com.esri.core.map.Graphic (not served by any registry): a
 * geometry with its symbol and attributes.
 */
package com.esri.core.map;

import com.esri.core.geometry.Geometry;
import com.esri.core.symbol.Symbol;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a geometry, a symbol, a draw order (0 unless given) and its own copy of the attributes
 * taken at construction. getAttributes returns that internal map, so changes made through it
 * change the graphic.
 */
public class Graphic {
    private final Geometry geometry;
    private final Symbol symbol;
    private final Map<String, Object> attributes = new HashMap<>();
    private final int drawOrder;

    public Graphic(Geometry geometry, Symbol symbol) {
        this(geometry, symbol, null, 0);
    }

    public Graphic(Geometry geometry, Symbol symbol, int drawOrder) {
        this(geometry, symbol, null, drawOrder);
    }

    public Graphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes) {
        this(geometry, symbol, attributes, 0);
    }

    public Graphic(Geometry geometry, Symbol symbol, Map<String, Object> attributes, int drawOrder) {
        this.geometry = geometry;
        this.symbol = symbol;
        if (attributes != null) {
            this.attributes.putAll(attributes);
        }
        this.drawOrder = drawOrder;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public Symbol getSymbol() {
        return symbol;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Object getAttributeValue(String key) {
        return attributes.get(key);
    }

    public int getDrawOrder() {
        return drawOrder;
    }
}
