/*
 * Lists building-number records (ListBean), each row with a project name, a "楼号:"-prefixed number,
 * an operation time and a check image. The adapter only renders. The check state lives in each
 * record's check string, and callers change it and hand the list back through updateListView,
 * which swaps the reference and triggers a redraw.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class XuanZeLouHaoAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;
    private String str;


    public XuanZeLouHaoAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * When convertView is non-null its tagged ViewHolder is reused, so id lookups happen once per
     * inflated row.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.louhaoguanlilbactivityadapter_layout, null);
            viewHolder.LHManagerAdapter_NAME = (TextView) convertView.findViewById(R.id.LHManagerAdapter_NAME);
            viewHolder.LHManagerAdapter_ProName = (TextView) convertView.findViewById(R.id.LHManagerAdapter_ProName);
            viewHolder.LHManagerAdapter_Time = (TextView) convertView.findViewById(R.id.LHManagerAdapter_Time);
            viewHolder.LH_CK= (ImageView) convertView.findViewById(R.id.LH_CK);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.LHManagerAdapter_NAME.setText(list.get(position).getProjectName());
        // A number "3" reads "楼号:3"; a null number reads "楼号:null".
        viewHolder.LHManagerAdapter_ProName.setText("楼号:"+list.get(position).getLouHao());
        viewHolder.LHManagerAdapter_Time.setText(list.get(position).getOp_time());
        viewHolder.LH_CK.setVisibility(View.VISIBLE);
        // Only the exact string "true" shows the checked image; everything else shows check_no.
        if (list.get(position).getCheck().equals("true")) {
            viewHolder.LH_CK.setImageResource(R.drawable.check);
        } else {
            viewHolder.LH_CK.setImageResource(R.drawable.check_no);
        }
        return convertView;
    }




    private static class ViewHolder {
        private TextView LHManagerAdapter_NAME,LHManagerAdapter_ProName,LHManagerAdapter_Time;
        private ImageView LH_CK;
    }

}
