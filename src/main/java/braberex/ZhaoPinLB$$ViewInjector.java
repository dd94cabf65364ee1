/*
 * Wires the views of ZhaoPinLB's layout into its fields and routes their clicks back to the
 * activity. inject looks up each of sixteen required view ids through finder, casts the view to
 * the field's declared type and stores it on target. For seven of them (the back button, add
 * button, four tab buttons and QJ_sx) it also attaches a debouncing listener that forwards to
 * target.onClick, so one switch handles every click. reset nulls the same sixteen fields. inject
 * must run after the layout is set, because every lookup here is required.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class ZhaoPinLB$$ViewInjector<T extends ZhaoPinLB> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the description string when the id is absent from the
        // inflated layout, so the layout must contain every id listed in this method.
        View view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        // castView checks the found view against the field's type (Button here), so changing a
        // widget type in the layout also means changing the field in ZhaoPinLB.
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession before passing one on through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every bound button forwards to the same onClick, which tells the buttons apart
                // by view.getId().
                target.onClick(clickedView);
            }
        });
        // This view and the other non-button views are only bound to fields, with no listener
        // attached.
        View view2 = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view2, R.id.tv_Maintitle, "field 'tvMainTitle'");
        View view3 = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view3, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.QJD_XListView, "field 'QJD_XListView'");
        target.QJD_XListView = (XListView) finder.castView(view4, R.id.QJD_XListView, "field 'QJD_XListView'");
        View view5 = (View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view5, R.id.CX_iv, "field 'CX_iv'");
        View view6 = (View) finder.findRequiredView(source, R.id.QJ_BJZ, "field 'QJ_BJZ' and method 'onClick'");
        target.QJ_BJZ = (Button) finder.castView(view6, R.id.QJ_BJZ, "field 'QJ_BJZ'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view7 = (View) finder.findRequiredView(source, R.id.QJ_SPZ, "field 'QJ_SPZ' and method 'onClick'");
        target.QJ_SPZ = (Button) finder.castView(view7, R.id.QJ_SPZ, "field 'QJ_SPZ'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view8 = (View) finder.findRequiredView(source, R.id.QJ_SPTG, "field 'QJ_SPTG' and method 'onClick'");
        target.QJ_SPTG = (Button) finder.castView(view8, R.id.QJ_SPTG, "field 'QJ_SPTG'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view9 = (View) finder.findRequiredView(source, R.id.QJ_SPBTG, "field 'QJ_SPBTG' and method 'onClick'");
        target.QJ_SPBTG = (Button) finder.castView(view9, R.id.QJ_SPBTG, "field 'QJ_SPBTG'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The four *_hx text views pair with the four tab buttons; ZhaoPinLB recolours their
        // background as an underline for the active tab.
        View view10 = (View) finder.findRequiredView(source, R.id.QJ_BJZ_hx, "field 'QJ_BJZ_hx'");
        target.QJ_BJZ_hx = (TextView) finder.castView(view10, R.id.QJ_BJZ_hx, "field 'QJ_BJZ_hx'");
        View view11 = (View) finder.findRequiredView(source, R.id.QJ_SPZ_hx, "field 'QJ_SPZ_hx'");
        target.QJ_SPZ_hx = (TextView) finder.castView(view11, R.id.QJ_SPZ_hx, "field 'QJ_SPZ_hx'");
        View view12 = (View) finder.findRequiredView(source, R.id.QJ_SPTG_hx, "field 'QJ_SPTG_hx'");
        target.QJ_SPTG_hx = (TextView) finder.castView(view12, R.id.QJ_SPTG_hx, "field 'QJ_SPTG_hx'");
        View view13 = (View) finder.findRequiredView(source, R.id.QJ_SPBTG_hx, "field 'QJ_SPBTG_hx'");
        target.QJ_SPBTG_hx = (TextView) finder.castView(view13, R.id.QJ_SPBTG_hx, "field 'QJ_SPBTG_hx'");
        View view14 = (View) finder.findRequiredView(source, R.id.QJ_sx, "field 'QJ_sx' and method 'onClick'");
        target.QJ_sx = (TextView) finder.castView(view14, R.id.QJ_sx, "field 'QJ_sx'");
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The two LinearLayout containers are bound but given no listener.
        View view15 = (View) finder.findRequiredView(source, R.id.qjd_stateLL, "field 'qjd_stateLL'");
        target.qjd_stateLL = (LinearLayout) finder.castView(view15, R.id.qjd_stateLL, "field 'qjd_stateLL'");
        View view16 = (View) finder.findRequiredView(source, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
        target.qjd_stateHXLL = (LinearLayout) finder.castView(view16, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
    }

    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.QJD_XListView = null;
        target.CX_iv = null;
        target.QJ_BJZ = null;
        target.QJ_SPZ = null;
        target.QJ_SPTG = null;
        target.QJ_SPBTG = null;
        target.QJ_BJZ_hx = null;
        target.QJ_SPZ_hx = null;
        target.QJ_SPTG_hx = null;
        target.QJ_SPBTG_hx = null;
        target.QJ_sx = null;
        target.qjd_stateLL = null;
        target.qjd_stateHXLL = null;
    }
}
