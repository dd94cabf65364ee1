/*
 * Renders a material table in which position 0 is a header row and each later position shows the
 * list element at position minus one. Column widths come from the screen width minus 26dp, split
 * into 11 equal units: 1 for the number, 4 for the name, and 2 each for variety, unit and
 * quantity. The row container and its line view get the sum of those units plus 6dp. The header
 * row uses the baise colour for its background and edge lines; data rows use white with grey
 * edges.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class CaiGouJiHuaLBDetailsAdapter extends BaseAdapter {
	private Context context; // 运行上下文
	private List<ListBean> list; // 信息集合
	/**
	 * Usable table width in pixels, set once in the constructor.
	 */
	private int width = 0;
	private int Height = 0;

	public CaiGouJiHuaLBDetailsAdapter(Context context, List<ListBean> list) {
		this.context = context;
		this.list = list;
		// The screen width less 26dp gives the table width; it is not recomputed on rotation.
		width = GongGongLei.getScreenWidth(context);
		width = width - GongGongLei.dip2px(26, context);
	}

	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One extra position for the header, so an empty list still shows the header row.
		return list.size() + 1;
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.caigouxiangqinglistviewadapter_layout, null);
			
			holder.cgjh_bh_tv = (TextView) convertView
					.findViewById(R.id.cgjh_bh_tv);
			holder.cgjh_clmc_tv = (TextView) convertView
					.findViewById(R.id.cgjh_clmc_tv);
			holder.cgjh_pz_tv = (TextView) convertView
					.findViewById(R.id.cgjh_pz_tv);
			holder.cgjh_dw_tv = (TextView) convertView
					.findViewById(R.id.cgjh_dw_tv);
			holder.cgjh_sl_tv = (TextView) convertView
					.findViewById(R.id.cgjh_sl_tv);
			holder.item_cgjh = (LinearLayout) convertView
					.findViewById(R.id.item_cgjh);
			holder.first_x = (TextView) convertView
					.findViewById(R.id.first_x);
			
			holder.last_x = (TextView) convertView
					.findViewById(R.id.last_x);
			
			holder.item_cgjhhx = (TextView) convertView
					.findViewById(R.id.item_cgjhhx);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Integer division drops the remainder: a 1054px table width gives 95px per unit, so 9px
		// stay unused.
		int width_1 = width / 11;

		setWidth1(holder.cgjh_bh_tv, width_1 * 1);
		setWidth1(holder.cgjh_clmc_tv, width_1 * 4);
		setWidth1(holder.cgjh_pz_tv, width_1 * 2);
		setWidth1(holder.cgjh_dw_tv, width_1 * 2);
		setWidth1(holder.cgjh_sl_tv, width_1 * 2);

		// The five columns total 11 units; with 95px units that is 1045px plus 6dp.
		int width_ll = (width_1 * 2) + (width_1 * 1) + (width_1 * 4)
				+ (width_1 * 2) + (width_1 * 2)+GongGongLei.dip2px(6, context);

		setWidth(holder.item_cgjh, width_ll);
		// The line view is given the same width as the row so it spans the whole table.
		setWidth1(holder.item_cgjhhx, width_ll);

		// Position 0 writes fixed column titles instead of reading the list.
		if (position == 0) {

			holder.item_cgjh.setBackgroundColor(context.getResources()
					.getColor(R.color.baise));

			holder.cgjh_bh_tv.setText("编号");
			holder.cgjh_clmc_tv.setText("材料名称");
			holder.cgjh_pz_tv.setText("品种");
			holder.cgjh_sl_tv.setText("数量");
			holder.cgjh_dw_tv.setText("单位");

			holder.first_x.setBackgroundColor(context.getResources()
					.getColor(R.color.baise));
			holder.last_x.setBackgroundColor(context.getResources()
					.getColor(R.color.baise));
			
		} else {

			holder.item_cgjh.setBackgroundColor(context.getResources()
					.getColor(R.color.white));

			// The number column shows the position, so the first data row is numbered 1.
			holder.cgjh_bh_tv.setText(position + "");
			// Data rows read list index position minus one because the header takes position 0.
			holder.cgjh_clmc_tv.setText(list.get(position - 1).getCaiLiaoName());
			holder.cgjh_pz_tv.setText(list.get(position - 1).getPinZhong());
			holder.cgjh_sl_tv.setText(list.get(position - 1).getShuLiang());
			holder.cgjh_dw_tv.setText(list.get(position - 1).getDanWei());
			
			holder.first_x.setBackgroundColor(context.getResources()
					.getColor(R.color.gray));
			holder.last_x.setBackgroundColor(context.getResources()
					.getColor(R.color.gray));
		}

		return convertView;
	}

	/**
	 * Requires the view's current layout params to be LinearLayout.LayoutParams; under any other
	 * parent the cast throws ClassCastException.
	 */
	private void setWidth(LinearLayout view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);// 使设置好的布局参数应用到控件
	}

	/**
	 * Same width change for a TextView; each column label and the line view must therefore sit in
	 * a LinearLayout.
	 */
	private void setWidth1(TextView view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);// 使设置好的布局参数应用到控件
	}

	private class ViewHolder {

		// 编号
		private TextView cgjh_bh_tv;
		// 材料名称
		private TextView cgjh_clmc_tv;
		// 材料品种
		private TextView cgjh_pz_tv;
		// 材料单位
		private TextView cgjh_dw_tv;
		// 材料数量
		private TextView cgjh_sl_tv;
		// 表格
		private LinearLayout item_cgjh;
		// 表格行列
		private TextView item_cgjhhx;
		
		/**
		 * Edge lines whose background switches between baise on the header and grey on data rows.
		 */
		private TextView first_x;
		private TextView last_x;
		private TextView cgjh_dw;
		
		private TextView cgjh_sl;
	}
}
