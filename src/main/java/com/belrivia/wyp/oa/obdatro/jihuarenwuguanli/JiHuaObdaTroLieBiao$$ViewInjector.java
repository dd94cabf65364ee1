/*
 * Binds the list activity's four views and its two click handlers from the inflated layout, and
 * clears those fields again on reset. inject looks up each required view by id and casts it to the
 * field's type. For the back and add buttons it also installs a debouncing listener that forwards
 * the click to target.onClick.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class JiHuaObdaTroLieBiao$$ViewInjector<T extends com.belrivia.wyp.oa.obdatro.jihuarenwuguanli.JiHuaObdaTroLieBiao> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so a layout without this view stops injection here.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops rapid repeated clicks, so a double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.lv_yusuanList, "field 'lv_yusuanList'");
        target.lv_yusuanList = (XListView) finder.castView(view, R.id.lv_yusuanList, "field 'lv_yusuanList'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the references to the views injected earlier, so the target no
        // longer holds them.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.lv_yusuanList = null;
        target.btn_add_HuaXiao = null;
    }
}
