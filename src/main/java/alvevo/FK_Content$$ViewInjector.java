/*
 * Binds FK_Content's back button, title, confirm button and feedback text field by id. Both
 * buttons get listeners that forward to the same onClick, which tells them apart by view id. reset
 * nulls the four fields again.
 */
package alvevo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**Generated code from Butter Knife. Do not modify!*/
public class FK_Content$$ViewInjector<T extends FK_Content> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });

        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        // The description names both the field and onClick, so a missing view is reported against
        // both bindings.
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // Second listener on the same onClick; FK_Content switches on the view id to submit
        // instead of going back.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });

        // The feedback field has no listener; FK_Content reads its text only on submit.
        view = finder.findRequiredView(source, R.id.FK_Content_FKNR, "field 'FK_Content_FKNR'");
        target.FK_Content_FKNR = finder.castView(view, R.id.FK_Content_FKNR, "field 'FK_Content_FKNR'");
    }

    /**
     * Releases the four view references that inject set.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.FK_Content_FKNR = null;
    }
}
