/*
 * Binds YGWAD_ShenPiSubmit's views to its fields and clears them in reset. inject finds each
 * required view by id and casts it into its field. The back button and the confirm button both get
 * a debouncing listener that calls target.onClick, and onClick tells them apart by view id.
 */
package braberex;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class YGWAD_ShenPiSubmit$$ViewInjector<T extends YGWAD_ShenPiSubmit> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.JKD_spContent1, "field 'JKD_spContent1'");
        // The explicit EditText cast matches the field type declared in the activity.
        target.JKD_spContent1 = (EditText) finder.castView(view, R.id.JKD_spContent1, "field 'JKD_spContent1'");
        view = finder.findRequiredView(source, R.id.JKD_top1, "field 'JKD_top1'");
        target.JKD_top1 = finder.castView(view, R.id.JKD_top1, "field 'JKD_top1'");
    }

    /**
     * Nulls all five fields, so the activity no longer holds references to its views after
     * unbinding.
     */
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.JKD_spContent1 = null;
        target.JKD_top1 = null;
    }
}
