/*
 * Binds the activity's layout views to its fields by resource ID and sends clicks on three of them
 * to the activity's onClick. inject looks each view up, casts it to the field's declared type, and
 * for the back button, the add button and the filter label also attaches a click listener. reset
 * clears the same eight fields, so inject must have run before the activity reads any of them.
 */
package obdatro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

import pulltorefresh.widget.XListView;

public class CaiLiaoRuZhang$$ViewInjector<T extends CaiLiaoRuZhang> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each cast reads the view just found, so every
        // lookup must stay directly before its cast.
        View view;
        // findRequiredView fails when the ID is absent from the layout, and the description string
        // is used in that error message.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The back button, the add button and the filter label all share the activity's single
        // onClick, which tells them apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.QJD_XListView, "field 'QJD_XListView'");
        target.QJD_XListView = (XListView) finder.castView(view, R.id.QJD_XListView, "field 'QJD_XListView'");
        view = (View) finder.findRequiredView(source, R.id.CX_iv, "field 'CX_iv'");
        target.CX_iv = (ImageView) finder.castView(view, R.id.CX_iv, "field 'CX_iv'");
        view = (View) finder.findRequiredView(source, R.id.qjd_stateLL, "field 'qjd_stateLL'");
        target.qjd_stateLL = (LinearLayout) finder.castView(view, R.id.qjd_stateLL, "field 'qjd_stateLL'");
        view = (View) finder.findRequiredView(source, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
        target.qjd_stateHXLL = (LinearLayout) finder.castView(view, R.id.qjd_stateHXLL, "field 'qjd_stateHXLL'");
        view = (View) finder.findRequiredView(source, R.id.QJ_sx, "field 'QJ_sx' and method 'onClick'");
        target.QJ_sx = (TextView) finder.castView(view, R.id.QJ_sx, "field 'QJ_sx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field set by inject so the activity no longer holds its views after unbinding.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.QJD_XListView = null;
        target.CX_iv = null;
        target.qjd_stateLL = null;
        target.qjd_stateHXLL = null;
        target.QJ_sx = null;
    }
}
