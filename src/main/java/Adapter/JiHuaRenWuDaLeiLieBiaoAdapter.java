/*
 * Shows a list of ListBean entries as rows with a name and a weight line, and reports taps on a
 * row's JHRW_XQ view to the host through IDialogControl.getPosition with the row index. The host
 * passes the list, two further values and the callback to the constructor. getView inflates or
 * reuses a row, fills it from list.get(position) and attaches a new listener. updateListView
 * replaces the list and triggers a redraw.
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

public class JiHuaRenWuDaLeiLieBiaoAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private IDialogControl dialogControl;
    private String qx;
    private Information info;
    private String projectID;


    public JiHuaRenWuDaLeiLieBiaoAdapter(Context context, List<ListBean> list, String qx, Information info,
                                         IDialogControl dialogControl) {
        this.context = context;
        this.list = list;
        this.qx = qx;
        this.dialogControl = dialogControl;
        this.info = info;
    }

    /**
     * Takes the new list by reference and calls notifyDataSetChanged, so the ListView calls
     * getCount and getView again.
     */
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.jihuarenwudaleiliebiaoadapter_layout, null);
            holder.JHRW_PJname = (TextView) convertView.findViewById(R.id.JHRW_PJname);
            holder.JHRW_QZ = (TextView) convertView.findViewById(R.id.JHRW_QZ);
            holder.JHRW_XQ = (TextView) convertView.findViewById(R.id.JHRW_XQ);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The literal "anyType{}" blanks a field. Otherwise the name is shown unchanged and the
        // weight gets the "计划权重:" prefix, so a weight of "30" is shown as "计划权重:30". The getters
        // must not return null.
        if (!list.get(position).getJHName().equals("anyType{}")) {
            holder.JHRW_PJname.setText(list.get(position).getJHName());
        } else {
            holder.JHRW_PJname.setText("");
        }
        if (!list.get(position).getQZ().equals("anyType{}")) {
            holder.JHRW_QZ.setText("计划权重:" + list.get(position).getQZ());
        } else {
            holder.JHRW_QZ.setText("");
        }
        // A new listener on each bind keeps the reported index in step with the record now shown
        // in this recycled row.
        holder.JHRW_XQ.setOnClickListener(new MyListen(position));

        return convertView;
    }


    private class MyListen implements View.OnClickListener {
        String label;
        int position;

        public MyListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            dialogControl.getPosition(position);


        }

    }

    private static class ViewHolder {
        private TextView JHRW_PJname;
        private TextView JHRW_QZ;
        private TextView JHRW_XQ;
    }

    public interface IDialogControl {
        void onShowDialog();

        void getPosition(int position);
    }
}
