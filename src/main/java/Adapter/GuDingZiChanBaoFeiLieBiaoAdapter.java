/*
 * Lists fixed-asset scrap reports, one row per ListBean, showing reporter name, fill-in date and,
 * when present, the reviewer. Each row's detail button gets a MyListen bound to its position.
 * MyListen forwards clicks to the viewControl supplied by the caller: first onShowDialog, then
 * getPosition with the clicked view and row index.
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

public class GuDingZiChanBaoFeiLieBiaoAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;
	Information info;
	private String Message;
	private ListBean person;
	private viewControl dialogControl;
	private Information info_lb;

	public GuDingZiChanBaoFeiLieBiaoAdapter(Context context, List<ListBean> list, viewControl dialogControl, Information info, String Message, ListBean person) {
		this.context = context;
		this.list = list;
		this.dialogControl=dialogControl;
		this.info=info;
		this.Message=Message;
		this.person=person;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.chukudanadapter_layout, null);
			holder.GDZCCK_BuMen=(TextView)convertView.findViewById(R.id.GDZCCK_BuMen);
			holder.GDZC_SBR=(TextView)convertView.findViewById(R.id.GDZC_SBR);
			holder.GDZC_SBTime=(TextView)convertView.findViewById(R.id.GDZC_SBTime);
			holder.GDZCCK_SPR=(TextView)convertView.findViewById(R.id.GDZCCK_SPR);
			holder.GDZCCK_CKJD=(TextView)convertView.findViewById(R.id.GDZCCK_CKJD);
			convertView.setTag(holder);
		} else {
			holder=(ViewHolder)convertView.getTag();
		}
		// INVISIBLE hides the department text but keeps its layout space, unlike GONE.
		holder.GDZCCK_BuMen.setVisibility(View.INVISIBLE);

		holder.GDZC_SBR.setText(list.get(position).getName());
		holder.GDZC_SBTime.setText(list.get(position).getTianBaoDate());
		// An empty ZhiWuName clears the reviewer text, so a recycled row does not show a previous
		// entry's reviewer. A null value would throw on equals.
		if(!list.get(position).getZhiWuName().equals("")){
			holder.GDZCCK_SPR.setText("审核人: "+list.get(position).getZhiWuName());
		}else{
			holder.GDZCCK_SPR.setText("");
		}
		// A new listener is attached on every bind, so a recycled button reports the current
		// position rather than the one it was first created for.
		holder.GDZCCK_CKJD.setOnClickListener(new MyListen(position));
		return convertView;
	}
	private static class ViewHolder {
		private TextView GDZCCK_BuMen;
		private TextView GDZC_SBR,GDZC_SBTime,GDZCCK_SPR;
		private TextView GDZCCK_CKJD;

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
	 * Implemented by the owner; onShowDialog is called before getPosition on each click.
	 */
	public interface viewControl {
		void onShowDialog();

		void getPosition(View v, int position);
	}
}
