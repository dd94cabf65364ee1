/*
 * Shows the fixed-asset residual value query as a table in a ListView, with one ListBean per row
 * and the column header built into the first row's layout. The constructor reads the screen width
 * once. getView splits that width into ninths and gives each header and data cell a whole number
 * of ninths through setWidth, so the columns line up. Each row shows its serial number, asset
 * name, asset type, residual value and unit, read from the ListBean at that position.
 * updateListView swaps the list and asks the ListView to redraw.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 固定资产残值变化查询
 */
public class GuDingZiChanCanZhiBianHuaChaXunAdapter extends BaseAdapter {
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 集合
	 */
	private List<ListBean> list;
	/**
	 * Screen width in pixels, read once in the constructor. getView derives every column width
	 * from it, so a width change after construction is not picked up.
	 */
	private int w_screen;
	private int h_screen;
	private String permission;


	Information information;

	public GuDingZiChanCanZhiBianHuaChaXunAdapter(Context context,
			List<ListBean> list) {
		this.context = context;
		this.list = list;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		w_screen = dm.widthPixels;
		h_screen = dm.heightPixels;
	}



	/**
	 * 更新
	 * 
	 * @param list
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		sequence = sequence;
		// notifyDataSetChanged makes the ListView call getCount and getView again, this time
		// against the new list.
		notifyDataSetChanged();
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

	int sequence;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The layout is inflated and its views looked up only when the ListView passes no recycled
		// row. Otherwise the holder stored in the tag gives the same views without new
		// findViewById calls.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gudingzichanbaofeichaxunadapter_layout, null);

			holder.title__ = (RelativeLayout) convertView.findViewById(R.id.title__);
			holder.title_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKR_Rl);
			holder.title_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKTime_Rl);
			holder.title_JKMoney_Rl = (RelativeLayout) convertView.findViewById(R.id.title_JKMoney_Rl);
			holder.title_SPstate_Rl = (RelativeLayout) convertView.findViewById(R.id.title_SPstate_Rl);
			holder.GDZCBF_DW_Rl = (RelativeLayout) convertView.findViewById(R.id.GDZCBF_DW_Rl);

			holder.title_XH = (TextView) convertView.findViewById(R.id.title_XH);
			holder.title_MC = (TextView) convertView.findViewById(R.id.title_MC);
			holder.title_Num = (TextView) convertView.findViewById(R.id.title_Num);   //残值
			holder.title_type = (TextView) convertView.findViewById(R.id.title_type);
			holder.GDZCBF_DW = (TextView) convertView.findViewById(R.id.GDZCBF_DW);



			holder.DJ_JKR_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKR_Rl);
			holder.DJ_JKTime_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_JKTime_Rl);
			holder.DJ_SPState_Rl = (RelativeLayout) convertView.findViewById(R.id.DJ_SPState_Rl);
			holder.GDZC_SL_Rl = (RelativeLayout) convertView.findViewById(R.id.GDZC_SL_Rl);  //残值
			holder.GDZC_DW_Rl = (RelativeLayout) convertView.findViewById(R.id.GDZC_DW_Rl);

			holder.GDZCBF_XH = (TextView) convertView.findViewById(R.id.GDZCBF_XH);
			holder.GDZCBF_ZCMC = (TextView) convertView.findViewById(R.id.GDZCBF_ZCMC);
			holder.GDZCBF_ZCType = (TextView) convertView.findViewById(R.id.GDZCBF_ZCType);
			holder.GDZC_SL = (TextView) convertView.findViewById(R.id.GDZC_SL);
			holder.GDZC_DW = (TextView) convertView.findViewById(R.id.GDZC_DW);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The width is split into nine parts: header cells use 1+3+1+2+2 ninths and data cells
		// 1+3+2+1+2, so both fill the width. On a 1080 px screen width_one is 120, giving cells of
		// 120, 360, 120, 240 and 240 px. On a 1000 px screen integer division gives 111, leaving 1
		// px unused.
		int width_one = w_screen / 9;

		// The header lives inside the first row's layout rather than in a separate row, so
		// position 0 shows both the header and the first record. The else branch hides the header
		// again, because a recycled view that once was row 0 would otherwise keep it.
		if (position == 0) {
			holder.title__.setVisibility(View.VISIBLE);
			setWidth(holder.title_JKR_Rl, width_one);
			setWidth(holder.title_JKTime_Rl, width_one * 3);
			setWidth(holder.title_JKMoney_Rl, width_one);
			setWidth(holder.title_SPstate_Rl, width_one * 2);
			setWidth(holder.GDZCBF_DW_Rl, width_one * 2);

			holder.title_XH.setText("序号");
			holder.title_MC.setText("资产名称");
			holder.title_Num.setText("残值");
			holder.title_type.setText("资产类别");
			holder.GDZCBF_DW.setText("单位");
		}else{
			holder.title__.setVisibility(View.GONE);
		}

		setWidth(holder.DJ_JKR_Rl, width_one);
		setWidth(holder.DJ_JKTime_Rl, width_one * 3);
		setWidth(holder.DJ_SPState_Rl, width_one * 2);
		setWidth(holder.GDZC_SL_Rl, width_one);
		setWidth(holder.GDZC_DW_Rl, width_one * 2);

		// Serial numbers start at 1, so position 0 shows "1".
		holder.GDZCBF_XH.setText((position+1)+"");
		holder.GDZCBF_ZCMC.setText(list.get(position).getAssets_Name());
		holder.GDZCBF_ZCType.setText(list.get(position).getAssets_TypeName());
		holder.GDZC_SL.setText(list.get(position).getCanZhi());
		holder.GDZC_DW.setText(list.get(position).getAssets_DanWei());
		return convertView;
	}



	/**
	 * 设置RelativeLayout的宽度
	 */
	private void setWidth(RelativeLayout view, int width) {
		// The cast needs the view's parent in the inflated layout to be a RelativeLayout; with any
		// other parent it throws ClassCastException.
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;// 控件的宽设成width

		// The changed parameters are set back on the view so that it is laid out again with the
		// new width.
		view.setLayoutParams(linearParams5); // 使设置好的布局参数应用到控件
	}

	/**
	 * 设置LinearLayout中RelativeLayout的宽度
	 */
	private void setWidth1(RelativeLayout view, int width) {
		// Same as setWidth, but for a view whose parent is a LinearLayout, as the cast to
		// LinearLayout.LayoutParams requires.
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5); // 使设置好的布局参数应用到控件
	}

	/**
	 * 点击回调
	 */
	public  interface viewControl{
		/**
		 * Receives the clicked view and its position in the list.
		 */
		public void getPosition(View v,int position);
	}

	private class MyListen implements View.OnClickListener{
		int position;
		public MyListen(int position) {
			this.position = position;
		}
		@Override
		public void onClick(View v) {
		}
	}

	/**
	 * ViewHolder
	 */
	private static class ViewHolder {
		/**
		 * Holds the header views and the data-row views, found once per inflated row and kept in
		 * that row's tag.
		 */
		private RelativeLayout title__, title_JKR_Rl, title_JKTime_Rl,
				title_JKMoney_Rl, title_SPstate_Rl;
		private TextView title_Num, title_type, title_XH, title_MC;

		private RelativeLayout GDZC_SL_Rl, GDZC_DW_Rl, DJ_JKTime_Rl, DJ_JKR_Rl, DJ_SPState_Rl, GDZCBF_DW_Rl;
		private TextView GDZC_SL, GDZCBF_DW;
		private TextView GDZC_DW,GDZCBF_XH,GDZCBF_ZCMC,GDZCBF_ZCType;
	}

}
