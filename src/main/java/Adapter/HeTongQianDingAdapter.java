/*
 * Lists contract-signing records. Each row shows the contract name, the user name, the approval
 * state with its department, and the negotiation lead. The state text is coloured by its value.
 * Tapping a row's QJ_JD view hands the row index to the viewControl callback. Rows are recycled
 * through a ViewHolder kept in each view's tag, and updateListView swaps the list and redraws.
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

public class HeTongQianDingAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;
    private viewControl dialogControl;
    Information info;
    private Information info_lb;

    /**
     * responsibilityDialog is called on every tap of a row's QJ_JD view, so it must be non-null
     * before the list can be tapped.
     */
    public HeTongQianDingAdapter(Context context, List<ListBean> list, viewControl responsibilityDialog, Information info,Information info_lb) {
        this.context = context;
        this.list = list;
        this.dialogControl = responsibilityDialog;
        this.info = info;
        this.info_lb = info_lb;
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
        ViewHolder vh;
        // A layout is inflated only when no recycled row is given; otherwise the holder cached in
        // the tag is reused.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.hetongshenpiliebiaoadapter_layout, null);
            vh.HT_TPFZRBM = (TextView) convertView.findViewById(R.id.HT_TPFZRBM);
            vh.QJ_pj = (TextView) convertView.findViewById(R.id.QJ_pj);
            vh.QJ_state = (TextView) convertView.findViewById(R.id.QJ_state);
            vh.QJ_JD = (TextView) convertView.findViewById(R.id.QJ_JD);
            vh.SH_state = (TextView) convertView.findViewById(R.id.qj_SH_state);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.QJ_pj.setText(list.get(position).getHeTongMingCheng());
        vh.QJ_state.setText(list.get(position).getUserName());
        // State and department are joined on one line. For example, state 审批完成 with department X
        // gives "审批完成  所属部门:X".
        vh.SH_state.setText(list.get(position).getSH_State() + "  所属部门:" + list.get(position).getDepartID_HT_Name());
        // A fresh listener on each bind keeps the captured position in step with the row that a
        // recycled view now shows.
        vh.QJ_JD.setOnClickListener(new MyListen(position));
        // Exact string matches choose the colour: 审批不通过 gives red, 审批完成 gives green, and any other
        // state gives grey. Every branch sets a colour, so recycled rows do not carry the previous
        // one. The state must be non-null.
        if (list.get(position).getSH_State().equals("审批不通过")) {
            vh.SH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else if (list.get(position).getSH_State().equals("审批完成")) {
            vh.SH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            vh.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }
        vh.HT_TPFZRBM.setText("谈判负责人:" + list.get(position).getTanPanFuZeRenName());
        return convertView;
    }

    private static class ViewHolder {

        private TextView QJ_state;
        private TextView SH_state;
        private TextView QJ_pj;
        private TextView QJ_JD;
        private TextView HT_TPFZRBM;
        private TextView XMXXCJ_SCXX;
        private RelativeLayout YGWCD_ITEM_Rl;


    }

    /**
     * Calls onShowDialog before getPosition and passes the clicked view with the captured row
     * index.
     */
    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

    /**
     * Implemented by the hosting screen to receive row taps in the order shown in MyListen.
     */
    public interface viewControl {
        public void onShowDialog();

        public void getPosition(View v, int position);
    }

}
