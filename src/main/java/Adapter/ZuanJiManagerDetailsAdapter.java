/*
 * Shows a grid or list of Photo entries, each with a thumbnail, a state label and an optional
 * delete icon. The delete icon appears only when a SC_PhotoControl callback was supplied and the
 * Information object reports btnDel "1". Tapping the icon calls the callback with the tapped view
 * and the row position. Thumbnails come from the photo URL through Glide, or from a fixed file
 * placeholder.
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

import bean.GongGongLei;
import bean.Information;
import bean.Photo;

import com.bumptech.glide.Glide;
import com.belrivia.wyp.oa.R;

import java.util.List;

public class ZuanJiManagerDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    /**
     * This callback may be null. A null callback hides the delete icon on every row without
     * reading info.
     */
    private SC_PhotoControl dialogControl;
    private Information info;

    public ZuanJiManagerDetailsAdapter(Context context, List<Photo> list, SC_PhotoControl dialogControl,Information info) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
    }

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
        // Logs the file name and type of each row as it is bound.
        Log.e("warn", list.get(position).getFileName() + ":" + list.get(position).getFileType());
        ViewHolder holder = null;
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
        if(dialogControl!=null){
            // info is read only when a callback exists, and it must then be non-null. Only the
            // exact string "1" shows the delete icon.
            if (info.getBtnDel().equals("1")) {
                holder.SC_photo.setVisibility(View.VISIBLE);
                // A new listener is attached on each bind, so the position it reports always
                // matches the item now in this recycled row.
                holder.SC_photo.setOnClickListener(new MyListen(position));
            } else {
                holder.SC_photo.setVisibility(View.GONE);
            }
        }else{
            holder.SC_photo.setVisibility(View.GONE);
        }


        // The thumbnail is loaded through Glide only when GongGongLei.ImageUrl accepts the URL.
        // Otherwise the row shows the wenjiansuoluetu mipmap.
        holder.zi_filestyle.setText(list.get(position).getStateName());
        // 加载图片
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl()))
            Glide.with(context).load(list.get(position).getFileUrl()).into(holder.pos_iv);
        else
            holder.pos_iv.setImageResource(R.mipmap.wenjiansuoluetu);

        return convertView;
    }

    private class ViewHolder {
        private ImageView pos_iv, SC_photo;
        private TextView zi_filestyle, TUPIan_hx;

    }

    /**
     * Holds the row position at bind time, so the click reports that position rather than the
     * row's later contents.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The dialog is shown first, then the position is delivered. Implementers get both
            // calls in this order on each tap.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }

    }

    /**
     * Callback from the host screen: onShowDialog and getPosition are both called for a single
     * delete tap.
     */
    public interface SC_PhotoControl {
        public void onShowDialog();

        public void getPosition(View v, int position);
    }
}
