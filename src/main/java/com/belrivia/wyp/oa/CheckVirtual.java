/*
 * isRunInVirtual first gets its own package from /proc/self/cmdline, then scans /proc/self/maps
 * and returns true on the first mapped path under a data directory whose package differs. A failed
 * read, or no readable process name, yields false.
 */
package com.belrivia.wyp.oa;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 是否运行在多开 (分身) 环境里: 多开程序把本应用装进自己的数据目录运行,
 * 这时本进程打开的文件落在另一个应用的数据目录 (/data/data/包名 或 /data/user/N/包名) 下.
 */
public class CheckVirtual
{
	/**
	 * Group 1 captures the package segment, e.g. "/data/user/0/a.b/lib" gives "a.b".
	 */
	private static final Pattern DATA_DIR = Pattern.compile("/data/(?:data|user/\\d+)/([^/\\s]+)/");

	public static boolean isRunInVirtual()
	{
		String ownPackage = readProcessName();
		if (ownPackage == null)
		{
			return false;
		}
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new FileReader("/proc/self/maps"));
			String line;
			while ((line = reader.readLine()) != null)
			{
				Matcher m = DATA_DIR.matcher(line);
				if (m.find() && !ownPackage.equals(m.group(1)))
				{
					return true;
				}
			}
		} catch (IOException e)
		{
			return false;
		} finally
		{
			if (reader != null)
			{
				try
				{
					reader.close();
				} catch (IOException e)
				{
					// 已读完
				}
			}
		}
		return false;
	}

	/**
	 * 进程名去掉 ":子进程" 后就是包名
	 */
	private static String readProcessName()
	{
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new FileReader("/proc/self/cmdline"));
			String name = reader.readLine();
			if (name == null)
			{
				return null;
			}
			name = name.trim();
			// trim already drops trailing NULs; cutting at the first remaining NUL discards any
			// further arguments.
			int end = name.indexOf('\0');
			if (end >= 0)
			{
				name = name.substring(0, end);
			}
			int colon = name.indexOf(':');
			// Example: "a.b:push" gives "a.b".
			return colon >= 0 ? name.substring(0, colon) : name;
		} catch (IOException e)
		{
			return null;
		} finally
		{
			if (reader != null)
			{
				try
				{
					reader.close();
				} catch (IOException e)
				{
					// 已读完
				}
			}
		}
	}
}
