/*
 * Binds rows built from the QJ_ fields of each ListBean (type name, start and end dates, day
 * count, reason) along with the applicant name and a checkbox. The checkbox does not depend on the
 * row; it depends only on the isSB mode string. Only the JT_CKJD view takes clicks, and those go
 * to the host through onShowDialog followed by getPosition1 with the row position.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class XiaoJia_JiaTiaoAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    /**
     * Mode string: "查看" makes every checkbox checked and disabled, and any other value makes it
     * unchecked and enabled. It must not be null, because equals is called on it.
     */
    String isSB;
    private viewControl dialogControl;

    public XiaoJia_JiaTiaoAdapter(Context context, List<ListBean> list, viewControl dialogControl, String isSB) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.isSB = isSB;
    }

    /**
     * Replaces the list reference and triggers a rebind of the visible rows.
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xiaojia_jiatiaoadapter_layout, null);
            holder.JT_Check = (CheckBox) convertView.findViewById(R.id.JT_Check);
            holder.JT_type = convertView.findViewById(R.id.JT_type);
            holder.JT_time = convertView.findViewById(R.id.JT_time);
            holder.JT_dayNum= convertView.findViewById(R.id.JT_dayNum);
            holder.JT_SQR=convertView.findViewById(R.id.JT_SQR);
            holder.JT_yuanyin=convertView.findViewById(R.id.JT_yuanyin);
            holder.JT_CKJD=convertView.findViewById(R.id.JT_CKJD);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both checked and enabled are set on every bind because a recycled view still holds the
        // previous row's checkbox state. As a result, a check made by the user is not kept across
        // rebinds.
        if (isSB.equals("查看")){
            holder.JT_Check.setChecked(true);
            holder.JT_Check.setEnabled(false);
        }else {
            holder.JT_Check.setChecked(false);
            holder.JT_Check.setEnabled(true);
        }
        holder.JT_type.setText(list.get(position).getQJ_TypeName());
        // Joins the two dates with " 至 ", so a start of A and an end of B reads "A 至 B".
        holder.JT_time.setText(list.get(position).getQJ_StartDate()+ " 至 " + list.get(position).getQJ_EndDate());
        holder.JT_dayNum.setText("请假天数:"+list.get(position).getQJ_Days()+"天");
        holder.JT_SQR.setText(list.get(position).getName());
        // JT_CKJD is the only view in the row that reports clicks. The checkbox has no listener
        // here.
        holder.JT_CKJD.setOnClickListener(new MyListen(position));
        holder.JT_yuanyin.setText("请假事由:"+list.get(position).getQJ_Content());

        return convertView;
    }

    private class ViewHolder {
        TextView JT_type;
        TextView JT_time;
        TextView JT_dayNum;
        TextView JT_SQR;
        TextView JT_yuanyin;
        TextView JT_CKJD;
        CheckBox JT_Check;
    }
    private class MyListen implements View.OnClickListener {

        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            // Reports the click through getPosition1, after onShowDialog has already been called.
            dialogControl.getPosition1(position);
        }
    }
    public interface viewControl {
        public void getPosition(int position);

        public void getPosition1(int position);

        public void onShowDialog();

    }
}
