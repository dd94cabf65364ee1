/*
 * Lists ListBean items by their getDiKuaiHao value, with an optional progress line and time. Taps
 * on each row's image go to a viewControl callback supplied by the caller. Each getView fills a
 * new or recycled row and attaches a fresh MyListen that carries the row's position and
 * getDiKuaiHao value. On a tap the callback receives onShowDialog first, then getPosition with the
 * clicked view, the position and that value.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class JinDuGuanLiActivityAdapter extends BaseAdapter{
	private Context context;
	private List<ListBean> list;
	viewControl dialogControl;
	public JinDuGuanLiActivityAdapter(Context context,List<ListBean> list,
			viewControl dialogControl) {
		super();
		this.context = context;
		this.list = list;
		this.dialogControl = dialogControl;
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
		// getItem returns null and getItemId returns 0, so listeners get row data only through the
		// position and value passed to getPosition.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.jinduguanlipopadapter_layout,null);
			holder.jdglitem_title = (TextView) convertView.findViewById(R.id.jdglitem_title1);
	        holder.jdglitem_bz = (TextView) convertView.findViewById(R.id.jdglitem_bz1);
	        holder.jdgl_dw = (ImageView) convertView.findViewById(R.id.jdgl_dw);
	        holder.jdglc_time1=(TextView)convertView.findViewById(R.id.jdglc_time1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.jdglitem_title.setText(list.get(position).getDiKuaiHao());
		// A null or empty step name hides both the progress text and the time. The text is also
		// cleared, so a recycled row carries no stale value. When shown, step "A" with state "B"
		// gives "处理进展:A  B", with two spaces before the state.
		if (list.get(position).getStepName()!=null&&!list.get(position).getStepName().equals("")) {
			holder.jdglitem_bz.setText("处理进展:"+ list.get(position).getStepName()+"  "+list.get(position).getStepState());
			holder.jdglitem_bz.setVisibility(View.VISIBLE);
			holder.jdglc_time1.setVisibility(View.VISIBLE);
			holder.jdglc_time1.setText(list.get(position).getOp_time());
		}else {
			holder.jdglitem_bz.setText("");
			holder.jdglitem_bz.setVisibility(View.GONE);
			holder.jdglc_time1.setVisibility(View.GONE);
		}
		// A new listener is set on every bind and replaces the old one on a recycled view, so a
		// tap reports the current position rather than the one the view was first made for.
		holder.jdgl_dw.setOnClickListener(new MyListen(position,list.get(position).getDiKuaiHao()));
		return convertView;
	}
	private class MyListen implements View.OnClickListener{
		int position;
		String layid="";
		public MyListen(int position,String layid) {
			this.position=position;
			this.layid=layid;
		}

		@Override
		public void onClick(View v) {
			// onShowDialog is called before getPosition, so the implementation receives the
			// position after its dialog has been requested.
			dialogControl.onShowDialog();
			dialogControl.getPosition(v, position,this.layid);
		}
	}
	private class ViewHolder {
		private TextView jdglitem_title;
		private TextView jdglitem_bz;
		private TextView jdglitem_time;
		private ImageView jdgl_dw;
		TextView jdglc_time1;
	}
	/**
	 * Implemented by the caller and passed to the constructor. Both methods run from the click
	 * handler on the UI thread.
	 */
	public interface viewControl{
		void onShowDialog();
		void getPosition(View v,int position,String layid);
	}
}
