/*
 * Shows ListBean entries for a person, one row each, with the user name, a date and a day-count or
 * type label. What the row shows depends on info.getMenuID(): 209 shows type and BuZhu_Date, 207
 * shows bracketed days and DateStart, and anything else shows plain days. Each row has submit
 * (TJSH), delete (SCXX) and CKJD buttons whose colours and visibility follow the row's SH_State
 * and info.getBtnDel(). All three buttons report through the viewControl callback with the clicked
 * view and row position. info may be null, and then the delete button stays hidden.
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

public class GeRenBuZhuLbAdapter extends BaseAdapter {
    /**
     * May be null, and every use below checks it before reading getBtnDel or getMenuID.
     */
    Information info;
    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    private String Message;
    private ListBean person;

    public GeRenBuZhuLbAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String message, ListBean person) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = message;
        this.person = person;
    }

    /**
     * Swaps the list reference and redraws, and positions passed to the callback refer to the new
     * list afterwards.
     */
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hvh;
        // On first inflation the views are looked up and cached in the tag, while recycled rows
        // reuse the holder.
        if (convertView == null) {
            hvh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijiadapter_layout, null);
            hvh.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            hvh.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            hvh.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            hvh.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            hvh.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            hvh.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            hvh.YGWCD_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            hvh.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);

            convertView.setTag(hvh);
        } else {
            hvh = (ViewHolder) convertView.getTag();
        }
        // A null info hides the delete button, just as a getBtnDel other than "1" does.
        if (info != null) {
            //按钮显示隐藏
            if (info.getBtnDel().equals("1")) {
                hvh.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                hvh.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        } else {
            hvh.XMXXCJ_SCXX.setVisibility(View.GONE);
        }
        hvh.XMXXCJ_pj.setText(list.get(position).getUser_Name());
        // Visibility is reset to visible on every bind so a recycled row never stays hidden.
        hvh.SH_state.setVisibility(View.VISIBLE);
        // For menu 209 the label is the type name and the date is BuZhu_Date, and getMenuID must
        // be non-null.
        if (info != null && info.getMenuID().equals("209")) {
            hvh.SH_state.setText(list.get(position).getTypeName());
            hvh.XMXXCJ_state.setText(list.get(position).getBuZhu_Date());
        } else if (info != null && info.getMenuID().equals("207")) {
            // For menu 207, a row with 3 days shows "天数:(3)天" and DateStart is used as the date.
            hvh.SH_state.setText("天数:(" + list.get(position).getDays() + ")天");
            hvh.XMXXCJ_state.setText(list.get(position).getDateStart());
        } else {
            // Any other menu, or a null info, shows the bare count, so 3 becomes "3天".
            hvh.SH_state.setText(list.get(position).getDays() + "天");
            hvh.XMXXCJ_state.setText(list.get(position).getDateStart());
        }

        // This state check runs after the getBtnDel check. It hides both buttons unless editing,
        // and delete then still needs getBtnDel. Only an SH_State of exactly "编辑中" shows submit and delete in active
        // colors. Any other state greys them and hides them. A null SH_State throws.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            hvh.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            hvh.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            hvh.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            hvh.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            hvh.XMXXCJ_TJSH.setVisibility(View.GONE);
            hvh.XMXXCJ_SCXX.setVisibility(View.GONE);
        } else {
            hvh.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            hvh.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            hvh.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            hvh.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            hvh.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            // Delete needs both the editing state and getBtnDel equal to "1", and a null info
            // keeps it hidden.
            hvh.XMXXCJ_SCXX.setVisibility(info != null && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
        }

        // Listeners are attached on every bind, even to hidden buttons. The receiver tells the
        // buttons apart by the view passed to getPosition, since all three share the same listener
        // type.
        hvh.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        hvh.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        hvh.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        return convertView;
    }

    /**
     * Implementers get onShowDialog first and then getPosition for the same click, with v being
     * the button pressed.
     */
    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    /**
     * Holds the position captured at bind time so each click reports the row it was bound to.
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

    /**
     * Static holder caching the views found at inflation, and only the fields set in getView are
     * filled.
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

    }

}
