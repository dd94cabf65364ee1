/*
 * Shows a list of ListBean records as table rows of four equal-width cells, with a header row
 * shown only above the first item. The constructor reads the screen size once from the display
 * metrics. getView reuses each inflated row through the ViewHolder kept in its tag, then sets cell
 * widths, texts and background on every call. A row is tinted R.color.blue2 when its getSH_CurUser
 * value equals the getID of the person passed in and its state is "审批中"; otherwise it is white.
 * updateListView swaps the backing list and redraws.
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

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class JieKuanDanLieBiaoAdapter extends BaseAdapter{
	private Context context;
	private List<ListBean> list;
    private int w_screen;
    private int h_screen;
    private HuaXiaoLieBiaoAdapter.IDialogControl dialogControl;
    private String qx;
    private ListBean person;
    /**
     * person must not be null, since getView calls person.getID() for every row it binds.
     */
    public JieKuanDanLieBiaoAdapter(Context context,List<ListBean> list,ListBean person) {
		super();
		this.context = context;
		this.list = list;
		// The screen size is read only here, so column widths always follow the size at
		// construction time.
		DisplayMetrics dm=context.getResources().getDisplayMetrics();
		w_screen = dm.widthPixels;
		h_screen = dm.heightPixels;
		this.person=person;
	}
	 /**
	  * Keeps the passed reference, so later edits the caller makes to that list show up on the
	  * next redraw.
	  */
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
		// getItem returns null and getItemId returns 0 for every position, so callers must read
		// row data from their own list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The holder is built once per inflated view and stored as its tag; recycled views reuse
		// it, so findViewById runs only on first inflation.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.jiekuandanliebiaoadapter_layout,null);
			holder.title__=(RelativeLayout)convertView.findViewById(R.id.title__);
			holder.title_JKR_Rl=(RelativeLayout)convertView.findViewById(R.id.title_JKR_Rl);
			holder.title_JKTime_Rl=(RelativeLayout)convertView.findViewById(R.id.title_JKTime_Rl);
			holder.title_JKMoney_Rl=(RelativeLayout)convertView.findViewById(R.id.title_JKMoney_Rl);
			holder.title_SPstate_Rl=(RelativeLayout)convertView.findViewById(R.id.title_SPstate_Rl);
			holder.title_JKR=(TextView)convertView.findViewById(R.id.title_JKR);
			holder.title_JKTime=(TextView)convertView.findViewById(R.id.title_JKTime);
			holder.title_JKMoney=(TextView)convertView.findViewById(R.id.title_JKMoney);
			
			holder.DJ_JKR_Rl=(RelativeLayout)convertView.findViewById(R.id.DJ_JKR_Rl);
			holder.DJ_JKTime_Rl=(RelativeLayout)convertView.findViewById(R.id.DJ_JKTime_Rl);
			holder.DJ_JKMoney_Rl=(RelativeLayout)convertView.findViewById(R.id.DJ_JKMoney_Rl);
			holder.DJ_SPState_Rl=(RelativeLayout)convertView.findViewById(R.id.DJ_SPState_Rl);
			holder.DJ_JKR=(TextView)convertView.findViewById(R.id.DJ_JKR);
			holder.DJ_JKTime=(TextView)convertView.findViewById(R.id.DJ_JKTime);
			holder.DJ_JKMoney=(TextView)convertView.findViewById(R.id.DJ_JKMoney);
			holder.DJ_SPState=(TextView)convertView.findViewById(R.id.DJ_SPState);
			holder.item_rl=(RelativeLayout)convertView.findViewById(R.id.item_rl);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Integer division drops the remainder: 1080 px gives 270 per cell, and 1081 px also gives
		// 270, leaving 1 px unused.
		int width_one=w_screen/4;
		// The else branch must hide the header, because a recycled view that last showed position
		// 0 would otherwise keep it visible.
		if (position==0) {
			holder.title__.setVisibility(View.VISIBLE);
			setWidth(holder.title_JKR_Rl, width_one);
			setWidth(holder.title_JKTime_Rl, width_one);
			setWidth(holder.title_JKMoney_Rl, width_one);
			setWidth(holder.title_SPstate_Rl, width_one);
			holder.title_JKR.setText("借款人");
			holder.title_JKTime.setText("借款时间");
			holder.title_JKMoney.setText("借款金额");
		}else {
			holder.title__.setVisibility(View.GONE);
		}
		// Data cells are sized on every bind, including rows reused from a different position.
		setWidth(holder.DJ_JKR_Rl, width_one);
		setWidth(holder.DJ_JKTime_Rl, width_one);
		setWidth(holder.DJ_JKMoney_Rl, width_one);
		setWidth(holder.DJ_SPState_Rl, width_one);
		holder.DJ_JKR.setText(list.get(position).getJK_UserName());
		holder.DJ_JKTime.setText(list.get(position).getJK_Date());
		holder.DJ_JKMoney.setText(list.get(position).getJK_Money());
		holder.DJ_SPState.setText(list.get(position).getSH_State());
		// Both getSH_CurUser and getSH_State must be non-null. Example: current user "12", person
		// ID "12" and state "审批中" give blue2. Both branches set a color, so a recycled row never
		// keeps an earlier tint.
		if (list.get(position).getSH_CurUser().equals(person.getID())&&list.get(position).getSH_State().equals("审批中")) {
			holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.blue2));
		}else {
			holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		return convertView;
	}
	/**
	 * Casts to RelativeLayout.LayoutParams, so the given view must sit inside a RelativeLayout or
	 * the cast throws ClassCastException.
	 */
	private void setWidth(RelativeLayout view,int width){
		RelativeLayout.LayoutParams linearParams5 =(RelativeLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width=width;
        view.setLayoutParams(linearParams5);
	}
	/**
	 * Same as setWidth, but for a view whose parent is a LinearLayout.
	 */
	private void setWidth1(RelativeLayout view,int width){
		LinearLayout.LayoutParams linearParams5 =(LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams5.width=width;
        view.setLayoutParams(linearParams5);
	}
	private static class ViewHolder {
		private RelativeLayout title__;
		private RelativeLayout title_JKR_Rl;
		private RelativeLayout title_JKTime_Rl;
		private RelativeLayout title_JKMoney_Rl;
		private RelativeLayout title_SPstate_Rl;
		private TextView title_JKR;
		private TextView title_JKTime;
		private TextView title_JKMoney;
		private RelativeLayout DJ_JKR_Rl;
		private RelativeLayout DJ_JKTime_Rl;
		private RelativeLayout DJ_JKMoney_Rl;
		private RelativeLayout DJ_SPState_Rl;
		private TextView DJ_JKR;
		private TextView DJ_JKTime;
		private TextView DJ_JKMoney;
		private TextView DJ_SPState;
		private RelativeLayout item_rl;
	} 
}
