/*
 * Binds the views of the read-only asset detail screen to its fields and wires the back button's
 * click, then clears those fields on reset. inject finds each view by id in source through the
 * finder, casts it to the field's type and stores it on target. Any id missing from the layout
 * makes findRequiredView fail, and the description string names the field. Only iv_title_back gets
 * a listener, so btn_add_HuaXiao has no click handling here.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanChuKuDetails_Assets$$ViewInjector<T extends melleza.GuDingZiChanChuKuDetails_Assets>
 implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both a field and a method because this one view fills the field
        // and feeds onClick. The text appears in the failure message if the id is missing.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops rapid repeat taps and then calls doClick. doClick passes
        // the view to target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each pair below reuses the local view: it looks the view up by id, then casts and
        // assigns it. The first missing id stops binding, so no later field is set.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_XH, "field 'GDZCCK_XH'");
        target.GDZCCK_XH = finder.castView(view, R.id.GDZCCK_XH, "field 'GDZCCK_XH'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_type, "field 'GDZCCK_type'");
        target.GDZCCK_type = finder.castView(view, R.id.GDZCCK_type, "field 'GDZCCK_type'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_mingchen, "field 'GDZCCK_mingchen'");
        target.GDZCCK_mingchen = finder.castView(view, R.id.GDZCCK_mingchen, "field 'GDZCCK_mingchen'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_bianma, "field 'GDZCCK_bianma'");
        target.GDZCCK_bianma = finder.castView(view, R.id.GDZCCK_bianma, "field 'GDZCCK_bianma'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_guigexinghao, "field 'GDZCCK_guigexinghao'");
        target.GDZCCK_guigexinghao = finder.castView(view, R.id.GDZCCK_guigexinghao, "field 'GDZCCK_guigexinghao'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_shuliang, "field 'GDZCCK_shuliang'");
        target.GDZCCK_shuliang = finder.castView(view, R.id.GDZCCK_shuliang, "field 'GDZCCK_shuliang'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_danwei, "field 'GDZCCK_danwei'");
        target.GDZCCK_danwei = finder.castView(view, R.id.GDZCCK_danwei, "field 'GDZCCK_danwei'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_jiage, "field 'GDZCCK_jiage'");
        target.GDZCCK_jiage = finder.castView(view, R.id.GDZCCK_jiage, "field 'GDZCCK_jiage'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_beizhu, "field 'GDZCCK_beizhu'");
        target.GDZCCK_beizhu = finder.castView(view, R.id.GDZCCK_beizhu, "field 'GDZCCK_beizhu'");
        view = (View) finder.findRequiredView(source, R.id.GDZCCK_CunFangWeiZhi, "field 'GDZCCK_CunFangWeiZhi'");
        target.GDZCCK_CunFangWeiZhi = finder.castView(view, R.id.GDZCCK_CunFangWeiZhi, "field 'GDZCCK_CunFangWeiZhi'");
    }

    /**
     * Must null the same fields that inject set. A field added to inject but left out here keeps
     * pointing at its view after reset.
     */
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.GDZCCK_XH = null;
        target.GDZCCK_type = null;
        target.GDZCCK_mingchen = null;
        target.GDZCCK_bianma = null;
        target.GDZCCK_guigexinghao = null;
        target.GDZCCK_shuliang = null;
        target.GDZCCK_danwei = null;
        target.GDZCCK_jiage = null;
        target.GDZCCK_beizhu = null;
        target.GDZCCK_CunFangWeiZhi = null;
    }
}
