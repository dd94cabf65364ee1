/*
 * Fills the approval column of a form: each row loads a ListBean's signature with Glide and shows
 * the approval time under it. Every signature image gets the height passed to the constructor.
 * DanJuBrabeRexRenAdapter extends this class: it calls this getView and then puts a department in
 * front of the shenpi_time text. That text must therefore already be set when this method returns.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.bumptech.glide.Glide;

import java.util.List;

import bean.ListBean;

/**
 * Approval column of a form: each row shows one approver's signature image and the time of
 * the step. height is the column height the caller gives each row.
 */
public class ShenPitupianAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private int height;

    public ShenPitupianAdapter(Context context, List<ListBean> list, int height) {
        this.context = context;
        this.list = list;
        this.height = height;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.shenpitupian_layout, null);
            holder.sign = (ImageView) convertView.findViewById(R.id.shenpi_sign);
            holder.time = (TextView) convertView.findViewById(R.id.shenpi_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // New LayoutParams are made on every bind with full width and the caller's height in
        // pixels. Each row's image is therefore the same height, whatever the signature's size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        holder.sign.setLayoutParams(params);
        ListBean lb = list.get(position);
        // A null URL, an empty one or the literal anyType{} all count as no signature. Loading
        // null then clears a recycled row's old image.
        if (lb.getSignImgUrl() != null && !lb.getSignImgUrl().equals("") && !lb.getSignImgUrl().equals("anyType{}")) {
            Glide.with(context).load(lb.getSignImgUrl()).into(holder.sign);
        } else {
            Glide.with(context).load((String) null).into(holder.sign);
        }
        holder.time.setText(lb.getSP_Time());
        return convertView;
    }

    class ViewHolder {
        ImageView sign;
        TextView time;
    }
}
