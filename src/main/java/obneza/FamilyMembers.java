/*
 * Adds a "家庭成员" title section and a list section to a given LinearLayout, then fills the list from
 * ListBean entries through FamilyMembersAdapter. addView must run before initdata, because
 * listview is only set in addView.
 */
package obneza;

import Adapter.FamilyMembersAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

import utils.ExpandListView;

public class FamilyMembers {
	private Context context;
	private ExpandListView listview;
	private LinearLayout main;

	/**
	 * This constructor leaves context and main null, so addView needs the other constructor.
	 */
	public FamilyMembers() {
	}

	public FamilyMembers(Context context, LinearLayout main) {
		this.context = context;
		this.main = main;
	}

	public void addView() {
		getLinview("家庭成员");
		listview=getLinview1();
	}

	public void initdata(List<ListBean> list_family) {
		FamilyMembersAdapter mAdapter = new FamilyMembersAdapter(context,
								list_family);
		listview.setAdapter(mAdapter);
	}

	/**
	 * Inflates the title layout without a parent, sets its text and adds it to main, so it appears
	 * before the list added next.
	 */
	private View getLinview(String text) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.dangan_title_layout, null);
		getview(R.id.dangan_title, view).setText(text);
		main.addView(view);
		return view;
	}

	private TextView getview(int id, View view) {
		return (TextView) view.findViewById(id);
	}
	
	private ExpandListView getLinview1() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.familymember_layout, null);
		ExpandListView listview = getview1(R.id.familymember_ExpandListView, view);
		main.addView(view);
		return listview;
	}

	private ExpandListView getview1(int id, View view) {
		return (ExpandListView) view.findViewById(id);
	}
}
