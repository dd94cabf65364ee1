/*
 * Lists fixed-asset purchase requests, one row per ListBean, with requester, department, request
 * date, asset type and item name. Most fields carry a text label prefix. Row views are cached in a
 * ViewHolder on the recycled convertView. Tapping a row's detail button makes its MyListen call
 * the caller's viewControl, first onShowDialog and then getPosition with the view and index.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class GuDingZiChanCaiGouLieBiaoAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;
	Information info;
	private String Message;
	private ListBean person;
	private viewControl dialogControl;
	private Information info_lb;

	/**
	 * dialogControl must be non-null, because every button click calls it.
	 */
	public GuDingZiChanCaiGouLieBiaoAdapter(Context context, List<ListBean> list, viewControl dialogControl,
                                            Information info, String Message, ListBean person, Information info_lb) {
		this.context = context;
		this.list = list;
		this.dialogControl=dialogControl;
		this.info=info;
		this.Message=Message;
		this.person=person;
		this.info_lb=info_lb;
	}

	// 刷新数据
	public void updateListView(List<ListBean> list) {
		this.list = list;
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
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.gudingzichancaigouliebiaoadapter_layout, null);
			// Holder field names differ from the view ids: XMXXCJ_pj is the GDZC_SBR view and
			// XMXXCJ_CKJD is the GDZC_CKJD button.
			holder.XMXXCJ_pj=(TextView)convertView.findViewById(R.id.GDZC_SBR);
			holder.GDZC_BuMen=(TextView)convertView.findViewById(R.id.GDZC_BuMen);
			holder.GDZC_SBTime=(TextView)convertView.findViewById(R.id.GDZC_SBTime);
			holder.GDZC_type=(TextView)convertView.findViewById(R.id.GDZC_type);
			holder.XMXXCJ_CKJD=(TextView)convertView.findViewById(R.id.GDZC_CKJD);
			holder.GDZC_CGName=(TextView)convertView.findViewById(R.id.GDZC_CGName);
			convertView.setTag(holder);
		} else {
			holder=(ViewHolder)convertView.getTag();
		}
		// Visibility is reset to VISIBLE on each bind, so a recycled row shows these views even if
		// they were hidden before.
		holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
		holder.GDZC_SBTime.setText("上报时间: "+list.get(position).getShenQing_Date());

		holder.XMXXCJ_pj.setText(list.get(position).getName());
		holder.GDZC_BuMen.setText(list.get(position).getDepartName());
		holder.GDZC_type.setVisibility(View.VISIBLE);
		holder.GDZC_type.setText("类型: "+list.get(position).getAssets_TypeName());
		holder.GDZC_CGName.setText("采购物品名称: "+list.get(position).getAssets_Name());
		// A fresh listener per bind captures the current position; reusing the one from an earlier
		// bind would report a stale row.
		holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
		return convertView;
	}
	private static class ViewHolder {
		private TextView XMXXCJ_pj,GDZC_BuMen,GDZC_SBTime,GDZC_CGName,GDZC_type;
		private RelativeLayout WDK_ITEM_Rl;
		private TextView XMXXCJ_CKJD;
		private TextView WDK_spr;

	}
	private class MyListen implements View.OnClickListener {
		int position;

		public MyListen(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			dialogControl.onShowDialog();
			dialogControl.getPosition(v, position);
		}
	}
	/**
	 * onShowDialog runs before getPosition, so the implementer receives the position after the
	 * dialog has been requested.
	 */
	public interface viewControl {
		void onShowDialog();

		void getPosition(View v, int position);
	}
}
