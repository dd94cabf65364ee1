/*
 * Binds a list of ListBean entries to rows showing each entry's title, user name and time, reusing
 * recycled rows through a ViewHolder tag. updateListView swaps the backing list and refreshes the
 * view. Every getView call also writes those three fields to the log at error level.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 通知公告
 */

public class TongZhiGongGaoAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;

    public TongZhiGongGaoAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    //更新数据list
    public void updateListView(List<ListBean> list) {
        // The passed list is kept by reference; getCount reads its size again on each refresh.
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
        final ViewHolder viewholder;
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tongzhigonggaoadapter_layout, null);
            viewholder.TZGG_title = (TextView) convertView.findViewById(R.id.TZGG_title);
            viewholder.TZGG_name = (TextView) convertView.findViewById(R.id.TZGG_name);
            viewholder.TZGG_time = (TextView) convertView.findViewById(R.id.TZGG_time);
            // The holder rides on the row's tag so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        viewholder.TZGG_title.setText(list.get(position).getGG_Title());
        viewholder.TZGG_name.setText(list.get(position).getUserName());
        viewholder.TZGG_time.setText(list.get(position).getGG_Time());
        // Runs on every bind, so scrolling logs a row again each time it comes back into view.
        Log.e("warn", list.get(position).getGG_Title() + ":" + list.get(position).getUserName() + ":" + list.get(position).getGG_Time());
        return convertView;
    }


    private static class ViewHolder {
        private TextView TZGG_title, TZGG_name, TZGG_time;
    }

}
