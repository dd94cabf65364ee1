/*
 * Binds the fixed-asset outbound detail screen's views to the activity's fields and sends five
 * clickable views to its single onClick handler. inject runs once, from ButterKnife.inject in the
 * activity's onCreate after setContentView, because every lookup needs the inflated layout; reset
 * clears the fields again. The type parameter is bounded to the activity so the generated code can
 * assign its package-private fields directly.
 */
package melleza;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanChuKuDetails$$ViewInjector<T extends melleza.GuDingZiChanChuKuDetails> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView throws, with the description string in the message, when its ID is
     * missing from the layout, so the layout must hold all seventeen IDs used here. castView then
     * converts the found view to the field's declared type, such as Button, TextView,
     * RelativeLayout, LinearLayout or ExpandListView.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back =
            finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener ignores a repeated click that arrives before the first one has
        // been handled, then forwards the clicked view to target.onClick, which branches on the
        // view's ID.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle =
            finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao =
            finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        // Field names need not match IDs: the state row and its label come from GDZCCK_State1RL
        // and GDZCCK_State1 but are stored in fields whose names start with RYLZ_.
        view = finder.findRequiredView(source, R.id.GDZCCK_State1RL, "field 'RYLZ_StateRL'");
        target.RYLZ_StateRL =
            finder.castView(view, R.id.GDZCCK_State1RL, "field 'RYLZ_StateRL'");
        view = finder.findRequiredView(source, R.id.GDZCCK_State1, "field 'RYLZ_State'");
        target.RYLZ_State =
            finder.castView(view, R.id.GDZCCK_State1, "field 'RYLZ_State'");
        view = finder.findRequiredView(source, R.id.GDZCCK_BuMen, "field 'GDZCCK_BuMen'");
        target.GDZCCK_BuMen =
            finder.castView(view, R.id.GDZCCK_BuMen, "field 'GDZCCK_BuMen'");
        view = finder.findRequiredView(source, R.id.GDZCCK_SQR, "field 'GDZCCK_SQR'");
        target.GDZCCK_SQR =
            finder.castView(view, R.id.GDZCCK_SQR, "field 'GDZCCK_SQR'");
        view = finder.findRequiredView(source, R.id.GDZCCK_SQRQ, "field 'GDZCCK_SQRQ'");
        target.GDZCCK_SQRQ =
            finder.castView(view, R.id.GDZCCK_SQRQ, "field 'GDZCCK_SQRQ'");
        view = finder.findRequiredView(source, R.id.mListView_CK, "field 'mListView'");
        target.mListView =
            finder.castView(view, R.id.mListView_CK, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.GDZC_BuMenSign, "field 'GDZC_BuMenSign'");
        target.GDZC_BuMenSign =
            finder.castView(view, R.id.GDZC_BuMenSign, "field 'GDZC_BuMenSign'");
        view = finder.findRequiredView(source, R.id.GDZC_XingZhengBuSign, "field 'GDZC_XingZhengBuSign'");
        target.GDZC_XingZhengBuSign =
            finder.castView(view, R.id.GDZC_XingZhengBuSign, "field 'GDZC_XingZhengBuSign'");
        view = finder.findRequiredView(source, R.id.GDZC_XingZhengWenYuanSign, "field 'GDZC_XingZhengWenYuanSign'");
        target.GDZC_XingZhengWenYuanSign =
            finder.castView(view, R.id.GDZC_XingZhengWenYuanSign, "field 'GDZC_XingZhengWenYuanSign'");
        view = finder.findRequiredView(source, R.id.GDZCCK_sp, "field 'RYLZ_sp'");
        target.RYLZ_sp =
            finder.castView(view, R.id.GDZCCK_sp, "field 'RYLZ_sp'");
        view = finder.findRequiredView(source, R.id.GDZCCK_beizhu, "field 'GDZCCK_beizhu'");
        target.GDZCCK_beizhu =
            finder.castView(view, R.id.GDZCCK_beizhu, "field 'GDZCCK_beizhu'");
        // The last three IDs get no field, only a click listener, yet they are still looked up as
        // required views.
        view = finder.findRequiredView(source, R.id.addChuKuBtn, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.GDZCCK_pass, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.GDZCCK_object, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Nulls the fourteen view fields so the activity drops its references to them; the click
     * listeners set in inject stay attached to the views.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.RYLZ_StateRL = null;
        target.RYLZ_State = null;
        target.GDZCCK_BuMen = null;
        target.GDZCCK_SQR = null;
        target.GDZCCK_SQRQ = null;
        target.mListView = null;
        target.GDZC_BuMenSign = null;
        target.GDZC_XingZhengBuSign = null;
        target.GDZC_XingZhengWenYuanSign = null;
        target.RYLZ_sp = null;
        target.GDZCCK_beizhu = null;
    }
}
