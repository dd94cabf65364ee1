/*
 * Binds a list of ListBean records to rows of a list widget, one row per record in list order,
 * each showing three text values from that record. The caller passes the list at construction and
 * can replace it later through updateListView, which triggers a redraw. getCount reads whichever
 * list is current, so that list must be non-null. Row views are recycled, and each row keeps its
 * ViewHolder in the view's tag.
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

//审批人Adapter
public class ShenPiRenAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public ShenPiRenAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list appear on
     * the next redraw.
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
        ViewHolder holder;
        // Only a fresh row inflates the layout and looks up its text views; a recycled convertView
        // already carries its holder in the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shenpirenadapter_layout, null);
            holder.SPR_Name = (TextView) convertView.findViewById(R.id.SPR_Name);
            holder.SPR_Time = (TextView) convertView.findViewById(R.id.SPR_Time);
            holder.SPR_sf = (TextView) convertView.findViewById(R.id.SPR_sf);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are overwritten on every call because a recycled row still shows the
        // previous record's text.
        holder.SPR_Name.setText(list.get(position).getPushUserName());
        holder.SPR_Time.setText(list.get(position).getOpTime());
        holder.SPR_sf.setText(list.get(position).getIsShenPi());
        return convertView;
    }


    private class ViewHolder {
        private TextView SPR_Name, SPR_Time, SPR_sf;

    }
}
