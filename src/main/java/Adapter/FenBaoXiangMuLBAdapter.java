/*
 * Backs a list of ListBean rows showing ProjectName, UserName and ShenQingDate, with the date
 * coloured by SH_State. Rows in state "编辑中" or "审批不通过" show FB_TJSH in active colours. When the
 * Information passed in has BtnDel "1", they also show FB_SCXX. Other rows grey and hide both
 * views. FB_spr, FB_CKJD, FB_TJSH and FB_SCXX all report clicks through viewControl as
 * onShowDialog then getPosition. FenBaoXiangMuFuKuanShenQingLBAdapter uses this class's
 * viewControl type for its own callback.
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

public class FenBaoXiangMuLBAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    /**
     * The callback shared by all four clickable views. A null value would throw on the first
     * click.
     */
    private viewControl dialogControl;
    private String str;
    Information info;


    public FenBaoXiangMuLBAdapter(Context context,List<ListBean> list,viewControl dialogControl,Information info){
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;

    }


    /**
     * Holds the caller's list reference rather than a copy, then redraws. getCount and getView
     * read the list directly.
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

        // The SH_State block below can hide FB_SCXX again, so BtnDel alone
        // does not decide it.
        if(info!=null && info.getBtnDel().equals("1")){
            holder.FB_SCXX.setVisibility(View.VISIBLE);
        }else{
            holder.FB_SCXX.setVisibility(View.GONE);
        }


        if(list.get(position).getSH_State().equals("编辑中") || list.get(position).getSH_State().equals("审批不通过")){
            holder.FB_TJSH.setVisibility(View.VISIBLE);
            // Only raises FB_SCXX to VISIBLE; the GONE case relies on the BtnDel block above. For
            // example, state "编辑中" with info null leaves FB_SCXX GONE from that earlier block
            // while FB_TJSH shows.
            if(info!=null && info.getBtnDel().equals("1")){
                holder.FB_SCXX.setVisibility(View.VISIBLE);
            }

            holder.FB_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            holder.FB_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.FB_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            holder.FB_SCXX.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            // Any other state, for example "审批完成", greys both views and hides them even when
            // BtnDel is "1". Both branches set colours, so a recycled view never keeps the
            // previous row's style.
            holder.FB_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.FB_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.FB_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            holder.FB_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));

            holder.FB_TJSH.setVisibility(View.GONE);
            holder.FB_SCXX.setVisibility(View.GONE);
        }

        // A new MyListen per view per bind captures this row's position. Hidden views keep their
        // listeners, but GONE views receive no clicks.
        holder.FB_TJSH.setOnClickListener(new MyListen(position));
        holder.FB_SCXX.setOnClickListener(new MyListen(position));
        holder.FB_CKJD.setOnClickListener(new MyListen(position));
        holder.FB_spr.setOnClickListener(new MyListen(position));


        //审批状态
        if(list.get(position).getSH_State().equals("审批不通过")){
            // SH_State must be non-null here too. "审批不通过" gives red, "审批完成" green and anything
            // else huise.
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.red));
        }else if(list.get(position).getSH_State().equals("审批完成")){
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }

        // These rows show ProjectName and ShenQingDate. FenBaoXiangMuFuKuanShenQingLBAdapter fills
        // the same layout with FenBaoNeiRong and FK_Date.
        holder.FB_XMName.setText(list.get(position).getProjectName());
        holder.FB_Time.setText(list.get(position).getUserName());
        holder.FBSH_state.setText(list.get(position).getShenQingDate());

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
            // onShowDialog always runs before getPosition.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);
        }
    }


    public interface viewControl{

        void onShowDialog();
        void getPosition(View view,int position);

    }
}
