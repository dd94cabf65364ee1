/*
 * Binds the four annotated view fields of JinDuGuanLiZuanJiLieBiao to views found by id in the
 * given source, and clears them again on reset. Every lookup is required, so inject must run only
 * after the layout holding these ids has been set.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

// Generated code from Butter Knife. Do not modify!
public class JinDuGuanLiZuanJiLieBiao$$ViewInjector<T extends braberex.JinDuGuanLiZuanJiLieBiao> implements ButterKnife.Injector<T> {
    /**
     * Each view is found by id and then cast to the field's declared type. The quoted description
     * only names the field in the error raised when the id is missing. The back button also gets a
     * click listener that forwards to target.onClick, with rapid repeated taps dropped.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(
                                p0
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.ZJ_mListView, "field 'ZJ_mListView'");
        target.ZJ_mListView = finder.castView(view, R.id.ZJ_mListView, "field 'ZJ_mListView'");
    }

    /**
     * Only the four view references are nulled here, so the target stops holding views. The click
     * listener set on the back button is left in place.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.ZJ_mListView = null;
    }
}
