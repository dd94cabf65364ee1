/*
 * Shows one row per ListBean with a project name, a building-number label and an operation time.
 * The list is swapped by updateListView, which then triggers a redraw. getView reuses recycled
 * rows through a static ViewHolder stored in each row's tag, so the four child views are looked up
 * only when a row is first inflated.
 */
package Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class LouHaoGuanLiLBActivityAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private String str;
    public LouHaoGuanLiLBActivityAdapter(Context context, List<ListBean> lists) {
        this.context = context;
        this.list = lists;
    }

    /**
     * Holds the given list by reference; changes to it show after the next redraw.
     */
    public void updateListView(List<ListBean> lists) {
        this.list = lists;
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

    /**
     * Suppresses the lint warning about building setText strings by concatenation, which the
     * building-number label below does.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // New rows are inflated and their views cached in the holder; recycled rows read that
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.louhaoguanlilbactivityadapter_layout, null);
            holder.LHManagerAdapter_NAME = (TextView) convertView.findViewById(R.id.LHManagerAdapter_NAME);
            holder.LHManagerAdapter_ProName = (TextView) convertView.findViewById(R.id.LHManagerAdapter_ProName);
            holder.LHManagerAdapter_Time = (TextView) convertView.findViewById(R.id.LHManagerAdapter_Time);
            holder.LHManagerAdapter_SJ = (TextView) convertView.findViewById(R.id.LHManagerAdapter_SJ);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.LHManagerAdapter_NAME.setText(list.get(position).getProjectName());
        // Prefixes the building number with a fixed label, so a value of "3" is shown as the label
        // followed by 3.
        holder.LHManagerAdapter_ProName.setText("楼号:"+list.get(position).getLouHao());
        holder.LHManagerAdapter_Time.setText(list.get(position).getOp_time());
        return convertView;
    }

    private static class ViewHolder {
        private TextView LHManagerAdapter_NAME, LHManagerAdapter_ProName, LHManagerAdapter_Time,LHManagerAdapter_SJ;

    }
}
