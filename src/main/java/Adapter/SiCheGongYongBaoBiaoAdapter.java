/*
 * Renders expense-report rows from Information records, each showing a name, a department, a date
 * and a labelled reimbursement amount. The amount's text colour follows the record's ShenPi value:
 * green for "是", red for "否" and gray2 for anything else. The constructor takes only the context
 * and the list. updateListView replaces the list and redraws. Rows are recycled through a
 * ViewHolder stored in each view's tag.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class SiCheGongYongBaoBiaoAdapter extends BaseAdapter {
    private viewControl dialogControl;
    private int height = 0;
    private Context context;
    private List<Information> list;
    private String mailStyle;

    public SiCheGongYongBaoBiaoAdapter(Context context, List<Information> list) {
        this.context = context;
        this.list = list;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.siichegongyongbaobianadapter_layout, null);
            holder.SCGY_Name = (TextView) convertView.findViewById(R.id.SCGY_Name);
            holder.SCGY_Department = (TextView) convertView.findViewById(R.id.SCGY_Department);
            holder.SCGY_Time = (TextView) convertView.findViewById(R.id.SCGY_Time);
            holder.SCGY_BXMoney = (TextView) convertView.findViewById(R.id.SCGY_BXMoney);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.SCGY_Name.setText(list.get(position).getName());
        holder.SCGY_Department.setText(list.get(position).getDepartName());
        holder.SCGY_Time.setText(list.get(position).getWC_Date());
        // String concatenation turns the amount into display text; for example, an amount of 120
        // reads "报销金额:120元".
        holder.SCGY_BXMoney.setText("报销金额:" + list.get(position).getBX_Money() + "元");

        // A colour is set in every branch, including the fallback, because a recycled row would
        // otherwise keep the previous record's colour. getShenPi must not return null.
        if (list.get(position).getShenPi().equals("是")) {
            holder.SCGY_BXMoney.setTextColor(context.getResources().getColor(R.color.green));
        } else if (list.get(position).getShenPi().equals("否")) {
            holder.SCGY_BXMoney.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.SCGY_BXMoney.setTextColor(context.getResources().getColor(R.color.gray2));
        }
        return convertView;
    }

    /**
     * Callback for the hosting screen: onShowDialog requests a dialog, and getPosition reports the
     * tapped view and its row index.
     */
    public interface viewControl {
        void onShowDialog();//显示Dialog

        void getPosition(View view, int position);//获取View
    }

    /**
     * Captures a row index; onClick calls onShowDialog and then getPosition on dialogControl.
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
        private TextView SCGY_Name, SCGY_Department, SCGY_Time, SCGY_BXMoney;
    }
}
