/*
 * Adds a learning-history section to a given LinearLayout. addView appends an inflated title row
 * set to "学习经历" and then an inflated familymember_layout, keeping its ExpandListView. initdata
 * then fills that list with a LearningExperienceAdapter. addView has to run before initdata, and
 * both need the two-argument constructor, because the no-argument one leaves context and main
 * null.
 */
package obneza;

import Adapter.LearningExperienceAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

import utils.ExpandListView;

/**
 * 学习经历
 */

public class LearningExperience {

    private Context context;
    private LinearLayout main;
    private ExpandListView listview;
    public LearningExperience(Context context, LinearLayout main) {
        this.context = context;
        this.main = main;
    }

    public LearningExperience() {
    }

    /**
     * The title is appended before the list, so the header sits above the rows in main.
     */
    public void addView() {
        getLinview("学习经历");
        listview = getLinview1();
    }

    public void initdata(List<ListBean> list_Study) {
        LearningExperienceAdapter mAdapter = new LearningExperienceAdapter(context, list_Study);
        listview.setAdapter(mAdapter);
    }

    /**
     * Inflates with no parent and then adds the view to main by hand. The returned view is not
     * used by addView.
     */
    private View getLinview(String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.dangan_title_layout, null);
        getview(R.id.dangan_title, view).setText(title);

        main.addView(view);

        return view;
    }

    private TextView getview(int res, View par) {
        return (TextView) par.findViewById(res);
    }
    /**
     * Adds the list's layout to main and returns its ExpandListView so initdata can attach an
     * adapter later.
     */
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
