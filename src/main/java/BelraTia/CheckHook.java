/*
 * Reports whether a hooking framework seems present, using three checks run in order with
 * short-circuit or. The checks are a known manager package installed, a framework class in the
 * current call stack, and a framework class that the system class loader can load. The first check
 * that finds something ends the search. All checks run synchronously on the calling thread.
 */
package BelraTia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 是否有 Xposed / Substrate 这类 hook 框架: 装了它们的管理程序, 或调用栈里出现了它们的类
 */
public class CheckHook
{
	private static final String[] HOOK_PACKAGES = { "de.robv.android.xposed.installer", "com.saurik.substrate",
			"org.meowcat.edxposed.manager", "org.lsposed.manager", "com.topjohnwu.magisk" };
	private static final String[] HOOK_CLASSES = { "de.robv.android.xposed.XposedBridge",
			"com.saurik.substrate.MS$2" };

	public static boolean isHook(Context context)
	{
		return hasHookPackage(context) || hasHookInStack() || hasHookClass();
	}

	private static boolean hasHookPackage(Context context)
	{
		PackageManager pm = context.getPackageManager();
		// Every installed app is matched by exact package name against each entry in
		// HOOK_PACKAGES, so the cost grows with the number of installed apps.
		List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
		for (ApplicationInfo info : apps)
		{
			for (String pkg : HOOK_PACKAGES)
			{
				if (pkg.equals(info.packageName))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * hook 框架会出现在每个调用栈的底部
	 */
	private static boolean hasHookInStack()
	{
		// A new Throwable captures the stack at this point without being thrown. Any frame whose
		// class name begins with either framework prefix counts.
		for (StackTraceElement element : new Throwable().getStackTrace())
		{
			String cls = element.getClassName();
			if (cls.startsWith("de.robv.android.xposed") || cls.startsWith("com.saurik.substrate"))
			{
				return true;
			}
		}
		return false;
	}

	private static boolean hasHookClass()
	{
		for (String name : HOOK_CLASSES)
		{
			try
			{
				// A successful load means the class exists. Only ClassNotFoundException is caught,
				// so any other error reaches the caller of isHook.
				ClassLoader.getSystemClassLoader().loadClass(name);
				return true;
			} catch (ClassNotFoundException e)
			{
				// 没有这个框架
			}
		}
		return false;
	}
}
