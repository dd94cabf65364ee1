/*
 * Feeds a list of ListBean rows, where each row shows the ZBDW value, the name and the DJRQ date,
 * plus three action labels (submit, delete, view progress). A row's SH_State decides which action
 * labels show and how they are coloured: "编辑中" means the row is still being edited. The delete
 * label also depends on the Information permission flag. Rows reuse inflated views through a
 * ViewHolder kept in the view tag, so every bind must set every visibility again. A tap on any
 * action label goes through MyListen to the viewControl callback: onShowDialog runs first, then
 * getPosition with the tapped view and the row index.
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

public class BiaoQianDengJiLieBiaoAdapter extends BaseAdapter {

	private Context context; // 运行上下文
	private List<ListBean> list; // 信息集合
	// 列表按钮点击的回调
	private viewControl dialogControl;

	/**
	 * Source of the delete permission: when it is null, or its getBtnDel() is anything but "1",
	 * the delete label stays hidden.
	 */
	Information info;
	private Information info_lb;
	private ListBean person;

	public BiaoQianDengJiLieBiaoAdapter(Context context, List<ListBean> list,
			viewControl dialogControl, Information info, ListBean person) {
		this.context = context;
		this.list = list;
		this.dialogControl = dialogControl;
		this.info = info;
		this.person = person;
		this.info_lb = info_lb;

	}

	/**
	 * Keeps the caller's list object itself, without copying it, and asks the attached list view
	 * to rebind every visible row.
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	private static class ViewHolder {

		private TextView XMXXCJ_pj;

		private TextView XMXXCJ_state;

		private TextView XMXXCJ_TJSH;

		private TextView XMXXCJ_SCXX;

		private TextView XMXXCJ_CKJD;

		private TextView SH_state;

		private TextView WDK_spr;

		private RelativeLayout WDK_ITEM_Rl;

	}


	/**
	 * The list must not be null; an empty list yields zero rows.
	 */
	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Inflates the row layout only when no recycled view is offered; otherwise it reuses the
	 * holder stored in the tag, so the steps below must overwrite every field a previous row may
	 * have set.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.xiangmuxinxicaijiadapter_layout, null);

			holder.XMXXCJ_pj = (TextView) convertView
					.findViewById(R.id.XMXXCJ_pj);

			holder.XMXXCJ_state = (TextView) convertView
					.findViewById(R.id.XMXXCJ_state);

			holder.XMXXCJ_TJSH = (TextView) convertView
					.findViewById(R.id.XMXXCJ_TJSH);

			holder.XMXXCJ_SCXX = (TextView) convertView
					.findViewById(R.id.XMXXCJ_SCXX);

			// 查看进度
			holder.XMXXCJ_CKJD = (TextView) convertView
					.findViewById(R.id.XMXXCJ_CKJD);

			holder.SH_state = (TextView) convertView
					.findViewById(R.id.SH_state);
			// 审批人
			holder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
			holder.WDK_ITEM_Rl = (RelativeLayout) convertView
					.findViewById(R.id.YGWCD_ITEM_Rl);
			// Storing the holder in the tag lets a recycled row skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 权限
		if (info != null && info.getBtnDel().equals("1")) {
			holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
		} else {
			holder.XMXXCJ_SCXX.setVisibility(View.GONE);
		}

		holder.XMXXCJ_pj.setText(list.get(position).getZBDW());

		holder.XMXXCJ_state.setText(list.get(position).getName());

		holder.SH_state.setVisibility(View.VISIBLE);

		// Two leading spaces pad the date inside its label.
		holder.SH_state.setText("  " + list.get(position).getDJRQ());

		// 判断状态：
		// 根据状态显示出不同的item
		if (!list.get(position).getSH_State().equals("编辑中")) {
			// 已经提交信息审核
			// 无编辑
			holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources()
					.getColor(R.color.gray));

			// 删除
			holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources()
					.getColor(R.color.gray));

			holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(
					com.lzy.imagepicker.R.color.black));
			holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(
					com.lzy.imagepicker.R.color.black));

			// Submitted rows get grey backgrounds but hide both submit and delete, so only the
			// progress label stays tappable.
			holder.XMXXCJ_TJSH.setVisibility(View.GONE);
			holder.XMXXCJ_SCXX.setVisibility(View.GONE);
			holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);

		} else {
			// 编辑中的数据
			// 提交编辑
			holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources()
					.getColor(R.color.tijiaoshenhe));

			// 删除
			holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources()
					.getColor(R.color.red));

			holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(
					R.color.white));
			holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(
					R.color.white));

			// Rows still in editing show submit and progress, and delete when permitted.
			holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
			holder.XMXXCJ_SCXX.setVisibility(info != null
					&& info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
			holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
		}

		// A fresh listener on each bind carries the current position; a view first bound to row 0
		// and later recycled for row 5 then reports 5.
		holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
		holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
		holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));

		// The approver label is hidden on every row.
		holder.WDK_spr.setVisibility(View.GONE);

		return convertView;
	}

	private class MyListen implements View.OnClickListener {
		int position;

		public MyListen(int position) {
			this.position = position;
		}

		/**
		 * The receiver gets the tapped view itself, which tells which of the three labels was
		 * pressed.
		 */
		public void onClick(View v) {
			dialogControl.onShowDialog();
			dialogControl.getPosition(v, position);
		}

	}

	public interface viewControl {
		void getPosition(View v, int position);

		void onShowDialog();
	}
}
