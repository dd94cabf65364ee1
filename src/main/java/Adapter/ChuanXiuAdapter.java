/*
 * Binds a list of ListBean rows to recycled suobuju_layout row views. Each row shows the name, the
 * application date and the review state, and the action buttons are tinted or hidden according to
 * that state. Button visibility also depends on the Information objects passed in and on the int
 * flag sb: the menu ID and sb together pick which detail button shows and whether the lock icon
 * appears. Every button click goes through MyListen, which calls the viewControl callback's
 * onShowDialog and then its getPosition with the clicked view and row index. updateListView swaps
 * in a new list and sb and redraws.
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

public class ChuanXiuAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    Information info;
    private String Message;
    private ListBean person;
    /**
     * Only its BtnView value is read, and only when the menu ID is "824"; it decides whether
     * WDK_spr shows.
     */
    private Information info_lb;
    /**
     * Only tested for null: a non-null value is one of the three conditions for the lock branch in
     * getView.
     */
    Information lbsd;
    /**
     * Mode flag compared with 1 in getView; together with the menu ID it picks the detail button
     * and gates the lock branch. updateListView replaces it.
     */
    int sb;

    public ChuanXiuAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean person, Information info_lb, Information lbsd, int sb) {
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
     * Replaces the list reference and the flag together, so the next getView pass sees both new
     * values; notifyDataSetChanged then makes the list rebind its visible rows.
     */
    public void updateListView(List<ListBean> list, int sb) {
        this.list = list;
        this.sb = sb;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is the list size, so the list must be non-null from construction on.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed through getItem or getItemId; a click identifies its row by the
        // position captured in MyListen instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled: a view is inflated and its children looked up once, and the holder
        // stored as its tag is reused. Every widget state below must therefore be set on every
        // bind, or a reused row would keep the previous row's look.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.suobuju_layout, null);
            holder.XMXXCJ_pj = convertView.findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = convertView.findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = convertView.findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = convertView.findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = convertView.findViewById(R.id.XMXXCJ_CKJD);
            holder.SH_state = convertView.findViewById(R.id.SH_state);
            holder.YGWCD_ITEM_Rl = convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            holder.WDK_spr = convertView.findViewById(R.id.WDK_spr);
            holder.scgy_suo = convertView.findViewById(R.id.scgy_suo);
            holder.XMXXCJ_CKJDNew = convertView.findViewById(R.id.XMXXCJ_CKJDNew);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // ------------------界面功能处理
        if (info != null) {
            // The review-state branch below always replaces this visibility: it hides the delete
            // button outside "编辑中" and repeats the same BtnDel test inside it.
            if (info.getBtnDel().equals("1")) {
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        }
        // 内容
        holder.XMXXCJ_pj.setText(list.get(position).getName());
        holder.XMXXCJ_state.setText(list.get(position).getCX_ShenQingDate());
        // 审核状态
        holder.SH_state.setVisibility(View.VISIBLE);
        holder.SH_state.setText(list.get(position).getSH_State());
        // Only rows whose review state is exactly "编辑中" keep the submit and delete buttons; any
        // other state grays and hides both. Example: a row in "审批完成" shows neither button, and
        // below it gets green status text.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        } else {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            holder.XMXXCJ_SCXX.setVisibility(info != null && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
        }
        // Fresh listeners are attached on every bind so the captured position matches the row a
        // recycled view now shows.
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // Status text is red for "审批不通过", green for "审批完成", and huise for any other state,
        // including "编辑中".
        if (list.get(position).getSH_State().equals("审批不通过")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.red));

        } else if (list.get(position).getSH_State().equals("审批完成")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }
        // WDK_spr shows only for menu ID "824" when info_lb exists and its BtnView is "1"; every
        // other case hides it.
        if (info.getMenuID().equals("824")) {
            if (info_lb != null && info_lb.getBtnView().equals("1")) {
                holder.WDK_spr.setVisibility(View.VISIBLE);
            } else {
                holder.WDK_spr.setVisibility(View.GONE);
            }
        } else {
            holder.WDK_spr.setVisibility(View.GONE);
        }
        holder.WDK_spr.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // Exactly one detail button is visible. CKJD shows when the menu ID equals the dorrara_串休
        // string and sb is 1; CKJDNew shows otherwise. Example: the same menu with sb 0 shows
        // CKJDNew.
        if (info.getMenuID().equals(context.getString(R.string.dorrara_串休)) && sb == 1) {
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        } else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);

        }
        Log.e("warn", info.getMenuID() + ":" + sb + "sb");
        // The lock branch needs lbsd non-null, the menu ID equal to the dorrara_串休审批 string, and
        // sb 1. It shows a clickable lock icon and uses the jinduheight_ height for CKJDNew;
        // otherwise the row background is reset to white, the icon is hidden and the jinduheight
        // height is used.
        if (lbsd != null && info.getMenuID().equals(context.getString(R.string.dorrara_串休审批)) && sb == 1) {
            ViewChange(position, holder.scgy_suo, holder.YGWCD_ITEM_Rl);
            holder.scgy_suo.setVisibility(View.VISIBLE);
            holder.scgy_suo.setOnClickListener(new MyListen(position));
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));
        } else {
            holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.scgy_suo.setVisibility(View.GONE);
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
        }
        return convertView;
    }

    /**
     * Only a Suo value of exactly "true" gives the closed icon on a gray_ background; null or any
     * other value gives the open icon on white.
     */
    private void ViewChange(int position, ImageView dj_suo, RelativeLayout item_rl) {
        if (list.get(position).getSuo() != null && list.get(position).getSuo().equals("true")) {
            dj_suo.setImageResource(R.mipmap.dj_close);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));
        } else {
            dj_suo.setImageResource(R.mipmap.dj_open);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    /**
     * Callback supplied by the host. For each click onShowDialog runs before getPosition, so
     * onShowDialog itself receives no row or view.
     */
    public interface viewControl {
        void getPosition(View v, int i);

        void onShowDialog();
    }

    /**
     * Caches the child views of one inflated row; it is stored as that row's tag.
     */
    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView SH_state;
        private TextView WDK_spr;
        private RelativeLayout YGWCD_ITEM_Rl;
        ImageView scgy_suo;
        private TextView XMXXCJ_CKJDNew;

    }

    /**
     * Keeps the row position from bind time. Every button of a row uses this class, so the view v
     * passed on is what tells the buttons apart.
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
}
