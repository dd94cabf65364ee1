/*
 * Measures the list as tall as all its rows together, so none of them scroll out of view.
 */
package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的 ListView: 按全部行的高度测量, 所有行都显示出来
 */
public class ExpandListView extends ListView
{
	public ExpandListView(Context context)
	{
		super(context);
	}

	public ExpandListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ExpandListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// An AT_MOST spec with a huge limit makes ListView add up every row's height. The value is
		// shifted right by two because a MeasureSpec keeps its mode in the top two bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
