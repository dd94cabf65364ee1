/*
 * Binds the views of a GZLLieBiao screen to its fields and wires its click handling. inject looks
 * up four required views by id in the source, casts each into the matching target field, and gives
 * the back button and the add button debounced listeners that both forward to target.onClick.
 * reset clears the same four fields so the target no longer holds the views.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pulltorefresh.widget.XListView;

public class GZLLieBiao$$ViewInjector<T extends GZLLieBiao> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // dispatched, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
        target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    }

    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.mXListView = null;
    }
}
