/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (not served by any
 * registry).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private float lineWidth = 2.5f;
    private int circleColor = 0xFF8CEAFF;
    private int circleColorHole = 0xFFFFFFFF;
    private boolean drawFilled;
    private int fillColor = 0xFF8CEAFF;
    private int fillAlpha = 85;
    private float highlightLineWidth = 0.5f;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * The width is stored as given and LineChart scales it by density. The library clamps it and
     * converts it when it is set.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    /**
     * The colour is only stored and nothing here draws a hole. The library fills each point
     * circle's centre with it.
     */
    public void setCircleColorHole(int color) {
        circleColorHole = color;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }
}
