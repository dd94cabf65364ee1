/*
 * Binds ListBean records (name, date and SH_State approval state) to rows from suobuju_layout,
 * using a ViewHolder kept in each view's tag. Which buttons show, and their colours, depend on the
 * row's state and on shared settings: info (BtnDel, MenuID), info_lb (BtnView), lbsd and the
 * integer sb, which updateListView can change along with the list. Every button uses MyListen,
 * which calls onShowDialog and then getPosition with the row index, so the host tells buttons
 * apart by the View argument. In the approval case, ViewChange sets a lock icon and background
 * from each item's Suo flag.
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

public class WDK_LBAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    /**
     * getView calls info.getMenuID() on every row, so info must be non-null in practice. lbsd is
     * only tested for null, as one condition of the approval layout.
     */
    Information info,lbsd;
    /**
     * When sb is 1, the MenuID checks below can select the CKJD button and the lock layout. Any
     * other value always gives CKJDNew and no lock.
     */
    int sb;
    private viewControl dialogControl;
    private String Message;
    private ListBean person;
    private Information info_lb;

    public WDK_LBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean person,Information info_lb,Information lbsd,int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = Message;
        this.person = person;
        this.lbsd=lbsd;
        this.sb=sb;
        this.info_lb=info_lb;

    }

    /**
     * Changes the list and sb together before the redraw, so every row re-evaluates the sb
     * branches.
     */
    public void updateListView(List<ListBean> list,int sb) {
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
        // Inflation and view lookup happen only for a new view. Recycled views return their holder
        // through getTag.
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
        // When info is non-null, its BtnDel must be non-null too, because equals is called on it
        // directly.
        if (info != null) {
            if (info.getBtnDel().equals("1")) {
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        }
        holder.XMXXCJ_pj.setText(list.get(position).getName());
        holder.XMXXCJ_state.setText(list.get(position).getWDK_Date());
        // Set visible on every bind, because recycled views keep earlier state.
        holder.SH_state.setVisibility(View.VISIBLE);
        holder.SH_state.setText(list.get(position).getSH_State());
        // Each row's SH_State must be non-null. "编辑中" gives coloured, visible submit and delete
        // buttons (delete only when BtnDel is "1"). Every other state hides them and sets them grey with black text.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.black));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        } else {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            holder.XMXXCJ_SCXX.setVisibility(info != null && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }
        // All three buttons share one callback path with the same position. The View passed to
        // getPosition is what distinguishes them.
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // Exact string matches. For example "编辑中" matches neither, so it falls through to the
        // huise colour.
        if (list.get(position).getSH_State().equals("审批不通过")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else if (list.get(position).getSH_State().equals("审批完成")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }

        // WDK_spr shows only when MenuID is exactly "809", info_lb is non-null and its BtnView is
        // "1". Every other combination gives GONE.
        if (info.getMenuID().equals("809")) {
            if (info_lb != null) {
                if (info_lb.getBtnView().equals("1")) {
                    holder.WDK_spr.setVisibility(View.VISIBLE);
                } else {
                    holder.WDK_spr.setVisibility(View.GONE);
                }
            } else {
                holder.WDK_spr.setVisibility(View.GONE);
            }
        } else {
            holder.WDK_spr.setVisibility(View.GONE);
        }
        // The listener is attached even when the view is GONE. A GONE view receives no taps.
        holder.WDK_spr.setOnClickListener(new MyListen(position));

        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // This runs after the SH_State branch, so it decides CKJD's final visibility. For example,
        // a "编辑中" row under any other menu ends with CKJD GONE and CKJDNew VISIBLE.
        if (info.getMenuID().equals(context.getString(R.string.dorrara_未打卡)) && sb == 1) {
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        } else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        Log.e("warn", info.getMenuID() + ":" + sb + "sb");
        //审批
        if (lbsd != null && info.getMenuID().equals(context.getString(R.string.dorrara_未打卡审批)) && sb == 1) {
            ViewChange(position, holder.scgy_suo, holder.WDK_ITEM_Rl);
            holder.scgy_suo.setVisibility(View.VISIBLE);
            holder.scgy_suo.setOnClickListener(new MyListen(position));
            // Only in this case does CKJDNew get the jinduheight_ height.
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));
        } else {
            // The white background and hidden lock reset any grey background and icon that
            // ViewChange left on a recycled view.
            holder.WDK_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.scgy_suo.setVisibility(View.GONE);
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
        }
        return convertView;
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

    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView XMXXCJ_CKJDNew;
        private TextView SH_state;
        private RelativeLayout WDK_ITEM_Rl;
        private TextView WDK_spr;
        ImageView scgy_suo;
    }

    public interface viewControl {
        public void getPosition(View v, int position);

        public void onShowDialog();
    }

    /**
     * Suo must equal "true" exactly for the closed icon and the gray_ background. For example,
     * null, "TRUE" or "false" all give the open icon and a white background, because equals is
     * case-sensitive.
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
}
