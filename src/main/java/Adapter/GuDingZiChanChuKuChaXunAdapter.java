/*
 * Lists fixed-asset outbound query results in a ListView, one row per ListBean, showing
 * department, name and fill-in date. Rows are inflated once and reused through a ViewHolder kept
 * in the view tag. updateListView replaces the list and triggers a redraw. The viewControl
 * interface and MyListen define a click path that passes the clicked view and its position to a
 * callback.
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
 * 固定资产出库查询
 */
public class GuDingZiChanChuKuChaXunAdapter extends BaseAdapter {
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
	public GuDingZiChanChuKuChaXunAdapter(Context context,
			List<ListBean> list, Information info, ListBean person) {
		this.context = context;
		this.list = list;
		this.info = info;
		this.person = person;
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
					R.layout.gudingzichanchukuchaxunadapter_layout, null);
			// The holder field names differ from the layout ids (GDZCCX_*); only the ids have to
			// match the XML.
			holder.GDZCCK_BuMen = (TextView) convertView.findViewById(R.id.GDZCCX_BuMen);
			holder.GDZC_SBR = (TextView) convertView.findViewById(R.id.GDZCCX_SBR);
			holder.GDZC_SBTime = (TextView) convertView.findViewById(R.id.GDZCCX_SBTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// All three texts are set on every call, because a recycled row still holds the previous
		// record's text.
		holder.GDZCCK_BuMen.setText(list.get(position).getDepartName());
		holder.GDZC_SBR.setText(list.get(position).getName());
		holder.GDZC_SBTime.setText(list.get(position).getTianBaoDate());
		
		return convertView;
	}

	/**
	 * Callback contract used by MyListen: first the dialog request, then the clicked view and
	 * position.
	 */
	public  interface viewControl{
		/**
		 * 显示弹窗
		 */
		public void onShowDialog();
		
		/**
		 * 传出点击的控件和位置
		 * @param v
		 * @param Position
		 */
		public void getPosition(View v,int Position);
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
		int position = 0;
		public MyListen(int position) {
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			// The dialog callback runs before the position is passed, so a receiver cannot yet
			// rely on the position inside onShowDialog.
			dialogControl.onShowDialog();
			dialogControl.getPosition(v, position);
		}
	}
}
