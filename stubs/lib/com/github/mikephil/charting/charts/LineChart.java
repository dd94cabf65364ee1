/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (not served by any
 * registry): draws each visible data set as a polyline with its points (filled below when asked).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float bottom = viewPortHandler.getContentRect().bottom;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            // Points are always joined by straight segments; unlike the library, this stub does
            // not read the set's Mode, so cubic and stepped lines are not drawn.
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(xPixel(e.getX()), yPixel(e.getY()));
                } else {
                    line.lineTo(xPixel(e.getX()), yPixel(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled() && set instanceof LineDataSet) {
                LineDataSet ls = (LineDataSet) set;
                Path fill = new Path(line);
                fill.lineTo(xPixel(set.getEntryForIndex(set.getEntryCount() - 1).getX()), bottom);
                fill.lineTo(xPixel(set.getEntryForIndex(0).getX()), bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((ls.getFillColor() & 0x00FFFFFF) | (ls.getFillAlpha() << 24));
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getCircleColor());
                // The circle radius is fixed at 3 dp and the value text at 9 dp. The library uses
                // the set's own radius and value text size.
                canvas.drawCircle(xPixel(e.getX()), yPixel(e.getY()), 3 * density, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(9 * density);
                    canvas.drawText(formatValue(set, s, e), xPixel(e.getX()), yPixel(e.getY()) - 5 * density, paint);
                }
            }
        }
    }
}
