/*
 * Renders a checklist of Information records, each row showing the layer name, a checked or
 * unchecked image, and a divider line. The divider is hidden on the last row and shown on every
 * other row. updateListView swaps the list and redraws, and views are recycled through a
 * ViewHolder kept in each view's tag.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class TCControlAdapter extends BaseAdapter {
    private Context context;


    private int height = 0;
    private List<Information> list;
    private TJDAdapter.viewControl dialogControl;

    public TCControlAdapter(Context context, List<Information> list) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
    }

    public void updateListView(List<Information> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Only a fresh row inflates the layout and looks up its views; a recycled view already
            // carries its holder in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.tccontrol_layout, null);
            holder.tc_iv = (ImageView) convertView.findViewById(R.id.tc_iv);
            holder.tc_tv = (TextView) convertView.findViewById(R.id.tc_tv);
            holder.tc_hx = (TextView) convertView.findViewById(R.id.tc_hx);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tc_tv.setText(list.get(position).getLayerName());
        // Only the exact string "true" shows the check image, and any other value shows the
        // unchecked image. getCheck must not return null.
        if (list.get(position).getCheck().equals("true")) {
            holder.tc_iv.setImageResource(R.drawable.check);
        } else {
            holder.tc_iv.setImageResource(R.drawable.check_no);
        }
        // With 4 items, position 3 hides tc_hx and positions 0 to 2 show it. The else branch must
        // set VISIBLE again because a recycled view may come from an earlier last row, for example
        // after the list grows.
        if (position == (list.size() - 1)) {
            holder.tc_hx.setVisibility(View.GONE);
        } else {
            holder.tc_hx.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Callback shape for the hosting screen: onShowDialog requests a dialog, and getPosition
     * reports a tapped view and its row index.
     */
    public interface viewControl {
        void onShowDialog();//显示Dialog

        void getPosition(View view, int position);//获取View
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


    private static class ViewHolder {
        private ImageView tc_iv;
        private TextView tc_tv, tc_hx;
    }
}
