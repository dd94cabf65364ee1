/*
 * Binds the fixed-asset adjustment detail screen. inject looks up the three title-bar views and
 * sixteen detail text views by resource ID, casts each one to its field's type, and connects the
 * back button to onClick. reset clears the same nineteen fields.
 */
package melleza;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

/**
 * Typed on T, so the same injector binds any subclass of the detail activity.
 */
public class GuDingZiChanTiaoZhengChaXunDetails$$ViewInjector<T extends GuDingZiChanTiaoZhengChaXunDetails> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with the quoted field description when an ID is missing
        // from the layout, so every one of these views must exist.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        // castView reports the named field if the view found under this ID is not a Button.
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Attached before view is reassigned. The debouncing listener drops rapid repeat taps
        // before they reach onClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                                                         View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // tvMainTitle and btn_add_HuaXiao are only looked up here. The activity sets their text
        // and visibility itself.
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // Several fields named GDZCCKCX_ are bound to views whose IDs start with GDZCTZCX_. The
        // error strings use the field names, so a failure here names the field rather than the ID.
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_data, "field 'GDZCCKCX_data'");
        target.GDZCCKCX_data = (TextView) finder.castView(view, R.id.GDZCTZCX_data, "field 'GDZCCKCX_data'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_mingchen, "field 'GDZCCKCX_mingchen'");
        target.GDZCCKCX_mingchen = (TextView) finder.castView(view, R.id.GDZCTZCX_mingchen, "field 'GDZCCKCX_mingchen'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_type, "field 'GDZCCKCX_type'");
        target.GDZCCKCX_type = (TextView) finder.castView(view, R.id.GDZCTZCX_type, "field 'GDZCCKCX_type'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_guigexinghao, "field 'GDZCCKCX_guigexinghao'");
        target.GDZCCKCX_guigexinghao = (TextView) finder.castView(view, R.id.GDZCTZCX_guigexinghao, "field 'GDZCCKCX_guigexinghao'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_bianma, "field 'GDZCCKCX_bianma'");
        target.GDZCCKCX_bianma = (TextView) finder.castView(view, R.id.GDZCTZCX_bianma, "field 'GDZCCKCX_bianma'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_shuliang, "field 'GDZCCKCX_shuliang'");
        target.GDZCCKCX_shuliang = (TextView) finder.castView(view, R.id.GDZCTZCX_shuliang, "field 'GDZCCKCX_shuliang'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_danwei, "field 'GDZCCKCX_danwei'");
        target.GDZCCKCX_danwei = (TextView) finder.castView(view, R.id.GDZCTZCX_danwei, "field 'GDZCCKCX_danwei'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_danjia, "field 'GDZCCKCX_danjia'");
        target.GDZCCKCX_danjia = (TextView) finder.castView(view, R.id.GDZCTZCX_danjia, "field 'GDZCCKCX_danjia'");
        // The field GDZCCKCX_ZongJia comes from the ID GDZCTZCX_ZONGjia, so both spellings must be
        // kept in step when renaming either side.
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_ZONGjia, "field 'GDZCCKCX_ZongJia'");
        target.GDZCCKCX_ZongJia = (TextView) finder.castView(view, R.id.GDZCTZCX_ZONGjia, "field 'GDZCCKCX_ZongJia'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_YBumen, "field 'GDZCTZCX_YBumen'");
        target.GDZCTZCX_YBumen = (TextView) finder.castView(view, R.id.GDZCTZCX_YBumen, "field 'GDZCTZCX_YBumen'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_YSYR, "field 'GDZCTZCX_YSYR'");
        target.GDZCTZCX_YSYR = (TextView) finder.castView(view, R.id.GDZCTZCX_YSYR, "field 'GDZCTZCX_YSYR'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_XBumen, "field 'GDZCTZCX_XBumen'");
        target.GDZCTZCX_XBumen = (TextView) finder.castView(view, R.id.GDZCTZCX_XBumen, "field 'GDZCTZCX_XBumen'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_XSYR, "field 'GDZCTZCX_XSYR'");
        target.GDZCTZCX_XSYR = (TextView) finder.castView(view, R.id.GDZCTZCX_XSYR, "field 'GDZCTZCX_XSYR'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_beizhu, "field 'GDZCCKCX_beizhu'");
        target.GDZCCKCX_beizhu = (TextView) finder.castView(view, R.id.GDZCTZCX_beizhu, "field 'GDZCCKCX_beizhu'");
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_CanZhi, "field 'GDZCTZCX_CanZhi'");
        target.GDZCTZCX_CanZhi = (TextView) finder.castView(view, R.id.GDZCTZCX_CanZhi, "field 'GDZCTZCX_CanZhi'");
        // Last lookup. None of the detail text views bound here gets a click handler; only the
        // back button does.
        view = (View) finder.findRequiredView(source, R.id.GDZCTZCX_DanHao, "field 'GDZCTZCX_DanHao'");
        target.GDZCTZCX_DanHao = (TextView) finder.castView(view, R.id.GDZCTZCX_DanHao, "field 'GDZCTZCX_DanHao'");
    }

    /**
     * Sets to null exactly the fields that inject filled, so the activity keeps no views after
     * unbinding. Any field added to inject needs a matching line here.
     */
    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.GDZCCKCX_data = null;
        target.GDZCCKCX_mingchen = null;
        target.GDZCCKCX_type = null;
        target.GDZCCKCX_guigexinghao = null;
        target.GDZCCKCX_bianma = null;
        target.GDZCCKCX_shuliang = null;
        target.GDZCCKCX_danwei = null;
        target.GDZCCKCX_danjia = null;
        target.GDZCCKCX_ZongJia = null;
        target.GDZCTZCX_YBumen = null;
        target.GDZCTZCX_YSYR = null;
        target.GDZCTZCX_XBumen = null;
        target.GDZCTZCX_XSYR = null;
        target.GDZCCKCX_beizhu = null;
        target.GDZCTZCX_CanZhi = null;
        target.GDZCTZCX_DanHao = null;
    }
}
