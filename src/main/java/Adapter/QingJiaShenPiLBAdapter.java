/*
 * Renders review rows for ListBean items, showing name, start date and review state. The row
 * background depends on the menu ID in info and on whether person's duty matches the item's
 * current reviewer duty. The state text color depends on the state string alone. Views are
 * recycled through a ViewHolder tag. Taps on QJ_JD and QJ_spr both go through MyListen to the
 * viewControl callback. The host gets onShowDialog, then getPosition with the tapped view and
 * index, and tells the two taps apart by the view.
 */
package Adapter;

import android.annotation.SuppressLint;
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

public class QingJiaShenPiLBAdapter extends BaseAdapter {

    private List<ListBean> list;
    private Context context;
    private viewControl dialogControl;
    private ListBean person;
    private String message;
    private Information info_lb;
    private Information info;
    private String str;
    public QingJiaShenPiLBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info,ListBean person,String message,Information info_lb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.person = person;
        this.message = message;
        this.info_lb = info_lb;
        this.info=info;
    }

    /**
     * Swaps in the caller's list reference and redraws all visible rows.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.qingjiashenpilbadapter_layout, null);
            holder.QJ_pj = convertView.findViewById(R.id.QJ_pj);
            holder.QJ_state = convertView.findViewById(R.id.QJ_state);
            holder.QJ_JD = convertView.findViewById(R.id.QJ_JD);
            holder.LLLL= convertView.findViewById(R.id.LLLL);
            holder.SH_state=convertView.findViewById(R.id.qj_SH_state);
            holder.QJ_spr= convertView.findViewById(R.id.QJ_spr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.QJ_pj.setText(list.get(position).getName());
        holder.QJ_state.setText(list.get(position).getQJ_StartDate());
        holder.SH_state.setText(list.get(position).getSH_State());
        holder.QJ_JD.setOnClickListener(new MyListen(position));
        // Highlight rule: under menu ID "802", a row gets the blue2 background only when person's
        // getZhiWu equals the item's getSH_CurZW and its state is "审批中". For example, menu "802"
        // with a matching duty but state "审批完成" gives white. Every other case, including any other
        // menu ID, sets white, which also clears a color left on a recycled row.
        if(info.getMenuID().equals("802")){
            if(person.getZhiWu().equals(list.get(position).getSH_CurZW()) && list.get(position).getSH_State().equals("审批中")){
                holder.LLLL.setBackgroundColor(context.getResources().getColor(R.color.blue2));
            }else{
                holder.LLLL.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

        }else{
            holder.LLLL.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // State text is red for "审批不通过", green for "审批完成", and huise for any other string. The
        // comparisons call equals on getSH_State, so that value must not be null.
        if(list.get(position).getSH_State().equals("审批不通过")){
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.red));
        }else if(list.get(position).getSH_State().equals("审批完成")){
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }

        // QJ_spr is shown only when the menu ID is "803" and info_lb is non-null with getBtnView
        // equal to "1". The null check runs before getBtnView, so a missing info_lb simply hides
        // the view.
        if(info.getMenuID().equals("803")&&(info_lb!=null && info_lb.getBtnView().equals("1"))){
            holder.QJ_spr.setVisibility(View.VISIBLE);
        }else{
            holder.QJ_spr.setVisibility(View.GONE);
        }
        // The listener is set even when QJ_spr is GONE. A GONE view receives no taps, so it only
        // matters once the view is visible.
        holder.QJ_spr.setOnClickListener(new MyListen(position));
        return convertView;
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
    }

    private class MyListen implements View.OnClickListener {
        int position;
        public MyListen(int position) {
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // With a null callback, taps do nothing instead of throwing.
            if(dialogControl != null){
                dialogControl.onShowDialog();
                dialogControl.getPosition(v, position);
            }
        }
    }


}
