/*
 * Binds a ChaKanLiuCheng screen's views to its fields and later clears them. inject looks up each
 * of the four views by id and casts it into the matching target field. For the back button only,
 * it also installs a click listener that forwards to the target's onClick. reset nulls the same
 * four fields so the activity no longer holds the views.
 */
package alvevo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**Generated code from Butter Knife. Do not modify!*/
public class ChaKanLiuCheng$$ViewInjector<T extends ChaKanLiuCheng> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout has no view with this id, so the layout and the
        // annotated fields in ChaKanLiuCheng must stay in step.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Clicks on the back button go through Butter Knife's debouncing listener before reaching
        // the target's onClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });

        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");

        view = finder.findRequiredView(source, R.id.LC_MlistView, "field 'LC_MlistView'");
        target.LC_MlistView = finder.castView(view, R.id.LC_MlistView, "field 'LC_MlistView'");
    }

    /**
     * Clears exactly the fields that inject filled.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.LC_MlistView = null;
    }
}
