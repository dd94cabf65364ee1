/*
 * A VideoView that ignores the size its parent offers and sizes itself to the full screen width at
 * a fixed 720:404 ratio; each constructor reads the screen width once.
 */
package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import bean.GongGongLei;

public class CustomVideoView extends VideoView {
	
	private int width = 0;

	public CustomVideoView(Context context) {
		super(context);
		width = GongGongLei.getScreenWidth(context);
	}

	public CustomVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		width = GongGongLei.getScreenWidth(context);
	}

	public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		width = GongGongLei.getScreenWidth(context);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		// Integer arithmetic truncates; for example, a width of 1080 gives 1080 * 404 / 720 = 606.
		int height = width * 404 / 720;
		setMeasuredDimension(width, height);
	}

}
