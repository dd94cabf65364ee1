/*
 * Shows an approval-history list: each ListBean row in shenheliucheng1_layout gets its state,
 * operation time and operator name, plus an optional content line. It has no callbacks or click
 * handling; the host refreshes it through updateListView.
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

public class ShenPiLiShiAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;

    public ShenPiLiShiAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list reference and redraws; the list must be non-null for getCount.
     */
    public void updateListView(List<ListBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override

    public int getCount() {
        //返回数据项数量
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

        // Inflates a row only when none is recycled and caches its child views in the tag.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shenheliucheng1_layout, null);
            viewHolder.JDLC_time = (TextView) convertView.findViewById(R.id.JDLC_time);
            viewHolder.JDLC_per = (TextView) convertView.findViewById(R.id.JDLC_per);
            viewHolder.JDLC_CZ = (TextView) convertView.findViewById(R.id.JDLC_CZ);
            viewHolder.JDLC_content = (TextView) convertView.findViewById(R.id.JDLC_content);
            viewHolder.TSR_content = (TextView) convertView.findViewById(R.id.TSR_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each of these three fields is compared with the literal "anyType{}" and shown as empty
        // text when it matches. Setting "" in the else branch also clears text left on a recycled
        // row.
        if (!list.get(position).getSH_State().equals("anyType{}")) {
            viewHolder.JDLC_CZ.setText(list.get(position).getSH_State());
        } else {
            viewHolder.JDLC_CZ.setText("");
        }
        if (!list.get(position).getOp_time().equals("anyType{}")) {
            viewHolder.JDLC_time.setText(list.get(position).getOp_time());
        } else {
            viewHolder.JDLC_time.setText("");
        }
        if (!list.get(position).getOp_user_name().equals("anyType{}")) {
            viewHolder.JDLC_per.setText(list.get(position).getOp_user_name());
        } else {
            viewHolder.JDLC_per.setText("");
        }

        // An empty SH_Content hides the content line; otherwise it is shown with the "内容:" prefix,
        // so content "ok" displays as "内容:ok".
        if (!list.get(position).getSH_Content().equals("")){
            viewHolder.JDLC_content.setVisibility(View.VISIBLE);
            viewHolder.JDLC_content.setText("内容:"+list.get(position).getSH_Content());
        }else{
            viewHolder.JDLC_content.setVisibility(View.GONE);
        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView JDLC_CZ;
        private TextView JDLC_time;
        private TextView JDLC_per;
        private TextView JDLC_content;
        private TextView TSR_content;
    }

}
