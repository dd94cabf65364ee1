/*
 * Lists employee requests, one row per ListBean, showing the name, the department with the request
 * date, and a coloured status. The status decides the action buttons: only rows in "编辑中" can show
 * submit and delete, while the progress button shows in every state. Each button click passes the
 * clicked view and the row position to the viewControl callback, and the view lets the receiver
 * tell which button was pressed.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class YuanGongZhuanZhengLBAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    Information info;
    private Information info_lb;
    private ListBean person;
    private String Message;

    /**
     * info may be null, which keeps delete hidden on every row. Its values are read again on each
     * bind, so changes to it take effect after notifyDataSetChanged.
     */
    public YuanGongZhuanZhengLBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String message, ListBean person, Information info_lb) {
        super();
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = message;
        this.person = person;
        this.info_lb = info_lb;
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
        // Always null, and the ID below is always 0. A row's data is reached by indexing the
        // caller's list with the position passed to viewControl.getPosition.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijiadapter_layout, null);

            viewHolder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            viewHolder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            viewHolder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            viewHolder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            viewHolder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            viewHolder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            viewHolder.WDK_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            viewHolder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        //当有删除选项时，让删除可见
        if (info != null) {
            // getBtnDel must not be null here. The state check below keeps this for "编辑中" rows
            // and hides delete on the others.
            if (info.getBtnDel().equals("1")) {
                viewHolder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);

            } else {
                viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        } else {
            viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }


        viewHolder.XMXXCJ_pj.setText(list.get(position).getName());
        // The department and the SQRQ value are joined by three spaces, for example "Sales"
        // followed by three spaces and then the date text.
        viewHolder.XMXXCJ_state.setText(list.get(position).getDepartName() + "   " + list.get(position).getSQRQ());
        // The status text is set on every bind so a recycled row does not keep the previous
        // row's text. Its colour is still set further down.
        viewHolder.SH_state.setVisibility(View.VISIBLE);
        viewHolder.SH_state.setText(list.get(position).getSH_State());

        // A row in "编辑中" shows submit, and delete when BtnDel is "1". Any other state hides
        // both. A null state throws.
        if (list.get(position).getSH_State().equals("编辑中")) {
            viewHolder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            viewHolder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            viewHolder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            viewHolder.XMXXCJ_SCXX.setVisibility(info != null && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
            viewHolder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        } else {
            viewHolder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            viewHolder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            viewHolder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.XMXXCJ_TJSH.setVisibility(View.GONE);
            viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
            // The progress button is made visible in both branches, so it appears on every row
            // whatever the state.
            viewHolder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind. This way a recycled row reports its current
        // position, not the one it was first built for.
        viewHolder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // Status text is red for "审批不通过" and green for "审批完成". Every other state, "编辑中" included,
        // is grey (huise).
        if (list.get(position).getSH_State().equals("审批不通过")) {
            viewHolder.SH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else if (list.get(position).getSH_State().equals("审批完成")) {
            viewHolder.SH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }


        // Hidden on every row, yet it still gets a listener, so any click on it would reach the
        // same callback.
        viewHolder.WDK_spr.setVisibility(View.GONE);
        viewHolder.WDK_spr.setOnClickListener(new MyListen(position));
        return convertView;
    }


    /**
     * Kept as the row's tag, so a recycled row reuses these lookups instead of calling
     * findViewById again.
     */
    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView SH_state;
        private RelativeLayout WDK_ITEM_Rl;
        private TextView WDK_spr;
    }


    /**
     * Click callback. On each click the adapter calls onShowDialog before getPosition.
     */
    public interface viewControl {
        void onShowDialog();

        void getPosition(View view, int position);
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // dialogControl is called with no null check, so it must be set before any button is
            // clicked. The dialog is requested first, then the view and position are handed over.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

}
