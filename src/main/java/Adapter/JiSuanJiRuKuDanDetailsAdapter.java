/*
 * Renders a list of assets as a table inside a ListView. Row 0 is a fixed header, and each later
 * row shows one ListBean asset with its index, name, type, quantity with unit, unit price and
 * total. Column widths are worked out in getView from a width measured once in the constructor;
 * getView splits it into twelfths and applies the widths through two layout helpers. When both the
 * price and the quantity text are non-empty, zongjia recomputes the total from them, replacing the
 * total the bean supplied.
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

public class JiSuanJiRuKuDanDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private int Height = 0;
    /**
     * Usable row width in pixels: the screen width less 26dp. It is set only in the constructor.
     */
    private int width = 0;

    public JiSuanJiRuKuDanDetailsAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
        width = GongGongLei.getScreenWidth(context);
        width = width - GongGongLei.dip2px(26, context);

    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the header at position 0. An empty list still yields 1 row holding
        // only the header, and data row n reads list.get(n - 1).
        return list.size() + 1;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.caigouxiangqinglistviewadapternew, null);
            holder.cgjh_bh_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_bh_tv);
            holder.cgjh_clmc_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_clmc_tv);
            holder.cgjh_pz_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_pz_tv);
            holder.cgjh_dw_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_dw_tv);
            holder.item_cgjh = (LinearLayout) convertView
                    .findViewById(R.id.item_cgjh);
            holder.first_x = (TextView) convertView.findViewById(R.id.first_x);
            holder.last_x = (TextView) convertView.findViewById(R.id.last_x);
            holder.item_cgjhhx = (TextView) convertView
                    .findViewById(R.id.item_cgjhhx);
            holder.cgjh_dj_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_dj_tv);
            holder.cgjh_zj_tv = (TextView) convertView
                    .findViewById(R.id.cgjh_zj_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Integer division. With a width of 1040 px, width_1 is 86, and the six columns get 86,
        // 258, 172, 172, 172 and 172 px, twelve units in all. The 8 px remainder is not assigned
        // to any column.
        int width_1 = width / 12;
        setWidth1(holder.cgjh_bh_tv, width_1);
        setWidth1(holder.cgjh_clmc_tv, width_1 * 3);
        setWidth1(holder.cgjh_pz_tv, width_1 * 2);
        setWidth1(holder.cgjh_dw_tv, width_1 * 2);
        setWidth1(holder.cgjh_dj_tv, width_1 * 2);
        setWidth1(holder.cgjh_zj_tv, width_1 * 2);

        // The item_cgjh layout and the item_cgjhhx view get 13 units plus 6dp. With width_1 at 86
        // that is 1118 px plus 6dp converted to pixels.
        int width_ll = width_1 * 2 + width_1 + width_1 * 4 + width_1 * 2 + width_1 * 2 + GongGongLei.dip2px(6, context) + width_1 * 2;
        setWidth(holder.item_cgjh, width_ll);
        setWidth1(holder.item_cgjhhx, width_ll);

        // Both the header branch and the data branch set the background, the text and every text
        // color, because a recycled view may have been either kind of row before.
        if (position == 0) {
            holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.baise));
            holder.cgjh_bh_tv.setText("编号");
            holder.cgjh_clmc_tv.setText("资产名称");
            holder.cgjh_pz_tv.setText("资产类别");
            holder.cgjh_dw_tv.setText("数量(单位)");
            holder.cgjh_dj_tv.setText("单价");
            holder.cgjh_zj_tv.setText("总价");

            holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
            holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.baise));

            holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(R.color.black));
            holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(R.color.black));
            holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(R.color.black));
            holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(R.color.black));
            holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(R.color.black));
            holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.white));
            // The displayed number is the 1-based position, while the bean comes from position -
            // 1.
            holder.cgjh_bh_tv.setText(position + "");
            holder.cgjh_clmc_tv.setText(list.get(position - 1).getAssets_Name());
            holder.cgjh_pz_tv.setText(list.get(position - 1).getAssets_TypeName());
            holder.cgjh_dj_tv.setText(list.get(position - 1).getAssets_Price());
            holder.cgjh_zj_tv.setText(list.get(position - 1).getAssets_ZJ());
            // Both getters must return non-null here. If either string is empty, the bean's own
            // total set just above stays; zongjia also leaves that total when parsing fails.
            if (!(list.get(position - 1).getAssets_Price().equals("")) && !(list.get(position - 1).getAssetsNum().equals(""))) {
                zongjia(list.get(position - 1).getAssets_Price(), list.get(position - 1).getAssetsNum(), holder.cgjh_zj_tv);
            }
            //入库
            holder.cgjh_dw_tv.setText(list.get(position - 1).getAssetsNum() + "(" + list.get(position - 1).getAssets_DanWei() + ")");

            holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(R.color.blue));
            holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(R.color.blue));
            holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(R.color.blue));
            holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(R.color.blue));
            holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(R.color.blue));
            holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(R.color.blue));
        }
        return convertView;
    }

    /**
     * Holds the views found at inflate time; it is kept in the row's tag.
     */
    private class ViewHolder {
        private TextView cgjh_bh_tv, cgjh_clmc_tv, cgjh_pz_tv,
                cgjh_dw_tv, cgjh_sl, cgjh_dw, first_x, last_x, cgjh_dj_tv, cgjh_zj_tv;
        private LinearLayout item_cgjh;
        private TextView item_cgjhhx;
    }


    /**
     * Writes price × quantity with two decimals, using double math and the default locale's format.
     * Example: "12.5" and "3" give "37.50". If either string fails to parse, tv keeps the text it
     * already had.
     */
    private void zongjia(String jiage, String AssetsNum, TextView tv) {
        try {
            double jiage1 = Double.valueOf(jiage);
            double num = Double.valueOf(AssetsNum);

            double f = jiage1 * num;
            String price = String.format("%.2f", f);
            tv.setText(price + "");
        } catch (Exception e) {

        }
    }

    /**
     * Casts to LinearLayout.LayoutParams, so the view's parent must be a LinearLayout or a
     * ClassCastException is thrown. Calling setLayoutParams again makes the new width take effect
     * on the next layout pass.
     */
    private void setWidth(LinearLayout view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
                .getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

    /**
     * Same steps as setWidth, but for a TextView. It is used for each column and for the
     * item_cgjhhx view.
     */
    private void setWidth1(TextView view, int width) {
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
                .getLayoutParams();
        linearParams5.width = width;
        view.setLayoutParams(linearParams5);
    }

}
