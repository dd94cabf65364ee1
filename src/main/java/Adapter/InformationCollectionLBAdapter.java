/*
 * Fills a ListView with GuanJianXinXiBean entries, each with a title, the submitter name at bottom
 * left and the submit time at bottom right. A read-state marker shows only for entries whose
 * YiDuType is non-null and not "已读", and never under the menu whose ID matches
 * R.string.xx_重要信息收集列表. Under the R.string.xx_GJxxcj menu, entries submitted by the current person
 * also get a status line: green "已被他人阅读" when MyYiDuType is "已读", red "未被他人阅读" otherwise. The
 * Information passed in supplies the menu ID and the ListBean person supplies the user ID for
 * these checks.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.GuanJianXinXiBean;
import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class InformationCollectionLBAdapter extends BaseAdapter {
    private Context context;
    private List<GuanJianXinXiBean> list;
    /**
     * Its MenuID decides the read-marker rule and whether the status line can show; getView calls
     * it without a null check, so info must be non-null.
     */
    Information info;
    private viewControl dialogControl;
    /**
     * Its ID is compared with each entry's SBRID to find the entries the current user submitted.
     */
    private ListBean person;
    private Information info_lb;

    public InformationCollectionLBAdapter(Context context, List<GuanJianXinXiBean> list, Information info, ListBean person) {
        this.context = context;
        this.list = list;
        this.info = info;
        this.person = person;
    }

    /**
     * Keeps the given list itself and triggers a full rebind.
     */
    public void updateListView(List<GuanJianXinXiBean> list) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.informationcollectionlbadapter_layout, null);
            holder.information_ReadState = (TextView) convertView.findViewById(R.id.information_ReadState);
            holder.information_title = (TextView) convertView.findViewById(R.id.information_title);
            holder.information_bottomleft = (TextView) convertView.findViewById(R.id.information_bottomleft);
            holder.information_bottomright = (TextView) convertView.findViewById(R.id.information_bottomright);
            holder.zyxxcj_ydstate = (TextView) convertView.findViewById(R.id.zyxxcj_ydstate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.information_title.setText(list.get(position).getTitle());
        // Cases: YiDuType "已读" or the 重要信息收集列表 menu hide the marker, a null YiDuType also hides
        // it, and any other non-null value shows it. INVISIBLE still reserves the marker's space
        // in the layout.
        if ((list.get(position).getYiDuType() != null && list.get(position).getYiDuType().equals("已读")) || info.getMenuID().equals(context.getString(R.string.xx_重要信息收集列表))) {
            holder.information_ReadState.setVisibility(View.INVISIBLE);
        } else if (list.get(position).getYiDuType() == null) {
            holder.information_ReadState.setVisibility(View.INVISIBLE);
        } else {
            holder.information_ReadState.setVisibility(View.VISIBLE);
        }
        holder.information_bottomright.setText(list.get(position).getSBTime());
        holder.information_bottomleft.setText(list.get(position).getName());
        // person and its ID must be non-null here; the entry's SBRID may be null because it is
        // only the argument to equals.
        if (info.getMenuID().equals(context.getString(R.string.xx_GJxxcj)) && person.getID().equals(list.get(position).getSBRID())) {
            holder.zyxxcj_ydstate.setVisibility(View.VISIBLE);
            // MyYiDuType must be non-null once this branch is reached. Each branch sets text and
            // colour together, so a reused row always shows a matching pair.
            if (list.get(position).getMyYiDuType().equals("已读")) {
                holder.zyxxcj_ydstate.setTextColor(context.getResources().getColor(R.color.green));
                holder.zyxxcj_ydstate.setText("已被他人阅读");
            } else {
                holder.zyxxcj_ydstate.setText("未被他人阅读");
                holder.zyxxcj_ydstate.setTextColor(context.getResources().getColor(R.color.red));
            }
        } else {
            // Hidden for every other row, so a reused view drops a status line left from an
            // earlier entry.
            holder.zyxxcj_ydstate.setVisibility(View.GONE);
        }
        return convertView;
    }

    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    /**
     * Static holder for the child views of one row, kept in the row's tag.
     */
    private static class ViewHolder {
        private TextView information_ReadState;//阅读状态的显示
        private TextView information_title;//标题的显示
        private TextView information_bottomleft;//底部左侧的发布人
        private TextView information_bottomright;//底部右侧的发布时间
        private TextView zyxxcj_ydstate;//已阅读未阅读的状态
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }
}
