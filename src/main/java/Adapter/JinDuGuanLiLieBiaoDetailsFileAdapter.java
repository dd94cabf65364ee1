/*
 * Shows a list of Photo entries, each as an image that Glide loads from getFileUrl, with the
 * getOp_time text below it. The second image view in each row is hidden on every bind. Each
 * getView call logs the entry's file name, type and URL at error level under the tag "warn".
 * SC_PhotoControl declares a dialog callback pair: onShowDialog, then getPosition with the clicked
 * view and row position.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Information;
import bean.Photo;

import com.bumptech.glide.Glide;
import com.belrivia.wyp.oa.R;

import java.util.List;

public class JinDuGuanLiLieBiaoDetailsFileAdapter extends BaseAdapter{
	private Context context;
	private List<Photo> list;
	private Information info;
    String sb;
    private SC_PhotoControl dialogControl;
    /**
     * Keeps the passed list by reference. getCount reads its size, so the list must not be null.
     */
    public JinDuGuanLiLieBiaoDetailsFileAdapter(Context context, List<Photo> list) {
		super();
		this.context = context;
		this.list = list;
		this.dialogControl=dialogControl;
	}
	 public void updateListView(List<Photo> list) {
	        this.list = list;
	        this.notifyDataSetChanged();
	    }
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0 for every position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	public interface SC_PhotoControl{
		void onShowDialog();
		void getPosition(View v,int position);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Logging runs on every bind, so scrolling back and forth repeats these entries.
		Log.e("warn", list.get(position).getFileName()+":"+list.get(position).getFileType());
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.jinduguanliliebiaodetailsfileadapter_layout,null);
			holder.JLDetails_iv=(ImageView)convertView.findViewById(R.id.JLDetails_iv1);
			holder.JLDetails_sc=(ImageView)convertView.findViewById(R.id.JLDetails_sc1);
			holder.JLDetails_tv=(TextView)convertView.findViewById(R.id.JLDetails_tv1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The view is hidden on every bind, not only at inflation, so recycled rows stay the same.
		holder.JLDetails_sc.setVisibility(View.GONE);
		Log.e("warn", list.get(position).getFileUrl()+"list.get(position).getFileUrl()");
		// Glide ties the load to the context's lifecycle. Loading into a recycled ImageView
		// replaces any earlier request for that view, so a fast scroll shows the current row's
		// image.
		Glide.with(context).load(list.get(position).getFileUrl()).into(holder.JLDetails_iv);
		holder.JLDetails_tv.setVisibility(View.VISIBLE);
		holder.JLDetails_tv.setText(list.get(position).getOp_time());
		return convertView;
	}
	/**
	 * On click, calls onShowDialog and then getPosition with the position captured at
	 * construction.
	 */
	private class MyListen implements View.OnClickListener{
		int position;
		public MyListen(int position) {
			this.position=position;
		}
		@Override
		public void onClick(View v) {
			dialogControl.onShowDialog();
			dialogControl.getPosition(v, position);
		}
		
	}
	private class ViewHolder {
		private ImageView JLDetails_iv;
		private ImageView JLDetails_sc;
		private TextView JLDetails_tv;
	}
}
