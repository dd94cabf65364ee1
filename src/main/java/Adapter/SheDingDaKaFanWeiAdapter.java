/*
 * Binds ListBean entries to rows of shedingdakafanweiadapter_layout, showing FW_Name and FW_Date,
 * and routes taps on the map, per and toggle views to the host through viewControl with the tapped
 * view and row position. The toggle appears only when info's BtnDel is "1", and its label and
 * colour follow the row's ISDELETE value.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class SheDingDaKaFanWeiAdapter extends BaseAdapter {
    /**
     * Must be non-null: getView reads getBtnDel with no null check.
     */
    Information info;
    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;

    public SheDingDaKaFanWeiAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
    }

    /**
     * Swaps the list reference and redraws; the list must stay non-null for getCount.
     */
    public void updateListView(List<ListBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override

    public int getCount() {
        //返回数据项数量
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

        // Inflates once per recycled view and keeps the five children in the tag for reuse.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shedingdakafanweiadapter_layout, null);
            viewHolder.DKFW1_tv1 = (TextView) convertView.findViewById(R.id.DKFW1_tv1);
            viewHolder.DKFW1_SXBTime = (TextView) convertView.findViewById(R.id.DKFW1_SXBTime);
            viewHolder.DKFW2_per = (TextView) convertView.findViewById(R.id.DKFW2_per);
            viewHolder.DKFW2_map = (TextView) convertView.findViewById(R.id.DKFW2_map);
            viewHolder.DKFW2_Delete = (TextView) convertView.findViewById(R.id.DKFW2_Delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //添加点击事件
        viewHolder.DKFW2_map.setOnClickListener(new MyListen(position));

        // When BtnDel is "1", ISDELETE "是" gives the red "点击\n启用" label, and any other value gives
        // the green111 "点击\n停用" label.
        if (info.getBtnDel().equals("1")) {
            if (list.get(position).getISDELETE().equals("是")) {
                viewHolder.DKFW2_Delete.setText("点击\n启用");
                viewHolder.DKFW2_Delete.setBackgroundColor(context.getResources().getColor(R.color.red));
            } else {
                viewHolder.DKFW2_Delete.setText("点击\n停用");
                viewHolder.DKFW2_Delete.setBackgroundColor(context.getResources().getColor(R.color.green111));
            }
            // Both branches set visibility because a recycled row may still hold the other state.
            viewHolder.DKFW2_Delete.setVisibility(View.VISIBLE);
            viewHolder.DKFW2_Delete.setOnClickListener(new MyListen(position));
        } else {
            viewHolder.DKFW2_Delete.setVisibility(View.GONE);
        }

        // DKFW2_per is shown and clickable on every row, with no BtnDel check.
        viewHolder.DKFW2_per.setVisibility(View.VISIBLE);
        viewHolder.DKFW2_per.setOnClickListener(new MyListen(position));

        viewHolder.DKFW1_tv1.setText(list.get(position).getFW_Name());
        viewHolder.DKFW1_SXBTime.setText(list.get(position).getFW_Date());

        return convertView;
    }

    public interface viewControl {
        public void onShowDialog();

        public void getPosition(View view, int position);
    }

    /**
     * Calls onShowDialog and then getPosition; the host tells map, per and toggle apart by the
     * view passed.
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

    private class ViewHolder {
        private TextView DKFW1_tv1;
        private TextView DKFW1_SXBTime;
        private TextView DKFW2_per;
        private TextView DKFW2_map;
        private TextView DKFW2_Delete;
    }

}
