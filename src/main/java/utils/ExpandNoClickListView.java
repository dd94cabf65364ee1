/*
 * A full-height list that ignores all touches, so taps reach the view that holds it.
 */
package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 列表行里嵌的全高 ListView, 自己不接触摸, 点击交给外层的行
 */
public class ExpandNoClickListView extends ExpandListView
{
	public ExpandNoClickListView(Context context)
	{
		super(context);
	}

	public ExpandNoClickListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ExpandNoClickListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// Returning false leaves every touch unconsumed, so the event goes on to the parent, and
		// this list reports no item clicks of its own.
		return false;
	}
}
