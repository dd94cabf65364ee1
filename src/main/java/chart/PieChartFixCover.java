/*
 * Slices, labels, hole and legend are all painted in onDraw from state the setters store. Only
 * setData, setDrawHoleEnabled, setUsePercentValues and setDrawLegend call invalidate; the other
 * setters take effect on the next redraw. onDraw and onTouchEvent share total() and layoutOval(),
 * so drawing and hit testing use the same pie bounds and the same cumulative angles: each slice
 * sweeps |value| / total of 360 degrees. Outside labels are gathered per side during the slice
 * loop and drawn after the hole.
 */
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 饼图. Draws the slices of a PieDataSet clockwise from the top, with an optional hole and centre
 * text. Values (or percentages) are written in the slices or, for OUTSIDE_SLICE, beside them with
 * their labels; outside labels on the same side are pushed apart so they do not cover each other
 * (the "fix cover"). A tap on a slice goes to the OnSliceClickListener.
 */
public class PieChartFixCover extends View {

    /**
     * Called only on ACTION_UP; onNothingClick covers taps beyond the rim or inside the drawn
     * hole.
     */
    public interface OnSliceClickListener {
        void onSliceClick(PieEntry entry, int index);

        void onNothingClick();
    }

    /**
     * One paint is reused for slices, circles, lines and text, so each drawing step sets the
     * colour, size and alignment it needs before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pie bounds, recomputed by layoutOval on every draw and every tap so they follow the current
     * view size and value position.
     */
    private final RectF oval = new RectF();
    private PieDataSet dataSet;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    /**
     * Both radii are percentages of the pie radius: 50 and 55 leave a visible ring band from 50%
     * to 55% of the radius.
     */
    private float holeRadius = 50f;
    private int transparentCircleColor = 0xFFFFFFFF;
    private float transparentCircleRadius = 55f;
    private String centerText = "";
    private int centerTextColor = 0xFF000000;
    /**
     * When true, valueText shows each slice's share of total() instead of its raw value.
     */
    private boolean usePercentValues;
    private boolean drawLegend = true;
    private OnSliceClickListener listener;

    public PieChartFixCover(Context context) {
        super(context);
    }

    public PieChartFixCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartFixCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieDataSet dataSet) {
        this.dataSet = dataSet;
        invalidate();
    }

    public PieDataSet getData() {
        return dataSet;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /**
     * The colour and radius setters below do not invalidate, so a change shows only when something
     * else redraws the view.
     */
    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setCenterText(String text) {
        // Null becomes empty so drawText in onDraw never receives null.
        centerText = text != null ? text : "";
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setDrawLegend(boolean enabled) {
        drawLegend = enabled;
        invalidate();
    }

    public void setOnSliceClickListener(OnSliceClickListener l) {
        listener = l;
    }

    /**
     * Absolute values keep a negative entry from giving a negative sweep; with no data set the sum
     * is 0, which onDraw and onTouchEvent treat as nothing to draw or hit.
     */
    private float total() {
        float sum = 0;
        for (int i = 0; dataSet != null && i < dataSet.getEntryCount(); i++) {
            sum += Math.abs(dataSet.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    /**
     * Besides placing labels, this shrinks the pie in layoutOval to leave room for the outside
     * labels.
     */
    private boolean outside() {
        return dataSet != null && dataSet.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    /** 显示的数值: the percentage of the total, or the value itself. */
    private String valueText(PieEntry e, float total) {
        if (usePercentValues) {
            // Example: value 25 of total 200 gives "12.5 %"; a zero total gives "0.0 %" instead of
            // dividing by zero.
            return String.format("%.1f %%", total == 0 ? 0f : Math.abs(e.getValue()) / total * 100f);
        }
        // Float's toString is used, so 25 is shown as "25.0".
        return String.valueOf(e.getValue());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height is used only for EXACTLY; otherwise 300 dp in pixels, e.g. 900 px at
        // density 3. Width uses the default measurement.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (300 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    private void layoutOval() {
        // Radius is 60% of half the shorter side with outside labels, 90% without; a 1000x800 view
        // gives radius 240 or 360, centred in the view.
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f * (outside() ? 0.6f : 0.9f);
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = total();
        // Nothing is drawn with no data or when all values are zero, because every sweep divides
        // by total.
        if (dataSet == null || total == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        layoutOval();
        float cx = oval.centerX(), cy = oval.centerY(), r = oval.width() / 2f;
        // The data set's value text size is treated as dp and scaled by density.
        float textSize = dataSet.getValueTextSize() * density;
        List<float[]> leftLabels = new ArrayList<>(), rightLabels = new ArrayList<>();
        // drawArc measures angles clockwise from 3 o'clock, so -90 starts the first slice at the
        // top.
        float angle = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            PieEntry e = dataSet.getEntryForIndex(i);
            // Example: values 1, 1 and 2 give sweeps of 90, 90 and 180 degrees.
            float sweep = Math.abs(e.getValue()) / total * 360f;
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            // Holds the label anchor 15% beyond the rim (x, y), the entry index, and the rim point
            // where the leader line starts.
            float[] label = {(float) (cx + Math.cos(mid) * r * 1.15), (float) (cy + Math.sin(mid) * r * 1.15), i,
                    (float) (cx + Math.cos(mid) * r), (float) (cy + Math.sin(mid) * r)};
            (label[0] < cx ? leftLabels : rightLabels).add(label);
            angle += sweep;
        }
        // The ring goes first at alpha 100, then the hole colour (setColor resets the alpha) over
        // it, so only the band between the two radii shows the ring.
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
            paint.setColor(centerTextColor);
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            // Lowering the baseline by a third of the text size roughly centres the text on the
            // centre point.
            canvas.drawText(centerText, cx, cy + paint.getTextSize() / 3, paint);
        }
        // The centre text changed the paint size, so the value size is restored before any value
        // is drawn.
        paint.setTextSize(textSize);
        paint.setColor(dataSet.getValueTextColor());
        for (List<float[]> side : Arrays.asList(leftLabels, rightLabels)) {
            // Sorting by anchor y means each label only needs to be compared with the one placed
            // just before it.
            Collections.sort(side, new Comparator<float[]>() {
                @Override
                public int compare(float[] a, float[] b) {
                    return Float.compare(a[1], b[1]);
                }
            });
            // Starting far above lets the first label on each side keep its own y.
            float lastY = -Float.MAX_VALUE;
            for (float[] l : side) {
                PieEntry e = dataSet.getEntryForIndex((int) l[2]);
                // Inside values are written halfway between centre and rim and skip the spreading
                // entirely.
                if (!outside()) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(valueText(e, total), (cx + l[3]) / 2, (cy + l[4]) / 2, paint);
                    continue;
                }
                // 标签互不遮挡: a label closer than one line to the previous one moves down.
                float y = Math.max(l[1], lastY + textSize * 1.2f);
                // Example at text size 30: anchors at y 100 and 110 put the second at 100 + 36 =
                // 136, and a third at 120 would go to 172.
                lastY = y;
                // The leader line runs from the rim point to the possibly moved label position.
                canvas.drawLine(l[3], l[4], l[0], y, paint);
                // Left-side text is right-aligned so it extends away from the pie.
                paint.setTextAlign(l[0] < cx ? Paint.Align.RIGHT : Paint.Align.LEFT);
                String text = (e.getLabel() != null ? e.getLabel() + " " : "") + valueText(e, total);
                canvas.drawText(text, l[0], y, paint);
            }
        }
        // Legend rows sit at the top-left, 1.3 text heights apart, each a colour square followed
        // by the entry label.
        for (int i = 0; drawLegend && i < dataSet.getEntryCount(); i++) {
            paint.setColor(dataSet.getColor(i));
            canvas.drawRect(4, 4 + i * textSize * 1.3f, 4 + textSize, 4 + i * textSize * 1.3f + textSize, paint);
            paint.setColor(dataSet.getValueTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            String label = dataSet.getEntryForIndex(i).getLabel();
            canvas.drawText(label != null ? label : "", 8 + textSize, 4 + i * textSize * 1.3f + textSize, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed so the view keeps getting the gesture; only ACTION_UP is acted
        // on.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float total = total();
        // With no listener or no data, taps are swallowed without a callback.
        if (listener == null || total == 0) {
            return true;
        }
        // Re-laid out so hit testing uses the same bounds as drawing.
        layoutOval();
        float dx = event.getX() - oval.centerX(), dy = event.getY() - oval.centerY();
        double dist = Math.hypot(dx, dy), r = oval.width() / 2f;
        // The ring band between hole and ring radius is inside the hole test's limit, so taps
        // there count as the slice.
        if (dist > r || (drawHole && dist < r * holeRadius / 100f)) {
            listener.onNothingClick();
            return true;
        }
        // 从顶部顺时针的角度
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        // Example: a tap straight right of centre has atan2 0, giving 90; straight up gives -90 +
        // 90 = 0. Adding 360 before the modulo keeps the angle positive.
        float start = 0;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sweep = Math.abs(dataSet.getEntryForIndex(i).getValue()) / total * 360f;
            // The last slice also takes any angle that float rounding leaves just past the final
            // boundary.
            if (angle < start + sweep || i == dataSet.getEntryCount() - 1) {
                listener.onSliceClick(dataSet.getEntryForIndex(i), i);
                break;
            }
            start += sweep;
        }
        return true;
    }
}
