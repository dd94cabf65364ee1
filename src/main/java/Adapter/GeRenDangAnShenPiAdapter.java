/*
 * Shows approval records for personal files. Each row holds the applicant, the operation time, the
 * approval state and the changed content of one ListBean. updateListView swaps in a new list and
 * redraws, and getView fills four text views from the row's bean.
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

/**
 * 人员档案审批列表: 申请人、提交时间、审批状态、变更内容
 */
public class GeRenDangAnShenPiAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;

    public GeRenDangAnShenPiAdapter(Context context, List<ListBean> list) {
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up only in a freshly inflated row. Their references go into a
        // ViewHolder set as the row's tag, and a recycled row reads them back from that tag, so
        // the tag must always hold this adapter's ViewHolder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gerendanganshenpiadapter_layout, null);
            viewHolder.DASP_UserName = (TextView) convertView.findViewById(R.id.DASP_UserName);
            viewHolder.DASP_Time = (TextView) convertView.findViewById(R.id.DASP_Time);
            viewHolder.DASP_State = (TextView) convertView.findViewById(R.id.DASP_State);
            viewHolder.DASP_Content = (TextView) convertView.findViewById(R.id.DASP_Content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ListBean lb = list.get(position);
        // All four fields are written on every bind, so a recycled row shows nothing from its
        // previous bean.
        viewHolder.DASP_UserName.setText(lb.getUserName());
        viewHolder.DASP_Time.setText(lb.getOp_time());
        viewHolder.DASP_State.setText(lb.getSH_State());
        viewHolder.DASP_Content.setText(lb.getOp_content());
        return convertView;
    }

    private class ViewHolder {
        private TextView DASP_UserName;
        private TextView DASP_Time;
        private TextView DASP_State;
        private TextView DASP_Content;
    }
}
