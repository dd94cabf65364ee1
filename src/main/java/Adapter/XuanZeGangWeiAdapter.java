/*
 * Fills rows from GangWeiName records, each row a name plus a check image chosen from the record's
 * check string. It has no click handling. To change which rows look selected, the records' check
 * values must change and the list must be passed to updateListView, which replaces the reference
 * and triggers a redraw.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GangWeiName;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class XuanZeGangWeiAdapter extends BaseAdapter {
    private Context context;
    private List<GangWeiName> list;
    private String str;

    public XuanZeGangWeiAdapter(Context context, List<GangWeiName> list) {
        this.context = context;
        this.list = list;

    }

    public void updateListView(List<GangWeiName> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A recycled row keeps its ViewHolder in the view tag, so only newly inflated rows pay for
     * findViewById.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.gangweiadapter_layout, null);
            viewHolder.GW_Name = (TextView) convertView.findViewById(R.id.GW_Name);
            viewHolder.GW_Check = (ImageView) convertView.findViewById(R.id.GW_Check);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.GW_Name.setText(list.get(position).getName());
        viewHolder.GW_Check.setVisibility(View.VISIBLE);
        // Compared with the literal "true"; any other value, such as "false" or "TRUE", shows the
        // unchecked image.
        if (list.get(position).getCheck().equals("true")) {
            viewHolder.GW_Check.setImageResource(R.drawable.check);
        } else {
            viewHolder.GW_Check.setImageResource(R.drawable.check_no);
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView GW_Name;
        private ImageView GW_Check;
    }
}
