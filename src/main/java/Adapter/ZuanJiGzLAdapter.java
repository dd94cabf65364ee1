/*
 * Lists ListBean items as three text fields per row: XM name, Kong name and state name. There is
 * no click handling, and the row content is rebuilt on every getView call from the current list.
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

public class ZuanJiGzLAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private ZuanJiManagerAdapter.viewControl dialogControl;
    private String flag;

    public ZuanJiGzLAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The new list replaces the old one by reference, and notifyDataSetChanged makes the ListView
     * call getView again.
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
        // On first use of a row, the view is inflated and its three TextViews are cached in a
        // ViewHolder stored as the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zigzladapter_layout, null);
            holder.ZJ_PRONmae = (TextView) convertView.findViewById(R.id.ZJ_PRONmae1);
            holder.ZJ_BH = (TextView) convertView.findViewById(R.id.ZJ_BH1);
            holder.ZJ_fileType = (TextView) convertView.findViewById(R.id.ZJ_fileType1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three texts are set on every bind, so no value from a recycled row's earlier item is
        // left behind.
        holder.ZJ_PRONmae.setText(list.get(position).getXMName());
        holder.ZJ_BH.setText(list.get(position).getKongName());
        holder.ZJ_fileType.setText(list.get(position).getStateName());
        return convertView;
    }

    private static class ViewHolder {
        private TextView ZJ_PRONmae, ZJ_BH, ZJ_fileType;
    }
}
