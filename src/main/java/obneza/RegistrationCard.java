/*
 * Appends a "注册证" title row and a list view to the given LinearLayout, then fills the list on
 * request. addView must run before initdata, because initdata sets a RegistrationCardAdapter on
 * the list view that addView stored. Building the section needs the two-argument constructor; the
 * no-argument one leaves context and main null.
 */
package obneza;

import Adapter.RegistrationCardAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

import utils.ExpandListView;

public class RegistrationCard {
    private LinearLayout main;
    private Context context;
    private ExpandListView listview;

    public RegistrationCard() {
    }

    public RegistrationCard(Context context,
                            LinearLayout main) {

        this.context = context;
        this.main = main;
    }

    /**
     * 添加标题和列表
     */
    public void addView() {
        // 标题
        getLinview("注册证");
        listview = getLinview1();
    }

    /**
     * Each call replaces the adapter with a new one over the given list.
     */
    public void initdata(List<ListBean> list_Cer) {
        RegistrationCardAdapter mAdapter=new RegistrationCardAdapter(context,list_Cer);
        listview.setAdapter(mAdapter);
    }

    // 标题
    private View getLinview(String title) {
        // With a null parent, the title row's own root layout params are ignored when it is added
        // to main.
        View view = LayoutInflater.from(context).inflate(R.layout.dangan_title_layout, null);
        getview(R.id.dangan_title, view).setText(title);
        main.addView(view);
        return view;

    }

    private TextView getview(int res, View par) {
        return (TextView) par.findViewById(res);
    }

    private ExpandListView getLinview1() {
        // The list layout is shared with the family-member section, and only its ExpandListView is
        // kept.
        View view = LayoutInflater.from(context).inflate(R.layout.familymember_layout, null);
        ExpandListView listview = getview1(R.id.familymember_ExpandListView, view);
        main.addView(view);
        return listview;

    }

    private ExpandListView getview1(int res, View par) {
        return (ExpandListView) par.findViewById(res);

    }
}
