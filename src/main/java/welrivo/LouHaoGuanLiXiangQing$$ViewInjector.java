/*
 * Binds the views of the LouHaoGuanLiXiangQing screen to its fields and routes their clicks to its
 * onClick. inject looks up each id in source through the finder, casts it to the field's widget
 * type and, for four of the views, attaches a debouncing listener that forwards to target.onClick.
 * reset later clears every field that inject set. inject must run after the layout is in place,
 * because every lookup is required.
 */
package welrivo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class LouHaoGuanLiXiangQing$$ViewInjector<T extends LouHaoGuanLiXiangQing> implements ButterKnife.Injector<T> {
    public LouHaoGuanLiXiangQing$$ViewInjector() {
    }

    /**
     * Every lookup is required: findRequiredView throws when an id is absent from source, and the
     * quoted text names the field (and method) that needed it. castView fails in the same way when
     * the view has a different widget type than the field.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.iv_title_back, "field \'iv_title_back\' and method \'onClick\'");
        target.iv_title_back = (Button)finder.castView(view, R.id.iv_title_back, "field \'iv_title_back\'");
        // DebouncingOnClickListener filters rapid repeated clicks, so one tap reaches
        // target.onClick once. The same forwarding is repeated below for btn_add_HuaXiao,
        // LHManagerXq_SCBtn and LHManagerXq_ProNAMERL.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_Maintitle, "field \'tvMainTitle\'");
        target.tvMainTitle = (TextView)finder.castView(view, R.id.tv_Maintitle, "field \'tvMainTitle\'");
        view = (View)finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field \'btn_add_HuaXiao\' and method \'onClick\'");
        target.btn_add_HuaXiao = (Button)finder.castView(view, R.id.btn_add_HuaXiao, "field \'btn_add_HuaXiao\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.LHManagerXq_NAME, "field \'LHManagerXq_NAME\'");
        target.LHManagerXq_NAME = (EditText)finder.castView(view, R.id.LHManagerXq_NAME, "field \'LHManagerXq_NAME\'");
        view = (View)finder.findRequiredView(source, R.id.LHManagerXq_ProNAME, "field \'LHManagerXq_ProNAME\'");
        target.LHManagerXq_ProNAME = (TextView)finder.castView(view, R.id.LHManagerXq_ProNAME, "field \'LHManagerXq_ProNAME\'");
        view = (View)finder.findRequiredView(source, R.id.LHManagerXq_BZ, "field \'LHManagerXq_BZ\'");
        target.LHManagerXq_BZ = (EditText)finder.castView(view, R.id.LHManagerXq_BZ, "field \'LHManagerXq_BZ\'");
        view = (View)finder.findRequiredView(source, R.id.LHManagerXq_SCBtn, "field \'LHManagerXq_SCBtn\' and method \'onClick\'");
        target.LHManagerXq_SCBtn = (Button)finder.castView(view, R.id.LHManagerXq_SCBtn, "field \'LHManagerXq_SCBtn\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // This row is a layout rather than a button, but it still gets a click listener. The
        // activity's isEnable later turns its clickability on and off.
        view = (View)finder.findRequiredView(source, R.id.LHManagerXq_ProNAMERL, "field \'LHManagerXq_ProNAMERL\' and method \'onClick\'");
        target.LHManagerXq_ProNAMERL = (RelativeLayout)finder.castView(view, R.id.LHManagerXq_ProNAMERL, "field \'LHManagerXq_ProNAMERL\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.LHManagerXq_ProNAME_iv, "field \'LHManagerXq_ProNAME_iv\'");
        target.LHManagerXq_ProNAME_iv = (ImageView)finder.castView(view, R.id.LHManagerXq_ProNAME_iv, "field \'LHManagerXq_ProNAME_iv\'");
    }

    /**
     * Sets all nine injected fields back to null so the target no longer holds its views. The
     * listeners attached in inject stay on the views themselves.
     */
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.LHManagerXq_NAME = null;
        target.LHManagerXq_ProNAME = null;
        target.LHManagerXq_BZ = null;
        target.LHManagerXq_SCBtn = null;
        target.LHManagerXq_ProNAMERL = null;
        target.LHManagerXq_ProNAME_iv = null;
    }
}
