/*
 * Shows project information entries for review as xaingmuxinxishenheadapter_layout rows, with the
 * project name, a coloured review state, a read marker and three clickable views: JD, ZB and GD.
 * The type string passed as qx decides which actions appear. ZB depends on both state and type,
 * and GD appears only for state 已反馈 when type is 审核. Clicks on any of the three go through
 * MyListen to the viewControl given to the constructor, which gets the clicked view and row
 * position and so must tell the actions apart by the view.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class XaingMuXinXiSHAdapter extends BaseAdapter {
    private List<ListBean> list;
    private Context context;
    private String type;
    private viewControl dialogControl;

    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }


    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * qx must be non-null because getView always calls type.equals on it. dialogControl may be
     * null, and then clicks do nothing.
     */
    public XaingMuXinXiSHAdapter(Context context, List<ListBean> list, viewControl dialogControl, String qx) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.type = qx;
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
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.xaingmuxinxishenheadapter_layout, null);
            viewHolder.XMXXSH_pj = (TextView) convertView.findViewById(R.id.XMXXSH_pj);
            viewHolder.XMXXSH_state = (TextView) convertView.findViewById(R.id.XMXXSH_state);
            viewHolder.XMXXSH_JD = (TextView) convertView.findViewById(R.id.XMXXSH_JD);
            viewHolder.XMXXSH_ZB = (TextView) convertView.findViewById(R.id.XMXXSH_ZB);
            viewHolder.XMXXSH_GD = (TextView) convertView.findViewById(R.id.XMXXSH_GD);
            viewHolder.XMXXSH_ReadState = (TextView) convertView.findViewById(R.id.XMXXSH_ReadState);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.XMXXSH_pj.setText(list.get(position).getProjectName());
        viewHolder.XMXXSH_state.setText(list.get(position).getShenHeState());
        // Each state branch sets both colour and ZB visibility so a recycled row is fully reset. A
        // null state throws on the first equals.
        if (list.get(position).getShenHeState().equals("编辑中")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.huise));
            viewHolder.XMXXSH_ZB.setVisibility(View.GONE);
        } else if (list.get(position).getShenHeState().equals("待审核")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.huise));
            // For 待审核, the ZB action shows only for type 审核; type 初审, for example, hides it here.
            // For 待初审, the next branch shows ZB for any type before the final type check runs.
            if (type.equals("审核")) {
                viewHolder.XMXXSH_ZB.setVisibility(View.VISIBLE);
            } else {
                viewHolder.XMXXSH_ZB.setVisibility(View.GONE);
            }
        } else if (list.get(position).getShenHeState().equals("待初审")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.huise));
            viewHolder.XMXXSH_ZB.setVisibility(View.VISIBLE);
        } else if (list.get(position).getShenHeState().equals("审核通过")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.XMXXSH_ZB.setVisibility(View.GONE);
        } else if (list.get(position).getShenHeState().equals("审核不通过")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.XMXXSH_ZB.setVisibility(View.GONE);
        } else if (list.get(position).getShenHeState().equals("已反馈")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.XMXXSH_ZB.setVisibility(View.GONE);
        } else if (list.get(position).getShenHeState().equals("归档")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.guidang));
            viewHolder.XMXXSH_ZB.setVisibility(View.GONE);
        } else {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.huise));
            viewHolder.XMXXSH_ZB.setVisibility(View.GONE);
        }
        if (list.get(position).getShenHeState().equals("已反馈") && type.equals("审核")) {
            viewHolder.XMXXSH_GD.setVisibility(View.VISIBLE);
        } else {
            viewHolder.XMXXSH_GD.setVisibility(View.GONE);
        }

        // A new MyListen on each bind carries the current position. All three views share the same
        // listener class, so the host must compare the View passed to getPosition to know which
        // action was pressed.
        viewHolder.XMXXSH_JD.setOnClickListener(new MyListen(position));
        viewHolder.XMXXSH_ZB.setOnClickListener(new MyListen(position));
        viewHolder.XMXXSH_GD.setOnClickListener(new MyListen(position));
        // This check runs after the state chain and overrides it: any type other than 审核 or 初审
        // hides ZB. For example, state 待初审 first shows ZB, and then any other type hides it here;
        // with type 初审 it stays visible.
        if(!type.equals("审核") && !type.equals("初审")){
            viewHolder.XMXXSH_ZB.setVisibility(View.GONE);
        }
        // When isNoRead() returns true the marker is hidden, and otherwise it is shown. Setting it
        // both ways clears the visibility left by the row's previous record.
        if (list.get(position).isNoRead()) {
            viewHolder.XMXXSH_ReadState.setVisibility(View.GONE);
        } else {
            viewHolder.XMXXSH_ReadState.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class MyListen implements View.OnClickListener {
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The null check lets the adapter be built without a callback. Clicks then have no
            // effect, and onShowDialog always runs before getPosition.
            if (dialogControl != null) {
                dialogControl.onShowDialog();
                dialogControl.getPosition(v, position);
            }

        }
    }

    private static class ViewHolder {
        private TextView XMXXSH_pj, XMXXSH_state, XMXXSH_JD, XMXXSH_ZB, XMXXSH_GD, XMXXSH_ReadState;
        private TextView XMXXCJ_CKJD, XMXXCJ_SCXX;
    }
}
