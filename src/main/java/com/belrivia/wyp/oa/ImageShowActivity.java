/*
 * The start index, the URL list and a "type" come from the intent; the pager adapter hands each
 * URL with that type to an ImageDetailFragment, and the indicator follows page changes. The image
 * loader is set up on the application before any page is built. A saved position overrides the
 * intent's index when the activity is recreated.
 */
package com.belrivia.wyp.oa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import viewpaper.HackyViewPager;
import viewpaper.ImageDetailFragment;

/**
 * 图片浏览: 左右翻看 "image_urls" 里的图片 (网址或本地路径), 从第 "image_index" 张开始,
 * 上方显示 "当前/总数".
 */
public class ImageShowActivity extends AppCompatActivity
{
	public static final String EXTRA_IMAGE_URLS = "image_urls";
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	private static final String STATE_POSITION = "STATE_POSITION";

	private HackyViewPager mPager;
	private TextView indicator;
	/**
	 * Passed unchanged to every page fragment; 0 when the intent has none.
	 */
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_detail_pager);
		((ExampleApplication) getApplication()).initImageLoader(this);
		((TextView) findViewById(R.id.tv_Maintitle)).setText("图片浏览");
		findViewById(R.id.btn_add_HuaXiao).setVisibility(View.GONE);
		findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		int pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
		ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
		type = getIntent().getIntExtra("type", 0);
		if (savedInstanceState != null)
		{
			// The restored position wins so the user stays on the page shown before recreation.
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}

		mPager = (HackyViewPager) findViewById(R.id.pager);
		mPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), urls));
		indicator = (TextView) findViewById(R.id.indicator);
		mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				showIndicator(position);
			}
		});
		// setCurrentItem clamps the index to the pages that exist, so the indicator reads the
		// pager's actual item rather than pagerPosition.
		mPager.setCurrentItem(pagerPosition);
		showIndicator(mPager.getCurrentItem());
	}

	private void showIndicator(int position)
	{
		// Shown 1-based: position 0 of 5 pages fills the format with 1 and 5.
		indicator.setText(getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount()));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_POSITION, mPager.getCurrentItem());
	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter
	{
		private final ArrayList<String> fileList;

		ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList)
		{
			super(fm);
			this.fileList = fileList;
		}

		@Override
		public int getCount()
		{
			// A missing list counts as zero pages.
			return fileList == null ? 0 : fileList.size();
		}

		@Override
		public Fragment getItem(int position)
		{
			// FragmentStatePagerAdapter builds pages on demand and drops distant ones, so a page
			// is rebuilt from its URL when revisited.
			return ImageDetailFragment.newInstance(fileList.get(position), type);
		}
	}
}
