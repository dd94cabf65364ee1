/*
 * Tints a translucent status bar by adding a hidden View, as tall as the status bar, at the top of
 * the window's decor view. Callers turn it on and give it a background resource.
 */
package utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 给半透明的状态栏着色: 在窗口顶部放一个和状态栏一样高的 View, 填上颜色
 * (窗口须已设为 FLAG_TRANSLUCENT_STATUS)
 */
public class SystemBarTintManager
{
	private final View mStatusBarTintView;

	public SystemBarTintManager(Activity activity)
	{
		ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
		mStatusBarTintView = new View(activity);
		// The height comes from the system dimen status_bar_height, so the view covers exactly the
		// bar area.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity.getResources()));
		params.gravity = Gravity.TOP;
		mStatusBarTintView.setLayoutParams(params);
		// Starts GONE, so nothing shows until setStatusBarTintEnabled(true) is called.
		mStatusBarTintView.setVisibility(View.GONE);
		decorViewGroup.addView(mStatusBarTintView);
	}

	public void setStatusBarTintEnabled(boolean enabled)
	{
		mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setStatusBarTintResource(int res)
	{
		mStatusBarTintView.setBackgroundResource(res);
	}

	private static int getStatusBarHeight(Resources res)
	{
		int id = res.getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the dimen is not found, and the tint view then has zero
		// height.
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}
}
