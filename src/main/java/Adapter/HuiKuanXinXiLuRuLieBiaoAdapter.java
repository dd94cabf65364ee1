/*
 * Shows entered receipt records one per row. The unit is the title, the name goes in the type slot
 * and the amount in the HKAdapter_sj slot, and the time view is hidden. updateListView swaps in a
 * new list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class HuiKuanXinXiLuRuLieBiaoAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private String str;
    public HuiKuanXinXiLuRuLieBiaoAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list=list;
    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns null, and getItemId returns 0, so callers should work from positions in their own
     * list.
     */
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
        ViewHolder viewHolder;
        // Views are inflated once and cached in a ViewHolder tag; recycled rows reuse the holder,
        // and every text is set again below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.huikuanxinxiluruliebiaoadapter_layout, null);
            viewHolder.FJManagerAdapter_title = (TextView) convertView.findViewById(R.id.HKAdapter_title);
            viewHolder.FJManagerAdapter_Filetype = (TextView) convertView.findViewById(R.id.HKAdapter_Filetype);
            viewHolder.FJManagerAdapter_Time = (TextView) convertView.findViewById(R.id.HKAdapter_Time);
            viewHolder.FJManagerAdapter_sj=(TextView)convertView.findViewById(R.id.HKAdapter_sj);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.FJManagerAdapter_title.setText(list.get(position).getHKDW());
        viewHolder.FJManagerAdapter_Filetype.setText(list.get(position).getName());
        // Hidden on every bind, so the layout's time slot never shows in this list, even in a
        // recycled row.
        viewHolder.FJManagerAdapter_Time.setVisibility(View.GONE);
        viewHolder.FJManagerAdapter_sj.setText(list.get(position).getHK_Money());
        return convertView;
    }
    private static class ViewHolder {
        private TextView FJManagerAdapter_title, FJManagerAdapter_Filetype, FJManagerAdapter_Time,FJManagerAdapter_sj;
    }

}
