/*
 * Shows Photo entries as a thumbnail and one text label, with the delete icon always hidden. The
 * integer sb chooses the label. With sb 1 it is the operation time. Otherwise it is the state
 * name, falling back to the operation time when the state name is null. Thumbnails load through
 * Glide from the file URL when GongGongLei.ImageUrl accepts it, or from a placeholder mipmap.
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

public class ZuanKongShenPiDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;
    private Information info;
    /**
     * The starting value of -1 is always replaced by the constructor argument. Only 1 is treated
     * as a special case.
     */
    int sb = -1;

    /**
     * info is stored here but not read by getView.
     */
    public ZuanKongShenPiDetailsAdapter(Context context, List<Photo> list, Information info, int sb) {
        this.context = context;
        this.list = list;
        this.info = info;
        this.sb = sb;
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
        holder.SC_photo.setVisibility(View.GONE);
        // With sb 1, every row shows its op time whatever its state. For example, with sb 0 and
        // state name null, the row still shows the op time.
        if(sb==1){
            holder.zi_filestyle.setText(list.get(position).getOp_time());
        }else{
            // Only null triggers the fallback. An empty state name is shown as an empty label.
            if (list.get(position).getStateName() != null) {
                holder.zi_filestyle.setText(list.get(position).getStateName());
            } else {
                holder.zi_filestyle.setText(list.get(position).getOp_time());
            }
        }



        // 加载图片
        if (GongGongLei.ImageUrl(list.get(position).getFileUrl()))
            Glide.with(context).load(list.get(position).getFileUrl()).into(holder.pos_iv);
        else
            Glide.with(context).load(R.mipmap.wenjiansuoluetu).into(holder.pos_iv);

        // Both image branches go through Glide for the same ImageView, so a new request replaces
        // any load still pending for the recycled row.
        return convertView;
    }

    private class ViewHolder {
        private ImageView pos_iv, SC_photo;
        private TextView zi_filestyle, TUPIan_hx;

    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }

    }

    public interface SC_PhotoControl {
        public void onShowDialog();

        public void getPosition(View v, int position);
    }
}
