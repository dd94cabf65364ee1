/*
 * Feeds a list with one row per XMWcl item, using the shared danjuwenben_layout row with its image
 * hidden. The first text shows the project name and the second shows the getWcl value. A row view
 * is reused when the list passes one back, but each child is looked up by id on every call.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.List;

import bean.XMWcl;

/** Completion rate (wcl) of each project on the spending chart. */
public class XMWclAdapter extends BaseAdapter {
    private Context context;
    private List<XMWcl> list;

    public XMWclAdapter(Context context, List<XMWcl> list) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.danjuwenben_layout, null);
        }
        // The shared row layout has an image slot that this list never fills. It is hidden on
        // every bind, so reused rows are covered too.
        convertView.findViewById(R.id.danju_item_iv).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.danju_item_tv1)).setText(list.get(position).getProjectName());
        ((TextView) convertView.findViewById(R.id.danju_item_tv2)).setText(list.get(position).getWcl());
        return convertView;
    }
}
