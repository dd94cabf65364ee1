/*
 * Lists asset ListBeans as table rows where every row, the first included, shows data, and the
 * first row also reveals a title block with column labels above its data. Column widths come from
 * the screen width in elevenths, read at construction from DisplayMetrics. getView applies the
 * same unit split to the title cells and the data cells so they line up. Rows are numbered from 1,
 * and the title block is hidden with GONE on every other position so recycled views don't repeat
 * it. updateListView swaps the list and triggers a redraw.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class GuDingZiChanRuKuChaXunAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private String qx;
    private int w_screen; // 屏幕宽度
    private int h_screen; // 屏幕高度
    Information lbsd;
    int sb;

    public GuDingZiChanRuKuChaXunAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        // Reads the display size in pixels once; getView splits the width into elevenths.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
    }

    /**
     * Replaces the list reference and notifies observers so the ListView calls getCount and
     * getView again.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        sb = sb;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No header offset: the labels ride on the first data row, so an empty list shows nothing
        // at all, labels included.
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

    /**
     * Writes a new width into the view's existing RelativeLayout params and reapplies them; the
     * cast needs the view to sit inside a RelativeLayout, else ClassCastException.
     */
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and kept in the holder stored as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gudingzichanrukuchaxunadapter_layout, null);
            holder.title__ = (RelativeLayout) convertView.findViewById(R.id.title__);
            holder.title_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKR_Rl);
            holder.title_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKTime_Rl);
            holder.title_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKMoney_Rl);
            holder.title_SPstate_Rl = (RelativeLayout) convertView.findViewById(R.id.title_SPstate_Rl);
            holder.GDZCBF_DW_Rl = (RelativeLayout) convertView.findViewById(R.id.GDZCBF_DW_Rl);
            holder.title_XH = (TextView) convertView.findViewById(R.id.title_XH);
            holder.title_MC = (TextView) convertView.findViewById(R.id.title_MC);
            holder.title_Num = (TextView) convertView.findViewById(R.id.title_Num);
            holder.title_type = (TextView) convertView.findViewById(R.id.title_type);
            holder.GDZCBF_DW = (TextView) convertView.findViewById(R.id.GDZCBF_DW);
            holder.DJ_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKR_Rl);
            holder.DJ_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKTime_Rl);
            holder.DJ_SPState_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_SPState_Rl);
            holder.GDZC_SL_Rl = (RelativeLayout) convertView.findViewById(R.id.GDZC_SL_Rl);
            holder.GDZC_DW_Rl = (RelativeLayout) convertView.findViewById(R.id.GDZC_DW_Rl);
            holder.GDZC_zONGjIaRl = (RelativeLayout) convertView.findViewById(R.id.GDZC_zONGjIaRl);
            holder.GDZCBF_ZongJiaRl = (RelativeLayout) convertView.findViewById(R.id.GDZCBF_ZongJiaRl);
            holder.GDZCBF_XH = (TextView) convertView.findViewById(R.id.GDZCBF_XH);
            holder.GDZCBF_ZCMC = (TextView) convertView.findViewById(R.id.GDZCBF_ZCMC);
            holder.GDZCBF_ZCType = (TextView) convertView.findViewById(R.id.GDZCBF_ZCType);
            holder.GDZC_SL = (TextView) convertView.findViewById(R.id.GDZC_SL);
            holder.GDZC_DW = (TextView) convertView.findViewById(R.id.GDZC_DW);
            holder.GDZC_zONGjIa = (TextView) convertView.findViewById(R.id.GDZC_zONGjIa);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Units are 1 + 3 + 2 + 1 + 1 + 3 = 11. On a 1080 px wide screen width_one is 98, so cells
        // are 98, 294, 196, 98, 98 and 294 px, totalling 1078, and the 2 px lost to integer
        // division stay unused.
        int width_one = w_screen / 11;
        // Only the first row shows the title; its cells get the same unit widths as the data cells
        // below (1, 3, 2, 1, 1, 3) so each label stands over its column.
        if (position == 0) {
            holder.title__.setVisibility(View.VISIBLE);
            setWidth(holder.title_JKR_Rl, width_one);
            setWidth(holder.title_JKTime_Rl, width_one * 3);
            setWidth(holder.title_JKMoney_Rl, width_one * 2);
            setWidth(holder.title_SPstate_Rl, width_one);
            setWidth(holder.GDZCBF_DW_Rl, width_one);
            setWidth(holder.GDZCBF_ZongJiaRl, width_one * 3);
            holder.title_XH.setText("序号");
            holder.title_MC.setText("产品名称");
            holder.title_Num.setText("数量(单位)");
            holder.title_type.setText("类别");
            holder.GDZCBF_DW.setText("单价");
            holder.GDZC_zONGjIa.setText("总价");
        } else {
            // GONE rather than INVISIBLE, so the title takes no space in later rows, and a view
            // recycled from position 0 drops its title.
            holder.title__.setVisibility(View.GONE);
        }
        // Data cell widths are reapplied on every call because a recycled view may come from any
        // position.
        setWidth(holder.DJ_JKR_Rl, width_one);
        setWidth(holder.DJ_JKTime_Rl, width_one * 3);
        setWidth(holder.GDZC_SL_Rl, width_one * 2);
        setWidth(holder.DJ_SPState_Rl, width_one);
        setWidth(holder.GDZC_DW_Rl, width_one);
        setWidth(holder.GDZC_zONGjIaRl, width_one * 3);
        // Positions are 0-based, so the shown number is position + 1.
        holder.GDZCBF_XH.setText((position + 1) + "");
        holder.GDZCBF_ZCMC.setText(list.get(position).getAssets_Name());
        holder.GDZCBF_ZCType.setText(list.get(position).getAssets_TypeName());
        // Quantity with its unit in brackets, e.g. 3 and box give 3(box).
        holder.GDZC_SL.setText(list.get(position).getAssetsNum() + "("
                + list.get(position).getAssets_DanWei() + ")");
        holder.GDZC_DW.setText(list.get(position).getAssets_Price());
        holder.GDZC_zONGjIa.setText(list.get(position).getZongJia());

        return convertView;
    }

    /**
     * Holds one row's title and data views; the title views are only sized and labelled when
     * position is 0.
     */
    private static class ViewHolder {
        private RelativeLayout title__;
        private RelativeLayout title_JKR_Rl;
        private RelativeLayout title_JKTime_Rl;
        private RelativeLayout title_JKMoney_Rl;
        private RelativeLayout title_SPstate_Rl;
        private RelativeLayout GDZCBF_DW_Rl;
        private TextView title_XH;
        private TextView title_MC;
        private TextView title_Num;
        private TextView title_type;
        private TextView GDZCBF_DW;

        private RelativeLayout DJ_JKR_Rl;
        private RelativeLayout DJ_JKTime_Rl;
        private RelativeLayout DJ_SPState_Rl;
        private RelativeLayout GDZC_SL_Rl;
        private RelativeLayout GDZC_DW_Rl;
        private RelativeLayout GDZC_zONGjIaRl;


        private TextView GDZCBF_XH;
        private TextView GDZCBF_ZCMC;
        private TextView GDZCBF_ZCType;
        TextView GDZC_SL;
        TextView GDZC_DW;
        TextView GDZC_zONGjIa;

        RelativeLayout GDZCBF_ZongJiaRl;
    }

    /**
     * Callback shape taking a view and the row position it belongs to.
     */
    public interface viewControl {
        public void getPosition(View view, int position);
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
