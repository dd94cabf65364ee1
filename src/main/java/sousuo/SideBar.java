/*
 * Draws 27 labels in equal slices of the view height and tracks which slice the finger is over,
 * redrawing on every touch event. The highlight resets when the finger lifts or the gesture is
 * cancelled.
 */
package sousuo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表右边的字母索引条 A-Z 和 #, 按住时高亮手指下的字母
 */
public class SideBar extends View
{
	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private int choose = -1;
	private Paint paint = new Paint();

	public SideBar(Context context)
	{
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();
		// Integer division: a 540-pixel view gives 540 / 27 = 20 pixels per letter, and leftover
		// pixels stay blank at the bottom.
		int singleHeight = height / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++)
		{
			paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.rgb(33, 65, 98));
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setAntiAlias(true);
			// Text is 70% of a slice, with a floor of 1 so a very short view never sets size 0.
			paint.setTextSize(Math.max(singleHeight * 0.7f, 1));
			float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
			// The baseline is the slice's bottom edge, so each letter sits inside its own slice.
			float yPos = singleHeight * i + singleHeight;
			canvas.drawText(LETTERS[i], xPos, yPos, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Maps touch Y to a slice, e.g. y = 100 in a 540-pixel view gives 100 / 540 * 27 = 5, the
		// sixth label; indices outside 0 to 26 leave choose unchanged.
		int c = getHeight() == 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			choose = -1;
		} else if (c >= 0 && c < LETTERS.length)
		{
			choose = c;
		}
		invalidate();
		// Consuming every event keeps the rest of the gesture coming to this view.
		return true;
	}
}
