/*
 * Binds the activity's views after its layout is set: inject looks up each view by resource id in
 * the given source, casts it to the type of the matching target field and stores it there. For the
 * back button and the search button it also installs a listener that forwards clicks to the
 * activity's onClick. reset clears the same five fields, so inject must run before the fields are
 * used and reset only once the views are no longer needed.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pulltorefresh.widget.XListView;

public class ZuanJiXuanZeXiangMuActivity$$ViewInjector<T extends ZuanJiXuanZeXiangMuActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing wrapper drops rapid repeat taps, so a quick double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ZjX_XListView, "field 'ZjX_XListView'");
        target.ZjX_XListView = finder.castView(view, R.id.ZjX_XListView, "field 'ZjX_XListView'");
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    }

    /**
     * Clears exactly the fields inject set, releasing the activity's references to those views.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.ZjX_XListView = null;
        target.CX_iv = null;
    }
}
