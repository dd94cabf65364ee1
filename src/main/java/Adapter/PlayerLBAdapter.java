/*
 * Lists training videos from PeiXun entries: the title on one line, and the uploader's name with
 * department on the other. Name and department are joined by two spaces, so name A and department
 * B give "A  B". updateListView replaces the list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.PeiXun;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 培训视频列表：每行显示视频标题，以及上传人和部门。
 */
public class PlayerLBAdapter extends BaseAdapter {

    private Context context;
    private List<PeiXun> list;

    public PlayerLBAdapter(Context context, List<PeiXun> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<PeiXun> list) {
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
        // Only a missing row is inflated. Both text views are then found and filled on every bind,
        // so recycled rows get current values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.playerlbadapter_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.PLB_Title)).setText(list.get(position).getTitle_Name());
        ((TextView) convertView.findViewById(R.id.PLB_Name)).setText(list.get(position).getName() + "  " + list.get(position).getDepartName());
        return convertView;
    }
}
