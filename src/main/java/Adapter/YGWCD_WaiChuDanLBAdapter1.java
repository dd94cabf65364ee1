/*
 * Renders approval-list rows showing the applicant, department, outing period, matter and place,
 * with an optional batch-approval checkbox and lock icon. Checkbox state lives in each ListBean's
 * Check string ("true"/"false"), not in the view. getView writes it into the checkbox under the
 * bindingCheck guard, and the checkbox listener writes user changes back to the bean. Unchecking a
 * row while the external SPLB_AllSelect box is checked sets bs to 0 and clears that box. Clicks on
 * the progress text, approver text, row body and lock all reach the host through viewControl, and
 * getBS and getListData let the host read the selection.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 因公外出单的
 * 审核
 */
public class YGWCD_WaiChuDanLBAdapter1 extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    private ListBean person;//当前登录用户身份
    Information info;
    private String Message;
    /**
     * The host's select-all checkbox; the adapter only clears it, never sets it.
     */
    private CheckBox SPLB_AllSelect;
    /**
     * When batch approval is permitted, "0" hides every row checkbox and any other value shows
     * them. It must be non-null when qj_spPower is non-null.
     */
    private String str;
    /**
     * Set from the constructor and updateListView. It is reset to 0 when a row is unchecked while
     * select-all is on, and is read back through getBS.
     */
    private int bs;
    int sb;
    /**
     * Only tested for null; non-null enables the batch checkbox column.
     */
    private Information qj_spPower;

    /**
     * Only tested for null; non-null is one of three conditions for showing the lock icon.
     */
    Information lbsd;

    Information info_lb;

    /**
     * True while getView restores a checkbox from the bean. Because the listener is attached
     * before setChecked runs, it would otherwise fire during binding, write the same value back
     * and call notifyDataSetChanged again. An unchecked restore could also clear select-all and
     * reset bs.
     */
    private boolean bindingCheck;//正在恢复勾选状态


    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }

    public YGWCD_WaiChuDanLBAdapter1(final Context context, List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean person, int bs, String str, Information qj_spPower, CheckBox SPLB_AllSelect, Information lbsd, int sb, Information info_lb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = Message;
        this.person = person;
        this.SPLB_AllSelect = SPLB_AllSelect;
        this.str = str;
        this.bs = bs;
        this.sb = sb;
        this.qj_spPower = qj_spPower;
        this.lbsd = lbsd;
        this.info_lb = info_lb;
    }

    /**
     * Replaces the list and the three mode values together, then redraws.
     */
    public void updateListView(List<ListBean> list, String str, int bs, int sb) {
        this.list = list;
        this.str = str;
        this.bs = bs;
        this.sb = sb;
        notifyDataSetChanged();
    }

    public int getBS() {
        return bs;
    }

    /**
     * Returns the live list, so the host sees the Check flags that the checkboxes have written.
     */
    public List<ListBean> getListData() {
        return list;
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
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ygwcd_shenpiadapter1_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.QJ_pj2);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.QJ_state2);
            holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.QJ_JD2);
            holder.YGWCD_ITEM_Rl = (RelativeLayout) convertView.findViewById(R.id.LLLL2);
            holder.WDK_spr = (TextView) convertView.findViewById(R.id.QJ_spr2);
            holder.sp_plCK = (CheckBox) convertView.findViewById(R.id.sp_plCK2);//批量审批用

            holder.qj_Time1 = (TextView) convertView.findViewById(R.id.qj_Time2);//外出时间
            holder.qj_Content = (TextView) convertView.findViewById(R.id.qj_Content2);//办理事项

            holder.yg_BLAdress = (TextView) convertView.findViewById(R.id.yg_BLAdress);//办理地址

            holder.ygwcd_suo = (ImageView) convertView.findViewById(R.id.ygwcd_suo);//锁
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.XMXXCJ_pj.setText(list.get(position).getName());
        holder.XMXXCJ_state.setText(list.get(position).getDepartName());

        // Builds "时间:" + start date and time + " 至 " + return date and time + " (" + days + ")天"
        // from five bean fields.
        holder.qj_Time1.setText("时间:" + list.get(position).getWC_Date() + " " + list.get(position).getWC_Time() + " 至 " + list.get(position).getWC_BackDate() + " " + list.get(position).getWC_BackTime() + " (" + list.get(position).getWC_Days() + ")天");
        holder.qj_Content.setText("办理事项:" + list.get(position).getWC_ShiXiang());
        // City name and place are joined with no separator.
        holder.yg_BLAdress.setText("办理地点:" + list.get(position).getWC_CityName() + list.get(position).getWC_DiDian());

        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));

        // The checkbox appears only when qj_spPower is non-null and str is not "0"; otherwise it
        // is hidden.
        if (qj_spPower != null) {//批量审批的权限
            if (str.equals("0")) {
                holder.sp_plCK.setVisibility(View.GONE);

            } else {
                holder.sp_plCK.setVisibility(View.VISIBLE);
                // A row whose Suo is "true" gets a non-clickable checkbox with no listener, but it
                // still shows its stored Check value. Suo and Check must be non-null here.
                if (!list.get(position).getSuo().equals("true")) {
                    holder.sp_plCK.setClickable(true);
                    // The listener captures this bind's final position and updates that bean's
                    // Check before redrawing.
                    holder.sp_plCK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (bindingCheck) {
                                return;
                            }
                            if (isChecked) {
                                list.get(position).setCheck("true");
                            } else {
                                list.get(position).setCheck("false");

                                Log.e("warn", list.get(position).getSuo() + "--" + position);
                                // bs is zeroed before select-all is cleared. Any listener on that
                                // box then runs synchronously during setChecked and already sees
                                // bs as 0 through getBS.
                                if (SPLB_AllSelect.isChecked()) {
                                    bs = 0;
                                    SPLB_AllSelect.setChecked(false);

                                }
                            }
                            // Redraws every row so all views match the updated beans.
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.sp_plCK.setClickable(false);
                    holder.sp_plCK.setOnCheckedChangeListener(null);
                }

                // The guard is raised only around the programmatic setChecked and lowered right
                // after, so user taps still reach the listener.
                bindingCheck = true;
                if (list.get(position).getCheck().equals("true")) {
                    holder.sp_plCK.setChecked(true);
                } else {
                    holder.sp_plCK.setChecked(false);
                }
                bindingCheck = false;
            }
        } else {
            holder.sp_plCK.setVisibility(View.GONE);

        }


        // The approver text is shown, and made clickable, whenever info_lb is non-null.
        if (info_lb != null) {
            holder.WDK_spr.setVisibility(View.VISIBLE);
            holder.WDK_spr.setOnClickListener(new MyListen(position));
        } else {
            holder.WDK_spr.setVisibility(View.GONE);
        }



        // Starts from white so a recycled row drops any grey left by ViewChange; ViewChange may
        // override it below.
        holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.YGWCD_ITEM_Rl.setOnClickListener(new MyListen(position));


        Log.e("warn", info.getMenuID() + ":" + sb + "sb");
        // The lock shows only when lbsd is non-null, the menu ID equals the approval resource
        // string and sb is 1. info must be non-null here. The lock is clickable and sized from the
        // suoIV dimension.
        if (lbsd != null && info.getMenuID().equals(context.getString(R.string.dorrara_因公外出单审批)) && sb == 1) {
            ViewChange(position, holder.ygwcd_suo, holder.YGWCD_ITEM_Rl);
            holder.ygwcd_suo.setVisibility(View.VISIBLE);
            holder.ygwcd_suo.setOnClickListener(new MyListen(position));

            GongGongLei.setRelativeLayoutHeightAndWidth(holder.ygwcd_suo, context.getResources().getDimensionPixelSize(R.dimen.suoIV), context.getResources().getDimensionPixelSize(R.dimen.suoIV));//设置锁的大小

        } else {
            holder.YGWCD_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.ygwcd_suo.setVisibility(View.INVISIBLE);
            // Otherwise the lock is made invisible and passed 1×1 as its size, so it takes almost
            // no room.
            GongGongLei.setRelativeLayoutHeightAndWidth(holder.ygwcd_suo, 1, 1);
        }


        return convertView;
    }

    /**
     * Suo equal to "true" shows the closed lock image on a gray_ background. Null or any other
     * value shows the open lock on white.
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
     * Captures a row position and reports clicks to dialogControl, calling onShowDialog before
     * getPosition.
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
        private TextView XMXXCJ_CKJD;
        private RelativeLayout YGWCD_ITEM_Rl;
        private TextView WDK_spr;
        private CheckBox sp_plCK;

        private TextView qj_Time1;
        private TextView qj_Content;

        private ImageView ygwcd_suo;
        private TextView yg_BLAdress;
    }
}
