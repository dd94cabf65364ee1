/*
 * Lists expense records, one row per ListBean showing the expense name, pay type, amount and
 * report date. The name, pay type and amount are compared with the text "anyType{}" and shown
 * empty on a match; the report date is shown as given. Rows are recycled through a ViewHolder kept
 * in each view's tag. updateListView swaps the list by reference and redraws.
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

/**
 * 花销列表
 */
public class HuaXiaoLieBiaoAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private IDialogControl dialogControl;
    private String qx;
    private Information info;

    /**
     * getPosition takes a String rather than a View; MyListen passes the label it was built with,
     * together with the row index.
     */
    public interface IDialogControl {
        public void onShowDialog();

        public void getPosition(String v, int position);
    }

    public HuaXiaoLieBiaoAdapter(Context context, List<ListBean> list, Information info) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.qx = qx;
        this.info = info;
    }

    /**
     * Replaces the backing list and asks the ListView to rebind its rows.
     */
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // The layout is inflated and searched only for a new row; recycled rows take their
        // TextViews from the holder in the tag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.huaxiaoliebiaoadapter_layout, null);
            vh.HuaXiaoXL_NAME = (TextView) convertView.findViewById(R.id.HuaXiaoXL_NAME);
            vh.HuaXiao_person = (TextView) convertView.findViewById(R.id.HuaXiao_person);
            vh.HuaXiao_time = (TextView) convertView.findViewById(R.id.HuaXiao_time);
            vh.XMHX_remove = (TextView) convertView.findViewById(R.id.XMHX_remove);
            vh.XMHX_XG = (TextView) convertView.findViewById(R.id.XMHX_XG);
            vh.HuaXiaoXL_Time = (TextView) convertView.findViewById(R.id.HuaXiaoXL_Time);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Each checked field must be non-null. A match on "anyType{}" writes an empty string,
        // which also clears text left from a recycled row. For example, PayNumber "120" shows
        // "金额:120", while the placeholder shows nothing.
        if (!list.get(position).getPayNumber().equals("anyType{}")) {
            vh.HuaXiao_time.setText("金额:" + list.get(position).getPayNumber());
        } else {
            vh.HuaXiao_time.setText("");
        }
        if (!list.get(position).getJHName1().equals("anyType{}")) {
            vh.HuaXiaoXL_NAME.setText(list.get(position).getJHName1());
        } else {
            vh.HuaXiaoXL_NAME.setText("");
        }
        if (!list.get(position).getPayTypeName().equals("anyType{}")) {
            vh.HuaXiao_person.setText(list.get(position).getPayTypeName());
        } else {
            vh.HuaXiao_person.setText("");
        }

        // ReportDate gets no placeholder check, so its value is written exactly as the bean holds
        // it.
        vh.HuaXiaoXL_Time.setText(list.get(position).getReportDate());


        return convertView;
    }

    /**
     * Holds a text label and a row index. onClick forwards both to getPosition without calling
     * onShowDialog.
     */
    private class MyListen implements View.OnClickListener {
        int position;
        String text;

        public MyListen(String string, int position) {
            this.position = position;
            this.text = string;
        }


        @Override
        public void onClick(View v) {
            dialogControl.getPosition(text, position);
        }
    }

    private static class ViewHolder {
        private TextView HuaXiaoXL_NAME;
        private TextView HuaXiaoXL_Time;
        private TextView HuaXiao_person;
        private TextView HuaXiao_time;
        private TextView XMHX_remove;
        private TextView XMHX_XG;

    }

}
