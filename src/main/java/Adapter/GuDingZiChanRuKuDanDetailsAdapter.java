/*
 * Shows a header row followed by one row per asset ListBean in a priced detail table. The total
 * column is computed on the device from unit price and quantity instead of being read from the
 * bean. The constructor fixes the usable width. getView splits it into twelfths for six columns
 * and styles the header in black and the data in blue, while zongjia turns price × quantity into
 * two-decimal text. Data sits at list index position - 1 because position 0 is the header, which
 * is also why getCount adds one.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class GuDingZiChanRuKuDanDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private int Height = 0;
    private int width = 0;

    public GuDingZiChanRuKuDanDetailsAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        // Screen width minus 26 dp in pixels, the base for the twelfth-width columns.
        this.width = GongGongLei.getScreenWidth(context);
        this.width -= GongGongLei.dip2px(26, context);
    }

    /**
     * Swaps in the new list without copying and redraws; a null list would fail in getCount.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The header takes position 0, so the count is the list size plus one; an empty list
        // yields just the header.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * Changes only the width in the existing params and reapplies them; the cast needs a
     * LinearLayout parent, otherwise ClassCastException.
     */
    private void setWidth(LinearLayout view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

    /**
     * TextView variant of setWidth with the same LinearLayout parent requirement.
     */
    private void setWidth1(TextView view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows inflate the layout and cache their views in a holder kept as the tag; recycled
        // rows read that holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.caigouxiangqinglistviewadapternew, null);
            holder.cgjh_bh_tv = (TextView) convertView.findViewById(R.id.cgjh_bh_tv);
            holder.cgjh_clmc_tv = (TextView) convertView.findViewById(R.id.cgjh_clmc_tv);
            holder.cgjh_pz_tv = (TextView) convertView.findViewById(R.id.cgjh_pz_tv);
            holder.cgjh_dw_tv = (TextView) convertView.findViewById(R.id.cgjh_dw_tv);
            holder.item_cgjh = (LinearLayout) convertView.findViewById(R.id.item_cgjh);
            holder.first_x = (TextView) convertView.findViewById(R.id.first_x);
            holder.last_x = (TextView) convertView.findViewById(R.id.last_x);
            holder.item_cgjhhx = (TextView) convertView.findViewById(R.id.item_cgjhhx);
            holder.cgjh_dj_tv = (TextView) convertView.findViewById(R.id.cgjh_dj_tv);
            holder.cgjh_zj_tv = (TextView) convertView.findViewById(R.id.cgjh_zj_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Twelfths split as 1, 3, 2, 2, 2, 2; with width 720 px width_1 is 60, so cells are 60,
        // 180, 120, 120, 120 and 120 px, 720 in all.
        int width_1 = width / 12;
        setWidth1(holder.cgjh_bh_tv, width_1);
        setWidth1(holder.cgjh_clmc_tv, width_1 * 3);
        setWidth1(holder.cgjh_pz_tv, width_1 * 2);
        setWidth1(holder.cgjh_dw_tv, width_1 * 2);

        setWidth1(holder.cgjh_dj_tv, width_1 * 2);
        setWidth1(holder.cgjh_zj_tv, width_1 * 2);
        // Twelve twelfths plus 6 dp, e.g. 720 + 18 = 738 px when dip2px(6) returns 18; the row and
        // item_cgjhhx both get this width.
        int width_ll = width_1 * 2 + width_1 + width_1 * 3 + width_1 * 2 + width_1 * 2+ GongGongLei.dip2px(6, context) + width_1 * 2;
        setWidth(holder.item_cgjh, width_ll);
        setWidth1(holder.item_cgjhhx, width_ll);

        // Both branches set every text and colour, so a recycled view carries no styling over from
        // the header or from another data row.
        if (position == 0) {
            holder.item_cgjh.setBackgroundColor(context.getResources().getColor(
                    R.color.baise));
            holder.cgjh_bh_tv.setText("序号");
            holder.cgjh_clmc_tv.setText("资产名称");
            holder.cgjh_pz_tv.setText("资产类别");
            holder.cgjh_dw_tv.setText("数量(单位)");
            holder.cgjh_dj_tv.setText("单价");
            holder.cgjh_zj_tv.setText("总价");

            holder.first_x.setBackgroundColor(context.getResources().getColor(
                    R.color.baise));
            holder.last_x.setBackgroundColor(context.getResources().getColor(
                    R.color.baise));
            holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(
                    R.color.black));

            holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
            holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(
                    R.color.black));
        } else {
            holder.item_cgjh.setBackgroundColor(context.getResources().getColor(
                    R.color.white));
            // Shown number equals position, counting data rows from 1 because of the header
            // offset.
            holder.cgjh_bh_tv.setText(position + "");
            holder.cgjh_clmc_tv.setText(list.get(position - 1).getAssets_Name());
            holder.cgjh_pz_tv.setText(list.get(position - 1).getAssets_TypeName());


            holder.cgjh_dj_tv.setText(list.get(position - 1).getAssets_Price());
            // Cleared first so a recycled row never keeps the previous row's total when this row's
            // price or quantity is empty or unparsable.
            holder.cgjh_zj_tv.setText("");
            // Computes only when both strings are non-empty; equals is called on the getter
            // results, so both must be non-null.
            if (!list.get(position - 1).getAssets_Price().equals("") && !list.get(position - 1).getAssetsNum().equals("")) {
                zongjia(list.get(position - 1).getAssets_Price(), list.get(position - 1).getAssetsNum(), holder.cgjh_zj_tv);
            }
            // Quantity with its unit in brackets, e.g. 4 and set give 4(set).
            holder.cgjh_dw_tv.setText(list.get(position - 1).getAssetsNum() + "("
                    + list.get(position - 1).getAssets_DanWei() + ")");
            holder.first_x.setBackgroundColor(context.getResources().getColor(
                    R.color.gray));
            holder.last_x.setBackgroundColor(context.getResources().getColor(
                    R.color.gray));
            holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
            holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(
                    R.color.blue));
        }
        return convertView;
    }

    //根据单价和数量，算总价
    private void zongjia(String jiage, String AssetsNum, TextView cgjh_zj_tv) {
        // Parses both strings with Double.valueOf; on any failure, e.g. abc or 1,5, the exception
        // is swallowed and the cell keeps the empty text set by getView.
        try {
            double jiage1 = Double.valueOf(jiage);
            double num = Double.valueOf(AssetsNum);
            double f = jiage1 * num;
            // For price 12.5 and quantity 3 the product 37.5 becomes 37.50; the format rounds to
            // two places and takes the decimal separator from the device's default locale.
            String price = String.format("%.2f", f);
            cgjh_zj_tv.setText(price + "");
        } catch (Exception e) {

        }

    }

    /**
     * Caches one row's views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        private TextView cgjh_bh_tv;
        private TextView cgjh_clmc_tv;
        private TextView cgjh_pz_tv;
        private TextView cgjh_dw_tv;
        private TextView cgjh_sl;
        private TextView cgjh_dw;
        private TextView cgjh_dj_tv;
        private TextView cgjh_zj_tv;
        private LinearLayout item_cgjh;
        private TextView last_x;
        private TextView first_x;
        private TextView item_cgjhhx;
    }
}
