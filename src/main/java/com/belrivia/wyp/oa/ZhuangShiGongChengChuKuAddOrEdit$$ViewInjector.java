/*
 * Binds the activity's views from its layout to the target's fields and wires their clicks, in the
 * form ButterKnife's Injector expects. inject looks up each required view by resource id, casts it
 * to the field's widget type and stores it on the target. Eight of the views also get a
 * DebouncingOnClickListener that forwards to the target's single onClick, which tells them apart
 * by view id. reset nulls the same fields, so inject must run after the content view is set and
 * before any field is read.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ZhuangShiGongChengChuKuAddOrEdit$$ViewInjector<T extends ZhuangShiGongChengChuKuAddOrEdit> implements ButterKnife.Injector<T> {

    /**
     * A single local view variable is reused for every lookup, so a listener set right after a
     * cast always belongs to the view found just above it.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source. The description string only
        // shapes that failure message, and it names the method too because this view also gets a
        // click binding.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back,
                "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back,
                "field 'iv_title_back'");
        // The debouncing wrapper drops a second tap that arrives before the first has been
        // handled. doClick passes the tapped view on unchanged so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This is a display-only view, so it gets no listener and its message names only the
        // field.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle,
                "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle,
                "field 'tvMainTitle'");

        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao,
                "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao,
                "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.CLCK_CLNameTV,
                "field 'CLCK_CLNameTV'");
        target.CLCK_CLNameTV = (TextView) finder.castView(view, R.id.CLCK_CLNameTV,
                "field 'CLCK_CLNameTV'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_CLName_IV,
                "field 'CLCK_CLName_IV'");
        target.CLCK_CLName_IV = (ImageView) finder.castView(view, R.id.CLCK_CLName_IV,
                "field 'CLCK_CLName_IV'");

        // The resource id (CLCK_userPart) and the field (CLCK_userPartTV) differ. Binding goes by
        // id, so renaming either side means updating both casts and the reset line.
        view = (View) finder.findRequiredView(source, R.id.CLCK_userPart,
                "field 'CLCK_userPartTV'");
        target.CLCK_userPartTV = (TextView) finder.castView(view, R.id.CLCK_userPart,
                "field 'CLCK_userPartTV'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_userPart_IV,
                "field 'CLCK_userPart_IV'");
        target.CLCK_userPart_IV = (ImageView) finder.castView(view, R.id.CLCK_userPart_IV,
                "field 'CLCK_userPart_IV'");

        // The field carries a CLRK_ prefix while the id uses CLCK_. Only the id is used for the
        // lookup.
        view = (View) finder.findRequiredView(source, R.id.CLCK_CLJHData,
                "field 'CLRK_CLJHData'");
        target.CLRK_CLJHData = (TextView) finder.castView(view, R.id.CLCK_CLJHData,
                "field 'CLRK_CLJHData'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_CLJHSum,
                "field 'CLRK_CLJHSum'");
        // If the layout changes this view to another widget type, castView fails here and reports
        // the description string.
        target.CLRK_CLJHSum = (EditText) finder.castView(view, R.id.CLCK_CLJHSum,
                "field 'CLRK_CLJHSum'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_Bz,
                "field 'CLCK_Bz'");
        target.CLCK_Bz = (EditText) finder.castView(view, R.id.CLCK_Bz,
                "field 'CLCK_Bz'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_CLJHRY,
                "field 'CLRK_CLJHRY'");
        target.CLRK_CLJHRY = (TextView) finder.castView(view, R.id.CLCK_CLJHRY,
                "field 'CLRK_CLJHRY'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_SCBtn,
                "field 'CLRK_SCBtn' and method 'onClick'");
        target.CLRK_SCBtn = (Button) finder.castView(view, R.id.CLCK_SCBtn,
                "field 'CLRK_SCBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A RelativeLayout row is used as a tap target. The listener lands on the whole row, not
        // on the text inside it.
        view = (View) finder.findRequiredView(source, R.id.CLCK_CLJHData_RL,
                "field 'CLCK_CLJHData_RL' and method 'onClick'");
        target.CLCK_CLJHData_RL = (RelativeLayout) finder.castView(view, R.id.CLCK_CLJHData_RL,
                "field 'CLCK_CLJHData_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.CLCK_NAMERL,
                "field 'CLCK_NAMERL' and method 'onClick'");
        target.CLCK_NAMERL = (RelativeLayout) finder.castView(view, R.id.CLCK_NAMERL,
                "field 'CLCK_NAMERL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.CL_userPartRL,
                "field 'CL_userPartRL' and method 'onClick'");
        target.CL_userPartRL = (RelativeLayout) finder.castView(view, R.id.CL_userPartRL,
                "field 'CL_userPartRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.CLCK_CLJHRY_RL,
                "field 'CLCK_CLJHRY_RL' and method 'onClick'");
        target.CLCK_CLJHRY_RL = (RelativeLayout) finder.castView(view, R.id.CLCK_CLJHRY_RL,
                "field 'CLCK_CLJHRY_RL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The image views are bound so popup menus in the activity have an anchor to show against.
        view = (View) finder.findRequiredView(source, R.id.CLCK_CLProName_IV,
                "field 'CLCK_CLProName_IV'");
        target.CLCK_CLProName_IV = (ImageView) finder.castView(view, R.id.CLCK_CLProName_IV,
                "field 'CLCK_CLProName_IV'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_ProName,
                "field 'CLCK_ProName'");
        target.CLCK_ProName = (TextView) finder.castView(view, R.id.CLCK_ProName,
                "field 'CLCK_ProName'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_ProRL,
                "field 'CLCK_ProRL' and method 'onClick'");
        target.CLCK_ProRL = (RelativeLayout) finder.castView(view, R.id.CLCK_ProRL,
                "field 'CLCK_ProRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These last two text views only display values copied from a chosen material or a loaded
        // record.
        view = (View) finder.findRequiredView(source, R.id.CLCK_GGXH,
                "field 'CLCK_GGXH'");
        target.CLCK_GGXH = (TextView) finder.castView(view, R.id.CLCK_GGXH,
                "field 'CLCK_GGXH'");

        view = (View) finder.findRequiredView(source, R.id.CLCK_CLDW,
                "field 'CLCK_CLDW'");
        target.CLCK_CLDW = (TextView) finder.castView(view, R.id.CLCK_CLDW,
                "field 'CLCK_CLDW'");
    }

    /**
     * Clears every field that inject assigned, in the same order. Listeners already attached to
     * the views are not removed here.
     */
    @Override
    public void reset(T target) {

        target.iv_title_back = null;

        target.tvMainTitle = null;

        target.btn_add_HuaXiao = null;

        target.CLCK_CLNameTV = null;

        target.CLCK_CLName_IV = null;

        target.CLCK_userPartTV = null;

        target.CLCK_userPart_IV = null;

        target.CLRK_CLJHData = null;

        target.CLRK_CLJHSum = null;

        target.CLCK_Bz = null;

        target.CLRK_CLJHRY = null;

        target.CLRK_SCBtn = null;

        target.CLCK_CLJHData_RL = null;

        target.CLCK_NAMERL = null;

        target.CL_userPartRL = null;

        target.CLCK_CLJHRY_RL = null;

        target.CLCK_CLProName_IV = null;

        target.CLCK_ProName = null;

        target.CLCK_ProRL = null;

        target.CLCK_GGXH = null;

        target.CLCK_CLDW = null;

    }

}
