/*
 * Binds the six view fields the activity declares with InjectView from the given source and routes
 * clicks on the back button and the top-right button to the activity's one onClick handler. reset
 * nulls the same six fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pulltorefresh.widget.XListView;

public class ZhuangShiGongChengXuanZeCaiLiao$$ViewInjector<T extends ZhuangShiGongChengXuanZeCaiLiao> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, using the quoted description in its message, if the source has
        // no view with this ID, so every ID bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view,R.id.iv_title_back,"field 'iv_title_back'");
        // The debouncing listener ignores further clicks until it re-enables itself after the
        // current one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view,R.id.tv_Maintitle,"field 'tvMainTitle'");

        // Both clickable views share target.onClick, which tells them apart by view ID.
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view,R.id.btn_add_HuaXiao,"field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = finder.castView(view,R.id.CX_iv,"field 'CX_iv'");

        view = finder.findRequiredView(source, R.id.ZSGC_mListView, "field '_mListView'");
        target._mListView = finder.castView(view,R.id.ZSGC_mListView,"field '_mListView'");

        view = finder.findRequiredView(source, R.id.ZSGC_sx, "field 'ZSGC_sx'");
        target.ZSGC_sx = finder.castView(view,R.id.ZSGC_sx,"field 'ZSGC_sx'");

    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CX_iv = null;
        target._mListView = null;
        target.ZSGC_sx = null;
    }
}
