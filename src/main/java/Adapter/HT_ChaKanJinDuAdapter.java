/*
 * Renders a contract's approval progress as a list, one row per ListBean step showing its state,
 * time and user name. A content line appears only for steps whose content is not empty, prefixed
 * with the label "内容:". Rows are recycled through a ViewHolder kept in the view tag.
 * updateListView replaces the list and redraws.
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

public class HT_ChaKanJinDuAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private String text;

    /**
     * The list must not be null, because getCount reads its size directly.
     */
    public HT_ChaKanJinDuAdapter(Context context, List<ListBean> list, String text) {
        this.context = context;
        this.list = list;
        this.text = text;
    }

    /**
     * Swaps in the new list by reference and asks the ListView to rebind its visible rows.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // The layout is inflated and its TextViews are looked up only for fresh rows; recycled
        // rows reuse the cached holder.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shenheliucheng1_layout, null);
            vh.JDLC_time = (TextView) convertView.findViewById(R.id.JDLC_time);
            vh.JDLC_per = (TextView) convertView.findViewById(R.id.JDLC_per);
            vh.JDLC_CZ = (TextView) convertView.findViewById(R.id.JDLC_CZ);
            vh.JDLC_content = (TextView) convertView.findViewById(R.id.JDLC_content);
            vh.TSR_content = (TextView) convertView.findViewById(R.id.TSR_content);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.JDLC_CZ.setText(list.get(position).getSP_State());
        vh.JDLC_time.setText(list.get(position).getSP_Time());
        vh.JDLC_per.setText(list.get(position).getSP_UserName());
        // Content must not be null here. A blank content hides the line; for example, content "同意"
        // shows "内容:同意". Both branches set visibility, so a recycled row never keeps the previous
        // step's state.
        if (!list.get(position).getSP_Content().equals("")) {
            vh.JDLC_content.setVisibility(View.VISIBLE);
            vh.JDLC_content.setText("内容:" + list.get(position).getSP_Content());
        } else {
            vh.JDLC_content.setVisibility(View.GONE);
        }

        return convertView;
    }

    private static class ViewHolder {

        private TextView JDLC_time;
        private TextView JDLC_per;
        private TextView JDLC_CZ;
        private TextView JDLC_content;
        private TextView TSR_content;


    }

}
