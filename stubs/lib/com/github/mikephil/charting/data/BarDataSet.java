/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet (not served by any
 * registry).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bar entries with a stored gap percent, 15 unless set.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float barSpacePercent = 15f;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setYVals(List<BarEntry> values) {
        setValues(values);
    }

    public void setBarSpacePercent(float percent) {
        barSpacePercent = percent;
    }

    @Override
    public float getBarSpacePercent() {
        return barSpacePercent;
    }
}
