/*
 * Renders rows for ListBean items with name, department, type name, a date range with a day count
 * and a content line. Two optional extras can appear: a batch-select checkbox and a lock icon.
 * Constructor state decides which extras show: qj_spPower and str control the checkbox, info_lb
 * controls QJ_spr, and lbsd, the menu ID and sb control the lock. Ticking a row writes "true" or
 * "false" into the item's check string. Unticking also clears the shared SPLB_AllSelect box and
 * sets bs to 0, and the host reads these back through getBS and getListData. Taps on the row,
 * QJ_JD, QJ_spr and the lock all go to the viewControl callback.
 */
package Adapter;

import android.annotation.SuppressLint;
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

public class QingJiaShenPiLieBiaoAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    private ListBean person;
    private String message;
    private Information info_lb;
    private Information info;
    private String str;
    private Information qj_spPower;
    private CheckBox SPLB_AllSelect;
    private int bs;
    Information lbsd;
    int sb;
    public QingJiaShenPiLieBiaoAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info,
                                       ListBean person, String message, Information info_lb, String str,
                                       Information qj_spPower,CheckBox SPLB_AllSelect, int bs,Information lbsd,int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.person = person;
        this.message = message;
        this.info_lb = info_lb;
        this.info=info;
        this.str=str;
        this.qj_spPower=qj_spPower;
        this.SPLB_AllSelect=SPLB_AllSelect;
        this.bs=bs;
        this.lbsd=lbsd;
        this.sb=sb;
    }

    /**
     * Replaces the list together with str, bs and sb, since all three steer getView. One notify
     * then redraws every row in the new mode.
     */
    public void updateListView(List<ListBean> list,String str,int bs,int sb) {
        this.list = list;
        this.str=str;
        this.bs=bs;
        this.sb=sb;
        notifyDataSetChanged();
    }

    /**
     * Returns bs, which the checkbox listener resets to 0 when a row is unticked while
     * SPLB_AllSelect is ticked.
     */
    public int getBS() {
      return bs;
    }

    /**
     * Returns the same list the checkboxes write into, so the host sees the current check strings.
     */
    public List<ListBean> getListData() {
        return list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.qingjiashenpilbadapter1_layout, null);
            holder.QJ_pj = (TextView) convertView.findViewById(R.id.QJ_pj1);
            holder.QJ_state =  (TextView)convertView.findViewById(R.id.QJ_state1);
            holder.QJ_JD =  (TextView)convertView.findViewById(R.id.QJ_JD1);
            holder.LLLL= (RelativeLayout) convertView.findViewById(R.id.LLLL1);
            holder.SH_state=  (TextView)convertView.findViewById(R.id.qj_SH_state1);
            holder.QJ_spr= (TextView)convertView.findViewById(R.id.QJ_spr1);
            holder.sp_plCK=(CheckBox)convertView.findViewById(R.id.sp_plCK);
            holder.qj_Time1 = (TextView)convertView.findViewById(R.id.qj_Time1);
            holder.qj_Content =  (TextView)convertView.findViewById(R.id.qj_Content);
            holder.qj_suo=(ImageView)convertView.findViewById(R.id.qj_suo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.QJ_pj.setText(list.get(position).getName());
        holder.QJ_state.setText(list.get(position).getDepartName());
        holder.SH_state.setText(list.get(position).getQJ_TypeName());
        // Builds the time line from three getters. For example, a start value S, an end value E
        // and 3 days give "时间:S 至 E  共(3)天".
        holder.qj_Time1.setText("时间:"+list.get(position).getQJ_StartDate()+" 至 "+list.get(position).getQJ_EndDate()+"  共("+list.get(position).getQJ_Days()+")天");
        holder.qj_Content.setText("事由:"+list.get(position).getQJ_Content());
        holder.QJ_JD.setOnClickListener(new MyListen(position));
        // The checkbox is hidden when qj_spPower is null or str equals "0"; any other str shows
        // it.
        if(qj_spPower != null){
            if(str.equals("0")){
                holder.sp_plCK.setVisibility(View.GONE);
            }else{
                holder.sp_plCK.setVisibility(View.VISIBLE);
                // A row whose suo string is not "true" gets a clickable box with a live listener.
                // A row whose suo is "true" gets setClickable(false) and a null listener, so the
                // setChecked below runs no listener code for it.
                if(!list.get(position).getSuo().equals("true")){
                    holder.sp_plCK.setClickable(true);
                    holder.sp_plCK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The state is stored on the item itself, so it survives view
                            // recycling and is read back when the row is bound again.
                            if (isChecked) {
                                list.get(position).setCheck("true");
                            } else {
                                list.get(position).setCheck("false");
                                // Unticking any row while SPLB_AllSelect is ticked also unticks
                                // SPLB_AllSelect and sets bs to 0.
                                if(SPLB_AllSelect.isChecked()){
                                    bs=0;
                                    SPLB_AllSelect.setChecked(false);
                                }

                            }
                            // Redraws all rows so every checkbox follows the updated check
                            // strings.
                            notifyDataSetChanged();
                        }
                    });

                }else{
                    holder.sp_plCK.setClickable(false);
                    holder.sp_plCK.setOnCheckedChangeListener(null);
                }
                // The box is always set from the item's check string, so a recycled row shows this
                // item's state and not the previous one's.
                if(list.get(position).getCheck().equals("true")){
                    holder.sp_plCK.setChecked(true);
                }else{
                    holder.sp_plCK.setChecked(false);
                }
            }
        }else{
            holder.sp_plCK.setVisibility(View.GONE);
        }
        // Here QJ_spr depends only on info_lb being non-null.
        if(info_lb != null){
            holder.QJ_spr.setVisibility(View.VISIBLE);
        }else{
            holder.QJ_spr.setVisibility(View.GONE);
        }
        // The same listener type serves QJ_spr and the whole row. getPosition receives the tapped
        // view, which is how the host tells these taps apart.
        holder.QJ_spr.setOnClickListener(new MyListen(position));
        holder.LLLL.setOnClickListener(new MyListen(position));
        Log.e("warn",info.getMenuID()+":"+sb+"sb");
        // The lock display needs all three: lbsd non-null, the menu ID equal to
        // R.string.dorrara_请假审批, and sb == 1. Otherwise the icon is made invisible and shrunk to
        // 1x1 px so it takes almost no space.
        if(lbsd !=null && info.getMenuID().equals(context.getString(R.string.dorrara_请假审批)) && sb==1){
            // ViewChange sets both the icon and the row background, so on this branch the
            // background is decided there.
            ViewChange(position,holder.qj_suo,holder.LLLL);
            holder.qj_suo.setVisibility(View.VISIBLE);
            holder.qj_suo.setOnClickListener(new MyListen(position));
            // Restores the icon to the suoIV size, undoing the 1x1 size a recycled row may still
            // carry.
            GongGongLei.setRelativeLayoutHeightAndWidth(holder.qj_suo,context.getResources().getDimensionPixelSize(R.dimen.suoIV),
                    context.getResources().getDimensionPixelSize(R.dimen.suoIV));
        }else{
            // White here also clears any gray_ background that ViewChange left on a recycled row.
            holder.LLLL.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.qj_suo.setVisibility(View.INVISIBLE);
            GongGongLei.setRelativeLayoutHeightAndWidth(holder.qj_suo,1,1);
        }

        return convertView;
    }

    /**
     * Picks the lock look from the item's suo string. "true" gives dj_close on a gray_ row, while
     * null or any other value gives dj_open on white. The null check comes first, so a missing
     * value counts as unlocked.
     */
    private void ViewChange(int position, ImageView dj_suo, RelativeLayout item_rl) {
        if(list.get(position).getSuo() != null && list.get(position).getSuo().equals("true")){
            dj_suo.setImageResource(R.mipmap.dj_close);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));
        }else{
            dj_suo.setImageResource(R.mipmap.dj_open);
            item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    public interface viewControl {
        void onShowDialog();
        void getPosition(View convertView, int postion);

    }
    private static class ViewHolder {
        private TextView QJ_pj;
        private TextView QJ_state;
        private TextView QJ_JD;
        private TextView QJ_spr;
        private TextView SH_state;
        private RelativeLayout LLLL;
        private CheckBox sp_plCK;
        private TextView qj_Time1,qj_Content;
        private ImageView qj_suo;
    }

    private class MyListen implements View.OnClickListener {
        int position;
        public MyListen(int position) {
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // With a null callback, taps on any of the four views do nothing.
            if(dialogControl != null){
                dialogControl.onShowDialog();
                dialogControl.getPosition(v, position);
            }
        }
    }


}
