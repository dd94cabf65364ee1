/*
 * Lists fixed-asset outbound forms in a ListView, one ListBean per row, showing department,
 * applicant name, fill-in date and, when present, the reviewer. Each row's CKJD view gets a
 * MyListen bound to that row's position. A click calls the viewControl given to the constructor,
 * first onShowDialog and then getPosition with the clicked view and position. The other
 * constructor arguments are only stored. updateListView swaps the list and redraws.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 固定资产 出库单 列表
 */
public class GuDingZiChanChuKuLieBiaoAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;
	private String Message;
	Information info;
	private Information info_lb;
	private ListBean person;

	/**
	 * Adapter 的构造函数
	 * 
	 * @param context
	 * @param list
	 */
	public GuDingZiChanChuKuLieBiaoAdapter(Context context,
			List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean area, Information information) {
		this.context = context;
		this.list = list;
		this.dialogControl=dialogControl;
		this.info = info;
		this.Message = Message;
		this.person = area;
		this.info_lb=information;
	}

	/**
	 * 更新列表
	 * 
	 * @param list
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * 获取当前的集合 集合的大小
	 */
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
					R.layout.chukudanadapter_layout, null);

			holder.GDZCCK_BuMen = (TextView) convertView.findViewById(R.id.GDZCCK_BuMen);
			holder.GDZC_SBR = (TextView) convertView.findViewById(R.id.GDZC_SBR);
			holder.GDZC_SBTime = (TextView) convertView.findViewById(R.id.GDZC_SBTime);
			holder.GDZCCK_SPR = (TextView) convertView.findViewById(R.id.GDZCCK_SPR);
			holder.GDZCCK_CKJD = (TextView) convertView.findViewById(R.id.GDZCCK_CKJD);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.GDZCCK_BuMen.setText(list.get(position).getDepartName());
		holder.GDZC_SBR.setText(list.get(position).getName());
		holder.GDZC_SBTime.setText(list.get(position).getTianBaoDate());
		// getZhiWuName must not return null here, because equals is called on it. An empty name
		// clears the text instead of showing "审核人: " with nothing after it. Clearing also wipes
		// text left behind by a recycled row.
		if(!list.get(position).getZhiWuName().equals("")){
			holder.GDZCCK_SPR.setText("审核人: "+list.get(position).getZhiWuName());
		}else{
			holder.GDZCCK_SPR.setText("");
		}
		// A new listener is set on every bind and replaces the one a recycled row had, so a click
		// always reports the row currently shown.
		holder.GDZCCK_CKJD.setOnClickListener(new MyListen(position));

		return convertView;
	}

	/**
	 * Implemented by the caller and passed in through the constructor. MyListen calls its two
	 * methods in the order they are declared.
	 */
	public  interface viewControl{
		/**
		 * 显示弹窗
		 */
		public void onShowDialog();

		/**
		 * 传出点击的控件和位置
		 * @param v
		 * @param position
		 */
		public void getPosition(View v,int position);
	}

	private  viewControl dialogControl;


	private static class ViewHolder {
		private TextView GDZCCK_BuMen;
		private TextView GDZC_SBR;
		private TextView GDZC_SBTime;
		private TextView GDZCCK_SPR;
		private TextView GDZCCK_CKJD;
	}

	private class MyListen implements View.OnClickListener{
		/**
		 * The position is fixed when the listener is created, so the listener reports the position
		 * of the bind that created it.
		 */
		int position = 0;
		public MyListen(int position) {
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			dialogControl.onShowDialog();
			dialogControl.getPosition(v, position);
		}
	}

}
