/*
 * Binds the views of TiaoZhuanYeActivity: inject looks up the required back_iv and in views from
 * source, casts them into the target's fields and sends clicks on in to target.onClick; reset sets
 * both fields back to null.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TiaoZhuanYeActivity$$ViewInjector<T extends TiaoZhuanYeActivity> implements ButterKnife.Injector<T> {


    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
        target.back_iv = (ImageView) finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view = (View) finder.findRequiredView(source, R.id.in, "field 'in' and method 'onClick'");
        target.in = (Button) finder.castView(view, R.id.in, "field 'in'");
        // DebouncingOnClickListener drops rapid repeat clicks before passing them to the
        // activity's onClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {// 自定义的debouncing监听
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
    }


    @Override
    public void reset(T target) {
        target.back_iv = null;
        target.in = null;
    }
}
