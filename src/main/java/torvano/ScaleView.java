/*
 * Draws a horizontal date ruler with one tick per entry in lb's date list, labels the two end
 * ticks and four evenly spaced inner ones, and puts a coloured dot on every tick whose date
 * matches a point of the same plan ID. On touch-down it maps the x position back to the nearest
 * tick and starts one of two activities for that date. The fields lb, context, person and GJD are
 * set only by the four-argument constructor, and onDraw, onTouchEvent and dp2px all read lb or
 * context.
 */
package torvano;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import bean.Information;
import bean.ListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ScaleView extends View {
    private ListBean lb;
    private Paint mLinePaint;
    private int max=100+1;
    private int min=0;
    private Paint mTextPaint;
    private Paint mRulerPaint;
    private float progrees = 10f;

    private boolean isCanMove;
    private int pos = -1;
    private Context context;
    private boolean isSelect=false;
    /**
     * person and GJD are passed along unchanged to the activities started from onTouchEvent; GJD
     * also decides whether an empty date may open the add screen.
     */
    private ListBean person;
    private Information GJD;
    public ScaleView(Context context) {
        super(context);
        init();
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The only constructor that supplies the data and Context the drawing and touch code depend
     * on.
     */
    public ScaleView(Context context, ListBean lb, ListBean person, Information GJD) {
        super(context);
        this.lb = lb;
        this.context=context;
        this.person=person;
        this.GJD=GJD;
        init();
    }

    private void init() {
        // 标尺线条的画笔
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2f);

        // 标尺刻度上的日期文字画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(2f);
        mTextPaint.setTextSize(18f);

        // 刻度上标记点的画笔
        mRulerPaint = new Paint();
        mRulerPaint.setAntiAlias(true);
        mRulerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRulerPaint.setColor(Color.RED);
        mRulerPaint.setStrokeWidth(4f);
    }
    // dp2px 单位转为像素
    private float dp2px(float dpValue) {
        // The 0.5 rounding offset is added but the result stays a float, so it is half a pixel
        // larger than the exact value, e.g. density 2 gives dp2px(27) = 54.5.
        final float scale = context.getResources().
            getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(setMeasureWidth(widthMeasureSpec),setMeasureHeight(heightMeasureSpec));
    }
    private int setMeasureHeight(int heightMeasureSpec){
        // Starting at Integer.MAX_VALUE makes AT_MOST take the full spec size, and makes
        // UNSPECIFIED report Integer.MAX_VALUE.
        int result = Integer.MAX_VALUE;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch(specMode)
        {
            // 父容器为此View指定了确定的大小 设置为特定大小
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            // 如果是AT_MOST则取最小值
            case MeasureSpec.AT_MOST:
                result=Math.min(result,specSize);
                break;
            // UNSPECIFIED 父元素不对该view有任何限制,要多大有多大
            default:
                break;
        }
        return result;
    }
    private int setMeasureWidth(int measureSpec) {
        int result = Integer.MAX_VALUE;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            // EXACTLY : This view wants to be this big.
            case MeasureSpec.EXACTLY:{
                result = specSize;
                break;
            }
            // AT_MOST This view can be as big as you want… But no bigger than this,
            case MeasureSpec.AT_MOST:
                result=Math.min(result,specSize);
                break;
            // UNSPECIFIED 父元素不对该view有任何限制,要多大有多大
            default:
                break;
        }
        return result;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The ruler spans the whole screen width minus 62 dp, starting 27 dp in, whatever width
        // the view was measured to.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        float orgin=dp2px(27);
        float wid_y=w_screen-dp2px(62);
        int size=0;
        size = lb.getlDate().size()-1;
        // Tick spacing divides the span into size gaps, e.g. 11 dates and a 900 px span give JG =
        // 90 px.
        float JG=wid_y/size;
        int i=size/6;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        // 直线
        canvas.drawLine(orgin, 60, orgin + wid_y, 60, mLinePaint);
        // Inner label positions use integer division, e.g. 11 dates give ticks 2, 4, 6 and 8.
        int[] arr={lb.getlDate().size()/5*1,lb.getlDate().size()/5*2,lb.getlDate().size()/5*3,lb.getlDate().size()/5*4};
        for (int i1=0;i1<lb.getlDate().size();i1++){
            if (i1==0||i1==lb.getlDate().size()-1){

                mLinePaint.setStrokeWidth(2);
                canvas.drawLine(orgin, 45, orgin, 60, mLinePaint);
                HData(i1, canvas, orgin, sdf);
            }else {
                mLinePaint.setStrokeWidth(1);
                canvas.drawLine(orgin, 45, orgin, 60, mLinePaint);
                for (int l=0;l<arr.length;l++){
                    if (i1==arr[l]){
                        HData(i1, canvas, orgin, sdf);
                    }
                }
            }
            String time="";
            String xValues="";

            // Every point is checked against this tick, so several points on one date draw
            // overlapping dots and the last one drawn is what shows.
            for (int j=0;j<lb.getList_point().size();j++){
                time=lb.getList_point().get(j).getP_Date();
                xValues=sdf.format(lb.getlDate().get(i1));
                if (time.equals(xValues)&&lb.getID().equals(lb.getList_point().get(j).getJH_ID())){
                    // Colour rules: annotation type is yellow, completed is light lavender,
                    // unfinished depends on days left, and any other state is gray.
                    if (!lb.getList_point().get(j).getP_Type().equals("批注")){
                        if (lb.getList_point().get(j).getP_State().equals("已完成")){
                            mRulerPaint.setColor(Color.rgb(228,224,245));

                        }else if (lb.getList_point().get(j).getP_State().equals("未完成")){
                            // The time suffix is stripped so the date can be parsed with the
                            // yyyy-MM-dd pattern in dateToMillis.
                            String jh=lb.getList_point().get(j).getP_Date().replace("T00:00:00", "");
                            String newTime=getNewTime();
                            try {

                                // Whole days from today to the due date, e.g. a due date three
                                // days ahead gives k = 3, which is magenta if the limit is 5 and
                                // green if the limit is 2.
                                long k=(dateToMillis(jh)-dateToMillis(newTime))/86400000;
                                Log.e("warn",jh+":"+k);
                                // A past due date is red; the raw difference is tested rather than
                                // k because integer division would turn a partial negative day
                                // into 0.
                                if ((dateToMillis(jh)-dateToMillis(newTime))<0){
                                    mRulerPaint.setColor(Color.RED);
                                }else if (k<=lb.getList_point().get(j).getLimit()){
                                    mRulerPaint.setColor(Color.rgb(255,0,255));
                                }else if (k>lb.getList_point().get(j).getLimit()){
                                    mRulerPaint.setColor(Color.rgb(0,172,130));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRulerPaint.setColor(Color.GRAY);
                        }
                    }else {
                        mRulerPaint.setColor(Color.rgb(255,255,0));
                    }
                    canvas.drawCircle(orgin, 60, 5, mRulerPaint);
                }
            }

            // Each tick is drawn at x = orgin in local coordinates; shifting the canvas by JG
            // moves the next tick into place, and restore below undoes all the shifts.
            canvas.translate(JG,0);
        }

        canvas.restore();
    }


    /**
     * Returns today's date as yyyy-MM-dd so it can be compared with point dates through
     * dateToMillis.
     */
    private String getNewTime() {
        String time="";
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        time = dateFormat.format(curDate);
        return time;
    }

    private void HData(int i, Canvas canvas, float orgin, SimpleDateFormat sdf) {
        // Dates whose dash sits at index 4 lose the year part, leaving MM-dd as the label.
        String text=sdf.format(lb.getlDate().get(i)).replaceAll(" ","");
        if( text.contains("-")&&text.indexOf("-")==4){
            text=text.substring(5);
        }
        Rect rect = new Rect();
        float txtWidth = mTextPaint.measureText(text);
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        // The text is centred on the tick horizontally, with its baseline its own height plus 10
        // px below the line at y = 60.
        canvas.drawText(text,orgin-txtWidth/2,rect.height()+60+10,mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is acted on; returning true for every action keeps the gesture
        // delivered to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float space=100;
                float orgin=dp2px(27);
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int w_screen = dm.widthPixels;
                float wid_y=w_screen-dp2px(62);
                // Tick geometry is recomputed here with the same formulas as onDraw so touch
                // positions line up with drawn ticks.
                int size = lb.getlDate().size()-1;
                float JG=wid_y/size;
                // Tick i sits at orgin + i*JG, matching the shifts in onDraw. The nearest tick
                // within 100 px wins. If none is that close, the touch is ignored.
                pos=-1;
                for (int i=0;i<lb.getlDate().size();i++){
                    if (i!=0){
                        orgin=orgin+JG;
                    }
                    float space1=Math.abs(event.getX()-orgin);
                    // The strict comparison keeps the earlier tick when two are equally close.
                    if (space>space1){
                        space=space1;
                        pos=i;
                    }
                }
                Log.e("warn",pos+"pos");
                if (pos==-1){
                    break;
                }
                String xValues=sdf.format(lb.getlDate().get(pos));
                // Unlike onDraw, this match checks only the date and not the plan ID, and stops at
                // the first matching point.
                for (int i=0;i<lb.getList_point().size();i++){
                    if (lb.getList_point().get(i).getP_Date().equals(xValues)){
                        isSelect=true;
                        Intent intent=new Intent(context, GuanJiDian.class);
                        intent.putExtra("JHName",lb.getList_point().get(i).getJHName());
                        intent.putExtra("Time",xValues);
                        intent.putExtra("projectid",lb.getProjectID());
                        intent.putExtra("person",person);
                        intent.putExtra("GJD",GJD);
                        context.startActivity(intent);
                        break;
                    }
                }
                // 判断是否点击
                if (isSelect){
                    isSelect=false;
                }else {
                    // 是否是编辑状态
                    if (GJD!=null&&GJD.getBtnAdd().equals("1")){
                        // With no point on the touched date and GJD in add mode, the editor is
                        // opened for a new point on that date.
                        Intent intent=new Intent(context,GuanJianDianXiuGai.class);
                        intent.putExtra("JHName","");
                        intent.putExtra("lb1",xValues);
                        intent.putExtra("projectid",lb.getProjectID());
                        intent.putExtra("person",person);
                        intent.putExtra("add","添加");
                        intent.putExtra("add_","11");
                        context.startActivity(intent);
                    }
                }
                break;
            }
        }
        return true;
    }
    //讲时间转换为时间戳
    public long dateToMillis(String dateTime) throws ParseException {

        // Parses yyyy-MM-dd in the default time zone, so the result is local midnight of that day.
        Calendar calendar=Calendar.getInstance();
        String times=dateTime;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = sdf1.parse(times);
        calendar.setTime(date1);
        return calendar.getTimeInMillis();
    }
}
