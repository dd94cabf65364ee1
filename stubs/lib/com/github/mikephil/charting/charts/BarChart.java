/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (not served by any
 * registry): one slot per x index, the visible data sets' bars side by side in it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean b) {
        drawBarShadow = b;
    }

    public void setDrawValueAboveBar(boolean b) {
        drawValueAboveBar = b;
    }

    @Override
    protected float baseline() {
        return 0f;
    }

    private float slot() {
        return viewPortHandler.getContentRect().width() / xCount;
    }

    @Override
    protected float xPixel(float x) {
        return viewPortHandler.getContentRect().left + (x + 0.5f) * slot();
    }

    @Override
    protected int xIndexAt(float px) {
        return (int) Math.floor((px - viewPortHandler.getContentRect().left) / slot());
    }

    /**
     * Bars are drawn at full height on every draw, unlike the library, which scales them by the
     * animation phase while animateY runs.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        int sets = mData.getDataSetCount();
        float zero = yPixel(Math.max(0f, yMin));
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            float bar = slot() * (1 - set.getBarSpacePercent() / 100f) / sets;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xPixel(e.getX()) - bar * sets / 2 + bar * s;
                float top = yPixel(e.getY());
                if (drawBarShadow) {
                    paint.setColor(0x22000000);
                    canvas.drawRect(left, viewPortHandler.getContentRect().top, left + bar, zero, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(new RectF(left, Math.min(top, zero), left + bar, Math.max(top, zero)), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * density / 1.5f);
                    paint.setTextAlign(Paint.Align.CENTER);
                    float y = drawValueAboveBar ? Math.min(top, zero) - 4 : Math.min(top, zero) + paint.getTextSize();
                    canvas.drawText(formatValue(set, s, e), left + bar / 2, y, paint);
                }
            }
        }
    }
}
