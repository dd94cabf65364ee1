/*
 * Binds the views of the workload detail screen to the fields of a GZLLBXQ activity through
 * ButterKnife's Finder, and later releases them. inject looks up each view by resource id as a
 * required view, casts it to the field's declared type and stores it on the target. The back and
 * add buttons also get a debouncing listener that forwards their clicks to the target's onClick.
 * reset sets to null every field that inject assigned, so the activity stops holding references to
 * the views.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import utils.ExpandListView;

/**
 * ButterKnife.inject on a GZLLBXQ uses this injector, and the type bound lets it write the
 * activity's package-private view fields directly.
 */
public class GZLLBXQ$$ViewInjector<T extends GZLLBXQ> implements ButterKnife.Injector<T> {

    /**
     * source is what the views are searched in, here the activity passed by ButterKnife.inject.
     * The order of lookups only matters for which missing id is reported first.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not present in source. The string is used only in
        // that error message and names both the field and the click method bound to this view.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap on back calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        // This view is bound for clicks like the back button, but the activity hides it and its
        // onClick has no case for this id.
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_PROJECTNAME, "field 'GZLlb_XQ_PROJECTNAME'");
        target.GZLlb_XQ_PROJECTNAME = (TextView) finder.castView(view, R.id.GZLlb_XQ_PROJECTNAME, "field 'GZLlb_XQ_PROJECTNAME'");
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_JHNAME, "field 'GZLlb_XQ_JHNAME'");
        target.GZLlb_XQ_JHNAME = (TextView) finder.castView(view, R.id.GZLlb_XQ_JHNAME, "field 'GZLlb_XQ_JHNAME'");
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_JHXLNAME, "field 'GZLlb_XQ_JHXLNAME'");
        target.GZLlb_XQ_JHXLNAME = (TextView) finder.castView(view, R.id.GZLlb_XQ_JHXLNAME, "field 'GZLlb_XQ_JHXLNAME'");
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_RWSL, "field 'GZLlb_XQ_RWSL'");
        target.GZLlb_XQ_RWSL = (TextView) finder.castView(view, R.id.GZLlb_XQ_RWSL, "field 'GZLlb_XQ_RWSL'");
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_RYSL, "field 'GZLlb_XQ_RYSL'");
        target.GZLlb_XQ_RYSL = (TextView) finder.castView(view, R.id.GZLlb_XQ_RYSL, "field 'GZLlb_XQ_RYSL'");
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_RYMC, "field 'GZLlb_XQ_RYMC'");
        // Both this field and the note field below are EditText, so castView must find that type
        // in the layout or it throws.
        target.GZLlb_XQ_RYMC = (EditText) finder.castView(view, R.id.GZLlb_XQ_RYMC, "field 'GZLlb_XQ_RYMC'");
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_SBTime, "field 'GZLlb_XQ_SBTime'");
        target.GZLlb_XQ_SBTime = (TextView) finder.castView(view, R.id.GZLlb_XQ_SBTime, "field 'GZLlb_XQ_SBTime'");
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_SBR, "field 'GZLlb_XQ_SBR'");
        target.GZLlb_XQ_SBR = (TextView) finder.castView(view, R.id.GZLlb_XQ_SBR, "field 'GZLlb_XQ_SBR'");
        view = (View) finder.findRequiredView(source, R.id.GZLlb_XQ_BZ, "field 'GZLlb_XQ_BZ'");
        target.GZLlb_XQ_BZ = (EditText) finder.castView(view, R.id.GZLlb_XQ_BZ, "field 'GZLlb_XQ_BZ'");
        view = (View) finder.findRequiredView(source, R.id.GZLLB_RYNAME, "field 'GZLLB_RYNAME'");
        // The person list is an ExpandListView from the utils package rather than a framework
        // ListView, so the layout must declare that exact class.
        target.GZLLB_RYNAME = (ExpandListView) finder.castView(view, R.id.GZLLB_RYNAME, "field 'GZLLB_RYNAME'");
        view = (View) finder.findRequiredView(source, R.id.ry_rl, "field 'ry_rl'");
        target.ry_rl = (LinearLayout) finder.castView(view, R.id.ry_rl, "field 'ry_rl'");
        view = (View) finder.findRequiredView(source, R.id.GZLXQ_WPRY_SUM_et, "field 'GZLXQ_WPRY_SUM_et'");
        target.GZLXQ_WPRY_SUM_et = (EditText) finder.castView(view, R.id.GZLXQ_WPRY_SUM_et, "field 'GZLXQ_WPRY_SUM_et'");
        view = (View) finder.findRequiredView(source, R.id.GZLXQ_JXSum_et, "field 'GZLXQ_JXSum_et'");
        target.GZLXQ_JXSum_et = (EditText) finder.castView(view, R.id.GZLXQ_JXSum_et, "field 'GZLXQ_JXSum_et'");
        view = (View) finder.findRequiredView(source, R.id.GZL_file_tv, "field 'GZL_file_tv'");
        target.GZL_file_tv = (TextView) finder.castView(view, R.id.GZL_file_tv, "field 'GZL_file_tv'");
        // The resource id is spelled GZl_detailsListView while the field is GZL_mListView, and the
        // cast is to MyGridView, not a ListView.
        view = (View) finder.findRequiredView(source, R.id.GZl_detailsListView, "field 'GZL_mListView'");
        target.GZL_mListView = (MyGridView) finder.castView(view, R.id.GZl_detailsListView, "field 'GZL_mListView'");
    }

    /**
     * Clears exactly the eighteen fields assigned in inject. Any view fields added to inject need
     * a matching line here.
     */
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.GZLlb_XQ_PROJECTNAME = null;
        target.GZLlb_XQ_JHNAME = null;
        target.GZLlb_XQ_JHXLNAME = null;
        target.GZLlb_XQ_RWSL = null;
        target.GZLlb_XQ_RYSL = null;
        target.GZLlb_XQ_RYMC = null;
        target.GZLlb_XQ_SBTime = null;
        target.GZLlb_XQ_SBR = null;
        target.GZLlb_XQ_BZ = null;
        target.GZLLB_RYNAME = null;
        target.ry_rl = null;
        target.GZLXQ_WPRY_SUM_et = null;
        target.GZLXQ_JXSum_et = null;
        target.GZL_file_tv = null;
        target.GZL_mListView = null;
    }
}
