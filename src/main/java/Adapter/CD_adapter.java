/*
 * Binds one attendance record per row: the date, the first and second punch values (each split
 * into a date part and a time part), a status badge and an absence-point label. The badge style
 * comes from the filter string passed in. Under a single-status filter every row gets the same
 * style and character. Under "全部" each row's own shuoming value chooses the drawable, and the
 * badge is hidden when that value is empty or the row's date equals the newest attendance date.
 * The absence point is filled by qjd_ from the row's IsHaveJD value.
 */
package Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class CD_adapter extends BaseAdapter {


	private Context context; // 运行上下文
	private List<ListBean> list; // 信息集合
	/**
	 * Selected attendance filter; "迟到", "早退", "未打卡" and "旷工" force one badge style for all rows,
	 * and "全部" styles each row by its own shuoming value.
	 */
	String sb; // 考勤状态
	/**
	 * Compared with each row's kq_date under the "全部" filter; a match hides that row's badge.
	 */
	String newTiem; // 最新考勤日期

	public CD_adapter(Context context, List<ListBean> list, String sb,
                      String newTiem) {
		this.context = context;
		this.list = list;
		this.sb = sb;
		this.newTiem = newTiem;
	}

	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	private static class ViewHolder {
		// 日期
		TextView DaKa_data;

		TextView daka_time_z;

		TextView DaKa_BK;

		TextView daka_time_w;
		
		TextView daka_time_z1;

		TextView daka_time_w1;
		
		// 缺勤点
		private TextView KG_QJD;

	}


	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.kaoqinadapter_layout, null);

			// 日期
			holder.DaKa_data = (TextView) convertView
					.findViewById(R.id.DaKa_data);

			holder.daka_time_z = (TextView) convertView
					.findViewById(R.id.daka_time_z);
			
			holder.DaKa_BK = (TextView) convertView
					.findViewById(R.id.DaKa_BK);

			holder.daka_time_w = (TextView) convertView
					.findViewById(R.id.daka_time_w);

			
			holder.daka_time_z1 = (TextView) convertView
					.findViewById(R.id.daka_time_z1);

			holder.daka_time_w1 = (TextView) convertView
					.findViewById(R.id.daka_time_w1);
			
			holder.KG_QJD = (TextView) convertView
					.findViewById(R.id.KG_QJD);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.DaKa_data.setText(list.get(position).getKq_date());
		// getDakaTime1 and getDakaTime2 must not return null, since equals is called on both
		// results.
		String time1 = list.get(position).getDakaTime1();
		
		
		String time2 =list.get(position).getDakaTime2();
		
		String time11 = "";
		String time22 = "";
		// A value of at least 12 characters is split: index 11 onward becomes the time and the
		// first 10 characters the date, so the character at index 10 is dropped. A 19-character
		// value gives a 10-character date and an 8-character time. Values of 1 to 11 characters
		// stay whole with an empty time.
		if(!time1.equals("")){
			if(time1.length()>=12){
				time11 = time1.substring(11);
				time1= time1.substring(0 , 10);
			}
			
		}
		
		if(!time2.equals("")){
			if(time2.length()>=12){
				time22 = time2.substring(11);
				time2= time2.substring(0 , 10);
			}
			
		}
		
		
		
		
		// Set before the branches so that every path overwrites time text left by a recycled row.
		holder.daka_time_z1.setText(time11);
		holder.daka_time_w1.setText(time22);
		// A missing punch shows "无" in its date label; the four branches cover each combination of
		// present and missing punches.
		if(time1.equals("")&&time2.equals("")){
			getTime(holder.daka_time_z,"无", holder.daka_time_w, "无");
			
		}else if(!time1.equals("")&&time2.equals("")){
			getTime(holder.daka_time_z, time1, holder.daka_time_w, "无");
			holder.daka_time_z1.setText(time11);
			
		}else if(time1.equals("")&&!time2.equals("")){
			getTime(holder.daka_time_z, "无", holder.daka_time_w, time2);
			holder.daka_time_w1.setText(time22);
			
		}else{
			getTime(holder.daka_time_z, time1, holder.daka_time_w, time2);
			holder.daka_time_z1.setText(time11);
			holder.daka_time_w1.setText(time22);
		}
		
		
			// 色块
			// 设置选中状态
			if (sb.equals("迟到")) {
				// 选中状态为迟到
				holder.DaKa_BK.setBackground(context.getResources()
						.getDrawable(R.drawable.chidao));
				// Single-status filters set a fixed drawable and character but leave the badge's
				// visibility as the view last had it.
				holder.DaKa_BK.setText("迟");
				qjd_( position, holder.KG_QJD, "迟");
				
			} else if (sb.equals("早退")) {
				// 选中状态为早退
				holder.DaKa_BK.setBackground(context.getResources()
						.getDrawable(R.drawable.zaotui));
				holder.DaKa_BK.setText("退");
				qjd_( position, holder.KG_QJD, "退");
			} else if (sb.equals("未打卡")) {
				// 选中状态为未打卡
				holder.DaKa_BK.setBackground(context.getResources()
						.getDrawable(R.drawable.weidaka));
				holder.DaKa_BK.setText("未");
				qjd_( position, holder.KG_QJD, "未");
			} else if (sb.equals("旷工")) {
				// 选中状态为旷工

				holder.DaKa_BK.setBackground(context.getResources()
						.getDrawable(R.drawable.kuanggong));
				holder.DaKa_BK.setText("旷");
				qjd_( position, holder.KG_QJD, "旷");
				
			} else if (sb.equals("全部")) {
				// 选中状态为全部

				if (list.get(position).getShuoming().equals("迟")) {

					holder.DaKa_BK.setBackground(context.getResources()
							.getDrawable(R.drawable.chidao));
				} else if (list.get(position).getShuoming().equals( "退")) {
					holder.DaKa_BK.setBackground(context.getResources()
							.getDrawable(R.drawable.zaotui));
				} else if (list.get(position).getShuoming().equals("旷")) {

					holder.DaKa_BK.setBackground(context.getResources()
							.getDrawable(R.drawable.kuanggong));

				} else if (list.get(position).getShuoming().equals("未")) {
					holder.DaKa_BK.setBackground(context.getResources()
							.getDrawable(R.drawable.weidaka));
				}else{
					holder.DaKa_BK.setBackground(context.getResources()
							.getDrawable(R.drawable.quanbu1));
				}
				
				// The point is hidden first, so a recycled row never keeps a stale point when the
				// badge ends up hidden.
				holder.KG_QJD.setVisibility(View.GONE);
				// The checks run in order: an empty shuoming hides the badge first; otherwise a
				// row dated newTiem is hidden; only the remaining rows show it.
				if(list.get(position).getShuoming().equals("")){
					holder.DaKa_BK.setVisibility(View.GONE);
				}else if(list.get(position).getKq_date().equals(newTiem)){
					holder.DaKa_BK.setVisibility(View.GONE);
				}else {
					holder.DaKa_BK.setVisibility(View.VISIBLE);
					// The badge text is the shuoming value itself, such as "迟" or "旷".
					holder.DaKa_BK.setText(list.get(position).getShuoming());
					// The absence point is shown only while the badge is visible.
					qjd_( position, holder.KG_QJD, list.get(position).getShuoming());
				}
				
			}
		
		return convertView;
	}
	/**
	 * Visibility and text come only from the row's IsHaveJD: null or empty hides the point, and
	 * any other value is shown as its text.
	 */
	private void qjd_(int position, TextView KG_QJD, String string) {
		// 如有的缺勤还 应该显示出缺勤点
		if (list.get(position).getIsHaveJD() == null
				|| list.get(position).getIsHaveJD().equals("")) {
			KG_QJD.setVisibility(View.GONE);
		}else {
			KG_QJD.setVisibility(View.VISIBLE);
			KG_QJD.setText(list.get(position).getIsHaveJD());
		}
		
	}
	/**
	 * Writes both punch date labels in one call.
	 */
	private void getTime(TextView tv1, String time1, TextView tv2,
			String time2) {
		tv1.setText(time1);
		tv2.setText(time2);
	}
	
}
