/*
 * Binds the detail screen's views to its fields and wires its clicks, for ButterKnife to run when
 * the activity injects itself. inject looks up each view by id in source through the Finder, casts
 * it to the field's type and stores it on target. Three views get debounced click listeners that
 * all forward to target.onClick. reset later nulls every field that inject set and leaves the
 * listeners on the views.
 */
package tuwen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * The bound on T lets inject assign the activity's package-private fields directly, because this
 * class sits in the same package.
 */
public class ZangDanMingXiHuiZongShenPiDetails$$ViewInjector<T extends tuwen.ZangDanMingXiHuiZongShenPiDetails> implements ButterKnife.Injector<T>{

    /**
     * findRequiredView throws when an id is absent from source, so the layout must hold all twenty
     * ids used here. The string argument only names the field or method in the error raised when
     * lookup or cast fails.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The back button gets both a field and a listener, so the view found just above is reused
        // here before view is reassigned. ButterKnife's DebouncingOnClickListener ignores repeated
        // clicks in quick succession and then calls doClick, which passes the view on to
        // target.onClick.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClick(p0);
            }

        } );
        // Ids and field names do not always match: tv_Maintitle fills tvMainTitle and, further
        // down, mListView_tw fills mListView, so renaming either side means editing this mapping.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.tuwenZD_StartTime, "field 'tuwenZD_StartTime'");
        target.tuwenZD_StartTime = finder.castView(view, R.id.tuwenZD_StartTime, "field 'tuwenZD_StartTime'");
        view = finder.findRequiredView(source, R.id.tuwenZD_EndTime, "field 'tuwenZD_EndTime'");
        target.tuwenZD_EndTime = finder.castView(view, R.id.tuwenZD_EndTime, "field 'tuwenZD_EndTime'");
        view = finder.findRequiredView(source, R.id.tuwenZD_EndTimeRL, "field 'tuwenZD_EndTimeRL'");
        target.tuwenZD_EndTimeRL = finder.castView(view, R.id.tuwenZD_EndTimeRL, "field 'tuwenZD_EndTimeRL'");
        view = finder.findRequiredView(source, R.id.mListView_tw, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.mListView_tw, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.tuwenZD_StartTimeRL, "field 'tuwenZD_StartTimeRL'");
        target.tuwenZD_StartTimeRL = finder.castView(view, R.id.tuwenZD_StartTimeRL, "field 'tuwenZD_StartTimeRL'");
        view = finder.findRequiredView(source, R.id.tuwenZD_sqr, "field 'tuwenZD_sqr'");
        target.tuwenZD_sqr = finder.castView(view, R.id.tuwenZD_sqr, "field 'tuwenZD_sqr'");
        view = finder.findRequiredView(source, R.id.tuwenZD_sqr_, "field 'tuwenZD_sqr_'");
        target.tuwenZD_sqr_ = finder.castView(view, R.id.tuwenZD_sqr_, "field 'tuwenZD_sqr_'");
        view = finder.findRequiredView(source, R.id.tuwenZD_XDData_, "field 'tuwenZD_XDData_'");
        target.tuwenZD_XDData_ = finder.castView(view, R.id.tuwenZD_XDData_, "field 'tuwenZD_XDData_'");
        view = finder.findRequiredView(source, R.id.tuwenZD_XDData, "field 'tuwenZD_XDData'");
        target.tuwenZD_XDData = finder.castView(view, R.id.tuwenZD_XDData, "field 'tuwenZD_XDData'");
        view = finder.findRequiredView(source, R.id.tuwenZD_State, "field 'tuwenZD_State'");
        target.tuwenZD_State = finder.castView(view, R.id.tuwenZD_State, "field 'tuwenZD_State'");
        view = finder.findRequiredView(source, R.id.tuwenZD_HuiZong, "field 'tuwenZD_HuiZong'");
        target.tuwenZD_HuiZong = finder.castView(view, R.id.tuwenZD_HuiZong, "field 'tuwenZD_HuiZong'");
        view = finder.findRequiredView(source, R.id.tuwenZD_sp, "field 'tuwenZD_sp'");
        target.tuwenZD_sp = finder.castView(view, R.id.tuwenZD_sp, "field 'tuwenZD_sp'");
        view = finder.findRequiredView(source, R.id.tuwenZD_sign, "field 'tuwenZD_sign'");
        target.tuwenZD_sign = finder.castView(view, R.id.tuwenZD_sign, "field 'tuwenZD_sign'");
        view = finder.findRequiredView(source, R.id.tuwenZD_signListView, "field 'tuwenZD_signListView'");
        target.tuwenZD_signListView = finder.castView(view, R.id.tuwenZD_signListView, "field 'tuwenZD_signListView'");
        view = finder.findRequiredView(source, R.id.tuwenZD_HJJERL, "field 'tuwenZD_HJJERL'");
        target.tuwenZD_HJJERL = finder.castView(view, R.id.tuwenZD_HJJERL, "field 'tuwenZD_HJJERL'");
        // The approve and reject buttons have no field. Only their clicks are routed to onClick,
        // which tells them apart from back by view id.
        view = finder.findRequiredView(source, R.id.tuwenZD_pass, "method 'onClick'");
        // This listener is the only thing kept from the approve view, since view is overwritten by
        // the next lookup.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClick(p0);
            }

        } );
        // Reject gets the same forwarding listener, so onClick receives all three clicks.
        view = finder.findRequiredView(source, R.id.tuwenZD_object, "method 'onClick'");
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClick(p0);
            }

        } );
    }

    /**
     * Nulls the eighteen view fields that inject filled. The approve and reject buttons were never
     * stored, so they need no clearing.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.tuwenZD_StartTime = null;
        target.tuwenZD_EndTime = null;
        target.tuwenZD_EndTimeRL = null;
        target.mListView = null;
        target.tuwenZD_StartTimeRL = null;
        target.tuwenZD_sqr = null;
        target.tuwenZD_sqr_ = null;
        target.tuwenZD_XDData_ = null;
        target.tuwenZD_XDData = null;
        target.tuwenZD_State = null;
        target.tuwenZD_HuiZong = null;
        target.tuwenZD_sp = null;
        target.tuwenZD_sign = null;
        target.tuwenZD_signListView = null;
        target.tuwenZD_HJJERL = null;
    }

}
