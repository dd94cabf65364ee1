/*
 * Adapts a list of ListBean records to rows of chukudanadapter_layout, showing each record's
 * submitter name, submit date and, when present, the reviewer name, with the department view
 * hidden. Tapping a row's GDZCCK_CKJD view hands control to the owner through the dialogControl
 * callback: it first asks the owner to show a dialog, then passes the tapped view and row index.
 * The caller owns the list, and updateListView swaps in a new reference and redraws.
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

public class GuDingZiChanTiaoZhengAdapter extends BaseAdapter {    
	private List<ListBean> list;

	private Context context;
	private Information info_lb,info;
	private String Message;


	private ListBean person;
	private GuDingZiChanChuKuLieBiaoAdapter.viewControl dialogControl;
	/**
	 * The callback type is the viewControl interface of GuDingZiChanChuKuLieBiaoAdapter, not the
	 * one declared at the bottom of this class.
	 */
	public GuDingZiChanTiaoZhengAdapter(Context context,
			List<ListBean> list, GuDingZiChanChuKuLieBiaoAdapter.viewControl dialogControl,Information info,String Message,ListBean person)  {
		this.context = context;
		this.list = list;
		this.dialogControl=dialogControl;
		this.info=info;
		this.Message=Message;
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
    				R.layout.chukudanadapter_layout, null);
    		holder.GDZCCK_BuMen = (TextView) convertView.findViewById(R.id.GDZCCK_BuMen);
    		holder.GDZC_SBR = (TextView) convertView.findViewById(R.id.GDZC_SBR);
    		holder.GDZC_SBTime = (TextView) convertView.findViewById(R.id.GDZC_SBTime);
    		holder.GDZCCK_SPR = (TextView) convertView.findViewById(R.id.GDZCCK_SPR);
    		holder.GDZCCK_CKJD = (TextView) convertView.findViewById(R.id.GDZCCK_CKJD);
    		convertView.setTag(holder);// 将上述内容加到声明的控件中
    	} else {
    		holder = (ViewHolder) convertView.getTag();// 否则得到已经存在了的
    	}
        // INVISIBLE rather than GONE, so the department slot keeps its space and the other columns
        // stay where they are.
        holder.GDZCCK_BuMen.setVisibility(View.INVISIBLE);  
    	
    	holder.GDZC_SBR.setText(list.get(position).getTianBaoRenName());
    	holder.GDZC_SBTime.setText(list.get(position).getTianBaoDate());
    	// getZhiWuName must not return null, or equals throws; the else branch clears text that a
    	// recycled row may still show from an earlier record.
    	if(!list.get(position).getZhiWuName().equals("")){
        	holder.GDZCCK_SPR.setText("审核人: "+list.get(position).getZhiWuName());
		}else {
			holder.GDZCCK_SPR.setText("");
		}
    	
    	// A fresh listener is set on every bind, so a recycled row reports its current position,
    	// not the one it was inflated for.
    	holder.GDZCCK_CKJD.setOnClickListener(new MyListen(position));
    	return convertView;
    }

	  private class MyListen implements View.OnClickListener {
			int position;

			public MyListen(int position) {
				this.position = position;
			}
			@Override
			public void onClick(View v) {
				// onShowDialog runs before getPosition, so the receiver gets the row index only
				// after the dialog has been requested.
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
