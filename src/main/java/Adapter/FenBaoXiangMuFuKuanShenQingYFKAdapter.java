/*
 * Shows the earlier payments of a subcontract, one text row each with the payment date and amount.
 * Rows come from the ListBean list held here, and updateListView replaces it and redraws.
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

/**
 * Rows of the earlier payments of a subcontract (已付款): date and amount of each. They are
 * history, so the remove control of the shared row layout stays hidden.
 */
public class FenBaoXiangMuFuKuanShenQingYFKAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;

    public FenBaoXiangMuFuKuanShenQingYFKAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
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
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is offered for reuse. A recycled row already has the
        // layout and just gets its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fenbaoxiangmufkshenqingyfkdapter_layout, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.FBXMfk_FKName);
        convertView.findViewById(R.id.fbfk_remove).setVisibility(View.GONE);
        // The text is the date, two spaces, the amount, then 元. A date d with FK_Money 1500 gives
        // "d  1500元".
        name.setText(list.get(position).getFK_Date() + "  " + list.get(position).getFK_Money() + "元");
        return convertView;
    }
}
