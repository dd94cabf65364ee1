/*
 * Lists outsourced units for one record, with a row number, the amount, the amount paid and a
 * computed unpaid amount. The two payment cells each get half of a width that the constructor
 * computes once. getView reuses row views through a ViewHolder in the tag and recomputes every
 * text from the bean at that position. updateListView replaces the list and refreshes the view.
 */
package Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class DanJuWaiWeiXinXiAdapter extends BaseAdapter {

	private Context context;
	private List<ListBean> list;
	private int w_screen;
	public DanJuWaiWeiXinXiAdapter(Context context, List<ListBean> list) {
		super();
		this.context = context;
		this.list = list;

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Screen width minus the pixel value GongGongLei.dip2px returns for 45; if that is 135 on
		// a 1080 px screen, w_screen is 945 and each half is 472.
		w_screen = dm.widthPixels-GongGongLei.dip2px(45, context);
	}
	
	public void updateListView(List<ListBean> list) {
		this.list = list;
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
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.danjuwaiweixinxiadapter_layout, null);
			
			holder.dj_wwdanwei = (TextView) convertView.findViewById(R.id.dj_wwdanwei);
			holder.dj_wwdanjine = (TextView) convertView.findViewById(R.id.dj_wwdanjine);
			holder.dj_wwyfk = (TextView) convertView.findViewById(R.id.dj_wwyfk);
			holder.dj_wwwfk = (TextView) convertView.findViewById(R.id.dj_wwwfk);
			
			
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Applied on every bind, so reused rows always get the same two half widths.
		GongGongLei.setLinearLayoutwidth(holder.dj_wwyfk, w_screen/2);
		GongGongLei.setLinearLayoutwidth(holder.dj_wwwfk, w_screen/2);

		// position + 1 numbers the units from 1, so row 0 reads as unit 1.
		holder.dj_wwdanwei.setText("外委单位"+(position+1)+":"+list.get(position).getDanWeiName());
		holder.dj_wwdanjine.setText("外委金额:"+list.get(position).getWW_Money());
		holder.dj_wwyfk.setText("已付款:"+list.get(position).getWW_Money_FK());
		// Unpaid: if paid is empty or zero, the total text is shown unchanged; otherwise, if the
		// total is empty or zero, "0" is shown; otherwise total minus paid is computed as float,
		// so "1000" and "300" display as 700.0.
		float y=0;
		//判断应付款和未付款
		if(list.get(position).getWW_Money_FK().equals("")||Float.valueOf(list.get(position).getWW_Money_FK())==0){
			holder.dj_wwwfk.setText("未付款:"+list.get(position).getWW_Money());
		}else{
			if(list.get(position).getWW_Money().equals("")||Float.valueOf(list.get(position).getWW_Money())==0){
				holder.dj_wwwfk.setText("未付款:"+"0");
			}else{
				y=Float.valueOf(list.get(position).getWW_Money())-Float.valueOf(list.get(position).getWW_Money_FK());
				holder.dj_wwwfk.setText("未付款:"+y);
			}
		}
	
		return convertView;
	}
	
	/**
	 * 设置控件的宽
	 * @param view
	 * @param width
	 */
	private void setWidth(RelativeLayout view, int width) {
		// The view's parent must be a RelativeLayout for this cast to succeed.
		RelativeLayout.LayoutParams linearParams5 = (RelativeLayout.LayoutParams) view
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	};
	/**
	 * The view's parent must be a LinearLayout for this cast to succeed.
	 */
	private void setWidth1(RelativeLayout view, int width) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view
				.getLayoutParams(); // 取控件当前的布局参数
		linearParams5.width = width;
		view.setLayoutParams(linearParams5);
	};
	/**
	 * ViewHolder用来辅助展示数据
	 */
	private class ViewHolder {

	
		/**
		 * Unit name with its 1-based row number.
		 */
		private TextView dj_wwdanwei;
		private TextView dj_wwdanjine;
		/**
		 * Paid and unpaid cells, each sized to half of w_screen.
		 */
		private TextView dj_wwyfk;
		private TextView dj_wwwfk;
	}

}
