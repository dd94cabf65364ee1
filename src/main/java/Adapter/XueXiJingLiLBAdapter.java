/*
 * Binds a list of entries to rows from jiatingchengyuanlbadapter_layout, writing each entry's
 * getBiYeYuanXiao value into JTCY_NAME. Entries whose op type marks them for deletion have their
 * row views hidden rather than removed from the list, so getCount still counts them.
 * updateListView swaps in a new list and rebinds.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 学习经历列表适配器
 */
public class XueXiJingLiLBAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> list;


    public XueXiJingLiLBAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in the new list and rebinds every visible row.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.jiatingchengyuanlbadapter_layout, null);
            holder.JTCY_NAME = (TextView) convertView.findViewById(R.id.JTCY_NAME);
            holder.JTCY_GuanXi = (TextView) convertView.findViewById(R.id.JTCY_GuanXi);
            holder.JTCY_RL=(RelativeLayout)convertView.findViewById(R.id.JTCY_RL);
            holder.JTCY_HX=(TextView)convertView.findViewById(R.id.JTCY_HX);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String Name = list.get(position).getBiYeYuanXiao();
        holder.JTCY_NAME.setText(Name);

        // Rows whose op type equals "删除" set JTCY_RL and JTCY_HX to GONE so they take no space;
        // any other value shows both. Both branches are needed because a recycled row keeps the
        // visibility it had before.
        if (list.get(position).getOp_type().equals("删除")) {
            holder.JTCY_RL.setVisibility(View.GONE);
            holder.JTCY_HX.setVisibility(View.GONE);
        }else {
            holder.JTCY_RL.setVisibility(View.VISIBLE);
            holder.JTCY_HX.setVisibility(View.VISIBLE);
        }



        return convertView;
    }

    /**
     * Caches one row's views; JTCY_GuanXi is looked up but not written in getView.
     */
    private class ViewHolder {
        private TextView JTCY_NAME;
        private TextView JTCY_GuanXi;
        private RelativeLayout JTCY_RL;
        private TextView JTCY_HX;
    }
}
