/*
 * Supplies one Universal-Image-Loader options setup for image views.
 */
package bean;

import android.graphics.Bitmap;

import com.belrivia.wyp.oa.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Universal-Image-Loader 的显示选项: 加载中/失败显示默认图, 缓存到内存和磁盘
 */
public class ImageLoderUtils
{
	public static DisplayImageOptions getDisplayImageOption()
	{
		// Each call builds a new options object; RGB_565 decodes without alpha at two bytes per
		// pixel, and considerExifParams applies the photo's EXIF rotation.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.default_image)
				.showImageForEmptyUri(R.mipmap.default_image)
				.showImageOnFail(R.mipmap.default_image)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
}
