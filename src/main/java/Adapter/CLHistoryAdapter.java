/*
 * Feeds a list view with one text row per ListBean, showing its D_Name. The caller swaps in a
 * whole new list through updateListView, which redraws the view. getCount, getItem and getView all
 * read that same list, so it must not be null, and positions index straight into it.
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
 * 材料字典的历史记录弹窗: 每行一个字典名称(D_Name). type: 0 材料名称, 1 材料类型, 2 单位
 */
public class CLHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private int type;

    public CLHistoryAdapter(Context context, List<ListBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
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
        TextView tv;
        if (convertView == null) {
            // Rows are recycled: the single TextView is kept as the row's tag, so a reused row
            // skips findViewById and only gets new text.
            convertView = LayoutInflater.from(context).inflate(R.layout.clhistoryadapter_layout, null);
            tv = (TextView) convertView.findViewById(R.id.clhistory_tv);
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        tv.setText(list.get(position).getD_Name());
        return convertView;
    }
}
