/*
 * Binds the project repayment list screen's views by ID into the activity's fields and routes its
 * clicks to the activity's onClick. inject must run before the activity touches any bound field,
 * and reset clears them again.
 */
package welsatix;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class XMHuikuanLB$$ViewInjector<T extends XMHuikuanLB> implements ButterKnife.Injector<T> {
    /**
     * Each required view is looked up by ID and cast to the field's type. ButterKnife fails with
     * the given description if the ID is missing from the layout. The back button and the add
     * button also get a debounced listener that forwards the clicked view to target.onClick.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.XMHK_mListView, "field 'XMHK_mListView'");
        target.XMHK_mListView = (ListView) finder.castView(view, R.id.XMHK_mListView, "field 'XMHK_mListView'");
    }

    /**
     * Only nulls the four bound fields. The click listeners stay attached to their views.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.XMHK_mListView = null;
    }
}
