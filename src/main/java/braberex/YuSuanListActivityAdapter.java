/*
 * Feeds a ListView with ListBean rows, showing approval status, name, amount and type, and report
 * date for each row. getCount and getView read the list held by the adapter. updateListView swaps
 * that list and triggers a redraw. Rows reuse inflated views through a ViewHolder kept in each
 * view's tag.
 */
package braberex;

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

public class YuSuanListActivityAdapter extends BaseAdapter {

	private Context context;
	private List<ListBean> list;

	/******* 点击接口回调 ****/
	private IDialogControl dialogControl;
	/******* 权限标识符 ***********/
	private String qx;
	private Information info;

	public YuSuanListActivityAdapter(Context context, List<ListBean> list,
			Information info) {
		this.context = context;
		this.list = list;
		this.dialogControl = dialogControl;
		this.qx = qx;
		this.info = info;
	}

	/**
	 * 刷新数据
	 */
	public void updateListView(List<ListBean> list) {
		// Replaces the list reference rather than copying it. notifyDataSetChanged then makes the
		// ListView call getCount and getView again for the new data.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The row count comes straight from the current list, so the list must be non-null before
		// the ListView first asks for it.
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
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A null view means no recycled row is available, so a row is inflated and its holder
		// filled. Otherwise the holder stored in the tag is reused, and findViewById runs only
		// once per row view.
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.huaxiaoliebiaoadapter_layout, null);
			holder.HuaXiaoXL_NAME=(TextView)view.findViewById(R.id.HuaXiaoXL_NAME);
			holder.HuaXiao_person = (TextView) view
					.findViewById(R.id.HuaXiao_person);
			holder.HuaXiao_time = (TextView) view
					.findViewById(R.id.HuaXiao_time);
			holder.XMHX_remove = (TextView) view.findViewById(R.id.XMHX_remove);
			holder.XMHX_XG = (TextView) view.findViewById(R.id.XMHX_XG);
			holder.HuaXiaoXL_Time = (TextView)view.findViewById(R.id.HuaXiaoXL_Time);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The text "anyType{}" is treated as an empty value and shown as blank. This same check is
		// repeated for the name and pay-type fields below.
		if(!list.get(position).getShenPi().equals("anyType{}")){
			holder.HuaXiao_time.setText(list.get(position).getShenPi());
		}else{
			holder.HuaXiao_time.setText("");
		}
		// The colour is chosen by exact status text: "未审批" gives gray2, "审批通过" gives
		// test_spacing2, "审批不通过" gives red. Any other text, including blank, falls back to gray2.
		if(list.get(position).getShenPi().equals("未审批")){
			holder.HuaXiao_time.setTextColor(context.getResources().getColor(R.color.gray2));
		}else if(list.get(position).getShenPi().equals("审批通过")){
			holder.HuaXiao_time.setTextColor(context.getResources().getColor(R.color.test_spacing2));
		}else if(list.get(position).getShenPi().equals("审批不通过")){
			holder.HuaXiao_time.setTextColor(context.getResources().getColor(R.color.red));
		}else{
			holder.HuaXiao_time.setTextColor(context.getResources().getColor(R.color.gray2));
		}
		if(!list.get(position).getJHName1().equals("anyType{}")){
			holder.HuaXiaoXL_NAME.setText(list.get(position).getJHName1());
		}else{
			holder.HuaXiaoXL_NAME.setText("");
		}
		if(!list.get(position).getPayTypeName().equals("anyType{}")){
			// The amount is shown only when the pay-type name is real. For example, amount 120
			// with type name T gives "金额:120 - T".
			holder.HuaXiao_person.setText("金额:"+list.get(position).getPayNumber()+" - "+list.get(position).getPayTypeName());
		}else{
			holder.HuaXiao_person.setText("");
		}
		
		// The report date is set with no "anyType{}" check, so it is shown exactly as the bean
		// returns it.
		holder.HuaXiaoXL_Time.setText(list.get(position).getReportDate());
		
		return view;
	}

	/**
	 * 点击事件监听
	 * 
	 */
	private class MyListen implements android.view.View.OnClickListener {

		/**
		 * The row position and value that onClick hands to dialogControl.getPosition.
		 */
		int position;

		String value;

		public MyListen(String value, int position) {
			this.position = position;
			this.value = value;
		}

		@Override
		public void onClick(View v) {
			dialogControl.getPosition(value, position);
		}

	}

	/**
	 * Caches a row's TextViews so recycled rows skip findViewById. XMHX_XG and XMHX_remove are
	 * looked up but not given text in getView.
	 */
	private static class ViewHolder {
		private TextView HuaXiaoXL_NAME;// 花销费用
		private TextView HuaXiao_person;
		private TextView HuaXiao_time;
		private TextView XMHX_XG;
		private TextView XMHX_remove;
		private TextView HuaXiaoXL_Time;

	}

	/**
	 * getPosition receives the value and row position carried by a MyListen click.
	 */
	public interface IDialogControl {

		public void onShowDialog();

		public void getPosition(String value, int position);
	}

}
