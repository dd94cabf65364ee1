/*
 * Adds nothing to TextView; the three constructors pass straight through, so the view can be named
 * in layouts or created in code.
 */
package com.belrivia.wyp.oa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 回复内容的文字 (信息采集反馈里 "我回复" 的一行)
 */
public class MyTextView extends TextView
{
	public MyTextView(Context context)
	{
		super(context);
	}

	public MyTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
}
