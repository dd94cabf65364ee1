/*
 * Shows receipt records one per row. Each row has the unit as its title, a green bottom line with
 * the amount between "回款金额: " and " 元", and the time on the right.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.HuiKuanBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class HuiKuanLBAdapter extends BaseAdapter {
    private Context context;
    private List<HuiKuanBean> list;
    public HuiKuanLBAdapter(Context context, List<HuiKuanBean> list) {
        this.context = context;
        this.list=list;
    }

    /**
     * Swaps in a new list object and redraws; getCount and getView read whichever list is held at
     * draw time.
     */
    public void updateListView(List<HuiKuanBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem returns null and getItemId returns 0, so callers must map clicks to data by position
     * in their own list.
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.dj_tubiao_layout, null);
            viewHolder.djtb_title = (TextView) convertView.findViewById(R.id.djtb_title);
            viewHolder.djtb_bottom = (TextView) convertView.findViewById(R.id.djtb_bottom);
            viewHolder.djtb_right = (TextView) convertView.findViewById(R.id.djtb_right);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.djtb_title.setText(list.get(position).getWeiTuoDanWei());
        viewHolder.djtb_bottom.setText("回款金额: "+list.get(position).getHK_Money()+" 元");
        viewHolder.djtb_bottom.setTextColor(context.getResources().getColor(R.color.green));
        // replaceAll replaces every "T" in the string. A timestamp written as date, "T", time
        // therefore shows a space between the two parts.
        viewHolder.djtb_right.setText(list.get(position).getHK_Time().replaceAll("T", " "));
        return convertView;
    }

    private class ViewHolder {
        private TextView djtb_title,djtb_bottom,djtb_right;
    }


}
