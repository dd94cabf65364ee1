/*
 * Binds a list of ListBean records to ListView rows, one row per record, and reuses row views
 * through a ViewHolder stored in the view tag. The screen width read in the constructor is split
 * so that each row has three columns a fifth of the width wide and four columns a tenth wide. Only
 * the row at position 0 shows the header block and sizes its header cells. Every row fills seven
 * text cells from its record and then sets its height from the length of the content text.
 * updateListView swaps in a new list and makes the ListView redraw.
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

public class DanJuChaKanAdapter1 extends BaseAdapter
{
    private Context context;
    private List<ListBean> list;

    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;
    private String qx;

    /**
     * Width in pixels is read once, at construction. Column widths in getView are derived from it,
     * so a screen size change after the adapter is built is not reflected.
     */
    private int w_screen;
    private int h_screen;

    public DanJuChaKanAdapter1(Context context, List<ListBean> list)
    {
        this.context = context;
        this.list = list;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
    }

    /**
     * Keeps the passed list reference rather than copying its entries. notifyDataSetChanged makes
     * the ListView call getCount and getView again.
     */
    public void updateListView(List<ListBean> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount()
    {
        // The list must be non-null, and the number of rows equals its size.
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder holder;
        // A null convertView means no recycled row is available. A new row is then inflated, and
        // its child views are looked up once and stored in the tag. Otherwise the holder saved in
        // the tag is reused.
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.chakandanju1_layout, null);

            holder.JTFKD_BH = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BH);
            holder.JTFKD_BXSJ = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BXSJ);
            holder.JTFKD_BXje = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BXje);
            holder.JTFKD_YFJE = (RelativeLayout) convertView.findViewById(R.id.JTFKD_YFJE);
            holder.JTFKD_YFSYJE = (RelativeLayout) convertView.findViewById(R.id.JTFKD_YFSYJE);
            holder.JTFKD_SHZT = (RelativeLayout) convertView.findViewById(R.id.JTFKD_SHZT);
            holder.JTFKD_BXNR = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BXNR);

            holder.CKHX_top_HX = (TextView) convertView.findViewById(R.id.CKHX_top_HX);

            holder.JTFKD_BH_RlL = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BH_RlL);

            holder.JTFKD_BH_re = (TextView) convertView.findViewById(R.id.JTFKD_BH_re);
            holder.JTFKD_BXje_re = (TextView) convertView.findViewById(R.id.JTFKD_BXje_re);
            holder.JTFKD_YFJE_re = (TextView) convertView.findViewById(R.id.JTFKD_YFJE_re);
            holder.JTFKD_YFSYJE_re = (TextView) convertView.findViewById(R.id.JTFKD_YFSYJE_re);
            holder.JTFKD_SHZT_Re = (TextView) convertView.findViewById(R.id.JTFKD_SHZT_Re);
            holder.JTFKD_BXSJ_RE = (TextView) convertView.findViewById(R.id.JTFKD_BXSJ_RE);
            holder.JTFKD_BXNR_RE = (TextView) convertView.findViewById(R.id.JTFKD_BXNR_RE);

            holder.JTFKD_BH_Rl = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BH_Rl);
            holder.JTFKD_BXje_rl = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BXje_rl);
            holder.JTFKD_YFJE_rl = (RelativeLayout) convertView.findViewById(R.id.JTFKD_YFJE_rl);
            holder.JTFKD_YFSYJE_Rl = (RelativeLayout) convertView.findViewById(R.id.JTFKD_YFSYJE_Rl);
            holder.JTFKD_BXSJ_Rl = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BXSJ_Rl);
            holder.JTFKD_SHZT_Rl = (RelativeLayout) convertView.findViewById(R.id.JTFKD_SHZT_Rl);
            holder.JTFKD_BXNR_Rl = (RelativeLayout) convertView.findViewById(R.id.JTFKD_BXNR_Rl);

            holder.LLLLL = (LinearLayout) convertView.findViewById(R.id.LLLLL);
            // Captured straight after inflation, before setHeight ever changes it, so it keeps the
            // layout's own height. Short rows restore this value later because a recycled row may
            // still carry an enlarged height.
            holder.LLLLL_height = holder.LLLLL.getLayoutParams().height;

            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Integer division. On a 1080-pixel-wide screen, one is 216 and two is 108, and three
        // cells of one plus four of two add up to 648 + 432 = 1080. On a 1085-pixel screen the
        // total is 1083, so the row ends slightly short.
        int one = w_screen / 5;
        int two = one / 2;
        // Only the first row shows the header and sizes its header cells. The else branch hides
        // the header again because a view once used for row 0 can be recycled for any other row.
        if (position == 0)
        {
            holder.JTFKD_BH_RlL.setVisibility(View.VISIBLE);
            setWidth(holder.JTFKD_BH, one);
            setWidth(holder.JTFKD_BXNR, one);
            setWidth(holder.JTFKD_YFSYJE, one);
            setWidth(holder.JTFKD_SHZT, two);
            setWidth(holder.JTFKD_BXSJ, two);

            setWidth(holder.JTFKD_BXje, two);
            setWidth(holder.JTFKD_YFJE, two);
        } else
        {
            holder.JTFKD_BH_RlL.setVisibility(View.GONE);
        }

        Log.e("warn",list.size()+"list.size");
        holder.JTFKD_BH_re.setText(list.get(position).getBH());
        // Every "T" in the date text is replaced with a space, for example one separating a date
        // part from a time part. getBXD_Date must not return null.
        holder.JTFKD_BXSJ_RE.setText(list.get(position).getBXD_Date().replaceAll("T", " "));
        holder.JTFKD_BXje_re.setText(list.get(position).getBXD_Money());
        holder.JTFKD_YFJE_re.setText(list.get(position).getBXD_MoneyYF());

        holder.JTFKD_YFSYJE_re.setText(list.get(position).getBXD_MoneySY());
        holder.JTFKD_SHZT_Re.setText(list.get(position).getSH_State());
        holder.JTFKD_BXNR_RE.setText(list.get(position).getBXD_Content());

        // Data cells go through setWidth1, so their parent must be a LinearLayout. The header
        // cells above go through setWidth and need a RelativeLayout parent; otherwise the cast
        // throws ClassCastException.
        setWidth1(holder.JTFKD_BH_Rl, one);
        setWidth1(holder.JTFKD_YFSYJE_Rl, one);
        setWidth1(holder.JTFKD_BXNR_Rl, one);
        setWidth1(holder.JTFKD_SHZT_Rl, two);
        setWidth1(holder.JTFKD_BXSJ_Rl, two);

        setWidth1(holder.JTFKD_BXje_rl, two);
        setWidth1(holder.JTFKD_YFJE_rl, two);

        // 内容越长行越高，先判断最长的情况
        if(list.get(position).getBXD_Content().length()>60)
        {
            setHeight(holder.LLLLL, dip2px(context, 150f));
        }else if(list.get(position).getBXD_Content().length()>40)
        {
            // Content of, say, 45 characters fails the > 60 test and lands here, giving a 100 dp
            // row. Content of 21 to 40 characters gets 60 dp. getBXD_Content must be non-null.
            setHeight(holder.LLLLL, dip2px(context, 100f));
        }else if(list.get(position).getBXD_Content().length()>20)
        {
            Log.e("warn", "11111111");
            setHeight(holder.LLLLL, dip2px(context, 60f));
        }else
        {
            // Content of twenty characters or fewer, including empty content, restores the
            // inflated height saved in the holder.
            setHeight(holder.LLLLL, holder.LLLLL_height);
        }

        return convertView;
    }

    /**
     * Holds the child views found once per inflated row, plus the original height of LLLLL, so
     * rebinding a recycled row needs no findViewById calls.
     */
    private class ViewHolder
    {
        private RelativeLayout JTFKD_BH_RlL;
        private RelativeLayout JTFKD_BH_Rl, JTFKD_YFSYJE_Rl, JTFKD_BXSJ_Rl, JTFKD_BXje_rl, JTFKD_YFJE_rl, JTFKD_SHZT_Rl, JTFKD_BXNR_Rl;
        private TextView JTFKD_BH_re, JTFKD_BXSJ_RE, JTFKD_BXje_re, JTFKD_YFJE_re, JTFKD_YFSYJE_re, JTFKD_SHZT_Re, JTFKD_BXNR_RE;

        private RelativeLayout JTFKD_BH, JTFKD_BXSJ, JTFKD_BXje, JTFKD_YFJE, JTFKD_YFSYJE, JTFKD_SHZT, JTFKD_BXNR;
        private TextView CKHX_top_HX;

        private LinearLayout LLLLL;
        private int LLLLL_height;

    }

    /**
     * Changes only the width in the view's existing RelativeLayout.LayoutParams and reapplies
     * them, which requests a new layout pass. The view must already have params of that type.
     */
    private void setWidth(RelativeLayout view, int width)
    {
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 设置控件的宽
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    /**
     * Same width change, for views whose parent is a LinearLayout.
     */
    private void setWidth1(RelativeLayout view, int width)
    {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 设置控件的宽
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    /**
     * Sets only the pixel height in LLLLL's LinearLayout.LayoutParams and reapplies them. Callers
     * pass either a value from dip2px or the saved original height.
     */
    private void setHeight(LinearLayout view, int height)
    {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.height = height;// 设置控件的高
        view.setLayoutParams(linearParams5); //使设置好的布局参数应用到控件
    }

    //界面尺寸适配
    public int dip2px(Context context, float dpValue)
    {
        // Multiplies by the display density and adds 0.5 before truncating, which rounds to the
        // nearest pixel. For example, 60 dp at density 1.33 is 79.8, plus 0.5 is 80.3, truncated
        // to 80.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
