/*
 * Binds each ListBean row into an item showing its annual-leave days, its end date on a second
 * line, and a checked or unchecked icon. getView inflates the layout only when no recycled view is
 * given and caches the three child views in a ViewHolder tag. It then rebinds all three fields on
 * every call. getItem and getItemId return null and 0, so callers must map clicks back to rows by
 * position in their own list.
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

public class NianJiaDetailsXuanZeAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;

    public NianJiaDetailsXuanZeAdapter(Context context, List<ListBean> list) {
        this.list = list;
        this.context = context;
    }


    @Override
    public int getCount() {
        // The caller's list is held by reference, not copied, so it must be non-null, and its size
        // is read on each layout pass.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();


            convertView = LayoutInflater.from(context).inflate(R.layout.nianjiaxuanzeadapter_layout, null);

            holder.NJ_XZName = (TextView) convertView.findViewById(R.id.NJ_XZName);
            holder.NJ_enddata = (TextView) convertView.findViewById(R.id.NJ_enddata);
            holder.nj_check = (ImageView) convertView.findViewById(R.id.nj_check);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.NJ_XZName.setText("年假天数:" + list.get(position).getNianJia_Days());
        // getCheck() must be non-null. Only the exact string "true" selects the check drawable, so
        // "TRUE" or "false" both show check_no.
        if (list.get(position).getCheck().equals("true")) {
            holder.nj_check.setImageResource(R.drawable.check);
        } else {
            holder.nj_check.setImageResource(R.drawable.check_no);
        }


        holder.NJ_enddata.setText("年假截止日期:\n" + list.get(position).getEnd_Date());


        return convertView;
    }

    class ViewHolder {
        TextView NJ_XZName;
        TextView NJ_enddata;
        ImageView nj_check;

    }

}
