/*
 * Backs a multi-select list of people with checkboxes. Each row's checked state lives in a static
 * map keyed by that person's index in list_All, the list given at construction. The constructor
 * seeds the map from id_list, and the two update methods re-seed it when a new list is shown. A
 * row click flips the checkbox, writes the new state into the map, and adds or removes the
 * person's name and ID in name_list and id_list, the same list objects the caller passed in.
 * list_bn supplies sort letters for the SectionIndexer methods and is read at the same position as
 * list.
 */
package Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sousuo.SortModel;

public class XuanZeRenYuanAdapter extends BaseAdapter implements SectionIndexer {
	private List<ListBean> list = null;
	private List<SortModel> list_bn = null;
	/**
	 * Static, so every instance of this adapter reads and writes the same selection map; keys are
	 * list_All indices and values are the checked state.
	 */
	private static Map<Integer, Boolean> map = new HashMap<>();
	private Context context;
	/* 所有人员 */
	private List<ListBean> list_All;
	private IDialogControl dialogControl;
	private ArrayList<String> name_list;
	private ArrayList<String> id_list;
	private String qx;



	public XuanZeRenYuanAdapter(Context mContext, List<ListBean> list,
			List<SortModel> list_bn, ArrayList<String> name_list,
			ArrayList<String> id_list) {
		this.context = mContext;
		this.list = list;
		// list_All keeps the list first given, so map keys stay tied to these positions even after
		// updateListView swaps list for another one.
		this.list_All = list;
		this.list_bn = list_bn;
		this.name_list = name_list;
		this.id_list = id_list;
		// Seeding must run after the fields above are set, because initDate reads list, name_list
		// and id_list.
		initDate();
		Log.e("warn", list_bn.size() + ":" + list.size());

	}


	/**
	 * initDate1 only writes true entries for people found in id_list, so map state already held
	 * for everyone else is kept.
	 */
	public void updateListView(List<ListBean> list,
			ArrayList<String> name_list, ArrayList<String> id_list) {
		this.list = list;
		this.name_list = name_list;
		this.id_list = id_list;
		initDate1(list,name_list,id_list);
		notifyDataSetChanged();
	}

	/**
	 * Unlike updateListView, this re-seeds the map keyed by positions in the new list, and writes
	 * false for people not in id_list.
	 */
	public void updateListView1(List<ListBean> list,
								ArrayList<String> name_list, ArrayList<String> id_list) {
		this.list = list;
		this.name_list = name_list;
		this.id_list = id_list;
		initDate2(list,name_list,id_list);
		notifyDataSetChanged();
	}



	/**
	 * Writes one entry per index of list: true if that person's ID appears in id_list, false if it
	 * does not or if either name_list or id_list is null. Example: list IDs [a, b, c] with id_list
	 * [c] gives {0:false, 1:false, 2:true}.
	 */
	private void initDate() {
		boolean isEQ = false;
		for (int i = 0; i < list.size(); i++) {
			if (name_list != null && id_list != null) {

				for (int s = 0; s < id_list.size(); s++) {
					if (id_list.get(s).equals(list.get(i).getID())) {
						map.put(i, true);
						isEQ = true;
						break;
					}
				}
				// isEQ is cleared in both branches so the next person starts unmatched.
				if (isEQ) {
					isEQ = false;
				} else {
					map.put(i, false);
					isEQ = false;
				}

			} else {
				map.put(i, false);
			}
		}
	}

	/**
	 * Works in two passes. First it collects the IDs of list1 people found in id_list, then it
	 * marks every list_All index holding one of those IDs as true; it never writes false. Example:
	 * list1 [b], id_list [b] and list_All [a, b] set map entry 1 to true and leave entry 0 as it
	 * was.
	 */
	private void initDate1(List<ListBean> list1,
			ArrayList<String> name_list,
						   ArrayList<String> id_list) {
		boolean isEQ = false;
		List<String> list_id = new ArrayList<String>();

		for (int i = 0; i < list1.size(); i++) {
			if (name_list != null && id_list != null) {
				for (int z = 0; z < id_list.size(); z++) {
					if (id_list.get(z).equals(list1.get(i).getID())) {
						isEQ = true;
						break;
					}
				}
				if (isEQ) {
					list_id.add(list1.get(i).getID());
					isEQ = false;

				}
			}
		}

		for (int x = 0; x < list_All.size(); x++) {
			for (int y = 0; y < list_id.size(); y++) {
				if (list_All.get(x).getID().equals(list_id.get(y))) {
					map.put(x, true);// 重新添加选中
					break;
				}
			}
		}

	}

	/**
	 * Keys entries by index in list1 rather than list_All; when name_list or id_list is null,
	 * nothing is written.
	 */
	private void initDate2(List<ListBean> list1,
						   ArrayList<String> name_list,
						   ArrayList<String> id_list) {
		boolean isEQ = false;


		for (int i = 0; i < list1.size(); i++) {
			if (name_list != null && id_list != null) {
				for (int z = 0; z < id_list.size(); z++) {
					if (id_list.get(z).equals(list1.get(i).getID())) {
						isEQ = true;
						break;
					}
				}
				if (isEQ) {
					map.put(i, true);
				}else{
					map.put(i, false);
				}
				isEQ = false;
			}
		}
	}


	/**
	 * Exposes the shared static map itself, so callers see and change the live selection.
	 */
	public static Map<Integer, Boolean> getIsSelected() {
		return map;
	}

	/**
	 * Replaces the map for all instances; later row clicks and binds use the new map.
	 */
	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		XuanZeRenYuanAdapter.map = isSelected;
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

	/**
	 * list_bn is read at the same position as list, so both must hold at least position+1 entries.
	 */
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		final SortModel mContent = list_bn.get(position);
		if (view == null) {
			holder = new ViewHolder();

			view = LayoutInflater.from(context).inflate(R.layout.renyuanliebiaoadapter_layout, null);
			holder.name = (TextView) view.findViewById(R.id.RYLB_name);
			holder.ck= (CheckBox) view.findViewById(R.id.Lb_CHECK);
			holder.XZRY_LL=(LinearLayout)view.findViewById(R.id.XZRY_LL);
			holder.rp_id=(TextView)view.findViewById(R.id.rp_id);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final ViewHolder  finalHolder=holder;
		final int section = getSectionForPosition(position);
		holder.name.setText(list.get(position).getName());

		// The whole row toggles the checkbox. The person is matched by ID, so the list_All
		// entry with that ID is the one changed.
		holder.XZRY_LL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unchecking sets the first list_All entry with the row's ID to false. It then
				// removes the first name_list/id_list pair that matches both its name and its ID,
				// which keeps the two lists aligned index by index. The return ends the click
				// after the first match.
				if (finalHolder.ck.isChecked()) {

					finalHolder.ck.setChecked(false);
					for (int s = 0; s < list_All.size(); s++) {
						if (list_All
								.get(s)
								.getID()
								.equals(list
										.get(position)
										.getID())) {
							map.put(s, false);
							if(name_list!=null&id_list!=null){
								for (int x = 0; x < name_list.size(); x++) {
									if (name_list.get(x).equals(
											list_All.get(s).getName())
											&& id_list.get(x).equals(
											list_All.get(s).getID())) {
										name_list.remove(x);
										id_list.remove(x);
										return;
									}
								}
							}
							return;
						}
					}


				} else {

					// Checking sets the first list_All entry with the row's ID to true. Its name
					// and ID are appended only if that exact pair is not already listed, so a
					// person already present is not added twice.
					finalHolder.ck.setChecked(true);
					boolean isEQ = false;
					for (int y = 0; y < list_All.size(); y++) {

						if (list_All
								.get(y)
								.getID()
								.equals(list
										.get(position)
										.getID())) {

							map.put(y, true);
							if(name_list!=null&id_list!=null){
								for (int x = 0; x < name_list.size(); x++) {
									if (name_list.get(x).equals(
											list_All.get(y).getName())
											&& id_list.get(x).equals(
											list_All.get(y).getID())) {
										isEQ = true;
										break;
									}
								}
								if (!isEQ) {
									name_list.add(list_All.get(y).getName());
									id_list.add(list_All.get(y).getID());
								}
							}

							break;
						}
					}


				}

			}
		});

		// The checkbox is set from the map after the listener is attached. This runs on every bind
		// because a recycled view still holds the previous row's checked state.
		for (int y = 0; y < list_All.size(); y++) {
			if (list_All
					.get(y)
					.getID()
					.equals(list.get(position)
							.getID())) {
				holder.ck.setChecked(map.get(y));
				break;
			}

		}

		return view;
	}





	private class MyListen implements View.OnClickListener {
		CheckBox ck;
		String Name;
		public MyListen(CheckBox ck, String Name){
			this.ck=ck;
			this.Name=Name;
		}

		@Override

		public void onClick(View v) {
			dialogControl.getPosition(ck, Name);//传递position接口
		}
	}

	public interface IDialogControl{
		void onShowDialog();
		void getPosition(CheckBox ck, String name);
	}




	/**
	 * Returns no section objects; only the int-based lookups below give results.
	 */
	public Object[] getSections() {
		return null;
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现的位置
	 */
	public int getPositionForSection(int section) {
		// Scans up to getCount() entries of list_bn and returns the first whose uppercased first
		// sort letter equals section, or -1 if none does. Example: section 66 ('B') with sort
		// letters [A, b, B] returns 1.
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
		// The first sort character widens to its int code; sort letters starting with "A" yield
		// 65.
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

	private static class ViewHolder {
		private TextView name;
		private CheckBox ck;
		private LinearLayout XZRY_LL;
		private TextView rp_id;

	}
}
