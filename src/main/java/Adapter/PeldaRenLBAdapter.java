/*
 * Shows one vehicle per ListBean with its name, tracking number, status and last update time.
 * updateListView replaces the list. getView fills four text views held in a ViewHolder on each
 * row's tag.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 北斗车辆列表: 车辆名称, 北斗号, 车辆状态, 更新时间
 */
public class PeldaRenLBAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public PeldaRenLBAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is inflated. A recycled row reuses the holder stored
        // in its tag, so the tag and the layout must stay in step.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pelda_renlbadapter_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.peldaren_carname);
            holder.num = (TextView) convertView.findViewById(R.id.peldaren_carnum);
            holder.online = (TextView) convertView.findViewById(R.id.peldaren_online);
            holder.time = (TextView) convertView.findViewById(R.id.peldaren_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ListBean lb = list.get(position);
        holder.name.setText(lb.getCARNAME());
        // Each value after the name is prefixed with its label: CARNUM 12345 shows as 北斗号：12345,
        // and status and time follow the same pattern.
        holder.num.setText("北斗号：" + lb.getCARNUM());
        holder.online.setText("车辆状态：" + lb.getONLINE());
        holder.time.setText("更新时间：" + lb.getTIME());
        return convertView;
    }

    private static class ViewHolder {
        private TextView name, num, online, time;
    }
}
