/*
 * Binds four views from the activity's layout into the matching fields of a YDXuanZeDepartment and
 * routes back-button clicks to its onClick method; reset clears those fields again.
 */
package renrovia;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class YDXuanZeDepartment$$ViewInjector<T extends YDXuanZeDepartment> implements ButterKnife.Injector<T>{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error if the id is not in the layout, and the description
        // string is used in that error.
        View view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, so a rapid double tap on back calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        view = (View) finder.findRequiredView(source, R.id.DQ_listView, "field 'DQ_listView'");
        target.DQ_listView = (ListView) finder.castView(view, R.id.DQ_listView, "field 'DQ_listView'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields stops the target from holding views after unbinding.
        target.iv_title_back = null;
        target.tvMainTitle = null;
        target.btn_add_HuaXiao = null;
        target.DQ_listView = null;
    }
}
