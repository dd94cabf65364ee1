/*
 * Adapter that reports one more row than the list holds. Each row is the same inflated layout,
 * with its two blocks set to half the screen width. No text is bound from the beans, so every row
 * shows whatever the layout defines. The screen size is read once in the constructor through
 * WindowManager's default display. Rows are reused through a ViewHolder kept in the tag.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * Covers the deprecated default-display call used in the constructor.
 */
@SuppressWarnings("deprecation")
public class DanJuXQAdapter extends BaseAdapter {
	/**
	 * Screen size in pixels, set once in the constructor; only width is read when sizing rows.
	 */
	int width = 0;
	int height = 0;
	private Context context;
	private List<ListBean> list;
	
	public DanJuXQAdapter(Context context, List<ListBean> list) {
		super();
		this.context = context;
		this.list = list;

		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width=dm.widthPixels;              // 屏幕宽度（像素）
        height=dm.heightPixels;            // 屏幕高度（像素）
	}
	
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One extra row: 3 beans give 4 rows. getView never indexes the list, so the extra
		// position cannot go out of range.
		return list.size()+1;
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
					R.layout.danjuxqadapterlayout, null);
			holder.DanJuAdapter_time=(TextView) convertView.findViewById(R.id.DanJuAdapter_time);
			holder.DanJuAdapter_Address=(TextView) convertView.findViewById(R.id.DanJuAdapter_Address);
			holder.DanJuAdapter_perons=(TextView) convertView.findViewById(R.id.DanJuAdapter_perons);
			holder.DanJuAdapter_type=(TextView) convertView.findViewById(R.id.DanJuAdapter_type);
			holder.DanJuAdapter_fp=(TextView) convertView.findViewById(R.id.DanJuAdapter_fp);
			holder.DanJuAdapter_money=(TextView) convertView.findViewById(R.id.DanJuAdapter_money);
			holder.rel_1=(RelativeLayout) convertView.findViewById(R.id.rel_1);
			holder.rl_two=(RelativeLayout) convertView.findViewById(R.id.rl_two);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Both blocks are reset on every bind, whether the row is new or recycled.
		setWidth(holder.rel_1);
		setWidth(holder.rl_two);
		return convertView;
	}
	/**
	 * 设置布局的宽度
	 * @param rl
	 */
	private void setWidth(RelativeLayout rl) {
		RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rl
				.getLayoutParams(); // 取控件当前的布局参数
		// Integer division: a 1081 px screen gives 540.
		linearParams.width = width/2;// 控件的宽设成屏幕宽度的一半

		// Setting the params back is what makes the view lay itself out again with the new width.
		rl.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件
	};
	/**
	 * 设置显示的时间
	 * @param tv1
	 * @param time1
	 * @param tv2
	 * @param time2
	 */
	private void getTime(TextView tv1, String time1, TextView tv2,
			String time2) {
		// Writes time1 into tv1 and time2 into tv2, unchanged.
		tv1.setText(time1);
		tv2.setText(time2);
	}
	/**
	 * ViewHolder用来辅助展示数据
	 */
	private class ViewHolder {

		/**
		 * Looked up once per inflated row; getView does not set their text.
		 */
		TextView DanJuAdapter_time;
		TextView DanJuAdapter_Address;
		TextView DanJuAdapter_perons;
		TextView DanJuAdapter_type;
		TextView DanJuAdapter_fp;
		TextView DanJuAdapter_money;
		RelativeLayout rel_1;
		RelativeLayout rl_two;

	}
}
