/*
 * Backs a list of ListBean rows showing FenBaoNeiRong, UserName and FK_Date, with the date
 * coloured by SH_State. FB_CKJD is the one view given a listener. Its click reaches the
 * viewControl callback as onShowDialog then getPosition with the row position.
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

public class FenBaoXiangMuFuKuanShenQingSPLBAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    private String str;
    Information info;



    /**
     * Unlike the other adapters here, the constructor takes no Information, and nothing in getView
     * reads an Information flag.
     */
    public FenBaoXiangMuFuKuanShenQingSPLBAdapter(Context context, List<ListBean> list,viewControl dialogControl){
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
    }


    /**
     * Replaces the list reference and redraws. Passing null makes the next getCount throw.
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
        // Returns null for any position, so row data is reached through the position passed to
        // getPosition together with the caller's list.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmufukuanshenqingsplbadapter_layout,null);
            holder.FB_XMName = (TextView)convertView.findViewById(R.id.FBFKSP_XMName);
            holder.FB_Time = (TextView)convertView.findViewById(R.id.FBFKSP_Time);
            holder.FBSH_state = (TextView)convertView.findViewById(R.id.FBFKSPSH_state);
            holder.FB_spr = (TextView)convertView.findViewById(R.id.FBFKSP_spr);
            holder.FB_CKJD = (TextView)convertView.findViewById(R.id.FBFKSP_CKJD);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.FB_XMName.setText(list.get(position).getFenBaoNeiRong());
        holder.FB_Time.setText(list.get(position).getUserName());
        holder.FBSH_state.setText(list.get(position).getFK_Date());


        // A new listener on each bind means a recycled FB_CKJD reports the row now shown.
        holder.FB_CKJD.setOnClickListener(new MyListen(position));

        //审批状态
        if(list.get(position).getSH_State().equals("审批不通过")){
            // SH_State must be non-null. "审批不通过" gives red, "审批完成" green and any other value
            // huise. Every branch sets a colour, so recycled rows do not keep the previous one.
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.red));
        }else if(list.get(position).getSH_State().equals("审批完成")){
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.FBSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }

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
            // onShowDialog is called before getPosition on every click.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);

        }
    }


    public interface viewControl{

        void onShowDialog();
        void getPosition(View view,int position);

    }
}
