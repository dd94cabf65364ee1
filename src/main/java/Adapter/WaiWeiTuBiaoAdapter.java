/*
 * Lays out one row per ListBean as a horizontal payment progress bar. Each row shows the project
 * name, the contract total in units of 10,000 (万元), and one coloured segment per FuKuanJinDu
 * payment. A segment's pixel width is the payment's share of the contract total, applied to a bar
 * width fixed once from the real screen width minus 185 dp. getView adds the segment widths into a
 * running pixel sum, clamps the segment that reaches the bar edge, stops at the edge, and pads
 * with an uncoloured full-width strip when the payments fall short. Rows without a payment list
 * get a single "暂无付款" strip instead.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.FuKuanJinDu;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.math.BigDecimal;
import java.util.List;

public class WaiWeiTuBiaoAdapter extends BaseAdapter {

    private Context context;
    private final int DEF_DIV_SCALE = 6;
    private List<ListBean> list;
    private int heigth, width;
    private String text;

    /**
     * Full bar width in pixels, set once in the constructor; every segment width and the running
     * sum in getView are measured against it, so it does not follow later size or rotation
     * changes.
     */
    private int ViewWidth;

    private ListBean person;
    private viewControl dialogControl;

    /**
     * Takes an Activity because getWindowManager is only available there; getRealMetrics reports
     * the whole display, system bars included.
     */
    public WaiWeiTuBiaoAdapter(Activity context, List<ListBean> list, viewControl dialogControl) {
        this.context = context;
        this.list = list;


        DisplayMetrics dm = new DisplayMetrics();
        // 获取屏幕信息
        context.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        heigth = dm.heightPixels;
        width = dm.widthPixels;
        // Example: a 1080 px wide screen at density 3.0 gives dip2px(185) = (int)(555 + 0.5) =
        // 555, so ViewWidth = 1080 - 555 = 525.
        ViewWidth = width - dip2px(context, 185);

    }

    /**
     * Stores the caller's list reference as given and redraws, so the list must stay non-null for
     * getCount.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * No item object or id is exposed; getView reads rows straight from list by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.waiweitubiaoadapter_layout, null);

            holder.WW_ProjectName = (TextView) convertView.findViewById(R.id.WW1_ProjectName);
            holder.WW_BFB = (LinearLayout) convertView.findViewById(R.id.WW_BFB);
            holder.WW_SumE = (TextView) convertView.findViewById(R.id.WW_SumE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.WW_ProjectName.setText(list.get(position).getProjectName());
        // A recycled row still holds the segments of its previous binding, so they are cleared
        // before new ones are added.
        holder.WW_BFB.removeAllViews();

//设置合同总额
        float moneyAll = Float.valueOf(list.get(position).getWW_HT_MoneyAll());
        // The total string is parsed as a float (a non-numeric value throws NumberFormatException)
        // and scaled to 万元, e.g. "250000" gives 25.0f, whose string "25.0" BigDecimal prints
        // unchanged.
        float moneyAll1 = (moneyAll / 10000);
        String s = moneyAll1 + "";
        BigDecimal bg = new BigDecimal(s);
        holder.WW_SumE.setText(bg + "\n" + "(万元)");


        // Only a null payment list takes the placeholder branch; an empty non-null list leaves
        // WW_BFB with no children.
        if (list.get(position).getList_wy() != null) {
            List<FuKuanJinDu> list_fk = list.get(position).getList_wy();
            // sum counts pixels already placed on the bar; moneySum counts money paid so far, for
            // comparison with the contract total.
            int sum = 0;
            double moneySum = 0;//实付款合计

            for (int i = 0; i < list_fk.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.waiweitext_layout, null);
                TextView WW_tv = (TextView) view.findViewById(R.id.WW_tv);//有颜色
                TextView WW_tv11 = (TextView) view.findViewById(R.id.WW_tv11);//没颜色
                RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.WW_RL);//文字展示的位置
                TextView WW_sx = (TextView) view.findViewById(R.id.WW_sx);//虚线
                double sfk = Double.valueOf(list_fk.get(i).getShiFuKuan());

                // Capping the share at 1 keeps any single payment from claiming more than the
                // whole bar.
                double bili = (sfk / moneyAll);
                moneySum += sfk;
                if (bili > 1) {
                    bili = 1d;
                }
                double d = (ViewWidth * bili);
                // Example on a 525 px bar: contract 200000 and payment 50000 give bili 0.25, d =
                // 131.25, rounded half up to 131.
                int width1 = Integer.parseInt(new BigDecimal(d).setScale(0, BigDecimal.ROUND_HALF_UP).toString());//保留整数（四舍五入）
                // Once earlier segments have reached the edge, the row is returned as it stands,
                // and later payments get no segment.
                if (sum >= ViewWidth) {//如果累加之后，已经超边了，就不要在累加了
                    return convertView;
                } else {//没有超边，就需要判断累加后的长度是否超边了
                    // Continuing the example: sum is 131 and the next payment of 180000 gives bili
                    // 0.9, d = 472.5, rounded to 473. Because 131 + 473 = 604 ≥ 525, width1
                    // becomes 394 and sum lands exactly on 525.
                    if ((sum + width1) >= ViewWidth && sum < ViewWidth) {//当两个相加之后大于或等于边界，并且第一个没有跟边界重合的时候，把第一个的长度设置成 边界 - 第一个相加时候的值
                        width1 = ViewWidth - sum;
                    }
                    // When payments so far equal the contract total (re-parsed here as a double),
                    // this segment takes all remaining width so rounding leaves no gap; e.g. sum
                    // 500 on a 525 bar gives width1 = 25.
                    if (moneySum == Double.valueOf(list.get(position).getWW_HT_MoneyAll())){
                        width1 = ViewWidth - sum;
                    }
                    sum += width1;//进行累加操作
                }

                if (width1 < 1 && width1 > 0) {
                    width1 = 1;
                }
                Log.e("warn", width1 + "width1" + bili + "bili");
                // setViewWidth requires WW_tv to sit inside a RelativeLayout in waiweitext_layout.
                setViewWidth(WW_tv, width1);
                // The dashed separator follows every segment except the last.
                if (i == list_fk.size() - 1) {
                    WW_sx.setVisibility(View.GONE);
                } else {
                    WW_sx.setVisibility(View.VISIBLE);
                }

                // After the last payment, an unfilled bar shows WW_tv11 at the full bar width as
                // the uncoloured remainder; earlier segments always hide their own copy.
                if (i == list_fk.size() - 1) {//最后一个有颜色的长度不能小于边界
                    if (sum < ViewWidth) {//把最后一个的长度设置成边界
                        setViewWidth(WW_tv11, ViewWidth);
                        WW_tv11.setVisibility(View.VISIBLE);
                    } else {
                        WW_tv11.setVisibility(View.GONE);
                    }

                } else {
                    WW_tv11.setVisibility(View.GONE);
                }


                holder.WW_BFB.addView(view);
            }

        } else {
            holder.WW_BFB.removeAllViews();
            // Placeholder row: one uncoloured strip across the whole bar width carrying the "no
            // payment" text.
            View view = LayoutInflater.from(context).inflate(R.layout.waiweitext_layout, null);
            TextView WW_tv11 = (TextView) view.findViewById(R.id.WW_tv11);//没颜色
            WW_tv11.setText("暂无付款");
            setViewWidth(WW_tv11, ViewWidth);

            holder.WW_BFB.addView(view);
        }
        return convertView;
    }


    private void getView1(RelativeLayout rl, String text, int sum, int height) {
        TextView textView = new TextView(context.getApplicationContext());
        textView.setTextColor(Color.BLACK);
        textView.setTextSize( TypedValue.COMPLEX_UNIT_SP,10);
        double txt = Double.valueOf(text) / 10000;
        textView.setText(txt + "");
        Log.e("warn",sum +"sum"+txt + "txt");

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.leftMargin = sum;
        lp2.topMargin = height;
        textView.setLayoutParams(lp2);
        rl.addView(textView);
    }

    /**
     * double相除小数点6位,四舍五入
     */
    public double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * double相除，小数点可以自己控制几位 四舍五入
     */
    public double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保留小数点6位,四舍五入
     */

    public double double6Point(double num) {
        BigDecimal bg = new BigDecimal(String.valueOf(num));
        bg = bg.setScale(6, BigDecimal.ROUND_HALF_UP);
        return bg.doubleValue();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转 px(像素)
     */
    public int dip2px(Context context, float dipValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 185 dp at density 2.75
        // gives 508.75 + 0.5, truncated to 509.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转 dp
     */
    public int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    //设置view的宽度
    private void setViewWidth(View textView, int width) {
        // The view's current params must be RelativeLayout.LayoutParams, or the cast throws
        // ClassCastException; only the width is changed, and the params are set back to trigger a
        // new layout.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) textView
                .getLayoutParams(); // 取控件textView当前的布局参数
        linearParams.width = width;
        textView.setLayoutParams(linearParams);
    }

    private void setViewWidth1(View textView, int width) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) textView
                .getLayoutParams(); // 取控件textView当前的布局参数
        linearParams.width = width;
        textView.setLayoutParams(linearParams);
    }


    private void getColor(TextView iv_dynamic_pic, int position) {
        int yuS = position % 9;

        final int[] colors = new int[]{0xffd9473d, 0xff009ae3};
        int color = colors[yuS];
        iv_dynamic_pic.setBackgroundColor(color);
    }

    /**
     * Caches the row's views found once at inflation and kept in the row's tag.
     */
    private static class ViewHolder {
        private TextView WW_ProjectName;
        private LinearLayout WW_BFB;

        private TextView one_value;
        private TextView QJ_spr;
        private TextView WW_SumE;

    }


    public interface viewControl {
        void onShowDialog();

        void getPosition(FuKuanJinDu fuKuanJinDu);

    }

    /**
     * Binds one payment to a click; without a callback it does nothing, otherwise it opens the
     * dialog first and then hands over the payment.
     */
    private class MyListen implements View.OnClickListener {
        FuKuanJinDu fuKuanJinDu;

        public MyListen(FuKuanJinDu fuKuanJinDu) {
            this.fuKuanJinDu = fuKuanJinDu;
        }

        @Override
        public void onClick(View v) {
            if (dialogControl != null) {
                dialogControl.onShowDialog();
                dialogControl.getPosition(fuKuanJinDu);
            }

        }
    }
}
