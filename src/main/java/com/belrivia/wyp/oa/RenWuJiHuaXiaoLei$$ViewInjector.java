/*
 * Binds the views of the planned-task subcategory list screen to the activity's fields and routes
 * taps on the back and add buttons to its onClick method. The inject method looks up each view in
 * the source, casts it into the matching field and attaches listeners; reset later sets the same
 * four fields back to null.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RenWuJiHuaXiaoLei$$ViewInjector<T extends RenWuJiHuaXiaoLei> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout has no view with this id; the quoted text only
        // names the member in that error message.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap reaches
        // onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.JHXL_ListView, "field 'JHXL_ListView'");
        target.JHXL_ListView = finder.castView(view, R.id.JHXL_ListView, "field 'JHXL_ListView'");
    }

    /**
     * Clearing the fields drops the activity's references to the old views once the binding is
     * released.
     */
    @Override public void reset(T target) {
        target.tvMainTitle = null;
        target.iv_title_back = null;
        target.btn_add_HuaXiao = null;
        target.JHXL_ListView = null;
    }
}
