/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (not served by any
 * registry): a view that keeps its data, axes, legend and settings and draws them simply (axes,
 * grid, labels, data, highlight with its marker). A touch highlights the nearest x index of the
 * first data set and tells the selection listener. Animations are drawn at once.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private boolean drawGridBackground = true, drawBorders;
    private float dragDecelerationFrictionCoef = 0.9f;
    private int maxVisibleValueCount = 100;
    private MarkerView markerView;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlights;
    /** Current y range and number of x slots, set by onDraw. */
    protected float yMin, yMax;
    protected int xCount;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        highlights = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setDescription(Description d) {
        description.setText(d != null ? d.getText() : "");
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean b) {
        touchEnabled = b;
    }

    /**
     * Drag, scale and pinch-zoom flags are only stored, so this chart never pans or zooms, unlike
     * the library, where these flags turn those gestures on.
     */
    public void setDragEnabled(boolean b) {
        dragEnabled = b;
    }

    public void setScaleEnabled(boolean b) {
        scaleEnabled = b;
    }

    public void setPinchZoom(boolean b) {
        pinchZoom = b;
    }

    /**
     * Stored only, so no grid background or border is drawn, unlike the library, which paints them
     * when these are on.
     */
    public void setDrawGridBackground(boolean b) {
        drawGridBackground = b;
    }

    public void setDrawBorders(boolean b) {
        drawBorders = b;
    }

    /**
     * Stored only, so nothing flings after a drag, unlike the library, which slows a fling by this
     * coefficient.
     */
    public void setDragDecelerationFrictionCoef(float f) {
        dragDecelerationFrictionCoef = f;
    }

    /**
     * Stored only, so values are drawn however many entries there are, unlike the library, which
     * stops drawing them above this count.
     */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setMarkerView(MarkerView v) {
        markerView = v;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        selectionListener = l;
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * Only redraws, so the view is not moved to the value, unlike the library.
     */
    public void moveViewToY(float yValue, YAxis.AxisDependency axis) {
        invalidate();
    }

    /**
     * Only redraws, so no limit is put on the visible y range, unlike the library.
     */
    public void setVisibleYRangeMaximum(float range, YAxis.AxisDependency axis) {
        invalidate();
    }

    public void highlightValues(Highlight[] hs) {
        highlights = hs;
        if (hs != null && hs.length > 0 && mData != null) {
            computeRanges();
            BarLineChartTouchListener.recordHighlight(xPixel(hs[0].getXIndex()));
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlights;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (250 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    private void computeRanges() {
        // Fixed pixel margins around the content area, unlike the library, which sizes them from
        // the axis labels and legend.
        float left = axisLeft.isEnabled() ? 80 : 20;
        float right = getWidth() - (axisRight.isEnabled() ? 80 : 20);
        viewPortHandler.setContent(left, 20, Math.max(left + 1, right), Math.max(21, getHeight() - 60));
        float[] r = mData.getYRange();
        // Only the left axis's minimum, maximum and top space set the y scale for all data sets,
        // and the right axis never takes part, unlike the library, which scales each axis for the
        // sets bound to it.
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : Math.min(r[0], baseline());
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum()
                : r[1] + (r[1] - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        xCount = Math.max(1, Math.max(mData.getXVals() != null ? mData.getXVals().size() : 0,
                Math.round(mData.getXMax()) + 1));
    }

    /** The value the y range must include (0 for bars). */
    protected float baseline() {
        return Float.MAX_VALUE;
    }

    /** Screen x of an x value. */
    protected float xPixel(float x) {
        float l = viewPortHandler.getContentRect().left, w = viewPortHandler.getContentRect().width();
        return xCount <= 1 ? l + w / 2 : l + x / (xCount - 1) * w;
    }

    /** The x index nearest to a screen x. */
    protected int xIndexAt(float px) {
        float l = viewPortHandler.getContentRect().left, w = viewPortHandler.getContentRect().width();
        return xCount <= 1 ? 0 : Math.round((px - l) / w * (xCount - 1));
    }

    protected float yPixel(float y) {
        float b = viewPortHandler.getContentRect().bottom, h = viewPortHandler.getContentRect().height();
        return b - (y - yMin) / (yMax - yMin) * h;
    }

    protected String formatValue(IDataSet<?> set, int setIndex, Entry e) {
        ValueFormatter f = set.getValueFormatter();
        return f != null ? f.getFormattedValue(e.getY(), e, setIndex, viewPortHandler) : String.valueOf(e.getY());
    }

    protected static Entry entryAt(IDataSet<?> set, int xIndex) {
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getXIndex() == xIndex) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (mData == null || mData.getXMax() < 0) {
            paint.setColor(0xFFF7D36F);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges();
        android.graphics.RectF c = viewPortHandler.getContentRect();
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setStrokeWidth(1);
        for (int i = 0; i < axisLeft.getLabelCount(); i++) {
            float v = yMin + (yMax - yMin) * i / (axisLeft.getLabelCount() - 1);
            float y = yPixel(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFE0E0E0);
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextSize(axisLeft.getTextSize() * density);
                canvas.drawText(String.valueOf(Math.round(v * 100) / 100f), c.left - 6, y, paint);
            }
        }
        paint.setColor(0xFF000000);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize() * density);
        List<String> xVals = mData.getXVals();
        for (int i = 0; xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && i < xCount; i += Math.max(1, xCount / 8)) {
            String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(i)
                    : xVals != null && i < xVals.size() ? xVals.get(i) : String.valueOf(i);
            canvas.drawText(label, xPixel(i), c.bottom + paint.getTextSize() + xAxis.getYOffset(), paint);
        }
        for (LimitLine l : xAxis.getLimitLines()) {
            paint.setColor(l.getLineColor());
            paint.setStrokeWidth(l.getLineWidth());
            canvas.drawLine(xPixel(l.getLimit()), c.top, xPixel(l.getLimit()), c.bottom, paint);
        }
        drawData(canvas);
        for (int i = 0; highlights != null && i < highlights.length; i++) {
            Highlight h = highlights[i];
            Entry e = entryAt(mData.getDataSetByIndex(h.getDataSetIndex()), h.getXIndex());
            if (e == null) {
                continue;
            }
            float x = xPixel(e.getX()), y = yPixel(e.getY());
            paint.setColor(0xFFFF0000);
            paint.setStrokeWidth(2);
            canvas.drawLine(x, c.top, x, c.bottom, paint);
            if (markerView != null) {
                markerView.refreshContent(e, h);
                markerView.draw(canvas, x, y);
            }
        }
        if (description.getText() != null && description.getText().length() > 0) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * density);
            canvas.drawText(description.getText(), c.right, getHeight() - 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null || mData.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            computeRanges();
            int index = Math.max(0, Math.min(xCount - 1, xIndexAt(event.getX())));
            Entry e = entryAt(mData.getDataSetByIndex(0), index);
            if (e == null) {
                highlights = null;
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            } else {
                Highlight h = new Highlight(index, 0);
                highlightValues(new Highlight[]{h});
                if (selectionListener != null) {
                    selectionListener.onValueSelected(e, 0, h);
                }
            }
            invalidate();
        }
        return true;
    }
}
