/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.listener.BarLineChartTouchListener (not
 * served by any registry). The app's copy of the library recorded the screen x of the latest
 * highlight for its pager; only that record is kept: charts add to it when they highlight, and
 * setHighlightPostion() empties it.
 */
package com.github.mikephil.charting.listener;

import java.util.ArrayList;
import java.util.List;

public class BarLineChartTouchListener {
    private static final List<Float> highlightPosition = new ArrayList<>();

    public static List<Float> getHighlightPostion() {
        return highlightPosition;
    }

    public static void setHighlightPostion() {
        highlightPosition.clear();
    }

    /** Called by a chart when it highlights the point at screen x. */
    public static void recordHighlight(float x) {
        highlightPosition.clear();
        highlightPosition.add(x);
    }
}
