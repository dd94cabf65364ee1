/*
 * Binds request rows showing a name, a request date and an approval state, and shows the submit
 * and delete buttons only while the state is "编辑中". The detail button variant, the WDK_spr button
 * and the lock icon depend on info's menu ID, on mode and on whether info_lb and lbsd are present.
 * updateListView can change mode together with the list, so the same adapter can switch between
 * these row variants. Every clickable view sends its clicks to viewControl, first through
 * onShowDialog and then through getPosition with the view and position.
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

public class XioaJiaLBAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    /**
     * Supplies the BtnDel permission flag and the menu ID that select the row variant.
     */
    Information info;
    /**
     * Only checked for null here; when it is set and the menu and mode match, rows show the lock
     * icon.
     */
    Information lbsd;
    String mMessage;
    ListBean person;
    /**
     * Row variant selector. Value 1 picks the old detail button or the lock layout for the
     * matching menus.
     */
    int mode;
    /**
     * When present and getBtnView() is "1", it enables WDK_spr for menu "816".
     */
    private Information info_lb;
    private viewControl dialogControl;

    public XioaJiaLBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String mMessage, ListBean person, Information info_lb, Information lbsd, int mode

                            ) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.person = person;
        this.mMessage = mMessage;
        this.info_lb = info_lb;
        this.lbsd = lbsd;
        this.mode = mode;
    }

    /**
     * Changes mode along with the data, so the next rebind can switch which detail button and lock
     * state every row uses.
     */
    public void updateListView(List<ListBean> list, int mode) {
        this.list = list;
        this.mode = mode;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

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
            holder.YGWCD_ITEM_Rl = convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            holder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);

            holder.scgy_suo = convertView.findViewById(R.id.scgy_suo);
            holder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When info is null, the delete button's baseline visibility is left as it was; the state
        // branch below still sets it.
        if (info != null) {
            if (info.getBtnDel().equals("1")) {
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        }

        holder.XMXXCJ_pj.setText(list.get(position).getName());

        holder.SH_state.setVisibility(View.VISIBLE);
        // XMXXCJ_state here holds the request date, and the approval state goes into SH_state.
        holder.XMXXCJ_state.setText(list.get(position).getXJ_ShenQingDate());
        holder.SH_state.setText(list.get(position).getSH_State());
        // Only "编辑中" shows active, coloured submit and delete buttons. A null info counts as
        // permission to delete. Every other state grays and hides both buttons.
        if (list.get(position).getSH_State().equals("编辑中")) {
            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            holder.XMXXCJ_SCXX.setVisibility(info == null || info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // State text colour: "审批不通过" red, "审批完成" green, and every other value, "编辑中" included,
        // huise.
        if (list.get(position).getSH_State().equals("审批不通过")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else if (list.get(position).getSH_State().equals("审批完成")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }


        // WDK_spr appears only for menu ID "816" when info_lb is present with getBtnView() equal
        // to "1". This check compares with a literal, while the checks below compare with string
        // resources.
        if (info.getMenuID().equals("816") && info_lb != null && info_lb.getBtnView().equals("1")) {
            holder.WDK_spr.setVisibility(View.VISIBLE);
        } else {
            holder.WDK_spr.setVisibility(View.GONE);
        }
        // The listener is attached even when the view is hidden; a GONE view receives no clicks.
        holder.WDK_spr.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));

        // Exactly one of XMXXCJ_CKJD and XMXXCJ_CKJDNew is visible. The old one is used only for
        // the dorrara_销假 menu with mode 1.
        if (info.getMenuID().equals(context.getString(R.string.dorrara_销假)) && mode == 1) {
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        } else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        // Logs the menu ID and mode at error level on every bind.
        Log.e("warn", info.getMenuID() + ":" + mode + "sb");
        // The lock icon appears only when lbsd is set, the menu matches dorrara_销假审批 and mode is 1.
        // In that case XMXXCJ_CKJDNew uses the jinduheight_ height instead of jinduheight.
        if (lbsd != null && (info.getMenuID().equals(context.getString(R.string.dorrara_销假审批)) && mode == 1)) {
            // Sets the lock icon and the row background from this row's getSuo() value.
            ViewChange(position, holder.scgy_suo, holder.YGWCD_ITEM_Rl);
            holder.scgy_suo.setVisibility(View.VISIBLE);
            // The lock click uses the same callback as the buttons, so the host tells it apart by
            // the view's id.
            holder.scgy_suo.setOnClickListener(new MyListen(position));
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));

        } else {
            // Resets the row to white, because a recycled row may still carry the gray_ background
            // from the lock variant.
            holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.scgy_suo.setVisibility(View.GONE);
            GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew, context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
        }
        return convertView;
    }

    /**
     * A getSuo() value of exactly "true" gives the closed icon and a gray_ background; null or any
     * other value, for example "TRUE", gives the open icon and white.
     */
    private void ViewChange(int i, ImageView dj_suo, RelativeLayout item_rl) {
        if (list.get(i).getSuo() != null && list.get(i).getSuo().equals("true")) {
            dj_suo.setImageResource(R.mipmap.dj_close);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));
        } else {
            dj_suo.setImageResource(R.mipmap.dj_open);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    private static class ViewHolder {

        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView SH_state;
        private TextView WDK_spr;
        ImageView scgy_suo;
        private TextView XMXXCJ_CKJDNew;
        private RelativeLayout YGWCD_ITEM_Rl;

    }

    public interface viewControl {
        public void getPosition(View view, int position);

        public void onShowDialog();

    }

    private class MyListen implements View.OnClickListener {

        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // onShowDialog runs first, and getPosition follows with the clicked view and the row
            // index.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }
}
