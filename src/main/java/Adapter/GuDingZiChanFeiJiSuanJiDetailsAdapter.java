/*
 * Fills a ListView with a table of asset rows. Position 0 is a fixed header, and each later row
 * shows one ListBean's name, type name, quantity with unit, unit price and total. The constructor
 * measures the usable width once, as the screen width less 26 dp. getView splits that width into
 * twelve equal units and gives each column a whole number of them, so header and data cells line
 * up. The list is held by reference and swapped through updateListView, which then asks the view
 * to redraw.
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

/***
 * 采购详情
 */
public class GuDingZiChanFeiJiSuanJiDetailsAdapter extends BaseAdapter {
	/**
	 * Holds data rows only; the header is not stored here, so list index i is drawn at position i
	 * + 1.
	 */
	private List<ListBean> list;
	private int Height = 0;
	/**
	 * Usable row width in pixels, fixed at construction; a later rotation or resize does not
	 * change it.
	 */
	private int width = 0;
	private Context context;
	public GuDingZiChanFeiJiSuanJiDetailsAdapter(Context context,
			List<ListBean> list) {
		this.context = context;
		this.list = list;
		width = GongGongLei.getScreenWidth(context);
		// Subtracts 26 dp, converted to pixels by GongGongLei, from the screen width before any
		// column is sized.
		width = width -GongGongLei.dip2px(26,context);
	}

	/**
	 * Replaces the list reference, not its contents, then notifies so visible rows are rebound
	 * against the new data.
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The extra row is the header, so an empty list still shows the header alone.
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Child views are inflated and looked up only for a fresh row; recycled rows reuse the
		// holder stored in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.caigouxiangqinglistviewadapternew, null);
			holder.cgjh_bh_tv = (TextView) convertView.findViewById(R.id.cgjh_bh_tv);
			holder.cgjh_clmc_tv = (TextView) convertView.findViewById(R.id.cgjh_clmc_tv);
			holder.cgjh_pz_tv = (TextView) convertView.findViewById(R.id.cgjh_pz_tv);
			holder.cgjh_dw_tv = (TextView) convertView.findViewById(R.id.cgjh_dw_tv);
			holder.item_cgjh = (LinearLayout) convertView.findViewById(R.id.item_cgjh);
			holder.first_x= (TextView) convertView.findViewById(R.id.first_x);
			holder.last_x= (TextView) convertView.findViewById(R.id.last_x);
			holder.item_cgjhhx= (TextView) convertView.findViewById(R.id.item_cgjhhx);
			holder.cgjh_dj_tv= (TextView) convertView.findViewById(R.id.cgjh_dj_tv);
			holder.cgjh_zj_tv= (TextView) convertView.findViewById(R.id.cgjh_zj_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Integer division: with a usable width of 1002 px each unit is 83 px. The columns get 1,
		// 3, 2, 2, 2 and 2 units (83, 249, 166, 166, 166, 166), and 6 px is left over.
		int width_1 = width / 12;
		setWidth1(holder.cgjh_bh_tv, width_1);
		setWidth1(holder.cgjh_clmc_tv, width_1 * 3);
		setWidth1(holder.cgjh_pz_tv, width_1 * 2);
		setWidth1(holder.cgjh_dw_tv, width_1 * 2);
		setWidth1(holder.cgjh_dj_tv, width_1 * 2);
		setWidth1(holder.cgjh_zj_tv, width_1 * 2);
		// Adds up the same twelve units plus 6 dp, so with 83-px units the row and the line
		// beneath it are 996 px plus 6 dp wide.
		int width_ll = width_1 * 2 + width_1 + width_1 * 3 + width_1 * 2 + width_1 * 2+ GongGongLei.dip2px(6,context)
				+ width_1 * 2;
		setWidth(holder.item_cgjh, width_ll);
		setWidth1(holder.item_cgjhhx, width_ll);

		// Both branches set background, cell colours and text, because a recycled view may last
		// have been drawn as the other kind of row.
		if (position == 0) {
			holder.item_cgjh.setBackgroundColor(context.getResources()
					.getColor(R.color.baise));
			holder.cgjh_bh_tv.setText("序号");
			holder.cgjh_clmc_tv.setText("产品名称");
			holder.cgjh_pz_tv.setText("类别");
			holder.cgjh_dw_tv.setText("数量(单位)");
			holder.cgjh_dj_tv.setText("单价");
			holder.cgjh_zj_tv.setText("总价");
			holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));


		} else {
			holder.item_cgjh.setBackgroundColor(context.getResources()
					.getColor(R.color.white));
			// The serial number equals the position, so the first data row reads 1.
			holder.cgjh_bh_tv.setText(position + "");
			holder.cgjh_clmc_tv.setText(list.get(position - 1).getAssets_Name());
			holder.cgjh_pz_tv.setText(list.get(position - 1).getAssets_TypeName());
			// Joins quantity and unit as quantity(unit); for example, 3 and a unit string give
			// 3(unit).
			holder.cgjh_dw_tv.setText(list.get(position - 1).getAssetsNum()+"("+list.get(position - 1).getAssets_DanWei()+")" );
			holder.cgjh_dj_tv.setText(list.get(position - 1).getAssets_Price());
			holder.cgjh_zj_tv.setText(list.get(position - 1).getAssets_ZJ());
			holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
			holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.gray));

			holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(R.color.blue));

		}


		return convertView;
	}
	/**
	 * The cast requires the view's parent to be a LinearLayout; any other parent's layout params
	 * would throw ClassCastException. Setting the params again requests a new layout pass.
	 */
	private void setWidth(LinearLayout view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}


	/**
	 * Applies the same width change to the TextView cells and to the line under the row.
	 */
	private void setWidth1(TextView view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}
	/**
	 * Holds the looked-up child views of one row so findViewById runs only when the row is first
	 * inflated.
	 */
	private class ViewHolder {
		private LinearLayout item_cgjh;
		private TextView cgjh_bh_tv;
		private TextView cgjh_dw_tv,cgjh_sl,cgjh_dw,item_cgjhhx,first_x,last_x,
				cgjh_clmc_tv,cgjh_pz_tv,cgjh_dj_tv,cgjh_zj_tv;
	}
}
