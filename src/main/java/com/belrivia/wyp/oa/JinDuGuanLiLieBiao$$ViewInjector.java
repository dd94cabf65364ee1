/*
 * Binds the six annotated view fields of JinDuGuanLiLieBiao to views in its layout and sends
 * clicks on four of them to the target's single onClick method. inject looks up each view by
 * resource id, casts it into the matching field, and attaches a listener where a click handler is
 * bound. reset sets the same fields back to null. inject must run before the target uses any of
 * these fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;

import butterknife.ButterKnife;

public class JinDuGuanLiLieBiao$$ViewInjector<T extends com.belrivia.wyp.oa.JinDuGuanLiLieBiao> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required, so a missing id makes the finder fail with the quoted description
     * instead of leaving the field null.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap does not call onClick twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The title and list views are bound without listeners. Back, add, zj_ck and zj_sx all
        // forward to the same onClick, which branches on the view id.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.jdlb_mXListView, "field '_mListView'");
        target._mListView = finder.castView(view, R.id.jdlb_mXListView, "field '_mListView'");
        view = finder.findRequiredView(source, R.id.zj_ck, "field 'zj_ck' and method 'onClick'");
        target.zj_ck = finder.castView(view, R.id.zj_ck, "field 'zj_ck'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.zj_sx, "field 'zj_sx' and method 'onClick'");
        target.zj_sx = finder.castView(view, R.id.zj_sx, "field 'zj_sx'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears each bound field so the target keeps no references to these views after unbinding.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target._mListView = null;
        target.zj_ck = null;
        target.zj_sx = null;
    }
}
