/*
 * Lists the points of a recorded route: each TuJingDi row shows its place, its time and a remove
 * control. The Information passed in decides whether removal is offered. A tap calls the
 * viewControl, first onShowDialog and then getPosition with the tapped view and row position.
 * updateListView replaces the list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.TuJingDi;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 真实路径的位置点适配器: 每行显示位置点和时间, 编辑中的单据可删除
 */

public class ReadTJDAdapter extends BaseAdapter {

    private Context context;
    private List<TuJingDi> list;
    private viewControl dialogControl;
    private Information info;

    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    public ReadTJDAdapter(Context context, List<TuJingDi> list, viewControl dialogControl, Information info) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
    }

    //更新数据list
    public void updateListView(List<TuJingDi> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so each row starts from the layout's defaults and
        // convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.readtjdadapter_layout, null);
        TextView name = (TextView) convertView.findViewById(R.id.readtjd_name);
        TextView time = (TextView) convertView.findViewById(R.id.readtjd_time);
        TextView remove = (TextView) convertView.findViewById(R.id.remove_tjd1);
        name.setText(list.get(position).getTuJingDi());
        time.setText(list.get(position).getTuJing_Time());
        // 只有编辑中的单据可以删除位置点
        if (info != null && info.getSH_State() != null && !info.getSH_State().equals("编辑中")) {
            remove.setVisibility(View.GONE);
        } else {
            remove.setVisibility(View.VISIBLE);
            // The listener captures this call's position, so it reports the point drawn in this
            // row.
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogControl.onShowDialog();
                    dialogControl.getPosition(v, position);
                }
            });
        }
        return convertView;
    }
}
