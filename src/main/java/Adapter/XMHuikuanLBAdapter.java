/*
 * Renders ListBean records into xmhuikuanlbadapter_layout rows showing the plan name from
 * getHK_PlanName, a name, and the time from getHK_Time, with no labels added. The caller's list is
 * kept by reference and replaced through updateListView, which refreshes the list view. Row views
 * are recycled with a static ViewHolder held in each view's tag.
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

public class XMHuikuanLBAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;
    private String qx;
    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;


    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public XMHuikuanLBAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Inflation and findViewById run only for a new row. A recycled row gets its holder back
        // from the tag, so each view ID is searched once per row view, not once per bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xmhuikuanlbadapter_layout, null);
            viewHolder.XMHK_JHName = (TextView) convertView.findViewById(R.id.XMHK_JHName);
            viewHolder.XMHK_fzr = (TextView) convertView.findViewById(R.id.XMHK_fzr);
            viewHolder.XMHK_time = (TextView) convertView.findViewById(R.id.XMHK_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All three texts are rewritten for each position so that no value from the row's previous
        // record stays on screen.
        viewHolder.XMHK_JHName.setText(list.get(position).getHK_PlanName());
        viewHolder.XMHK_fzr.setText( list.get(position).getName());
        viewHolder.XMHK_time.setText(list.get(position).getHK_Time());
        return convertView;
    }

    private static class ViewHolder {
        private TextView XMHK_JHName;
        private TextView XMHK_fzr;
        private TextView XMHK_time;
    }
}
