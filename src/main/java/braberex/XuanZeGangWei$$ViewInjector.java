/*
 * Binds the views of XuanZeGangWei to its fields after its layout is set, and clears them again.
 * inject finds each required view by id and casts it into the matching field. It sends clicks on
 * the back button to target.onClick through a debouncing listener. reset nulls the same four
 * fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XuanZeGangWei$$ViewInjector<T extends XuanZeGangWei> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method, and ButterKnife puts it in its error
        // if the view is missing from the layout.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Only the back button gets a listener here, because it is the only id in the activity's
        // @OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.GW_mListView, "field 'GW_mListView'");
        target.GW_mListView = finder.castView(view, R.id.GW_mListView, "field 'GW_mListView'");
    }

    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.GW_mListView = null;
    }
}
