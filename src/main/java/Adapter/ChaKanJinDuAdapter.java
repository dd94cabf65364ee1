/*
 * Shows a progress log of ListBean records as a four-column table of time, operator, operation
 * result and content. Column widths are a quarter, an eighth, an eighth and a half of the screen
 * width read in the constructor. They are applied to the header cells with RelativeLayout params
 * and to the body cells with LinearLayout params. The header band appears only above position 0.
 * Fields holding the literal text "anyType{}" are shown blank, and the content cell is hidden when
 * its text is empty.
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

public class ChaKanJinDuAdapter extends BaseAdapter {

	private Context context;
	private List<ListBean> list;

	private int w_screen;// 屏幕的宽
	private int h_screen;// 屏幕的长

	public ChaKanJinDuAdapter(Context context, List<ListBean> list) {
		this.context = context;
		this.list = list;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Read once here; getView derives every column width from this value.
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
					R.layout.chakanjinduadapter_layout, null);
			holder.JDLC_time = (TextView) convertView
					.findViewById(R.id.JDLC_time);
			holder.JDLC_per = (TextView) convertView
					.findViewById(R.id.JDLC_per);
			holder.JDLC_CZ = (TextView) convertView.findViewById(R.id.JDLC_CZ);
			holder.JDLC_content = (TextView) convertView
					.findViewById(R.id.JDLC_content);
			holder.CKJD_title = (RelativeLayout) convertView
					.findViewById(R.id.CKJD_title);
			holder.CKJD_time_title = (RelativeLayout) convertView
					.findViewById(R.id.CKJD_time_title);
			holder.CKJD_CZR_title = (RelativeLayout) convertView
					.findViewById(R.id.CKJD_CZR_title);
			holder.CKJD_CZ_title = (RelativeLayout) convertView
					.findViewById(R.id.CKJD_CZ_title);
			holder.CKJD_Content_title = (RelativeLayout) convertView
					.findViewById(R.id.CKJD_Content_title);
			holder.CKJD_HX = (TextView) convertView.findViewById(R.id.CKJD_HX);

			holder.JDLC_time_Rl = (RelativeLayout) convertView
					.findViewById(R.id.JDLC_time_Rl);
			holder.JDLC_per_Rl = (RelativeLayout) convertView
					.findViewById(R.id.JDLC_per_Rl);
			holder.JDLC_CZ_Rl = (RelativeLayout) convertView
					.findViewById(R.id.JDLC_CZ_Rl);
			holder.JDLC_content_Rl = (RelativeLayout) convertView
					.findViewById(R.id.JDLC_content_rl);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 设置宽度
		int width_one = w_screen / 4;
		// The four widths add up to the screen width: at 1080 px they are 270, 135, 135 and 540.
		// When the width is not a multiple of 8, integer division leaves a few pixels over; 1085
		// gives 271 + 135 + 135 + 542 = 1083.
		int width_two = w_screen / 8;
		int width_three = w_screen / 2;
		// 设置第一个的标题
		if (position == 0) {
			// The header is shown for row 0 only. Other rows set it GONE, so a recycled view that
			// was once row 0 loses the header.
			holder.CKJD_title.setVisibility(View.VISIBLE);
			// 标题相对布局
			setWidth(holder.CKJD_time_title, width_one);
			setWidth(holder.CKJD_CZR_title, width_two);
			setWidth(holder.CKJD_CZ_title, width_two);
			setWidth(holder.CKJD_Content_title, width_three);
		} else {
			holder.CKJD_title.setVisibility(View.GONE);
		}

		// 正文相对布局
		setWidth1(holder.JDLC_time_Rl, width_one);
		// Body widths are set on every call for every row, matching the header columns.
		setWidth1(holder.JDLC_per_Rl, width_two);
		setWidth1(holder.JDLC_CZ_Rl, width_two);
		setWidth1(holder.JDLC_content_Rl, width_three);

		// 设置内容
		if (!list.get(position).getSP_State().equals("anyType{}")) {// 操作结果
			// The three text fields follow the same rule: the literal "anyType{}" displays as
			// blank, and any other value is shown as it is. A null getter result would throw at
			// equals.
			holder.JDLC_CZ.setText(list.get(position).getSP_State());
		} else {
			holder.JDLC_CZ.setText("");
		}
		if (!list.get(position).getSP_Time().equals("anyType{}")) {// 操作时间
			holder.JDLC_time.setText(list.get(position).getSP_Time());
		} else {
			holder.JDLC_time.setText("");
		}
		if (!list.get(position).getSP_UserName().equals("anyType{}")) {// 操作人
			holder.JDLC_per.setText(list.get(position).getSP_UserName());
		} else {
			holder.JDLC_per.setText("");
		}
		// Empty content hides the cell with GONE, so the row collapses. The first branch sets
		// VISIBLE again, which a recycled row needs.
		if (!list.get(position).getSP_Content().equals("")) {// 内容
			holder.JDLC_content.setVisibility(View.VISIBLE);
			holder.JDLC_content.setText(list.get(position).getSP_Content());
		} else {
			holder.JDLC_content.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Used for header cells, whose parent must be a RelativeLayout for this cast to succeed.
	 */
	private void setWidth(RelativeLayout view, int width) {
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view
				.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}

	/**
	 * Used for body cells, whose parent must be a LinearLayout for this cast to succeed.
	 */
	private void setWidth1(RelativeLayout view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams();
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	}

	private static class ViewHolder {

		private TextView JDLC_time;
		private TextView JDLC_per;
		private TextView JDLC_CZ;
		private TextView JDLC_content;
		private RelativeLayout CKJD_title;
		private RelativeLayout CKJD_time_title;
		private RelativeLayout CKJD_CZR_title;
		private RelativeLayout CKJD_CZ_title;
		private RelativeLayout CKJD_Content_title;
		private RelativeLayout JDLC_time_Rl;
		private RelativeLayout JDLC_per_Rl;
		private RelativeLayout JDLC_CZ_Rl;
		private RelativeLayout JDLC_content_Rl;

		private TextView CKJD_HX;

	}
}
