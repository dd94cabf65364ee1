/*
 * Draws a horizontal progress bar for each plan row of a ListBean, placed against the columns
 * named by its x-axis values. onDraw matches each row's start and end text to column labels to
 * find the bar's pixel span. It then takes that row's actual and target figures from the last
 * entries of the tpa and a lists and splits the bar into a done part and a remaining part. Bars
 * stack downward 50 pixels apart. The bean must be given through the two-argument constructor
 * before the view is drawn, since onDraw reads it without a null check.
 */
package torvano;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import bean.ListBean;
import bean.TPA;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DrawView extends View {

    private Context context;
    private ListBean lb;

    /**
     * Leaves lb null, so a view built this way cannot be drawn.
     */
    public DrawView(Context context) {
        super(context);
        this.context = context;
    }

    public DrawView(Context context,ListBean lb) {
        super(context);
        this.context = context;
        this.lb = lb;
    }


    /**

     Canvas：画布中提供了各种各样的方法，通过canvas，我们可以在上面画点、直线、文字、各种形状的图像等，和现实中使用的画笔很像。
     Paint：画笔，画笔区别于画布，创建完画笔后，需要对画笔的各项属性进行设置，比如画笔的颜色、粗细等

     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        DecimalFormat df = new DecimalFormat("#.00");

        // 画笔
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);
        //获取当前屏幕的宽度与高度 像素
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;

        // 横坐标起点与可用宽度
        float orgin = dp2px(27);
        // The usable width leaves 58 dp of the screen width out, 27 dp of which form the left
        // margin held in orgin.
        float wid_y = w_screen - dp2px(58);
        // 每个横坐标刻度的宽度
        int indexSum = lb.getXValues().size();
        // pj is the pixel width of one column; for example, 400 px over 10 labels gives 40 px, so
        // column i starts at orgin + i * 40.
        float pj = wid_y / indexSum;
        // 层起始高度
        int CC_l_top = 90;
        int CC_l_bottom = 120;
        for (int j = 0; j < lb.getLIST_JHXLtime().size(); j++) {
            Log.e("warn", lb.getLIST_JHXLtime().get(j).getKSSJ() + "::::" + lb.getLIST_JHXLtime().get(j).getJSSJ());

            int ks = 0, js = 0;

            // 判断横坐标开始位置和结束位置
            for (int i = 0; i < lb.getXValues().size(); i++) {
                String time = lb.getXValues().get(i).getxValues().replaceAll(" ", "");
                String time1 = lb.getLIST_JHXLtime().get(j).getKSSJ().replaceAll(" ", "");
                if (time.equals(time1)) {
                    // ks keeps the last start match found at or before the end column; if there is
                    // none, it stays 0 and the bar starts at the first column.
                    ks = i;
                }
                String time2 = lb.getXValues().get(i).getxValues().replaceAll(" ", "");
                String time3 = lb.getLIST_JHXLtime().get(j).getJSSJ().replaceAll(" ", "");
                // 找到结束位置后才绘制该行
                if (!time2.equals(time3)) {
                    // Rows whose end text matches no label are never drawn and take no vertical
                    // slot.
                    continue;
                }
                js = i;

                float CD_F = orgin + ks * pj;
                float CD_E = orgin + js * pj;

                //结合 list_tpa/list_a 数据求出计划完成的百分比,方便后面对图表区域的填充

                List<TPA> tpaList = lb.getList_tpa().get(lb.getXValues().size()-1);
                List<TPA> a_List = lb.getList_a().get(lb.getXValues().size()-1);
                float yj_a, yj_t;
                if (j < tpaList.size() && j < a_List.size()) {
                    yj_a = Float.valueOf(a_List.get(j).getA());
                    yj_t = Float.valueOf(tpaList.get(j).getT());
                } else if (j < tpaList.size()) {
                    yj_a = Float.valueOf(tpaList.get(j).getA());
                    yj_t = Float.valueOf(tpaList.get(j).getT());
                } else {
                    yj_a = 0;
                    yj_t = 0;
                }
                if (yj_a != 0) {
                    // Worked example: actual 3 and target 4 give 0.75, so with CD_F 134.5 and CD_E
                    // 254.5 the done part ends at 134.5 + 120 * 0.75 = 224.5. Ratios above 1 are
                    // capped so the done part never passes the end column.
                    float baifenbi = yj_a / yj_t;
                    if (baifenbi > 1) {
                        baifenbi = 1;
                    }
                    float CD_SUM = CD_E - CD_F;
                    float CD_A = CD_SUM * baifenbi;
                    float CD_B = CD_SUM - CD_SUM * baifenbi;
                    paint.setColor(Color.rgb(138, 43, 226));  // BlueViolet #8A2BE2
                    paint.setAlpha(180);  //不透明度
                    //画布画矩形（开始X、开始Y，结尾X，结尾Y，画笔）
                    float CD_END = CD_F + CD_A;
                    // A finished row is drawn in fully opaque green, and the second rectangle then
                    // has no visible width.
                    if (baifenbi == 1) {
                        paint.setColor(Color.rgb(0, 128, 0));   //  #008000
                        paint.setAlpha(255);

                    }
                    canvas.drawRect(CD_F, CC_l_top, CD_END, CC_l_bottom, paint);
                    if (baifenbi == 1) {
                        paint.setColor(Color.rgb(0, 128, 0));   //  #008000
                        paint.setAlpha(255);

                    } else {
                        paint.setColor(Color.rgb(165, 42, 42)); // #A52A2A
                        paint.setAlpha(130);

                    }
                    canvas.drawRect(CD_END, CC_l_top, CD_E, CC_l_bottom, paint);

                } else {
                    // With no actual figure, the whole span is drawn in the translucent brown used
                    // for remaining work.
                    paint.setColor(Color.rgb(165, 42, 42)); // #A52A2A
                    paint.setAlpha(130);
                    canvas.drawRect(CD_F, CC_l_top, CD_E, CC_l_bottom, paint);

                }

                CC_l_top += 50;
                CC_l_bottom += 50;

                // Stops scanning once the end column is drawn, so each row is drawn at most once.
                break;

            }
        }
    }

    //dp2px转换方法
    private float dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Scales by screen density and adds 0.5 without truncating, so 27 dp at density 2 gives
        // 54.5 px.
        return dpValue * scale + 0.5f;
    }

    private void getScreen() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;

    }


    /**
     * Parses year-month-day text in the default time zone and returns the epoch milliseconds of
     * that day's midnight; text that does not match the pattern throws ParseException.
     */
    public long dateToMillis(String dateTime) throws ParseException {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date data = format.parse(dateTime);
        calendar.setTime(data);
        return calendar.getTimeInMillis();

    }

}
