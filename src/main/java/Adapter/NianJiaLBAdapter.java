/*
 * Renders each annual-leave extension row with its name, day count and extension date, plus action
 * buttons whose visibility comes from permission flags and row state. Visibility is decided in
 * steps: first the BtnDel flag of info, then the row's SH_State, then the MenuID of info together
 * with sb, and later steps override earlier ones for the same view. The approver button depends on
 * info_lb, and the lock icon depends on lbsd, the approval MenuID and sb. Every button click goes
 * through one MyListen, which calls dialogControl.onShowDialog and then getPosition with the
 * clicked view and row, so the host tells buttons apart by the view.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class NianJiaLBAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;
    /**
     * Receives every button click in the row, so it must be non-null once any button is tapped,
     * because MyListen calls it without a check.
     */
    private viewControl dialogControl; // 接口
    Information info;
    private String Message;
    private ListBean person;
    private Information info_lb;
    Information lbsd;
    /**
     * Mode flag set by the constructor and by updateListView. Only the value 1 is tested: it
     * enables CKJD under the dorrara_年假延期 menu and the lock icon under dorrara_年假延期审批.
     */
    int sb;

    public NianJiaLBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean person,
                            Information info_lb, Information lbsd, int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = Message;
        this.person = person;
        this.info_lb = info_lb;
        this.lbsd = lbsd;
        this.sb = sb;

    }

    /**
     * 自定义方法 改变ListView所需要使用的数据
     *
     * @param list
     */
    public void updateListView(List<ListBean> list, int sb) {
        // Both the rows and sb are swapped before notifyDataSetChanged, so the redraw never mixes
        // new rows with the old mode.
        this.list = list;
        this.sb = sb;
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

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.suobuju_layout, null);

            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            holder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            holder.WDK_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            holder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
            holder.scgy_suo = (ImageView) convertView.findViewById(R.id.scgy_suo);
            holder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The delete button first follows the BtnDel permission ("1" shows it). The SH_State
        // branch below can only hide it again.
        if (info != null) {
            if (info.getBtnDel().equals("1")) {

                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                holder.XMXXCJ_SCXX.setVisibility(View.GONE);

            }
        } else {
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);

        }
        holder.XMXXCJ_pj.setText(list.get(position).getName());
        holder.XMXXCJ_state.setText(list.get(position).getNianJia_Days() + "天");

        // The extension-date label is shown for every row; a null end date is printed as the text
        // null through string concatenation.
        holder.SH_state.setVisibility(View.VISIBLE);
        holder.SH_state.setText("延期:" + list.get(position).getNianJia_EndDate() + "");
        // getSH_State must be non-null. Any state other than the exact string 编辑中 counts as
        // submitted, so submit and delete are grayed and hidden. In 编辑中 both get their action
        // colors and submit shows. Delete shows only when BtnDel is "1"; otherwise it keeps the
        // GONE set above.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);

        } else {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            if (info != null && info.getBtnDel().equals("1"))
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);

        }

        // A new listener is made on each bind, so a recycled view reports the row it now shows,
        // not the one it was inflated for.
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // info is read here without a null check, so it must be non-null by this point. The
        // approver button shows only when MenuID is the empty string and info_lb is non-null with
        // BtnView "1". For example, MenuID "" with BtnView "0" hides it.
        if (info.getMenuID().equals("")) {
            if (info_lb == null) {
                holder.WDK_spr.setVisibility(View.GONE);
            } else {
                if (info_lb.getBtnView().equals("1")) {
                    holder.WDK_spr.setVisibility(View.VISIBLE);
                } else {
                    holder.WDK_spr.setVisibility(View.GONE);
                }
            }
        } else {
            holder.WDK_spr.setVisibility(View.GONE);
        }
        holder.WDK_spr.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // This replaces the CKJD visibility set in the state branch. CKJD shows only for the
        // dorrara_年假延期 menu with sb equal to 1; otherwise CKJDNew shows in its place.
        if (info.getMenuID().equals(context.getString(R.string.dorrara_年假延期)) && sb ==1) {
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        } else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        Log.e("warn",info.getMenuID()+":"+sb+"sb");
        // The lock column appears only when lbsd is non-null, MenuID equals the dorrara_年假延期审批
        // string and sb is 1. In that case ViewChange sets the icon and row background, and
        // CKJDNew gets the jinduheight_ height instead of jinduheight.
        if (lbsd != null && info.getMenuID().equals(context.getString(R.string.dorrara_年假延期审批)) &&sb ==1) {
            ViewChange(position, holder.scgy_suo, holder.WDK_ITEM_Rl);
            holder.scgy_suo.setVisibility(View.VISIBLE);
            holder.scgy_suo.setOnClickListener(new MyListen(position));
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));

        } else {
            // Resetting the background to white matters because a recycled view may still carry
            // the gray of a locked row.
            holder.WDK_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.scgy_suo.setVisibility(View.GONE);

            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight));

        }
        return convertView;
    }

    /**
     * 锁的状态切换
     *
     * @param position
     * @param dj_suo
     * @param item_rl
     */
    private void ViewChange(int position, ImageView dj_suo, RelativeLayout item_rl) {

        // A null Suo or any value except "true" counts as unlocked, giving the open icon and a
        // white row. "true" gives the closed icon and a gray_ background.
        if (list.get(position).getSuo() != null && list.get(position).getSuo().equals("true")) {
            dj_suo.setImageResource(R.mipmap.dj_close);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));

        } else {
            dj_suo.setImageResource(R.mipmap.dj_open);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    /**
     * Caches the row's ten child views, so findViewById runs only when a new view is inflated.
     */
    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView SH_state;
        private TextView WDK_spr;
        private TextView XMXXCJ_CKJD;
        private TextView XMXXCJ_CKJDNew;
        private RelativeLayout WDK_ITEM_Rl;
        ImageView scgy_suo;

    }

    /**
     * 创建一个接口，监听 Adapter 中的Button 的点击事件
     */
    public interface viewControl {
        /**
         * dialog 显示监听
         */
        void onShowDialog();

        /**
         * 获取位置监听
         */
        void getPosition(View view, int position);
    }

    /**
     * 点击事件
     */
    private class MyListen implements View.OnClickListener {

        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // onShowDialog always runs before getPosition, so the host sees the dialog request
            // first and the clicked view and row second.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }


}
