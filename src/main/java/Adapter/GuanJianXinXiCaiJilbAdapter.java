/*
 * Binds a list of GuanJianXinXiBean records to ListView rows, one row per record showing its
 * title, its SBTime value and its name. getView reuses recycled rows through a ViewHolder kept in
 * each row's tag. updateListView swaps the whole backing list and asks the view to redraw. The
 * read-state label is hidden in every row.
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

public class GuanJianXinXiCaiJilbAdapter extends BaseAdapter {
    private Context context;
    private List<GuanJianXinXiBean> list;
    private Information info_lb;
    Information info;
    private ListBean person;
    private ZhaoPinLBAdapter.viewControl dialogControl;

    public interface viewControl {
        public void onShowDialog();

        public void getPosition(View v, int position);
    }

    /**
     * Keeps the list by reference, so later changes to it appear only after notifyDataSetChanged.
     * The list must not be null, because getCount reads its size.
     */
    public GuanJianXinXiCaiJilbAdapter(Context context, List<GuanJianXinXiBean> list, Information info, ListBean user) {
        this.context = context;
        this.list = list;
        this.info = info;
        this.person = user;
    }

    /**
     * Replaces the list rather than copying it, then triggers a redraw of the visible rows.
     */
    public void updateListView(List<GuanJianXinXiBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every row. Callers must read row data from
     * the list they supplied, not through the adapter.
     */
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
        // A new row is inflated only when no recycled view is given. Otherwise the ViewHolder
        // stored in the tag supplies the TextViews already found, which avoids repeated
        // findViewById calls.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.informationcollectionlbadapter_layout, null);
            vh.information_ReadState = (TextView) convertView.findViewById(R.id.information_ReadState);//是否阅读
            vh.information_title = (TextView) convertView.findViewById(R.id.information_title);//标题
            vh.information_bottomleft = (TextView) convertView.findViewById(R.id.information_bottomleft);//底部左边
            vh.information_bottomright = (TextView) convertView.findViewById(R.id.information_bottomright);//底部右边
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.information_title.setText(list.get(position).getTitle());
        // This is set on every bind, recycled rows included, so the label stays hidden whatever
        // the row showed before.
        vh.information_ReadState.setVisibility(View.INVISIBLE);
        vh.information_bottomright.setText(list.get(position).getSBTime());
        vh.information_bottomleft.setText(list.get(position).getName());
        return convertView;
    }

    private static class ViewHolder {
        private TextView information_ReadState;
        private TextView information_title;
        private TextView information_bottomleft;
        private TextView information_bottomright;
    }

    /**
     * Remembers its row index and, on click, asks dialogControl to show a dialog and then passes
     * it the clicked view and that index.
     */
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
