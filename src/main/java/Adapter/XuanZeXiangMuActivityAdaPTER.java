/*
 * Binds a list of projects, each row showing the project name and a check image chosen from that
 * item's check string. The caller changes the selection in the data and passes the list to
 * updateListView, which rebinds every visible row.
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

//选择项目列表适配器
public class XuanZeXiangMuActivityAdaPTER extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private String str;

    public XuanZeXiangMuActivityAdaPTER(Context context, List<ListBean> list) {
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
    public Object getItem(int i) {
        // Null for every position, and getItemId gives 0 for all rows; row data is reachable only
        // through the list this adapter was given.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xuanzexiangmuactivityadapter_layout, null);
            holder.XZXM_Name = (TextView) convertView.findViewById(R.id.XZXM_Name);
            holder.XZXM_ck= (ImageView) convertView.findViewById(R.id.XZXM_ck);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.XZXM_Name.setText(list.get(position).getProjectName());
        // Visibility and image are set on every bind, so a recycled row is always shown and never
        // keeps another project's check image.
        holder.XZXM_ck.setVisibility(View.VISIBLE);
        // Only the exact string "true" shows check; "false", "TRUE" or any other value shows
        // check_no.
        if (list.get(position).getCheck().equals("true")) {
            holder.XZXM_ck.setImageResource(R.drawable.check);
        } else {
            holder.XZXM_ck.setImageResource(R.drawable.check_no);
        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView XZXM_Name;
        private ImageView XZXM_ck;
    }
}
