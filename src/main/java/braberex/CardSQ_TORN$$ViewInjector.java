/*
 * Binds the five views of a CardSQ_TORN layout onto the activity's fields and routes both the back
 * button and the confirm button (btn_add_HuaXiao) to the one onClick method, which tells them
 * apart by view id. Every view is required, so inject fails if the layout lacks any of the ids.
 * reset clears the same five fields.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class CardSQ_TORN$$ViewInjector<T extends CardSQ_TORN> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener filters rapid repeat taps before forwarding the click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao' and method 'onClick'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        // The confirm button gets its own listener instance but calls the same target method, so
        // the switch in onClick chooses between closing and submitting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.JKD_spContent, "field 'JKD_spContent'");
        // The comment box is an EditText because the user types the text into it; it is bound
        // without a listener.
        target.JKD_spContent = (EditText) finder.castView(view, R.id.JKD_spContent, "field 'JKD_spContent'");
        view = (View) finder.findRequiredView(source, R.id.JKD_top, "field 'JKD_top'");
        target.JKD_top = (TextView) finder.castView(view, R.id.JKD_top, "field 'JKD_top'");
    }

    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.JKD_spContent = null;
        target.JKD_top = null;
    }
}
