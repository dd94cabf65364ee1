/*
 * Fills a grid with one text cell per ListBean name and styles each cell by its unread flag.
 * Unread cells get white text on the buttonback drawable, and read ones get black text on the
 * xiaobiankuang drawable. Tapping a cell reports the cell view and its position to an optional
 * viewControl callback.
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

public class ZJ_GridViewAdaper extends BaseAdapter {
    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    private String str;

    public ZJ_GridViewAdaper(Context context, List<ListBean> list, viewControl dialogControl) {
        super();
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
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
        // getItem and getItemId carry no data. A cell is identified only by the position sent to
        // the callback.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ZJ_GridViewAdaper.ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ZJ_GridViewAdaper.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.zj_gridview_layout, null);

            viewHolder.item_tv_ = (TextView) convertView.findViewById(R.id.item_tv_);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ZJ_GridViewAdaper.ViewHolder) convertView.getTag();
        }


        viewHolder.item_tv_.setText(list.get(i).getName());
        // A fresh listener on each bind keeps the position correct when the grid recycles a cell.
        viewHolder.item_tv_.setOnClickListener(new ZJ_GridViewAdaper.MyListen(i));
        // Both branches set the text colour and the background together, so a recycled cell never
        // keeps the previous cell's styling.
        if (list.get(i).isNoRead()) {
            viewHolder.item_tv_.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.item_tv_.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.buttonback));
        } else {
            viewHolder.item_tv_.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.item_tv_.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.xiaobiankuang));
        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView item_tv_;
    }

    public interface viewControl {
        void onShowDialog();

        void getPosition(View view, int position);
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // With no callback set, a tap is ignored instead of throwing.
            if (dialogControl != null) {
                dialogControl.onShowDialog();
                dialogControl.getPosition(v, position);
            }
        }
    }
}
