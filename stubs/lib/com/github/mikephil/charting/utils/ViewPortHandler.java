/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler (not served by
 * any registry): the rectangle a chart draws its data in.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }

    public void setContent(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }
}
