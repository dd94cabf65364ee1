/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData (not served by any
 * registry).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(String[] xVals, List<IBarDataSet> dataSets) {
        super(xVals != null ? Arrays.asList(xVals) : null, dataSets);
    }
}
