/*
 * Backs a list of ListBean rows, showing each row's FenBaoNeiRong, UserName and FK_Date, with the
 * date coloured by the row's SH_State. Whether FB_spr is shown depends on the Information passed
 * in, not on the row. Clicks on FB_CKJD, and on FB_spr when it is shown, reach the viewControl
 * callback as onShowDialog followed by getPosition with the row's position.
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

public class FenBaoXiangMuFuKuanShenQingCKLBAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    private String str;
    Information info_lb;



    public FenBaoXiangMuFuKuanShenQingCKLBAdapter(Context context, List<ListBean> list,viewControl dialogControl,Information info_lb){
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info_lb = info_lb;
    }


    /**
     * Swaps in the caller's list reference and triggers a redraw. Rows are read from this list by
     * position on every getView.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmufukuanshenqingcklbadapter_layout,null);
            holder.FB_XMName = (TextView)convertView.findViewById(R.id.FBFKSP_XMName1);
            holder.FB_Time = (TextView)convertView.findViewById(R.id.FBFKSP_Time1);
            holder.FBSH_state = (TextView)convertView.findViewById(R.id.FBFKSPSH_state1);
            holder.FB_spr = (TextView)convertView.findViewById(R.id.FBFKSP_spr1);
            holder.FB_CKJD = (TextView)convertView.findViewById(R.id.FBFKSP_CKJD1);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }


        // Listeners are rebuilt on each bind because the convertView may have been inflated for
        // another row.
        holder.FB_CKJD.setOnClickListener(new MyListen(position));

        //审批状态
        if(list.get(position).getSH_State().equals("审批不通过")){
            // Every row needs a non-null SH_State because equals is called on it. "审批不通过" gives
            // red, "审批完成" green and any other value huise. Each branch sets a colour, so a
            // recycled view never keeps the previous row's colour.
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.red));
        }else if(list.get(position).getSH_State().equals("审批完成")){
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }

        // A null info_lb hides FB_spr. While hidden, FB_spr keeps whatever listener an earlier
        // bind gave it, but a GONE view receives no clicks.
        if(info_lb != null && info_lb.getBtnView().equals("1")){
            holder.FB_spr.setVisibility(View.VISIBLE);
            holder.FB_spr.setOnClickListener(new MyListen(position));
        }else{
            holder.FB_spr.setVisibility(View.GONE);
        }

        holder.FB_XMName.setText(list.get(position).getFenBaoNeiRong());
        holder.FB_Time.setText(list.get(position).getUserName());
        // FBSH_state shows FK_Date, while its colour above comes from SH_State.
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
            // onShowDialog runs before getPosition, so the callback is told to show its dialog
            // before it receives the view and position.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);

        }
    }


    public interface viewControl{

        void onShowDialog();
        void getPosition(View view,int position);

    }
}
