/*
 * Shows one row per ListBean: a title that joins the filer's name and the remark, a labelled date,
 * and an amount followed by a currency suffix. updateListView replaces the list reference and
 * triggers a redraw. Rows are recycled through a static ViewHolder kept in the view's tag.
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

public class LiShiHuaXiaoJiLuAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public LiShiHuaXiaoJiLuAdapter(Context context, List<ListBean> lists) {
        this.context = context;
        this.list = lists;
    }

    /**
     * Replaces the list reference without copying and triggers a redraw.
     */
    public void updateListView(List<ListBean> lists) {
        this.list = lists;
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
        ViewHolder holder = null;
        // Inflates and looks up the three text views only for new rows; recycled rows take their
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lishihuaxiaojiluadapterlayout, null);
            holder.LSHXdj_title = (TextView) convertView.findViewById(R.id.LSHXdj_title);
            holder.LSHXdj_right = (TextView) convertView.findViewById(R.id.LSHXdj_right);
            holder.LSHXdj_bottomleft = (TextView) convertView.findViewById(R.id.LSHXdj_bottomleft);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Name and remark are joined by a colon; a null from either getter becomes the text "null"
        // through string concatenation.
        holder.LSHXdj_title.setText(list.get(position).getTianBaoRenName()+":"+list.get(position).getBZ());
        holder.LSHXdj_right.setText("日期:"+list.get(position).getTianBaoDate());
        // An amount of "120" is shown as the label prefix, then 120, then the currency suffix.
        holder.LSHXdj_bottomleft.setText("金额:" + list.get(position).getProjectMoney() + "元");
        return convertView;
    }

    private static class ViewHolder {
        TextView LSHXdj_title, LSHXdj_right, LSHXdj_bottomleft;
    }
}
