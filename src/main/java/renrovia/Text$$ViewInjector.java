/*
 * Binds the views of Text's layout to its fields by resource id and sends clicks on four of them
 * to Text.onClick; reset clears the same eight fields. findRequiredView fails when an id is
 * missing from the layout, and castView fails when the view is not of the field's type; each error
 * names the field from its description string. All four click bindings go through
 * DebouncingOnClickListener, which drops a further click that arrives before the previous one has
 * been handled.
 */
package renrovia;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * T is bounded by Text, so the same binder serves Text and its subclasses, whose fields are
 * reached through target.
 */
public class Text$$ViewInjector<T extends Text> implements Injector<T> {
    /**
     * source is what the finder searches, e.g. the activity itself when Text calls
     * ButterKnife.inject(this); target is final because the click listeners below capture it.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Every bound click calls the single onClick, which tells the buttons apart by view id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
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
        view = finder.findRequiredView(source, R.id.SS_Cancel, "field 'SS_Cancel' and method 'onClick'");
        target.SS_Cancel = finder.castView(view, R.id.SS_Cancel, "field 'SS_Cancel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // These views get no click binding here; Text attaches its own listeners to
        // clearEditText_J and clearEditText in onCreate.
        view = finder.findRequiredView(source, R.id.clearEditText, "field 'clearEditText'");
        target.clearEditText = finder.castView(view, R.id.clearEditText, "field 'clearEditText'");
        view = finder.findRequiredView(source, R.id.listView_Ss, "field 'listView_Ss'");
        target.listView_Ss = finder.castView(view, R.id.listView_Ss, "field 'listView_Ss'");
        view = finder.findRequiredView(source, R.id.clearEditText_J, "field 'clearEditText_J'");
        target.clearEditText_J = finder.castView(view, R.id.clearEditText_J, "field 'clearEditText_J'");
        view = finder.findRequiredView(source, R.id.TOP_Clear, "field 'TOP_Clear' and method 'onClick'");
        target.TOP_Clear = finder.castView(view, R.id.TOP_Clear, "field 'TOP_Clear'");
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
     * Drops the references to the views so target no longer holds them; listeners set in inject
     * stay on the views.
     */
    @Override public void reset(T target) {
        target.tvMainTitle = null;
        target.iv_title_back = null;
        target.btn_add_HuaXiao = null;
        target.SS_Cancel = null;
        target.clearEditText = null;
        target.listView_Ss = null;
        target.clearEditText_J = null;
        target.TOP_Clear = null;
    }
}
