/*
 * Binds ListBean training rows to recycled peixunlbadapternew_layout views. Each row shows the
 * PX_ZJRorBM field on one line, the training content behind a fixed label, and the PX_CPRQ value
 * in the status slot. Submit and delete buttons follow the row's review state and the BtnDel
 * permission. The menu ID, compared with string resources, and the flag sb choose the detail
 * button and whether the lock icon shows. Each click passes through MyListen to the viewControl
 * callback, onShowDialog first and then getPosition; updateListView replaces the list and sb
 * together and redraws.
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

public class ContinuingEducationAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    Information info;
    private ListBean person;
    /**
     * Its BtnView is read only for menu ID "858", and that result is overridden later in getView.
     */
    private Information info_lb;
    /**
     * Only tested for null, as one condition of the lock branch.
     */
    Information lbsd;
    /**
     * Mode flag compared with 1 in getView to pick the detail button and to gate the lock branch;
     * replaced by updateListView.
     */
    int sb;

    public ContinuingEducationAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, ListBean person, Information info_lb, Information lbsd, int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.person = person;
        this.info_lb = info_lb;
        this.lbsd = lbsd;
        this.sb = sb;
    }


    /**
     * Swaps the list and the flag in one step, then notifyDataSetChanged rebinds the visible rows
     * with both new values.
     */
    public void updateListView(List<ListBean> list, int sb) {
        this.list = list;
        this.sb = sb;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, since the row count is read straight from it.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not served through getItem or getItemId; clicks carry the row position through
        // MyListen instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A view is inflated and its children looked up only when no recycled view is offered;
        // otherwise the cached holder is reused, so each widget state below is reset on every
        // bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.peixunlbadapternew_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            // The holder's SH_state slot is bound to the PX_time view, and below it shows the
            // PX_CPRQ value, not the review state.
            holder.SH_state = (TextView) convertView.findViewById(R.id.PX_time);
            holder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
            holder.scgy_suo = (ImageView) convertView.findViewById(R.id.scgy_suo);
            holder.YGWCD_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            holder.XMXXCJ_CKJDNew = convertView.findViewById(R.id.XMXXCJ_CKJDNew);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // ------------------界面功能处理
        if (info != null && info.getBtnDel().equals("1")) {
            holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
        } else {
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }
        // 内容
        holder.XMXXCJ_pj.setSingleLine(true);
        holder.XMXXCJ_pj.setText(list.get(position).getPX_ZJRorBM());
        holder.XMXXCJ_state.setText("培训内容:" + list.get(position).getPX_PXNR());
        // 审核状态
        holder.SH_state.setVisibility(View.VISIBLE);
        holder.SH_state.setText(list.get(position).getPX_CPRQ());
        // Here the review state only styles the buttons and is not itself shown. Only "编辑中" keeps
        // submit and the permitted delete button visible. CKJD is made visible in both branches,
        // but the menu check further down decides its final visibility.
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
            holder.XMXXCJ_SCXX.setVisibility(info != null && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // WDK_spr would show for menu ID "858" when info_lb exists with BtnView "1".
        if (info.getMenuID().equals("858")) {
            if (info_lb != null && info_lb.getBtnView().equals("1")) {
                holder.WDK_spr.setVisibility(View.VISIBLE);
            } else {
                holder.WDK_spr.setVisibility(View.GONE);
            }
        } else {
            holder.WDK_spr.setVisibility(View.GONE);
        }
        // Whatever the check above chose, this line leaves WDK_spr hidden on every row.
        holder.WDK_spr.setVisibility(View.GONE);
        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // Exactly one detail button shows: CKJD when the menu ID equals the ContinuingEducation
        // string and sb is 1, and CKJDNew otherwise.
        if (info.getMenuID().equals(context.getString(R.string.ContinuingEducation)) && sb == 1) {
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        } else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);

        }
        Log.e("warn", info.getMenuID() + ":" + sb + "sb");
        // The lock branch needs lbsd non-null, the menu ID equal to the ContinuingEducationsp
        // string, and sb 1. It then shows a clickable lock icon and uses the jinduheight_ height;
        // otherwise it resets the background to white, hides the icon and uses jinduheight.
        if (lbsd != null && info.getMenuID().equals(context.getString(R.string.ContinuingEducationsp)) && sb == 1) {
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
     * Only a Suo value of exactly "true" gives the closed icon on gray_; null or any other value
     * gives the open icon on white.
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
     * Host callback. Each click calls onShowDialog before getPosition, so the position arrives
     * only afterwards.
     */
    public interface viewControl {
        void getPosition(View v, int i);

        void onShowDialog();
    }

    /**
     * Caches one row's child views and is kept as that row's tag.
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
     * Captures the row position at bind time. Every button in a row uses this class, so the host
     * tells them apart by the view passed in.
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
