/*
 * Shows a selectable list of ListBean records, each row with a name, a date with a day count, and
 * a check image. Tapping the check image only reports the view and row position through the
 * viewControl given to the constructor. The adapter never changes a record's check value itself,
 * so the image changes only after the data changes and the list is redrawn, for example through
 * updateListView.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class SiCheGongYongGuanLianYGWCDAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;

    public SiCheGongYongGuanLianYGWCDAdapter(Context context, List<ListBean> list, viewControl dialogControl) {
        this.context = context;
        this.list = list;
        viewcontrol = dialogControl;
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

    /**
     * Host callback from the constructor, called by MyListen when a row's check image is tapped.
     */
    viewControl viewcontrol;
    Information info;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.scgyguanlianygwcd_layout, null);
            // XMXXCJ_state and SH_state both point at the same SCGY_state view, so the last
            // setText on either one decides what that view shows.
            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.SCGY_pj);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.SCGY_state);
            holder.SH_state = (TextView) convertView.findViewById(R.id.SCGY_state);
            holder.YGWCD_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.SCGY_ITEM_Rl);
            holder.scgy_iv = (ImageView) convertView.findViewById(R.id.scgy_iv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.XMXXCJ_pj.setText(list.get(position).getName());
        holder.XMXXCJ_state.setText(list.get(position).getWC_Date());
        holder.SH_state.setVisibility(View.VISIBLE);
        // The final text on the shared state view is the date followed by the day count; a record
        // with WC_Days 3 ends in "  天数:(3)天".
        holder.SH_state.setText(list.get(position).getWC_Date() + "  天数:(" + list.get(position).getWC_Days() + ")天");
        // Only the exact string "true" shows the checked image, so a value such as "TRUE" shows
        // the unchecked one. getCheck must not return null.
        if(list.get(position).getCheck().equals("true")){
            holder.scgy_iv.setImageResource(R.drawable.check);
        }else{
            holder.scgy_iv.setImageResource(R.drawable.check_no);
        }
        /*关联工单*/
        holder.scgy_iv.setOnClickListener(new MyListen(position));

        return convertView;
    }

    public interface viewControl {
        void onShowDialog();//显示Dialog

        void getPosition(View view, int position);//获取View
    }

    /**
     * Captures a row index. Unlike the listeners in the other adapters, onClick here only calls
     * getPosition and does not request a dialog.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            viewcontrol.getPosition(v, position);
        }
    }


    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD, SH_state, WDK_spr;
        private RelativeLayout YGWCD_ITEM_Rl;
        ImageView scgy_iv;
    }
}
