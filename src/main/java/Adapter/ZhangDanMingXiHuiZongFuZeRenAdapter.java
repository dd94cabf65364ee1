/*
 * Lists signature images, one row per string in the list. Glide loads each string as given into
 * the row's single image view, and a ViewHolder in the row tag caches that view.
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
 * 账单明细汇总：已审批负责人的签名图片
 */
public class ZhangDanMingXiHuiZongFuZeRenAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public ZhangDanMingXiHuiZongFuZeRenAdapter(Context context, List<String> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zhangdanmingxihuizongfuzerenadapter_layout, null);
            holder.FZR_SignIv = (ImageView) convertView.findViewById(R.id.FZR_SignIv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide is handed the target view on every bind. When a recycled row is reused, Glide
        // drops the earlier request for that view, so the old signature is not shown under the new
        // position.
        Glide.with(context).load(list.get(position)).into(holder.FZR_SignIv);
        return convertView;
    }

    private static class ViewHolder {
        private ImageView FZR_SignIv;
    }
}
