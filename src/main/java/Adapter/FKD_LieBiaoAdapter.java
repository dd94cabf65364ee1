/*
 * Feeds a list view with payment records from a List of ListBean, four equal-width columns per
 * row, recycling views through a holder kept in the view tag. Row 0 also shows a title strip whose
 * first three cells get fixed Chinese labels. Each row shows the bean's FK_UserName, FK_Date,
 * FK_Money and SH_State. Its background turns blue2 when the bean is waiting on the ListBean
 * passed in as person and its state reads 审批中, and white otherwise. updateListView replaces the
 * list and triggers a redraw.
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

public class FKD_LieBiaoAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private String qx;
    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;
    private int w_screen, h_screen;
    /**
     * The ListBean the highlight compares against; it must be non-null, since getView calls getID
     * on it for every row.
     */
    private ListBean person;


    public FKD_LieBiaoAdapter(Context context, List<ListBean> list,ListBean person) {
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        w_screen = dm.widthPixels;
        h_screen = dm.heightPixels;
        this.person = person;
    }

    /**
     * Keeps the passed list itself; notifyDataSetChanged makes the list view call getCount and
     * getView again.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();// 数据改变时刷新UI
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
        FKD_LieBiaoAdapter.ViewHolder holder;
        // Inflates and looks up child views only when no recycled view is given; otherwise the
        // holder from the tag is reused.
        if (convertView == null) {
            holder = new FKD_LieBiaoAdapter.ViewHolder();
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
            holder = (FKD_LieBiaoAdapter.ViewHolder) convertView.getTag();
        }

        // Each column is a quarter of the screen width: 1080 px gives 270 px per column, and 1082
        // px also gives 270, leaving 2 px unused.
        int width_one = w_screen / 4;
        // Visibility is set in both branches, since a recycled view last used for row 0 would
        // otherwise keep the title strip.
        if (position == 0) {
            holder.title__.setVisibility(View.VISIBLE);
            setWidth(holder.title_JKR_Rl, width_one);
            setWidth(holder.title_JKTime_Rl, width_one);
            setWidth(holder.title_JKMoney_Rl, width_one);
            setWidth(holder.title_SPstate_Rl, width_one);

            holder.title_JKR.setText("付款人");
            holder.title_JKTime.setText("付款时间");
            holder.title_JKMoney.setText("付款金额");

        } else {
            holder.title__.setVisibility(View.GONE);
        }

        // Row cells get the same quarter width as the title cells so the columns line up.
        setWidth(holder.DJ_JKR_Rl, width_one);
        setWidth(holder.DJ_JKTime_Rl, width_one);
        setWidth(holder.DJ_JKMoney_Rl, width_one);
        setWidth(holder.DJ_SPState_Rl, width_one);

        // Reads the bean at this position, which must be below list.size().
        holder.DJ_JKR.setText(list.get(position).getFK_UserName());
        holder.DJ_JKTime.setText(list.get(position).getFK_Date());
        holder.DJ_JKMoney.setText(list.get(position).getFK_Money());
        holder.DJ_SPState.setText(list.get(position).getSH_State());

        // 当前用户待审批的单据高亮显示
        if (list.get(position).getSH_CurUser().equals(person.getID()) && list.get(position).getSH_State().equals("审批中")){
            // Reached only when both tests pass; getSH_CurUser and getSH_State must not return
            // null, because equals is called on their results.
            holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
        }else {
            // Set on every other row too, since a recycled row that was highlighted would
            // otherwise keep blue2.
            holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it caches the child views found at
     * inflation.
     */
    private static class ViewHolder {
        private RelativeLayout title__;
        private RelativeLayout title_JKR_Rl;
        private RelativeLayout title_JKTime_Rl;
        private RelativeLayout title_SPstate_Rl;
        private RelativeLayout title_JKMoney_Rl;
        private TextView title_JKR;
        private TextView title_JKTime;
        private TextView title_JKMoney;

        private RelativeLayout DJ_JKR_Rl;
        private RelativeLayout DJ_JKTime_Rl;
        private RelativeLayout DJ_SPState_Rl;
        private RelativeLayout DJ_JKMoney_Rl;
        private TextView DJ_JKR;
        private TextView DJ_JKTime;
        private TextView DJ_JKMoney;
        private TextView DJ_SPState;

        private RelativeLayout item_rl;

    }

    /**
     * Changes only the width in the current params and applies them again; the cast needs the
     * view's parent to be a RelativeLayout.
     */
    private void setWidth(RelativeLayout view, int width){
        RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 设置控件的宽
        view.setLayoutParams(linearParams5);
    }

    /**
     * Same as setWidth but for a view whose parent is a LinearLayout, hence the
     * LinearLayout.LayoutParams cast.
     */
    private void setWidth1(RelativeLayout view, int width){
        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams5.width = width;// 设置控件的宽
        view.setLayoutParams(linearParams5);
    }
}
