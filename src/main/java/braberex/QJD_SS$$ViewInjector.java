/*
 * Binds the QJD_SS activity's views to its fields and routes taps on them to its single onClick
 * method, which switches on the view id. inject looks up each view by id through the Finder, casts
 * it to the field's type and stores it on the target. For clickable views it also attaches a
 * debouncing listener that forwards the tapped view to target.onClick. reset sets those field
 * references back to null. inject has to run before the activity reads any of these fields, which
 * QJD_SS.init arranges by calling ButterKnife.inject(this) right after setContentView.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * T is bounded by QJD_SS so that the field stores and onClick calls below compile for that
 * activity and any subclass of it.
 */
public class QJD_SS$$ViewInjector<T extends braberex.QJD_SS> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when an id is absent from the source's layout, so each id here must
     * exist there. The description string names the field or method that needed it, so the error
     * message points at the binding.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one View local is reused for every lookup. Each listener captures only the final
        // target and receives the tapped view as p0, so reassigning view later does not change
        // what earlier listeners forward.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap runs onClick once and does not, for example, open two date pickers.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        // The title view gets only a field binding and no click handler.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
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
        view = finder.findRequiredView(source, R.id.Last_ss, "field 'Last_ss'");
        target.Last_ss = finder.castView(view, R.id.Last_ss, "field 'Last_ss'");
        view = finder.findRequiredView(source, R.id.BH, "field 'BH'");
        target.BH = finder.castView(view, R.id.BH, "field 'BH'");
        // SS_QJTYPE1_1 gets a listener but no field. The activity looks it up itself with
        // findViewById, and only in its leave-form branch.
        view = finder.findRequiredView(source, R.id.SS_QJTYPE1_1, "method 'onClick'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Clears exactly the twelve fields that inject assigns. The click listeners stay attached to
     * the views.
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
