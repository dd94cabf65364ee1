package viewpaper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import bean.ImageLoderUtils;

import com.belrivia.wyp.oa.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片浏览的一页: 用 Universal-Image-Loader (须已 init) 把一张图显示在可缩放的 PhotoView 上.
 * 以 "/" 开头的是本地文件路径, 其余按网址加载.
 */
public class ImageDetailFragment extends Fragment
{
	/**
	 * Key under which newInstance stores the address and onCreate reads it back.
	 */
	private static final String ARG_URL = "url";
	private String mImageUrl;
	private ImageView mImageView;
	private ProgressBar progressBar;

	/**
	 * type 是调用方的图片来源标记 (都传 0), 地址本身已能区分本地和网络
	 */
	public static ImageDetailFragment newInstance(String imageUrl, int type)
	{
		// The type argument is not stored; only imageUrl reaches the fragment through its
		// arguments.
		ImageDetailFragment f = new ImageDetailFragment();
		Bundle args = new Bundle();
		args.putString(ARG_URL, imageUrl);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without arguments mImageUrl stays null, and the prefix check in onActivityCreated passes
		// that null on unchanged.
		mImageUrl = getArguments() != null ? getArguments().getString(ARG_URL) : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
		mImageView = (ImageView) v.findViewById(R.id.image_detail);
		progressBar = (ProgressBar) v.findViewById(R.id.image_detail_loading);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		String uri = mImageUrl != null && mImageUrl.startsWith("/") ? "file://" + mImageUrl : mImageUrl;
		// Uses the views found in onCreateView, so it must run after that. The listener only
		// toggles the progress bar; the loader itself puts the image into mImageView.
		ImageLoader.getInstance().displayImage(uri, mImageView, ImageLoderUtils.getDisplayImageOption(),
				new SimpleImageLoadingListener()
				{
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						progressBar.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason)
					{
						// Failure hides the spinner just as success does.
						progressBar.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						progressBar.setVisibility(View.GONE);
					}
				});
	}
}
