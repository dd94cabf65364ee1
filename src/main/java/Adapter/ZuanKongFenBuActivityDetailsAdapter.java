/*
 * Shows a list of Photo entries as a thumbnail and a state label, with the delete icon always
 * hidden, so the rows are view-only. Each bind logs the file name and type, fills the label from
 * the state name, and hands the file URL to Glide. Rows reuse inflated views through a ViewHolder
 * tag.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Information;
import bean.Photo;

import com.bumptech.glide.Glide;
import com.belrivia.wyp.oa.R;

import java.util.List;

public class ZuanKongFenBuActivityDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    private Information info;
    public ZuanKongFenBuActivityDetailsAdapter(Context context, List<Photo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the backing list by reference and triggers a full rebind.
     */
    public void updateListView(List<Photo> list) {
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
        Log.e("warn", list.get(position).getFileName() + ":" + list.get(position).getFileType());
        ViewHolder holder = null;
        // The item layout is shared with the other photo adapters. Only the three views used here
        // are looked up.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zuanjilistviewitem1_layout, null);
            holder.pos_iv = (ImageView) convertView.findViewById(R.id.zjDetails_iv);
            holder.SC_photo = (ImageView) convertView.findViewById(R.id.zjDetails_sc);
            holder.zi_filestyle = (TextView) convertView.findViewById(R.id.zjDetails_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 删除图片
        holder.SC_photo.setVisibility(View.GONE);


        // After the label is set, the URL goes straight to Glide with no placeholder branch, so a
        // non-image URL is left to Glide to handle.
        holder.zi_filestyle.setText(list.get(position).getStateName());
        // 加载图片
        Glide.with(context).load(list.get(position).getFileUrl()).into(holder.pos_iv);

        return convertView;
    }

    private class ViewHolder {
        private ImageView pos_iv, SC_photo;
        private TextView zi_filestyle, TUPIan_hx;

    }
}
