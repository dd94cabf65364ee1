/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.listener.OnChartValueSelectedListener
 * (not served by any registry).
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
