/*
 * Binds a list of ListBean items into rows that show a name, a specification/model line, and stock
 * followed by its unit, with a checkbox whose look depends on the flag. The flag is fixed at
 * construction and sets the mode for every row. With flag "1" the checkbox is hidden. With flag
 * "0" a row tap returns that item to the calling Activity with result code 2 and closes the
 * Activity. Any other flag leaves the checkbox visible and the row not clickable.
 */
package Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.List;

public class ZhuangShiGongChengXuanZeCaiLiaoAdapter extends BaseAdapter {
    private Activity context;
    private List<ListBean> list;
    /**
     * Mode string that getView compares to "1" and "0" on every bind. It must not be null, because
     * equals is called on it.
     */
    private String flag;

    public ZhuangShiGongChengXuanZeCaiLiaoAdapter(Activity context, List<ListBean> list, String flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    /**
     * Replaces the backing list rather than copying it, then asks the ListView to rebind its rows.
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as its tag, so the findViewById lookups
        // run only once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zhuangshigongchengxuanzecailiaoadapter_layout, null);
            holder.ZSGCItem_Name = (TextView) convertView.findViewById(R.id.ZSGCItem_Name1);
            holder.ZSGCItem_type = (TextView) convertView.findViewById(R.id.ZSGCItem_KunCun1);
            holder.ZSGCItem_KC = (TextView) convertView.findViewById(R.id.ZSGCItem_KC);
            holder.CL_CK = (CheckBox) convertView.findViewById(R.id.CL_CK);
            holder.SelectRl = (RelativeLayout) convertView.findViewById(R.id.SelectRl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ZSGCItem_Name.setText(list.get(position).getCaiLiao_Name());
        holder.ZSGCItem_type.setText("规格型号: " + list.get(position).getCaiLiao_XingHao());
        // Each branch sets visibility explicitly, because a recycled row keeps whatever state its
        // last item left behind.
        if (flag.equals("1")) {
            holder.CL_CK.setVisibility(View.GONE);
        } else {
            holder.CL_CK.setVisibility(View.VISIBLE);
            // The check state is stored as a string, and only the exact text "true" ticks the box.
            // "TRUE" or null leaves it unchecked (null throws).
            if (list.get(position).getCheck().equals("true")) {
                holder.CL_CK.setChecked(true);
            } else {
                holder.CL_CK.setChecked(false);
            }
        }
        // Plain string concatenation with no separator: a stock of "12.00" and a unit of "kg"
        // shows as "12.00kg".
        holder.ZSGCItem_KC.setText(list.get(position).getCaiLiao_KuCun() + list.get(position).getCaiLiao_DanWei());
        if (flag.equals("0")) {
            holder.SelectRl.setClickable(true);
            holder.SelectRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exact text "0.00" counts as no stock and shows a toast saying stock is
                    // insufficient. "0" or "0.0" would go on to be returned as a selection.
                    if (list.get(position).getCaiLiao_KuCun().equals("0.00")) {
                        Toast.makeText(context, list.get(position).getCaiLiao_Name() + "\n库存不足",Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        // The item is cast to Serializable so it can travel in the Intent. The
                        // caller reads it under the extra key "item" when it sees result code 2.
                        intent.putExtra("item", ((Serializable) list.get(position)));
                        context.setResult(2, intent);
                        context.finish();
                    }
                }
            });
        } else {
            holder.SelectRl.setClickable(false);
        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView ZSGCItem_Name, ZSGCItem_type, ZSGCItem_KC;
        private CheckBox CL_CK;
        private RelativeLayout SelectRl;
    }
}
