/*
 * Adapts a list of ListBean records to rows of gudingzichanchukuchaxunadapter_layout, filling
 * three text views per row with the submit date, the asset name and the asset type name. getView
 * binds no click listener, so these rows are display only. The list is held by reference and
 * replaced wholesale through updateListView.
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

public class GuDingZiChanTiaoZhengChaXunAdapter extends BaseAdapter {    
	private List<ListBean> list;

	private Context context;
	private Information info_lb,info;

	private String Message;



	private ListBean person;
	private viewControl dialogControl;
	public GuDingZiChanTiaoZhengChaXunAdapter(Context context,
			List<ListBean> list, Information info,ListBean person)  {
		this.context = context;
		this.list = list;
		this.info=info;
		this.person=person;
	}

	 // 动态设置ListView的适配器集合
	  public void updateListView(List<ListBean> list) {
		  this.list = list;    //刷新显示新增的数据
	    notifyDataSetChanged();  //刷新列表，必须要加，要不显示不出来，除非翻滚页面数据才会刷出来
	 }

	
    @Override
    public int getCount() {
    	// list must be non-null; an empty list yields zero rows.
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
    				R.layout.gudingzichanchukuchaxunadapter_layout, null);
    		// The GDZCCX_ ids are stored in holder fields named after another layout, so the field
    		// names do not describe their contents; see the mapping below.
    		holder.GDZCCK_BuMen = (TextView) convertView.findViewById(R.id.GDZCCX_BuMen);
    		holder.GDZC_SBR = (TextView) convertView.findViewById(R.id.GDZCCX_SBR);
    		holder.GDZC_SBTime = (TextView) convertView.findViewById(R.id.GDZCCX_SBTime);

    		convertView.setTag(holder);// 将上述内容加到声明的控件中
    	} else {
    		// A recycled row gets back the holder tagged on it at inflation, which avoids
    		// repeating the findViewById lookups on each bind.
    		holder = (ViewHolder) convertView.getTag();// 否则得到已经存在了的
    	}

    	// Mapping: GDZCCK_BuMen gets the date, GDZC_SBR the asset name and GDZC_SBTime the asset
    	// type name.
    	holder.GDZCCK_BuMen.setText(list.get(position).getTianBaoDate());
    	holder.GDZC_SBR.setText(list.get(position).getAssets_Name());
    	holder.GDZC_SBTime.setText(list.get(position).getAssets_TypeName());
    	return convertView;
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
    private static class ViewHolder {
		private TextView GDZCCK_BuMen;
		private TextView GDZC_SBR ;
		private TextView GDZC_SBTime;
		private TextView GDZCCK_SPR;
		private TextView GDZCCK_CKJD;
    }
    
	public interface viewControl{
		public void onShowDialog();
		public void getPosition(View view,int position);
	}

}
