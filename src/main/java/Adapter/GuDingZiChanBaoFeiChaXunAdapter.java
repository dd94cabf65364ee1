/*
 * Lays out fixed-asset scrap query results as a table whose column widths are fractions of the
 * screen width. The constructor reads the display size once. getView then splits the width into
 * ninths and shows a header strip above the first row only. It fills each row with a serial
 * number, asset name, type, quantity and unit from the matching ListBean. Widths are applied
 * through setWidth, which rewrites each cell's RelativeLayout.LayoutParams.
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

public class GuDingZiChanBaoFeiChaXunAdapter extends BaseAdapter{
	private Context context;
	private List<ListBean> list;
	Information lbsd;
	private String qx;
	int sb;
	private int w_screen,h_screen;
	public GuDingZiChanBaoFeiChaXunAdapter(Context context, List<ListBean> list) {
		this.context = context;
		this.list = list;

		// 初始化屏幕信息
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The pixel size is read once here, and getView uses w_screen for every row, so a size
		// change after construction keeps the old widths.
		this.w_screen = dm.widthPixels;
		this.h_screen = dm.heightPixels;
	}

	// 刷新数据
	public void updateListView(List<ListBean> list) {
		this.list = list;
		this.sb=sb;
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
	public View getView(int position, View convertView, ViewGroup arg2) {
       ViewHolder holder;
		// Views are inflated and looked up only for a new row; a recycled convertView reuses the
		// holder stored in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.gudingzichanbaofeichaxunadapter_layout, null);
			holder.title__=(RelativeLayout)convertView.findViewById(R.id.title__);
			holder.title_JKR_Rl=(RelativeLayout)convertView.findViewById(R.id.title_JKR_Rl);
			holder.title_JKTime_Rl=(RelativeLayout)convertView.findViewById(R.id.title_JKTime_Rl);
			holder.title_JKMoney_Rl=(RelativeLayout)convertView.findViewById(R.id.title_JKMoney_Rl);
			holder.title_SPstate_Rl=(RelativeLayout)convertView.findViewById(R.id.title_SPstate_Rl);
			holder.GDZCBF_DW_Rl=(RelativeLayout)convertView.findViewById(R.id.GDZCBF_DW_Rl);
			holder.title_XH=(TextView)convertView.findViewById(R.id.title_XH);
			holder.title_MC=(TextView)convertView.findViewById(R.id.title_MC);
			holder.title_Num=(TextView)convertView.findViewById(R.id.title_Num);
			holder.title_type=(TextView)convertView.findViewById(R.id.title_type);
			holder.GDZCBF_DW=(TextView)convertView.findViewById(R.id.GDZCBF_DW);

			holder.DJ_JKR_Rl=(RelativeLayout)convertView.findViewById(R.id.DJ_JKR_Rl);
			holder.DJ_JKTime_Rl=(RelativeLayout)convertView.findViewById(R.id.DJ_JKTime_Rl);
			holder.DJ_SPState_Rl=(RelativeLayout)convertView.findViewById(R.id.DJ_SPState_Rl);
			holder.GDZC_SL_Rl=(RelativeLayout)convertView.findViewById(R.id.GDZC_SL_Rl);

			holder.GDZC_DW_Rl=(RelativeLayout)convertView.findViewById(R.id.GDZC_DW_Rl);
			holder.GDZCBF_XH=(TextView)convertView.findViewById(R.id.GDZCBF_XH);
			holder.GDZCBF_ZCMC=(TextView)convertView.findViewById(R.id.GDZCBF_ZCMC);
			holder.GDZCBF_ZCType=(TextView)convertView.findViewById(R.id.GDZCBF_ZCType);
			holder.GDZC_SL=(TextView)convertView.findViewById(R.id.GDZC_SL);
			holder.GDZC_DW=(TextView)convertView.findViewById(R.id.GDZC_DW);
			convertView.setTag(holder);
		} else {
			holder=(ViewHolder)convertView.getTag();
		}

        // One integer ninth of the screen: the data cells take 1, 3, 2, 1 and 2 ninths, summing to
        // 9. For a 1080 px screen the unit is 120, giving 120, 360, 240, 120 and 240 px. On a 1000
        // px screen the unit is 111 and the 1 px remainder stays unused.
        int width=w_screen/9;
		// Only position 0 shows the header strip, whose cells take 1, 3, 1, 2 and 2 ninths. Other
		// rows set it GONE, which also clears it from a recycled first row.
		if (position==0){
			holder.title__.setVisibility(View.VISIBLE);
            setWidth(holder.title_JKR_Rl,width);
			setWidth(holder.title_JKTime_Rl,width*3);
			setWidth(holder.title_JKMoney_Rl,width);
			setWidth(holder.title_SPstate_Rl,width*2);
			setWidth(holder.GDZCBF_DW_Rl,width*2);

			holder.title_XH.setText("序号");
			holder.title_MC.setText("资产名称");
			holder.title_Num.setText("数量");
			holder.title_type.setText("资产类别");
			holder.GDZCBF_DW.setText("单位");
		}else {
			holder.title__.setVisibility(View.GONE);
		}
		setWidth(holder.DJ_JKR_Rl,width);
		setWidth(holder.DJ_JKTime_Rl,width*3);
		setWidth(holder.DJ_SPState_Rl,width*2);
		setWidth(holder.GDZC_SL_Rl,width);
		setWidth(holder.GDZC_DW_Rl,width*2);

		// Serial numbers are 1-based, so position 0 shows 1.
		holder.GDZCBF_XH.setText((position+1)+"");
		holder.GDZCBF_ZCMC.setText(list.get(position).getAssets_Name());
		holder.GDZCBF_ZCType.setText(list.get(position).getAssets_TypeName());
		holder.GDZC_SL.setText(list.get(position).getPresent_Num());
		holder.GDZC_DW.setText(list.get(position).getAssets_DanWei());

		return convertView;
	}
	private static class ViewHolder {
		private RelativeLayout DJ_JKR_Rl,DJ_JKTime_Rl,DJ_SPState_Rl,GDZC_SL_Rl,GDZC_DW_Rl;
		private TextView GDZCBF_DW;
		private RelativeLayout title__,title_JKR_Rl,title_JKTime_Rl,title_JKMoney_Rl,title_SPstate_Rl,GDZCBF_DW_Rl;
		private TextView title_XH,title_MC,title_Num,title_type,GDZCBF_XH,GDZCBF_ZCMC,GDZCBF_ZCType;
		TextView GDZC_SL,GDZC_DW;
	}
	/**
	 * Casts to RelativeLayout.LayoutParams, so the view's parent must be a RelativeLayout or a
	 * ClassCastException is thrown. setLayoutParams then relays out the view with the new width.
	 */
	@SuppressWarnings("deprecation")
	private void setWidth(RelativeLayout view,int width) {

		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}
	/**
	 * Same as setWidth, but for a RelativeLayout whose parent is a LinearLayout, because it casts
	 * to LinearLayout.LayoutParams.
	 */
	@SuppressWarnings("deprecation")
	private void setWidth1(RelativeLayout view,int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}
    /**
     * Click listener that keeps the row position it was created for.
     */
    private class MyListen implements View.OnClickListener {
		int position;

		public MyListen(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {


		}
	}

	/**
	 * Callback contract that receives the clicked view and its row position.
	 */
	public interface viewControl {
		void getPosition(View v, int position);
	}
}
