/*
 * Binds a list of FuKuanJinDu payment records one row each, showing unit name, name, operation
 * time and paid amount with a "(元)" suffix, inflating each row view once and reusing it through a
 * holder stored in its tag.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.FuKuanJinDu;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class WaiWeiTuBiaoItemAdapter extends BaseAdapter {

    private Context context;
    private List<FuKuanJinDu> list;

    public WaiWeiTuBiaoItemAdapter(Activity context, List<FuKuanJinDu> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the given list reference and redraws; the list must be non-null because getCount reads
     * its size.
     */
    public void updateListView(List<FuKuanJinDu> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and their four TextViews cached; recycled rows take the cached
        // holder from the tag.
        if (convertView== null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.waiweitubiaoitemadapter_layout, null);

            holder.item_PName = (TextView) convertView.findViewById(R.id.item_PName);
            holder.item_Name = (TextView) convertView.findViewById(R.id.item_Name);
            holder.item_Time = (TextView) convertView.findViewById(R.id.item_Time);
            holder.item_MSum = (TextView) convertView.findViewById(R.id.item_MSum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_PName.setText(list.get(position).getDanWeiName());
        holder.item_Name.setText(list.get(position).getName());
        holder.item_Time.setText(list.get(position).getOp_time());
        // The amount string is shown exactly as getShiFuKuan returns it, with no number
        // formatting.
        holder.item_MSum.setText(list.get(position).getShiFuKuan() + "(元)");

        return convertView;
    }

    private class ViewHolder {
        private TextView item_PName;
        private TextView item_Name;
        private TextView item_Time;
        private TextView item_MSum;

    }

}
