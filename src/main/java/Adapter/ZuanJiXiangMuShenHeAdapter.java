/*
 * Lists ListBean items with XM name, Kong name, state name and an SH time per row. It uses the
 * same row layout as the other list adapter, and also fills the time field. Rows are recycled
 * through a ViewHolder kept in the view tag.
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

public class ZuanJiXiangMuShenHeAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private ZuanJiManagerAdapter.viewControl dialogControl;
    /**
     * Stored from the constructor but not read by getView.
     */
    private int sb;

    public ZuanJiXiangMuShenHeAdapter(Context context, List<ListBean> list,  int sb) {
        this.context = context;
        this.list = list;
        this.sb = sb;
    }

    /**
     * Swaps the list reference and asks the ListView to redraw all visible rows.
     */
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
            // Same layout and ids as the other list adapter, plus the ZJ_TBTime field.
            convertView = LayoutInflater.from(context).inflate(R.layout.zigzladapter_layout, null);
            holder.ZJ_PRONmae = (TextView) convertView.findViewById(R.id.ZJ_PRONmae1);
            holder.ZJ_BH = (TextView) convertView.findViewById(R.id.ZJ_BH1);
            holder.ZJ_fileType = (TextView) convertView.findViewById(R.id.ZJ_fileType1);
            // The time view is looked up only once per inflated row and kept in the holder.
            holder.ZJ_TBTime = (TextView) convertView.findViewById(R.id.ZJ_TBTime);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ZJ_PRONmae.setText(list.get(position).getXMName());
        holder.ZJ_BH.setText(list.get(position).getKongName());
        holder.ZJ_fileType.setText(list.get(position).getStateName());
        // Visibility is forced on every bind, whatever the layout's starting state, before the SH
        // time text is set.
        holder.ZJ_TBTime.setVisibility(View.VISIBLE);
        holder.ZJ_TBTime.setText(list.get(position).getSH_Time());
        return convertView;
    }

    private class ViewHolder {
        private TextView ZJ_PRONmae, ZJ_BH, ZJ_fileType, ZJ_TBTime;
    }
}
