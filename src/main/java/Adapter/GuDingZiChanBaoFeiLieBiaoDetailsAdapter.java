/*
 * Shows the items of a fixed-asset scrap record as a table with a header row on top. getCount
 * reports one more row than the list holds. Position 0 renders column titles in header colours,
 * and position p renders list entry p-1 with p as its serial number. Column widths come from the
 * screen width minus a 26 dp margin, computed once in the constructor and split into elevenths in
 * getView.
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

public class GuDingZiChanBaoFeiLieBiaoDetailsAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;
	private int Height=0;
	private int width = 0;
	public GuDingZiChanBaoFeiLieBiaoDetailsAdapter(Context context, List<ListBean> list) {
		this.context = context;
		this.list = list;
		// Usable table width in pixels, fixed at construction; getView divides it into eleven
		// units.
		width = GongGongLei.getScreenWidth(context);
		width -= GongGongLei.dip2px(26, context);
	}

	// 刷新数据
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// The extra slot is the header row, so an empty list still shows one row of titles.
		return list.size()+1;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.caigouxiangqinglistviewadapter_layout, null);
			holder.cgjh_bh_tv=(TextView)convertView.findViewById(R.id.cgjh_bh_tv);
			holder.cgjh_clmc_tv=(TextView)convertView.findViewById(R.id.cgjh_clmc_tv);
			holder.cgjh_pz_tv=(TextView)convertView.findViewById(R.id.cgjh_pz_tv);
			holder.cgjh_dw_tv=(TextView)convertView.findViewById(R.id.cgjh_dw_tv);
			holder.cgjh_sl_tv=(TextView)convertView.findViewById(R.id.cgjh_sl_tv);
			holder.item_cgjh=(LinearLayout) convertView.findViewById(R.id.item_cgjh);
			holder.first_x=(TextView) convertView.findViewById(R.id.first_x);
			holder.last_x=(TextView) convertView.findViewById(R.id.last_x);
			holder.item_cgjhhx=(TextView) convertView.findViewById(R.id.item_cgjhhx);

			convertView.setTag(holder);
		} else {
			holder=(ViewHolder)convertView.getTag();
		}
		// Columns take 1, 4, 2, 2 and 2 units, summing to 11. If the constructor left width at
		// 1002 px, a unit is 91 px and the columns are 91, 364, 182, 182 and 182 px.
		int width_1=(width)/11;
		setWidth1(holder.cgjh_bh_tv,width_1);
		setWidth1(holder.cgjh_clmc_tv,width_1*4);
		setWidth1(holder.cgjh_pz_tv,width_1*2);
		setWidth1(holder.cgjh_dw_tv,width_1*2);
		setWidth1(holder.cgjh_sl_tv,width_1*2);
		// Row width is the eleven units plus 6 dp, applied to both the item container and the line
		// view below it so the two match. With 91 px units that is 1001 px plus the 6 dp.
		int width_ll=width_1*2+width_1+width_1*4+width_1*2+width_1*2+GongGongLei.dip2px(6, context);
				setWidth(holder.item_cgjh,width_ll);
		setWidth1(holder.item_cgjhhx,width_ll);
		// Each branch sets every colour and text, since a recycled view may come from the other
		// kind of row.
		if (position==0){
			holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.cgjh_bh_tv.setText("序号");
			holder.cgjh_clmc_tv.setText("产品名称");
			holder.cgjh_pz_tv.setText("类别");
			// cgjh_sl_tv holds the unit and cgjh_dw_tv the quantity in both branches, so keep the
			// header labels and the data bindings paired when editing.
			holder.cgjh_sl_tv.setText("单位");
			holder.cgjh_dw_tv.setText("数量");
			holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_sl_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(R.color.black));
		}else {
			holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.white));
			holder.cgjh_bh_tv.setText(""+position);
			// Shift by one because position 0 is the header.
			holder.cgjh_clmc_tv.setText(list.get(position-1).getAssets_Name());
			holder.cgjh_pz_tv.setText(list.get(position-1).getAssets_TypeName());
			holder.cgjh_sl_tv.setText(list.get(position-1).getAssets_DanWei());
			holder.cgjh_dw_tv.setText(list.get(position-1).getPresent_Num());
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

	private class ViewHolder {
		private LinearLayout item_cgjh;
		private TextView cgjh_bh_tv,cgjh_clmc_tv,cgjh_pz_tv,cgjh_dw_tv,cgjh_sl_tv,cgjh_dw,cgjh_sl;
		private TextView first_x,last_x,item_cgjhhx;
	}
	/**
	 * Casts to LinearLayout.LayoutParams, so the container must sit inside a LinearLayout.
	 */
	@SuppressWarnings("deprecation")
	private void setWidth(LinearLayout view,int width) {

		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}
	/**
	 * TextView variant of setWidth, with the same LinearLayout-parent requirement.
	 */
	@SuppressWarnings("deprecation")
	private void setWidth1(TextView view,int width) {

		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}
}
