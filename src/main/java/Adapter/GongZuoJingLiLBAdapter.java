/*
 * Feeds a ListView from a list of ListBean entries, one row per entry showing its work-unit text.
 * Rows are built from a recycled layout whose views are cached in a ViewHolder stored as the view
 * tag. Entries whose op_type is "删除" keep their slot in the count, but their row block and divider
 * line are hidden.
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

public class GongZuoJingLiLBAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;


	public GongZuoJingLiLBAdapter(Context context, List<ListBean> list) {
		this.context = context;
		this.list = list;
	}

	// 刷新数据
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.jiatingchengyuanlbadapter_layout, null);
			holder.JTCY_NAME=(TextView)convertView.findViewById(R.id.JTCY_NAME);
			holder.JTCY_GuanXi=(TextView)convertView.findViewById(R.id.JTCY_GuanXi);
			holder.JTCY_RL=(RelativeLayout)convertView.findViewById(R.id.JTCY_RL);
			holder.JTCY_HX=(TextView)convertView.findViewById(R.id.JTCY_HX);
			convertView.setTag(holder);
		} else {
			holder=(ViewHolder)convertView.getTag();
		}
			holder.JTCY_NAME.setText(list.get(position).getGongZuoDanWei());
		// Both branches set visibility because a recycled row may still carry the GONE state of an
		// earlier deleted entry. getOp_type must be non-null here, since equals is called on it.
		if (list.get(position).getOp_type().equals("删除")){
			holder.JTCY_RL.setVisibility(View.GONE);
			holder.JTCY_HX.setVisibility(View.GONE);
		}else {
			holder.JTCY_RL.setVisibility(View.VISIBLE);
			holder.JTCY_HX.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	private class ViewHolder {
		private TextView JTCY_NAME;
		private TextView JTCY_GuanXi;
		private TextView JTCY_HX;
		private RelativeLayout JTCY_RL;
	}
}
