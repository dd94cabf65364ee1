/*
 * Shows the items of a fixed-asset outbound form as a table with a header row. getCount adds one
 * to the list size, so position 0 draws the column titles and position n draws list item n-1. The
 * usable width is the screen width minus a fixed margin, split into elevenths. Each cell gets a
 * whole number of elevenths through setWidth1, and the row container and its line view get the sum
 * plus a small extra through setWidth. Texts and colors are set in both branches, so recycled
 * header and data rows never mix styles.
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

public class GuDingZiChanChuKuDetailsAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;
	/** 可用宽度 */
	private int width = 0;
	private int Height = 0;
	/**
	 * Adapter 的构造函数
	 * 
	 * @param context
	 * @param list
	 */
	public GuDingZiChanChuKuDetailsAdapter(Context context,
			List<ListBean> list) {
		this.context = context;
		this.list = list;
		// The usable width is the full screen width minus dip2px(26). It is computed once here and
		// reused by every getView call.
		this.width = GongGongLei.getScreenWidth(context);
		this.width = width - GongGongLei.dip2px(26, context);
	}

	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * 集合的大小加上标题行
	 */
	@Override
	public int getCount() {
		// The extra row is the header. With an empty list the table still shows one row, the
		// titles.
		return list.size()+1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 得到view 参数position 索引
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// 找到xml
			convertView = LayoutInflater.from(context).inflate(
					R.layout.caigouxiangqinglistviewadapter_layout, null);
			holder.cgjh_bh_tv = (TextView) convertView.findViewById(R.id.cgjh_bh_tv);
			holder.cgjh_clmc_tv = (TextView) convertView.findViewById(R.id.cgjh_clmc_tv);
			holder.cgjh_pz_tv = (TextView) convertView.findViewById(R.id.cgjh_pz_tv);
			holder.cgjh_dw_tv = (TextView) convertView.findViewById(R.id.cgjh_dw_tv);
			holder.cgjh_sl_tv = (TextView) convertView.findViewById(R.id.cgjh_sl_tv);
			holder.item_cgjh = (LinearLayout) convertView.findViewById(R.id.item_cgjh);
			holder.first_x = (TextView) convertView.findViewById(R.id.first_x);
			holder.last_x = (TextView) convertView.findViewById(R.id.last_x);
			holder.item_cgjhhx = (TextView) convertView.findViewById(R.id.item_cgjhhx);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The width is split into eleven parts: 1 for the serial number, 4 for the name and 2 for
		// each of the other three columns. With a usable width of 1002 px, width_1 is 91 and the
		// cells are 91, 364, 182, 182 and 182 px, totalling 1001.
		int width_1 = width/11;
		setWidth1(holder.cgjh_bh_tv, width_1);
		setWidth1(holder.cgjh_clmc_tv, width_1*4);
		setWidth1(holder.cgjh_pz_tv, width_1*2);
		setWidth1(holder.cgjh_dw_tv, width_1*2);
		setWidth1(holder.cgjh_sl_tv, width_1*2);

		// Adds the eleven parts back together plus a dip2px(6) margin. Continuing the example, if
		// dip2px(6) gives 18, width_ll is 1019. The row container and the line view item_cgjhhx
		// both get this width, so the line spans exactly the row.
		int width_ll = width_1*2+width_1+width_1*4+width_1*2+width_1*2+ GongGongLei.dip2px(6, context);
		setWidth(holder.item_cgjh, width_ll);
		setWidth1(holder.item_cgjhhx, width_ll);
		if (position == 0) {
			holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.cgjh_bh_tv.setText("序号");
			holder.cgjh_clmc_tv.setText("产品名称");
			holder.cgjh_pz_tv.setText("类别");
			// These titles match the data binding below: cgjh_sl_tv shows the unit and cgjh_dw_tv
			// the quantity, so the ids do not name what each column holds.
			holder.cgjh_sl_tv.setText("单位");
			holder.cgjh_dw_tv.setText("数量");
			holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_sl_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
		} else {
			holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.white));
			// The position itself is the serial number, because row 0 is the header and data row n
			// shows list item n-1.
			holder.cgjh_bh_tv.setText(position+"");
			holder.cgjh_clmc_tv.setText(list.get(position-1).getAssets_Name());
			holder.cgjh_pz_tv.setText(list.get(position-1).getAssets_TypeName());
			holder.cgjh_sl_tv.setText(list.get(position-1).getAssets_DanWei());
			holder.cgjh_dw_tv.setText(list.get(position-1).getChuKu_SL());
			holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
			holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
			holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_sl_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(R.color.blue));
		}

		return convertView;
	}

	/**
	 * 设置LinearLayout的宽度
	 */
	private void setWidth(LinearLayout view, int width) {
		// The cast needs item_cgjh's parent to be a LinearLayout; any other parent type makes it
		// throw ClassCastException.
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;// 控件的宽设成width
		view.setLayoutParams(linearParams5); // 使设置好的布局参数应用到控件
	}

	/**
	 * 设置TextView的宽度
	 */
	private void setWidth1(TextView view, int width) {
		// Each column TextView must sit directly in a LinearLayout, or this cast throws
		// ClassCastException.
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams(); // 取控件textView当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5); // 使设置好的布局参数应用到控件textView
	}
	
	private class ViewHolder {
		private TextView first_x,last_x, item_cgjhhx;
		private LinearLayout item_cgjh;
		private TextView cgjh_bh_tv, cgjh_clmc_tv, cgjh_pz_tv, cgjh_dw_tv, cgjh_sl_tv;
		private TextView cgjh_dw, cgjh_sl;
	}

}
