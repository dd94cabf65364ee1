/*
 * Binds four views from the activity's layout to the target's fields and wires the back and add
 * buttons so that taps go to the target's onClick. The view lookups run in a fixed order, and each
 * one looks up the view by id and casts it to the field's type. reset drops all four view
 * references again.
 */
package kaoqin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * ButterKnife finds this injector for the activity and calls inject after the content view has
 * been set.
 */
public class DaKaFanWeiRenYuan$$ViewInjector<T extends DaKaFanWeiRenYuan> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener ignores a second tap that arrives while the first is still being
        // dispatched, so a double tap does not run onClick twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.fwry_mListView, "field '_mListView'");
        target._mListView = finder.castView(view, R.id.fwry_mListView, "field '_mListView'");
    }

    /**
     * Nulling the fields lets the old views be collected once the activity is unbound; none of the
     * fields can be used after this.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target._mListView = null;
    }
}
