/*
 * Binds ListBean records to rows that show the application date and the user name. Each recycled
 * row keeps its child views in a ViewHolder stored as the view tag. getView reads only the list;
 * the other constructor arguments are just stored. The CKJD view is hidden on every row.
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

public class TuWenZhiZuoDanLieBiaoAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    Information info;
    /**
     * Typed with GuDingZiChanCaiGouLieBiaoAdapter's viewControl, not the viewControl declared in
     * this file, so callers must pass an implementation of that other interface.
     */
    private GuDingZiChanCaiGouLieBiaoAdapter.viewControl dialogControl;
    private String Message;
    private ListBean person;
    private Information info_lb;

    public TuWenZhiZuoDanLieBiaoAdapter(Context context, List<ListBean> list, GuDingZiChanCaiGouLieBiaoAdapter.viewControl dialogControl, Information info, String Message, ListBean person,Information info_lb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = Message;
        this.person = person;
        this.info_lb=info_lb;
    }

    /**
     * Replaces the list reference and asks the list view to rebind all rows.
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
        ViewHolder holder;
        // A view is inflated and its children looked up only when nothing is recycled. Every
        // holder field must be filled before setTag, because recycled rows get their views back
        // only through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tuwenzhizuodanliebiaoadapter_layout, null);

            holder.tuwen_SBTime=(TextView)convertView.findViewById(R.id.tuwen_SBTime);
            holder.tuwen_CKJD=(TextView)convertView.findViewById(R.id.tuwen_CKJD);
            holder.tuwen_SBR=(TextView)convertView.findViewById(R.id.tuwen_SBR);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Concatenating a null date yields the text "申请日期: null" and does not throw.
        holder.tuwen_SBTime.setText("申请日期: "+list.get(position).getTianBaoDate());
        holder.tuwen_SBR.setText(list.get(position).getUserName());
        // This is set on every bind, so a recycled view stays hidden too.
        holder.tuwen_CKJD.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Forwards a click as onShowDialog, then getPosition with the index captured at bind time.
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

    private static class ViewHolder {
        private TextView tuwen_SBTime;
        private TextView tuwen_CKJD;
        private TextView tuwen_SBR;
    }

    /**
     * Separate from the interface type of dialogControl above; getView does not use it.
     */
    public interface viewControl {
        public void getPosition(View v, int position);

        public void onShowDialog();
    }
}
