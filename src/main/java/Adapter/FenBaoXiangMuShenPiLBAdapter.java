/*
 * Shows a list of ListBean records in a ListView, one inflated row per record, with the project
 * name, user name and application date, and colors the status text from the record's SH_State.
 * Clicks on a row's FBSP_CKJD view go back to the host through the viewControl callback, first
 * onShowDialog and then getPosition with the row index. updateListView swaps in a new list and
 * redraws. The list must be non-null, because getCount reads its size.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class FenBaoXiangMuShenPiLBAdapter extends BaseAdapter {

    private Context context; //运行上下文
    private List<ListBean> list;
    Information info;

    private String str;

    /**
     * dialogControl is called on every click of a row's FBSP_CKJD view, so it must be non-null for
     * those clicks to work.
     */
    public FenBaoXiangMuShenPiLBAdapter(Context context, List<ListBean> list, viewControl dialogControl) {
        this.context = context;
        this.list = list;
        this.dialogControl=dialogControl;
        this.info=info;
    }

    /**
     * Only the reference is stored, so later edits to the passed list appear on the next redraw
     * without another call.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private FenBaoXiangMuShenPiLBAdapter.viewControl dialogControl;

    public interface viewControl { //对话框接口
        void onShowDialog();
        void getPosition(View v , int position);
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
        FenBaoXiangMuShenPiLBAdapter.ViewHolder holder;
        // Views are inflated and looked up only when no recycled row is offered; a recycled row
        // brings its holder in the tag, so every text, color and listener below is set again on
        // each bind.
        if (convertView==null) {
            holder = new FenBaoXiangMuShenPiLBAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmushenpilb_layout,null);
            holder.FB_XMName = (TextView) convertView.findViewById(R.id.FBSP_XMName);
            holder.FB_Time = (TextView) convertView.findViewById(R.id.FBSP_Time);
            holder.FBSH_state = (TextView) convertView.findViewById(R.id.FBSPSH_state);
            holder.FB_spr = (TextView) convertView.findViewById(R.id.FBSP_spr);
            holder.FB_CKJD = (TextView) convertView.findViewById(R.id.FBSP_CKJD);
            convertView.setTag(holder);
        } else {
            holder = (FenBaoXiangMuShenPiLBAdapter.ViewHolder) convertView.getTag();
        }
        holder.FB_XMName.setText(list.get(position).getProjectName());
        holder.FB_Time.setText(list.get(position).getUserName());
        holder.FBSH_state.setText(list.get(position).getShenQingDate());
        // A new listener is made on every bind so a recycled row reports its current position, not
        // the one from its previous use.
        holder.FB_CKJD.setOnClickListener(new MyListen(position));
        // States are matched as exact strings: 审批不通过 gives red, 审批完成 gives green, any other value
        // grey. getSH_State must not return null here.
        if (list.get(position).getSH_State().equals("审批不通过")){
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else if (list.get(position).getSH_State().equals("审批完成")){
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }
        return convertView;
    }

    private class ViewHolder{
        private TextView FB_XMName;
        private TextView FB_Time;
        private TextView FBSH_state;
        private TextView FB_spr;
        private TextView FB_CKJD;
        private TextView FB_SCXX;
        private TextView FB_TJSH;
    }

    /**
     * Keeps the row position captured at bind time, so the callback receives the index in the
     * current list.
     */
    private class MyListen implements View.OnClickListener {
        int position;
        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The host gets onShowDialog before getPosition, so the dialog is opened before the
            // clicked view and index are handed over.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }
}
