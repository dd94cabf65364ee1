/*
 * Shows the attachments of a contract, one row per HT_Bean with its file name. Every call reads
 * the list given to the constructor, so the caller must call notifyDataSetChanged after changing
 * it.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.HT_Bean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 合同附件列表: 每行显示一个附件的文件名
 */
public class HT_FujianAdapter extends BaseAdapter {
    private List<HT_Bean> list;
    private Context context;

    public HT_FujianAdapter(Context context, List<HT_Bean> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder viewHolder;
        // The name view is looked up once per inflated row and cached in a ViewHolder on the tag.
        // Reused rows take it from there and only get new text.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ht_fujianadapter_layout, null);
            viewHolder.HT_FJ_Name = (TextView) convertView.findViewById(R.id.HT_FJ_Name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.HT_FJ_Name.setText(list.get(position).getFileName());
        return convertView;
    }

    private class ViewHolder {
        private TextView HT_FJ_Name;
    }
}
