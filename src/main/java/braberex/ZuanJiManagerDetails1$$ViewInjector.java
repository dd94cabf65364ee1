/*
 * Copies the detail screen's layout views into the activity's fields and clears them again. inject
 * looks up each view by id in source, casts it to its field's type and stores it on the target.
 * The back button also gets a click listener that forwards to target.onClick. reset nulls the same
 * twenty fields that inject fills. inject must run after the layout is in place, as the activity
 * does by calling ButterKnife.inject right after setContentView.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.MyGridView;
import com.belrivia.wyp.oa.R;

/**
 * Unchecked warnings are suppressed because the class is generic over T while the casts only use
 * the concrete view types.
 */
@SuppressWarnings ("unchecked")
public class ZuanJiManagerDetails1$$ViewInjector<T extends ZuanJiManagerDetails1>
    implements ButterKnife.Injector<T> {

    // The finder decides how views are searched inside source, so one method serves activities,
    // views and dialogs alike; target receives every binding.
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is stored on the target right
        // after it is found.
        View view;
        // The description string goes into the error text when the id is not in the layout, and
        // findRequiredView fails instead of returning null.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The resource id and the field name differ here, so renaming either one means updating
        // both the lookup and the description.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongBH, "field 'ZJ_ZuanKongBH'");
        target.ZJ_ZuanKongBH = (TextView) finder.castView(view, R.id.ZJ_ZuanKongBH, "field 'ZJ_ZuanKongBH'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongJD, "field 'ZJ_ZuanKongJD'");
        target.ZJ_ZuanKongJD = (TextView) finder.castView(view, R.id.ZJ_ZuanKongJD, "field 'ZJ_ZuanKongJD'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongSB, "field 'ZJ_ZuanKongSB'");
        target.ZJ_ZuanKongSB = (TextView) finder.castView(view, R.id.ZJ_ZuanKongSB, "field 'ZJ_ZuanKongSB'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongRY, "field 'ZJ_ZuanKongRY'");
        target.ZJ_ZuanKongRY = (TextView) finder.castView(view, R.id.ZJ_ZuanKongRY, "field 'ZJ_ZuanKongRY'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongBZ, "field 'ZJ_ZuanKongBZ'");
        target.ZJ_ZuanKongBZ = (EditText) finder.castView(view, R.id.ZJ_ZuanKongBZ, "field 'ZJ_ZuanKongBZ'");
        // The id names a list, but the view is cast to MyGridView, so the layout must declare that
        // class or castView fails with the field named in the message.
        view = (View) finder.findRequiredView(source, R.id.ZJ_detailsListView, "field '_mListView'");
        target._mListView = (MyGridView) finder.castView(view, R.id.ZJ_detailsListView, "field '_mListView'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_detailsaddfile, "field 'ZJ_detailsaddfile'");
        target.ZJ_detailsaddfile = (Button) finder.castView(view, R.id.ZJ_detailsaddfile, "field 'ZJ_detailsaddfile'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_FileType_addRl, "field 'ZJ_FileType_addRl'");
        target.ZJ_FileType_addRl = (LinearLayout) finder.castView(view, R.id.ZJ_FileType_addRl, "field 'ZJ_FileType_addRl'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongSBRL, "field 'ZJ_ZuanKongSBRL'");
        target.ZJ_ZuanKongSBRL = (RelativeLayout) finder.castView(view, R.id.ZJ_ZuanKongSBRL, "field 'ZJ_ZuanKongSBRL'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongRYRL, "field 'ZJ_ZuanKongRYRL'");
        target.ZJ_ZuanKongRYRL = (RelativeLayout) finder.castView(view, R.id.ZJ_ZuanKongRYRL, "field 'ZJ_ZuanKongRYRL'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongTimeRL, "field 'ZJ_ZuanKongTimeRL'");
        target.ZJ_ZuanKongTimeRL = (RelativeLayout) finder.castView(view, R.id.ZJ_ZuanKongTimeRL, "field 'ZJ_ZuanKongTimeRL'");
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongUserTime, "field 'ZJ_ZuanKongUserTime'");
        target.ZJ_ZuanKongUserTime = (TextView) finder.castView(view, R.id.ZJ_ZuanKongUserTime, "field 'ZJ_ZuanKongUserTime'");
        // Field ZJ_ZuanKongFZR is bound from the id ending in 1, not from an id of the same name.
        view = (View) finder.findRequiredView(source, R.id.ZJ_ZuanKongFZR1, "field 'ZJ_ZuanKongFZR'");
        target.ZJ_ZuanKongFZR = (TextView) finder.castView(view, R.id.ZJ_ZuanKongFZR1, "field 'ZJ_ZuanKongFZR'");
        view = (View) finder.findRequiredView(source, R.id.ZJSH_SHLL, "field 'ZJSH_SHLL'");
        target.ZJSH_SHLL = (LinearLayout) finder.castView(view, R.id.ZJSH_SHLL, "field 'ZJSH_SHLL'");
        view = (View) finder.findRequiredView(source, R.id.ZJSH_Time, "field 'ZJSH_Time'");
        target.ZJSH_Time = (TextView) finder.castView(view, R.id.ZJSH_Time, "field 'ZJSH_Time'");
        view = (View) finder.findRequiredView(source, R.id.ZJSH_state, "field 'ZJSH_state'");
        target.ZJSH_state = (TextView) finder.castView(view, R.id.ZJSH_state, "field 'ZJSH_state'");
        view = (View) finder.findRequiredView(source, R.id.ZJSH_Per, "field 'ZJSH_Per'");
        target.ZJSH_Per = (TextView) finder.castView(view, R.id.ZJSH_Per, "field 'ZJSH_Per'");
    }

    // Nulling the fields lets the views be released once the target is done with them; any field
    // added to inject needs a matching line here.
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.ZJ_ZuanKongBH = null;
        target.ZJ_ZuanKongJD = null;
        target.ZJ_ZuanKongSB = null;
        target.ZJ_ZuanKongRY = null;
        target.ZJ_ZuanKongBZ = null;
        target._mListView = null;
        target.ZJ_detailsaddfile = null;
        target.ZJ_FileType_addRl = null;
        target.ZJ_ZuanKongSBRL = null;
        target.ZJ_ZuanKongRYRL = null;
        target.ZJ_ZuanKongTimeRL = null;
        target.ZJ_ZuanKongUserTime = null;
        target.ZJ_ZuanKongFZR = null;
        target.ZJSH_SHLL = null;
        target.ZJSH_Time = null;
        target.ZJSH_state = null;
        target.ZJSH_Per = null;
    }
}
