/*
 * Connects the image picker's loader interface to Glide and ignores the requested width and
 * height.
 */
package imagepickerdemo.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.belrivia.wyp.oa.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器用 Glide 显示图片: 本地路径按文件加载, 网址直接加载; 加载中和失败时显示默认图
 */
public class GlideImageLoader implements ImageLoader
{
	@Override
	public void displayImage(Activity activity, String path, ImageView imageView, int width, int height)
	{
		// A leading slash marks a local path, e.g. /sdcard/a.jpg becomes a file Uri; anything
		// else, null included, goes to Glide unchanged.
		Object model = path != null && path.startsWith("/") ? Uri.fromFile(new File(path)) : path;
		Glide.with(activity)
				.load(model)
				.error(R.mipmap.default_image)
				.placeholder(R.mipmap.default_image)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(imageView);
	}
}
