/*
 * Debounces clicks across the whole app with one shared timestamp, and only accepted clicks update
 * it.
 */
package com.belrivia.wyp.oa;

import android.os.SystemClock;

/**
 * 防止连续点击: 距上一次点击不到 1 秒时 isFastDoubleClick() 为 true
 */
public class Util
{
	private static final long MIN_CLICK_DELAY = 1000;
	/**
	 * Starting at -1000 lets the first call pass even when elapsedRealtime is under one second,
	 * e.g. 500 - (-1000) = 1500.
	 */
	private static long lastClickTime = -MIN_CLICK_DELAY;

	public static synchronized boolean isFastDoubleClick()
	{
		long time = SystemClock.elapsedRealtime();
		if (time - lastClickTime < MIN_CLICK_DELAY)
		{
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
