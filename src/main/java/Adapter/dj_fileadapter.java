/*
 * Lists a bill's attachments in the shared danjuwenben_layout row. Every row shows the file name
 * from getFileName. Only when GongGongLei.ImageUrl accepts the file URL is the image slot shown
 * and filled by Glide.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.bumptech.glide.Glide;

import java.util.List;

import bean.GongGongLei;
import bean.Photo;

/** A bill's attachments: an image shows its picture, any other file its name. */
public class dj_fileadapter extends BaseAdapter {
    private Context context;
    private List<Photo> list;

    public dj_fileadapter(Context context, List<Photo> list) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.danjuwenben_layout, null);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.danju_item_iv);
        TextView name = (TextView) convertView.findViewById(R.id.danju_item_tv1);
        Photo p = list.get(position);
        name.setText(p.getFileName());
        // Both branches set visibility because rows are recycled. Without the GONE, a non-image
        // row that reuses an image row would keep showing the old picture.
        if (GongGongLei.ImageUrl(p.getFileUrl())) {
            iv.setVisibility(View.VISIBLE);
            Glide.with(context).load(p.getFileUrl()).into(iv);
        } else {
            iv.setVisibility(View.GONE);
        }
        return convertView;
    }
}
