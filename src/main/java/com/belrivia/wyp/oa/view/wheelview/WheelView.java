/*
 * Draws a vertical picker that shows the current adapter item in the middle, with visibleItems/2
 * rows above and below it, and lets the user drag to change that item. rebuildItems turns the
 * adapter and currentItem into a fresh vertical LinearLayout. onMeasure derives itemHeight from
 * that layout, and onDraw paints it shifted by scrollingOffset, with two lines framing the centre
 * row. Touch moves feed scrollBy, which turns each whole row of drift into a setCurrentItem call.
 * On release the picker snaps to the nearest row, and a tap without a drag reports the row under
 * the finger.
 */
package com.belrivia.wyp.oa.view.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.belrivia.wyp.oa.view.wheelview.adapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 上下拖动选择的滚轮: 显示当前项和上下各 visibleItems/2 项 (没有数据的位置用 getEmptyItem 填),
 * 拖动换项, 松手后停在最近的一项. 换项、点击某项、开始/结束拖动时通知对应的监听.
 */
public class WheelView extends View
{
	/**
	 * The number of rows built is 2*(visibleItems/2)+1, so both 5 and 4 give 5 rows, while the
	 * measured height uses visibleItems itself.
	 */
	private int visibleItems = 5;
	private int currentItem = 0;
	private int itemHeight = 0;
	/**
	 * Pixel drift of the rows from their resting place. A positive value means dragged down, which
	 * reveals earlier items; away from the ends, scrollBy keeps it within one itemHeight.
	 */
	private int scrollingOffset = 0;
	private float lastY;
	private float downY;
	private boolean isScrolling = false;
	/**
	 * Distance the finger must travel from downY before a touch counts as a drag rather than a
	 * tap.
	 */
	private final int touchSlop;

	private WheelViewAdapter viewAdapter;
	/**
	 * Replaced whole by each rebuild and null until the first one, which onMeasure forces if
	 * needed.
	 */
	private LinearLayout itemsLayout;
	private final Paint linePaint = new Paint();

	private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();
	private final List<OnWheelClickedListener> clickingListeners = new LinkedList<OnWheelClickedListener>();

	/**
	 * Both a change and an invalidation rebuild the rows, so the shown items follow the adapter.
	 */
	private final DataSetObserver dataObserver = new DataSetObserver()
	{
		@Override
		public void onChanged()
		{
			rebuildItems();
		}

		@Override
		public void onInvalidated()
		{
			rebuildItems();
		}
	};

	public WheelView(Context context)
	{
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		linePaint.setColor(Color.GRAY);
		linePaint.setStrokeWidth(2);
	}

	/**
	 * The observer is detached from the old adapter first, so that adapter can no longer trigger
	 * rebuilds here. A null adapter is accepted and leaves an empty layout.
	 */
	public void setViewAdapter(WheelViewAdapter adapter)
	{
		if (viewAdapter != null)
		{
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null)
		{
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		rebuildItems();
	}

	public WheelViewAdapter getViewAdapter()
	{
		return viewAdapter;
	}

	public void setVisibleItems(int count)
	{
		visibleItems = count;
		rebuildItems();
	}

	public int getCurrentItem()
	{
		return currentItem;
	}

	/**
	 * Does nothing with no adapter or no items; otherwise the index is clamped, so 9 with 4 items
	 * becomes 3. Listeners fire only on a real change, before the rows are rebuilt, and the drift
	 * is reset to 0.
	 */
	public void setCurrentItem(int index)
	{
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0)
		{
			return;
		}
		index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
		if (index != currentItem)
		{
			int old = currentItem;
			currentItem = index;
			scrollingOffset = 0;
			for (OnWheelChangedListener listener : changingListeners)
			{
				listener.onChanged(this, old, currentItem);
			}
			rebuildItems();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener)
	{
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener)
	{
		scrollingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener)
	{
		clickingListeners.add(listener);
	}

	/**
	 * 按当前项重新取出要显示的各项
	 */
	private void rebuildItems()
	{
		// Positions before 0 or past the last item get getEmptyItem rows, so the current item
		// stays in the centre row. For example, currentItem 0 with 5 visible gives two empty rows,
		// then items 0 to 2. A null view is skipped, which lowers the child count.
		itemsLayout = new LinearLayout(getContext());
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		if (viewAdapter != null)
		{
			int half = visibleItems / 2;
			for (int i = currentItem - half; i <= currentItem + half; i++)
			{
				View view = i >= 0 && i < viewAdapter.getItemsCount()
						? viewAdapter.getItem(i, null, itemsLayout)
						: viewAdapter.getEmptyItem(null, itemsLayout);
				if (view != null)
				{
					itemsLayout.addView(view);
				}
			}
		}
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		if (itemsLayout == null)
		{
			rebuildItems();
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// itemHeight is the average row height, so 5 rows measuring 200 px give 40. Rows of
		// unequal height will not line up with the centre lines, and zero rows give 0, which makes
		// onTouchEvent ignore input.
		itemHeight = itemsLayout.getChildCount() > 0 ? itemsLayout.getMeasuredHeight() / itemsLayout.getChildCount() : 0;
		// The layout is never added to a parent, so this call is what gives it bounds before
		// onDraw.
		itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
		// Asks for exactly visibleItems rows of height, adjusted by the parent's height spec.
		setMeasuredDimension(width, resolveSize(itemHeight * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if (itemsLayout == null)
		{
			return;
		}
		canvas.save();
		canvas.translate(0, scrollingOffset);
		itemsLayout.draw(canvas);
		canvas.restore();
		// The two lines sit one itemHeight apart around the vertical middle, framing the current
		// row when the view is visibleItems rows tall.
		int center = getHeight() / 2;
		canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
		canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Consumes the event without acting when the view is disabled, has no adapter or is not
		// yet measured. An itemHeight of 0 would otherwise divide by zero in scrollBy and in the
		// tap maths.
		if (!isEnabled() || viewAdapter == null || itemHeight == 0)
		{
			return true;
		}
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				lastY = downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// A drag starts only once the travel from downY passes touchSlop, and the started
				// callback fires once per drag.
				if (!isScrolling && Math.abs(event.getY() - downY) > touchSlop)
				{
					isScrolling = true;
					for (OnWheelScrollListener listener : scrollingListeners)
					{
						listener.onScrollingStarted(this);
					}
				}
				if (isScrolling)
				{
					// Moves by the change since the previous event, not since the down event.
					scrollBy((int) (event.getY() - lastY));
				}
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (isScrolling)
				{
					// 停在最近的一项
					if (Math.abs(scrollingOffset) > itemHeight / 2)
					{
						// One step is enough because scrollBy keeps the drift under a row. With
						// itemHeight 40, a drift of 25 moves to the previous item, -25 to the next
						// one, and 15 snaps back.
						setCurrentItem(currentItem + (scrollingOffset > 0 ? -1 : 1));
					}
					scrollingOffset = 0;
					isScrolling = false;
					invalidate();
					for (OnWheelScrollListener listener : scrollingListeners)
					{
						listener.onScrollingFinished(this);
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// Maps the tap to a row with floor((y - height/2 + itemHeight/2) /
					// itemHeight). With height 200 and itemHeight 40, y 130 gives floor(1.25) = 1,
					// the row below; y 70 gives -1 and y 100 gives 0. Taps on empty rows fail the
					// range check and are dropped.
					int offset = (int) Math.floor((event.getY() - getHeight() / 2f + itemHeight / 2f) / itemHeight);
					int item = currentItem + offset;
					if (item >= 0 && item < viewAdapter.getItemsCount())
					{
						for (OnWheelClickedListener listener : clickingListeners)
						{
							listener.onItemClicked(this, item);
						}
					}
				}
				break;
		}
		return true;
	}

	/**
	 * 向下拖 (dy > 0) 露出前面的项; 拖过一整项就换当前项
	 */
	private void scrollBy(int dy)
	{
		scrollingOffset += dy;
		// Integer division truncates toward zero, so with itemHeight 40 a drift of 45 or -45 gives
		// count 1 or -1, while 39 gives 0.
		int count = scrollingOffset / itemHeight;
		int last = viewAdapter.getItemsCount() - 1;
		if (count != 0)
		{
			int target = Math.max(0, Math.min(currentItem - count, last));
			// Keeps the leftover drift: from currentItem 3 with drift 45, target is 2 and offset
			// is 45 - 40 = 5. When the target is clamped at an end, the full drift is kept and
			// capped below.
			int offset = scrollingOffset - (currentItem - target) * itemHeight;
			setCurrentItem(target);
			// Restored here because setCurrentItem resets the drift to 0.
			scrollingOffset = offset;
		}
		// 两头最多多拖半项
		if (currentItem == 0)
		{
			// At either end the drift is capped at half a row, for example 20 px with itemHeight
			// 40, so a release never moves past the first or last item.
			scrollingOffset = Math.min(scrollingOffset, itemHeight / 2);
		}
		if (currentItem == last)
		{
			scrollingOffset = Math.max(scrollingOffset, -itemHeight / 2);
		}
		invalidate();
	}
}
