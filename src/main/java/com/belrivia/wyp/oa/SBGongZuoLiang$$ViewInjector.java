/*
 * Binds the views of an SBGongZuoLiang screen onto the target's fields and routes their clicks to
 * the target's single onClick method. inject resolves each view id through the Finder against the
 * given source, casts it to the field's declared type and stores it, then attaches a click
 * listener where the entry is marked as a method binding. reset later nulls every field that
 * inject assigned. inject must run before the target touches any of these fields, and reset must
 * run only after the target is done with them.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import utils.ExpandListView;

/**
 * The bound on T lets the injector write directly to the screen's non-private fields, and it
 * accepts subclasses of SBGongZuoLiang as well.
 */
public class SBGongZuoLiang$$ViewInjector<T extends SBGongZuoLiang> implements ButterKnife.Injector<T> {
    /**
     * Each step follows the same pattern: look up the required view, cast it into its field, and
     * attach a listener if needed. Adding a binding means adding that pattern here and a matching
     * null assignment in reset.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // A single local variable is reused for every lookup, so each listener is attached to the
        // view that was found just before it.
        View view;
        // findRequiredView fails if the id is missing from the source, and the quoted text names
        // the field in that error. A layout without any one of these ids therefore stops the whole
        // injection.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        // The description mentions both the field and 'onClick' because this view is stored and
        // also made clickable.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Clicks pass through ButterKnife's debouncing listener, which filters out rapid repeat
        // clicks before calling target.onClick with the clicked view. target is final so the
        // anonymous class can capture it.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // Like the back icon, this view is stored and also sends its clicks to onClick. The target
        // must tell the sources apart by the view or its id.
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // This view also forwards clicks to the shared onClick.
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_JHNAME, "field 'JHRW_SBGZL_JHNAME' and method 'onClick'");
        target.JHRW_SBGZL_JHNAME = finder.castView(view, R.id.JHRW_SBGZL_JHNAME, "field 'JHRW_SBGZL_JHNAME'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // This view is stored only and gets no click listener.
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_JHNAME_ID, "field 'JHRW_SBGZL_JHNAME_ID'");
        target.JHRW_SBGZL_JHNAME_ID = finder.castView(view, R.id.JHRW_SBGZL_JHNAME_ID, "field 'JHRW_SBGZL_JHNAME_ID'");
        // This view also forwards clicks to the shared onClick.
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_JHXLNAME, "field 'JHRW_SBGZL_JHXLNAME' and method 'onClick'");
        target.JHRW_SBGZL_JHXLNAME = finder.castView(view, R.id.JHRW_SBGZL_JHXLNAME, "field 'JHRW_SBGZL_JHXLNAME'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_JHXLNAME_ID, "field 'JHRW_SBGZL_JHXLNAME_ID'");
        target.JHRW_SBGZL_JHXLNAME_ID = finder.castView(view, R.id.JHRW_SBGZL_JHXLNAME_ID, "field 'JHRW_SBGZL_JHXLNAME_ID'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_STime, "field 'JHRW_SBGZL_STime'");
        target.JHRW_SBGZL_STime = finder.castView(view, R.id.JHRW_SBGZL_STime, "field 'JHRW_SBGZL_STime'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_ETime, "field 'JHRW_SBGZL_ETime'");
        target.JHRW_SBGZL_ETime = finder.castView(view, R.id.JHRW_SBGZL_ETime, "field 'JHRW_SBGZL_ETime'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_JHSUM, "field 'JHRW_SBGZL_JHSUM'");
        target.JHRW_SBGZL_JHSUM = finder.castView(view, R.id.JHRW_SBGZL_JHSUM, "field 'JHRW_SBGZL_JHSUM'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_YSB, "field 'JHRW_SBGZL_YSB'");
        target.JHRW_SBGZL_YSB = finder.castView(view, R.id.JHRW_SBGZL_YSB, "field 'JHRW_SBGZL_YSB'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_BFB, "field 'JHRW_SBGZL_BFB'");
        target.JHRW_SBGZL_BFB = finder.castView(view, R.id.JHRW_SBGZL_BFB, "field 'JHRW_SBGZL_BFB'");
        // This view also forwards clicks to the shared onClick.
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_RY, "field 'JHRW_SBGZL_RY' and method 'onClick'");
        target.JHRW_SBGZL_RY = finder.castView(view, R.id.JHRW_SBGZL_RY, "field 'JHRW_SBGZL_RY'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_RYNAMEID, "field 'JHRW_SBGZL_RYNAMEID'");
        target.JHRW_SBGZL_RYNAMEID = finder.castView(view, R.id.JHRW_SBGZL_RYNAMEID, "field 'JHRW_SBGZL_RYNAMEID'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_RYNAME, "field 'JHRW_SBGZL_RYNAME'");
        target.JHRW_SBGZL_RYNAME = finder.castView(view, R.id.JHRW_SBGZL_RYNAME, "field 'JHRW_SBGZL_RYNAME'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_BZ, "field 'JHRW_SBGZL_BZ'");
        target.JHRW_SBGZL_BZ = finder.castView(view, R.id.JHRW_SBGZL_BZ, "field 'JHRW_SBGZL_BZ'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_RWSL1, "field 'JHRW_SBGZL_RWSL1'");
        target.JHRW_SBGZL_RWSL1 = finder.castView(view, R.id.JHRW_SBGZL_RWSL1, "field 'JHRW_SBGZL_RWSL1'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_time_Rl, "field 'JHRW_SBGZL_time_Rl'");
        target.JHRW_SBGZL_time_Rl = finder.castView(view, R.id.JHRW_SBGZL_time_Rl, "field 'JHRW_SBGZL_time_Rl'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_time, "field 'JHRW_SBGZL_time'");
        target.JHRW_SBGZL_time = finder.castView(view, R.id.JHRW_SBGZL_time, "field 'JHRW_SBGZL_time'");
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_file_tv, "field 'JHRW_SBGZL_file_tv'");
        target.JHRW_SBGZL_file_tv = finder.castView(view, R.id.JHRW_SBGZL_file_tv, "field 'JHRW_SBGZL_file_tv'");
        // The field name differs from the layout id. The lookup uses the id, and the field name
        // appears only in the error text.
        view = finder.findRequiredView(source, R.id.JHRW_SBGZL_mListView, "field '_mListView'");
        target._mListView = finder.castView(view, R.id.JHRW_SBGZL_mListView, "field '_mListView'");
        view = finder.findRequiredView(source, R.id.SBGZL_mListView, "field 'SBGZL_mListView'");
        target.SBGZL_mListView = finder.castView(view, R.id.SBGZL_mListView, "field 'SBGZL_mListView'");
        // This view also forwards clicks to the shared onClick.
        view = finder.findRequiredView(source, R.id.sbgzl_btn, "field 'sbgzl_btn' and method 'onClick'");
        target.sbgzl_btn = finder.castView(view, R.id.sbgzl_btn, "field 'sbgzl_btn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.RYLB_LL, "field 'RYLB_LL'");
        target.RYLB_LL = finder.castView(view, R.id.RYLB_LL, "field 'RYLB_LL'");
        view = finder.findRequiredView(source, R.id.JHRW_WPRY_SUM_et, "field 'JHRW_WPRY_SUM_et'");
        target.JHRW_WPRY_SUM_et = finder.castView(view, R.id.JHRW_WPRY_SUM_et, "field 'JHRW_WPRY_SUM_et'");
        view = finder.findRequiredView(source, R.id.JHRW_JXSum_et, "field 'JHRW_JXSum_et'");
        target.JHRW_JXSum_et = finder.castView(view, R.id.JHRW_JXSum_et, "field 'JHRW_JXSum_et'");
        // GZL_sc is looked up only so a listener can be attached. No field keeps it, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.GZL_sc, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // As with GZL_sc, no field holds this view, and only its click routing is set up.
        view = finder.findRequiredView(source, R.id.GZL_xg, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls exactly the 26 fields that inject assigns. The click listeners installed by inject
     * stay on the views and still refer to the target.
     */
    @Override
    public void reset(T target) {
        target.tvMainTitle = null;
        target.iv_title_back = null;
        target.btn_add_HuaXiao = null;
        target.JHRW_SBGZL_JHNAME = null;
        target.JHRW_SBGZL_JHNAME_ID = null;
        target.JHRW_SBGZL_JHXLNAME = null;
        target.JHRW_SBGZL_JHXLNAME_ID = null;
        target.JHRW_SBGZL_STime = null;
        target.JHRW_SBGZL_ETime = null;
        target.JHRW_SBGZL_JHSUM = null;
        target.JHRW_SBGZL_YSB = null;
        target.JHRW_SBGZL_BFB = null;
        target.JHRW_SBGZL_RY = null;
        target.JHRW_SBGZL_RYNAMEID = null;
        target.JHRW_SBGZL_RYNAME = null;
        target.JHRW_SBGZL_BZ = null;
        target.JHRW_SBGZL_RWSL1 = null;
        target.JHRW_SBGZL_time_Rl = null;
        target.JHRW_SBGZL_time = null;
        target.JHRW_SBGZL_file_tv = null;
        target._mListView = null;
        target.SBGZL_mListView = null;
        target.sbgzl_btn = null;
        target.RYLB_LL = null;
        target.JHRW_WPRY_SUM_et = null;
        target.JHRW_JXSum_et = null;
    }
}
