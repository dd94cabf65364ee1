/*
 * Turns a Uri returned by the system file picker into a filesystem path. getChooseFileResultPath
 * tries file Uris, then document Uris from the external-storage, downloads and media providers,
 * then plain content Uris. The provider cases read the _data column through getDataColumn, using
 * the stored Context. A source it cannot map gives null.
 */
package e_mail;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 由系统文件选择器返回的 Uri 得到文件的路径 (file://, 媒体库, 下载, 外部存储的文档)
 */
public class FileChooseUtil
{
	private final Context context;

	private FileChooseUtil(Context context)
	{
		this.context = context;
	}

	public static FileChooseUtil getInstance(Context context)
	{
		return new FileChooseUtil(context);
	}

	/**
	 * 选中文件的路径; 认不出来源时为 null
	 */
	@SuppressLint("NewApi")
	public String getChooseFileResultPath(Uri uri)
	{
		if ("file".equalsIgnoreCase(uri.getScheme()))
		{
			return uri.getPath();
		}
		if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri))
		{
			String authority = uri.getAuthority();
			String docId = DocumentsContract.getDocumentId(uri);
			if ("com.android.externalstorage.documents".equals(authority))
			{
				// Ids look like volume:relative path, e.g. primary:Download/a.pdf gives the
				// storage root plus /Download/a.pdf; other volumes reach the null at the end of
				// this branch.
				String[] split = docId.split(":");
				if ("primary".equalsIgnoreCase(split[0]))
				{
					return Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
				}
			} else if ("com.android.providers.downloads.documents".equals(authority))
			{
				// A raw: id holds the absolute path itself, so only the 4-character prefix is
				// dropped.
				if (docId.startsWith("raw:"))
				{
					return docId.substring(4);
				}
				try
				{
					Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
							Long.parseLong(docId));
					return getDataColumn(contentUri, null, null);
				} catch (NumberFormatException e)
				{
					// A non-numeric id cannot be appended to the downloads content Uri, so no path
					// is known.
					return null;
				}
			} else if ("com.android.providers.media.documents".equals(authority))
			{
				String[] split = docId.split(":");
				Uri contentUri;
				if ("image".equals(split[0]))
				{
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if ("video".equals(split[0]))
				{
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(split[0]))
				{
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				} else
				{
					contentUri = MediaStore.Files.getContentUri("external");
				}
				// The part after the colon is the row id, e.g. image:42 queries the images table
				// with _id=42.
				return getDataColumn(contentUri, "_id=?", new String[] { split[1] });
			}
			return null;
		}
		if ("content".equalsIgnoreCase(uri.getScheme()))
		{
			return getDataColumn(uri, null, null);
		}
		return null;
	}

	/**
	 * Returns the _data value of the first matching row, or null when the query gives no cursor,
	 * no rows or throws; the cursor is closed on every path.
	 */
	private String getDataColumn(Uri uri, String selection, String[] selectionArgs)
	{
		Cursor cursor = null;
		try
		{
			cursor = context.getContentResolver().query(uri, new String[] { MediaStore.MediaColumns.DATA },
					selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst())
			{
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
			}
		} catch (Exception e)
		{
			return null;
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return null;
	}
}
