/*
 * Binds a list of Information items to rows from tujingdishuoming_layout, showing each item's
 * address name and an optional remark. The SH_state passed at construction decides whether the
 * SCGY_TJD_bz view is shown and clickable. Taps on that view and on the SCGY_TJD_RL2 container go
 * through MyListen, which calls the supplied viewControl's onShowDialog and then getPosition with
 * the row's index. Only the first row shows the top_hx view.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class TuJingDiAdapter_ extends BaseAdapter {

    private Context context;
    private int height = 0;
    private List<Information> list;
    private viewControl dialogControl;
    /**
     * Fixed at construction. A null value or exactly "编辑中" makes SCGY_TJD_bz visible and clickable
     * in every row. Any other value hides it.
     */
    private String SH_state;

    public TuJingDiAdapter_(Context context, List<Information> list, viewControl dialogControl,String SH_state) {
        this.context = context;
        this.list = list;
        this.dialogControl = dialogControl;
        this.SH_state=SH_state;
    }

    /**
     * Keeps the given list reference rather than a copy. notifyDataSetChanged then makes the list
     * view call getCount and getView again.
     */
    public void updateListView(List<Information> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null. An empty list gives zero rows.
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
        // A new row is inflated on every call and convertView is ignored, so nothing carries over
        // from a recycled row.
        View view = LayoutInflater.from(context).inflate(R.layout.tujingdishuoming_layout, null);
        TextView SCGY_TJD_name=(TextView)view.findViewById(R.id.SCGY_TJD_name);
        TextView TJD_bz=(TextView)view.findViewById(R.id.TJD_bz);
        RelativeLayout SCGY_TJD_RL2=(RelativeLayout)view.findViewById(R.id.SCGY_TJD_RL2);
        TextView SCGY_TJD_bz=(TextView)view.findViewById(R.id.SCGY_TJD_bz);
        TextView top_hx=(TextView)view.findViewById(R.id.top_hx);

        SCGY_TJD_name.setText(list.get(position).getAddressName());
        // A null remark clears the text. Otherwise the text is prefixed, so a remark "abc" shows
        // as "备注: abc".
        if(list.get(position).getTJD_BZ()!=null) {
            TJD_bz.setText("备注: " + list.get(position).getTJD_BZ());
        }else{
            TJD_bz.setText("");
        }
        // The null test comes first so equals is never called on null.
        if(SH_state==null||SH_state.equals("编辑中")){
            SCGY_TJD_bz.setVisibility(View.VISIBLE);
            SCGY_TJD_bz.setOnClickListener(new MyListen(position));
        }else{
            // INVISIBLE keeps the view's space in the row, unlike GONE.
            SCGY_TJD_bz.setVisibility(View.INVISIBLE);
        }

        Log.e("warn",SH_state+"SH_state");
        // The container is clickable whatever the state.
        SCGY_TJD_RL2.setOnClickListener(new MyListen(position));

        if(position==0){
            top_hx.setVisibility(View.VISIBLE);
        }else{
            top_hx.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Captures the row index when the row is bound. onShowDialog always runs before getPosition,
     * so the host receives the position after its dialog call.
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

    public interface viewControl {
        public void getPosition(View v, int position);
        public void onShowDialog();
    }

    private static class ViewHolder {
        private EditText TJD_bz;
        private TextView TJDPoint;
        private TextView remove_tjd;
    }
}
