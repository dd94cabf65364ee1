/*
 * Binds TuActivity's layout views to its fields and routes clicks to its onClick method. inject
 * looks up each required view by id in source, casts it to the field's type and stores it on the
 * target. Five of the eight views also get a click listener, and all five call the same
 * target.onClick, which tells them apart by view id. reset clears the same eight fields.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed on T so it also serves subclasses of TuActivity; ButterKnife.inject(this) in
 * TuActivity.onCreate is what runs it.
 */
public class TuActivity$$ViewInjector<T extends TuActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so each of these ids must exist in activity_tu.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener folds rapid repeated taps into one doClick, so a double tap on
        // back or a chart button calls onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // Title, add button and header container are bound as fields only; no click listener is
        // attached to them.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.TB_GZLTU, "field 'TB_GZLTU' and method 'onClick'");
        target.TB_GZLTU = finder.castView(view, R.id.TB_GZLTU, "field 'TB_GZLTU'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.TB_GTT, "field 'TB_GTT' and method 'onClick'");
        target.TB_GTT = finder.castView(view, R.id.TB_GTT, "field 'TB_GTT'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tu_title, "field 'tu_title'");
        target.tu_title = finder.castView(view, R.id.tu_title, "field 'tu_title'");
        view = finder.findRequiredView(source, R.id.TB_WTLB, "field 'TB_WTLB' and method 'onClick'");
        target.TB_WTLB = finder.castView(view, R.id.TB_WTLB, "field 'TB_WTLB'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.TB_FQWT, "field 'TB_FQWT' and method 'onClick'");
        target.TB_FQWT = finder.castView(view, R.id.TB_FQWT, "field 'TB_FQWT'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.TB_GZLTU = null;
        target.TB_GTT = null;
        target.tu_title = null;
        target.TB_WTLB = null;
        target.TB_FQWT = null;
    }
}
