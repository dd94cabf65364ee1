/*
 * Binds JinDuLb's four view fields to views found by id in the source, and wires the back button's
 * clicks to the activity's onClick; reset clears those fields again.
 */
package jindu;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class JinDuLb$$ViewInjector<T extends JinDuLb> implements ButterKnife.Injector<T> {


    /**
     * Each lookup uses findRequiredView, so a missing id raises an error whose message names the
     * field instead of leaving a null; castView then fits the view to the field's declared type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // DebouncingOnClickListener drops repeat clicks that arrive too soon after one it has
        // handled.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });

        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");

        view = finder.findRequiredView(source, R.id.JD_listView1, "field '_listView'");
        target._listView = finder.castView(view, R.id.JD_listView1, "field '_listView'");
    }


    @Override
    public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target._listView = null;
    }
}
