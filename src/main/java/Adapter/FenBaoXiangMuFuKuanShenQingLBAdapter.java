/*
 * Backs a list of ListBean rows, each with four clickable views: FB_spr, FB_CKJD, FB_TJSH and
 * FB_SCXX. FB_TJSH and FB_SCXX appear only for rows whose SH_State is "编辑中" or "审批不通过". FB_SCXX is
 * further gated by the BtnDel flag of the Information passed in. Each row also shows
 * FenBaoNeiRong, UserName and FK_Date, with the date coloured by SH_State. Every click reaches the
 * callback as onShowDialog then getPosition, so the callback tells the views apart by the View
 * argument.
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

public class FenBaoXiangMuFuKuanShenQingLBAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    /**
     * Typed as FenBaoXiangMuLBAdapter.viewControl rather than this class's own nested interface,
     * so a callback written for that adapter can be passed here.
     */
    private FenBaoXiangMuLBAdapter.viewControl dialogControl;
    private String str;
    Information info;


    public FenBaoXiangMuFuKuanShenQingLBAdapter(Context context, List<ListBean> list, FenBaoXiangMuLBAdapter.viewControl dialogControl,Information info){
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;

    }


    /**
     * Replaces the list reference and redraws. getView indexes this list by position, so its size
     * must match what getCount reports.
     */
    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return this.list.size();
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
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            // Uses the same row layout and view ids as FenBaoXiangMuLBAdapter.
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmulbadapter_layout,null);
            holder.FB_XMName = (TextView)convertView.findViewById(R.id.FB_XMName);
            holder.FB_Time = (TextView)convertView.findViewById(R.id.FB_Time);
            holder.FBSH_state = (TextView)convertView.findViewById(R.id.FBSH_state);
            holder.FB_spr = (TextView)convertView.findViewById(R.id.FB_spr);
            holder.FB_CKJD = (TextView)convertView.findViewById(R.id.FB_CKJD);
            holder.FB_TJSH = (TextView)convertView.findViewById(R.id.FB_TJSH);
            holder.FB_SCXX = (TextView)convertView.findViewById(R.id.FB_SCXX);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // FB_SCXX is set from BtnDel first, and the state block below decides its final
        // visibility. For example, state "审批完成" with BtnDel "1" makes it VISIBLE here, then GONE
        // in the else branch.
        if(info!=null&& info.getBtnDel().equals("1")){
            holder.FB_SCXX.setVisibility(View.VISIBLE);
        }else{
            holder.FB_SCXX.setVisibility(View.GONE);
        }


        // For "编辑中" or "审批不通过", submit and (with delete rights) delete are shown with active colours. Any other state
        // greys them out and hides them. Colours are set in both branches because views are
        // recycled.
        if(list.get(position).getSH_State().equals("编辑中") || list.get(position).getSH_State().equals("审批不通过")){
            holder.FB_TJSH.setVisibility(View.VISIBLE);
            // Repeats the BtnDel check, so an editable row shows FB_SCXX only when BtnDel is "1".
            // With info null, FB_SCXX stays GONE while FB_TJSH is still shown.
            holder.FB_SCXX.setVisibility(info!=null&& info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);

            holder.FB_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.FB_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.FB_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.FB_SCXX.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.FB_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.FB_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.FB_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.FB_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));

            holder.FB_TJSH.setVisibility(View.GONE);
            holder.FB_SCXX.setVisibility(View.GONE);
        }

        // All four views use the same MyListen type. A new instance per bind captures the current
        // position; without it a recycled view would report an older row.
        holder.FB_TJSH.setOnClickListener(new MyListen(position));
        holder.FB_SCXX.setOnClickListener(new MyListen(position));
        holder.FB_CKJD.setOnClickListener(new MyListen(position));
        holder.FB_spr.setOnClickListener(new MyListen(position));


        //审批状态
        if(list.get(position).getSH_State().equals("审批不通过")){
            // Needs a non-null SH_State. "审批不通过" gives red, "审批完成" green and anything else huise.
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.red));
        }else if(list.get(position).getSH_State().equals("审批完成")){
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }

        holder.FB_XMName.setText(list.get(position).getFenBaoNeiRong());
        holder.FB_Time.setText(list.get(position).getUserName());
        holder.FBSH_state.setText(list.get(position).getFK_Date());

        return convertView;
    }

    private class ViewHolder{

        private TextView FB_XMName,FB_Time,FBSH_state,FB_spr,FB_CKJD,FB_TJSH,FB_SCXX;

    }


    private class MyListen implements View.OnClickListener{
        int position;
        public MyListen(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Each click gives the callback onShowDialog first, then getPosition with the clicked
            // view.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);

        }
    }


    public interface viewControl{

        void onShowDialog();
        void getPosition(View view,int position);

    }
}
