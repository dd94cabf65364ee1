/*
 * Lays out reimbursement records (ListBean) as a four-column table in which every column is a
 * quarter of the screen width. Only the row at position 0 also shows a header strip with the
 * column titles. The constructor reads the screen size once. getView then sizes each cell, fills
 * the cells from the item, and colours the row. A row turns blue when the item's current approver
 * equals person's ID and its state is 审批中; all other rows are white.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class BXD_ShenHeLBorLBAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;

    private int w_screen;
    private int h_screen;
    private String qx;

    /**
     * The viewing user; on every bind its ID is compared with each item's current approver to pick
     * the row colour.
     */
    private ListBean person;

    public BXD_ShenHeLBorLBAdapter(Context context, List<ListBean> list, ListBean person) {
        this.context = context;
        this.list = list;
        // Screen size is read only here, so column widths stay as computed at construction even if
        // the display size changes later.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
        this.person = person;
    }

    /**
     * Replaces the list and redraws; whichever item is at index 0 of the new list carries the
     * header strip.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return list.size();// 返回数组的长度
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

        final ViewHolder holder;
        // Child views are looked up only when a row is inflated; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.jiekuandanliebiaoadapter_layout, null);

            holder.title__ = (RelativeLayout) convertView.findViewById(R.id.title__);
            holder.title_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKR_Rl);
            holder.title_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKTime_Rl);
            holder.title_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKMoney_Rl);
            holder.title_SPstate_Rl = (RelativeLayout) convertView.findViewById(R.id.title_SPstate_Rl);

            holder.title_JKR = (TextView) convertView.findViewById(R.id.title_JKR);
            holder.title_JKTime = (TextView) convertView.findViewById(R.id.title_JKTime);
            holder.title_JKMoney = (TextView) convertView.findViewById(R.id.title_JKMoney);

            holder.DJ_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKR_Rl);
            holder.DJ_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKTime_Rl);
            holder.DJ_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKMoney_Rl);
            holder.DJ_SPState_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_SPState_Rl);

            holder.DJ_JKR = (TextView) convertView.findViewById(R.id.DJ_JKR);
            holder.DJ_JKTime = (TextView) convertView.findViewById(R.id.DJ_JKTime);
            holder.DJ_JKMoney = (TextView) convertView.findViewById(R.id.DJ_JKMoney);
            holder.DJ_SPState = (TextView) convertView.findViewById(R.id.DJ_SPState);

            holder.item_rl = (RelativeLayout) convertView.findViewById(R.id.item_rl);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        // Integer division. On a 1080-pixel-wide screen each column is 270 pixels. On a 1083-pixel
        // screen it is also 270, and the 3 leftover pixels go unused.
        final int width_one = w_screen / 4;
        // The header belongs to row 0 and scrolls away with it. Every other position must hide it,
        // because a recycled view that once showed row 0 still has the header visible.
        if (position == 0) {
            holder.title__.setVisibility(View.VISIBLE);

            // The header cells get the same quarter width as the data cells below, so titles line
            // up over their columns.
            setWidth(holder.title_JKR_Rl, width_one);
            setWidth(holder.title_JKTime_Rl, width_one);
            setWidth(holder.title_JKMoney_Rl, width_one);
            setWidth(holder.title_SPstate_Rl, width_one);

            // Only three titles are set in code; the approval-state column title keeps whatever
            // the layout defines.
            holder.title_JKR.setText("报销人");
            holder.title_JKTime.setText("报销时间");
            holder.title_JKMoney.setText("报销金额");


        } else {
            holder.title__.setVisibility(View.GONE);
        }

        // Widths are set again on every bind, recycled rows included.
        setWidth(holder.DJ_JKR_Rl, width_one);
        setWidth(holder.DJ_JKTime_Rl, width_one);
        setWidth(holder.DJ_JKMoney_Rl, width_one);
        setWidth(holder.DJ_SPState_Rl, width_one);


        holder.DJ_JKR.setText(list.get(position).getBX_UserName());
        holder.DJ_JKTime.setText(list.get(position).getBX_Date());
        holder.DJ_JKMoney.setText(list.get(position).getBX_Money());
        holder.DJ_SPState.setText(list.get(position).getSH_State());


        // Both getSH_CurUser() and getSH_State() must be non-null, or equals throws
        // NullPointerException. If the approver equals person's ID and the state is 审批中, the row
        // is blue2. If the approver matches but the state differs, the row is white.
        if (list.get(position).getSH_CurUser().equals(person.getID()) && list.get(position).getSH_State().equals("审批中")) {
            // Both branches set a colour, so a recycled row never keeps an earlier highlight.
            holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
        } else {
            holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return convertView;

    }


    /**
     * The cast requires the view's parent to be a RelativeLayout; any other parent throws
     * ClassCastException.
     */
    private void setWidth(RelativeLayout view, int width) {// 设置宽度

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view
                .getLayoutParams();

        params.width = width;
        view.setLayoutParams(params);


    }

    /**
     * Same idea as setWidth, but the cast requires a LinearLayout parent.
     */
    private void setWidth1(RelativeLayout view, int wid) {// 设置宽度

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) view
                .getLayoutParams();

        params1.width = wid;
        view.setLayoutParams(params1);


    }


    /**
     * listview  组件复用
     */
    private static class ViewHolder {

        /**
         * Root of the data row; its background shows whether the record waits on this user.
         */
        private RelativeLayout item_rl;

        /**
         * Header strip, visible only on position 0.
         */
        private RelativeLayout title__;

        private RelativeLayout title_JKR_Rl;
        private RelativeLayout title_JKTime_Rl;
        private RelativeLayout title_JKMoney_Rl;
        private RelativeLayout title_SPstate_Rl;

        private RelativeLayout DJ_JKR_Rl;
        private RelativeLayout DJ_JKTime_Rl;
        private RelativeLayout DJ_JKMoney_Rl;
        private RelativeLayout DJ_SPState_Rl;

        private TextView title_JKR;
        private TextView title_JKTime;
        private TextView title_JKMoney;

        private TextView DJ_JKR;
        private TextView DJ_JKTime;
        private TextView DJ_JKMoney;
        private TextView DJ_SPState;
    }


}
