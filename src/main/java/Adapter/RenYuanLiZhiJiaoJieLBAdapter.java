/*
 * Binds each ListBean to a row showing operator name, operation time and review state. It decides
 * which action buttons appear from the row's state, the permission objects info and info_lb, and
 * the mode flag sb. Every clickable view in a row gets a MyListen, which calls the host's
 * viewControl: onShowDialog first, then getPosition with the clicked view and the row position, so
 * the host tells buttons apart by the view it receives. updateListView replaces the list and sb
 * together, so visibility rules always use the sb that came with the current data. Rows are
 * recycled through ViewHolder, so every view whose visibility or color depends on data is set
 * again on every bind.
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

public class RenYuanLiZhiJiaoJieLBAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    /**
     * Permission object. getView reads BtnDel and MenuID from it, and at the end of getView it is
     * dereferenced without a null check.
     */
    Information info;
    private Information info_lb;
    /**
     * Mode flag compared only against 1. With MenuID "845" and sb == 1 the row shows CKJD instead
     * of CKJDNew.
     */
    int sb;
    private ListBean person;
    private String Message;

    public RenYuanLiZhiJiaoJieLBAdapter(Context context,
                                        List<ListBean> list,
                                        viewControl dialogControl,
                                        Information info,
                                        String Message,
                                        ListBean person, Information info_lb,int sb) {
        super();
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message = Message;
        this.person = person;
        this.info_lb = info_lb;
        this.sb=sb;
    }


    /**
     * Replaces the list reference and sb together, then redraws. getCount then reports the new
     * list's size.
     */
    public void updateListView(List<ListBean> list,int sb) {
        this.list = list;
        this.sb=sb;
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
        // A new row is inflated and its children looked up once. Recycled rows reuse the holder
        // stored in the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.xiangmuxinxicaijiadapter_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            holder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
            holder.WDK_ITEM_Rl= (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            holder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
            holder.XMXXCJ_CKJDNew =(TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Delete needs BtnDel exactly "1" and a non-empty MenuID. A null info hides it.
        if (info!=null) {
            if (info.getBtnDel().equals("1")&&!info.getMenuID().equals("")) {
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            } else {
                holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        }else {
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }
        holder.XMXXCJ_pj.setText(list.get(position).getOp_user_Name());
        holder.XMXXCJ_state.setText(list.get(position).getOp_time());
        holder.SH_state.setVisibility(View.VISIBLE);
        holder.SH_state.setText(list.get(position).getSH_State());
        // This check runs after the one above and can only narrow the delete-button visibility
        // chosen there. Any state other than "编辑中" hides submit and delete.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));//灰色
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));//灰色
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);
            // This visibility is provisional: the menu/sb check at the end of getView always sets
            // CKJD again.
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        } else {
            holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            // Recomputes the same permission rule used at the top, so in the editable state delete
            // follows permissions alone.
            holder.XMXXCJ_SCXX.setVisibility(info!=null&&info.getBtnDel().equals("1")&&!info.getMenuID().equals("") ? View.VISIBLE : View.GONE);
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }
        // A new listener is created on every bind, so a recycled view reports the position it
        // currently shows, not the one it was inflated for.
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        // State text color: "审批不通过" is red, "审批完成" is green, and any other state, including "编辑中",
        // is huise.
        if (list.get(position).getSH_State().equals("审批不通过")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else if (list.get(position).getSH_State().equals("审批完成")) {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }
        // The approver button shows only for MenuID "847" when info_lb exists and its BtnView is
        // "1".
        if (info.getMenuID().equals("847")&&info_lb!=null&&info_lb.getBtnView().equals("1")) {
            holder.WDK_spr.setVisibility(View.VISIBLE);
        }else {
            holder.WDK_spr.setVisibility(View.GONE);
        }
        holder.WDK_spr.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
        // Exactly one of CKJD and CKJDNew is visible. For example, MenuID "845" with sb 1 shows
        // CKJD, while "845" with sb 0 or any other menu shows CKJDNew.
        if (info.getMenuID().equals("845")&&sb==1) {
            holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        }else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Host callbacks. MyListen calls both of them on every click, always in the order onShowDialog
     * then getPosition.
     */
    public interface viewControl {

        void onShowDialog();
        void getPosition(View v,int position);
        
    }

    private static class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_TJSH;
        private TextView XMXXCJ_SCXX;
        private TextView XMXXCJ_CKJD;
        private TextView SH_state;
        private RelativeLayout WDK_ITEM_Rl;
        private TextView WDK_spr;
        TextView XMXXCJ_CKJDNew;
    }

    /**
     * Holds the position captured at bind time so the click can be mapped back to a list index.
     */
    private class MyListen implements View.OnClickListener{

        int position;

        public MyListen(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);
        }
    }
}
