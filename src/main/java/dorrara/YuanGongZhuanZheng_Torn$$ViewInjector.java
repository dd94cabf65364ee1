/*
 * Binds views from the inflated layout into fields of a YuanGongZhuanZheng_Torn instance and
 * connects its clickable views to that instance's onClick. inject looks up each view by resource
 * id in source through the Finder and casts it into the matching field. For the back button, the
 * confirm button and the TSRY_RL row it also attaches a debouncing click listener. reset clears
 * the same eight fields, so the target no longer holds view references.
 */
package dorrara;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class YuanGongZhuanZheng_Torn$$ViewInjector<T extends dorrara.YuanGongZhuanZheng_Torn> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error built from the quoted description when the id is
        // not found in source, so each of the eight views bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        // castView checks the view against the field's type, so a layout element of another type
        // makes inject fail here rather than at first use.
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to
        // target.onClick, which switches on the view id to choose the action.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        // The title and text views only get fields and no click listener.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
        target.JKD_spContent = (EditText) finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
        view = finder.findRequiredView(source, R.id.TSRY_RL, "field 'TSRY_RL' and method 'onClick'");
        target.TSRY_RL = (RelativeLayout) finder.castView(view, R.id.TSRY_RL, "field 'TSRY_RL'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.TSRY_title, "field 'TSRY_title'");
        target.TSRY_title = (TextView) finder.castView(view, R.id.TSRY_title, "field 'TSRY_title'");
        view = finder.findRequiredView(source, R.id.TSRY_content, "field 'TSRY_content'");
        target.TSRY_content = (TextView) finder.castView(view, R.id.TSRY_content, "field 'TSRY_content'");
        view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
        target.JKD_top = (TextView) finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
    }

    /**
     * Nulls every field that inject set; the listeners stay attached to the views themselves.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.JKD_spContent = null;
        target.TSRY_RL = null;
        target.TSRY_title = null;
        target.TSRY_content = null;
        target.JKD_top = null;
    }
}
