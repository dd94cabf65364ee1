/*
 * Binds the approval-list activity's layout to its fields and routes clicks to its handler. inject
 * looks up 13 views by id, stores each in a field of the target, and gives six of them (the back
 * button, the add button and the four tab buttons) a listener that forwards to target.onClick.
 * reset sets the same 13 fields back to null so the activity no longer holds its views after
 * unbinding.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class FenBaoXiangMuShenPiLB$$ViewInjector<T extends FenBaoXiangMuShenPiLB> implements ButterKnife.Injector<T> {
    /**
     * Each view is fetched with findRequiredView, which fails with the given description if the id
     * is absent from the layout, so the layout must contain every id listed here.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener is attached to the view just found,
        // before the next lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a
        // double tap on a tab or the back button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FB_XListView, "field '_mListView'");
        // Here the result is cast to XListView explicitly; the other fields rely on castView's
        // generic return type matching the field type.
        target._mListView = (XListView) finder.castView(view, R.id.FB_XListView, "field '_mListView'");
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = finder.findRequiredView(source, R.id.FB_BJZ, "field 'FB_BJZ' and method 'onClick'");
        target.FB_BJZ = finder.castView(view, R.id.FB_BJZ, "field 'FB_BJZ'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FB_SPZ, "field 'FB_SPZ' and method 'onClick'");
        target.FB_SPZ = finder.castView(view, R.id.FB_SPZ, "field 'FB_SPZ'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FB_SPTG, "field 'FB_SPTG' and method 'onClick'");
        target.FB_SPTG = finder.castView(view, R.id.FB_SPTG, "field 'FB_SPTG'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FB_SPBTG, "field 'FB_SPBTG' and method 'onClick'");
        target.FB_SPBTG = finder.castView(view, R.id.FB_SPBTG, "field 'FB_SPBTG'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.FB_BJZ_hx, "field 'FB_BJZ_hx'");
        target.FB_BJZ_hx = finder.castView(view, R.id.FB_BJZ_hx, "field 'FB_BJZ_hx'");
        view = finder.findRequiredView(source, R.id.FB_SPZ_hx, "field 'FB_SPZ_hx'");
        target.FB_SPZ_hx = finder.castView(view, R.id.FB_SPZ_hx, "field 'FB_SPZ_hx'");
        view = finder.findRequiredView(source, R.id.FB_SPTG_hx, "field 'FB_SPTG_hx'");
        target.FB_SPTG_hx = finder.castView(view, R.id.FB_SPTG_hx, "field 'FB_SPTG_hx'");
        view = finder.findRequiredView(source, R.id.FB_SPBTG_hx, "field 'FB_SPBTG_hx'");
        target.FB_SPBTG_hx = finder.castView(view, R.id.FB_SPBTG_hx, "field 'FB_SPBTG_hx'");
    }

    /**
     * Clears exactly the fields inject assigned; the click listeners stay on the views themselves.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target._mListView = null;
        target.CX_iv = null;
        target.FB_BJZ = null;
        target.FB_SPZ = null;
        target.FB_SPTG = null;
        target.FB_SPBTG = null;
        target.FB_BJZ_hx = null;
        target.FB_SPZ_hx = null;
        target.FB_SPTG_hx = null;
        target.FB_SPBTG_hx = null;
    }
}
