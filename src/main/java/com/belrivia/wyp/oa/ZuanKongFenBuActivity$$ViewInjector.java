/*
 * Binds the views of an Android map screen to fields of its activity and routes their clicks to
 * one handler, using the Butterknife library. inject looks up each view by its resource id in the
 * given source, casts it to the field's declared widget type and stores it on the target; for
 * clickable ids it also attaches a debouncing listener that forwards to target.onClick. reset
 * later clears the same 22 fields so the activity stops holding its views. inject must run after
 * the layout holding these ids exists in the source.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.esri.android.map.MapView;

/**
 * Because inject assigns target fields directly from another class, every bound field on
 * ZuanKongFenBuActivity must be visible within this package, not private.
 */
public class ZuanKongFenBuActivity$$ViewInjector<T extends ZuanKongFenBuActivity> implements ButterKnife.Injector<T> {

    /**
     * The finder decides how ids are resolved against source, which may be the activity itself or
     * a view. findRequiredView fails with an exception naming the description string if an id is
     * absent, so a layout lacking any id listed here stops the whole injection at that point and
     * leaves later fields unset. Sixteen views in all get listeners, and every one forwards to the
     * same target.onClick, which must tell them apart by the clicked view's id.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is reused for each lookup that also needs a listener, so the listener is
        // attached to exactly the view just stored in the field.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        // castView checks the found view against the declared type; if the layout uses a widget
        // that is not a Button here, injection fails with a message naming this field.
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The anonymous listener captures the final target, not the local view, so later
        // reassignment of view does not change which object receives the click; the clicked view
        // itself arrives as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a click handler are looked up and cast in a single expression, since
        // their view is not needed again afterwards.
        target.tvMainTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'"), R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.CX_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'"), R.id.CX_iv, "field 'CX_iv'");
        // The map widget comes from the same lookup as the plain views, so the layout must declare
        // it under this id with a MapView-compatible class.
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.jdgl_mMapView, "field 'mMapView'"), R.id.jdgl_mMapView, "field 'mMapView'");
        view = (View) finder.findRequiredView(source, R.id.map_select, "field 'map_select' and method 'onClick'");
        target.map_select = (ImageView) finder.castView(view, R.id.map_select, "field 'map_select'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as the back button: stored in a field and wired to onClick, here with an
        // ImageView cast.
        view = (View) finder.findRequiredView(source, R.id.btn_TUCENG, "field 'btn_TUCENG' and method 'onClick'");
        target.btn_TUCENG = (ImageView) finder.castView(view, R.id.btn_TUCENG, "field 'btn_TUCENG'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Beginning here, each check image and its text label are bound as a pair; their enclosing
        // rows are wired for clicks further down without being stored.
        target.ZJ_GridView = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.ZJ_GridView, "field 'ZJ_GridView'"), R.id.ZJ_GridView, "field 'ZJ_GridView'");
        target.cdjc_5checkIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_5checkIV, "field 'cdjc_5checkIV'"), R.id.cdjc_5checkIV, "field 'cdjc_5checkIV'");
        target.cdjc_5tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_5tv, "field 'cdjc_5tv'"), R.id.cdjc_5tv, "field 'cdjc_5tv'");
        target.cdjc_7checkIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_7checkIV, "field 'cdjc_7checkIV'"), R.id.cdjc_7checkIV, "field 'cdjc_7checkIV'");
        target.cdjc_7cl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_7cl, "field 'cdjc_7cl'"), R.id.cdjc_7cl, "field 'cdjc_7cl'");
        target.cdjc_8checkIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_8checkIV, "field 'cdjc_8checkIV'"), R.id.cdjc_8checkIV, "field 'cdjc_8checkIV'");
        target.cdjc_8cl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_8cl, "field 'cdjc_8cl'"), R.id.cdjc_8cl, "field 'cdjc_8cl'");
        target.cdjc_10checkIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_10checkIV, "field 'cdjc_10checkIV'"), R.id.cdjc_10checkIV, "field 'cdjc_10checkIV'");
        target.cdjc_10cl1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_10cl1, "field 'cdjc_10cl1'"), R.id.cdjc_10cl1, "field 'cdjc_10cl1'");
        target.cdjc_othercheckIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_othercheckIV, "field 'cdjc_othercheckIV'"), R.id.cdjc_othercheckIV, "field 'cdjc_othercheckIV'");
        target.cdjc_othercl1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_othercl1, "field 'cdjc_othercl1'"), R.id.cdjc_othercl1, "field 'cdjc_othercl1'");
        target.cdjc_yccheckIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_yccheckIV, "field 'cdjc_yccheckIV'"), R.id.cdjc_yccheckIV, "field 'cdjc_yccheckIV'");
        target.cdjc_ycjc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_ycjc, "field 'cdjc_ycjc'"), R.id.cdjc_ycjc, "field 'cdjc_ycjc'");
        target.cdjc_allcheckIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_allcheckIV, "field 'cdjc_allcheckIV'"), R.id.cdjc_allcheckIV, "field 'cdjc_allcheckIV'");
        target.cdjc_alljc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cdjc_alljc, "field 'cdjc_alljc'"), R.id.cdjc_alljc, "field 'cdjc_alljc'");
        // From here on the ids are bound only for clicks: no field keeps them, so reset has
        // nothing to clear for these views and their listeners stay attached to the views.
        view = (View) finder.findRequiredView(source, R.id.jdgl_shuaxin, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_FD, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_SX, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_allMap, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each row listener here reports the row's own id to onClick, not the id of the check
        // image or label inside it.
        view = (View) finder.findRequiredView(source, R.id.cdjc_5RL, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cdjc_7fRL, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cdjc_8RL, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cdjc_10RL, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cdjc_OtherRL, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cdjc_YCRL, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cdjc_alljcRl, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last lookup; if any earlier required id was missing, this listener is never attached
        // because the exception ends inject first.
        view = (View) finder.findRequiredView(source, R.id.btn_backDW, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets each field inject assigned back to null, in the same order, so the activity no longer
     * references views once unbound. Listeners are not removed, and views bound only for clicks
     * are untouched since they have no field. Calling it twice is harmless, as it only writes
     * nulls.
     */
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.CX_iv = null;
        // Clearing this reference does not stop or release the map itself; any such cleanup has to
        // happen in the activity before or apart from reset.
        target.mMapView = null;
        target.map_select = null;
        target.btn_TUCENG = null;
        target.ZJ_GridView = null;
        target.cdjc_5checkIV = null;
        target.cdjc_5tv = null;
        target.cdjc_7checkIV = null;
        target.cdjc_7cl = null;
        target.cdjc_8checkIV = null;
        target.cdjc_8cl = null;
        target.cdjc_10checkIV = null;
        target.cdjc_10cl1 = null;
        target.cdjc_othercheckIV = null;
        target.cdjc_othercl1 = null;
        target.cdjc_yccheckIV = null;
        target.cdjc_ycjc = null;
        target.cdjc_allcheckIV = null;
        target.cdjc_alljc = null;
    }
}
