/*
 * Shows one row per Information entry with its BuZhu_Date. This adapter has no updateListView, so
 * the caller changes the list it passed in and must call notifyDataSetChanged itself.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 补助日期适配器: 每行一个补助日期
 */

public class GeRenBuZhuDaysAdapter extends BaseAdapter {

    private Context context;
    private List<Information> list;

    public GeRenBuZhuDaysAdapter(Context context, List<Information> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view stays empty instead of failing. getItem and
        // getView still need a real list.
        return list == null ? 0 : list.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gerenbuzhudaysadapter_layout, null);
        }
        TextView date = (TextView) convertView.findViewById(R.id.buzhudays_date);
        date.setText(list.get(position).getBuZhu_Date());
        return convertView;
    }
}
