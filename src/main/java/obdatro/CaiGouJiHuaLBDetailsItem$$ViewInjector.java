/*
 * Binds the views of CaiGouJiHuaLBDetailsItem for ButterKnife. inject looks up thirteen required
 * views by resource id in the source, casts each to its field's declared type and stores it on the
 * target. It attaches a click listener only to iv_title_back, and reset later clears the same
 * thirteen fields to null. ButterKnife.inject(this) in the activity's onCreate reaches this class,
 * so the layout must already be set when inject runs, or the lookups fail.
 */
package obdatro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class CaiGouJiHuaLBDetailsItem$$ViewInjector<T extends CaiGouJiHuaLBDetailsItem> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the view has another type; the quoted description names the field and method in that
        // error message.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The listener has to be attached here, while view still holds the back button, because
        // the next lookup reassigns view. The debouncing listener ignores repeated taps in quick
        // succession before forwarding to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.RYYD_itemBH, "field 'RYYD_itemBH'");
        target.RYYD_itemBH = finder.castView(view, R.id.RYYD_itemBH, "field 'RYYD_itemBH'");
        view = finder.findRequiredView(source, R.id.RYYD_itemCLMC, "field 'RYYD_itemCLMC'");
        target.RYYD_itemCLMC = finder.castView(view, R.id.RYYD_itemCLMC, "field 'RYYD_itemCLMC'");
        view = finder.findRequiredView(source, R.id.RYYD_itemPZ, "field 'RYYD_itemPZ'");
        target.RYYD_itemPZ = finder.castView(view, R.id.RYYD_itemPZ, "field 'RYYD_itemPZ'");
        view = finder.findRequiredView(source, R.id.RYYD_itemGG, "field 'RYYD_itemGG'");
        target.RYYD_itemGG = finder.castView(view, R.id.RYYD_itemGG, "field 'RYYD_itemGG'");
        view = finder.findRequiredView(source, R.id.RYYD_itemdw, "field 'RYYD_itemdw'");
        target.RYYD_itemdw = finder.castView(view, R.id.RYYD_itemdw, "field 'RYYD_itemdw'");
        view = finder.findRequiredView(source, R.id.RYYD_itemsl, "field 'RYYD_itemsl'");
        target.RYYD_itemsl = finder.castView(view, R.id.RYYD_itemsl, "field 'RYYD_itemsl'");
        view = finder.findRequiredView(source, R.id.RYYD_itemGFMC, "field 'RYYD_itemGFMC'");
        target.RYYD_itemGFMC = finder.castView(view, R.id.RYYD_itemGFMC, "field 'RYYD_itemGFMC'");
        view = finder.findRequiredView(source, R.id.RYYD_itemZLYQ, "field 'RYYD_itemZLYQ'");
        target.RYYD_itemZLYQ = finder.castView(view, R.id.RYYD_itemZLYQ, "field 'RYYD_itemZLYQ'");
        view = finder.findRequiredView(source, R.id.RYYD_itemJHSJ, "field 'RYYD_itemJHSJ'");
        target.RYYD_itemJHSJ = finder.castView(view, R.id.RYYD_itemJHSJ, "field 'RYYD_itemJHSJ'");
        view = finder.findRequiredView(source, R.id.RYYD_itemSYBW, "field 'RYYD_itemSYBW'");
        target.RYYD_itemSYBW = finder.castView(view, R.id.RYYD_itemSYBW, "field 'RYYD_itemSYBW'");
    }

    /**
     * Nulls every field that inject assigned, so the activity stops holding the views; listeners
     * set on the views themselves are not removed here.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.RYYD_itemBH = null;
        target.RYYD_itemCLMC = null;
        target.RYYD_itemPZ = null;
        target.RYYD_itemGG = null;
        target.RYYD_itemdw = null;
        target.RYYD_itemsl = null;
        target.RYYD_itemGFMC = null;
        target.RYYD_itemZLYQ = null;
        target.RYYD_itemJHSJ = null;
        target.RYYD_itemSYBW = null;
    }
}
