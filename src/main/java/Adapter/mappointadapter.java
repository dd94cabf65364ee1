/*
 * Shows place search results, one row per Information item, with the address name above the
 * address description. updateListView replaces the list and redraws. Row views are reused, but
 * their children are looked up by id on each bind.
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
 * 地点搜索结果适配器: 每行显示地点名称和地址
 */

public class mappointadapter extends BaseAdapter {

    private Context context;
    private List<Information> list;

    public mappointadapter(Context context, List<Information> list) {
        this.context = context;
        this.list = list;
    }

    //更新数据list
    public void updateListView(List<Information> list) {
        // The adapter keeps the caller's list reference. Later changes to that list appear only
        // after another updateListView or notifyDataSetChanged call.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mappointadapter_layout, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.mappoint_name);
        TextView address = (TextView) convertView.findViewById(R.id.mappoint_address);
        name.setText(list.get(position).getAddressName());
        address.setText(list.get(position).getAddressDescri());
        return convertView;
    }
}
