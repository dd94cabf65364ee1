/*
 * Backs a list of ListBean rows showing ProjectName, UserName and ShenQingDate in its own row
 * layout, with the date coloured by SH_State. FB_spr is always hidden. FB_CKJD is the one view
 * given a listener, and it reports clicks to viewControl as onShowDialog then getPosition.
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

public class FenBaoXiangMuLBChaKanAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    private String str;
    Information info_lb;



    public FenBaoXiangMuLBChaKanAdapter(Context context, List<ListBean> list,viewControl dialogControl,Information info_lb){
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info_lb = info_lb;
    }


    /**
     * Replaces the list reference and redraws. The new list is indexed by position on the
     * following binds.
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
        // Returns null for any position, so the row is identified through the position passed to
        // getPosition.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmushenpilb_layout,null);
            holder.FB_XMName = (TextView)convertView.findViewById(R.id.FBSP_XMName);
            holder.FB_Time = (TextView)convertView.findViewById(R.id.FBSP_Time);
            holder.FBSH_state = (TextView)convertView.findViewById(R.id.FBSPSH_state);
            holder.FB_spr = (TextView)convertView.findViewById(R.id.FBSP_spr);
            holder.FB_CKJD = (TextView)convertView.findViewById(R.id.FBSP_CKJD);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }


        // The listener is recreated on every bind so that a recycled FB_CKJD reports the row now
        // shown, not the row it was inflated for.
        holder.FB_CKJD.setOnClickListener(new MyListen(position));
        holder.FB_XMName.setText(list.get(position).getProjectName());
        holder.FB_Time.setText(list.get(position).getUserName());
        holder.FBSH_state.setText(list.get(position).getShenQingDate());


        //审批状态
        if(list.get(position).getSH_State().equals("审批不通过")){
            // SH_State must be non-null. "审批不通过" gives red, "审批完成" green and anything else huise.
            // Each branch sets a colour, so recycled rows lose the old one.
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.red));
        }else if(list.get(position).getSH_State().equals("审批完成")){
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }

        // Hidden on every bind whatever info_lb holds, so FB_spr never takes clicks in this list.
        holder.FB_spr.setVisibility(View.GONE);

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
            // onShowDialog runs first, then getPosition with the clicked view and the captured
            // position.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);

        }
    }


    public interface viewControl{

        void onShowDialog();
        void getPosition(View view,int position);

    }
}
