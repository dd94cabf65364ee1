/*
 * Shows a certificate's attachments as file names, one Photo per row, read-only. It reuses a row
 * layout that carries a delete control and hides that control on every bind. updateListView
 * replaces the list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Photo;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 证书的附件列表（只读，显示文件名）
 */
public class RegistrationCardFileAdapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;

    public RegistrationCardFileAdapter(Context context, List<Photo> list) {
        this.context = context;
        this.list = list;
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The shared layout is inflated only for a new row. Its two text views are cached in a
            // ViewHolder on the tag, so recycled rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijitupian_layout, null);
            holder.photo_iv = (TextView) convertView.findViewById(R.id.xq_iv);
            holder.SC_photo = (TextView) convertView.findViewById(R.id.SC_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 只读：不显示删除
        holder.SC_photo.setVisibility(View.GONE);
        // The file name is written on every bind, so a recycled row always shows the current
        // Photo.
        holder.photo_iv.setText(list.get(position).getFileName());
        return convertView;
    }

    private static class ViewHolder {
        private TextView photo_iv, SC_photo;
    }
}
