/*
 * Shows department rows, each with its name and a check image chosen from the item's IsCheck
 * string. The caller swaps in a whole new list through updateListView, which redraws the rows. A
 * ViewHolder kept in each row's tag saves repeated findViewById calls when rows are recycled.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 选择部门：部门名称，当前部门（IsCheck 为 "true"）打勾
 */
public class XuanZeBuMen2Adapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public XuanZeBuMen2Adapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference rather than its contents, then asks the list view to redraw. The
     * caller keeps ownership of the list it passes in.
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
            // Inflating against the parent without attaching it lets the row keep the layout
            // parameters declared in its XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.xuanzebumenadapter_layout, parent, false);
            holder.XZBM_CK = (ImageView) convertView.findViewById(R.id.XZBM_CK);
            holder.XZBM_Department = (TextView) convertView.findViewById(R.id.XZBM_Department);
            holder.XZBM_icon = (ImageView) convertView.findViewById(R.id.XZBM_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the icon's space, so department names stay aligned from
        // row to row.
        holder.XZBM_icon.setVisibility(View.INVISIBLE);
        // Only the exact string "true" counts as checked; null, "True" or "1" all show the
        // unchecked image. Both branches set an image because a recycled row still holds the image
        // of its previous item.
        if ("true".equals(list.get(position).getIsCheck())) {
            holder.XZBM_CK.setImageResource(R.drawable.check);
        } else {
            holder.XZBM_CK.setImageResource(R.drawable.check_no);
        }
        holder.XZBM_Department.setText(list.get(position).getDepartName());
        return convertView;
    }

    private static class ViewHolder {
        private ImageView XZBM_CK, XZBM_icon;
        private TextView XZBM_Department;
    }
}
