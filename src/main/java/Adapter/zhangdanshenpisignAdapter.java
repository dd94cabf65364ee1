/*
 * Shows one signature image per string in the list, loaded by Glide into the row's only image
 * view, which is cached in the row tag.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belrivia.wyp.oa.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 账单汇总审批完成后的签名图片, 每行一张(图片地址)
 */
public class zhangdanshenpisignAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public zhangdanshenpisignAdapter(Context context, List<String> list) {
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
        ImageView iv;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zhangdanshenpisignadapter_layout, null);
            iv = (ImageView) convertView.findViewById(R.id.zdsp_sign_iv);
            // The ImageView itself is stored as the tag and serves as the holder, since the row
            // has no other view to cache.
            convertView.setTag(iv);
        } else {
            iv = (ImageView) convertView.getTag();
        }
        // Passing the same view to Glide on each bind replaces any earlier load for it, so a
        // recycled row shows the image for its new position.
        Glide.with(context).load(list.get(position)).into(iv);
        return convertView;
    }
}
