/*
 * Binds a list of Information records to rows showing the name, the WC date and the SH state, with
 * the state text colored by its value. Each row's CKJD view gets a click listener carrying that
 * row's position. On a click the listener reports to the viewControl callback supplied at
 * construction, first asking it to show a dialog and then passing the view and position.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class YGWCD_SCGYAdapter extends BaseAdapter {
    private Context context;
    private List<Information> list;
    Information info;
    /**
     * Set once in the constructor; every row listener calls it.
     */
    private viewControl dialogControl;

    public YGWCD_SCGYAdapter(Context context, List<Information> list,viewControl dialogControl) {
        this.context = context;
        this.list = list;
        this.dialogControl=dialogControl;
    }

    public void updateListView(List<Information> list) {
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ygwcd_scgyadapter_layout, null);
            holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.SCGYGL_pj);
            holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.SCGYGL_state);
            holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.SCGYGL_CKJD);
            holder.SH_Time = (TextView) convertView.findViewById(R.id.SCGYGL_Time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Prefixing "" turns each value into a string, so a null getter result shows as the text
        // "null".
        holder.XMXXCJ_pj.setText(""+list.get(position).getName());

        holder.XMXXCJ_state.setText(""+list.get(position).getWC_Date());



        holder.SH_Time.setText(""+list.get(position).getSH_State());

        // Picks the state color: "审批完成" uses tijiaoshenhe, "审批不通过" uses red, and any other value
        // uses gray2. The else branch keeps a recycled row from holding a previous color.
        if (list.get(position).getSH_State().equals("审批完成")) {
            holder.SH_Time.setTextColor(context.getResources().getColor(R.color.tijiaoshenhe));
        } else if (list.get(position).getSH_State().equals("审批不通过")){
            holder.SH_Time.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.SH_Time.setTextColor(context.getResources().getColor(R.color.gray2));
        }



        // A new listener is attached on every bind and replaces the one a recycled view held, so a
        // click always reports the row's current position.
        holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));


        return convertView;

    }
    private class MyListen implements View.OnClickListener {

        int position;

        public MyListen(int position) {
           this.position = position;
        }

        @Override
        public void onClick(View v) {
            // onShowDialog runs before getPosition, so the host is told to show its dialog before
            // it learns which view and position were clicked.
            dialogControl.onShowDialog();
            dialogControl.getPosition(v, position);//传递position接口
        }
    }
    /**
     * The host implements this; getPosition receives the clicked view and its row index.
     */
    public interface viewControl{
        void onShowDialog();
        void getPosition(View view, int position);
    }


    private class ViewHolder {
        private TextView XMXXCJ_pj;
        private TextView XMXXCJ_state;
        private TextView XMXXCJ_CKJD;
        private TextView SH_Time;
    }
}
