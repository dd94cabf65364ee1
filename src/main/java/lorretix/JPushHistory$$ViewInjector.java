/*
 * Binds the views of a JPushHistory activity's layout to its fields and wires two of them to its
 * onClick method. inject looks up each id in the given source, casts the view to the field's
 * declared type and stores it on the target, while reset sets the same nine fields back to null.
 * The fields are usable only after ButterKnife has run inject for the target.
 */
package lorretix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class JPushHistory$$ViewInjector<T extends JPushHistory> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so every
        // listed id must exist in the layout being injected; the view it returns is reused below
        // for the click listener.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The back button and the mark-all button both route clicks to the same target.onClick,
        // which tells them apart by view id; the debouncing wrapper drops extra clicks that arrive
        // in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.xmxx_sh, "field 'xmxx_sh'");
        target.xmxx_sh = finder.castView(view, R.id.xmxx_sh, "field 'xmxx_sh'");
        view = finder.findRequiredView(source, R.id.jkd_sh, "field 'jkd_sh'");
        target.jkd_sh = finder.castView(view, R.id.jkd_sh, "field 'jkd_sh'");
        view = finder.findRequiredView(source, R.id.bxd_sh, "field 'bxd_sh'");
        target.bxd_sh = finder.castView(view, R.id.bxd_sh, "field 'bxd_sh'");
        view = finder.findRequiredView(source, R.id.fkd_sh, "field 'fkd_sh'");
        target.fkd_sh = finder.castView(view, R.id.fkd_sh, "field 'fkd_sh'");
        view = finder.findRequiredView(source, R.id.lorretix_ll, "field 'lorretix_ll'");
        target.lorretix_ll = finder.castView(view, R.id.lorretix_ll, "field 'lorretix_ll'");
        // The list field is bound from the TS_view id, so its name and its id differ; renaming
        // either side means keeping the annotation and this lookup in step.
        view = finder.findRequiredView(source, R.id.TS_view, "field 'XMXXCJ_XListView'");
        target.XMXXCJ_XListView = finder.castView(view, R.id.TS_view, "field 'XMXXCJ_XListView'");
    }

    /**
     * Nulls every field that inject set, so the target no longer holds references to the views
     * once it is reset.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.xmxx_sh = null;
        target.jkd_sh = null;
        target.bxd_sh = null;
        target.fkd_sh = null;
        target.lorretix_ll = null;
        target.XMXXCJ_XListView = null;
    }
}
