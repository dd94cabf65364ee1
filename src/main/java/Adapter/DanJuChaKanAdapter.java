/*
 * Binds ListBean records into a six-column table row: number, date, amount, remaining amount,
 * approval state and content. Row 0 also shows a header strip whose cells get the same widths as
 * the data cells: two quarter-width and four eighth-width columns, taken from the screen width
 * read at construction. Row height grows in dp steps with content length and otherwise falls back
 * to the layout's own height, captured when the row is inflated. updateListView swaps the list and
 * redraws.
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

public class DanJuChaKanAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private int w_screen;
    private int h_screen;
    private String qx;
    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;

    public DanJuChaKanAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged so the ListView binds its
     * rows again.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads rows directly from list by position, so getItem and getItemId return
        // placeholders.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up once per inflated row and cached in the tag. Recycled rows reuse
        // that holder, so the width and height set below must be applied on every bind.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.chakandanjuadapterlayout, null);
            holder.CKHX_HXtype = (RelativeLayout) convertView.findViewById(R.id.CKHX_HXtype);
            holder.CKHX_FP = (RelativeLayout) convertView.findViewById(R.id.CKHX_FP);
            holder.CKHX_SBtime = (RelativeLayout) convertView.findViewById(R.id.CKHX_SBtime);

            holder.CKHX_MoneySum = (RelativeLayout) convertView.findViewById(R.id.CKHX_MoneySum);
            holder.CKHX_personSum = (RelativeLayout) convertView.findViewById(R.id.CKHX_personSum);
            holder.CKHX_fp = (RelativeLayout) convertView.findViewById(R.id.CKHX_fp);


            holder.CKHX_top_HX = (TextView) convertView.findViewById(R.id.CKHX_top_HX);
            holder.CKHX_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_RlL);
            holder.CKHX_HXtype_ = (TextView) convertView.findViewById(R.id.CKHX_HXtype_);
            holder.CKHX_SBtime_ = (TextView) convertView.findViewById(R.id.CKHX_SBtime_);
            holder.CKHX_MoneySum_ = (TextView) convertView.findViewById(R.id.CKHX_MoneySum_);
            holder.CKHX_personSum_ = (TextView) convertView.findViewById(R.id.CKHX_personSum_);
            holder.CKHX_fp_ = (TextView) convertView.findViewById(R.id.CKHX_fp_);
            holder.CKHX_FP_ = (TextView) convertView.findViewById(R.id.CKHX_FP_);

            holder.CKHX_HXtype_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_HXtype_Rl);
            holder.CKHX_SBtime_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_SBtime_Rl);
            holder.CKHX_MoneySum_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_MoneySum_Rl);
            holder.CKHX_personSum_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_personSum_Rl);
            holder.CKHX_FP_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_FP_Rl);
            holder.CKHX_fp_Rl = (RelativeLayout) convertView.findViewById(R.id.CKHX_fp_Rl);

            holder.LLLLL = (LinearLayout) convertView.findViewById(R.id.LLLLL);
            // Read right after inflation, before any setHeight call, so it holds the layout's
            // original height for restoring short rows later.
            holder.LLLLL_height = holder.LLLLL.getLayoutParams().height;

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Two quarters plus four eighths fill the width: on 1080 px, 2×270 + 4×135 = 1080; on an
        // odd width such as 1081, integer division leaves one pixel unused.
        int one = w_screen / 4;//竖着切除4
        int two = one / 2;//竖着切除8

        // The header strip is visible only on the first row and hidden again when a recycled view
        // shows another position.
        if (position == 0) {
            holder.CKHX_Rl.setVisibility(View.VISIBLE);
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
        holder.CKHX_HXtype_.setText(list.get(position).getBH());
        // Replaces every "T" in the date string with a space, so yyyy-MM-ddTHH:mm:ss becomes
        // yyyy-MM-dd HH:mm:ss.
        holder.CKHX_FP_.setText(list.get(position).getJK_Date().replaceAll("T", " "));
        holder.CKHX_SBtime_.setText(list.get(position).getJK_Money());
        holder.CKHX_MoneySum_.setText(list.get(position).getJK_MoneyShengYu());
        holder.CKHX_personSum_.setText(list.get(position).getSH_State());
        holder.CKHX_fp_.setText(list.get(position).getJK_Content());


        // The data cells sit in a LinearLayout, so they use setWidth1; the header cells sit in a
        // RelativeLayout and use setWidth.
        setWidth1(holder.CKHX_HXtype_Rl, one);//4
        setWidth1(holder.CKHX_fp_Rl, one);//4
        setWidth1(holder.CKHX_FP_Rl, two);//8
        setWidth1(holder.CKHX_SBtime_Rl, two);//8
        setWidth1(holder.CKHX_MoneySum_Rl, two);//8
        setWidth1(holder.CKHX_personSum_Rl, two);//8


        // 内容越长，行高越大；先判断最长的情况
        if (list.get(position).getJK_Content().length() > 100) {
            setHeight(holder.LLLLL, dip2px(context, 200));

        } else if (list.get(position).getJK_Content().length() > 80) {
            setHeight(holder.LLLLL, dip2px(context, 150));

        } else if (list.get(position).getJK_Content().length() > 40) {
            Log.e("warn", "11111111");
            setHeight(holder.LLLLL, dip2px(context, 100));
        } else {
            // The reset matters because a recycled row may still carry a taller height from an
            // earlier position.
            setHeight(holder.LLLLL, holder.LLLLL_height);
        }

        return convertView;
    }

    private void setWidth(RelativeLayout view, int width) {
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

    private void setWidth1(RelativeLayout view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

    /**
     * The view's parent must be a LinearLayout, because its LayoutParams are cast to
     * LinearLayout.LayoutParams.
     */
    private void setHeight(LinearLayout view, int height) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.height = height;
        view.setLayoutParams(linearParams5);
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel: at density 2.625, 100 dp gives 262.5 + 0.5 = 263 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Caches the looked-up views of one row and, in LLLLL_height, that row's original height.
     */
    private class ViewHolder {

        private RelativeLayout CKHX_HXtype;
        private RelativeLayout CKHX_FP;
        private RelativeLayout CKHX_SBtime;
        private RelativeLayout CKHX_MoneySum;
        private RelativeLayout CKHX_personSum;
        private RelativeLayout CKHX_fp;
        private LinearLayout LLLLL;
        private int LLLLL_height;

        private TextView CKHX_top_HX;


        private RelativeLayout CKHX_HXtype_Rl;
        private RelativeLayout CKHX_SBtime_Rl;
        private RelativeLayout CKHX_MoneySum_Rl;
        private RelativeLayout CKHX_personSum_Rl;
        private RelativeLayout CKHX_FP_Rl;
        private RelativeLayout CKHX_fp_Rl;
        private RelativeLayout CKHX_Rl;

        private TextView CKHX_HXtype_;
        private TextView CKHX_SBtime_;
        private TextView CKHX_MoneySum_;
        private TextView CKHX_personSum_;
        private TextView CKHX_fp_;
        private TextView CKHX_FP_;

    }
}
