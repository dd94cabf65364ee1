/*
 * Binds a list of ListBean rows to a reusable row layout, showing each row's JHName and weight
 * (QZ) and opening the JiHuaXiaoLeiGZLXQ screen when a row's JHRW_XQ view is tapped. The
 * constructor fixes the values shared by every row's screen; only the row list can change later,
 * through updateListView.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.JiHuaXiaoLeiGZLXQ;
import com.belrivia.wyp.oa.R;

import java.io.Serializable;
import java.util.List;

public class JHRWGLXLAdapter extends BaseAdapter{

	private Context context;
	private List<ListBean> list;
	private String qx;
	ListBean listBean;
	private String projectID;
	private ListBean person;
	private Information GZLLB;
	Information takephoto;
	public JHRWGLXLAdapter(Context context,List<ListBean> list,String qx,
							ListBean listBean,String projectID,ListBean person,Information GZLLB,Information takephoto){
		this.context=context;
		this.list=list;
		this.qx=qx;
		this.listBean=listBean;
		this.projectID=projectID;
		this.person=person;
		this.GZLLB=GZLLB;
		this.takephoto=takephoto;
	}
	/**
	 * Replaces the list reference and triggers a redraw, so getCount and getView read the new rows
	 * from then on.
	 */
	public void updateListView(List<ListBean> list) {
		this.list=list;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated and its views cached in a ViewHolder only when no recycled view is
		// given; a recycled row reuses the holder kept in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.jihuarenwuxiaoleiliebiaodaapter_layout, null);
			holder.JHRW_PJname = (TextView) convertView.findViewById(R.id.JHRW_XLPJname);
			holder.JHRW_QZ = (TextView) convertView.findViewById(R.id.JHRW_XLQZ);
			holder.JHRW_XQ = (TextView) convertView.findViewById(R.id.JHRW_XLXQ);
			holder.JHRW_SB = (TextView) convertView.findViewById(R.id.JHRW_XLSB);
			
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A value of "anyType{}" counts as empty. The else branches set "" explicitly because a
		// recycled row still shows the previous row's text.
		if (!list.get(position).getJHName().equals("anyType{}")) { 
			holder.JHRW_PJname.setText(list.get(position).getJHName());

		}else{
			holder.JHRW_PJname.setText("");
		}
		
		if (!list.get(position).getQZ().equals("anyType{}")) { 
			holder.JHRW_QZ.setText("计划权重:"+list.get(position).getQZ());

		}else{
			holder.JHRW_QZ.setText("");
		}
		
		
		// The listener is set again on every bind, so a recycled view opens the row at its current
		// position rather than its first one.
		holder.JHRW_XQ.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,JiHuaXiaoLeiGZLXQ.class);
				// The row's bean goes in as a Serializable extra alongside the adapter-wide
				// values; "from" is set to "jhrwgl" for this list.
				intent.putExtra("xiaolei", (Serializable) list.get(position));
				intent.putExtra("dalei",listBean);
				intent.putExtra("qx", qx);
				intent.putExtra("GZLLB", GZLLB);
				intent.putExtra("projectID", projectID);
				intent.putExtra("person", person);
				intent.putExtra("from", "jhrwgl");
				intent.putExtra("takephoto", takephoto);
				context.startActivity(intent);
			}
		});
		
		holder.JHRW_SB.setVisibility(View.GONE);
		
		
		
		return convertView;
	}

	private static class ViewHolder {
		private TextView JHRW_PJname;
		private TextView JHRW_QZ;
		private TextView JHRW_SB;   //隐藏
		private TextView JHRW_XQ;

	}

}
