/*
 * Renders each ListBean as a row showing its name, outing date and day count, plus action buttons
 * whose visibility and colours depend on the record's SH_State and on flags read from the
 * Information objects. Every clickable child reports a click through viewControl: onShowDialog
 * first, then getPosition with the clicked view and the row index, so the host tells buttons apart
 * by the view it receives. updateListView swaps in a new list and sb value and triggers a redraw.
 * Row views are recycled through ViewHolder, so getView resets each visibility, colour and
 * listener it uses on every bind.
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

/**
 * 因公外出单的列表适配器
 */
public class YGWCD_WaiChuDanLBAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    /**
     * Receives every click from this adapter's rows; it must be non-null, since MyListen calls it
     * without a check.
     */
    private viewControl dialogControl;
    private ListBean person;//当前登录用户身份
    Information info;
    private String Message;
    /**
     * Only compared with 1, when choosing between the XMXXCJ_CKJD and XMXXCJ_CKJDNew buttons.
     */
    int sb;
    /**
     * Only its BtnView flag is read, and only for menu ID 806, to show the WDK_spr button.
     */
    private Information info_lb;


    /**
     * For one click, onShowDialog is always called before getPosition.
     */
    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    public YGWCD_WaiChuDanLBAdapter(final Context context, List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean person, Information info_lb, int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = Message;
        this.person = person;
        this.info_lb = info_lb;
        this.sb = sb;
    }

    /**
     * Keeps the given list reference and redraws the visible rows from it; sb also changes which
     * view-progress button each row shows.
     */
    public void updateListView(List<ListBean> list, int sb) {
        this.list = list;
        this.sb = sb;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null here and on every bind.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijiadapter_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            holder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            holder.YGWCD_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            holder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
            holder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);

            // The holder is stored on the view so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (info != null) {
            if (info.getBtnDel().equals("1")) {
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        }
        holder.XMXXCJ_pj.setText(list.get(position).getName());
        holder.XMXXCJ_state.setText(list.get(position).getWC_Date());
        holder.SH_state.setVisibility(View.VISIBLE);
        holder.SH_state.setText("天数:("+list.get(position).getWC_Days()+")天");
        // The submit and delete buttons only show for rows whose SH_State is exactly "编辑中". Those
        // rows get coloured, white-text buttons, with delete also needing BtnDel "1". Every other
        // state greys and hides both. SH_State must be non-null. This branch decides the final
        // visibility of XMXXCJ_SCXX for each row.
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

        // A new listener is made on each bind so that it carries this row's current position. A
        // recycled view would otherwise report the index of the row it last showed.
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // From here on info must be non-null. Under menu ID 805, the row is highlighted blue2 only
        // when the user's ZhiWu equals the record's SH_CurZW and SH_State is "审批中". Every other
        // case sets white explicitly, so a recycled row never keeps an old highlight.
        if (info.getMenuID().equals("805")) {
            if (person.getZhiWu().equals(list.get(position).getSH_CurZW()) && list.get(position).getSH_State().equals("审批中")) {

                holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
            } else {
                holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));

            }
        } else {
            holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Shown only for menu ID 806 with info_lb present and its BtnView equal to "1"; hidden
        // otherwise.
        if (info.getMenuID().equals("806") && info_lb != null && info_lb.getBtnView().equals("1")) {
            holder.WDK_spr.setVisibility(View.VISIBLE);
        } else {
            holder.WDK_spr.setVisibility(View.GONE);
        }
        holder.WDK_spr.setOnClickListener(new MyListen(position));

        // Exactly one of the two view-progress buttons is visible. CKJD needs the menu ID to equal
        // the resource string and sb to be 1; every other combination shows CKJDNew.
        if (info.getMenuID().equals(context.getString(R.string.dorrara_因公外出单)) && sb == 1) {
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);

        } else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds the row position captured at bind time, and forwards the click and that position to
     * dialogControl.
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

    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView XMXXCJ_CKJDNew;
        private TextView SH_state;
        private RelativeLayout YGWCD_ITEM_Rl;
        private TextView WDK_spr;

    }
}
