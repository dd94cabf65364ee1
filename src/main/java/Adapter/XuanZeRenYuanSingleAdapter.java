/*
 * Backs a single-choice list of people, each row showing the name with a post name in parentheses,
 * a check image and the person's ID. The image comes only from each ListBean's check string, so
 * the caller marks the chosen person in the data and then calls updateListView. list_bn supplies
 * sort letters for the SectionIndexer methods at the same positions as list.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sousuo.SortModel;

public class XuanZeRenYuanSingleAdapter extends BaseAdapter implements SectionIndexer {
	private List<ListBean> list = null;
	private List<SortModel> list_bn = null;
	/**
	 * Static, so shared by every instance of this class; in this class only the two accessors
	 * below touch it.
	 */
	private static Map<Integer, Boolean> map = new HashMap<>();
	private Context context;
	/* 所有人员 */
	private List<ListBean> list_All;
	private IDialogControl dialogControl;
	private String qx;



	public XuanZeRenYuanSingleAdapter(Context mContext, List<ListBean> list,
			List<SortModel> list_bn,IDialogControl dialogControl) {
		this.context = mContext;
		this.list = list;
		// list_All keeps the list given at construction; updateListView replaces only list.
		this.list_All = list;
		this.list_bn = list_bn;
		this.dialogControl=dialogControl;

	}


	/**
	 * Replaces the displayed list and rebinds the rows; list_All and the map are left as they
	 * were.
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}



	/**
	 * Returns the live static map that all instances share.
	 */
	public static Map<Integer, Boolean> getIsSelected() {
		return map;
	}

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		XuanZeRenYuanSingleAdapter.map = isSelected;
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}


	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		// list_bn is read at the same position as list, so it must be at least as long.
		final SortModel mContent = list_bn.get(position);
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.xuabzerenyuansingleadapter_layout, null);
			holder.XZRYSingle_ck =(ImageView)view.findViewById(R.id.XZRYSingle_ck);
			holder.XZRYSingle_name=(TextView)view.findViewById(R.id.XZRYSingle_name);
			holder.TXLRYLB_id1=(TextView)view.findViewById(R.id.TXLRYLB_id1);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final int section = getSectionForPosition(position);
		String nameText="";
		// A post name is appended only when it is non-null. Name "Li" with post "Manager" gives
		// "Li(Manager)", while a null post leaves just "Li".
		if (list.get(position).getGangWeiName()!=null) {
			nameText=list.get(position).getName()+"("+list.get(position).getGangWeiName()+")";
		}else {
			nameText=list.get(position).getName();
		}

		holder.XZRYSingle_name.setText(nameText);
		// Only the exact string "true" shows the check image; any other value, such as "false",
		// shows check_no. Both branches set an image because a recycled row keeps its last one.
		if (list.get(position).getCheck().equals("true")) {
			holder.XZRYSingle_ck.setImageResource(R.drawable.check);
		}else {
			holder.XZRYSingle_ck.setImageResource(R.drawable.check_no);
		}
		holder.TXLRYLB_id1.setText(list.get(position).getID());

		return view;
	}




	private class MyListen implements View.OnClickListener {
		String id;
		public MyListen(String id){
			this.id=id;
		}
		@Override

		public void onClick(View v) {
			dialogControl.getPosition(id);//传递position接口
		}
	}

	/**
	 * The host implements this; getPosition receives a person's ID.
	 */
	public interface IDialogControl{
		void onShowDialog();
		void getPosition(String id);
	}




	public Object[] getSections() {
		return null;
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现的位置
	 */
	public int getPositionForSection(int section) {
		// Returns the first position whose uppercased first sort letter equals section, for
		// example 67 for 'C', or -1 when none match.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list_bn.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		// Widens the first sort character to its int code.
		return list_bn.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 *
	 * @param str
	 * @return
	 */
	private String getAlpha(String str) {
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

	private  class ViewHolder {
		private ImageView XZRYSingle_ck;
		private TextView XZRYSingle_name;
		private TextView TXLRYLB_id1;



	}
}
