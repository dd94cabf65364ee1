/*
 * Binds the addFamily screen's widgets to its fields and wires its two buttons to its click
 * handler, in the form ButterKnife's injector interface expects. inject looks up each view by id
 * in source, casts it to the field's widget type and stores it on target. reset sets the same nine
 * fields back to null.
 */
package obneza;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class addFamily$$ViewInjector<T extends addFamily> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required: if an id is absent, the finder fails with the quoted description
     * naming the field, so injection stops at that id. The one View variable is reused to attach a
     * listener before the next lookup overwrites it.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Both clickable views route to the single target.onClick, which tells them apart by view
        // id; the debouncing base class drops clicks that follow too quickly after one just
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.addF_GuanXiRL_Name, "field 'addF_GuanXiRL_Name'");
        target.addF_GuanXiRL_Name = (EditText) finder.castView(view, R.id.addF_GuanXiRL_Name, "field 'addF_GuanXiRL_Name'");
        view = (View) finder.findRequiredView(source, R.id.addF_XingMing, "field 'addF_XingMing'");
        target.addF_XingMing = (EditText) finder.castView(view, R.id.addF_XingMing, "field 'addF_XingMing'");
        view = (View) finder.findRequiredView(source, R.id.addF_NianLing, "field 'addF_NianLing'");
        target.addF_NianLing = (EditText) finder.castView(view, R.id.addF_NianLing, "field 'addF_NianLing'");
        // The id addF_DanWei is stored in the field addF_DanWeiRL, and likewise addF_ZhiWu and
        // addF_TEL below, so field names and ids differ here.
        view = (View) finder.findRequiredView(source, R.id.addF_DanWei, "field 'addF_DanWeiRL'");
        target.addF_DanWeiRL = (EditText) finder.castView(view, R.id.addF_DanWei, "field 'addF_DanWeiRL'");
        view = (View) finder.findRequiredView(source, R.id.addF_ZhiWu, "field 'addF_ZhiWuRL'");
        target.addF_ZhiWuRL = (EditText) finder.castView(view, R.id.addF_ZhiWu, "field 'addF_ZhiWuRL'");
        view = (View) finder.findRequiredView(source, R.id.addF_TEL, "field 'addF_TELRL'");
        target.addF_TELRL = (EditText) finder.castView(view, R.id.addF_TEL, "field 'addF_TELRL'");
    }

    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.addF_GuanXiRL_Name = null;
        target.addF_XingMing = null;
        target.addF_NianLing = null;
        target.addF_DanWeiRL = null;
        target.addF_ZhiWuRL = null;
        target.addF_TELRL = null;
    }
}
