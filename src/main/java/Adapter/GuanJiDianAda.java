/*
 * Lists Get_ChartPointJH entries as four-column rows of date, type, plan name and value. Only row
 * 0 also shows GJD_LL and GJD_tv; later rows hide them with GONE so they take no space. On each
 * bind the display width is read from the activity and split into 1/5, 1/10, 3/10 and 2/5, and the
 * same split goes to both sets of TextViews (GJD_time… and GJD_time1…) so their columns line up.
 * Fields equal to the literal "anyType{}" are shown as empty text.
 */
package Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.Get_ChartPointJH;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class GuanJiDianAda extends BaseAdapter {    
	private List<Get_ChartPointJH> list;

	private Activity context;

	/**
	 * The parameter is an Activity, not a plain Context, because getView needs getWindowManager.
	 */
	public GuanJiDianAda(Activity context,
						 List<Get_ChartPointJH> list)  {
		this.context = context;
		this.list = list;
	}

	 // 动态设置ListView的适配器集合
	  public void updateListView(List<Get_ChartPointJH> list) {
		  this.list = list;    //刷新显示新增的数据
	    notifyDataSetChanged();  //刷新列表，必须要加，要不显示不出来，除非翻滚页面数据才会刷出来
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
    	final ViewHolder holder;
    	if (convertView == null) {
    		holder = new ViewHolder();
    		convertView = LayoutInflater.from(context).inflate(
    				R.layout.guanjiandianadapter_layout, null);
    		holder.GJD_time1 = (TextView) convertView.findViewById(R.id.GJD_time1);
    		holder.GJD_type1 = (TextView) convertView.findViewById(R.id.GJD_type1);
    		holder.GJD_JHname1 = (TextView) convertView.findViewById(R.id.GJD_JHname1);
    		holder.GJD_content1 = (TextView) convertView.findViewById(R.id.GJD_content1);
    		holder.GJD_time = (TextView) convertView.findViewById(R.id.GJD_time);
    		holder.GJD_type = (TextView) convertView.findViewById(R.id.GJD_type);
    		holder.GJD_JHname = (TextView) convertView.findViewById(R.id.GJD_JHname);
    		holder.GJD_content = (TextView) convertView.findViewById(R.id.GJD_content);
    		holder.GJD_LL = (LinearLayout) convertView.findViewById(R.id.GJD_LL);
    		holder.GJD_tv = (TextView) convertView.findViewById(R.id.GJD_tv);
    		convertView.setTag(holder);// 将上述内容加到声明的控件中
    	} else {
    		holder = (ViewHolder) convertView.getTag();// 否则得到已经存在了的
    	}


		WindowManager wm=context.getWindowManager(); //获取宽高方法
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();

		// Both branches must run, since a view recycled from row 0 would otherwise stay visible at
		// later positions.
		if(position==0){
			holder.GJD_LL.setVisibility(View.VISIBLE);
			holder.GJD_tv.setVisibility(View.VISIBLE);
		}else {
			holder.GJD_LL.setVisibility(View.GONE);
			holder.GJD_tv.setVisibility(View.GONE);
		}
		// Integer division: for a width of 1085 the columns are 217, 108, 324 and 434, summing to
		// 1083, so a few pixels can be left over.
		setKuanAndGao(holder.GJD_time,width/5);
		setKuanAndGao(holder.GJD_type,width/10);
		setKuanAndGao(holder.GJD_JHname,width/10*3);
		setKuanAndGao(holder.GJD_content,width/5*2);

		setKuanAndGao(holder.GJD_time1,width/5);
		setKuanAndGao(holder.GJD_type1,width/10);
		setKuanAndGao(holder.GJD_JHname1,width/10*3);
		setKuanAndGao(holder.GJD_content1,width/5*2);

		// Each getter must return non-null, or equals throws.
		if(!list.get(position).getJHName().equals("anyType{}")){
			holder.GJD_JHname1.setText(list.get(position).getJHName());
		}else {
			holder.GJD_JHname1.setText("");
		}
		if(!list.get(position).getP_Date().equals("anyType{}")){
			holder.GJD_time1.setText(list.get(position).getP_Date());
		}else {
			holder.GJD_time1.setText("");
		}
		if(!list.get(position).getP_Type().equals("anyType{}")){
			holder.GJD_type1.setText(list.get(position).getP_Type());
		}else {
			holder.GJD_type1.setText("");
		}
		// Unlike the three fields above, P_Value is compared only with the empty string, so a
		// value of "anyType{}" is shown as it is.
		if(!list.get(position).getP_Value().equals("")){
			holder.GJD_content1.setText(list.get(position).getP_Value());
		}else {
			holder.GJD_content1.setText("");
		}

    	return convertView;
    }

	/**
	 * Precondition: the TextView's parent is a LinearLayout, or the cast throws
	 * ClassCastException.
	 */
	private void setKuanAndGao(TextView ll, int width) {
		LinearLayout.LayoutParams linearParams_third = (LinearLayout.LayoutParams) ll.getLayoutParams();
		linearParams_third.width = width;
		ll.setLayoutParams(linearParams_third);
	}

    private static class ViewHolder {
		private TextView GJD_time,GJD_type,GJD_JHname,GJD_content,GJD_time1,GJD_type1,GJD_JHname1,GJD_content1;
		private LinearLayout GJD_LL;
		private TextView GJD_tv;
    }



}
