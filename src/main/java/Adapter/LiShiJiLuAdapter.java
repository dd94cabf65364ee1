/*
 * Lists one ListBean per row with its name, content and operation time. The list is held by
 * reference and swapped by updateListView before a redraw. getView inflates a row only when no
 * recycled view is given, and keeps the looked-up text views in a ViewHolder stored in the tag.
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

public class LiShiJiLuAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public LiShiJiLuAdapter(Context context, List<ListBean> lists) {
        this.context = context;
        this.list = lists;
    }

    /**
     * Keeps the new list by reference and asks the view to rebuild its rows.
     */
    public void updateListView(List<ListBean> lists) {
        this.list = lists;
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
        ViewHolder holder = null;
        // Only new rows are inflated and searched; reused rows get their cached holder back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lishijilu_layout, null);
            holder.LS_Name = (TextView) convertView.findViewById(R.id.LS_Name);
            holder.LS_content = (TextView) convertView.findViewById(R.id.LS_content);
            holder.LS_time = (TextView) convertView.findViewById(R.id.LS_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are rewritten on each bind, so recycled rows show only the current
        // item's values.
        holder.LS_Name.setText(list.get(position).getName());
        holder.LS_content.setText(list.get(position).getRW_Content());
        holder.LS_time.setText(list.get(position).getOp_time());
        return convertView;
    }

    private class ViewHolder {
        private TextView LS_Name, LS_content, LS_time;
    }
}
