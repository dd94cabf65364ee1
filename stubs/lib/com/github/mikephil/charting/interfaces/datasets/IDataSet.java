/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IDataSet (not
 * served by any registry): what a chart reads from a data set to draw it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor();

    int getColor(int index);

    boolean isVisible();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getValueTextSize();

    ValueFormatter getValueFormatter();
}
