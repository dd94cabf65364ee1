/*
 * Backs a list of Information entries, one row per entry showing its address name and a remove
 * control. Every click goes through MyListen to the viewControl callback, which gets onShowDialog
 * first and then getPosition with the clicked view and the row index, so the callback can tell the
 * two controls apart by the view. SH_state sets whether rows are editable: null or "编辑中" shows the
 * remove control and makes the name clickable, while any other value hides removal and leaves the
 * name without a listener.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 添加途径点适配器
 */

public class TJDAdapter extends BaseAdapter {

    private Context context;
    private List<Information> list;

    /**
     * Receives every row click; MyListen calls it without a null check, so it must be set.
     */
    private viewControl dialogControl;
    private String SH_state;
    private int height=0;

    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    public TJDAdapter(Context context, List<Information> list, viewControl dialogControl, String SH_state) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.SH_state = SH_state;
    }

    //更新数据list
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // 每次重新加载布局，避免复用造成的显示混乱
        convertView = LayoutInflater.from(context).inflate(R.layout.addtujingdian_layout, null);
        TextView TJDPoint = (TextView) convertView.findViewById(R.id.TJDPoint);
        TextView remove_tjd = (TextView) convertView.findViewById(R.id.remove_tjd);
        TJDPoint.setText(list.get(position).getAddressName());
        // The remove control gets a listener in every state, even when it is hidden below.
        remove_tjd.setOnClickListener(new MyListen(position));
        if (SH_state != null) {
            if (!SH_state.equals("编辑中")) {
                remove_tjd.setVisibility(View.GONE);
            } else {
                remove_tjd.setVisibility(View.VISIBLE);
            }
        } else {
            remove_tjd.setVisibility(View.VISIBLE);
        }

        // Each row is freshly inflated, so a name view never keeps a listener from an earlier
        // state; when not editable it simply has none.
        if (SH_state == null || SH_state.equals("编辑中")) {
            TJDPoint.setOnClickListener(new MyListen(position));
        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView TJDPoint, remove_tjd;
        private EditText TJD_bz;
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The dialog callback always runs before the position is delivered, so the receiver
            // sees onShowDialog first.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }
}
