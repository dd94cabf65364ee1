/*
 * Project-picker list: each row shows a project name and a checked or unchecked icon taken from
 * the bean's isCheck string. getView reuses row views through a ViewHolder in the tag and sets the
 * image on every bind, so a recycled row never keeps a stale icon. updateListView swaps the list
 * and refreshes, which is how a changed selection gets redrawn.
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

public class DanJuXuanZeXiangMuAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;
	private String Message;
	private ListBean person;
	private String qx;

	private int w_screen;
	private int h_screen;

	public DanJuXuanZeXiangMuAdapter(Context context, List<ListBean> list) {
		super();
		this.context = context;
		this.list = list;
	}

	/**
	 * To show a new selection state, pass a list whose beans carry the updated isCheck values.
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One row per bean, with no header.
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
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.danjuxuanzexiangmuadapter_layout, null);
			
			holder.djxm_isCheck= (ImageView) convertView.findViewById(R.id.djxm_isCheck);
			holder.djxm_proName = (TextView) convertView.findViewById(R.id.djxm_proName);
			
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		holder.djxm_proName.setText(list.get(position).getProjectName());
		// The match is exact and case-sensitive: only "true" shows the checked icon, and any other
		// text shows check_no.
		if(list.get(position).getIsCheck().equals("true"))
		{
			holder.djxm_isCheck.setImageResource(R.drawable.check);
		}else{
			holder.djxm_isCheck.setImageResource(R.drawable.check_no);
		}
		return convertView;
	}

	/**
	 * ViewHolder用来辅助展示数据
	 */
	private class ViewHolder {

		private ImageView djxm_isCheck;//是否选中
		private TextView djxm_proName;
	}

}
