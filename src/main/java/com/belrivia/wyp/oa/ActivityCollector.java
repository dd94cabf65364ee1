/*
 * All state is static and shared by every screen, and a registered activity stays referenced until
 * it is removed or the map is cleared.
 */
package com.belrivia.wyp.oa;

import android.app.Activity;
import android.app.Dialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 记下打开的主界面, 退出登录或切换账号时一起关掉; 另记一个等待框, 切换账号的结果回来时关掉
 */
public class ActivityCollector
{
	private static final Map<Class<?>, Activity> activities = new LinkedHashMap<Class<?>, Activity>();
	private static Dialog progressDialog;

	/**
	 * 同一个界面只记最新的一个
	 */
	public static void addActivity(Activity activity, Class<?> clz)
	{
		activities.put(clz, activity);
	}

	public static void removeActivity(Activity activity)
	{
		// Matches by instance, so an instance already replaced under its class is not found and
		// the map is left unchanged.
		activities.values().remove(activity);
	}

	/**
	 * 关掉所有记下的界面
	 */
	public static void removeAllActivity()
	{
		for (Activity activity : activities.values())
		{
			if (!activity.isFinishing())
			{
				activity.finish();
			}
		}
		// Cleared after the loop, since removing entries while iterating values() would break the
		// iteration.
		activities.clear();
	}

	public static void addpro(Dialog dialog)
	{
		progressDialog = dialog;
	}

	public static void removePro()
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss();
			// Nulled so a repeated call does nothing.
			progressDialog = null;
		}
	}
}
