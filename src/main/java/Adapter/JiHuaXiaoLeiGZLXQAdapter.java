/*
 * Displays a read-only list of ListBean entries, one row per entry, with a person name, a task
 * count, a people count and a time value. The adapter has no click handling: the host builds it
 * with a context and a list, and later calls updateListView to replace the list and redraw.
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

public class JiHuaXiaoLeiGZLXQAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    private String qx;


    public JiHuaXiaoLeiGZLXQAdapter(Context context, List<ListBean> list) {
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
                    R.layout.gongzuoliangxiangqingadapter_layout, null);
            holder.JHGZL_PersonName = (TextView) convertView.findViewById(R.id.JHGZL_PersonName);
            holder.JHGZL_RWSL = (TextView) convertView.findViewById(R.id.JHGZL_RWSL);
            holder.JHGZL_RYSL = (TextView) convertView.findViewById(R.id.JHGZL_RYSL);
            holder.JHGZL_SBSJ = (TextView) convertView.findViewById(R.id.JHGZL_SBSJ);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name and the task count are blanked when they equal the literal "anyType{}".
        // Otherwise the task count gets a prefix, so "5" shows as "任务数量:5". Both getters must
        // return non-null.
        if (!list.get(position).getRYNameLB().equals("anyType{}")) {
            holder.JHGZL_PersonName.setText(list.get(position).getRYNameLB());
        } else {
            holder.JHGZL_PersonName.setText("");
        }
        if (!list.get(position).getRWSL().equals("anyType{}")) {
            holder.JHGZL_RWSL.setText("任务数量:" + list.get(position).getRWSL());
        } else {
            holder.JHGZL_RWSL.setText("");
        }
        // The people count and the time are set without the "anyType{}" check, so that literal
        // would appear unchanged. A count of "3" shows as "3人".
        holder.JHGZL_RYSL.setText(list.get(position).getRYSL() + "人");
        holder.JHGZL_SBSJ.setText(list.get(position).getSBSJ());
        return convertView;
    }


    private static class ViewHolder {
        private TextView JHGZL_PersonName;
        private TextView JHGZL_RWSL;
        private TextView JHGZL_RYSL;
        private TextView JHGZL_SBSJ;
    }


}
