/*
 * Stand-in for ArcGIS Runtime's com.esri.core.symbol.SimpleFillSymbol (not served by any registry).
 */
package com.esri.core.symbol;

/**
 * Keeps a colour, an alpha that starts at 255 and an outline that may be null.
 */
public class SimpleFillSymbol implements Symbol {
    private final int color;
    private int alpha = 255;
    private SimpleLineSymbol outline;

    public SimpleFillSymbol(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setOutline(SimpleLineSymbol outline) {
        this.outline = outline;
    }

    public SimpleLineSymbol getOutline() {
        return outline;
    }
}
