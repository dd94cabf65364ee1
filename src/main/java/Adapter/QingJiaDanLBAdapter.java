/*
 * Binds ListBean records to rows from qingjiadanlbnew_layout, showing the name, QJ_StartDate and
 * the SH_State text coloured by state. Submit and delete buttons appear only for rows in the 编辑中
 * state, and delete is also gated by the Information object's BtnDel flag. The sb flag and the
 * menu ID pick which of two progress buttons appears. All buttons report taps through MyListen to
 * the viewControl, calling onShowDialog first and then getPosition with the view and the row
 * index.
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

public class QingJiaDanLBAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    /**
     * The delete-button checks allow null, but getView reads the menu ID for the progress buttons,
     * so this must be set before rows are bound.
     */
    Information info ;
    /**
     * The value 1, together with the dorrara_请假 menu, selects the old CKJD progress button.
     */
    int sb;

    public QingJiaDanLBAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, int sb) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.sb = sb;
    }


    /**
     * Both the list and sb are stored before notifyDataSetChanged, so the rebind sees both new
     * values.
     */
    public void updateListView(List<ListBean> list, int sb) {
        this.list = list;
        this.sb = sb;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * No item objects or ids are exposed; receivers get the row index from MyListen.
     */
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
        // Recycled rows reuse the holder kept in their tag, so every setter below runs on each
        // bind to overwrite the previous row's state.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.qingjiadanlbnew_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_pj);
            holder.XMXXCJ_state = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_state);
            holder.XMXXCJ_TJSH = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_TJSH);
            holder.XMXXCJ_SCXX = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_SCXX);
            holder.XMXXCJ_CKJD = (TextView) convertView
                    .findViewById(R.id.XMXXCJ_CKJD);
            holder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);

            holder.XMXXCJ_CKJDNew = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);
            holder.YGWCD_ITEM_Rl =  (RelativeLayout) convertView
                    .findViewById(R.id.YGWCD_ITEM_Rl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When info is null this block leaves the delete button as it was. The state branch below
        // still sets it for every row: GONE when not editing, and VISIBLE or left GONE when
        // editing.
        if (info!=null){
            if (info.getBtnDel().equals("1"))
            holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
        else
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);

             }
        holder.XMXXCJ_pj.setText(list.get(position).getName());

        holder.SH_state.setVisibility(View.VISIBLE);
        holder.XMXXCJ_state.setText(list.get(position).getQJ_StartDate());
        holder.SH_state.setText(list.get(position).getSH_State());

        // Rows in any state other than 编辑中 have both action buttons greyed and hidden.
        if (!list.get(position).getSH_State().equals("编辑中")) {
            holder.XMXXCJ_TJSH
                    .setBackgroundColor(context.getResources().getColor(
                            R.color.gray));
            holder.XMXXCJ_SCXX
                    .setBackgroundColor(context.getResources().getColor(
                            R.color.gray));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(
                    com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(
                    com.lzy.imagepicker.R.color.black));
            holder.XMXXCJ_TJSH.setVisibility(View.GONE);
            holder.XMXXCJ_SCXX.setVisibility(View.GONE);

        } else {

            holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            // A null info counts as delete allowed, so editing rows show delete when no permission
            // data was passed. Otherwise only BtnDel "1" shows it, and any other value leaves it
            // GONE from the block above.
            if (info == null || info.getBtnDel().equals("1"))
                holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            holder.XMXXCJ_TJSH
                    .setBackgroundColor(context.getResources().getColor(
                            R.color.tijiaoshenhe));
            holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources()
                    .getColor(R.color.red));
            holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(
                    R.color.white));
            holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(
                    R.color.white));

        }

        // New listeners are created on each bind, so recycled buttons report the position they now
        // show.
        holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));

        // State text is red for 审批不通过, green for 审批完成 and huise for anything else. It is set on
        // every bind so a reused row cannot keep an old colour.
        if (list.get(position).getSH_State().equals("审批不通过"))
            holder.SH_state.setTextColor(context.getResources()
                    .getColor(R.color.red));
        else if (list.get(position).getSH_State().equals("审批完成"))
            holder.SH_state.setTextColor(context.getResources().getColor(
                    R.color.green));
        else
            holder.SH_state.setTextColor(context.getResources().getColor(
                    R.color.huise));

        // The old progress button is shown only for the dorrara_请假 menu with sb == 1; otherwise the
        // new one. Both get the same listener.
        if (info.getMenuID().equals(context.getString(R.string.dorrara_请假))&&sb==1)
        { holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
        }else {
            holder.XMXXCJ_CKJD.setVisibility(View.GONE);
            holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        private  RelativeLayout YGWCD_ITEM_Rl;
        private TextView XMXXCJ_pj, XMXXCJ_state, XMXXCJ_TJSH, XMXXCJ_SCXX,
                XMXXCJ_CKJD, SH_state,XMXXCJ_CKJDNew;
    }

    /**
     * Carries one row index. All four buttons share this type, and the receiver tells them apart
     * by the View.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The dialog callback runs before the position is delivered, so onShowDialog cannot
            // see this tap's position.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

    /**
     * Implemented by the hosting screen to handle this list's button taps. It is a separate type
     * from the same-named interface in PeiXunLBAdapter.
     */
    public interface viewControl {
        public void onShowDialog();

        public void getPosition(View v, int p);
    }


}
