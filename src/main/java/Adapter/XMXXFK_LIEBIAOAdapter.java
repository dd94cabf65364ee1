/*
 * Shows project feedback entries as xiangmuwentifankuiadapter_layout rows: project name, a review
 * state coloured by its value, a read marker, and a clickable view that opens the ChaKanLiuCheng
 * activity. The ListBean passed as lb is kept only for its ID, which goes into every launch Intent
 * along with the clicked row's record. The row list is held by reference and swapped through
 * updateListView. getView recycles rows through a tagged ViewHolder and resets colour, visibility
 * and the click listener on each bind.
 */
package Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.List;

import alvevo.ChaKanLiuCheng;

public class XMXXFK_LIEBIAOAdapter extends BaseAdapter {
    private List<ListBean> list;
    private ListBean lb;
    private Context context;
    private viewControl dialogControl;

    /**
     * A callback pair for a host that shows a dialog and then learns which view and row were
     * clicked; MyListen calls onShowDialog before getPosition.
     */
    public interface viewControl {
        void onShowDialog();

        void getPosition(View v, int position);
    }


    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public XMXXFK_LIEBIAOAdapter(Context context, List<ListBean> list,ListBean lb) {
        this.context = context;
        this.list = list;
        this.lb = lb;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.xiangmuwentifankuiadapter_layout, null);
            viewHolder.XMXXSH_pj = (TextView) convertView.findViewById(R.id.XMXXFK_pj);
            viewHolder.XMXXSH_state = (TextView) convertView.findViewById(R.id.XMXXFK_state);
            viewHolder.XMXXFK_CKJD = (TextView) convertView.findViewById(R.id.XMXXFK_CKJD);
            viewHolder.XMXXFK_ReadState = (TextView) convertView.findViewById(R.id.XMXXFK_ReadState);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.XMXXSH_pj.setText(list.get(position).getProjectName());
        viewHolder.XMXXSH_state.setText(list.get(position).getShenHeState());
        // The state must be non-null because each branch calls equals on it. The colour is reset
        // on every bind so a recycled row never keeps the last state's colour. 编辑中, 待审核 and any
        // unlisted state all use huise.
        if (list.get(position).getShenHeState().equals("编辑中")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        } else if (list.get(position).getShenHeState().equals("待审核")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        } else if (list.get(position).getShenHeState().equals("审核通过")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.green));
        } else if (list.get(position).getShenHeState().equals("审核不通过")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.red));
        } else if (list.get(position).getShenHeState().equals("已反馈")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.blue));
        } else if (list.get(position).getShenHeState().equals("归档")) {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.guidang));
        }else {
            viewHolder.XMXXSH_state.setTextColor(context.getResources().getColor(R.color.huise));
        }
        // A new listener is attached on each bind and replaces the one from the row's earlier
        // position, so a click always sends the record shown now. The record is cast to
        // Serializable for putExtra, so ListBean must implement it or the cast throws
        // ClassCastException. The extra fankui carries the fixed value 反馈.
        viewHolder.XMXXFK_CKJD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChaKanLiuCheng.class);
                intent.putExtra("personInformation1", (Serializable) list.get(position));
                intent.putExtra("personid", lb.getID());
                intent.putExtra("fankui","反馈");
                context.startActivity(intent);
            }
        });
        // When isNoRead() returns true the marker is hidden, and otherwise it is shown. Both
        // branches are needed because a recycled row keeps its last visibility.
        if (list.get(position).isNoRead()) {
            viewHolder.XMXXFK_ReadState.setVisibility(View.GONE);
        } else {
            viewHolder.XMXXFK_ReadState.setVisibility(View.VISIBLE);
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
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);
        }
    }

    private static class ViewHolder {
        private TextView XMXXSH_pj,XMXXSH_state,XMXXFK_ReadState;
        private TextView XMXXFK_CKJD;
    }
}
