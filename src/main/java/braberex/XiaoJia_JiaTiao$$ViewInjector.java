/*
 * Binds the five annotated views of XiaoJia_JiaTiao from its layout and routes clicks on the back
 * button and the add button to the activity's onClick. inject looks up each id in source, casts
 * the view to the field's type and stores it on target. reset clears the same five fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class XiaoJia_JiaTiao$$ViewInjector<T extends XiaoJia_JiaTiao> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so the layout must contain all five ids.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // target.onClick once. Both buttons share that one method, which tells them apart by view
        // id.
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
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.XJJT_XListView, "field 'XJJT_XListView'");
        target.XJJT_XListView = (XListView) finder.castView(view, R.id.XJJT_XListView, "field 'XJJT_XListView'");
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    }

    /**
     * Nulls every field that inject set, so the activity must not touch these views again until it
     * is injected again.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.XJJT_XListView = null;
        target.CX_iv = null;
    }
}
