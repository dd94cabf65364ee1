/*
 * Binds the activity's fourteen annotated view fields to views found by ID in the inflated layout,
 * and routes clicks on seven of them to the activity's onClick. Each lookup is required, so a
 * layout that lacks one of these IDs fails during injection rather than later. reset nulls the
 * same fourteen fields so the activity stops holding the views once it is unbound.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class SiCheGongYongLB$$ViewInjector<T extends SiCheGongYongLB> implements ButterKnife.Injector<T> {
    /**
     * The finder resolves each ID against source. The quoted description strings are only used in
     * the error raised when a view is missing or has the wrong type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is reused for every lookup, so each setOnClickListener call attaches to
        // the view found just before it.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops rapid repeated clicks and forwards the rest to the
        // activity's single onClick, which dispatches on the view ID.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The title view gets no listener; the activity only sets its text.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The list widget and the search icon are bound without listeners; the activity attaches
        // the list's own listeners after the first successful load.
        view = finder.findRequiredView(source, R.id.QJD_XListView, "field 'QJD_XListView'");
        target.QJD_XListView = finder.castView(view, R.id.QJD_XListView, "field 'QJD_XListView'");
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        // The four tab buttons share the same onClick, which switches on the ID to pick the tab.
        view = finder.findRequiredView(source, R.id.QJ_BJZ, "field 'QJ_BJZ' and method 'onClick'");
        target.QJ_BJZ = finder.castView(view, R.id.QJ_BJZ, "field 'QJ_BJZ'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.QJ_SPZ, "field 'QJ_SPZ' and method 'onClick'");
        target.QJ_SPZ = finder.castView(view, R.id.QJ_SPZ, "field 'QJ_SPZ'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.QJ_SPTG, "field 'QJ_SPTG' and method 'onClick'");
        target.QJ_SPTG = finder.castView(view, R.id.QJ_SPTG, "field 'QJ_SPTG'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.QJ_SPBTG, "field 'QJ_SPBTG' and method 'onClick'");
        target.QJ_SPBTG = finder.castView(view, R.id.QJ_SPBTG, "field 'QJ_SPBTG'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The four underline views under the tabs are bound without listeners; the tab methods
        // only recolor them.
        view = finder.findRequiredView(source, R.id.QJ_BJZ_hx, "field 'QJ_BJZ_hx'");
        target.QJ_BJZ_hx = finder.castView(view, R.id.QJ_BJZ_hx, "field 'QJ_BJZ_hx'");
        view = finder.findRequiredView(source, R.id.QJ_SPZ_hx, "field 'QJ_SPZ_hx'");
        target.QJ_SPZ_hx = finder.castView(view, R.id.QJ_SPZ_hx, "field 'QJ_SPZ_hx'");
        view = finder.findRequiredView(source, R.id.QJ_SPTG_hx, "field 'QJ_SPTG_hx'");
        target.QJ_SPTG_hx = finder.castView(view, R.id.QJ_SPTG_hx, "field 'QJ_SPTG_hx'");
        view = finder.findRequiredView(source, R.id.QJ_SPBTG_hx, "field 'QJ_SPBTG_hx'");
        target.QJ_SPBTG_hx = finder.castView(view, R.id.QJ_SPBTG_hx, "field 'QJ_SPBTG_hx'");
        // The filter label is the last clickable view; a click on it opens the search popup.
        view = finder.findRequiredView(source, R.id.QJ_sx, "field 'QJ_sx' and method 'onClick'");
        target.QJ_sx = finder.castView(view, R.id.QJ_sx, "field 'QJ_sx'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears every field assigned in inject, in the same order, so no view reference outlives the
     * binding.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.QJD_XListView = null;
        target.CX_iv = null;
        target.QJ_BJZ = null;
        target.QJ_SPZ = null;
        target.QJ_SPTG = null;
        target.QJ_SPBTG = null;
        target.QJ_BJZ_hx = null;
        target.QJ_SPZ_hx = null;
        target.QJ_SPTG_hx = null;
        target.QJ_SPBTG_hx = null;
        target.QJ_sx = null;
    }
}
