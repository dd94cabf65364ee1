/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.MarkerView (not served by
 * any registry): a layout shown over the highlighted point; the chart refreshes, measures and
 * draws it.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public abstract void refreshContent(Entry e, Highlight highlight);

    public abstract int getXOffset(float xpos);

    public abstract int getYOffset(float ypos);

    /** Lays the marker out at its wanted size and draws it with its offsets from (x, y). */
    public void draw(Canvas canvas, float x, float y) {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        int save = canvas.save();
        canvas.translate(x + getXOffset(x), y + getYOffset(y));
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
