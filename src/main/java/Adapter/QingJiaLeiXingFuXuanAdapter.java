/*
 * Binds a list of ListBean items to rows that each show a type name beside a checkbox, ticking the
 * box and tinting the name blue when the item's check string is "true". Row views are recycled
 * through a ViewHolder kept as the view tag. A tap on a row only notifies the viewControl
 * callback, first onShowDialog and then getPosition with the tapped view and index. The adapter
 * never changes a check value itself, so the host edits the items and calls updateListView.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class QingJiaLeiXingFuXuanAdapter  extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    Information info;
    public QingJiaLeiXingFuXuanAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
    }

    /**
     * Stores the caller's list reference, not a copy, and redraws every visible row.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public int getCount() {
        return list.size();
    }

    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.qingjialeixingfuxuanadapter_layout, null);
            holder.QJ_Check = convertView.findViewById(R.id.QJ_Check);
            holder.QJ_tvC = convertView.findViewById(R.id.QJ_tvC);
            holder.QJ_CheckRL =  convertView.findViewById(R.id.QJ_CheckRL);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener is bound on each call because a recycled row may last have shown a
        // different position.
        holder.QJ_CheckRL.setOnClickListener(new MyListen(position));
        holder.QJ_tvC.setText(list.get(position).getQJ_TypeName());
        // Only the exact string "true" counts as checked, and getCheck must not return null. Both
        // branches set the state and the color, so nothing carries over from a recycled row.
        if(list.get(position).getCheck().equals("true")){
            holder.QJ_Check.setChecked(true);
            holder.QJ_tvC.setTextColor(context.getResources().getColor(R.color.blue));
        }else{
            holder.QJ_Check.setChecked(false);
            holder.QJ_tvC.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
        return convertView;
    }

    public interface viewControl {
        void onShowDialog();
        void getPosition(View convertView, int postion);
    }

    private static class ViewHolder {
        private RelativeLayout QJ_CheckRL;
        private CheckBox QJ_Check;
        private TextView QJ_tvC;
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


}
