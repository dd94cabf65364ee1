/*
 * Binds the six view fields of ChunJiaTorn by resource id and clears them again. inject finds each
 * required view and casts it into the target's field. Three views, the back button, the confirm
 * button and the special-personnel text, get a click listener that forwards to target.onClick,
 * where a switch on the view id picks the action. reset nulls all six fields.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class ChunJiaTorn$$ViewInjector<T extends ChunJiaTorn> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        // The confirm button shares the single onClick method with the back button. That method
        // tells them apart by view id, not by which listener fired.
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
        target.JKD_spContent = finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
        view = finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
        target.JKD_top = finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
        // TSRY_content is a TextView but is still made clickable here. Its tap opens the person
        // picker in ChunJiaTorn.onClick.
        view = finder.findRequiredView(source, R.id.TSRY_content, "field 'TSRY_content' and method 'onClick'");
        target.TSRY_content = finder.castView(view, R.id.TSRY_content, "field 'TSRY_content'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * reset clears exactly the six fields that inject assigned. The click listeners stay on the
     * views, which are released together with the fields.
     */
    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.JKD_spContent = null;
        target.JKD_top = null;
        target.TSRY_content = null;
    }
}
