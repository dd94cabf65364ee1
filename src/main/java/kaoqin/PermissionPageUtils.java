/*
 * Sends the user to this app's details page in system settings, addressed by a package: URI built
 * from its own package name.
 */
package kaoqin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的权限设置页 (应用详情); 打不开时打开系统设置
 */
public class PermissionPageUtils
{
	private final Activity mContext;

	public PermissionPageUtils(Activity context)
	{
		this.mContext = context;
	}

	public void jumpPermissionPage()
	{
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
		try
		{
			mContext.startActivity(intent);
		} catch (Exception e)
		{
			// If no activity takes the details intent, startActivity throws and the general
			// settings screen opens instead; a failure here is not caught.
			mContext.startActivity(new Intent(Settings.ACTION_SETTINGS));
		}
	}
}
