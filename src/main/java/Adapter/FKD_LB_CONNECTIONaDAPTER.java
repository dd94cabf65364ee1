/*
 * Supplies rows to an Android list view from a List of ListBean, drawing each row from one
 * inflated layout whose seven cells are sized from the screen width. getView reuses recycled views
 * through a ViewHolder kept in the view tag. It shows a header strip only on row 0, fills seven
 * text cells from the bean at that position and sets the row height from the length of its content
 * text. The constructor reads the screen width once, and updateListView swaps in a new list and
 * asks the list view to redraw. Three columns get a fifth of the screen width and four get a
 * tenth, and each header cell gets the same width as the row cell below it.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class FKD_LB_CONNECTIONaDAPTER extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private String qx;
    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;
    /**
     * Screen size in pixels, read once in the constructor; of the two, only w_screen feeds the
     * column widths.
     */
    private int w_screen, h_screen;


    public FKD_LB_CONNECTIONaDAPTER(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list show up on
     * the next redraw; notifyDataSetChanged makes the list view call getCount and getView again.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();// 数据改变时刷新UI
    }


    @Override
    public int getCount() {
        // The list must be non-null, since the row count is read straight from it.
        return list.size();
    }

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
        FKD_LB_CONNECTIONaDAPTER.ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new FKD_LB_CONNECTIONaDAPTER.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.chakanhuaxiaoadapter_layout, null);

            holder.CKHX_projectName = (RelativeLayout) convertView.findViewById(R.id.CKHX_projectName);
            holder.CKHX_HXtype = (RelativeLayout) convertView.findViewById(R.id.CKHX_HXtype);
            holder.CKHX_FP = (RelativeLayout) convertView.findViewById(R.id.CKHX_FP);
            holder.CKHX_SBtime = (RelativeLayout) convertView.findViewById(R.id.CKHX_SBtime);
            holder.CKHX_MoneySum = (RelativeLayout) convertView.findViewById(R.id.CKHX_MoneySum);
            holder.CKHX_personSum = (RelativeLayout) convertView.findViewById(R.id.CKHX_personSum);
            holder.CKHX_fp = (RelativeLayout) convertView.findViewById(R.id.CKHX_fp);

            holder.CKHX_top_HX = (TextView) convertView.findViewById(R.id.CKHX_top_HX);
            holder.CKHX_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_RlL);
            holder.CKHX_projectName_ = (TextView) convertView.findViewById(R.id.CKHX_projectName_);
            holder.CKHX_HXtype_ = (TextView) convertView.findViewById(R.id.CKHX_HXtype_);
            holder.CKHX_SBtime_ = (TextView) convertView.findViewById(R.id.CKHX_SBtime_);
            holder.CKHX_MoneySum_ = (TextView) convertView.findViewById(R.id.CKHX_MoneySum_);
            holder.CKHX_personSum_ = (TextView) convertView.findViewById(R.id.CKHX_personSum_);
            holder.CKHX_fp_ = (TextView) convertView.findViewById(R.id.CKHX_fp_);
            holder.CKHX_FP_ = (TextView) convertView.findViewById(R.id.CKHX_FP_);

            holder.CKHX_projectName_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_projectName_Rl);
            holder.CKHX_HXtype_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_HXtype_Rl);
            holder.CKHX_SBtime_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_SBtime_Rl);
            holder.CKHX_MoneySum_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_MoneySum_Rl);
            holder.CKHX_personSum_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_personSum_Rl);

            holder.CKHX_FP_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_FP_Rl);
            holder.CKHX_fp_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_fp_Rl);
            holder.LLLLL = (LinearLayout) convertView.findViewById(R.id.LLLLL);
            // The height is read here, at inflation and before any setHeight call, so it keeps the
            // height from the layout file; short rows later return to it even when the view was
            // recycled from a taller row.
            holder.LLLLL_height = holder.LLLLL.getLayoutParams().height;

            convertView.setTag(holder);
        } else {
            holder = (FKD_LB_CONNECTIONaDAPTER.ViewHolder) convertView.getTag();
        }

        // Worked widths: on a 1080 px screen one is 216 and two is 108, and 3 × 216 + 4 × 108 =
        // 1080, so the seven cells fill the width. Integer division can leave a few pixels over,
        // e.g. 1084 also gives 216 and 108, with 4 px unused.
        int one = w_screen / 5;
        int two = one / 2;
        // Visibility is set in both branches because a recycled view that last showed row 0 would
        // otherwise keep its header strip.
        if (position == 0) {
            holder.CKHX_Rl.setVisibility(View.VISIBLE);
            // Header cells go through setWidth, so their parent must be a RelativeLayout; each
            // header cell gets the same width as the row cell of its column below.
            setWidth(holder.CKHX_projectName, one);
            setWidth(holder.CKHX_HXtype, one);
            setWidth(holder.CKHX_fp, one);
            setWidth(holder.CKHX_FP, two);
            setWidth(holder.CKHX_SBtime, two);
            setWidth(holder.CKHX_MoneySum, two);
            setWidth(holder.CKHX_personSum, two);

        } else {
            holder.CKHX_Rl.setVisibility(View.GONE);
        }
        Log.e("warn", list.size() + "list.size");

        // Each cell reads from the bean at this position, which must be below list.size().
        holder.CKHX_projectName_.setText((list.get(position).getBH()));
        holder.CKHX_HXtype_.setText((list.get(position).getBXD_Date()));
        holder.CKHX_FP_.setText((list.get(position).getBXD_Money()));
        holder.CKHX_SBtime_.setText((list.get(position).getBXD_MoneyYF()));
        holder.CKHX_MoneySum_.setText((list.get(position).getBXD_MoneySY()));
        holder.CKHX_personSum_.setText((list.get(position).getSH_State()));
        holder.CKHX_fp_.setText((list.get(position).getBXD_Content()));
        // Row cells go through setWidth1, so their parent must be a LinearLayout; the one and two
        // widths pair up with the header widths above, column by column.
        setWidth1(holder.CKHX_projectName_Rl, one);
        setWidth1(holder.CKHX_HXtype_Rl, one);
        setWidth1(holder.CKHX_fp_Rl, one);
        setWidth1(holder.CKHX_FP_Rl, two);
        setWidth1(holder.CKHX_SBtime_Rl, two);
        setWidth1(holder.CKHX_MoneySum_Rl, two);
        setWidth1(holder.CKHX_personSum_Rl, two);

        // 备注越长，行高越大
        if (list.get(position).getBXD_Content().length() > 100) {
            // The content must be non-null. Above 100 characters the row gets 200 dp, above 80 it
            // gets 150 dp and above 40 it gets 100 dp. At 40 or fewer the row goes back to the
            // height its view was inflated with.
            setHeight(holder.LLLLL, dip2px(context, 200f));
        } else if (list.get(position).getBXD_Content().length() > 80) {
            setHeight(holder.LLLLL, dip2px(context, 150f));
        } else if (list.get(position).getBXD_Content().length() > 40) {
            Log.e("warn", "11111111");
            setHeight(holder.LLLLL, dip2px(context, 100f));
        } else {
            // Without this reset a recycled row that had been stretched for long content would
            // stay tall for a short one.
            setHeight(holder.LLLLL, holder.LLLLL_height);
        }

        return convertView;
    }

    /**
     * Holds the child views found at inflation so rebinding a recycled row skips findViewById,
     * plus the row's height as inflated.
     */
    private class ViewHolder {
        private RelativeLayout CKHX_projectName;
        private RelativeLayout CKHX_HXtype;
        private RelativeLayout CKHX_FP;
        private RelativeLayout CKHX_SBtime;
        private RelativeLayout CKHX_MoneySum;
        private RelativeLayout CKHX_personSum;
        private RelativeLayout CKHX_fp;
        private RelativeLayout CKHX_Rl;
        private TextView CKHX_projectName_;
        private TextView CKHX_HXtype_;
        private TextView CKHX_FP_;
        private TextView CKHX_SBtime_;
        private TextView CKHX_MoneySum_;
        private TextView CKHX_personSum_;
        private TextView CKHX_fp_;
        private TextView CKHX_top_HX;
        private RelativeLayout CKHX_projectName_Rl;
        private RelativeLayout CKHX_HXtype_Rl;
        private RelativeLayout CKHX_SBtime_Rl;
        private RelativeLayout CKHX_MoneySum_Rl;
        private RelativeLayout CKHX_personSum_Rl;
        private RelativeLayout CKHX_FP_Rl;
        private RelativeLayout CKHX_fp_Rl;
        private LinearLayout LLLLL;
        private int LLLLL_height;

    }

    /**
     * Changes only the width in the view's current params and sets them back so the layout is
     * redone; the cast needs the view's parent to be a RelativeLayout, else a ClassCastException
     * is thrown.
     */
    private void setWidth(RelativeLayout view, int width){
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 设置控件的宽
        view.setLayoutParams(linearParams5);
    }

    /**
     * Same as setWidth but for views whose parent is a LinearLayout, hence the
     * LinearLayout.LayoutParams cast.
     */
    private void setWidth1(RelativeLayout view, int width){
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 设置控件的宽
        view.setLayoutParams(linearParams5);
    }

    /**
     * Sets the height the same way; LLLLL must sit in a LinearLayout for the cast to hold.
     */
    private void setHeight(LinearLayout view, int height){
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.height = height;// 设置控件的高
        view.setLayoutParams(linearParams5);
    }

    public int dip2px(Context context,
                      float dpValue) {
        float scale = context.getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
        // 2.625, 100 dp gives 262.5 + 0.5 = 263 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
