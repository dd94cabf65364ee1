/*
 * Binds the five views that DanJuChaKanHuaXiaoDaKaLb marks with @InjectView. inject looks each ID
 * up in source through the ButterKnife finder, casts it and stores it in the matching field of the
 * target. It also sends back-button clicks to target.onClick. reset clears the same fields to
 * null.
 */
package braberex;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrivia.wyp.oa.R;

public class DanJuChaKanHuaXiaoDaKaLb$$ViewInjector<T extends DanJuChaKanHuaXiaoDaKaLb> implements ButterKnife.Injector<T> {
    @Override

    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the ID is missing from the layout, and the quoted text names
        // the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = (Button) finder.castView(view, R.id.iv_title_back, "field 'iv_title_back'");
        // The debouncing listener drops clicks that arrive in quick succession, so one tap calls
        // target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No listener is attached to the add button. The activity handles clicks only on the back
        // button.
        view = (View) finder.findRequiredView(source, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");
        target.btn_add_HuaXiao = (Button) finder.castView(view, R.id.btn_add_HuaXiao, "field 'btn_add_HuaXiao'");

        view = (View) finder.findRequiredView(source, R.id.tv_Maintitle, "field 'tvMainTitle'");
        target.tvMainTitle = (TextView) finder.castView(view, R.id.tv_Maintitle, "field 'tvMainTitle'");

        view = (View) finder.findRequiredView(source, R.id.HX_XListView, "field 'HX_XListView'");
        target.HX_XListView = (ListView) finder.castView(view, R.id.HX_XListView, "field 'HX_XListView'");

        view = (View) finder.findRequiredView(source, R.id.HX_XTop, "field 'HX_XTop'");
        target.HX_XTop = (TextView) finder.castView(view, R.id.HX_XTop, "field 'HX_XTop'");
    }

    @Override
    public void reset(T target) {
        // Sets every field filled by inject back to null, so the target no longer holds the
        // released views.
        target.iv_title_back = null;
        target.btn_add_HuaXiao = null;
        target.tvMainTitle = null;
        target.HX_XListView = null;
        target.HX_XTop = null;
    }
}
