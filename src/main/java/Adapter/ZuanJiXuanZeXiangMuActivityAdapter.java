/*
 * Lists survey projects for selection, one row per ListBean with the project name and its hole
 * count. Rows reuse the ViewHolder stored in their tag. updateListView swaps the list and redraws.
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
 * 勘察项目选择列表: 项目名称, 孔数
 */
public class ZuanJiXuanZeXiangMuActivityAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public ZuanJiXuanZeXiangMuActivityAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws. getCount and getView then read the new list.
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zuanjixuanzexiangmuactivityadapter_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.zjxzxm_name);
            holder.sl = (TextView) convertView.findViewById(R.id.zjxzxm_sl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(list.get(position).getProjectName());
        // The count follows the 孔数： label; for example, a getSl of "12" shows as 孔数：12.
        holder.sl.setText("孔数：" + list.get(position).getSl());
        return convertView;
    }

    private static class ViewHolder {
        private TextView name, sl;
    }
}
