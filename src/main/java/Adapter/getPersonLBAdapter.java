/*
 * Lists people, one row each with name, department and last punch time, plus a button that opens
 * DanDuPersonDaKaWeiZhi for that person. Each launch carries the tapped row's ListBean together
 * with the single fw record given at construction. updateListView replaces the list and redraws
 * it.
 */
package Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.List;

import kaoqin.DanDuPersonDaKaWeiZhi;

/**
 * 签到定位中个人定位中个人列表适配器
 */

public class getPersonLBAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    /**
     * Every row shares this record. It goes unchanged into each launch under the key "fw".
     */
    ListBean fw;

    public getPersonLBAdapter(Context context, List<ListBean> list, ListBean fw) {
        this.context = context;
        this.list = list;
        this.fw = fw;
    }

    public void updateListView(List<ListBean> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.getpersonadapter_layout, null);

            holder.PLocation_Name = (TextView) convertView.findViewById(R.id.PLocation_Name);
            holder.PLocation_DepartNmae = (TextView) convertView.findViewById(R.id.PLocation_DepartNmae);
            holder.Last_KQtime = (TextView) convertView.findViewById(R.id.Last_KQtime);
            holder.DW_btn = (ImageView) convertView.findViewById(R.id.DW_btn);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.PLocation_Name.setText(list.get(position).getName());
        holder.PLocation_DepartNmae.setText(list.get(position).getDepartName());
        holder.Last_KQtime.setText(list.get(position).getDaKa_DateTime());

        // A fresh listener is set on every bind and replaces the one from the view's earlier use,
        // so a recycled row opens the person it shows now. The final position is captured by the
        // anonymous class.
        holder.DW_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DanDuPersonDaKaWeiZhi.class);
                // The cast needs the ListBean instance to be Serializable at runtime, otherwise it
                // throws ClassCastException before the activity starts. The record goes under the
                // key "info".
                intent.putExtra("info", (Serializable) list.get(position));
                intent.putExtra("fw",fw);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    private class ViewHolder {
        private TextView PLocation_Name, PLocation_DepartNmae;
        private TextView Last_KQtime;
        private ImageView DW_btn;
    }

}
