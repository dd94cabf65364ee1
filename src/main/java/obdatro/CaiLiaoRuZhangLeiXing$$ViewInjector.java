/*
 * Binds the activity's views to its fields by resource id and connects their click handlers, then
 * clears those same fields again on reset. inject looks up each required view through the finder,
 * casts it to the field's type and stores it on the target. The back button, the add button and
 * the filter text all send their clicks to the target's single onClick. reset nulls every field
 * that inject set, so the target keeps no view references afterwards.
 */
package obdatro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class CaiLiaoRuZhangLeiXing$$ViewInjector<T extends obdatro.CaiLiaoRuZhangLeiXing>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing from source, so
        // the layout must contain every id bound here. The text names the field and method for
        // that failure message.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing wrapper suppresses rapid repeated clicks, so a double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name differs from the CL_XListView id it is bound to; the string only labels
        // the failure message.
        view = (View) finder.findRequiredView(source, R.id.CL_XListView, "field 'QJD_XListView'");
        target.QJD_XListView = (XListView) finder.castView(view, R.id.CL_XListView, "field 'QJD_XListView'");
        view = (View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = (View) finder.findRequiredView(source, R.id.CL_sx, "field 'CL_sx' and method 'onClick'");
        target.CL_sx = (TextView) finder.castView(view, R.id.CL_sx, "field 'CL_sx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.QJD_XListView = null;
        target.CX_iv = null;
        target.CL_sx = null;
    }
}
