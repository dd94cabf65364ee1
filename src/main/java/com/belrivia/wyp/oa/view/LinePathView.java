/*
 * Implements a signature pad. The stroke in progress lives in mPath and is drawn live over
 * cacheBitmap; when the finger lifts, it is painted into the bitmap, which onDraw shows and save
 * writes out. Strokes are black, round-capped and 10 wide unless setPaintWidth changes that.
 */
package com.belrivia.wyp.oa.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板: 手指划过的线画在一张位图上, save(path) 把签名存成 PNG.
 * getisTouched() 表示清空后有没有写过.
 */
public class LinePathView extends View
{
	/**
	 * Holds every finished stroke. It stays null until the view first gets a non-zero size.
	 */
	private Bitmap cacheBitmap;
	private Canvas cacheCanvas;
	private final Path mPath = new Path();
	private final Paint mGesturePaint = new Paint();
	private float mX;
	private float mY;
	/**
	 * Set by the first move event, so a tap without movement does not count as writing. clear
	 * resets it.
	 */
	private boolean isTouched = false;

	public LinePathView(Context context)
	{
		this(context, null);
	}

	public LinePathView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mGesturePaint.setAntiAlias(true);
		mGesturePaint.setStyle(Paint.Style.STROKE);
		mGesturePaint.setStrokeCap(Paint.Cap.ROUND);
		mGesturePaint.setStrokeJoin(Paint.Join.ROUND);
		mGesturePaint.setStrokeWidth(10);
		mGesturePaint.setColor(Color.BLACK);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		if (w > 0 && h > 0)
		{
			// Copying the old bitmap keeps the signature across a resize, cropped if the view
			// shrank.
			Bitmap old = cacheBitmap;
			cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			cacheCanvas = new Canvas(cacheBitmap);
			cacheCanvas.drawColor(Color.TRANSPARENT);
			if (old != null)
			{
				cacheCanvas.drawBitmap(old, 0, 0, null);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				mX = event.getX();
				mY = event.getY();
				mPath.moveTo(mX, mY);
				break;
			case MotionEvent.ACTION_MOVE:
				isTouched = true;
				float x = event.getX();
				float y = event.getY();
				// 用中点做二次曲线, 线条更平滑
				mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
				// Example: last point (0,0) and new point (10,20) give a curve through control
				// point (0,0) ending at (5,10), and the next move continues from there.
				mX = x;
				mY = y;
				break;
			case MotionEvent.ACTION_UP:
				if (cacheCanvas != null)
				{
					// Commits the stroke before the path is reset. If the view has no size yet,
					// the stroke is lost.
					cacheCanvas.drawPath(mPath, mGesturePaint);
				}
				mPath.reset();
				break;
		}
		invalidate();
		// Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if (cacheBitmap != null)
		{
			canvas.drawBitmap(cacheBitmap, 0, 0, null);
		}
		canvas.drawPath(mPath, mGesturePaint);
	}

	/**
	 * 清空签名
	 */
	public void clear()
	{
		if (cacheCanvas != null)
		{
			cacheBitmap.eraseColor(Color.TRANSPARENT);
		}
		mPath.reset();
		isTouched = false;
		invalidate();
	}

	public void setPaintWidth(int width)
	{
		// Applies to strokes drawn after the call, including the one in progress. Strokes already
		// in the bitmap keep their width.
		mGesturePaint.setStrokeWidth(width);
	}

	public boolean getisTouched()
	{
		return isTouched;
	}

	/**
	 * 签过的位图 (没有尺寸时为 null)
	 */
	public Bitmap getBitMap()
	{
		return cacheBitmap;
	}

	/**
	 * 把签名存成 PNG 文件, 上级目录不存在时先建
	 */
	public void save(String path) throws IOException
	{
		if (cacheBitmap == null)
		{
			throw new IOException("nothing drawn");
		}
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null && !parent.exists())
		{
			parent.mkdirs();
		}
		FileOutputStream out = new FileOutputStream(file);
		try
		{
			// PNG ignores the quality value and keeps the transparent background.
			cacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} finally
		{
			out.close();
		}
	}
}
