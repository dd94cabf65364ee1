/*
 * Binds a read-only list in which each row shows a project name, a submitter name and a submission
 * time. Every bind hides the submit, delete, progress and approver labels, so rows show text only.
 * The row layout and ViewHolder fields match those of the label-registration list. A click
 * callback from WDK_LBAdapter and permission objects are passed in and stored.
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

public class CaiGouJiHuaLBAdapter extends BaseAdapter {
	private String Message;
	private Context context; // 运行上下文
	private List<ListBean> list; // 信息集合
	// 列表按钮点击的回调
	private WDK_LBAdapter.viewControl dialogControl;

	Information info;
	private Information info_lb;
	private ListBean person;

	/**
	 * Stores every argument by reference; none is checked for null here.
	 */
	public CaiGouJiHuaLBAdapter(Context context, List<ListBean> list,
			WDK_LBAdapter.viewControl dialogControl, Information info,
			String Message, ListBean person, Information info_lb) {
		this.context = context;
		this.list = list;
		this.dialogControl = dialogControl;
		this.info = info;
		this.Message = Message;
		this.person = person;
		this.info_lb = info_lb;

	}

	/**
	 * Swaps in the caller's list and triggers a rebind of the visible rows.
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * One row per list element; a null list fails here.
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
	 * Reuses the tagged ViewHolder when a recycled view is given; otherwise it inflates and looks
	 * up each field once.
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
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 权限控制
		holder.XMXXCJ_SCXX.setVisibility(View.GONE);
		holder.XMXXCJ_TJSH.setVisibility(View.GONE);
		holder.XMXXCJ_SCXX.setVisibility(View.GONE);
		holder.XMXXCJ_CKJD.setVisibility(View.GONE);
		holder.WDK_spr.setVisibility(View.GONE);

		// Fills text from the bean's project, submitter and time getters.
		holder.XMXXCJ_pj.setText(list.get(position).getGongChengName());

		holder.XMXXCJ_state.setText(list.get(position).getSBRName());

		holder.SH_state.setVisibility(View.VISIBLE);

		// The submission time is shown as given, without padding.
		holder.SH_state.setText(list.get(position).getSBTime());

		return convertView;
	}

	/**
	 * Click listener that reports its row: onShowDialog first, then getPosition with the tapped
	 * view.
	 */
	private class MyListen implements View.OnClickListener {
		int position;

		public MyListen(int position) {
			this.position = position;
		}

		public void onClick(View v) {
			dialogControl.onShowDialog();
			dialogControl.getPosition(v, position);
		}

	}

	/**
	 * The constructor takes WDK_LBAdapter.viewControl, not this interface.
	 */
	public interface viewControl {
		void getPosition(View v, int position);

		void onShowDialog();
	}

	/**
	 * Holds the row's looked-up views so recycled rows skip findViewById.
	 */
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
}
