/*
 * Shows a list of FuKuanBean payment records, one row each, with the unit name, the paid amount
 * (labelled and coloured blue) and the payment time. updateListView replaces the list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.FuKuanBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

//付款金额列表的适配器
public class FuKuanLBAdapter extends BaseAdapter {
    private Context context;
    private List<FuKuanBean> list;


    public FuKuanLBAdapter(Context context, List<FuKuanBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the given list reference itself, so the caller must pass the list it wants shown and
     * not rely on a copy.
     */
    public void updateListView(List<FuKuanBean> list) {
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
        ViewHolder tbvh;
        // Views are looked up once per inflated row and cached in the tag, and recycled rows skip
        // the findViewById calls.
        if (convertView == null) {
            tbvh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.dj_tubiao_layout, null);
            //单位名
            tbvh.djtb_title = ((TextView) convertView.findViewById(R.id.djtb_title));
            //付款金额
            tbvh.djtb_bottom = ((TextView) convertView.findViewById(R.id.djtb_bottom));
            //实际付款时间
            tbvh.djtb_right = ((TextView) convertView.findViewById(R.id.djtb_right));

            convertView.setTag(tbvh);
        } else {
            tbvh = (ViewHolder) convertView.getTag();
        }
        //单位名
        tbvh.djtb_title.setText(list.get(position).getDanWeiName());
        //付款金额
        tbvh.djtb_bottom.setText("付款金额: " + list.get(position).getShiFuKuan() + " 元");
        // The colour is applied on every bind rather than only at inflation, which keeps recycled
        // rows consistent.
        tbvh.djtb_bottom.setTextColor(context.getResources().getColor(R.color.blue));
        //实际付款时间
        tbvh.djtb_right.setText(list.get(position).getOp_time());


        return convertView;
    }

    /**
     * Holds the three text views found at inflation so binding never repeats the lookups.
     */
    private class ViewHolder {
        //单位名
        private TextView djtb_title;
        //付款金额
        private TextView djtb_bottom;
        //实际付款时间
        private TextView djtb_right;
    }
}
