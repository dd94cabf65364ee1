/*
 * Binds the QingJiaShenPiSubmit activity's five annotated view fields to the views found by ID,
 * and sends clicks on the back button and the confirm button to its onClick. inject needs the
 * content view to be set first, so every required ID can be found. reset clears the same fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class QingJiaShenPiSubmit$$ViewInjector<T extends QingJiaShenPiSubmit> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the ID is missing from the layout. The description string
        // names this binding in that failure.
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The title and the two text views get no listener. Only the bindings whose description
        // mentions 'onClick' receive one.
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.JKD_spContent1, "field 'JKD_spContent1'");
        target.JKD_spContent1 = finder.castView(view, R.id.JKD_spContent1, "field 'JKD_spContent1'");
        view = finder.findRequiredView(source, R.id.JKD_top1, "field 'JKD_top1'");
        target.JKD_top1 = finder.castView(view, R.id.JKD_top1, "field 'JKD_top1'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the target's view references. It does not remove the click
        // listeners attached in inject.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.JKD_spContent1 = null;
        target.JKD_top1 = null;
    }
}
