/*
 * Binds ListBean entries to rows from shenheliucheng1_layout, showing each entry's SP_State,
 * SP_Time, SP_UserName and optional SP_Content. Any of the first three that equals the literal
 * "anyType{}" is shown as empty text. An empty content string hides the content line.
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

public class QJD_ChanKanJinDuAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private String str;

    public QJD_ChanKanJinDuAdapter(Context context, List<ListBean> list, String str) {
        this.context = context;
        this.list = list;
        this.str = str;
    }

    /**
     * Replaces the list reference and asks the ListView to rebind.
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
        ViewHolder holder;
        // A row is inflated, and its TextViews cached in the tag, only when no recycled view is
        // offered.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.shenheliucheng1_layout, null);
            holder.JDLC_time= (TextView) convertView.findViewById(R.id.JDLC_time);
            holder.JDLC_per = (TextView) convertView.findViewById(R.id.JDLC_per);
            holder.JDLC_CZ = (TextView) convertView.findViewById(R.id.JDLC_CZ);
            holder.JDLC_content = (TextView) convertView.findViewById(R.id.JDLC_content);
            holder.TSR_content = (TextView) convertView.findViewById(R.id.TSR_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each field is set on every bind, including the empty-text case, so a reused row never
        // shows the previous entry's value. The getters must not return null, since equals is
        // called on their results.
        if (!list.get(position).getSP_State().equals("anyType{}"))
            holder.JDLC_CZ.setText(list.get(position).getSP_State());
        else
            holder.JDLC_CZ.setText("");
        if (!list.get(position).getSP_Time().equals("anyType{}"))
            holder.JDLC_time.setText(list.get(position).getSP_Time());
        else
            holder.JDLC_time.setText("");
        if (!list.get(position).getSP_UserName().equals("anyType{}"))
            holder.JDLC_per.setText(list.get(position).getSP_UserName());
        else
            holder.JDLC_per.setText("");

        // Visibility is set in both branches because a recycled row may have had its content line
        // hidden. Content "ok", for example, is shown as 内容:ok.
        if (!list.get(position).getSP_Content().equals("")) {
            holder.JDLC_content.setVisibility(View.VISIBLE);
            holder.JDLC_content.setText("内容"+":"+list.get(position).getSP_Content());
        }
        else
            holder.JDLC_content.setVisibility(View.GONE);

        return convertView;
    }


    private static class ViewHolder {
        private TextView JDLC_time,JDLC_per,JDLC_CZ, JDLC_content,TSR_content;
    }
}
