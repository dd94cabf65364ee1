/*
 * Opens an attachment named by the "url" extra, and the extension of its last path segment decides
 * how. For the six image extensions it shows the file name as the title, wires the back button and
 * loads the address with Glide, with a default image on error. Any other file goes to openFile,
 * which builds an ACTION_VIEW intent from the extension's MIME type. The activity then finishes at
 * once, whether or not an app was found.
 */
package welrivo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.wyp.oa.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * 打开一个附件 ("url": 网址或本地路径). 图片在本界面显示 (可缩放);
 * 其它文件按扩展名的类型交给能打开它的应用 (ACTION_VIEW), 本界面随即关闭.
 */
public class ShowLocaFile extends AppCompatActivity
{
	/**
	 * Compared by exact equality with the lowercased extension, so "JPG" matches but "jpe" does
	 * not.
	 */
	private static final String[] IMAGE_TYPES = { "jpg", "jpeg", "png", "gif", "bmp", "webp" };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra("url");
		// Without the extra there is nothing to open; returning here skips setContentView
		// entirely.
		if (url == null)
		{
			finish();
			return;
		}
		String extension = getExtension(url);
		if (isImage(extension))
		{
			setContentView(R.layout.showlocafile_layout);
			((TextView) findViewById(R.id.tv_Maintitle)).setText(url.substring(url.lastIndexOf('/') + 1));
			findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					finish();
				}
			});
			ImageView image = (ImageView) findViewById(R.id.showlocafile_image);
			Glide.with(this).load(url).error(R.mipmap.default_image).into(image);
		} else
		{
			openFile(url, extension);
			// Runs right after startActivity, and also after the toast when no app handles the
			// file.
			finish();
		}
	}

	private void openFile(String url, String extension)
	{
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri;
		// Only http and https addresses are passed as they are. Anything else is treated as a
		// local path and shared through the app's FileProvider, with a read grant for the
		// receiving app.
		if (url.startsWith("http://") || url.startsWith("https://"))
		{
			uri = Uri.parse(url);
		} else
		{
			uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(url));
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			startActivity(intent);
		} catch (ActivityNotFoundException e)
		{
			Toast.makeText(this, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
		}
	}

	private static String getExtension(String url)
	{
		String name = url.substring(url.lastIndexOf('/') + 1);
		int query = name.indexOf('?');
		if (query >= 0)
		{
			name = name.substring(0, query);
		}
		int dot = name.lastIndexOf('.');
		return dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
	}

	private static boolean isImage(String extension)
	{
		for (String type : IMAGE_TYPES)
		{
			if (type.equals(extension))
			{
				return true;
			}
		}
		return false;
	}
}
