/*
 * Binds the views of TuWenZhiZuoDanLieBiaoDetails to its fields and wires its click handlers
 * through ButterKnife. inject looks up each view by resource id with findRequiredView, casts it to
 * the field's type with castView and stores it on the target. Three ids (the back button and the
 * two approval buttons) also get a DebouncingOnClickListener that forwards to target.onClick.
 * reset undoes only the field binding, nulling the same 19 fields that inject assigned.
 */
package tuwen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import utils.ExpandListView;

/**
 * The type parameter lets this injector serve the activity or any subclass, since it only touches
 * the target's fields and its onClick method.
 */
public class TuWenZhiZuoDanLieBiaoDetails$$ViewInjector<T extends TuWenZhiZuoDanLieBiaoDetails>  implements ButterKnife.Injector<T> {

    /**
     * source is the object that views are searched in; ButterKnife.inject(this) in the activity
     * passes the activity itself. findRequiredView fails with an error naming the description
     * string when an id is absent from the inflated layout, so the layout must contain every id
     * below.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back button's description names both the field and the click method because this one
        // lookup serves both bindings.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        // castView checks the view against the field's declared type and reports a mismatch with
        // the id and description, rather than leaving a bare cast failure.
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back
        // reaches onClick once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    // All three click bindings forward to the single onClick, which switches on
                    // the view's id.
                    target.onClick(p0);
                }
            });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_KeHuMC, "field 'tuwen_KeHuMC'");
        target.tuwen_KeHuMC = (TextView) finder.castView(view, R.id.tuwen_KeHuMC, "field 'tuwen_KeHuMC'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_LXR, "field 'tuwen_LXR'");
        target.tuwen_LXR = (TextView) finder.castView(view, R.id.tuwen_LXR, "field 'tuwen_LXR'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_XDData, "field 'tuwen_XDData'");
        target.tuwen_XDData = (TextView) finder.castView(view, R.id.tuwen_XDData, "field 'tuwen_XDData'");
        // The layout id mListView_tw differs from the field name mListView; the description uses
        // the field name.
        view = (View) finder.findRequiredView(source, R.id.mListView_tw, "field 'mListView'");
        target.mListView = (ExpandListView) finder.castView(view, R.id.mListView_tw, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_BZ, "field 'tuwen_BZ'");
        target.tuwen_BZ = (TextView) finder.castView(view, R.id.tuwen_BZ, "field 'tuwen_BZ'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_KDR, "field 'tuwen_KDR'");
        target.tuwen_KDR = (TextView) finder.castView(view, R.id.tuwen_KDR, "field 'tuwen_KDR'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_KHSign, "field 'tuwen_KHSign'");
        target.tuwen_KHSign = (ImageView) finder.castView(view, R.id.tuwen_KHSign, "field 'tuwen_KHSign'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_State1, "field 'tuwen_State1'");
        target.tuwen_State1 = (TextView) finder.castView(view, R.id.tuwen_State1, "field 'tuwen_State1'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_sp, "field 'tuwen_sp'");
        target.tuwen_sp = (LinearLayout) finder.castView(view, R.id.tuwen_sp, "field 'tuwen_sp'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_ShuLiang, "field 'tuwen_ShuLiang'");
        target.tuwen_ShuLiang = (TextView) finder.castView(view, R.id.tuwen_ShuLiang, "field 'tuwen_ShuLiang'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_HJJE, "field 'tuwen_HJJE'");
        target.tuwen_HJJE = (TextView) finder.castView(view, R.id.tuwen_HJJE, "field 'tuwen_HJJE'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_ZJE, "field 'tuwen_ZJE'");
        target.tuwen_ZJE = (TextView) finder.castView(view, R.id.tuwen_ZJE, "field 'tuwen_ZJE'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_ZJExx, "field 'tuwen_ZJExx'");
        target.tuwen_ZJExx = (TextView) finder.castView(view, R.id.tuwen_ZJExx, "field 'tuwen_ZJExx'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_youhui, "field 'tuwen_youhui'");
        target.tuwen_youhui = (TextView) finder.castView(view, R.id.tuwen_youhui, "field 'tuwen_youhui'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_BuMen, "field 'tuwen_BuMen'");
        target.tuwen_BuMen = (TextView) finder.castView(view, R.id.tuwen_BuMen, "field 'tuwen_BuMen'");
        view = (View) finder.findRequiredView(source, R.id.tuwen_youhuiJE, "field 'tuwen_youhuiJE'");
        target.tuwen_youhuiJE = (TextView) finder.castView(view, R.id.tuwen_youhuiJE, "field 'tuwen_youhuiJE'");
        // tuwen_pass and tuwen_object have no field on the target; they are bound only for clicks,
        // so reset has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.tuwen_pass, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = (View) finder.findRequiredView(source, R.id.tuwen_object, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Releases the view references held in the fields; the click listeners set in inject stay
     * attached to their views.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.tuwen_KeHuMC = null;
        target.tuwen_LXR = null;
        target.tuwen_XDData = null;
        target.mListView = null;
        target.tuwen_BZ = null;
        target.tuwen_KDR = null;
        target.tuwen_KHSign = null;
        target.tuwen_State1 = null;
        target.tuwen_sp = null;
        target.tuwen_ShuLiang = null;
        target.tuwen_HJJE = null;
        target.tuwen_ZJE = null;
        target.tuwen_ZJExx = null;
        target.tuwen_youhui = null;
        target.tuwen_BuMen = null;
        target.tuwen_youhuiJE = null;
    }
}
