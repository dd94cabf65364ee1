/*
 * Shows a list of ListBean records as three-column rows: whether the item was approved, the user
 * name and the operation time. Each column is set to a third of the screen width, which the
 * constructor reads once. getView reuses row views through a ViewHolder kept in the view's tag.
 * The header row is shown only at position 0. updateListView swaps in a new list and asks the list
 * view to rebuild its rows.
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

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class DanJuShenPiRenAdapter extends BaseAdapter {

	private Context context;
	private List<ListBean> list;
	private int w_screen;
	private int h_screen;
	public DanJuShenPiRenAdapter(Context context, List<ListBean> list) {
		super();
		this.context = context;
		this.list = list;
		// The width is read only here, so a later change in display width does not resize the
		// columns.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		w_screen = dm.widthPixels;
		h_screen = dm.heightPixels;
	}
	
	/**
	 * Keeps the caller's list reference as given, and notifyDataSetChanged makes the list view
	 * call getCount and getView again.
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One row per bean, with no extra header row; the header is drawn inside row 0.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.danjushenpiadapter_layout, null);
			
			holder.DJSP_SFSP_tv_ = (TextView) convertView.findViewById(R.id.DJSP_SFSP_tv_);
			holder.DJSP_spr_tv_ = (TextView) convertView.findViewById(R.id.DJSP_spr_tv_);
			holder.DJSP_spTime_tv_ = (TextView) convertView.findViewById(R.id.DJSP_spTime_tv_);
			
			holder.DJSP_first = (RelativeLayout) convertView.findViewById(R.id.DJSP_first);
			holder.DJSP_SFSP = (RelativeLayout) convertView.findViewById(R.id.DJSP_SFSP);
			holder.DJSP_spr = (RelativeLayout) convertView.findViewById(R.id.DJSP_spr);
			holder.DJSP_spTime = (RelativeLayout) convertView.findViewById(R.id.DJSP_spTime);
			
			holder.DJSP_SFSP_ = (RelativeLayout) convertView.findViewById(R.id.DJSP_SFSP_);
			holder.DJSP_spr_ = (RelativeLayout) convertView.findViewById(R.id.DJSP_spr_);
			holder.DJSP_spTime_ = (RelativeLayout) convertView.findViewById(R.id.DJSP_spTime_);

			// The holder is stored in the tag so recycled rows can skip the findViewById lookups.
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		
		// Rows are recycled, so the else branch must hide the header again when a view that was
		// once row 0 is reused for a later row.
		if(position == 0){
			holder.DJSP_first.setVisibility(View.VISIBLE);
			// The header columns are only sized when they are visible.
			setWidth(holder.DJSP_SFSP, w_screen/3);
			setWidth(holder.DJSP_spr, w_screen/3);
			setWidth(holder.DJSP_spTime, w_screen/3);
		}else{
			holder.DJSP_first.setVisibility(View.GONE);
		}
		// Integer division: a 1080 px screen gives 360 per column, but 1000 px gives 333, leaving
		// 1 px unused.
		setWidth(holder.DJSP_SFSP_, w_screen/3);
		setWidth(holder.DJSP_spr_, w_screen/3);
		setWidth(holder.DJSP_spTime_, w_screen/3);
		
		holder.DJSP_SFSP_tv_.setText(list.get(position).getIsShenPi());
		holder.DJSP_spr_tv_.setText(list.get(position).getPushUserName());
		holder.DJSP_spTime_tv_.setText(list.get(position).getOpTime());
		return convertView;
	}
	
	/**
	 * Casts to RelativeLayout.LayoutParams, so the view's parent must be a RelativeLayout or the
	 * cast throws ClassCastException.
	 */
	private void setWidth(RelativeLayout view, int width) {
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	};
	/**
	 * Same as setWidth, but the view must sit inside a LinearLayout, because the cast is to
	 * LinearLayout.LayoutParams.
	 */
	private void setWidth1(RelativeLayout view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	};
	/**
	 * ViewHolder用来辅助展示数据
	 */
	private class ViewHolder {

		private RelativeLayout DJSP_first; //第一个布局 标题栏
		/**
		 * Cells of the header row, sized only at position 0.
		 */
		private RelativeLayout DJSP_SFSP;
		private RelativeLayout DJSP_spr;
		private RelativeLayout DJSP_spTime;
		
		/**
		 * Cells of the data row, sized on every bind.
		 */
		private RelativeLayout DJSP_SFSP_;
		private RelativeLayout DJSP_spr_;
		private RelativeLayout DJSP_spTime_;
		
		private TextView DJSP_SFSP_tv_; //是否审批
		private TextView DJSP_spr_tv_; //审批人
		private TextView DJSP_spTime_tv_; //审批时间
	}

}
