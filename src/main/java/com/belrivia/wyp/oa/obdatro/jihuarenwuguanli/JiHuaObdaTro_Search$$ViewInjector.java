/*
 * Binds the search screen's ten view fields to their layout views by id and hooks the five
 * clickable ones to the activity's single onClick. The activity calls inject from onCreate after
 * setContentView, and reset clears the same ten fields back to null. The shared local view only
 * carries each lookup on to its cast and, where there is one, its listener, so no binding depends
 * on another.
 */
package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class JiHuaObdaTro_Search$$ViewInjector<T extends JiHuaObdaTro_Search> implements ButterKnife.Injector<T> {
    /**
     * For each id, findRequiredView looks the view up in source and throws, with the quoted
     * description in its message, if the layout lacks it. A renamed or removed id therefore fails
     * when the screen opens rather than leaving a null field. castView then casts to the field's
     * declared type, so the layout element must be a TextView or Button as the field declares.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.JHRW_ProjectName, "field 'JHRW_ProjectName' and method 'onClick'");
        target.JHRW_ProjectName = finder.castView(view, R.id.JHRW_ProjectName, "field 'JHRW_ProjectName'");
        // Only the five views listed in @OnClick get a listener, and all five route to the same
        // onClick. The debouncing listener drops a click that arrives while a previous one is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // JHRW_ProjectNameID gets no listener. The activity writes it from the project chooser's
        // result and reads it when building intents.
        view = finder.findRequiredView(source, R.id.JHRW_ProjectNameID, "field 'JHRW_ProjectNameID'");
        target.JHRW_ProjectNameID = finder.castView(view, R.id.JHRW_ProjectNameID, "field 'JHRW_ProjectNameID'");
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.JHRW_StartTime, "field 'JHRW_StartTime' and method 'onClick'");
        target.JHRW_StartTime = finder.castView(view, R.id.JHRW_StartTime, "field 'JHRW_StartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.JHRW_EndTime, "field 'JHRW_EndTime' and method 'onClick'");
        target.JHRW_EndTime = finder.castView(view, R.id.JHRW_EndTime, "field 'JHRW_EndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // JHRW_SBRID and JHRW_SBR are bound without listeners, and the activity only reads their
        // text when search is pressed.
        view = finder.findRequiredView(source, R.id.JHRW_SBRID, "field 'JHRW_SBRID'");
        target.JHRW_SBRID = finder.castView(view, R.id.JHRW_SBRID, "field 'JHRW_SBRID'");
        view = finder.findRequiredView(source, R.id.JHRW_SBR, "field 'JHRW_SBR'");
        target.JHRW_SBR = finder.castView(view, R.id.JHRW_SBR, "field 'JHRW_SBR'");
        view = finder.findRequiredView(source, R.id.JHRW_search, "field 'JHRW_search' and method 'onClick'");
        target.JHRW_search = finder.castView(view, R.id.JHRW_search, "field 'JHRW_search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_add_HuaXiao is bound only so onCreate can hide it, and it has no click listener
        // here.
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
    }

    /**
     * Nulls every field that inject set, in the same order, so the target drops its view
     * references. The click listeners attached to the views themselves are not removed here.
     */
    @Override public void reset(T target) {
        target.JHRW_ProjectName = null;
        target.JHRW_ProjectNameID = null;
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.JHRW_StartTime = null;
        target.JHRW_EndTime = null;
        target.JHRW_SBRID = null;
        target.JHRW_SBR = null;
        target.JHRW_search = null;
        target.btn_add_HuaXiao = null;
    }
}
