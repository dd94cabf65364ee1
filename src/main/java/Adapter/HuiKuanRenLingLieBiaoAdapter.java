/*
 * Shows claimed receipt records, each with project name, claimed amount and type name, plus three
 * action buttons. Which buttons show depends on the record's state and on the delete flag in info.
 * A click on any button calls onShowDialog and then getPosition on the viewControl given to the
 * constructor. It passes the clicked view and the row position, so the receiver tells the buttons
 * apart by view. updateListView swaps in new rows and redraws.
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

public class HuiKuanRenLingLieBiaoAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    Information info;
    private Information info_lb;
    /**
     * Row-button callback; for each click, onShowDialog runs before getPosition.
     */
    public interface viewControl {
        void getPosition(View view, int position);

        void onShowDialog();
    }
    private viewControl dialogControl;
    private ListBean person;

    public HuiKuanRenLingLieBiaoAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info,ListBean person) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.info = info;
        this.person=person;
        this.info_lb=info_lb;
    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuxinxicaijiadapter_layout, null);
            viewHolder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
            viewHolder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
            viewHolder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
            viewHolder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
            viewHolder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
            viewHolder.SH_state=(TextView)convertView.findViewById(R.id.SH_state);
            viewHolder.WDK_ITEM_Rl=(RelativeLayout)convertView.findViewById(R.id.YGWCD_ITEM_Rl);
            viewHolder.WDK_spr=(TextView)convertView.findViewById(R.id.WDK_spr);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.XMXXCJ_pj.setText(list.get(position).getProjectName());
        viewHolder.XMXXCJ_state.setText(list.get(position).getHK_RL_Money());
        viewHolder.SH_state.setVisibility(View.VISIBLE);
        // Concatenating with "" makes a null type name show as the text "null" rather than passing
        // null to setText.
        viewHolder.SH_state.setText(""+list.get(position).getHK_TYPENAME());
        // Rows not in the "编辑中" state show only CKJD, with TJSH and SCXX grayed and hidden. Rows
        // in that state show all three in their own colors. Each branch sets all three
        // visibilities because a recycled view keeps whatever the previous row had.
        if (!list.get(position).getSH_State().equals("编辑中")){
            viewHolder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));
            viewHolder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));
            viewHolder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            viewHolder.XMXXCJ_TJSH.setVisibility(View.GONE);
            viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
            viewHolder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }else {
            viewHolder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
            viewHolder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
            viewHolder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
            viewHolder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
            viewHolder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
        }
        // This block sets SCXX's final visibility and overrides the value chosen above. SCXX shows
        // only when info is non-null, info.getBtnDel() is "1" and the row is in "编辑中". Example: a
        // "编辑中" row with btnDel "0" ends with SCXX hidden while TJSH stays visible.
        if (info!= null) {
            if (info.getBtnDel().equals("1")){
                if (list.get(position).getSH_State().equals("编辑中")){
                    viewHolder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
                }
            }else{
                viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
            }
        }else{
            viewHolder.XMXXCJ_SCXX.setVisibility(View.GONE);
        }
        // New listeners are attached on every bind, so a recycled view reports the position it now
        // shows, not the one it was first built for.
        viewHolder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
        viewHolder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
        viewHolder.WDK_spr.setVisibility(View.GONE);
        return convertView;
    }

    private class MyListen implements View.OnClickListener {
        int position;
        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v,position);
        }
    }

    private static class ViewHolder {
        private TextView XMXXCJ_pj, XMXXCJ_state, XMXXCJ_TJSH, XMXXCJ_SCXX,XMXXCJ_CKJD;
        private TextView SH_state;
        private RelativeLayout WDK_ITEM_Rl;
        private TextView WDK_spr;
    }
}
