/*
 * Saves a string to a file as UTF-8 and reads a whole file back as a UTF-8 string. Both methods
 * report failure through their return value instead of throwing.
 */
package utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把一段文字存成文件和读回来 (UTF-8)
 */
public class FileUtils
{
	/**
	 * 写入 filePath 目录下的 fileName (覆盖原内容, 目录不存在时先建).
	 * 返回 "文件存储成功" 或 "文件存储失败".
	 */
	public static String writeTxtToFile(String strcontent, String filePath, String fileName)
	{
		try
		{
			File dir = new File(filePath);
			// mkdirs runs only when the folder is missing; if it fails, nothing is written.
			if (!dir.exists() && !dir.mkdirs())
			{
				return "文件存储失败";
			}
			// FileOutputStream truncates an existing file, which is where the overwrite comes
			// from.
			OutputStream out = new FileOutputStream(new File(dir, fileName));
			try
			{
				out.write(strcontent.getBytes("UTF-8"));
			} finally
			{
				// Closing in finally releases the stream even when write throws; an IOException
				// from either lands in the catch below.
				out.close();
			}
			return "文件存储成功";
		} catch (IOException e)
		{
			return "文件存储失败";
		}
	}

	/**
	 * 文件的全部内容; 文件不存在或读不了时为 ""
	 */
	public static String getFileContent(File file)
	{
		if (!file.isFile())
		{
			return "";
		}
		try
		{
			InputStream in = new FileInputStream(file);
			try
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int len;
				// Reads 1024-byte chunks until read returns -1, collecting raw bytes first so that
				// a multi-byte character split across two chunks still decodes correctly.
				while ((len = in.read(buffer)) != -1)
				{
					out.write(buffer, 0, len);
				}
				return out.toString("UTF-8");
			} finally
			{
				in.close();
			}
		} catch (IOException e)
		{
			return "";
		}
	}
}
