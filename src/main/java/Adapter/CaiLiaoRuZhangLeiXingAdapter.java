/*
 * Lists the type names of ListBean records, one row each, with a delete control per row whose
 * visibility follows info's BtnDel flag. Rows are inflated once and their views are cached in a
 * ViewHolder tag. A click on the delete control calls the viewControl's onShowDialog and then
 * getPosition with that row's index. updateListView replaces the list and triggers a redraw.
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

public class CaiLiaoRuZhangLeiXingAdapter extends BaseAdapter {

	private Context context;
	private List<ListBean> list;

	private ListBean person;
	private viewControl dialogControl;
	Information info;
	private Information info_lb;

	public CaiLiaoRuZhangLeiXingAdapter(Context context,
			List<ListBean> list, viewControl dialogControl, Information info,
			ListBean person) {
		this.context = context;
		this.list = list;
		this.dialogControl = dialogControl;
		this.info = info;
		this.person = person;
	}

	public void updateListView(List<ListBean> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// An empty list yields no rows; the list must not be null.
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
			convertView = LayoutInflater.from(context).inflate(
					R.layout.cailiaoleixingadapter_layout, null);
			holder.CLRKType_Name = (TextView) convertView
					.findViewById(R.id.CLRKType_Name);
			holder.CLRKType_Remove = (TextView) convertView
					.findViewById(R.id.CLRKType_Remove);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// info is dereferenced here without a null check, so it must be non-null whenever a row is
		// drawn. Only the exact string "1" shows the control; any other value hides it while
		// keeping its space, since INVISIBLE still takes part in layout.
		if (info.getBtnDel().equals("1")) {
			holder.CLRKType_Remove.setVisibility(View.VISIBLE);
		} else {
			holder.CLRKType_Remove.setVisibility(View.INVISIBLE);
		}

		
		holder.CLRKType_Name.setText(list.get(position).getType_Name());
		// The listener is rebound on every call, so a recycled row's listener carries its new
		// position.
		holder.CLRKType_Remove.setOnClickListener(new MyListen(position));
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

		private TextView CLRKType_Name;
		private TextView CLRKType_Remove;//删除
	}

	public interface viewControl {
		public void onShowDialog();

		public void getPosition(View v, int position);
	}
}
