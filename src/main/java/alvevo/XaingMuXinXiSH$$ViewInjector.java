/*
 * Binds the views of the XaingMuXinXiSH screen: inject looks up each required view by resource id
 * inside source, casts it into the matching target field, and gives the back button, the add
 * button and the three tab buttons a debouncing click listener that forwards to target.onClick.
 * reset nulls the same eleven fields that inject set, so the target keeps no view references after
 * unbinding. findRequiredView throws when an id is missing from the layout, so the inflated layout
 * must contain every id used here.
 */
package alvevo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class XaingMuXinXiSH$$ViewInjector<T extends XaingMuXinXiSH> implements ButterKnife.Injector<T> {
    /**
     * The description strings passed with each lookup only appear in the error raised when a view
     * is missing or has the wrong type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener ignores a click that follows another one too closely, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        // The title and the list get no listener here; the activity wires the list's item, refresh
        // and load-more events itself.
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
        // The id XMXXSH_ListView is stored in the field XMXXCJ_XListView; the names differ, so a
        // rename must keep this pairing on both lines.
        view = finder.findRequiredView(source, R.id.XMXXSH_ListView, "field 'XMXXCJ_XListView'");
        target.XMXXCJ_XListView = finder.castView(view, R.id.XMXXSH_ListView, "field 'XMXXCJ_XListView'");
        view = finder.findRequiredView(source, R.id.XMSH_DSH, "field 'XMCJ_DSH' and method 'onClick'");
        target.XMCJ_DSH = finder.castView(view, R.id.XMSH_DSH, "field 'XMCJ_DSH'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.XMSH_SHTG, "field 'XMCJ_SHTG' and method 'onClick'");
        target.XMCJ_SHTG = finder.castView(view, R.id.XMSH_SHTG, "field 'XMCJ_SHTG'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.XMSH_YGD, "field 'XMCJ_YGD' and method 'onClick'");
        target.XMCJ_YGD = finder.castView(view, R.id.XMSH_YGD, "field 'XMCJ_YGD'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        // The three underline views take no clicks; the tab handlers in the activity only recolour
        // them.
        view = finder.findRequiredView(source, R.id.XMSH_DSH_hx, "field 'XMCJ_DSH_hx'");
        target.XMCJ_DSH_hx = finder.castView(view, R.id.XMSH_DSH_hx, "field 'XMCJ_DSH_hx'");
        view = finder.findRequiredView(source, R.id.XMSH_SHTG_hx, "field 'XMCJ_SHTG_hx'");
        target.XMCJ_SHTG_hx = finder.castView(view, R.id.XMSH_SHTG_hx, "field 'XMCJ_SHTG_hx'");
        view = finder.findRequiredView(source, R.id.XMSH_YGD_hx, "field 'XMCJ_YGD_hx'");
        target.XMCJ_YGD_hx = finder.castView(view, R.id.XMSH_YGD_hx, "field 'XMCJ_YGD_hx'");
        view = finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
    }

    /**
     * Sets exactly the fields that inject assigned back to null; the listeners stay attached to
     * the views themselves.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.XMXXCJ_XListView = null;
        target.XMCJ_DSH = null;
        target.XMCJ_SHTG = null;
        target.XMCJ_YGD = null;
        target.XMCJ_DSH_hx = null;
        target.XMCJ_SHTG_hx = null;
        target.XMCJ_YGD_hx = null;
        target.CX_iv = null;
    }
}
