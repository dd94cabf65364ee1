/*
 * Once a drawable is set, measuring switches from ImageView's own rules to a width taken from the
 * parent's spec and a height derived from the screen. The context must be an Activity, since both
 * constructors cast it and onMeasure asks it for the window manager.
 */
package velbefen;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import bean.GongGongLei;

/**
 * 有图片时，宽度按测量宽度，高度固定为屏幕高度减去80dp
 */
 public class ResizableImageView extends ImageView {
    public  Activity context;
    public ResizableImageView(Context context) {
        super(context);
        // A context that is not an Activity throws ClassCastException here.
        this.context=(Activity) context;
    }
    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=(Activity) context;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable d = getDrawable();

        try {
            if(d!=null)
            {
                // The spec mode is ignored, so even an AT_MOST spec yields its full size.
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height;
                WindowManager wm = context.getWindowManager();
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                int screenHeight = outMetrics.heightPixels;
                // Example: on a screen 1920 px high, if dip2px returns 240 for 80, the height is
                // 1680 whatever the drawable's size or the height spec.
                height=screenHeight- GongGongLei.dip2px(80,context);
                setMeasuredDimension(width, height);
            }else{
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        catch (Exception ex)
        {

        }
    }
}
