/*
 * Binds the contract-list screen's views to the fields of a HeTongQianDing activity and sends
 * their clicks to its onClick method, using ButterKnife. inject runs once per activity from
 * ButterKnife.inject(this): for each id it finds the view in source, casts it to the field's type
 * and stores it on target. Six views (the back button, the search button and the four tab buttons)
 * also get a click listener; reset later sets all thirteen bound fields back to null.
 */
package ixrano;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

/**
 * T is bounded by HeTongQianDing so the code can assign its package-private view fields and call
 * its public onClick directly.
 */
public class HeTongQianDing$$ViewInjector<T extends HeTongQianDing> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception when the id is missing from the inflated
        // layout; the quoted text only names the field in that error message.
        view = finder.findRequiredView(source, R.id.HTQD_mListView, "field 'HTQD_mListView'");
        target.HTQD_mListView = finder.castView(view, R.id.HTQD_mListView, "field 'HTQD_mListView'");
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops a second click that arrives while an earlier one is
        // still being handled, then calls doClick. Every listener here calls the same
        // target.onClick, which tells the buttons apart by view id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onClick(view);
                    }
                });
        // Field names and layout ids differ here (QJ_BJZ is bound to HT_BJZ), so renaming either
        // one means changing both this injector and the @InjectView annotation in the activity.
        view = finder.findRequiredView(source, R.id.HT_BJZ, "field 'QJ_BJZ' and method 'onClick'");
        target.QJ_BJZ = finder.castView(view, R.id.HT_BJZ, "field 'QJ_BJZ'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.HT_SPZ, "field 'QJ_SPZ' and method 'onClick'");
        target.QJ_SPZ = finder.castView(view, R.id.HT_SPZ, "field 'QJ_SPZ'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.HT_SPTG, "field 'QJ_SPTG' and method 'onClick'");
        target.QJ_SPTG = finder.castView(view, R.id.HT_SPTG, "field 'QJ_SPTG'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.HT_SPBTG, "field 'QJ_SPBTG' and method 'onClick'");
        target.QJ_SPBTG = finder.castView(view, R.id.HT_SPBTG, "field 'QJ_SPBTG'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onClick(view);
                    }
                });
        // These four underline views and CX_iv are only looked up and stored, with no listener
        // attached.
        view = finder.findRequiredView(source, R.id.HT_BJZ_hx, "field 'QJ_BJZ_hx'");
        target.QJ_BJZ_hx = finder.castView(view, R.id.HT_BJZ_hx, "field 'QJ_BJZ_hx'");
        view = finder.findRequiredView(source, R.id.HT_SPZ_hx, "field 'QJ_SPZ_hx'");
        target.QJ_SPZ_hx = finder.castView(view, R.id.HT_SPZ_hx, "field 'QJ_SPZ_hx'");
        view = finder.findRequiredView(source, R.id.HT_SPTG_hx, "field 'QJ_SPTG_hx'");
        target.QJ_SPTG_hx = finder.castView(view, R.id.HT_SPTG_hx, "field 'QJ_SPTG_hx'");
        view = finder.findRequiredView(source, R.id.HT_SPBTG_hx, "field 'QJ_SPBTG_hx'");
        target.QJ_SPBTG_hx = finder.castView(view, R.id.HT_SPBTG_hx, "field 'QJ_SPBTG_hx'");
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    }

    /**
     * Clears every field that inject set, so the activity holds no views after reset; it removes
     * no listeners from the views themselves.
     */
    @Override
    public void reset(T target) {
        target.HTQD_mListView = null;
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.QJ_BJZ = null;
        target.QJ_SPZ = null;
        target.QJ_SPTG = null;
        target.QJ_SPBTG = null;
        target.QJ_BJZ_hx = null;
        target.QJ_SPZ_hx = null;
        target.QJ_SPTG_hx = null;
        target.QJ_SPBTG_hx = null;
        target.CX_iv = null;
    }
}
