/*
 * Shows the fixed-asset storage locations to choose from, one ListBean per row, with the location
 * name and a check mark. Whether a row looks checked depends only on the bean's check string, so
 * the selection state lives in the list items. The caller changes those items and calls
 * updateListView to redraw. Rows reuse an inflated layout through a ViewHolder kept in the view
 * tag.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 固定资产存放位置选择
 */
public class GuDingZiChanCunFangWeiZhiAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;
	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param list
	 */
	public GuDingZiChanCunFangWeiZhiAdapter(Context context,
			List<ListBean> list) {
		this.context = context;
		this.list = list;
	}


	/**
	 * 更新
	 * 
	 * @param list
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * 得到当前集合的大小
	 */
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.xuanzexiangmunewadapter_layout, null);
			// The row layout is a project-selection row. Its project-name view holds the location
			// name here, while the person and time views are looked up but not filled.
			holder.XMGL_ProjectNAME = (TextView) convertView.findViewById(R.id.XZXM_ProjectNAME);
			holder.XMGL_person = (TextView) convertView.findViewById(R.id.XZXM_person);
			holder.XMGL_time = (TextView) convertView.findViewById(R.id.XZXM_time);
			holder.XZXM_ck= (ImageView) convertView.findViewById(R.id.XZXM_ck);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.XMGL_ProjectNAME.setText(list.get(position).getLocation_Name());
		// Only the exact string "true" shows the checked image; any other value, such as "True" or
		// "false", shows the unchecked one, and a null value throws. Both branches set the image,
		// so a recycled row never keeps its old mark.
		if (list.get(position).getCheck().equals("true")) {
			holder.XZXM_ck.setImageResource(R.drawable.check);
		}else{
			holder.XZXM_ck.setImageResource(R.drawable.check_no);
		}
		return convertView;
	}



	/**
	 * 设置RelativeLayout的宽度
	 */
	private void setWidth(RelativeLayout view, int width) {
		// Needs a RelativeLayout parent, or the cast throws ClassCastException.
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;// 控件的宽设成width

		view.setLayoutParams(linearParams5); // 使设置好的布局参数应用到控件
	}

	/**
	 * 设置LinearLayout中RelativeLayout的宽度
	 */
	private void setWidth1(RelativeLayout view, int width) {
		// Needs a LinearLayout parent, for the same reason.
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5); // 使设置好的布局参数应用到控件
	}

	private class ViewHolder {
		private TextView XMGL_ProjectNAME;
		private TextView XMGL_person;
		private TextView XMGL_time;
		private ImageView XZXM_ck;
	}

}
