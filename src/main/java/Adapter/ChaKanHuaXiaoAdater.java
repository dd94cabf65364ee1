/*
 * Renders ListBean records as a table sized from the screen width, with a header band shown only
 * above the first row. The width is read once in the constructor. getView splits it into three
 * wide columns of a fifth each and four narrow ones of a tenth each. It applies these widths to
 * the header cells through RelativeLayout params and to the body cells through LinearLayout
 * params. Each row's height is then chosen from its remark length; the inflated height is kept in
 * the ViewHolder so that short rows can be reset to it. updateListView replaces the list and
 * redraws.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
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

public class ChaKanHuaXiaoAdater extends BaseAdapter {

	private Context context;
	private List<ListBean> list;
	private String qx;
	private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;

	private int w_screen;// 屏幕的宽
	private int h_screen;// 屏幕的长
	
	public ChaKanHuaXiaoAdater(Context context, List<ListBean> list) {
		this.context = context;
		this.list = list;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Captured once here; later getView calls keep using this width even if the display
		// changes.
		w_screen = dm.widthPixels;
		h_screen = dm.heightPixels;
	}

	public void updateListView(List<ListBean> list) {
		this.list = list;
		this.notifyDataSetChanged();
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.chakanhuaxiaoadapter_layout, null);
			holder.CKHX_projectName = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_projectName);
			holder.CKHX_HXtype = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_HXtype);
			holder.CKHX_FP = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_FP);
			holder.CKHX_SBtime = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_SBtime);
			holder.CKHX_MoneySum = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_MoneySum);
			holder.CKHX_personSum = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_personSum);
			holder.CKHX_fp = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_fp);

			holder.CKHX_top_HX = (TextView) convertView
					.findViewById(R.id.CKHX_top_HX);

			holder.CKHX_Rl = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_RlL);

			holder.CKHX_projectName_ = (TextView) convertView
					.findViewById(R.id.CKHX_projectName_);
			holder.CKHX_HXtype_ = (TextView) convertView
					.findViewById(R.id.CKHX_HXtype_);
			holder.CKHX_SBtime_ = (TextView) convertView
					.findViewById(R.id.CKHX_SBtime_);
			holder.CKHX_MoneySum_ = (TextView) convertView
					.findViewById(R.id.CKHX_MoneySum_);
			holder.CKHX_personSum_ = (TextView) convertView
					.findViewById(R.id.CKHX_personSum_);
			holder.CKHX_fp_ = (TextView) convertView
					.findViewById(R.id.CKHX_fp_);
			holder.CKHX_FP_ = (TextView) convertView
					.findViewById(R.id.CKHX_FP_);

			holder.CKHX_projectName_Rl = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_projectName_Rl);
			holder.CKHX_HXtype_Rl = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_HXtype_Rl);
			holder.CKHX_SBtime_Rl = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_SBtime_Rl);
			holder.CKHX_MoneySum_Rl = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_MoneySum_Rl);
			holder.CKHX_personSum_Rl = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_personSum_Rl);
			holder.CKHX_FP_Rl = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_FP_Rl);
			holder.CKHX_fp_Rl = (RelativeLayout) convertView
					.findViewById(R.id.CKHX_fp_Rl);
			
			holder.LLLLL = (LinearLayout)convertView
					.findViewById(R.id.LLLLL);
			// Read right after inflation and before any setHeight call, so it holds the layout's
			// own height. The final else branch below restores this value on recycled rows.
			holder.LLLLL_height = holder.LLLLL.getLayoutParams().height;

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		//底层RelayLayuug宽度
		int one = w_screen/5;
		// The seven columns fill the width: three at one and four at two. For example, a 1080 px
		// screen gives 216 and 108, and 3×216 + 4×108 = 1080. When the width is not a multiple of
		// 10, integer division leaves a few pixels over: 1085 gives 217 and 108, totalling 1083.
		int two = one/2;
		//一级标题
		if(position==0){
			// Only row 0 shows the header band. Other rows set it GONE, which matters because a
			// recycled view may previously have been row 0.
			holder.CKHX_Rl.setVisibility(View.VISIBLE);
			//顶层相对布局
			setWidth(holder.CKHX_projectName, one);
			setWidth(holder.CKHX_HXtype, one);
			setWidth(holder.CKHX_fp, one);
			setWidth(holder.CKHX_FP, two);
			setWidth(holder.CKHX_SBtime, two);
			setWidth(holder.CKHX_MoneySum, two);
			setWidth(holder.CKHX_personSum, two);	
		}else {
			holder.CKHX_Rl.setVisibility(View.GONE);
		}
			
			//底层相对布局
		Log.e("warn", list.size() + "list.size");
		holder.CKHX_projectName_.setText(list.get(position).getProjectName());
		holder.CKHX_HXtype_.setText(list.get(position).getPayTypeName());
		// Every capital T in the report date becomes a space; a null report date throws at this
		// call.
		holder.CKHX_SBtime_.setText(list.get(position).getReportDate()
				.replaceAll("T", " "));
		holder.CKHX_MoneySum_.setText(list.get(position).getPayNumber());
		holder.CKHX_personSum_.setText(list.get(position).getPayRS());
		holder.CKHX_fp_.setText(list.get(position).getPayBz());
		holder.CKHX_FP_.setText(list.get(position).getSFKFP());
		
		//底层相对位置设置

		setWidth1(holder.CKHX_projectName_Rl, one);
		// Body cells sit in a LinearLayout, hence setWidth1. Their widths match the header cells
		// so the columns line up.
		setWidth1(holder.CKHX_HXtype_Rl, one);
		setWidth1(holder.CKHX_fp_Rl, one);
		setWidth1(holder.CKHX_FP_Rl, two);
		setWidth1(holder.CKHX_SBtime_Rl, two);
		setWidth1(holder.CKHX_MoneySum_Rl, two);
		setWidth1(holder.CKHX_personSum_Rl, two);
		
		//根据备注长的设置长度
		if(list.get(position).getPayBz().length()>100){
			// Height steps by remark length: over 100 characters gives 200dp, 81–100 gives 150dp,
			// and 41–80 gives 100dp. 40 or fewer restores the inflated layout height. getPayBz()
			// must not be null.
			setHeight(holder.LLLLL, dip2px(context,200));
		}else if(list.get(position).getPayBz().length()>80){
			setHeight(holder.LLLLL, dip2px(context,150));
		}else if(list.get(position).getPayBz().length()>40){
			Log.e("warn", "11111111");
			setHeight(holder.LLLLL, dip2px(context,100));
		}else {
			// This reset is needed because a recycled row view may still carry a taller height set
			// for an earlier, longer remark.
			setHeight(holder.LLLLL, holder.LLLLL_height);
		}
		
		
		return convertView;
	}

	/**
	 * Used for header cells. Their parent must be a RelativeLayout, or the cast of getLayoutParams
	 * fails with ClassCastException.
	 */
	private void setWidth(RelativeLayout view, int width) {
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view
				.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}
	
	/**
	 * Same as setWidth, but for body cells, whose parent must be a LinearLayout. Reassigning the
	 * params makes the view request a new layout.
	 */
	private void setWidth1(RelativeLayout view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}
	/**
	 * Sets the height in pixels; the view must sit directly inside a LinearLayout for the cast to
	 * succeed.
	 */
	private void setHeight(LinearLayout view, int height) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams();
		linearParams5.height = height;
		view.setLayoutParams(linearParams5);
	}

	/**
	 * Converts dp to pixels, with the added 0.5 rounding positive values to the nearest pixel. At
	 * density 2.0, 100 dp gives 200.5 and then 200; at density 1.5, 150 dp gives 225.5 and then
	 * 225.
	 */
	public int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	private class ViewHolder {

		private RelativeLayout CKHX_projectName;
		private RelativeLayout CKHX_HXtype;
		private RelativeLayout CKHX_FP;
		private RelativeLayout CKHX_SBtime;
		private RelativeLayout CKHX_MoneySum;
		private RelativeLayout CKHX_personSum;
		private RelativeLayout CKHX_fp;
		private RelativeLayout CKHX_Rl;
		private LinearLayout LLLLL;
		/**
		 * The inflated height of LLLLL, kept per row view as the baseline for short remarks.
		 */
		private int LLLLL_height;
		private TextView CKHX_top_HX;

		private TextView CKHX_projectName_;
		private TextView CKHX_HXtype_;
		private TextView CKHX_FP_;
		private TextView CKHX_SBtime_;
		private TextView CKHX_MoneySum_;
		private TextView CKHX_personSum_;
		private TextView CKHX_fp_;
		
		
		private RelativeLayout CKHX_projectName_Rl;
		private RelativeLayout CKHX_HXtype_Rl;
		private RelativeLayout CKHX_SBtime_Rl;
		private RelativeLayout CKHX_MoneySum_Rl;
		private RelativeLayout CKHX_FP_Rl;
		private RelativeLayout CKHX_personSum_Rl;
		private RelativeLayout CKHX_fp_Rl;
		
	}
}
