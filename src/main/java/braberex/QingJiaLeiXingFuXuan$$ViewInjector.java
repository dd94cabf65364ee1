/*
 * Binds the leave-type picker screen's views to its fields and routes its clicks to its onClick,
 * in the injector form that ButterKnife.inject looks up at runtime. inject finds each required
 * view in source, casts it into the target field, and gives the back and confirm buttons a
 * debouncing listener. reset nulls the same four fields so the views can be released.
 */
package braberex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class QingJiaLeiXingFuXuan$$ViewInjector<T extends QingJiaLeiXingFuXuan> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description if the id is absent from the layout, so a
        // renamed id fails at injection rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Debouncing drops a click that arrives before the previous one has been handled, so a
        // quick double tap cannot run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.QJTYPE_ListView, "field '_ListView'");
        target._ListView = finder.castView(view, R.id.QJTYPE_ListView, "field '_ListView'");
    }

    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target._ListView = null;
    }
}
