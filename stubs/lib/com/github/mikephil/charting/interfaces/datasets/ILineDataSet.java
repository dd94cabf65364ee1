/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet (not
 * served by any registry).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    int getCircleColor();

    boolean isDrawFilledEnabled();
}
