/*
 * Connects the layout views of ZuanJiXiangMuShenHeDetails to its fields and to its click handler.
 * inject finds each view by resource id through the given Finder, casts it to the field's widget
 * type and stores it on the target. It also wires the back button and the two approval buttons to
 * the target's single onClick. reset sets every field that inject filled back to null. inject has
 * to run after the layout is set, or the required lookups fail, and after reset any use of these
 * fields meets null.
 */
package com.belrivia.wyp.oa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed on the activity so that ButterKnife.inject(this) in onCreate can pass in the concrete
 * instance. Because of the type bound it also serves subclasses, which inherit these fields.
 */
public class ZuanJiXiangMuShenHeDetails$$ViewInjector<T extends ZuanJiXiangMuShenHeDetails>
        implements ButterKnife.Injector<T>
{
    /**
     * Every lookup here is required. The Finder throws when an id is missing from source or the
     * view is not of the cast type, and the quoted text only goes into that error message. A
     * single absent view therefore stops injection partway, with the earlier fields already set.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // The back button's view is kept in a local so that the same instance is stored in the
        // field and also given the click listener.
        View backView = (View)finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = ((Button)finder.castView(backView, R.id.iv_title_back, "field 'iv_title_back'"));
        // DebouncingOnClickListener drops further clicks until the current one has been posted
        // back to the main thread, so a fast double tap reaches onClick only once.
        backView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // All three wired buttons share target.onClick, which tells them apart by view id.
                target.onClick(v);
            }
        });
        // Views that have no click handler are found, cast and stored in a single expression.
        target.tvMainTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'"), R.id.tv_Maintitle, "field 'tvMainTitle'"));
        target.btn_add_HuaXiao = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'"), R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'"));
        View passView = (View)finder.findRequiredView(source, R.id.ZJSH_PASS, "field 'ZJSH_PASS' and method 'onClick'");
        target.ZJSH_PASS = ((Button)finder.castView(passView, R.id.ZJSH_PASS, "field 'ZJSH_PASS'"));
        passView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // Same pattern as the pass button: the view is stored, then routed to onClick.
        View objectView = (View)finder.findRequiredView(source, R.id.ZJSH_object, "field 'ZJSH_object' and method 'onClick'");
        target.ZJSH_object = ((Button)finder.castView(objectView, R.id.ZJSH_object, "field 'ZJSH_object'"));
        objectView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // ZJSH_SHLL1 and ZJSH_SHLL are containers whose visibility init switches. They must exist
        // in the layout even when they stay hidden, because the lookup is required.
        target.ZJSH_SHLL1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ZJSH_SHLL1, "field 'ZJSH_SHLL1'"), R.id.ZJSH_SHLL1, "field 'ZJSH_SHLL1'"));
        target.ZJ_ZuanKongBH = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongBH, "field 'ZJ_ZuanKongBH'"), R.id.ZJ_ZuanKongBH, "field 'ZJ_ZuanKongBH'"));
        target.ZJ_ZuanKongJD = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongJD, "field 'ZJ_ZuanKongJD'"), R.id.ZJ_ZuanKongJD, "field 'ZJ_ZuanKongJD'"));
        target.ZJ_ZuanKongSB = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongSB, "field 'ZJ_ZuanKongSB'"), R.id.ZJ_ZuanKongSB, "field 'ZJ_ZuanKongSB'"));
        target.ZJ_ZuanKongRY = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongRY, "field 'ZJ_ZuanKongRY'"), R.id.ZJ_ZuanKongRY, "field 'ZJ_ZuanKongRY'"));
        target.ZJ_ZuanKongBZ = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongBZ, "field 'ZJ_ZuanKongBZ'"), R.id.ZJ_ZuanKongBZ, "field 'ZJ_ZuanKongBZ'"));
        // The field ZJSH_detailsListView is bound to R.id.ZJ_detailsListView and cast to
        // MyGridView, so the layout element with that id must be a MyGridView.
        target.ZJSH_detailsListView = ((MyGridView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_detailsListView, "field 'ZJSH_detailsListView'"), R.id.ZJ_detailsListView, "field 'ZJSH_detailsListView'"));
        target.ZJ_ZuanKongDev_iv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongDev_iv, "field 'ZJ_ZuanKongDev_iv'"), R.id.ZJ_ZuanKongDev_iv, "field 'ZJ_ZuanKongDev_iv'"));
        target.ZJ_ZuanRenYuan_iv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanRenYuan_iv, "field 'ZJ_ZuanRenYuan_iv'"), R.id.ZJ_ZuanRenYuan_iv, "field 'ZJ_ZuanRenYuan_iv'"));
        target.ZJ_detailsaddfile = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_detailsaddfile, "field 'ZJ_detailsaddfile'"), R.id.ZJ_detailsaddfile, "field 'ZJ_detailsaddfile'"));
        target.ZJ_FileType_addRl = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_FileType_addRl, "field 'ZJ_FileType_addRl'"), R.id.ZJ_FileType_addRl, "field 'ZJ_FileType_addRl'"));
        target.ZJ_ZuanKongSBRL = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongSBRL, "field 'ZJ_ZuanKongSBRL'"), R.id.ZJ_ZuanKongSBRL, "field 'ZJ_ZuanKongSBRL'"));
        target.ZJ_ZuanKongRYRL = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongRYRL, "field 'ZJ_ZuanKongRYRL'"), R.id.ZJ_ZuanKongRYRL, "field 'ZJ_ZuanKongRYRL'"));
        target.ZJ_ZuanKongTimeRL = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongTimeRL, "field 'ZJ_ZuanKongTimeRL'"), R.id.ZJ_ZuanKongTimeRL, "field 'ZJ_ZuanKongTimeRL'"));
        target.ZJ_ZuanKongUserTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongUserTime, "field 'ZJ_ZuanKongUserTime'"), R.id.ZJ_ZuanKongUserTime, "field 'ZJ_ZuanKongUserTime'"));
        // The field and id names differ here: ZJ_ZuanKongFZR takes the view whose id is
        // ZJ_ZuanKongFZR1.
        target.ZJ_ZuanKongFZR = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_ZuanKongFZR1, "field 'ZJ_ZuanKongFZR'"), R.id.ZJ_ZuanKongFZR1, "field 'ZJ_ZuanKongFZR'"));
        target.ZJSH_SHLL = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ZJSH_SHLL, "field 'ZJSH_SHLL'"), R.id.ZJSH_SHLL, "field 'ZJSH_SHLL'"));
        target.ZJSH_Time = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJSH_Time, "field 'ZJSH_Time'"), R.id.ZJSH_Time, "field 'ZJSH_Time'"));
        target.ZJSH_state = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJSH_state, "field 'ZJSH_state'"), R.id.ZJSH_state, "field 'ZJSH_state'"));
        target.ZJSH_Per = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJSH_Per, "field 'ZJSH_Per'"), R.id.ZJSH_Per, "field 'ZJSH_Per'"));
        target.ZJ_deepKong_iv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_deepKong_iv, "field 'ZJ_deepKong_iv'"), R.id.ZJ_deepKong_iv, "field 'ZJ_deepKong_iv'"));
        // In the same way, ZJ_ZuanKongDeep takes the view whose id is ZJ_deepKong.
        target.ZJ_ZuanKongDeep = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ZJ_deepKong, "field 'ZJ_ZuanKongDeep'"), R.id.ZJ_deepKong, "field 'ZJ_ZuanKongDeep'"));
    }

    /**
     * Clears exactly the 27 fields that inject assigned. The click listeners stay attached to the
     * views, since nothing here removes them.
     */
    @Override
    public void reset(T target)
    {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.ZJSH_PASS = null;
        target.ZJSH_object = null;
        target.ZJSH_SHLL1 = null;
        target.ZJ_ZuanKongBH = null;
        target.ZJ_ZuanKongJD = null;
        target.ZJ_ZuanKongSB = null;
        target.ZJ_ZuanKongRY = null;
        target.ZJ_ZuanKongBZ = null;
        target.ZJSH_detailsListView = null;
        target.ZJ_ZuanKongDev_iv = null;
        target.ZJ_ZuanRenYuan_iv = null;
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
        target.ZJ_deepKong_iv = null;
        target.ZJ_ZuanKongDeep = null;
    }
}
