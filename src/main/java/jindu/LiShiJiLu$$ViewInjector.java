/*
 * Binds the history screen's four views to the activity's fields by resource id and routes clicks
 * on the back button to the activity's onClick, while reset clears the same fields.
 */
package jindu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class LiShiJiLu$$ViewInjector<T extends LiShiJiLu>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the given description when the id is missing from the
        // inflated layout, so all four views must exist in it.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back,
                "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back,
                "field 'iv_title_back'");
        // The debouncing listener lets one click through and drops quick repeats, so the back
        // action does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle,
                "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle,
                "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao,
                "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao,
                "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.CK_History,
                "field '_mListView'");
        target._mListView = finder.castView(view, R.id.CK_History,
                "field '_mListView'");
    }

    /**
     * Nulls every field that inject set, so the activity no longer holds references to the views.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target._mListView = null;
    }
}
