/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (not served by any
 * registry): the slices of a pie and where their values are written.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private ValuePosition valuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setYValuePosition(ValuePosition position) {
        valuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return valuePosition;
    }
}
