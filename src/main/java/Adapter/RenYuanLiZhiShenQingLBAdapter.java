/*
 * Binds each ListBean to a row showing name and fill-in date, with review-state coloring and
 * action buttons gated by info, info_lb, lbsd and the mode flag sb. In one mode a lock icon shows
 * whether the row is locked and tints the row. Clicks on any action view or the lock icon go
 * through MyListen to a WDK_LBAdapter.viewControl supplied by the host, calling onShowDialog and
 * then getPosition with the view and position. updateListView swaps the list and sb together
 * before redrawing. Because rows are recycled, both the lock branch and its else branch reset
 * background, icon visibility and CKJDNew height on every bind.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class RenYuanLiZhiShenQingLBAdapter extends BaseAdapter {
	
	private Context context;
	private List<ListBean> list;
	/**
	 * The callback type is WDK_LBAdapter.viewControl, not the viewControl declared in this class,
	 * so hosts must implement that one.
	 */
	private WDK_LBAdapter.viewControl dialogControl;
	/**
	 * lbsd is only null-checked: being present is one of the three conditions for lock mode.
	 */
	Information info, lbsd;
	private Information info_lb;
	int sb;
	private ListBean person;
	private String Message;
	public RenYuanLiZhiShenQingLBAdapter(Context context, List<ListBean> list,
										 WDK_LBAdapter.viewControl dialogControl,
										 Information info, String Message, ListBean person, Information info_lb, Information lbsd, int sb) {
		super();
		this.context = context;
		this.list = list;
		this.dialogControl = dialogControl;
		this.info = info;
		this.Message = Message;
		this.person = person;
		this.info_lb = info_lb;
		this.lbsd =lbsd;
		this.sb=sb;
	}
	
	/**
	 * Replaces the list reference and sb together and triggers a redraw, so the lock and progress
	 * rules re-evaluate with the new sb.
	 */
	public void updateListView(List<ListBean> list,int sb) {
		this.list = list;
		this.sb=sb;
		notifyDataSetChanged();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row inflates the layout and caches its children, including the lock icon. Recycled
		// rows take the holder from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.suobuju_layout, null);
			holder.XMXXCJ_pj = (TextView) convertView.findViewById(R.id.XMXXCJ_pj);
			holder.XMXXCJ_state = (TextView) convertView.findViewById(R.id.XMXXCJ_state);
			holder.XMXXCJ_TJSH = (TextView) convertView.findViewById(R.id.XMXXCJ_TJSH);
			holder.XMXXCJ_SCXX = (TextView) convertView.findViewById(R.id.XMXXCJ_SCXX);
			holder.XMXXCJ_CKJD = (TextView) convertView.findViewById(R.id.XMXXCJ_CKJD);
			holder.SH_state = (TextView) convertView.findViewById(R.id.SH_state);
			holder.WDK_ITEM_Rl= (RelativeLayout) convertView.findViewById(R.id.YGWCD_ITEM_Rl);
			holder.WDK_spr = (TextView) convertView.findViewById(R.id.WDK_spr);
			holder.scgy_suo= (ImageView) convertView.findViewById(R.id.scgy_suo);
			holder.XMXXCJ_CKJDNew =(TextView) convertView.findViewById(R.id.XMXXCJ_CKJDNew);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Unlike the sibling adapter, only BtnDel == "1" is checked here. The "编辑中" check below
		// can still hide it for other states.
		if(info!=null) {
			if (info.getBtnDel().equals("1")) {
				holder.XMXXCJ_SCXX.setVisibility(View.VISIBLE);
			} else {
				holder.XMXXCJ_SCXX.setVisibility(View.GONE);
			}
		}else {
			holder.XMXXCJ_SCXX.setVisibility(View.GONE);
		}
		// Binds the name and fill-in date; the reviewer and operation time are not used in this
		// adapter.
		holder.XMXXCJ_pj.setText(list.get(position).getName());
		holder.XMXXCJ_state.setText(list.get(position).getTianBiao_Date());
		holder.SH_state.setVisibility(View.VISIBLE);
		// The state label stays visible but empty; its text color is still set by state below.
		holder.SH_state.setText("");
		// Any state other than "编辑中" hides submit and delete and grays them. Only editable rows
		// get the active colors.
		if (!list.get(position).getSH_State().equals("编辑中")) {
			holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.gray));//灰色
			holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.gray));//灰色
			holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
			holder.XMXXCJ_TJSH.setVisibility(View.GONE);
			holder.XMXXCJ_SCXX.setVisibility(View.GONE);
			holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
		} else {
			holder.XMXXCJ_TJSH.setBackgroundColor(context.getResources().getColor(R.color.tijiaoshenhe));
			holder.XMXXCJ_SCXX.setBackgroundColor(context.getResources().getColor(R.color.red));
			holder.XMXXCJ_TJSH.setTextColor(context.getResources().getColor(R.color.white));
			holder.XMXXCJ_SCXX.setTextColor(context.getResources().getColor(R.color.white));
			holder.XMXXCJ_TJSH.setVisibility(View.VISIBLE);
			holder.XMXXCJ_SCXX.setVisibility(info != null && info.getBtnDel().equals("1") ? View.VISIBLE : View.GONE);
			holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
		}
		
		holder.XMXXCJ_TJSH.setOnClickListener(new MyListen(position));
		holder.XMXXCJ_SCXX.setOnClickListener(new MyListen(position));
		holder.XMXXCJ_CKJD.setOnClickListener(new MyListen(position));
		// State color: "审批不通过" is red, "审批完成" is green, and every other value is huise.
		if (list.get(position).getSH_State().equals("审批不通过")) {
			holder.SH_state.setTextColor(context.getResources().getColor(R.color.red));
		} else if (list.get(position).getSH_State().equals("审批完成")) {
			holder.SH_state.setTextColor(context.getResources().getColor(R.color.green));
		} else {
			holder.SH_state.setTextColor(context.getResources().getColor(R.color.huise));
		}
		// The approver button needs MenuID "844" plus info_lb with BtnView "1".
		if (info.getMenuID().equals("844")&&info_lb!=null&&info_lb.getBtnView().equals("1")) {
			holder.WDK_spr.setVisibility(View.VISIBLE);
		}else {
			holder.WDK_spr.setVisibility(View.GONE);
		}
		holder.WDK_spr.setOnClickListener(new MyListen(position));
		holder.XMXXCJ_CKJDNew.setOnClickListener(new MyListen(position));
		// The menu is compared with the string resource dorrara_离职, not a literal. Only with sb ==
		// 1 does CKJD replace CKJDNew.
		if (info.getMenuID().equals(context.getString(R.string.dorrara_离职))&&sb==1) {
			holder.XMXXCJ_CKJD.setVisibility(View.VISIBLE);
			holder.XMXXCJ_CKJDNew.setVisibility(View.GONE);
		}else {
			holder.XMXXCJ_CKJD.setVisibility(View.GONE);
			holder.XMXXCJ_CKJDNew.setVisibility(View.VISIBLE);
		}
		// Logs menu id and sb at error level on every bind, e.g. "844:1sb".
		Log.e("warn",info.getMenuID()+":"+sb+"sb");
		// The lock view needs lbsd present, the dorrara_离职审批 menu and sb == 1. In that mode CKJDNew
		// gets the jinduheight_ height.
		if (lbsd!=null&&info.getMenuID().equals(context.getString(R.string.dorrara_离职审批))&&sb==1) {
			ViewChange(position,holder.scgy_suo,holder.WDK_ITEM_Rl);
			holder.scgy_suo.setVisibility(View.VISIBLE);
			holder.scgy_suo.setOnClickListener(new MyListen(position));
			GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew,context.getResources().getDimensionPixelSize(R.dimen.jinduheight_));
		}else {
			// Resets the background to white and hides the lock, so a recycled row that was gray_
			// in lock mode doesn't keep that tint.
			holder.WDK_ITEM_Rl.setBackgroundColor(context.getResources().getColor(R.color.white));
			holder.scgy_suo.setVisibility(View.GONE);
			GongGongLei.setLinearLayoutHeight(holder.XMXXCJ_CKJDNew,context.getResources().getDimensionPixelSize(R.dimen.jinduheight));
		}
		return convertView;
	}
	/**
	 * Reads the row's Suo value. Exactly "true" gives the closed icon and a gray_ background. Null
	 * or any other value gives the open icon and white.
	 */
	private void ViewChange(int position,ImageView dj_suo,RelativeLayout item_rl) {
		if (list.get(position).getSuo()!=null&&list.get(position).getSuo().equals("true")){
			dj_suo.setImageResource(R.mipmap.dj_close);
			item_rl.setBackgroundColor(context.getResources().getColor(R.color.gray_));
		} else {
			dj_suo.setImageResource(R.mipmap.dj_open);
			item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
	}
	public interface viewControl {
		
		void onShowDialog();
		void getPosition(View v,int position);
	}
	
	private static class ViewHolder {
		private TextView XMXXCJ_pj;
		private TextView XMXXCJ_state;
		private TextView XMXXCJ_TJSH;
		private TextView XMXXCJ_SCXX;
		private TextView XMXXCJ_CKJD;
		private TextView SH_state;
		private RelativeLayout WDK_ITEM_Rl;
		private TextView WDK_spr;
		ImageView scgy_suo;
		private TextView XMXXCJ_CKJDNew;
	}

	/**
	 * Captures the bind-time position. Clicks on the lock icon use this same path, so the host
	 * tells it apart from the buttons by the view passed in.
	 */
	private class MyListen implements View.OnClickListener{

		int position;

		public MyListen(int position){
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			dialogControl.onShowDialog();
			dialogControl.getPosition(v,position);
		}
	}
}
