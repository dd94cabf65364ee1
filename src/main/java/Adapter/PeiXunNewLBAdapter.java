/*
 * Lists documents from PeiXun entries, each row with its title and a read or unread label.
 * updateListView replaces the list and redraws. getView reads isYRead to choose both the label and
 * its colour.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.PeiXun;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 员工学习制度 / 规章制度列表：每行显示文档标题，以及是否已阅读（已阅读显示蓝色，未阅读红色）。
 */
public class PeiXunNewLBAdapter extends BaseAdapter {

    private Context context;
    private List<PeiXun> list;

    public PeiXunNewLBAdapter(Context context, List<PeiXun> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<PeiXun> list) {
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
        // A row is inflated only when none is offered for reuse. Either way, its views are found
        // again with findViewById on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.peixunnewlbadapter_layout, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.PXNLB_Title);
        TextView yRead = (TextView) convertView.findViewById(R.id.PXNLB_YRead);
        title.setText(list.get(position).getTitle());
        // Text and colour are both set in each branch. Otherwise a recycled row could keep the
        // blue of a read document while showing an unread one.
        if (list.get(position).isYRead()) {
            yRead.setText("已阅读");
            yRead.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            yRead.setText("未阅读");
            yRead.setTextColor(context.getResources().getColor(R.color.red));
        }
        return convertView;
    }
}
