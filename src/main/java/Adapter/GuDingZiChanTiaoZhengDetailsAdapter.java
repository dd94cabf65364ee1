/*
 * Renders asset rows as a table whose first row is a fixed header, so row n shows list element
 * n-1. Column widths are computed rather than taken from the layout. The constructor stores the
 * screen width minus 26dp, and each bind splits that into 11 equal units, giving 1, 4, 2, 2 and 2
 * units to the serial, name, type, unit and quantity columns. Every bind resets text, colours and
 * widths, because a recycled view can move between the header and data positions.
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

public class GuDingZiChanTiaoZhengDetailsAdapter extends BaseAdapter {
	private List<ListBean> list;
	private Context context;


	private int Height = 0;
	private int width = 0;

	public GuDingZiChanTiaoZhengDetailsAdapter(Context context,
											   List<ListBean> list){
		this.context = context;
		this.list = list;
		// Example: if getScreenWidth returns 1080 and dip2px(26) returns 78, width becomes 1002.
		width = GongGongLei.getScreenWidth(context);
		width -= GongGongLei.dip2px(26, context);
	}

	// 动态设置ListView的适配器集合
	public void updateListView(List<ListBean> list) {
		this.list = list;    //刷新显示新增的数据
		notifyDataSetChanged();  //刷新列表，必须要加，要不显示不出来，除非翻滚页面数据才会刷出来
	}


	@Override
	public int getCount() {
		// One extra row for the header, so an empty list still shows the header alone.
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.caigouxiangqinglistviewadapter_layout, null);
			holder.cgjh_bh_tv = (TextView) convertView.findViewById(R.id.cgjh_bh_tv);
			holder.cgjh_clmc_tv = (TextView) convertView.findViewById(R.id.cgjh_clmc_tv);
			holder.cgjh_pz_tv = (TextView) convertView.findViewById(R.id.cgjh_pz_tv);
			holder.cgjh_dw_tv = (TextView) convertView.findViewById(R.id.cgjh_dw_tv);
			holder.cgjh_sl_tv =(TextView) convertView.findViewById(R.id.cgjh_sl_tv);
			holder.item_cgjh =(LinearLayout) convertView.findViewById(R.id.item_cgjh) ;
			holder.first_x =(TextView) convertView.findViewById(R.id.first_x) ;
			holder.last_x =(TextView) convertView.findViewById(R.id.last_x) ;
			holder.item_cgjhhx=(TextView) convertView.findViewById(R.id.item_cgjhhx);

			convertView.setTag(holder);// 将上述内容加到声明的控件中
		}else {
			holder = (ViewHolder) convertView.getTag();// 否则得到已经存在了的
		}

		// Integer division: 1002 / 11 gives 91, so the columns are 91, 364, 182, 182 and 182, and
		// up to 10 pixels of remainder go unused.
		int width_1=width/11;

		setWidth1(holder.cgjh_bh_tv,width_1);
		setWidth1(holder.cgjh_clmc_tv,width_1*4);
		setWidth1(holder.cgjh_pz_tv,width_1*2);
		setWidth1(holder.cgjh_dw_tv,width_1*2);
		setWidth1(holder.cgjh_sl_tv,width_1*2);


		// The row width is the same 11 units plus 6dp; with the numbers above and dip2px(6)
		// returning 18, it is 1001 + 18 = 1019, and item_cgjhhx is given the same width.
		int width_ll=width_1*2+width_1+width_1*4+width_1*2+width_1*2+GongGongLei.dip2px(6,context);
		setWidth(holder.item_cgjh,width_ll);
		setWidth1(holder.item_cgjhhx,width_ll);

		// Position 0 is the header with fixed labels; data rows read the list at position - 1.
		if(position==0){
			holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.cgjh_bh_tv.setText("序号");
			holder.cgjh_clmc_tv.setText("产品名称");
			holder.cgjh_pz_tv.setText("类别");
			// The "单位" label goes to cgjh_sl_tv and "数量" to cgjh_dw_tv, matching the data branch,
			// where cgjh_sl_tv gets the unit and cgjh_dw_tv the quantity; keep both branches in
			// step when moving columns.
			holder.cgjh_sl_tv.setText("单位");
			holder.cgjh_dw_tv.setText("数量");
			holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_sl_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
		}else {
			holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.white));
			// The serial shown is the 1-based position, which equals the list index plus one.
			holder.cgjh_bh_tv.setText(position+"");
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

	/**
	 * Both helpers cast to LinearLayout.LayoutParams, so each target view must sit inside a
	 * LinearLayout or the cast throws ClassCastException; setLayoutParams is called again so the
	 * view is laid out with the new width.
	 */
	private void setWidth(LinearLayout view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}
	private void setWidth1(TextView view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}

	private class ViewHolder {
		private TextView cgjh_bh_tv,cgjh_clmc_tv,cgjh_pz_tv,cgjh_dw_tv,cgjh_sl_tv,cgjh_sl,cgjh_dw;
		private LinearLayout item_cgjh;
		private TextView first_x;
		private TextView last_x;
		private TextView item_cgjhhx;

	}
}
