/*
 * Feeds a list of zhuCe_POPListView items to a list widget, one text row each, and reuses recycled
 * rows through the TextView stored as the row's tag.
 */
package bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 弹出列表: 每行显示一项的文字
 */
public class zhuCe_POPListviewAdapter extends BaseAdapter {
    private Context context;
    private List<zhuCe_POPListView> list;

    public zhuCe_POPListviewAdapter(Context context, List<zhuCe_POPListView> list) {
        this.context = context;
        // Keeps the caller's list itself, not a copy, so later changes to that list show up once
        // the view refreshes.
        this.list = list;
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
        // The position doubles as the item ID.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // Only a new row is inflated and searched; a recycled row hands its TextView back from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zhuce_poplistview_item, null);
            tv = (TextView) convertView.findViewById(R.id.zhuce_pop_text);
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        tv.setText(list.get(position).getText());
        return convertView;
    }
}
