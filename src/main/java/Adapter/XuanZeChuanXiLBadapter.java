/*
 * Binds rows showing a date (CX_KaoQinDate) and remaining days (CX_ShengYuDays) next to a checkbox
 * that mirrors the row's isXuanZhong flag. The checkbox is enabled only in mode "选择". A toggle
 * calls onShowDialog and then getPosition1 with the position and the new state. The adapter does
 * not write isXuanZhong back, so a rebind restores the bean's value unless the host updates it.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class XuanZeChuanXiLBadapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    /**
     * Mode string; it may be null because it is passed through nullToEmpty before the comparison.
     */
    String isSB;
    private viewControl dialogControl;

    public XuanZeChuanXiLBadapter(Context context, List<ListBean> list, viewControl dialogControl, String isSB) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.isSB = isSB;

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
            convertView = LayoutInflater.from(context).inflate(R.layout.xuanzechuanxiulbadapter_layout, null);
            holder.CXLB_Check = convertView.findViewById(R.id.CXLB_Check);
             holder.CCXLB_time = convertView.findViewById(R.id.CCXLB_time);
            holder.CCXLB_dayNums = convertView.findViewById(R.id.CCXLB_dayNums);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null or "anyType{}" mode becomes "", which does not equal "选择", so the checkbox is
        // disabled.
        if (nullToEmpty(isSB).equals("选择")) {
            holder.CXLB_Check.setEnabled(true);
        } else {
            holder.CXLB_Check.setEnabled(false);
        }
        // A null date leaves the text as just the "上班日期:" prefix.
        holder.CCXLB_time.setText("上班日期:" + nullToEmpty(list.get(position).getCX_KaoQinDate()));
        // The old listener is cleared before setChecked below and the fresh one is attached
        // after it, so binding a recycled view does not report a check change.
        holder.CXLB_Check.setOnCheckedChangeListener(null);
        // Remaining days go between "剩余:" and "天", so a value of "anyType{}" shows "剩余:天".
        holder.CCXLB_dayNums.setText("剩余:" + nullToEmpty(list.get(position).getCX_ShengYuDays()) + "天");
        // Restores the check from the bean, because a recycled checkbox keeps the previous row's
        // state.
        holder.CXLB_Check.setChecked(list.get(position).isXuanZhong());
        holder.CXLB_Check.setOnCheckedChangeListener(new MyListen(position));

        return convertView;
    }

    private class ViewHolder {
        TextView CCXLB_time;
        TextView CCXLB_dayNums;
        CheckBox CXLB_Check;
    }

    private class MyListen implements CompoundButton.OnCheckedChangeListener {

        int position;

        public MyListen(int position) {
            this.position = position;
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            dialogControl.onShowDialog();
            dialogControl.getPosition1(position, isChecked);

        }
    }

    public interface viewControl {
        public void getPosition(int position);

        public void getPosition1(int position, boolean b);

        public void onShowDialog();

    }

    /**
     * Turns null and the exact string "anyType{}" into "" and returns any other value unchanged,
     * for example "3" stays "3".
     */
    private String nullToEmpty(String str) {
        if (str == null) {
            str = "";
        }
        if (str.equals("anyType{}")) {
            str = "";
        }
        return str;
    }

}
