/*
 * Binds this screen's views to the activity's fields once the layout is inflated. Each id is
 * looked up through the ButterKnife finder, cast to the field's type and stored. The back and add
 * buttons also get click listeners that forward to target.onClick. reset clears the same five
 * fields so the views can be released after unbinding.
 */
package lornetra;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class WaiWeiTuBiao$$ViewInjector<T extends lornetra.WaiWeiTuBiao> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, and the exception includes
        // the given description. All five ids bound here must therefore exist in the inflated
        // layout.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // handled, so a double tap reaches onClick only once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.onClick(
                        view);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.onClick(
                        view);
                }
            });
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = finder.findRequiredView(source, R.id.ww_mListView, "field '_mListView'");
        target._mListView = finder.castView(view, R.id.ww_mListView, "field '_mListView'");
    }

    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CX_iv = null;
        target._mListView = null;
    }
}
