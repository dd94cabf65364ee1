/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.LimitLine (not served by any
 * registry): a line across the chart at one value.
 */
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    private int lineColor = 0xFFED5B5B;
    private float lineWidth = 2f;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
