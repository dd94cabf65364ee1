/*
 * Binds the views of a DanJuThree_SS screen into that activity's fields and clears those fields
 * again. inject finds each view by resource id in source, casts it to the field's declared type
 * and stores it on target. For the back button, both date fields and the search button it also
 * attaches a debouncing click listener that forwards to target.onClick. inject needs the layout to
 * be in place already, because every lookup is required. reset undoes only the field assignments
 * and leaves the listeners on the views.
 */
package obrinex;

import android.view.View;

import butterknife.ButterKnife;

import com.belrivia.wyp.oa.R;

public class DanJuThree_SS$$ViewInjector<T extends DanJuThree_SS> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener must follow its own
        // findRequiredView before view is reassigned. Otherwise the listener would land on the
        // wrong widget.
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops a second tap that arrives before the first has been
        // handled, so target.onClick runs once per quick double tap. All four listeners call the
        // same onClick, which must tell the views apart by id.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The id tv_Maintitle and the field tvMainTitle differ in spelling. The error text names
        // the field, not the id.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.SS_StartTime_, "field 'SS_StartTime_' and method 'onClick'");
        target.SS_StartTime_ = finder.castView(view, R.id.SS_StartTime_, "field 'SS_StartTime_'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.SS_EndTime_, "field 'SS_EndTime_' and method 'onClick'");
        target.SS_EndTime_ = finder.castView(view, R.id.SS_EndTime_, "field 'SS_EndTime_'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // SS_BH_ and SS_BH are separate ids bound to separate fields that differ only by the
        // trailing underscore. Swapping them would fail the cast, because the activity declares
        // one as EditText and the other as TextView.
        view = finder.findRequiredView(source, R.id.SS_BH_, "field 'SS_BH_'");
        target.SS_BH_ = finder.castView(view, R.id.SS_BH_, "field 'SS_BH_'");
        view = finder.findRequiredView(source, R.id.SS_BH, "field 'SS_BH'");
        target.SS_BH = finder.castView(view, R.id.SS_BH, "field 'SS_BH'");
        view = finder.findRequiredView(source, R.id.SS_search, "field 'SS_search' and method 'onClick'");
        target.SS_search = finder.castView(view, R.id.SS_search, "field 'SS_search'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.SS_person_, "field 'SS_person_'");
        target.SS_person_ = finder.castView(view, R.id.SS_person_, "field 'SS_person_'");
        view = finder.findRequiredView(source, R.id.SS_person, "field 'SS_person'");
        target.SS_person = finder.castView(view, R.id.SS_person, "field 'SS_person'");
        // Each lookup stands alone, so the order of bindings here does not have to match the order
        // of field declarations in the activity.
        view = finder.findRequiredView(source, R.id.Last_ss, "field 'Last_ss'");
        target.Last_ss = finder.castView(view, R.id.Last_ss, "field 'Last_ss'");
        view = finder.findRequiredView(source, R.id.BH, "field 'BH'");
        target.BH = finder.castView(view, R.id.BH, "field 'BH'");
    }

    /**
     * Nulls all twelve fields that inject assigned, so the activity keeps no view references after
     * reset.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.SS_StartTime_ = null;
        target.SS_EndTime_ = null;
        target.SS_BH_ = null;
        target.SS_BH = null;
        target.SS_search = null;
        target.SS_person_ = null;
        target.SS_person = null;
        target.Last_ss = null;
        target.BH = null;
    }
}
