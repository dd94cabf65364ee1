/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (not served by any
 * registry).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;
    private float labelRotationAngle;
    private int spaceBetweenLabels = 4;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /**
     * The flag is only stored. The library shifts the first and last labels so they stay inside
     * the chart.
     */
    public void setAvoidFirstLastClipping(boolean b) {
        avoidFirstLastClipping = b;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setSpaceBetweenLabels(int characters) {
        spaceBetweenLabels = characters;
    }
}
