/*
 * Lists ListBean entries, each row showing two text fields, and hides a row's content when the
 * entry's op type equals "删除". The host passes the list in and calls updateListView to replace it
 * and redraw. The adapter has no click handling.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class JiaTingChengYuanLbAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    public JiaTingChengYuanLbAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.jiatingchengyuanlbadapter_layout, null);
            holder.JTCY_NAME = (TextView) convertView.findViewById(R.id.JTCY_NAME);
            holder.JTCY_GuanXi = (TextView) convertView.findViewById(R.id.JTCY_GuanXi);
            holder.JTCY_RL = (RelativeLayout) convertView.findViewById(R.id.JTCY_RL);
            holder.JTCY_HX = (TextView) convertView.findViewById(R.id.JTCY_HX);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The value from getLianXiDianHuan is written into the JTCY_GuanXi view.
        holder.JTCY_NAME.setText(list.get(position).getXingMing());
        holder.JTCY_GuanXi.setText(list.get(position).getLianXiDianHuan());


        // An op type of "删除" sets the JTCY_RL layout and the JTCY_HX view to GONE, so they take no
        // space, though the entry still counts in getCount. The else branch restores visibility
        // because a recycled row may have been hidden. getOp_type must not return null.
        if (list.get(position).getOp_type().equals("删除")) {
            holder.JTCY_RL.setVisibility(View.GONE);
            holder.JTCY_HX.setVisibility(View.GONE);
        } else {
            holder.JTCY_RL.setVisibility(View.VISIBLE);
            holder.JTCY_HX.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    private class ViewHolder {
        private TextView JTCY_NAME,JTCY_GuanXi,JTCY_HX;
        private RelativeLayout JTCY_RL;
    }

}
