/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (not served by any
 * registry). The app's copy of the library also carried the planned time range (setJh) and the
 * actual values (setReal) of a progress chart; they are kept here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    private List<String> jh;
    private List<String> real;

    public LineData(List<ILineDataSet> dataSets) {
        super(null, dataSets);
    }

    public LineData(List<String> xVals, List<ILineDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public void setJh(List<String> jh) {
        this.jh = jh;
    }

    public List<String> getJh() {
        return jh;
    }

    public void setReal(List<String> real) {
        this.real = real;
    }

    public List<String> getReal() {
        return real;
    }
}
