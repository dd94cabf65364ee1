/*
 * Shows a list of process steps from ListBean records; each row gives the operation type, time,
 * operator name and content. Values equal to the literal "anyType{}" display as blank. The content
 * is prefixed with "内容:" and is hidden when empty. Rows are inflated once and their views cached
 * in a ViewHolder tag, and updateListView swaps the list and redraws.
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

public class ChaKanLiuChengAdapter extends BaseAdapter {

	private Context context;
	private List<ListBean> list;

	public ChaKanLiuChengAdapter(Context context, List<ListBean> list) {
		this.context = context;
		this.list = list;

	}

	public void updateListView(List<ListBean> list) {
		this.list = list;
		this.notifyDataSetChanged();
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
		// A recycled row keeps its old texts and visibility, so every field below is set on each
		// call, including setting VISIBLE again.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shenheliucheng1_layout, null);
			holder.JDLC_time = (TextView) convertView
					.findViewById(R.id.JDLC_time);
			holder.JDLC_per = (TextView) convertView
					.findViewById(R.id.JDLC_per);
			holder.JDLC_CZ = (TextView) convertView.findViewById(R.id.JDLC_CZ);
			holder.JDLC_content = (TextView) convertView
					.findViewById(R.id.JDLC_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Each of the three fields is compared with the literal "anyType{}" and blanked on a
		// match; the getters must not return null.
		if (!list.get(position).getOp_type().equals("anyType{}")) {
			holder.JDLC_CZ.setText(list.get(position).getOp_type());
		} else {
			holder.JDLC_CZ.setText("");
		}
		if (!list.get(position).getOp_time().equals("anyType{}")) {
			holder.JDLC_time.setText(list.get(position).getOp_time());
		} else {
			holder.JDLC_time.setText("");
		}
		if (!list.get(position).getName().equals("anyType{}")) {
			holder.JDLC_per.setText(list.get(position).getName());
		} else {
			holder.JDLC_per.setText("");
		}
		// Only an empty string hides the content. Any other value is shown with the prefix, so
		// "abc" displays as "内容:abc".
		if (!list.get(position).getOp_content().equals("")
				) {
			holder.JDLC_content.setVisibility(View.VISIBLE);
			holder.JDLC_content.setText("内容:"+list.get(position).getOp_content());
		} else {
			holder.JDLC_content.setVisibility(View.GONE);
		}
		return convertView;
	}

	private static class ViewHolder {

		private TextView JDLC_time;
		private TextView JDLC_per;
		private TextView JDLC_CZ;
		private TextView JDLC_content;

	}
}
