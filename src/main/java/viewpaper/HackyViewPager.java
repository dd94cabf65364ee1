package viewpaper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放可缩放图片 (PhotoView) 的 ViewPager. 缩放时多指手势会让 ViewPager 拦截出错
 * (IllegalArgumentException: pointerIndex out of range), 这里吞掉这个错误.
 */
public class HackyViewPager extends ViewPager
{
	public HackyViewPager(Context context)
	{
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		try
		{
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e)
		{
			return false;
		}
	}
}
