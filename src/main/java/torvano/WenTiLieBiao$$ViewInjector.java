/*
 * Binds the back button, title text, add button and list view from the layout into the target's
 * fields, and sends back-button clicks to the target's onClick; reset sets the same four fields to
 * null again.
 */
package torvano;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class WenTiLieBiao$$ViewInjector<T extends WenTiLieBiao> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view_back;
        // findRequiredView fails when the id is not in the layout, so the layout must contain
        // every id looked up here; the quoted description is what that failure message names.
        view_back = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view_back, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops clicks that follow each other too quickly, then passes the
        // clicked view to target.onClick, which closes the screen for this id.
        view_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View doClick) {
                target.onClick(doClick);
            }
        });
        view_back = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view_back, R.id.tv_Maintitle, "field 'tvMainTitle'");

        view_back = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view_back, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");

        view_back = finder.findRequiredView(source, R.id.WTLB_mListView, "field '_mListView'");
        target._mListView = finder.castView(view_back, R.id.WTLB_mListView, "field '_mListView'");

    }

    @Override
    public void reset(T target) {
        // Undoes everything inject assigned so the activity no longer holds the views; the fields
        // are unusable until inject runs again.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target._mListView = null;
    }
}
