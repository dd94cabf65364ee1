/*
 * Binds the department-picking activity's back button, title text, add button and list view to its
 * fields by resource id, and clears them again. inject looks up each view as required, casts it to
 * the field's type and stores it; reset sets the same four fields back to null.
 */
package renrovia;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class GuDingZiChanXuanZeBuMen$$ViewInjector<T extends renrovia.GuDingZiChanXuanZeBuMen> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // Clicks on the back button reach the activity's onClick through a debouncing listener, so
        // rapid repeat taps are not all delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = finder.findRequiredView(source, R.id.DQ_listView, "field 'DQ_listView'");
        target.DQ_listView = finder.castView(view, R.id.DQ_listView, "field 'DQ_listView'");
    }

    @Override public void reset(T target) {
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.DQ_listView = null;
    }
}
