/*
 * Shows a read-only list of ListBean file records, one row each, with title, project name, file
 * type and operation time. There are no click callbacks; updateListView swaps the list and
 * redraws, and the list must be non-null because getCount reads its size.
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

public class FuJianGuanLiActivityAdapter extends BaseAdapter {

    private Context context; //运行上下文
    private List<ListBean> list;

    private String str;

    /**
     * Takes no callback, so rows from this adapter offer no per-row click handling of their own.
     */
    public FuJianGuanLiActivityAdapter(Context context, List<ListBean> list) {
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
        // The four TextViews are looked up once per inflated row and cached in the tag. Recycled
        // rows have all four texts overwritten below.
        if (convertView==null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fujianguanliactivityadapter_layout,null);
            holder.FJManagerAdapter_title = (TextView) convertView.findViewById(R.id.FJManagerAdapter_title);
            holder.FJManagerAdapter_Filetype = (TextView) convertView.findViewById(R.id.FJManagerAdapter_Filetype);
            holder.FJManagerAdapter_Time = (TextView) convertView.findViewById(R.id.FJManagerAdapter_Time);
            holder.FJManagerAdapter_sj = (TextView) convertView.findViewById(R.id.FJManagerAdapter_sj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.FJManagerAdapter_title.setText(list.get(position).getJL_Title());
        // Only the project name gets a label prefix. The other fields are shown as stored.
        holder.FJManagerAdapter_Filetype.setText("项目:"+list.get(position).getProjectName());
        holder.FJManagerAdapter_Time.setText(list.get(position).getFileType());
        holder.FJManagerAdapter_sj.setText(list.get(position).getOp_time());
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter while attached to recycled views.
     */
    private static class ViewHolder{
        private TextView FJManagerAdapter_title;
        private TextView FJManagerAdapter_Filetype;
        private TextView FJManagerAdapter_Time;
        private TextView FJManagerAdapter_sj;
    }
}
