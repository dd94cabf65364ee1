/*
 * Treats the right-hand compound drawable as a clear button that shows only while the field has
 * focus and text, updated from both text changes and focus changes; a tap released over it empties
 * the field. The icon comes from the layout's right drawable if one is set, otherwise from a
 * platform icon.
 */
package sousuo;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框: 有焦点且有文字时右边显示删除图标, 点它清空输入
 */
public class ClearEditText extends EditText
{
	private Drawable mClearDrawable;

	public ClearEditText(Context context)
	{
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// Index 2 is the right drawable; it is kept here before setClearIconVisible(false) takes
		// it off the view.
		mClearDrawable = getCompoundDrawables()[2];
		if (mClearDrawable == null)
		{
			mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
		}
		// setCompoundDrawables, unlike the intrinsic-bounds variant, draws with whatever bounds
		// are set, so they are fixed here once.
		mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
		setClearIconVisible(false);
		addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Without focus the icon is left alone; onFocusChanged sets it when focus arrives.
				if (hasFocus())
				{
					setClearIconVisible(s.length() > 0);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
	{
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		setClearIconVisible(focused && getText().length() > 0);
	}

	/**
	 * 抬起的位置落在右边图标上时清空
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The drawable check means a tap clears only while the icon is showing.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null)
		{
			// The icon lies between the two paddings: getTotalPaddingRight includes the icon and
			// its gap, getPaddingRight does not. With width 500, total padding 60 and padding 10,
			// x between 440 and 490 clears.
			boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
					&& event.getX() < (getWidth() - getPaddingRight());
			if (touchable)
			{
				// This triggers onTextChanged, which hides the icon again while focused.
				setText("");
			}
		}
		return super.onTouchEvent(event);
	}

	private void setClearIconVisible(boolean visible)
	{
		Drawable right = visible ? mClearDrawable : null;
		// Indices 0, 1 and 3 are left, top and bottom, read back so those drawables are kept.
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}
}
