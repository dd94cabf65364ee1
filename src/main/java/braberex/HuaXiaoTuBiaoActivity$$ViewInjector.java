/*
 * Binds the activity's layout views to its fields for ButterKnife. inject finds each required view
 * by resource ID in the source through the Finder, casts it to the field's declared type and
 * stores it on the target. It also forwards clicks on the back button to target.onClick through a
 * debouncing listener. reset sets every bound field back to null. The activity reads none of these
 * fields safely until inject has run.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import chart.PieChartFixCover;

import com.belrivia.wyp.oa.R;

/**
 * The type bound T extends the activity, so one injector serves the activity and any subclass,
 * writing the package-visible fields directly.
 */
public class HuaXiaoTuBiaoActivity$$ViewInjector<T extends HuaXiaoTuBiaoActivity> implements ButterKnife.Injector<T> {
    public HuaXiaoTuBiaoActivity$$ViewInjector() {
    }

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The back-button view is looked up once, then used both for the field and for the click
        // listener, so both refer to the same view instance.
        View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field \'iv_title_back\' and method \'onClick\'");
        target.iv_title_back = (Button)finder.castView(view, R.id.iv_title_back, "field \'iv_title_back\'");
        // ButterKnife's debouncing listener lets a click through to doClick only when no other
        // click has just been handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field \'btn_add_HuaXiao\'");
        target.btn_add_HuaXiao = (Button)finder.castView(view, R.id.btn_add_HuaXiao, "field \'btn_add_HuaXiao\'");
        // The resource ID and the field name differ here (tv_Maintitle against tvMainTitle). The
        // quoted description names the field and is only used in the Finder's failure message.
        view = (View)finder.findRequiredView(source, R.id.tv_Maintitle, "field \'tvMainTitle\'");
        target.tvMainTitle = (TextView)finder.castView(view, R.id.tv_Maintitle, "field \'tvMainTitle\'");
        view = (View)finder.findRequiredView(source, R.id.CX_iv, "field \'CX_iv\'");
        target.CX_iv = (ImageView)finder.castView(view, R.id.CX_iv, "field \'CX_iv\'");
        // The HX_ prefixed IDs feed fields named with an XMHX_ prefix; keep this mapping if either
        // side is renamed.
        view = (View)finder.findRequiredView(source, R.id.HX_XMName, "field \'XMHX_XMName\'");
        target.XMHX_XMName = (TextView)finder.castView(view, R.id.HX_XMName, "field \'XMHX_XMName\'");
        view = (View)finder.findRequiredView(source, R.id.HX_HTE, "field \'XMHX_HTE\'");
        target.XMHX_HTE = (TextView)finder.castView(view, R.id.HX_HTE, "field \'XMHX_HTE\'");
        view = (View)finder.findRequiredView(source, R.id.HX_ZHX, "field \'XMHX_ZHX\'");
        target.XMHX_ZHX = (TextView)finder.castView(view, R.id.HX_ZHX, "field \'XMHX_ZHX\'");
        view = (View)finder.findRequiredView(source, R.id.all_money, "field \'all_money\'");
        target.all_money = (TextView)finder.castView(view, R.id.all_money, "field \'all_money\'");
        // The three chart views must be PieChartFixCover in the layout, or castView fails for that
        // field.
        view = (View)finder.findRequiredView(source, R.id.ALL_pieChart, "field \'ALL_pieChart\'");
        target.ALL_pieChart = (PieChartFixCover)finder.castView(view, R.id.ALL_pieChart, "field \'ALL_pieChart\'");
        view = (View)finder.findRequiredView(source, R.id.sh_money, "field \'sh_money\'");
        target.sh_money = (TextView)finder.castView(view, R.id.sh_money, "field \'sh_money\'");
        view = (View)finder.findRequiredView(source, R.id.SH_pieChart, "field \'SH_pieChart\'");
        target.SH_pieChart = (PieChartFixCover)finder.castView(view, R.id.SH_pieChart, "field \'SH_pieChart\'");
        view = (View)finder.findRequiredView(source, R.id.yw_money, "field \'yw_money\'");
        target.yw_money = (TextView)finder.castView(view, R.id.yw_money, "field \'yw_money\'");
        view = (View)finder.findRequiredView(source, R.id.YW_pieChart, "field \'YW_pieChart\'");
        target.YW_pieChart = (PieChartFixCover)finder.castView(view, R.id.YW_pieChart, "field \'YW_pieChart\'");
    }

    @Override
    public void reset(T target) {
        // reset nulls the same thirteen fields inject assigned. A field added to inject needs a
        // matching line here.
        target.iv_title_back = null;
        target.btn_add_HuaXiao = null;
        target.tvMainTitle = null;
        target.CX_iv = null;
        target.XMHX_XMName = null;
        target.XMHX_HTE = null;
        target.XMHX_ZHX = null;
        target.all_money = null;
        target.ALL_pieChart = null;
        target.sh_money = null;
        target.SH_pieChart = null;
        target.yw_money = null;
        target.YW_pieChart = null;
    }
}
