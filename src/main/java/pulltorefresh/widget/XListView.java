/*
 * Extends ListView with a header and a footer that stretch under the finger. onTouchEvent turns
 * finger movement into header height or footer bottom margin. On release it either starts a
 * refresh or a load, and then springs the view back. The spring-back runs through mScroller, which
 * computeScroll reads each frame, and mScrollBack chooses which of the two it resizes.
 * mPullRefreshing and mPullLoading block a second start until stopRefresh or stopLoadMore clears
 * them, and the listener is told through onRefresh and onLoadMore.
 */
package pulltorefresh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

/**
 * 下拉刷新、上拉加载更多的 ListView.
 * 头部 (位置0) 下拉超过它的高度后松开即刷新; 滑到底部上拉超过 PULL_LOAD_MORE_DELTA 松开、
 * 点击底部或 (setAutoLoadEnable) 停在底部时加载更多. 数据回来后调用 stopRefresh / stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener
{
	/**
	 * Tells computeScroll whether the running scroll sets the header height or the footer margin.
	 */
	private static final int SCROLL_BACK_HEADER = 0;
	private static final int SCROLL_BACK_FOOTER = 1;
	private static final int SCROLL_DURATION = 400;
	/** 上拉超过这个距离 (px) 松开才加载 */
	private static final int PULL_LOAD_MORE_DELTA = 50;
	/** 手指移动和头部/底部变化的比例, 拉起来有阻力 */
	private static final float OFFSET_RADIO = 1.8f;

	/**
	 * -1 means there is no previous touch point, and it is set back to -1 on release or cancel.
	 */
	private float mLastY = -1;
	private Scroller mScroller;
	private int mScrollBack;
	private IXListViewListener mListener;

	private LinearLayout mHeaderView;
	private View mHeaderContent;
	private View mHeaderArrow;
	private ProgressBar mHeaderProgress;
	private TextView mHeaderHint;
	private TextView mHeaderTime;
	private int mHeaderViewHeight;

	private LinearLayout mFooterView;
	private View mFooterContent;
	private ProgressBar mFooterProgress;
	private TextView mFooterHint;
	private boolean mIsFooterReady = false;

	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;
	private boolean mEnablePullLoad = true;
	private boolean mPullLoading = false;
	private boolean mEnableAutoLoad = false;

	public XListView(Context context)
	{
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context)
	{
		mScroller = new Scroller(context);
		// The view listens to its own scrolling for auto-load, so a later setOnScrollListener call
		// on it replaces this listener.
		super.setOnScrollListener(this);
		LayoutInflater inflater = LayoutInflater.from(context);

		mHeaderView = (LinearLayout) inflater.inflate(R.layout.xlistview_header, null);
		// The header starts at height 0, which hides it. Pulling grows this height, while
		// mHeaderViewHeight keeps the content's own height as the refresh threshold.
		mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		mHeaderContent = mHeaderView.findViewById(R.id.xlistview_header_content);
		mHeaderArrow = mHeaderView.findViewById(R.id.xlistview_header_arrow);
		mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.xlistview_header_progressbar);
		mHeaderHint = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTime = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
		mHeaderViewHeight = mHeaderContent.getLayoutParams().height;
		addHeaderView(mHeaderView);

		mFooterView = (LinearLayout) inflater.inflate(R.layout.xlistview_footer, null);
		mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
		mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		// A tap on the footer loads more as well, under the same guards as a pull.
		mFooterView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startLoadMore();
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		// 底部只加一次, 放在所有数据行之后
		if (!mIsFooterReady)
		{
			mIsFooterReady = true;
			addFooterView(mFooterView);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable)
	{
		mEnablePullRefresh = enable;
		// Only the content is hidden. The header can still be pulled open, but while this is false
		// a release never starts a refresh.
		mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable)
	{
		mEnablePullLoad = enable;
		if (enable)
		{
			mFooterContent.setVisibility(View.VISIBLE);
			mFooterView.setClickable(true);
		} else
		{
			// Clearing mPullLoading here makes a later stopLoadMore do nothing.
			mPullLoading = false;
			mFooterContent.setVisibility(View.GONE);
			mFooterView.setClickable(false);
		}
	}

	public void setAutoLoadEnable(boolean enable)
	{
		mEnableAutoLoad = enable;
	}

	public void setRefreshTime(String time)
	{
		mHeaderTime.setText(time);
	}

	public void setXListViewListener(IXListViewListener listener)
	{
		mListener = listener;
	}

	public void stopRefresh()
	{
		// Only an active refresh is stopped. Because mPullRefreshing is now false,
		// resetHeaderHeight collapses the header to 0.
		if (mPullRefreshing)
		{
			mPullRefreshing = false;
			setHeaderState(false, false);
			resetHeaderHeight();
		}
	}

	public void stopLoadMore()
	{
		if (mPullLoading)
		{
			mPullLoading = false;
			setFooterState(false);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				mLastY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				// A move can arrive without a prior down, so the first move sets the start point
				// and gives a delta of 0.
				if (mLastY == -1)
				{
					mLastY = ev.getRawY();
				}
				float deltaY = ev.getRawY() - mLastY;
				mLastY = ev.getRawY();
				// The header grows when the top row is shown and either the header is already open
				// or the finger moves down. For example, a 90 px drag downward adds 50 px, since
				// 90 / 1.8 = 50.
				if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0))
				{
					updateHeaderHeight(deltaY / OFFSET_RADIO);
				} else if (getLastVisiblePosition() == getCount() - 1 && (getFooterBottomMargin() > 0 || deltaY < 0))
				{
					// The footer counts in getCount, and an upward move gives a negative deltaY,
					// so -deltaY grows the margin.
					updateFooterHeight(-deltaY / OFFSET_RADIO);
				}
				break;
			default:
				// 松开或取消
				mLastY = -1;
				// A release at the top counts only when the footer is not stretched.
				if (getFirstVisiblePosition() == 0 && getFooterBottomMargin() == 0)
				{
					if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > mHeaderViewHeight)
					{
						// mPullRefreshing is set before onRefresh, so a stopRefresh called from
						// inside onRefresh already takes effect.
						mPullRefreshing = true;
						setHeaderState(false, true);
						if (mListener != null)
						{
							mListener.onRefresh();
						}
					}
					resetHeaderHeight();
				} else if (getLastVisiblePosition() == getCount() - 1)
				{
					// A load starts only once the margin is past PULL_LOAD_MORE_DELTA px, and
					// smaller pulls just spring back.
					if (mEnablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA)
					{
						startLoadMore();
					}
					resetFooterHeight();
				}
				break;
		}
		// Every event still reaches ListView's own handling, so normal scrolling keeps working.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll()
	{
		// While the spring-back runs, each frame applies the scroller's current value and asks for
		// the next frame through postInvalidate.
		if (mScroller.computeScrollOffset())
		{
			if (mScrollBack == SCROLL_BACK_HEADER)
			{
				setHeaderVisibleHeight(mScroller.getCurrY());
			} else
			{
				setFooterBottomMargin(mScroller.getCurrY());
			}
			postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// With auto-load on, coming to rest with the last row shown loads more.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && mEnableAutoLoad
				&& getLastVisiblePosition() == getCount() - 1)
		{
			startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}

	private void startLoadMore()
	{
		// These guards let a tap, a pull or auto-load start at most one load until stopLoadMore is
		// called.
		if (mEnablePullLoad && !mPullLoading)
		{
			mPullLoading = true;
			setFooterState(true);
			if (mListener != null)
			{
				mListener.onLoadMore();
			}
		}
	}

	private void updateHeaderHeight(float delta)
	{
		setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
		if (mEnablePullRefresh && !mPullRefreshing)
		{
			// Once the header passes its content height, the hint switches to release-to-refresh.
			// During a refresh the labels stay as they are.
			setHeaderState(getHeaderVisibleHeight() > mHeaderViewHeight, false);
		}
		// Keeps the list at its top while the header grows.
		setSelection(0);
	}

	/**
	 * 刷新时回到头部高度, 否则收起
	 */
	private void resetHeaderHeight()
	{
		int height = getHeaderVisibleHeight();
		// There is nothing to do when the header is closed, or when a refresh is running and the
		// header is no taller than its content.
		if (height == 0 || (mPullRefreshing && height <= mHeaderViewHeight))
		{
			return;
		}
		// For example, during a refresh a header 180 px tall with content 120 px tall scrolls by
		// -60 to 120. When no refresh is running it scrolls to 0.
		int finalHeight = mPullRefreshing ? mHeaderViewHeight : 0;
		mScrollBack = SCROLL_BACK_HEADER;
		mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void updateFooterHeight(float delta)
	{
		int margin = getFooterBottomMargin() + (int) delta;
		if (mEnablePullLoad && !mPullLoading)
		{
			// For example, a margin of 40 plus a pull of 20 gives 60, which is more than 50, so
			// the hint reads 松开载入更多.
			mFooterHint.setText(margin > PULL_LOAD_MORE_DELTA ? "松开载入更多" : "查看更多");
		}
		setFooterBottomMargin(margin);
	}

	private void resetFooterHeight()
	{
		int margin = getFooterBottomMargin();
		if (margin > 0)
		{
			mScrollBack = SCROLL_BACK_FOOTER;
			// Scrolls the margin back down to 0.
			mScroller.startScroll(0, margin, 0, -margin, SCROLL_DURATION);
			invalidate();
		}
	}

	private int getHeaderVisibleHeight()
	{
		return mHeaderView.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height)
	{
		ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
		// Negative heights are clamped to 0, so a drag upward past the top can't shrink the header
		// below closed.
		lp.height = Math.max(height, 0);
		mHeaderView.setLayoutParams(lp);
	}

	private int getFooterBottomMargin()
	{
		return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
	}

	private void setFooterBottomMargin(int margin)
	{
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
		lp.bottomMargin = Math.max(margin, 0);
		mFooterContent.setLayoutParams(lp);
	}

	private void setHeaderState(boolean ready, boolean refreshing)
	{
		mHeaderArrow.setVisibility(refreshing ? View.INVISIBLE : View.VISIBLE);
		mHeaderProgress.setVisibility(refreshing ? View.VISIBLE : View.INVISIBLE);
		mHeaderHint.setText(refreshing ? "正在加载..." : ready ? "松开刷新数据" : "下拉刷新");
	}

	private void setFooterState(boolean loading)
	{
		mFooterProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
		mFooterHint.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
		// Resets the hint text that updateFooterHeight may have changed.
		mFooterHint.setText("查看更多");
	}

	/**
	 * 刷新和加载更多的回调
	 */
	public interface IXListViewListener
	{
		void onRefresh();

		void onLoadMore();
	}
}
