/*
 * Fills a white rounded box and a triangle below its bottom edge, then lets TextView draw black
 * text over them. The constructor sets padding to keep the text inside the box, and onDraw paints
 * the shapes under the text.
 */
package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 地图标注上的气泡文字: 圆角框, 下边中间有一个指向标注点的小三角
 */
public class BubbleView extends TextView
{
	private static final int ARROW = 20;
	private static final int RADIUS = 12;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public BubbleView(Context context)
	{
		this(context, null);
	}

	public BubbleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		setTextColor(Color.BLACK);
		// Padding keeps text inside the box: twice the radius at the sides, the radius on top, and
		// the radius plus the arrow height below, because that bottom strip holds only the
		// triangle.
		setPadding(2 * RADIUS, RADIUS, 2 * RADIUS, RADIUS + ARROW);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		float w = getWidth();
		float h = getHeight() - ARROW;
		canvas.drawRoundRect(new RectF(0, 0, w, h), RADIUS, RADIUS, paint);
		path.reset();
		// The triangle is 40 px wide on the box's bottom edge and its tip touches the view's
		// bottom; on a 200 px wide view it spans x 80 to 120.
		path.moveTo(w / 2 - ARROW, h);
		path.lineTo(w / 2, h + ARROW);
		path.lineTo(w / 2 + ARROW, h);
		path.close();
		canvas.drawPath(path, paint);
		// The text is drawn last so it lands on top of the filled shapes.
		super.onDraw(canvas);
	}
}
