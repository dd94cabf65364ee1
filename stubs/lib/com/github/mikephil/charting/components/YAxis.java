/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served by any
 * registry).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private boolean drawZeroLine;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    /** Space above the largest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setDrawZeroLine(boolean b) {
        drawZeroLine = b;
    }
}
