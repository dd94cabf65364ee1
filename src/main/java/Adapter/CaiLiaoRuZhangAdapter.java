/*
 * Shows a list of ListBean records as rows. Each row gives the record's name on one line and its
 * type name and buy date on the next. getView inflates a row once, caches its views in a
 * ViewHolder kept as the view's tag, and rebinds the fields on every call because rows are
 * recycled. Each row's delete control passes clicks to the viewControl given to the constructor,
 * calling onShowDialog and then getPosition with the row index. updateListView swaps in a new list
 * and asks the list view to redraw.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class CaiLiaoRuZhangAdapter extends BaseAdapter {

	private Context context;
	private List<ListBean> list;
	private ListBean person;
	/**
	 * Receives delete clicks from every row; it is set once, in the constructor.
	 */
	private viewControl dialogControl;
	Information info;
	private Information info_lb;

	public CaiLiaoRuZhangAdapter(Context context, List<ListBean> list,
			viewControl dialogControl, Information info, ListBean person) {
		this.context = context;
		this.list = list;
		this.dialogControl = dialogControl;
		this.info = info;
		this.person = person;
	}

	/**
	 * Keeps the given reference rather than a copy, so getCount and getView read from it until the
	 * next call.
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// An empty list yields no rows; the list itself must not be null.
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
					R.layout.peixunlb_layout, null);
			holder.XMXXCJ_pj = (TextView) convertView
					.findViewById(R.id.PX_pj);
			holder.XMXXCJ_state = (TextView) convertView
					.findViewById(R.id.PX_state);
			holder.XMXXCJ_TJSH = (TextView) convertView
					.findViewById(R.id.PX_TJSH);
			holder.XMXXCJ_SCXX = (TextView) convertView
					.findViewById(R.id.PX_SCXX);
			holder.XMXXCJ_CKJD = (TextView) convertView
					.findViewById(R.id.PX_CKJD);
			holder.SH_state = (TextView) convertView.findViewById(R.id.PX_time);
			holder.WDK_spr =(TextView) convertView.findViewById(R.id.PX_spr);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Visible only when info is present, its menu ID equals the rwgl_材料入账 string resource and
		// its BtnDel flag is exactly "1". The statement after this block sets the control
		// INVISIBLE in every case, so every row ends in that state.
		if (info != null
				&& info.getMenuID().equals(
						context.getResources().getString(R.string.rwgl_材料入账))
				&& info.getBtnDel().equals("1")) {
			holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
		} else {
			holder.XMXXCJ_SCXX.setVisibility(View.INVISIBLE);
		}
		//删除隐藏
		holder.XMXXCJ_SCXX.setVisibility(View.INVISIBLE);
		holder.XMXXCJ_pj.setSingleLine(true);
		holder.XMXXCJ_pj.setText(list.get(position).getCL_Name());
		// Produces "类型:X   日期: Y" for type name X and buy date Y; a null value is printed as
		// "null" by string concatenation.
		holder.XMXXCJ_state.setText("类型:"+list.get(position).getType_Name()+"   "+"日期: "+list.get(position).getBuy_Date());
		holder.XMXXCJ_CKJD.setVisibility(View.GONE);
		holder.XMXXCJ_TJSH.setVisibility(View.GONE);
		// A fresh listener is made on each bind and captures the current position, so a recycled
		// row reports the record it now shows.
		holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));

		holder.WDK_spr.setVisibility(View.GONE);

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

		private TextView XMXXCJ_pj;
		private TextView XMXXCJ_state;
		private TextView XMXXCJ_TJSH;
		private TextView XMXXCJ_SCXX;
		private TextView XMXXCJ_CKJD;
		private TextView WDK_spr;
		private RelativeLayout WDK_ITEM_Rl;
		private TextView SH_state;

	}

	/**
	 * Callback contract for the delete control: onShowDialog is called first, then getPosition
	 * with the clicked view and the row index.
	 */
	public interface viewControl {
		public void onShowDialog();

		public void getPosition(View v, int position);
	}
}
