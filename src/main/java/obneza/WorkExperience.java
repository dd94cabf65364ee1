/*
 * Builds a titled "工作经历" section inside the given LinearLayout. addView appends a title row, then
 * a layout that holds an ExpandListView, and keeps that list view. initdata then sets an adapter
 * built from the given list onto it. So addView must run before initdata, because listview is null
 * until then. The no-argument constructor leaves context and main null.
 */
package obneza;

import Adapter.WorkExperienceAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

import utils.ExpandListView;

public class WorkExperience {

	private Context context;
	private LinearLayout main;
	private ExpandListView listview;

	public WorkExperience() {

	}

	public WorkExperience(Context context, LinearLayout main) {
		this.context = context;
		this.main = main;
	}

	public void addView() {
		getLinview("工作经历");
		listview = getLinview1();
	}

	public void initdata(List<ListBean> list_Study) {
		WorkExperienceAdapter mAdapter = new WorkExperienceAdapter(context,list_Study);
		listview.setAdapter(mAdapter);
	}

	private View getLinview(String title) {
		// The view is inflated with no parent and then appended to main, so the order of addView
		// calls sets the order of the sections.
		View view = LayoutInflater.from(context).inflate(R.layout.dangan_title_layout, null);
		getview(R.id.dangan_title, view).setText(title);
		main.addView(view);
		return view;
	}

	private TextView getview(int res, View par) {
		return (TextView) par.findViewById(res);
	}
	
	

	private ExpandListView getLinview1() {
		View view = LayoutInflater.from(context).inflate(R.layout.familymember_layout, null);
		ExpandListView listview = getview1(R.id.familymember_ExpandListView, view);
		main.addView(view);
		return listview;
	}

	private ExpandListView getview1(int res, View par) {
		return (ExpandListView) par.findViewById(res);
	}
}
