/*
 * Binds a list of ListBean records to rows that show a name, a report date and an approver line,
 * with a clickable view in each row. Clicks are not handled here. Each row's click listener
 * forwards to the viewControl callback passed into the constructor, first asking it to show a
 * dialog and then handing it the clicked view and row position.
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

public class GuDingZiChanGuiHuaLieBiaoAdapter extends BaseAdapter {

    private Information info_lb;
    private Context context;
    private List<ListBean> list;
    /**
     * Callback supplied by the host that receives every row click; it must be non-null before any
     * row is clicked.
     */
    private viewControl dialogControl;
    private String Message;
    private ListBean person;

    public GuDingZiChanGuiHuaLieBiaoAdapter(Context context, List<ListBean> list, viewControl dialogControl,Information info ,String Message,ListBean person) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.Message =Message;
        this.person = person;
    }

    Information info;



    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count equals the list size; this adapter has no header row.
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.chukudanadapter_layout, null);
            holder.GDZCCK_BuMen = (TextView) convertView.findViewById(R.id.GDZCCK_BuMen);
            holder.GDZC_SBR = (TextView) convertView.findViewById(R.id.GDZC_SBR);
            holder.GDZC_SBTime = (TextView) convertView.findViewById(R.id.GDZC_SBTime);
            holder.GDZCCK_SPR = (TextView) convertView.findViewById(R.id.GDZCCK_SPR);
            holder.GDZCCK_CKJD = (TextView) convertView.findViewById(R.id.GDZCCK_CKJD);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
    // INVISIBLE hides the department cell on every row while keeping its space in the layout.
    holder.GDZCCK_BuMen.setVisibility(View.INVISIBLE);
        holder.GDZC_SBR.setText(list.get(position).getName());
        holder.GDZC_SBTime.setText(list.get(position).getTianBaoDate());
        // getZhiWuName() must not be null here, since equals is called on it directly. The empty
        // case clears the text so a recycled row does not keep the previous row's approver.
        if (!list.get(position).getZhiWuName().equals("")){
            holder.GDZCCK_SPR.setText("审核人: "+list.get(position).getZhiWuName());
        }else {
            holder.GDZCCK_SPR.setText("");
        }

        // A new listener is set on each bind, so a recycled view reports its current position
        // rather than the one it was first created for.
        holder.GDZCCK_CKJD.setOnClickListener(new MyListen(position));
        return convertView;
    }

        private static class ViewHolder {
        private TextView GDZCCK_BuMen,GDZC_SBR,GDZC_SBTime,GDZCCK_SPR,GDZCCK_CKJD;
    }


    /**
     * Implemented by the host screen; for each click, onShowDialog is called before getPosition.
     */
    public interface viewControl{
        void onShowDialog();
        void getPosition(View view,int mPostion);
    }

    /**
     * Captures the row position at bind time and forwards it together with the clicked view.
     */
    private class MyListen implements View.OnClickListener {
        int position;
        public MyListen(int position) {
            this.position = position;
        }
        @Override
        public void onClick(View v){
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

}
