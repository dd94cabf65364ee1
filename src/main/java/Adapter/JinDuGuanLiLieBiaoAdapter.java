/*
 * Shows ListBean step records as rows with step name, operation time, operator name and step
 * state, plus an attachment icon shown only when the record has at least one file. Rows are
 * inflated once and then recycled through the ViewHolder kept in the view's tag. updateListView
 * swaps the backing list reference and calls notifyDataSetChanged to redraw.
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

public class JinDuGuanLiLieBiaoAdapter extends BaseAdapter{
	private Context context;
	private List<ListBean> list;
	public JinDuGuanLiLieBiaoAdapter(Context context,List<ListBean> list) {
		super();
		this.context = context;
		this.list = list;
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
		// Returns null for every position, and getItemId returns 0, so callers must index their
		// own list.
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
			convertView = LayoutInflater.from(context).inflate(R.layout.jinduguanliliebiaoadapter_layout,null);
    		holder.jdglitem_title=(TextView)convertView.findViewById(R.id.jdglitem_title);
    		holder.jdglitem_time=(TextView)convertView.findViewById(R.id.jdglitem_time);
    		holder.jdglitem_bz=(TextView)convertView.findViewById(R.id.jdglitem_bz);
    		holder.jdglitem_fj=(ImageView)convertView.findViewById(R.id.jdglitem_fj);
    		holder.jdglitem_state=(TextView)convertView.findViewById(R.id.jdglitem_state);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The title cell shows the step name, and the cell held as jdglitem_bz shows the
		// operator's user name.
		holder.jdglitem_title.setText(list.get(position).getStepName());
		holder.jdglitem_time.setText(list.get(position).getOp_time());
		holder.jdglitem_bz.setText(list.get(position).getOp_username());
		// A null file list and an empty one both hide the icon. The explicit GONE is needed
		// because a recycled row may have shown it.
		if (list.get(position).getList_File()!=null&&list.get(position).getList_File().size()>0) {
			holder.jdglitem_fj.setVisibility(View.VISIBLE);
		}else {
			holder.jdglitem_fj.setVisibility(View.GONE);
		}
		holder.jdglitem_state.setText(list.get(position).getStepState());
		return convertView;
	}
	 
	private static class ViewHolder {
		private TextView jdglitem_title;
		private TextView jdglitem_time;
		private TextView jdglitem_bz;
		private ImageView jdglitem_fj;
		private TextView jdglitem_state;
	} 
}
