/*
 * Adds a titled list section for professional title certificates to a parent LinearLayout and
 * fills it later. addView appends a title row reading "职称证", then a list view from
 * familymember_layout. initdata must come after addView, because it sets a new
 * ProfessionalTitleCertificateAdapter on that list view. The no-argument constructor leaves
 * context and main null, so only the two-argument form can build the section.
 */
package obneza;

import Adapter.ProfessionalTitleCertificateAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

import utils.ExpandListView;

public class ProfessionalTitleCertificate {
    private LinearLayout main;
    private Context context;
    private ExpandListView listview;


    public ProfessionalTitleCertificate() {
    }

    public ProfessionalTitleCertificate(Context context,
                                        LinearLayout main) {

        this.context = context;
        this.main = main;
    }

    /**
     * 添加标题和列表
     */
    public void addView() {

        // 标题
        getLinview("职称证");
        // Only the list view is kept, since the title row needs no later access.
        listview = getLinview1();

    }

    public void initdata(List<ListBean> list_zcCer) {
        // A fresh adapter is created on each call, replacing any earlier one.
        ProfessionalTitleCertificateAdapter mAdapter=new ProfessionalTitleCertificateAdapter(context,list_zcCer);
        listview.setAdapter(mAdapter);
    }

    // 标题
    private View getLinview(String title) {
        // Inflating with a null parent drops the root's layout params, so main.addView gives the
        // view main's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.dangan_title_layout, null);
        getview(R.id.dangan_title, view).setText(title);
        main.addView(view);
        return view;

    }

    private TextView getview(int res, View par) {
        return (TextView) par.findViewById(res);

    }
    private ExpandListView getLinview1() {
        // Reuses the family-member list layout. The ExpandListView is found inside the inflated
        // view before the whole view is added to main.
        View view = LayoutInflater.from(context).inflate(R.layout.familymember_layout, null);
        ExpandListView listview = getview1(R.id.familymember_ExpandListView, view);
        main.addView(view);
        return listview;

    }

    private ExpandListView getview1(int res, View par) {
        return (ExpandListView) par.findViewById(res);

    }

}
