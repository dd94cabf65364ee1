/*
 * Stand-in for BadgeView's q.rorbin.badgeview.QBadgeView (q.rorbin:badgeview, not served by any
 * registry). bindTarget puts the badge into the target's overlay, so the target's layout stays
 * as it is: a red disc (a pill for wider numbers) with the number in white, in the target's top
 * right corner; numbers above 99 read "99+". The badge cannot be dragged away, so the drag
 * listener is kept but never called.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable badgeDrawable = new BadgeDrawable();
    private View target;
    private int badgeNumber;
    private OnDragStateChangedListener dragStateChangedListener;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(badgeDrawable);
        }
        target = targetView;
        badgeDrawable.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        targetView.getOverlay().add(badgeDrawable);
        targetView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v == target) {
                    badgeDrawable.setBounds(0, 0, right - left, bottom - top);
                }
            }
        });
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean scaled) {
        textPaint.setTextSize(scaled ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        refresh();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        dragStateChangedListener = listener;
        return this;
    }

    /** The text drawn, or null when the badge is hidden. */
    private String getBadgeText() {
        // A negative number hides the badge here as 0 does, while the library's QBadgeView draws a
        // plain dot with no number for a negative number and hides the badge only at 0.
        if (badgeNumber <= 0) {
            return null;
        }
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    private void refresh() {
        badgeDrawable.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
    }

    private class BadgeDrawable extends Drawable {
        private final RectF oval = new RectF();

        @Override
        public void draw(Canvas canvas) {
            String text = getBadgeText();
            if (text == null || getBounds().isEmpty()) {
                return;
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float height = (fm.descent - fm.ascent) * 1.2f;
            float width = Math.max(height, textPaint.measureText(text) + height / 2);
            float right = getBounds().right;
            float top = getBounds().top;
            oval.set(right - width, top, right, top + height);
            canvas.drawRoundRect(oval, height / 2, height / 2, backgroundPaint);
            canvas.drawText(text, oval.centerX(), oval.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
